/*
 * Shows a download progress bar with a car image riding along it. The container's width is
 * captured after layout into viewWidth, and setProgress turns a fraction into the car's offset and
 * the bar's width so both end at the same point.
 */
package com.draleno.module.appupdate;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.TextView;

public class DownloadTaskView extends FrameLayout {

	public View rootView;
	public ProgressCarView carView;
	public TextView progressText;
	public FrameLayout progressLayout;
	public int viewWidth;

	public DownloadTaskView(Context context) {
		super(context);
		initView(context);
	}

	public DownloadTaskView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initView(context);
	}

	public DownloadTaskView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context);
	}

	/**
	 * Inflated without a parent, so addView below attaches the root with default frame layout
	 * params.
	 */
	public void initView(Context context) {
		rootView = LayoutInflater.from(context).inflate(
				R.layout.au_download_taskview, null);
		carView = (ProgressCarView) rootView
				.findViewById(R.id.viewCarView);
		progressText = (TextView) rootView
				.findViewById(R.id.tvUpdateProgressBar);
		progressLayout = (FrameLayout) rootView
				.findViewById(R.id.flUpdateProgressBar);
		progressLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

			@Override
			@SuppressLint("NewApi")
			public void onGlobalLayout() {
				// Until this callback runs viewWidth is 0, so earlier setProgress calls work from
				// a zero-width track.
				viewWidth = progressLayout.getWidth();
				// ViewTreeObserver观察者添加在每个View中，项目运行中可能只会执行一次
                DownloadTaskView.this.getViewTreeObserver().removeOnGlobalLayoutListener(this);
			}
		});
		addView(rootView);
	}

	/**
	 * With viewWidth 300, car width 96 and f 0.5, the offset is 102 and the bar width 198,
	 * matching the car's right edge.
	 */
	public synchronized void setProgress(float f) {
		float pro = (viewWidth - carView.getCarWidth()) * f;
		carView.setLeftOff(pro);
		setUpdateProgressBarHeight(carView.getCarWidth() + pro);
	}

	/**
	 * Sets the bar text view's width, truncated to int; with viewWidth 0, car width 96 and f 2,
	 * the input is -96 and is clamped to 0.
	 */
	public void setUpdateProgressBarHeight(float width) {
		if (width < 0) {
			width = 0;
		}
		FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) progressText
				.getLayoutParams();
		layoutParams.width = (int) width;
		progressText.setLayoutParams(layoutParams);
	}
}
