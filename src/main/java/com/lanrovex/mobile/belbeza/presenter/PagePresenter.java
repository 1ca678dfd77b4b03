package com.lanrovex.mobile.belbeza.presenter;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.lanrovex.mobile.belbeza.utils.CacheHelper;
import com.draleno.module.common.base.BaseActivity;
import com.draleno.module.rpc.response.LanrovexApiBase;

import java.util.ArrayList;
import java.util.List;

import callback.ApiCallback;
import retrofit2.Call;

/**
 * Loads a list 10 rows per page for a screen (the older list screens' presenters): each entry of
 * the reply becomes one row (a null list stays null) and the page count of the reply is the total.
 * The first page replaces the screen's list, a later one ("more") is appended; an error reply or a
 * failed call reports the failure of that kind of page, a call that does not get through also the
 * network error. The screen's methods for these come in the constructor.
 */
public abstract class PagePresenter<E, T> {
    protected static final int PAGE_SIZE = 10;

    public interface Rows<T> {
        void show(List<T> rows, int total);
    }

    private final Rows<T> first;
    private final Rows<T> more;
    private final Runnable firstFailed;
    private final Runnable moreFailed;
    private final Runnable networkError;

    protected PagePresenter(Rows<T> first, Rows<T> more, Runnable firstFailed, Runnable moreFailed, Runnable networkError) {
        this.first = first;
        this.more = more;
        this.firstFailed = firstFailed;
        this.moreFailed = moreFailed;
        this.networkError = networkError;
    }

    protected abstract T toRow(E entry);

    protected static String token() {
        return CacheHelper.getCachedResult().getApp_stoken();
    }

    /**
     * Shows the loading dialog and asks for the page (page 0 first).
     */
    protected void loadPage(BaseActivity activity, int page, Call<LanrovexApiBase<List<E>>> call) {
        activity.showLoadingDialog();
        enqueue(activity, call, page != 0);
    }

    protected void enqueue(final BaseActivity activity, Call<LanrovexApiBase<List<E>>> call, final boolean isMore) {
        call.enqueue(new ApiCallback<LanrovexApiBase<List<E>>>(activity) {
            @Override
            public void onSuccess(@NonNull LanrovexApiBase<List<E>> body) {
                if (body.isError()) {
                    (isMore ? moreFailed : firstFailed).run();
                    return;
                }
                int total = TextUtils.isEmpty(body.getPageCount()) ? 0 : Integer.parseInt(body.getPageCount());
                List<T> rows = null;
                if (body.getData() != null) {
                    rows = new ArrayList<>();
                    for (E entry : body.getData()) {
                        rows.add(toRow(entry));
                    }
                }
                (isMore ? more : first).show(rows, total);
            }

            @Override
            public void onComplete(Call<LanrovexApiBase<List<E>>> call, boolean hasError) {
                if (hasError) {
                    (isMore ? moreFailed : firstFailed).run();
                }
                activity.dismissLoading();
            }

            @Override
            public void onFailure(@NonNull Call<LanrovexApiBase<List<E>>> call, @NonNull Throwable t) {
                super.onFailure(call, t);
                networkError.run();
            }
        });
    }
}
