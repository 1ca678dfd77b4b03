// Stand-in for WeChatQRCode scanning (com.king.wechat.qrcode, not served, OpenCV native upstream): the scanning activity base, under the R8 names the app overrides: L() = layout id, O() = initUI, H() = create analyzer, x(result) = scan result, t() = release camera, J() = camera scan; fields u = preview view, y = viewfinder view.
package com.king.wechat.qrcode.scanning;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.camera.view.PreviewView;

import com.king.camera.scan.CameraScan;
import com.king.view.viewfinderview.ViewfinderView;

import java.util.List;

public abstract class WeChatCameraScanActivity extends AppCompatActivity {

    protected PreviewView u;
    protected ViewfinderView y;
    private CameraScan<List<String>> cameraScan;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int layoutId = L();
        if (layoutId != 0) {
            setContentView(layoutId);
        }
        O();
    }

    public int L() {
        return getResources().getIdentifier("wechat_camera_scan", "layout", getPackageName());
    }

    public void O() {
        u = findViewById(getResources().getIdentifier("previewView", "id", getPackageName()));
        y = findViewById(getResources().getIdentifier("viewfinderView", "id", getPackageName()));
        cameraScan = new CameraScan<>(H(), this::x);
    }

    public abstract ta.a<List<String>> H();

    public abstract void x(sa.a<List<String>> result);

    public CameraScan<List<String>> J() {
        return cameraScan;
    }

    public void t() {
        if (cameraScan != null) {
            cameraScan.o(false);
        }
    }

    @Override
    protected void onDestroy() {
        t();
        super.onDestroy();
    }
}
