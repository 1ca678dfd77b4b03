/*
 * Top-level max and min overloads for Int and Long, each forwarding directly to NumberMath and
 * marked as available since Kotlin 1.5.
 */
package app.math

import kotlin.SinceKotlin

@SinceKotlin("1.5")
public fun max(a: Int, b: Int): Int = NumberMath.max(a, b)

@SinceKotlin("1.5")
public fun max(a: Long, b: Long): Long = NumberMath.max(a, b)

@SinceKotlin("1.5")
public fun min(a: Int, b: Int): Int = NumberMath.min(a, b)

@SinceKotlin("1.5")
public fun min(a: Long, b: Long): Long = NumberMath.min(a, b)
