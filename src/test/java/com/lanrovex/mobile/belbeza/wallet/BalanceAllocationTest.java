/*
 * Robolectric tests drive the wallet screens that apply for balance allocation, allocate charge or
 * company balance to sub-accounts, take balance back, and allocate in batches. Results are checked
 * in the host backend's account rows. Tests seed balances with Screens.balance. They reach the
 * allocation screen either through the charge card's allocation list (open) or through the company
 * card's member list (members, member, allocationToP1002), and where an SMS check applies they
 * finish in AuthenticationActivity. searchFrom changes or picks the person through
 * CustomerSearchActivity, which can ask for a memo name first. sub, subRow and status read rows
 * straight from the backend's walletSubAccounts and walletAllocationApplies lists.
 */
package com.lanrovex.mobile.belbeza.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import com.draleno.module.rpc.response.ehuodiapi.SubAccountEntry;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.activity.BusinessChargeCardActivity;
import com.lanrovex.mobile.belbeza.activity.CustomerSearchActivity;
import com.lanrovex.mobile.belbeza.activity.ballance.AllocationResultActivity;
import com.lanrovex.mobile.belbeza.activity.ballance.ApplyBalanceActivity;
import com.lanrovex.mobile.belbeza.activity.ballance.AuthenticationActivity;
import com.lanrovex.mobile.belbeza.activity.ballance.BalanceAllocationListActivity;
import com.lanrovex.mobile.belbeza.activity.ballance.BatchAllocationActivity;
import com.lanrovex.mobile.belbeza.activity.ballance.ElectricCardRecycleActivity;
import com.lanrovex.mobile.belbeza.activity.ballance.MemberManageListActivity;
import com.lanrovex.mobile.belbeza.activity.ballance.NewBalanceAllocationActivity;
import com.lanrovex.mobile.belbeza.activity.ballance.SelectAssignPersonActivity;
import com.lanrovex.mobile.belbeza.host.HostApplication;
import com.lanrovex.mobile.belbeza.host.HostSession;
import com.lanrovex.mobile.belbeza.host.Views;
import com.lanrovex.mobile.belbeza.module.chargecard.activity.ChargeCardActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** J22: applying for balance allocation, and allocating charge balance to a sub-account with an SMS check. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApplication.class)
public class BalanceAllocationTest {

    /** The allocation screen that 分配 on P1002's member row opens. */
    static NewBalanceAllocationActivity allocationToP1002() throws Exception {
        // The company's member list is opened first. The allocate button on the P1002 row then
        // starts the allocation screen from that list activity.
        MemberManageListActivity members = members();
        member(members, "P1002").findViewById(R.id.tv_allocation).performClick();
        return Robolectric.buildActivity(NewBalanceAllocationActivity.class,
                shadowOf(members).getNextStartedActivity()).setup().get();
    }

    /** The person search that the allocation screen opens from the given view, searching for the text. */
    static CustomerSearchActivity searchFrom(NewBalanceAllocationActivity a, int view, String text) {
        // The clicked view starts CustomerSearchActivity from the allocation screen, and the
        // search is built from that recorded intent.
        a.findViewById(view).performClick();
        CustomerSearchActivity search = Robolectric.buildActivity(CustomerSearchActivity.class,
                shadowOf(a).getNextStartedActivity()).setup().get();
        search.searchEdit.setText(text);
        // The query starts as the keyboard's search key would start it. Results load
        // asynchronously, so callers poll searchAdapter.
        search.searchEdit.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        return search;
    }

