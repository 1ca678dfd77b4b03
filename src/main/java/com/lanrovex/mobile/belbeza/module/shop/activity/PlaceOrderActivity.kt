/*
 * Drives a rental order confirmation screen: it shows the vehicle, the pickup point and its store,
 * the delivery date, the rent period, the contact and a coupon, then submits the order. onCreate
 * binds views and listeners in initView, then readArguments picks the location and the entry mode
 * and calls loadPreOrderInfo. That call fills the vehicle and the pickup-point list, and
 * fetchShopDetail then showStoreInfo select a store. EventBus events from the shop, store and
 * coupon pages rewrite the same mutable fields (shopCode, storeCode, couponsCode, promotionAmount)
 * that createOrder later reads. A successful order goes through switchCarrierAndFinish, which
 * opens the success page and closes this one.
 */
package com.lanrovex.mobile.belbeza.module.shop.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import api.RpcManager
import callback.ApiCallback
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.lanrovex.mobile.belbeza.R
import com.lanrovex.mobile.belbeza.module.coupons.activity.SelectCouponActivity
import com.lanrovex.mobile.belbeza.utils.CacheHelper
import com.lanrovex.mobile.belbeza.utils.FormatUtils2
import com.lanrovex.mobile.belbeza.utils.MapNavigator
import com.lanrovex.mobile.belbeza.widget.view.DetailItemView
import com.draleno.module.common.CallDialHelp
import com.draleno.module.common.SharedPrefUtil
import com.draleno.module.common.base.BaseActivity
import com.draleno.module.common.utils.Utils
import com.draleno.module.rpc.BelbeZaNewApi
import com.draleno.module.rpc.response.LanrovexApiBase
import com.draleno.module.rpc.response.ehuodiapi.CarAttachEntry
import com.draleno.module.rpc.response.ehuodiapi.CouponEntry
import com.draleno.module.rpc.response.ehuodiapi.NewPartyInfoEntity
import com.draleno.module.rpc.response.huilianapi.CreateOrderEntry
import com.draleno.module.rpc.response.huilianapi.ShopDetailEntry
import com.draleno.module.rpc.response.huilianapi.ShopDetailEntry.StoreEntry2
import com.draleno.module.rpc.response.huilianapi.ShopListEntry
import com.draleno.module.rpc.response.huilianapi.ShopOrderEntry
import com.github.gzuliyujiang.wheelpicker.DatePicker
import com.github.gzuliyujiang.wheelpicker.OptionPicker
import com.github.gzuliyujiang.wheelpicker.contract.OnDatePickedListener
import com.github.gzuliyujiang.wheelpicker.contract.OnOptionPickedListener
import com.github.gzuliyujiang.wheelpicker.widget.BaseWheelLayout
import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonParser
import app.charge.model.AddressInfo
import coupon.CouponSelectedEvent
import notice.CloseEvent
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import retrofit2.Call
import app.toast.ToastUtils

/**
 * 下单
 */
class PlaceOrderActivity : BaseActivity(), OnDatePickedListener, OnOptionPickedListener {
    /**
     * A non-empty value puts the screen in plate mode in readArguments; otherwise the goods codes
     * from the intent are used.
     */
    private var carPlateNumber: String? = null//车牌
    private var cityCode: String? = null//城市code
    private var longitude: String? = null
    private var latitude: String? = null
    /**
     * Filled by showStoreInfo; holds an empty list when the pickup point has no stores.
     */
    private var storeList: ArrayList<StoreEntry2>? = null
    private var destinationAddress: String? = null//地址
    /**
     * Starts empty so the phone row does nothing until a store has been loaded.
     */
    private var shopManagerPhone: String? = ""//店长电话
    /**
     * Together with destinationLat, this stays null until showStoreInfo or the store event
     * supplies the chosen store's coordinates, which the navigation row passes on.
     */
    private var destinationLon: String? = null
    private var destinationLat: String? = null
    /**
     * Starts empty, which the submit check treats as no pickup point chosen; set from the first
     * shop of the pre-order response or from a ShopListEntry event.
     */
    private var shopCode: String = ""//提车点编码
    /**
     * Null means no store is selected, and submit is then blocked; showStoreInfo clears it when
     * the pickup point has no stores.
     */
    private var storeCode: String? = null//门店编码
    private var shopGoodsCode: String? = null//商品代码
    /**
     * Sent in the pre-order request, then overwritten by the value that response returns, so
     * createOrder sends the server's code.
     */
    private var sellGoodsCode: String? = null//车型代码

