/*
 * Declares the settings screen's looked-up views plus a bindable SettingClickListener. The
 * subclass supplies the views through the constructor and implements setClick to store the
 * listener and schedule a rebind.
 */
package com.lanvevik.toen.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the settings screen views plus a nullable SettingClickListener for its clickable rows.
 */
public abstract class ActivtiySettingBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView vipText;

  @NonNull
  public final LinearLayout splashAdLayout;

  @NonNull
  public final TextView filingsText;

  /**
   * Assign this through setClick; writing the field directly does not mark the binding dirty, so
   * the views keep their old listener.
   */
  @Bindable
  public com.lanvevik.toen.activity.SettingActivity.SettingClickListener mClick;

  public ActivtiySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rootLayout, TextView vipText, LinearLayout splashAdLayout, TextView filingsText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.vipText = vipText;
    this.splashAdLayout = splashAdLayout;
    this.filingsText = filingsText;
  }

  /**
   * A null listener is allowed. In the implementation, null leaves the clickable views with no
   * listener.
   */
  public abstract void setClick(
      @Nullable com.lanvevik.toen.activity.SettingActivity.SettingClickListener click);
}
