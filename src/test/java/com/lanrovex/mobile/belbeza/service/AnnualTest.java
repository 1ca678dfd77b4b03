/*
 * Drives the annual-inspection screens under Robolectric for the signed-in host session. Each test
 * signs in, builds an activity with setup(), then waits through HostSession.until for its data
 * before asserting on views. Navigation is followed by catching the intent an activity starts with
 * shadowOf(...).getNextStartedActivity() and building the target activity from it, so each click
 * must come before its capture. The re-upload test changes state that a new AnnualDetailActivity
 * for the same device reads back, which is why it reopens the screen instead of reusing the first
 * one.
 */
package com.lanrovex.mobile.belbeza.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.activity.annual.AnnualDetailActivity;
import com.lanrovex.mobile.belbeza.activity.annual.AnnualRecordDetailActivity;
import com.lanrovex.mobile.belbeza.activity.annual.ApplyDetailActivity;
import com.lanrovex.mobile.belbeza.activity.annual.AnnualServiceActivity;
import com.lanrovex.mobile.belbeza.activity.annual.UploadLicenseActivity;
import com.lanrovex.mobile.belbeza.host.HostApplication;
import com.lanrovex.mobile.belbeza.host.HostSession;
import com.lanrovex.mobile.belbeza.host.Views;
import com.lanrovex.mobile.belbeza.utils.PhotoUtils;
import com.lanrovex.mobile.belbeza.widget.view.DetailItemView;
import com.lanrovex.mobile.belbeza.widget.view.LimitEditText;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** J38: annual inspection of a car, as the vehicle function 年审信息 opens it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApplication.class)
public class AnnualTest {

