package com.torrotra.sdk;

import static com.torrotra.sdk.AdConstants.ERROR_AD_NULL;
import static com.torrotra.sdk.AdConstants.ERROR_EXCEPTION;
import static com.torrotra.sdk.AdConstants.ERROR_INVALID_PARAM;
import static com.torrotra.sdk.AdConstants.ERROR_NOT_ACTIVITY;
import static com.torrotra.sdk.AdConstants.ERROR_SDK_NOT_IMPORTED;
import static com.torrotra.sdk.AdConstants.LOG_PREFIX;
import static com.torrotra.sdk.AdConstants.STATE_NONE;
import static com.torrotra.sdk.AdConstants.TAG;

import android.app.Activity;
import android.content.Context;

import com.torrotra.sdk.ad.rewardvideo.inner.HXRewardVideoAdapterListener;
import com.torrotra.sdk.model.HXErrorInfo;
import com.ptg.adsdk.lib.PtgAdSdk;
import com.ptg.adsdk.lib.interf.NativeAdvertData;
import com.ptg.adsdk.lib.interf.PtgAd;
import com.ptg.adsdk.lib.interf.PtgRewardVideoAd;
import com.ptg.adsdk.lib.model.AdError;
import com.ptg.adsdk.lib.model.AdSlot;
import com.ptg.adsdk.lib.provider.PtgAdNative;

import java.util.Map;

/**
 * 激励视频广告适配器
 * <p>
 * 实现激励视频广告的适配逻辑，包括广告加载、展示、价格获取和竞价上报等功能。
 * </p>
 */
public class RewardVideoAdapter extends BaseAdAdapter {

    /**
     * 广告对象
     */
    private PtgRewardVideoAd rewardVideoAd;

    /**
     * 构造函数
     *
     * @param context     应用上下文
     * @param slotConfig  广告位配置
     * @param adListener  广告事件监听器
     */
    public RewardVideoAdapter(Context context, AdSlotConfig slotConfig,
                              HXRewardVideoAdapterListener adListener) {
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
        if (rewardVideoAd == null || adStatus == STATE_NONE) {
            // A fixed-price channel (bid type STATE_NONE) always reports its configured price.
            return defaultEcpm;
        }

        // 从广告数据中获取价格
        NativeAdvertData data = rewardVideoAd.getAdvertData();
        if (data == null) {
            return defaultEcpm;
        }

        // The SDK price is cast to int before calculatePrice, so any fractional part is dropped
        // first; for example 12.9 becomes 12.
        return applyPriceDiscount((int) data.getPrice());
    }

    /**
     * 检查广告是否准备就绪
     *
     * @return true-广告已加载；false-广告未加载或已被销毁
     */
    @Override
    public boolean isValid() {
        // Readiness checks only the held object, not state; destroyAd clears the field, so after
        // destroy this is false.
        return rewardVideoAd != null;
    }

