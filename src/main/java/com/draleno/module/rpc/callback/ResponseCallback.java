package com.draleno.module.rpc.callback;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import java.io.IOException;

import com.draleno.module.common.ToastCompat;
import com.draleno.module.common.base.BaseActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Retrofit callback for the app's screens. A reply with a body goes to onSuccess and then
 * onResponse; a reply without one (HTTP error) or a failed call goes to onFailure and onError,
 * with networkError true when the server could not be reached (a network-error toast is shown
 * then). Every call ends with onFinish and onComplete, and the screen's loading dialog is
 * dismissed. Nothing is delivered to a screen that is finishing or destroyed.
 */
public class ResponseCallback<T> implements Callback<T> {

    private final Context context;

    /**
     * For callers without a screen: no loading dialog, no toast.
     */
    public ResponseCallback() {
        this(null);
    }

    public ResponseCallback(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    private boolean alive() {
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            return !activity.isFinishing() && !activity.isDestroyed();
        }
        return true;
    }

    @Override
    public final void onResponse(Call<T> call, Response<T> response) {
        if (!alive()) {
            return;
        }
        T body = response.body();
        if (response.isSuccessful() && body != null) {
            onSuccess(body);
            onResponse(body);
            end(call, false);
        } else {
            onFailure(call, false);
            onError(call, false);
            end(call, false);
        }
    }

    @Override
    public final void onFailure(Call<T> call, Throwable t) {
        if (!alive()) {
            return;
        }
        boolean networkError = !call.isCanceled() && t instanceof IOException;
        onFailure(call, networkError);
        onError(call, networkError);
        end(call, networkError);
    }

    private void end(Call<T> call, boolean networkError) {
        if (context instanceof BaseActivity) {
            ((BaseActivity) context).dismissLoading();
        }
        onFinish(call, networkError);
        onComplete(call, networkError);
    }

    public void onSuccess(T body) {
    }

    public void onResponse(T body) {
    }

    public void onFailure(Call<T> call, boolean networkError) {
        if (networkError && context != null) {
            ToastCompat.show(context, "网络异常，请检查网络连接", Toast.LENGTH_SHORT);
        }
    }

    public void onError(Call<T> call, boolean networkError) {
    }

    public void onFinish(Call<T> call, boolean networkError) {
    }

    public void onComplete(Call<T> call, boolean networkError) {
    }
}
