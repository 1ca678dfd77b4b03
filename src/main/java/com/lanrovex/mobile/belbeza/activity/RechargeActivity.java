/*
 * Runs a charging-card purchase screen. It shows the account balance, lets the user pick a preset
 * amount or type one, choose a payment method and accept an agreement, then requests a pre-payment
 * order and hands payment off. onCreate wires the views and asks the server for the payment route,
 * which fills the method list through showPayMethods, and onResume refreshes the balance. The pay
 * button checks money, pay_method and the checkbox before applyPrePay stores payNumber, launches a
 * WeChat mini program or RechargeIntentActivity, and opens a confirm dialog whose buttons call
 * queryPayStatus. Shared fields carry state between these asynchronous steps.
 */
package com.lanrovex.mobile.belbeza.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.utils.NavigationUtils;
import com.lanrovex.mobile.belbeza.utils.TextFormatUtil;
import com.lanrovex.mobile.belbeza.util.UserSession;
import com.draleno.module.common.base.BaseActivity;
import com.draleno.module.common.base.dialog.LoadingDialog;
import com.draleno.module.common.utils.TrackUtils;
import com.draleno.module.rpc.BelbeZaNewApi;
import com.draleno.module.rpc.response.LanrovexApiBase;
import com.draleno.module.rpc.response.huilianapi.CashierInfoEntry;
import com.draleno.module.rpc.response.huilianapi.PayMethodsEntry;
import com.draleno.module.rpc.response.huilianapi.PrePayStatusEntry;
import com.belbeza.baseview.CommonDialog;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import api.RpcManager;

import app.adapter.PayMethodAdapter;

import callback.ApiCallback;

import app.charge.model.AccountBalance;

import app.toast.ToastUtils;

import dialog.PaymentSuccessDialog;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

/**
 * 充电卡购买页面
 */
