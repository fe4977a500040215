/*
 * Shows the privacy options screen: on the first view creation it reads its arguments, loads
 * privacy policy settings for the stored CID and property id through PrivacyPolicyViewModel, and,
 * once the result is observed, either lays out a dashboard of buttons or opens a single policy
 * directly. In dashboard mode it sets up the primary, secondary and third policy buttons, then
 * builds one shared Bundle from whichever policy button ended up visible and hands it to the
 * information, deletion and other request forms. Call order matters, because the third button's
 * label and visibility, and the bundle contents, are derived from the primary and secondary
 * buttons' visibility set just before. All navigation casts the host to DashBoardActivity or
 * BaseActivity.
 */
package com.zaldevex.residentportal.modules.settings.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.setVisibility
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.databinding.FragmentPrivacyPolicyDashboardBinding
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.base.BaseFragment
import com.zaldevex.residentportal.modules.dashboard.DashBoardActivity
import com.zaldevex.residentportal.modules.settings.viewmodel.PrivacyPolicyViewModel
import com.zaldevex.residentportal.modules.termsandprivacypolicy.BasePrivacyPolicy
import com.zaldevex.residentportal.modules.termsandprivacypolicy.PrimaryPrivacyPolicy
import com.zaldevex.residentportal.modules.termsandprivacypolicy.SecondaryPrivacyPolicy
import com.zaldevex.residentportal.modules.termsandprivacypolicy.TermsAndPrivacyPolicyModel
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.ConnectivityManager
import com.zaldevex.residentportal.utilities.PreferenceHelper

class PrivacyPoliciesDashboardFragment : BaseFragment() {

