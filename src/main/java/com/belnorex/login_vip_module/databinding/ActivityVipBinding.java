/*
 * Abstract holder of the VIP page's views as public final fields, filled in a fixed parameter
 * order by the concrete subclass, which also wires the handler. Callers reach the combo and pay
 * way lists and the agreement views directly, without findViewById.
 */
package com.belnorex.login_vip_module.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the VIP page views plus a nullable VipActionHandler for the back and commit clicks.
 */
public abstract class ActivityVipBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox agreementCheck;

  @NonNull
  public final TextView agreementHint;

  @NonNull
  public final LinearLayout agreementLayout;

  @NonNull
  public final TextView agreementText;

  /**
   * The binding sets no adapter or layout manager on either list; that is left to its user.
   */
  @NonNull
  public final RecyclerView comboRecycler;

  @NonNull
  public final TextView commit;

  @NonNull
  public final ImageView mBackIv;

  @NonNull
  public final RecyclerView payWayRecycler;

  @NonNull
  public final ImageView proCheckIcon;

  /**
   * Changed only through setHandler, which triggers the rebind; a bare field write leaves the
   * listeners unchanged.
   */
  @Bindable
  public com.belnorex.login_vip_module.activity.VipActivity.VipActionHandler mHandler;

  /**
   * _localFieldCount is the number of observed fields; the subclass passes 0.
   */
  public ActivityVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox agreementCheck, TextView agreementHint, LinearLayout agreementLayout,
      TextView agreementText, RecyclerView comboRecycler, TextView commit, ImageView mBackIv,
      RecyclerView payWayRecycler, ImageView proCheckIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreementCheck = agreementCheck;
    this.agreementHint = agreementHint;
    this.agreementLayout = agreementLayout;
    this.agreementText = agreementText;
    this.comboRecycler = comboRecycler;
    this.commit = commit;
    this.mBackIv = mBackIv;
    this.payWayRecycler = payWayRecycler;
    this.proCheckIcon = proCheckIcon;
  }

  public abstract void setHandler(
      @Nullable com.belnorex.login_vip_module.activity.VipActivity.VipActionHandler handler);
}
