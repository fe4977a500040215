/*
 * Returns the upstream Maybe unchanged, adding no operators, scheduling or error handling.
 */
package com.bratelor.core.restclient.rx.transformer

import io.reactivex.Maybe
import io.reactivex.MaybeSource
import io.reactivex.MaybeTransformer

class MaybeNoOpTransformer: MaybeTransformer<Any, Any> {
    override fun apply(upstream: Maybe<Any>): MaybeSource<Any> = upstream
}
