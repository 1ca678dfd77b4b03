/*
 * Binds NearbyStoreEntry records into store list rows. Each row shows the station name, the
 * address (with TextFormatUtil.orDash applied), and a distance scaled to 米 or 公里. Tapping the
 * phone row dials the store's contact number, or shows a toast when there is none. Tapping the
 * distance row passes the store's lat, lot and name to NavigateListener, if one has been set.
 */
package com.lanrovex.mobile.belbeza.module.store.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.adapter.BaseAdapter;
import com.lanrovex.mobile.belbeza.adapter.BaseViewHolder;
import com.lanrovex.mobile.belbeza.utils.TextFormatUtil;
import com.lanrovex.mobile.belbeza.utils.DecimalFormatUtils;
import com.draleno.module.common.CallDialHelp;
import com.draleno.module.common.utils.Utils;
import com.draleno.module.rpc.response.huilianapi.NearbyStoreEntry;

import app.toast.ToastUtils;

import java.util.ArrayList;

public class NearbyStoreListAdapter extends BaseAdapter<NearbyStoreEntry>{

	public NavigateListener navigateListener;
	
	public NearbyStoreListAdapter(Context context, ArrayList<NearbyStoreEntry> mData, int layoutId) {
		super(context, mData, layoutId);
	}

	@Override
	public void bindItem(BaseViewHolder holder, final NearbyStoreEntry n, int position) {
		TextView tv_item_station_name = (TextView) holder.findView(R.id.tv_item_station_name);
		TextView tv_address = (TextView) holder.findView(R.id.tv_address);
		TextView tv_distance = (TextView) holder.findView(R.id.tv_distance);
		LinearLayout ll_distance = (LinearLayout) holder.findView(R.id.ll_distance);
		LinearLayout ll_telephone = (LinearLayout) holder.findView(R.id.ll_telephone);
		
		tv_item_station_name.setText(n.getStationName());
		tv_address.setText(TextFormatUtil.orDash(n.getAddress()));
		
		// The distance string is treated as metres. For example, "2350" parses to 2350.0, which is
		// at least 1000, so "2.35" is formatted and given "公里". A value of "800" is formatted
		// as-is and given "米".
		String distance = n.getDistance();
		if (Utils.validateString(distance)) {
			double dis = Double.parseDouble(distance);
			if (dis >= 1000) {
				tv_distance.setText(DecimalFormatUtils.formatOneDecimal((dis / 1000) + "") + "公里");
			} else {				
				tv_distance.setText(DecimalFormatUtils.formatOneDecimal(distance) + "米");
			}
		} else {
			tv_distance.setText("暂无数据");
		}
		ll_telephone.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// A null or empty number shows a toast instead of dialing. The context is cast to
				// Activity, so this adapter must be built with an Activity.
				if (!TextUtils.isEmpty(n.getContactsNumber())) {
					CallDialHelp.call((Activity) context, n.getContactsNumber());
				}else{
					ToastUtils.showToast("暂无门店电话");
				}
				
			}
		});
		ll_distance.setOnClickListener(v -> onNavigateClick(n, v));
	}

	public void setNavigateListener(NavigateListener clickListener) {
		this.navigateListener = clickListener;
	}

	/**
	 * The null check means distance taps do nothing until setNavigateListener has been called.
	 */
	public final void onNavigateClick(NearbyStoreEntry entry,View v) {
		if (navigateListener != null) {
			navigateListener.onNavigate(entry.getLat(),entry.getLot(),entry.getStationName());
		}
	}
	
	/**
	 * The coordinates are passed on as the entry's raw strings, in the order lat, lot, name.
	 */
	public interface NavigateListener {
		void onNavigate(String lat,String lot,String name);
	}
	
}
