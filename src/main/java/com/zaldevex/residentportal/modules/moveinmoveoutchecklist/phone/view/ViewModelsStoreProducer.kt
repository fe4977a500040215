/*
 * Returns the ViewModelStore of the lazily resolved owner. The first invoke forces ownerDelegate,
 * and later calls reuse that same owner through the Lazy.
 */
package com.zaldevex.residentportal.modules.moveinmoveoutchecklist.phone.view

import androidx.lifecycle.ViewModelStore
import kotlin.Lazy
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class ViewModelsStoreProducer(private val ownerDelegate: Lazy<ViewModelStoreOwner>): Lambda<ViewModelStore>(0), Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
