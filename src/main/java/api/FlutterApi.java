package api;

/**
 * The gateway the Flutter pages talk to; RpcManager.getBaseUrl(FlutterApi.class) gives them its
 * host. Registered in RpcRegistry.
 */
public interface FlutterApi {
}
