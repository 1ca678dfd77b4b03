/*
 * Configurable alert dialog drawn from the dialog_alert layout. Callers set a title, a message,
 * button texts, an optional input hint, an optional item list and three listeners, either through
 * the setters or through CommonDialogBuilder, whose build copies its fields onto a new dialog.
 * BaseDialog.onCreate calls bindViews once, and bindViews fixes texts and visibilities from the
 * fields as they are at that moment and installs the click handlers. The handlers dismiss the
 * dialog first and read hint, inputText and the listeners only when tapped, so a listener set
 * after showing still works while a text change does not. A non-empty item list replaces the
 * button row with a tappable list.
 */
package com.belbeza.baseview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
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

public class CommonDialog extends BaseDialog {
    /**
     * Gets negative-button taps through onNegativeClick, together with the current input text.
     */
    public OnPositiveListener negativeListener;
    /**
     * Gets positive-button taps, together with the typed or stored input text.
     */
    public DialogClickListener positiveListener;
    public OnItemSelectListener itemListener;
    /**
     * inputText works both ways: setInputText presets it, and when hint is non-empty a button tap
     * overwrites it with the field's text.
     */
    public String title, message, positiveText, negativeText, inputText, hint;
    /**
     * Created in bindViews only when items has at least one entry, otherwise it stays null.
     */
    public ItemAdapter adapter;
    public List<Item> items;
    /**
     * When true, both the negative button and the divider line are GONE.
     */
    public boolean hideNegative;
    /**
     * Kept so that bindViews can create the item adapter.
     */
    public Context context;


