package com.elnorel.sdk.core.interfaces

/**
 * Represents a unit entity.
 */
interface BMXUnit {

    /**
     * Read-only view; both id and name are non-null.
     */
    fun getId(): Long
    /**
     * Unit name.
     */
    fun getName(): String
}
