/*
 * Checks the charge card's refund path against the shared backend. The first test goes from the
 * card through the purchase record list and one order's detail to the refund dialog and the
 * success screen. The second opens the same order's detail directly and shows that a charge begun
 * meanwhile blocks the refund. Both tests first drop the pre-invoiced customer entry, and taps on
 * the detail's bottom button pass a static double-tap guard, so the clock is advanced before each
 * tap.
 */
package com.lanrovex.mobile.belbeza.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.host.HostApplication;
import com.lanrovex.mobile.belbeza.host.HostSession;
import com.lanrovex.mobile.belbeza.module.chargecard.activity.ChargeCardActivity;
import com.lanrovex.mobile.belbeza.module.chargecard.activity.PurchaseDetailActivity;
import com.lanrovex.mobile.belbeza.module.chargecard.activity.PurchaseRecordActivity;
import com.lanrovex.mobile.belbeza.module.chargecard.activity.RefundApplySuccessActivity;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** J19: the card's purchase records, an order's detail and its refund. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApplication.class)
public class PurchaseRefundTest {

    @Test
    public void refundOfAPurchaseGivesBackWhatIsLeftOnTheCard() throws Exception {
        HostSession.signIn();
        HostSession.backend().list("billPreInvoiceCustomers").remove(0); // purchases never invoiced: a pre-invoiced customer gets no refund
        // The card holds 40.00, less than the 50.00 order, so the refundable amount shown later is
        // the card's 40.00 rather than the order's total.
        Screens.balance("P1001", "CHARGE", "40.00", 0);
        ChargeCardActivity card = Robolectric.buildActivity(ChargeCardActivity.class,
                ChargeCardActivity.createIntent(Screens.caller())).setup().get();
        card.findViewById(R.id.rlayout_buy_record).performClick();
        PurchaseRecordActivity list = Robolectric.buildActivity(PurchaseRecordActivity.class,
                shadowOf(card).getNextStartedActivity()).setup().get();
        // Records load asynchronously, so the poll waits until the adapter holds both orders
        // before a row is clicked.
        assertTrue(HostSession.until(() -> list.adapter.getCount() == 2, 5000));
        ListView rows = list.findViewById(R.id.slv_purchase_record);
        rows.performItemClick(null, 2, 2); // the older order, 50 yuan (position 0 is the list's header)
        Intent detailIntent = shadowOf(list).getNextStartedActivity();
        assertEquals("PP202611150003", detailIntent.getStringExtra("prePayNumber"));

        PurchaseDetailActivity detail = Robolectric.buildActivity(PurchaseDetailActivity.class, detailIntent).setup().get();
        assertTrue(HostSession.until(() -> "50.00元".equals(Screens.text(detail, R.id.tv_buy_amount)), 5000));
        assertTrue(HostSession.until(() -> detail.findViewById(R.id.layout_bottom).getVisibility() == View.VISIBLE, 5000));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); // past the double-tap guard
        detail.findViewById(R.id.layout_bottom).performClick();
        // Polls until the latest dialog is showing and has a title view, so a dialog without one
        // does not end the wait.
        assertTrue(HostSession.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_title) != null, 5000));
        assertEquals("可退金额：40.00", Screens.text(ShadowDialog.getLatestDialog(), R.id.tv_title));
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_positive).performClick();

        // Peeking leaves the started intent in place, so the getNextStartedActivity on the next
        // line can still read it.
        assertTrue(HostSession.until(() -> shadowOf(detail).peekNextStartedActivity() != null, 5000));
        assertEquals(RefundApplySuccessActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
        // Worked numbers: the refund takes all of the card's 40.00, leaving 0.00, and records
        // 40.00 against order PP202611150003.
        assertEquals("0.00", Screens.account("P1001", "CHARGE").get("amount").getAsString());
        JsonObject refund = null;
        // The loop leaves refund holding the last entry of the list.
        for (JsonElement e : HostSession.backend().list("walletRefunds")) refund = e.getAsJsonObject();
        assertEquals("PP202611150003", refund.get("prePayNumber").getAsString());
        assertEquals("40.00", refund.get("applyRefundAmount").getAsString());
    }

    @Test
    public void noRefundWhileAChargingOrderIsRunning() throws Exception {
        HostSession.signIn();
        HostSession.backend().list("billPreInvoiceCustomers").remove(0);
        // The detail screen is opened straight from an intent carrying the order number, skipping
        // the card and list screens.
        PurchaseDetailActivity detail = Robolectric.buildActivity(PurchaseDetailActivity.class, new Intent(Screens.caller(),
                PurchaseDetailActivity.class).putExtra("prePayNumber", "PP202611150003")).setup().get();
        assertTrue(HostSession.until(() -> "50.00元".equals(Screens.text(detail, R.id.tv_buy_amount))
                && detail.findViewById(R.id.layout_bottom).getVisibility() == View.VISIBLE, 5000));
        JsonObject running = new JsonObject(); // a charge begun while the order is shown (one running before hides the button)
        running.addProperty("orderNumber", "CO20261218001");
        running.addProperty("partyId", "P1001");
        running.addProperty("orderState", "充电中");
        HostSession.backend().list("chargingOrders").add(running);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); // past the double-tap guard
        detail.findViewById(R.id.layout_bottom).performClick();
        // the double-tap guard outlives this test's clock: the next test's tap is not taken for a second one
        java.lang.reflect.Field last = com.draleno.module.common.utils.AppHelper.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        // setAccessible lets the reflective write reach the field whatever its access, and setLong
        // with a null target writes the static field.
        last.setLong(null, 0);
        assertTrue(HostSession.until(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_message) != null
                && "有进行中的充电订单，暂不可以操作退款".equals(Screens.text(ShadowDialog.getLatestDialog(), R.id.tv_message)), 5000));
        // Besides the dialog message, the backend must hold no refund record at all.
        assertEquals(0, HostSession.backend().list("walletRefunds").size());
    }
}
