/*
 * Keeps one car on screen and shows it in one of two ways. onCreate starts the car-list request,
 * and CarSelectEvent posts from the EventBus replace whatever car is shown. Both paths end in
 * showCar, which is the only writer of the car field that the switch and detail buttons read. A
 * car picked through the event before the list answers wins, because the list callback only fills
 * an empty slot. Registering in onCreate is paired with unregistering in onDestroy.
 */
package com.lanrovex.mobile.belbeza.activity.annual;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import api.RpcManager;

import app.model.CarSelectEvent;

import callback.ApiCallback;

import com.google.android.material.tabs.TabLayoutMediator;
import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.activity.vehicle.AddBoundVehicleActivity;
import com.lanrovex.mobile.belbeza.adapter.CommonFragmentAdapter;
import com.lanrovex.mobile.belbeza.databinding.ActivityAnnualServiceBinding;
import com.lanrovex.mobile.belbeza.module.myAllCar.activity.SelectCarActivity;
import com.lanrovex.mobile.belbeza.utils.CacheHelper;
import com.draleno.module.common.base.BaseActivity;
import com.draleno.module.rpc.BelbeZaNewApi;
import com.draleno.module.rpc.response.LanrovexApiBase;
import com.draleno.module.rpc.response.ehuodiapi.MyCarEntry;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.Arrays;
import java.util.List;

/**
 * 年审服务: the current car (the first of myAllCarList until another is picked through
 * SelectCarActivity) with its plate, type, inspection period and violations, "年审详情" opening
 * AnnualDetailActivity for it, and the two AnnualServiceFragment pages (appointment flow, tips).
 * Without a car the add-car panel opens AddBoundVehicleActivity.
 */
public class AnnualServiceActivity extends BaseActivity {

    /**
     * Single holder for the start helper. The static start below forwards to it, so both call
     * styles open the same screen.
     */
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        public void start(Context context) {
            context.startActivity(new Intent(context, AnnualServiceActivity.class));
        }
    }

    public static void start(Context context) {
        Companion.start(context);
    }

    /**
     * Titles indexed by ViewPager position. Their order must match the fragments added in
     * onCreate, newInstance(0) then newInstance(1).
     */
    private final List<String> tabTitles = Arrays.asList("年审预约", "年审须知");
    private ActivityAnnualServiceBinding binding;
    /**
     * The car currently shown, or null when none is shown. Only showCar assigns it, and the switch
     * and detail listeners read it at click time.
     */
    private MyCarEntry car;

    @Override
    public boolean hasTitle() {
        return true;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_annual_service);
        setTitle("年审服务");
        // The layout is inflated into root_content_fl and its first child is bound here. The
        // listeners and loadCars below all use binding, so this must come first.
        binding = ActivityAnnualServiceBinding.bind(((ViewGroup) findViewById(R.id.root_content_fl)).getChildAt(0));
        CommonFragmentAdapter adapter = new CommonFragmentAdapter(this);
        adapter.addFragment(AnnualServiceFragment.Companion.newInstance(0));
        adapter.addFragment(AnnualServiceFragment.Companion.newInstance(1));
        binding.vpAnnualService.setAdapter(adapter);
        // The mediator asks for a label per tab, for example position 0 gets "年审预约" and position 1
        // gets "年审须知".
        new TabLayoutMediator(binding.tlAnnualService, binding.vpAnnualService, (tab, position) -> tab.setText(tabTitles.get(position))).attach();
        binding.tvAddCar.setOnClickListener(v -> startActivity(new Intent(this, AddBoundVehicleActivity.class)));
        // Hands the picker the current plate, or an empty string when there is no car, plus the
        // "annual" tag. The pick comes back as a CarSelectEvent, not as an activity result.
        binding.tvSwitchOver.setOnClickListener(v -> SelectCarActivity.launcher.launch(this, car != null ? car.getCarPlateNumber() : "", "annual"));
        // Does nothing while no car is shown, so the detail screen is only opened with a deviceId.
        binding.tvAnnualDetail.setOnClickListener(v -> {
            if (car != null) {
                Intent intent = new Intent(this, AnnualDetailActivity.class);
                intent.putExtra("deviceId", car.getDeviceId());
                startActivity(intent);
            }
        });
        // Events are delivered on the main thread, as onCarSelected declares. The matching
        // unregister is in onDestroy.
        EventBus.getDefault().register(this);
        loadCars();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCarSelected(CarSelectEvent event) {
        // A null event or an event without a car is ignored, so a selection can replace the shown
        // car but never clear it.
        if (event != null && event.getCar() != null) {
            showCar(event.getCar());
        }
    }

    private void loadCars() {
        RpcManager.getApi(BelbeZaNewApi.class).myAllCarList(CacheHelper.getCachedResult().getApp_stoken())
                .enqueue(new ApiCallback<LanrovexApiBase<List<MyCarEntry>>>(this) {
                    @Override
                    public void onSuccess(@NonNull LanrovexApiBase<List<MyCarEntry>> response) {
                        super.onSuccess(response);
                        // Stops when canContinue reports false. Also stops when a car was already
                        // set, for example one picked through SelectCarActivity, so that pick is
                        // not overwritten by the list's first entry.
                        if (!canContinue() || car != null) {
                            return;
                        }
                        List<MyCarEntry> cars = response.getData();
                        // An error, a null list or an empty list passes null, which switches to
                        // the add-car panel. Otherwise the first car in the list is shown.
                        showCar(!response.isError() && cars != null && !cars.isEmpty() ? cars.get(0) : null);
                    }
                });
    }

    private void showCar(MyCarEntry entry) {
        car = entry;
        // The two panels are exclusive: a car shows the info panel, and null shows the add-car
        // panel.
        binding.layoutCarInfo.setVisibility(entry != null ? View.VISIBLE : View.GONE);
        binding.layoutAddCar.setVisibility(entry != null ? View.GONE : View.VISIBLE);
        if (entry == null) {
            return;
        }
        binding.tvCarPlateNumber.setText(entry.getCarPlateNumber());
        binding.tvCarType.setText(entry.getCarTypeName());
        // The period row appears if at least one audit date is non-empty, with the text joined as
        // "start - end".
        if (!TextUtils.isEmpty(entry.getStartAuditDate()) || !TextUtils.isEmpty(entry.getEndAuditDate())) {
            binding.layoutDatePeriod.setVisibility(View.VISIBLE);
            binding.tvDatePeriod.setText(entry.getStartAuditDate() + " - " + entry.getEndAuditDate());
        } else {
            binding.layoutDatePeriod.setVisibility(View.GONE);
        }
        // An empty or null violation count displays as "0".
        binding.tvViolationCount.setText(TextUtils.isEmpty(entry.getViolationCount()) ? "0" : entry.getViolationCount());
    }
}
