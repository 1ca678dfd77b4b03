/*
 * Loads one claim by the uuid from the intent and fills the whole layout in a single callback;
 * until that succeeds with data the layout stays as inflated. Optional texts go through showRow,
 * which hides the value view's parent, so each value view sits in its own row container. The
 * accessory JSON is parsed with Gson into attachments and passed to showPhotos, which rebuilds the
 * thumbnail strip and links each thumbnail to the full picture list at its own index. statusText
 * turns the audit status code into its label.
 */
package com.lanrovex.mobile.belbeza.activity.annual;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import api.RpcManager;

import callback.ApiCallback;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.databinding.ActivityApplyDetailBinding;
import com.lanrovex.mobile.belbeza.utils.CacheHelper;
import com.draleno.module.common.ScreenUtils;
import com.draleno.module.common.base.BaseActivity;
import com.draleno.module.rpc.BelbeZaNewApi;
import com.draleno.module.rpc.response.LanrovexApiBase;
import com.draleno.module.rpc.response.ehuodiapi.AnnualReviewEntry;
import com.draleno.module.rpc.response.ehuodiapi.CarAttachEntry;
import com.draleno.photoview.ViewPictureActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One annual-inspection expense claim (selectAnnualAuditReimbursedDetailByUuid by annualAuditUuid):
 * status, plate, car type, branch, contact and phone, inspection and service costs with their total,
 * settle channel, memo and the certificate photos (accessory, a JSON array of CarAttachEntry; a tap
 * opens them full screen). A row whose field is empty is left out; a claim sent back (5) also shows
 * the approval opinion.
 */
public class ApplyDetailActivity extends BaseActivity {

    /**
     * Intent key written by Companion.start and read back in onCreate for the request.
     */
    private static final String EXTRA_UUID = "annualAuditUuid";

    public static final Companion Companion = new Companion();
    /**
     * Launcher takes an Activity but only forwards to Companion.start, so both entry points build
     * the same intent.
     */
    public static final Launcher launcher = new Launcher();

    public static final class Companion {
        private Companion() {
        }

        public void start(Context context, String annualAuditUuid) {
            Intent intent = new Intent(context, ApplyDetailActivity.class);
            intent.putExtra(EXTRA_UUID, annualAuditUuid);
            context.startActivity(intent);
        }
    }

    public static final class Launcher {
        private Launcher() {
        }

        public void launch(Activity activity, String annualAuditUuid) {
            Companion.start(activity, annualAuditUuid);
        }
    }

    private ActivityApplyDetailBinding binding;