    /**
     * Only a non-null value other than "home" makes loadPreOrderInfo fetch the first shop's detail
     * by itself.
     */
    private var from: String? = null//来源页面
    /**
     * The pickup points from the pre-order response; this list is handed to ShopListActivity when
     * the pickup address is tapped.
     */
    private var shopVOList = ArrayList<ShopListEntry>()


    /**
     * Null after the coupon is cleared by an event and empty after loadCoupons finds none; either
     * way it is sent as is in createOrder.
     */
    private var couponsCode: String? = null
    private var promotionAmount: String? = null
    /**
     * Holds only the number part of the picked period (for example "6"), used in coupon queries;
     * createOrder derives its own value from the period text.
     */
    private var rentPeriod: String? = null//从下拉选再传
    /**
     * Comes from the pre-order response and is passed to the coupon page, so it is null if that
     * page is opened before the response arrives.
     */
    private var carType: String? = null


    /**
     * java.time, which is used for the default delivery date below, needs API 26, hence the
     * annotation here and on onCreate.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    private fun initView() {
        setTitle("订单确认")
        this.imgCar = findViewById(R.id.img_car)
        this.tvCarType = findViewById(R.id.tv_car_type)
        this.layoutCarPlateNumber = findViewById(R.id.layout_car_plate_number)
        this.tvCarPlateNumber = findViewById(R.id.tv_car_plate_number)
        this.tvPlanDeliveryDate = findViewById(R.id.tv_plan_delivery_date)
        this.tvStoreAddress = findViewById(R.id.tv_store_address)
        this.tvRentPeriod = findViewById(R.id.tv_rent_period)
        this.layoutCurrentStore = findViewById(R.id.layout_current_store)
        this.tvSwitchStore = findViewById(R.id.tv_switch_store)
        this.tvCurrentShop = findViewById(R.id.tv_current_shop)
        this.tvShopAddress = findViewById(R.id.tv_address)
        this.tvTime = findViewById(R.id.tv_time)
        this.tvDistance = findViewById(R.id.tv_distance)
        this.navigation = findViewById(R.id.rl_navigation)
        this.llTelephone = findViewById(R.id.ll_telephone)
        this.tvContact = findViewById(R.id.tv_contact)
        this.tvContactPhone = findViewById(R.id.tv_contact_phone)
        this.tvSubmit = findViewById(R.id.tv_submit)

        this.tvCoupon = findViewById(R.id.tv_coupon)
        this.lineCoupon = findViewById(R.id.line_coupon)
        this.rlayoutCoupon = findViewById(R.id.rlayout_coupon)
        this.rlayoutCouponContent = findViewById(R.id.rlayout_coupon_content)
        this.tvActivityType = findViewById(R.id.tv_activity_type)
        this.tvLimit = findViewById(R.id.tv_limit)
        this.tvEfficientDate = findViewById(R.id.tv_efficient_date)
        this.tvAmount = findViewById(R.id.tv_amount)

        val activity = this
        // Hands the coupon page the current car type, rent period and coupon code together with
        // the fixed "RENTAL" tag; the picked coupon comes back through the EventBus handlers
        // below.
        rlayoutCoupon.setOnClickListener { view: View? ->
            startActivity(
                SelectCouponActivity.createIntent(
                    activity,
                    "",
                    "",
                    "RENTAL",
                    carType,
                    rentPeriod,
                    couponsCode
                )
            )
        }

        // Each tap builds a new date picker; the picked date arrives in onDatePicked because this
        // activity is registered as the listener.
        this.tvPlanDeliveryDate.setOnClickListener { view ->
            val picker: DatePicker = DatePicker(activity)
            val layout: DateWheelLayout = picker.wheelLayout
            layout.setDateLabel("年", "月", "日")
            // Multiplying by scaledDensity turns 16 into pixels scaled like sp text, and the
            // density factor on the radius below turns 4 into dp.
            layout.setTextSize(16 * view.resources.displayMetrics.scaledDensity)
            layout.setCurtainColor(ContextCompat.getColor(activity, R.color.color_333333))
            layout.setCurtainRadius(4 * view.resources.displayMetrics.density)
            picker.wheelLayout.setResetWhenLinkage(false)
            picker.setOnDatePickedListener(activity)
            picker.show()
        }

        // Offers the periods 1 to 24 months as "N个月" strings; onOptionPicked later removes the
        // suffix to get the number.
        this.tvRentPeriod.setOnClickListener { view ->
            val dataList: MutableList<String> = ArrayList<String>()
            for (i in 1..24) {
                dataList.add(i.toString() + "个月")
            }
            val picker: OptionPicker = OptionPicker(activity)
            picker.setTitle("选择租期")
            picker.setBodyHeight(140)
            picker.setData(dataList)
            picker.setDefaultPosition(0)
            val layout: BaseWheelLayout = picker.wheelLayout
            layout.setTextSize(16 * view.resources.displayMetrics.scaledDensity)
            layout.setCurtainColor(ContextCompat.getColor(activity, R.color.color_333333))
            layout.setCurtainRadius(4 * view.resources.displayMetrics.density)
            picker.setOnOptionPickedListener(activity)
            picker.show()
        }

        // Opens the pickup-point list with the current shopCode; the chosen shop comes back as a
        // ShopListEntry event.
        tvStoreAddress.setOnClickListener {
            ShopListActivity.start(activity, shopVOList, shopCode)
        }


        // Uses whatever store coordinates are current; before a store has loaded they are still
        // null.
        navigation.setOnClickListener { v: View? ->
            MapNavigator.navigate(
                activity,
                destinationLat,
                destinationLon,
                destinationAddress,
                navigation
            )
        }

        llTelephone.setOnClickListener { v: View? ->
            if (!TextUtils.isEmpty(shopManagerPhone)) {
                CallDialHelp.call(activity, shopManagerPhone)
            }
        }

        // Relies on readArguments having set longitude and latitude, which both of its branches do
        // before any tap can happen.
        tvSwitchStore.setOnClickListener { v: View? ->
            StoreListActivity.start(
                activity,
                shopCode,
                longitude!!,
                latitude!!
            )
        }

        // The checks run in this order and the first missing value shows its toast and stops the
        // submit; only when all four pass is createOrder called.
        tvSubmit.setOnClickListener {
            if (TextUtils.isEmpty(tvPlanDeliveryDate.text)) {
                ToastUtils.showToast("请选择提车日期")
                return@setOnClickListener
            }

            // shopCode stays empty if the pre-order response had no pickup points.
            if (TextUtils.isEmpty(shopCode)) {
                ToastUtils.showToast("请选择提车点")
                return@setOnClickListener
            }

            // storeCode is null until a store is loaded or picked, for example when the pickup
            // point has no stores.
            if (TextUtils.isEmpty(storeCode)) {
                ToastUtils.showToast("请选择门店")
                return@setOnClickListener
            }

            if (TextUtils.isEmpty(tvRentPeriod.text.toString())) {
                ToastUtils.showToast("请选择租期")
                return@setOnClickListener
            }

            createOrder()
        }

        // Pre-fills today's date as yyyy-MM-dd so the date check passes unless the user changes
        // it.
        val dtf: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
        val now: LocalDate = LocalDate.now()
        val formatString: String = now.format(dtf)
        tvPlanDeliveryDate.text = formatString
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // initView must run before readArguments, because readArguments sets visibility on the
        // lateinit views that initView binds; reading them earlier would throw.
        setContentView(R.layout.activity_place_order)
        initView()
        readArguments()


        // Registration comes after the first requests are started; events are only delivered from
        // this point until onDestroy unregisters.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    private lateinit var imgCar: ImageView
    private lateinit var tvCarType: TextView
    private lateinit var layoutCarPlateNumber: RelativeLayout
    private lateinit var tvCarPlateNumber: TextView
    private lateinit var tvPlanDeliveryDate: TextView
    private lateinit var tvStoreAddress: TextView
    private lateinit var tvRentPeriod: TextView
    private lateinit var layoutCurrentStore: LinearLayout
    private lateinit var tvSwitchStore: TextView
    private lateinit var tvCurrentShop: TextView
    private lateinit var tvShopAddress: TextView
    private lateinit var tvTime: TextView
    private lateinit var tvDistance: TextView
    private lateinit var navigation: LinearLayout
    private lateinit var llTelephone: LinearLayout
    private lateinit var tvContact: DetailItemView
    private lateinit var tvContactPhone: DetailItemView

    private lateinit var tvSubmit: TextView


    private lateinit var tvCoupon: TextView//优惠券信息

    private lateinit var lineCoupon: View

    private lateinit var rlayoutCoupon: RelativeLayout

    private lateinit var rlayoutCouponContent: RelativeLayout

    private lateinit var tvActivityType: TextView//活动名称

    private lateinit var tvLimit: TextView//使用限制

    private lateinit var tvEfficientDate: TextView//有效期

    private lateinit var tvAmount: TextView//优惠金额


    /**
     * Resolves the request location and the entry mode, then starts loading the pre-order data in
     * both modes.
     */
    private fun readArguments() {
        // Latitude and longitude are read from preferences only when a city code is stored there;
        // otherwise all three values fall back to the fixed defaults below.
        if (!TextUtils.isEmpty(
                SharedPrefUtil.getString(
                    "cityCode",
                    ""
                )
            )
        ) {
            cityCode = SharedPrefUtil.getString("cityCode", "")
            latitude = SharedPrefUtil.getString("latitude", "")
            longitude = SharedPrefUtil.getString("longitude", "")
        } else {
            cityCode = "110100"
            latitude = "39.916527"
            longitude = "116.397128"
        }

        carPlateNumber = intent.getStringExtra("carPlateNumber")
        from = intent.getStringExtra("from")

        // Plate mode shows the plate row and the coupon entry; goods mode hides them and the
        // current-store panel, and reads the two goods codes instead.
        if (!TextUtils.isEmpty(carPlateNumber)) {
            layoutCarPlateNumber.visibility = View.VISIBLE
            tvCarPlateNumber.text = carPlateNumber
            rlayoutCoupon.visibility = View.VISIBLE
            loadPreOrderInfo() //获取订单初始信息
        } else {
            layoutCarPlateNumber.visibility = View.GONE
            rlayoutCoupon.visibility = View.GONE
            sellGoodsCode = intent.getStringExtra("sellGoodsCode")
            shopGoodsCode = intent.getStringExtra("shopGoodsCode")
            layoutCurrentStore.visibility = View.GONE
            loadPreOrderInfo()
        }

    }

