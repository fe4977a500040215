/*
 * Returns the upstream Single as is, so applying it changes nothing downstream sees.
 */
package com.bratelor.core.restclient.rx.transformer

import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.SingleTransformer

class SingleNoOpTransformer : SingleTransformer<Any, Any> {
    override fun apply(upstream: Single<Any>): SingleSource<Any> = upstream
}
