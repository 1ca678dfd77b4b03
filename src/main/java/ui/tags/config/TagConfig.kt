package ui.tags.config

import android.graphics.Color

/**
 * 标签样式配置
 *
 * A per-side padding or per-corner radius left null falls back to [padding] / [radius];
 * a null [width] / [height] means wrap content, a null [textSize] keeps the view's own size.
 */
class TagConfig {
    var padding: Int = 0
    var paddingLeft: Int? = null
    var paddingTop: Int? = null
    var paddingRight: Int? = null
    var paddingBottom: Int? = null

    var radius: Float = 0f
    var topLeftRadius: Float? = null
    var topRightRadius: Float? = null
    var bottomLeftRadius: Float? = null
    var bottomRightRadius: Float? = null

    var gradientStartColor: Int? = null
    var gradientEndColor: Int? = null
    var backgroundColor: Int = Color.TRANSPARENT

    var textColor: Int = Color.BLACK
    var textSize: Float? = null

    var width: Int? = null
    var height: Int? = null
}
