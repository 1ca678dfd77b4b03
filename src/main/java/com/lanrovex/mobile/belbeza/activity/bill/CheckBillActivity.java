/*
 * Shows a vehicle's bills in two swipeable tabs, one for bills to repay and one for all bills. It
 * keeps one select-all state shared with both list fragments and sends the checked bills either to
 * a repayment screen or to a share-for-payment screen. The fragments report selection changes back
 * through the two listener callbacks, and the select-all row pushes its toggled state down to
 * every fragment. Both action buttons first read the current tab index and take the totals and
 * checked entries from the matching fragment. They then build a comma-joined bill-code string for
 * the next activity. A separate withhold flow checks the user's withholding status and, after
 * confirmation, adds the given bills to a plan.
 */
package com.lanrovex.mobile.belbeza.activity.bill;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.activity.PayMoneyActivity;
import com.lanrovex.mobile.belbeza.adapter.CommonFragmentAdapter;
import com.lanrovex.mobile.belbeza.fragment.AllBillFragment;
import com.lanrovex.mobile.belbeza.fragment.ReturnBillFragment;
import com.lanrovex.mobile.belbeza.module.daikou.activity.WithHoldingServiceActivity;
import com.lanrovex.mobile.belbeza.utils.LoginChecker;
import com.lanrovex.mobile.belbeza.util.UserSession;
import com.lanrovex.mobile.belbeza.wxapi.CollectionRequestActivity;
import com.draleno.module.common.base.BaseActivity;
import com.draleno.module.common.base.dialog.AlertDialog;
import com.draleno.module.common.utils.ActivityUtils;
import com.draleno.module.rpc.BelbeZaNewApi;
import com.draleno.module.rpc.response.LanrovexApiBase;
import com.draleno.module.rpc.response.ehuodiapi.ReturnBillEntry;
import com.draleno.module.rpc.response.huilianapi.LastWithholdDetailEntry;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import api.ApiFactory;

import app.toast.ToastUtils;

import callback.ApiCallback;

import retrofit2.Call;

/**
 * Serves as the selection listener for both tab fragments, so the select-all icon follows
 * whichever fragment reported last.
 */
