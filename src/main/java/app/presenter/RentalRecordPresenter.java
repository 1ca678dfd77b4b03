/*
 * Loads the customer's rental records ten at a time and pushes them to a RentCarRecordCallback.
 * refreshRentalRecords starts at page 0. loadRentalRecords sends selectCustRentalList with an
 * offset of page times PAGE_SIZE. Its callback separates the first page (onLoaded, onFinish) from
 * later pages (onAppended, onLoadMoreFailed).
 */
package app.presenter;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.callback.RentCarRecordCallback;
import com.lanrovex.mobile.belbeza.utils.CacheHelper;
import com.draleno.module.common.base.BaseActivity;
import com.draleno.module.rpc.BelbeZaNewApi;
import com.draleno.module.rpc.response.LanrovexApiBase;
import com.draleno.module.rpc.response.ehuodiapi.RentCarRecordEntry;

import java.util.List;

import api.RpcManager;
import callback.ApiCallback;
import retrofit2.Call;

/**
 * 租车记录
 */
public class RentalRecordPresenter {
    private static final int PAGE_SIZE = 10;
    private RentCarRecordCallback view;

    public RentalRecordPresenter(RentCarRecordCallback view) {
        this.view = view;
    }

    /**
     * 首页
     *
     * @param activity
     */
    public void refreshRentalRecords(BaseActivity activity) {
        // Page 0 makes the callback replace the list instead of appending to it.
        loadRentalRecords(activity, 0);
    }

    /**
     * 查询数据
     *
     * @param activity
     * @param page
     */
    public void loadRentalRecords(final BaseActivity activity, final int page) {
        // Paired with dismissLoading in onComplete.
        activity.showLoadingDialog();
        ApiCallback<LanrovexApiBase<List<RentCarRecordEntry>>> callback = new ApiCallback<LanrovexApiBase<List<RentCarRecordEntry>>>(activity) {
            @Override
            public void onResult(@NonNull LanrovexApiBase<List<RentCarRecordEntry>> t) {
                super.onResult(t);
                if (t.isError()) {
                    if (page == 0) {
                        view.onFinish();
                    } else {
                        view.onLoadMoreFailed();
                    }
                } else {
                    // A blank page count becomes 0.
                    int pageCount = TextUtils.isEmpty(t.getPageCount()) ? 0 : Integer.parseInt(t.getPageCount());
                    if (page == 0) {
                        view.onLoaded(t.getData(), pageCount);
                    } else {
                        view.onAppended(t.getData(), pageCount);
                    }
                }
            }

            @Override
            public void onComplete(Call<LanrovexApiBase<List<RentCarRecordEntry>>> call, boolean isError) {
                super.onComplete(call, isError);
                // On a failed call the view is told to stop refreshing or loading more, then
                // switched to its empty state through onEmpty.
                if (isError) {
                    if (page == 0) {
                        view.onFinish();
                    } else {
                        view.onLoadMoreFailed();
                    }
                    if (isError) {
                        view.onEmpty();
                    }
                }
                activity.dismissLoading();
            }
        };
        BelbeZaNewApi belbeZaNewApi = RpcManager.getApi(BelbeZaNewApi.class);
        String apptoken = CacheHelper.getCachedResult().getApp_stoken();
        // Start is an item offset: page 3 requests ten items starting at 30. The token comes from
        // the cached login result.
        belbeZaNewApi.selectCustRentalList(apptoken, page * PAGE_SIZE, PAGE_SIZE, null).enqueue(callback);
    }
}
