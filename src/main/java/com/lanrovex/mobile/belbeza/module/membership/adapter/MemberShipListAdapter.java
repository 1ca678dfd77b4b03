/*
 * Shows a list of Interest records in a RecyclerView, one row per record with an icon, a name and
 * a digest. Each bind greys out and disables rows whose status is not available. A tap builds a
 * web address from the interest code and the cached session token, then opens it in a web view
 * titled with the interest name. The list is held by reference and replaced whole through setData.
 */
package com.lanrovex.mobile.belbeza.module.membership.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.utils.CacheHelper;
import com.lanrovex.mobile.belbeza.utils.NavigationUtils;
import com.draleno.module.rpc.response.huilianapi.Interest;

import java.util.ArrayList;
import java.util.List;

public class MemberShipListAdapter extends RecyclerView.Adapter<MemberShipListAdapter.ViewHolder> {
    public List<Interest> interests = new ArrayList<>();
    public Context context;

    public String url = "https://www.service.example/payment/#/interestsConfig";

    public MemberShipListAdapter(Context mContext, List<Interest> mInterests) {
        context = mContext;
        interests = mInterests;
    }

    /**
     * Statuses "1" and "2" count as available. Any other value, including null, does not, because
     * equals is called on the literal with the status as its argument.
     */
    public final boolean isAvailable(Interest interest) {
        return "1".equals(interest.getStatus()) || "2".equals(interest.getStatus());
    }

    public final void openInterestPage(Interest interest, View v) {
        String pCode = "?interestsCode=" + interest.getInterestsCode();

        // Example: code A7 gives the base address followed by ?interestsCode=A7&app_stoken= and
        // the cached token. The cast on the next line requires the adapter's context to be an
        // Activity.
        String fullUrl = url + pCode + "&app_stoken=" + CacheHelper.getCachedResult().getApp_stoken();
        NavigationUtils.openWebView((Activity) context, interest.getInterestsName(), fullUrl);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.itemlist_member_ship, null, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final Interest interest = interests.get(position);
        holder.nameView.setText(interest.getInterestsName());
        holder.descView.setText(interest.getInterestsDigest());
        Glide.with(context).load(interest.getInterestsAccessory()).into(holder.icon);

        // Both branches set both colours, so a recycled holder never keeps the colours of the row
        // it showed before.
        if (isAvailable(interest)) {
            holder.nameView.setTextColor(context.getResources().getColor(R.color.color_333333));
            holder.descView.setTextColor(context.getResources().getColor(R.color.color_666666));
        } else {
            holder.nameView.setTextColor(context.getResources().getColor(R.color.color_999999));
            holder.descView.setTextColor(context.getResources().getColor(R.color.grey_cccccc));
        }

        // A disabled row keeps its listener, but Android does not deliver touch clicks to a
        // disabled view.
        holder.itemView.setEnabled(isAvailable(interest));
        holder.itemView.setOnClickListener(v -> openInterestPage(interest, v));
    }


    @Override
    public int getItemCount() {
        return interests.size();
    }

    public void setData(List<Interest> interests) {
        // The new list replaces the old reference rather than being copied into it, and
        // notifyDataSetChanged rebinds every visible row.
        this.interests = interests;
        notifyDataSetChanged();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView icon;
        public TextView nameView;
        public TextView descView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.img_rights);
            nameView = itemView.findViewById(R.id.tv_rights_name);
            descView = itemView.findViewById(R.id.tv_rights_desc);
        }
    }
}
