/*
 * Runs Android runtime permission requests through a fluent builder. with() binds an Activity or
 * Fragment, permissions() and result() set what to ask for and whom to tell, and request() asks
 * the system only for permissions not yet granted. Each system request gets a fresh code, and its
 * callback waits in a static map keyed by that code. The host must forward its
 * onRequestPermissionsResult to the static method here, which looks up the callback, removes it
 * and fires it.
 */
package com.draleno.module.common.CheckPermission;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

public class PermissionReq
{
    /**
     * Counts up from zero and is shared by every instance, so the first request uses code 1, the
     * next 2, and so on.
     */
    private static int sRequestCode;
    /**
     * Holds pending callbacks keyed by request code; an entry lives from request() until its
     * result is forwarded.
     */
    private static SparseArray<PermissionResult> sResultArray
            = new SparseArray<PermissionResult>();

    private Object mObject;
    private String[] mPermissions;
    private PermissionResult mResult;

    private static int genRequestCode()
    {
        return ++sRequestCode;
    }

    /**
     * Returns null for a Fragment not attached to an Activity, or for any other object, and
     * request() then does nothing.
     */
    private static Activity getActivity(Object object)
    {
        if (object != null)
        {
            if (object instanceof Activity)
            {
                return (Activity) object;
            } else if (object instanceof Fragment)
            {
                return ((Fragment) object).getActivity();
            }
        }

        return null;
    }

    private static List<String> getDeniedPermissions(Context context, String[] permissions)
    {
        List<String> deniedPermissions = new ArrayList<String>();
        for (String permission : permissions)
        {
            if (ContextCompat.checkSelfPermission(context, permission) !=
                    PackageManager.PERMISSION_GRANTED)
            {
                deniedPermissions.add(permission);
            }
        }

        return deniedPermissions;
    }

    public static void onRequestPermissionsResult(int requestCode,
                                                  @NonNull String[] permissions,
                                                  @NonNull int[] grantResults)
    {
        PermissionResult result = sResultArray.get(requestCode);
        if (result == null)
        {
            return;
        }

        // The entry is removed before firing, so a code delivers its result at most once; a
        // repeated or unknown code returns early above.
        sResultArray.remove(requestCode);

        // One refusal means denied; an empty grantResults array means denied too.
        if (grantResults.length == 0) {
            result.onDenied();
            return;
        }
        // Every result must be granted: with three results where the second is denied, onDenied
        // fires and onGranted never does.
        for (int grantResult : grantResults) {
            if (grantResult != PackageManager.PERMISSION_GRANTED) {
                result.onDenied();
                return;
            }
        }
        result.onGranted();
    }

    private PermissionReq(Object object)
    {
        mObject = object;
    }

    @TargetApi(Build.VERSION_CODES.M)
    private static void requestPermissions(Object object, String[] permissions, int requestCode)
    {
        if (object instanceof Activity)
        {
            ((Activity) object).requestPermissions(permissions, requestCode);
        } else if (object instanceof Fragment)
        {
            ((Fragment) object).requestPermissions(permissions, requestCode);
        }
    }

    public static PermissionReq with(@NonNull Activity activity)
    {
        return new PermissionReq(activity);
    }

    public static PermissionReq with(@NonNull Fragment fragment)
    {
        return new PermissionReq(fragment);
    }

    public PermissionReq permissions(@NonNull String... permissions)
    {
        mPermissions = permissions;
        return this;
    }

    public void request()
    {
        // permissions() must have been called first; with no Activity nothing is requested and no
        // callback fires.
        Activity activity = getActivity(mObject);
        if (activity == null)
        {
            return;
        }

        List<String> deniedPermissions = getDeniedPermissions(activity, mPermissions);
        if (deniedPermissions.isEmpty()) {
            if (mResult != null) {
                mResult.onGranted();
            }
            return;
        }
        // For example, asking for CAMERA and READ_MEDIA_IMAGES with CAMERA already granted sends
        // only READ_MEDIA_IMAGES, under the next code.
        int requestCode = genRequestCode();
        String[] array = deniedPermissions.toArray(new String[deniedPermissions.size()]);
        requestPermissions(mObject, array, requestCode);
        sResultArray.put(requestCode, mResult);
    }

    public PermissionReq result(@Nullable PermissionResult result)
    {
        mResult = result;
        return this;
    }
}
