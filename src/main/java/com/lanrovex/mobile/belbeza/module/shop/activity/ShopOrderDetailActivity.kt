/*
 * Shows one shop order fetched from the server and lets the user navigate to or call its store,
 * cancel it, pay for it, or open after-sales screens. onCreate binds the views, then reads the
 * cached location and the order code from the launching intent. onResume calls loadOrderDetail, so
 * the order is fetched again each time the screen comes back to the foreground, including after
 * returning from the cashier or after-sales screens. loadOrderDetail passes the response to
 * renderOrder, which fills every section and stores the store coordinates, manager phone, payable
 * amount and after-sales code in fields that onClick later reads. A successful cancel in
 * cancelOrder2 calls loadOrderDetail again so the screen shows the new state.
 */
package com.lanrovex.mobile.belbeza.module.shop.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.lanrovex.mobile.belbeza.R
import com.lanrovex.mobile.belbeza.utils.CacheHelper
import com.lanrovex.mobile.belbeza.utils.DateUtils
import com.lanrovex.mobile.belbeza.utils.FormatUtils2
import com.lanrovex.mobile.belbeza.utils.MapNavigator
import com.lanrovex.mobile.belbeza.utils.TextFormatUtil
import com.lanrovex.mobile.belbeza.widget.view.DetailItemView
import com.lanrovex.mobile.belbeza.wxapi.CashierActivity
import com.draleno.module.common.CallDialHelp
import com.draleno.module.common.SharedPrefUtil
import com.draleno.module.common.base.BaseActivity
import com.draleno.module.common.base.dialog.AlertDialog
import com.draleno.module.common.utils.Utils
import com.draleno.module.rpc.BelbeZaNewApi
import com.draleno.module.rpc.response.LanrovexApiBase
import com.draleno.module.rpc.response.ehuodiapi.CarAttachEntry
import com.draleno.module.rpc.response.huilianapi.ShopOrderEntry
import com.google.gson.Gson
import com.google.gson.JsonArray
import api.RpcManager
import app.toast.ToastUtils
import callback.ApiCallback
import retrofit2.Call

class ShopOrderDetailActivity : BaseActivity(), View.OnClickListener {

    /**
     * Filled by initParams and sent unchanged with every detail request, so the server can work
     * out the store distance for this position.
     */
    private var longitude: String? = null
    private var latitude: String? = null
    private var cityCode: String? = null
    /**
     * Read from the "orderCode" intent extra that launch writes; the cancel and after-sale-apply
     * clicks use it with !!.
     */
    private var orderCode: String? = null
    /**
     * Replaced on every renderOrder call; the after-sales row click opens the detail screen with
     * this code.
     */
    private var afterSalesOrderCode: String? = null

    private lateinit var layoutTips: LinearLayout
    private lateinit var tvStatus: TextView
    private lateinit var imgCar: ImageView
    private lateinit var tvCarType: TextView
    private lateinit var layoutCarPlateNumber: RelativeLayout
    private lateinit var tvCarPlateNumber: TextView
    private lateinit var layoutFirstAmount: LinearLayout
    private lateinit var tvRentAmount: DetailItemView
    private lateinit var tvMarginAmount: DetailItemView
    private lateinit var tvFirstAmount: TextView
    private lateinit var labelFirstAmount: TextView
    private lateinit var tvCoupon: DetailItemView
    private lateinit var tvTakeCarTime: DetailItemView

    private lateinit var tvShopName: DetailItemView
    private lateinit var layoutCurrentStore: LinearLayout
    private lateinit var tvCurrentShop: TextView
    private lateinit var tvShopAddress: TextView
    private lateinit var tvTime: TextView
    private lateinit var tvDistance: TextView
    private lateinit var navigation: LinearLayout
    /**
     * These three are filled only when the order carries a storeVO, so without one they keep their
     * earlier values, which are null on the first load; onClick hands them to MapNavigator.
     */
    private var destinationAddress: String? = null
    private var destinationLat: String? = null
    private var destinationLon: String? = null
    /**
     * Starts as an empty string, so a telephone click before any store phone arrives dials
     * nothing.
     */
    private var shopManagerPhone: String? = ""
    private lateinit var llTelephone: LinearLayout

