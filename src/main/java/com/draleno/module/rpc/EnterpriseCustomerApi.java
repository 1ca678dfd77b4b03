package com.draleno.module.rpc;

import com.draleno.module.rpc.annotation.sign.ApiSign;
import com.draleno.module.rpc.model.ObjectResponse;
import com.draleno.module.rpc.model.driver.DriverInfo;
import com.draleno.module.rpc.response.ehuodiapi.ActiveStatus;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 企业接口
 */

public interface EnterpriseCustomerApi {
    /**
     * 查询司机基础信息
     */
    @ApiSign
    @FormUrlEncoded
    @POST("eCarGoApi/driverinfomanagecs/selectBaseInfoDriverCenter")
    Call<ObjectResponse<DriverInfo>> selectBaseInfoDriverCenter(
            @Field("mobilenumber") String mobilenumber,
            @Field("app_stoken") String appstoken
    );

    /**
     * 根据mobilenumber和enterprisecode获取对应的partyid
     */
    @ApiSign
    @FormUrlEncoded
    @POST("eCarGoApi/driverinfomanagecs/isExistsByMobileNumberAndEnterpriseCode")
    Call<ObjectResponse<String>> isExistsByMobileNumberAndEnterpriseCode(
            @Field("mobilenumber") String mobilenumber,
            @Field("enterprisecode") String enterpriesecode
    );
    /**
     * 接口,检验是否可以直接领货
     */
    @ApiSign
    @FormUrlEncoded
    @POST("eCarGoApi/driverinfomanagecs/selectDriverCanOrNot")
    Call<ObjectResponse<String>> selectDriverInformationInterface(
            @Field("partyid") String partyid,
            @Field("app_stoken") String app_stoken
    );
    /**
     * 更新司机信息与激活状态
     */
    @ApiSign
    @FormUrlEncoded
    @POST("eCarGoApi/driverinfomanagecs/updatePartyIdAndActiveStatusByMobileNumber_v1_1_0")
    Call<ObjectResponse<ActiveStatus>> updatePartyIdAndActiveStatusByMobileNumber_v1_1_0(
            @Field("mobilenumber") String mobilenumber,
            @Field("partyid") String partyid,
            @Field("loginrole") String loginRole,
            @Field("app_stoken") String appstoken
    );
}