    /**
     * Kept for the fragment's whole lifetime, so a recreated view reuses the same inflated layout
     * and listeners.
     */
    private var mBinding: FragmentPrivacyPolicyDashboardBinding? = null
    private val privacyPolicyViewModel: PrivacyPolicyViewModel by viewModels()
    /**
     * Empty when PreferenceHelper returns no CID; the value is sent to the fetch as is.
     */
    private var mCid                  : String = ""
    private var mPropertyId           : String = ""
    /**
     * Only ever set to true by getArgs; it decides what onBackPress does.
     */
    private var mIsRemovePreviousFragment : Boolean = false
    /**
     * Holds the title passed to PrivacyPolicyFragment and put in the request forms' bundle under
     * "privacy_title". It starts as the generic label in getCidAndPropertyId and may become the
     * other label in initEntrataPrivacyPolicy.
     */
    private var mPrivacyPolicyText : String = ""


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflating and loading only when no binding exists means the API call runs once per
        // fragment instance, not on every return from the back stack.
        if (mBinding==null) {
            mBinding = FragmentPrivacyPolicyDashboardBinding.inflate(inflater, container, false)

            getArgs()
            init()
        }
        return mBinding?.root
    }

    /**
     * The ids must be read before callPrivacyPoliciesAPI, which sends them with the request.
     */
    fun init() {
        initActionBar()
        getCidAndPropertyId()
        callPrivacyPoliciesAPI()
    }

    private fun initActionBar() {
        mBinding?.actionBarPrivacyPolicyDashboard?.let {
            setDataOnActionBarView(it, getString(R.string.privacy))
        }
        // The back arrow uses onBackPress, so it respects the REMOVE_FRAGMENT argument.
        mBinding?.actionBarPrivacyPolicyDashboard?.imgActionBack?.setOnClickListener {
            onBackPress()
        }
    }

    private fun getCidAndPropertyId() {
        mCid = PreferenceHelper.getCID() ?: ""
        mPropertyId = PreferenceHelper.getPropertyId().toString()
        mPrivacyPolicyText = getString(R.string.privacyPolicy)

    }

    /**
     * Chooses a screen mode from the response through the view model and then configures the views
     * for that mode.
     */
    private fun initViewsAfterGettingAPIResponse(item: TermsAndPrivacyPolicyModel?) {
        val privacyPolicyType : AppConstants.PRIVACY_POLICIES_TYPE
        // A null response skips the view model and is treated as the third-policy case.
        privacyPolicyType = item?.let {
            privacyPolicyViewModel.shouldShowPrivacyPoliciesDashboardScreen(
                it.showPrivacyRequestsValue(),
                it.showEntrataPrivacyPolicyValue(),
                it.primaryPrivacyPolicy,
                it.secondaryPrivacyPolicy
            )
        }?: AppConstants.PRIVACY_POLICIES_TYPE.ENTRATA_PRIVACY_POLICY

        // Resets the description and empty-state views, because only the unmatched branch below
        // swaps them.
        mBinding?.txtDescPrivacyPolicyDashboard?.visibility = View.VISIBLE
        mBinding?.noPrivacyPolicyAdded?.visibility = View.GONE

        when (privacyPolicyType) {
            AppConstants.PRIVACY_POLICIES_TYPE.DASHBOARD_SCREEN -> {

                // Primary and secondary must be set up first; initEntrataPrivacyPolicy reads their
                // visibility.
                initPrimaryPrivacyPolicy(item?.primaryPrivacyPolicy)
                initSecondaryPrivacyPolicy(item?.secondaryPrivacyPolicy)
                item?.privacyPolicy?.let {
                    initEntrataPrivacyPolicy(
                        item.showEntrataPrivacyPolicyValue(),
                        it
                    )
                }
                // Only the first visible policy button contributes. For example, primary hidden
                // and secondary shown puts the secondary external URL under "url"; with only the
                // third button shown, the policy text and current title go in instead.
                val bundleForHereLogic = Bundle()
                if(mBinding?.btnPrimaryPrivacyPolicy?.visibility == View.VISIBLE){
                    bundleForHereLogic.putString("url",item?.primaryPrivacyPolicy?.externalUrlValue)
                }else if (mBinding?.btnSecondaryPrivacyPolicy?.visibility == View.VISIBLE){
                    bundleForHereLogic.putString("url",item?.secondaryPrivacyPolicy?.externalUrlValue)
                }else if ((mBinding?.btnEntrataPrivacyPolicy?.visibility == View.VISIBLE)){
                    bundleForHereLogic.putString("privacy_text",item?.privacyPolicy)
                    bundleForHereLogic.putString("privacy_title",mPrivacyPolicyText)
                }

                // The same Bundle instance goes to all three request buttons; each navigate method
                // writes its request type into it before attaching it to a new form.
                item?.let { initInformationRequest(it.showPrivacyRequestsValue(),bundleForHereLogic) }
                item?.let { initDeletionRequest(it.showPrivacyRequestsValue(),bundleForHereLogic) }
                item?.let {
                    // Visibility is set here because initOtherRequest only wires the click
                    // listener.
                    mBinding?.btnOtherRequest?.setVisibility(it.showPrivacyRequestsValue())
                    initOtherRequest(bundleForHereLogic)
                }
            }
            AppConstants.PRIVACY_POLICIES_TYPE.PRIMARY_PRIVACY_POLICY -> {
                // Opens the policy and then leaves this screen, so the dashboard is not left
                // behind it.
                navigateToBasePrivacyPolicy(item?.primaryPrivacyPolicy)
                onBackPress()
            }
            AppConstants.PRIVACY_POLICIES_TYPE.SECONDARY_PRIVACY_POLICY -> {
                navigateToBasePrivacyPolicy(item?.secondaryPrivacyPolicy)
                onBackPress()
            }
            AppConstants.PRIVACY_POLICIES_TYPE.ENTRATA_PRIVACY_POLICY -> {
                // This branch does not configure the policy buttons, so these checks read whatever
                // visibility the buttons already have.
                val isPrimaryVisible = mBinding?.btnPrimaryPrivacyPolicy?.visibility == View.VISIBLE
                val isSecondaryVisible = mBinding?.btnSecondaryPrivacyPolicy?.visibility == View.VISIBLE
                item?.let {
                    item.privacyPolicy?.let {
                        when{
                            (!isPrimaryVisible && !isSecondaryVisible) ->{
                                // With neither button visible, the screen shows a
                                // contact-the-property message instead of the returned policy
                                // text.
                                navigateToEntrataPrivacyPolicy(resources.getString(R.string.contact_property_for_privacy_policy))
                            }
                            else ->{
                                // Passing false makes the opened fragment receive REMOVE_FRAGMENT
                                // as true.
                                navigateToEntrataPrivacyPolicy(it, false)
                            }
                        }
                    }
                }
            }
            else->{
                // Any other mode shows the no-policy state in place of the description.
                mBinding?.txtDescPrivacyPolicyDashboard?.visibility = View.GONE
                mBinding?.noPrivacyPolicyAdded?.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Keeps the layout's default label when the display text is empty; visibility comes from the
     * view model and a click opens the policy through navigateToBasePrivacyPolicy.
     */
    private fun initPrimaryPrivacyPolicy(item: PrimaryPrivacyPolicy?) {
        val displayText = item?.displayTextValue?: ""
        if(displayText.isNotEmpty())          mBinding?.btnPrimaryPrivacyPolicy?.setText(displayText)
        val shouldShow = privacyPolicyViewModel.shouldShowPrimaryPrivacyPolicyButton(item)
        mBinding?.btnPrimaryPrivacyPolicy?.setVisibility(shouldShow)
        mBinding?.btnPrimaryPrivacyPolicy?.setOnClickListener {
            navigateToBasePrivacyPolicy(item)
        }
    }

    /**
     * Same steps as the primary button, applied to the secondary policy and its button.
     */
    private fun initSecondaryPrivacyPolicy(item: SecondaryPrivacyPolicy?) {
        val displayText = item?.displayTextValue?: ""
        if(displayText.isNotEmpty())          mBinding?.btnSecondaryPrivacyPolicy?.setText(displayText)
        val shouldShow = privacyPolicyViewModel.shouldShowSecondaryPrivacyPolicyButton(item)
        mBinding?.btnSecondaryPrivacyPolicy?.setVisibility(shouldShow)
        mBinding?.btnSecondaryPrivacyPolicy?.setOnClickListener {
            navigateToBasePrivacyPolicy(item)
        }
    }

    /**
     * Picks the generic label when neither other policy button is visible and the specific label
     * otherwise; that label is also stored as the title used later.
     */
    private fun initEntrataPrivacyPolicy(showEntrataPrivacyPolicy: Boolean, privacyPolicy: String) {
        val isPrimaryVisible = mBinding?.btnPrimaryPrivacyPolicy?.visibility == View.VISIBLE
        val isSecondaryVisible = mBinding?.btnSecondaryPrivacyPolicy?.visibility == View.VISIBLE
        mPrivacyPolicyText = when {
            (!isPrimaryVisible && !isSecondaryVisible) -> getString(R.string.privacyPolicy)
            else -> getString(R.string.entrataPrivacyPolicy)
        }
        mBinding?.btnEntrataPrivacyPolicy?.setText(mPrivacyPolicyText)

        val shouldShow = showEntrataPrivacyPolicy
        mBinding?.btnEntrataPrivacyPolicy?.setVisibility(shouldShow)
        // With no other policy button visible, this button must always be shown
        if (!isPrimaryVisible && !isSecondaryVisible && !shouldShow){
            mBinding?.btnEntrataPrivacyPolicy?.setVisibility(true)
        }
        // The visibility captured above is fixed for this listener, so a click shows the contact
        // message or the policy text based on the state at setup time.
        mBinding?.btnEntrataPrivacyPolicy?.setOnClickListener {
            when {
                (!isPrimaryVisible && !isSecondaryVisible) -> {
                    navigateToEntrataPrivacyPolicy(resources.getString(R.string.contact_property_for_privacy_policy))
                }
                else -> {
                    navigateToEntrataPrivacyPolicy(privacyPolicy)
                }
            }
        }
    }

    private fun initInformationRequest(showPrivacyRequestsValue: Boolean,bundleForHereLogic:Bundle) {

        // One flag controls the information, deletion and other request buttons alike.
        val show = showPrivacyRequestsValue
        mBinding?.btnInformationRequest?.setVisibility(show)
        mBinding?.btnInformationRequest?.setOnClickListener {
            navigateToInformationRequest(bundleForHereLogic)
        }
    }

    private fun initDeletionRequest(showPrivacyRequestsValue: Boolean, bundleForHereLogic: Bundle) {
        val show = showPrivacyRequestsValue
        mBinding?.btnDeletionRequest?.setVisibility(show)
        mBinding?.btnDeletionRequest?.setOnClickListener {
            navigateToDeletionRequest(bundleForHereLogic)
        }
    }


    private fun initOtherRequest(bundleForHereLogic:Bundle) {
        mBinding?.btnOtherRequest?.setOnClickListener {
            navigateToOtherRequest(bundleForHereLogic)
        }
    }

    /**
     * An external URL wins and opens in the browser; otherwise open text, then PDF, opens the
     * in-app viewer. A policy with none of the three does nothing.
     */
    private fun navigateToBasePrivacyPolicy(basePrivacyPolicy: BasePrivacyPolicy?) {
        if(basePrivacyPolicy == null) return

        basePrivacyPolicy.externalUrlValue?.takeIf { it.isNotEmpty() }?.let {
            context?.let { ctx -> CommonUtilityHelper.openUrlInBrowser(ctx, it) }
            return
        }

        when {

            // Both branches make the same call; the viewer fragment receives the whole policy and
            // picks the content itself.
            basePrivacyPolicy.privacyPolicyOpenTextValue?.isNotEmpty() == true -> {
                navigateToPolicyOpenTextOrPDFValue(basePrivacyPolicy)
            }
            basePrivacyPolicy.privacyPolicyPdfValue?.isNotEmpty() == true -> {
                navigateToPolicyOpenTextOrPDFValue(basePrivacyPolicy)
            }
        }
    }

    private fun navigateToPolicyOpenTextOrPDFValue(basePrivacyPolicy: BasePrivacyPolicy,
        navigateFromButtonClick :Boolean=true){
            val privacyPolicyPDFAndOpenTextFragment = PrivacyPolicyPDFAndOpenTextFragment.getInstance(basePrivacyPolicy)
            // A host that is not a DashBoardActivity makes this cast throw.
            val dashBoardActivity = activity as DashBoardActivity
            dashBoardActivity.redirectToParticularFragment(privacyPolicyPDFAndOpenTextFragment)

    }

    private fun navigateToEntrataPrivacyPolicy(privacyPolicy: String, navigateFromButtonClick :Boolean=true) {
        val args = Bundle()
        args.putString(AppConstants.PRIVACY_POLICY, privacyPolicy)
        // Stored inverted: opening from a button click sends false.
        args.putBoolean(AppConstants.REMOVE_FRAGMENT, !navigateFromButtonClick)
        args.putString(AppConstants.ACTION_BAR_TITLE, mPrivacyPolicyText)
        val privacyPolicyFragment = PrivacyPolicyFragment()
        privacyPolicyFragment.arguments = args
        val dashBoardActivity = activity as DashBoardActivity
        dashBoardActivity.redirectToParticularFragment(privacyPolicyFragment)
    }

    private fun navigateToInformationRequest(bundleForHereLogic: Bundle) {
        val privacyRequestFormFragment = PrivacyRequestFormFragment()
        // Overwrites any request type a previous click wrote into the shared bundle.
        bundleForHereLogic.putSerializable("args.key.request.type", RequestType.INFO_REQUEST)
        privacyRequestFormFragment.arguments = bundleForHereLogic
        // A null activity skips navigation; a non-null host of another type still throws.
        val dashBoardActivity = activity as DashBoardActivity?
        dashBoardActivity?.replaceFragment(R.id.flMainDashboard, privacyRequestFormFragment, true,false)

    }

    private fun navigateToDeletionRequest(bundleForHereLogic: Bundle) {
        val privacyRequestFormFragment = PrivacyRequestFormFragment()
        bundleForHereLogic.putSerializable("args.key.request.type", RequestType.DELETION)
        privacyRequestFormFragment.arguments = bundleForHereLogic
        val dashBoardActivity = activity as DashBoardActivity?
        dashBoardActivity?.replaceFragment(R.id.flMainDashboard, privacyRequestFormFragment, true,false)

    }

    private fun navigateToOtherRequest(bundleForHereLogic: Bundle) {
        val privacyRequestFormFragment = PrivacyRequestFormFragment()
        bundleForHereLogic.putSerializable("args.key.request.type", RequestType.OTHER)
        privacyRequestFormFragment.arguments = bundleForHereLogic
        val dashBoardActivity = activity as DashBoardActivity?
        dashBoardActivity?.replaceFragment(R.id.flMainDashboard, privacyRequestFormFragment, true,false)

    }

    private fun callPrivacyPoliciesAPI() {
        if (ConnectivityManager.isNetworkAvailable(activity)) {
            showLoadingDialog()
            // Observed with the fragment as owner; every emission dismisses the loader before
            // handling the result.
            privacyPolicyViewModel.fetchPrivacyPolicies(mCid, mPropertyId).observe(this) {
                val baseActivity = activity as BaseActivity
                baseActivity.dismissLoadingFragment()
                when (it) {
                    is TermsAndPrivacyPolicyModel -> {
                        initViewsAfterGettingAPIResponse(it)
                    }
                    is NetworkErrorModel -> {
                        // Error text is chosen in a fixed order: code 709 shows the generic server
                        // message, then the field message, then the general message, then the
                        // non-API message. If all are empty, no banner appears.
                        if (it.intErrorCode == 709) {
                            showErrorBanner(getString(R.string.unableToConnectToServer))
                        }else if (!it.strFieldMessage.isNullOrEmpty()) {
                            showErrorBanner(it.strFieldMessage)
                        } else if (!it.strMessage.isNullOrEmpty()) {
                            showErrorBanner(it.strMessage)
                        } else if(!it.strErrorMessageOtherThanApiError.isNullOrEmpty()) {
                            showErrorBanner(it.strErrorMessageOtherThanApiError)
                        }
                    }
                    else -> {
                        // Any other result type is treated as a connection failure.
                        showErrorBanner(getString(R.string.unableToConnectToServer))
                    }
                }
            }

        } else {
            // Offline, no request is made and the screen keeps its initial layout.
            CommonUtilityHelper.displayAlert(
                activity,
                resources.getString(R.string.internetConnectionNotAvailable)
            )
        }
    }

    /**
     * The loader is placed in this fragment's flPrivacyPolicies container through the child
     * fragment manager.
     */
    private fun showLoadingDialog() {
        (activity as BaseActivity).showLoadingFragmentInContainer(
            AppConstants.ProgressBarType.TYPE_DETERMINANT.value,
            getString(R.string.loadingProgressDialog),
            R.id.flPrivacyPolicies,
            null,
            childFragmentManager.beginTransaction(),
            null,
            childFragmentManager.beginTransaction()
        )
    }

    private fun showErrorBanner(strError: String?) {
        mBinding?.eBPrivacyPolicyDashboard?.showBanner(strError)
    }

    fun onBackPress() {
        // When opened with REMOVE_FRAGMENT true, going back replaces the screen with
        // SettingsFragment instead of plain back navigation.
        if(mIsRemovePreviousFragment){
            (activity as BaseActivity).replaceFragment(R.id.flMainDashboard, SettingsFragment(), true)
        }else (activity as BaseActivity).navigateViewWithOutAnimation()
    }


    private fun getArgs() {
        val args = arguments
        // Missing arguments or a false flag leave mIsRemovePreviousFragment at false.
        if (args != null
            && args.containsKey(AppConstants.REMOVE_FRAGMENT)
            && args.getBoolean(AppConstants.REMOVE_FRAGMENT, false)
        )
            mIsRemovePreviousFragment = args.getBoolean(AppConstants.REMOVE_FRAGMENT, false)
    }
}
