/*
 * Searches the user's car authorizations and lets the user change an entry's authorization from
 * the results. Typing in the search field, or pressing the keyboard's search action, calls
 * selectCarAuthManageList, which clears the adapter and sends a request. The searchSeq counter
 * makes sure only the newest request fills the list. Tapping an item action calls
 * updateCarAuthManage; if it succeeds, the current search runs again and a refresh event is posted
 * for other listeners. The keyword field holds the text that both paths reuse.
 */
package com.lanrovex.mobile.belbeza.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanrovex.mobile.belbeza.R
import com.lanrovex.mobile.belbeza.module.shouquan.adapter.AuthorizeListAdapter
import com.lanrovex.mobile.belbeza.event.EventMessage
import com.lanrovex.mobile.belbeza.util.UserSession
import com.draleno.module.common.base.BaseActivity
import com.draleno.module.common.base.dialog.DialogClickListener
import com.draleno.module.rpc.BelbeZaApi
import com.draleno.module.rpc.RpcClient
import callback.ApiCallback
import com.draleno.module.rpc.response.LanrovexApiBase
import com.draleno.module.rpc.response.huilianapi.AuthorizeEntry
import me.jingbin.library.ByRecyclerView
import org.greenrobot.eventbus.EventBus
import retrofit2.Call
import com.draleno.module.common.utils.ToastUtils

/**
 * 我的授权 搜索
 *
 */
class AuthorizeSearchActivity : BaseActivity() {

    /**
     * The adapter is given this list when it is created; the rows shown change through the
     * adapter's clearData and addData calls.
     */
    private val searchList=ArrayList<AuthorizeEntry>()


    private lateinit var lvSearch: ByRecyclerView

