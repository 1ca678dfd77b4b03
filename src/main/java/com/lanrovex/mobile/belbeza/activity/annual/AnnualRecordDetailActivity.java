/*
 * Reads the record id from the extra that Companion.start sets and fetches the record once in
 * onCreate, using the cached token. The callback fills the bound labels directly from the returned
 * entry. statusText turns the raw status code into the text shown.
 */
package com.lanrovex.mobile.belbeza.activity.annual;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import api.RpcManager;

import callback.ApiCallback;

import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.databinding.ActivityAnnualRecordDetailBinding;
import com.lanrovex.mobile.belbeza.utils.CacheHelper;
import com.draleno.module.common.base.BaseActivity;
import com.draleno.module.rpc.BelbeZaNewApi;
import com.draleno.module.rpc.response.LanrovexApiBase;
import com.draleno.module.rpc.response.ehuodiapi.AnnualReviewEntry;

/**
 * One annual inspection record (selectAnnualAuditDetail by annualAuditUuid): plate, car type,
 * inspection date, place and status.
 */
public class AnnualRecordDetailActivity extends BaseActivity {

    private static final String EXTRA_UUID = "annualAuditUuid";

    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        public void start(Context context, String annualAuditUuid) {
            Intent intent = new Intent(context, AnnualRecordDetailActivity.class);
            intent.putExtra(EXTRA_UUID, annualAuditUuid);
            context.startActivity(intent);
        }
    }

    private ActivityAnnualRecordDetailBinding binding;

    @Override
    public boolean hasTitle() {
        return true;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_annual_record_detail);
        setTitle("年审记录");
        // Bound to the first child of root_content_fl, where this screen's layout content sits.
        binding = ActivityAnnualRecordDetailBinding.bind(((ViewGroup) findViewById(R.id.root_content_fl)).getChildAt(0));
        RpcManager.getApi(BelbeZaNewApi.class).selectAnnualAuditDetail(CacheHelper.getCachedResult().getApp_stoken(), getIntent().getStringExtra(EXTRA_UUID))
                .enqueue(new ApiCallback<LanrovexApiBase<AnnualReviewEntry>>(this) {
                    @Override
                    public void onSuccess(@NonNull LanrovexApiBase<AnnualReviewEntry> response) {
                        super.onSuccess(response);
                        // Stops when canContinue returns false, when the envelope is an error, or
                        // when no record came back. In those cases the labels keep the text they
                        // had in the layout.
                        if (!canContinue() || response.isError() || response.getData() == null) {
                            return;
                        }
                        AnnualReviewEntry entry = response.getData();
                        binding.tvCarPlateNumber.setText(entry.getCarPlateNumber());
                        binding.tvAnnualDate.setText(entry.getAuditDate());
                        binding.tvBranchName.setText(entry.getAuditAddress());
                        binding.tvStatus.setText(statusText(entry.getAuditStatus()));
                    }
                });
    }

    /** The texts AnnualReviewAdapter shows for the same status codes. */
    private static String statusText(String status) {
        // Compares the literal against the status, so a null status needs no separate check. Codes
        // other than 0, 1, 4 and 5, including null, give an empty text; for example, "4" gives 审核中
        // and "2" gives "".
        if ("0".equals(status)) {
            return "待年审";
        } else if ("1".equals(status)) {
            return "已完成";
        } else if ("4".equals(status)) {
            return "审核中";
        } else if ("5".equals(status)) {
            return "审核退回";
        }
        return "";
    }
}
