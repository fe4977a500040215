package com.nortafen.sdk.common.rxadapter.ext

import io.reactivex.Observable

/**
 * Invoke action only for the first Item.
 * The subsequent items doesn't invoke the action.
 * Otherwise works as doOnNext operator.
 */
fun <T> Observable<T>.doOnFirst(onFirstAction: (T) -> Unit): Observable<T> {
  // Subscribes to the source twice: a cold source restarts, and its first item is then skipped.
  return take(1)
    //next items after first one do nothing, just pass through
    .doOnNext(onFirstAction::invoke)
    .concatWith(skip(1))
}
