/*
 * Declares the HTTP endpoints the app calls, as a Retrofit service interface. They cover push
 * binding, the message center, charging stations, insurance and reimbursement, activities, city
 * cards, micro car teams, caution money, tenders and bids, and the steps of an order such as grab,
 * set out, load, unload and wait-confirm. Retrofit builds the implementation, and each method
 * returns an unexecuted Call whose body is parsed into an ApiResponse-wrapped model, or into a raw
 * String for a few calls. Relative paths resolve against the Retrofit base URL, and one push call
 * carries an absolute URL. Most calls pass the session token as an app_stoken field or query
 * parameter, and many are marked ApiSign or ApiSignOptional, which Retrofit does not interpret
 * itself.
 */
package com.draleno.module.rpc;

import com.draleno.module.rpc.annotation.sign.ApiSign;
import com.draleno.module.rpc.sign.annotation.ApiSignOptional;
import com.draleno.module.rpc.request.body.ServiceSubscribeRequest;
import com.draleno.module.rpc.request.body.TradeVoListRequest;
import com.draleno.module.rpc.response.ApiResponse;
import com.draleno.module.rpc.model.partload.MergeTradeItem;
import com.draleno.module.rpc.model.partload.PartLoadTradeDetail;
import com.draleno.module.rpc.response.ehuodiapi.OrderFragmentEntry;
import com.draleno.module.rpc.response.ehuodiapi.PreOrderEntry;
import com.draleno.module.rpc.response.ehuodiapi.SelectBusinessTradeInfoByTradeNumberEntry;
import com.draleno.module.rpc.response.ehuodiapi.SelectContactInfoListEntry;
import com.draleno.module.rpc.response.ehuodiapi.SelectDistributeWaypointsEntry;
import com.draleno.module.rpc.response.ehuodiapi.SelectFeedbackRecordEntry;
import com.draleno.module.rpc.response.ehuodiapi.SelectGoodsInfoByTradeNumberEntry;
import com.draleno.module.rpc.response.ehuodiapi.SelectTransportInfoByTradeNumberEntry;
import com.draleno.module.rpc.response.ehuodiapi.UpdateTradeWayPointFinishEntry;
import com.draleno.module.rpc.response.ehuodiapi.ActivityItem;
import com.draleno.module.rpc.response.ehuodiapi.TenderItem;
import com.draleno.module.rpc.response.ehuodiapi.PosInfo;
import com.draleno.module.rpc.response.ehuodiapi.CautionMoneyBill;
import com.draleno.module.rpc.response.ehuodiapi.CautionMoney;
import com.draleno.module.rpc.response.ehuodiapi.PushResult;
import com.draleno.module.rpc.response.ehuodiapi.PartyInfoVip;
import com.draleno.module.rpc.response.ehuodiapi.WeekListInfo;
import com.draleno.module.rpc.response.ehuodiapi.CarsTickerImage;
import com.draleno.module.rpc.response.ehuodiapi.TradeWaitConfirm;
import com.draleno.module.rpc.response.ehuodiapi.DriverStateDetection;
import com.draleno.module.rpc.response.ehuodiapi.CostDetail;
import com.draleno.module.rpc.response.ehuodiapi.ProofImage;
import com.draleno.module.rpc.response.ehuodiapi.UnloadImage;
import com.draleno.module.rpc.response.ehuodiapi.ReimburseFirst;
import com.draleno.module.rpc.response.ehuodiapi.ReimburseSecond;
import com.draleno.module.rpc.response.ehuodiapi.DictionaryItem;
import com.draleno.module.rpc.response.ehuodiapi.CityCardDetail;
import com.draleno.module.rpc.response.ehuodiapi.CityCode;
import com.draleno.module.rpc.response.ehuodiapi.StationCity;
import com.draleno.module.rpc.response.ehuodiapi.PowerStation;
import com.draleno.module.rpc.response.ehuodiapi.PowerStationFuzzy;
import com.draleno.module.rpc.response.ehuodiapi.StationDetail;
import com.draleno.module.rpc.response.ehuodiapi.ReimburseDetail;
import com.draleno.module.rpc.response.ehuodiapi.ReimburseItem;
import com.draleno.module.rpc.response.ehuodiapi.WinnerPage;
import com.draleno.module.rpc.response.ehuodiapi.GoldenBeanRecord;
import com.draleno.module.rpc.response.ehuodiapi.ActionLog;
import com.draleno.module.rpc.response.ehuodiapi.RechargeBill;
import com.draleno.module.rpc.response.ehuodiapi.PassedApply;
import com.draleno.module.rpc.response.ehuodiapi.CollegeQuestion;
import com.draleno.module.rpc.response.ehuodiapi.PushMessage;
import com.draleno.module.rpc.response.ehuodiapi.QiyuUserInfo;
import com.draleno.module.rpc.response.ehuodiapi.ChargeAccount;
import com.draleno.module.rpc.response.ehuodiapi.ChargeDetail;
import com.draleno.module.rpc.response.ehuodiapi.Splash;
import com.draleno.module.rpc.response.ehuodiapi.AppVersion;
import com.draleno.module.rpc.response.ehuodiapi.InsuranceCompany;
import com.draleno.module.rpc.response.ehuodiapi.AwardActivityDetail;
import com.draleno.module.rpc.response.ehuodiapi.AwardActivity;
import com.draleno.module.rpc.response.ehuodiapi.TradeItem;
import com.draleno.module.rpc.response.ehuodiapi.TradeDetailByNumber;
import com.draleno.module.rpc.response.ehuodiapi.CarTeamInfo;
import com.draleno.module.rpc.response.ehuodiapi.CautionMoneyRelieveCheck;
import com.draleno.module.rpc.response.ehuodiapi.WeekStatistics;
import com.draleno.module.rpc.response.ehuodiapi.WeekStaticInfo;
import com.draleno.module.rpc.response.ehuodiapi.TradeDetailDriver;
import com.draleno.module.rpc.response.ehuodiapi.DispatchDelegate;
import com.draleno.module.rpc.response.ehuodiapi.TeamDriver;
import com.draleno.module.rpc.response.ehuodiapi.DriverPushConfig;
import com.draleno.module.rpc.response.ehuodiapi.ETTradeWayPoint;
import com.draleno.module.rpc.response.ehuodiapi.ETTradeItem;
import com.draleno.module.rpc.response.ehuodiapi.TradeImage;
import com.draleno.module.rpc.response.ehuodiapi.GoodsseasInfo;
import com.draleno.module.rpc.response.ehuodiapi.GoodsseasTradeDetail;
import com.draleno.module.rpc.response.ehuodiapi.BypartyTrade;
import com.draleno.module.rpc.response.ehuodiapi.MergeTradeDetail;
import com.draleno.module.rpc.response.ehuodiapi.NewsOrCase;
import com.draleno.module.rpc.response.ehuodiapi.TeamDetail;
import com.draleno.module.rpc.response.ehuodiapi.PartLoadGoodsItem;
import com.draleno.module.rpc.response.ehuodiapi.MergeTradeQuantity;
import com.draleno.module.rpc.response.ehuodiapi.PartyInfoDriverCenter;
import com.draleno.module.rpc.response.ehuodiapi.PrivilegeMark;
import com.draleno.module.rpc.response.ehuodiapi.LotteryDraw;
import com.draleno.module.rpc.response.ehuodiapi.RankList;
import com.draleno.module.rpc.response.ehuodiapi.TopRank;
import com.draleno.module.rpc.response.ehuodiapi.ThermodynamicChar;
import com.draleno.module.rpc.response.ehuodiapi.TenderDetail;
import com.draleno.module.rpc.response.ehuodiapi.UnloadWaypoints;
import com.draleno.module.rpc.response.ehuodiapi.CarTeamItem;
import com.draleno.module.rpc.response.ehuodiapi.WaitTime;
import com.draleno.module.rpc.response.ehuodiapi.WeekStaticGoods;
import com.draleno.module.rpc.response.ehuodiapi.WeeklyBill;
import com.draleno.module.rpc.response.ehuodiapi.SubscribeResult;
import com.draleno.module.rpc.response.ehuodiapi.StarNumberSum;
import com.draleno.module.rpc.response.ehuodiapi.SurplusVolume;
import com.draleno.module.rpc.response.ehuodiapi.TeamDriverInfo;
import com.draleno.module.rpc.response.ehuodiapi.StarEvaluation;
import com.draleno.module.rpc.response.ehuodiapi.RequestUserInfo;
import com.draleno.module.rpc.response.ehuodiapi.ServiceLog;
import com.draleno.module.rpc.response.ehuodiapi.ServiceTag;
import com.draleno.module.rpc.response.ehuodiapi.SignAd;
import com.draleno.module.rpc.response.ehuodiapi.SocialInsuranceInfo;
import com.draleno.module.rpc.response.ehuodiapi.CollegeAnswer;
import com.draleno.module.rpc.response.ehuodiapi.OutOfOrderFullQuantity;
import com.draleno.module.rpc.response.ehuodiapi.OutOfOrderFullItem;
import com.draleno.module.rpc.response.ehuodiapi.OrderCount;
import com.draleno.module.rpc.response.ehuodiapi.RedPacket;
import com.draleno.module.rpc.response.ehuodiapi.OperationResult;
import com.draleno.module.rpc.response.ehuodiapi.ComplaintDetail;
import com.draleno.module.rpc.response.ehuodiapi.CarLoadGrade;
import com.draleno.module.rpc.response.ehuodiapi.BidEntry;
import com.draleno.module.rpc.response.ehuodiapi.ActivityDetail;
import com.draleno.module.rpc.response.ehuodiapi.DelegateAmount;
import com.draleno.module.rpc.response.ehuodiapi.CityCardsAccount;
import com.draleno.module.rpc.response.ehuodiapi.PartyInfoVipDetail;
import com.draleno.module.rpc.response.ehuodiapi.WinnerDetail;
import com.draleno.module.rpc.response.ehuodiapi.ServiceTagResult;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import org.json.JSONArray;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface LanrovexApi {

		@POST("belbezaNotification/appInitialize/bind")
		Call<ApiResponse<String>> bindPush(@Query("uuid")String uuid,@Query("partyid")String partyid,@Query("appName")String appName,@Query("channelType")String channelType);
		
		@POST("http://203.0.113.10:8080/pushService/pushController/pushByPartyId")
		Call<ApiResponse<PushResult>> sendPush(@Query("appName")String appName,@Query("partyId")String partyId,@Query("content")String content);

		/**
		 * Sends uuid, partyid and appName but no channelType, unlike binding. The same URL-only
		 * POST shape applies, so the body is empty.
		 */
		@POST("pushService/appInitialize/unbind")
		Call<ApiResponse<String>> unBindPush(@Query("uuid")String uuid,@Query("partyid")String partyid,@Query("appName")String appName);

		/**
		 * Reports receipt of one push identified by guid. pushFinishTime is passed through as text
		 * with no formatting here, so whatever format the caller produces is what the server
		 * receives.
		 */
		@POST("pushService/appInitialize/receiveCallback")
		Call<ApiResponse<String>> onPushReceived(@Query("guid") String guid, @Query("channelType")String channelType, @Query("pushFinishTime")String pushFinishTime);

		/**
		 * Every map entry becomes one query parameter, in the map's iteration order. Retrofit
		 * throws IllegalArgumentException when it builds the request if the map itself, any key or
		 * any value is null. Callers must therefore remove absent values instead of putting nulls
		 * in.
		 */
		@POST("belbezaNotification/appInitialize/initData")
		Call<ApiResponse<String>> initPushdata(@QueryMap Map<String,String> map);

		@POST("belbezaNotification/messageCenterController/batchMsgMark")
		@ApiSign
		@FormUrlEncoded
		Call<ApiResponse<String>> batchMsgMark(@Field("app_stoken") String appStoken,@Field("appName") String appName,@Field("partyid") String partyid,@Field("guidList") String guidList);
	 
		@POST("belbezaNotification/messageCenterController/countUnreadMsg")
		@ApiSign
		@FormUrlEncoded
		Call<ApiResponse<String>> countUnreadMsg(@Field("access_token") String accessToken,@Field("appName") String appName,@Field("targetId") String targetId,@Field("messageType") String messageType);

		/**
		 * Paging values are strings and are sent verbatim. Passing "0" and "20" puts
		 * skipCount=0&pageSize=20 into the body next to the other four fields.
		 */
		@POST("belbezaNotification/messageCenterController/pullMsgList")
		@ApiSign
		@FormUrlEncoded
		Call<ApiResponse<List<PushMessage>>> pullMsgList(@Field("app_stoken") String appStoken,@Field("appName") String appName,@Field("targetId") String targetId,@Field("messageType") String messageType,@Field("skipCount") String skipCount,@Field("pageSize") String pageSize);

		/**
		 * This and the next several station lookups are GET requests, so every argument, including
		 * the token, goes into the query string and there is no body. Retrofit percent-encodes
		 * keywords, so free text with spaces or non-ASCII characters can be passed unchanged.
		 */
		@GET("powerstationcs/fuzzyByCondition")
		Call<ApiResponse<List<PowerStationFuzzy>>> fuzzyByCondition(@Query("keywords") String keywords, @Query("app_stoken") String appStoken);

		/**
		 * Returns a single PowerStation rather than a list for the given city.
		 */
		@GET("powerstationcs/getcheapeststation")
		Call<ApiResponse<PowerStation>> getcheapeststation(
				@Query("city") String city, @Query("app_stoken") String appStoken);

		/**
		 * Coordinates are strings, so their precision is whatever the caller formats. For example,
		 * lon "120.15" and lat "30.28" go out as longitude=120.15&latitude=30.28. The Java names
		 * lon and lat differ from the wire names.
		 */
		@GET("powerstationcs/getNearest")
		Call<ApiResponse<PowerStation>> getNearest(
				@Query("city") String city, @Query("longitude") String lon, @Query("latitude") String lat, @Query("app_stoken") String appStoken);

		/**
		 * addressid selects the station, and the caller's coordinates travel alongside it. The
		 * path's _V2 suffix is part of the endpoint name and must match the server exactly.
		 */
		@GET("powerstationcs/getstationdetailbyid_V2")
		Call<ApiResponse<StationDetail>> getstationdetailbyid(
				@Query("addressid") String addressid, @Query("longitude") String lon, @Query("latitude") String lat, @Query("app_stoken") String appStoken);

		/**
		 * order is forwarded unchanged. A null order is simply omitted from the query string.
		 */
		@GET("powerstationcs/getAllCity")
		Call<ApiResponse<List<StationCity>>> selectAllCityInterface(@Query("order") String order, @Query("app_stoken") String appStoken);

		/**
		 * A form POST whose only field is the token. No party id is sent with it.
		 */
		@POST("chargeAccount/selectAccountInfo")
		@FormUrlEncoded
		Call<ApiResponse<ChargeAccount>> queryChargeAccountInterface(@Field("app_stoken") String appStoken);

		@POST("huilianchargeordercs/queryChargeDetailInfo")
		Call<ApiResponse<ChargeDetail>> queryChargeDetailInfoInterface(@Query("chargeorder") String chargeorder,@Query("app_stoken") String appStoken);

		/**
		 * Sends only entityid, role and os. There is no token field, and the call is not marked
		 * ApiSign.
		 */
		@POST("drumbeatingcs/querySplash")
		@FormUrlEncoded
		Call<ApiResponse<Splash>> querySplash(@Field("entityid") String entityid,@Field("role") String role,@Field("os") String os);

		/**
		 * Declared as Call<String> instead of ApiResponse, so the whole body reaches the caller
		 * unwrapped. The registered converters decide how that body becomes a String, and without
		 * a converter for String Retrofit fails on first use of this method.
		 */
		@POST("versioncontrollcs/selectPreLoading")
		@ApiSign
		@FormUrlEncoded
		Call<String> selectPreLoading(@Field("configcrc") String configcrc,@Field("role") String role,@Field("os") String os,@Field("imei") String imei,@Field("clientver") String clientver,@Field("app_stoken") String appStoken);

		/**
		 * Sends a device and version report of twenty fields. The token goes under appStoken, not
		 * app_stoken as elsewhere. Any argument passed as null is left out of the form entirely,
		 * which differs from passing an empty string, which is sent as an empty value.
		 */
		@POST("grayRelease/grAppVersioncs/free/selectGrAppVersion")
		@ApiSign
		@FormUrlEncoded
		Call<ApiResponse<AppVersion>> selectAppversion(@Field("brand") String brand,@Field("model") String model,@Field("uuid") String uuid,@Field("mac") String mac,@Field("imei") String imei,@Field("network") String network,@Field("osVersion") String osVersion,@Field("romVersion") String romVersion,@Field("language") String language,@Field("isRoot") String isRoot,@Field("appKey") String appKey,@Field("versionCode") String versionCode,@Field("version") String version,@Field("appChannel") String appChannel,@Field("supportCompress") String supportCompress,@Field("supportDiff") String supportDiff,@Field("partyId") String partyId,@Field("appMdFive") String appMdFive,@Field("appStoken") String appStoken,@Field("userCheck") String userCheck);

		/**
		 * The Java parameter datebegin is sent as the field datestart, paired with dateend.
		 */
		@POST("temporderscs/selectGradeOfWeekByPartyId")
		@ApiSign
		@FormUrlEncoded
		Call<ApiResponse<CarLoadGrade>> SelectCarLoadGradeInterface(@Field("partyid") String partyid,@Field("datestart") String datebegin,@Field("dateend")String dateend,@Field("app_stoken") String appStoken);

		@POST("partycs/uploadPartyImage")
		@ApiSign
		@Multipart
		Call<ApiResponse<Map<String,String>>> insertSocialInsurancePhotoInterface(
				@Query("app_stoken")String appStoken,
				@Part MultipartBody.Part partyImage);

		/**
		 * Nine form fields, with the token last. The Java parameter imagePath fills the
		 * certificateurl field, so the caller supplies an image reference here, not file bytes.
		 */
		@POST("socialsecuritycs/insertSocialSecurity")
		@ApiSign
		@FormUrlEncoded
		Call<ApiResponse<String>> insertSocialInformationInterface(
				@Field("partyid") String partyid,
				@Field("mobilenumber")String mobilenumber,
				@Field("areaname")String areaname, 
				@Field("realname")String realname,
				@Field("certificatenumber")String certificatenumber, 
				@Field("certificateurl")String imagePath,
				@Field("applysecuritydate")String applysecuritydate, 
				@Field("applysecurityyearnum")String applysecurityyearnum,
				@Field("app_stoken") String appStoken);

		/**
		 * Looks up one party by partyid and maps the result onto SocialInsuranceInfo.
		 */
		@POST("partycs/selectPartyInfoByPartyId")
		@ApiSign
		@FormUrlEncoded
		Call<ApiResponse<SocialInsuranceInfo>> selectSocialInsuranceInterface(
				@Field("partyid") String partyid, 
				@Field("app_stoken") String appStoken);

		/**
		 * skipCount and pageSize are boxed Integers. A null is omitted from the form, while 0 is
		 * sent as "0". Passing 10 and 10 yields skipCount=10&pageSize=10. The Java parameter city
		 * is sent as areaname.
		 */
		@POST("insurancecompanycs/selectList")
		@ApiSign
		@FormUrlEncoded
		Call<ApiResponse<List<InsuranceCompany>>> selectAutoInsuranceCityInterface(
				@Field("areaname") String city, 
				@Field("skipCount") Integer skipCount, 
				@Field("pageSize") Integer pageSize, 
				@Field("app_stoken") String appStoken);

		/**
		 * Same shape as the social insurance photo upload: the token is in the URL and one unnamed
		 * part forms the body. The result arrives as a string map inside ApiResponse.
		 */
		@POST("carinsurancecs/uploadPartyXSZUrl")
		@ApiSign
		@Multipart
		Call<ApiResponse<Map<String,String>>> insertVipAutoInsurancePhoto(@Query("app_stoken") String appStoken,@Part MultipartBody.Part image);

		/**
		 * reserinsurances is a JSONArray placed in a form field. Retrofit turns it into text
		 * through its string conversion, which falls back to toString and so sends the array's
		 * JSON text unless a registered converter supplies its own. The Java names username,
		 * phonenumber, limit and token are sent as realname, mobilenumber, liabilitylimit and
		 * app_stoken.
		 */
		@POST("carinsurancecs/insertCarInsuranceOrder")
		@ApiSign
		@FormUrlEncoded
		Call<ApiResponse<Map<String,String>>> insertCarAutoInsurance(@Field("realname") String username,@Field("partyid") String partyid, 
				@Field("mobilenumber") String phonenumber,@Field("cityname") String cityname, 
				@Field("citycode") String citycode,@Field("carplatenumber") String carplatenumber, 
				@Field("xszurl") String xszurl,@Field("expirationdate") String expirationdate, 
				@Field("insurancecompany") String insurancecompany,@Field("liabilitylimit") String limit, 
				@Field("app_stoken") String token, @Field("reserinsurances") JSONArray reserinsurances);

		/**
		 * Returns the stored licence image reference as a plain string inside ApiResponse, keyed
		 * by partyid.
		 */
		@POST("carinsurancecs/selectPartyXSZUrl")
		@ApiSign
		@FormUrlEncoded
		Call<ApiResponse<String>> selectVipAutoInsurancePhoto(
				@Field("partyid") String partyId,
				@Field("app_stoken") String appStoken);

		/**
		 * Shares the party-info lookup idea with the social insurance call but posts to the
		 * insurance service and parses into PartyInfoVip.
		 */
		@POST("carinsurancecs/selectPartyInfoByPartyId")
		@ApiSign
		@FormUrlEncoded
		Call<ApiResponse<PartyInfoVip>> selectVipAutoInsuranceMessage(@Field("partyid") String partyId,
				@Field("app_stoken") String appStoken);

		@GET("drumbeatingcs/selectUsingDrumbeatingList")
		Call<ApiResponse<WinnerDetail>> selectUsingDrumbeatingList(@QueryMap() Map<String,String> params);
		
		/**
		 * Same query-map rules as the previous method: a null map, key or value throws when the
		 * request is built. Only the target type PartyInfoVipDetail differs.
		 */
		@GET("drumbeatingcs/selectUsingDrumbeatingList")
		Call<ApiResponse<PartyInfoVipDetail>> selectUsingDrumbeatingListPopup(@QueryMap() Map<String,String> params);
		
		/**
		 * Result is a bare string in ApiResponse. Interpreting its value is left to the caller.
		 */
		@POST("reimbursecheckcs/isCanReimburse")
		@ApiSign
		@FormUrlEncoded
		Call<ApiResponse<String>> requestIsCanReimburse(@Field("app_stoken") String appStoken,@Field("partyid") String partyId);
		
		/**
		 * The token comes first and partyid second. Fields are sent by name, so only callers
		 * passing arguments by position depend on this order.
		 */
		@POST("carstickercs/isCanAttendActivity")
		@ApiSign
		@FormUrlEncoded
		Call<ApiResponse<String>> requestIsOrNotBlack(@Field("app_stoken") String appStoken,@Field("partyid")String partyid);
		
		/**
		 * Same two fields as the eligibility check, but parsed into RequestUserInfo.
		 */
		@POST("reimbursecheckcs/selectInfoByPartyId")
		@ApiSign
		@FormUrlEncoded
		Call<ApiResponse<RequestUserInfo>> requestUserInformationInterface(@Field("app_stoken") String appStoken,@Field("partyid") String partyId);
		
		/**
		 * Not marked ApiSign, unlike the surrounding reimbursement calls. Seven text values go
		 * into the URL and two image parts form the body. A null part is skipped by Retrofit, so
		 * passing one image sends only that part.
		 */
		@POST("reimbursecheckcs/firstUploadImage")
		@Multipart
		Call<ApiResponse<ReimburseFirst>> submitReimburse(@Query(value = "app_stoken") String appStoken, @Query(value = "partyid") String partyid,
			 @Query(value = "quoteprice") String quoteprice, @Query(value = "producedate") String producedate, @Query(value = "carplatenumber") String carplatenumber,
			 @Query(value = "mobilenumber") String mobilenumber, @Query(value = "applydesc") String applydesc, @Part MultipartBody.Part file, @Part MultipartBody.Part file2);
		
		/**
		 * reimbursecheckid identifies the existing check this image belongs to. Only one part is
		 * sent this time.
		 */
		@POST("reimbursecheckcs/secondUploadImage")
		@Multipart
		Call<ApiResponse<ReimburseSecond>> submitReimburseSecond(@Query(value = "app_stoken") String appStoken, @Query(value = "reimbursecheckid") String reimbursecheckid,
				@Part MultipartBody.Part file);

		/**
		 * partyid precedes the token in the URL here, the reverse of most upload calls. The
		 * activity id is also a query value, and two unnamed image parts make up the body.
		 */
		@POST("carstickercs/uploadImage")
		@Multipart
		Call<ApiResponse<CarsTickerImage>> upLoadCarsTickerImg(@Query("partyid") String partyid, @Query("app_stoken") String appStoken,
				@Query("ehuodiactivityid") String ehuodiactivityid, @Part MultipartBody.Part file1,@Part MultipartBody.Part file2);

		/**
		 * pageSize is declared before skipCount here, the reverse of most list calls. Because both
		 * are Strings, swapping them by position compiles silently and sends the values under the
		 * wrong names.
		 */
		@POST("ehuodiactivitycs/activityList")
		@ApiSign
		@FormUrlEncoded
		Call<ApiResponse<List<ActivityItem>>> getCarsTickerActivityList(
				@Field("app_stoken") String appStoken, @Field("partyid") String partyId,
				@Field("pageSize") String pageSize, @Field("skipCount") String skipCount);

		/**
		 * Fetches one activity's detail for a given party. Both ids and the token are form fields.
		 */
		@POST("carstickercs/activityInfo")
		@ApiSign
		@FormUrlEncoded
		Call<ApiResponse<ActivityDetail>> getCarstikerActivityDetail(
				@Field("app_stoken") String appStoken, @Field("partyid") String partyId,
				@Field("ehuodiactivityid") String ehuodiactivityid);
		
		/**
		 * Looks up a single reimbursement by its check id; no party id is sent.
		 */
		@POST("reimbursecheckcs/reimburseDetail")
		@ApiSign
		@FormUrlEncoded
		Call<ApiResponse<ReimburseDetail>> getReimburseDetail(
				@Field("app_stoken") String appStoken,@Field("reimbursecheckid") String reimbursecheckid);
		
		/**
		 * Pages the party's applied reimbursements. skipCount comes before pageSize, both as
		 * strings.
		 */
		@POST("reimbursecheckcs/applyedList")
		@ApiSign
		@FormUrlEncoded
		Call<ApiResponse<List<ReimburseItem>>> getReimburseList(@Field("app_stoken") String appStoken, @Field("partyid") String partyId,
				@Field("skipCount") String skipCount,@Field("pageSize") String pageSize);

		/**
		 * Pages winners for one activity; unlike the other activity calls, no party id is sent.
		 */
		@POST("carstickercs/wonList")
		@ApiSign
		@FormUrlEncoded
		Call<ApiResponse<WinnerPage>> getWonList(@Field("app_stoken") String appStoken, @Field("ehuodiactivityid") String ehuodiactivityid,
				@Field("skipCount") String skipCount,@Field("pageSize") String pageSize);
		
		/**
		 * Returns the party's city card detail, or whatever ApiResponse carries when none exists.
		 */
		@POST("citycardcs/selectDetailByPartyId")
		@ApiSign
		@FormUrlEncoded
		Call<ApiResponse<CityCardDetail>> getCityCardsDetail(@Field("app_stoken") String appStoken,@Field("partyid") String partyid);
		
		/**
		 * Returns the dictionary entries under the given parent code as a list. An empty list is a
		 * valid result, not an error.
		 */
		@POST("ehdpubdictionarycs/selectPubDictionaryListByParam")
		@ApiSign
		@FormUrlEncoded
		Call<ApiResponse<List<DictionaryItem>>> getCityCardsAreaList(
				@Field("app_stoken") String appStoken,@Field("parentdictionarycode") String parentdictionarycode);

		/**
		 * Not signed: nine descriptive values travel in the URL and two image parts in the body.
		 * The Java parameter access_token feeds app_stoken, and the date goes out under the wire
		 * name vailddate.
		 */
		@POST("citycardcs/insertOrUpdate")
		@Multipart
		Call<ApiResponse<String>> submitCityCards(@Query("app_stoken")String access_token, @Query("partyid")String partyid, 
				@Query("realname")String realname,@Query("mobilenumber") String mobilenumber, 
				@Query("citycode")String citycode, @Query("cityname")String cityname, 
				@Query("cardtypecode")String cardtypecode, @Query("cardtypename")String cardtypename,
				@Query("vailddate")String vailddate, @Part MultipartBody.Part part, @Part MultipartBody.Part part2);

		/**
		 * This path starts with the lanrovexApi prefix while many neighbours do not. The prefix is
		 * part of the path under the base URL, so changing the base URL changes where both kinds
		 * resolve.
		 */
		@POST("lanrovexApi/tagscs/selectTagsList")
		@FormUrlEncoded
		Call<ApiResponse<List<ServiceTag>>> selectServiceMarket(
				@Field("app_stoken") String access_token);

		/**
		 * Sits under the same lanrovexApi prefix as the service tag list. The paging strings come
		 * first and the token last.
		 */
		@POST("lanrovexApi/purchaseservicelogcs/selectList")
		@FormUrlEncoded
		Call<ApiResponse<List<ServiceLog>>> selectServiceMarketDetailInterface(@Field("skipCount") String skipCount, @Field("pageSize") String pageSize,@Field("app_stoken") String appStoken);

		/**
		 * Looks up the driver's score by partyid. The Java name access_token still maps to
		 * app_stoken on the wire.
		 */
		@POST("driverportraitcs/selectScoreByPartyId")
		@ApiSign
		@FormUrlEncoded
		Call<ApiResponse<ServiceTagResult>> selectServiceQualityGradeInterface(
				@Field("partyid") String partyId,
				@Field("app_stoken") String access_token);

		@POST("lanrovexApi/purchaseservicelogcs/insert")
		Call<ApiResponse<SubscribeResult>> subscribeServiceInterface(
				@Body ServiceSubscribeRequest bean, @Query("app_stoken") String access_token);

		@POST("lotterydrawdetailcs/selectLotteryDrawDetailByPartyId")
		@FormUrlEncoded
		@ApiSign
		Call<ApiResponse<List<LotteryDraw>>> selectPrizeDrawDetailInterface(
				@Field("partyid") String partyid, 
				@Field("app_stoken") String appStoken,  
				@Field("skipCount") String skipcount,
				@Field("pageSize") String pagesize);

		/**
		 * Pages golden bean records. The token is last here, whereas the lottery list puts it
		 * second; both are matched by name.
		 */
		@POST("goldenbeanrecordcs/selectGoldenBeanRecordList")
		@FormUrlEncoded
		@ApiSign
		Call<ApiResponse<List<GoldenBeanRecord>>> goldDetailListInterface(
				@Field("partyid") String partyid,
				@Field("skipCount") String skipcount,  
				@Field("pageSize") String pagesize,  
				@Field("app_stoken") String appStoken);

		/**
		 * Returns one RankList object, not a list, for the party.
		 */
		@POST("lanrovexApi/goodstaxiappcs/selectRankList")
		@ApiSign
		@FormUrlEncoded
		Call<ApiResponse<RankList>> selectRankList(
				@Field("partyid") String partyid,
				@Field("app_stoken") String appStoken);

		/**
		 * Reads the party's recorded action as a string. The insert call that follows writes one.
		 */
		@POST("goodstaxiappcs/selectActionLogActionByPartyId")
		@ApiSign
		@FormUrlEncoded
		Call<ApiResponse<String>> selectActionLogActionByPartyId(
				@Field("partyid")String partyid,
				@Field("app_stoken")String appStoken);

		/**
		 * Records an action for the party and returns the stored ActionLog. The action value is
		 * sent exactly as given.
		 */
		@POST("goodstaxiappcs/insertActionLogByPartyId")
		@ApiSign
		@FormUrlEncoded
		Call<ApiResponse<ActionLog>> insertActionLogByPartyId(
				@Field("partyid")String partyid,
				@Field("action")String action,
				@Field("app_stoken")String appStoken);

		/**
		 * Takes no arguments and sends no token. For a POST with nothing to send, Retrofit
		 * supplies an empty request body.
		 */
		@POST("lanrovexApi/opencitycs/selectOpenCityList")
		Call<ApiResponse<List<CityCardsAccount>>> selectOpenCityList();

		/**
		 * Fetches the party's POS binding. The bind, send-code and delete calls below share the
		 * same posinfocs path group.
		 */
		@POST("lanrovexKAApi/posinfocs/selectByPartyId")
		@ApiSign
		@FormUrlEncoded
		Call<ApiResponse<PosInfo>> selectByPartyId(@Field("partyid") String partyid,
				@Field("app_stoken") String appStoken);

		/**
		 * Looks up a team by microcarteamid. Here the token comes first, before the id.
		 */
		@POST("lanrovexApi/microcarteamcs/selectDetailsById")
		@ApiSign
		@FormUrlEncoded
		Call<ApiResponse<TeamDetail>> selectNoEnterCarTeamInformationInterface(
				@Field("app_stoken") String appStoken, 
				@Field("microcarteamid") String microcarteamid);
		
		@GET("qiyucs/qiyuUserInfo")
		Call<ApiResponse<List<QiyuUserInfo>>> qiYuUserInfo(
				@QueryMap
		Map<String,String> params);
		
		/**
		 * Returns the party's privilege marks as a list; the token comes before partyid.
		 */
		@POST("goodstaxiappcs/selectPrivilegeMarkListByPartyId")
		@ApiSign
		@FormUrlEncoded
		Call<ApiResponse<List<PrivilegeMark>>> selectPrivilegeLabelInterface(
				@Field("app_stoken") String access_token,
				@Field("partyid")String partyid); 
		
		//奖券
		@POST("redpacketcs/returnAllUseRedpacketNew")
		@FormUrlEncoded
		Call<ApiResponse<List<RedPacket>>> returnAllUseRedpacketNew(
				@Field("partyid") String userId,
				@Field("price") String price,
				@Field("goodsseasid") String goodsseasid,
				@Field("app_stoken") String access_token);
		/**
		 * Lists all of the party's red packets. Unlike the price-filtered list before it, there is
		 * no price or goods filter and no ApiSign.
		 */
		@POST("redpacketcs/returnMyAllRedpacket")
		@FormUrlEncoded
		Call<ApiResponse<List<RedPacket>>> returnMyAllRedpacket(
				@Field("partyid") String userId,
				@Field("app_stoken") String access_token);

		/**
		 * Four filters plus the token. Any filter passed as null is left out of the form, which is
		 * how a caller omits it.
		 */
		@POST("drumbeatingcs/selectNewsOrCaseList")
		@ApiSign
		@FormUrlEncoded
		Call<ApiResponse<List<NewsOrCase>>> selectNewsOrCaseList(
				@Field("type") String type,
				@Field("clientid") String clientid,
				@Field("collectiontype") String collectiontype,
				@Field("isexcellent") String isexcellent,
				@Field("app_stoken") String access_token);
		
		/**
		 * Fetches one award activity's detail for a party. The activity id comes before partyid.
		 */
		@POST("goodstaxiappcs/selectDetailByehuodiActivityId")
		@ApiSign
		@FormUrlEncoded
		Call<ApiResponse<AwardActivityDetail>> selectAwardActivityDetailInterface(
				@Field("ehuodiactivityid") String ehuodiactivityid,
				@Field("partyid") String partyid,
				@Field("app_stoken") String access_token);

		/**
		 * Five fields with the token in the middle. status is sent verbatim and selects which
		 * activities come back.
		 */
		@POST("goodstaxiappcs/selectGoingOrExpiredActivityList")
		@ApiSign
		@FormUrlEncoded
		Call<ApiResponse<List<AwardActivity>>> selectAwardActivityListInterface(
				@Field("status") String status,
				@Field("app_stoken") String access_token,
				@Field("skipCount") String skipCount,
				@Field("pageSize") String pageSize,
				@Field("partyid") String partyid);

		/**
		 * The Java parameter is spelled access_tokne; only the wire name app_stoken reaches the
		 * server, so the spelling has no effect on the request.
		 */
		@POST("collegeoptioncs/extracteQuestions")
		@FormUrlEncoded
		@ApiSign
		Call<ApiResponse<List<CollegeQuestion>>> extracteQuestions(@Field("partyid") String partyid,@Field("app_stoken") String access_tokne);

		/**
		 * Returns the party's CollegeAnswer record. The question and update calls around it work
		 * against that record.
		 */
		@POST("collegeanswercs/selectCollegeAnswerByParyId")
		@ApiSign
		@FormUrlEncoded
		Call<ApiResponse<CollegeAnswer>> selectCollegeAnswerByParyId(@Field("partyid") String partyid,
				@Field("app_stoken") String access_tokne);

		/**
		 * The Java parameter mistakeIdString fills the collegeanswerid field, so it takes an
		 * answer id.
		 */
		@POST("collegeoptioncs/selectPersonalQuestionDetail")
		@ApiSign
		@FormUrlEncoded
		Call<ApiResponse<List<CollegeQuestion>>> selectPersonalQuestionDetail(@Field("collegeanswerid") String mistakeIdString, @Field("app_stoken") String access_token);

		/**
		 * collegeoptions carries all chosen options in one string. Its packing format is set by
		 * the caller, not by this interface.
		 */
		@POST("lanrovexApi/collegeanswercs/updateCollegeAnswer")
		@ApiSign
		@FormUrlEncoded
		Call<ApiResponse<CollegeAnswer>> updateCollegeAnswer(@Field("collegeanswerid") String collegeanswerid, @Field("collegeoptions") String collegeoptions,
				@Field("app_stoken") String access_token);
		
		/**
		 * Registers a trade number with a business type and returns a bare string result.
		 */
		@POST("lanrovexApi/delegateamountcs/insertDsTradenumber")
		@FormUrlEncoded
		@ApiSign
		Call<ApiResponse<String>> insertDsTradenumber(@Field("tradenumber") String tradenumber,
				@Field("bussinesstype") String bussinesstype,
				@Field("app_stoken") String access_token);
		
		/**
		 * Two overloads share this path. This unsigned one sends paynumber and the token, and the
		 * next adds partyid and is marked ApiSign. Java chooses by argument count, two Strings
		 * versus three.
		 */
		@POST("lanrovexKAApi/delegateamounttradecs/selectDelegateAmountTrade")
		@FormUrlEncoded
		Call<ApiResponse<Boolean>> selectDelegateAmountTrade(@Field("paynumber") String paynumber,
				@Field("app_stoken") String access_token);

		/**
		 * Signed overload: partyid comes first, so a three-argument call must pass partyid,
		 * paynumber and token in that order.
		 */
		@POST("lanrovexKAApi/delegateamounttradecs/selectDelegateAmountTrade")
		@FormUrlEncoded
		@ApiSign
		Call<ApiResponse<Boolean>> selectDelegateAmountTrade(@Field("partyid") String partyid,
				@Field("paynumber") String paynumber,
				@Field("app_stoken") String access_token);
		
		/**
		 * The Java parameter tradeType is sent in lower case as tradetype. The result is one
		 * CityCode.
		 */
		@POST("partymanagecs/selectCityCodeByPartyId")
		@FormUrlEncoded
		@ApiSign
		Call<ApiResponse<CityCode>> selectCityCodeByPartyIdNew(@Field("partyid") String partyid,
				@Field("tradetype") String tradeType,
				@Field("app_stoken") String access_token);
	
		/**
		 * adtype selects which sign-in advert is returned; the result is a single SignAd.
		 */
		@POST("adcs/selectSignAd")
		@FormUrlEncoded
		@ApiSign
		Call<ApiResponse<SignAd>> selectSignInPictureInterface(@Field("adtype") String adtype,
															   @Field("app_stoken") String access_token);
		
		/**
		 * Part-load grab: tradenumber, partyid, token, then flag, which is forwarded unchanged.
		 */
		@POST("partLoadApi/pdtemporderscs/pdUpdateByGrabOrder")
		@ApiSign
		@FormUrlEncoded
		Call<ApiResponse<String>> pdUpdateByGrabOrder(@Field("tradenumber") String tradenumber, @Field("partyid") String partyid,
				@Field("app_stoken") String access_token, @Field("flag") String flag);
		
		/**
		 * The refusal counterpart to the part-load grab: the same three leading fields without
		 * flag.
		 */
		@POST("partLoadApi/pdtemporderscs/pdUpdateRefuceOrderByDriver_v1_0_0")
		@ApiSign
		@FormUrlEncoded
		Call<ApiResponse<String>> pdUpdateRefuceOrderByDriver_v1_0_0(@Field("tradenumber") String tradenumber, @Field("partyid") String partyid,
				@Field("app_stoken") String access_token);
		
		/**
		 * Sends only the trade number and the token.
		 */
		@POST("eCarGoApi/ettradecs/applyForChange")
		@ApiSign
		@FormUrlEncoded
		Call<ApiResponse<String>> applyForChange(@Field("tradenumber") String tradenumber, @Field("app_stoken") String access_token);
		
		//微车队
		//查询司机所属微型车队信息
		@POST("lanrovexApi/microcarteamcs/selectCarTeamInfo")
		@FormUrlEncoded
		@ApiSign
		Call<ApiResponse<CarTeamInfo>> selectCarTeamInfo(
				@Field("app_stoken") String access_token);
		//统计司机本周接单状况
		@POST("carseascs/selectDataOfWeekStatic")
		@FormUrlEncoded
		@ApiSign
		Call<ApiResponse<WeekStatistics>> selectDataOfWeekStatic(@Field("partyid") String partyid,
				@Field("app_stoken") String access_token);
		
		/**
		 * Five fields with the token first. teamname, type and the paging strings are all
		 * forwarded as text.
		 */
		@POST("lanrovexApi/microcarteamcs/selectCarTeamList")
		@FormUrlEncoded
		@ApiSign
		Call<ApiResponse<List<CarTeamItem>>> selectTuiJianCarListInterface(
				@Field("app_stoken") String access_token,@Field("teamname") String teamname,@Field("skipCount") String skipCount,
				@Field("pageSize") String pageSize,@Field("type") String type);
		
		//邀请司机加入车队
		@POST("lanrovexApi/microteamdrivercs/inviteToJoinTeam")
		@FormUrlEncoded
		Call<ApiResponse<String>> inviteToJoinTeam(
				@Field("app_stoken") String access_token,@Field("topartyid") String topartyid,@Field("microcarteamid") String microcarteamid);
		
		//分享货源到车队成员
		@POST("lanrovexApi/microcarteamcs/shareGoodsToTeamMembers")
		@FormUrlEncoded
		@ApiSign
		Call<ApiResponse<String>> shareGoodsToTeamInterface(
				@Field("goodssourcenumber") String goodssourcenumber,@Field("app_stoken") String access_token);
		
		//接受加入车队邀请
		@POST("lanrovexApi/microteamdrivercs/increaseTeamMember")
		@FormUrlEncoded
		@ApiSign
		Call<ApiResponse<String>> accpectInvitationInterface(@Field("app_stoken") String accessToken,@Field("jointype") String jointype,
				@Field("microcarteamid") String microcarteamid,@Field("topartyid") String topartyid);

		/**
		 * Applies to join one team; only the team id and the token are sent.
		 */
		@POST("lanrovexApi/microteamdrivercs/applyToJoinTeam")
		@FormUrlEncoded
		@ApiSign
		Call<ApiResponse<String>> applyToCarTeamInterface(@Field("app_stoken") String accessToken,
				@Field("microcarteamid") String microcarteamid);

		/**
		 * This method and the next post to the same path with the same first three fields. This
		 * one returns the body as a raw String and names the member topartyid. The next wraps the
		 * result in ApiResponse and sends partyid instead.
		 */
		@POST("lanrovexApi/microteamdrivercs/decreaseTeamMember")
		@FormUrlEncoded
		@ApiSign
		Call<String> decreaseTeamMember(@Field("app_stoken") String accessToken,@Field("quittype") String quittype,
				@Field("microcarteamid") String microcarteamid,@Field("topartyid") String topartyid);

		/**
		 * Same endpoint as the raw-String variant, but the member is sent as partyid and the body
		 * is parsed into ApiResponse.
		 */
		@POST("lanrovexApi/microteamdrivercs/decreaseTeamMember")
		@FormUrlEncoded
		@ApiSign
		Call<ApiResponse<String>> quitMinicarInterface(@Field("app_stoken") String accessToken,@Field("quittype") String quittype,
				@Field("microcarteamid") String microcarteamid,@Field("partyid") String partyid);

		/**
		 * Looks a driver up by mobile number within a given team; the result is one
		 * TeamDriverInfo.
		 */
		@POST("lanrovexApi/microteamdrivercs/selectTeamDriverByMobilenumber")
		@FormUrlEncoded
		@ApiSign
		Call<ApiResponse<TeamDriverInfo>> selectTeamDriverByMobilenumber(@Field("app_stoken") String accessToken,
				@Field("mobilenumber") String mobilenumber,@Field("microcarteamid") String microcarteamid);
		
		/**
		 * Reads the party's surplus volume; its update counterpart follows.
		 */
		@POST("partLoadApi/mergetradecs/selectSurplusVolume")
		@FormUrlEncoded
		@ApiSign
		Call<ApiResponse<SurplusVolume>> selectSurplusVolume(
				@Field("partyid") String partyid,@Field("app_stoken") String access_token);

		/**
		 * capacities is a single string, forwarded as given. Its format is fixed by the caller.
		 */
		@POST("partLoadApi/mergetradecs/updateSurplusVolume")
		@FormUrlEncoded
		@ApiSign
		Call<ApiResponse<String>> updateSurplusVolume(
				@Field("partyid") String partyid,@Field("capacities") String capacities,@Field("app_stoken") String access_token);
		
		/**
		 * Unlike the weekly stats call that also takes these dates, this one sends no partyid,
		 * only the date range and the token.
		 */
		@POST("temporderscs/selectTradeDataOfWeekStaticInfo")
		@FormUrlEncoded
		@ApiSign
		Call<ApiResponse<List<OrderCount>>> selectOrderCountInterface(
				@Field("datestart") String datestart,@Field("dateend") String dateend,@Field("app_stoken") String access_token);
		
		/**
		 * Shares its path with selectGoodsseasByNumberAndTopartyid further down. The two differ in
		 * result type and in the extra flag field sent here.
		 */
		@POST("goodstaxiappcs/selectGoodsseasByNumberAndTopartyid")
		@FormUrlEncoded
		@ApiSign
		Call<ApiResponse<OutOfOrderFullQuantity>> selectOutOfOrderFullQuantityInterface(
				@Field("goodssourcenumber") String goodssourcenumber,@Field("topartyid") String topartyid,
				@Field("app_stoken") String access_token,@Field("flag") String flag);
		//查询司机当前状态
		@POST("goodstaxiappcs/selectStatusDetectByPartyId")
		@FormUrlEncoded
		@ApiSign
		Call<ApiResponse<DriverStateDetection>> selectDriverStateDetectionInterface(
				@Field("partyid") String partyid,@Field("app_stoken") String access_token,@Field("longitude") String longitude,
				@Field("latitude") String latitude);
		
		/**
		 * Paging uses primitive ints, so they can never be omitted. skipCount 0 and pageSize 10
		 * are sent as skipCount=0&pageSize=10, and status is a string.
		 */
		@POST("partLoadApi/mergetradecs/selectMergeTradeList")
		@FormUrlEncoded
		@ApiSign
		Call<ApiResponse<List<MergeTradeItem>>> setLessThanTrackLoad(
				@Field("partyid") String partyid,@Field("skipCount") int skipCount,@Field("pageSize") int pageSize,
				@Field("status") String status,@Field("app_stoken") String access_token);
		
		//计算送货完成所需时间
		@POST("goodstaxitradeimagecs/getHowTimeToComplete")
		@FormUrlEncoded
		@ApiSign
		Call<ApiResponse<String>> getHowTimeToComplete(
				@Field("tradenumber") String goodssourcenumber,@Field("app_stoken") String access_token);
		
		/**
		 * Returns a raw String and is not signed. The coordinates are forwarded as text in the
		 * order longitude, then latitude.
		 */
		@POST("goodstaxiappcs/updateLocationInfomation")
		@FormUrlEncoded
		Call<String> updateLocationInfomation(
				@Field("partyid") String partyid,@Field("longitude") String longitude,
				@Field("latitude") String latitude,@Field("app_stoken") String access_token);
		
		/**
		 * Sends only the mobile number and the token. The code it requests is then passed to the
		 * insert call below as checkcode.
		 */
		@POST("lanrovexKAApi/posinfocs/sendPosBindIdentifyCodeMsg")
		@ApiSign
		@FormUrlEncoded
		Call<ApiResponse<String>> sendPosBindIdentifyCodeMsg(
				@Field("mobilenumber") String mobilenumber,@Field("app_stoken") String access_token);
		
		/**
		 * Binds a POS device. The Java method name does not matter to Retrofit; only the path and
		 * the five field names reach the server.
		 */
		@POST("lanrovexKAApi/posinfocs/insertPosInfo")
		@ApiSign
		@FormUrlEncoded
		Call<ApiResponse<String>> sendPosBindIinsertPosInfodentifyCodeMsg(
				@Field("partyid") String partyid,@Field("mobilenumber") String mobilenumber,
				@Field("checkcode") String checkcode,@Field("posnumber") String posnumber,
				@Field("app_stoken") String access_token);

		/**
		 * Deletes by posinfoid. The result is a bare string, so success is read from the
		 * ApiResponse envelope.
		 */
		@POST("lanrovexKAApi/posinfocs/deleteById")
		@ApiSign
		@FormUrlEncoded
		Call<ApiResponse<String>> deleteById(
				@Field("posinfoid") String posinfoid,@Field("app_stoken") String access_token);
		
		//是否为BD司机
		@POST("lanrovexApi/bddatacs/bdCheck")
		@FormUrlEncoded
		Call<ApiResponse<Boolean>> bdCheck(
				@Field("uuid") String uuid,@Field("appKey") String appKey,@Field("mobile") String mobile);		
				
		/**
		 * Sends only the token, under the Java name accessToken.
		 */
		@POST("lanrovexApi/microcarteamcs/validateCreateMicroCarTeam")
		@FormUrlEncoded
		Call<ApiResponse<String>> validateCreateMicroCarTeam(
				@Field("app_stoken") String accessToken);
		
		//创建微车队
		@POST("lanrovexApi/microcarteamcs/insertTeam")
		@FormUrlEncoded
		Call<ApiResponse<String>> insertTeam(
				@Field("app_stoken") String accessToken,
				@Field("teamimage") String teamimage,
				@Field("teamname") String teamname,
				@Field("description") String description);

		//车队信息修改
		@POST("lanrovexApi/microcarteamcs/updateTeamInfo")
		@FormUrlEncoded
		Call<ApiResponse<String>> updateTeamInfo(
				@Field("app_stoken") String accessToken,
				@Field("microcarteamid") String microcarteamid,
				@Field("teamname") String teamname,
				@Field("teamimage") String teamimage,
				@Field("description") String description);
		
		/**
		 * jointype and the paging values are primitive ints, so a value is always sent. For
		 * example, 1, 0 and 20 go out as jointype=1&skipCount=0&pageSize=20.
		 */
		@POST("lanrovexApi/microteamdrivercs/selectDriverList")
		@FormUrlEncoded
		@ApiSign
		Call<ApiResponse<List<TeamDriver>>> selectDriverList(
				@Field("app_stoken") String accessToken,
				@Field("jointype") int jointype,
				@Field("skipCount") int skipCount,
				@Field("pageSize") int pageSize);

		/**
		 * Four party and city fields, with the token last.
		 */
		@POST("lanrovexApi/goodstaxiownercs/updateCityInfoByPartyIdNew")
		@FormUrlEncoded
		@ApiSign
		Call<ApiResponse<String>> updateCityInfoByPartyIdNew(
				@Field("partyid") String partyid,
				@Field("tradetype") String tradetype,
				@Field("cityname") String cityname,
				@Field("citycode") String citycode,
				@Field("app_stoken") String accessToken);
		
		//专线保证金申请
		@POST("lanrovexKAApi/cautionmoneyrelievecs/cautionMoneyRelieveApply")
		@FormUrlEncoded
		@ApiSign
		Call<ApiResponse<OperationResult>> cautionMoneyRelieveApply(
				@Field("partyid") String partyid,@Field("password") String password,
				@Field("relievetype") String relievetype,@Field("app_stoken") String accessToken);
		
		//专线保证金申请检查
		@POST("lanrovexKAApi/cautionmoneyrelievecs/checkCautionMoneyRelieveApply")
		@FormUrlEncoded
		@ApiSign
		Call<ApiResponse<CautionMoneyRelieveCheck>> checkCautionMoneyRelieveApplyInterface(
				@Field("partyid") String partyid,@Field("app_stoken") String accessToken);
		
		/**
		 * Returns the amount as a string, leaving parsing and rounding to the caller.
		 */
		@POST("goodstaxiappcs/selectSettlementingAmount")
		@FormUrlEncoded
		@ApiSign
		Call<ApiResponse<String>> selectSettlementingAmount(
				@Field("partyid") String partyid,@Field("app_stoken") String accessToken);

		/**
		 * int paging values here, unlike the String paging of most other lists. The token is sent
		 * last.
		 */
		@POST("lanrovexKAApi/cautionmoneybillcs/selectCautionMoneyBillList")
		@FormUrlEncoded
		@ApiSign
		Call<ApiResponse<List<CautionMoneyBill>>> selectCautionMoneyBillListInterface(
				@Field("partyid") String partyid,@Field("skipCount") int skipCount,@Field("pageSize") int pageSize,@Field("app_stoken") String accessToken);
	
		/**
		 * Opens caution money for a transport type and trade type; app_stoken is the Java name
		 * here too.
		 */
		@POST("lanrovexKAApi/cautionmoneycs/openCautionMoney")
		@ApiSign
		@FormUrlEncoded
		Call<ApiResponse<String>> openCautionMoneyInterface(
				@Field("partyid") String partyid,
				@Field("transporttype") String transporttype,
				@Field("tradetype") String tradetype,
				@Field("app_stoken") String app_stoken);
		
		/**
		 * Returns ApiResponse<Object>, so the data part is parsed into whatever generic structure
		 * the converter makes for an untyped value. Callers must inspect its runtime type before
		 * using it. The amount and the device amount are both strings.
		 */
		@POST("lanrovexKAApi/cautionmoneycs/payCautionMoney")
		@ApiSign
		@FormUrlEncoded
		Call<ApiResponse<Object>> payCautionMoneyInterface(
				@Field("partyid") String partyid,
				@Field("password") String password,
				@Field("amount") String amount,
				@Field("deviceamount") String deviceamount,
				@Field("app_stoken") String app_stoken);

		/**
		 * Returns the party's single CautionMoney record.
		 */
		@POST("lanrovexKAApi/cautionmoneycs/selectCautionMoneyByPartyId")
		@ApiSign
		@FormUrlEncoded
		Call<ApiResponse<CautionMoney>> selectCautionMoneyByPartyId(
				@Field("partyid") String partyid,
				@Field("app_stoken") String app_stoken);

		/**
		 * Tenders are paged by topartyid, not partyid. status is a string here.
		 */
		@POST("lanrovexKAApi/katendercs/selectTenderListByTopartyid")
		@ApiSign
		@FormUrlEncoded
		Call<ApiResponse<List<TenderItem>>> selectTenderListByTopartyid(
				@Field("topartyid") String topartyid,@Field("skipCount") String skipCount,@Field("pageSize") String pageSize,
				@Field("status") String status,
				@Field("app_stoken") String app_stoken);

		/**
		 * Submits a bid on one tender. The two service texts are sent as given.
		 */
		@POST("lanrovexKAApi/biddrivercs/insertBidDriver")
		@ApiSign
		@FormUrlEncoded
		Call<ApiResponse<String>> insertBidDriver(
				@Field("katenderid") String katenderid,
				@Field("topartyid") String topartyid,
				@Field("serviceadvantage") String serviceadvantage,
				@Field("serviceregular") String serviceregular,
				@Field("app_stoken") String app_stoken);

		/**
		 * Returns one TopRank object for the party.
		 */
		@POST("goodstaxiappcs/selectTopRank")
		@ApiSign
		@FormUrlEncoded
		Call<ApiResponse<TopRank>> selectTopRank(
				@Field("partyid") String partyid,
				@Field("app_stoken") String app_stoken);

		/**
		 * Unlike the tender list, status here is a primitive int, so it is always sent, for
		 * example status=0.
		 */
		@POST("lanrovexApi/goodstaxibiddrivercs/selectDriverBidList")
		@ApiSign
		@FormUrlEncoded
		Call<ApiResponse<List<BidEntry>>> selectDriverBidList(
				@Field("partyid") String partyid,@Field("skipCount") int skipCount,@Field("pageSize") int pageSize,
				@Field("status") int status,
				@Field("app_stoken") String app_stoken);

		/**
		 * Despite changing status, this call parses its result as a list of BidEntry, the same
		 * type the bid list returns.
		 */
		@POST("lanrovexApi/goodstaxibiddrivercs/changeBidStatus")
		@ApiSign
		@FormUrlEncoded
		Call<ApiResponse<List<BidEntry>>> changeBidStatus(
				@Field("partyid") String partyid,
				@Field("goodstaxitenderid") String goodstaxitenderid,
				@Field("app_stoken") String app_stoken);
		
		/**
		 * Lists the driver's ET trades, with paging and status passed as strings.
		 */
		@POST("eCarGoApi/ettradecs/selectListByDriver")
		@ApiSign
		@FormUrlEncoded
		Call<ApiResponse<List<ETTradeItem>>> selectListByDriver(
				@Field("partyid") String partyid,@Field("skipCount") String skipCount,@Field("pageSize") String pageSize,
				@Field("status") String status,
				@Field("app_stoken") String app_stoken);

		/**
		 * Not signed. The Java parameter tradeNumber is sent as tradenumber, and the paging
		 * strings come before the token.
		 */
		@POST("regionalShuttleApi/customfeedbackcs/select")
		@FormUrlEncoded
		Call<ApiResponse<List<SelectFeedbackRecordEntry>>> selectFeedbackRecord(
				@Field("tradenumber") String tradeNumber,@Field("skipCount") String skipcount,
				@Field("pageSize") String pagesize,@Field("app_stoken") String access_token);
	
		/**
		 * Dispatches a trade to topartyid, a driver chosen by the team lead.
		 */
		@POST("lanrovexKAApi/drivercs/updateDispatchByTeamLead")
		@FormUrlEncoded
		@ApiSign
		Call<ApiResponse<String>> dispatchByTeamLead(
				@Field("tradenumber") String tradenumber,
				@Field("topartyid") String topartyid,
				@Field("app_stoken") String app_stoken);
		
		//取消订单
		@POST("goodstaxitradecs/driverTradeCancelReason")
		@FormUrlEncoded
		@ApiSign
		Call<ApiResponse<String>> driverTradeCancelReason(
				@Field("tradenumber") String tradenumber,
				@Field("app_stoken") String app_stoken,
				@Field("partyid") String partyid,
				@Field("cancelreason") String cancelreason);
		
		/**
		 * Fetches one tender's detail by katenderid.
		 */
		@POST("lanrovexKAApi/katendercs/selectTenderDetailByIdDriver")
		@ApiSign
		@FormUrlEncoded
		Call<ApiResponse<TenderDetail>> selectTenderDetailByIdDriver(
				@Field("katenderid") String katenderid,
				@Field("app_stoken") String app_stoken);

		/**
		 * This call and the next differ only in path, so swapping them sends the opposite status
		 * change with identical fields.
		 */
		@POST("partLoadApi/partloadtradecs/updateStatusToUnload")
		@FormUrlEncoded
		@ApiSign
		Call<ApiResponse<String>> updateStatusToUnload(
				@Field("tradenumber") String tradenumber,
				@Field("app_stoken") String access_token);

		@POST("partLoadApi/partloadtradecs/updateStatusToLoad")
		@FormUrlEncoded
		@ApiSign
		Call<ApiResponse<String>> updateStatusToLoad(
				@Field("tradenumber") String tradenumber,
				@Field("app_stoken") String access_token);

		/**
		 * Fetches part-load trade detail with the same two fields as the status calls.
		 */
		@POST("partLoadApi/partloadtradecs/selectPartLoadTradeDetail")
		@FormUrlEncoded
		@ApiSign
		Call<ApiResponse<PartLoadTradeDetail>> selectPartLoadTradeDetail(
				@Field("tradenumber") String tradenumber,
				@Field("app_stoken") String access_token);


		/**
		 * Multipart with the trade number and token in the URL; the single unnamed part is the
		 * image.
		 */
		@POST("partLoadApi/partloadtradecs/uploadPartTradeImage")
		@ApiSign
		@Multipart
		Call<ApiResponse<String>> uploadPartTradeImage(
				@Query("tradenumber") String tradenumber,
				@Query("app_stoken") String app_stoken, @Part MultipartBody.Part file);

		/**
		 * This method and the next post to the same path. This one parses MergeTradeDetail, and
		 * the next also sends partyid and parses MergeTradeQuantity. The caller picks by the model
		 * it needs.
		 */
		@POST("partLoadApi/mergetradecs/selectMergeTradeDetail")
		@FormUrlEncoded
		@ApiSign
		Call<ApiResponse<MergeTradeDetail>> selectMergeTradeDetail(@Field("mergetradenumber") String mergetradenumber,
				@Field("format") String format,@Field("app_stoken") String access_token);
		
		/**
		 * Field order differs from the previous method: the token comes before format. All four
		 * are Strings, so a positional mix-up compiles silently.
		 */
		@POST("partLoadApi/mergetradecs/selectMergeTradeDetail")
		@FormUrlEncoded
		@ApiSign
		Call<ApiResponse<MergeTradeQuantity>> selectOutOfOrderLessQuantityInterface(@Field("mergetradenumber") String mergetradenumber,
				@Field("app_stoken") String access_token,@Field("format")String format,@Field("partyid") String partyid);

		/**
		 * Cancel and set-out share the same two fields, so only the path decides which status
		 * change is requested.
		 */
		@POST("partLoadApi/mergetradecs/updateStatusToCancelByDriver")
		@FormUrlEncoded
		@ApiSign
		Call<ApiResponse<String>> updateStatusToCancelByDriver(@Field("mergetradenumber") String mergetradenumber,
				@Field("app_stoken") String access_token);

		@POST("partLoadApi/mergetradecs/updateStatusToSetout")
		@FormUrlEncoded
		@ApiSign
		Call<ApiResponse<String>> updateStatusToSetout(@Field("mergetradenumber") String mergetradenumber,
				@Field("app_stoken") String access_token);
		
		/**
		 * Part-load overdue list; the full-truck variant that follows has the same fields but a
		 * different path and item type.
		 */
		@POST("partLoadApi/pdtemporderscs/selectGoodsActiveRequestOverList")
		@FormUrlEncoded
		@ApiSign
		Call<ApiResponse<List<PartLoadGoodsItem>>> selectOutOfOrderLessListInterface(@Field("partyid") String partyid,
				@Field("app_stoken") String access_token,@Field("skipCount")String skipCount,@Field("pageSize") String pageSize);

		/**
		 * Same four fields as the part-load list, parsed into OutOfOrderFullItem.
		 */
		@POST("goodstaxiappcs/selectGoodsActiveRequestOverList")
		@FormUrlEncoded
		@ApiSign
		Call<ApiResponse<List<OutOfOrderFullItem>>> selectOutOfOrderFullListInterface(@Field("partyid") String partyid,
				@Field("app_stoken") String access_token,@Field("skipCount")String skipCount,@Field("pageSize") String pageSize);

		/**
		 * Sends only the trade number and the token.
		 */
		@POST("eCarGoApi/ettradecs/receivingOrders")
		@ApiSign
		@FormUrlEncoded
		Call<ApiResponse<String>> receivingOrders(
				@Field("tradenumber") String tradenumber,
				@Field("app_stoken") String app_stoken);

		/**
		 * The field is tradeNumber with a capital N, while most order calls send tradenumber. Form
		 * field names are matched as written, so the case must be kept.
		 */
		@POST("lanrovexKAApi/drivercs/selectTransportInfoByTradeNumber")
		@FormUrlEncoded
		@ApiSign
		Call<ApiResponse<SelectTransportInfoByTradeNumberEntry>> selectTransportInfoByTradeNumber(
				@Field("tradeNumber") String tradeNumber,
				@Field("app_stoken") String accessToken);

		/**
		 * Marked ApiSignOptional rather than ApiSign. queryType is forwarded as given.
		 */
		@POST("lanrovexKAApi/drivercs/selectContactInfoList")
		@FormUrlEncoded
		@ApiSignOptional
		Call<ApiResponse<List<SelectContactInfoListEntry>>> selectContactInfoList(
				@Field("tradeNumber") String tradeNumber,
				@Field("queryType") String queryType,
				@Field("app_stoken") String accessToken);

		@POST("lanrovexKAApi/drivercs/selectGoodsInfoByTradeNumber")
		@FormUrlEncoded
		@ApiSignOptional
		Call<ApiResponse<SelectGoodsInfoByTradeNumberEntry>> selectGoodsInfoByTradeNumber(
				@Field("tradeNumber") String tradeNumber,
				@Field("app_stoken") String accessToken);

		/**
		 * Declared as ArrayList rather than List, so the converter must produce that concrete type
		 * and callers receive it directly.
		 */
		@POST("lanrovexKAApi/drivercs/selectDistributeWaypoints")
		@FormUrlEncoded
		@ApiSignOptional
		Call<ApiResponse<ArrayList<SelectDistributeWaypointsEntry>>> selectDistributeWaypoints(
				@Field("tradeNumber") String tradeNumber,
				@Field("app_stoken") String accessToken);

		/**
		 * Adds one distribute point to a trade. roleType travels with it, as it does with the
		 * delete call that follows.
		 */
		@POST("lanrovexKAApi/tradewaypointcs/insertDistributePoint")
		@FormUrlEncoded
		@ApiSignOptional
		Call<ApiResponse<String>> insertDistributePoint(
				@Field("tradenumber") String tradenumber,
				@Field("pointaddress") String pointaddress,
				@Field("roleType") String roleType,
				@Field("app_stoken") String accessToken);

		/**
		 * Deletes by tradewaypointid, not trade number, so the id must come from a prior waypoint
		 * lookup.
		 */
		@POST("lanrovexKAApi/tradewaypointcs/deleteDistributePoint")
		@FormUrlEncoded
		@ApiSignOptional
		Call<ApiResponse<String>> deleteDistributePoint(
				@Field("tradewaypointid") String tradewaypointid,
				@Field("roleType") String roleType,
				@Field("app_stoken") String accessToken);

		/**
		 * Ten fields and no sign annotation. images is a single string, so several references are
		 * packed by the caller. delegateamount is forwarded as text.
		 */
		@POST("lanrovexKAApi/drivercs/updateTradeWayPointFinish")
		@FormUrlEncoded
		Call<ApiResponse<UpdateTradeWayPointFinishEntry>> updateTradeWayPointFinish(
				@Field("tradewaypointid") String tradewaypointid,
				@Field("tradenumber") String tradenumber,
				@Field("reachaddress") String reachaddress,
				@Field("images") String images,
				@Field("latitude") String latitude,
				@Field("longitude") String longitude,
				@Field("mode") String mode,
				@Field("deviceid") String deviceid,
				@Field("delegateamount") String delegateamount,
				@Field("app_stoken") String accessToken);

		/**
		 * Returns a DelegateAmount for one waypoint of a trade.
		 */
		@POST("lanrovexKAApi/drivercs/selectDispatchDelegateAmount")
		@FormUrlEncoded
		@ApiSign
		Call<ApiResponse<DelegateAmount>> getAmout(
				@Field("tradenumber") String tradenumber,
				@Field("tradewaypointid") String tradewaypointid,
				@Field("app_stoken") String accessToken);

		/**
		 * This method and the next post to the same path with the same six fields. This one is
		 * signed and parses TradeWaitConfirm, while the next is unsigned and parses
		 * UpdateTradeWayPointFinishEntry.
		 */
		@POST("lanrovexKAApi/drivercs/updateStatusToWaitConfirmV2_1_0")
		@FormUrlEncoded
		@ApiSign
		Call<ApiResponse<TradeWaitConfirm>> updateTradeStatusToWaitConfirmv2_1_0(
				@Field("tradenumber") String tradenumber,
				@Field("latitude") String latitude,
				@Field("longitude") String longitude,
				@Field("mode") String mode,
				@Field("deviceid") String deviceid,
				@Field("app_stoken") String accessToken);

		/**
		 * Unsigned variant of the wait-confirm call. The Java name differs from the previous
		 * method only in letter case and prefix, so check which one is called.
		 */
		@POST("lanrovexKAApi/drivercs/updateStatusToWaitConfirmV2_1_0")
		@FormUrlEncoded
		Call<ApiResponse<UpdateTradeWayPointFinishEntry>> updateStatusToWaitConfirmV2_1_0(
				@Field("tradenumber") String tradenumber,
				@Field("latitude") String latitude,
				@Field("longitude") String longitude,
				@Field("mode") String mode,
				@Field("deviceid") String deviceid,
				@Field("app_stoken") String accessToken);

		/**
		 * extraWorkDtoList is one string, which by its name holds a serialized list built by the
		 * caller. It is sent with tradeNumber in camel case.
		 */
		@POST("lanrovexKAApi/drivercs/insertExtraInfo")
		@FormUrlEncoded
		Call<ApiResponse<OperationResult>> insertExtraInfo(
				@Field("tradeNumber") String tradeNumber,
				@Field("extraWorkDtoList") String extraWorkDtoList,
				@Field("app_stoken") String accessToken);

		/**
		 * Uses a different path prefix from the surrounding driver calls, so it resolves
		 * separately under the base URL.
		 */
		@POST("ehuodiKAApi/drivercs/selectRegularBusDelegateAmountV2")
		@FormUrlEncoded
		@ApiSign
		Call<ApiResponse<DelegateAmount>> selectRegularBusDelegateAmount(
				@Field("tradenumber") String tradenumber,
				@Field("app_stoken") String accessToken);
		
		/**
		 * Returns one WeeklyBill for a date range, as datestart and dateend strings.
		 */
		@POST("goodstaxiappcs/selectBillOfWeekByPartyId")
		@FormUrlEncoded
		@ApiSign
		Call<ApiResponse<WeeklyBill>> selectWeeklyBillDetailInterface(
				@Field("partyid")String partyid,
				@Field("datestart")String datestart,
				@Field("dateend")String dateend,
				@Field("app_stoken")String accessToken);

		/**
		 * Submits a complaint with a reason and a description for a trade.
		 */
		@POST("goodstaxiappcs/insertComplaint")
		@ApiSign
		@FormUrlEncoded
		Call<ApiResponse<String>> ComplaintRequestSuccessAndError(@Field("tradenumber") String tradenumber,
				@Field("reason") String reason,
				@Field("description") String description,
				@Field("app_stoken") String appStoken);

		/**
		 * Reads the complaint back for the same trade number.
		 */
		@POST("goodstaxiappcs/selectComplaintByTradeNumber")
		@ApiSign
		@FormUrlEncoded
		Call<ApiResponse<ComplaintDetail>> OrderComplaintReturnResult(@Field("tradenumber") String tradenumber,
				@Field("app_stoken") String appStoken);

		/**
		 * The result is a map of string keys to Integer values; a key absent from the response is
		 * null when looked up.
		 */
		@POST("checkinrecordcs/insertCheckInRecord")
		@ApiSign
		@FormUrlEncoded
		Call<ApiResponse<Map<String,Integer>>> insertCheckInByPartyId(@Field("partyid") String partyid,
				@Field("app_stoken") String appStoken);

		/**
		 * Returns today's check-in state as a string.
		 */
		@POST("checkinrecordcs/selectCheckInTodayByPartyId")
		@ApiSign
		@FormUrlEncoded
		Call<ApiResponse<String>> selectCheckInToday(@Field("partyid") String partyid,
				@Field("app_stoken") String appStoken);

		/**
		 * waitcost, item and amount are all strings, so amounts keep whatever formatting the
		 * caller gives them.
		 */
		@POST("driverservicecostcs/insertCost")
		@ApiSign
		@FormUrlEncoded
		Call<ApiResponse<OperationResult>> insertCost(@Field("tradenumber") String tradenumber,
				@Field("waitcost") String waitcost,
				@Field("item") String item,
				@Field("amount") String amount,
				@Field("app_stoken") String appStoken);

		/**
		 * The Java parameter order is trade id, partyid, topartyid, content, score. Mixing the two
		 * party ids compiles, since both are Strings.
		 */
		@POST("goodstaxiappcs/insertGoodsTaxiEvaluationByDriver")
		@ApiSign
		@FormUrlEncoded
		Call<ApiResponse<String>> insertGoodsTaxiEvaluationByDriver(@Field("goodstaxitradeid") String goodstaxitradeid,
				@Field("partyid") String partyid,
				@Field("topartyid") String topartyid,
				@Field("content") String content,
				@Field("score") String score,
				@Field("app_stoken") String appStoken);

		/**
		 * Six fields, with the token last.
		 */
		@POST("lanrovexApi/profeedbackcs/insertProFeedback")
		@ApiSign
		@FormUrlEncoded
		Call<ApiResponse<String>> insertProFeedback(@Field("partyid") String partyid,
				@Field("feedbacktype") String feedbacktype,
				@Field("content") String content,
				@Field("mobilenumber") String mobilenumber,
				@Field("realname") String realname,
				@Field("app_stoken") String appStoken);

		/**
		 * Returns PassedApply for the party.
		 */
		@POST("goodstaxiappcs/isPassedApplyByStatus")
		@ApiSign
		@FormUrlEncoded
		Call<ApiResponse<PassedApply>> isPassedApplyByStatus(@Field("partyid") String partyid,
				@Field("app_stoken") String appStoken);

		/**
		 * The coordinate order here is latitude, then longitude, while loadTrade below takes
		 * deviceid, longitude, latitude. All are Strings, so arguments in the wrong order compile
		 * silently and send swapped values.
		 */
		@POST("eCarGoApi/ettradecs/load")
		@ApiSign
		@FormUrlEncoded
		Call<ApiResponse<String>> load(@Field("tradenumber") String tradenumber,
				@Field("latitude") String latitude,
				@Field("longitude") String longitude,
				@Field("mode") String mode,
				@Field("deviceid") String deviceid,
				@Field("app_stoken") String appStoken);

		/**
		 * Takes deviceid first and longitude before latitude, unlike the other load call. Callers
		 * switching between them must reorder their arguments.
		 */
		@POST("goodstaxitradecs/loadTrade")
		@ApiSign
		@FormUrlEncoded
		Call<ApiResponse<String>> loadTrade(@Field("tradenumber") String tradenumber,
				@Field("deviceid") String deviceid,
				@Field("longitude") String longitude,
				@Field("latitude") String latitude,
				@Field("mode") String mode,
				@Field("app_stoken") String appStoken);

		/**
		 * Unsigned. The field name tradeWaypoinId is sent exactly as written, and tradeNumber is
		 * in camel case.
		 */
		@POST("lanrovexKAApi/delegateamounttradecs/preOrder")
		@FormUrlEncoded
		Call<ApiResponse<PreOrderEntry>> preOrder(@Field("tradeNumber") String tradeNumber,
				@Field("tradeWaypoinId") String tradeWaypoinId,
				@Field("delegateAmount") String delegateAmount,
				@Field("type") String type,
				@Field("app_stoken") String appStoken);

		/**
		 * Eight fields with the token first. transactionamount is a string and is sent as
		 * formatted by the caller.
		 */
		@POST("goodstaxivmoneycs/rechargeBillApply")
		@FormUrlEncoded
		Call<ApiResponse<RechargeBill>> rechargeBillApply(@Field("app_stoken") String appStoken,
				@Field("frompartyid") String frompartyid,
				@Field("channel") String channel,
				@Field("transactionamount") String transactionamount,
				@Field("terminal") String terminal,
				@Field("kind") String kind,
				@Field("tradetype") String tradetype,
				@Field("subject") String subject);

		/**
		 * Unsigned; tradeNumber is in camel case.
		 */
		@POST("lanrovexKAApi/drivercs/selectBusinessTradeInfoByTradeNumber")
		@FormUrlEncoded
		Call<ApiResponse<SelectBusinessTradeInfoByTradeNumberEntry>> selectBusinessTradeInfoByTradeNumber(@Field("tradeNumber") String tradeNumber,
				@Field("app_stoken") String appStoken);

		/**
		 * This call and the next take identical fields and result types; only the path separates
		 * business trades from ordinary ones.
		 */
		@POST("lanrovexKAApi/drivercs/selectBusinessTradeListByDriverPartyId")
		@ApiSign
		@FormUrlEncoded
		Call<ApiResponse<List<TradeItem>>> selectBusinessTradeListByDriverPartyId(@Field("partyid") String partyid,
				@Field("skipCount") String skipCount,
				@Field("pageSize") String pageSize,
				@Field("status") String status,
				@Field("app_stoken") String appStoken);

		@POST("lanrovexKAApi/drivercs/selectTradeListByDriverPartyId")
		@ApiSign
		@FormUrlEncoded
		Call<ApiResponse<List<TradeItem>>> selectTradeListByDriverPartyId(@Field("partyid") String partyid,
				@Field("skipCount") String skipCount,
				@Field("pageSize") String pageSize,
				@Field("status") String status,
				@Field("app_stoken") String appStoken);

		/**
		 * format is forwarded as given and sent alongside the trade number.
		 */
		@POST("lanrovexKAApi/drivercs/selectByTradeNumber")
		@ApiSign
		@FormUrlEncoded
		Call<ApiResponse<TradeDetailByNumber>> selectByTradeNumber(@Field("tradenumber") String tradenumber,
				@Field("format") String format,
				@Field("app_stoken") String appStoken);

		/**
		 * Keyed by goodssourcenumber rather than a trade number.
		 */
		@POST("goodsseascs/selectCostDetailByDriver")
		@ApiSign
		@FormUrlEncoded
		Call<ApiResponse<CostDetail>> selectCostDetailByDriver(@Field("goodssourcenumber") String goodssourcenumber,
				@Field("app_stoken") String appStoken);

		/**
		 * Returns a list of weekly entries for a date range, with partyid first.
		 */
		@POST("temporderscs/selectDataOfWeekStaticInfo")
		@ApiSign
		@FormUrlEncoded
		Call<ApiResponse<List<WeekStaticInfo>>> selectDataOfWeekStaticInfo(@Field("partyid") String partyid,
				@Field("datestart") String datestart,
				@Field("dateend") String dateend,
				@Field("app_stoken") String appStoken);

		/**
		 * ET trade detail; format is forwarded as given.
		 */
		@POST("eCarGoApi/ettradecs/selectDetailByTradenumberDriver")
		@ApiSign
		@FormUrlEncoded
		Call<ApiResponse<TradeDetailDriver>> selectDetailByTradenumberDriver(@Field("tradenumber") String tradenumber,
				@Field("format") String format,
				@Field("app_stoken") String appStoken);

		/**
		 * Same path prefix as the regular bus delegate call above.
		 */
		@POST("ehuodiKAApi/drivercs/selectDispatchDelegateListV2")
		@ApiSign
		@FormUrlEncoded
		Call<ApiResponse<List<DispatchDelegate>>> selectDispatchDelegateList(@Field("tradenumber") String tradenumber,
				@Field("app_stoken") String appStoken);

		/**
		 * format is forwarded as given and returned config arrives as DriverPushConfig.
		 */
		@POST("carseascs/selectDriverPushConfig")
		@ApiSign
		@FormUrlEncoded
		Call<ApiResponse<DriverPushConfig>> selectDriverPushConfig(@Field("partyid") String partyid,
				@Field("format") String format,
				@Field("app_stoken") String appStoken);

		/**
		 * Keyed by ettradenumber, which differs from the tradenumber field used elsewhere.
		 */
		@POST("eCarGoApi/ettradecs/selectETTradeWayPointsByETTradeNumber")
		@ApiSign
		@FormUrlEncoded
		Call<ApiResponse<List<ETTradeWayPoint>>> selectETTradeWayPointsByETTradeNumber(@Field("ettradenumber") String ettradenumber,
				@Field("app_stoken") String appStoken);

		/**
		 * Lists a trade's images as TradeImage entries.
		 */
		@POST("goodstaxitradeimagecs/selectGoodsTaxiTradeImageList")
		@ApiSign
		@FormUrlEncoded
		Call<ApiResponse<List<TradeImage>>> selectGoodsTaxiTradeImageList(@Field("tradenumber") String tradenumber,
				@Field("app_stoken") String appStoken);

		/**
		 * This overload and the next post to the same path. This one serializes a
		 * TradeVoListRequest as the body through the converter and carries no token parameter. The
		 * next sends form fields with the token.
		 */
		@POST("goodstaxiappcs/selectGoodsTaxiTradeVoListByDriver")
		Call<ApiResponse<List<OrderFragmentEntry>>> selectGoodsTaxiTradeVoListByDriver(@Body TradeVoListRequest request);

		/**
		 * Form-encoded and signed overload of the body variant. Its six Strings are topartyid,
		 * skipCount, pageSize, status, format and token, in that order.
		 */
		@POST("goodstaxiappcs/selectGoodsTaxiTradeVoListByDriver")
		@ApiSign
		@FormUrlEncoded
		Call<ApiResponse<List<OrderFragmentEntry>>> selectGoodsTaxiTradeVoListByDriver(@Field("topartyid") String topartyid,
				@Field("skipCount") String skipCount,
				@Field("pageSize") String pageSize,
				@Field("status") String status,
				@Field("format") String format,
				@Field("app_stoken") String appStoken);

		/**
		 * Same path as the overdue full-quantity query above, but it sends format instead of flag
		 * and parses GoodsseasInfo.
		 */
		@POST("goodstaxiappcs/selectGoodsseasByNumberAndTopartyid")
		@ApiSign
		@FormUrlEncoded
		Call<ApiResponse<GoodsseasInfo>> selectGoodsseasByNumberAndTopartyid(@Field("topartyid") String topartyid,
				@Field("goodssourcenumber") String goodssourcenumber,
				@Field("format") String format,
				@Field("app_stoken") String appStoken);

		/**
		 * Detail for one trade, keyed by tradenumber.
		 */
		@POST("goodstaxiappcs/selectGoodsseasTradeDetailByTradeNumber")
		@ApiSign
		@FormUrlEncoded
		Call<ApiResponse<GoodsseasTradeDetail>> selectGoodsseasTradeDetailByTradeNumber(@Field("tradenumber") String tradenumber,
				@Field("app_stoken") String appStoken);

		/**
		 * Returns one WeekListInfo for the party.
		 */
		@POST("goodstaxiappcs/selectListByWeek")
		@ApiSign
		@FormUrlEncoded
		Call<ApiResponse<WeekListInfo>> selectListByWeek(@Field("partyid") String partyid,
				@Field("app_stoken") String appStoken);

		/**
		 * Paging strings come between partyid and the token.
		 */
		@POST("goodstaxiappcs/selectListBypartyId")
		@ApiSign
		@FormUrlEncoded
		Call<ApiResponse<List<BypartyTrade>>> selectListBypartyId(@Field("partyid") String partyid,
				@Field("skipCount") String skipCount,
				@Field("pageSize") String pageSize,
				@Field("app_stoken") String appStoken);

		/**
		 * ownerrole is forwarded as given and selects whose unevaluated trades are counted. The
		 * count comes back as a string.
		 */
		@POST("goodstaxiappcs/selectNoEvaluationCountByPartyid")
		@ApiSign
		@FormUrlEncoded
		Call<ApiResponse<String>> selectNoEvaluationCountByPartyid(@Field("partyid") String partyid,
				@Field("ownerrole") String ownerrole,
				@Field("app_stoken") String appStoken);

		/**
		 * Returns one PartyInfoDriverCenter object for the party.
		 */
		@POST("goodstaxiappcs/selectPartyInformationByDriverCenter")
		@ApiSign
		@FormUrlEncoded
		Call<ApiResponse<PartyInfoDriverCenter>> selectPartyInformationByDriverCenter(@Field("partyid") String partyid,
				@Field("app_stoken") String appStoken);

		/**
		 * Returns the party's star evaluation.
		 */
		@POST("goodstaxievaluationcs/selectStarEvaluationByPartyId")
		@ApiSign
		@FormUrlEncoded
		Call<ApiResponse<StarEvaluation>> selectStarGradeEvaluateInformationInterface(@Field("partyid") String partyid,
				@Field("app_stoken") String appStoken);

		/**
		 * Returns a combined star count and money sum for the party.
		 */
		@POST("goodstaxiappcs/selectMyDetailByPartyId")
		@ApiSign
		@FormUrlEncoded
		Call<ApiResponse<StarNumberSum>> selectStarNumberAndSumMoney(@Field("partyid") String partyid,
				@Field("app_stoken") String appStoken);

		/**
		 * The four values bound a rectangle, max before min. For example, maxlon 120.5, maxlat
		 * 30.5, minlon 120.0 and minlat 30.0 are sent as text in that order.
		 */
		@POST("goodsseascs/selectThermodynamicCharByDriver")
		@ApiSign
		@FormUrlEncoded
		Call<ApiResponse<List<ThermodynamicChar>>> selectThermodynamicCharByDriver(@Field("maxlon") String maxlon,
				@Field("maxlat") String maxlat,
				@Field("minlon") String minlon,
				@Field("minlat") String minlat,
				@Field("app_stoken") String appStoken);

		/**
		 * Returns the unload waypoints of a trade as one object.
		 */
		@POST("lanrovexKAApi/drivercs/selectUnloadTradeWaypoints")
		@ApiSign
		@FormUrlEncoded
		Call<ApiResponse<UnloadWaypoints>> selectUnloadTradeWaypoints(@Field("tradenumber") String tradenumber,
				@Field("app_stoken") String appStoken);

		/**
		 * Returns WaitTime for a trade.
		 */
		@POST("carenterlbsfencecs/selectWaitTime")
		@ApiSign
		@FormUrlEncoded
		Call<ApiResponse<WaitTime>> selectWaitTime(@Field("tradenumber") String tradenumber,
				@Field("app_stoken") String appStoken);

		/**
		 * Seven fields; isresponse is forwarded as text.
		 */
		@POST("temporderscs/selectWeekStaticGoodsList")
		@ApiSign
		@FormUrlEncoded
		Call<ApiResponse<List<WeekStaticGoods>>> selectWeekStaticGoodsList(@Field("partyid") String partyid,
				@Field("datestart") String datestart,
				@Field("dateend") String dateend,
				@Field("isresponse") String isresponse,
				@Field("skipCount") String skipCount,
				@Field("pageSize") String pageSize,
				@Field("app_stoken") String appStoken);

		/**
		 * Set-out for goods taxi trades, with argument order deviceid, longitude, latitude, mode.
		 * The ET set-out below takes latitude, longitude, mode, deviceid instead.
		 */
		@POST("goodstaxitradecs/setOutTrade")
		@ApiSign
		@FormUrlEncoded
		Call<ApiResponse<String>> setOutTrade(@Field("tradenumber") String tradenumber,
				@Field("deviceid") String deviceid,
				@Field("longitude") String longitude,
				@Field("latitude") String latitude,
				@Field("mode") String mode,
				@Field("app_stoken") String appStoken);

		/**
		 * Same data as the set-out above but in a different positional order; check argument order
		 * when switching between them.
		 */
		@POST("eCarGoApi/ettradecs/setout")
		@ApiSign
		@FormUrlEncoded
		Call<ApiResponse<String>> setout(@Field("tradenumber") String tradenumber,
				@Field("latitude") String latitude,
				@Field("longitude") String longitude,
				@Field("mode") String mode,
				@Field("deviceid") String deviceid,
				@Field("app_stoken") String appStoken);

		/**
		 * Shares the deviceid, longitude, latitude, mode order with the goods taxi set-out and
		 * load calls.
		 */
		@POST("goodstaxitradecs/unloadTrade")
		@ApiSign
		@FormUrlEncoded
		Call<ApiResponse<String>> unloadTrade(@Field("tradenumber") String tradenumber,
				@Field("deviceid") String deviceid,
				@Field("longitude") String longitude,
				@Field("latitude") String latitude,
				@Field("mode") String mode,
				@Field("app_stoken") String appStoken);

		/**
		 * Keyed by ettradenumber; it moves the whole ET trade rather than chosen waypoints.
		 */
		@POST("eCarGoApi/ettradecs/updateBCETTradeStatusToWaitConfirm")
		@ApiSign
		@FormUrlEncoded
		Call<ApiResponse<String>> updateBCETTradeStatusToWaitConfirm(@Field("ettradenumber") String ettradenumber,
				@Field("latitude") String latitude,
				@Field("longitude") String longitude,
				@Field("mode") String mode,
				@Field("deviceid") String deviceid,
				@Field("app_stoken") String appStoken);

		/**
		 * ettradewaypointids is one string, so several waypoint ids are packed by the caller.
		 */
		@POST("eCarGoApi/ettradecs/updatePSETTradeStatusToWaitConfirm")
		@ApiSign
		@FormUrlEncoded
		Call<ApiResponse<String>> updatePSETTradeStatusToWaitConfirm(@Field("ettradenumber") String ettradenumber,
				@Field("ettradewaypointids") String ettradewaypointids,
				@Field("latitude") String latitude,
				@Field("longitude") String longitude,
				@Field("mode") String mode,
				@Field("deviceid") String deviceid,
				@Field("app_stoken") String appStoken);

		/**
		 * Nine fields with the token third. sharepartyid and flag are forwarded as given, and a
		 * null for either omits it.
		 */
		@POST("temporderscs/updateBygrabOrder_v4_0_0")
		@ApiSign
		@FormUrlEncoded
		Call<ApiResponse<String>> updateBygrabOrder_v4_0_0(@Field("goodssourcenumber") String goodssourcenumber,
				@Field("topartyid") String topartyid,
				@Field("app_stoken") String appStoken,
				@Field("deviceid") String deviceid,
				@Field("longitude") String longitude,
				@Field("latitude") String latitude,
				@Field("mode") String mode,
				@Field("flag") String flag,
				@Field("sharepartyid") String sharepartyid);

		/**
		 * Refusal counterpart of the grab call, sending only goodssourcenumber, topartyid and the
		 * token.
		 */
		@POST("temporderscs/updateRefuceOrderByDriver_v4_0_0")
		@ApiSign
		@FormUrlEncoded
		Call<ApiResponse<String>> updateRefuceOrderByDriver_v4_0_0(@Field("goodssourcenumber") String goodssourcenumber,
				@Field("topartyid") String topartyid,
				@Field("app_stoken") String appStoken);

		/**
		 * Records a refusal reason; it sends partyid, not topartyid.
		 */
		@POST("temporderscs/updateTepmOrderRefuseReason")
		@ApiSign
		@FormUrlEncoded
		Call<ApiResponse<String>> updateTepmOrderRefuseReason(@Field("goodssourcenumber") String goodssourcenumber,
				@Field("partyid") String partyid,
				@Field("refusereason") String refusereason,
				@Field("app_stoken") String appStoken);

		/**
		 * Updates the certificate number for the party.
		 */
		@POST("goodstaxiappcs/updateCertificateNumberByPartyId")
		@ApiSign
		@FormUrlEncoded
		Call<ApiResponse<String>> updateCertificateNumberByPartyId(@Field("partyid") String partyid,
				@Field("certificatenumber") String certificatenumber,
				@Field("app_stoken") String appStoken);

		/**
		 * Sends seven car fields and no token field.
		 */
		@POST("goodstaxiappcs/updateCertificateNumberCarInfo")
		@ApiSign
		@FormUrlEncoded
		Call<ApiResponse<String>> updateCertificateNumberCarInfo(@Field("carplatenumber") String carplatenumber,
				@Field("carstruct") String carstruct,
				@Field("partyid") String partyid,
				@Field("carlong") String carlong,
				@Field("carwidth") String carwidth,
				@Field("carhigh") String carhigh,
				@Field("cardragmass") String cardragmass);

		/**
		 * Dispatches the trade to the given partyid.
		 */
		@POST("lanrovexKAApi/katradecs/updateDispatchTradeToDriver")
		@ApiSign
		@FormUrlEncoded
		Call<ApiResponse<String>> updateDispatchTradeToDriver(@Field("tradenumber") String tradenumber,
				@Field("partyid") String partyid,
				@Field("app_stoken") String appStoken);

		/**
		 * loginrole is forwarded as given.
		 */
		@POST("carseascs/updateLoginRoleByPartyId")
		@ApiSign
		@FormUrlEncoded
		Call<ApiResponse<String>> updateLoginRoleByPartyId(@Field("partyid") String partyid,
				@Field("loginrole") String loginrole,
				@Field("app_stoken") String appStoken);

		/**
		 * Returns a raw String instead of ApiResponse, so the caller parses the result itself.
		 * datasource is sent last.
		 */
		@POST("goodstaxiownercs/updateName")
		@ApiSign
		@FormUrlEncoded
		Call<String> updateName(@Field("partyid") String partyid,
				@Field("name") String name,
				@Field("app_stoken") String appStoken,
				@Field("datasource") String datasource);

		/**
		 * Sends only the real name, plus partyid and the token.
		 */
		@POST("goodstaxiappcs/updatePartyAndCarInformation")
		@ApiSign
		@FormUrlEncoded
		Call<ApiResponse<String>> updatePartyAndCarInformation(@Field("partyid") String partyid,
				@Field("realname") String realname,
				@Field("app_stoken") String appStoken);

		/**
		 * The Java name refers to POS state, but the request goes to the delegate status path;
		 * status is sent as given.
		 */
		@POST("lanrovexKAApi/delegateamounttradecs/updateDelegateStatus")
		@ApiSign
		@FormUrlEncoded
		Call<ApiResponse<String>> updatePosState(@Field("tradenumber") String tradenumber,
				@Field("status") String status,
				@Field("app_stoken") String appStoken);

		/**
		 * Ten fields. The token sits third, between pushconfig and the often-line id, and the
		 * start and end coordinate pairs are latitude first.
		 */
		@POST("carseascs/updatePushConfig")
		@ApiSign
		@FormUrlEncoded
		Call<ApiResponse<String>> updatePushConfig(@Field("partyid") String partyid,
				@Field("pushconfig") String pushconfig,
				@Field("app_stoken") String appStoken,
				@Field("driveroftenlineid") String driveroftenlineid,
				@Field("startlatitude") String startlatitude,
				@Field("startlongitude") String startlongitude,
				@Field("startaddress") String startaddress,
				@Field("endlatitude") String endlatitude,
				@Field("endlongitude") String endlongitude,
				@Field("endaddress") String endaddress);

		/**
		 * Wait-pay and wait-set-out take the same six fields in the same order; only the path
		 * differs.
		 */
		@POST("lanrovexKAApi/drivercs/updateTradeStatusToWaitPay")
		@ApiSign
		@FormUrlEncoded
		Call<ApiResponse<String>> updateTradeStatusToWaitPay(@Field("tradenumber") String tradenumber,
				@Field("latitude") String latitude,
				@Field("longitude") String longitude,
				@Field("mode") String mode,
				@Field("deviceid") String deviceid,
				@Field("app_stoken") String appStoken);

		@POST("lanrovexKAApi/drivercs/updateTradeStatusToWaitSetOut")
		@ApiSign
		@FormUrlEncoded
		Call<ApiResponse<String>> updateTradeStatusToWaitSetOut(@Field("tradenumber") String tradenumber,
				@Field("latitude") String latitude,
				@Field("longitude") String longitude,
				@Field("mode") String mode,
				@Field("deviceid") String deviceid,
				@Field("app_stoken") String appStoken);

		/**
		 * This signed overload and the next share the path. This one adds reachaddress. The
		 * unsigned one adds goods details, images and packingCharge. Java picks the overload by
		 * argument count, seven versus fourteen.
		 */
		@POST("lanrovexKAApi/drivercs/updateTradeStatusToWaitUnload")
		@ApiSign
		@FormUrlEncoded
		Call<ApiResponse<String>> updateTradeStatusToWaitUnload(@Field("tradenumber") String tradenumber,
				@Field("latitude") String latitude,
				@Field("longitude") String longitude,
				@Field("mode") String mode,
				@Field("deviceid") String deviceid,
				@Field("reachaddress") String reachaddress,
				@Field("app_stoken") String appStoken);

		/**
		 * Unsigned overload with fourteen Strings. images and packingCharge are single strings,
		 * and all of them are sent as given.
		 */
		@POST("lanrovexKAApi/drivercs/updateTradeStatusToWaitUnload")
		@FormUrlEncoded
		Call<ApiResponse<String>> updateTradeStatusToWaitUnload(@Field("tradenumber") String tradenumber,
				@Field("latitude") String latitude,
				@Field("longitude") String longitude,
				@Field("mode") String mode,
				@Field("deviceid") String deviceid,
				@Field("goodsName") String goodsName,
				@Field("pointNum") String pointNum,
				@Field("goodsNum") String goodsNum,
				@Field("loadRate") String loadRate,
				@Field("goodsWeight") String goodsWeight,
				@Field("images") String images,
				@Field("packingCharge") String packingCharge,
				@Field("app_stoken") String appStoken);

		/**
		 * Sends only translabel and the token, with no partyid.
		 */
		@POST("lanrovexApi/partymanagecs/updateTransLabelByPartyId")
		@ApiSign
		@FormUrlEncoded
		Call<ApiResponse<OperationResult>> updateTransLabelByPartyId(@Field("translabel") String translabel,
				@Field("app_stoken") String appStoken);

		/**
		 * This upload and the next send identical arguments but post to different paths. The trade
		 * type decides which one applies.
		 */
		@POST("lanrovexKAApi/drivercs/uploadTradeImage")
		@ApiSign
		@Multipart
		Call<ApiResponse<String>> uploadBigTradeImage(
				@Query("tradenumber") String tradenumber,
				@Query("app_stoken") String appStoken, @Part MultipartBody.Part file);

		@POST("goodstaxitradeimagecs/uploadTradeImage")
		@ApiSign
		@Multipart
		Call<ApiResponse<String>> uploadNormalTradeImage(
				@Query("tradenumber") String tradenumber,
				@Query("app_stoken") String appStoken, @Part MultipartBody.Part file);

		/**
		 * The file part is declared first, before the query values. Retrofit still places
		 * paynumber and the token in the URL regardless of parameter order.
		 */
		@POST("lanrovexKAApi/drivercs/uploadProofImageUrl")
		@Multipart
		Call<ApiResponse<ProofImage>> uploadProofImg(@Part MultipartBody.Part file,
				@Query("paynumber") String paynumber,
				@Query("app_stoken") String appStoken);

		/**
		 * Not signed. The receipt image is the only part.
		 */
		@POST("eCarGoApi/ettradecs/uploadReceiptsImage")
		@Multipart
		Call<ApiResponse<String>> uploadReceiptsImage(
				@Query("tradenumber") String tradenumber,
				@Query("app_stoken") String appStoken, @Part MultipartBody.Part file);

		/**
		 * Only the token is in the URL; no trade number accompanies this image.
		 */
		@POST("lanrovexKAApi/drivercs/uploadUnloadImage")
		@ApiSign
		@Multipart
		Call<ApiResponse<UnloadImage>> uploadUnloadImage(@Query("app_stoken") String appStoken,
				@Part MultipartBody.Part file);

}
