/*
 * GET endpoints for a vehicle mall return its category tree and one vehicle's detail by id, each
 * inside LanrovexApiBase.
 */
package com.draleno.module.rpc;

import com.draleno.module.rpc.response.LanrovexApiBase;
import com.draleno.module.rpc.response.huilianapi.CarMallTreeEntry;
import com.draleno.module.rpc.response.huilianapi.YuanChengCarEntry;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Path;

/**
 * Only the tree request adds the fixed x-app header. The detail id is URL-encoded into the path.
 */
public interface YuanChengApi {

    /***
     * 获取车辆商城目录树
     */
    @GET("app/cms/mallIndex/tree")
    @Headers({"x-app:YOUR_APP_KEY"})
    Call<LanrovexApiBase<List<CarMallTreeEntry>>> getYuanChengCar();


    /**
     * 获取车辆详情
     */
    @GET("app/cms/mallIndex/detail/{id}")
    Call<LanrovexApiBase<YuanChengCarEntry>> getYuanChengCarDetail(@Path("id") String id);


}
