package com.lanrovex.mobile.belbeza.module.shop.activity

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * Suspends while the thumbnail loads, then sends a mini program card to a WeChat chat.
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
    msg.thumbData = imageUrlToByteArray(this@CarTypeDetailActivity, shareImageUrl)
    val req = SendMessageToWX.Req()
    req.transaction = this@CarTypeDetailActivity.buildTransaction("miniProgram")   //transaction字段用于唯一标识一个请求
    req.message = msg
    // WXSceneSession sends the card to a single chat rather than to Moments.
    req.scene = SendMessageToWX.Req.WXSceneSession

    wxapi.sendReq(req)
}
