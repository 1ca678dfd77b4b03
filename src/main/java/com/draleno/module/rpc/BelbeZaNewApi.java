/*
 * Declares the Retrofit service interface for the app's backend. Retrofit generates the
 * implementation from the annotations, and each method describes one HTTP call. Most methods are
 * form-encoded POSTs that carry the session token under the key app_stoken. A few are GETs with
 * query strings, and one is a multipart upload. Every path is relative and is resolved against the
 * base URL of the Retrofit instance; its first segment names a backend module. Results parse into
 * one of four envelope types or a raw body. Several paths are declared more than once, each time
 * with a different result model.
 */
package com.draleno.module.rpc;

import com.draleno.module.rpc.model.scan.ScanResultData;
import com.draleno.module.rpc.response.ApiResponse;
import com.draleno.module.rpc.response.LanrovexApiBase;
import com.draleno.module.rpc.response.PartyApiBase;
import com.draleno.module.rpc.response.ShuttleApiBase;
import com.draleno.module.rpc.response.ehuodiapi.AccountDetailEntry;
import com.draleno.module.rpc.response.ehuodiapi.AdvertEntry;
import com.draleno.module.rpc.response.ehuodiapi.AllocationRecordEntry;
import com.draleno.module.rpc.response.ehuodiapi.AmountEntry;
import com.draleno.module.rpc.response.ehuodiapi.AnnualReviewEntry;
import com.draleno.module.rpc.response.ehuodiapi.AppUpdateEntry;
import com.draleno.module.rpc.response.ehuodiapi.AppointmentDateEntry;
import com.draleno.module.rpc.response.ehuodiapi.CarMapDetailEntry;
import com.draleno.module.rpc.response.ehuodiapi.CarMapEntry;
import com.draleno.module.rpc.response.ehuodiapi.CarRentalEntry;
import com.draleno.module.rpc.response.ehuodiapi.ChargeCarrierEntry;
import com.draleno.module.rpc.response.ehuodiapi.ChargeDetailEntry;
import com.draleno.module.rpc.response.ehuodiapi.ChargeEquipBusinessPolicyEntry;
import com.draleno.module.rpc.response.ehuodiapi.CityEntry;
import com.draleno.module.rpc.response.ehuodiapi.ConnectorEntry;
import com.draleno.module.rpc.response.ehuodiapi.CouponEntry;
import com.draleno.module.rpc.response.ehuodiapi.GetStationDetailById;
import com.draleno.module.rpc.response.ehuodiapi.InsuranceInfoEntry;
import com.draleno.module.rpc.response.ehuodiapi.LoginDeviceEntry;
import com.draleno.module.rpc.response.ehuodiapi.MaintenanceListEntry;
import com.draleno.module.rpc.response.ehuodiapi.MyCarEntry;
import com.draleno.module.rpc.response.ehuodiapi.MyMessageEntry;
import com.draleno.module.rpc.response.ehuodiapi.NewPartyInfoEntity;
import com.draleno.module.rpc.response.ehuodiapi.OrderStatusEntry;
import com.draleno.module.rpc.response.ehuodiapi.PaymentRecordEntry;
import com.draleno.module.rpc.response.ehuodiapi.QueryEquipChargeStatusEntry;
import com.draleno.module.rpc.response.ehuodiapi.RentCarRecordEntry;
import com.draleno.module.rpc.response.ehuodiapi.ReturnBillEntry;
import com.draleno.module.rpc.response.ehuodiapi.ScanLoginEntry;
import com.draleno.module.rpc.response.ehuodiapi.SelectPubDictionaryListByParamEntry;
import com.draleno.module.rpc.response.ehuodiapi.SettleMethodEntry;
import com.draleno.module.rpc.response.ehuodiapi.SignManageEntry;
import com.draleno.module.rpc.response.ehuodiapi.SubAccountEntry;
import com.draleno.module.rpc.response.ehuodiapi.TransactionDetailEntry;
import com.draleno.module.rpc.response.ehuodiapi.ViolationRecordEntry;
import com.draleno.module.rpc.response.huilianapi.AfterSaleEntry;
import com.draleno.module.rpc.response.huilianapi.AllocationSwitchEntry;
import com.draleno.module.rpc.response.huilianapi.BannerEntity;
import com.draleno.module.rpc.response.huilianapi.BigCustomerEntry;
import com.draleno.module.rpc.response.huilianapi.BillListEntity;
import com.draleno.module.rpc.response.huilianapi.BillListHistoryEntity;
import com.draleno.module.rpc.response.huilianapi.BillOrderHistoryEntry;
import com.draleno.module.rpc.response.huilianapi.CarListEntity;
import com.draleno.module.rpc.response.huilianapi.CarReservationEntry;
import com.draleno.module.rpc.response.huilianapi.CarStatisticsEntry;
import com.draleno.module.rpc.response.huilianapi.CashierInfoEntry;
import com.draleno.module.rpc.response.huilianapi.ChargingListEntity;
import com.draleno.module.rpc.response.huilianapi.CityListEntity;
import com.draleno.module.rpc.response.huilianapi.ConnectorInfo;
import com.draleno.module.rpc.response.huilianapi.CouponUseStationEntry;
import com.draleno.module.rpc.response.huilianapi.CreateOrderEntry;
import com.draleno.module.rpc.response.huilianapi.ETCManageListEntity;
import com.draleno.module.rpc.response.huilianapi.EnableCouponsEntry;
import com.draleno.module.rpc.response.huilianapi.EquityMemberEntry;
import com.draleno.module.rpc.response.huilianapi.EtcApplyDetailEntity;
import com.draleno.module.rpc.response.huilianapi.EtcApplyListEntity;
import com.draleno.module.rpc.response.huilianapi.EtcOrderDetailEntity;
import com.draleno.module.rpc.response.huilianapi.EtcSellGoodsEntity;
import com.draleno.module.rpc.response.huilianapi.EvalutionEntity;
import com.draleno.module.rpc.response.huilianapi.FAQEntity;
import com.draleno.module.rpc.response.huilianapi.FeedBackEntity;
import com.draleno.module.rpc.response.huilianapi.FilterBean;
import com.draleno.module.rpc.response.huilianapi.HlSeeLogListEntity;
import com.draleno.module.rpc.response.huilianapi.HotspotEntry;
import com.draleno.module.rpc.response.huilianapi.IncentiveEntity;
import com.draleno.module.rpc.response.huilianapi.IntegralEntry;
import com.draleno.module.rpc.response.huilianapi.InvoiceCustomerEntity;
import com.draleno.module.rpc.response.huilianapi.LastWithholdDetailEntry;
import com.draleno.module.rpc.response.huilianapi.LogoutEntry;
import com.draleno.module.rpc.response.huilianapi.MaintainAppointEntry;
import com.draleno.module.rpc.response.huilianapi.MethanolEntry;
import com.draleno.module.rpc.response.huilianapi.MiniprogramEntity;
import com.draleno.module.rpc.response.huilianapi.MyCustLevelEntity;
import com.draleno.module.rpc.response.huilianapi.NearByStationEntity;
import com.draleno.module.rpc.response.huilianapi.NearbyStoreEntry;
import com.draleno.module.rpc.response.huilianapi.NetListEntry;
import com.draleno.module.rpc.response.huilianapi.OcrResponse;
import com.draleno.module.rpc.response.huilianapi.OperateLogEntry;
import com.draleno.module.rpc.response.huilianapi.PaymentOrderEntry;
import com.draleno.module.rpc.response.huilianapi.PrePayStatusEntry;
import com.draleno.module.rpc.response.huilianapi.PurchaseEntry;
import com.draleno.module.rpc.response.huilianapi.QueryInterestByLevelEntity;
import com.draleno.module.rpc.response.huilianapi.RecommendCarrierEntry;
import com.draleno.module.rpc.response.huilianapi.RefundInfo;
import com.draleno.module.rpc.response.huilianapi.RepaymentEntry;
import com.draleno.module.rpc.response.huilianapi.RouteCollectEntry;
import com.draleno.module.rpc.response.huilianapi.SelectBranchEntry;
import com.draleno.module.rpc.response.huilianapi.SelectWelfareConsumeEntity;
import com.draleno.module.rpc.response.huilianapi.ShopDetailEntry;
import com.draleno.module.rpc.response.huilianapi.ShopGoodsEntry;
import com.draleno.module.rpc.response.huilianapi.ShopListEntry;
import com.draleno.module.rpc.response.huilianapi.ShopOrderEntry;
import com.draleno.module.rpc.response.huilianapi.ShopSwitchEntry;
import com.draleno.module.rpc.response.huilianapi.StationListEntry;
import com.draleno.module.rpc.response.huilianapi.StoreEntry;
import com.draleno.module.rpc.response.huilianapi.SupplierEntry;
import com.draleno.module.rpc.response.huilianapi.VATDetailEntity;
import com.draleno.module.rpc.response.huilianapi.WithHoldEntry;

import java.math.BigDecimal;
import java.util.List;

import annotation.RequestMarker;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

import app.charge.model.AccountBalance;
import app.charge.model.ChargeOrderInfo;
import app.charge.model.StationInfo;

/**
 * The interface has no state and no method bodies. Each call returns an unstarted Call, so nothing
 * is sent until the caller runs execute or enqueue. A Call may run only once, so a retry needs
 * clone() or a fresh call. RequestMarker.Marked is not one of Retrofit's request annotations, so
 * it adds nothing to the URL or body that Retrofit builds. Where two methods share a path, the
 * same inputs produce the same request; only the model the converter fills differs.
 */
public interface BelbeZaNewApi {
    /**
     * Sends the token and the scanned qrCode text as two form fields. A null qrCode is left out of
     * the body, not sent empty. The result shares ScanLoginEntry with customerScanQrCode.
     */
    @FormUrlEncoded
    @POST("belbezaCust/logincs/customerScanCodeLogin")
    Call<LanrovexApiBase<ScanLoginEntry>> customerScanCodeLogin(@Field("app_stoken") String app_stoken, @Field("qrCode") String qrCode);

    /**
     * For the same inputs the body is identical to customerScanCodeLogin's, so the last path
     * segment alone tells the two requests apart.
     */
    @FormUrlEncoded
    @POST("belbezaCust/logincs/customerScanQrCode")
    Call<LanrovexApiBase<ScanLoginEntry>> customerScanQrCode(@Field("app_stoken") String app_stoken, @Field("qrCode") String qrCode);

    /**
     * 解析扫描的二维码: what kind of code it is (charging, parking lock, ...) and its order info.
     */
    @FormUrlEncoded
    @POST("belbezaCharge/chargecs/qrCodeResolver")
    Call<ApiResponse<ScanResultData>> qrCodeResolver(@Field("app_stoken") String app_stoken, @Field("qrCode") String qrCode);


    /**
     * The token is the only input, so the list depends only on the logged-in account; it may hold
     * any number of SettleMethodEntry rows.
     */
    @FormUrlEncoded
    @POST("belbezaCharge/chargecs/queryChargeVerifyType")
    Call<LanrovexApiBase<List<SettleMethodEntry>>> queryChargeVerifyType(@Field("app_stoken") String app_stoken);

    /**
     * All nine values are Strings, amounts included, so the caller controls their text. For
     * example, an orderAmount of "12.50" is sent as typed. Any null field is dropped from the
     * body, not sent as an empty value.
     */
    @RequestMarker.Marked
    @FormUrlEncoded
    @POST("belbezaOperation/hoCouponscs/selectUserEnableCouponsList")
    Call<LanrovexApiBase<EnableCouponsEntry>> selectUserEnableCouponsList(@Field("app_stoken") String app_stoken, @Field("orderAmount") String orderAmount, @Field("userType") String userType, @Field("serverSupport") String serverSupport, @Field("operatorId") String operatorId, @Field("stationId") String stationId, @Field("rentalPeriod") String rentalPeriod, @Field("carType") String carType, @Field("serverAmount") String serverAmount);

    /**
     * The same ocrCarPlateNumber key is also a field of queryStartCharge, so the text checked here
     * can be passed there unchanged. The envelope carries only a String.
     */
    @RequestMarker.Marked
    @FormUrlEncoded
    @POST("belbezaCharge/chargecs/checkOcrCarPlateNumber")
    Call<LanrovexApiBase<String>> checkOcrCarPlateNumber(@Field("app_stoken") String app_stoken, @Field("ocrCarPlateNumber") String ocrCarPlateNumber);

    /**
     * accessory is a single String, so any number of attachments must be packed into one value.
     * Form encoding escapes characters such as & and = inside it, so they do not split the field.
     * Each null field is omitted.
     */
    @FormUrlEncoded
    @POST("belbezaCust/feedbackcs/createFeedback")
    Call<LanrovexApiBase<String>> createFeedback(@Field("app_stoken") String app_stoken, @Field("categoryCode") String categoryCode, @Field("categoryName") String categoryName, @Field("content") String content, @Field("contactName") String contactName, @Field("contactMobile") String contactMobile, @Field("city") String city, @Field("accessory") String accessory, @Field("ticketSource") String ticketSource);

    /**
     * 投诉列表查询
     *
     */
    @RequestMarker.Marked
    @FormUrlEncoded
    @POST("belbezaCust/feedbackcs/feedbackList")
    Call<LanrovexApiBase<List<FeedBackEntity>>> feedbackList(@Field("app_stoken") String app_stoken, @Field("skipCount") int skipCount, @Field("pageSize") int pageSize);

    /**
     * 投诉详情查询
     *
     */
    @RequestMarker.Marked
    @FormUrlEncoded
    @POST("belbezaCust/feedbackcs/feedbackDetail")
    Call<LanrovexApiBase<FeedBackEntity>> feedbackDetail(@Field("app_stoken") String app_stoken, @Field("customerFeedbackId") String customerFeedbackId);

    /**
     * couponsAuto is a primitive int, so it is always sent, and an unset 0 goes out as "0" rather
     * than being left out.
     */
    @FormUrlEncoded
    @POST("belbezaCharge/chargecs/modifyCouponsAutoByParty")
    Call<LanrovexApiBase<String>> modifyCouponsAutoByParty(@Field("app_stoken") String app_stoken, @Field("couponsAuto") int couponsAuto);

    /**
     * This path is under belbezaCharge, while coupon detail and lists are under belbezaOperation.
     * Both prefixes are resolved against the same base URL.
     */
    @RequestMarker.Marked
    @FormUrlEncoded
    @POST("belbezaCharge/chargecs/getCouponsAutoByParty")
    Call<LanrovexApiBase<CouponEntry>> getCouponsAutoByParty(@Field("app_stoken") String app_stoken);

    /**
     * Parses into the same CouponEntry model as getCouponsAutoByParty, so that one class has to
     * hold the response of both paths.
     */
    @RequestMarker.Marked
    @FormUrlEncoded
    @POST("belbezaOperation/hoCouponscs/selectCouponsDetail")
    Call<LanrovexApiBase<CouponEntry>> selectCouponsDetail(@Field("app_stoken") String app_stoken, @Field("couponsCode") String couponsCode);

    /**
     * A GET, so the token and accountType travel in the query string with no body. A null
     * accountType leaves its parameter out of the URL. selectAccountAmountList fetches several
     * types in one POST.
     */
    @GET("belbezaTransaction/htAccountcs/selectAccountAmount")
    Call<LanrovexApiBase<AccountBalance>> queryChargeAccountInterface(@Query("app_stoken") String app_stoken, @Query("accountType") String accountType);

    /**
     * 开始充电
     *
     */
    @FormUrlEncoded
    @POST("belbezaCharge/chargecs/queryStartCharge")
    Call<LanrovexApiBase<ChargeEquipBusinessPolicyEntry>> queryStartCharge(@Field("operatorID") String operatorId, @Field("connectorID") String connectorId, @Field("QRCode") String qrCode, @Field("app_stoken") String app_stoken, @Field("deviceId") String deviceId, @Field("verifyType") String verifyType, @Field("carPlateNumber") String carPlateNumber, @Field("ocrCarPlateNumber") String ocrCarPlateNumber, @Field("ocrPhotoUrl") String ocrPhotoUrl, @Field("orderSource") String orderSource);

    /**
     * 查询订单状态
     *
     */
    @RequestMarker.Marked
    @FormUrlEncoded
    @POST("belbezaCharge/chargeOrdercs/selectOrderStatus")
    Call<LanrovexApiBase<OrderStatusEntry>> selectOrderStatus(@Field("orderNumber") String orderNumber, @Field("app_stoken") String app_stoken);

    /**
     * 停止充电
     *
     */
    @FormUrlEncoded
    @POST("belbezaCharge/chargecs/queryStopCharge")
    Call<LanrovexApiBase<ChargeEquipBusinessPolicyEntry>> queryStopCharge(@Field("orderId") String orderId, @Field("ConnectorID") String connectorId, @Field("app_stoken") String app_stoken);

    /**
     * 查询充电详情
     *
     */
    @POST("belbezaCharge/chargeOrdercs/selectChargeOrderInfo")
    Call<LanrovexApiBase<ChargeOrderInfo>> queryChargeDetailInfoInterface(@Query("orderNumber") String orderNumber, @Query("app_stoken") String app_stoken);

