/*
 * Shows shops in pages from getShopList, with two sort labels above the list. onResume and a sort
 * change both clear the adapter and start again from offset 0, and load-more advances skipCount by
 * PAGE_SIZE before the next request. The callback appends rows, ends or continues paging, and
 * switches between the list and the empty view. A tapped shop opens the detail screen through an
 * implicit intent limited to this app's package.
 */
package com.lanrovex.mobile.belbeza.module.shop.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import api.RpcManager;

import callback.ApiCallback;

import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.databinding.FragmentServiceMerchantsListBinding;
import com.lanrovex.mobile.belbeza.fragment.BaseFragment;
import com.lanrovex.mobile.belbeza.module.shop.adapter.ServiceMerchantsAdapter;
import com.lanrovex.mobile.belbeza.utils.CacheHelper;
import com.draleno.module.common.SharedPrefUtil;
import com.draleno.module.rpc.BelbeZaNewApi;
import com.draleno.module.rpc.response.LanrovexApiBase;
import com.draleno.module.rpc.response.huilianapi.ShopListEntry;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

/**
 * "服务商家" page of the rental/shop tabs: the shops of the current city (getShopList, paged by row
 * offset like HomeHotCarFragment), nearest location from the saved coordinates; a tap opens the
 * shop detail through the com.shopdetail action with the shop code.
 */
public class ServiceMerchantsFragment extends BaseFragment {

    /**
     * Argument key for the source label that Factory.newInstance stores.
     */
    public static final String FROM = "from";
    private static final int PAGE_SIZE = 10;

    public static final Factory FACTORY = new Factory();

    /**
     * Arguments go in a Bundle so they survive the system recreating the fragment.
     */
    public static final class Factory {
        private Factory() {
        }

        public ServiceMerchantsFragment newInstance(String from) {
            ServiceMerchantsFragment fragment = new ServiceMerchantsFragment();
            Bundle args = new Bundle();
            args.putString(FROM, from);
            fragment.setArguments(args);
            return fragment;
        }
    }

    private FragmentServiceMerchantsListBinding binding;
    private ServiceMerchantsAdapter adapter;
    /**
     * Row offset of the next request, reset to 0 whenever the list is rebuilt.
     */
    private int skipCount = 0;
    /**
     * Compared with the value each request captures; only onResume changes it.
     */
    private int requestSeq = 0;
    /** Label text of the chosen order (综合 / 距离优先), sent as sortType like the station lists do. */
    private String sortType;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_service_merchants_list;
    }

    @Override
    public void initViews() {
        binding = FragmentServiceMerchantsListBinding.bind(rootView);
        adapter = new ServiceMerchantsAdapter(getActivity(), new ArrayList<>(), R.layout.itemlist_service_merchants);
        adapter.setOnItemClickListener(this::openShop);
        binding.slvHotCar.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.slvHotCar.setAdapter(adapter);
        binding.slvHotCar.setRefreshEnabled(false);
        binding.tvAllRound.setOnClickListener(this::onSortClick);
        binding.tvDistanceFirst.setOnClickListener(this::onSortClick);
        // The first label is the default sort; it is selected and stored before onResume makes the
        // first load.
        binding.tvAllRound.setSelected(true);
        // The label text itself is sent, so renaming the label in the layout changes what the
        // server receives.
        sortType = binding.tvAllRound.getText().toString();
        binding.slvHotCar.setOnLoadMoreListener(() -> {
            skipCount += PAGE_SIZE;
            loadShops();
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The increment comes first, so responses still pending from before the pause are ignored.
        requestSeq++;
        adapter.clearItems();
        skipCount = 0;
        loadShops();
    }

    private void onSortClick(View v) {
        // Exactly one of the two labels stays selected: the one that was clicked.
        binding.tvAllRound.setSelected(v == binding.tvAllRound);
        binding.tvDistanceFirst.setSelected(v == binding.tvDistanceFirst);
        // The cast holds because only the two TextView labels use this listener.
        sortType = ((android.widget.TextView) v).getText().toString();
        // The list starts again from the first page in the new order.
        adapter.clearItems();
        skipCount = 0;
        loadShops();
    }

    private void openShop(ShopListEntry entry) {
        Intent intent = new Intent("com.shopdetail");
        // setPackage keeps the implicit action inside this app, so only its own com.shopdetail
        // handler receives it.
        intent.setPackage(requireContext().getPackageName());
        intent.putExtra("shopCode", entry.getShopCode());
        startActivity(intent);
    }

    private void loadShops() {
        final int seq = requestSeq;
        // Saved city and coordinates, with fixed fallbacks when nothing has been saved; longitude
        // is sent before latitude.
        String cityCode = SharedPrefUtil.getString("cityCode", "110100");
        String latitude = SharedPrefUtil.getString("latitude", "39.916527");
        String longitude = SharedPrefUtil.getString("longitude", "116.397128");
        RpcManager.getApi(BelbeZaNewApi.class).getShopList(CacheHelper.getCachedResult().getApp_stoken(), skipCount, PAGE_SIZE,
                cityCode, longitude, latitude, "GCJ02", sortType)
                .enqueue(new ApiCallback<LanrovexApiBase<List<ShopListEntry>>>(getActivity()) {
                    @Override
                    public void onSuccess(@NonNull LanrovexApiBase<List<ShopListEntry>> response) {
                        super.onSuccess(response);
                        // isAdded guards against a fragment detached while the request ran, and
                        // seq guards against a response from an earlier visit.
                        if (!isAdded() || seq != requestSeq) {
                            return;
                        }
                        if (!response.isError() && response.getData() != null) {
                            adapter.addItems(response.getData());
                            // Same end rule as the order list: fewer than PAGE_SIZE rows, for
                            // example 4 of 10, ends load-more.
                            if (response.getData().size() < PAGE_SIZE) {
                                binding.slvHotCar.loadMoreEnd();
                            } else {
                                binding.slvHotCar.loadMoreComplete();
                            }
                        }
                        // The empty state is worked out from everything in the adapter, so a
                        // failed later page keeps the earlier rows visible.
                        boolean empty = adapter.getItemCount() == 0;
                        binding.llNull.setVisibility(empty ? View.VISIBLE : View.GONE);
                        binding.slvHotCar.setVisibility(empty ? View.GONE : View.VISIBLE);
                    }
                });
    }
}
