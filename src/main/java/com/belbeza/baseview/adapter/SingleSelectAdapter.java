/*
 * Shows a list of ActionItem rows, each with the item name and a divider below every row but the
 * last. onCreateViewHolder inflates a row and looks up its two views once, onBindViewHolder fills
 * them and sets a click handler, and a click passes the bound ActionItem to whatever listener is
 * set at that moment.
 */
package com.belbeza.baseview.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belbeza.baseview.R;

import model.ActionItem;

import java.util.List;

public class SingleSelectAdapter extends RecyclerView.Adapter {

    public OnItemClickListener listener;
    public Context context;
    /**
     * Read on every bind and count, so it must not be null; its size drives both the row count and
     * the last-row check.
     */
    public List<ActionItem> items;

    public SingleSelectAdapter(Context context, List<ActionItem> items) {
        this.context = context;
        this.items = items;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ActionItem item = items.get(position);
        // The cast holds because onCreateViewHolder only returns an ItemViewHolder.
        final ItemViewHolder itemHolder = (ItemViewHolder) holder;

        itemHolder.textView.setText(item.getName());
        // Both branches are needed because holders are recycled; with three items the divider
        // shows at positions 0 and 1 and is hidden at 2.
        if (position == items.size() - 1) {
            itemHolder.divider.setVisibility(View.GONE);
        } else {
            itemHolder.divider.setVisibility(View.VISIBLE);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Read at click time, not bind time, so a listener set after binding still gets
                // clicks; with none set the click is ignored.
                OnItemClickListener listener = SingleSelectAdapter.this.listener;
                if (listener != null) {
                    listener.onItemClick(item);
                }
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.itemlist_single_select, parent, false);
        return new ItemViewHolder(v);
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        public View divider;
        public TextView textView;

        public ItemViewHolder(View v) {
            super(v);
            textView = v.findViewById(R.id.text);
            divider = v.findViewById(R.id.line);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(ActionItem item);
    }
}
