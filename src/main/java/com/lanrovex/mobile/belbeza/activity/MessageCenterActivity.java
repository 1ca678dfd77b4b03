/*
 * Lists the user's messages in a pull-to-refresh list, loads them page by page through
 * MyMessagePresenter, and sends a tapped message to the screen that matches its message type. The
 * presenter reports back through the MyMessageCallback methods. onLoaded replaces the adapter rows
 * and onAppended adds a page. onFinish, onEmpty and onLoadMoreFailed switch between the list, the
 * no-message hint and the retry error view. Opening an unread message lowers a locally stored
 * unread counter and pushes it to the launcher badge. The title bar's right action marks
 * everything read on the server and then reloads the first page. A broadcast receiver, registered
 * in onResume, reloads the first page whenever a new-message broadcast arrives.
 */
package com.lanrovex.mobile.belbeza.activity;

import android.app.Notification;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.activity.bill.BillHistoryDetailActivity;
import com.lanrovex.mobile.belbeza.activity.bill.CheckBillActivity;
import com.lanrovex.mobile.belbeza.activity.vehicle.BindCarListActivity;
import com.lanrovex.mobile.belbeza.activity.vehicle.MyCarListActivity;
import com.lanrovex.mobile.belbeza.activity.violation.ViolationRecordListActivity;
import com.lanrovex.mobile.belbeza.module.coupons.activity.CouponListActivity;
import com.lanrovex.mobile.belbeza.module.daikou.activity.SignDetailsActivity;
import com.lanrovex.mobile.belbeza.module.daikou.activity.WithHoldingServiceActivity;
import com.lanrovex.mobile.belbeza.module.shouquan.AuthorizeActivity;
import com.lanrovex.mobile.belbeza.utils.CacheHelper;
import com.lanrovex.mobile.belbeza.utils.ListEmptyHandler;
import com.lanrovex.mobile.belbeza.utils.MmkvStore;
import com.lanrovex.mobile.belbeza.utils.NavigationUtils;
import com.draleno.module.common.base.BaseActivity;
import com.draleno.module.common.base.BaseApplication;
import com.draleno.module.common.base.dialog.AlertDialog;
import com.draleno.module.common.utils.CacheUtil;
import com.draleno.module.common.utils.TrackUtils;
import com.draleno.module.rpc.BelbeZaNewApi;
import com.draleno.module.rpc.response.LanrovexApiBase;
import com.draleno.module.rpc.response.ehuodiapi.MyMessageEntry;
import com.draleno.module.transferview.ui.view.LoadingFootView;
import com.draleno.module.transferview.ui.view.base.PullToRefreshView;

import app.adapter.MyMessageAdapter;

import api.RpcManager;

import badge.BadgeUpdater;

import callback.ApiCallback;

import app.callback.MyMessageCallback;

import app.presenter.MyMessagePresenter;

import app.toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import retrofit2.Call;

//我的消息
public class MessageCenterActivity extends BaseActivity implements MyMessageCallback {
    /**
     * Created in initView before any load call. Every list request and every read marking goes
     * through it, and it reports back to this activity as the callback.
     */
    public  MyMessagePresenter presenter;
    public  LinearLayout noMessageLayout;
    /**
     * Wraps the error layout. showList hides it and onEmpty switches it to the network error
     * state.
     */
    public  ListEmptyHandler  emptyHandler;
    public  PullToRefreshView refreshView;
    public  TextView errorRetryText;
    /**
     * Holds the rows shown by refreshView. Its row count sets the next page number and drives the
     * no-more-data checks.
     */
    public  MyMessageAdapter messageAdapter;

    /**
     * Base page for the invite message type. The session token and the mobile number are appended
     * as query parameters when it is opened.
     */
    public String inviteUrl= "https://www.app-host.example/payment/#/inviteNewUsersIndex";
    public String peaceSharkUrl = "https://www.service-portal.example/payment/#/peaceSharkIndex";