    /**
     * Posts orderNumber first and the token second, the same two keys that selectOrderStatus sends
     * to chargeOrdercs. This path is under chargecs and parses into QueryEquipChargeStatusEntry.
     */
    @FormUrlEncoded
    @POST("belbezaCharge/chargecs/queryEquipChargeStatus")
    Call<LanrovexApiBase<QueryEquipChargeStatusEntry>> queryEquipChargeStatus(@Field("orderNumber") String orderNumber, @Field("app_stoken") String app_stoken);

    /**
     * POST with no FormUrlEncoded annotation, so all three values go into the query string and
     * Retrofit sends an empty request body. Either id may be null, and its parameter is then
     * omitted.
     */
    @POST("belbezaCharge/chargeOrdercs/selectChargeInfoByMaster")
    Call<LanrovexApiBase<ChargeOrderInfo>> selectChargeInfoByMaster(@Query("hchChargeOrderId") String hchChargeOrderId, @Query("orderNumber") String orderNumber, @Query("app_stoken") String app_stoken);

    /**
     * Paging values here are Strings rather than ints, so a null leaves them out, where an int 0
     * would be sent. Example: skipCount "20" and pageSize "10" append skipCount=20&pageSize=10
     * after messageType, in declaration order.
     */
    @RequestMarker.Marked
    @FormUrlEncoded
    @POST("belbezaNotification/messageCenterController/pullMsgList")
    Call<LanrovexApiBase<List<MyMessageEntry>>> pullMsgList(@Field("app_stoken") String app_stoken, @Field("appName") String appName, @Field("targetId") String targetId, @Field("messageType") String messageType, @Field("skipCount") String skipCount, @Field("pageSize") String pageSize);


    /**
     * The caller's token goes under the key access_token instead of app_stoken, unlike the
     * neighbouring message-center calls. The unread count comes back as a String and needs parsing
     * before any arithmetic.
     */
    @RequestMarker.Marked
    @FormUrlEncoded
    @POST("belbezaNotification/messageCenterController/countUnreadMsg")
    Call<LanrovexApiBase<String>> countUnreadMsg(@Field("access_token") String access_token, @Field("appName") String appName, @Field("targetId") String targetId, @Field("messageType") String messageType);

    /**
     * guidList is one String, so several message ids have to be packed into it before the call.
     * The key partyid is lower-case as written. readPushData posts to this same path with only the
     * token and guidList.
     */
    @RequestMarker.Marked
    @FormUrlEncoded
    @POST("belbezaNotification/messageCenterController/batchMsgMark")
    Call<LanrovexApiBase<String>> batchMsgMark(@Field("app_stoken") String app_stoken, @Field("appName") String appName, @Field("partyid") String partyid, @Field("guidList") String guidList);

    /**
     * Marks by targetId instead of by an id list, so no guid packing is needed. The keys match
     * those of pullMsgList.
     */
    @RequestMarker.Marked
    @FormUrlEncoded
    @POST("belbezaNotification/messageCenterController/batchMsgMarkByTargetId")
    Call<LanrovexApiBase<String>> batchMsgMarkByTargetId(@Field("app_stoken") String app_stoken, @Field("targetId") String targetId, @Field("appName") String appName);

    /**
     * The envelope carries only a String, not the updated profile, so any cached
     * NewPartyInfoEntity keeps the old name until it is fetched again.
     */
    @RequestMarker.Marked
    @FormUrlEncoded
    @POST("belbezaCust/accountcs/changeAccountName")
    Call<LanrovexApiBase<String>> changeAccountName(@Field("app_stoken") String app_stoken, @Field("accountName") String accountName);

    /**
     * This hits a different path from queryCustomerInfo but parses into ShuttleApiBase rather than
     * LanrovexApiBase. The response wrapper type has to match the shape the endpoint returns, or the
     * conversion fails.
     */
    @RequestMarker.Marked
    @FormUrlEncoded
    @POST("belbezaCust/logincs/queryDesensitizationCustomerInfo")
    Call<ShuttleApiBase<NewPartyInfoEntity>> queryDesensitizationCustomerInfo(@Field("app_stoken") String app_stoken);

    /**
     * 用户详情
     *
     */
    @RequestMarker.Marked
    @FormUrlEncoded
    @POST("belbezaCust/logincs/queryCustomerInfo")
    Call<LanrovexApiBase<NewPartyInfoEntity>> queryCustomerInfo(@Field("app_stoken") String app_stoken);

    /**
     * The same queryCustomerInfo path, read as the real-name review info (RealNameAuth).
     */
    @RequestMarker.Marked
    @FormUrlEncoded
    @POST("belbezaCust/logincs/queryCustomerInfo")
    Call<ApiResponse<com.draleno.module.rpc.response.ehuodiapi.AuthInfo>> queryCustomerAuthInfo(@Field("app_stoken") String app_stoken);

    /**
     *修改头像
     *
     */
    @RequestMarker.Marked
    @FormUrlEncoded
    @POST("belbezaCust/logincs/editPic")
    Call<LanrovexApiBase<String>> editPic(@Field("app_stoken") String app_stoken, @Field("url") String url);

    /**
     * Sends no session token, so the request can be built without one. A null city or bannerType
     * is dropped from the body. The path sits under manageBedrock rather than a belbeza module.
     */
    @RequestMarker.Marked
    @FormUrlEncoded
    @POST("manageBedrock/free/bannercs/queryBannerList")
    Call<LanrovexApiBase<List<BannerEntity>>> queryBannerList(@Field("city") String city, @Field("bannerType") String bannerType);

    /**
     * Coordinates are Strings, so their text format is the caller's choice. operatorId and
     * stationId are the same pair of keys used by favoritePowerStation, selectConnectorList and
     * getConnectorInfoCountByCondition.
     */
    @FormUrlEncoded
    @POST("belbezaCharge/powerStationcs/getStationDetailById")
    Call<LanrovexApiBase<GetStationDetailById>> getstationdetailbyid(@Field("longitude") String longitude, @Field("latitude") String latitude, @Field("app_stoken") String app_stoken, @Field("operatorId") String operatorId, @Field("stationId") String stationId);


    /**
     *查看所有的车辆信息
     *
     */
    @RequestMarker.Marked
    @FormUrlEncoded
    @POST("belbezaCust/carManagecs/myAllCarList")
    Call<LanrovexApiBase<List<MyCarEntry>>> myAllCarList(@Field("app_stoken") String app_stoken);


    /**
     * Returns a single MyCarEntry, while myAllCarList returns a list of the same model from the
     * sibling carManagecs path.
     */
    @RequestMarker.Marked
    @FormUrlEncoded
    @POST("belbezaCust/carManagecs/myCommonCar")
    Call<LanrovexApiBase<MyCarEntry>> myCommonCar(@Field("app_stoken") String app_stoken);

    /**
     * 修改常用车辆
     *
     */
    @FormUrlEncoded
    @POST("belbezaCust/carManagecs/setMyCommonCar")
    Call<LanrovexApiBase<String>> setMyCommonCar(@Field("app_stoken") String app_stoken, @Field("deviceId") String deviceId, @Field("isCommon") String isCommon, @Field("businessCode") String businessCode);

    /**
     * Both paging values are primitive ints and are always sent. carPlateNumber is omitted when
     * null, so no plate field reaches the server.
     */
    @RequestMarker.Marked
    @FormUrlEncoded
    @POST("belbezaCust/rentalcs/selectCustRentalList")
    Call<LanrovexApiBase<List<RentCarRecordEntry>>> selectCustRentalList(@Field("app_stoken") String app_stoken, @Field("skipCount") int skipCount, @Field("pageSize") int pageSize, @Field("carPlateNumber") String carPlateNumber);

    /**
     * Has the same field set as selectCustRentalList in another order. Retrofit encodes fields in
     * declaration order, so this body starts with carPlateNumber. Rows parse into MyCarEntry
     * rather than RentCarRecordEntry.
     */
    @RequestMarker.Marked
    @FormUrlEncoded
    @POST("belbezaCust/rentalcs/selectMyRentalList")
    Call<LanrovexApiBase<List<MyCarEntry>>> selectMyRentalList(@Field("app_stoken") String app_stoken, @Field("carPlateNumber") String carPlateNumber, @Field("skipCount") int skipCount, @Field("pageSize") int pageSize);

    /**
     * A token-only variant of selectMyRentalList with no paging or plate fields, so the whole
     * result comes back in one response.
     */
    @RequestMarker.Marked
    @FormUrlEncoded
    @POST("belbezaCust/rentalcs/selectMyRental")
    Call<LanrovexApiBase<List<MyCarEntry>>> selectMyRental(@Field("app_stoken") String app_stoken);

    /**
     * 车辆详情查询
     *
     */
    @RequestMarker.Marked
    @FormUrlEncoded
    @POST("belbezaCust/rentalcs/selectMyRentalDetail")
    Call<LanrovexApiBase<MyCarEntry>> selectMyRentalDetail(@Field("app_stoken") String app_stoken, @Field("carPlateNumber") String carPlateNumber, @Field("deviceId") String deviceId);

    /**
     * 车辆置顶
     *
     */
    @RequestMarker.Marked
    @FormUrlEncoded
    @POST("belbezaCust/rentalcs/topCarRental")
    Call<LanrovexApiBase<String>> topCarRental(@Field("app_stoken") String app_stoken, @Field("businessCode") String businessCode, @Field("isCommon") String isCommon);

    /**
     * The Java name differs from the path segment selectCarStatistics, so search by the path when
     * tracing this call. The result is one CarStatisticsEntry.
     */
    @FormUrlEncoded
    @POST("belbezaCust/rentalcs/selectCarStatistics")
    Call<LanrovexApiBase<CarStatisticsEntry>> statisticsCar(@Field("app_stoken") String app_stoken);

    /**
     * 车辆保险信息
     *
     */
    @RequestMarker.Marked
    @FormUrlEncoded
    @POST("belbezaCust/carManagecs/selectCarInsuranceList")
    Call<LanrovexApiBase<List<InsuranceInfoEntry>>> selectCarInsuranceList(@Field("app_stoken") String app_stoken, @Field("carPlateNumber") String carPlateNumber, @Field("deviceId") String deviceId, @Field("skipCount") int skipCount, @Field("pageSize") int pageSize);

    /**
     * 车辆违章信息
     *
     */
    @RequestMarker.Marked
    @FormUrlEncoded
    @POST("belbezaCust/carManagecs/selectViolationList")
    Call<LanrovexApiBase<List<ViolationRecordEntry>>> selectViolationList(@Field("app_stoken") String app_stoken, @Field("skipCount") int skipCount, @Field("pageSize") int pageSize, @Field("status") String status,@Field("carPlateNumber") String carPlateNumber);

    /**
     * This path has no module prefix like "belbezaCust", unlike most others in this interface. It
     * is resolved against the same base URL.
     */
    @FormUrlEncoded
    @POST("belbeza/carReservationcs/selectCarReservationDetail")
    Call<LanrovexApiBase<CarReservationEntry>> selectCarReservationDetail(@Field("app_stoken") String app_stoken, @Field("carReservationCode") String carReservationCode, @Field("deviceId") String deviceId);

    /**
     * 车辆维保
     *
     */
    @RequestMarker.Marked
    @FormUrlEncoded
    @POST("belbezaCust/carManagecs/selectCarMaintenanceList")
    Call<LanrovexApiBase<List<MaintenanceListEntry>>> selectCarMaintenanceList(@Field("app_stoken") String app_stoken, @Field("deviceId") String deviceId, @Field("startDate") String startDate, @Field("endDate") String endDate, @Field("skipCount") int skipCount, @Field("pageSize") int pageSize);

    /**
     * accountTypes is one String, so several types must be packed into a single value. Rows use
     * the AccountBalance model that queryChargeAccountInterface returns for one type.
     */
    @FormUrlEncoded
    @POST("belbezaTransaction/htAccountcs/selectAccountAmountList")
    Call<LanrovexApiBase<List<AccountBalance>>> selectAccountAmountList(@Field("app_stoken") String app_stoken, @Field("accountTypes") String accountTypes);

    /**
     * Paging ints are always sent; keyWords and orderByItem are dropped when null. Shares the
     * SubAccountEntry list model with selectCompanyAccountList, though the field order differs.
     */
    @FormUrlEncoded
    @POST("belbezaTransaction/htCompanyAccountcs/selectCompanyAccountListByGroupMaster")
    Call<LanrovexApiBase<List<SubAccountEntry>>> selectCompanyAccountListByGroupMaster(@Field("app_stoken") String app_stoken, @Field("skipCount") int skipCount, @Field("pageSize") int pageSize, @Field("keyWords") String keyWords, @Field("orderByItem") String orderByItem);

    /**
     * isMaster is a String rather than a boolean, so the caller picks its exact text. With
     * keyWords and orderByItem null, the body holds only the token, isMaster, skipCount and
     * pageSize.
     */
    @FormUrlEncoded
    @POST("belbezaTransaction/htCompanyAccountcs/selectCompanyAccountList")
    Call<LanrovexApiBase<List<SubAccountEntry>>> selectCompanyAccountList(@Field("app_stoken") String app_stoken, @Field("isMaster") String isMaster, @Field("skipCount") int skipCount, @Field("pageSize") int pageSize, @Field("orderByItem") String orderByItem, @Field("keyWords") String keyWords);

    /**
     * Rows parse into CouponUseStationEntry, the same model as selectCouponsCanUseStationList, so
     * results at operator level and at station level share one class.
     */
    @RequestMarker.Marked
    @FormUrlEncoded
    @POST("belbezaOperation/hoCouponscs/selectCouponsCanUseOperatorList")
    Call<LanrovexApiBase<List<CouponUseStationEntry>>> selectCouponsCanUseOperatorList(@Field("app_stoken") String app_stoken, @Field("couponsCode") String couponsCode, @Field("cityCode") String cityCode);

    /**
     * All nine fields are Strings, paging included, so each one is sent only when non-null.
     * latitude, longitude and format are passed through exactly as given.
     */
    @RequestMarker.Marked
    @FormUrlEncoded
    @POST("belbezaOperation/hoCouponscs/selectCouponsCanUseStationList")
    Call<LanrovexApiBase<List<CouponUseStationEntry>>> selectCouponsCanUseStationList(@Field("app_stoken") String app_stoken, @Field("couponsCode") String couponsCode, @Field("stationName") String stationName, @Field("latitude") String latitude, @Field("longitude") String longitude, @Field("format") String format, @Field("cityCode") String cityCode, @Field("skipCount") String skipCount, @Field("pageSize") String pageSize);

    /**
     * Mirrors selectCouponsCanUseStationList field for field, except that branchName replaces
     * stationName, and rows parse into SupplierEntry.
     */
    @RequestMarker.Marked
    @FormUrlEncoded
    @POST("belbezaOperation/hoCouponscs/selectCouponsCanUseSupplierBranchList")
    Call<LanrovexApiBase<List<SupplierEntry>>> selectCouponsCanUseSupplierBranchList(@Field("app_stoken") String app_stoken, @Field("couponsCode") String couponsCode, @Field("branchName") String branchName, @Field("latitude") String latitude, @Field("longitude") String longitude, @Field("format") String format, @Field("cityCode") String cityCode, @Field("skipCount") String skipCount, @Field("pageSize") String pageSize);

    /**
     * Renames the sub-account given by subPartyId. Only a String comes back, so any list built
     * from selectCompanyAccountList shows the old memoName until it is reloaded.
     */
    @FormUrlEncoded
    @POST("belbezaTransaction/htAccountcs/modifySubAccountMemoNameByPartyId")
    Call<LanrovexApiBase<String>> modifySubAccountMemoNameByPartyId(@Field("app_stoken") String app_stoken, @Field("memoName") String memoName, @Field("subPartyId") String subPartyId);

    /**
     * Sends only the token and memoName, with no subPartyId, so the check covers the name alone.
     * Nothing here makes callers run it before modifySubAccountMemoNameByPartyId; that order is up
     * to them.
     */
    @FormUrlEncoded
    @POST("belbezaTransaction/htAccountcs/checkMemoNameRepeat")
    Call<LanrovexApiBase<String>> checkMemoNameRepeat(@Field("app_stoken") String app_stoken, @Field("memoName") String memoName);

    /**
     * 换绑手机号
     *
     */
    @FormUrlEncoded
    @POST("belbezaCust/logincs/changePhoneNumber")
    Call<LanrovexApiBase<String>> changePhoneNumber(@Field("app_stoken") String app_stoken, @Field("phoneNumber") String phoneNumber, @Field("messageCode") String messageCode, @Field("recordCode") String recordCode, @Field("checkKey") String checkKey);

    /**
     * 账号注销申请
     *
     */
    @FormUrlEncoded
    @POST("belbezaCust/cancellationcs/cancellationApply")
    Call<LanrovexApiBase<LogoutEntry>> cancellationApply(@Field("app_stoken") String app_stoken, @Field("messageCode") String messageCode, @Field("recordCode") String recordCode);

    /**
     * 注销申请信息
     *
     */
    @FormUrlEncoded
    @POST("belbezaCust/cancellationcs/selectApplyInfo")
    Call<LanrovexApiBase<LogoutEntry>> selectApplyInfo(@Field("app_stoken") String app_stoken);

    /**
     * Fetches one vehicle by deviceId into CarMapDetailEntry. selectDevicePositions returns a
     * CarMapEntry list and also accepts a plate number.
     */
    @FormUrlEncoded
    @POST("belbezaCust/carMonitorcs/selectDeviceDetail")
    Call<LanrovexApiBase<CarMapDetailEntry>> selectDeviceDetail(@Field("app_stoken") String app_stoken, @Field("deviceId") String deviceId);

