/*
 * Tests the rental-bill flow on CheckBillActivity for the default customer: the three-bill list,
 * checking a bill, repaying it through PayMoneyActivity with an incentive-fund deduction, and
 * paying through the cashier. Other tests cover sending a bill for someone else to pay, a check
 * made after recreation, select-all rules, the repayment cap and rate, and the repayment records.
 * The worked numbers run through: bill RB5001 owes 1800.00, the deduction is the 8.80 incentive
 * balance, so 1800.00 − 8.80 leaves 1791.20 to pay. Test data can be changed before a screen opens
 * with HostSession.row, as the status-20 test does.
 */
package com.lanrovex.mobile.belbeza.bill;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.activity.IncentiveFundActivity;
import com.lanrovex.mobile.belbeza.activity.PayMoneyActivity;
import com.lanrovex.mobile.belbeza.activity.bill.CheckBillActivity;
import com.lanrovex.mobile.belbeza.activity.bill.PaymentRecordActivity;
import com.lanrovex.mobile.belbeza.fragment.ReturnBillFragment;
import com.lanrovex.mobile.belbeza.host.HostApplication;
import com.lanrovex.mobile.belbeza.host.HostSession;
import com.lanrovex.mobile.belbeza.wxapi.CashierActivity;
import com.lanrovex.mobile.belbeza.wxapi.CollectionRequestActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** J25: rental bills from the Mine screen's 账单管理 row, repaid through the cashier. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApplication.class)
public class RentalBillTest {

    @Test
    public void checkedBillIsRepaidWithTheIncentiveDeductionAndTheCashierAnswersUnpaid() throws Exception {
        HostSession.signIn();
        CheckBillActivity bills = Screens.open(CheckBillActivity.class);
        // The list is filled only once the server replies with all three bills.
        assertTrue(HostSession.until(() -> bills.returnBillFragment.adapter != null
                && bills.returnBillFragment.adapter.getCount() == 3, 5000));

        // The list is clicked at position 1 with no view, which checks RB5001.
        bills.returnBillFragment.listView.performItemClick(null, 1, 0);
        bills.btnPayMoney.performClick();
        Intent repay = Screens.started();
        // The repay intent carries the full amount owed, before any deduction.
        assertEquals("1800.00", repay.getStringExtra("money"));
        assertEquals("RB5001", repay.getStringExtra("billNums"));

        PayMoneyActivity pay = Screens.open(repay);
        // 1800.00 less the 8.80 deduction gives 1791.20, shown with the 元 suffix.
        assertTrue(HostSession.until(() -> "1791.20元".equals(pay.payMoneyText.getText().toString()), 5000));
        pay.payButton.performClick();
        Intent cashierIntent = Screens.started();
        assertEquals("8.80", cashierIntent.getStringExtra("giftAmount")); // the whole 激励金 balance, under the rate and limit

        CashierActivity cashier = Screens.open(cashierIntent);
        assertTrue(HostSession.until(() -> cashier.payMethodAdapter != null, 5000));
        // The cashier shows the net amount, without the 元 suffix.
        assertEquals("1791.20", cashier.tvAmount.getText().toString());
        Screens.payWith(cashier, 1);
        cashier.tvConfirm.performClick();
        assertTrue(HostSession.until(() -> cashier.prePayNumber != null && ShadowDialog.getLatestDialog() != null, 5000));
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.btn_positive).performClick();
        // Confirming the dialog leaves the order unpaid, as the 未完成支付 toast shows.
        assertTrue(HostSession.until(() -> "未完成支付".equals(ShadowToast.getTextOfLatestToast()), 5000));
        // 确认支付 again, as the dialog suggests: a new pre-pay with the same deduction, the earlier one giving its back
        String first = cashier.prePayNumber;
        // A second 确认支付 must request a new pre-pay number rather than reuse the first.
        cashier.tvConfirm.performClick();
        assertTrue(HostSession.until(() -> !first.equals(cashier.prePayNumber), 5000));
        // back to 立即还款 of the same bill: the open pre-pay's 8.80 is offered again, as paying gives it back first
        PayMoneyActivity again = Screens.open(repay);
        assertTrue(HostSession.until(() -> "1791.20元".equals(again.payMoneyText.getText().toString()), 5000));
        // The 8.80 shows as available again, since the open pre-pay's deduction is returned before
        // the new one is taken.
        assertEquals("余额8.80元，本次可用", again.incentiveBalanceText.getText().toString());
        // Clears the queue so the next started intent is the cashier from this button press.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        again.payButton.performClick();
        CashierActivity retry = Screens.open(Screens.started());
        assertEquals("8.80", retry.getIntent().getStringExtra("giftAmount"));
        assertTrue(HostSession.until(() -> retry.payMethodAdapter != null, 5000));
        Screens.payWith(retry, 1);
        retry.tvConfirm.performClick();
        // A third pre-pay is open by now; the balance check below shows the deductions were not
        // added up.
        assertTrue(HostSession.until(() -> retry.prePayNumber != null, 5000));

