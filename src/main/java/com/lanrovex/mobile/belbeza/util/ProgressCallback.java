package com.lanrovex.mobile.belbeza.util;

import java.io.File;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A Retrofit callback for uploads: the reply body goes to onSuccess (null when the server sent
 * none), and ProgressRequestBody reports the bytes sent through onLoading on the main thread.
 */
public abstract class ProgressCallback<T> implements Callback<T> {

    public abstract void onSuccess(T data);

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        onSuccess(response.body());
    }

    /**
     * progress bytes of totalSize have been sent for the file.
     */
    public void onLoading(File file, long totalSize, long progress) {
    }
}
