/*
 * Runs phone-number login with an SMS code, in three steps: request a code, count down, then log
 * in. A text watcher on the phone field keeps `phone` current and switches the get-code button on
 * or off. `PhoneLoginClickHandler` is bound to the layout, and it sends the presenter's `sendCode`
 * and `login` requests. The presenter answers through the `PhoneLoginView` callbacks. `onCodeSent`
 * starts a 60-second RxJava countdown, while `onCodeRequestFailed` or the end of the countdown
 * re-enables the button. The `countingDown` flag is shared with the watcher so the button stays
 * off during a countdown.
 */
package com.belnorex.login_vip_module.activity;

import android.graphics.Typeface;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.belnorex.base.common.activity.BaseMvpActivity;
import com.belnorex.base.model.LoginModel;
import com.belnorex.base.utils.AntiShakeUtils;
import com.belnorex.base.utils.AppUtil;
import com.belnorex.base.utils.ContentParse;
import com.belnorex.base.utils.LimitEditLengthUtil;
import com.belnorex.base.utils.TextUtil;
import com.belnorex.login_vip_module.R;
import com.belnorex.login_vip_module.databinding.ActivityPhoneBinding;

import java.util.concurrent.TimeUnit;

import constant.VipType;

import phonelogin.PhoneLoginPresenter;
import phonelogin.PhoneLoginView;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import core.AppExitHelper;

import app.velvivel.TranslateDao;

@Route(path = "/login_vip/phone_login")
public class PhoneLoginActivity extends BaseMvpActivity<ActivityPhoneBinding, PhoneLoginView, PhoneLoginPresenter> implements PhoneLoginView {


    /**
     * Trimmed text of the phone field, rewritten on every edit by the watcher, and passed to
     * `sendCode` and `login`.
     */
    public String phone = "";

    /**
     * Trimmed SMS code, written by `onCodeTextChanged` and passed to `login`.
     */
    public String code = "";

    /**
     * True from `onCodeSent` until `resetCodeButton` or `onCodeRequestFailed`, and it stops the
     * phone watcher from re-enabling the get-code button mid-countdown.
     */
    public boolean countingDown;
    /**
     * Handle of the running countdown, disposed in `onDestroy`.
     */
    public Disposable disposable;

    @Override
    public int getStatusBarColor() {
        return R.color.trans;
    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_phone;
    }

    @Override
    public PhoneLoginPresenter createPresenter() {
        return new PhoneLoginPresenter();
    }
    public class PhoneLoginClickHandler{
        public void onClick(View view){
            // Repeated fast clicks are dropped here, before any branch runs.
            if (AntiShakeUtils.isInvalidClick(view))return;
            if (view.getId() == R.id.login) {
                presenter.login(phone, code);
            } else if (view.getId() == R.id.getCode) {
                // The number is checked before any request. The button is disabled before
                // `sendCode` so no second request goes out while one is pending. Across this
                // class, the bold typeface marks the enabled button and the normal typeface marks
                // the disabled one.
                if (!TextUtil.isMobileNO(phone)) {
                    showToast("请输入正确的手机号");
                }else{
                    binding.getCode.setEnabled(false);
                    binding.getCode.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    presenter.sendCode(phone);
                }
            }else if (view.getId() == R.id.back_side_phone) {
                finish();
            }else if (view.getId() == R.id.delect_phone) {
                binding.phoneEdit.setText("");
            }
        }
        /**
         * Login needs both fields full: with the length limits of 11 and 6, an 11-digit phone and
         * a 5-digit code keep the button disabled.
         */
        public void onCodeTextChanged(Editable editable){
            code = editable.toString().trim();
            binding.login.setEnabled(phone.length() >= 11 && code.length() >= 6);
        }
    }
    @Override
    public void onLoginSuccess(LoginModel loginModel) {
        // Stores the login response and clears the activity stack, then picks the next page. That
        // is the VIP guide page when the config's VIP page state is non-zero and the user is not a
        // VIP, otherwise the main page.
        AppUtil.saveLoginResponse(loginModel);
        AppExitHelper.finishAllActivities();
        if (AppUtil.config().getConfigVo().getVipPageState()!=0&&!AppUtil.isVip()){
            ARouter.getInstance().build("/login_vip/vip").withInt("router_param_vip_type", VipType.guide.getValue()).navigation();
        }else {
            ARouter.getInstance().build("/app/main").navigation(PhoneLoginActivity.this);
        }
    }

