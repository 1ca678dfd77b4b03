/*
 * Shows a paged, searchable list of sub-accounts with their allocation and balance totals, and
 * lets the user rename, unbind or distribute to each one. The fields pageOffset, statusFilter and
 * searchKeyword hold the query state, and loadSubAccounts sends all three with every request. Each
 * full reload follows the same steps: clear the adapter, set pageOffset to 0, then call
 * loadSubAccounts. That last method appends whatever comes back, so a reload that skipped the
 * first two steps would show duplicated rows. Refresh and rename events arrive over EventBus
 * between onCreate and onDestroy, and chargeAmount is forwarded to the allocation screen.
 */
package com.lanrovex.mobile.belbeza.activity.ballance;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.utils.CacheHelper;
import com.lanrovex.mobile.belbeza.utils.TextFormatUtil;
import com.draleno.module.common.base.BaseActivity;
import com.draleno.module.common.base.dialog.AlertDialog;
import com.draleno.module.common.utils.TrackUtils;
import com.draleno.module.rpc.BelbeZaNewApi;
import com.draleno.module.rpc.response.LanrovexApiBase;
import com.draleno.module.rpc.response.ehuodiapi.AmountEntry;
import com.draleno.module.rpc.response.ehuodiapi.CustomerEntry;
import com.draleno.module.rpc.response.ehuodiapi.SubAccountEntry;
import com.draleno.module.titlebar.TitleBar;
import com.draleno.module.transferview.ui.view.LoadingFootView;
import com.draleno.module.transferview.ui.view.SuperManListView;
import com.draleno.module.transferview.ui.view.base.PullToRefreshView;

import app.adapter.BalanceAllocationAdapter;

import app.charge.model.AccountBalance;
import model.AccountRefreshEvent;
import app.charge.model.PlaceholderModel;
import app.charge.model.StringPair;

import app.toast.ToastUtils;

import dialog.CustomerMemoDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.List;

import api.RpcManager;

import callback.ApiCallback;

import retrofit2.Call;

