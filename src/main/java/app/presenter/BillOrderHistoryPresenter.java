/*
 * Lists the orders that belong to one invoice application, page by page, for a
 * BillOrderHistoryCallback. The application code is not stored in the presenter; it is passed on
 * every call. loadFirstPage and each later loadPage must therefore supply the same code to keep
 * the pages of one list together. Replies are routed by page index, with 0 going to onLoaded and
 * others to onAppended. Error bodies and failed calls end in onFinish or onStart. The loading
 * dialog shown at the start is dismissed in onComplete.
 */
package app.presenter;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.callback.BillOrderHistoryCallback;
import callback.ApiCallback;
import api.RpcManager;

import com.lanrovex.mobile.belbeza.utils.CacheHelper;
import com.draleno.module.common.base.BaseActivity;
import com.draleno.module.rpc.BelbeZaNewApi;
import com.draleno.module.rpc.response.LanrovexApiBase;
import com.draleno.module.rpc.response.huilianapi.BillOrderHistoryEntry;

import java.util.List;

import retrofit2.Call;

public class BillOrderHistoryPresenter {
    public BillOrderHistoryCallback ui;
    public static final int PAGE_SIZE = 10;

    public BillOrderHistoryPresenter(BillOrderHistoryCallback billHistoryOrderUI) {
        this.ui = billHistoryOrderUI;
    }

    /**
     * Starts the list at page 0, so the reply replaces whatever the UI held.
     */
    public void loadFirstPage(BaseActivity p, String invoiceApplyCode) {
        loadPage(p, 0, invoiceApplyCode);
    }

    /**
     * invoiceApplyCode is used only for this request; nothing here remembers it between pages.
     */
    public void loadPage(final BaseActivity p, final int o, String invoiceApplyCode) {
        p.showLoadingDialog();
        ApiCallback<LanrovexApiBase<List<BillOrderHistoryEntry>>> callback = new ApiCallback<LanrovexApiBase<List<BillOrderHistoryEntry>>>(p) { //设置ApiCallback
            @Override
            public void onSuccess(@NonNull LanrovexApiBase<List<BillOrderHistoryEntry>> body) {//请求成功
                super.onSuccess(body);
                // When the body reports an error, neither onLoaded nor onAppended is called for
                // this page.
                if (body.isError()) {
                    if (0 == o) {
                        ui.onFinish();
                    } else {
                        ui.onStart();
                    }
                } else {
                    int pageCount = 0;
                    // An absent page count is treated as 0 rather than parsed, which avoids a
                    // NumberFormatException on null or "".
                    if (!TextUtils.isEmpty(body.getPageCount())) {
                        pageCount = Integer.parseInt(body.getPageCount());
                    }
                    List<BillOrderHistoryEntry> list = body.getData();
                    if (0 == o) {
                        ui.onLoaded(list, pageCount);
                    } else {
                        ui.onAppended(list, pageCount);
                    }
                }
            }

            @Override//请求结束
            public void onComplete(Call<LanrovexApiBase<List<BillOrderHistoryEntry>>> call, boolean hasError) {
                super.onComplete(call, hasError);
                // A failed call signals onFinish or onStart by page index, then onEmpty.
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
        // Paging is sent as strings after the code: o = 1 gives offset "10" and limit "10".
        RpcManager.getApi(BelbeZaNewApi.class)
                .queryInvoiceOrders
                        (
                                CacheHelper.getCachedResult().getApp_stoken(),
                                invoiceApplyCode,
                                String.valueOf(o * PAGE_SIZE),
                                String.valueOf(PAGE_SIZE)
                        )
                .enqueue(callback);
    }
}
