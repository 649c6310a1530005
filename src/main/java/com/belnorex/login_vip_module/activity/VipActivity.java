/*
 * Shows VIP membership combos and payment methods, and opens an order for the selected pair. It
 * also handles the payment result delivered on EventBus. `init` injects `vipType` first, because
 * the back-icon visibility depends on it, then registers for events, wires both grids and asks the
 * presenter for combos, which arrive in `onComboListLoaded`. Commit goes through
 * `presenter.createOrder`, `startPayment` hands the chosen method to PayManager, and a result code
 * of 0 triggers `queryPayResult`. Where back and a successful payment lead depends on `vipType`
 * and the config's VIP page state.
 */
package com.belnorex.login_vip_module.activity;

import android.text.method.LinkMovementMethod;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.belnorex.base.common.BaseApplication;
import com.belnorex.base.common.activity.BaseMvpActivity;
import com.belnorex.base.model.VipComboModel;
import com.belnorex.base.utils.AntiShakeUtils;
import com.belnorex.base.utils.AppUtil;
import com.belnorex.base.utils.ContentParse;
import com.belnorex.base.utils.GridSpacingDecoration;
import com.belnorex.base.utils.ScreenUtil;
import com.belnorex.base.utils.SpacesItemDecoration;
import com.belnorex.base.utils.SystemUtil;
import com.belnorex.login_vip_module.R;
import com.belnorex.login_vip_module.adapter.PayWayAdapter;
import com.belnorex.login_vip_module.adapter.VipComboAdapter;
import com.belnorex.login_vip_module.databinding.ActivityVipBinding;

import vip.VipDialog;

import java.util.List;

import constant.VipType;

import vip.VipPresenter;
import vip.VipView;

import core.AppExitHelper;

import dialog.ConfirmDialog;

import event.PayResultCallback;

import pay.PayManager;

import org.greenrobot.eventbus.EventBus;

/**
 * 会员 付费页面
 */

@Route(path = "/login_vip/vip")
public class VipActivity extends BaseMvpActivity<ActivityVipBinding, VipView, VipPresenter> implements VipView {
    /**
     * True only for the two channel values tested in `init`. Only then is the agreement checkbox
     * shown and required before an order is created.
     */
    public boolean restrictedChannel = false;
    @Autowired(name = "router_param_vip_type")
    public int vipType;

    public VipComboAdapter comboAdapter;
    public PayWayAdapter payWayAdapter;
    @Override
    public int getStatusBarColor() {
        return R.color.trans;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_vip;
    }

    @Override
    public VipPresenter createPresenter() {
        return new VipPresenter();
    }

    public class VipActionHandler{
        public void onClick(View view) {
            if (AntiShakeUtils.isInvalidClick(view)) return;
            if (view.getId() == R.id.commit) {
                // On the restricted channels, an unchecked agreement shows the confirm dialog
                // instead of creating the order.
                if (restrictedChannel && !(binding.agreementCheck.isChecked())) {
                    createAgreementDialog().show();
                }else {
                    presenter.createOrder( payWayAdapter.getSelectedItem(), comboAdapter.getSelectedItem().getItemId());
                }
            }else if(view.getId() == R.id.mBackIv){
                handleBackPress();
            }
        }

        public final ConfirmDialog createAgreementDialog() {
            ConfirmDialog paymentDialog = new ConfirmDialog(VipActivity.this,
                    "温馨提示",
                    "       为了更好地保障您的权益，请认真阅读并同意[jump=8 ext=0 colorType=0]《会员服务协议》[/jump] 后进行支付",
                    "放弃支付", "同意并继续"
            );
            // Choosing continue ticks the checkbox, which shows the checked icon and hides the
            // hint, and then creates the same order as the commit button. Choosing cancel only
            // dismisses the dialog.
            paymentDialog.setBtnClickListener(isContinue -> onAgreementDialogResult(paymentDialog, isContinue));
            return paymentDialog;
        }

