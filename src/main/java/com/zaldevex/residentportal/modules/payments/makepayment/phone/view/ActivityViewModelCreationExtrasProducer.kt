/*
 * Supplies CreationExtras for an activity-scoped ViewModel. A caller-supplied producer wins; when
 * it is absent or returns null, the hosting activity's default extras are used, and
 * requireActivity throws if the fragment is detached.
 */
package com.zaldevex.residentportal.modules.payments.makepayment.phone.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

internal class ActivityViewModelCreationExtrasProducer(
    private val extrasProducer: Function0<CreationExtras?>?,
    private val fragment: Fragment
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke()
            ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
