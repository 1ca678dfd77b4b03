/*
 * Runs the ETC signing flow under Robolectric. The home screen is started the way the home tile
 * starts it, its apply row opens SignContractActivity, and that row's intent is reused to open the
 * signing screen twice. Signing with a car checked leads to WebViewActivity on the withholding
 * agreement, after which the list holds a single car, LVD1002.
 */
package com.lanrovex.mobile.belbeza.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.CheckBox;
import android.widget.ListAdapter;
import android.widget.ListView;
import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.activity.WebViewActivity;
import com.lanrovex.mobile.belbeza.host.HostApplication;
import com.lanrovex.mobile.belbeza.host.HostSession;
import com.lanrovex.mobile.belbeza.module.etc.activity.ETCHomeActivity;
import com.lanrovex.mobile.belbeza.module.etc.activity.SignContractActivity;
import com.draleno.module.rpc.response.huilianapi.CarListEntity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** J51: ETC service from the home tile: apply, pick a car for ETC withholding, sign on the agreement page. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApplication.class)
public class EtcTest {

    /**
     * Builds the signing screen from a captured intent. It is called twice with the same intent to
     * compare the car list before and after signing.
     */
    static SignContractActivity openSign(Intent intent) {
        return Robolectric.buildActivity(SignContractActivity.class, intent).setup().get();
    }

    @Test
    public void pickAnEligibleCarAndOpenItsWithholdingAgreement() throws Exception {
        HostSession.signIn();
        // ETCHomeActivity.start only needs an activity, so a bare one is built to call it; the
        // started intent is taken from the application's queue.
        ETCHomeActivity.start(Robolectric.buildActivity(android.app.Activity.class).setup().get()); // as the home tile 慧E行 does
        ETCHomeActivity home = Robolectric.buildActivity(ETCHomeActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        home.findViewById(R.id.rlayout_apply).performClick();
        Intent apply = shadowOf(home).getNextStartedActivity();
        SignContractActivity sign = openSign(apply);
        ListAdapter cars = sign.listview.getAdapter();
        assertTrue(HostSession.until(() -> cars.getCount() == 2, 5000));
        // Two cars are listed, but the second is disabled and so cannot be signed.
        assertFalse("the privately owned car is not offered", ((CarListEntity) cars.getItem(1)).isEnable());

        sign.tvCommit.performClick();
        assertEquals("请选择待签约车辆", ShadowToast.getTextOfLatestToast());

        // The checkbox sits in a row built anew by getView; checking it picks the first car for
        // the commit.
        CheckBox pick = cars.getView(0, null, sign.listview).findViewById(R.id.cb_selected);
        pick.setChecked(true);
        sign.tvCommit.performClick();
        // peekNextStartedActivity leaves the intent in the queue, so the wait does not consume it
        // before getNextStartedActivity reads it.
        assertTrue(HostSession.until(() -> shadowOf(sign).peekNextStartedActivity() != null, 5000));
        Intent web = shadowOf(sign).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        // The extras are matched through the Bundle's text, so the address only has to contain the
        // withholding path and an order number starting with ETC.
        assertTrue(web.getExtras().toString().contains("withhold/sign?orderNo=ETC"));

        // Reopening with the same intent reloads the list, which now holds only LVD1002.
        SignContractActivity again = openSign(apply);
        assertTrue(HostSession.until(() -> again.listview.getAdapter().getCount() == 1, 5000));
        assertEquals("LVD1002", ((CarListEntity) again.listview.getAdapter().getItem(0)).getDeviceId());
    }
}
