/*
 * Supplies ViewModel creation extras: the given producer's result when there is one, otherwise the
 * host activity's default extras, so the fragment must be attached.
 */
package com.zaldevex.residentportal.modules.community.phone.view.reskin

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityCreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras = extrasProducer?.invoke()
        ?: fragment.requireActivity().defaultViewModelCreationExtras
}
