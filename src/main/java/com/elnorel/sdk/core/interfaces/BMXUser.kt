package com.elnorel.sdk.core.interfaces

/**
 * User entity, as returned by [BMXCoreInterface.getUser].
 */
interface BMXUser {

    /**
     * User avatar URL.
     */
    fun getAvatarUrl(): String

    /**
     * User's email.
     */
    fun getEmail(): String

    /**
     * Name getters are non-null, but getTenants may return null and its entries may be null too.
     */
    fun getFirstName(): String

    fun getLastName(): String

    /**
     * A user phone number.
     */
    fun getPhoneNumber(): String

    /**
     * User's full name.
     */
    fun getDisplayName(): String

    /**
     * List of user's tenants.
     */
    fun getTenants(): List<BMXTenant?>?
}
