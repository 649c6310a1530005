package com.lanvevik.toen.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the permission screen views plus a nullable click handler for the back image and the four
 * layouts.
 */
public abstract class ActivityPermissionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final LinearLayout layoutFirst;

  @NonNull
  public final LinearLayout layoutSecond;

  @NonNull
  public final LinearLayout layoutThird;

  @NonNull
  public final LinearLayout layoutFourth;

  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * Change this through setViewModel. A direct write raises no dirty flag and so triggers no
   * rebind.
   */
  @Bindable
  public com.lanvevik.toen.activity.PermissionActivity.PermissionClickListener mViewModel;

  public ActivityPermissionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageBack, LinearLayout layoutFirst, LinearLayout layoutSecond,
      LinearLayout layoutThird, LinearLayout layoutFourth, RelativeLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageBack = imageBack;
    this.layoutFirst = layoutFirst;
    this.layoutSecond = layoutSecond;
    this.layoutThird = layoutThird;
    this.layoutFourth = layoutFourth;
    this.rootLayout = rootLayout;
  }

  /**
   * Null removes the click listeners at the next bind pass.
   */
  public abstract void setViewModel(
      @Nullable com.lanvevik.toen.activity.PermissionActivity.PermissionClickListener viewModel);
}
