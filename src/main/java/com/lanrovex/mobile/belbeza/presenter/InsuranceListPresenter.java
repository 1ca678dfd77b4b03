/*
 * Each call of loadPage fetches one page of one car's policies. The plate number and device id
 * fixed at construction go with every request. The page number sets the offset and decides whether
 * the policies go to onRefreshDataLoaded or onMoreDataLoaded. An error reply goes to failed and a
 * failed call to onNetworkError. onComplete only closes the dialog.
 */
package com.lanrovex.mobile.belbeza.presenter;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.lanrovex.mobile.belbeza.utils.CacheHelper;
import com.lanrovex.mobile.belbeza.view.InsuranceListView;
import com.draleno.module.common.base.BaseActivity;
import com.draleno.module.rpc.BelbeZaNewApi;
import com.draleno.module.rpc.response.LanrovexApiBase;
import com.draleno.module.rpc.response.ehuodiapi.InsuranceInfoEntry;

import java.util.List;

import api.RpcManager;
import callback.ApiCallback;
import retrofit2.Call;

/**
 * 投保信息: loads the insurance policies of one car (selectCarInsuranceList) 10 per page for
 * InsuranceListView; the page count of the reply is the total.
 */
public class InsuranceListPresenter {
    private static final int PAGE_SIZE = 10;
    private final InsuranceListView view;
    /**
     * Sent unchanged with each request; the presenter does not check it for null or empty.
     */
    private final String carPlateNumber;
    /**
     * Sent unchanged next to the plate number; a different car needs a new presenter, since both
     * fields are final.
     */
    private final String deviceId;

    public InsuranceListPresenter(InsuranceListView view, String carPlateNumber, String deviceId) {
        this.view = view;
        this.carPlateNumber = carPlateNumber;
        this.deviceId = deviceId;
    }

    public void refresh(BaseActivity activity) {
        loadPage(activity, 0);
    }

    /**
     * page is captured by the callback, so the reply is routed by the page it was requested for.
     */
    public void loadPage(final BaseActivity activity, final int page) {
        activity.showLoadingDialog();
        ApiCallback<LanrovexApiBase<List<InsuranceInfoEntry>>> callback = new ApiCallback<LanrovexApiBase<List<InsuranceInfoEntry>>>(activity) {
            @Override
            public void onSuccess(@NonNull LanrovexApiBase<List<InsuranceInfoEntry>> body) {
                if (body.isError()) {
                    failed(page);
                    return;
                }
                // An empty or missing page count gives 0; otherwise the text is parsed as an int,
                // so "12" gives 12.
                int total = TextUtils.isEmpty(body.getPageCount()) ? 0 : Integer.parseInt(body.getPageCount());
                if (page == 0) {
                    view.onRefreshDataLoaded(body.getData(), total);
                } else {
                    view.onMoreDataLoaded(body.getData(), total);
                }
            }

            @Override
            public void onComplete(Call<LanrovexApiBase<List<InsuranceInfoEntry>>> call, boolean hasError) {
                // hasError is not read here, so only an error reply reaches failed.
                activity.dismissLoading();
            }

            @Override
            public void onFailure(@NonNull Call<LanrovexApiBase<List<InsuranceInfoEntry>>> call, @NonNull Throwable t) {
                super.onFailure(call, t);
                view.onNetworkError();
            }
        };
        String token = CacheHelper.getCachedResult().getApp_stoken();
        // Page 2 asks for 10 policies starting at offset 20.
        RpcManager.getApi(BelbeZaNewApi.class).selectCarInsuranceList(token, carPlateNumber, deviceId, page * PAGE_SIZE, PAGE_SIZE).enqueue(callback);
    }

    /**
     * Page 0 maps to onRefreshError; any later page maps to onLoadMoreError.
     */
    private void failed(int page) {
        if (page == 0) {
            view.onRefreshError();
        } else {
            view.onLoadMoreError();
        }
    }
}
