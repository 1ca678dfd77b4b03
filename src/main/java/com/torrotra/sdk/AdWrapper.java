/*
 * Guards a BaseAdManager held in adapter so callers can read its price and readiness, load, show,
 * send win or loss notices and destroy it without null checks of their own; with no manager,
 * getEcpm gives 0, isValid false and the other calls do nothing.
 */
package com.torrotra.sdk;

import android.content.Context;
import android.view.ViewGroup;

import com.torrotra.sdk.model.HXErrorInfo;

import java.util.Map;

public class AdWrapper {
    protected BaseAdManager adapter;

    public int getEcpm(){
        if (adapter == null){
            return 0;
        }
        return adapter.getPrice();
    }

    public boolean isValid(){
        if (adapter == null){
            return false;
        }
        return adapter.isReady();
    }

    public void loadAd() {
        try {
            if (adapter != null){
                adapter.loadAd();
            }
        }catch (Throwable e){
            // A throwable from the load becomes a load failure with code "-1" and its message.
            adapter.notifyLoadFailed(new HXErrorInfo("-1",e.getMessage()));
        }
    }

    public void sendLossNotice(Map<String, Object> lossInfo){
        if (adapter == null){
            return;
        }
        adapter.reportLoss(lossInfo);
    }

    public void sendWinNotice(Map<String, Object> winInfo){
        if (adapter == null){
            return;
        }
        adapter.sendWinNotice(winInfo);
    }

    public void showAd(ViewGroup container){
        try {
            if (adapter != null){
                adapter.showAd(container);
            }
        }catch (Throwable e){
            // Show failures also surface as load failures, with code "-2".
            adapter.notifyLoadFailed(new HXErrorInfo("-2",e.getMessage()));
        }
    }

    public void showAd(Context context){
        try {
            if (adapter != null){
                adapter.attachContext(context);
            }
        }catch (Throwable e){
            adapter.notifyLoadFailed(new HXErrorInfo("-2",e.getMessage()));
        }
    }

    public void destroy(){
        try {
            if (adapter != null){
                adapter.destroy();
            }
            // Skipped if destroy throws; once null, every call takes the no-manager branch.
            adapter = null;
        }catch (Throwable e){
            e.printStackTrace();
        }
    }
}
