/*
 * Searches the car list by keyword for the cached session token, one page at a time, and reports
 * results to a MyCarCallback. It sends the same selectCarAuthManageList request as the plain car
 * list, but with the caller's keywords in the fourth position. Page 0 replaces the results through
 * onLoaded and later pages append through onAppended. Error bodies and failed calls yield onFinish
 * or onStart, with onError added on failure. A loading dialog covers each request.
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

public class MyCarSearchPresenter {
    public MyCarCallback ui;
    public static final int PAGE_SIZE = 10;
    public String carType;

    public MyCarSearchPresenter(MyCarCallback ui, String type) {
        this.ui = ui;
        this.carType = type;
    }

    /**
     * A new search should start here so that its first page replaces the previous results.
     */
    public void loadFirstPage(BaseActivity p, String keywords) {
        loadPage(p, 0, keywords);
    }

    /**
     * keywords is not stored, so every later page must be requested with the same keywords as the
     * first.
     */
    public void loadPage(final BaseActivity p, final int o, String keywords) {
        p.showLoadingDialog();
        ApiCallback<LanrovexApiBase<List<MyCarEntry>>> callback = new ApiCallback<LanrovexApiBase<List<MyCarEntry>>>(p) { //设置ApiCallback
            @Override
            public void onSuccess(@NonNull LanrovexApiBase<List<MyCarEntry>> body) {//请求成功
                super.onSuccess(body);
                // An error body carries no results to the UI.
                if (body.isError()) {
                    if (0 == o) {
                        ui.onFinish();
                    } else {
                        ui.onStart();
                    }
                } else {
                    int pageCount = 0;
                    // "5" becomes 5, while null or "" stays 0.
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
                // A failed search reports the index-based signal, then onError.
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
                // Closes the dialog opened at the start of loadPage once all callbacks have run.
                p.dismissLoading();
            }
        };
        // Only the keyword differs from the unfiltered list; "3" and "AUTHED" stay fixed. o = 1
        // requests offset 10.
        RpcManager.getApi(BelbeZaApi.class)
                .selectCarAuthManageList
                        (
                                CacheHelper.getCachedResult().getApp_stoken(),
                                "3",
                                null,
                                keywords,
                                "AUTHED",
                                (o * PAGE_SIZE),
                                PAGE_SIZE
                        )
                .enqueue(callback);
    }
}
