/*
 * Binds the settings screen. mapBindings fills 13 slots: slot 0 is the root, slots 1 to 8 are the
 * tagged clickable views kept in mClickViews, and slots 9 to 12 are found by id. setClick stores
 * the listener and marks the binding dirty, and executeBindings then gives all eight views the
 * same listener.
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
 * Binds the settings screen: the views tagged binding_1 to binding_8 (back, membership, feedback,
 * account, permissions, the two protocols, logout) all call the one SettingClickListener.
 */
public class ActivtiySettingBindingImpl extends ActivtiySettingBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // These ids take slots 9 to 12, after the eight tagged views, so the array needs 13 entries.
    sViewsWithIds.put(R.id.root_layout, 9);
    sViewsWithIds.put(com.lanvevik.toen.R.id.vip_text, 10);
    sViewsWithIds.put(com.lanvevik.toen.R.id.splash_ad_layout, 11);
    sViewsWithIds.put(com.lanvevik.toen.R.id.filings_text, 12);
  }
  // views
  @NonNull
  public final View[] mClickViews = new View[8];
  /**
   * This starts all ones, but the constructor's invalidateAll sets it to 0x2.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;

  public ActivtiySettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  public ActivtiySettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.RelativeLayout) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.LinearLayout) bindings[11]
        , (android.widget.TextView) bindings[12]
        );
    // This assumes slots 1 to 8 are all present as Views; a missing one would make the setTag call
    // below fail.
    for (int i = 0; i < 8; i++) {
      mClickViews[i] = (View) bindings[i + 1];
      mClickViews[i].setTag(null);
    }
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variable id is accepted, so the listener can only be set through setClick.
    return false;
  }

  @Override
  public void setClick(@Nullable com.lanvevik.toen.activity.SettingActivity.SettingClickListener Click) {
    this.mClick = Click;
    synchronized(this) {
      // Bit 0x1 marks a listener change; executeBindings rebinds whenever any bit is set.
      mDirtyFlags |= 0x1L;
    }
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // Flags are cleared before mClick is read, so a setClick call made during binding triggers
        // another pass.
        mDirtyFlags = 0;
    }
    com.lanvevik.toen.activity.SettingActivity.SettingClickListener click = mClick;
    // a null listener clears the views' listeners
    View.OnClickListener listener = click == null ? null : click::onClick;
    for (View view : mClickViews) {
      // Because one listener serves eight views, SettingClickListener.onClick must tell them apart
      // by the view passed in.
      view.setOnClickListener(listener);
    }
  }
}
