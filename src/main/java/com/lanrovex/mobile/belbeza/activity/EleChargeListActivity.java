/*
 * Shows the charging record screen: onCreate inflates its layout, then initTitle sets the title
 * text, and hasTitle returns true so the base activity treats the screen as having a title.
 */
package com.lanrovex.mobile.belbeza.activity;

import android.os.Bundle;
import androidx.annotation.Nullable;

import com.lanrovex.mobile.belbeza.R;
import com.draleno.module.common.base.BaseActivity;

public class EleChargeListActivity extends BaseActivity {
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ele_charge_list_layout);
        initTitle();

    }

    private void initTitle() {
        setTitle("充电记录");
    }

    @Override
    public boolean hasTitle() {
        return true;
    }
}
