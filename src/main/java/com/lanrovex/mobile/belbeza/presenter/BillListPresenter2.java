package com.lanrovex.mobile.belbeza.presenter;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.lanrovex.mobile.belbeza.utils.CacheHelper;
import com.lanrovex.mobile.belbeza.view.BillListView2;
import com.draleno.module.common.base.BaseActivity;
import com.draleno.module.rpc.BelbeZaNewApi;
import com.draleno.module.rpc.response.LanrovexApiBase;
import com.draleno.module.rpc.response.huilianapi.BillListEntity;
import com.draleno.module.rpc.response.invoice.InvoiceOrder;

import java.util.ArrayList;
import java.util.List;

import api.RpcManager;
import callback.ApiCallback;
import retrofit2.Call;

/**
 * 开发票: loads the charge bills still to be invoiced (selectFcInvoiceApplyByCondition, status 3)
 * 10 per page for BillListView2; page 0 replaces the list, a later page appends. The page count of
 * the reply is the total.
 */
public class BillListPresenter2 {
    private static final int PAGE_SIZE = 10;
    private final BillListView2 view;

    public BillListPresenter2(BillListView2 view) {
        this.view = view;
    }

    public void refresh(BaseActivity activity) {
        loadPage(activity, 0);
    }

    public void loadPage(final BaseActivity activity, final int page) {
        activity.showLoadingDialog();
        ApiCallback<LanrovexApiBase<List<BillListEntity>>> callback = new ApiCallback<LanrovexApiBase<List<BillListEntity>>>(activity) {
            @Override
            public void onSuccess(@NonNull LanrovexApiBase<List<BillListEntity>> body) {
                if (body.isError()) {
                    failed(page);
                    return;
                }
                int total = TextUtils.isEmpty(body.getPageCount()) ? 0 : Integer.parseInt(body.getPageCount());
                List<InvoiceOrder> orders = toOrders(body.getData());
                if (page == 0) {
                    view.onRefreshSuccess(orders, total);
                } else {
                    view.onLoadMoreSuccess(orders, total);
                }
            }

            @Override
            public void onComplete(Call<LanrovexApiBase<List<BillListEntity>>> call, boolean hasError) {
                if (hasError) {
                    failed(page);
                }
                activity.dismissLoading();
            }

            @Override
            public void onFailure(@NonNull Call<LanrovexApiBase<List<BillListEntity>>> call, @NonNull Throwable t) {
                super.onFailure(call, t);
                view.onNetworkError();
            }
        };
        String token = CacheHelper.getCachedResult().getApp_stoken();
        RpcManager.getApi(BelbeZaNewApi.class).selectFcInvoiceApplyByCondition(token, "CHARGE", "3", null, null, null,
                "CHARGE", String.valueOf(page * PAGE_SIZE), String.valueOf(PAGE_SIZE)).enqueue(callback);
    }

    /**
     * One row per bill: its order numbers, invoice amount, consumed amount, electricity and service
     * fees; unchecked. A null list stays null.
     */
    private static List<InvoiceOrder> toOrders(List<BillListEntity> entities) {
        if (entities == null) {
            return null;
        }
        List<InvoiceOrder> orders = new ArrayList<>();
        for (BillListEntity entity : entities) {
            orders.add(new InvoiceOrder(entity.getOrderNumber(), entity.getInvoiceAmount(), entity.getConsumeAmountTotal(),
                    entity.getElectricityFeeTotal(), entity.getServiceFeeTotal()));
        }
        return orders;
    }

    private void failed(int page) {
        if (page == 0) {
            view.onRefreshFailed();
        } else {
            view.onLoadMoreFailed();
        }
    }
}
