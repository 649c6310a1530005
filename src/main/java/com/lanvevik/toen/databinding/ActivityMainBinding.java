/*
 * Holds typed references to the views of the main screen that other code uses, plus the click
 * handler that serves them. ActivityMainBindingImpl finds the views, passes them to the
 * constructor in a fixed order, and implements setViewModel. When it binds, it points every
 * clickable view at one shared listener that forwards to mViewModel. The view fields are final and
 * assigned once in the constructor, so callers can read them directly at any time after
 * construction.
 */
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
 * Abstract so that the subclass decides how views are found and how mViewModel reaches them; this
 * type only stores them.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  /**
   * Its type comes from the advert module; the subclass fills it from slot 28, found by
   * R.id.main_ad_banner.
   */
  @NonNull
  public final AdBottomBannerView adBannerView;

  @NonNull
  public final TextView mainDeleteAll;

  @NonNull
  public final TextView mainTranslate;

  @NonNull
  public final ImageView mainPaste;

  @NonNull
  public final ImageView mainClearInput;

  @NonNull
  public final ImageView mainUnfavourite;

  @NonNull
  public final ImageView mainCopy;

  @NonNull
  public final ImageView mainShareSystem;

  @NonNull
  public final LinearLayout mainSwap;

  @NonNull
  public final TextView mainEmptyText;

  @NonNull
  public final ImageView mainRecord;

  /**
   * The subclass finds this by R.id.main_input at slot 22, so the field name does not follow the
   * id.
   */
  @NonNull
  public final EditText inputText;

  @NonNull
  public final ImageView mainHistory;

  @NonNull
  public final LinearLayout mainDoc;

  @NonNull
  public final LinearLayout mainClear;

  @NonNull
  public final ImageView mainSetting;

  @NonNull
  public final TextView mainRecordTitle;

  /**
   * Filled from slot 0 of the bindings array, the slot mapBindings uses for the root of the
   * inflated tree.
   */
  @NonNull
  public final FloatOnKeyboardLayout keyboardLayout;

  /**
   * Filled from slot 26, found by R.id.main_record_list.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView mainCamera;

  /**
   * Filled from slot 19, found by R.id.title_bar.
   */
  @NonNull
  public final FrameLayout titleBar;

  @NonNull
  public final LinearLayout mainKeyboardBar;

  @NonNull
  public final TextView mainResult;

  @NonNull
  public final ImageView mainEnlarge;

  @NonNull
  public final TextView mainSwapLabel;

  @NonNull
  public final LinearLayout mainResultLayout;

  @NonNull
  public final LinearLayout mainTranslateLayout;

  @NonNull
  public final TextView mainShare;

  @NonNull
  public final ImageView mainFavourite;

  /**
   * Written only through setViewModel. One handler receives clicks from all eighteen wired views,
   * and its onClick gets the clicked view, which is the only way to tell the sources apart.
   */
  @Bindable
  public com.lanvevik.toen.activity.MainActivity.ViewClickHandler mViewModel;

  /**
   * Every parameter is positional and many share a type, so the subclass's casts must follow this
   * order exactly. A swapped pair would still compile but would store the wrong view.
   */
  public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdBottomBannerView adBannerView, TextView mainDeleteAll, TextView mainTranslate, ImageView mainPaste,
      ImageView mainClearInput, ImageView mainUnfavourite, ImageView mainCopy, ImageView mainShareSystem,
      LinearLayout mainSwap, TextView mainEmptyText, ImageView mainRecord, EditText inputText,
      ImageView mainHistory, LinearLayout mainDoc, LinearLayout mainClear,
      ImageView mainSetting, TextView mainRecordTitle, FloatOnKeyboardLayout keyboardLayout,
      RecyclerView recyclerView, ImageView mainCamera, FrameLayout titleBar,
      LinearLayout mainKeyboardBar, TextView mainResult, ImageView mainEnlarge, TextView mainSwapLabel,
      LinearLayout mainBottomBar, LinearLayout mainResultLayout, LinearLayout mainTranslateLayout, TextView mainShare,
      ImageView mainFavourite) {
    // _localFieldCount sizes the base class's table of observed fields; the subclass passes 0, so
    // nothing is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.adBannerView = adBannerView;
    this.mainDeleteAll = mainDeleteAll;
    this.mainTranslate = mainTranslate;
    this.mainPaste = mainPaste;
    this.mainClearInput = mainClearInput;
    this.mainUnfavourite = mainUnfavourite;
    this.mainCopy = mainCopy;
    this.mainShareSystem = mainShareSystem;
    this.mainSwap = mainSwap;
    this.mainEmptyText = mainEmptyText;
    this.mainRecord = mainRecord;
    this.inputText = inputText;
    this.mainHistory = mainHistory;
    this.mainDoc = mainDoc;
    this.mainClear = mainClear;
    this.mainSetting = mainSetting;
    this.mainRecordTitle = mainRecordTitle;
    this.keyboardLayout = keyboardLayout;
    this.recyclerView = recyclerView;
    this.mainCamera = mainCamera;
    this.titleBar = titleBar;
    this.mainKeyboardBar = mainKeyboardBar;
    this.mainResult = mainResult;
    this.mainEnlarge = mainEnlarge;
    this.mainSwapLabel = mainSwapLabel;
    this.mainResultLayout = mainResultLayout;
    this.mainTranslateLayout = mainTranslateLayout;
    this.mainShare = mainShare;
    this.mainFavourite = mainFavourite;
  }

  /**
   * The subclass stores the handler and schedules a rebind. Null is allowed and removes the click
   * listeners on the next binding pass.
   */
  public abstract void setViewModel(
      @Nullable com.lanvevik.toen.activity.MainActivity.ViewClickHandler viewModel);
}
