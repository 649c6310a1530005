/*
 * Holds the translation result screen's views as final fields that a subclass fills once through
 * the constructor. It declares no binding variables, so any click or text handling lives outside
 * this type.
 */
package com.lanvevik.toen.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the result screen's views: the original and translated texts with their language label,
 * and the back, close, copy, share, collect, uncollect and swap buttons.
 */
public abstract class ActivityPhotoTranslateBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ImageView shareButton;

  @NonNull
  public final ImageView copyButton;

  @NonNull
  public final ImageView swapButton;

  @NonNull
  public final TextView languageText;

  @NonNull
  public final TextView translationText;

  @NonNull
  public final TextView originalText;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ImageView uncollectButton;

  @NonNull
  public final ImageView collectButton;

  /**
   * The parameter order matches the field order here, so a subclass passes the views in the same
   * order they are declared above.
   */
  public ActivityPhotoTranslateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout contentLayout, TextView titleText, ImageView backButton, ImageView closeButton,
      ImageView shareButton, ImageView copyButton, ImageView swapButton, TextView languageText,
      TextView translationText, TextView originalText, NestedScrollView scrollView,
      ImageView uncollectButton, ImageView collectButton) {
    // The root and local field count go to ViewDataBinding before the views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.titleText = titleText;
    this.backButton = backButton;
    this.closeButton = closeButton;
    this.shareButton = shareButton;
    this.copyButton = copyButton;
    this.swapButton = swapButton;
    this.languageText = languageText;
    this.translationText = translationText;
    this.originalText = originalText;
    this.scrollView = scrollView;
    this.uncollectButton = uncollectButton;
    this.collectButton = collectButton;
  }
}
