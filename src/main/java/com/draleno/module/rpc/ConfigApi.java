package com.draleno.module.rpc;

import com.draleno.module.rpc.response.LanrovexApiBase;
import com.draleno.module.rpc.response.ehuodiapi.HotCarEntry;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Retrofit endpoint for app configuration; the token goes in the query string because this is a
 * GET.
 */
public interface ConfigApi {

    /**
     * Returns a single HotCarEntry wrapped in the shared LanrovexApiBase envelope.
     */
    @GET("public/app3Config")
    Call<LanrovexApiBase<HotCarEntry>> app3Config(
            @Query("app_stoken") String appStoken
    );

}
