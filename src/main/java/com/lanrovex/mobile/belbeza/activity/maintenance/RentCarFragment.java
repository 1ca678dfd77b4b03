/*
 * Shows the user's rented cars in a paged list with pull-to-refresh, in the second tab of
 * CarForMaintainActivity. It reuses the bound-car layout and BindCarAdapter, with the bottom bar
 * hidden. MyCarPresenter2, created at the end of initViews, loads pages and calls back through
 * MyCarPagedCallback. onLoaded and onAppended fill the adapter, while onSelectionChanged and
 * onPageChanged overwrite single rows in place in the list returned by getCars. Picking a row
 * sends a CarSelectEvent to EventBus.getDefault().post and finishes the host activity.
 */
package com.lanrovex.mobile.belbeza.activity.maintenance;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.adapter.BindCarAdapter;
import app.callback.MyCarPagedCallback;
import app.model.CarSelectEvent;
import app.presenter.MyCarPresenter2;

import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.utils.ListEmptyHandler;
import com.lanrovex.mobile.belbeza.utils.SessionUtils;
import com.draleno.module.common.base.BaseActivity;
import com.draleno.module.rpc.response.ehuodiapi.MyCarEntry;
import com.draleno.module.transferview.ui.view.LoadingFootView;
import com.draleno.module.transferview.ui.view.SuperManListView;
import com.draleno.module.transferview.ui.view.base.PullToRefreshView;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

public class RentCarFragment extends Fragment implements MyCarPagedCallback {

    public SuperManListView listView;
    public View noLocationView;
    public View errorLayout;
    public BindCarAdapter carAdapter;
    public MyCarPresenter2 presenter;
    public String carPlateNumber;
    public LinearLayout bottomLayout;
    public ListEmptyHandler emptyHandler;

