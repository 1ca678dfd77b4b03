/*
 * Shows a paged list of the user's maintenance and repair appointments, filtered by one status and
 * loaded from a remote reservation-order call. initViews turns the status argument into a request
 * code and wires the recycler view's refresh and load-more listeners to doSearchOrder. pageIndex
 * is an item offset shared by those listeners and the callback, and it moves in steps of pageSize.
 * Results are appended to the adapter, and an empty-state layout replaces the list whenever the
 * adapter holds nothing.
 */
package com.lanrovex.mobile.belbeza.activity.maintenance

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import api.RpcManager
import callback.ApiCallback
import com.lanrovex.mobile.belbeza.R
import com.lanrovex.mobile.belbeza.adapter.AppointmentListAdapter
import com.lanrovex.mobile.belbeza.fragment.BaseFragment
import com.lanrovex.mobile.belbeza.utils.CacheHelper
import com.draleno.module.rpc.BelbeZaNewApi
import com.draleno.module.rpc.response.LanrovexApiBase
import com.draleno.module.rpc.response.huilianapi.MaintainAppointEntry
import me.jingbin.library.ByRecyclerView
import retrofit2.Call

class AppointmentListFragment : BaseFragment() {
    private lateinit var slvAppointment: ByRecyclerView
    private lateinit var llNull: LinearLayout

    /**
     * Request code sent as the status filter; it is null for any label that initViews does not
     * match.
     */
    private var status: String? = null

    private lateinit var appointmentStatus: String
    /**
     * Item offset rather than a page number: it goes 0, 10, 20 with a pageSize of 10.
     */
    private var pageIndex = 0
    private lateinit var mAdapter: AppointmentListAdapter
    private val list: ArrayList<MaintainAppointEntry> = ArrayList()


    private fun doSearchOrder() {
        RpcManager.getApi(BelbeZaNewApi::class.java).myReservationOrderList(
            CacheHelper.getCachedResult().app_stoken,
            status,
            "maintenance,repair",
            pageIndex,
            pageSize
        ).enqueue(object :
            ApiCallback<LanrovexApiBase<List<MaintainAppointEntry>>>(activity) {
            override fun onComplete(call: Call<LanrovexApiBase<List<MaintainAppointEntry>>>, isMock: Boolean) {
                super.onComplete(call, isMock)
            }

            override fun onResult(result: LanrovexApiBase<List<MaintainAppointEntry>>) {
                slvAppointment.isRefreshing = false
                if (!result.isError) {
                    mAdapter.addItems(result.data)
                    // A short page, such as 7 items against a pageSize of 10, counts as the last
                    // one, so load-more is ended.
                    if (result.data == null ||result.data.size < pageSize) {
                        slvAppointment.loadMoreEnd()
                    }
                    if (mAdapter.itemCount == 0) {
                        llNull.visibility = View.VISIBLE
                        slvAppointment.visibility = View.GONE
                    } else {
                        llNull.visibility = View.GONE
                        slvAppointment.visibility = View.VISIBLE
                    }
                } else {
                    // Undoes the step made by load-more, for example from 20 back to 10, so the
                    // next load-more asks for the same page again; the guard keeps the offset from
                    // going below zero.
                    if (pageIndex > 0) pageIndex -= pageSize
                    // On error the empty state appears only when nothing is loaded; items already
                    // shown stay visible.
                    if (mAdapter.itemCount == 0) {
                        llNull.visibility = View.VISIBLE
                        slvAppointment.visibility = View.GONE
                    }
                }
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // Clears the items and resets the offset each time the fragment resumes, so the list
        // starts again from the first page.
        mAdapter.clearItems()
        pageIndex = 0
        slvAppointment.isRefreshing = true
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_appointment_list
    }

    override fun initViews() {
        // The argument must be set through newInstance; `!!` throws if it is missing.
        appointmentStatus = requireArguments().getString(APPOINTMENT_STATUS)!!
        // Each of the four listed labels maps to its code, and any other label maps to null.
        status = when (appointmentStatus) {
            "已关闭" -> "0"
            "已预约" -> "1"
            "维保中" -> "2"
            "已完成" -> "3"
            else -> null
        }
        slvAppointment = findViewById(R.id.slv_appointment)
        llNull = findViewById(R.id.ll_null)
        mAdapter = AppointmentListAdapter(activity, list, R.layout.itemlist_my_appointment)
        slvAppointment.setLayoutManager(LinearLayoutManager(activity))
        slvAppointment.setAdapter(mAdapter)
        // Clears the adapter before fetching offset 0, so a refresh replaces the items instead of
        // appending to them.
        slvAppointment.setOnRefreshListener {
            mAdapter.clearItems()
            pageIndex = 0
            doSearchOrder()
        }
        slvAppointment.setOnLoadMoreListener {
            // Advances the offset by one page before the request is made.
            pageIndex += pageSize
            doSearchOrder()
        }
        mAdapter.setListener(AppointmentListAdapter.AppointmentClickListener { entry ->
            AppointmentDetailActivity.start(
                context,
                entry.reservationOrderCode,
                "maintain"
            )
        })
    }

    companion object {
        const val APPOINTMENT_STATUS = "status"
        private const val pageSize = 10

        /**
         * Stores the label under APPOINTMENT_STATUS, which initViews requires.
         */
        fun newInstance(appointmentStatus: String): AppointmentListFragment {
            val fragment = AppointmentListFragment()
            val args = Bundle()
            args.putString(APPOINTMENT_STATUS, appointmentStatus)
            fragment.arguments = args
            return fragment
        }
    }
}