public class BalanceAllocationListActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Number of rows asked for per request; it is sent as the limit next to pageOffset.
     */
    public static final int PAGE_SIZE = 10;
    public ImageView clearButton;
    /**
     * Row index, not a page number, sent as the query offset; 0 means start from the first row.
     */
    public int pageOffset = 0;
    public EditText searchEdit;
    public TextView allocationAmountView;
    public TextView amountView;
    /**
     * Starts as the value from the launching intent and is replaced by the available amount once
     * queryChargeAccount succeeds; it is passed on to NewBalanceAllocationActivity.
     */
    public String chargeAmount;
    public SuperManListView listView;
    public LinearLayout emptyLayout;
    public BalanceAllocationAdapter adapter;
    public LinearLayout createLayout;
    public ImageView switchImage;
    /**
     * Mirrors statusFilter: true goes with "1" and false goes with null, and onClick always
     * changes both together.
     */
    public boolean switchOn = false;
    /**
     * Null means no status filter is sent with the list query.
     */
    public String statusFilter = null;
    /**
     * Null when the trimmed search text is empty, so no keyword is sent.
     */
    public String searchKeyword = null;

    /**
     * Starts three independent requests; none waits for another, so their responses can arrive in
     * any order.
     */
    private void loadInitialData() {
        // 加载账户数据
        loadAmountSummary();
        loadSubAccounts();
        queryChargeAccount(this);
    }

    /**
     * Asks for the "CHARGE" account and stores its available amount in chargeAmount. An error or
     * an empty response leaves the earlier value, from the intent, in place.
     */
    private void queryChargeAccount(final Activity activity) {
        ApiCallback<LanrovexApiBase<AccountBalance>> apiCallback = new ApiCallback<LanrovexApiBase<AccountBalance>>(this) {
            @Override
            public void onFinish(Call<LanrovexApiBase<AccountBalance>> call, boolean error) {
                super.onFinish(call, error);
            }

            @Override
            public void onResponse(@NonNull LanrovexApiBase<AccountBalance> response) {
                super.onResponse(response);
                // Only a successful response with data overwrites chargeAmount; this callback
                // shows no toast or dialog.
                if (!response.isError() && response.getData() != null) {
                    String availableAmount = response.getData().getAvailableAmount();
                    chargeAmount = availableAmount;
                }
            }
        };

        // Each request in this class authenticates with the token from the cached result.
        RpcManager.getApi(BelbeZaNewApi.class).queryChargeAccountInterface(CacheHelper.getCachedResult().getApp_stoken(),
                "CHARGE").enqueue(apiCallback);
    }

    /**
     * Stores the amount under the key "chargeAmount", which initView reads back.
     */
    public static void start(Context context, String chargeAmount) {
        Intent intent = new Intent(context, BalanceAllocationListActivity.class);
        intent.putExtra("chargeAmount", chargeAmount);
        context.startActivity(intent);
    }

    @Override
    public boolean hasTitle() {
        return true;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_balance_allocation_list);
        // The activity is registered before any request is sent and is unregistered in onDestroy,
        // so the subscribers below only run while it exists.
        EventBus.getDefault().register(this);
        // initView must run before loadInitialData, because the response callbacks use the adapter
        // and views it creates.
        initView();
        loadInitialData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEventMainThread(AccountRefreshEvent event) {
        // Reloads the first page and the totals; the current search keyword and status filter are
        // kept.
        adapter.clearEntries();
        pageOffset = 0;
        loadSubAccounts();
        loadAmountSummary();
    }

    // 刷新页面
    @Subscribe
    public void onEventMainThread(PlaceholderModel event) {
        // Handled the same way as AccountRefreshEvent: clear, reset the offset, and reload the
        // list and totals.
        adapter.clearEntries();
        pageOffset = 0;
        loadSubAccounts();
        loadAmountSummary();
    }

    // 修改别名
    @Subscribe
    public void onEventMainThread(StringPair stringPair) {
        // The pair holds a party id first and a new memo name second. Only the first matching row
        // changes, locally and with no request; if no row matches, nothing happens.
        if (null != stringPair) {
            List<SubAccountEntry> list = adapter.getEntries();
            for (int i = 0; i < list.size(); i++) {
                if (stringPair.getFirst().equals(list.get(i).getPartyId())) {
                    list.get(i).setMemoName(stringPair.getSecond());
                    adapter.notifyDataSetChanged();
                    return;
                }
            }
        }

    }

    private void initView() {
        setTitle("余额分配");
        getTitleBar().setRightText("批量分配");
        getTitleBar().setRightTextSize(14);
        getTitleBar().setOnTitleBarRightClickedListener(new TitleBar.OnTitleBarRightClickedListener() {

            @Override
            public void onRightClicked(View v) {
                // The current status filter is passed on to the batch selection screen.
                SelectAssignPersonActivity.start(BalanceAllocationListActivity.this, "BalanceAllocationListActivity", statusFilter);
            }
        });

        // Get the intent
        Intent intent = getIntent();
        // Null if the activity was started without the extra.
        chargeAmount = intent.getStringExtra("chargeAmount");

        searchEdit = (EditText) findViewById(R.id.search);
        allocationAmountView = (TextView) findViewById(R.id.tv_allocation_amount);
        amountView = (TextView) findViewById(R.id.tv_amount);
        switchImage = (ImageView) findViewById(R.id.img_switch);
        listView = (SuperManListView) findViewById(R.id.slv_balance_allocation);
        emptyLayout = (LinearLayout) findViewById(R.id.llayout_empty);
        createLayout = (LinearLayout) findViewById(R.id.llayout_create);
        clearButton = (ImageView) findViewById(R.id.img_clear);
        clearButton.setOnClickListener(this);
        createLayout.setOnClickListener(this);
        switchImage.setOnClickListener(this);


        // The same source string is passed to the adapter and to every screen started from here.
        adapter = new BalanceAllocationAdapter(this, "BalanceAllocationListActivity");
        adapter.setListener(new BalanceAllocationAdapter.OnItemActionListener() {
            @Override
            public void onUnbind(String childPartyId, int position) {
                // Unbinding always goes through a confirmation dialog first.
                confirmUnbind(childPartyId);
            }

            @Override
            public void onMemoClick(SubAccountEntry bean, int position) {
                // Copies the row's fields into a CustomerEntry because the memo dialog takes that
                // type.
                CustomerEntry entry = new CustomerEntry();
                entry.setMemoName(bean.getMemoName());
                entry.setCustomername(bean.getCustomerName());
                entry.setPhonenumber(bean.getPhoneNumber());
                entry.setPartyid(bean.getPartyId());
                showEditMemoDialog(entry, position);
            }

            @Override
            public void onDistributeClick(SubAccountEntry bean) {
                NewBalanceAllocationActivity.start(BalanceAllocationListActivity.this, chargeAmount,
                        bean, "BalanceAllocationListActivity");
            }
        });
        listView.setAdapter(adapter);
        listView.addLoadingFooterView(new LoadingFootView(this));
        // Pull-to-refresh reloads only the list; the totals header is left as it is.
        listView.setonRefreshListener(new PullToRefreshView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                adapter.clearEntries();
                pageOffset = 0;
                loadSubAccounts();
            }
        });
        listView.setOnLoadMoreListener(new PullToRefreshView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The offset counts rows, not pages, so it is set to the rows already loaded. With
                // a page size of 10, the third request asks for rows starting at 20.
                pageOffset = adapter.getCount();
                loadSubAccounts();
            }
        });

        searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action triggers a query. Returning false leaves the event
                // unconsumed, so default editor handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    searchKeyword = searchEdit.getText().toString().trim();
                    // A blank or whitespace-only query becomes null, which lists every account
                    // again.
                    if (TextUtils.isEmpty(searchKeyword)) {
                        searchKeyword = null;
                    }
                    // The dialog shown here is dismissed in loadSubAccounts' onFinish.
                    showLoadingDialog();
                    adapter.clearEntries();
                    pageOffset = 0;
                    loadSubAccounts();
                }
                return false;
            }
        });

        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the text with img_clear hides the button through this watcher. It does
                // not change searchKeyword, so the old keyword stays in use until the next search
                // action.
                clearButton.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
            }
        });

    }

    /**
     * Sends the rename for one party id. On success it updates the matching row in place instead
     * of reloading, and either way it shows the server's message.
     */
    public void modifyMemoName(final String newMemoName, final String partyId, final int position) {
        showLoadingDialog();
        ApiCallback<LanrovexApiBase<String>> apiCallback = new ApiCallback<LanrovexApiBase<String>>(this) {
            @Override
            public void onFinish(Call<LanrovexApiBase<String>> call, boolean error) {
                super.onFinish(call, error);
                // Runs on success and failure alike, so the dialog opened above is always
                // dismissed.
                dismissLoading();
            }

            @Override
            public void onResponse(LanrovexApiBase<String> response) {
                if (!response.isError()) {
                    // The rename is applied to the row whose party id matches, if it is still
                    // listed when the call returns.
                    for (SubAccountEntry item : adapter.getEntries()) {
                        if (partyId != null && partyId.equals(item.getPartyId())) {
                            item.setMemoName(newMemoName);
                            break;
                        }
                    }
                    // Called even when the row has left the list, which is harmless because
                    // nothing changed.
                    adapter.notifyDataSetChanged();
                    ToastUtils.showToast(response.getMessage());
                } else {
                    ToastUtils.showToast(response.getMessage());
                }
            }
        };

        RpcManager.getApi(BelbeZaNewApi.class).modifySubAccountMemoNameByPartyId(CacheHelper.getCachedResult().getApp_stoken(),
                newMemoName, partyId).enqueue(apiCallback);
    }

    /**
     * Cancel does nothing; confirm sends the entered name with the entry's party id.
     */
    public final void showEditMemoDialog(final CustomerEntry entry, final int position) {
        CustomerMemoDialog memoDialog = new CustomerMemoDialog(this, entry);
        memoDialog.setListener(new CustomerMemoDialog.CustomerMemoListener() {
            @Override
            public void onCancel() {
            }

            @Override
            public void onConfirm(String memoName) {
                modifyMemoName(memoName, entry.getPartyid(), position);
            }
        });
        memoDialog.show();
    }

    // 余额分配-总金额
    public final void loadAmountSummary() {
        // Dismissed in onFinish; when several loads run together, each one calls dismissLoading.
        showLoadingDialog();
        ApiCallback<LanrovexApiBase<AmountEntry>> apiCallback = new ApiCallback<LanrovexApiBase<AmountEntry>>(this) {
            @Override
            public void onFinish(Call<LanrovexApiBase<AmountEntry>> call, boolean error) {
                super.onFinish(call, error);
                dismissLoading();
            }

            @Override
            public void onResponse(LanrovexApiBase<AmountEntry> response) {
                if (!response.isError()) {
                    if (response.getData() != null) {
                        // Both values go through TextFormatUtil.orDash before display; if data is
                        // null on success, the labels keep their old text.
                        allocationAmountView.setText("总分配金额：￥" + TextFormatUtil.orDash(response.getData().getAllocationAmount()));
                        amountView.setText("总余额：￥" + TextFormatUtil.orDash(response.getData().getAmount()));
                    }
                } else {
                    ToastUtils.showToast(response.getMessage());
                }
            }
        };

        RpcManager.getApi(BelbeZaNewApi.class).querySubAccountAmount(CacheHelper.getCachedResult().getApp_stoken()).
                enqueue(apiCallback);
    }

    /**
     * Sends the filter, offset, page size, the "issuerDate DESC" sort and the keyword. Results are
     * appended, so callers reset the adapter and offset first when they want a fresh list.
     */
    public final void loadSubAccounts() {
        ApiCallback<LanrovexApiBase<List<SubAccountEntry>>> apiCallback = new ApiCallback<LanrovexApiBase<List<SubAccountEntry>>>(this) {
            @Override
            public void onFinish(Call<LanrovexApiBase<List<SubAccountEntry>>> call, boolean error) {
                super.onFinish(call, error);
                // Ends the pull-to-refresh indicator and dismisses the dialog whether or not the
                // call failed.
                listView.onRefreshComplete();
                dismissLoading();
            }

            @Override
            public void onResponse(LanrovexApiBase<List<SubAccountEntry>> response) {
                if (!response.isError() && response.getData() != null) {
                    // 列表数据
                    List<SubAccountEntry> list = response.getData();
                    // Appended, never replaced; this is what lets load-more grow the list.
                    adapter.addEntries(list);
                    adapter.notifyDataSetChanged();

                    // Counts all rows held, across every page loaded so far, not just this
                    // response.
                    int currentSize = adapter.getCount();
                    if (currentSize == 0) {
                        emptyLayout.setVisibility(View.VISIBLE);
                        listView.setState(PullToRefreshView.DATA_EMPTY);
                    } else {
                        // 加载更多
                        if (currentSize >= Integer.parseInt(response.getPageCount())) {
                            listView.onNoMoreData();
                        } else {
                            listView.setLoadMoreEnable(true);
                        }
                        emptyLayout.setVisibility(View.GONE);
                    }
                } else {
                    // On failure the empty view is hidden and any rows already shown stay as they
                    // are.
                    emptyLayout.setVisibility(View.GONE);
                }
            }
        };

        RpcManager.getApi(BelbeZaNewApi.class).selectCompanyAccountList(CacheHelper.getCachedResult().getApp_stoken(),
                statusFilter, pageOffset, PAGE_SIZE, "issuerDate DESC", searchKeyword).enqueue(apiCallback);
    }

    /**
     * 解绑
     *
     * @param partyId 车主的partyId
     */
    public final void confirmUnbind(final String partyId) {
        // The message warns that unbinding also reclaims the balance.
        new AlertDialog.Builder(BalanceAllocationListActivity.this)
                .message("解绑该司机将会同时回收余额，确定吗？")
                .negative("确定")
                .positive("我再想想")
                .negativeClick(new AlertDialog.NegativeClickListener() {
                    @Override
                    public void onClick(String string, AlertDialog dialog) {
                        unbindParentAccount2(partyId);
                    }
                }).show();
    }

    /**
     * Unbinds one party id; success reloads the first page and the totals, because the list and
     * the sums both change.
     */
    public void unbindParentAccount2(final String partyId) {
        showLoadingDialog();
        ApiCallback<LanrovexApiBase<String>> apiCallback = new ApiCallback<LanrovexApiBase<String>>(this) {
            @Override
            public void onFinish(Call<LanrovexApiBase<String>> call, boolean error) {
                super.onFinish(call, error);
                dismissLoading();
            }

            @Override
            public void onResponse(LanrovexApiBase<String> response) {
                if (!response.isError()) {
                    // 重新加载当前页面数据
                    adapter.clearEntries();
                    pageOffset = 0;
                    loadSubAccounts();
                    loadAmountSummary();
                } else {
                    ToastUtils.showToast(response.getMessage());
                }
            }
        };

        RpcManager.getApi(BelbeZaNewApi.class).unbindParentAccount(CacheHelper.getCachedResult().getApp_stoken(), partyId).enqueue(apiCallback);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_clear:
                searchEdit.setText("");
                break;
            case R.id.img_switch:
                // Toggles between no filter and status "1" and swaps the icon to match.
                if (switchOn) {
                    switchOn = false;
                    statusFilter = null;
                    switchImage.setBackgroundResource(R.drawable.ic_green_switch_off);
                } else {
                    switchOn = true;
                    statusFilter = "1";
                    switchImage.setBackgroundResource(R.drawable.ic_green_switch_on);
                }
                // Changing the filter reloads only the list, from offset 0; the totals are not
                // requested again.
                adapter.clearEntries();
                pageOffset = 0;
                loadSubAccounts();
                break;
            case R.id.llayout_create:
                // The event is tracked before the allocation screen opens with no preselected
                // entry.
                TrackUtils.getInstance().trackEvent("Charging_BalanceAllocation_Add_Ck");
                NewBalanceAllocationActivity.start(this, chargeAmount, null, "BalanceAllocationListActivity");

                break;
            default:
                break;
        }
    }
}
