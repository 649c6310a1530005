/*
 * Builds the text translation binding from an inflated root: mapBindings fills an array according
 * to the id table, and the second constructor casts each slot to its field. A single dirty bit
 * drives rebinding. invalidateAll and setClickHandler set the bit and ask for a rebind;
 * executeBindings clears it and wires one listener, made from the current handler, onto the seven
 * clickable views. Every method reads and writes mDirtyFlags under the binding's own lock.
 */
package com.belnorex.module_translate.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belnorex.module_advert.views.AdBottomBannerView;
import com.belnorex.module_translate.R;
import com.belnorex.module_translate.activity.InputTranslateActivity;

/**
 * Looks the views up by id; executeBindings routes the clickable ones to the click handler.
 */
public class ActivityInputTranslateBindingImpl extends ActivityInputTranslateBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 12 hold the views, so mapBindings is asked for 13 entries; the constructor never
    // reads slot 0.
    sViewsWithIds.put(R.id.ad_layout, 1);
    sViewsWithIds.put(R.id.back_input, 2);
    sViewsWithIds.put(R.id.dst_language_text, 3);
    sViewsWithIds.put(R.id.edit_input, 4);
    sViewsWithIds.put(R.id.intohistory_input, 5);
    sViewsWithIds.put(R.id.mChangeIv, 6);
    sViewsWithIds.put(R.id.mDstLgTv_out, 7);
    sViewsWithIds.put(R.id.mSrcLgTv_out, 8);
    sViewsWithIds.put(R.id.more_input, 9);
    sViewsWithIds.put(R.id.scroll_text_view, 10);
    sViewsWithIds.put(R.id.src_language_text, 11);
    sViewsWithIds.put(R.id.translate, 12);
  }

  public ActivityInputTranslateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  public ActivityInputTranslateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields means nothing observable is bound, which is why onFieldChange always
    // returns false.
    super(bindingComponent, root, 0
        , (AdBottomBannerView) bindings[1]
        , (ImageView) bindings[2]
        , (TextView) bindings[3]
        , (EditText) bindings[4]
        , (ImageView) bindings[5]
        , (ImageView) bindings[6]
        , (LinearLayout) bindings[7]
        , (LinearLayout) bindings[8]
        , (ImageView) bindings[9]
        , (TextView) bindings[10]
        , (TextView) bindings[11]
        , (TextView) bindings[12]
        );
    setRootTag(root);
    // Marks the binding dirty so the first executeBindings wires the listeners. If no handler has
    // been set yet, that first pass sets them to null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Variable id 1 is the one DataBinderMapperImpl names clickHandler, and any other id is
    // refused. A value that is not a ClickListener throws ClassCastException in the cast.
    if (variableId != 1) {
        return false;
    }
    setClickHandler((InputTranslateActivity.ClickListener) variable);
    return true;
  }

  @Override
  public void setClickHandler(@Nullable InputTranslateActivity.ClickListener clickHandler) {
    this.mClickHandler = clickHandler;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // Flags are cleared before the handler is read, so a setClickHandler that lands during
        // this run marks the binding dirty again instead of being lost.
        mDirtyFlags = 0;
    }
    InputTranslateActivity.ClickListener clickHandler = mClickHandler;
    View.OnClickListener listener = clickHandler == null ? null : clickHandler::onClick;
    // editInput, scrollTextView, the two language texts and adLayout get no listener here.
    for (View view : new View[] {translate, mChangeIv, mDstLgTvOut, mSrcLgTvOut, backInput, intohistoryInput, moreInput}) {
        view.setOnClickListener(listener);
    }
  }

  public long mDirtyFlags = 0xffffffffffffffffL;
}
