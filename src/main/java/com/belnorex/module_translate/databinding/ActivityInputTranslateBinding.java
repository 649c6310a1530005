/*
 * Declares the views of the text translation layout as final fields, plus the click handler they
 * share. The subclass supplies the views and implements setClickHandler. The views are fixed once
 * the constructor runs, but the handler can be replaced or cleared at any time. Only the
 * subclass's executeBindings turns the handler into click listeners.
 */
package com.belnorex.module_translate.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belnorex.module_advert.views.AdBottomBannerView;
import com.belnorex.module_translate.activity.InputTranslateActivity;

/**
 * The multi-language text screen's views; clickHandler gets every click.
 */
public abstract class ActivityInputTranslateBinding extends ViewDataBinding {
  @NonNull
  public final AdBottomBannerView adLayout;

  @NonNull
  public final ImageView backInput;

  @NonNull
  public final TextView dstLanguageText;

  @NonNull
  public final EditText editInput;

  @NonNull
  public final ImageView intohistoryInput;

  @NonNull
  public final ImageView mChangeIv;

  @NonNull
  public final LinearLayout mDstLgTvOut;

  @NonNull
  public final LinearLayout mSrcLgTvOut;

  @NonNull
  public final ImageView moreInput;

  @NonNull
  public final TextView scrollTextView;

  @NonNull
  public final TextView srcLanguageText;

  @NonNull
  public final TextView translate;

  /**
   * Null until setClickHandler is called; while it is null, executeBindings leaves the clickable
   * views without listeners.
   */
  @Nullable
  public InputTranslateActivity.ClickListener mClickHandler;

  /**
   * _localFieldCount is passed straight to ViewDataBinding, and the subclass passes 0 because this
   * layout observes no fields. The view arguments arrive in the order of the subclass's id table,
   * slots 1 to 12.
   */
  public ActivityInputTranslateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdBottomBannerView adLayout, ImageView backInput, TextView dstLanguageText, EditText editInput,
      ImageView intohistoryInput, ImageView mChangeIv, LinearLayout mDstLgTvOut,
      LinearLayout mSrcLgTvOut, ImageView moreInput, TextView scrollTextView,
      TextView srcLanguageText, TextView translate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adLayout = adLayout;
    this.backInput = backInput;
    this.dstLanguageText = dstLanguageText;
    this.editInput = editInput;
    this.intohistoryInput = intohistoryInput;
    this.mChangeIv = mChangeIv;
    this.mDstLgTvOut = mDstLgTvOut;
    this.mSrcLgTvOut = mSrcLgTvOut;
    this.moreInput = moreInput;
    this.scrollTextView = scrollTextView;
    this.srcLanguageText = srcLanguageText;
    this.translate = translate;
  }

  public abstract void setClickHandler(@Nullable InputTranslateActivity.ClickListener clickHandler);
}
