/*
 * Collects and submits a booking for vehicle maintenance or repair at a service branch. The
 * selection state lives in the public fields. Car, branch and time are filled by EventBus events
 * posted from picker screens, the user's last booking is preloaded from the server on start, and
 * the tab views switch the form between maintenance and repair. On submit the fields are
 * validated, any fault photos are uploaded one at a time, and then the booking is sent with the
 * uploaded photo results serialized as JSON. The activity has to stay registered with EventBus
 * from onCreate to onDestroy, or the picker results never arrive.
 */
package com.lanrovex.mobile.belbeza.activity.maintenance;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.module.myAllCar.activity.SelectCarActivity;
import com.lanrovex.mobile.belbeza.utils.DateUtils;
import com.lanrovex.mobile.belbeza.utils.NavigationUtils;
import com.lanrovex.mobile.belbeza.utils.PhotoUtils;
import com.lanrovex.mobile.belbeza.utils.TextStyleUtils;
import com.lanrovex.mobile.belbeza.util.UserSession;
import com.lanrovex.mobile.belbeza.widget.view.LimitEditText;
import com.lanrovex.mobile.belbeza.widget.view.MenuGridView;
import com.draleno.module.common.CallDialHelp;
import com.draleno.module.common.base.BaseActivity;
import com.draleno.module.common.base.dialog.MaintainTipsDialog;
import com.draleno.module.common.utils.ActivityUtils;
import com.draleno.module.common.utils.BitmapAction;
import com.draleno.module.common.utils.FileHelper;
import com.draleno.module.rpc.BelbeZaNewApi;
import com.draleno.module.rpc.response.LanrovexApiBase;
import com.draleno.module.rpc.response.ehuodiapi.CarAttachEntry;
import com.draleno.module.rpc.response.huilianapi.BranchServeType;
import com.draleno.module.rpc.response.huilianapi.MaintainAppointEntry;
import com.draleno.module.rpc.response.huilianapi.ServeDetail;
import com.draleno.module.titlebar.TitleBar;
import com.google.gson.Gson;
import com.belbeza.baseview.CommonDialog;

import app.adapter.LoadingPhotoAdapter;
import app.model.CarSelectEvent;
import app.model.RefreshSupplierEvent;
import app.model.RefreshTimeEvent;
import app.security.SignUtils;
import app.toast.ToastUtils;

import album.ExifHelper;

import callback.ApiCallback;
import api.RpcManager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;

/**
 * 维保预约
 */
