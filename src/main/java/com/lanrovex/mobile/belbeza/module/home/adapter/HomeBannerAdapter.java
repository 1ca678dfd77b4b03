package com.lanrovex.mobile.belbeza.module.home.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.module.home.view.CornerImageView;
import com.lanrovex.mobile.belbeza.utils.CacheHelper;
import com.lanrovex.mobile.belbeza.utils.SessionUtils;
import com.lanrovex.mobile.belbeza.utils.WebLinks;
import com.draleno.module.common.utils.TrackUtils;
import com.draleno.module.rpc.BelbeZaNewApi;
import com.draleno.module.rpc.response.LanrovexApiBase;
import com.draleno.module.rpc.response.huilianapi.BannerEntity;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.analytics.MobclickAgent;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;

import api.ApiFactory;
import callback.ApiCallback;

import retrofit2.Call;

public class HomeBannerAdapter extends BaseBannerAdapter<BannerEntity> {
    public final Context context;
    public final int roundCorner;

    /**
     * Used instead of the banner's own URL whenever that URL contains "peaceSharkIndex"; the
     * cached session token is appended as app_stoken.
     */
    public String peaceSharkUrl = "https://www.service-portal.example/payment/#/peaceSharkIndex";

    public HomeBannerAdapter(Context context, int roundCorner) {
        this.context = context;
        this.roundCorner = roundCorner;
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.itemlist_home_banner;
    }

    @Override
    public void bindData(BaseViewHolder<BannerEntity> holder, BannerEntity item, int position, int pageSize) {
        CornerImageView imageView = holder.findViewById(R.id.banner_image);
        // The corner radius is reapplied on every bind because page holders are reused.
        imageView.setRoundCorner(roundCorner);
        if (!TextUtils.isEmpty(item.getImg())) {
            Glide.with(context).load(item.getImg()).into(imageView);
        } else {
            imageView.setImageResource(R.drawable.banner_default);
        }
        imageView.setOnClickListener(v -> onBannerItemClick(item, v));
    }

    public final void onBannerItemClick(BannerEntity item, View v) {
        handleBannerClick(item);
    }

    public final void handleBannerClick(BannerEntity item) {
        MobclickAgent.onEvent(context, "banner");
        TrackUtils.getInstance().trackEvent("HomePage_Banner_MiddleBanner_" + item.getBannerId() + "_Ck");
        String url = item.getBannerurl();
        // The auth check runs first, so a logged-out user tapping a banner with needAuth equal to
        // 1 only starts login; they must tap again after logging in. Any needAuth value other than
        // 1 skips the check.
        if (1 == item.getNeedAuth() && !SessionUtils.isLoggedIn()) {
            SessionUtils.startLogin((Activity) context);
        } else if (!TextUtils.isEmpty(url) && url.startsWith("http")) {
            if (url.contains("peaceSharkIndex")) {
                WebLinks.openWebView((Activity) context, "", peaceSharkUrl + "?app_stoken=" + CacheHelper.getCachedResult().getApp_stoken());
            } else if (url.contains("duiba.com") || url.contains("activity.dexfu.cn")) {
                openDuibaUrl(url);
            } else {
                WebLinks.openWebView((Activity) context, "", url);
            }
        } else if (!TextUtils.isEmpty(url) && url.contains("wx://")) {
            IWXAPI api = WXAPIFactory.createWXAPI(context, "YOUR_WX_APP_ID");
            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
            req.userName = "YOUR_MINI_PROGRAM_ID"; // 填小程序原始id
            req.path = url.replace("wx://", "");  // 拉起小程序页面的可带参路径
            req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
            api.sendReq(req);//调用api接口发送数据到微信
        }

    }

    /**
     * The anonymous callback in openDuibaUrl uses this static accessor to reach the outer
     * adapter's context.
     */
    public static Context getContext(HomeBannerAdapter adapter) {
        return adapter.context;
    }

    // Requests an auto-login URL for the points mall page and opens it
    private void openDuibaUrl(String url) {
        // Login is checked again here because handleBannerClick enforces login only when needAuth
        // is 1.
        if (!SessionUtils.isLoggedIn()) {
            SessionUtils.startLogin((Activity) context);
            return;
        }
        ApiCallback<LanrovexApiBase<String>> callback = new ApiCallback<LanrovexApiBase<String>>((Activity) context) {

            @Override
            public void onComplete(Call<LanrovexApiBase<String>> call, boolean hasError) {
                super.onComplete(call, hasError);
            }

            @Override
            public void onSuccess(@NonNull LanrovexApiBase<String> response) {
                super.onSuccess(response);
                // A web view opens only for a non-error response with non-null data; otherwise
                // nothing beyond the base callback's handling happens.
                if (!response.isError()) {
                    if (response.getData() != null) {
                        WebLinks.openWebView((Activity) getContext(HomeBannerAdapter.this), "", response.getData());
                    }
                }
            }
        };
        // The request carries the cached session token plus the original banner URL and runs
        // asynchronously; the resulting URL arrives in onSuccess.
        ApiFactory.create(BelbeZaNewApi.class).getDuibaAutologinUrl(CacheHelper.getCachedResult().getApp_stoken(), url).enqueue(callback);
    }
}
