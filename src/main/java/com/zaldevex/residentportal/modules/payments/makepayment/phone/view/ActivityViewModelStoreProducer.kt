/*
 * Returns the hosting activity's ViewModelStore, so a ViewModel obtained through it is shared with
 * the activity and outlives the fragment.
 */
package com.zaldevex.residentportal.modules.payments.makepayment.phone.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

internal class ActivityViewModelStoreProducer(
    private val fragment: Fragment
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
