/*
 * Feeds a grid of photo tiles for UploadLicenseActivity from a list of path strings, in which the
 * entry "default" stands for the add tile. Tapping the add tile goes through
 * AddPhotoClickListener, which calls back into isPermissionGranted, requestCamera and
 * requestStorage here. Those methods show an ImageSourcePopup over the tile while XXPermissions
 * asks for access, then start capture or the album through PhotoUtils. Photo tiles load the image
 * with rounded corners, open a viewer over all real photos on tap, and remove the photo from the
 * activity's lists on delete.
 */
package app.adapter;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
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
import com.lanrovex.mobile.belbeza.activity.annual.UploadLicenseActivity;
import com.lanrovex.mobile.belbeza.utils.MmkvStore;
import com.lanrovex.mobile.belbeza.utils.PhotoUtils;
import com.draleno.module.common.CheckPermission.Permissions;
import com.draleno.module.common.image.ImageLoaderUtil;
import com.draleno.module.common.utils.CacheUtil;
import com.draleno.photoview.ViewPictureActivity;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import popup.ImageSourcePopup;
import app.toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class UploadPhotoAdapter extends BaseAdapter {

    /**
     * Package-private so that AddPhotoClickListener can build its dialog and permission checks on
     * the same activity.
     */
    final UploadLicenseActivity activity;
    /**
     * Kept by reference, not copied, so changes made to this list appear on the next refresh.
     */
    private final List<String> photos;
    /**
     * Set to false only when camera permission is denied for good; several other permission
     * outcomes set it back to true.
     */
    public boolean cameraAllowed = true;
    private PopupWindow cameraPopup = null;
    private PopupWindow storagePopup = null;

    public UploadPhotoAdapter(final UploadLicenseActivity activity, List<String> photos) {
        this.activity = activity;
        this.photos = photos;
    }

    @Override
    public int getCount() {
        return photos.size();
    }

    @Override
    public String getItem(int position) {
        return photos.get(position);
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        PhotoViewHolder photoViewHolder;
        // For a new view, the PhotoViewHolder constructor stores itself as the tag; recycled views
        // already carry one, so the tag is read below in both cases.
        if (view == null) {
            view = LayoutInflater.from(activity).inflate(R.layout.item_loading_unloading, null);
            photoViewHolder = new PhotoViewHolder(view);
        }

        // For a position past the end of the list, the view is returned without being rebound.
        if (photos.size() > i) {
            photoViewHolder = (PhotoViewHolder) view.getTag();
            String path = getItem(i);
            if ("default".equals(path)) { //添加按钮
                photoViewHolder.photoImage.setImageResource(R.drawable.t_f_unloading_add_svg);
                photoViewHolder.deleteIcon.setVisibility(View.GONE);
                // The same tile serves as the anchor for both the camera popup and the storage
                // popup.
                photoViewHolder.photoLayout
                        .setOnClickListener(new AddPhotoClickListener(this, view, view));
            } else {//图片
                ImageLoaderUtil.getInstance().loadRoundCornerImage(path, photoViewHolder.photoImage, 4);
                photoViewHolder.deleteIcon.setVisibility(View.VISIBLE);
                photoViewHolder.deleteIcon.setImageResource(R.drawable.ic_tf_close_common);

                //删除
                photoViewHolder.deleteIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Removes the entry at i, then appends "default" if the last entry is no
                        // longer the add tile, so the grid keeps an add tile at its end. The
                        // uploaded list is trimmed at i - 1 only when i is above 0 and that list
                        // is not empty. For example, with paths [a, b, default], deleting i = 1
                        // leaves [a, default], adds nothing, and removes uploaded entry 0.
                        activity.getPhotoPaths().remove(i);
                        if (!"default".equals(activity.getPhotoPaths().get(activity.getPhotoPaths().size() - 1))) {
                            activity.getPhotoPaths().add("default");
                        }
                        if (i > 0 && activity.getUploadedPhotos().size() > 0)
                            activity.getUploadedPhotos().remove(i - 1);
                        notifyDataSetChanged();
                    }
                });

                photoViewHolder.photoLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The viewer receives only real photo paths, with every "default" entry
                        // filtered out. Position i is passed unchanged, which matches the same
                        // photo as long as the add tile comes after all the photos.
                        List allPhotos = new ArrayList();
                        for (int j = 0; j < photos.size(); j++) {
                            if (!"default".equals(photos.get(j))) {
                                allPhotos.add(photos.get(j));
                            }
                        }
                        Intent intent2 = new Intent(activity, ViewPictureActivity.class);
                        intent2.putExtra("pictureUrl", (ArrayList) allPhotos);
                        intent2.putExtra("position", i);
                        activity.startActivity(intent2);
                    }
                });
            }
        }

        return view;
    }

    /**
     * 判断某项权限是否授权
     *
     * @param permission permission
     * @return true or false
     */
    boolean isPermissionGranted(String permission) {
        // Checks the permission for this process's own pid and uid, that is, whether the app
        // itself holds it.
        return activity.checkPermission(permission, android.os.Process.myPid(),
                android.os.Process.myUid()) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * 通过权限申请访问相机
     */
    void requestCamera(View inflate) {
        // An existing ImageSourcePopup is reused; any other popup is dismissed and replaced. The
        // popup is shown before the request so that it stays up during the system prompt, and both
        // callbacks dismiss it.
        if (cameraPopup == null || !(cameraPopup instanceof ImageSourcePopup)) {
            if (cameraPopup != null)
                cameraPopup.dismiss();
            cameraPopup = new ImageSourcePopup(activity, "photo");
        }
        cameraPopup.showAtLocation(inflate, Gravity.NO_GRAVITY, 0, 0);
        XXPermissions.with(activity)
                .permission(Manifest.permission.CAMERA)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(@NonNull List<String> permissions, boolean all) {
                        cameraAllowed = true;
                        // Records the grant under "first_camera" in both CacheUtil and MmkvStore.
                        CacheUtil.putBoolean(activity, "first_camera", true);
                        MmkvStore.getInstance().put("first_camera", Boolean.TRUE);
                        if (cameraPopup != null)
                            cameraPopup.dismiss();
                        PhotoUtils.capturePhotoWithWatermark(activity);
                    }

                    @Override
                    public void onDenied(@NonNull List<String> permissions, boolean never) {
                        // never means the user has blocked further prompts, so the app opens the
                        // permission settings page for the denied permissions instead of asking
                        // again.
                        if (never) {
                            cameraAllowed = false;
                            ToastUtils.showToast("被永久拒绝授权，请手动授予相机权限");
                            XXPermissions.startPermissionActivity(activity, permissions);
                        } else {
                            cameraAllowed = true;
                            ToastUtils.showToast("获取相机权限失败");
                        }
                        if (cameraPopup != null)
                            cameraPopup.dismiss();
                    }
                });
    }

    /**
     * 申请访问相册
     */
    void requestStorage(View inflate) {

        if (storagePopup == null || !(storagePopup instanceof ImageSourcePopup)) {
            if (storagePopup != null)
                storagePopup.dismiss();
            storagePopup = new ImageSourcePopup(activity, "read");
        }
        storagePopup.showAtLocation(inflate, Gravity.NO_GRAVITY, 0, 0);
        String storagePermission = Manifest.permission.READ_EXTERNAL_STORAGE;
        String[] reqList = new String[]{storagePermission};
        // From Android 13 the request uses the Permissions.READ array in place of the single
        // READ_EXTERNAL_STORAGE entry.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            reqList = Permissions.READ;
        }

        XXPermissions.with(activity)
                .permission(reqList)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(@NonNull List<String> permissions, boolean all) {
                        if (storagePopup != null)
                            storagePopup.dismiss();
                        PhotoUtils.openAlbum(activity);
                    }

                    @Override
                    public void onDenied(@NonNull List<String> permissions, boolean never) {
                        if (never) {
                            ToastUtils.showToast("被永久拒绝授权，请手动授予读写权限");
                            XXPermissions.startPermissionActivity(activity, permissions);
                        } else {
                            cameraAllowed = true;
                            ToastUtils.showToast("获取读写权限失败");
                        }
                        if (storagePopup != null)
                            storagePopup.dismiss();
                    }
                });
    }

    /**
     * Caches the three views of a tile and attaches itself to the view as its tag in the
     * constructor; getView relies on this when it reads the tag.
     */
    public class PhotoViewHolder {
        FrameLayout photoLayout;
        ImageView photoImage;
        ImageView deleteIcon;

        PhotoViewHolder(View view) {
            photoLayout = view.findViewById(R.id.flPhoto);
            photoImage = view.findViewById(R.id.imgPhoto);
            deleteIcon = view.findViewById(R.id.imgDelete);
            view.setTag(this);
        }
    }
}
