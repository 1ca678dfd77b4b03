/*
 * Draws a horizontal track with two circular thumbs and lets the user drag them to pick a start
 * and an end value between minValue and maxValue. The thumb x positions are the real state; the
 * values are derived from them through scale, which recalculateScale computes from the measured
 * width, padding, edge margin and thumb radius. onMeasure places or rescales the thumbs,
 * onTouchEvent moves the touched thumb, notifyListener clamps both thumbs into the track and
 * reports the values as strings, and onDraw paints the track, thumbs, connector and labels. The
 * colour setters and the min/max setters only store fields; refresh() rebuilds the paints and the
 * scale so they take effect.
 */
package com.lanrovex.mobile.belbeza.widget.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.lanrovex.mobile.belbeza.R;

import java.math.BigDecimal;

public class RangeSelectionView extends View {
    public int backLineColor;  //滑动条颜色
    public int connectLineColor;  //连接线条颜色
    public int circleColor;  //滑块颜色
    public int whileCircleColor;  //滑块填充颜色
    public int startValueColor;  //起始值颜色
    public int endValueColor;  //终止值颜色
    public int resultValueColor;  //区间值颜色

    public Paint backLinePaint;
    public Paint circlePaint;
    public Paint circleFillPaint;
    public Paint startValuePaint;
    public Paint endValuePaint;
    public Paint resultPaint;
    public Paint connectPaint;

    public int viewHeight = 0;
    public int viewWidth = 0;
    public float centerY = 0f;  //中心线Y轴坐标
    public float lineWidth = 5f;  //线条宽度
    public float edgeMargin = 1;  //边界留白
    public float resultTextOffset = 60;  //结果文字位置偏移量
    public float valueTextOffset = 40;  //取值文字位置偏移量

    public float leftThumbX = 0;  //左滑块X轴坐标
    public float rightThumbX = 0;  //右滑块X轴坐标
    public float thumbRadius = 30;  //滑块半径
    public float startValue = 0;  //起始值
    public float endValue = 0;  //结束值
    public int textSize = 35;  //文字字号
    public String leftUnit;  //值左单位
    public String rightUnit;  //值右单位
    public String separator = " - ";  //区间间隔
    /**
     * Pixels per value unit along the track, set only by recalculateScale. positionToValue divides
     * by it, so it must be nonzero, which needs a track with positive length and maxValue above
     * minValue.
     */
    public float scale;  //刻度

    public boolean dragging = false;  //是否正在拖动
    public boolean draggingLeft = true;  //是否拖动左边图标
    public boolean integerMode = false;  //是否只显示整数
    public boolean showResult = true;  //是否显示区间
    public int precision = 50;  //精度（BigDecimal 精度作用）
    public float minValue = 0f;  //最小值
    public float maxValue = 100000f;  //最大值

    /**
     * Filled from getPaddingStart and getPaddingEnd in onMeasure, so they follow layout direction
     * and stay 0 until the first measure pass.
     */
    public int paddingLeft;  //左边内边距（Start）
    public int paddingRight;  //右边内边距（End）

    public OnChangeListener onChangeListener;  //滑块改变监听器

