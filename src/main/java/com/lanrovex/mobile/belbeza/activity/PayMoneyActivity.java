/*
 * Runs a bill repayment screen. It takes the maximum repayable amount, the bill numbers and a sale
 * flag from the launching intent, and fetches incentive data that sets how much may be deducted.
 * Text watchers on the repayment and deduction fields keep the deduction limit and the payable
 * amount in step. Those values live in the shared fields amount, limit, deductAmount, payAmount
 * and switchOn, and updatePayDisplay writes the last two that are sent on. Pressing pay validates
 * the input, runs a server pre-check, then opens CashierActivity when something is left to pay, or
 * else calls preRepayment directly.
 */
package com.lanrovex.mobile.belbeza.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.utils.CacheHelper;
import com.lanrovex.mobile.belbeza.utils.SessionUtils;
import com.lanrovex.mobile.belbeza.utils.TextFormatUtil;
import com.lanrovex.mobile.belbeza.wxapi.CashierActivity;
import com.draleno.module.common.base.BaseActivity;
import com.draleno.module.rpc.BelbeZaNewApi;
import com.draleno.module.rpc.response.LanrovexApiBase;
import com.draleno.module.rpc.response.huilianapi.IncentiveEntity;
import com.draleno.module.rpc.response.huilianapi.PrePayStatusEntry;

import app.toast.ToastUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;

import event.FinishEvent;

import callback.ApiCallback;

import api.RpcManager;

import retrofit2.Call;

/**
 * 还款界面
 */
public class PayMoneyActivity extends BaseActivity {

    /**
     * View references, bound once in initView; every listener and callback below reads them, so
     * initView must run before any of them fires.
     */
    public EditText rentEdit;
    public Button payButton;
    public RelativeLayout incentiveLayout;
    public ImageView switchImage;
    public TextView incentiveBalanceText;
    public TextView limitText;
    public LinearLayout deductionLayout;
    public EditText deductEdit;
    public RelativeLayout totalLayout;
    public TextView payMoneyText;

    /**
     * money is the upper bound for the repayment field and the base for the first limit
     * calculation. billNums goes to every API call, and isSale set to true makes loadIncentive
     * take its no-incentive branch.
     */
    public String money, billNums;
    public boolean isSale;

    /**
     * amount is the last repayment text seen by the repayment watcher, with empty turned into
     * "0.00". deductAmount and payAmount are written by updatePayDisplay and read when the cashier
     * or preRepayment request is built.
     */
    public String amount;
    public String deductAmount;
    public String payAmount;


