package com.lanrovex.mobile.belbeza.utils;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager 翻页时的深度切换效果
 */

public class DepthPageTransformer implements ViewPager.PageTransformer {
    // 页面缩放的最小值,0.75
    public static float MIN_SCALE = 0.75f;
    /**
     * Pages to the left slide normally; the page to the right stays in place, fading out and
     * shrinking.
     */
    @SuppressLint("NewApi")
    @Override
    public void transformPage(View view, float position) {//view对应于ViewPager中的页，position:页面相对当前位置的偏移
        int pageWidth = view.getWidth();//获取宽度，
        if (position < -1) { // [-Infinity,-1)
            // This page is way off-screen to the left.
            view.setAlpha(0);//设置透明度
        } else if (position <= 0) { // [-1,0]

            // Use the default slide transition when moving to the left page
            view.setAlpha(1);
            view.setTranslationX(0);
            view.setScaleX(1);
            view.setScaleY(1);

        } else if (position <= 1) { // (0,1]

            // Fade the page out.
            view.setAlpha(1 - position);//设置透明度

            // Counteract the default slide transition
            view.setTranslationX(pageWidth * -position);

            // Scale the page down (between MIN_SCALE and 1)
            float scaleFactor = MIN_SCALE
                    + (1 - MIN_SCALE) * (1 - Math.abs(position));//计算从0.75-1的数值，
            view.setScaleX(scaleFactor);//放大倍数
            view.setScaleY(scaleFactor);

        } else { // (1,+Infinity]
            // This page is way off-screen to the right.
            view.setAlpha(0);
        }
    }
}
