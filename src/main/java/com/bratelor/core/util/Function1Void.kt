package com.bratelor.core.util

import io.reactivex.functions.Consumer

/**
 * A [Function1] backed by a [Consumer] to support Java lambdas.
 *
 * To invoke as a lambda from Java 8 in Java library use as params to methods that accept [Function1].
 */
public class Function1Void<T>(private val action: Consumer<T>)
    : (T) -> Unit {

    override fun invoke(value: T) {
        action.accept(value)
    }
}
