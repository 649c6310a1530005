package com.lanvevik.toen.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvevik.toen.view.FloatOnKeyboardLayout;
import com.belnorex.module_advert.views.AdBottomBannerView;

/**
 * Holds the views of the main screen plus the click handler variable. Each view field is final and
 * set once in the constructor, so a binding always refers to the views of one inflation.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final AdBottomBannerView adBannerView;

  @NonNull
  public final TextView textTop;

  @NonNull
  public final TextView textBottom;

  @NonNull
  public final ImageView imageFirst;

  @NonNull
  public final ImageView imageSecond;

  @NonNull
  public final ImageView imageThird;

  @NonNull
  public final ImageView imageFourth;

  @NonNull
  public final ImageView imageFifth;

  @NonNull
  public final LinearLayout layoutFirst;

  @NonNull
  public final TextView textMiddle;

  @NonNull
  public final ImageView imageSixth;

  @NonNull
  public final EditText inputText;

  @NonNull
  public final ImageView imageSeventh;

  @NonNull
  public final LinearLayout layoutSecond;

  @NonNull
  public final LinearLayout layoutThird;

  @NonNull
  public final ImageView imageEighth;

  @NonNull
  public final TextView textBottomLeft;

  @NonNull
  public final FloatOnKeyboardLayout keyboardLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView imageNinth;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final LinearLayout layoutFourth;

  @NonNull
  public final TextView textFirstRight;

  @NonNull
  public final ImageView imageTenth;

  @NonNull
  public final TextView textSecond;

  @NonNull
  public final LinearLayout layoutSixth;

  @NonNull
  public final LinearLayout layoutFifth;

  @NonNull
  public final TextView textThird;

  @NonNull
  public final ImageView imageEleventh;

  /**
   * Change this through setViewModel. A direct write raises no dirty flag, so no rebind follows.
   */
  @Bindable
  public com.lanvevik.toen.activity.MainActivity.ViewClickHandler mViewModel;

  /**
   * The subclass passes the views in this exact parameter order. Many neighbours share a type,
   * such as ImageView or LinearLayout, so swapping two parameters still compiles but silently
   * exchanges views.
   */
  public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdBottomBannerView adBannerView, TextView textTop, TextView textBottom, ImageView imageFirst,
      ImageView imageSecond, ImageView imageThird, ImageView imageFourth, ImageView imageFifth,
      LinearLayout layoutFirst, TextView textMiddle, ImageView imageSixth, EditText inputText,
      ImageView imageSeventh, LinearLayout layoutSecond, LinearLayout layoutThird,
      ImageView imageEighth, TextView textBottomLeft, FloatOnKeyboardLayout keyboardLayout,
      RecyclerView recyclerView, ImageView imageNinth, FrameLayout frameContainer,
      LinearLayout layoutFourth, TextView textFirstRight, ImageView imageTenth, TextView textSecond,
      LinearLayout unboundLayout, LinearLayout layoutSixth, LinearLayout layoutFifth, TextView textThird,
      ImageView imageEleventh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adBannerView = adBannerView;
    this.textTop = textTop;
    this.textBottom = textBottom;
    this.imageFirst = imageFirst;
    this.imageSecond = imageSecond;
    this.imageThird = imageThird;
    this.imageFourth = imageFourth;
    this.imageFifth = imageFifth;
    this.layoutFirst = layoutFirst;
    this.textMiddle = textMiddle;
    this.imageSixth = imageSixth;
    this.inputText = inputText;
    this.imageSeventh = imageSeventh;
    this.layoutSecond = layoutSecond;
    this.layoutThird = layoutThird;
    this.imageEighth = imageEighth;
    this.textBottomLeft = textBottomLeft;
    this.keyboardLayout = keyboardLayout;
    this.recyclerView = recyclerView;
    this.imageNinth = imageNinth;
    this.frameContainer = frameContainer;
    this.layoutFourth = layoutFourth;
    this.textFirstRight = textFirstRight;
    this.imageTenth = imageTenth;
    this.textSecond = textSecond;
    this.layoutSixth = layoutSixth;
    this.layoutFifth = layoutFifth;
    this.textThird = textThird;
    this.imageEleventh = imageEleventh;
  }

  /**
   * Null is allowed and removes the click listeners on the next bind pass.
   */
  public abstract void setViewModel(
      @Nullable com.lanvevik.toen.activity.MainActivity.ViewClickHandler viewModel);
}
