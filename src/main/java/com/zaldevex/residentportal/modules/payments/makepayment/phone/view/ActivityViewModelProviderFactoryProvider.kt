/*
 * Supplies the host activity's default view-model factory, looked up each time it is invoked
 * rather than at construction.
 */
package com.zaldevex.residentportal.modules.payments.makepayment.phone.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/**
 * This class provide access to the Activity's ViewModelProviderFactory
 */
class ActivityViewModelProviderFactoryProvider(
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        // Throws IllegalStateException when the fragment is detached.
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
