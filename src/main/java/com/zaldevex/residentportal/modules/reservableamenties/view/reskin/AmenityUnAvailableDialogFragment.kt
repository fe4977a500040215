package com.zaldevex.residentportal.modules.reservableamenties.view.reskin

import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.databinding.InternationalAmenityUnavailableFragmentBinding
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.base.BaseBindingFragment

/**
 * Shown in place of the reservation flow when the amenity can't be reserved from the app.
 */
class AmenityUnAvailableDialogFragment : BaseBindingFragment<InternationalAmenityUnavailableFragmentBinding>() {

    override fun getLayoutResource(): Int = R.layout.international_amenity_unavailable_fragment

    fun onBackPress() {
        (activity as? BaseActivity)?.navigateViewWithOutAnimation()
    }

    companion object {
        fun newInstance() = AmenityUnAvailableDialogFragment()
    }
}
