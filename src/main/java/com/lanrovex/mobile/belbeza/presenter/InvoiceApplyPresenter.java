/*
 * Builds the request that PagePresenter's loadPage sends for each page. Subclasses supply the
 * audit statuses and the screen's methods through the constructor.
 */
package com.lanrovex.mobile.belbeza.presenter;

import com.draleno.module.common.base.BaseActivity;
import com.draleno.module.rpc.BelbeZaNewApi;
import com.draleno.module.rpc.response.huilianapi.BillListEntity;

import api.RpcManager;

/**
 * Loads the user's charge invoice applications in the given audit statuses
 * (selectFcInvoiceApplyByCondition) a page at a time.
 */
public abstract class InvoiceApplyPresenter<T> extends PagePresenter<BillListEntity, T> {
    /**
     * Sent as given, as one comma-separated text such as "1,2,5,6,7" or "3".
     */
    private final String auditStatuses;

    protected InvoiceApplyPresenter(String auditStatuses, Rows<T> first, Rows<T> more, Runnable firstFailed, Runnable moreFailed,
                                    Runnable networkError) {
        super(first, more, firstFailed, moreFailed, networkError);
        this.auditStatuses = auditStatuses;
    }

    public void refresh(BaseActivity activity) {
        loadPage(activity, 0);
    }

    public void loadPage(BaseActivity activity, int page) {
        // "CHARGE" is sent in two argument slots. Offset and limit go as strings, so page 2 sends
        // "20" and "10".
        loadPage(activity, page, RpcManager.getApi(BelbeZaNewApi.class).selectFcInvoiceApplyByCondition(token(), "CHARGE", auditStatuses,
                null, null, null, "CHARGE", String.valueOf(page * PAGE_SIZE), String.valueOf(PAGE_SIZE)));
    }
}
