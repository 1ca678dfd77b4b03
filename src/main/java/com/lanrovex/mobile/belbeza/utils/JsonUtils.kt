package com.lanrovex.mobile.belbeza.utils

import com.google.gson.Gson

/**
 * JSON text to objects with Gson.
 */
object JsonUtils {

    private val gson = Gson()

    @JvmStatic
    fun <T> fromJson(json: String, type: Class<T>): T = gson.fromJson(json, type)
}
