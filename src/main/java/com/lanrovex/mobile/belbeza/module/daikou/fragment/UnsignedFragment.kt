/*
 * Lists the customer's car rental orders page by page and lets the user tick orders to add to an
 * automatic withholding plan. initViews wires up the list, paging, agreement toggle and confirm
 * button. loadOrders fetches one page at offset pageIndex and appends it to the adapter.
 * Confirming checks the agreement flag and the selection, asks the user to confirm, then
 * submitSelected joins the order numbers and submitWithholdPlan sends them and reloads from the
 * start. Pull to refresh, a successful submit and onResume all clear the adapter and set pageIndex
 * back to 0.
 */
package com.lanrovex.mobile.belbeza.module.daikou.fragment

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import api.RpcManager
import callback.ApiCallback
import com.lanrovex.mobile.belbeza.R
import com.lanrovex.mobile.belbeza.fragment.BaseFragment
import com.lanrovex.mobile.belbeza.module.daikou.activity.SelectCarRentalOrderActivity
import com.lanrovex.mobile.belbeza.module.daikou.adapter.SelectCarRentalOrderAdapter
import com.lanrovex.mobile.belbeza.utils.CacheHelper
import com.lanrovex.mobile.belbeza.utils.NavigationUtils
import com.draleno.module.common.base.dialog.AlertDialog
import com.draleno.module.common.utils.ActivityUtils
import com.draleno.module.rpc.BelbeZaNewApi
import com.draleno.module.rpc.response.LanrovexApiBase
import com.draleno.module.rpc.response.ehuodiapi.CarRentalEntry
import me.jingbin.library.ByRecyclerView
import retrofit2.Call
import app.toast.ToastUtils

class UnsignedFragment : BaseFragment() {
    /**
     * Rows are shown and ticked through this list, which is handed to the adapter; the selection
     * listener and the confirm button read ticks from it by position.
     */
    val entries = ArrayList<CarRentalEntry>()
    /**
     * Each load more adds PAGE_SIZE to this, so it is sent to the server as 0, 10, 20 and so on.
     */
    private var pageIndex = 0

    /**
     * Agreement consent, not a per-row selection: both the select-all text and its icon flip it,
     * and confirm refuses to go on while it is false.
     */
    private var checked = false
    private lateinit var recyclerView: ByRecyclerView
    private lateinit var llNull: LinearLayout
    private lateinit var adapter: SelectCarRentalOrderAdapter
    private lateinit var tvConfirm: TextView
    private lateinit var tvSelectAll: TextView
    private lateinit var tvAgreement: TextView
    private lateinit var imgSelectAll: ImageView
    private lateinit var myActivity: SelectCarRentalOrderActivity


    override fun getLayoutId(): Int {
        return R.layout.fragment_unsigned
    }

    override fun initViews() {
        // The cast throws if this fragment is hosted by any other activity. myActivity is needed
        // later for the loading dialog.
        myActivity = activity as SelectCarRentalOrderActivity
        recyclerView = findViewById(R.id.slv_rental_order)
        llNull = findViewById(R.id.ll_null)
        imgSelectAll = findViewById(R.id.img_select_all)
        tvAgreement = findViewById(R.id.tv_agreement)
        tvSelectAll = findViewById(R.id.tv_select_all)
        tvConfirm = findViewById(R.id.tv_confirm)

        adapter =
            SelectCarRentalOrderAdapter(
                requireContext(),
                entries,
                R.layout.itemlist_select_car_rental_order
            )
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        recyclerView.adapter = adapter

        adapter.setOnSelectedListener { position ->
            toggleChecked(entries[position])
        }
        // A refresh drops every loaded row and restarts at offset 0, so rows are not appended
        // twice.
        recyclerView.setOnRefreshListener {
            adapter.clearItems()
            pageIndex = 0
            loadOrders()
        }
        recyclerView.setOnLoadMoreListener {
            pageIndex += PAGE_SIZE
            loadOrders()
        }
        tvAgreement.setOnClickListener {
            NavigationUtils.openWebView(
                requireActivity(),
                "",
                "https://www.company.example/h5Static/UserAuthInfo.html"
            )
        }
        tvSelectAll.setOnClickListener {
            // This handler and the icon handler below do the same thing, so tapping either the
            // text or the image flips the consent and its icon.
            if (checked) {
                checked = false
                imgSelectAll.setBackgroundResource(R.drawable.hl_unselected_small)
            } else {
                checked = true
                imgSelectAll.setBackgroundResource(R.drawable.hl_selected_small)
            }
        }
        imgSelectAll.setOnClickListener {
            if (checked) {
                checked = false
                imgSelectAll.setBackgroundResource(R.drawable.hl_unselected_small)
            } else {
                checked = true
                imgSelectAll.setBackgroundResource(R.drawable.hl_selected_small)
            }
        }
        tvConfirm.setOnClickListener {
            // Consent is checked before the selection, so a user with neither sees only the
            // agreement message.
            if (!checked) {
                ToastUtils.showToast("请阅读并同意服务协议")
                return@setOnClickListener
            }
            if (getCheckedItems(entries).isEmpty()) {
                ToastUtils.showToast("请选择要加入代扣的订单")
                return@setOnClickListener
            }
            AlertDialog.Builder(requireContext())
                .message("加入代扣计划后，账单还款日将自动扣款，请保证扣款账户资金充足")
                .positive("确定")
                .negative("取消")
                .positiveClick { _, _ ->
                    submitSelected(
                        getCheckedItems(
                            entries
                        )
                    )
                }
                .show()
        }
    }

