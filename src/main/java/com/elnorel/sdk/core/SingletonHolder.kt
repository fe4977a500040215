/*
 * Creates one instance lazily with double-checked locking: the volatile field is read without a
 * lock, and only on a miss does a synchronized block check again and run the creator.
 */
package com.elnorel.sdk.core

/**
 *  Thread safe singleton holder with argument (if needed inside creator)
 */
open class SingletonHolder<T : K, out K: Any, in A> (creator: (A) -> T) {

    @Volatile
    @Keep
    @get:JvmName("currentInstance")
    internal var instance: T? = null
    private var creator: ((A) -> T)? = creator

    @Keep
    fun getInstance(arg: A): K {
        val current = instance
        if (current != null) return current
        synchronized(this) {
            val checked = instance
            if (checked != null) return checked
            val created = creator!!(arg)
            instance = created
            // Cleared after the first creation, so later args are ignored and the lambda's
            // captures can be freed.
            creator = null
            return created
        }
    }

    internal fun getInstance(): T {
        return instance ?: throw IllegalStateException("The lib has not been initialized")
    }
}
