/*
 * Pages through return bills for a device and plate, optionally filtered by payment status, and
 * feeds them to a ReturnBillCallback. refreshBills is the page-0 entry into loadBills, which
 * enqueues selectBillList. The callback sends page 0 to onLoaded or onFinish and later pages to
 * onAppended or onLoadMoreFailed. It takes a plain Activity and handles no loading dialog itself.
 */
package app.presenter;

import android.app.Activity;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.callback.ReturnBillCallback;
import com.lanrovex.mobile.belbeza.utils.CacheHelper;
import com.draleno.module.rpc.BelbeZaNewApi;
import com.draleno.module.rpc.response.LanrovexApiBase;
import com.draleno.module.rpc.response.ehuodiapi.ReturnBillEntry;

import java.util.List;

import api.RpcManager;
import callback.ApiCallback;
import retrofit2.Call;

/**
 * 还车账单
 */
public class ReturnBillPresenter2 {
    private static final int PAGE_SIZE = 10;
    private ReturnBillCallback view;

    public ReturnBillPresenter2(ReturnBillCallback view) {
        this.view = view;
    }

    /**
     * 首页
     *
     * @param activity
     */
    public void refreshBills(Activity activity, String deviceId, String carPlateNumber, boolean shouldPayStatus) {
        // The filters are passed through unchanged; only the page is fixed at 0.
        loadBills(activity, 0, deviceId, carPlateNumber, shouldPayStatus);
    }

    /**
     * 查询数据
     *
     * @param activity
     * @param page
     */
    public void loadBills(final Activity activity, final int page, String deviceId, String carPlateNumber, boolean shouldPayStatus) {
        ApiCallback<LanrovexApiBase<List<ReturnBillEntry>>> callback = new ApiCallback<LanrovexApiBase<List<ReturnBillEntry>>>(activity) {
            @Override
            public void onResult(@NonNull LanrovexApiBase<List<ReturnBillEntry>> t) {
                super.onResult(t);
                if (t.isError()) {
                    if (page == 0) {
                        view.onFinish();
                    } else {
                        view.onLoadMoreFailed();
                    }
                } else {
                    // An empty page count counts as 0 pages.
                    int pageCount = TextUtils.isEmpty(t.getPageCount()) ? 0 : Integer.parseInt(t.getPageCount());
                    if (page == 0) {
                        view.onLoaded(t.getData(), pageCount);
                    } else {
                        view.onAppended(t.getData(), pageCount);
                    }
                }
            }

            @Override
            public void onComplete(Call<LanrovexApiBase<List<ReturnBillEntry>>> call, boolean isError) {
                super.onComplete(call, isError);
                // A call-level failure resets the refresh or load-more state, then switches the
                // view to its empty state.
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
            }
        };
        BelbeZaNewApi belbeZaNewApi = RpcManager.getApi(BelbeZaNewApi.class);
        String apptoken = CacheHelper.getCachedResult().getApp_stoken();
        // page * PAGE_SIZE is the item offset, so page 1 starts at 10. shouldPayStatus is sent as
        // a boolean filter together with deviceId and carPlateNumber.
        belbeZaNewApi.selectBillList(apptoken, page * PAGE_SIZE, PAGE_SIZE, deviceId, carPlateNumber, shouldPayStatus, null).enqueue(callback);
    }
}
