/*
 * Shows the signed-in user's withdrawal records in a ListView, ten rows per page, with
 * pull-to-refresh and load-more on scroll. A refresh waits one second, resets the offset and
 * flags, then calls loadRecords. A scroll with the last record visible calls it with the loaded
 * row count as the offset. loadRecords stops once the server's total is reached; otherwise it
 * signs a parameter map and hands the same values to requestWithdrawRecords, which enqueues the
 * wallet call. Its callback replaces or appends rows, and onComplete clears the busy flags that
 * the scroll listener and refresh runnable check.
 */
package com.lanrovex.mobile.belbeza.activity.wallet;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.util.UserSession;
import com.draleno.module.common.NumberUtil;
import com.draleno.module.common.PreferenceUtil;
import com.draleno.module.common.StringUtil;
import com.draleno.module.common.ToastUtil;
import com.draleno.module.common.base.BaseActivity;
import api.ApiFactory;
import com.draleno.module.rpc.MyWalletApi;
import callback.ApiCallback;
import com.draleno.module.rpc.model.PageResponse;
import com.draleno.module.rpc.model.wallet.WithdrawOrder;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import retrofit2.Call;
import sign.SignHelper;
import app.home.config.AppKeys;

/**
 * Description:提现记录
 *
 */
public class WithdrawRecordActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Rows behind the adapter. A refresh clears them only when its response arrives, so earlier
     * rows stay on screen until then, and each later page is appended.
     */
    private List<WithdrawOrder> withdrawRecords = new ArrayList();
    /**
     * Offset sent as skipCount; set to the number of loaded rows per scroll-triggered load and goes
     * back to 0 on refresh.
     */
    private int skipCount = 0;
    private RecordAdapter adapter;
    private SwipeRefreshLayout refreshLayout;
    /**
     * Set by the refresh runnable and cleared by a successful response or by onComplete. While it
     * is set, loadRecords skips its total check and the response replaces the list instead of
     * adding to it.
     */
    public boolean refreshing = false;
    /**
     * True while the footer is shown for a scroll load, so a second trigger does not add the
     * footer again.
     */
    private boolean loadingMore = false;
    /**
     * Set when a page comes back empty or the first page reports no records. It blocks scroll
     * loads until the next refresh.
     */
    private boolean noMoreData = false;
    /**
     * True from enqueue until onComplete. Scroll loads and refreshes are ignored while it is set,
     * so only one call runs at a time.
     */
    private boolean requesting = false;
    private FrameLayout emptyView;
    private ListView listView;
    private View footerView;
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault());
    /**
     * Always two decimals with at least one integer digit, so 12.0 shows as 12.00 and 0.5 as 0.50.
     */
    private DecimalFormat moneyFormat = new DecimalFormat("######0.00");
    /**
     * Server total used by loadRecords to stop paging. Only a positive parsed total replaces it,
     * so a zero total keeps the earlier value.
     */
    private int totalCount = 0;

    /**
     * 初始化控件
     */
    private void initViews() {
        emptyView = (FrameLayout) findViewById(R.id.d_nodata);
        refreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipe_refresh);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setColorSchemeResources(R.color.red, R.color.holo_green_light, R.color.holo_blue_bright, R.color.holo_orange_light);
        refreshLayout.setProgressViewOffset(true, 0, 50);
        refreshLayout.setSize(SwipeRefreshLayout.LARGE);
        listView = (ListView) findViewById(R.id.listview);
        adapter = new RecordAdapter();
        footerView = View.inflate(this, R.layout.bottomviewlayoutw, null);
        listView.setOnScrollListener(scrollListener);
        listView.addFooterView(footerView);
        listView.setAdapter(adapter);
        // Older Android ListView releases accept addFooterView only before setAdapter. Adding and
        // then removing the footer here lets later scroll loads add it again.
        listView.removeFooterView(footerView);
        // 加载第一页的数据
        onRefresh();
    }

    /**
     * listview的滚动事件监听器
     */
    private AbsListView.OnScrollListener scrollListener = new AbsListView.OnScrollListener() {

        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
            // Checked on every scroll state change. It triggers when the last record row is
            // visible, e.g. rows 0–9 loaded and position 9 shown, and is skipped while a call is
            // in flight.
            if (view.getLastVisiblePosition() == withdrawRecords.size() - 1 && !requesting) {
                // 已没有更多数据时不再加载
                if (noMoreData) {
                    return;
                }

                if (!loadingMore) {
                    loadingMore = true;
                    listView.addFooterView(footerView);
                }
                // The offset follows the rows already loaded, so a page whose call failed is
                // asked for again.
                skipCount = withdrawRecords.size();
                loadRecords(String.valueOf(skipCount));
            }
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

        }
    };

    /**
     * 加载订单历史记录
     */
    private void loadRecords(String skipCount) {
        // totalCount stays 0 until the server reports a positive total, so this stop check only
        // applies after that; a refresh always reloads.
        if (!refreshing && totalCount != 0 && withdrawRecords != null) {
            // With 10 rows loaded and a total of 10, this shows the no-more toast and hides the
            // footer and spinner. It also clears the busy flags itself, because no call is created
            // and so no onComplete follows.
            if (withdrawRecords.size() >= totalCount) {
                ToastUtil.show(this, "没有更多记录", Toast.LENGTH_SHORT);
                listView.removeFooterView(footerView);
                refreshLayout.setRefreshing(false);
                loadingMore = false;
                requesting = false;
                return;
            }
        }

        Date date = new Date();
        String timestamp = dateFormat.format(date);
        // Device fingerprint saved in preferences; an empty string is sent when none is saved.
        String fingerprintParam = PreferenceUtil.getString("sp_frms_fingerprint", "");

        // 基于接口认证
        Map<String, String> paramSign = new HashMap<String, String>();
        paramSign.put("appid", "YOUR_APP_ID");
        paramSign.put("timestamp", timestamp);
        paramSign.put("app_stoken", UserSession.getInstance().getToken());
        paramSign.put("partyid", UserSession.getInstance().getPartyId());
        paramSign.put("pageSize", "10");
        paramSign.put("skipCount", skipCount);
        paramSign.put("clientdfp", fingerprintParam);
        paramSign.put("sourcecode", "2903010101");
        paramSign.put("terminal", "Android");
        // The signature covers these nine entries. requestWithdrawRecords gets the same page size,
        // source code, terminal, timestamp and fingerprint, and reads the same session values, so
        // the request carries exactly what was signed.
        String sign = SignHelper.sign(paramSign, AppKeys.SIGN_KEY);
        requestWithdrawRecords(timestamp, sign, skipCount, "10", fingerprintParam, "2903010101", "Android");
    }

    public void requestWithdrawRecords(String timestamp, String sign, String skipCount, String pagesize, String clientdfp, String sourcecode, String terminal) {
        ApiCallback<PageResponse<List<WithdrawOrder>>> callback = new ApiCallback<PageResponse<List<WithdrawOrder>>>(this) {
            @Override
            public void onSuccess(PageResponse<List<WithdrawOrder>> data) {
                // An error with a message is handled by case. "authorityFailure" asks the user to
                // log in again. "没有记录" at offset 0 shows the empty view and stops paging. Any
                // other message is shown as a toast. An error with no message changes nothing.
                if (data.isError() && !TextUtils.isEmpty(data.getMessage())) {
                    if (data.getMessage().equals("authorityFailure")) {
                        ToastUtil.show(WithdrawRecordActivity.this, "权限失效，请重新登录！", Toast.LENGTH_SHORT);
                    } else {
                        int skip = Integer.parseInt(skipCount);
                        if (StringUtil.normalize(data.getMessage()).equals("没有记录") && skip == 0) {
                            noMoreData = true;
                            emptyView.setVisibility(View.VISIBLE);
                            adapter.notifyDataSetChanged();
                        } else {
                            ToastUtil.show(WithdrawRecordActivity.this, "" + data.getMessage(), Toast.LENGTH_SHORT);
                        }
                    }

                } else if (!data.isError()) {
                    // A success with null data leaves the list, the empty view and refreshing as
                    // they were.
                    if (data.getData() == null) {
                        return;
                    } else {
                        List<WithdrawOrder> response = data.getData();
                        if (NumberUtil.parseInt(data.getTotal(), 0) > 0) {
                            totalCount = NumberUtil.parseInt(data.getTotal(), 0);
                        }
                        if (refreshing) {
                            withdrawRecords.clear();
                            refreshing = false;
                            if (response.size() == 0) {
                                emptyView.setVisibility(View.VISIBLE);
                            } else {
                                emptyView.setVisibility(View.GONE);
                            }
                        }

                        // An empty page marks the end of the data and returns before addAll. After
                        // a refresh, it leaves the cleared list with the empty view showing.
                        if (response.size() == 0) {
                            noMoreData = true;
                            adapter.notifyDataSetChanged();
                            return;
                        }
                        withdrawRecords.addAll(response);
                    }
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onComplete(Call<PageResponse<List<WithdrawOrder>>> call, boolean isNoNetwork) {
                super.onComplete(call, isNoNetwork);
                // Resets all loading state for the finished call. This includes refreshing, which
                // the success path leaves set after an error or null data.
                refreshing = false;
                listView.removeFooterView(footerView);
                refreshLayout.setRefreshing(false);
                loadingMore = false;
                requesting = false;
            }
        };

        // adapter.getCount() returns withdrawRecords.size(), so the modulo is 0 whenever the list
        // is non-empty. A call is therefore sent on a refresh or whenever any rows are loaded; a
        // scroll load on an empty list sends nothing.
        if (refreshing || (withdrawRecords.size() != 0 && (withdrawRecords.size() % adapter.getCount() == 0))) {
            // Set before enqueue, so the scroll listener and the refresh runnable treat the call
            // as in flight until onComplete.
            requesting = true;

            ApiFactory.create(MyWalletApi.class).selectAccountWithdrawOrderList("YOUR_APP_ID", timestamp, sign, UserSession.getInstance().getToken(), UserSession.getInstance().getPartyId(), pagesize, skipCount, clientdfp, sourcecode, terminal).enqueue(callback);
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.presentrecord);
        initViews();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    class RecordAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return withdrawRecords.size();
        }

        @Override
        public WithdrawOrder getItem(int position) {
            return withdrawRecords.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = View.inflate(getApplicationContext(), R.layout.presentrecord_item, null);
                // The ViewHolder constructor stores itself as the view's tag, and getTag below
                // relies on that for recycled views.
                new ViewHolder(convertView);
            }

            if (getCount() > position) {
                WithdrawOrder record = getItem(position);
                ViewHolder holder = (ViewHolder) convertView.getTag();
                String withdrawDate = "";
                String withdrawState = "";
                String applyMoney = "0.0";
                String realMoney = "0.0";
                if (!TextUtils.isEmpty(record.getWithdrawDate())) {
                    // Drops the last three characters, measured on the trimmed length but cut from
                    // the untrimmed string; e.g. a 19-character value keeps its first 16. A value
                    // shorter than three characters after trimming throws.
                    withdrawDate = record.getWithdrawDate().substring(0, record.getWithdrawDate().trim().length() - 3);
                }
                if (!TextUtils.isEmpty(record.getWithdrawState())) {
                    withdrawState = record.getWithdrawState();
                }
                if (!TextUtils.isEmpty(record.getApplyMoney())) {
                    // Parsing through Double normalises the server string, e.g. "12" becomes
                    // "12.0". A non-numeric value throws.
                    applyMoney = String.valueOf(Double.parseDouble(record.getApplyMoney()));
                }
                if (!TextUtils.isEmpty(record.getRealMoney())) {
                    realMoney = String.valueOf(Double.parseDouble(record.getRealMoney()));
                }
                holder.dateView.setText(withdrawDate);
                holder.inTreatmentView.setText(withdrawState);
                if (!TextUtils.isEmpty(applyMoney)) {
                    holder.amountView.setText("¥" + moneyFormat.format(Double.parseDouble(applyMoney)));
                } else {
                    holder.amountView.setText("¥" + moneyFormat.format(Double.parseDouble(realMoney)));
                }
            }
            return convertView;
        }

        public class ViewHolder {
            public TextView dateView;
            public TextView inTreatmentView;
            public TextView amountView;

            public ViewHolder(View convertView) {
                dateView = (TextView) convertView.findViewById(R.id.tvDate);
                inTreatmentView = (TextView) convertView.findViewById(R.id.tvInTreatment);
                amountView = (TextView) convertView.findViewById(R.id.tvAmountMoney);
                convertView.setTag(this);
            }
        }
    }

    @Override
    public void onRefresh() {
        refreshLayout.setRefreshing(true);
        // The load starts after one second. If a call is in flight by then, this refresh is
        // dropped and only the spinner is hidden.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!requesting) {
                    skipCount = 0;
                    refreshing = true;
                    noMoreData = false;
                    loadRecords(String.valueOf(skipCount));
                } else {
                    refreshLayout.setRefreshing(false);
                }
            }
        }, 1000);
    }
}
