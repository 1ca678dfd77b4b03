package album;

import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

/**
 * Picks the sample size for decoding a picture into an ImageView: the largest power of two that
 * keeps the decoded picture at least as large as the view (the screen when the view is not laid
 * out yet).
 */
public class VatDetailRefreshEvent {

    public static int calculateInSampleSize(ImageView imageView, BitmapFactory.Options options, String path) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        int reqWidth = imageView.getWidth() > 0 ? imageView.getWidth() : Resources.getSystem().getDisplayMetrics().widthPixels;
        int reqHeight = imageView.getHeight() > 0 ? imageView.getHeight() : Resources.getSystem().getDisplayMetrics().heightPixels;
        int sample = 1;
        while (bounds.outWidth / (sample * 2) >= reqWidth && bounds.outHeight / (sample * 2) >= reqHeight) {
            sample *= 2;
        }
        options.inSampleSize = sample;
        return sample;
    }
}
