/*
 * Shows the signed-in customer's feedback reports in a list that grows one page at a time. The
 * first page loads in onCreate, and each load-more request asks for the next page. skipCount is
 * the offset of the page being requested. It moves forward before each load-more request and moves
 * back when that page does not arrive, so the same offset is asked for again. A page shorter than
 * PAGE_SIZE ends paging.
 */
package com.lanrovex.mobile.belbeza.module.feedback.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import api.RpcManager;

import callback.ApiCallback;

import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.databinding.ActivityFeedBackListBinding;
import com.lanrovex.mobile.belbeza.module.feedback.adapter.FeedBackListAdapter;
import com.lanrovex.mobile.belbeza.utils.CacheHelper;
import com.draleno.module.common.base.BaseActivity;
import com.draleno.module.rpc.BelbeZaNewApi;
import com.draleno.module.rpc.response.LanrovexApiBase;
import com.draleno.module.rpc.response.huilianapi.FeedBackEntity;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

/**
 * 反馈记录: the customer's own reports (feedbackList, newest first, paged), each row opening its
 * FeedBackDetailActivity through FeedBackListAdapter.
 */
public class FeedBackListActivity extends BaseActivity {

    /**
     * Both the size of each requested page and the threshold that decides when the list has ended.
     */
    private static final int PAGE_SIZE = 20;

    /**
     * Static entry point, so callers open the screen without building the Intent themselves.
     */
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        public void start(Context context) {
            context.startActivity(new Intent(context, FeedBackListActivity.class));
        }
    }

    private ActivityFeedBackListBinding binding;
    private FeedBackListAdapter adapter;
    /**
     * Offset of the most recently requested page: 0 for the first page, then 20, 40 and so on.
     */
    private int skipCount = 0;

    @Override
    public boolean hasTitle() {
        return true;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feed_back_list);
        setTitle("反馈记录");
        // The binding is attached to the first child of root_content_fl, not to the whole window,
        // so the views of activity_feed_back_list are looked up under that child.
        binding = ActivityFeedBackListBinding.bind(((ViewGroup) findViewById(R.id.root_content_fl)).getChildAt(0));
        adapter = new FeedBackListAdapter(this, new ArrayList<>(), R.layout.itemlist_feed_back);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        // Pull-to-refresh is off: entries are only ever appended, and the list is never reloaded
        // from offset 0.
        binding.recyclerView.setRefreshEnabled(false);
        binding.recyclerView.setOnLoadMoreListener(() -> {
            // The offset advances before the request is sent. With 20 entries shown, skipCount
            // goes from 0 to 20 and the next request fetches entries 20 to 39.
            skipCount += PAGE_SIZE;
            loadReports();
        });
        // First page, at offset 0.
        loadReports();
    }

    private void loadReports() {
        // The token comes from the cached login result, and skipCount is read at the moment the
        // call is made.
        RpcManager.getApi(BelbeZaNewApi.class).feedbackList(CacheHelper.getCachedResult().getApp_stoken(), skipCount, PAGE_SIZE)
                .enqueue(new ApiCallback<LanrovexApiBase<List<FeedBackEntity>>>(this) {
                    @Override
                    public void onSuccess(@NonNull LanrovexApiBase<List<FeedBackEntity>> response) {
                        super.onSuccess(response);
                        // Stops before touching the adapter or views when canContinue() returns
                        // false.
                        if (!canContinue()) {
                            return;
                        }
                        if (!response.isError() && response.getData() != null) {
                            adapter.addItems(response.getData());
                            // A full page of 20 only completes this load, so another load-more can
                            // follow. A page of 7 means there is nothing left, and loadMoreEnd
                            // stops further requests.
                            if (response.getData().size() < PAGE_SIZE) {
                                binding.recyclerView.loadMoreEnd();
                            } else {
                                binding.recyclerView.loadMoreComplete();
                            }
                        } else {
                            // An error response or a missing data list undoes the advance. For
                            // example, skipCount 40 returns to 20, so the next load-more asks for
                            // 40 again. Math.max keeps a failed first page at 0 instead of -20.
                            skipCount = Math.max(0, skipCount - PAGE_SIZE);
                            binding.recyclerView.loadMoreComplete();
                        }
                    }

                    @Override
                    public void onFailed(Call<LanrovexApiBase<List<FeedBackEntity>>> call, boolean failed) {
                        super.onFailed(call, failed);
                        // The page never arrived: the next load-more asks for it again.
                        if (canContinue()) {
                            skipCount = Math.max(0, skipCount - PAGE_SIZE);
                            binding.recyclerView.loadMoreComplete();
                        }
                    }
                });
    }
}