    /**
     * Builds the detail screen the way a caller's intent would, with the device id as the
     * "deviceId" extra. setup() takes it through create, start and resume, so its loading has been
     * started but not necessarily finished when this returns.
     */
    static AnnualDetailActivity open(String deviceId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AnnualDetailActivity.class);
        intent.putExtra("deviceId", deviceId);
        return Robolectric.buildActivity(AnnualDetailActivity.class, intent).setup().get();
    }

    /**
     * Reads a view's text by id. It throws ClassCastException if the view is not a TextView and
     * NullPointerException if the activity has no such view.
     */
    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * The remaining days are split over tv_year, tv_month and tv_day, and hidden parts are
     * skipped, so the visible ones joined together must read as the plain day count to 2027-03-31.
     * On 2027-01-01 that count is 31 + 28 + 30 = 89, so the joined texts must be "89". The count
     * is taken from the date the test runs.
     */
    @Test
    public void dueInspectionShowsDaysLeftAndHistory() throws Exception {
        HostSession.signIn();
        AnnualDetailActivity a = open("LVD1001");
        ListView history = a.findViewById(R.id.slv_annual_list);
        // The list's adapter wraps the records with header views, so this count includes them; it
        // must reach 3 together with the plate before the history is read.
        assertTrue(HostSession.until(() -> "浙A12345".equals(text(a, R.id.tv_car_plate_number))
                && history.getAdapter() != null && history.getAdapter().getCount() >= 3, 5000));
        long days = ChronoUnit.DAYS.between(LocalDate.now(), LocalDate.of(2027, 3, 31));
        String shown = (a.findViewById(R.id.tv_year).getVisibility() == View.VISIBLE ? text(a, R.id.tv_year) : "")
                + (a.findViewById(R.id.tv_month).getVisibility() == View.VISIBLE ? text(a, R.id.tv_month) : "") + text(a, R.id.tv_day);
        assertEquals(String.valueOf(days), shown);
        assertTrue(text(a, R.id.tv_content).startsWith("距离"));
        assertEquals(View.VISIBLE, a.findViewById(R.id.layout_wait).getVisibility());
        // getWrappedAdapter skips the header rows, so position 1 is the second history record
        // itself, and its status must read 已完成.
        assertEquals("已完成", ((TextView) ((android.widget.HeaderViewListAdapter) history.getAdapter()).getWrappedAdapter()
                .getView(1, null, history).findViewById(R.id.tv_status)).getText().toString());
    }

    /** 年审服务: the customer's first car with its inspection period and open violations; 年审详情 opens its inspection. */
    @Test
    public void annualServiceShowsTheFirstCarAndOpensItsInspection() throws Exception {
        HostSession.signIn();
        AnnualServiceActivity s = Robolectric.buildActivity(AnnualServiceActivity.class).setup().get();
        TextView plate = s.findViewById(R.id.tv_car_plate_number);
        assertTrue(HostSession.until(() -> "浙A12345".equals(plate.getText().toString()), 5000));
        // The period is shown as two dates joined by " - ", and the violation count as a bare
        // number.
        assertEquals("2027-01-01 - 2027-03-31", ((TextView) s.findViewById(R.id.tv_date_period)).getText().toString());
        assertEquals("2", ((TextView) s.findViewById(R.id.tv_violation_count)).getText().toString());
        // The click only starts an intent. The detail activity is built from that captured intent,
        // so it gets whatever extras the service screen put in and must show the same car.
        s.findViewById(R.id.tv_annual_detail).performClick();
        AnnualDetailActivity a = Robolectric.buildActivity(AnnualDetailActivity.class,
                org.robolectric.Shadows.shadowOf(s).getNextStartedActivity()).setup().get();
        assertTrue(HostSession.until(() -> "浙A12345".equals(text(a, R.id.tv_car_plate_number)), 5000));
    }

    /**
     * LVD1002 is the overdue car whose certificate was returned. Its detail shows layout_review
     * and the re-upload button, and 申请详情 shows the reason for the return.
     */
    @Test
    public void returnedCertificateOfOverdueInspectionAsksToUploadAgain() throws Exception {
        HostSession.signIn();
        AnnualDetailActivity a = open("LVD1002");
        assertTrue(HostSession.until(() -> "浙A67890".equals(text(a, R.id.tv_car_plate_number)), 5000));
        assertTrue(text(a, R.id.tv_content).endsWith("已逾期"));
        assertEquals(View.VISIBLE, a.findViewById(R.id.layout_review).getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.tv_reload).getVisibility());
        assertEquals("检验合格证已上传，审核退回", text(a, R.id.tv_status_describe));
        a.findViewById(R.id.tv_apply_detail).performClick();
        Activity apply = Robolectric.buildActivity(ApplyDetailActivity.class, shadowOf(a).getNextStartedActivity()).setup().get();
        // The apply screen loads on its own, so its status is awaited before the approval layout
        // and the reason are checked.
        assertTrue(HostSession.until(() -> "审批退回".equals(text(apply, R.id.tv_status)), 5000));
        assertEquals(View.VISIBLE, apply.findViewById(R.id.layout_approve).getVisibility());
        assertEquals("合格证照片不清晰，请重新上传", ((DetailItemView) apply.findViewById(R.id.tv_approval_context)).getContentText());
    }

    /** 重新上传: the certificate is stored and under review; the history row and 申请详情 show it, the costs added up. */
    @Test
    public void reuploadedCertificateGoesUnderReviewWithItsCosts() throws Exception {
        HostSession.signIn();
        AnnualDetailActivity a = open("LVD1002");
        // Only the re-upload button becoming visible is awaited, since its click is what starts
        // UploadLicenseActivity.
        assertTrue(HostSession.until(() -> a.findViewById(R.id.tv_reload).getVisibility() == View.VISIBLE, 5000));
        a.findViewById(R.id.tv_reload).performClick();
        UploadLicenseActivity up = Robolectric.buildActivity(UploadLicenseActivity.class, shadowOf(a).getNextStartedActivity()).setup().get();
        // A three-byte file is written in the upload screen's cache dir and delivered to
        // onActivityResult as an album result with a "filePath" extra. The wait then holds until
        // getUploadedPhotos contains exactly that one photo.
        java.io.File photo = new java.io.File(up.getCacheDir(), "certificate.png");
        java.nio.file.Files.write(photo.toPath(), new byte[] {1, 2, 3});
        up.onActivityResult(PhotoUtils.REQUEST_CODE_ALBUM, Activity.RESULT_OK, new Intent().putExtra("filePath", photo.getPath()));
        assertTrue(HostSession.until(() -> up.getUploadedPhotos().size() == 1, 5000));
        ((TextView) up.findViewById(R.id.edt_test_costs)).setText("250");
        ((TextView) up.findViewById(R.id.edt_service_costs)).setText("30.5");
        ((TextView) up.findViewById(R.id.edt_branch_name)).setText("城西检测站");
        ((TextView) up.findViewById(R.id.edt_contact)).setText("李明");
        ((TextView) up.findViewById(R.id.edt_telephone)).setText("13800001111");
        ((TextView) ((LimitEditText) up.findViewById(R.id.edt_memo)).getInputView()).setText("发票随后补寄");
        // Committing finishes the upload screen; waiting on isFinishing keeps the reopen below
        // from running before the submission is done.
        up.findViewById(R.id.tv_commit).performClick();
        assertTrue(HostSession.until(up::isFinishing, 5000));

        // A new detail activity is opened so the state after the commit is read back from a fresh
        // load rather than from the first screen.
        AnnualDetailActivity again = open("LVD1002");
        ListView history = again.findViewById(R.id.slv_annual_list);
        // The wrapped adapter's count excludes the header, so a count above 0 means at least one
        // real history row. Row 0 is then clicked and opens the record detail, which must show
        // 审核中.
        assertTrue(HostSession.until(() -> "检验合格证已上传，审核中".equals(text(again, R.id.tv_status_describe)) && history.getAdapter() != null
                && ((android.widget.HeaderViewListAdapter) history.getAdapter()).getWrappedAdapter().getCount() > 0, 5000));
        ((android.widget.HeaderViewListAdapter) history.getAdapter()).getWrappedAdapter().getView(0, null, history).performClick();
        Activity record = Robolectric.buildActivity(AnnualRecordDetailActivity.class, shadowOf(again).getNextStartedActivity()).setup().get();
        assertTrue(HostSession.until(() -> "审核中".equals(((TextView) record.findViewById(R.id.tv_status)).getText().toString()), 5000));
        again.findViewById(R.id.tv_apply_detail).performClick();
        Activity apply = Robolectric.buildActivity(ApplyDetailActivity.class, shadowOf(again).getNextStartedActivity()).setup().get();
        // The total adds the two costs typed above: 250 + 30.5 = 280.5, shown with two decimals as
        // 280.50元. Each cost on its own keeps the form it was typed in, 250元 and 30.5元.
        assertTrue(HostSession.until(() -> "280.50元".equals(((TextView) apply.findViewById(R.id.tv_total_amount)).getText().toString()), 5000));
        assertEquals(java.util.Arrays.asList("城西检测站", "李明", "13800001111", "发票随后补寄", "250元", "30.5元"), texts(apply,
                R.id.tv_branch_name, R.id.tv_contacts, R.id.tv_telephone, R.id.tv_memo, R.id.tv_audit_costs, R.id.tv_service_costs));
        // The photo layout holds one child for the one uploaded photo. The settlement channel row,
        // reached as the parent of tv_settle_channel, is hidden for this application.
        assertEquals(1, ((android.view.ViewGroup) apply.findViewById(R.id.layout_photo)).getChildCount());
        assertEquals(View.GONE, ((View) apply.findViewById(R.id.tv_settle_channel).getParent()).getVisibility());
    }

    /**
     * Collects the texts of the given ids in order, so the result compares directly with an
     * expected list.
     */
    static java.util.List<String> texts(Activity a, int... ids) {
        java.util.List<String> out = new java.util.ArrayList<>();
        for (int id : ids) out.add(text(a, id));
        return out;
    }

    /**
     * Reads the rows of one ViewPager2 tab. FragmentStateAdapter tags each fragment "f" plus its
     * item id, which here is the tab position. A fragment that is absent or has no view yet gives
     * an empty list, so HostSession.until can keep polling instead of failing with a
     * NullPointerException.
     */
    static java.util.List<com.draleno.module.rpc.response.ehuodiapi.AnnualReviewEntry> rowsOfTab(
            com.lanrovex.mobile.belbeza.activity.annual.ApplyRecordActivity a, int tab) {
        androidx.fragment.app.Fragment f = a.getSupportFragmentManager().findFragmentByTag("f" + tab);
        if (f == null || f.getView() == null) return java.util.Collections.emptyList();
        androidx.recyclerview.widget.RecyclerView list = f.getView().findViewById(R.id.slv_appointment);
        return ((com.lanrovex.mobile.belbeza.adapter.ApplyRecordListAdapter) list.getAdapter()).getData();
    }

    @Test
    public void applicationRecordsUnderReviewTabListsOnlyTheOnesUnderReview() throws Exception {
        HostSession.signIn();
        // as its start(context) builds it (no screen calls it yet)
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), com.lanrovex.mobile.belbeza.activity.annual.ApplyRecordActivity.class);
        // Tab 0 lists all four records. Tab 1, reached with setCurrentItem without animation,
        // lists only the one under review, AA5.
        com.lanrovex.mobile.belbeza.activity.annual.ApplyRecordActivity a = Robolectric.buildActivity(
                com.lanrovex.mobile.belbeza.activity.annual.ApplyRecordActivity.class, intent).setup().get();
        assertTrue(HostSession.until(() -> rowsOfTab(a, 0).size() == 4, 5000));
        // The texts collected from the laid-out screen must include an amount and a time from the
        // rows of the first tab.
        java.util.List<String> shown = Views.texts(Views.laidOut(a), new java.util.ArrayList<>());
        assertTrue(shown.contains("240.00元") && shown.contains("2026-11-20 14:00:00"));
        ((androidx.viewpager2.widget.ViewPager2) a.findViewById(R.id.vp_apply_record)).setCurrentItem(1, false);
        assertTrue(HostSession.until(() -> rowsOfTab(a, 1).size() == 1, 5000));
        assertEquals("AA5", rowsOfTab(a, 1).get(0).getAnnualAuditUuid());
        // its row opens 申请详情 with what was handed in
        Views.laidOut(a);
        ((androidx.recyclerview.widget.RecyclerView) a.getSupportFragmentManager().findFragmentByTag("f1").getView().findViewById(R.id.slv_appointment))
                .findViewHolderForAdapterPosition(0).itemView.performClick();
        // The row's click starts 申请详情 for AA5. Its total of 290.00元, service cost of 30.00元, 线下结算
        // settlement and two photos come from that application.
        Activity apply = Robolectric.buildActivity(ApplyDetailActivity.class, shadowOf(a).getNextStartedActivity()).setup().get();
        assertTrue(HostSession.until(() -> "290.00元".equals(text(apply, R.id.tv_total_amount)), 5000));
        assertEquals(java.util.Arrays.asList("王建国", "13912345678", "30.00元", "线下结算"),
                texts(apply, R.id.tv_contacts, R.id.tv_telephone, R.id.tv_service_costs, R.id.tv_settle_channel));
        assertEquals(2, ((android.view.ViewGroup) apply.findViewById(R.id.layout_photo)).getChildCount());
    }
}
