/*
 * Entry screen of the withholding service. onCreate reads the code extra: 0 hides the tabs, pager
 * and manage button and inflates the "open" panel into the container. Any other code builds a
 * two-page pager, labels its tabs and selects the requested tab. Each page loads its list in
 * onResume, so coming back from a detail screen fetches it again, and pull-to-refresh reruns the
 * same load. The two pages share one fragment layout and differ only in adapter, row layout and
 * request.
 */
package com.lanrovex.mobile.belbeza.module.daikou.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import api.RpcManager;

import callback.ApiCallback;

import com.google.android.material.tabs.TabLayoutMediator;
import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.adapter.CommonFragmentAdapter;
import com.lanrovex.mobile.belbeza.databinding.ActivityWithHoldingServiceBinding;
import com.lanrovex.mobile.belbeza.databinding.FragmentWithHoldingPlanBinding;
import com.lanrovex.mobile.belbeza.databinding.LayoutOpenWithHoldingBinding;
import com.lanrovex.mobile.belbeza.fragment.BaseFragment;
import com.lanrovex.mobile.belbeza.module.daikou.adapter.RepaymentDetailListAdapter;
import com.lanrovex.mobile.belbeza.module.daikou.adapter.WithHoldPlanListAdapter;
import com.lanrovex.mobile.belbeza.utils.CacheHelper;
import com.draleno.module.common.base.BaseActivity;
import com.draleno.module.rpc.BelbeZaNewApi;
import com.draleno.module.rpc.response.LanrovexApiBase;
import com.draleno.module.rpc.response.huilianapi.RepaymentEntry;
import com.draleno.module.rpc.response.huilianapi.WithHoldEntry;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 代扣服务. The starters pass the bill screens' withholding code: 0 means the service is not open
 * yet, and the screen shows the "open" panel; any other code shows the service in two tabs, the
 * withholding plan (selectWithholdPlanBillList) and the withholding payments
 * (selectPayPageForCustomer); the tab to open comes as the second extra. Opening and managing the
 * signed orders goes to SelectCarRentalOrderActivity.
 */
public class WithHoldingServiceActivity extends BaseActivity {

    /**
     * Public keys, read by onCreate with a default of 0 for both.
     */
    public static final String EXTRA_CODE = "code";
    public static final String EXTRA_TAB = "tab";

    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        /**
         * Opens on tab 0, the plan tab.
         */
        public void start(Context context, Integer code) {
            startWithTab(context, code, 0);
        }

