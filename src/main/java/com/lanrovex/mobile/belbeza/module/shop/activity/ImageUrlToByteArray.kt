/*
 * Downloads an image with Glide on the IO dispatcher, center-crops it, and returns it PNG-encoded
 * as bytes, which the share functions use as thumbnails.
 */
package com.lanrovex.mobile.belbeza.module.shop.activity

import android.content.Context
import android.graphics.Bitmap
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.ByteArrayOutputStream

/**
 * 将图片 URL 转换为 ByteArray
 */
suspend fun imageUrlToByteArray(context: Context, imageUrl: String): ByteArray = withContext(Dispatchers.IO) {
    // 使用 Glide 加载图片
    val futureTarget = Glide.with(context)
        .asBitmap()
        .load(imageUrl)
        .apply(RequestOptions().centerCrop())
        .submit()
    // get() blocks the IO thread until loading finishes and throws if the load fails.
    val bitmap = futureTarget.get() // 获取加载完成的 Bitmap

    // 将 Bitmap 转换为 ByteArray
    val byteArrayOutputStream = ByteArrayOutputStream()
    // PNG is lossless, so the quality value 100 has no effect.
    bitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream)
    // The target is cleared only after compress has finished, because the bitmap must not be used
    // once it is released.
    Glide.with(context).clear(futureTarget)
    byteArrayOutputStream.toByteArray()
}
