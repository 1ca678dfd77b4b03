/*
 * Wraps Glide for two jobs: drawing a centre-cropped picture with rounded corners into an
 * ImageView, and downloading a picture as a Bitmap to store it in the shared gallery. Saving runs
 * in two steps: Glide delivers the bitmap to a callback target, which then hands it to
 * saveToGallery. saveToGallery writes it through the ContentResolver, and the outcome is shown to
 * the user as a short toast.
 */
package com.draleno.module.common.image;

import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.draleno.module.common.ToastCompat;

import java.io.OutputStream;

/**
 * Image loading over Glide: rounded thumbnails, and saving a picture from a URL to the gallery.
 */
public class ImageLoaderUtil {

    /**
     * One stateless instance, created eagerly; the class holds no fields beyond it.
     */
    private static final ImageLoaderUtil INSTANCE = new ImageLoaderUtil();

    public static ImageLoaderUtil getInstance() {
        return INSTANCE;
    }

    /**
     * Loads the picture (URL or file path) centre-cropped with corners rounded by radiusDp.
     */
    public void loadRoundCornerImage(String path, ImageView imageView, int radiusDp) {
        // Converts dp to pixels with rounding: 8 dp at density 2.75 gives 22 + 0.5 = 22.5,
        // truncated to 22 px.
        int radius = (int) (radiusDp * imageView.getResources().getDisplayMetrics().density + 0.5f);
        // CenterCrop runs before RoundedCorners, so the corners are cut on the cropped image that
        // fills the view, not on the source picture.
        Glide.with(imageView.getContext())
                .load(path)
                .transform(new CenterCrop(), new RoundedCorners(Math.max(1, radius)))
                .into(imageView);
    }

    /**
     * Downloads the picture at url and saves it to the gallery as name.jpg, then tells the user
     * whether it worked.
     */
    public void saveImg(final Context context, String url, final String name) {
        // The application context binds the Glide request to the application's lifetime rather
        // than a screen's, so closing the calling screen does not cancel the download.
        final Context app = context.getApplicationContext();
        Glide.with(app).asBitmap().load(url).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                // The success or failure text is chosen from saveToGallery's boolean result.
                boolean saved = saveToGallery(app, resource, name);
                ToastCompat.show(app, saved ? "图片已保存到相册" : "图片保存失败", Toast.LENGTH_SHORT);
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                // A download failure shows the same failure text as a failed write.
                ToastCompat.show(app, "图片保存失败", Toast.LENGTH_SHORT);
            }

            // Left empty because the bitmap is used only inside onResourceReady and is not kept
            // afterwards.
            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }

    /**
     * Returns false rather than throwing, whether the gallery row cannot be created, the stream
     * cannot be opened or compression fails.
     */
    private static boolean saveToGallery(Context context, Bitmap bitmap, String name) {
        try {
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.DISPLAY_NAME, name + ".jpg");
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
            // RELATIVE_PATH exists only from Android Q. On older versions the row is inserted
            // without it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                values.put(MediaStore.Images.Media.RELATIVE_PATH, "Pictures");
            }
            Uri uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            if (uri == null) {
                return false;
            }
            OutputStream out = context.getContentResolver().openOutputStream(uri);
            if (out == null) {
                return false;
            }
            try {
                // Quality 100 is the highest JPEG setting. The finally block closes the stream
                // even when compress throws.
                return bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            } finally {
                out.close();
            }
        } catch (Exception e) {
            return false;
        }
    }
}
