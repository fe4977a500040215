/*
 * Wraps a one-argument function as a LiveData Observer and passes each value, null included,
 * straight to the function. Equality and hash code both come from the wrapped function, so two
 * wrappers around the same function compare equal.
 */
package com.zaldevex.residentportal.common.components.date_picker_dialog

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserver<T : Any?>(private val function: Function1<T?, Unit>) : Observer<T>,
    FunctionAdapter {

    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
            return this.getFunctionDelegate() == other.functionDelegate
        }
        return false
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    override fun onChanged(value: T) {
        function(value)
    }
}
