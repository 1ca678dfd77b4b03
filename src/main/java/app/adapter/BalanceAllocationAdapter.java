/*
 * Binds sub-account rows in a list. Each row shows an avatar, a memo name with an optional edit
 * icon and group-leader tag, the nickname, phone, group and balance, plus buttons for allocating,
 * charge records, allocation records and a "more" menu. Callers fill the backing list through
 * addEntries and clearEntries and must refresh the list themselves, since neither method notifies
 * observers. Row actions either go to the OnItemActionListener set through setListener or open
 * activities directly, and they pass the fromActivity string along. That same string decides
 * whether the memo edit icon is shown and whether memo taps are forwarded.
 */
package app.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.activity.ballance.AllocationRecordActivity;
import com.lanrovex.mobile.belbeza.activity.ballance.ElectricCardRecycleActivity;
import com.lanrovex.mobile.belbeza.activity.charge.ChargingEleRecordActivity;
import com.lanrovex.mobile.belbeza.utils.FormatUtils2;
import com.lanrovex.mobile.belbeza.utils.TextFormatUtil;
import com.lanrovex.mobile.belbeza.widget.view.CircleImage;
import com.draleno.module.common.base.BaseApplication;
import com.draleno.module.common.utils.TrackUtils;
import com.draleno.module.common.utils.ViewUtil;
import com.draleno.module.rpc.response.ehuodiapi.SubAccountEntry;
import com.squareup.picasso.Picasso;
import com.view.text.TagTextView;

import java.util.ArrayList;
import java.util.List;

import menu.DropDownMenu;
import app.popup.MenuItem;
import ui.tags.FlexTagAdapter;

/**
 * 子账户adapter
 */

public class BalanceAllocationAdapter extends BaseAdapter {

    /**
     * Backing list that starts empty and is never reassigned, so getEntries hands out this same
     * live list.
     */
    private List<SubAccountEntry> entries = new ArrayList<>();

    Context context;
    /**
     * Screen name supplied by the caller. It is compared with "MemberManageListActivity" to hide
     * memo editing, and it is forwarded to the record and card-recycle activities.
     */
    private String fromActivity;

    public BalanceAllocationAdapter(Context context, String fromActivity) {
        this.context = context;
        this.fromActivity = fromActivity;
    }

    /**
     * Appends without calling notifyDataSetChanged, so the caller must refresh the list
     * afterwards.
     */
    public void addEntries(List<SubAccountEntry> entries) {
        this.entries.addAll(entries);
    }

    public void clearEntries() {
        if (entries != null) {
            entries.clear();
        }
    }

    @Override public SubAccountEntry getItem(int position) {
        return entries.get(position);
    }

    @Override
    public int getCount() {
        return entries.size();
    }

    @Override
    public long getItemId(int position) {
        // Every row gets id 0, so ids cannot be used to tell rows apart.
        return 0;
    }

