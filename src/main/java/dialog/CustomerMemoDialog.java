/*
 * Shows a modal dialog for entering a remark name for a customer, with the customer's avatar,
 * phone number and nickname shown above the input. The class is an `AlertDialog`, but it builds
 * and shows a second, internal dialog from the inflated layout. `show` and `cancel` are forwarded
 * to that internal dialog. The buttons report the result through a listener set by the caller.
 */
package dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanrovex.mobile.belbeza.R;
import com.draleno.module.common.base.BaseApplication;
import com.draleno.module.common.utils.ViewUtil;
import com.draleno.module.rpc.response.ehuodiapi.CustomerEntry;
import com.squareup.picasso.Picasso;

import app.toast.ToastUtils;

/**
 * The outer `AlertDialog` is never shown itself; it serves as the type callers use, while
 * `builtDialog` is the window that actually appears.
 */
public class CustomerMemoDialog extends AlertDialog implements View.OnClickListener {

    public Activity activity;

    public View contentView;

    public AlertDialog builtDialog;

    public ImageView headImage;//头像

    public TextView phoneText;//手机号

    public TextView nameText;//昵称

    public EditText memoInput;//备注输入

    public TextView cancelButton;

    public TextView confirmButton;

    public CustomerMemoListener listener;

    public CustomerEntry customer;

    /**
     * Views are wired before the internal dialog is created, and that dialog cannot be cancelled
     * with back or an outside tap, so it closes only through the buttons.
     */
    public CustomerMemoDialog(Activity context,CustomerEntry customer) {
        super(context);
        activity = context;
        this.customer = customer;
        contentView = LayoutInflater.from(context).inflate(R.layout.dialog_memo_name, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setView(contentView);
        initViews();
        builtDialog = builder.create();
        builtDialog.setCancelable(false);
    }

    public void setListener(CustomerMemoListener listener) {
        this.listener = listener;
    }

    /**
     * 初始化
     */
    public final void initViews() {
        headImage = contentView.findViewById(R.id.img_head);
        phoneText = contentView.findViewById(R.id.tv_telephone);
        nameText = contentView.findViewById(R.id.tv_customer_name);
        cancelButton = contentView.findViewById(com.example.keyboard.R.id.tvLeft);
        confirmButton = contentView.findViewById(com.example.keyboard.R.id.tvRight);
        memoInput = contentView.findViewById(R.id.edtMemo);
        cancelButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);

        // Without a customer, the avatar and labels keep their layout defaults.
        if(customer!=null){
            if (!TextUtils.isEmpty(customer.getHeadurl())) {
                // The avatar loads asynchronously at 40dp square, center-cropped, keeping the
                // current image until it loads and falling back to the default icon on error.
                Picasso.with(BaseApplication.getInstance())
                        .load(customer.getHeadurl())
                        .placeholder(headImage.getDrawable())
                        .error(R.drawable.user_icon)
                        .resize(ViewUtil.dip2px(activity, 40),ViewUtil.dip2px(activity,40))
                        .centerCrop().into(headImage);
            } else {
                headImage.setImageResource(R.drawable.user_icon);
            }
            phoneText.setText("手机号："+customer.getPhonenumber());
            nameText.setText("昵称："+customer.getCustomername());
        }
    }

    @Override
    public void show() {
        builtDialog.show();
    }


    /**
     * Closes the internal dialog and ignores any exception thrown while dismissing.
     */
    @Override
    public void cancel() {
        try {
            builtDialog.dismiss();
        } catch (Exception e) {
        }
    }


    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == com.example.keyboard.R.id.tvLeft) {
            listener.onCancel();
            cancel();
        } else if (id == com.example.keyboard.R.id.tvRight) {
            // An empty remark shows a prompt and keeps the dialog open; any non-empty text is
            // passed to the listener and the dialog closes.
            String nameStr = memoInput.getText().toString();
            if (TextUtils.isEmpty(nameStr)) {
                ToastUtils.showToast("请输入备注名");
                return;
            }
            listener.onConfirm(memoInput.getText().toString());
            cancel();
        }
    }

    public interface CustomerMemoListener {
        void onConfirm(String memo);

        void onCancel();
    }
}
