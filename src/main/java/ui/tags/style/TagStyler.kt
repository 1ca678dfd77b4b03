package ui.tags.style

import android.graphics.drawable.GradientDrawable
import android.view.View

/**
 * 标签背景样式
 *
 * [radii] holds two values per corner in the order top-left, top-right, bottom-left, bottom-right.
 */
object TagStyler {

    fun setGradientBackground(view: View, colors: IntArray, radii: FloatArray) {
        val drawable = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors)
        drawable.cornerRadii = toDrawableOrder(radii)
        view.background = drawable
    }

    fun setSolidBackground(view: View, color: Int, radii: FloatArray) {
        val drawable = GradientDrawable()
        drawable.setColor(color)
        drawable.cornerRadii = toDrawableOrder(radii)
        view.background = drawable
    }

    /** GradientDrawable takes the corners as top-left, top-right, bottom-right, bottom-left. */
    private fun toDrawableOrder(radii: FloatArray): FloatArray =
        floatArrayOf(radii[0], radii[1], radii[2], radii[3], radii[6], radii[7], radii[4], radii[5])
}
