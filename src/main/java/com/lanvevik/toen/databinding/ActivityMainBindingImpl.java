/*
 * Finds the main screen's views, hands them to ActivityMainBinding and keeps their click listeners
 * in step with the handler. Construction runs mapBindings into a 30-slot array. Slots 0 to 18 hold
 * views not listed in sViewsWithIds, and their tags are cleared after lookup; slots 19 to 29 come
 * from sViewsWithIds. setViewModel sets dirty bit 0x1 and invalidateAll sets bit 0x2, each
 * followed by requestRebind. executeBindings then takes and clears those bits under the instance
 * lock and points the eighteen clickable views at one reused ClickListener.
 */
package com.lanvevik.toen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanvevik.toen.R;

public class ActivityMainBindingImpl extends ActivityMainBinding {

  /**
   * No included layouts, so mapBindings receives null here and fills slots only from the tree and
   * sViewsWithIds.
   */
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Keys are view ids and values are slots in the bindings array that mapBindings fills. These
    // views land in slots 19 to 29. For example, R.id.title_bar goes to slot 19, which the
    // constructor passes on as titleBar.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title_bar, 19);
    sViewsWithIds.put(R.id.main_bottom_bar, 20);
    sViewsWithIds.put(R.id.main_record_title, 21);
    sViewsWithIds.put(R.id.main_input, 22);
    sViewsWithIds.put(R.id.main_result_layout, 23);
    sViewsWithIds.put(R.id.main_translate_layout, 24);
    sViewsWithIds.put(R.id.main_result, 25);
    sViewsWithIds.put(R.id.main_record_list, 26);
    sViewsWithIds.put(R.id.main_empty_text, 27);
    sViewsWithIds.put(R.id.main_ad_banner, 28);
    sViewsWithIds.put(R.id.main_keyboard_bar, 29);
  }
  // listeners
  public ClickListener mViewModelOnClickAndroidViewViewOnClickListener;

  public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 30 is the array size: 19 slots from 0 to 18 plus 11 id slots from 19 to 29. Any view given a
    // higher slot needs this number raised.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
  }
  public ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent constructor's parameter order, not slot order. For example, the
    // second argument, mainDeleteAll, comes from slot 12, and the last, mainFavourite, comes from
    // slot 6.
    super(bindingComponent, root, 0
        , (com.belnorex.module_advert.views.AdBottomBannerView) bindings[28]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[16]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.LinearLayout) bindings[15]
        , (android.widget.TextView) bindings[27]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.EditText) bindings[22]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.LinearLayout) bindings[13]
        , (android.widget.LinearLayout) bindings[14]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[21]
        , (com.lanvevik.toen.view.FloatOnKeyboardLayout) bindings[0]
        , (androidx.recyclerview.widget.RecyclerView) bindings[26]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.FrameLayout) bindings[19]
        , (android.widget.LinearLayout) bindings[29]
        , (android.widget.TextView) bindings[25]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.TextView) bindings[17]
        , (android.widget.LinearLayout) bindings[20]
        , (android.widget.LinearLayout) bindings[23]
        , (android.widget.LinearLayout) bindings[24]
        , (android.widget.TextView) bindings[18]
        , (android.widget.ImageView) bindings[6]
        );
    // Clears the tags of the 19 views in slots 0 to 18 after lookup; views found by id in slots 19
    // to 29 are not touched.
    this.mainDeleteAll.setTag(null);
    this.mainTranslate.setTag(null);
    this.mainPaste.setTag(null);
    this.mainClearInput.setTag(null);
    this.mainUnfavourite.setTag(null);
    this.mainCopy.setTag(null);
    this.mainShareSystem.setTag(null);
    this.mainSwap.setTag(null);
    this.mainRecord.setTag(null);
    this.mainHistory.setTag(null);
    this.mainDoc.setTag(null);
    this.mainClear.setTag(null);
    this.mainSetting.setTag(null);
    this.keyboardLayout.setTag(null);
    this.mainCamera.setTag(null);
    this.mainEnlarge.setTag(null);
    this.mainSwapLabel.setTag(null);
    this.mainShare.setTag(null);
    this.mainFavourite.setTag(null);
    // Stores this binding as a tag on the root so it can be recovered from the view later.
    setRootTag(root);
    // Marks a full refresh so the first pass sets listeners even if setViewModel is never called.
    // With a null handler, that pass sets null listeners.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs. Any pending 0x1 bit is still covered, because executeBindings
        // acts the same way on either bit.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Non-zero means a bit is still waiting for executeBindings; the lock pairs with the
        // writers in setViewModel and executeBindings.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Accepts only 2, the same id setViewModel passes to notifyPropertyChanged, and returns false
    // for any other id. A null value passes through; a value of another type throws
    // ClassCastException at the cast.
    if (2 == variableId) {
      setViewModel((com.lanvevik.toen.activity.MainActivity.ViewClickHandler) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.lanvevik.toen.activity.MainActivity.ViewClickHandler ViewModel) {
    // The handler is written before the flag is set under the lock, so a pass that sees the flag
    // also sees the new handler.
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Announces the change of id 2 to property listeners; requestRebind then schedules
    // executeBindings instead of running it now.
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observed fields, no field change ever asks for a rebind from here.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Taking and clearing the flags under the lock means a setViewModel during the pass sets a
        // fresh bit and causes another pass instead of being lost.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // field com.lanvevik.toen.activity.MainActivity.ViewClickHandler viewModel
    com.lanvevik.toen.activity.MainActivity.ViewClickHandler viewModel = mViewModel;
    android.view.View.OnClickListener viewModelOnClickAndroidViewViewOnClickListener = null;
    // 0x3 covers both bits. After the constructor the flags are 0x2, and after setViewModel alone
    // they are 0x1; either value enters the block.
    if ((dirtyFlags & 0x3L) != 0) {

        // read viewModel != null
        boolean viewModelJavaLangObjectNull = false;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        // The listener is created on first use and kept in the field. setValue then swaps the
        // handler in place, so views keep the same listener object across rebinds.
        if (viewModelJavaLangObjectNull) {


            // read viewModel::onClick
            viewModelOnClickAndroidViewViewOnClickListener = (((mViewModelOnClickAndroidViewViewOnClickListener == null) ? (mViewModelOnClickAndroidViewViewOnClickListener = new ClickListener()) : mViewModelOnClickAndroidViewViewOnClickListener).setValue(viewModel));
        }


        // a null view model clears the listeners
        this.mainDeleteAll.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
        this.mainTranslate.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
        this.mainPaste.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
        this.mainClearInput.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
        this.mainUnfavourite.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
        this.mainCopy.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
        this.mainShareSystem.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
        this.mainSwap.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
        this.mainRecord.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
        this.mainHistory.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
        this.mainDoc.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
        this.mainClear.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
        this.mainSetting.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
        this.mainCamera.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
        this.mainEnlarge.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
        this.mainSwapLabel.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
        this.mainShare.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
        this.mainFavourite.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
    }
  }
  // Listener Stub Implementations
  public static class ClickListener implements android.view.View.OnClickListener{
      /**
       * Read on every click, so replacing it through setValue redirects all wired views at once.
       */
      public com.lanvevik.toen.activity.MainActivity.ViewClickHandler value;
      public ClickListener setValue(com.lanvevik.toen.activity.MainActivity.ViewClickHandler value) {
          this.value = value;
          // Returning null for a null handler makes executeBindings set null listeners; the field
          // still takes the null.
          return value == null ? null : this;
      }
      @Override
      public void onClick(android.view.View arg0) {
          // Passes the clicked view on unchanged. executeBindings attaches this object only after
          // setValue was given a non-null handler.
          this.value.onClick(arg0); 
      }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
