/*
 * Shows a paged, searchable list of the group's sub-accounts, with the total allocated amount and
 * total balance above it. onCreate builds the views and wires the adapter callbacks, then loadData
 * sends two independent requests: one for the amount summary and one for the first page of
 * members. loadMemberList reads the shared pageOffset and keyword fields. Refresh, search and a
 * successful unbind clear the adapter and reset the offset before reloading, while load-more only
 * advances the offset. Row actions open the memo dialog, the unbind confirmation or the per-member
 * allocation screen.
 */
package com.lanrovex.mobile.belbeza.activity.ballance;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.adapter.BalanceAllocationAdapter;
import app.charge.model.MemberChangeEvent;
import app.charge.model.PlaceholderModel;
import app.toast.ToastUtils;
import api.RpcManager;
import dialog.CustomerMemoDialog;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.utils.TextFormatUtil;
import com.lanrovex.mobile.belbeza.util.UserSession;
import com.draleno.module.common.base.BaseActivity;
import com.draleno.module.common.base.dialog.AlertDialog;
import com.draleno.module.rpc.BelbeZaNewApi;
import com.draleno.module.rpc.response.LanrovexApiBase;
import com.draleno.module.rpc.response.ehuodiapi.AmountEntry;
import com.draleno.module.rpc.response.ehuodiapi.CustomerEntry;
import com.draleno.module.rpc.response.ehuodiapi.SubAccountEntry;
import com.draleno.module.transferview.ui.view.LoadingFootView;
import com.draleno.module.transferview.ui.view.SuperManListView;
import com.draleno.module.transferview.ui.view.base.PullToRefreshView;

import callback.ApiCallback;

import retrofit2.Call;

import java.util.List;

// 司机管理列表
public class MemberManageListActivity extends BaseActivity {

    /**
     * Rows requested per call, and also the step by which pageOffset advances.
     */
    public static final int PAGE_SIZE = 10;

    public BalanceAllocationAdapter adapter;
    public EditText searchInput;
    public ImageView clearButton;
    public TextView allocationAmountText;
    public TextView amountText;
    public SuperManListView memberListView;
    public LinearLayout emptyLayout;

    /**
     * Start position sent with the next list request. Only onLoadMore increases it, and every path
     * that clears the adapter sets it back to 0, so the offset stays in step with the rows already
     * loaded.
     */
    public int pageOffset = 0;
    /**
     * Raised each time a list request starts from offset 0, so replies to earlier requests can be
     * told apart from the current list.
     */
    private int listGeneration = 0;
    /**
     * Search filter sent with every list request, where null means no keyword. It keeps its value
     * through refresh and load-more until the next search action.
     */
    public String keyword = null;
    /**
     * Amount string read from the launch intent and passed unchanged to the per-member allocation
     * screen.
     */
    public String chargeAmount;

    /**
     * Starts the screen with an amount that initView later reads back under the same extra key.
     */
    public static void launch(Context context, String chargeAmount) {
        Intent intent = new Intent(context, MemberManageListActivity.class);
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
        setContentView(R.layout.activity_member_manage_list);
        initView();
        loadData();
        EventBus.getDefault().register(this);
    }