    /**
     * 车辆实时位置
     *
     */
    @FormUrlEncoded
    @POST("belbezaCust/carMonitorcs/selectDevicePositions")
    Call<LanrovexApiBase<List<CarMapEntry>>> selectDevicePositions(@Field("app_stoken") String app_stoken, @Field("deviceId") String deviceId, @Field("carPlateNumber") String carPlateNumber, @Field("format") String format);

    /**
     * Token only. querySubAccountAmount posts to htAccountcs instead of htCompanyAccountcs and
     * parses into the same AmountEntry.
     */
    @FormUrlEncoded
    @POST("belbezaTransaction/htCompanyAccountcs/querySubAccountAmountByGroup")
    Call<LanrovexApiBase<AmountEntry>> querySubAccountAmountByGroup(@Field("app_stoken") String app_stoken);

    /**
     * A GET, so all eight values, amounts included, are URL-encoded into the query string. Amounts
     * are Strings, so "12.50" goes out exactly as formatted, and a null amount is omitted rather
     * than sent empty. PrePayStatusEntry is also the model of selectPrePayStatus and the other pay
     * calls.
     */
    @GET("belbezaTransaction/paycs/prePayApply")
    Call<LanrovexApiBase<PrePayStatusEntry>> prePayApply(@Query("app_stoken") String app_stoken, @Query("userType") String userType, @Query("terminal") String terminal, @Query("transactionAmount") String transactionAmount, @Query("billAmount") String billAmount, @Query("payAmount") String payAmount, @Query("payMethod") String payMethod, @Query("payChannel") String payChannel);

    /**
     * businessNumbers is a single String, so several business numbers must be packed into one
     * value. payAmount, like the other amounts here, is sent as the caller formats it.
     */
    @FormUrlEncoded
    @POST("belbezaTransaction/payRoutecs/queryPayRouteByTerminalType")
    Call<LanrovexApiBase<CashierInfoEntry>> queryPayRouteByTerminalType(@Field("app_stoken") String app_stoken, @Field("payAmount") String payAmount, @Field("businessNumbers") String businessNumbers, @Field("terminalType") String terminalType, @Field("businessType") String businessType);

    /**
     * sessionKeys is one String, so removing several sessions in one call means packing them into
     * a single value. loginMobileDevices lists the LoginDeviceEntry rows.
     */
    @FormUrlEncoded
    @POST("belbezaCust/logincs/deleteMobileDevices")
    Call<LanrovexApiBase<String>> deleteMobileDevices(@Field("app_stoken") String app_stoken, @Field("sessionKeys") String sessionKeys);

    /**
     * Paging ints are always sent. The sessions listed here are what deleteMobileDevices takes as
     * sessionKeys.
     */
    @RequestMarker.Marked
    @FormUrlEncoded
    @POST("belbezaCust/logincs/loginMobileDevices")
    Call<LanrovexApiBase<List<LoginDeviceEntry>>> loginMobileDevices(@Field("app_stoken") String app_stoken, @Field("skipCount") int skipCount, @Field("pageSize") int pageSize);

    /**
     * The paging ints come first and the token last, the reverse of most calls here. Declaration
     * order only changes where each key sits in the body.
     */
    @RequestMarker.Marked
    @FormUrlEncoded
    @POST("belbezaTransaction/paycs/queryPrePayListByUserTypes")
    Call<LanrovexApiBase<List<PurchaseEntry>>> queryPrePayListByUserTypes(@Field("skipCount") int skipCount, @Field("pageSize") int pageSize, @Field("userTypes") String userTypes, @Field("app_stoken") String app_stoken);

    /**
     * Returns the raw ResponseBody instead of an envelope, so no JSON conversion runs and the
     * caller receives the bytes as sent. OkHttp requires the body to be closed after reading; an
     * unclosed body keeps its connection from being reused.
     */
    @RequestMarker.Marked
    @FormUrlEncoded
    @POST("belbezaApi/converter/convertPdfToImg")
    Call<ResponseBody> convertPdfToImg(@Field("app_stoken") String app_stoken, @Field("pdfUrl") String pdfUrl);

    /**
     * Fetches one prepay record by prePayNumber into PurchaseEntry, the same model as the rows of
     * queryPrePayListByUserTypes and the result of getChargeRefundAmount.
     */
    @FormUrlEncoded
    @POST("belbezaTransaction/paycs/selectHtPrePay")
    Call<LanrovexApiBase<PurchaseEntry>> selectHtPrePay(@Field("app_stoken") String app_stoken, @Field("prePayNumber") String prePayNumber);

    /**
     * refundAmount is a String, so it is sent exactly as formatted. The same prePayNumber key ties
     * this call to getChargeRefundAmount and selectChargeAccountRefundByParty.
     */
    @FormUrlEncoded
    @POST("belbezaCharge/chargeRefundcs/applyChargeRefundByWork")
    Call<LanrovexApiBase<RefundInfo>> applyChargeRefundByWork(@Field("app_stoken") String app_stoken, @Field("prePayNumber") String prePayNumber, @Field("refundAmount") String refundAmount);

    /**
     * Sends only the token and prePayNumber. It parses into the same PrePayStatusEntry that
     * prePayApply and the pay calls return, so a client can poll with the number those results
     * carry.
     */
    @FormUrlEncoded
    @POST("belbezaTransaction/paycs/selectPrePayStatus")
    Call<LanrovexApiBase<PrePayStatusEntry>> selectPrePayStatus(@Field("app_stoken") String app_stoken, @Field("prePayNumber") String prePayNumber);

    /**
     * The Java name loginOut differs from the path segment appLoginOut. Only the token is sent, so
     * the request names no other session.
     */
    @RequestMarker.Marked
    @FormUrlEncoded
    @POST("belbezaCust/logincs/appLoginOut")
    Call<LanrovexApiBase<String>> loginOut(@Field("app_stoken") String app_stoken);

    /**
     * The email is sent as a plain form field. Only a String comes back in the envelope, so the
     * client gets no mail status beyond what that string holds.
     */
    @RequestMarker.Marked
    @FormUrlEncoded
    @POST("belbezaCust/accountcs/sendCustInfoDownloadEmail")
    Call<LanrovexApiBase<String>> sendCustInfoDownloadEmail(@Field("app_stoken") String app_stoken, @Field("email") String email);

    /**
     * 忘记密码
     *
     */
    @FormUrlEncoded
    @POST("belbezaCust/logincs/forgetPassword")
    Call<PartyApiBase<String>> forgetPassword(
            @Field("phoneNumber") String phone,
            @Field("password") String secPassword,
            @Field("password512") String secPassword512,
            @Field("messageCode") String code,
            @Field("recordCode") String recordCode);

    /**
     * Nineteen String fields, with every filter optional: each null value is omitted instead of
     * sent empty. queryCityChargeStations sends the identical field set to the same path. Example:
     * with cityCode, skipCount "0" and pageSize "20" set and the rest null, the body holds only
     * the token, cityCode, skipCount and pageSize.
     */
    @RequestMarker.Marked
    @FormUrlEncoded
    @POST("belbezaCharge/powerStationcs/queryCityStation")
    Call<LanrovexApiBase<List<StationListEntry>>> queryCityStation(@Field("app_stoken") String app_stoken, @Field("latitude") String latitude, @Field("longitude") String longitude, @Field("cityCode") String cityCode, @Field("skipCount") String skipCount, @Field("pageSize") String pageSize, @Field("queryMode") String queryMode, @Field("minVoltage") String minVoltage, @Field("maxVoltage") String maxVoltage, @Field("suitableModels") String suitableModels, @Field("speedConnectorTypes") String speedConnectorTypes, @Field("stationLocation") String stationLocation, @Field("parkingFeeConcessions") String parkingFeeConcessions, @Field("stayFee") String stayFee, @Field("appKeyWords") String appKeyWords, @Field("minDistance") String minDistance, @Field("maxDistance") String maxDistance, @Field("starLevels") String starLevels, @Field("operatorIds") String operatorIds);

    /**
     * The same queryCityStation path, read as ChargeStationInfo rows (activity/ChargeStationListActivity).
     */
    @RequestMarker.Marked
    @FormUrlEncoded
    @POST("belbezaCharge/powerStationcs/queryCityStation")
    Call<LanrovexApiBase<List<com.draleno.module.rpc.response.charge.ChargeStationInfo>>> queryCityChargeStations(@Field("app_stoken") String app_stoken, @Field("latitude") String latitude, @Field("longitude") String longitude, @Field("cityCode") String cityCode, @Field("skipCount") String skipCount, @Field("pageSize") String pageSize, @Field("queryMode") String queryMode, @Field("minVoltage") String minVoltage, @Field("maxVoltage") String maxVoltage, @Field("suitableModels") String suitableModels, @Field("speedConnectorTypes") String speedConnectorTypes, @Field("stationLocation") String stationLocation, @Field("parkingFeeConcessions") String parkingFeeConcessions, @Field("stayFee") String stayFee, @Field("appKeyWords") String appKeyWords, @Field("minDistance") String minDistance, @Field("maxDistance") String maxDistance, @Field("starLevels") String starLevels, @Field("operatorIds") String operatorIds);

    /**
     * Takes the filter subset of queryCityStation, without coordinates, paging, keywords, distance
     * or operator ids. Rows parse into StationInfo from app.charge.model rather than
     * StationListEntry.
     */
    @FormUrlEncoded
    @POST("belbezaCharge/powerStationcs/selectPoisByConditions")
    Call<LanrovexApiBase<List<StationInfo>>> selectPoisByConditions(@Field("app_stoken") String app_stoken, @Field("cityCode") String cityCode, @Field("minVoltage") String minVoltage, @Field("maxVoltage") String maxVoltage, @Field("suitableModels") String suitableModels, @Field("speedConnectorTypes") String speedConnectorTypes, @Field("stationLocation") String stationLocation, @Field("parkingFeeConcessions") String parkingFeeConcessions, @Field("stayFee") String stayFee, @Field("starLevels") String starLevels);


    /**
     * Posts the same four fields to the same path as recommendOnePowerStation but reads the result
     * as NearByStationEntity. The request is the same for the same inputs; only the target model
     * differs.
     */
    @RequestMarker.Marked
    @FormUrlEncoded
    @POST("belbezaCharge/powerStationcs/recommendOnePowerStation")
    Call<LanrovexApiBase<NearByStationEntity>> recommendPowerStation(@Field("app_stoken") String app_stoken, @Field("latitude") String latitude, @Field("longitude") String longitude, @Field("cityCode") String cityCode);

    /**
     * This twin of recommendPowerStation parses the same response into StationListEntry, the row
     * model of queryCityStation, so the recommended station can sit in that list.
     */
    @RequestMarker.Marked
    @FormUrlEncoded
    @POST("belbezaCharge/powerStationcs/recommendOnePowerStation")
    Call<LanrovexApiBase<StationListEntry>> recommendOnePowerStation(@Field("app_stoken") String app_stoken, @Field("latitude") String latitude, @Field("longitude") String longitude, @Field("cityCode") String cityCode);

    /**
     * 查询广告位
     *
     */
    @RequestMarker.Marked
    @FormUrlEncoded
    @POST("belbezaOperation/popupscs/popupsEfficientList")
    Call<LanrovexApiBase<List<AdvertEntry>>> popupsEfficientList(@Field("app_stoken") String app_stoken);

    /**
     * Token only, under htAccountcs. querySubAccountAmountByGroup is its htCompanyAccountcs
     * counterpart, with the same AmountEntry result.
     */
    @FormUrlEncoded
    @POST("belbezaTransaction/htAccountcs/querySubAccountAmount")
    Call<LanrovexApiBase<AmountEntry>> querySubAccountAmount(@Field("app_stoken") String app_stoken);

    /**
     * One of several methods named selectHtWasteList. Java picks this overload by its (String,
     * String, String, String, int, int) parameters. It sends a single bizType plus userType and
     * subPartyId, and rows parse into AllocationRecordEntry.
     */
    @FormUrlEncoded
    @POST("belbezaTransaction/htWastecs/selectHtWasteList")
    Call<LanrovexApiBase<List<AllocationRecordEntry>>> selectHtWasteList(@Field("app_stoken") String app_stoken, @Field("bizType") String bizType, @Field("userType") String userType, @Field("subPartyId") String subPartyId, @Field("skipCount") int skipCount, @Field("pageSize") int pageSize);

    /**
     * This overload of myHtWasteList is chosen by its (String, String, String, int, int)
     * signature. It sends transfarPartyId as spelled and reads AllocationRecordEntry rows.
     */
    @FormUrlEncoded
    @POST("belbezaTransaction/htWastecs/myHtWasteList")
    Call<LanrovexApiBase<List<AllocationRecordEntry>>> myHtWasteList(@Field("app_stoken") String app_stoken, @Field("userType") String userType, @Field("transfarPartyId") String transfarPartyId, @Field("skipCount") int skipCount, @Field("pageSize") int pageSize);

    /**
     * Same path as the other myHtWasteList, picked by the (int, int, String, String, String)
     * signature. It sends a packed bizTypes and a status instead of userType and party id, and
     * reads TransactionDetailEntry rows.
     */
    @RequestMarker.Marked
    @FormUrlEncoded
    @POST("belbezaTransaction/htWastecs/myHtWasteList")
    Call<LanrovexApiBase<List<TransactionDetailEntry>>> myHtWasteList(@Field("skipCount") int skipCount, @Field("pageSize") int pageSize, @Field("app_stoken") String app_stoken, @Field("bizTypes") String bizTypes, @Field("status") String status);

    /**
     * subPartyIdNumber is a primitive int sent alongside the packed subPartyIds string. Nothing
     * here checks that the two agree, so three packed ids with subPartyIdNumber 2 are sent exactly
     * as given. notifyCode and recordCode ride along as Strings.
     */
    @FormUrlEncoded
    @POST("belbezaCharge/companyAccountcs/batchAllocationSubAccountAmount")
    Call<LanrovexApiBase<String>> batchAllocationSubAccountAmount(@Field("app_stoken") String app_stoken, @Field("subPartyIds") String subPartyIds, @Field("notifyCode") String notifyCode, @Field("recordCode") String recordCode, @Field("allocationAmount") String allocationAmount, @Field("subPartyIdNumber") int subPartyIdNumber);

    /**
     * Seven String fields, so a null memo or memoName is omitted. The amount goes out exactly as
     * the caller formats it.
     */
    @FormUrlEncoded
    @POST("belbezaCharge/companyAccountcs/twoAccountTypeTransfer")
    Call<LanrovexApiBase<String>> twoAccountTypeTransfer(@Field("app_stoken") String app_stoken,
                                                       @Field("toPartyId") String toPartyId,
                                                       @Field("transactionAmount") String transactionAmount,
                                                       @Field("notifyCode") String notifyCode,
                                                       @Field("memo") String memo,
                                                       @Field("memoName") String memoName,@Field("recordCode") String recordCode);

    /**
     * Both phoneNumber and surePhoneNumber are sent. Nothing in this declaration compares them, so
     * any check that they match happens in the caller or on the server.
     */
    @FormUrlEncoded
    @POST("belbezaCharge/chargeCarriercs/giftAmountTransfer")
    Call<LanrovexApiBase<String>> giftAmountTransfer(@Field("app_stoken") String app_stoken, @Field("phoneNumber") String phoneNumber, @Field("surePhoneNumber") String surePhoneNumber, @Field("giftTransferAmount") String giftTransferAmount, @Field("notifyCode") String notifyCode, @Field("recordCode") String recordCode);

    /**
     * Token only. It parses into AllocationSwitchEntry, which is separate from the String results
     * of the allocation and transfer calls around it.
     */
    @FormUrlEncoded
    @POST("belbezaCharge/companyAccountcs/getByChargeAllocationSMSByParty")
    Call<LanrovexApiBase<AllocationSwitchEntry>> getByChargeAllocationSMSByParty(@Field("app_stoken") String app_stoken);

    /**
     * The token is last here while subPartyId leads. Since keys are named, only the body order
     * changes. The amount is a String sent as formatted.
     */
    @FormUrlEncoded
    @POST("belbezaTransaction/htCompanyAccountcs/groupCompanyAccountTransfer")
    Call<LanrovexApiBase<String>> groupCompanyAccountTransfer(@Field("subPartyId") String subPartyId, @Field("userType") String userType, @Field("amount") String amount, @Field("memo") String memo, @Field("app_stoken") String app_stoken);

    /**
     * Like batchAllocationSubAccountAmount, it pairs a packed subPartyIds string with an int count
     * that is always sent and never checked against the list here.
     */
    @FormUrlEncoded
    @POST("belbezaTransaction/htCompanyAccountcs/batchGroupCompanyAccountTransfer")
    Call<LanrovexApiBase<String>> batchGroupCompanyAccountTransfer(@Field("app_stoken") String app_stoken, @Field("subPartyIds") String subPartyIds, @Field("userType") String userType, @Field("amount") String amount, @Field("subPartyIdNumber") int subPartyIdNumber);