public class CheckBillActivity extends BaseActivity implements View.OnClickListener,
        ReturnBillFragment.SelectionListener,
        AllBillFragment.SelectAllListener {

    public ImageView imgBack;
    public TextView tvTitle;
    public TextView tvSearch;
    public TextView tvTitleRight;
    public TabLayout tlReturn;
    public TextView btnSearchForPayment;
    /**
     * 还款
     */
    public TextView btnPayMoney;
    public ViewPager2 viewPager;
    /**
     * Holds the same two fragments in the same order as the pager adapter; the select-all toggle
     * walks this list, not the adapter.
     */
    public List<Fragment> fragments = new ArrayList<>();
    public ReturnBillFragment returnBillFragment;
    public AllBillFragment allBillFragment;
    /**
     * 全选
     */
    public ImageView imgSelectAll;
    public LinearLayout llayoutCheckAll;

    public String deviceId;
    public String contractNumber;
    public String carplateNumber;

    /**
     * 是否为全选状态
     */
    public boolean allSelected = false;
    /**
     * 所选账单中是否包含销售账单（类型 8）
     */
    public boolean isSale = false;

    /**
     * 所选账单中是否包含其他类型（非销售）账单
     */
    public boolean hasSaleAndOther = false;

    /**
     * Unpaid-total text copied from the active fragment just before the repay or share screen is
     * launched, and sent on as the "money" extra.
     */
    public String money;
    /**
     * Receivable-total text, set together with money; only the share flow forwards it.
     */
    public String billAmount;
    public String bizCodes;
    public CommonFragmentAdapter pagerAdapter;

    /**
     * Indexed by pager position in setTabTitle, so its order must match the order in which
     * fragments are added to the adapter.
     */
    public List<String> tabTitles = Arrays.asList("待还账单", "全部");

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_bill);
        // These extras are read before initView because both fragments are built from these four
        // values; a missing extra leaves its field null.
        deviceId = getIntent().getStringExtra("deviceId");
        contractNumber = getIntent().getStringExtra("contractNumber");
        carplateNumber = getIntent().getStringExtra("carplateNumber");
        bizCodes = getIntent().getStringExtra("bizCodes");
        initView();
    }

    /**
     * Called by the to-repay fragment when its checked set changes; storing the flag makes the
     * next select-all tap toggle from the reported state.
     */
    @Override
    public void onSelectionChanged(boolean allSelected) {
        this.allSelected = allSelected;
        if (allSelected) {
            imgSelectAll.setBackgroundResource(R.drawable.hl_selected_small);
        } else {
            imgSelectAll.setBackgroundResource(R.drawable.hl_unselected_small);
        }
    }

    /**
     * Same handling as onSelectionChanged, but for reports from the all-bills fragment.
     */
    @Override
    public void onSelectAllChanged(boolean allSelected) {
        this.allSelected = allSelected;
        if (allSelected) {
            imgSelectAll.setBackgroundResource(R.drawable.hl_selected_small);
        } else {
            imgSelectAll.setBackgroundResource(R.drawable.hl_unselected_small);
        }
    }

    private void initView() {
        imgBack = findViewById(R.id.img_back);
        tvTitle = findViewById(R.id.tv_title);
        tvSearch = findViewById(R.id.tvSearch);
        tvTitleRight = findViewById(R.id.tv_title_right);
        tlReturn = findViewById(R.id.tl_return);
        btnSearchForPayment = findViewById(R.id.btn_search_for_payment);
        btnPayMoney = findViewById(R.id.btn_pay_money);
        viewPager = findViewById(R.id.viewpager);
        imgSelectAll = findViewById(R.id.img_select_all);
        llayoutCheckAll = findViewById(R.id.llayout_check_all);

        btnSearchForPayment.setOnClickListener(this);
        btnPayMoney.setOnClickListener(this);
        llayoutCheckAll.setOnClickListener(this);
        imgBack.setOnClickListener(this);
        tvSearch.setOnClickListener(this);
        tvTitleRight.setOnClickListener(this);

        // Both fragments get identical filters. Position 0 is the to-repay list and position 1 is
        // the full list, and the pay and share buttons rely on that order. After recreation the
        // pager shows the fragments restored under the tags "f0" and "f1", so those are kept.
        Fragment restoredReturn = getSupportFragmentManager().findFragmentByTag("f0");
        Fragment restoredAll = getSupportFragmentManager().findFragmentByTag("f1");
        returnBillFragment = restoredReturn instanceof ReturnBillFragment ? (ReturnBillFragment) restoredReturn
                : ReturnBillFragment.newInstance(deviceId, contractNumber, bizCodes, carplateNumber);
        allBillFragment = restoredAll instanceof AllBillFragment ? (AllBillFragment) restoredAll
                : AllBillFragment.newInstance(deviceId, contractNumber, bizCodes, carplateNumber);
        pagerAdapter = new CommonFragmentAdapter(this);
        pagerAdapter.addFragment(returnBillFragment);
        pagerAdapter.addFragment(allBillFragment);
        viewPager.setAdapter(pagerAdapter);
        fragments.add(returnBillFragment);
        fragments.add(allBillFragment);

        // attach() binds the tabs to the pager's pages, and each tab's title is taken from
        // tabTitles by position.
        new TabLayoutMediator(tlReturn, viewPager, (tab, position) -> setTabTitle(tab, position)).attach();

        // Without a plate number the header shows a search entry instead of a title; with one, the
        // plate becomes the title.
        if (TextUtils.isEmpty(carplateNumber)) {
            tvSearch.setVisibility(View.VISIBLE);
            tvTitle.setVisibility(View.GONE);
        } else {
            setTitle(carplateNumber);
            tvSearch.setVisibility(View.GONE);
            tvTitle.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_title_right:
                Intent recordIntent = new Intent();
                recordIntent.setClass(this, PaymentRecordActivity.class);
                startActivity(recordIntent);
                break;
            case R.id.tvSearch:
                //搜索页面
                Intent searchIntent = new Intent(this, BillSearchActivity.class);
                startActivity(searchIntent);
                break;
            case R.id.llayout_check_all:
                // 切换所有 Fragment 的全选/取消全选状态
                allSelected = !allSelected;
                // The activity's flag flips first, then every fragment is forced to match it. For
                // example, true→false deselects both lists even if only one was fully selected.
                updateSelectAllIcon(allSelected);
                if (fragments != null) {
                    for (Fragment fragment : fragments) {
                        if (fragment != null) {
                            // A fragment without a public selectAll(boolean) is skipped: the
                            // reflective lookup throws, and the exception is only printed.
                            selectAllFragment(fragment, allSelected);
                        }
                    }
                }
                break;
            case R.id.btn_pay_money:
                // The current pager page decides which fragment supplies totals and checked
                // entries; any index other than 0 or 1 does nothing.
                int currentIndex = viewPager.getCurrentItem();
                if (currentIndex == 0) {
                    if (returnBillFragment != null) {
                        // money and billAmount are set before goToPayMoney runs, because it reads
                        // money when it fills the intent.
                        money = returnBillFragment.formatNotReceivedTotal();
                        billAmount = returnBillFragment.formatReceivableTotal();
                        goToPayMoney(returnBillFragment.getCheckedEntries());
                    }
                } else if (currentIndex == 1) {
                    if (allBillFragment != null) {
                        money = allBillFragment.getNotReceivedText();
                        billAmount = allBillFragment.getReceivableText();
                        goToPayMoney(allBillFragment.getCheckedBills());
                    }
                }
                break;
            case R.id.btn_search_for_payment:
                // Uses the same tab-dependent lookup as the pay button, but the checked bills go
                // to shareBills so someone else can pay them.
                int index = viewPager.getCurrentItem();
                if (index == 0) {
                    if (returnBillFragment != null) {
                        money = returnBillFragment.formatNotReceivedTotal();
                        billAmount = returnBillFragment.formatReceivableTotal();
                        shareBills(returnBillFragment.getCheckedEntries());
                    }
                } else if (index == 1) {
                    if (allBillFragment != null) {
                        money = allBillFragment.getNotReceivedText();
                        billAmount = allBillFragment.getReceivableText();
                        shareBills(allBillFragment.getCheckedBills());
                    }
                }

                break;
            default:
                break;
        }
    }

    /**
     * 为指定的 Fragment 调用 selectAll 方法
     */
    public final void selectAllFragment(Fragment fragment, boolean selectAll) {
        try {
            // 通过反射调用 selectAll 方法
            fragment.getClass().getMethod("selectAll", boolean.class).invoke(fragment, selectAll);
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            e.printStackTrace();
        }
    }

    /**
     * 更新全选图标
     */
    public final void updateSelectAllIcon(boolean allSelected) {
        // Stores the flag as well as redrawing the icon, so this one call keeps the state and the
        // icon consistent.
        this.allSelected = allSelected;
        int drawableId = allSelected ? R.drawable.hl_selected_small : R.drawable.hl_unselected_small;
        imgSelectAll.setBackgroundResource(drawableId);
    }

    public boolean getAllSelected() {
        return allSelected;
    }

    /**
     * Changes only the flag; the icon is not redrawn until updateSelectAllIcon or a fragment
     * callback runs.
     */
    public void setAllSelected(boolean checked) {
        allSelected = checked;
    }

    public final void setTabTitle(TabLayout.Tab tab, int position) {
        tab.setText(tabTitles.get(position));
    }

    /**
     * 把所选账单发给他人代付
     */
    private void shareBills(List<ReturnBillEntry> checkedEntries) {
        // Null or empty bill codes are skipped, so the joined list can be shorter than the
        // selection; for example, codes A, empty and B give "A,B".
        if (checkedEntries != null && !checkedEntries.isEmpty()) {
            StringBuilder sb = new StringBuilder();
            for (ReturnBillEntry entry : checkedEntries) {
                String billCode = entry.getBillCode();
                if (billCode != null && !billCode.isEmpty()) {
                    sb.append(billCode).append(",");
                }
            }
            if (sb.length() > 0) {
                // Removes the trailing comma left by the last append. The guard avoids deleting
                // from an empty builder when every code was skipped, and in that case the share
                // screen still starts with no bill codes.
                sb.deleteCharAt(sb.length() - 1);
            }
            String billCodesStr = sb.toString();
            Intent intent = new Intent(this, CollectionRequestActivity.class);
            intent.putExtra("money", money);
            intent.putExtra("billNums", billCodesStr);
            intent.putExtra("billAmount", billAmount);
            // The businessType sent to the share screen depends on LoginChecker.isHgcAccount().
            if (LoginChecker.isHgcAccount()) {
                intent.putExtra("businessType", "belbeza_hgc_bill_share");
            } else {
                intent.putExtra("businessType", "belbeza_bill_share");
            }
            startActivity(intent);
        } else {
            ActivityUtils.showTip("您还没有选择账单哦", false);
        }
    }

    /**
     * 校验所选账单类型并跳转还款页面
     */
    private void goToPayMoney(List<ReturnBillEntry> checkedEntries) {
        // Both flags are fields, so they are reset on every call; otherwise they would carry over
        // from the previous selection.
        isSale = false;
        hasSaleAndOther = false;
        if (checkedEntries != null && !checkedEntries.isEmpty()) {
            StringBuilder sb = new StringBuilder();
            boolean isSingle = checkedEntries.size() == 1;

            checkedEntries.get(0).getBillType();

            for (ReturnBillEntry entry : checkedEntries) {

                // A null bill type is treated as empty, and an empty type counts neither as a sale
                // bill nor as another type.
                String type = entry.getBillType() != null ? entry.getBillType() : "";
                // 一旦发现销售账单，标记为 true
                if (!isSale) {
                    isSale = "8".equals(type);
                }

                // 一旦发现其他类型账单（非 8），标记为 true
                if (!hasSaleAndOther) {
                    hasSaleAndOther = !"8".equals(type) && !type.isEmpty();
                }

                // Multi-bill selections get a comma after each code, which is trimmed after the
                // loop; a single bill is appended bare, so nothing needs trimming.
                if (!isSingle) {
                    sb.append(entry.getBillCode()).append(",");
                } else {
                    sb.append(entry.getBillCode());
                }
                // 两类账单都已出现时提前退出循环
                if (isSale && hasSaleAndOther) {
                    break;
                }
            }
            // Trims the final comma. Trace for types 8 then 3: the first entry sets isSale, the
            // second sets hasSaleAndOther and breaks the loop, so the mixed-type tip is shown and
            // the partial code string is never used.
            if (!isSingle) {
                sb.setLength(sb.length() - 1);
            }
            String billCodesStr = sb.toString();
            // 判断是否存在同时包含销售类型和其他类型的账单
            if (isSale && hasSaleAndOther) {
                ActivityUtils.showTip("销售账单不可与其他类型账单同时还款，请重新选择", true);
            } else {
                // 跳转还款页面
                Intent intent = new Intent();
                intent.setClass(this, PayMoneyActivity.class);
                intent.putExtra("money", money);
                intent.putExtra("billNums", billCodesStr);
                // Tells the repay screen whether the selection is sale-only; for example, a single
                // type-8 bill sends its code as billNums with isSale true.
                intent.putExtra("isSale", isSale);
                startActivity(intent);
            }
        } else {
            ActivityUtils.showTip("您还没有选择账单哦", false);
        }
    }

    private void queryWithholdForSelected(List<ReturnBillEntry> checkedEntries) {
        // A null or empty selection stops here with a tip. Otherwise every code is followed by a
        // comma, so deleteCharAt always removes a comma.
        if (checkedEntries == null || checkedEntries.isEmpty()) {
            ActivityUtils.showTip("您还没有选择账单哦", false);
            return;
        }
        StringBuilder sb = new StringBuilder();
        for (ReturnBillEntry entry : checkedEntries) {
            sb.append(entry.getBillCode()).append(",");
        }
        sb.deleteCharAt(sb.length() - 1);
        checkWithholdStatus(sb.toString());
    }

    private void checkWithholdStatus(String billCodes) {
        // The response picks the dialog. An error or missing data opens the not-enabled dialog
        // with flag 1000, withholdFlag 1 asks for confirmation before adding the bills to a plan,
        // and any other flag opens the not-enabled dialog with flag 0.
        ApiCallback<LanrovexApiBase<LastWithholdDetailEntry>> callback = new ApiCallback<LanrovexApiBase<LastWithholdDetailEntry>>(this) {
            @Override
            public void onFinish(Call<LanrovexApiBase<LastWithholdDetailEntry>> call, boolean isSystemError) {
                super.onFinish(call, isSystemError);
            }

            @Override
            public void onResult(LanrovexApiBase<LastWithholdDetailEntry> entry) {
                super.onResult(entry);
                if (entry.isError() || entry.getData() == null) {
                    routeWithholdFlag(1000);
                } else if (1 == entry.getData().getWithholdFlag()) {
                    new AlertDialog.Builder(CheckBillActivity.this)
                            .message("加入代扣计划后，账单还款日将自动扣款，请保证扣款账户资金充足")
                            .positive("确定")
                            .negative("取消")
                            .positiveClick((position, dialog) -> callAddWithholdPlan(billCodes)).show();
                } else {
                    routeWithholdFlag(0);
                }
            }
        };
        BelbeZaNewApi api = ApiFactory.getApi(BelbeZaNewApi.class);
        // The request carries only the cached session token; billCodes is used only later,
        // captured by the confirm button's lambda.
        api.selectLastWithholdDetail(UserSession.getCachedResult().getApp_stoken()).enqueue(callback);
    }

    /**
     * The flag is passed unchanged to WithHoldingServiceActivity when the user taps the positive
     * button; cancelling does nothing more.
     */
    private void routeWithholdFlag(Integer flag) {
        new AlertDialog.Builder(CheckBillActivity.this)
                .message("暂未开通代扣服务")
                .positive("去开通")
                .negative("取消")
                .positiveClick((position, dialog) -> {
                    WithHoldingServiceActivity.Companion.start(this, flag);
                })
                .show();
    }

    private void callAddWithholdPlan(String billCodes) {
        addWithholdPlan(billCodes);
    }


    private void addWithholdPlan(String billCodes) {
        // The loading dialog opened here is dismissed in the callback's onFinish, not in onResult.
        showLoadingDialog();
        ApiCallback<LanrovexApiBase<String>> callback = new ApiCallback<LanrovexApiBase<String>>(this) {
            @Override
            public void onFinish(Call<LanrovexApiBase<String>> call, boolean isSystemError) {
                super.onFinish(call, isSystemError);
                CheckBillActivity.this.dismissLoading();
            }

            @Override
            public void onResult(LanrovexApiBase<String> entry) {
                // On success a fixed confirmation toast is shown; on error the server's message is
                // shown instead.
                if (!entry.isError()) {
                    ToastUtils.showToast("加入代扣计划成功");
                } else {
                    ToastUtils.showToast(entry.getMessage());
                }
            }
        };
        BelbeZaNewApi api = ApiFactory.getApi(BelbeZaNewApi.class);
        api.updateWithholdPlan(UserSession.getCachedResult().getApp_stoken(), billCodes, 1).enqueue(callback);
    }

}
