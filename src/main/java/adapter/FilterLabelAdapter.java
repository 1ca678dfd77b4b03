/*
 * Renders each FilterBean group as a vertical block: the group name over a wrapping FlexboxLayout
 * of label tags, all built fresh on every getView call. A tag's colours come from style, applied
 * once when the tag is built, so a tap changes the TableMode's selected flag and then calls
 * notifyDataSetChanged to rebuild the rows with the new look. The singleChoice flag, set through
 * setSingleChoice, decides whether selecting one label first clears the rest of its group.
 * Selections live in the beans themselves, so they are read back from the groups list.
 */
package adapter;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.draleno.module.rpc.response.huilianapi.FilterBean;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayout;

import java.util.List;

/**
 * The review label groups of the evaluation dialog: per group its name and its labels as tags
 * that wrap; a tap toggles a label's selected state (in single-choice mode it also clears the
 * group's other labels).
 */
public class FilterLabelAdapter extends BaseAdapter {

    /**
     * Selected tags use this colour for both border and text; unselected ones use NORMAL_COLOR.
     */
    public static final int SELECTED_COLOR = Color.parseColor("#13B78A");
    public static final int NORMAL_COLOR = Color.parseColor("#666666");

    public final Activity activity;
    public final List<FilterBean> groups;
    public boolean singleChoice;

    public FilterLabelAdapter(Activity activity, List<FilterBean> groups) {
        this.activity = activity;
        this.groups = groups;
    }

    public void setSingleChoice(boolean singleChoice) {
        this.singleChoice = singleChoice;
    }

    @Override
    public int getCount() {
        return groups == null ? 0 : groups.size();
    }

    @Override
    public FilterBean getItem(int position) {
        return groups.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Sizes below are dp multiplied by the screen density and truncated to whole pixels, so 8
        // dp at density 2.75 gives 22 px.
        float density = activity.getResources().getDisplayMetrics().density;
        FilterBean group = getItem(position);
        LinearLayout row = new LinearLayout(activity);
        row.setOrientation(LinearLayout.VERTICAL);
        row.setPadding(0, (int) (8 * density), 0, (int) (8 * density));
        TextView title = new TextView(activity);
        title.setText(group.getTypeName());
        title.setTextSize(14);
        title.setTextColor(Color.parseColor("#333333"));
        row.addView(title);
        FlexboxLayout tags = new FlexboxLayout(activity);
        tags.setFlexWrap(FlexWrap.WRAP);
        List<FilterBean.TableMode> modes = group.getTabs();
        if (modes != null) {
            for (FilterBean.TableMode mode : modes) {
                TextView tag = new TextView(activity);
                tag.setText(mode.getName());
                tag.setTextSize(12);
                tag.setGravity(Gravity.CENTER);
                tag.setPadding((int) (12 * density), (int) (5 * density), (int) (12 * density), (int) (5 * density));
                style(tag, mode.isSelected(), density);
                // The listener keeps this group's modes list, so clearing only touches labels of
                // the same group.
                tag.setOnClickListener(v -> {
                    boolean select = !mode.isSelected();
                    // Only a selection clears the others; tapping the already selected label in
                    // single-choice mode just deselects it and leaves the group with none.
                    if (singleChoice && select) {
                        for (FilterBean.TableMode other : modes) {
                            other.setSelected(false);
                        }
                    }
                    mode.setSelected(select);
                    notifyDataSetChanged();
                });
                FlexboxLayout.LayoutParams params = new FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                params.setMargins(0, (int) (8 * density), (int) (8 * density), 0);
                tags.addView(tag, params);
            }
        }
        row.addView(tags);
        return row;
    }

    public static void style(TextView tag, boolean selected, float density) {
        GradientDrawable background = new GradientDrawable();
        background.setCornerRadius(14 * density);
        // The border is one dp truncated to whole pixels, so a density of 1.5 gives a 1 px stroke;
        // the 14 dp corner radius rounds the tag's ends.
        background.setStroke((int) density, selected ? SELECTED_COLOR : NORMAL_COLOR);
        background.setColor(Color.WHITE);
        tag.setBackground(background);
        tag.setTextColor(selected ? SELECTED_COLOR : NORMAL_COLOR);
    }
}
