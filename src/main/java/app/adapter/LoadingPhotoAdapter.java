/*
 * Shows the activity's photo list as thumbnails, where the entry "default" is drawn as an add tile
 * instead of an image. Tapping the add tile hands control to PhotoAddClickListener. Tapping a
 * photo opens ViewPictureActivity on the real photos only. A photo's close icon removes the entry
 * from the activity's picturePaths and keeps a trailing add tile. Camera and storage permission
 * requests show an ImageSourcePopup at a given root view, ask through XXPermissions and, once
 * granted, hand off to PhotoUtils for capture or album selection. The static get and call helpers
 * let PhotoSourceClickListener and the anonymous callbacks reach the adapter's fields and methods.
 */
package app.adapter;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Process;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;

import popup.ImageSourcePopup;
import app.toast.ToastUtils;

import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.activity.maintenance.AppointmentActivity;
import com.lanrovex.mobile.belbeza.utils.PhotoUtils;
import com.draleno.module.common.image.ImageLoaderUtil;
import com.draleno.photoview.ViewPictureActivity;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import java.util.ArrayList;
import java.util.List;

public class LoadingPhotoAdapter extends BaseAdapter {
    public final AppointmentActivity activity;
    public final List<String> photoList;
    /**
     * Popup shown while the camera permission is requested; it is created on first use and reused
     * by later requests.
     */
    public PopupWindow photoDialog = null;
    /**
     * Plays the same role as photoDialog, but for the storage permission request.
     */
    public PopupWindow readDialog = null;

    // 构造方法
    public LoadingPhotoAdapter(AppointmentActivity activity, List<String> photoList) {
        this.activity = activity;
        this.photoList = photoList;
    }

    public static AppointmentActivity getActivity(LoadingPhotoAdapter adapter) {
        return adapter.activity;
    }

    public static List<String> getPhotoList(LoadingPhotoAdapter adapter) {
        return adapter.photoList;
    }

    public static PopupWindow getPhotoDialog(LoadingPhotoAdapter adapter) {
        return adapter.photoDialog;
    }

    public static PopupWindow getReadDialog(LoadingPhotoAdapter adapter) {
        return adapter.readDialog;
    }

    public static boolean callHasPermission(LoadingPhotoAdapter adapter, String permission) {
        return adapter.hasPermission(permission);
    }

    public static void callRequestCamera(LoadingPhotoAdapter adapter, String type, View root) {
        adapter.requestCameraPermission(type, root);
    }

