/*
 * Alert dialog with the same flow as CommonDialog over the same dialog_alert layout. The message
 * is a SpannableStringBuilder, so styled spans reach the message view, and the listener interfaces
 * receive a DialogHelper. DialogHelperBuilder copies its settings onto a new dialog in build, and
 * bindViews runs once from BaseDialog.onCreate to fix texts and visibilities. The click handlers
 * dismiss the dialog before reading hint, inputText and listeners at tap time. Unlike
 * CommonDialogBuilder, this builder has no alias methods and no setButtons.
 */
package com.belbeza.baseview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import java.util.List;

import model.Item;
import adapter.ItemAdapter;

public class DialogHelper extends BaseDialog {
    /**
     * The listener fields are read at tap time, so setting one after the dialog is shown still
     * takes effect.
     */
    public SpannableOnPositiveListener positiveListener;
    public SpannableOnNegativeListener negativeListener;
    public SpannableOnItemSelectListener itemListener;
    public String title, positiveText, negativeText, inputText, hint;
    /**
     * A styled message. An empty builder counts as no message in bindViews.
     */
    public SpannableStringBuilder message;
    public ItemAdapter adapter;
    public List<Item> items;
    public boolean hideNegative;
    /**
     * Kept so that bindViews can build the item adapter.
     */
    public Context context;

    public DialogHelper(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_alert;
    }

