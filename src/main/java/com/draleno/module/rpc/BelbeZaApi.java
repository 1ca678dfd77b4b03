/*
 * Declares the Retrofit HTTP endpoints for customer lookup, payment and receipt links, vehicle
 * listing and vehicle authorization, invoices, contract previews, charging stations and charging
 * orders. Each method only builds a Call, and nothing is sent until the caller executes or
 * enqueues it. The configured converter then reads the reply into one of two envelopes around the
 * typed payload: LanrovexApiBase for the older vehicle and payment calls and recordCarList, and
 * ApiResponse for the invoice, station and charging calls. Most requests carry the app_stoken
 * session token, but the station detail, city point and cheapest-station lookups send none.
 * Form-encoded methods put their arguments in the request body, and the others put them in the URL
 * query string even on POST.
 */
package com.draleno.module.rpc;

import com.draleno.module.rpc.response.ApiResponse;
import com.draleno.module.rpc.response.LanrovexApiBase;
import com.draleno.module.rpc.response.ehuodiapi.ChargeDetail;
import com.draleno.module.rpc.response.ehuodiapi.ChargeStatus;
import com.draleno.module.rpc.response.ehuodiapi.EnterpriseAuthInfo;
import com.draleno.module.rpc.response.ehuodiapi.GetStationDetailById;
import com.draleno.module.rpc.response.ehuodiapi.StationSummary;
import com.draleno.module.rpc.response.ehuodiapi.StopChargeResult;
import com.draleno.module.rpc.response.ehuodiapi.CarSearchEntry;
import com.draleno.module.rpc.response.ehuodiapi.CustomerEntry;
import com.draleno.module.rpc.response.ehuodiapi.MyCarEntry;
import com.draleno.module.rpc.response.ehuodiapi.SignManageEntry;
import com.draleno.module.rpc.response.huilianapi.AuthorizeEntry;
import com.draleno.module.rpc.response.huilianapi.BillListHistoryEntity;
import com.draleno.module.rpc.response.huilianapi.CarListEntity;
import com.draleno.module.rpc.response.huilianapi.PrePayStatusEntry;
import com.draleno.module.rpc.response.model.InvoiceQualification;

import java.util.List;

import annotation.RequestMarks;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Retrofit builds the implementation from these annotations. Every path is relative with no
 * service prefix, unlike LoginApi's paths, so each one resolves against the base URL of whichever
 * Retrofit instance creates this interface.
 */
public interface BelbeZaApi {

    /**
     * Fetches one customer record by phone number. The form key is the lowercase phonenumber, not
     * the phoneNumber used by the login endpoints. Retrofit drops a null String field from the
     * body instead of sending it empty, so a null phone number produces a request without that
     * key.
     */
    @FormUrlEncoded
    @RequestMarks.Marked
    @POST("customermanagercs/selectDetailByCondition")
    Call<LanrovexApiBase<CustomerEntry>> selectDetailByCondition(
            @Field("app_stoken") String appStoken,
            @Field("phonenumber") String phonenumber
    );

    @POST("repayment/sharedAgentUrl")
    Call<LanrovexApiBase<String>> sharedAgentUrl(
            @Query("app_stoken") String appStoken,
            @Query("businessNumbers") String businessNumbers,
            @Query("terminal") String terminal,
            @Query("subject") String subject,
            @Query("transactionamount") String transactionamount,
            @Query("billamount") String billamount,
            @Query("payAmount") String payAmount,
            @Query("giftAmount") String giftAmount,
            @Query("payChannel") String payChannel
    );

    /**
     * The path starts with selfShared although the method name drops the "self". It sends a subset
     * of sharedAgentUrl's query values, without the transaction, bill or gift amounts, and it also
     * returns a single String.
     */
    @POST("receipts/selfSharedReceiptsAgentUrl")
    Call<LanrovexApiBase<String>> sharedReceiptsAgentUrl(
            @Query("app_stoken") String appStoken,
            @Query("businessNumbers") String businessNumbers,
            @Query("terminal") String terminal,
            @Query("subject") String subject,
            @Query("payAmount") String payAmount,
            @Query("payChannel") String payChannel
    );

    /**
     * 查询车辆列表
     */
    @FormUrlEncoded
    @POST("carInfo/selectCarInfoByCondition")
    Call<LanrovexApiBase<List<CarListEntity>>> queryCarList(
            @Field("app_stoken") String appStoken,
            @Field("keywords") String keyword,
            @Field("pageSize") int pageSize,
            @Field("skipCount") int skipCount
    );

