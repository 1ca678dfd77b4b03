package com.lanrovex.mobile.belbeza.module.shop.activity

import com.bumptech.glide.Glide
import com.draleno.module.rpc.response.huilianapi.BannerEntity

// Shows the banner image, advances the banner and reschedules itself every 2 seconds
class BannerCycleTask(private val shopDetailActivity: ShopDetailActivity, private val bannerEntities:List<BannerEntity>): Runnable {
    /**
     * Always loads the first entry's image, so the list must be non-empty; the task reposts itself
     * every 2000 ms until its callbacks are removed from the handler.
     */
    override fun run() {
        Glide.with(shopDetailActivity).load(bannerEntities.get(0).img).into(shopDetailActivity.imgYuyuekanche)
        shopDetailActivity.nextBanner()
        shopDetailActivity.bannerHandler().postDelayed(this,2000)
    }
}
