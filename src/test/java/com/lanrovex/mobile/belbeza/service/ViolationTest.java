/*
 * Tests the violation lists: pending rows for all cars and for one plate, the handled rows behind
 * the title bar's right button, and a licence upload that puts a violation under review. rows()
 * unwraps the list's header adapter to read ViolationRecordAdapter's records, and open() builds a
 * list screen from an intent. The upload test writes the photo file itself and feeds it in as the
 * album result, then checks the stored row and the reopened list and detail.
 */
package com.lanrovex.mobile.belbeza.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;
import com.draleno.module.rpc.response.ehuodiapi.ViolationRecordEntry;
import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.activity.violation.UploadLicenseActivity;
import com.lanrovex.mobile.belbeza.activity.violation.ViolationApplyDetailActivity;
import com.lanrovex.mobile.belbeza.activity.violation.ViolationRecordDoneListActivity;
import com.lanrovex.mobile.belbeza.activity.violation.ViolationRecordListActivity;
import com.lanrovex.mobile.belbeza.host.HostApplication;
import com.lanrovex.mobile.belbeza.host.HostSession;
import com.lanrovex.mobile.belbeza.utils.PhotoUtils;
import app.adapter.ViolationRecordAdapter;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** J39: pending violations from the home tile, filtered by plate; the handled ones behind 已处理. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApplication.class)
public class ViolationTest {

    /**
     * A ListView with header or footer views wraps its adapter in HeaderViewListAdapter, so the
     * wrapper is removed before the cast to ViolationRecordAdapter.
     */
    static List<ViolationRecordEntry> rows(android.app.Activity a, int listId) {
        ListView list = a.findViewById(listId);
        android.widget.ListAdapter ad = list.getAdapter();
        if (ad instanceof android.widget.HeaderViewListAdapter) ad = ((android.widget.HeaderViewListAdapter) ad).getWrappedAdapter();
        return ((ViolationRecordAdapter) ad).getRecords();
    }

    static ViolationRecordListActivity open(Intent intent) {
        return Robolectric.buildActivity(ViolationRecordListActivity.class, intent).setup().get();
    }

    @Test
    public void pendingViolationsOfOneCarAndHandledOnesListApart() throws Exception {
        HostSession.signIn();
        ViolationRecordListActivity all = open(new Intent(RuntimeEnvironment.getApplication(), ViolationRecordListActivity.class));
        // With no plate or link extras, all three pending violations are listed.
        assertTrue(HostSession.until(() -> rows(all, R.id.slv_violation_list).size() == 3, 5000));
        // the keyboard's action key searches by the typed plate
        android.widget.EditText search = all.findViewById(R.id.etSearch);
        shadowOf(all).setCurrentFocus(search); // the box a person types in has the focus
        search.setText("12345");
        // The action is masked out of the box's IME options, so the same action the keyboard key
        // sends is fired. The partial plate 12345 leaves two rows.
        search.onEditorAction(search.getImeOptions() & android.view.inputmethod.EditorInfo.IME_MASK_ACTION);
        assertTrue(HostSession.until(() -> rows(all, R.id.slv_violation_list).size() == 2, 5000));

        // the vehicle function 违章查询 opens the list for its car
        ViolationRecordListActivity a = open(new Intent(RuntimeEnvironment.getApplication(), ViolationRecordListActivity.class)
                .putExtra("linkId", "L1").putExtra("carPlateNumber", "浙A67890"));
        // With linkId L1 and plate 浙A67890, only violation TV2 is listed.
        assertTrue(HostSession.until(() -> rows(a, R.id.slv_violation_list).size() == 1, 5000));
        assertEquals("TV2", rows(a, R.id.slv_violation_list).get(0).getTrafficViolationCode());

        // The title bar's right text starts the handled list, and the next line takes the recorded
        // intent to build it.
        a.getTitleBar().getRightTextView().performClick();
        Intent done = shadowOf(a).getNextStartedActivity();
        ViolationRecordDoneListActivity d = Robolectric.buildActivity(ViolationRecordDoneListActivity.class, done).setup().get();
        int listId = R.id.slv_violation_list;
        assertTrue(HostSession.until(() -> rows(d, listId).size() == 1, 5000));
        // The handled row's status is "1".
        assertEquals("1", rows(d, listId).get(0).getStatus());
    }

    /** 上传驾驶证 of a pending violation: the photos are stored, the row then shows 审批中 and its detail the same. */
    @Test
    public void uploadedLicencePutsTheViolationUnderReview() throws Exception {
        HostSession.signIn();
        ViolationRecordListActivity a = open(new Intent(RuntimeEnvironment.getApplication(), ViolationRecordListActivity.class)
                .putExtra("carPlateNumber", "浙A12345"));
        ListView list = a.findViewById(R.id.slv_violation_list);
        assertTrue(HostSession.until(() -> rows(a, R.id.slv_violation_list).size() == 2, 5000));
        // The adapter is taken from under the header wrapper so that row 0's upload button can be
        // reached.
        ViolationRecordAdapter adapter = (ViolationRecordAdapter) ((android.widget.HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter();
        adapter.getView(0, null, list).findViewById(R.id.tv_upload).performClick();
        UploadLicenseActivity up = Robolectric.buildActivity(UploadLicenseActivity.class, shadowOf(a).getNextStartedActivity()).setup().get();
        java.io.File photo = new java.io.File(up.getCacheDir(), "licence.png");
        // A three-byte file in the cache directory stands in for the photo, and it is fed in as
        // the album result through the filePath extra, so no picker is used.
        java.nio.file.Files.write(photo.toPath(), new byte[] {1, 2, 3});
        up.onActivityResult(PhotoUtils.REQUEST_CODE_ALBUM, android.app.Activity.RESULT_OK, new Intent().putExtra("filePath", photo.getPath()));
        // The photo counts as uploaded once getUploadedList holds one entry, and that entry is
        // checked below.
        assertTrue(HostSession.until(() -> up.getUploadedList().size() == 1, 5000));
        up.findViewById(R.id.tv_commit).performClick();
        assertTrue(HostSession.until(up::isFinishing, 5000));
        // HostSession.row finds the serviceViolations row with code TV1, which is row 0 here, and
        // its files field must contain the uploaded entry.
        assertTrue(HostSession.row("serviceViolations", "trafficViolationCode", "TV1").get("files").getAsString().contains(up.getUploadedList().get(0)));

        ViolationRecordListActivity again = open(new Intent(RuntimeEnvironment.getApplication(), ViolationRecordListActivity.class)
                .putExtra("carPlateNumber", "浙A12345"));
        // On a fresh list, row 0's checkStatus becomes "1" after the upload.
        assertTrue(HostSession.until(() -> rows(again, R.id.slv_violation_list).size() == 2
                && "1".equals(rows(again, R.id.slv_violation_list).get(0).getCheckStatus()), 5000));
        ListView shown = again.findViewById(R.id.slv_violation_list);
        ((ViolationRecordAdapter) ((android.widget.HeaderViewListAdapter) shown.getAdapter()).getWrappedAdapter())
                .getView(0, null, shown).findViewById(R.id.rlayout_bottom).performClick();
        // Tapping the row's bottom area opens the apply detail, whose status text must read 审批中.
        ViolationApplyDetailActivity detail = Robolectric.buildActivity(ViolationApplyDetailActivity.class, shadowOf(again).getNextStartedActivity()).setup().get();
        TextView status = detail.findViewById(R.id.tv_status);
        assertTrue(HostSession.until(() -> "审批中".equals(status.getText().toString()), 5000));
    }
}
