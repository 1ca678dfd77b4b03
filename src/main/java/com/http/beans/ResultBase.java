package com.http.beans;

import com.draleno.module.rpc.response.LanrovexApiBase;

/**
 * The server's result envelope (code, message, data) under the name the log module's HTTP client
 * reads it as; it is LanrovexApiBase.
 */
public class ResultBase<T> extends LanrovexApiBase<T> {
}
