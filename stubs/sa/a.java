// Stand-in for WeChatQRCode scanning (com.king.wechat.qrcode, not served, OpenCV native upstream): the analyze result (AnalyzeResult) under its R8 name: i() = result, c() = image width, b() = image height.
package sa;

public class a<T> {

    private final T result;
    private final int imageWidth;
    private final int imageHeight;

    public a(T result, int imageWidth, int imageHeight) {
        this.result = result;
        this.imageWidth = imageWidth;
        this.imageHeight = imageHeight;
    }

    public T i() {
        return result;
    }

    public int c() {
        return imageWidth;
    }

    public int b() {
        return imageHeight;
    }
}