    /**
     * Caches a row's child views in the row's tag so that recycled rows skip findViewById.
     */
    private static class ViewHolder {
        CircleImage imageHead;
        TextView customerName;
        TextView telephone;
        TextView amount;
        TextView group;
        TagTextView memoTag;
        TextView allocationButton;
        TextView chargeRecordButton;
        TextView allocationRecordButton;
        TextView moreButton;

    }

    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {
        final ViewHolder holder;

        if (convertView == null) {
            holder = new ViewHolder();

            convertView = LayoutInflater.from(context).inflate(R.layout.itemlist_balance_allocation, null);

            holder.imageHead = (CircleImage) convertView.findViewById(R.id.img_head);
            holder.allocationButton = (TextView) convertView.findViewById(R.id.tv_allocation);
            holder.customerName = (TextView) convertView.findViewById(R.id.tv_customer_name);
            holder.telephone = (TextView) convertView.findViewById(R.id.tv_telephone);
            holder.amount = (TextView) convertView.findViewById(R.id.tv_amount);
            holder.group = (TextView) convertView.findViewById(R.id.tv_group);
            holder.chargeRecordButton = (TextView) convertView.findViewById(R.id.tv_charge_record);
            holder.allocationRecordButton = (TextView) convertView.findViewById(R.id.tv_allocation_record);
            holder.moreButton = (TextView) convertView.findViewById(R.id.tv_more);
            holder.memoTag = (TagTextView) convertView.findViewById(R.id.tag_memo_name);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // The listeners below are set again on every bind because a recycled row must act on its
        // current entry and position, not on the ones it showed before.
        final SubAccountEntry entry = getItem(position);

        holder.memoTag.setTagLocation(2);
        holder.memoTag.setText(entry.getMemoName());

        // An empty string marks the edit icon, which is added unless the screen is the member
        // list, and "组长" is added for a master account. For example, a screen other than the
        // member list with isMaster 1 gives ["", "组长"], which shows the icon and then the leader
        // label. The member list with isMaster 1 gives ["组长"], and neither condition gives no
        // tags.
        List<String> tags = new ArrayList<>();
        if (!"MemberManageListActivity".equals(fromActivity)) {
            tags.add("");
        }
        if (1 == entry.getIsMaster()) {
            tags.add("组长");
        }
        holder.memoTag.setTagSpace(8);
        holder.memoTag.setTextTag(new FlexTagAdapter<String>(context, tags) {
            @NonNull
            @Override
            public View createView(int position) {
                // Choice by index: index 0 is the edit icon when its value is empty and the leader
                // label otherwise. Index 1 can only be the leader label, because the list holds at
                // most two entries.
                View v = new View(context);
                int index = position;
                if (index == 0) {
                    if ("".equals(tags.get(index))) {
                        v.setBackgroundResource(R.drawable.ic_modify);
                    } else {
                        v = LayoutInflater.from(context).inflate(R.layout.tag_text, null);
                        LinearLayout layout = (LinearLayout) v.findViewById(R.id.rootView);
                        layout.setBackgroundResource(R.drawable.shape_green_2dp_corner);
                        TextView tv = (TextView) v.findViewById(R.id.tagText);
                        tv.setText("组长");
                        tv.setTextSize(10f);
                    }
                } else if (index == 1) {
                    v = LayoutInflater.from(context).inflate(R.layout.tag_text, null);
                    LinearLayout layout = (LinearLayout) v.findViewById(R.id.rootView);
                    layout.setBackgroundResource(R.drawable.shape_green_2dp_corner);;
                    TextView tv = (TextView) v.findViewById(R.id.tagText);
                    tv.setText("组长");
                    tv.setTextSize(10f);
                }
                return v;
            }
        });

        holder.customerName.setText("昵称："+TextFormatUtil.orDash(entry.getCustomerName()));

        holder.telephone.setText("手机号："+TextFormatUtil.orDash(entry.getPhoneNumber()));

        holder.group.setText("所属分组："+TextFormatUtil.orDash(entry.getChargeAccountGroupName()));

        // Shows the balance with a ￥ prefix and two decimals from FormatUtils2.
        holder.amount.setText("￥" + FormatUtils2.formatTwoDecimals(entry.getAmount()));

        // When there is an avatar URL, Picasso loads it into a 40dp square center crop. It keeps
        // the view's current drawable as the placeholder and falls back to user_icon on error.
        if (!TextUtils.isEmpty(entry.getHeadurl())) {
            Picasso.with(BaseApplication.getInstance()).load(entry.getHeadurl()).placeholder(holder.imageHead.getDrawable())
                    .error(R.drawable.user_icon)
                    .resize(ViewUtil.dip2px(BaseApplication.getInstance(), 40.0F),
                            ViewUtil.dip2px(BaseApplication.getInstance(), 40.0F))
                    .centerCrop().into(holder.imageHead);
        } else {
            // Cancelling first stops a load started for this recycled view's earlier entry from
            // later overwriting the default icon.
            Picasso.with(BaseApplication.getInstance()).cancelRequest(holder.imageHead);
            holder.imageHead.setImageResource(R.drawable.user_icon);
        }

        // Memo taps reach the listener only when the screen is not the member list, which matches
        // the edit icon being shown only then.
        holder.memoTag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    if (!"MemberManageListActivity".equals(fromActivity)) {
                        listener.onMemoClick(entry, position);
                    }
                }
            }
        });

        //分配按钮，点击事件
        holder.allocationButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TrackUtils.getInstance().trackEvent("Charging_BalanceAllocation_Distribution_Ck");
                if (listener != null) {
                    listener.onDistributeClick(entry);
                }
            }
        });
        holder.chargeRecordButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the charge records for this entry's party id directly, without going
                // through the listener.
                ChargingEleRecordActivity.start(context, fromActivity, entry.getPartyId());
            }
        });
        holder.allocationRecordButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AllocationRecordActivity.launch(context, entry.getPartyId(), fromActivity);
            }
        });

        holder.moreButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPopupMenu(holder.moreButton, entry, position);
            }
        });

        return convertView;
    }

    /**
     * Returns the live backing list rather than a copy, so changes made through it change what the
     * adapter shows.
     */
    public List<SubAccountEntry> getEntries() {
        return entries;
    }

    //填充popwindow的数据
    private List<MenuItem> buildMenuItems() {
        // Ids 1 and 2 are set, but the click handler in showPopupMenu matches on titles, so these
        // title strings must stay identical to the ones compared there.
        List<MenuItem> menuItems = new ArrayList<>();
        menuItems.add(new MenuItem(1, "电卡回收"));
        menuItems.add(new MenuItem(2, "解除子账户"));
        return menuItems;
    }

    /**
     * Holds the most recently shown menu; a new one is created on every "more" tap.
     */
    DropDownMenu popupMenu;

    OnItemActionListener listener;

    /**
     * Callbacks for the row actions the adapter does not handle itself. Every call site checks for
     * a null listener first.
     */
    public interface OnItemActionListener {

        void onUnbind(String partyId,int position);

        void onMemoClick(SubAccountEntry accountEntry, int position);

        void onDistributeClick(SubAccountEntry accountEntry);
    }

    public void setListener(OnItemActionListener listener) {
        this.listener = listener;
    }

    /**
     * Builds a fresh white drop-down menu anchored to the row's "more" button. The unbind item
     * goes to the listener with the party id and row position, and the card-recycle item opens its
     * activity with the whole entry.
     */
    private void showPopupMenu(View anchor,final SubAccountEntry entry,final int position) {
        popupMenu = new DropDownMenu(context);

        popupMenu.setMenuBackgroundColor(Color.parseColor("#ffffff"));
        popupMenu.setMenuBackgroundResource(R.drawable.bg_drop_pop_menu_white_shape);
        popupMenu.setOutsideTouchDismiss(true);
        popupMenu.setOnMenuItemClickListener(new DropDownMenu.MenuItemClickListener() {
            @Override
            public void onMenuItemClick(AdapterView<?> parent, View view, int itemPosition, long id, MenuItem item) {
                if ("解除子账户".equals(item.getTitle())) {
                    if (listener != null) {
                        listener.onUnbind(entry.getPartyId(),position);
                    }
                } else if ("电卡回收".equals(item.getTitle())) {
                    ElectricCardRecycleActivity.launch(context,entry,fromActivity);
                }
            }
        });
        popupMenu.setMenuItems(buildMenuItems());
        popupMenu.show(anchor);
    }

}