    public static Intent newIntent(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, MessageCenterActivity.class);
        return intent;
    }

    @Override
    public boolean hasTitle() {
        return true;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TrackUtils.getInstance().trackEvent("Member_Message_MessageCenter_Ck");
        setContentView(R.layout.message_center_activity_layout);
        // initView must run first, because setupListeners attaches its item listener to
        // refreshView, which initView assigns.
        initView();
        setupListeners();
    }

    /**
     * Reloads the first page when the new-message action arrives. The action check ignores any
     * other intent delivered to it.
     */
    public BroadcastReceiver newMsgReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (Objects.equals(intent.getAction(), "com.getnewMsg")) {
                presenter.loadFirstMessages(MessageCenterActivity.this);
            }
        }
    };
    @Override
    public void onResume() {
        super.onResume();
        registerNewMsgReceiver();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The field is set to null after unregistering so this block cannot unregister the same
        // receiver twice.
        if(newMsgReceiver!=null){
            unregisterReceiver(newMsgReceiver);
            newMsgReceiver= null;
        }

    }

    /**
     * Pushes the count to the launcher badge through BadgeUpdater with an empty Notification. Any
     * exception from the update is caught and printed, so a badge failure never stops the caller.
     */
    private void setBadgeCount(int totalcount) {
        BadgeUpdater badgeUpdater = new BadgeUpdater();
        Notification notification = new Notification();
        try {
            badgeUpdater.update(BaseApplication.getInstance(), notification, totalcount);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setupListeners() {
        getTitleBar().setRightText("全部已读");
        // The confirmation dialog guards the mark-all request. Cancelling does nothing, which is
        // why the negative listener is empty.
        getTitleBar().getRightTextView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new AlertDialog.Builder(MessageCenterActivity.this)
                        .message("标记全部消息为已读？")
                        .positive("确定")
                        .negative("取消")
                        .positiveClick(new AlertDialog.PositiveClickListener() {
                            @Override
                            public void onClick(String tag, AlertDialog dialog) {
                                requestMarkAllRead();
                            }
                        })
                        .negativeClick(new AlertDialog.NegativeClickListener() {
                            @Override
                            public void onClick(String tag, AlertDialog dialog) {
                            }
                        }).show();
            }
        });

        refreshView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, final View v, final int position, long id) {
                List<MyMessageEntry> tempList = messageAdapter.getMessages();
                // The list has one leading row, so message rows start one position later. With
                // three messages, positions 1 to 3 map to items 0 to 2 through position - 1.
                // Position 0, and positions 4 and above, are ignored.
                if (tempList != null && position < tempList.size() + 1 && position != 0) {
                    final MyMessageEntry message = messageAdapter.getItem(position - 1);

                    if (message.getContent() != null && message.getContent().getData() != null) {
                        // Each push gets its own analytics event named after its push id. The
                        // event is sent only when the message carries content data.
                        String trackPoint = "Member_Message_MessagePush_" + message.getContent().getData().getHnMessagePushId() + "_Ck";
                        TrackUtils.getInstance().trackEvent(trackPoint);
                    }
                    // 未读消息计数减一
                    if (message.getHasRead() != null && !message.getHasRead().equals("1")) {
                        int unReadMessage = CacheUtil.getInt(MessageCenterActivity.this, "my_message_unread", 0);
                        if (unReadMessage > 0) {
                            unReadMessage--;
                            CacheUtil.putInt(MessageCenterActivity.this, "my_message_unread", unReadMessage);
                            MmkvStore.getInstance().put("my_message_unread", unReadMessage);
                        } else {
                            CacheUtil.putInt(MessageCenterActivity.this, "my_message_unread", 0);
                            MmkvStore.getInstance().put("my_message_unread", 0);
                        }
                    }
                    // The badge is refreshed on every tap, whether or not the message was unread,
                    // using the CacheUtil copy of the counter.
                    int unReadMessage = CacheUtil.getInt(MessageCenterActivity.this, "my_message_unread", 0);
                    updateBadge(MessageCenterActivity.this, unReadMessage);

                    // The adapter, the guid as text and the tapped position are handed to the
                    // presenter. Navigation for the message type starts right after this call.
                    presenter.markMessageRead(MessageCenterActivity.this, messageAdapter, message, message.getGuid() + "",
                            position);
                    // H5 messages open in a web view in one of three ways. URLs with the checked
                    // marker open the app's own fixed page with the session token appended, as the
                    // home banner does, never the message's url. URLs on the two listed hosts first go
                    // through requestDuibaLogin to fetch a login URL. Any other URL opens as
                    // given.
                    if ("H5".equals(message.getMessageType())) {
                        if (!TextUtils.isEmpty(message.getH5Url()) && message.getH5Url().contains("peaceSharkIndex")) {
                            NavigationUtils.openWebView(MessageCenterActivity.this, "", peaceSharkUrl
                                    + "?app_stoken=" + CacheHelper.getCachedResult().getApp_stoken());
                        } else if (!TextUtils.isEmpty(message.getH5Url()) && (message.getH5Url().contains("duiba.com")
                                || message.getH5Url().contains("activity.dexfu.cn"))) {
                            requestDuibaLogin(message.getH5Url());
                        } else {
                            NavigationUtils.openWebView(MessageCenterActivity.this, "", message.getH5Url());
                        }
                    } else if ("selectViolation".equals(message.getMessageType())) {     //车辆违章记录
                        Intent intent = new Intent(MessageCenterActivity.this, ViolationRecordListActivity.class);
                        startActivity(intent);
                    } else if ("myBindCar".equals(message.getMessageType())) {        //车辆管理--绑定车辆至我的账号
                        Intent intent = new Intent(MessageCenterActivity.this, BindCarListActivity.class);
                        startActivity(intent);
                    } else if ("carManage".equals(message.getMessageType())) {        //车辆管理---我的车辆
                        Intent intent = new Intent(MessageCenterActivity.this, MyCarListActivity.class);
                        startActivity(intent);
                    } else if ("carAuthorize".equals(message.getMessageType())) {        //车辆授权
                        AuthorizeActivity.Companion.start(MessageCenterActivity.this);
                    } else if ("inviteActivity".equals(message.getMessageType())) {        //邀请活动
                        // The invite page receives the session token and the cached mobile number
                        // as query parameters.
                        NavigationUtils.openWebView(MessageCenterActivity.this, "", inviteUrl
                                + "?app_stoken=" + CacheHelper.getCachedResult().getApp_stoken() + "&phoneNumber="
                                + CacheHelper.getCachedResult().getMobilenumber() + "");
                    }else  if("couponsList".equals(message.getMessageType())){
                        startActivity(new Intent(MessageCenterActivity.this, CouponListActivity.class));
                    }else if("invoiced".equals(message.getMessageType()) || "INVOICE_APPLY_OVERRULED".equals(message.getMessageType())){
                        // Invoice messages without content data do nothing. Otherwise the invoice
                        // apply code is passed to BillHistoryDetailActivity as an extra.
                        if(message.getContent() != null && message.getContent().getData() != null){
                            String invoiceApplyCode = message.getContent().getData().getInvoiceApplyCode();
                            Intent intent = new Intent(MessageCenterActivity.this, BillHistoryDetailActivity.class);
                            intent.putExtra("invoiceApplyCode", invoiceApplyCode);
                            startActivity(intent);
                        }
                    }else if("WITHHOLD_SIGN_SUCCESS".equals(message.getMessageType())
                    || "WITHHOLD_IN_FIVE_DAYS".equals(message.getMessageType())
                    || "WITHHOLD_FAIL".equals(message.getMessageType())){
                        // These three withholding types all open the same service screen with the
                        // same second argument.
                        WithHoldingServiceActivity.Companion.start(MessageCenterActivity.this, 1000);
                    }else if("WITHHOLD_UNSIGN_SUCCESS".equals(message.getMessageType())){ // 解约成功
                        SignDetailsActivity.Companion.start(MessageCenterActivity.this);
                    }else if("WITHHOLD_ADD_BILL".equals(message.getMessageType())){ // 新增代扣账单
                        Intent intent = new Intent(MessageCenterActivity.this, CheckBillActivity.class);
                        startActivity(intent);
                    }else if("WITHHOLD_SUCCESS".equals(message.getMessageType())
                    || "WITHHOLD_REFUND_SUCCESS".equals(message.getMessageType())){ // 代扣成功或退款成功
                        // Success and refund messages open tab 1 of the withholding screen, and
                        // removed-bill messages below open tab 0.
                        WithHoldingServiceActivity.Companion.startWithTab(MessageCenterActivity.this, 1000, 1);
                    }else if("WITHHOLD_REMOVE_BILL".equals(message.getMessageType())){ // 移除代扣账单
                        WithHoldingServiceActivity.Companion.startWithTab(MessageCenterActivity.this, 1000, 0);
                    }else if("CLOUD_CONTROL_INTEGRAL_REWARD".equals(message.getMessageType())){ // 积分奖励
                        // Both points message types open the same points page with the session
                        // token appended.
                        NavigationUtils.openWebView(MessageCenterActivity.this, "", "https://www.app-host.example/hich5/#/UserIntegralIndex?app_stoken=" + CacheHelper.getCachedResult().getApp_stoken());
                    }else if("CLOUD_CONTROL_INTEGRAL_EXPIRE".equals(message.getMessageType())){ // 积分过期
                        NavigationUtils.openWebView(MessageCenterActivity.this, "",  "https://www.app-host.example/hich5/#/UserIntegralIndex?app_stoken=" + CacheHelper.getCachedResult().getApp_stoken());
                    }
                }
            }
        });

    }
    private void initView() {
        setTitle("消息中心");
        // The presenter must exist before the refresh and load-more listeners can fire and before
        // the first load at the end of this method.
        presenter = new MyMessagePresenter(this);
        //提示信息
        noMessageLayout = (LinearLayout) findViewById(R.id.message_none);
        emptyHandler = new ListEmptyHandler(findViewById(R.id.error_layout));
        //消息列表
        refreshView = (PullToRefreshView) findViewById(R.id.redpaper_list);
        //点击重试
        errorRetryText = (TextView) findViewById(R.id.tv_error_click);
        messageAdapter = new MyMessageAdapter(this);
        LoadingFootView loadingFootView = new LoadingFootView(this);
        refreshView.addLoadingFooterView(loadingFootView);
        refreshView.setonRefreshListener(new PullToRefreshView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                presenter.loadFirstMessages(MessageCenterActivity.this);
            }
        });
        refreshView.setAdapter(messageAdapter);
        refreshView.setOnLoadMoreListener(new PullToRefreshView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The page index comes from the rows already shown, assuming ten rows per page.
                // With 20 rows loaded the request asks for page 2, and with 25 rows integer
                // division also gives 2.
                presenter.loadMessages(MessageCenterActivity.this, messageAdapter.getCount() / 10,
                        true);
            }
        });
        // Requests page 0 as soon as the views are wired up. The results come back through the
        // MyMessageCallback methods below.
        presenter.loadMessages(MessageCenterActivity.this, 0, false);
    }

    /**
     * Asks the server to mark as read every message for the cached party's message id. When no
     * party info is cached, null is sent as that id.
     */
    public final void requestMarkAllRead() {
        ApiCallback<LanrovexApiBase<String>> callback =  new ApiCallback<LanrovexApiBase<String>>(this) {
            @Override
            public void onFailure(Call<LanrovexApiBase<String>> call, boolean isFirm) {
                super.onFailure(call, isFirm);
            }

            @Override
            public void onSuccess(@NonNull LanrovexApiBase<String> response) {
                super.onSuccess(response);
                if (!response.isError()) {
                    // The number of messages marked comes back in the page-count field. A positive
                    // number confirms the marking, and zero or an empty field means nothing was
                    // unread. Any non-error response then reloads the first page so the rows show
                    // their new read state.
                    if (!TextUtils.isEmpty(response.getPageCount())) {
                        int markCount = Integer.parseInt(response.getPageCount());
                        if (markCount > 0) {
                            ToastUtils.showToast("已标记全部消息为已读");
                        } else {
                            ToastUtils.showToast("暂无未读消息");
                        }
                    } else {
                        ToastUtils.showToast("暂无未读消息");
                    }
                    presenter.loadFirstMessages(MessageCenterActivity.this);
                } else {
                    ToastUtils.showToast(response.getMessage());
                }
            }
        };

        RpcManager.getApi(BelbeZaNewApi.class).batchMsgMarkByTargetId(CacheHelper.getCachedResult().getApp_stoken(),
                CacheHelper.getCachedPartyInfo() != null ? CacheHelper.getCachedPartyInfo().getUserMessageId() : null, "belbeza")
                .enqueue(callback);
    }

    /**
     * Trades the given third-party URL for one returned by the server and opens that in a web
     * view. On an error response or empty data, nothing opens.
     */
    public final void requestDuibaLogin(String redirectUrl) {
        ApiCallback<LanrovexApiBase<String>> callback = new ApiCallback<LanrovexApiBase<String>>(this) {
            @Override
            public void onFailure(Call<LanrovexApiBase<String>> call, boolean isFirm) {
                super.onFailure(call, isFirm);
            }

            @Override
            public void onSuccess(@NonNull LanrovexApiBase<String> response) {
                super.onSuccess(response);
                if (!response.isError() && response.getData() != null) {
                    NavigationUtils
                            .openWebView(MessageCenterActivity.this, "", response.getData());
                }
            }
        };

        RpcManager.getApi(BelbeZaNewApi.class).getDuibaAutologinUrl(
                        CacheHelper.getCachedResult().getApp_stoken(), redirectUrl)
                .enqueue(callback);
    }
    /**
     * Every load result calls this first, so a network error view shown earlier is cleared
     * whenever data arrives.
     */
    public void showList() {
        refreshView.setVisibility(View.VISIBLE);
        emptyHandler.showError(ListEmptyHandler.ErrorType.HIDE_LAYOUT);
    }

    public void hideNoMessage() {
        noMessageLayout.setVisibility(View.GONE);
    }

    /**
     * Uses the same action string that newMsgReceiver checks. The not-exported flag is passed only
     * on platform level 26 and above, where the registerReceiver overload that takes flags exists.
     */
    public void registerNewMsgReceiver() {
        final IntentFilter filter = new IntentFilter();
        filter.addAction("com.getnewMsg");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            registerReceiver(newMsgReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(newMsgReceiver, filter);
        }
    }

    /**
     * 显示无数据提示
     */
    public void showNoMessage() {
        noMessageLayout.setVisibility(View.VISIBLE);
        refreshView.setState(PullToRefreshView.DATA_EMPTY);
    }

    /**
     * Handles a first-page result. It stops the refresh, replaces the adapter rows, and allows
     * load-more only while fewer rows are shown than totalCount, for example 10 of 25. A null list
     * clears the adapter and shows the no-message hint.
     */
    @Override
    public void onLoaded(List<MyMessageEntry> data, int totalCount) {
        refreshView.onRefreshComplete();
        showList();
        if (data != null) {
            // An empty result clears any earlier rows and shows the no-message hint. Otherwise the
            // result replaces the rows.
            if (data.size() == 0) {
                messageAdapter.setMessages(data);
                messageAdapter.notifyDataSetChanged();
                showNoMessage();
            } else {
                hideNoMessage();
                messageAdapter.setMessages(data);
                messageAdapter.notifyDataSetChanged();
                if (messageAdapter.getCount() < totalCount) {
                    refreshView.setLoadMoreEnable(true);
                } else {
                    refreshView.onNoMoreData();
                }
            }
        } else {
            messageAdapter.setMessages(new ArrayList<MyMessageEntry>());
            messageAdapter.notifyDataSetChanged();
            showNoMessage();
        }
    }

    /**
     * Handles a later page by appending its rows. Once the adapter count reaches totalCount, for
     * example 10 + 10 + 5 rows against a total of 25, further loading is turned off. Unlike
     * onLoaded, a null page leaves the existing rows in place and shows the hint only when there
     * are none.
     */
    @Override
    public void onAppended(List<MyMessageEntry> data, int totalCount) {
        showList();
        refreshView.onLoadingMoreComplete();
        if (data != null) {
            if (data.size() == 0 && messageAdapter.getCount() == 0) {
                showNoMessage();
            } else {
                hideNoMessage();
                messageAdapter.addMessages(data);
                messageAdapter.notifyDataSetChanged();
                if (messageAdapter.getCount() >= totalCount) {
                    refreshView.onNoMoreData();
                }
            }
        } else if (messageAdapter.getCount() == 0) {
            showNoMessage();
        }
    }

    @Override
    public void onLoadMoreFailed() {
        refreshView.onLoadingMoreFailed();
    }

    /**
     * Ends the refresh in its failed state. The no-message hint is shown only when the adapter has
     * no rows, so rows shown earlier stay visible.
     */
    @Override
    public void onFinish() {
        refreshView.onRefreshFailed();
        if (messageAdapter.getCount() == 0) {
            showNoMessage();
        }
    }

    /**
     * Hides both the list and the no-message hint and shows the network error layout instead. Its
     * retry text reloads page 0 the same way as the first load in initView. The listener is set
     * again on each call, replacing the previous one.
     */
    @Override
    public void onEmpty() {
        refreshView.onRefreshFailed();
        noMessageLayout.setVisibility(View.GONE);
        refreshView.setVisibility(View.GONE);
        emptyHandler.showError(ListEmptyHandler.ErrorType.NETWORK_ERROR);
        errorRetryText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.loadMessages(MessageCenterActivity.this, 0, false);
            }
        });
    }

    /**
     * Static entry point that the item click listener uses to reach the private setBadgeCount.
     */
    public static void updateBadge(MessageCenterActivity messageCenterActivity, int messageNum) {
        messageCenterActivity.setBadgeCount(messageNum);
    }
}
