/*
 * Wraps a fragment as a function that returns that same fragment on every call.
 */
package com.zaldevex.residentportal.modules.wallet.phone.view

import androidx.fragment.app.Fragment

class ViewModelsFragmentProvider(private val fragment: Fragment) :
    Function0<Fragment> {
    override fun invoke() = fragment
}
