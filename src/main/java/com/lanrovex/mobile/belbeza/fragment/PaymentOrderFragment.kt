/*
 * Shows a paged, pull-to-refresh list of payment receipts for one pay status, lets the user tick
 * entries, and keeps a total of the ticked amounts. initViews wires up the recycler view and
 * starts the first load. Refresh and load-more adjust pageIndex before calling loadReceipts, whose
 * callback appends the rows, stops paging on a short page and switches to the empty view when
 * there are no rows. Ticking an entry rebuilds the checked list, tells the host whether every
 * loaded entry is checked, and recomputes totalAmounts, which formattedTotal renders.
 */
package com.lanrovex.mobile.belbeza.fragment

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanrovex.mobile.belbeza.R
import com.lanrovex.mobile.belbeza.adapter.BaseAdapter
import com.lanrovex.mobile.belbeza.adapter.PaymentOrderAdapter
import com.lanrovex.mobile.belbeza.utils.CacheHelper
import com.draleno.module.rpc.BelbeZaNewApi
import com.draleno.module.rpc.response.LanrovexApiBase
import com.draleno.module.rpc.response.huilianapi.PaymentOrderEntry
import com.lanrovex.mobile.belbeza.widget.view.EmptyView
import api.RpcManager
import callback.ApiCallback
import me.jingbin.library.ByRecyclerView
import retrofit2.Call
import java.text.DecimalFormat

class PaymentOrderFragment : BaseFragment() {

    private lateinit var lvPaymentOrder: ByRecyclerView
    private lateinit var emptyView: EmptyView
    private lateinit var payStatus: String
    private lateinit var mAdapter: PaymentOrderAdapter
    private val list = ArrayList<PaymentOrderEntry>()
    /**
     * Sum of the checked, unlocked receipt amounts. It is zeroed on refresh and rebuilt from
     * scratch on every toggle.
     */
    private var totalAmounts = 0.0
    // offset of the first record to request, advanced by one page on load more
    private var pageIndex = 0
    private var mListener: OnSelectionChangeListener? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_payment_order
    }

    override fun initViews() {
        payStatus = arguments?.getString(PAY_STATUS) ?: ""
        lvPaymentOrder = findViewById(R.id.slv_payment_order)
        emptyView = findViewById(R.id.empty_view)
        mAdapter = PaymentOrderAdapter(activity, list, R.layout.itemlist_payment_order)
        lvPaymentOrder.layoutManager = LinearLayoutManager(activity)
        lvPaymentOrder.adapter = mAdapter
        lvPaymentOrder.setOnRefreshListener { refreshList() }
        lvPaymentOrder.setOnLoadMoreListener { loadNextPage() }
        mAdapter.setOnSelectedListener(PaymentOrderAdapter.OnSelectedListener { toggleEntry(it) })
        // The first request goes out as soon as the views exist, with pageIndex at 0.
        loadReceipts()
    }

    private fun refreshList() {
        mAdapter.clearItems()
        totalAmounts = 0.0
        // Clearing the rows also clears the selection, so the host is told that not everything is
        // checked.
        mListener?.onSelectionChanged(false)
        pageIndex = 0
        loadReceipts()
    }

    private fun loadNextPage() {
        // pageIndex is a record offset, so with pageSize 10 it steps 0, 10, 20; a failed request
        // steps it back.
        pageIndex += pageSize
        loadReceipts()
    }

    private fun toggleEntry(item: PaymentOrderEntry?) {
        if (item != null) {
            // The flag is flipped on the shared entry object, then the whole list is redrawn.
            item.isChecked = !item.isChecked
            mAdapter.notifyDataSetChanged()
            val checked = filterChecked(mAdapter.data)
            if (checked.size == mAdapter.data.size) {
                mListener?.onSelectionChanged(true)
            } else {
                mListener?.onSelectionChanged(false)
            }
            // For example, checked entries of 12.50 and 7.50 with isLock 0 give 20.0; a checked
            // entry with isLock 1 adds nothing.
            calculateTotal(checked)
        }
    }

    private fun loadReceipts() {
        RpcManager.getApi(BelbeZaNewApi::class.java)
            .selectUserReceipts(CacheHelper.getCachedResult().app_stoken, pageIndex, pageSize, payStatus, null)
            .enqueue(object : ApiCallback<LanrovexApiBase<List<PaymentOrderEntry>>>(activity) {
                override fun onFinish(call: Call<LanrovexApiBase<List<PaymentOrderEntry>>>, result: Boolean) {
                    super.onFinish(call, result)
                }
                override fun onResult(members: LanrovexApiBase<List<PaymentOrderEntry>>) {
                    lvPaymentOrder.isRefreshing = false
                    if (!members.isError()) {
                        mAdapter.addItems(members.data)
                        // fewer than a full page came back: nothing more to load
                        if (members.data == null || members.data!!.size < pageSize) {
                            lvPaymentOrder.loadMoreEnd()
                        }
                        if (mAdapter.itemCount == 0) {
                            emptyView.visibility = View.VISIBLE
                            lvPaymentOrder.visibility = View.GONE
                        } else {
                            emptyView.visibility = View.GONE
                            lvPaymentOrder.visibility = View.VISIBLE
                        }
                    } else {
                        // Undoes the advance made by loadNextPage, so the next load-more asks for
                        // the same page again; at offset 0 there is nothing to undo.
                        if (pageIndex > 0) {
                            pageIndex -= pageSize
                        }
                        // On failure, rows that are already loaded stay visible; the empty view
                        // appears only when nothing has loaded.
                        if (mAdapter.itemCount == 0) {
                            emptyView.visibility = View.VISIBLE
                            lvPaymentOrder.visibility = View.GONE
                        }
                    }
                }
            })
    }

    fun calculateTotal(list: List<PaymentOrderEntry>) {
        totalAmounts = 0.0
        if (list.isNotEmpty()) {
            for (entry in list) {
                if (entry.isLock == 0) {
                    // A null amount counts as zero, but a non-numeric string throws
                    // NumberFormatException.
                    totalAmounts += (entry.receiptsAmount ?: "0.00").toDouble()
                }
            }
        }
    }

    fun filterChecked(list: List<PaymentOrderEntry>): List<PaymentOrderEntry> {
        val checked = ArrayList<PaymentOrderEntry>()
        if (list.isNotEmpty()) {
            for (entry in list) {
                if (entry.isChecked) {
                    checked.add(entry)
                }
            }
        }
        return checked
    }

    fun getCheckedEntries(): List<PaymentOrderEntry> {
        return filterChecked(mAdapter.data)
    }

    /**
     * The total is shown with two decimals and a leading zero: 20.0 becomes 20.00 and 0.5 becomes
     * 0.50.
     */
    val formattedTotal: String
        get() = DecimalFormat("#0.00").format(totalAmounts).toString()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that doesn't implement the interface makes this cast throw ClassCastException at
        // attach time.
        mListener = context as OnSelectionChangeListener
    }

    interface OnSelectionChangeListener {
        fun onSelectionChanged(isChecked: Boolean)
    }

    companion object {
        const val PAY_STATUS = "status"
        private const val pageSize = 10

        /**
         * The status is stored under PAY_STATUS and read back in initViews to filter the request.
         */
        fun newInstance(status: String): PaymentOrderFragment {
            val fragment = PaymentOrderFragment()
            val args = Bundle()
            args.putString(PAY_STATUS, status)
            fragment.arguments = args
            return fragment
        }
    }
}
