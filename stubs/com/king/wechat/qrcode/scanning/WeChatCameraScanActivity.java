// Stand-in for WeChatQRCode scanning (com.king.wechat.qrcode, not served, OpenCV native upstream): the scanning activity base, with the members of its camera-scan base (BaseCameraScanActivity) the app uses; t() = release camera, under its R8 name.
package com.king.wechat.qrcode.scanning;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.camera.view.PreviewView;

import com.king.camera.scan.AnalyzeResult;
import com.king.camera.scan.CameraScan;
import com.king.camera.scan.analyze.Analyzer;
import com.king.view.viewfinderview.ViewfinderView;

import java.util.List;

public abstract class WeChatCameraScanActivity extends AppCompatActivity {

    protected PreviewView previewView;
    protected ViewfinderView viewfinderView;
    private CameraScan<List<String>> cameraScan;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int layoutId = getLayoutId();
        if (layoutId != 0) {
            setContentView(layoutId);
        }
        initUI();
    }

    public int getLayoutId() {
        return getResources().getIdentifier("wechat_camera_scan", "layout", getPackageName());
    }

    public void initUI() {
        previewView = findViewById(getResources().getIdentifier("previewView", "id", getPackageName()));
        viewfinderView = findViewById(getResources().getIdentifier("viewfinderView", "id", getPackageName()));
        cameraScan = new CameraScan<>(createAnalyzer(), this::onScanResultCallback);
    }

    public abstract Analyzer<List<String>> createAnalyzer();

    public abstract void onScanResultCallback(AnalyzeResult<List<String>> result);

    public CameraScan<List<String>> getCameraScan() {
        return cameraScan;
    }

    /**
     * This stub opens no camera, so this only turns analysis off, unlike the library, where it
     * releases the camera.
     */
    public void t() {
        if (cameraScan != null) {
            cameraScan.setAnalyzeImage(false);
        }
    }

    @Override
    protected void onDestroy() {
        t();
        super.onDestroy();
    }
}
