/*
 * Runs one branch-name search per submit and shows its rows in a list. The launcher puts the
 * latitude, longitude and city into the intent. onCreate wires the list listeners and the search
 * triggers, and search() reads those extras again to build the request. Each reply replaces the
 * whole list, because clearData runs before anything is appended, so rows from different searches
 * are not mixed.
 */
package com.lanrovex.mobile.belbeza.module.supplierbranch.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import api.RpcManager;

import app.adapter.NetListAdapter;

import callback.ApiCallback;

import com.lanrovex.mobile.belbeza.databinding.ActivityNetSearchListBinding;
import com.lanrovex.mobile.belbeza.utils.CacheHelper;
import com.lanrovex.mobile.belbeza.utils.MapNavigator;
import com.draleno.module.common.base.BaseActivity;
import com.draleno.module.rpc.BelbeZaNewApi;
import com.draleno.module.rpc.response.LanrovexApiBase;
import com.draleno.module.rpc.response.huilianapi.NetListEntry;

import java.util.List;

/**
 * Service branches by name around the caller's place and city (selectSupplierBranchListByCoordinate
 * with the typed branch name, first 50); a row opens the branch detail, its navigate button the
 * map apps.
 */
public class NetListSearchActivity extends BaseActivity {

    private static final String EXTRA_LAT = "latitude";
    private static final String EXTRA_LON = "longitude";
    private static final String EXTRA_CITY = "city";

    /**
     * Single entry point for starting the screen with the three extras it reads.
     */
    public static final Launcher launcher = new Launcher();

    public static final class Launcher {
        private Launcher() {
        }

        public void launch(Activity activity, String latitude, String longitude, String city) {
            Intent intent = new Intent(activity, NetListSearchActivity.class);
            intent.putExtra(EXTRA_LAT, latitude);
            intent.putExtra(EXTRA_LON, longitude);
            intent.putExtra(EXTRA_CITY, city);
            activity.startActivity(intent);
        }
    }

    private ActivityNetSearchListBinding binding;
    private NetListAdapter adapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityNetSearchListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Captured here for the row tap, which passes longitude before latitude to createIntent.
        String latitude = getIntent().getStringExtra(EXTRA_LAT);
        String longitude = getIntent().getStringExtra(EXTRA_LON);
        adapter = new NetListAdapter(this);
        adapter.setClickListener(new NetListAdapter.StationClickListener() {
            @Override
            public void onNavigate(String lat, String lon, String branchName) {
                MapNavigator.showMapNavigation(NetListSearchActivity.this, lat, lon, branchName, binding.lvSearch);
            }

            @Override
            public void onItemClick(NetListEntry entry) {
                startActivity(SupplierBranchDetailActivity.createIntent(NetListSearchActivity.this, longitude, latitude, entry.getSupplierBranchCode()));
            }
        });
        binding.lvSearch.setAdapter(adapter);
        binding.imgBack.setOnClickListener(v -> finish());
        binding.imgClear.setOnClickListener(v -> binding.editSearch.setText(""));
        binding.imgSearch.setOnClickListener(v -> search());
        // Handles only the keyboard's search action and returns true to consume it; any other
        // action returns false, so default handling continues.
        binding.editSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search();
                return true;
            }
            return false;
        });
    }

    private void search() {
        // Trimmed before the check, so input of only spaces sends no request.
        String name = binding.editSearch.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            return;
        }
        // The supplier-type argument is null here, where the branch lists pass "1" or "5". The
        // offset is fixed at "0", so there is no paging beyond this first reply.
        RpcManager.getApi(BelbeZaNewApi.class).selectSupplierBranchListByCoordinate(CacheHelper.getCachedResult().getApp_stoken(),
                        getIntent().getStringExtra(EXTRA_LAT), getIntent().getStringExtra(EXTRA_LON), "GCJ02",
                        getIntent().getStringExtra(EXTRA_CITY), null, null, name, "0", "50")
                .enqueue(new ApiCallback<LanrovexApiBase<List<NetListEntry>>>(this) {
                    @Override
                    public void onSuccess(@NonNull LanrovexApiBase<List<NetListEntry>> response) {
                        super.onSuccess(response);
                        // Drops the reply when canContinue() is false, leaving the list untouched.
                        if (!canContinue()) {
                            return;
                        }
                        // Cleared before the error check, so an error reply or null data leaves
                        // the list empty instead of still showing the previous search.
                        adapter.clearData();
                        if (!response.isError() && response.getData() != null) {
                            adapter.appendData(response.getData());
                        }
                        // Needed after both branches, since even a bare clear must redraw the
                        // list.
                        adapter.notifyDataSetChanged();
                    }
                });
    }
}
