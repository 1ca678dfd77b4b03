/*
 * Builds one view per data item for FlexTagAdapter, picking the view by the item's runtime type. A
 * String becomes text centred in a padded box with rounded corners, styled from TagConfig. An Int
 * resource id, Bitmap or Drawable becomes a plain image view. Any other type yields an empty View.
 * Every result gets the configured width and height, and WRAP_CONTENT replaces either one when it
 * is null.
 */
package ui.tags

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import ui.tags.config.TagConfig
import ui.tags.style.TagStyler

/**
 * 可配置的布局适配器
 *
 * @param <T>    支持的数据类型
 */
class ConfigViewAdapter<T>(
    context: Context,
    data: List<T>,
    /**
     * 标签样式配置
     */
    private val config: TagConfig = TagConfig()) : FlexTagAdapter<T>(
    context,
    data) {
    /**
     * @param position 要显示的数据位置
     * @return 创建的视图
     */
    override fun createView(position: Int): View {
        // This empty view is kept when the item matches no branch, so the layout params below
        // still have a view to go on.
        var child: View = View(context)
        val source: T = data[position]
        when (source) {
            is String -> {
                val container = LinearLayout(context)
                container.orientation = LinearLayout.VERTICAL
                container.gravity = Gravity.CENTER
                // Each side uses its own padding when it is set, else the shared padding. For
                // example, a null paddingLeft with padding 8 gives 8 on the left, while paddingTop
                // 4 gives 4 on top.
                val lPadding: Int = if (config.paddingLeft == null) config.padding else config.paddingLeft!!
                val tPadding: Int = if (config.paddingTop == null) config.padding else config.paddingTop!!
                val rPadding: Int = if (config.paddingRight == null) config.padding else config.paddingRight!!
                val bPadding: Int = if (config.paddingBottom == null) config.padding else config.paddingBottom!!
                container.setPadding(lPadding, tPadding, rPadding, bPadding)
                val topLeftRadius: Float = if (config.topLeftRadius == null) config.radius else config.topLeftRadius!!
                val topRightRadius: Float = if (config.topRightRadius == null) config.radius else config.topRightRadius!!
                val bottomLeftRadius: Float = if (config.bottomLeftRadius == null) config.radius else config.bottomLeftRadius!!
                val bottomRightRadius: Float = if (config.bottomRightRadius == null) config.radius else config.bottomRightRadius!!
                // Each corner's radius is written twice in a row, giving eight values from four
                // corners, in the order the variables are listed here.
                val radii: FloatArray =
                    floatArrayOf(topLeftRadius, topLeftRadius, topRightRadius, topRightRadius, bottomLeftRadius, bottomLeftRadius, bottomRightRadius, bottomRightRadius)
                // A gradient is drawn only when both end colours are set. If only one is set, the
                // box falls back to the solid backgroundColor.
                if (config.gradientStartColor != null && config.gradientEndColor != null) {
                    TagStyler.setGradientBackground(container, intArrayOf(config.gradientStartColor!!, config.gradientEndColor!!), radii)
                } else {
                    TagStyler.setSolidBackground(container, config.backgroundColor, radii)
                }
                val textView = AppCompatTextView(container.context)
                textView.text = source
                textView.setTextColor(config.textColor)
                // The size is in pixels. With no textSize set, the view's own current size is
                // passed back, so the text keeps its default size.
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                    if (config.textSize == null) textView.textSize else config.textSize!!)
                container.addView(textView)
                child = container
            }
            is Int -> {
                val imageView = AppCompatImageView(context)
                imageView.setImageResource(source)
                child = imageView
            }
            is Bitmap -> {
                val imageView1 = AppCompatImageView(context)
                imageView1.setImageBitmap(source)
                child = imageView1
            }
            is Drawable -> {
                val imageView2 = AppCompatImageView(context)
                imageView2.setImageDrawable(source)
                child = imageView2
            }
            else -> {}
        }
        // These params go on whichever view was built, the placeholder included. For example,
        // width 120 with a null height gives 120 by WRAP_CONTENT.
        child.layoutParams = ViewGroup.LayoutParams(
            if (config.width == null) ViewGroup.LayoutParams.WRAP_CONTENT else config.width!!,
            if (config.height == null) ViewGroup.LayoutParams.WRAP_CONTENT else config.height!!)
        return child
    }
}
