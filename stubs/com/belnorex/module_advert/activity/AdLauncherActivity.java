/*
 * Stand-in for the ad SDK's launch page (/advert/launcher; ad services are not rebuilt): it shows
 * no ad and goes straight on to the target its extra names.
 */
package com.belnorex.module_advert.activity;

import android.app.Activity;
import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;

import constants.LaunchTarget;

public class AdLauncherActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int target = getIntent().getIntExtra("router_param_ad_launcher_intent", LaunchTarget.login.getValue());
        ARouter.getInstance().build(target == LaunchTarget.home.getValue() ? "/app/main" : "/login_vip/login").navigation(this);
        finish();
    }
}
