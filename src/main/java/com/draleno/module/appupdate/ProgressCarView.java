/*
 * Draws a car bitmap, scaled at construction to 48 by 24 dp, at a horizontal offset that callers
 * update to move it along a track. Each constructor loads and scales the bitmap, draw paints it
 * over the view's own content, and setLeftOff stores the offset and requests a redraw.
 */
package com.draleno.module.appupdate;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

public class ProgressCarView extends View {

	public Bitmap carBitmap;
	public float leftOffset;
	public int bitmapWidth;
	public int bitmapHeight;
	public int carWidth;
	public int measuredHeight;

	public ProgressCarView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initCar(context);
	}

	public ProgressCarView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initCar(context);
	}

	public ProgressCarView(Context context) {
		super(context);
		initCar(context);
	}

	/**
	 * Uses the current display metrics and truncates, so 48 dp at density 2.0 gives 96 pixels.
	 */
	public final int dpToPx(int dpValue) {
		return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
				dpValue, getContext().getResources().getDisplayMetrics());
	}

	/**
	 * Stretches the whole source into bitmapWidth by bitmapHeight, so initCar sets those fields
	 * before calling this.
	 */
	public Bitmap scaleBitmap(Bitmap origin) {
		Bitmap newBM = Bitmap.createBitmap(bitmapWidth, bitmapHeight,
				Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(newBM);
		Paint paint = new Paint();
		Rect rect1 = new Rect(0, 0, origin.getWidth(), origin.getHeight());
		Rect rect2 = new Rect(0, 0, bitmapWidth, bitmapHeight);
		canvas.drawBitmap(origin, rect1, rect2, paint);
		return newBM;
	}

	public final void initCar(Context context) {
		bitmapWidth = dpToPx(48);
		bitmapHeight = dpToPx(24);
		Bitmap b = BitmapFactory.decodeResource(getResources(),
				R.drawable.progress_car);
		// The scaled result's pixel width becomes carWidth, which the caller subtracts from the
		// track.
		b = b.copy(Bitmap.Config.ARGB_8888, true);
		carBitmap = scaleBitmap(b);
		carWidth = carBitmap.getWidth();
	}

	@Override
	public void draw(Canvas canvas) {
		super.draw(canvas);
		// Drawn at the top edge; leftOffset is not clamped here.
		canvas.drawBitmap(carBitmap, leftOffset, 0, null);
	}

	public int getCarWidth() {
		return carWidth;
	}

	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		// Uses the spec sizes as given whatever their mode, replacing the size super computed.
		measuredHeight = MeasureSpec.getSize(heightMeasureSpec);
		setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), measuredHeight);
	}

	public void setLeftOff(float leftOffset) {
		this.leftOffset = leftOffset;
		// Schedules a redraw so draw uses the new offset.
		invalidate();
	}
}
