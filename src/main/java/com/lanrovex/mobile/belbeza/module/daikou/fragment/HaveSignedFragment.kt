/*
 * Lists the customer's orders in four rental states as a paged, pull-to-refresh list, lets the
 * user tick orders, and cancels the withholding plan for every ticked order in one request. Paging
 * is by offset: `pageIndex` starts at 0, grows by `pageSize` on load-more, and each request
 * captures the offset it asked for so that a failed page can be stepped back. Ticking goes through
 * `toggleChecked`, which flips the entry's flag and recounts the adapter's checked items into
 * `tvNumber`. Cancelling reads the flags from `list`, asks for confirmation, joins the order
 * numbers with commas and sends them. After a successful cancel, and on every `onResume`, the
 * items are cleared and paging returns to offset 0.
 */
package com.lanrovex.mobile.belbeza.module.daikou.fragment

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import app.toast.ToastUtils
import api.RpcManager
import com.lanrovex.mobile.belbeza.R
import com.lanrovex.mobile.belbeza.fragment.BaseFragment
import com.lanrovex.mobile.belbeza.module.daikou.activity.SelectCarRentalOrderActivity
import com.lanrovex.mobile.belbeza.module.daikou.adapter.SelectCarRentalOrderAdapter
import com.lanrovex.mobile.belbeza.utils.CacheHelper
import com.draleno.module.common.base.dialog.AlertDialog
import com.draleno.module.common.utils.ActivityUtils
import com.draleno.module.rpc.BelbeZaNewApi
import com.draleno.module.rpc.response.LanrovexApiBase
import com.draleno.module.rpc.response.ehuodiapi.CarRentalEntry
import callback.ApiCallback
import me.jingbin.library.ByRecyclerView
import retrofit2.Call

class HaveSignedFragment : BaseFragment() {

    /**
     * Set by casting the host activity in `initViews`, so this fragment must be hosted by
     * `SelectCarRentalOrderActivity` or the cast throws `ClassCastException`; it supplies the
     * loading dialog used while a cancel request runs.
     */
    private lateinit var myActivity: SelectCarRentalOrderActivity
    // Offset of the first order to request, advanced by pageSize per page
    private var pageIndex: Int = 0
    private lateinit var recyclerView: ByRecyclerView
    private lateinit var llNull: LinearLayout
    private lateinit var tvNumber: TextView
    private lateinit var tvCancel: TextView
    private lateinit var mAdapter: SelectCarRentalOrderAdapter
    /**
     * Passed to the adapter at construction; `onItemClick` indexes into it by position, and the
     * cancel path reads checked flags from it.
     */
    private val list = ArrayList<CarRentalEntry>()

    companion object Factory {
        private const val pageSize = 10
        // Takes no arguments, so every instance starts with an empty list and offset 0.
        fun create(): HaveSignedFragment {
            val fragment = HaveSignedFragment()
            return fragment
        }
    }

    /**
     * Wires refresh, load-more, item selection and cancel to the methods below; no request is sent
     * here, and loading starts from the refreshing state set in `onResume`.
     */
    override fun initViews() {
        myActivity = getActivity() as SelectCarRentalOrderActivity
        recyclerView = findViewById(R.id.slv_rental_order)
        llNull = findViewById(R.id.ll_null)
        tvNumber = findViewById(R.id.tv_number)
        tvCancel = findViewById(R.id.tv_cancel)
        mAdapter = SelectCarRentalOrderAdapter(requireContext(), list, R.layout.itemlist_select_car_rental_order)
        recyclerView.setLayoutManager(LinearLayoutManager(requireContext()))
        recyclerView.setAdapter(mAdapter)
        mAdapter.setOnSelectedListener { i -> onItemClick(i) }
        recyclerView.setOnRefreshListener { onRefresh() }
        recyclerView.setOnLoadMoreListener { onLoadMore() }
        tvCancel.setOnClickListener { view -> onCancelClick(view) }
    }

    /**
     * Returns a new list with only the entries whose `isChecked` is true, in their original order;
     * an empty input gives an empty result.
     */
    private fun getCheckedEntries(list: List<CarRentalEntry>): List<CarRentalEntry> {
        val checked = ArrayList<CarRentalEntry>()
        if (list.isNotEmpty()) {
            for (i in list.indices) {
                if (list[i].isChecked) {
                    checked.add(list[i])
                }
            }
        }
        return checked
    }

    /**
     * Position `i` comes from the adapter and is used directly as an index into `list`.
     */
    private fun onItemClick(i: Int) {
        val entry = list[i]
        toggleChecked(entry)
    }

    /**
     * Clears the items before resetting the offset, so a refresh replaces the list rather than
     * appending to it.
     */
    private fun onRefresh() {
        mAdapter.clearItems()
        pageIndex = 0
        requestOrders()
    }

    /**
     * Moves forward one page before requesting, for example from offset 10 to offset 20;
     * `requestOrders` can step this back if the page fails.
     */
    private fun onLoadMore() {
        pageIndex += pageSize
        requestOrders()
    }

    /**
     * Checks for a selection before opening the dialog, so the dialog appears only when at least
     * one order is ticked.
     */
    private fun onCancelClick(view: View) {
        if (getCheckedEntries(list).isEmpty()) {
            ToastUtils.showToast("请选择要取消代扣的订单")
            return
        }
        AlertDialog.Builder(requireContext()).message("确定为已选订单取消代扣签约？")
            .positive("确定")
            .negative("取消")
            .positiveClick { s, dialog -> onCancelConfirmed(s, dialog) }.show()
    }

