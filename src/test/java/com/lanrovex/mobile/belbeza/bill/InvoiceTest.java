/*
 * Follows invoice applications from IssueInvoiceActivity through the screens each tap starts.
 * Screens helpers read the started intent and build the activity it names, and HostSession.row
 * reads or edits the backend's seeded rows. Purchase invoices go from the menu to the account
 * summary, the form and the success screen. Waiting charging invoices go from the menu to the
 * waiting list and the form, and also reach the history and detail screens. Each screen loads its
 * data asynchronously, so every check polls with HostSession.until before tapping. findList and
 * submit are shared by several tests.
 */
package com.lanrovex.mobile.belbeza.bill;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.activity.HomeActivity;
import com.lanrovex.mobile.belbeza.activity.bill.BillCommitSuccessActivity;
import com.lanrovex.mobile.belbeza.activity.bill.BillHistoryDetailActivity;
import com.lanrovex.mobile.belbeza.activity.bill.ChargePreHistoryActivity;
import com.lanrovex.mobile.belbeza.activity.bill.DrawBillActivity;
import com.lanrovex.mobile.belbeza.activity.bill.DrawBillListActivity;
import com.lanrovex.mobile.belbeza.activity.bill.IssueInvoiceActivity;
import com.lanrovex.mobile.belbeza.activity.bill.IssueInvoiceNextActivity;
import com.lanrovex.mobile.belbeza.host.HostApplication;
import com.lanrovex.mobile.belbeza.host.HostSession;
import com.lanrovex.mobile.belbeza.host.Views;
import com.lanrovex.mobile.belbeza.utils.MmkvStore;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** J24: invoices for charge-card purchases, from the Mine screen's 开具发票 row. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApplication.class)
public class InvoiceTest {

    @Test
    public void purchaseInvoiceIsAppliedWithTheDefaultTitleAndLeavesTheSurplus() throws Exception {
        HostSession.signIn();
        // the home screen takes the served format rules (COMMON_REGEX) that the invoice form checks
        Robolectric.buildActivity(HomeActivity.class).setup();
        // The form's tax-number check needs REGEX_DUTY_PARAGRAPH in MMKV, so the test waits until
        // the home screen has stored a non-empty value.
        assertTrue(HostSession.until(() -> !MmkvStore.getInstance().getString("REGEX_DUTY_PARAGRAPH").isEmpty(), 5000));
        // Clears the intents home queued, so the next started intent read belongs to the invoice
        // menu.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        IssueInvoiceActivity menu = Screens.open(IssueInvoiceActivity.class);
        // The precharge row shows only after the menu's data has loaded.
        assertTrue(HostSession.until(() -> menu.prechargeLayout.getVisibility() == View.VISIBLE, 5000));
        assertEquals(View.VISIBLE, menu.carrierLayout.getVisibility()); // P1001 is a settled-in carrier

        menu.prechargeLayout.performClick();
        IssueInvoiceNextActivity account = Screens.open(Screens.started());
        // 300.00 is the purchase surplus still open for invoicing.
        assertTrue(HostSession.until(() -> "300.00".equals(account.tvSurplusApplyAmount.getText().toString()), 5000));
        account.tvBill.performClick();
        Intent form = Screens.started();
        // tvBill hands the form the amount to invoice as a string extra.
        assertEquals("210.00", form.getStringExtra("electricityfeetotal"));
        DrawBillActivity draw = Screens.open(form);
        // The form prefills the default title's tax number, so the test waits for it before
        // replacing it.
        assertTrue(HostSession.until(() -> "91330100MA2B3C4D5E".equals(draw.et_bill_num.getText().toString()), 5000));
        draw.et_bill_num.setText("91330100MA2B3C4D5"); // 17 characters
        draw.tv_bill_commit.performClick();
        // A 17-character number fails the served format, so a toast appears instead of the confirm
        // popup.
        assertTrue(HostSession.until(() -> "请填写正确的税号格式".equals(ShadowToast.getTextOfLatestToast()), 5000));
        // commitPopup is still null because validation refused before any popup was built.
        assertNull(draw.commitPopup);
        draw.et_bill_num.setText("91330100MA2B3C4D5E");
        draw.tv_bill_commit.performClick();
        // The popup's confirm sends the application, and the form then finishes.
        draw.commitPopup.getContentView().findViewById(R.id.tv_confirm_commit).performClick();
        assertTrue(HostSession.until(() -> draw.isFinishing(), 5000));
        assertEquals(BillCommitSuccessActivity.class.getName(), Screens.started().getComponent().getClassName());

        // Reopening from the same menu shows the totals as they stand after the submission.
        menu.prechargeLayout.performClick();
        IssueInvoiceNextActivity again = Screens.open(Screens.started());
        // After the apply, no surplus remains and the invoiced total reads 500.00.
        assertTrue(HostSession.until(() -> "0.00".equals(again.tvSurplusApplyAmount.getText().toString()), 5000));
        assertEquals("500.00", again.tvInvoicedAmountTotal.getText().toString());
    }

