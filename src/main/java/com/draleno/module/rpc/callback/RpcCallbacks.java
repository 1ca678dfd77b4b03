package com.draleno.module.rpc.callback;

import org.greenrobot.eventbus.EventBus;

import java.lang.reflect.Constructor;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Retrofit callbacks that hand the outcome to EventBus: each reply becomes one object of the
 * given result class, made with its public constructor taking the retrofit2.Response (a reply
 * arrived) or the Throwable (the call failed), and is posted for the screen's @Subscribe method.
 */
public class RpcCallbacks {

    public static <T, E> Callback<T> forResponse(Class<E> resultClass) {
        return create(resultClass);
    }

    public static <T, E> Callback<T> forEvent(Class<E> eventClass) {
        return create(eventClass);
    }

    public static <T, E> Callback<T> create(final Class<E> eventClass) {
        return new Callback<T>() {
            @Override
            public void onResponse(Call<T> call, Response<T> response) {
                post(eventClass, Response.class, response);
            }

            @Override
            public void onFailure(Call<T> call, Throwable t) {
                post(eventClass, Throwable.class, t);
            }
        };
    }

    private static <E> void post(Class<E> eventClass, Class<?> argType, Object arg) {
        E event;
        try {
            Constructor<E> constructor = eventClass.getConstructor(argType);
            event = constructor.newInstance(arg);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(eventClass.getName() + " needs a public constructor(" + argType.getName() + ")", e);
        }
        EventBus.getDefault().post(event);
    }
}
