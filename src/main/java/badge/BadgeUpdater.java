package badge;

import android.app.Notification;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

/**
 * Shows the unread count on the launcher icon: the count goes into the notification's number
 * (read by launchers that badge from notifications) and out as the BADGE_COUNT_UPDATE broadcast
 * for launchers that listen to it. The three names are one operation.
 */
public class BadgeUpdater {

    public static final String ACTION_BADGE_COUNT_UPDATE = "android.intent.action.BADGE_COUNT_UPDATE";

    public void updateBadge(Context context, Notification notification, int count) {
        notification.number = Math.max(count, 0);
        Intent intent = new Intent(ACTION_BADGE_COUNT_UPDATE);
        intent.putExtra("badge_count", Math.max(count, 0));
        intent.putExtra("badge_count_package_name", context.getPackageName());
        ComponentName launcher = launcherComponent(context);
        if (launcher != null) {
            intent.putExtra("badge_count_class_name", launcher.getClassName());
        }
        context.sendBroadcast(intent);
    }

    public void update(Context context, Notification notification, int count) {
        updateBadge(context, notification, count);
    }

    public void applyCount(Context context, Notification notification, int count) {
        updateBadge(context, notification, count);
    }

    public static ComponentName launcherComponent(Context context) {
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        return launch == null ? null : launch.getComponent();
    }
}
