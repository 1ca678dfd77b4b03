/*
 * Loads the user's cars on every resume into SelectCarAdapter, which gets the plate from the
 * launch intent to mark the current car. The choice is not returned as an activity result.
 * onCarSelected builds a CarSelectEvent from the picked entry, posts it on the default EventBus
 * and finishes, so the caller must be registered on the bus to receive it. Pull-to-refresh is
 * turned off, which leaves onResume as the only reload.
 */
package com.lanrovex.mobile.belbeza.module.myAllCar.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import api.RpcManager;

import app.model.CarSelectEvent;

import callback.ApiCallback;

import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.activity.vehicle.AddBoundVehicleActivity;
import com.lanrovex.mobile.belbeza.databinding.ActivitySelectCarBinding;
import com.lanrovex.mobile.belbeza.module.myAllCar.adapter.SelectCarAdapter;
import com.lanrovex.mobile.belbeza.utils.CacheHelper;
import com.draleno.module.common.base.BaseActivity;
import com.draleno.module.rpc.BelbeZaNewApi;
import com.draleno.module.rpc.response.LanrovexApiBase;
import com.draleno.module.rpc.response.ehuodiapi.MyCarEntry;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * Car picker (e.g. for a maintenance appointment): the user's cars from myAllCarList with the
 * current plate marked; picking one posts a CarSelectEvent (plate, device id, external flag, car),
 * as the maintenance car fragments do, and closes. "添加车辆" opens AddBoundVehicleActivity.
 */
public class SelectCarActivity extends BaseActivity {

    /**
     * Extra keys written by Launcher; onCreate reads EXTRA_PLATE and hands it to the adapter.
     */
    public static final String EXTRA_PLATE = "carPlateNumber";
    public static final String EXTRA_FROM = "from";

    public static final Launcher launcher = new Launcher();

    public static final class Launcher {
        private Launcher() {
        }

        /**
         * Started with startActivity, so no result code comes back; the selection arrives only
         * through the posted event.
         */
        public void launch(Activity activity, String carPlateNumber, String from) {
            Intent intent = new Intent(activity, SelectCarActivity.class);
            intent.putExtra(EXTRA_PLATE, carPlateNumber);
            intent.putExtra(EXTRA_FROM, from);
            activity.startActivity(intent);
        }
    }

    private ActivitySelectCarBinding binding;
    private SelectCarAdapter adapter;

    @Override
    public boolean hasTitle() {
        return true;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_car);
        setTitle("选择车辆");
        // Bound to the first child of root_content_fl, the views that setContentView placed under
        // the title layout, rather than inflated afresh.
        binding = ActivitySelectCarBinding.bind(((ViewGroup) findViewById(R.id.root_content_fl)).getChildAt(0));
        adapter = new SelectCarAdapter(this, new ArrayList<>(), R.layout.itemlist_select_car, getIntent().getStringExtra(EXTRA_PLATE));
        adapter.setListener(this::onCarSelected);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setRefreshEnabled(false);
        binding.tvAddCar.setOnClickListener(v -> startActivity(new Intent(this, AddBoundVehicleActivity.class)));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs after onCreate and again on returning from AddBoundVehicleActivity, so a newly
        // added car appears in the list.
        loadCars();
    }

    private void onCarSelected(MyCarEntry entry) {
        CarSelectEvent event = new CarSelectEvent();
        event.setPlate(entry.getCarPlateNumber());
        // The event's fields take the entry's values under the event's own setter names: the
        // device id goes into type and the external flag into seats.
        event.setType(entry.getDeviceId());
        // The ternary yields an int, so the null check keeps a null external flag from being
        // unboxed; null becomes 0.
        event.setSeats(entry.getExternal() == null ? 0 : entry.getExternal());
        event.setCar(entry);
        // Posted before finish; subscribers in EventBus's default posting mode receive it
        // synchronously on this thread.
        EventBus.getDefault().post(event);
        finish();
    }

    private void loadCars() {
        RpcManager.getApi(BelbeZaNewApi.class).myAllCarList(CacheHelper.getCachedResult().getApp_stoken())
                .enqueue(new ApiCallback<LanrovexApiBase<List<MyCarEntry>>>(this) {
                    @Override
                    public void onSuccess(@NonNull LanrovexApiBase<List<MyCarEntry>> response) {
                        super.onSuccess(response);
                        if (!canContinue()) {
                            return;
                        }
                        // Cleared even when the response is an error, so a failed load shows the
                        // no-data layout rather than old rows.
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
