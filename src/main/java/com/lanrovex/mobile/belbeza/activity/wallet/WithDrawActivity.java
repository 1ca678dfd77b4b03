/*
 * Runs the withdrawal screen. It shows the balance and the chosen bank card, and checks the typed
 * amount before passing card and amount to the payment-password screen. A WithDrawPresenter is
 * started in onCreate when the network is connected, and the public show methods fill in balance,
 * card and prompt dialogs. Every screen opened with request code 1 (password entry, card picker,
 * card binding) leads to onActivityResult, which restarts this activity so the data loads again.
 * The selected card number is kept in SpUtils under "bankcardnumber", so the choice survives
 * restarts.
 */
package com.lanrovex.mobile.belbeza.activity.wallet;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.util.NetworkChecker;
import com.lanrovex.mobile.belbeza.util.UserSession;
import com.draleno.module.common.base.BaseActivity;
import com.draleno.module.common.base.CustomDialog;
import com.lanrovex.mobile.belbeza.util.DialogHelper;
import com.draleno.module.common.MoneyUtils;
import com.draleno.module.common.ToastHelper;
import com.draleno.module.common.utils.SpUtils;
import com.draleno.module.rpc.response.wallet.BalanceResponse;
import com.draleno.module.rpc.response.wallet.BankCard;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.List;

/**
 * 提现首页
 */
public class WithDrawActivity extends BaseActivity implements View.OnClickListener {

    private Button submitButton;

    private EditText amountInput;

    // 金额最多保留两位小数
    TextWatcher amountWatcher = new TextWatcher() {

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {

        }

        // Trims only one extra digit per call. Editing the Editable runs the watcher again, which
        // repeats the trim until two decimals remain. For example, pasting "1.2345" first deletes
        // index 4, giving "1.235", then index 4 again, giving "1.23".
        @Override
        public void afterTextChanged(Editable s) {
            String temp = s.toString();

            int posDot = temp.indexOf(".");
            // No dot (-1) or a leading dot (0) leaves the text untouched.
            if (posDot <= 0)
                return;
            // Counts the digits after the dot. For "12.345", 6 - 2 - 1 = 3, so the character at
            // posDot + 3 is removed.
            if (temp.length() - posDot - 1 > 2) {
                s.delete(posDot + 3, posDot + 4);
            }
        }
    };

    private TextView accountView;

    private LinearLayout bankCardLayout;

    private ImageView bankCardImage;

    private TextView bankNameView;

    private TextView bankTailView;

    private TextView detailsView;

    private TextView recordView;

    /**
     * When non-empty, it blocks every submit and is shown as the toast instead.
     */
    private String errorMessage = "";

    /**
     * Set by showBankCard and passed on to the payment-password screen.
     */
    private String bankCardNumber;

    /**
     * Stays 0 until showBalance runs, so before that any amount of 100 or more fails the balance
     * check.
     */
    private double balance;

    /**
     * Both dialogs are built on first use and reused afterwards. onDestroy dismisses them if they
     * are still showing.
     */
    CustomDialog setPasswordDialog;

    CustomDialog bindCardDialog;

    TextView bankHintView;
    private void bindListeners() {
        recordView.setOnClickListener(this);
        submitButton.setOnClickListener(this);
        bankCardLayout.setOnClickListener(this);
        detailsView.setOnClickListener(this);
        amountInput.addTextChangedListener(amountWatcher);
    }

    WithDrawPresenter presenter;

    private void initViews() {
        setTitle("钱包");
        bankHintView = (TextView) findViewById(R.id.tv_width_hint);
        String hint_string = UserSession.getString(this,UserSession.BANK_HINT_KEY);
        if(!TextUtils.isEmpty(hint_string)){
            bankHintView.setText(hint_string);
        }
        bankCardImage = (ImageView) findViewById(R.id.imgBankCard);
        submitButton = (Button) findViewById(R.id.btnSubmit);
        accountView = (TextView) findViewById(R.id.tvCurrentAccount);
        detailsView = (TextView) findViewById(R.id.tvViewDetails);
        amountInput = (EditText) findViewById(R.id.etInputAmount);
        bankCardLayout = (LinearLayout) findViewById(R.id.layBankCard);
        bankTailView = (TextView) findViewById(R.id.tvBankTailNumber);
        bankNameView = (TextView) findViewById(R.id.tvBankName);
        recordView = (TextView) findViewById(R.id.tvPresentRecord);
    }


