package com.zaldevex.residentportal.modules.payments.makepayment.phone.view

import androidx.lifecycle.Observer

/**
 * This class adapts a function to a LiveData Observer
 */
class LifecycleObserverAdapter(
    private val function: (Any?) -> Unit
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        function(value)
    }

    // Two adapters are equal when they wrap the same function
    override fun equals(other: Any?): Boolean {
        // Adapters that wrap the same function instance are equal, so removeObserver can match a
        // new adapter.
        return other is LifecycleObserverAdapter && function == other.function
    }

    /**
     * The hash agrees with equals, since both use only the wrapped function.
     */
    override fun hashCode(): Int {
        return function.hashCode()
    }
}
