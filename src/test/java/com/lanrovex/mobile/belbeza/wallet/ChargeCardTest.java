/*
 * Checks the personal charge card screen, which merges a CHARGE and a CHARGE_GIFT balance, and the
 * incentive fund screen. Each test seeds balances with Screens.balance (party, account type,
 * amount, frozen amount), builds the activity from its own factory intent and waits for the total
 * before reading the other fields. The cases cover a normal total with a frozen part, small frozen
 * amounts summed across both accounts, and a negative balance shown as a debt.
 */
package com.lanrovex.mobile.belbeza.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.activity.IncentiveFundActivity;
import com.lanrovex.mobile.belbeza.activity.charge.ChargeRecordActivity;
import com.lanrovex.mobile.belbeza.host.HostApplication;
import com.lanrovex.mobile.belbeza.host.HostSession;
import com.lanrovex.mobile.belbeza.module.chargecard.activity.ChargeCardActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** J17: the charge card's balances, its records and the incentive fund. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApplication.class)
public class ChargeCardTest {

    @Test
    public void chargeCardShowsBalancesAndOpensItsRecords() throws Exception {
        HostSession.signIn();
        Screens.balance("P1001", "CHARGE", "120.50", 10);
        Screens.balance("P1001", "CHARGE_GIFT", "30.00", 0);
        ChargeCardActivity a = Robolectric.buildActivity(ChargeCardActivity.class,
                ChargeCardActivity.createIntent(Screens.caller())).setup().get();
        TextView total = a.findViewById(R.id.tv_balance);
        // The total is the sum of both accounts, 120.50 + 30.00 = 150.5, and it is shown without
        // trailing zeros, unlike the per-account fields.
        assertTrue(HostSession.until(() -> "150.5".equals(total.getText().toString()), 5000));
        assertEquals("110.50", Screens.text(a, R.id.tv_account_amount)); // available: less the frozen 10
        assertEquals("30.00", Screens.text(a, R.id.tv_gift_amount));
        // Only the CHARGE account carries a frozen amount here, so the frozen field is 10 + 0 and
        // is formatted with one decimal.
        assertEquals("10.0", Screens.text(a, R.id.tv_freeze_amount));
        assertEquals(View.VISIBLE, a.findViewById(R.id.rlayout_transfer).getVisibility());

        a.findViewById(R.id.fl_detail).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(ChargeRecordActivity.class.getName(), next.getComponent().getClassName());
        // The records screen gets both account types joined by a comma, so its list covers the
        // card as a whole.
        assertEquals("CHARGE,CHARGE_GIFT", next.getStringExtra(ChargeRecordActivity.BIZ_TYPE_EXTRA));
    }

    @Test
    public void frozenAmountsOfBothAccountsAddUpToTheMoneyAmount() throws Exception {
        HostSession.signIn();
        Screens.balance("P1001", "CHARGE", "120.50", 0.1);
        Screens.balance("P1001", "CHARGE_GIFT", "30.00", 0.2);
        ChargeCardActivity a = Robolectric.buildActivity(ChargeCardActivity.class,
                ChargeCardActivity.createIntent(Screens.caller())).setup().get();
        assertTrue(HostSession.until(() -> "150.5".equals(Screens.text(a, R.id.tv_balance)), 5000));
        // Summed as plain doubles, 0.1 + 0.2 gives 0.30000000000000004, so the expected 0.3 pins
        // that the two frozen amounts are added or shown with rounding.
        assertEquals("0.3", Screens.text(a, R.id.tv_freeze_amount));
    }

    @Test
    public void unsettledBalanceShowsZeroAndTheDebt() throws Exception {
        HostSession.signIn("13800000002", "P1002");
        Screens.balance("P1002", "CHARGE", "-30.00", 0);
        Screens.balance("P1002", "CHARGE_GIFT", "0.00", 0);
        Activity a = Robolectric.buildActivity(ChargeCardActivity.class,
                ChargeCardActivity.createIntent(Screens.caller())).setup().get();
        // A CHARGE balance of -30.00 is not shown as negative: the total reads 0.00, and the 30
        // owed appears in the warning instead.
        assertTrue(HostSession.until(() -> "0.00".equals(Screens.text(a, R.id.tv_balance)), 5000));
        assertEquals(View.VISIBLE, a.findViewById(R.id.layout_warning).getVisibility());
        assertEquals("当前账户有30.0元尚未结清，充值后系统将自动扣款", Screens.text(a, R.id.tv_warning));
    }

    @Test
    public void incentiveFundShowsItsBalance() throws Exception {
        HostSession.signIn();
        Activity a = Robolectric.buildActivity(IncentiveFundActivity.class,
                IncentiveFundActivity.newIntent(Screens.caller())).setup().get();
        // No balance is seeded here, so the 8.80 comes from the incentive fund the backend already
        // holds for the default account.
        assertTrue(HostSession.until(() -> "8.80".equals(Screens.text(a, R.id.tv_balance)), 5000));
    }
}
