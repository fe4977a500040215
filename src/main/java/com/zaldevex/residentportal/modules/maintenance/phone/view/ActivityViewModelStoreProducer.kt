/*
 * Yields the host activity's ViewModel store, so ViewModels obtained through it are shared by
 * fragments of that activity.
 */
package com.zaldevex.residentportal.modules.maintenance.phone.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProducer(
    private val fragment: Fragment
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
