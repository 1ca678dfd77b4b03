/*
 * Frames move between two threads. The camera hands one frame to decodeHandler on the
 * "scan-decode" thread, decode posts a success or failure back to this handler on the main thread,
 * and handleMessage passes a result to the activity or asks for another frame. The state field
 * gates this loop: only PREVIEW lets results through, and DONE shuts the loop for good. The reader
 * is configured in the constructor and afterwards used only on the decode thread.
 */
package com.zxing.decoding;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.zxing.MipcaActivityCapture;
import com.zxing.camera.CameraManager;

import java.util.Collection;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.Map;
import java.util.Vector;

/**
 * Drives scanning for MipcaActivityCapture: preview frames are decoded with ZXing on a background
 * thread, one at a time; a frame without a code asks for the next one, a found code goes to
 * activity.handleDecode on the main thread and scanning pauses until restartPreviewAndDecode.
 */
public final class CaptureActivityHandler extends Handler {

    private static final int MSG_DECODE = 1;
    private static final int MSG_SUCCEEDED = 2;
    private static final int MSG_FAILED = 3;

    /**
     * PREVIEW while frames are being decoded, SUCCESS while paused after a result (and before the
     * first start), DONE after quitSynchronously.
     */
    private enum State { PREVIEW, SUCCESS, DONE }

    private final MipcaActivityCapture activity;
    private final HandlerThread decodeThread;
    private final Handler decodeHandler;
    private final MultiFormatReader reader = new MultiFormatReader();
    private State state;

    public CaptureActivityHandler(MipcaActivityCapture activity, Vector<BarcodeFormat> decodeFormats,
                                  String characterSet, boolean onlyQrCode) {
        // The main looper makes handleMessage, and so activity.handleDecode, run on the main
        // thread, whichever thread builds this handler.
        super(Looper.getMainLooper());
        this.activity = activity;
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        Collection<BarcodeFormat> formats;
        // onlyQrCode wins over decodeFormats; a null or empty decodeFormats falls back to the
        // seven default formats.
        if (onlyQrCode) {
            formats = EnumSet.of(BarcodeFormat.QR_CODE);
        } else if (decodeFormats != null && !decodeFormats.isEmpty()) {
            formats = decodeFormats;
        } else {
            formats = EnumSet.of(BarcodeFormat.QR_CODE, BarcodeFormat.DATA_MATRIX, BarcodeFormat.CODE_128,
                    BarcodeFormat.CODE_39, BarcodeFormat.EAN_13, BarcodeFormat.EAN_8, BarcodeFormat.UPC_A);
        }
        hints.put(DecodeHintType.POSSIBLE_FORMATS, formats);
        if (characterSet != null) {
            hints.put(DecodeHintType.CHARACTER_SET, characterSet);
        }
        reader.setHints(hints);
        decodeThread = new HandlerThread("scan-decode");
        decodeThread.start();
        decodeHandler = new Handler(decodeThread.getLooper()) {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == MSG_DECODE) {
                    decode((byte[]) msg.obj, msg.arg1, msg.arg2);
                }
            }
        };
        // Starting in SUCCESS means handleMessage ignores everything until restartPreviewAndDecode
        // sets PREVIEW.
        state = State.SUCCESS;
    }

    private void decode(byte[] data, int width, int height) {
        Result result = null;
        try {
            // The whole frame is decoded with no crop, using the width and height that
            // requestPreviewFrame put in arg1 and arg2.
            PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, width, height, 0, 0, width, height, false);
            result = reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
        } catch (ReaderException | IllegalArgumentException e) {
            // no code in this frame
        } finally {
            // In finally, so the reader's per-frame state is cleared whether decoding found a code
            // or threw.
            reader.reset();
        }
        if (result != null) {
            obtainMessage(MSG_SUCCEEDED, result).sendToTarget();
        } else {
            obtainMessage(MSG_FAILED).sendToTarget();
        }
    }

    @Override
    public void handleMessage(Message message) {
        // Late messages are dropped. For example, a MSG_FAILED arriving in SUCCESS does not
        // request a frame, so scanning stays paused.
        if (state != State.PREVIEW) {
            return;
        }
        if (message.what == MSG_SUCCEEDED) {
            state = State.SUCCESS;
            activity.handleDecode((Result) message.obj, null);
        } else if (message.what == MSG_FAILED) {
            // At most one frame is in flight: each failure asks for exactly one more.
            CameraManager.getInstance().requestPreviewFrame(decodeHandler, MSG_DECODE);
        }
    }

    /** (Re)starts the preview and decoding of frames until a code is found. */
    public void restartPreviewAndDecode() {
        // After quitSynchronously the camera is not restarted.
        if (state == State.DONE) {
            return;
        }
        state = State.PREVIEW;
        CameraManager.getInstance().startPreview();
        CameraManager.getInstance().requestPreviewFrame(decodeHandler, MSG_DECODE);
    }

    /** Stops the preview and the decode thread; waits for the thread to end. */
    public void quitSynchronously() {
        // DONE is set first so results still queued are ignored by handleMessage.
        state = State.DONE;
        CameraManager.getInstance().stopPreview();
        decodeThread.quit();
        try {
            // The wait is capped at 500 ms, and the thread's interrupt flag is restored if the
            // wait is interrupted.
            decodeThread.join(500L);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        // These clear results the decode thread posted before it stopped.
        removeMessages(MSG_SUCCEEDED);
        removeMessages(MSG_FAILED);
    }
}
