/*
 * Robolectric tests of the first launch. HostSession.drive plays a scripted series of clicks from
 * a fresh state and returns the activities shown, which the tests compare by simple class name;
 * then they inspect the home screen's fragments or the latest dialog.
 */
package com.lanrovex.mobile.belbeza;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;
import androidx.fragment.app.FragmentManager;
import com.lanrovex.mobile.belbeza.activity.HomeActivity;
import com.lanrovex.mobile.belbeza.host.HostApplication;
import com.lanrovex.mobile.belbeza.host.HostSession;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** J01: the app's start, from a fresh install, as the README's start command runs it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApplication.class)
public class StartTest {

    @Test
    public void freshInstallGoesThroughConsentToHomeWithItsFiveTabs() throws Exception {
        // The third argument is passed as 6; the assertion below expects exactly four activities,
        // in this order.
        List<Activity> shown = HostSession.drive(null, HostSession.START_CLICKS, 6);
        List<String> names = new ArrayList<>();
        for (Activity a : shown) names.add(a.getClass().getSimpleName());
        // Compared by simple name, so the expected strings must match the class names exactly,
        // including WelcomeActvity as it is spelled.
        assertEquals(Arrays.asList("WelcomeActvity", "PermissionsActivity", "FirstStartActivity", "HomeActivity"), names);

        // Index 3 is the last screen in the expected list, HomeActivity.
        FragmentManager fm = ((HomeActivity) shown.get(3)).getSupportFragmentManager();
        // Home tabs are looked up by their index as a string tag, 0 through 4, and each must
        // already exist after the start.
        for (int tab = 0; tab < 5; tab++) assertNotNull("tab " + tab, fm.findFragmentByTag(String.valueOf(tab)));
        // Tab 0 is the one visible on arrival.
        assertTrue(fm.findFragmentByTag("0").isVisible());
    }

    /** Refusing the consent (不同意) explains why it is needed, with the two agreements to read. */
    @Test
    public void refusingTheConsentExplainsWhyWithTheAgreements() throws Exception {
        // A single click, on the consent screen's tv_cancel view; the run should end still on that
        // screen.
        List<Activity> shown = HostSession.drive(null, "PermissionsActivity:tv_cancel", 2);
        assertEquals("PermissionsActivity", shown.get(shown.size() - 1).getClass().getSimpleName());
        // The explanation comes up as a dialog, and its tv_content text must name both agreements.
        TextView why = ShadowDialog.getLatestDialog().findViewById(R.id.tv_content);
        assertTrue(why.getText().toString().contains("您需要同意《用户协议》和《隐私政策》"));
    }
}
