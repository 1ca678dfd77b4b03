/*
 * Builds a bottom-anchored, title-less dialog whose width comes from a screen width cached under
 * CacheUtil.SCREEN_WIDTH. The inner Builder, created through an existing GuideDialog2 instance,
 * stores a fresh GuideDialog2 in that instance's dialog field and fills it with content.
 * showWithLayout then sizes and shows whichever instance it is called on.
 */
package dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.draleno.module.common.utils.CacheUtil;
import com.example.keyboard.R;

public class GuideDialog2 extends Dialog {

    /**
     * Read once per instance; it defaults to 0 when nothing has been cached.
     */
    public int screenWidth = CacheUtil.getInt(getContext(), CacheUtil.SCREEN_WIDTH, 0);
    public GuideDialog2 dialog;
    public int height = ViewGroup.LayoutParams.MATCH_PARENT;
    public int backgroundRes = R.color.transparent;

    @SuppressLint("NewApi")
    public GuideDialog2(Context context) {
        super(context, com.lanrovex.mobile.belbeza.R.style.guidedialog);
        // requestFeature must run before any content is set, which is why it sits in the
        // constructor.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
    }

    /**
     * Helper class for creating a simpleDialog
     */
    public class Builder {
        public Context context;
        public View contentView;

        public Builder(Context context) {
            this.context = context;
            dialog = new GuideDialog2(context);

        }

        /**
         * hasSpance is not read; the view only receives the cached screen width as its minimum
         * width.
         */
        public Builder setContent(View v, boolean hasSpance) {
            contentView = v;
            v.setMinimumWidth(screenWidth);
            return this;
        }

        public GuideDialog2 create() {
            dialog.setContentView(contentView,
                    new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            dialog.getWindow().setGravity(Gravity.BOTTOM);
            return dialog;
        }
    }

    public final void applyLayoutParams() {
        getWindow().setBackgroundDrawableResource(backgroundRes);
        // This transparent drawable replaces the resource background set on the line above.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        // Width is the cached width plus 20 px, so with nothing cached the window is 20 px wide;
        // height defaults to MATCH_PARENT.
        layoutParams.width = screenWidth + 20;
        layoutParams.height = height;
        getWindow().setAttributes(layoutParams);
    }

    /**
     * Layout params go on this instance's window and show() is called on this instance as well.
     */
    public void showWithLayout() {
        applyLayoutParams();
        show();
    }

}
