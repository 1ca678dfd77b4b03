// Stand-in for WeChatQRCode scanning (com.king.wechat.qrcode, not served, OpenCV native upstream): the WeChat QR scanning analyzer; with corner output it answers a QRCodeAnalyzeResult whose getPoints() gives each code's four corners.
package com.king.wechat.qrcode.scanning.analyze;

import android.graphics.Bitmap;

import com.google.zxing.Result;
import com.google.zxing.ResultPoint;
import com.king.camera.scan.AnalyzeResult;
import com.king.camera.scan.analyze.Analyzer;
import com.king.wechat.qrcode.WeChatQRCodeDetector;

import org.opencv.core.Mat;

import java.util.ArrayList;
import java.util.List;

public class WeChatScanningAnalyzer implements Analyzer<List<String>> {

    private final boolean outputVertices;

    public WeChatScanningAnalyzer(boolean outputVertices) {
        this.outputVertices = outputVertices;
    }

    @Override
    public AnalyzeResult<List<String>> analyze(Bitmap frame) {
        Result[] results = WeChatQRCodeDetector.decode(frame);
        if (results.length == 0) {
            return null;
        }
        List<String> texts = new ArrayList<>();
        List<Mat> corners = new ArrayList<>();
        for (Result result : results) {
            texts.add(result.getText());
            corners.add(corners(result.getResultPoints()));
        }
        if (outputVertices) {
            return new QRCodeAnalyzeResult(texts, frame.getWidth(), frame.getHeight(), corners);
        }
        return new AnalyzeResult<>(texts, frame.getWidth(), frame.getHeight());
    }

    /** Four corner rows (x, y); a QR code gives three finder points, the fourth corner completes the square. */
    private static Mat corners(ResultPoint[] points) {
        Mat mat = new Mat(4, 2, 1);
        if (points == null || points.length < 3) {
            return mat;
        }
        // ZXing gives three finder-pattern centres, and the fourth corner is completed as a
        // parallelogram. These are therefore points near the finder centres, not the outer corners
        // the native detector reports. For example, topLeft (10,10), topRight (90,10) and
        // bottomLeft (10,90) give (90,90).
        ResultPoint bottomLeft = points[0];
        ResultPoint topLeft = points[1];
        ResultPoint topRight = points[2];
        mat.put(0, 0, topLeft.getX());
        mat.put(0, 1, topLeft.getY());
        mat.put(1, 0, topRight.getX());
        mat.put(1, 1, topRight.getY());
        mat.put(2, 0, topRight.getX() + bottomLeft.getX() - topLeft.getX());
        mat.put(2, 1, topRight.getY() + bottomLeft.getY() - topLeft.getY());
        mat.put(3, 0, bottomLeft.getX());
        mat.put(3, 1, bottomLeft.getY());
        return mat;
    }

    public static class QRCodeAnalyzeResult extends AnalyzeResult<List<String>> {

        private final List<Mat> points;

        public QRCodeAnalyzeResult(List<String> result, int imageWidth, int imageHeight, List<Mat> points) {
            super(result, imageWidth, imageHeight);
            this.points = points;
        }

        public List<Mat> getPoints() {
            return points;
        }
    }
}
