/*
 * Keeps listeners in a set backed by ConcurrentHashMap, so register, remove and iteration by
 * subclasses can run on different threads without ConcurrentModificationException. Registering the
 * same listener twice keeps one entry.
 */
package com.elnorel.sdk.core

import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

/**
 * The default implementation of Observable
 */
@Keep
open class ObservableImpl<T> : Observable<T> {

    /**
     * Renames the JVM getter so it does not clash with getObservers().
     */
    @get:JvmName("observerSet")
    protected val observers: MutableSet<T> = Collections.newSetFromMap(ConcurrentHashMap<T, Boolean>())

    protected fun getObservers(): Set<T> = observers

    fun clear() = observers.clear()

    override fun register(listener: T) {
        observers.add(listener)
    }

    override fun remove(listener: T) {
        val iterator: MutableIterator<T> = observers.iterator()
        while (iterator.hasNext()) {
            if (iterator.next() == listener) {
                iterator.remove()
                break
            }
        }
    }

}
