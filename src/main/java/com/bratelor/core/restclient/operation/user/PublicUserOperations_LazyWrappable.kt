/*
 * Implements PublicUserOperations by building the real delegate from the provider on first use,
 * then forwarding every call to it.
 */
package com.bratelor.core.restclient.operation.user

import com.bratelor.core.restclient.model.user.User
import com.bratelor.core.restclient.rx.CacheSingle

@Suppress("unused")
internal open class PublicUserOperations_LazyWrappable(provider: () -> PublicUserOperations) : PublicUserOperations {

    /**
     * The provider runs at most once, synchronized by default.
     */
    private val lazyDelegate by lazy(provider)

    override fun getUser(): CacheSingle<User> = lazyDelegate.getUser()
}
