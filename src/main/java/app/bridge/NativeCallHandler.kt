/*
 * Answers Flutter channel calls by method name: cancellation logs out from the current activity,
 * h5 opens a web page there, and getHostStr returns the FlutterApi base URL. These three branches
 * reply with success, and any unlisted name gets notImplemented.
 */
package app.bridge

import api.FlutterApi
import api.RpcManager
import com.lanrovex.mobile.belbeza.utils.SessionUtils
import com.lanrovex.mobile.belbeza.utils.WebLinks
import com.idlefish.flutterboost.FlutterBoost
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

class NativeCallHandler : MethodChannel.MethodCallHandler {
    override fun onMethodCall(call: MethodCall, result: MethodChannel.Result) {
        val methodName = call.method
        when (methodName) {
            //退出登录
            "cancellation" -> {
                SessionUtils.logout(FlutterBoost.instance().currentActivity())
                result.success(null)
            }
            //h5页面
            "h5" -> {
                // The !! makes a missing url, title or uniqueId argument throw before any page is
                // opened.
                val url = call.argument<String>("url")!!
                val title = call.argument<String>("title")!!
                val uniqueId = call.argument<String>("uniqueId")!!
                WebLinks.openWebViewWithId(
                    FlutterBoost.instance().currentActivity(),
                    title,
                    url,
                    uniqueId
                )
                result.success(null)
            }
            //预览
            "preview" -> {
                val url = call.argument<String>("url")!!
            }
            //下载
            "download" -> {
            }
            //获取主机地址
            "getHostStr" -> {
                // The address goes back to Dart as a map under the single key content.
                val map = HashMap<String, String>()
                map["content"] = RpcManager.getBaseUrl(FlutterApi::class.java)
                result.success(map)
            }
            else -> {
                result.notImplemented()
            }
        }
    }
}
