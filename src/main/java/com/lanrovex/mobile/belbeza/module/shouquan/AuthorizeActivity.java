/*
 * Shows three paged lists of car authorisations that share one page class and differ only in the
 * status string each is created with. onCreate builds one AuthorizeListPage per entry of
 * tabStatuses and titles the tabs from tabTitles by the same index. Each page keeps its own
 * offset, loads PAGE_SIZE rows per request and appends them to its adapter. It reloads from the
 * start on pull-to-refresh, on resume and after a status change succeeds. Requests use the session
 * token and party id from CacheHelper's cached result.
 */
package com.lanrovex.mobile.belbeza.module.shouquan;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import api.RpcManager;

import app.toast.ToastUtils;

import callback.ApiCallback;

import com.google.android.material.tabs.TabLayoutMediator;
import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.activity.AuthorizeSearchActivity;
import com.lanrovex.mobile.belbeza.adapter.CommonFragmentAdapter;
import com.lanrovex.mobile.belbeza.databinding.ActivityAuthorizeBinding;
import com.lanrovex.mobile.belbeza.databinding.FragmentAuthorizeBinding;
import com.lanrovex.mobile.belbeza.fragment.BaseFragment;
import com.lanrovex.mobile.belbeza.module.shouquan.adapter.AuthorizeListAdapter;
import com.lanrovex.mobile.belbeza.utils.CacheHelper;
import com.draleno.module.common.base.BaseActivity;
import com.draleno.module.common.base.dialog.AlertDialog;
import com.draleno.module.rpc.BelbeZaApi;
import com.draleno.module.rpc.response.LanrovexApiBase;
import com.draleno.module.rpc.response.huilianapi.AuthorizeEntry;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 授权管理: the owner's car authorisations in tabs by status (all, waiting for the driver,
 * authorised), searchable through AuthorizeSearchActivity; "添加" opens NewAuthorizeActivity. Row
 * actions work as in AuthorizeSearchActivity: "解除授权" asks and sends status 8, "去授权" opens
 * NewAuthorizeActivity for the plate, any other action sends status 9.
 */
public class AuthorizeActivity extends BaseActivity {

