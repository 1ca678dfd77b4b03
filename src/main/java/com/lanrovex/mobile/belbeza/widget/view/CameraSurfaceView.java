/*
 * Keeps one Camera field that is opened on attach or when the surface appears, has its preview
 * started on the holder once the surface exists, and is released whenever the surface goes or the
 * view is detached. Focus is set to continuous picture mode when the device supports it.
 * takePicture writes the captured JPEG bytes to a timestamped file in the external cache
 * directory, or in the internal one when that is absent. It then passes the path, or null if
 * writing failed, to the listener through the view's message queue.
 */
package com.lanrovex.mobile.belbeza.widget.view;

import android.content.Context;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Camera preview of the back camera, opened while the view is attached (the preview starts once
 * its surface exists); takePicture saves the JPEG to the app's cache directory and hands its path
 * to the listener.
 */
@SuppressWarnings("deprecation")
public class CameraSurfaceView extends SurfaceView implements SurfaceHolder.Callback {

    public interface PhotoListener {
        void onPhotoTaken(String picturePath);
    }

    private Camera camera;
    private PhotoListener listener;

    public CameraSurfaceView(Context context) {
        this(context, null);
    }

    public CameraSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getHolder().addCallback(this);
    }

    public void setListener(PhotoListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        openCamera();
    }

    private void openCamera() {
        try {
            // Any failure while opening or configuring is caught and the partly opened camera
            // released, leaving camera null so that the later methods skip it.
            camera = Camera.open();
            camera.setDisplayOrientation(90);
            Camera.Parameters parameters = camera.getParameters();
            // The focus mode is changed only when the device lists it, since setting an
            // unsupported mode makes setParameters fail.
            if (parameters.getSupportedFocusModes() != null
                    && parameters.getSupportedFocusModes().contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
                camera.setParameters(parameters);
            }
        } catch (Exception e) {
            Log.e("CameraSurfaceView", "Camera could not be opened", e);
            releaseCamera();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        releaseCamera();
        super.onDetachedFromWindow();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // Reopens the camera when surfaceDestroyed or a failure has released it.
        if (camera == null) {
            openCamera();
        }
        try {
            if (camera != null) {
                camera.setPreviewDisplay(holder);
                camera.startPreview();
            }
        } catch (Exception e) {
            // If the preview cannot be attached, the camera is released rather than held open
            // without a preview.
            releaseCamera();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        restartPreview();
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        releaseCamera();
    }

    private void releaseCamera() {
        if (camera != null) {
            // Stopping the preview before release and clearing the field lets releaseCamera run
            // any number of times; a second call finds null and returns.
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    public void restartPreview() {
        if (camera != null) {
            try {
                camera.startPreview();
            } catch (Exception e) {
                // The preview stays stopped; the user can leave and reopen the screen.
            }
        }
    }

    /**
     * Turns the torch on or off; throws when the camera has no flash.
     */
    public void setFlashLight(boolean on) {
        Camera.Parameters parameters = camera.getParameters();
        parameters.setFlashMode(on ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF);
        camera.setParameters(parameters);
    }

    public void takePicture() {
        if (camera == null) {
            return;
        }
        // The shutter and raw callbacks are null, so only the JPEG callback receives data.
        camera.takePicture(null, null, new Camera.PictureCallback() {
            @Override
            public void onPictureTaken(byte[] data, Camera cam) {
                File dir = getContext().getExternalCacheDir() != null ? getContext().getExternalCacheDir() : getContext().getCacheDir();
                File file = new File(dir, "photo_" + System.currentTimeMillis() + ".jpg");
                try (FileOutputStream out = new FileOutputStream(file)) {
                    out.write(data);
                } catch (IOException e) {
                    file = null;
                }
                // A write failure leaves path null, and the listener receives it as null.
                final String path = file != null ? file.getAbsolutePath() : null;
                // Handed on after takePicture has returned: the caller sets its listener after it.
                post(() -> {
                    if (listener != null) {
                        listener.onPhotoTaken(path);
                    }
                });
            }
        });
    }
}
