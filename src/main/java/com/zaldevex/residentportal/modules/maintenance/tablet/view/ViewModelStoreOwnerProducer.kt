/*
 * Wraps an owner-producing function and calls it again on every invoke, caching nothing itself.
 */
package com.zaldevex.residentportal.modules.maintenance.tablet.view

import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreOwnerProducer(private val ownerProducer: () -> ViewModelStoreOwner) :
    () -> ViewModelStoreOwner {
    override operator fun invoke() = ownerProducer()
}
