/*
 * Delivers each value set through setValue at most once: setting raises a pending flag, and the
 * wrapping observer clears it with compare-and-set before forwarding, so an observer that
 * resubscribes after a configuration change does not get the old value again.
 */
package com.bratelor.core.common.event

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean
import timber.log.Timber

class SingleLiveEvent<T> : MutableLiveData<T>() {

    private val pending = AtomicBoolean(false)

    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        if (hasActiveObservers()) {
            Timber.w("Multiple observers registered but only one will be notified of changes.")
        }

        // Observe the internal MutableLiveData
        super.observe(owner, object : Observer<T> {
            override fun onChanged(data: T) {
                // With several observers, only the first one notified receives the value.
                if (pending.compareAndSet(true, false)) {
                    observer.onChanged(data)
                }
            }
        })
    }

    @MainThread
    override fun setValue(value: T?) {
        pending.set(true)
        super.setValue(value)
    }

}
