/*
 * Shows a selectable list of cars fetched from the server and, when the user commits, sends the
 * selected device ids to start signing, then opens the returned string in a web view. onCreate
 * builds the view through initView, which binds the list to a CarSelectAdapter and then calls
 * loadCarList. mAdapter is the shared state: loadCarList fills it, and commitSelected reads the
 * selection from it. Both network calls are enqueued asynchronously and close the loading
 * indicator in onFinish.
 */
package com.lanrovex.mobile.belbeza.module.etc.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ListView
import android.widget.TextView
import app.toast.ToastUtils
import api.RpcManager
import com.lanrovex.mobile.belbeza.R
import com.lanrovex.mobile.belbeza.utils.CacheHelper
import com.lanrovex.mobile.belbeza.utils.NavigationUtils
import com.draleno.module.common.base.BaseActivity
import com.draleno.module.rpc.BelbeZaNewApi
import com.draleno.module.rpc.response.LanrovexApiBase
import com.draleno.module.rpc.response.huilianapi.CarListEntity
import callback.ApiCallback
import adapter.CarSelectAdapter
import retrofit2.Call

/**
 * The lateinit view and adapter fields are assigned in initView, which must run before anything
 * reads them, including the callbacks.
 */
class SignContractActivity : BaseActivity() {
    lateinit var listview: ListView
    lateinit var tvCommit: TextView
    lateinit var mAdapter: CarSelectAdapter
    var list = ArrayList<CarListEntity>()

    override fun hasTitle(): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sign_contract)
        initView()
    }

    private fun initView() {
        setTitle("车辆签约代扣")
        listview = findViewById(R.id.listview)
        tvCommit = findViewById(R.id.tv_commit)
        // The adapter is built over list, and the callback below changes the shown rows only
        // through the adapter's clearData and addData.
        mAdapter = CarSelectAdapter(this, list)
        listview.adapter = mAdapter
        tvCommit.setOnClickListener {
            commitSelected()
        }
        // Called last so that mAdapter is already assigned when the response arrives.
        loadCarList()
    }

    companion object {
        private const val pageSize = 10
        fun start(context: Context) {
            val intent = Intent()
            intent.setClass(context, SignContractActivity::class.java)
            context.startActivity(intent)
        }
    }

    fun loadCarList() {
        // A single request with fixed numeric arguments 0 and 100. There is no paging, and
        // pageSize is not read.
        RpcManager.getApi(BelbeZaNewApi::class.java).selectEtcToSignList(
            CacheHelper.getCachedResult().app_stoken,
            0,
            100
        ).enqueue(object : ApiCallback<LanrovexApiBase<List<CarListEntity>>>(this) {
            override fun onSuccess(response: LanrovexApiBase<List<CarListEntity>>) {
                if (!response.isError) {
                    // When data is null or empty, the adapter is left untouched, so any rows
                    // already shown stay. Otherwise the rows are replaced in three steps: clear,
                    // add, notify.
                    if (response.data != null && response.data.isNotEmpty()) {
                        mAdapter.apply {
                            clearData()
                            addData(response.data)
                            notifyDataSetChanged()
                        }
                    }
                } else {
                    ToastUtils.show(response.message)
                }
            }

            // Closing the indicator here instead of in onSuccess means it also closes on the
            // isError branch.
            override fun onFinish(call: Call<LanrovexApiBase<List<CarListEntity>>>, result: Boolean) {
                super.onFinish(call, result)
                dismissLoading()
            }
        })
    }

    private fun commitSelected() {
        // selectedDeviceIds is a String, so an empty string means nothing was selected; the user
        // gets a toast and no request is sent.
        if (mAdapter.selectedDeviceIds.isEmpty()) {
            ToastUtils.show("请选择待签约车辆")
            return
        }
        startSign(mAdapter.selectedDeviceIds)
    }

    fun startSign(deviceIds: String) {
        // The dialog opened here is closed in this call's onFinish.
        showLoadingDialog()
        RpcManager.getApi(BelbeZaNewApi::class.java).startEtcServiceSign(
            CacheHelper.getCachedResult().app_stoken,
            deviceIds
        ).enqueue(object : ApiCallback<LanrovexApiBase<String>>(this) {
            override fun onSuccess(response: LanrovexApiBase<String>) {
                if (!response.isError) {
                    // A null data value does nothing, with no toast and no navigation. A non-null
                    // value is passed to openWebView with an empty string as the second argument.
                    if (response.data != null) {
                        response.data.let {
                            NavigationUtils.openWebView(this@SignContractActivity, "", response.data)
                        }
                    }
                } else {
                    ToastUtils.show(response.message)
                }
            }

            override fun onFinish(call: Call<LanrovexApiBase<String>>, result: Boolean) {
                super.onFinish(call, result)
                dismissLoading()
            }
        })
    }
}
