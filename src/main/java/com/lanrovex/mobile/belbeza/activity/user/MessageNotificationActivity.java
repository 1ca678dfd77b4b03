/*
 * Mirrors the system notification permission into a switch and the stored push setting. The switch
 * never changes anything itself: tapping it opens the system permission screen. When the user
 * returns, onResume rereads the system flag and updates the switch, its text, the info line and
 * PushSettings. On creation, if notifications are off, a dialog offers the same permission screen.
 */
package com.lanrovex.mobile.belbeza.activity.user;

import android.os.Bundle;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationManagerCompat;

import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.frameworker.push.PushSettings;
import com.draleno.module.common.CheckPermission.ManuallyPermission;
import com.draleno.module.common.base.BaseActivity;

import dialog.LocationPermissionDialog;

public class MessageNotificationActivity extends BaseActivity
{
  public Switch pushSwitch;

  public ManuallyPermission permission = new ManuallyPermission();

  public TextView infoText;

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_message_notification);
    initView();
  }

  @Override
  public void onResume()
  {
    super.onResume();
    // Reread on every resume, so changes made in system settings appear as soon as the user comes
    // back.
    boolean isOpen = NotificationManagerCompat.from(this).areNotificationsEnabled();
    PushSettings.setPushOpen(this, isOpen);
    pushSwitch.setChecked(isOpen);
    if (isOpen) {
      pushSwitch.setText("已打开");
      infoText.setText("已打开, 将接收通知");
    }
    else {
      pushSwitch.setText("已关闭");
      infoText.setText("已关闭, 可能错过重要通知");
    }
    PushSettings.setPushOpen(this, isOpen);
  }

  private void initView()
  {
    setTitle("消息通知");
    infoText = findViewById(R.id.tv_info);
    pushSwitch = findViewById(R.id.switch_push);
    // Starts unchecked; syncPushState and then onResume set the real state.
    pushSwitch.setChecked(false);
    pushSwitch.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v)
      {
        permission.gotoPermission(MessageNotificationActivity.this);
      }
    });
    syncPushState();
  }

  private void syncPushState()
  {
    boolean isPushOpen = NotificationManagerCompat.from(this).areNotificationsEnabled();
    if (isPushOpen) {
      // While the system allows notifications, the switch first shows the stored preference;
      // onResume then overwrites it with the system flag.
      pushSwitch.setChecked(PushSettings.getPushOpen());
    }
    else {
      // Shown only while system notifications are off; its onKnow callback opens the same
      // permission screen as tapping the switch.
      LocationPermissionDialog dialog = new LocationPermissionDialog(this, "notice");
      dialog.setPermissionDialogListener(new LocationPermissionDialog.PermissionDialogListener() {
        @Override
        public void onKnow()
        {
          permission.gotoPermission(MessageNotificationActivity.this);
        }
      });
      dialog.show();
    }
  }

  @Override
  public boolean hasTitle()
  {
    return true;
  }
}
