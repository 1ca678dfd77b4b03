// Stand-in for the Flutter embedding (io.flutter, not served, needs libflutter.so): the activity hosting a Flutter screen; with no Flutter engine it shows an empty screen.
package io.flutter.embedding.android;

import android.app.Activity;
import android.os.Bundle;
import android.widget.FrameLayout;

public class FlutterActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(new FrameLayout(this));
    }
}
