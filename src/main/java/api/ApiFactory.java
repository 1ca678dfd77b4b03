package api;

/**
 * The name part of the app reaches RpcManager under; it is RpcManager.
 */
public class ApiFactory extends RpcManager {
}
