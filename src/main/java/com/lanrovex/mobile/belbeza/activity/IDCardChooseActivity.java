/*
 * Collects a front and a back photo of an ID card, taken with the camera or picked from the in-app
 * album. It previews each photo and, on submit, posts resultMap with keys "zmsfz" and "fmsfz" in a
 * FleetEvent, then closes. Tapping an image sets currentSide, and showPickerForSide opens
 * pickerDialog, whose callback starts the album or the camera. onActivityResult then stores the
 * returned path into frontPath or backPath according to currentSide and updates the preview and
 * the submit button. currentSide is the shared state that tells every result handler and showImage
 * which side is being filled. The static capturePath carries the camera output path across
 * recreation. Submit is enabled only while both local paths are non-empty.
 */
package com.lanrovex.mobile.belbeza.activity;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;

import com.lanrovex.mobile.belbeza.BelbezaApplication;
import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.event.FleetEvent;
import com.lanrovex.mobile.belbeza.utils.AppOpsUtils;
import com.draleno.album.PhotoAlbumActivity;
import com.draleno.module.common.CheckPermission.PermissionReq;
import com.draleno.module.common.CheckPermission.PermissionResult;
import com.draleno.module.common.CheckPermission.Permissions;
import com.draleno.module.common.base.BaseActivity;
import com.draleno.module.common.utils.ActivityUtils;
import com.draleno.module.common.utils.AppHelper;
import com.draleno.module.common.utils.Utils;
import com.draleno.module.common.utils.ViewUtil;
import com.draleno.module.common.view.ViewAttrs;
import com.draleno.module.common.view.ViewInitializer;
import com.squareup.picasso.Picasso;

import org.greenrobot.eventbus.EventBus;

import album.ExifHelper;
import album.VatDetailRefreshEvent;

import app.address.PhotoPicker;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.UUID;

public class IDCardChooseActivity extends BaseActivity implements View.OnClickListener {

    public PhotoPicker pickerDialog;

    public IdCardViews views = new IdCardViews();

    /**
     * Camera captures go under cacheImageDir, which is built from BelbezaApplication.cacheDir plus
     * "e_storage/cache/image/".
     */
    public static final String storageDir = BelbezaApplication.cacheDir + File.separator + "e_storage" + File.separator;
    public static final String cacheImageDir = storageDir + "cache/image/";
    /**
     * The camera and album request codes let onActivityResult tell the two kinds of result apart.
     */
    public final int cameraRequestCode = 3023;
    public final int albumRequestCode = 3021;
    public final int permissionRequestCode = 3011;

    /**
     * These are the same strings that onClick uses as keys in resultMap on submit.
     */
    public static String frontKey = "zmsfz";
    public static String backKey = "fmsfz";
    /**
     * Extra names read in onCreate. The URL extras only show remote images. The path extras also
     * count toward enabling submit.
     */
    public static String frontPathExtra = "tag_zmsfz";
    public static String backPathExtra = "tag_fmsfz";
    public static String descriptionExtra = "tag_description";
    public static String frontUrlExtra = "tag_zmsfz_url";
    public static String backUrlExtra = "tag_fmsfz_url";
    public static final String EXTRA_HOLD_PHOTO = "tag_hold_photo";

    public final File cacheDir = new File(cacheImageDir);
    /**
     * Static, so it outlives a single instance within the process. onRestoreInstanceState restores
     * it only when it is empty.
     */
    public static String capturePath;
    public Uri captureUri;

    /**
     * 0 means front and 1 means back. It must be set before the picker opens or showImage runs,
     * because the handlers read it to choose the target image and path field.
     */
    public int currentSide = 0;

    public String frontPath;
    public String backPath;
    public String frontUrl;
    public String backUrl;
    public String description;

    public HashMap<String, String> resultMap = new HashMap<>();

