/*
 * Rx helpers. resumeTransformer wraps a stream with onErrorResumeNext and a new ResumeFunction, so
 * an error is replaced by whatever source that function returns for it. newIoScheduler and
 * newIoMainScheduler build a fresh transformer on each call.
 */
package app.rx

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.core.ObservableTransformer

object RxSchedulers {

    /**
     * 错误恢复
     */
     fun <T> resumeTransformer(): ObservableTransformer<T, T> {
        return ObservableTransformer { observable: Observable<T> -> resumeOnError(observable) }
    }


    /**
     * 错误恢复功能
     */
    private fun <T> resumeOnError(observable: Observable<T>): ObservableSource<T> {
        return  observable.onErrorResumeNext(ResumeFunction())
    }


     fun <T> newIoScheduler():IoIoTransformer<T> {
        return IoIoTransformer()
    }


    fun <T> newIoMainScheduler():IoMainTransformer<T> {
        return IoMainTransformer()
    }

}
