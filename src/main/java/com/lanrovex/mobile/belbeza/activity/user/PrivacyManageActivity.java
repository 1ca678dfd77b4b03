/*
 * Shows a five-row privacy menu dispatched by view id in onClick. Two rows open the information
 * management and download screens. One opens the system permission settings through
 * ManuallyPermission. Two open pages chosen by title through NavigationUtils. No state is kept
 * apart from the permission helper.
 */
package com.lanrovex.mobile.belbeza.activity.user;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.utils.NavigationUtils;
import com.draleno.module.common.CheckPermission.ManuallyPermission;
import com.draleno.module.common.base.BaseActivity;

/**
 * 隐私管理页面
 *
 */
public class PrivacyManageActivity extends BaseActivity implements View.OnClickListener
{
  /**
   * Created with the activity and used only by the permission row.
   */
  public ManuallyPermission permission = new ManuallyPermission();

  @Override public void onCreate(@Nullable Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_privacy_manage);
    initView();
  }

  private void initView()
  {
    setTitle("隐私管理");
    // Every row shares this activity as its listener, so a new row needs its id both here and in
    // onClick.
    findViewById(R.id.rlayout_person).setOnClickListener(this);
    findViewById(R.id.rlayout_info_download).setOnClickListener(this);
    findViewById(R.id.rlayout_permission).setOnClickListener(this);
    findViewById(R.id.rlayout_privacy).setOnClickListener(this);
    findViewById(R.id.rlayout_permission_explain).setOnClickListener(this);
  }

  @Override public boolean hasTitle()
  {
    return true;
  }

  @Override public void onClick(View v)
  {
    if (v.getId() == R.id.rlayout_person) {
      startActivity(new Intent(this, PersonalInfoManageActivity.class));
    }
    else if (v.getId() == R.id.rlayout_info_download) {
      startActivity(new Intent(this, PersonInfoDownloadActivity.class));
    }
    else if (v.getId() == R.id.rlayout_permission) {
      permission.gotoPermission(this);
    }
    else if (v.getId() == R.id.rlayout_privacy) {
      // The page is chosen by its title string alone; no address is passed from here.
      NavigationUtils.openPageByTitle(this, "隐私政策");
    }
    else if (v.getId() == R.id.rlayout_permission_explain) {
      NavigationUtils.openPageByTitle(this, "应用权限说明");
    }
  }
}
