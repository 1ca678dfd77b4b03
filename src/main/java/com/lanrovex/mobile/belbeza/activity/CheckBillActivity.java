/*
 * Shows bills in two swipeable pages and sends the selected ones on to a collection request screen
 * or a payment screen. Intent extras are read first, then two bill fragments are built that share
 * one argument Bundle, and only after that are the views bound, because the pager adapter and the
 * title depend on that data. Tab taps, swipes and the search and pay buttons all key off the
 * ViewPager's current item, which picks the fragment that supplies money, amount and selected
 * bills. The select-all flag flows both ways: a tap on the check-all row pushes it to every
 * fragment, and the fragments call back to update the icon.
 */
package com.lanrovex.mobile.belbeza.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.fragment.ExtraBillFragment;
import com.lanrovex.mobile.belbeza.fragment.SelectableBillFragment;
import com.lanrovex.mobile.belbeza.wxapi.CollectionRequestActivity;
import com.draleno.module.common.base.BaseActivity;
import com.draleno.module.common.utils.ToastUtils;
import com.draleno.module.rpc.response.ehuodiapi.BillInfo;
import com.draleno.module.titlebar.TitleBarActions;

import java.util.ArrayList;
import java.util.List;

public class CheckBillActivity extends BaseActivity implements View.OnClickListener, ExtraBillFragment.SelectAllListener,
        SelectableBillFragment.BillSelectionCallback {
    private RelativeLayout topLayout;
    private TextView returnTab;
    private TextView allTab;
    private Button searchButton;
    private Button payButton;
    private ImageView selectAllImage;
    private LinearLayout checkAllLayout;
    private ViewPager viewPager;
    private BillPagerAdapter pagerAdapter;
    private List<Fragment> fragments = new ArrayList<>();
    private String deviceId;
    private String contractNumber;
    private String carplateNumber;
    /**
     * Select-all state shared with the fragments. The check-all tap and the two fragment callbacks
     * change it, and each of them also swaps the selectAllImage icon.
     */
    private boolean selectAll = false;
    private SelectableBillFragment billFragment;
    private ExtraBillFragment otherFragment;
    /**
     * Amount strings are copied from the current page's fragment only when the search or pay
     * button is tapped, then forwarded as intent extras.
     */
    private String money;
    private String billAmount;

    public void setSelectAll(boolean selectAll) {
        this.selectAll = selectAll;
    }

    public boolean isSelectAll() {
        return selectAll;
    }


    /**
     * Fragment callback: stores the fragment's select-all state and swaps the icon to match, so
     * the header stays in step when the selection changes inside a page.
     */
    @Override
    public void onSelectionUpdated(boolean selectAll) {
        this.selectAll = selectAll;
        if (this.selectAll) {
            selectAllImage.setBackgroundResource(R.drawable.hl_selected_small);
        } else {
            selectAllImage.setBackgroundResource(R.drawable.hl_unselected_small);
        }
    }

    /**
     * The second fragment callback is handled the same way as onSelectionUpdated: it stores the
     * flag and updates the icon.
     */
    @Override
    public void onSelectionChanged(boolean selectAll) {
        this.selectAll = selectAll;
        if (this.selectAll) {
            selectAllImage.setBackgroundResource(R.drawable.hl_selected_small);
        } else {
            selectAllImage.setBackgroundResource(R.drawable.hl_unselected_small);
        }

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_bill);
        // initData must run before initViews, because initViews reads carplateNumber for the title
        // and installs pagerAdapter, and initData creates both.
        initData();
        initViews();

    }

    private void initViews() {
        // An empty or missing plate number falls back to a fixed title. Otherwise the plate number
        // becomes the title.
        if (TextUtils.isEmpty(carplateNumber)) {
            setTitle("查看账单");
        } else {
            setTitle(carplateNumber);
        }
        // The right title-bar action opens the payment record screen.
        getTitleBar().setRightText("还款记录");
        getTitleBar().setOnTitleBarRightClickedListener(new TitleBarActions.OnTitleBarRightClickListener() {
            @Override
            public void onRightClicked(View view) {
                Intent intent = new Intent();
                intent.setClass(CheckBillActivity.this, PaymentRecordActivity.class);
                startActivity(intent);
            }
        });
        topLayout = (RelativeLayout) findViewById(R.id.rlayout_top);
        returnTab = (TextView) findViewById(R.id.tv_return_tab);
        allTab = (TextView) findViewById(R.id.tv_all_tab);
        searchButton = (Button) findViewById(R.id.btn_search_for_payment);
        payButton = (Button) findViewById(R.id.btn_pay_money);
        viewPager = (ViewPager) findViewById(R.id.viewpager);
        selectAllImage = (ImageView) findViewById(R.id.img_select_all);
        checkAllLayout = (LinearLayout) findViewById(R.id.llayout_check_all);
        searchButton.setOnClickListener(this);
        payButton.setOnClickListener(this);
        returnTab.setOnClickListener(this);
        allTab.setOnClickListener(this);
        checkAllLayout.setOnClickListener(this);
        // Page 0 is the SelectableBillFragment and page 1 is the ExtraBillFragment, in the order
        // initData added them to fragments.
        viewPager.setAdapter(pagerAdapter);
        // The listener restyles the tabs when the user swipes. Tab taps style the tabs themselves
        // before switching pages.
        viewPager.setOnPageChangeListener(pageChangeListener);
        viewPager.setCurrentItem(0);

    }

    private void initData() {
        deviceId = getIntent().getStringExtra("deviceId");
        contractNumber = getIntent().getStringExtra("contractNumber");
        carplateNumber = getIntent().getStringExtra("carplateNumber");
        // The adapter reads the shared fragments list, so it serves the fragments added below.
        pagerAdapter = new BillPagerAdapter(getSupportFragmentManager(), this);
        billFragment = new SelectableBillFragment();
        // One Bundle instance carries deviceId and contractNumber to both fragments. Either value
        // is null if the launching intent omitted it.
        Bundle billBundle = new Bundle();
        billBundle.putString("deviceId", deviceId);
        billBundle.putString("contractNumber", contractNumber);
        billFragment.setArguments(billBundle);
        otherFragment = new ExtraBillFragment();
        otherFragment.setArguments(billBundle);
        fragments.add(billFragment);
        fragments.add(otherFragment);
    }


    @Override
    public boolean hasTitle() {
        return true;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_return_tab:
                // Acts only when not already on page 0, so repeated taps do nothing.
                // setCurrentItem then also fires onPageSelected, which applies the same styling.
                if (viewPager.getCurrentItem() != 0) {
                    returnTab.setBackgroundResource(R.drawable.huodan_tab_shape);
                    allTab.setBackgroundResource(R.drawable.system_tab_normal_shape);
                    returnTab.setTextColor(Color.parseColor("#ffffff"));
                    allTab.setTextColor(Color.parseColor("#333333"));
                    viewPager.setCurrentItem(0);
                }
                break;
            case R.id.tv_all_tab:
                // Acts only from page 0. With two pages, that means switching to page 1.
                if (viewPager.getCurrentItem() == 0) {
                    returnTab.setBackgroundResource(R.drawable.huodan_tab_nomal_shape);
                    allTab.setBackgroundResource(R.drawable.huodan_tab_shape);
                    returnTab.setTextColor(Color.parseColor("#333333"));
                    allTab.setTextColor(Color.parseColor("#ffffff"));
                    viewPager.setCurrentItem(1);
                }
                break;
            case R.id.btn_search_for_payment: {
                // The current page decides which fragment supplies the money, amount and selected
                // bills. money and billAmount must be set before goToCollectionRequest runs,
                // because it reads them into the intent.
                int selectedPosition = viewPager.getCurrentItem();
                if (selectedPosition == 0) {
                    money = billFragment.getMoney();
                    billAmount = billFragment.getBillAmount();
                    List<BillInfo> selectedBills = billFragment.getSelectedBills();
                    goToCollectionRequest(selectedBills);
                } else if (selectedPosition == 1) {
                    money = otherFragment.getMoney();
                    billAmount = otherFragment.getBillAmount();
                    List<BillInfo> selectedBills = otherFragment.getSelectedBills();
                    goToCollectionRequest(selectedBills);
                }
            }
            break;
            case R.id.btn_pay_money: {
                // Picks the data source the same way as the search button, but leads to the
                // payment screen.
                int selectedPosition = viewPager.getCurrentItem();
                if (selectedPosition == 0) {
                    money = billFragment.getMoney();
                    billAmount = billFragment.getBillAmount();
                    List<BillInfo> selectedBills = billFragment.getSelectedBills();
                    goToPayMoney(selectedBills);
                } else if (selectedPosition == 1) {
                    money = otherFragment.getMoney();
                    billAmount = otherFragment.getBillAmount();
                    List<BillInfo> selectedBills = otherFragment.getSelectedBills();
                    goToPayMoney(selectedBills);
                }
            }
            break;

            case R.id.llayout_check_all: {
                // Flips the shared flag and icon, then pushes the new value to each fragment,
                // casting by concrete type.
                if (selectAll) {
                    selectAll = false;
                    selectAllImage.setBackgroundResource(R.drawable.hl_unselected_small);
                } else {
                    selectAll = true;
                    selectAllImage.setBackgroundResource(R.drawable.hl_selected_small);
                }
                for (Fragment fragment : fragments) {
                    if (fragment instanceof SelectableBillFragment) {
                        ((SelectableBillFragment) fragment).setSelectAll(selectAll);
                    }
                    if (fragment instanceof ExtraBillFragment) {
                        ((ExtraBillFragment) fragment).setSelectAll(selectAll);
                    }
                }
            }
            break;
            default:
                break;
        }

    }

    /**
     * Joins bill numbers with commas and opens CollectionRequestActivity with money, billNums and
     * billAmount. For example, bills A, B and C give A,B,C and a single bill gives A. A null or
     * empty list only shows a toast.
     */
    private void goToCollectionRequest(List<BillInfo> selectedBills) {
        if (selectedBills != null && selectedBills.size() > 0) {
            String billNums = "";
            for (int i = 0; i < selectedBills.size(); i++) {
                // The single-bill branch assigns instead of appending. The multi-bill branch adds
                // a comma after every number except the last.
                if (selectedBills.size() == 1) {
                    billNums = selectedBills.get(i).getBillNum();

                } else {
                    if (i != selectedBills.size() - 1) {
                        billNums += selectedBills.get(i).getBillNum() + ",";
                    } else {
                        billNums += selectedBills.get(i).getBillNum();
                    }
                }
            }
            Intent intent = new Intent();
            intent.setClass(CheckBillActivity.this, CollectionRequestActivity.class);
            intent.putExtra("money", money);
            intent.putExtra("billNums", billNums);
            intent.putExtra("billAmount", billAmount);
            startActivity(intent);
        } else {
            ToastUtils.show("您还没有选择账单哦", false);
        }

    }

    /**
     * Joins bill numbers and handles an empty list the same way as goToCollectionRequest, but
     * launches PayMoneyActivity.
     */
    private void goToPayMoney(List<BillInfo> selectedBills) {
        if (selectedBills != null && selectedBills.size() > 0) {
            String billNums = "";
            for (int i = 0; i < selectedBills.size(); i++) {
                if (selectedBills.size() == 1) {
                    billNums = selectedBills.get(i).getBillNum();

                } else {
                    if (i != selectedBills.size() - 1) {
                        billNums += selectedBills.get(i).getBillNum() + ",";
                    } else {
                        billNums += selectedBills.get(i).getBillNum();
                    }
                }
            }
            Intent intent = new Intent();
            intent.setClass(CheckBillActivity.this, PayMoneyActivity.class);
            intent.putExtra("money", money);
            intent.putExtra("billNums", billNums);
            intent.putExtra("billAmount", billAmount);
            startActivity(intent);
        } else {
            ToastUtils.show("您还没有选择账单哦", false);
        }

    }

    /**
     * Keeps the tab styling in step with the visible page, whether the page changed by a swipe or
     * by setCurrentItem.
     */
    private ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int i, float v, int i1) {

        }

        @Override
        public void onPageSelected(int i) {
            // Any page other than 0 is styled as the second tab.
            if (i == 0) {
                returnTab.setBackgroundResource(R.drawable.huodan_tab_shape);
                allTab.setBackgroundResource(R.drawable.system_tab_normal_shape);
                returnTab.setTextColor(Color.parseColor("#ffffff"));
                allTab.setTextColor(Color.parseColor("#333333"));
            } else {
                returnTab.setBackgroundResource(R.drawable.huodan_tab_nomal_shape);
                allTab.setBackgroundResource(R.drawable.huodan_tab_shape);
                returnTab.setTextColor(Color.parseColor("#333333"));
                allTab.setTextColor(Color.parseColor("#ffffff"));
            }
        }

        @Override
        public void onPageScrollStateChanged(int i) {

        }
    };

    /**
     * Serves pages straight from the activity's fragments list, so the page count and order follow
     * initData.
     */
    private class BillPagerAdapter extends FragmentPagerAdapter {
        private Context context;

        public BillPagerAdapter(FragmentManager fm, Context context) {
            super(fm);
            this.context = context;
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            fragments.set(position, fragment);
            if (fragment instanceof SelectableBillFragment) {
                billFragment = (SelectableBillFragment) fragment;
            } else if (fragment instanceof ExtraBillFragment) {
                otherFragment = (ExtraBillFragment) fragment;
            }
            return fragment;
        }
    }
}
