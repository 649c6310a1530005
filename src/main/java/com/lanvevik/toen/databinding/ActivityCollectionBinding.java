/*
 * Abstract binding for the collection screen that holds the five views the layout names; each is
 * declared non-null and set once by the subclass constructor.
 */
package com.lanvevik.toen.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belnorex.module_advert.views.AdBottomBannerView;

public abstract class ActivityCollectionBinding extends ViewDataBinding {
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
   * The views arrive in the parameter order shown, so ActivityCollectionBindingImpl must pass its
   * array slots in this same order.
   */
  public ActivityCollectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdBottomBannerView adBanner, ImageView backButton, TextView emptyText,
      RecyclerView recyclerView, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adBanner = adBanner;
    this.backButton = backButton;
    this.emptyText = emptyText;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
  }
}
