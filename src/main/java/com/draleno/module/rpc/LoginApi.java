/*
 * Declares Retrofit endpoints for the account flows. These cover fetching the client AES key,
 * requesting an image or slide captcha, sending SMS or voice codes, turning a code into a check
 * key, logging in by password or by SMS code, changing the password, and binding a customer type
 * or city. Several calls pair a messageCode with a recordCode, and the pre-login calls send no
 * app_stoken. Replies come in three shapes: LanrovexApiBase, PartyApiBase, or a plain String for
 * password login. The audio argument is a primitive int, so it is always sent.
 */
package com.draleno.module.rpc;

import com.draleno.module.rpc.response.LanrovexApiBase;
import com.draleno.module.rpc.response.PartyApiBase;
import com.draleno.module.rpc.response.huilianapi.AESEntry;
import com.draleno.module.rpc.response.huilianapi.QueryBindCityEntity;
import com.draleno.module.rpc.response.huilianapi.SlideImageEntry;

import annotation.RequestMarks;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Query;

import app.charge.model.LoginResponse;

/**
 * Login, SMS-code and password endpoints. Paths carry their own service prefix, so the base URL
 * must end above belbezaCust and manageBedrock.
 */
public interface LoginApi {

    /**
     * Same path as sendForgetPasswordShortMessage; only the response envelope differs,
     * LanrovexApiBase here and PartyApiBase there.
     */
    @RequestMarks.Marked
    @FormUrlEncoded
    @POST("belbezaCust/logincs/sendMessageCode")
    Call<LanrovexApiBase<String>> sendMessageCode(@Field("app_stoken") String token, @Field("phoneNumber") String phoneNumber,
                                                @Field("businessType") String businessType,
                                                @Field("audio") int audio, @Field("imageCode") String imageCode,
                                                @Field("checkType") String codeType);


    /**
     * 重置密码验证码流程
     */
    @RequestMarks.Marked
    @FormUrlEncoded
    @POST("belbezaCust/logincs/sendMessageCode")
    Call<PartyApiBase<String>> sendForgetPasswordShortMessage(@Field("app_stoken") String token, @Field("phoneNumber") String phoneNumber,
                                                              @Field("businessType") String businessType,
                                                              @Field("audio") int audio, @Field("imageCode") String imageCode,
                                                              @Field("checkType") String codeType);

    /**
     * Sends the flag as check, where the belbezaCust variant sends checkType.
     */
    @RequestMarks.Marked
    @FormUrlEncoded
    @POST("manageBedrock/messagecs/messageCode")
    Call<LanrovexApiBase<String>> getMessageCode(@Field("app_stoken") String token, @Field("phoneNumber") String phoneNumber,
                                               @Field("businessType") String businessType,
                                               @Field("audio") int audio, @Field("imageCode") String imageCode,
                                               @Field("check") String check);

    /**
     * 图片验证码
     */
    @RequestMarks.Marked
    @POST("belbezaApi/messagecs/imageCode")
    Call<PartyApiBase<String>> getPhotoValidCode(
            @Query("phoneNumber") String phoneNumber,
            @Query("businessType") String businessType
    );

    /**
     * Requests a slide captcha for a phone number and business type. It needs no session token and
     * carries no RequestMarks.Marked, and the reply is unwrapped from PartyApiBase as a
     * SlideImageEntry.
     */
    @FormUrlEncoded
    @POST("manageBedrock/messagecs/createSlideImage")
    Call<PartyApiBase<SlideImageEntry>> createSlideImage(
            @Field("phoneNumber") String phoneNumber,
            @Field("businessType") String businessType,
            @Field("imageType") String imageType
    );

    /***
     * 获取AES  key
     */
    @FormUrlEncoded
    @POST("belbezaCust/hcClientcs/efficacyClient")
    Call<PartyApiBase<AESEntry>> efficacyClient(
            @Field("terminalCode") String terminalCode,
            @Field("clientKey") String clientKey
    );

