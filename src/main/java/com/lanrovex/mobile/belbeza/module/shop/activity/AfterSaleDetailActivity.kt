/*
 * Fetches one after-sales order by its code on create and renders it once; there is no reload.
 * render fills every text row, then shows the refund-time row or the reject rows depending on the
 * order status. Any status other than "1" or "2" hides all of them. Failed responses only show a
 * toast with the message and leave the rows unfilled.
 */
package com.lanrovex.mobile.belbeza.module.shop.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import api.RpcManager
import app.toast.ToastUtils
import callback.ApiCallback
import com.draleno.module.common.base.BaseActivity
import com.draleno.module.rpc.BelbeZaNewApi
import com.draleno.module.rpc.response.LanrovexApiBase
import com.draleno.module.rpc.response.huilianapi.AfterSaleEntry
import com.lanrovex.mobile.belbeza.R
import com.lanrovex.mobile.belbeza.utils.CacheHelper
import com.lanrovex.mobile.belbeza.widget.view.DetailItemView
import retrofit2.Call

/**
 * 售后详情 (getAfterSalesOrderDetail). The refund time shows only for status "1" (退款成功), the
 * reject reason and time only for status "2" (已关闭).
 */
class AfterSaleDetailActivity : BaseActivity() {
    override fun hasTitle(): Boolean {
        return true
    }

    companion object {
        /**
         * The code must be present: onCreate reads it with !!, so a launch without it throws.
         */
        fun launch(context: Context, afterSalesOrderCode: String) {
            val intent = Intent()
            intent.setClass(context, AfterSaleDetailActivity::class.java)
            intent.putExtra("afterSalesOrderCode", afterSalesOrderCode)
            context.startActivity(intent)
        }
    }

    private lateinit var afterSalesOrderCode: String
    private lateinit var tvApplyTime: DetailItemView
    private lateinit var tvCoupon: DetailItemView
    private lateinit var tvRefundAmount: DetailItemView
    private lateinit var tvRefundReason: DetailItemView
    private lateinit var tvRefundTime: DetailItemView
    private lateinit var tvRejectReason: DetailItemView
    private lateinit var tvRejectTime: DetailItemView
    private lateinit var lineReject: View

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_after_sale_detail)
        setTitle("售后详情")
        afterSalesOrderCode = intent.getStringExtra("afterSalesOrderCode")!!
        tvApplyTime = findViewById(R.id.tv_apply_time)
        tvCoupon = findViewById(R.id.tv_coupon)
        tvRefundAmount = findViewById(R.id.tv_refund_amount)
        tvRefundReason = findViewById(R.id.tv_refund_reason)
        tvRefundTime = findViewById(R.id.tv_refund_time)
        tvRejectReason = findViewById(R.id.tv_reject_reason)
        tvRejectTime = findViewById(R.id.tv_reject_time)
        lineReject = findViewById(R.id.line_reject)
        loadDetail()
    }

    private fun loadDetail() {
        showLoadingDialog()
        RpcManager.getApi(BelbeZaNewApi::class.java)
            .getAfterSalesOrderDetail(CacheHelper.getCachedResult().app_stoken, afterSalesOrderCode)
            .enqueue(object : ApiCallback<LanrovexApiBase<AfterSaleEntry>>(this) {
                override fun onFinish(call: Call<LanrovexApiBase<AfterSaleEntry>>, failed: Boolean) {
                    super.onFinish(call, failed)
                    // Runs after success and failure alike, so the loading dialog never outlives
                    // the call.
                    dismissLoading()
                }

                override fun onSuccess(response: LanrovexApiBase<AfterSaleEntry>) {
                    if (!response.isError && response.data != null) {
                        render(response.data)
                    } else {
                        // When the detail cannot be shown, the rows keep their layout defaults.
                        ToastUtils.show(response.message)
                    }
                }
            })
    }

    private fun render(data: AfterSaleEntry) {
        tvApplyTime.setContentText(data.gmtCreate)
        tvCoupon.setContentText(amountText(data.firstPromotionAmount))
        // Shows refundAmount, whereas the apply screen fills the same row from firstActualAmount.
        tvRefundAmount.setContentText(amountText(data.refundAmount))
        tvRefundReason.setContentText(data.refundReason)
        // Putting the literal first makes a null status simply false; null or any other value
        // hides the refund time and all reject rows.
        val refunded = "1" == data.afterSalesOrderStatus
        val rejected = "2" == data.afterSalesOrderStatus
        tvRefundTime.visibility = if (refunded) View.VISIBLE else View.GONE
        // Texts are set even on hidden rows, and only visibility depends on the status. For status
        // "2", the reject separator, reason and time show and the refund time stays hidden.
        tvRefundTime.setContentText(data.refundTime)
        lineReject.visibility = if (rejected) View.VISIBLE else View.GONE
        tvRejectReason.visibility = if (rejected) View.VISIBLE else View.GONE
        tvRejectTime.visibility = if (rejected) View.VISIBLE else View.GONE
        tvRejectReason.setContentText(data.rejectReason)
        tvRejectTime.setContentText(data.rejectTime)
    }

    private fun amountText(amount: String?): String {
        // Null or empty amounts show "--"; others get the ￥ prefix with the text unchanged.
        return if (TextUtils.isEmpty(amount)) "--" else "￥$amount"
    }
}
