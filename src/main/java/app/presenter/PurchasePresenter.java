/*
 * Loads prepaid purchase records for one fixed user type string, ten per page, and reports them to
 * a PurchaseCallback. No loading dialog is shown. Page 0 results reach onLoaded and later pages
 * onAppended. A failed call ends with onEmpty after onFinish or onStart.
 */
package app.presenter;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.callback.PurchaseCallback;
import com.draleno.module.common.base.BaseActivity;
import com.draleno.module.rpc.BelbeZaNewApi;
import com.draleno.module.rpc.response.LanrovexApiBase;
import com.draleno.module.rpc.response.huilianapi.PurchaseEntry;
import com.lanrovex.mobile.belbeza.utils.CacheHelper;

import api.RpcManager;
import callback.ApiCallback;

import java.util.List;

import retrofit2.Call;

/**
 * 采购 Presenter
 * 处理采购列表的加载逻辑
 */
public class PurchasePresenter {

    public PurchaseCallback view;

    public static final int PAGE_SIZE = 10;

    public PurchasePresenter(PurchaseCallback view) {
        this.view = view;
    }

    /**
     * 加载采购页面
     */
    public void loadPurchasePage(final BaseActivity activity, final int page) {
        ApiCallback<LanrovexApiBase<List<PurchaseEntry>>> callback = new ApiCallback<LanrovexApiBase<List<PurchaseEntry>>>(activity) {
            @Override
            public void onComplete(Call<LanrovexApiBase<List<PurchaseEntry>>> call, boolean hasError) {
                super.onComplete(call, hasError);
                // On a failed call the view gets onFinish for page 0 or onStart otherwise, then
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
            }

            @Override
            public void onResult(@NonNull LanrovexApiBase<List<PurchaseEntry>> response) {
                super.onResult(response);
                // An error response only signals onFinish or onStart, without onEmpty.
                if(response.isError()) {
                    if(page==0){
                        view.onFinish();
                    }else {
                        view.onStart();
                    }
                }else{
                    // A null or empty page count is read as 0.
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
        
        String stoken = CacheHelper.getCachedResult().getApp_stoken();
        
        // The arguments go offset, limit, type, then token last; page 1 means offset 10.
        api.queryPrePayListByUserTypes(
                page * PAGE_SIZE, 
                PAGE_SIZE,
                "CHARGE_TL",
                stoken
        ).enqueue(callback);
    }

    /**
     * 加载第一页数据
     */
    public void loadFirstPurchasePage(BaseActivity activity) {
        loadPurchasePage(activity, 0);
    }
}
