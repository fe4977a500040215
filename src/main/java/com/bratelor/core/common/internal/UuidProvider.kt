package com.bratelor.core.common.internal

import java.util.UUID

/**
 * Used to generate random, unique UUIDs
 */
interface UuidProvider {
    /**
     * Returns one UUID per call; uniqueness depends on the implementation.
     */
    fun getUuid(): UUID
}
