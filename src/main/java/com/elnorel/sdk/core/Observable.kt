/*
 * Contract for adding and removing listeners of type T.
 */
package com.elnorel.sdk.core

@Keep
interface Observable<T> {
    fun register(listener: T)
    fun remove(listener: T)
}
