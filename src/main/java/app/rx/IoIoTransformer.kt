/*
 * Hands RxJava's io scheduler as both arguments to RxSchedulerTransformer.
 */
package app.rx

import io.reactivex.rxjava3.schedulers.Schedulers

class IoIoTransformer<T>(): RxSchedulerTransformer<T>(Schedulers.io(), Schedulers.io()) {
}
