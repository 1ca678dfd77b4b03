/*
 * Two GET endpoints under partyOpenApi send a text or voice verification code, taking every query
 * value from the caller's map.
 */
package com.draleno.module.rpc;

import com.draleno.module.rpc.response.PartyApiBase;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;

public interface PartyApi {

    /***
     * 发送验证码
     */
    @GET("partyOpenApi/smscs/sendProjectShortMessage")
    Call<PartyApiBase<String>> sendProjectShortMessage(@QueryMap Map<String, String> params);

    /***
     * 语音验证码
     */
    @GET("partyOpenApi/smscs/sendProjectVoiceShortMessage")
    Call<PartyApiBase<String>> sendProjectVoiceShortMessage(@QueryMap Map<String, String> params);

}
