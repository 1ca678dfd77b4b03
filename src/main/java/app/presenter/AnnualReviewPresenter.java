/*
 * Loads annual review entries for one device, one page at a time, and passes each page to an
 * AnnualReviewCallback. loadFirstPage asks for page 0. loadPage turns the page index into a row
 * offset, enqueues the call, and lets the anonymous ApiCallback route the reply: page 0 goes to
 * onLoaded and later pages go to onAppended. A loading dialog is shown before the call and
 * dismissed in onComplete.
 */
package app.presenter;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.callback.AnnualReviewCallback;
import callback.ApiCallback;
import api.RpcManager;

import com.lanrovex.mobile.belbeza.utils.CacheHelper;
import com.draleno.module.common.base.BaseActivity;
import com.draleno.module.rpc.BelbeZaNewApi;
import com.draleno.module.rpc.response.LanrovexApiBase;
import com.draleno.module.rpc.response.ehuodiapi.AnnualReviewEntry;

import java.util.List;

import retrofit2.Call;

public class AnnualReviewPresenter {
    public AnnualReviewCallback ui;
    /**
     * Set once in the constructor and sent with every page request.
     */
    public String deviceId;
    public static final int PAGE_SIZE = 10;

    public AnnualReviewPresenter(AnnualReviewCallback ui, String deviceId) {
        this.ui = ui;
        this.deviceId = deviceId;
    }

    public void loadFirstPage(BaseActivity p) {
        loadPage(p, 0);
    }


    /**
     * o is a zero-based page index: 0 means the result replaces the list, and any higher value
     * means it extends the list.
     */
    public void loadPage(final BaseActivity p, final int o) {
        p.showLoadingDialog();
        ApiCallback<LanrovexApiBase<List<AnnualReviewEntry>>> callback = new ApiCallback<LanrovexApiBase<List<AnnualReviewEntry>>>(p) { //设置ApiCallback
            @Override
            public void onSuccess(@NonNull LanrovexApiBase<List<AnnualReviewEntry>> body) {//请求成功
                super.onSuccess(body);
                // An error body delivers no data; the UI only gets onFinish for the first page or
                // onStart for a later one.
                if (body.isError()) {
                    if (0 == o) {
                        ui.onFinish();
                    } else {
                        ui.onStart();
                    }
                } else {
                    int pageCount = 0;
                    // A null or empty page count stays 0, while a non-numeric one makes
                    // Integer.parseInt throw NumberFormatException.
                    if (!TextUtils.isEmpty(body.getPageCount())) {
                        pageCount = Integer.parseInt(body.getPageCount());
                    }
                    List<AnnualReviewEntry> list = body.getData();
                    if (0 == o) {
                        ui.onLoaded(list, pageCount);
                    } else {
                        ui.onAppended(list, pageCount);
                    }
                }
            }

            @Override//请求结束
            public void onComplete(Call<LanrovexApiBase<List<AnnualReviewEntry>>> call, boolean hasError) {
                super.onComplete(call, hasError);
                // A failed call follows the same first-page/later-page split and then reports
                // onError.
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
                // The dialog is dismissed after the UI callbacks, on both the success and the
                // failure path.
                p.dismissLoading();
            }
        };
        // The offset counts rows, not pages: o = 2 starts at row 20 and asks for 10 rows.
        RpcManager.getApi(BelbeZaNewApi.class)
                .selectAnnualAuditListByDeviceId
                        (
                                CacheHelper.getCachedResult().getApp_stoken(),
                                deviceId,
                                (o * PAGE_SIZE),
                                PAGE_SIZE
                        )
                .enqueue(callback);//网络请求

    }
}