    private lateinit var tvContact: DetailItemView
    private lateinit var tvContactPhone: DetailItemView

    private lateinit var tvRentPeriod: DetailItemView
    private lateinit var tvOrderCoupon: DetailItemView
    private lateinit var tvRentBeginDate: DetailItemView
    private lateinit var tvRentEndDate: DetailItemView
    private lateinit var lineRent: View

    private lateinit var tvOrderNumber: DetailItemView
    private lateinit var tvCreateTime: DetailItemView
    private lateinit var tvCancelTime: DetailItemView
    private lateinit var linePay: View
    private lateinit var tvPayTime: DetailItemView
    private lateinit var tvFinishTime: DetailItemView

    private lateinit var layoutBottom: RelativeLayout
    private lateinit var layoutAmount: LinearLayout
    private lateinit var tvAmount: TextView
    private lateinit var tvCancel: TextView
    private lateinit var tvPay: TextView

    /**
     * First actual amount of the last rendered order, passed to the cashier screen as "payAmount".
     */
    private var payAmount: String? = null
    private lateinit var lineCoupon: View
    private lateinit var rlayoutCouponContent: RelativeLayout
    private lateinit var tvActivityType: TextView
    private lateinit var tvLimit: TextView
    private lateinit var tvEfficientDate: TextView
    private lateinit var tvCouponAmount: TextView

    private lateinit var rlayoutAfterSale: RelativeLayout
    private lateinit var tvAfterSaleStatus: TextView
    private lateinit var tvAfterSale: TextView

    /**
     * Must run before the first loadOrderDetail, which happens in onResume after onCreate has
     * called this.
     */
    private fun initParams() {
        // Only the city code decides whether the cached values are used, so if it is cached but
        // latitude or longitude is not, those come back as empty strings rather than the defaults.
        if (!TextUtils.isEmpty(SharedPrefUtil.getString("cityCode", ""))) {
            cityCode = SharedPrefUtil.getString("cityCode", "")
            latitude = SharedPrefUtil.getString("latitude", "")
            longitude = SharedPrefUtil.getString("longitude", "")
        } else {
            // No cached location: fall back to a fixed default city and coordinates
            cityCode = "110100"
            latitude = "39.916527"
            longitude = "116.397128"
        }
        // The key must match the one launch writes; without the extra, orderCode stays null.
        orderCode = intent.getStringExtra("orderCode")
    }