    /**
     * 查询账单
     */
    @FormUrlEncoded
    @RequestMarks.Marked
    @POST("invoice/queryInvoiceList")
    Call<LanrovexApiBase<List<BillListHistoryEntity>>> queryInvoiceList(
            @Field("app_stoken") String appStoken,
            @Field("skipCount") String skipCount,
            @Field("pageSize") String pageSize
    );


    /**
     * The int paging values are primitives, so they are always present in the body. For example,
     * status "1", skipCount 0 and pageSize 10 encode as status=1&skipCount=0&pageSize=10 after the
     * token. A null status is omitted instead.
     */
    @FormUrlEncoded
    @RequestMarks.Marked
    @POST("signManagecs/selectSignManageList")
    Call<LanrovexApiBase<List<SignManageEntry>>> selectSignManageList(
            @Field("app_stoken") String appStoken,
            @Field("status") String status,
            @Field("skipCount") int skipCount,
            @Field("pageSize") int pageSize
    );

    /**
     * This is one of two overloads posting to the same path. Java picks one by argument list: this
     * seven-argument form sends authType and reads items as MyCarEntry, while the eight-argument
     * form sends partyId and toPartyId and reads AuthorizeEntry. The keyword argument is sent
     * under the key keywords.
     */
    @FormUrlEncoded
    @RequestMarks.Marked
    @POST("carAuthManagecs/selectCarAuthManageList")
    Call<LanrovexApiBase<List<MyCarEntry>>> selectCarAuthManageList(
            @Field("app_stoken") String appToken,
            @Field("status") String status,
            @Field("types") String types,
            @Field("keywords") String keyword,
            @Field("authType") String authType,
            @Field("skipCount") int skipCount,
            @Field("pageSize") int pageSize

    );

    /**
     * 获取车辆详情
     */
    @FormUrlEncoded
    @RequestMarks.Marked
    @POST("statistics/statisticsMyCarAuthDetail")
    Call<LanrovexApiBase<MyCarEntry>> statisticsMyCarAuthDetail(
            @Field("app_stoken") String appToken,
            @Field("carPlateNumber") String carNum,
            @Field("deviceId") String deviceId
    );

    /**
     * Argument names differ from the form keys: carNum is sent as carPlateNumber and toMobilePhone
     * as toMobileNumber. Unlike the two creation calls below, this method carries no
     * RequestMarks.Marked.
     */
    @FormUrlEncoded
    @POST("carAuthManagecs/createCarAuthManage")
    Call<LanrovexApiBase<String>> createCarAuthManage(
            @Field("app_stoken") String token,
            @Field("type") String type,
            @Field("carPlateNumber") String carNum,
            @Field("toCustomerName") String toCustomerName,
            @Field("toMobileNumber") String toMobilePhone
    );

    /**
     * Confirms one authorization record. The id travels as carAuthManageId, the same key that
     * updateCarAuthManage uses for the record it changes.
     */
    @FormUrlEncoded
    @POST("carAuthManagecs/carAuthConfirm")
    Call<LanrovexApiBase<String>> carAuthConfirm(
            @Field("app_stoken") String token,
            @Field("carAuthManageId") String id
    );

    /**
     * This takes the same eight String fields as createCarAuthManageByDriver and differs only in
     * its path. Because every argument is a positional String, swapping two of them, such as
     * toMobileNumber and toCustomerName, still compiles and sends the values under the wrong keys.
     */
    @RequestMarks.Marked
    @FormUrlEncoded
    @POST("carAuthManagecs/createCarAuthAllege")
    Call<LanrovexApiBase<String>> createCarAuthAllege(
            @Field("app_stoken") String app_stoken,
            @Field("vehicleLicense") String vehicleLicense,
            @Field("toMobileNumber") String toMobileNumber,
            @Field("toCustomerName") String toCustomerName,
            @Field("carPlateNumber") String carPlateNumber,
            @Field("deviceId") String deviceId,
            @Field("engineNo") String engineNo,
            @Field("carType") String carType
    );


    /**
     * This is the counterpart of createCarAuthAllege, with an identical field set and annotations.
     * Only the path decides which server operation runs.
     */
    @RequestMarks.Marked
    @FormUrlEncoded
    @POST("carAuthManagecs/createCarAuthManageByDriver")
    Call<LanrovexApiBase<String>> createCarAuthManageByDriver(
            @Field("app_stoken") String app_stoken,
            @Field("vehicleLicense") String vehicleLicense,
            @Field("toMobileNumber") String toMobileNumber,
            @Field("toCustomerName") String toCustomerName,
            @Field("carPlateNumber") String carPlateNumber,
            @Field("deviceId") String deviceId,
            @Field("engineNo") String engineNo,
            @Field("carType") String carType
    );


