/*
 * Shows vehicle maintenance records as expandable ListView rows. A header is built from the date
 * and a type code, followed by mileage, service site, finish time, settlement channel and cost.
 * Two item sections are parsed from a JSON string held in each record. An identity-based set
 * remembers which records are expanded, and getView copies that state into the "more" label. Both
 * sections then read the label to decide whether to show only the first two items or all of them.
 * Clicking the toggle flips the record's membership and calls notifyDataSetChanged, so the rows
 * are rebound with the new state.
 */
package app.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.utils.FormatUtils2;
import com.lanrovex.mobile.belbeza.utils.TextFormatUtil;
import com.draleno.module.rpc.response.ehuodiapi.MaintainAllProject;
import com.draleno.module.rpc.response.ehuodiapi.MaintainItem;
import com.draleno.module.rpc.response.ehuodiapi.MaintenanceListEntry;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;

/**
 * 车辆维保记录适配器
 */
public class MaintenanceRecordAdapter extends BaseAdapter {

    /**
     * Backing list for the rows; setRecords swaps it by reference and addRecords appends to it.
     */
    public List<MaintenanceListEntry> records = new ArrayList<>();
    public Context context;
    /**
     * Keyed by object identity, not equals, so records that compare equal still expand on their
     * own. A record that arrives as a new object, for example after setRecords with fresh data,
     * starts collapsed.
     */
    private final Set<MaintenanceListEntry> expandedRecords =
            Collections.newSetFromMap(new IdentityHashMap<MaintenanceListEntry, Boolean>());

    public List<MaintenanceListEntry> getRecords() {
        return records;
    }

    public MaintenanceRecordAdapter(Context mContext) {
        this.context = mContext;
    }

    public void addRecords(List<MaintenanceListEntry> mRecords) {
        records.addAll(mRecords);
    }

    public void setRecords(List<MaintenanceListEntry> mRecords) {
        // The expand set is left untouched, so records that are still the same objects keep their
        // expanded state.
        records = mRecords;
    }


    @Override
    public int getCount() {
        return records.size();
    }

    @Override
    public Object getItem(int position) {
        return records.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        RecordViewHolder holder = null;
        // Inflate and cache all thirteen views once per new row; recycled rows reuse the holder
        // from the tag.
        if (convertView == null) {
            holder = new RecordViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.itemlist_maintenance_record, null);
            holder.title = convertView.findViewById(R.id.tv_title);
            holder.actualMiles = convertView.findViewById(R.id.tv_actual_miles);
            holder.serviceSite = convertView.findViewById(R.id.tv_service_place);
            holder.finishDate = convertView.findViewById(R.id.tv_finish_date);
            holder.settleMethod = convertView.findViewById(R.id.tv_settle_method);
            holder.costs = convertView.findViewById(R.id.tv_costs);
            holder.maintainLayout = convertView.findViewById(R.id.llayout_maintain);
            holder.maintainContent = convertView.findViewById(R.id.llayout_maintain_content);
            holder.repairLayout = convertView.findViewById(R.id.llayout_repair);
            holder.repairContent = convertView.findViewById(R.id.llayout_repair_content);
            holder.moreLayout = convertView.findViewById(R.id.llayout_more);
            holder.moreText = convertView.findViewById(R.id.tv_more);
            holder.moreIcon = convertView.findViewById(R.id.img);

            convertView.setTag(holder);
        } else {
            holder = (RecordViewHolder) convertView.getTag();
        }

        MaintenanceListEntry mEntry = records.get(position);
        String maintenanceType = "";
        // Maps the type codes "1" to "4" to labels. Any other code, including null, leaves the
        // label empty, so the title ends with a bare "_".
        if ("1".equals(mEntry.getCarMaintenanceType())) {
            maintenanceType = "保养";
        } else if ("2".equals(mEntry.getCarMaintenanceType())) {
            maintenanceType = "维修+保养";
        } else if ("3".equals(mEntry.getCarMaintenanceType())) {
            maintenanceType = "维修";
        } else if ("4".equals(mEntry.getCarMaintenanceType())) {
            maintenanceType = "事故";
        }
        // The header shows the date after FormatUtils2.truncateToDate and TextFormatUtil.orDash.
        // The finish-time line below shows the same field without truncation.
        String date = TextFormatUtil.orDash(FormatUtils2.truncateToDate(mEntry.getCarMaintenanceDate()));

