/*
 * Shows a permission-information screen under a transparent status bar and handles its taps. init
 * binds a PermissionClickListener as the layout's view model, so taps reach onClick through data
 * binding. It then pushes the root layout down by the status bar height. The three protocol
 * entries all open the same /app/protocol_activity route and differ only in the jumpType int,
 * which ProtocolActivity uses to pick its page URL and title.
 */
package com.lanvevik.toen.activity;

import android.view.View;
import android.widget.LinearLayout;

import com.lanvevik.toen.R;

import com.lanvevik.toen.databinding.ActivityPermissionBinding;
import com.belnorex.base.common.activity.BaseActivity;
import com.belnorex.base.utils.ContentParse;
import com.yy.permission_module.activity.PermissionsActivity;

import com.alibaba.android.arouter.launcher.ARouter;

import com.gyf.immersionbar.ImmersionBar;

public class PermissionActivity extends BaseActivity<ActivityPermissionBinding> {
    @Override
    public int getLayoutId() {
        return R.layout.activity_permission;
    }

    @Override
    public int getStatusBarColor() {
        return R.color.color_white;
    }

    @Override
    public void init() {
        super.init();
        binding.setViewModel(new PermissionClickListener());

        // isTransparentStatusBar returns true, so without this top margin the root layout would
        // draw under the status bar. The cast works only while rootLayout's parent is a
        // LinearLayout.
        int statusBarHeight = ImmersionBar.getStatusBarHeight(this);

        // 获取 LinearLayout 的布局参数
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) binding.rootLayout.getLayoutParams();

        // 设置 topMargin 为状态栏高度
        params.topMargin = statusBarHeight;

        // 将新的布局参数应用到 LinearLayout
        binding.rootLayout.setLayoutParams(params);

    }

    @Override
    public boolean isTransparentStatusBar() {
        return true;
    }

    /**
     * It is an inner class so that onClick can call finish and pass PermissionActivity.this. Taps
     * on ids that match no case do nothing.
     */
    public class PermissionClickListener {
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.back:
                    finish();
                    break;
                case R.id.permission_btn: {
                    PermissionsActivity.start(PermissionActivity.this);
                    break;
                }
                case R.id.check_child_pro: {
                    // The jumpType value is the only difference between these three protocol
                    // cases, and ProtocolActivity reads it back under the same key.
                    ARouter.getInstance().build("/app/protocol_activity")
                            .withInt("jumpType", ContentParse.JumpEnum.CHILD_PACT.getType())
                            .navigation();
                    break;
                }
                case R.id.check_manifest: {
                    ARouter.getInstance().build("/app/protocol_activity")
                            .withInt("jumpType", ContentParse.JumpEnum.USER_INFO_MANIFEST.getType())
                            .navigation();
                    break;
                }
                case R.id.check_manifest_third: {
                    ARouter.getInstance().build("/app/protocol_activity")
                            .withInt("jumpType", ContentParse.JumpEnum.THREED_SDK_MANIFEST.getType())
                            .navigation();
                    break;
                }
            }
        }
    }
}
