/*
 * Bridges a PTG SDK splash ad into the BaseAdAdapter lifecycle. loadAd2 checks the context and SDK
 * availability on the calling thread. It then uses ThreadUtils to initialise the SDK with posId
 * and adSourceId and to request an ad for spaceId, at the base class's width and height converted
 * by SizeUtils.dpToPx. A successful load stores the ad in splashAd, and isValid, getEcpm, showAd
 * and the bid notices all read that field. showAd installs a listener that maps SDK events to the
 * base class's notify calls and then shows the ad in the caller's container. release destroys the
 * ad before the base class's own release.
 */
package com.torrotra.sdk;

import static com.torrotra.sdk.AdConstants.ERROR_AD_NULL;
import static com.torrotra.sdk.AdConstants.ERROR_CONTAINER_NULL;
import static com.torrotra.sdk.AdConstants.ERROR_EXCEPTION;
import static com.torrotra.sdk.AdConstants.ERROR_INVALID_PARAM;
import static com.torrotra.sdk.AdConstants.ERROR_SDK_NOT_IMPORTED;
import static com.torrotra.sdk.AdConstants.LOG_PREFIX;
import static com.torrotra.sdk.AdConstants.STATE_NONE;
import static com.torrotra.sdk.AdConstants.TAG;

import android.content.Context;
import android.view.ViewGroup;

import com.torrotra.sdk.ad.splash.inner.HXSplashAdapterListener;
import com.torrotra.sdk.model.HXErrorInfo;
import com.ptg.adsdk.lib.PtgAdSdk;
import com.ptg.adsdk.lib.interf.NativeAdvertData;
import com.ptg.adsdk.lib.interf.PtgAd;
import com.ptg.adsdk.lib.interf.PtgSplashAd;
import com.ptg.adsdk.lib.model.AdError;
import com.ptg.adsdk.lib.model.AdSlot;
import com.ptg.adsdk.lib.provider.PtgAdNative;

import java.util.Map;

/**
 * 开屏广告适配器
 * <p>
 * 实现开屏广告的适配逻辑，包括广告加载、展示、价格获取和竞价上报等功能。
 * 继承自 {@link BaseAdAdapter}。
 * </p>
 */
public class SplashAdapter extends BaseAdAdapter {

    /**
     * 广告对象
     */
    private PtgSplashAd splashAd;

    /**
     * 构造函数
     *
     * @param context    应用上下文
     * @param slotConfig 广告位配置
     * @param adListener 广告事件监听器
     */
    public SplashAdapter(Context context, AdSlotConfig slotConfig,
                         HXSplashAdapterListener adListener) {
        // The context, slot config and listener are handed to the base class, which provides the
        // fields used here such as spaceId, width, height, posId, adSourceId, adStatus and
        // defaultEcpm.
        super(context, slotConfig, adListener);
    }

    /**
     * 获取广告价格
     * <p>
     * 如果广告未加载、已被销毁或没有广告数据，返回默认价格。
     * </p>
     *
     * @return 广告价格
     */
    @Override
    public int getEcpm() {
        // 广告未加载或已被销毁，返回默认价格
        if (splashAd == null || adStatus == STATE_NONE) {
            // A fixed-price channel (bid type STATE_NONE) always reports its configured price.
            return defaultEcpm;
        }

        // 从广告数据中获取价格
        NativeAdvertData data = splashAd.getAdvertData();
        // A loaded ad without advert data reports the configured default price.
        if (data == null) {
            return defaultEcpm;
        }

        // The SDK price is narrowed by the (int) cast and then passed through applyPriceDiscount,
        // so the bid may differ from the raw SDK price.
        return applyPriceDiscount((int) data.getPrice());
    }

    /**
     * 检查广告是否准备就绪
     *
     * @return true-广告已加载；false-广告未加载或已被销毁
     */
    @Override
    public boolean isValid() {
        // This is true from a successful load until release clears the field, whether or not the
        // ad has been shown.
        return splashAd != null;
    }

