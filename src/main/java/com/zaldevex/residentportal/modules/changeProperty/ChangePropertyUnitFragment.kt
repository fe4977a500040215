/*
 * Sets the action bar title from a plural-aware unit text. It then places PropertyFragment in the
 * child frame flChangePropertyUnit through the child fragment manager, created with an empty first
 * argument and the flow name "changePropertyFLow". Back presses from the action bar arrow are
 * offered to that embedded fragment before this screen leaves.
 */
package com.zaldevex.residentportal.modules.changeProperty

import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.databinding.FragmentChangePropertyUnitBinding
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.base.BaseBindingFragment
import com.zaldevex.residentportal.modules.property.view.PropertyFragment
import com.zaldevex.residentportal.utilities.CommonUtilityHelper

/**
 * Hamburger "change property / unit" screen: the action bar over PropertyFragment in its
 * change-property flow, which picks the property (and lease) and syncs the account.
 */
class ChangePropertyUnitFragment : BaseBindingFragment<FragmentChangePropertyUnitBinding>() {

    override fun getLayoutResource(): Int = R.layout.fragment_change_property_unit

    override fun renderView() {
        setDataOnActionBarView(
            binding.actionBarView, CommonUtilityHelper.getDynamicUnitText(
                context, R.plurals.formatChangePropertySlashDynamicUnit, R.string.changePropertyUnit, false, true
            )
        )
        binding.actionBarView.imgActionBack.setOnClickListener { onBackPress() }
        (activity as BaseActivity).replaceFragment(
            R.id.flChangePropertyUnit, PropertyFragment.newInstance("", "changePropertyFLow"),
            fragmentManager = childFragmentManager
        )
    }

    /**
     * The elvis branch runs when the safe call yields null, which covers a frame that holds no
     * PropertyFragment; in that case the activity's inclusive pop navigation closes this screen.
     */
    fun onBackPress() {
        (childFragmentManager.findFragmentById(R.id.flChangePropertyUnit) as? PropertyFragment)?.onBackPress()
            ?: (activity as BaseActivity).navigateViewWithOutAnimationPopBackInclusive()
    }
}
