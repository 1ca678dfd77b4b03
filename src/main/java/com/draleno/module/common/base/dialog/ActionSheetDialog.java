/*
 * Builds a bottom action sheet in code, with no layout file. The content is a white vertical
 * LinearLayout with two centred text rows: the second action on top, the first below.
 * ActionSheetBuilder collects the two listeners, and its show() creates the dialog, copies the
 * listeners in and shows it. The window is pinned to the bottom of the screen at full width.
 */
package com.draleno.module.common.base.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A sheet at the bottom of the screen with two actions; the first ("取消") keeps the current
 * choice, the second ("添加增票资质") goes on to add a VAT qualification. The sheet is dismissed
 * before an action's listener runs; each listener gets its action's text.
 */
public class ActionSheetDialog extends Dialog {

    /**
     * These texts are both the row labels and the string handed to the listeners, so a listener
     * can compare what it receives against these constants.
     */
    public static final String FIRST_ACTION = "取消";
    public static final String SECOND_ACTION = "添加增票资质";

    public interface OnFirstActionListener {
        void onClick(String first, ActionSheetDialog dialog);
    }

    public interface OnSecondActionListener {
        void onClick(String second, ActionSheetDialog dialog);
    }

    private OnFirstActionListener firstListener;
    private OnSecondActionListener secondListener;

    /**
     * Private, so dialogs are made only through ActionSheetBuilder.show().
     */
    private ActionSheetDialog(Context context) {
        super(context);
        // Must come before setContentView, because Android rejects window feature requests once
        // content has been set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.addView(action(context, SECOND_ACTION, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // A missing listener is allowed; the row then only closes the sheet.
                if (secondListener != null) {
                    secondListener.onClick(SECOND_ACTION, ActionSheetDialog.this);
                }
            }
        }));
        root.addView(action(context, FIRST_ACTION, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (firstListener != null) {
                    firstListener.onClick(FIRST_ACTION, ActionSheetDialog.this);
                }
            }
        }));
        setContentView(root);
        // Gravity and width are set on the window rather than on the root view, since the dialog
        // window decides where and how wide the sheet appears.
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    private static TextView action(Context context, String text, View.OnClickListener listener) {
        TextView tv = new TextView(context);
        // 16 dp of padding: at density 3.0 that is 48 px on each side, and the cast drops any
        // fraction instead of rounding.
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        tv.setPadding(pad, pad, pad, pad);
        tv.setGravity(Gravity.CENTER);
        // setTextSize with a plain number takes sp units.
        tv.setTextSize(16);
        tv.setTextColor(Color.parseColor("#333333"));
        tv.setText(text);
        tv.setOnClickListener(listener);
        return tv;
    }

    public static class ActionSheetBuilder {

        private final Context context;
        private OnFirstActionListener firstListener;
        private OnSecondActionListener secondListener;

        public ActionSheetBuilder(Context context) {
            this.context = context;
        }

        public ActionSheetBuilder setOnFirstActionListener(OnFirstActionListener listener) {
            firstListener = listener;
            return this;
        }

        public ActionSheetBuilder setOnSecondActionListener(OnSecondActionListener listener) {
            secondListener = listener;
            return this;
        }

        /**
         * The listeners are copied at this point, so changing the builder afterwards does not
         * affect the returned dialog.
         */
        public ActionSheetDialog show() {
            ActionSheetDialog dialog = new ActionSheetDialog(context);
            dialog.firstListener = firstListener;
            dialog.secondListener = secondListener;
            dialog.show();
            return dialog;
        }
    }
}
