/*
 * Helpers that make nullable strings ready for display, turning null or empty input into "", "-"
 * or "0.00元", and that format prices and date prefixes; they keep no state and can be called in
 * any order.
 */
package com.lanrovex.mobile.belbeza.utils

import android.text.TextUtils
import java.text.DecimalFormat
import java.util.regex.Pattern

/**
 * 字符串相关扩展函数
 */

/**
 * 获取字符串中最后一个点号之后的内容，没有点号时返回原字符串
 */
fun String.substringAfterLastDot(): String {
    // For "a.b.c" this yields "c".
    return this.substringAfterLast(".")
}

/**
 * 判断字符串是否匹配正则表达式
 * 用法: matchesRegex("\\d+", "123")
 */
fun matchesRegex(regex: String, str: CharSequence?): Boolean = Pattern.compile(regex).matcher(str!!).matches()

/**
 * 判断字符串是否为空，null 也视为空
 * 基于 TextUtils.isEmpty()
 * 用法: "text".isEmpty()
 */
fun String?.isEmpty(): Boolean = TextUtils.isEmpty(this)

/**
 * 将金额格式化为保留两位小数并带"元"的文本
 * @return 格式化后的金额字符串，为空时返回 "0.00元"
 */
fun String?.formatPrice(): String {
    if (TextUtils.isEmpty(this)) {
        return "0.00元"
    }
    val price = this!!.toDouble()
    val priceText = DecimalFormat("0.00").format(price) + "元"
    return priceText
}

/**
 * 如果字符串为null或空字符串，返回空字符串
 * @return 原字符串或空字符串
 */
fun String?.emptyIfNull(): String {
    return if (TextUtils.isEmpty(this)) "" else this!!
}

/**
 * 如果字符串为null或空字符串，返回短横线"-"
 * @return 原字符串或短横线
 */
fun String?.dashIfEmpty(): String {
    return if (TextUtils.isEmpty(this)) "-" else this!!
}

/**
 * 格式化日期时间，只取前10个字符（"yyyy-MM-dd"部分）
 * @return 格式化后的日期字符串，为空或不足10个字符时返回"-"
 */
fun String?.toDateOnly(): String {
    // This isEmpty is the nullable extension above, so null returns "-" before the !! runs;
    // "yyyy-MM-dd HH:mm:ss" keeps its first 10 characters.
    return if (isEmpty() || this!!.length < 10) {
        "-"
    } else {
        this.substring(0, 10)
    }
}
