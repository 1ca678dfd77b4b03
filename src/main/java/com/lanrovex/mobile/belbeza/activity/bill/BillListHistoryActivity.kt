/*
 * Shows a paged list of invoice history records fetched from BelbeZaNewApi and lets the user pick
 * a year or month from drop-down popups. onCreate wires the list, its refresh and load-more
 * listeners and the filter bar, then starts the first load. Every load goes through loadBills,
 * which sends the shared offset and pageSize and appends the returned page to billAdapter.
 * Choosing a year or month, or pulling to refresh, clears the adapter and resets offset to 0
 * before loading again, so the list always restarts from the first page.
 */
package com.lanrovex.mobile.belbeza.activity.bill

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.PopupWindow
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import api.RpcManager

import app.adapter.BusinessSelectAdapter

import com.lanrovex.mobile.belbeza.R
import com.lanrovex.mobile.belbeza.adapter.BillHistoryListAdapter
import com.lanrovex.mobile.belbeza.enums.MonthEnum
import com.lanrovex.mobile.belbeza.utils.CacheHelper
import com.draleno.module.common.base.BaseActivity
import com.draleno.module.rpc.BelbeZaNewApi
import com.draleno.module.rpc.response.LanrovexApiBase
import com.draleno.module.rpc.response.huilianapi.BillListEntity

import callback.ApiCallback

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar

import me.jingbin.library.ByRecyclerView

import retrofit2.Call

/**
 * 开票历史
 */
class BillListHistoryActivity : BaseActivity() {
    //筛选布局
    private lateinit var llayoutScreen: LinearLayout

    //月份筛选
    private lateinit var llayoutMonth: LinearLayout
    private lateinit var tvMonth: TextView
    private lateinit var imgMonth: ImageView
    //年份筛选
    private lateinit var llayoutYear: LinearLayout
    private lateinit var tvYear: TextView
    private lateinit var imgYear: ImageView
    //账单列表
    private lateinit var billAdapter: BillHistoryListAdapter
    private lateinit var recyclerView: ByRecyclerView
    private lateinit var llayoutNoData: LinearLayout
    /**
     * Backing list handed to billAdapter in onCreate; items are added and cleared through the
     * adapter.
     */
    private val billList = ArrayList<BillListEntity>()
    private lateinit var monthPop: PopupWindow
    private lateinit var yearPop: PopupWindow
    /**
     * Row offset of the next request, not a page index: after two load-more calls it is 20.
     */
    private var offset = 0
    /**
     * Used both as the request limit and as the threshold for detecting the last page.
     */
    private val pageSize = 10
    override fun hasTitle(): Boolean {
        return true
    }

    /**
     * Clearing before resetting offset keeps stale rows from mixing with the fresh first page.
     */
    private fun reloadFromStart() {
        billAdapter.clearItems()
        offset = 0
        loadBills()
    }

    /**
     * Offset is advanced before the request, so the call fetches the rows just after those already
     * shown.
     */
    private fun loadMore() {
        offset += pageSize
        loadBills()
    }