    /**
     * 校正滑块位置并通知监听器
     */
    public final void notifyListener() {
        // Keeps the left thumb's center at least one radius inside the start of the track; the
        // next check does the same for the right thumb at the end.
        if (leftThumbX < thumbRadius + edgeMargin + paddingLeft) {
            leftThumbX = thumbRadius + edgeMargin + paddingLeft;
        }
        if (rightThumbX > viewWidth - edgeMargin - paddingRight - thumbRadius) {
            rightThumbX = viewWidth - edgeMargin - paddingRight - thumbRadius;
        }
        // If the thumbs overlap, the left thumb is pushed back to touch the right one (centers two
        // radii apart) and startValue is recomputed. This check does not move the right thumb, so
        // dragging the right thumb leftward shoves the left thumb ahead of it.
        if (leftThumbX + thumbRadius > rightThumbX - thumbRadius) {
            leftThumbX = rightThumbX - thumbRadius * 2;
            startValue = positionToValue(leftThumbX);
        }
        // Keeps room for both thumbs at the start: when the right center is closer than three
        // radii to the track's left edge, the thumbs are placed side by side at the start, with
        // centers one and three radii in; endValue is not recomputed by this step.
        if (rightThumbX < edgeMargin + paddingLeft + thumbRadius * 3) {
            rightThumbX = edgeMargin + paddingLeft + thumbRadius * 3;
            leftThumbX = edgeMargin + paddingLeft + thumbRadius;
        }
        invalidate();
        if (onChangeListener != null) {
            // Integer mode truncates toward zero with an int cast, so 49999.7 is reported as
            // "49999"; otherwise the default Float string form is sent.
            if (integerMode) {
                onChangeListener.onStartValueChanged(String.valueOf((int) startValue));
                onChangeListener.onEndValueChanged(String.valueOf((int) endValue));
            } else {
                onChangeListener.onStartValueChanged(String.valueOf((startValue)));
                onChangeListener.onEndValueChanged(String.valueOf((endValue)));
            }
        }
    }

    /**
     * notifyListener checks for null, so passing null simply stops the callbacks.
     */
    public void setOnChangeListener(OnChangeListener onChangeListener) {
        this.onChangeListener = onChangeListener;
    }

    /**
     * 滑块位置转换为值
     *
     * @param positionX 滑块的位置
     */
    public final float positionToValue(float positionX) {
        // The two ends are matched exactly so that a thumb at either end reports minValue or
        // maxValue without float rounding; in between the value is linear in position. Example:
        // width 1000, no padding, margin 1 and radius 30 give a track from 31 to 969, and for
        // 0..100000 a scale of 938/100000, so x = 500 maps to (500 - 31) / 0.00938 = 50000.
        if (positionX == edgeMargin + paddingLeft + thumbRadius) {
            return minValue;
        } else if (positionX == viewWidth - edgeMargin - paddingRight - thumbRadius) {
            return maxValue;
        } else {
            return (positionX - edgeMargin - paddingLeft - thumbRadius) / scale + minValue;
        }
    }

    /**
     * 读取配置项
     *
     * @param context  上下文
     * @param attrs    属性集
     * @param defStyle Style
     */
    public final void readAttributes(Context context, AttributeSet attrs, int defStyle) {
        // Values are read by position from the RangeSelectionView styleable array, each with the
        // default shown. recycle() at the end hands the TypedArray back, so no read may follow it.
        // When the view is inflated from XML, integerMode defaults to true here even though the
        // field starts as false.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RangeSelectionView, defStyle, 0);
        this.backLineColor = typedArray.getColor(0, Color.CYAN);
        this.connectLineColor = typedArray.getColor(2, Color.BLUE);
        this.circleColor = typedArray.getColor(1, Color.BLUE);
        this.whileCircleColor = typedArray.getColor(13, Color.WHITE);
        this.startValueColor = typedArray.getColor(11, Color.MAGENTA);
        this.endValueColor = typedArray.getColor(4, Color.MAGENTA);
        this.resultValueColor = typedArray.getColor(8, Color.MAGENTA);
        this.showResult = typedArray.getBoolean(6, true);
        this.integerMode = typedArray.getBoolean(5, true);
        this.precision = typedArray.getInteger(12, 50);
        this.minValue = typedArray.getFloat(10, minValue);
        this.maxValue = typedArray.getFloat(3, maxValue);
        // A unit is overwritten only when the attribute is present, so a missing one leaves the
        // field as it was.
        if (typedArray.getString(7) != null) {
            this.leftUnit = typedArray.getString(7);
        }
        if (typedArray.getString(9) != null) {
            this.rightUnit = typedArray.getString(9);
        }
        typedArray.recycle();
    }

