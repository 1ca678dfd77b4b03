/*
 * Shows a searchable, paged list of company sub-accounts from which the user ticks people to
 * assign, then passes the ticked entries on to BatchAllocationActivity. initView reads the launch
 * extras, wires the clear, select-all, next, row-click, refresh, load-more and search handlers,
 * and triggers the first fetch. fetchAccounts picks one of two server endpoints based on
 * fromActivity, and its callback appends each page to the adapter and updates the empty view and
 * load-more state. Selection state lives on the SubAccountEntry objects held by the adapter;
 * selectedList is a filtered copy rebuilt from them after every change.
 */
package com.lanrovex.mobile.belbeza.activity.ballance;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.util.UserSession;
import com.draleno.module.common.base.BaseActivity;
import com.draleno.module.rpc.BelbeZaNewApi;
import com.draleno.module.rpc.response.LanrovexApiBase;
import com.draleno.module.rpc.response.ehuodiapi.SubAccountEntry;
import com.draleno.module.transferview.ui.view.LoadingFootView;
import com.draleno.module.transferview.ui.view.SuperManListView;
import com.draleno.module.transferview.ui.view.base.PullToRefreshView;

import app.adapter.SubAccountAdapter2;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

import api.RpcManager;

import callback.ApiCallback;

import retrofit2.Call;

import event.FinishEvent;

import app.toast.ToastUtils;

public class SelectAssignPersonActivity extends BaseActivity {

    public EditText searchEditText;
    public SuperManListView listView;
    public LinearLayout emptyLayout;
    public TextView nextButton;
    public ImageView clearImage, selectAllImage;
    public LinearLayout checkAllLayout;
    /**
     * Mirrors the select-all icon. Tapping checkAllLayout toggles it, and every successful page
     * load sets it back to false.
     */
    public boolean checkedAll = false;
    public static final int PAGE_SIZE = 10;
    /**
     * An item offset sent to the server, not a page number. It advances 0, 10, 20, and so on, and
     * refresh and search reset it to 0.
     */
    public int pageIndex = 0;
    /**
     * Null means no filter. A blank or whitespace-only search is stored as null rather than an
     * empty string.
     */
    public String keyword = null;
    public String fromActivity;
    public SubAccountAdapter2 adapter;
    public String isMaster;
    /**
     * Stays null until the first toggle. It is rebuilt from the adapter's accounts after each row
     * tap or select-all, and the next button refuses to continue while it is null or empty.
     */
    public List<SubAccountEntry> selectedList;


