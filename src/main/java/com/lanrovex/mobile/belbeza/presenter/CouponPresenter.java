/*
 * Each load picks its endpoint from mode. Mode "1" calls selectUserEnableCouponsList; any other
 * value, null included, calls selectUserUnEnableCouponsList with an offset and limit. Both
 * branches share the loading dialog opened first, the token read once before the branch, and
 * failed(page). failed runs for an error reply and when onComplete gets hasError. In mode "1" the
 * page number is not sent, and every success goes to onRefreshSuccess, so only the failure path
 * depends on it.
 */
package com.lanrovex.mobile.belbeza.presenter;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.lanrovex.mobile.belbeza.utils.CacheHelper;
import com.lanrovex.mobile.belbeza.view.CouponView;
import com.draleno.module.common.base.BaseActivity;
import com.draleno.module.rpc.BelbeZaNewApi;
import com.draleno.module.rpc.response.LanrovexApiBase;
import com.draleno.module.rpc.response.ehuodiapi.CouponEntry;
import com.draleno.module.rpc.response.huilianapi.EnableCouponsEntry;

import java.util.ArrayList;
import java.util.List;

import api.RpcManager;
import callback.ApiCallback;
import retrofit2.Call;

/**
 * Loads the user's coupons for CouponView. Mode "1": the usable coupons, one unpaged list (usable
 * first, then unusable), total = its size. Mode "0": the invalid coupons, 10 per page, the page count
 * of the reply being the total.
 */
public class CouponPresenter {
    private static final int PAGE_SIZE = 10;
    private final CouponView view;
    /**
     * Fixed at construction. It is compared with "1" through equals on the literal, so a null mode
     * takes the invalid-coupon branch instead of throwing.
     */
    private final String mode;

    public CouponPresenter(CouponView view, String mode) {
        this.view = view;
        this.mode = mode;
    }

    public void refresh(BaseActivity activity) {
        loadPage(activity, 0);
    }

    public void loadPage(final BaseActivity activity, final int page) {
        activity.showLoadingDialog();
        String token = CacheHelper.getCachedResult().getApp_stoken();
        // The two branches need different callback types because the usable-coupon reply wraps two
        // lists in one EnableCouponsEntry.
        if ("1".equals(mode)) {
            ApiCallback<LanrovexApiBase<EnableCouponsEntry>> callback = new ApiCallback<LanrovexApiBase<EnableCouponsEntry>>(activity) {
                @Override
                public void onSuccess(@NonNull LanrovexApiBase<EnableCouponsEntry> body) {
                    // A null data object counts as an error, because both lists are read from it
                    // below.
                    if (body.isError() || body.getData() == null) {
                        failed(page);
                        return;
                    }
                    // A new list holds usable coupons first, then unusable ones, and a null
                    // sub-list is skipped. With 3 usable coupons and a null unusable list, the
                    // view gets 3 rows and a total of 3.
                    List<CouponEntry> list = new ArrayList<>();
                    if (body.getData().getCanUseCouponsList() != null) {
                        list.addAll(body.getData().getCanUseCouponsList());
                    }
                    if (body.getData().getUnUseCouponsList() != null) {
                        list.addAll(body.getData().getUnUseCouponsList());
                    }
                    // Always the refresh method, even when loadPage was called with a later page,
                    // since this endpoint returns everything at once.
                    view.onRefreshSuccess(list, list.size());
                }

                @Override
                public void onComplete(Call<LanrovexApiBase<EnableCouponsEntry>> call, boolean hasError) {
                    // When onComplete gets hasError, the page failure is reported before the
                    // dialog is dismissed.
                    if (hasError) {
                        failed(page);
                    }
                    activity.dismissLoading();
                }

                @Override
                public void onFailure(@NonNull Call<LanrovexApiBase<EnableCouponsEntry>> call, @NonNull Throwable t) {
                    super.onFailure(call, t);
                    view.onNetworkError();
                }
            };
            RpcManager.getApi(BelbeZaNewApi.class)
                    .selectUserEnableCouponsList(token, null, null, null, null, null, null, null, null)
                    .enqueue(callback);
        } else {
            ApiCallback<LanrovexApiBase<List<CouponEntry>>> callback = new ApiCallback<LanrovexApiBase<List<CouponEntry>>>(activity) {
                @Override
                public void onSuccess(@NonNull LanrovexApiBase<List<CouponEntry>> body) {
                    if (body.isError()) {
                        failed(page);
                        return;
                    }
                    // An empty or missing page count gives 0; otherwise the text is parsed as an
                    // int.
                    int total = TextUtils.isEmpty(body.getPageCount()) ? 0 : Integer.parseInt(body.getPageCount());
                    if (page == 0) {
                        view.onRefreshSuccess(body.getData(), total);
                    } else {
                        view.onLoadMoreSuccess(body.getData(), total);
                    }
                }

                @Override
                public void onComplete(Call<LanrovexApiBase<List<CouponEntry>>> call, boolean hasError) {
                    // Same handling as the mode "1" branch: on hasError, report the page failure,
                    // then close the dialog.
                    if (hasError) {
                        failed(page);
                    }
                    activity.dismissLoading();
                }

                @Override
                public void onFailure(@NonNull Call<LanrovexApiBase<List<CouponEntry>>> call, @NonNull Throwable t) {
                    super.onFailure(call, t);
                    view.onNetworkError();
                }
            };
            // Offset and limit are sent as ints; page 3 asks for 10 coupons starting at 30.
            RpcManager.getApi(BelbeZaNewApi.class)
                    .selectUserUnEnableCouponsList(token, page * PAGE_SIZE, PAGE_SIZE)
                    .enqueue(callback);
        }
    }

    /**
     * Uses the view's onRefreshError and onLoadMoreError names, chosen by whether the page is 0.
     */
    private void failed(int page) {
        if (page == 0) {
            view.onRefreshError();
        } else {
            view.onLoadMoreError();
        }
    }
}
