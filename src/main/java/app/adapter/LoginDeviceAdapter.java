/*
 * Lists devices logged in to the account, marking the one whose key matches this device's IMEI as
 * the local device and the others as deletable. Tapping a row reports its entry to the
 * OnDeviceDeleteListener, but only for rows labelled for deletion. The device list starts empty,
 * grows through addDevices or appendDevices, and can be cleared or replaced; the caller redraws
 * after each change.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lanrovex.mobile.belbeza.R;
import com.draleno.module.common.utils.AppHelper;
import com.draleno.module.rpc.response.ehuodiapi.LoginDeviceEntry;

import java.util.ArrayList;
import java.util.List;

public class LoginDeviceAdapter extends BaseAdapter {

    public Context context;
    public List<LoginDeviceEntry> devices = new ArrayList<>();

    public OnDeviceDeleteListener listener;


    public LoginDeviceAdapter(Context mContext) {
        context = mContext;
    }


    public void addDevices(List<LoginDeviceEntry> mList) {
        // Adds to the current list; after setDevices this modifies the caller's list itself.
        devices.addAll(mList);
    }

    public void clearDevices() {
        if (devices != null) {
            devices.clear();
        }
    }

    public List<LoginDeviceEntry> getDevices() {
        return devices;
    }


    @Override
    public int getCount() {
        return devices.size();
    }

    @Override
    public LoginDeviceEntry getItem(int position) {
        return devices.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.itemlist_login_device, null);
            holder.deviceNameView = convertView.findViewById(R.id.tv_device_name);
            holder.timeView = convertView.findViewById(R.id.tv_time);
            holder.statusView = convertView.findViewById(R.id.tv_status);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        LoginDeviceEntry deviceEntry = getItem(position);
        holder.deviceNameView.setText(deviceEntry.getDeviceName());
        holder.timeView.setText(deviceEntry.getLoginTime());

        // The device key is compared with this device's IMEI on each bind; the status text and
        // color are set in both branches so recycled rows stay consistent.
        String imei = AppHelper.getIMEI(context);
        if (imei.equals(deviceEntry.getDeviceKey())) {
            holder.statusView.setText("本机");
            holder.statusView.setTextColor(context.getResources().getColor(R.color.color_999999));
        } else {
            holder.statusView.setText("删除");
            holder.statusView.setTextColor(context.getResources().getColor(R.color.red_fe3824));
        }

        ViewHolder finalHolder = holder;
        // The delete check reads the row's status text at click time, so the local device's row,
        // labelled 本机, never triggers the listener; a new listener is attached on every bind and
        // captures the current entry.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != listener && "删除".equals(finalHolder.statusView.getText().toString())) {
                    listener.onDeviceDelete(deviceEntry);
                }
            }
        });
        return convertView;
    }



    public static class ViewHolder {
        public TextView deviceNameView, timeView, statusView;
    }


    public void setDevices(List<LoginDeviceEntry> mList) {
        // Stores the caller's list itself, not a copy, so it must be non-null because getCount
        // calls size() on it.
        devices = mList;
    }

    public void appendDevices(List<LoginDeviceEntry> mList) {
        devices.addAll(mList);
    }

    public void setListener(OnDeviceDeleteListener onButtonClicked) {
        listener = onButtonClicked;
    }

    public interface OnDeviceDeleteListener {
        void onDeviceDelete(LoginDeviceEntry entry);
    }

}
