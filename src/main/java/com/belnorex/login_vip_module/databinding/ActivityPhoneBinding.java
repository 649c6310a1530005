/*
 * Abstract holder of the phone login screen's views, each a public final field taken from the
 * constructor, so callers reach views directly while the concrete subclass maps the views and
 * installs listeners. Only the handler can change after construction, through setHandler.
 */
package com.belnorex.login_vip_module.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the phone login views plus a nullable PhoneLoginClickHandler for the clicks and the code
 * input.
 */
public abstract class ActivityPhoneBinding extends ViewDataBinding {
  @NonNull
  public final TextView agreementText;

  @NonNull
  public final ImageView backSidePhone;

  @NonNull
  public final EditText codeEdit;

  @NonNull
  public final ImageView delectPhone;

  @NonNull
  public final TextView getCode;

  @NonNull
  public final Button login;

  @NonNull
  public final EditText phoneEdit;

  /**
   * Written only by setHandler in the subclass, which then rebinds; assigning the field directly
   * would not update the listeners.
   */
  @Bindable
  public com.belnorex.login_vip_module.activity.PhoneLoginActivity.PhoneLoginClickHandler mHandler;

  /**
   * The view arguments arrive in a fixed order that the subclass matches from its bindings array.
   */
  public ActivityPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView agreementText, ImageView backSidePhone, EditText codeEdit, ImageView delectPhone,
      TextView getCode, Button login, EditText phoneEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreementText = agreementText;
    this.backSidePhone = backSidePhone;
    this.codeEdit = codeEdit;
    this.delectPhone = delectPhone;
    this.getCode = getCode;
    this.login = login;
    this.phoneEdit = phoneEdit;
  }

  public abstract void setHandler(
      @Nullable com.belnorex.login_vip_module.activity.PhoneLoginActivity.PhoneLoginClickHandler handler);
}
