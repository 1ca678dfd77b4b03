package app.adapter;

import android.app.AlertDialog;
import android.view.View;

/**
 * Tap handler for the add-photo placeholder. It offers taking a photo or picking from the album,
 * and the two views anchor the permission popups.
 */
public class PhotoAddClickListener implements View.OnClickListener {
    public final LoadingPhotoAdapter adapter;
    public final View cameraRootView;
    public final View storageRootView;

    // 构造方法
    public PhotoAddClickListener(LoadingPhotoAdapter adapter, View takeRootView, View albumRootView) {
        this.adapter = adapter;
        this.cameraRootView = takeRootView;
        this.storageRootView = albumRootView;
    }

    @Override
    public void onClick(View v) {
        AlertDialog.Builder builder = new AlertDialog.Builder(LoadingPhotoAdapter.getActivity(adapter));
        // The item order must match the cases in PhotoSourceClickListener: index 0 is the camera,
        // index 1 is the album.
        builder.setItems(new String[]{"拍照上传", "从相册选取"}, new PhotoSourceClickListener(this));
        builder.create().show();
    }
}
