/*
 * ViewHolder that caches child views by id in a SparseArray, so each id is searched in the row
 * layout once per holder and later lookups on a recycled row are map reads. The setters return the
 * holder for chaining, and the click and long-click setters attach to the whole row view.
 */
package com.lanrovex.mobile.belbeza.adapter;

import android.annotation.SuppressLint;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class BaseViewHolder extends RecyclerView.ViewHolder {

    /**
     * 查找view 提高利用率
     */
    public SparseArray<View> views = null;

    public BaseViewHolder(@NonNull View itemView) {
        super(itemView);
        views = new SparseArray<>();
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T findView(int viewId) {
        // An id absent from the layout yields null, which is stored, so it is searched again on
        // every call.
        View view = views.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            views.put(viewId, view);
        }
        // The cast is unchecked; asking for the wrong view type fails where the result is used,
        // not here.
        return (T) view;
    }

    @SuppressWarnings("unchecked")
    public <T extends ViewGroup> T findViewGroup(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            views.put(viewId, view);
        }
        return (T) view;
    }

    /**
     * item点击事件
     */
    public void setItemClickListener(View.OnClickListener listener) {
        itemView.setOnClickListener(listener);
    }

    public void setItemLongClickListener(View.OnLongClickListener listener) {
        itemView.setOnLongClickListener(listener);
    }

    @SuppressLint("SetTextI18n")
    public RecyclerView.ViewHolder setText2(int viewId, CharSequence text) {

        TextView tv = findView(viewId);
        // Concatenating with an empty string turns any CharSequence, including null, into a String
        // before display.
        tv.setText(text + "");

        return this;
    }


    public RecyclerView.ViewHolder setVisibility2(int viewId, int visibility) {
        final View view = findView(viewId);
        view.setVisibility(visibility);
        return this;
    }
}
