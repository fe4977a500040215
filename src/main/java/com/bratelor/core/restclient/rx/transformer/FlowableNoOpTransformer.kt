/*
 * Returns the upstream Flowable, so composing with it changes neither items, errors nor threading.
 */
package com.bratelor.core.restclient.rx.transformer

import io.reactivex.Flowable
import io.reactivex.FlowableTransformer
import org.reactivestreams.Publisher

class FlowableNoOpTransformer: FlowableTransformer<Any, Any> {
    override fun apply(upstream: Flowable<Any>): Publisher<Any> = upstream
}
