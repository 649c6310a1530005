/*
 * Keeps typed references to the permission screen's back image, four clickable LinearLayout rows
 * and root layout, plus the PermissionClickListener for their clicks.
 * ActivityPermissionBindingImpl assigns the views once in the constructor and wires the listener
 * after setViewModel.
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

public abstract class ActivityPermissionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final LinearLayout checkManifestThird;

  @NonNull
  public final LinearLayout checkManifest;

  @NonNull
  public final LinearLayout permissionBtn;

  @NonNull
  public final LinearLayout checkChildPro;

  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * After setViewModel and the binding pass that follows, this receives clicks from imageBack and
   * the four rows, but not from rootLayout.
   */
  @Bindable
  public com.lanvevik.toen.activity.PermissionActivity.PermissionClickListener mViewModel;

  /**
   * Four parameters share the LinearLayout type, so the subclass's casts must keep this order or
   * rows bind to the wrong fields.
   */
  public ActivityPermissionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageBack, LinearLayout checkManifestThird, LinearLayout checkManifest,
      LinearLayout permissionBtn, LinearLayout checkChildPro, RelativeLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageBack = imageBack;
    this.checkManifestThird = checkManifestThird;
    this.checkManifest = checkManifest;
    this.permissionBtn = permissionBtn;
    this.checkChildPro = checkChildPro;
    this.rootLayout = rootLayout;
  }

  public abstract void setViewModel(
      @Nullable com.lanvevik.toen.activity.PermissionActivity.PermissionClickListener viewModel);
}
