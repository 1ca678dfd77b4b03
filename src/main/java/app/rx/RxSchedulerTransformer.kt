/*
 * Packs the subscribeOn and observeOn pair into one transformer that a chain applies through
 * compose.
 */
package app.rx

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.core.ObservableTransformer
import io.reactivex.rxjava3.core.Scheduler

/**
 * Subscribes upstream on [subscribeScheduler] and delivers results on [observeScheduler].
 */
open class RxSchedulerTransformer<T>(
    private val subscribeScheduler: Scheduler,
    private val observeScheduler: Scheduler
) : ObservableTransformer<T, T> {

    /**
     * subscribeOn sets where the upstream subscription runs wherever it sits in the chain, while
     * observeOn moves only the later emissions onto observeScheduler.
     */
    override fun apply(upstream: Observable<T>): ObservableSource<T> {
        return upstream.subscribeOn(subscribeScheduler).observeOn(observeScheduler)
    }
}
