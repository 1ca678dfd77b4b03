/*
 * Builds a shop page from two independent requests started in onCreate. loadShop fills the header,
 * photo and first store through show. loadBanner decides whether the banner image is visible and
 * posts BannerCycleTask on the main-thread handler. The two callbacks may finish in either order
 * and write to different views. onDestroy clears the handler, so pending banner work is removed
 * once the page is gone.
 */
package com.lanrovex.mobile.belbeza.module.shop.activity;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import api.RpcManager;

import callback.ApiCallback;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.lanrovex.mobile.belbeza.databinding.ActivityShopDetailBinding;
import com.lanrovex.mobile.belbeza.utils.CacheHelper;
import com.lanrovex.mobile.belbeza.utils.MapNavigator;
import com.lanrovex.mobile.belbeza.utils.NavigationUtils;
import com.draleno.module.common.CallDialHelp;
import com.draleno.module.common.SharedPrefUtil;
import com.draleno.module.common.base.BaseActivity;
import com.draleno.module.rpc.BelbeZaNewApi;
import com.draleno.module.rpc.response.LanrovexApiBase;
import com.draleno.module.rpc.response.ehuodiapi.CarAttachEntry;
import com.draleno.module.rpc.response.huilianapi.BannerEntity;
import com.draleno.module.rpc.response.huilianapi.ShopDetailEntry;

import java.util.List;

/**
 * A rental shop (the com.shopdetail action, extra shopCode): name, certification, first
 * storefront photo, and its first store's address, opening time, distance, phone and map
 * navigation. The rental banner pulses over the page through BannerCycleTask and opens its link.
 * shopDetailEntry, shopImageUrl and buildTransaction are what the mini-program share
 * (ShareMiniProgram.kt) reads.
 */
public class ShopDetailActivity extends BaseActivity {

    /**
     * Public field set from the binding in onCreate before either request starts, so both
     * callbacks find it assigned.
     */
    public ImageView imgYuyuekanche;
    /**
     * Null until the shop response arrives and show runs, so readers outside this class must allow
     * for that.
     */
    public ShopDetailEntry shopDetailEntry;
    /**
     * URL of the first storefront photo with a non-empty dataImg. It stays null when the voucher
     * is empty, cannot be parsed, or has no such entry.
     */
    public String shopImageUrl;

    /**
     * Bound to the main looper so that posted banner work runs on the UI thread, where the banner
     * view may be animated.
     */
    private final Handler bannerHandler = new Handler(Looper.getMainLooper());
    private ActivityShopDetailBinding binding;
    private String bannerUrl;

    /**
     * Gives callers the same handler that onDestroy clears, so anything they post through it is
     * removed with the page.
     */
    public Handler bannerHandler() {
        return bannerHandler;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityShopDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        imgYuyuekanche = binding.imgYuyuekanche;
        imgYuyuekanche.setOnClickListener(v -> NavigationUtils.openWebView(this, "", bannerUrl));
        loadShop();
        loadBanner();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A null token matches every callback and message, so all pending banner work on this
        // handler is dropped.
        bannerHandler.removeCallbacksAndMessages(null);
    }

