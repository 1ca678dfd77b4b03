/*
 * Builds bottom-anchored dialogs whose content spans the screen width or a chosen width. Builder
 * is an inner class, so it is created from an existing FullWidthDialog, and its constructor makes
 * a fresh FullWidthDialog and stores it in that outer object's builder field; every Builder method
 * then configures that stored dialog. The usual order is setContentView2, optional setGravity2,
 * setDismissable or fillMinHeight, then one show variant, which sets content and gravity and
 * returns the dialog without displaying it, so callers still call show() on the result.
 */
package dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.draleno.module.common.ScreenUtils;
import com.example.keyboard.R;

public class FullWidthDialog extends Dialog {
    public Context context;
    public final int gravity;
    public final int width;
    public final int height;
    public FullWidthDialog builder;

    public FullWidthDialog(Context context) {
        super(context, R.style.my_dialog);
        // requestFeature has to run before any content is set, which the show variants do later.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);

        gravity = Gravity.BOTTOM;
        width = LinearLayout.LayoutParams.WRAP_CONTENT;
        height = 0;
    }

    public class Builder {
        public final Context context;
        public View contentView ;

        /**
         * Read only when a show variant runs, so setGravity2 must be called before it.
         */
        public int gravity = Gravity.BOTTOM;

        public Builder(Context context) {
            this.context = context;
            // Overwrites the outer object's builder field, so two Builders made from the same
            // outer dialog share whichever dialog was created last.
            builder = new FullWidthDialog(context);
        }

        public FullWidthDialog show() {
            builder.setContentView(contentView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            builder.getWindow().setGravity(gravity);
            return builder;
        }


        public FullWidthDialog showDimmed(float dimAmount) {

            WindowManager.LayoutParams lp = builder.getWindow().getAttributes();
            lp.dimAmount = dimAmount;
            lp.gravity = gravity;
            builder.getWindow().setAttributes(lp);

            builder.setContentView(contentView, new ViewGroup.LayoutParams(ScreenUtils.getScreenWidth(context), ViewGroup.LayoutParams.MATCH_PARENT));
            builder.getWindow().setGravity(gravity);
            return builder;
        }

        public int dpToPx(Context context, float dp){
            // Rounds to the nearest pixel: 5 dp at density 1.5 gives 7.5 + 0.5 = 8 px.
            return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
        }

        public FullWidthDialog showWithWidthMargin(int margin) {
            // The margin, in dp, comes off the width once rather than per side: a 1080 px screen
            // at density 2 with margin 20 gives 1040 px.
            builder.setContentView(contentView, new ViewGroup.LayoutParams(ScreenUtils.getScreenWidth(context) - dpToPx(context, margin), ViewGroup.LayoutParams.MATCH_PARENT));
            builder.getWindow().setGravity(gravity);
            return builder;
        }

        public FullWidthDialog showAnimated(int margin, int anims) {
            builder.setContentView(contentView, new ViewGroup.LayoutParams(ScreenUtils.getScreenWidth(context) - dpToPx(context, margin), ViewGroup.LayoutParams.MATCH_PARENT));
            builder.getWindow().setWindowAnimations(anims);
            builder.getWindow().setGravity(gravity);
            return builder;
        }

        public FullWidthDialog showWrapContent() {
            builder.setContentView(contentView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            builder.getWindow().setGravity(gravity);
            return builder;
        }

        public Builder setDismissable(boolean whetherDisappear){
            builder.setCancelable(whetherDisappear);
            return this;
        }

        public Builder setGravity2(int gravity) {
            this.gravity = gravity;
            return this;
        }

        public Builder fillMinHeight() {
            if (contentView!=null) {
                // Acts only on content already set, so call it after setContentView2.
                contentView.setMinimumHeight(ScreenUtils.getScreenHeight(context));
            }
            return this;
        }
        public Builder setKeyListener(DialogInterface.OnKeyListener key) {
            builder.setOnKeyListener(key);
            return this;
        }

        public Builder setContentView2(View v) {
            this.contentView = v;
            // The view must be non-null; its minimum width becomes the screen width.
            contentView.setMinimumWidth(ScreenUtils.getScreenWidth(context));

            return this;
        }
    }


}