    @Test
    public void applyingForAllocationPutsItUnderReview() throws Exception {
        HostSession.signIn("13800000002", "P1002");
        // Only P1002's apply rows are reset to status "0", and every other row keeps its own
        // status. The card therefore opens in the not-yet-applied state.
        HostSession.backend().list("walletAllocationApplies").forEach(e -> e.getAsJsonObject().addProperty("status",
                "P1002".equals(e.getAsJsonObject().get("partyId").getAsString()) ? "0" : e.getAsJsonObject().get("status").getAsString()));
        ChargeCardActivity card = Robolectric.buildActivity(ChargeCardActivity.class,
                ChargeCardActivity.createIntent(Screens.caller())).setup().get();
        // The status shows 申请开通 only after loading, and waiting for it ensures the balance row
        // leads to ApplyBalanceActivity.
        assertTrue(HostSession.until(() -> "申请开通".equals(Screens.text(card, R.id.tv_status)), 5000));
        card.findViewById(R.id.rlayout_balance).performClick();
        Intent intent = shadowOf(card).getNextStartedActivity();
        assertEquals(ApplyBalanceActivity.class.getName(), intent.getComponent().getClassName());

        ApplyBalanceActivity a = Robolectric.buildActivity(ApplyBalanceActivity.class, intent).setup().get();
        assertTrue(HostSession.until(() -> "申请开通".equals(a.actionButton.getText().toString()), 5000));
        a.actionButton.performClick();
        // The positive button of the confirmation dialog sends the application.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_positive).performClick();
        assertTrue(HostSession.until(() -> "申请中".equals(a.actionButton.getText().toString()), 5000));
        // After applying, the button reads 申请中 and stays disabled.
        assertFalse(a.actionButton.isEnabled());
        // The backend's apply row for P1002 now has status "1".
        assertEquals("1", status("P1002"));
    }

    @Test
    public void allocationMovesChargeBalanceToTheSubAccountAfterTheSmsCheck() throws Exception {
        HostSession.signIn();
        // P1001 gets 120.50 with 10 as the fourth argument. open then waits for the allocation
        // screen to show 110.50, which is 120.50 − 10.
        Screens.balance("P1001", "CHARGE", "120.50", 10);
        Screens.balance("P2001", "CHARGE", "20.00", 0);
        // sub builds P2001's SubAccountEntry from its backend row, and open reaches that row's 分配
        // button through the allocation list.
        NewBalanceAllocationActivity a = open(sub("P2001"));
        ((EditText) a.findViewById(R.id.edt_amount)).setText("30");
        a.findViewById(R.id.tv_next).performClick();
        // peekNextStartedActivity looks without taking the intent, so the next line can still take
        // it once the request has returned.
        assertTrue(HostSession.until(() -> shadowOf(a).peekNextStartedActivity() != null, 5000));
        Intent check = shadowOf(a).getNextStartedActivity();
        assertEquals(AuthenticationActivity.class.getName(), check.getComponent().getClassName());

        AuthenticationActivity auth = Robolectric.buildActivity(AuthenticationActivity.class, check).setup().get();
        // The SMS code is entered for the signed-in phone number.
        Screens.typeSmsCode(auth, "13800000001");
        auth.findViewById(R.id.tv_confirm).performClick();
        assertTrue(HostSession.until(auth::isFinishing, 5000));
        assertEquals(AllocationResultActivity.class.getName(), shadowOf(auth).getNextStartedActivity().getComponent().getClassName());
        // Confirming finishes both the check screen and the allocation screen behind it.
        assertTrue(a.isFinishing());
        // 30 moves from P1001 to P2001: 120.50 − 30 = 90.50, and 20.00 + 30 = 50.00.
        assertEquals("90.50", Screens.account("P1001", "CHARGE").get("amount").getAsString());
        assertEquals("50.00", Screens.account("P2001", "CHARGE").get("amount").getAsString());
    }

