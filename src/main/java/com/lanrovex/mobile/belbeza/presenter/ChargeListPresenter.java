/*
 * Each call of loadPage sends one queryChargeOrders request and builds a new ApiCallback that
 * sends the reply to ChargeListView. refresh is loadPage with page 0. The page number never goes
 * into the request. It only decides which view method gets the orders and which failure method
 * runs. The loading dialog opened at the start of loadPage is closed again in onComplete.
 */
package com.lanrovex.mobile.belbeza.presenter;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.lanrovex.mobile.belbeza.utils.CacheHelper;
import com.lanrovex.mobile.belbeza.view.ChargeListView;
import com.draleno.module.common.base.BaseActivity;
import com.draleno.module.rpc.BelbeZaNewApi;
import com.draleno.module.rpc.response.LanrovexApiBase;
import com.draleno.module.rpc.response.charge.ChargeOrder;

import java.util.List;

import api.RpcManager;
import callback.ApiCallback;
import retrofit2.Call;

/**
 * Loads the user's ongoing charge orders (queryChargingOrder) for ChargeListView; page 0 replaces
 * the list, a later page appends. The request carries no paging; the page count of the reply is
 * the total.
 */
public class ChargeListPresenter {
    private final ChargeListView view;

    public ChargeListPresenter(ChargeListView view) {
        this.view = view;
    }

    public void refresh(BaseActivity activity) {
        loadPage(activity, 0);
    }

    /**
     * The callback captures page, so each reply goes to the view method for the page it was
     * requested for.
     */
    public void loadPage(final BaseActivity activity, final int page) {
        activity.showLoadingDialog();
        ApiCallback<LanrovexApiBase<List<ChargeOrder>>> callback = new ApiCallback<LanrovexApiBase<List<ChargeOrder>>>(activity) {
            @Override
            public void onSuccess(@NonNull LanrovexApiBase<List<ChargeOrder>> body) {
                if (body.isError()) {
                    failed(page);
                    return;
                }
                // An empty or missing page count gives a total of 0. Any other text is parsed as
                // an int, so "23" gives 23.
                int total = TextUtils.isEmpty(body.getPageCount()) ? 0 : Integer.parseInt(body.getPageCount());
                if (page == 0) {
                    view.onRecordsLoaded(body.getData(), total);
                } else {
                    view.onMoreRecordsLoaded(body.getData(), total);
                }
            }

            @Override
            public void onComplete(Call<LanrovexApiBase<List<ChargeOrder>>> call, boolean hasError) {
                // hasError is not read here, so only an error reply reaches failed.
                activity.dismissLoading();
            }

            @Override
            public void onFailure(@NonNull Call<LanrovexApiBase<List<ChargeOrder>>> call, @NonNull Throwable t) {
                // The base callback's own failure handling runs before the view hears of the
                // network error.
                super.onFailure(call, t);
                view.onNetworkError();
            }
        };
        // The session token is read from the cached login result on every request rather than kept
        // in a field.
        String token = CacheHelper.getCachedResult().getApp_stoken();
        RpcManager.getApi(BelbeZaNewApi.class).queryChargeOrders(token).enqueue(callback);
    }

    /**
     * Page 0 maps to the refresh failure; any other page maps to the load-more failure.
     */
    private void failed(int page) {
        if (page == 0) {
            view.onRefreshFailed();
        } else {
            view.onLoadMoreFailed();
        }
    }
}
