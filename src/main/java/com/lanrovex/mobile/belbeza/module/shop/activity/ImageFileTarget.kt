/*
 * A Glide target that receives a downloaded image file and shows it in a
 * SubsamplingScaleImageView. It picks the view's scale settings by comparing the image's pixel
 * size with the screen height. Only the image bounds are decoded for this check, and the view then
 * loads the file itself by URI.
 */
package com.lanrovex.mobile.belbeza.module.shop.activity

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.WindowManager
import androidx.core.content.ContextCompat
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.davemorrissey.labs.subscaleview.ImageSource
import com.davemorrissey.labs.subscaleview.ImageViewState
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView
import java.io.File

class ImageFileTarget(private val context: Context, private val view: SubsamplingScaleImageView) : SimpleTarget<File>() {
    override fun onLoadFailed(errorDrawable: Drawable?) {
        super.onLoadFailed(errorDrawable)
    }

    override fun onResourceReady(resource: File, transition: Transition<in File>?) {
        val options = BitmapFactory.Options()
        // A bounds-only decode fills outWidth and outHeight without allocating pixel memory.
        options.inJustDecodeBounds = true
        BitmapFactory.decodeFile(resource.absolutePath, options)
        val bitmapWidth = options.outWidth
        val bitmapHeight = options.outHeight
        options.inJustDecodeBounds = false
        val wm = ContextCompat.getSystemService(context, WindowManager::class.java)

        val screenWidth = wm?.defaultDisplay?.width
        // If no WindowManager is returned, screenHeight is 0, so every image passes the height
        // check and only the height-to-width ratio decides.
        val screenHeight = wm?.defaultDisplay?.height ?: 0

        // Tall images (at least screen height and three times taller than wide) open at half scale from the top
        if (bitmapHeight >= screenHeight && bitmapHeight / bitmapWidth >= 3) {
            // The ratio uses integer division: a 300x1000 image gives 3 and takes this branch,
            // while a 300x899 image gives 2 and falls to the else branch.
            view.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CENTER_CROP)
            // ImageViewState sets a starting scale of 0.5, a center point of (0, 0) and
            // orientation 0, instead of letting the view choose its own start.
            view.setImage(ImageSource.uri(Uri.fromFile(resource)), ImageViewState(0.5f, PointF(0f, 0f), 0))
        } else {
            view.setMinimumScaleType(3)
            view.setImage(ImageSource.uri(Uri.fromFile(resource)))
            view.setDoubleTapZoomStyle(3)
        }
    }
}
