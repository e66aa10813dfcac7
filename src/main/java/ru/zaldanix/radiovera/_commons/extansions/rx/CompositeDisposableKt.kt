package ru.zaldanix.radiovera._commons.extansions.rx

import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

/**
 * Lets `disposables += subscription` register a subscription for bulk disposal.
 */
operator fun CompositeDisposable.plusAssign(disposable: Disposable){
    this.add(disposable)
}

/**
 * Swaps a row's subscriptions, [old], which are disposed, for a new empty group held here. A row
 * calls it on each bind, so a rebound row keeps only its latest subscriptions.
 */
fun CompositeDisposable.renew(old: CompositeDisposable): CompositeDisposable {
    remove(old)
    return CompositeDisposable().also { add(it) }
}
