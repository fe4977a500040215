/*
 * Outcome of one queued request, holding its input together with either the produced output or the
 * thrown error. In each subclass the other field is null.
 */
package com.bratelor.core.manager.queue

import java.io.Serializable

sealed class QueueResult<T, R>: Serializable {
    abstract val input: T
    abstract val output: R?
    abstract val error: Throwable?

    data class Success<T, R>(
            override val input: T,
            override val output: R
    ): QueueResult<T, R>() {
        override val error: Throwable? = null
    }

    data class Error<T, R>(
            override val input: T,
            override val error: Throwable
    ): QueueResult<T, R>() {
        override val output: R? = null
    }
}
