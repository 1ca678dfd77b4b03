/*
 * Builds the whole screen in code. onCreate turns the extra into the pictures list and lays a
 * ViewPager under a page counter centred at the bottom. An inline adapter feeds the pager, making
 * one ImageView per page that Glide loads. The list is filled once, before the adapter is set, and
 * is not changed afterwards, so getCount and the counter text agree. A page-change listener keeps
 * the counter current after the start page, whose text is set by hand at the end.
 */
package com.draleno.photoview;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Shows the pictures passed in extra "pictureUrl" (a list of URLs or file paths) full screen on
 * black, one per page, starting at extra "position", with "n/total" at the bottom. A tap on a
 * picture closes the screen.
 */
public class ViewPictureActivity extends AppCompatActivity {

    private final List<String> pictures = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Serializable extra = getIntent().getSerializableExtra("pictureUrl");
        // Accepts a List, dropping null entries and turning other objects into strings with
        // String.valueOf, or a String array, copied as is. Any other extra, or a missing one,
        // leaves the list empty.
        if (extra instanceof List) {
            for (Object o : (List<?>) extra) {
                if (o != null) {
                    pictures.add(String.valueOf(o));
                }
            }
        } else if (extra instanceof String[]) {
            for (String s : (String[]) extra) {
                pictures.add(s);
            }
        }
        int position = getIntent().getIntExtra("position", 0);
        // A start index out of range falls back to the first page. When the list is empty, every
        // index is out of range.
        if (position < 0 || position >= pictures.size()) {
            position = 0;
        }

        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        ViewPager pager = new ViewPager(this);
        root.addView(pager, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        final TextView indicator = new TextView(this);
        indicator.setTextColor(Color.WHITE);
        indicator.setTextSize(16);
        FrameLayout.LayoutParams indicatorParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        // A 32dp margin, in pixels, keeps the counter clear of the bottom edge.
        indicatorParams.bottomMargin = (int) (32 * getResources().getDisplayMetrics().density);
        root.addView(indicator, indicatorParams);
        setContentView(root);

        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pictures.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // Each page's key object is its own ImageView, as returned by instantiateItem.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int index) {
                ImageView image = new ImageView(ViewPictureActivity.this);
                image.setScaleType(ImageView.ScaleType.FIT_CENTER);
                image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
                container.addView(image, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                Glide.with(ViewPictureActivity.this).load(pictures.get(index)).into(image);
                return image;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int index, @NonNull Object object) {
                // Removes the page view when the pager discards it, pairing with the addView in
                // instantiateItem.
                container.removeView((View) object);
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int index) {
                indicator.setText((index + 1) + "/" + pictures.size());
            }
        });
        // No page change is reported when the start page is already the current one (position 0),
        // so the next line sets the counter directly. For example, position 2 of 5 shows 3/5, and
        // an empty list shows nothing.
        pager.setCurrentItem(position, false);
        indicator.setText(pictures.isEmpty() ? "" : (position + 1) + "/" + pictures.size());
    }
}
