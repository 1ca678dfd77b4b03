/*
 * Shows the screen that follows an order submission and passes the order code on to the order
 * detail screen. Callers open it through Navigator.start, which stores the code under the
 * "orderCode" extra. initView reads that extra back, and a tap on tv_look opens
 * ShopOrderDetailActivity with the code and finishes this screen, so going back skips it.
 */
package com.lanrovex.mobile.belbeza.module.shop.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView

import com.lanrovex.mobile.belbeza.R
import com.draleno.module.common.base.BaseActivity

class SubmitSuccessActivity : BaseActivity() {
    override fun hasTitle(): Boolean {
        return true
    }

    companion object Navigator {
        fun start(context: Context, orderCode: String) {
            val intent = Intent()
            intent.setClass(context, SubmitSuccessActivity::class.java)
            intent.putExtra("orderCode", orderCode)
            context.startActivity(intent)
        }
    }

    private lateinit var orderCode: String;
    private lateinit var tvLook: TextView;


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_submit_success)
        initView()
    }

    private fun initView() {
        // The !! throws if the activity was started without the extra, so open this screen through
        // Navigator.start.
        orderCode = intent.getStringExtra("orderCode")!!
        setTitle("提交成功")
        tvLook = findViewById(R.id.tv_look);
        tvLook.setOnClickListener {
            openOrderDetail(it);
        }
    }

    private fun openOrderDetail(any: Any) {
        ShopOrderDetailActivity.launch(this@SubmitSuccessActivity, orderCode)
        finish()
    }
}
