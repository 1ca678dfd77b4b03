/*
 * Shows a titled screen whose only action, the back text, finishes the activity; `initView` must
 * run after `setContentView` so `findViewById` can find `tv_back`.
 */
package com.lanrovex.mobile.belbeza.module.chargecard.activity

import android.os.Bundle
import android.widget.TextView
import com.lanrovex.mobile.belbeza.R
import com.draleno.module.common.base.BaseActivity

class RefundApplySuccessActivity : BaseActivity() {

    private lateinit var tvBack: TextView
    override fun hasTitle(): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_refund_apply_success)
        initView()
    }

    private fun initView() {
        setTitle("申请退款")
        tvBack = findViewById(R.id.tv_back)
        tvBack.setOnClickListener { finish() }
    }
}
