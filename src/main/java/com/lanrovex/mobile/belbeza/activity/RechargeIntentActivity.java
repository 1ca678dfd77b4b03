/*
 * Hosts a payment web page in a WebView and connects it to native payment apps. The page URL comes
 * from the "htmlcode" intent extra and is loaded only after the view, the script bridge and the
 * WeChat API object exist. Page scripts can then call appWxPay through the "tf56" object to send a
 * payment request. PayWebViewClient keeps server redirects and same-host links inside the view,
 * hands alipay links and links to other hosts to outside apps, and drops every other scheme. The
 * back key and the go_back view step back through web history before closing the screen.
 */
package com.lanrovex.mobile.belbeza.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AbsoluteLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.lanrovex.mobile.belbeza.R;
import com.draleno.module.common.base.BaseActivity;
import com.draleno.module.common.base.dialog.InstallWXDialog;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.toast.ToastUtils;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @description: 购买电卡
 */

public class RechargeIntentActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Key of the extra that holds the URL to load, not HTML markup; loadData passes its value
     * straight to loadUrl.
     */
    public static final String HTML_CODE_STRING = "htmlcode";
    private WebView webView;
    private ProgressChromeClient webChromeClient;
    /**
     * Starting URL. It stays null when the extra is missing or empty, and then loadData shows an
     * error toast instead of loading. It is also the fallback host for link checks before the view
     * reports a URL of its own.
     */
    private String webLoadString;
    /**
     * Horizontal bar that initView places inside the WebView itself and that ProgressChromeClient
     * updates.
     */
    private ProgressBar progressbar;//显示进度条

    /**
     * The only message code the handler reacts to; messages with any other what value are ignored.
     */
    private final static int SDK_PAY_FLAG = 1;
    private IWXAPI api;
    private String fromActivity;
    private String title;

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    InvoiceSubmitEvent payResult = new InvoiceSubmitEvent((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        Toast.makeText(RechargeIntentActivity.this, "支付成功", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(RechargeIntentActivity.this, "支付失败", Toast.LENGTH_SHORT).show();
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    @Override
    public boolean hasTitle() {
        return true;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recharge_intent);
        initView();
        // Only a non-empty extra is copied, so an empty string leaves webLoadString null.
        if (!TextUtils.isEmpty(getIntent().getStringExtra(HTML_CODE_STRING))) {
            webLoadString = getIntent().getStringExtra(HTML_CODE_STRING);
        }
        // Created before loadData runs, so appWxPay calls from the loaded page always find api
        // set.
        api = WXAPIFactory.createWXAPI(RechargeIntentActivity.this, "YOUR_WECHAT_APP_ID", false);

        fromActivity = getIntent().getStringExtra("fromActivity");
        title = getIntent().getStringExtra("title");
        // Title rule: a launch from PayMoneyActivity gets a blank title; otherwise a non-empty
        // "title" extra is used; otherwise the default card-purchase title.
        if ("PayMoneyActivity".equals(fromActivity)) {
            setTitle("");
        } else if (!TextUtils.isEmpty(title)){
            setTitle(title);
        } else {
            setTitle("购买电卡");
        }

        // Runs last, once the view, the script bridge and the payment API are all in place.
        loadData();
    }

    private void initView() {
        webView = findViewById(R.id.scheme_webView);
        WebSettings setting = webView.getSettings();
        setting.setBuiltInZoomControls(true);
        setting.setUseWideViewPort(true);
        setting.setLoadWithOverviewMode(true);
        setting.setSavePassword(true);
        setting.setSaveFormData(true);// 保存表单数据

        // 启用JS
        setting.setJavaScriptEnabled(true);
        setting.setGeolocationEnabled(true);

        // 启用 Web Storage API
        setting.setDomStorageEnabled(true);

        setting.setSupportMultipleWindows(true);

        webChromeClient = new ProgressChromeClient();
        webView.setWebChromeClient(webChromeClient);
        webView.setWebViewClient(new PayWebViewClient());

        // Page scripts reach JSInterface as the global object tf56, for example
        // tf56.appWxPay(jsonString).
        webView.addJavascriptInterface(new JSInterface(), "tf56");

        //初始化加载进度条
        progressbar = new ProgressBar(this, null,
                android.R.attr.progressBarStyleHorizontal);

        // WebView extends AbsoluteLayout, so these params position the bar inside it: width
        // matches the view, height is 10 pixels, pinned at x 0 and y 0.
        progressbar.setLayoutParams(new AbsoluteLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 10, 0, 0));

        progressbar.setBackgroundColor(Color.WHITE);

        webView.addView(progressbar);

    }

    private void loadData() {
        if (!TextUtils.isEmpty(webLoadString)) {
            webView.loadUrl(webLoadString);
        } else {
            ToastUtils.showToast("加载页面错误请退出界面重新购买");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        webView.onResume();
        // resumeTimers applies to every WebView in the process, not only this one.
        webView.resumeTimers();
        // 非横屏时固定为竖屏
        if (getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The view is destroyed after super.onDestroy and must not be touched after this call.
        webView.destroy();
    }

    //监听返回键
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Back is always consumed here and routed to back(); any other key returns false without
        // calling super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            //监听Webview是否有上一个界面
            back();
            return true;
        }
        return false;
    }

    public class PayWebViewClient extends WebViewClient {

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }

        /**
         * On platforms that call this overload, redirects to http or https URLs return false so
         * the WebView follows them in place. Everything else goes to the default, which passes the
         * URL string on to the overload below.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            // 服务器的跳转（如收银台转到支付页）留在本页面中
            if (request.isRedirect() && request.getUrl().toString().startsWith("http")) {
                return false;
            }
            return super.shouldOverrideUrlLoading(view, request);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            final Activity activity = RechargeIntentActivity.this;
            // Any URL starting with "alipay", which also covers "alipays:", is handed to whichever
            // app handles it. If none can, startActivity throws and the dialog offers to open the
            // download page in a browser.
            if (url.startsWith("alipays:") || url.startsWith("alipay")) {//支付宝支付
                try {
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri
                            .parse(url)));
                } catch (Exception e) {
                    new AlertDialog.Builder(activity)
                            .setMessage("未检测到支付宝客户端，请安装后重试。")
                            .setPositiveButton("立即安装",
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(
                                                DialogInterface dialog,
                                                int which) {
                                            Uri alipayUrl = Uri
                                                    .parse("https://d.alipay.com");
                                            activity.startActivity(new Intent(
                                                    Intent.ACTION_VIEW,
                                                    alipayUrl));
                                        }
                                    }).setNegativeButton("取消", null).show();
                }
                // Returned even after a failure, so the WebView never tries to load the app scheme
                // itself.
                return true;
            } else if (url
                    .startsWith("http") || url.startsWith("https")) {
                // 离开当前显示站点的链接交给系统浏览器打开，不在带 JS 接口的页面中加载
                String shownUrl = view.getUrl() != null ? view.getUrl() : webLoadString;
                // Example: a link to host b while the page shows host a goes to an outside app and
                // returns true, while a link to host a is loaded here. Hosts are compared exactly,
                // so a subdomain counts as a different host.
                if (!TextUtils.equals(Uri.parse(url).getHost(), Uri.parse(shownUrl).getHost())) {
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    return true;
                }
                // Loading by hand and returning true keeps same-host navigation inside this view,
                // where the tf56 bridge is attached.
                view.loadUrl(url);
                return true;
            }
            // Any other scheme, such as tel: or intent:, is swallowed: it is neither loaded nor
            // launched.
            return true;
        }


    }

    //进度条设置
    public class ProgressChromeClient extends WebChromeClient {

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // The bar is hidden at 100 and shown again when a new load reports less, so it
            // reappears for every navigation.
            if (newProgress == 100) {
                progressbar.setVisibility(View.GONE);//加载完网页进度条消失
            } else {
                if (progressbar.getVisibility() == View.GONE) {
                    progressbar.setVisibility(View.VISIBLE);
                }
                progressbar.setProgress(newProgress);

            }
            super.onProgressChanged(view, newProgress);
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
        }

    }

    private void back() {
        // Steps back through web history first and closes the activity only when there is none.
        if (webView.canGoBack()) {
            webView.goBack();

        } else {
            finish();
        }

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.go_back) {
            back();
        }
    }

    public class JSInterface {
        @JavascriptInterface
        public void appWxPay(String tokenid) {
            try {
                JSONObject json = new JSONObject(tokenid);

                // Without the app installed, a one-button install prompt is shown and nothing is
                // sent.
                if (!api.isWXAppInstalled()) {
                    new InstallWXDialog.Builder(RechargeIntentActivity.this)
                            .singleButton()
                            .show();
                } else {
                    PayReq req = new PayReq();
                    req.appId = json.getString("appId");
                    req.partnerId = json.getString("partnerId");
                    req.prepayId = json.getString("prepayId");
                    req.nonceStr = json.getString("nonceStr");
                    req.timeStamp = json.getString("timeStamp");
                    req.packageValue = json.getString("package");
                    req.sign = json.getString("paySign");
                    // extData is a fixed text and is not taken from the page.
                    req.extData = "app data";
                    api.sendReq(req);
                }


            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
    }
}
