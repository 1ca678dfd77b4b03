/*
 * Shows a tappable full-size picture. The Uri constructor inflates the picture layout, loads the
 * image into it and, through ContentBuilder, creates a GuideDialog2 holding that layout at the
 * bottom, stored in contentDialog. showGuide styles whichever window will appear, contentDialog's
 * if present or this dialog's own, and shows it; a tap on the picture dismisses contentDialog. The
 * one-argument constructor makes a plain styled dialog with no content dialog.
 */
package dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.draleno.module.common.utils.CacheUtil;
import com.example.keyboard.R;
import com.squareup.picasso.Picasso;

public class GuideDialog extends Dialog {

    public static FrameLayout dialogLayout;
    public static FrameLayout dialogContentLayout;

    public Context context;
    public View rootView;
    public GuideDialog2 contentDialog;

    public TextView closeButton;
    public ImageView pictureView;

    /**
     * Field initialisers run after the super constructor, so getContext works here; the value is 0
     * when no width is cached.
     */
    public int screenWidth = CacheUtil.getInt(getContext(), CacheUtil.SCREEN_WIDTH, 0);; // 屏幕宽度
    public int height = ViewGroup.LayoutParams.MATCH_PARENT;
    public int backgroundRes = R.color.transparent;

    public GuideDialog(Context context, Uri imageUri) {
        super(context);
        this.context = context;
        rootView = LayoutInflater.from(context).inflate(com.lanrovex.mobile.belbeza.R.layout.big_picture_layout, null);
        screenWidth = CacheUtil.getInt(getContext(), CacheUtil.SCREEN_WIDTH, 0);

        bindPicture(rootView, imageUri);
        contentDialog = new ContentBuilder(context)
        .setContent(rootView, true).show();
    }


    public final void bindPicture(View rootView, Uri imageUri) {
        closeButton = (TextView) rootView.findViewById(com.lanrovex.mobile.belbeza.R.id.close_guide);
        // The close label stays hidden; the picture tap below closes the dialog instead.
        closeButton.setVisibility(View.GONE);
        pictureView = (ImageView) rootView.findViewById(com.lanrovex.mobile.belbeza.R.id.iv_bigpic);
        // If loading fails, the view shows the default progress image.
        Picasso.with(context).load(imageUri).error(com.lanrovex.mobile.belbeza.R.drawable.image_default_progress).into(pictureView);
        pictureView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {

                // Read at tap time, after the constructor has assigned contentDialog.
                contentDialog.dismiss();

            }
        });


    }

    public final void applyWindowStyle() {
        Window window = contentDialog != null ? contentDialog.getWindow() : getWindow();
        window.setBackgroundDrawableResource(backgroundRes);
        // Replaces the resource background set just before with a transparent one.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams lp = window.getAttributes();
        // Twenty pixels wider than the cached screen width, e.g. 1080 gives 1100; with no cached
        // width this is 20.
        lp.width = screenWidth + 20;
        lp.height = height;
        window.setAttributes(lp);
    }


    /**
     * This constructor leaves contentDialog null, so showGuide shows this dialog itself.
     */
    @SuppressLint("NewApi")
    public GuideDialog(Context context) {
        super(context, com.lanrovex.mobile.belbeza.R.style.guidedialog);
        // Must come before any content is set on this dialog.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
    }

    public void showGuide(){
        applyWindowStyle();
        if (contentDialog != null) {
            contentDialog.show();
        } else {
            show();
        }
    }

    /**
     * Inner class whose constructor creates the GuideDialog2 and stores it in the outer
     * contentDialog field.
     */
    public class ContentBuilder {
        public View contentView;
        public View dialogBase = null;
        private FrameLayout dialogContentLayout;

        public ContentBuilder(Context context) {
            contentDialog = new GuideDialog2(context);

            dialogBase = LayoutInflater.from(context)
                    .inflate(R.layout.dialog_base_layout, null);

            dialogContentLayout = (FrameLayout) dialogBase
                    .findViewById(R.id.dialog_content_layout);
        }

        public ContentBuilder setContent(View contentView, boolean hasSpance) {
            this.contentView = contentView;
            contentView.setMinimumWidth(screenWidth);
            if(hasSpance){
                // When hasSpance is true, the padding of the base layout's content frame is
                // zeroed.
                dialogContentLayout.setPadding(0,0,0,0);
            }
            return this;
        }


        /**
         * Sets the content to fill the dialog and anchors it to the bottom but does not display
         * it; showGuide does that.
         */
        public GuideDialog2 show() {
            contentDialog.setContentView(contentView, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            contentDialog.getWindow().setGravity(Gravity.BOTTOM);
            return contentDialog;
        }
    }

}
