/*
 * Acts on the photo-source dialog choice: item 0 takes a photo and item 1 opens the album, each
 * launched at once when the permission is already held, or else handed to the adapter's permission
 * request.
 */
package app.feedback.photo;

import android.Manifest;
import android.content.DialogInterface;

import com.lanrovex.mobile.belbeza.utils.PhotoUtils;

public class PhotoSourceDialogListener implements DialogInterface.OnClickListener {
    public final PhotoSourceClickListener clickListener;

    public PhotoSourceDialogListener(PhotoSourceClickListener outer) {
        this.clickListener = outer;
    }
    @Override
    public void onClick(DialogInterface dialogInterface, int pos) {
        if (pos == 0) {
            // Camera requests pass type "photo" and the anchor view, so the popup appears at the
            // tapped row and a grant leads to capture.
            if (!InputPhotoAdapter.checkPermission(clickListener.adapter, Manifest.permission.CAMERA)) {
                InputPhotoAdapter.callRequestCameraPermission(clickListener.adapter, "photo", clickListener.anchorView);
            } else {
                PhotoUtils.capturePhotoWithWatermark(clickListener.adapter.activity);
            }
        } else if (pos == 1) {
            if (clickListener.adapter.photoList.size() >= 0) {
                // The album check looks at READ_EXTERNAL_STORAGE; when it is missing, the request
                // uses type "read" with rootView, and a grant opens the album.
                if (!InputPhotoAdapter.checkPermission(clickListener.adapter, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    InputPhotoAdapter.callRequestAlbumPermission(clickListener.adapter, "read", clickListener.rootView);
                } else {
                    PhotoUtils.openAlbum(clickListener.adapter.activity);
                }
            }
        }
    }
}
