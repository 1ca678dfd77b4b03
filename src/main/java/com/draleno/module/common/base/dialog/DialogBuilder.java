/*
 * Wraps the package's AlertDialog in a small handle. ConfirmDialogBuilder forwards the title,
 * message and button texts to an AlertDialog.Builder. Its show() attaches the stored positive and
 * negative listeners, shows the dialog and stores it in the handle it returns. Many setters are
 * other names for the same few operations, and dismiss and isShowing on the handle check for a
 * null dialog before using it.
 */
package com.draleno.module.common.base.dialog;

import android.content.Context;

/**
 * A shown confirm dialog (title, message, one or two buttons), made by ConfirmDialogBuilder on
 * top of AlertDialog. Listeners get the dialog's title as their first argument and this handle.
 * The dialog is dismissed before a listener runs.
 */
public class DialogBuilder {

    public interface DialogClickListener {
        void onClick(String title, DialogBuilder dialog);
    }

    /**
     * Null until ConfirmDialogBuilder.show() stores the shown dialog.
     */
    private AlertDialog dialog;

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    public static class ConfirmDialogBuilder {

        private final AlertDialog.Builder builder;
        /**
         * Created up front so the click callbacks set in show() can refer to it; its dialog field
         * is filled only after builder.show() returns.
         */
        private final DialogBuilder handle = new DialogBuilder();
        private DialogClickListener positiveListener;
        private DialogClickListener negativeListener;

        public ConfirmDialogBuilder(Context context) {
            builder = new AlertDialog.Builder(context);
        }

        public ConfirmDialogBuilder build() {
            return this;
        }

        public ConfirmDialogBuilder setTitle(String title) {
            // Setting what to the title is what lets the click callbacks in show() hand the title
            // on to the listeners.
            builder.title(title).what(title);
            return this;
        }

        public ConfirmDialogBuilder setMessage(String message) {
            builder.message(message);
            return this;
        }

        /**
         * Makes it a one-button dialog with this button text.
         */
        public ConfirmDialogBuilder setButtonText(String text) {
            builder.positive(text).singleButton();
            return this;
        }

        public ConfirmDialogBuilder setPositiveText(String text) {
            builder.positive(text);
            return this;
        }

        public ConfirmDialogBuilder setPositiveButton(String text) {
            return setPositiveText(text);
        }

        public ConfirmDialogBuilder setNegativeText(String text) {
            builder.negative(text);
            return this;
        }

        public ConfirmDialogBuilder setNegativeButton(String text) {
            return setNegativeText(text);
        }

        public ConfirmDialogBuilder setCancelText(String text) {
            return setNegativeText(text);
        }

        public ConfirmDialogBuilder setPositiveListener(DialogClickListener listener) {
            positiveListener = listener;
            return this;
        }

        public ConfirmDialogBuilder setOnPositiveClickListener(DialogClickListener listener) {
            return setPositiveListener(listener);
        }

        /**
         * Both this and setClickListener set the positive listener only; no setter here covers
         * both buttons.
         */
        public ConfirmDialogBuilder setOnClickListener(DialogClickListener listener) {
            return setPositiveListener(listener);
        }

        public ConfirmDialogBuilder setClickListener(DialogClickListener listener) {
            return setPositiveListener(listener);
        }

        /**
         * This overload stores the negative listener, while the String overload of the same name
         * sets the negative button text.
         */
        public ConfirmDialogBuilder setNegativeButton(DialogClickListener listener) {
            negativeListener = listener;
            return this;
        }

        /**
         * Each call attaches the callbacks to the same AlertDialog.Builder, shows from it and
         * stores the result in the same handle.
         */
        public DialogBuilder show() {
            builder.positiveClick(new AlertDialog.PositiveClickListener() {
                @Override
                public void onClick(String what, AlertDialog dialog) {
                    // A button with no listener set does nothing here beyond what AlertDialog
                    // itself does on a click.
                    if (positiveListener != null) {
                        positiveListener.onClick(what, handle);
                    }
                }
            });
            builder.negativeClick(new AlertDialog.NegativeClickListener() {
                @Override
                public void onClick(String what, AlertDialog dialog) {
                    if (negativeListener != null) {
                        negativeListener.onClick(what, handle);
                    }
                }
            });
            handle.dialog = builder.show();
            return handle;
        }
    }
}
