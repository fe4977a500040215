/*
 * Returns the same Fragment it was built with, as a producer function.
 */
package com.zaldevex.residentportal.modules.maintenance.tablet.view

import androidx.fragment.app.Fragment

internal class ThisFragmentProducer(private val fragment: Fragment) : () -> Fragment {
    override operator fun invoke() = fragment
}
