/*
 * Two-button confirm dialog. The constructor inflates the shared layout, fills the message and
 * button labels, and builds a non-cancelable AlertDialog held in the dialog field, which show and
 * cancel drive. A tap on either button calls the matching Listener method and then dismisses. An
 * empty message hides the message view, and an empty left label hides the left button, leaving a
 * single-button dialog.
 */
package dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.widget.view.CenterTextView;

/**
 * 确认取消框
 */

public class ConfirmDialog extends AlertDialog implements View.OnClickListener{
    public TextView titleView, leftButton, rightButton;
    public CenterTextView contentView;
    public View root;
    public AlertDialog dialog;
    public String leftText;
    public String rightText;
    public String contentText;
    public Listener listener;


    /**
     * Callbacks for the two buttons; each runs before the dialog is dismissed.
     */
    public interface Listener {
        void onLeftClick();
        void onRightClick();
    }

    public ConfirmDialog(Activity context, String leftText, String rightText, String content) {
        super(context);
        this.leftText = leftText;
        this.rightText = rightText;
        this.contentText = content;
        root = LayoutInflater.from(context).inflate(R.layout.dialog_common, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setView(root);
        initViews();
        dialog = builder.create();
        //点击外部不能取消弹出框
        dialog.setCancelable(false);
    }

    public final void initViews() {
        leftButton = (TextView) root.findViewById(com.example.keyboard.R.id.tvLeft);
        rightButton = (TextView) root.findViewById(com.example.keyboard.R.id.tvRight);
        contentView = (CenterTextView) root.findViewById(com.example.keyboard.R.id.tvContent);
        titleView = (TextView) root.findViewById(com.example.keyboard.R.id.tvTitle);

        if (TextUtils.isEmpty(contentText)) {
            contentView.setVisibility(View.GONE);
        }
        contentView.setText(contentText);
        leftButton.setText(leftText);
        rightButton.setText(rightText);
        leftButton.setOnClickListener(this);
        rightButton.setOnClickListener(this);
        if (TextUtils.isEmpty(leftText)) {
            leftButton.setVisibility(View.GONE);
        }
    }

    /**
     * onClick calls the listener directly, so it must be set before the dialog is shown.
     */
    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * Works after construction because initViews has already found titleView; an empty title hides
     * the title row instead of clearing its text.
     */
    public void setTitle(String title) {
        if (!TextUtils.isEmpty(title)) {
            titleView.setText(title);
        } else {
            titleView.setVisibility(View.GONE);
        }
    }

    @Override
    public void cancel() {
        try {
            dialog.dismiss();
        } catch (Exception e) {
        }
    }

    @Override
    public void onClick(View v) {
        // Ids other than the two buttons fall through with no action.
        switch (v.getId()) {
            case com.example.keyboard.R.id.tvLeft:
                listener.onLeftClick();
                cancel();
                break;
            case com.example.keyboard.R.id.tvRight:
                listener.onRightClick();
                cancel();
                break;
        }
    }

    @Override
    public void show() {
        // Shows the inner built dialog, not this object's own window.
        dialog.show();
    }
}
