/*
 * Contract for reconciling credentials; invoking it returns a Completable to subscribe to.
 */
package com.nortafen.sdk.commercial.usecase

import io.reactivex.Completable

interface ReconcileCredentials {
    operator fun invoke(): Completable
}
