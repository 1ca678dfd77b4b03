/*
 * Shows the user's latest withholding agreement and lets them cancel it. onCreate binds the views,
 * wires the bottom button to a confirmation dialog whose positive action calls unsign, then calls
 * load. load fetches the agreement with the cached session token and fills every row. unsign sends
 * the cancellation and, when it succeeds, calls load again, so the screen redraws in its unsigned
 * state. Both callbacks stop at canContinue before they touch the views.
 */
package com.lanrovex.mobile.belbeza.module.daikou.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import api.RpcManager;

import app.toast.ToastUtils;

import callback.ApiCallback;

import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.databinding.ActivitySignDetailsBinding;
import com.lanrovex.mobile.belbeza.utils.CacheHelper;
import com.draleno.module.common.base.BaseActivity;
import com.draleno.module.common.base.dialog.AlertDialog;
import com.draleno.module.rpc.BelbeZaNewApi;
import com.draleno.module.rpc.response.LanrovexApiBase;
import com.draleno.module.rpc.response.huilianapi.LastWithholdDetailEntry;

/**
 * The user's withholding agreement (selectLastWithholdDetail): contract number, tenant, status,
 * sign and cancel times. While it is signed (withholdFlag 1, as the bill screens read it) the
 * bottom button cancels it (withholdUnsign) after a confirmation.
 */
public class SignDetailsActivity extends BaseActivity {

    /**
     * Single shared instance, so callers write SignDetailsActivity.Companion.start(context); the
     * screen needs no extras.
     */
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        public void start(Context context) {
            context.startActivity(new Intent(context, SignDetailsActivity.class));
        }
    }

    private ActivitySignDetailsBinding binding;

    @Override
    public boolean hasTitle() {
        return true;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_details);
        // The layout's content is placed inside the base activity's root_content_fl container, so
        // the binding is made from that container's first child rather than from the window root.
        binding = ActivitySignDetailsBinding.bind(((ViewGroup) findViewById(R.id.root_content_fl)).getChildAt(0));
        setTitle("签约详情");
        binding.tvBottom.setOnClickListener(v -> new AlertDialog.Builder(this)
                .message("确定解除代扣签约？")
                .negative("取消")
                .positive("确定")
                .positiveClick((s, dialog) -> unsign())
                .show());
        // load runs after the button listener is set; the button stays usable even before the
        // first response arrives.
        load();
    }

    private void load() {
        RpcManager.getApi(BelbeZaNewApi.class).selectLastWithholdDetail(CacheHelper.getCachedResult().getApp_stoken())
                .enqueue(new ApiCallback<LanrovexApiBase<LastWithholdDetailEntry>>(this) {
                    @Override
                    public void onSuccess(@NonNull LanrovexApiBase<LastWithholdDetailEntry> response) {
                        super.onSuccess(response);
                        // When the activity can no longer continue, the response is an error, or
                        // it carries no data, the rows keep whatever they showed before.
                        if (!canContinue() || response.isError() || response.getData() == null) {
                            return;
                        }
                        LastWithholdDetailEntry entry = response.getData();
                        // withholdFlag is a boxed Integer, so the null check avoids an unboxing
                        // NullPointerException. Any value other than 1, including null, counts as
                        // unsigned. For example, flag 1 gives 已签约, hides the unsign-time row and
                        // shows the cancel button; flag 0 gives 已解约, shows the unsign time and
                        // hides the button.
                        boolean signed = entry.getWithholdFlag() != null && entry.getWithholdFlag() == 1;
                        binding.tvContractNo.setContentText(entry.getContractNo());
                        binding.tvTenantName.setContentText(entry.getTenantName());
                        binding.tvSignTime.setContentText(entry.getSignTime());
                        binding.tvUnsignTime.setContentText(entry.getUnsignTime());
                        binding.tvSignStatus.setContentText(signed ? "已签约" : "已解约");
                        binding.tvUnsignTime.setVisibility(signed ? View.GONE : View.VISIBLE);
                        binding.layoutBottom.setVisibility(signed ? View.VISIBLE : View.GONE);
                    }
                });
    }

    private void unsign() {
        RpcManager.getApi(BelbeZaNewApi.class).withholdUnsign(CacheHelper.getCachedResult().getApp_stoken())
                .enqueue(new ApiCallback<LanrovexApiBase<String>>(this) {
                    @Override
                    public void onSuccess(@NonNull LanrovexApiBase<String> response) {
                        super.onSuccess(response);
                        // On error the server's message is toasted and the screen is left as it
                        // is. On success nothing here changes the views directly: the reload is
                        // what flips the status and hides the button.
                        if (response.isError()) {
                            ToastUtils.showToast(response.getMessage());
                        } else if (canContinue()) {
                            load();
                        }
                    }
                });
    }
}
