/*
 * Pages through the invoice history for the cached session token and passes each page to a
 * BillListHistoryCallback. loadPage builds an ApiCallback that sorts the reply by page index.
 * Index 0 replaces the list through onLoaded and higher indexes extend it through onAppended. An
 * error body or a failed call goes to onFinish or onStart instead. The loading dialog opened
 * before the request is closed in onComplete, after those UI calls.
 */
package app.presenter;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.callback.BillListHistoryCallback;
import callback.ApiCallback;
import api.RpcManager;

import com.lanrovex.mobile.belbeza.utils.CacheHelper;
import com.draleno.module.common.base.BaseActivity;
import com.draleno.module.rpc.BelbeZaApi;
import com.draleno.module.rpc.response.LanrovexApiBase;
import com.draleno.module.rpc.response.huilianapi.BillListHistoryEntity;

import java.util.List;

import retrofit2.Call;

public class BillListHistoryPresenter {
    /**
     * The anonymous callback reads this field when the reply arrives, not when the request is
     * made, so reassigning it in between redirects the result.
     */
    public BillListHistoryCallback ui;
    public static final int PAGE_SIZE = 10;

    public BillListHistoryPresenter(BillListHistoryCallback billListHistoryUI) {
        this.ui = billListHistoryUI;
    }

    public void loadFirstPage(BaseActivity p) {
        loadPage(p, 0);
    }

    /**
     * o selects both the row offset sent and whether the reply replaces or appends.
     */
    public void loadPage(final BaseActivity p, final int o) {
        p.showLoadingDialog();
        ApiCallback<LanrovexApiBase<List<BillListHistoryEntity>>> callback = new ApiCallback<LanrovexApiBase<List<BillListHistoryEntity>>>(p) { //设置ApiCallback
            @Override
            public void onSuccess(@NonNull LanrovexApiBase<List<BillListHistoryEntity>> body) {//请求成功
                super.onSuccess(body);
                // An error body skips page-count parsing and data delivery entirely.
                if (body.isError()) {
                    if (0 == o) {
                        ui.onFinish();
                    } else {
                        ui.onStart();
                    }
                } else {
                    int pageCount = 0;
                    // "12" yields 12, null or "" leaves 0, and anything non-numeric throws from
                    // parseInt.
                    if (!TextUtils.isEmpty(body.getPageCount())) {
                        pageCount = Integer.parseInt(body.getPageCount());
                    }
                    List<BillListHistoryEntity> list = body.getData();
                    if (0 == o) {
                        ui.onLoaded(list, pageCount);
                    } else {
                        ui.onAppended(list, pageCount);
                    }
                }
            }

            @Override//请求结束
            public void onComplete(Call<LanrovexApiBase<List<BillListHistoryEntity>>> call, boolean hasError) {
                super.onComplete(call, hasError);
                // On a failed call, onFinish or onStart runs first and then onEmpty.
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
                p.dismissLoading();
            }
        };
        // Both paging values travel as strings: o = 3 becomes offset "30" with limit "10".
        RpcManager.getApi(BelbeZaApi.class)
                .queryInvoiceList
                        (
                                CacheHelper.getCachedResult().getApp_stoken(),
                                String.valueOf(o * PAGE_SIZE),
                                String.valueOf(PAGE_SIZE)
                        )
                .enqueue(callback);
    }
}
