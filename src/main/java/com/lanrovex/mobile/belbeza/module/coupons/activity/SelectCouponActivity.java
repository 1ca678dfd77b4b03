/*
 * Lets the user pick one coupon for a payment, then posts the choice on the default EventBus and
 * closes. onCreate reads the launch extras built by the three static intent factories and splits
 * stationCode at its first underscore. For userType CHARGE it first fetches the coupon locked to
 * orderNum and only sends the usable and unusable request from that call's onFinish; other types
 * send that request at once. buildDisplayItems flattens the results into displayItems as section
 * headers followed by their coupons. Taps go through onCouponClicked, and the confirm and
 * no-coupon buttons post the result.
 */
package com.lanrovex.mobile.belbeza.module.coupons.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.module.coupons.DividerItemDecoration;
import com.lanrovex.mobile.belbeza.module.coupons.adapter.SelectCouponAdapter;
import com.lanrovex.mobile.belbeza.utils.CacheHelper;
import com.draleno.module.common.base.BaseActivity;
import com.draleno.module.common.utils.TrackUtils;
import com.draleno.module.rpc.BelbeZaNewApi;
import com.draleno.module.rpc.response.LanrovexApiBase;
import com.draleno.module.rpc.response.ehuodiapi.CouponEntry;
import com.draleno.module.rpc.response.huilianapi.EnableCouponsEntry;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import api.RpcManager;

import callback.ApiCallback;

import retrofit2.Call;

import app.toast.ToastUtils;

import app.charge.model.AddressInfo;
import app.charge.model.CouponSelection;

public class SelectCouponActivity extends BaseActivity implements View.OnClickListener {

    public List<CouponEntry> unusedCoupons = new ArrayList<>();
    /**
     * Holds at most the one coupon locked to the order; it is filled only on the CHARGE path,
     * before the enable request is sent.
     */
    public List<CouponEntry> lockedCoupons = new ArrayList<>();
    /**
     * Appended on each enable response and never cleared; a non-empty list makes confirm refuse to
     * close until a coupon code is set.
     */
    public List<CouponEntry> usableCoupons = new ArrayList<>();
    public List<CouponEntry> unusableCoupons = new ArrayList<>();
    /**
     * Starts as an empty entry rather than null, so posting before any choice copies that entry's
     * fields; deselecting or the no-coupon button set it to null.
     */
    public CouponEntry selectedCoupon = new CouponEntry();
    /**
     * Header rows have their CouponSelection marked selected and hold an empty CouponEntry; coupon
     * rows are marked unselected and hold the real entry.
     */
    public List<CouponSelection> displayItems;
    public SelectCouponAdapter adapter;

    /**
     * Sent as "0.00" when empty, and set to "0" by buildDisplayItems when empty.
     */
    public String amount;
    public String stationCode;
    public String stationId;
    public String stationSuffix;
    public String userType;
    public String carType;
    public String rentalPeriod;
    public String serviceFeeTotal;
    public String orderNum;
    /**
     * Read only when userType is CHARGE, as the coupon support value.
     */
    public String couponsServerSupport;

