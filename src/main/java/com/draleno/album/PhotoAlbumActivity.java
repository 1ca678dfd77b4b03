/*
 * Entry screen of the photo picker. Once the camera permission is granted, it reads every external
 * image from MediaStore, groups them into one Album per folder and shows them in a grid. Tapping a
 * folder opens PhotoActivity with that folder's id. The chosen file's intent comes back through
 * onActivityResult here, which sets it as this screen's result and closes. The albums list is
 * shared by setupGrid, the adapter and the item click listener, so grid positions index straight
 * into it.
 */
package com.draleno.album;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.draleno.module.albumAndPhoto.R;
import com.draleno.module.common.CheckPermission.PermissionReq;
import com.draleno.module.common.CheckPermission.PermissionResult;
import com.draleno.module.common.CheckPermission.Permissions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import album.AlbumAdapter;
import album.ImageLoader;
import app.toast.ToastUtils;

/**
 * 照片进入页面
 */
public class PhotoAlbumActivity extends Activity implements View.OnClickListener {
    /**
     * Same column order as PhotoActivity.PROJECTION; queryAlbums reads index 3 as the id, 4 as the
     * folder id, 5 as the folder name, 6 as the path and 7 as the date taken.
     */
    public static final String[] PROJECTION = new String[]{MediaStore.Images.Media.DISPLAY_NAME, MediaStore.Images.Media.LATITUDE,
            MediaStore.Images.Media.LONGITUDE,
            MediaStore.Images.Media._ID, // String.valueOf(long),可以用来构造图片的URI
            MediaStore.Images.Media.BUCKET_ID, // String,锁定文件夹的标志
            MediaStore.Images.Media.BUCKET_DISPLAY_NAME, // String,文件夹名称
            MediaStore.Images.Media.DATA, // String, 绝对路径
            MediaStore.Images.Media.DATE_TAKEN};
    public ImageLoader loader;
    public GridView gridView;
    public TextView cancelButton;
    public List<Album> albums;
    /**
     * Only valid once setupGrid has filled albums; the clicked position is used as an index into
     * that list.
     */
    public AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            Intent intent = new Intent(PhotoAlbumActivity.this, PhotoActivity.class);
            intent.putExtra("photoFrameId", albums.get(position).getBucketId());
            startActivityForResult(intent, REQUEST_CODE);
        }
    };

    /**
     * Groups rows by folder id in a HashMap. Rows arrive newest first, so the first row seen for a
     * folder sets its name and cover, and later rows add a photo and bump the count string; three
     * photos in one folder give "1", then "2", then "3". The returned list follows the map's key
     * order, not dates, and is empty when there is no cursor or no rows.
     */
    public final List<Album> queryAlbums() {
        List<Album> albums = new ArrayList<>();
        ContentResolver contentResolver = getContentResolver();//   从资源从取数据
        Cursor cursor = contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, PROJECTION, null, null, "datetaken desc");
        Map<String, Album> maps = new HashMap<>();
        while (cursor != null && cursor.moveToNext()) {
            String id = cursor.getString(3);
            String bucketId = cursor.getString(4);
            String name = cursor.getString(5);
            String path = cursor.getString(6);
            String time = cursor.getString(7);

            if (!maps.containsKey(bucketId)) {
                Album album = new Album();
                album.setName(name);
                album.setCoverId(Integer.parseInt(id));
                album.setCount("1");
                album.setBucketId(bucketId);
                album.getPhotos().add(new PhotoItem(Integer.valueOf(id), path, time));
                maps.put(bucketId, album);
            } else {
                Album album = maps.get(bucketId);
                album.setCount(String.valueOf((Integer.parseInt(album.getCount()) + 1)));
                album.getPhotos().add(new PhotoItem(Integer.valueOf(id), path, time));
            }

        }

        if (cursor != null) {
            cursor.close();
        }
        cursor = null;
        Set<String> keys = maps.keySet();
        if (keys.size() > 0) {
            for (String key : keys) {
                albums.add(maps.get(key));
            }
        }
        return albums;
    }

    /**
     * A grant builds the grid; a denial shows a toast and closes the screen, so the grid is filled
     * only after a grant.
     */
    public final void requestCameraPermission(){
        PermissionReq.with(this).permissions(Permissions.CAMERA).result(new PermissionResult() {
            @Override
            public void onGranted() {
                setupGrid();
            }

            @Override
            public void onDenied() {
                ToastUtils.showToast("请您打开相机的权限，否则无法拍照");
                finish();
            }
        }).request();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_album);
        loader = new ImageLoader(this);

        // A single transparent ARGB pixel, used as the loader's placeholder.
        Bitmap bitmap = Bitmap.createBitmap(new int[]{0}, 1, 1, Bitmap.Config.ARGB_8888);
        loader.setPlaceholder(bitmap);

        gridView = findViewById(R.id.album_gridview);
        cancelButton = findViewById(R.id.cancelBtn);

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Runs last so the grid view and the loader exist before the grant callback can call
        // setupGrid.
        requestCameraPermission();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        loader.setPaused(true);
        System.gc();
    }

    @Override
    public void onClick(View v) {

    }

    public void cancel(View v) {
        finish();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the system's answer to PermissionReq, whose callbacks were registered in
        // requestCameraPermission.
        PermissionReq.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Returns false at the first denied entry; an empty array returns true.
     */
    public final boolean allGranted(@NonNull int[] grantResults) {
        for (int result : grantResults) {
            if (result == PackageManager.PERMISSION_DENIED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Reloads albums on each call and restores the grid view reference and the loader if they are
     * missing, so it also works when reached through callSetupGrid.
     */
    public final void setupGrid() {
        albums = queryAlbums();

        if (gridView == null) {
            gridView = findViewById(R.id.album_gridview);
        }
        if (loader  == null) {
            loader = new ImageLoader(this);
            Bitmap bitmap = Bitmap.createBitmap(new int[]{0}, 1, 1, Bitmap.Config.ARGB_8888);
            loader.setPlaceholder(bitmap);
        }

        gridView.setAdapter(new AlbumAdapter(albums, this, loader));
        gridView.setOnItemClickListener(itemClickListener);
        bindScrollListener();
    }

    public final void bindScrollListener() {
        AbsListView.OnScrollListener listener = new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                if (scrollState == SCROLL_STATE_IDLE) {
                    getLoader(PhotoAlbumActivity.this).setWaiting(false);
                } else {
                    getLoader(PhotoAlbumActivity.this).setWaiting(true);
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        };

        gridView.setOnScrollListener(listener);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


        // Forwarded as RESULT_OK whatever the result code, as long as data came back; a null
        // intent leaves this screen open.
        if (requestCode == REQUEST_CODE && null != data) {
            setResult(RESULT_OK, data);
            finish();
        }

    }

    public static List getAlbums(PhotoAlbumActivity activity) {
        return activity.albums;
    }

    public static ImageLoader getLoader(PhotoAlbumActivity activity) {
        return activity.loader;
    }

    public static void callSetupGrid(PhotoAlbumActivity activity) {
        activity.setupGrid();
    }


    /**
     * Used for both hops, this screen to PhotoActivity and PhotoActivity to the preview, so both
     * onActivityResult checks match.
     */
    public static final int REQUEST_CODE = 3021;
}
