/*
 * Returns the ViewModelStore of the lazily resolved owner; the first call initializes
 * ownerDelegate and later calls reuse that owner.
 */
package com.zaldevex.residentportal.modules.community.phone.view.reskin

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

import kotlin.Lazy

class OwnerViewModelStoreProducer(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
