/*
 * Supplies one ImageView per PhotoItem of the album, sized from the grid's width and handed to the
 * ImageLoader with the photo's id and path. New cells get the PhotoActivity as their click
 * listener, and the tag set on every bind carries the cell's current position for the activity to
 * read.
 */
package album;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import com.draleno.album.Album;
import com.draleno.album.PhotoActivity;
import com.draleno.album.PhotoItem;

/**
 * The photos of one album as square thumbnails in the PhotoActivity grid. Each cell is tagged
 * "select_" plus its position and clicks go to the activity, which opens the picked photo.
 */
public class PhotoAdapter extends BaseAdapter {

    public static final int DEFAULT_COLUMNS = 3;

    public final PhotoActivity activity;
    public final Album album;
    public final Boolean selectable;
    public final ImageLoader loader;

    public PhotoAdapter(PhotoActivity activity, Album album, Boolean selectable, ImageLoader loader) {
        this.activity = activity;
        this.album = album;
        this.selectable = selectable;
        this.loader = loader;
    }

    @Override
    public int getCount() {
        return album.getPhotos().size();
    }

    @Override
    public PhotoItem getItem(int position) {
        return album.getPhotos().get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView imageView = (ImageView) convertView;
        if (imageView == null) {
            imageView = new ImageView(activity);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // Falls back to DEFAULT_COLUMNS when the parent is not a GridView or reports no
            // positive column count.
            int columns = DEFAULT_COLUMNS;
            if (parent instanceof GridView && ((GridView) parent).getNumColumns() > 0) {
                columns = ((GridView) parent).getNumColumns();
            }
            // Cell height is the parent width divided by the columns, so a 1080 px grid with 3
            // columns gives 360 px cells; before layout the width is 0 and the height wraps its
            // content.
            int size = parent.getWidth() > 0 ? parent.getWidth() / columns : AbsListView.LayoutParams.WRAP_CONTENT;
            imageView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, size));
            imageView.setOnClickListener(activity);
        }
        PhotoItem photo = getItem(position);
        // The tag is reset on every bind because a recycled cell moves to a new position.
        imageView.setTag("select_" + position);
        loader.display(photo.getPhotoID(), imageView, photo.getPhotoPath());
        return imageView;
    }
}
