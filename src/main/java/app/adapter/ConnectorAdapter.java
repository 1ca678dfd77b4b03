/*
 * Binds connector entries into list rows that show the connector code, voltage, power and a
 * coloured status badge, with a button that copies the code to the clipboard. Entries are appended
 * with addConnectors and removed with clearConnectors. Neither call refreshes the list, so the
 * caller must call notifyDataSetChanged afterwards. Rows are reused through a holder stored in the
 * view tag, and every bind overwrites all fields and the copy listener, so no state leaks from a
 * recycled row.
 */
package app.adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.utils.TextFormatUtil;
import app.toast.ToastUtils;
import com.draleno.module.rpc.response.ehuodiapi.ConnectorEntry;

import java.util.ArrayList;
import java.util.List;

/**
 * @description 充电枪
 */

public class ConnectorAdapter extends BaseAdapter {
    public List<ConnectorEntry> connectors = new ArrayList<>();
    public Context context;

    public ConnectorAdapter(Context context) {
        this.context = context;
    }

    public void addConnectors(List<ConnectorEntry> connectorList) {
        connectors.addAll(connectorList);
    }

    public void clearConnectors() {
        if (null != connectors) {
            connectors.clear();
        }
    }

    @Override
    public int getCount() {
        return connectors.size();
    }

    @Override
    public Object getItem(int position) {
        // Out-of-range positions return null instead of throwing: with three entries, positions -1
        // and 3 both give null.
        if (position < 0 || position > getCount() - 1) {
            return null;
        }
        return this.connectors.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {

            // Inflating against the parent without attaching lets the row take the parent's layout
            // parameters.
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.itemlist_connector, parent, false);
            convertView.setTag(new ConnectorViewHolder(convertView));
        }

        ConnectorViewHolder holder = (ConnectorViewHolder) convertView.getTag();

        final ConnectorEntry entry = connectors.get(position);
        // A null connector id shows as "--".
        holder.codeView.setText(null == entry.getConnectorId() ? "--" : entry.getConnectorId());

        String voltage;
        // The ternary leaves the value unchanged; TextFormatUtil.orDash is applied before the "V"
        // unit is appended, and power is handled the same way with "kw".
        voltage = null == entry.getVoltageUpperLimits() ? null : entry.getVoltageUpperLimits();
        voltage = TextFormatUtil.orDash(voltage);
        holder.voltageView.setText("电压：" + voltage + "V");
        String power = null == entry.getRatedPower() ? null : entry.getRatedPower();
        power = TextFormatUtil.orDash(power);
        holder.powerView.setText("功率：" + power + "kw");

        // Status codes map as follows: "1" is idle in green, "2" to "4" are occupied in yellow,
        // "0" and "5" are disabled in grey, and anything else, including null, is unknown in grey.
        // Each branch sets text, colour and background together, so a recycled badge never keeps
        // the previous row's look.
        if ("1".equals(entry.getStatus())) {
            holder.statusView.setText("空闲");
            holder.statusView.setTextColor(context.getResources().getColor(R.color.color_19be6b));
            holder.statusView.setBackgroundResource(R.drawable.bg_circle_green);
        } else if ("2".equals(entry.getStatus()) || "3".equals(entry.getStatus()) || "4".equals(entry.getStatus())) {
            holder.statusView.setText("占用");
            holder.statusView.setTextColor(context.getResources().getColor(R.color.yellow_FF9900));
            holder.statusView.setBackgroundResource(R.drawable.bg_circle_yellow);
        } else if ("0".equals(entry.getStatus()) || "5".equals(entry.getStatus())) {
            holder.statusView.setText("停用");
            holder.statusView.setTextColor(context.getResources().getColor(R.color.grey_cccccc));
            holder.statusView.setBackgroundResource(R.drawable.bg_circle_grey);
        } else {
            holder.statusView.setText("未知");
            holder.statusView.setTextColor(context.getResources().getColor(R.color.grey_cccccc));
            holder.statusView.setBackgroundResource(R.drawable.bg_circle_grey);
        }

        // A fresh listener on each bind captures this row's entry, so a recycled row copies its
        // current connector id.
        holder.copyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                // Nothing is copied and no toast appears when there is no clipboard service or the
                // id is empty, so the "--" placeholder is never copied.
                if (cmb != null && !TextUtils.isEmpty(entry.getConnectorId())) {
                    String text = entry.getConnectorId();
                    ClipData mClipData = ClipData.newPlainText(text, text);
                    cmb.setPrimaryClip(mClipData);
                    ToastUtils.showToast("复制编码成功");
                }
            }
        });
        return convertView;

    }

    /**
     * Holds the row's views, looked up once at inflation; tv_status is resolved from cj.mobile.R
     * while the others use the app's R.
     */
    public class ConnectorViewHolder {
        public View itemView;
        public TextView statusView;
        public TextView codeView;
        public TextView copyView;
        public TextView voltageView;
        public TextView powerView;

        public ConnectorViewHolder(View itemView) {
            this.itemView = itemView;
            statusView = itemView.findViewById(cj.mobile.R.id.tv_status);
            codeView = itemView.findViewById(R.id.tv_code);
            copyView = itemView.findViewById(R.id.tv_copy);
            voltageView = itemView.findViewById(R.id.tv_voltage);
            powerView = itemView.findViewById(R.id.tv_power);

        }
    }
}
