/*
 * Shows a non-cancelable confirmation that displays a given amount and title, with a finish
 * button. The class extends AlertDialog but drives an inner AlertDialog built from the inflated
 * layout, and show, cancel and the window setup all act on that inner dialog. The window gets
 * bottom gravity, full display width and no background drawable, first at construction and again
 * right after each show.
 */
package dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.lanrovex.mobile.belbeza.R;

/**
 * 支付成功弹窗
 */
public class PaymentSuccessDialog extends AlertDialog implements View.OnClickListener {
    public Activity activity;
    public AlertDialog dialog;
    public View dialogView, closeView, contentLayout;
    public TextView amountView, finishView, titleView;
    public String amount, title;
    public PaymentSuccessListener listener;

    public PaymentSuccessDialog(Activity context, String value, String header) {
        super(context);
        activity = context;
        // amount and title must be assigned before initViews runs, because initViews copies them
        // into the text views.
        amount = value;
        title = header;
        dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_payment_success, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setView(dialogView);
        initViews();
        dialog = builder.create();
        dialog.setCancelable(false);
        Window mWindow = dialog.getWindow();
        // Clearing the background drawable removes the default window frame, so only the layout's
        // own background is visible.
        mWindow.setBackgroundDrawable(null);
        WindowManager.LayoutParams wl = mWindow.getAttributes();
        wl.gravity = Gravity.BOTTOM;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE); // 获取屏幕宽、高用
        // getDefaultDisplay().getWidth() returns the display width in pixels, so the window spans
        // the screen horizontally.
        wl.width = windowManager.getDefaultDisplay().getWidth();
        mWindow.setAttributes(wl);
    }

    public final void initViews() {
        // The title id comes from a different R class than the other ids, so the inflated layout
        // must contain a view with that id.
        titleView = dialogView.findViewById(cn.jy.ad.sdk.R.id.tv_title);
        amountView = dialogView.findViewById(R.id.tv_amount);
        finishView = dialogView.findViewById(R.id.tv_finish);
        finishView.setOnClickListener(this);
        amountView.setText(amount);
        titleView.setText(title);
    }

    public void setListener(PaymentSuccessListener listener) {
        this.listener = listener;
    }

    public void setOnConfirmListener(PaymentSuccessListener listener) {
        setListener(listener);
    }

    public void setPaymentSuccessListener(PaymentSuccessListener listener) {
        setListener(listener);
    }

    /**
     * 关闭对话框
     */
    @Override
    public void cancel() {
        try {
            dialog.dismiss();
        } catch (Exception e) {

        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_finish) {
            // The listener is optional; the dialog closes whether or not one is set.
            if (listener != null) {
                listener.onClick();
            }
            cancel();
        }

    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void show() {
        // After the dialog is shown, the constructor's bottom, full-width, no-background settings
        // are applied again to the shown window.
        dialog.show();
        Window mWindow = dialog.getWindow();
        mWindow.setBackgroundDrawable(null);
        WindowManager.LayoutParams wl = mWindow.getAttributes();
        wl.gravity = Gravity.BOTTOM;
        WindowManager windowManager = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE); // 获取屏幕宽、高用
        wl.width = windowManager.getDefaultDisplay().getWidth();
        mWindow.setAttributes(wl);
    }

    /**
     * Callback fired by the finish button just before the dialog closes.
     */
    public interface PaymentSuccessListener {
        void onClick();
    }
}
