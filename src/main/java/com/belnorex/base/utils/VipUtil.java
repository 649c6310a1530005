/*
 * A stateless singleton; the check asks AppUtil.isVip afresh on every call, so a change of VIP
 * status applies at the next call.
 */
package com.belnorex.base.utils;

import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;

import constant.VipType;

/**
 * The VIP check in front of the paid functions.
 */
public class VipUtil {

    private static final VipUtil INSTANCE = new VipUtil();

    public static VipUtil getInstance() {
        return INSTANCE;
    }

    /** Runs the function for a VIP; anyone else is sent to the VIP page. */
    public void checkCanUseVipFunction(Context context, Runnable function) {
        if (AppUtil.isVip()) {
            function.run();
        } else {
            // The Runnable is not passed on, so it does not run on this path; the page gets
            // VipType.unlock's value under router_param_vip_type.
            ARouter.getInstance().build("/login_vip/vip")
                    .withInt("router_param_vip_type", VipType.unlock.getValue())
                    .navigation(context);
        }
    }
}