    @Test
    public void waitingChargingInvoiceIsAppliedOnceAndASecondApplyShowsTheServersReason() throws Exception {
        HostSession.signIn();
        IssueInvoiceActivity menu = Screens.open(IssueInvoiceActivity.class);
        // rlayout_invoice opens the list of charging months still waiting for an invoice.
        menu.findViewById(R.id.rlayout_invoice).performClick();
        DrawBillListActivity waiting = Screens.open(Screens.started());
        RecyclerView list = waiting.findViewById(R.id.recyclerView);
        // Two waiting rows are seeded, and row 1 is IA2002.
        assertTrue(HostSession.until(() -> list.getAdapter().getItemCount() == 2, 5000));
        // on top this month's charging not yet invoiced
        assertEquals(java.time.LocalDate.now().getMonthValue() + "月",
                ((android.widget.TextView) Screens.row(list, 0).findViewById(R.id.tv_month)).getText().toString());
        assertEquals("71.50度", ((TextView) Screens.row(list, 1).findViewById(R.id.tv_degrees)).getText().toString()); // IA2002
        // The row's tv_draw_bill starts the form with that row's invoiceApplyCode.
        Screens.row(list, 1).findViewById(R.id.tv_draw_bill).performClick();
        Intent form = Screens.started();
        assertEquals("IA2002", form.getStringExtra("invoiceApplyCode"));

        // submit waits for the default title before confirming, then returns the form so the test
        // can check whether it closed.
        DrawBillActivity draw = submit(form);
        assertTrue(HostSession.until(() -> draw.isFinishing(), 5000));
        assertEquals(BillCommitSuccessActivity.class.getName(), Screens.started().getComponent().getClassName());
        // the title bar's 开票历史 lists the applied invoice, its status opens the detail
        waiting.getTitleBar().getRightTextView().performClick();
        // The history screen, built from the intent the title bar started, lists both
        // applications.
        RecyclerView applied = Screens.open(Screens.started()).findViewById(R.id.recyclerView);
        assertTrue(HostSession.until(() -> applied.getAdapter().getItemCount() == 2, 5000));
        Screens.row(applied, 0).findViewById(R.id.tv_bill_status).performClick();
        assertEquals("IA2002", Screens.started().getStringExtra("invoiceApplyCode"));

        // The kept form intent is submitted again for IA2002, which is now already applied. The
        // backend refuses it and the form stays open, showing the backend's reason as a toast.
        DrawBillActivity again = submit(form);
        assertTrue(HostSession.until(() -> "该发票当前状态不可申请".equals(ShadowToast.getTextOfLatestToast()), 5000));
        assertFalse(again.isFinishing());

        // the one sent back (IA2003) is 待修改; its detail gives the reason, 修改开票信息 resubmits it
        TextView returned = Screens.row(applied, 1).findViewById(R.id.tv_bill_status);
        // Row 1 of the history is IA2003, the application that was sent back.
        assertEquals("待修改", returned.getText().toString());
        returned.performClick();
        // The detail intent is kept so that the same detail can be opened again after the
        // resubmission.
        Intent detail = Screens.started();
        BillHistoryDetailActivity application = Screens.open(detail);
        TextView reason = application.findViewById(R.id.tv_back_reason);
        assertTrue(HostSession.until(() -> "开票退回原因:税号有误，请核对后重新提交".equals(reason.getText().toString()), 5000));
        application.findViewById(R.id.tv_modify).performClick();
        // 修改开票信息 starts the form prefilled from the returned application, including its tax
        // number.
        DrawBillActivity fix = Screens.open(Screens.started());
        assertTrue(HostSession.until(() -> "91330100MA2B3C4D5E".equals(fix.et_bill_num.getText().toString()), 5000));
        // Only the email is changed; the prefilled tax number is sent as it is.
        fix.edt_email.setText("caiwu@example.com");
        fix.tv_bill_commit.performClick();
        fix.commitPopup.getContentView().findViewById(R.id.tv_confirm_commit).performClick();
        assertTrue(HostSession.until(() -> fix.isFinishing(), 5000));
        // A fresh detail built from the kept intent shows the new status and the changed email.
        BillHistoryDetailActivity resubmitted = Screens.open(detail);
        TextView status = resubmitted.findViewById(R.id.tv_status);
        assertTrue(HostSession.until(() -> "审核中".equals(status.getText().toString()), 5000));
        assertEquals("91330100MA2B3C4D5E", ((TextView) resubmitted.findViewById(R.id.tv_bill_num)).getText().toString());
        assertEquals("caiwu@example.com", ((TextView) resubmitted.findViewById(R.id.tv_email)).getText().toString());
    }

