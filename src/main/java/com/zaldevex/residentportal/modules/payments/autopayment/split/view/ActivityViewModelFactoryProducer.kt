/*
 * Supplies the host activity's default ViewModelProvider.Factory, so ViewModels looked up from a
 * fragment are created at activity scope; requireActivity throws if the fragment is detached.
 */
package com.zaldevex.residentportal.modules.payments.autopayment.split.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/**
 * Producer that returns the shared activity ViewModelProvider.Factory.
 */
class ActivityViewModelFactoryProducer(private val fragment: Fragment) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
