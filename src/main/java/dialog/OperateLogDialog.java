/*
 * The constructor builds the whole view in code: a white, padded column with a 44 dp title and a
 * 360 dp scroll area holding one inflated row per log entry, in list order. The window is then
 * made transparent and full width. An empty list shows only the title and the empty scroll area.
 */
package dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.draleno.module.rpc.response.huilianapi.OperateLogEntry;
import com.lanrovex.mobile.belbeza.databinding.ItemlistSeeLogBinding;

import java.util.List;

/**
 * The operation log of a purchase as a timeline (one itemlist_see_log row per entry: what was
 * done, when, and the note), full width; a tap on the title line closes it.
 */
public class OperateLogDialog extends Dialog {

    public final List<OperateLogEntry> logs;

    public OperateLogDialog(Context context, List<OperateLogEntry> logs) {
        super(context);
        this.logs = logs;
        // This must come before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Density turns dp into pixels; for example, 16 dp at density 3 gives 48 px of padding.
        float density = context.getResources().getDisplayMetrics().density;
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        int padding = (int) (16 * density);
        root.setPadding(padding, padding, padding, padding);
        TextView title = new TextView(context);
        title.setText("操作记录");
        title.setTextSize(16);
        title.setTextColor(Color.parseColor("#333333"));
        title.setGravity(Gravity.CENTER);
        title.setOnClickListener(v -> dismiss());
        root.addView(title, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (44 * density)));
        LinearLayout list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        LayoutInflater inflater = LayoutInflater.from(context);
        for (int i = 0; i < logs.size(); i++) {
            OperateLogEntry entry = logs.get(i);
            // The row is inflated with list as parent so its layout params resolve, but it is not
            // attached; it is added explicitly below.
            ItemlistSeeLogBinding row = ItemlistSeeLogBinding.inflate(inflater, list, false);
            row.type.setText(entry.getOperateContent());
            row.date.setText(entry.getGmtCreate());
            row.content.setText(entry.getMemo());
            // The note line is hidden when the memo is null or empty.
            row.content.setVisibility(entry.getMemo() == null || entry.getMemo().isEmpty() ? View.GONE : View.VISIBLE);
            // The first row hides its upper connector and the last row hides its lower one, so the
            // timeline does not run past either end. A single entry hides both.
            row.topLine.setVisibility(i == 0 ? View.INVISIBLE : View.VISIBLE);
            row.bottomLine.setVisibility(i == logs.size() - 1 ? View.INVISIBLE : View.VISIBLE);
            list.addView(row.getRoot());
        }
        ScrollView scroll = new ScrollView(context);
        scroll.addView(list);
        // The height stays fixed at 360 dp, however few entries there are.
        root.addView(scroll, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (360 * density)));
        setContentView(root);
        Window window = getWindow();
        if (window != null) {
            // The transparent background leaves only root's white showing. The width is applied
            // after setContentView so the dialog fills the screen's width.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
}
