/*
 * Shows license photos from a list of strings, where the value "default" is an add tile and any
 * other value is an image URL loaded with rounded corners. Tapping the add tile offers camera or
 * album. If the needed permission is missing, an ImageSourcePopup is shown while XXPermissions
 * asks, and it is dismissed when the result arrives. Deleting a photo edits the hosting activity's
 * photo and uploaded lists rather than photoList, puts "default" back when none is left, and then
 * redraws. Tapping a photo opens ViewPictureActivity with all non-default entries.
 */
package app.adapter;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.activity.violation.UploadLicenseActivity;
import com.lanrovex.mobile.belbeza.utils.PhotoUtils;
import com.draleno.module.common.CheckPermission.Permissions;
import com.draleno.module.common.image.ImageLoaderUtil;
import com.draleno.photoview.ViewPictureActivity;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import java.util.ArrayList;
import java.util.List;

import popup.ImageSourcePopup;
import app.toast.ToastUtils;

/**
 * 上传照片adapter
 */
public class LicensePhotoAdapter extends BaseAdapter {

    /**
     * List passed in through the constructor and kept without copying; getCount, getItem and the
     * viewer click read it.
     */
    private final List<String> photoList;
    private final UploadLicenseActivity activity;

    // 统一管理拍照/相册权限的Popup实例，避免重复创建/显示
    private PopupWindow cameraPopup = null; // 请求相机权限时显示的Popup
    private PopupWindow readPopup = null; // 请求读写权限时显示的Popup

    public LicensePhotoAdapter(final UploadLicenseActivity activity,
                               List<String> photoList) {
        this.activity = activity;
        this.photoList = photoList;
    }

    @Override
    public int getCount() {
        return photoList.size();
    }

