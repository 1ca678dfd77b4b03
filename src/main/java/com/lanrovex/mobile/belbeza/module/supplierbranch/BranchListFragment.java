/*
 * Pages a list of service branches from a coordinate query into a ListView built in code, with no
 * layout file. onCreateView reads the city, coordinates and type from the arguments, wires the row
 * listeners and starts the first load. The scroll listener then asks for the next page whenever
 * the last row comes into view. Three fields coordinate the requests: loading allows one call at a
 * time, hasMore stops paging after a short, failed or error page, and generation discards replies
 * to requests made before the last updateLocation.
 */
package com.lanrovex.mobile.belbeza.module.supplierbranch;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import api.RpcManager;

import app.adapter.NetListAdapter;

import callback.ApiCallback;

import com.lanrovex.mobile.belbeza.module.supplierbranch.activity.SupplierBranchDetailActivity;
import com.lanrovex.mobile.belbeza.utils.CacheHelper;
import com.lanrovex.mobile.belbeza.utils.MapNavigator;
import com.draleno.module.rpc.BelbeZaNewApi;
import com.draleno.module.rpc.response.LanrovexApiBase;
import com.draleno.module.rpc.response.huilianapi.NetListEntry;

import java.util.List;

/**
 * One service-branch list of NetListActivity (supplier type "1" maintenance, "5" annual
 * inspection): the branches around the given place, nearest first, PAGE_SIZE more each time the
 * list is scrolled to its end. A row opens the branch detail, its navigate button the map apps.
 * NetListActivity moves it with updateLocation after a city is picked.
 */
public class BranchListFragment extends Fragment {

    private static final String ARG_CITY = "city";
    private static final String ARG_LON = "longitude";
    private static final String ARG_LAT = "latitude";
    private static final String ARG_TYPE = "supplierType";
    /**
     * Rows per request; a reply with fewer rows than this is taken as the last page.
     */
    private static final int PAGE_SIZE = 10;

    public static final Factory factory = new Factory();

    public static final class Factory {
        private Factory() {
        }

        public BranchListFragment create(String city, String longitude, String latitude, String supplierType) {
            BranchListFragment fragment = new BranchListFragment();
            Bundle args = new Bundle();
            args.putString(ARG_CITY, city);
            args.putString(ARG_LON, longitude);
            args.putString(ARG_LAT, latitude);
            args.putString(ARG_TYPE, supplierType);
            fragment.setArguments(args);
            return fragment;
        }
    }

    private ListView listView;
    private NetListAdapter adapter;
    private String city;
    private String longitude;
    private String latitude;
    private boolean loading;
    private boolean hasMore = true;
    /**
     * Incremented by updateLocation. Each request remembers the value it started with, and a reply
     * whose value no longer matches is ignored, so results for an old place never land in the new
     * list.
     */
    private int generation;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Bundle args = requireArguments();
        city = args.getString(ARG_CITY);
        longitude = args.getString(ARG_LON);
        latitude = args.getString(ARG_LAT);
        listView = new ListView(requireContext());
        adapter = new NetListAdapter(requireContext());
        adapter.setClickListener(new NetListAdapter.StationClickListener() {
            @Override
            public void onNavigate(String lat, String lon, String branchName) {
                MapNavigator.showMapNavigation(requireActivity(), lat, lon, branchName, listView);
            }

            @Override
            public void onItemClick(NetListEntry entry) {
                // The detail screen gets the coordinates current at tap time, which updateLocation
                // may have changed since the fragment was created.
                startActivity(SupplierBranchDetailActivity.createIntent(requireActivity(), longitude, latitude, entry.getSupplierBranchCode()));
            }
        });
        listView.setAdapter(adapter);
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // onScroll fires often while scrolling, so load() relies on its loading and
                // hasMore guards to drop repeats. The totalItemCount > 0 check keeps an empty list
                // from triggering a load, which is why the first page is loaded explicitly below.
                if (totalItemCount > 0 && firstVisibleItem + visibleItemCount >= totalItemCount) {
                    load();
                }
            }
        });
        load();
        return listView;
    }

    public void updateLocation(String longitude, String latitude, String city) {
        this.longitude = longitude;
        this.latitude = latitude;
        this.city = city;
        // Before the view exists there is no adapter to clear, so only the fields change.
        // Otherwise the list is emptied and paging is re-enabled. The generation is bumped so any
        // reply in flight is dropped, and loading is cleared so the old request does not block the
        // new one.
        if (adapter != null) {
            adapter.clearData();
            adapter.notifyDataSetChanged();
            hasMore = true;
            generation++;
            loading = false;
            load();
        }
    }

    private void load() {
        if (loading || !hasMore) {
            return;
        }
        loading = true;
        // The offset is the number of rows already shown: after two full pages the next request
        // asks for rows from 20, 10 at a time.
        final int requestGeneration = generation;
        RpcManager.getApi(BelbeZaNewApi.class).selectSupplierBranchListByCoordinate(CacheHelper.getCachedResult().getApp_stoken(),
                        latitude, longitude, "GCJ02", city, requireArguments().getString(ARG_TYPE), null, null,
                        String.valueOf(adapter.getCount()), String.valueOf(PAGE_SIZE))
                .enqueue(new ApiCallback<LanrovexApiBase<List<NetListEntry>>>(getActivity()) {
                    @Override
                    public void onComplete(retrofit2.Call<LanrovexApiBase<List<NetListEntry>>> call, boolean failed) {
                        super.onComplete(call, failed);
                        // A stale reply leaves loading and hasMore alone, since updateLocation
                        // already reset them for the newer request.
                        if (requestGeneration != generation) {
                            return;
                        }
                        loading = false;
                        if (failed) {
                            // A failed call stops paging until the next updateLocation, so
                            // scrolling to the end does not keep re-sending it.
                            hasMore = false;
                        }
                    }

                    @Override
                    public void onSuccess(@NonNull LanrovexApiBase<List<NetListEntry>> response) {
                        super.onSuccess(response);
                        if (requestGeneration != generation) {
                            return;
                        }
                        List<NetListEntry> page = response.getData();
                        if (response.isError() || page == null || page.size() < PAGE_SIZE) {
                            hasMore = false;
                        }
                        // hasMore is updated even when the fragment is detached. Rows are appended
                        // only while it is attached and the reply is a non-error page.
                        if (isAdded() && !response.isError() && page != null) {
                            adapter.appendData(page);
                            adapter.notifyDataSetChanged();
                        }
                    }
                });
    }
}
