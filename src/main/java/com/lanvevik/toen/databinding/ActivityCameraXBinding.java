/*
 * Holds the camera screen's views as final fields, so callers reach them without lookups. The
 * constructor only stores what a subclass passes and hands the root and local field count to
 * ViewDataBinding.
 */
package com.lanvevik.toen.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.camera.view.PreviewView;
import androidx.databinding.ViewDataBinding;

import com.belnorex.module_advert.views.AdBottomBannerView;

/**
 * Holds the camera screen's views: the preview with the shot photo over it, the language bar,
 * the shutter, album and close buttons, and the ad banner.
 */
public abstract class ActivityCameraXBinding extends ViewDataBinding {
  @NonNull
  public final AdBottomBannerView adBanner;

  @NonNull
  public final ImageView switchButton;

  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final ImageView shotButton;

  @NonNull
  public final LinearLayout languageBar;

  @NonNull
  public final TextView toLanguageText;

  @NonNull
  public final TextView fromLanguageText;

  @NonNull
  public final FrameLayout previewFrame;

  @NonNull
  public final ImageView photoImage;

  @NonNull
  public final LinearLayout albumButton;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final ImageView closeButton;

  /**
   * The view parameters come in a different order from the field declarations, so a subclass must
   * follow this parameter order, not the order of the fields.
   */
  public ActivityCameraXBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdBottomBannerView adBanner, ImageView switchButton, PreviewView previewView,
      ImageView shotButton, LinearLayout languageBar, TextView toLanguageText,
      TextView fromLanguageText, FrameLayout previewFrame, ImageView photoImage,
      LinearLayout albumButton, RelativeLayout titleBar, ImageView closeButton) {
    // The base class receives the root and field count before any view field is assigned; no field
    // is read until the constructor returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.adBanner = adBanner;
    this.switchButton = switchButton;
    this.previewView = previewView;
    this.shotButton = shotButton;
    this.languageBar = languageBar;
    this.toLanguageText = toLanguageText;
    this.fromLanguageText = fromLanguageText;
    this.previewFrame = previewFrame;
    this.photoImage = photoImage;
    this.albumButton = albumButton;
    this.titleBar = titleBar;
    this.closeButton = closeButton;
  }
}
