/*
 * Fetches red packets for a TransfarRedPaperList and reports the result through its showRedPapers,
 * showNoData and showNetworkError. The network is checked first. One of two endpoints is then
 * chosen by whether fromTransfarPay is present, and the reply is sorted into data, no data or
 * error.
 */
package com.lanrovex.mobile.belbeza.activity.wallet;

import com.lanrovex.mobile.belbeza.util.NetworkChecker;
import com.lanrovex.mobile.belbeza.util.UserSession;
import com.draleno.module.rpc.ApiClient;
import com.draleno.module.rpc.LanrovexApi;
import com.draleno.module.rpc.response.ApiResponse;
import com.draleno.module.rpc.response.ehuodiapi.RedPacket;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Loads the red packets for TransfarRedPaperList: from the pay screen (fromTransfarPay set) the
 * ones usable for that payment (returnAllUseRedpacketNew), otherwise all of the user's
 * (returnMyAllRedpacket).
 */
public class RedPaperPresenter {
    private final TransfarRedPaperList view;

    public RedPaperPresenter(TransfarRedPaperList view) {
        this.view = view;
    }

    /**
     * Convenience entry that calls loadRedPapers with refresh set to true.
     */
    public void refreshRedPapers(TransfarRedPaperList context, String fromTransfarPay, String goodsSeasId) {
        loadRedPapers(context, fromTransfarPay, goodsSeasId, true);
    }

    public void loadRedPapers(TransfarRedPaperList context, String fromTransfarPay, String goodsSeasId, boolean refresh) {
        // With no network, no request is made and the view gets the network error at once.
        if (!NetworkChecker.isNetworkAvailable(context)) {
            view.showNetworkError();
            return;
        }
        String partyId = UserSession.getInstance().getPartyId();
        String appStoken = UserSession.getInstance().getAppStoken();
        LanrovexApi api = ApiClient.create(LanrovexApi.class);
        Call<ApiResponse<List<RedPacket>>> call;
        // Any non-null value, even an empty string, picks the pay-screen endpoint; only null falls
        // back to the user's full list.
        if (fromTransfarPay != null) {
            // The extra carries the amount being paid.
            call = api.returnAllUseRedpacketNew(partyId, fromTransfarPay, goodsSeasId, appStoken);
        } else {
            call = api.returnMyAllRedpacket(partyId, appStoken);
        }
        call.enqueue(new Callback<ApiResponse<List<RedPacket>>>() {
            @Override
            public void onResponse(Call<ApiResponse<List<RedPacket>>> call, Response<ApiResponse<List<RedPacket>>> response) {
                ApiResponse<List<RedPacket>> body = response.body();
                // A missing body, an error flag, a null list and an empty list all end in
                // showNoData, so showRedPapers only ever receives at least one packet.
                if (body == null || body.isError() || body.getData() == null || body.getData().isEmpty()) {
                    view.showNoData();
                } else {
                    view.showRedPapers(body.getData());
                }
            }

            @Override
            public void onFailure(Call<ApiResponse<List<RedPacket>>> call, Throwable t) {
                // Transport failures reach the same showNetworkError as the offline check above.
                view.showNetworkError();
            }
        });
    }
}
