/*
 * Fetches all levels once, fills the card pager from levels, and swaps the interests list whenever
 * a page is selected. The two adapters keep references to levels and interests and are only told
 * to refresh, so both lists are refilled in place and never replaced. The user's level name comes
 * from the cached party info before the fetch, and it decides both which page opens and which card
 * shows the current-level badge.
 */
package com.lanrovex.mobile.belbeza.module.membership.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import api.RpcManager;

import callback.ApiCallback;

import com.lanrovex.mobile.belbeza.databinding.ActivityMemberShipBinding;
import com.lanrovex.mobile.belbeza.databinding.LayoutMemberShipTabBinding;
import com.lanrovex.mobile.belbeza.module.membership.adapter.MemberShipListAdapter;
import com.lanrovex.mobile.belbeza.utils.CacheHelper;
import com.draleno.module.common.base.BaseActivity;
import com.draleno.module.rpc.BelbeZaNewApi;
import com.draleno.module.rpc.response.LanrovexApiBase;
import com.draleno.module.rpc.response.ehuodiapi.NewPartyInfoEntity;
import com.draleno.module.rpc.response.huilianapi.Interest;
import com.draleno.module.rpc.response.huilianapi.QueryInterestByLevelEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 会员等级: one card per membership level (queryInterestsByLevel) in a pager, opening on the user's
 * own level, which its card marks; below it the interests of the level on screen
 * (MemberShipListAdapter, each opening its H5 page).
 */
public class MemberShipActivity extends BaseActivity {

    /**
     * Launches the screen with no extras; everything it shows is fetched in onCreate.
     */
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        public void start(Context context) {
            context.startActivity(new Intent(context, MemberShipActivity.class));
        }
    }

    private final List<QueryInterestByLevelEntity> levels = new ArrayList<>();
    private final List<Interest> interests = new ArrayList<>();
    private ActivityMemberShipBinding binding;
    private MemberShipListAdapter interestAdapter;
    /**
     * Null when no party info is cached; then no card is marked and the pager opens at the first
     * level.
     */
    private String userLevelName;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMemberShipBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.imgBack.setOnClickListener(v -> finish());
        NewPartyInfoEntity party = CacheHelper.getCachedPartyInfo();
        userLevelName = party != null ? party.getLevelName() : null;
        // The adapter holds the interests list itself, so showInterests must change that list
        // rather than assign a new one.
        interestAdapter = new MemberShipListAdapter(this, interests);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(interestAdapter);
        binding.viewPager.setAdapter(new LevelCardAdapter());
        // Registered before any level exists; the bounds check in showInterests covers selections
        // made while levels is still empty.
        binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                showInterests(position);
            }
        });
        loadLevels();
    }

    private void loadLevels() {
        RpcManager.getApi(BelbeZaNewApi.class).queryInterestsByLevel(CacheHelper.getCachedResult().getApp_stoken(), null)
                .enqueue(new ApiCallback<LanrovexApiBase<List<QueryInterestByLevelEntity>>>(this) {
                    @Override
                    public void onSuccess(@NonNull LanrovexApiBase<List<QueryInterestByLevelEntity>> response) {
                        super.onSuccess(response);
                        // On an error or missing data the pager stays empty and no message is
                        // shown here.
                        if (!canContinue() || response.isError() || response.getData() == null) {
                            return;
                        }
                        levels.clear();
                        levels.addAll(response.getData());
                        binding.viewPager.getAdapter().notifyDataSetChanged();
                        int current = 0;
                        // The last level whose name equals userLevelName wins, and with no match
                        // current stays 0. For levels A, B, C and user level B, current is 1.
                        for (int i = 0; i < levels.size(); i++) {
                            if (!TextUtils.isEmpty(userLevelName) && userLevelName.equals(levels.get(i).getLevelName())) {
                                current = i;
                            }
                        }
                        // Jumps without smooth scrolling. showInterests is called directly because
                        // ViewPager2 dispatches no page selection when the item does not change,
                        // such as current 0 on a pager already at 0; if both calls run, the second
                        // only refills the same list.
                        binding.viewPager.setCurrentItem(current, false);
                        showInterests(current);
                    }
                });
    }

    private void showInterests(int position) {
        // Cleared first, so an out-of-range position or a level with null interests leaves an
        // empty list.
        interests.clear();
        if (position >= 0 && position < levels.size() && levels.get(position).getInterests() != null) {
            interests.addAll(levels.get(position).getInterests());
        }
        interestAdapter.notifyDataSetChanged();
    }

    private final class LevelCardAdapter extends RecyclerView.Adapter<LevelCardAdapter.Holder> {

        final class Holder extends RecyclerView.ViewHolder {
            final LayoutMemberShipTabBinding card;

            Holder(LayoutMemberShipTabBinding card) {
                super(card.getRoot());
                this.card = card;
            }
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LayoutMemberShipTabBinding card = LayoutMemberShipTabBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            // ViewPager2 requires each page to fill the pager, so MATCH_PARENT is set in both
            // directions instead of keeping the layout's own params.
            card.getRoot().setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return new Holder(card);
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            QueryInterestByLevelEntity level = levels.get(position);
            holder.card.tvLevelName.setText(level.getLevelName());
            // Uses the same name comparison as the page chosen in loadLevels, so the card the
            // pager opens on carries the badge.
            boolean own = !TextUtils.isEmpty(userLevelName) && userLevelName.equals(level.getLevelName());
            holder.card.tvCurrentLevel.setVisibility(own ? View.VISIBLE : View.GONE);
        }

        @Override
        public int getItemCount() {
            return levels.size();
        }
    }
}
