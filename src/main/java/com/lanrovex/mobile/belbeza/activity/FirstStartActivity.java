/*
 * Shows a one-page welcome pager the first time the app runs and records that the first run has
 * happened. The user leaves only by tapping firstClick, which opens HomeActivity. onCreate fills
 * the global screen metrics once, then calls initView, initPager and initListeners in that order,
 * because the later two use the views the first one looks up. The adapter builds one ImageView per
 * entry of pageDrawableIds and reuses those views as pages come and go. onDestroy walks
 * bitmapCache and recycles any bitmaps still held there.
 */
package com.lanrovex.mobile.belbeza.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.utils.DepthPageTransformer;
import com.lanrovex.mobile.belbeza.utils.MmkvStore;
import com.draleno.module.common.base.BaseActivity;
import com.draleno.module.common.constant.GlobalVariable;
import com.draleno.module.common.utils.ActivityUtils;
import com.draleno.module.common.utils.CacheUtil;
import com.gyf.immersionbar.ImmersionBar;
import com.umeng.analytics.MobclickAgent;

import java.lang.ref.SoftReference;
import java.util.HashMap;
import java.util.Iterator;

public class FirstStartActivity extends BaseActivity {
    /**
     * One entry per page: its length sets the size of pageImages and so the adapter's page count.
     */
    public int[] pageDrawableIds = new int[]{
            R.drawable.hl_start_up_page_new_01,
    };

    public ImageView[] pageImages;
    public ViewPager viewPager;
    public ImagePagerAdapter adapter;
    /**
     * Created by the ImagePagerAdapter constructor and emptied in onDestroy, which recycles every
     * bitmap still referenced.
     */
    public HashMap<String, SoftReference<Bitmap>> bitmapCache;
    public TextView firstClick;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.first_start_activity_layout);
        // 获取屏幕长宽
        if (GlobalVariable.SCREEN_HEIGHT == 0) {
            GlobalVariable.SCREEN_WIDTH = getWindowManager().getDefaultDisplay().getWidth();
            GlobalVariable.SCREEN_HEIGHT = getWindowManager().getDefaultDisplay().getHeight();
            GlobalVariable.STATUS_BAR_HEIGHT = ActivityUtils.getStatusBarHeight(this);
        }
        // The order matters: initPager uses viewPager and initListeners uses firstClick, and both
        // are set in initView.
        initView();
        initPager();
        initListeners();
        // The flag is written to both stores under the same key "not_first_in" as soon as the
        // screen is created, not when the user taps. Seeing the guide once is enough to mark it as
        // seen.
        CacheUtil.putBoolean(this, "not_first_in", true);
        MmkvStore.getInstance().put("not_first_in", Boolean.TRUE);
    }

    private void initPager() {
        adapter = new ImagePagerAdapter();
        viewPager.setAdapter(adapter);
        viewPager.setPageTransformer(true, new DepthPageTransformer());
        viewPager.setCurrentItem(0);
    }

    private void initListeners() {
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
            }
        });

        firstClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MobclickAgent.onEvent(FirstStartActivity.this, "AOA010302");
                // finish() removes this screen from the back stack, so pressing back from
                // HomeActivity does not return to the guide.
                startActivity(new Intent(FirstStartActivity.this, HomeActivity.class));
                finish();
            }
        });
    }

    private void initView() {
        viewPager = (ViewPager) findViewById(R.id.vp_first);

        firstClick = (TextView) findViewById(R.id.first_click);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent e) {
        // Every back key event, down and up, is consumed. The guide can only be left through
        // firstClick.
        if (e.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.dispatchKeyEvent(e);
    }

    public class ImagePagerAdapter extends PagerAdapter {

        public ImagePagerAdapter() {
            bitmapCache = new HashMap<String, SoftReference<Bitmap>>();

            initImageViews();
        }

        public final void initImageViews() {
            // Views are created once. Position i always maps to the same ImageView, which
            // instantiateItem and destroyItem index directly.
            pageImages = new ImageView[pageDrawableIds.length];

            for (int i = 0; i < pageDrawableIds.length; i++) {
                ImageView image = new ImageView(FirstStartActivity.this);
                image.setScaleType(ImageView.ScaleType.FIT_CENTER);
                pageImages[i] = image;
            }
        }

        @Override
        public void destroyItem(View container, int position, Object object) {
            ((ViewPager) container).removeView(pageImages[position]);
            // Clearing the image after removing the view releases the page drawable while it is
            // off screen. instantiateItem sets it again from pageDrawableIds[position].
            pageImages[position].setImageBitmap(null);
        }

        @Override
        public int getCount() {
            return pageImages.length;
        }

        @Override
        public Object instantiateItem(View container, int position) {
            // The image is reloaded from its resource on every instantiate, because destroyItem
            // cleared it.
            pageImages[position].setImageResource(pageDrawableIds[position]);
            pageImages[position].setScaleType(ImageView.ScaleType.FIT_CENTER);
            ((ViewPager) container).addView(pageImages[position], 0);
            return pageImages[position];
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the ImageView itself as the page key, so a plain identity
            // comparison is enough.
            return view == object;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Recycles each bitmap that is still reachable and not yet recycled, then clears its soft
        // reference. Entries whose reference is null are skipped.
        Iterator it = bitmapCache.keySet().iterator();
        while (it.hasNext()) {
            String path = (String) it.next();
            SoftReference<Bitmap> sr = bitmapCache.get(path);
            if (sr != null) {
                Bitmap bm = sr.get();
                if (bm != null && !bm.isRecycled()) {
                    bm.recycle();
                }
                sr.clear();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        ImmersionBar.with(this).init();
    }
}
