package com.lanrovex.mobile.belbeza.module.storebyconfig;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import api.RpcManager;

import callback.ApiCallback;

import com.google.android.material.tabs.TabLayoutMediator;
import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.activity.CitySelectActivity;
import com.lanrovex.mobile.belbeza.adapter.CommonFragmentAdapter;
import com.lanrovex.mobile.belbeza.databinding.FragmentHomeStoreByConfigBinding;
import com.lanrovex.mobile.belbeza.databinding.FragmentStoreListBinding;
import com.lanrovex.mobile.belbeza.fragment.BaseFragment;
import com.lanrovex.mobile.belbeza.module.home.data.UnreadCountViewModel;
import com.lanrovex.mobile.belbeza.module.storebyconfig.adapter.StoreListAdapter;
import com.lanrovex.mobile.belbeza.utils.CacheHelper;
import com.lanrovex.mobile.belbeza.utils.MmkvStore;
import com.draleno.module.common.SharedPrefUtil;
import com.draleno.module.rpc.BelbeZaNewApi;
import com.draleno.module.rpc.response.LanrovexApiBase;
import com.draleno.module.rpc.response.huilianapi.StoreEntry;

import home.HomeModuleDispatcher;

import java.util.ArrayList;
import java.util.List;

/**
 * Tab 3 of HomeActivity while the store switch is on: the configured stores of the chosen city
 * (getShopListByApp, all business types) in one list page, with the city label, message and scan
 * buttons and the unread badge. A store row opens the shop detail through the com.shopdetail
 * action with its shop code.
 */
public class StoreByConfigFragment extends BaseFragment implements View.OnClickListener {

    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        public StoreByConfigFragment newInstance() {
            return new StoreByConfigFragment();
        }
    }

    private FragmentHomeStoreByConfigBinding binding;
    private HomeModuleDispatcher dispatcher;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_store_by_config;
    }

    @Override
    public void initViews() {
        binding = FragmentHomeStoreByConfigBinding.bind(rootView);
        CommonFragmentAdapter adapter = new CommonFragmentAdapter(requireActivity());
        adapter.addFragment(new StoreListPage());
        binding.vpStore.setAdapter(adapter);
        new TabLayoutMediator(binding.tlStore, binding.vpStore, (tab, position) -> tab.setText("全部门店")).attach();
        // Only the message and scan entries of the dispatcher are used, which read no location.
        dispatcher = new HomeModuleDispatcher(requireActivity(), binding.getRoot(), null);
        binding.imgMessage.setOnClickListener(this);
        binding.imgScan.setOnClickListener(this);
        binding.layoutCityClick.setOnClickListener(this);
        new ViewModelProvider(requireActivity()).get(UnreadCountViewModel.class).getUnreadCount()
                .observe(getViewLifecycleOwner(), this::showUnreadCount);
    }

    @Override
    public void onResume() {
        super.onResume();
        String city = MmkvStore.getInstance().getString("select_city");
        binding.tvCity.setText(!TextUtils.isEmpty(city) ? city : SharedPrefUtil.getString("locationCity", "北京"));
    }

    private void showUnreadCount(Integer count) {
        binding.tvNewsNum.setVisibility(count != null && count > 0 ? View.VISIBLE : View.GONE);
        if (count != null && count > 0) {
            binding.tvNewsNum.setText(count > 99 ? "99+" : String.valueOf(count));
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.img_message) {
            dispatcher.onModuleClick("消息中心");
        } else if (id == R.id.img_scan) {
            dispatcher.onModuleClick("扫码充电");
        } else if (id == R.id.layout_city_click) {
            startActivity(new Intent(requireActivity(), CitySelectActivity.class));
        }
    }

    /**
     * The store list page (fragment_store_list): pages of PAGE_SIZE rows by row offset, reloaded
     * from the start on each resume so a newly chosen city takes effect.
     */
    public static class StoreListPage extends BaseFragment {

        private static final int PAGE_SIZE = 10;
        private FragmentStoreListBinding pageBinding;
        private StoreListAdapter storeAdapter;
        private int skipCount = 0;

        @Override
        public int getLayoutId() {
            return R.layout.fragment_store_list;
        }

        @Override
        public void initViews() {
            pageBinding = FragmentStoreListBinding.bind(rootView);
            storeAdapter = new StoreListAdapter(getActivity(), new ArrayList<>(), R.layout.itemlist_store_by_config, "StoreByConfigFragment");
            storeAdapter.setListener(shopCode -> {
                Intent intent = new Intent("com.shopdetail");
                intent.setPackage(requireContext().getPackageName());
                intent.putExtra("shopCode", shopCode);
                startActivity(intent);
            });
            pageBinding.slvStore.setLayoutManager(new LinearLayoutManager(getActivity()));
            pageBinding.slvStore.setAdapter(storeAdapter);
            pageBinding.slvStore.setRefreshEnabled(false);
            pageBinding.slvStore.setOnLoadMoreListener(() -> {
                skipCount += PAGE_SIZE;
                loadStores();
            });
        }

        @Override
        public void onResume() {
            super.onResume();
            storeAdapter.clearItems();
            skipCount = 0;
            loadStores();
        }

        private void loadStores() {
            String cityCode = MmkvStore.getInstance().getString("select_city_code");
            if (TextUtils.isEmpty(cityCode)) {
                cityCode = SharedPrefUtil.getString("cityCode", "110100");
            }
            String latitude = SharedPrefUtil.getString("latitude", "39.916527");
            String longitude = SharedPrefUtil.getString("longitude", "116.397128");
            RpcManager.getApi(BelbeZaNewApi.class).getShopListByApp(CacheHelper.getCachedResult().getApp_stoken(), null,
                    skipCount, PAGE_SIZE, cityCode, longitude, latitude, null)
                    .enqueue(new ApiCallback<LanrovexApiBase<List<StoreEntry>>>(getActivity()) {
                        @Override
                        public void onSuccess(@NonNull LanrovexApiBase<List<StoreEntry>> response) {
                            super.onSuccess(response);
                            if (!isAdded()) {
                                return;
                            }
                            if (!response.isError() && response.getData() != null) {
                                storeAdapter.addItems(response.getData());
                                if (response.getData().size() < PAGE_SIZE) {
                                    pageBinding.slvStore.loadMoreEnd();
                                } else {
                                    pageBinding.slvStore.loadMoreComplete();
                                }
                            }
                            boolean empty = storeAdapter.getItemCount() == 0;
                            pageBinding.llNull.setVisibility(empty ? View.VISIBLE : View.GONE);
                            pageBinding.slvStore.setVisibility(empty ? View.GONE : View.VISIBLE);
                        }
                    });
        }
    }
}
