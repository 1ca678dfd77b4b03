package popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.lanrovex.mobile.belbeza.databinding.PopupWindowPermissionBinding;

/**
 * The note shown at the top of the screen while the system asks for a permission, saying what
 * the permission is used for. The type picks the text: "photo" (camera), "read" (album and
 * files) or "location".
 */
public class ImageSourcePopup extends PopupWindow {

    public final PopupWindowPermissionBinding binding;
    public final String type;

    public ImageSourcePopup(Context context, String type) {
        super(context);
        this.type = type;
        binding = PopupWindowPermissionBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setOutsideTouchable(false);
        if ("photo".equals(type)) {
            binding.tvTitle.setText("相机权限使用说明");
            binding.tvContent.setText("用于充电扫码，头像拍照，图像识别等");
        } else if ("read".equals(type)) {
            binding.tvTitle.setText("相册及文件权限使用说明");
            binding.tvContent.setText("用于上传读取，储存图片等文件");
        } else if ("location".equals(type)) {
            binding.tvTitle.setText("位置信息权限使用说明");
            binding.tvContent.setText("用于展示附近充电站，服务站");
        }
    }
}
