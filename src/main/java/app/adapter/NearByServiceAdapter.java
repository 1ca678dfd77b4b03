/*
 * Binds a list of nearby service locations into list rows showing name, distance, address and a
 * description, and forwards taps to a ServiceClickListener supplied by the host. The host fills
 * the rows through setServices and registers the listener through setListener. getView reuses
 * recycled rows through a ServiceViewHolder kept in the view's tag. Each bind installs fresh click
 * handlers that capture that row's coordinates and phone number. The adapter never calls
 * notifyDataSetChanged itself, so the caller must do so after replacing the list.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanrovex.mobile.belbeza.R;
import com.draleno.module.common.utils.Utils;
import com.draleno.module.rpc.response.huilianapi.NearByServiceNetEntity;

import java.util.ArrayList;
import java.util.List;

public class NearByServiceAdapter extends BaseAdapter {
    public Context context;
    /**
     * Starts empty; setServices may replace it with null, which getCount treats as zero rows.
     */
    public List<NearByServiceNetEntity> services = new ArrayList<>();
    /**
     * May stay null; each click handler checks it, so taps before setListener are ignored.
     */
    public ServiceClickListener listener;

    public NearByServiceAdapter(Context context) {
        this.context = context;
    }

    public void setListener(ServiceClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return services == null ? 0 : services.size();
    }

    @Override
    public NearByServiceNetEntity getItem(int i) {
        // Has no bounds or null check, so it is valid only for 0 <= i < getCount().
        return services.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Every row reports id 0, so ids cannot tell rows apart.
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ServiceViewHolder viewHolder = null;
        // Child views are looked up only for a newly inflated row; recycled rows get the same
        // holder back from the tag set below.
        if (view == null) {
            viewHolder = new ServiceViewHolder();
            view = LayoutInflater.from(context).inflate(R.layout.first_page_list_item_service_layout, null);
            viewHolder.navigateButton = (TextView) view.findViewById(R.id.tv_first_page_go);
            viewHolder.nameView = (TextView) view.findViewById(R.id.tv_item_station_name);
            viewHolder.distanceView = (TextView) view.findViewById(R.id.wtv_distance);
            viewHolder.carTypeView = (TextView) view.findViewById(R.id.tv_car_type);
            viewHolder.addressView = (TextView) view.findViewById(R.id.net_address);
            viewHolder.distanceLayout = (LinearLayout) view.findViewById(R.id.ll_distance);
            viewHolder.phoneLayout = (LinearLayout) view.findViewById(R.id.ll_telephone);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ServiceViewHolder) view.getTag();
        }
        final NearByServiceNetEntity entity = getItem(i);
        final String latitude = entity.getLatitude();
        final String longitude = entity.getLongitude();
        final String phone = entity.getTelephonenumber();

        viewHolder.addressView.setText(entity.getAddress());
        String description = entity.getDescription();
        // Falls back to a fixed placeholder text when Utils.validateString rejects the
        // description, so a recycled row never keeps the previous row's text.
        if (Utils.validateString(description)) {
            viewHolder.carTypeView.setText(description);
        } else {
            viewHolder.carTypeView.setText("暂无数据");
        }
        viewHolder.nameView.setText(entity.getName());
        viewHolder.distanceView.setText(entity.getDistance());
        // Listeners are replaced on every bind, so a recycled row sends taps with its current
        // entity's coordinates rather than those of the row it showed before.
        viewHolder.navigateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null)
                    listener.navigateToLocation(latitude, longitude);
            }
        });
        // The distance area is a second tap target for the same navigation as the button.
        viewHolder.distanceLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null)
                    listener.navigateToLocation(latitude, longitude);
            }
        });
        viewHolder.phoneLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null)
                    listener.callPhone(phone);
            }
        });
        return view;
    }

    public void setServices(List<NearByServiceNetEntity> services) {
        // Stores the caller's list by reference, so later changes to it show on the next redraw;
        // null is allowed.
        this.services = services;
    }

    public static class ServiceViewHolder {
        public TextView nameView, distanceView, navigateButton, carTypeView, addressView;
        public LinearLayout distanceLayout, phoneLayout;
    }

    public interface ServiceClickListener {
        void navigateToLocation(String lat, String lon);

        void callPhone(String phone);
    }
}
