/*
 * Wraps the RxJava and RxAndroid schedulers behind a companion object and supplies compose
 * transformers that run upstream work off the main thread and deliver results on the Android main
 * thread. The transformers call this class's own io() or newThread(), so changing those methods
 * changes where every transformer subscribes.
 */
package ru.zaldanix.radiovera._commons.extansions.rx

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.CompletableTransformer
import io.reactivex.rxjava3.core.FlowableTransformer
import io.reactivex.rxjava3.core.ObservableTransformer
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.SingleTransformer

class Schedulers {
    companion object{

        fun computation(): Scheduler {
            return io.reactivex.rxjava3.schedulers.Schedulers.computation()
        }

        fun mainThread(): Scheduler {
            return AndroidSchedulers.mainThread()
        }

        fun newThread(): Scheduler {
            return io.reactivex.rxjava3.schedulers.Schedulers.newThread()
        }

        fun io(): Scheduler {
            return io.reactivex.rxjava3.schedulers.Schedulers.io()
        }

        /**
         * Completable carries no value type, so this transformer is not generic; composing with it
         * subscribes on io and observes on the main thread.
         */
        fun completableTransformer(): io.reactivex.rxjava3.core.CompletableTransformer =
            CompletableTransformer { completable ->
                completable
                    .subscribeOn(io())
                    .observeOn(mainThread())
            }

        fun<T : Any> flowableTransformer() =
            FlowableTransformer<T, T> { flowable ->
                flowable
                    .subscribeOn(io())
                    .observeOn(mainThread())
            }

        fun<T : Any> observableTransformer() =
            ObservableTransformer<T, T> { observable ->
                observable
                    .subscribeOn(io())
                    .observeOn(mainThread())
            }

        /**
         * Unlike singleTransformer, each subscription runs upstream on a newly created thread
         * instead of the reusable io pool.
         */
        fun <T : Any> singleThreadTransformer() =
            SingleTransformer<T, T> { observable ->
                observable
                    .subscribeOn(newThread())
                    .observeOn(mainThread())
            }

        fun<T : Any> singleTransformer() =
            SingleTransformer<T, T> { observable ->
                observable
                    .subscribeOn(io())
                    .observeOn(mainThread())
            }

    }
}
