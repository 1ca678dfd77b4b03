/*
 * Backs a grid of expense-claim photos whose list uses the string "default" as the add-photo
 * placeholder. The activity's photo list is held by reference, so changes made through the
 * activity appear after notifyDataSetChanged. Each bound cell gets a delete button and a preview
 * launcher, or, for the placeholder, a PhotoAddClickListener whose dialog calls back into
 * hasPermission and the two request methods here. The request methods show an ImageSourcePopup
 * over the cell and ask for the permission through XXPermissions. They dismiss the popup on either
 * outcome and, on grant, open the camera or album flow in PhotoUtils.
 */
package app.adapter;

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

import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.activity.annual.ExpenseClaimApplyActivity;
import com.lanrovex.mobile.belbeza.utils.PhotoUtils;
import com.draleno.module.common.image.ImageLoaderUtil;
import com.draleno.photoview.ViewPictureActivity;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;

import java.util.ArrayList;
import java.util.List;

import popup.ImageSourcePopup;
import app.toast.ToastUtils;

public class PhotoGridAdapter extends BaseAdapter {
    public final ExpenseClaimApplyActivity activity;
    public final List<String> photoList;
    /**
     * Popups shown while a camera or storage request is pending; each is created lazily and reused
     * across requests.
     */
    public PopupWindow cameraPopup = null;
    public PopupWindow readPopup = null;

    public PhotoGridAdapter(ExpenseClaimApplyActivity activity, List<String> photos) {
        this.activity = activity;
        this.photoList = photos;
    }

    @Override
    public int getCount() {
        return photoList.size();
    }

