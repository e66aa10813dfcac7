/*
 * Subscribes an observable and logs any error under the ERROR tag, so upstream failures are logged
 * instead of going to RxJava's global error handler.
 */
package ru.zaldanix.radiovera._commons.extansions.rx

import android.util.Log
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable

infix fun <T : Any> Observable<T>.subscribeViewSafe(onNext: (t: T) -> Unit): Disposable {
    return subscribe({ t -> onNext(t) }, { e -> Log.e("ERROR", "Error in view observable", e) })
}
