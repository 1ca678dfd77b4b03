/*
 * Turns a list of titled groups into one flat row list, so a single RecyclerView can show headers
 * and tiles together. The row type is decided only by whether a row is a ServiceItem, and binding
 * casts each row according to which holder class was created for it.
 */
package com.lanrovex.mobile.belbeza.module.home.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrovex.mobile.belbeza.databinding.ItemGroupContentBinding;
import com.lanrovex.mobile.belbeza.databinding.ItemGroupTitleBinding;
import com.lanrovex.mobile.belbeza.module.home.data.ServiceGroup;
import com.lanrovex.mobile.belbeza.module.home.data.ServiceItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Flattens the service groups into one grid list: each group's title row (view type 0, which the
 * caller spans over the whole row) followed by its tiles (view type 1); a tile tap runs the item's
 * action.
 */
public class ServiceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Values returned by getItemViewType; a grid span lookup can test for TYPE_TITLE to give
     * headers a full row.
     */
    public static final int TYPE_TITLE = 0;
    public static final int TYPE_ITEM = 1;

    /** Either a group title (String) or a ServiceItem, in display order. */
    private final List<Object> rows = new ArrayList<>();

    /**
     * Flattened once at construction. Groups A with 3 items and B with 2 give 7 rows: A, a1, a2,
     * a3, B, b1, b2, with titles at positions 0 and 4. Later changes to a group's items list are
     * not reflected.
     */
    public ServiceAdapter(List<ServiceGroup> groups) {
        for (ServiceGroup group : groups) {
            rows.add(group.title);
            rows.addAll(group.items);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Any row that is not a ServiceItem counts as a title, and onBindViewHolder then casts it
        // to String.
        return rows.get(position) instanceof ServiceItem ? TYPE_ITEM : TYPE_TITLE;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == TYPE_TITLE) {
            return new TitleHolder(ItemGroupTitleBinding.inflate(inflater, parent, false));
        }
        return new ItemHolder(ItemGroupContentBinding.inflate(inflater, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Object row = rows.get(position);
        // Chooses the branch by holder class. This matches the row only because getItemViewType
        // and onCreateViewHolder agree on the type for each position.
        if (holder instanceof TitleHolder) {
            ((TitleHolder) holder).binding.tvTitle.setText((String) row);
        } else {
            ServiceItem item = (ServiceItem) row;
            ItemGroupContentBinding binding = ((ItemHolder) holder).binding;
            binding.tvName.setText(item.name);
            binding.ivIcon.setImageResource(item.iconRes);
            // The listener is set again on every bind because holders are recycled, so a reused
            // tile runs its new item's action rather than the old one.
            binding.getRoot().setOnClickListener(v -> item.onClick.run());
        }
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }

    /**
     * Holds the generated binding so binding the row needs no view lookups.
     */
    static final class TitleHolder extends RecyclerView.ViewHolder {
        final ItemGroupTitleBinding binding;

        TitleHolder(ItemGroupTitleBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Same as TitleHolder, for tile rows.
     */
    static final class ItemHolder extends RecyclerView.ViewHolder {
        final ItemGroupContentBinding binding;

        ItemHolder(ItemGroupContentBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
