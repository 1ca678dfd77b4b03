package com.lanrovex.mobile.belbeza.presenter;

import com.lanrovex.mobile.belbeza.view.BillListView2;
import com.draleno.module.rpc.response.huilianapi.BillListEntity;
import com.draleno.module.rpc.response.invoice.InvoiceOrder;

/**
 * 开发票: the charge bills still to be invoiced (status 3), for BillListView2.
 */
public class BillListPresenter2 extends InvoiceApplyPresenter<InvoiceOrder> {

    public BillListPresenter2(BillListView2 view) {
        super("3", view::onRefreshSuccess, view::onLoadMoreSuccess, view::onRefreshFailed, view::onLoadMoreFailed, view::onNetworkError);
    }

    /**
     * One row per bill: its order numbers, invoice amount, consumed amount, electricity and service
     * fees; unchecked.
     */
    @Override
    protected InvoiceOrder toRow(BillListEntity entity) {
        return new InvoiceOrder(entity.getOrderNumber(), entity.getInvoiceAmount(), entity.getConsumeAmountTotal(),
                entity.getElectricityFeeTotal(), entity.getServiceFeeTotal());
    }
}
