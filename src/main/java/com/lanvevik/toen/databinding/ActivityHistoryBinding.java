/*
 * Abstract binding for the history screen: it holds the five layout views and a bindable click
 * handler, which the subclass stores and routes to the views.
 */
package com.lanvevik.toen.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvevik.toen.activity.HistoryActivity;
import com.belnorex.module_advert.views.AdBottomBannerView;

public abstract class ActivityHistoryBinding extends ViewDataBinding {
  @NonNull
  public final AdBottomBannerView adBanner;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleText;

  /**
   * The subclass writes this field in setClickHandler and reads it in executeBindings.
   */
  @Bindable
  public HistoryActivity.ClickHandler mClickHandler;

  public ActivityHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdBottomBannerView adBanner, ImageView backButton, TextView emptyText,
      RecyclerView recyclerView, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adBanner = adBanner;
    this.backButton = backButton;
    this.emptyText = emptyText;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
  }

  /**
   * Implementations store the handler and schedule a rebind so the views pick it up.
   */
  public abstract void setClickHandler(@Nullable HistoryActivity.ClickHandler clickHandler);
}
