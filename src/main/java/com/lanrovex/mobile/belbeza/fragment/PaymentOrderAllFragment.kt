/*
 * Shows a paged list of payment receipts filtered by a status string, lets the user check rows and
 * keeps a running total of the checked ones. initViews reads the status from the arguments and
 * wires the recycler's refresh, load-more and row-selection callbacks. onResume and refresh reset
 * the offset and call loadData, which enqueues a selectUserReceipts request and appends the
 * returned rows. Toggling a row tells the host whether every row is checked and recomputes
 * totalAmount, which totalAmountText formats for display.
 */
package com.lanrovex.mobile.belbeza.fragment

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import api.RpcManager
import callback.ApiCallback
import com.lanrovex.mobile.belbeza.R
import com.lanrovex.mobile.belbeza.adapter.PaymentOrderAdapter
import com.lanrovex.mobile.belbeza.utils.CacheHelper
import com.draleno.module.rpc.BelbeZaNewApi
import com.draleno.module.rpc.response.LanrovexApiBase
import com.draleno.module.rpc.response.huilianapi.PaymentOrderEntry
import com.lanrovex.mobile.belbeza.widget.view.EmptyView
import java.text.DecimalFormat
import me.jingbin.library.ByRecyclerView
import retrofit2.Call

class PaymentOrderAllFragment : BaseFragment() {
    // Offset of the first record to request; advanced by PAGE_SIZE on load more
    private var pageIndex = 0
    private lateinit var paymentOrderList: ByRecyclerView
    private lateinit var emptyView: EmptyView
    private val orderList: ArrayList<PaymentOrderEntry> = ArrayList()
    private lateinit var adapter: PaymentOrderAdapter
    /**
     * Status filter sent with every request; set in initViews from the arguments, or empty when
     * none was given.
     */
    private lateinit var payStatus: String
    private var listener: CheckedListener? = null
    /**
     * Sum from the last calculateTotal call, read only through totalAmountText.
     */
    private var totalAmount: Double = 0.0

    private fun toggleChecked(item: PaymentOrderEntry?) {
        if (item === null) {
            return
        }
        item.isChecked = !item.isChecked
        adapter.notifyDataSetChanged()
        val allData = adapter.getData()
        val checkedList = filterChecked(allData)
        // Equal sizes mean every loaded row is checked, so the host can update its select-all
        // state.
        if (checkedList.size == allData.size) {
            listener?.onCheckedChanged(true)
        } else {
            listener?.onCheckedChanged(false)
        }
        calculateTotal(checkedList)
    }

    /**
     * Resets totalAmount, then adds the receiptsAmount of each row whose isLock is 0, with a null
     * amount counted as 0.00; e.g. unlocked rows of "12.50" and "3.00" with one locked row of
     * "5.00" give 15.5.
     */
    fun calculateTotal(orderList: List<PaymentOrderEntry>) {
        totalAmount = 0.00
        if (!orderList.isEmpty()) {
            for (item in orderList) {
                if (item.isLock == 0) {
                    totalAmount += (item.receiptsAmount ?: "0.00").toDouble()
                }
            }
        }
    }

    /**
     * Returns a new list of the checked rows in their original order; the input list is not
     * changed.
     */
    fun filterChecked(orderList: List<PaymentOrderEntry>): List<PaymentOrderEntry> {
        val checkedList: MutableList<PaymentOrderEntry> = mutableListOf()
        if (!orderList.isEmpty()) {
            for (item in orderList) {
                if (item.isChecked) {
                    checkedList.add(item)
                }
            }
        }
        return checkedList
    }


