/*
 * Adapts a ViewModel store owner producer to a Function0; each call reruns the producer, so
 * nothing is cached.
 */
package com.zaldevex.residentportal.modules.wallet.phone.view

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelsOwnerProvider(
    private val ownerProducer: (() -> ViewModelStoreOwner)
) : Function0<ViewModelStoreOwner> {

    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer.invoke()
    }

}
