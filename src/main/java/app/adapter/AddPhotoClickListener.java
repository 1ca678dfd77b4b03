/*
 * Handles a tap on the add-photo tile by showing a two-item dialog on the adapter's activity:
 * camera first, album second. For each choice it checks the matching runtime permission. If the
 * permission is missing, it hands off to the adapter's request method, which shows a popup
 * anchored at the given view while the permission is asked. If the permission is held, it starts
 * capture or album picking directly through PhotoUtils.
 */
package app.adapter;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.lanrovex.mobile.belbeza.utils.PhotoUtils;

public class AddPhotoClickListener implements View.OnClickListener {
    private final UploadPhotoAdapter adapter;
    private final View cameraItem;
    private final View storageItem;

    /**
     * cameraItem and storageItem are used only as anchor views for the permission popups;
     * UploadPhotoAdapter passes the same tile view for both.
     */
    public AddPhotoClickListener(final UploadPhotoAdapter adapter, final View cameraItem,
                                 final View storageItem) {
        this.adapter = adapter;
        this.cameraItem = cameraItem;
        this.storageItem = storageItem;
    }

    @Override
    public void onClick(View view) {
        AlertDialog.Builder builder =
                new AlertDialog.Builder(adapter.activity);
        builder.setItems(new String[]{"拍照上传", "从相册选取"}, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // which is the index into the items array, so 0 is the camera entry and 1 the
                // album entry; any other value does nothing.
                switch (which) {
                    case 0:
                        if (!adapter.isPermissionGranted(Manifest.permission.CAMERA)) {
                            adapter.requestCamera(cameraItem);
                        } else {
                            PhotoUtils.capturePhotoWithWatermark(adapter.activity);
                        }
                        break;
                    case 1:    // 从相册选取
                        String storagePermission = Manifest.permission.READ_EXTERNAL_STORAGE;
                        // From Android 13 (TIRAMISU) image reading is granted through
                        // READ_MEDIA_IMAGES rather than READ_EXTERNAL_STORAGE, so the check uses
                        // the permission that the running release grants.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            storagePermission = Manifest.permission.READ_MEDIA_IMAGES;
                        }
                        if (ContextCompat.checkSelfPermission(adapter.activity, storagePermission)
                                != PackageManager.PERMISSION_GRANTED) {
                            adapter.requestStorage(storageItem);
                        } else {
                            PhotoUtils.openAlbum(adapter.activity);
                        }
                        break;
                }
            }

        });
        builder.create().show();
    }
}