    public File tempFile;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        // Each field is overwritten only if its extra is present, so missing extras leave the
        // field null. The extras are read before super.onCreate.
        if (getIntent().hasExtra(frontPathExtra)) {
            frontPath = getIntent().getStringExtra(frontPathExtra);
        }
        if (getIntent().hasExtra(backPathExtra)) {
            backPath = getIntent().getStringExtra(backPathExtra);
        }
        if (getIntent().hasExtra(descriptionExtra)) {
            description = getIntent().getStringExtra(descriptionExtra);
        }
        if (getIntent().hasExtra(frontUrlExtra)) {
            frontUrl = getIntent().getStringExtra(frontUrlExtra);
        }
        if (getIntent().hasExtra(backUrlExtra)) {
            backUrl = getIntent().getStringExtra(backUrlExtra);
        }

        super.onCreate(savedInstanceState);

        setContentView(R.layout.idcard_selected_zfm_layout);

        setTitle("身份证上传");


        // Fills the IdCardViews fields from their @ViewAttrs ids. It needs the layout set first,
        // and every IdCardViews getter below depends on it.
        ViewInitializer.initialize(views, this);

        IdCardViews.getFrontImage(views).setOnClickListener(this);
        IdCardViews.getBackImage(views).setOnClickListener(this);
        IdCardViews.getSubmitButton(views).setOnClickListener(this);
        IdCardViews.getReasonLayout(views).setOnClickListener(this);

        refreshViews();

