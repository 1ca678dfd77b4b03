/*
 * Declares the wallet service calls as a Retrofit interface. Retrofit builds an implementation in
 * which each method returns a Call that sends nothing until the caller runs execute() or
 * enqueue(). Most methods post form-encoded fields, so each argument becomes one name=value pair
 * in the request body. The three QueryMap methods instead copy a map's entries into the URL query
 * string. Apart from those map-based methods, every call takes timestamp, sign and app_stoken as
 * ordinary arguments, so the caller must assemble them before invoking it. Several endpoints are
 * declared twice, and Java picks the version by argument count or by whether a Map is passed.
 */
package com.draleno.module.rpc;

import com.draleno.module.rpc.annotation.sign.ApiSign;
import com.draleno.module.rpc.response.ApiResponse;
import com.draleno.module.rpc.model.PageResponse;
import com.draleno.module.rpc.model.wallet.AccountDetail;
import com.draleno.module.rpc.model.wallet.AccountInfo;
import com.draleno.module.rpc.model.account.AccountQueryResult;
import com.draleno.module.rpc.model.wallet.DeleteResult;
import com.draleno.module.rpc.model.wallet.PartyBankAccount;
import com.draleno.module.rpc.model.wallet.WithdrawOrder;
import com.draleno.module.rpc.model.wallet.WithdrawOrderResult;
import com.draleno.module.rpc.response.ehuodiapi.RedPacket;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/**
 * Every value is typed String, including amounts, page sizes and timestamps. The caller therefore
 * formats numbers itself, and the compiler cannot catch two arguments passed in swapped positions.
 * Retrofit leaves a form field out of the body when its argument is null. It rejects a QueryMap
 * holding a null key or value when the request is built. Paths without a leading slash resolve
 * under the base URL's path, and a leading slash replaces that path. With a base URL ending in
 * /api/, myWallet/pay/clientPartyAccountc/... becomes /api/myWallet/pay/..., but
 * /myWallet/pay/clientRedPacketOrderc/... loses the /api/ segment.
 */
public interface MyWalletApi {

    /**
     * 增加会员用户支付方式接口
     */
    @ApiSign
    @FormUrlEncoded
    @POST("clientPartyBankAccountc/insertPartyBankAccount")
    Call<ApiResponse<String>> insertPartyBankAccount(@Field("appid") String appid,
                                                      @Field("timestamp") String timestamp,              //请求时间戳
                                                      @Field("sign") String sign,                        //签名
                                                      @Field("app_stoken") String app_stoken,            //用户唯一授权
                                                      @Field("partyid") String partyid,                  //会员标识码
                                                      @Field("realname") String realname,                //银行卡对应真实姓名
                                                      @Field("bankname") String bankname,                //银行名称
                                                      @Field("bankcardnumber") String bankcardnumber,    //银行卡号
                                                      @Field("bankaccounttype") String bankaccounttype,  //银行卡号开户类型
                                                      @Field("province") String province,                //银行卡对应的所在省
                                                      @Field("banknumber") String banknumber,            //银行行号
                                                      @Field("city") String city,                        //银行卡对应的所在市
                                                      @Field("branchbankname") String branchbankname,    //分行名称
                                                      @Field("inputman") String inputman,                //录入人
                                                      @Field("clientdfp") String clientdfp,              //设备指纹
                                                      @Field("sourcecode") String sourcecode,            //数据来源
                                                      @Field("terminal") String terminal                 //终端信息

    );

    /**
     * 设置交易密码
     */
    @ApiSign
    @POST("clientPartyAccountc/setTradePwd")
    Call<ApiResponse<String>> setTradePwd(@QueryMap Map<String, String> param);

    /**
     * Form-encoded variant of the map-based setTradePwd above, posting to the same path. Here the
     * seven values travel in the request body, while the map variant puts its entries in the URL
     * query string. Among account fields it sends only the trade password, the certificate number
     * and the session token, with no partyid or accountnumber. Passing a Map selects the query
     * version and passing seven Strings selects this one.
     */
    @ApiSign
    @FormUrlEncoded
    @POST("clientPartyAccountc/setTradePwd")
    Call<ApiResponse<String>> setTradePwd(@Field("appid") String appid,
                                           @Field("timestamp") String timestamp,
                                           @Field("sign") String sign,
                                           @Field("terminal") String terminal,
                                           @Field("tradepwd") String tradepwd,
                                           @Field("certificatenumber") String certificatenumber,
                                           @Field("app_stoken") String app_stoken);

