/*
 * Runs the city picker under Robolectric in its two modes. In bind mode, reached from HomeActivity
 * or by a "cityType" extra of "bindCity", a tapped city needs a confirming dialog before the
 * screen finishes. A plain launch saves the tapped city and hands it back at once. The search
 * route hands SearchCityActivity's result back to the picker by hand. Waits poll HostSession.until
 * for up to five seconds, since the list and the bind reply arrive after setup.
 */
package com.lanrovex.mobile.belbeza.station;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;
import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.activity.CitySelectActivity;
import com.lanrovex.mobile.belbeza.activity.HomeActivity;
import com.lanrovex.mobile.belbeza.activity.SearchCityActivity;
import com.lanrovex.mobile.belbeza.host.HostApplication;
import com.lanrovex.mobile.belbeza.host.HostSession;
import com.lanrovex.mobile.belbeza.utils.MmkvStore;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** J08: choosing the current city, and binding it for a customer who has none. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApplication.class)
public class CitySelectTest {

    /** HomeActivity starts it when the signed-in customer has no city. */
    @Test
    public void bindModeBindsTheTappedCityAfterConfirming() throws Exception {
        // This account must be one with no city, or HomeActivity never starts the picker and the
        // wait below times out.
        HostSession.signIn("13800003001", "P3001");
        Robolectric.buildActivity(HomeActivity.class).setup();
        Intent[] intent = new Intent[1];
        // getNextStartedActivity pops one intent per call, so the poll walks the started
        // activities until the picker's appears. The one-element array lets the lambda keep that
        // intent.
        assertTrue(HostSession.until(() -> (intent[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null
                && CitySelectActivity.class.getName().equals(intent[0].getComponent().getClassName()), 5000));
        // The picker is built from HomeActivity's own intent, so it runs in the mode HomeActivity
        // chose.
        CitySelectActivity a = Robolectric.buildActivity(CitySelectActivity.class, intent[0]).setup().get();
        ListView list = a.findViewById(R.id.lv_city);
        // The exact count is checked only after the list is known to be filled, so a slow load
        // cannot pass as a wrong count.
        assertTrue(HostSession.until(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0, 5000));
        assertEquals(4, list.getAdapter().getCount()); // the closed city is not offered

        // The arguments are view, position and id; position 3 is the fourth and last of the four
        // offered rows.
        list.performItemClick(list.getChildAt(3), 3, 3); // 宁波
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.btn_positive).performClick();
        // The screen finishes only when the bind reply comes back, so this polls rather than
        // checking once.
        assertTrue(HostSession.until(a::isFinishing, 5000));
        assertEquals("成功", ShadowToast.getTextOfLatestToast());
    }

    /** As the Mine tab starts it: a tapped city is saved and handed back. */
    @Test
    public void switchModeSavesAndReturnsTheTappedCity() throws Exception {
        // Without a "cityType" extra the picker runs in its plain mode, as the Mine tab starts it.
        CitySelectActivity a = Robolectric.buildActivity(CitySelectActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CitySelectActivity.class)).setup().get();
        ListView list = a.findViewById(R.id.lv_city);
        assertTrue(HostSession.until(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0, 5000));
        list.performItemClick(list.getChildAt(2), 2, 2); // 杭州
        // No wait is needed: in this mode the tap saves, sets the result and finishes in one step.
        assertTrue(a.isFinishing());
        assertEquals("330100", shadowOf(a).getResultIntent().getStringExtra("cityCode"));
        // The name is read back from the MmkvStore key "select_city", where the tap stored it.
        assertEquals("杭州", MmkvStore.getInstance().getString("select_city"));
    }

    /** Bind mode through the search screen: the city found by its pinyin comes back and is bound. */
    @Test
    public void aCityFoundByPinyinInTheSearchIsBound() throws Exception {
        HostSession.signIn("13800003001", "P3001");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CitySelectActivity.class).putExtra("cityType", "bindCity");
        CitySelectActivity a = Robolectric.buildActivity(CitySelectActivity.class, intent).setup().get();
        // The search bar starts SearchCityActivity for a result. The recorded intent is kept so
        // the result can later be matched to that request.
        a.findViewById(R.id.rl_city_searcher).performClick();
        Intent searchIntent = shadowOf(a).getNextStartedActivityForResult().intent;

        SearchCityActivity search = Robolectric.buildActivity(SearchCityActivity.class, searchIntent).setup().get();
        search.searchEditText.setText("shang");
        // The pinyin must match exactly one city, so position 0 below is that city.
        assertTrue(HostSession.until(() -> search.cityList.size() == 1, 5000));
        search.resultListView.performItemClick(null, 0, 0);
        // The same result code is handed to receiveResult below, so the picker sees what the
        // search screen set.
        assertEquals(22, shadowOf(search).getResultCode());

        // receiveResult delivers the code and data to the picker's onActivityResult, which shows
        // the bind confirmation instead of binding at once.
        shadowOf(a).receiveResult(searchIntent, 22, shadowOf(search).getResultIntent());
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("您选择的绑定城市为\u201c上海\u201d", ((TextView) confirm.findViewById(R.id.tv_message)).getText().toString());
        confirm.findViewById(R.id.btn_positive).performClick();
        assertTrue(HostSession.until(a::isFinishing, 5000));
    }
}
