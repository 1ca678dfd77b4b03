/*
 * Shows a web page in a WebView under a title bar, with the title and address taken from the
 * Intent that createIntent builds. onCreate restores the saved imagePaths string, inflates the
 * layout, configures the WebView in initView and only then loads the page in loadInitialUrl,
 * because initView is what assigns webView and progressBar. PageChromeClient copies the page title
 * into the title bar and drives the progress bar. PageWebClient routes link clicks itself and
 * closes the screen if the renderer process dies. Back presses step through the WebView history
 * before finishing the activity.
 */
package com.lanrovex.mobile.belbeza.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.DownloadListener;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AbsoluteLayout;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;

import com.lanrovex.mobile.belbeza.R;
import com.draleno.module.common.base.BaseActivity;

public class PermissionWebViewActivity extends BaseActivity {
    /**
     * Intent extra keys written by createIntent and read back in loadInitialUrl.
     */
    public static final String TITLE_KEY = "Title";
    public static final String URL_KEY = "Url";
    public WebView webView;
    /**
     * Survives recreation through the saved-instance Bundle under the key imagePaths; it is
     * written only when non-empty, which is why onCreate checks containsKey before reading it.
     */
    public String imagePaths = null;
    public ProgressBar progressBar;
    public String title;
    public String url;

    public PageChromeClient chromeClient;

    /**
     * Static accessors that the inner and anonymous classes use to reach the fields; both return
     * null until initView has run.
     */
    public static ProgressBar getProgressBar(PermissionWebViewActivity activity) {
        return activity.progressBar;
    }

    public static WebView getWebView(PermissionWebViewActivity activity) {
        return activity.webView;
    }

