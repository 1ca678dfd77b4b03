/*
 * Fetches a device's maintenance records within a date range, ten per page, and passes them to a
 * MaintenanceListCallback. The device id and both dates are fixed at construction and sent
 * unchanged with every page request, so a different filter needs a new presenter or reassigned
 * public fields before the next call. Each request shows a loading dialog, which the completion
 * handler dismisses. Successful pages go to onLoaded for page 0 and to onAppended otherwise.
 */
package app.presenter;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.callback.MaintenanceListCallback;
import com.draleno.module.common.base.BaseActivity;
import com.draleno.module.rpc.BelbeZaNewApi;
import com.draleno.module.rpc.response.LanrovexApiBase;
import com.draleno.module.rpc.response.ehuodiapi.MaintenanceListEntry;
import com.lanrovex.mobile.belbeza.utils.CacheHelper;

import api.RpcManager;
import callback.ApiCallback;

import java.util.List;

import retrofit2.Call;

public class MaintenanceListPresenter {

    public MaintenanceListCallback view;

    public static final int PAGE_SIZE=10;
    /**
     * These are held as given; no null or format check is made before they are sent.
     */
    public String deviceId;
    public String startDate;
    public String endDate;



    public MaintenanceListPresenter(MaintenanceListCallback view,String deviceId,String startDate,String endDate){
        this.view=view;
        this.deviceId=deviceId;
        this.startDate=startDate;
        this.endDate=endDate;

    }

    public void loadFirstPage(BaseActivity activity){
        loadMaintenancePage(activity,0);
    }
    public void loadMaintenancePage(final BaseActivity activity, final int page){
        activity.showLoadingDialog();
        ApiCallback<LanrovexApiBase<List<MaintenanceListEntry>>> callback = new ApiCallback<LanrovexApiBase<List<MaintenanceListEntry>>>(activity) {
            @Override
            public void onComplete(Call<LanrovexApiBase<List<MaintenanceListEntry>>> call, boolean hasError) {
                super.onComplete(call, hasError);
                // On failure, page 0 ends with onFinish and later pages with onStart, and both
                // then get onError.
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
            public void onResult(@NonNull LanrovexApiBase<List<MaintenanceListEntry>> response) {
                super.onResult(response);
                // An error response signals onFinish or onStart without onError.
                if(response.isError()) {
                    if(page==0){
                        view.onFinish();
                    }else {
                        view.onStart();
                    }
                }else{
                    // A null or empty page count becomes 0; otherwise the string is parsed as an
                    // int.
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
        // The offset is page*PAGE_SIZE, so page 1 requests records 10 to 19.
        api.selectCarMaintenanceList(CacheHelper.getCachedResult().getApp_stoken(),deviceId,startDate,endDate,page*PAGE_SIZE,PAGE_SIZE).enqueue(callback);
    }
}
