/*
 * Handles a tap on the add-photo placeholder by showing a two-item dialog, camera first and album
 * second, whose choice goes to a PhotoSourceDialogListener that reads this listener's adapter and
 * views.
 */
package app.feedback.photo;

import android.app.AlertDialog;
import android.view.View;

public class PhotoSourceClickListener implements View.OnClickListener {
    public final InputPhotoAdapter adapter;
    public final View anchorView;
    public final View rootView;

    public PhotoSourceClickListener(InputPhotoAdapter adapter, View anchorView, View rootView) {
        this.adapter = adapter;
        this.anchorView = anchorView;
        this.rootView = rootView;
    }

    @Override
    public void onClick(View view) {
        AlertDialog.Builder builder = new AlertDialog.Builder(adapter.activity);
        builder.setItems(new String[]{"拍照上传", "从相册选取"}, new PhotoSourceDialogListener(this));
        AlertDialog dialog = builder.create();
        dialog.show();
    }
}
