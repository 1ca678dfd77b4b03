package com.lanrovex.mobile.belbeza.module.shop.activity

import android.content.Context
import android.graphics.Bitmap
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.ByteArrayOutputStream

/**
 * Suspends until the image is fetched and encoded; the blocking get() runs on the IO dispatcher,
 * so callers may use the main thread.
 */
suspend fun imageUrlToByteArray(context: Context, imageUrl: String): ByteArray = withContext(Dispatchers.IO) {
    val bitmap =
        Glide.with(context)
            .asBitmap()
            .load(imageUrl)
            .apply(RequestOptions().centerCrop())
            .submit()
            .get() // get() 阻塞，在 IO 线程执行

    // 将 Bitmap 转换为 ByteArray
    val byteArrayOutputStream = ByteArrayOutputStream()
    // PNG is lossless, so the quality value of 100 has no effect on the output size.
    bitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream)
    byteArrayOutputStream.toByteArray()
}