    public static void callRequestStorage(LoadingPhotoAdapter adapter, String flag, int maxCount, View root) {
        adapter.requestStoragePermission(flag, maxCount, root);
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

    /* -------------------------------------------------
     * ViewHolder
     * ------------------------------------------------- */
    public class PhotoViewHolder {
        public FrameLayout container;
        public ImageView photoView;
        public ImageView deleteView;

        public PhotoViewHolder(View view) {
            container = view.findViewById(R.id.flPhoto);
            photoView = view.findViewById(R.id.imgPhoto);
            deleteView = view.findViewById(R.id.imgDelete);
            // Stores the holder as the view's tag, so getView can read it back from a recycled
            // row.
            view.setTag(this);
        }
    }

    /* -------------------------------------------------
     * getView
     * ------------------------------------------------- */
    @Override
    public View getView(final int position, View view, ViewGroup parent) {

        // Only a freshly inflated row gets a new holder; recycled rows already carry one in their
        // tag.
        if (view == null) {
            view = LayoutInflater.from(activity)
                    .inflate(R.layout.item_loading_unloading, null);
            new PhotoViewHolder(view);
        }

        // A position past the end of the list returns the row as it is, without binding.
        if (photoList.size() <= position) {
            return view;
        }

        PhotoViewHolder holder = (PhotoViewHolder) view.getTag();
        String item = getItem(position);

        // 1. 添加占位图
        if ("default".equals(item)) {
            holder.photoView.setImageResource(R.drawable.t_f_unloading_add_svg);
            holder.deleteView.setVisibility(View.GONE);
            // The row view is passed for both view arguments. Returning early keeps the preview
            // handler off the add tile, because the container's click listener is replaced here.
            holder.container.setOnClickListener(new PhotoAddClickListener(this, view, view));
            return view;
        }

        // 2. 已选择图片 → 显示删除
        ImageLoaderUtil.getInstance().loadRoundCornerImage(item, holder.photoView, 4);
        holder.deleteView.setVisibility(View.VISIBLE);
        holder.deleteView.setImageResource(R.drawable.ic_tf_close_common);

        // 2.1 删除点击
        holder.deleteView.setOnClickListener(v -> {
            // Removes by index from the activity's picturePaths. For example, deleting the second
            // entry of ["a", "b", "c"] leaves ["a", "c"], and since its last entry is not
            // "default" an add tile is appended, giving ["a", "c", "default"].
            // notifyDataSetChanged then rebinds every row, so each captured position matches the
            // new list.
            activity.picturePaths.remove(position);
            // 如果最后一张不是占位图，补一张
            if (!"default".equals(
                    activity.picturePaths.get(activity.picturePaths.size() - 1))) {
                activity.picturePaths.add("default");
            }
            notifyDataSetChanged();
        });

        // 2.2 预览
        holder.container.setOnClickListener(v -> {
            // Placeholders are dropped from the preview, so the start index is the position
            // among the real photos.
            ArrayList<String> previewList = new ArrayList<>();
            int previewPosition = 0;
            // The index is recorded before the current item is added, so it equals the count of
            // real photos that come earlier. For ["a", "default", "b"] and position 2, previewList
            // holds ["a"] when i reaches 2, so previewPosition is 1 and the final list is ["a",
            // "b"].
            for (int i = 0; i < getPhotoList(LoadingPhotoAdapter.this).size(); i++) {
                if (i == position) {
                    previewPosition = previewList.size();
                }
                if (!"default".equals(getPhotoList(LoadingPhotoAdapter.this).get(i))) {
                    previewList.add(getPhotoList(LoadingPhotoAdapter.this).get(i));
                }
            }
            Intent intent = new Intent(getActivity(LoadingPhotoAdapter.this), ViewPictureActivity.class);
            // The list is sent as a Serializable ArrayList under "pictureUrl", and the start index
            // goes under "position".
            intent.putExtra("pictureUrl", previewList);
            intent.putExtra("position", previewPosition);
            getActivity(LoadingPhotoAdapter.this).startActivity(intent);
        });

        return view;
    }

    /* -------------------------------------------------
     * 权限相关
     * ------------------------------------------------- */
    public final boolean hasPermission(String permission) {
        // Asks the activity whether this process and user id already hold the permission; it never
        // prompts the user.
        return activity.checkPermission(permission,
                Process.myPid(), Process.myUid())
                == PackageManager.PERMISSION_GRANTED;
    }

    public final void requestCameraPermission(String type, View root) {
        // The popup is created on first use, or replaced if the field holds a window that is not
        // an ImageSourcePopup; otherwise the same popup is shown again.
        if (photoDialog == null || !(photoDialog instanceof ImageSourcePopup)) {
            if (photoDialog != null) photoDialog.dismiss();
            photoDialog = new ImageSourcePopup(activity, "photo");
        }
        // The popup appears before the request starts and is dismissed in both callbacks, whatever
        // the outcome.
        photoDialog.showAtLocation(root, Gravity.NO_GRAVITY, 0, 0);

        XXPermissions.with(activity)
                .permission(Manifest.permission.CAMERA)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(@NonNull List<String> perms, boolean all) {
                        if (photoDialog != null) photoDialog.dismiss();
                        // Type "photo" starts a watermarked capture; any other type opens the
                        // album.
                        if ("photo".equals(type)) {
                            PhotoUtils.capturePhotoWithWatermark(activity);
                        } else {
                            PhotoUtils.openAlbum(activity);
                        }
                    }

                    @Override
                    public void onDenied(@NonNull List<String> perms, boolean never) {
                        // On a permanent denial the denied permissions go to
                        // XXPermissions.startPermissionActivity so they can be granted by hand, as
                        // the toast asks.
                        if (never) {
                            ToastUtils.showToast("被永久拒绝授权，请手动授予相机权限");
                            XXPermissions.startPermissionActivity(activity, perms);
                        } else {
                            ToastUtils.showToast("获取相机权限失败");
                        }
                        if (photoDialog != null) photoDialog.dismiss();
                    }
                });
    }

    public final void requestStoragePermission(String flag, int maxCount, View root) {
        if (readDialog == null || !(readDialog instanceof ImageSourcePopup)) {
            if (readDialog != null) readDialog.dismiss();
            readDialog = new ImageSourcePopup(activity, "read");
        }
        readDialog.showAtLocation(root, Gravity.NO_GRAVITY, 0, 0);

        List<String> perms;
        // From API 33 (TIRAMISU) the media read permissions are requested instead of
        // READ_EXTERNAL_STORAGE. Flag "photo" asks for images only; any other flag also asks for
        // video.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if ("photo".equals(flag)) {
                perms = new ArrayList<>();
                perms.add(Manifest.permission.READ_MEDIA_IMAGES);
            } else {
                perms = new ArrayList<>();
                perms.add(Manifest.permission.READ_MEDIA_IMAGES);
                perms.add(Manifest.permission.READ_MEDIA_VIDEO);
            }
        } else {
            perms = new ArrayList<>();
            perms.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        }

        XXPermissions.with(activity)
                .permission(perms)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(@NonNull List<String> perms, boolean all) {
                        // The popup is read through getReadDialog, so the callback acts on
                        // whatever popup the field holds when it runs.
                        if (getReadDialog(LoadingPhotoAdapter.this) != null) {
                            getReadDialog(LoadingPhotoAdapter.this).dismiss();
                        }
                        // Flag "photo" goes to watermarked capture. Other flags open the album
                        // with true as the second argument and at most maxCount picks.
                        if ("photo".equals(flag)) {
                            PhotoUtils.capturePhotoWithWatermark(activity);
                        } else {
                            PhotoUtils.openAlbumAtPosition(activity, true, maxCount);
                        }
                    }

                    @Override
                    public void onDenied(@NonNull List<String> perms, boolean never) {
                        if (never) {
                            ToastUtils.showToast("被永久拒绝授权，请手动授予读写权限");
                            XXPermissions.startPermissionActivity(activity, perms);
                        } else {
                            ToastUtils.showToast("获取读写权限失败");
                        }
                        if (getReadDialog(LoadingPhotoAdapter.this) != null) {
                            getReadDialog(LoadingPhotoAdapter.this).dismiss();
                        }
                    }
                });
    }
}
