/*
 * Shows the photo grid of the expense claim screen, where each entry in photoList is either an
 * image address or the marker string "default", which renders as an add tile. Tapping the add tile
 * opens a two-choice dialog to take a photo or pick from the album. When the needed permission is
 * missing, requestCamera or requestAlbum shows an ImageSourcePopup over the tile while
 * XXPermissions asks, then dismisses it and starts PhotoUtils capture or album picking. Image
 * tiles open ViewPictureActivity with every non-marker entry, and their delete button edits the
 * activity's photo lists, keeps one marker present and redraws.
 */
package app.adapter;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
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
import com.lanrovex.mobile.belbeza.activity.annual.ExpenseClaimApplyActivity;
import com.lanrovex.mobile.belbeza.utils.PhotoUtils;
import com.draleno.module.common.image.ImageLoaderUtil;
import com.draleno.photoview.ViewPictureActivity;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import java.util.ArrayList;
import java.util.List;

import popup.ImageSourcePopup;
import app.toast.ToastUtils;

public class PhotoAdapter extends BaseAdapter {
    public final ExpenseClaimApplyActivity activity;
    /**
     * getCount, getItem and the viewer click read this list, while the delete button edits
     * activity.getPhotoItems(), so a deletion shows here only if that is this same list.
     */
    public final List<String> photoList;
    /**
     * Kept across requests so a repeated request reuses the existing ImageSourcePopup instead of
     * stacking a new one.
     */
    public PopupWindow cameraPopup = null;
    public PopupWindow albumPopup = null;

    public class PhotoViewHolder {
        public FrameLayout photoContainer;
        public ImageView photoImage;
        public ImageView deleteButton;

        public PhotoViewHolder(View view) {
            photoContainer = view.findViewById(R.id.flPhoto);
            photoImage = view.findViewById(R.id.imgPhoto);
            deleteButton = view.findViewById(R.id.imgDelete);
            // Stores itself as the row's tag; getView reads the holder back from the tag on every
            // bind, new or recycled.
            view.setTag(this);
        }
    }

