package com.lanrovex.mobile.belbeza.activity.payment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import app.adapter.PaymentRecordAdapter;
import app.presenter.PaymentRecordPresenter;
import app.toast.ToastUtils;
import com.draleno.module.rpc.response.huilianapi.PaymentOrderEntry;
import com.lanrovex.mobile.belbeza.wxapi.CashierActivity;
import com.lanrovex.mobile.belbeza.wxapi.CollectionRequestActivity;

import com.google.android.material.tabs.TabLayoutMediator;
import com.lanrovex.mobile.belbeza.activity.bill.PaymentRecordActivity;
import com.lanrovex.mobile.belbeza.adapter.CommonFragmentAdapter;
import com.lanrovex.mobile.belbeza.databinding.ActivityPaymentOrderBinding;
import com.lanrovex.mobile.belbeza.fragment.PaymentOrderAllFragment;
import com.lanrovex.mobile.belbeza.fragment.PaymentOrderFragment;
import com.draleno.module.common.base.BaseActivity;

import java.util.Arrays;
import java.util.List;

/**
 * 支付订单: host of the payment-order lists (all receipts, unpaid "0", paid "1") in tabs; the pages
 * report their check state here, which the select-all mark follows. "支付记录" opens the
 * customer's payment records (ReceiptRecordActivity). The checked orders of the shown tab go to
 * the cashier ("支付") or to a collection request ("代付"), both with fromPage PaymentOrderActivity.
 */
public class PaymentOrderActivity extends BaseActivity
        implements PaymentOrderFragment.OnSelectionChangeListener, PaymentOrderAllFragment.CheckedListener {

    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        public void start(Context context) {
            context.startActivity(new Intent(context, PaymentOrderActivity.class));
        }
    }

    private final List<String> tabTitles = Arrays.asList("全部", "未付款", "已付款");
    private ActivityPaymentOrderBinding binding;
    private final PaymentOrderAllFragment allPage = PaymentOrderAllFragment.Companion.newInstance("");

    /** Starts the screen with the shown tab's checked orders (codes joined by commas) and their total. */
    private void startWithChecked(Class<?> screen, String amountKey, String numbersKey) {
        int tab = binding.vpPaymentOrder.getCurrentItem();
        Fragment page = getSupportFragmentManager().findFragmentByTag("f" + tab);
        PaymentOrderAllFragment all = page instanceof PaymentOrderAllFragment ? (PaymentOrderAllFragment) page : allPage;
        List<PaymentOrderEntry> checked = tab == 0 ? all.getCheckedOrders()
                : page instanceof PaymentOrderFragment ? ((PaymentOrderFragment) page).getCheckedEntries() : null;
        if (checked == null || checked.isEmpty()) {
            ToastUtils.showToast("您还没有选择订单哦");
            return;
        }
        StringBuilder codes = new StringBuilder();
        for (PaymentOrderEntry entry : checked) {
            codes.append(codes.length() > 0 ? "," : "").append(entry.getReceiptsCode());
        }
        Intent intent = new Intent(this, screen);
        intent.putExtra(amountKey, tab == 0 ? all.getTotalAmountText() : ((PaymentOrderFragment) page).getFormattedTotal());
        intent.putExtra(numbersKey, codes.toString());
        intent.putExtra("fromPage", "PaymentOrderActivity");
        startActivity(intent);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPaymentOrderBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.imgBack.setOnClickListener(v -> finish());
        binding.tvPaymentRecord.setOnClickListener(v -> startActivity(new Intent(this, ReceiptRecordActivity.class)));
        binding.btnPayMoney.setOnClickListener(v -> startWithChecked(CashierActivity.class, "payAmount", "businessNumbers"));
        binding.btnSearchForPayment.setOnClickListener(v -> startWithChecked(CollectionRequestActivity.class, "money", "billNums"));
        CommonFragmentAdapter adapter = new CommonFragmentAdapter(this);
        adapter.addFragment(allPage);
        adapter.addFragment(PaymentOrderFragment.Companion.newInstance("0"));
        adapter.addFragment(PaymentOrderFragment.Companion.newInstance("1"));
        binding.vpPaymentOrder.setAdapter(adapter);
        new TabLayoutMediator(binding.tlPaymentOrder, binding.vpPaymentOrder, (tab, position) -> tab.setText(tabTitles.get(position))).attach();
    }

    /**
     * 付款记录: the customer's payment (receipt) records on the records screen, through the adapter's 付款记录 rows and
     * the presenter's receipts pages. The screen sets its title before it binds its adapter and asks for a page.
     */
    public static class ReceiptRecordActivity extends PaymentRecordActivity {
        @Override
        public void setTitle(CharSequence title) {
            adapter = new PaymentRecordAdapter(this, "付款记录");
            presenter = new PaymentRecordPresenter(this) {
                @Override
                public void loadRepaymentPage(BaseActivity activity, int page) {
                    loadUserReceiptsPage(activity, page);
                }
            };
            super.setTitle(adapter.title);
        }
    }

    @Override
    public void onSelectionChanged(boolean isChecked) {
        binding.imgSelectAll.setSelected(isChecked);
    }

    @Override
    public void onCheckedChanged(boolean allChecked) {
        binding.imgSelectAll.setSelected(allChecked);
    }
}
