/*
 * Resolves creation extras in order: the explicit producer, then the owner's default extras if the
 * owner implements HasDefaultViewModelProviderFactory, else CreationExtras.Empty. Reading
 * ownerDelegate.value initializes the lazy owner.
 */
package com.zaldevex.residentportal.modules.community.phone.view.reskin

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import kotlin.Lazy

class OwnerCreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras = extrasProducer?.invoke()
        ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
        ?: CreationExtras.Empty
}
