/*
 * Shows a paged list of nearby stores, fetched from the server around a cached or fallback
 * coordinate. initViews sets up the recycler view, the empty view and the navigation callback. It
 * then picks the coordinates, registers the refresh and load-more handlers and starts the first
 * load. Every load goes through loadStores, which requests 10 entries from the current pageIndex
 * and appends the result to the adapter. The empty-view and end-of-list states are then decided
 * from each response.
 */
package com.lanrovex.mobile.belbeza.module.store

import android.text.TextUtils
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import api.RpcManager
import com.lanrovex.mobile.belbeza.R
import com.lanrovex.mobile.belbeza.fragment.BaseFragment
import com.lanrovex.mobile.belbeza.module.store.adapter.NearbyStoreListAdapter
import com.lanrovex.mobile.belbeza.utils.CacheHelper
import com.lanrovex.mobile.belbeza.utils.MapNavigator
import com.draleno.module.common.SharedPrefUtil
import com.draleno.module.rpc.BelbeZaNewApi
import com.draleno.module.rpc.response.LanrovexApiBase
import com.draleno.module.rpc.response.huilianapi.NearbyStoreEntry
import com.lanrovex.mobile.belbeza.widget.view.EmptyView
import callback.ApiCallback
import me.jingbin.library.ByRecyclerView
import retrofit2.Call

class BuyCarListFragment : BaseFragment() {
    private lateinit var recyclerView: ByRecyclerView
    private lateinit var emptyView: EmptyView
    private lateinit var adapter: NearbyStoreListAdapter

    private var longitude: String? = null
    private var latitude: String? = null
    /**
     * Sent as the start position. It moves by the page size rather than by one, so after two
     * load-mores the next request sends 20 together with the page size 10.
     */
    private var pageIndex = 0
    private val list: ArrayList<NearbyStoreEntry> = ArrayList()

    companion object {
        fun newInstance(): BuyCarListFragment = BuyCarListFragment()
    }

    override fun getLayoutId(): Int = R.layout.activity_nearby_store_list

    override fun initViews() {
        recyclerView = findViewById(R.id.recyclerView) as ByRecyclerView
        recyclerView.layoutManager = LinearLayoutManager(context)
        adapter = NearbyStoreListAdapter(context, list, R.layout.itemlist_nearby_store)
        emptyView = EmptyView(context)
        emptyView.setEmptyContent(
            ContextCompat.getDrawable(requireContext(), R.drawable.tf_no_data),
            "暂无附近门店"
        )
        recyclerView.adapter = adapter
        recyclerView.setEmptyView(emptyView)

        // Each row's navigate action passes the store's name and coordinates to MapNavigator, with
        // recyclerView as the view argument.
        adapter.setNavigateListener { name, lat, lon ->
            val activity = requireActivity()
            MapNavigator.showMapNavigation(
                activity,
                name,
                lat,
                lon,
                recyclerView
            )
        }

        // Fall back to a default location when no cached location is available
        if (!TextUtils.isEmpty(SharedPrefUtil.getString("locationLat", "")) &&
            !TextUtils.isEmpty(SharedPrefUtil.getString("locationLon", ""))
        ) {
            latitude = SharedPrefUtil.getString("locationLat", "")
            longitude = SharedPrefUtil.getString("locationLon", "")
        } else {
            latitude = "39.916527"
            longitude = "116.397128"
        }

        recyclerView.setOnRefreshListener {
            // Items are cleared before pageIndex goes back to 0, so the refreshed first page
            // replaces the old rows instead of being appended to them.
            adapter.clearItems()
            pageIndex = 0
            loadStores()
        }

        recyclerView.setOnLoadMoreListener {
            pageIndex += 10
            loadStores()
        }

        loadStores()
    }

    private fun loadStores() {
        // Arguments are the cached session token, the start position, the page size 10, then
        // longitude before latitude.
        RpcManager.getApi(BelbeZaNewApi::class.java)
            .selectDealerList(
                CacheHelper.getCachedResult().app_stoken,
                pageIndex,
                10,
                longitude,
                latitude
            )
            .enqueue(object : ApiCallback<LanrovexApiBase<List<NearbyStoreEntry>?>>(activity) {
                // Clears the refresh indicator once the call completes, whatever flag reports.
                override fun onComplete(call: Call<LanrovexApiBase<List<NearbyStoreEntry>?>>, flag: Boolean) {
                    super.onComplete(call, flag)
                    recyclerView.setRefreshing(false)
                }

                override fun onResponse(response: LanrovexApiBase<List<NearbyStoreEntry>?>) {
                    recyclerView.setRefreshing(false)
                    // The empty view is switched off first and switched back on only when the
                    // adapter holds no rows or the server reports an error.
                    recyclerView.setEmptyViewEnabled(false)
                    if (!response.isError()) {
                        adapter.addItems(response.data)
                        // A page shorter than the page size means there is nothing more to load
                        if (response.data == null || response.data!!.size < 10) {
                            recyclerView.loadMoreEnd()
                        }
                        // itemCount covers all rows loaded so far, so an empty later page leaves
                        // earlier rows shown without the empty view.
                        if (adapter.itemCount == 0) {
                            recyclerView.setEmptyViewEnabled(true)
                        } else {
                            recyclerView.setEmptyViewEnabled(false)
                        }
                    } else {
                        recyclerView.setEmptyViewEnabled(true)
                    }
                }
            })
    }
}
