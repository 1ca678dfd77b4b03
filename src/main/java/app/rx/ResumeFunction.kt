package app.rx

import android.util.Log
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function

/**
 * The error-resume step of [RxSchedulers.resumeTransformer]: logs the upstream error and passes
 * it on to the subscriber as the replacement source.
 */
class ResumeFunction<T> : Function<Throwable, ObservableSource<T>> {

    override fun apply(throwable: Throwable): ObservableSource<T> {
        Log.w("RxSchedulers", "upstream error", throwable)
        return Observable.error(throwable)
    }
}
