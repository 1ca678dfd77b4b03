/*
 * Outer vertical list that relays scrolling to a ChildRecyclerView supplied by its adapter through
 * ChildRecyclerProvider. Once this list is at its bottom, onTouchEvent moves the child with the
 * finger and flings it on release, and onInterceptTouchEvent declines drags the child can still
 * take. Flings toward the end store their speed in pendingVelocity, and when scrolling goes idle
 * flingChild passes a reduced share to the child. dispatchTouchEvent resets this touch state on
 * each ACTION_DOWN.
 */
package com.belbeza.baseview.nestedrv;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import scroll.ChildRecyclerProvider;
import scroll.VelocityHelper;

public class ParentRecyclerView extends RecyclerView {
    /**
     * 用于判断滑动方向
     */
    public final int touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
    /**
     * 记录需补偿给子容器的抛出速度
     */
    public int pendingVelocity = 0;
    /**
     * 抛出速度上下限
     */
    public int maxFlingVelocity;
    /**
     * onTouchEvent caps release speed at the maximum and ignores speeds at or below the minimum.
     */
    public int minFlingVelocity;
    // 上次触摸的 Y 坐标
    public float lastRawY = 0;

    public final VelocityTracker velocityTracker = VelocityTracker.obtain();

    /**
     * Set once the child consumes movement; later events then reach RecyclerView with shifted
     * coordinates.
     */
    public boolean nestedDragging = false;

    /**
     * Sum of the deltaY values the child consumed since ACTION_DOWN.
     */
    public int accumulatedDy = 0;

