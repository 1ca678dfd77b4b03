/*
 * share shows a two-item list; a pick calls the listener, if one is set, then send with that
 * item's WeChat scene. send makes an API object for the app id in AppConfig, shows a toast and
 * stops when WeChat is not installed, and otherwise sends the page link, title and content as a
 * web page message.
 */
package share;

import android.app.Activity;
import android.app.AlertDialog;
import android.widget.Toast;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import config.AppConfig;
import model.ShareModel;

/**
 * Lets the user share a web page to a WeChat chat or to Moments; the listener hears of the tap
 * before the page goes to WeChat.
 */
public class WeixinShareDialog {

    public interface OnShareClickListener {
        void onClick();
    }

    /**
     * The order counts: index 0 maps to a chat session, any other index to the Moments timeline.
     */
    public static final String[] TARGETS = {"微信好友", "朋友圈"};

    public final Activity activity;
    /**
     * Optional; null means no one is told of the tap.
     */
    public OnShareClickListener listener;

    public WeixinShareDialog(Activity activity) {
        this.activity = activity;
    }

    public void setOnShareClickListener(OnShareClickListener listener) {
        this.listener = listener;
    }

    public void share(final ShareModel model) {
        new AlertDialog.Builder(activity)
                .setTitle("分享到")
                .setItems(TARGETS, (dialog, which) -> {
                    if (listener != null) {
                        // This runs before the install check in send, so the listener fires even
                        // when the share then ends with the toast.
                        listener.onClick();
                    }
                    send(model, which == 0 ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline);
                })
                .setNegativeButton("取消", null)
                .show();
    }

    public void send(ShareModel model, int scene) {
        IWXAPI api = WXAPIFactory.createWXAPI(activity, AppConfig.WECHAT_APP_ID);
        if (!api.isWXAppInstalled()) {
            Toast.makeText(activity, "请先安装微信", Toast.LENGTH_SHORT).show();
            return;
        }
        WXWebpageObject page = new WXWebpageObject();
        page.webpageUrl = model.link;
        WXMediaMessage message = new WXMediaMessage(page);
        message.title = model.title;
        message.description = model.content;
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The current time in milliseconds tags this request as its transaction.
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = message;
        req.scene = scene;
        api.sendReq(req);
    }
}
