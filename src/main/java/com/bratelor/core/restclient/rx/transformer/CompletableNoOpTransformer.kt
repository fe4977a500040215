package com.bratelor.core.restclient.rx.transformer

import io.reactivex.Completable
import io.reactivex.CompletableTransformer

/**
 * A [CompletableTransformer] that does not do any thing to the [upstream].
 */
class CompletableNoOpTransformer : CompletableTransformer {
    /**
     * Returns the same instance, so composing it leaves the chain unchanged.
     */
    override fun apply(upstream: Completable): Completable {
        return upstream
    }
}
