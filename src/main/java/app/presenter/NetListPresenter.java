/*
 * Loads supplier branches near a coordinate, ten per page, for a NetListCallback, filtered by
 * supplier type, served vehicle type and city. The filters are passed on each call rather than
 * stored, so each page request must repeat them. A loading dialog is shown before the request and
 * dismissed on completion. Success goes to onLoaded or onAppended, and a failed call ends in
 * onEmpty.
 */
package app.presenter;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.callback.NetListCallback;
import com.lanrovex.mobile.belbeza.utils.CacheHelper;
import com.lanrovex.mobile.belbeza.utils.SessionUtils;
import com.draleno.module.common.base.BaseActivity;
import com.draleno.module.rpc.BelbeZaNewApi;
import com.draleno.module.rpc.response.LanrovexApiBase;
import com.draleno.module.rpc.response.huilianapi.NetListEntry;

import api.RpcManager;
import callback.ApiCallback;

import java.util.List;

import retrofit2.Call;

public class NetListPresenter {
    public NetListCallback view;

    public static final int  PAGE_SIZE=10;
    public NetListPresenter(NetListCallback netListUI) {
        view=netListUI;
    }

    public void loadNetList(final BaseActivity activity, final int page,
                            String supplierType,String serveCarType,String lat,String lon,String city){
        activity.showLoadingDialog();
        ApiCallback<LanrovexApiBase<List<NetListEntry>>> callback = new ApiCallback<LanrovexApiBase<List<NetListEntry>>>(activity) {
            @Override
            public void onComplete(Call<LanrovexApiBase<List<NetListEntry>>> call, boolean hasError) {
                super.onComplete(call, hasError);
                // On failure the view gets onFinish for page 0 or onStart for later pages, then
                // onEmpty.
                if(hasError) {
                    if(page==0){
                        view.onFinish();
                    }else {
                        view.onStart();
                    }
                    if(hasError){
                        view.onEmpty();
                    }
                }
                activity.dismissLoading();
            }

            @Override
            public void onResult(@NonNull LanrovexApiBase<List<NetListEntry>> response) {
                super.onResult(response);
                if(response.isError()) {
                    if(page==0){
                        view.onFinish();
                    }else {
                        view.onStart();
                    }
                }else{
                    // A null or empty page count becomes 0. An error response signals only
                    // onFinish or onStart.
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

        // Offset and limit are sent as strings, so page 2 becomes "20" and "10".
        String offset= String.valueOf(page*PAGE_SIZE);
        String limit=String.valueOf(PAGE_SIZE);
        // The list also loads when signed out: the token is null then, and the cache is read only
        // while a session exists.
        String stoken = SessionUtils.isLoggedIn() ? CacheHelper.getCachedResult().getApp_stoken() : null;
        // The lat and lon strings are sent under the GCJ02 coordinate label.
        String coordType="GCJ02";
        
        // No sort order is requested.
        String sortParams = null;
        api.selectSupplierBranchListByCoordinate(stoken,lat,lon,coordType,city,supplierType,serveCarType,sortParams,offset,limit).enqueue(callback);
    }

    public void loadFirstNetList(BaseActivity mainActivity, String supplierType, String serveCarType, String lat, String lon, String city) {
        loadNetList(mainActivity,0,supplierType,serveCarType,lat,lon,city);
    }
}
