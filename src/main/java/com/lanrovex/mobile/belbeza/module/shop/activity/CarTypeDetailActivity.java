/*
 * Reads the goods codes and the source from the launch intent, then makes two independent calls:
 * one for the goods detail, which show renders, and one for the rental banner list. The banner
 * call passes the whole list to a BannerRotateTask posted on bannerHandler, and keeps only the
 * first banner's link for the image's click; onDestroy clears that handler. show rebuilds the
 * photo pager and its counter, the attribute rows and the detail images from one response, and
 * stores the share description and image as it goes.
 */
package com.lanrovex.mobile.belbeza.module.shop.activity;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import api.RpcManager;

import callback.ApiCallback;

import com.bumptech.glide.Glide;
import com.lanrovex.mobile.belbeza.adapter.CommonFragmentAdapter;
import com.lanrovex.mobile.belbeza.databinding.ActivityCarTypeDetailBinding;
import com.lanrovex.mobile.belbeza.module.shop.fragment.GoodsPhotoFragment;
import com.lanrovex.mobile.belbeza.utils.CacheHelper;
import com.lanrovex.mobile.belbeza.utils.NavigationUtils;
import com.draleno.module.common.SharedPrefUtil;
import com.draleno.module.common.base.BaseActivity;
import com.draleno.module.rpc.BelbeZaNewApi;
import com.draleno.module.rpc.response.LanrovexApiBase;
import com.draleno.module.rpc.response.ehuodiapi.CarAttachEntry;
import com.draleno.module.rpc.response.huilianapi.BannerEntity;
import com.draleno.module.rpc.response.huilianapi.ShopGoodsEntry;

import java.util.List;

/**
 * A car model on sale (queryShopGoodsDetail by shopGoodsCode / sellGoodsCode): photo pager with
 * its counter, name, guide price, attributes and detail photos; "下单" opens PlaceOrderActivity for
 * the goods. The rental banner (the one CarRentalFragment3 shows) pulses over the page through
 * BannerRotateTask and opens its link. The fields below the binding are what the mini-program
 * share (ShareMiniProgram.kt) reads.
 */
public class CarTypeDetailActivity extends BaseActivity {

    /**
     * Public so code outside this class can reach the banner image; nextBanner animates this view
     * and loadBanner shows or hides it.
     */
    public ImageView imgYuyuekanche;
    /**
     * Bound to the main looper, so anything posted to it runs on the UI thread and may touch
     * views.
     */
    public final Handler bannerHandler = new Handler(Looper.getMainLooper());

    /**
     * Copied from the intent's "from", "sellGoodsCode" and "shopGoodsCode" extras in onCreate;
     * null when the launcher left them out.
     */
    public String sourceType;
    public String sellGoodsCode;
    public String shopGoodsCode;
    /**
     * Taken from the cached login result in onCreate.
     */
    public String phoneNumber;
    public String shareDescription;
    /**
     * Set in show from the first goods photo; stays null when the goods has no photos.
     */
    public String shareImageUrl;