    /**
     * Checks run in this order: the pending error message, an empty amount, the minimum of 100, a
     * leading zero, then the balance. For example, "0150" parses to 150 and passes the minimum,
     * but is rejected for its first character.
     */
    private void submitWithdraw() {

        String amount = amountInput.getText().toString().trim();
        if (!TextUtils.isEmpty(errorMessage)) {
            ToastHelper.show(this, errorMessage, Toast.LENGTH_SHORT);
            return;
        }
        if (TextUtils.isEmpty(amount) || ".".equals(amount)) {
            ToastHelper.show(this, "请输入金额", Toast.LENGTH_SHORT);
            return;
        }
        if (Float.parseFloat(amount) < 100) {
            ToastHelper.show(this, "单次提现金额不能小于100元，请重新输入", Toast.LENGTH_SHORT);
        } else if (amount.charAt(0) == '0') {
            ToastHelper.show(this, "输入金额不正确，首位不能为0", Toast.LENGTH_SHORT);
        } else if (Float.parseFloat(amount) > balance) {
            ToastHelper.show(this, "提现金额不能大于余额，请重新输入", Toast.LENGTH_SHORT);
        } else {
            Intent intent = new Intent(this, EnterpaymentpasswordActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("type", EnterpaymentpasswordActivity.TYPE_WITHDRAW);
            bundle.putString("bankcardnumber", bankCardNumber);
            bundle.putString("amount", amount);
            intent.putExtras(bundle);
            // Request code 1 makes onActivityResult reload this screen when the password screen
            // returns.
            startActivityForResult(intent, 1);
        }
    }

    @Override
    public boolean hasTitle() {
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reacts to any result code, including a cancel. It finishes and restarts with the same
        // intent, so balance and card are fetched afresh.
        if (requestCode == 1) {
            Intent intent = getIntent();
            finish();
            startActivity(intent);
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btnSubmit) {
            submitWithdraw();
        } else if (view.getId() == R.id.layBankCard) {
            Intent intent = new Intent(this, BankCardActivity.class);
            // Opened with request code 1, so picking a card leads to a restart that shows the new
            // choice.
            intent.putExtra("type", 1);
            startActivityForResult(intent, 1);
        } else if (view.getId() == R.id.tvViewDetails) {
            startActivity(new Intent(this, ViewdetailsList.class));
        } else if (view.getId() == R.id.tvPresentRecord) {
            startActivity(new Intent(this, WithdrawRecordActivity.class));
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.width_draw_activity);
        // The presenter is created before the views exist, but it is only started after they are
        // bound. When offline, it is never started and the screen keeps its defaults.
        presenter = new WithDrawPresenter(this);
        initViews();
        bindListeners();
        if (NetworkChecker.isConnected((Context) this)) {
            presenter.start();
        }
    }

    /**
     * Both buttons close the withdrawal screen. The positive one first opens
     * Setmobilepaymentpassword with EXTRA_TYPE 1, the first-time setup path.
     */
    public void showSetPasswordDialog() {
        if (setPasswordDialog == null) {
            setPasswordDialog = new DialogHelper.Builder(this, true)
                    .setTitle("设置支付密码")
                    .setMessage("为了账户安全，请设置支付密码")
                    .setNegativeButton("暂不设置", new DialogHelper.Builder.ButtonListener() {
                        @Override
                        public boolean onClick(View v) {
                            setPasswordDialog.dismiss();
                            finish();
                            return false;
                        }

                    }).setPositiveButton("设置", new DialogHelper.Builder.ButtonListener() {
                        @Override
                        public boolean onClick(View v) {
                            Intent intent = new Intent(WithDrawActivity.this, Setmobilepaymentpassword.class);
                            Bundle bundle = new Bundle();
                            bundle.putInt(Setmobilepaymentpassword.EXTRA_TYPE, 1);
                            intent.putExtras(bundle);
                            startActivity(intent);

                            setPasswordDialog.dismiss();
                            finish();
                            return false;
                        }
                    }).create();

        }
        setPasswordDialog.show();

    }

    /**
     * Reformats the MoneyUtils result to two decimals and stores the parsed value as the balance,
     * so the check compares against the shown figure. For example, "1234.5" is shown as "1234.50"
     * and the balance becomes 1234.5. An empty formatted result leaves the view and the balance
     * unchanged.
     */
    public void showBalance(BalanceResponse result) {
        String money = result.getAmount();
        String account = MoneyUtils.format(money);
        if (!TextUtils.isEmpty(account)) {

            DecimalFormat dformat = new DecimalFormat("######0.00");
            account += "";
            account = dformat.format(Double.parseDouble(account));
            accountView.setText(account);
            balance = Double.parseDouble(account);
        }
    }

    /**
     * A null or empty list changes nothing.
     */
    public void showBankCard(List<BankCard> info) {

        if (info == null)
            return;

        if (info.size() == 0) {
        } else {

            NumberFormat numberFormat = NumberFormat.getInstance();
            numberFormat.setMaximumFractionDigits(2);
            String bankName = "";
            // When a card number is stored, only a matching card in the list supplies the name. If
            // none matches, bankName stays empty and the fallback below takes the first card
            // without saving it.
            if (!TextUtils.isEmpty((String) SpUtils.get("bankcardnumber", ""))) {
                for (int i = 0; i < info.size(); i++) {
                    if (((String) SpUtils.get("bankcardnumber", "")).equals(info.get(i).getCardNumber())) {
                        bankName = info.get(i).getBankName();
                        bankCardNumber = (String) SpUtils.get("bankcardnumber", "");
                        break;
                    }
                }
            } else {
                // With nothing stored, the first card becomes the default and is saved for later
                // visits.
                bankCardNumber = info.get(0).getCardNumber();
                SpUtils.put("bankcardnumber", bankCardNumber);

                bankName = info.get(0).getBankName();
            }

            if (TextUtils.isEmpty(bankName) || TextUtils.isEmpty(bankCardNumber)) {
                bankName = info.get(0).getBankName();
                bankCardNumber = info.get(0).getCardNumber();
            }

            bankNameView.setText(bankName);

            // The icon is only set when BankIcons knows the name, meaning it does not return -1;
            // otherwise the layout's image stays.
            if (!TextUtils.isEmpty(bankName) && BankIcons.getIconRes(bankName) != -1) {
                bankCardImage.setImageResource(BankIcons.getIconRes(bankName));
            }

            // Shows the last four characters, so a number ending in 5678 shows as "尾号5678".
            bankTailView.setText("尾号" + bankCardNumber.substring(bankCardNumber.length() - 4, bankCardNumber.length()));

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (bindCardDialog != null && bindCardDialog.isShowing()) {
            bindCardDialog.dismiss();
        }

        if (setPasswordDialog != null && setPasswordDialog.isShowing()) {
            setPasswordDialog.dismiss();
        }
    }

    /**
     * The negative button closes the withdrawal screen. The positive one opens NewbankcardActivity
     * with request code 1, so binding a card leads to a restart that loads it.
     */
    public void showBindCardDialog() {
        if (bindCardDialog == null) {
            bindCardDialog = new DialogHelper.Builder(this, true)
                    .setTitle("绑定银行卡")
                    .setMessage("为了方便提现，请绑定银行卡")
                    .setNegativeButton("暂不绑定", new DialogHelper.Builder.ButtonListener() {
                        @Override
                        public boolean onClick(View v) {
                            finish();
                            bindCardDialog.dismiss();
                            return false;
                        }

                    }).setPositiveButton("绑定", new DialogHelper.Builder.ButtonListener() {
                        @Override
                        public boolean onClick(View v) {
                            Intent intent = new Intent(WithDrawActivity.this, NewbankcardActivity.class);
                            startActivityForResult(intent, 1);
                            bindCardDialog.dismiss();
                            return false;
                        }
                    }).create();
        }

        bindCardDialog.show();
    }
}
