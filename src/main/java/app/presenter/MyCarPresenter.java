/*
 * Loads the user's car list for the cached session token, one page at a time, and delivers it to a
 * MyCarCallback. loadPage enqueues selectCarAuthManageList with fixed filter values and a row
 * offset derived from the page index. The anonymous ApiCallback sends page 0 to onLoaded and later
 * pages to onAppended. Error bodies and failed calls produce onFinish or onStart, and failures add
 * onError. The loading dialog spans the request and is dismissed in onComplete.
 */
package app.presenter;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.callback.MyCarCallback;
import callback.ApiCallback;
import api.RpcManager;

import com.lanrovex.mobile.belbeza.utils.CacheHelper;
import com.draleno.module.common.base.BaseActivity;
import com.draleno.module.rpc.BelbeZaApi;
import com.draleno.module.rpc.response.LanrovexApiBase;
import com.draleno.module.rpc.response.ehuodiapi.MyCarEntry;

import java.util.List;

import retrofit2.Call;

public class MyCarPresenter {
    public MyCarCallback ui;
    public static final int PAGE_SIZE = 10;

    public MyCarPresenter(MyCarCallback ui) {
        this.ui = ui;
    }

    /**
     * Starts at page 0 so the reply replaces the current list.
     */
    public void loadFirstPage(BaseActivity p, String type) {
        loadPage(p, 0, type);
    }

    public void loadPage(final BaseActivity p, final int o, String type) {
        p.showLoadingDialog();
        ApiCallback<LanrovexApiBase<List<MyCarEntry>>> callback = new ApiCallback<LanrovexApiBase<List<MyCarEntry>>>(p) { //设置ApiCallback
            @Override
            public void onSuccess(@NonNull LanrovexApiBase<List<MyCarEntry>> body) {//请求成功
                super.onSuccess(body);
                // An error body gives the UI no data, only the index-based signal.
                if (body.isError()) {
                    if (0 == o) {
                        ui.onFinish();
                    } else {
                        ui.onStart();
                    }
                } else {
                    int pageCount = 0;
                    // The count is parsed only when present; null or "" leaves 0.
                    if (!TextUtils.isEmpty(body.getPageCount())) {
                        pageCount = Integer.parseInt(body.getPageCount());
                    }
                    List<MyCarEntry> list = body.getData();
                    if (0 == o) {
                        ui.onLoaded(list, pageCount);
                    } else {
                        ui.onAppended(list, pageCount);
                    }
                }
            }

            @Override//请求结束
            public void onComplete(Call<LanrovexApiBase<List<MyCarEntry>>> call, boolean hasError) {
                super.onComplete(call, hasError);
                // A failed call gets the index-based signal and then onError.
                if (hasError) {
                    if (0 == o) {
                        ui.onFinish();
                    } else {
                        ui.onStart();
                    }
                    if (hasError) {
                        ui.onError();
                    }
                }
                // Always reached at the end of onComplete, after any failure callbacks.
                p.dismissLoading();
            }
        };
        // The filters are fixed: "3", no third argument, no keyword, and status "AUTHED"; o = 2
        // asks for offset 20, limit 10.
        RpcManager.getApi(BelbeZaApi.class)
                .selectCarAuthManageList
                        (
                                CacheHelper.getCachedResult().getApp_stoken(),
                                "3",
                                null,
                                null,
                                "AUTHED",
                                (o * PAGE_SIZE),
                                PAGE_SIZE
                        )
                .enqueue(callback);
    }
}
