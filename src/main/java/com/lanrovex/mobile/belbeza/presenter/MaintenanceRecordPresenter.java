/*
 * Each call of loadPage fetches one page of records for the device id and date range fixed at
 * construction. Page 0 results go to onRefreshDataLoaded and its failures to onLoadFailed. Later
 * pages use onMoreDataLoaded and onLoadMoreError. A failed call also reaches onNetworkError. Since
 * the fields are final, a new date range needs a new presenter.
 */
package com.lanrovex.mobile.belbeza.presenter;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.lanrovex.mobile.belbeza.utils.CacheHelper;
import com.lanrovex.mobile.belbeza.view.MaintenanceRecordView;
import com.draleno.module.common.base.BaseActivity;
import com.draleno.module.rpc.BelbeZaNewApi;
import com.draleno.module.rpc.response.LanrovexApiBase;
import com.draleno.module.rpc.response.ehuodiapi.MaintenanceListEntry;

import java.util.List;

import api.RpcManager;
import callback.ApiCallback;
import retrofit2.Call;

/**
 * 维保记录: loads one car's maintenance records between two dates, 10 per page, for
 * MaintenanceRecordView; the page count of the reply is the total.
 */
public class MaintenanceRecordPresenter {
    private static final int PAGE_SIZE = 10;
    private final MaintenanceRecordView view;
    private final String deviceId;
    private final String startDate;
    /**
     * Both dates are passed as given; the presenter neither parses nor orders them.
     */
    private final String endDate;

    public MaintenanceRecordPresenter(MaintenanceRecordView view, String deviceId, String startDate, String endDate) {
        this.view = view;
        this.deviceId = deviceId;
        this.startDate = startDate;
        this.endDate = endDate;
    }

    public void refresh(BaseActivity activity) {
        loadPage(activity, 0);
    }

    /**
     * page is captured by the callback, so the reply is routed by the page it was requested for.
     */
    public void loadPage(final BaseActivity activity, final int page) {
        activity.showLoadingDialog();
        ApiCallback<LanrovexApiBase<List<MaintenanceListEntry>>> callback = new ApiCallback<LanrovexApiBase<List<MaintenanceListEntry>>>(activity) {
            @Override
            public void onSuccess(@NonNull LanrovexApiBase<List<MaintenanceListEntry>> body) {
                if (body.isError()) {
                    failed(page);
                    return;
                }
                // An empty or missing page count gives 0; otherwise the text is parsed as an int.
                int total = TextUtils.isEmpty(body.getPageCount()) ? 0 : Integer.parseInt(body.getPageCount());
                if (page == 0) {
                    view.onRefreshDataLoaded(body.getData(), total);
                } else {
                    view.onMoreDataLoaded(body.getData(), total);
                }
            }

            @Override
            public void onComplete(Call<LanrovexApiBase<List<MaintenanceListEntry>>> call, boolean hasError) {
                // When onComplete gets hasError, the page failure is reported before the dialog is
                // dismissed.
                if (hasError) {
                    failed(page);
                }
                activity.dismissLoading();
            }

            @Override
            public void onFailure(@NonNull Call<LanrovexApiBase<List<MaintenanceListEntry>>> call, @NonNull Throwable t) {
                super.onFailure(call, t);
                view.onNetworkError();
            }
        };
        String token = CacheHelper.getCachedResult().getApp_stoken();
        // Offset and limit are ints; page 1 asks for 10 records starting at 10.
        RpcManager.getApi(BelbeZaNewApi.class)
                .selectCarMaintenanceList(token, deviceId, startDate, endDate, page * PAGE_SIZE, PAGE_SIZE)
                .enqueue(callback);
    }

    /**
     * Page 0 goes to onLoadFailed rather than a refresh-error method; any later page goes to
     * onLoadMoreError.
     */
    private void failed(int page) {
        if (page == 0) {
            view.onLoadFailed();
        } else {
            view.onLoadMoreError();
        }
    }
}
