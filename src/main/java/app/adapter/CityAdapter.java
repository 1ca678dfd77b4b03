/*
 * Shows a list of SegmentSelection rows in which the selected flag marks a header row that
 * displays only the name. Every other row becomes a flow of time tags, one per SegmentEntry, sized
 * so that four fit across the screen. Selection is shared across all content rows: the adapter
 * keeps the last chosen flow layout and segment. Choosing a tag in another row therefore clears
 * the previous row's tags and reports null to the listener before reporting the new segment. A
 * segment given by setSelectedSegment or by an earlier pick is shown checked again when its row is
 * rebuilt, and clearSelection drops it.
 */
package app.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lanrovex.mobile.belbeza.R;
import com.belbeza.baseview.FlowLayout;
import com.lanrovex.mobile.belbeza.widget.view.flowlayout.TagFlowLayout;
import com.lanrovex.mobile.belbeza.widget.view.flowlayout.TagView;
import com.draleno.module.common.ScreenUtils;
import com.draleno.module.common.utils.CompareDate;
import com.draleno.module.rpc.response.ehuodiapi.SegmentEntry;

import app.charge.model.SegmentSelection;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class CityAdapter extends BaseAdapter {
    /**
     * The two values returned by getItemViewType; getViewTypeCount must stay 2 to match them.
     */
    private final int typeHeader = 0;
    private final int typeContent = 1;

    private final Context context;
    private final LayoutInflater inflater;
    /**
     * Flow layout that holds the currently checked tag; it is null until a tag is checked or
     * restored and is compared by reference to detect a switch to another row.
     */
    private TagFlowLayout tagFlowLayout = null;
    private List<SegmentSelection> cities;
    private OnCitySelectListener listener;
    private int screenWidth;
    private SegmentEntry selectedSegment;

    public interface OnCitySelectListener {
        void onCitySelected(SegmentEntry hierarchyEntry);
    }

    /**
     * 构造函数
     *
     * @param context 上下文
     * @param cities  显示的数据
     */
    public CityAdapter(Context context, List<SegmentSelection> cities) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        screenWidth = ScreenUtils.getScreenWidth(context);
        this.cities = cities;
    }

    @Override
    public int getCount() {
        return cities.size();
    }

    @Override
    public Object getItem(int position) {
        return cities.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Header and content rows use different layouts, so the type keeps the list from offering a
     * header view for a content position; getView still inflates a fresh view each time.
     */
    @Override
    public int getItemViewType(int position) {
        if (cities.get(position).isSelected()) {
            return typeHeader;
        } else
            return typeContent;
    }

    @Override
    public View getView(int position, View boxView, ViewGroup viewGroup) {
        View itemView;

        final SegmentSelection city = cities.get(position);
        if (city.isSelected()) { //有标签
            itemView = inflater.inflate(R.layout.city_header_item_layout, null);
            TextView tv = itemView.findViewById(R.id.tvAreaName);
            tv.setText(city.getName());
        } else {
            itemView = inflater.inflate(R.layout.city_content_item_layout, null);
            final TagFlowLayout tagFlowLayout = itemView
                    .findViewById(R.id.flowlayout);
            final List<SegmentEntry> hierarchyEntries = city.getSegments();

            tagFlowLayout
                    .setAdapter(new com.lanrovex.mobile.belbeza.widget.view.flowlayout.TagAdapter<SegmentEntry>(hierarchyEntries) {

                        @Override
                        public View getView(FlowLayout parent, int position2, SegmentEntry hierarchyEntry) {
                            TextView tv = (TextView) inflater.inflate(
                                    R.layout.industry_category_item, tagFlowLayout, false);
                            //间隔10dp平分当前页面屏幕宽
                            final int itemWidth = (int) ((screenWidth - ScreenUtils.dip2px(context, 10) * 2 -
                                    ScreenUtils.dip2px(context, 8) * 3) / 4.0);

                            // itemWidth leaves two 10dp margins and three 8dp gaps and splits the
                            // rest into four; for example, on a 1080px screen where 10dp is 30px
                            // and 8dp is 24px, (1080 - 60 - 72) / 4.0 = 237px per tag.
                            ViewGroup.LayoutParams layoutParams = tv.getLayoutParams();
                            layoutParams.width = itemWidth;
                            tv.setLayoutParams(layoutParams);
                            // Each tag shows only the hours and minutes of its segment's serve
                            // start time.
                            tv.setText(CompareDate.getHoursAndMinutes(hierarchyEntry.getServeStartTime()));
                            return tv;
                        }
                    });

            //设置已经选中
            if (selectedSegment != null && hierarchyEntries != null) {
                for (int i = 0; i < hierarchyEntries.size(); i++) {
                    if (TextUtils.equals(selectedSegment.getSegmentCode(), hierarchyEntries.get(i).getSegmentCode())) {
                        if (i < tagFlowLayout.getChildCount()) {
                            TagView child = (TagView) tagFlowLayout.getChildAt(i);
                            child.setChecked(true);
                            // Records this row as the holder of the selection, so that a later tap
                            // in another row clears it.
                            CityAdapter.this.tagFlowLayout = tagFlowLayout;
                            break;
                        }
                    }
                }
            }

            tagFlowLayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
                @Override
                public void onSelected(Set<Integer> selectPosSet, TagFlowLayout choosedFlowLayout) {
                    //如果切换到了另一个flow layout新的点击区域
                    if (CityAdapter.this.tagFlowLayout != choosedFlowLayout) {
                        //不是第一次打开，已经有至少一个被选中过
                        if (CityAdapter.this.tagFlowLayout != null) {
                            // When leaving the old row, its tags are unchecked and null is
                            // reported, so the listener drops the earlier segment before the new
                            // one is reported below.
                            CityAdapter.this.tagFlowLayout.clearChecked();
                            if (listener != null) {
                                listener.onCitySelected(null);
                            }
                        }
                        CityAdapter.this.tagFlowLayout = choosedFlowLayout;
                    }
                    // Only the first position in the set is used, because the break ends the loop
                    // after one element; the segment is stored and reported only when a listener
                    // is set.
                    Iterator<Integer> iterator = selectPosSet.iterator();

                    while (iterator.hasNext()) {
                        int selectedPos = iterator.next();
                        if (hierarchyEntries != null && hierarchyEntries.get(selectedPos) != null)
                            if (listener != null) {
                                selectedSegment = hierarchyEntries.get(selectedPos);
                                listener.onCitySelected(hierarchyEntries.get(selectedPos));
                            }
                        break;
                    }
                }
            });
        }

        return itemView;
    }


    @Override
    public int getViewTypeCount() {
        return 2;
    }


    /**
     * Forgets the remembered segment and redraws; rebuilt rows then have no segment to restore as
     * checked.
     */
    public void clearSelection() {
        selectedSegment = null;
        notifyDataSetChanged();
    }

    public void setListener(OnCitySelectListener listener) {
        this.listener = listener;
    }

    /**
     * Unlike clearSelection this does not redraw, so the check mark appears only when rows are
     * next built.
     */
    public void setSelectedSegment(SegmentEntry selectedSegment) {
        this.selectedSegment = selectedSegment;
    }
}
