/*
 * Shows one image full size from the path in the "photo_paths" extra, rotated by its EXIF
 * orientation through ExifHelper. Choosing it returns the path as the "filePath" extra with
 * RESULT_OK; cancelling finishes with no result intent.
 */
package com.draleno.album;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.draleno.module.albumAndPhoto.R;

import album.ExifHelper;

/**
 * Desc 单张放大图片预览页
 */
public class PhotoBicPicActivity extends Activity implements View.OnClickListener {
    public ImageView imageView;
    public BitmapDrawable drawable;
    public String photoPath;
    public TextView selectButton;
    public TextView cancelButton;

    /**
     * Reads the EXIF rotation and the decoded bitmap separately, then hands both to rotateBitmap;
     * photoPath and imageView must already be set.
     */
    public final void showPicture() {
        int orientation = ExifHelper.readExifRotation(photoPath);

        Bitmap bitmap2 = ExifHelper.decodeBitmap(photoPath);
        Bitmap bitmap = ExifHelper.rotateBitmap(orientation, bitmap2);
     
        this.drawable = new BitmapDrawable(getResources(), bitmap);
        imageView.setImageDrawable(drawable);
        
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent;
        setContentView(R.layout.activity_photo_bigpic_layout);
        imageView = (ImageView) findViewById(R.id.photo_bigpic);
        intent = getIntent();
        photoPath = intent.getStringExtra("photo_paths");
        selectButton = (TextView) findViewById(R.id.bigpic_select);
        cancelButton = (TextView) findViewById(R.id.bigpic_cancle);

        selectButton.setOnClickListener(new View.OnClickListener() {//点击使用当前图片。
            @Override
            public void onClick(View v) {
                // The caller passes data on only when it is non-null, so this intent is what marks
                // a selection.
                Intent intent = new Intent();
                intent.putExtra("filePath", photoPath);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        cancelButton.setOnClickListener(new View.OnClickListener() {//点击取消当前预览页，返回上一页面
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Called last so the path and the views are in place before decoding.
        showPicture();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {

    }

    public static String getPhotoPath(PhotoBicPicActivity activity) {
        return activity.photoPath;
    }
}
