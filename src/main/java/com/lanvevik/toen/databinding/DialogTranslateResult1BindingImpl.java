/*
 * Binds the enlarged translation dialog by mapping six views by id into slots 1 to 6 and passing
 * them to the parent constructor. With no variables, executeBindings only clears the dirty flag
 * that invalidateAll set.
 */
package com.lanvevik.toen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanvevik.toen.R;

public class DialogTranslateResult1BindingImpl extends DialogTranslateResult1Binding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Each id takes a slot from 1 to 6 in declaration order, and slot 0 is the root.
    sViewsWithIds.put(R.id.translate_dialog_src, 1);
    sViewsWithIds.put(R.id.translate_dialog_dst, 2);
    sViewsWithIds.put(R.id.translate_dialog_copy, 3);
    sViewsWithIds.put(R.id.translate_dialog_collect, 4);
    sViewsWithIds.put(R.id.translate_dialog_uncollect, 5);
    sViewsWithIds.put(R.id.translate_dialog_close, 6);
  }

  public DialogTranslateResult1BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots: the root plus the six views found by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  public DialogTranslateResult1BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.TextView) bindings[6]
        );
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The single bit 0x1 covers everything; there is no per-variable flag.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Any id is accepted and nothing is stored.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  /**
   * The initializer runs before the constructor body, whose invalidateAll then sets the value to
   * 0x1.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;
}
