/*
 * Builds a screen that lists service tiles in four titled groups on a five-column grid, and each
 * tile runs its own click action. onCreate reads the two location extras. initView then creates a
 * HomeModuleDispatcher over the parent layout, builds the ServiceGroup list and hands that list to
 * ServiceAdapter. Each ServiceItem lambda captures this activity and the dispatcher. Many tile
 * actions first check SessionUtils.isLoggedIn and send a logged-out user to
 * SessionUtils.startLogin. Actions record events through TrackUtils and sometimes MobclickAgent,
 * then open a web view, a native activity or a WeChat mini program.
 */
package com.lanrovex.mobile.belbeza.module.home.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanrovex.mobile.belbeza.R
import com.lanrovex.mobile.belbeza.activity.SignManageActivity
import com.lanrovex.mobile.belbeza.activity.annual.AnnualServiceActivity
import com.lanrovex.mobile.belbeza.activity.collection.NewRouteActivity
import com.lanrovex.mobile.belbeza.activity.illegal.HotspotMapActivity
import com.lanrovex.mobile.belbeza.activity.maintenance.AppointmentActivity
import com.lanrovex.mobile.belbeza.activity.violation.ViolationRecordListActivity
import com.lanrovex.mobile.belbeza.module.etc.activity.ETCHomeActivity
import com.lanrovex.mobile.belbeza.module.home.adapter.ServiceAdapter
import com.lanrovex.mobile.belbeza.module.home.data.ServiceGroup
import com.lanrovex.mobile.belbeza.module.home.data.ServiceItem
import com.lanrovex.mobile.belbeza.module.home.view.GridSpacingItemDecoration
import com.lanrovex.mobile.belbeza.module.methanol.activity.MethanolMapActivity
import com.lanrovex.mobile.belbeza.module.myAllCar.activity.AllCarListActivity
import com.lanrovex.mobile.belbeza.module.shouquan.AuthorizeActivity
import com.lanrovex.mobile.belbeza.utils.CacheHelper
import com.lanrovex.mobile.belbeza.utils.MmkvStore
import com.lanrovex.mobile.belbeza.utils.SessionUtils
import com.lanrovex.mobile.belbeza.utils.WebLinks
import com.draleno.module.common.base.BaseActivity
import com.draleno.module.common.utils.AppHelper
import com.draleno.module.common.utils.TrackUtils
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.umeng.analytics.MobclickAgent
import home.HomeModuleDispatcher

/**
 * The activity is both the screen and the HomeModuleDispatcher.HomeCallback handed to its own
 * dispatcher. The callback methods below return empty strings and refreshLocation does nothing, so
 * the dispatcher gets no city, city code or coordinates from here.
 */
class AllApplicationActivity : BaseActivity(), HomeModuleDispatcher.HomeCallback {
    /**
     * Assigned in initView before the tile list is built. The tile lambdas dereference it with !!,
     * and that holds because a tap can only come after initView has assigned it.
     */
    private var moduleClickHandler: HomeModuleDispatcher? = null

    /**
     * Filled from the launch intent's "latitude" extra by readLocationExtras.
     */
    private var latitude: String = ""

    private var longitude: String = ""

    /**
     * Each getter returns an empty string, whatever the fields hold.
     */
    override fun getCity(): String {
        return ""
    }

    override fun getLatitude(): String {
        return ""
    }

    override fun getLongitude(): String {
        return ""
    }

    override fun refreshLocation() {
    }

    override fun getCityCode(): String {
        return ""
    }

    companion object {
        /**
         * Puts both extras that readLocationExtras requires. The coordinates travel as strings,
         * and an empty string is stored as it is.
         */
        fun start(context: Context, latitude: String,longitude: String) {
            context.startActivity(Intent().apply {
                setClass(context, AllApplicationActivity::class.java)
                putExtra("latitude", latitude)
                putExtra("longitude", longitude)
            })
        }
    }