    /**
     * Builds a fresh popup on each tap, listing the current year and the year before it.
     */
    private fun showYearPopup(v: View) {
        imgYear.setImageResource(R.drawable.tf_tab_more_2)
        val popView = LayoutInflater.from(this).inflate(R.layout.layout_car_type_pop, null)
        val lvTypes = popView.findViewById<ListView>(R.id.listView)
        val view = popView.findViewById<View>(R.id.view)

        val yearList = ArrayList<String>()
        val calendar = Calendar.getInstance()
        val year = calendar.get(Calendar.YEAR).toString()
        yearList.add(calendar.get(Calendar.YEAR).toString())

        val formatter = SimpleDateFormat("yyyy")

        // 去年
        val calendar1 = Calendar.getInstance()
        // Moves back one calendar year from now; with a current year Y the list is Y, then Y-1.
        calendar1.add(Calendar.YEAR, -1)

        val dateString = formatter.format(calendar1.time)
        yearList.add(dateString)
        val adapter = BusinessSelectAdapter(this, yearList)
        adapter.setSelected(selectedYear)
        lvTypes.adapter = adapter
        yearPop = PopupWindow(popView)
        // A pick updates the label and the shared selectedYear, then reloads from offset 0 like
        // reloadFromStart.
        adapter.setListener { name, position ->
            adapter.setSelected(name)
            tvYear.text = name
            selectedYear = name
            // 开始请求数据
            billAdapter.clearItems()
            offset = 0
            loadBills()
            yearPop.dismiss()
        }
        //设置内容区域大小
        yearPop.width = LinearLayout.LayoutParams.MATCH_PARENT
        yearPop.height = LinearLayout.LayoutParams.WRAP_CONTENT

        //设置PopupWindow是否能获取焦点
        yearPop.isFocusable = true
        //设置PopupWindow是否能响应外部点击事件
        yearPop.isOutsideTouchable = true
        yearPop.showAsDropDown(llayoutYear)
        // Restores the collapsed arrow icon that was swapped at the start of this method, however
        // the popup closes.
        yearPop.setOnDismissListener { imgYear.setImageResource(R.drawable.tf_tab_more) }
        // Tapping the view with id view also closes the popup.
        view.setOnClickListener { yearPop.dismiss() }
    }

    /**
     * Same flow as showYearPopup, with an "all" entry followed by the twelve months.
     */
    private fun showMonthPopup(v: View) {
        imgMonth.setImageResource(R.drawable.tf_tab_more_2)
        val popView = LayoutInflater.from(this).inflate(R.layout.layout_car_type_pop, null)
        val lvTypes = popView.findViewById<ListView>(R.id.listView)
        val view = popView.findViewById<View>(R.id.view)

        val monthList = ArrayList<String>()
        monthList.add("全部")
        monthList.add("1月")
        monthList.add("2月")
        monthList.add("3月")
        monthList.add("4月")
        monthList.add("5月")
        monthList.add("6月")
        monthList.add("7月")
        monthList.add("8月")
        monthList.add("9月")
        monthList.add("10月")
        monthList.add("11月")
        monthList.add("12月")
        val adapter = BusinessSelectAdapter(this, monthList)
        adapter.setSelected(selectedMonth)
        lvTypes.adapter = adapter
        monthPop = PopupWindow(popView)
        // The chosen label is kept verbatim in selectedMonth, so "全部" is stored as text rather
        // than as null.
        adapter.setListener { name, position ->
            adapter.setSelected(name)
            tvMonth.text = name
            selectedMonth = name
            // 开始请求数据
            billAdapter.clearItems()
            offset = 0
            loadBills()
            monthPop.dismiss()
        }
        //设置内容区域大小
        monthPop.width = LinearLayout.LayoutParams.MATCH_PARENT
        monthPop.height = LinearLayout.LayoutParams.WRAP_CONTENT

        //设置PopupWindow是否能获取焦点
        monthPop.isFocusable = true
        //设置PopupWindow是否能响应外部点击事件
        monthPop.isOutsideTouchable = true
        monthPop.showAsDropDown(llayoutMonth)
        monthPop.setOnDismissListener { imgMonth.setImageResource(R.drawable.tf_tab_more) }
        view.setOnClickListener { monthPop.dismiss() }
    }