    /**
     * 保留几位小数
     */
    public final float roundDown(float value){
        // new BigDecimal(float) takes the exact binary value of the float. Rounding is half-down
        // at precision decimal places, not a floor: with precision 0, 1.5 gives 1 and 1.6 gives 2.
        // At the default precision of 50 the change is far below float resolution, so ordinary
        // values come back unchanged.
        BigDecimal bigDecimal = new BigDecimal(value);
        return bigDecimal.setScale(precision, BigDecimal.ROUND_HALF_DOWN).floatValue();
    }

    /**
     * 保留几位小数
     */
    public final float roundUp(float value) {
        // Works like roundDown but rounds half-up, so with precision 0, 1.5 gives 2. The format
        // methods use it for the start value, while the end value goes through roundDown.
        BigDecimal bigDecimal = new BigDecimal(value);
        return bigDecimal.setScale(precision, BigDecimal.ROUND_HALF_UP).floatValue();
    }

    /**
     * Builds the paints without reading attributes, so every colour field is still 0 (fully
     * transparent) until the setters and refresh() are called.
     */
    public RangeSelectionView(Context context) {
        super(context);
        initPaints();
    }

    public RangeSelectionView(Context context, @Nullable AttributeSet attrs) {
        // Delegates to the three-argument constructor, which already reads the attributes and
        // builds the paints; this extra initPaints call rebuilds them from the same fields.
        this(context, attrs, 0);
        initPaints();
    }

