/*
 * Stand-in for the ad SDK's bottom banner (ad services are not rebuilt): an empty strip that
 * shows no ad.
 */
package com.belnorex.module_advert.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdBottomBannerView extends FrameLayout {

    public AdBottomBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
