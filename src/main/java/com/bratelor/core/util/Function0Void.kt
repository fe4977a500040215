package com.bratelor.core.util

import io.reactivex.functions.Action

/**
 * A [Function0] backed by an [Action] to support Java lambdas.
 *
 * To invoke as a lambda from Java 8 in Java library use as params to methods that accept [Function0].
 */
public class Function0Void(private val action: Action)
    : () -> Unit {

    override fun invoke() {
        action.run()
    }
}
