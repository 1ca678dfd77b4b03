/*
 * Builds a full-screen dialog around a single ImageView that loads the given Uri, fits it centred
 * inside the screen and closes the dialog when tapped.
 */
package com.lanrovex.mobile.belbeza.widget.picker;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

/**
 * Shows one picture full screen on black; a tap closes it.
 */
public class ImagePreviewDialog extends Dialog {

    public ImagePreviewDialog(Activity activity, Uri uri) {
        super(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        ImageView imageView = new ImageView(activity);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setImageURI(uri);
        // The image view fills the whole dialog, so a tap anywhere on the screen dismisses it.
        imageView.setOnClickListener(v -> dismiss());
        setContentView(imageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        Window window = getWindow();
        if (window != null) {
            // The black window background fills the bars left around a picture whose proportions
            // differ from the screen's.
            window.setBackgroundDrawable(new ColorDrawable(Color.BLACK));
        }
    }
}
