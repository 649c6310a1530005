/*
 * Base for screens. onCreate registers the screen with AppExitHelper, turns on full screen if
 * asked, binds the layout and sets up the status bar, in that order. Subclasses override the
 * boolean and colour hooks to change this. onDestroy undoes the registration and closes the
 * loading dialog.
 */
package com.belnorex.base.common.activity;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnorex.base.utils.ToastCommon;
import com.gyf.immersionbar.ImmersionBar;

import core.AppExitHelper;
import widget.LoadingDialog;

/**
 * Inflates the screen's layout through data binding, sets up the status bar from the hooks below,
 * then calls init().
 */
public abstract class BaseActivity<B extends ViewDataBinding> extends AppCompatActivity {

    /**
     * Assigned in onCreate before init(), so it is null until then.
     */
    public B binding;
    public ImmersionBar statusBar;
    public LoadingDialog loadingDialog;

    public abstract int getLayoutId();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Removed again in onDestroy; the pair keeps AppExitHelper's list to screens that are
        // still alive.
        AppExitHelper.addActivity(this);
        if (isFullScreen()) {
            // Only applied when a subclass overrides isFullScreen() to return true.
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        // Binding and setContentView happen in one step, so subclasses don't set the content view
        // themselves.
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        if (isStatusBarEnabled()) {
            initStatusBar();
        }
        init();
    }

    private void initStatusBar() {
        // ImmersionBar's statusBarDarkFont(true) gives dark status bar text, which is the default
        // here and suits the default white bar.
        statusBar = ImmersionBar.with(this)
                .fitsSystemWindows(isFitsSystemWindows())
                .statusBarDarkFont(isLightStatusBar());
        // The bar is transparent when either hook asks for it; otherwise it takes
        // getStatusBarColor().
        if (isTransparentStatusBar() || isImmersive()) {
            statusBar.transparentStatusBar();
        } else {
            // statusBarColor takes a colour resource id, not a colour value, which matches
            // getStatusBarColor's contract.
            statusBar.statusBarColor(getStatusBarColor());
        }
        View titleBar = getTitleBarView();
        if (titleBar != null) {
            // ImmersionBar pads the given title bar by the status bar's height, so it doesn't sit
            // under a transparent bar.
            statusBar.titleBar(titleBar);
        }
        // None of the settings take effect until init() is called on the built bar.
        statusBar.init();
    }

    public void init() {
    }

    public boolean isFullScreen() {
        return false;
    }

    public boolean isImmersive() {
        return false;
    }

    public boolean hasToolbar() {
        return true;
    }

    public boolean isLightStatusBar() {
        return true;
    }

    public boolean isTransparentStatusBar() {
        return false;
    }

    public boolean isStatusBarEnabled() {
        return true;
    }

    public boolean isFitsSystemWindows() {
        return false;
    }

    public boolean isNavigationEnabled() {
        return false;
    }

    public boolean isSwipeBackEnabled() {
        return false;
    }

    /** A colour resource. */
    public int getStatusBarColor() {
        return android.R.color.white;
    }

    public View getTitleBarView() {
        return null;
    }

    public void showToast(String message) {
        ToastCommon.showMyToast(this, message);
    }

    public void showLoading() {
        // The dialog is made on first use and then reused, so repeated calls show the same one.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.show();
    }

    public void hideLoading() {
        // Does nothing if showLoading was never called.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        // The dialog is dismissed before the activity goes, so it doesn't outlive its window.
        hideLoading();
        AppExitHelper.removeActivity(this);
        super.onDestroy();
    }
}