    public CommonDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_alert;
    }

    @Override
    public void bindViews() {
        // These lookups run after BaseDialog.onCreate has set the content view, so the views of
        // dialog_alert exist at this point.
        TextView tv_title = findViewById(R.id.tv_title);
        TextView tv_message = findViewById(R.id.tv_message);
        EditText edtName = findViewById(R.id.edtName);

        LinearLayout layout_operate = findViewById(R.id.layout_operate);
        TextView btn_positive = findViewById(R.id.btn_positive);
        TextView btn_negative = findViewById(R.id.btn_negative);
        ListView listview = findViewById(R.id.listview);
        View line = findViewById(R.id.line);

        if (tv_title!=null){
        // A null or empty title hides the title view. For example, setTitleText("") leaves it
        // GONE.
        if (!TextUtils.isEmpty(title)){
            tv_title.setText(title);
            tv_title.setVisibility(View.VISIBLE);
        }else {
            tv_title.setVisibility(View.GONE);
        }
        }
        if (tv_message!=null){
        // With no message, the view keeps its text and visibility from the layout. When a title is
        // also present, the message is restyled to size 14 (in the default sp unit), gray and
        // normal weight.
        if (!TextUtils.isEmpty(message)){
            tv_message.setText(message);
            if (!TextUtils.isEmpty(title)){
                tv_message.setTextSize(14);
                tv_message.setTextColor(Color.parseColor("#666666"));
                tv_message.setTypeface(null, Typeface.NORMAL);
            }
        }
        }
        // The input field appears only when a hint is set. The same hint decides whether the
        // buttons read the typed text.
        if (edtName!=null){
        if (!TextUtils.isEmpty(hint)){
            edtName.setHint(hint);
            edtName.setVisibility(View.VISIBLE);
        }else {
            edtName.setVisibility(View.GONE);
        }
        }
        if (btn_positive!=null){
        // An empty or null label keeps the text the layout gives the button.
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
        // A null or empty list leaves both the list and the button row as the layout has them.
        // With one or more items the button row is hidden, so choices arrive only through
        // itemListener.
        if (items!= null && items.size() > 0){
            layout_operate.setVisibility(View.GONE);
            listview.setVisibility(View.VISIBLE);

            adapter = new ItemAdapter(context, items);
            listview.setAdapter(adapter);

            listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // The dialog is dismissed even when no itemListener is set. The string
                    // reported is the name of the item at the tapped position, taken from the
                    // adapter.
                    CommonDialog.this.dismiss();
                    if (itemListener != null) {
                        itemListener.onItemSelected(adapter.getItem(position).getName(), CommonDialog.this);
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
                // stored inputText (from setInputText or an earlier click) is passed.
                CommonDialog.this.dismiss();
                if (!TextUtils.isEmpty(hint) && edtName != null) {
                    inputText = edtName.getText().toString();
                }
                // Without a positiveListener the tap still dismisses the dialog and still updates
                // inputText.
                if (positiveListener != null) {
                    positiveListener.onPositiveClick(inputText, CommonDialog.this);
                }
            }
        });
        }
        if (btn_negative!=null){
        // Visibility is set once, at creation, from hideNegative. The divider line below follows
        // the same flag.
        btn_negative.setVisibility(hideNegative ? View.GONE : View.VISIBLE);
        btn_negative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonDialog.this.dismiss();
                if (negativeListener != null) {
                    // Unlike the positive button, this copies the typed text only when a
                    // negativeListener exists. Without one, inputText keeps its earlier value.
                    if (!TextUtils.isEmpty(hint)) {
                        inputText = edtName.getText().toString();
                    }
                    negativeListener.onNegativeClick(inputText, CommonDialog.this);
                }
            }
        });
        }
        if (line!=null){
        line.setVisibility(hideNegative ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * The setters only store values. Texts, visibilities and the list take effect in bindViews,
     * which runs once when the dialog is first created, while the handlers read listeners, hint
     * and inputText at tap time.
     */
    public void setItems(List<Item> items) {
        this.items = items;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setItemListener(
            OnItemSelectListener itemListener) {
        this.itemListener = itemListener;
    }

    public void setNegativeListener(
            OnPositiveListener negativeListener) {
        this.negativeListener = negativeListener;
    }

    public void setNegativeText(String negativeText) {
        this.negativeText = negativeText;
    }

    public void setPositiveListener(
            DialogClickListener positiveListener) {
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
        // With no hint, this value is what the button listeners receive. For example,
        // setInputText("42") with no hint makes a positive tap pass "42".
        this.inputText = inputText;
    }

    /**
     * input is null when no hint was set and setInputText was never called.
     */
    public interface DialogClickListener {
        void onPositiveClick(String input, CommonDialog dialog);
    }

    public interface OnPositiveListener {
        void onNegativeClick(String input, CommonDialog dialog);
    }

    public interface OnItemSelectListener {
        /**
         * selected is the name of the tapped item as the adapter returns it.
         */
        void onItemSelected(String selected, CommonDialog spinnerDialog);
    }

    /**
     * Holds the same settings as the dialog's fields. build copies them onto a new CommonDialog,
     * so builder changes made after build do not reach that dialog, except through the items list,
     * which both share by reference.
     */
    public static class CommonDialogBuilder {
        public String title, message, positiveText, negativeText, inputText, hint;
        public DialogClickListener positiveListener;
        public OnPositiveListener negativeListener;
        public OnItemSelectListener itemListener;
        public List<Item> items;
        public boolean hideNegative;
        public Context context;
        public CommonDialogBuilder(Context context) {
            this.context = context;
        }

        public CommonDialogBuilder setTitle(String title) {
            this.title = title;
            return this;
        }

        public CommonDialogBuilder setMessage(String message) {
            this.message = message;
            return this;
        }

        public CommonDialogBuilder setPositiveText(String positiveText) {
            this.positiveText = positiveText;
            return this;
        }

        public CommonDialogBuilder setNegativeText(String negativeText) {
            this.negativeText = negativeText;
            return this;
        }

        public CommonDialogBuilder setItems(List<Item> items) {
            this.items = items;
            return this;
        }

        /**
         * The flag starts false, and no builder call sets it back to false.
         */
        public CommonDialogBuilder enableHideNegative() {
            this.hideNegative = true;
            return this;
        }

        public CommonDialogBuilder setPositiveListener(DialogClickListener positiveListener) {
            this.positiveListener = positiveListener;
            return this;
        }

        public CommonDialogBuilder setNegativeListener(OnPositiveListener negativeListener) {
            this.negativeListener = negativeListener;
            return this;
        }

        public CommonDialogBuilder setItemListener(OnItemSelectListener itemListener) {
            this.itemListener = itemListener;
            return this;
        }

        public CommonDialogBuilder setInputText(String inputText) {
            this.inputText = inputText;
            return this;
        }

        public CommonDialogBuilder setHint(String hint) {
            this.hint = hint;
            return this;
        }

        // The same settings under the other names callers use.
        public CommonDialogBuilder message(String message) { return setMessage(message); }
        public CommonDialogBuilder setContent(String message) { return setMessage(message); }
        public CommonDialogBuilder positive(String text) { return setPositiveText(text); }
        public CommonDialogBuilder setConfirmText(String text) { return setPositiveText(text); }
        public CommonDialogBuilder setRightText(String text) { return setPositiveText(text); }
        public CommonDialogBuilder negative(String text) { return setNegativeText(text); }
        public CommonDialogBuilder setCancelText(String text) { return setNegativeText(text); }
        public CommonDialogBuilder setLeftText(String text) { return setNegativeText(text); }
        public CommonDialogBuilder singleButton() { return enableHideNegative(); }
        public CommonDialogBuilder hideLeftButton() { return enableHideNegative(); }
        public CommonDialogBuilder positiveClick(DialogClickListener l) { return setPositiveListener(l); }
        public CommonDialogBuilder setConfirmListener(DialogClickListener l) { return setPositiveListener(l); }
        public CommonDialogBuilder setOnConfirmListener(DialogClickListener l) { return setPositiveListener(l); }
        public CommonDialogBuilder setRightListener(DialogClickListener l) { return setPositiveListener(l); }
        public CommonDialogBuilder setOnPositiveClickListener(DialogClickListener l) { return setPositiveListener(l); }
        public CommonDialogBuilder setCancelListener(OnPositiveListener l) { return setNegativeListener(l); }
        public CommonDialogBuilder setLeftListener(OnPositiveListener l) { return setNegativeListener(l); }
        public CommonDialogBuilder setOnNegativeClickListener(OnPositiveListener l) { return setNegativeListener(l); }
        public CommonDialogBuilder setButtonListener(OnItemSelectListener l) { return setItemListener(l); }
        /**
         * Each call builds and shows a new dialog, so calling it twice shows two dialogs.
         */
        public CommonDialog show() { return buildAndShow(); }

        /** A list of buttons, shown as the dialog's items; a tap reports the button text. */
        public CommonDialogBuilder setButtons(List<model.DialogButtonItem> buttons) {
            // Each button becomes an Item that carries only its text as the name, and the new list
            // replaces any items set earlier. An empty list gives empty items, so the dialog keeps
            // its button row instead of a list.
            List<Item> list = new java.util.ArrayList<>();
            for (model.DialogButtonItem button : buttons) {
                Item item = new Item();
                item.name = button.getText();
                list.add(item);
            }
            return setItems(list);
        }

        public CommonDialog build() {
            // The order of these setters does not matter, because nothing is bound until the
            // dialog is created.
            CommonDialog dialog = new CommonDialog(context);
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

        public CommonDialog buildAndShow() {
            CommonDialog dialog = build();
            // show is what triggers BaseDialog.onCreate and with it bindViews, so every setting
            // must be in the builder before this call.
            dialog.show();
            return dialog;
        }
    }
}
