/*
 * Always returns the same fragment it was constructed with.
 */
package com.zaldevex.residentportal.modules.community.phone.view.reskin

import androidx.fragment.app.Fragment

class OwnerFragmentProducer(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment = fragment
}
