/*
 * Renders AMap PoiItem search results as rows with a title, an optional snippet and a "near" tag
 * whose visibility depends on the screen name passed to the constructor. The adapter keeps the
 * caller's list by reference, so both clear methods empty that same list. Only clearItems also
 * calls notifyDataSetChanged.
 */
package app.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.amap.api.services.core.PoiItem;
import com.lanrovex.mobile.belbeza.R;

import java.util.List;

public class PoiAdapter  extends BaseAdapter {

    public Context context;
    public LayoutInflater inflater;
    public List<PoiItem> poiItems;
    //创建一个String 用来记录是从那个页面传过来的
    public String fromActivity;

    public PoiAdapter(Context context, List<PoiItem> poiInfos, String fromActivity) {
        this.context = context;
        this.poiItems = poiInfos;

        inflater = LayoutInflater.from(context);

        //创建一个String 用来记录是从那个页面传过来的
        this.fromActivity = fromActivity;
    }

    @Override
    public int getCount() {
        // The list passed to the constructor must be non-null, since it is read here without a
        // check.
        return poiItems.size();
    }

    @Override
    public Object getItem(int i) {
        return poiItems.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position serves as the row id.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {

        PoiItem poiItem = poiItems.get(i);

        PoiViewHolder holder = null;
        if (view == null) {
            view = inflater.inflate(R.layout.itemlist_poi_search, null);
            holder = new PoiViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (PoiViewHolder) view.getTag();
        }

        // An empty title is reset to "" so a recycled row does not keep the previous item's title.
        if (!TextUtils.isEmpty(poiItem.getTitle())) {
            holder.title.setText(poiItem.getTitle());
        } else {
            holder.title.setText("");
        }
        // The snippet view collapses with GONE when there is no snippet, which removes the gap it
        // would leave.
        if (!TextUtils.isEmpty(poiItem.getSnippet())) {
            holder.detail.setText(poiItem.getSnippet());
            holder.detail.setVisibility(View.VISIBLE);
        } else {
            holder.detail.setText("");
            holder.detail.setVisibility(View.GONE);
        }
        // The tag shows only when the stored screen name matches this exact string; any other
        // value, including null, hides it.
        if ("SearchMappointActivity".equals(fromActivity)) {
            holder.nearTag.setVisibility(View.VISIBLE);
        } else {
            holder.nearTag.setVisibility(View.GONE);
        }
        return view;
    }

    /**
     * Empties the list without notifying, so the caller must call notifyDataSetChanged for the
     * rows to update.
     */
    public void clearPois() {
        if (poiItems != null) {
            poiItems.clear();
        }
    }

    /**
     * Looks up a row's three views once when the row is inflated.
     */
    public class PoiViewHolder {
        public TextView title;
        public TextView detail;
        public TextView nearTag;
        public PoiViewHolder(View view) {
            title = (TextView) view.findViewById(R.id.tvTitle);
            detail = (TextView) view.findViewById(R.id.tvDetail);
            nearTag = (TextView) view.findViewById(R.id.tv_near);
        }
    }

    public void clearItems() {
        if (poiItems != null) {
            poiItems.clear();
        }
        notifyDataSetChanged();
    }
}
