/*
 * Supplies CreationExtras in order of preference: the explicit producer's result if one is given,
 * else the owner's default extras when it implements HasDefaultViewModelProviderFactory, else
 * CreationExtras.Empty.
 */
package com.zaldevex.residentportal.modules.maintenance.tablet.view

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class CreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override operator fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
        ?: CreationExtras.Empty
}