    /**
     * Binds every view after setContentView and routes clicks on six views to onClick.
     */
    private fun initView() {
        setTitle("订单详情")
        layoutTips = findViewById(R.id.layout_tips)
        tvStatus = findViewById(R.id.tv_status)
        imgCar = findViewById(R.id.img_car)
        tvCarType = findViewById(R.id.tv_car_type)
        layoutCarPlateNumber = findViewById(R.id.layout_car_plate_number)
        tvCarPlateNumber = findViewById(R.id.tv_car_plate_number)
        layoutFirstAmount = findViewById(R.id.layout_first_amount)
        tvRentAmount = findViewById(R.id.tv_rent_amount)
        tvMarginAmount = findViewById(R.id.tv_margin_amount)
        tvFirstAmount = findViewById(R.id.tv_first_amount)
        tvCoupon = findViewById(R.id.tv_coupon)
        tvTakeCarTime = findViewById(R.id.tv_take_car_time)
        tvShopName = findViewById(R.id.tv_shop_name)
        layoutCurrentStore = findViewById(R.id.layout_current_store)
        tvSwitchStore = findViewById(R.id.tv_switch_store)
        imgArrow = findViewById(R.id.img_arrow)
        // The arrow and switch-store text are hidden on this screen, so the store section only
        // displays.
        imgArrow.visibility = View.GONE
        tvSwitchStore.visibility = View.GONE
        tvCurrentShop = findViewById(R.id.tv_current_shop)
        tvShopAddress = findViewById(R.id.tv_address)
        tvTime = findViewById(R.id.tv_time)
        tvDistance = findViewById(R.id.tv_distance)
        navigation = findViewById(R.id.rl_navigation)
        llTelephone = findViewById(R.id.ll_telephone)
        tvContact = findViewById(R.id.tv_contact)
        tvContactPhone = findViewById(R.id.tv_contact_phone)
        tvRentPeriod = findViewById(R.id.tv_rent_period)
        tvOrderCoupon = findViewById(R.id.tv_order_coupon)
        tvRentBeginDate = findViewById(R.id.tv_rent_begin_date)
        tvRentEndDate = findViewById(R.id.tv_rent_end_date)
        lineRent = findViewById(R.id.line_rent)
        tvOrderNumber = findViewById(R.id.tv_order_number)
        tvCreateTime = findViewById(R.id.tv_create_time)
        tvCancelTime = findViewById(R.id.tv_cancel_time)
        linePay = findViewById(R.id.line_pay)
        tvPayTime = findViewById(R.id.tv_pay_time)
        tvFinishTime = findViewById(R.id.tv_finish_time)
        layoutBottom = findViewById(R.id.layout_bottom)
        layoutAmount = findViewById(R.id.layout_amount)
        tvAmount = findViewById(R.id.tv_amount)
        tvCancel = findViewById(R.id.tv_cancel)
        tvPay = findViewById(R.id.tv_pay)
        lineCoupon = findViewById(R.id.line_coupon)
        rlayoutCouponContent = findViewById(R.id.rlayout_coupon_content)
        tvActivityType = findViewById(R.id.tv_activity_type)
        tvLimit = findViewById(R.id.tv_limit)
        tvEfficientDate = findViewById(R.id.tv_efficient_date)
        tvCouponAmount = findViewById(R.id.tv_coupon_amount)
        rlayoutAfterSale = findViewById(R.id.rlayout_after_sale)
        tvAfterSaleStatus = findViewById(R.id.tv_after_sale_status)
        tvAfterSale = findViewById(R.id.tv_after_sale)
        labelFirstAmount = findViewById(R.id.label_first_amount)
        navigation.setOnClickListener(this)
        llTelephone.setOnClickListener(this)
        tvCancel.setOnClickListener(this)
        tvPay.setOnClickListener(this)
        rlayoutAfterSale.setOnClickListener(this)
        tvAfterSale.setOnClickListener(this)
    }

    /**
     * On a successful cancel the order is reloaded rather than edited in place, so all sections,
     * including the buttons, follow the server's new status.
     */
    private fun cancelOrder2(orderCode: String) {
        val apiCallback = object : ApiCallback<LanrovexApiBase<String>>(this) {
            // Only defers to the base callback; no loading dialog is shown for this request, so
            // there is none to dismiss.
            override fun onFinish(call: Call<LanrovexApiBase<String>>, failed: Boolean) {
                super.onFinish(call, failed)
            }

            override fun onSuccess(response: LanrovexApiBase<String>) {
                // An error response leaves the screen as it is and shows the server message.
                if (!response.isError) {
                    loadOrderDetail()
                } else {
                    ToastUtils.showToast(response.message)
                }
            }
        }
        val app_stoken = CacheHelper.getCachedResult().app_stoken
        RpcManager.getApi(BelbeZaNewApi::class.java)
            .cancelOrder(app_stoken, orderCode)
            .enqueue(apiCallback)
    }

    /**
     * Shows the loading dialog, requests the order with the session token and location, and
     * renders the result.
     */
    private fun loadOrderDetail() {
        showLoadingDialog()
        val apiCallback = object : ApiCallback<LanrovexApiBase<ShopOrderEntry>>(this) {
            override fun onFinish(call: Call<LanrovexApiBase<ShopOrderEntry>>, failed: Boolean) {
                super.onFinish(call, failed)
                // Runs whether the call succeeded or failed, so the dialog opened in
                // loadOrderDetail is always closed.
                this@ShopOrderDetailActivity.dismissLoading()
            }

            override fun onSuccess(response: LanrovexApiBase<ShopOrderEntry>) {
                // A response without an error flag but with null data is treated like an error and
                // only shows the message.
                if (!response.isError && response.data != null) {
                    renderOrder(response.data)
                } else {
                    ToastUtils.showToast(response.message)
                }
            }
        }
        val app_stoken = CacheHelper.getCachedResult().app_stoken
        RpcManager.getApi(BelbeZaNewApi::class.java)
            .getOrderDetail(app_stoken, orderCode, cityCode, longitude, latitude, "GCJ02")
            .enqueue(apiCallback)
    }

