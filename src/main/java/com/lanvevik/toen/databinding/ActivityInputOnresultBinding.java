/*
 * Abstract binding for the text input screen, holding the output and input views, the
 * keyboard-aware root layout, the button container and its two buttons.
 */
package com.lanvevik.toen.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.lanvevik.toen.view.FloatOnKeyboardLayout;

public abstract class ActivityInputOnresultBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView output;

  @NonNull
  public final EditText inputField;

  @NonNull
  public final FloatOnKeyboardLayout keyboardLayout;

  @NonNull
  public final TextView leftButton;

  @NonNull
  public final TextView rightButton;

  /**
   * The parameter order differs from the field order: container is the fourth parameter, and
   * ActivityInputOnresultBindingImpl passes its slots to match.
   */
  public ActivityInputOnresultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView output, EditText inputField, FloatOnKeyboardLayout keyboardLayout,
      LinearLayout container, TextView leftButton, TextView rightButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.output = output;
    this.inputField = inputField;
    this.keyboardLayout = keyboardLayout;
    this.leftButton = leftButton;
    this.rightButton = rightButton;
  }
}
