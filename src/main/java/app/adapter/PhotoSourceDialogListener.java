/*
 * Acts on the add-photo dialog's choice for a grid adapter: index 0 takes a photo and index 1
 * opens the album. Each starts directly when the permission is already held; otherwise it goes
 * through the adapter's matching request method, which anchors its popup on the owner's views.
 */
package app.adapter;

import android.Manifest;
import android.content.DialogInterface;

import com.lanrovex.mobile.belbeza.utils.PhotoUtils;

public class PhotoSourceDialogListener implements DialogInterface.OnClickListener {
    public final PhotoAddClickListener owner;

    public PhotoSourceDialogListener(final PhotoAddClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        switch (i) {
            case 0://拍摄
                // The "photo" and "read" names passed here decide what the request method opens
                // once the permission is granted.
                if (!owner.adapter.hasPermission(Manifest.permission.CAMERA)) {
                    owner.adapter.requestCameraPermission("photo", owner.anchorView);
                } else {
                    PhotoUtils.captureWithType(owner.adapter.activity, "ticket");
                }
                break;
            case 1://本地上传
                int photoSize = owner.adapter.photoList.size();
                if (!owner.adapter.hasPermission(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    owner.adapter.requestStoragePermission("read", owner.rootView);
                } else {
                    PhotoUtils.openAlbumWithType(owner.adapter.activity, "ticket");
                }
                break;
        }
    }
}