    /**
     * The fields mirror groupCompanyAccountTransfer without userType, posted to htAccountcs. The
     * amount and memo are Strings, and a null memo is omitted.
     */
    @FormUrlEncoded
    @POST("belbezaTransaction/htAccountcs/recycleSubChargeAccountAmount")
    Call<LanrovexApiBase<String>> recycleSubChargeAccountAmount(@Field("subPartyId") String subPartyId, @Field("amount") String amount, @Field("memo") String memo, @Field("app_stoken") String app_stoken);

    /**
     * Sends only the token and one subPartyId. unbindParentAccountByGroup takes the same two
     * fields on its own path.
     */
    @FormUrlEncoded
    @POST("belbezaTransaction/htCompanyAccountcs/unbindParentAccount")
    Call<LanrovexApiBase<String>> unbindParentAccount(@Field("app_stoken") String app_stoken, @Field("subPartyId") String subPartyId);

    /**
     * The body is identical to unbindParentAccount's for the same inputs; only the ByGroup path
     * segment differs.
     */
    @FormUrlEncoded
    @POST("belbezaTransaction/htCompanyAccountcs/unbindParentAccountByGroup")
    Call<LanrovexApiBase<String>> unbindParentAccountByGroup(@Field("app_stoken") String app_stoken, @Field("subPartyId") String subPartyId);

    /**
     * The result is a boxed Integer inside the envelope, so callers must allow for a null value
     * before unboxing it.
     */
    @FormUrlEncoded
    @POST("belbezaOperation/hoEduMyTaskcs/selectEduUserTotalNoFinishTaskNum")
    Call<LanrovexApiBase<Integer>> getTaskNumber(@Field("app_stoken") String app_stoken);

    /**
     * Sends five Strings, and channelType is passed through as given. unbindPushData takes the
     * same identifying keys except channelType.
     */
    @FormUrlEncoded
    @POST("belbezaNotification/pushBaseDataController/bindBaseData")
    Call<LanrovexApiBase<String>> bindPushData(@Field("app_stoken") String app_stoken,
                                             @Field("uuid") String uuid,
                                             @Field("targetId") String targetId,
                                             @Field("appName") String appName,
                                             @Field("channelType") String channelType);

    /**
     * Takes the same uuid, targetId and appName as bindPushData, with no channelType.
     */
    @FormUrlEncoded
    @POST("belbezaNotification/pushBaseDataController/unbindBaseData")
    Call<LanrovexApiBase<String>> unbindPushData(@Field("app_stoken") String app_stoken,
                                               @Field("uuid") String uuid,
                                               @Field("targetId") String targetId,
                                               @Field("appName") String appName);

    /**
     * 推送回调
     *
     */
    @FormUrlEncoded
    @POST("belbezaNotification/pushBaseDataController/receiveCallback")
    Call<LanrovexApiBase<String>> receivePushData(@Field("app_stoken") String app_stoken,
                                                @Field("guidList") String guidList,
                                                @Field("channelType") String channelType,
                                                @Field("pushFinishTime") long pushFinishTime);

    /**
     * Posts to the same batchMsgMark path as batchMsgMark but leaves out appName and partyid, so
     * the server gets only the token and the packed guidList.
     */
    @FormUrlEncoded
    @POST("belbezaNotification/messageCenterController/batchMsgMark")
    Call<LanrovexApiBase<String>> readPushData(@Field("app_stoken") String app_stoken,
                                             @Field("guidList") String guidList);

    /**
     * Sends no session token. The Java parameter devicid goes out under the key did, so renaming
     * the parameter does not change the request.
     */
    @FormUrlEncoded
    @POST("belbezaNotification/pushBaseDataController/initBaseData")
    Call<LanrovexApiBase<String>> initPushData(@Field("uuid") String uuid,
                                             @Field("alias") String alias,
                                             @Field("tag") String tag,
                                             @Field("targetId") String targetId,
                                             @Field("appName") String appName,
                                             @Field("channelType") String channelType,
                                             @Field("did") String devicid);

    /**
     * Sends the token with three Strings from a WeChat authorization; any null value is omitted
     * from the body.
     */
    @FormUrlEncoded
    @POST("belbezaOperation/hoMarketingActivitycs/addUserMarketingWxAuth")
    Call<LanrovexApiBase<String>> addUserMarketingWxAuth(@Field("app_stoken") String app_stoken,
                                                       @Field("authToken") String authToken,
                                                       @Field("openid") String openid,
                                                       @Field("unionid") String unionid);

    /**
     * redirect is URL-encoded in the form body, so a full URL with its own query string arrives as
     * one field value.
     */
    @FormUrlEncoded
    @POST("belbezaOperation/duibacs/getDuibaAutologinUrl")
    Call<LanrovexApiBase<String>> getDuibaAutologinUrl(@Field("app_stoken") String app_stoken, @Field("redirect") String redirect);

    /**
     * 查看甲醇站的详情
     *
     */
    @FormUrlEncoded
    @POST("belbezaCharge/oilStationInfocs/getOilStationInfoByCode")
    Call<LanrovexApiBase<MethanolEntry>> getOilStationInfoByCode(@Field("lng") String lng, @Field("lat") String lat, @Field("app_stoken") String app_stoken, @Field("stationCode") String stationCode);

    /**
     * The Java parameter couponsAutoCode is sent under the key couponsCode, the same key other
     * order calls use. deviceIds is one packed String, and payAmount and promotionAmount go out as
     * formatted.
     */
    @FormUrlEncoded
    @POST("carMinister/etcApplycs/app/applyETCService")
    Call<LanrovexApiBase<String>> applyETCService(@Field("app_stoken") String app_stoken, @Field("sellGoodsCode") String sellGoodsCode, @Field("consigneeName") String consigneeName, @Field("consigneeMobileNumber") String consigneeMobileNumber, @Field("province") String province, @Field("city") String city, @Field("region") String region, @Field("address") String address, @Field("payAmount") String payAmount, @Field("memo") String memo, @Field("deviceIds") String deviceIds,
                                                @Field("couponsCode") String couponsAutoCode,
                                                @Field("promotionAmount") String promotionAmount);

    /**
     * Sends int paging that is always present. The path sits under the free segment of
     * manageBedrock, yet the token is still sent.
     */
    @RequestMarker.Marked
    @FormUrlEncoded
    @POST("manageBedrock/free/questioncs/queryQuestioncsList")
    Call<LanrovexApiBase<List<FAQEntity>>> queryQuestioncsList(@Field("app_stoken") String app_stoken, @Field("skipCount") int skipCount, @Field("pageSize") int pageSize);

    /**
     * parentDictionaryCode comes first and the token second. Each
     * SelectPubDictionaryListByParamEntry row is one child entry under that code.
     */
    @FormUrlEncoded
    @POST("manageBedrock/bdDictionarycs/selectBdDictionaryList")
    Call<LanrovexApiBase<List<SelectPubDictionaryListByParamEntry>>> selectBdDictionaryList(@Field("parentDictionaryCode") String parentDictionaryCode, @Field("app_stoken") String app_stoken);

    /**
     * This selectHtWasteList overload is chosen by its leading (int, int) parameters. It sends
     * bizType and status and reads TransactionDetailEntry rows, while the String-first overload
     * reads AllocationRecordEntry rows.
     */
    @RequestMarker.Marked
    @FormUrlEncoded
    @POST("belbezaTransaction/htWastecs/selectHtWasteList")
    Call<LanrovexApiBase<List<TransactionDetailEntry>>> selectHtWasteList(@Field("skipCount") int skipCount, @Field("pageSize") int pageSize, @Field("app_stoken") String app_stoken, @Field("bizType") String bizType, @Field("status") String status);

    /**
     * A third call to the selectHtWasteList path. The Java parameter partyId is sent under the key
     * parentPartyId, and a verifyType field is added.
     */
    @FormUrlEncoded
    @POST("belbezaTransaction/htWastecs/selectHtWasteList")
    Call<LanrovexApiBase<List<TransactionDetailEntry>>> selectBusinessEcardDetailList(@Field("app_stoken") String app_stoken, @Field("bizType") String bizType,
                                                                            @Field("verifyType") String verifyType,
                                                                            @Field("parentPartyId") String partyId,
                                                                            @Field("skipCount") int skipCount,
                                                                            @Field("pageSize") int pageSize);

    /**
     * orderStatus is a String and is omitted when null, while both paging ints are always sent.
     */
    @RequestMarker.Marked
    @FormUrlEncoded
    @POST("rentalMall/customerOrdercs/queryOrderList")
    Call<LanrovexApiBase<List<ShopOrderEntry>>> queryOrderList(@Field("app_stoken") String app_stoken, @Field("orderStatus") String orderStatus, @Field("skipCount") int skipCount, @Field("pageSize") int pageSize);

    /**
     * 查看总积分数量
     *
     */
    @RequestMarker.Marked
    @FormUrlEncoded
    @POST("belbezaOperation/membercs/userTotalIntegral")
    Call<LanrovexApiBase<IntegralEntry>> userTotalIntegral(@Field("app_stoken") String app_stoken);

    /**
     * Has no module prefix like belbezaCust; like the other belbeza/ paths it is resolved against
     * the same base URL.
     */
    @FormUrlEncoded
    @POST("belbeza/receipts/userReceiptsRepaymentList")
    Call<LanrovexApiBase<List<PaymentRecordEntry>>> userReceiptsRepaymentList(@Field("app_stoken") String app_stoken, @Field("skipCount") int skipCount, @Field("pageSize") int pageSize);

    /**
     * The Java name recordCarList differs from the path segment selectChargeOrderLastVin. Rows
     * parse into CarListEntity.
     */
    @FormUrlEncoded
    @POST("belbezaCharge/chargeOrdercs/selectChargeOrderLastVin")
    Call<LanrovexApiBase<List<CarListEntity>>> recordCarList(@Field("app_stoken") String app_stoken);

    /**
     * Lists saved routes with int paging. deletePowerStationRouteByCodes removes entries by their
     * packed codes.
     */
    @RequestMarker.Marked
    @FormUrlEncoded
    @POST("belbezaCharge/powerStationFavoritescs/getPowerStationRouteByParty")
    Call<LanrovexApiBase<List<RouteCollectEntry>>> getPowerStationRouteByParty(@Field("app_stoken") String app_stoken, @Field("skipCount") int skipCount, @Field("pageSize") int pageSize);

    /**
     * routePoints is one String, so the whole route must be serialized by the caller. pointRadius
     * is an int and is always sent, so 0 goes out as "0".
     */
    @FormUrlEncoded
    @POST("belbezaCharge/powerStationcs/queryStationByRoute")
    Call<LanrovexApiBase<List<StationInfo>>> queryStationByRoute(@Field("app_stoken") String app_stoken,
                                                               @Field("cityCode") String cityCode,
                                                               @Field("longitude") String longitude,
                                                               @Field("latitude") String latitude,
                                                               @Field("routePoints") String routePoints,
                                                               @Field("pointRadius") int pointRadius);

    /**
     * classtype and tags are passed through as given. The detail for one row comes from
     * selectHighFrequencyPointDetail by poiId.
     */
    @RequestMarker.Marked
    @FormUrlEncoded
    @POST("belbezaPoi/lbsPoics/selectHighFrequencyPointList")
    Call<LanrovexApiBase<List<HotspotEntry>>> selectHighFrequencyPointList(@Field("app_stoken") String app_stoken, @Field("city") String city, @Field("classtype") String classtype, @Field("tags") String tags, @Field("format") String format);

    /**
     * Takes the poiId of a row from selectHighFrequencyPointList plus format, and returns one
     * HotspotEntry.
     */
    @RequestMarker.Marked
    @FormUrlEncoded
    @POST("belbezaPoi/lbsPoics/selectHighFrequencyPointDetail")
    Call<LanrovexApiBase<HotspotEntry>> selectHighFrequencyPointDetail(@Field("app_stoken") String app_stoken, @Field("poiId") String poiId, @Field("format") String format);

    /**
     * Adds a favorite by code and favoritesType. delUserFavorites takes the same three keys, so
     * the same pair of values undoes this call.
     */
    @RequestMarker.Marked
    @FormUrlEncoded
    @POST("belbezaCust/userFavoritescs/addUserFavorites")
    Call<LanrovexApiBase<String>> addUserFavorites(@Field("app_stoken") String app_stoken, @Field("code") String code, @Field("favoritesType") String favoritesType);

    /**
     * The same fields as addUserFavorites on the delete path. The result is a bare String either
     * way.
     */
    @RequestMarker.Marked
    @FormUrlEncoded
    @POST("belbezaCust/userFavoritescs/delUserFavorites")
    Call<LanrovexApiBase<String>> delUserFavorites(@Field("app_stoken") String app_stoken, @Field("code") String code, @Field("favoritesType") String favoritesType);

    /**
     * The path includes the free segment, and the token is still sent. Coordinates and format are
     * passed through as given.
     */
    @FormUrlEncoded
    @POST("carMinister/supplierBranchcs/free/supplierBranchInfoAndDistance")
    Call<LanrovexApiBase<NetListEntry>> getSupplierBranchDetail(@Field("app_stoken") String app_stoken, @Field("longitude") String longitude, @Field("latitude") String latitude, @Field("supplierBranchCode") String supplierBranchCode, @Field("format") String format);

    /**
     * Token only. Only a String comes back, so the client learns nothing else about the task from
     * this call.
     */
    @FormUrlEncoded
    @POST("belbezaOperation/membercs/finishAdVideoTask")
    Call<LanrovexApiBase<String>> finishAdVideoTask(@Field("app_stoken") String app_stoken);

    /**
     * The key statuss is spelled as written and carries whatever packed status text the caller
     * passes. The paging ints are always sent.
     */
    @RequestMarker.Marked
    @FormUrlEncoded
    @POST("belbeza/receipts/selectUserReceipts")
    Call<LanrovexApiBase<List<PaymentOrderEntry>>> selectUserReceipts(@Field("app_stoken") String app_stoken, @Field("skipCount") int skipCount, @Field("pageSize") int pageSize, @Field("statuss") String statuss, @Field("carPlateNumber") String carPlateNumber);

    /**
     * Ten String fields, paging included, so any null filter is omitted. Rows parse into
     * NetListEntry, the model that getSupplierBranchDetail returns for one branch.
     */
    @RequestMarker.Marked
    @FormUrlEncoded
    @POST("carMinister/supplierBranchcs/free/selectSupplierBranchListByCoordinate")
    Call<LanrovexApiBase<List<NetListEntry>>> selectSupplierBranchListByCoordinate(@Field("app_stoken") String app_stoken, @Field("latitude") String latitude, @Field("longitude") String longitude, @Field("format") String format, @Field("city") String city, @Field("supplierType") String supplierType, @Field("serveCarType") String serveCarType, @Field("branchName") String branchName, @Field("skipCount") String skipCount, @Field("pageSize") String pageSize);

    /**
     * Coordinates go under the keys lot and lat, not longitude and latitude as in most calls. The
     * paging ints are always sent.
     */
    @RequestMarker.Marked
    @FormUrlEncoded
    @POST("belbezaData/dealerInfocs/selectDealerList")
    Call<LanrovexApiBase<List<NearbyStoreEntry>>> selectDealerList(@Field("app_stoken") String app_stoken,
                                                                 @Field("skipCount") int skipCount,
                                                                 @Field("pageSize") int pageSize,
                                                                 @Field("lot") String lot,
                                                                 @Field("lat") String lat);

    /**
     * Uses the same lot and lat keys as selectDealerList, plus seriesCode, and returns one
     * NearbyStoreEntry.
     */
    @FormUrlEncoded
    @POST("belbezaData/dealerInfocs/selectDealerDetail")
    Call<LanrovexApiBase<NearbyStoreEntry>> selectDealerDetail(@Field("app_stoken") String app_stoken,
                                                             @Field("lot") String lot,
                                                             @Field("lat") String lat,
                                                             @Field("seriesCode") String seriesCode);

    /**
     * cityCode is a String and is omitted when null. The paging ints are always sent.
     */
    @RequestMarker.Marked
    @FormUrlEncoded
    @POST("rentalMall/sellGoodscs/queryTerminalGuidePriceList")
    Call<LanrovexApiBase<List<ShopGoodsEntry>>> queryTerminalGuidePriceList(@Field("app_stoken") String app_stoken, @Field("skipCount") int skipCount, @Field("pageSize") int pageSize, @Field("cityCode") String cityCode);

    /**
     * All paging and location values are Strings. The path sits under belbeza/ with a free
     * segment.
     */
    @RequestMarker.Marked
    @FormUrlEncoded
    @POST("belbeza/recommendCarriercs/free/queryRecommendCarrierByCity")
    Call<LanrovexApiBase<List<RecommendCarrierEntry>>> queryRecommendCarrierByCity(@Field("app_stoken") String app_stoken,
                                                                                 @Field("latitude") String latitude,
                                                                                 @Field("longitude") String longitude,
                                                                                 @Field("cityCode") String cityCode,
                                                                                 @Field("skipCount") String skipCount,
                                                                                 @Field("pageSize") String pageSize);

    /**
     * Rows parse into NetListEntry, the same model as the supplier branch lists. favoritesType
     * selects what kind of favorites to return.
     */
    @RequestMarker.Marked
    @FormUrlEncoded
    @POST("belbezaCust/userFavoritescs/selectUserFavoritesList")
    Call<LanrovexApiBase<List<NetListEntry>>> selectUserFavoritesList(@Field("app_stoken") String app_stoken,
                                                                    @Field("latitude") String latitude,
                                                                    @Field("longitude") String longitude,
                                                                    @Field("skipCount") int skipCount,
                                                                    @Field("pageSize") int pageSize,
                                                                    @Field("favoritesType") String favoritesType,
                                                                    @Field("format") String format);

