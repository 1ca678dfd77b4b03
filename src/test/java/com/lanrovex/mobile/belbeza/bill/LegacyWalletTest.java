/*
 * Opens the wallet screens directly and drives them against the walletLegacyAccounts and
 * walletLegacyWithdrawals rows that HostSession.row reads and edits. On the home grid, position 0
 * leads to the statement and position 1 to the withdrawal. The payment-password test sets a
 * password and checks it reached the account row. It then spends that password on a withdrawal and
 * reads the new balance and the record count. The withdrawal-record screen loads its list a second
 * after opening, so those tests advance the main looper by a second before polling.
 */
package com.lanrovex.mobile.belbeza.bill;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;
import com.draleno.module.rpc.model.wallet.AccountDetail;
import com.google.gson.JsonObject;
import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.activity.wallet.Changepassword;
import com.lanrovex.mobile.belbeza.activity.wallet.Setmobilepaymentpassword_two;
import com.lanrovex.mobile.belbeza.activity.wallet.ViewdetailsList;
import com.lanrovex.mobile.belbeza.activity.wallet.WalletHouseActivity;
import com.lanrovex.mobile.belbeza.activity.wallet.WithDrawActivity;
import com.lanrovex.mobile.belbeza.activity.wallet.WithdrawRecordActivity;
import com.lanrovex.mobile.belbeza.host.HostApplication;
import com.lanrovex.mobile.belbeza.host.HostSession;
import com.lanrovex.mobile.belbeza.host.Views;
import com.lanrovex.mobile.belbeza.widget.view.SecurityPasswordEditText;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** J55: the legacy wallet, which nothing in the app starts, opened directly. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApplication.class)
public class LegacyWalletTest {

    @Test
    public void walletHomeShowsItsModulesAndOpensTheStatement() throws Exception {
        HostSession.signIn();
        WalletHouseActivity wallet = Screens.open(WalletHouseActivity.class);
        GridView grid = wallet.findViewById(R.id.gridView);
        // Six modules are shown; position 0 opens the statement.
        assertEquals(6, grid.getAdapter().getCount());
        // performItemClick with a null view still reaches the grid's item listener for the given
        // position.
        grid.performItemClick(null, 0, 0);
        ViewdetailsList details = Screens.open(Screens.started());
        ListView list = details.findViewById(R.id.redpaper_list);
        assertTrue(HostSession.until(() -> list.getCount() > 2, 5000)); // the header, then the rows, newest first
        // Position 0 is the header, so position 1 is the newest entry, a withdrawal.
        assertEquals("提现", ((AccountDetail) list.getItemAtPosition(1)).getBusinesstype());
    }

    @Test
    public void aVerifiedCustomerSeesTheBalanceAndOpensTheWithdrawal() throws Exception {
        HostSession.signIn();
        WalletHouseActivity wallet = Screens.open(WalletHouseActivity.class);
        TextView balance = wallet.findViewById(R.id.tv_zhanghuyue);
        // Home shows the balance with a 元 suffix, while the withdrawal screen shows the bare
        // amount.
        assertTrue(HostSession.until(() -> "256.80元".equals(balance.getText().toString()), 5000));
        ((GridView) wallet.findViewById(R.id.gridView)).performItemClick(null, 1, 1);
        WithDrawActivity withdraw = Screens.open(Screens.started());
        TextView account = withdraw.findViewById(R.id.tvCurrentAccount);
        assertTrue(HostSession.until(() -> "256.80".equals(account.getText().toString()), 5000));
    }

    /** The payment password, set on its screen and sent encrypted, then takes a withdrawal to the bound card. */
    @Test
    public void aPaymentPasswordIsSetThenTakesAWithdrawal() throws Exception {
        HostSession.signIn();
        Setmobilepaymentpassword_two set = Screens.open(new Intent(RuntimeEnvironment.getApplication(), Setmobilepaymentpassword_two.class)
                .putExtra("type", 1).putExtra("iphone", "13800000001").putExtra("sfzNum", "330106199001011234")); // as its first step hands on
        // Each digit is set on its own, once in the entry field and once in the confirm field, as
        // six key presses would.
        for (int id : new int[] {R.id.o_password, R.id.t_password}) {
            for (char digit : "270415".toCharArray()) ((SecurityPasswordEditText) set.findViewById(id)).getSecurityEdit().setText(String.valueOf(digit));
        }
        set.findViewById(R.id.o_submit).performClick();
        // tradePwd on the account row reaching 270415 shows the password was saved on the backend.
        assertTrue(HostSession.until(() -> "270415".equals(HostSession.row("walletLegacyAccounts", "partyId", "P1001").get("tradePwd").getAsString()), 5000));
        assertTrue(HostSession.until(() -> ShadowDialog.getLatestDialog() != null
                && Views.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "支付密码重置成功,切勿将信息告诉他人!") != null, 5000));

