/*
 * Shows a titled photo grid with three columns, or a no-photo placeholder when the list is empty.
 * setPhotos keeps the full list and gives a new adapter at most six entries. The show-all control
 * later loads the whole stored list into that adapter. The title comes from a styled attribute
 * read once in init.
 */
package com.lanrovex.mobile.belbeza.widget.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.adapter.DetailPhotoAdapter;
import com.draleno.module.common.ScreenUtils;
import com.draleno.module.rpc.response.ehuodiapi.CarAttachEntry;

import java.util.List;

/**
 * 显示图片列表的view，超过6张时可展开全部
 */
public class DetailPicListView extends LinearLayout {

    public TextView titleView;
    public TextView showAllView;
    public LinearLayout noPhotoLayout;
    public RecyclerView photoRecyclerView;

    public DetailPhotoAdapter photoAdapter;
    public Context context;
    public List<CarAttachEntry> picList;

    public DetailPicListView(Context context) {
        super(context);
        init(context, null);
    }

    public DetailPicListView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public DetailPicListView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public final void init(Context context, AttributeSet attrs) {
        this.context = context;
        setOrientation(VERTICAL);
        setPadding(ScreenUtils.dip2px(context, 8), ScreenUtils.dip2px(context, 6),
                ScreenUtils.dip2px(context, 8), ScreenUtils.dip2px(context, 6));

        LayoutInflater.from(context).inflate(R.layout.view_common_detail_pic_list, this, true);

        // The inflated children must exist before the lookups below, so inflation comes first.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.DetailPicListView);
        titleView = findViewById(R.id.tv_title);
        showAllView = findViewById(R.id.tv_show_all);
        noPhotoLayout = findViewById(R.id.ll_no_photo);
        photoRecyclerView = findViewById(R.id.rv_photo);
        titleView.setText(a.getString(0));
        a.recycle();

        // This control is only visible after setPhotos has created photoAdapter with more than six
        // photos, so the adapter exists whenever the control can be tapped.
        showAllView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showAllView.setVisibility(GONE);

                photoAdapter.setData(picList);
                photoAdapter.notifyDataSetChanged();

                showAllView.setVisibility(GONE);
            }
        });

    }

    public void setPhotos(List<CarAttachEntry> photos, String title) {

        this.picList = photos;

        // photos must be non-null; a null list throws on size().
        if (photos.size() > 0) {
            noPhotoLayout.setVisibility(GONE);
            photoRecyclerView.setVisibility(VISIBLE);

            // With 8 photos the first 6 fill two rows of three and show-all appears; a tap then
            // shows all 8. The sublist is a view backed by photos.
            if (photos.size() > 6) {
                showAllView.setVisibility(VISIBLE);
                photoAdapter = new DetailPhotoAdapter(context, photos.subList(0, 6), title);
            } else {
                showAllView.setVisibility(GONE);
                photoAdapter = new DetailPhotoAdapter(context, photos, title);
            }

            // Each call builds a new grid layout manager and adapter rather than updating the old
            // ones.
            photoRecyclerView.setLayoutManager(new BusinessGridLayoutManager(context, 3));
            photoRecyclerView.setAdapter(photoAdapter);

        } else {
            noPhotoLayout.setVisibility(VISIBLE);
            photoRecyclerView.setVisibility(GONE);
            showAllView.setVisibility(GONE);
        }
    }
}