    /**
     * Sends only promoteCode, with no token, so it can be called before any session exists.
     */
    @FormUrlEncoded
    @POST("grayRelease/promotecs/free/androidInstall")
    Call<LanrovexApiBase<String>> androidInstall(@Field("promoteCode") String promoteCode);

    /**
     * accountType comes before the token. The result shares AccountDetailEntry with
     * getCompanyAccountDetail and selectAccountAllocationApplyStatus.
     */
    @FormUrlEncoded
    @POST("belbezaTransaction/htAccountcs/getAccountDetail")
    Call<LanrovexApiBase<AccountDetailEntry>> getAccountDetail(@Field("accountType") String accountType, @Field("app_stoken") String app_stoken);

    /**
     * type is declared as Number, so Retrofit sends its toString text. An Integer 1 goes out as
     * "1", but a Double 1.0 goes out as "1.0".
     */
    @FormUrlEncoded
    @POST("areaOperate/ordercs/updateWithholdPlan")
    Call<LanrovexApiBase<String>> orderUpdateWithholdPlan(@Field("app_stoken") String app_stoken, @Field("orderNos") String orderNos, @Field("type") Number type);

    /**
     * Token only. Only a String comes back, so any withhold status a client shows needs to be
     * fetched again.
     */
    @FormUrlEncoded
    @POST("areaOperate/customercs/withholdUnsign")
    Call<LanrovexApiBase<String>> withholdUnsign(@Field("app_stoken") String app_stoken);

    /**
     * Multipart, so the token rides in the query string while the file goes as one part. A
     * MultipartBody.Part carries its own name and headers, which is why the Part annotation here
     * has no name.
     */
    @Multipart
    @POST("belbezaApi/uploader/attachmentApp")
    Call<LanrovexApiBase<String>> uploadAttachment(@Query("app_stoken") String token,
                                                 @Part MultipartBody.Part description);

    /**
     * reviewScope is a BigDecimal, sent by its toString text. new BigDecimal("4.5") gives "4.5",
     * but a scaled value such as 1E+1 would go out in that exponent form.
     */
    @FormUrlEncoded
    @POST("belbezaCharge/stationReviewcs/addStationReviewByOrderNumber")
    Call<LanrovexApiBase<String>> addStationReviewByOrderNumber(@Field("app_stoken") String app_stoken, @Field("orderNumber") String orderNumber, @Field("reviewDetail") String reviewDetail, @Field("reviewScope") BigDecimal reviewScope);

    /**
     * url and type are passed as given. The OcrResponse result is separate from the
     * ocrCarPlateNumber check done by checkOcrCarPlateNumber.
     */
    @FormUrlEncoded
    @POST("belbezaApi/ocrcs/appAnalyse")
    Call<LanrovexApiBase<OcrResponse>> analyse(@Field("app_stoken") String app_stoken, @Field("url") String url, @Field("type") String type);

    /**
     * Token only. selectAccountAllocationApplyStatus reads the apply status back as an
     * AccountDetailEntry.
     */
    @FormUrlEncoded
    @POST("belbezaCharge/accountAllocationApplycs/applyAccountAllocation")
    Call<LanrovexApiBase<String>> applyAccountAllocation(@Field("app_stoken") String app_stoken);

    /**
     * Eight String fields, returnTime included, so its text format is entirely the caller's
     * choice. A null field is omitted.
     */
    @FormUrlEncoded
    @POST("belbeza/carReservationcs/applyCarReservation")
    Call<LanrovexApiBase<String>> applyCarReservation(@Field("app_stoken") String app_stoken, @Field("deviceId") String deviceId, @Field("carPlateNumber") String carPlateNumber, @Field("rentalCode") String rentalCode, @Field("returnPersonMobile") String returnPersonMobile, @Field("returnPersonName") String returnPersonName, @Field("returnTime") String returnTime, @Field("returnLocationAddress") String returnLocationAddress);

    /**
     * Twenty-two String fields, and each null one is dropped. orders is a single packed String.
     * The tax-number key here is dutyparagraph in lower case, unlike dutyParagraph in
     * insertInvoiceQuality.
     */
    @RequestMarker.Marked
    @FormUrlEncoded
    @POST("financialCenter/fcInvoiceApplycs/applyFcInvoiceByApp")
    Call<LanrovexApiBase<String>> applyFcInvoiceByApp(@Field("app_stoken") String app_stoken, @Field("invoiceApplyCode") String invoiceApplyCode, @Field("titleType") String titleType, @Field("invoiceTitle") String invoiceTitle, @Field("dutyparagraph") String dutyparagraph, @Field("invoiceContent") String invoiceContent, @Field("invoiceAmount") String invoiceAmount, @Field("extraInfo") String extraInfo, @Field("reciver") String reciver, @Field("reciverConnectPhone") String reciverConnectPhone, @Field("reciverProvince") String reciverProvince, @Field("reciverCity") String reciverCity, @Field("reciverArea") String reciverArea, @Field("reciverDetailAddress") String reciverDetailAddress, @Field("orders") String orders, @Field("invoiceForm") String invoiceForm, @Field("invoiceType") String invoiceType, @Field("email") String email, @Field("registerAddress") String registerAddress, @Field("registerPhone") String registerPhone, @Field("bankName") String bankName, @Field("bankAccount") String bankAccount);

    /**
     * Shares most keys with applyFcInvoiceByApp, including lower-case dutyparagraph. It packs the
     * invoices into invoiceList instead of orders, has no invoiceContent, and puts
     * invoiceApplyCode last.
     */
    @RequestMarker.Marked
    @FormUrlEncoded
    @POST("belbezaCharge/preInvoicedCustomercs/applyPreInvoice")
    Call<LanrovexApiBase<String>> applyPreInvoice(@Field("app_stoken") String app_stoken, @Field("invoiceList") String invoiceList, @Field("titleType") String titleType, @Field("invoiceTitle") String invoiceTitle, @Field("dutyparagraph") String dutyparagraph, @Field("invoiceAmount") String invoiceAmount, @Field("extraInfo") String extraInfo, @Field("reciver") String reciver, @Field("reciverConnectPhone") String reciverConnectPhone, @Field("reciverProvince") String reciverProvince, @Field("reciverCity") String reciverCity, @Field("reciverArea") String reciverArea, @Field("reciverDetailAddress") String reciverDetailAddress, @Field("invoiceForm") String invoiceForm, @Field("invoiceType") String invoiceType, @Field("email") String email, @Field("registerAddress") String registerAddress, @Field("registerPhone") String registerPhone, @Field("bankName") String bankName, @Field("bankAccount") String bankAccount, @Field("invoiceApplyCode") String invoiceApplyCode);

    /**
     * Binding a phone parses into PartyApiBase, like forgetPassword, not LanrovexApiBase.
     */
    @FormUrlEncoded
    @POST("belbezaCust/logincs/bindPhoneNumber")
    Call<PartyApiBase<String>> bindPhone(@Field("app_stoken") String app_stoken, @Field("phoneNumber") String phoneNumber, @Field("messageCode") String messageCode, @Field("recordCode") String recordCode);

    /**
     * Amounts and codes are Strings sent as formatted. The result uses the same PrePayStatusEntry
     * as the other pay calls.
     */
    @FormUrlEncoded
    @POST("belbezaCust/custMemberOrdercs/buyCustMember")
    Call<LanrovexApiBase<PrePayStatusEntry>> buyCustMember(@Field("app_stoken") String app_stoken, @Field("memberConfigCode") String memberConfigCode, @Field("memberPeriodCode") String memberPeriodCode, @Field("payAmount") String payAmount, @Field("payChannel") String payChannel, @Field("payMethod") String payMethod, @Field("terminal") String terminal, @Field("couponsCode") String couponsCode, @Field("userType") String userType);

    /**
     * Sends only orderCode. refundCustomerOrder is a separate call with its own amount fields.
     */
    @FormUrlEncoded
    @POST("rentalMall/customerOrdercs/cancelOrder")
    Call<LanrovexApiBase<String>> cancelOrder(@Field("app_stoken") String app_stoken, @Field("orderCode") String orderCode);

    /**
     * Cancels by reservationOrderCode, the same key carServeReservationOrderInfo takes to read
     * that order.
     */
    @FormUrlEncoded
    @POST("carMinister/carServecs/cancelReservationOrder")
    Call<LanrovexApiBase<String>> cancelReservationOrder(@Field("app_stoken") String app_stoken, @Field("reservationOrderCode") String reservationOrderCode);

    /**
     * The path segment cannelFavoritePowerStation is spelled as written. It takes the same
     * operatorId and stationId pair as favoritePowerStation.
     */
    @RequestMarker.Marked
    @FormUrlEncoded
    @POST("belbezaCharge/powerStationFavoritescs/cannelFavoritePowerStation")
    Call<LanrovexApiBase<String>> cannelFavoritePowerStation(@Field("app_stoken") String app_stoken, @Field("operatorId") String operatorId, @Field("stationId") String stationId);

    /**
     * Looks up one reservation by reservationOrderCode. Coordinates and format are passed as
     * given, and the result is one MaintainAppointEntry.
     */
    @FormUrlEncoded
    @POST("carMinister/carServecs/carServeReservationOrderInfo")
    Call<LanrovexApiBase<MaintainAppointEntry>> carServeReservationOrderInfo(@Field("app_stoken") String app_stoken, @Field("latitude") String latitude, @Field("longitude") String longitude, @Field("reservationOrderCode") String reservationOrderCode, @Field("format") String format);

    /**
     * Token only. The answer comes back as a String inside the envelope, so any yes-or-no reading
     * of it is parsed by the caller.
     */
    @RequestMarker.Marked
    @FormUrlEncoded
    @POST("belbezaCust/realCustcs/checkCertificateRequired")
    Call<LanrovexApiBase<String>> checkCertificateRequired(@Field("app_stoken") String app_stoken);

    /**
     * Twelve String fields, predictTakeCarTime and rentPeriod included, so their formats are the
     * caller's choice. The CreateOrderEntry result is separate from the PrePayStatusEntry that
     * payShopOrder returns.
     */
    @RequestMarker.Marked
    @FormUrlEncoded
    @POST("rentalMall/customerOrdercs/createOrder")
    Call<LanrovexApiBase<CreateOrderEntry>> createOrder(@Field("app_stoken") String app_stoken, @Field("shopGoodsCode") String shopGoodsCode, @Field("sellGoodsCode") String sellGoodsCode, @Field("carPlateNumber") String carPlateNumber, @Field("shopCode") String shopCode, @Field("storeCode") String storeCode, @Field("predictTakeCarTime") String predictTakeCarTime, @Field("rentPeriod") String rentPeriod, @Field("customerName") String customerName, @Field("customerPhone") String customerPhone, @Field("couponsCode") String couponsCode, @Field("promotionAmount") String promotionAmount);

    /**
     * Token only. It returns the same ChargeEquipBusinessPolicyEntry model as queryStartCharge and
     * queryStopCharge.
     */
    @FormUrlEncoded
    @POST("belbezaCharge/chargecs/currentOrder")
    Call<LanrovexApiBase<ChargeEquipBusinessPolicyEntry>> currentOrder(@Field("app_stoken") String app_stoken);

    /**
     * Sends no invoiceQualityCode, so the request names no particular record; only the token
     * identifies what is meant.
     */
    @FormUrlEncoded
    @POST("financialCenter/invoiceQualitycs/deleteInvoiceQuality")
    Call<LanrovexApiBase<String>> deleteInvoiceQuality(@Field("app_stoken") String app_stoken);

    /**
     * powerStationRouteCodes is one packed String, so several routes are deleted in a single
     * request.
     */
    @RequestMarker.Marked
    @FormUrlEncoded
    @POST("belbezaCharge/powerStationFavoritescs/deletePowerStationRouteByCodes")
    Call<LanrovexApiBase<String>> deletePowerStationRouteByCodes(@Field("app_stoken") String app_stoken, @Field("powerStationRouteCodes") String powerStationRouteCodes);

    /**
     * Takes the same operatorId and stationId pair that cannelFavoritePowerStation takes to undo
     * it.
     */
    @RequestMarker.Marked
    @FormUrlEncoded
    @POST("belbezaCharge/powerStationFavoritescs/favoritePowerStation")
    Call<LanrovexApiBase<String>> favoritePowerStation(@Field("app_stoken") String app_stoken, @Field("operatorId") String operatorId, @Field("stationId") String stationId);

    /**
     * Parses into AfterSaleEntry, the same model refundCustomerOrderPage returns.
     */
    @RequestMarker.Marked
    @FormUrlEncoded
    @POST("rentalMall/afterSalesOrdercs/getAfterSalesOrderDetail")
    Call<LanrovexApiBase<AfterSaleEntry>> getAfterSalesOrderDetail(@Field("app_stoken") String app_stoken, @Field("afterSalesOrderCode") String afterSalesOrderCode);

    /**
     * Returns a PurchaseEntry for the given prePayNumber, the same model selectHtPrePay returns.
     */
    @FormUrlEncoded
    @POST("belbezaCharge/chargeRefundcs/getChargeRefundAmount")
    Call<LanrovexApiBase<PurchaseEntry>> getChargeRefundAmount(@Field("app_stoken") String app_stoken, @Field("prePayNumber") String prePayNumber);

    /**
     * Token only. It shares AccountDetailEntry with getAccountDetail, which also sends an
     * accountType.
     */
    @FormUrlEncoded
    @POST("belbezaTransaction/htCompanyAccountcs/getCompanyAccountDetail")
    Call<LanrovexApiBase<AccountDetailEntry>> getCompanyAccountDetail(@Field("app_stoken") String app_stoken);

    /**
     * statuss is spelled as written and carries a packed set of statuses. The result is a single
     * ConnectorInfo rather than a list.
     */
    @FormUrlEncoded
    @POST("belbezaCharge/powerStationcs/getConnectorInfoCountByCondition")
    Call<LanrovexApiBase<ConnectorInfo>> getConnectorInfoCountByCondition(@Field("app_stoken") String app_stoken, @Field("operatorId") String operatorId, @Field("stationId") String stationId, @Field("statuss") String statuss);

    /**
     * The Java name differs from the path segment getQueryStationLimit. The result parses into
     * BigCustomerEntry.
     */
    @FormUrlEncoded
    @POST("belbezaCharge/powerStationcs/getQueryStationLimit")
    Call<LanrovexApiBase<BigCustomerEntry>> getCustomerAbilityConfig(@Field("app_stoken") String app_stoken);

    /**
     * Eight String fields, and each null one is omitted. The result uses ShopOrderEntry, the same
     * model getOrderDetail returns.
     */
    @RequestMarker.Marked
    @FormUrlEncoded
    @POST("rentalMall/customerOrdercs/getCustomerPreOrderInfo")
    Call<LanrovexApiBase<ShopOrderEntry>> getCustomerPreOrderInfo(@Field("app_stoken") String app_stoken, @Field("shopGoodsCode") String shopGoodsCode, @Field("sellGoodsCode") String sellGoodsCode, @Field("carPlateNumber") String carPlateNumber, @Field("cityCode") String cityCode, @Field("longitude") String longitude, @Field("latitude") String latitude, @Field("format") String format);

    /**
     * Looks up one ETC order by orderCode and returns EtcOrderDetailEntity.
     */
    @FormUrlEncoded
    @POST("rentalMall/etcOrdercs/getEtcOrderDetail")
    Call<LanrovexApiBase<EtcOrderDetailEntity>> getEtcOrderDetail(@Field("app_stoken") String app_stoken, @Field("orderCode") String orderCode);

    /**
     * organizationAllName is sent as given, and the result is a single EtcSellGoodsEntity.
     */
    @FormUrlEncoded
    @POST("rentalMall/serviceGoodscs/getEtcSellGoods")
    Call<LanrovexApiBase<EtcSellGoodsEntity>> getEtcSellGoods(@Field("app_stoken") String app_stoken, @Field("organizationAllName") String organizationAllName);

    /**
     * Fetches one application by invoiceApplyCode into BillListHistoryEntity. That code is also a
     * field of both invoice apply calls.
     */
    @RequestMarker.Marked
    @FormUrlEncoded
    @POST("financialCenter/fcInvoiceApplycs/getFcInvoiceApplyByCode")
    Call<LanrovexApiBase<BillListHistoryEntity>> getFcInvoiceApplyByCode(@Field("app_stoken") String app_stoken, @Field("invoiceApplyCode") String invoiceApplyCode);

    /**
     * Fetches one record by invoiceQualityCode, the key updateInvoiceQuality uses to pick the
     * record it edits.
     */
    @FormUrlEncoded
    @POST("financialCenter/invoiceQualitycs/getInvoiceQualityDetail")
    Call<LanrovexApiBase<VATDetailEntity>> getInvoiceQualityDetail(@Field("app_stoken") String app_stoken, @Field("invoiceQualityCode") String invoiceQualityCode);