    /**
     * Flips the tick on the row object itself and redraws the whole list so its check mark
     * updates.
     */
    private fun toggleChecked(item: CarRentalEntry) {
        item.isChecked = !item.isChecked
        adapter.notifyDataSetChanged()
        getCheckedItems(adapter.data)
    }

    /**
     * 获取所有被选中的item
     */
    private fun getCheckedItems(list: List<CarRentalEntry>): List<CarRentalEntry> {
        val checkedItems: MutableList<CarRentalEntry> = ArrayList()
        // A null or empty list gives back an empty list, which callers treat as "nothing
        // selected".
        if (!(list.isNullOrEmpty())) {
            for (i in list.indices) {
                if (list[i].isChecked) {
                    checkedItems.add(list[i])
                }
            }
        }
        return checkedItems
    }

    private fun loadOrders() {
        RpcManager.getApi(BelbeZaNewApi::class.java).queryOrderListForCustomer(
            CacheHelper.getCachedResult().app_stoken,
            pageIndex,
            PAGE_SIZE,
            "TO_DELIVERY,TO_EFFECTIVE,IN_RENTAL,TO_COLLECT",
            1, 0
        ).enqueue(object :
            ApiCallback<LanrovexApiBase<List<CarRentalEntry>>>(requireActivity()) {
            override fun onError(
                call: Call<LanrovexApiBase<List<CarRentalEntry>>>?,
                hasShowErrorInfo: Boolean
            ) {
                super.onError(call, hasShowErrorInfo)
                // Both the refresh and the load-more indicators are stopped, so the list does not
                // stay in a loading state after a failed request.
                recyclerView.setRefreshing(false)
                recyclerView.loadMoreComplete()
            }

            override fun onSuccess(result: LanrovexApiBase<List<CarRentalEntry>>) {
                recyclerView.setRefreshing(false)
                if (!result.isError) {
                    adapter.addItems(result.data)
                    // 数据不足一页
                    if (result.data.isNullOrEmpty() || result.data.size < PAGE_SIZE) {
                        recyclerView.loadMoreEnd()
                    }
                    // 空数据时，展示空布局
                    if (adapter.itemCount == 0) {
                        llNull.visibility = View.VISIBLE
                        recyclerView.visibility = View.GONE
                    } else {
                        llNull.visibility = View.GONE
                        recyclerView.visibility = View.VISIBLE
                    }
                } else {
                    // A result flagged as an error shows the empty layout whatever rows were
                    // loaded before.
                    llNull.visibility = View.VISIBLE
                    recyclerView.visibility = View.GONE
                }
            }
        })
    }

    /**
     * 提交
     *
     * @param selectedList 所有选中的订单
     */
    private fun submitSelected(selectedList: List<CarRentalEntry>) {
        // This guard also keeps deleteCharAt below from being called on an empty builder.
        if (selectedList.isEmpty()) {
            ActivityUtils.showTip("您还没有选择订单哦", false)
            return
        }
        val orderNos = StringBuilder()
        selectedList.forEach {
            orderNos.append(it.orderNo).append(",")
        }
        // Removes the trailing comma. For example, orders A and B give "A,B," and then "A,B".
        orderNos.deleteCharAt(orderNos.length - 1)
        submitWithholdPlan(orderNos.toString())
    }

    /**
     * 提交代扣计划
     */
    private fun submitWithholdPlan(orderNos: String) {
        myActivity.showLoadingDialog()
        RpcManager.getApi(BelbeZaNewApi::class.java).orderUpdateWithholdPlan(
            CacheHelper.getCachedResult().app_stoken, orderNos, 1
        ).enqueue(object : ApiCallback<LanrovexApiBase<String?>>(requireActivity()) {
            override fun onError(
                call: Call<LanrovexApiBase<String?>>?,
                hasShowErrorInfo: Boolean
            ) {
                super.onError(call, hasShowErrorInfo)
                // The loading dialog is closed on error and on any server answer.
                myActivity.dismissLoading()
            }

            override fun onSuccess(result: LanrovexApiBase<String?>) {
                // On success the list is reloaded from offset 0 so it shows the server's current
                // state after the change.
                if (!result.isError) {
                    ToastUtils.showToast("加入代扣计划成功")
                    adapter.clearItems()
                    pageIndex = 0
                    loadOrders()
                } else {
                    ToastUtils.showToast(result.getMessage())
                }
            }
        })
    }

    override fun onResume() {
        super.onResume()
        adapter.clearItems()
        pageIndex = 0
        // The paging state is reset here on every resume, so returning to the screen starts again
        // from an empty list at offset 0.
        recyclerView.setRefreshing(true)
    }

    companion object {
        /**
         * Used both as the page size sent to the server and as the step pageIndex grows by.
         */
        private const val PAGE_SIZE = 10

        fun newInstance(): UnsignedFragment {
            return UnsignedFragment()
        }
    }
}