    /**
     * Seeded from the intent so an earlier choice is re-selected when the lists arrive; null means
     * no coupon.
     */
    public String couponCode;
    public String couponAmount;
    public LinearLayout emptyLayout;
    public TextView unuseCouponButton;

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_coupon);
        TrackUtils.getInstance().trackEvent("HomePage_TopBarCodeScanningCharging_CouponsList_Ck");
        amount = getIntent().getStringExtra("amount");
        stationCode = getIntent().getStringExtra("stationCode");
        couponCode = getIntent().getStringExtra("couponCode");
        // A code like "S12_3" gives stationId "S12" and stationSuffix "3"; without an underscore
        // both stay null and are sent as null.
        if (!TextUtils.isEmpty(stationCode) && stationCode.contains("_")){
            int idx = stationCode.indexOf("_");
            stationId = stationCode.substring(0, idx);
            stationSuffix = stationCode.substring(idx + 1);
        }
        userType = getIntent().getStringExtra("userType");
        carType = getIntent().getStringExtra("carType");
        rentalPeriod = getIntent().getStringExtra("rentalPeriod");
        serviceFeeTotal = getIntent().getStringExtra("serviceFeeTotal");
        orderNum = getIntent().getStringExtra("orderNum");
        couponsServerSupport = getIntent().getStringExtra("couponsServerSupport");
        // buildDisplayItems and onCouponClicked change this list in place and then notify the
        // adapter built on it.
        displayItems = new ArrayList<>();
        adapter = new SelectCouponAdapter(this, displayItems);
        adapter.setOnItemClickListener((couponSelection, position) -> onCouponClicked(couponSelection, position));
        if ("CHARGE".equals(userType)){
            requestLockedCoupon();
        }else{
            requestEnableCoupons();
        }
        // Retrofit delivers enqueued callbacks later on the main thread, so emptyLayout is
        // assigned here before buildDisplayItems reads it.
        initView();
    }

    private void initView() {

        setTitle("选择优惠券");

        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        emptyLayout = findViewById(R.id.llayout_empty);
        unuseCouponButton = findViewById(R.id.tv_unuse_coupon);
        TextView confirmButton = findViewById(R.id.tv_confirm);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new DividerItemDecoration(this));
        recyclerView.setAdapter(adapter);
        confirmButton.setOnClickListener(this);
        unuseCouponButton.setOnClickListener(this);
    }


    @Override
    public boolean hasTitle() {
        return true;
    }

    @Override
    @SuppressLint("NonConstantResourceId")
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_confirm:
                TrackUtils.getInstance().trackEvent("HomePage_TopBarCodeScanningCharging_CouponsListConfirm_Ck");
                // With usable coupons, confirming without a code shows a toast and keeps the
                // screen open; with none, the current state is posted as it is.
                if (usableCoupons != null && usableCoupons.size() > 0){
                    if (TextUtils.isEmpty(couponCode)) {
                        ToastUtils.showToast("请选择优惠券");
                    }else {
                        postSelectedCoupon();
                        finish();
                    }
                }else {
                    postSelectedCoupon();
                    finish();
                }

                break;
            case R.id.tv_unuse_coupon:
                // Clears all three so the posted event carries no code, no amount and no coupon
                // details.
                couponCode = null;
                couponAmount = null;
                selectedCoupon = null;
                postSelectedCoupon();
                finish();
                break;
        }
    }
    /**
     * Packs the choice into an AddressInfo: couponCode goes in province and couponAmount in city.
     * When a coupon is set, its name, end date, start date, car type and minimum rental period go
     * in district, postal code, street, remark and recipient name. Subscribers must read these
     * same fields.
     */
    public final void postSelectedCoupon() {
        AddressInfo addressInfo = new AddressInfo();
        addressInfo.setProvince(couponCode);
        addressInfo.setCity(couponAmount);
        if (selectedCoupon != null) {
            addressInfo.setDistrict(selectedCoupon.getCouponsManagementName());
            addressInfo.setPostalCode(selectedCoupon.getEfficientEndDate());
            addressInfo.setStreet(selectedCoupon.getEfficientStartDate());
            addressInfo.setRemark(selectedCoupon.getCarType());
            addressInfo.setRecipientName(selectedCoupon.getRentalPeriodMin());
        }
        EventBus.getDefault().post(addressInfo);
    }
    /**
     * Clears the selection on every row but index item, headers included, then toggles the tapped
     * entry. Selecting it copies its code, amount and entry into the fields; tapping it again
     * clears all three. With row 3 chosen, tapping row 5 unselects 3 and selects 5; tapping 5
     * again leaves nothing chosen.
     */
    public final void onCouponClicked(CouponEntry couponEntry, int item) {
        if (displayItems != null && displayItems.size() > 0){
            for (int i = 0; i < displayItems.size(); i++){
                if (item != i){
                    displayItems.get(i).getCoupon().setSelected(false);
                }
            }
            if (couponEntry.isSelected()){
                couponEntry.setSelected(false);
                couponCode = null;
                couponAmount = null;
                selectedCoupon = null;
            }else {
                couponEntry.setSelected(true);
                couponCode = couponEntry.getCouponsCode();
                couponAmount = couponEntry.getAmount();
                selectedCoupon = couponEntry;
            }
            // Writes the tapped entry back at its row, so item must be a valid index into
            // displayItems.
            displayItems.get(item).setCoupon(couponEntry);
        }
        adapter.notifyDataSetChanged();
    }
    /**
     * Keeps the order's locked coupon as the single entry of lockedCoupons. onFinish then sends
     * the enable request regardless of rpcException, so the usable lists load even when this call
     * fails.
     */
    public final void requestLockedCoupon() {

        ApiCallback<LanrovexApiBase<CouponEntry>> callback = new ApiCallback<LanrovexApiBase<CouponEntry>>(this) {
            @Override
            public void onFinish(Call<LanrovexApiBase<CouponEntry>> call, boolean rpcException) {
                super.onFinish(call, rpcException);
                requestEnableCoupons();
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onSuccess(@NonNull LanrovexApiBase<CouponEntry> apiEntry) {
                super.onSuccess(apiEntry);

                if (!apiEntry.isError() && apiEntry.getData() != null) {
                    lockedCoupons.clear();
                    lockedCoupons.add(apiEntry.getData());
                }
            }
        };
        RpcManager.getApi(BelbeZaNewApi.class).selectLockCouponsDetailByOrderNum(CacheHelper.getCachedResult().getApp_stoken(), orderNum).enqueue(callback);
    }

    /**
     * Asks for the usable and unusable coupons for this payment and appends them to their lists
     * before rebuilding the rows; a server-reported error only shows its message as a toast.
     */
    private void requestEnableCoupons() {
        ApiCallback<LanrovexApiBase<EnableCouponsEntry>> callback = new ApiCallback<LanrovexApiBase<EnableCouponsEntry>>(this) {
            @Override
            public void onFinish(Call<LanrovexApiBase<EnableCouponsEntry>> call, boolean rpcException) {
                super.onFinish(call, rpcException);

            }

            @Override
            public void onSuccess(@NonNull LanrovexApiBase<EnableCouponsEntry> apiEntry) {
                super.onSuccess(apiEntry);

                if (!apiEntry.isError()) {
                    if (apiEntry.getData() != null) {
                        if (apiEntry.getData().getCanUseCouponsList() != null && apiEntry.getData().getCanUseCouponsList().size() > 0) {
                            usableCoupons.addAll(apiEntry.getData().getCanUseCouponsList());
                        }
                        if (apiEntry.getData().getUnUseCouponsList() != null && apiEntry.getData().getUnUseCouponsList().size() > 0) {
                            unusableCoupons.addAll(apiEntry.getData().getUnUseCouponsList());
                        }
                        buildDisplayItems();
                    }
                } else {
                    ToastUtils.showToast(apiEntry.getMessage());
                }
            }
        };


        // SERVER sends "etc", RENTAL sends "b2c", and CHARGE sends the couponsServerSupport extra
        // when it is non-empty; any other case sends null.
        String couponSupport = null;
        if ("SERVER".equals(userType)){
            couponSupport = "etc";
        }else if ("RENTAL".equals(userType)){
            couponSupport = "b2c";
        }else if ("CHARGE".equals(userType) && !TextUtils.isEmpty(couponsServerSupport)){
            couponSupport = couponsServerSupport;
        }

        // An empty amount or fee is sent as "0.00"; the fields themselves keep their values.
        String payAccount = !TextUtils.isEmpty(amount) ? amount : "0.00";
        String totalFee = !TextUtils.isEmpty(serviceFeeTotal) ? serviceFeeTotal : "0.00";
        RpcManager.getApi(BelbeZaNewApi.class).selectUserEnableCouponsList(CacheHelper.getCachedResult().getApp_stoken(), payAccount, userType, couponSupport, stationId, stationSuffix, rentalPeriod, carType, totalFee).enqueue(callback);
    }
    @SuppressLint("NotifyDataSetChanged")
    private void buildDisplayItems() {
        if (TextUtils.isEmpty(amount)) {
            amount = "0";
        }
        // The locked coupon becomes the current choice and sets couponCode, so a usable coupon
        // with the same code is also marked selected below.
        if (lockedCoupons != null && lockedCoupons.size() > 0){
            CouponSelection couponSelection = new CouponSelection();
            CouponEntry couponEntry = new CouponEntry();
            couponSelection.setCouponCode("当前选择");
            couponSelection.setSelected(true);
            couponSelection.setCoupon(couponEntry);
            displayItems.add(couponSelection);

            CouponSelection couponSelection1 = new CouponSelection();
            CouponEntry couponEntry1 = lockedCoupons.get(0);
            couponEntry1.setSelected(true);//选中
            couponCode = couponEntry1.getCouponsCode();
            couponAmount = couponEntry1.getAmount();
            selectedCoupon = couponEntry1;
            couponSelection1.setCouponCode("当前选择");
            couponSelection1.setCoupon(couponEntry1);
            couponSelection1.setSelected(false);//不选中
            displayItems.add(couponSelection1);
        }

        if (usableCoupons != null && usableCoupons.size() > 0) {
            CouponSelection couponSelection = new CouponSelection();
            CouponEntry couponEntry = new CouponEntry();
            couponSelection.setCouponCode("可用优惠券（" + usableCoupons.size() + ")");
            couponSelection.setSelected(true);
            couponSelection.setCoupon(couponEntry);
            displayItems.add(couponSelection);
            for (int i = 0; i < usableCoupons.size(); i++) {
                CouponSelection couponSelection1 = new CouponSelection();
                CouponEntry couponEntry1 = usableCoupons.get(i);
                // Matches couponCode from the intent or the locked coupon; couponAmount and
                // selectedCoupon then follow the matching entry.
                if (couponCode != null && couponCode.equals(couponEntry1.getCouponsCode())){
                    couponEntry1.setSelected(true);//选中
                    couponAmount = couponEntry1.getAmount();
                    selectedCoupon = couponEntry1;
                }
                couponSelection1.setCouponCode("可用优惠券（" + usableCoupons.size() + ")");
                couponSelection1.setCoupon(couponEntry1);
                couponSelection1.setSelected(false);//不选中
                displayItems.add(couponSelection1);
            }
            emptyLayout.setVisibility(View.GONE);
        }else{
            // Shown whenever there are no usable coupons, even if locked or unusable rows were
            // added.
            emptyLayout.setVisibility(View.VISIBLE);
        }
        if (unusableCoupons != null && unusableCoupons.size() > 0) {
            CouponSelection couponSelection = new CouponSelection();
            CouponEntry couponEntry = new CouponEntry();
            // Both this header's empty entry and every unusable coupon below are flagged unUse.
            couponEntry.setUnUse(true);
            couponSelection.setCouponCode("不可用优惠券（" + unusableCoupons.size() + ")");
            couponSelection.setCoupon(couponEntry);
            couponSelection.setSelected(true);
            displayItems.add(couponSelection);
            for (int i = 0; i < unusableCoupons.size(); i++) {
                CouponSelection couponSelection1 = new CouponSelection();
                CouponEntry couponEntry1 = unusableCoupons.get(i);
                couponEntry1.setUnUse(true);
                couponSelection1.setCouponCode("不可用优惠券（" + unusableCoupons.size() + ")");
                couponSelection1.setCoupon(couponEntry1);
                couponSelection1.setSelected(false);
                displayItems.add(couponSelection1);
            }
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Order flow: adds orderNum and couponsServerSupport, which the CHARGE path uses for the
     * locked-coupon request and the support value.
     */
    public static Intent createOrderIntent(Activity activity, String amount, String stationCode, String userType,
                                           String serviceFeeTotal, String orderNum, String couponCode, String couponsServerSupport) {
        Intent intent = new Intent(activity, SelectCouponActivity.class);
        intent.putExtra("amount", amount);
        intent.putExtra("stationCode", stationCode);
        intent.putExtra("userType", userType);
        intent.putExtra("serviceFeeTotal", serviceFeeTotal);
        intent.putExtra("orderNum", orderNum);
        intent.putExtra("couponCode", couponCode);
        intent.putExtra("couponsServerSupport", couponsServerSupport);
        return intent;
    }
    /**
     * Carries no orderNum, carType or rentalPeriod, so those extras read as null in onCreate.
     */
    public static Intent createFeeIntent(Activity activity, String amount, String stationCode, String userType, String serviceFeeTotal, String couponCode) {
        Intent intent = new Intent(activity, SelectCouponActivity.class);
        intent.putExtra("amount", amount);
        intent.putExtra("stationCode", stationCode);
        intent.putExtra("userType", userType);
        intent.putExtra("serviceFeeTotal", serviceFeeTotal);
        intent.putExtra("couponCode", couponCode);
        return intent;
    }
    /**
     * Carries carType and rentalPeriod, both sent with the enable request; no fee is included, so
     * the fee is sent as "0.00".
     */
    public static Intent createIntent(Activity activity, String amount, String stationCode, String userType, String carType, String rentalPeriod, String couponCode) {
        Intent intent = new Intent(activity, SelectCouponActivity.class);
        intent.putExtra("amount", amount);
        intent.putExtra("stationCode", stationCode);
        intent.putExtra("userType", userType);
        intent.putExtra("carType", carType);
        intent.putExtra("rentalPeriod", rentalPeriod);
        intent.putExtra("couponCode", couponCode);
        return intent;
    }
}
