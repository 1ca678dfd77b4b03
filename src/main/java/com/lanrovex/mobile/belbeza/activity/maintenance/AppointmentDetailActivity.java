/*
 * Shows one service reservation fetched from the server and lets the user cancel it, call or
 * navigate to the service branch, or open the finished service's record. The start method passes
 * the order code as an extra, initView binds views, registers listeners and reads the extras, and
 * loadDetail then requests the order asynchronously. On success, fillViews paints the
 * status-dependent header and bottom button and stores deviceId, annualAuditUuid, branchName, the
 * coordinates and contactPhone in fields that the click handlers read later. The operate button
 * chooses its action by comparing the texts that fillViews displayed, so any wording change there
 * must be matched in onOperateClick.
 */
package com.lanrovex.mobile.belbeza.activity.maintenance;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.PaintDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.activity.annual.AnnualRecordDetailActivity;
import com.lanrovex.mobile.belbeza.utils.AppOpsUtils;
import com.lanrovex.mobile.belbeza.utils.FormatUtils2;
import com.lanrovex.mobile.belbeza.utils.MapNavigator;
import com.lanrovex.mobile.belbeza.utils.TextFormatUtil;
import com.lanrovex.mobile.belbeza.util.UserSession;
import com.lanrovex.mobile.belbeza.widget.NoScrollListView;
import com.draleno.module.common.CallDialHelp;
import com.draleno.module.common.ScreenUtils;
import com.draleno.module.common.SharedPrefUtil;
import com.draleno.module.common.base.BaseActivity;
import com.draleno.module.common.base.dialog.AlertDialog;
import com.draleno.module.common.utils.Utils;
import com.draleno.module.rpc.BelbeZaNewApi;
import com.draleno.module.rpc.response.LanrovexApiBase;
import com.draleno.module.rpc.response.ehuodiapi.CarAttachEntry;
import com.draleno.module.rpc.response.huilianapi.MaintainAppointEntry;
import com.draleno.module.rpc.response.huilianapi.SupplierBranchDetail;
import com.draleno.photoview.ViewPictureActivity;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import app.adapter.MapPopAdapter;

import app.toast.ToastUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import api.ApiFactory;

import callback.ApiCallback;

/**
 * 预约详情页面
 */
public class AppointmentDetailActivity extends BaseActivity {

