/*
 * Keeps one lazily created instance that, on registerChannel, binds the named method channel on
 * the FlutterBoost engine's Dart executor to NativeCallHandler, so Dart calls reach native code.
 */
package app.bridge

import com.idlefish.flutterboost.FlutterBoost
import io.flutter.plugin.common.MethodChannel

class FlutterBridge {
    //单例
    private object InstanceHolder {
        val instance = FlutterBridge()
    }
    companion object {
        //获取単例
        @JvmStatic
        fun getInstance() = InstanceHolder.instance
    }

    //flutter与原生交互
    fun registerChannel(){
        val channel = MethodChannel(
            FlutterBoost.instance().engine.dartExecutor,
            "lvsehuilian.flutter.dev/HLFlutterCallNative"
        )
        channel.setMethodCallHandler(NativeCallHandler())
    }
}
