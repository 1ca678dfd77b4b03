package com.lanrovex.mobile.belbeza.module.shop.activity

import com.draleno.module.common.SharedPrefUtil
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * The shop detail entry and shop image URL must be set before calling, or the !! operators throw.
 */
suspend fun shareMiniProgram(shopDetailActivity: ShopDetailActivity) {
    val api = WXAPIFactory.createWXAPI(shopDetailActivity, "YOUR_WECHAT_APP_ID")

    val miniProgramObj = WXMiniProgramObject()
    miniProgramObj.webpageUrl =
        "https://download.example/appDownload/#/AppDownload" // 低版本微信兼容
    miniProgramObj.miniprogramType = 0        // 正式版
    miniProgramObj.userName = "YOUR_MINI_PROGRAM_ID" // 原始 ID
    miniProgramObj.path =
        "/pages/mall/shop-detail/shop-detail" +
            "?shopCode=" + shopDetailActivity.shopDetailEntry!!.shopCode +
            "&format=GCJ02" +
            "&longtitude=" + SharedPrefUtil.getString("longtitude", "116.40396") +
            "&latitude=" + SharedPrefUtil.getString("latitude", "39.91511")

    val msg = WXMediaMessage(miniProgramObj)
    msg.title = "租车吗？分享给你一个宝藏店铺"
    msg.description = "这里车型丰富，服务非常周到"
    // The thumbnail is awaited before the request is built, so sharing waits for the image
    // download.
    msg.thumbData = imageUrlToByteArray(
        shopDetailActivity,
        shopDetailActivity.shopImageUrl!!
    )

    val req = SendMessageToWX.Req()
    // The transaction tag lets the response callback be matched to this share request.
    req.transaction = shopDetailActivity.buildTransaction("miniProgram")
    req.message = msg
    req.scene = SendMessageToWX.Req.WXSceneSession  // 分享到会话（好友）

    api.sendReq(req)
}
