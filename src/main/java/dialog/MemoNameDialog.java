/*
 * Shows a modal dialog that asks for a remark name. It wraps a second `AlertDialog` built from the
 * inflated layout, forwards `show` and `cancel` to it, and reports either button through the
 * listener.
 */
package dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lanrovex.mobile.belbeza.R;

/**
 * 备注名Dialog
 */
public class MemoNameDialog extends AlertDialog implements View.OnClickListener {

    public View contentView;

    public AlertDialog builtDialog;

    public EditText nameInput;

    public TextView cancelButton;

    public TextView confirmButton;

    public MemoNameListener listener;

    /**
     * The internal dialog cannot be cancelled with back or an outside tap, so it closes only
     * through the buttons.
     */
    public MemoNameDialog(Activity context) {
        super(context);
        contentView = LayoutInflater.from(context).inflate(R.layout.dialog_memo_name, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setView(contentView);
        initViews();
        builtDialog = builder.create();
        builtDialog.setCancelable(false);
    }

    public void setListener(MemoNameListener listener) {
        this.listener = listener;
    }

    /**
     * 初始化
     */
    public final void initViews() {
        cancelButton = contentView.findViewById(com.example.keyboard.R.id.tvLeft);
        confirmButton = contentView.findViewById(com.example.keyboard.R.id.tvRight);
        nameInput = contentView.findViewById(R.id.edt_name);
        cancelButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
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
            // The text is passed on as entered, even when it is empty.
            listener.onConfirm(nameInput.getText().toString());
            cancel();
        }
    }

    public interface MemoNameListener {
        void onConfirm(String name);

        void onCancel();
    }
}
