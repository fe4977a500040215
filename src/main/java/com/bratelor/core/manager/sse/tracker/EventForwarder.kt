/*
 * Casts each received value to Event and pushes it into the shared processor; a value of any other
 * type throws ClassCastException here.
 */
package com.bratelor.core.manager.sse.tracker

import com.bratelor.core.restclient.model.sse.event.Event
import io.reactivex.functions.Consumer
import io.reactivex.processors.FlowableProcessor

internal class EventForwarder(private val processor: FlowableProcessor<Event<*>>) : Consumer<Any> {
    override fun accept(t: Any) {
        processor.onNext(t as Event<*>)
    }
}
