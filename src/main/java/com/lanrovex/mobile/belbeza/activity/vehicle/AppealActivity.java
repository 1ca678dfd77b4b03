/*
 * Shows an appeal form for a vehicle binding. It receives the licence URL, the OCR values and the
 * customer name as intent extras from AddBoundVehicleActivity. It displays the licence image and
 * prefills the name and phone fields, which the user may edit. After validation it submits the
 * appeal with the same one-entry attachment JSON; the vehicle values are sent exactly as received
 * and cannot be edited here. Success shows a toast and closes the screen.
 */
package com.lanrovex.mobile.belbeza.activity.vehicle;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.utils.CacheHelper;
import com.draleno.module.common.base.BaseActivity;
import com.draleno.module.rpc.BelbeZaApi;
import com.draleno.module.rpc.response.LanrovexApiBase;
import com.draleno.module.rpc.response.ehuodiapi.CarAttachEntry;
import com.google.gson.Gson;

import app.toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import api.RpcManager;

import callback.ApiCallback;

import retrofit2.Call;

public class AppealActivity extends BaseActivity implements View.OnClickListener {

    public ImageView licenseImageView;

    public EditText nameEdit;

    public EditText phoneEdit;

    public TextView submitView;

    /**
     * These fields are filled from extras in initView and may be null when OCR failed or the name
     * dialog was never confirmed.
     */
    public String licenseUrl;

    public String carPlateNumber;

    public String vin;

    public String engineNumber;

    public String carTypeName;

    public String customerName;

    private void initView(){
        setTitle("申诉");

        licenseImageView = findViewById(R.id.img_license);
        nameEdit = findViewById(R.id.edt_name);
        phoneEdit = findViewById(R.id.edt_telephone);
        submitView = findViewById(R.id.tv_submit);

        submitView.setOnClickListener(this);

        // The keys must match those used by the sender, including "carPlateName" for the plate
        // number.
        licenseUrl = getIntent().getStringExtra("licenseUrl");
        carPlateNumber = getIntent().getStringExtra("carPlateName");
        vin = getIntent().getStringExtra("vin");
        engineNumber = getIntent().getStringExtra("engineNumber");
        carTypeName = getIntent().getStringExtra("carTypeName");
        customerName = getIntent().getStringExtra("customerName");

        // The image is loaded only when a URL exists; otherwise the view keeps its layout default.
        if (!TextUtils.isEmpty(licenseUrl)){
            Glide.with(this)
                    .load(licenseUrl)
                    .into(licenseImageView);
        }

        // A null name leaves the field empty, and validateInput then asks the user to fill it in.
        nameEdit.setText(customerName);

        // The phone is prefilled from cached party info when present and stays empty otherwise.
        if(CacheHelper.getCachedPartyInfo() != null){
            phoneEdit.setText(CacheHelper.getCachedPartyInfo().getMobilenumber());
        }
    }

    @Override
    public boolean hasTitle() {
        return true;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_appeal);
        initView();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.tv_submit:
                if (validateInput()){
                    submitAllege();
                }
                break;
        }
    }

    /**
     * 提交申诉
     */
    public final void submitAllege(){
        // On success this shows a fixed success toast and finishes. On a server error it shows the
        // server message and keeps the form open for another try.
        ApiCallback<LanrovexApiBase<String>> rpcCallback = new ApiCallback<LanrovexApiBase<String>>(this) {

            @Override
            public void onRequestFailed(Call<LanrovexApiBase<String>> call, boolean isNetWorkError) {
                super.onRequestFailed(call, isNetWorkError);
            }

            @Override
            public void onResponse(@NonNull LanrovexApiBase<String> response) {
                super.onResponse(response);

                if (!response.isError()){
                    ToastUtils.showToast("申诉成功");
                    finish();
                }else {
                    ToastUtils.showToast(response.getMessage());
                }
            }
        };
        String stoken = CacheHelper.getCachedResult().getApp_stoken();
        CarAttachEntry carAttachEntry = new CarAttachEntry();
        carAttachEntry.setDataImg(licenseUrl);
        carAttachEntry.setImgName("行驶证");
        List<CarAttachEntry> carAttachEntryList = new ArrayList<>();
        carAttachEntryList.add(carAttachEntry);
        BelbeZaApi rpcApi = RpcManager.getApi(BelbeZaApi.class);
        // Name and phone come from the editable fields at submit time; the plate, VIN, engine
        // number and type are passed through unchanged from the extras.
        Call<LanrovexApiBase<String>> entityCall = rpcApi.createCarAuthAllege(stoken,
                new Gson().toJson(carAttachEntryList),
                phoneEdit.getText().toString(),
                nameEdit.getText().toString(),
                carPlateNumber,
                vin,
                engineNumber,
                carTypeName);
        entityCall.enqueue(rpcCallback);
    }

    /**
     * Checks run in order and stop at the first failure with a toast. Only the licence, name and
     * phone are required, so null vehicle values still pass.
     */
    private boolean validateInput(){
        if (TextUtils.isEmpty(licenseUrl)){
            ToastUtils.showToast("行驶证不能为空");
            return false;
        }

        if (TextUtils.isEmpty(nameEdit.getText().toString())){
            ToastUtils.showToast("请填写姓名");
            return false;
        }

        if (TextUtils.isEmpty(phoneEdit.getText().toString())){
            ToastUtils.showToast("请填写手机号码");
            return false;
        }

        return true;
    }
}
