/*
 * Runs the renters insurance dashboard. On the first view creation it shows a loader and starts
 * three requests through an activity-scoped view model: quote details, master-policy enrollment
 * and the insurance list with settings. Each observer counts its answer, and the third answer
 * hides the loader. After a short delay the pager is then built with three pages: current, expired
 * and occupants. A local broadcast and the add-policy callback both jump back to the current tab
 * and mark its list for refresh. The static action string set by newInstance can send the user to
 * the occupants tab instead.
 */
package com.zaldevex.residentportal.modules.insurance.phone.view

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.ViewModelProviders
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.components.tablayout.CustomTabLayout
import com.zaldevex.residentportal.common.isValidString
import com.zaldevex.residentportal.common.printLoge
import com.zaldevex.residentportal.common.setVisibility
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.databinding.FragmentRenterInsuranceBinding
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.base.BaseFragment
import com.zaldevex.residentportal.modules.dashboard.DashBoardActivity
import com.zaldevex.residentportal.modules.entratamation.util.FirebaseHelper
import com.zaldevex.residentportal.modules.insurance.phone.model.CheckEnrollToMasterPolicyModel
import com.zaldevex.residentportal.modules.insurance.phone.model.GetInsuranceQuoteDetailsModel
import com.zaldevex.residentportal.modules.insurance.phone.model.InsuranceListWithSettingsModel
import com.zaldevex.residentportal.modules.insurance.phone.viewmodel.RenterInsuranceViewModel
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.ConnectivityManager
import com.zaldevex.residentportal.utilities.PreferenceHelper
import com.zaldevex.residentportal.utilities.livedataholder.LiveDataHolder
import com.zaldevex.residentportal.utilities.utilityhelper.FeatureFlagHelper
import com.zaldevex.residentportal.utilities.utilityhelper.ReplaceLeaseAndRentHelper

class RenterInsuranceDashboardFragment : BaseFragment() {
    private lateinit var binding: FragmentRenterInsuranceBinding
    /**
     * Cached root view. onCreateView returns it unchanged when the view is recreated, so init, the
     * broadcast registration and the API calls run only once per fragment instance.
     */
    private var mView: View? = null
    private var mCustomTabLayoutRenterInsurance: CustomTabLayout? = null
    private var mTabLayoutRenterInsurance: com.google.android.material.tabs.TabLayout? = null
    private var mViewModel: RenterInsuranceViewModel? = null
    private var mPagerAdapter: PagerAdapter? = null
    /**
     * Both addScreensToArrayListAndTabLayout and setUpPageAdapter replace this list. Only the list
     * built in setUpPageAdapter reaches the adapter.
     */
    private var mScreenFragmentList = ArrayList<BaseFragment>()
    /**
     * Counts observer emissions from all three requests, successes and NetworkErrorModel answers
     * alike.
     */
    private var mApiExecutedCount = 0
    /**
     * The check is an equality, so only the emission that brings the count to exactly three, for
     * example answers 1, 2, 3, hides the loader and builds the pager.
     */
    private var mTotalAPICount = 3
    /**
     * Records the flag passed to the most recent hideLoader call: true on the offline path, false
     * after the three answers.
     */
    private var mIsErrorOccurred: Boolean = false
    private var mCheckEnrollToMasterPolicyModel: CheckEnrollToMasterPolicyModel? = null
    private var mInsuranceListWithSettingsModel: InsuranceListWithSettingsModel? = null

