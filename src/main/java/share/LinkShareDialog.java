/*
 * The non-empty title and content, each followed by a newline, and then the link are joined into
 * one plain-text ACTION_SEND intent, and the system chooser is opened from the held activity.
 */
package share;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import model.ShareModel;

/**
 * Shares a web page's link through the system share sheet, as title, text and link.
 */
public class LinkShareDialog {

    public final Activity activity;

    public LinkShareDialog(Activity activity) {
        this.activity = activity;
    }

    public void share(ShareModel model) {
        StringBuilder text = new StringBuilder();
        if (!TextUtils.isEmpty(model.title)) {
            text.append(model.title).append('\n');
        }
        if (!TextUtils.isEmpty(model.content)) {
            text.append(model.content).append('\n');
        }
        // A null link adds nothing; e.g. title "A", no content, link "u" gives "A\nu".
        text.append(model.link == null ? "" : model.link);
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        // The subject gets the title even when it is null or empty.
        intent.putExtra(Intent.EXTRA_SUBJECT, model.title);
        intent.putExtra(Intent.EXTRA_TEXT, text.toString());
        activity.startActivity(Intent.createChooser(intent, "分享到"));
    }
}