    /**
     * 开始加载广告
     * <p>
     * 验证参数、检查 SDK 状态，然后初始化 SDK 并加载激励视频广告。
     * </p>
     */
    @Override
    public void loadAd2() {
        // 验证必要参数
        if (context == null) {
            // Both the code and the message of this error are ERROR_INVALID_PARAM.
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

            // SDK init and the load request run off the calling thread through ThreadUtils; init
            // always happens before each load, so the load never starts against an uninitialised
            // SDK.
            @Override
            public void run() {
                // 初始化 SDK
                PtgSdkManager.getInstance().init(posId, adSourceId);

                // 开始加载广告
                loadRewardVideoAd2();
            }
        });
    }

    /**
     * 内部加载激励视频广告
     * <p>
     * 构建广告位参数，调用 SDK 的广告加载接口。
     * 在加载成功和失败时调用相应的回调方法。
     * </p>
     */
    private void loadRewardVideoAd2() {
        // The slot id comes from the base adapter's slot configuration and is the only parameter
        // the reward slot is built with.
        Logger2.logDebug(TAG, LOG_PREFIX + " loadRewardVideo spaceId:" + spaceId);

        // 构建广告位参数
        AdSlot slot = new AdSlot.Builder()
                .setPtgSlotId(spaceId) // 设置广告位 ID
                .build();

        // 调用 SDK 加载激励视频广告
        PtgAdSdk.get().loadRewardVideoAd(context.getApplicationContext(), slot,
                new PtgAdNative.RewardVideoAdListener() {

                    /**
                     * 广告加载成功回调
                     *
                     * @param ptgRewardVideoAd 激励视频广告对象
                     */
                    @Override
                    public void onRewardVideoAdLoad(PtgRewardVideoAd ptgRewardVideoAd) {
                        Logger2.logDebug(TAG, LOG_PREFIX + " onRewardVideoAdLoad");

                        if (ptgRewardVideoAd == null) {
                            // A null ad from the SDK is reported to the caller as a load failure.
                            notifyLoadFailed(new HXErrorInfo(ERROR_AD_NULL, "ad is null"));
                            return;
                        }

                        // 保存广告对象
                        rewardVideoAd = ptgRewardVideoAd;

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
                        // Both values stay null when the SDK passes a null error, and HXErrorInfo
                        // is then built with null code and message.
                        String errorMessage = null;
                        if (adError != null) {
                            // The numeric SDK error code is turned into a string here, since
                            // HXErrorInfo takes a string code.
                            errorCode = "" + adError.getErrorCode();
                            errorMessage = adError.getMessage();
                        }

                        Logger2.logDebug(TAG, LOG_PREFIX + " onAdLoadFailed code:" + errorCode
                                + ";message:" + errorMessage);

                        // 回调加载失败
                        notifyLoadFailed(new HXErrorInfo(errorCode, errorMessage));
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
            // Bid reports are skipped for a fixed-price channel; before a load succeeds
            // rewardVideoAd is still null and is passed on as is.
            return;
        }
        PtgSdkManager.getInstance().notifyBidWin(rewardVideoAd, map);
    }

    /**
     * 展示激励视频广告
     * <p>
     * 验证参数和广告状态，设置广告事件监听器，然后将广告展示到指定的 Activity 中。
     * 广告展示后，通过监听器回调处理交互事件和奖励验证。
     * </p>
     *
     * @param context Activity 上下文（必须是 Activity 类型）
     */
    @Override
    public void showAd(Context context) {
        // Any exception from the listener setup or from the SDK show call is turned into a show
        // failure with ERROR_EXCEPTION, instead of escaping to the caller.
        try {
            // 验证 context 参数
            if (context == null) {
                notifyShowFailed(new HXErrorInfo(ERROR_INVALID_PARAM, "context is null"));
                return;
            }

            // 验证广告对象
            if (rewardVideoAd == null) {
                // Showing is only possible after onRewardVideoAdLoad stored the ad and before
                // destroyAd cleared it.
                notifyShowFailed(new HXErrorInfo(ERROR_AD_NULL, "ad is null"));
                return;
            }

            // 设置广告事件监听器
            rewardVideoAd.setRewardAdInteractionListener(new PtgRewardVideoAd.RewardAdInteractionListener() {

                /**
                 * 广告关闭回调
                 */
                @Override
                public void onAdClose() {
                    Logger2.logDebug(TAG, LOG_PREFIX + " onAdDismiss");
                    notifyClosed();
                }

                /**
                 * 广告展示回调
                 */
                @Override
                public void onAdShow() {
                    Logger2.logDebug(TAG, LOG_PREFIX + " onAdShow");
                    notifyShown();
                }

                /**
                 * 广告点击回调
                 */
                @Override
                public void onAdVideoBarClick() {
                    Logger2.logDebug(TAG, LOG_PREFIX + " onAdClicked");
                    notifyClicked();
                }

                /**
                 * 视频播放完成回调
                 */
                @Override
                public void onVideoComplete() {
                    Logger2.logDebug(TAG, LOG_PREFIX + " onVideoComplete");
                    notifyVideoComplete();
                }

                /**
                 * 视频播放错误回调
                 *
                 * @param errorCode 错误码
                 * @param extraCode 额外错误码
                 */
                @Override
                public void onVideoError(int errorCode, String extraCode) {
                    Logger2.logDebug(TAG, LOG_PREFIX + " onVideoError");
                    notifyVideoError();
                }

                /**
                 * 跳过视频回调
                 */
                @Override
                public void onSkippedVideo() {
                    // A skip is only logged; no notification is sent upward, so the caller learns
                    // of it only through the later close.
                    Logger2.logDebug(TAG, LOG_PREFIX + " onSkippedVideo");
                }

                /**
                 * 奖励验证回调
                 *
                 * @param rewardVerify 是否验证通过
                 * @param rewardAmount 奖励数量
                 * @param extraCode    额外参数
                 */
                public void onRewardVerify(boolean rewardVerify, int rewardAmount, String extraCode) {
                    // Reward verification is passed upward as given; the extra code from the SDK
                    // is not forwarded, and null is passed in its place.
                    Logger2.logDebug(TAG, LOG_PREFIX + " onRewardVerify "
                            + "verify:" + rewardVerify + ";amount:" + rewardAmount);
                    notifyRewardVerify(rewardVerify, rewardAmount, null);
                }
            });

            // 验证 context 为 Activity 类型
            if (!(context instanceof Activity)) {
                // The listener is already attached at this point, but nothing is shown when the
                // context is not an Activity, because showRewardVideoAd needs an Activity.
                notifyShowFailed(new HXErrorInfo(ERROR_NOT_ACTIVITY, "context is not activity"));
                return;
            }

            // 展示广告
            rewardVideoAd.showRewardVideoAd((Activity) context);
        } catch (Exception e) {
            e.printStackTrace();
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
            // Same rule as reportBidWin: no report for a fixed-price channel.
            return;
        }
        PtgSdkManager.getInstance().notifyBidLoss(rewardVideoAd, map);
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
            PtgAd ad = rewardVideoAd;
            if (ad != null) {
                // The field is read into a local first, so the null check and destroy act on the
                // same reference.
                ad.destroy();
            }
            // The field is cleared even if destroy returns normally, so isAdReady and getPrice
            // treat the adapter as unloaded afterwards.
            rewardVideoAd = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The base destroy runs even when the SDK destroy threw, so the base state change is never
        // skipped.
        super.release();
    }
}