    /**
     * 根据会员标识码和账户号查询账户
     */
    @FormUrlEncoded
    @POST("clientPartyAccountc/selectAccountByPartyIdAndAccountNumber")
    Call<ApiResponse<AccountInfo>> selectAccountByPartyIdAndAccountNumber(
            @Field("appid") String appid,
            @Field("timestamp") String timestamp,
            @Field("sign") String sign,
            @Field("app_stoken") String app_stoken,
            @Field("partyid") String partyid,                        //会员标识码
            @Field("accountnumber") String accountnumber,           //账户号
            @Field("clientdfp") String clientdfp,                   //设备指纹
            @Field("sourcecode") String sourcecode,                 //数据来源
            @Field("terminal") String terminal                      //终端信息

    );

    /**
     * 根据会员标识码和账户号查询账户
     */

    @ApiSign
    @FormUrlEncoded
    @POST("myWallet/pay/clientPartyAccountc/selectAccountByPartyIdAndAccountNumber")
    Call<ApiResponse<AccountQueryResult>> selectAccountByPartyIdAndAccountNumber(
            @Field("timestamp") String timestamp,
            @Field("accountnumber") String accountnumber,
            @Field("appid") String appid,
            @Field("partyid") String partyid,
            @Field("app_stoken") String app_stoken,
            @Field("clientdfp") String clientdfp,                        //设备指纹
            @Field("terminal") String terminal,                          //终端信息
            @Field("sourcecode") String sourcecode,
            @Field("sign") String sign,
            @Field("datasource") String datasource                 //数据来源


    );

    /**
     * 根据会员标识码查询常用的收款账户接口
     */
    @ApiSign
    @FormUrlEncoded
    @POST("clientPartyBankAccountc/selectPartyBankAccountListByPartyId")
    Call<ApiResponse<List<PartyBankAccount>>> selectPartyBankAccountListByPartyId(@Field("appid") String appid,
                                                                                    @Field("timestamp") String timestamp,       // 请求时间戳
                                                                                    @Field("sign") String sign,                 //签名
                                                                                    @Field("app_stoken") String app_stoken,     //用户唯一授权
                                                                                    @Field("partyid") String partyid,            // 会员标识码
                                                                                    @Field("clientdfp") String clientdfp,        // 设备指纹
                                                                                    @Field("sourcecode") String sourcecode,      // 数据来源
                                                                                    @Field("terminal") String terminal           // 终端信息

    );

    /**
     * 判断用户是否设置了交易密码
     */
    @FormUrlEncoded
    @POST("clientPartyAccountc/selectSetTradepwd")
    Call<ApiResponse<String>> selectSetTradepwd(@Field("timestamp") String timestamp,
                                                 @Field("accountnumber") String accountnumber,
                                                 @Field("appid") String appid,
                                                 @Field("partyid") String partyid,
                                                 @Field("app_stoken") String app_stoken,
                                                 @Field("sign") String sign,
                                                 @Field("clientdfp") String clientdfp,
                                                 @Field("sourcecode") String sourcecode,
                                                 @Field("terminal") String terminal);

    /**
     * 删除会员用户支付方式
     */
    @ApiSign
    @FormUrlEncoded
    @POST("clientPartyBankAccountc/deletePartyBankAccountByPartyBankAccountId")
    Call<ApiResponse<DeleteResult>> deletePartyBankAccountByPartyBankAccountId(@Field("appid") String appid,
                                                                                 @Field("timestamp") String timestamp,                    // 请求时间戳
                                                                                 @Field("sign") String sign,                              // 签名
                                                                                 @Field("app_stoken") String app_stoken,                  // 用户唯一授权
                                                                                 @Field("partyid") String partyid,                        // 会员标识码
                                                                                 @Field("partybankaccountid") String partybankaccountid,  // 会员用户支付方式关系识别码
                                                                                 @Field("clientdfp") String clientdfp,                    // 设备指纹
                                                                                 @Field("sourcecode") String sourcecode,                  // 数据来源
                                                                                 @Field("terminal") String terminal                       // 终端信息

    );

