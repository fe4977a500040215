package com.zaldevex.residentportal.modules.payments.makepayment.phone.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

/**
 * This class provide access to the Activity's ViewModelStore
 */
class ActivityViewModelStoreProvider(
    private val fragment: Fragment
) : () -> ViewModelStore {

    /**
     * The ViewModels are shared at activity scope. This throws IllegalStateException if the
     * fragment is not attached to an activity.
     */
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
