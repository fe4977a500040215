/*
 * Wraps a caller-supplied owner function and calls it again on each invoke without caching the
 * result.
 */
package com.zaldevex.residentportal.modules.maintenance.phone.view

import androidx.lifecycle.ViewModelStoreOwner

class OwnerProducer(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
