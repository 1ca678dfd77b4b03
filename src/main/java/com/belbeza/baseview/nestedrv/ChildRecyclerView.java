/*
 * Inner vertical list that hands leftover upward fling speed to its enclosing ParentRecyclerView.
 * fling stores a successful upward velocity in pendingVelocity; when scrolling goes idle,
 * flingParent finds the parent and, if this list is at its top, flings the parent at a reduced
 * speed. dispatchTouchEvent clears the stored speed on each new touch and, while this list is at
 * its top and the drag is vertical, lets the parent intercept again.
 */
package com.belbeza.baseview.nestedrv;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewParent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import scroll.VelocityHelper;

public class ChildRecyclerView extends RecyclerView {
    /**
     * 外层父容器
     */
    public ParentRecyclerView parentView = null;
    /**
     * 记录抛出速度，滑到顶后补偿给父视图
     */
    public int pendingVelocity = 0;

    public ChildRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public ChildRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChildRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initScrollListener();
    }

    private void initScrollListener() {
        setOverScrollMode(RecyclerView.OVER_SCROLL_NEVER);
        addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // 子视图滑到顶部停止时，根据剩余速度触发父视图的下一步滑动
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    onScrollIdle(ChildRecyclerView.this);
                }

            }
        });
    }

    public static void onScrollIdle(ChildRecyclerView view) {
        // flingParent must read pendingVelocity before it is reset here.
        view.flingParent();
        // 滑动停止后，未补偿的速度不再保留
        view.pendingVelocity = 0;
    }

    /**
     * 将剩余速度补偿给父视图
     */
    public final void flingParent() {
        findParent();
        //只有子视图已滑动到顶才进行补偿
        if (parentView != null && isAtTop()) {
            if (pendingVelocity != 0) {
                // A reading above 0.00002 in magnitude is used at 0.65; otherwise the stored value
                // is used at half, so a stored -4000 with a zero reading flings the parent at
                // -2000.
                float v = VelocityHelper.getVelocity(this);
                float discount = 0.5f;
                if (Math.abs(v) > 0.00002f) {
                    discount = 0.65f;
                } else {
                    v = pendingVelocity;
                }

                float fixVelocity = v * discount;
                parentView.fling(0, (int) fixVelocity);

                pendingVelocity = 0;
            }
        }
    }

    /**
     * 向上查找 ParentRecyclerView 父容器
     */
    public final void findParent() {
        // Cached in parentView, so the walk up the tree runs once; it continues until an ancestor
        // is a ParentRecyclerView.
        if (parentView == null) {
            ViewParent p = this.getParent();
            while(!(p instanceof ParentRecyclerView)) {
                p = p.getParent();
            }
            parentView = (ParentRecyclerView) p;
        }
    }

    public int touchDownX = 0;
    public int touchDownY = 0;

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // 已触摸到子容器，清除待补偿给父容器的惯性
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            pendingVelocity = 0;
        }
        final int x = (int) ev.getRawX();
        final int y = (int) ev.getRawY();
        switch (ev.getAction()) {
            case MotionEvent.ACTION_MOVE:
                break;
            default:
                // Any event other than MOVE, DOWN included, resets the reference point, so deltas
                // are measured from the latest non-move event and are zero on that event.
                touchDownX = x;
                touchDownY = y;
                break;
        }

        final int deltaX = x - touchDownX;
        final int deltaY = y - touchDownY;

        //子容器到顶且为纵向滑动时，允许父容器拦截事件
        if (isAtTop() && Math.abs(deltaX) <= Math.abs(deltaY)) {
            // Passing false lifts an earlier ban on interception, so the parent can take over a
            // vertical drag once this list cannot scroll up further.
            if (getParent()!=null)
            getParent().requestDisallowInterceptTouchEvent(false);
        }
        return super.dispatchTouchEvent(ev);
    }

    public boolean isAtBottom() {
        return !canScrollVertically(1);
    }

    public boolean isAtTop() {
        return !canScrollVertically(-1);
    }

    @Override
    public boolean fling(int velocityX, int velocityY) {
        if (!isAttachedToWindow()) {
            return false;
        }
        boolean fling = super.fling(velocityX,velocityY);

        if (fling){
            // Negative velocityY scrolls toward the start, the only direction that can end at the
            // top; a rejected fling clears the stored speed.
            if (velocityY < 0) {
                pendingVelocity = velocityY;
            } else {
                pendingVelocity = 0;
            }
        } else {
            pendingVelocity = 0;
        }
        return fling;
    }
}
