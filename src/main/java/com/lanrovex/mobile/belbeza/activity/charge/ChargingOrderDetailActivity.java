/*
 * Shows the read-only details of one equipment charge-status entry: order number, station name,
 * connector id and creation date. createIntent stores the entry under its class name. onCreate
 * finds the views in initView, and then fillDetails reads the entry back under the same key and
 * writes its fields into them.
 */
package com.lanrovex.mobile.belbeza.activity.charge;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.utils.TextFormatUtil;
import com.draleno.module.common.base.BaseActivity;
import com.draleno.module.rpc.response.ehuodiapi.QueryEquipChargeStatusEntry;

public class ChargingOrderDetailActivity extends BaseActivity {

    public QueryEquipChargeStatusEntry entry;

    public TextView orderNumberView;
    public TextView powerStationNameView;
    public TextView connectorIdView;
    public TextView createDateView;

    /**
     * If the intent carries no entry, the views keep their layout text.
     */
    private void fillDetails() {
        entry = (QueryEquipChargeStatusEntry) getIntent().getSerializableExtra(QueryEquipChargeStatusEntry.class.getName());
        if (entry != null) {
            TextFormatUtil.setTextSimple(orderNumberView,entry.getOrderNumber());
            TextFormatUtil.setTextSimple(powerStationNameView,entry.getPowerStationName());
            // Joining with an empty string turns the connector id into text whatever its type.
            TextFormatUtil.setTextSimple(connectorIdView,"" + entry.getConnectorID());
            TextFormatUtil.setTextSimple(createDateView,entry.getCreateDate());
        }
    }

    public static Intent createIntent(Activity activity, QueryEquipChargeStatusEntry entry) {
        Intent intent = new Intent(activity, ChargingOrderDetailActivity.class);
        intent.putExtra(QueryEquipChargeStatusEntry.class.getName(),entry);
        return intent;
    }

    private void initView() {
        setTitle("订单信息");

        orderNumberView = (TextView) findViewById(R.id.tv_orderNumber);
        powerStationNameView = (TextView) findViewById(R.id.tv_powerstationname);
        connectorIdView = (TextView) findViewById(R.id.tv_connectorid);
        createDateView = (TextView) findViewById(R.id.tv_CreateDate);
    }

    @Override
    public boolean hasTitle() {
        return true;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_charging_order_detail);

        // initView must run first, because fillDetails writes into the views it finds.
        initView();
        fillDetails();
    }
}