    /**
     * moduleType is passed through as given. The envelope holds only a String.
     */
    @FormUrlEncoded
    @POST("belbezaCust/etccs/getLoginUrlByCustomer")
    Call<LanrovexApiBase<String>> getLoginUrlByCustomer(@Field("app_stoken") String app_stoken, @Field("moduleType") String moduleType);

    /**
     * Token only, parsed into BillListEntity. getMyChargeInvoiceByMonth posts the same single
     * field to its own path.
     */
    @FormUrlEncoded
    @POST("belbezaCharge/chargeOrdercs/getMyChargeCarrierInvoiceByMonth")
    Call<LanrovexApiBase<BillListEntity>> getMyChargeCarrierInvoiceByMonth(@Field("app_stoken") String app_stoken);

    /**
     * The request is identical to getMyChargeCarrierInvoiceByMonth's apart from the last path
     * segment, and the result model is the same.
     */
    @FormUrlEncoded
    @POST("belbezaCharge/chargeOrdercs/getMyChargeInvoiceByMonth")
    Call<LanrovexApiBase<BillListEntity>> getMyChargeInvoiceByMonth(@Field("app_stoken") String app_stoken);

    /**
     * Fetches one order by orderCode. Location fields are optional Strings, and each null one is
     * omitted.
     */
    @RequestMarker.Marked
    @FormUrlEncoded
    @POST("rentalMall/customerOrdercs/getOrderDetail")
    Call<LanrovexApiBase<ShopOrderEntry>> getOrderDetail(@Field("app_stoken") String app_stoken, @Field("orderCode") String orderCode, @Field("cityCode") String cityCode, @Field("longitude") String longitude, @Field("latitude") String latitude, @Field("format") String format);

    /**
     * Sends only cityCode, with no token, and returns a single CityEntry.
     */
    @FormUrlEncoded
    @POST("rentalMall/shopcs/getOrganizationConfig")
    Call<LanrovexApiBase<CityEntry>> getOrganizationConfig(@Field("cityCode") String cityCode);

    /**
     * A third method on the queryCustomerInfo path. The request matches queryCustomerInfo's
     * exactly, but the result parses into ShuttleApiBase, so the converter expects that wrapper's
     * shape instead.
     */
    @RequestMarker.Marked
    @FormUrlEncoded
    @POST("belbezaCust/logincs/queryCustomerInfo")
    Call<ShuttleApiBase<NewPartyInfoEntity>> getOwnerInfo(@Field("app_stoken") String app_stoken);

    /**
     * Token only. The result parses into InvoiceCustomerEntity, a single record rather than a
     * list.
     */
    @FormUrlEncoded
    @POST("belbezaCharge/preInvoicedCustomercs/getPreInvoicedCustomerByPartyId")
    Call<LanrovexApiBase<InvoiceCustomerEntity>> getPreInvoicedCustomerByPartyId(@Field("app_stoken") String app_stoken);

    /**
     * Sends paging ints, yet the result is a single ShopListEntry rather than a list, unlike
     * getShopList.
     */
    @RequestMarker.Marked
    @FormUrlEncoded
    @POST("rentalMall/shopcs/getRecommendShop")
    Call<LanrovexApiBase<ShopListEntry>> getRecommendShop(@Field("app_stoken") String app_stoken, @Field("skipCount") int skipCount, @Field("pageSize") int pageSize, @Field("cityCode") String cityCode, @Field("longitude") String longitude, @Field("latitude") String latitude, @Field("format") String format);

    /**
     * Looks up one shop by shopCode. Coordinates and format are passed as given.
     */
    @FormUrlEncoded
    @POST("rentalMall/shopcs/getShopDetail")
    Call<LanrovexApiBase<ShopDetailEntry>> getShopDetail(@Field("app_stoken") String app_stoken, @Field("shopCode") String shopCode, @Field("longitude") String longitude, @Field("latitude") String latitude, @Field("format") String format);

    /**
     * Eight fields, with sortType passed as given and omitted when null. The paging ints are
     * always sent.
     */
    @RequestMarker.Marked
    @FormUrlEncoded
    @POST("rentalMall/shopcs/getShopList")
    Call<LanrovexApiBase<List<ShopListEntry>>> getShopList(@Field("app_stoken") String app_stoken, @Field("skipCount") int skipCount, @Field("pageSize") int pageSize, @Field("cityCode") String cityCode, @Field("longitude") String longitude, @Field("latitude") String latitude, @Field("format") String format, @Field("sortType") String sortType);

    /**
     * Rows parse into StoreEntry from the belbezaOperation module, unlike getShopList's
     * ShopListEntry from rentalMall.
     */
    @RequestMarker.Marked
    @FormUrlEncoded
    @POST("belbezaOperation/shopcs/getShopListByApp")
    Call<LanrovexApiBase<List<StoreEntry>>> getShopListByApp(@Field("app_stoken") String app_stoken, @Field("labelBusinessType") String labelBusinessType, @Field("skipCount") int skipCount, @Field("pageSize") int pageSize, @Field("cityCode") String cityCode, @Field("longitude") String longitude, @Field("latitude") String latitude, @Field("shopName") String shopName);

    /**
     * Returns a list of ShopSwitchEntry for one cityCode; a null city leaves that key out.
     */
    @FormUrlEncoded
    @POST("belbezaOperation/shopcs/getShopSwitch")
    Call<LanrovexApiBase<List<ShopSwitchEntry>>> getShopSwitch(@Field("app_stoken") String app_stoken, @Field("cityCode") String cityCode);

    /**
     * Paging is sent as Strings here, so it can be omitted. getStationReviewStatsByStationCode
     * returns a single EvalutionEntity for the same stationCode.
     */
    @RequestMarker.Marked
    @FormUrlEncoded
    @POST("belbezaCharge/stationReviewcs/getStationReviewByStationCode")
    Call<LanrovexApiBase<List<EvalutionEntity>>> getStationReviewByStationCode(@Field("app_stoken") String app_stoken, @Field("stationCode") String stationCode, @Field("skipCount") String skipCount, @Field("pageSize") String pageSize);

    /**
     * Token only, and rows parse into FilterBean.
     */
    @RequestMarker.Marked
    @FormUrlEncoded
    @POST("belbezaCharge/stationReviewLabelcs/getStationReviewLabelList")
    Call<LanrovexApiBase<List<FilterBean>>> getStationReviewLabelList(@Field("app_stoken") String app_stoken);

    /**
     * Returns one EvalutionEntity, the same model as each row of getStationReviewByStationCode.
     */
    @FormUrlEncoded
    @POST("belbezaCharge/stationReviewStatscs/getStationReviewStatsByStationCode")
    Call<LanrovexApiBase<EvalutionEntity>> getStationReviewStatsByStationCode(@Field("app_stoken") String app_stoken, @Field("stationCode") String stationCode);

    /**
     * Fetches one SubAccountEntry by subPartyId, the same model as the rows of the company account
     * lists.
     */
    @FormUrlEncoded
    @POST("belbezaTransaction/htAccountcs/getSubAccountByPartyId")
    Call<LanrovexApiBase<SubAccountEntry>> getSubAccountByPartyId(@Field("app_stoken") String app_stoken, @Field("subPartyId") String subPartyId);

    /**
     * Sends the coupon code and a target phone number. Only a String comes back.
     */
    @FormUrlEncoded
    @POST("belbezaOperation/hoCouponscs/giveCouponsToPhoneNumber")
    Call<LanrovexApiBase<String>> giveCouponsToPhoneNumber(@Field("app_stoken") String app_stoken, @Field("couponsCode") String couponsCode, @Field("givePhoneNumber") String givePhoneNumber);

    /**
     * Nineteen fields, with defaultFlag a primitive int that is always sent. The tax-number key
     * here is dutyParagraph with a capital P.
     */
    @FormUrlEncoded
    @POST("financialCenter/invoiceQualitycs/insertInvoiceQuality")
    Call<LanrovexApiBase<String>> insertInvoiceQuality(@Field("app_stoken") String app_stoken, @Field("invoiceTitle") String invoiceTitle, @Field("dutyParagraph") String dutyParagraph, @Field("registerAddress") String registerAddress, @Field("registerPhone") String registerPhone, @Field("bankName") String bankName, @Field("bankAccount") String bankAccount, @Field("invoiceForm") String invoiceForm, @Field("invoiceType") String invoiceType, @Field("titleType") String titleType, @Field("reciver") String reciver, @Field("email") String email, @Field("connectPhone") String connectPhone, @Field("province") String province, @Field("city") String city, @Field("area") String area, @Field("detailAddress") String detailAddress, @Field("chargeAutoStatus") String chargeAutoStatus, @Field("defaultFlag") int defaultFlag);

    /**
     * Sends supplierBranchCode and carServeType, and returns one MaintainAppointEntry for them.
     */
    @FormUrlEncoded
    @POST("carMinister/carServecs/lastCarServeReservationOrder")
    Call<LanrovexApiBase<MaintainAppointEntry>> lastCarServeReservationOrder(@Field("app_stoken") String app_stoken, @Field("supplierBranchCode") String supplierBranchCode, @Field("carServeType") String carServeType);

    /**
     * Same path as myAllCarList with an added carPlateNumber field. When that plate is null the
     * request is identical to myAllCarList's.
     */
    @RequestMarker.Marked
    @FormUrlEncoded
    @POST("belbezaCust/carManagecs/myAllCarList")
    Call<LanrovexApiBase<List<MyCarEntry>>> myAllCarListSearch(@Field("app_stoken") String app_stoken, @Field("carPlateNumber") String carPlateNumber);

    /**
     * Token only, parsed into ChargeCarrierEntry, which myChargeCarrierDetail also returns.
     */
    @FormUrlEncoded
    @POST("belbezaCharge/chargeCarriercs/myChargeCarrierByInvite")
    Call<LanrovexApiBase<ChargeCarrierEntry>> myChargeCarrierByInvite(@Field("app_stoken") String app_stoken);

    /**
     * The body is identical to myChargeCarrierByInvite's, and only the path segment differs.
     */
    @FormUrlEncoded
    @POST("belbezaCharge/chargeCarriercs/myChargeCarrierDetail")
    Call<LanrovexApiBase<ChargeCarrierEntry>> myChargeCarrierDetail(@Field("app_stoken") String app_stoken);

    /**
     * Token only, parsed into MyCustLevelEntity.
     */
    @FormUrlEncoded
    @POST("belbezaCust/hcCustLevelcs/myCustLevel")
    Call<LanrovexApiBase<MyCustLevelEntity>> myCustLevel(@Field("app_stoken") String app_stoken);

    /**
     * Token only. It returns EquityMemberEntry under the custMembercs path.
     */
    @RequestMarker.Marked
    @FormUrlEncoded
    @POST("belbezaCust/custMembercs/myCustMemberOfferDetail")
    Call<LanrovexApiBase<EquityMemberEntry>> myCustMemberOfferDetail(@Field("app_stoken") String app_stoken);

    /**
     * status and carServeTypes are Strings, and carServeTypes can hold a packed set. The paging
     * ints are always sent.
     */
    @RequestMarker.Marked
    @FormUrlEncoded
    @POST("carMinister/carServecs/myReservationOrderList")
    Call<LanrovexApiBase<List<MaintainAppointEntry>>> myReservationOrderList(@Field("app_stoken") String app_stoken, @Field("status") String status, @Field("carServeTypes") String carServeTypes, @Field("skipCount") int skipCount, @Field("pageSize") int pageSize);

    /**
     * Posts to rentalMall/ordercs with a userType field. payShopOrder posts to
     * customerOrdercs/payOrder and sends no userType.
     */
    @FormUrlEncoded
    @POST("rentalMall/ordercs/payOrder")
    Call<LanrovexApiBase<PrePayStatusEntry>> payOrder(@Field("app_stoken") String app_stoken, @Field("orderCode") String orderCode, @Field("payAmount") String payAmount, @Field("payChannel") String payChannel, @Field("payMethod") String payMethod, @Field("terminal") String terminal, @Field("userType") String userType);

    /**
     * Shares the path segment payOrder with payOrder, but under customerOrdercs, and it has one
     * field fewer.
     */
    @FormUrlEncoded
    @POST("rentalMall/customerOrdercs/payOrder")
    Call<LanrovexApiBase<PrePayStatusEntry>> payShopOrder(@Field("app_stoken") String app_stoken, @Field("orderCode") String orderCode, @Field("payAmount") String payAmount, @Field("payChannel") String payChannel, @Field("payMethod") String payMethod, @Field("terminal") String terminal);

    /**
     * Sends orderNumber and couponsCode as Strings. selectLockCouponsDetailByOrderNum reads a
     * coupon back by its order number, under the key orderNum.
     */
    @FormUrlEncoded
    @POST("belbezaCharge/chargeOrdercs/preConsumeCouponsCode")
    Call<LanrovexApiBase<String>> preConsumeCouponsCode(@Field("app_stoken") String app_stoken, @Field("orderNumber") String orderNumber, @Field("couponsCode") String couponsCode);

    /**
     * Amounts are Strings sent as formatted, and billCodes is one packed String. sharePayUrl sends
     * the same nine keys, with payChannel and payMethod in the opposite order.
     */
    @FormUrlEncoded
    @POST("belbezaCust/billcs/customer/preRepayment")
    Call<LanrovexApiBase<PrePayStatusEntry>> preRepayment(@Field("app_stoken") String app_stoken, @Field("billCodes") String billCodes, @Field("terminal") String terminal, @Field("transactionAmount") String transactionAmount, @Field("giftAmount") String giftAmount, @Field("payAmount") String payAmount, @Field("payMethod") String payMethod, @Field("payChannel") String payChannel, @Field("userType") String userType);

    /**
     * Sends the same packed billCodes as preRepayment, with no amounts.
     */
    @RequestMarker.Marked
    @FormUrlEncoded
    @POST("belbezaCust/billcs/customer/preRepaymentCheck")
    Call<LanrovexApiBase<String>> preRepaymentCheck(@Field("app_stoken") String app_stoken, @Field("billCodes") String billCodes);

    /**
     * Sends one contractUuid, and only a String comes back.
     */
    @FormUrlEncoded
    @POST("areaOperate/contractForDealercs/previewContract")
    Call<LanrovexApiBase<String>> previewContract(@Field("app_stoken") String app_stoken, @Field("contractUuid") String contractUuid);

    /**
     * Sends only keywords, with no token. A null keywords leaves the form with no fields.
     */
    @FormUrlEncoded
    @POST("manageBedrock/bdCitycs/queryAllCity")
    Call<LanrovexApiBase<List<CityListEntity>>> queryAllCity(@Field("keywords") String keywords);

    /**
     * Rows parse into ChargingListEntity. queryChargeOrders sends the identical body to this path.
     */
    @RequestMarker.Marked
    @FormUrlEncoded
    @POST("belbezaCharge/chargeOrdercs/queryChargingOrder")
    Call<LanrovexApiBase<List<ChargingListEntity>>> queryChargingOrder(@Field("app_stoken") String app_stoken);

    /**
     * The same queryChargingOrder path, read as ChargeOrder rows (activity/ChargingListActivity).
     */
    @RequestMarker.Marked
    @FormUrlEncoded
    @POST("belbezaCharge/chargeOrdercs/queryChargingOrder")
    Call<LanrovexApiBase<List<com.draleno.module.rpc.response.charge.ChargeOrder>>> queryChargeOrders(@Field("app_stoken") String app_stoken);

    /**
     * The QR code goes under the upper-case key QRCode, matching queryStartCharge and
     * queryEquipBusinessPolicy.
     */
    @FormUrlEncoded
    @POST("belbezaCharge/chargecs/queryConnectorIdByLock")
    Call<LanrovexApiBase<ConnectorEntry>> queryConnectorIdByLock(@Field("app_stoken") String app_stoken, @Field("QRCode") String qrCode);

    /**
     * Uses the capitalized keys ConnectorID and OperatorID, whereas queryStartCharge uses
     * connectorID and operatorID. Keys are sent exactly as written.
     */
    @FormUrlEncoded
    @POST("belbezaCharge/chargecs/queryEquipBusinessPolicy")
    Call<LanrovexApiBase<ChargeEquipBusinessPolicyEntry>> queryEquipBusinessPolicy(@Field("ConnectorID") String connectorId, @Field("OperatorID") String operatorId, @Field("app_stoken") String app_stoken, @Field("QRCode") String qrCode);

    /**
     * serviceStatus is optional and omitted when null, and rows parse into CarListEntity.
     */
    @RequestMarker.Marked
    @FormUrlEncoded
    @POST("belbezaCust/etccs/queryEtcApplicableList")
    Call<LanrovexApiBase<List<CarListEntity>>> queryEtcApplicableList(@Field("app_stoken") String app_stoken, @Field("serviceStatus") String serviceStatus);

    /**
     * Returns PrePayStatusEntry for one deviceId, the same model the pay calls use.
     */
    @FormUrlEncoded
    @POST("carMinister/etcApplycs/queryEtcInfo")
    Call<LanrovexApiBase<PrePayStatusEntry>> queryEtcInfo(@Field("app_stoken") String app_stoken, @Field("deviceId") String deviceId);

    /**
     * linkType and linkCode are passed through as given.
     */
    @RequestMarker.Marked
    @FormUrlEncoded
    @POST("belbezaCust/hlSeeLogcs/queryHlSeeLogList")
    Call<LanrovexApiBase<List<HlSeeLogListEntity>>> queryHlSeeLogList(@Field("app_stoken") String app_stoken, @Field("linkType") String linkType, @Field("linkCode") String linkCode);

