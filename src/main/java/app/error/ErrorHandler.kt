/*
 * Converts any Throwable from a request into an ApiException with a numeric code and a user-facing
 * message, after printing its stack trace. Network failures (timeout, refused connection, unknown
 * host) map to 1004, parse and argument errors to 1003, HTTP errors to 1006, and anything else to
 * 1002. The code and message pass through two companion fields, so calls are serialized.
 */
package app.error

import android.widget.Toast
import com.lanrovex.mobile.belbeza.api.exception.ApiException
import com.lanrovex.mobile.belbeza.utils.JsonUtils
import com.draleno.module.common.ToastCompat
import com.draleno.module.common.base.BaseApplication
import com.draleno.module.rpc.response.LanrovexApiBase
import com.facebook.stetho.common.LogUtil
import com.google.gson.JsonParseException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.text.ParseException
import org.json.JSONException
import retrofit2.HttpException

class ErrorHandler {

    companion object {
        /**
         * Shared mutable state, guarded by synchronizing toApiException so one call's code and
         * message are not overwritten before its exception is built.
         */
        private var errorCode: Int = 1002
        /**
         * Every branch below overwrites both fields, so these initial values never reach a
         * returned exception.
         */
        private var errorMsg: String  = "请求失败，请稍后重试"
        @Synchronized
        fun toApiException(e: Throwable): Exception {
            e.printStackTrace()
            when(e){
                //网络超时
                is SocketTimeoutException -> {
                    LogUtil.e("TAG", "网络连接异常: ${e.message}")
                    errorMsg = "网络连接异常"
                    errorCode = 1004
                }
                is ConnectException -> {
                    LogUtil.e("TAG", "网络连接异常: ${e.message}")
                    errorMsg = "网络连接异常"
                    errorCode = 1004
                }
                //解析数据失败
                is JsonParseException, is JSONException, is ParseException -> {
                    LogUtil.e("TAG", "数据解析异常: ${e.message}")
                    errorMsg = "数据解析异常"
                    errorCode = 1003
                }
                is UnknownHostException -> {
                    LogUtil.e("TAG", "网络连接异常: ${e.message}")
                    errorMsg = "网络连接异常"
                    errorCode = 1004
                }
                is IllegalArgumentException -> {
                    errorMsg = "参数错误"
                    errorCode = 1003
                }

                is HttpException -> {
                    // A missing or unparseable error body falls back to a fixed local message.
                    val errorBody = e.response()?.errorBody()?.string() ?: ""
                    // Any exception thrown while parsing becomes null, so a body that is not JSON,
                    // such as an HTML page, yields the fallback message.
                    val httpErrorModel = try { JsonUtils.fromJson(errorBody, LanrovexApiBase::class.java) } catch (ex: Exception) { null }
                    LogUtil.e("TAG", "错误: $errorBody")
                    // The message comes from the server's error JSON when it has one.
                    errorMsg = httpErrorModel?.message ?: "请求失败，请稍后重试"
                    errorCode = 1006
                    // The 404 and 401 checks only add side effects. For example, a 401 with body
                    // {"message":"expired"} still returns ApiException(1006, "expired") after
                    // onTokenInvalid runs.
                    if (e.code() == 404) {
                        // 404 错误 说明服务端没有 api 请求
                        ToastCompat.show(BaseApplication.getInstance(),"服务端开小差了～", Toast.LENGTH_SHORT)
                    }

                    if (e.code() == 401) {
                        // token 拿不到了
                        BaseApplication.getInstance().onTokenInvalid()
                    }

                }
                else -> {
                    errorMsg = "app:未知错误~"
                    errorCode = 1002
                }
            }
            // Reads the fields written above while still holding the lock.
            return ApiException( errorCode, errorMsg)
        }
    }
}