    public ParentRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public ParentRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ParentRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initTouchConfig();
    }

    private void initTouchConfig() {
        ViewConfiguration vc = ViewConfiguration.get(getContext());
        maxFlingVelocity = vc.getScaledMaximumFlingVelocity();
        minFlingVelocity = vc.getScaledMinimumFlingVelocity();

        addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    onScrollIdle(ParentRecyclerView.this);
                }
            }
        });
    }

    public static void onScrollIdle(ParentRecyclerView view) {
        view.flingChild();
    }

    public final void scrollChildToTop(int position) {
        // Only position 0 resets the child, so jumping to the top also brings the child to its
        // first row.
        if (position == 0) {
            ChildRecyclerView rv = getChildView();
            if (rv != null) {
                rv.scrollToPosition(0);
            }
        }
    }

    /**
     * 将剩余速度补偿给子视图
     */
    public final void flingChild() {
        //只有父视图已滑动到底才进行补偿
        if (isAtBottom()) {
            // Cleared below whether or not a fling happens, so a stored speed is used at most
            // once. A reading above 0.00002 in magnitude goes out at 0.46; otherwise the stored
            // value goes at half, so 3000 becomes a child fling of 1500.
            if (pendingVelocity != 0) {
                float v = VelocityHelper.getVelocity(this);
                float discount = 0.5f;
                if (Math.abs(v) > 0.00002f) {
                    discount = 0.46f;
                } else {
                    v = pendingVelocity;
                }

                float fixVelocity = v * discount;
                ChildRecyclerView rv = getChildView();
                if (rv != null) {
                    rv.fling(0, (int) fixVelocity);
                }
            }
        }
        pendingVelocity = 0;
    }

    /**
     * 从适配器获取子容器
     */
    public ChildRecyclerView getChildView() {
        // Returns null when the adapter is not a ChildRecyclerProvider; every caller then skips
        // the child.
        if (getAdapter() instanceof ChildRecyclerProvider) {
            return ((ChildRecyclerProvider) getAdapter()).getChildRecyclerView();
        }
        return null;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                pendingVelocity = 0;
                lastRawY = ev.getRawY();
                nestedDragging = false;
                accumulatedDy = 0;
                // 父容器到底且子容器未到顶时，停止父容器滚动
                ChildRecyclerView rv = getChildView();
                // At the bottom with the child mid-content, a new touch stops this list's running
                // scroll.
                if (isAtBottom() && rv != null) {
                    if (!rv.isAtTop()) {
                        stopScroll();
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                nestedDragging = false;
                accumulatedDy = 0;
                break;
            default:
                break;
        }
        try {
            // Exceptions from RecyclerView are printed and the event is reported unhandled.
            return super.dispatchTouchEvent(ev);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        // A true result means the child keeps the gesture, so this list does not intercept.
        if (shouldInterceptTouch(e)) {
            return false;
        }
        return super.onInterceptTouchEvent(e);
    }

    public int touchDownX = 0;
    public int touchDownY = 0;

    public final boolean shouldInterceptTouch(MotionEvent e) {
        final int x = (int) e.getRawX();
        final int y = (int) e.getRawY();
        switch (e.getAction()) {
            case MotionEvent.ACTION_MOVE:
                break;
            default:
                touchDownX = x;
                touchDownY = y;
                return false;
        }

        final int deltaX = x - touchDownX;
        final int deltaY = y - touchDownY;

        // The move must be at least as vertical as horizontal and exceed touchSlop; with touchSlop
        // 8, deltaX 3 and deltaY -20 qualify.
        if (Math.abs(deltaX) <= Math.abs(deltaY) && Math.abs(deltaY) > touchSlop) {
            return shouldDelegateScroll(deltaY);
        }
        return false;
    }

    @Override
    public boolean fling(int velocityX, int velocityY) {
        boolean fling = super.fling(velocityX, velocityY);
        if (fling) {
            // Positive velocityY scrolls toward the end, where the child takes over.
            if (velocityY > 0) {
                pendingVelocity = velocityY;
            } else {
                pendingVelocity = 0;
            }
        } else {
            pendingVelocity = 0;
        }
        return fling;
    }

    public boolean isAtBottom() {
        return !canScrollVertically(1);
    }

    public boolean isAtTop() {
        return !canScrollVertically(-1);
    }

    /**
     * 判断是否需要将事件下发到子容器
     */
    public final boolean shouldDelegateScroll(int deltaY) {
        // 子容器为空时，不拦截事件
        ChildRecyclerView rv = getChildView();
        if (rv == null) {
            return false;
        }
        boolean ret = false;

        // deltaY is current minus start, negative for an upward finger. At the bottom an upward
        // drag goes to a child that can still scroll down; otherwise a downward drag goes to a
        // child not at its top.
        if (isAtBottom()) {
            if (deltaY < 0 && !rv.isAtBottom()) {
                ret = true;
            }
        } else {
            if (deltaY > 0 && !rv.isAtTop()) {
                ret = true;
            }
        }
        return ret;
    }

    /**
     * 判断是否需要将事件下发到子容器 ，实现接力效果
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // 判断列表是否已到底
        if (isAtBottom()) {
            ChildRecyclerView rv = getChildView();
            if (rv != null) {
                // Positive when the finger moved up since the last event; an ACTION_DOWN gives 0,
                // since dispatchTouchEvent just set lastRawY, so it also takes this branch.
                int deltaY = (int) (lastRawY - event.getRawY());

                // 手指上滑，或子容器未到顶时，由子容器消费滑动
                if (deltaY >= 0 || !rv.isAtTop()) {
                    // 添加速度跟踪
                    velocityTracker.addMovement(event);
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        // Pixels per second, capped; negated because finger and scroll directions
                        // are opposite, so an upward release of -2000 flings the child at 2000.
                        velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
                        float yVelocity = velocityTracker.getYVelocity();
                        if (Math.abs(yVelocity) > minFlingVelocity) {
                            rv.fling(0, -(int) yVelocity);
                        }
                        velocityTracker.clear();
                    } else {
                        rv.scrollBy(0, deltaY);
                    }
                    accumulatedDy += deltaY;
                    lastRawY = event.getRawY();
                    nestedDragging = true;
                    return true;
                }
            }
        }
        // Set before either path below so the next delta starts here.
        lastRawY = event.getRawY();
        
        // The event y is shifted by accumulatedDy; with 120 consumed, a finger at y 500 is passed
        // as 620. The copy is recycled after use.
        if (nestedDragging) {
            // 子容器已消费过滑动，按累计位移修正事件坐标后交给父容器
            MotionEvent modifiedEvent = MotionEvent.obtain(
                event.getDownTime(),
                event.getEventTime(),
                event.getAction(),
                event.getX(),
                event.getY() + accumulatedDy, // 修正坐标
                event.getMetaState());
            boolean result = super.onTouchEvent(modifiedEvent);
            modifiedEvent.recycle();
            return result;
        } else {
            // 添加UP/CANCEL事件处理
            if (event.getAction() == MotionEvent.ACTION_UP || 
                event.getAction() == MotionEvent.ACTION_CANCEL) {
                // Cleared at gesture end so samples do not carry into the next relay.
                velocityTracker.clear();
            }
            
            try {
                return super.onTouchEvent(event);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    @Override
    public void scrollToPosition(int position) {
        scrollChildToTop(position);
        super.scrollToPosition(position);
    }

    @Override
    public void smoothScrollToPosition(int position) {
        scrollChildToTop(position);
        super.smoothScrollToPosition(position);
    }
}
