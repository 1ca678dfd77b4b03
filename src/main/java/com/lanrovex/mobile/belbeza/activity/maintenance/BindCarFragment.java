/*
 * Shows the user's bound cars in a paged list with pull-to-refresh inside CarForMaintainActivity,
 * and lets the user pick one. A MyCarPresenter created at the end of initViews fetches pages and
 * reports back through the MyCarCallback methods. Those methods replace or extend the
 * BindCarAdapter rows and switch between the list, the empty view and the network-error layout.
 * Picking a row builds a CarSelectEvent, passes it to EventBus.getDefault().post and finishes the
 * host activity. onResume uses presenter, so initViews must already have run; the fragment
 * lifecycle calls onCreateView before onResume, which guarantees this.
 */
package com.lanrovex.mobile.belbeza.activity.maintenance;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.adapter.BindCarAdapter;
import app.callback.MyCarCallback;
import app.model.CarSelectEvent;
import app.presenter.MyCarPresenter;

import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.activity.vehicle.AddBoundVehicleActivity;
import com.lanrovex.mobile.belbeza.utils.ListEmptyHandler;
import com.draleno.module.common.base.BaseActivity;
import com.draleno.module.rpc.response.ehuodiapi.MyCarEntry;
import com.draleno.module.transferview.ui.view.LoadingFootView;
import com.draleno.module.transferview.ui.view.SuperManListView;
import com.draleno.module.transferview.ui.view.base.PullToRefreshView;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class BindCarFragment extends Fragment implements MyCarCallback
{

    public SuperManListView listView; // 车辆列表
    public View noLocationView; // 空布局
    public View errorLayout; // 网络错误
    public TextView addCarView; // 添加车辆
    public BindCarAdapter carAdapter; // 车辆列表适配器
    public MyCarPresenter presenter; // 网络请求模块
    public String carPlateNumber; // 车牌号
    public ListEmptyHandler emptyHandler;

    public static BindCarFragment newInstance()
    {
        return new BindCarFragment();
    }

    @Override
    public void onAttach(@NonNull Context context)
    {
        super.onAttach(context);
        // This requires the host to be CarForMaintainActivity, because any other context throws
        // ClassCastException here. The plate is read now, before onCreateView, so the adapter
        // built in initViews receives it.
        carPlateNumber = ((CarForMaintainActivity) context).getCarPlateNumber();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        View rootView = inflater.inflate(R.layout.fragment_bind_car, null);

        initViews(rootView);
        return rootView;
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // Reloads the first page on every resume, so coming back from AddBoundVehicleActivity
        // refreshes the list. The "2" argument is passed to the presenter unchanged, just as the
        // refresh listener passes it.
        presenter.loadFirstPage((BaseActivity) getActivity(), "2");
    }

    private void initViews(View rootView)
    {

        listView = (SuperManListView) rootView.findViewById(R.id.slv_car);
        noLocationView = rootView.findViewById(R.id.rl_no_location);
        errorLayout = rootView.findViewById(R.id.error_layout);
        addCarView = (TextView) rootView.findViewById(R.id.tv_add_car);
        // emptyHandler wraps the same error_layout view that errorLayout holds. showContent hides
        // that view through the handler, and onError shows the network error in it.
        emptyHandler = new ListEmptyHandler(rootView.findViewById(R.id.error_layout));
        listView.addLoadingFooterView(new LoadingFootView(getActivity()));
        listView.setonRefreshListener(new PullToRefreshView.OnRefreshListener()
        {
            @Override
            public void onRefresh()
            {
                presenter.loadFirstPage((BaseActivity) getActivity(), "2");
            }
        });

        // The next page index is the row count divided by 10 using integer division. After a first
        // page of 10 rows it requests page 1, and with 15 rows it still requests page 1. Pages
        // count from 0, as the retry in onError shows.
        listView.setOnLoadMoreListener(new PullToRefreshView.OnLoadMoreListener()
        {
            @Override
            public void onLoadMore()
            {
                // 每页10条
                presenter.loadPage((BaseActivity) getActivity(), carAdapter.getCount() / 10, "2");
            }
        });
        // The adapter receives the plate number that onAttach copied from the host activity.
        carAdapter = new BindCarAdapter(getActivity(), carPlateNumber);
        listView.setAdapter(carAdapter);

        carAdapter.setListener(new BindCarAdapter.OnCarSelectListener()
        {
            @Override
            public void onCarSelect(MyCarEntry entry)
            {
                // The event takes the plate, uses the device id as its type, and takes external as
                // seats. A null external becomes 0 so that unboxing a null Integer cannot throw.
                CarSelectEvent event = new CarSelectEvent();
                event.setPlate(entry.getCarPlateNumber());
                event.setType(entry.getDeviceId());
                int external = entry.getExternal() == null ? 0 : entry.getExternal();
                event.setSeats(external);
                event.setCar(entry);
                // The event goes to EventBus.getDefault().post before the host activity is
                // finished, so the car list closes straight after a selection.
                EventBus.getDefault().post(event);
                getActivity().finish();
            }
        });

        addCarView.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                Intent intent = new Intent(getActivity(), AddBoundVehicleActivity.class);
                startActivity(intent);
            }
        });

        // Created last, after the listeners that read it. They only dereference presenter when
        // they fire, but onResume needs this line to have run.
        presenter = new MyCarPresenter(this);
    }

    @Override
    public void onLoaded(List<MyCarEntry> carList, int maxPage)
    {
        listView.onRefreshComplete();
        showContent();
        if (null != carList)
        {
            // An empty response clears any rows from earlier loads and shows the empty view.
            if (carList.size() == 0 && carAdapter.getCount() == 0)
            {
                showEmptyView();
            } else
            {
                hideNoLocation();
                // After setCars, the row count is compared against maxPage. With 10 rows and
                // maxPage 25, load-more is enabled; with 25 rows and maxPage 25, onNoMoreData is
                // called.
                carAdapter.setCars(carList);
                carAdapter.notifyDataSetChanged();
                //判断是否有下一页
                if (carAdapter.getCount() < maxPage)
                {
                    listView.setLoadMoreEnable(true);
                } else
                {
                    listView.onNoMoreData();
                }
                if (carList.size() == 0)
                {
                    showEmptyView();
                }
            }
        } else
        {
            // A null list hands the adapter a fresh empty list before the empty view appears.
            // onAppended instead leaves existing rows in place.
            carAdapter.setCars(new ArrayList<>());
            carAdapter.notifyDataSetChanged();
            showEmptyView();
        }
    }

    @Override
    public void onAppended(List<MyCarEntry> carList, int maxPage)
    {
        showContent();
        listView.onLoadingMoreComplete();
        if (null != carList)
        {
            if (carList.size() == 0 && carAdapter.getCount() == 0)
            {
                showEmptyView();
            } else
            {
                hideNoLocation();
                // This branch only ever turns load-more off. For example, once 25 rows reach a
                // maxPage of 25, onNoMoreData ends paging.
                carAdapter.appendCars(carList);
                carAdapter.notifyDataSetChanged();
                //判断是否有下一页
                if (carAdapter.getCount() >= maxPage)
                {
                    listView.onNoMoreData();
                }
            }
        } else
        {
            showEmptyView();
        }
    }

    @Override
    public void onLoadMoreFailed()
    {
        listView.onLoadingMoreFailed();
    }

    @Override
    public void onFinish()
    {
        // Rows from earlier loads stay visible; the empty view replaces them only when the adapter
        // holds none.
        listView.onRefreshFailed();
        if (carAdapter.getCount() == 0)
        {
            showEmptyView();
        }
    }

    @Override
    public void onError()
    {
        listView.onRefreshFailed();
        noLocationView.setVisibility(View.GONE);
        listView.setVisibility(View.GONE);
        emptyHandler.showError(ListEmptyHandler.ErrorType.NETWORK_ERROR);
        // The retry listener on the whole error layout reloads page 0 through loadPage rather than
        // loadFirstPage. It is set again on every error, replacing the previous listener.
        errorLayout.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                presenter.loadPage((BaseActivity) getActivity(), 0, "2");
            }
        });
    }

    /**
     * 函数说明: 无数据时显示提示文字
     */
    public void showEmptyView()
    {
        noLocationView.setVisibility(View.VISIBLE);
        listView.setState(PullToRefreshView.DATA_EMPTY);
    }

    public void showContent()
    {
        // This makes the list visible again after onError hid it. It leaves noLocationView alone,
        // because showEmptyView and hideNoLocation manage that view.
        listView.setVisibility(View.VISIBLE);
        emptyHandler.showError(ListEmptyHandler.ErrorType.HIDE_LAYOUT);
    }
    public void hideNoLocation(){
        noLocationView.setVisibility(View.GONE);
    }

}