    @Override
    public String getItem(int position) {
        return photoList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView,
                        ViewGroup parent) {
        // A holder is built only for a new row. Its constructor stores itself as the view tag,
        // which the read below relies on for both new and recycled rows.
        PhotoViewHolder holder = null;
        if (convertView == null) {
            holder = new PhotoViewHolder(
                    convertView = LayoutInflater.from(activity).inflate(R.layout.item_loading_unloading, null));
        }
        // Skips binding for a position past the end of the current list, and the row is returned
        // as it is.
        if (photoList.size() > position) {
            holder = (PhotoViewHolder) convertView.getTag();
            final String photo = getItem(position);
            // 默认添加按钮
            if ("default".equals(photo)) {
                holder.photoImage.setImageResource(R.drawable.t_f_unloading_add_svg);
                holder.deleteButton.setVisibility(View.GONE);
                holder.photoFrame.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                        // Item index 0 is the camera choice and index 1 is the album choice, and
                        // the switch keys on these indices.
                        builder.setItems(new String[]{"拍照上传", "从相册选取"}, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                switch (which) {
                                    case 0: {
                                        // If camera permission is already granted, capture starts
                                        // at once. Otherwise the popup-and-request path runs and
                                        // captures only after a grant.
                                        if (!hasPermission(android.Manifest.permission.CAMERA)) {
                                            requestCameraOrAlbum("photo", v);
                                        } else {
                                            PhotoUtils.capturePhotoWithWatermark(activity);
                                        }
                                        break;
                                    }
                                    case 1: {
                                        // On API 33 (TIRAMISU) and above, album reads need
                                        // READ_MEDIA_IMAGES; older versions check
                                        // READ_EXTERNAL_STORAGE.
                                        String permission = android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU
                                                ? "android.permission.READ_MEDIA_IMAGES"
                                                : "android.permission.READ_EXTERNAL_STORAGE";
                                        if (ContextCompat.checkSelfPermission(activity, permission)
                                                != PackageManager.PERMISSION_GRANTED) {
                                            requestStoragePermission(v);
                                        } else {
                                            PhotoUtils.openAlbum(activity);
                                        }
                                        break;
                                    }
                                }
                            }
                        });
                        builder.create().show();
                    }
                });

            } else {
                // 加载图片
                ImageLoaderUtil.getInstance().loadRoundCornerImage(photo, holder.photoImage, 4);
                // 只有已上传图片才会显示删除按钮
                holder.deleteButton.setVisibility(View.VISIBLE);
                holder.deleteButton.setImageResource(R.drawable.ic_tf_close_common);

                // position is captured when the row is bound. The notifyDataSetChanged at the end
                // rebinds the rows, so later taps use fresh positions.
                holder.deleteButton.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // 在点击删除按钮时，将图片从链接的list中删除
                        activity.getPhotoList().remove(position);
                        // 对数据做初始化，在末尾加上添加图片按钮
                        if (!"default"
                                .equals(activity.getPhotoList().get(activity.getPhotoList().size() - 1))
                                && !activity.getPhotoList()
                                .contains("default")) {
                            // Re-adds the add tile only when the list neither ends with nor
                            // contains "default", so only one add tile is ever added back and it
                            // goes at the end. For example, deleting index 2 from ["a","b","c"]
                            // leaves ["a","b"], which then becomes ["a","b","default"].
                            activity.getPhotoList()
                                    .add("default");
                        }
                        // 只要删除的图片的position在已上传列表中，则需要将已上传列表的数据也删除一项
                        if (position > 0 && activity.getUploadedList()
                                .size() > 0) {
                            // The uploaded list is indexed one lower than the row position here.
                            // Deleting the row at position 2 removes uploaded entry 1, and
                            // position 0 removes nothing from it.
                            activity.getUploadedList().remove(position
                                    - 1);

                        }
                        // 重新加载界面
                        notifyDataSetChanged();
                    }
                });
                // 点击图片看大图
                holder.photoFrame.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Collects every entry except "default" for the viewer. The position
                        // passed is the row's index in photoList, not its index in this filtered
                        // list.
                        ArrayList<String> urls = new ArrayList<>();
                        for (int i = 0; i < photoList.size(); i++) {
                            if (!"default".equals(photoList.get(i))) {
                                urls.add(photoList.get(i));
                            }
                        }
                        Intent intent = new Intent(activity, ViewPictureActivity.class);
                        intent.putExtra("pictureUrl", urls);
                        intent.putExtra("position", position);
                        activity.startActivity(intent);
                    }
                });
            }
        }
        return convertView;
    }

    // ========== 权限检查封装 ==========

    private boolean hasPermission(String permission) {
        // Checks whether the permission is granted to this app's own process id and user id.
        return activity.checkPermission(permission, android.os.Process.myPid(), android.os.Process.myUid()) == PackageManager.PERMISSION_GRANTED;
    }

    // ========== 权限与弹窗统一管理 ==========

    /**
     * 请求相机权限，采用同一套 Popup 管理，避免重复显示
     */
    private void requestCameraOrAlbum(final String type, final View anchor) {
        // The popup is created only when it is absent or is not an ImageSourcePopup, and any
        // existing other popup is dismissed first; otherwise the stored instance is shown again.
        if (cameraPopup == null || !(cameraPopup instanceof ImageSourcePopup)) {
            if (cameraPopup != null) {
                cameraPopup.dismiss();
            }
            cameraPopup = new ImageSourcePopup(activity, "photo");
        }
        // Shown at the window's top-left corner while the system permission dialog is up.
        cameraPopup.showAtLocation(anchor, Gravity.NO_GRAVITY, 0, 0);

        XXPermissions.with(activity).permission(android.Manifest.permission.CAMERA)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(@NonNull List<String> permissions, boolean allGranted) {
                        if (cameraPopup != null)
                            cameraPopup.dismiss();
                        // The type "photo" starts capture and any other value opens the album. The
                        // only caller here passes "photo".
                        if ("photo".equals(type)) {
                            PhotoUtils.capturePhotoWithWatermark(activity);
                        } else {
                            PhotoUtils.openAlbum(activity);
                        }
                    }

                    @Override
                    public void onDenied(@NonNull List<String> permissions, boolean doNotAskAgain) {
                        // doNotAskAgain means the system will not ask again, so the user is sent
                        // to the app's permission settings instead. In both denial cases the popup
                        // is closed afterwards.
                        if (doNotAskAgain) {
                            ToastUtils.showToast("被永久拒绝授权，请手动授予相机权限");
                            XXPermissions.startPermissionActivity(activity, permissions);
                        } else {
                            ToastUtils.showToast("获取相机权限失败");
                        }
                        if (cameraPopup != null)
                            cameraPopup.dismiss();
                    }
                });
    }

    /**
     * 请求读写权限，采用同一套 Popup 管理，避免重复显示
     */
    private void requestStoragePermission(final View anchor) {
        if (readPopup == null || !(readPopup instanceof ImageSourcePopup)) {
            if (readPopup != null) {
                readPopup.dismiss();
            }
            readPopup = new ImageSourcePopup(activity, "read");
        }
        readPopup.showAtLocation(anchor, Gravity.NO_GRAVITY, 0, 0);

        // On API 33 and above the permission set comes from Permissions.READ; older versions ask
        // for READ_EXTERNAL_STORAGE.
        String[] storagePermissions = android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU
                ? Permissions.READ
                : new String[]{android.Manifest.permission.READ_EXTERNAL_STORAGE};
        XXPermissions.with(activity).permission(storagePermissions)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(@NonNull List<String> permissions, boolean allGranted) {
                        if (readPopup != null)
                            readPopup.dismiss();
                        // The album opens only after the grant, and the popup is closed first.
                        PhotoUtils.openAlbum(activity);
                    }

                    @Override
                    public void onDenied(@NonNull List<String> permissions, boolean doNotAskAgain) {
                        if (doNotAskAgain) {
                            ToastUtils.showToast("被永久拒绝授权，请手动授予读写权限");
                            XXPermissions.startPermissionActivity(activity, permissions);
                        } else {
                            ToastUtils.showToast("获取读写权限失败");
                        }
                        if (readPopup != null)
                            readPopup.dismiss();
                    }
                });
    }

    /**
     * Finds one row's frame, image and delete views once and stores itself as that view's tag.
     */
    private class PhotoViewHolder {
        FrameLayout photoFrame;
        ImageView photoImage;
        ImageView deleteButton;

        PhotoViewHolder(View view) {
            photoFrame = (FrameLayout) view.findViewById(R.id.flPhoto);
            photoImage = (ImageView) view.findViewById(R.id.imgPhoto);
            deleteButton = (ImageView) view.findViewById(R.id.imgDelete);
            view.setTag(this);
        }
    }
}