    /**
     * The reply is typed as a raw String instead of an envelope, so any unwrapping must happen in
     * the caller. Both password and password512 are sent, along with the captcha values imageCode
     * and randomCode and the device identity. There is no app_stoken, because this call runs
     * before a session exists.
     */
    @RequestMarks.Marked
    @FormUrlEncoded
    @POST("belbezaCust/logincs/login")
    Call<String> loginByPwd(@Field("accountNumber") String accountNumber,
                                                 @Field("password") String password,
                                                 @Field("password512") String password512,
                                                 @Field("imageCode") String imageCode,
                                                 @Field("randomCode") String randomCode,
                                                 @Field("deviceKey") String deviceKey,
                                                 @Field("deviceName") String deviceName);

    /**
     * 用户修改密码
     */
    @FormUrlEncoded
    @POST("belbezaCust/logincs/updatePassword")
    Call<PartyApiBase<String>> resetPassword(@Field("app_stoken") String token,
                                             @Field("password") String password,
                                             @Field("password512") String password512,
                                             @Field("messageCode") String messageCode,
                                             @Field("recordCode") String recordCode);

    /**
     * Sends everything as query values on a bodiless POST, and null values are left out. It
     * exchanges a messageCode plus recordCode for a check key of the given business type. The
     * order of the annotations has no effect on the request.
     */
    @POST("belbezaCust/logincs/getPhoneCheckKey")
    @RequestMarks.Marked
    Call<LanrovexApiBase<String>> getPhoneCheckKey(
            @Query("app_stoken") String app_stoken,
            @Query("messageCode") String messageCode,
            @Query("businessType") String businessType,
            @Query("recordCode") String recordCode
    );

    /**
     * Logs in, or registers, with an SMS code. It needs no session token and returns a
     * LoginResponse inside LanrovexApiBase. Province, city and promoteCode are optional in
     * practice, because Retrofit omits a null query value instead of sending it.
     */
    @POST("belbezaCust/logincs/messageLogin")
    @RequestMarks.Marked
    Call<LanrovexApiBase<LoginResponse>> regditAndLoginInIdentifyMode(
            @Query("phoneNumber") String phoneNumber,
            @Query("messageCode") String messageCode,
            @Query("recordCode") String recordCode,
            @Query("province") String province,
            @Query("city") String city,
            @Query("deviceKey") String deviceKey,
            @Query("deviceName") String deviceName,
            @Query("promoteCode") String promoteCode
    );

    /**
     * Verifies an SMS code under the realCustcs service. It uses the same messageCode and
     * recordCode pair as getPhoneCheckKey but also sends the phone number and a session token.
     */
    @POST("belbezaCust/realCustcs/checkCertificateSmsCode")
    @RequestMarks.Marked
    Call<LanrovexApiBase<String>> checkCertificateSmsCode(
            @Query("app_stoken") String app_stoken,
            @Query("phoneNumber") String phoneNumber,
            @Query("messageCode") String messageCode,
            @Query("businessType") String businessType,
            @Query("recordCode") String recordCode
    );



    /**
     * Sends customerType to the bindCustomerType path, and the reply is a plain String payload.
     * Unlike customerBindCity, it carries no RequestMarks.Marked.
     */
    @FormUrlEncoded
    @POST("belbezaCust/logincs/bindCustomerType")
    Call<LanrovexApiBase<String>> customerSetTiertype(@Field("app_stoken") String token, @Field("customerType") String customerType);

    /**
     * Sends both the code and the display name of the city. The reply is unwrapped as a
     * QueryBindCityEntity instead of a String.
     */
    @RequestMarks.Marked
    @FormUrlEncoded
    @POST("belbezaCust/logincs/bindCity")
    Call<LanrovexApiBase<QueryBindCityEntity>> customerBindCity(@Field("app_stoken") String token, @Field("cityCode") String cityCode,
                                               @Field("cityName") String cityName);




}
