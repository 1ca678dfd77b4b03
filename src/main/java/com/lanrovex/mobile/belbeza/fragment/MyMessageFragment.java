/*
 * Shows the user's paged message list with pull-to-refresh and load-more, and opens the screen a
 * message points to when it is tapped. MyMessagePresenter does the loading and reports back
 * through the MyMessageCallback methods. onLoaded replaces the list, onAppended adds a page, and
 * onLoadMoreFailed, onFinish and onEmpty handle failures. Three views share the space: the list,
 * the "none" layout, and a network-error layout managed by ListEmptyHandler. Each callback decides
 * which of them is visible.
 */
package com.lanrovex.mobile.belbeza.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.activity.vehicle.BindCarListActivity;
import com.lanrovex.mobile.belbeza.activity.vehicle.MyCarListActivity;
import com.lanrovex.mobile.belbeza.activity.violation.ViolationRecordListActivity;
import com.lanrovex.mobile.belbeza.module.coupons.activity.CouponListActivity;
import com.lanrovex.mobile.belbeza.module.shouquan.AuthorizeActivity;
import com.lanrovex.mobile.belbeza.utils.CacheHelper;
import com.lanrovex.mobile.belbeza.utils.ListEmptyHandler;
import com.lanrovex.mobile.belbeza.utils.NavigationUtils;
import com.draleno.module.rpc.response.ehuodiapi.MyMessageEntry;
import com.draleno.module.transferview.ui.view.LoadingFootView;
import com.draleno.module.transferview.ui.view.base.PullToRefreshView;

import app.adapter.MyMessageAdapter;

import app.callback.MyMessageCallback;

import app.presenter.MyMessagePresenter;

import java.util.ArrayList;
import java.util.List;

public class MyMessageFragment extends Fragment implements MyMessageCallback {
    public View rootView;
    public PullToRefreshView refreshListView;
    public MyMessageAdapter messageAdapter;
    // 没有符合的信息
    public LinearLayout noneLayout;
    public MyMessagePresenter messagePresenter;
    public ListEmptyHandler emptyHandler;
    public TextView errorClickView;

