/*
 * Feeds a ListView with city entries, one row per city showing its short name. The list arrives
 * through setCities and is read directly by getItem and getView. Rows are inflated once and then
 * reused, with a holder kept in the view tag so the text view is looked up only once.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lanrovex.mobile.belbeza.R;
import com.draleno.module.common.utils.Utils;
import com.draleno.module.rpc.response.huilianapi.CityListEntity;

import java.util.List;

public class CityListAdapter extends BaseAdapter {

    /**
     * Null until setCities is called; getCount guards it, but getItem and getView index it
     * directly.
     */
    public List<CityListEntity> cities;
    public Context mContext;

    public CityListAdapter(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public CityListEntity getItem(int position) {
        return cities.get(position);
    }

    public void setCities(List<CityListEntity> list) {
        this.cities = list;
    }

    @Override
    public int getCount() {
        // Reports zero rows unless Utils.validList accepts the list, so an unset list is never
        // sized here.
        return Utils.validList(cities) ? cities.size() : 0;
    }

    @Override
    public long getItemId(int arg0) {
        return 0;
    }

    @Override
    public View getView(int arg0, View converView, ViewGroup arg2) {
        CityViewHolder holder;
        View view;
        if (converView == null) {
            holder = new CityViewHolder();
            view = LayoutInflater.from(mContext).inflate(R.layout.city_list_item_layout, null);
            holder.cityName = (TextView) view.findViewById(R.id.tv_city_name);
            view.setTag(holder);
        } else {
            view = converView;
            holder = (CityViewHolder) view.getTag();
        }
        CityListEntity entity = cities.get(arg0);
        holder.cityName.setText(entity.getShortName());
        return view;
    }

    public static class CityViewHolder {
        public TextView cityName;
    }
}
