/*
 * Coordinates one ad request for a space across several channel adapters. loadAd looks up the
 * space's strategy list, builds one AdSlotConfig and adapter for each non-null entry and starts
 * each one. A main-looper handler arms an overall timeout and, when it is shorter, a bidding
 * timeout. Adapters report back through the AdCallback methods, which record each slot's state in
 * its refresh field. selectAdapter keeps the adapter with the highest eCPM as currentAdapter, and
 * finishLoad settles the request once isAllChannelsLoaded agrees or a timeout fires; after that,
 * display, price and win/loss calls go to currentAdapter.
 */
package com.torrotra.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.ViewGroup;

import com.torrotra.sdk.ad.base.HXBaseListener;
import com.torrotra.sdk.ad.nativead.inner.HXNativeAdData;
import com.torrotra.sdk.ad.unified.inner.HXUnifiedNativeAdData;
import com.torrotra.sdk.config.HXRequestConfig;
import com.torrotra.sdk.model.HXErrorInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Subclasses only supply createAdapter; loading, selection and listener forwarding are shared
 * here.
 */
public abstract class BaseAdManager implements AdCallback {

    protected Context context;

    protected String spaceId;

    /**
     * Slot configs of the adapters started by this load, in start order; the completion checks
     * read their refresh, width and height fields. destroy sets it to null.
     */
    private List<AdSlotConfig> channelInfos = new ArrayList<>();

    /**
     * The first adapter to succeed, replaced only by a later success with a strictly higher eCPM
     * while the load is open. The public accessors return a default while it is null.
     */
    private BaseAdAdapter currentAdapter;

    /**
     * Set by finishLoad, and by notifyLoadFailed when a listener is attached; once set, later
     * successes, timeouts and config-wait messages do not change the outcome.
     */
    private boolean loadFinished = false;

    /** Non-null strategy entries of the load; it completes only once all of them are registered. */
    private int channelCount;

    /**
     * Forced true by either timeout message; otherwise isBiddingFinished works it out from the
     * slot states.
     */
    private boolean biddingFinished = false;

    protected Handler handler;

    /**
     * What codes of the three delayed handler messages; removeTimeouts and destroy cancel them by
     * these codes.
     */
    private final int biddingTimeoutMsg = 10001;

    private final int timeoutMsg = 10002;

    private final int configWaitMsg = 10003;

    /**
     * Overall load timeout in milliseconds, also copied into each slot config.
     */
    protected int timeout;

    /**
     * Taken from the space's weight, with 10 used when that is zero or negative; each slot gets it
     * as its bid floor.
     */
    private int priority;

    /**
     * Bidding delay in milliseconds, read from the space's eCPM floor.
     */
    private int biddingTimeout;

    /**
     * addChannel stores width in the slot's count field and height in its priority field.
     */
    private int width;

    private int height;

    private String deviceId;

    /**
     * Generated once per manager, so every report it sends, including those from a retried loadAd,
     * carries the same request id.
     */
    private String requestId;

    protected HXBaseListener listener;

    /**
     * 是否已经请求过策略
     */
    private boolean configRequested = false;

    /**
     * Gets every adapter that reported success, whether or not it was selected.
     */
    private List<BaseAdAdapter> succeededAdapters = new ArrayList<>();

