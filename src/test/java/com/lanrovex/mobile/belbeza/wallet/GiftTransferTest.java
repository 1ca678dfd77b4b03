/*
 * Drives the gift-balance transfer screens against the shared backend. Each test first sets both
 * customers' gift balances. openTransfer then goes from the charge card to the amount screen and
 * types the recipient and the amount, and confirm passes the confirm dialog to reach the SMS check
 * screen. The test then types the code and taps confirm, and reads the backend's accounts to see
 * whether the balances moved. confirm needs the amount screen that openTransfer returns, so
 * openTransfer must run first.
 */
package com.lanrovex.mobile.belbeza.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.activity.ballance.AuthenticationActivity;
import com.lanrovex.mobile.belbeza.host.HostApplication;
import com.lanrovex.mobile.belbeza.host.HostSession;
import com.lanrovex.mobile.belbeza.module.chargecard.activity.ChargeCardActivity;
import com.lanrovex.mobile.belbeza.module.chargecard.activity.TransferAmountActivity;
import com.lanrovex.mobile.belbeza.module.chargecard.activity.TransferResultActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** J20: transferring gift balance to another customer, confirmed with an SMS code. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApplication.class)
public class GiftTransferTest {

    @Test
    public void giftBalanceMovesToTheOtherCustomerAndTheResultShows() throws Exception {
        // Both sides are set here because tests share one backend, and a leftover balance from
        // another test would change the expected totals.
        Screens.balance("P1001", "CHARGE_GIFT", "30.00", 0);
        Screens.balance("P1002", "CHARGE_GIFT", "0.00", 0);
        TransferAmountActivity transfer = openTransfer("12.5");
        AuthenticationActivity auth = confirm(transfer);
        Screens.typeSmsCode(auth, "13800000001");
        auth.findViewById(R.id.tv_confirm).performClick();

        // The transfer is answered asynchronously, so the test polls for up to 5000 ms for the
        // amount screen to close before checking anything else.
        assertTrue(HostSession.until(transfer::isFinishing, 5000));
        assertTrue(auth.isFinishing());
        // The result screen is started from the amount screen, not from the SMS check screen.
        assertEquals(TransferResultActivity.class.getName(), shadowOf(transfer).getNextStartedActivity().getComponent().getClassName());
        // Worked numbers: 30.00 less 12.5 leaves 17.50 with the sender, and the recipient's 0.00
        // becomes 12.50, both kept with two decimals.
        assertEquals("17.50", Screens.account("P1001", "CHARGE_GIFT").get("amount").getAsString());
        assertEquals("12.50", Screens.account("P1002", "CHARGE_GIFT").get("amount").getAsString());
    }

    @Test
    public void moreThanTheGiftBalanceIsRefused() throws Exception {
        Screens.balance("P1001", "CHARGE_GIFT", "5.00", 0);
        Screens.balance("P1002", "CHARGE_GIFT", "0.00", 0);
        TransferAmountActivity transfer = openTransfer("8");
        // Typing 8 against a 5.00 gift balance already shows the not-enough hint, yet the flow
        // goes on to the backend, which refuses the transfer.
        assertEquals(View.VISIBLE, transfer.findViewById(R.id.tv_not_enough).getVisibility());
        AuthenticationActivity auth = confirm(transfer);
        Screens.typeSmsCode(auth, "13800000001");
        auth.findViewById(R.id.tv_confirm).performClick();

        // The refusal arrives as a toast; the unchanged 5.00 and 0.00 checked next show that
        // nothing moved.
        assertTrue(HostSession.until(() -> "转赠金额超过赠送金额余额".equals(ShadowToast.getTextOfLatestToast()), 5000));
        assertEquals("5.00", Screens.account("P1001", "CHARGE_GIFT").get("amount").getAsString());
        assertEquals("0.00", Screens.account("P1002", "CHARGE_GIFT").get("amount").getAsString());
    }

    /** From the charge card's 转赠 row: the recipient twice and the amount typed. */
    private static TransferAmountActivity openTransfer(String amount) throws Exception {
        HostSession.signIn();
        ChargeCardActivity card = Robolectric.buildActivity(ChargeCardActivity.class,
                ChargeCardActivity.createIntent(Screens.caller())).setup().get();
        View row = card.findViewById(R.id.rlayout_transfer);
        // Waits for up to 5000 ms for the card's balance reply: the gift amount text must be
        // filled and the transfer row visible before the row is clicked.
        assertTrue(HostSession.until(() -> !Screens.text(card, R.id.tv_gift_amount).isEmpty() && row.getVisibility() == View.VISIBLE, 5000));
        row.performClick();
        Intent intent = shadowOf(card).getNextStartedActivity();
        // Building the amount screen from the intent the card started hands it whatever extras the
        // card put there.
        TransferAmountActivity a = Robolectric.buildActivity(TransferAmountActivity.class, intent).setup().get();
        ((EditText) a.findViewById(R.id.edt_telephone)).setText("13800000002");
        ((EditText) a.findViewById(R.id.edt_telephone_confirm)).setText("13800000002");
        ((EditText) a.findViewById(R.id.edt_amount)).setText(amount);
        return a;
    }

    /** Next, then 确定 in the confirm dialog: the SMS check screen opens. */
    private static AuthenticationActivity confirm(TransferAmountActivity a) {
        a.findViewById(R.id.tv_next).performClick();
        // Tapping next opens a confirm dialog, and its positive button starts the SMS check screen
        // read on the following line.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_positive).performClick();
        Intent intent = shadowOf(a).getNextStartedActivity();
        assertEquals(AuthenticationActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(AuthenticationActivity.class, intent).setup().get();
    }
}
