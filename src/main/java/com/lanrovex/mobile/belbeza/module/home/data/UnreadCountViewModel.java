/*
 * Holds the unread message count in LiveData so several screens can observe one value.
 * fetchUnreadCounts sends the request, and a successful, numeric reply replaces the value. An
 * error or a value that cannot be parsed leaves the previous count unchanged.
 */
package com.lanrovex.mobile.belbeza.module.home.data;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.lanrovex.mobile.belbeza.utils.CacheHelper;
import com.draleno.module.rpc.BelbeZaNewApi;
import com.draleno.module.rpc.response.LanrovexApiBase;

import api.RpcManager;
import callback.ApiCallback;

/**
 * Activity-scoped unread message count, fetched by HomeActivity and shown by the tabs' message
 * badges. The server returns the count in pageCount, as in HomeActivity.fetchUnreadMsgCount.
 */
public class UnreadCountViewModel extends ViewModel {

    /**
     * Stays null until the first successful parse, so observers get nothing before then.
     */
    private final MutableLiveData<Integer> unreadCount = new MutableLiveData<>();

    public LiveData<Integer> getUnreadCount() {
        return unreadCount;
    }

    public void fetchUnreadCounts() {
        // The user message id is sent as null when no party info is cached.
        RpcManager.getApi(BelbeZaNewApi.class).countUnreadMsg(CacheHelper.getCachedResult().getApp_stoken(), "belbeza",
                CacheHelper.getCachedPartyInfo() != null ? CacheHelper.getCachedPartyInfo().getUserMessageId() : null, "bizMessage")
                .enqueue(new ApiCallback<LanrovexApiBase<String>>() {
                    @Override
                    public void onSuccess(@NonNull LanrovexApiBase<String> result) {
                        super.onSuccess(result);
                        if (!result.isError()) {
                            try {
                                // Parsing happens inside the try, so text such as "" or "abc" is
                                // dropped silently.
                                unreadCount.setValue(Integer.parseInt(result.getPageCount()));
                            } catch (NumberFormatException ignored) {
                            }
                        }
                    }
                });
    }
}
