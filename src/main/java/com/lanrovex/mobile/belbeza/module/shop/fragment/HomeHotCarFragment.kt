/*
 * Lists goods entries for a city in pages, loads more as the user scrolls and opens a detail
 * screen when an item is tapped. The city code comes from the arguments in initViews. onResume
 * replaces it with the stored selected city if there is one, then clears the adapter and reloads
 * from the first page. loadData sends the request, and its callback appends the results, ends or
 * continues load-more, and switches between the list and the empty view. requestSeq links each
 * callback to the resume that started it, so replies from an earlier round are dropped.
 */
package com.lanrovex.mobile.belbeza.module.shop.fragment

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager

import com.lanrovex.mobile.belbeza.R
import com.lanrovex.mobile.belbeza.adapter.BaseAdapter
import com.lanrovex.mobile.belbeza.fragment.BaseFragment
import com.lanrovex.mobile.belbeza.module.shop.activity.CarTypeDetailActivity
import com.lanrovex.mobile.belbeza.module.shop.adapter.HotCarTypeAdapter
import com.lanrovex.mobile.belbeza.utils.MmkvStore
import com.lanrovex.mobile.belbeza.util.UserSession
import com.draleno.module.rpc.BelbeZaNewApi
import com.draleno.module.rpc.response.LanrovexApiBase
import com.draleno.module.rpc.response.huilianapi.ShopGoodsEntry

import api.RpcManager
import callback.ApiCallback

import me.jingbin.library.ByRecyclerView

import retrofit2.Call

class HomeHotCarFragment : BaseFragment() {

    private lateinit var lvHotCar: ByRecyclerView;
    private lateinit var llNull: LinearLayout;
    private lateinit var cityCode: String;
    private lateinit var mAdapter: HotCarTypeAdapter;
    private val list = ArrayList<ShopGoodsEntry>();
    /**
     * Grows by pageSize for each page (0, 10, 20, ...) rather than by one, and is sent as-is to
     * the query.
     */
    private var pageIndex = 0;
    /**
     * Incremented on every resume. loadData captures it so that onResult can ignore responses from
     * a load that has been superseded.
     */
    private var requestSeq = 0;

    companion object Factory {
        const val CITY_CODE = "cityCode"
        private const val pageSize = 10;
        fun newInstance(cityCode: String): HomeHotCarFragment {
            val fragment = HomeHotCarFragment()
            val args = Bundle()
            args.putString(CITY_CODE, cityCode)
            fragment.arguments = args
            return fragment
        }
    }


    override fun getLayoutId(): Int {
        return R.layout.fragment_home_hot_car_list;
    }

    override fun onResume() {
        super.onResume()
        /**
         * 更新城市信息
         */
        if (!TextUtils.isEmpty(MmkvStore.getInstance().getString("select_city_code"))) {
            cityCode = MmkvStore.getInstance().getString("select_city_code")
        }

        // The sequence is incremented before clearing so that responses still in flight from the
        // previous round cannot append stale pages to the emptied adapter.
        requestSeq++;
        mAdapter.clearItems();
        pageIndex = 0;
        loadData();
    }

    override fun initViews() {
        cityCode = requireArguments().getString(CITY_CODE)!!;
        lvHotCar = findViewById(R.id.slv_hot_car);
        llNull = findViewById(R.id.ll_null);
        mAdapter = HotCarTypeAdapter(activity, list, R.layout.itemlist_hot_car_type);
        lvHotCar.setLayoutManager(LinearLayoutManager(activity));
        lvHotCar.setAdapter(mAdapter);
        mAdapter!!.onItemClickListener = HotCarTypeAdapter.OnItemClickListener {
            shopGoodsEntry: ShopGoodsEntry ->
            openCarDetail(shopGoodsEntry)
        };

        // Pull-to-refresh is off. Reloading happens only in onResume, and further pages come only
        // from the load-more listener.
        lvHotCar.setRefreshEnabled(false)
        lvHotCar!!.setOnLoadMoreListener(ByRecyclerView.OnLoadMoreListener {
            loadNextPage()
        })

    }

    private fun openCarDetail(shopGoodsEntry: ShopGoodsEntry) {
        val intent = Intent();
        intent.setClass(requireActivity(), CarTypeDetailActivity::class.java)
        intent.putExtra("sellGoodsCode", shopGoodsEntry.sellGoodsCode)
        intent.putExtra("shopGoodsCode", shopGoodsEntry.shopGoodsCode)
        intent.putExtra("from", "home")
        startActivity(intent)
    }


    private fun loadNextPage() {
        pageIndex += pageSize;
        loadData();
    }

    private fun loadData() {
        val seq = requestSeq
        val callback: ApiCallback<LanrovexApiBase<List<ShopGoodsEntry>>> =
            object : ApiCallback<LanrovexApiBase<List<ShopGoodsEntry>>>(activity) {
                override fun onComplete(call: Call<LanrovexApiBase<List<ShopGoodsEntry>>>, flag: Boolean) {
                    super.onComplete(call, flag)
                }

                override fun onResult(responses: LanrovexApiBase<List<ShopGoodsEntry>>) {
                    if (seq != requestSeq) return
                    lvHotCar.setRefreshing(false)
                    if (!responses.isError) {
                        mAdapter.addItems(responses.data)
                        // A null or short page ends loading. For example, 7 items with pageSize 10
                        // call loadMoreEnd, while exactly 10 keep load-more open. A final full
                        // page therefore costs one more request that returns fewer items.
                        if (responses.data == null || responses.data.size < pageSize) {
                            lvHotCar.loadMoreEnd() //没有更多数据了
                        } else {
                            lvHotCar.loadMoreComplete()
                        }
                        // Emptiness is judged on the adapter's total, so an empty later page keeps
                        // earlier items visible. Only a round with no items at all shows ll_null.
                        val itemCount = mAdapter.itemCount
                        if (itemCount == 0) {
                            llNull.visibility = View.VISIBLE
                            lvHotCar.visibility = View.GONE
                        } else {
                            llNull.visibility = View.GONE
                            lvHotCar.visibility = View.VISIBLE
                        }
                    } else {
                        // Any error response hides the list, even if earlier pages were already
                        // loaded.
                        llNull.visibility = View.VISIBLE
                        lvHotCar.visibility = View.GONE
                    }
                }
            }
        RpcManager.getApi(BelbeZaNewApi::class.java).queryTerminalGuidePriceList(
            UserSession.getInstance().getApp_stoken(), pageIndex, pageSize, cityCode
        ).enqueue(callback)

    }
}
