package com.lanrovex.mobile.belbeza.presenter;

import com.lanrovex.mobile.belbeza.view.RecordView;
import com.draleno.module.common.base.BaseActivity;
import com.draleno.module.rpc.BelbeZaNewApi;
import com.draleno.module.rpc.response.ehuodiapi.ChargeDetailEntry;
import com.draleno.module.rpc.response.ehuodiapi.ChargeRecord;

import api.RpcManager;

/**
 * 充电记录: loads the user's charge orders (selectDetails, no sub-account) a page at a time for
 * RecordView.
 */
public class EleRecordPresenter extends PagePresenter<ChargeDetailEntry, ChargeRecord> {

    public EleRecordPresenter(RecordView view) {
        super(view::onRecordsLoaded, view::onMoreRecordsLoaded, view::onRefreshFailed, view::onLoadMoreFailed, view::onNetworkError);
    }

    public void refresh(BaseActivity activity) {
        loadPage(activity, 0);
    }

    public void loadPage(BaseActivity activity, int page) {
        loadPage(activity, page, RpcManager.getApi(BelbeZaNewApi.class).selectDetails(page * PAGE_SIZE, PAGE_SIZE, token(), null));
    }

    /**
     * One record per order, keyed by its order number (the id the record detail screen queries).
     */
    @Override
    protected ChargeRecord toRow(ChargeDetailEntry entry) {
        return new ChargeRecord(entry.getOrderNumber(), entry.getPowerstationname(), entry.getGmtCreate(), entry.getChargeKwh(),
                entry.getPayment());
    }
}
