/*
 * Holds the skip text, the next and start images and the ViewPager2 of a paging screen.
 * ActivitySteerBindingImpl finds all four by id and assigns them once; there is no variable to
 * bind.
 */
package com.lanvevik.toen.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public abstract class ActivitySteerBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnSteerSkip;

  @NonNull
  public final ImageView steerNext;

  @NonNull
  public final ImageView steerStart;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Two ImageView parameters sit side by side, so swapping steerNext and steerStart at the call
   * site would still compile.
   */
  public ActivitySteerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnSteerSkip, ImageView steerNext, ImageView steerStart, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSteerSkip = btnSteerSkip;
    this.steerNext = steerNext;
    this.steerStart = steerStart;
    this.viewPager = viewPager;
  }
}
