/*
 * Notified with the guide Controller when a guide is shown and dismissed.
 */
package guide;

import com.app.hubert.guide.core.Controller;

public interface GuideListener {
    void onShow(Controller guide);
    void onDismiss(Controller guide);
}