    //获取订单初始信息
    private fun loadPreOrderInfo() {
        // The loading dialog shown here is closed in onFinished, which runs whether the call
        // succeeded or not.
        showLoadingDialog()
        val listener: ApiCallback<LanrovexApiBase<ShopOrderEntry>> = object :
            ApiCallback<LanrovexApiBase<ShopOrderEntry>>(this) {
            public override fun onFinished(call: Call<LanrovexApiBase<ShopOrderEntry>>, result: Boolean) {
                super.onFinished(call, result)
                dismissLoading()
            }

            public override fun onResponse(response: LanrovexApiBase<ShopOrderEntry>) {
                // An error or empty response leaves the screen unfilled with no toast.
                if (response.isError || response.data == null) {
                    return
                }
                // goodsMainImage holds a JSON array; each element is parsed into a CarAttachEntry
                // and its dataImg collected, and only the first URL is loaded.
                if (!TextUtils.isEmpty(response.data.goodsMainImage)) {
                    try {
                        val g = Gson()
                        val asJsonArray: JsonArray =
                            JsonParser.parseString(response.data.goodsMainImage).asJsonArray
                        val images = ArrayList<String>()
                        for (jsonElement in asJsonArray) {
                            val entry: CarAttachEntry =
                                g.fromJson(jsonElement, CarAttachEntry::class.java)
                            val imgUrl = entry.dataImg
                            images.add(imgUrl!!)
                        }
                        Glide.with(this@PlaceOrderActivity).load(images[0])
                            .apply(
                                RequestOptions.bitmapTransform(
                                    MultiTransformation(
                                        CenterCrop(),
                                        RoundedCorners(4)
                                    )
                                )
                            ) // 圆角 4px
                            .into(imgCar)
                    } catch (e: java.lang.Exception) {
                        // Bad JSON, an empty array or a null dataImg all end here; the exception
                        // is only logged, and the rest of the response is still applied.
                        Log.e("PlaceOrderActivity", "解析报错" + e.message)
                    }
                }

                carType = response.data.carType
                tvCarType.text = response.data.sellGoodsName

                sellGoodsCode = response.data.sellGoodsCode
                tvContact.setContentText(response.data.customerName)
                tvContactPhone.setContentText(response.data.customerPhone)

                // The first pickup point becomes the default selection.
                if (response.data.shopVOList.isNotEmpty()) {
                    shopVOList = response.data.shopVOList as ArrayList<ShopListEntry>
                    shopCode = response.data.shopVOList[0].shopCode
                    // With from null or "home", the pickup label and store stay unset, so
                    // storeCode stays null until the user picks a shop from the list, whose event
                    // fetches its detail.
                    if (from != null && from != "home") {
                        fetchShopDetail(shopCode)
                        tvStoreAddress.setText(response.data.shopVOList[0].shopName)
                        // With a single pickup point there is nothing to switch to, so taps are
                        // disabled and the side drawable is removed.
                        if (response.data.shopVOList.size == 1) {
                            tvStoreAddress.isClickable = false
                            tvStoreAddress.setCompoundDrawables(null, null, null, null)
                        }
                    }
                }
            }
        }
        // Every request in this class reads the session token from this cached result at call
        // time.
        val tokenData = CacheHelper.getCachedResult()
        val token = tokenData.app_stoken
        // In plate mode the goods codes are still null here, and in goods mode the plate is null;
        // the server gets whichever set was given, plus the city, the location and the
        // coordinate-system label GCJ02.
        RpcManager.getApi(BelbeZaNewApi::class.java).getCustomerPreOrderInfo(
            token,
            shopGoodsCode,
            sellGoodsCode,
            carPlateNumber,
            cityCode,
            longitude,
            latitude,
            "GCJ02"
        )
            .enqueue(listener)
    }

