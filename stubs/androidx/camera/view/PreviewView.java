// Stand-in for CameraX PreviewView (androidx.camera:camera-view, not usable here): a view that shows the last camera frame.
package androidx.camera.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class PreviewView extends FrameLayout {

    private Bitmap frame;

    public PreviewView(Context context) {
        super(context);
    }

    public PreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setFrame(Bitmap frame) {
        this.frame = frame;
    }

    public Bitmap getBitmap() {
        return frame;
    }
}