    /**
     * Lets callers start the screen without building the intent; the static start below just
     * forwards to it.
     */
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        public void start(Context context) {
            context.startActivity(new Intent(context, AuthorizeActivity.class));
        }
    }

    public static void start(Context context) {
        Companion.start(context);
    }

    private final List<String> tabTitles = Arrays.asList("全部", "待司机确认", "已授权");
    /**
     * Runs parallel to tabTitles: index i gives page i its status argument. The first page gets
     * null, which is stored in its arguments and later sent as the status unchanged.
     */
    private final List<String> tabStatuses = Arrays.asList(null, "2", "3");

    private ActivityAuthorizeBinding binding;
    private CommonFragmentAdapter pageAdapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAuthorizeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.titleView.setTitle("授权管理");
        binding.titleView.setOnSearchClickListener(() -> AuthorizeSearchActivity.Companion.start(this));
        binding.addTextView.setOnClickListener(v -> startActivity(new Intent(this, NewAuthorizeActivity.class)));
        pageAdapter = new CommonFragmentAdapter(this);
        for (String status : tabStatuses) {
            pageAdapter.addFragment(AuthorizeListPage.newInstance(status));
        }
        binding.viewPager.setAdapter(pageAdapter);
        new TabLayoutMediator(binding.tabLayout, binding.viewPager, (tab, position) -> tab.setText(tabTitles.get(position))).attach();
    }

    /**
     * One status page (fragment_authorize); reloaded on each resume so a new or changed
     * authorisation shows up when the user comes back.
     */
    public static class AuthorizeListPage extends BaseFragment {

        private static final String ARG_STATUS = "status";
        /**
         * The number of rows asked for per request. It is also the step of skipCount and the
         * threshold that marks a short, final page.
         */
        private static final int PAGE_SIZE = 20;

        private FragmentAuthorizeBinding pageBinding;
        private AuthorizeListAdapter adapter;
        /**
         * Offset of the next request: 0 after reload, then 20, 40 and so on as load-more fires.
         */
        private int skipCount = 0;

        public static AuthorizeListPage newInstance(String status) {
            AuthorizeListPage page = new AuthorizeListPage();
            Bundle args = new Bundle();
            args.putString(ARG_STATUS, status);
            page.setArguments(args);
            return page;
        }

        @Override
        public int getLayoutId() {
            return R.layout.fragment_authorize;
        }

        @Override
        public void initViews() {
            pageBinding = FragmentAuthorizeBinding.bind(rootView);
            adapter = new AuthorizeListAdapter(getActivity(), new ArrayList<>(), R.layout.itemlist_authorize_car);
            adapter.setOperateListener(this::onOperate);
            pageBinding.slvAuthorize.setLayoutManager(new LinearLayoutManager(getActivity()));
            pageBinding.slvAuthorize.setAdapter(adapter);
            // Pull-to-refresh starts over from offset 0 instead of appending.
            pageBinding.slvAuthorize.setOnRefreshListener(this::reload);
            // Load-more advances the offset before loading, so the request asks for the rows after
            // those already shown; with 20 rows shown it requests skip 20.
            pageBinding.slvAuthorize.setOnLoadMoreListener(() -> {
                skipCount += PAGE_SIZE;
                load();
            });
        }

        @Override
        public void onResume() {
            super.onResume();
            // Because reload runs on every resume, the first data load happens here and not in
            // initViews.
            reload();
        }

        /**
         * Empties the list first and resets the offset, so the reply replaces what was shown
         * instead of adding to it.
         */
        private void reload() {
            adapter.clearItems();
            skipCount = 0;
            load();
        }

        /**
         * tag is the action text of the tapped row. Only the removal path asks for confirmation
         * first, and only its positive click sends anything. The last branch catches every tag
         * other than the two named ones.
         */
        private void onOperate(AuthorizeEntry entry, String tag) {
            if ("解除授权".equals(tag)) {
                new AlertDialog.Builder(getActivity())
                        .title("确定对 " + entry.getToCustomerName() + " 解除授权")
                        .message("解除授权后司机将无法查看车辆位置、违章、年审等信息")
                        .negative("暂不解除")
                        .positive("确定")
                        .positiveClick((s, dialog) -> updateStatus(entry, "8"))
                        .show();
            } else if ("去授权".equals(tag)) {
                Intent intent = new Intent(getActivity(), NewAuthorizeActivity.class);
                intent.putExtra("carPlateNumber", entry.getCarPlateNumber());
                startActivity(intent);
            } else {
                updateStatus(entry, "9");
            }
        }

        /**
         * Sends the new status for the entry's authorisation id, with a null third argument. On a
         * non-error reply the page reloads, but only while the fragment is still attached. On an
         * error reply the server's message is toasted and the list is left as it is.
         */
        private void updateStatus(AuthorizeEntry entry, String status) {
            RpcManager.getApi(BelbeZaApi.class).updateCarAuthManage(CacheHelper.getCachedResult().getApp_stoken(),
                    entry.getCarAuthManageId(), null, status)
                    .enqueue(new ApiCallback<LanrovexApiBase<String>>(getActivity()) {
                        @Override
                        public void onSuccess(@NonNull LanrovexApiBase<String> response) {
                            super.onSuccess(response);
                            if (!response.isError()) {
                                if (isAdded()) {
                                    reload();
                                }
                            } else {
                                ToastUtils.showToast(response.getMessage());
                            }
                        }
                    });
        }

        private void load() {
            // The status is read back from the arguments on each call, so it stays fixed for the
            // page's whole life.
            String status = getArguments() != null ? getArguments().getString(ARG_STATUS) : null;
            RpcManager.getApi(BelbeZaApi.class).selectCarAuthManageList(CacheHelper.getCachedResult().getApp_stoken(),
                    CacheHelper.getCachedResult().getPartyid(), null, status, null, null, skipCount, PAGE_SIZE)
                    .enqueue(new ApiCallback<LanrovexApiBase<List<AuthorizeEntry>>>(getActivity()) {
                        @Override
                        public void onComplete(retrofit2.Call<LanrovexApiBase<List<AuthorizeEntry>>> call, boolean failed) {
                            // Receives a failed flag but does not branch on it, so the refresh
                            // spinner is turned off for both outcomes. The isAdded check keeps a
                            // late reply from touching a destroyed view.
                            super.onComplete(call, failed);
                            if (isAdded()) {
                                pageBinding.slvAuthorize.setRefreshing(false);
                            }
                        }

                        @Override
                        public void onSuccess(@NonNull LanrovexApiBase<List<AuthorizeEntry>> response) {
                            super.onSuccess(response);
                            if (!isAdded()) {
                                return;
                            }
                            if (!response.isError() && response.getData() != null) {
                                adapter.addItems(response.getData());
                                // A page shorter than PAGE_SIZE ends load-more. For example, 7
                                // rows returned means nothing follows, while exactly 20 means
                                // another request may still bring rows.
                                if (response.getData().size() < PAGE_SIZE) {
                                    pageBinding.slvAuthorize.loadMoreEnd();
                                } else {
                                    pageBinding.slvAuthorize.loadMoreComplete();
                                }
                            }
                            // Checked after every reply, error or not, so an empty first page, or
                            // a failed reload with no earlier rows, shows the empty view.
                            pageBinding.llNull.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
                        }
                    });
        }
    }
}
