/*
 * Holds the back image, two clickable LinearLayout rows and the root layout of the version screen,
 * plus a VersionClickListener as mViewModel. A subclass passes the views to the constructor once
 * and implements setViewModel to store the listener.
 */
package com.lanvevik.toen.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityVersionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final LinearLayout cancellatioAccount;

  @NonNull
  public final LinearLayout loginoutAccount;

  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * Written only through the subclass's setViewModel.
   */
  @Bindable
  public com.lanvevik.toen.activity.VersionActivity.VersionClickListener mViewModel;

  /**
   * cancellatioAccount and loginoutAccount share a type and sit side by side, so a swapped call
   * compiles and silently exchanges the rows.
   */
  public ActivityVersionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageBack, LinearLayout cancellatioAccount, LinearLayout loginoutAccount,
      RelativeLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageBack = imageBack;
    this.cancellatioAccount = cancellatioAccount;
    this.loginoutAccount = loginoutAccount;
    this.rootLayout = rootLayout;
  }

  /**
   * Null is allowed for the listener.
   */
  public abstract void setViewModel(
      @Nullable com.lanvevik.toen.activity.VersionActivity.VersionClickListener viewModel);
}
