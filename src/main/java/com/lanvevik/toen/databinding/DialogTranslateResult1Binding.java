/*
 * Keeps the enlarged translation dialog's views as final fields, which a subclass must supply
 * once, in constructor order; it declares no binding variables.
 */
package com.lanvevik.toen.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * The enlarged translation dialog: source and result text, copy, collect / uncollect and close.
 */
public abstract class DialogTranslateResult1Binding extends ViewDataBinding {
  public final TextView textSrc;

  public final TextView textDst;

  public final ImageView imageCopy;

  public final ImageView imageCollect;

  public final ImageView imageUncollect;

  public final TextView textClose;

  /**
   * The views are passed in the same order as the field declarations: source text, result text,
   * copy, collect, uncollect, close.
   */
  public DialogTranslateResult1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textSrc, TextView textDst, ImageView imageCopy, ImageView imageCollect,
      ImageView imageUncollect, TextView textClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textSrc = textSrc;
    this.textDst = textDst;
    this.imageCopy = imageCopy;
    this.imageCollect = imageCollect;
    this.imageUncollect = imageUncollect;
    this.textClose = textClose;
  }
}
