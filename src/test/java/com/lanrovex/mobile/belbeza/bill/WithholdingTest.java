/*
 * Drives the auto-debit withholding screens under Robolectric after a HostSession sign-in, and
 * checks what they show against the backend's seeded rental orders and bills. The static helpers
 * switch a ViewPager2 tab and then wait for the page fragment's view, since it may not exist right
 * after the switch. detailBill opens whatever screen was last started, so a row must be tapped
 * before it is called. The tests join an unsigned order to the plan, read the detail of settled
 * payments, cancel a signed order, and page through the signed list.
 */
package com.lanrovex.mobile.belbeza.bill;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.host.HostApplication;
import com.lanrovex.mobile.belbeza.host.HostSession;
import com.lanrovex.mobile.belbeza.module.daikou.activity.SelectCarRentalOrderActivity;
import com.lanrovex.mobile.belbeza.module.daikou.activity.WithHoldDetailsActivity;
import com.lanrovex.mobile.belbeza.module.daikou.activity.WithHoldingServiceActivity;
import com.lanrovex.mobile.belbeza.module.daikou.fragment.HaveSignedFragment;
import com.lanrovex.mobile.belbeza.module.daikou.fragment.UnsignedFragment;
import com.lanrovex.mobile.belbeza.module.order.activity.RentalDetailsActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** J27: auto-debit withholding, from the Mine screen's 代扣服务 row. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApplication.class)
public class WithholdingTest {

    /**
     * Linear scan of the unsigned page's entries by order number; returns the first match, or -1
     * when absent, e.g. entries [BC1000, BC1001] give 1 for "BC1001". The first test also uses the
     * -1 to prove an order has left the list.
     */
    static int indexOf(UnsignedFragment page, String orderNo) {
        for (int i = 0; i < page.getEntries().size(); i++) {
            if (orderNo.equals(page.getEntries().get(i).getOrderNo())) return i;
        }
        return -1;
    }

    /** The list of the 代扣服务 tab picked (0 代扣计划, 1 代扣记录). */
    static RecyclerView tab(WithHoldingServiceActivity service, int tab) throws InterruptedException {
        ((ViewPager2) service.findViewById(R.id.viewPager)).setCurrentItem(tab, false);
        // Any tab other than 0 maps to the payment page class, so only 0 and 1 are meaningful.
        Class<?> page = tab == 0 ? WithHoldingServiceActivity.PlanPage.class : WithHoldingServiceActivity.PaymentPage.class;
        // One-slot array because the lambda below can only capture effectively final locals but
        // must hand the found list back.
        RecyclerView[] list = new RecyclerView[1];
        // The wait's result is not asserted here, so on a 5 s timeout the method returns null and
        // the caller's first use of the list fails instead.
        HostSession.until(() -> {
            for (Fragment f : service.getSupportFragmentManager().getFragments()) {
                // Keeps the last matching fragment whose view is already inflated; fragments
                // without a view are skipped so findViewById is never called on null.
                if (page.isInstance(f) && f.getView() != null) list[0] = f.getView().findViewById(R.id.recyclerView);
            }
            return list[0] != null;
        }, 5000);
        return list[0];
    }

    /** The 已签约 tab's order list, once it shows at least the given number of orders. */
    static RecyclerView signedOrders(SelectCarRentalOrderActivity select, int atLeast) throws InterruptedException {
        ((ViewPager2) select.findViewById(R.id.viewPager)).setCurrentItem(1, false);
        // Same one-slot capture trick as in tab, here for the 已签约 fragment at pager index 1.
        RecyclerView[] list = new RecyclerView[1];
        assertTrue(HostSession.until(() -> {
            for (Fragment f : select.getSupportFragmentManager().getFragments()) {
                if (f instanceof HaveSignedFragment && f.getView() != null) list[0] = f.getView().findViewById(R.id.slv_rental_order);
            }
            // Requires both the view and enough adapter rows, so callers can read row 0 or count
            // rows without racing the load.
            return list[0] != null && list[0].getAdapter().getItemCount() >= atLeast;
        }, 5000));
        return list[0];
    }

    /** The one bill row of the 代扣详情 screen that the tapped row opened. */
    static View detailBill() throws Exception {
        // Takes the activity the previous row tap started; it must be the withholding detail
        // screen or the cast fails.
        WithHoldDetailsActivity detail = Screens.open(Screens.started());
        RecyclerView bills = detail.findViewById(R.id.recyclerView);
        // Exactly one bill row is expected; a detail with zero or several rows times out and fails
        // the assertion.
        assertTrue(HostSession.until(() -> bills.getAdapter().getItemCount() == 1, 5000));
        return Screens.row(bills, 0);
    }