    private void initView() {
        setTitle("司机管理");
        getTitleBar().setRightText("批量分配");
        getTitleBar().setRightTextSize(14.0F);
        getTitleBar().setOnTitleBarRightClickedListener(this::onAssignClick);

        chargeAmount = getIntent().getStringExtra("chargeAmount");

        searchInput = findViewById(R.id.search);
        allocationAmountText = findViewById(R.id.tv_allocation_amount);
        amountText = findViewById(R.id.tv_amount);
        memberListView = findViewById(R.id.slv_balance_allocation);
        emptyLayout = findViewById(R.id.llayout_empty);
        clearButton = findViewById(R.id.img_clear);
        clearButton.setOnClickListener(this::onClearClick);
        adapter = new BalanceAllocationAdapter(this, "MemberManageListActivity");
        adapter.setListener(new BalanceAllocationAdapter.OnItemActionListener() {
            @Override
            public void onUnbind(String subPartyId, int position) {
                showUnbindDialog(subPartyId);
            }

            @Override
            public void onMemoClick(SubAccountEntry subAccountEntry, int position) {
                // The memo dialog takes a CustomerEntry, so the row's memo, name, phone and party
                // id are copied into a new one. The position is kept so the reply can update that
                // row.
                CustomerEntry entry = new CustomerEntry();
                entry.setMemoName(subAccountEntry.getMemoName());
                entry.setCustomername(subAccountEntry.getCustomerName());
                entry.setPhonenumber(subAccountEntry.getPhoneNumber());
                entry.setPartyid(subAccountEntry.getPartyId());
                openMemoDialog(entry,position);
            }

            @Override
            public void onDistributeClick(SubAccountEntry subAccountEntry) {
                NewBalanceAllocationActivity.start(MemberManageListActivity.this,chargeAmount,subAccountEntry,"MemberManageListActivity");
            }
        });
        memberListView.setAdapter(adapter);
        memberListView.addLoadingFooterView(new LoadingFootView(this));
        memberListView.setonRefreshListener(this::onRefresh);
        memberListView.setOnLoadMoreListener(this::onLoadMore);

        searchInput.setOnEditorActionListener(this::onSearchAction);
        searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear icon is visible only while the box holds text. Clearing the text does
                // not rerun the search.
                clearButton.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
            }
        });
    }

    private void loadData() {
        loadAmountSummary();
        loadMemberList();
    }

    /**
     * 跳转到批量分配页面
     *
     * @param view 点击的视图
     */
    private void onAssignClick(View view) {
        SelectAssignPersonActivity.start(MemberManageListActivity.this, "MemberManageListActivity",null);
    }

    private void onClearClick(@SuppressWarnings("unused") View ignored) {
        searchInput.setText("");
    }

    private void onRefresh() {
        // The adapter is emptied before reloading page 0, because loadMemberList adds the returned
        // rows to whatever the adapter already holds.
        adapter.clearEntries();
        pageOffset = 0;
        loadMemberList();
    }

    private void onLoadMore() {
        // Example: the first load uses offset 0, one load-more makes it 10 and the next makes it
        // 20. Earlier rows stay in the adapter.
        pageOffset += PAGE_SIZE;
        loadMemberList();
    }

    private boolean onSearchAction(@SuppressWarnings("unused") TextView v, int actionId, @SuppressWarnings("unused") KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            // Blank or whitespace-only input is stored as null, so the request never carries an
            // empty keyword. The adapter and offset are then reset so results start from the first
            // page.
            keyword = searchInput.getText().toString().trim();
            if (TextUtils.isEmpty(keyword)) {
                keyword = null;
            }
            adapter.clearEntries();
            pageOffset = 0;
            loadMemberList();
        }
        // Returning false leaves the action unconsumed, so the editor's default handling still
        // runs.
        return false;
    }

    /**
     * 展示解绑确认弹窗
     *
     * @param vhId SubAccountEntry的id
     */
    private void showUnbindDialog(String vhId) {
        // The confirming label is on the negative button, so the unbind starts from negativeClick.
        // The positive button gets no click handler here.
        new AlertDialog.Builder(this)
                .message("解绑该司机将会同时回收余额，确定吗？")
                .negative("确定")
                .positive("我再想想")
                .negativeClick((buttonText, dialog) -> onUnbindConfirmed(vhId, buttonText, dialog))
                .show();
    }

    /**
     * Only the sub-account id is used; the button text and dialog arguments are ignored.
     */
    private void onUnbindConfirmed(String vhId, @SuppressWarnings("unused") String buttonText, @SuppressWarnings("unused") AlertDialog dialog) {
        unbindParentAccount(vhId);
    }
    /**
     * 显示编辑备注的对话框
     *
     * @param entry CustomerEntry 对象
     */
    private void openMemoDialog(CustomerEntry entry,int position) {
        CustomerMemoDialog customerMemoDialog = new CustomerMemoDialog(this, entry);
        customerMemoDialog.setListener(new CustomerMemoDialog.CustomerMemoListener() {
            @Override
            public void onConfirm(String memo) {
                updateMemoName(memo, entry.getPartyid(),position);
            }

            @Override
            public void onCancel() {
            }
        });
        customerMemoDialog.show();
    }

    public final void loadAmountSummary() {
        // onComplete dismisses this dialog whatever its success flag is, so a failed call does not
        // leave it on screen.
        showLoadingDialog();
        ApiCallback<LanrovexApiBase<AmountEntry>> callback = new ApiCallback<LanrovexApiBase<AmountEntry>>(this) {
            @Override
            public void onComplete(Call<LanrovexApiBase<AmountEntry>> call, boolean success) {
                super.onComplete(call, success);
                dismissLoading();
            }

            @Override
            public void onSuccess(LanrovexApiBase<AmountEntry> entry) {
                if (!entry.isError()) {
                    // When data is missing, both labels keep their previous text.
                    if (entry.getData() != null) {
                        allocationAmountText.setText("总分配金额：￥" + TextFormatUtil.orDash(entry.getData().getAllocationAmount()));
                        amountText.setText("总余额：￥" + TextFormatUtil.orDash(entry.getData().getAmount()));
                    }
                } else {
                    ToastUtils.showToast(entry.getMessage());
                }
            }
        };
        // Every request on this screen is authenticated with the token from UserSession's cached
        // result.
        RpcManager.getApi(BelbeZaNewApi.class).querySubAccountAmountByGroup(UserSession.getCachedResult().getApp_stoken()).enqueue(callback);
    }

    public final void loadMemberList() {
        // No loading dialog here. onComplete ends the list view's refresh state for every outcome
        // instead.
        final int requestOffset = pageOffset;
        if (requestOffset == 0) {
            listGeneration++;
        }
        final int requestGeneration = listGeneration;
        ApiCallback<LanrovexApiBase<List<SubAccountEntry>>> callback = new ApiCallback<LanrovexApiBase<List<SubAccountEntry>>>(this) {
            @Override
            public void onComplete(Call<LanrovexApiBase<List<SubAccountEntry>>> call, boolean failed) {
                super.onComplete(call, failed);
                memberListView.onRefreshComplete();
                if (failed) {
                    restoreOffset(requestOffset, requestGeneration);
                }
            }

            @Override
            public void onSuccess(LanrovexApiBase<List<SubAccountEntry>> entry) {
                if (requestGeneration != listGeneration) {
                    return;
                }
                if (!entry.isError() && entry.getData() != null) {
                    List<SubAccountEntry> entries = entry.getData();
                    adapter.addEntries(entries);
                    adapter.notifyDataSetChanged();
                    // count is the adapter's total, not the size of this page, because rows build
                    // up across load-more calls.
                    int count = adapter.getCount();
                    if (count == 0) {
                        emptyLayout.setVisibility(View.VISIBLE);
                        memberListView.setState(PullToRefreshView.DATA_EMPTY);
                    } else {
                        // pageCount is parsed and compared with the loaded rows. With pageCount
                        // "25", 20 loaded rows leave load-more on, and after the next page 25 ≥ 25
                        // switches it off.
                        if (count >= Integer.parseInt(entry.getPageCount())) {
                            memberListView.onNoMoreData();
                        } else {
                            memberListView.setLoadMoreEnable(true);
                        }
                        emptyLayout.setVisibility(View.GONE);
                    }
                } else {
                    // On an error reply or missing data, the empty view is hidden and the existing
                    // rows stay unchanged.
                    emptyLayout.setVisibility(View.GONE);
                    restoreOffset(requestOffset, requestGeneration);
                }
            }
        };
        RpcManager.getApi(BelbeZaNewApi.class).selectCompanyAccountListByGroupMaster(
                UserSession.getCachedResult().getApp_stoken(),
                pageOffset,
                PAGE_SIZE,
                keyword,
                "issuerDate DESC").enqueue(callback);
    }

    private void restoreOffset(int requestOffset, int requestGeneration) {
        if (requestOffset > 0 && requestGeneration == listGeneration && pageOffset == requestOffset) {
            pageOffset = requestOffset - PAGE_SIZE;
        }
    }

    /**
     * 更新成员的备注名，并更新本地数据。
     *
     * @param memoName 新的备注名。
     * @param partyId  成员的Id。
     * @param position 更新的成员在列表中的位置。
     */
    public void updateMemoName(String memoName, String partyId,int position) {
        // 显示加载对话框
        showLoadingDialog();
        ApiCallback<LanrovexApiBase<String>> callback = new ApiCallback<LanrovexApiBase<String>>(this) {
            @Override
            public void onComplete(Call<LanrovexApiBase<String>> call, boolean success) {
                super.onComplete(call, success);
                // 加载完成后，隐藏加载对话框
                dismissLoading();
            }

            // On success only the local row's memo is changed and redrawn, without reloading the
            // list. The position check is needed because refresh, search or unbind can empty the
            // adapter while this request is in flight, which leaves the position out of range.
            @Override
            public void onSuccess(LanrovexApiBase<String> entry) {
                // 请求成功后，如果返回结果没有错误
                if (!entry.isError()){
                    // 更新本地列表中对应的成员备注名
                    if (position >= 0 && position < adapter.getEntries().size()) {
                        adapter.getEntries().get(position).setMemoName(memoName);
                        adapter.notifyDataSetChanged();
                    } else {
                        // 日志记录任何无效的位置更新
                        Log.e("DragUpDownLinearLayout", "Invalid position: " + position);
                    }
                    // The server message is shown on both outcomes.
                    ToastUtils.showToast(entry.getMessage());
                } else {
                    // 如果有错误，则显示错误信息
                    ToastUtils.showToast(entry.getMessage());
                }
            }
        };
        // 发起更新备注名的请求
        RpcManager.getApi(BelbeZaNewApi.class).modifySubAccountMemoNameByPartyId(UserSession.getCachedResult().getApp_stoken(), memoName, partyId).enqueue(callback);
    }

    /**
     * 解绑父子账户
     *
     * @param subAccountId 子账户ID
     */
    public void unbindParentAccount(String subAccountId) {
        showLoadingDialog();
        ApiCallback<LanrovexApiBase<String>> callback = new ApiCallback<LanrovexApiBase<String>>(this) {
            @Override
            public void onComplete(Call<LanrovexApiBase<String>> call, boolean success) {
                super.onComplete(call, success);
                dismissLoading();
            }

            @Override
            public void onSuccess(LanrovexApiBase<String> entry) {
                if (!entry.isError()) {
                    // A successful unbind reloads the list from offset 0 so the member disappears.
                    // The amount summary is not requested again here.
                    adapter.clearEntries();
                    pageOffset = 0;
                    loadMemberList();
                } else {
                    ToastUtils.showToast(entry.getMessage());
                }
            }
        };
        // 发送解绑父子账户的请求
        RpcManager.getApi(BelbeZaNewApi.class).unbindParentAccountByGroup(UserSession.getCachedResult().getApp_stoken(), subAccountId).enqueue(callback);
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
    /**
     * Each event of this type reloads the totals and asks the list view to refresh its rows.
     */
    @Subscribe
    public void onEventMainThread(MemberChangeEvent entry) {
        loadAmountSummary();
        memberListView.onRefresh();
    }
    /**
     * Handled the same way as MemberChangeEvent; the event's contents are not read.
     */
    @Subscribe
    public void onEventMainThread(PlaceholderModel entry) {
        loadAmountSummary();
        memberListView.onRefresh();
    }
}
