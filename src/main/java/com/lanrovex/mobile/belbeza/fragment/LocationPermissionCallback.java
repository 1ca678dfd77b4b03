/*
 * Handles the result of a location permission request made for a ChargeFragment, using that
 * fragment's loading indicator, permission popup and location client.
 */
package com.lanrovex.mobile.belbeza.fragment;

import androidx.annotation.NonNull;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import app.toast.ToastUtils;

import java.util.List;

public class LocationPermissionCallback implements OnPermissionCallback {
    private final ChargeFragment chargeFragment;

    public LocationPermissionCallback(ChargeFragment chargeFragment) {
        this.chargeFragment = chargeFragment;
    }

    @Override
    public void onDenied(@NonNull List<String> permissions, boolean never) {
        // After a permanent refusal the system dialog cannot be shown again, so the app's
        // permission settings page is opened instead. In both denial cases the loading indicator
        // and the explanation popup are closed.
        if (never) {
            ToastUtils.showToast("被拒绝授权，请手动授予定位权限");
            XXPermissions.startPermissionActivity(chargeFragment.requireActivity(), permissions);
        } else {
            ToastUtils.showToast("获取定位权限失败");
        }
        chargeFragment.dismissLoading();
        if (chargeFragment.getLocationPermissionPopup() != null) {
            chargeFragment.getLocationPermissionPopup().dismiss();
        }
    }

    @Override
    public void onGranted(@NonNull List<String> permissions, boolean allGranted) {
        // Only the popup dismissal is guarded by this if. The location start below runs on every
        // grant, including partial ones, and creates the client first when none exists.
        if (chargeFragment.getLocationPermissionPopup() != null)
            chargeFragment.getLocationPermissionPopup().dismiss();
            if (chargeFragment.getLocationClient() != null) {
                chargeFragment.getLocationClient().startLocation();
            } else {
                chargeFragment.initLocationClient();
                chargeFragment.getLocationClient().startLocation();
            }


    }

}
