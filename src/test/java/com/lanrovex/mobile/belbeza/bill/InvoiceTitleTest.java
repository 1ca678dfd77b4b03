/*
 * Adds and edits invoice titles, starting each time from the IssueInvoiceActivity menu. titles
 * reopens the title list and waits for a given row count. A count going from 1 to 2 shows a title
 * was added, and a count staying at 1 shows an edit replaced the row rather than adding one. tip
 * waits for a toast text, and is used to check the add screen's validation messages in the order
 * they appear as fields are filled.
 */
package com.lanrovex.mobile.belbeza.bill;

import static org.junit.Assert.assertTrue;

import android.widget.CheckBox;
import android.widget.EditText;
import androidx.recyclerview.widget.RecyclerView;
import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.activity.ModifyQualicationActivity;
import com.lanrovex.mobile.belbeza.activity.bill.AddQualificationActivity;
import com.lanrovex.mobile.belbeza.activity.bill.IssueInvoiceActivity;
import com.lanrovex.mobile.belbeza.activity.bill.SelectInvoiceQualityActivity;
import com.lanrovex.mobile.belbeza.host.HostApplication;
import com.lanrovex.mobile.belbeza.host.HostSession;
import com.lanrovex.mobile.belbeza.host.Views;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** J24: invoice titles and the VAT special-invoice qualification, from 开具发票's 发票抬头管理. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApplication.class)
public class InvoiceTitleTest {

    static boolean tip(String text) throws InterruptedException {
        // Returns false if the latest toast does not equal text within 1000 ms.
        return HostSession.until(() -> text.equals(ShadowToast.getTextOfLatestToast()), 1000);
    }

    /** 发票抬头管理 opened from the menu, once its list holds {@code count} titles. */
    static SelectInvoiceQualityActivity titles(IssueInvoiceActivity menu, int count) throws Exception {
        // Tapping the menu row again each time makes the list load anew from the backend.
        menu.findViewById(R.id.rlayout_title).performClick();
        SelectInvoiceQualityActivity titles = Screens.open(Screens.started());
        RecyclerView list = titles.findViewById(R.id.recyclerView);
        assertTrue(HostSession.until(() -> list.getAdapter().getItemCount() == count, 5000));
        return titles;
    }

    @Test
    public void vatQualificationNeedsItsBankAndTheAgreementThenJoinsTheTitles() throws Exception {
        HostSession.signIn();
        IssueInvoiceActivity menu = Screens.open(IssueInvoiceActivity.class);
        // One title is seeded; tv_add_title opens the qualification form.
        titles(menu, 1).findViewById(R.id.tv_add_title).performClick();

        AddQualificationActivity vat = Screens.open(Screens.started());
        // specialRadio selects the VAT special invoice, which requires the bank fields and the
        // agreement.
        vat.specialRadio.setChecked(true);
        vat.companyNameEdit.setText("杭州明远科技有限公司");
        vat.taxpayerNumberEdit.setText("91330100MA2B3C4D5E");
        vat.registerAddressEdit.setText("杭州市西湖区文三路1号");
        vat.registerPhoneEdit.setText("0571-88886666");
        vat.bankAccountEdit.setText("6222020200112233445");
        // Every field except the bank name is filled, so the first refusal is the bank-name toast.
        vat.commitButton.performClick();
        assertTrue(tip("请输入开户银行"));
        vat.bankNameEdit.setText("工商银行杭州分行");
        // With the bank name filled, the remaining gap is the unticked agreement.
        vat.commitButton.performClick();
        assertTrue(tip("请阅读并同意增票资质确认书"));
        vat.agreementCheck.setChecked(true);
        vat.commitButton.performClick();
        assertTrue(HostSession.until(vat::isFinishing, 5000));

        // The list must now hold the seeded title and the new one.
        titles(menu, 2);
    }

    @Test
    public void modifyingATitleSendsItsQualificationAndClosesBothPages() throws Exception {
        HostSession.signIn();
        IssueInvoiceActivity menu = Screens.open(IssueInvoiceActivity.class);
        // Tapping the seeded title opens it in AddQualificationActivity.
        Screens.tapRow(titles(menu, 1).findViewById(R.id.recyclerView), 0);
        AddQualificationActivity title = Screens.open(Screens.started());
        // Waits until the title's details have loaded before tapping modify.
        assertTrue(HostSession.until(() -> title.invoiceDetail != null, 5000));
        title.findViewById(R.id.btn_modify).performClick();

        ModifyQualicationActivity modify = Screens.open(Screens.started());
        // fields and values pair by index. The new company name is what the list is checked for at
        // the end.
        int[] fields = {R.id.edt_company_name, R.id.edt_taxpayer_identity_number, R.id.edt_register_address,
                R.id.edt_register_telephone, R.id.edt_bank, R.id.edt_bank_number};
        String[] values = {"杭州明远新能源有限公司", "91330100MA2B3C4D5E", "杭州市西湖区文三路1号", "0571-88886666", "工商银行杭州分行", "6222020200112233445"};
        for (int i = 0; i < fields.length; i++) ((EditText) modify.findViewById(fields[i])).setText(values[i]);
        ((CheckBox) modify.findViewById(R.id.ck_agreement)).setChecked(true);
        modify.findViewById(R.id.btn_commit).performClick();
        // The modify screen and the title screen beneath it must both finish.
        assertTrue(HostSession.until(() -> modify.isFinishing() && title.isFinishing(), 5000));

        RecyclerView again = titles(menu, 1).findViewById(R.id.recyclerView);
        // Still one row, now showing the new company name.
        assertTrue(HostSession.until(() -> Views.withText(Screens.row(again, 0), "杭州明远新能源有限公司") != null, 5000));
    }
}
