package com.lanrovex.mobile.belbeza.viewbinding

/**
 * A long press on a CommonAdapter row; returns whether it was handled.
 */
fun interface OnItemLongClickListener<T> {
    fun onItemLongClick(data: T, position: Int): Boolean
}
