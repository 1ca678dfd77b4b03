/*
 * Lists the user's favourite charging stations in pages, and supports opening a station,
 * navigating to it and removing it from favourites. initView wires the list, adapter, empty view
 * and error layout, and routes pull-to-refresh, load-more and retry into loadData. loadData sends
 * the shared pageIndex offset and PAGE_SIZE, then lets its callback append rows and choose which
 * of the list, empty view or error layout to show. A long press goes through a confirm dialog to
 * cancelFavorite; on success, cancelFavorite resets to offset 0 and reloads, so the removed
 * station drops out of the list.
 */
package com.lanrovex.mobile.belbeza.activity.collection;

import android.Manifest;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.activity.charge.ChargeStationDetailActivity;
import com.lanrovex.mobile.belbeza.utils.AppOpsUtils;
import com.lanrovex.mobile.belbeza.utils.CacheHelper;
import com.lanrovex.mobile.belbeza.utils.MapNavigator;
import com.lanrovex.mobile.belbeza.widget.view.EmptyView;
import com.draleno.module.common.SharedPrefUtil;
import com.draleno.module.common.base.dialog.AlertDialog;
import com.draleno.module.common.utils.TrackUtils;
import com.draleno.module.rpc.BelbeZaNewApi;
import com.draleno.module.rpc.response.LanrovexApiBase;
import com.draleno.module.rpc.response.huilianapi.StationListEntry;
import com.draleno.module.transferview.ui.view.LoadingFootView;
import com.draleno.module.transferview.ui.view.SuperManListView;
import com.draleno.module.transferview.ui.view.base.PullToRefreshView;

import app.adapter.StationAdapter;

import org.greenrobot.eventbus.EventBus;

import app.charge.model.EmptyPlaceholder;

import app.toast.ToastUtils;

import api.ApiFactory;

import callback.ApiCallback;

import java.util.List;

import retrofit2.Call;

public class ChargeCollectFragment extends Fragment {

    /**
     * Rows requested per call; also the step by which loadMore advances pageIndex.
     */
    public static final int PAGE_SIZE = 10;
    public SuperManListView listView;
    public EmptyView emptyView;
    public StationAdapter adapter;
    /**
     * A row offset (0, 10, 20, ...) rather than a page number. It is reset to 0 by refresh, retry
     * and a successful delete, and a 0 makes the callback replace the list instead of appending to
     * it.
     */
    public int pageIndex = 0;
    public View errorLayout;

