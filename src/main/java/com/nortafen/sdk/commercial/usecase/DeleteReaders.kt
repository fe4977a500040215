/*
 * Contract for an action whose Completable deletes stored readers.
 */
package com.nortafen.sdk.commercial.usecase

import io.reactivex.Completable

interface DeleteReaders {
    operator fun invoke(): Completable
}