    /**
     * Requests one page at the current pageIndex offset using the cached token and payStatus, and
     * appends the rows or toggles the empty view when the callback runs.
     */
    private fun loadData() {
        object : ApiCallback<LanrovexApiBase<MutableList<PaymentOrderEntry>>>(activity) {
            override fun onResult(t: LanrovexApiBase<MutableList<PaymentOrderEntry>>) {
                paymentOrderList.isRefreshing = false
                // On error the list is hidden behind the empty view only if no rows were loaded.
                if (!t.isError) {
                    adapter.addItems(t.data)
                    // A null or short page means no more rows, so load-more is turned off; e.g. 7
                    // rows with PAGE_SIZE 10.
                    if (t.data == null || t.data.size < PAGE_SIZE) {
                        paymentOrderList.loadMoreEnd()
                    }
                    if (adapter.itemCount == 0) {
                        emptyView.visibility = View.VISIBLE
                        paymentOrderList.visibility = View.GONE
                    } else {
                        emptyView.visibility = View.GONE;
                        paymentOrderList.visibility = View.VISIBLE
                    }
                } else {
                    // Undoes the offset step taken by the load-more listener so the next attempt
                    // asks for the same page; the check keeps the offset from going negative.
                    if (pageIndex > 0) {
                        pageIndex -= PAGE_SIZE
                    }
                    if (adapter.itemCount == 0) {
                        emptyView.visibility = View.VISIBLE
                        paymentOrderList.visibility = View.GONE
                    }
                }
            }

            override fun onFinish(call: Call<LanrovexApiBase<MutableList<PaymentOrderEntry>>>, isRetry: Boolean) {
                super.onFinish(call, isRetry)
            }
        }.let {
            RpcManager.getApi(BelbeZaNewApi::class.java).selectUserReceipts(
                    CacheHelper.getCachedResult().app_stoken,
                    pageIndex,
                    PAGE_SIZE,
                    payStatus,
                    null).enqueue(it)
        }
    }

    /**
     * Recomputed from the adapter's rows on each read.
     */
    val checkedOrders: List<PaymentOrderEntry>
        get() = filterChecked(adapter.getData())
    /**
     * Always two decimals, e.g. 15.5 becomes "15.50".
     */
    val totalAmountText: String
        get() = DecimalFormat("#0.00").format(totalAmount)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws if the host context does not implement CheckedListener.
        listener = context as CheckedListener?
    }

    override fun onResume() {
        super.onResume()
        // Each resume starts again from the first page, so earlier rows and their checks are
        // dropped.
        adapter.clearItems()
        pageIndex = 0
        loadData()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_payment_order
    }

    override fun initViews() {
        payStatus = arguments?.getString(STATUS_KEY) ?: ""
        paymentOrderList = findViewById(R.id.slv_payment_order)
        emptyView = findViewById(R.id.empty_view)

        adapter = PaymentOrderAdapter(activity, orderList, R.layout.itemlist_payment_order)
        paymentOrderList.layoutManager = LinearLayoutManager(activity)
        paymentOrderList.adapter = adapter

        paymentOrderList.setOnRefreshListener {
            adapter.clearItems()
            // Cleared rows lose their checks, so the total is zeroed and the host is told not all
            // rows are checked.
            totalAmount = 0.0
            listener?.onCheckedChanged(false)
            pageIndex = 0
            loadData()
        }

        paymentOrderList.setOnLoadMoreListener {
            // Advanced before the request; loadData's error branch steps it back.
            pageIndex += PAGE_SIZE
            loadData()
        }

        adapter.setOnSelectedListener { item -> toggleChecked(item) }

    }


    interface CheckedListener {
        fun onCheckedChanged(allChecked: Boolean)
    }

    companion object {
        const val PAGE_SIZE: Int = 10
        const val STATUS_KEY = "status"
        /**
         * Stores payStatus in the arguments under STATUS_KEY so initViews can read it when the
         * view is set up.
         */
        fun newInstance(payStatus: String): PaymentOrderAllFragment {
            return PaymentOrderAllFragment().apply {
                arguments = Bundle().apply {
                    putString(STATUS_KEY, payStatus)
                }
            }
        }
    }
}