    //获取提车点详情
    private fun fetchShopDetail(shopCode: String?) {
        showLoadingDialog()
        val tokenData = CacheHelper.getCachedResult()
        val token = tokenData.app_stoken
        val listener: ApiCallback<LanrovexApiBase<ShopDetailEntry>> = object :
            ApiCallback<LanrovexApiBase<ShopDetailEntry>>(this) {
            public override fun onResponse(response: LanrovexApiBase<ShopDetailEntry>) {
                super.onResponse(response)
                if (!response.isError && response.data != null) {
                    showStoreInfo(response.data)
                } else {
                    ToastUtils.showToast(response.message)
                }
            }

            public override fun onFinished(call: Call<LanrovexApiBase<ShopDetailEntry>>, result: Boolean) {
                super.onFinished(call, result)
                dismissLoading()
            }
        }
        RpcManager.getApi(BelbeZaNewApi::class.java).getShopDetail(
            token,
            shopCode,
            longitude,
            latitude,
            "GCJ02"
        )
            .enqueue(listener)
    }

    /**
     * Selects the first store of the pickup point and copies its code, address, phone, hours,
     * coordinates and distance into the fields and views.
     */
    @SuppressLint("SetTextI18n")
    private fun showStoreInfo(detail: ShopDetailEntry) {
        val data2 = detail.storeList
        // With no stores the panel is hidden and storeCode is cleared, so submit stops at the
        // store check.
        if (data2 == null || detail.storeList.size <= 0) {
            layoutCurrentStore.visibility = View.GONE
            storeList = ArrayList<StoreEntry2>()
            storeCode = null
        } else {
            layoutCurrentStore.visibility = View.VISIBLE
            storeList = detail.storeList as ArrayList<StoreEntry2>?
            storeCode = detail.storeList[0].storeCode
            destinationAddress = detail.storeList[0].shopAddress
            shopManagerPhone = detail.storeList[0].shopManagerPhone
            tvCurrentShop.text = detail.storeList[0].storeName
            tvShopAddress.text = destinationAddress
            tvTime.text = detail.storeList[0].businessTime
            destinationLon = detail.storeList[0].longitude
            destinationLat = detail.storeList[0].latitude
            // storeDistance is a string in metres: for example 2350 is divided to 2.35 and
            // formatted to one decimal with 公里, while 850 is formatted as is with 米; an invalid
            // string shows "--".
            if (Utils.validateString(detail.storeList[0].storeDistance)) {
                val distance = detail.storeList[0].storeDistance.toDouble()
                if (distance >= 1000) {
                    val value: Double = distance / 1000
                    tvDistance.text =
                        FormatUtils2.formatOneDecimal("" + value) + "公里"
                } else {
                    tvDistance.text =
                        FormatUtils2.formatOneDecimal(detail.storeList[0].storeDistance) + "米"
                }
            } else {
                tvDistance.text = "--"
            }
        }
    }

