/*
 * Shows a fixed allocation-result screen whose only action, the back text view, closes it.
 */
package com.lanrovex.mobile.belbeza.activity.ballance;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.lanrovex.mobile.belbeza.R;
import com.draleno.module.common.base.BaseActivity;

public class AllocationResultActivity extends BaseActivity
{
	public TextView backButton;

	@Override
	public boolean hasTitle()
	{
		return true;
	}

	public static void launch(Context context)
	{
		Intent intent = new Intent(context, AllocationResultActivity.class);
		context.startActivity(intent);
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_allocation_result);
		initView();
	}

	private void initView()
	{
		setTitle("分配结果");
		backButton = findViewById(R.id.tv_back);
		backButton.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				// finish removes this screen, returning to whatever activity started it.
				finish();
			}
		});
	}
}
