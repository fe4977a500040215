/*
 * Supplies view-model creation extras to a fragment, preferring a caller-given producer and
 * otherwise falling back to its host activity's defaults.
 */
package com.zaldevex.residentportal.modules.payments.makepayment.phone.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * This class provide access to the Activity's CreationExtras
 */
class ActivityViewModelCreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        // requireActivity throws if the fragment is not attached when this is invoked.
        return extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