        private void onAgreementDialogResult(ConfirmDialog dialog, boolean isContinue) {
            if (!isContinue) {
                dialog.dismiss();
            }else {
                binding.agreementCheck.setChecked(true);
                presenter.createOrder(payWayAdapter.getSelectedItem(), comboAdapter.getSelectedItem().getItemId());
            }
        }
    }
    @Override
    public void init() {
        ARouter.getInstance().inject(this);
        // The pay result arrives on EventBus (OnPayResultCallback) until the page is destroyed.
        EventBus.getDefault().register(this);
        binding.setHandler(new VipActionHandler());
        // The back icon is hidden exactly when `handleBackPress` would close every activity, which
        // is a guide opening with VIP page state 1.
        binding.mBackIv.setVisibility(vipType == VipType.guide.getValue() && AppUtil.config().getConfigVo().getVipPageState() == 1 ? View.GONE : View.VISIBLE);
        presenter.loadVipCombos();
        binding.comboRecycler.setLayoutManager(new GridLayoutManager(this, 3));
        binding.comboRecycler.addItemDecoration(new SpacesItemDecoration(ScreenUtil.dip2px(this, 20), 0));
        comboAdapter = new VipComboAdapter();
        binding.comboRecycler.setAdapter(comboAdapter);

        binding.payWayRecycler.setLayoutManager(new GridLayoutManager(this, 2));
        binding.payWayRecycler.addItemDecoration(new GridSpacingDecoration(this, 2, 10, 50));
        payWayAdapter = new PayWayAdapter();
        binding.payWayRecycler.setAdapter(payWayAdapter);

        // The non-member label gives the commit button the continue text, and any other label gets
        // the expiry suffix added.
        if (AppUtil.getVipBtText().equals("开通会员")){
        binding.commit.setText("继续");}
        else {
        binding.commit.setText(AppUtil.getVipBtText()+"到期");
        }

        binding.agreementText.setText(ContentParse.getRichText(this,
                "开通前请仔细阅读并同意[jump=8 ext=0 colorType=0]《会员服务协议》[/jump]" +
                "本应用不提倡未成年支付，用户须确认自己具有完全民事行为能力，或已年满18周岁。",
                false,R.color.color_3));
        binding.agreementText.setMovementMethod(LinkMovementMethod.getInstance());

        binding.agreementCheck.setOnCheckedChangeListener(this::updateAgreementHint);

        // replaces the listener set just above
        binding.agreementCheck.setOnCheckedChangeListener(this::updateProCheckIcon);
        // The app's meta-data value selects the restricted channel. The agreement text shown above
        // is then replaced, or the agreement row and hint are hidden.
        String string = SystemUtil.getAppMetaData(BaseApplication.getInstance());
        restrictedChannel = string.equals("huawei")||string.equals("oppo");
        if (restrictedChannel){
            binding.agreementText.setText(ContentParse.getRichText(this,
                    "我已阅读并同意[jump=8 ext=0 colorType=0]《会员服务协议》[/jump]" +
                            "本应用不提倡未成年支付，用户须确认自己具有完全民事行为能力，或已年满18周岁。",
                            false,R.color.appColor));
            binding.agreementText.setMovementMethod(LinkMovementMethod.getInstance());
        }else {
            binding.agreementLayout.setVisibility(View.GONE);
            binding.agreementHint.setVisibility(View.GONE);
        }
    }
    /**
     * INVISIBLE, rather than GONE, keeps the hint's space, so the layout does not shift when the
     * box is ticked.
     */
    private void updateProCheckIcon(CompoundButton buttonView, boolean isChecked) {
        if (isChecked){
            binding.agreementHint.setVisibility(View.INVISIBLE);
            binding.proCheckIcon.setImageResource(R.mipmap.icon_pro_checked);
        }else {
            binding.agreementHint.setVisibility(View.VISIBLE);
            binding.proCheckIcon.setImageResource(R.mipmap.icon_pro_checked_uncheck);
        }

    }
    public final void handleBackPress() {
        // Back first offers a VipDialog when the static `shown` flag is false and the advert
        // switch reports VIP. Otherwise a guide opening either exits, with state 1, or goes to
        // main, and any other opening just finishes.
        if (!VipDialog.shown
                && AppUtil.advertModel.getSwitchVo().isHasVip()) {
            new VipDialog(VipActivity.this).showDialog(true);
        } else if (vipType == VipType.guide.getValue()) {
            if (AppUtil.config().getConfigVo().getVipPageState()==1){
                AppExitHelper.finishAllActivities();
            }else {
                navigateToMain();
            }
        } else {
            finish();
        }
    }
    public final void navigateToMain() {
        // The stack is cleared before main is opened, so back from main does not return here.
        AppExitHelper.finishAllActivities();
        ARouter.getInstance().build("/app/main").navigation();
    }

    private void updateAgreementHint(CompoundButton buttonView, boolean isChecked) {
        binding.agreementHint.setVisibility(isChecked ? View.INVISIBLE : View.VISIBLE);
    }

    @Override
    public void onComboListLoaded(List<VipComboModel> vipComboModelList) {
        comboAdapter.setList(vipComboModelList);
    }

    @Override
    public void startPayment(String payType) {
        PayManager.getInstance().pay(this, payType, payWayAdapter.getSelectedItem());
    }

    @org.greenrobot.eventbus.Subscribe()
    public void OnPayResultCallback(PayResultCallback resultCallback) {
        // Code 0 shows the success toast and asks the presenter to confirm the payment, and codes
        // -1 (failed) and -2 (canceled) each show two toasts. Any other code is ignored.
        switch (resultCallback.getResultCode()) {
            case 0:
                showToast(this.getString(R.string.payment_successful));
                presenter.queryPayResult();
                break;
            case -1:
                showToast(this.getString(R.string.payment_failed));
                showToast(this.getString(R.string.failed_to_activate_membership));
                break;
            case -2:
                showToast(this.getString(R.string.payment_canceled));
                showToast(this.getString(R.string.failed_to_activate_membership));
                break;
            default:
                break;
        }

    }
    @Override
    public void onPaySuccess() {
        showToast(this.getString(R.string.payment_successful));
        // These are two separate `if` statements, so a guide opening also reaches the second check
        // after navigating to main.
        if (vipType==VipType.guide.getValue()){
            navigateToMain();
        }
        if (vipType == VipType.unlock.getValue()) {
            finish();
        } else {
            binding.commit.setText(AppUtil.getVipBtText() + "到期");
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 处理返回键
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            // Consuming the key stops the default back handling from finishing the page, so all
            // back paths go through `handleBackPress`.
            handleBackPress();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
    @Override
    protected void onDestroy() {
        // Pairs with the `register` call in `init`, so no pay events are delivered to a destroyed
        // activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public boolean isImmersive() {
        return true;
    }

    @Override
    public boolean isSwipeBackEnabled() {
        return true;
    }
}
