package callback;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.draleno.module.common.ToastCompat;
import com.draleno.module.common.base.BaseActivity;
import com.draleno.module.common.base.BaseApplication;
import com.draleno.module.rpc.response.LanrovexApiBase;
import com.google.gson.Gson;

import app.toast.ToastUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Base of the Retrofit callbacks. A response with a body hands the envelope to onSuccess,
 * onResult and onResponse (subclasses check isError themselves); every call then ends in the
 * finish hooks (onComplete, onFinish, onFinished, onCompleted, onCallEnd) with true when the
 * call failed, and a failed call also in onFailure, onError, onRequestFailed and onFailed. The
 * different hook names are the names the callers use for the same two events. Each reply first
 * dismisses the loading dialog of the caller's screen, as ResponseCallback does. An HTTP error
 * shows the server's message, a 401 means the session expired and goes to
 * BaseApplication.onTokenInvalid, and a network failure shows showNetworkErrorMsg.
 */
public class ApiCallback<T> implements Callback<T> {

    private final Context callerContext;

    public ApiCallback() {
        this(null);
    }

    public ApiCallback(Context context) {
        this.callerContext = context;
    }

    @Override
    public void onResponse(@NonNull Call<T> call, @NonNull Response<T> response) {
        dismissCallerLoading();
        T body = response.body();
        if (response.isSuccessful() && body != null) {
            onSuccess(body);
            onResult(body);
            onResponse(body);
            end(call, false);
            return;
        }
        if (response.code() == 401) {
            // 登录失效
            BaseApplication.getInstance().onTokenInvalid();
        } else {
            String message = readErrorMessage(response);
            if (TextUtils.isEmpty(message)) {
                showNetworkErrorMsg(toastContext());
            } else {
                ToastCompat.show(toastContext(), message, Toast.LENGTH_SHORT);
            }
        }
        end(call, true);
    }

    @Override
    public void onFailure(@NonNull Call<T> call, @NonNull Throwable t) {
        dismissCallerLoading();
        // A call cancelled by its owner is not reported to the user.
        if (!call.isCanceled()) {
            showNetworkErrorMsg(toastContext());
        }
        end(call, true);
    }

    /**
     * The message of the envelope in an HTTP error body, or null when there is none.
     */
    private String readErrorMessage(Response<T> response) {
        try {
            if (response.errorBody() == null) {
                return null;
            }
            LanrovexApiBase<?> base = new Gson().fromJson(response.errorBody().string(), LanrovexApiBase.class);
            return base == null ? null : base.getMessage();
        } catch (Exception e) {
            return null;
        }
    }

    /** The caller's context when it is an activity, else null. */
    public Activity getActivity() {
        return callerContext instanceof Activity ? (Activity) callerContext : null;
    }

    /** Whether a reply may still use the activity: it exists and is neither finishing nor destroyed. */
    public boolean canContinue(Activity activity) {
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }

    /** canContinue for the caller's activity. */
    public boolean canContinue() {
        return canContinue(getActivity());
    }

    private void dismissCallerLoading() {
        if (callerContext instanceof BaseActivity) {
            ((BaseActivity) callerContext).dismissLoading();
        }
    }

    private Context toastContext() {
        return callerContext != null ? callerContext : BaseApplication.getInstance();
    }

    private void end(Call<T> call, boolean failed) {
        onComplete(call, failed);
        onFinish(call, failed);
        onFinished(call, failed);
        onCompleted(call, failed);
        onCallEnd(call, failed);
        if (failed) {
            onFailure(call, true);
            onError(call, true);
            onRequestFailed(call, true);
            onFailed(call, true);
        }
    }

    public void showNetworkErrorMsg(Context context) {
        ToastCompat.show(context, ToastUtils.NETWORK_ERROR, Toast.LENGTH_SHORT);
    }

    public void onSuccess(@NonNull T t) {
    }

    public void onResult(@NonNull T t) {
    }

    public void onResponse(@NonNull T t) {
    }

    public void onComplete(Call<T> call, boolean failed) {
    }

    public void onFinish(Call<T> call, boolean failed) {
    }

    public void onFinished(Call<T> call, boolean failed) {
    }

    public void onCompleted(Call<T> call, boolean failed) {
    }

    public void onCallEnd(Call<T> call, boolean failed) {
    }

    public void onFailure(Call<T> call, boolean failed) {
    }

    public void onError(Call<T> call, boolean failed) {
    }

    public void onRequestFailed(Call<T> call, boolean failed) {
    }

    public void onFailed(Call<T> call, boolean failed) {
    }
}
