/*
 * Binds a settings fragment layout that has only its root: no view fields and no variables.
 */
package com.lanvevik.toen.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * The settings fragment's binding: a bare root, no views and no variables.
 */
public abstract class FragmentSettingBinding extends ViewDataBinding {
  public FragmentSettingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
