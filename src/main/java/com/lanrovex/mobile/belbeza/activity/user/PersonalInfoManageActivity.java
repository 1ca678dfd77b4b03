/*
 * Shows a two-row menu for personal information. The activity itself is the click listener for
 * both rows: the personal row opens UserInfoActivity and the account row opens
 * AccountInfoActivity.
 */
package com.lanrovex.mobile.belbeza.activity.user;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.lanrovex.mobile.belbeza.R;
import com.draleno.module.common.base.BaseActivity;

/**
 * 个人信息查阅与管理
 *
 */
public class PersonalInfoManageActivity extends BaseActivity implements View.OnClickListener
{
  @Override public void onCreate(@Nullable Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_personal_info_manage);
    initView();
  }

  private void initView()
  {
    setTitle("个人信息查阅与管理");
    findViewById(R.id.rlayout_person).setOnClickListener(this);
    findViewById(R.id.rlayout_account).setOnClickListener(this);
  }

  @Override public boolean hasTitle()
  {
    return true;
  }

  /**
   * Dispatches by view id; clicks from any other view are ignored.
   */
  @Override public void onClick(View v)
  {
    if (v.getId() == R.id.rlayout_person) {
      Intent intent = new Intent();
      intent.setClass(this, UserInfoActivity.class);
      startActivity(intent);
    }
    else if (v.getId() == R.id.rlayout_account) {
      startActivity(new Intent(this, AccountInfoActivity.class));
    }
  }
}