        holder.title.setText(date + "_" + maintenanceType);
        holder.actualMiles.setText("维保实时里程：" + TextFormatUtil.orDash(mEntry.getCurrentMiles()) + "km");
        holder.serviceSite.setText("服务网点：" + TextFormatUtil.orDash(mEntry.getCarMaintenanceLocation()));
        holder.finishDate.setText("完成时间：" + TextFormatUtil.orDash(mEntry.getCarMaintenanceDate()));
        holder.settleMethod.setText("结算方式：" + TextFormatUtil.orDash(mEntry.getSettleChannel()));
        // The cost line is visible only when the channel equals that exact string. Its text is set
        // either way, so a hidden view still holds the current record's figure.
        if ("客户自费".equals(mEntry.getSettleChannel())) {
            holder.costs.setVisibility(View.VISIBLE);
        } else {
            holder.costs.setVisibility(View.GONE);
        }
        holder.costs.setText("费用合计：" + mEntry.getCarMaintenanceCosts());

        // Restores the label and icon from the set before the sections below read the label.
        if (expandedRecords.contains(mEntry)) {
            holder.moreText.setText("收起");
            holder.moreIcon.setBackgroundResource(R.drawable.ic_close);
        } else {
            holder.moreText.setText("展开全部");
            holder.moreIcon.setBackgroundResource(R.drawable.ic_open);
        }
        // The holder variable is assigned in both branches above, so the listener needs this
        // single-assignment copy to capture it.
        RecordViewHolder finalHolder = holder;
        // A new listener replaces the old one on each bind, so a recycled row always toggles the
        // record it currently shows.
        holder.moreLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The expand state is kept per record and copied to the "more" label on every
                // bind, so a recycled view shows the state of the record it now holds.
                if ("展开全部".equals(finalHolder.moreText.getText().toString())) {
                    expandedRecords.add(mEntry);
                    finalHolder.moreText.setText("收起");
                    finalHolder.moreIcon.setBackgroundResource(R.drawable.ic_close);
                } else {
                    expandedRecords.remove(mEntry);
                    finalHolder.moreText.setText("展开全部");
                    finalHolder.moreIcon.setBackgroundResource(R.drawable.ic_open);
                }
                // Rebinding makes the sections below redraw with two items or with the full list,
                // following the new label.
                notifyDataSetChanged();
            }
        });

        // These start as empty lists so the toggle check at the end sees zero items when there is
        // no JSON or parsing fails before assignment.
        List<MaintainItem> maintainItems = new ArrayList<>();
        List<MaintainItem> checkItems = new ArrayList<>();
        // Both sections are made visible first and then hidden one at a time if their list turns
        // out empty.
        if (!TextUtils.isEmpty(mEntry.getMaintenanceItems())) {
            holder.maintainLayout.setVisibility(View.VISIBLE);
            holder.repairLayout.setVisibility(View.VISIBLE);
            try {
                Gson gson = new Gson();
                // A malformed string makes Gson throw, and the catch below swallows it. Both
                // sections are then hidden.
                MaintainAllProject maintains = gson.fromJson(mEntry.getMaintenanceItems(), MaintainAllProject.class);
                // Gson's fromJson returns null for a JSON null literal. Reading from it then
                // throws, and the same catch hides both sections.
                maintainItems = maintains.getMaintenanceItems();
                checkItems = maintains.getCheckItems();
                if (maintainItems != null && maintainItems.size() > 0) {
                    // The collapsed case is read from the label set above. With five items only
                    // the first two are bound; when expanded, all five are bound.
                    if ("展开全部".equals(holder.moreText.getText().toString())) {
                        List<MaintainItem> mins = new ArrayList<>();
                        // The outer check ensures size is at least 1, so these two branches cover
                        // every case: one item gives one row, and two or more give two.
                        if (maintainItems.size() >= 2) {
                            mins.add(maintainItems.get(0));
                            mins.add(maintainItems.get(1));
                        } else if (maintainItems.size() == 1) {
                            mins.add(maintainItems.get(0));
                        }
                        bindMaintainItems(holder, mins);
                    } else {
                        bindMaintainItems(holder, maintainItems);
                    }
                } else {
                    holder.maintainLayout.setVisibility(View.GONE);
                }

                // The check items follow the same two-item rule and fill the repair section.
                if (checkItems != null && checkItems.size() > 0) {
                    if ("展开全部".equals(holder.moreText.getText().toString())) {
                        List<MaintainItem> minZhongs = new ArrayList<>();
                        if (checkItems.size() >= 2) {
                            minZhongs.add(checkItems.get(0));
                            minZhongs.add(checkItems.get(1));
                        } else if (checkItems.size() == 1) {
                            minZhongs.add(checkItems.get(0));
                        }
                        bindCheckItems(holder, minZhongs);
                    } else {
                        bindCheckItems(holder, checkItems);
                    }
                } else {
                    holder.repairLayout.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                e.getStackTrace();
                holder.maintainLayout.setVisibility(View.GONE);
                holder.repairLayout.setVisibility(View.GONE);
            }
        } else {
            holder.maintainLayout.setVisibility(View.GONE);
            holder.repairLayout.setVisibility(View.GONE);
        }
        // The toggle appears only when the lists together hold more than two items; a null list
        // counts as empty.
        if (maintainItems != null || checkItems != null) {
            // Each section shows up to two items when collapsed, so a total of two or fewer is
            // already fully visible. With 2 maintenance items and 1 check item, the total is 3 and
            // the toggle appears; with 1 and 1 it stays hidden.
            if ((maintainItems == null ? 0 : maintainItems.size()) + (checkItems == null ? 0 : checkItems.size()) > 2) {
                holder.moreLayout.setVisibility(View.VISIBLE);
            } else {
                holder.moreLayout.setVisibility(View.GONE);
            }
        } else {
            holder.moreLayout.setVisibility(View.GONE);
        }
        return convertView;
    }

    /**
     * Removes the old child rows first because the container belongs to a recycled row. It then
     * inflates one layout_maintain_item per entry and shows its text.
     */
    public final void bindMaintainItems(RecordViewHolder holder, final List<MaintainItem> maintainItems) {
        holder.maintainContent.setVisibility(View.VISIBLE);
        holder.maintainContent.removeAllViews();
        for (int i = 0; i < maintainItems.size(); i++) {
            MaintainItem mItem = maintainItems.get(i);
            View view = LayoutInflater.from(context).inflate(R.layout.layout_maintain_item, null);
            TextView tv = view.findViewById(R.id.tv_item_name);
            tv.setText(mItem.getText());
            holder.maintainContent.addView(view);
        }
    }

    /**
     * Works the same way as bindMaintainItems but fills the repair container with the check items.
     */
    public final void bindCheckItems(RecordViewHolder holder, final List<MaintainItem> maintainItems) {
        holder.repairContent.setVisibility(View.VISIBLE);
        holder.repairContent.removeAllViews();
        for (int i = 0; i < maintainItems.size(); i++) {
            MaintainItem mItem = maintainItems.get(i);
            View view = LayoutInflater.from(context).inflate(R.layout.layout_maintain_item, null);
            TextView tv = view.findViewById(R.id.tv_item_name);
            tv.setText(mItem.getText());
            holder.repairContent.addView(view);
        }
    }

    /**
     * Holds the views of one row so they are looked up once per inflated view.
     */
    public static class RecordViewHolder {
        public TextView title;
        public TextView actualMiles;
        public TextView serviceSite;
        public TextView finishDate;
        public TextView settleMethod;
        public TextView costs;
        public LinearLayout maintainLayout;
        public LinearLayout maintainContent;
        public LinearLayout repairLayout;
        public LinearLayout repairContent;
        public LinearLayout moreLayout;
        public TextView moreText;
        public ImageView moreIcon;
    }

}
