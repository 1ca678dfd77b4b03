/*
 * List adapter over ChargeDetailEntry rows that recycles item views through a holder stored in the
 * view tag, caching the five text views of the row layout. Data arrives either by appending with
 * addCharges or by replacing the list with setCharges. Neither method refreshes the list, so
 * callers must call notifyDataSetChanged themselves.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lanrovex.mobile.belbeza.R;
import com.draleno.module.rpc.response.ehuodiapi.ChargeDetailEntry;

import java.util.ArrayList;
import java.util.List;

public class ChargeDetailAdapter extends BaseAdapter {

    private List<ChargeDetailEntry> charges = new ArrayList<>();
    private Context context;

    public ChargeDetailAdapter(Context context) {
        this.context = context;
    }

    public List<ChargeDetailEntry> getCharges() {
        return charges;
    }

    public ChargeDetailEntry getItem(int position) {
        return charges.get(position);
    }

    public void addCharges(List<ChargeDetailEntry> charges) {
        this.charges.addAll(charges);
    }

    /**
     * Stores the given list itself rather than a copy, so later changes the caller makes to it
     * show up here; a null list makes getCount report 0.
     */
    public void setCharges(List<ChargeDetailEntry> charges) {
        this.charges = charges;
    }

    @Override
    public int getCount() {
        return charges == null ? 0 : charges.size();
    }

    /**
     * Every row reports id 0, so ids cannot tell rows apart.
     */
    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        ChargeViewHolder viewHolder;
        // A null view means no recycled row is available, so the layout is inflated and its views
        // are looked up once and kept in the tag; a recycled view reuses that holder.
        if (view == null) {
            viewHolder = new ChargeViewHolder();
            view = LayoutInflater.from(this.context).inflate(R.layout.ele_list_item_layout, null);
            viewHolder.costView = view.findViewById(R.id.tv_ele_cost);
            viewHolder.numView = view.findViewById(R.id.tv_ele_num);
            viewHolder.nameView = view.findViewById(R.id.tv_ele_name);
            viewHolder.degreeView = view.findViewById(R.id.tv_ele_degree);
            viewHolder.timeView = view.findViewById(R.id.tv_ele_time);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ChargeViewHolder) view.getTag();
        }

        getItem(position).getBusinessNumber();

        return view;

    }

    private static class ChargeViewHolder {
        TextView numView;
        TextView nameView;
        TextView degreeView;
        TextView timeView;
        TextView costView;
    }

}