    @Override
    public void onCodeVerifyFailed() {
        showToast("验证码错误！！！");
        binding.codeEdit.setText("");
    }

    @Override
    public void onCodeSent() {
        countingDown = true;
        startCountdown();
    }

    @Override
    public void onCodeRequestFailed() {
        // A failed code request leaves no countdown, so the flag is cleared and the button is
        // restored at once.
        countingDown = false;
        binding.getCode.setEnabled(true);
        binding.getCode.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
    }

    public final void setupInputListeners() {
        // These caps also fix the lengths tested on the login and get-code buttons, which makes
        // ">= 11" and ">= 6" mean exactly full.
        LimitEditLengthUtil.limitEditLen(this, binding.phoneEdit, 11, "手机号");
        LimitEditLengthUtil.limitEditLen(this, binding.codeEdit, 6, "验证码");
        binding.phoneEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // only numbers starting with "1" are accepted, anything else is cut back to the first digit
                if (s.toString().trim().length() > 1 && !s.toString().trim().startsWith("1")) {
                    showToast("手机号码不合法");
                    binding.phoneEdit.setText(s.subSequence(0, 1));
                    binding.phoneEdit.setSelection(1);
                }
                // Read from the field: setText above gives it a new buffer, and s keeps the cut text.
                phone = binding.phoneEdit.getText().toString().trim();

                // For example, ten digits, or eleven during a countdown, leave the button
                // disabled.
                if ((phone.length()>= 11)&& !countingDown) {
                    binding.getCode.setEnabled(true);
                    binding.getCode.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                } else {
                    binding.getCode.setEnabled(false);
                    binding.getCode.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                }
            }
        });
    }
    @Override
    public void init(){
        super.init();
        // The handler is bound through data binding before the listeners are set up.
        binding.setHandler(new PhoneLoginClickHandler());
        TranslateDao.init(this);

        binding.agreementText.setText(ContentParse.getRichText(this,
                "我已阅读并同意" +
                        "[jump=3 ext=0 colorType=0]《用户协议》[/jump]" +
                        "[jump=4 ext=0 colorType=0]《隐私政策》[/jump]" +
                        "[jump=5 ext=0 colorType=0]《个人信息清单》[/jump]" +
                        "[jump=6 ext=0 colorType=0]《第三方信息共享清单及SDK目录》[/jump]"
                        +   "以及" +
                        "[jump=7 ext=0 colorType=0]《儿童隐私政策》[/jump]"
                ,false,R.color.appColor));
        // Without LinkMovementMethod, the clickable spans in the agreement text would not respond
        // to taps.
        binding.agreementText.setMovementMethod(LinkMovementMethod.getInstance());
        setupInputListeners();

    }

    public final void startCountdown() {
        // Emits 0 to 59 once a second, the first at once, so the label reads 60 down to 1. When
        // the range completes, `resetCodeButton` runs. Both scheduler calls use the main thread
        // because the callbacks touch views.
        disposable = Flowable.intervalRange(0, 60, 0, 1, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(this::updateCountdownText)
                .doOnComplete(this::resetCodeButton)
                .subscribe();
    }

    private void updateCountdownText(Long count) {
        binding.getCode.setText(getString(R.string.countdown, 60 - count));
    }

    private void resetCodeButton() {
        countingDown = false;
        binding.getCode.setText(getString(R.string.get_code));
        binding.getCode.setEnabled(true);
        binding.getCode.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
    }




    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing stops pending ticks from touching the binding after the activity is destroyed.
        if (disposable != null) {
            disposable.dispose();
        }
    }

    @Override
    public boolean isSwipeBackEnabled() {
        return true;
    }



}
