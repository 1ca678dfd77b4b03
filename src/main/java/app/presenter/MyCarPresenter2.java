/*
 * Loads the user's rental vehicles ten per page, optionally filtered by a plate-number search
 * string, and reports to a MyCarPagedCallback. Two loaders share one callback pattern and differ
 * only in the plate argument: loadMyCarPage sends null, and loadMyCarPageByPlate sends the
 * caller's text. Each shows a loading dialog before enqueuing and dismisses it on completion. Page
 * 0 results go to onLoaded and later pages to onAppended, each with the parsed page count. A
 * search continued past the first page must go through loadMyCarPageByPlate with the same text,
 * since loadMyCarPage drops the filter.
 */
package app.presenter;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.callback.MyCarPagedCallback;
import com.draleno.module.common.base.BaseActivity;
import com.draleno.module.rpc.BelbeZaNewApi;
import com.draleno.module.rpc.response.LanrovexApiBase;
import com.draleno.module.rpc.response.ehuodiapi.MyCarEntry;
import com.lanrovex.mobile.belbeza.utils.CacheHelper;

import api.RpcManager;
import callback.ApiCallback;

import java.util.List;

import retrofit2.Call;

/**
 * 我的车辆 Presenter
 * 处理车辆租赁列表的加载和搜索逻辑
 */
public class MyCarPresenter2 {

    /**
     * Receives every result from both loaders and is read from the asynchronous callbacks.
     */
    public MyCarPagedCallback view;

    public static final int PAGE_SIZE = 10;

    public MyCarPresenter2(MyCarPagedCallback view) {
        this.view = view;
    }

    /**
     * 加载第一页数据
     */
    public void loadFirstPage(BaseActivity activity) {
        loadMyCarPage(activity, 0);
    }

    /**
     * 按车牌搜索租赁
     */
    public void searchMyCars(BaseActivity activity, String carPlateNumberLike) {
        // 执行搜索
        loadMyCarPageByPlate(activity, 0, carPlateNumberLike);
    }

    /**
     * 加载车辆租赁页面 - 无车牌搜索
     */
    public void loadMyCarPage(final BaseActivity activity, final int page) {
        activity.showLoadingDialog();
        ApiCallback<LanrovexApiBase<List<MyCarEntry>>> callback = new ApiCallback<LanrovexApiBase<List<MyCarEntry>>>(activity) {
            @Override
            public void onComplete(Call<LanrovexApiBase<List<MyCarEntry>>> call, boolean hasError) {
                super.onComplete(call, hasError);
                // A failed call reports onFinish for page 0 or onStart otherwise, followed by
                // onError. The dialog is dismissed in both cases.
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
            public void onResult(@NonNull LanrovexApiBase<List<MyCarEntry>> response) {
                super.onResult(response);
                if(response.isError()) {
                    if(page==0){
                        view.onFinish();
                    }else {
                        view.onStart();
                    }
                }else{
                    // A null or empty page count is read as 0; otherwise the string is parsed as a
                    // decimal int.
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
        // The session token is read from the cache each time a page is requested, so every page
        // uses the current login.
        String stoken = CacheHelper.getCachedResult().getApp_stoken();
        
        // 调用API，无车牌搜索
        api.selectMyRentalList(
                stoken,
                null, // carPlate
                page * PAGE_SIZE, 
                PAGE_SIZE
        ).enqueue(callback);
    }
    
    /**
     * 根据车牌加载车辆租赁页面
     */
    public void loadMyCarPageByPlate(final BaseActivity activity, final int page, String carPlateNumberLike) {
        activity.showLoadingDialog();
        ApiCallback<LanrovexApiBase<List<MyCarEntry>>> callback = new ApiCallback<LanrovexApiBase<List<MyCarEntry>>>(activity) {
            @Override
            public void onComplete(Call<LanrovexApiBase<List<MyCarEntry>>> call, boolean hasError) {
                super.onComplete(call, hasError);
                // Failure handling matches the unfiltered loader: onFinish or onStart depending on
                // the page, then onError.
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
            public void onResult(@NonNull LanrovexApiBase<List<MyCarEntry>> response) {
                super.onResult(response);
                // An error response skips onError and only signals onFinish or onStart.
                if(response.isError()) {
                    if(page==0){
                        view.onFinish();
                    }else {
                        view.onStart();
                    }
                }else{
                    // Page 0 replaces the list with the search results, and later search pages are
                    // appended. Page 3 sends offset 30 with limit 10.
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
        // The search text is passed through as given; an empty string is not turned into null
        // here.
        String stoken = CacheHelper.getCachedResult().getApp_stoken();
        
        // 调用API，按车牌搜索
        api.selectMyRentalList(
                stoken,
                carPlateNumberLike, // 车牌搜索
                page * PAGE_SIZE, 
                PAGE_SIZE
        ).enqueue(callback);
    }
}
