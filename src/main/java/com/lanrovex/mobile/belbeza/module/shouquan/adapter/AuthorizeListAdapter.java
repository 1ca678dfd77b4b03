/*
 * Binds AuthorizeEntry records into authorization list rows. Each row shows the plate, the driver
 * name, the phone and the rent end date. The status string picks the status label, its colours and
 * the text of the operate button, and the type string controls the "已绑定司机" and "系统授权" tags. A
 * click on the operate button passes the entry and the button's current text to OperateListener,
 * so the listener tells actions apart by that label.
 */
package com.lanrovex.mobile.belbeza.module.shouquan.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.adapter.BaseAdapter;
import com.lanrovex.mobile.belbeza.adapter.BaseViewHolder;
import com.draleno.module.rpc.response.huilianapi.AuthorizeEntry;

import java.util.ArrayList;
import java.util.List;

public class AuthorizeListAdapter extends BaseAdapter<AuthorizeEntry> {

    public List<AuthorizeEntry> entries = new ArrayList<>();

    /**
     * This must be set through setOperateListener before any operate button is clicked, because
     * onOperateClick calls it without a null check.
     */
    public OperateListener operateListener;

    public AuthorizeListAdapter(Context context, ArrayList<AuthorizeEntry> mData, int layoutId) {
        super(context, mData, layoutId);
    }

    @Override
    public void bindItem(BaseViewHolder holder, AuthorizeEntry entry, int position) {
        TextView tv_car_plate_number = (TextView) holder.findView(R.id.tv_car_plate_number);
        TextView tv_status = (TextView) holder.findView(R.id.tv_status);
        TextView tv_driver = (TextView) holder.findView(R.id.tv_driver);
        TextView tv_driver_tel = (TextView) holder.findView(R.id.tv_driver_tel);
        TextView tv_return_date = (TextView) holder.findView(R.id.tv_return_date);
        TextView tv_driver_bind = (TextView) holder.findView(R.id.tv_driver_bind);//已绑定司机
        TextView tv_operate = (TextView) holder.findView(R.id.tv_operate);
        TextView tv_system = (TextView) holder.findView(R.id.tv_system);//系统授权
        LinearLayout rl_authorize_item_info = (LinearLayout) holder.findView(R.id.rl_authorize_item_info);

        tv_car_plate_number.setText(entry.getCarPlateNumber());
        tv_driver.setText(entry.getToCustomerName());
        tv_driver_tel.setText(entry.getToMobileNumber());
        tv_return_date.setText(entry.getRentDateEnd());

        // The plate colour is reset to the normal grey on every bind, before the status branches.
        // Statuses "6" and "8" then turn it lighter.
        tv_car_plate_number.setTextColor(Color.parseColor("#333333"));
        tv_system.setVisibility(View.GONE);
        rl_authorize_item_info.setVisibility(View.VISIBLE);
        // The operate button starts each bind from the text and colour it had in the layout.
        if (tv_operate.getTag(R.id.tv_operate) == null) {
            tv_operate.setTag(R.id.tv_operate, new Object[]{tv_operate.getText(), tv_operate.getTextColors()});
        }
        Object[] operateDefaults = (Object[]) tv_operate.getTag(R.id.tv_operate);
        tv_operate.setText((CharSequence) operateDefaults[0]);
        tv_operate.setTextColor((ColorStateList) operateDefaults[1]);

        // Each status is compared as "x".equals(status), so a null status never throws. It falls
        // through to the TextUtils.isEmpty branch near the end. A status matching no branch sets
        // no label at all.
        if ("1".equals(entry.getStatus())) {
            //待审核
            tv_status.setText("待审核");
        } else if ("2".equals(entry.getStatus())) {
            //待司机确认
            tv_status.setText("待司机确认");
            tv_status.setTextColor(Color.parseColor("#F5A623"));

            tv_operate.setText("解除授权");
            tv_operate.setTextColor(Color.parseColor("#FE3824"));
        } else if ("3".equals(entry.getStatus())) {
            //已授权
            tv_status.setText("已授权");
            tv_status.setTextColor(Color.parseColor("#009F90"));
            tv_operate.setText("解除授权");
            tv_operate.setTextColor(Color.parseColor("#FE3824"));
            // The system-authorization tag is shown only here, for status "3" with type "3".
            if ("3".equals(entry.getType())) {
                //系统授权
                tv_system.setVisibility(View.VISIBLE);
            } else {
                tv_system.setVisibility(View.GONE);
            }
        } else if ("6".equals(entry.getStatus())) {
            //已过期
            tv_status.setText("已过期");
            tv_status.setTextColor(Color.parseColor("#999999"));
            tv_operate.setText("删除记录");
            //字体颜色
            tv_car_plate_number.setTextColor(Color.parseColor("#999999"));
        } else if ("8".equals(entry.getStatus())) {

            tv_car_plate_number.setTextColor(Color.parseColor("#999999"));
            tv_status.setText("已取消授权");
            tv_status.setTextColor(Color.parseColor("#999999"));
            tv_status.setBackgroundResource(R.drawable.shape_grey_2dp_corner);
            tv_operate.setText("删除记录");
        } else if ("9".equals(entry.getStatus()) || "91".equals(entry.getStatus())) {
            //已删除
            tv_status.setTextColor(Color.parseColor("#999999"));
            tv_status.setText("已删除");
        } else if ("31".equals(entry.getStatus())) {
            tv_status.setTextColor(Color.parseColor("#999999"));
            tv_status.setText("已解绑");
        } else if (TextUtils.isEmpty(entry.getStatus())) {
            tv_status.setTextColor(Color.parseColor("#333333"));
            tv_status.setText("未授权");
            tv_operate.setText("去授权");
            tv_operate.setTextColor(Color.parseColor("#009F90"));
            rl_authorize_item_info.setVisibility(View.GONE);
        }

        // Unlike the system tag, the bound-driver tag is decided for every status, from type "2"
        // alone.
        if ("2".equals(entry.getType())) {
            tv_driver_bind.setVisibility(View.VISIBLE);
        } else {
            tv_driver_bind.setVisibility(View.GONE);
        }

        // The lambda captures this bind's entry and button. The label is read only when the click
        // happens.
        tv_operate.setOnClickListener(v -> onOperateClick(entry, tv_operate, v));
    }

    public final void onOperateClick(AuthorizeEntry entry, TextView tv_operate, View v) {
        // The tag is the button's visible text. For example, status "6" sends "删除记录", and an empty
        // status sends "去授权".
        operateListener.onOperate(entry, tv_operate.getText().toString());
    }

    public void setOperateListener(OperateListener operateListener) {
        this.operateListener = operateListener;
    }

    public void setOnItemClickListener(OperateListener operateListener) {
        setOperateListener(operateListener);
    }

    public void clearData() {
        clearItems();
    }

    public void addData(List<AuthorizeEntry> items) {
        addItems(items);
    }


    public interface OperateListener {
        void onOperate(AuthorizeEntry entry, String tag);
    }

}
