/*
 * Binds a read-only grid of feedback photos: each row loads its image with corner radius 4 and
 * hides the delete button. A tap opens ViewPictureActivity with every non-placeholder entry and
 * the tapped position. View holders are made once per inflated row and found again through the
 * view tag.
 */
package app.feedback.photo;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.module.feedback.activity.FeedBackDetailActivity;
import com.draleno.module.common.image.ImageLoaderUtil;
import com.draleno.photoview.ViewPictureActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DetailPhotoAdapter extends BaseAdapter {

    public boolean permissionGranted = true;

    /**
     * Entries equal to "default" are counted by getCount but left out of the list handed to the
     * viewer.
     */
    public List<String> photoList;

    public FeedBackDetailActivity activity;


    public DetailPhotoAdapter(FeedBackDetailActivity activity, List<String> photoList) {
        super();
        this.activity = activity;
        this.photoList = photoList;
    }

    @Override
    public String getItem(int position) {
        return photoList.get(position);
    }

    @Override
    public int getCount() {
        return photoList.size();
    }

    @Override
    public long getItemId(int i) {
        // Every row reports id 0, so ids cannot tell rows apart.
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        DetailPhotoViewHolder holder;
        // A new row gets a holder that stores itself as the view's tag; a recycled row already
        // carries one, which the tag lookup below reads back.
        if (convertView == null) {
            convertView = LayoutInflater.from(activity).inflate(R.layout.item_loading_unloading, null);
            holder = new DetailPhotoViewHolder(convertView);
        }

        if (photoList.size() > position) {
            holder = (DetailPhotoViewHolder) convertView.getTag();
            String photo = getItem(position);
            ImageLoaderUtil.getInstance().loadRoundCornerImage(photo, holder.image, 4);
            holder.deleteButton.setVisibility(View.GONE);
            holder.frame.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Rebuilt on each tap from the current photoList so placeholders are skipped,
                    // then sent as the "pictureUrl" extra; "position" is the tapped index as
                    // counted in photoList before that filtering.
                    List<String> list = new ArrayList<>();

                    for (int i = 0; i < photoList.size(); i++) {
                        if (!"default".equals(photoList.get(i))) {
                            list.add(photoList.get(i));
                        }
                    }
                    Intent intent = new Intent(activity, ViewPictureActivity.class);
                    intent.putExtra("pictureUrl", (Serializable) list);
                    intent.putExtra("position", position);
                    activity.startActivity(intent);
                }
            });
        }

        return convertView;
    }

    /**
     * Leaves activity and photoList null; getCount dereferences photoList, so both must be set
     * before the adapter is attached.
     */
    public DetailPhotoAdapter() {
    }

    public class DetailPhotoViewHolder {
        public FrameLayout frame;
        public ImageView image;
        public ImageView deleteButton;

        public DetailPhotoViewHolder(View view) {
            frame = (FrameLayout) view.findViewById(R.id.flPhoto);
            image = (ImageView) view.findViewById(R.id.imgPhoto);
            deleteButton = (ImageView) view.findViewById(R.id.imgDelete);
            view.setTag(this);
        }
    }
}
