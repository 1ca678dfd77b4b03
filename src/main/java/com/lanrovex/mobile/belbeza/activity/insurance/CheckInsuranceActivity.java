/*
 * Displays a policy document in a WebView and lets the user save or download it. loadData reads a
 * URL from the intent. A URL ending in .pdf is shown through an online preview page and keeps the
 * download button; any other URL is loaded directly, with the download button and its divider
 * hidden. Save either sends a PDF URL to the server for conversion and writes the returned image
 * to the camera folder, or hands a non-PDF URL to ImageLoaderUtil. Both buttons check the storage
 * write permission first; when it is missing they show a popup while requesting it and repeat the
 * action once granted. Back navigation walks the WebView history before closing the screen.
 */
package com.lanrovex.mobile.belbeza.activity.insurance;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import api.RpcManager;

import app.toast.ToastUtils;

import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.activity.receiver.WebJsReceiver;
import com.lanrovex.mobile.belbeza.utils.CacheHelper;
import com.lanrovex.mobile.belbeza.utils.DownloadManager2;
import com.draleno.module.common.ToastCompat;
import com.draleno.module.common.base.BaseActivity;
import com.draleno.module.common.image.ImageLoaderUtil;
import com.draleno.module.common.utils.ActivityUtils;
import com.draleno.module.rpc.BelbeZaNewApi;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import popup.ImageSourcePopup;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CheckInsuranceActivity extends BaseActivity implements View.OnClickListener {
    public ProgressBar progressBar;
    public WebView webView;
    public CustomWebChromeClient chromeClient;
    public LinearLayout rootLayout;
    public TextView saveButton;
    public View divider;
    public TextView downloadButton;
    public WebJsReceiver jsReceiver;
    //H5链接
    public String htmlUrl;
    public static final String EXTRA_HTML_CODE = "htmlcode";
    public static Bitmap sharedBitmap;
    /**
     * Timestamp used as the image name for non-PDF saves, in year_month_day_hour_minute_second
     * form, so saves made in different seconds get different names.
     */
    public static final String DATE_PATTERN = "yyyy_MM_dd_HH_mm_ss";
    public static final String DOWNLOAD_FOLDER = "download";

    @Override
    public boolean hasTitle() {
        return true;
    }

    /**
     * Created on the UI thread while the activity is constructed, then passed to the JavaScript
     * receiver.
     */
    public Handler handler = new Handler();

    /**
     * Permission popup shared by both buttons; it is kept across clicks and replaced only when it
     * is not an ImageSourcePopup.
     */
    public PopupWindow loadingPopup = null;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_insurance);
        initView();
        loadData();
    }

    /**
     * Starts this screen with the document URL stored under EXTRA_HTML_CODE, which loadData reads
     * back.
     */
    public static void openInsurancePage(Context context, String htmlcode) {
        Intent intent = new Intent(context, CheckInsuranceActivity.class);
        intent.putExtra(EXTRA_HTML_CODE, htmlcode);
        context.startActivity(intent);
    }

    private void initView() {
        setTitle("查看保单");
        rootLayout =findViewById(R.id.rootView);
        saveButton = findViewById(R.id.tv_save);
        divider = findViewById(R.id.line);
        downloadButton = findViewById(R.id.tv_download);
        webView = findViewById(R.id.scheme_webView);
        // This receiver is later registered with the WebView under the script name belbeza, so
        // pages loaded here can call its exposed methods.
        jsReceiver = new WebJsReceiver(this, handler);
        // 获取webSettings
        WebSettings webSettings = webView.getSettings();
        webSettings.setBuiltInZoomControls(false);
        webSettings.setUseWideViewPort(true);
        webSettings.setSavePassword(true);
        webSettings.setSaveFormData(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportMultipleWindows(true);
        // 设置编码格式
        webSettings.setDefaultTextEncodingName("UTF-8");
        // 支持通过JS打开新窗口
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // 设置缓存模式
        webSettings.setCacheMode(webSettings.LOAD_NO_CACHE);
        // 支持文件读取
        webSettings.setAllowFileAccess(true);
        // 支持缩放
        webSettings.setBuiltInZoomControls(true);
        // 支持缩放
        webSettings.setSupportZoom(true);
        // 启用数据库
        webSettings.setDatabaseEnabled(true);
        // 设置数据库路径
        webSettings.setDatabasePath(getApplicationContext().getDir("database",
                Context.MODE_PRIVATE).getPath());
        // 启用DOM存储
        webSettings.setDomStorageEnabled(true);
        // 启动/关闭地理定位
        webSettings.setGeolocationEnabled(true);
        // 设置https和http下webview是否可以拉取资源
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        // 不保存密码
        webSettings.setSavePassword(false);
        // Consumes a back press only while the WebView has history. Otherwise it returns false and
        // onKeyDown runs back(), which then finishes the activity.
        webView.setOnKeyListener(new View.OnKeyListener() {

            @Override
            public boolean onKey(View view, int i, KeyEvent keyEvent) {
                // Limited to ACTION_DOWN, so the matching key-up event does not step back a second
                // time.
                if (keyEvent.getAction() == KeyEvent.ACTION_DOWN && i == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
                    webView.goBack();
                    return true;
                }
                return false;
            }
        });

        // File downloads started by the page are not fetched by the app; the URL is handed to
        // whichever app handles ACTION_VIEW for it.
        webView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype,
                                        long contentLength) {
                Uri uri = Uri.parse(url);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
            }
        });

            /*
             * 添加JS交互接口
             * */
        webView.addJavascriptInterface(jsReceiver, "belbeza");
        /*
         * 初始化自定义 WebChromeClient
         * */
        chromeClient = new CustomWebChromeClient();
        webView.setWebChromeClient(chromeClient);
        /*
         * 初始化自定义 WebViewClient */
        webView.setWebViewClient(new CustomWebViewClient());


        // The horizontal bar is placed inside the WebView at the top-left, full width and 10 px
        // high, using absolute layout params; any exception while building it is swallowed.
        try {
            progressBar = new ProgressBar(this, null,
                    android.R.attr.progressBarStyleHorizontal);
            progressBar.setLayoutParams(new android.widget.AbsoluteLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, 10, 0, 0));
            progressBar.setBackgroundColor(Color.WHITE);
            webView.addView(progressBar);
        } catch (Exception e) {
            e.getMessage();
        }

        saveButton.setOnClickListener(this);
        downloadButton.setOnClickListener(this);
    }

    /*
     * 实现 WebChromeClient 的内部类
     * */
    public class CustomWebChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView webView, int i) {
            // At 100 the bar is hidden. Any lower value makes it visible again and sets its
            // progress, so each new page load brings the bar back.
            if (i == 100) {
                progressBar.setVisibility(View.GONE);
            } else {
                if (progressBar.getVisibility() == View.GONE) {
                    progressBar.setVisibility(View.VISIBLE);
                }
                progressBar.setProgress(i);
            }

            super.onProgressChanged(webView, i);
        }

        @Override
        public void onReceivedTitle(WebView webView, String s) {
            super.onReceivedTitle(webView, s);

        }
    }

    /*
     * 实现 WebViewClient 的内部类
     * */
    public class CustomWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Phone links open the dialer through ACTION_VIEW and are never loaded in the WebView.
            if (url.startsWith("tel:")) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                startActivity(intent);
                return true;
            }
            // 别的站点的链接交给系统浏览器打开，不在带 JS 接口的页面中加载
            if (url.startsWith("http") && !TextUtils.equals(Uri.parse(url).getHost(), Uri.parse(htmlUrl).getHost())) {
                // Hosts are compared with htmlUrl from the intent, not with the current page. For
                // example, with htmlUrl on host a, a link to host b opens outside the app, while a
                // link on host a loads here. The prefix test covers both http and https.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                startActivity(intent);
                return true;
            }

            // Everything else, meaning same-host http(s) links and schemes other than tel, is
            // loaded in this WebView; returning true stops the default handling.
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);

        }
    }

    /**
     * 将pdf文件转换为图片并保存
     *
     * @param pdfUrl pdf文件地址
     */
    public final void convertPdfToImages(String pdfUrl) {
        String token = CacheHelper.getCachedResult().getApp_stoken();
        // The server converts the PDF. The body it returns is decoded as an image by
        // saveImageFromResponse; a non-2xx response or a network failure only shows a failure
        // toast.
        RpcManager.getApi(BelbeZaNewApi.class).convertPdfToImg(token, pdfUrl).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, final Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    ResponseBody bodyBytes = response.body();
                    // The body is not read here but handed to scheduleImageSave, which reads it
                    // after a delay.
                    scheduleImageSave(response);
                } else {
                    //发生错误
                    ToastUtils.showToast("下载失败");
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                ToastUtils.showToast("下载失败");
            }
        });
    }

    //下载文件
    public void downloadFile(final String filaName, final String downLoadUrl) {
        // Saves into the Download folder under the external storage root, named by
        // getFileNameFromUrl; only successful completion is reported to the user.
        DownloadManager2.getInstance().download(downLoadUrl, Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "Download", filaName, new DownloadManager2.DownloadListener2() {
            @Override
            public void onProgress(int progress) {
                "下載進度".concat(String.valueOf(progress));

            }

            @Override
            public void onError(Exception e) {

            }

            @Override
            public void onComplete(File file) {
                ToastCompat.show(CheckInsuranceActivity.this, "下載成功,文件已存入手机内部存储设备根目录下Download文件夹中", Toast.LENGTH_SHORT);
            }
        });

    }


    public final void scheduleImageSave(final Response<ResponseBody> response) {
        // The new Handler posts to the calling thread's looper. Retrofit delivers Android
        // callbacks on the main thread, so the body is read and decoded there 1000 ms later.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                saveImageFromResponse(response);
            }
        }, 1000);
    }


    /***
     * 点击下载按钮
     */
    public final void downloadFromUrl(String downUrl) {
        // A null or empty URL shows a toast instead of downloading; exceptions thrown while
        // starting the download are swallowed.
        if (!TextUtils.isEmpty(downUrl)) {
            try {
                downloadFile(getFileNameFromUrl(downUrl), downUrl);
            } catch (Exception e) {
                e.getStackTrace();
            }
        } else {
            ToastUtils.showToast("没有相关保单可供下载");
        }
    }

    /**
     * 从URL中截取文件名
     *
     * @param url 下载文件的地址
     */
    public final static String getFileNameFromUrl(String url) {
        // Keeps the text after the last slash and cuts it at the first '?'. For example,
        // a/b/policy.pdf?v=2 becomes policy.pdf?v=2 and then policy.pdf. With no slash,
        // lastIndexOf gives -1, the start becomes 0, and the whole string is kept. With no '?',
        // the whole tail is kept.
        String temp = url.substring(url.lastIndexOf("/") + 1);
        int queryIndex = temp.indexOf("?");
        if (queryIndex == -1) {
            queryIndex = temp.length();
        }
        return temp.substring(0, queryIndex);
    }

    /**
     * 将响应中的图片保存到相册
     */
    public final void saveImageFromResponse(Response<ResponseBody> response) {
        try {
            InputStream inputStream = response.body().byteStream();
            // 尝试重置inputStream，不支持时忽略
            try {
                // reset throws on a stream that does not support marks; that exception is ignored
                // and reading continues from the current position.
                inputStream.reset();
            } catch (Exception e) {
            }
            //从输入流中读取图片字节
            final ByteArrayOutputStream bos = new ByteArrayOutputStream();
            // Buffers the whole body in memory in 1024-byte chunks, so decoding works on a
            // complete byte array.
            final byte[] data = new byte[1024];//每次存入1024长度
            int len;
            while ((len = inputStream.read(data)) != -1) {
                bos.write(data, 0, len);
            }
            bos.flush();
            final ByteArrayInputStream bin = new ByteArrayInputStream(bos.toByteArray());
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = false;

            final Bitmap bm = BitmapFactory.decodeStream(bin, null, options);
            // Every converted policy is saved under the fixed name BaoDan, so a later save
            // replaces the earlier file in the camera folder.
            saveBitmapToGallery(this, bm, "BaoDan");
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 保存图片
     */
    public static void saveBitmapToGallery(Context context, Bitmap bmp, String picName) {
        String fileName = null;
        File file = null;
        //系统相册目录
        String galleryPath = Environment.getExternalStorageDirectory()
                + File.separator + Environment.DIRECTORY_DCIM
                + File.separator + "Camera" + File.separator;
        FileOutputStream outStream = null;
        // 首先保存图片
        try {
            //拼接文件名
            file = new File(galleryPath, picName + ".jpg");
            fileName = file.toString();
            outStream = new FileOutputStream(fileName);
            // Written as JPEG at quality 90; errors while writing are swallowed and the stream is
            // closed in finally.
            bmp.compress(Bitmap.CompressFormat.JPEG, 90, outStream);
        } catch (Exception e) {
            e.getStackTrace();
        } finally {
            try {
                if (outStream != null) {
                    outStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        try {
            // The bitmap is also inserted into the MediaStore, and a scan broadcast for the file's
            // URI is sent. The success tip is shown only when this second block completes without
            // an exception.
            MediaStore.Images.Media.insertImage(context.getContentResolver(), bmp, fileName, null);
            Uri uri = Uri.fromFile(file);
            final Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            intent.setData(uri);
            context.sendBroadcast(intent);
            ActivityUtils.showTip("图片保存成功", false);
        } catch (Exception e) {
            e.printStackTrace();
            ActivityUtils.showTip("图片保存失败", false);
        }

    }


    /**
     * Shared by the title's go_back click and the back key: one history step at a time, and finish
     * only when there is none left.
     */
    public final void back() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            finish();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        webView.onResume();
        webView.resumeTimers();
        // Forces portrait unless landscape was explicitly requested.
        if (this.getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    public final void loadData() {
        htmlUrl = getIntent().getStringExtra(EXTRA_HTML_CODE);
        if (!TextUtils.isEmpty(htmlUrl)) {
            // The PDF test matches only the .pdf and .PDF endings, so a URL ending in .Pdf takes
            // the non-PDF path; the same test guards both buttons.
            if (htmlUrl.endsWith(".pdf") || htmlUrl.endsWith(".PDF")) {
                // The document URL is appended as the url parameter of an online preview page;
                // download stays visible only on this path.
                webView.loadUrl("https://file-preview.example/onlinePreview?url=" + htmlUrl);
            } else {
                divider.setVisibility(View.GONE);
                downloadButton.setVisibility(View.GONE);
                webView.loadUrl(htmlUrl);
            }

        }
    }

    @Override
    public void onClick(View view) {
        final int id = view.getId();
        if (id == R.id.go_back) {
            back();
        } else if (id == R.id.tv_download) {
            // With permission already granted, download acts only for PDF URLs; for other URLs the
            // button is hidden and nothing happens.
            if (ContextCompat.checkSelfPermission(CheckInsuranceActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                //已有读写权限
                if (htmlUrl.endsWith(".pdf") || htmlUrl.endsWith(".PDF")) {
                    downloadFromUrl(htmlUrl);
                }
            } else {
                //申请读写权限
                if (loadingPopup == null || (!(loadingPopup instanceof ImageSourcePopup))) {
                    if (loadingPopup != null) loadingPopup.dismiss();
                    loadingPopup = new ImageSourcePopup(this, "read");
                }
                loadingPopup.showAtLocation(rootLayout, Gravity.NO_GRAVITY, 0, 0);
                // The permission request runs while the popup is shown; onGranted repeats the PDF
                // check, and both outcomes dismiss the popup.
                XXPermissions.with(this)
                        .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .request(new OnPermissionCallback() {

                            @Override
                            public void onGranted(@NonNull List<String> permissions, boolean all) {
                                if (htmlUrl.endsWith(".pdf") || htmlUrl.endsWith(".PDF")) {
                                    downloadFromUrl(htmlUrl);
                                }
                                if (loadingPopup != null) {
                                    loadingPopup.dismiss();
                                }
                            }

                            @Override
                            public void onDenied(@NonNull List<String> permissions, boolean never) {
                                // never means the permission was permanently denied, so the user
                                // is sent to the app's permission settings page.
                                if (never) {
                                    ToastUtils.showToast("被永久拒绝授权，请手动授予读写权限");
                                    // 如果是被永久拒绝就跳转到应用权限系统设置页面
                                    XXPermissions.startPermissionActivity(CheckInsuranceActivity.this, permissions);
                                } else {
                                    ToastUtils.showToast("获取读写权限失败");
                                }
                                if (loadingPopup != null) {
                                    loadingPopup.dismiss();
                                }

                            }

                        });
            }
        } else if (id == R.id.tv_save) {
            // Save converts PDFs on the server and saves other URLs directly as an image named
            // with DATE_PATTERN.
            if (ContextCompat.checkSelfPermission(CheckInsuranceActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                //已有读写权限
                if (htmlUrl.endsWith(".pdf") || htmlUrl.endsWith(".PDF")) {
                    convertPdfToImages(htmlUrl);
                } else {
                    ImageLoaderUtil.getInstance().saveImg(CheckInsuranceActivity.this, htmlUrl, new SimpleDateFormat(DATE_PATTERN).format(new Date()));
                }
            } else {
                //申请读写权限
                if (loadingPopup == null || (!(loadingPopup instanceof ImageSourcePopup))) {
                    if (loadingPopup != null) loadingPopup.dismiss();
                    loadingPopup = new ImageSourcePopup(this, "read");
                }
                loadingPopup.showAtLocation(rootLayout, Gravity.NO_GRAVITY, 0, 0);
                XXPermissions.with(this)
                        .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .request(new OnPermissionCallback() {

                            @Override
                            public void onGranted(@NonNull List<String> permissions, boolean all) {
                                if (htmlUrl.endsWith(".pdf") || htmlUrl.endsWith(".PDF")) {
                                    convertPdfToImages(htmlUrl);
                                } else {
                                    ImageLoaderUtil.getInstance().saveImg(CheckInsuranceActivity.this, htmlUrl, new SimpleDateFormat(DATE_PATTERN).format(new Date()));
                                }
                                if (loadingPopup != null) {
                                    loadingPopup.dismiss();
                                }
                            }

                            @Override
                            public void onDenied(@NonNull List<String> permissions, boolean never) {
                                if (never) {
                                    ToastUtils.showToast("被永久拒绝授权，请手动授予读写权限");
                                    // 如果是被永久拒绝就跳转到应用权限系统设置页面
                                    XXPermissions.startPermissionActivity(CheckInsuranceActivity.this, permissions);
                                } else {
                                    ToastUtils.showToast("获取读写权限失败");
                                }
                                if (loadingPopup != null) {
                                    loadingPopup.dismiss();
                                }
                            }
                        });
            }
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the WebView after the base class has finished its own teardown.
        webView.destroy();
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) { // 点击Back键时
        // The back key is always consumed and routed to back(); other keys return false without
        // calling the superclass.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                back();
                return true;
        }
        return false;
    }
}