    /**
     * 根据会员标识码查询对外转账订单接口
     */
    @ApiSign
    @FormUrlEncoded
    @POST("clientWithdrawOrderc/selectAccountWithdrawOrderList")
    Call<PageResponse<List<WithdrawOrder>>> selectAccountWithdrawOrderList(
            @Field("appid") String appid,
            @Field("timestamp") String timestamp,               // 请求时间戳
            @Field("sign") String sign,                         // 签名
            @Field("app_stoken") String app_stoken,             // 用户唯一授权
            @Field("partyid") String partyid,                   // 提款订单流水的会员标识码
            @Field("pageSize") String pageSize,                 // 页面大小
            @Field("skipCount") String skipCount,               // 第几页(页数)
            @Field("clientdfp") String clientdfp,               // 设备指纹 clientdfp
            @Field("sourcecode") String sourcecode,             // 数据来源 sourcecode
            @Field("terminal") String terminal                  // 终端信息 terminal
    );

    /**
     * 安全中心-忘记交易密码
     */
    @ApiSign
    @FormUrlEncoded
    @POST("clientPartyAccountc/forgetTradePwd")
    Call<ApiResponse<String>> forgetTradePwd(@Field("appid") String appid,
                                              @Field("timestamp") String timestamp,
                                              @Field("sign") String sign,
                                              @Field("terminal") String terminal,
                                              @Field("tradepwd") String tradepwd,
                                              @Field("certificatenumber") String certificatenumber,
                                              @Field("type") String type,
                                              @Field("identifycode") String identifycode,
                                              @Field("app_stoken") String app_stoken);

    /**
     * Map-based twin of the form-encoded forgetTradePwd above, posting to the same path but
     * copying each map entry into the URL query string instead of the body. The form version fixes
     * nine field names, including type and identifycode. Here the caller decides the names by what
     * the map holds, and an empty map sends no parameters at all. It carries no FormUrlEncoded
     * annotation because Retrofit would then demand at least one Field parameter, and this method
     * has none.
     */
    @ApiSign
    @POST("clientPartyAccountc/forgetTradePwd")
    Call<ApiResponse<String>> forgetTradePwd(@QueryMap Map<String, String> param);

    /**
     * 限时抢红包红包明细
     */

    @ApiSign
    @FormUrlEncoded
    @POST("/myWallet/pay/clientRedPacketOrderc/selectUserRedPacketRemain")
    Call<ApiResponse<List<RedPacket>>> selectUserRedPacketRemain(
            @Field("partyid") String partyid,
            @Field("app_stoken") String app_stoken,
            @Field("pagesize") String pagesize,
            @Field("pageno") String pageno,
            @Field("status") String status,
            @Field("timestamp") String timestamp,
            @Field("clientdfp") String clientdfp,
            @Field("sourcecode") String sourcecode,
            @Field("terminal") String terminal,
            @Field("sign") String sign
    );

    /**
     * 创建提现订单，验证密码调用此接口
     */
    @ApiSign
    @FormUrlEncoded
    @POST("clientWithdrawOrderc/insertAccountWithdrawOrderForPwd")
    Call<ApiResponse<WithdrawOrderResult>> insertAccountWithdrawOrderForPwd(@Field("appid") String appid,
                                                                              @Field("timestamp") String timestamp,           //请求时间戳
                                                                              @Field("sign") String sign,                     //签名
                                                                              @Field("app_stoken") String app_stoken,         //用户唯一授权
                                                                              @Field("partyid") String partyid,               //会员标识码
                                                                              @Field("accountnumber") String accountnumber,   //账户号
                                                                              @Field("accountproperty") String accountproperty,//账户属性 accountproperty
                                                                              @Field("amount") String amount,                 //提款金额 amount
                                                                              @Field("backurl") String backurl,               //后台返回路径
                                                                              @Field("bankcardnumber") String bankcardnumber, //收款方银行卡号
                                                                              @Field("businessnumber") String businessnumber, //业务流水号
                                                                              @Field("partyname") String partyname,           //账号名称
                                                                              @Field("partyrealname") String partyrealname,   //收款方银行卡真实姓名
                                                                              @Field("tradepwd") String tradepwd,             //交易密码 tradepwd
                                                                              @Field("description") String description,       //提款说明 description
                                                                              @Field("productname") String productname,       //产品名称 productname
                                                                              @Field("clientdfp") String clientdfp,           //设备指纹 clientdfp
                                                                              @Field("sourcecode") String sourcecode,         //数据来源 sourcecode
                                                                              @Field("terminal") String terminal              //终端信息 terminal
    );