    //查询历史
    private fun loadBills() {
        // onFinish only forwards to the base class; all list handling happens in onSuccess.
        val callback: ApiCallback<LanrovexApiBase<List<BillListEntity>>> =
            object : ApiCallback<LanrovexApiBase<List<BillListEntity>>>(this@BillListHistoryActivity) {
                override fun onFinish(call: Call<LanrovexApiBase<List<BillListEntity>>>, canceled: Boolean) {
                    super.onFinish(call, canceled)
                }

                override fun onSuccess(response: LanrovexApiBase<List<BillListEntity>>) {
                    super.onSuccess(response)
                    // The refresh spinner is stopped on every success, even when the response
                    // reports an error.
                    recyclerView.setRefreshing(false)
                    // An error flag or null data leaves the list and empty view as they were.
                    if (!response.isError && response.data != null) {
                        billAdapter.addItems(response.data)
                        // A short page, such as 7 rows with pageSize 10, marks the end so
                        // load-more stops firing.
                        if (response.data.size < pageSize) {
                            recyclerView.loadMoreEnd()
                        }
                        // Counts all accumulated rows, so the empty view appears only when the
                        // first page itself is empty.
                        if (billAdapter.itemCount == 0) {
                            llayoutNoData.visibility = View.VISIBLE
                            recyclerView.visibility = View.GONE
                        } else {
                            llayoutNoData.visibility = View.GONE
                            recyclerView.visibility = View.VISIBLE
                        }
                    }
                }
            }
        val api = RpcManager.getApi(BelbeZaNewApi::class.java)
        // Flag "charge_carrier" maps to CHARGE_CARRIER and "CHARGE_PRE" to CHARGE_PRE; any other
        // value, including a missing extra, sends CHARGE.
        api.selectFcInvoiceApplyByCondition(CacheHelper.getCachedResult().app_stoken,"CHARGE","1,2,5,6,7",null,null,null,
            if ("charge_carrier" == intent.getStringExtra("flag")) "CHARGE_CARRIER" else if("CHARGE_PRE" == intent.getStringExtra("flag")) "CHARGE_PRE" else "CHARGE" ,offset.toString(),pageSize.toString()
        ).enqueue(callback)
    }

    /**
     * Returns null for the "all" label, otherwise looks the month label up in MonthEnum.
     */
    private fun monthNameToType(name: String): String? {
        return if ("全部" == name) null else MonthEnum.getByName(name).type
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_draw_bill_list)
        llayoutScreen = findViewById(R.id.llayout_screen)

        llayoutMonth = findViewById(R.id.llayout_month)
        tvMonth = findViewById(R.id.tv_month)
        imgMonth = findViewById(R.id.img_month)

        llayoutYear = findViewById(R.id.llayout_year)
        tvYear = findViewById(R.id.tv_year)
        imgYear = findViewById(R.id.img_year)

        recyclerView = findViewById(R.id.recyclerView)
        llayoutNoData = findViewById(R.id.llayout_no_data)
        //隐藏筛选
        llayoutScreen.visibility = View.GONE

        recyclerView.layoutManager = LinearLayoutManager(this)
        // The flag extra is passed to the adapter as well as used in each request.
        billAdapter = BillHistoryListAdapter(this, this.billList, R.layout.itemlist_draw_bill_history,intent.getStringExtra("flag"))
        recyclerView.adapter = billAdapter
        // Pull-to-refresh restarts paging; load-more continues from the current offset.
        recyclerView.setOnRefreshListener { reloadFromStart() }
        recyclerView.setOnLoadMoreListener { loadMore() }
        title = "开票历史"
        llayoutYear.setOnClickListener {v ->
            this.showYearPopup(v)
        }
        llayoutMonth.setOnClickListener {v ->
            this.showMonthPopup(v)
        }

        // Initial load runs with offset 0 after every view and listener is in place.
        loadBills()
    }


    companion object {
        /**
         * Evaluated once when the companion is initialised, not on each launch.
         */
        val calendar = Calendar.getInstance()
        /**
         * Companion fields outlive any single activity, so a year or month chosen earlier is still
         * selected the next time the screen opens in the same process.
         */
        var selectedYear = calendar.get(Calendar.YEAR).toString()
        var selectedMonth: String = "全部"

        /**
         * The flag given here becomes the "flag" extra that loadBills and the adapter read.
         */
        fun launch(context: Context, flag: String) {
            val intent = Intent()
            intent.putExtra("flag",flag)
            intent.setClass(context, BillListHistoryActivity::class.java)
            context.startActivity(intent)
        }
    }
}
