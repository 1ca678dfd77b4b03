/*
 * Shows the photos of one media folder in a grid and lets the user open one for a full-size
 * preview. onCreate takes the folder id from the "photoFrameId" extra, and loadAlbum fills the
 * album field from MediaStore. The grid adapter and the scroll listener then share that album and
 * one ImageLoader. A tapped cell whose tag starts with "select" opens PhotoBicPicActivity for a
 * result, and onActivityResult hands any returned data back to this screen's caller and closes it.
 */
package com.draleno.album;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.AbsListView;
import android.widget.GridView;
import android.widget.TextView;

import com.draleno.module.albumAndPhoto.R;

import album.ImageLoader;
import album.PhotoAdapter;

/**
 * 图片选取页
 */
public class PhotoActivity extends Activity implements View.OnClickListener {

    /**
     * Column order matters: loadAlbum reads columns by index, so 3 is the id, 5 the folder name, 6
     * the file path and 7 the date taken, and reordering this array changes what those reads
     * return.
     */
    public static final String[]    PROJECTION = new String[] {MediaStore.Images.Media.DISPLAY_NAME, MediaStore.Images.Media.LATITUDE,
            MediaStore.Images.Media.LONGITUDE,
            MediaStore.Images.Media._ID, // String.valueOf(long),可以用来构造图片的URI
            MediaStore.Images.Media.BUCKET_ID, // String,锁定文件夹的标志
            MediaStore.Images.Media.BUCKET_DISPLAY_NAME, // String,文件夹名称
            MediaStore.Images.Media.DATA, // String, 绝对路径
            MediaStore.Images.Media.DATE_TAKEN};
    public GridView      gridView;
    public PhotoAdapter adapter;
    public Album album;

    public ImageLoader loader;
    public TextView  chooseNumView;
    public TextView  cancelButton;
    public int       selectedCount = 0;//选择的总数

    /**
     * Chooses the title text in onCreate and gates onClick; while it is false, taps on "select"
     * tags are ignored.
     */
    public Boolean selectable = true;
    public String  frameId;

    public static ImageLoader getLoader(PhotoActivity activity) {
        return activity.loader;
    }

    /**
     * Rows come newest first because of the "datetaken desc" order. Each row overwrites the name
     * and cover id, so after the loop the cover is the last row read, which is the oldest photo.
     * An id too large for an int throws; the catch keeps the rows already added, and album is
     * never left null.
     */
    public final void loadAlbum(String id) {
        Cursor cursor = null;
        try {
            ContentResolver contentResolver = getContentResolver();
            cursor = contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                                                                  PROJECTION, "bucket_id=?",
                                                                                                 new String[] {id},
                                                                                                                "datetaken desc");

            album = new Album();
            while (cursor != null && cursor.moveToNext()) {
                String mId = cursor.getString(3);
                String name = cursor.getString(5);
                String path = cursor.getString(6);
                String time = cursor.getString(7);
                album.setName(name);
                album.setCoverId(Integer.parseInt(mId));
                album.getPhotos().add(new PhotoItem(Integer.valueOf(mId),
                                                      path, time));
            }
        } catch (Exception e) {
            // Album is only still null here when the query itself throws before the album is
            // created.
            if (album == null) {
                album = new Album();
            }
            if (cursor != null) {
                cursor.close();
                cursor = null;
            }
        } finally {
            if (cursor != null) {
                cursor.close();
                cursor = null;
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_album_gridview);

        loader = new ImageLoader(this);
       
        // A single transparent ARGB pixel, used as the loader's placeholder.
        Bitmap bitmap = Bitmap.createBitmap(new int[] {0}, 1, 1,
                                            Bitmap.Config.ARGB_8888);
        loader.setPlaceholder(bitmap);

        chooseNumView = findViewById(R.id.photo_album_chooseNum);
        cancelButton = findViewById(R.id.cancelBtn);

        Intent intent = getIntent();
        String param = intent.getStringExtra("photoFrameId");
        // loadAlbum must finish before the count loop and the adapter, because both of them read
        // album.
        loadAlbum(param);
        for (int i = 0; i < album.getPhotos().size(); i++) {
            if (album.getPhotos().get(i).isSelect()) {
                ++selectedCount;
            }
        }

        gridView = findViewById(R.id.photo_gridview);
        adapter = new PhotoAdapter(this,album,selectable,loader);
        gridView.setAdapter(adapter);

        bindScrollListener();

        if (selectable) {
            chooseNumView.setText(album.getName());
        }else {
            chooseNumView.setText("选中"+selectedCount+"个");
        }
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        loader.setPaused(true);
    }

    public void back(View v) {
        finish();
    }

    public final void bindScrollListener() {

        gridView.setOnScrollListener(new AbsListView.OnScrollListener() {


            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Every non-idle scroll state sets the loader's waiting flag, and the flag is
                // cleared once the grid comes to rest.
                if (scrollState == SCROLL_STATE_IDLE) {
                    getLoader(PhotoActivity.this).setWaiting(false);
                } else {
                    getLoader(PhotoActivity.this).setWaiting(true);
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem,
                                 int visibleItemCount, int totalItemCount) {

            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The preview started in onClick uses the album's request code; its result is passed upward.
        if (requestCode == PhotoAlbumActivity.REQUEST_CODE) {
            // Cancelling the preview finishes it with no intent, so data is null and this screen
            // stays open; a chosen photo arrives with data and is passed on as RESULT_OK.
            if (null != data) {

                setResult(RESULT_OK, data);
                finish();
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (null == v.getTag()){
            return;
        }

        if (v.getTag().toString().startsWith("select") && !selectable) {
            return;
        }
        if (v.getTag().toString().startsWith("select") && selectable) {
            // Expects a tag like "select_12": the text after the first seven characters is the
            // position, here "12", used as an index into the album's photos.
            int position = Integer.parseInt(v.getTag().toString().substring(7));
            Intent intent = new Intent(this, PhotoBicPicActivity.class);
            String mPath = album.getPhotos().get(position).getPhotoPath();
            intent.putExtra("photo_paths", mPath);
            startActivityForResult(intent, PhotoAlbumActivity.REQUEST_CODE);
        }
    }
}