    @Override
    public boolean hasTitle() {
        return true;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_assign_person);
        initView();
        // The matching unregister is in onDestroy. While this screen is registered, any posted
        // FinishEvent closes it.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);

    }

    @Subscribe
    public void onEventMainThread(FinishEvent entry) {
        finish();
    }

    /**
     * The extra keys written here must match the ones initView reads back with getStringExtra.
     */
    public static void start(Context context, String fromActivity, String isMaster) {
        Intent intent = new Intent(context, SelectAssignPersonActivity.class);
        intent.putExtra("fromActivity", fromActivity);
        intent.putExtra("isMaster", isMaster);
        context.startActivity(intent);
    }

    private void initView() {
        fromActivity = getIntent().getStringExtra("fromActivity");
        isMaster = getIntent().getStringExtra("isMaster");
        setTitle("选择分配人员");
        searchEditText = (EditText) findViewById(R.id.search);
        listView = (SuperManListView) findViewById(R.id.superManListView);
        emptyLayout = (LinearLayout) findViewById(R.id.llayout_empty);
        nextButton = (TextView) findViewById(R.id.tv_next);
        selectAllImage = (ImageView) findViewById(R.id.img_select_all);
        checkAllLayout = (LinearLayout) findViewById(R.id.llayout_check_all);
        clearImage = (ImageView) findViewById(R.id.img_clear);
        clearImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchEditText.setText("");

            }
        });
        checkAllLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag and icon are flipped first, so setAllChecked receives the new state.
                if (checkedAll) {
                    checkedAll = false;
                    selectAllImage.setBackgroundResource(R.drawable.hl_unselected_small);
                } else {
                    checkedAll = true;
                    selectAllImage.setBackgroundResource(R.drawable.hl_selected_small);
                }
                setAllChecked(checkedAll);
            }
        });

        //下一步
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectedList == null || selectedList.size() == 0) {
                    ToastUtils.showToast("请选择分配人员");
                } else {
                    BatchAllocationActivity.launch(SelectAssignPersonActivity.this, selectedList, fromActivity);
                }

            }
        });

        adapter = new SubAccountAdapter2(SelectAssignPersonActivity.this);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                List<SubAccountEntry> accList = adapter.getAccounts();
                if (null != accList) {

                    // The code treats position 0 as a non-account row and shifts every other
                    // position down by one. With 3 accounts, positions 1 to 3 map to items 0 to 2,
                    // while positions 0 and 4 or higher are ignored.
                    if (position > accList.size() || position <= 0) {
                        return;
                    }
                    SubAccountEntry entry = adapter.getItem(position - 1);
                    if (entry != null) {
                        entry.setChecked(!entry.isChecked());
                        adapter.notifyDataSetChanged();
                        List<SubAccountEntry> tempList = adapter.getAccounts();
                        // The selection is recomputed from the whole adapter list instead of being
                        // edited in place, so it always matches the checked flags.
                        selectedList = filterChecked(tempList);
                    }
                }
            }
        });

        listView.setAdapter(adapter);
        listView.addLoadingFooterView(new LoadingFootView(this));
        listView.setonRefreshListener(new PullToRefreshView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Clearing before resetting the offset stops the first page from being appended
                // after stale rows.
                adapter.clearAccounts();
                selectedList = null;
                pageIndex = 0;
                fetchAccounts();
            }
        });

        listView.setOnLoadMoreListener(new PullToRefreshView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // With PAGE_SIZE 10, the second load-more request asks for offset 20.
                pageIndex += PAGE_SIZE;
                fetchAccounts();
            }
        });

        searchEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    keyword = searchEditText.getText().toString().trim();
                    // A blank query becomes null, so the request is sent with no keyword.
                    if (TextUtils.isEmpty(keyword)) {
                        keyword = null;
                    }
                    showLoadingDialog();
                    adapter.clearAccounts();
                    selectedList = null;
                    pageIndex = 0;
                    fetchAccounts();
                }
                // Returning false lets the editor's default handling of the search action
                // continue.
                return false;
            }
        });
        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 0) {
                    clearImage.setVisibility(View.VISIBLE);
                } else {
                    clearImage.setVisibility(View.GONE);
                }
            }
        });
        // The initial load uses offset 0 and a null keyword.
        fetchAccounts();
    }

    /**
     * Only rows already loaded in the adapter are changed. The adapter's account list must be
     * non-null here because its size is read directly.
     */
    public void setAllChecked(boolean isAllChecked) {
        List<SubAccountEntry> tempList = new ArrayList<>();
        List<SubAccountEntry> accList = adapter.getAccounts();
        if (isAllChecked) {//全选
            for (int i = 0; i < accList.size(); i++) {
                accList.get(i).setChecked(true);
            }
            adapter.notifyDataSetChanged();
        } else {
            for (int i = 0; i < accList.size(); i++) {
                accList.get(i).setChecked(false);
            }
            adapter.notifyDataSetChanged();
        }
        selectedList = filterChecked(accList);
    }

    /**
     * 过滤list,得到选中的
     */
    private List<SubAccountEntry> filterChecked(List<SubAccountEntry> sourceList) {

        List<SubAccountEntry> filterList = new ArrayList<>();
        // Always returns a new list, empty for null or empty input, so callers never get null.
        if (sourceList == null || sourceList.size() <= 0) return filterList;

        for (int i = 0; i < sourceList.size(); i++) {
            if (sourceList.get(i).isChecked()) {
                filterList.add(sourceList.get(i));
            }
        }
        return filterList;
    }

    private void rollBackOffset(int requestedIndex) {
        if (requestedIndex > 0 && pageIndex == requestedIndex) {
            pageIndex -= PAGE_SIZE;
        }
    }

    private void fetchAccounts() {
        final int requestedIndex = pageIndex;
        // One callback instance serves whichever endpoint is chosen below.
        ApiCallback<LanrovexApiBase<List<SubAccountEntry>>> callback = new ApiCallback<LanrovexApiBase<List<SubAccountEntry>>>(SelectAssignPersonActivity.this) {
            @Override
            public void onComplete(Call<LanrovexApiBase<List<SubAccountEntry>>> call, boolean isError) {
                // Stops the pull-to-refresh indicator and dismisses the loading dialog regardless
                // of isError, including when the search handler showed that dialog.
                super.onComplete(call, isError);
                if (isError) {
                    rollBackOffset(requestedIndex);
                }
                listView.onRefreshComplete();
                SelectAssignPersonActivity.this.dismissLoading();
            }

            @Override
            public void onSuccess(LanrovexApiBase<List<SubAccountEntry>> response) {

                // On a server error or missing data, the adapter is left as it was and the empty
                // view is hidden.
                if (response.isError() || response.getData() == null) {

                    rollBackOffset(requestedIndex);
                    emptyLayout.setVisibility(View.GONE);
                    return;
                }

                List<SubAccountEntry> accounts = response.getData();
                adapter.addAccounts(accounts);
                adapter.notifyDataSetChanged();

                int curSize = adapter.getCount();

                if (curSize == 0) {
                    emptyLayout.setVisibility(View.VISIBLE);
                    listView.setState(PullToRefreshView.DATA_EMPTY);
                } else {
                    // The loaded row count is compared with pageCount, which must parse as an
                    // integer. For example, if pageCount is "25", loading 10 and then 20 rows
                    // keeps load-more enabled, and at 25 rows onNoMoreData is called.
                    if (curSize >= Integer.parseInt(response.getPageCount())) {
                        listView.onNoMoreData();
                    } else {
                        listView.setLoadMoreEnable(true);
                    }
                    emptyLayout.setVisibility(View.GONE);
                }
                // New rows arrive after any select-all, so the select-all icon goes back to
                // unselected.
                checkedAll = false;
                selectAllImage.setBackgroundResource(R.drawable.hl_unselected_small);
            }
        };
        // The group-master endpoint takes no isMaster argument, and it passes keyword before the
        // sort order, whereas the other endpoint passes it after.
        if ("MemberManageListActivity".equals(fromActivity)) {
            RpcManager.getApi(BelbeZaNewApi.class).selectCompanyAccountListByGroupMaster(UserSession.getInstance().getApp_stoken(), pageIndex, PAGE_SIZE, keyword, "issuerDate DESC")
                    .enqueue(callback);
        } else {
            RpcManager.getApi(BelbeZaNewApi.class).selectCompanyAccountList(UserSession.getInstance().getApp_stoken(), isMaster, pageIndex, PAGE_SIZE, "issuerDate DESC", keyword).enqueue(callback);
        }
    }
}