    /**
     * Base pages for two message types. The click handler appends the session token, and for
     * invites the phone number, as query parameters.
     */
    public String inviteUrl = "https://www.invite-host.example/payment/#/inviteNewUsersIndex";
    public String peaceSharkUrl = "https://www.service-portal.example/payment/#/peaceSharkIndex";

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The presenter is created first because the refresh and load-more listeners and the
        // initial load below all call it.
        messagePresenter = new MyMessagePresenter(this);
        rootView = inflater.inflate(R.layout.my_message_fragment_layout,container,false);
        noneLayout = rootView.findViewById(R.id.message_none);
        emptyHandler = new ListEmptyHandler(rootView.findViewById(R.id.error_layout));
        refreshListView = rootView.findViewById(R.id.redpaper_list);
        errorClickView = rootView.findViewById(R.id.tv_error_click);
        messageAdapter = new MyMessageAdapter(getContext());
        refreshListView.addLoadingFooterView(new LoadingFootView(getActivity()));
        refreshListView.setonRefreshListener(new PullToRefreshView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                messagePresenter.loadFirstMessages(getActivity());
            }
        });
        refreshListView.setAdapter(messageAdapter);
        refreshListView.setOnLoadMoreListener(new PullToRefreshView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // 每页10条
                messagePresenter.loadMessages(getActivity(), messageAdapter.getCount() / 10, true);
            }
        });
        // Initial load of page 0. The flag is false here and true for load-more.
        messagePresenter.loadMessages(getActivity(), 0, false);
        initListListeners();
        return rootView;
    }

    private void initListListeners() {
        refreshListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                List<MyMessageEntry> messageEntries = messageAdapter.getMessages();
                // 前面有header view
                if (messageEntries == null || position >= messageEntries.size() + 1 || position == 0)
                    return;
                MyMessageEntry messageEntry = messageAdapter.getItem(position - 1);
                // 先调用已读，然后在在adapter内部把数据改成已读
                messagePresenter.markMessageRead(getActivity(), messageAdapter, messageEntry, messageEntry.getGuid() + "", position);

                //消息跳转（H5， 选择违章， 查看已绑定车辆， 我的车辆， 车辆授权）
                if("H5".equals(messageEntry.getMessageType())) {
                    // A URL containing peaceSharkIndex opens the fixed page with the session token
                    // instead of the URL carried by the message.
                    if (!TextUtils.isEmpty(messageEntry.getH5Url()) && messageEntry.getH5Url().contains("peaceSharkIndex")) {
                        NavigationUtils.openWebView(getActivity(), "", peaceSharkUrl + "?app_stoken=" + CacheHelper.getCachedResult().getApp_stoken());
                    } else {
                        NavigationUtils.openWebView(getActivity(), "", messageEntry.getH5Url());
                    }

                }
                else if("selectViolation".equals(messageEntry.getMessageType())) {
                    Intent startIntent=new Intent(getActivity(), ViolationRecordListActivity.class);
                    startActivity(startIntent);

                }
                else if("myBindCar".equals(messageEntry.getMessageType())) {
                    Intent startIntent=new Intent(getActivity(), BindCarListActivity.class);
                    startActivity(startIntent);

                }
                else if("carManage".equals(messageEntry.getMessageType())) {
                    Intent startIntent=new Intent(getActivity(), MyCarListActivity.class);
                    startActivity(startIntent);

                }
                else if("carAuthorize".equals(messageEntry.getMessageType())) {
                    AuthorizeActivity.Companion.start(getActivity());
                }

                else if("inviteActivity".equals(messageEntry.getMessageType())) {
                    NavigationUtils.openWebView(getActivity(), "", inviteUrl + "?app_stoken=" + CacheHelper.getCachedResult().getApp_stoken() + "&phoneNumber=" + CacheHelper.getCachedResult().getMobilenumber());
                }

                else if("couponsList".equals(messageEntry.getMessageType())) {
                    Intent startIntent=new Intent(getActivity(), CouponListActivity.class);
                    startActivity(startIntent);

                }
            }
        });
    }

    public MyMessageAdapter getAdapter() {
        return messageAdapter;
    }

    /**
     * Makes the list visible and hides the error layout. Both success callbacks call this first,
     * so an earlier network-error view is cleared.
     */
    public void showList() {
        refreshListView.setVisibility(View.VISIBLE);
        emptyHandler.showError(ListEmptyHandler.ErrorType.HIDE_LAYOUT);
    }

    public void hideNoneLayout() {
        noneLayout.setVisibility(View.GONE);
    }

    public void loadFirstPage() {
        messagePresenter.loadFirstMessages(getActivity());
    }

    /**
     * Shows the "none" layout and puts the list in its DATA_EMPTY state; the list view itself
     * keeps its visibility.
     */
    public void showEmpty() {
        noneLayout.setVisibility(View.VISIBLE);
        refreshListView.setState(PullToRefreshView.DATA_EMPTY);
    }

    @Override
    public void onLoaded(List<MyMessageEntry> messageList, int count) {
        refreshListView.onRefreshComplete();
        showList();
        if (messageList != null) {
            // The empty state is shown right away only when both the new page and the adapter are
            // empty. Otherwise the page replaces the adapter contents. Load-more stays enabled
            // while fewer than count items are held: with count 25 and 10 items it is enabled, and
            // at 25 items no more data is signalled. An empty page replacing earlier items still
            // ends in the empty state.
            if (messageList.size() == 0 && messageAdapter.getCount() == 0) {
                showEmpty();
            } else {
                hideNoneLayout();
                messageAdapter.setMessages(messageList);
                messageAdapter.notifyDataSetChanged();
                if (messageAdapter.getCount() < count) {
                    refreshListView.setLoadMoreEnable(true);
                } else
                    refreshListView.onNoMoreData();
                if (messageList.size() == 0) {
                    showEmpty();
                }
            }
        } else {
            // A null list clears the adapter so old messages do not stay under the empty view.
            messageAdapter.setMessages(new ArrayList<>());
            messageAdapter.notifyDataSetChanged();
            showEmpty();
        }
    }

    @Override
    public void onAppended(List<MyMessageEntry> messageList, int count) {
        showList();
        refreshListView.onLoadingMoreComplete();
        if (messageList != null) {
            // Appends the page and stops load-more once the adapter holds at least count items. A
            // null page shows the empty state but keeps the messages already loaded.
            if (messageList.size() == 0 && messageAdapter.getCount() == 0) {
                showEmpty();
            } else {
                hideNoneLayout();
                messageAdapter.addMessages(messageList);
                messageAdapter.notifyDataSetChanged();
                if (messageAdapter.getCount() >= count)
                    refreshListView.onNoMoreData();
            }
        } else {
            showEmpty();
        }
    }

    @Override
    public void onLoadMoreFailed() {
        refreshListView.onLoadingMoreFailed();
    }

    @Override
    public void onFinish() {
        // Ends the refresh as failed. It falls back to the empty state only when nothing is
        // loaded, so earlier messages stay visible.
        refreshListView.onRefreshFailed();
        if (messageAdapter.getCount() == 0) {
            showEmpty();
        }
    }

    @Override
    public void onEmpty() {
        // Hides both the list and the "none" layout and shows the network-error layout instead.
        // Its retry text reloads from page 0, as the first load does.
        refreshListView.onRefreshFailed();
        noneLayout.setVisibility(View.GONE);
        refreshListView.setVisibility(View.GONE);
        emptyHandler.showError(ListEmptyHandler.ErrorType.NETWORK_ERROR);
        errorClickView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                messagePresenter.loadMessages(getActivity(), 0, false);
            }
        });
    }
}
