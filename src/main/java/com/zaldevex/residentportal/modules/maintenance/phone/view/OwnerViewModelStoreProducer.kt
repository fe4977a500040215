/*
 * Returns the lazily resolved owner's ViewModel store; the first invoke triggers that owner's
 * resolution through the Lazy.
 */
package com.zaldevex.residentportal.modules.maintenance.phone.view

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class OwnerViewModelStoreProducer(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
