package com.zaldevex.residentportal.modules.payments.autopayment.split.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Producer that returns the shared activity ViewModel creation extras.
 * Uses activity's default extras when none provided.
 */
class ActivityViewModelCreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val fragment: Fragment
) : Function0<CreationExtras> {
    /**
     * The activity's default extras are used both when no producer is given and when the producer
     * returns null.
     */
    override fun invoke(): CreationExtras {
        val factoryPromise = extrasProducer
        // Use provided extras or fallback to activity's default
        return factoryPromise?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
