/*
 * Shows a protocol web page chosen by the jumpType route extra. init injects jumpType first, then
 * titles the bar with the matching JumpEnum's description and loads the URL that ContentParse maps
 * the type to.
 */
package com.lanvevik.toen.activity;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.lanvevik.toen.R;
import com.lanvevik.toen.databinding.ActivityProtocolBinding;
import com.belnorex.base.common.activity.BaseActivity;
import com.belnorex.base.utils.ContentParse;

@Route(path = "/app/protocol_activity")
public class ProtocolActivity extends BaseActivity<ActivityProtocolBinding> {
    @Autowired(name = "jumpType")
    public int jumpType ;

    @Override
    public int getLayoutId() {
        return R.layout.activity_protocol;
    }

    @Override
    public View getTitleBarView() {
        return binding.titleBar;
    }

    @Override
    public void init(){
        // Without this call jumpType would still be 0 when the title and URL are built below.
        ARouter.getInstance().inject(this);
        binding.titleBar.setTitle(getTitleText());
        binding.webView.loadUrl(ContentParse.getProtocolUrl(jumpType));
    }

    public final String getTitleText(){
       // When getType finds no match and returns null, the title falls back to 协议.
       ContentParse.JumpEnum jumpEnum = ContentParse.JumpEnum.getType(jumpType);
       if(jumpEnum !=null){
           return jumpEnum.getDesc();
       }
       return "协议";
    }

}
