/*
 * Lets the user search their own rental records by keyword and open one in a detail screen. Edits
 * to the search box update keyword and show or hide the clear icon. Pressing the keyboard's search
 * action hides the keyboard and, when the text is not empty, calls showList. showList clears the
 * list, shows a loading dialog and requests records for the session's user. Returned rows go to
 * the adapter, and tapping a row opens RentalDetailsActivity with four of that row's fields.
 */
package com.lanrovex.mobile.belbeza.activity.order

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView

import com.lanrovex.mobile.belbeza.R
import com.lanrovex.mobile.belbeza.module.order.activity.RentalDetailsActivity
import com.lanrovex.mobile.belbeza.adapter.RentCarRecordAdapter
import com.lanrovex.mobile.belbeza.util.UserSession
import com.draleno.module.rpc.BelbeZaNewApi
import com.draleno.module.rpc.RpcClient
import callback.ApiCallback
import com.draleno.module.rpc.response.LanrovexApiBase
import com.draleno.module.rpc.response.ehuodiapi.RentCarRecordEntry

import retrofit2.Call

class VehicleRentRecordSearchActivity : com.draleno.module.common.base.BaseActivity() {

    private lateinit var editSearch: EditText
    private lateinit var imgClear: ImageView
    private lateinit var imgBack: ImageView
    private lateinit var inputMethodManager: InputMethodManager

    private lateinit var slvRentCarRecord: ListView
    private lateinit var mAdapter: RentCarRecordAdapter

    /**
     * Holds the latest search box text. It is overwritten on every edit and again on search, so it
     * can hold text that was never searched.
     */
    private var keyword: String = ""

    private fun initView() {
        slvRentCarRecord = findViewById(R.id.slv_rent_car_record)
        mAdapter = RentCarRecordAdapter(this)
        slvRentCarRecord.adapter = mAdapter
        // Reads the item at the tapped position from the adapter and copies four of its fields
        // into the Intent under fixed string keys.
        slvRentCarRecord.setOnItemClickListener { adapterView, view, position, l ->
            val wrapper = mAdapter.getItem(position)
            val intent = Intent(this@VehicleRentRecordSearchActivity, RentalDetailsActivity::class.java)
            intent.putExtra("businessCode", wrapper.businessCode)
            intent.putExtra("deviceId", wrapper.deviceId)
            intent.putExtra("contractNumber", wrapper.contractNumber)
            intent.putExtra("carplateNumber", wrapper.carplateNumber)
            startActivity(intent)
        }
    }

    // 查询租车记录
    private fun showList(keywords: String) {
        // Old rows are cleared and the list is redrawn before the request starts. An error or a
        // null result therefore leaves the list empty instead of showing rows from an earlier
        // keyword.
        mAdapter.dataList.clear()
        mAdapter.notifyDataSetChanged()

        // The dialog shown here is dismissed in the onComplete override, whatever the success flag
        // is.
        this@VehicleRentRecordSearchActivity.showLoadingDialog()
        // Requests records for the user id held by UserSession, passing 0 and 50 as fixed
        // arguments along with the keyword.
        val rpc = RpcClient.create(BelbeZaNewApi::class.java).selectCustRentalList(
                UserSession.getInstance().userId, 0, 50, keywords)

        rpc.enqueue(
                object : ApiCallback<LanrovexApiBase<List<RentCarRecordEntry>>>(this@VehicleRentRecordSearchActivity) {
                    // 接口请求完成时调用
                    override fun onComplete(call: Call<LanrovexApiBase<List<RentCarRecordEntry>>>, success: Boolean) {
                        super.onComplete(call, success)
                        this@VehicleRentRecordSearchActivity.dismissLoading()
                    }

                    override fun onResult(response: LanrovexApiBase<List<RentCarRecordEntry>>) {
                        super.onResult(response)

                        // An error response returns early, so the list stays empty after the clear
                        // above.
                        if (response.isError) {
                            return
                        }

                        // Null data is skipped. A non-null list, even an empty one, is passed to
                        // addData and the list is redrawn.
                        if (response.data != null) {
                            mAdapter.addData(response.data)
                            mAdapter.notifyDataSetChanged()
                        }

                    }

                }
        )


    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_search_vehicle_rent)

        editSearch = findViewById(R.id.edit_search)
        imgClear = findViewById(R.id.img_clear)
        imgBack = findViewById(R.id.img_back)

        // Clearing the text fires the watcher below, which hides this icon again.
        imgClear.setOnClickListener {
            editSearch.setText("")
        }

        imgBack.setOnClickListener { finish() }

        inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Only IME_ACTION_SEARCH is consumed by returning true; other actions return false and
        // fall through to default handling. Searching with a blank box hides the keyboard but
        // sends no request.
        editSearch.setOnEditorActionListener(TextView.OnEditorActionListener { textView, actionId, keyEvent ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                inputMethodManager.hideSoftInputFromWindow(editSearch.windowToken, 0) //隐藏键盘
                keyword = editSearch.text.toString()
                if (!TextUtils.isEmpty(keyword)) {
                    showList(keyword)
                }
                return@OnEditorActionListener true
            }
            false
        })

        // afterTextChanged makes the clear icon visible while the box holds at least one character
        // and sets it to GONE when the box is empty.
        editSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable) {
                if (editable.isNotEmpty()) {
                    imgClear.visibility = View.VISIBLE
                } else {
                    imgClear.visibility = View.GONE
                }
                keyword = editable.toString()
                if (TextUtils.isEmpty(keyword)) {
                }
            }

            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
            }

        })



        // Runs 200 ms after onCreate. It makes the box focusable, focuses it and asks the input
        // method to show the keyboard. Any exception is swallowed, so the screen still opens
        // without the keyboard.
        Handler().postDelayed({
            try {
                editSearch.isFocusable = true
                editSearch.isFocusableInTouchMode = true;
                editSearch.requestFocus()
                val imm: InputMethodManager =
                    getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.showSoftInput(editSearch, 0)
            } catch (e: Exception) {
            }
        }, 200)

        // initView runs after the listeners are set. The adapter exists before any search can call
        // showList, since a search needs user input.
        initView()
    }


    companion object {
        /**
         * Builds an explicit Intent with no extras, so the screen always opens with an empty
         * search box and an empty list.
         */
        fun start(context: Context) {
            val intent = Intent()
            intent.setClass(context, VehicleRentRecordSearchActivity::class.java)
            context.startActivity(intent)
        }
    }
}