public class AppointmentActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Identifier of the chosen vehicle. It is set from the last booking or from the type value of
     * a car-selection event, and it is sent with the booking.
     */
    public String deviceId;
    //预约方式：带入网点编号时为1
    public int reservationMode = 0;

    /**
     * The views below are bound in initView and are null until it has run.
     */
    public TextView carPlateView;//车牌号
    public TextView serviceNetView;//服务网点
    public TextView timeView;//预约时间
    public ImageView serviceNetArrow;
    public RelativeLayout serviceNetLayout;

    public LinearLayout serviceLayout;//服务类型
    /**
     * Service-type tabs. The selected one gets the theme color and the press drawable, and it has
     * to match serveType.
     */
    public TextView maintainTab, repairTab;
    /**
     * Shown instead of the service tabs when the chosen branch lists no service types.
     */
    public TextView noMaintainText;

    public LinearLayout repairContentLayout;//维修内容
    /**
     * Repair sub-type tabs. Their choice is stored in serveDetail as daily_repair or
     * annual_repair.
     */
    public TextView dailyRepairTab, annualRepairTab;

    public LinearLayout photoLayout;//故障照片
    public MenuGridView pictureGrid;
    /**
     * Built over picturePaths itself, so every change to that list must be followed by
     * notifyDataSetChanged.
     */
    public LoadingPhotoAdapter pictureAdapter;
    // 添加故障照片
    public ArrayList<String> picturePaths = new ArrayList<String>();
    /**
     * Hidden when the chosen branch lists no service types.
     */
    public LinearLayout serveDetailLayout;

    public EditText contactEdit;//联系人
    public EditText phoneEdit;//电话号码

    public LinearLayout memoLayout;//服务内容
    /**
     * Maintenance notes. They are sent only when serveType is maintenance.
     */
    public LimitEditText memoEdit;

    public LinearLayout describeLayout;//故障描述
    /**
     * Fault description. It is required, and sent, only for repair.
     */
    public LimitEditText describeEdit;
    public TextView appointmentButton;

    public ImageView timeArrow;
    public RelativeLayout timeLayout;//预约时间

    public LinearLayout customerServiceLayout;//客服电话
    /**
     * Shown in the branch field and passed on to the success screen.
     */
    public String branchName;

    /**
     * Upload results in picture order. Its size is also the index of the next picture
     * uploadPictures sends, so it is emptied before each submission.
     */
    public List<CarAttachEntry> attachments = new ArrayList<>();
    /**
     * Intent extra. With a branch code, an empty value means self-service mode and the value H5
     * locks only the branch. An empty value also lets a failed last-booking lookup close the
     * screen.
     */
    public String fromActivity;
    public String serveTypeName;
    /**
     * Holds maintenance, repair or null. It decides which fields validateForm requires and which
     * fields submitReservation sends.
     */
    public String serveType;//服务类型
    /**
     * Holds daily_repair, annual_repair or null. It is always cleared for maintenance.
     */
    public String serveDetail;//维修类型
    public String carPlateNumber;
    public String supplierBranchCode;//服务网点
    /**
     * Time-slot code from the date screen. It is sent as null in self-service mode.
     */
    public String segmentCode;//时间段
    /**
     * Taken from the seats value of a car-selection event or from the last booking.
     */
    public int carOrigin;//车辆来源
    /**
     * Display text of the chosen time. It is cleared whenever a new branch is picked.
     */
    public String reservationTime;//预约时间
    /**
     * Number of bookable days at the branch, passed on to the date screen.
     */
    public int reservationDay;//可预定天数

    /**
     * Appends a path and keeps the list at four entries or fewer: once it reaches five, index 0 is
     * dropped. Starting from [default, a, b, c], adding d makes five entries and drops default,
     * leaving [a, b, c, d]. Adding e after that drops a.
     */
    private void addPicture(String filePath) {
        this.picturePaths.add(filePath);
        if (this.picturePaths.size() == 5) {
            this.picturePaths.remove(0);
        }
        pictureAdapter.notifyDataSetChanged();
    }

    @Override
    public boolean hasTitle() {
        return true;
    }

    /**
     * 校验必填项
     */
    private boolean validateForm() {
        // Checks run in the order the fields appear on screen and stop at the first failure, which
        // is reported to the user. The method returns true only when every check passes.
        if (TextUtils.isEmpty(carPlateNumber)) {
            ToastUtils.showToast("请选择车辆");
            return false;
        }
        if (TextUtils.isEmpty(supplierBranchCode)) {
            ToastUtils.showToast("请选择服务网点");
            return false;
        }
        if (TextUtils.isEmpty(serveType)) {
            ToastUtils.showToast("请选择服务类型");
            return false;
        }
        // Repair also needs a sub-type and a fault description. Maintenance needs neither, and its
        // notes are optional.
        if ("repair".equals(serveType)) {
            if (TextUtils.isEmpty(serveDetail)) {
                ToastUtils.showToast("请选择维修内容");
                return false;
            }
            if (TextUtils.isEmpty(describeEdit.getEditText())) {
                ToastUtils.showToast("请输入故障描述");
                return false;
            }
        }
        if (TextUtils.isEmpty(reservationTime)) {
            ToastUtils.showToast("请选择预约时间");
            return false;
        }
        if (TextUtils.isEmpty(contactEdit.getText().toString())) {
            ToastUtils.showToast("请输入联系人姓名");
            return false;
        }
        if (TextUtils.isEmpty(phoneEdit.getText().toString())) {
            ToastUtils.showToast("请输入手机号");
            return false;
        }
        // A badly formatted number is reported through ActivityUtils.showTip instead of a toast.
        if (!SignUtils.isPhoneNumber(phoneEdit.getText().toString())) {
            ActivityUtils.showTip("请输入正确的手机号", false);
            return false;
        }

        return true;
    }

    /**
     * Single-button notice. Confirming it closes this screen.
     */
    private void showTipAndFinish(String msg) {
        new CommonDialog.CommonDialogBuilder(this).setTitle("温馨提示").setMessage(msg).enableHideNegative().setNegativeText("知道了").setPositiveListener(new CommonDialog.DialogClickListener() {
            @Override
            public void onPositiveClick(String what, CommonDialog alertDialog) {
                finish();
            }
        }).buildAndShow();
    }

    /**
     * 回显上次预约
     */
    private void loadLastOrder() {

        // Asks the server for the user's last booking, filtered by supplierBranchCode when the
        // intent supplied one, and copies it into the form.
        ApiCallback<LanrovexApiBase<MaintainAppointEntry>> apiCallback = new ApiCallback<LanrovexApiBase<MaintainAppointEntry>>(this) {

            @Override
            public void onFinish(Call<LanrovexApiBase<MaintainAppointEntry>> call, boolean isError) {
                super.onFinish(call, isError);
            }

            @Override
            public void onResponse(@NonNull LanrovexApiBase<MaintainAppointEntry> apiBase) {
                super.onResponse(apiBase);
                // A successful reply with no data leaves the form empty.
                if (!apiBase.isError()) {
                    if (apiBase.getData() != null) {
                        applyReservationEntry(apiBase.getData());
                    }
                } else {
                    // An error closes the screen behind a dialog only when fromActivity is empty.
                    // Otherwise the error is ignored and the form stays open.
                    if (TextUtils.isEmpty(fromActivity)) {
                        showTipAndFinish(apiBase.getMessage());
                    }
                }

            }

        };
        // Called at the end of initView, so supplierBranchCode has already been read from the
        // intent.
        RpcManager.getApi(BelbeZaNewApi.class).lastCarServeReservationOrder(UserSession.getCurrent().getApp_stoken(),supplierBranchCode, null).enqueue(apiCallback);

    }

    /**
     * Copies the previous booking into the fields and views. reservationTime is not restored here,
     * so a time must still be picked unless self-service mode already set it.
     */
    private void applyReservationEntry(MaintainAppointEntry entry) {
        deviceId = entry.getDeviceId();
        carPlateNumber = entry.getCarPlateNumber();
        carPlateView.setText(carPlateNumber);
        serviceNetView.setHint("");

        // Without branch details the branch code from the intent is kept.
        if (entry.getSupplierBranchDetail() != null) {
            supplierBranchCode = entry.getSupplierBranchDetail().getSupplierBranchCode();
            reservationDay = entry.getSupplierBranchDetail().getReservationDay();
            branchName = entry.getSupplierBranchDetail().getBranchName();
            serviceNetView.setText(branchName);
        }
        carOrigin = entry.getCarOrigin();
        // The service tabs are reshown only when the branch lists service types. Otherwise their
        // visibility is left unchanged.
        if (entry.getSupplierBranchDetail() != null && entry.getSupplierBranchDetail().getBranchServeTypeList() != null && entry.getSupplierBranchDetail().getBranchServeTypeList().size() > 0) {
            serviceLayout.setVisibility(View.VISIBLE);
            serveDetailLayout.setVisibility(View.VISIBLE);
            noMaintainText.setVisibility(View.GONE);
            List<BranchServeType> branchServeTypeList = entry.getSupplierBranchDetail().getBranchServeTypeList();
            // Every listed type may select itself, so a later entry can override the selection
            // made by an earlier one.
            for (int k = 0; k < branchServeTypeList.size(); k++) {
                if ("maintenance".equals(branchServeTypeList.get(k).getServeType())) {
                    maintainTab.setVisibility(View.VISIBLE);
                    maintainTab.setTextColor(ContextCompat.getColor(this, R.color.theme_color));
                    maintainTab.setBackgroundResource(R.drawable.shape_stroke_corner_press);
                    repairTab.setTextColor(ContextCompat.getColor(this, R.color.color_333333));
                    repairTab.setBackgroundResource(R.drawable.shape_stroke_corner);
                    //保养
                    repairContentLayout.setVisibility(View.GONE);
                    photoLayout.setVisibility(View.GONE);
                    memoLayout.setVisibility(View.VISIBLE);
                    describeLayout.setVisibility(View.GONE);
                    serveDetail = null;
                    serveType = "maintenance";
                    serveTypeName = "保养";
                }
                if ("repair".equals(branchServeTypeList.get(k).getServeType())) {
                    repairTab.setVisibility(View.VISIBLE);
                    //维修
                    if (maintainTab.getVisibility() == View.GONE || branchServeTypeList.size() == 1) {
                        maintainTab.setVisibility(View.GONE);
                        maintainTab.setTextColor(ContextCompat.getColor(this, R.color.color_333333));
                        maintainTab.setBackgroundResource(R.drawable.shape_stroke_corner);
                        repairTab.setTextColor(ContextCompat.getColor(this, R.color.theme_color));
                        repairTab.setBackgroundResource(R.drawable.shape_stroke_corner_press);
                        repairContentLayout.setVisibility(View.VISIBLE);
                        photoLayout.setVisibility(View.VISIBLE);
                        memoLayout.setVisibility(View.GONE);
                        describeLayout.setVisibility(View.VISIBLE);
                        //默认服务类型
                        serveType = "repair";
                        serveTypeName = "维修";
                        if (branchServeTypeList.get(k).getServeDetailList() != null && branchServeTypeList.get(k).getServeDetailList().size() > 0) {
                            List<ServeDetail> serveDetailList = branchServeTypeList.get(k).getServeDetailList();
                            // With several sub-types, daily repair is the default. With exactly
                            // one, only that sub-type's tab is shown and it is chosen.
                            if (serveDetailList.size() > 1) {
                                dailyRepairTab.setTextColor(ContextCompat.getColor(this, R.color.theme_color));
                                dailyRepairTab.setBackgroundResource(R.drawable.shape_stroke_corner_press);
                                annualRepairTab.setTextColor(ContextCompat.getColor(this, R.color.color_333333));
                                annualRepairTab.setBackgroundResource(R.drawable.shape_stroke_corner);
                                serveDetail = "daily_repair";
                            } else {
                                for (int m = 0; m < serveDetailList.size(); m++) {
                                    if ("daily_repair".equals(serveDetailList.get(m).getServeDetail())) {
                                        dailyRepairTab.setTextColor(ContextCompat.getColor(this, R.color.theme_color));
                                        dailyRepairTab.setBackgroundResource(R.drawable.shape_stroke_corner_press);
                                        //只有一个隐藏掉另外一个
                                        dailyRepairTab.setVisibility(View.VISIBLE);
                                        annualRepairTab.setVisibility(View.GONE);
                                        serveDetail = "daily_repair";
                                    }
                                    if ("annual_repair".equals(serveDetailList.get(m).getServeDetail())) {
                                        annualRepairTab.setTextColor(ContextCompat.getColor(this, R.color.theme_color));
                                        annualRepairTab.setBackgroundResource(R.drawable.shape_stroke_corner_press);
                                        //只有一个隐藏掉另外一个
                                        dailyRepairTab.setVisibility(View.GONE);
                                        annualRepairTab.setVisibility(View.VISIBLE);
                                        serveDetail = "annual_repair";
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The slot code is restored even though the time text is not.
        segmentCode = entry.getSegmentCode();
        contactEdit.setText(entry.getContactName());
        phoneEdit.setText(entry.getContactPhone());
    }

    /**
     * Binds the views and listeners and seeds the photo list. It then reads the intent extras to
     * choose the entry mode, and finally preloads the last booking.
     */
    private void initView() {
        setTitle("维保预约");
        getTitleBar().setRightText("我的预约");
        getTitleBar().getRightTextView().setTextColor(Color.parseColor("#009F90"));
        getTitleBar().setOnTitleBarRightClickedListener(new TitleBar.OnTitleBarRightClickedListener() {
            @Override
            public void onTitleBarRightClicked(View v) {
                Intent intent = new Intent(AppointmentActivity.this, MyAppointmentActivity.class);
                startActivity(intent);
            }
        });//我的预约
        carPlateView = (TextView) findViewById(R.id.tv_car_plate_number);
        serviceNetView = (TextView) findViewById(R.id.tv_service_net);
        serviceNetLayout = (RelativeLayout) findViewById(R.id.rlayout_net);
        serviceNetArrow = findViewById(R.id.img2);
        timeView = (TextView) findViewById(R.id.tv_time);
        timeArrow = findViewById(R.id.img3);
        timeLayout = (RelativeLayout) findViewById(R.id.rlayout_time);
        serviceLayout = findViewById(R.id.llayout_service);


        serveDetailLayout = (LinearLayout) findViewById(R.id.layout_serve_detail);
        maintainTab = findViewById(R.id.tv_maintain);
        repairTab = findViewById(R.id.tv_repair);
        noMaintainText = findViewById(R.id.tv_no_maintain);

        repairContentLayout = findViewById(R.id.layout_repair_content);
        dailyRepairTab = findViewById(R.id.tv_daily_repair);
        annualRepairTab = findViewById(R.id.tv_annual_repair);

        photoLayout = (LinearLayout) findViewById(R.id.layout_photo);
        contactEdit = (EditText) findViewById(R.id.edt_contact);
        phoneEdit = (EditText) findViewById(R.id.edt_telephone);
        memoLayout = (LinearLayout) findViewById(R.id.layout_memo);
        memoEdit = (LimitEditText) findViewById(R.id.edt_memo);

        describeLayout = (LinearLayout) findViewById(R.id.layout_desciption);
        describeEdit = (LimitEditText) findViewById(R.id.edt_describe);
        appointmentButton = (TextView) findViewById(R.id.tv_appointment);
        customerServiceLayout = (LinearLayout) findViewById(R.id.llayout_customer_service);
        pictureGrid = (MenuGridView) findViewById(R.id.gvPictures);


        findViewById(R.id.rlayout_carplatenuber).setOnClickListener(this);
        serviceNetLayout.setOnClickListener(this);
        maintainTab.setOnClickListener(this);
        repairTab.setOnClickListener(this);
        dailyRepairTab.setOnClickListener(this);
        annualRepairTab.setOnClickListener(this);

        timeLayout.setOnClickListener(this);
        customerServiceLayout.setOnClickListener(this);
        appointmentButton.setOnClickListener(this);

        // The empty list gets a single default entry. onClick treats a size above one as real
        // photos being present and strips this entry before uploading.
        if (picturePaths != null && picturePaths.size() == 0) {
            this.picturePaths.add("default");
        }
        pictureAdapter = new LoadingPhotoAdapter(this, picturePaths);
        pictureGrid.setAdapter(pictureAdapter);
        contactEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Limits the contact name to eight characters. The truncating setText triggers
                // this watcher again, but the text is then exactly eight long, so the branch is
                // not entered a second time.
                int maxLength = 8;
                if (s.length() > maxLength) {
                    ActivityUtils.showTip("请填写8个字及以内", false);
                    contactEdit.setText(s.subSequence(0, maxLength));
                    contactEdit.setSelection(maxLength);
                }
            }
        });

        supplierBranchCode = this.getIntent().getStringExtra("supplierBranchCode");
        fromActivity = this.getIntent().getStringExtra("fromActivity");
        // A branch code in the intent marks branch-entered mode, which is sent as reservationMode
        // 1.
        if (!TextUtils.isEmpty(supplierBranchCode)) {
            reservationMode = 1;
            // Without fromActivity this is self-service mode: the time is fixed to now and both
            // the branch and time pickers are disabled. submitReservation recognises this mode by
            // the button text set here.
            if (TextUtils.isEmpty(fromActivity)) {
                setTitle("维保服务");
                appointmentButton.setText("自助下单");
                reservationTime = DateUtils.formatDateTime(System.currentTimeMillis());
                timeView.setText(reservationTime);
                timeLayout.setEnabled(false);
                serviceNetLayout.setEnabled(false);
                timeArrow.setVisibility(View.GONE);
                serviceNetArrow.setVisibility(View.GONE);
            } else if ("H5".equals(fromActivity)) {
                serviceNetLayout.setEnabled(false);
                serviceNetArrow.setVisibility(View.GONE);
            }
        }
        loadLastOrder();
    }

    /**
     * 提交预约
     */
    public final void submitReservation(String attachmentJson) {
        // The loading dialog is dismissed in onFinish, which takes the error flag as well.
        showLoadingDialog();
        ApiCallback<LanrovexApiBase<String>> apiCallback = new ApiCallback<LanrovexApiBase<String>>(this) {

            @Override
            public void onFinish(Call<LanrovexApiBase<String>> call, boolean isError) {
                super.onFinish(call, isError);
                dismissLoading();
            }

            @Override
            public void onResponse(@NonNull LanrovexApiBase<String> apiBase) {
                super.onResponse(apiBase);

                if (!apiBase.isError()) {
                    // On success the server's returned data and the form values go to the success
                    // screen, and this screen closes.
                    AppointmentSucceedActivity.start(AppointmentActivity.this, branchName, reservationTime, serveTypeName, serveDetail, contactEdit.getText().toString(), phoneEdit.getText().toString(), apiBase.getData(), "weibao");
                    finish();
                } else if ("HL001030100010".equals(apiBase.getCode())) {
                    CharSequence style = TextStyleUtils.buildHighlightedText(AppointmentActivity.this, R.color.colorPrimary, "系统内暂无保养待办订单，暂不可预约。请致电客服咨询，客服电话：", "400-0000000");
                    // Tapping the message in this dialog dials the given customer service number.
                    showCallDialog("系统内暂无保养待办订单，暂不可预约。请致电客服咨询，客服电话：", "400-0000000");
                } else if ("HL001030100011".equals(apiBase.getCode())) {
                    CharSequence style = TextStyleUtils.buildHighlightedText(AppointmentActivity.this, R.color.colorPrimary, "系统内已有进行中的保养订单，暂不可预约。请致电客服咨询，客服电话：", "400-0000000");
                    showCallDialog("系统内已有进行中的保养订单，暂不可预约。请致电客服咨询，客服电话：", "400-0000000");
                } else if ("HL001030100012".equals(apiBase.getCode())) {
                    // This dialog only informs the user, and the screen stays open.
                    new CommonDialog.CommonDialogBuilder(AppointmentActivity.this).setTitle("温馨提示").setMessage("你已经预约过了，且预约数量已达上限。如需调整预约内容请先取消已预约订单再重新预约～").enableHideNegative().setNegativeText("知道了").setPositiveListener(new CommonDialog.DialogClickListener() {
                        @Override
                        public void onPositiveClick(String what, CommonDialog alertDialog) {

                        }
                    }).buildAndShow();
                } else {
                    ToastUtils.showToast(apiBase.getMessage());
                }
            }

        };
        // Self-service mode is detected by the button text set in initView. It books the current
        // time, so no slot code is sent.
        if ("自助下单".equals(appointmentButton.getText().toString())) {
            segmentCode = null;
        }
        String describeId = describeEdit.getEditText();//维修故障描述
        String memo = memoEdit.getEditText();//保养服务内容
        // Only the fields of the chosen service type are sent. Maintenance drops the sub-type, the
        // description and the photos, and repair drops the notes.
        if ("maintenance".equals(serveType)) {
            serveDetail = null;
            describeId = null;
            attachmentJson = null;
        } else {
            if ("repair".equals(serveType)) {
                memo = null;
            }
        }

        // The arguments are positional, so their order has to stay in step with the BelbeZaNewApi
        // method.
        RpcManager.getApi(BelbeZaNewApi.class).submitReservationOrder(UserSession.getCurrent().getApp_stoken(), supplierBranchCode, segmentCode, serveType, serveDetail, carPlateNumber, contactEdit.getText().toString(), phoneEdit.getText().toString(), memo, describeId, attachmentJson,deviceId,reservationMode,carOrigin).enqueue(apiCallback);
    }

    /**
     * 故障图片
     */
    public void uploadPictures(final List<String> pictures) {
        // An empty list ends the flow without submitting anything.
        if (pictures == null || pictures.size() == 0) {
            dismissLoading();
            return;
        }
        // Uploads pictures[attachments.size()] and calls itself from the response until every
        // picture has a result, then submits. With two pictures, the first reply sees 2 != 0 + 1,
        // stores entry 0 and recurses. The second reply sees 2 == 1 + 1, stores entry 1 and
        // submits the two-entry JSON.
        ApiCallback<LanrovexApiBase<String>> apiCallback = new ApiCallback<LanrovexApiBase<String>>(this) {

            @Override
            public void onFinish(Call<LanrovexApiBase<String>> call, boolean isError) {
                super.onFinish(call, isError);
                dismissLoading();
            }

            @Override
            public void onResponse(@NonNull LanrovexApiBase<String> apiBase) {
                super.onResponse(apiBase);

                if (!apiBase.isError()) {

                    // True when the picture just uploaded is the last one in the list.
                    if (pictures.size() == attachments.size() + 1) {
                        CarAttachEntry entry = new CarAttachEntry();
                        // imgName is the picture's zero-based position, and dataImg is the value
                        // the server returned for it.
                        entry.setImgName(attachments.size() + "");
                        entry.setDataImg(apiBase.getData());
                        attachments.add(entry);
                        String json = new Gson().toJson(attachments);
                        try {
                            // Any exception thrown while submitting only hides the loading dialog.
                            submitReservation(json);
                        } catch (Exception e) {
                            dismissLoading();
                        }
                    } else {
                        CarAttachEntry entry = new CarAttachEntry();
                        entry.setImgName(attachments.size() + "");
                        entry.setDataImg(apiBase.getData());
                        attachments.add(entry);
                        // The number shown is the one-based position of the next picture.
                        ToastUtils.showToast("开始上传第" + (attachments.size() + 1) + "图片");
                        uploadPictures(pictures);
                    }

                } else {
                    // A failed upload stops the chain with nothing submitted. The earlier results
                    // stay in attachments until the next submit tap empties it.
                    ToastUtils.showToast(apiBase.getMessage());
                    dismissLoading();
                }
            }

        };
        // attachments.size() is the next index. It stays in range because the chain submits as
        // soon as the two sizes match.
        String currentFileName = pictures.get(attachments.size());
        // An empty path ends the chain quietly, and a missing file ends it with a message, without
        // submitting.
        if (TextUtils.isEmpty(currentFileName)) {
            dismissLoading();
            return;
        }
        File file = new File(currentFileName);
        if (!file.exists()) {
            ToastUtils.showToast("图片不存在，请重新选择");
            dismissLoading();
            return;
        }
        File targetFile = null;
        try {
            // Re-encodes the photo with the 1000 size argument and its EXIF rotation. Any failure
            // leaves targetFile null, and the original file is sent instead.
            targetFile = FileHelper.saveBitmap(this, BitmapAction.getBitmapFromFile(currentFileName, 1000, ExifHelper.getRotation(currentFileName)));
        } catch (Exception e) {
        }

        // The part is named files and keeps the original file name, even when the re-encoded copy
        // is the one sent.
        RpcManager.getApi(BelbeZaNewApi.class).uploadAttachment(UserSession.getCurrent().getApp_stoken(), MultipartBody.Part.createFormData("files", file.getName(), RequestBody.create(MediaType.parse("image/png"), targetFile != null ? targetFile : file))).enqueue(apiCallback);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed pickers change nothing.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        // The camera returns its path in photoFile and the album returns it in filePath. Either
        // path is added through addPicture.
        if (requestCode == PhotoUtils.REQUEST_CODE_CAMERA) {// 返回的照片加入列表
            if (!TextUtils.isEmpty(data.getStringExtra("photoFile"))) {
                addPicture(data.getStringExtra("photoFile"));
            }
        } else if (requestCode == PhotoUtils.REQUEST_CODE_ALBUM) {
            if (!TextUtils.isEmpty(data.getStringExtra("filePath"))) {
                addPicture(data.getStringExtra("filePath"));
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.rlayout_carplatenuber) {
            if (TextUtils.isEmpty(carPlateNumber)) {
                // Passes the current plate, or an empty string when none is chosen. The chosen car
                // comes back through onRefreshCar, not onActivityResult.
                SelectCarActivity.launcher.launch(this, "", "maintenance");
            } else {
                SelectCarActivity.launcher.launch(this, carPlateNumber, "maintenance");
            }
        } else if (v.getId() == R.id.rlayout_net) {
            // The chosen branch comes back through onRefreshSupplier.
            SelectBranchActivity.launch(this, supplierBranchCode, 1);
        } else if (v.getId() == R.id.tv_maintain) {
            maintainTab.setTextColor(ContextCompat.getColor(this, R.color.theme_color));
            maintainTab.setBackgroundResource(R.drawable.shape_stroke_corner_press);
            repairTab.setTextColor(ContextCompat.getColor(this, R.color.color_333333));
            repairTab.setBackgroundResource(R.drawable.shape_stroke_corner);
            //保养
            repairContentLayout.setVisibility(View.GONE);
            photoLayout.setVisibility(View.GONE);
            memoLayout.setVisibility(View.VISIBLE);
            describeLayout.setVisibility(View.GONE);
            // Switching to maintenance clears the sub-type so that no repair detail is kept.
            serveDetail = null;
            serveType = "maintenance";
            serveTypeName = "保养";
        } else if (v.getId() == R.id.tv_repair) {
            maintainTab.setTextColor(ContextCompat.getColor(this, R.color.color_333333));
            maintainTab.setBackgroundResource(R.drawable.shape_stroke_corner);
            repairTab.setTextColor(ContextCompat.getColor(this, R.color.theme_color));
            repairTab.setBackgroundResource(R.drawable.shape_stroke_corner_press);
            //维修
            repairContentLayout.setVisibility(View.VISIBLE);
            photoLayout.setVisibility(View.VISIBLE);
            memoLayout.setVisibility(View.GONE);
            describeLayout.setVisibility(View.VISIBLE);
            serveType = "repair";
            serveTypeName = "维修";
            //默认日常维修
            onClick(dailyRepairTab.getVisibility() == View.VISIBLE ? dailyRepairTab : annualRepairTab);
        } else if (v.getId() == R.id.tv_daily_repair) {
            dailyRepairTab.setTextColor(ContextCompat.getColor(this, R.color.theme_color));
            dailyRepairTab.setBackgroundResource(R.drawable.shape_stroke_corner_press);
            annualRepairTab.setTextColor(ContextCompat.getColor(this, R.color.color_333333));
            annualRepairTab.setBackgroundResource(R.drawable.shape_stroke_corner);
            serveDetail = "daily_repair";
        } else if (v.getId() == R.id.tv_annual_repair) {
            dailyRepairTab.setTextColor(ContextCompat.getColor(this, R.color.color_333333));
            dailyRepairTab.setBackgroundResource(R.drawable.shape_stroke_corner);
            annualRepairTab.setTextColor(ContextCompat.getColor(this, R.color.theme_color));
            annualRepairTab.setBackgroundResource(R.drawable.shape_stroke_corner_press);
            serveDetail = "annual_repair";
        } else if (v.getId() == R.id.rlayout_time) {
            // The date screen needs both a branch and a service type. The chosen slot comes back
            // through onRefreshTime.
            if (TextUtils.isEmpty(supplierBranchCode)) {
                ToastUtils.showToast("请选择服务网点");
                return;
            }
            if (TextUtils.isEmpty(serveType)) {
                ToastUtils.showToast("请选择服务类型");
                return;
            }
            AppointmentDateActivity.start(this, supplierBranchCode, reservationDay);
        } else if (v.getId() == R.id.llayout_customer_service) {
            NavigationUtils.openOnlineService(AppointmentActivity.this);
        } else if (v.getId() == R.id.tv_appointment) {
            if (!validateForm()) {
                return;
            }
            //上传图片
            if (picturePaths != null && picturePaths.size() > 1) {
                List<String> picturePaths2 = new ArrayList<>();
                picturePaths2.addAll(this.picturePaths);
                if (attachments.size() > 0) {
                    attachments.clear();
                }
                for (int i = 0; i < picturePaths2.size(); i++) {
                    if (TextUtils.equals(picturePaths2.get(i), "default")) {
                        picturePaths2.remove(i);
                    }
                }
                uploadPictures(picturePaths2);
            } else {
                // With no photos the booking is sent directly, with no attachment JSON.
                submitReservation(null);
            }
        }

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be set before initView looks up its views.
        setContentView(R.layout.activity_maintenance_appointment);
        initView();
        // Registers for the car, branch and time events. onDestroy undoes this.
        EventBus.getDefault().register(this);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // 注销订阅者
        EventBus.getDefault().unregister(this);
    }

    /**
     * One-button notice. Tapping the message text, not the button, dials phoneNumber through
     * CallDialHelp.
     */
    private void showCallDialog(String msg, final String phoneNumber) {
        new MaintainTipsDialog.Builder(this).message(msg).what("温馨提示").positive("知道了").singleButton().messageClick(new MaintainTipsDialog.MessageClickListener() {
            @Override
            public void onClick(String what, MaintainTipsDialog alertDialog) {
                CallDialHelp.call(AppointmentActivity.this, phoneNumber);
            }
        }).show();
    }

    /**
     * Delivered on the main thread, so the views are updated directly. The plate is taken as is,
     * deviceId comes from getType and carOrigin comes from getSeats.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshCar(CarSelectEvent bean) {
        if (bean != null) {
            carPlateNumber = bean.getPlate();
            deviceId = bean.getType();
            carOrigin = bean.getSeats();
            carPlateView.setText(carPlateNumber);
        }
    }

    /**
     * Applies a newly chosen branch. It resets both service tabs, the sub-tabs and the service
     * fields, then reselects from the branch's list. Maintenance wins whenever it is listed:
     * [maintenance, repair] selects maintenance with repair visible but unselected, while [repair,
     * maintenance] first selects repair and then the maintenance entry overrides it and clears
     * serveDetail.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshSupplier(RefreshSupplierEvent bean) {
        if (bean != null && bean.getSupplier() != null) {
            supplierBranchCode = bean.getSupplier().getSupplierBranchCode();
            branchName = bean.getSupplier().getBranchName();
            serviceNetView.setHint("");
            serviceNetView.setText(branchName);
            reservationDay = bean.getSupplier().getReservationDay();
            if (bean.getSupplier().getBranchServeTypeList() != null && bean.getSupplier().getBranchServeTypeList().size() > 0) {
                serviceLayout.setVisibility(View.VISIBLE);
                serveDetailLayout.setVisibility(View.VISIBLE);
                noMaintainText.setVisibility(View.GONE);
                //先全部隐藏
                maintainTab.setVisibility(View.GONE);
                maintainTab.setTextColor(ContextCompat.getColor(this, R.color.color_333333));
                maintainTab.setBackgroundResource(R.drawable.shape_stroke_corner);
                repairTab.setVisibility(View.GONE);
                repairTab.setTextColor(ContextCompat.getColor(this, R.color.color_333333));
                repairTab.setBackgroundResource(R.drawable.shape_stroke_corner);
                dailyRepairTab.setTextColor(ContextCompat.getColor(this, R.color.color_333333));
                dailyRepairTab.setBackgroundResource(R.drawable.shape_stroke_corner);
                annualRepairTab.setTextColor(ContextCompat.getColor(this, R.color.color_333333));
                annualRepairTab.setBackgroundResource(R.drawable.shape_stroke_corner);
                dailyRepairTab.setVisibility(View.VISIBLE);
                annualRepairTab.setVisibility(View.VISIBLE);
                serveDetail = null;
                serveType = null;
                serveTypeName = null;
                repairContentLayout.setVisibility(View.GONE);
                photoLayout.setVisibility(View.GONE);
                memoLayout.setVisibility(View.VISIBLE);
                describeLayout.setVisibility(View.GONE);

                List<BranchServeType> branchServeTypeList = bean.getSupplier().getBranchServeTypeList();
                for (int k = 0; k < branchServeTypeList.size(); k++) {
                    if ("maintenance".equals(branchServeTypeList.get(k).getServeType())) {
                        maintainTab.setVisibility(View.VISIBLE);
                        maintainTab.setTextColor(ContextCompat.getColor(this, R.color.theme_color));
                        maintainTab.setBackgroundResource(R.drawable.shape_stroke_corner_press);
                        repairTab.setTextColor(ContextCompat.getColor(this, R.color.color_333333));
                        repairTab.setBackgroundResource(R.drawable.shape_stroke_corner);
                        //保养
                        repairContentLayout.setVisibility(View.GONE);
                        photoLayout.setVisibility(View.GONE);
                        memoLayout.setVisibility(View.VISIBLE);
                        describeLayout.setVisibility(View.GONE);
                        serveDetail = null;
                        serveType = "maintenance";
                        serveTypeName = "保养";
                    }
                    if ("repair".equals(branchServeTypeList.get(k).getServeType())) {
                        repairTab.setVisibility(View.VISIBLE);
                        //维修
                        if (maintainTab.getVisibility() == View.GONE) {
                            maintainTab.setTextColor(ContextCompat.getColor(this, R.color.color_333333));
                            maintainTab.setBackgroundResource(R.drawable.shape_stroke_corner);
                            repairTab.setTextColor(ContextCompat.getColor(this, R.color.theme_color));
                            repairTab.setBackgroundResource(R.drawable.shape_stroke_corner_press);
                            repairContentLayout.setVisibility(View.VISIBLE);
                            photoLayout.setVisibility(View.VISIBLE);
                            memoLayout.setVisibility(View.GONE);
                            describeLayout.setVisibility(View.VISIBLE);
                            //默认服务类型
                            serveType = "repair";
                            serveTypeName = "维修";
                            if (branchServeTypeList.get(k).getServeDetailList() != null && branchServeTypeList.get(k).getServeDetailList().size() > 0) {
                                List<ServeDetail> serveDetailList = branchServeTypeList.get(k).getServeDetailList();
                                // Several sub-types default to daily repair. A single one shows
                                // only its own tab.
                                if (serveDetailList.size() > 1) {
                                    dailyRepairTab.setTextColor(ContextCompat.getColor(this, R.color.theme_color));
                                    dailyRepairTab.setBackgroundResource(R.drawable.shape_stroke_corner_press);
                                    annualRepairTab.setTextColor(ContextCompat.getColor(this, R.color.color_333333));
                                    annualRepairTab.setBackgroundResource(R.drawable.shape_stroke_corner);
                                    serveDetail = "daily_repair";
                                } else {
                                    for (int m = 0; m < serveDetailList.size(); m++) {
                                        if ("daily_repair".equals(serveDetailList.get(m).getServeDetail())) {
                                            dailyRepairTab.setTextColor(ContextCompat.getColor(this, R.color.theme_color));
                                            dailyRepairTab.setBackgroundResource(R.drawable.shape_stroke_corner_press);
                                            //只有一个隐藏掉另外一个
                                            dailyRepairTab.setVisibility(View.VISIBLE);
                                            annualRepairTab.setVisibility(View.GONE);
                                            serveDetail = "daily_repair";
                                        }
                                        if ("annual_repair".equals(serveDetailList.get(m).getServeDetail())) {
                                            annualRepairTab.setTextColor(ContextCompat.getColor(this, R.color.theme_color));
                                            annualRepairTab.setBackgroundResource(R.drawable.shape_stroke_corner_press);
                                            //只有一个隐藏掉另外一个
                                            dailyRepairTab.setVisibility(View.GONE);
                                            annualRepairTab.setVisibility(View.VISIBLE);
                                            serveDetail = "annual_repair";
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            } else {
                // With no service types, only the visibility changes so that the no-service text
                // appears.
                serviceLayout.setVisibility(View.VISIBLE);
                serveDetailLayout.setVisibility(View.GONE);
                noMaintainText.setVisibility(View.VISIBLE);
            }
            // Time slots belong to a branch, so any earlier time is dropped and has to be picked
            // again.
            reservationTime = null;
            timeView.setText("");
        }
    }

    /**
     * The pair's first value is the slot code sent on submit, and the second is the display text
     * kept in reservationTime.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshTime(RefreshTimeEvent bean) {
        if (bean != null) {
            timeView.setText(bean.getSecond());
            segmentCode = bean.getFirst();
            reservationTime = bean.getSecond();
        }
    }

}
