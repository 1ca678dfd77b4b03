/*
 * Declares the real-name verification calls as a Retrofit interface. One GET takes only the
 * session token, and another sends a certificate number together with partyid and device fields.
 * Multipart POSTs submit a person's or an organization's details along with uploaded files. In
 * those multipart methods every String travels in the URL query string through Query, and the
 * files go in the request body as pre-built MultipartBody.Part values. Retrofit drops a query
 * parameter whose argument is null, so passing null removes that name from the URL.
 */
package com.draleno.module.rpc;

import com.draleno.module.rpc.annotation.sign.ApiSign;
import com.draleno.module.rpc.response.ApiResponse;
import com.draleno.module.rpc.model.party.RealNameAuthStatus;

import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

/**
 * The three organizationAuthInformationNew overloads share one path and differ only in their
 * parameter lists. They take seven Strings and one file; eleven Strings and one file, adding
 * businesslicense as a query value plus device fields; or twelve Strings and two files, adding
 * legalperson and legalidcard. Each Part argument is a complete MultipartBody.Part, so its name
 * and content type come from how the caller built it. personAuthInformationNew's path has no
 * leading slash and resolves under the base URL's path. The organization paths start with a slash
 * and resolve from the host root, so the two agree only when the base path is /.
 */
public interface UpLoadApi {
    /**
     * 查询是否可以添加实名认证
     */
    @ApiSign
    @GET("partyApi/businesspermissioncs/validCanAddRealNameAuth")
    Call<ApiResponse<RealNameAuthStatus>> validCanAddRealNameAuth(@Query("app_stoken") String app_stoken);

    /**
     * 检查证件号是否已经被使用
     */
    @ApiSign
    @GET("partyApi/personcs/validateCertificateNumber")
    Call<ApiResponse<String>> validateCertificateNumber(@Query("app_stoken") String app_stoken,
                                                        @Query("certificatenumber") String certificatenumber,
                                                        @Query("partyid") String partyid,
                                                        @Query("clientdfp") String clientdfp,
                                                        @Query("sourcecode") String sourcecode,
                                                        @Query("terminal") String terminal);

    /**
     * 个人实名认证接口
     */
    @Multipart
    @ApiSign
    @POST("partyApi/businesspermissionapplycs/personAuthInformationNew")
    Call<ApiResponse<Map<String, String>>> personAuthInformationNew(@Query("type") String type,
                                                                    @Query("productname") String productname,
                                                                    @Query("applytype") String applytype,
                                                                    @Query("applysite") String applysite,
                                                                    @Query("applyman") String applyman,
                                                                    @Query("clientid") String clientid,
                                                                    @Query("kind") String kind,
                                                                    @Query("app_stoken") String app_stoken,
                                                                    @Query("realname") String realname,
                                                                    @Query("certificatenumber") String certificatenumber,
                                                                    @Query("clientdfp") String clientdfp,
                                                                    @Query("sourcecode") String sourcecode,
                                                                    @Query("terminal") String terminal,
                                                                    @Part MultipartBody.Part requestfile1,
                                                                    @Part MultipartBody.Part requestfil2);

    /**
     * 企业实名认证接口
     */
    @Multipart
    @ApiSign
    @POST("/partyApi/businesspermissionapplycs/organizationAuthInformationNew")
    Call<ApiResponse<Map<String, String>>> organizationAuthInformationNew(@Query("organization") String organization,
                                                                          @Query("type") String type,
                                                                          @Query("productname") String productname,
                                                                          @Query("applytype") String applytype,
                                                                          @Query("clientid") String clientid,
                                                                          @Query("kind") String kind,
                                                                          @Query("app_stoken") String app_stoken,
                                                                          @Part MultipartBody.Part requestfile);

    /**
     * 企业实名认证接口
     */
    @Multipart
    @ApiSign
    @POST("/partyApi/businesspermissionapplycs/organizationAuthInformationNew")
    Call<ApiResponse<Map<String, String>>> organizationAuthInformationNew(@Query("organization") String organization,
                                                                          @Query("type") String type,
                                                                          @Query("productname") String productname,
                                                                          @Query("applytype") String applytype,
                                                                          @Query("clientid") String clientid,
                                                                          @Query("kind") String kind,
                                                                          @Query("app_stoken") String app_stoken,
                                                                          @Query("businesslicense") String businesslicense,
                                                                          @Query("clientdfp") String clientdfp,
                                                                          @Query("sourcecode") String sourcecode,
                                                                          @Query("terminal") String terminal,
                                                                          @Part MultipartBody.Part requestfil1);

    /**
     * 企业实名认证接口
     */
    @Multipart
    @ApiSign
    @POST("/partyApi/businesspermissionapplycs/organizationAuthInformationNew")
    Call<ApiResponse<Map<String, String>>> organizationAuthInformationNew(@Query("organization") String organization,
                                                                          @Query("type") String type,
                                                                          @Query("productname") String productname,
                                                                          @Query("applytype") String applytype,
                                                                          @Query("clientid") String clientid,
                                                                          @Query("kind") String kind,
                                                                          @Query("legalperson") String legalperson,
                                                                          @Query("legalidcard") String legalidcard,
                                                                          @Query("app_stoken") String app_stoken,
                                                                          @Query("clientdfp") String clientdfp,
                                                                          @Query("sourcecode") String sourcecode,
                                                                          @Query("terminal") String terminal,
                                                                          @Part MultipartBody.Part requestfile1,
                                                                          @Part MultipartBody.Part requestfile2);

}
