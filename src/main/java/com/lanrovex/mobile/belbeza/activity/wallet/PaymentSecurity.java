/*
 * Shows a payment-security menu with a change-password row and a forgot-password row. On opening
 * it asks the server whether a trade password has been set. initView picks the title from the
 * "type" extra, then checkPaySetupAndBind sends the query unless the cached "setpaypsw" flag is
 * already true. The EventBus subscriber receives the answer, stores the flag and, if no password
 * exists, offers to start the set-password flow. The activity is registered with EventBus only
 * from onStart to onStop, so answers reach it only while it is started.
 */
package com.lanrovex.mobile.belbeza.activity.wallet;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.Nullable;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.util.NetworkChecker;
import com.lanrovex.mobile.belbeza.util.UserSession;
import com.draleno.module.common.PreferenceHelper;
import com.draleno.module.common.base.BaseActivity;
import com.draleno.module.common.base.dialog.DialogBuilder;
import com.draleno.module.common.base.dialog.LoadingDialog;
import com.draleno.module.common.utils.StringUtils;
import com.draleno.module.common.utils.ToastUtils;
import com.draleno.module.rpc.ApiClient;
import com.draleno.module.rpc.MyWalletApi;
import com.draleno.module.rpc.callback.RpcCallbacks;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import sign.SignHelper;
import app.home.config.AppKeys;

public class PaymentSecurity extends BaseActivity implements View.OnClickListener {

	private static final Logger LOG = LoggerFactory.getLogger("PaymentSecurity");
	private FrameLayout updatePasswordView;
	private FrameLayout forgetPasswordView;
	/**
	 * 传入的参数类型：my_safe 表示账户安全
	 */
	private String type = "";

    @Override
    public boolean hasTitle() {
        return true;
    }

    /**
     * 标识此页面是忘记了支付密码,进入修改输入手机号码界面模式
     */
	public static final int MODE_FORGET = 2;

	@Override
	public void onStart() {
		super.onStart();
		// Paired with the unregister in onStop; a response posted while the activity is stopped
		// does not reach onResponseCallback here, so the loading dialog is not dismissed by it.
		EventBus.getDefault().register(this);
	}
	@Override
	public void onStop() {
		super.onStop();
		EventBus.getDefault().unregister(this);
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.paymentsecurity);
		initView();
	}

	private void initView() {
		Intent i = getIntent();
		type = i.getStringExtra("type");
		if (type!=null &&type.equals("my_safe")){
			setTitle("\u8d26\u6237\u5b89\u5168");
		}else {
			setTitle("\u8bbe\u7f6e\u652f\u4ed8\u5bc6\u7801");
		}
		//支付密码
		updatePasswordView=(FrameLayout)findViewById(R.id.update_password);
		//忘记支付密码
		forgetPasswordView=(FrameLayout)findViewById(R.id.forget_password);

		checkPaySetupAndBind();
	}

	private void checkPaySetupAndBind() {
		// Without a network nothing is queried and neither row gets a click listener, so taps on
		// them do nothing for the life of this screen.
		if (NetworkChecker.isNetworkAvailable((Context) this)) {
			// A cached true skips the server round-trip; false or an absent flag sends the query.
			if (!UserSession.getBoolean(this, "setpaypsw")) {
				queryTradePwdStatus();
			}
			// 设置修改密码页面点击事件
			updatePasswordView.setOnClickListener(this);
			// 设置忘记密码点击事件
			forgetPasswordView.setOnClickListener(this);
		}
	}
	private void queryTradePwdStatus() {
		// Shown before the request and dismissed only in onResponseCallback.
		showLoadingDialog();

		MyWalletApi api = ApiClient.create(MyWalletApi.class);

		String timestamp = StringUtils.getTimestamp();
		String accountnumber = UserSession.getInstance().getAccountNumber();
		String partyid = UserSession.getInstance().getPartyId();
		String appStoken = UserSession.getInstance().getAppStoken();
		String appId = "YOUR_APP_ID";

		Map<String, String> params = new HashMap<String, String>();
		params.put("timestamp", timestamp);
		params.put("accountnumber", accountnumber);
		params.put("appid", appId);
		params.put("partyid", partyid);
		params.put("app_stoken", appStoken);
		String clientdfp = PreferenceHelper.getString("sp_frms_fingerprint", "");
		params.put("clientdfp",clientdfp);
		params.put("sourcecode","0303010101");
		params.put("terminal","Android");

		// The signature is computed over every map entry, including clientdfp, sourcecode and
		// terminal, using AppKeys.SIGN_KEY.
		String sign = SignHelper.sign(params,
				AppKeys.SIGN_KEY);

		// Values are passed positionally; TradePwdResponse matches the parameter type of the
		// subscriber below, which handles the answer.
		api.selectSetTradepwd(timestamp, accountnumber, appId, partyid,
				appStoken, sign,clientdfp,"0303010101","Android")
				.enqueue(RpcCallbacks.forResponse(TradePwdResponse.class));
	}
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onResponseCallback(TradePwdResponse response) {
		LOG.info("onResponseCallback:{}", response);
		dismissLoading();

		boolean isError = false;
		if (!response.isSuccessful()) {
			isError = true;
		} else {
			String status = response.getBody().getData();
			LOG.error(status);
			// Only the exact text "false" counts as not set; any other data string stores true in
			// the else branch.
			if (status.equals("false")) {
				//“是否设置支付密码”,true：已经设置；false：没有设置
				UserSession.putBoolean(this, "setpaypsw", false);
				new DialogBuilder.ConfirmDialogBuilder(this).setMessage("\u60a8\u5c1a\u672a\u8bbe\u7f6e\u652f\u4ed8\u5bc6\u7801\uff0c\u8bf7\u7acb\u5373\u8bbe\u7f6e").setPositiveText("\u7acb\u5373\u8bbe\u7f6e")

						.setOnPositiveClickListener(new DialogBuilder.DialogClickListener() {
							@Override
							public void onClick(String id, DialogBuilder dialog) {
								Intent i = new Intent(PaymentSecurity.this,
										Setmobilepaymentpassword.class);
								Bundle bundle = new Bundle();
								bundle.putInt(
										Setmobilepaymentpassword.EXTRA_TYPE,
										Setmobilepaymentpassword.TYPE_SET_PAYMENT);//标识设输入手机页面的模式
								i.putExtras(bundle);
								startActivity(i);
								// The menu finishes after launching the set-password screen, so
								// going back from that flow does not return here.
								finish();
							}

						}).setNegativeText("\u53d6\u6d88").show();
			} else {
				UserSession.putBoolean(this, "setpaypsw", true);
			}
		}

		// For an unsuccessful response only the toast is shown and the cached flag keeps its
		// earlier value.
		if (isError) {
			ToastUtils.show(response.getErrorMessage(this), false);
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.update_password:
				Intent intent = new Intent(this, Changepassword.class);
				startActivity(intent);
				break;
			case R.id.forget_password:
				//忘记支付密码,进入修改输入手机号码界面
				Intent intent1 = new Intent(this, Setmobilepaymentpassword.class);
				Bundle bundle = new Bundle();
				bundle.putInt(
						Setmobilepaymentpassword.EXTRA_TYPE,MODE_FORGET);
				intent1.putExtras(bundle);
				startActivity(intent1);
				break;
			default:
				break;
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// A back key-down finishes the activity and returns true, so the superclass never sees
		// that event.
		if (keyCode == KeyEvent.KEYCODE_BACK
				&& event.getAction() == KeyEvent.ACTION_DOWN) {
			finish();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
}