    @Override
    public boolean hasTitle() {
        return true;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_detail);
        setTitle("申请详情");
        // Bound before the request is sent, because the callback writes straight into binding.
        binding = ActivityApplyDetailBinding.bind(((ViewGroup) findViewById(R.id.root_content_fl)).getChildAt(0));
        // A missing extra sends a null uuid with the request.
        RpcManager.getApi(BelbeZaNewApi.class).selectAnnualAuditReimbursedDetailByUuid(CacheHelper.getCachedResult().getApp_stoken(), getIntent().getStringExtra(EXTRA_UUID))
                .enqueue(new ApiCallback<LanrovexApiBase<AnnualReviewEntry>>(this) {
                    @Override
                    public void onSuccess(@NonNull LanrovexApiBase<AnnualReviewEntry> response) {
                        super.onSuccess(response);
                        // If canContinue is false, the response is an error, or the data is null,
                        // the method returns and nothing is filled.
                        if (!canContinue() || response.isError() || response.getData() == null) {
                            return;
                        }
                        AnnualReviewEntry entry = response.getData();
                        binding.tvCarPlateNumber.setText(entry.getCarPlateNumber());
                        binding.tvStatus.setText(statusText(entry.getAuditStatus()));
                        showRow(binding.tvCarTypeName, entry.getCarType(), "");
                        showRow(binding.tvBranchName, entry.getSupplierBranchName(), "");
                        showRow(binding.tvContacts, entry.getContactName(), "");
                        showRow(binding.tvTelephone, entry.getContactPhone(), "");
                        // Units are added only here; for example an audit cost "120" shows as
                        // "120元" in a visible row.
                        showRow(binding.tvAuditCosts, entry.getAuditCost(), "元");
                        showRow(binding.tvServiceCosts, entry.getBacklogCost(), "元");
                        // The total bypasses showRow, so its row is never hidden.
                        binding.tvTotalAmount.setText(entry.getTotalAmount() + "元");
                        showRow(binding.tvSettleChannel, entry.getSettleChannel(), "");
                        showRow(binding.tvMemo, entry.getMemo(), "");
                        // Gson returns null for a null or empty accessory string. That case
                        // becomes an empty list, and showPhotos then hides the photo section.
                        List<CarAttachEntry> attachments = new Gson().fromJson(entry.getAccessory(), new TypeToken<List<CarAttachEntry>>() {
                        }.getType());
                        showPhotos(attachments == null ? new ArrayList<>() : attachments);
                        // Only status "5" shows the approval block, with its label and the opinion
                        // text. Every other code hides the block.
                        if ("5".equals(entry.getAuditStatus())) {
                            binding.layoutApprove.setVisibility(View.VISIBLE);
                            binding.tvApproval.setContentText("审批退回");
                            binding.tvApprovalContext.setContentText(entry.getApprovalContext());
                        } else {
                            binding.layoutApprove.setVisibility(View.GONE);
                        }
                    }
                });
    }

    /** Shows value + unit in its row (the view's parent), or leaves the row out when the value is empty. */
    private static void showRow(TextView view, String value, String unit) {
        ((View) view.getParent()).setVisibility(TextUtils.isEmpty(value) ? View.GONE : View.VISIBLE);
        view.setText(value + unit);
    }

    /**
     * The photos as 64dp thumbnails in the strip, as AppointmentDetailActivity shows its attachments,
     * each on a placeholder until it loads; the strip's section is shown only when there are photos.
     */
    private void showPhotos(List<CarAttachEntry> attachments) {
        // The URL list is built once and captured by every thumbnail's listener. Each tap opens
        // the viewer on the whole list at that thumbnail's index.
        List<String> pictures = new ArrayList<>();
        for (CarAttachEntry attachment : attachments) {
            pictures.add(attachment.getDataImg());
        }
        ((View) binding.layoutPhoto.getParent()).setVisibility(pictures.isEmpty() ? View.GONE : View.VISIBLE);
        // Clearing the strip first means a repeated call replaces the thumbnails instead of
        // appending more.
        binding.layoutPhoto.removeAllViews();
        for (int i = 0; i < pictures.size(); i++) {
            // Effectively-final copy of i so each lambda keeps its own index.
            final int position = i;
            ImageView iv = new ImageView(this);
            // 64dp square. The 8dp right padding spaces the thumbnails inside that square rather
            // than adding to its width.
            iv.setLayoutParams(new LinearLayout.LayoutParams(ScreenUtils.dip2px(this, 64), ScreenUtils.dip2px(this, 64)));
            iv.setPadding(0, 0, ScreenUtils.dip2px(this, 8), 0);
            Glide.with(this).load(pictures.get(i)).apply(new RequestOptions().placeholder(R.drawable.bg_empty_illegal_hotspot)
                    .transforms(new CenterCrop(), new RoundedCorners(4))).into(iv);
            iv.setOnClickListener(v -> {
                Intent intent = new Intent(this, ViewPictureActivity.class);
                // Passed as Serializable; the ArrayList built above satisfies that.
                intent.putExtra("pictureUrl", (Serializable) pictures);
                intent.putExtra("position", position);
                startActivity(intent);
            });
            binding.layoutPhoto.addView(iv);
        }
    }

    /** The texts ApplyRecordListAdapter shows for the same status codes. */
    private static String statusText(String status) {
        // Codes other than 4, 1 and 5, including null, return an empty label.
        if ("4".equals(status)) {
            return "审核中";
        } else if ("1".equals(status)) {
            return "已完成";
        } else if ("5".equals(status)) {
            return "审批退回";
        }
        return "";
    }
}