    /**
     * levels is one packed String, so several levels go in a single value.
     */
    @RequestMarker.Marked
    @FormUrlEncoded
    @POST("belbezaCust/hcCustInterestscs/queryInterestsByLevel")
    Call<LanrovexApiBase<List<QueryInterestByLevelEntity>>> queryInterestsByLevel(@Field("app_stoken") String app_stoken, @Field("levels") String levels);

    /**
     * Shares the selectChargeOrderByCondition path with selectDetails but sends invoiceApplyCode
     * and String paging, and reads BillOrderHistoryEntry rows.
     */
    @RequestMarker.Marked
    @FormUrlEncoded
    @POST("belbezaCharge/chargeOrdercs/selectChargeOrderByCondition")
    Call<LanrovexApiBase<List<BillOrderHistoryEntry>>> queryInvoiceOrders(@Field("app_stoken") String app_stoken, @Field("invoiceApplyCode") String invoiceApplyCode, @Field("skipCount") String skipCount, @Field("pageSize") String pageSize);

    /**
     * keywords is optional and omitted when null, and rows parse into ETCManageListEntity.
     */
    @RequestMarker.Marked
    @FormUrlEncoded
    @POST("belbezaCust/etccs/queryMyEtcServiceOrderList")
    Call<LanrovexApiBase<List<ETCManageListEntity>>> queryMyEtcServiceOrderList(@Field("app_stoken") String app_stoken, @Field("keywords") String keywords);

    /**
     * showRentalReceivables and withholdFlag are primitive ints and are always sent. orderStatuss
     * is a packed String spelled as written.
     */
    @RequestMarker.Marked
    @FormUrlEncoded
    @POST("areaOperate/ordercs/queryOrderListForCustomer")
    Call<LanrovexApiBase<List<CarRentalEntry>>> queryOrderListForCustomer(@Field("app_stoken") String app_stoken, @Field("skipCount") int skipCount, @Field("pageSize") int pageSize, @Field("orderStatuss") String orderStatuss, @Field("showRentalReceivables") int showRentalReceivables, @Field("withholdFlag") int withholdFlag);

    /**
     * Uses the lower-case keys connectorId and operatorId, unlike the capitalized keys in
     * queryStopCharge and queryEquipBusinessPolicy.
     */
    @FormUrlEncoded
    @POST("belbezaCharge/chargecs/queryParkingLock")
    Call<LanrovexApiBase<String>> queryParkingLock(@Field("app_stoken") String app_stoken, @Field("connectorId") String connectorId, @Field("operatorId") String operatorId);

    /**
     * Sends both shopGoodsCode and sellGoodsCode. A null code is omitted rather than sent empty.
     */
    @FormUrlEncoded
    @POST("rentalMall/shopGoodscs/queryShopGoodsDetail")
    Call<LanrovexApiBase<ShopGoodsEntry>> queryShopGoodsDetail(@Field("app_stoken") String app_stoken, @Field("shopGoodsCode") String shopGoodsCode, @Field("sellGoodsCode") String sellGoodsCode);

    /**
     * sortIndexFlag is a primitive boolean, so it always goes out as "true" or "false".
     */
    @RequestMarker.Marked
    @FormUrlEncoded
    @POST("rentalMall/shopGoodscs/queryShopGoodsPageList")
    Call<LanrovexApiBase<List<ShopGoodsEntry>>> queryShopGoodsPageList(@Field("app_stoken") String app_stoken, @Field("skipCount") int skipCount, @Field("pageSize") int pageSize, @Field("shopCode") String shopCode, @Field("sortIndexFlag") boolean sortIndexFlag, @Field("status") String status);

    /**
     * Amounts are Strings sent as formatted. refundReason is free text and is URL-encoded in the
     * body.
     */
    @RequestMarker.Marked
    @FormUrlEncoded
    @POST("rentalMall/customerOrdercs/refundCustomerOrder")
    Call<LanrovexApiBase<String>> refundCustomerOrder(@Field("app_stoken") String app_stoken, @Field("orderCode") String orderCode, @Field("firstActualAmount") String firstActualAmount, @Field("firstPromotionAmount") String firstPromotionAmount, @Field("refundReason") String refundReason);

    /**
     * Returns AfterSaleEntry for an orderCode, the same model getAfterSalesOrderDetail returns for
     * an after-sales code.
     */
    @RequestMarker.Marked
    @FormUrlEncoded
    @POST("rentalMall/customerOrdercs/refundCustomerOrderPage")
    Call<LanrovexApiBase<AfterSaleEntry>> refundCustomerOrderPage(@Field("app_stoken") String app_stoken, @Field("orderCode") String orderCode);

    /**
     * Amounts are Strings, and the PrePayStatusEntry result matches buyCustMember's.
     */
    @FormUrlEncoded
    @POST("belbezaCust/custMemberOrdercs/repayMemberOrder")
    Call<LanrovexApiBase<PrePayStatusEntry>> repayMemberOrder(@Field("app_stoken") String app_stoken, @Field("memberOrderNumber") String memberOrderNumber, @Field("payAmount") String payAmount, @Field("payChannel") String payChannel, @Field("payMethod") String payMethod, @Field("terminal") String terminal, @Field("userType") String userType);

    /**
     * Token only, parsed into AccountDetailEntry.
     */
    @FormUrlEncoded
    @POST("belbezaCharge/accountAllocationApplycs/selectAccountAllocationApplyStatus")
    Call<LanrovexApiBase<AccountDetailEntry>> selectAccountAllocationApplyStatus(@Field("app_stoken") String app_stoken);

    /**
     * deviceId selects the vehicle. The paging ints are always sent.
     */
    @RequestMarker.Marked
    @FormUrlEncoded
    @POST("carMinister/additionalInsurancecs/selectAdditionalInsurances")
    Call<LanrovexApiBase<List<InsuranceInfoEntry>>> selectAdditionalInsurances(@Field("app_stoken") String app_stoken, @Field("deviceId") String deviceId, @Field("skipCount") int skipCount, @Field("pageSize") int pageSize);

    /**
     * Fetches one audit by annualAuditUuid, the same key used by the reimbursement and accessory
     * calls.
     */
    @FormUrlEncoded
    @POST("carMinister/annualAuditcs/selectAnnualAuditDetail")
    Call<LanrovexApiBase<AnnualReviewEntry>> selectAnnualAuditDetail(@Field("app_stoken") String app_stoken, @Field("annualAuditUuid") String annualAuditUuid);

    /**
     * Lists AnnualReviewEntry rows per deviceId with int paging.
     */
    @RequestMarker.Marked
    @FormUrlEncoded
    @POST("carMinister/annualAuditcs/selectAnnualAuditListByDeviceId")
    Call<LanrovexApiBase<List<AnnualReviewEntry>>> selectAnnualAuditListByDeviceId(@Field("app_stoken") String app_stoken, @Field("deviceId") String deviceId, @Field("skipCount") int skipCount, @Field("pageSize") int pageSize);

    /**
     * Returns an AnnualReviewEntry for the uuid that startAnnualAuditReimbursed submits under.
     */
    @FormUrlEncoded
    @POST("carMinister/annualAuditReimbursecs/selectAnnualAuditReimbursedDetailByUuid")
    Call<LanrovexApiBase<AnnualReviewEntry>> selectAnnualAuditReimbursedDetailByUuid(@Field("app_stoken") String app_stoken, @Field("annualAuditUuid") String annualAuditUuid);

    /**
     * Twenty String fields, and the token goes under the key appStoken rather than app_stoken. Any
     * null device value is omitted from the body.
     */
    @RequestMarker.Marked
    @FormUrlEncoded
    @POST("grayRelease/grAppVersioncs/free/selectGrAppVersion")
    Call<LanrovexApiBase<AppUpdateEntry>> selectAppversion(@Field("brand") String brand, @Field("model") String model, @Field("uuid") String uuid, @Field("mac") String mac, @Field("imei") String imei, @Field("network") String network, @Field("osVersion") String osVersion, @Field("romVersion") String romVersion, @Field("language") String language, @Field("isRoot") String isRoot, @Field("appKey") String appKey, @Field("versionCode") String versionCode, @Field("version") String version, @Field("appChannel") String appChannel, @Field("supportCompress") String supportCompress, @Field("supportDiff") String supportDiff, @Field("partyId") String partyId, @Field("appMdFive") String appMdFive, @Field("appStoken") String appStoken, @Field("userCheck") String userCheck);

    /**
     * billNumbers is one packed String. The key differs from the billCodes key used by the
     * repayment calls.
     */
    @RequestMarker.Marked
    @FormUrlEncoded
    @POST("belbezaCust/billcs/customer/selectAvailableGiftAmount")
    Call<LanrovexApiBase<IncentiveEntity>> selectAvailableGiftAmount(@Field("app_stoken") String app_stoken, @Field("billNumbers") String billNumbers);

    /**
     * shouldPayStatus is a boxed Boolean, so null omits it while true sends "true". billCodes is
     * packed as one String.
     */
    @RequestMarker.Marked
    @FormUrlEncoded
    @POST("belbezaCust/billcs/customer/selectBillList")
    Call<LanrovexApiBase<List<ReturnBillEntry>>> selectBillList(@Field("app_stoken") String app_stoken, @Field("skipCount") int skipCount, @Field("pageSize") int pageSize, @Field("deviceId") String deviceId, @Field("carPlateNumber") String carPlateNumber, @Field("shouldPayStatus") Boolean shouldPayStatus, @Field("billCodes") String billCodes);

    /**
     * prePayNumber is optional and omitted when null. The paging ints are always sent.
     */
    @FormUrlEncoded
    @POST("belbezaCharge/chargeRefundcs/selectChargeAccountRefundByParty")
    Call<LanrovexApiBase<List<RefundInfo>>> selectChargeAccountRefundByParty(@Field("app_stoken") String app_stoken, @Field("prePayNumber") String prePayNumber, @Field("skipCount") int skipCount, @Field("pageSize") int pageSize);

    /**
     * The paging ints come first, then the token and subPartyId. Rows share ChargeDetailEntry with
     * selectDetails.
     */
    @RequestMarker.Marked
    @FormUrlEncoded
    @POST("belbezaCharge/chargeOrdercs/selectChargeOrderListByGroupMaster")
    Call<LanrovexApiBase<List<ChargeDetailEntry>>> selectChargeOrderListByGroupMaster(@Field("skipCount") int skipCount, @Field("pageSize") int pageSize, @Field("app_stoken") String app_stoken, @Field("subPartyId") String subPartyId);

    /**
     * connectorTypeModel is passed as given, and the int paging is always sent.
     */
    @FormUrlEncoded
    @POST("belbezaCharge/powerStationcs/selectConnectorList")
    Call<LanrovexApiBase<List<ConnectorEntry>>> selectConnectorList(@Field("app_stoken") String app_stoken, @Field("operatorId") String operatorId, @Field("stationId") String stationId, @Field("connectorTypeModel") String connectorTypeModel, @Field("skipCount") int skipCount, @Field("pageSize") int pageSize);

    /**
     * customerSignFlag is a primitive boolean and is always sent. contractSignType is omitted when
     * null.
     */
    @RequestMarker.Marked
    @FormUrlEncoded
    @POST("areaOperate/contractForDealercs/selectContractPageForCustomer")
    Call<LanrovexApiBase<List<SignManageEntry>>> selectContractPageForCustomer(@Field("app_stoken") String app_stoken, @Field("customerSignFlag") boolean customerSignFlag, @Field("skipCount") int skipCount, @Field("pageSize") int pageSize, @Field("contractSignType") String contractSignType);

    /**
     * Sends one contractUuid, the same key previewContract takes. The envelope carries only a
     * String.
     */
    @FormUrlEncoded
    @POST("areaOperate/contractForDealercs/selectCustomerContractSignUrl")
    Call<LanrovexApiBase<String>> selectCustomerContractSignUrl(@Field("app_stoken") String app_stoken, @Field("contractUuid") String contractUuid);

    /**
     * rentPeriod is sent as given. The result is one CouponEntry rather than a list.
     */
    @RequestMarker.Marked
    @FormUrlEncoded
    @POST("rentalMall/customerOrdercs/selectCustomerEnableCoupons")
    Call<LanrovexApiBase<CouponEntry>> selectCustomerEnableCoupons(@Field("app_stoken") String app_stoken, @Field("carPlateNumber") String carPlateNumber, @Field("rentPeriod") String rentPeriod);

    /**
     * Same path as queryInvoiceOrders but with int paging and subPartyId. It reads
     * ChargeDetailEntry rows.
     */
    @RequestMarker.Marked
    @FormUrlEncoded
    @POST("belbezaCharge/chargeOrdercs/selectChargeOrderByCondition")
    Call<LanrovexApiBase<List<ChargeDetailEntry>>> selectDetails(@Field("skipCount") int skipCount, @Field("pageSize") int pageSize, @Field("app_stoken") String app_stoken, @Field("subPartyId") String subPartyId);

    /**
     * orderAmount is a String sent as formatted. The result is a single CouponEntry.
     */
    @RequestMarker.Marked
    @FormUrlEncoded
    @POST("rentalMall/etcOrdercs/selectEnableCoupons")
    Call<LanrovexApiBase<CouponEntry>> selectEnableCoupons(@Field("app_stoken") String app_stoken, @Field("serverSupport") String serverSupport, @Field("orderAmount") String orderAmount, @Field("sellGoodsCode") String sellGoodsCode);

    /**
     * Fetches one application by etcApplyId into EtcApplyDetailEntity.
     */
    @FormUrlEncoded
    @POST("carMinister/etcApplycs/selectEtcApplyDetail")
    Call<LanrovexApiBase<EtcApplyDetailEntity>> selectEtcApplyDetail(@Field("app_stoken") String app_stoken, @Field("etcApplyId") String etcApplyId);

    /**
     * Paging ints are always sent, and rows parse into EtcApplyListEntity.
     */
    @RequestMarker.Marked
    @FormUrlEncoded
    @POST("carMinister/etcApplycs/selectEtcApplyList")
    Call<LanrovexApiBase<List<EtcApplyListEntity>>> selectEtcApplyList(@Field("app_stoken") String app_stoken, @Field("skipCount") int skipCount, @Field("pageSize") int pageSize);

    /**
     * Rows parse into CarListEntity, the same model as queryEtcApplicableList.
     */
    @RequestMarker.Marked
    @FormUrlEncoded
    @POST("carMinister/etcServiceOrdercs/selectEtcToSignList")
    Call<LanrovexApiBase<List<CarListEntity>>> selectEtcToSignList(@Field("app_stoken") String app_stoken, @Field("skipCount") int skipCount, @Field("pageSize") int pageSize);

    /**
     * Nine String fields, paging included, so each null filter is omitted. auditStatuss is a
     * packed String spelled as written.
     */
    @RequestMarker.Marked
    @FormUrlEncoded
    @POST("financialCenter/fcInvoiceApplycs/selectFcInvoiceApplyByCondition")
    Call<LanrovexApiBase<List<BillListEntity>>> selectFcInvoiceApplyByCondition(@Field("app_stoken") String app_stoken, @Field("bizSource") String bizSource, @Field("auditStatuss") String auditStatuss, @Field("applyType") String applyType, @Field("invoiceYear") String invoiceYear, @Field("invoiceMonth") String invoiceMonth, @Field("applySource") String applySource, @Field("skipCount") String skipCount, @Field("pageSize") String pageSize);

    /**
     * statusin is spelled as written. The paging ints come before the token.
     */
    @RequestMarker.Marked
    @FormUrlEncoded
    @POST("belbezaCust/hcWelfareConsumecs/selectHcWelfareConsumeList")
    Call<LanrovexApiBase<List<SelectWelfareConsumeEntity>>> selectHcWelfareConsumeList(@Field("skipCount") int skipCount, @Field("pageSize") int pageSize, @Field("app_stoken") String app_stoken, @Field("statusin") String statusin);

    /**
     * bizType and bizCode select the log, and the int paging is always sent.
     */
    @FormUrlEncoded
    @POST("belbezaCharge/hchOperatecs/selectHchOperateLogList")
    Call<LanrovexApiBase<List<OperateLogEntry>>> selectHchOperateLogList(@Field("app_stoken") String app_stoken, @Field("bizType") String bizType, @Field("bizCode") String bizCode, @Field("skipCount") int skipCount, @Field("pageSize") int pageSize);

    /**
     * Lists endorsements for one insuranceNumber as InsuranceInfoEntry rows.
     */
    @RequestMarker.Marked
    @FormUrlEncoded
    @POST("carMinister/insuranceEndorsementcs/selectInsuranceEndorsements")
    Call<LanrovexApiBase<List<InsuranceInfoEntry>>> selectInsuranceEndorsements(@Field("app_stoken") String app_stoken, @Field("insuranceNumber") String insuranceNumber, @Field("skipCount") int skipCount, @Field("pageSize") int pageSize);

    /**
     * Paging is sent as Strings, and invoiceForm is optional.
     */
    @RequestMarker.Marked
    @FormUrlEncoded
    @POST("financialCenter/invoiceQualitycs/selectInvoiceQuality")
    Call<LanrovexApiBase<List<VATDetailEntity>>> selectInvoiceQuality(@Field("app_stoken") String app_stoken, @Field("invoiceForm") String invoiceForm, @Field("skipCount") String skipCount, @Field("pageSize") String pageSize);

