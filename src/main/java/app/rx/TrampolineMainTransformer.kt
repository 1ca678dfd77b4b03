/*
 * Hands RxJava's trampoline scheduler and Android's main-thread scheduler, in that order, to
 * RxSchedulerTransformer.
 */
package app.rx

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class TrampolineMainTransformer<T>() :RxSchedulerTransformer<T>(Schedulers.trampoline(), AndroidSchedulers.mainThread()) {

}