        WithDrawActivity withdraw = Screens.open(WithDrawActivity.class);
        TextView card = withdraw.findViewById(R.id.tvBankTailNumber);
        // Both the card tail and the balance must have loaded before the card picker and the
        // amount are used.
        assertTrue(HostSession.until(() -> card.length() > 0 && ((TextView) withdraw.findViewById(R.id.tvCurrentAccount)).length() > 0, 5000));
        withdraw.findViewById(R.id.layBankCard).performClick();
        Activity cards = Screens.open(Screens.started());
        assertTrue(Views.withText(Views.laidOut(cards), "我的银行卡") != null); // the card picker, in its title bar
        ((EditText) withdraw.findViewById(R.id.etInputAmount)).setText("150");
        withdraw.findViewById(R.id.btnSubmit).performClick();
        Activity pay = Screens.open(Screens.started());
        assertTrue(Views.withText(Views.laidOut(pay), "输入支付密码") != null); // in the title bar
        // The password field is found as the first child of the 确定 button's parent.
        View ok = Views.withText(Views.laidOut(pay), "确定");
        ((EditText) ((ViewGroup) ok.getParent()).getChildAt(0)).setText("270415");
        ok.performClick();
        // The pay screen finishes once the withdrawal is accepted.
        assertTrue(HostSession.until(pay::isFinishing, 5000));
        // 256.80 less 150 leaves 106.80 on the account row.
        assertEquals("106.80", HostSession.row("walletLegacyAccounts", "partyId", "P1001").get("balance").getAsString());
        withdraw.findViewById(R.id.tvPresentRecord).performClick();
        ListView records = Screens.open(Screens.started()).findViewById(R.id.listview);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the list loads a second after it opens
        assertTrue(HostSession.until(() -> records.getCount() == 2, 5000)); // the seeded withdrawal and this one

        Changepassword change = Screens.open(Changepassword.class); // as 账户安全 opens it
        // The title bar's left image closes the screen.
        change.getTitleBar().getLeftImageView().performClick();
        assertTrue(change.isFinishing());
    }
    /** 提现记录 shows a withdrawal of 1234567.89 to the cent. */
    @Test
    public void withdrawalRecordsShowTheExactAmount() throws Exception {
        HostSession.signIn();
        // applyMoney is set to 1234567.89 to check that the record keeps every digit and both
        // decimals.
        HostSession.row("walletLegacyWithdrawals", "partyId", "P1001").addProperty("applyMoney", "1234567.89");
        WithdrawRecordActivity records = Screens.open(WithdrawRecordActivity.class); // as 钱包's 提现记录 opens it
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the list loads a second after it opens
        assertTrue(HostSession.until(() -> ((ListView) records.findViewById(R.id.listview)).getCount() == 1, 5000));
        // The row shows the amount prefixed with ¥.
        assertTrue(Views.withText(Views.laidOut(records), "¥1234567.89") != null);
    }

    /** 提现记录, every row loaded, pulled to refresh lists a withdrawal made since it opened. */
    @Test
    public void withdrawalRecordsPulledToRefreshShowANewWithdrawal() throws Exception {
        HostSession.signIn();
        WithdrawRecordActivity records = Screens.open(WithdrawRecordActivity.class);
        ListView list = records.findViewById(R.id.listview);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(HostSession.until(() -> list.getCount() == 1, 5000));
        // A deep copy of the seeded withdrawal, so editing the new row leaves the original
        // untouched.
        JsonObject made = HostSession.row("walletLegacyWithdrawals", "partyId", "P1001").deepCopy();
        // Given its own withdrawDate to set it apart from the seeded row.
        made.addProperty("withdrawDate", "2026-12-01 10:00:00");
        // Added to the backend list directly, after the screen has already loaded its one row.
        HostSession.backend().list("walletLegacyWithdrawals").add(made);
        records.onRefresh(); // as the pull-down starts it
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Two rows after the refresh means the list was reloaded from the backend rather than kept
        // from the first load.
        assertTrue(HostSession.until(() -> list.getCount() == 2, 5000));
    }
}
