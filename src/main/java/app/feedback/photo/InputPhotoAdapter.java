/*
 * Backs the feedback input photo grid: each entry of photoList is an image path shown with a
 * delete button, except the "default" placeholder, which opens a camera-or-album chooser. Deleting
 * edits the activity's lists, re-appends the placeholder when it is missing and rebinds the grid.
 * Tapping a photo opens ViewPictureActivity with placeholders filtered out. The chooser calls back
 * into hasPermission and the two request methods, which show an ImageSourcePopup while
 * XXPermissions asks, then launch capture or album through PhotoUtils once granted.
 */
package app.feedback.photo;

import android.content.Intent;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;

import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.module.feedback.activity.FeedBackInputActivity;
import com.lanrovex.mobile.belbeza.utils.MmkvStore;
import com.lanrovex.mobile.belbeza.utils.PhotoUtils;
import com.draleno.module.common.image.ImageLoaderUtil;
import com.draleno.module.common.utils.CacheUtil;
import com.draleno.photoview.ViewPictureActivity;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;

import popup.ImageSourcePopup;
import app.toast.ToastUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class InputPhotoAdapter extends BaseAdapter {

    /**
     * Set true on a camera grant or on a temporary denial of either request, and false only when
     * the camera permission is denied permanently.
     */
    public boolean permissionGranted = true;

    public List<String> photoList;

    public FeedBackInputActivity activity;

    /**
     * Created on the first request as an ImageSourcePopup and reused afterwards; any other
     * PopupWindow held here is dismissed and replaced.
     */
    public PopupWindow cameraPopup = null;
    public PopupWindow albumPopup = null;


    public InputPhotoAdapter(FeedBackInputActivity activity, List<String> photoList) {
        super();
        this.activity = activity;
        this.photoList = photoList;
    }

    // Static entry points used by the photo-source dialog listener
    public static boolean checkPermission(InputPhotoAdapter adapter, String permission) {
        return adapter.hasPermission(permission);
    }

    public static void callRequestCameraPermission(InputPhotoAdapter adapter, String type, View view) {
        adapter.requestCameraPermission(type, view);
    }

    public static void callRequestAlbumPermission(InputPhotoAdapter adapter, String type, View view) {
        adapter.requestAlbumPermission(type, view);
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
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        InputPhotoViewHolder holder;
        // New rows get a holder that tags itself onto the view; recycled rows keep theirs, which
        // is read back below.
        if (convertView == null) {
            convertView = LayoutInflater.from(activity).inflate(R.layout.item_loading_unloading, null);
            holder = new InputPhotoViewHolder(convertView);
        }

        if (photoList.size() > position) {
            holder = (InputPhotoViewHolder) convertView.getTag();
            String photo = getItem(position);
            // "default" marks the add-photo placeholder slot
            if ("default".equals(photo)) {
                holder.image.setImageResource(R.drawable.t_f_unloading_add_svg);
                holder.deleteButton.setVisibility(View.GONE);
                // The row is passed as both anchorView, used by the camera popup, and rootView,
                // used by the album popup.
                holder.frame.setOnClickListener(new PhotoSourceClickListener(this, convertView, convertView));
            } else {
                ImageLoaderUtil.getInstance().loadRoundCornerImage(photo, holder.image, 4);
                holder.deleteButton.setVisibility(View.VISIBLE);
                holder.deleteButton.setImageResource(R.drawable.ic_tf_close_common);
                holder.deleteButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // position is fixed when this row was bound, so each list is checked
                        // against it before removal; photo paths and photo data are removed at the
                        // same index.
                        if (position >= 0 && position < activity.getPhotoList().size()) {
                            activity.getPhotoList().remove(position);
                        }
                        if (position >= 0 && position < activity.getPhotoDataList().size()) {
                            activity.getPhotoDataList().remove(position);
                        }
                        // Puts the placeholder back at the end when none remains: with
                        // ["a","b","c"] and no placeholder, deleting position 1 leaves ["a","c"],
                        // then "default" is appended; with ["a","default"], deleting position 0
                        // leaves ["default"] and nothing is added.
                        if (activity.getPhotoList().size() == 0) {
                            activity.getPhotoList().add("default");
                        } else if (activity.getPhotoList().size() > 0 && !activity.getPhotoList().contains("default")) {
                            activity.getPhotoList().add("default");
                        }
                        // Rebinding every row refreshes the positions captured by the click
                        // listeners after the indices shifted.
                        notifyDataSetChanged();
                    }
                });
                holder.frame.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Placeholders are skipped, and the tapped index is passed as counted in
                        // photoList before that filtering.
                        List<String> list = new ArrayList<>();

                        for (int i = 0; i < photoList.size(); i++) {
                            if (!"default".equals(photoList.get(i))) {
                                list.add(photoList.get(i));
                            }
                        }
                        Intent intent = new Intent(activity, ViewPictureActivity.class);
                        intent.putExtra("pictureUrl", (Serializable) list);
                        intent.putExtra("position", position);
                        activity.startActivity(intent);
                    }
                });
            }
        }

        return convertView;
    }

    public final boolean hasPermission(String permission) {
        // checkPermission returns PackageManager.PERMISSION_GRANTED, which is 0, when this
        // process's pid and uid hold the permission.
        return activity.checkPermission(permission, android.os.Process.myPid(), android.os.Process.myUid()) == 0;
    }

    /**
     * Shows the "photo" ImageSourcePopup over view at offset 0,0 while XXPermissions asks for
     * CAMERA; on grant it records first_camera and then captures or opens the album according to
     * type.
     */
    public final void requestCameraPermission(String type, View view) {

        if (cameraPopup == null || !(cameraPopup instanceof ImageSourcePopup)) {
            if (cameraPopup != null) {
                cameraPopup.dismiss();
            }
            cameraPopup = new ImageSourcePopup(activity, "photo");
        }
        // The popup is shown before the request and dismissed in every callback branch, so it
        // stays up only while the permission answer is pending.
        cameraPopup.showAtLocation(view, Gravity.NO_GRAVITY, 0, 0);
        XXPermissions.with(activity)
                .permission(Permission.CAMERA)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(@NonNull List<String> permissions, boolean all) {
                        permissionGranted = true;

                        // The first_camera flag is written to both CacheUtil and MmkvStore.
                        CacheUtil.putBoolean(activity, "first_camera", true);
                        MmkvStore.getInstance().put("first_camera", Boolean.TRUE);
                        if (cameraPopup != null) {
                            cameraPopup.dismiss();
                        }
                        // Only type "photo" captures with a watermark; any other type, including
                        // null, opens the album.
                        if ("photo".equals(type)) {
                            PhotoUtils.capturePhotoWithWatermark(activity);
                        } else {
                            PhotoUtils.openAlbum(activity);
                        }

                    }

                    @Override
                    public void onDenied(@NonNull List<String> permissions, boolean never) {
                        // never is true for a permanent denial; then the user is told to grant
                        // camera access by hand and permissionGranted becomes false.
                        if (never) {
                            permissionGranted = false;
                            ToastUtils.showToast("被永久拒绝授权，请手动授予相机权限");
                            // 如果是被永久拒绝就跳转到应用权限系统设置页面
                            XXPermissions.startPermissionActivity(activity, permissions);
                        } else {
                            permissionGranted = true;
                            ToastUtils.showToast("获取相机权限失败");
                        }
                        if (cameraPopup != null) {
                            cameraPopup.dismiss();
                        }
                    }
                });
    }

    /**
     * Same popup-then-request flow as the camera path, but with the "read" popup and storage or
     * media permissions.
     */
    public final void requestAlbumPermission(String type, View view) {
        if (albumPopup == null || !(albumPopup instanceof ImageSourcePopup)) {
            if (albumPopup != null) {
                albumPopup.dismiss();
            }
            albumPopup = new ImageSourcePopup(activity, "read");
        }
        albumPopup.showAtLocation(view, Gravity.NO_GRAVITY, 0, 0);

        List<String> list;

        // On Android 13 (TIRAMISU) and later, type "photo" asks for READ_MEDIA_IMAGES and any
        // other type also asks for READ_MEDIA_VIDEO; older releases ask for READ_EXTERNAL_STORAGE.
        // The chooser passes "read", so on 13 and later it gets both media permissions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if ("photo".equals(type)) {
                list = new ArrayList<>();
                list.add(Permission.READ_MEDIA_IMAGES);
            } else {
                list = new ArrayList<>();
                list.add(Permission.READ_MEDIA_IMAGES);
                list.add(Permission.READ_MEDIA_VIDEO);
            }
        } else {
            list = new ArrayList<>();
            list.add(Permission.READ_EXTERNAL_STORAGE);
        }

        XXPermissions.with(activity)
                .permission(list)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(@NonNull List<String> permissions, boolean all) {
                        if (albumPopup != null) {
                            albumPopup.dismiss();
                        }
                        // The chooser always calls this with "read", so the album opens; "photo"
                        // would start a capture instead.
                        if ("photo".equals(type)) {
                            PhotoUtils.capturePhotoWithWatermark(activity);
                        } else {
                            PhotoUtils.openAlbum(activity);
                        }
                    }

                    @Override
                    public void onDenied(@NonNull List<String> permissions, boolean never) {
                        // A permanent denial here leaves permissionGranted unchanged.
                        if (never) {
                            ToastUtils.showToast("被永久拒绝授权，请手动授予权限");
                            // 如果是被永久拒绝就跳转到应用权限系统设置页面
                            XXPermissions.startPermissionActivity(activity, permissions);
                        } else {
                            permissionGranted = true;
                            ToastUtils.showToast("获取权限失败");
                        }
                        if (albumPopup != null) {
                            albumPopup.dismiss();
                        }
                    }
                });
    }

    /**
     * Leaves activity and photoList null; they must be assigned before getCount or any permission
     * method runs.
     */
    public InputPhotoAdapter() {
    }

    /**
     * Finds the row's frame, image and delete views once and tags itself onto the row for reuse.
     */
    public class InputPhotoViewHolder {
        public FrameLayout frame;
        public ImageView image;
        public ImageView deleteButton;

        public InputPhotoViewHolder(View view) {
            frame = (FrameLayout) view.findViewById(R.id.flPhoto);
            image = (ImageView) view.findViewById(R.id.imgPhoto);
            deleteButton = (ImageView) view.findViewById(R.id.imgDelete);
            view.setTag(this);
        }
    }
}