    /**
     * Fills every section from one order. The action buttons get their visibility before the
     * bottom bar, because the bar's visibility is derived from them. Every view is set on each
     * call, since the method runs again on each resume and after a cancel.
     */
    @SuppressLint("SetTextI18n")
    private fun renderOrder(data: ShopOrderEntry) {
        afterSalesOrderCode = data.afterSalesOrderCode
        payAmount = data.firstActualAmount
        tvStatus.text = data.orderStatusName
        // Status colors: "0" or "2" is red, "1" is the theme color, anything else dark gray.
        if ("0" == data.orderStatus || "2" == data.orderStatus) {
            tvStatus.setTextColor(ContextCompat.getColor(this, R.color.red_fe3824))
        } else if ("1" == data.orderStatus) {
            tvStatus.setTextColor(ContextCompat.getColor(this, R.color.theme_color))
        } else {
            tvStatus.setTextColor(ContextCompat.getColor(this, R.color.color_333333))
        }
        // The after-sales row shows whenever an after-sales code exists; a status other than "0",
        // "1" or "2" leaves the row's earlier text in place.
        if (data.afterSalesOrderCode != null) {
            rlayoutAfterSale.visibility = View.VISIBLE
            if ("0" == data.afterSalesOrderStatus) {
                tvAfterSaleStatus.text = "处理中"
            } else if ("1" == data.afterSalesOrderStatus) {
                tvAfterSaleStatus.text = "退款成功:￥${data.refundAmount}"
            } else if ("2" == data.afterSalesOrderStatus) {
                tvAfterSaleStatus.text = "已关闭，请查看原因"
            }
        } else {
            rlayoutAfterSale.visibility = View.GONE
        }
        // Only status "0" shows the tips, the amount and the pay button.
        if ("0" == data.orderStatus) {
            layoutTips.visibility = View.VISIBLE
            layoutAmount.visibility = View.VISIBLE
            tvPay.visibility = View.VISIBLE
        } else {
            layoutTips.visibility = View.GONE
            layoutAmount.visibility = View.GONE
            tvPay.visibility = View.GONE
        }
        // The apply-for-after-sales button needs status "1" and no after-sales status yet, so an
        // order can start after-sales at most once from here.
        if ("1" == data.getOrderStatus()) {
            if (TextUtils.isEmpty(data.getAfterSalesOrderStatus())) {
                tvAfterSale.visibility = View.VISIBLE
            } else {
                tvAfterSale.visibility = View.GONE
            }
        } else {
            tvAfterSale.visibility = View.GONE
        }

        // Cancel is offered for statuses "0" and "2", the same two that are colored red.
        if ("0" == data.getOrderStatus() || "2" == data.getOrderStatus()) {
            tvCancel.visibility = View.VISIBLE
        } else {
            tvCancel.visibility = View.GONE
        }
        // The bottom bar hides only when all three buttons are hidden; for example, status "3"
        // hides pay, cancel and after-sale, so the bar goes too.
        if (tvAfterSale.visibility != View.VISIBLE && tvPay.visibility != View.VISIBLE && tvCancel.visibility != View.VISIBLE) {
            layoutBottom.visibility = View.GONE
        } else {
            layoutBottom.visibility = View.VISIBLE
        }
        // goodsMainImage holds a JSON array; each element is parsed as a CarAttachEntry and only
        // the first dataImg is loaded. An empty field loads nothing and leaves the image view as
        // it was.
        if (!TextUtils.isEmpty(data.goodsMainImage)) {
            try {
                val gson = Gson()
                val jsonArray: JsonArray = gson.fromJson(data.goodsMainImage, JsonArray::class.java)
                // An element that cannot be parsed throws, which sends control to the fallback
                // drawable below.
                val imgList: List<String> = jsonArray.map { gson.fromJson(it, CarAttachEntry::class.java).dataImg }.toMutableList()
                if (imgList.size > 0) {
                    Glide.with(this).load(imgList[0])
                        .apply(
                            RequestOptions.bitmapTransform(
                                MultiTransformation(
                                    CenterCrop(),
                                    RoundedCorners(4)
                                )
                            )
                        )
                        .into(imgCar)
                }
            } catch (e: Exception) {
                // Same crop and 4-pixel corner rounding as the normal image, so the fallback looks
                // the same.
                Glide.with(this).load(R.drawable.ic_cartype_hot)
                    .apply(
                        RequestOptions.bitmapTransform(
                            MultiTransformation(
                                CenterCrop(),
                                RoundedCorners(4)
                            )
                        )
                    )
                    .into(imgCar)
            }
        }

        tvCarType.setText(data.sellGoodsName)
        // The plate text is set even when empty, but the whole row is hidden in that case.
        tvCarPlateNumber.text = TextFormatUtil.orDash(data.carPlateNumber)
        if (!TextUtils.isEmpty(data.carPlateNumber)) {
            layoutCarPlateNumber.visibility = View.VISIBLE
        } else {
            layoutCarPlateNumber.visibility = View.GONE
        }
        // Two layouts depend on whether a first payment is due. With firstActualAmount "3000.00",
        // the first-amount block shows and any promotion appears as a "-￥" line. With "0.00" or an
        // empty value, the block hides and the promotion appears as a coupon row and card.
        if (!TextUtils.isEmpty(data.firstActualAmount) && data.firstActualAmount.toDouble() > 0.00) {
            layoutFirstAmount.visibility = View.VISIBLE
            tvOrderCoupon.visibility = View.GONE
            if (!TextUtils.isEmpty(data.firstPromotionAmount) && data.firstPromotionAmount.toDouble() > 0.00) {
                tvCoupon.visibility = View.VISIBLE
                tvCoupon.setContentText("-￥" + data.firstPromotionAmount)
            } else {
                tvCoupon.visibility = View.GONE
            }
        } else {
            // tvOrderCoupon is made visible here and hidden again below when there is no promotion
            // amount above zero.
            layoutFirstAmount.visibility = View.GONE
            tvOrderCoupon.visibility = View.VISIBLE
            if (!TextUtils.isEmpty(data.firstPromotionAmount) && data.firstPromotionAmount.toDouble() > 0.00) {
                tvOrderCoupon.visibility = View.VISIBLE
                tvOrderCoupon.setContentText("租金立减￥" + data.firstPromotionAmount)
                rlayoutCouponContent.visibility = View.VISIBLE
                lineCoupon.visibility = View.VISIBLE
                tvActivityType.text = data.couponsName
                // Each missing coupon field falls back to "--", so the limit text always reads as
                // a full sentence.
                val rentalPeriodMin: String = if (!TextUtils.isEmpty(data.rentalPeriodMin)) {
                    data.rentalPeriodMin
                } else {
                    "--"
                }
                val couponsCarType: String = if (!TextUtils.isEmpty(data.couponsCarType)) {
                    data.couponsCarType
                } else {
                    "--"
                }
                val efficientStartDate: String = if (!TextUtils.isEmpty(data.efficientStartDate)) {
                    data.efficientStartDate
                } else {
                    "--"
                }
                val efficientEndDate: String = if (!TextUtils.isEmpty(data.efficientEndDate)) {
                    data.efficientEndDate
                } else {
                    "--"
                }
                tvLimit.text = "无门槛,租期须≥" + rentalPeriodMin + "个月,限" + couponsCarType + "使用"
                // This checks the raw start date, so a missing start shows only the end date
                // followed by the expiry word, not "--" as a start.
                if (!data.efficientStartDate.isNullOrEmpty()) {
                    tvEfficientDate.text = efficientStartDate + "至" + efficientEndDate
                } else {
                    tvEfficientDate.text = efficientEndDate + "到期"
                }
                // Drops a trailing ".00" for the big coupon figure: "50.00" becomes "50", while
                // "12.50" is shown unchanged.
                if (data.firstPromotionAmount.endsWith(".00")) {
                    tvCouponAmount.text = data.firstPromotionAmount.replace(".00", "")
                } else {
                    tvCouponAmount.text = data.firstPromotionAmount
                }
            } else {
                tvOrderCoupon.visibility = View.GONE
                rlayoutCouponContent.visibility = View.GONE
                lineCoupon.visibility = View.GONE
            }
        }

        // Rent and deposit go through TextFormatUtil.formatDownString; a missing deposit shows
        // "￥--" instead.
        tvRentAmount.setContentText("￥" + TextFormatUtil.formatDownString(data.sellPrice))
        if (!TextUtils.isEmpty(data.depositAmount)) {
            tvMarginAmount.setContentText("￥" + TextFormatUtil.formatDownString(data.depositAmount))
        } else {
            tvMarginAmount.setContentText("￥--")
        }
        // The first amount is shown as received, without the formatting used for rent and deposit.
        tvFirstAmount.text = "￥" + data.firstActualAmount
        tvTakeCarTime.setContentText(DateUtils.truncateToDate(data.predictTakeCarTime))

        // Statuses other than "0", "1" and "3" leave the label as it was in the layout or from an
        // earlier render.
        if ("0" == data.getOrderStatus()) {
            labelFirstAmount.text = "应付首期款:"
        } else if ("1" == data.getOrderStatus() || "3" == data.getOrderStatus()) {
            labelFirstAmount.text = "实付首期款:"
        }

        // This text is overwritten by storeVO's store name when a storeVO is present.
        tvCurrentShop.text = "当前门店:" + data.storeName
        if (data.storeVO != null) {
            tvShopName.setContentText(data.storeVO.storeName)
            destinationAddress = data.storeVO.shopAddress
            shopManagerPhone = data.storeVO.shopManagerPhone
            tvCurrentShop.text = data.storeVO.storeName
            tvShopAddress.text = destinationAddress
            tvTime.text = data.storeVO.businessTime
            destinationLon = data.storeVO.longitude
            destinationLat = data.storeVO.latitude
            // The distance is read in meters. For example, "2500" is at least 1000, so 2500 / 1000
            // = 2.5 goes to formatOneDecimal and gets the kilometer suffix; "800" stays in meters.
            if (Utils.validateString(data.storeVO.storeDistance)) {
                val distance = data.storeVO.storeDistance.toDouble()
                // Distances of 1000 m and more are shown in kilometers
                if (distance >= 1000) {
                    val distanceKm = (distance / 1000).toDouble()
                    tvDistance.text = FormatUtils2.formatOneDecimal("" + distanceKm) + "公里"
                } else {
                    tvDistance.text = FormatUtils2.formatOneDecimal(data.storeVO.storeDistance) + "米"
                }
            } else {
                tvDistance.text = "--"
            }
        }
        tvContact.setContentText(data.customerName)
        tvContactPhone.setContentText(data.customerPhone)

        tvRentPeriod.setContentText(data.rentPeriodName)
        // Each rent date row hides on its own when its date is empty, and the separator below
        // hides only when both are empty.
        if (!TextUtils.isEmpty(data.orderStartDate)) {
            tvRentBeginDate.setContentText(DateUtils.truncateToDate(data.orderStartDate))
            tvRentBeginDate.visibility = View.VISIBLE
        } else {
            tvRentBeginDate.visibility = View.GONE
        }
        if (!TextUtils.isEmpty(data.orderEndDate)) {
            tvRentEndDate.setContentText(DateUtils.truncateToDate(data.orderEndDate))
            tvRentEndDate.visibility = View.VISIBLE
        } else {
            tvRentEndDate.visibility = View.GONE
        }
        if (TextUtils.isEmpty(data.orderStartDate) && TextUtils.isEmpty(data.orderEndDate)) {
            lineRent.visibility = View.GONE
        } else {
            lineRent.visibility = View.VISIBLE
        }

        tvOrderNumber.setContentText(data.orderCode)
        tvCreateTime.setContentText(data.gmtCreate)
        // Cancel, pay and finish times each show their row only when the server sent a value; the
        // pay row also toggles its separator line.
        if (data.cancelTime == null) {
            tvCancelTime.visibility = View.GONE
        } else {
            tvCancelTime.visibility = View.VISIBLE
            tvCancelTime.setContentText(data.cancelTime)
        }
        if (data.payDate == null) {
            linePay.visibility = View.GONE
            tvPayTime.visibility = View.GONE
        } else {
            linePay.visibility = View.VISIBLE
            tvPayTime.visibility = View.VISIBLE
            tvPayTime.setContentText(data.payDate)
        }
        // A null finish time hides the finish time row; otherwise the row shows it.
        if (data.orderFinishTime == null) {
            tvFinishTime.visibility = View.GONE
        } else {
            tvFinishTime.visibility = View.VISIBLE
            tvFinishTime.setContentText(data.orderFinishTime)
        }
        // The bottom bar repeats the first actual amount, which matches the payAmount sent to the
        // cashier.
        tvAmount.text = "￥" + data.firstActualAmount
    }