    //激励金余额
    public String balance = "0.00";
    //本次激励金限额
    public String limit = "0.00";
    //抵扣开关状态
    public boolean switchOn = true;
    //激励金信息
    public IncentiveEntity incentive = new IncentiveEntity();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initView calls findViewById, or every view lookup would
        // return null.
        setContentView(R.layout.activity_repayment);
        // Extras are read first because initView writes money into the repayment field.
        // loadIncentive runs last so that its callback finds the views already bound.
        readIntentExtras();
        initView();
        loadIncentive();
        //EventBus
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        // Unregistering pairs with the register in onCreate, so no FinishEvent reaches this
        // activity after it is destroyed.
        super.onDestroy();
        //解注册
        EventBus.getDefault().unregister(this);
    }

    @Override
    public boolean hasTitle() {
        return true;
    }

    /**
     * Any FinishEvent posted while this activity is registered finishes it. checkPreRepayment does
     * not finish the screen after starting the cashier, so this is how it closes.
     */
    @Subscribe
    public void onEventMainThread(FinishEvent e) {
        finish();
    }

    /**
     * 读取EXTRA
     */
    private void readIntentExtras() {
        // Both strings may be null when the extra is absent; later checks test money with
        // TextUtils.isEmpty before parsing it.
        money = getIntent().getStringExtra("money");
        billNums = getIntent().getStringExtra("billNums");
        // Defaults to false, so incentive deduction is offered unless the caller marks the bill as
        // a sale.
        isSale = getIntent().getBooleanExtra("isSale", false);
    }

    /**
     * 初始化控件
     */
    private void initView() {
        setTitle("还款金额");
        rentEdit = (EditText) findViewById(R.id.edt_rent);
        payButton = (Button) findViewById(R.id.btn_transfar_pay);
        incentiveLayout = (RelativeLayout) findViewById(R.id.rlayout_incentive);
        switchImage = (ImageView) findViewById(R.id.img_switch);
        incentiveBalanceText = (TextView) findViewById(R.id.tv_incentive_balance);
        limitText = (TextView) findViewById(R.id.tv_limit_amount);
        deductionLayout = (LinearLayout) findViewById(R.id.layout_deduction);
        deductEdit = (EditText) findViewById(R.id.edt_incentive_deduct);
        totalLayout = (RelativeLayout) findViewById(R.id.rlayout_total);
        payMoneyText = (TextView) findViewById(R.id.tv_pay_money);

        // The text is set before the watcher is attached, so this first fill does not run it and
        // amount stays null until the user edits the field.
        rentEdit.setText(money);
        rentEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // On an empty field amount becomes "0.00", and both limit and deduction are shown
                // as zero.
                amount = rentEdit.getText().toString();
                if (TextUtils.isEmpty(amount)) {
                    amount = "0.00";
                    deductEdit.setText("0.00");
                    limitText.setText("0.00");
                } else {
                    // An entry above money is replaced by money. That setText runs this watcher
                    // again with the capped value, so the early return leaves the rest of the work
                    // to that second pass.
                    if (!TextUtils.isEmpty(rentEdit.getText().toString()) && !TextUtils.isEmpty(money) && Double.valueOf(rentEdit.getText().toString()) > Double.valueOf(money)) {
                        ToastUtils.showToast("本次最多可还款" + money + "元");
                        rentEdit.setText(money);
                        return;
                    }
                    // Starts limit from the total cap, or "0.00", before the rate-based
                    // calculation narrows it.
                    if (incentive != null) {
                        limit = incentive.getTotalAmountLimit() != null ? String.valueOf(incentive.getTotalAmountLimit()) : "0.00";
                    }
                    if (incentive != null && incentive.getDeductionRate() != null && incentive.getTotalAmountLimit() != null) {
                        // The check uses the rate truncated to two decimals. With amount 200, rate
                        // 5 and cap 8: 200 × 0.05 = 10.00, which is above 8, so limit is the cap,
                        // 8.
                        BigDecimal compare = new BigDecimal(amount).multiply(incentive.getDeductionRate().divide(new BigDecimal(100), 2, RoundingMode.DOWN));
                        BigDecimal a2 = new BigDecimal("100");
                        if (compare.compareTo(incentive.getTotalAmountLimit()) > 0) {
                            limit = String.valueOf(incentive.getTotalAmountLimit());
                        } else {
                            // Dividing by 100 always terminates, so this untruncated product is
                            // exact. With amount 200, rate 5.5 and cap 10.5: the check gives 200 ×
                            // 0.05 = 10.00, not above the cap, so this line computes 200 × 0.055 =
                            // 11.000, and min with 10.5 gives 10.5.
                            BigDecimal limitB2 = new BigDecimal(amount).multiply(incentive.getDeductionRate().divide(a2));
                            limit = TextFormatUtil.formatDownDecimal(limitB2.min(incentive.getTotalAmountLimit()));
                        }
                        limitText.setText(limit);
                    } else {
                        // Without a rate or cap, limit is the cap, or "0.00", when the amount
                        // exceeds the current limit, and the amount itself otherwise.
                        if (Double.parseDouble(amount) > Double.parseDouble(limit)) {
                            if (incentive != null && incentive.getTotalAmountLimit() != null) {
                                limit = incentive.getTotalAmountLimit().toString();
                            } else {
                                limit = "0.00";
                            }
                        } else {
                            limit = amount;
                        }
                        limitText.setText(limit);
                    }
                    // Setting the deduction text runs the deduction watcher, which clamps it and
                    // refreshes the display with switchOn. The call below then redraws with the
                    // tenant-specific flag.
                    deductEdit.setText(limit);
                }
                // When SessionUtils.isHgcTenant() is true the display always shows no deduction,
                // whatever the switch state.
                if (SessionUtils.isHgcTenant()) {
                    updatePayDisplay(amount, false);
                } else {
                    updatePayDisplay(amount, switchOn);
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Keeps at most two decimals, so "12.345" becomes "12.34", and moves the cursor to
                // the end of the shortened text.
                if (s.toString().contains(".")) {
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                        s = s.toString().subSequence(0, s.toString().indexOf(".") + 3);
                        rentEdit.setText(s);
                        rentEdit.setSelection(s.length());
                    }
                }
                // A lone "." becomes "0.", with the cursor placed after the dot.
                if (s.toString().trim().substring(0).equals(".")) {
                    s = "0" + s;
                    rentEdit.setText(s);
                    rentEdit.setSelection(2);
                }

                // A leading zero may only be followed by a dot, so "05" collapses to "0" and "0.5"
                // is kept.
                if (s.toString().startsWith("0") && s.toString().trim().length() > 1) {
                    if (!s.toString().substring(1, 2).equals(".")) {
                        rentEdit.setText(s.subSequence(0, 1));
                        rentEdit.setSelection(1);
                    }
                }
            }
        });

        View.OnFocusChangeListener focus = new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {

            }
        };
        rentEdit.setOnFocusChangeListener(focus);

        deductEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Applies the same two-decimal, lone-dot and leading-zero rules to the deduction
                // field.
                if (s.toString().contains(".")) {
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                        s = s.toString().subSequence(0, s.toString().indexOf(".") + 3);
                        deductEdit.setText(s);
                        deductEdit.setSelection(s.length());
                    }
                }
                if (s.toString().trim().substring(0).equals(".")) {
                    s = "0" + s;
                    deductEdit.setText(s);
                    deductEdit.setSelection(2);
                }

                if (s.toString().startsWith("0") && s.toString().trim().length() > 1) {
                    if (!s.toString().substring(1, 2).equals(".")) {
                        deductEdit.setText(s.subSequence(0, 1));
                        deductEdit.setSelection(1);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                String d = deductEdit.getText().toString();

                // A deduction above the current limit is replaced by limit. That setText runs this
                // watcher again with the clamped value before the toast appears.
                if (!TextUtils.isEmpty(d) && !TextUtils.isEmpty(limit) && Double.parseDouble(d) > Double.parseDouble(limit)) {
                    deductEdit.setText(limit);
                    ToastUtils.showToast("本次最多可抵扣" + limit + "元激励金");
                }
                // This uses the last amount recorded by the repayment watcher, or the field text
                // until that watcher has run once.
                updatePayDisplay(amount != null ? amount : rentEdit.getText().toString(), switchOn);
            }
        });

        payButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks the input locally first; only valid input reaches the server pre-check.
                validateInput();
            }
        });

        switchImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the deduction switch and its icon. The display is then recomputed from the
                // current field text rather than the cached amount.
                if (switchOn) {
                    switchOn = false;
                    switchImage.setBackgroundResource(R.drawable.ic_green_switch_off);
                } else {
                    switchOn = true;
                    switchImage.setBackgroundResource(R.drawable.ic_green_switch_on);
                }
                updatePayDisplay(rentEdit.getText().toString(), switchOn);
            }
        });

        // Watches layout changes on the window's root view so that half-typed values can be
        // finished off.
        final View rootView = getWindow().getDecorView().getRootView();
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The root height minus the bottom of the visible frame is zero when nothing, such
                // as a soft keyboard, covers the lower part of the window.
                int heightDiff = rootView.getHeight();
                Rect r = new Rect();
                rootView.getWindowVisibleDisplayFrame(r);
                heightDiff -= r.bottom;
                if (heightDiff == 0) {
                    if (!TextUtils.isEmpty(amount)) {
                        // Uses the cached amount, not the field text. A value like "12." is padded
                        // to "12.00", and the repayment watcher then runs on the padded text.
                        if (amount.endsWith(".")) {
                            rentEdit.setText(amount + "00");
                        }
                    }
                    if (!TextUtils.isEmpty(deductEdit.getText().toString())) {
                        if (deductEdit.getText().toString().endsWith(".")) {
                            deductEdit.setText(deductEdit.getText().toString() + "00");
                        }
                    }
                }
            }
        });
    }

    private void validateInput() {
        // Checks run in order: empty field, zero amount, then more than money. The first failure
        // shows its toast and stops.
        if (TextUtils.isEmpty(rentEdit.getText())) {
            ToastUtils.showToast("请输入还款金额");
            return;
        }
        // The onTextChanged rewrite turns a lone "." into "0.", which parses here as 0 and is
        // rejected.
        if (!TextUtils.isEmpty(rentEdit.getText().toString()) && Double.parseDouble(rentEdit.getText().toString()) == 0) {
            ToastUtils.showToast("请输入大于0的金额");
            return;
        }
        if (!TextUtils.isEmpty(rentEdit.getText().toString()) && !TextUtils.isEmpty(money) && Double.valueOf(rentEdit.getText().toString()) > Double.valueOf(money)) {
            ToastUtils.showToast("请输入不大于" + money + "的金额");
            return;
        }
        checkPreRepayment();
    }

    @SuppressLint("SetTextI18n")
    public final void updatePayDisplay(String amount, boolean open) {
        // The parameter amount shadows the field, so callers choose which text is used as the
        // repayment total.
        if (open) {
            deductionLayout.setVisibility(View.VISIBLE);
            // With the switch on and an empty amount, nothing is recalculated and payAmount keeps
            // its previous value.
            if (!TextUtils.isEmpty(amount)) {
                if (!TextUtils.isEmpty(deductEdit.getText().toString())) {
                    deductAmount = deductEdit.getText().toString().trim();
                    // With amount 100 and deduction 8, payAmount is "92.0", and the format below
                    // shows "92.00元".
                    payAmount = subtract2(Double.parseDouble(amount), Double.parseDouble(deductAmount)) + "";
                } else {
                    deductAmount = "0.00";
                    // An empty deduction field counts as zero deduction, so the full amount is
                    // payable.
                    payAmount = amount;
                }
                DecimalFormat fnum = new DecimalFormat("#0.00");
                payMoneyText.setText(fnum.format(!TextUtils.isEmpty(payAmount) ? Double.parseDouble(payAmount) : 0) + "元");
            }
        } else {
            // With deduction off, the whole amount is payable, the deduction resets to "0.00", and
            // its layout is hidden.
            payAmount = amount;
            deductAmount = "0.00";
            DecimalFormat fnum = new DecimalFormat("#0.00");
            payMoneyText.setText(fnum.format(!TextUtils.isEmpty(amount) ? Double.parseDouble(amount) : 0) + "元");
            deductionLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 发起还款请求
     */
    public final void requestPrePayment() {
        // The loading dialog shown before enqueue is dismissed in onComplete, not in onResult.
        ApiCallback<LanrovexApiBase<PrePayStatusEntry>> callback = new ApiCallback<LanrovexApiBase<PrePayStatusEntry>>(this) {
            @Override
            public void onComplete(Call<LanrovexApiBase<PrePayStatusEntry>> call, boolean isConnectionFailure) {
                super.onComplete(call, isConnectionFailure);
                dismissLoading();
            }

            @Override
            public void onResult(@NonNull LanrovexApiBase<PrePayStatusEntry> response) {
                super.onResult(response);
                // A successful response with data opens RechargeIntentActivity with the prePayUrl
                // as "htmlcode". One without data is treated as already repaid. Both close this
                // screen.
                if (!response.isError()) {
                    if (response.getData() != null) {
                        Intent intent = new Intent(PayMoneyActivity.this, RechargeIntentActivity.class);
                        intent.putExtra("htmlcode", response.getData().getPrePayUrl());
                        intent.putExtra("fromActivity", "PayMoneyActivity");
                        startActivity(intent);
                        finish();
                    } else {
                        ToastUtils.showToast("还款成功");
                        finish();
                    }
                } else {
                    ToastUtils.showToast(response.getMessage());
                }
            }
        };
        // The dialog is shown before the request is queued so that onComplete has something to
        // dismiss.
        showLoadingDialog();
        String token = CacheHelper.getCachedResult().getApp_stoken();
        BelbeZaNewApi api = RpcManager.getApi(BelbeZaNewApi.class);
        // Sends the raw field text as the repayment total, together with the deductAmount and
        // payAmount last computed by updatePayDisplay. The three trailing arguments are null.
        Call<LanrovexApiBase<PrePayStatusEntry>> call = api.preRepayment(token, billNums, "Android", rentEdit.getText().toString(), deductAmount, payAmount, null, null, null);
        call.enqueue(callback);
    }


    /**
     * 还款前检查
     */
    public final void checkPreRepayment() {
        // Unlike requestPrePayment, this check shows no loading dialog.
        ApiCallback<LanrovexApiBase<String>> callback = new ApiCallback<LanrovexApiBase<String>>(this) {
            @Override
            public void onComplete(Call<LanrovexApiBase<String>> call, boolean isConnectionFailure) {
                super.onComplete(call, isConnectionFailure);
            }

            @Override
            public void onResult(@NonNull LanrovexApiBase<String> response) {
                super.onResult(response);
                if (!response.isError()) {
                    // If no display update has run yet, the whole field text is treated as payable
                    // with no deduction.
                    if (payAmount == null) {
                        payAmount = rentEdit.getText().toString();
                        deductAmount = "0.00";
                    }
                    // Only a positive payable amount goes to the cashier. With amount 8 and
                    // deduction 8, payAmount is "0.0", so requestPrePayment settles the bill
                    // directly.
                    if (!TextUtils.isEmpty(payAmount) && Double.parseDouble(payAmount) > 0) {
                        // 应付金额大于0时跳转收银台
                        Intent intent = new Intent(PayMoneyActivity.this, CashierActivity.class);
                        intent.putExtra("payAmount", payAmount);
                        intent.putExtra("businessNumbers", billNums);
                        intent.putExtra("giftAmount", deductAmount);
                        intent.putExtra("transactionAmount", rentEdit.getText().toString());
                        // The businessType sent to the cashier depends on the same tenant check
                        // used for the display.
                        if (SessionUtils.isHgcTenant()) {
                            intent.putExtra("businessType", "belbeza_hgc_bill_repayment");
                        } else {
                            intent.putExtra("businessType", "belbeza_bill_repayment");
                        }
                        // This activity is not finished here; a posted FinishEvent closes it.
                        startActivity(intent);
                    } else {
                        requestPrePayment();
                    }
                } else {
                    ToastUtils.showToast(response.getMessage());
                }
            }
        };
        String token = CacheHelper.getCachedResult().getApp_stoken();
        BelbeZaNewApi api = RpcManager.getApi(BelbeZaNewApi.class);
        // The check is keyed only by the bill numbers; the amounts are sent later, to the cashier
        // or to preRepayment.
        Call<LanrovexApiBase<String>> call = api.preRepaymentCheck(token, billNums);
        call.enqueue(callback);
    }


    /**
     * 获取激励金信息
     */
    public final void loadIncentive() {
        ApiCallback<LanrovexApiBase<IncentiveEntity>> callback = new ApiCallback<LanrovexApiBase<IncentiveEntity>>(PayMoneyActivity.this) {
            @Override
            public void onComplete(Call<LanrovexApiBase<IncentiveEntity>> call, boolean isConnectionFailure) {
                super.onComplete(call, isConnectionFailure);
            }

            @Override
            public void onResult(@NonNull LanrovexApiBase<IncentiveEntity> response) {
                super.onResult(response);
                if (!response.isError()) {
                    // Incentive data is used only when present and the bill is not a sale.
                    // Otherwise the else branch turns deduction off and hides its layouts.
                    if (response.getData() != null && !isSale) {
                        incentive = response.getData();
                        // Missing balance or cap values show as "0.00".
                        balance = incentive.getAvailableAmount() != null ? String.valueOf(incentive.getAvailableAmount()) : "0.00";
                        limit = incentive.getTotalAmountLimit() != null ? String.valueOf(incentive.getTotalAmountLimit()) : "0.00";

                        // Uses the same limit rules as the repayment watcher, but bases them on
                        // money, the initial amount, because the user has not edited the field
                        // yet.
                        if (!TextUtils.isEmpty(money)) {
                            if (incentive.getDeductionRate() != null && incentive.getTotalAmountLimit() != null) {
                                BigDecimal compare = new BigDecimal(money).multiply(incentive.getDeductionRate().divide(new BigDecimal(100), 2, RoundingMode.DOWN));
                                BigDecimal a2 = new BigDecimal("100");
                                if (compare.compareTo(incentive.getTotalAmountLimit()) > 0) {
                                    limit = String.valueOf(incentive.getTotalAmountLimit());
                                } else {
                                    BigDecimal limitB2 = new BigDecimal(money).multiply(incentive.getDeductionRate().divide(a2));
                                    limit = TextFormatUtil.formatDownDecimal(limitB2.min(incentive.getTotalAmountLimit()));
                                }
                            } else {
                                if (Double.parseDouble(money) > Double.parseDouble(limit)) {
                                    if (incentive != null && incentive.getTotalAmountLimit() != null) {
                                        limit = incentive.getTotalAmountLimit().toString();
                                    } else {
                                        limit = "0.00";
                                    }
                                } else {
                                    limit = money;
                                }
                            }
                        }

                        totalLayout.setVisibility(View.VISIBLE);
                        incentiveBalanceText.setText("余额" + balance + "元，本次可用");
                        limitText.setText(limit);
                        // Setting the deduction text runs its watcher, which updates the display
                        // with switchOn. The explicit updatePayDisplay calls below then set the
                        // final state for the tenant.
                        deductEdit.setText(limit);
                        // This local variable shadows the amount field and takes the current field
                        // text, which still equals money at this point.
                        String amount = rentEdit.getText().toString();
                        if (!SessionUtils.isHgcTenant()) {
                            incentiveLayout.setVisibility(View.VISIBLE);
                            deductionLayout.setVisibility(View.VISIBLE);
                            updatePayDisplay(amount, switchOn);
                        } else {
                            incentiveLayout.setVisibility(View.GONE);
                            deductionLayout.setVisibility(View.GONE);
                            updatePayDisplay(amount, false);
                        }
                    } else {
                        // With no incentive data, or on a sale, the full field text is payable.
                        // switchOn becomes false, so later deduction-watcher and toggle updates
                        // hide the deduction.
                        payAmount = rentEdit.getText().toString();
                        deductAmount = "0.00";
                        switchOn = false;
                        incentiveLayout.setVisibility(View.GONE);
                        totalLayout.setVisibility(View.GONE);
                    }
                } else {
                    ToastUtils.showToast(response.getMessage());
                }
            }
        };
        BelbeZaNewApi api = RpcManager.getApi(BelbeZaNewApi.class);
        String token = CacheHelper.getCachedResult().getApp_stoken();
        // The incentive lookup is keyed by the same bill numbers as the repayment calls.
        Call<LanrovexApiBase<IncentiveEntity>> call = api.selectAvailableGiftAmount(token, billNums);
        call.enqueue(callback);
    }


    /**
     * 提供（相对）精确的减法运算。
     */
    public double subtract2(double v1, double v2) {
        // Going through Double.toString makes the subtraction work on the printed decimals. 0.3
        // minus 0.1 then gives 0.2 instead of the 0.19999999999999998 that double arithmetic
        // yields.
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        return b1.subtract(b2).doubleValue();
    }
}