    @Override
    public boolean hasTitle() {
        return true;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            if (savedInstanceState.containsKey("imagePaths")) {
                imagePaths = savedInstanceState.getString("imagePaths");
            }
        }
        setContentView(R.layout.activity_webview);
        initView();
        loadInitialUrl();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Frees the WebView's native resources after the activity is torn down, so the view must
        // not be touched again.
        webView.destroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        webView.onResume();
        // resumeTimers is global to every WebView in the process, so JavaScript timers resume here
        // even if something else paused them.
        webView.resumeTimers();
    }

    @Override
    public void backClick(View view) {
        // The title-bar back button walks the page history first and closes the screen only when
        // there is nothing left to go back to.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            finish();
        }
    }

    public static Intent createIntent(Activity activity, String title, String url) {
        Intent intent = new Intent(activity, PermissionWebViewActivity.class);
        intent.putExtra(TITLE_KEY, title);
        intent.putExtra(URL_KEY, url);
        return intent;
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initView() {
        // The close icon finishes at once, skipping any page history, unlike backClick.
        getTitleBar().getCloseImageView().setVisibility(View.VISIBLE);
        getTitleBar().getCloseImageView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        webView = (WebView) findViewById(R.id.scheme_webView);
        WebSettings webSettings = webView.getSettings();
        webSettings.setBuiltInZoomControls(false);
        webSettings.setUseWideViewPort(true);
        webSettings.setSavePassword(true);
        webSettings.setSaveFormData(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportMultipleWindows(true);
        webSettings.setDefaultTextEncodingName("UTF-8");
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setAllowFileAccess(true);

        // The later zoom call wins, so built-in zoom ends up enabled despite the earlier false.
        webSettings.setBuiltInZoomControls(true);
        webSettings.setSupportZoom(true);
        webSettings.setDatabaseEnabled(true);
        // getDir creates or returns a private app directory named database, which is then used as
        // the WebView database path.
        String dir = getApplicationContext().getDir("database", Context.MODE_PRIVATE).getPath();
        webSettings.setDatabasePath(dir);
        webSettings.setDomStorageEnabled(true);
        webSettings.setGeolocationEnabled(true);
        // With mixed content never allowed, an HTTPS page cannot load HTTP subresources.
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        webSettings.setSavePassword(false);
        webView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only key-down is handled; returning false when there is no history lets the
                // activity's normal back handling close the screen.
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (keyCode == KeyEvent.KEYCODE_BACK && getWebView(PermissionWebViewActivity.this).canGoBack()) {
                        getWebView(PermissionWebViewActivity.this).goBack();
                        return true;
                    }
                }
                return false;
            }
        });

        webView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                // Downloads are not fetched in the WebView; the URL is handed to whichever app
                // answers ACTION_VIEW for it.
                Uri uri = Uri.parse(url);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
            }
        });

        chromeClient = new PageChromeClient();
        webView.setWebChromeClient(chromeClient);
        webView.setWebViewClient(new PageWebClient());
        try {
            // The WebView is an AbsoluteLayout, so these params pin a full-width bar 10 pixels
            // tall at its top-left corner, drawn over the page. If creating it throws, progressBar
            // stays null.
            progressBar = new ProgressBar(this, null, android.R.attr.progressBarStyleHorizontal);
            progressBar.setLayoutParams(new AbsoluteLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 10, 0, 0));
            progressBar.setBackgroundColor(Color.WHITE);
            webView.addView(progressBar);
        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // An empty or null value is not written, so after recreation imagePaths stays null.
        if (!TextUtils.isEmpty(imagePaths)) {
            outState.putString("imagePaths", imagePaths);
        }
        super.onSaveInstanceState(outState);
    }

    private void loadInitialUrl() {
        title = getIntent().getStringExtra(TITLE_KEY);
        url = getIntent().getStringExtra(URL_KEY);
        // This Intent title shows until onReceivedTitle replaces it with a non-empty page title.
        setTitle(title);
        // With an empty URL nothing loads. A title equal to the privacy-agreement label, as
        // PermissionsActivity sends, loads a fixed page and ignores the passed URL.
        if (!TextUtils.isEmpty(url)) {
            if("隐私协议".equals(title)){
                webView.loadUrl("https://www.docs-portal.example/h5Static/PrivacyAgreement.html");
                return;
            }
            webView.loadUrl(url);
        }
    }

    /**
     * 配置chromeClient
     */
    public class PageChromeClient extends WebChromeClient {

        @Override
        public void onReceivedTitle(WebView view, String webTitle) {
            super.onReceivedTitle(view, webTitle);
            // Reads the title from the view rather than the webTitle argument, and skips empty
            // titles so the Intent title is kept.
            String title = view.getTitle();
            if (!TextUtils.isEmpty(title)) {
                setTitle(title);
            }
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // At 100 the bar hides; any later value re-shows it. For example, clicking a link
            // gives 10, the bar comes back at 10%, and reaching 100 hides it again.
            if (newProgress == 100) {
                getProgressBar(PermissionWebViewActivity.this).setVisibility(View.GONE);
            } else {
                if (getProgressBar(PermissionWebViewActivity.this).getVisibility() == View.GONE) {
                    getProgressBar(PermissionWebViewActivity.this).setVisibility(View.VISIBLE);
                }
                getProgressBar(PermissionWebViewActivity.this).setProgress(newProgress);
            }
            super.onProgressChanged(view, newProgress);
        }

    }

    public class PageWebClient extends WebViewClient {

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }

        @Override
        public boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
            // Detaches the dead WebView before finishing; returning true tells the system the
            // crash was handled, so the app process is not killed.
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                parent.removeView(view);
            }
            finish();
            return true;

        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Every branch returns true, so the WebView never navigates on its own. URLs starting
            // with kwai are dropped, tel: links go to an external app, and everything else is
            // loaded in the same view.
            if (url.startsWith("kwai")) {
                return true;
            } else if (url.startsWith("tel:")) {
                Intent intent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse(url));
                startActivity(intent);
                return true;
            } else {
                view.loadUrl(url);
            }
            return true;
        }

    }
}
