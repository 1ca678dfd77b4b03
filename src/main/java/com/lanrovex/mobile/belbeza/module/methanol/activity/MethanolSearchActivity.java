/*
 * Waits for the user to type a station name. On the IME search action or the search icon, it sends
 * one query with that name and the position received in the launch intent. Each response replaces
 * the adapter's station list and switches between the list and an empty view; nothing is fetched
 * when the screen opens.
 */
package com.lanrovex.mobile.belbeza.module.methanol.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import api.RpcManager;

import app.methanol.MethanolStationAdapter;

import callback.ApiCallback;

import com.lanrovex.mobile.belbeza.databinding.ActivityMethanolSearchBinding;
import com.lanrovex.mobile.belbeza.utils.CacheHelper;
import com.draleno.module.common.base.BaseActivity;
import com.draleno.module.rpc.BelbeZaNewApi;
import com.draleno.module.rpc.response.LanrovexApiBase;
import com.draleno.module.rpc.response.huilianapi.MethanolEntry;

import java.util.List;

/**
 * Methanol stations by name around the caller's position: the typed name is searched (IME search
 * action or the search icon) with selectOilStationInfoByCondition, first 50 results, and shown by
 * MethanolStationAdapter.
 */
public class MethanolSearchActivity extends BaseActivity {

    /**
     * Keys under which start stores the coordinates; search reads them back as strings, so a
     * launch without them sends null coordinates.
     */
    private static final String EXTRA_LAT = "latitude";
    private static final String EXTRA_LON = "longitude";

    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        public void start(Context context, String latitude, String longitude) {
            Intent intent = new Intent(context, MethanolSearchActivity.class);
            intent.putExtra(EXTRA_LAT, latitude);
            intent.putExtra(EXTRA_LON, longitude);
            context.startActivity(intent);
        }
    }

    private ActivityMethanolSearchBinding binding;
    private MethanolStationAdapter adapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMethanolSearchBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        adapter = new MethanolStationAdapter(this);
        binding.slvMethanol.setAdapter(adapter);
        binding.imgBack.setOnClickListener(v -> finish());
        // Clearing the text does not clear the current results; only a new search replaces them.
        binding.imgClear.setOnClickListener(v -> binding.editSearch.setText(""));
        binding.imgSearchChargingStation.setOnClickListener(v -> search());
        binding.editSearch.setOnEditorActionListener((v, actionId, event) -> {
            // Returning true consumes the search action; other actions fall through to the default
            // handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search();
                return true;
            }
            return false;
        });
    }

    private void search() {
        // Trimmed, so a name made only of spaces counts as empty and sends no request.
        String name = binding.editSearch.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            return;
        }
        // Longitude is passed before latitude, following the argument order of the API method.
        RpcManager.getApi(BelbeZaNewApi.class).selectOilStationInfoByCondition(CacheHelper.getCachedResult().getApp_stoken(),
                        null, null, null, null, getIntent().getStringExtra(EXTRA_LON), getIntent().getStringExtra(EXTRA_LAT),
                        name, 0, 50, 1)
                .enqueue(new ApiCallback<LanrovexApiBase<List<MethanolEntry>>>(this) {
                    @Override
                    public void onSuccess(@NonNull LanrovexApiBase<List<MethanolEntry>> response) {
                        super.onSuccess(response);
                        if (!canContinue()) {
                            return;
                        }
                        // An error response or missing data is shown the same way as no match: as
                        // an empty list, so the empty view replaces the old results.
                        List<MethanolEntry> stations = !response.isError() && response.getData() != null
                                ? response.getData() : new java.util.ArrayList<>();
                        adapter.setStations(stations);
                        // setStations alone does not redraw; the adapter is told that the whole
                        // data set changed.
                        adapter.notifyDataSetChanged();
                        boolean empty = stations.isEmpty();
                        binding.emptyView.setVisibility(empty ? View.VISIBLE : View.GONE);
                        binding.slvMethanol.setVisibility(empty ? View.GONE : View.VISIBLE);
                    }
                });
    }
}
