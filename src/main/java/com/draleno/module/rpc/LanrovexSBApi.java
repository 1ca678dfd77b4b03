/*
 * Declares two form-encoded Retrofit POST calls, both marked @ApiSign, that fetch an activity
 * popup and return the raw body as a String. The newer path sends topartyid and app_stoken, and
 * the older path also sends format.
 */
package com.draleno.module.rpc;

import com.draleno.module.rpc.annotation.sign.ApiSign;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface LanrovexSBApi {
    //新版本
    /**
     * 新增活动弹窗接口
     */
    @ApiSign
    @FormUrlEncoded
    @POST("lanrovexApi/temporderscs/selectVirtualGoodsActive")
    Call<String> selectNewGoodsActiveRequest(
            @Field("topartyid") String toksession,
            @Field("app_stoken") String isspot
    );

    //老版本
    /**
     * 新增活动弹窗接口
     */
    @ApiSign
    @FormUrlEncoded
    @POST("partLoadApi/pdtemporderscs/selectGoodsActiveRequest")
    Call<String> selectGoodsActiveRequest(
            @Field("topartyid") String toksession,
            @Field("format") String isspot,
            @Field("app_stoken") String admitstatus
    );
}
