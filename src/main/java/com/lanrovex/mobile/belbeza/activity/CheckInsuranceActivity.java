/*
 * Shows an insurance policy in a WebView and offers save and download actions for it. The page
 * address comes from the "htmlcode" intent extra. Addresses ending in .pdf or .PDF are shown
 * through an online preview page. For those, save sends the address to a backend conversion call,
 * writes the returned bytes to a PNG and copies the decoded image into the camera album, while
 * download hands the file to FileDownloader. Any other address loads directly and is saved through
 * FileSaveHelper. onCreate must run initView before loadData, because loadData uses the views and
 * the WebView that initView binds.
 */
package com.lanrovex.mobile.belbeza.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.DownloadListener;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AbsoluteLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.activity.receiver.WebJsReceiver;
import com.lanrovex.mobile.belbeza.util.FileDownloader;
import com.lanrovex.mobile.belbeza.util.UserSession;
import com.draleno.module.common.util.FileSaveHelper;
import com.draleno.module.common.base.BaseActivity;
import com.draleno.module.common.ToastHelper;
import com.draleno.module.rpc.BelbeZaNewApi;
import com.draleno.module.rpc.ServiceFactory;
import com.draleno.module.common.utils.ToastUtils;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.UUID;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CheckInsuranceActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Intent extra key shared by start() and loadData(); the value is used as a page address, and
     * if the extra is absent loadData's endsWith call throws a NullPointerException.
     */
    public static final String EXTRA_HTML_CODE = "htmlcode";
    /**
     * Pattern for names passed to FileSaveHelper: year, month, day, hour, minute and second joined
     * by underscores, so names sort by time and contain no colons or slashes.
     */
    private static final String DATE_FORMAT= "yyyy_MM_dd_HH_mm_ss";
    private WebView webView ;
    private TextView saveButton, downloadButton;
    private View line;
    private ProgressChromeClient chromeClient;
    private ProgressBar progressBar;
    /**
     * Set once in loadData; onClick picks the save and download paths from its suffix, and
     * LinkWebViewClient compares link hosts against it.
     */
    private String url;
    /**
     * Created with the activity instance on the UI thread, so it posts to the main looper; it is
     * passed to WebJsReceiver.
     */
    private Handler handler = new Handler();
    protected WebJsReceiver jsReceiver;
    private static final String DOWNLOAD_TAG = "download";


    /**
     * Shared by the go_back click and the hardware back key: it steps back through page history
     * first and only closes the screen once there is none.
     */
    private void back() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            finish();
        }
    }


    private void initView() {
        setTitle("查看保单");
        saveButton = (TextView) findViewById(R.id.tv_save);
        line = findViewById(R.id.line);
        downloadButton = (TextView) findViewById(R.id.tv_download);
        webView = (WebView) findViewById(R.id.scheme_webView);
        jsReceiver = new WebJsReceiver(this, handler);
        WebSettings settings = webView.getSettings();
        settings.setBuiltInZoomControls(false);
        settings.setUseWideViewPort(true);
        settings.setSavePassword(true);
        settings.setSaveFormData(true);
        settings.setJavaScriptEnabled(true);
        settings.setSupportMultipleWindows(true);
        settings.setDefaultTextEncodingName("UTF-8");
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setAppCacheEnabled(false);
        // With no cache, every visit fetches the policy page from the network again.
        settings.setCacheMode(android.webkit.WebSettings.LOAD_NO_CACHE);
        settings.setAllowFileAccess(true);
        settings.setBuiltInZoomControls(true);
        settings.setSupportZoom(true);
        settings.setDatabaseEnabled(true);
        settings.setDatabasePath(getApplicationContext().getDir("database", 0).getPath());
        settings.setDomStorageEnabled(true);
        settings.setGeolocationEnabled(true);

        // The mixed-content setting exists only from API 21; NEVER_ALLOW stops an https page from
        // loading http subresources.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        settings.setSavePassword(false);
        webView.setOnKeyListener(new View.OnKeyListener() {//web按下返回键返回页面
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Back is consumed only when there is page history; returning false otherwise lets
                // the key reach onKeyDown, which then finishes the activity.
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
                        webView.goBack();// 返回前一个页面
                        return true;
                    }
                }
                return false;
            }
        });

        webView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength){

                //用户利用其他软件打开下载的文件。
                Uri uri = Uri.parse(url);
                // Any download the page starts is handed to another app as an ACTION_VIEW intent,
                // and nothing is written here; if no app can open the URI, startActivity throws
                // ActivityNotFoundException.
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
            }
        });

        // Page scripts reach jsReceiver as the global object "belbeza"; LinkWebViewClient sends
        // http links on other hosts to an outside browser, so those pages do not load into this
        // WebView.
        webView.addJavascriptInterface(jsReceiver, "belbeza");
        chromeClient = new ProgressChromeClient();
        webView.setWebChromeClient(chromeClient);
        webView.setWebViewClient(new LinkWebViewClient());

        try {
            // The bar is a child of the WebView with AbsoluteLayout params (full width, 10 px
            // high, at 0,0), so it overlays the top of the page; ProgressChromeClient drives it.
            progressBar = new ProgressBar(this, null, android.R.attr.progressBarStyleHorizontal);
            progressBar.setLayoutParams(new AbsoluteLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 10, 0, 0));
            progressBar.setBackgroundColor(Color.WHITE);

            webView.addView(progressBar);


        } catch (Exception e) {
            e.getMessage();

        }

        saveButton.setOnClickListener(this);
        downloadButton.setOnClickListener(this);

    }

    /**
     * Example: ".../policy.pdf" loads the preview page with the address appended as its url
     * parameter, and both buttons stay visible. ".../page.html" loads as is, and the download
     * button and its divider are hidden. Only the exact suffixes .pdf and .PDF match, so ".Pdf" or
     * a query string after ".pdf" takes the direct branch.
     */
    private void loadData() {
        url = getIntent().getStringExtra(EXTRA_HTML_CODE);
        if (url.endsWith(".pdf") || url.endsWith(".PDF")) {
            webView.loadUrl("https://file-preview.example/onlinePreview?url="+url);
        } else {
            line.setVisibility(View.GONE);
            downloadButton.setVisibility(View.GONE);
            webView.loadUrl(url);
        }
    }


    @Override
    public boolean hasTitle() {
        return true;
    }


    @Override
    public void onClick(View v) {
        // Save and download repeat loadData's suffix test. Download does nothing for non-PDF
        // addresses, whose button loadData has already hidden.
        switch (v.getId()) {
            case R.id.tv_save:
                if (url.endsWith(".pdf") || url.endsWith(".PDF")) {
                    convertPdf(url);
                } else {
                    // A new formatter per click turns the current time into the file name, so
                    // saves made in different seconds get distinct names.
                    FileSaveHelper.getInstance().saveFile(this, url, new SimpleDateFormat(DATE_FORMAT)
                            .format(new Date()));
                }
                break;
            case R.id.tv_download:
                if (url.endsWith(".pdf") || url.endsWith(".PDF")) {
                    downloadPdf(url);
                }
                break;
            case R.id.go_back:
                back();
                break;
                default:
                    break;
        }
    }

    /**
     * Sends the session token and the PDF address to the conversion endpoint. Retrofit's enqueue
     * delivers the callback on Android's main thread. Non-2xx replies and transport failures both
     * end in the same failure toast.
     */
    private void convertPdf(String url) {
        String token = UserSession.getInstance().getToken();
        Call<ResponseBody> call = ServiceFactory.createService(BelbeZaNewApi.class).convertPdfToImg(token, url);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    saveResponseBody(response.body());
                } else {
                    ToastUtils.show("下载失败");
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Log.e(DOWNLOAD_TAG, "error");
                ToastUtils.show("下载失败");
            }
        });
    }

    /**
     * Copies in 1 KB chunks until read returns -1; neither stream is closed here, so the caller
     * owns both.
     */
    private void copyStream(InputStream inputStream, OutputStream outputStream) throws IOException {
        byte[] tmp = new byte[1024];
        int c;
        while ((c = inputStream.read(tmp)) != -1) {
            outputStream.write(tmp, 0, c);
        }
    }

    /**
     * Delays the write by 1000 ms through a Handler bound to the calling thread's looper. Called
     * from the Retrofit callback, that is the main thread, so the file write and image decode run
     * there; the body stays open until writeBodyToFile closes its stream.
     */
    private void saveResponseBody(final ResponseBody body) {
        final Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                writeBodyToFile(body);
            }
        }, 1000);
    }

    /**
     * A null or empty address gets a toast instead of a download; any exception from name parsing
     * or starting the download is caught and dropped.
     */
    private void downloadPdf(final String fileUrl) {
        if (!TextUtils.isEmpty(fileUrl)) {
            try {
                String fileName = fileNameFromUrl(fileUrl);
                downloadFile(fileName, fileUrl);
            } catch (Exception e) {
                e.getStackTrace();
            }
        } else {
            ToastUtils.show("没有相关保单可供下载");
        }
    }

    private static final String fileNameFromUrl(String fileUrl) {
        String fileName = fileUrl.substring(fileUrl.lastIndexOf("/") + 1);
        return fileName.substring(0, fileName.indexOf("?")==-1?fileName.length():fileName.indexOf("?"));
    }

    /**
     * Entry point for other screens: packs the address into the extra that loadData reads.
     */
    public static void start(Context context, String htmlcode) {
        Intent intent = new Intent(context, CheckInsuranceActivity.class);
        intent.putExtra(EXTRA_HTML_CODE, htmlcode);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_insurance);
        initView();
        loadData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the WebView's native resources; no WebView method may be called after this.
        webView.destroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is always consumed here, either stepping back through page history or
        // finishing; other keys return false.
        if (keyCode == event.KEYCODE_BACK) {
            back();
            return true;
        }
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        webView.onResume();
        // resumeTimers applies process-wide, to JavaScript timers in every WebView, not just this
        // one.
        webView.resumeTimers();
        //防止页面自动旋转
        if (getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);//设置为纵向
        }
    }


    public class ProgressChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {

            // At 100 the bar hides; any lower value shows it again and sets the progress. For
            // example 40 leaves the bar visible at 40 of the default maximum of 100.
            if (newProgress == 100){
                progressBar.setVisibility(View.GONE);//加载完网页进度条消失
            }else{
                if (progressBar.getVisibility() == View.GONE){
                    progressBar.setVisibility(View.VISIBLE);
                }
                progressBar.setProgress(newProgress);//设置进度值
            }
            super.onProgressChanged(view, newProgress);
        }

        @Override
        public void onReceivedTitle(WebView webView, String s) {
            super.onReceivedTitle(webView, s);

        }

    }


    public class LinkWebViewClient extends WebViewClient {
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);

        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // tel: links open the dialer through ACTION_VIEW rather than loading in the page.
            if(url.startsWith("tel:")){
                Intent   intent   =   new   Intent(Intent.ACTION_VIEW, Uri.parse(url));
                startActivity(intent);
            }else if(url.startsWith("http") && !TextUtils.equals(Uri.parse(url).getHost(), Uri.parse(CheckInsuranceActivity.this.url).getHost())){
                //别的站点的链接交给系统浏览器打开，不在带 JS 接口的页面中加载
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                startActivity(intent);
            }else{
                // Same-host links, and schemes other than tel and http, load in this WebView; the
                // method returns true in every branch because it performs or hands off each load
                // itself.
                view.loadUrl(url);
            }
            return true;
        }
    }

    /**
     * Saves into a Download folder under the external storage root with the given name; only
     * success shows a message to the user.
     */
    public void downloadFile(String fileName, String url) {
        FileDownloader.getInstance().download(url,
                Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "Download",
                fileName,
                new FileDownloader.DownloadCallback() {
                    @Override
                    public void onSuccess(File file) {
                        ToastHelper.showToast(CheckInsuranceActivity.this, "下載成功,文件已存入手机内部存储设备根目录下Download文件夹中", Toast.LENGTH_SHORT);
                    }

                    @Override
                    public void onFailure(Exception e) {
                    }

                    @Override
                    public void onProgress(int current) {
                        String info = "下載進度"+current;

                    }
                });
    }

    /**
     * Holds the image most recently decoded in writeBodyToFile; being static, it outlives the
     * activity instance.
     */
    private static Bitmap lastBitmap;

    /**
     * Writes the bitmap as a quality-80 JPEG with a random UUID name into DCIM/Camera, then
     * broadcasts a media scan so gallery apps list it. Any exception, including a null bitmap from
     * a failed decode, is caught silently and no toast is shown.
     */
    public void saveBitmapToAlbum(final Bitmap bmp) {

        try {
            File filedir = new File(Environment.getExternalStorageDirectory().getPath());

            if (!filedir.exists())
                filedir.mkdir();
            String fName = UUID.randomUUID().toString() + ".jpg";
            File f = new File(Environment.getExternalStorageDirectory().getPath() + "/DCIM/Camera/" + fName);
            BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(f));
            try {
                bmp.compress(Bitmap.CompressFormat.JPEG, 80, bos);
                bos.flush();
            } finally {
                bos.close();
            }
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            intent.setData(Uri.fromFile(f));
            // Without the scan broadcast, the new file would not appear in the media store until a
            // later rescan.
            sendBroadcast(intent);
            ToastUtils.show("已保存到相册");

        } catch (Exception e) {
        }
    }
    /**
     * Writes the converted body to BaoDan.png in the app-specific external directory, replacing
     * the previous copy each time, then decodes it and copies it into the album. It returns true
     * on success and false on any IOException, and the finally block closes both streams.
     */
    private boolean writeBodyToFile(ResponseBody body) {
        try {
            String filePath = getExternalFilesDir(null) + File.separator + "BaoDan.png";
            File futureStudioIconFile = new File(filePath);

            InputStream inputStream = null;
            OutputStream outputStream = null;

            try {
                byte[] fileReader = new byte[4096];

                // contentLength is -1 when the server does not send a length; it feeds only the
                // progress text.
                long fileSize = body.contentLength();
                long fileSizeDownloaded = 0;

                inputStream = body.byteStream();
                outputStream = new FileOutputStream(futureStudioIconFile);

                while (true) {
                    int read = inputStream.read(fileReader);

                    if (read == -1) {
                        break;
                    }

                    outputStream.write(fileReader, 0, read);

                    fileSizeDownloaded += read;

                    String info = "file download: " + fileSizeDownloaded + " of " + fileSize;
                }
                copyStream(inputStream, outputStream);
                // decodeFile returns null when the bytes are not an image format it can read.
                lastBitmap = BitmapFactory.decodeFile(filePath);
                saveBitmapToAlbum(lastBitmap);
                outputStream.flush();

                return true;
            } catch (IOException e) {
                return false;
            } finally {
                if (inputStream != null) {
                    inputStream.close();
                }

                if (outputStream != null) {
                    outputStream.close();
                }
            }
        } catch (IOException e) {
            return false;
        }
    }
}
