/*
 * Shows a paged list of common questions with load-more only, plus entry points to new feedback,
 * past reports and the service phone. skipCount is the paging offset shared by the load-more
 * listener and the response callbacks. The listener advances it before each request, and an error
 * response or failed call steps it back, so the same page is requested again next time. Items are
 * only appended; nothing here clears the list.
 */
package com.lanrovex.mobile.belbeza.module.feedback.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import api.RpcManager;

import callback.ApiCallback;

import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.databinding.ActivityFeedBackHomeBinding;
import com.lanrovex.mobile.belbeza.module.feedback.adapter.FAQListAdapter;
import com.lanrovex.mobile.belbeza.utils.CacheHelper;
import com.draleno.module.common.CallDialHelp;
import com.draleno.module.common.base.BaseActivity;
import com.draleno.module.rpc.BelbeZaNewApi;
import com.draleno.module.rpc.response.LanrovexApiBase;
import com.draleno.module.rpc.response.huilianapi.FAQEntity;
import com.draleno.module.titlebar.TitleBar;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

/**
 * 客户问题反馈: the common questions (queryQuestioncsList, each opening its H5 answer through
 * FAQListAdapter), "我要反馈" opening FeedBackInputActivity, the title bar's "反馈记录" opening the
 * customer's own reports (FeedBackListActivity), and the service phone.
 */
public class FeedBackHomeActivity extends BaseActivity {

    /**
     * Sent as the page size and used to detect the last page: a page shorter than this ends
     * load-more.
     */
    private static final int PAGE_SIZE = 20;

    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        public void start(Context context) {
            context.startActivity(new Intent(context, FeedBackHomeActivity.class));
        }
    }

    private ActivityFeedBackHomeBinding binding;
    private FAQListAdapter adapter;
    /**
     * Offset of the page being requested; starts at 0 and moves in steps of PAGE_SIZE.
     */
    private int skipCount = 0;

    @Override
    public boolean hasTitle() {
        return true;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feed_back_home);
        setTitle("客户问题反馈");
        getTitleBar().setRightText("反馈记录");
        getTitleBar().setOnTitleBarRightClickedListener(new TitleBar.OnTitleBarRightClickedListener() {
            @Override
            public void onRightClicked(View view) {
                FeedBackListActivity.Companion.start(FeedBackHomeActivity.this);
            }
        });
        binding = ActivityFeedBackHomeBinding.bind(((ViewGroup) findViewById(R.id.root_content_fl)).getChildAt(0));
        adapter = new FAQListAdapter(this, new ArrayList<>(), R.layout.itemlist_faq);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        // Only load-more is enabled; the list grows by appending pages.
        binding.recyclerView.setRefreshEnabled(false);
        binding.recyclerView.setOnLoadMoreListener(() -> {
            // The offset moves before the request. For example, after the first page it goes from
            // 0 to 20, and the call asks for the page starting at 20.
            skipCount += PAGE_SIZE;
            loadQuestions();
        });
        // "feedbackHome" is sent as the ticket source of feedback started from here.
        binding.tvFeedback.setOnClickListener(v -> FeedBackInputActivity.Companion.start(this, "feedbackHome"));
        // The same service line ModifyPasswordView dials.
        binding.tvTelephone.setOnClickListener(v -> CallDialHelp.call(this, "4000000000"));
        loadQuestions();
    }

    private void loadQuestions() {
        RpcManager.getApi(BelbeZaNewApi.class).queryQuestioncsList(CacheHelper.getCachedResult().getApp_stoken(), skipCount, PAGE_SIZE)
                .enqueue(new ApiCallback<LanrovexApiBase<List<FAQEntity>>>(this) {
                    @Override
                    public void onSuccess(@NonNull LanrovexApiBase<List<FAQEntity>> response) {
                        super.onSuccess(response);
                        if (!canContinue()) {
                            return;
                        }
                        if (!response.isError() && response.getData() != null) {
                            adapter.addItems(response.getData());
                            // A short page ends paging. For example, 13 items is fewer than 20, so
                            // loadMoreEnd is called and no more requests follow. A full last page
                            // of exactly 20 keeps load-more on; the next call returns fewer items,
                            // possibly 0, and then ends paging.
                            if (response.getData().size() < PAGE_SIZE) {
                                binding.recyclerView.loadMoreEnd();
                            } else {
                                binding.recyclerView.loadMoreComplete();
                            }
                        } else {
                            // Rolling back only above 0 keeps the offset from going negative when
                            // the first page fails. For example, 40 returns to 20, while 0 stays
                            // 0.
                            if (skipCount > 0) {
                                skipCount -= PAGE_SIZE;
                            }
                            binding.recyclerView.loadMoreComplete();
                        }
                    }

                    @Override
                    public void onFailed(Call<LanrovexApiBase<List<FAQEntity>>> call, boolean failed) {
                        super.onFailed(call, failed);
                        // The page never arrived: the next load-more asks for it again.
                        if (canContinue()) {
                            // Same rollback as the error branch of onSuccess, guarded by
                            // canContinue because it touches the list view.
                            if (skipCount > 0) {
                                skipCount -= PAGE_SIZE;
                            }
                            binding.recyclerView.loadMoreComplete();
                        }
                    }
                });
    }
}
