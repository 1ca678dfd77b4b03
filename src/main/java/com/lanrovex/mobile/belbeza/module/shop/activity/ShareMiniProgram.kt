/*
 * Builds WeChat mini-program share messages for the car-type detail screen and the shop detail
 * screen, and sends them to a chat session. Each function fills a WXMiniProgramObject with a
 * fallback web URL, the release type and a page path with query parameters. It then wraps that
 * object in a WXMediaMessage with a title, a description and a thumbnail from imageUrlToByteArray.
 * Both functions suspend because the thumbnail download must finish before sendReq.
 */
package com.lanrovex.mobile.belbeza.module.shop.activity

import com.draleno.module.common.SharedPrefUtil
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * The share reads sourceType, sellGoodsCode, shopGoodsCode, phoneNumber, shareDescription and
 * shareImageUrl from the activity. A sourceType of "home" selects the sellGoodsCode path, and any
 * other value selects the shopGoodsCode path.
 */
suspend fun CarTypeDetailActivity.shareMiniProgram() {
    val wxapi: IWXAPI = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID")
    val miniProgram = WXMiniProgramObject()
    /**
     * 当前分享网页地址
     */
    miniProgram.webpageUrl = "https://download.example/appDownload/#/AppDownload"
    /**
     * 小程序的版本   ProgramType  0:正式版   1:开发版   2：体验版
     */

    miniProgram.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE
    /**
     * 小程序原始id
     */

    miniProgram.userName = "YOUR_MINI_PROGRAM_ID";
    /**
     * 小程序页面路径
     */
    miniProgram.path = if (sourceType == "home") {
        "/pages/mall/goods-detail/goods-detail?sellGoodsCode=$sellGoodsCode&phoneNumber=${phoneNumber}"
    } else {
        "/pages/mall/goods-detail/goods-detail?shopGoodsCode=$shopGoodsCode&phoneNumber=${phoneNumber}"
    }

    val msg = WXMediaMessage(miniProgram)
    //分享标题
    msg.title = "这台车真不错，你也来看看"
    //分享描述
    msg.description = shareDescription

    //缩略图
    msg.thumbData = imageUrlToByteArray(this, shareImageUrl)
    val req = SendMessageToWX.Req()
    req.transaction = this.buildTransaction("miniProgram")   //transaction字段用于唯一标识一个请求
    req.message = msg
    req.scene = SendMessageToWX.Req.WXSceneSession

    wxapi.sendReq(req)
}

suspend fun shareMiniProgram(shopDetailActivity: ShopDetailActivity) {
    val api = WXAPIFactory.createWXAPI(shopDetailActivity, "YOUR_WECHAT_APP_ID")

    val miniProgramObj = WXMiniProgramObject()
    miniProgramObj.webpageUrl =
        "https://download.example/appDownload/#/AppDownload" // 低版本微信兼容
    miniProgramObj.miniprogramType = 0        // 正式版
    miniProgramObj.userName = "YOUR_MINI_PROGRAM_ID" // 原始 ID
    // shopDetailEntry is non-null asserted, so calling this before it is set throws a
    // NullPointerException. The saved longitude and latitude fall back to fixed coordinates when
    // no values are stored.
    miniProgramObj.path =
        "/pages/mall/shop-detail/shop-detail" +
            "?shopCode=" + shopDetailActivity.shopDetailEntry!!.shopCode +
            "&format=GCJ02" +
            "&longtitude=" + SharedPrefUtil.getString("longtitude", "116.40396") +
            "&latitude=" + SharedPrefUtil.getString("latitude", "39.91511")

    val msg = WXMediaMessage(miniProgramObj)
    msg.title = "租车吗？分享给你一个宝藏店铺"
    msg.description = "这里车型丰富，服务非常周到"
    // shopImageUrl is also non-null asserted.
    msg.thumbData = imageUrlToByteArray(
        shopDetailActivity,
        shopDetailActivity.shopImageUrl!!
    )

    val req = SendMessageToWX.Req()
    req.transaction = shopDetailActivity.buildTransaction("miniProgram")
    req.message = msg
    req.scene = SendMessageToWX.Req.WXSceneSession  // 分享到会话（好友）

    api.sendReq(req)
}
