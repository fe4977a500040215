/*
 * Operator shorthands for CompositeDisposable (+= and -=), plus addTo and removeFrom, which return
 * the same Disposable so a chain can register it inline.
 */
@file:JvmName("DisposableUtil")

package com.bratelor.core.restclient.rx.disposable

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

operator fun CompositeDisposable.minusAssign(disposable: Disposable) {
    remove(disposable)
}

operator fun CompositeDisposable.plusAssign(disposable: Disposable) {
    add(disposable)
}

fun Disposable.addTo(disposables: DisposableManager) = this.also { disposables.add(it) }

fun Disposable.removeFrom(disposables: DisposableManager) = this.also { disposables.remove(it) }
