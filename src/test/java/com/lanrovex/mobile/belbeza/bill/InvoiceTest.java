package com.lanrovex.mobile.belbeza.bill;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.activity.bill.BillCommitSuccessActivity;
import com.lanrovex.mobile.belbeza.activity.bill.DrawBillActivity;
import com.lanrovex.mobile.belbeza.activity.bill.IssueInvoiceActivity;
import com.lanrovex.mobile.belbeza.activity.bill.IssueInvoiceNextActivity;
import com.lanrovex.mobile.belbeza.host.HostApplication;
import com.lanrovex.mobile.belbeza.host.HostSession;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** J24: invoices for charge-card purchases, from the Mine screen's 开具发票 row. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApplication.class)
public class InvoiceTest {

    static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @SuppressWarnings("unchecked")
    static <T extends Activity> T open(Intent intent) throws Exception {
        return (T) Robolectric.buildActivity((Class<T>) Class.forName(intent.getComponent().getClassName()), intent).setup().get();
    }

    @Test
    public void purchaseInvoiceIsAppliedWithTheDefaultTitleAndLeavesTheSurplus() throws Exception {
        HostSession.signIn();
        IssueInvoiceActivity menu = Robolectric.buildActivity(IssueInvoiceActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), IssueInvoiceActivity.class)).setup().get();
        assertTrue(HostSession.until(() -> menu.prechargeLayout.getVisibility() == View.VISIBLE, 5000));
        assertEquals(View.GONE, menu.carrierLayout.getVisibility());

        menu.prechargeLayout.performClick();
        IssueInvoiceNextActivity account = open(next());
        assertTrue(HostSession.until(() -> "300.00".equals(account.tvSurplusApplyAmount.getText().toString()), 5000));
        account.tvBill.performClick();
        Intent form = next();
        assertEquals("210.00", form.getStringExtra("electricityfeetotal"));
        DrawBillActivity draw = open(form);
        assertTrue(HostSession.until(() -> "杭州明远科技有限公司".equals(draw.et_bill_name.getText().toString()), 5000));

        draw.tv_bill_commit.performClick();
        draw.commitPopup.getContentView().findViewById(R.id.tv_confirm_commit).performClick();
        assertTrue(HostSession.until(() -> draw.isFinishing(), 5000));
        assertEquals(BillCommitSuccessActivity.class.getName(), next().getComponent().getClassName());

        IssueInvoiceNextActivity again = Robolectric.buildActivity(IssueInvoiceNextActivity.class).setup().get();
        assertTrue(HostSession.until(() -> "0.00".equals(again.tvSurplusApplyAmount.getText().toString()), 5000));
        assertEquals("500.00", ((TextView) again.tvInvoicedAmountTotal).getText().toString());
    }
}
