/*
 * Lets the user apply to turn on balance allocation and shows where that application stands.
 * onCreate wires the confirm button, and initView sets the title and queries the current status,
 * which sets the button's label and enabled state. Tapping confirm records a tracking event and
 * asks for confirmation. A positive answer calls applyAllocation, which shows a loading dialog and
 * submits the application. On success it reruns initView so the button shows the new status.
 */
package com.lanrovex.mobile.belbeza.activity.ballance;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.utils.CacheHelper;
import com.draleno.module.common.base.BaseActivity;
import com.draleno.module.common.base.dialog.AlertDialog;
import com.draleno.module.common.utils.TrackUtils;
import com.draleno.module.rpc.BelbeZaNewApi;
import com.draleno.module.rpc.response.LanrovexApiBase;
import com.draleno.module.rpc.response.ehuodiapi.AccountDetailEntry;

import app.toast.ToastUtils;

import api.RpcManager;

import callback.ApiCallback;

import retrofit2.Call;

public class ApplyBalanceActivity extends BaseActivity implements View.OnClickListener
{
	public TextView actionButton;

	@Override
	public boolean hasTitle()
	{
		return true;
	}

	public static void launch(Context context)
	{
		context.startActivity(new Intent(context, ApplyBalanceActivity.class));
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_apply_balance);
		actionButton = findViewById(R.id.tv_confirm);
		actionButton.setOnClickListener(this);
		initView();
	}

	private void initView()
	{
		setTitle("余额分配开通");
		loadApplyStatus();
	}

	@Override
	public void onClick(View v)
	{
		// The activity listens only on the confirm button, so this id check is the only branch.
		if (v.getId() == R.id.tv_confirm)
		{
			TrackUtils.getInstance().trackEvent("Charging_BalanceAllocation_Provisioning_Ck");
			new AlertDialog.Builder(this)
					.title("开通余额分配")
					.message("确定申请开通“余额分配”功能，审核通过后将短信告知您")
					.negative("暂不开通").positive("确定")
					.negativeClick((s, dialog) -> {
						TrackUtils.getInstance().trackEvent("Charging_BalanceAllocation_ProvisioningCancel_Ck");
					})
					.positiveClick((s, dialog) -> {
						TrackUtils.getInstance().trackEvent("Charging_BalanceAllocation_ProvisioningSubmit_Ck");
						applyAllocation();
					})
					.show();
		}
	}

	public void applyAllocation()
	{
		showLoadingDialog();
		ApiCallback<LanrovexApiBase<String>> callback = new ApiCallback<LanrovexApiBase<String>>(this)
		{
			@Override
			public void onSuccess(LanrovexApiBase<String> response)
			{
				// Success is decided by the result string alone. The server message is toasted in
				// both branches.
				if ("success".equals(response.getResult()))
				{
					ToastUtils.showToast(response.getMessage());
					// Rerunning initView resets the title and requests the status again, so the
					// button label follows the submitted application.
					initView();
				}
				else
				{
					ToastUtils.showToast(response.getMessage());
				}
			}

			@Override
			public void onComplete(Call<LanrovexApiBase<String>> call, boolean hasError)
			{
				super.onComplete(call, hasError);
				// The loading dialog shown at the start is closed here whether the call succeeded
				// or failed.
				ApplyBalanceActivity.this.dismissLoading();
			}
		};

		BelbeZaNewApi api = RpcManager.getApi(BelbeZaNewApi.class);
		String token = CacheHelper.getCachedResult().getApp_stoken();
		api.applyAccountAllocation(token).enqueue(callback);
	}

	public void loadApplyStatus()
	{
		ApiCallback<LanrovexApiBase<AccountDetailEntry>> callback = new ApiCallback<LanrovexApiBase<AccountDetailEntry>>(this)
		{
			@Override
			public void onSuccess(LanrovexApiBase<AccountDetailEntry> response)
			{
				if (response.isError())
				{
					ToastUtils.showToast(response.getMessage());
				}
				else
				{
					// Statuses "0" and "3" allow a new application, "1" and "2" show a disabled
					// button, and any other value leaves the button as it was.
					if ("0".equals(response.getData().getStatus()) || "3".equals(response.getData().getStatus()))
					{
						actionButton.setText("申请开通");
						actionButton.setEnabled(true);
					}
					else if ("1".equals(response.getData().getStatus()))
					{
						actionButton.setText("申请中");
						actionButton.setEnabled(false);
					}
					else if ("2".equals(response.getData().getStatus()))
					{
						actionButton.setText("审核通过");
						actionButton.setEnabled(false);
					}
				}
			}

			@Override
			public void onComplete(Call<LanrovexApiBase<AccountDetailEntry>> call, boolean hasError)
			{
				super.onComplete(call, hasError);
				// This closes any loading dialog still showing; the status query does not open one
				// itself.
				ApplyBalanceActivity.this.dismissLoading();
			}
		};
		BelbeZaNewApi api = RpcManager.getApi(BelbeZaNewApi.class);
		String token = CacheHelper.getCachedResult().getApp_stoken();
		api.selectAccountAllocationApplyStatus(token).enqueue(callback);
	}
}
