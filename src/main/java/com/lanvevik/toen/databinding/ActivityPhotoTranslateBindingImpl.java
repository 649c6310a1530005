/*
 * Finds the photo screen's views and hands them to ActivityPhotoTranslateBinding; it binds no
 * data. Thirteen views are found by id through sViewsWithIds into slots 1 to 13, and slot 0 holds
 * the root RelativeLayout. The dirty flag only records that a refresh was requested, and
 * executeBindings just clears it.
 */
package com.lanvevik.toen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanvevik.toen.R;

public class ActivityPhotoTranslateBindingImpl extends ActivityPhotoTranslateBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Each entry maps an id to its slot. A new view needs an unused slot and a matching increase
    // in the size passed to mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.photo_back, 1);
    sViewsWithIds.put(R.id.photo_scroll, 2);
    sViewsWithIds.put(R.id.photo_content, 3);
    sViewsWithIds.put(R.id.photo_language, 4);
    sViewsWithIds.put(R.id.photo_swap, 5);
    sViewsWithIds.put(R.id.photo_original, 6);
    sViewsWithIds.put(R.id.photo_copy, 7);
    sViewsWithIds.put(R.id.photo_share, 8);
    sViewsWithIds.put(R.id.photo_collect, 9);
    sViewsWithIds.put(R.id.photo_uncollect, 10);
    sViewsWithIds.put(R.id.photo_translation, 11);
    sViewsWithIds.put(R.id.photo_close, 12);
    sViewsWithIds.put(R.id.photo_title, 13);
  }
  // views
  @NonNull
  public final android.widget.RelativeLayout mboundView0;

  public ActivityPhotoTranslateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 14 is root slot 0 plus 13 id slots.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  public ActivityPhotoTranslateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent constructor's order, not slot order. The first is slot 3, found
    // by R.id.photo_content, and the last is slot 9, found by R.id.photo_collect.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.TextView) bindings[13]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[12]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[6]
        , (androidx.core.widget.NestedScrollView) bindings[2]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.ImageView) bindings[9]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    // Only the root's tag is cleared; the views found by id are left untouched.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single bit, because there is no variable bit to share the word with.
        mDirtyFlags = 0x1L;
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
      // Reports true for any id and keeps nothing.
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // There is nothing to bind, so a pass only resets the flag that hasPendingBindings reads.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
