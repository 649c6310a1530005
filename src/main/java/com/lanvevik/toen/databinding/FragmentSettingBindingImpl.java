/*
 * Binds a layout with nothing to bind: the constructor registers the root, and every other method
 * either does nothing or reports that nothing is pending or accepted.
 */
package com.lanvevik.toen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Only registers the root; there is nothing to bind.
 */
public class FragmentSettingBindingImpl extends FragmentSettingBinding {

  public FragmentSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // The root's tag is cleared before the root is registered with the binding.
    root.setTag(null);
    setRootTag(root);
  }

  /**
   * With no dirty state, invalidating has nothing to mark and schedules no rebind.
   */
  @Override
  public void invalidateAll() {
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
  }
}
