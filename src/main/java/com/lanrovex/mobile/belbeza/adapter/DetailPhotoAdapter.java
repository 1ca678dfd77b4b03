/*
 * Shows attachment thumbnails, each labelled with its image name, and opens the tapped attachment.
 * A path ending in .pdf opens either the in-app PDF preview or a page through
 * NavigationUtils.openWebView, depending on the page name passed to the constructor. Any other
 * path opens a picture viewer over every attachment's path, starting at the tapped one. The
 * caller's list is held by reference and is read on each count, bind and click.
 */
package com.lanrovex.mobile.belbeza.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.activity.insurance.PdfPreviewDownloadActivity;
import com.lanrovex.mobile.belbeza.utils.NavigationUtils;
import com.lanrovex.mobile.belbeza.utils.PhotoUtils;
import com.draleno.module.common.image.ImageLoaderUtil;
import com.draleno.module.rpc.response.ehuodiapi.CarAttachEntry;
import com.draleno.photoview.ViewPictureActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DetailPhotoAdapter extends RecyclerView.Adapter {

    public final Context context;
    public List<CarAttachEntry> attachments;
    /**
     * On PDF taps this is compared with one literal page title, and a match picks the in-app PDF
     * screen over the web preview.
     */
    public String sourcePage;

    public DetailPhotoAdapter(Context context, List<CarAttachEntry> attachments,String activityName) {
        this.context = context;
        this.attachments = attachments;
        this.sourcePage = activityName;
    }

    /**
     * Replaces the list reference without notifying the adapter, so the caller must notify
     * afterwards for the change to show. The list must be non-null, because getItemCount reads its
     * size.
     */
    public void setAttachments(List<CarAttachEntry> attachments) {
        this.attachments = attachments;
    }

    /**
     * Delegates to setAttachments and has the same no-notify behavior.
     */
    public void setData(List<CarAttachEntry> attachments) {
        setAttachments(attachments);
    }

    @Override
    public int getItemCount() {
        return attachments.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {

        CarAttachEntry carAttachEntry = attachments.get(position);
        PhotoViewHolder photoViewHolder = (PhotoViewHolder) holder;
        photoViewHolder.operateButton.setText(carAttachEntry.getImgName());
        // Rows with an empty image path load nothing and clear the thumbnail.
        if (!TextUtils.isEmpty(carAttachEntry.getDataImg())) {
            ImageLoaderUtil.getInstance().loadRoundCornerImage(PhotoUtils.getThumbnailUrl(carAttachEntry.getDataImg()), photoViewHolder.image, 4);
        } else {
            // Clearing the image keeps a recycled view from showing the previous row's thumbnail.
            photoViewHolder.image.setImageDrawable(null);
        }
        // The listener captures this row's entry and the position from this bind.
        photoViewHolder.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The suffix test is case-sensitive, so only a lowercase .pdf ending takes the
                // document branch.
                if(carAttachEntry.getDataImg().endsWith(".pdf")){
                    if("开票详情".equals(sourcePage)){
                        PdfPreviewDownloadActivity.Companion.start(context, "查看附件", carAttachEntry.getDataImg());
                    }else{
                        // Casts context to Activity, so this branch needs the adapter to be built
                        // with an Activity.
                        NavigationUtils.openWebView((Activity) context,"附件","https://file-preview.example/onlinePreview?url=" + carAttachEntry.getDataImg());
                    }
                }else{
                    // The viewer receives every attachment's path in list order, so position
                    // indexes the tapped one. For example, tapping the third of five rows sends
                    // five paths with position 2.
                    List<String> path = new ArrayList<>();
                    for (int i = 0; i < attachments.size(); i++) {
                        path.add(attachments.get(i).getDataImg());
                    }
                    Intent intent = new Intent(context, ViewPictureActivity.class);
                    intent.putExtra("pictureUrl", (Serializable) (path));
                    // The gallery opens at the tapped picture.
                    intent.putExtra("position", position);
                    context.startActivity(intent);
                }

            }
        });

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View rootView = LayoutInflater.from(context).inflate(R.layout.item_proof, null, false);
        return new PhotoViewHolder(rootView);
    }

    /**
     * Holds the thumbnail view and the label that shows the image name. Both are looked up once
     * per inflated row.
     */
    public class PhotoViewHolder extends RecyclerView.ViewHolder {

        public final ImageView image;
        public final TextView operateButton;

        public PhotoViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.img_detail_proof);
            operateButton = itemView.findViewById(R.id.btn_operate_detail);
        }
    }
}
