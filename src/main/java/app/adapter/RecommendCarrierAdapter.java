/*
 * Shows recommended nearby carriers as list rows. getView inflates a row or recycles one, keeps
 * its views in a ViewHolder, fills name, vehicle type and distance (the last two through
 * TextFormatUtil.orDash), and wires two tap targets. The navigation area forwards the carrier's
 * latitude, longitude and name to the registered OnCarrierNavigateListener via onNavigate. The
 * telephone area runs onCall, which logs a tracking event and then dials or shows a toast. All
 * carriers live in one list that setCarriers replaces and addCarriers appends to.
 */
package app.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.toast.ToastUtils;
import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.utils.TextFormatUtil;
import com.draleno.module.common.CallDialHelp;
import com.draleno.module.common.utils.TrackUtils;
import com.draleno.module.rpc.response.huilianapi.RecommendCarrierEntry;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页周边承运商Adapter
 */
public class RecommendCarrierAdapter extends BaseAdapter {

    public Context context;
    /**
     * addCarriers appends to whichever list is current, so after setCarriers it grows the caller's
     * own list.
     */
    public List<RecommendCarrierEntry> carriers = new ArrayList<>();
    public OnCarrierNavigateListener listener;

    /**
     * If the telephone area is used, the context must be an Activity, because onCall casts it.
     */
    public RecommendCarrierAdapter(Context ctx) {
        this.context = ctx;
    }

    public void setListener(OnCarrierNavigateListener listener) {
        this.listener = listener;
    }

    public void addCarriers(List<RecommendCarrierEntry> carries) {
        this.carriers.addAll(carries);
    }

    public void setCarriers(List<RecommendCarrierEntry> carries) {
        // Stores the reference without copying or notifying. The caller must call
        // notifyDataSetChanged to redraw.
        this.carriers = carries;
    }

    @Override
    public int getCount() {
        return carriers.size();
    }

    @Override
    public Object getItem(int position) {
        return carriers.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        View view = null;
        if (convertView == null) {
            holder = new ViewHolder();
            view = LayoutInflater.from(context)
                    .inflate(R.layout.itemlist_recommend_carrier, null);
            holder.tvCustomerName = view.findViewById(R.id.tv_customerName);
            holder.tvType = view.findViewById(R.id.tv_type);
            holder.rlNavigation = view.findViewById(R.id.rl_navigation);
            holder.ivNavigation = view.findViewById(R.id.iv_navigation);
            holder.tvDistance = view.findViewById(R.id.tv_distance);
            holder.llTelephone = view.findViewById(R.id.ll_telephone);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (ViewHolder) view.getTag();
        }

        final RecommendCarrierEntry carrier = carriers.get(position);
        holder.tvCustomerName.setText(carrier.getCustomerName());
        holder.tvType.setText(TextFormatUtil.orDash(carrier.getServeCarType()));
        holder.tvDistance.setText(TextFormatUtil.orDash(carrier.getDistance()));

        // Listeners are re-attached on every bind so that a recycled row acts on its current
        // carrier.
        holder.rlNavigation.setOnClickListener(view1 -> {
            onNavigate(carrier, view1);
        });
        holder.llTelephone.setOnClickListener(view12 -> {
            onCall(carrier, view12);
        });

        return view;
    }

    /**
     * 拨打电话
     */
    public final void onCall(RecommendCarrierEntry carrier, View view) {
        // The event is tracked before the phone check, so taps are counted even when the carrier
        // has no number.
        TrackUtils.getInstance().trackEvent("HomePage_RecommendedOperators_Tel_Ck");
        if (!TextUtils.isEmpty(carrier.getBusinessPhoneNumber())) {
            CallDialHelp.call((Activity) context, carrier.getBusinessPhoneNumber());
        } else {
            ToastUtils.showToast("暂无运营商电话");
        }
    }

    /**
     * 导航
     */
    public final void onNavigate(RecommendCarrierEntry carrier, View view) {
        if (null != listener) {
            listener.navigate(carrier.getLatitude(), carrier.getLongitude(),
                    carrier.getCustomerName());
        }
    }

    /**
     * 导航回调接口
     */
    public interface OnCarrierNavigateListener {
        void navigate(String latitude, String longitude, String name);
    }

    /**
     * ViewHolder
     */
    public static class ViewHolder {
        public TextView tvCustomerName;//承运商名称
        public TextView tvType;//承运商车辆
        public ImageView ivNavigation;//导航按钮
        public TextView tvDistance;//距离
        public RelativeLayout rlNavigation;//导航布局
        public LinearLayout llTelephone;//电话布局
    }
}
