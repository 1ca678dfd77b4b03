/*
 * Tests the payment-order screen for customer P1002, opened either from the Mine tab's 支付订单 row or
 * straight through Companion.start. fromMine and allOrders are the shared steps: sign in, wait
 * until the Mine fragment shows the payment-order row, then wait until the 全部 fragment's list
 * holds three orders. Tests then check rows and read the extras of the pay intent, follow the
 * cashier to its H5 recharge screen, and cover recreation, a locked order's total and the receipt
 * records.
 */
package com.lanrovex.mobile.belbeza.bill;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.activity.HomeActivity;
import com.lanrovex.mobile.belbeza.activity.RechargeIntentActivity;
import com.lanrovex.mobile.belbeza.activity.payment.PaymentOrderActivity;
import com.lanrovex.mobile.belbeza.fragment.MineFragment;
import com.lanrovex.mobile.belbeza.fragment.PaymentOrderAllFragment;
import com.lanrovex.mobile.belbeza.host.HostApplication;
import com.lanrovex.mobile.belbeza.host.HostSession;
import com.lanrovex.mobile.belbeza.wxapi.CashierActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** J28: payment orders, from the Mine screen's 支付订单 row, paid through the cashier. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApplication.class)
public class PaymentOrderTest {

    /** 李华 (P1002, no car of his own) on the Mine tab: the 支付订单 row, shown to him once his party info is in, opens the screen. */
    static PaymentOrderActivity fromMine() throws Exception {
        // P1002 is signed in with his phone number; the default sign-in would use another
        // customer.
        HostSession.signIn("13800000002", "P1002");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Tapping rl_mine switches the home screen to the Mine fragment, read back through
        // currentFragment.
        home.findViewById(R.id.rl_mine).performClick();
        MineFragment mine = (MineFragment) home.currentFragment;
        // The shop-order row hidden and the payment-order row shown both depend on his party info
        // arriving from the server, hence the wait.
        assertTrue(HostSession.until(() -> mine.shopOrderLayout.getVisibility() == View.GONE
                && mine.paymentOrderLayout.getVisibility() == View.VISIBLE, 5000));
        // Clears the activities queued while the home screen was set up, so Screens.started
        // returns the one the 支付订单 tap starts.
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        mine.paymentOrderLayout.performClick();
        return Screens.open(Screens.started());
    }

    /** The 全部 tab's list, once it shows the customer's three orders. */
    static RecyclerView allOrders(PaymentOrderActivity orders) throws InterruptedException {
        // A one-element array lets the polling lambda hand out the list it finds.
        RecyclerView[] list = new RecyclerView[1];
        assertTrue(HostSession.until(() -> {
            // The fragments are searched on each try, because the fragment and its view may not
            // exist yet, and after recreation they are new instances.
            for (Fragment f : orders.getSupportFragmentManager().getFragments()) {
                if (f instanceof PaymentOrderAllFragment && f.getView() != null) list[0] = f.getView().findViewById(R.id.slv_payment_order);
            }
            // Returns true only once the adapter holds all three orders.
            return list[0] != null && list[0].getAdapter().getItemCount() == 3;
        }, 5000));
        return list[0];
    }

    @Test
    public void checkedPaymentOrderGoesToTheCashierAsAnUnpaidPrePay() throws Exception {
        PaymentOrderActivity orders = fromMine();
        RecyclerView list = allOrders(orders);

        // Row 0 is the order whose amount 3000.00 and number SK9001 the pay intent must carry.
        Screens.tapRow(list, 0);
        orders.findViewById(R.id.btn_pay_money).performClick();
        Intent pay = Screens.started();
        assertEquals("3000.00", pay.getStringExtra("payAmount"));
        assertEquals("SK9001", pay.getStringExtra("businessNumbers"));

        CashierActivity cashier = Screens.open(pay);
        assertTrue(HostSession.until(() -> cashier.payMethodAdapter != null, 5000));
        Screens.payWith(cashier, 1); // 支付宝: the cashier page
        cashier.tvConfirm.performClick();
        // With 支付宝 chosen, confirming starts RechargeIntentActivity rather than a payment SDK.
        Intent h5 = Screens.started();
        assertEquals(RechargeIntentActivity.class.getName(), h5.getComponent().getClassName());
        // The H5 address ends with the pre-pay number the cashier just got, which ties the page to
        // that pre-pay.
        assertTrue(h5.getStringExtra("htmlcode").endsWith("prePayNumber=" + cashier.prePayNumber));
    }

