/*
 * Builds the list screen inside the base activity's title layout. It loads the cars on every
 * resume, the first load included, and on pull-to-refresh. Each load clears the adapter before
 * adding the response, and the refresh indicator stops once the call completes. The no-data layout
 * takes the list's place whenever the adapter ends up empty.
 */
package com.lanrovex.mobile.belbeza.module.myAllCar.activity;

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
import com.lanrovex.mobile.belbeza.activity.vehicle.AddBoundVehicleActivity;
import com.lanrovex.mobile.belbeza.databinding.ActivityAllCarListBinding;
import com.lanrovex.mobile.belbeza.module.myAllCar.adapter.AllCarListAdapter;
import com.lanrovex.mobile.belbeza.utils.CacheHelper;
import com.draleno.module.common.base.BaseActivity;
import com.draleno.module.rpc.BelbeZaNewApi;
import com.draleno.module.rpc.response.LanrovexApiBase;
import com.draleno.module.rpc.response.ehuodiapi.MyCarEntry;

import java.util.ArrayList;
import java.util.List;

/**
 * 车辆管理: all of the user's cars (bound, rented, authorised) from myAllCarList; a row opens its
 * detail screen through AllCarListAdapter, "添加车辆" opens AddBoundVehicleActivity. The list is
 * reloaded on each resume, so a car added there shows up on return.
 */
public class AllCarListActivity extends BaseActivity {

    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        public void start(Context context) {
            context.startActivity(new Intent(context, AllCarListActivity.class));
        }
    }

    /**
     * Static shortcut to Companion.start, for callers that do not go through the Companion field.
     */
    public static void start(Context context) {
        Companion.start(context);
    }

    private ActivityAllCarListBinding binding;
    private AllCarListAdapter adapter;

    @Override
    public boolean hasTitle() {
        return true;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_car_list);
        setTitle("车辆管理");
        // The binding wraps views that setContentView has already placed, instead of inflating new
        // ones; this relies on the screen layout being the first child of root_content_fl.
        binding = ActivityAllCarListBinding.bind(((ViewGroup) findViewById(R.id.root_content_fl)).getChildAt(0));
        // The car rows share itemlist_select_car, which holds every view AllCarListAdapter fills.
        adapter = new AllCarListAdapter(this, new ArrayList<>(), R.layout.itemlist_select_car);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        // The list view supplies its own pull-to-refresh, and the refresh runs the same load as
        // onResume.
        binding.recyclerView.setOnRefreshListener(this::loadCars);
        binding.tvAddCar.setOnClickListener(v -> startActivity(new Intent(this, AddBoundVehicleActivity.class)));
    }

    @Override
    public void onResume() {
        super.onResume();
        loadCars();
    }

    private void loadCars() {
        RpcManager.getApi(BelbeZaNewApi.class).myAllCarList(CacheHelper.getCachedResult().getApp_stoken())
                .enqueue(new ApiCallback<LanrovexApiBase<List<MyCarEntry>>>(this) {
                    @Override
                    public void onComplete(retrofit2.Call<LanrovexApiBase<List<MyCarEntry>>> call, boolean failed) {
                        // Runs after success and failure alike, so the refresh indicator never
                        // stays on after a failed call.
                        super.onComplete(call, failed);
                        binding.recyclerView.setRefreshing(false);
                    }

                    @Override
                    public void onSuccess(@NonNull LanrovexApiBase<List<MyCarEntry>> response) {
                        super.onSuccess(response);
                        if (!canContinue()) {
                            return;
                        }
                        // Cleared even on an error response, so a failed reload shows the no-data
                        // layout rather than stale cars.
                        adapter.clearItems();
                        if (!response.isError() && response.getData() != null) {
                            adapter.addItems(response.getData());
                        }
                        boolean empty = adapter.getItemCount() == 0;
                        binding.layoutNoData.setVisibility(empty ? View.VISIBLE : View.GONE);
                        binding.recyclerView.setVisibility(empty ? View.GONE : View.VISIBLE);
                    }
                });
    }
}
