package com.lanrovex.mobile.belbeza.presenter;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.lanrovex.mobile.belbeza.utils.CacheHelper;
import com.lanrovex.mobile.belbeza.view.BillListView;
import com.draleno.module.common.base.BaseActivity;
import com.draleno.module.rpc.BelbeZaNewApi;
import com.draleno.module.rpc.response.LanrovexApiBase;
import com.draleno.module.rpc.response.bill.BillItem;
import com.draleno.module.rpc.response.huilianapi.BillListEntity;

import java.util.ArrayList;
import java.util.List;

import api.RpcManager;
import callback.ApiCallback;
import retrofit2.Call;

/**
 * 开票历史: loads the user's charge invoice applications (selectFcInvoiceApplyByCondition, the
 * statuses the invoice history shows) 10 per page for BillListView; page 0 replaces the list, a
 * later page appends. The page count of the reply is the total.
 */
public class BillListPresenter {
    private static final int PAGE_SIZE = 10;
    private final BillListView view;

    public BillListPresenter(BillListView view) {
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
                List<BillItem> bills = toBills(body.getData());
                if (page == 0) {
                    view.showBills(bills, total);
                } else {
                    view.appendBills(bills, total);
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
                view.showNetworkError();
            }
        };
        String token = CacheHelper.getCachedResult().getApp_stoken();
        RpcManager.getApi(BelbeZaNewApi.class).selectFcInvoiceApplyByCondition(token, "CHARGE", "1,2,5,6,7", null, null, null,
                "CHARGE", String.valueOf(page * PAGE_SIZE), String.valueOf(PAGE_SIZE)).enqueue(callback);
    }

    /**
     * The history rows keep the invoice id, month, amount and audit status of each application;
     * a null list stays null.
     */
    private static List<BillItem> toBills(List<BillListEntity> entities) {
        if (entities == null) {
            return null;
        }
        List<BillItem> bills = new ArrayList<>();
        for (BillListEntity entity : entities) {
            bills.add(new BillItem(entity.getHuilianinvoiceid(), entity.getInvoiceMonth(), entity.getInvoiceAmount(), entity.getAuditStatus()));
        }
        return bills;
    }

    private void failed(int page) {
        if (page == 0) {
            view.onRefreshFailed();
        } else {
            view.onLoadMoreFailed();
        }
    }
}