    @Test
    public void moreThanTheAvailableBalanceIsNotSent() throws Exception {
        HostSession.signIn();
        Screens.balance("P1001", "CHARGE", "120.50", 10);
        NewBalanceAllocationActivity a = open(sub("P2001"));
        ((EditText) a.findViewById(R.id.edt_amount)).setText("110.51");
        // 110.51 is one cent above the 110.50 available, so the not-enough label shows as soon as
        // the amount is typed.
        assertEquals(android.view.View.VISIBLE, a.findViewById(R.id.tv_not_enough).getVisibility());
        a.findViewById(R.id.tv_next).performClick();
        // The next button is refused on the device with a toast.
        assertEquals("余额不足", ShadowToast.getTextOfLatestToast());
        // No screen is started, and nothing is sent.
        assertEquals(null, shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void companyMasterAllocatesToADriverAndTakesBalanceBack() throws Exception {
        HostSession.signIn();
        // Company account C9001 holds 5000.00, and P1002's company account holds 200.00.
        Screens.balance("C9001", "COMPANY", "5000.00", 0);
        Screens.balance("P1002", "COMPANY", "200.00", 0);
        NewBalanceAllocationActivity a = allocationToP1002();
        ((EditText) a.findViewById(R.id.edt_amount)).setText("300");
        a.findViewById(R.id.tv_next).performClick();
        // No check screen comes between here: the allocation screen finishes itself and starts the
        // result screen.
        assertTrue(HostSession.until(a::isFinishing, 5000));
        assertEquals(AllocationResultActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        // 300 leaves the company account: 5000.00 − 300 = 4700.00, and 200.00 + 300 = 500.00.
        assertEquals("4700.00", Screens.account("C9001", "COMPANY").get("amount").getAsString());
        assertEquals("500.00", Screens.account("P1002", "COMPANY").get("amount").getAsString());

        MemberManageListActivity members = members(); // the list as it is now
        // 更多 on P1002's row opens a DropDownMenu popup.
        member(members, "P1002").findViewById(R.id.tv_more).performClick();
        ListView items = ((menu.DropDownMenu) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()).listView;
        // getChildAt returns null until the list has been laid out, so Views.laidOut runs first.
        Views.laidOut(items);
        int item = -1;
        // The menu row is found by its 电卡回收 text, not by a fixed index. item stays −1 if no row
        // matches.
        for (int i = 0; i < items.getAdapter().getCount(); i++) if (Views.withText(items.getChildAt(i), "电卡回收") != null) item = i;
        items.performItemClick(items.getChildAt(item), item, item); // 更多 → 电卡回收
        // The menu starts ElectricCardRecycleActivity through the application, so its intent is
        // read from the application shadow.
        ElectricCardRecycleActivity recycle = Robolectric.buildActivity(ElectricCardRecycleActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        // The all-amount control fills in P1002's whole 500.00.
        recycle.findViewById(R.id.tv_all_amount).performClick();
        recycle.findViewById(R.id.tv_confirm).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_negative).performClick(); // 确定
        assertTrue(HostSession.until(recycle::isFinishing, 5000));
        // All 500.00 comes back: 4700.00 + 500.00 = 5200.00, and P1002 drops to 0.00.
        assertEquals("5200.00", Screens.account("C9001", "COMPANY").get("amount").getAsString());
        assertEquals("0.00", Screens.account("P1002", "COMPANY").get("amount").getAsString());
    }

    @Test
    public void batchAllocationAfterTheSmsCheckClosesTheBatchScreen() throws Exception {
        HostSession.signIn();
        Screens.balance("P1001", "CHARGE", "100.00", 0);
        Screens.balance("P2001", "CHARGE", "20.00", 0);
        Screens.balance("P2002", "CHARGE", "0.00", 0);
        android.app.Activity caller = Screens.caller();
        // launch takes the sub-accounts as entries built from backend rows, plus the list screen's
        // name as its last argument.
        BatchAllocationActivity.launch(caller, java.util.Arrays.asList(sub("P2001"), sub("P2002")), "BalanceAllocationListActivity");
        BatchAllocationActivity batch = Robolectric.buildActivity(BatchAllocationActivity.class,
                shadowOf(caller).getNextStartedActivity()).setup().get();
        // The total reads ￥100.00, matching the 100.00 seeded for P1001, before any amount is
        // typed.
        assertTrue(HostSession.until(() -> "￥100.00".equals(Screens.text(batch, R.id.tv_total_amount)), 5000));
        ((EditText) batch.findViewById(R.id.edt_amount)).setText("25");
        batch.findViewById(R.id.tv_confirm).performClick();
        // The SMS check screen starts only after the request returns, hence the wait based on
        // peek.
        assertTrue(HostSession.until(() -> shadowOf(batch).peekNextStartedActivity() != null, 5000));

        AuthenticationActivity auth = Robolectric.buildActivity(AuthenticationActivity.class,
                shadowOf(batch).getNextStartedActivity()).setup().get();
        Screens.typeSmsCode(auth, "13800000001");
        auth.findViewById(R.id.tv_confirm).performClick();
        assertTrue(HostSession.until(auth::isFinishing, 5000));
        // Confirming the SMS code closes the batch screen as well.
        assertTrue(batch.isFinishing());
        // 25 goes to each of the two sub-accounts: 100.00 − 2 × 25 = 50.00, 20.00 + 25 = 45.00,
        // and 0.00 + 25 = 25.00.
        assertEquals("50.00", Screens.account("P1001", "CHARGE").get("amount").getAsString());
        assertEquals("45.00", Screens.account("P2001", "CHARGE").get("amount").getAsString());
        assertEquals("25.00", Screens.account("P2002", "CHARGE").get("amount").getAsString());
    }

    @Test
    public void aBatchTotalOverTheCompanyBalanceIsRefusedOnTheSpot() throws Exception {
        HostSession.signIn();
        Screens.balance("C9001", "COMPANY", "100.00", 0);
        MemberManageListActivity members = members();
        members.getTitleBar().getRightTextView().performClick(); // 批量分配
        SelectAssignPersonActivity select = Robolectric.buildActivity(SelectAssignPersonActivity.class,
                shadowOf(members).getNextStartedActivity()).setup().get();
        // Two drivers are offered for selection.
        assertTrue(HostSession.until(() -> select.adapter.getCount() == 2, 5000));
        // Check-all selects both drivers before moving on.
        select.findViewById(R.id.llayout_check_all).performClick();
        select.findViewById(R.id.tv_next).performClick();
        BatchAllocationActivity batch = Robolectric.buildActivity(BatchAllocationActivity.class,
                shadowOf(select).getNextStartedActivity()).setup().get();
        // The company's 100.00 shows as the total before an amount is typed.
        assertTrue(HostSession.until(() -> "￥100.00".equals(Screens.text(batch, R.id.tv_total_amount)), 5000));
        EditText amount = batch.findViewById(R.id.edt_amount);
        amount.setText("."); // a lone point, as typing a decimal starts
        batch.findViewById(R.id.tv_confirm).performClick();
        // A lone point is not taken as an amount, so the empty-amount toast appears.
        assertEquals("请输入分配金额", ShadowToast.getTextOfLatestToast());
        amount.setText("60"); // 60 for each of the 2 drivers is more than the 100 held
        batch.findViewById(R.id.tv_confirm).performClick();
        // 2 × 60 = 120, which exceeds 100.00, so the amount is refused on the device with a toast.
        assertEquals("余额不足", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aDriverFoundBySearchGetsTheCompanyAllocation() throws Exception {
        HostSession.signIn();
        Screens.balance("C9001", "COMPANY", "5000.00", 0);
        // P2003 starts with 80.00 of company balance.
        Screens.balance("P2003", "COMPANY", "80.00", 0);
        NewBalanceAllocationActivity a = allocationToP1002();
        CustomerSearchActivity search = searchFrom(a, R.id.llayout_person, "赵"); // change the person
        // The name search is expected to find exactly one person.
        assertTrue(HostSession.until(() -> search.searchAdapter.getCount() == 1, 5000));
        search.resultsList.performItemClick(null, 0, 0);
        // Picking this person closes the search straight away, with no memo dialog.
        assertTrue(search.isFinishing());
        // The allocation screen now shows P2003's phone number.
        assertEquals("手机号：13800002003", Screens.text(a, R.id.tv_telephone));

        ((EditText) a.findViewById(R.id.edt_amount)).setText("20");
        a.findViewById(R.id.tv_next).performClick();
        assertTrue(HostSession.until(a::isFinishing, 5000));
        // 5000.00 − 20 = 4980.00, and 80.00 + 20 = 100.00.
        assertEquals("4980.00", Screens.account("C9001", "COMPANY").get("amount").getAsString());
        assertEquals("100.00", Screens.account("P2003", "COMPANY").get("amount").getAsString());
    }

    @Test
    public void aDriverWithoutAMemoBelowTheFirstFoundRowIsTheOneNamedAndPicked() throws Exception {
        HostSession.signIn();
        Screens.balance("C9001", "COMPANY", "5000.00", 0);
        // 赵强, the second driver found, has no memo yet
        for (JsonElement e : HostSession.backend().list("walletSubAccounts")) {
            // Blanking P2003's memo in the backend makes picking it ask for a memo.
            if ("P2003".equals(e.getAsJsonObject().get("partyId").getAsString())) e.getAsJsonObject().addProperty("memoName", "");
        }
        NewBalanceAllocationActivity a = allocationToP1002();
        CustomerSearchActivity search = searchFrom(a, R.id.llayout_person, "1380000"); // change the person
        // The phone prefix matches two people, and P2003 is the second row.
        assertTrue(HostSession.until(() -> search.searchAdapter.getCount() == 2, 5000));
        assertEquals("P2003", search.results.get(1).getPartyid());
        // Clicking row 1 opens the memo dialog instead of closing the search.
        search.resultsList.performItemClick(null, 1, 1);
        assertTrue(HostSession.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(), 5000));
        android.app.Dialog memo = ShadowDialog.getLatestDialog();
        ((EditText) memo.findViewById(R.id.edtMemo)).setText("小赵");
        // The dialog's confirm button comes from the keyboard module's resources, hence that R
        // class.
        memo.findViewById(com.example.keyboard.R.id.tvRight).performClick();
        // Saving the memo closes the search and fills in the allocation screen.
        assertTrue(HostSession.until(search::isFinishing, 5000));
        assertEquals("手机号：13800002003", Screens.text(a, R.id.tv_telephone));
        // The new memo is set on the picked row only, and row 0 keeps its own memo.
        assertEquals("小赵", search.results.get(1).getMemoName());
        assertEquals("李师傅", search.results.get(0).getMemoName());
    }

    @Test
    public void aNewPersonFoundByPhoneIsNamedThenAllocatedTo() throws Exception {
        HostSession.signIn();
        Screens.balance("P1001", "CHARGE", "120.50", 10);
        Screens.balance("P1002", "CHARGE", "0.00", 0);
        // Setting chargeAllocationSMS to 0 on the first SMS-settings row lets this allocation skip
        // the SMS check.
        HostSession.backend().list("walletAllocationSms").get(0).getAsJsonObject().addProperty("chargeAllocationSMS", 0);
        try {
            android.app.Activity caller = Screens.caller();
            // The screen is started without a sub-account, and the person is then chosen through
            // llayout_empty.
            NewBalanceAllocationActivity.start(caller, "150.5", null, "BalanceAllocationListActivity");
            NewBalanceAllocationActivity a = Robolectric.buildActivity(NewBalanceAllocationActivity.class,
                    shadowOf(caller).getNextStartedActivity()).setup().get();
            CustomerSearchActivity search = searchFrom(a, R.id.llayout_empty, "13800000002"); // pick a person
            assertTrue(HostSession.until(() -> search.searchAdapter.getCount() == 1, 5000));
            search.resultsList.performItemClick(null, 0, 0);
            // Picking the found person opens the memo dialog before the search closes.
            assertTrue(HostSession.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(), 5000));
            android.app.Dialog memo = ShadowDialog.getLatestDialog();
            ((EditText) memo.findViewById(R.id.edtMemo)).setText("李师傅");
            memo.findViewById(com.example.keyboard.R.id.tvRight).performClick();
            assertTrue(HostSession.until(search::isFinishing, 5000));
            // The memo label begins with the typed memo and may carry more text after it.
            assertTrue(Screens.text(a, R.id.tv_memo_name).startsWith("李师傅"));

            ((EditText) a.findViewById(R.id.edt_amount)).setText("10");
            a.findViewById(R.id.tv_next).performClick(); // no SMS check for this customer
            assertTrue(HostSession.until(a::isFinishing, 5000));
            // P1002's charge account goes from 0.00 to 10.00.
            assertEquals("10.00", Screens.account("P1002", "CHARGE").get("amount").getAsString());
            // Allocating created a walletSubAccounts row that links P1002 to master P1001 with the
            // memo.
            assertEquals("李师傅", subRow("P1002", "P1001").get("memoName").getAsString());
        } finally {
            // The setting and the new row are restored even when an assertion fails, so the
            // backend lists don't keep this test's changes.
            HostSession.backend().list("walletAllocationSms").get(0).getAsJsonObject().addProperty("chargeAllocationSMS", 1);
            HostSession.backend().list("walletSubAccounts").remove(subRow("P1002", "P1001"));
        }
    }

    private static com.google.gson.JsonObject subRow(String party, String master) {
        // Returns the first row whose party and parent party both match, or null if there is none.
        for (JsonElement e : HostSession.backend().list("walletSubAccounts")) {
            com.google.gson.JsonObject o = e.getAsJsonObject();
            if (party.equals(o.get("partyId").getAsString()) && master.equals(o.get("parentPartyId").getAsString())) return o;
        }
        return null;
    }

    /** The allocation screen for one sub-account, as the allocation list's 分配 opens it, once the server's balance shows. */
    /** The charge card's 余额分配 → the allocation list → the 分配 button of the sub-account's row. */
    private static NewBalanceAllocationActivity open(SubAccountEntry sub) throws Exception {
        ChargeCardActivity card = Robolectric.buildActivity(ChargeCardActivity.class,
                ChargeCardActivity.createIntent(Screens.caller())).setup().get();
        // The card is ready once its status is non-empty and not 申请开通 and a balance shows. Only
        // then does the balance row lead to the allocation list.
        assertTrue(HostSession.until(() -> !Screens.text(card, R.id.tv_status).isEmpty() && !"申请开通".equals(Screens.text(card, R.id.tv_status))
                && !Screens.text(card, R.id.tv_balance).isEmpty(), 5000));
        card.findViewById(R.id.rlayout_balance).performClick();
        BalanceAllocationListActivity list = Robolectric.buildActivity(BalanceAllocationListActivity.class,
                shadowOf(card).getNextStartedActivity()).setup().get();
        assertTrue(HostSession.until(() -> list.adapter.getCount() > 0, 5000));
        int row = -1;
        // Every row is checked, so the last row with the party id wins, and −1 means none matched.
        for (int i = 0; i < list.adapter.getCount(); i++) if (sub.getPartyId().equals(list.adapter.getItem(i).getPartyId())) row = i;
        // The party id becomes the failure message when no row matches.
        assertTrue(sub.getPartyId(), row >= 0);
        list.adapter.getView(row, null, list.listView).findViewById(R.id.tv_allocation).performClick();
        NewBalanceAllocationActivity a = Robolectric.buildActivity(NewBalanceAllocationActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        TextView balance = a.findViewById(R.id.tv_charge_amount);
        // Because of the fixed 110.50, callers must seed P1001's CHARGE balance as 120.50 with 10,
        // as both callers here do.
        assertTrue(HostSession.until(() -> "110.50".equals(balance.getText().toString()), 5000));
        return a;
    }

    /** The company card's 司机管理, as its master opens it. */
    private static MemberManageListActivity members() throws Exception {
        BusinessChargeCardActivity card = Robolectric.buildActivity(BusinessChargeCardActivity.class,
                BusinessChargeCardActivity.createIntent(Screens.caller())).setup().get();
        // The wait requires the member-management row to be visible and the balance to have
        // loaded.
        assertTrue(HostSession.until(() -> card.findViewById(R.id.rlayout_member_manage).getVisibility() == android.view.View.VISIBLE
                && !Screens.text(card, R.id.tv_balance).isEmpty(), 5000));
        card.findViewById(R.id.rlayout_member_manage).performClick();
        MemberManageListActivity list = Robolectric.buildActivity(MemberManageListActivity.class,
                shadowOf(card).getNextStartedActivity()).setup().get();
        // The list must hold rows before member looks through them.
        assertTrue(HostSession.until(() -> list.adapter.getCount() > 0, 5000));
        return list;
    }

    /** The member list's row of this driver, bound as the list binds it. */
    private static android.view.View member(MemberManageListActivity list, String party) {
        for (int i = 0; i < list.adapter.getCount(); i++) {
            // A freshly bound row view is returned for the first matching driver.
            if (party.equals(list.adapter.getItem(i).getPartyId())) return list.adapter.getView(i, null, list.memberListView);
        }
        // A missing driver fails the test, with the party id as the message.
        throw new AssertionError(party);
    }

    private static SubAccountEntry sub(String party) {
        for (JsonElement e : HostSession.backend().list("walletSubAccounts")) {
            // Gson maps the backend's JSON row onto SubAccountEntry, the type the screens take.
            if (party.equals(e.getAsJsonObject().get("partyId").getAsString())) return new Gson().fromJson(e, SubAccountEntry.class);
        }
        throw new AssertionError(party);
    }

    private static String status(String party) {
        for (JsonElement e : HostSession.backend().list("walletAllocationApplies")) {
            // The party's first apply row decides the result, and null is returned when the party
            // has none.
            if (party.equals(e.getAsJsonObject().get("partyId").getAsString())) return e.getAsJsonObject().get("status").getAsString();
        }
        return null;
    }
}