    /** Pulses the banner image once (grow to 1.2 and back), as the rental tab does. */
    public void nextBanner() {
        // The values 1, 1.2 and 1 make one grow-and-shrink. The set's 600 ms duration applies to
        // both animators, which play together so the image scales evenly. Each call starts a new
        // set.
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(imgYuyuekanche, "scaleX", 1f, 1.2f, 1f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(imgYuyuekanche, "scaleY", 1f, 1.2f, 1f);
        AnimatorSet set = new AnimatorSet();
        set.setDuration(600);
        set.playTogether(scaleX, scaleY);
        set.start();
    }

    /** Transaction tag of a WeChat request: the type plus the current time. */
    public String buildTransaction(String type) {
        // Example: type "webpage" at millisecond 12345 gives "webpage12345", and a null type gives
        // "12345" alone. Two calls within the same millisecond give the same tag.
        return type == null ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    private void loadBanner() {
        // Banners are queried by the saved city name, or an empty string when none is saved,
        // together with the rental position key.
        RpcManager.getApi(BelbeZaNewApi.class).queryBannerList(SharedPrefUtil.getString("cityName", ""), "APP_RENTAL")
                .enqueue(new ApiCallback<LanrovexApiBase<List<BannerEntity>>>(this) {
                    @Override
                    public void onSuccess(@NonNull LanrovexApiBase<List<BannerEntity>> response) {
                        super.onSuccess(response);
                        List<BannerEntity> banners = response.getData();
                        // A failed response, an activity that can no longer be used, or an empty
                        // list hides the banner, and then no cycle is posted.
                        if (!canContinue(getActivity()) || response.isError() || banners == null || banners.isEmpty()) {
                            imgYuyuekanche.setVisibility(View.GONE);
                            return;
                        }
                        imgYuyuekanche.setVisibility(View.VISIBLE);
                        // Only the first banner's link is used for taps, while the whole list goes
                        // to BannerCycleTask.
                        bannerUrl = banners.get(0).getBannerurl();
                        bannerHandler.post(new BannerCycleTask(ShopDetailActivity.this, banners));
                    }
                });
    }

    private void loadShop() {
        // The shop code comes from the launching intent's shopCode extra. The coordinates fall
        // back to fixed defaults when none were saved.
        RpcManager.getApi(BelbeZaNewApi.class).getShopDetail(CacheHelper.getCachedResult().getApp_stoken(), getIntent().getStringExtra("shopCode"),
                        SharedPrefUtil.getString("longitude", "116.397128"), SharedPrefUtil.getString("latitude", "39.916527"), "GCJ02")
                .enqueue(new ApiCallback<LanrovexApiBase<ShopDetailEntry>>(this) {
                    @Override
                    public void onSuccess(@NonNull LanrovexApiBase<ShopDetailEntry> response) {
                        super.onSuccess(response);
                        // On an error or null data nothing is drawn, so the layout's own content
                        // stays on screen.
                        if (canContinue(getActivity()) && !response.isError() && response.getData() != null) {
                            show(response.getData());
                        }
                    }
                });
    }

    private void show(ShopDetailEntry shop) {
        // Stored before any view is filled, so the entry is already kept when the method returns
        // early for a shop without stores.
        shopDetailEntry = shop;
        binding.tvShopName.setText(shop.getShopName());
        // The badge shows only for the exact string "1"; any other value, null included, hides it.
        binding.tvCertification.setVisibility("1".equals(shop.getIsAuthentication()) ? View.VISIBLE : View.GONE);
        if (!TextUtils.isEmpty(shop.getShopVoucher())) {
            try {
                // shopVoucher holds JSON array text. Each element is mapped to CarAttachEntry and
                // the first one with a non-empty dataImg wins; for example,
                // [{},{"dataImg":"a.jpg"}] shows a.jpg.
                JsonArray photos = JsonParser.parseString(shop.getShopVoucher()).getAsJsonArray();
                for (JsonElement element : photos) {
                    CarAttachEntry photo = new Gson().fromJson(element, CarAttachEntry.class);
                    if (photo != null && !TextUtils.isEmpty(photo.getDataImg())) {
                        shopImageUrl = photo.getDataImg();
                        Glide.with(this).load(shopImageUrl).into(binding.imgShop);
                        break;
                    }
                }
            } catch (RuntimeException ignored) {
                // Not a JSON array: the photo stays empty.
            }
        }
        List<ShopDetailEntry.StoreEntry2> stores = shop.getStoreList();
        // With no stores the whole store block is hidden, and neither the phone nor the navigation
        // listener is set.
        if (stores == null || stores.isEmpty()) {
            binding.layoutCurrentStore.setVisibility(View.GONE);
            return;
        }
        // Only the first store is shown. The listeners capture this store, so taps use its phone
        // number and coordinates, and the distance text is shown as the server sends it.
        ShopDetailEntry.StoreEntry2 store = stores.get(0);
        binding.layoutCurrentStore.setVisibility(View.VISIBLE);
        binding.tvCurrentShop.setText(store.getStoreName());
        binding.tvAddress.setText(store.getShopAddress());
        binding.tvTime.setText(store.getBusinessTime());
        binding.tvDistance.setText(store.getStoreDistance());
        binding.llTelephone.setOnClickListener(v -> CallDialHelp.call(this, store.getShopManagerPhone()));
        binding.rlNavigation.setOnClickListener(v -> MapNavigator.showMapNavigation(this, store.getLatitude(), store.getLongitude(), store.getStoreName(), binding.rlNavigation));
    }
}
