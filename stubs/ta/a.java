// Stand-in for WeChatQRCode scanning (com.king.wechat.qrcode, not served, OpenCV native upstream): the frame analyzer (Analyzer) under its R8 name: a(frame) gives the result found in a frame, or null.
package ta;

import android.graphics.Bitmap;

public interface a<T> {

    sa.a<T> a(Bitmap frame);
}