    public BaseAdManager(Context context,HXRequestConfig config, HXBaseListener listener) {
        this.context = context;
        this.spaceId = config.getSpaceId();
        this.timeout = config.getTimeout();
        this.width = config.getWidth();
        this.height = config.getHeight();
        this.listener = listener;
        this.requestId = RequestIdGenerator.generateRequestId();
        this.deviceId = HXSdkManager.getInstance().getAppId();
        // Bound to the main looper, so timeout and retry handling run on the main thread.
        handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    // Bidding timeout marks bidding over but settles the load only if some adapter
                    // has already succeeded; otherwise the load waits for the remaining channels
                    // or the overall timeout.
                    case biddingTimeoutMsg:
                        biddingFinished = true;
                        if (loadFinished) {
                            return;
                        }
                        if (currentAdapter == null) {
                            return;
                        }
                        Logger2.logError(AdConstants.TAG, "loadAd bidding timeout");
                        finishLoad();
                        break;
                    // Overall timeout settles the load whatever the channel states; with no
                    // selected adapter finishLoad reports ERROR_CODE_CACHE_FAILED.
                    case timeoutMsg:
                        biddingFinished = true;
                        if (loadFinished) {
                            return;
                        }
                        Logger2.logError(AdConstants.TAG, "loadAd timeout");
                        finishLoad();
                        break;
                    // Runs loadAd again; configRequested is already true, so a space that is still
                    // unknown now fails instead of requesting config again.
                    case configWaitMsg:
                        // 请求策略后重新加载
                        if (loadFinished) {
                            return;
                        }
                        loadAd();
                        break;
                }
            }
        };
    }

    private void scheduleBiddingTimeout() {
        if (handler == null) {
            return;
        }
        // Not armed when the overall timeout would fire first or together: 3000 against 5000 is
        // scheduled, 5000 against 5000 is not.
        if (biddingTimeout >= timeout) {
            return;
        }
        handler.sendEmptyMessageDelayed(biddingTimeoutMsg, biddingTimeout);
    }

    private void scheduleTimeout() {
        if (handler == null) {
            return;
        }
        handler.sendEmptyMessageDelayed(timeoutMsg, timeout);
    }

    /**
     * configRequested stays true, so this runs at most once per manager; the retry is posted
     * before requestConfig and fires after 2000 ms whether or not the config has arrived.
     */
    private void requestConfigAndWait() {
        configRequested = true;
        if (handler != null) {
            handler.sendEmptyMessageDelayed(configWaitMsg, 2000);
        }
        AdConfigManager.getInstance().requestConfig(1);
    }

    public void loadAd() {
        try {
            Logger2.logError(AdConstants.TAG, "loadAd spaceId:" + spaceId);
            // A CODE_SUCCESS report goes out at the start of every call, before any check,
            // including the retry after a config wait.
            reportResult(AdConstants.CODE_SUCCESS);
            if (context == null) {
                notifyLoadFailed(new HXErrorInfo(AdConstants.ERROR_CODE_PARAM_INVALID, AdConstants.ERROR_CODE_PARAM_INVALID));
                return;
            }
            AdSpaceConfig adSpace = AdConfigManager.getInstance().getSpace(spaceId);
            // The first miss asks for config and returns, leaving the handler to retry; a second
            // miss fails the load.
            if (adSpace == null) {
                if (!configRequested) {
                    requestConfigAndWait();
                    return;
                }
                notifyLoadFailed(new HXErrorInfo(AdConstants.ERROR_CODE_LOAD_FAILED, AdConstants.ERROR_CODE_LOAD_FAILED));
                return;
            }
            List<AdInfo> channelInfos = adSpace.getStrategyList();
            // A space with no strategies fails with ERROR_CODE_TIMEOUT before any timeout is
            // armed.
            if (channelInfos == null || channelInfos.isEmpty()) {
                notifyLoadFailed(new HXErrorInfo(AdConstants.ERROR_CODE_TIMEOUT, AdConstants.ERROR_CODE_TIMEOUT));
                return;
            }
            biddingTimeout = adSpace.getEcpmFloor();
            priority = adSpace.getWeight();
            if (priority <= 0) {
                priority = 10;
            }
            scheduleBiddingTimeout();
            scheduleTimeout();
            // Entries [A, null, B] give 3 - 1 = 2, which matches the addChannel calls the loop
            // makes.
            channelCount = channelInfos.size() - Collections.frequency(channelInfos, null);
            for (AdInfo info : channelInfos) {
                if (info == null) {
                    continue;
                }
                addChannel(info);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * True when no slots are registered. Otherwise it stays false until every counted slot is
     * registered and bidding has finished, and then while any blocking slot remains.
     */
    private boolean isAllChannelsLoaded() {
        if (channelInfos == null || channelInfos.isEmpty()) {
            return true;
        }
        // An adapter that reports at once, before the later entries are registered, does not
        // complete the load.
        if (channelInfos.size() < channelCount) {
            return false;
        }
        if (!isBiddingFinished()) {
            return false;
        }
        try {
            for (AdSlotConfig item : channelInfos) {
                if (item.getRefresh() > AdConstants.PRIORITY_HIGH) {
                    continue;
                }
                // A slot with width STATE_NONE blocks unless the selected eCPM reaches its height:
                // with a current eCPM of 50, a height of 40 is passed over and a height of 80
                // returns false. With no selected adapter, any such slot blocks.
                if (AdConstants.STATE_NONE == item.getWidth()) {
                    if (currentAdapter != null && currentAdapter.getEcpm() >= item.getHeight()) {
                        continue;
                    }
                    Logger2.logError(AdConstants.TAG, " load is not finish  channel:" + item.getAdType() + "; space:"
                            + item.getTagId() + ";status:" + item.getRefresh());
                    return false;
                }
            }
        } catch (Exception e) {
            // A scan that throws is printed and the method still returns true.
            e.printStackTrace();
        }
        return true;
    }

    /**
     * 判断竞价是否结束
     *
     * @return true:表示竞价结束
     */
    private boolean isBiddingFinished() {
        if (biddingFinished) {
            return true;
        }
        if (channelInfos == null || channelInfos.isEmpty()) {
            return true;
        }
        // Apart from a forced finish or no slots, bidding counts as unfinished while any slot that
        // the refresh check does not skip has width STATE_LOADED.
        for (AdSlotConfig item : channelInfos) {
            if (item.getRefresh() > AdConstants.PRIORITY_HIGH) {
                continue;
            }
            if (AdConstants.STATE_LOADED == item.getWidth()) {
                Logger2.logError(AdConstants.TAG, "bidding not finish channel:" + item.getAdType()
                        + "; space:" + item.getTagId() + ";status:" + item.getRefresh());
                return false;
            }
        }
        return true;
    }

    /**
     * The adapter must report to the given callback for this manager to see its result; addChannel
     * catches and prints anything this throws.
     */
    public abstract BaseAdAdapter createAdapter(AdSlotConfig adSlotConfig, AdCallback adCallback);

    /**
     * Copies the strategy entry into a fresh slot: code, name, message and link become ad type,
     * app id, space id and tag id, alongside the manager's timeout, priority and size.
     */
    private void addChannel(AdInfo info) {
        try {
            AdSlotConfig adSlotConfig = new AdSlotConfig();
            adSlotConfig.setAdType(info.getCode());
            adSlotConfig.setAppId(info.getName());
            adSlotConfig.setSpaceId(info.getMessage());
            adSlotConfig.setTagId(info.getLink());
            adSlotConfig.setWidth(info.getWidth());
            adSlotConfig.setHeight(info.getHeight());
            adSlotConfig.setTimeout(timeout);
            adSlotConfig.setBidFloor(priority);
            adSlotConfig.setCount(width);
            adSlotConfig.setPriority(height);
            // Marks the slot as started; the load callbacks later set refresh on the adapter's
            // slot params to PRIORITY_MEDIUM or PRIORITY_LOW.
            adSlotConfig.setRefresh(AdConstants.PRIORITY_HIGH);
            BaseAdAdapter adapter = createAdapter(adSlotConfig, this);
            // Registered before loadAd2, so a result reported from inside loadAd2 already finds
            // this slot counted.
            channelInfos.add(adSlotConfig);
            adapter.loadAd2();
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    /**
     * Ties keep the earlier adapter: against a current eCPM of 30, a new 30 is ignored and a new
     * 45 replaces it. Every success then tries to settle the load.
     */
    private void selectAdapter(BaseAdAdapter adapter) {
        if (currentAdapter == null) {
            currentAdapter = adapter;
        } else {
            int ecpm = adapter.getEcpm();
            int currentEcpm = currentAdapter.getEcpm();
            if (!loadFinished && currentEcpm < ecpm) {
                currentAdapter = adapter;
            }
        }
        if (!isAllChannelsLoaded()) {
            return;
        }
        finishLoad();
    }

    /**
     * Settles at most once: success when an adapter is selected, ERROR_CODE_CACHE_FAILED
     * otherwise.
     */
    public void finishLoad() {
        if (loadFinished) {
            return;
        }
        loadFinished = true;
        if (currentAdapter == null) {
            notifyLoadFailed(new HXErrorInfo(AdConstants.ERROR_CODE_CACHE_FAILED, AdConstants.ERROR_CODE_CACHE_FAILED));
        } else {
            notifyLoadSucceed();
        }
    }

    public boolean isReady() {
        if (currentAdapter == null) {
            return false;
        }
        return currentAdapter.isValid();
    }

    public int getPrice() {
        if (currentAdapter == null) {
            return 0;
        }
        return currentAdapter.getEcpm();
    }

    /**
     * null rather than an empty list when nothing is selected; the same holds for getUnifiedAds.
     */
    public List<HXNativeAdData> getNativeAds() {
        if (currentAdapter == null) {
            return null;
        }
        return currentAdapter.getNativeAdList();
    }

    public List<HXUnifiedNativeAdData> getUnifiedAds() {
        if (currentAdapter == null) {
            return null;
        }
        return currentAdapter.getUnifiedAdList();
    }

    /**
     * Win and loss notices go only to the selected adapter and are dropped when none is selected.
     */
    public void sendWinNotice(Map<String, Object> params) {
        if (currentAdapter == null) {
            return;
        }
        currentAdapter.sendWinNotice(params);
    }

    public void attachContext(Context context) {
        if (currentAdapter == null) {
            return;
        }
        currentAdapter.showAd(context);
    }

    public void showAd(ViewGroup viewGroup) {
        if (currentAdapter == null) {
            return;
        }
        currentAdapter.showAd(viewGroup);
    }

    public void reportLoss(Map<String, Object> params) {
        if (currentAdapter == null) {
            return;
        }
        currentAdapter.sendLossNotice(params);
    }

    /**
     * Releases only the selected adapter and cancels all three messages before dropping the
     * handler, so no timeout or retry fires afterwards; a later loadAd stops at the context check.
     */
    public void destroy() {
        try {
            if (currentAdapter != null) {
                currentAdapter.release();
            }
            if (channelInfos != null) {
                channelInfos.clear();
            }
            channelInfos = null;
            context = null;
            listener = null;
            currentAdapter = null;
            if (handler != null) {
                handler.removeMessages(biddingTimeoutMsg);
                handler.removeMessages(timeoutMsg);
                handler.removeMessages(configWaitMsg);
            }
            handler = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private boolean isSameAdapter(BaseAdAdapter adapter) {
        try {
            if (adapter != null && currentAdapter != null) {
                // All three of floor price, pos id and space id must match, compared with ==; any
                // failure to match, a missing adapter or a throwing getter gives false.
                if (adapter.getFloorPrice() == currentAdapter.getFloorPrice()
                        && adapter.getPosId() == currentAdapter.getPosId() && adapter.getSpaceId() == currentAdapter.getSpaceId()) {
                    return true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public void onAdLoadSucceed(BaseAdAdapter adapter) {
        if (adapter == null) {
            return;
        }
        try {
            AdSlotConfig info = adapter.getAdSlotParams();
            if (info == null) {
                return;
            }
            // The success is recorded even after the load is settled, but the adapter competes for
            // selection only while it is open.
            if (succeededAdapters != null) {
                succeededAdapters.add(adapter);
            }
            info.setRefresh(AdConstants.PRIORITY_MEDIUM);
            if (loadFinished) {
                return;
            }
            selectAdapter(adapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onAdLoadFailed(BaseAdAdapter adapter, HXErrorInfo errorInfo) {
        if (adapter == null) {
            return;
        }
        try {
            AdSlotConfig info = adapter.getAdSlotParams();
            if (info == null) {
                return;
            }
            info.setRefresh(AdConstants.PRIORITY_LOW);
            // A missing-SDK failure only marks its slot and never tries to settle the load itself.
            if (errorInfo.getCode() == AdConstants.ERROR_CODE_SDK_NOT_IMPORTED) {
                return;
            }
            if (!isAllChannelsLoaded()) {
                return;
            }
            // When the failing adapter matches the selected one, its own error goes to the
            // listener; any other failure settles through finishLoad.
            if (isSameAdapter(adapter)) {
                notifyLoadFailed(errorInfo);
            } else {
                finishLoad();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void notifyLoadSucceed() {
        if (listener == null) {
            return;
        }
        listener.onAdLoadSucceed();
        // This report runs after selection, so it carries the winning adapter's channel fields;
        // with no listener nothing is reported or cancelled.
        reportResult(AdConstants.CODE_SERVER_ERROR);
        removeTimeouts();
    }

    public void notifyLoadFailed(HXErrorInfo errorInfo) {
        if (listener == null) {
            return;
        }
        // loadFinished is set here but never checked first, so each call reaches the listener.
        loadFinished = true;
        listener.onAdLoadFailed(errorInfo);
        removeTimeouts();
    }

    /**
     * 移除超时监听
     */
    private void removeTimeouts() {
        if (handler == null) {
            return;
        }
        try {
            handler.removeMessages(biddingTimeoutMsg);
            handler.removeMessages(timeoutMsg);
            // The config-wait message is posted only after configRequested is set.
            if (configRequested) {
                handler.removeMessages(configWaitMsg);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void notifyExposed() {
        if (listener == null) {
            return;
        }
        listener.onAdExposed();
        // Exposure sends a CODE_CLIENT_ERROR report after the listener call.
        reportResult(AdConstants.CODE_CLIENT_ERROR);
    }

    @Override
    public void onAdExposed(BaseAdAdapter adapter) {
        notifyExposed();
    }

    private void notifyClosed() {
        if (listener == null) {
            return;
        }
        listener.onAdClosed();
    }

    private void notifyClicked() {
        if (listener == null) {
            return;
        }
        listener.onAdClicked();
    }

    @Override
    public void onAdClicked(BaseAdAdapter adapter) {
        notifyClicked();
    }

    @Override
    public void onAdClosed(BaseAdAdapter adapter) {
        notifyClosed();
    }

    private void notifyExposeFailed(HXErrorInfo errorInfo) {
        if (listener == null) {
            return;
        }
        listener.onAdExposeFailed(errorInfo);
    }

    @Override
    public void onAdExposeFailed(BaseAdAdapter adapter, HXErrorInfo errorInfo) {
        notifyExposeFailed(errorInfo);
    }

    public void reportResult(int code) {
        ReportData data = new ReportData();
        data.setReqId(requestId);
        data.setAppId(deviceId);
        data.setSpaceId(spaceId);
        // Before selection only the request, app and space ids go out; afterwards the adapter's
        // floor price, pos id, space id, price discount and eCPM fill the channel fields.
        if (currentAdapter != null) {
            data.setChannelId(currentAdapter.getFloorPrice());
            data.setChannelAppId(currentAdapter.getPosId());
            data.setChannelSpaceId(currentAdapter.getSpaceId());
            data.setProfit(currentAdapter.getPriceDiscount());
            data.setEcpm(currentAdapter.getEcpm());
        }
        data.setEventCode(code);
        data.setTs(System.currentTimeMillis());
        new HttpUtil().sendReport(data);
    }
}