    public RelativeLayout topLayout;
    /**
     * 预约服务状态
     */
    public TextView statusText;
    public TextView serviceTypeText;
    /**
     * 距离预约点的距离
     */
    public TextView distanceText;
    /**
     * 服务站点名称
     */
    public TextView stationNameText;
    public TextView carTypeText;
    public LinearLayout distanceLayout;
    public LinearLayout telephoneLayout;
    /**
     * Set by fillViews from the order and passed to MapNavigator as the destination name; stays
     * null until the detail has loaded.
     */
    public String branchName;
    /**
     * 服务项目
     */
    public TextView serviceDetailText;
    /**
     * 预计到店时间
     */
    public TextView serviceTimeText;
    /**
     * 车牌号
     */
    public TextView plateNumberText;
    /**
     * 车型名称
     */
    public TextView carTypeNameText;
    /**
     * 联系人
     */
    public TextView contactsText;
    /**
     * 联系电话
     */
    public TextView telephoneText;
    /**
     * 备注或故障描述
     */
    public TextView memoText;
    public TextView memoLabelText;
    /**
     * 故障图片
     */
    public LinearLayout photoLayout;
    public LinearLayout bottomLayout;
    public TextView operateText;
    /**
     * Copied from the loaded order and sent as the "deviceId" extra when opening
     * MaintenanceRecordActivity.
     */
    public String deviceId;
    /**
     * Filled in fillViews from shared preferences rather than from the branch detail, and only
     * when the order carries a branch detail; it is null before that.
     */
    public String latitude;
    public String longitude;
    /**
     * Branch phone text, which may hold several numbers separated by ";"; callBranch splits it on
     * that separator.
     */
    public String contactPhone;
    /**
     * Read from the launching intent and used as the key for both the detail request and the
     * cancel request.
     */
    public String reservationOrderCode;
    public String serviceType;
    /**
     * Sent to AnnualRecordDetailActivity when a completed annual order's record button is tapped.
     */
    public String annualAuditUuid;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The layout must be set before initView, because every findViewById there resolves
        // against it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_appointment_detail);
        initView();
    }

    @Override
    public boolean hasTitle() {
        return true;
    }

    /**
     * The extra keys written here must match the keys that initView reads back.
     */
    public static void start(Context context, String reservationOrderCode, String serviceType) {
        Intent intent = new Intent(context, AppointmentDetailActivity.class);
        intent.putExtra("reservationOrderCode", reservationOrderCode);
        intent.putExtra("serviceType", serviceType);
        context.startActivity(intent);
    }

    private void initView() {
        setTitle("订单详情");
        topLayout = findViewById(R.id.rlayout_top);
        serviceTypeText = findViewById(R.id.tv_carServeType);
        statusText = findViewById(R.id.tv_status);
        stationNameText = findViewById(R.id.tv_item_station_name);
        distanceText = findViewById(R.id.wtv_distance);
        carTypeText = findViewById(R.id.tv_car_type);
        distanceLayout = findViewById(R.id.ll_distance);
        telephoneLayout = findViewById(R.id.ll_telephone);
        serviceDetailText = findViewById(R.id.tv_service_type);
        serviceTimeText = findViewById(R.id.tv_service_time);
        plateNumberText = findViewById(R.id.tv_car_plate_number);
        carTypeNameText = findViewById(R.id.tv_car_type_name);
        contactsText = findViewById(R.id.tv_contacts);
        telephoneText = findViewById(R.id.tv_telephone);
        memoLabelText = findViewById(R.id.label_memo);
        memoText = findViewById(R.id.tv_memo);
        photoLayout = findViewById(R.id.layout_photo);
        bottomLayout = findViewById(R.id.llayout_bottom);
        operateText = findViewById(R.id.tv_operate);

        // The listeners are live before the asynchronous load finishes, so an early tap sees null
        // phone, coordinate and id fields.
        distanceLayout.setOnClickListener(this::openNavigation);
        telephoneLayout.setOnClickListener(this::callBranch);
        operateText.setOnClickListener(this::onOperateClick);
        reservationOrderCode = getIntent().getStringExtra("reservationOrderCode");
        serviceType = getIntent().getStringExtra("serviceType");
        // The request returns later on a callback, so the screen shows its layout defaults until
        // fillViews runs.
        loadDetail();
    }

    private void openNavigation(View v) {
        MapNavigator.showNavigation(this, latitude, longitude, branchName, findViewById(R.id.parentView));
    }

    private void callBranch(View v) {
        // Nothing happens when no phone text has been loaded. "123;456" splits into two entries
        // and opens the chooser, while "123" dials directly.
        if (Utils.validateString(contactPhone)) {
            String[] phone = contactPhone.split(";");
            if (phone.length > 1) {
                showPhonePopup(phone);
            } else {
                CallDialHelp.call(this, phone[0]);
            }
        }
    }

    private void fillViews(MaintainAppointEntry data) {
        // Stores the values that the click handlers need before any view is painted.
        deviceId = data.getDeviceId();
        annualAuditUuid = data.getAnnualAuditUuid();
        branchName = data.getBranchName();
        serviceTypeText.setText(data.getCarServeTypeName() + "预约");
        // Status codes map as follows: "1" means booked and offers cancellation, "2" means in
        // service, "3" means completed and offers the record, "4" means cancelled, "0" means
        // closed, and "5" means returned. Any other code leaves the header and bottom bar as the
        // layout defines them.
        if ("1".equals(data.getStatus())) {
            statusText.setText("预约成功");
            topLayout.setBackgroundResource(R.color.theme_color);
            bottomLayout.setVisibility(View.VISIBLE);
            operateText.setText("取消预约");
            // onOperateClick recognises this state by the "预约成功" text set just above.
            operateText.setBackgroundResource(R.drawable.shape_bill_search);
        } else if ("2".equals(data.getStatus())) {
            if ("annual".equals(data.getCarServeType())) {
                statusText.setText("年审中");
            } else {
                statusText.setText("维保中");
            }
            topLayout.setBackgroundResource(R.color.blue_289BF8);
            bottomLayout.setVisibility(View.GONE);
        } else if ("3".equals(data.getStatus())) {
            statusText.setText("已完成");
            statusText.setTextColor(getResources().getColor(R.color.white));
            bottomLayout.setVisibility(View.VISIBLE);
            topLayout.setBackgroundResource(R.color.color_999999);
            if ("annual".equals(data.getCarServeType())) {
                // A completed annual order with carOrigin 1 gets no record button at all.
                if (1 == data.getCarOrigin()) {
                    bottomLayout.setVisibility(View.GONE);
                }
                operateText.setText("年审记录详情");
                operateText.setBackgroundResource(R.drawable.shape_bill_search);
            } else {
                operateText.setText("查看维保记录");
                // Only the maintenance button is recoloured to the theme colour with a stroked
                // background; onOperateClick tells it apart from the annual one by its text.
                operateText.setTextColor(getResources().getColor(R.color.theme_color));
                operateText.setBackgroundResource(R.drawable.btn_green_stroke_corner);
            }
        } else if ("4".equals(data.getStatus())) {
            statusText.setText("已取消");
            topLayout.setBackgroundResource(R.color.color_999999);
            bottomLayout.setVisibility(View.GONE);
        } else if ("0".equals(data.getStatus())) {
            statusText.setText("已关闭");
            topLayout.setBackgroundResource(R.color.color_999999);
            bottomLayout.setVisibility(View.GONE);
        } else if ("5".equals(data.getStatus())) {
            statusText.setText("已退回");
            topLayout.setBackgroundResource(R.color.color_999999);
            bottomLayout.setVisibility(View.GONE);
        }
        // Without a branch detail, the station fields keep their layout text, and latitude,
        // longitude and contactPhone stay null.
        if (data.getSupplierBranchDetail() != null) {
            SupplierBranchDetail supplierBranchDetail = data.getSupplierBranchDetail();
            if (Utils.validateString(supplierBranchDetail.getServeCarType())) {
                carTypeText.setText(supplierBranchDetail.getServeCarType());
            } else {
                carTypeText.setText("暂无数据");
            }
            stationNameText.setText(supplierBranchDetail.getBranchName());
            String distance = supplierBranchDetail.getDistance();
            if (Utils.validateString(distance)) {
                // The distance is treated as metres. For example, "2500" gives 2500 / 1000 = 2.5,
                // so "2.5" is formatted and shown with 公里, while "800" is formatted as is and
                // shown with 米. The string must be numeric, because this parse sits outside the
                // try below.
                double aDouble = Double.parseDouble(distance);
                if (aDouble >= 1000) {
                    distanceText.setText(FormatUtils2.formatDecimal(aDouble / 1000 + "") + "公里");
                } else {
                    distanceText.setText(FormatUtils2.formatDecimal(distance) + "米");
                }
            } else {
                distanceText.setText("--");
            }
            // With fine location permission, the locationLat/locationLon pair is used if both
            // values are non-empty, otherwise the latitude/longitude pair. Without the permission,
            // the latitude/longitude pair is always used.
            if (AppOpsUtils.hasPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
                if (!TextUtils.isEmpty(SharedPrefUtil.getString("locationLat", "")) && !TextUtils.isEmpty(SharedPrefUtil.getString("locationLon", ""))) {
                    latitude = SharedPrefUtil.getString("locationLat", "");
                    longitude = SharedPrefUtil.getString("locationLon", "");
                } else {
                    latitude = SharedPrefUtil.getString("latitude", "");
                    longitude = SharedPrefUtil.getString("longitude", "");
                }
            } else {
                latitude = SharedPrefUtil.getString("latitude", "");
                longitude = SharedPrefUtil.getString("longitude", "");
            }
            contactPhone = supplierBranchDetail.getContactPhone();
        }
        if (!TextUtils.isEmpty(data.getCarServeDetailName())) {
            // The detail name is appended only when present, for example type name plus "-" plus
            // detail name.
            serviceDetailText.setText(data.getCarServeTypeName() + "-" + data.getCarServeDetailName());
        } else {
            serviceDetailText.setText(data.getCarServeTypeName());
        }
        serviceTimeText.setText(data.getServeStartTime());
        plateNumberText.setText(data.getCarPlateNumber());
        carTypeNameText.setText(data.getCarTypeName());
        contactsText.setText(data.getContactName());
        telephoneText.setText(data.getContactPhone());
        // The label and text depend on the service type: maintenance and annual show the memo, and
        // repair shows the fault description. Any other type leaves both views as the layout
        // defines them.
        if ("maintenance".equals(data.getCarServeType()) || "annual".equals(data.getCarServeType())) {
            memoLabelText.setText("备注");
            memoText.setText(TextFormatUtil.format(data.getMemo()));
        } else if ("repair".equals(data.getCarServeType())) {
            memoLabelText.setText("故障描述");
            memoText.setText(TextFormatUtil.format(data.getServeDescribe()));
        }
        // serveDescribeImg is expected to be a JSON array of objects. Each object maps to
        // CarAttachEntry, and its dataImg becomes one picture URL. Any failure while parsing, such
        // as a null value or a non-array value, is swallowed, so showAttachments is skipped and
        // the photo area keeps its layout state.
        try {
            Gson gson = new Gson();
            JsonArray jsonArray = new JsonParser().parse(data.getServeDescribeImg()).getAsJsonArray();
            List<String> pinPics = new ArrayList<>();
            for (JsonElement jsonElement : jsonArray) {
                CarAttachEntry pin = gson.fromJson(jsonElement, CarAttachEntry.class);
                pinPics.add(pin.getDataImg());
            }
            showAttachments(pinPics, photoLayout);
        } catch (Exception e) {

        }
    }

    /**
     * 选择打电话弹出框
     */
    public final void showPhonePopup(String[] phones) {
        // Only the first two numbers are offered; callBranch calls this only when the split gave
        // more than one entry.
        final List<String> list = new ArrayList<>();
        list.add(phones[0]);
        list.add(phones[1]);

        View view = LayoutInflater.from(this).inflate(R.layout.map_pop_layout, null, false);
        // The final true makes the popup focusable, so it takes input while it is shown.
        final PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        NoScrollListView listView = view.findViewById(R.id.nlv_pop);
        TextView title = view.findViewById(R.id.pop_title);
        TextView cancel = view.findViewById(R.id.tv_pop_cancel);
        title.setText("选择电话");
        listView.setAdapter(new MapPopAdapter(this, list));
        // The list is the same one given to the adapter, so the clicked position indexes the
        // matching number.
        listView.setOnItemClickListener((AdapterView<?> adapterView, View view1, int i, long l) -> onPhoneItemClick(list, popupWindow, adapterView, view1, i, l));

        cancel.setOnClickListener(view4 -> dismissPopup(popupWindow, view4));
        popupWindow.setOutsideTouchable(true);//设置弹窗外可点击
        popupWindow.setTouchable(true);//设置弹窗内可点击
        popupWindow.setBackgroundDrawable(new PaintDrawable());
        //弹窗消失的监听，设置弹窗外阴影部分的透明度
        popupWindow.setOnDismissListener(this::onPopupDismiss);
        popupWindow.showAtLocation((View) findViewById(R.id.parentView), Gravity.BOTTOM, 0, 0);

        //设置屏幕透明度
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // Dims the whole activity window behind the popup; onPopupDismiss sets the alpha back to
        // 1.0.
        params.alpha = 0.3f; //0.0-1.0
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(params);
    }

    /**
     * 显示图片
     */
    private void showAttachments(List<String> pictures, LinearLayout layAttachement) {
        // For a null or empty list, the section is hidden and cleared. photoLayout is the same
        // view that fillViews passes as layAttachement.
        if (pictures == null || pictures.size() <= 0) {
            photoLayout.setVisibility(View.GONE);
            layAttachement.removeAllViews();
        } else {
            photoLayout.setVisibility(View.VISIBLE);
            // Clearing first keeps a repeated call from duplicating thumbnails.
            layAttachement.removeAllViews();
            for (int i = 0; i < pictures.size(); i++) {
                // The loop index is copied into a final local so that each click listener keeps
                // its own picture position.
                final int position = i;
                ImageView iv = new ImageView(this);
                // Each thumbnail is a 64dp square, and the 8dp right padding spaces it from the
                // next one.
                iv.setLayoutParams(new LinearLayout.LayoutParams(ScreenUtils.dip2px(this, 64), ScreenUtils.dip2px(this, 64)));
                iv.setPadding(0, 0, ScreenUtils.dip2px(this, 8), 0);
                Glide.with(this).load(pictures.get(i)).apply(new RequestOptions().transforms(new CenterCrop(), new RoundedCorners(4))).into(iv);
                iv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(AppointmentDetailActivity.this, ViewPictureActivity.class);
                        // The full list goes to the viewer together with the tapped index, so it
                        // can open at that picture. The cast relies on the list's runtime class
                        // being Serializable, which holds for the ArrayList built in fillViews.
                        intent.putExtra("pictureUrl", (Serializable) pictures);
                        intent.putExtra("position", position);
                        startActivity(intent);
                    }
                });
                layAttachement.addView(iv);
            }
        }
    }

    /**
     * 点击电话弹出框选中某一条电话号码
     */
    public final void onPhoneItemClick(List<String> list, PopupWindow popupWindow, AdapterView<?> adapterView, View view1, int i, long l) {
        // Dials the number first, then closes the popup, which triggers onPopupDismiss to restore
        // the window.
        CallDialHelp.call(this, list.get(i));
        popupWindow.dismiss();
    }

    /**
     * 隐藏电话弹出框
     */
    public static void dismissPopup(PopupWindow popupWindow, View view) {
        popupWindow.dismiss();
    }

    /**
     * 弹出框窗口消失时重置显示阴影
     */
    public final void onPopupDismiss() {
        // Reverses exactly the alpha and FLAG_DIM_BEHIND changes made in showPhonePopup.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = 1.0f; //0.0-1.0
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(params);
    }

    /**
     * 取消预约提示框
     */
    private void showCancelDialog() {
        // Only the positive button leads to cancellation, through onCancelConfirm and
        // cancelReservation. The negative handler, onCancelClick, has an empty body.
        new AlertDialog.Builder(this)
                .message("取消后服务网点将取消服务安排计划")
                .title("是否确认取消预约")
                .negative("取消")
                .positive("确定")
                .negativeClick((s, dialog1) -> onCancelClick(s, dialog1))
                .positiveClick((s, dialog1) -> onCancelConfirm(s, dialog1))
                .show();
    }

    public static void onCancelClick(String s, AlertDialog dialog) {
    }

    public final void onCancelConfirm(String s, AlertDialog dialog) {
        cancelReservation();
    }

    /**
     * 取消预约,请求取消预约接口
     */
    public final void cancelReservation() {
        ApiCallback<LanrovexApiBase<String>> callback = new ApiCallback<LanrovexApiBase<String>>(this) {

            @Override
            public void onError(retrofit2.Call<LanrovexApiBase<String>> call, boolean isCache) {
                super.onError(call, isCache);
            }

            @Override
            public void onSuccess(@NonNull LanrovexApiBase<String> apiResult) {
                super.onSuccess(apiResult);
                // A successful cancel closes this screen. An API-level error keeps the screen open
                // and shows the server message. Transport errors are left to ApiCallback's own
                // onError.
                if (!apiResult.isError()) {
                    finish();
                } else {
                    ToastUtils.showToast(apiResult.getMessage());
                }
            }
        };
        // The session token authenticates the cancel request for this order code.
        ApiFactory.getApi(BelbeZaNewApi.class).cancelReservationOrder(UserSession.getInstance().getApp_stoken(), reservationOrderCode).enqueue(callback);
    }

    public final void loadDetail() {
        ApiCallback<LanrovexApiBase<MaintainAppointEntry>> callback = new ApiCallback<LanrovexApiBase<MaintainAppointEntry>>(this) {

            @Override
            public void onError(retrofit2.Call<LanrovexApiBase<MaintainAppointEntry>> call, boolean isCache) {
                super.onError(call, isCache);
            }

            @Override
            public void onSuccess(@NonNull LanrovexApiBase<MaintainAppointEntry> apiResult) {
                super.onSuccess(apiResult);
                // A successful response without data is treated like an error and only shows the
                // message.
                if (!apiResult.isError() && apiResult.getData() != null) {
                    fillViews(apiResult.getData());
                } else {
                    ToastUtils.showToast(apiResult.getMessage());
                }
            }
        };
        // The stored latitude and longitude preferences are sent with the "GCJ02" coordinate
        // label, so the server can return the branch distance that fillViews displays.
        ApiFactory.getApi(BelbeZaNewApi.class).carServeReservationOrderInfo(UserSession.getInstance().getApp_stoken(), SharedPrefUtil.getString("latitude", ""), SharedPrefUtil.getString("longitude", ""), reservationOrderCode, "GCJ02").enqueue(callback);
    }

    public final void onOperateClick(View view) {
        // The action is chosen from the texts that fillViews set. "预约成功" opens the cancel dialog.
        // After "已完成", the button text picks either the maintenance record or the annual record.
        // Statuses 2, 4, 0 and 5 hide the bottom bar, so they reach no branch.
        if ("预约成功".equals(statusText.getText().toString())) {
            showCancelDialog();
        } else if ("已完成".equals(statusText.getText().toString())) {
            if ("查看维保记录".equals(operateText.getText().toString())) {
                Intent intent = new Intent(this, MaintenanceRecordActivity.class);
                intent.putExtra("deviceId", deviceId);
                startActivity(intent);
            } else if ("年审记录详情".equals(operateText.getText().toString())) {
                AnnualRecordDetailActivity.Companion.start(this, annualAuditUuid);
            }
        }
    }
}