    override fun hasTitle(): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_all_applications)

        // readLocationExtras runs first, so a launch that lacks either extra fails before any view
        // wiring happens.
        readLocationExtras()
        initView()
    }

    private fun readLocationExtras() {
        // The !! makes a launch without the "latitude" or "longitude" extra throw a
        // NullPointerException. start() always puts both.
        latitude = intent.getStringExtra("latitude")!!
        longitude = intent.getStringExtra("longitude")!!
    }

    private fun initView() {
        setTitle("全部生态应用")
        val parentView = findViewById<LinearLayout>(R.id.parentView)
        // The dispatcher gets this activity as context and as callback, plus the parentView
        // layout. It is created before the list below so that the scan-charge and safety-training
        // tiles can reach it.
        moduleClickHandler = HomeModuleDispatcher(this, parentView, this)

        // Each ServiceItem pairs a label and a drawable with a lambda. Inside the lambdas, `this`
        // is the activity, used as the Context for intents, login and web views.
        val services = listOf(

            ServiceGroup(
                "精选服务", listOf(
                    ServiceItem("扫码充电", R.drawable.ic_home_main_scan) {
                        // Scan-charge is handed wholly to the dispatcher under the same label
                        // string, with no login check here.
                        moduleClickHandler!!.onModuleClick("扫码充电")
                    },
                    ServiceItem("开通会员", R.drawable.ic_huiyuan) {
                        if (SessionUtils.isLoggedIn()) {
                            // The cached app_stoken is appended as a query value so the member
                            // page receives the session token.
                            WebLinks.openWebView(this, "", "https://www.service-portal.example/hich5/#/PlatformVIP?app_stoken=" + CacheHelper.getCachedResult().app_stoken)
                        } else {
                            SessionUtils.startLogin(this)
                        }
                    },
                    ServiceItem("慧降险", R.drawable.ic_huijiangxian) {
                        TrackUtils.getInstance().trackEvent("HomePage_TopBar_SecurityServices_Ck")
                        // Debuggable builds, as reported by AppHelper.isApkDebugable, open the
                        // staging host and other builds the production host. The guide path is the
                        // same for both.
                        val url: String = if (AppHelper.isApkDebugable(this)) {
                            "https://test.service-staging.example/techreducerisk/#/guide"
                        } else {
                            "https://www.service-portal.example/techreducerisk/#/guide"
                        }
                        // Unlike most tiles, a logged-out user is not sent to login. The guide
                        // opens without the token query, and with ?app_stoken=<token> appended
                        // only when logged in.
                        if (SessionUtils.isLoggedIn()) {
                            val u = "$url?app_stoken=" + CacheHelper.getCachedResult().app_stoken
                            WebLinks.openWebView(this, "", u)
                        } else {
                            WebLinks.openWebView(this, "", url)
                        }
                    },
                    ServiceItem("充电小程序", R.drawable.ic_charge_miniprogram) {
                        TrackUtils.getInstance()
                            .trackEvent("HomePage_EcoServiceArea_ChargingMiniProgram_Ck")
                        // A new IWXAPI is created from the app id on each tap and used once for
                        // sendReq. No login check guards this tile.
                        val api: IWXAPI = WXAPIFactory.createWXAPI(
                            this,
                            "YOUR_WECHAT_APP_ID"
                        )
                        val req = WXLaunchMiniProgram.Req()
                        req.userName = "YOUR_MINI_PROGRAM_ID"  // 这里以实际开发中小程序原始ID为准
                        req.path = ""    // 拉起的小程序路径
                        req.miniprogramType =
                            WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE// 可选打开 开发版，体验版和正式版
                        api.sendReq(req)
                    },
                    ServiceItem("慧加醇", R.drawable.ic_huijiachun) {
                        TrackUtils.getInstance().trackEvent("HomePage_AddMethanol_CK")
                        // These locals shadow the latitude and longitude fields, so
                        // MethanolMapActivity gets the coordinates held in MmkvStore, not the ones
                        // from the launch intent.
                        val latitude = MmkvStore.getInstance().getString("latitude")
                        val longitude = MmkvStore.getInstance().getString("longitude")
                        MethanolMapActivity.start2(
                            this@AllApplicationActivity, latitude, longitude
                        )
                    },
                    ServiceItem("积分中心", R.drawable.ic_jifen) {
                        // The points event is recorded only for logged-in taps. WebLinks picks the
                        // page from the title string.
                        if (SessionUtils.isLoggedIn()) {
                            TrackUtils.getInstance().trackEvent("Member_MyPoints_MyPointsEntry_Ck")
                            WebLinks.openPageByTitle(
                                this, "积分"
                            )

                        } else {
                            SessionUtils.startLogin(this)
                        }
                    }
                )
            ),

            ServiceGroup(
                "车主服务", listOf(
                    ServiceItem("客服中心", R.drawable.ic_kefuzhongxin) {
                        // Opens the service-center page with the cached token whether or not the
                        // user is logged in. Before that, it records the event both through
                        // TrackUtils and through MobclickAgent under "customerCenter".
                        TrackUtils.getInstance()
                            .trackEvent("HomePage_EcoServiceArea_CustomerServiceCenter_Ck")
                        MobclickAgent.onEvent(this, "customerCenter")
                        WebLinks.openWebView(
                            this,
                            "",
                            "https://www.service-portal.example/payment/#/customerServiceCenter?app_stoken=" + CacheHelper.getCachedResult().app_stoken
                        )
                    },

                    ServiceItem("车辆管理", R.drawable.hl_mine_car_authorize) {
                        // Most tiles follow this pattern: when logged in, record the event and
                        // open the screen; when logged out, open login and record nothing.
                        if (SessionUtils.isLoggedIn()) {
                            TrackUtils.getInstance()
                                .trackEvent("HomePage_EcoServiceArea_VehicleManagement_Ck")
                            AllCarListActivity.start(this)
                        } else {
                            SessionUtils.startLogin(this)
                        }
                    },
                    ServiceItem("充电规划", R.drawable.ic_charge_plan) {
                        if (SessionUtils.isLoggedIn()) {
                            TrackUtils.getInstance()
                                .trackEvent("HomePage_EcoServiceArea_ChargingPlanning_Ck")
                            val intent = Intent(this, NewRouteActivity::class.java)
                            startActivity(intent)
                        } else {
                            SessionUtils.startLogin(this)
                        }
                    },
                    ServiceItem("违章查询", R.drawable.ic_violation_car) {
                        // Here the TrackUtils event fires before the login check, so logged-out
                        // taps are counted too. The signature, authorization, safety-training,
                        // quotation and annual-review tiles track the same way. The MobclickAgent
                        // event here is sent only after login.
                        TrackUtils.getInstance()
                            .trackEvent("HomePage_EcoServiceArea_ViolationInquiry_Ck")
                        if (SessionUtils.isLoggedIn()) {
                            MobclickAgent.onEvent(this, "regulations")
                            val intent = Intent(this, ViolationRecordListActivity::class.java)
                            startActivity(intent)
                        } else {
                            SessionUtils.startLogin(this)
                        }
                    },
                    ServiceItem("违章热点", R.drawable.ic_illegal_hotspots) {
                        // The event is recorded only when logged in, before HotspotMapActivity
                        // opens.
                        if (SessionUtils.isLoggedIn()) {
                            TrackUtils.getInstance()
                                .trackEvent("HomePage_EcoServiceArea_ViolationHotspot_Ck")
                            HotspotMapActivity.start(this)
                        } else {
                            SessionUtils.startLogin(this)
                        }
                    },
                    ServiceItem("慧E行", R.drawable.ic_etc_home) {
                        // No login check: the ETC home screen opens for any user.
                        TrackUtils.getInstance().trackEvent("HomePage_EcoServiceArea_HuiEXing_Ck")
                        ETCHomeActivity.start(this)
                    },
                    ServiceItem("签署管理", R.drawable.hl_mine_sign) {
                        TrackUtils.getInstance()
                            .trackEvent("HomePage_EcoServiceArea_SignatureManagement_Ck")
                        if (SessionUtils.isLoggedIn()) {
                            MobclickAgent.onEvent(this, "myContractMange")
                            // The intent is built empty and then given its target class, which has
                            // the same effect as the two-argument constructor used in the other
                            // tiles.
                            val intent = Intent()
                            intent.setClass(this, SignManageActivity::class.java)
                            startActivity(intent)
                        } else {
                            SessionUtils.startLogin(this)
                        }
                    },
                    ServiceItem("授权管理", R.drawable.ic_shouquan_manage) {
                        TrackUtils.getInstance()
                            .trackEvent("HomePage_EcoServiceArea_AuthorizationManagement_Ck")
                        if (SessionUtils.isLoggedIn()) {
                            AuthorizeActivity.start(this)
                        } else {
                            SessionUtils.startLogin(
                                this
                            )
                        }
                    },
                    ServiceItem("安全培训", R.drawable.ic_safe_train) {
                        TrackUtils.getInstance()
                            .trackEvent("HomePage_EcoServiceArea_SafetyTraining_Ck")
                        // Both analytics events are sent before the login check, so logged-out
                        // taps are counted too.
                        MobclickAgent.onEvent(this, "safeTrain")
                        if (SessionUtils.isLoggedIn()) {
                            // Decided on the reply of a check made on this tap: 云教育 with an
                            // authorised car, else the bind-vehicle dialog.
                            moduleClickHandler!!.checkBoundVehicles()
                        } else {
                            SessionUtils.startLogin(this)
                        }
                    },
                    ServiceItem("车险询价", R.drawable.ic_insurance_car_price) {
                        TrackUtils.getInstance()
                            .trackEvent("HomePage_EcoServiceArea_AutoInsuranceQuotation_Ck")
                        if (SessionUtils.isLoggedIn()) {
                            // Unlike the other web pages on this screen, this one passes a
                            // non-empty title to openWebView.
                            WebLinks.openWebView(
                                this, "车险询价",
                                "https://www.service-portal.example/payment/#/vehicleInquiry?app_stoken=" + CacheHelper.getCachedResult().app_stoken
                            )
                        } else {
                            SessionUtils.startLogin(this)
                        }
                    }

                )
            ),

            ServiceGroup(
                "维保养车", listOf(
                    ServiceItem("维保预约", R.drawable.ic_maintenance_appoint) {
                        // Login is checked before any tracking, so a logged-out tap records no
                        // maintenance event.
                        if (SessionUtils.isLoggedIn()) {
                            TrackUtils.getInstance()
                                .trackEvent("HomePage_EcoServiceArea_MaintenanceReservation_Ck")
                            val intent = Intent(this, AppointmentActivity::class.java)
                            intent.putExtra("fromActivity", "HomeFragment")
                            startActivity(intent)
                        } else {
                            SessionUtils.startLogin(this)
                        }
                    },
                    ServiceItem("年审预约", R.drawable.ic_annual_review_car) {
                        TrackUtils.getInstance()
                            .trackEvent("HomePage_EcoServiceArea_ReviewReservation_Ck")
                        if (SessionUtils.isLoggedIn()) {
                            // AnnualServiceActivity opens through its own start helper, not a
                            // plain intent.
                            AnnualServiceActivity.start(this)
                        } else {
                            SessionUtils.startLogin(this)
                        }
                    }
                )
            ),

            ServiceGroup(
                "企业合作", listOf(
                    ServiceItem("慧充电", R.drawable.ic_huichongdian) {
                        // Of the enterprise tiles, only the charging-operator one checks login.
                        // The three by-title pages open for any user.
                        TrackUtils.getInstance().trackEvent("HomePage_EcoServiceArea_HuiCharging_Ck")
                        WebLinks.openPageByTitle(this, "慧充电")
                    },
                    ServiceItem("慧建站", R.drawable.ic_huijianzhan) {
                        TrackUtils.getInstance()
                            .trackEvent("HomePage_EcoServiceArea_HuiBuildStation_Ck")
                        WebLinks.openPageByTitle(this, "慧建站")
                    },
                    ServiceItem("充电运营商", R.drawable.ic_chongdianyunyingshang) {
                        // The condition is written the other way round from the other tiles, but
                        // the result is the same: login for a logged-out user, otherwise tracking
                        // and the page that carries the token.
                        if (!SessionUtils.isLoggedIn()) {
                            SessionUtils.startLogin(this)
                        } else {
                            TrackUtils.getInstance()
                                .trackEvent("HomePage_EcoServiceArea_ChargingOperator_Ck")
                            WebLinks.openWebView(
                                this,
                                "",
                                "https://www.service-portal.example/payment/#/yysChargingOperatorIndex?app_stoken=" + CacheHelper.getCachedResult().app_stoken
                            )
                        }
                    },

                    ServiceItem("慧管车", R.drawable.ic_huiguanche) {
                        TrackUtils.getInstance().trackEvent("HomePage_EcoServiceArea_Hgc_Ck")
                        WebLinks.openPageByTitle(this, "慧管车")
                    }
                )
            )
        )

        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
        // The adapter receives the nested group list. The span lookup below asks it for a view
        // type at each flat position.
        val adapter = ServiceAdapter(services)
        recyclerView.adapter = adapter

        // Five spans per row; any item whose view type is not 0 takes one span.
        val layoutManager = GridLayoutManager(this, 5)
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // View type 0 takes all five spans and so fills a whole row. Any other type fills
                // one cell. For example, if a group title is type 0 and its six items are not, the
                // title fills one row, five items fill the next, and the sixth starts a third row.
                return if (adapter.getItemViewType(position) == 0) 5 else 1
            }
        }
        // The lookup is set before the manager is attached, so the first layout already uses these
        // span sizes.
        recyclerView.layoutManager = layoutManager

        // 如果需要间距，可以添加 ItemDecoration
        recyclerView.addItemDecoration(GridSpacingItemDecoration(5, 16, true))
    }
}
