package app.adapter;

import android.app.AlertDialog;
import android.view.View;

public class PhotoAddClickListener implements View.OnClickListener {
    public final PhotoGridAdapter adapter;
    public final View anchorView;
    public final View rootView;

    public PhotoAddClickListener(final PhotoGridAdapter adapter, final View anchorView, final View rootView) {
        this.adapter = adapter;
        this.anchorView = anchorView;
        this.rootView = rootView;
    }

    @Override
    public void onClick(View view) {
        // Tapping the add tile offers a choice: take a photo or pick from the album.
        AlertDialog.Builder dialog = new AlertDialog.Builder(adapter.activity);
        String[] items = {"拍照上传", "从相册选取"};
        // The item order is fixed; index 0 and 1 are matched in PhotoSourceDialogListener.
        dialog.setItems(items, new PhotoSourceDialogListener(this));
        AlertDialog alertDialog = dialog.create();
        alertDialog.show();
    }
}
