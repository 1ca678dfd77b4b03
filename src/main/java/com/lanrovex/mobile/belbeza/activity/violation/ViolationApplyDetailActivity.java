/*
 * Shows one submitted violation application, loaded once in onCreate with the code passed through
 * Companion.start. The result is written straight into the bound views: four plain fields, a
 * status text chosen from checkStatus, and the review memo, whose block is hidden when empty.
 * There is no refresh, so the screen shows the state at the moment it was opened.
 */
package com.lanrovex.mobile.belbeza.activity.violation;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import api.RpcManager;

import callback.ApiCallback;

import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.databinding.ActivityApplyDetailViolationBinding;
import com.lanrovex.mobile.belbeza.utils.CacheHelper;
import com.draleno.module.common.base.BaseActivity;
import com.draleno.module.rpc.BelbeZaNewApi;
import com.draleno.module.rpc.response.LanrovexApiBase;
import com.draleno.module.rpc.response.ehuodiapi.ViolationRecordEntry;

/**
 * A submitted violation handling (selectSubmitTrafficViolation by trafficViolationCode): plate,
 * device, time, violation, the review status (texts as in ViolationRecordAdapter) and the review
 * memo, shown only when there is one.
 */
public class ViolationApplyDetailActivity extends BaseActivity {

    /**
     * The same key is used in start and in the request, so the code given to Companion.start is
     * the one queried.
     */
    private static final String EXTRA_CODE = "trafficViolationCode";

    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        public void start(Context context, String trafficViolationCode) {
            Intent intent = new Intent(context, ViolationApplyDetailActivity.class);
            intent.putExtra(EXTRA_CODE, trafficViolationCode);
            context.startActivity(intent);
        }
    }

    private ActivityApplyDetailViolationBinding binding;

    @Override
    public boolean hasTitle() {
        return true;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_detail_violation);
        setTitle("申请详情");
        // Bound from the first child of root_content_fl, so it must come after setContentView; the
        // callback reads this field later.
        binding = ActivityApplyDetailViolationBinding.bind(((ViewGroup) findViewById(R.id.root_content_fl)).getChildAt(0));
        RpcManager.getApi(BelbeZaNewApi.class).selectSubmitTrafficViolation(CacheHelper.getCachedResult().getApp_stoken(), getIntent().getStringExtra(EXTRA_CODE))
                .enqueue(new ApiCallback<LanrovexApiBase<ViolationRecordEntry>>(this) {
                    @Override
                    public void onSuccess(@NonNull LanrovexApiBase<ViolationRecordEntry> response) {
                        super.onSuccess(response);
                        // On an error reply, no data, or canContinue() false, nothing is written
                        // and the views keep their layout defaults.
                        if (!canContinue() || response.isError() || response.getData() == null) {
                            return;
                        }
                        ViolationRecordEntry record = response.getData();
                        binding.tvCarPlateNumber.setText(record.getCarPlateNumber());
                        binding.tvDeviceId.setText(record.getDeviceId());
                        binding.tvViolationTime.setText(record.getViolationTime());
                        binding.tvViolationContent.setText(record.getViolationAction());
                        // Only "1" and "2" have their own text; every other value shows 审批通过,
                        // including null or an empty string, and "3" gives 审批通过 too.
                        if ("1".equals(record.getCheckStatus())) {
                            binding.tvStatus.setText("审批中");
                        } else if ("2".equals(record.getCheckStatus())) {
                            binding.tvStatus.setText("审批退回");
                        } else {
                            binding.tvStatus.setText("审批通过");
                        }
                        // A null or empty memo hides the approval block; the text is set either
                        // way, so it holds only this record's memo.
                        boolean hasMemo = !TextUtils.isEmpty(record.getCheckMemo());
                        binding.layoutApprove.setVisibility(hasMemo ? View.VISIBLE : View.GONE);
                        binding.tvApprovalContext.setContentText(record.getCheckMemo());
                    }
                });
    }
}
