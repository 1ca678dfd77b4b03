/*
 * Fetches bill details from selectDetailByConditions one page at a time and hands them to a
 * DetailsView. Each call says whether it is a refresh or a load-more, and that flag decides which
 * success or failure method of the view is called. This lets the screen tell page 0, which
 * replaces the list, from a page that is added to its end. Every path ends in one success call or
 * one failure call, and a missing network also triggers showNetworkError first.
 */
package com.lanrovex.mobile.belbeza.activity.wallet;

import android.content.Context;

import com.lanrovex.mobile.belbeza.util.NetworkChecker;
import com.lanrovex.mobile.belbeza.util.UserSession;
import com.draleno.module.common.PreferenceHelper;
import com.draleno.module.common.utils.StringUtils;
import com.draleno.module.rpc.ApiClient;
import com.draleno.module.rpc.MyWalletApi;
import com.draleno.module.rpc.model.wallet.AccountDetail;
import com.draleno.module.rpc.response.ApiResponse;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import sign.SignHelper;
import app.home.config.AppKeys;

/**
 * Loads the wallet account's bill details page by page (20 per page) for ViewdetailsList.
 */
public class DetailsPresenter {
    /**
     * The page size also sets the offset, because page n skips n × 20 rows.
     */
    private static final int PAGE_SIZE = 20;
    private final DetailsView view;

    public DetailsPresenter(DetailsView view) {
        this.view = view;
    }

    /**
     * A refresh is always page 0 with loadMore false.
     */
    public void refresh(Context context) {
        loadPage(context, 0, false);
    }

    public void loadPage(Context context, int page, final boolean loadMore) {
        if (!NetworkChecker.isNetworkAvailable(context)) {
            view.showNetworkError();
            // The view still gets its matching failure call, so it can end its refresh or
            // load-more state.
            if (loadMore) {
                view.onLoadMoreFailed();
            } else {
                view.onRefreshFailed();
            }
            return;
        }
        Map<String, String> params = new HashMap<String, String>();
        params.put("appid", "YOUR_APP_ID");
        params.put("timestamp", StringUtils.getTimestamp());
        params.put("app_stoken", UserSession.getInstance().getAppStoken());
        params.put("partyid", UserSession.getInstance().getPartyId());
        params.put("accountnumber", UserSession.getInstance().getAccountNumber());
        params.put("pageSize", String.valueOf(PAGE_SIZE));
        // Pages are zero-based: page 2 sends skipCount "40" and asks for rows 41 to 60.
        params.put("skipCount", String.valueOf(page * PAGE_SIZE));
        params.put("clientdfp", PreferenceHelper.getString("sp_frms_fingerprint", ""));
        params.put("sourcecode", "2903010101");
        params.put("terminal", "Android");
        // The sign is computed before it is put into the map, so it covers every other entry but
        // not itself; the whole map is then sent as the request.
        params.put("sign", SignHelper.sign(params, AppKeys.SIGN_KEY));

        ApiClient.create(MyWalletApi.class).selectDetailByConditions(params)
                .enqueue(new Callback<ApiResponse<List<AccountDetail>>>() {
                    @Override
                    public void onResponse(Call<ApiResponse<List<AccountDetail>>> call,
                                           Response<ApiResponse<List<AccountDetail>>> response) {
                        ApiResponse<List<AccountDetail>> body = response.body();
                        if (body == null || body.isError() || body.getData() == null) {
                            // A null, error or data-less body goes through the failure path with a
                            // null Throwable, so loadMore picks the same failure call as a network
                            // error does.
                            onFailure(call, null);
                            return;
                        }
                        int total;
                        try {
                            // The total arrives as a string, for example "57" gives 57. A null or
                            // non-numeric total makes parseInt throw NumberFormatException, and
                            // the count then falls back to this page's size, for example 20.
                            total = Integer.parseInt(body.getTotal());
                        } catch (NumberFormatException e) {
                            total = body.getData().size();
                        }
                        if (loadMore) {
                            view.showLoadMoreData(body.getData(), total);
                        } else {
                            view.showRefreshData(body.getData(), total);
                        }
                    }

                    @Override
                    public void onFailure(Call<ApiResponse<List<AccountDetail>>> call, Throwable t) {
                        if (loadMore) {
                            view.onLoadMoreFailed();
                        } else {
                            view.onRefreshFailed();
                        }
                    }
                });
    }
}
