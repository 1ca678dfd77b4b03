/*
 * Robolectric tests walk the rental-order screens. The order list opens RentalDetailsActivity, and
 * its fields fill asynchronously from the host backend. For an order with a price list, the
 * monthly-rent field instead shows a link that opens a PriceListPopup of its periods. The search
 * test reaches the same detail screen through VehicleRentRecordSearchActivity. Each step builds
 * the next activity from the intent the previous one recorded, and HostSession.until polls up to
 * 5000 ms for loaded data.
 */
package com.lanrovex.mobile.belbeza.vehicle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.activity.order.VehicleRentRecordSearchActivity;
import com.lanrovex.mobile.belbeza.host.HostApplication;
import com.lanrovex.mobile.belbeza.host.HostSession;
import com.lanrovex.mobile.belbeza.module.order.activity.RentCarRecordActivity;
import com.lanrovex.mobile.belbeza.module.order.activity.RentalDetailsActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import popup.PriceListPopup;

/** J33: rental orders and an order's detail. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApplication.class)
public class RentalOrderTest {

    @Test
    public void orderListOpensTheOrderWithItsContractAndTerms() throws Exception {
        HostSession.signIn();
        RentCarRecordActivity list = Robolectric.buildActivity(RentCarRecordActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RentCarRecordActivity.class)).setup().get();
        // Orders load asynchronously, so the count is read only once it rises above zero.
        assertTrue(HostSession.until(() -> list.adapter.getCount() > 0, 5000));
        assertEquals(4, list.adapter.getCount());
        // The test doesn't rely on list order: the scan stops at the first row whose business code
        // is BC1001.
        int row = 0;
        while (!"BC1001".equals(list.adapter.getItem(row).getBusinessCode())) row++;
        // The row is bound with the real list as parent, so the date range is read exactly as the
        // adapter formats it.
        TextView dates = list.adapter.getView(row, null, list.listView).findViewById(R.id.tv_date_range);
        assertEquals("2026-07-01至2027-06-30(共364天)", dates.getText().toString());
        // the list's first position is its pull-to-refresh header
        list.listView.performItemClick(null, row + 1, row + 1);

        // The item click starts the detail screen from the list activity, so the list's shadow
        // holds the intent.
        Intent detailIntent = shadowOf(list).getNextStartedActivity();
        assertEquals(RentalDetailsActivity.class.getName(), detailIntent.getComponent().getClassName());
        RentalDetailsActivity d = Robolectric.buildActivity(RentalDetailsActivity.class, detailIntent).setup().get();
        TextView contract = d.findViewById(R.id.tv_contract_number);
        // Detail fields stay empty until the order loads, so waiting on the contract number gates
        // all the reads below.
        assertTrue(HostSession.until(() -> contract.getText().length() > 0, 5000));
        assertEquals("HT20260701001", contract.getText().toString());
        assertEquals("租赁中", ((TextView) d.findViewById(R.id.tv_status)).getText().toString());
        assertEquals("每月1日", ((TextView) d.findViewById(R.id.tv_repayment_date)).getText().toString());
        assertEquals("2000", ((TextView) d.findViewById(R.id.tv_month_rent)).getText().toString());
        assertEquals("5000", ((TextView) d.findViewById(R.id.tv_cash_deposit)).getText().toString());
        assertEquals("1", ((TextView) d.findViewById(R.id.tv_return_period)).getText().toString());
        // This value is expected with two decimals, unlike the whole numbers above.
        assertEquals("1800.00", ((TextView) d.findViewById(R.id.tv_return_rent)).getText().toString());

        // an order with a price list: 月租金 reads 查看明细 and opens its periods
        row = 0;
        while (!"BC1002".equals(list.adapter.getItem(row).getBusinessCode())) row++;
        // row was reset to 0 before this second scan, so the search for BC1002 starts from the top
        // and not from the BC1001 index.
        list.listView.performItemClick(null, row + 1, row + 1);
        RentalDetailsActivity p = Robolectric.buildActivity(RentalDetailsActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        TextView rent = p.findViewById(R.id.tv_month_rent);
        // contentEquals compares directly against the CharSequence from getText. The label
        // switches to 查看明细 only after the order has loaded.
        assertTrue(HostSession.until(() -> "查看明细".contentEquals(rent.getText()), 5000));
        rent.performClick();
        // The popup is the latest popup window the application shadow saw. The cast fails if some
        // other popup appeared last.
        PriceListPopup popup = (PriceListPopup) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        // The popup's list is expected to hold two periods.
        assertEquals(2, popup.binding.lvList.getAdapter().getItemCount());
    }

    /** 租车订单's search: a found order opens the same detail screen as the list. */
    @Test
    public void searchedOrderOpensItsDetail() throws Exception {
        HostSession.signIn();
        RentCarRecordActivity list = Robolectric.buildActivity(RentCarRecordActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RentCarRecordActivity.class)).setup().get();
        // The title bar's right image starts the search screen.
        list.getTitleBar().getRightImageView().performClick();
        VehicleRentRecordSearchActivity search = Robolectric.buildActivity(VehicleRentRecordSearchActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        EditText box = search.findViewById(R.id.edit_search);
        box.setText("浙A12345");
        // Firing IME_ACTION_SEARCH does what the keyboard's search key would and starts the query.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        ListView rows = search.findViewById(R.id.slv_rent_car_record);
        // One order matches the plate. The count is polled because results arrive asynchronously.
        assertTrue(HostSession.until(() -> rows.getAdapter().getCount() == 1, 5000));
        // The single result is clicked at position 0, with no header offset as in the order list.
        rows.performItemClick(null, 0, 0);
        RentalDetailsActivity d = Robolectric.buildActivity(RentalDetailsActivity.class, shadowOf(search).getNextStartedActivity()).setup().get();
        TextView contract = d.findViewById(R.id.tv_contract_number);
        // The order reached from search shows the same contract number as BC1001 opened from the
        // list.
        assertTrue(HostSession.until(() -> "HT20260701001".contentEquals(contract.getText()), 5000));
    }
}
