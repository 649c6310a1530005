/*
 * Fills a seven-slot array. Slot 0 is the outer LinearLayout, kept as mboundView0. Slots 1 to 5
 * are the five clickable views, which are not listed in sViewsWithIds. Slot 6, rootLayout, is the
 * only view found by id. setViewModel sets dirty bit 0x1 and invalidateAll sets 0x2.
 * executeBindings clears both under the lock and, when either was set, points the five views at
 * one reused ClickListener, or at null when the listener is null.
 */
package com.lanvevik.toen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanvevik.toen.R;

/**
 * Binds the permission screen and wires imageBack, checkManifestThird, checkManifest,
 * permissionBtn and checkChildPro to one PermissionClickListener.
 */
public class ActivityPermissionBindingImpl extends ActivityPermissionBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Only rootLayout has an id entry; slots 0 to 5 are the views whose tags the constructor
    // clears.
    sViewsWithIds.put(R.id.root_layout, 6);
  }
  // views
  @NonNull
  public final android.widget.LinearLayout mboundView0;
  // listeners
  public ClickListener mViewModelOnClickAndroidViewViewOnClickListener;

  public ActivityPermissionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 7 is root slot 0, plus five clickable views, plus one id slot.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  public ActivityPermissionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.RelativeLayout) bindings[6]
        );
    this.imageBack.setTag(null);
    // Kept here because the parent class has no field for the outer layout.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.checkManifestThird.setTag(null);
    this.checkManifest.setTag(null);
    this.permissionBtn.setTag(null);
    this.checkChildPro.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the full-refresh bit; executeBindings handles it like 0x1.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only 2, the id passed to notifyPropertyChanged below, is accepted; any other id returns
    // false.
    if (2 == variableId) {
      setViewModel((com.lanvevik.toen.activity.PermissionActivity.PermissionClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.lanvevik.toen.activity.PermissionActivity.PermissionClickListener ViewModel) {
    // The listener is written before the flag is set under the lock, so a pass that sees the flag
    // also sees the listener.
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(2);
    // Schedules executeBindings rather than running it now.
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Taking and clearing the flags together keeps a setViewModel made during the pass from
        // being lost.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // field com.lanvevik.toen.activity.PermissionActivity.PermissionClickListener viewModel
    com.lanvevik.toen.activity.PermissionActivity.PermissionClickListener viewModel = mViewModel;
    android.view.View.OnClickListener viewModelOnClickAndroidViewViewOnClickListener = null;
    // Runs on the first pass (0x2) and after each setViewModel (0x1).
    if ((dirtyFlags & 0x3L) != 0) {

        // read viewModel != null
        boolean viewModelJavaLangObjectNull = false;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        // One ClickListener is created lazily and reused; setValue only swaps the listener it
        // forwards to.
        if (viewModelJavaLangObjectNull) {


            // read viewModel::onClick
            viewModelOnClickAndroidViewViewOnClickListener = (((mViewModelOnClickAndroidViewViewOnClickListener == null) ? (mViewModelOnClickAndroidViewViewOnClickListener = new ClickListener()) : mViewModelOnClickAndroidViewViewOnClickListener).setValue(viewModel));
        }


        // a null view model clears the listeners
        this.imageBack.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
        this.checkManifestThird.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
        this.checkManifest.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
        this.permissionBtn.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
        this.checkChildPro.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
    }
  }
  // Listener Stub Implementations
  public static class ClickListener implements android.view.View.OnClickListener{
      public com.lanvevik.toen.activity.PermissionActivity.PermissionClickListener value;
      public ClickListener setValue(com.lanvevik.toen.activity.PermissionActivity.PermissionClickListener value) {
          this.value = value;
          // A null listener yields null, so the views get no click listener at all.
          return value == null ? null : this;
      }
      @Override
      public void onClick(android.view.View arg0) {
          // Attached only when setValue got a non-null listener, so value is set whenever a click
          // arrives here.
          this.value.onClick(arg0); 
      }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
