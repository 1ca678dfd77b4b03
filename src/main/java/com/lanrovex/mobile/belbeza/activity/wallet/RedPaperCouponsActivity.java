/*
 * Shows the user's full red-packet history. onCreate first binds an empty RedPaperAdapter to the
 * list, then asks returnMyAllRedpacket for the session's party id and token and fills the adapter
 * when the reply arrives. Every failure only raises a toast and leaves the list empty.
 */
package com.lanrovex.mobile.belbeza.activity.wallet;

import android.os.Bundle;
import android.widget.ListView;

import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.util.UserSession;
import com.draleno.module.common.base.BaseActivity;
import com.draleno.module.common.utils.ToastUtils;
import com.draleno.module.rpc.ApiClient;
import com.draleno.module.rpc.LanrovexApi;
import com.draleno.module.rpc.response.ApiResponse;
import com.draleno.module.rpc.response.ehuodiapi.RedPacket;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 消费记录: all of the user's red packets with their status (used, recycled, ...).
 */
public class RedPaperCouponsActivity extends BaseActivity {
    private RedPaperAdapter adapter;

    @Override
    public boolean hasTitle() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.redpapercoupons);
        setTitle("消费记录");
        ListView listView = findViewById(R.id.coupon_list);
        adapter = new RedPaperAdapter(this);
        listView.setAdapter(adapter);
        // The request is enqueued asynchronously, so the screen shows the empty list until the
        // callback fills it.
        ApiClient.create(LanrovexApi.class)
                .returnMyAllRedpacket(UserSession.getInstance().getPartyId(), UserSession.getInstance().getAppStoken())
                .enqueue(new Callback<ApiResponse<List<RedPacket>>>() {
                    @Override
                    public void onResponse(Call<ApiResponse<List<RedPacket>>> call, Response<ApiResponse<List<RedPacket>>> response) {
                        ApiResponse<List<RedPacket>> body = response.body();
                        // A missing body and an error reply are treated alike, as "no records", so
                        // the user is not told the request failed.
                        if (body == null || body.isError()) {
                            ToastUtils.show("暂无消费记录", false);
                            return;
                        }
                        // A null data list just leaves the adapter empty; notifyDataSetChanged is
                        // what makes the ListView redraw with the new rows.
                        adapter.setData(body.getData());
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFailure(Call<ApiResponse<List<RedPacket>>> call, Throwable t) {
                        // Any transport failure, not only a missing connection, is reported as no
                        // available network.
                        ToastUtils.show("没有可用网络", false);
                    }
                });
    }
}
