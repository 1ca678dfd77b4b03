/*
 * Fetches the charging orders for the cached session token and gives them to a
 * ChargingListCallback. The request carries only the token, so the page index passed to loadPage
 * does not change what is asked for. The index only decides whether the reply replaces the list
 * through onLoaded (index 0) or is appended through onAppended. Error bodies and failed calls go
 * to onFinish or onStart, and a failed call also triggers onEmpty. The loading dialog opened
 * before the request closes in onComplete.
 */
package app.presenter;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.callback.ChargingListCallback;
import callback.ApiCallback;
import api.RpcManager;

import com.lanrovex.mobile.belbeza.utils.CacheHelper;
import com.draleno.module.common.base.BaseActivity;
import com.draleno.module.rpc.BelbeZaNewApi;
import com.draleno.module.rpc.response.LanrovexApiBase;
import com.draleno.module.rpc.response.huilianapi.ChargingListEntity;

import java.util.List;

import retrofit2.Call;

public class ChargingListPresenter {
    public ChargingListCallback ui;
    public static final int PAGE_SIZE = 10;

    public ChargingListPresenter(ChargingListCallback chargingListUI) {
        this.ui = chargingListUI;
    }

    public void loadFirstPage(BaseActivity p) {
        loadPage(p, 0);
    }


    /**
     * Calling this with o > 0 sends the same request as page 0 but appends the reply.
     */
    public void loadPage(final BaseActivity p, final int o) {
        p.showLoadingDialog();
        ApiCallback<LanrovexApiBase<List<ChargingListEntity>>> callback = new ApiCallback<LanrovexApiBase<List<ChargingListEntity>>>(p) { //设置ApiCallback
            @Override
            public void onSuccess(@NonNull LanrovexApiBase<List<ChargingListEntity>> body) {//请求成功
                super.onSuccess(body);
                // An error body skips data delivery; only the index-based signal reaches the UI.
                if (body.isError()) {
                    if (0 == o) {
                        ui.onFinish();
                    } else {
                        ui.onStart();
                    }
                } else {
                    int pageCount = 0;
                    // An empty or null page count leaves 0; other text must be numeric or parseInt
                    // throws.
                    if (!TextUtils.isEmpty(body.getPageCount())) {
                        pageCount = Integer.parseInt(body.getPageCount());
                    }
                    List<ChargingListEntity> list = body.getData();
                    if (0 == o) {
                        ui.onLoaded(list, pageCount);
                    } else {
                        ui.onAppended(list, pageCount);
                    }
                }
            }

            @Override//请求结束
            public void onComplete(Call<LanrovexApiBase<List<ChargingListEntity>>> call, boolean hasError) {
                super.onComplete(call, hasError);
                // On failure the page-index signal comes first, then onEmpty.
                if (hasError) {
                    if (0 == o) {
                        ui.onFinish();
                    } else {
                        ui.onStart();
                    }
                    if (hasError) {
                        ui.onEmpty();
                    }
                }
                // Runs after the UI callbacks whether or not the call failed.
                p.dismissLoading();
            }
        };
        String stoken = CacheHelper.getCachedResult().getApp_stoken();
        RpcManager.getApi(BelbeZaNewApi.class)
                .queryChargingOrder
                        (
                                stoken
                        )
                .enqueue(callback);
    }
}
