/*
 * Builds the speech translation binding from an inflated root through its id table, casting each
 * mapped slot to the matching field. One dirty bit tracks whether the listeners need wiring.
 * invalidateAll and setClickHandler set it under the binding's lock and request a rebind;
 * executeBindings clears it and attaches a listener built from the current handler's handleClick
 * to the six clickable views.
 */
package com.belnorex.module_translate.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belnorex.module_advert.views.AdBottomBannerView;
import com.belnorex.module_translate.R;
import com.belnorex.module_translate.activity.RecordTranslateActivity;

/**
 * Looks the views up by id; executeBindings routes the clickable ones to the click handler.
 */
public class ActivityRecordTranslateBindingImpl extends ActivityRecordTranslateBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Eleven views use slots 1 to 11, so mapBindings is asked for 12 entries, and the constructor
    // never reads slot 0.
    sViewsWithIds.put(R.id.ad_layout, 1);
    sViewsWithIds.put(R.id.back_btm_record, 2);
    sViewsWithIds.put(R.id.hint_layout, 3);
    sViewsWithIds.put(R.id.left_language_tv, 4);
    sViewsWithIds.put(R.id.mChangeIv, 5);
    sViewsWithIds.put(R.id.mDstLgTv_out, 6);
    sViewsWithIds.put(R.id.mRecordLeftTv, 7);
    sViewsWithIds.put(R.id.mRecordRightTv, 8);
    sViewsWithIds.put(R.id.mSrcLgTv_out, 9);
    sViewsWithIds.put(R.id.result_layout, 10);
    sViewsWithIds.put(R.id.right_language_tv, 11);
  }

  public ActivityRecordTranslateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  public ActivityRecordTranslateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (AdBottomBannerView) bindings[1]
        , (ImageView) bindings[2]
        , (LinearLayout) bindings[3]
        , (TextView) bindings[4]
        , (ImageView) bindings[5]
        , (LinearLayout) bindings[6]
        , (TextView) bindings[7]
        , (TextView) bindings[8]
        , (LinearLayout) bindings[9]
        , (ScrollView) bindings[10]
        , (TextView) bindings[11]
        );
    setRootTag(root);
    // Leaves the dirty bit set so the first rebind attaches listeners, or sets them to null when
    // no handler has been set yet.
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
    // Only id 1, the clickHandler variable, is accepted. The value must be a ViewClickHandler or
    // null, otherwise the cast throws.
    if (variableId != 1) {
        return false;
    }
    setClickHandler((RecordTranslateActivity.ViewClickHandler) variable);
    return true;
  }

  @Override
  public void setClickHandler(@Nullable RecordTranslateActivity.ViewClickHandler clickHandler) {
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
        // mClickHandler is read only after the flags are cleared, so a handler set during this run
        // marks the binding dirty again and is picked up by the next rebind.
        mDirtyFlags = 0;
    }
    RecordTranslateActivity.ViewClickHandler clickHandler = mClickHandler;
    View.OnClickListener listener = clickHandler == null ? null : clickHandler::handleClick;
    // hintLayout, resultLayout, the two language texts and adLayout are never given a listener
    // here.
    for (View view : new View[] {mChangeIv, mRecordLeftTv, mRecordRightTv, mDstLgTvOut, mSrcLgTvOut, backBtmRecord}) {
        view.setOnClickListener(listener);
    }
  }

  public long mDirtyFlags = 0xffffffffffffffffL;
}
