package com.elnorel.sdk.core.interfaces

/**
 * User entity, as returned by [BMXCoreInterface.getUser].
 */
interface BMXUser {

    /**
     * User avatar URL.
     */
    val avatarUrl: String?

    /**
     * User's email.
     */
    val email: String

    /**
     * Name getters are non-null, but getTenants may return null and its entries may be null too.
     */
    val firstName: String

    val lastName: String

    /**
     * A user phone number.
     */
    val phoneNumber: String

    /**
     * User's full name.
     */
    val displayName: String

    /**
     * List of user's tenants.
     */
    val tenants: List<BMXTenant?>?
}
