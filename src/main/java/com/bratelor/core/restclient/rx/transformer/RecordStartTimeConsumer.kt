/*
 * Stores the current wall-clock milliseconds in the shared AtomicLong whenever invoked, ignoring
 * its argument.
 */
package com.bratelor.core.restclient.rx.transformer

import io.reactivex.functions.Consumer
import java.util.concurrent.atomic.AtomicLong

internal class RecordStartTimeConsumer<T>(private val startTime: AtomicLong): Consumer<T> {
    override fun accept(ignored: T) = startTime.set(System.currentTimeMillis())
}
