/*
 * Wraps an untyped producer as a ViewModelStoreOwner supplier. invoke casts each result and throws
 * ClassCastException when the result is not an owner.
 */
package com.zaldevex.residentportal.modules.moveinmoveoutchecklist.phone.view

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class ViewModelsOwnerProducer(private val ownerProducer: () -> Any): Lambda<ViewModelStoreOwner>(0), Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner = ownerProducer() as ViewModelStoreOwner
}
