/*
 * Shows a non-cancelable, bottom-anchored error dialog that asks the user to rescan another QR
 * code; the part of the prompt that names where to scan is drawn in the theme color. Like the
 * other AlertDialog subclasses here, it builds and drives an inner AlertDialog from an inflated
 * layout. It applies bottom gravity, full display width and no background both at construction and
 * after each show. Its three controls close the dialog, fire the ErrorDialogListener, or open a
 * web page, and the last two then also close the dialog.
 */
package dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.utils.WebLinks;

public class QueryPileErrorDialog extends AlertDialog implements View.OnClickListener {
    public Context context;
    public AlertDialog dialog;
    public View dialogView;
    public ImageView closeImage;
    public TextView titleView, rightButton, lookView;
    public ErrorDialogListener listener;

    public QueryPileErrorDialog(Context context) {
        super(context);
        // Kept for the system service lookup in show and for the Activity cast in onClick.
        this.context = context;
        dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_query_electric_pile_error, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setView(dialogView);
        initViews();
        dialog = builder.create();
        dialog.setCancelable(false);
        Window mWindow = dialog.getWindow();
        mWindow.setBackgroundDrawable(null);
        WindowManager.LayoutParams wl = mWindow.getAttributes();
        wl.gravity = Gravity.BOTTOM;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE); // 获取屏幕宽、高用
        wl.width = windowManager.getDefaultDisplay().getWidth();
        mWindow.setAttributes(wl);
    }

    public final void highlightText(String text) {
        // With the default text, the 5-character prefix puts start at 5, and the 8-character text
        // puts end at 13.
        String fullText = "请重新扫描" + text + "上的其他二维码";
        SpannableString spannableString = new SpannableString(fullText);
        // indexOf returns the first match, so text that also appears in the prefix highlights that
        // earlier copy instead: for "扫描", start would be 3.
        int start = fullText.indexOf(text);
        int end = start + text.length();
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), com.example.keyboard.R.color.theme_color)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        titleView.setText(spannableString);
    }

    public final void initViews() {
        closeImage = dialogView.findViewById(R.id.img_close);
        // titleView must be bound before highlightText is called below.
        titleView = dialogView.findViewById(com.example.keyboard.R.id.tvTitle);
        rightButton = dialogView.findViewById(com.example.keyboard.R.id.tvRight);
        lookView = dialogView.findViewById(R.id.tv_look);
        closeImage.setOnClickListener(this);
        rightButton.setOnClickListener(this);
        lookView.setOnClickListener(this);
        //默认值
        String cardType = "屏幕/插槽/桩身";
        // Sets the default prompt; calling highlightText again later replaces it with another
        // location text.
        highlightText(cardType);
    }

    public void setListener(ErrorDialogListener listener) {
        this.listener = listener;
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
        int id = v.getId();
        if (id == R.id.img_close) {
            cancel();
        } else if (id == com.example.keyboard.R.id.tvRight) {
            // The listener is optional; the dialog closes either way.
            if (listener != null) {
                listener.onAction();
            }
            cancel();
        } else if (id == R.id.tv_look) {
            // context must be an Activity here; a plain Context makes this cast throw
            // ClassCastException.
            Activity activity = (Activity) context;
            // Opens the page with an empty title and then closes the dialog.
            WebLinks.openWebView(activity, "", "https://www.app.example/payment/#/ActivityModule?activityCode=fgmi202407033813");
            cancel();
        }

    }

    @Override
    public void show() {
        // After the dialog is shown, the constructor's bottom, full-width, no-background window
        // setup is applied again.
        dialog.show();
        Window mWindow = dialog.getWindow();
        mWindow.setBackgroundDrawable(null);
        WindowManager.LayoutParams wl = mWindow.getAttributes();
        wl.gravity = Gravity.BOTTOM;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE); // 获取屏幕宽、高用
        wl.width = windowManager.getDefaultDisplay().getWidth();
        mWindow.setAttributes(wl);
    }

    public interface ErrorDialogListener {
        /**
         * Defaults to onFeedback, so an implementer only has to write onFeedback; overriding
         * onAction bypasses it.
         */
        default void onAction() {
            onFeedback();
        }

        void onFeedback();
    }
}
