/*
 * Lists TenantEntry rows with their name, plus a check icon for each entry flagged as chosen,
 * recycling rows through a holder kept in the view tag. Tapping a row passes the tenant code, the
 * position and the tenant type to the registered listener. The adapter never changes which tenant
 * is chosen itself, so the caller updates the flags and refreshes the list.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanrovex.mobile.belbeza.R;
import com.draleno.module.rpc.response.huilianapi.TenantEntry;

import java.util.List;

public class TenantAdapter extends BaseAdapter {

    private Context context;
    private List<TenantEntry> tenants;
    private OnTenantSelectListener listener;

    public interface OnTenantSelectListener {
        /**
         * currentTenantId receives the tenant code and selected receives the row position.
         */
        void onTenantSelected(String currentTenantId, int selected, String tenantType);
    }

    public TenantAdapter(Context context, List<TenantEntry> tenants) {
        this.context = context;
        this.tenants = tenants;
    }

    public void setListener(OnTenantSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return tenants.size();
    }

    @Override
    public Object getItem(int position) {
        return tenants.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        TenantViewHolder viewHolder;
        if (view == null) {
            viewHolder = new TenantViewHolder();
            view = LayoutInflater.from(this.context).inflate(R.layout.itemlist_select_business, null);
            viewHolder.nameView = view.findViewById(R.id.tvName);
            viewHolder.checkedIcon = view.findViewById(R.id.img_choosed);
            view.setTag(viewHolder);
        } else {
            viewHolder = (TenantViewHolder) view.getTag();
        }

        final TenantEntry tenant = tenants.get(position);
        viewHolder.nameView.setText(tenant.getTenantName());

        // Both branches set the visibility because a recycled view may still show the icon from
        // the row it displayed before.
        if (tenant.isChoosed()) {
            viewHolder.checkedIcon.setVisibility(View.VISIBLE);
        } else
            viewHolder.checkedIcon.setVisibility(View.GONE);

        // A new click listener is set on every bind so that the captured tenant and position match
        // the row now shown. setListener must be called before any row is tapped, because the
        // click calls the listener directly.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onTenantSelected(tenant.getTenantCode(), position, tenant.getTenantType());
            }
        });
        return view;
    }

    private static class TenantViewHolder {
        ImageView checkedIcon;
        TextView nameView;
    }
}
