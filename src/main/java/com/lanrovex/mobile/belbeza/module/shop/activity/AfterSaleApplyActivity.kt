/*
 * Loads the refundable amounts for one order and shows them. The submit button sends those same
 * amounts back, unchanged, as the refund request. The loaded page is kept in refundPage and is the
 * only source of the submitted amounts, so submit does nothing until the first load succeeds. Both
 * calls show the loading dialog and close it in onFinish, whatever the outcome.
 */
package com.lanrovex.mobile.belbeza.module.shop.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.widget.TextView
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
 * 申请售后: shows the refund the order allows (refundCustomerOrderPage) and submits it with
 * refundCustomerOrder; a successful submit closes the page, and the order detail reloads on resume.
 */
class AfterSaleApplyActivity : BaseActivity() {
    override fun hasTitle(): Boolean {
        return true
    }

    companion object {
        /**
         * The order code is required: onCreate reads it with !!, so a launch without it crashes.
         */
        fun launch(context: Context, orderCode: String) {
            val intent = Intent()
            intent.setClass(context, AfterSaleApplyActivity::class.java)
            intent.putExtra("orderCode", orderCode)
            context.startActivity(intent)
        }
    }

    private lateinit var orderCode: String
    private lateinit var tvCoupon: DetailItemView
    private lateinit var tvRefundAmount: DetailItemView
    private lateinit var tvSubmit: TextView

    /** Null until the refund page has loaded; submitting waits for it. */
    private var refundPage: AfterSaleEntry? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_after_sale_apply)
        setTitle("申请售后")
        // Throws NullPointerException when the extra is absent.
        orderCode = intent.getStringExtra("orderCode")!!
        tvCoupon = findViewById(R.id.tv_coupon)
        tvRefundAmount = findViewById(R.id.tv_refund_amount)
        tvSubmit = findViewById(R.id.tv_submit)
        tvSubmit.setOnClickListener { submit() }
        loadRefundPage()
    }

    private fun loadRefundPage() {
        showLoadingDialog()
        RpcManager.getApi(BelbeZaNewApi::class.java)
            .refundCustomerOrderPage(CacheHelper.getCachedResult().app_stoken, orderCode)
            .enqueue(object : ApiCallback<LanrovexApiBase<AfterSaleEntry>>(this) {
                override fun onFinish(call: Call<LanrovexApiBase<AfterSaleEntry>>, failed: Boolean) {
                    super.onFinish(call, failed)
                    // Runs after success and failure alike, so the dialog never outlives the call.
                    dismissLoading()
                }

                override fun onSuccess(response: LanrovexApiBase<AfterSaleEntry>) {
                    if (!response.isError && response.data != null) {
                        // Stored before the texts are filled; from this point on, submit is
                        // allowed.
                        refundPage = response.data
                        tvCoupon.setContentText(amountText(response.data.firstPromotionAmount))
                        tvRefundAmount.setContentText(amountText(response.data.firstActualAmount))
                    } else {
                        // The page stays null on an error response, so submit keeps ignoring taps.
                        ToastUtils.show(response.message)
                    }
                }
            })
    }

    private fun submit() {
        // Taps before the page loads, or after a failed load, are ignored with no message.
        val page = refundPage ?: return
        showLoadingDialog()
        // Sends the amounts the refund page reported, not anything the user typed; the last
        // argument is left null.
        RpcManager.getApi(BelbeZaNewApi::class.java)
            .refundCustomerOrder(
                CacheHelper.getCachedResult().app_stoken,
                orderCode,
                page.firstActualAmount,
                page.firstPromotionAmount,
                null
            )
            .enqueue(object : ApiCallback<LanrovexApiBase<String>>(this) {
                override fun onFinish(call: Call<LanrovexApiBase<String>>, failed: Boolean) {
                    super.onFinish(call, failed)
                    dismissLoading()
                }

                override fun onSuccess(response: LanrovexApiBase<String>) {
                    if (!response.isError) {
                        // Closing the page is the only feedback on success.
                        finish()
                    } else {
                        ToastUtils.show(response.message)
                    }
                }
            })
    }

    private fun amountText(amount: String?): String {
        // Null or empty gives "--"; otherwise the text is used as it stands with a ￥ prefix, so
        // "12.50" shows as "￥12.50".
        return if (TextUtils.isEmpty(amount)) "--" else "￥$amount"
    }
}
