package com.elnorel.sdk.core.interfaces

/**
 * Represents a unit entity.
 */
interface BMXUnit {

    /**
     * Read-only view; both id and name are non-null.
     */
    val id: Long
    /**
     * Unit name.
     */
    val name: String
}
