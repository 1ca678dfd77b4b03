/*
 * Loads two kinds of insurance records for one device and feeds both to the same
 * InsuranceInfoCallback. loadPage queries the car insurance list and loadAdditionalInsurances
 * queries additional insurances. Both share identical reply handling: page 0 replaces the list
 * through onLoaded, later pages extend it through onAppended, and error bodies or failed calls
 * give onFinish or onStart followed, on failure, by onError. Each method shows the loading dialog
 * before its request and dismisses it in onComplete. Because both methods deliver into the same
 * ui, results from one can replace or extend a list filled by the other.
 */
package app.presenter;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.callback.InsuranceInfoCallback;
import callback.ApiCallback;
import api.RpcManager;

import com.lanrovex.mobile.belbeza.utils.CacheHelper;
import com.draleno.module.common.base.BaseActivity;
import com.draleno.module.rpc.BelbeZaNewApi;
import com.draleno.module.rpc.response.LanrovexApiBase;
import com.draleno.module.rpc.response.ehuodiapi.InsuranceInfoEntry;

import java.util.List;

import retrofit2.Call;

public class InsurancePresenter {
    public InsuranceInfoCallback ui;
    public String carPlateName;
    /**
     * Sent with every request from both loading methods.
     */
    public String deviceId;
    public static final int PAGE_SIZE = 10;

    public InsurancePresenter(InsuranceInfoCallback ui, String carPlateName, String deviceId) {
        this.ui = ui;
        this.carPlateName = carPlateName;
        this.deviceId = deviceId;
    }

    public void loadFirstPage(BaseActivity p) {
        loadPage(p, 0);
    }

    /**
     * o is a zero-based page index; the offset sent is o * PAGE_SIZE.
     */
    public void loadPage(final BaseActivity p, final int o) {
        p.showLoadingDialog();
        ApiCallback<LanrovexApiBase<List<InsuranceInfoEntry>>> callback = new ApiCallback<LanrovexApiBase<List<InsuranceInfoEntry>>>(p) { //设置ApiCallback
            @Override
            public void onSuccess(@NonNull LanrovexApiBase<List<InsuranceInfoEntry>> body) {//请求成功
                super.onSuccess(body);
                // An error body sends no data, only the first-page or later-page signal.
                if (body.isError()) {
                    if (0 == o) {
                        ui.onFinish();
                    } else {
                        ui.onStart();
                    }
                } else {
                    int pageCount = 0;
                    // A null or "" count leaves 0; any other value must parse as an int.
                    if (!TextUtils.isEmpty(body.getPageCount())) {
                        pageCount = Integer.parseInt(body.getPageCount());
                    }
                    List<InsuranceInfoEntry> list = body.getData();
                    if (0 == o) {
                        ui.onLoaded(list, pageCount);
                    } else {
                        ui.onAppended(list, pageCount);
                    }
                }
            }

            @Override//请求结束
            public void onComplete(Call<LanrovexApiBase<List<InsuranceInfoEntry>>> call, boolean hasError) {
                super.onComplete(call, hasError);
                // After the index-based signal, a failed call reports onError.
                if (hasError) {
                    if (0 == o) {
                        ui.onFinish();
                    } else {
                        ui.onStart();
                    }
                    if (hasError) {
                        ui.onError();
                    }
                }
                // The dialog is closed after the UI has been told of a failure.
                p.dismissLoading();
            }
        };
        // The second argument is sent as null, so deviceId is the only filter supplied; o = 1
        // requests offset 10 with limit 10.
        RpcManager.getApi(BelbeZaNewApi.class)
                .selectCarInsuranceList
                        (
                                CacheHelper.getCachedResult().getApp_stoken(),
                                null,
                                deviceId,
                                (o * PAGE_SIZE),
                                PAGE_SIZE
                        )
                .enqueue(callback);
    }

    /**
     * Same flow as loadPage but for additional insurances. Page numbering is independent, so a
     * caller must track which list the index belongs to.
     */
    public void loadAdditionalInsurances(final BaseActivity p, final int o) {
        p.showLoadingDialog();
        ApiCallback<LanrovexApiBase<List<InsuranceInfoEntry>>> callback = new ApiCallback<LanrovexApiBase<List<InsuranceInfoEntry>>>(p) { //设置ApiCallback
            @Override
            public void onSuccess(@NonNull LanrovexApiBase<List<InsuranceInfoEntry>> body) {//请求成功
                super.onSuccess(body);
                // An error body here also ends in onFinish or onStart with no data.
                if (body.isError()) {
                    if (0 == o) {
                        ui.onFinish();
                    } else {
                        ui.onStart();
                    }
                } else {
                    int pageCount = 0;
                    // The page count is parsed the same way: empty means 0, and non-numeric text
                    // throws.
                    if (!TextUtils.isEmpty(body.getPageCount())) {
                        pageCount = Integer.parseInt(body.getPageCount());
                    }
                    List<InsuranceInfoEntry> list = body.getData();
                    if (0 == o) {
                        ui.onLoaded(list, pageCount);
                    } else {
                        ui.onAppended(list, pageCount);
                    }
                }
            }

            @Override//请求结束
            public void onComplete(Call<LanrovexApiBase<List<InsuranceInfoEntry>>> call, boolean hasError) {
                super.onComplete(call, hasError);
                // A failure on this endpoint also ends with onError.
                if (hasError) {
                    if (0 == o) {
                        ui.onFinish();
                    } else {
                        ui.onStart();
                    }
                    if (hasError) {
                        ui.onError();
                    }
                }
                // Dismissed after the failure callbacks, as in loadPage.
                p.dismissLoading();
            }
        };
        // Unlike the car insurance list, this endpoint takes no extra null argument: token,
        // device, offset, limit.
        RpcManager.getApi(BelbeZaNewApi.class)
                .selectAdditionalInsurances
                        (
                                CacheHelper.getCachedResult().getApp_stoken(),
                                deviceId,
                                (o * PAGE_SIZE),
                                PAGE_SIZE
                        )
                .enqueue(callback);
    }
}
