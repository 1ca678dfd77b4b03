// Stand-in for the CJ ad SDK (cj.mobile, not served, native upstream): the activity that shows a content page given by the "url" extra.
package cj.mobile.content;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

public class ContentWebViewActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        setContentView(webView);
        String url = getIntent().getStringExtra("url");
        if (url != null) {
            webView.loadUrl(url);
        }
    }
}
