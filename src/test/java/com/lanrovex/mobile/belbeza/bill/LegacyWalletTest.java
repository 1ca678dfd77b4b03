package com.lanrovex.mobile.belbeza.bill;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.GridView;
import android.widget.TextView;
import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.activity.wallet.ViewdetailsList;
import com.lanrovex.mobile.belbeza.activity.wallet.WalletHouseActivity;
import com.lanrovex.mobile.belbeza.activity.wallet.WithDrawActivity;
import com.lanrovex.mobile.belbeza.host.HostApplication;
import com.lanrovex.mobile.belbeza.host.HostSession;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** J55: the legacy wallet, which nothing in the app starts, opened directly. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApplication.class)
public class LegacyWalletTest {

    @Test
    public void walletHomeShowsItsModulesAndOpensTheStatement() throws Exception {
        HostSession.signIn();
        WalletHouseActivity wallet = Screens.open(WalletHouseActivity.class);
        GridView grid = wallet.findViewById(R.id.gridView);
        assertEquals(6, grid.getAdapter().getCount());
        grid.performItemClick(null, 0, 0);
        assertEquals(ViewdetailsList.class.getName(), Screens.started().getComponent().getClassName());
    }

    @Test
    public void aVerifiedCustomerSeesTheBalanceAndOpensTheWithdrawal() throws Exception {
        HostSession.signIn();
        WalletHouseActivity wallet = Screens.open(WalletHouseActivity.class);
        TextView balance = wallet.findViewById(R.id.tv_zhanghuyue);
        assertTrue(HostSession.until(() -> "256.80元".equals(balance.getText().toString()), 5000));
        ((GridView) wallet.findViewById(R.id.gridView)).performItemClick(null, 1, 1);
        WithDrawActivity withdraw = Screens.open(Screens.started());
        TextView account = withdraw.findViewById(R.id.tvCurrentAccount);
        assertTrue(HostSession.until(() -> "256.80".equals(account.getText().toString()), 5000));
    }
}
