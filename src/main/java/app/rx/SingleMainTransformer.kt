/*
 * Hands RxJava's single scheduler and Android's main-thread scheduler, in that order, to
 * RxSchedulerTransformer.
 */
package app.rx

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class SingleMainTransformer<T>() :RxSchedulerTransformer<T>(Schedulers.single(), AndroidSchedulers.mainThread()) {

}
