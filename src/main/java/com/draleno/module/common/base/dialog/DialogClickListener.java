/*
 * Uses the same handle pattern as DialogBuilder, but its nested DialogBuilder builds the
 * AlertDialog first, installs a cancel callback and only then shows it. Positive clicks go to
 * ConfirmListener.onConfirm and negative clicks to CancelListener.onCancel. Both interfaces route
 * their first method to onClick by default, so an implementation may override either name. The
 * builder keeps its own copy of the title because the cancel callback gets no what value from
 * AlertDialog and must supply one itself.
 */
package com.draleno.module.common.base.dialog;

import android.content.Context;
import android.content.DialogInterface;

/**
 * A shown confirm dialog (title, message, confirm and cancel buttons), made by DialogBuilder on
 * top of AlertDialog. Listeners get the dialog's title as their first argument and this handle.
 * The dialog is dismissed before a listener runs; the cancel listener also runs when the dialog
 * is cancelled with the back key.
 */
public class DialogClickListener {

    /**
     * Override onConfirm or onClick.
     */
    public interface ConfirmListener {
        /**
         * Forwards to onClick, so a listener written against onClick still hears confirm clicks;
         * overriding onConfirm skips onClick.
         */
        default void onConfirm(String title, DialogClickListener dialog) {
            onClick(title, dialog);
        }

        default void onClick(String title, DialogClickListener dialog) {
        }
    }

    /**
     * Override onCancel or onClick.
     */
    public interface CancelListener {
        /**
         * Both cancel-button clicks and other cancels of the dialog arrive here, with the same
         * routing to onClick as ConfirmListener.
         */
        default void onCancel(String title, DialogClickListener dialog) {
            onClick(title, dialog);
        }

        default void onClick(String title, DialogClickListener dialog) {
        }
    }

    /**
     * Single-method form taken by setOnPositiveClickListener, which adapts it to a
     * ConfirmListener.
     */
    public interface PositiveClickListener {
        void onClick(String title, DialogClickListener dialog);
    }

    private AlertDialog dialog;

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    public static class DialogBuilder {

        private final AlertDialog.Builder builder;
        private final DialogClickListener handle = new DialogClickListener();
        /**
         * Kept apart from the builder so the OnCancelListener in show() can pass it on; it stays
         * null when setTitle is never called.
         */
        private String title;
        private ConfirmListener confirmListener;
        private CancelListener cancelListener;

        public DialogBuilder(Context context) {
            builder = new AlertDialog.Builder(context);
        }

        public DialogBuilder setTitle(String title) {
            this.title = title;
            builder.title(title).what(title);
            return this;
        }

        public DialogBuilder setMessage(String message) {
            builder.message(message);
            return this;
        }

        public DialogBuilder setContent(String content) {
            return setMessage(content);
        }

        public DialogBuilder setConfirmText(String text) {
            builder.positive(text);
            return this;
        }

        public DialogBuilder setPositiveText(String text) {
            return setConfirmText(text);
        }

        public DialogBuilder setButtonText(String text) {
            return setConfirmText(text);
        }

        public DialogBuilder setCancelText(String text) {
            builder.negative(text);
            return this;
        }

        public DialogBuilder setNegativeText(String text) {
            return setCancelText(text);
        }

        /**
         * Shows only the confirm button.
         */
        public DialogBuilder singleButton() {
            builder.singleButton();
            return this;
        }

        public DialogBuilder setConfirmListener(ConfirmListener listener) {
            confirmListener = listener;
            return this;
        }

        public DialogBuilder setOnConfirmListener(ConfirmListener listener) {
            return setConfirmListener(listener);
        }

        public DialogBuilder setListener(ConfirmListener listener) {
            return setConfirmListener(listener);
        }

        /**
         * The wrapper overrides onConfirm, so the given listener runs on confirm clicks. It
         * replaces any listener set before, since all these setters share the one confirmListener
         * field.
         */
        public DialogBuilder setOnPositiveClickListener(final PositiveClickListener listener) {
            return setConfirmListener(new ConfirmListener() {
                @Override
                public void onConfirm(String title, DialogClickListener dialog) {
                    listener.onClick(title, dialog);
                }
            });
        }

        public DialogBuilder setCancelListener(CancelListener listener) {
            cancelListener = listener;
            return this;
        }

        public DialogClickListener show() {
            builder.positiveClick(new AlertDialog.PositiveClickListener() {
                @Override
                public void onClick(String what, AlertDialog dialog) {
                    if (confirmListener != null) {
                        confirmListener.onConfirm(what, handle);
                    }
                }
            });
            builder.negativeClick(new AlertDialog.NegativeClickListener() {
                @Override
                public void onClick(String what, AlertDialog dialog) {
                    if (cancelListener != null) {
                        cancelListener.onCancel(what, handle);
                    }
                }
            });
            // build() is used instead of show() so the cancel listener is in place before the
            // dialog can be cancelled.
            AlertDialog shown = builder.build();
            // A cancel that is not a button click, such as the back key, reaches the same cancel
            // listener with the stored title.
            shown.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface d) {
                    if (cancelListener != null) {
                        cancelListener.onCancel(title, handle);
                    }
                }
            });
            shown.show();
            // Listeners receive this handle, so dismiss and isShowing on it act on the shown
            // dialog only after this assignment.
            handle.dialog = shown;
            return handle;
        }
    }
}
