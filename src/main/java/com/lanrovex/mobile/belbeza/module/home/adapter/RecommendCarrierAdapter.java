/*
 * Lists recommended carriers with name, vehicle type and distance, and gives each row two actions.
 * A navigation area opens map navigation to the carrier's coordinates, and a phone area dials the
 * carrier's business number. Type and distance go through TextFormatUtil.orDash before display,
 * while the name is shown as received.
 */
package com.lanrovex.mobile.belbeza.module.home.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.toast.ToastUtils;

import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.adapter.BaseAdapter;
import com.lanrovex.mobile.belbeza.adapter.BaseViewHolder;
import com.lanrovex.mobile.belbeza.utils.MapNavigator;
import com.lanrovex.mobile.belbeza.utils.TextFormatUtil;
import com.draleno.module.common.CallDialHelp;
import com.draleno.module.common.utils.TrackUtils;
import com.draleno.module.rpc.response.huilianapi.RecommendCarrierEntry;

import java.util.ArrayList;

public class RecommendCarrierAdapter extends BaseAdapter<RecommendCarrierEntry> {
    public CarrierClickListener clickListener;

    public RecommendCarrierAdapter(Context context, ArrayList<RecommendCarrierEntry> list, int layoutId) {
        super(context, list, layoutId);
    }

    @Override
    public void bindViewHolder(BaseViewHolder holder, RecommendCarrierEntry data, int position) {
        TextView tvCustomerName = (TextView) holder.findView(R.id.tv_customerName);
        TextView tvType = (TextView) holder.findView(R.id.tv_type);
        RelativeLayout rlNavigation = (RelativeLayout) holder.findView(R.id.rl_navigation);
        ImageView ivNavigation = (ImageView) holder.findView(R.id.iv_navigation);
        TextView tvDistance = (TextView) holder.findView(R.id.tv_distance);
        LinearLayout llTelephone = (LinearLayout) holder.findView(R.id.ll_telephone);

        tvCustomerName.setText(data.getCustomerName());
        tvType.setText(TextFormatUtil.orDash(data.getServeCarType()));
        tvDistance.setText(TextFormatUtil.orDash(data.getDistance()));

        // Besides the clicked view, the navigation RelativeLayout itself is captured and passed on
        // to MapNavigator.showMapNavigation.
        rlNavigation.setOnClickListener(v -> navigateToCarrier(data, rlNavigation, v));
        llTelephone.setOnClickListener(v -> callCarrier(data, v));
    }

    public void setCarrierClickListener(CarrierClickListener l) {
        clickListener = l;
    }

    public final void navigateToCarrier(RecommendCarrierEntry item, RelativeLayout v, View v1) {
        // The entry supplies latitude, longitude and customer name; the adapter's context is cast
        // to Activity for this call.
        MapNavigator.showMapNavigation((Activity) context, item.getLatitude(), item.getLongitude(), item.getCustomerName(), v);
    }

    public final void callCarrier(RecommendCarrierEntry item, View v) {
        // The tracking event fires on every tap, even when no phone number is available.
        TrackUtils.getInstance().trackEvent("HomePage_RecommendedOperators_Tel_Ck");
        // A null or empty number leads to a toast reading "no carrier phone number yet" instead of
        // a dial attempt.
        if (!TextUtils.isEmpty(item.getBusinessPhoneNumber())) {
            CallDialHelp.call((Activity) context, item.getBusinessPhoneNumber());
        } else {
            ToastUtils.showToast("暂无运营商电话");
        }
    }

    /**
     * The callback takes three strings (original phone number, target phone number and channel
     * note id) and is stored in the public clickListener field by setCarrierClickListener.
     */
    public interface CarrierClickListener {
        void onClick(String originalPhoneNumber, String targetPhoneNumber, String channelNoteId);
    }
}
