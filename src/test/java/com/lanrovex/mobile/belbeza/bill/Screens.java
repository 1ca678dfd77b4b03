package com.lanrovex.mobile.belbeza.bill;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import com.lanrovex.mobile.belbeza.host.HostSession;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Not a test: follows the screens the app starts. */
final class Screens {
    private Screens() {
    }

    /** The next activity the app started, waiting up to 5 s for the server's reply that starts it (null: none). */
    static Intent started() throws InterruptedException {
        Intent[] next = new Intent[1];
        HostSession.until(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null, 5000);
        return next[0];
    }

    /** Opens the activity of the intent as the app starts it. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T open(Intent intent) throws Exception {
        return (T) Robolectric.buildActivity((Class<T>) Class.forName(intent.getComponent().getClassName()), intent).setup().get();
    }

    /** Opens the activity with a plain intent, as the Mine screen starts it. */
    static <T extends Activity> T open(Class<T> cls) throws Exception {
        return open(new Intent(RuntimeEnvironment.getApplication(), cls));
    }

    /** An activity to start screens from, as the app's callers do (a plain context may not start activities). */
    static Activity caller() {
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    /** The row's view, the list laid out on a phone-sized area (pages of a pager may not have been laid out yet). */
    static android.view.View row(androidx.recyclerview.widget.RecyclerView list, int position) {
        list.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps the cashier's pay-method row, laid out as on a phone. */
    static void payWith(com.lanrovex.mobile.belbeza.wxapi.CashierActivity cashier, int position) {
        com.lanrovex.mobile.belbeza.host.Views.laidOut(cashier);
        cashier.listView.getChildAt(position - cashier.listView.getFirstVisiblePosition()).performClick();
    }

    /** The home screen as the app opens it, the home tile with this title tapped. */
    static void homeTile(String title) {
        android.app.Activity home = Robolectric.buildActivity(com.lanrovex.mobile.belbeza.activity.HomeActivity.class).setup().get();
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        com.lanrovex.mobile.belbeza.host.Views.tap(com.lanrovex.mobile.belbeza.host.Views.laidOut(home), title);
    }

    /** Taps the list's row. */
    static void tapRow(androidx.recyclerview.widget.RecyclerView list, int position) {
        row(list, position).performClick();
    }
}
