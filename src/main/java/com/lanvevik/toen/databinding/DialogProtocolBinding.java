/*
 * Keeps the consent dialog's content text and its agree and disagree buttons as final fields set
 * once by a subclass constructor; it declares no binding variables.
 */
package com.lanvevik.toen.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * The privacy consent dialog: its text and the agree and disagree buttons.
 */
public abstract class DialogProtocolBinding extends ViewDataBinding {
  public final TextView content;

  public final TextView agree;

  public final TextView disagree;

  /**
   * Text, agree and disagree must be passed in that order.
   */
  public DialogProtocolBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView content, TextView agree, TextView disagree) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.agree = agree;
    this.disagree = disagree;
  }
}
