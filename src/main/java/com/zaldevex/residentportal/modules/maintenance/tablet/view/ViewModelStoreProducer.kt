/*
 * Returns the ViewModelStore of the lazily resolved owner; the first call resolves the Lazy, and
 * later calls reuse that owner.
 */
package com.zaldevex.residentportal.modules.maintenance.tablet.view

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreProducer(private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    () -> ViewModelStore {
    override fun invoke() = ownerDelegate.value.viewModelStore
}
