/*
 * Presents the agreement consent dialog, in which the user-agreement and privacy-policy titles in
 * the text become colored links that open web pages. The class wraps a full-width Dialog from
 * DialogUtils instead of extending Dialog, and the dialog is non-cancelable, so only its three
 * buttons close it. What each button does depends on the host activity. In PermissionsActivity,
 * cancel finishes the activity, confirm dismisses the dialog, and tourist opens TouristActivity.
 * In TouristActivity, cancel posts TouristExitEvent and then finishes, confirm finishes, and
 * tourist only dismisses the dialog. In any other activity the buttons do nothing.
 */
package dialog;

import android.app.Activity;
import android.app.Dialog;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.activity.PermissionsActivity;
import com.lanrovex.mobile.belbeza.activity.TouristActivity;
import com.lanrovex.mobile.belbeza.utils.WebLinks;
import com.draleno.module.common.utils.CacheUtil;

import event.TouristExitEvent;

public class PrivacyPolicyDialog implements View.OnClickListener {
    public final Dialog dialog;
    public Activity activity;
    public TextView cancelView, confirmView, contentView, touristView;
    /**
     * The span offsets in setAgreementSpans count the seven leading spaces, so any edit to this
     * text means recomputing them.
     */
    public String privacyText = "       根据政策要求，您需要同意《用户协议》和《隐私政策》，我们才能为您提供相关服务。";
    public boolean isFirstIn = false;
    public String userVersion, privacyVersion;

    public PrivacyPolicyDialog(Activity context, String privacy, String user) {
        activity = context;
        privacyVersion = privacy;
        userVersion = user;
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_refuse_permission, null, false);
        cancelView = view.findViewById(R.id.tv_cancel);
        confirmView = view.findViewById(R.id.tv_confirm);
        contentView = view.findViewById(R.id.tv_content);
        touristView = view.findViewById(R.id.tv_tourist);
        cancelView.setOnClickListener(this);
        confirmView.setOnClickListener(this);
        touristView.setOnClickListener(this);
        // The dialog is created after the click listeners are set, and its window attributes are
        // left as the style defines them.
        dialog = DialogUtils.createDialogMatchScreenWidth(context, view);
        dialog.setCancelable(false);
        // Holds the boolean cached under the key not_first_in, taken as is.
        isFirstIn = CacheUtil.getBoolean(context, "not_first_in");
        setAgreementSpans(context);
    }

    /**
     * 关闭dialog
     */
    public void dismissDialog() {
        dialog.dismiss();
    }

    /**
     * 为协议文字设置点击事件和高亮颜色
     */
    public final void setAgreementSpans(Activity activity) {
        // The activity parameter hides the field of the same name; both spans open their pages
        // through WebLinks using this parameter.
        ClickableSpan userClickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                WebLinks.openWebView(activity, "用户协议", "https://www.app.example/h5Static/#/ServiceAgreenment");
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Sets the link color and removes the underline that ClickableSpan would otherwise
                // draw.
                ds.setColor(ContextCompat.getColor(activity, com.example.keyboard.R.color.colorPrimary));
                ds.setUnderlineText(false);
            }
        };

        ClickableSpan privacyClickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                WebLinks.openWebView(activity, "隐私协议", "https://www.app.example/h5Static/#/PrivacyAgreement");
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(ContextCompat.getColor(activity, com.example.keyboard.R.color.colorPrimary));
                ds.setUnderlineText(false);
            }
        };

        // Offsets: the seven spaces take 0-6 and the twelve characters through 同意 take 7-18. That
        // puts 《用户协议》 at 19-24 (end 25, exclusive), then 和 at 25, and 《隐私政策》 at 26-31 (end 32).
        SpannableString spannableString = new SpannableString(privacyText);
        // 设置 "《用户协议》" 的点击事件
        spannableString.setSpan(userClickableSpan, 19, 25, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        // 设置 "《隐私政策》" 的点击事件
        spannableString.setSpan(privacyClickableSpan, 26, 32, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        // 设置 "《用户协议》" 的颜色
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(activity, com.example.keyboard.R.color.colorPrimary)), 19, 25, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        // 设置 "《隐私政策》" 的颜色
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(activity, com.example.keyboard.R.color.colorPrimary)), 26, 32, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        contentView.setText(spannableString);
        // LinkMovementMethod routes taps in the TextView to the ClickableSpans; without it the
        // links would be colored but would not respond.
        contentView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * 隐私协议是否已经显示
     */
    public boolean isDialogShowing() {
        // A null dialog is reported as not showing instead of throwing.
        if (dialog != null) {
            return dialog.isShowing();
        }
        return false;
    }

    /**
     * 显示对话框
     */
    public void showDialog() {
        // Prevents show from being called on a dialog that is already visible.
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_cancel) {
            // Cancel closes the host activity; from TouristActivity it first posts
            // TouristExitEvent on the default EventBus.
            if (activity instanceof PermissionsActivity) {
                activity.finish();
            } else if (activity instanceof TouristActivity) {
                org.greenrobot.eventbus.EventBus.getDefault().post(new TouristExitEvent());
                activity.finish();

            }
        } else if (id == R.id.tv_confirm) {
            if (activity instanceof PermissionsActivity) {
                dismissDialog();
            } else if (activity instanceof TouristActivity) {
                activity.finish();

            }

        } else if (id == R.id.tv_tourist) {
            if (activity instanceof PermissionsActivity) {
                // Opens TouristActivity and then dismisses the dialog shown over
                // PermissionsActivity.
                TouristActivity.launcher.open(activity);
                dismissDialog();
            } else if (activity instanceof TouristActivity) {

                dismissDialog();
            }
        }
    }
}
