/*
 * Offers a two-item dialog, take photo (index 0) or pick from album (index 1), when the add
 * placeholder is tapped. It hands the choice to a dialog listener that reads this object's fields
 * back. Which branch runs depends on which constructor built the object.
 */
package app.adapter;

import android.app.AlertDialog;
import android.view.View;

/**
 * Tap handler for the add-photo placeholder of PhotoGridAdapter or LoadingPhotoAdapter. It offers
 * taking a photo or picking from the album; the views anchor the permission popups.
 */
public class PhotoAddClickListener implements View.OnClickListener {
    public final PhotoGridAdapter adapter;
    public final View anchorView;
    public final View rootView;
    public final LoadingPhotoAdapter loadingAdapter;
    public final View cameraRootView;
    public final View storageRootView;

    /**
     * Grid-adapter form: loadingAdapter stays null, so onClick takes the PhotoGridAdapter branch.
     */
    public PhotoAddClickListener(final PhotoGridAdapter adapter, final View anchorView, final View rootView) {
        this.adapter = adapter;
        this.anchorView = anchorView;
        this.rootView = rootView;
        this.loadingAdapter = null;
        this.cameraRootView = anchorView;
        this.storageRootView = rootView;
    }

    // 构造方法
    public PhotoAddClickListener(LoadingPhotoAdapter adapter, View takeRootView, View albumRootView) {
        this.adapter = null;
        this.anchorView = takeRootView;
        this.rootView = albumRootView;
        this.loadingAdapter = adapter;
        this.cameraRootView = takeRootView;
        this.storageRootView = albumRootView;
    }

    @Override
    public void onClick(View view) {
        if (loadingAdapter != null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(LoadingPhotoAdapter.getActivity(loadingAdapter));
            builder.setItems(new String[]{"拍照上传", "从相册选取"}, new PhotoSourceClickListener(this));
            builder.create().show();
            return;
        }
        // PhotoSourceDialogListener reads adapter, anchorView and rootView from this listener, so
        // all three must be set for this branch.
        AlertDialog.Builder dialog = new AlertDialog.Builder(adapter.activity);
        String[] items = {"拍照上传", "从相册选取"};
        dialog.setItems(items, new PhotoSourceDialogListener(this));
        AlertDialog alertDialog = dialog.create();
        alertDialog.show();
    }
}
