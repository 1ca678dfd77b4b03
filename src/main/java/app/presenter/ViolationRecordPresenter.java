/*
 * Loads a car's traffic violation records page by page into a ViolationRecordCallback. The
 * constructor stores the query status and the plate. loadFirstViolationPage starts at page 0 with
 * the stored plate. loadViolations logs a tracking event, then enqueues selectViolationList with
 * the stored status. The callback replaces the list on page 0 and appends on later pages, and
 * onComplete dismisses the loading dialog shown at the start.
 */
package app.presenter;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.callback.ViolationRecordCallback;
import com.lanrovex.mobile.belbeza.utils.CacheHelper;
import com.draleno.module.common.base.BaseActivity;
import com.draleno.module.common.utils.TrackUtils;
import com.draleno.module.rpc.BelbeZaNewApi;
import com.draleno.module.rpc.response.LanrovexApiBase;
import com.draleno.module.rpc.response.ehuodiapi.ViolationRecordEntry;

import java.util.List;

import api.RpcManager;
import callback.ApiCallback;
import retrofit2.Call;

/**
 * 违章记录
 */
public class ViolationRecordPresenter {
    private static final int PAGE_SIZE = 10;
    private String queryStatus;
    private ViolationRecordCallback view;
    private String linkId;
    /**
     * Holds the queryStatus constructor argument; this is the status sent with every request.
     */
    private String status;
    private String carPlateNumber;

    public ViolationRecordPresenter(ViolationRecordCallback view, String linkId,
                                    String queryStatus, String carPlateNumber) {
        this.view = view;
        this.linkId = linkId;
        this.status = queryStatus;
        this.carPlateNumber = carPlateNumber;
    }

    public void loadFirstViolationPage(BaseActivity activity) {
        // Uses the plate captured at construction; loadViolations can also be called directly with
        // a different plate.
        loadViolations(activity, 0, carPlateNumber);
    }

    /**
     * 查询数据
     *
     * @param activity
     * @param page
     */
    public void loadViolations(final BaseActivity activity, final int page, final String carPlateNumber) {
        activity.showLoadingDialog();
        ApiCallback<LanrovexApiBase<List<ViolationRecordEntry>>> callback = new ApiCallback<LanrovexApiBase<List<ViolationRecordEntry>>>(activity) {
            @Override
            public void onResult(@NonNull LanrovexApiBase<List<ViolationRecordEntry>> t) {
                super.onResult(t);
                if (t.isError()) {
                    if (page == 0) {
                        view.onFinish();
                    } else {
                        view.onLoadMoreFailed();
                    }
                } else {
                    // An empty page count becomes 0.
                    int pageCount = TextUtils.isEmpty(t.getPageCount()) ? 0 : Integer.parseInt(t.getPageCount());
                    if (page == 0) {
                        view.onLoaded(t.getData(), pageCount);
                    } else {
                        view.onAppended(t.getData(), pageCount);
                    }
                }
            }

            @Override
            public void onComplete(Call<LanrovexApiBase<List<ViolationRecordEntry>>> call, boolean isError) {
                super.onComplete(call, isError);
                // On a failed call, reset the refresh or load-more state, then show the error
                // view.
                if (isError) {
                    if (page == 0) {
                        view.onFinish();
                    } else {
                        view.onLoadMoreFailed();
                    }
                    if (isError) {
                        view.onError();
                    }
                }
                activity.dismissLoading();
            }
        };
        BelbeZaNewApi belbeZaNewApi = RpcManager.getApi(BelbeZaNewApi.class);
        String apptoken = CacheHelper.getCachedResult().getApp_stoken();
        // The tracking event is sent for every page request, including load-more pages, before the
        // request is enqueued.
        TrackUtils.getInstance().trackEvent("HomePage_CarServiceArea_IllegalUntreatedTabSearch_Ck");
        // Offset paging: page 2 starts at item 20 and requests ten records.
        belbeZaNewApi.selectViolationList(apptoken, page * PAGE_SIZE, PAGE_SIZE, status, carPlateNumber)
                .enqueue(callback);
    }
}
