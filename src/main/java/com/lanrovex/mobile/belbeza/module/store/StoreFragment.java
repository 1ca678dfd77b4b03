/*
 * Hosts a single-page pager whose tab always has the same title, plus the header controls.
 * initViews binds the layout, creates the dispatcher for the message and scan buttons, and
 * observes the activity-scoped unread count. onResume refreshes the city label, and onClick routes
 * each header button by its view id.
 */
package com.lanrovex.mobile.belbeza.module.store;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.tabs.TabLayoutMediator;
import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.activity.CitySelectActivity;
import com.lanrovex.mobile.belbeza.adapter.CommonFragmentAdapter;
import com.lanrovex.mobile.belbeza.databinding.FragmentHomeStoreBinding;
import com.lanrovex.mobile.belbeza.fragment.BaseFragment;
import com.lanrovex.mobile.belbeza.module.home.data.UnreadCountViewModel;
import com.lanrovex.mobile.belbeza.utils.MmkvStore;
import com.draleno.module.common.SharedPrefUtil;

import home.HomeModuleDispatcher;

/**
 * Tab 3 of HomeActivity while the store switch is off: the nearby-store list (BuyCarListFragment)
 * under the tab bar, with the city label (opens CitySelectActivity), the message and scan buttons
 * (through HomeModuleDispatcher) and the unread badge.
 */
public class StoreFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Factory holder for callers that create the fragment through Companion.newInstance().
     */
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        public StoreFragment newInstance() {
            return new StoreFragment();
        }
    }

    private FragmentHomeStoreBinding binding;
    private HomeModuleDispatcher dispatcher;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_store;
    }

    @Override
    public void initViews() {
        binding = FragmentHomeStoreBinding.bind(rootView);
        CommonFragmentAdapter adapter = new CommonFragmentAdapter(requireActivity());
        adapter.addFragment(BuyCarListFragment.Companion.newInstance());
        binding.vpAppointment.setAdapter(adapter);
        // The adapter holds one page, so the mediator creates one tab, and the lambda ignores the
        // position.
        new TabLayoutMediator(binding.tlAppointment, binding.vpAppointment, (tab, position) -> tab.setText("附近门店")).attach();
        // Only the message and scan entries of the dispatcher are used, which read no location.
        dispatcher = new HomeModuleDispatcher(requireActivity(), binding.getRoot(), null);
        binding.imgMessage.setOnClickListener(this);
        binding.imgScan.setOnClickListener(this);
        binding.layoutCityClick.setOnClickListener(this);
        new ViewModelProvider(requireActivity()).get(UnreadCountViewModel.class).getUnreadCount()
                .observe(getViewLifecycleOwner(), this::showUnreadCount);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Read on every resume, not just once, so a city changed while another screen was on top
        // is shown on return. The value under "select_city" wins. If it is null or empty, the
        // saved "locationCity" is used, and if that key is missing the fixed default text is
        // shown.
        String city = MmkvStore.getInstance().getString("select_city");
        binding.tvCity.setText(!TextUtils.isEmpty(city) ? city : SharedPrefUtil.getString("locationCity", "北京"));
    }

    /**
     * Hidden for null or for counts below 1, "99+" above 99, and the exact number otherwise; for
     * example, 42 shows "42".
     */
    private void showUnreadCount(Integer count) {
        binding.tvNewsNum.setVisibility(count != null && count > 0 ? View.VISIBLE : View.GONE);
        if (count != null && count > 0) {
            binding.tvNewsNum.setText(count > 99 ? "99+" : String.valueOf(count));
        }
    }

    @Override
    public void onClick(View v) {
        // Views with any other id do nothing.
        int id = v.getId();
        if (id == R.id.img_message) {
            dispatcher.onModuleClick("消息中心");
        } else if (id == R.id.img_scan) {
            dispatcher.onModuleClick("扫码充电");
        } else if (id == R.id.layout_city_click) {
            startActivity(new Intent(requireActivity(), CitySelectActivity.class));
        }
    }
}
