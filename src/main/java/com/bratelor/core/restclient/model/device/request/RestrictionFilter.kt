/*
 * Models three ways to filter restricted devices: by a given access level, including restricted
 * ones, or unrestricted only. Each case supplies two internal values, includeRestricted and
 * accessLevel, and at most one of them is set. UnrestrictedOnly leaves both null.
 */
package com.bratelor.core.restclient.model.device.request

import java.io.Serializable

sealed class RestrictionFilter: Serializable
{
    // Because the class is sealed, a when over it only has to handle the three cases declared
    // here.
    internal abstract val includeRestricted: Boolean?

    internal abstract val accessLevel: Int?

    data class AccessLevel(override val accessLevel: Int): RestrictionFilter()
    {
        override val includeRestricted: Boolean? = null
        companion object
        {
            private const val serialVersionUID = 1L
        }
    }

    object IncludeRestricted: RestrictionFilter()
    {
        /**
         * This is the only case where includeRestricted is not null.
         */
        override val includeRestricted: Boolean = true
        override val accessLevel: Int? = null
        private const val serialVersionUID = 1L

        // Keeps the singleton unique after deserialization
        private fun readResolve(): Any = IncludeRestricted
    }

    object UnrestrictedOnly: RestrictionFilter()
    {
        override val includeRestricted: Boolean? = null
        override val accessLevel: Int? = null
        private const val serialVersionUID = 1L

        // Keeps the singleton unique after deserialization
        private fun readResolve(): Any = UnrestrictedOnly
    }

    companion object
    {
        private const val serialVersionUID = 1L
    }
}
