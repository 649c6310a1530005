/*
 * Binds guide page 2 with no views or variables. The constructor registers the root and calls
 * invalidateAll, and executeBindings later only clears the flag.
 */
package com.lanvevik.toen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binds nothing: executeBindings only clears the dirty flag.
 */
public class FragmentSteer2BindingImpl extends FragmentSteer2Binding {

  public FragmentSteer2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets the flag to 0x1 so hasPendingBindings reports true until executeBindings runs.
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
   * This initializer runs before the constructor body's invalidateAll, which then sets the value
   * to 0x1.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;
}