    companion object {
        /**
         * Lives in the companion object rather than in the arguments, so every instance shares it
         * and it keeps its value until the next newInstance call.
         */
        var action = ""

        /**
         * Stores the requested action for setUpPageAdapter to read, then returns a fresh fragment
         * with no arguments.
         */
        fun newInstance(action: String): RenterInsuranceDashboardFragment {

            this.action = action
            return RenterInsuranceDashboardFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Skips all setup when a cached view exists. It also skips setup without a host activity,
        // and in that case returns null.
        if (mView == null && activity != null) {
            binding = FragmentRenterInsuranceBinding.inflate(inflater, container, false)
            // Scoped to the activity, so other fragments that request the same view model from
            // this activity see the models stored on it below.
            mViewModel =
                ViewModelProviders.of(requireActivity()).get(RenterInsuranceViewModel::class.java)
            // Clears any earlier ID theft coverage selection before the dashboard loads again.
            mViewModel?.resetSelectedIDTheftCoveragePlan()
            init()
            mView = binding.root
        }
        return mView
    }

    /**
     * The order matters. getArgs needs the binding, and the tab layout must exist before the API
     * answers reach hideLoader, which builds the pager against it.
     */
    private fun init() {
        setLocaleInPreferenceIfNotAvailable()
        registerUnRegisterBroadCast(true)
        initActionBar()
        binding.txtRentersInsurance.text =
            resources.getString(ReplaceLeaseAndRentHelper.insuranceStringResourceId)
        getArgs()
        initTabLayoutAndViewPagerLayout()
        initAmexBrandingBanner()
        callResidentInsuranceAPI()
    }

    /**
     * Copies the currency code from the cached payment settings into preferences when the two
     * differ. Missing settings leave preferences untouched, and any exception is swallowed.
     */
    private fun setLocaleInPreferenceIfNotAvailable() {
        try {
            val currentSettings = LiveDataHolder.getInstance().paymentSettings
            currentSettings?.let {
                if (it.currencyCode != PreferenceHelper.getCurrencyCode()) {
                    PreferenceHelper.setCurrencyCode(it.currencyCode)
                }
            }
        } catch (ignored: Exception) {
        }
    }

    /**
     * Offline, it shows an alert and still calls hideLoader(true), so the empty pager is built
     * after the delay. Online, it starts all three requests at once, without waiting for each
     * other.
     */
    private fun callResidentInsuranceAPI() {
        showLoader(getString(R.string.lookingUpInsurance))
        if (!ConnectivityManager.isNetworkAvailable(requireContext())) {
            CommonUtilityHelper.displayAlert(
                requireContext(),
                getString(R.string.internetConnectionNotAvailable)
            )
            hideLoader(true, "")
            return
        }
        getInsuranceQuoteDetailsData()
        checkEnrollToMasterPolicyData()
        insuranceListWithSettingsData()
    }

    /**
     * Without a context, getString would fail, so the action bar setup is skipped.
     */
    private fun initActionBar() {
        if (context == null) {
            return
        }
        binding.abViewInsuranceDashboard.apply {
            setDataOnActionBarView(this, getString(R.string.lblInsurance))
            imgActionBack.setOnClickListener {
                onBackPress()
            }
        }
    }

    private fun initTabLayoutAndViewPagerLayout() {
        initTabLayout()
        addScreensToArrayListAndTabLayout()
        initAddPolicyButton()
    }

    private fun initAddPolicyButton() {
        binding.btnAddPolicyRentersInsurance.setOnClickListener {
            navigateToAddEasyEnrollPolicy()
        }
    }

    /**
     * The banner appears only when both the page flag and the active-period flag are true.
     * removeColorFilter clears any tint on the shown banner.
     */
    private fun initAmexBrandingBanner() {
        val isAmexBrandingBannerEnabledOnInsurancePage =
            FeatureFlagHelper.isAmexBrandingBannerOnInsurancePageEnabled

        if (isAmexBrandingBannerEnabledOnInsurancePage && FeatureFlagHelper.isAmexBrandingBannerPeriodActive) {
            binding.amexBrandingBanner.setVisibility(true)
            binding.amexBrandingBanner.removeColorFilter()
        } else {
            binding.amexBrandingBanner.setVisibility(false)
        }
    }

    /**
     * Replaces the dashboard container with the add-policy screen. Its callback reopens the
     * current tab only when the result string is INSURANCE_UPDATED or INSURANCE_ADDED. A failed
     * cast or transaction is swallowed.
     */
    private fun navigateToAddEasyEnrollPolicy() {
        try {
            activity?.let { activityObj ->
                (activityObj as BaseActivity).replaceFragment(
                    R.id.flMainDashboard,
                    AddEasyEnrollPolicyFragment.newInstance {
                        if (it is String && (it == AppConstants.INSURANCE_UPDATED || it == AppConstants.INSURANCE_ADDED)) {
                            openCurrentTab()
                        }
                    }, true
                )
            }
        } catch (ignored: Exception) {
        }
    }

    /**
     * The custom layout creates its inner TabLayout first, and that same view is then cached in
     * mTabLayoutRenterInsurance. The night background flag is set before the dark mode colors are
     * applied.
     */
    private fun initTabLayout() {
        mCustomTabLayoutRenterInsurance = binding.cTLVRentersInsurance
        mCustomTabLayoutRenterInsurance?.setCustomTabLayoutView()
        mTabLayoutRenterInsurance = mCustomTabLayoutRenterInsurance?.getCustomTabLayoutView()
        mCustomTabLayoutRenterInsurance?.changeTabLayoutBackgroundColorNight = true
        mCustomTabLayoutRenterInsurance?.setTabLayoutColorInDarkMode()
    }

    /**
     * Runs on every hideLoader call. Each run creates new page fragments and a new adapter on the
     * child fragment manager, and adds the tab listener again.
     */
    private fun setUpPageAdapter() {
        mScreenFragmentList = ArrayList()
        mScreenFragmentList.add(CurrentInsuranceFragment.getInstance {

        })
        mScreenFragmentList.add(ExpiredInsuranceFragment())
        mScreenFragmentList.add(OccupantsInsuranceFragment())
        mPagerAdapter =
            activity?.let { PagerAdapter(childFragmentManager, mScreenFragmentList) }

        binding.apply {
            // ViewPager treats limits below one as one, so the neighbouring page is still kept.
            vpRentersInsurance.offscreenPageLimit = 0
            vpRentersInsurance.adapter = mPagerAdapter
            addOnTabSelectedListener()
            // Shows the red dot on the occupants tab when the view model reports it.
            mCustomTabLayoutRenterInsurance?.showOrHideBadge(
                mViewModel?.shouldShowRedDotOnOccupantsTab() == true
            )

            try {
                // Opened with the occupants action: jump to the occupants tab
                Handler(Looper.getMainLooper()).postDelayed({
                    // The 100 ms delay lets the new adapter attach its pages. openOccupantsTab
                    // then waits another 100 ms, about 200 ms in total.
                    if (context != null && action == getString(R.string.actionInsuranceOccupants)) {
                        openOccupantsTab()
                    }
                }, 100)
            } catch (ex: Exception) {
                FirebaseHelper.throwNonFatalException(ex)
            }
            // Applies the selected-tab style to whichever position the tab layout currently
            // reports as selected.
            mCustomTabLayoutRenterInsurance?.setSelectedTabStyleAccordingToGivenPosition(
                mTabLayoutRenterInsurance?.selectedTabPosition
            )
        }
    }

    /**
     * Adds the tabs in the order current, expired, occupants. Indices 0, 1 and 2 must stay in line
     * with the page order in setUpPageAdapter and the indices used by openCurrentTab and
     * openOccupantsTab.
     */
    private fun addScreensToArrayListAndTabLayout() {
        mScreenFragmentList = ArrayList()
        mScreenFragmentList.add(CurrentInsuranceFragment())
        mScreenFragmentList.add(ExpiredInsuranceFragment())
        mScreenFragmentList.add(OccupantsInsuranceFragment())
        mTabLayoutRenterInsurance?.apply {
            addTab(newTab().setText(this@RenterInsuranceDashboardFragment.resources.getString(R.string.lblCurrent)))
        }
        mTabLayoutRenterInsurance?.apply {
            addTab(newTab().setText(this@RenterInsuranceDashboardFragment.resources.getString(R.string.lblExpired)))
        }
        mTabLayoutRenterInsurance?.apply {
            addTab(newTab().setText(this@RenterInsuranceDashboardFragment.resources.getString(R.string.lblOccupants)))
        }
    }

    /**
     * Drives the pager from the tabs only. No listener in this code moves the tabs when the pager
     * changes page, so tab moves made from code select the tabs by hand.
     */
    private fun addOnTabSelectedListener() {
        mTabLayoutRenterInsurance?.addOnTabSelectedListener(object :
            com.google.android.material.tabs.TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: com.google.android.material.tabs.TabLayout.Tab?) {
                mCustomTabLayoutRenterInsurance?.selectedTabColorSet(tab)
            }

            override fun onTabUnselected(tab: com.google.android.material.tabs.TabLayout.Tab?) {
                mCustomTabLayoutRenterInsurance?.unSelectedTabColorSet(tab)
            }

            override fun onTabSelected(tab: com.google.android.material.tabs.TabLayout.Tab?) {
                try {
                    mCustomTabLayoutRenterInsurance?.selectedTabColorSet(tab)
                    // Changes the page 10 ms later. A null tab falls back to page 0.
                    binding.root.postDelayed({
                        binding.vpRentersInsurance.currentItem = tab?.position ?: 0
                    }, 10)
                } catch (ignored: Exception) {
                }
            }
        })
    }

    /**
     * Stores the quote details on the view model. Any answer, including an error, counts toward
     * the three needed to hide the loader. The offline branch only shows an alert and adds nothing
     * to the count.
     */
    private fun getInsuranceQuoteDetailsData() {
        if (ConnectivityManager.isNetworkAvailable(requireContext())) {
            mViewModel?.getInsuranceQuoteDetailsRepository()
                ?.observe(viewLifecycleOwner) {
                    incrementApiExecutionCount()
                    // Loader is hidden once all three insurance calls have answered
                    if (mApiExecutedCount == mTotalAPICount) {
                        hideLoader(false, "")
                    }
                    when (it) {
                        is GetInsuranceQuoteDetailsModel -> {
                            mViewModel?.mGetInsuranceQuoteDetailsModel = it
                        }

                        is NetworkErrorModel -> {
                        }
                    }
                }
        } else {
            CommonUtilityHelper.displayAlert(
                requireContext(),
                getString(R.string.internetConnectionNotAvailable)
            )
        }
    }

    /**
     * Keeps the enrollment result both here and on the view model. Error answers still count
     * toward hiding the loader.
     */
    private fun checkEnrollToMasterPolicyData() {
        if (ConnectivityManager.isNetworkAvailable(requireContext())) {
            mViewModel?.checkEnrollToMasterPolicyRepository()
                ?.observe(viewLifecycleOwner) {
                    incrementApiExecutionCount()
                    if (mApiExecutedCount == mTotalAPICount) {
                        hideLoader(false, "")
                    }
                    when (it) {
                        is CheckEnrollToMasterPolicyModel -> {
                            mCheckEnrollToMasterPolicyModel = it
                            mViewModel?.mCheckEnrollToMasterPolicyModel = it
                        }

                        is NetworkErrorModel -> {
                        }
                    }
                }
        } else {
            CommonUtilityHelper.displayAlert(
                requireContext(),
                getString(R.string.internetConnectionNotAvailable)
            )
        }
    }

    /**
     * Keeps the insurance list and settings here and on the view model. The homebody icon is
     * refreshed at once, because its visibility depends on this data.
     */
    private fun insuranceListWithSettingsData() {
        if (ConnectivityManager.isNetworkAvailable(requireContext())) {
            mViewModel?.insuranceListWithSettingsRepository()
                ?.observe(viewLifecycleOwner) {
                    incrementApiExecutionCount()
                    if (mApiExecutedCount == mTotalAPICount) {
                        hideLoader(false, "")
                    }
                    when (it) {
                        is InsuranceListWithSettingsModel -> {
                            mInsuranceListWithSettingsModel = it
                            mViewModel?.mInsuranceListWithSettingsModel = it
                            // Runs before the loader hides, so the action bar icon may update
                            // earlier than the banner set in hideLoader.
                            setHomebodyIcon()
                        }

                        is NetworkErrorModel -> {
                        }
                    }
                }
        } else {
            CommonUtilityHelper.displayAlert(
                requireContext(),
                getString(R.string.internetConnectionNotAvailable)
            )
        }
    }

    /**
     * Serves the fragment instances it was given. With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only
     * the visible page reaches the resumed state.
     */
    class PagerAdapter(
        cFragmentManager: FragmentManager,
        var fragmentList: ArrayList<BaseFragment>
    ) :
        FragmentStatePagerAdapter(cFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {


        override fun getItem(position: Int): Fragment {
            // Returns the prebuilt instance at that index. Any index outside 0 to 2 throws.
            return fragmentList[position]
        }

        override fun getCount(): Int {
            return fragmentList.size
        }

        override fun getPageTitle(position: Int): CharSequence {
            return "Tab " + (position + 1)
        }

        // Always recreate pages when the data set changes
        override fun getItemPosition(obj: Any): Int {
            // With POSITION_NONE, notifyDataSetChanged destroys every existing page and asks
            // getItem again.
            return POSITION_NONE
        }
    }

    private fun getArgs() {
        // The back arrow is hidden only when the argument is present and true. A missing bundle or
        // a false value leaves it shown.
        if (arguments != null && requireArguments().containsKey(AppConstants.IS_NEED_TO_HIDE_BACK_BUTTON)
            && requireArguments().getBoolean(AppConstants.IS_NEED_TO_HIDE_BACK_BUTTON, false)
        ) {
            binding.abViewInsuranceDashboard.hideBackArrow()
        }
    }

    fun onBackPress() {
        // With the arrow visible, an insurance update entry resets the activity's navigation type
        // to NONE and opens the community feed dashboard. Any other entry navigates back without
        // animation. With the arrow hidden, finishAffinity closes this activity and those below it
        // in the task.
        if (binding.abViewInsuranceDashboard.isBackArrowVisible()) {
            if ((activity as DashBoardActivity).mCommunityNavigationType == AppConstants.COMMUNITY_NAVIGATION_TYPE.UPDATE_INSURANCE.value) {
                (activity as DashBoardActivity).mCommunityNavigationType =
                    AppConstants.COMMUNITY_NAVIGATION_TYPE.NONE.value
                (activity as BaseActivity).replaceFragment(
                    R.id.flMainDashboard,
                    FeatureFlagHelper.getCommunityFeedDashboardFragment(),
                    true
                )
            } else {
                (activity as BaseActivity).navigateViewWithOutAnimation()
            }
        } else {
            (activity as? BaseActivity)?.finishAffinity()
        }
    }

    private fun incrementApiExecutionCount() {
        mApiExecutedCount++
    }

    /**
     * Shows the loading container and places a determinant loading fragment in it. An invalid
     * label falls back to the generic loading text. Without an activity or context it does
     * nothing, and exceptions are swallowed.
     */
    private fun showLoader(strLabel: String? = null) {
        try {
            if (activity == null) {
                return
            }
            if (context == null) {
                return
            }
            binding.flRentersInsuranceDashboard.visibility = View.VISIBLE
            val strLoadingLabel = if (strLabel.isValidString()) {
                strLabel
            } else {
                getString(R.string.loading)
            }
            (activity as? BaseActivity)?.showLoadingFragmentInContainer(
                AppConstants.ProgressBarType.TYPE_DETERMINANT.value,
                strLoadingLabel ?: getString(R.string.loading),
                R.id.flRentersInsuranceDashboard,
                null,
                childFragmentManager.beginTransaction(), null,
                childFragmentManager.beginTransaction()
            )
        } catch (ignored: Exception) {
        }
    }

    /**
     * Registered for INSURANCE_ADDED broadcasts. Any such broadcast reopens the current tab.
     */
    val listener: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            openCurrentTab()
        }
    }

    /**
     * After 100 ms, it hides the loading container, sets the banner and add-policy button, builds
     * the pager, records the error flag and dismisses the activity's loading fragment. Without an
     * activity nothing happens, so the pager is not built.
     */
    private fun hideLoader(
        isErrorOccurred: Boolean,
        strDismissMessage: String? = null
    ) {
        try {
            if (activity != null) {
                activity?.let {
                    Handler().postDelayed({
                        binding.flRentersInsuranceDashboard.visibility = View.GONE
                        setHomebodyBannerAndAddPolicyButton()
                        setUpPageAdapter()
                        mIsErrorOccurred = isErrorOccurred
                        (it as DashBoardActivity).dismissLoadingFragment()
                    }, 100)
                }
            }
        } catch (ignored: Exception) {
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistered in onDestroy rather than onDestroyView, which matches the single
        // registration made in init for the cached view.
        registerUnRegisterBroadCast(false)
    }

    /**
     * Both paths use the local broadcast manager, so only broadcasts from inside this app reach
     * the listener.
     */
    private fun registerUnRegisterBroadCast(shouldRegisterReceivers: Boolean) {
        if (shouldRegisterReceivers) {
            context?.let { LocalBroadcastManager.getInstance(it).registerReceiver(listener,
                IntentFilter(AppConstants.INSURANCE_ADDED)
            ) }
        } else {
            context?.let { LocalBroadcastManager.getInstance(it).unregisterReceiver(listener) }
        }
    }

    /**
     * Hides the loader container before opening the add-policy screen, so the two do not overlap.
     */
    fun removeViewsFromFrameLayoutAndNavigateToAddPolicyScreen() {
        binding.flRentersInsuranceDashboard.visibility = View.GONE
        navigateToAddEasyEnrollPolicy()
    }

    /**
     * After 100 ms, and only while this fragment is visible, it marks the current and expired
     * lists for refresh. The two tab selections target the same TabLayout view, so the second one
     * is a reselect.
     */
    fun openCurrentTab() {
        try {
            Handler().postDelayed({
                if (isCurrentFragmentVisible(this)) {
                    printLoge(
                        this@RenterInsuranceDashboardFragment,
                        "------------------- 2 back press"
                    )
                    CurrentInsuranceFragment.mShouldRefreshList = true
                    ExpiredInsuranceFragment.mShouldRefreshList = true
                    // Switch away and back so the current tab reloads
                    binding.vpRentersInsurance.currentItem = 1
                    binding.vpRentersInsurance.currentItem = 0
                    mCustomTabLayoutRenterInsurance?.getCustomTabLayoutView()?.getTabAt(0)?.select()
                    mTabLayoutRenterInsurance?.getTabAt(0)?.select()
                }
            }, 100)
        } catch (ignored: Exception) {
        }
    }

    private fun openOccupantsTab() {
        try {
            Handler().postDelayed({
                if (isCurrentFragmentVisible(this)) {
                    // Index 2 is the occupants page, the third tab added in
                    // addScreensToArrayListAndTabLayout.
                    binding.vpRentersInsurance.currentItem = 2
                    mCustomTabLayoutRenterInsurance?.getCustomTabLayoutView()?.getTabAt(2)?.select()
                    mTabLayoutRenterInsurance?.getTabAt(2)?.select()
                }
            }, 100)
        } catch (ignored: Exception) {
        }
    }

    /**
     * Reads the view model's rules for showing the homebody banner and the add-policy button. A
     * null view model hides the button, and any exception leaves the views as they were.
     */
    private fun setHomebodyBannerAndAddPolicyButton() {
        try {
            if (mViewModel?.shouldShowHomebodyBannerAndLogo() == true) {
                binding.hbPolicyBanner.setHBBannerColor()
                binding.hbPolicyBanner.visibility = View.VISIBLE
            } else {
                binding.hbPolicyBanner.visibility = View.GONE
            }
            binding.btnAddPolicyRentersInsurance.setVisibility(
                mViewModel?.shouldShowAddPolicyButton() ?: false
            )
        } catch (ignore: Exception) {
        }
    }

    private fun setHomebodyIcon() {
        // A null view model passes null, and the action bar view decides what that means.
        binding.abViewInsuranceDashboard.showOrHideHomebodyIcon(shouldShowHomebodyIcon = mViewModel?.shouldShowHomebodyBannerAndLogo())
    }
}