    @Override
    public String getItem(int i) {
        return photoList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Every row reports id 0, so ids can't tell rows apart.
        return 0;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        PhotoItemHolder holder;
        // A fresh cell gets its holder built here, and PhotoItemHolder stores itself as the view's
        // tag. The tag read below relies on that for both new and recycled cells.
        if (view == null) {
            view = LayoutInflater.from(activity).inflate(R.layout.item_loading_unloading, null);
            holder = new PhotoItemHolder(view);
        }

        if (photoList.size() > position) {
            holder = (PhotoItemHolder) view.getTag();
            final String photo = getItem(position);
            // The placeholder shows the add icon and hides delete; both views passed are this
            // cell, which anchors both permission popups.
            if ("default".equals(photo)) {
                holder.photoImage.setImageResource(R.drawable.t_f_unloading_add_svg);
                holder.deleteButton.setVisibility(View.GONE);
                holder.photoFrame.setOnClickListener(new PhotoAddClickListener(this, view, view));
            } else {
                ImageLoaderUtil.getInstance().loadRoundCornerImage(photo, holder.photoImage, 4);
                holder.deleteButton.setVisibility(View.VISIBLE);
                holder.deleteButton.setImageResource(R.drawable.ic_tf_close_common);
                // position is captured at bind time; notifyDataSetChanged rebinds the visible
                // cells, so each listener gets the new index after a deletion.
                holder.deleteButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Removal goes through the activity's getTicketItems() list, not photoList directly;
                        // notifyDataSetChanged only shows it if both are the same list.
                        activity.getTicketItems().remove(position);
                        // Both branches re-append the placeholder whenever it is missing, so it
                        // ends the list. Example: ["a", "default"] minus position 0 leaves
                        // ["default"] unchanged, while ["a", "b"] minus position 1 gives ["a",
                        // "default"].
                        if(activity.getTicketItems().size() == 0) {
                            activity.getTicketItems().add("default");
                        } else if(activity.getTicketItems().size() > 0 && !activity.getTicketItems().contains("default")) {
                            activity.getTicketItems().add("default");
                        }
                        // getTicketUrls() is indexed one lower than getTicketItems(), so position p in
                        // getTicketItems() matches p - 1 in getTicketUrls(), and position 0 removes
                        // nothing from getTicketUrls().
                        if(position > 0 && activity.getTicketUrls().size() > 0) {
                            activity.getTicketUrls().remove(position - 1);
                        }
                        notifyDataSetChanged();
                    }
                });
                holder.photoFrame.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The preview gets only real photos, so the position passed is the
                        // index among them, "default" excluded.
                        ArrayList<String> uLRList = new ArrayList<>();
                        // Example: with photoList ["default", "a", "b"] and a tap on position 2,
                        // uLRList holds only "a" when i reaches 2. So previewPosition is 1 and the
                        // preview opens on "b".
                        int previewPosition = 0;
                        for (int i = 0; i < photoList.size(); i++) {
                            if (i == position)
                                previewPosition = uLRList.size();
                            if (!"default".equals(photoList.get(i)))
                                uLRList.add(photoList.get(i));
                        }
                        Intent intent = new Intent(activity, ViewPictureActivity.class);
                        intent.putExtra("pictureUrl", uLRList);
                        intent.putExtra("position", previewPosition);
                        activity.startActivity(intent);
                    }
                });
            }
        }
        return view;
    }


    public final boolean hasPermission(String permission) {
        // Checks against this process's own pid and uid, so it reports what the app itself holds
        // at the moment of the call.
        int perm = activity.checkPermission(permission, Process.myPid(), Process.myUid());
        return perm == PackageManager.PERMISSION_GRANTED;
    }

    public final void requestCameraPermission(String name, View view) {
        // An existing ImageSourcePopup is reused; anything else in the field is dismissed and
        // replaced.
        if (cameraPopup == null || !(cameraPopup instanceof ImageSourcePopup)) {
            if (cameraPopup != null)
                cameraPopup.dismiss();
            cameraPopup = new ImageSourcePopup(activity, "photo");
        }
        // The popup is shown before the request so it stays over the screen while the system
        // prompt is up. With no gravity it is placed at window position 0,0 of view's window.
        cameraPopup.showAtLocation(view, Gravity.NO_GRAVITY, 0, 0);
        XXPermissions.with(activity)
                .permission(Permission.CAMERA)
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(@NonNull List<String> permissions, boolean all) {
                        if (cameraPopup != null)
                            cameraPopup.dismiss();
                        // name picks the flow after grant: "photo" opens the camera, and any other
                        // value opens the album; both are tagged "ticket".
                        if ("photo".equals(name)) {
                            PhotoUtils.captureWithType(activity, "ticket");
                        } else {
                            PhotoUtils.openAlbumWithType(activity, "ticket");
                        }
                    }

                    @Override
                    public void onDenied(@NonNull List<String> permissions, boolean never) {
                        if (never) {
                            ToastUtils.showToast("被永久拒绝授权，请手动授予相机权限");
                            // 如果是被永久拒绝就跳转到应用权限系统设置页面
                            XXPermissions.startPermissionActivity(activity, permissions);
                        } else {
                            ToastUtils.showToast("获取相机权限失败");
                        }
                        // Dismissed after both denial branches, so the popup is gone whichever way
                        // the request ends.
                        if (cameraPopup != null)
                            cameraPopup.dismiss();
                    }
                });
    }


    public final void requestStoragePermission(String name, View view) {
        if (readPopup == null || !(readPopup instanceof ImageSourcePopup)) {
            if (readPopup != null)
                readPopup.dismiss();
            readPopup = new ImageSourcePopup(activity, "read");
        }
        readPopup.showAtLocation(view, Gravity.NO_GRAVITY, 0, 0);
        List<String> permissions;
        // From API 33 (TIRAMISU) the request uses READ_MEDIA_IMAGES, adding READ_MEDIA_VIDEO
        // unless name is "photo"; older versions ask for READ_EXTERNAL_STORAGE.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if ("photo".equals(name)) {
                permissions = new ArrayList<String>();
                permissions.add(Permission.READ_MEDIA_IMAGES);
            } else {
                permissions = new ArrayList<String>();
                permissions.add(Permission.READ_MEDIA_IMAGES);
                permissions.add(Permission.READ_MEDIA_VIDEO);
            }
        } else {
            permissions = new ArrayList<String>();
            permissions.add(Permission.READ_EXTERNAL_STORAGE);
        }
        XXPermissions.with(activity)
                .permission(permissions)
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(@NonNull List<String> permissions, boolean all) {
                        if (readPopup != null)
                            readPopup.dismiss();
                        // Unlike the camera request, "photo" here leads to the watermarked
                        // capture; PhotoSourceDialogListener passes "read", which opens the album.
                        if ("photo".equals(name)) {
                            PhotoUtils.capturePhotoWithWatermark(activity);
                        } else {
                            PhotoUtils.openAlbumWithType(activity, "ticket");
                        }
                    }

                    @Override
                    public void onDenied(@NonNull List<String> permissions, boolean never) {
                        if (never) {
                            ToastUtils.showToast("被永久拒绝授权，请手动授予读写权限");
                            // 如果是被永久拒绝就跳转到应用权限系统设置页面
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
     * Caches the frame, image and delete button of one cell so rebinding skips the findViewById
     * lookups.
     */
    public class PhotoItemHolder {
        public FrameLayout photoFrame;
        public ImageView photoImage;
        public ImageView deleteButton;

        public PhotoItemHolder(View view) {
            photoFrame = view.findViewById(R.id.flPhoto);
            photoImage = view.findViewById(R.id.imgPhoto);
            deleteButton = view.findViewById(R.id.imgDelete);
            view.setTag(this);
        }
    }

}