    /**
     * This eight-argument overload shares its path with the MyCarEntry variant above but parses
     * each item as AuthorizeEntry. Its form keys also differ: it sends partyId and toPartyId and
     * sends no authType.
     */
    @FormUrlEncoded
    @RequestMarks.Marked
    @POST("carAuthManagecs/selectCarAuthManageList")
    Call<LanrovexApiBase<List<AuthorizeEntry>>> selectCarAuthManageList(
            @Field("app_stoken") String appToken,
            @Field("partyId") String partyId,
            @Field("toPartyId") String toPartyId,
            @Field("status") String status,
            @Field("keywords") String keyword,
            @Field("types") String types,
            @Field("skipCount") int skipCount,
            @Field("pageSize") int pageSize

    );

    /**
     * 搜索货车列表
     */
    @FormUrlEncoded
    @RequestMarks.Marked
    @POST("carRental/selectCarRentalByCondition")
    Call<LanrovexApiBase<List<CarSearchEntry>>> selectCarRentalByCondition(
            @Field("app_stoken") String appToken,
            @Field("keywords") String keyword,
            @Field("status") String status,
            @Field("skipCount") int skipCount,
            @Field("pageSize") int pageSize
    );


    /**
     * Updates one authorization record, identified by carAuthManageId, setting isCommon and status
     * together. Any of these Strings passed as null is omitted from the body, not cleared.
     */
    @FormUrlEncoded
    @POST("carAuthManagecs/updateCarAuthManage")
    Call<LanrovexApiBase<String>> updateCarAuthManage(
            @Field("app_stoken") String token,
            @Field("carAuthManageId") String id,
            @Field("isCommon") String isCommon,
            @Field("status") String status
    );


    /**
     * 已授权列表
     */
    @FormUrlEncoded
    @RequestMarks.Marked
    @POST("carAuthManagecs/selectAuthedList")
    Call<LanrovexApiBase<List<AuthorizeEntry>>> selectAuthedList(
            @Field("app_stoken") String token,
            @Field("skipCount") int skipCount,
            @Field("pageSize") int pageSize
    );


    /**
     * 待授权列表
     */
    @FormUrlEncoded
    @RequestMarks.Marked
    @POST("carAuthManagecs/selectUnAuthedList")
    Call<LanrovexApiBase<List<AuthorizeEntry>>> selectUnAuthedList(
            @Field("app_stoken") String token,
            @Field("skipCount") int skipCount,
            @Field("pageSize") int pageSize
    );


    /**
     * 查询合同预览URL
     */
    @POST("compact/getPreviewURL")
    Call<LanrovexApiBase<String>> getPreviewURL(
            @Query("app_stoken") String apptoken,
            @Query("thirdContractId") String mid
    );


    /**
     * Like getPreviewURL, this sends everything as query values on a bodiless POST and adds the
     * supplement number. The argument compensationcontractNo travels under the key
     * supplementNumber.
     */
    @POST("compactSupplementcs/getSupplementPreviewURL")
    Call<LanrovexApiBase<String>> getSupplementPreviewURL(
            @Query("app_stoken") String apptoken,
            @Query("thirdContractId") String mid,
            @Query("supplementNumber") String compensationcontractNo
    );


    /**
     * This uses a form body, unlike selfSharedReceiptsAgentUrl, which sends its values as query
     * values. Several argument names do not match their keys: businessType is sent as subject,
     * type as payMethod and isEnjoy as payChannel, and userType is extra. The reply is read as
     * PrePayStatusEntry instead of a plain String.
     */
    @FormUrlEncoded
    @POST("receipts/selfPrePayReceipts")
    Call<LanrovexApiBase<PrePayStatusEntry>> selfPrePayReceipts(
            @Field("app_stoken") String app_stoken,
            @Field("businessNumbers") String businessNumbers,
            @Field("terminal") String terminal,
            @Field("subject") String businessType,
            @Field("payAmount") String payAmount,
            @Field("payMethod") String type,
            @Field("payChannel") String isEnjoy,
            @Field("userType") String userType

    );

    /**
     * 查询开票资质
     */
    @FormUrlEncoded
    @POST("invoice/queryInvoiceQuality")
    Call<ApiResponse<InvoiceQualification>> queryInvoiceQuality(
            @Field("app_stoken") String appStoken
    );

