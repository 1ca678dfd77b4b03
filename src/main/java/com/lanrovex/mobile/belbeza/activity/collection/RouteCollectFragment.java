/*
 * Shows the user's saved routes as a paged list from a remote API, with pull-to-refresh,
 * load-more, confirmed deletion and two buttons that open the new-route screen. In initViews the
 * refresh listener is reloadFirstPage and the load-more listener is loadNextPage; both set
 * pageOffset and call loadRoutes. loadRoutes records the offset it asked for and ignores a reply
 * whose offset no longer matches pageOffset. It then switches between the list, the empty view and
 * the error layout. onResume and a successful delete both ask the list view to refresh.
 */
package com.lanrovex.mobile.belbeza.activity.collection;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.utils.CacheHelper;
import com.lanrovex.mobile.belbeza.widget.view.EmptyView;
import com.draleno.module.common.base.dialog.AlertDialog;
import com.draleno.module.rpc.BelbeZaNewApi;
import com.draleno.module.rpc.response.LanrovexApiBase;
import com.draleno.module.rpc.response.huilianapi.RouteCollectEntry;
import com.draleno.module.transferview.ui.view.LoadingFootView;
import com.draleno.module.transferview.ui.view.SuperManListView;
import com.draleno.module.transferview.ui.view.base.PullToRefreshView;

import app.adapter.RouteCollectAdapter;

import java.util.List;

import api.RpcManager;

import callback.ApiCallback;

import retrofit2.Call;

import app.toast.ToastUtils;

public class RouteCollectFragment extends Fragment {
    public SuperManListView listView;
    /**
     * Number of rows asked for in each call; the next offset comes from the adapter's row count,
     * not from this value.
     */
    public static final int PAGE_SIZE = 10;
    /**
     * 空视图
     */
    public EmptyView noLocationView;

    /**
     * 网络错误view
     */
    public View errorLayout;

    public RouteCollectAdapter adapter;

    /**
     * Offset of the page most recently requested. loadRoutes compares each reply's offset with
     * this field, so a page started earlier is dropped once a newer request has changed it.
     */
    public int pageOffset = 0;

    public LinearLayout bottomLayout;
    public TextView addRouteText;