        // the deduction has left the 激励金 account once: 8.80 less 8.80
        IncentiveFundActivity fund = Screens.open(IncentiveFundActivity.class);
        // 0.00 rather than a negative balance shows only one 8.80 deduction stands after three
        // pre-pays.
        assertTrue(HostSession.until(() -> "0.00".equals(fund.balanceView.getText().toString()), 5000));
    }

    /** J26: the checked bill is sent to someone else to pay: a share link, which goes nowhere without WeChat. */
    @Test
    public void collectionRequestGetsAShareLinkForTheCheckedBill() throws Exception {
        HostSession.signIn();
        CheckBillActivity bills = Screens.open(CheckBillActivity.class);
        assertTrue(HostSession.until(() -> bills.returnBillFragment.adapter != null
                && bills.returnBillFragment.adapter.getCount() == 3, 5000));
        // Position 2 checks RB5002, owing 1400.00.
        bills.returnBillFragment.listView.performItemClick(null, 2, 0);
        // btnSearchForPayment starts the collection-request screen with the checked bill.
        bills.btnSearchForPayment.performClick();
        Intent share = Screens.started();
        assertEquals("RB5002", share.getStringExtra("billNums"));
        assertEquals("1400.00", share.getStringExtra("money"));

        CollectionRequestActivity request = Screens.open(share);
        // The pay method arrives from the server; sending before that would have none.
        assertTrue(HostSession.until(() -> request.payMethod != null, 5000));
        request.btnSendRequest.performClick();
        assertTrue(HostSession.until(() -> request.shareUrl != null, 5000));
        // The share link carries a share code beginning with PP.
        assertTrue(request.shareUrl.contains("agentPay?shareCode=PP"));
        // The test environment has no WeChat installed, so sharing stops at this toast.
        assertEquals("请先安装微信", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aBillCheckedAfterTheScreenTurnsIsStillTheOneRepaid() throws Exception {
        HostSession.signIn();
        // Built through an ActivityController so the screen can be recreated.
        org.robolectric.android.controller.ActivityController<CheckBillActivity> screen = Robolectric.buildActivity(CheckBillActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CheckBillActivity.class)).setup();
        assertTrue(HostSession.until(() -> screen.get().returnBillFragment.adapter != null
                && screen.get().returnBillFragment.adapter.getCount() == 3, 5000));
        screen.recreate(); // the phone turned
        CheckBillActivity bills = screen.get();
        // The fragment shown after recreation is looked up by its tag f0 and waited for
        // separately.
        androidx.fragment.app.Fragment shown = bills.getSupportFragmentManager().findFragmentByTag("f0");
        assertTrue(HostSession.until(() -> ((ReturnBillFragment) shown).adapter.getCount() == 3, 5000));
        ((ReturnBillFragment) shown).listView.performItemClick(null, 1, 0);
        // Paying must use the check made on the rebuilt fragment.
        bills.btnPayMoney.performClick();
        Intent repay = Screens.started();
        // Null here means the pay press started no screen within the wait.
        assertNotNull("pay started nothing", repay);
        assertEquals("RB5001", repay.getStringExtra("billNums"));
    }

    @Test
    public void selectAllChecksEveryBillToPayAndASaleBillMixedWithRentIsRefused() throws Exception {
        HostSession.signIn();
        CheckBillActivity bills = Screens.open(CheckBillActivity.class);
        assertTrue(HostSession.until(() -> bills.returnBillFragment.adapter != null
                && bills.returnBillFragment.adapter.getCount() == 3, 5000));
        // Select all checks all three bills, including the sale bill.
        bills.llayoutCheckAll.performClick();
        assertEquals(3, bills.returnBillFragment.getCheckedEntries().size());
        // The not-received total covers all three checked bills.
        assertEquals("23200.00", bills.returnBillFragment.formatNotReceivedTotal());

        bills.btnPayMoney.performClick();
        // The selection mixes the sale bill with rent, so paying is refused with this toast; a
        // 1000 ms wait is enough because no server reply is needed.
        assertTrue(HostSession.until(() -> "销售账单不可与其他类型账单同时还款，请重新选择".equals(ShadowToast.getTextOfLatestToast()), 1000));
        // Null confirms no screen was started after the refusal.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void aTenantsBillInStatus20IsLeftOutOfSelectAll() throws Exception {
        HostSession.signIn(); // P1001 works under its default tenant
        // The server-side row for RB5002 is set to status 20 before the screen loads, so the list
        // is read with it.
        HostSession.row("billRentalBills", "billCode", "RB5002").addProperty("status", "20");
        CheckBillActivity bills = Screens.open(CheckBillActivity.class);
        assertTrue(HostSession.until(() -> bills.returnBillFragment.adapter != null
                && bills.returnBillFragment.adapter.getCount() == 3, 5000));
        // The rows are laid out first so select all has shown rows to act on.
        com.lanrovex.mobile.belbeza.host.Views.laidOut(bills); // the rows are shown
        bills.llayoutCheckAll.performClick();
        // Only two of the three are checked: the status-20 bill is skipped.
        assertEquals(2, bills.returnBillFragment.getCheckedEntries().size());
    }

    @Test
    public void repaymentIsCappedAtWhatIsOwedAndTheIncentiveDeductionFollowsTheRate() throws Exception {
        HostSession.signIn();
        // The repay screen is opened with a hand-made intent for RB5001, marked as a rental bill
        // by isSale false.
        Intent repay = new Intent(RuntimeEnvironment.getApplication(), PayMoneyActivity.class)
                .putExtra("money", "1800.00").putExtra("billNums", "RB5001").putExtra("isSale", false);
        PayMoneyActivity pay = Screens.open(repay);
        assertTrue(HostSession.until(() -> "1791.20元".equals(pay.payMoneyText.getText().toString()), 5000));

        pay.rentEdit.setText("50");
        // For 50 the deduction is 5.00, a tenth, below the 8.80 balance, so 45.00 is left to pay.
        assertEquals("5.00", pay.limitText.getText().toString());
        assertEquals("45.00元", pay.payMoneyText.getText().toString());
        // 5000 is more than the 1800.00 owed, so the field is reset to 1800.00 with a toast.
        pay.rentEdit.setText("5000");
        assertEquals("本次最多可还款1800.00元", ShadowToast.getTextOfLatestToast());
        assertEquals("1800.00", pay.rentEdit.getText().toString());
        // The deduction switch is on by default, shown by its on drawable.
        assertEquals(pay.getDrawable(R.drawable.ic_green_switch_on).getConstantState(), pay.switchImage.getBackground().getConstantState());
        pay.switchImage.performClick();
        // Turning the switch off drops the deduction, so the full 1800.00 is due.
        assertEquals("1800.00元", pay.payMoneyText.getText().toString());
        assertEquals(pay.getDrawable(R.drawable.ic_green_switch_off).getConstantState(), pay.switchImage.getBackground().getConstantState());
    }

    @Test
    public void repaymentRecordsListTheCustomersRepaymentsNewestFirst() throws Exception {
        HostSession.signIn();
        CheckBillActivity bills = Screens.open(CheckBillActivity.class);
        bills.tvTitleRight.performClick();
        PaymentRecordActivity records = Screens.open(Screens.started());
        // The customer has two repayment records.
        assertTrue(HostSession.until(() -> records.adapter.getCount() == 2, 5000));
        assertEquals("王芳", records.adapter.getItem(0).getPayMan());
        // The older record, second in the list, is the 1800.00 repayment.
        assertEquals("1800.00", records.adapter.getItem(1).getRepaymentAmount());
    }
}
