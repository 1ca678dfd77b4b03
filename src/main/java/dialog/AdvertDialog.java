package dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import api.RpcManager;
import callback.ApiCallback;
import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.utils.CacheHelper;
import com.lanrovex.mobile.belbeza.utils.NavigationUtils;
import com.lanrovex.mobile.belbeza.widget.view.BannerGalleryView;
import com.lanrovex.mobile.belbeza.widget.view.Images;
import com.draleno.module.common.utils.TrackUtils;
import com.draleno.module.rpc.BelbeZaNewApi;
import com.draleno.module.rpc.response.LanrovexApiBase;
import com.draleno.module.rpc.response.ehuodiapi.AdvertEntry;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

/**
 * 首页广告弹出
 */

public class AdvertDialog extends AlertDialog {
    public AlertDialog dialog;
    public View contentView;
    public ImageView closeButton;
    public BannerGalleryView bannerView;
    public LinearLayout dotsLayout;
    public Context context;
    /**
     * Banner images; index i is expected to match adverts index i for click tracking.
     */
    public List<Images> images=new ArrayList<>();
    public List<AdvertEntry> adverts;
    public int[] placeholderResIds = new int[]{
            R.drawable.ic_transparent_ad};
    public String peaceSharkUrl = "https://www.service-portal.example/payment/#/peaceSharkIndex";

    public AdvertDialog(Context context, List<Images> images, List<AdvertEntry> adverts) {
        super(context);
        this.context = context;
        this.images = images;
        this.adverts = adverts;
        contentView = LayoutInflater.from(context).inflate(R.layout.dialog_advertisement, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setView(contentView);
        // Views are looked up and wired on the inflated view before create, and the builder
        // attaches that same view.
        initViews();
        dialog = builder.create();
        //点击外部不能取消弹出框
        dialog.setCancelable(false);
    }

    @Override
    public void cancel(){
        // Any exception thrown while dismissing is ignored.
        try {
            dialog.dismiss();
        } catch (Exception e) {
        }
    }

    /**
     * Asks the server for an autologin url for the given page using the cached session token, then
     * opens the returned url in a web view only when the response has no error and carries data; a
     * failed or empty response opens nothing.
     */
    public final void openAutologin(String url) {
        ApiCallback<LanrovexApiBase<String>> requestCallback = new ApiCallback<LanrovexApiBase<String>>((Activity) context) {
            @Override
            public void onComplete(Call<LanrovexApiBase<String>> call, boolean hasError) {
                super.onComplete(call, hasError);
            }

            @Override
            public void onSuccess(@NonNull LanrovexApiBase<String> response) {
                super.onSuccess(response);
                if (!response.isError()) {
                    // 打开网页
                    if(response.getData()!=null) {
                        NavigationUtils.openWebView((Activity) context, "", response.getData());
                    }
                }
            }
        };
        RpcManager.getApi(BelbeZaNewApi.class).getDuibaAutologinUrl(CacheHelper.getCachedResult()
                .getApp_stoken(), url).enqueue(requestCallback);
    }


    public final int getScreenWidth(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels;
    }
    public final void initViews() {
        bannerView = (BannerGalleryView) contentView.findViewById(R.id.bgv_ad);
        dotsLayout = (LinearLayout) contentView.findViewById(R.id.no_ovalLayout);
        closeButton = (ImageView) contentView.findViewById(R.id.img_close);
        ViewGroup.LayoutParams params = bannerView.getLayoutParams();
        // Width and height both take the screen width, so the banner is a screen-wide square.
        params.width = getScreenWidth(context);
        params.height = getScreenWidth(context);
        bannerView.setLayoutParams(params);
        bannerView.init(context, images, placeholderResIds, 3000, dotsLayout);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AdvertDialog.this.cancel();
            }
        });
        bannerView.setBOnItemClickListener(new BannerGalleryView.BOnItemClickListener() {
            @Override
            public void onItemClick(int curIndex) {
                // curIndex indexes both images and adverts, so when adverts is non-empty it must
                // be at least as long as images.
                if (images!=null&&images.size()>0) {
                    if (adverts!=null&&adverts.size()>0) {
                        TrackUtils.getInstance().trackEvent("HomePage_Popups_hoPopups_"+ adverts.get(curIndex).getHoPopupsId() + "_Ck");
                    }
                    String url = images.get(curIndex).getUrl();
                    // Only urls starting with http go to web pages; the peaceSharkIndex check
                    // comes first, so such a url never reaches the autologin or plain branches.
                    if (!TextUtils.isEmpty(url) && url.startsWith("http")) {
                        if (url.contains("peaceSharkIndex")) {
                            // As the home banner does: the app's own fixed page with the token
                            // appended, never the advert's own url.
                            NavigationUtils.openWebView((Activity) context, "", peaceSharkUrl+"?app_stoken="+CacheHelper.getCachedResult()
                                    .getApp_stoken());
                        } else if (url.contains("duiba.com")||url.contains("activity.dexfu.cn")) {
                            openAutologin(url);
                        } else {
                            NavigationUtils.openWebView((Activity) context, "", url);
                        }
                    } else if (!TextUtils.isEmpty(url) && url.contains("wx://")) {
                        IWXAPI api = WXAPIFactory.createWXAPI(context, "YOUR_WX_APP_ID");
                        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                        req.userName = "YOUR_MINI_PROGRAM_ID"; // 填小程序原始id
                        req.path = url.replace("wx://", "");////拉起小程序页面的可带参路径，不填默认拉起小程序首页
                        req.miniprogramType = 0;// 可选打开 开发版，体验版和正式版
                        api.sendReq(req);
                    }
                }
            }
        });

    }

    @Override
    public void show() {
        dialog.show();
        // 设置宽度为屏宽, 居中显示
        Window win = dialog.getWindow();
        // Removes the window background and widens the window to the full display width, centred.
        win.setBackgroundDrawable(null);
        WindowManager.LayoutParams lp = win.getAttributes();
        lp.gravity = Gravity.CENTER;     // 设置重力
        lp.width = ((WindowManager)context.getSystemService(Context.WINDOW_SERVICE))
                .getDefaultDisplay().getWidth(); // 宽度为屏宽
        win.setAttributes(lp);
    }


}