    public static RentCarFragment newInstance() {
        return new RentCarFragment();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // As in BindCarFragment, the host must be CarForMaintainActivity. The plate is read before
        // onCreateView so the adapter receives it.
        carPlateNumber = ((CarForMaintainActivity) context).getCarPlateNumber();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_bind_car, null);
        initViews(rootView);
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume loads page 0 through loadMyCarPage, whereas pull-to-refresh goes through
        // loadFirstPage.
        presenter.loadMyCarPage((BaseActivity) getActivity(), 0);
    }

    private void initViews(View rootView) {
        listView = (SuperManListView) rootView.findViewById(R.id.slv_car);
        noLocationView = rootView.findViewById(R.id.rl_no_location);
        errorLayout = rootView.findViewById(R.id.error_layout);
        bottomLayout = rootView.findViewById(R.id.llayout_bottom);
        // This tab keeps llayout_bottom hidden and wires no add-car button.
        bottomLayout.setVisibility(View.GONE);
        emptyHandler = new ListEmptyHandler(rootView.findViewById(R.id.error_layout));

        listView.addLoadingFooterView(new LoadingFootView(getActivity()));
        listView.setonRefreshListener(new PullToRefreshView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                presenter.loadFirstPage((BaseActivity) getActivity());
            }
        });

        // The page index is the row count divided by 10 using integer division. With 30 rows it
        // requests page 3, and page 0 is the first page.
        listView.setOnLoadMoreListener(new PullToRefreshView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // 每页10条
                presenter.loadMyCarPage((BaseActivity) getActivity(), carAdapter.getCount() / 10);
            }
        });
        carAdapter = new BindCarAdapter(getActivity(), carPlateNumber);
        listView.setAdapter(carAdapter);


        carAdapter.setListener(new BindCarAdapter.OnCarSelectListener() {
            @Override
            public void onCarSelect(MyCarEntry entry) {
                CarSelectEvent event = new CarSelectEvent();
                event.setPlate(entry.getCarPlateNumber());
                event.setType(entry.getDeviceId());
                // A null external becomes 0 so that unboxing cannot throw.
                int external = entry.getExternal() == null ? 0 : entry.getExternal();
                event.setSeats(external);
                event.setCar(entry);
                EventBus.getDefault().post(event);
                getActivity().finish();
            }
        });
        // Created last; onResume and every listener above depend on it being set.
        presenter = new MyCarPresenter2(this);
    }

    @Override
    public void onLoaded(List<MyCarEntry> carList, int maxPage) {
        listView.onRefreshComplete();
        showContent();
        if (null != carList) {
            if (carList.size() == 0 && carAdapter.getCount() == 0) {
                showEmptyView();
            } else {
                hideNoLocation();
                carAdapter.setCars(carList);
                carAdapter.notifyDataSetChanged();
                //判断是否有下一页
                if (carAdapter.getCount() < maxPage) {
                    listView.setLoadMoreEnable(true);
                } else {
                    listView.onNoMoreData();
                }
                if (carList.size() == 0) {
                    showEmptyView();
                }
            }
        } else {
            // Unlike BindCarFragment, a null list leaves the adapter's existing rows untouched and
            // only shows the empty view.
            showEmptyView();
        }
    }

    @Override
    public void onAppended(List<MyCarEntry> carList, int maxPage) {
        showContent();
        listView.onLoadingMoreComplete();
        if (null != carList) {
            if (carList.size() == 0 && carAdapter.getCount() == 0) {
                showEmptyView();
            } else {
                hideNoLocation();
                carAdapter.appendCars(carList);
                carAdapter.notifyDataSetChanged();
                //判断是否有下一页
                if (carAdapter.getCount() >= maxPage) {
                    listView.onNoMoreData();
                }
            }
        } else {
            showEmptyView();
        }
    }

    @Override
    public void onLoadMoreFailed() {
        listView.onLoadingMoreFailed();
    }

    @Override
    public void onFinish() {
        listView.onRefreshFailed();
        if (carAdapter.getCount() == 0) {
            showEmptyView();
        }
    }

    @Override
    public void onSelectionChanged(List<MyCarEntry> myCarEntry) {
        // Only the first incoming entry is used. It is compared with every row by device id when
        // SessionUtils.matchByDeviceId() returns true, and by link id otherwise, and every
        // matching row is replaced. For example, incoming device id A against rows A, B, A
        // replaces rows 0 and 2. equals is called on the incoming id, so that id must not be null.
        if (myCarEntry != null && myCarEntry.size() > 0) {
            for (int carIndex = 0; carIndex < carAdapter.getCount(); carIndex++) {
                // 按设备ID或关联ID匹配并替换列表项
                if (SessionUtils.matchByDeviceId()) {
                    if (myCarEntry.get(0).getDeviceId().equals(carAdapter.getCars().get(carIndex).getDeviceId())) {
                        carAdapter.getCars().set(carIndex, myCarEntry.get(0));
                        carAdapter.notifyDataSetChanged();
                    }
                } else {
                    if (myCarEntry.get(0).getLinkId().equals(carAdapter.getCars().get(carIndex).getLinkId())) {
                        carAdapter.getCars().set(carIndex, myCarEntry.get(0));
                        carAdapter.notifyDataSetChanged();
                    }
                }

            }
        }

    }

    @Override
    public void onError() {
        listView.onRefreshFailed();
        noLocationView.setVisibility(View.GONE);
        listView.setVisibility(View.GONE);
        emptyHandler.showError(ListEmptyHandler.ErrorType.NETWORK_ERROR);
        // Retry reloads page 0 through loadMyCarPage. The listener is set again on each error.
        errorLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.loadMyCarPage((BaseActivity) getActivity(), 0);
            }
        });
    }

    @Override
    public void onPageChanged(int position) {
        // The row at position is replaced by a blank entry marked with a net error and an unpaid
        // amount of "0". position must index an existing row.
        MyCarEntry myCarEntry = new MyCarEntry();
        myCarEntry.setNetError(true);
        myCarEntry.setCurUnpaidAmount("0");
        carAdapter.getCars().set(position, myCarEntry);
        carAdapter.notifyDataSetChanged();
    }

    /**
     * 函数说明: 无数据时显示提示文字
     */
    public void showEmptyView() {
        noLocationView.setVisibility(View.VISIBLE);
        listView.setState(PullToRefreshView.DATA_EMPTY);
    }

    public void showContent() {
        // This shows the list again after onError hid it. noLocationView is left to showEmptyView
        // and hideNoLocation.
        listView.setVisibility(View.VISIBLE);
        emptyHandler.showError(ListEmptyHandler.ErrorType.HIDE_LAYOUT);
    }

    public void hideNoLocation(){
        noLocationView.setVisibility(View.GONE);
    }
}