    /**
     * Always true; initView sets the title text.
     */
    override fun hasTitle(): Boolean {
        return true
    }

    /**
     * Dispatches on view id; the cancel, pay and after-sales actions rely on the fields filled by
     * initParams and renderOrder.
     */
    override fun onClick(v: View) {
        if (v.id == R.id.rl_navigation) {
            // Uses the store coordinates and address from the last render, which are null if no
            // storeVO has arrived yet.
            MapNavigator.showMapNavigation(this, destinationLat, destinationLon, destinationAddress, navigation)
        } else if (v.id == R.id.ll_telephone) {
            // Dials only when a store manager phone was received; an empty value makes the tap do
            // nothing.
            if (!TextUtils.isEmpty(shopManagerPhone)) {
                CallDialHelp.call(this, shopManagerPhone)
            }
        } else if (v.id == R.id.tv_cancel) {
            // Asks for confirmation first; only the positive button sends the cancel request.
            AlertDialog.Builder(this)
                .message("确认取消该订单吗")
                .negative("取消")
                .positive("确定")
                .positiveClick { _, _ ->
                    cancelOrder2(orderCode!!)
                }
                .show()
        } else if (v.id == R.id.tv_pay) {
            // Hands the cashier the amount, the order code as the business number and a fixed
            // business type; the result is seen through the reload in onResume.
            val intent = Intent(this, CashierActivity::class.java)
            intent.putExtra("fromPage", "ShopOrderFragment")
            intent.putExtra("payAmount", payAmount)
            intent.putExtra("businessNumbers", orderCode)
            intent.putExtra("businessType", "belbeza_mall_customer_pay")
            startActivity(intent)
        } else if (v.id == R.id.rlayout_after_sale) {
            // This row is visible only when afterSalesOrderCode is non-null, so the !! follows the
            // render state.
            AfterSaleDetailActivity.launch(this, afterSalesOrderCode!!)
        } else if (v.id == R.id.tv_after_sale) {
            // Starts a new after-sales application for this order; on return, onResume reloads and
            // hides this button once an after-sales status exists.
            AfterSaleApplyActivity.launch(this, orderCode!!)
        }
    }

    /**
     * initView runs before initParams, and both finish before onResume triggers the first
     * loadOrderDetail.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_shop_order_detail)
        initView()
        initParams()
    }

    /**
     * Reloads on every resume, so the status shown is refreshed after payment, after-sales actions
     * or a return from the background.
     */
    override fun onResume() {
        super.onResume()
        loadOrderDetail()
    }

    companion object {
        /**
         * The usual way to open this screen; it writes the "orderCode" extra that initParams
         * reads.
         */
        fun launch(context: Context, orderCode: String) {
            val intent = Intent()
            intent.setClass(context, ShopOrderDetailActivity::class.java)
            intent.putExtra("orderCode", orderCode)
            context.startActivity(intent)
        }
    }

    /**
     * Bound in initView only to be hidden together with tvSwitchStore.
     */
    private lateinit var imgArrow: ImageView

    private lateinit var tvSwitchStore: TextView
}
