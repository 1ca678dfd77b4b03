/*
 * Handles the choice made in a source dialog: index 0 takes a photo and index 1 picks from the
 * album. Each branch checks the matching permission through the owning LoadingPhotoAdapter. If the
 * permission is missing, it requests it with the popup at the owner's root view; otherwise it goes
 * straight to PhotoUtils. Any other index does nothing.
 */
package app.adapter;

import android.Manifest;
import android.content.DialogInterface;

import com.lanrovex.mobile.belbeza.utils.PhotoUtils;

public class PhotoSourceClickListener implements DialogInterface.OnClickListener {
    public final PhotoAddClickListener owner;

    // 构造方法
    public PhotoSourceClickListener(PhotoAddClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (which) {
            case 0: // 拍照
                if (!LoadingPhotoAdapter.callHasPermission(owner.loadingAdapter, Manifest.permission.CAMERA)) {
                    LoadingPhotoAdapter.callRequestCamera(owner.loadingAdapter, "photo", owner.cameraRootView);
                } else {
                    PhotoUtils.capturePhotoWithWatermark(LoadingPhotoAdapter.getActivity(owner.loadingAdapter));
                }
                break;
            case 1: // 相册
                // Assumes a maximum of 3 photos. The "default" placeholder is not counted as a photo.
                int remaining = 3 - LoadingPhotoAdapter.getPhotoList(owner.loadingAdapter).size();
                // For example, ["a", "b", "default"] gives 3 - 3 = 0, plus 1 for the add tile, so
                // one more photo may be picked.
                if (LoadingPhotoAdapter.getPhotoList(owner.loadingAdapter).contains("default")) {
                    remaining++;
                }
                // The check uses READ_EXTERNAL_STORAGE; the "read" flag makes a granted request
                // open the album limited to the remaining count.
                if (!LoadingPhotoAdapter.callHasPermission(owner.loadingAdapter, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    LoadingPhotoAdapter.callRequestStorage(owner.loadingAdapter, "read", remaining, owner.storageRootView);
                } else {
                    PhotoUtils.openAlbumAtPosition(LoadingPhotoAdapter.getActivity(owner.loadingAdapter), true, remaining);
                }
                break;
            default:
                break;
        }
    }
}
