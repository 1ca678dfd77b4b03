package app.security;

import android.app.Activity;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Watches the SMS inbox; when a new message carries a verification code (4 to 6 digits), sends
 * it to the handler as a message of the given what, the code in obj.
 */
public class SmsObserver extends ContentObserver {

    public static final Uri SMS_URI = Uri.parse("content://sms/");

    private static final Uri INBOX_URI = Uri.parse("content://sms/inbox");
    private static final Pattern CODE = Pattern.compile("(?<!\\d)(\\d{4,6})(?!\\d)");

    private final Activity activity;
    private final Handler handler;
    private final int what;

    public SmsObserver(Activity activity, Handler handler, int what) {
        super(handler);
        this.activity = activity;
        this.handler = handler;
        this.what = what;
    }

    @Override
    public void onChange(boolean selfChange) {
        super.onChange(selfChange);
        Cursor cursor = null;
        try {
            cursor = activity.getContentResolver().query(INBOX_URI, new String[]{"body"}, null, null, "date desc");
            if (cursor != null && cursor.moveToFirst()) {
                String body = cursor.getString(0);
                Matcher matcher = CODE.matcher(body == null ? "" : body);
                if (matcher.find()) {
                    handler.obtainMessage(what, matcher.group(1)).sendToTarget();
                }
            }
        } catch (SecurityException e) {
            // no READ_SMS permission: the code is typed by hand
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }
}