    /**
     * Casts without a check, so the id must name a TextView inside the given row.
     */
    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void unsignedRentalOrderJoinsTheWithholdingPlanAfterTheAgreementAndItsBillIsPlannedUnpaid() throws Exception {
        HostSession.signIn();
        // The caller activity starts the service screen with argument 1, and the next line opens
        // the activity that start produced.
        WithHoldingServiceActivity.Companion.start(Screens.caller(), 1);
        WithHoldingServiceActivity service = Screens.open(Screens.started());
        service.findViewById(R.id.tv_with_hold).performClick();
        SelectCarRentalOrderActivity select = Screens.open(Screens.started());
        // One-slot holder so the wait lambda can return the unsigned page fragment it finds.
        UnsignedFragment[] page = new UnsignedFragment[1];
        assertTrue(HostSession.until(() -> {
            for (Fragment f : select.getSupportFragmentManager().getFragments()) {
                if (f instanceof UnsignedFragment) page[0] = (UnsignedFragment) f;
            }
            // Waits until seeded order BC1001 has actually loaded, not just until the fragment
            // exists.
            return page[0] != null && indexOf(page[0], "BC1001") >= 0;
        }, 5000));

        View root = page[0].getView();
        RecyclerView list = root.findViewById(R.id.slv_rental_order);
        // 查看订单: the withholding order's number is its rental's, whose detail opens
        Screens.row(list, indexOf(page[0], "BC1001")).findViewById(R.id.tv_look_order).performClick();
        RentalDetailsActivity detail = Screens.open(Screens.started());
        TextView plate = detail.findViewById(R.id.tv_car_plate);
        assertTrue(HostSession.until(() -> "浙A12345".contentEquals(plate.getText()), 5000));
        assertEquals("2000", ((TextView) detail.findViewById(R.id.tv_month_rent)).getText().toString());
        assertEquals("5000", ((TextView) detail.findViewById(R.id.tv_cash_deposit)).getText().toString());

        // Selects the row before confirming; the first confirm is made without accepting the
        // agreement so the refusal toast can be checked.
        Screens.tapRow(list, indexOf(page[0], "BC1001"));
        root.findViewById(R.id.tv_confirm).performClick();
        assertEquals("请阅读并同意服务协议", ShadowToast.getTextOfLatestToast());
        // After this tap the same confirm gets past the toast and opens the confirmation dialog,
        // whose positive button submits the join.
        root.findViewById(R.id.img_select_all).performClick();
        root.findViewById(R.id.tv_confirm).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_positive).performClick();
        assertTrue(HostSession.until(() -> "加入代扣计划成功".equals(ShadowToast.getTextOfLatestToast()), 5000));
        // A condition that never holds, so the call just lets 500 ms pass for the unsigned list to
        // drop the joined order before it is checked.
        HostSession.until(() -> false, 500);
        assertEquals(-1, indexOf(page[0], "BC1001"));

