/*
 * Drives the enterprise charge card screen against the shared fake backend, in two roles. Each
 * test signs in, seeds a COMPANY balance with Screens.balance, builds the activity from its own
 * createIntent and waits for the balance text before checking which controls that role gets. The
 * master sees member management and can open the company ledger. The driver sees the share control
 * instead and, while the company is listed as frozen, gets a warning dialog.
 */
package com.lanrovex.mobile.belbeza.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import com.google.gson.JsonPrimitive;
import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.activity.BusinessChargeCardActivity;
import com.lanrovex.mobile.belbeza.activity.BusinessEcardDetailActivity;
import com.lanrovex.mobile.belbeza.host.HostApplication;
import com.lanrovex.mobile.belbeza.host.HostSession;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** J21: the enterprise charge card, as the company's master and as one of its drivers sees it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApplication.class)
public class BusinessCardTest {

    @Test
    public void masterSeesTheCompanyBalanceAndOpensItsLedger() throws Exception {
        // Signs in with the default account, while the driver test passes its own number and party
        // id.
        HostSession.signIn();
        Screens.balance("C9001", "COMPANY", "5000.00", 0);
        BusinessChargeCardActivity a = Robolectric.buildActivity(BusinessChargeCardActivity.class,
                BusinessChargeCardActivity.createIntent(Screens.caller())).setup().get();
        // assertTrue only passes if the balance text reads 5000.00 within the 5000 limit, so no
        // other view is read before the balance has arrived.
        assertTrue(HostSession.until(() -> "5000.00".equals(Screens.text(a, R.id.tv_balance)), 5000));
        assertEquals("139****0009", Screens.text(a, R.id.tv_telephone));
        assertEquals("发卡人：杭州速达物流有限公司", Screens.text(a, R.id.tv_customer_name));
        assertEquals(View.VISIBLE, a.findViewById(R.id.rlayout_member_manage).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.tv_share).getVisibility());

        // The ledger is keyed on the company, so the started intent must carry C9001, the party
        // seeded above, as parentPartyId.
        a.findViewById(R.id.rlayout_detail).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(BusinessEcardDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("C9001", next.getStringExtra("parentPartyId"));
    }

    @Test
    public void driverOfAFrozenCompanyIsWarned() throws Exception {
        HostSession.signIn("13800000002", "P1002");
        Screens.balance("P1002", "COMPANY", "200.00", 0);
        // The company C9001 is marked frozen, not the driver's own party P1002, and that alone
        // must raise the warning for the driver.
        HostSession.backend().list("walletFrozenParties").add(new JsonPrimitive("C9001"));
        try {
            BusinessChargeCardActivity a = Robolectric.buildActivity(BusinessChargeCardActivity.class,
                    BusinessChargeCardActivity.createIntent(Screens.caller())).setup().get();
            assertTrue(HostSession.until(() -> "200.00".equals(Screens.text(a, R.id.tv_balance)), 5000));
            assertEquals(View.GONE, a.findViewById(R.id.rlayout_member_manage).getVisibility());
            assertEquals(View.VISIBLE, a.findViewById(R.id.tv_share).getVisibility());
            // The dialog may appear after the balance, so its message is polled too; the null
            // checks keep a missing or different dialog from throwing inside the wait.
            assertTrue(HostSession.until(() -> {
                Dialog d = ShadowDialog.getLatestDialog();
                return d != null && d.isShowing() && d.findViewById(R.id.tv_message) != null
                        && "您的账户已冻结，暂时无法充电，如有疑问请联系客服".equals(Screens.text(d, R.id.tv_message));
            }, 5000));
        } finally {
            // The frozen list lives in the backend that later tests also use, so the entry is
            // removed even when an assertion fails.
            HostSession.backend().list("walletFrozenParties").remove(new JsonPrimitive("C9001"));
        }
    }
}