    /**
     * 获取短信验证码接口
     */
    @ApiSign
    @FormUrlEncoded
    @POST("clientSmsc/smsSendMessage")
    Call<ApiResponse<String>> smsSendMessage(@Field("appid") String appid,
                                              @Field("timestamp") String timestamp,
                                              @Field("sign") String sign,
                                              @Field("app_stoken") String app_stoken,
                                              @Field("shortnumber") String shortnumber,
                                              @Field("mobilenumber") String mobilenumber,
                                              @Field("type") String type,
                                              @Field("minute") String minute,
                                              @Field("clientdfp") String clientdfp,
                                              @Field("sourcecode") String sourcecode,
                                              @Field("terminal") String terminal);


    /**
     * Second overload of smsSendMessage on the same path. It adds a leading datasource field,
     * lists the other fields in a different order and carries no ApiSign annotation. Twelve String
     * arguments select this version and eleven select the signed one above. A call site moved
     * between them must therefore reorder its arguments. For example, mobilenumber is the third
     * argument here but the sixth above, and a misplaced value still compiles. Retrofit writes
     * form fields in parameter order, so the two versions also produce bodies with differently
     * ordered fields.
     */
    @FormUrlEncoded
    @POST("clientSmsc/smsSendMessage")
    Call<ApiResponse<String>> smsSendMessage(@Field("datasource") String datasource,
                                              @Field("appid") String appid,
                                              @Field("mobilenumber") String mobilenumber,
                                              @Field("timestamp") String timestamp,
                                              @Field("shortnumber") String shortnumber,
                                              @Field("app_stoken") String app_stoken,
                                              @Field("minute") String minute,
                                              @Field("type") String type,
                                              @Field("sign") String sign,
                                              @Field("clientdfp") String clientdfp,
                                              @Field("sourcecode") String sourcecode,
                                              @Field("terminal") String terminal);

    /**
     * Signed voice-code call that takes the same eleven fields, in the same order, as the signed
     * smsSendMessage above, posting to smsSendVoiceShortMessage instead. A caller can switch from
     * a text code to a voice code by changing only the method name. The unsigned twelve-argument
     * overload below mirrors the unsigned smsSendMessage variant, with datasource first.
     */
    @ApiSign
    @FormUrlEncoded
    @POST("clientSmsc/smsSendVoiceShortMessage")
    Call<ApiResponse<String>> smsSendVoiceShortMessage(@Field("appid") String appid,
                                                        @Field("timestamp") String timestamp,
                                                        @Field("sign") String sign,
                                                        @Field("app_stoken") String app_stoken,
                                                        @Field("shortnumber") String shortnumber,
                                                        @Field("mobilenumber") String mobilenumber,
                                                        @Field("type") String type,
                                                        @Field("minute") String minute,
                                                        @Field("clientdfp") String clientdfp,
                                                        @Field("sourcecode") String sourcecode,
                                                        @Field("terminal") String terminal);

    /**
     * 发送语音验证码
     */

    @FormUrlEncoded
    @POST("clientSmsc/smsSendVoiceShortMessage")
    Call<ApiResponse<String>> smsSendVoiceShortMessage(@Field("datasource") String datasource,
                                                        @Field("appid") String appid,
                                                        @Field("mobilenumber") String mobilenumber,
                                                        @Field("timestamp") String timestamp,
                                                        @Field("shortnumber") String shortnumber,
                                                        @Field("app_stoken") String app_stoken,
                                                        @Field("minute") String minute,
                                                        @Field("type") String type,
                                                        @Field("sign") String sign,
                                                        @Field("clientdfp") String clientdfp,
                                                        @Field("sourcecode") String sourcecode,
                                                        @Field("terminal") String terminal);

    /**
     * 获取会员账户内的账单明细
     */
    @ApiSign
    @POST("clientPartyAccountc/selectDetailByConditions")
    Call<ApiResponse<List<AccountDetail>>> selectDetailByConditions(@QueryMap Map<String, String> param);

    /**
     * Form-encoded overload of selectDetailByConditions on the same path as the map-based one
     * above, but typed Call<String>. The caller receives the body as a String and must decode it,
     * while the map variant yields ApiResponse<List<AccountDetail>> directly. Whether that String
     * is the raw response text depends on which registered converter handles the String type.
     * Paging uses pageSize and skipCount, both passed as Strings the caller formats. Unlike most
     * methods in this interface, it sends no terminal field.
     */
    @ApiSign
    @FormUrlEncoded
    @POST("clientPartyAccountc/selectDetailByConditions")
    Call<String> selectDetailByConditions(@Field("appid") String appid,
                                          @Field("accountnumber") String accountnumber,
                                          @Field("businessnumber") String businessnumber,
                                          @Field("fromdate") String fromdate,
                                          @Field("transactiontype") String transactiontype,
                                          @Field("partyid") String partyid,
                                          @Field("pageSize") String pageSize,
                                          @Field("skipCount") String skipCount,
                                          @Field("timestamp") String timestamp,
                                          @Field("todate") String todate,
                                          @Field("sign") String sign,
                                          @Field("app_stoken") String app_stoken,
                                          @Field("clientdfp") String clientdfp,
                                          @Field("sourcecode") String sourcecode);


