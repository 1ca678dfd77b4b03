package com.lanrovex.mobile.belbeza.widget.view;

import android.app.Activity;

import app.address.PhotoPicker;

/**
 * The camera / album chooser (PhotoPicker) under the names the older profile screen uses.
 */
public class ImagePickerDialog extends PhotoPicker {

    public interface ImagePickerListener {
        void onTakePhoto();

        void onChooseAlbum();
    }

    public ImagePickerDialog(Activity context) {
        super(context);
    }

    public void setImagePickerListener(final ImagePickerListener listener) {
        setCallback(new PhotoPickerListener() {
            @Override
            public void onCameraSelected() {
                listener.onTakePhoto();
            }

            @Override
            public void onGallerySelected() {
                listener.onChooseAlbum();
            }
        });
    }

    /**
     * Opens the chooser with the example and hints for the given PhotoPicker tag.
     */
    public void show(String tag) {
        showTipsFor(tag);
    }
}
