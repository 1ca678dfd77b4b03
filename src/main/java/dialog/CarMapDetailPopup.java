/*
 * Shows a full-screen popup with one vehicle's details. The data comes either from a server
 * request made by device id or from an entry the caller already has. The popup opens showing a
 * loading image. `bindDetail` fills the labels and badges, and the loading image is then swapped
 * for the detail layout. Slide-in and slide-out animations run on the inner root layout on every
 * show and dismiss. The click handlers read the shared `carMapDetail` field when they are clicked,
 * so they always use the most recently bound entry.
 */
package dialog;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;

import api.RpcManager;
import callback.ApiCallback;
import app.toast.ToastUtils;
import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.utils.CacheHelper;
import com.lanrovex.mobile.belbeza.utils.DateUtils;
import com.lanrovex.mobile.belbeza.utils.MapNavigator;
import com.lanrovex.mobile.belbeza.utils.TextFormatUtil;
import com.draleno.module.common.utils.AppHelper;
import com.draleno.module.rpc.BelbeZaNewApi;
import com.draleno.module.rpc.response.LanrovexApiBase;
import com.draleno.module.rpc.response.ehuodiapi.CarMapDetailEntry;
import com.draleno.module.rpc.response.ehuodiapi.LeaseEntry;
import com.google.gson.Gson;

import retrofit2.Call;

/**
 * 车辆详情弹出窗
 */
public class CarMapDetailPopup extends PopupWindow {

    public Activity activity;
    public View contentView;

    /**
     * Starts as an empty entry so the navigation and copy handlers have an object to read before
     * any detail has loaded; it is replaced by a non-null loaded or supplied entry.
     */
    public CarMapDetailEntry carMapDetail = new CarMapDetailEntry();

    public ImageView arrowImage;        //箭头

    public FrameLayout rootLayout;

    //弹出、收起动画
    public Animation showAnim;
    public Animation hideAnim;

    public LinearLayout llayoutSale;
    public TextView tvOpenMore;

    public TextView tvCarPlateNumber;
    public TextView tvBattery;
    public TextView tvCarStar;
    public TextView tvRentStatus;
    public TextView tvVinNumber;
    public TextView tvCarType;
    public TextView tvCarSpeed;
    public TextView tvMileage;
    public TextView tvTotalMileage;
    public TextView tvLocationType;
    public TextView tvAddress;
    public TextView tvCompanyName;
    public TextView tvLease;
    public TextView tvDeliveryTime;
    public TextView tvReturnCarTime;

    //解锁，锁车
    public TextView tvLock;
    public TextView tvUnlock;

    //在线状态
    public LinearLayout llayoutOnlineStatus;
    public TextView tvOnline;
    public ImageView imgOnline;

    //加载中和详情UI
    public ImageView imgLoading;
    public LinearLayout llayoutDetail;

    //复制VIN码
    public TextView tvCopy;

    //是否为绑定或者在租车辆
    public TextView tvIsRentalOrbind;

    /**
     * When non-empty, this marks the popup as opened from an approval context; `bindDetail` checks
     * it when deciding which action buttons to show.
     */
    public String approvalSource;
    //导航
    public TextView tvNavigation;

    /**
     * Builds the views, which show the loading image, and then starts the asynchronous detail
     * request; the detail layout appears only when that request finishes.
     */
    public CarMapDetailPopup(Activity activity, String deviceId, String approvalSource, View parentView) {
        super(activity);
        this.activity = activity;
        this.approvalSource = approvalSource;
        this.parentView = parentView;
        contentView = LayoutInflater.from(activity).inflate(R.layout.dialog_map_car_detail, null);
        initViews(contentView);

        loadDetail(deviceId);
    }

    /**
     * Binds the supplied entry at once and reveals the detail layout directly, since no request is
     * pending; a null entry leaves `carMapDetail` at its empty default.
     */
    public CarMapDetailPopup(Activity activity, CarMapDetailEntry carMapDetail, String approvalSource, View parentView) {
        super(activity);
        this.activity = activity;
        this.approvalSource = approvalSource;
        this.parentView = parentView;
        contentView = LayoutInflater.from(activity).inflate(R.layout.dialog_map_car_detail, null);
        initViews(contentView);

        if (carMapDetail != null) {
            this.carMapDetail = carMapDetail;
        }
        bindDetail(carMapDetail);

        imgLoading.setVisibility(View.GONE);
        llayoutDetail.setVisibility(View.VISIBLE);
        tvIsRentalOrbind.setVisibility(View.VISIBLE);
    }

