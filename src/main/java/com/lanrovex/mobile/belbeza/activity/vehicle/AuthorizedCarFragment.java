/*
 * Shows a paged, pull-to-refresh list of cars fetched from the presenter with the type filter "1".
 * The presenter is built with this fragment as its MyCarCallback. Results come back through
 * onLoaded for a first page and onAppended for later pages; failures come back through
 * onLoadMoreFailed, onFinish and onError. The adapter holds every row fetched so far, and its
 * count sets both the next page number and whether load-more stays on. onResume reloads the first
 * page each time the fragment resumes, and tapping a row opens the car detail in "authorize" mode.
 */
package com.lanrovex.mobile.belbeza.activity.vehicle;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.presenter.MyCarPresenter;

import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.utils.ListEmptyHandler;
import com.draleno.module.common.base.BaseActivity;
import com.draleno.module.rpc.response.ehuodiapi.MyCarEntry;
import com.draleno.module.transferview.ui.view.LoadingFootView;
import com.draleno.module.transferview.ui.view.SuperManListView;
import com.draleno.module.transferview.ui.view.base.PullToRefreshView;

import app.callback.MyCarCallback;

import app.adapter.BoundCarAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 授权车辆fragment
 *
 */
public class AuthorizedCarFragment extends Fragment implements MyCarCallback {
    public MyCarPresenter presenter;
    public SuperManListView listView;
    public LinearLayout noLocationLayout;
    public TextView errorClickView;
    public ListEmptyHandler emptyHandler;
    public BoundCarAdapter adapter;

    public static AuthorizedCarFragment newInstance() {
        return new AuthorizedCarFragment();
    }

    /**
     * Must run before initView, which hands the adapter to the list at once and registers
     * listeners that call the presenter.
     */
    private void initPresenterAndAdapter() {
        presenter = new MyCarPresenter(this);
        adapter = new BoundCarAdapter(getActivity());
    }

    private void initView(View view) {
        listView = (SuperManListView) view.findViewById(R.id.slv_car_list);
        noLocationLayout = (LinearLayout) view.findViewById(R.id.rl_no_location);
        errorClickView = (TextView) view.findViewById(R.id.tv_error_click);
        emptyHandler = new ListEmptyHandler(view.findViewById(R.id.error_layout));

        listView.addLoadingFooterView(new LoadingFootView(getActivity()));
        listView.setonRefreshListener(new PullToRefreshView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                presenter.loadFirstPage((BaseActivity) getActivity(), "1");
            }
        });
        listView.setOnLoadMoreListener(new PullToRefreshView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                BaseActivity activity = (BaseActivity) getActivity();
                //第几页
                int page = adapter.getCount() / 10;
                presenter.loadPage(activity, page, "1");
            }
        });
        listView.setAdapter(adapter);

        //list点击事件
        adapter.setListener(new BoundCarAdapter.OnBoundCarSelectListener() {
            @Override
            public void onCarSelect(MyCarEntry car) {
                BindCarDetailActivity.launch(getActivity(), car.getCarPlateNumber(), "authorize");
            }
        });
    }

    /**
     * Shows the empty-state layout and puts the list into its DATA_EMPTY state.
     */
    public void showNoLocation() {
        noLocationLayout.setVisibility(View.VISIBLE);
        listView.setState(PullToRefreshView.DATA_EMPTY);
    }

    public void hideNoLocation() {
        noLocationLayout.setVisibility(View.GONE);
    }

    public void showList() {
        listView.setVisibility(View.VISIBLE);
        emptyHandler.showError(ListEmptyHandler.ErrorType.HIDE_LAYOUT);
    }

    /**
     * Replaces the adapter's rows with a first page. A null list, or an empty page while the
     * adapter is also empty, shows the empty state. Otherwise load-more stays on only while the
     * row count is below maxCount: 10 rows of 25 keeps it on, and 25 of 25 marks the end.
     */
    @Override
    public void onLoaded(List<MyCarEntry> cars, int maxCount) {
        listView.onRefreshComplete();
        showList();
        if (cars != null) {
            // The adapter count still reflects the previous rows here. So an empty result with
            // rows already on screen takes the else branch and passes the empty list to setCars.
            if (cars.size() == 0 && adapter.getCount() == 0) {
                showNoLocation();
            } else {
                hideNoLocation();
                adapter.setCars(cars);
                adapter.notifyDataSetChanged();

                if (adapter.getCount() < maxCount) {
                    listView.setLoadMoreEnable(true);
                } else {
                    listView.onNoMoreData();
                }
                if (cars.size() == 0) {
                    showNoLocation();
                }
            }
        } else {
            adapter.setCars(new ArrayList<MyCarEntry>());
            adapter.notifyDataSetChanged();
            showNoLocation();
        }
    }

    @Override
    public void onAppended(List<MyCarEntry> cars, int maxCount) {
        showList();
        listView.onLoadingMoreComplete();
        if (cars != null) {
            if (cars.size() == 0 && adapter.getCount() == 0) {
                showNoLocation();
            } else {
                hideNoLocation();
                adapter.appendCars(cars);
                adapter.notifyDataSetChanged();

                if (adapter.getCount() >= maxCount) {
                    listView.onNoMoreData();
                }
            }
        } else {
            showNoLocation();
        }
    }

    @Override
    public void onLoadMoreFailed() {
        listView.onLoadingMoreFailed();
    }

    @Override
    public void onFinish() {
        listView.onRefreshFailed();
        if (adapter.getCount() == 0) {
            showNoLocation();
        }
    }

    @Override
    public void onError() {
        listView.onRefreshFailed();
        noLocationLayout.setVisibility(View.GONE);
        listView.setVisibility(View.GONE);
        emptyHandler.showError(ListEmptyHandler.ErrorType.NETWORK_ERROR);
        errorClickView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.loadPage((BaseActivity) getActivity(), 0, "1");
            }
        });
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_authorized_car, container, false);
        initPresenterAndAdapter();
        initView(view);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.loadFirstPage((BaseActivity) getActivity(), "1");
    }
}
