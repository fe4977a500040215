/*
 * Contract for renaming a reader within an organization, returning a Completable.
 */
package com.nortafen.sdk.commercial.usecase

import io.reactivex.Completable

import java.util.UUID

interface UpdateReaderName {
    operator fun invoke(organizationId: String, readerId: UUID, name: String): Completable
}
