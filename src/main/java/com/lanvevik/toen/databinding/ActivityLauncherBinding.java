/*
 * Abstract binding for the launcher layout; it exposes no views or variables besides the root.
 */
package com.lanvevik.toen.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityLauncherBinding extends ViewDataBinding {
  public ActivityLauncherBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
