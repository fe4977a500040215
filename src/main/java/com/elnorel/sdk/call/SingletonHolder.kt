package com.elnorel.sdk.call

import com.elnorel.sdk.core.SingletonHolder as CoreSingletonHolder

open class SingletonHolder<T : K, K, A>(creator: (A) -> T) : CoreSingletonHolder<T, K, A>(creator) {
    /**
     * Throws IllegalStateException while no instance has been created, instead of creating one.
     */
    internal fun getInstance(): T = instance ?: throw IllegalStateException("The lib has not been initialized")
}
