/*
 * Returns the host activity's default ViewModel factory, looked up on each call, so the fragment
 * must be attached at that moment.
 */
package com.zaldevex.residentportal.modules.maintenance.phone.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryProducer(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
