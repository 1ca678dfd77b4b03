/*
 * Base RecyclerView adapter for lists with one item layout: each view holder is built from the
 * supplied inflating function, subclasses fill rows in bindItem, and click and long-click
 * listeners are attached on each bind. The mutators change mData in place and then notify
 * RecyclerView, so edits made directly to mData only show after a later notify call.
 */
package com.lanrovex.mobile.belbeza.viewbinding

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * 对于包含相同item ViewType的列表，只需要加载一次item布局的就可以抽象出来的adapter通用类
 *
 * @param <T> 数据类
 * @param <VB> ViewBinding类，继承自ViewBinding
 */
abstract class CommonAdapter<T, VB : ViewBinding>(
    val mContext: Context,
    var mData: ArrayList<T>,
    private val block: (LayoutInflater, ViewGroup, Boolean) -> VB
) :
    RecyclerView.Adapter<BindingViewHolder<VB>>() {

    /**
     * Null until a setter runs; rows already bound pick up a newly set listener only when they are
     * bound again.
     */
    private var mItemClickListener: OnItemClickListener<T>? = null
    private var mItemLongClickListener: OnItemLongClickListener<T>? = null

    fun setOnItemClickListener(itemClickListener: OnItemClickListener<T>) {
        this.mItemClickListener = itemClickListener
    }

    fun setOnItemLongClickListener(itemLongClickListener: OnItemLongClickListener<T>) {
        this.mItemLongClickListener = itemLongClickListener
    }

    protected abstract fun bindItem(holder: BindingViewHolder<VB>, data: T, position: Int)

    /**
     * The inflating function and the parent go to BindingViewHolder; viewType is ignored because
     * every row uses the same layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<VB> {
        return BindingViewHolder(block, parent)
    }

    override fun onBindViewHolder(holder: BindingViewHolder<VB>, position: Int) {
        if (mData.size > 0) {
            bindItem(holder, mData[position], position)
            //发送item点击事件
            if (mItemClickListener != null) {
                // The lambda captures the bound position and reads mData at click time, so it
                // depends on rows being rebound after items shift.
                holder.itemView.setOnClickListener { v: View? ->
                    mItemClickListener!!.onItemClick(
                        mData[position],
                        position
                    )
                }
            }
            if (mItemLongClickListener != null) {
                holder.itemView.setOnLongClickListener { v: View? ->
                    mItemLongClickListener!!.onItemLongClick(
                        mData[position],
                        position
                    )
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return mData.size
    }

    fun removeItem(position: Int) {
        mData.removeAt(position)
        notifyItemRemoved(position)
        // Rows after the removed one are rebound so their captured positions match; with 5 items,
        // removing index 1 leaves 4 and rebinds range (1, 3), while removing the last item skips
        // this step.
        if (position != mData.size) {
            notifyItemRangeChanged(position, mData.size - position)
        }
    }

    fun addItem(item: T, index: Int) {
        this.mData.add(index, item)
        notifyDataSetChanged()
    }

    fun updateItem(position: Int, data: T) {
        this.mData[position] = data
        notifyDataSetChanged()
    }

    fun replaceAll(list: Collection<T>) {
        mData.clear()
        mData.addAll(list)
        notifyDataSetChanged()
    }

    fun addAll(items: List<T>?) {
        if (items != null && !items.isEmpty()) {
            // An empty adapter goes through replaceAll; null or empty input changes nothing.
            if (mData.size > 0) {
                mData.addAll(items)
                notifyDataSetChanged()
            } else {
                replaceAll(items)
            }
        }
    }

    fun clear() {
        mData.clear()
        notifyDataSetChanged()
    }
}
