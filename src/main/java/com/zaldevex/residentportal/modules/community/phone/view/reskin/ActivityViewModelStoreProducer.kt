/*
 * Yields the host activity's ViewModelStore, so ViewModels resolved through it are scoped to the
 * activity rather than this fragment.
 */
package com.zaldevex.residentportal.modules.community.phone.view.reskin

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProducer(private val fragment: Fragment) :
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
