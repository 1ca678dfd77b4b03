/*
 * Lists the devices logged into the account and lets the user remove one. LoginDevicePresenter
 * fetches pages and reports through the LoginDeviceCallback methods: onLoaded replaces the
 * adapter's contents, onAppended adds a page, and onFinish and onError handle failures. Deleting
 * asks for confirmation, calls deleteMobileDevices with the entry's session key, and on success
 * reloads the first page. The screen switches between the list, an empty layout and a
 * network-error layout managed by ListEmptyHandler.
 */
package com.lanrovex.mobile.belbeza.activity.user;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.utils.CacheHelper;
import com.lanrovex.mobile.belbeza.utils.ListEmptyHandler;
import com.draleno.module.common.base.BaseActivity;
import com.draleno.module.common.base.dialog.AlertDialog;
import com.draleno.module.rpc.BelbeZaNewApi;
import com.draleno.module.rpc.response.LanrovexApiBase;
import com.draleno.module.rpc.response.ehuodiapi.LoginDeviceEntry;
import com.draleno.module.transferview.ui.view.LoadingFootView;
import com.draleno.module.transferview.ui.view.SuperManListView;
import com.draleno.module.transferview.ui.view.base.PullToRefreshView;

import app.adapter.LoginDeviceAdapter;
import app.callback.LoginDeviceCallback;
import app.presenter.LoginDevicePresenter;
import app.toast.ToastUtils;
import api.RpcManager;
import callback.ApiCallback;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class LoginDeviceActivity extends BaseActivity implements LoginDeviceCallback {

    public SuperManListView listView;

    public TextView retryView;

    public LinearLayout emptyLayout;

    public ListEmptyHandler emptyHandler;

    public LoginDevicePresenter devicePresenter;

    public LoginDeviceAdapter deviceAdapter;

    /**
     * Must run before initView, which gives deviceAdapter to the list and calls devicePresenter.
     */
    private void initPresenters() {

        devicePresenter = new LoginDevicePresenter(this);
        deviceAdapter = new LoginDeviceAdapter(this);
    }

    @Override
    public boolean hasTitle() {
        return true;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_device);
        initPresenters();
        initView();
    }

    private void refresh() {

        devicePresenter.loadFirstPage(this);
    }

    private void loadMore() {

        // The page index is the loaded row count divided by 10, so 20 rows ask for page 2; a short
        // last page such as 25 rows also gives 2.
        devicePresenter.loadDevicePage(this, (deviceAdapter.getCount() / 10));
    }

    private void delete(String sessionKey) {

        showLoadingDialog();
        // A response without the error flag reloads from the first page so the removed device
        // drops off the list; otherwise the server message is shown. The loading dialog is closed
        // in onComplete.
        ApiCallback<LanrovexApiBase<String>> callback = new ApiCallback<LanrovexApiBase<String>>(this){

            @Override
            public void onComplete(Call<LanrovexApiBase<String>> call, boolean isError) {
                super.onComplete(call, isError);
                LoginDeviceActivity.this.dismissLoading();
            }

            @Override
            public void onSuccess(@NonNull LanrovexApiBase<String> body) {
                super.onSuccess(body);

                if (!body.isError()) {
                    devicePresenter.loadFirstPage(LoginDeviceActivity.this);
                } else {
                    ToastUtils.showToast(body.getMessage());
                }
            }
        };

        String app_stoken = CacheHelper.getCachedResult().getApp_stoken();
        RpcManager.getApi(BelbeZaNewApi.class).deleteMobileDevices(app_stoken,sessionKey).enqueue(callback);
    }

    private void initView() {

        setTitle("设备登录管理");

        listView = (SuperManListView) findViewById(R.id.slv_device_list);
        emptyLayout = (LinearLayout) findViewById(R.id.rl_no_location);
        retryView = (TextView) findViewById(R.id.tv_error_click);

        emptyHandler = new ListEmptyHandler(findViewById(R.id.error_layout));

        listView.addLoadingFooterView(new LoadingFootView(this));
        listView.setonRefreshListener(() -> refresh());
        listView.setOnLoadMoreListener(() -> loadMore());
        listView.setAdapter(deviceAdapter);
        // The adapter's listener passes one entry, and every such event opens the confirmation
        // dialog before anything is deleted.
        deviceAdapter.setListener(e -> showDeleteDialog(e));

        // The first load uses loadDevicePage with page 0, while pull-to-refresh uses
        // loadFirstPage.
        devicePresenter.loadDevicePage(this, 0);
    }

    public void showList() {
        listView.setVisibility(View.VISIBLE);
        // Hides the error layout whenever data arrives.
        emptyHandler.showError(ListEmptyHandler.ErrorType.HIDE_LAYOUT);
    }

    public void hideEmptyLayout() {

        emptyLayout.setVisibility(View.GONE);
    }

    public final void showDeleteDialog(LoginDeviceEntry entry) {

        new AlertDialog.Builder(this)
                .title("确定删除吗")
                .message("删除后在该设备登录远程慧联需要进行身份验证")
                .negative("取消")
                .positive("确定")
                .positiveClick((s, dialog) -> confirmDelete(entry, s, dialog))
                .show();
    }

    /**
     * Only the entry's session key is used; the text and dialog passed by the dialog's click
     * handler are ignored.
     */
    public final void confirmDelete(final LoginDeviceEntry entry, String oldPwd, AlertDialog dialog) {

        delete(entry.getSessionKey());

    }

    public final void onRetryClick(View v) {

        devicePresenter.loadDevicePage(this, 0);
    }

    /**
     * Shows the empty layout and puts the list in its DATA_EMPTY state.
     */
    public void showEmptyState() {

        emptyLayout.setVisibility(View.VISIBLE);
        listView.setState(PullToRefreshView.DATA_EMPTY);
    }

    @Override
    public void onLoaded(List<LoginDeviceEntry> devices, int total) {

        listView.onRefreshComplete();
        showList();
        // A null or empty list clears the adapter before showing the empty state.
        if (devices == null) {

            deviceAdapter.setDevices(new ArrayList<LoginDeviceEntry>());

            deviceAdapter.notifyDataSetChanged();;

            showEmptyState();
        } else if (devices.size() == 0) {
            deviceAdapter.setDevices(devices);
            deviceAdapter.notifyDataSetChanged();
            showEmptyState();
        } else {
            hideEmptyLayout();
            deviceAdapter.setDevices(devices);
            deviceAdapter.notifyDataSetChanged();
            // Load-more stays on while fewer rows than total are shown: 10 of 23 turns it on, and
            // 23 of 23 marks that there is no more data.
            if (deviceAdapter.getCount() < total) {
                listView.setLoadMoreEnable(true);
            } else {
                listView.onNoMoreData();
            }
        }
    }

    @Override
    public void onAppended(List<LoginDeviceEntry> devices, int total) {

        showList();
        listView.onLoadingMoreComplete();
        // A null page shows the empty layout even if rows were loaded before. An empty page while
        // rows exist falls through to the else branch, which only checks the total again.
        if (devices == null) {

            showEmptyState();
        } else if ((devices.size() == 0) && (deviceAdapter.getCount() == 0)){
            showEmptyState();
        } else {
            hideEmptyLayout();
            deviceAdapter.appendDevices(devices);
            deviceAdapter.notifyDataSetChanged();
            if (deviceAdapter.getCount() >= total) {
                listView.onNoMoreData();
            }
        }
    }

    @Override
    public void onLoadMoreFailed() {
        listView.onLoadingMoreFailed();
    }

    @Override
    public void onFinish() {

        listView.onRefreshFailed();
        // A failed refresh keeps any rows already shown and shows the empty layout only when none
        // are loaded.
        if (deviceAdapter.getCount() == 0) {

            showEmptyState();
        }
    }

    @Override
    public void onError() {

        listView.onRefreshFailed();
        // A network error hides both the list and the empty layout, leaving only the error layout.
        // Its retry reloads page 0, and the listener is set again on every error.
        emptyLayout.setVisibility(View.GONE);
        listView.setVisibility(View.GONE);
        emptyHandler.showError(ListEmptyHandler.ErrorType.NETWORK_ERROR);
        retryView.setOnClickListener(v -> onRetryClick(v));
    }
}
