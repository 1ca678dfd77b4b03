package com.lanrovex.mobile.belbeza.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;
import com.draleno.module.rpc.response.ehuodiapi.ViolationRecordEntry;
import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.activity.violation.ViolationRecordDoneListActivity;
import com.lanrovex.mobile.belbeza.activity.violation.ViolationRecordListActivity;
import com.lanrovex.mobile.belbeza.host.HostApplication;
import com.lanrovex.mobile.belbeza.host.HostSession;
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
        assertTrue(HostSession.until(() -> rows(all, R.id.slv_violation_list).size() == 3, 5000));

        // the vehicle function 违章查询 opens the list for its car
        ViolationRecordListActivity a = open(new Intent(RuntimeEnvironment.getApplication(), ViolationRecordListActivity.class)
                .putExtra("linkId", "L1").putExtra("carPlateNumber", "浙A67890"));
        assertTrue(HostSession.until(() -> rows(a, R.id.slv_violation_list).size() == 1, 5000));
        assertEquals("TV2", rows(a, R.id.slv_violation_list).get(0).getTrafficViolationCode());

        a.getTitleBar().getRightTextView().performClick();
        Intent done = shadowOf(a).getNextStartedActivity();
        ViolationRecordDoneListActivity d = Robolectric.buildActivity(ViolationRecordDoneListActivity.class, done).setup().get();
        int listId = R.id.slv_violation_list;
        assertTrue(HostSession.until(() -> rows(d, listId).size() == 1, 5000));
        assertEquals("1", rows(d, listId).get(0).getStatus());
    }
}