    //创建预下单(产生订单)
    fun createOrder() {
        showLoadingDialog()
        val listener: ApiCallback<LanrovexApiBase<CreateOrderEntry>> =
            object : ApiCallback<LanrovexApiBase<CreateOrderEntry>>(this) {
                public override fun onResponse(response: LanrovexApiBase<CreateOrderEntry>) {

                    if (!response.isError && response.data != null) {
                        switchCarrierAndFinish(
                            response.data.tenantCode,
                            response.data.orderCode
                        )

                    } else {
                        ToastUtils.showToast(response.message)
                    }
                }

                public override fun onFinished(call: Call<LanrovexApiBase<CreateOrderEntry>>, result: Boolean) {
                    super.onFinished(call, result)
                    dismissLoading()
                }
            }
        // This local shadows the field and is rebuilt from the label, so "12个月" becomes "12".
        val rentPeriod =
            tvRentPeriod.text.toString().replace("个月", "") //租期
        val tokenData = CacheHelper.getCachedResult()
        val token = tokenData.app_stoken

        RpcManager.getApi(BelbeZaNewApi::class.java).createOrder(
            token,
            shopGoodsCode,
            sellGoodsCode,
            carPlateNumber,
            shopCode,
            storeCode,
            tvPlanDeliveryDate.text.toString(),
            rentPeriod,
            tvContact.getContentText().toString(),
            tvContactPhone.getContentText().toString(),

            couponsCode,
            promotionAmount

        ).enqueue(listener)
    }

