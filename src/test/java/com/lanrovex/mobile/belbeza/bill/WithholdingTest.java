package com.lanrovex.mobile.belbeza.bill;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.host.HostApplication;
import com.lanrovex.mobile.belbeza.host.HostSession;
import com.lanrovex.mobile.belbeza.module.daikou.activity.SelectCarRentalOrderActivity;
import com.lanrovex.mobile.belbeza.module.daikou.activity.WithHoldingServiceActivity;
import com.lanrovex.mobile.belbeza.module.daikou.fragment.UnsignedFragment;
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

    @Test
    public void unsignedRentalOrderJoinsTheWithholdingPlanAfterTheAgreement() throws Exception {
        HostSession.signIn();
        WithHoldingServiceActivity.Companion.start(Screens.caller(), 1);
        WithHoldingServiceActivity service = Screens.open(Screens.started());
        service.findViewById(R.id.tv_with_hold).performClick();
        SelectCarRentalOrderActivity select = Screens.open(Screens.started());
        UnsignedFragment[] page = new UnsignedFragment[1];
        assertTrue(HostSession.until(() -> {
            for (Fragment f : select.getSupportFragmentManager().getFragments()) {
                if (f instanceof UnsignedFragment) page[0] = (UnsignedFragment) f;
            }
            return page[0] != null && page[0].getEntries().size() == 1;
        }, 5000));
        assertEquals("RO8001", page[0].getEntries().get(0).getOrderNo());

        View root = page[0].getView();
        RecyclerView list = root.findViewById(R.id.slv_rental_order);
        Screens.tapRow(list, 0);
        root.findViewById(R.id.tv_confirm).performClick();
        assertEquals("请阅读并同意服务协议", ShadowToast.getTextOfLatestToast());
        root.findViewById(R.id.img_select_all).performClick();
        root.findViewById(R.id.tv_confirm).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_positive).performClick();
        assertTrue(HostSession.until(() -> "加入代扣计划成功".equals(ShadowToast.getTextOfLatestToast()), 5000));
        assertTrue(HostSession.until(() -> page[0].getEntries().isEmpty(), 5000));
    }
}
