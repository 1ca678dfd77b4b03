package com.lanrovex.mobile.belbeza.util;

/**
 * Marks the screen that receives request outcomes as EventBus events (RpcCallbacks.forEvent).
 */
public interface ActivityCallback {
}
