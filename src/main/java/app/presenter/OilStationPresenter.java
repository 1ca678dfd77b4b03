/*
 * Lists fuel stations near a fixed position, ten per page, for a MethanolCallback, filtered by
 * service and flag criteria. The position is set once in the constructor, but the filters are
 * passed on every call, so later pages need the same filter values repeated to loadOilStationPage.
 * Each request shows a loading dialog that the completion handler dismisses. Results go to
 * onLoaded for page 0 and to onAppended after that.
 */
package app.presenter;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.callback.MethanolCallback;
import com.draleno.module.common.base.BaseActivity;
import com.draleno.module.rpc.BelbeZaNewApi;
import com.draleno.module.rpc.response.LanrovexApiBase;
import com.draleno.module.rpc.response.huilianapi.MethanolEntry;
import com.lanrovex.mobile.belbeza.utils.CacheHelper;

import api.RpcManager;
import callback.ApiCallback;

import java.util.List;

import retrofit2.Call;

/**
 * 油站列表 Presenter
 * 处理油站列表的按条件加载逻辑
 */
public class OilStationPresenter {

    public MethanolCallback view;

    public static final int PAGE_SIZE = 10;
    public String longitude;
    public String latitude;





    /**
     * The parameters arrive latitude first, but the request sends longitude before latitude; both
     * are stored as given.
     */
    public OilStationPresenter(MethanolCallback view, String latitude, String longitude) {
        this.view = view;
        this.longitude = longitude;
        this.latitude = latitude;

    }

    /**
     * 按条件加载第一页油站
     */
    public void searchOilStations(BaseActivity activity, String supportService, Integer isInsured, Integer isOnlineInvoiced, String isNeedAdditive) {
        // 执行搜索
        loadOilStationPage(activity, 0, supportService, isInsured, isOnlineInvoiced, isNeedAdditive);
    }

    /**
     * 按条件加载油站页面
     */
    public void loadOilStationPage(final BaseActivity activity, final int page, String supportService, Integer isInsured, Integer isOnlineInvoiced, String isNeedAdditive) {
        activity.showLoadingDialog();
        ApiCallback<LanrovexApiBase<List<MethanolEntry>>> callback = new ApiCallback<LanrovexApiBase<List<MethanolEntry>>>(activity) {
            @Override
            public void onComplete(Call<LanrovexApiBase<List<MethanolEntry>>> call, boolean hasError) {
                super.onComplete(call, hasError);
                // On failure the view gets onFinish for page 0 or onStart otherwise, then onError.
                if(hasError) {
                    if(page==0){
                        view.onFinish();
                    }else {
                        view.onStart();
                    }
                    if(hasError){
                        view.onError();
                    }
                }
                activity.dismissLoading();
            }

            @Override
            public void onResult(@NonNull LanrovexApiBase<List<MethanolEntry>> response) {
                super.onResult(response);
                // An error response signals onFinish or onStart without onError.
                if(response.isError()) {
                    if(page==0){
                        view.onFinish();
                    }else {
                        view.onStart();
                    }
                }else{
                    // A null or empty page count is taken as 0; otherwise the string is parsed as
                    // an int.
                    int pageCount = TextUtils.isEmpty(response.getPageCount()) ? 0 : Integer.parseInt(response.getPageCount());
                    if(page==0){
                        view.onLoaded(response.getData(),pageCount);
                    }else {
                        view.onAppended(response.getData(),pageCount);
                    }
                }
            }
        };
        
        BelbeZaNewApi api = RpcManager.getApi(BelbeZaNewApi.class);
        // The offset is page*PAGE_SIZE, so page 1 starts at 10 with a limit of 10. The nullable
        // filter values are forwarded without checks.
        api.selectOilStationInfoByCondition(
                CacheHelper.getCachedResult().getApp_stoken(), 
                supportService,
                isInsured,
                isOnlineInvoiced,
                isNeedAdditive,
                longitude, 
                latitude, 
                null,
                page * PAGE_SIZE, 
                PAGE_SIZE,
                1
        ).enqueue(callback);
    }
}
