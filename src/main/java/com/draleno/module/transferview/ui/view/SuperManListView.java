/*
 * Pull-to-refresh list whose header is a custom view shown or hidden by changing its top padding.
 * initView inflates the header, hides it with a negative top padding equal to the header height,
 * and adds it before setting the RESET state. The overridden hooks then change the header text or
 * move the padding through animationToRefreshPosition, which keeps at most one padding animator in
 * pullAnimator.
 */
package com.draleno.module.transferview.ui.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.AbsListView;
import android.widget.TextView;

import com.draleno.module.transferview.R;
import com.draleno.module.transferview.ui.view.base.BaseDrawable;
import com.draleno.module.transferview.ui.view.base.PullToRefreshView;

public class SuperManListView extends PullToRefreshView {

    private TextView loadingProgressText;
    private View pullToRefreshView;
    private View pullToRefreshViewContainer;
    /**
     * Progress view found in the header by id and cast to BaseDrawable; the header layout must
     * hold a view of that type or initView throws.
     */
    public BaseDrawable baseDrawable;
    /**
     * Header height in pixels from resources, used both as the hide offset and as the value
     * reported by isReadyToRefreshSize.
     */
    private int pullToRefreshHeight;

    private ValueAnimator pullAnimator;

    public SuperManListView(Context context) {
        this(context, null);
    }

    public SuperManListView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SuperManListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * <p>将headerview移动到安全位置
     * 调整headerview的padding从当前位置移动到toPosition</p>
     */
    public void animationToRefreshPosition(final int toPosition) {
        // A running animator is cancelled and dropped first so two animators never write the
        // padding at once.
        if(pullAnimator != null) {
            pullAnimator.setDuration(0);
            pullAnimator.cancel();
            pullAnimator = null;
        }
        //已经到达指定位置，不必重复处理
        if(pullToRefreshView.getPaddingTop() == toPosition) {
            return;
        }

        // Animates from the current top padding to the target plus getFirstVisibleViewTop(); each
        // frame writes the value as the header's top padding.
        pullAnimator = ValueAnimator.ofInt(pullToRefreshView.getPaddingTop(), toPosition + getFirstVisibleViewTop());
        pullAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                final int paddingTop = (Integer) animation.getAnimatedValue();
                //重新设置padding，headerview
                pullToRefreshView.setPadding(0, paddingTop, 0, 0);
            }
        });
        pullAnimator.setInterpolator(new DecelerateInterpolator());
        pullAnimator.start();
    }


    @Override
    public void updateHeaderView(int topPadding) {
        new StringBuilder().append("updateHeaderView paddingTop ").append(topPadding).append(", getMeasuredHeight ")
                .append(pullToRefreshViewContainer.getMeasuredHeight()).append(", ")
                .append(findViewById(R.id.head_root_layout).getMeasuredHeight())
                .append(", loading_progress_drawable ")
                .append(pullToRefreshView.findViewById(R.id.loading_progress_drawable).getMeasuredHeight())
                .append(", loadingProgressText ").append(loadingProgressText.getMeasuredHeight());
        // Writes the padding at once; a pullAnimator still running is not cancelled and may
        // overwrite it on its next frame.
        pullToRefreshView.setPadding(0, topPadding, 0, 0);
    }

    @Override
    public BaseDrawable getBaseDrawable() {
        return baseDrawable;
    }

    @Override
    public View getHeaderView() {
        return pullToRefreshView;
    }

    @Override
    public int isReadyToRefreshSize() {
        return pullToRefreshHeight;
    }

    @Override
    public void onLoadingMoreFailed() {
        super.onLoadingMoreFailed();
        // The footer may be absent, hence the null check; it is hidden after the base class has
        // handled the failure.
        if (getLoadingFootView() != null) {
            getLoadingFootView().hide();
        }
    }

    @Override
    public void onPullToRefresh() {
        loadingProgressText.setText("轻轻一拉，刷新精彩...");
    }

    @Override
    public void onRefreshFailed() {
        super.onRefreshFailed();
        if (getLoadingFootView() != null) {
            getLoadingFootView().hide();
        }
    }

    @Override
    public void onRefreshing() {
        // The target works out to 0, the padding at which the header is fully shown.
        animationToRefreshPosition(pullToRefreshViewContainer.getMeasuredHeight() - pullToRefreshViewContainer.getMeasuredHeight());
        loadingProgressText.setText("拼命刷新中...");
    }

    @Override
    public void onReleaseToRefresh() {
        loadingProgressText.setText("该放手了，我要刷新啦...");
    }

    @Override
    public void onReset() {
        // Example: with a 60px header the target is -60, which slides the header back above the
        // list.
        animationToRefreshPosition( -1 * pullToRefreshHeight);
    }

    public void initView() {
        pullToRefreshView = LayoutInflater.from(getContext()).inflate(R.layout.super_man_head_view, null, false);
        loadingProgressText = (TextView) pullToRefreshView.findViewById(R.id.pull_to_refresh_text);
        pullToRefreshHeight = getResources().getDimensionPixelSize(R.dimen.pullto_refresh_header_view_height);
        pullToRefreshView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, 0));
        pullToRefreshViewContainer = pullToRefreshView.findViewById(R.id.ptr_container);
        // A top padding of minus the header height pushes its content out of view; 0 shows all of
        // it.
        pullToRefreshView.setPadding(0, -pullToRefreshHeight, 0, 0);
        baseDrawable = (BaseDrawable) pullToRefreshView.findViewById(R.id.loading_progress_drawable);
        addHeaderView(pullToRefreshView);
        // setState runs last, after every field the overridden hooks use has been assigned.
        setState(RESET);
    }
}