    private ActivityCarTypeDetailBinding binding;
    private BannerRotateTask bannerTask;
    /**
     * Link of the first banner; it is null until loadBanner succeeds, so a click before then
     * passes null.
     */
    private String bannerUrl;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCarTypeDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        imgYuyuekanche = binding.imgYuyuekanche;
        sourceType = getIntent().getStringExtra("from");
        sellGoodsCode = getIntent().getStringExtra("sellGoodsCode");
        shopGoodsCode = getIntent().getStringExtra("shopGoodsCode");
        phoneNumber = CacheHelper.getCachedResult().getMobilenumber();
        binding.tvHome.setOnClickListener(v -> finish());
        // Passes both goods codes to the order screen, with this class's name as the source.
        binding.tvPlaceOrder.setOnClickListener(v -> PlaceOrderActivity.Launcher.startWithGoods(this, sellGoodsCode, shopGoodsCode, "CarTypeDetailActivity"));
        imgYuyuekanche.setOnClickListener(v -> NavigationUtils.openWebView(this, "", bannerUrl));
        loadDetail();
        loadBanner();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A null token removes every pending callback and message, so no posted banner run fires
        // after the activity is gone.
        bannerHandler.removeCallbacksAndMessages(null);
    }

    /** Pulses the banner image once (grow to 1.2 and back), as the rental tab does. */
    public void nextBanner() {
        // Both axes go 1 → 1.2 → 1 together over 600 ms and end at normal size, so repeated calls
        // do not build up scale.
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(imgYuyuekanche, "scaleX", 1f, 1.2f, 1f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(imgYuyuekanche, "scaleY", 1f, 1.2f, 1f);
        AnimatorSet set = new AnimatorSet();
        set.setDuration(600);
        set.playTogether(scaleX, scaleY);
        set.start();
    }

    /** Transaction tag of a WeChat request: the type plus the current time. */
    public String buildTransaction(String type) {
        // A null type gives only the millisecond time; otherwise the time is appended, so type
        // "img" becomes "img" followed by the current millisecond digits.
        return type == null ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    private void loadBanner() {
        // The city name comes from shared preferences, and "APP_RENTAL" selects the rental
        // banners.
        RpcManager.getApi(BelbeZaNewApi.class).queryBannerList(SharedPrefUtil.getString("cityName", ""), "APP_RENTAL")
                .enqueue(new ApiCallback<LanrovexApiBase<List<BannerEntity>>>(this) {
                    @Override
                    public void onSuccess(@NonNull LanrovexApiBase<List<BannerEntity>> response) {
                        super.onSuccess(response);
                        List<BannerEntity> banners = response.getData();
                        // A failure, an empty list or a finished activity hides the banner image
                        // rather than leaving an old one visible.
                        if (!canContinue(getActivity()) || response.isError() || banners == null || banners.isEmpty()) {
                            imgYuyuekanche.setVisibility(View.GONE);
                            return;
                        }
                        imgYuyuekanche.setVisibility(View.VISIBLE);
                        // The click uses only the first banner's link.
                        bannerUrl = banners.get(0).getBannerurl();
                        bannerTask = new BannerRotateTask(CarTypeDetailActivity.this, banners);
                        // Posted rather than run inline, so the task runs through bannerHandler,
                        // which onDestroy clears.
                        bannerHandler.post(bannerTask);
                    }
                });
    }

    private void loadDetail() {
        RpcManager.getApi(BelbeZaNewApi.class).queryShopGoodsDetail(CacheHelper.getCachedResult().getApp_stoken(), shopGoodsCode, sellGoodsCode)
                .enqueue(new ApiCallback<LanrovexApiBase<ShopGoodsEntry>>(this) {
                    @Override
                    public void onSuccess(@NonNull LanrovexApiBase<ShopGoodsEntry> response) {
                        super.onSuccess(response);
                        // Rendering is skipped when the activity can no longer continue or the
                        // data is missing; the page then keeps its layout defaults.
                        if (canContinue(getActivity()) && !response.isError() && response.getData() != null) {
                            show(response.getData());
                        }
                    }
                });
    }

    private void show(ShopGoodsEntry goods) {
        binding.tvCarType.setText(goods.getSellGoodsName());
        binding.tvPrice.setText(goods.getTerminalGuidePrice());
        shareDescription = goods.getSellGoodsName();
        List<CarAttachEntry> photos = goods.getGoodsPhotos();
        CommonFragmentAdapter photoAdapter = new CommonFragmentAdapter(this);
        // Null photos count as none. With 3 photos the counter starts at "1" and "/3"; with none
        // it reads "0" and "/0".
        int count = photos == null ? 0 : photos.size();
        for (int i = 0; i < count; i++) {
            photoAdapter.addFragment(GoodsPhotoFragment.Factory.newInstance(photos.get(i).getDataImg()));
        }
        if (count > 0) {
            shareImageUrl = photos.get(0).getDataImg();
        }
        binding.viewPager2.setAdapter(photoAdapter);
        binding.tvTotalCount.setText("/" + count);
        binding.tvCount.setText(count > 0 ? "1" : "0");
        binding.viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // Positions are 0-based, so the third page shows "3".
                binding.tvCount.setText(String.valueOf(position + 1));
            }
        });
        // Cleared first so a second render does not duplicate rows; each attribute becomes one
        // plain text row in the form "name：value".
        binding.layoutParams.removeAllViews();
        if (goods.getCategoryAttributeInfo() != null) {
            for (ShopGoodsEntry.CategoryAttribute attribute : goods.getCategoryAttributeInfo()) {
                TextView row = new TextView(this);
                row.setText(attribute.getAttributeName() + "：" + attribute.getAttributeValue());
                binding.layoutParams.addView(row);
            }
        }
        binding.layoutPictureDetail.removeAllViews();
        if (goods.getGoodsDetailPhotos() != null) {
            for (CarAttachEntry photo : goods.getGoodsDetailPhotos()) {
                ImageView image = new ImageView(this);
                // With width MATCH_PARENT and height WRAP_CONTENT, adjustViewBounds lets each
                // photo's height follow its aspect ratio at full width.
                image.setAdjustViewBounds(true);
                binding.layoutPictureDetail.addView(image, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                // Glide.with(this) ties each load to this activity's lifecycle.
                Glide.with(this).load(photo.getDataImg()).into(image);
            }
        }
    }
}
