/*
 * Reports whether camera 0 opens and accepts a portrait orientation, releasing it whenever it
 * opened; any exception means false.
 */
package com.draleno.module.common.utils;

import android.hardware.Camera;

public class CameraCanUseUtils {

	public static boolean isCameraCanUse() {
		boolean canUse = false;
		Camera mCamera = null;
		try {
			mCamera = Camera.open(0);
			// 旋转90度，保持竖屏
			mCamera.setDisplayOrientation(90);
			canUse = true;
		} catch (Exception e) {
		}
		if (mCamera != null) {
			mCamera.release();
		}
		return canUse;
	}

}
