/*
 * Lists saved routes with start address, end address and creation time. A long press reports the
 * route's code to OnRouteLongClickListener. A tap rebuilds a RouteRequest from the entry's
 * addresses, coordinates and extra query JSON and opens RouteDetailActivity. Routes accumulate
 * through addRoutes until clear empties the list.
 */
package app.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.amap.api.maps.model.LatLng;
import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.activity.collection.RouteDetailActivity;
import com.lanrovex.mobile.belbeza.event.RouteRequest;
import com.lanrovex.mobile.belbeza.utils.TextFormatUtil;
import com.draleno.module.rpc.eventbus.ehuodiapi.ExtraQueryParam;
import com.draleno.module.rpc.response.huilianapi.RouteCollectEntry;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class RouteCollectAdapter extends BaseAdapter {

    /**
     * Never reassigned here, so getCount and getView use it without a null check.
     */
    public List<RouteCollectEntry> routes = new ArrayList<>();
    public Context context;
    public OnRouteLongClickListener listener;

    public RouteCollectAdapter(Context context) {
        this.context = context;
    }

    public static Context getContext(RouteCollectAdapter adapter) {
        return adapter.context;
    }

    public static OnRouteLongClickListener getListener(RouteCollectAdapter adapter) {
        return adapter.listener;
    }

    public void addRoutes(List<RouteCollectEntry> routes) {
        // Appends to the existing routes; no notify call is made, so the list view shows the new
        // rows only after a refresh.
        this.routes.addAll(routes);
    }

    public void clear() {
        if (this.routes != null) {
            this.routes.clear();
        }
    }

    public void setListener(OnRouteLongClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return routes.size();
    }

    @Override
    public Object getItem(int position) {
        return routes.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        if (convertView == null) {
            // Inflating against the parent with attachToRoot false gives the row the list's layout
            // parameters without adding it to the list here.
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.itemlist_route_collect, parent, false);
            convertView.setTag(new RouteViewHolder(convertView));
        }

        // The holder is read from the tag on both fresh and recycled rows, since a fresh row gets
        // its tag right after inflation.
        RouteViewHolder holder = (RouteViewHolder) convertView.getTag();
        RouteCollectEntry routeCollectEntry = routes.get(position);

        holder.startView.setText(TextFormatUtil.orDash(routeCollectEntry.getStartAddress()));
        holder.endView.setText(TextFormatUtil.orDash(routeCollectEntry.getEndAddress()));
        holder.timeView.setText(TextFormatUtil.orDash(routeCollectEntry.getGmtCreate()));

        // Both listeners are set on every bind, so a recycled row acts on its current entry and
        // not on the one it showed before.
        convertView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (listener != null) {
                    // Without a listener the long press does nothing, but it is still consumed.
                    listener.onRouteLongClick(routeCollectEntry.getPowerStationRouteCode());
                }
                // Returning true consumes the long press, so the click handler does not also fire
                // on release.
                return true;
            }
        });

        // 跳转到路线详情页面
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any failure while building the request is caught and logged.
                try {
                    RouteRequest routeRequest = new RouteRequest();
                    routeRequest.setCurrentLocation(routeCollectEntry.getStartAddress());
                    routeRequest.setDestination(routeCollectEntry.getEndAddress());
                    // LatLng takes latitude first, then longitude.
                    LatLng start = new LatLng(routeCollectEntry.getStartLat(), routeCollectEntry.getStartLng());
                    routeRequest.setCurrentLatLng(start);
                    LatLng end = new LatLng(routeCollectEntry.getEndLat(), routeCollectEntry.getEndLng());
                    routeRequest.setDestinationLatLng(end);
                    routeRequest.setExtraQueryParam(routeCollectEntry.getExtraQueryParam());
                    String setCity = null, setCityCode = null;
                    // City and city code stay null when there is no extra query JSON; otherwise
                    // both come from the parsed ExtraQueryParam.
                    if (!TextUtils.isEmpty(routeCollectEntry.getExtraQueryParam())) {
                        ExtraQueryParam param = new Gson().fromJson(routeCollectEntry.getExtraQueryParam(), ExtraQueryParam.class);
                        setCity = param.getCity();
                        setCityCode = param.getCityCode();
                    }

                    // Starts the screen from the adapter's stored context, with null as the third
                    // argument.
                    RouteDetailActivity.start(context,
                            routeRequest, null, setCity, setCityCode);
                } catch (Exception e) {
                    Log.e("RouteCollectAdapter", "Failed to open route detail", e);
                }
            }
        });

        return convertView;
    }

    // ViewHolder进一步优化以减少findViewById调用次数
    public class RouteViewHolder {
        public TextView startView;
        public TextView endView;
        public TextView timeView;

        /**
         * Looks up the three text views once per inflated row; getView stores the holder in the
         * row's tag.
         */
        public RouteViewHolder(View view) {
            startView = view.findViewById(R.id.tv_start_address);
            endView = view.findViewById(R.id.tv_end_address);
            timeView = view.findViewById(R.id.tv_time);
        }
    }

    public interface OnRouteLongClickListener {
        void onRouteLongClick(String routeCode);
    }
}
