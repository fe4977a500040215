package com.nortafen.sdk.common.rxadapter.ext

import io.reactivex.Observable

/**
 * Invoke action only for the first Item.
 * The subsequent items doesn't invoke the action.
 * Otherwise works as doOnNext operator.
 */
fun <T> Observable<T>.doOnFirst(onFirstAction: (T) -> Unit): Observable<T> {
  // Subscribes to the source once; a flag per subscription marks the first item.
  return Observable.defer<T> {
    var isFirst = true
    //next items after first one do nothing, just pass through
    doOnNext {
      if (isFirst) {
        isFirst = false
        onFirstAction(it)
      }
    }
  }
}