    @Override
    public void bindViews() {

        // These lookups run after BaseDialog.onCreate has set the content view, so the
        // dialog_alert views exist here.
        TextView tv_title = findViewById(R.id.tv_title);
        TextView tv_message = findViewById(R.id.tv_message);
        EditText edtName = findViewById(R.id.edtName);

        LinearLayout layout_operate = findViewById(R.id.layout_operate);
        TextView btn_positive = findViewById(R.id.btn_positive);
        TextView btn_negative = findViewById(R.id.btn_negative);
        ListView listview = findViewById(R.id.listview);
        View line = findViewById(R.id.line);

        if (tv_title!=null){
            // A null or empty title hides the title view.
            if (!TextUtils.isEmpty(title)){
                tv_title.setText(title);
                tv_title.setVisibility(View.VISIBLE);
            }else {
                tv_title.setVisibility(View.GONE);
            }
        }
        if (tv_message!=null){
            // An empty or null message leaves the view as the layout defines it. When a title is
            // present, the view is also set to size 14 sp, gray and normal typeface.
            if (!TextUtils.isEmpty(message)){
                tv_message.setText(message);
                if (!TextUtils.isEmpty(title)){
                    tv_message.setTextSize(14);
                    tv_message.setTextColor(Color.parseColor("#666666"));
                    tv_message.setTypeface(null, Typeface.NORMAL);
                }
            }
        }
        // A hint both shows the input field and makes the buttons read its text.
        if (edtName!=null){
            if (!TextUtils.isEmpty(hint)){
                edtName.setHint(hint);
                edtName.setVisibility(View.VISIBLE);
            }else {
                edtName.setVisibility(View.GONE);
            }
        }
        if (btn_positive!=null){
            // An empty label keeps the button text from the layout.
            if (!TextUtils.isEmpty(positiveText)){
                btn_positive.setText(positiveText);
            }
        }
        if (btn_negative!=null){
            if (!TextUtils.isEmpty(negativeText)){
                btn_negative.setText(negativeText);
            }
        }
        if (listview!=null){
            // One or more items hide the button row and show the list. A null or empty list leaves
            // both as they are laid out.
            if (items!= null && items.size() > 0){
                layout_operate.setVisibility(View.GONE);
                listview.setVisibility(View.VISIBLE);

                adapter = new ItemAdapter(context, items);
                listview.setAdapter(adapter);

                listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // Tapping an item dismisses the dialog whether or not itemListener is set,
                        // then reports that item's name from the adapter.
                        DialogHelper.this.dismiss();
                        if (itemListener != null) {
                            itemListener.onItemSelected(adapter.getItem(position).getName(), DialogHelper.this);
                        }
                    }
                });
            }
        }
        if (btn_positive!=null){
            btn_positive.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Typed text replaces inputText when a hint made the field visible. Otherwise the
                    // stored inputText (from setInputText or an earlier click) is sent.
                    DialogHelper.this.dismiss();
                    if (!TextUtils.isEmpty(hint) && edtName != null) {
                        inputText = edtName.getText().toString();
                    }
                    // The dialog is already dismissed, and inputText updated, even when no
                    // positiveListener is set.
                    if (positiveListener != null) {
                        positiveListener.onPositiveClick(inputText, DialogHelper.this);
                    }
                }
            });
        }
        if (btn_negative!=null){
            // The button and the divider take their visibility from hideNegative once, at
            // creation.
            btn_negative.setVisibility(hideNegative ? View.GONE : View.VISIBLE);
            btn_negative.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DialogHelper.this.dismiss();
                    if (negativeListener != null) {
                        // The typed text is copied into inputText only when a negativeListener
                        // exists. Without one, the field keeps its last value.
                        if (!TextUtils.isEmpty(hint)) {
                            inputText = edtName.getText().toString();
                        }
                        negativeListener.onNegativeClick(inputText, DialogHelper.this);
                    }
                }
            });
        }
        if (line!=null){
            line.setVisibility(hideNegative ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * The setters only store values. Visual settings apply when bindViews runs on first creation,
     * while the click handlers read the listeners, hint and inputText later, at tap time.
     */
    public void setItems(List<Item> items) {
        this.items = items;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public void setMessage(SpannableStringBuilder message) {
        this.message = message;
    }

    public void setItemListener(
            SpannableOnItemSelectListener itemListener) {
        this.itemListener = itemListener;
    }

    public void setNegativeListener(
            SpannableOnNegativeListener negativeListener) {
        this.negativeListener = negativeListener;
    }

    public void setNegativeText(String negativeText) {
        this.negativeText = negativeText;
    }

    public void setPositiveListener(
            SpannableOnPositiveListener positiveListener) {
        this.positiveListener = positiveListener;
    }

    public void setPositiveText(String positiveText) {
        this.positiveText = positiveText;
    }

    public void setHideNegative(boolean hideNegative) {
        this.hideNegative = hideNegative;
    }

    public void setTitleText(String title) {
        this.title = title;
    }

    public void setInputText(String inputText) {
        // With no hint, this is the string both button listeners receive. It stays null if it was
        // never set.
        this.inputText = inputText;
    }

    public interface SpannableOnPositiveListener {
        /**
         * input is null when no hint-enabled field supplied text and no inputText was set.
         */
        void onPositiveClick(String input, DialogHelper dialog);
    }

    public interface SpannableOnNegativeListener {
        void onNegativeClick(String input, DialogHelper dialog);
    }

    public interface SpannableOnItemSelectListener {
        void onItemSelected(String selected, DialogHelper spinnerDialog);
    }

    /**
     * build copies these settings onto a new DialogHelper. The message builder and the item list
     * are shared by reference, and the other fields are copied by value.
     */
    public static class DialogHelperBuilder {
        public String title, positiveText, negativeText, inputText, hint;
        public SpannableStringBuilder message;
        public SpannableOnPositiveListener positiveListener;
        public SpannableOnNegativeListener negativeListener;
        public SpannableOnItemSelectListener itemListener;
        public List<Item> items;
        public boolean hideNegative;
        public Context context;
        public DialogHelperBuilder(Context context) {
            this.context = context;
        }

        public DialogHelperBuilder setTitle(String title) {
            this.title = title;
            return this;
        }

        public DialogHelperBuilder setMessage(SpannableStringBuilder message) {
            this.message = message;
            return this;
        }

        public DialogHelperBuilder setPositiveText(String positiveText) {
            this.positiveText = positiveText;
            return this;
        }

        public DialogHelperBuilder setNegativeText(String negativeText) {
            this.negativeText = negativeText;
            return this;
        }

        public DialogHelperBuilder setItems(List<Item> items) {
            this.items = items;
            return this;
        }

        /**
         * The flag starts false, and no builder call clears it.
         */
        public DialogHelperBuilder enableHideNegative() {
            this.hideNegative = true;
            return this;
        }

        public DialogHelperBuilder setPositiveListener(SpannableOnPositiveListener positiveListener) {
            this.positiveListener = positiveListener;
            return this;
        }

        public DialogHelperBuilder setNegativeListener(SpannableOnNegativeListener negativeListener) {
            this.negativeListener = negativeListener;
            return this;
        }

        public DialogHelperBuilder setItemListener(SpannableOnItemSelectListener itemListener) {
            this.itemListener = itemListener;
            return this;
        }

        public DialogHelperBuilder setInputText(String inputText) {
            this.inputText = inputText;
            return this;
        }

        public DialogHelperBuilder setHint(String hint) {
            this.hint = hint;
            return this;
        }

        public DialogHelper build() {
            // Each call makes a new dialog. Its settings are applied to the views only once it is
            // shown.
            DialogHelper dialog = new DialogHelper(context);
            dialog.setInputText(inputText);
            dialog.setTitleText(title);
            dialog.setMessage(message);
            dialog.setHint(hint);
            dialog.setPositiveText(positiveText);
            dialog.setNegativeText(negativeText);
            dialog.setItems(items);
            dialog.setHideNegative(hideNegative);
            dialog.setPositiveListener(positiveListener);
            dialog.setNegativeListener(negativeListener);
            dialog.setItemListener(itemListener);
            return dialog;
        }

        public DialogHelper buildAndShow() {
            DialogHelper dialog = build();
            // Showing triggers BaseDialog.onCreate and bindViews, so configure the builder fully
            // before calling this.
            dialog.show();
            return dialog;
        }
    }
}
