// Stand-in for ViewfinderView (com.king.view.viewfinderview, not served): the scan frame over the camera preview, or the found code points to tap.
package com.king.view.viewfinderview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class ViewfinderView extends View {

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint pointPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<Point> resultPoints = new ArrayList<>();
    private boolean showPoints;
    private OnItemClickListener onItemClickListener;

    public ViewfinderView(Context context) {
        this(context, null);
    }

    /**
     * This stub reads none of its own styling from the attributes and uses fixed colours, unlike
     * the library's ViewfinderView, which is styled through its custom XML attributes.
     */
    public ViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
        framePaint.setColor(0xFF1FB3E2);
        pointPaint.setColor(0xFF00C853);
    }

    private float pointRadius() {
        return 15 * getResources().getDisplayMetrics().density;
    }

    public void showScanner() {
        showPoints = false;
        resultPoints.clear();
        invalidate();
    }

    public void showResultPoints(List<Point> points) {
        resultPoints.clear();
        if (points != null) {
            resultPoints.addAll(points);
        }
        showPoints = true;
        invalidate();
    }

    public boolean isShowPoints() {
        return showPoints;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (showPoints && event.getAction() == MotionEvent.ACTION_UP) {
            float radius = pointRadius() * 2;
            for (int i = 0; i < resultPoints.size(); i++) {
                Point point = resultPoints.get(i);
                if (Math.hypot(event.getX() - point.x, event.getY() - point.y) <= radius) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(i);
                    }
                    return true;
                }
            }
        }
        return showPoints || super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (showPoints) {
            for (Point point : resultPoints) {
                canvas.drawCircle(point.x, point.y, pointRadius(), pointPaint);
            }
            return;
        }
        // Only a plain square outline is drawn, with no moving laser line or corner marks, unlike
        // the library's scanner frame.
        float size = Math.min(getWidth(), getHeight()) * 0.625f;
        float left = (getWidth() - size) / 2f;
        float top = (getHeight() - size) / 2f;
        canvas.drawRect(left, top, left + size, top + size, framePaint);
    }
}
