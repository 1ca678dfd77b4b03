/*
 * Subclasses give a layout id and a bind method. getView inflates the layout only when the
 * ListView offers no recycled view, then calls bind with the row at that position, so bind has to
 * set every field it shows. Row ids are just the positions.
 */
package com.lanrovex.mobile.belbeza.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

import java.util.ArrayList;
import java.util.List;

/**
 * ListView adapter of one row layout over a list the screen sets (a null list counts as no rows)
 * or appends to; subclasses only fill a row.
 */
public abstract class RowsAdapter<T> extends android.widget.BaseAdapter {
    protected final Context context;
    private final int layoutId;
    /**
     * setRows stores the caller's list itself, not a copy, and may store null; getCount then
     * reports 0.
     */
    private List<T> rows = new ArrayList<>();

    protected RowsAdapter(Context context, @LayoutRes int layoutId) {
        this.context = context;
        this.layoutId = layoutId;
    }

    protected abstract void bind(View row, T item);

    protected List<T> getRows() {
        return rows;
    }

    protected void setRows(List<T> rows) {
        this.rows = rows;
    }

    /**
     * A null list is replaced by an empty one before appending, so appending after setRows(null)
     * works. A null argument still makes addAll throw NullPointerException.
     */
    protected void addRows(List<T> more) {
        if (rows == null) {
            rows = new ArrayList<>();
        }
        rows.addAll(more);
    }

    @Override
    public int getCount() {
        return rows == null ? 0 : rows.size();
    }

    @Override
    public T getItem(int position) {
        return rows.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(layoutId, parent, false);
        }
        bind(convertView, getItem(position));
        return convertView;
    }
}
