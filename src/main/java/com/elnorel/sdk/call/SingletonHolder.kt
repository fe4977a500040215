/*
 * Public subclass of the core SingletonHolder that adds no members.
 */
package com.elnorel.sdk.call

import com.elnorel.sdk.core.SingletonHolder as CoreSingletonHolder

open class SingletonHolder<T : K, K : Any, A>(creator: (A) -> T) : CoreSingletonHolder<T, K, A>(creator) {
}
