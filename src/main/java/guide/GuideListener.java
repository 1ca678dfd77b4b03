package guide;

import com.app.hubert.guide.core.a;

/**
 * Callbacks run when a guide is shown and when it is dismissed.
 */
public interface GuideListener {
    void onShow(a guide);
    void onDismiss(a guide);
}