    @Test
    public void purchaseInvoiceHistoryOpensTheIssuedApplication() throws Exception {
        HostSession.signIn();
        // start is given Screens.caller to launch from, and the intent it queues is then opened.
        IssueInvoiceNextActivity.start(Screens.caller());
        IssueInvoiceNextActivity account = Screens.open(Screens.started());
        account.getTitleBar().getRightTextView().performClick();
        ChargePreHistoryActivity history = Screens.open(Screens.started());
        assertTrue(Views.withText(Views.laidOut(history), "开票记录") != null); // in the title bar
        // The list is found by type through the decor view rather than by id.
        RecyclerView list = findList(history.getWindow().getDecorView());
        assertTrue(HostSession.until(() -> list.getAdapter().getItemCount() >= 1, 5000));
        // Taps the first application, IA2001, whose detail is checked below.
        Screens.tapRow(list, 0);
        Intent detail = Screens.started();
        assertEquals("IA2001", detail.getStringExtra("invoiceApplyCode"));
        BillHistoryDetailActivity application = Screens.open(detail);
        TextView status = application.findViewById(R.id.tv_status);
        assertTrue(HostSession.until(() -> "已开票".equals(status.getText().toString()), 5000));
    }

    @Test
    public void aPaperInvoiceShowsWhereItIsMailedWithTheStreet() throws Exception {
        HostSession.signIn();
        // Setting the seeded row's invoiceForm to P makes IA2001 a paper invoice, so its detail
        // shows where it is mailed.
        HostSession.row("billInvoiceApplies", "invoiceApplyCode", "IA2001").addProperty("invoiceForm", "P");
        BillHistoryDetailActivity application = Screens.open(new Intent(RuntimeEnvironment.getApplication(),
                BillHistoryDetailActivity.class).putExtra("invoiceApplyCode", "IA2001"));
        TextView area = application.findViewById(R.id.tv_address);
        // The area shows province, city and district as one text, and the street is in its own
        // field.
        assertTrue(HostSession.until(() -> "浙江省杭州市西湖区".equals(area.getText().toString()), 5000));
        assertEquals("文三路1号", ((TextView) application.findViewById(R.id.tv_reciverDetailAddress)).getText().toString());
    }

    /**
     * Depth-first search that returns the first RecyclerView it meets, checking the view itself
     * first, and null when none lies below it.
     */
    static RecyclerView findList(View v) {
        if (v instanceof RecyclerView) return (RecyclerView) v;
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                RecyclerView found = findList(((android.view.ViewGroup) v).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Opens the invoice form, waits for the default title and confirms the application. */
    static DrawBillActivity submit(Intent form) throws Exception {
        DrawBillActivity draw = Screens.open(form);
        // The default title's name fills in only after loading, so confirming has to wait for it.
        assertTrue(HostSession.until(() -> "杭州明远科技有限公司".equals(draw.et_bill_name.getText().toString()), 5000));
        draw.tv_bill_commit.performClick();
        // The popup exists only because the form passed validation with the loaded title.
        draw.commitPopup.getContentView().findViewById(R.id.tv_confirm_commit).performClick();
        return draw;
    }
}
