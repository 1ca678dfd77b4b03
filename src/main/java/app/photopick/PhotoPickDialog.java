/*
 * Bottom-anchored dialog that lets the user take a photo or pick one from the album, with an
 * example image chosen by the caller. onCreate inflates the layout and sizes the window, then
 * initViews wires the three rows to click handlers. Each image handler checks the needed
 * permission. If it is granted, the handler goes straight to the photo helper. Otherwise it shows
 * an explanatory popup over the dialog and starts the permission request, whose callbacks dismiss
 * that popup and, on grant, continue to the same helper.
 */
package app.photopick;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.utils.PhotoUtils;
import com.draleno.module.common.CheckPermission.Permissions;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import app.toast.ToastUtils;

import dialog.FullWidthDialog;

import popup.ImageSourcePopup;

import java.util.List;

public class PhotoPickDialog extends FullWidthDialog {
    public Activity activity;
    /**
     * Drawable resource applied as the background of the example image in initViews.
     */
    public @DrawableRes int drawableResId;

    public LinearLayout tipLayout;
    public LinearLayout rootLayout;
    public LinearLayout photographLayout;
    public LinearLayout albumLayout;
    public LinearLayout bottomLayout;
    public LinearLayout cancelLayout;
    public ImageView exampleImage;
    /**
     * Explanatory popups shown while a permission request is pending; null until first needed, and
     * dismissed by the request callbacks.
     */
    public PopupWindow cameraPopup = null;
    public PopupWindow albumPopup = null;

    public PhotoPickDialog(@NonNull Activity activity, @DrawableRes int resId) {
        super(activity);
        this.activity = activity;
        this.drawableResId = resId;
    }

    /**
     * Requests read access to images and, once granted, dismisses the album popup and opens the
     * album picker.
     */
    public final void requestStoragePermission() {
        String permissionReadStorage = Manifest.permission.READ_EXTERNAL_STORAGE;
        String[] permissions = new String[]{permissionReadStorage};
        //Android 13及以上的请求
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // On Android 13 and above, the permission set from Permissions.READ replaces the
            // legacy storage permission.
            permissions = Permissions.READ;
        }
        XXPermissions.with(activity)
                .permission(permissions)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onDenied(@NonNull List<String> permissions, boolean doNotAskAgain) {
                        // When the user chose not to be asked again, a toast explains it and the
                        // app's permission settings page is opened; otherwise only a failure toast
                        // appears.
                        if (doNotAskAgain) {
                            ToastUtils.showToast("被永久拒绝授权，请手动授予读写权限");
                            // 如果是被永久拒绝就跳转到应用权限系统设置页面
                            XXPermissions.startPermissionActivity(activity, permissions);
                        } else {
                            ToastUtils.showToast("获取读取权限失败");
                        }
                        // The popup is dismissed on either denial path, so it does not stay over
                        // the dialog once the request is answered.
                        if (albumPopup != null) {
                            albumPopup.dismiss();
                        }
                    }

                    @Override
                    public void onGranted(@NonNull List<String> permissions, boolean allGranted) {
                        if (albumPopup != null) {
                            albumPopup.dismiss();
                        }
                        PhotoUtils.openAlbum(activity);
                    }
                });
    }

    /**
     * Same flow as the storage request but for the camera, finishing with a watermarked capture on
     * grant.
     */
    public final void requestCameraPermission() {
        String permission = Manifest.permission.CAMERA;
        XXPermissions.with(activity)
                .permission(permission)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onDenied(@NonNull List<String> permissions, boolean doNotAskAgain) {
                        if (doNotAskAgain) {
                            ToastUtils.showToast("被永久拒绝授权，请手动授予相机权限");
                            // 如果是被永久拒绝就跳转到应用权限系统设置页面
                            XXPermissions.startPermissionActivity(activity, permissions);
                        } else {
                            ToastUtils.showToast("获取相机权限失败");
                        }
                        if (cameraPopup != null) {
                            cameraPopup.dismiss();
                        }
                    }

                    @Override
                    public void onGranted(@NonNull List<String> permissions, boolean allGranted) {
                        if (cameraPopup != null) {
                            cameraPopup.dismiss();
                        }
                        PhotoUtils.capturePhotoWithWatermark(activity);
                    }
                });
    }

    /**
     * Must run after setContentView, since every lookup reads the inflated dialog_pic_get layout;
     * a missing id would leave exampleImage null and the next line would throw.
     */
    public final void initViews() {
        rootLayout = findViewById(R.id.rootView);
        photographLayout = findViewById(R.id.ll_photograph);
        albumLayout = findViewById(R.id.ll_album);
        cancelLayout = findViewById(R.id.ll_cancel);
        exampleImage = findViewById(R.id.iv_example);
        exampleImage.setBackgroundResource(drawableResId);

        photographLayout.setOnClickListener(this::onPhotographClick);
        albumLayout.setOnClickListener(this::onAlbumClick);
        cancelLayout.setOnClickListener(this::onCancelClick);
    }

    public final void onPhotographClick(View v) {
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {

            // Reuses the existing popup when it is already an ImageSourcePopup; any other popup is
            // dismissed and replaced by one built for the photo case.
            if (cameraPopup == null || !(cameraPopup instanceof ImageSourcePopup)) {
                if (cameraPopup != null) {
                    cameraPopup.dismiss();
                }
                cameraPopup = new ImageSourcePopup(activity, "photo");
            }
            // Shown first and left for the permission callbacks to dismiss.
            cameraPopup.showAtLocation(rootLayout, Gravity.NO_GRAVITY, 0, 0);
            requestCameraPermission();
        } else {
            PhotoUtils.capturePhotoWithWatermark(activity);
        }
    }

    public final void onAlbumClick(View v) {
        // Example: on API 33 the check uses READ_MEDIA_IMAGES, and on API 32 it uses
        // READ_EXTERNAL_STORAGE.
        String permission = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.READ_EXTERNAL_STORAGE;
        if (ContextCompat.checkSelfPermission(activity, permission)
                != PackageManager.PERMISSION_GRANTED) {
            // Same reuse rule as the camera popup, here built for the read case.
            if (albumPopup == null || !(albumPopup instanceof ImageSourcePopup)) {
                if (albumPopup != null) {
                    albumPopup.dismiss();
                }
                albumPopup = new ImageSourcePopup(activity, "read");
            }
            albumPopup.showAtLocation(rootLayout, Gravity.NO_GRAVITY, 0, 0);
            requestStoragePermission();
        } else {
            PhotoUtils.openAlbum(activity);
        }
    }

    public final void onCancelClick(View v) {
        dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // setContentView must come before initViews, whose findViewById calls need the inflated
        // views.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_pic_get);
        Window window = this.getWindow();
        if (window != null) {
            //自定义屏幕底部显示
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            // Pins the dialog to the screen bottom and stretches it to the full display width,
            // e.g. 1080 pixels on a 1080-wide screen.
            layoutParams.gravity = Gravity.BOTTOM;
            layoutParams.width = ((WindowManager) activity.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getWidth();
            window.setAttributes(layoutParams);
        }
        initViews();
    }
}
