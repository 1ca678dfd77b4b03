/*
 * Adapts one PtgNativeExpressAd from the PTG SDK to the HXUnifiedBaseNativeAdData interface. The
 * constructor takes the ad's advert data and app info once, and every getter reads those two
 * objects, returning null, or 0 for the material type, when they are missing.
 * registerViewForInteraction passes the caller's click and creative views into the ad's extra
 * info. It then installs a listener that sends clicks and shows first to the owning BaseAdAdapter
 * and then to the caller's listener, and finally renders into the given container. The listener is
 * set before render is called. destroy releases the SDK ad and drops the context and adapter
 * references.
 */
package com.torrotra.sdk;

import static com.torrotra.sdk.AdConstants.LOG_PREFIX;
import static com.torrotra.sdk.AdConstants.TAG;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.torrotra.sdk.ad.unified.HXImage;
import com.torrotra.sdk.ad.unified.inner.HXUnifiedBaseNativeAdData;
import com.torrotra.sdk.ad.unified.inner.HXUnifiedNativeAdInteractionListener;
import com.ptg.adsdk.lib.interf.NativeAdvertData;
import com.ptg.adsdk.lib.interf.PtgNativeExpressAd;
import com.ptg.adsdk.lib.model.AdError;
import com.ptg.adsdk.lib.model.AppInfo;
import com.ptg.adsdk.lib.model.NativeAdvertExtraInfo;
import com.ptg.adsdk.lib.model.PtgImageInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 原生模板广告数据类
 * <p>
 * 封装原生模板广告的数据和渲染逻辑，提供常用属性访问接口。
 * 支持渲染回调监听和广告交互监听。
 * </p>
 */
public class NativeExpressAdData extends HXUnifiedBaseNativeAdData {

    /**
     * Context 上下文
     */
    private Context context;

    /**
     * 广告数据对象
     */
    private NativeAdvertData advertData;

    /**
     * 应用信息对象
     */
    private AppInfo appInfo;

    /**
     * 广告适配器对象
     */
    private BaseAdAdapter adapter;

    /**
     * 原生模板广告对象
     */
    private PtgNativeExpressAd expressAd;

    /**
     * 构造函数
     *
     * @param context   Context 上下文
     * @param adapter   广告适配器对象
     * @param expressAd 原生模板广告对象
     */
    public NativeExpressAdData(Context context, BaseAdAdapter adapter,
                               PtgNativeExpressAd expressAd) {
        this.context = context;
        this.adapter = adapter;
        this.expressAd = expressAd;
        // A null expressAd leaves advertData and appInfo null, so isValid is false and every
        // getter returns its empty value.
        if (expressAd != null) {
            advertData = expressAd.getAdvertData();
        }
        if (advertData != null) {
            appInfo = advertData.getApp();
        }
    }

    /**
     * 获取广告适配器对象
     *
     * @param data 原生模板广告数据对象
     * @return 返回广告适配器对象
     */
    public static BaseAdAdapter getAdapter(NativeExpressAdData data) {
        // The static accessor reads the current field each time, so after destroy it returns null
        // and the callbacks skip adapter notification.
        return data.adapter;
    }

    /**
     * 销毁广告对象
     * <p>
     * 销毁 SDK 底层的原生模板广告对象并清理引用。
     * </p>
     */
    @Override
    public void destroy() {
        // Only context and adapter are cleared. advertData and appInfo stay set, so the text and
        // image getters keep returning values after destroy.
        if (expressAd != null) {
            expressAd.destroy();
        }
        this.context = null;
        this.adapter = null;
    }

    /**
     * 获取广告 Logo View
     *
     * @return 返回广告 Logo View 对象
     */
    @Override
    public View getAdLogo() {
        // This builds a new ImageView on each call, and it needs a context, so it returns null
        // after destroy has cleared it.
        if (context == null) {
            return null;
        }
        ImageView logoView = new ImageView(context);
        logoView.setScaleType(ImageView.ScaleType.FIT_XY);
        logoView.setImageResource(R.drawable.hx_icon_logo_r);

        return logoView;
    }

