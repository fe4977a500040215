/*
 * Returns its Boolean input as is, so filter keeps only true values.
 */
package com.bratelor.core.restclient.rx.util

import io.reactivex.functions.Predicate

internal object IsTruePredicate : Predicate<Boolean> {
    override fun test(value: Boolean): Boolean {
        return value
    }
}
