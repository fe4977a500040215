/*
 * Use case whose invoke returns a Completable for refreshing the server public certificate.
 */
package com.nortafen.sdk.common.usecase

import io.reactivex.Completable

interface UpdateServerPublicCertificate {
  operator fun invoke(): Completable
}