    /**
     * 获取应用图标 URL
     *
     * @return 返回应用图标 URL
     */
    @Override
    public String getAppIcon() {
        // This and the other app getters return null when the ad carries no app info, which also
        // happens when advertData itself is null.
        if (appInfo == null) {
            return null;
        }
        return appInfo.getIcon_url();
    }

    /**
     * 获取应用功能说明 URL
     *
     * @return 返回应用功能说明 URL
     */
    @Override
    public String getAppIntroduceUrl() {
        if (appInfo == null) {
            return null;
        }
        return appInfo.getFunctionDescUrl();
    }

    /**
     * 获取应用名称
     *
     * @return 返回应用名称
     */
    @Override
    public String getAppName() {
        if (appInfo == null) {
            return null;
        }
        return appInfo.getName();
    }

    /**
     * 获取应用包名
     *
     * @return 返回应用包名
     */
    @Override
    public String getAppPackageName() {
        if (appInfo == null) {
            return null;
        }
        return appInfo.getPackage_name();
    }

    /**
     * 获取应用权限说明 URL
     *
     * @return 返回应用权限说明 URL
     */
    @Override
    public String getAppPermissionUrl() {
        if (appInfo == null) {
            return null;
        }
        return appInfo.getPermissionProtocolUrl();
    }

    /**
     * 获取应用隐私政策 URL
     *
     * @return 返回应用隐私政策 URL
     */
    @Override
    public String getAppPrivacyUrl() {
        if (appInfo == null) {
            return null;
        }
        return appInfo.getPrivacyProtocolUrl();
    }

    /**
     * 获取应用开发者信息
     *
     * @return 返回应用开发者信息
     */
    @Override
    public String getAppPublisher() {
        if (appInfo == null) {
            return null;
        }
        return appInfo.getDevelopers();
    }

    /**
     * 获取应用版本号
     *
     * @return 返回应用版本号
     */
    @Override
    public String getAppVersion() {
        if (appInfo == null) {
            return null;
        }
        return appInfo.getAppVersion();
    }

    /**
     * 获取广告描述
     *
     * @return 返回广告描述
     */
    @Override
    public String getDesc() {
        if (advertData == null) {
            return null;
        }
        return advertData.getDesc();
    }

    /**
     * 获取广告图片数据列表
     *
     * @return 返回广告图片数据列表
     */
    @Override
    public List<HXImage> getImageList() {
        if (advertData == null) {
            return null;
        }
        List<PtgImageInfo> list = advertData.getImageList();
        // A missing or empty SDK list gives null, not an empty list, so callers must check for
        // null.
        if (list == null || list.isEmpty()) {
            return null;
        }
        List<HXImage> list2 = new ArrayList<>();
        HXImage image;
        // One HXImage is built per SDK image in the same order, copying only the URL, width and
        // height.
        for (PtgImageInfo img : list) {
            image = new HXImage();
            image.setUrl(img.getImageUrl());
            image.setWidth(img.getWidth());
            image.setHeight(img.getHeight());

            list2.add(image);
        }
        return list2;
    }

    /**
     * 获取广告图片 URL
     *
     * @return 返回广告图片 URL
     */
    @Override
    public String getImageUrl() {
        if (advertData == null) {
            return null;
        }
        List<PtgImageInfo> list = advertData.getImageList();
        if (list == null || list.isEmpty()) {
            return null;
        }
        // Only the first image counts, and a null first entry gives null even if later entries
        // exist.
        PtgImageInfo info = list.get(0);
        if (info == null) {
            return null;
        }
        return info.getImageUrl();
    }

    /**
     * 获取广告素材类型
     *
     * @return 返回广告素材类型
     */
    @Override
    public int getMaterialType() {
        if (advertData == null) {
            return 0;
        }
        int type = advertData.getType();
        // SDK type 2 or 3 maps to 3 and any other type maps to 1. For example, type 3 gives 3 and
        // type 0 gives 1, while 0 is returned only when there is no advert data.
        if (type == 2 || type == 3) {
            return 3;
        }
        return 1;
    }

