/*
 * Builds a non-cancelable dialog that explains a permission; the type string chooses the title,
 * description and background image. The class extends AlertDialog but shows and dismisses an inner
 * AlertDialog built from the inflated layout, and show and cancel both act on that inner dialog.
 * Tapping the know button notifies the PermissionDialogListener and then closes the dialog; the
 * cancel button only closes it.
 */
package dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanrovex.mobile.belbeza.R;

public class LocationPermissionDialog extends AlertDialog implements View.OnClickListener {
    public AlertDialog dialog;
    public View dialogView;
    public TextView knowButton, cancelButton, nameView, descriptionView;
    public PermissionDialogListener listener;
    public String pageType;
    public LinearLayout contentLayout;

    public LocationPermissionDialog(Activity context, String type) {
        super(context);
        // pageType must be assigned before initViews runs, because initViews branches on it.
        pageType = type;
        dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_location_permission, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setView(dialogView);
        // initViews wires the clicks and texts on the inflated view before create is called; the
        // builder only holds a reference to that view.
        initViews();
        dialog = builder.create();
        dialog.setCancelable(false);
    }

    public final void initViews() {
        knowButton = dialogView.findViewById(R.id.tvKnow);
        knowButton.setOnClickListener(this);
        cancelButton = dialogView.findViewById(R.id.tvCancel);
        cancelButton.setOnClickListener(this);
        contentLayout = dialogView.findViewById(com.example.keyboard.R.id.llayout_basic);
        nameView = dialogView.findViewById(com.example.keyboard.R.id.tv_name);
        descriptionView = dialogView.findViewById(R.id.tv_description);
        // Matching is exact and case-sensitive; a null type, or any type other than the six
        // handled here, leaves the layout's own text and background in place.
        if ("location".equals(pageType)) {
            nameView.setText("位置信息");
            descriptionView.setText("用于展示附近充电站，服务站");
            contentLayout.setBackgroundResource(R.drawable.bg_location_permission);
        }else if("photo".equals(pageType)){
            nameView.setText("相机");
            descriptionView.setText("用于充电扫码，头像拍照，图像识别等");
            contentLayout.setBackgroundResource(R.drawable.bg_photo_permission);
        }else if("notice".equals(pageType)){
            nameView.setText("通知");
            descriptionView.setText("用于服务消息推送和通知");
            contentLayout.setBackgroundResource(R.drawable.bg_notice_permission);
        }else if("shake".equals(pageType)){
            nameView.setText("摇一摇");
            descriptionView.setText("用于摇一摇");
            contentLayout.setBackgroundResource(R.drawable.bg_shake_permission);
        }else if("read".equals(pageType)){
            nameView.setText("相册及文件");
            descriptionView.setText("用于上传读取，储存图片等文件");
            contentLayout.setBackgroundResource(R.drawable.bg_file_permission);
        }else if("contact".equals(pageType)){
            nameView.setText("通讯录");
            descriptionView.setText("用于授权车辆时快捷录入授权人手机号");
            contentLayout.setBackgroundResource(R.drawable.bg_contact_permission);
        }

    }

    /**
     * The two alias setters below both route here, and each call replaces the listener set before
     * it.
     */
    public void setListener(PermissionDialogListener listener) {
        this.listener = listener;
    }

    public void setPermissionListener(PermissionDialogListener listener) {
        setListener(listener);
    }

    public void setPermissionDialogListener(PermissionDialogListener listener) {
        setListener(listener);
    }

    /**
     * 关闭对话框
     */
    @Override
    public void cancel() {
        // Closes the inner dialog rather than this outer one; any exception thrown by dismiss is
        // swallowed.
        try {
            dialog.dismiss();
        } catch (Exception e) {

        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tvCancel) {
            cancel();
        } else if (id == R.id.tvKnow) {
            // The listener is called first, then the dialog closes.
            listener.onKnow();
            cancel();
        }

    }

    @Override
    public void show() {
        // Shows the inner dialog; the outer AlertDialog itself is never shown.
        dialog.show();

    }

    public interface PermissionDialogListener {
        void onKnow();
    }
}