    /**
     * supplierType is a primitive int here and always sent, while
     * selectSupplierBranchListByCoordinate sends supplierType as a String. The result is a single
     * SelectBranchEntry.
     */
    @FormUrlEncoded
    @POST("carMinister/carServecs/selectLastSupplierBranchList")
    Call<LanrovexApiBase<SelectBranchEntry>> selectLastSupplierBranchList(@Field("app_stoken") String app_stoken, @Field("city") String city, @Field("latitude") String latitude, @Field("longitude") String longitude, @Field("format") String format, @Field("supplierType") int supplierType, @Field("skipCount") int skipCount, @Field("pageSize") int pageSize);

    /**
     * Token only, parsed into LastWithholdDetailEntry.
     */
    @FormUrlEncoded
    @POST("areaOperate/customercs/selectLastWithholdDetail")
    Call<LanrovexApiBase<LastWithholdDetailEntry>> selectLastWithholdDetail(@Field("app_stoken") String app_stoken);

    /**
     * Returns one AnnualReviewEntry for a deviceId.
     */
    @FormUrlEncoded
    @POST("carMinister/annualAuditcs/selectLatestAnnualAudit")
    Call<LanrovexApiBase<AnnualReviewEntry>> selectLatestAnnualAudit(@Field("app_stoken") String app_stoken, @Field("deviceId") String deviceId);

    /**
     * The order number goes under the key orderNum, not orderNumber.
     */
    @FormUrlEncoded
    @POST("belbezaOperation/hoCouponscs/selectLockCouponsDetailByOrderNum")
    Call<LanrovexApiBase<CouponEntry>> selectLockCouponsDetailByOrderNum(@Field("app_stoken") String app_stoken, @Field("orderNum") String orderNum);

    /**
     * isInsured and isOnlineInvoiced are boxed Integers, so null omits them. isApp and the paging
     * values are primitive ints and always sent.
     */
    @RequestMarker.Marked
    @FormUrlEncoded
    @POST("belbezaCharge/oilStationInfocs/selectOilStationInfoByCondition")
    Call<LanrovexApiBase<List<MethanolEntry>>> selectOilStationInfoByCondition(@Field("app_stoken") String app_stoken, @Field("supportService") String supportService, @Field("isInsured") Integer isInsured, @Field("isOnlineInvoiced") Integer isOnlineInvoiced, @Field("isNeedAdditive") String isNeedAdditive, @Field("lng") String lng, @Field("lat") String lat, @Field("stationName") String stationName, @Field("skipCount") int skipCount, @Field("pageSize") int pageSize, @Field("isApp") int isApp);

    /**
     * Takes the filter subset of selectOilStationInfoByCondition without coordinates, paging or
     * isApp.
     */
    @RequestMarker.Marked
    @FormUrlEncoded
    @POST("belbezaCharge/oilStationInfocs/selectOilStationInfoSimpleByCondition")
    Call<LanrovexApiBase<List<MethanolEntry>>> selectOilStationInfoSimpleByCondition(@Field("app_stoken") String app_stoken, @Field("supportService") String supportService, @Field("isInsured") Integer isInsured, @Field("isOnlineInvoiced") Integer isOnlineInvoiced, @Field("isNeedAdditive") String isNeedAdditive, @Field("stationName") String stationName);

    /**
     * Fetches one RepaymentEntry by payCode, the same key selectVerificationBillDetailByPayCode
     * takes.
     */
    @FormUrlEncoded
    @POST("areaOperate/paycs/selectPayByPayCode")
    Call<LanrovexApiBase<RepaymentEntry>> selectPayByPayCode(@Field("app_stoken") String app_stoken, @Field("payCode") String payCode);

    /**
     * payType and status are optional Strings, and there are no paging fields.
     */
    @RequestMarker.Marked
    @FormUrlEncoded
    @POST("areaOperate/paycs/selectPayPageForCustomer")
    Call<LanrovexApiBase<List<RepaymentEntry>>> selectPayPageForCustomer(@Field("app_stoken") String app_stoken, @Field("payType") String payType, @Field("status") String status);

    /**
     * Despite the name, this overload posts to favoritePowerStationRoute. Java picks it by its
     * double coordinates, which are sent as Double.toString text, so 30.0 goes out as "30.0".
     * routePoints and extraQueryParam are single Strings.
     */
    @RequestMarker.Marked
    @FormUrlEncoded
    @POST("belbezaCharge/powerStationFavoritescs/favoritePowerStationRoute")
    Call<LanrovexApiBase<String>> selectPowerStationFavoritesByPage(@Field("app_stoken") String app_stoken, @Field("startAddress") String startAddress, @Field("startLng") double startLng, @Field("startLat") double startLat, @Field("endAddress") String endAddress, @Field("endLng") double endLng, @Field("endLat") double endLat, @Field("routePoints") String routePoints, @Field("extraQueryParam") String extraQueryParam);

    /**
     * This overload is chosen by its (String, String, String, int, int) signature and reads
     * StationListEntry rows of saved stations.
     */
    @RequestMarker.Marked
    @FormUrlEncoded
    @POST("belbezaCharge/powerStationFavoritescs/selectPowerStationFavoritesByPage")
    Call<LanrovexApiBase<List<StationListEntry>>> selectPowerStationFavoritesByPage(@Field("app_stoken") String app_stoken, @Field("latitude") String latitude, @Field("longitude") String longitude, @Field("skipCount") int skipCount, @Field("pageSize") int pageSize);

    /**
     * Parses into CarRentalEntry. selectRentalDetailInfo sends the identical body to this path.
     */
    @FormUrlEncoded
    @POST("belbezaCust/rentalcs/selectMyStatisticRental")
    Call<LanrovexApiBase<CarRentalEntry>> selectRentalDetail(@Field("app_stoken") String app_stoken, @Field("businessCode") String businessCode, @Field("deviceId") String deviceId);

    /**
     * The same selectMyStatisticRental path, read as RentalDetailInfo (activity/RentalDetailsActivity).
     */
    @FormUrlEncoded
    @POST("belbezaCust/rentalcs/selectMyStatisticRental")
    Call<ApiResponse<com.draleno.module.rpc.response.ehuodiapi.RentalDetailInfo>> selectRentalDetailInfo(@Field("app_stoken") String app_stoken, @Field("businessCode") String businessCode, @Field("deviceId") String deviceId);

    /**
     * deviceId and carPlateNumber are optional, and the int paging is always sent.
     */
    @FormUrlEncoded
    @POST("belbezaCust/rentalcs/selectRepaymentList")
    Call<LanrovexApiBase<List<PaymentRecordEntry>>> selectRepaymentList(@Field("app_stoken") String app_stoken, @Field("skipCount") int skipCount, @Field("pageSize") int pageSize, @Field("deviceId") String deviceId, @Field("carPlateNumber") String carPlateNumber);

    /**
     * The two-argument overload posts to belbeza/carReservationcs. Both overloads read
     * AppointmentDateEntry.
     */
    @FormUrlEncoded
    @POST("belbeza/carReservationcs/selectReservationSegmentListByDay")
    Call<LanrovexApiBase<AppointmentDateEntry>> selectReservationSegmentListByDay(@Field("app_stoken") String app_stoken, @Field("serveDay") String serveDay);

    /**
     * The three-argument overload posts to carMinister/carServecs and adds supplierBranchCode.
     * Java picks the overload by argument count.
     */
    @FormUrlEncoded
    @POST("carMinister/carServecs/selectReservationSegmentListByDay")
    Call<LanrovexApiBase<AppointmentDateEntry>> selectReservationSegmentListByDay(@Field("app_stoken") String app_stoken, @Field("supplierBranchCode") String supplierBranchCode, @Field("serveDay") String serveDay);

    /**
     * Reads one violation by trafficViolationCode, the key submitTrafficViolation also sends.
     */
    @FormUrlEncoded
    @POST("carMinister/trafficViolationcs/selectSubmitTrafficViolation")
    Call<LanrovexApiBase<ViolationRecordEntry>> selectSubmitTrafficViolation(@Field("app_stoken") String app_stoken, @Field("trafficViolationCode") String trafficViolationCode);

    /**
     * auditStatus is optional, and the int paging is always sent.
     */
    @RequestMarker.Marked
    @FormUrlEncoded
    @POST("carMinister/annualAuditcs/selectUserAnnualAuditList")
    Call<LanrovexApiBase<List<AnnualReviewEntry>>> selectUserAnnualAuditList(@Field("app_stoken") String app_stoken, @Field("auditStatus") String auditStatus, @Field("skipCount") int skipCount, @Field("pageSize") int pageSize);

    /**
     * The path segment is selectUserUnableCouponsList, which differs from the Java name.
     */
    @RequestMarker.Marked
    @FormUrlEncoded
    @POST("belbezaOperation/hoCouponscs/selectUserUnableCouponsList")
    Call<LanrovexApiBase<List<CouponEntry>>> selectUserUnEnableCouponsList(@Field("app_stoken") String app_stoken, @Field("skipCount") int skipCount, @Field("pageSize") int pageSize);

    /**
     * Takes a payCode and returns ReturnBillEntry rows, the same model as selectBillList.
     */
    @RequestMarker.Marked
    @FormUrlEncoded
    @POST("areaOperate/paycs/selectVerificationBillDetailByPayCode")
    Call<LanrovexApiBase<List<ReturnBillEntry>>> selectVerificationBillDetailByPayCode(@Field("app_stoken") String app_stoken, @Field("payCode") String payCode);

    /**
     * The result is a boxed Boolean, so callers must handle a null value before unboxing it.
     */
    @FormUrlEncoded
    @POST("areaOperate/payAccountcs/selectWithholdAvailable")
    Call<LanrovexApiBase<Boolean>> selectWithholdAvailable(@Field("app_stoken") String app_stoken);

    /**
     * Token only, and rows parse into WithHoldEntry.
     */
    @RequestMarker.Marked
    @FormUrlEncoded
    @POST("areaOperate/billcs/selectWithholdPlanBillList")
    Call<LanrovexApiBase<List<WithHoldEntry>>> selectWithholdPlanBillList(@Field("app_stoken") String app_stoken);

    /**
     * Sends the same nine keys as preRepayment, but returns a String instead of a
     * PrePayStatusEntry.
     */
    @FormUrlEncoded
    @POST("belbezaCust/billcs/customer/sharePayUrl")
    Call<LanrovexApiBase<String>> sharePayUrl(@Field("app_stoken") String app_stoken, @Field("billCodes") String billCodes, @Field("terminal") String terminal, @Field("transactionAmount") String transactionAmount, @Field("giftAmount") String giftAmount, @Field("payAmount") String payAmount, @Field("payChannel") String payChannel, @Field("payMethod") String payMethod, @Field("userType") String userType);

    /**
     * Fourteen String fields. The attachment keys each take one packed String, and the cost fields
     * are sent as formatted.
     */
    @FormUrlEncoded
    @POST("carMinister/annualAuditReimbursecs/startAnnualAuditReimbursed")
    Call<LanrovexApiBase<String>> startAnnualAuditReimbursed(@Field("app_stoken") String app_stoken, @Field("annualAuditUuid") String annualAuditUuid, @Field("contactName") String contactName, @Field("contactPhone") String contactPhone, @Field("memo") String memo, @Field("costPublicityAttachment") String costPublicityAttachment, @Field("billVoucherAttachment") String billVoucherAttachment, @Field("auditCost") String auditCost, @Field("backlogCost") String backlogCost, @Field("payeeAccountType") String payeeAccountType, @Field("payeeName") String payeeName, @Field("payeeAccountNum") String payeeAccountNum, @Field("payeeBank") String payeeBank, @Field("workOrder") String workOrder);

    /**
     * Returns MiniprogramEntity for one deviceId, unlike the String results of the other ETC
     * service calls.
     */
    @FormUrlEncoded
    @POST("carMinister/etcServiceOrdercs/startEtcServiceActive")
    Call<LanrovexApiBase<MiniprogramEntity>> startEtcServiceActive(@Field("app_stoken") String app_stoken, @Field("deviceId") String deviceId);

    /**
     * deviceIds is one packed String, so several vehicles are signed in one request.
     */
    @FormUrlEncoded
    @POST("carMinister/etcServiceOrdercs/startEtcServiceSign")
    Call<LanrovexApiBase<String>> startEtcServiceSign(@Field("app_stoken") String app_stoken, @Field("deviceIds") String deviceIds);

    /**
     * Identifies the vehicle by carPlateNumber rather than deviceId.
     */
    @FormUrlEncoded
    @POST("carMinister/etcServiceOrdercs/stopEtcService")
    Call<LanrovexApiBase<String>> stopEtcService(@Field("app_stoken") String app_stoken, @Field("carPlateNumber") String carPlateNumber);

    /**
     * accessory is one packed String. The cost fields are sent as formatted.
     */
    @FormUrlEncoded
    @POST("carMinister/annualAuditcs/submitAnnualAuditAccessory")
    Call<LanrovexApiBase<String>> submitAnnualAuditAccessory(@Field("app_stoken") String app_stoken, @Field("annualAuditUuid") String annualAuditUuid, @Field("supplierBranchName") String supplierBranchName, @Field("contactName") String contactName, @Field("contactPhone") String contactPhone, @Field("memo") String memo, @Field("accessory") String accessory, @Field("auditCost") String auditCost, @Field("backlogCost") String backlogCost);

    /**
     * reservationType and carOrigin are primitive ints and always sent. The other twelve fields
     * are Strings and are omitted when null.
     */
    @FormUrlEncoded
    @POST("carMinister/carServecs/submitReservationOrder")
    Call<LanrovexApiBase<String>> submitReservationOrder(@Field("app_stoken") String app_stoken, @Field("supplierBranchCode") String supplierBranchCode, @Field("segmentCode") String segmentCode, @Field("carServeType") String carServeType, @Field("carServeDetail") String carServeDetail, @Field("carPlateNumber") String carPlateNumber, @Field("contactName") String contactName, @Field("contactPhone") String contactPhone, @Field("memo") String memo, @Field("serveDescribe") String serveDescribe, @Field("serveDescribeImg") String serveDescribeImg, @Field("deviceId") String deviceId, @Field("reservationType") int reservationType, @Field("carOrigin") int carOrigin);

    /**
     * files is one packed String holding every attachment.
     */
    @FormUrlEncoded
    @POST("carMinister/trafficViolationcs/submitTrafficViolation")
    Call<LanrovexApiBase<String>> submitTrafficViolation(@Field("app_stoken") String app_stoken, @Field("trafficViolationCode") String trafficViolationCode, @Field("files") String files);

    /**
     * Returns NewPartyInfoEntity, the same model as queryCustomerInfo, so the switched account's
     * info arrives in this response.
     */
    @RequestMarker.Marked
    @FormUrlEncoded
    @POST("belbezaCust/logincs/switchCarrier")
    Call<LanrovexApiBase<NewPartyInfoEntity>> switchCarrier(@Field("app_stoken") String app_stoken, @Field("tenantCode") String tenantCode);

    /**
     * The fields match insertInvoiceQuality plus invoiceQualityCode, and defaultFlag is always
     * sent.
     */
    @FormUrlEncoded
    @POST("financialCenter/invoiceQualitycs/updateInvoiceQuality")
    Call<LanrovexApiBase<String>> updateInvoiceQuality(@Field("app_stoken") String app_stoken, @Field("invoiceQualityCode") String invoiceQualityCode, @Field("invoiceTitle") String invoiceTitle, @Field("dutyParagraph") String dutyParagraph, @Field("registerAddress") String registerAddress, @Field("registerPhone") String registerPhone, @Field("bankName") String bankName, @Field("bankAccount") String bankAccount, @Field("invoiceForm") String invoiceForm, @Field("invoiceType") String invoiceType, @Field("titleType") String titleType, @Field("reciver") String reciver, @Field("email") String email, @Field("connectPhone") String connectPhone, @Field("province") String province, @Field("city") String city, @Field("area") String area, @Field("detailAddress") String detailAddress, @Field("chargeAutoStatus") String chargeAutoStatus, @Field("defaultFlag") int defaultFlag);

    /**
     * Posts to areaOperate/billcs with billCodes. orderUpdateWithholdPlan posts orderNos to
     * ordercs, and both send type by its Number toString text.
     */
    @FormUrlEncoded
    @POST("areaOperate/billcs/updateWithholdPlan")
    Call<LanrovexApiBase<String>> updateWithholdPlan(@Field("app_stoken") String app_stoken, @Field("billCodes") String billCodes, @Field("type") Number type);

    /**
     * billCodes is packed, and payAmount is sent as formatted.
     */
    @FormUrlEncoded
    @POST("areaOperate/paycs/withholdPay")
    Call<LanrovexApiBase<String>> withholdPay(@Field("app_stoken") String app_stoken, @Field("billCodes") String billCodes, @Field("payAmount") String payAmount, @Field("terminal") String terminal);

    /**
     * Token only. It is the counterpart of withholdUnsign, and only a String comes back.
     */
    @FormUrlEncoded
    @POST("areaOperate/customercs/withholdSign")
    Call<LanrovexApiBase<String>> withholdSign(@Field("app_stoken") String app_stoken);
}
