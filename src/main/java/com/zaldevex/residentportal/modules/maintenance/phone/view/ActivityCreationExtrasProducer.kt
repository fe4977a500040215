/*
 * Supplies ViewModel creation extras when invoked: a caller-supplied producer wins, otherwise the
 * host activity's defaults, which needs the fragment attached.
 */
package com.zaldevex.residentportal.modules.maintenance.phone.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityCreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?, private val fragment: Fragment
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke()
            ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
