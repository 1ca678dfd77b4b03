/*
 * Generic RecyclerView adapter that keeps a caller-supplied ArrayList and inflates the same layout
 * for every row. Each bind passes from bindViewHolder to bindItem to bindView to convert, so a
 * subclass overrides whichever hook it prefers and the others pass through; convert itself does
 * nothing. The item methods change the shared list and notify RecyclerView so rows match it.
 */
package com.lanrovex.mobile.belbeza.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class BaseAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {
    public Context context;
    /**
     * 数据
     */
    public ArrayList<T> data;
    /**
     * 布局文件id
     */
    @LayoutRes
    public int layoutId;

    private BaseAdapter() {

    }

    public BaseAdapter(Context context, ArrayList<T> data, @LayoutRes int layoutId) {
        this.context = context;
        this.layoutId = layoutId;
        // The list is kept by reference, so a caller holding it sees every change made here;
        // getItemCount treats null as zero rows.
        this.data = data;
    }

    /**
     * 将数据绑定到对应的view中
     *
     * @param data   数据
     */
    public void bindViewHolder(BaseViewHolder holder, T data, final int position) {
        bindItem(holder, data, position);
    }

    /**
     * The same hook under the names some subclasses fill rows with; each passes on to the next.
     */
    public void bindItem(BaseViewHolder holder, T data, int position) {
        bindView(holder, data, position);
    }

    public void bindView(BaseViewHolder holder, T data, int position) {
        convert(holder, data, position);
    }

    public void convert(BaseViewHolder holder, T data, int position) {
    }


    /**
     * Contents become exactly items, followed by a full refresh.
     */
    public void replaceItems(Collection<T> items) {
        data.clear();
        data.addAll(items);
        notifyDataSetChanged();
    }

    public void clearItems() {
        notifyDataSetChanged();
        data.clear();
    }

    /**
     * Example: with 5 items, removing position 2 leaves 4, so positions 2 and 3 are rebound and
     * their position arguments stay current; removing position 4 leaves size 4, so no range update
     * is needed.
     */
    public void removeItem(int position) {
        data.remove(position);
        notifyItemRemoved(position);
        if (position != data.size()) { // 如果移除的是最后一个，忽略
            notifyItemRangeChanged(position, data.size() - position);
        }
    }


    /**
     * Null or empty input is ignored; into an empty list the items go through replaceItems, which
     * ends in the same full refresh.
     */
    public void addItems(List<T> items) {
        if (items != null && items.size() > 0) {
            if (data.size() > 0) {
                data.addAll(items);
                notifyDataSetChanged();
            } else {
                replaceItems(items);
            }
        }
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    public ArrayList<T> getData() {
        return data;
    }


    @Override
    @NonNull
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself, while parent still
        // supplies the layout params.
        View view = LayoutInflater.from(context).inflate(layoutId, parent, false);
        return new BaseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        bindViewHolder(holder, data.get(position), position);
    }

}
