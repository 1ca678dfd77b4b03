package com.lanrovex.mobile.belbeza.utils;

import android.app.Activity;
import android.content.Intent;

import com.draleno.album.PhotoAlbumActivity;
import com.draleno.photoGraph.CapturePhotoActivity;

/**
 * Starts the app's camera (CapturePhotoActivity, result extra "photoFile", or "photoFile_new" for
 * type "ticket") and album (PhotoAlbumActivity, result extra "filePath") for a result.
 */
public class PhotoUtils {

    public static final int REQUEST_CODE_CAMERA = 11;
    public static final int REQUEST_CODE_ALBUM = PhotoAlbumActivity.REQUEST_CODE;

    public static void capturePhotoWithWatermark(Activity activity) {
        activity.startActivityForResult(new Intent(activity, CapturePhotoActivity.class), REQUEST_CODE_CAMERA);
    }

    public static void captureWithType(Activity activity, String type) {
        Intent intent = new Intent(activity, CapturePhotoActivity.class);
        intent.putExtra("type", type);
        activity.startActivityForResult(intent, REQUEST_CODE_CAMERA);
    }

    public static void openAlbum(Activity activity) {
        activity.startActivityForResult(new Intent(activity, PhotoAlbumActivity.class), REQUEST_CODE_ALBUM);
    }

    public static void openAlbumWithType(Activity activity, String type) {
        Intent intent = new Intent(activity, PhotoAlbumActivity.class);
        intent.putExtra("type", type);
        activity.startActivityForResult(intent, REQUEST_CODE_ALBUM);
    }

    /**
     * The album picks one photo per visit; the caller counts the remaining places itself.
     */
    public static void openAlbumAtPosition(Activity activity, boolean selectable, int maxCount) {
        openAlbum(activity);
    }

    /**
     * The stored image serves as its own thumbnail.
     */
    public static String getThumbnailUrl(String url) {
        return url;
    }
}
