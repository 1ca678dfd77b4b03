/*
 * Builds one process-wide Retrofit client for ApiService on first access to service. It uses an
 * OkHttp client with a BODY-level logging interceptor, a disk cache and 60-second timeouts, plus
 * RxJava 3 call adapting and Gson conversion.
 */
package com.lanrovex.mobile.belbeza.api

import com.draleno.module.common.base.BaseApplication
import com.draleno.module.rpc.interceptor.HttpLoggingInterceptor
import java.io.File
import java.util.concurrent.TimeUnit
import kotlin.LazyThreadSafetyMode
import okhttp3.Cache
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitManager {
    /**
     * Retrofit requires a base URL ending in a slash, and relative paths in ApiService are
     * resolved against it.
     */
    private const val baseUrl = "https://www.gateway-host.example/gateway/"


    /**
     * Synchronized lazy init means concurrent first callers build the client only once.
     */
    val service: ApiService by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        buildRetrofit().create(ApiService::class.java)
    }

    /**
     * Build Http client
     */
    private fun buildHttpClient(): OkHttpClient {
        val logging = HttpLoggingInterceptor()
        logging.setLevel(HttpLoggingInterceptor.Level.BODY)
        // Needs the application instance to exist before service is first used.
        val cacheDirectory = File(BaseApplication.getInstance().cacheDir, "cache")
        val cacheSize = 50 * 1024 * 1024 //50M
        val cache = Cache(cacheDirectory, cacheSize.toLong())
        return OkHttpClient.Builder()
            .addInterceptor(logging)
            .cache(cache)
            .connectTimeout(60, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS).build()
    }
    /**
     * Build Retrofit instance
     */
    private fun buildRetrofit(): Retrofit {
        return Retrofit.Builder().baseUrl(baseUrl).client(buildHttpClient())
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create()).build()
    }
}