    override fun hasTitle(): Boolean {
        return true
    }


    // SelectCouponActivity posts the picked coupon as an AddressInfo.
    @Subscribe
    fun onEventMainThread(info: AddressInfo) = onEventMainThread(CouponSelectedEvent(info))

    /**
     * Fills the coupon panel from a picked coupon.
     */
    @SuppressLint("SetTextI18n")
    @Subscribe
    fun onEventMainThread(couponInfo: CouponSelectedEvent) {
        // A null couponsCode means no coupon was chosen. The panel is hidden, the label is
        // cleared, and couponsCode and promotionAmount are reset so createOrder sends no coupon.
        if (couponInfo.couponsCode != null) {
            lineCoupon.visibility = View.VISIBLE
            rlayoutCouponContent.visibility = View.VISIBLE
            couponsCode = couponInfo.couponsCode
            promotionAmount = couponInfo.promotionAmount
            tvCoupon.text = "首期租金立减￥$promotionAmount"
            tvActivityType.text = couponInfo.couponsName

            // Four limit texts are possible: period only, car type only, neither (only "无门槛"), or
            // both when both values are present.
            if (TextUtils.isEmpty(couponInfo.carType) && !TextUtils.isEmpty(couponInfo.rentalPeriodMin)) {
                tvLimit.text = "无门槛,租期须≥" + couponInfo.rentalPeriodMin + "个月"
            } else if (TextUtils.isEmpty(couponInfo.rentalPeriodMin) && !TextUtils.isEmpty(couponInfo.carType)) {
                tvLimit.text = "无门槛,限" + couponInfo.carType + "使用"
            } else if (TextUtils.isEmpty(couponInfo.carType) && TextUtils.isEmpty(couponInfo.rentalPeriodMin)) {
                tvLimit.text = "无门槛"
            } else {
                tvLimit.text =
                    "无门槛,租期须≥" + couponInfo.rentalPeriodMin + "个月,限" + couponInfo.carType + "使用"
            }

            // With a start date the range is shown as start 至 end; otherwise only the end date
            // with 到期.
            if (!TextUtils.isEmpty(couponInfo.efficientStartDate)) {
                tvEfficientDate.text = couponInfo.efficientStartDate + "至" + couponInfo.efficientEndDate
            } else {
                tvEfficientDate.text = couponInfo.efficientEndDate + "到期"
            }

            // Removes a trailing ".00" so whole amounts read cleanly: "50.00" shows as "50", while
            // "50.50" is shown unchanged.
            if (!TextUtils.isEmpty(couponInfo.promotionAmount) && couponInfo.promotionAmount
                    .endsWith(".00")
            ) {
                tvAmount.text = couponInfo.promotionAmount.replace(".00", "")
            } else {
                tvAmount.text = couponInfo.promotionAmount
            }

        } else {
            lineCoupon.visibility = View.GONE
            rlayoutCouponContent.visibility = View.GONE
            tvCoupon.text = ""
            couponsCode = null
            promotionAmount = null
        }

    }

