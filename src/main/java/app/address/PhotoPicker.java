/*
 * Full-screen dialog for choosing a photo source for one kind of document. showTipsFor shows the
 * dialog and fills in an example image and hint text for one of the TAG_ constants. The camera and
 * gallery buttons report the choice to the registered PhotoPickerListener and then close the
 * dialog. The views are bound once in the constructor, so the same dialog can be shown again for
 * another tag.
 */
package app.address;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.lanrovex.mobile.belbeza.R;
import com.draleno.module.transferview.ui.view.RoundAngleImageView;
import com.draleno.module.transferview.ui.view.base.AbstractFullDialog;

public class PhotoPicker extends AbstractFullDialog {

    /**
     * These are the only values showTipsFor recognises; any other string, including null, shows
     * the dialog with whatever tips were set last.
     */
    public static final String TAG_IDCARD_POSITIVE = "tag_idcard_positive";
    public static final String TAG_IDCARD_OPPOSITE = "tag_idcard_opposite";
    public static final String TAG_BUSINESS_LICENSE = "tag_business_license";
    public static final String TAG_HEAD_IMG = "tag_head_img";

    /**
     * May stay null; the buttons then only close the dialog.
     */
    public PhotoPickerListener callback;

    public View maskView;
    public RoundAngleImageView tipsImage;
    public TextView tipsFirst;
    public TextView tipsSecond;

    public PhotoPicker(Activity context) {
        super(context);
        setContentView(R.layout.view_idcard_popup_menu);
        // The click listeners passed in initViews are field initialisers, which run after
        // super(context) returns and before this body, so they are already assigned here.
        initViews();
    }

    public final void initViews() {
        maskView = findViewById(com.example.keyboard.R.id.mask_view);
        tipsImage = (RoundAngleImageView) findViewById(R.id.tips_img);
        tipsFirst = (TextView) findViewById(R.id.tips_first);
        tipsSecond = (TextView) findViewById(R.id.tips_second);
        // Registering a null listener still marks the mask clickable, so touches on it are
        // consumed with no action.
        maskView.setOnClickListener(null);
        findViewById(R.id.bt_camera_select).setOnClickListener(cameraListener);
        findViewById(R.id.bt_galley_select).setOnClickListener(galleryListener);
        findViewById(R.id.img_close).setOnClickListener(closeListener);
    }

    public void setCallback(PhotoPickerListener callback) {
        this.callback = callback;
    }

    public void showTipsFor(String coverWith) {
        super.show();
        if (TAG_IDCARD_POSITIVE.equals(coverWith)) {
            tipsImage.setImageResource(R.drawable.hl_upload_id_example_front);
            tipsFirst.setText("请参照示例图上传身份证正面照片");
            tipsSecond.setText("保持信息清晰可见，反光、拼凑、有遮挡会造成证件信息审核不通过");
            tipsSecond.setVisibility(View.VISIBLE);
        } else if (TAG_IDCARD_OPPOSITE.equals(coverWith)) {
            tipsImage.setImageResource(R.drawable.hl_upload_id_example_back);
            tipsFirst.setText("请参照示例图上传身份证反面照片");
            tipsSecond.setText("保持信息清晰可见，反光、拼凑、有遮挡会造成证件信息审核不通过");
            tipsSecond.setVisibility(View.VISIBLE);
        } else if (TAG_BUSINESS_LICENSE.equals(coverWith)) {
            tipsImage.setImageResource(R.drawable.bg_b_card);
            tipsFirst.setText("请参照示例图上传营业执照");
            tipsSecond.setText("保持信息清晰可见，反光、拼凑、有遮挡会造成 证件信息审核不通过");
            tipsSecond.setVisibility(View.VISIBLE);
        } else if (TAG_HEAD_IMG.equals(coverWith)) {
            tipsImage.setImageResource(R.drawable.hl_upload_id_example);
            tipsFirst.setText("请参照示例图拍照或上传照片，保持面部清晰可见");
            // Only this branch hides the second line; the other tag branches make it visible
            // again, so the same dialog can be reused for another tag after TAG_HEAD_IMG.
            tipsSecond.setVisibility(View.GONE);
        }
    }

    /**
     * The dialog closes itself right after calling either method, so implementations need not
     * close it.
     */
    public interface PhotoPickerListener {
        /**
         * 拍照
         */
        void onCameraSelected();

        /**
         * 打开相册
         */
        void onGallerySelected();
    }

    /**
     * Reports the choice only if a callback is set, then closes in every case; the gallery
     * listener follows the same order.
     */
    public View.OnClickListener cameraListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (callback != null) {
                callback.onCameraSelected();
            }
            close();
        }
    };

    public View.OnClickListener galleryListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (callback != null) {
                callback.onGallerySelected();
            }
            close();
        }
    };

    public View.OnClickListener closeListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            close();
        }
    };

}