    private lateinit var mAdapter: AuthorizeListAdapter
    private lateinit var editSearch: EditText
    private lateinit var imgClear: ImageView
    private lateinit var imgBack: ImageView
    /**
     * Bound to the same list_search view as lvSearch.
     */
    private lateinit var listSearch: ByRecyclerView
    private lateinit var inputMethodManager: InputMethodManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_search_authorize)
        lvSearch = findViewById(R.id.list_search)
        editSearch =findViewById(R.id.edit_search)
        imgClear = findViewById(R.id.img_clear)
        imgBack = findViewById(R.id.img_back)
        listSearch = findViewById(R.id.list_search)
        mAdapter = AuthorizeListAdapter(this,searchList,R.layout.itemlist_authorize_car)
        var manager = LinearLayoutManager(this)
        lvSearch.layoutManager = manager
        lvSearch.adapter = mAdapter

        inputMethodManager =
            getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Setting empty text fires afterTextChanged, which hides this button and runs no search.
        imgClear.setOnClickListener {
            editSearch.setText("")
        }
        imgBack.setOnClickListener {
            finish()
        }




        // Returning true consumes the search key; any other action returns false, so the field
        // handles it normally.
        editSearch.setOnEditorActionListener(TextView.OnEditorActionListener { v, actionId, event ->
            // 3 = EditorInfo.IME_ACTION_SEARCH
            if (3 == actionId) {
                inputMethodManager.hideSoftInputFromWindow(editSearch.windowToken, 0)
                // The text watcher has already searched this text, so this repeats the request;
                // the newer sequence number means only this reply is shown.
                keyword = editSearch.text.toString()

                if (!TextUtils.isEmpty(keyword)) {
                    selectCarAuthManageList(keyword)

                }
                true

            } else {
                false
            }
        })

        editSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            // Runs on every edit, so each keystroke starts a request. When the field becomes
            // empty, no search is sent and the list keeps its last rows.
            override fun afterTextChanged(s: Editable) {

                if (s.isNotEmpty()) {
                    imgClear.visibility = View.VISIBLE
                } else {
                    imgClear.visibility = View.GONE

                }

                keyword = s.toString()
                if (!TextUtils.isEmpty(keyword)) {
                    selectCarAuthManageList(keyword)

                }

            }
        })


        // The "解除授权" label asks for confirmation first and sends "8" only from the positive
        // button; any other label sends "9" at once.
        mAdapter.setOnItemClickListener { t, str ->
            if ("解除授权" == str) {
                DialogClickListener.DialogBuilder(this@AuthorizeSearchActivity)
                    .setTitle("确定对 " + t.toCustomerName + " 解除授权")
                    .setMessage("解除授权后司机将无法查看车辆位置、违章、年审等信息")
                    .setNegativeText("暂不解除")
                    .setPositiveText("确定")
                    .setOnPositiveClickListener { _, _ ->
                        updateCarAuthManage(
                            t.carAuthManageId,
                            "8"
                        )
                    }.show()
            } else {
                updateCarAuthManage(
                    t.carAuthManageId,
                    "9"
                )
            }
        }


        // 发送获取数据接口

        selectCarAuthManageList(keyword)
    }


    /**
     * Starts as an empty string, so the first query, sent at the end of onCreate, carries an empty
     * keyword; this initializer runs at construction, before onCreate.
     */
    private var keyword:String=""

    /**
     * Number of the most recent search request; only its response is shown.
     */
    private var searchSeq = 0


    /**
     * 返回车辆授权列表搜索数据
     * 查询接口
     */
    private fun selectCarAuthManageList(s:String) {
        // Clears before the request, so old rows disappear while the reply is pending.
        mAdapter.clearData()
        // Each call takes a new number. For example, typing "a" then "ab" gives requests 1 and 2;
        // if the reply to 1 arrives after searchSeq has become 2, the check in onResult drops it.
        val seq = ++searchSeq
        val belbeZaApi = RpcClient.create(BelbeZaApi::class.java)
            .selectCarAuthManageList(
                UserSession.getInstance().getUserId(),
                UserSession.getInstance().getPartyId(), null, null, s, null, 0, 50
            )



        belbeZaApi.enqueue(object :
            ApiCallback<LanrovexApiBase<List<AuthorizeEntry>>>(this) {
            override fun onResult(response: LanrovexApiBase<List<AuthorizeEntry>>) {
                if (seq != searchSeq) {
                    return
                }
                // An error reply or null data leaves the list empty, as cleared before the
                // request.
                if (!response.isError()) {
                    if (response.getData() == null) {
                        return
                    }
                    mAdapter.addData(response.getData())
                }
            }

            override fun onComplete(call: Call<LanrovexApiBase<List<AuthorizeEntry>>>, z: Boolean) {
                super.onComplete(call, z)
            }
        })
    }




    /**
     * 更新车辆授权状态
     */
    private fun updateCarAuthManage(
        carAuthManagerId: String?,
        status: String
    ) {

        // The status string is passed through unchanged; the caller decides between "8" and "9".
        val api = RpcClient.create(
            BelbeZaApi::class.java
        ).updateCarAuthManage(
            UserSession.getInstance().getUserId(), carAuthManagerId, null, status
        )

        api.enqueue(object :
            ApiCallback<LanrovexApiBase<String>>(this) {
            override fun onComplete(
                call: Call<LanrovexApiBase<String>>,
                isSuccess: Boolean
            ) {
                super.onComplete(call, isSuccess)
            }

            override fun onResult(response: LanrovexApiBase<String>) {
                super.onResult(response)
                // On success, the list is reloaded with the saved keyword, and an EventMessage
                // with action "refreshAuthorizeList" is posted on the default EventBus so
                // subscribers elsewhere can reload. On error, the server message is shown as a
                // toast and the list is left as it was.
                if (!response.isError()) {
                    mAdapter.clearData()
                    selectCarAuthManageList(keyword)
                    val eventMessage =
                        EventMessage<Any>()
                    eventMessage.setAction("refreshAuthorizeList")
                    EventBus.getDefault()
                        .post(eventMessage)
                } else {
                    ToastUtils.show(
                        response.getMessage()
                    )
                }
            }
        })
    }

    companion object {
        /**
         * Opens this screen with an explicit intent that carries no extras.
         */
        fun start(context: Context) {
            val intent = Intent()
            intent.setClass(context, AuthorizeSearchActivity::class.java)
            context.startActivity(intent)
        }
    }
}
