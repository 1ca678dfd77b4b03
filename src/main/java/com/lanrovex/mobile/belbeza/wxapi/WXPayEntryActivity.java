/*
 * Receives WeChat Open SDK callbacks that come back after a payment or a mini program launch.
 * onCreate and onNewIntent each pass the incoming intent to an IWXAPI, and the SDK then calls
 * onReq or onResp on this activity. onResp shows a payment result tip and closes the screen.
 */
package com.lanrovex.mobile.belbeza.wxapi;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.lanrovex.mobile.belbeza.R;
import com.draleno.module.common.base.BaseActivity;
import com.draleno.module.common.utils.ActivityUtils;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXPayEntryActivity extends BaseActivity implements IWXAPIEventHandler {

    public IWXAPI wxApi;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pay_results);
        // wxApi must exist before handleIntent runs here, and onNewIntent reuses the same instance
        // for later intents.
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        // handleIntent reads the SDK data out of the launching intent and calls back onReq or
        // onResp on this handler.
        wxApi.handleIntent(getIntent(), WXPayEntryActivity.this);
    }


    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return this newer intent instead of the one from
        // onCreate.
        setIntent(intent);
        wxApi.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp baseResp) {
        new StringBuilder().append("onPayFinish, errCode = ").append(baseResp.errCode);

        // Only pay responses show a tip: errCode 0 shows the success tip, and any other code shows
        // the failure tip.
        if (baseResp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {

            if (baseResp.errCode == 0) {
                ActivityUtils.showTip("支付成功！", false);
            } else {
                ActivityUtils.showTip("支付失败！", false);
            }
        }
        if (baseResp.getType() == ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM) {
            WXLaunchMiniProgram.Resp launchMiniProResp = (WXLaunchMiniProgram.Resp)baseResp;
        }
        // finish runs for every response type, so the activity closes once the SDK has answered.
        finish();
    }
}
