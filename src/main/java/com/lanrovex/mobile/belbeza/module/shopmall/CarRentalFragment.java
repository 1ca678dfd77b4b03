/*
 * Builds the car-type pager and wires up the message button, the unread badge and the "more" link.
 * initViews binds the layout and adds one CarTypeFragment per name in carTypeNames. It titles each
 * tab from the same list by position, so page i and tab i always share a name. The unread count
 * comes from an UnreadCountViewModel scoped to the host activity, so every fragment of that
 * activity that observes it sees the same value.
 */
package com.lanrovex.mobile.belbeza.module.shopmall;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.tabs.TabLayoutMediator;
import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.activity.CarrierListActivity;
import com.lanrovex.mobile.belbeza.adapter.CommonFragmentAdapter;
import com.lanrovex.mobile.belbeza.databinding.FragmentCarRentalBinding;
import com.lanrovex.mobile.belbeza.fragment.BaseFragment;
import com.lanrovex.mobile.belbeza.fragment.CarTypeFragment;
import com.lanrovex.mobile.belbeza.module.home.data.UnreadCountViewModel;
import com.draleno.module.common.SharedPrefUtil;

import home.HomeModuleDispatcher;

import java.util.Arrays;
import java.util.List;

/**
 * Tab 1 of HomeActivity when the city's config_flag is "0": one CarTypeFragment page per car
 * catalogue that HomeActivity loads (超级VAN, VAN, 轻卡, 小微卡), the message button with its badge,
 * and "more" opening the carrier list for the saved city.
 */
public class CarRentalFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Order matters here: this list sets both the page order and the tab-title order, so adding or
     * moving a name changes both together.
     */
    private final List<String> carTypeNames = Arrays.asList("超级VAN", "VAN", "轻卡", "小微卡");
    private FragmentCarRentalBinding binding;
    private HomeModuleDispatcher dispatcher;

    public static CarRentalFragment newInstance() {
        return new CarRentalFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_car_rental;
    }

    @Override
    public void initViews() {
        binding = FragmentCarRentalBinding.bind(rootView);
        CommonFragmentAdapter adapter = new CommonFragmentAdapter(requireActivity());
        for (String name : carTypeNames) {
            adapter.addFragment(CarTypeFragment.newInstance(name));
        }
        binding.viewPager.setAdapter(adapter);
        new TabLayoutMediator(binding.tlayoutCarType, binding.viewPager, (tab, position) -> tab.setText(carTypeNames.get(position))).attach();
        // Only the message-center entry of the dispatcher is used, which reads no location.
        dispatcher = new HomeModuleDispatcher(requireActivity(), binding.getRoot(), null);
        binding.imgMessage.setOnClickListener(this);
        binding.llayoutMore.setOnClickListener(this);
        // Observed with the view's lifecycle owner, so updates stop once the view is destroyed and
        // the badge binding is not touched afterwards.
        new ViewModelProvider(requireActivity()).get(UnreadCountViewModel.class).getUnreadCount()
                .observe(getViewLifecycleOwner(), this::showUnreadCount);
    }

    /**
     * Hides the badge for null, zero or negative counts. Otherwise it shows the number, capped as
     * text: 7 shows "7" and 150 shows "99+".
     */
    private void showUnreadCount(Integer count) {
        binding.tvNewsNum.setVisibility(count != null && count > 0 ? View.VISIBLE : View.GONE);
        if (count != null && count > 0) {
            binding.tvNewsNum.setText(count > 99 ? "99+" : String.valueOf(count));
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.img_message) {
            dispatcher.onModuleClick("消息中心");
        } else if (v.getId() == R.id.llayout_more) {
            Intent intent = new Intent(requireActivity(), CarrierListActivity.class);
            // Each extra falls back to a fixed default when nothing was saved under its key, so
            // the carrier list always gets a city code and coordinates as strings.
            intent.putExtra("cityCode", SharedPrefUtil.getString("cityCode", "110100"));
            intent.putExtra("lat", SharedPrefUtil.getString("latitude", "39.916527"));
            intent.putExtra("lon", SharedPrefUtil.getString("longitude", "116.397128"));
            startActivity(intent);
        }
    }
}
