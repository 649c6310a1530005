/*
 * Declares the views of the speech translation layout as final fields, among them the hint and
 * result containers and the two record buttons, plus the handler for their clicks. The subclass
 * supplies the views in its id-table order and implements setClickHandler. The views cannot change
 * after construction, but the handler can be replaced later.
 */
package com.belnorex.module_translate.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belnorex.module_advert.views.AdBottomBannerView;
import com.belnorex.module_translate.activity.RecordTranslateActivity;

/**
 * The speech translation screen's views; clickHandler gets every click.
 */
public abstract class ActivityRecordTranslateBinding extends ViewDataBinding {
  @NonNull
  public final AdBottomBannerView adLayout;

  @NonNull
  public final ImageView backBtmRecord;

  @NonNull
  public final LinearLayout hintLayout;

  @NonNull
  public final TextView leftLanguageTv;

  @NonNull
  public final ImageView mChangeIv;

  @NonNull
  public final LinearLayout mDstLgTvOut;

  @NonNull
  public final TextView mRecordLeftTv;

  @NonNull
  public final TextView mRecordRightTv;

  @NonNull
  public final LinearLayout mSrcLgTvOut;

  @NonNull
  public final ScrollView resultLayout;

  @NonNull
  public final TextView rightLanguageTv;

  /**
   * Null until setClickHandler runs; while it is null, executeBindings leaves the six clickable
   * views without a listener.
   */
  @Nullable
  public RecordTranslateActivity.ViewClickHandler mClickHandler;

  /**
   * _localFieldCount goes unchanged to ViewDataBinding, and the subclass passes 0 because no
   * fields are observed.
   */
  public ActivityRecordTranslateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdBottomBannerView adLayout, ImageView backBtmRecord, LinearLayout hintLayout,
      TextView leftLanguageTv, ImageView mChangeIv, LinearLayout mDstLgTvOut, TextView mRecordLeftTv,
      TextView mRecordRightTv, LinearLayout mSrcLgTvOut, ScrollView resultLayout,
      TextView rightLanguageTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adLayout = adLayout;
    this.backBtmRecord = backBtmRecord;
    this.hintLayout = hintLayout;
    this.leftLanguageTv = leftLanguageTv;
    this.mChangeIv = mChangeIv;
    this.mDstLgTvOut = mDstLgTvOut;
    this.mRecordLeftTv = mRecordLeftTv;
    this.mRecordRightTv = mRecordRightTv;
    this.mSrcLgTvOut = mSrcLgTvOut;
    this.resultLayout = resultLayout;
    this.rightLanguageTv = rightLanguageTv;
  }

  public abstract void setClickHandler(@Nullable RecordTranslateActivity.ViewClickHandler clickHandler);
}