        public void startWithTab(Context context, Integer code, int tab) {
            Intent intent = new Intent(context, WithHoldingServiceActivity.class);
            // A null code is stored as 0, which onCreate treats as a service that is not open yet.
            intent.putExtra(EXTRA_CODE, code == null ? 0 : code);
            intent.putExtra(EXTRA_TAB, tab);
            context.startActivity(intent);
        }
    }

    /**
     * Titles indexed by pager position, 0 for the plan and 1 for the payments. Their order must
     * match the order in which the pages are added below.
     */
    private final List<String> tabTitles = Arrays.asList("代扣计划", "代扣记录");

    @Override
    public boolean hasTitle() {
        return true;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_with_holding_service);
        setTitle("代扣服务");
        ActivityWithHoldingServiceBinding binding = ActivityWithHoldingServiceBinding.bind(
                ((android.view.ViewGroup) findViewById(R.id.root_content_fl)).getChildAt(0));
        // The manage button and the open panel's button both lead to SelectCarRentalOrderActivity.
        binding.tvWithHold.setOnClickListener(v -> startActivity(new Intent(this, SelectCarRentalOrderActivity.class)));
        // A missing code extra also reads as 0 and shows the open panel.
        if (getIntent().getIntExtra(EXTRA_CODE, 0) == 0) {
            binding.tabLayout.setVisibility(View.GONE);
            binding.viewPager.setVisibility(View.GONE);
            binding.tvWithHold.setVisibility(View.GONE);
            // The panel is attached to the container straight away. The return that follows skips
            // the pager setup, so no page is created and no list request is sent.
            LayoutOpenWithHoldingBinding openBinding = LayoutOpenWithHoldingBinding.inflate(getLayoutInflater(), binding.container, true);
            openBinding.tvOpen.setOnClickListener(v -> startActivity(new Intent(this, SelectCarRentalOrderActivity.class)));
            return;
        }
        CommonFragmentAdapter adapter = new CommonFragmentAdapter(this);
        // Adding order fixes the positions, PlanPage 0 and PaymentPage 1, which tabTitles and the
        // tab extra rely on.
        adapter.addFragment(new PlanPage());
        adapter.addFragment(new PaymentPage());
        binding.viewPager.setAdapter(adapter);
        new TabLayoutMediator(binding.tabLayout, binding.viewPager, (tab, position) -> tab.setText(tabTitles.get(position))).attach();
        // false switches without the scroll animation, so the requested tab is shown as the screen
        // opens.
        binding.viewPager.setCurrentItem(getIntent().getIntExtra(EXTRA_TAB, 0), false);
    }

    /** The withholding plan: the bills due to be debited; a row opens WithHoldDetailsActivity. */
    public static class PlanPage extends BaseFragment {
        /**
         * Bound from the base fragment's rootView in initViews; load and its callback use it
         * afterwards.
         */
        private FragmentWithHoldingPlanBinding pageBinding;
        private WithHoldPlanListAdapter adapter;

        @Override
        public int getLayoutId() {
            return R.layout.fragment_with_holding_plan;
        }

        @Override
        public void initViews() {
            pageBinding = FragmentWithHoldingPlanBinding.bind(rootView);
            adapter = new WithHoldPlanListAdapter(getActivity(), new ArrayList<>(), R.layout.itemlist_with_hold_plan);
            pageBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            pageBinding.recyclerView.setAdapter(adapter);
            // This list view carries its own refresh listener, so pull-to-refresh calls load
            // directly.
            pageBinding.recyclerView.setOnRefreshListener(this::load);
        }

        @Override
        public void onResume() {
            super.onResume();
            load();
        }

        private void load() {
            RpcManager.getApi(BelbeZaNewApi.class).selectWithholdPlanBillList(CacheHelper.getCachedResult().getApp_stoken())
                    .enqueue(new ApiCallback<LanrovexApiBase<List<WithHoldEntry>>>(getActivity()) {
                        @Override
                        public void onSuccess(@NonNull LanrovexApiBase<List<WithHoldEntry>> response) {
                            super.onSuccess(response);
                            // A response that arrives after the fragment was detached is dropped,
                            // so neither the binding nor the adapter of a page that is gone is
                            // touched.
                            if (!isAdded()) {
                                return;
                            }
                            pageBinding.recyclerView.setRefreshing(false);
                            // Clear then refill: an error or null data leaves the list empty, and
                            // a good response replaces its rows.
                            adapter.clearItems();
                            if (!response.isError() && response.getData() != null) {
                                adapter.addItems(response.getData());
                            }
                        }
                    });
        }
    }

    /** The withholding payments made so far; a row opens WithHoldDetailsActivity. */
    public static class PaymentPage extends BaseFragment {
        private FragmentWithHoldingPlanBinding pageBinding;
        private RepaymentDetailListAdapter adapter;

        @Override
        public int getLayoutId() {
            return R.layout.fragment_with_holding_plan;
        }

        @Override
        public void initViews() {
            pageBinding = FragmentWithHoldingPlanBinding.bind(rootView);
            adapter = new RepaymentDetailListAdapter(getActivity(), new ArrayList<>(), R.layout.itemlist_repayment_detail);
            pageBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            pageBinding.recyclerView.setAdapter(adapter);
            pageBinding.recyclerView.setOnRefreshListener(this::load);
        }

        @Override
        public void onResume() {
            super.onResume();
            load();
        }

        private void load() {
            // Same flow as PlanPage.load, with the token and two null arguments, and rows of
            // RepaymentEntry.
            RpcManager.getApi(BelbeZaNewApi.class).selectPayPageForCustomer(CacheHelper.getCachedResult().getApp_stoken(), null, null)
                    .enqueue(new ApiCallback<LanrovexApiBase<List<RepaymentEntry>>>(getActivity()) {
                        @Override
                        public void onSuccess(@NonNull LanrovexApiBase<List<RepaymentEntry>> response) {
                            super.onSuccess(response);
                            // A late response for a detached page is dropped, as in PlanPage.
                            if (!isAdded()) {
                                return;
                            }
                            pageBinding.recyclerView.setRefreshing(false);
                            // The list is replaced on success; an error or null data leaves it
                            // empty.
                            adapter.clearItems();
                            if (!response.isError() && response.getData() != null) {
                                adapter.addItems(response.getData());
                            }
                        }
                    });
        }
    }
}