    public static RouteCollectFragment newInstance() {
        return new RouteCollectFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_route_collect, null);
        initViews(view);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to this screen, for example after NewRouteActivity closes, so a
        // newly added route is listed.
        listView.onRefresh();
    }

    private void initViews(View view) {
        listView = view.findViewById(R.id.slv_route);
        noLocationView = (EmptyView) view.findViewById(R.id.rl_no_location);
        errorLayout= view.findViewById(R.id.error_layout);

        bottomLayout = (LinearLayout)view.findViewById(R.id.llayout_bottom);
        addRouteText = (TextView)view.findViewById(R.id.tv_add_route_bottom);

        LoadingFootView loadingFootView = new LoadingFootView(getActivity());
        listView.addLoadingFooterView(loadingFootView);

        listView.setonRefreshListener(this::reloadFirstPage);
        //加载更多
        listView.setOnLoadMoreListener(this::loadNextPage);

        adapter = new RouteCollectAdapter(getActivity());

        listView.setAdapter(adapter);

        noLocationView.setContentWithButton(getResources().getDrawable(R.drawable.tf_no_data),
                "暂无收藏的路线",
                "快去新增路线", this::onNoDataAddClick);
        addRouteText.setOnClickListener(this::onAddRouteClick);

        // The adapter hands over the route codes of the row to delete; nothing is removed until
        // the dialog is confirmed.
        adapter.setListener(this::delete);
    }

    private void reloadFirstPage(){
        // The list is emptied before the offset is reset, so the next reply starts from a blank
        // list.
        adapter.clear();
        pageOffset = 0;
        loadRoutes();
    }

    private void loadNextPage(){
        // The offset follows the rows already loaded, so it always points at the first row of the
        // page being fetched: 0, 10, 20 and so on.
        pageOffset = adapter.getCount();
        loadRoutes();
    }

    private void onNoDataAddClick(View V){
        openNewRouteActivity();
    }

    private void onAddRouteClick(View v){
        openNewRouteActivity();
    }

    public final void openNewRouteActivity() {
        Intent intent = new Intent(getActivity(),NewRouteActivity.class);
        startActivity(intent);
    }

    private void delete(String deletePowerStationRouteByIds){
        // Only the positive button leads to deletion. The codes captured here from the adapter are
        // passed on, while the string the dialog supplies to the click handler is not used for the
        // request.
        new AlertDialog.Builder(getActivity()).message("你确定删除收藏的路线吗").
                negative("取消").positive("确定").negativeClick(RouteCollectFragment::dismissDialog).
                positiveClick((powerStationRouteCodes,dialog)->onDeleteConfirmed(deletePowerStationRouteByIds, powerStationRouteCodes,dialog))
                .show();


    }

    private static void dismissDialog(String PowerStationRouteCodes,AlertDialog dialog){

    }

    public final void onDeleteConfirmed(String deletePowerStationRouteByIds,String PowerStationRouteCodes, AlertDialog dialog){
        deleteRoutes(deletePowerStationRouteByIds);
    }

    public final void deleteRoutes(String powerStationRouteCodes){
        // The cached session token is sent with each request, as loadRoutes also does.
        String app_stoken= CacheHelper.getCachedResult().getApp_stoken();
        RpcManager.getApi(BelbeZaNewApi.class).
                deletePowerStationRouteByCodes(app_stoken,powerStationRouteCodes).enqueue(new ApiCallback<LanrovexApiBase<String>>
                (getActivity()) {
                    @Override
                    public void onFinish(Call<LanrovexApiBase<String>> call, boolean hasError) {
                        super.onFinish(call, hasError);
                    }

                    @Override
                    public void onSuccess(@NonNull LanrovexApiBase<String> response) {
                        super.onSuccess(response);
                        if(response.isError()) {
                            ToastUtils.showToast(response.getMessage());

                        }else {
                            // After a successful delete the list is reloaded from the server
                            // rather than edited in place. The server's message is toasted in both
                            // branches.
                            listView.onRefresh();
                        ToastUtils.showToast(response.getMessage());
                    }

                }
        });
    }

    public void loadRoutes(){
        String app_stoken= CacheHelper.getCachedResult().getApp_stoken();
        // Captured so the reply can be matched with the offset that was current when the request
        // was sent.
        final int requestOffset = pageOffset;
        RpcManager.getApi(BelbeZaNewApi.class).getPowerStationRouteByParty(app_stoken,requestOffset,PAGE_SIZE).enqueue(new ApiCallback<LanrovexApiBase<List<RouteCollectEntry>>>(getActivity())  {
            @Override
            public void onFinish(Call<LanrovexApiBase<List<RouteCollectEntry>>> call, boolean hasError) {
                super.onFinish(call,hasError);
                // Runs with a hasError flag and ends the refresh indicator whether the call
                // succeeded or not.
                listView.onRefreshComplete();
            }

            @Override
            public void onSuccess(LanrovexApiBase<List<RouteCollectEntry>> response) {
                // The error layout is shown without clearing the adapter, so rows already loaded
                // stay in it.
                if(response.isError() ||response.getData() == null){
                    noLocationView.setVisibility(View.GONE);
                    errorLayout.setVisibility(View.VISIBLE);
                }else {
                    // Example: page two is requested at offset 10, then a pull-to-refresh sets
                    // pageOffset to 0. When the offset-10 reply arrives, 10 != 0, so it is dropped
                    // and does not mix old rows into the new list.
                    if(requestOffset!=pageOffset){
                        return;
                    }
                    List<RouteCollectEntry> routes = response.getData();
                    // A first-page reply replaces the rows instead of appending to them, even if
                    // loadRoutes was called without reloadFirstPage.
                    if(requestOffset==0){
                        adapter.clear();
                    }
                    adapter.addRoutes(routes);
                    adapter.notifyDataSetChanged();
                    int count = adapter.getCount();
                    // The list is empty only when the adapter holds no rows after this page, not
                    // whenever a page comes back empty.
                    if(count==0){//0条数据
                        noLocationView.setVisibility(View.VISIBLE);
                        errorLayout.setVisibility(View.GONE);
                        listView.setVisibility(View.GONE);
                        listView.setState(PullToRefreshView.DATA_EMPTY);
                        bottomLayout.setVisibility(View.GONE);
                    }else{
                        // getPageCount is parsed as the total number of rows and compared with the
                        // rows loaded. With "23", count 20 keeps load-more on, and count 23 stops
                        // it. A value that is not a number makes Integer.parseInt throw
                        // NumberFormatException.
                        if(count>=Integer.parseInt(response.getPageCount())){
                            listView.onNoMoreData();
                        }else{
                            listView.setLoadMoreEnable(true);
                        }
                        listView.setVisibility(View.VISIBLE);
                        bottomLayout.setVisibility(View.VISIBLE);
                        noLocationView.setVisibility(View.GONE);
                        errorLayout.setVisibility(View.GONE);
                    }
                }
            }
        });
    }
}
