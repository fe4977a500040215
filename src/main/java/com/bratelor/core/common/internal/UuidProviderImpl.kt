/*
 * Supplies a new random UUID on each call to getUuid.
 */
package com.bratelor.core.common.internal

import java.util.UUID

/**
 * Implementation of [UuidProvider].
 */
class UuidProviderImpl : UuidProvider {
    override fun getUuid(): UUID = UUID.randomUUID()
}