    override fun onDatePicked(year: Int, month: Int, day: Int) {
        // The numbers are joined with hyphens exactly as the picker gives them, and this label
        // text is what createOrder sends as the delivery date.
        tvPlanDeliveryDate.text = "$year-$month-$day"
    }

    /**
     * Queries the best available coupon for the plate and the current rent period; it runs after
     * each period pick and replaces any coupon chosen earlier with the server's result.
     */
    fun loadCoupons() {
        val listener: ApiCallback<LanrovexApiBase<CouponEntry>> =
            object : ApiCallback<LanrovexApiBase<CouponEntry>>(this) {
                @SuppressLint("SetTextI18n")
                public override fun onResponse(response: LanrovexApiBase<CouponEntry>) {

                    // A response without promotionAmount counts as no coupon, just like an error.
                    if (!response.isError && response.data != null && response.data.promotionAmount != null) {
                        rlayoutCouponContent.visibility = View.VISIBLE
                        lineCoupon.visibility = View.VISIBLE
                        promotionAmount = response.data.promotionAmount
                        tvCoupon.text = "首期租金立减￥$promotionAmount"

                        couponsCode = response.data.couponsCode
                        tvActivityType.text = response.data.couponsName


                        // These texts follow the same four-case limit rule, the same date rule and
                        // the same ".00" trimming as the coupon event handler.
                        if (TextUtils.isEmpty(response.data.carType) && !TextUtils.isEmpty(
                                response.data.rentalPeriodMin
                            )
                        ) {
                            tvLimit.text =
                                "无门槛,租期须≥" + response.data.rentalPeriodMin + "个月"
                        } else if (TextUtils.isEmpty(response.data.rentalPeriodMin) && !TextUtils.isEmpty(
                                response.data.carType
                            )
                        ) {
                            tvLimit.text = "无门槛,限" + response.data.carType + "使用"
                        } else if (TextUtils.isEmpty(response.data.carType) && TextUtils.isEmpty(
                                response.data.rentalPeriodMin
                            )
                        ) {
                            tvLimit.text = "无门槛"
                        } else {
                            tvLimit.text =
                                "无门槛,租期须≥" + response.data.rentalPeriodMin + "个月,限" + response.data.carType + "使用"
                        }

                        if (!TextUtils.isEmpty(response.data.efficientStartDate)) {
                            tvEfficientDate.text =
                                response.data.efficientStartDate + "至" + response.data.efficientEndDate
                        } else {
                            tvEfficientDate.text =
                                response.data.efficientEndDate + "到期"
                        }

                        if (!TextUtils.isEmpty(response.data.promotionAmount) && response.data.promotionAmount
                                .endsWith(".00")
                        ) {
                            tvAmount.text =  response.data.promotionAmount.replace(".00", "")
                        } else {
                            tvAmount.text = response.data.promotionAmount
                        }

                    } else {
                        // With no usable coupon, the code and amount become empty strings instead
                        // of null, and a hint replaces the label text.
                        tvCoupon.hint = "暂无可用"
                        tvCoupon.text = ""
                        couponsCode = ""
                        promotionAmount = ""
                        rlayoutCouponContent.visibility = View.GONE
                        lineCoupon.visibility = View.GONE
                    }


                }

                public override fun onFinished(call: Call<LanrovexApiBase<CouponEntry>>, result: Boolean) {
                    super.onFinished(call, result)
                    // There is no matching showLoadingDialog in this method, so this only closes a
                    // dialog that another request left open.
                    dismissLoading()
                }
            }
        val tokenData = CacheHelper.getCachedResult()
        val token = tokenData.app_stoken
        RpcManager.getApi(BelbeZaNewApi::class.java).selectCustomerEnableCoupons(
            token,
            carPlateNumber,
            rentPeriod
        ).enqueue(listener)
    }