    /**
     * Reads the checked entries again when the user confirms, so the request uses the ticks as
     * they are at that moment.
     */
    private fun onCancelConfirmed(s: String?, dialog: AlertDialog) {
        cancelSelectedOrders(getCheckedEntries(list))
    }

    /**
     * The empty check must come first, because on an empty builder `deleteCharAt(-1)` would throw
     * `StringIndexOutOfBoundsException`.
     */
    private fun cancelSelectedOrders(selectedList: List<CarRentalEntry>) {
        if (selectedList.isEmpty()) {
            ActivityUtils.showTip("您还没有选择订单哦", false)
            return
        }
        val builder = StringBuilder()
        for (entry in selectedList) {
            builder.append(entry.getOrderNo()).append(",")
        }
        // Drops the trailing separator; orders `A1` and `B2` build `A1,B2,` and become `A1,B2`.
        builder.deleteCharAt(builder.length - 1)
        val s = builder.toString()
        requestCancelWithhold(s)
    }

    /**
     * Shows the loading dialog before enqueueing and dismisses it in `onComplete`.
     */
    private fun requestCancelWithhold(orderNos: String) {
        myActivity.showLoadingDialog()
        val callback = object :
            ApiCallback<LanrovexApiBase<String>>(requireActivity()) {

            override fun onComplete(call: Call<LanrovexApiBase<String>>, result: Boolean) {
                super.onComplete(call, result)
                myActivity.dismissLoading()
            }

            override fun onResponse(response: LanrovexApiBase<String>) {
                if (!response.isError) {
                    ToastUtils.showToast("取消成功")
                    // Leaves the list cleared, at offset 0 and refreshing, the same state
                    // `onResume` sets up; the counter is reset because no items remain ticked.
                    mAdapter.clearItems()
                    pageIndex = 0
                    recyclerView.setRefreshing(true)
                    tvNumber.setText("已选订单：0")
                } else {
                    ToastUtils.showToast(response.getMessage())
                }
            }
        }
        RpcManager.getApi(BelbeZaNewApi::class.java)
            .orderUpdateWithholdPlan(CacheHelper.getCachedResult().getApp_stoken(), orderNos, 0)
            .enqueue(callback)
    }

    /**
     * Counts over the adapter's `data` after flipping the flag, so `tvNumber` shows the total
     * number of ticked items, not a running increment.
     */
    fun toggleChecked(entry: CarRentalEntry) {
        entry.isChecked = !entry.isChecked
        mAdapter.notifyDataSetChanged()
        val items = mAdapter.data
        val checked = getCheckedEntries(items)
        tvNumber.text = "已选订单：" + checked.size
    }

    fun requestOrders() {
        // Captured so the callbacks can tell whether a newer refresh or load-more has moved
        // `pageIndex` since this request was sent.
        val requestedOffset = pageIndex
        val call = RpcManager.getApi(BelbeZaNewApi::class.java).queryOrderListForCustomer(
            CacheHelper.getCachedResult().getApp_stoken(),
            pageIndex,
            pageSize,
            "TO_DELIVERY,TO_EFFECTIVE,IN_RENTAL,TO_COLLECT",
            1,
            1
        )
        // Both callbacks stop the refresh indicator so that it does not keep spinning after the
        // request ends.
        val callback = object : ApiCallback<LanrovexApiBase<List<CarRentalEntry>>>(requireActivity()) {
            override fun onComplete(
                call: Call<LanrovexApiBase<List<CarRentalEntry>>>,
                result: Boolean
            ) {
                super.onComplete(call, result)
                recyclerView.setRefreshing(false)
                if (result && requestedOffset > 0 && pageIndex == requestedOffset) {
                    pageIndex = requestedOffset - pageSize
                }
            }

            override fun onResponse(response: LanrovexApiBase<List<CarRentalEntry>>) {
                recyclerView.setRefreshing(false)
                if (!response.isError) {
                    mAdapter.addItems(response.getData())
                    // Fewer than a full page returned: no more pages to load
                    if (response.getData() == null || response.getData().size < pageSize) {
                        recyclerView.loadMoreEnd()
                    } else {
                        recyclerView.loadMoreComplete()
                    }
                    // Checks the adapter's total count after appending, so the empty view appears
                    // only when no page has produced any item.
                    if (mAdapter.itemCount == 0) {
                        llNull.visibility = View.VISIBLE
                        recyclerView.visibility = View.GONE
                    } else {
                        llNull.visibility = View.GONE
                        recyclerView.visibility = View.VISIBLE
                    }
                } else {
                    // Steps the offset back one page, for example from 20 to 10, so the next
                    // load-more asks for the failed page again; the guard skips the step-back for
                    // the first page and when a newer request has already changed `pageIndex`.
                    if (requestedOffset > 0 && pageIndex == requestedOffset) {
                        pageIndex = requestedOffset - pageSize
                    }
                    llNull.visibility = View.VISIBLE
                    recyclerView.visibility = View.GONE
                }
            }
        }
        call.enqueue(callback)
    }

    /**
     * Runs each time the fragment resumes, so the list is reset and any ticked orders are dropped.
     */
    override fun onResume() {
        super.onResume()
        mAdapter.clearItems()
        pageIndex = 0
        recyclerView.setRefreshing(true)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_have_signed
    }
}