        pickerDialog = new PhotoPicker(IDCardChooseActivity.this);
        // The picker only reports which source was chosen. The target side is already stored in
        // currentSide.
        pickerDialog.setCallback(new PhotoPicker.PhotoPickerListener() {
            @Override
            public void onGallerySelected() {
                openAlbum();
            }

            @Override
            public void onCameraSelected() {

                openCameraWithPermission();

            }
        });

    }

    /**
     * For each side, a local path wins over a URL. A path goes through showImage, so currentSide
     * is set first to aim it at the right view. A URL only loads the image and leaves the path
     * null. For example, with frontUrl and backUrl but no paths, both images show and submit stays
     * grey.
     */
    private void refreshViews() {
        IdCardViews.getFrontText(views).setText(Html.fromHtml("<font color = '#999999'>请上传身份证</font>" + "<font color = '#1DA295'>正面</font>" + "<font color = '#999999'>照片</font>"));
        IdCardViews.getBackText(views).setText(Html.fromHtml("<font color = '#999999'>请上传身份证</font>" + "<font color = '#1DA295'>反面</font>" + "<font color = '#999999'>照片</font>"));

        if (Utils.validateString(frontPath)) {
            currentSide = 0;
            showImage(frontPath);

        } else if (Utils.validateString(frontUrl)) {
            Picasso.with(this)
                    .load(frontUrl)
                    .placeholder(R.drawable.url_image_loading)
                    .error(R.drawable.url_image_loading)
                    .resize(ViewUtil.dip2px(this, 40.0F), ViewUtil.dip2px(this, 30.0F))
                    .centerCrop()
                    .into(IdCardViews.getFrontImage(views));
            IdCardViews.getFrontText(views).setVisibility(View.GONE);
        }

        if (Utils.validateString(backPath)) {
            currentSide = 1;
            showImage(backPath);

        } else if (Utils.validateString(backUrl)) {

            Picasso.with(this)
                    .load(backUrl)
                    .placeholder(R.drawable.url_image_loading)
                    .error(R.drawable.url_image_loading)
                    .resize(ViewUtil.dip2px(this, 40.0F), ViewUtil.dip2px(this, 30.0F))
                    .centerCrop()
                    .into(IdCardViews.getBackImage(views));
            IdCardViews.getBackText(views).setVisibility(View.GONE);
        }

        if (Utils.validateString(description)) {
            String s = description;
            // The shown text is description without its last character. For example, "abc;" is
            // displayed as "abc".
            String temp = s.substring(0, s.length() - 1);
            IdCardViews.getDescriptionText(views).setText(temp);
            IdCardViews.getReasonLayout(views).setVisibility(View.VISIBLE);
        } else {
            IdCardViews.getReasonLayout(views).setVisibility(View.GONE);
        }


        updateSubmitButton();

    }

    /**
     * Submit becomes clickable with the primary style only when both local paths exist.
     * Otherwise it gets a grey #d6d6d6 background and is made unclickable. Applied again after
     * each result in onActivityResult and after a restore.
     */
    private void updateSubmitButton() {
        if (Utils.validateString(frontPath) && Utils.validateString(backPath)) {
            IdCardViews.getSubmitButton(views).setBackgroundResource(R.drawable.selector_button_primary);
            IdCardViews.getSubmitButton(views).setClickable(true);
        } else {
            IdCardViews.getSubmitButton(views).setBackgroundColor(Color.parseColor("#d6d6d6"));
            IdCardViews.getSubmitButton(views).setClickable(false);
        }
    }

    @Override
    public boolean hasTitle() {
        return true;
    }

    @Override
    public void onClick(View v) {
        int vId = v.getId();

        // Tapping either photo records its side and then shows the picker for that side.
        if (vId == R.id.iv_zm_idcard) {                //点击正面或反面照，拍照还是选取照片
            currentSide = 0;
            showPickerForSide(currentSide);
        } else if (vId == R.id.iv_fm_idcard) {
            currentSide = 1;
            showPickerForSide(currentSide);
        } else if (vId == R.id.btn_uploading_sfz_submit) {                //提交身份证信息
            // The front photo is checked before the back one, so a missing front is reported
            // first.
            if (!Utils.validateString(frontPath)) {
                ActivityUtils.showTip("请上传身份证正面照", false);
                return;
            }
            if (!Utils.validateString(backPath)) {
                ActivityUtils.showTip("请上传身份证反面照", false);
                return;
            }

            resultMap.put("zmsfz", frontPath);
            resultMap.put("fmsfz", backPath);
            // The event carries resultMap with the two local paths. finish() follows immediately,
            // so nothing else on this screen runs after the post.
            EventBus.getDefault().post(new FleetEvent<>(FleetEvent.Message.chooseIdCard, resultMap));
            finish();

        } else if (vId == R.id.rl_reason) {
            // INVISIBLE hides the reason row but keeps its layout space.
            IdCardViews.getReasonLayout(views).setVisibility(View.INVISIBLE);
        }

    }

    /**
     * Builds the capture intent for a content Uri, with a read grant so the camera app can use the
     * FileProvider Uri given as EXTRA_OUTPUT.
     */
    public static Intent createCaptureIntent(Uri path) {
        Intent intent;

        intent = new Intent("android.media.action.IMAGE_CAPTURE");
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, path);

        return intent;
    }

    public static Intent createCaptureIntentForFile(File file) {
        Intent intent;
        intent = new Intent("android.media.action.IMAGE_CAPTURE");
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file));

        return intent;
    }

    /**
     * Refusing the camera permission closes this whole screen, not just the picker.
     */
    public final void openCameraWithPermission() {
        PermissionReq.with(this)
                .permissions(Permissions.CAMERA)
                .result(new PermissionResult() {
                    @Override
                    public void onGranted() {
                        openCamera();
                    }

                    @Override
                    public void onDenied() {
                        ActivityUtils.showTip("请您把使用相机的权限打开，否则无法拍照", false);
                        IDCardChooseActivity.this.finish();
                    }
                })
                .request();
    }

    /**
     * Returns silently when external storage is not mounted. Each capture gets a new UUID file
     * name. capturePath and captureUri are set before the camera starts, so onActivityResult can
     * find the output. The FileProvider authority is the package name plus ".fileProvider", which
     * must match the provider the app declares.
     */
    public void openCamera() {
        try {
            if (!Environment.MEDIA_MOUNTED.equals(Environment
                    .getExternalStorageState())) {
                return;
            }

            tempFile = new File(cacheDir,
                    createImageFileName());

            if (!tempFile.getParentFile().exists()) {
                tempFile.getParentFile().mkdirs();
            }
            capturePath = tempFile.getAbsolutePath();
            captureUri = FileProvider.getUriForFile(IDCardChooseActivity.this, AppHelper.getPackageName(IDCardChooseActivity.this) + ".fileProvider", tempFile);

            startActivityForResult(
                    createCaptureIntent(captureUri),
                    cameraRequestCode);
        } catch (ActivityNotFoundException anfe) {
            Toast.makeText(IDCardChooseActivity.this, "找不到相机", Toast.LENGTH_LONG).show();
        }
    }

    public void openAlbum() {
        try {
            // The loading dialog is shown and then dismissed by a handler after 1000 ms, whether
            // or not the album has returned by then.
            showLoadingDialog();
            final Handler h = new Handler();
            h.postDelayed(new Runnable() {

                @Override
                public void run() {
                    dismissLoading();
                }
            }, 1000);

            // The album screen returns its choice as the "filePath" extra, which onActivityResult
            // reads.
            Intent intent = new Intent(IDCardChooseActivity.this, PhotoAlbumActivity.class);

            startActivityForResult(intent, albumRequestCode);
        } catch (ActivityNotFoundException anfe) {
            Toast.makeText(IDCardChooseActivity.this, "图库中找不到照片",
                    Toast.LENGTH_LONG).show();
        }
    }

    /**
     * A random UUID name means each capture writes a new file and never overwrites an earlier one.
     */
    public String createImageFileName() {
        return UUID.randomUUID() + ".jpg";
    }

    public String getPageTitle() {
        return "身份证上传";
    }

    /**
     * If camera permission is already held, the picker opens at once. Otherwise the photo
     * permissions are requested and the picker opens only when they are granted. On denial the
     * loading dialog is dismissed and nothing else happens. The tag string tells the picker which
     * side's tip to show.
     */
    public final void showPickerForSide(final int side) {
        if (AppOpsUtils.hasPermission(this, Manifest.permission.CAMERA)) {         //相机权限状态下
            if (side == 0) {
                pickerDialog.showTipsFor("tag_idcard_positive");
            } else {
                pickerDialog.showTipsFor("tag_idcard_opposite");
            }
        } else {
            PermissionReq.with(this)
                    .permissions(Permissions.PHOTO)
                    .result(new PermissionResult() {
                        @Override
                        public void onGranted() {
                            if (side == 0) {
                                pickerDialog.showTipsFor("tag_idcard_positive");
                            } else {
                                pickerDialog.showTipsFor("tag_idcard_opposite");
                            }
                        }

                        @Override
                        public void onDenied() {
                            IDCardChooseActivity.this.dismissLoading();
                        }
                    })
                    .request();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the results on to PermissionReq so that the onGranted and onDenied callbacks
        // above fire.
        PermissionReq.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored, leaving both paths and previews unchanged.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        if (requestCode == albumRequestCode) {         //选取相册中照片
            // The album path is stored for the current side. captureUri is replaced with a file
            // Uri for that path, and showImage draws it with sampling and rotation.
            String path = data.getStringExtra("filePath");
            if (currentSide == 0) {
                frontPath = path;
            } else {
                backPath = path;
            }
            captureUri = Uri.fromFile(new File(path));
            showImage(path);

            updateSubmitButton();

        } else if (requestCode == cameraRequestCode) {                    //拍照
            ContentResolver resolver;
            resolver = IDCardChooseActivity.this.getContentResolver();
            try {
                ImageView imageView;
                // The camera result picks the target view by currentSide and stores capturePath as
                // that side's path before decoding the file through the content resolver and
                // captureUri.
                if (currentSide == 0) {

                    imageView = IdCardViews.getFrontImage(views);
                    frontPath = capturePath;
                    IdCardViews.getFrontText(views).setVisibility(View.GONE);
                } else {
                    imageView = IdCardViews.getBackImage(views);
                    backPath = capturePath;
                    IdCardViews.getBackText(views).setVisibility(View.GONE);

                }
                try (ParcelFileDescriptor pfd = resolver.openFileDescriptor(captureUri, "r")) {
                    Bitmap bitmap =
                            BitmapFactory.decodeFileDescriptor(
                                    pfd.getFileDescriptor());

                    imageView.setImageBitmap(bitmap);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }

            updateSubmitButton();
        }
    }

    /**
     * Stores the path for the current side and hides that side's hint text. It then decodes the
     * file with a sample size computed from the target ImageView and the file, and rotates the
     * bitmap by the degree read from the file's EXIF data.
     */
    public final void showImage(String path) {
        Bitmap bitmap;
        BitmapFactory.Options o;
        ImageView imageView;
        if (currentSide == 0) {
            frontPath = path;
            imageView = IdCardViews.getFrontImage(views);
            IdCardViews.getFrontText(views).setVisibility(View.GONE);
        } else {
            backPath = path;
            imageView = IdCardViews.getBackImage(views);
            IdCardViews.getBackText(views).setVisibility(View.GONE);
        }
        o = new BitmapFactory.Options();
        o.inSampleSize =
                VatDetailRefreshEvent.calculateInSampleSize(imageView,
                        o, path);
        bitmap = BitmapFactory.decodeFile(path, o);
        bitmap =
                ExifHelper.rotateBitmap(
                        bitmap, ExifHelper.readPictureDegree(path));
        imageView.setImageBitmap(bitmap);
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open picker. Only when no picker is showing does it leave the
        // screen.
        if (pickerDialog != null && pickerDialog.isViewShowing()) {
            pickerDialog.close();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Holds the views that ViewInitializer fills by id. The static getters read those fields from
     * a given holder.
     */
    public static class IdCardViews {
        @ViewAttrs(id = R.id.iv_zm_idcard)
        public ImageView frontImage;
        @ViewAttrs(id = R.id.iv_fm_idcard)
        public ImageView backImage;
        @ViewAttrs(id = R.id.btn_uploading_sfz_submit)
        public Button submitButton;
        @ViewAttrs(id = R.id.idcrad_zm_text)
        public TextView frontText;
        @ViewAttrs(id = R.id.idcrad_fm_text)
        public TextView backText;
        @ViewAttrs(id = R.id.tv_description)
        public TextView descriptionText;
        @ViewAttrs(id = R.id.rl_reason)
        public RelativeLayout reasonLayout;

        public static ImageView getFrontImage(IdCardViews views) {
            return views.frontImage;
        }

        public static ImageView getBackImage(IdCardViews views) {
            return views.backImage;
        }

        public static Button getSubmitButton(IdCardViews views) {
            return views.submitButton;
        }

        public static TextView getFrontText(IdCardViews views) {
            return views.frontText;
        }

        public static TextView getBackText(IdCardViews views) {
            return views.backText;
        }

        public static TextView getDescriptionText(IdCardViews views) {
            return views.descriptionText;
        }

        public static RelativeLayout getReasonLayout(IdCardViews views) {
            return views.reasonLayout;
        }
    }

    /**
     * Saves the capture path, both local paths, the current side and the description under fixed
     * keys that onRestoreInstanceState reads back.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("filePath", capturePath);
        outState.putParcelable("captureUri", captureUri);
        outState.putString("zmPath", frontPath);
        outState.putString("fmPath", backPath);
        outState.putInt("index", currentSide);
        outState.putString("description", description);
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        new StringBuilder().append("onRestoreInstanceState savedInstanceState ").append(savedInstanceState);
        // capturePath is read back only when it is empty. If the static value is still set in
        // this process, it is kept; the other saved fields are always read back.
        if (TextUtils.isEmpty(capturePath)) {
            capturePath = savedInstanceState.getString("filePath");
        }
        captureUri = savedInstanceState.getParcelable("captureUri");
        frontPath = savedInstanceState.getString("zmPath", frontPath);
        backPath = savedInstanceState.getString("fmPath", backPath);
        // Front is redrawn before back, each with currentSide set first so showImage targets
        // the right view.
        if (!TextUtils.isEmpty(frontPath)) {
            currentSide = 0;
            showImage(frontPath);
        }
        if (!TextUtils.isEmpty(backPath)) {
            currentSide = 1;
            showImage(backPath);
        }
        updateSubmitButton();
        description = savedInstanceState.getString("description", description);
        if (!TextUtils.isEmpty(description)) {
            String s = description;
            String temp = s.substring(0, s.length() - 1);
            IdCardViews.getDescriptionText(views).setText(temp);
        }
        // The saved side is applied last, overriding the values set for redrawing, so the next
        // result goes to the side that was active before recreation.
        currentSide = savedInstanceState.getInt("index");
    }

}
