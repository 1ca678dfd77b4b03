package com.lanrovex.mobile.belbeza.presenter;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.lanrovex.mobile.belbeza.utils.CacheHelper;
import com.lanrovex.mobile.belbeza.view.RecordView;
import com.draleno.module.common.base.BaseActivity;
import com.draleno.module.rpc.BelbeZaNewApi;
import com.draleno.module.rpc.response.LanrovexApiBase;
import com.draleno.module.rpc.response.ehuodiapi.ChargeDetailEntry;
import com.draleno.module.rpc.response.ehuodiapi.ChargeRecord;

import java.util.ArrayList;
import java.util.List;

import api.RpcManager;
import callback.ApiCallback;
import retrofit2.Call;

/**
 * 充电记录: loads the user's charge orders (selectDetails, no sub-account) 10 per page for
 * RecordView; page 0 replaces the list, a later page appends. The page count of the reply is the
 * total.
 */
public class EleRecordPresenter {
    private static final int PAGE_SIZE = 10;
    private final RecordView view;

    public EleRecordPresenter(RecordView view) {
        this.view = view;
    }

    public void refresh(BaseActivity activity) {
        loadPage(activity, 0);
    }

    public void loadPage(final BaseActivity activity, final int page) {
        activity.showLoadingDialog();
        ApiCallback<LanrovexApiBase<List<ChargeDetailEntry>>> callback = new ApiCallback<LanrovexApiBase<List<ChargeDetailEntry>>>(activity) {
            @Override
            public void onSuccess(@NonNull LanrovexApiBase<List<ChargeDetailEntry>> body) {
                if (body.isError()) {
                    failed(page);
                    return;
                }
                int total = TextUtils.isEmpty(body.getPageCount()) ? 0 : Integer.parseInt(body.getPageCount());
                List<ChargeRecord> records = toRecords(body.getData());
                if (page == 0) {
                    view.onRecordsLoaded(records, total);
                } else {
                    view.onMoreRecordsLoaded(records, total);
                }
            }

            @Override
            public void onComplete(Call<LanrovexApiBase<List<ChargeDetailEntry>>> call, boolean hasError) {
                if (hasError) {
                    failed(page);
                }
                activity.dismissLoading();
            }

            @Override
            public void onFailure(@NonNull Call<LanrovexApiBase<List<ChargeDetailEntry>>> call, @NonNull Throwable t) {
                super.onFailure(call, t);
                view.onNetworkError();
            }
        };
        String token = CacheHelper.getCachedResult().getApp_stoken();
        RpcManager.getApi(BelbeZaNewApi.class).selectDetails(page * PAGE_SIZE, PAGE_SIZE, token, null).enqueue(callback);
    }

    /**
     * One record per order, keyed by its order number (the id the record detail screen queries);
     * a null list stays null.
     */
    private static List<ChargeRecord> toRecords(List<ChargeDetailEntry> entries) {
        if (entries == null) {
            return null;
        }
        List<ChargeRecord> records = new ArrayList<>();
        for (ChargeDetailEntry entry : entries) {
            records.add(new ChargeRecord(entry.getOrderNumber(), entry.getPowerstationname(), entry.getGmtCreate(),
                    entry.getChargeKwh(), entry.getPayment()));
        }
        return records;
    }

    private void failed(int page) {
        if (page == 0) {
            view.onRefreshFailed();
        } else {
            view.onLoadMoreFailed();
        }
    }
}
