/*
 * A Runnable that loads a banner image into the activity's image view, calls nextBanner, then
 * reposts itself on bannerHandler after 2000 ms, so it keeps repeating until it is removed from
 * that handler.
 */
package com.lanrovex.mobile.belbeza.module.shop.activity

import android.graphics.drawable.Drawable
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.draleno.module.rpc.response.huilianapi.BannerEntity

class BannerRotateTask(private val activity: CarTypeDetailActivity, private val list: List<BannerEntity>) : Runnable {
    override fun run() {
        // The image always comes from list[0], and an empty list throws here.
        val builder: RequestBuilder<Drawable> = Glide.with(activity)
            .load(list[0].img)
        builder.into(activity.imgYuyuekanche)
        activity.nextBanner()
        activity.bannerHandler.postDelayed(this, 2000)
    }
}