    /**
     * 开始加载广告
     * <p>
     * 验证参数、检查 SDK 状态，然后初始化 SDK 并加载开屏广告。
     * </p>
     */
    @Override
    public void loadAd2() {
        // 验证必要参数
        if (context == null) {
            // Both checks run synchronously, so these failures reach the listener before loadAd2
            // returns. Only SDK init and the load request run through ThreadUtils.
            notifyLoadFailed(new HXErrorInfo(ERROR_INVALID_PARAM, ERROR_INVALID_PARAM));
            return;
        }

        // 检查 SDK 是否可用
        if (!PtgSdkManager.getInstance().isSdkAvailable()) {
            notifyLoadFailed(new HXErrorInfo(ERROR_SDK_NOT_IMPORTED, "sdk is not import"));
            return;
        }

        // 通过 ThreadUtils 初始化 SDK 并开始加载
        ThreadUtils.execute(new Runnable() {

            // Init runs before loadSplashAd2 in the same task, so the SDK is set up with posId and
            // adSourceId before the load request is made.
            @Override
            public void run() {
                // 初始化 SDK
                PtgSdkManager.getInstance().init(posId, adSourceId);

                // 开始加载广告
                loadSplashAd2();
            }
        });
    }

    /**
     * 内部加载开屏广告
     * <p>
     * 构建广告位参数，调用 SDK 的广告加载接口。
     * 在加载成功、失败和超时时调用相应的回调方法。
     * </p>
     */
    private void loadSplashAd2() {
        // context was checked for non-null in loadAd2 and is used here for both the size
        // conversion and the application context passed to the SDK.
        Logger2.logDebug(TAG, LOG_PREFIX + " loadSplashAd spaceId:" + spaceId);

        // 构建广告位参数
        AdSlot slot = new AdSlot.Builder()
                .setPtgSlotId(spaceId) // 设置广告位 ID
                .setExpressViewAcceptedDpSize(SizeUtils.dpToPx(context, width),
                        SizeUtils.dpToPx(context, height)) // 设置广告尺寸
                .build();

        // 调用 SDK 加载开屏广告
        PtgAdSdk.get().loadSplashAd(context.getApplicationContext(), slot,
                new PtgAdNative.SplashAdListener() {

                    /**
                     * 广告加载成功回调
                     *
                     * @param ptgSplashAd 开屏广告对象
                     */
                    @Override
                    public void onSplashAdLoad(PtgSplashAd ptgSplashAd) {
                        Logger2.logDebug(TAG, LOG_PREFIX + " onSplashAdLoad");

                        // A null ad is reported as a load failure and does not replace any ad
                        // already stored.
                        if (ptgSplashAd == null) {
                            // A null ad is reported to the caller as a load failure.
                            notifyLoadFailed(new HXErrorInfo(ERROR_AD_NULL, "ad is null"));
                            return;
                        }

                        // 保存广告对象
                        splashAd = ptgSplashAd;

                        // 回调加载成功
                        notifyLoadSuccess();
                    }

                    /**
                     * 广告加载失败回调
                     *
                     * @param adError 错误信息对象
                     */
                    @Override
                    public void onError(AdError adError) {
                        // 提取错误码和错误信息
                        String errorCode = null;
                        String errorMessage = null;
                        // The numeric SDK code is turned into a string by concatenation. Without
                        // an AdError both the code and the message stay null in HXErrorInfo.
                        if (adError != null) {
                            errorCode = "" + adError.getErrorCode();
                            errorMessage = adError.getMessage();
                        }

                        Logger2.logDebug(TAG, LOG_PREFIX + " onAdLoadFailed code:" + errorCode
                                + ";message:" + errorMessage);

                        // 回调加载失败
                        notifyLoadFailed(new HXErrorInfo(errorCode, errorMessage));
                    }

                    /**
                     * 广告加载超时回调
                     * <p>
                     * 广告加载超时，通知上层关闭开屏
                     * </p>
                     */
                    @Override
                    public void onTimeout() {
                        // A load timeout is reported as a close, not as a load failure, so the
                        // layer above gets no failure callback for it.
                        Logger2.logDebug(TAG, LOG_PREFIX + " onTimeout");
                        // 广告加载超时，通知上层关闭开屏
                        notifyClosed();
                    }
                });
    }

    /**
     * 上报竞价获胜
     *
     * @param map 竞价相关信息
     */
    @Override
    public void sendWinNotice(Map<String, Object> map) {
        // 广告已被销毁，不上报
        if (adStatus == STATE_NONE) {
            // Bid reports are not sent while adStatus equals STATE_NONE.
            return;
        }
        // splashAd is passed as is and is still null if no load has succeeded or after release.
        PtgSdkManager.getInstance().notifyBidWin(splashAd, map);
    }

