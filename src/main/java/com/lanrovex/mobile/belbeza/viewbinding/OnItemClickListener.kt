package com.lanrovex.mobile.belbeza.viewbinding

/**
 * A tap on a CommonAdapter row.
 */
fun interface OnItemClickListener<T> {
    fun onItemClick(data: T, position: Int)
}
