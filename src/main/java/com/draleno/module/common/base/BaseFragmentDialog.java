/*
 * Builds and sizes a BaseDialog window through the non-static inner Builder, whose constructor
 * creates the dialog and stores it in the enclosing fragment's mDialog field. Callers configure it
 * with setView, setGravity, setCancelablea, setOnKey and setheight, then call one create or
 * newcreate variant. Each variant sets the content view with its own layout size and applies the
 * builder's gravity to the window. The create variants pass mView straight to setContentView, so
 * setView should come before them.
 */
package com.draleno.module.common.base;

import android.app.DialogFragment;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.draleno.module.common.ScreenUtils;

public class BaseFragmentDialog extends DialogFragment {

	private BaseDialog mDialog;

	// dialog对话框显示的位置
	private int gravity = Gravity.BOTTOM;

	private int dialogHeight = ViewGroup.LayoutParams.WRAP_CONTENT;

	private int backgroundResource = 0;

	private Context context;

	/**
	 * Being non-static, a Builder needs an enclosing BaseFragmentDialog, and constructing one
	 * replaces that instance's mDialog, so builders made from the same fragment overwrite each
	 * other's dialog.
	 */
	public class Builder {

		private Context context;

		private View mView;

		// dialog对话框显示的位置
		private int gravity = Gravity.BOTTOM;

		public Builder(Context context) {

			this.context = context;
			mDialog = new BaseDialog(context);

		}

		/**
		 * Sets the dim behind the window to paramFloat, where 0 means no dimming and 1 fully dark,
		 * and writes gravity into the window attributes before sizing the content to the full
		 * screen width.
		 */
		public BaseDialog create(float paramFloat) {
			WindowManager.LayoutParams localLayoutParams = mDialog.getWindow().getAttributes();
			localLayoutParams.dimAmount = paramFloat;
			localLayoutParams.gravity = gravity;
			mDialog.getWindow().setAttributes(localLayoutParams);
			mDialog.setContentView(this.mView, new ViewGroup.LayoutParams(ScreenUtils.getScreenWidth(context), ViewGroup.LayoutParams.MATCH_PARENT));
			mDialog.getWindow().setGravity(gravity);
			return mDialog;
		}

		/**
		 * Rounds to the nearest pixel: with density 2.75, 16 dp gives 16 * 2.75 + 0.5 = 44.5,
		 * which is truncated to 44.
		 */
		public int dip2px(Context mContext, float dpValue) {
			final float scale = mContext.getResources().getDisplayMetrics().density;
			return (int) (dpValue * scale + 0.5f);

		}

		/**
		 * The px argument is treated as dp and converted before it is subtracted: at screen width
		 * 1080 and density 3, px 20 gives 1080 - 60 = 1020 pixels of width.
		 */
		public BaseDialog newcreate(int px) {
			mDialog.setContentView(this.mView, new ViewGroup.LayoutParams(ScreenUtils.getScreenWidth(context) - dip2px(context, px), ViewGroup.LayoutParams.MATCH_PARENT));
			mDialog.getWindow().setGravity(gravity);
			return mDialog;
		}

		public Builder setCancelablea(boolean paramBoolean) {
			mDialog.setCancelable(paramBoolean);
			return this;
		}

		public Builder setGravity(int gravity) {
			this.gravity = gravity;
			return this;
		}

		public Builder setOnKey(DialogInterface.OnKeyListener paramOnKeyListener) {
			mDialog.setOnKeyListener(paramOnKeyListener);
			return this;
		}

		/**
		 * The minimum width is applied to the view at once, so paramView must be non-null.
		 */
		public Builder setView(View paramView) {
			this.mView = paramView;
			this.mView.setMinimumWidth(ScreenUtils.getScreenWidth(context));
			return this;
		}

		public Builder setheight() {
			if (this.mView != null)
				this.mView.setMinimumHeight(ScreenUtils.getScreenHeight(context));
			return this;
		}

		/**
		 * Sizes the content the same way as newcreate(int), and also sets the window animation
		 * style resource.
		 */
		public BaseDialog newcreate(int px, int anim) {
			mDialog.setContentView(this.mView, new ViewGroup.LayoutParams(ScreenUtils.getScreenWidth(context) - dip2px(context, px), ViewGroup.LayoutParams.MATCH_PARENT));
			mDialog.getWindow().setWindowAnimations(anim);
			mDialog.getWindow().setGravity(gravity);
			return mDialog;
		}

		public BaseDialog create() {
			mDialog.setContentView(this.mView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
			mDialog.getWindow().setGravity(gravity);
			return mDialog;
		}

		/**
		 * The only variant whose size does not depend on the screen, since the content wraps in
		 * both directions.
		 */
		public BaseDialog newcreate() {
			mDialog.setContentView(this.mView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
			mDialog.getWindow().setGravity(this.gravity);
			return mDialog;
		}
	}

}
