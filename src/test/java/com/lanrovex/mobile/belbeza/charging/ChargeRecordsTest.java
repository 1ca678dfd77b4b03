/*
 * Opens a charge record from the records list the way MineFragment would, and checks its detail
 * screen: a record that is not yet rated offers a star rating that is saved to the backend, and a
 * rated one shows its labels instead. openRecord chains three activities, the caller, the list and
 * the detail, each built from the intent the one before it started.
 */
package com.lanrovex.mobile.belbeza.charging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import com.draleno.module.rpc.response.ehuodiapi.ChargeDetailEntry;
import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.activity.charge.ChargeRecordDetailActivity;
import com.lanrovex.mobile.belbeza.activity.charge.ChargingEleRecordActivity;
import com.lanrovex.mobile.belbeza.host.HostApplication;
import com.lanrovex.mobile.belbeza.host.HostSession;
import com.lanrovex.mobile.belbeza.host.Views;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** J15: the charge records (Mine 充电记录), a record's detail, rating the station from it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApplication.class)
public class ChargeRecordsTest {

    /** The records as MineFragment opens them; the detail of the record with this order number, opened by tapping it. */
    static ChargeRecordDetailActivity openRecord(String orderNumber) throws Exception {
        // Every test path starts here, so the list loads the signed-in customer's records.
        HostSession.signIn();
        Activity mine = Robolectric.buildActivity(Activity.class).setup().get();
        // A plain Activity stands in as the caller; the list screen is then built from the intent
        // this start produced.
        ChargingEleRecordActivity.start(mine, "HomeActivity", null);
        ChargingEleRecordActivity list = Robolectric.buildActivity(ChargingEleRecordActivity.class, Charging.next(1000)).setup().get();
        // Waits for a non-empty record list, so the search below has rows to look at.
        assertTrue(HostSession.until(() -> list.recordAdapter.getRecords() != null && !list.recordAdapter.getRecords().isEmpty(), 5000));
        List<ChargeDetailEntry> rows = list.recordAdapter.getRecords();
        int row = -1;
        // No break, so if an order number occurs twice the last row wins; -1 remains when it is
        // absent.
        for (int i = 0; i < rows.size(); i++) if (orderNumber.equals(rows.get(i).getOrderNumber())) row = i;
        assertTrue(row >= 0);
        // the list's row 0 is its header
        list.listView.performItemClick(null, row + 1, 0);
        Intent detail = Charging.next(1000);
        assertEquals(ChargeRecordDetailActivity.class.getName(), detail.getComponent().getClassName());
        ChargeRecordDetailActivity d = Robolectric.buildActivity(ChargeRecordDetailActivity.class, detail).setup().get();
        // The detail is ready once its order number field shows the requested record.
        assertTrue(HostSession.until(() -> orderNumber.equals(((TextView) d.findViewById(R.id.tv_ordernumber)).getText().toString()), 5000));
        return d;
    }

    @Test
    public void recordDetailShowsTheOrderAndTakesARating() throws Exception {
        // Seeded record not yet rated, so its rating entry is visible.
        ChargeRecordDetailActivity d = openRecord("CO20261201001");
        assertEquals("西湖文化广场充电站", ((TextView) d.findViewById(R.id.tv_powerstationname)).getText().toString());
        assertEquals("48.00元", ((TextView) d.findViewById(R.id.tv_payment)).getText().toString());
        assertEquals(View.VISIBLE, d.rlayoutEvalute.getVisibility());

        d.rlayoutEvalute.performClick();
        assertTrue(HostSession.until(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_submit) != null, 5000));
        Dialog rating = ShadowDialog.getLatestDialog();
        View stars = Views.laidOut(rating.getWindow().getDecorView()).findViewById(R.id.ratingBar);
        // One ACTION_DOWN at 55% of the bar's width and half its height is enough to set the
        // rating the submit sends.
        stars.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, stars.getWidth() * 0.55f, stars.getHeight() / 2f, 0));
        rating.findViewById(R.id.tv_submit).performClick();
        // Submitting hides the rating entry once the request succeeds.
        assertTrue(HostSession.until(() -> d.rlayoutEvalute.getVisibility() == View.GONE, 5000));
        // the third star touched: three stars sent
        assertEquals(3.0, HostSession.row("chargingOrders", "orderNumber", "CO20261201001").get("reviewScope").getAsDouble(), 0);
    }

    @Test
    public void ratedRecordShowsItsLabelsInsteadOfTheRatingEntry() throws Exception {
        ChargeRecordDetailActivity d = openRecord("CO20261125001");
        assertEquals(View.GONE, d.rlayoutEvalute.getVisibility());
        // The label text keeps a trailing space, so the comparison includes it.
        assertEquals("充电速度快 ", d.tvChargeType.getText().toString());
    }
}