    /**
     * 获取视频 View
     *
     * @return 返回视频 View 对象
     */
    @Override
    public View getMediaView() {
        if (advertData == null) {
            return null;
        }
        // The context is null after destroy, and it is passed on to the SDK as is.
        return advertData.getAdMediaView(context);
    }

    /**
     * 获取广告标题
     *
     * @return 返回广告标题
     */
    @Override
    public String getTitle() {
        if (advertData == null) {
            return null;
        }
        return advertData.getTitle();
    }

    /**
     * 检查数据对象是否有效
     *
     * @return 返回 true 表示有效，false 表示无效
     */
    @Override
    public boolean isValid() {
        // Validity depends only on whether advert data was present when the object was built.
        return advertData != null;
    }

    /**
     * 注册广告所有 View
     *
     * @param view                广告 ViewGroup 容器
     * @param clickViewList       广告点击 View 集合
     * @param creativeViewList    广告创意 View 集合
     * @param interactionListener 广告交互监听器
     */
    @Override
    public void registerViewForInteraction(ViewGroup view, List<View> clickViewList,
                                           List<View> creativeViewList,
                                           final HXUnifiedNativeAdInteractionListener interactionListener) {
        if (advertData == null) {
            return;
        }

        // expressAd is not checked for null here, because advertData can only be non-null if it
        // was read from a non-null expressAd.
        NativeAdvertExtraInfo info = expressAd.getExtraInfo();
        if (info != null) {
            // Empty or null lists are not passed on, so the extra info keeps whatever click or
            // creative views it already had.
            if (clickViewList != null && clickViewList.size() > 0) {
                info.setClickViewList(clickViewList);
            }

            if (creativeViewList != null && creativeViewList.size() > 0) {
                info.setCreativeViewList(creativeViewList);
            }
        }

        // 设置广告监听器
        expressAd.setExpressInteractionListener(new PtgNativeExpressAd.AdInteractionListener() {

            /**
             * 视图渲染失败回调
             *
             * @param ptgError 错误信息对象
             */
            @Override
            public void onRenderFail(AdError ptgError) {
                // Without an error object the log shows code -1 and a null message.
                int errCode = -1;
                String errMsg = null;
                if (ptgError != null) {
                    errCode = ptgError.getErrorCode();
                    errMsg = ptgError.getMessage();
                }
                Logger2.logDebug(TAG, LOG_PREFIX + " onRenderFail code:" + errCode
                        + ";msg:" + errMsg);
            }

            /**
             * 视图渲染成功回调
             *
             * @param v 广告视图 View 对象
             */
            @Override
            public void onRenderSuccess(View v) {
                Logger2.logDebug(TAG, LOG_PREFIX + " onRenderSuccess");
            }

            /**
             * 广告点击回调
             */
            @Override
            public void onAdClicked() {
                Logger2.logDebug(TAG, LOG_PREFIX + " onAdClicked");
                // The adapter is notified before the caller's listener. After destroy the adapter
                // is null and only the caller's listener is notified.
                if (getAdapter(NativeExpressAdData.this) != null) {
                    // 适配器回调点击事件
                    getAdapter(NativeExpressAdData.this).notifyClicked();
                }
                if (interactionListener != null) {
                    // 外部回调点击事件
                    interactionListener.onAdClicked();
                }
            }

            /**
             * 广告展示回调
             */
            @Override
            public void onAdShow() {
                Logger2.logDebug(TAG, LOG_PREFIX + " onAdShow");
                // The SDK show event is reported to the adapter as shown and to the caller as
                // exposed.
                if (getAdapter(NativeExpressAdData.this) != null) {
                    // 适配器回调展示事件
                    getAdapter(NativeExpressAdData.this).notifyShown();
                }
                if (interactionListener != null) {
                    // 外部回调曝光事件
                    interactionListener.onAdExposed();
                }
            }

            /**
             * 广告关闭回调
             */
            @Override
            public void onAdDismiss() {
                // Dismissal is only logged and is not passed to the adapter or to the caller's
                // listener.
                Logger2.logDebug(TAG, LOG_PREFIX + " onAdDismiss");
            }
        });

        // 渲染广告视图
        expressAd.render(view);
    }
}
