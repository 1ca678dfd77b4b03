/*
 * Binds a list of albums to rows of a list view, each row showing the album's first photo and its
 * name with the photo count. getView inflates list_album_item only for a new row and keeps that
 * row's views in a ViewHolder set as its tag, so recycled rows skip findViewById. The cover image
 * goes through the shared ImageLoader, which fills the ImageView later from a background task.
 */
package album;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.draleno.album.Album;
import com.draleno.album.PhotoItem;
import com.draleno.module.albumAndPhoto.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AlbumAdapter extends BaseAdapter {
    public List<Album> albums;
    public Context context;
    public ImageLoader imageLoader;
    public Map<String, Bitmap> thumbnailCache = new HashMap<String, Bitmap>();


    public AlbumAdapter(List<Album> albums, Context context, ImageLoader imageLoader) {
        this.albums = albums;
        this.context = context;
        this.imageLoader = imageLoader;
    }

    @Override
    public int getCount() {
        return albums.size();
    }

    @Override
    public Object getItem(int position) {
        return albums.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids follow list order and shift when albums are added
        // or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.list_album_item, null);
            viewHolder = new ViewHolder();
            viewHolder.photoView = (ImageView) convertView.findViewById(R.id.photoalbum_item_image);
            viewHolder.nameView = (TextView) convertView.findViewById(R.id.photoalbum_item_name);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Needs at least one photo per album, since index 0 is read. The photo id keys the
        // loader's cache, and the path is used to read the EXIF rotation.
        imageLoader.display(albums.get(position).getPhotos().get(0).getPhotoID(), viewHolder.photoView, albums.get(position).getPhotos().get(0).getPhotoPath());
        viewHolder.nameView.setText(albums.get(position).getName() + " ( " + albums.get(position).getCount() + " )");
        return convertView;
    }

    public static class ViewHolder {
        public ImageView photoView;
        public TextView nameView;
    }
}
