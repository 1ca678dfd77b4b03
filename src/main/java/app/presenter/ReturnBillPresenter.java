/*
 * Pages bill records for a device and reports them to a ReturnBillCallback. loadFirstPage asks for
 * page 0. loadPage enqueues selectBillList with the token, a row offset, the device id and a
 * plate-number filter, plus fixed false and null arguments. Page 0 replaces the list through
 * onLoaded and later pages append through onAppended. Error bodies and failed calls yield onFinish
 * or onStart, with onEmpty added on failure. onComplete dismisses the loading dialog before any of
 * its UI calls, but this presenter never opens the dialog itself.
 */
package app.presenter;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.callback.ReturnBillCallback;
import callback.ApiCallback;
import api.RpcManager;

import com.lanrovex.mobile.belbeza.utils.CacheHelper;
import com.draleno.module.common.base.BaseActivity;
import com.draleno.module.rpc.BelbeZaNewApi;
import com.draleno.module.rpc.response.LanrovexApiBase;
import com.draleno.module.rpc.response.ehuodiapi.ReturnBillEntry;

import java.util.List;

import retrofit2.Call;

public class ReturnBillPresenter {
    public ReturnBillCallback ui;
    public static final int PAGE_SIZE = 10;

    public ReturnBillPresenter(ReturnBillCallback ui) {
        this.ui = ui;
    }

    /**
     * Starts at page 0, so the reply replaces the current list.
     */
    public void loadFirstPage(BaseActivity p, String deviceId, String contractNumber, String status, String bizCodes, String carPlateNumberLike) {
        loadPage(p, 0, deviceId, contractNumber, status, bizCodes, carPlateNumberLike);
    }


    /**
     * Filters are not kept between calls, so each page must be requested with the same values as
     * the first.
     */
    public void loadPage(final BaseActivity p, final int o, String deviceId, String contractNumber, String status, String bizCodes, String carPlateNumberLike) {
        ApiCallback<LanrovexApiBase<List<ReturnBillEntry>>> callback = new ApiCallback<LanrovexApiBase<List<ReturnBillEntry>>>(p) { //设置ApiCallback
            @Override
            public void onSuccess(@NonNull LanrovexApiBase<List<ReturnBillEntry>> body) {//请求成功
                super.onSuccess(body);
                // When the body reports an error, the page count is not parsed and no list is
                // delivered.
                if (body.isError()) {
                    if (0 == o) {
                        ui.onFinish();
                    } else {
                        ui.onStart();
                    }
                } else {
                    int pageCount = 0;
                    // Only a non-empty count is parsed; null or "" leaves 0.
                    if (!TextUtils.isEmpty(body.getPageCount())) {
                        pageCount = Integer.parseInt(body.getPageCount());
                    }
                    List<ReturnBillEntry> list = body.getData();
                    if (0 == o) {
                        ui.onLoaded(list, pageCount);
                    } else {
                        ui.onAppended(list, pageCount);
                    }
                }
            }

            @Override//请求结束
            public void onComplete(Call<LanrovexApiBase<List<ReturnBillEntry>>> call, boolean hasError) {
                super.onComplete(call, hasError);
                // Here the dialog is dismissed before the UI callbacks rather than after them.
                p.dismissLoading();
                // A failed call gets the index-based signal and then onEmpty.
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
            }
        };
        String stoken = CacheHelper.getCachedResult().getApp_stoken();
        // Offset and limit are sent as ints: o = 3 gives offset 30 and limit 10, followed by
        // deviceId, carPlateNumberLike, false and null.
        RpcManager.getApi(BelbeZaNewApi.class)
                .selectBillList
                        (
                                stoken,
                                o * PAGE_SIZE,
                                PAGE_SIZE,
                                deviceId,
                                carPlateNumberLike,
                                false,
                                null
                        )
                .enqueue(callback);
    }
}
