package com.lanrovex.mobile.belbeza.presenter;

import com.lanrovex.mobile.belbeza.view.BillListView;
import com.draleno.module.rpc.response.bill.BillItem;
import com.draleno.module.rpc.response.huilianapi.BillListEntity;

/**
 * 开票历史: the charge invoice applications in the statuses the invoice history shows, for
 * BillListView.
 */
public class BillListPresenter extends InvoiceApplyPresenter<BillItem> {

    public BillListPresenter(BillListView view) {
        super("1,2,5,6,7", view::showBills, view::appendBills, view::onRefreshFailed, view::onLoadMoreFailed, view::showNetworkError);
    }

    /**
     * The history rows keep the invoice id, month, amount and audit status of each application.
     */
    @Override
    protected BillItem toRow(BillListEntity entity) {
        return new BillItem(entity.getHuilianinvoiceid(), entity.getInvoiceMonth(), entity.getInvoiceAmount(), entity.getAuditStatus());
    }
}
