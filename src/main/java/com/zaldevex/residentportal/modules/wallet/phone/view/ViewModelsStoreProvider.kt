/*
 * Yields the lazily resolved owner's ViewModel store; the first call resolves the owner, and later
 * calls reuse it.
 */
package com.zaldevex.residentportal.modules.wallet.phone.view

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelsStoreProvider(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelStore> {
    override fun invoke() = ownerDelegate.value.viewModelStore
}