    /**
     * 申请开票. isEmail is the invoice form ("E" electronic, "P" paper) and vatType the invoice
     * type ("GENERAL" or "SPECIAL").
     */
    @FormUrlEncoded
    @POST("invoice/applyForInvoice")
    Call<ApiResponse<String>> applyForInvoice(
            @Field("app_stoken") String appStoken,
            @Field("titleType") String type,
            @Field("invoiceTitle") String billName,
            @Field("dutyparagraph") String billNum,
            @Field("invoiceContent") String detail,
            @Field("invoiceAmount") String amount,
            @Field("extraInfo") String remarks,
            @Field("reciver") String connect,
            @Field("reciverConnectPhone") String phone,
            @Field("reciverAddress") String address,
            @Field("reciverDetailAddress") String detailAddress,
            @Field("orders") String orderNums,
            @Field("invoiceForm") String isEmail,
            @Field("invoiceType") String vatType,
            @Field("email") String email
    );

    /**
     * 电站详情. type is "0" from the map's station popup and "1" from the station detail page.
     */
    @FormUrlEncoded
    @POST("powerStationcs/getStationDetailById")
    Call<ApiResponse<GetStationDetailById>> getstationdetailbyid(
            @Field("longitude") String longitude,
            @Field("latitude") String latitude,
            @Field("operatorId") String operatorId,
            @Field("stationId") String stationId,
            @Field("type") String type
    );

    /**
     * 城市电站点位
     */
    @FormUrlEncoded
    @POST("powerStationcs/selectPoisByConditions")
    Call<ApiResponse<List<StationSummary>>> selectPoisByConditions(
            @Field("city") String city,
            @Field("coordType") String coordType,
            @Field("source") String source,
            @Field("minVoltage") String minVoltage,
            @Field("maxVoltage") String maxVoltage
    );

    /**
     * 最近的电站
     */
    @FormUrlEncoded
    @POST("powerStationcs/getNearest")
    Call<ApiResponse<StationSummary>> getNearest(
            @Field("city") String city,
            @Field("longitude") String longitude,
            @Field("latitude") String latitude,
            @Field("app_stoken") String appStoken,
            @Field("minVoltage") String minVoltage,
            @Field("maxVoltage") String maxVoltage
    );

    /**
     * 最便宜的电站
     */
    @FormUrlEncoded
    @POST("powerStationcs/getcheapeststation")
    Call<ApiResponse<StationSummary>> getcheapeststation(
            @Field("city") String city,
            @Field("minVoltage") String minVoltage,
            @Field("maxVoltage") String maxVoltage
    );

    /**
     * 进行中的充电订单
     */
    @FormUrlEncoded
    @POST("chargecs/currentOrder")
    Call<ApiResponse<StopChargeResult>> currentOrder(
            @Field("app_stoken") String appStoken
    );

    /**
     * 充电订单详情
     */
    @POST("chargeOrdercs/queryChargeDetailInfo")
    Call<ApiResponse<ChargeDetail>> queryChargeDetailInfoInterface(
            @Query("chargeorder") String chargeorder,
            @Query("app_stoken") String appStoken
    );

    /**
     * 充电状态
     */
    @FormUrlEncoded
    @POST("chargecs/queryEquipChargeStatus")
    Call<ApiResponse<ChargeStatus>> queryEquipChargeStatus(
            @Field("orderNumber") String orderNumber,
            @Field("app_stoken") String appStoken
    );

    /**
     * 停止充电
     */
    @FormUrlEncoded
    @POST("chargecs/queryStopCharge")
    Call<ApiResponse<StopChargeResult>> queryStopCharge(
            @Field("orderId") String orderId,
            @Field("ConnectorID") String connectorId,
            @Field("app_stoken") String appStoken
    );

    /**
     * 认证资料. userMpFlag lists the document types to query, joined by "-".
     */
    @FormUrlEncoded
    @POST("businesspermissionapplycs/getAuthInformation")
    Call<ApiResponse<EnterpriseAuthInfo>> getAuthInformation(
            @Field("app_stoken") String appStoken,
            @Field("partyid") String partyId,
            @Field("userMpFlag") String userMpFlag,
            @Field("clientdfp") String clientdfp,
            @Field("sourcecode") String sourcecode,
            @Field("terminal") String terminal
    );

    /**
     * 最近充电的车辆
     */
    @FormUrlEncoded
    @POST("chargeOrdercs/selectChargeOrderLastVin")
    Call<LanrovexApiBase<List<CarListEntity>>> recordCarList(
            @Field("app_stoken") String appStoken
    );
}