    //切换承运方后进入提交成功页并关闭当前页
    fun switchCarrierAndFinish(tenantCode: String, orderCode: String) {
        val listener: ApiCallback<LanrovexApiBase<NewPartyInfoEntity>> =
            object : ApiCallback<LanrovexApiBase<NewPartyInfoEntity>>(this) {
                // This handler does not check isError: it opens the success page with the order
                // code, posts CloseEvent for other subscribers, and then closes this screen.
                public override fun onResponse(response: LanrovexApiBase<NewPartyInfoEntity>) {
                    super.onResponse(response)
                    SubmitSuccessActivity.Navigator.start(this@PlaceOrderActivity, orderCode)
                    EventBus.getDefault().post(CloseEvent())
                    finish()
                }

                public override fun onFinished(call: Call<LanrovexApiBase<NewPartyInfoEntity>>, result: Boolean) {
                    super.onFinished(call, result)
                }
            }
        val tokenData = CacheHelper.getCachedResult()
        val token = tokenData.app_stoken
        RpcManager.getApi(BelbeZaNewApi::class.java).switchCarrier(token, tenantCode)
            .enqueue(listener)
    }

    /**
     * For example "6个月" sets the label and stores "6" as rentPeriod before the coupon query runs.
     */
    override fun onOptionPicked(position: Int, item: Any?) {
        tvRentPeriod.text = item.toString()
        rentPeriod =
            item.toString().split("个月")[0]
        loadCoupons()
    }


    //切换门店列表选中提车点
    @Subscribe
    fun onEventMainThread(shopListEntry: ShopListEntry) {
        shopCode = shopListEntry.shopCode
        tvStoreAddress.setText(shopListEntry.shopName)
        fetchShopDetail(shopCode)
    }

    //切换提车列表选中门店
    @Subscribe
    fun onEventMainThread(storeEntry2: StoreEntry2) {
        storeCode = storeEntry2.storeCode
        destinationAddress = storeEntry2.shopAddress
        destinationLon = storeEntry2.longitude
        destinationLat = storeEntry2.latitude
        shopManagerPhone = storeEntry2.shopManagerPhone
        tvCurrentShop.text = storeEntry2.storeName
        tvShopAddress.text = destinationAddress
        tvTime.text = storeEntry2.businessTime
        // This uses the same metre and kilometre rule as showStoreInfo.
        if (Utils.validateString(storeEntry2.storeDistance)) {
            val distance = storeEntry2.storeDistance.toDouble()
            if (distance >= 1000) {
                val value: Double = distance / 1000
                tvDistance.text =
                    FormatUtils2.formatOneDecimal("" + value) + "公里"
            } else {
                tvDistance.text =
                    FormatUtils2.formatOneDecimal(storeEntry2.storeDistance) + "米"
            }
        } else {
            tvDistance.text = "--"
        }
    }


    /**
     * The two starters match the two modes in readArguments: a plate launch shows the plate and
     * coupon sections, a goods launch sends the goods codes instead.
     */
    companion object Launcher {
        fun startWithCarPlate(context: Context, carPlateNumber: String, from: String) {
            val intent = Intent()
            intent.setClass(context, PlaceOrderActivity::class.java)
            intent.putExtra("carPlateNumber", carPlateNumber)
            intent.putExtra("from", from)
            context.startActivity(intent)
        }

        fun startWithGoods(
            context: Context,
            sellGoodsCode: String,
            shopGoodsCode: String,
            from: String
        ) {
            val intent = Intent()
            intent.setClass(context, PlaceOrderActivity::class.java)
            intent.putExtra("sellGoodsCode", sellGoodsCode)
            intent.putExtra("shopGoodsCode", shopGoodsCode)
            intent.putExtra("from", from)
            context.startActivity(intent)
        }
    }
}
