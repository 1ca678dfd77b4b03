/*
 * Shows a paged list of the user's annual review applications for one audit status, fetched
 * through a remote RPC call. newInstance stores a status label in the arguments, and initViews
 * reads it and maps it to the request status code. onResume empties the adapter, resets the offset
 * and shows the refresh indicator, while the refresh and load-more listeners feed loadData. The
 * callback appends each page, stops load-more on a short page and switches between the list and
 * the empty view. Tapping an item opens the detail screen by the entry's audit UUID.
 */
package com.lanrovex.mobile.belbeza.activity.annual

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import api.RpcManager
import callback.ApiCallback
import com.draleno.module.rpc.BelbeZaNewApi
import com.draleno.module.rpc.response.LanrovexApiBase
import com.draleno.module.rpc.response.ehuodiapi.AnnualReviewEntry
import com.lanrovex.mobile.belbeza.R
import com.lanrovex.mobile.belbeza.adapter.ApplyRecordListAdapter
import com.lanrovex.mobile.belbeza.fragment.BaseFragment
import com.lanrovex.mobile.belbeza.utils.CacheHelper
import me.jingbin.library.ByRecyclerView

/**
 * 年审申请单列表
 */
class ApplyRecordListFragment : BaseFragment() {

    private lateinit var slvApplyRecord: ByRecyclerView

    private lateinit var llNull: LinearLayout

    /**
     * 请求接口用的状态值，由 auditStatus 映射得到；无法映射时为 null。
     */
    private var status: String? = null

    private lateinit var auditStatus: String

    private lateinit var mAdapter: ApplyRecordListAdapter

    private val list = ArrayList<AnnualReviewEntry>()

    /**
     * Item offset rather than a page number: it moves in steps of pageSize, such as 0, 10, 20.
     */
    private var pageIndex = 0

    override fun getLayoutId(): Int {
        return R.layout.fragment_appointment_list
    }

    override fun initViews() {
        slvApplyRecord = findViewById(R.id.slv_appointment)
        llNull = findViewById(R.id.ll_null)
        // The label argument is required, so a fragment created without newInstance fails here.
        auditStatus = requireArguments().getString(AUDIT_STATUS)!!
        // Any label other than these three leaves status null, and null is passed unchanged to the
        // request.
        status = when (auditStatus) {
            "已完成" -> "1"
            "已退回" -> "5"
            "审核中" -> "4"
            else -> null
        }
        mAdapter = ApplyRecordListAdapter(activity, list, R.layout.itemlist_apply_record)
        slvApplyRecord.setLayoutManager(LinearLayoutManager(activity))
        slvApplyRecord.setAdapter(mAdapter)
        slvApplyRecord.setOnRefreshListener { reloadData() }
        slvApplyRecord.setOnLoadMoreListener { loadNextPage() }
        mAdapter.setListener { openDetail(it) }
    }

    override fun onResume() {
        super.onResume()
        // Each time the fragment resumes, it starts again from an empty list at offset 0.
        mAdapter.clearItems()
        pageIndex = 0
        slvApplyRecord.setRefreshing(true)
    }

    private fun reloadData() {
        mAdapter.clearItems()
        pageIndex = 0
        loadData()
    }

    private fun loadNextPage() {
        // After the first page the offset goes from 0 to 10, so the next request asks for items 10
        // to 19.
        pageIndex += pageSize
        loadData()
    }

    private fun openDetail(entry: AnnualReviewEntry) {
        ApplyDetailActivity.launcher.launch(requireActivity(), entry.getAnnualAuditUuid())
    }

    private fun loadData() {
        RpcManager.getApi(BelbeZaNewApi::class.java)
            .selectUserAnnualAuditList(
                CacheHelper.getCachedResult().app_stoken,
                status,
                pageIndex,
                pageSize
            )
            .enqueue(object : ApiCallback<LanrovexApiBase<List<AnnualReviewEntry>>>(activity) {
                override fun onSuccess(response: LanrovexApiBase<List<AnnualReviewEntry>>) {
                    // The refresh indicator stops whether or not the response reports an error.
                    slvApplyRecord.setRefreshing(false)
                    if (!response.isError()) {
                        mAdapter.addItems(response.getData())
                        // A null page, or one with fewer than pageSize items (for example 7 of
                        // 10), counts as the last one and ends load-more.
                        if (response.getData() == null || response.getData().size < pageSize) {
                            slvApplyRecord.loadMoreEnd()
                        }
                        // The total adapter count decides visibility, so an empty later page still
                        // keeps earlier items shown.
                        if (mAdapter.getItemCount() == 0) {
                            llNull.visibility = View.VISIBLE
                            slvApplyRecord.visibility = View.GONE
                        } else {
                            llNull.visibility = View.GONE
                            slvApplyRecord.visibility = View.VISIBLE
                        }
                    } else {
                        // A failed later page gives its offset back so the same page is requested again.
                        if (pageIndex > 0) {
                            pageIndex -= pageSize
                        }
                        // On error, items that are already loaded stay visible; the empty view
                        // appears only when nothing has been loaded.
                        if (mAdapter.getItemCount() == 0) {
                            llNull.visibility = View.VISIBLE
                            slvApplyRecord.visibility = View.GONE
                        }
                    }
                }
            })
    }

    companion object {
        /**
         * 审核状态启动参数的键。
         */
        private const val AUDIT_STATUS = "status"

        /**
         * Serves both as the offset step and as the threshold for detecting the last page.
         */
        private const val pageSize = 10

        /**
         * 创建带审核状态参数的列表页。
         */
        fun newInstance(auditStatus: String): ApplyRecordListFragment {
            val fragment = ApplyRecordListFragment()
            val arguments = Bundle()
            arguments.putString(AUDIT_STATUS, auditStatus)
            fragment.arguments = arguments
            return fragment
        }
    }
}
