/*
 * Copies a REST User's profile into a BMXUser. Null text fields become empty strings, but the
 * avatar URL stays nullable. Each tenant is wrapped in a TenantImpl.
 */
package com.elnorel.sdk.core.impl

import com.elnorel.sdk.core.interfaces.BMXTenant
import com.elnorel.sdk.core.interfaces.BMXUser
import com.elnorel.sdk.core.rest.User

/**
 * The reference implementation of [BMXUser]
 */
internal class UserImpl(user: User) : BMXUser {

    override val firstName: String = user.firstName ?: ""

    override val lastName: String = user.lastName ?: ""

    override val displayName: String = user.displayName ?: ""

    override val phoneNumber: String = user.phoneNumber ?: ""

    override val avatarUrl: String? = user.mediumUrl

    override val email: String = user.email ?: ""

    /**
     * Sized to the tenant count and filled by the init block in the source order.
     */
    override val tenants: MutableList<BMXTenant> = ArrayList(user.tenants.size)

    init {
        user.tenants.forEach {
            tenants.add(TenantImpl(it))
        }
    }

}
