/*
 * Returns the host activity's ViewModelStore so ViewModels requested from a fragment are shared at
 * activity scope; call it only while the fragment is attached.
 */
package com.zaldevex.residentportal.modules.payments.autopayment.split.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

/**
 * Producer that returns the shared activity ViewModelStore.
 */
class ActivityViewModelStoreProducer(private val fragment: Fragment) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
