/*
 * Turns a list of remote images, or failing that a set of drawable resources, into prebuilt
 * ImageView pages served by an inner PagerAdapter, with an optional row of dots marking the
 * current page. init builds the pages, dots and adapter, then starts a self-reposting Runnable on
 * the main thread that advances one page per interval and wraps to the first. Attaching to a
 * window restarts that timer and detaching stops it. Page taps go to whichever of the two click
 * listeners are set.
 */
package com.lanrovex.mobile.belbeza.widget.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.lanrovex.mobile.belbeza.R;

import java.util.ArrayList;
import java.util.List;

/**
 * An image banner that turns its pages every interval, with one dot per page in a given layout.
 * Without images it shows the placeholder drawables instead.
 */
public class BannerGalleryView extends ViewPager {

    public interface BannerItemClickListener {
        void onItemClick(int curIndex);
    }

    public interface BOnItemClickListener {
        void onItemClick(int curIndex);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Shared by the adapter, the timer and the dots; its size is the page count everywhere.
     */
    private final List<ImageView> pageViews = new ArrayList<>();
    private LinearLayout dotsLayout;
    private int intervalMillis;
    private BannerItemClickListener bannerItemClickListener;
    private BOnItemClickListener bOnItemClickListener;

    private final Runnable turnPage = new Runnable() {
        @Override
        public void run() {
            if (pageViews.size() > 1) {
                // Modulo wraps the last page back to the first, e.g. with 3 pages, page 2 goes to
                // 0.
                setCurrentItem((getCurrentItem() + 1) % pageViews.size(), true);
                // Posts itself again, so the rotation keeps running until its callbacks are
                // removed or the pages drop below two.
                handler.postDelayed(this, intervalMillis);
            }
        }
    };

    public BannerGalleryView(Context context) {
        super(context);
    }

    public BannerGalleryView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setBOnItemClickListener(BannerItemClickListener listener) {
        this.bannerItemClickListener = listener;
    }

    public void setBOnItemClickListener(BOnItemClickListener listener) {
        this.bOnItemClickListener = listener;
    }

    public void initBanner(Context context, List<Images> images, int[] placeholderResIds, int intervalMillis, LinearLayout dotsLayout) {
        init(context, images, placeholderResIds, intervalMillis, dotsLayout);
    }

    /**
     * @param images            the pages (their img urls); null or empty shows the placeholders
     * @param placeholderResIds drawables shown while an image loads, or instead of the images
     * @param intervalMillis    time each page stays
     * @param dotsLayout        parent of the page dots
     */
    public void init(Context context, List<Images> images, int[] placeholderResIds, int intervalMillis, LinearLayout dotsLayout) {
        // Cancels a timer from an earlier init so that calling init again does not run two
        // rotations at once.
        handler.removeCallbacks(turnPage);
        this.intervalMillis = intervalMillis;
        this.dotsLayout = dotsLayout;
        pageViews.clear();
        // Only the first placeholder is shown while a remote image loads or when it fails; 0 is
        // used when none is given.
        int placeholder = placeholderResIds != null && placeholderResIds.length > 0 ? placeholderResIds[0] : 0;
        if (images != null && !images.isEmpty()) {
            for (Images image : images) {
                // The page's index is the list size before it is added, which equals its position
                // in pageViews and in the pager.
                ImageView view = newPage(context, pageViews.size());
                Glide.with(context).load(image.getImg()).placeholder(placeholder).error(placeholder).into(view);
                pageViews.add(view);
            }
        } else if (placeholderResIds != null) {
            // Without images, each placeholder drawable becomes a page of its own.
            for (int resId : placeholderResIds) {
                ImageView view = newPage(context, pageViews.size());
                view.setImageResource(resId);
                pageViews.add(view);
            }
        }
        buildDots(context);
        setAdapter(new GalleryAdapter());
        // Listeners from an earlier init are removed before the dot updater is added, so they do
        // not pile up.
        clearOnPageChangeListeners();
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectDot(position);
            }
        });
        setCurrentItem(0);
        // The first dot is lit here directly as well as through the page listener.
        selectDot(0);
        // A single page or a non-positive interval leaves the banner still.
        if (pageViews.size() > 1 && intervalMillis > 0) {
            handler.postDelayed(turnPage, intervalMillis);
        }
    }

    private ImageView newPage(Context context, final int index) {
        ImageView view = new ImageView(context);
        view.setScaleType(ImageView.ScaleType.FIT_XY);
        view.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both listeners, when set, receive the same index.
                if (bannerItemClickListener != null) {
                    bannerItemClickListener.onItemClick(index);
                }
                if (bOnItemClickListener != null) {
                    bOnItemClickListener.onItemClick(index);
                }
            }
        });
        return view;
    }

    private void buildDots(Context context) {
        if (dotsLayout == null) {
            return;
        }
        dotsLayout.removeAllViews();
        // With fewer than two pages no dots are drawn; selectDot then finds no children and does
        // nothing.
        if (pageViews.size() < 2) {
            return;
        }
        // Dots are 6 dp square with half that size as margin on each side, e.g. 18 px and 9 px at
        // density 3.
        int size = (int) (6 * context.getResources().getDisplayMetrics().density);
        for (int i = 0; i < pageViews.size(); i++) {
            View dot = new View(context);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            params.setMargins(size / 2, 0, size / 2, 0);
            dot.setLayoutParams(params);
            dot.setBackgroundResource(R.drawable.shape_black_dot_4dp);
            dotsLayout.addView(dot);
        }
    }

    private void selectDot(int position) {
        if (dotsLayout == null) {
            return;
        }
        for (int i = 0; i < dotsLayout.getChildCount(); i++) {
            dotsLayout.getChildAt(i).setBackgroundResource(i == position
                    ? R.drawable.shape_green_dot_4dp : R.drawable.shape_black_dot_4dp);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Removing first keeps a reattach from queuing a second runnable beside one still pending.
        handler.removeCallbacks(turnPage);
        if (pageViews.size() > 1 && intervalMillis > 0) {
            handler.postDelayed(turnPage, intervalMillis);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the timer so the detached view no longer changes pages.
        handler.removeCallbacks(turnPage);
        super.onDetachedFromWindow();
    }

    private class GalleryAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return pageViews.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Pages are identified by the view itself, since instantiateItem returns the view.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View view = pageViews.get(position);
            // The prebuilt view is added to the pager; destroyItem removes it again so it has no
            // parent when the pager asks for that page later.
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
