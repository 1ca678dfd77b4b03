package app.math

/**
 * The larger and smaller of two numbers, for the top-level max/min of this package.
 */
internal object NumberMath {
    fun max(a: Int, b: Int): Int = if (a >= b) a else b

    fun max(a: Long, b: Long): Long = if (a >= b) a else b

    fun min(a: Int, b: Int): Int = if (a <= b) a else b

    fun min(a: Long, b: Long): Long = if (a <= b) a else b
}