    @Test
    public void afterTheScreenIsRecreatedACheckedOrderStillGoesToTheCashier() throws Exception {
        HostSession.signIn("13800000002", "P1002");
        PaymentOrderActivity.Companion.start(Screens.caller());
        // The activity is built from the intent Companion.start queued, so its extras survive
        // recreate.
        ActivityController<PaymentOrderActivity> screen = Robolectric.buildActivity(PaymentOrderActivity.class, Screens.started()).setup();
        screen.recreate();
        // screen.get() after recreate returns the new instance; the old reference would point at
        // the destroyed screen.
        PaymentOrderActivity orders = screen.get();
        RecyclerView list = allOrders(orders);

        Screens.tapRow(list, 0);
        orders.findViewById(R.id.btn_pay_money).performClick();
        Intent pay = Screens.started();
        // The same order and amount as before recreation show the check reached the rebuilt
        // fragment.
        assertEquals("3000.00", pay.getStringExtra("payAmount"));
        assertEquals("SK9001", pay.getStringExtra("businessNumbers"));
    }

    @Test
    public void aCheckedLockedOrderAddsNothingToTheTotal() throws Exception {
        HostSession.signIn("13800000002", "P1002");
        PaymentOrderActivity.Companion.start(Screens.caller());
        PaymentOrderActivity orders = Screens.open(Screens.started());
        // Holds the fragment found by the polling lambda so its checked orders can be read
        // afterwards.
        PaymentOrderAllFragment[] page = new PaymentOrderAllFragment[1];
        assertTrue(HostSession.until(() -> {
            for (Fragment f : orders.getSupportFragmentManager().getFragments()) {
                if (f instanceof PaymentOrderAllFragment && f.getView() != null) page[0] = (PaymentOrderAllFragment) f;
            }
            return page[0] != null && ((RecyclerView) page[0].getView().findViewById(R.id.slv_payment_order)).getAdapter().getItemCount() == 3;
        }, 5000));

        RecyclerView list = page[0].getView().findViewById(R.id.slv_payment_order);
        Screens.tapRow(list, 0);
        // Row 2 is the locked order, checked together with row 0.
        Screens.tapRow(list, 2);
        // The locked order still counts among the checked ones.
        assertEquals(2, page[0].getCheckedOrders().size());
        // The total is 3000.00, row 0's amount alone, so the locked order adds zero.
        assertEquals("3000.00", page[0].getTotalAmountText());
    }

    @Test
    public void paymentRecordsShowTheCustomersPaidReceipts() throws Exception {
        HostSession.signIn("13800000002", "P1002");
        PaymentOrderActivity.Companion.start(Screens.caller());
        PaymentOrderActivity orders = Screens.open(Screens.started());
        // tv_payment_record starts the nested ReceiptRecordActivity.
        orders.findViewById(R.id.tv_payment_record).performClick();
        PaymentOrderActivity.ReceiptRecordActivity records = Screens.open(Screens.started());
        // The records list fills from the server reply; the customer has one receipt.
        assertTrue(HostSession.until(() -> records.adapter.getCount() == 1, 5000));
        // Passing null as convertView makes the adapter build a fresh row to read.
        View row = records.adapter.getView(0, null, records.listView);
        assertEquals("自付", ((TextView) row.findViewById(R.id.tv_pay_source)).getText().toString());
        // The date text is compared exactly, so its format must not change.
        assertEquals("2026-09-08 11:20:00", ((TextView) row.findViewById(R.id.tv_date)).getText().toString());
    }
}