        // its unpaid bills are in 代扣计划 now; the first one's detail heads the row's 1800.00 and shows it 未还款 with
        // its amount due, under its label
        WithHoldingServiceActivity.Companion.start(Screens.caller(), 1);
        // Tab 0 is the 代扣计划 list; the joined order contributes the two unpaid bills counted next.
        RecyclerView plan = tab(Screens.open(Screens.started()), 0);
        assertTrue(HostSession.until(() -> plan.getAdapter().getItemCount() == 2, 5000));
        Screens.tapRow(plan, 0);
        View bill = detailBill();
        // tv_amount is looked up from the window's root view, not inside the bill row, because it
        // is the detail screen's heading amount.
        assertEquals("1800.00", text(bill.getRootView(), R.id.tv_amount));
        assertEquals("未还款", text(bill, R.id.tv_status));
        assertEquals("待还金额：", text(bill, R.id.label_money));
        assertEquals("1800.00", text(bill, R.id.tv_not_received_amount));
        // Same parent means the label and the amount due sit together in one container rather than
        // in separate parts of the row.
        assertSame(bill.findViewById(R.id.tv_not_received_amount).getParent(), bill.findViewById(R.id.label_money).getParent());
    }

    @Test
    public void paymentDetailListsTheBillItSettledAsRepaidOrRefunded() throws Exception {
        HostSession.signIn();
        WithHoldingServiceActivity.Companion.start(Screens.caller(), 1);
        // Tab 1 is the 代扣记录 payment list, seeded with two payments: row 0 repaid, row 1 refunded.
        RecyclerView payments = tab(Screens.open(Screens.started()), 1);
        assertTrue(HostSession.until(() -> payments.getAdapter().getItemCount() == 2, 5000));
        assertEquals("已退款", text(Screens.row(payments, 1), R.id.tv_status));

        Screens.tapRow(payments, 0);
        View bill = detailBill();
        assertEquals("浙A67890", text(bill, R.id.tv_car_plate));
        assertEquals("已还款", text(bill, R.id.tv_status));
        // For a repaid bill, the bill amount and the settled amount are both the full 1900.00.
        assertEquals("1900.00", text(bill, R.id.tv_bill_money));
        assertEquals("1900.00", text(bill, R.id.tv_not_received_amount));
        Screens.tapRow(payments, 1);
        bill = detailBill();
        assertEquals("浙A12345", text(bill, R.id.tv_car_plate));
        assertEquals("已退款", text(bill, R.id.tv_status));
    }

    @Test
    public void signedRentalOrderLeavesThePlanOnCancel() throws Exception {
        HostSession.signIn();
        SelectCarRentalOrderActivity select = Screens.open(SelectCarRentalOrderActivity.class);
        RecyclerView list = signedOrders(select, 1);
        // Count before cancelling, so the check below expects exactly one fewer row, whatever the
        // seed holds.
        int signed = list.getAdapter().getItemCount();

        Screens.tapRow(list, 0);
        ((View) list.getParent()).getRootView().findViewById(R.id.tv_cancel).performClick();
        // The cancel button is found from the root view because it belongs to the screen, not to
        // the tapped row; the dialog's positive button confirms.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_positive).performClick();
        assertTrue(HostSession.until(() -> "取消成功".equals(ShadowToast.getTextOfLatestToast()), 5000));
        assertTrue(HostSession.until(() -> list.getAdapter().getItemCount() == signed - 1, 5000));
    }

    /** 25 more signed orders: scrolling the 已签约 list to its end shows each order once. */
    @Test
    public void signedOrdersPageThroughWithoutRepeats() throws Exception {
        HostSession.signIn();
        // Appends to the array the backend's list call returned, so the extra orders are served on
        // the next load.
        com.google.gson.JsonArray orders = HostSession.backend().list("billRentalOrders");
        com.google.gson.JsonObject model = orders.get(0).getAsJsonObject();
        for (int i = 0; i < 25; i++) {
            // Deep copies, so each clone gets its own orderNo (BS2000 to BS2024) and withholdFlag
            // 1 without touching the model order.
            com.google.gson.JsonObject o = model.deepCopy();
            o.addProperty("orderNo", "BS" + (2000 + i));
            o.addProperty("withholdFlag", 1);
            orders.add(o);
        }
        SelectCarRentalOrderActivity select = Screens.open(SelectCarRentalOrderActivity.class);
        // Waits for a first load of at least 10 rows before scrolling starts.
        RecyclerView list = signedOrders(select, 10);
        for (int page = 0; page < 4; page++) {
            int shown = list.getAdapter().getItemCount();
            // A fixed 1080x400 window makes the rows overflow, so scrollBy below really reaches
            // the list's end and asks for the next page.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 400); // a short window, so the rows overflow it
            list.scrollBy(0, 100000);
            // Each of the four rounds waits up to 3 s for the row count to grow; a round with
            // nothing more to load simply times out.
            HostSession.until(() -> list.getAdapter().getItemCount() > shown, 3000);
        }
        java.util.List<com.draleno.module.rpc.response.ehuodiapi.CarRentalEntry> rows =
                ((com.lanrovex.mobile.belbeza.module.daikou.adapter.SelectCarRentalOrderAdapter) list.getAdapter()).getData();
        java.util.Set<String> distinct = new java.util.HashSet<>();
        for (com.draleno.module.rpc.response.ehuodiapi.CarRentalEntry e : rows) distinct.add(e.getOrderNo());
        // At least 25 distinct numbers proves the added orders arrived; equal set and list sizes
        // prove no order appears twice.
        assertTrue(distinct.size() + " of " + rows.size(), distinct.size() >= 25);
        assertEquals(distinct.size(), rows.size());
    }
}
