/*
 * Shows a maintenance survey screen with a title, a button that opens a survey URL in the browser,
 * and buttons leading to a new maintenance request or to the maintenance dashboard. The view is
 * inflated once and cached in mView, and init then runs its steps in order: arguments are read
 * first, then the action bar, title and buttons use them. The back arrow and the Done button both
 * replace this screen with the dashboard through the host DashBoardActivity.
 */
package com.zaldevex.residentportal.modules.maintenance.phone.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.databinding.FragmentMaintenanceSurveyBinding
import com.zaldevex.residentportal.modules.base.BaseFragment
import com.zaldevex.residentportal.modules.dashboard.DashBoardActivity
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.utilityhelper.FeatureFlagHelper

class MaintenanceSurveyFragment : BaseFragment() {
    /**
     * Cached root view, reused by later onCreateView calls so init and its listeners run only once
     * per fragment instance.
     */
    private var mView: View? = null
    private var mTitle = ""
    private var mRedirectURL = ""
    private var mShouldHideAddAnotherButton = false
    private lateinit var binding: FragmentMaintenanceSurveyBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (mView == null) {
            binding = FragmentMaintenanceSurveyBinding.inflate(inflater, container, false)
            mView = binding.root
            init()
        }
        return mView
    }

    private fun init() {
        // The default title is set before getArgs so it stays when no TITLE argument is given;
        // getArgs must run before initActionBar and initTitle, which read mTitle.
        mTitle = getString(R.string.myMaintenanceSurvey)
        getArgs()
        initActionBar()
        initTitle()
        initButtons()
    }

    private fun initActionBar() {
        setDataOnActionBarView(binding.aBViewMaintenanceSurvey, mTitle)

        binding.aBViewMaintenanceSurvey.setBackArrowListener {
            onBackPress()
        }
    }

    private fun getArgs() {
        if (arguments != null) {
            if (arguments!!.containsKey(AppConstants.REDIRECT_URL)) {
                // A missing or null value leaves an empty URL, and then the start survey button
                // does nothing.
                mRedirectURL = arguments!!.getString(AppConstants.REDIRECT_URL, "")
            }
            if (arguments!!.containsKey(AppConstants.TITLE)) {
                mTitle = arguments!!.getString(AppConstants.TITLE, requireContext().getString(R.string.myMaintenanceSurvey))
            }
            if (arguments!!.containsKey(AppConstants.SHOULD_HIDE_ADD_ANOTHER_BUTTON)) {
                mShouldHideAddAnotherButton = arguments!!.getBoolean(AppConstants.SHOULD_HIDE_ADD_ANOTHER_BUTTON, false)
            }
        }
    }


    private fun initTitle() {
        binding.txtSurveyTitle.text = mTitle
    }

    private fun initButtons() {
        binding.btnStartSurvey.setOnClickListener {
            redirectToSurveyForm()
        }

        binding.btnAddAnother.setOnClickListener {
            navigateToAddNewMaintenanceForm()
        }

        binding.btnDone.setOnClickListener {
            navigateToMaintenanceDashboard()
        }

        // Hidden only when the caller passes SHOULD_HIDE_ADD_ANOTHER_BUTTON as true; otherwise it
        // stays visible.
        if (mShouldHideAddAnotherButton) {
            binding.btnAddAnother.visibility = View.GONE
        } else {
            binding.btnAddAnother.visibility = View.VISIBLE
        }
    }

    private fun redirectToSurveyForm() {
        if (mRedirectURL.isNotEmpty()) {
            CommonUtilityHelper.openUrlInBrowser(requireContext(), mRedirectURL)
        }
    }

    private fun navigateToAddNewMaintenanceForm() {
        // The topmost entry's id is passed with POP_BACK_STACK_INCLUSIVE, so that entry itself is
        // popped as well.
        val fragmentManager = fragmentManager
        if (fragmentManager != null) {
            //removing maintenance survey view from back navigation stack
            fragmentManager.popBackStack(
                fragmentManager.getBackStackEntryAt(fragmentManager.backStackEntryCount - 1).id,
                FragmentManager.POP_BACK_STACK_INCLUSIVE
            )
        }

        val addEditMaintenanceRequestFragment = FeatureFlagHelper.getAddEditMaintenanceRequestFragment()
        val bundle = Bundle()
        // The flag goes to whichever add/edit fragment FeatureFlagHelper returns.
        bundle.putBoolean(AppConstants.ADD_ANOTHER_ISSUE, true)
        addEditMaintenanceRequestFragment.arguments = bundle

        (activity as DashBoardActivity).redirectToParticularFragment(addEditMaintenanceRequestFragment)
    }

    /**
     * The host must be a DashBoardActivity, or the cast throws; null and false are passed as the
     * remaining redirect arguments.
     */
    private fun navigateToMaintenanceDashboard() {
        (activity as DashBoardActivity)
            .redirectToParticularFragment(MaintenanceDashboardFragment(), null, false)
    }

    /**
     * Called by the action bar back arrow; it has the same effect as the Done button.
     */
    fun onBackPress() {
        navigateToMaintenanceDashboard()
    }
}