    public PhotoAdapter(final ExpenseClaimApplyActivity activity, List<String> photoList) {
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        PhotoViewHolder holder;
        View view = convertView;
        // Only a new row builds a holder here; the constructor puts it in the tag, which is read
        // again below for new and recycled rows alike.
        if (view == null) {
            view = LayoutInflater.from(activity).inflate(R.layout.item_loading_unloading, null);
            holder = new PhotoViewHolder(view);
        }
        // Skips binding when the position is past the end of the list, returning the row
        // unchanged.
        if (photoList.size() > position) {
            holder = (PhotoViewHolder) view.getTag();
            String s = getItem(position);
            // The literal "default" marks the add tile rather than an image address.
            if ("default".equals(s)) {
                holder.photoImage.setImageResource(R.drawable.t_f_unloading_add_svg);
                // Hidden so the add tile cannot be deleted; image rows set it visible again, which
                // matters because rows are recycled between the two kinds.
                holder.deleteButton.setVisibility(View.GONE);
                // 添加照片
                final View finalView = view;
                holder.photoContainer.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        AlertDialog.Builder listDialog = new AlertDialog.Builder(activity);
                        // Index 0 is the camera choice and index 1 the album choice, matching the
                        // switch cases below.
                        String[] items = new String[]{"拍照上传", "从相册选取",};
                        listDialog.setItems(items, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                switch (which) {
                                    case 0:
                                        // Only when the permission is missing does the flow go
                                        // through the popup and runtime request, which ends in the
                                        // same PhotoUtils call as the granted branch.
                                        if (!hasPermission(Manifest.permission.CAMERA)) {
                                            // 申请相机权限
                                            requestCamera("photo", finalView);
                                        } else {
                                            PhotoUtils.capturePhotoWithWatermark(activity);
                                        }
                                        break;
                                    case 1:
                                        // Only READ_EXTERNAL_STORAGE is checked here; requestAlbum
                                        // chooses which permissions to request by SDK level.
                                        if (!hasPermission(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                                            // 申请相册权限
                                            requestAlbum("read", finalView);
                                        } else {
                                            PhotoUtils.openAlbum(activity);
                                        }

                                        break;
                                }
                            }
                        });
                        AlertDialog alertDialog = listDialog.create();
                        alertDialog.show();
                    }
                });
            } else {
                // Loads the address with corner radius 4 through the shared image loader.
                ImageLoaderUtil.getInstance().loadRoundCornerImage(s, holder.photoImage, 4);
                holder.deleteButton.setVisibility(View.VISIBLE);
                holder.deleteButton.setImageResource(R.drawable.ic_tf_close_common);
                // Removes the same index from both activity lists, so the two must stay aligned,
                // then restores the add marker. Example: items [a, b, default] with index 0
                // deleted leave [b, default], which still has the marker; items [a, b] with index
                // 1 deleted leave [a], and the marker is appended to give [a, default].
                holder.deleteButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // 删除照片
                        // 同时删除两个图片集合中的对应项
                        activity.getPhotoItems().remove(position);
                        activity.getPhotoUrls().remove(position);
                        // 集合为空时，添加一个default值
                        if (activity.getPhotoItems().size() == 0)
                            activity.getPhotoItems().add("default");
                        // 集合不为空且不包含default值时，添加default值
                        else if (activity.getPhotoItems().size() > 0 && !activity.getPhotoItems().contains("default")) {
                            activity.getPhotoItems().add("default");
                        }
                        // Redraws so every listener is rebuilt with positions that match the
                        // changed list.
                        notifyDataSetChanged();
                    }
                });
                holder.photoContainer.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Builds the viewer list without the marker; position is passed unchanged,
                        // which lines up with urls as long as the marker sits after every image.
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
        return view;
    }

    public final boolean hasPermission(String permission) {
        // True only when checkPermission reports PERMISSION_GRANTED for this process's pid and
        // uid.
        int error = activity.checkPermission(permission, android.os.Process.myPid(), android.os.Process.myUid());
        return error == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * 申请打开相机权限
     */
    public final void requestCamera(String mode, View finalView) {
        // A new popup is made only when none exists or the field holds some other PopupWindow
        // type, which is dismissed first.
        if (cameraPopup == null || !(cameraPopup instanceof ImageSourcePopup)) {
            if (cameraPopup != null)
                cameraPopup.dismiss();
            cameraPopup = new ImageSourcePopup(activity, "photo");
        }
        // Shown over the tile's window at offset 0,0 while the system prompt is up; both callbacks
        // dismiss it.
        cameraPopup.showAtLocation(finalView, Gravity.NO_GRAVITY, 0, 0);
        XXPermissions.with(activity).permission(Manifest.permission.CAMERA).request(new OnPermissionCallback() {
            @Override
            public void onGranted(@NonNull List<String> list, boolean b) {
                if (cameraPopup != null) {
                    cameraPopup.dismiss();
                }
                // mode picks the action after a grant: "photo" captures with a watermark, and any
                // other value opens the album.
                if ("photo".equals(mode)) {
                    PhotoUtils.capturePhotoWithWatermark(activity);
                } else {
                    PhotoUtils.openAlbum(activity);
                }
            }

            @Override
            public void onDenied(@NonNull List<String> list, boolean b) {
                // b is true when the denial is permanent, so the user is sent to the app's
                // permission settings instead of being asked again.
                if (b) {
                    ToastUtils.showToast("被永久拒绝授权，请手动授予相机权限");
                    XXPermissions.startPermissionActivity(activity, list);
                } else {
                    ToastUtils.showToast("获取相机权限失败");
                }
                if (cameraPopup != null) {
                    cameraPopup.dismiss();
                }
            }
        });
    }


    /**
     * Same popup-then-request flow as requestCamera, but with storage or media permissions and its
     * own popup field.
     */
    public final void requestAlbum(String mode, View finalView) {
        if (albumPopup == null || !(albumPopup instanceof ImageSourcePopup)) {
            if (albumPopup != null)
                albumPopup.dismiss();
            albumPopup = new ImageSourcePopup(activity, "read");
        }
        albumPopup.showAtLocation(finalView, Gravity.NO_GRAVITY, 0, 0);

        List<String> permission;
        // From Android 13 (TIRAMISU) storage reads use media permissions: "photo" asks only for
        // images and other modes also for video, while older versions ask for
        // READ_EXTERNAL_STORAGE.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if ("photo".equals(mode)) {
                permission = new ArrayList<>();
                permission.add(Manifest.permission.READ_MEDIA_IMAGES);
            } else {
                permission = new ArrayList<>();
                permission.add(Manifest.permission.READ_MEDIA_IMAGES);
                permission.add(Manifest.permission.READ_MEDIA_VIDEO);
            }
        } else {
            permission = new ArrayList<>();
            permission.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        }

        XXPermissions.with(activity).permission(permission).request(new OnPermissionCallback() {
            @Override
            public void onGranted(@NonNull List<String> list, boolean b) {
                if (albumPopup != null) {
                    albumPopup.dismiss();
                }
                // getView calls this method with "read", so a grant from there opens the album.
                if ("photo".equals(mode)) {
                    PhotoUtils.capturePhotoWithWatermark(activity);
                } else {
                    PhotoUtils.openAlbum(activity);
                }
            }

            @Override
            public void onDenied(@NonNull List<String> list, boolean b) {
                if (b) {
                    ToastUtils.showToast("被永久拒绝授权，请手动授予权限");
                    XXPermissions.startPermissionActivity(activity, list);
                } else {
                    ToastUtils.showToast("获取权限失败");
                }
                if (albumPopup != null) {
                    albumPopup.dismiss();
                }
            }
        });

    }
}
