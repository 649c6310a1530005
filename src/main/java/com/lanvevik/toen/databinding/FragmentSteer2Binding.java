/*
 * Binds guide page 2, whose layout has no views looked up and no variables, so only the root is
 * passed on.
 */
package com.lanvevik.toen.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Guide page 2: an image and its text image, nothing looked up or bound.
 */
public abstract class FragmentSteer2Binding extends ViewDataBinding {

  public FragmentSteer2Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
