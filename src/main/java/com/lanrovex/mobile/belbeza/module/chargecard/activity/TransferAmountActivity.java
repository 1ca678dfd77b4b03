/*
 * Collects a recipient phone number twice and a gift amount, gives live feedback on the amount
 * while it is typed, and after a confirmation dialog passes the transfer to
 * AuthenticationActivity.startGiftTransfer. The balance is read from the "giftAccountBalance"
 * intent extra before initView runs, because initView displays it and the amount watcher compares
 * each entry against it. This screen stays open through authentication and closes only when a
 * GiftTransferEvent reaches onEventMainThread, which also opens TransferResultActivity.
 */
package com.lanrovex.mobile.belbeza.module.chargecard.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.activity.ballance.AuthenticationActivity;
import com.draleno.module.common.base.BaseActivity;
import com.draleno.module.common.base.dialog.AlertDialog;

import app.toast.ToastUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.security.SignUtils;

import events.GiftTransferEvent;

/**
 * Screen for gifting part of the gift balance to another phone number; when a GiftTransferEvent
 * arrives it opens the transfer result and closes itself.
 */
public class TransferAmountActivity extends BaseActivity {

  /**
   * View references, all assigned in initView; they are null until onCreate has run it.
   */
  public EditText telephoneEdit;
  public EditText telephoneConfirmEdit;
  public EditText amountEdit;
  public TextView notEnoughText;
  public TextView giftBalanceText;
  public TextView nextButton;

  /**
   * Balance as text from the intent; may be null, which initView shows as "0.00" and
   * afterTextChanged treats as 0.
   */
  public String giftAccountBalance;

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_transfer_amount);
    // Must come before initView, which reads giftAccountBalance to fill the balance label.
    readIntentExtras();
    initView();
    // Registers this screen with the event bus so onEventMainThread can receive
    // GiftTransferEvent; it must be paired with the unregister in onDestroy.
    EventBus.getDefault().register(this);
  }

  @Override
  public boolean hasTitle() {
    return true;
  }

  private void readIntentExtras() {
    Intent intent = getIntent();
    giftAccountBalance = intent.getStringExtra("giftAccountBalance");
  }

  @Subscribe
  public void onEventMainThread(GiftTransferEvent event) {
    // Any non-null GiftTransferEvent shows the result and closes this screen.
    if (event != null) {
      startActivity(new Intent(this, TransferResultActivity.class));
      finish();
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    EventBus.getDefault().unregister(this);
  }

  /**
   * Runs the phone checks in order and stops at the first failing one with a toast; only when all
   * pass is the confirmation dialog built.
   */
  private void validateAndConfirm() {
    // validate
    if (TextUtils.isEmpty(telephoneEdit.getText().toString())) {
      ToastUtils.showToast("请输入获赠手机号");
      return;
    } else if (!SignUtils.isPhoneNumber(telephoneEdit.getText().toString())) {
      ToastUtils.showToast("请输入正确的获赠手机号");
      return;
    } else if (TextUtils.isEmpty(telephoneConfirmEdit.getText().toString())) {
      ToastUtils.showToast("请输入确认手机号");
      return;
    } else if (!SignUtils.isPhoneNumber(telephoneConfirmEdit.getText().toString())) {
      ToastUtils.showToast("请输入正确的确认手机号");
      return;
    } else if (!telephoneEdit.getText().toString().equals(telephoneConfirmEdit.getText().toString())) {
      ToastUtils.showToast("获赠手机号与确认手机号不一致");
      return;
    }

    // confirm
    String content =
        "获赠手机号:" + telephoneConfirmEdit.getText().toString() + "\n赠送金额:￥" + amountEdit.getText().toString();

    new AlertDialog.Builder(TransferAmountActivity.this).title("赠送后将无法撤回，是否确认赠送？")
        .message(content)
        .negative("取消")
        .positive("确定")
        .positiveClick(new AlertDialog.PositiveClickListener() {
          @Override
          public void onClick(String what, AlertDialog dialog) {
            // Sends the confirmed number, the amount text exactly as typed, and this class's name
            // as a tag; the screen is closed later by the event handler, not here.
            AuthenticationActivity.startGiftTransfer(
                TransferAmountActivity.this,
                telephoneConfirmEdit.getText().toString(),
                amountEdit.getText().toString(),
                "TransferAmountActivity");
          }
        })
        .show();
  }

  private void initView() {
    setTitle("赠送金额转赠");

    telephoneEdit = findViewById(R.id.edt_telephone);
    telephoneConfirmEdit = findViewById(R.id.edt_telephone_confirm);
    notEnoughText = findViewById(R.id.tv_not_enough);
    amountEdit = findViewById(R.id.edt_amount);
    giftBalanceText = findViewById(R.id.tv_gift_account_balance);
    nextButton = findViewById(R.id.tv_next);


    amountEdit.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {

        // Empty text leaves early so the index and substring checks below always have at least one
        // character.
        if (TextUtils.isEmpty(s.toString())) {
          return;
        }
        if (s.toString().contains(".")) {
          // Trims to two decimals: for "12.345" the dot is at 2, 6 - 1 - 2 = 3 > 2, so the text
          // becomes subSequence(0, 5) = "12.34" and the cursor moves to the end.
          if (s.length() - 1 - s.toString().indexOf(".") > 2) {
            s = s.toString().subSequence(0, s.toString().indexOf(".") + 3);
            amountEdit.setText(s);
            amountEdit.setSelection(s.length());
          }
        }

        // A leading zero followed by anything other than a dot is cut back to "0": typing "05"
        // leaves "0".
        if (s.toString().startsWith("0") && s.toString().trim().length() > 1) {
          if (!s.toString().substring(1, 2).equals(".")) {
            amountEdit.setText(s.subSequence(0, 1));
            amountEdit.setSelection(1);
            return;
          } else {
            // Four characters after "0." means two decimals are complete: "0.00" parses to 0.0 <
            // 0.01 and is replaced with "0.01", while "0.05" is left alone.
            if (s.toString().length() == 4) {
              if (Double.valueOf(s.toString()) < 0.01) {
                Toast.makeText(TransferAmountActivity.this, "最小为0.01", Toast.LENGTH_SHORT).show();
                amountEdit.setText("0.01");
                amountEdit.setSelection(amountEdit.getText().toString().trim().length());
              }
            }
          }
        }
      }

      @Override
      public void afterTextChanged(Editable s) {

        double givitMoney;
        try {
          // A null balance counts as 0, so any positive amount then shows the not-enough notice; a
          // balance or amount that does not parse lands in the catch and shows a toast.
          givitMoney = (giftAccountBalance == null ? 0 : Double.parseDouble(giftAccountBalance));

          double enterGivitMoney = 0;
          if (s.length() > 0) {
            enterGivitMoney = Double.parseDouble(amountEdit.getText().toString());
          }
          // Example: balance "100.00" and entry "150" give 150 > 100, so the notice is shown;
          // entering "80" hides it again.
          notEnoughText.setVisibility(enterGivitMoney > givitMoney ? View.VISIBLE : View.GONE);
        } catch (Exception e) {
          ToastUtils.showToast("请输入正确的金额");
        }
      }
    });

    nextButton.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        validateAndConfirm();
      }
    });

    // Shows "0.00" for a missing or empty extra, otherwise the balance text unchanged.
    if(TextUtils.isEmpty(giftAccountBalance)){
      giftBalanceText.setText("0.00");
    }else {
      giftBalanceText.setText(giftAccountBalance);
    }
  }
}