    /**
     * 展示开屏广告
     * <p>
     * 验证参数和广告状态，设置广告事件监听器，然后将广告展示到指定容器中。
     * 广告展示后，通过监听器回调处理交互事件。
     * </p>
     *
     * @param container 广告容器 ViewGroup
     */
    @Override
    public void showAd(ViewGroup container) {
        // The checks run in a fixed order: container, then ad, then context. Each failure ends
        // with one notifyShowFailed call and the ad is not shown.
        try {
            // 验证容器参数
            if (container == null) {
                notifyShowFailed(new HXErrorInfo(ERROR_CONTAINER_NULL, "container is null"));
                return;
            }

            // 验证广告对象
            if (splashAd == null) {
                notifyShowFailed(new HXErrorInfo(ERROR_AD_NULL, "ad is null"));
                return;
            }

            // 验证 context 参数
            if (context == null) {
                notifyShowFailed(new HXErrorInfo(ERROR_INVALID_PARAM, ERROR_INVALID_PARAM));
                return;
            }

            // 设置广告事件监听器
            PtgSplashAd.AdInteractionListener listener = new PtgSplashAd.AdInteractionListener() {

                /**
                 * 广告点击回调
                 */
                @Override
                public void onAdClicked() {
                    Logger2.logDebug(TAG, LOG_PREFIX + " onAdClicked");
                    // A click is forwarded as a click only and is not treated as a close.
                    notifyClicked();
                }

                /**
                 * 广告展示成功回调
                 */
                @Override
                public void onAdShow() {
                    Logger2.logDebug(TAG, LOG_PREFIX + " onAdShow");
                    // 广告展示成功
                    notifyShown();
                }

                /**
                 * 广告跳过回调
                 */
                @Override
                public void onAdSkip() {
                    // A skip calls notifySkipped only, not notifyClosed.
                    Logger2.logDebug(TAG, LOG_PREFIX + " onAdSkip");
                    // 广告跳过
                    notifySkipped();
                }

                /**
                 * 广告倒计时结束回调
                 */
                @Override
                public void onAdTimeOver() {
                    // The countdown ending is reported as a close, the same signal used for a load
                    // timeout.
                    Logger2.logDebug(TAG, LOG_PREFIX + " onAdTimeOver");
                    // 广告时间到
                    notifyClosed();
                }

                /**
                 * 广告渲染错误回调
                 *
                 * @param adError 错误信息对象
                 */
                @Override
                public void onRenderError(AdError adError) {
                    // 提取错误码和错误信息
                    String errorCode = null;
                    String errorMessage = null;
                    if (adError != null) {
                        errorCode = "" + adError.getErrorCode();
                        errorMessage = adError.getMessage();
                    }

                    // A render error after showAd has returned is reported as a show failure, with
                    // the code and message built the same way as for a load error.
                    Logger2.logDebug(TAG, LOG_PREFIX + " onRenderError code:" + errorCode
                            + ";message:" + errorMessage);

                    // 回调展示失败
                    notifyShowFailed(new HXErrorInfo(errorCode, errorMessage));
                }
            };

            // 注册监听器
            splashAd.setSplashInteractionListener(listener);

            // 展示广告
            splashAd.showAd(container);
        } catch (Exception e) {
            e.printStackTrace();
            // Any exception from setting the listener or showing the ad becomes an ERROR_EXCEPTION
            // show failure carrying the exception message.
            notifyShowFailed(new HXErrorInfo(ERROR_EXCEPTION, e.getMessage()));
        }
    }

    /**
     * 上报竞价失败
     *
     * @param map 竞价相关信息
     */
    @Override
    public void sendLossNotice(Map<String, Object> map) {
        // 广告已被销毁，不上报
        if (adStatus == STATE_NONE) {
            return;
        }
        PtgSdkManager.getInstance().notifyBidLoss(splashAd, map);
    }

    /**
     * 销毁广告
     * <p>
     * 销毁广告对象，释放资源，并调用父类的销毁方法。
     * </p>
     */
    @Override
    public void release() {
        try {
            // 销毁广告对象
            PtgAd ptgAd = splashAd;
            if (ptgAd != null) {
                // The field is copied to a local before destroy, and it is set to null only after
                // destroy returns without throwing.
                ptgAd.destroy();
            }
            splashAd = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The catch swallows errors from destroy, so the base class's release always runs.
        super.release();
    }
}