    /**
     * Runs the slide-out animation first and closes the window only when it ends, so the content
     * does not vanish abruptly; without a loaded animation it closes at once.
     */
    @Override
    public void dismiss() {
        if (hideAnim != null) {
            hideAnim.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // Qualified `super` calls the `PopupWindow` version, because an unqualified
                    // `dismiss()` here would re-enter this override and restart the animation.
                    CarMapDetailPopup.super.dismiss();
                }
            });

            rootLayout.startAnimation(hideAnim);
        } else {
            super.dismiss();
        }
    }

    /**
     * 获取设备详情接口
     */
    public final void loadDetail(String deviceId) {
        // `onSuccess` binds the data, and `onFinish` swaps loading for details whether the call
        // succeeded, failed or was cancelled; on failure the labels keep their layout defaults.
        ApiCallback<LanrovexApiBase<CarMapDetailEntry>> callBack = new ApiCallback<LanrovexApiBase<CarMapDetailEntry>>(activity) {
            @Override
            public void onSuccess(@NonNull LanrovexApiBase<CarMapDetailEntry> response) {
                super.onSuccess(response);
                // A server-side error or an empty payload shows the server message and keeps the
                // previous entry, so no half-filled data is bound.
                if (response.isError() || response.getData() == null) {
                    ToastUtils.showToast(response.getMessage());
                    return;
                }

                CarMapDetailPopup.this.carMapDetail = response.getData();

                bindDetail(CarMapDetailPopup.this.carMapDetail);
            }

            @Override
            public void onFinish(Call<LanrovexApiBase<CarMapDetailEntry>> call, boolean isCanceledOrNetError) {
                super.onFinish(call, isCanceledOrNetError);
                imgLoading.setVisibility(View.GONE);
                llayoutDetail.setVisibility(View.VISIBLE);
                tvIsRentalOrbind.setVisibility(View.VISIBLE);
            }
        };

        BelbeZaNewApi api = RpcManager.getApi(BelbeZaNewApi.class);
        // The session token comes from the cached login result, and the callback runs when the
        // request completes.
        Call<LanrovexApiBase<CarMapDetailEntry>> call = api.selectDeviceDetail(CacheHelper.getCachedResult().getApp_stoken(), deviceId);

        call.enqueue(callBack);
    }

    /**
     * Parses a lease JSON string and gives a count followed by a unit character: a lease with unit
     * MONTH and num 6 becomes "6月", YEAR gives 年, and any other unit, including none, is read as
     * days (天). Null or empty input makes Gson return null, giving an empty string. Malformed JSON
     * throws, which `bindDetail` catches.
     */
    public static String formatLeaseType(String leaseType) {
        LeaseEntry lease = new Gson().fromJson(leaseType, LeaseEntry.class);
        if (lease == null) {
            return "";
        }
        String lTypeText;
        if ("MONTH".equals(lease.getUnit())) {
            lTypeText = lease.getNum() + "月";
        } else if ("YEAR".equals(lease.getUnit())) {
            lTypeText = lease.getNum() + "年";
        } else {
            lTypeText = lease.getNum() + "天";
        }

        return lTypeText;
    }


    /**
     * 绑定车辆详情的数据
     */
    public final void bindDetail(final CarMapDetailEntry detail) {
        // The whole binding sits in one try block, so a failure part way through leaves the
        // remaining views as they were and only logs the stack trace.
        try {
            tvCarPlateNumber.setText(detail.getCarPlateNumber());       //车牌号

            if (detail.getSoc() != null) {
                // The state of charge is a fraction scaled to a percent and truncated by the int
                // cast: 0.459 shows "45%", and the color check then compares 45.9 with 30.
                int batteryPercent = (int) (detail.getSoc() * 100);
                tvBattery.setText("剩余电量 " + batteryPercent + "%");    //剩余电量
                // For example, 0.25 scales to 25, which is not above 30, so the badge turns red;
                // 0.8 scales to 80 and stays orange.
                if ((detail.getSoc() * 100) > 30) {       //电量高于30显示黄色
                    tvBattery.setBackgroundResource(R.drawable.shape_orange_padding);
                    tvBattery.setTextColor(activity.getResources().getColor(R.color.color_f5a623));
                } else if ((detail.getSoc() * 100) <= 30) {     //电量低于30就显示红色
                    tvBattery.setBackgroundResource(R.drawable.shape_red_padding);
                    tvBattery.setTextColor(activity.getResources().getColor(R.color.red_fe3824));
                } else {
                    tvBattery.setBackgroundResource(R.drawable.shape_grey_2dp_padding);
                    tvBattery.setTextColor(activity.getResources().getColor(R.color.font_color_gray));
                    tvBattery.setText("剩余电量--%");
                }
            } else {
                tvBattery.setBackgroundResource(R.drawable.shape_grey_2dp_padding);
                tvBattery.setTextColor(activity.getResources().getColor(R.color.font_color_gray));
                tvBattery.setText("剩余电量--%");
            }

            //车辆状态 1:启动 2:熄火 3.其他
            if (1 == detail.getVehicleStatus()) {
                tvCarStar.setText("启动");
                tvCarStar.setBackgroundResource(R.drawable.shape_green_2dp_padding);
                tvCarStar.setTextColor(activity.getResources().getColor(com.example.keyboard.R.color.theme_color));
            } else if (2 == detail.getVehicleStatus()) {
                tvCarStar.setText("熄火");
                tvCarStar.setBackgroundResource(R.drawable.shape_grey_2dp_padding);
                tvCarStar.setTextColor(activity.getResources().getColor(R.color.color_999999));
            } else if (3 == detail.getVehicleStatus()) {           //启动、熄火、其他
                tvCarStar.setText("其他");
                tvCarStar.setBackgroundResource(R.drawable.shape_green_2dp_padding);
                tvCarStar.setTextColor(activity.getResources().getColor(com.example.keyboard.R.color.theme_color));
            } else {
                tvCarStar.setText("熄火");
                tvCarStar.setBackgroundResource(R.drawable.shape_grey_2dp_padding);
                tvCarStar.setTextColor(activity.getResources().getColor(R.color.color_999999));
            }

            // The server's status text is shown as is and also picks the badge background; every
            // branch hides the expand arrow and the "more" toggle.
            tvRentStatus.setText(detail.getCarStatus());        //车辆出租状态
            if ("已租".equals(detail.getCarStatus()) || "在租".equals(detail.getCarStatus())) {         //租赁状态
                tvRentStatus.setBackgroundResource(R.drawable.shape_green_2dp_padding);
                arrowImage.setVisibility(View.GONE);
                tvOpenMore.setVisibility(View.GONE);
            } else if ("已售".equals(detail.getCarStatus())) {         //已售
                tvRentStatus.setBackgroundResource(R.drawable.shape_orange_padding);
                arrowImage.setVisibility(View.GONE);
                tvOpenMore.setVisibility(View.GONE);
            } else if ("闲置".equals(detail.getCarStatus())) {         //闲置
                tvRentStatus.setBackgroundResource(R.drawable.shape_grey_2dp_padding);
                tvRentStatus.setTextColor(activity.getResources().getColor(R.color.color_999999));
                arrowImage.setVisibility(View.GONE);
                tvOpenMore.setVisibility(View.GONE);
            } else {        //未知
                tvRentStatus.setBackgroundResource(R.drawable.shape_grey_2dp_padding);
                tvRentStatus.setTextColor(activity.getResources().getColor(R.color.color_999999));
                arrowImage.setVisibility(View.GONE);
                tvOpenMore.setVisibility(View.GONE);
            }

            tvVinNumber.setText("VIN码: " + TextFormatUtil.orDash(detail.getDeviceId())); //VIN码
            tvCarType.setText("车型: " + TextFormatUtil.orDash(detail.getCarTypeName()));    //车型
            tvCarSpeed.setText(TextFormatUtil.orDash(detail.getSpeed()));               //车辆速度

            tvMileage.setText(TextFormatUtil.orDash(detail.getDayMileage()));           //当日里程
            tvTotalMileage.setText(TextFormatUtil.orDash(detail.getTotalMileage()));    //总里程

            tvLocationType.setText("GPS");

            tvAddress.setText("位置: " + TextFormatUtil.orDash(detail.getAddress()));    //车辆位置

            tvCompanyName.setText(TextFormatUtil.orDash(detail.getCustomerName()));     //公司名称

            // Lease parsing has its own try block so that a bad lease string only blanks this
            // label instead of aborting the rest of the binding.
            try {
                tvLease.setText(formatLeaseType(detail.getLeaseType()));
            } catch (Exception e) {
                e.printStackTrace();
                tvLease.setText("");
            }

            tvDeliveryTime.setText(TextFormatUtil.orDash(detail.getOrderStartDate()));  //租车时间
            tvReturnCarTime.setText(TextFormatUtil.orDash(detail.getOrderEndDate()));   //还车时间

            //是否为绑定或者在租车辆(isRentalOrbind为1表示在租车辆)
            if ("1".equals(detail.getIsRentalOrbind())) {
                tvIsRentalOrbind.setBackgroundResource(R.drawable.shape_green_right_top_corner);
                tvIsRentalOrbind.setText("在租车辆");
            } else {
                tvIsRentalOrbind.setBackgroundResource(R.drawable.shape_blue_right_top_corner);
                tvIsRentalOrbind.setText("绑定车辆");
            }

            //车辆锁车状态
            if (detail.getLockStatus() != null) {
                if (1 == detail.getLockStatus() || 4 == detail.getLockStatus()) {   //已锁车
                    tvLock.setVisibility(View.GONE);
                    tvUnlock.setVisibility(View.VISIBLE);
                } else {    //未锁车状态
                    tvLock.setVisibility(View.VISIBLE);
                    tvUnlock.setVisibility(View.GONE);
                }
            } else {
                tvLock.setVisibility(View.VISIBLE);
                tvUnlock.setVisibility(View.GONE);
            }

            //车辆刷新状态
            if (detail.getRefreshTime() != null) {
                // DateUtils gives the age of the last refresh in minutes; an age of 3 counts as
                // offline, while an age of 1 still counts as online.
                long minuteOfDiff = DateUtils.getMinuteOfDiff(DateUtils.formatTimestamp(detail.getRefreshTime()), null);  //当前时间与刷新时间差
                if (minuteOfDiff > 1) {    //大于1分钟，车辆处于离线状态
                    llayoutOnlineStatus.setBackgroundResource(R.drawable.shape_gray_4dp_corner);
                    imgOnline.setBackgroundResource(R.drawable.ic_car_offline);

                    long currentTime = System.currentTimeMillis();
                    // The offline text appends the duration between now and the refresh time, both
                    // formatted by DateUtils.
                    tvOnline.setText("已离线" + DateUtils.formatDuration(DateUtils.formatDateTime(currentTime), DateUtils.formatTimestamp(detail.getRefreshTime().longValue())));
                    tvOnline.setTextColor(activity.getResources().getColor(R.color.color_999999));
                } else {
                    llayoutOnlineStatus.setBackgroundResource(R.drawable.shape_green_1dp_stroke);
                    imgOnline.setBackgroundResource(R.drawable.ic_car_online);
                    tvOnline.setText("车辆在线");
                    tvOnline.setTextColor(activity.getResources().getColor(com.example.keyboard.R.color.theme_color));
                }
            }

            if (!TextUtils.isEmpty(approvalSource)) {
                tvLock.setVisibility(View.GONE);
                tvUnlock.setVisibility(View.GONE);
                tvNavigation.setVisibility(View.GONE);
            }
            // These final assignments run after every earlier lock and approval branch, so they
            // set the button visibility the user ends up seeing.
            tvNavigation.setVisibility(View.VISIBLE);
            tvLock.setVisibility(View.GONE);
            tvUnlock.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Transparent area outside the card; tapping it closes the popup.
     */
    public View whiteSpace;         //空白占位
    /**
     * Anchor view passed on to `MapNavigator` when navigation is opened.
     */
    public View parentView;

    /**
     * Must run before any binding, since every view field is found here; if it throws part way,
     * later fields stay null and the error is only logged.
     */
    public final void initViews(View view) {
        try {
            // Filling the whole window lets the transparent `whiteSpace` area catch taps outside
            // the card.
            setWidth(WindowManager.LayoutParams.MATCH_PARENT);
            setHeight(WindowManager.LayoutParams.MATCH_PARENT);

            setBackgroundDrawable(new ColorDrawable(activity.getResources().getColor(android.R.color.transparent)));
            setContentView(view);
            // Being focusable lets the popup take touch and key events while it is open.
            setFocusable(true);

            // Loaded once here and reused by every show and dismiss; if they are missing, the null
            // checks in `dismiss` and `startShowAnimation` skip the animation.
            showAnim = AnimationUtils.loadAnimation(activity, com.example.keyboard.R.anim.bottom_in);
            hideAnim = AnimationUtils.loadAnimation(activity, com.example.keyboard.R.anim.bottom_out);

            rootLayout = view.findViewById(R.id.layContext);

            llayoutSale = view.findViewById(R.id.llayout_sale);

            tvOpenMore = view.findViewById(R.id.tv_open_more);

            //箭头
            arrowImage = view.findViewById(R.id.img_arrow);

            //空白占位
            whiteSpace = view.findViewById(com.example.keyboard.R.id.whiteSpace);

            tvCarPlateNumber = view.findViewById(R.id.tv_car_plate_number);  //车牌号
            tvBattery = view.findViewById(R.id.tv_battery);                  //剩余电量
            tvCarStar = view.findViewById(R.id.tv_car_state);                //车辆状态
            tvRentStatus = view.findViewById(R.id.tv_rent_status);           //租车状态
            tvVinNumber = view.findViewById(R.id.tv_vin_number);             //VIN码
            tvCarType = view.findViewById(R.id.tv_car_type);                 //车型
            tvCarSpeed = view.findViewById(R.id.tv_car_speed);               //车辆速度
            tvMileage = view.findViewById(R.id.tv_mileage);                 //当日里程
            tvTotalMileage = view.findViewById(R.id.tv_total_mileage);      //总里程
            tvLocationType = view.findViewById(R.id.tv_location_type);      //定位方式
            tvAddress = view.findViewById(R.id.tv_address);                 //位置
            tvCompanyName = view.findViewById(R.id.tv_company_name);        //公司名称
            tvLease = view.findViewById(R.id.tv_lease);                     //租期类型
            tvDeliveryTime = view.findViewById(R.id.tv_delivery_time);      //租车时间
            tvReturnCarTime = view.findViewById(R.id.tv_return_car_time);    //还车时间

            //锁车、解锁
            tvLock = view.findViewById(R.id.tv_lock);
            tvUnlock = view.findViewById(R.id.tv_unlock);

            //导航
            tvNavigation = view.findViewById(R.id.tv_navigation);

            //加载中和详情UI
            llayoutDetail = view.findViewById(R.id.llayoutDetail);
            imgLoading = view.findViewById(com.example.keyboard.R.id.imgLoading);

            // Starts in the loading state; the constructors or the request's `onFinish` switch
            // this to the details.
            imgLoading.setVisibility(View.VISIBLE);
            llayoutDetail.setVisibility(View.GONE);

            //在线状态
            llayoutOnlineStatus = view.findViewById(R.id.llayoutOnlineStatus);
            imgOnline = view.findViewById(R.id.imgOnline);
            tvOnline = view.findViewById(R.id.tvOnline);
            tvCopy = view.findViewById(R.id.tv_copy);

            tvIsRentalOrbind = view.findViewById(R.id.isRentalOrbind);         //是否为绑定或者在租车辆

            //点击空白处关闭
            whiteSpace.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The popup closes only when `AppHelper.isFastClick()` returns true.
                    if (AppHelper.isFastClick()) {
                        CarMapDetailPopup.this.dismiss();
                    }
                }
            });

            tvOpenMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Toggles the extra section and flips the arrow icon to match its new state.
                    if (llayoutSale.getVisibility() == View.GONE) {
                        llayoutSale.setVisibility(View.VISIBLE);
                        arrowImage.setBackgroundResource(R.drawable.icon_up_arraw_white);
                    } else {
                        llayoutSale.setVisibility(View.GONE);
                        arrowImage.setBackgroundResource(R.drawable.icon_down_arraw_white);
                    }
                }
            });

            tvNavigation.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Latitude and longitude are turned into strings by concatenation and read
                    // from `carMapDetail` at click time, so they reflect the latest binding.
                    MapNavigator.showMapNavigation(activity, carMapDetail.getLatitude() + "", carMapDetail.getLongitude() + "", carMapDetail.getAddress(), parentView);
                }
            });

            //复制VIN码功能
            tvCopy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // When no clipboard service is available, the copy is skipped without any
                    // toast.
                    ClipboardManager clip = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                    if (clip == null) return;
                    String vin = carMapDetail.getDeviceId();
                    // The VIN is used both as the clip label and as its text.
                    clip.setPrimaryClip(ClipData.newPlainText(vin, vin));
                    ToastUtils.showToast("VIN码复制成功");
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Plays the slide-in animation on the inner layout; each show override calls it before showing
     * the window.
     */
    public final void startShowAnimation() {
        if (showAnim != null) {
            rootLayout.startAnimation(showAnim);
        }
    }

    @Override
    public void showAsDropDown(View anchor) {
        startShowAnimation();
        super.showAsDropDown(anchor);
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        startShowAnimation();
        super.showAtLocation(parent, gravity, x, y);
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        startShowAnimation();
        super.showAsDropDown(anchor, xoff, yoff);
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff, int gravity) {
        startShowAnimation();
        super.showAsDropDown(anchor, xoff, yoff, gravity);
    }
}
