/*
 * Fills the review screen from two independent requests that onCreate starts together: one for the
 * aggregate score, one for the first page of reviews. The only paging state is the offset
 * skipCount. The load-more listener advances it by PAGE_SIZE before each further request, and the
 * review callbacks roll it back when a page does not arrive. Each review page is appended to
 * EvalutionAdapter, and the list is told whether more pages may follow.
 */
package com.lanrovex.mobile.belbeza.activity.charge;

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
import com.lanrovex.mobile.belbeza.adapter.EvalutionAdapter;
import com.lanrovex.mobile.belbeza.databinding.ActivityStationEvalutionBinding;
import com.lanrovex.mobile.belbeza.utils.CacheHelper;
import com.draleno.module.common.base.BaseActivity;
import com.draleno.module.rpc.BelbeZaNewApi;
import com.draleno.module.rpc.response.LanrovexApiBase;
import com.draleno.module.rpc.response.huilianapi.EvalutionEntity;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

/**
 * A charging station's reviews: the overall score (getStationReviewStatsByStationCode) and the
 * reviews, paged by row offset (getStationReviewByStationCode), shown by EvalutionAdapter.
 */
public class StationEvalutionActivity extends BaseActivity {

    private static final String EXTRA_STATION_CODE = "stationCode";
    /**
     * Rows per request, and also the threshold that decides whether another page may exist.
     */
    private static final int PAGE_SIZE = 10;

    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        public void start(Context context, String stationCode) {
            Intent intent = new Intent(context, StationEvalutionActivity.class);
            intent.putExtra(EXTRA_STATION_CODE, stationCode);
            context.startActivity(intent);
        }
    }

    private ActivityStationEvalutionBinding binding;
    private EvalutionAdapter adapter;
    private String stationCode;
    /**
     * Offset of the next page to request: 0, 10, 20 and so on; only the load-more listener raises
     * it and only the failure paths lower it.
     */
    private int skipCount = 0;

    @Override
    public boolean hasTitle() {
        return true;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_station_evalution);
        setTitle("电站评价");
        binding = ActivityStationEvalutionBinding.bind(((ViewGroup) findViewById(R.id.root_content_fl)).getChildAt(0));
        stationCode = getIntent().getStringExtra(EXTRA_STATION_CODE);
        adapter = new EvalutionAdapter(this, new ArrayList<>(), R.layout.itemlist_evalution);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setRefreshEnabled(false);
        binding.recyclerView.setOnLoadMoreListener(() -> {
            // The offset is raised before the call, so the request asks for the rows after those
            // already shown.
            skipCount += PAGE_SIZE;
            loadReviews();
        });
        loadStats();
        // The two loads are not ordered: either callback may arrive first, and each touches only
        // its own views.
        loadReviews();
    }

    private void loadStats() {
        RpcManager.getApi(BelbeZaNewApi.class).getStationReviewStatsByStationCode(CacheHelper.getCachedResult().getApp_stoken(), stationCode)
                .enqueue(new ApiCallback<LanrovexApiBase<EvalutionEntity>>(this) {
                    @Override
                    public void onSuccess(@NonNull LanrovexApiBase<EvalutionEntity> response) {
                        super.onSuccess(response);
                        if (canContinue() && !response.isError() && response.getData() != null) {
                            // The same value feeds both views; for example, a score of 4.5 is
                            // passed to setStar and shown as the text "4.5".
                            float score = response.getData().getReviewScope();
                            binding.ratingBar.setStar(score);
                            binding.tvReviewScope.setText(String.valueOf(score));
                        }
                    }
                });
    }

    private void loadReviews() {
        RpcManager.getApi(BelbeZaNewApi.class).getStationReviewByStationCode(CacheHelper.getCachedResult().getApp_stoken(), stationCode,
                        String.valueOf(skipCount), String.valueOf(PAGE_SIZE))
                .enqueue(new ApiCallback<LanrovexApiBase<List<EvalutionEntity>>>(this) {
                    @Override
                    public void onSuccess(@NonNull LanrovexApiBase<List<EvalutionEntity>> response) {
                        super.onSuccess(response);
                        if (!canContinue()) {
                            return;
                        }
                        if (!response.isError() && response.getData() != null) {
                            adapter.addItems(response.getData());
                            // A short page ends paging: 7 rows at skipCount 20 means no more rows.
                            // A full page of 10 keeps paging open, so a last page of exactly 10
                            // costs one more request before paging ends.
                            if (response.getData().size() < PAGE_SIZE) {
                                binding.recyclerView.loadMoreEnd();
                            } else {
                                binding.recyclerView.loadMoreComplete();
                            }
                        } else {
                            // An error reply counts as no page, so the offset goes back and the
                            // next load-more asks for the same rows; max keeps the first load at
                            // offset 0 from going negative.
                            skipCount = Math.max(0, skipCount - PAGE_SIZE);
                            binding.recyclerView.loadMoreComplete();
                        }
                        // Checked after every page, so the no-data layout shows only while nothing
                        // has loaded at all.
                        binding.llayoutNoData.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
                    }

                    @Override
                    public void onFailed(Call<LanrovexApiBase<List<EvalutionEntity>>> call, boolean failed) {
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
