/*
 * Builds Retrofit callbacks that turn each reply or failure into a new instance of a caller-chosen
 * result subclass. The instance is posted on the default EventBus, where subscribers to that
 * subclass receive it.
 */
package callback;

import androidx.annotation.NonNull;

import org.greenrobot.eventbus.EventBus;

import events.CustomerInfoResult;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Callbacks that answer by posting a result event on the EventBus instead of calling back.
 */
public class CallbackFactory {

    public static <T> Callback<T> create(final Class<? extends CustomerInfoResult> resultType) {
        return new Callback<T>() {
            @Override
            public void onResponse(@NonNull Call<T> call, @NonNull Response<T> response) {
                CustomerInfoResult result = newResult(resultType);
                result.httpCode = response.code();
                // A non-2xx reply keeps its HTTP code but sets response to null and leaves error
                // unset, so subscribers tell the cases apart by these fields.
                result.response = response.isSuccessful() ? response.body() : null;
                EventBus.getDefault().post(result);
            }

            @Override
            public void onFailure(@NonNull Call<T> call, @NonNull Throwable t) {
                CustomerInfoResult result = newResult(resultType);
                // On a transport failure only error is set; httpCode and response stay at their
                // defaults.
                result.error = t;
                EventBus.getDefault().post(result);
            }
        };
    }

    public static CustomerInfoResult newResult(Class<? extends CustomerInfoResult> resultType) {
        try {
            // The subclass needs an accessible no-argument constructor. Without one, creation
            // fails and the IllegalArgumentException is thrown from inside the Retrofit callback.
            return resultType.newInstance();
        } catch (Exception e) {
            throw new IllegalArgumentException("cannot create " + resultType, e);
        }
    }
}
