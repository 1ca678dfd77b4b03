/*
 * Receives an attached view together with the guide Controller it belongs to.
 */
package guide;

import android.view.View;

import com.app.hubert.guide.core.Controller;

public interface ViewCallback {
    void onViewAttached(View view, Controller guide);
}