    /**
     * 创建订单，转账到第三方或者转账到费用账户
     */
    @ApiSign
    @FormUrlEncoded
    @POST("clientRechargeOrderc/insertAccountRechargeOrderForOnlineRecharge")
    Call<String> insertAccountRechargeOrderForOnlineRecharge(@Field("appid") String appid,
                                                             @Field("timestamp") String timestamp,           //请求时间戳
                                                             @Field("app_stoken") String app_stoken,         //用户唯一授权

                                                             @Field("partyid") String partyid,               //会员标识码
                                                             @Field("accountnumber") String accountnumber,   //账户号
                                                             @Field("accountproperty") String accountproperty,//账户属性
                                                             @Field("amount") String amount,                 //充值金额
                                                             @Field("backurl") String backurl,               //后台通知回调地址
                                                             @Field("businesstype") String businesstype,     //业务类型
                                                             @Field("collectionman") String collectionman,   //收款人姓名
                                                             @Field("customerip") String customerip,         //客户IP
                                                             @Field("description") String description,       //说明备注
                                                             @Field("frontfailurl") String frontfailurl,     //前端失败通知地址
                                                             @Field("fronturl") String fronturl,             //前端成功通知地址
                                                             @Field("partybankname") String partybankname,   //对应的银行名称
                                                             @Field("partyrealname") String partyrealname,   //账号真实名称
                                                             @Field("usermac") String usermac,               //用户MAC

                                                             @Field("sign") String sign,
                                                             @Field("clientdfp") String clientdfp,           //设备指纹
                                                             @Field("sourcecode") String sourcecode,         //数据来源	sourcecode
                                                             @Field("terminal") String terminal,             //终端信息	terminal
                                                             @Field("mac") String mac,                       //终端mac	mac
                                                             @Field("imei") String imei                      //终端imei	imei

    );

    /**
     * 通过原交易密码修改交易密码
     */
    @ApiSign
    @FormUrlEncoded
    @POST("clientPartyAccountc/updatePartyAccountTradePwdByOldTradePwd")
    Call<ApiResponse<String>> updatePartyAccountTradePwdByOldTradePwd(@Field("appid") String appid,
                                                                       @Field("timestamp") String timestamp,
                                                                       @Field("sign") String sign,
                                                                       @Field("app_stoken") String app_stoken,
                                                                       @Field("partyid") String partyid,
                                                                       @Field("accountnumber") String accountnumber,
                                                                       @Field("tradepwd") String tradepwd,
                                                                       @Field("oldtradepwd") String oldtradepwd,
                                                                       @Field("clientdfp") String clientdfp,
                                                                       @Field("sourcecode") String sourcecode,
                                                                       @Field("terminal") String terminal);

    /**
     * 根据会员标识码和账户号修改交易密码
     */
    @ApiSign
    @Deprecated
    @FormUrlEncoded
    @POST("clientPartyAccountc/updatePartyAccountTradePwdByPartyIdAndAccountNumber")
    Call<ApiResponse<String>> updatePartyAccountTradePwdByPartyIdAndAccountNumber(@Field("appid") String appid,
                                                                                   @Field("timestamp") String timestamp,
                                                                                   @Field("sign") String sign,
                                                                                   @Field("app_stoken") String app_stoken,
                                                                                   @Field("partyid") String partyid,
                                                                                   @Field("accountnumber") String accountnumber,
                                                                                   @Field("tradepwd") String tradepwd,
                                                                                   @Field("partytype") String partytype,
                                                                                   @Field("cardnumber") String cardnumber,
                                                                                   @Field("identifycode") String identifycode,
                                                                                   @Field("mobilenumber") String mobilenumber,
                                                                                   @Field("type") String type,
                                                                                   @Field("clientdfp") String clientdfp,
                                                                                   @Field("sourcecode") String sourcecode,
                                                                                   @Field("terminal") String terminal);
}
