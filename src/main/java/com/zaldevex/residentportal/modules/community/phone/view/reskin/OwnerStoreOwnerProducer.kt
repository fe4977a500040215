/*
 * Calls ownerProducer on every invocation without caching, so each call may yield a different
 * owner.
 */
package com.zaldevex.residentportal.modules.community.phone.view.reskin

import androidx.lifecycle.ViewModelStoreOwner

class OwnerStoreOwnerProducer(
    private val ownerProducer: () -> ViewModelStoreOwner
) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