    public RangeSelectionView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs, defStyleAttr);
        initPaints();
    }

    /**
     * 初始化画笔
     */
    public final void initPaints() {
        // Each call creates new Paint objects from the current colour fields, which is how
        // refresh() applies colours set after construction; line width and text size also come
        // from their fields at that moment.
        backLinePaint = new Paint();
        backLinePaint.setColor(backLineColor);
        backLinePaint.setStrokeWidth(lineWidth);
        backLinePaint.setAntiAlias(true);

        circlePaint = new Paint();
        circlePaint.setColor(circleColor);
        circlePaint.setStrokeWidth(lineWidth);
        circlePaint.setStyle(Paint.Style.STROKE);
        circlePaint.setAntiAlias(true);

        circleFillPaint = new Paint();
        circleFillPaint.setColor(whileCircleColor);
        circleFillPaint.setStyle(Paint.Style.FILL);
        circleFillPaint.setAntiAlias(true);

        startValuePaint = new Paint();
        startValuePaint.setColor(startValueColor);
        startValuePaint.setTextSize(textSize);
        startValuePaint.setAntiAlias(true);

        endValuePaint = new Paint();
        endValuePaint.setColor(endValueColor);
        endValuePaint.setTextSize(textSize);
        endValuePaint.setAntiAlias(true);
        endValuePaint.setTextAlign(Paint.Align.RIGHT);

        resultPaint = new Paint();
        resultPaint.setColor(resultValueColor);
        resultPaint.setTextSize(textSize);
        resultPaint.setAntiAlias(true);

        connectPaint = new Paint();
        connectPaint.setColor(connectLineColor);
        // The connector is drawn 5 px thicker than the track so that it covers the track between
        // the thumbs.
        connectPaint.setStrokeWidth(lineWidth + 5);
        connectPaint.setAntiAlias(true);
    }

    /**
     * 重新计算刻度
     */
    public final void recalculateScale() {
        // Usable length is the view width minus both edge margins, both paddings and one thumb
        // diameter, because thumb centers stop one radius short of each end. Both values are then
        // re-derived from the current thumb positions.
        scale = (viewWidth - edgeMargin * 2 - (paddingLeft + paddingRight) - 2 * thumbRadius) / (maxValue - minValue);
        startValue = positionToValue(leftThumbX);
        endValue = positionToValue(rightThumbX);
    }

    /**
     * 刷新
     */
    public void refresh() {
        // initPaints must run before invalidate so the redraw uses the new colours;
        // recalculateScale picks up any changed min or max.
        initPaints();
        recalculateScale();
        invalidate();
    }

    /**
     * 重置滑块位置
     */
    public void resetThumbs() {
        // Only moves the thumbs; startValue and endValue keep their old numbers until
        // recalculateScale, refresh or a drag updates them.
        leftThumbX = edgeMargin + paddingLeft + thumbRadius;
        rightThumbX = viewWidth - edgeMargin - paddingRight - thumbRadius;
    }

    /**
     * 设置最大值
     *
     * @param maxValue 最大值
     */
    public RangeSelectionView setMaxValue(float maxValue) {
        // Takes effect only after recalculateScale runs, through refresh() or the next measure
        // pass.
        this.maxValue = maxValue;
        return this;
    }

    /**
     * 设置最小值
     *
     * @param minValue 最小值
     */
    public RangeSelectionView setMinValue(float minValue) {
        // Like setMaxValue, this needs refresh() or a new measure pass before positions map to the
        // new range.
        this.minValue = minValue;
        return this;
    }

    /**
     * 设置精度（BigDecimal 运行精度）
     *
     * @param precision 精度
     */
    public RangeSelectionView setPrecision(int precision) {
        this.precision = precision;
        return this;
    }

    /**
     * 是否显示区间值
     *
     * @param showResult 标志值
     */
    public RangeSelectionView setShowResult(boolean showResult) {
        this.showResult = showResult;
        return this;
    }

    /**
     * 是否保留整数（true 不允许输入小数）
     *
     * @param integerMode 标志值
     */
    public RangeSelectionView setIntegerMode(boolean integerMode) {
        this.integerMode = integerMode;
        return this;
    }

    /**
     * The colour setters only store the value; call refresh() so that initPaints rebuilds the
     * paints with it.
     */
    public RangeSelectionView setStartValueColor(int startValueColor) {
        this.startValueColor = startValueColor;
        return this;
    }

    public RangeSelectionView setEndValueColor(int endValueColor) {
        this.endValueColor = endValueColor;
        return this;
    }

    public RangeSelectionView setResultValueColor(int resultValueColor) {
        this.resultValueColor = resultValueColor;
        return this;
    }

    public RangeSelectionView setBackLineColor(int backLineColor) {
        this.backLineColor = backLineColor;
        return this;
    }

    public RangeSelectionView setConnectLineColor(int connectLineColor) {
        this.connectLineColor = connectLineColor;
        return this;
    }

    public RangeSelectionView setCircleColor(int circleColor) {
        this.circleColor = circleColor;
        return this;
    }

    public RangeSelectionView setWhileCircleColor(int whileCircleColor) {
        this.whileCircleColor = whileCircleColor;
        return this;
    }

    /**
     * The format methods read the units on every draw, so a new unit appears on the next
     * invalidate without refresh().
     */
    public RangeSelectionView setLeftUnit(String leftUnit) {
        this.leftUnit = leftUnit;
        return this;
    }

    public RangeSelectionView setRightUnit(String rightUnit) {
        this.rightUnit = rightUnit;
        return this;
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The track spans the full padded width. Each thumb is a stroked ring with a filled disc,
        // inset by lineWidth, drawn over it, and the connector runs between the thumbs' facing
        // edges.
        canvas.drawLine(edgeMargin + paddingLeft, centerY, viewWidth - edgeMargin - paddingRight, centerY, backLinePaint);
        canvas.drawCircle(leftThumbX, centerY, thumbRadius, circlePaint);
        canvas.drawCircle(leftThumbX, centerY, thumbRadius - lineWidth, circleFillPaint);
        canvas.drawCircle(rightThumbX, centerY, thumbRadius, circlePaint);
        canvas.drawCircle(rightThumbX, centerY, thumbRadius - lineWidth, circleFillPaint);
        canvas.drawLine( leftThumbX + thumbRadius, centerY, rightThumbX - thumbRadius, centerY, connectPaint);
        // Value labels sit radius + valueTextOffset below the center line. The start label begins
        // at the left thumb's left edge; the end label ends at the right thumb's right edge
        // because endValuePaint is right-aligned.
        canvas.drawText(formatStartValue(), leftThumbX - thumbRadius, centerY + valueTextOffset + thumbRadius, startValuePaint);  //左边文字
        canvas.drawText(formatEndValue(), rightThumbX + thumbRadius, centerY + valueTextOffset + thumbRadius, endValuePaint);  //右边文字
        if (showResult) {
            // The range text starts at the track's left end, resultTextOffset above the center
            // line.
            canvas.drawText(formatRangeText(), edgeMargin + paddingLeft, centerY - resultTextOffset, resultPaint);  //区间文字
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The old track ends are taken before viewWidth and the padding are overwritten, so they
        // describe the previous pass.
        float oldTrackStart = edgeMargin + paddingLeft + thumbRadius;
        float oldTrackEnd = viewWidth - edgeMargin - paddingRight - thumbRadius;
        // False on the first pass (width 0) and whenever the old track had no length, a case in
        // which the ratio below would divide by zero.
        boolean hadLayout = viewWidth > 0 && oldTrackEnd > oldTrackStart;
        viewHeight = MeasureSpec.getSize(heightMeasureSpec);
        viewWidth = MeasureSpec.getSize(widthMeasureSpec);
        paddingLeft = this.getPaddingStart();
        paddingRight = this.getPaddingEnd();
        // The first measure pass places both thumbs at the track ends; later passes keep each
        // thumb at the same relative position along the track.
        centerY = viewHeight / 2;
        float trackStart = edgeMargin + paddingLeft + thumbRadius;
        float trackEnd = viewWidth - edgeMargin - paddingRight - thumbRadius;
        if (hadLayout) {
            // Example: a track from 31 to 969 shrinking to 31..469 gives a ratio of 438/938, which
            // moves a thumb at 500 to 31 + 469 * 438 / 938 = 250. A thumb exactly at the old end
            // is set to the new end, so positionToValue still returns maxValue for it.
            float ratio = (trackEnd - trackStart) / (oldTrackEnd - oldTrackStart);
            leftThumbX = leftThumbX == oldTrackEnd ? trackEnd : trackStart + (leftThumbX - oldTrackStart) * ratio;
            rightThumbX = rightThumbX == oldTrackEnd ? trackEnd : trackStart + (rightThumbX - oldTrackStart) * ratio;
        } else {
            leftThumbX = trackStart;
            rightThumbX = trackEnd;
        }
        // The values are re-derived after the thumbs move; while min and max stay the same, a
        // proportional move keeps each value, up to float rounding.
        recalculateScale();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        super.onTouchEvent(event);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // The hit test covers one radius either side of each thumb center. The left thumb
                // is tested first, so it wins where the two ranges overlap. The thumb jumps to the
                // touch x without clamping; clamping waits for the next MOVE or UP.
                if (event.getX() >= leftThumbX - thumbRadius && event.getX() <= leftThumbX + thumbRadius) {
                    dragging = true;
                    draggingLeft = true;
                    leftThumbX = event.getX();
                } else if (event.getX() <= rightThumbX + thumbRadius && event.getX() >= rightThumbX - thumbRadius) {
                    dragging = true;
                    draggingLeft = false;
                    rightThumbX = event.getX();
                } else {
                    // A touch that misses both thumbs makes the later MOVE events do nothing until
                    // the next DOWN.
                    dragging = false;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (dragging) {
                    if (draggingLeft) {
                        leftThumbX = event.getX();
                        // Past the start, the thumb pins there with startValue = minValue. If it
                        // comes within one diameter of the right thumb, startValue is left as it
                        // was and notifyListener pushes the thumb back.
                        if (leftThumbX < edgeMargin + paddingLeft + thumbRadius) {
                            leftThumbX = edgeMargin + paddingLeft + thumbRadius;
                            startValue = minValue;
                        } else if (leftThumbX + thumbRadius < rightThumbX - thumbRadius) {
                            startValue = positionToValue(leftThumbX);
                        }
                    } else {
                        rightThumbX = event.getX();
                        // Here the right thumb is not checked against the left one; notifyListener
                        // resolves any overlap by moving the left thumb.
                        if (rightThumbX > viewWidth - edgeMargin - paddingRight - thumbRadius) {
                            rightThumbX = viewWidth - edgeMargin - paddingRight - thumbRadius;
                            endValue = maxValue;
                        } else if (rightThumbX < edgeMargin + paddingLeft + thumbRadius * 3) {
                            rightThumbX = edgeMargin + paddingLeft + thumbRadius * 3;
                            endValue = positionToValue(rightThumbX);
                        } else {
                            endValue = positionToValue(rightThumbX);
                        }
                    }
                    notifyListener();
                }
                break;
            case MotionEvent.ACTION_UP:
                // UP runs notifyListener even when no thumb was dragged, so the listener receives
                // the current values after any tap.
                notifyListener();
                break;
        }
        // Returning true for every event keeps the rest of the gesture coming to this view after
        // DOWN.
        return true;
    }

    /**
     * 区间回调监听器
     */
    public interface OnChangeListener {

        /**
         * 起始值改变
         *
         * @param value 新取值
         */
        void onStartValueChanged(String value);

        /**
         * 终止值改变
         *
         * @param value 新取值
         */
        void onEndValueChanged(String value);
    }

    /**
     * 格式化起始值
     */
    public final String formatStartValue() {
        // The label is leftUnit, then the number, then a space and rightUnit, with each unit added
        // only if it is non-empty. With rightUnit "km" in integer mode, 12.9 prints as "12 km";
        // outside integer mode the number is rounded half-up.
        StringBuilder builder = new StringBuilder();
        if (!TextUtils.isEmpty(leftUnit)) {
            builder.append(leftUnit);
        }
        builder.append(integerMode ? String.valueOf((int) startValue) : String.valueOf(roundUp(startValue)));
        if (!TextUtils.isEmpty(rightUnit)) {
            builder.append(" ").append(rightUnit);
        }
        return builder.toString();
    }

    /**
     * 格式化结束值
     */
    public final String formatEndValue() {
        StringBuilder builder = new StringBuilder();
        if (!TextUtils.isEmpty(leftUnit)) {
            builder.append(leftUnit);
        }
        // The end value rounds half-down, where the start value rounds half-up.
        builder.append(integerMode ? String.valueOf((int) endValue) : String.valueOf(roundDown(endValue)));
        if (!TextUtils.isEmpty(rightUnit)) {
            builder.append(" ").append(rightUnit);
        }
        return builder.toString();
    }

    /**
     * 格式化区间值
     */
    public final String formatRangeText() {
        // Joins the start and end labels with separator, so the same example range prints as "12
        // km - 80 km".
        StringBuilder builder = new StringBuilder();
        if (!TextUtils.isEmpty(leftUnit)) {
            builder.append(leftUnit);
        }
        builder.append(integerMode ? String.valueOf((int) startValue) : String.valueOf(roundUp(startValue)));
        if (!TextUtils.isEmpty(rightUnit)) {
            builder.append(" ").append(rightUnit);
        }
        builder.append(separator);
        if (!TextUtils.isEmpty(leftUnit)) {
            builder.append(leftUnit);
        }
        builder.append(integerMode ? String.valueOf((int) endValue) : String.valueOf(roundDown(endValue)));
        if (!TextUtils.isEmpty(rightUnit)) {
            builder.append(" ").append(rightUnit);
        }
        return builder.toString();
    }
}