    private void initView(View view) {
        listView = view.findViewById(R.id.slv_charge);
        emptyView = view.findViewById(R.id.rl_no_location);
        errorLayout = view.findViewById(R.id.error_layout);

        listView.addLoadingFooterView(new LoadingFootView(getActivity()));
        listView.setonRefreshListener(this::refresh);
        listView.setOnLoadMoreListener(this::loadMore);

        adapter = new StationAdapter(getActivity());
        listView.setAdapter(adapter);
        // The empty state's button runs onEmptyClick.
        emptyView.setContentWithButton(getResources().getDrawable(R.drawable.tf_no_data), "暂无收藏的电站", "快去选电站", this::onEmptyClick);

        adapter.setListener(new StationAdapter.StationClickListener() {
            @Override
            public void onStationClick(String operatorId, String stationId) {
                // locationLat/locationLon are tried first, but only with fine location granted. If
                // either is empty, latitude/longitude are tried next, and each successful branch
                // returns right away so only one screen opens.
                if (AppOpsUtils.hasPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION)) {
                    if (!TextUtils.isEmpty(SharedPrefUtil.getString("locationLat", "")) && !TextUtils.isEmpty(SharedPrefUtil.getString("locationLon", ""))) {
                        String lat = SharedPrefUtil.getString("locationLat", "");
                        String log = SharedPrefUtil.getString("locationLon", "");
                        startActivity(ChargeStationDetailActivity.createIntent(getActivity(), operatorId, stationId, log, lat));
                        return;
                    } else if (!TextUtils.isEmpty(SharedPrefUtil.getString("latitude", "")) && !TextUtils.isEmpty(SharedPrefUtil.getString("longitude", ""))) {
                        String lat = SharedPrefUtil.getString("latitude", "");
                        String log = SharedPrefUtil.getString("longitude", "");
                        startActivity(ChargeStationDetailActivity.createIntent(getActivity(), operatorId, stationId, log, lat));
                        return;
                    }
                }

                // Reached without the permission, or with it when neither pair was complete. If
                // latitude or longitude is empty, the tap does nothing.
                if (!TextUtils.isEmpty(SharedPrefUtil.getString("latitude", "")) && !TextUtils.isEmpty(SharedPrefUtil.getString("longitude", ""))) {
                    String lat = SharedPrefUtil.getString("latitude", "");
                    String log = SharedPrefUtil.getString("longitude", "");
                    // Arguments go operator id, station id, then longitude before latitude.
                    startActivity(ChargeStationDetailActivity.createIntent(getActivity(), operatorId, stationId, log, lat));
                }
            }

            @Override
            public void onStationLongClick(String operatorId, String stationId) {
                // A long press does not delete at once; it first shows a confirmation dialog.
                delete(operatorId, stationId);
            }

            @Override
            public void onNavigate(String latitude, String longitude, String name) {
                // The fragment's root view is passed along with the target coordinates and name.
                MapNavigator.showMapNavigation(getActivity(), latitude, longitude, name, view);
            }
        });
        errorLayout.setOnClickListener(this::onErrorRetry);
    }

    private void refresh() {
        // Clears the rows first, so stale entries vanish before the first page reloads.
        adapter.clearStations();
        pageIndex = 0;
        loadData();
    }

    private void loadMore() {
        // Moves the offset past the rows already loaded, e.g. from 10 to 20, so the request asks
        // for rows 20 to 29.
        pageIndex = adapter.getCount();
        loadData();
    }

    private void onEmptyClick(View view) {
        // 选电站
        EventBus.getDefault().post(new EmptyPlaceholder());
        // The placeholder is handed to EventBus.getDefault().post before the host activity is
        // finished.
        getActivity().finish();
    }

    private void onErrorRetry(View view) {
        adapter.clearStations();
        pageIndex = 0;
        loadData();
    }

    public static ChargeCollectFragment newInstance() {
        return new ChargeCollectFragment();
    }

    private void delete(String operatorId, String stationId) {
        // Only the positive button leads to a request; the negative handler has an empty body, so
        // cancelling just closes the dialog.
        new AlertDialog.Builder(getActivity())
                .message("你确定删除收藏的电站吗")
                .negative("取消")
                .positive("确定")
                .negativeClick((name, dialog) -> onDeleteCancel(name, dialog))
                .positiveClick((name, dialog) -> onDeleteConfirm(operatorId, stationId, name, dialog))
                .show();
    }

    public static void onDeleteCancel(String name, AlertDialog dialog) {

    }

    /**
     * The dialog's name and instance are ignored; only the two station ids are used.
     */
    public final void onDeleteConfirm(String operatorId, String stationId, String name, AlertDialog dialog) {
        cancelFavorite(operatorId, stationId);
    }


    private void cancelFavorite(String operatorId, String stationId) {
        ApiCallback<LanrovexApiBase<String>> callback = new ApiCallback<LanrovexApiBase<String>>(getActivity()) {

            @Override
            public void onFinish(Call<LanrovexApiBase<String>> call, boolean hasError) {
                super.onFinish(call, hasError);
            }

            @Override
            public void onResult(@NonNull LanrovexApiBase<String> apiBase) {
                super.onResult(apiBase);
                // On success the message is shown and the list restarts from offset 0, so the
                // removed station is gone after the reload.
                if (!apiBase.isError()) {
                    ToastUtils.showToast(apiBase.getMessage());
                    adapter.clearStations();
                    pageIndex = 0;
                    loadData();
                } else {
                    // On failure only the server message is shown, and the list is left as it was.
                    ToastUtils.showToast(apiBase.getMessage());
                }
            }
        };

        BelbeZaNewApi api = ApiFactory.getApi(BelbeZaNewApi.class);
        String token = CacheHelper.getCachedResult().getApp_stoken();
        // Sends the token with the operator and station ids to remove this one favourite.
        api.cannelFavoritePowerStation(token, operatorId, stationId).enqueue(callback);
    }

    public void loadData() {
        ApiCallback<LanrovexApiBase<List<StationListEntry>>> callback = new ApiCallback<LanrovexApiBase<List<StationListEntry>>>(getActivity()) {

            @Override
            public void onFinish(Call<LanrovexApiBase<List<StationListEntry>>> call, boolean hasError) {
                super.onFinish(call, hasError);
                listView.onRefreshComplete();
            }

            @Override
            public void onResult(LanrovexApiBase<List<StationListEntry>> apiBase) {
                if (!apiBase.isError() && apiBase.getData() != null) {
                    List<StationListEntry> stationEntries = apiBase.getData();
                    // A reply for offset 0 replaces the list, so a reload never shows duplicates.
                    if (pageIndex == 0) {
                        adapter.clearStations();
                    }
                    adapter.addStations(stationEntries);
                    adapter.notifyDataSetChanged();
                    // count covers every row loaded so far, not just this reply.
                    int count = adapter.getCount();
                    if (count == 0) {
                        emptyView.setVisibility(View.VISIBLE);
                        errorLayout.setVisibility(View.GONE);
                        listView.setVisibility(View.GONE);
                        listView.setState(PullToRefreshView.DATA_EMPTY);
                    } else if (count >= Integer.parseInt(apiBase.getPageCount())) {
                        listView.onNoMoreData();
                        listView.setVisibility(View.VISIBLE);
                        emptyView.setVisibility(View.GONE);
                        errorLayout.setVisibility(View.GONE);
                    } else {
                        listView.setLoadMoreEnable(true);
                        listView.setVisibility(View.VISIBLE);
                        emptyView.setVisibility(View.GONE);
                        errorLayout.setVisibility(View.GONE);
                    }
                } else {
                    // An error flag or null data shows only the error layout, and tapping it
                    // retries from offset 0.
                    listView.setVisibility(View.GONE);
                    emptyView.setVisibility(View.GONE);
                    errorLayout.setVisibility(View.VISIBLE);
                }

            }
        };

        BelbeZaNewApi api = ApiFactory.getApi(BelbeZaNewApi.class);
        String token = CacheHelper.getCachedResult().getApp_stoken();
        String lat;
        String log;
        // Uses the same coordinate choice as the row tap, except that here an empty fallback pair
        // is still sent as empty strings.
        if (AppOpsUtils.hasPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION)) {
            if (!TextUtils.isEmpty(SharedPrefUtil.getString("locationLat", "")) && !TextUtils.isEmpty(SharedPrefUtil.getString("locationLon", ""))) {
                lat = SharedPrefUtil.getString("locationLat", "");
                log = SharedPrefUtil.getString("locationLon", "");
            } else {
                lat = SharedPrefUtil.getString("latitude", "");
                log = SharedPrefUtil.getString("longitude", "");
            }
        } else {
            lat = SharedPrefUtil.getString("latitude", "");
            log = SharedPrefUtil.getString("longitude", "");
        }

        // An asynchronous request; onFinish always stops the refresh indicator, whether the call
        // succeeds or fails.
        api.selectPowerStationFavoritesByPage(token, lat, log, pageIndex, PAGE_SIZE).enqueue(callback);
    }


    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume from offset 0, so the reply replaces the list.
        pageIndex = 0;
        loadData();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_charge_collect, null);
        initView(view);

        // The tracking event fires each time this fragment's view is created.
        TrackUtils.getInstance().trackEvent("Charging_Menu_PowerStationCollectTab_Ck");
        return view;
    }
}
