/*
 * Each call of loadPage fetches one page of repayment records and sends it to PaymentRecordView
 * through a new ApiCallback. The page number sets the offset and decides whether the records go to
 * onRefreshSuccess or onLoadMoreSuccess. Error replies and an onComplete with hasError both reach
 * failed(page). A failed call reaches onNetworkError.
 */
package com.lanrovex.mobile.belbeza.presenter;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.lanrovex.mobile.belbeza.utils.CacheHelper;
import com.lanrovex.mobile.belbeza.view.PaymentRecordView;
import com.draleno.module.common.base.BaseActivity;
import com.draleno.module.rpc.BelbeZaNewApi;
import com.draleno.module.rpc.response.LanrovexApiBase;
import com.draleno.module.rpc.response.ehuodiapi.PaymentRecordEntry;

import java.util.List;

import api.RpcManager;
import callback.ApiCallback;
import retrofit2.Call;

/**
 * 还款记录: loads the user's repayment records (selectRepaymentList) 10 per page for
 * PaymentRecordView; the page count of the reply is the total.
 */
public class PaymentRecordPresenter {
    private static final int PAGE_SIZE = 10;
    private final PaymentRecordView view;

    public PaymentRecordPresenter(PaymentRecordView view) {
        this.view = view;
    }

    public void refresh(BaseActivity activity) {
        loadPage(activity, 0);
    }

    /**
     * page is captured by the callback, so a late reply still goes to the view method for the page
     * it was requested for.
     */
    public void loadPage(final BaseActivity activity, final int page) {
        activity.showLoadingDialog();
        ApiCallback<LanrovexApiBase<List<PaymentRecordEntry>>> callback = new ApiCallback<LanrovexApiBase<List<PaymentRecordEntry>>>(activity) {
            @Override
            public void onSuccess(@NonNull LanrovexApiBase<List<PaymentRecordEntry>> body) {
                if (body.isError()) {
                    failed(page);
                    return;
                }
                // An empty or missing page count gives 0; otherwise the text is parsed as an int,
                // so "5" gives 5.
                int total = TextUtils.isEmpty(body.getPageCount()) ? 0 : Integer.parseInt(body.getPageCount());
                if (page == 0) {
                    view.onRefreshSuccess(body.getData(), total);
                } else {
                    view.onLoadMoreSuccess(body.getData(), total);
                }
            }

            @Override
            public void onComplete(Call<LanrovexApiBase<List<PaymentRecordEntry>>> call, boolean hasError) {
                // Here dismissLoading is called before failed, the reverse of the other record
                // presenters.
                activity.dismissLoading();
                if (hasError) {
                    failed(page);
                }
            }

            @Override
            public void onFailure(@NonNull Call<LanrovexApiBase<List<PaymentRecordEntry>>> call, @NonNull Throwable t) {
                super.onFailure(call, t);
                view.onNetworkError();
            }
        };
        String token = CacheHelper.getCachedResult().getApp_stoken();
        // Page 2 asks for 10 records starting at 20. The two trailing nulls leave the optional
        // filters unset.
        RpcManager.getApi(BelbeZaNewApi.class).selectRepaymentList(token, page * PAGE_SIZE, PAGE_SIZE, null, null).enqueue(callback);
    }

    /**
     * Page 0 maps to onRefreshFailed; any later page maps to onLoadMoreFailed.
     */
    private void failed(int page) {
        if (page == 0) {
            view.onRefreshFailed();
        } else {
            view.onLoadMoreFailed();
        }
    }
}
