package ru.zaldanix.radiovera._commons.extansions.rx

import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

/**
 * Lets `disposables += subscription` register a subscription for bulk disposal.
 */
operator fun CompositeDisposable.plusAssign(disposable: Disposable){
    this.add(disposable)
}
