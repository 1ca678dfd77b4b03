/*
 * Runs a three-step guide. It reads anchor coordinates from the launching intent and from
 * CacheUtil, and places a station image and a scan image at those positions. The user then moves
 * through the steps by tapping each step's next button, which toggles which of three layouts is
 * visible. The back key is swallowed, so the only way out is finishing the last step, which writes
 * a "not_guide" flag to both CacheUtil and MmkvStore before closing.
 */
package com.lanrovex.mobile.belbeza.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.utils.MmkvStore;
import com.lanrovex.mobile.belbeza.utils.ViewUtils;
import com.draleno.module.common.base.BaseActivity;
import com.draleno.module.common.utils.CacheUtil;

public class NewGuideActivity extends BaseActivity implements View.OnClickListener {

    private RelativeLayout step1Layout;
    private RelativeLayout step2Layout;
    private RelativeLayout step3Layout;
    private ImageView step1Next;
    private ImageView step2Next;
    private ImageView step3Next;
    private ImageView step1Station;
    private ImageView step2Station;
    private ImageView step3Scan;
    /**
     * The start and end positions come from the intent extras x1/y1 and x2/y2, and the bottom
     * position comes from CacheUtil. Each defaults to 0 when absent.
     */
    private int startX;
    private int startY;
    private int bottomX;
    private int bottomY;
    private int endX;
    private int endY;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.new_guide_layout);
        initView();
        startX = getIntent().getIntExtra("x1", 0);
        startY = getIntent().getIntExtra("y1", 0);
        bottomX = CacheUtil.getInt(this, "bottomX", 0);
        bottomY = CacheUtil.getInt(this, "bottomY", 0);
        endX = getIntent().getIntExtra("x2", 0);
        endY = getIntent().getIntExtra("y2", 0);
        // Must run after initView and after the coordinates above are read, because it positions
        // the views found there using these fields.
        startStationAnimations();
        bindClickListeners();
    }

    private void initView() {
        step1Layout = findViewById(R.id.rl_first_step);
        step2Layout = findViewById(R.id.rl_second_step);
        step3Layout = findViewById(R.id.rl_third_step);
        step1Next = findViewById(R.id.iv_step1_next);
        step2Next = findViewById(R.id.iv_step2_next);
        step3Next = findViewById(R.id.iv_step3_next);
        step1Station = findViewById(R.id.iv_step1_station);
        step2Station = findViewById(R.id.iv_step2_station);
        step3Scan = findViewById(R.id.iv_step3_scan);
    }

    private void startStationAnimations() {
        ViewUtils.placeViewAtOffset(this, step1Station, startX, startY);
        ViewUtils.placeViewAtOffset(this, step2Station, endX, endY);
        ViewUtils.placeViewBottomLeft(this, step3Scan, bottomX, bottomY);
    }

    private void bindClickListeners() {
        step1Next.setOnClickListener(this);
        step2Next.setOnClickListener(this);
        step3Next.setOnClickListener(this);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Consuming the back key means the guide cannot be dismissed before step three.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public void onClick(View v) {
        // Each case sets all three layouts explicitly, so the result does not depend on which
        // layout was visible before.
        switch (v.getId()) {
            case R.id.iv_step1_next:
                step1Layout.setVisibility(View.GONE);
                step2Layout.setVisibility(View.VISIBLE);
                step3Layout.setVisibility(View.GONE);
                break;
            case R.id.iv_step2_next:
                step1Layout.setVisibility(View.GONE);
                step2Layout.setVisibility(View.GONE);
                step3Layout.setVisibility(View.VISIBLE);
                break;
            case R.id.iv_step3_next:
                step1Layout.setVisibility(View.GONE);
                step2Layout.setVisibility(View.GONE);
                step3Layout.setVisibility(View.GONE);
                // The flag is written to both stores, so code reading either one sees the guide as
                // completed.
                CacheUtil.putBoolean(this, "not_guide", true);
                MmkvStore.getInstance().put("not_guide", true);
                finish();
                break;
        }
    }
}
