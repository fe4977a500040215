/*
 * Lets the user choose a light, dark or system display mode and applies it by restarting the host
 * activity. The radio group starts checked from the stored preference. A change shows the save and
 * cancel row only when the choice differs from the stored one, and it remembers the checked id.
 * Save maps that id to a mode string, stores it through PreferenceHelper, then finishes and
 * relaunches the activity with a flag extra. Cancel and back both replace the screen with a new
 * SettingsFragment.
 */
package com.zaldevex.residentportal.modules.settings.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import androidx.lifecycle.ViewModelProviders
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.databinding.FragmentDisplayPreferenceBinding
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.base.BaseFragment
import com.zaldevex.residentportal.modules.login.model.productpermission.ProductPermissionSetting
import com.zaldevex.residentportal.modules.settings.viewmodel.SettingsViewModel
import com.zaldevex.residentportal.utilities.PreferenceHelper

class DisplayPreferenceFragment : BaseFragment() {
    private var mBinding: FragmentDisplayPreferenceBinding? = null
    private var mViewModel: SettingsViewModel? = null
    /**
     * Holds the last checked id that differed from the stored mode; a null value is saved as
     * "light".
     */
    private var mCheckedId: Int? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (mBinding == null) {
            mBinding = FragmentDisplayPreferenceBinding.inflate(inflater, container, false)
            mViewModel = ViewModelProviders.of(this).get(SettingsViewModel::class.java)
            init()
        }
        return mBinding?.root
    }

    private fun init() {
        initActionBar()
        initRadioButton()
        onSaveButtonClick()
        onCancelButtonClick()
        // The header string is formatted with the mChangeResidentPortalTo value from the product
        // permission settings.
        mBinding?.txtSelectDisplayPreference?.text = getString(R.string.displayPreferenceHeader, ProductPermissionSetting.getInstance().mChangeResidentPortalTo)
    }

    private fun onSaveButtonClick() {
        mBinding?.btnSave?.setOnClickListener {
            showOrHideSaveAndCancelButton(false)
            setAppDisplayPreference()
        }
    }

    private fun onCancelButtonClick() {
        mBinding?.btnCancel?.setOnClickListener {
            onBackPress()
        }
    }

    /**
     * this function will initialize the action bar
     */
    private fun initActionBar() {
        mBinding?.actionBarDisplayPreference?.let { setDataOnActionBarView(it, getString(R.string.displayPreference)) }

        mBinding?.actionBarDisplayPreference?.imgActionBack?.setOnClickListener {
            onBackPress()
        }
    }

    /**
     * this function will initialize the radio group
     */
    private fun initRadioButton() {
        // This stays NO_ID when the stored value is none of the three strings, so any later check
        // counts as a new choice.
        var currentlySelectedOptionId = RadioGroup.NO_ID

        // Each branch records the id and checks that button before the listener is attached, so
        // the initial check does not show the save row.
        when (PreferenceHelper.getDisplayPreference()) {
            "light" -> currentlySelectedOptionId = R.id.radioLightMode
                .also { mBinding?.radioGroupDisplayPreference?.check(R.id.radioLightMode) }
            "dark" -> currentlySelectedOptionId = R.id.radioDarkMode
                .also { mBinding?.radioGroupDisplayPreference?.check(R.id.radioDarkMode) }
            "system" -> currentlySelectedOptionId = R.id.radioAutomaticMode
                .also { mBinding?.radioGroupDisplayPreference?.check(R.id.radioAutomaticMode) }
        }

        mBinding?.radioGroupDisplayPreference?.setOnCheckedChangeListener { _, radioButton ->
            if (isNewThemeModeSelected(currentlySelectedOptionId, radioButton)) {
                mCheckedId = radioButton
                showOrHideSaveAndCancelButton(true)
            } else {
                showOrHideSaveAndCancelButton(false)
            }
        }
    }

    /**
     * this function will handles visibility of save and cancel button
     */
    private fun showOrHideSaveAndCancelButton(isVisible: Boolean) {
        mBinding?.llSaveAndCancelButton.let {
            it?.visibility =
                    if (isVisible) View.VISIBLE else View.GONE
        }
    }
    private fun isNewThemeModeSelected(currentlySelectedRadio: Int, checkedId: Int) = (currentlySelectedRadio != checkedId)

    /**
     *  this function will save the selected display preference and recreate the activity
     */
    private fun setAppDisplayPreference() {
        // For example, mCheckedId equal to R.id.radioDarkMode gives "dark", and any id other than
        // the dark and automatic ids gives "light".
        val mode = if (mCheckedId == R.id.radioAutomaticMode)
            "system" else if (mCheckedId == R.id.radioDarkMode)
            "dark" else "light"
        PreferenceHelper.setDisplayPreference(mode)
        recreateCurrentActivity()
    }

    /**
     * The !! throws if the fragment is detached; otherwise flMainDashboard gets a fresh
     * SettingsFragment.
     */
    fun onBackPress() {
        (activity!! as BaseActivity).replaceFragment(R.id.flMainDashboard, SettingsFragment(), true)
    }

    /**
     * recreate the current activity after the display preference changed
     */
    private fun recreateCurrentActivity() {
        // The activity's own intent is reused, with extraKeyIsNightModeChanged set to true, so the
        // relaunch keeps its original extras.
        val intent = activity?.intent
        intent?.putExtra("extraKeyIsNightModeChanged", true)
        activity?.finish()
        intent?.let { startActivity(it) }
        // Passing zero for both animations suppresses the transition, so the finish and relaunch
        // show no animation.
        activity?.overridePendingTransition(0, 0)
    }

    /**
     * this function will release the binding
     */
    override fun onDestroy() {
        super.onDestroy()
        mBinding = null
    }
}