public class RechargeActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Account type matched in the balance response to pick out the recharge part of the balance.
     */
    public static final String TYPE_CHARGE = "CHARGE";

    /**
     * Six preset amount buttons filled in onCreate; onClick reads the chosen amount from the
     * clicked button's tag as a String.
     */
    public Button[] buttons;
    public TextView tv_balance;
    public Button button;
    /**
     * Free-form amount input; typing a non-empty value deselects every preset button and
     * overwrites money.
     */
    public EditText et_money;

    //当前选中或输入的金额
    public String money;
    public CheckBox ck_agreement;
    /**
     * Pre-pay spinner; it is non-null only while shown, so showPrePayLoading creates at most one
     * and dismissPrePayLoading resets it.
     */
    public LoadingDialog loadingDialog;
    public ListView listView;
    /**
     * 支付通道
     **/
    public String pay_channel;
    /*充值余额*/
    public String chargeAmount;
    /*充值送礼*/
    public String giftAmount;
    /*支付方式列表*/
    public List<PayMethodsEntry> list = new ArrayList<>();
    /**
     * Rebuilt on every showPayMethods call; its click listener leaves exactly one method checked.
     */
    public PayMethodAdapter payMethodAdapter;
    /**
     * Sent as the terminal type argument of the prePayApply request.
     */
    public static final String TERMINAL_TYPE = "Android";
    public static final String CARD_NAME = "\u661f\u9014\u5145\u7535\u5361";
    /*prePayNumber 支付单号*/
    public String payNumber;
    /*userType 用户类型*/
    public String userType;
    /**
     * Intent extra key that carries the pre-pay URL to RechargeIntentActivity.
     */
    public static final String EXTRA_HTML_CODE = "htmlcode";
    /*微信支付*/
    public static final String TYPE_CHARGE_WX = "CHARGE_WX";


    @Override
    public boolean hasTitle() {
        return true;
    }


    /**
     * The intent carries no extras, so the screen opens with no amount or payment method chosen.
     */
    public static Intent createIntent(Activity context) {
        return new Intent(context, RechargeActivity.class);
    }

    /**
     * 重置按钮状态
     */
    public final void resetMoneyButtons() {
        for (Button btn : buttons) {
            btn.setSelected(false);
        }
    }

    /**
     * Closes both the base loading indicator and the pre-pay dialog, so queryPayStatus's error
     * path clears whichever one is showing.
     */
    @Override
    public void dismissLoading() {
        super.dismissLoading();
        dismissPrePayLoading();
    }

    /**
     * The null check makes repeat calls harmless, and nulling the field lets showPrePayLoading
     * create a fresh dialog next time.
     */
    public final void dismissPrePayLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recharge);
        setTitle("充电卡购买");

        // onClick matches buttons by view id, so the order of this array has no effect on which
        // amount is chosen.
        buttons = new Button[6];
        buttons[0] = (Button) findViewById(R.id.btn_money1);
        buttons[1] = (Button) findViewById(R.id.btn_money2);
        buttons[2] = (Button) findViewById(R.id.btn_money3);
        buttons[3] = (Button) findViewById(R.id.btn_money4);
        buttons[4] = (Button) findViewById(R.id.btn_money5);
        buttons[5] = (Button) findViewById(R.id.btn_money6);

        tv_balance = (TextView) findViewById(R.id.tv_balance);
        et_money = (EditText) findViewById(R.id.et_money);
        listView = (ListView) findViewById(R.id.listView);

        button = (Button) findViewById(R.id.btn_start_charge);
        button.setOnClickListener(this);

        findViewById(R.id.tv_agreement).setOnClickListener(this);
        //监听输入金额值
        et_money.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text does not reset the buttons, so clearing the field from code keeps a
                // preset selection visible.
                if (s.length() > 0) {
                    resetMoneyButtons();
                }
                money = s.toString();

                //如果 money>0  并且 money 小数点 存在，小数点位数>2 ，截取小数点之后两位小数
                if (money.length() > 0 && money.contains(".") && money.length() - money.indexOf(".") > 3) {
                    money = money.substring(0, money.indexOf(".") + 3);
                    et_money.setText(money);
                    et_money.setSelection(money.length());   //每完成一次输入，光标都重新定位到文本框的最后

                }
                // May set money to null when the text is not a valid number.
                checkMoney();
            }
        });
        for (Button btn : buttons) {
            btn.setOnClickListener(this);
        }

        ck_agreement = (CheckBox) findViewById(R.id.ck_agreement);
        // Toggling the agreement runs the amount check again on whatever money currently holds.
        ck_agreement.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                checkMoney();
            }
        });
        //查询当前 支付通道
        queryPayRoute(null);
    }

    /**
     * Sets the ListView's height to the summed height of all its rows plus dividers, so every row
     * is laid out at once rather than scrolled inside the list. Both values of flag read the same
     * adapter.
     */
    public static void setListViewHeight(ListView listView, int flag) {
        //获取ListView对应的Adapter
        Adapter listAdapter = null;
        if (flag == 1) {
            listAdapter = listView.getAdapter();
        } else {
            listAdapter = listView.getAdapter();
        }

        if (listAdapter == null) {
            // pre-condition
            return;
        }

        int totalHeight = 0;
        // Each row is inflated through getView with no recycled view. It is then measured with
        // unspecified size specs (0), so it reports its natural height.
        for (int i = 0, len = listAdapter.getCount(); i < len; i++) { //listAdapter.getCount()返回数据项的数目
            View listItem = listAdapter.getView(i, null, listView);
            listItem.measure(0, 0);  //计算子项View 的宽高
            totalHeight += listItem.getMeasuredHeight();  //统计所有子项的总高度
        }

        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // Example: three rows of 60px with a 2px divider give 180 + 2 × (3 − 1) = 184.
        params.height = totalHeight + (listView.getDividerHeight() * (listAdapter.getCount() - 1));
        listView.setLayoutParams(params);
    }

    @Override
    public void onResume() {
        super.onResume();
        //查询当前账户余额
        queryAccountBalance(this);
    }

    /**
     * Both buttons run the same status query on payNumber. The button the user picks does not
     * change the result; the server's pay status decides it.
     */
    private void showPayConfirmDialog() {
        new CommonDialog.CommonDialogBuilder(this)
                .setCancelText("未完成支付")
                .setConfirmText("已完成付款")
                .setTitle("支付确认")
                .setMessage("如支付遇到问题或长时间未跳转，建议您选择其他付款方式")
                .setCancelListener(new CommonDialog.OnPositiveListener() {
                    @Override
                    public void onNegativeClick(String title, CommonDialog alertDialog) {
                        queryPayStatus(payNumber);
                    }
                })
                .setConfirmListener(new CommonDialog.DialogClickListener() {
                    @Override
                    public void onPositiveClick(String content, CommonDialog alertDialog) {
                        queryPayStatus(payNumber);
                    }
                })
                .show();
    }

    /**
     * 申请预支付单并发起支付
     */
    public void applyPrePay(String payAmount) {
        // Success stores payNumber and starts payment. An error response or missing data only
        // shows a toast, and a network error closes the spinner.
        ApiCallback apiCallback = new ApiCallback<LanrovexApiBase<PrePayStatusEntry>>(this) {

            @Override
            public void onError(Call<LanrovexApiBase<PrePayStatusEntry>> call, boolean status) {
                super.onError(call, status);
                dismissPrePayLoading();
            }

            @Override
            public void onSuccess(@NonNull LanrovexApiBase<PrePayStatusEntry> response) {
                if (!response.isError()) {
                    if (response.getData() != null) {
                        payNumber = response.getData().getPrePayNumber();

                        //微信支付
                        if ("WX_WECHAT".equals(pay_method)) {
                            IWXAPI api = WXAPIFactory.createWXAPI(RechargeActivity.this, "YOUR_WECHAT_APP_ID");
                            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                            req.userName = "YOUR_MINI_PROGRAM_ID"; // 填小程序原始id
                            // The mini program page receives the pre-pay number, the amount and
                            // the session token as query parameters.
                            req.path = "pages/payment/payment" + "?prePayNumber=" + payNumber + "&payAmount=" + payAmount + "&app_stoken=" + UserSession.getInstance().getApp_stoken();//拉起小程序页面的可带参路径
                            req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
                            api.sendReq(req);
                        } else { //其他支付方式
                            // Every other method opens the server-supplied pre-pay URL in
                            // RechargeIntentActivity.
                            Intent mainIntent = new Intent(RechargeActivity.this, RechargeIntentActivity.class);
                            mainIntent.putExtra(EXTRA_HTML_CODE, response.getData().getPrePayUrl());
                            mainIntent.putExtra("fromActivity", "PayMoneyActivity");
                            startActivity(mainIntent);
                        }
                        // Shown right after payment is handed off, so the user can trigger the
                        // status check on returning to this screen.
                        showPayConfirmDialog();

                    } else {
                        ToastUtils.showToast(response.getMessage());
                    }
                } else {
                    ToastUtils.showToast(response.getMessage());
                }

            }
        };

        // The spinner is shown before the request is queued; the onError path closes it.
        showPrePayLoading();
        // payAmount fills three argument slots; pay_channel comes from the latest route query.
        RpcManager.getApi(BelbeZaNewApi.class).prePayApply(UserSession.getInstance().getApp_stoken(), userType, TERMINAL_TYPE, payAmount, payAmount, payAmount, pay_method, pay_channel).enqueue(apiCallback);
    }

    /**
     * 查询当前账户余额
     */
    public final void queryAccountBalance(final Activity activity) {
        // Total balance is the CHARGE amount plus the CHARGE_GIFT amount, summed through
        // TextFormatUtil.add3.
        ApiCallback<LanrovexApiBase<List<AccountBalance>>> accountCash = new ApiCallback<LanrovexApiBase<List<AccountBalance>>>(this) {
            @Override
            public void onSuccess(@NonNull LanrovexApiBase<List<AccountBalance>> response) {
                super.onSuccess(response);
                if (!response.isError() && response.getData() != null) {
                    List<AccountBalance> list = response.getData();
                    if (list.size() > 0) {
                        // If an account type appears more than once, the last matching entry wins.
                        for (int i = 0; i < list.size(); i++) {
                            if (TYPE_CHARGE.equals(list.get(i).getAccountType())) {
                                chargeAmount = list.get(i).getAmount();
                            }
                            if ("CHARGE_GIFT".equals(list.get(i).getAccountType())) {
                                giftAmount = list.get(i).getAmount();
                            }
                        }
                    }
                    // A missing or empty amount counts as 0.0. The fields persist across calls, so
                    // a response that omits a type reuses that type's earlier amount.
                    String balance = TextFormatUtil.add3(TextUtils.isEmpty(chargeAmount) ? 0.0d : Double.parseDouble(chargeAmount), TextUtils.isEmpty(giftAmount) ? 0.0d : Double.parseDouble(giftAmount)) + "";
                    if (tv_balance != null) {
                        tv_balance.setText(balance);
                    }
                } else {
                    // The toast appears only when the server sent a message, and it is shown on
                    // the activity passed in.
                    if (!TextUtils.isEmpty(response.getMessage())) {
                        Toast.makeText(activity, response.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onError(Call<LanrovexApiBase<List<AccountBalance>>> call, boolean status) {
                super.onError(call, status);
            }
        };
        // Both account types are requested in one comma-separated argument.
        RpcManager.getApi(BelbeZaNewApi.class).selectAccountAmountList(UserSession.getInstance().getApp_stoken(), "CHARGE,CHARGE_GIFT").enqueue(accountCash);
    }

    /**
     * tradeType is passed through to the route query unchanged; onCreate passes null.
     */
    public final void queryPayRoute(String tradeType) {
        ApiCallback apiCallback = new ApiCallback<LanrovexApiBase<CashierInfoEntry>>(this) {

            @Override
            public void onError(Call<LanrovexApiBase<CashierInfoEntry>> call, boolean status) {
                super.onError(call, status);

            }

            @Override
            public void onSuccess(@NonNull LanrovexApiBase<CashierInfoEntry> response) {
                super.onSuccess(response);
                if (!response.isError()) {
                    if (response.getData() != null) {
                        // When data is null nothing is shown and no toast appears, so the method
                        // list stays empty.
                        showPayMethods(response.getData());
                    }
                } else {
                    ToastUtils.showToast(response.getMessage());
                }
            }
        };
        RpcManager.getApi(BelbeZaNewApi.class).queryPayRouteByTerminalType(UserSession.getInstance().getApp_stoken(),
                tradeType, null, "belbeza_android", "belbeza_charge").enqueue(apiCallback);
    }

    /**
     * 查询支付状态
     *
     * @param prePayNumber
     */
    public final void queryPayStatus(String prePayNumber) {
        // Uses the base class's loading indicator rather than the pre-pay dialog; the error path
        // closes both through dismissLoading.
        showLoadingDialog();
        ApiCallback apiCallback = new ApiCallback<LanrovexApiBase<PrePayStatusEntry>>(this) {
            @Override
            public void onError(Call<LanrovexApiBase<PrePayStatusEntry>> call, boolean status) {
                super.onError(call, status);
                dismissLoading();
            }

            @Override
            public void onSuccess(@NonNull LanrovexApiBase<PrePayStatusEntry> response) {
                super.onSuccess(response);
                if (!response.isError() && response.getData() != null) {
                    // Only the status "1" counts as paid; any other value shows the not-completed
                    // toast.
                    if ("1".equals(response.getData().getPayStatus())) {
                        // The success dialog shows the amount currently held in money.
                        PaymentSuccessDialog dialog = new PaymentSuccessDialog(RechargeActivity.this, money, "支付成功");
                        dialog.setOnConfirmListener(() -> {
                        });
                        dialog.getWindow().setGravity(Gravity.BOTTOM);
                        dialog.show();
                    } else {
                        ToastUtils.showToast("未完成支付");
                    }
                } else {
                    ToastUtils.showToast(response.getMessage());
                }
            }
        };

        RpcManager.getApi(BelbeZaNewApi.class).selectPrePayStatus(
                UserSession.getInstance().getApp_stoken(), prePayNumber).enqueue(apiCallback);
    }

    /**
     * Returns nothing; callers rely on the side effect alone. For example, "12." parses and stays,
     * while "." alone fails and money becomes null, so the pay button then asks for an amount.
     */
    public final void checkMoney() {
        // An amount is parsed only when it is non-empty and the agreement is checked. A format
        // error clears the amount.
        if (!TextUtils.isEmpty(money)) {
            if (ck_agreement.isChecked()) {
                try {
                    Double.parseDouble(money);
                } catch (Exception e) {
                    //金额格式无效时清空金额
                    money = null;
                }
            }
        }
    }

    /**
     * Each call replaces the channel, the method list and the adapter, then resizes the list to
     * fit its rows.
     */
    public final void showPayMethods(CashierInfoEntry payTypeBean) {
        pay_channel = payTypeBean.getPayChannel();
        list = payTypeBean.getPayMethods();
        payMethodAdapter = new PayMethodAdapter(this, list);
        listView.setAdapter(payMethodAdapter);
        setListViewHeight(listView, 1);
        payMethodAdapter.setOnPayMethodClickListener(new PayMethodAdapter.OnPayMethodClickListener() {
            @Override
            public void onPayMethodClick(PayMethodsEntry payMethodItem) {
                // The method and user type are recorded on every click, before the checked state
                // changes.
                pay_method = payMethodItem.getPayMethod();
                userType = payMethodItem.getUserType();
                // The loop below checks every item whose method equals the clicked one and
                // unchecks the rest, so the clicked method ends up checked whatever this toggle
                // did.
                if (payMethodItem.isChecked()) {
                    payMethodItem.setChecked(false);
                } else {
                    payMethodItem.setChecked(true);
                }
                for (int i = 0; i < payMethodAdapter.getCount(); i++) {
                    if (payMethodItem.getPayMethod().equals(payMethodAdapter.getData().get(i).getPayMethod())) {
                        payMethodAdapter.getData().get(i).setChecked(true);
                    } else {
                        payMethodAdapter.getData().get(i).setChecked(false);
                    }
                }
                payMethodAdapter.notifyDataSetChanged();

            }
        });
    }

    /**
     * Set only by clicking an item in the method list; while it is empty, the pay button refuses
     * to proceed.
     */
    public String pay_method;


    /**
     * The null check stops a second spinner from stacking on one that is already showing.
     */
    public final void showPrePayLoading() {
        if (loadingDialog == null)
            loadingDialog = new LoadingDialog.Builder(RechargeActivity.this).message("请稍候").show();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id != R.id.btn_start_charge) {
            if (id != R.id.tv_agreement) {
                switch (id) {
                    case R.id.btn_money1:
                    case R.id.btn_money2:
                    case R.id.btn_money3:
                    case R.id.btn_money4:
                    case R.id.btn_money5:
                    case R.id.btn_money6:
                        resetMoneyButtons();
                        v.setSelected(true);
                        // Clearing the field runs the text watcher first, which sets money to "";
                        // the tag is assigned afterwards so the preset amount overwrites that
                        // value.
                        et_money.setText("");
                        money = (String) v.getTag();
                        checkMoney();
                        break;
                }
            } else {
                NavigationUtils.openPageByTitle(RechargeActivity.this, "充电卡购买协议");
            }
        } else {
            // The tracking event fires on every press, before any check.
            TrackUtils.getInstance().trackEvent("Charging_Recharge_Pay_Ck");
            //确认支付
            if (TextUtils.isEmpty(money)) {
                ToastUtils.showToast("请选择或填写购买金额");
            } else if (TextUtils.isEmpty(pay_method)) {
                ToastUtils.showToast("请选择支付方式");
            } else if (ck_agreement.isChecked()) {
                applyPrePay(money);
            } else {
                ToastUtils.showToast("请阅读并同意充电卡购买协议");
            }
        }
    }
}
