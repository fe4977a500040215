/*
 * Shows the resident's current renters-insurance policies from data cached in a
 * RenterInsuranceViewModel that is shared with the host activity. The view is inflated once.
 * getDataFromViewModelToSetOnView then reads the cached models and fills the policy list, the
 * status card, the empty-state text and the premium amount. It runs again whenever
 * mShouldRefreshList is set and refreshScreen is called, or when a reload finishes. Taps in the
 * list are routed by tag to dialogs or to other screens on DashBoardActivity. A local
 * INSURANCE_UPDATED broadcast reloads the insurance list. callResidentInsuranceAPI starts three
 * requests, and a shared counter hides the loader and refreshes the screen once all three have
 * answered.
 */
package com.zaldevex.residentportal.modules.insurance.phone.view

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Handler
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.components.CommonDialogFragment
import com.zaldevex.residentportal.common.isValidString
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.databinding.FragmentCurrentInsuranceBinding
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.base.BaseFragment
import com.zaldevex.residentportal.modules.dashboard.DashBoardActivity
import com.zaldevex.residentportal.modules.insurance.phone.adapter.CurrentInsurancePolicyAdapter
import com.zaldevex.residentportal.modules.insurance.phone.model.CheckEnrollToMasterPolicyModel
import com.zaldevex.residentportal.modules.insurance.phone.model.CurrentInsurancePolicyModel
import com.zaldevex.residentportal.modules.insurance.phone.model.CurrentPolicyModel
import com.zaldevex.residentportal.modules.insurance.phone.model.DialogTypeModel
import com.zaldevex.residentportal.modules.insurance.phone.model.EnrollMasterPolicyResponseModel
import com.zaldevex.residentportal.modules.insurance.phone.model.GetInsuranceQuoteDetailsModel
import com.zaldevex.residentportal.modules.insurance.phone.model.InsuranceListWithSettingsModel
import com.zaldevex.residentportal.modules.insurance.phone.viewmodel.RenterInsuranceViewModel
import com.zaldevex.residentportal.modules.settings.view.PrivacyPolicyPDFAndOpenTextFragment
import com.zaldevex.residentportal.modules.termsandprivacypolicy.PrimaryPrivacyPolicy
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.ConnectivityManager

/**
 * Acts as its own premium-calculation callback, so the helper built in initAmountCalculationHelper
 * reports its result back through onCalculationSuccess and onCalculationError.
 */
class CurrentInsuranceFragment : BaseFragment(), RenterInsuranceAmountCalculationHelper.PremiumAmountCalculationCallBack {

    /**
     * Caches the inflated root view. Later onCreateView calls return this same view, so the
     * binding, the receiver registration and init run only once per fragment instance.
     */
    private var mView: View? = null
    /**
     * Obtained from requireActivity(), so every fragment in the same activity reads and writes the
     * same cached insurance models.
     */
    internal var mViewModel: RenterInsuranceViewModel? = null
    private var mAmountCalculationHelper: RenterInsuranceAmountCalculationHelper? = null
    private lateinit var binding: FragmentCurrentInsuranceBinding
    private var mAdapter: CurrentInsurancePolicyAdapter? = null
    /**
     * Counts the replies received from the current batch started by callResidentInsuranceAPI.
     * checkCount resets it to zero once it reaches mTotalAPICount.
     */
    private var mApiExecutedCount = 0
    /**
     * Must equal the number of requests started in callResidentInsuranceAPI, which is three. If
     * another request were added there without raising this value, checkCount would hide the
     * loader and refresh before every reply had arrived.
     */
    private var mTotalAPICount = 3

    companion object {
        /**
         * Kept in the companion object, so it is shared by every instance, and each getInstance
         * call replaces the value held for all of them.
         */
        private var mCallback: ((Any) -> Any)? = null
        /**
         * Shared by all instances. refreshScreen only re-reads the view model when this is true.
         * It is set by the edit-policy callback, the list reload and checkCount, and it is cleared
         * on stop, on destroy view and after each redraw.
         */
        var mShouldRefreshList: Boolean = false
        fun getInstance(callback: (Any) -> Any): CurrentInsuranceFragment {
            mCallback = callback
            return CurrentInsuranceFragment()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The activity check matters because requireActivity() below throws when the fragment is
        // detached. In that case nothing is built and this returns the previously cached view,
        // which may be null.
        if (mView == null && activity != null) {
            binding = FragmentCurrentInsuranceBinding.inflate(inflater, container, false)
            mView = binding.root
            mViewModel = ViewModelProviders.of(requireActivity()).get(RenterInsuranceViewModel::class.java)
            init()
        }
        return mView
    }

    private fun init() {
        // The receiver is registered here, once, and unregistered only in onDestroy rather than
        // onDestroyView. This matches the lifetime of the cached view held in mView.
        registerUnRegisterBroadCast(true)
        getDataFromViewModelToSetOnView()
    }

    override fun onDestroy() {
        super.onDestroy()
        registerUnRegisterBroadCast(false)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, but refreshScreen does nothing unless mShouldRefreshList has been
        // set since the last redraw.
        refreshScreen()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops any pending refresh request, so a later resume of a rebuilt view does not redraw
        // from stale intent.
        mShouldRefreshList = false
    }

    override fun onStop() {
        super.onStop()
        // Clearing the flag on stop means a refresh requested before the fragment stopped is
        // ignored on the next resume, unless something sets the flag again in between.
        mShouldRefreshList = false
    }

    private fun registerUnRegisterBroadCast(isForRegister: Boolean) {
        if (isForRegister) {
            // Registers through LocalBroadcastManager, so only broadcasts sent inside this app
            // with the INSURANCE_UPDATED action reach the listener.
            context?.let {
                LocalBroadcastManager.getInstance(it)
                    .registerReceiver(listener, IntentFilter(AppConstants.INSURANCE_UPDATED))
            }
        } else {
            context?.let {
                // Unregisters the same listener instance. If context is already null at this
                // point, the call is skipped and the receiver stays registered.
                LocalBroadcastManager.getInstance(it)
                    .unregisterReceiver(listener)
            }
        }
    }


    private fun getDataFromViewModelToSetOnView() {
        try {

            // A null view model or settings model counts as false, so the "no action needed" card
            // is hidden.
            val isDocumentVerificationRequired = mViewModel?.mInsuranceListWithSettingsModel?.isShowDocumentVerificationCard == true
            hideOrShowNoActionNeededView(isDocumentVerificationRequired)
            // Called with the default false, so the proof-of-insurance text is always hidden on
            // every redraw.
            hideOrShowProofOfInsuranceTextview()
            val currentPolicyList = mViewModel?.getAllAvailableInsuranceCard()
            // A null list and an empty list are treated the same and both lead to the empty-state
            // branch.
            if (currentPolicyList.isNullOrEmpty().not()) {
                // Once the adapter exists, the adapter and layout are already set up. Calling
                // setUpRecyclerview again would add a second divider decoration and replace the
                // adapter.
                if (mAdapter == null) {
                    setUpRecyclerview()
                }
                binding.txtNoInsurancePolicyFound.visibility = View.GONE
                binding.rvCurrentPolicy.visibility = View.VISIBLE
                updateCurrentPolicyList(currentPolicyList)
                // The add-policy redirect is checked in both branches, because the decision comes
                // from the view model rather than from this list.
                navigateToAddPolicyScreenWhenCurrentAndExpiredListIsEmpty()
            } else {
                navigateToAddPolicyScreenWhenCurrentAndExpiredListIsEmpty()
                binding.txtNoInsurancePolicyFound.visibility = View.VISIBLE
                binding.rvCurrentPolicy.visibility = View.GONE
            }
            // The premium helper is rebuilt and rerun after every redraw, so the premium amount
            // follows the latest cached quote.
            initAmountCalculationHelper()
            // Clears the flag so the next resume does not redraw again. If any step above throws,
            // this line is skipped and the flag keeps its previous value.
            mShouldRefreshList = false

        } catch (e: java.lang.Exception) {
            println(e.printStackTrace())
        }
    }

    /**
     * Hide or Show No Action Needed View on the top based on document verification status
     */
    private fun hideOrShowNoActionNeededView(shouldShow: Boolean) {
        // The icon and label are set on every call, even when the card ends up hidden.
        binding.noActionNeededCurrentPolicyScreen.setStatusIcon(R.drawable.ic_circle_check)
        binding.noActionNeededCurrentPolicyScreen.setStatusLabel(getString(R.string.lblNoActionNeeded))
        binding.noActionNeededCurrentPolicyScreen.visibility = if (shouldShow) View.VISIBLE else View.GONE
    }

    /**
     * Hide or Show Proof Of Insurance Textview
     */
    private fun hideOrShowProofOfInsuranceTextview(shouldShow: Boolean = false) {
        binding.txtProofOfInsurance.visibility = if (shouldShow) View.VISIBLE else View.GONE
    }

    /**
     * Combine code of both set adapter and setlistener
     */
    private fun setUpRecyclerview() {
        try {
            binding.rvCurrentPolicy.apply {
                // The layout manager is created from requireContext(), so this setup must only run
                // while the fragment is attached.
                layoutManager = LinearLayoutManager(requireContext())
                // Uses the app's divider drawable only if it loads. Otherwise the default divider
                // stays. Each call adds one more decoration, which is why the caller only runs
                // this setup while the adapter is null.
                val itemDecorator = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
                ContextCompat.getDrawable(context, R.drawable.divider)?.let { itemDecorator.setDrawable(it) }
                binding.rvCurrentPolicy.addItemDecoration(itemDecorator)
            }
            // The adapter reports each tap as the tapped item, its policy model and a tag string.
            // Tags that fail isValidString are ignored, and each recognised tag selects one of the
            // branches below.
            mAdapter = CurrentInsurancePolicyAdapter(
                requireContext(),
                this,
                mViewModel
            ) { it: CurrentInsurancePolicyModel?, mPolicyModel: CurrentPolicyModel?, strTag: String? ->
                if (strTag.isValidString()) {
                    if (strTag == AppConstants.CLICK_INFO) {
                        try {
                            // The dialog text is the disclaimer, a space, then the FAQ text. For
                            // example, a 20-character disclaimer and an 8-character FAQ give 29
                            // characters, with the space at index 20.
                            val stringBuilder =
                                context?.resources?.getString(R.string.policyDisclaimer)
                                    .toString() + " " + context?.resources?.getString(R.string.viewPolicyFAQ)
                            val foregroundColorSpan = ForegroundColorSpan(
                                ContextCompat.getColor(
                                    requireContext(), R.color.colorBlack
                                )
                            )
                            val linkForegroundColorSpan = ForegroundColorSpan(
                                ContextCompat.getColor(
                                    requireContext(),
                                    R.color.colorBlueGeneric
                                )
                            )
                            val spannable = SpannableStringBuilder(stringBuilder)
                            val firstHeadingLength =
                                context?.resources?.getString(R.string.policyDisclaimer).toString()
                            // The black span covers the disclaimer plus the following space. With
                            // a 20-character disclaimer it covers indices 0 to 20 inclusive (end
                            // bound 21).
                            spannable.setSpan(
                                foregroundColorSpan,
                                0,
                                firstHeadingLength.length + 1,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                            // The blue span starts at the disclaimer length, so with a
                            // 20-character disclaimer it covers indices 20 to 28. The two spans
                            // overlap only on the separating space at index 20.
                            spannable.setSpan(
                                linkForegroundColorSpan,
                                firstHeadingLength.length,
                                stringBuilder.length,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                            val title = context?.resources?.getString(R.string.policyDetails).toString()
                            val body = context?.resources?.getString(R.string.policyDisclaimer)
                                .toString() + "" + context?.resources?.getString(R.string.viewPolicyFAQ)
                            val close =
                                context?.resources?.getString(R.string.paymentsDashboardBalancedetailsClose)
                                    .toString()
                            val commonDialogFragment = CommonDialogFragment()
                            // The styled spannable is passed as the dialog content and the two
                            // empty strings fill the other text slots. The callback receives a
                            // string naming what was clicked.
                            commonDialogFragment.showDialog(childFragmentManager,
                                binding.root.findViewById(R.id.clRootLayout),
                                title,
                                "",
                                close,
                                "",
                                spannable
                            ) { mIsClicked ->
                                if (mIsClicked.isValidString()) {
                                    // Only the close action and the info action are handled. Any
                                    // other value leaves the dialog open.
                                    if (mIsClicked == "inspection_save_close") {
                                        commonDialogFragment.dismiss()
                                    } else if (mIsClicked == AppConstants.CLICK_INFO) {
                                        val urlForTerms =
                                            mViewModel?.getPolicyLink()
                                        // The policy link opens in the browser only when the view
                                        // model returns a valid string. Otherwise the dialog stays
                                        // open and nothing else happens.
                                        if (urlForTerms.isValidString()) {
                                            commonDialogFragment.dismiss()
                                            CommonUtilityHelper.openUrlInBrowser(
                                                context,
                                                urlForTerms
                                            )
                                        }
                                    }
                                }
                            }
                        } catch (e: Exception) {

                        }
                    } else if (strTag == AppConstants.CLICK_EDIT) {
                        // Opens the change-coverage screen. Its save callback updates the premium
                        // amount and redraws this screen.
                        navigateToChangeCoverageDialog()
                    } else if (strTag == AppConstants.CLICK_EASY_ENROLL) {
                       // Opens easy enroll. Its success callback reloads all three datasets and
                       // may show a success banner.
                       navigateToEasyEnrollFragment()
                    } else if (strTag == AppConstants.INSURANCE_VIEW) {
                        (activity as DashBoardActivity).redirectToParticularFragment(
                            AddEditCustomPolicyInsuranceFragment.getInstance(
                                AddEditCustomPolicyInsuranceFragment.Flow.VIEW,
                                mPolicyModel
                            ) {})
                    } else if (strTag == AppConstants.INSURANCE_EDIT) {
                        (activity as DashBoardActivity).redirectToParticularFragment(
                            AddEditCustomPolicyInsuranceFragment.getInstance(
                                AddEditCustomPolicyInsuranceFragment.Flow.EDIT,
                                mPolicyModel
                            ) {
                                // The edit screen's callback sets the flag first, because
                                // refreshScreen only schedules a redraw when the flag is true.
                                mShouldRefreshList = true
                                refreshScreen()
                            })
                    } else if (strTag == AppConstants.ENROLL_MASTER_POLICY) {
                        // The fee may be null. It is still formatted into the dialog text, but
                        // enrollment only starts when the fee is non-null.
                        showEnrollMasterPolicyDialog(it?.mMasterPolicyFee)
                    }else if(strTag==AppConstants.CLICK_VIEW_FAQ){
                        val primaryPrivacyPolicy = PrimaryPrivacyPolicy()
                        // The FAQ document URL goes into the privacy-policy model's PDF field, so
                        // the shared PDF/text viewer fragment displays it.
                        primaryPrivacyPolicy.privacyPolicyPdf = mViewModel?.getMasterPolicyViewFaqDocumentUrl()
                        val mFrag = PrivacyPolicyPDFAndOpenTextFragment.getInstance(primaryPrivacyPolicy)
                        (activity as DashBoardActivity).redirectToParticularFragmentWhenClickedOnHamburgerMenu(mFrag)

                    }
                }
            }
            // The adapter is attached only after the layout manager and the divider are in place.
            // If anything above throws, mAdapter may stay null, and the next redraw repeats this
            // setup.
            binding.rvCurrentPolicy.adapter = mAdapter
        } catch (e: Exception) {

        }

    }

    /**
     * Navigate to Easy Enroll screen
     */
    private fun navigateToEasyEnrollFragment() {
        try {
            // The callback runs once easy enroll succeeds. Its work is posted 100 ms later so that
            // it runs after control returns to this fragment.
            val addEasyEnrollFragment = AddEasyEnrollFragment.newInstance { successMessage ->
                Handler().postDelayed({
                    // Skips all work when the fragment was detached during the delay.
                    if (activity != null && context != null) {
                        // Starts a full reload. checkCount hides the loader and redraws once all
                        // three replies arrive.
                        callResidentInsuranceAPI()
                        // The banner appears only when this fragment is the visible one and the
                        // message is non-empty, and it stays for 15 seconds.
                        if (isCurrentFragmentVisible(this) && successMessage.toString().isValidString()) {
                            binding.paymentSuccessBanner.visibility = View.VISIBLE
                            binding.paymentSuccessBanner.showBanner(successMessage.toString(), AppConstants.SUCCESS_BANNER_LABEL)
                            // After 15000 ms the banner is hidden, but only if the fragment is
                            // still attached and visible. Otherwise it is left as it was.
                            Handler().postDelayed({
                                if (activity != null && context != null) {
                                    if (isCurrentFragmentVisible(this)) {
                                        binding.paymentSuccessBanner.visibility = View.GONE
                                    }
                                }
                            }, 15000)
                        }
                    }
                }, 100)
            }
            (activity as DashBoardActivity).redirectToParticularFragment(addEasyEnrollFragment)
        } catch (e: java.lang.Exception) {
        }
    }
    /**
     * Update Current Policy List
     */
    private fun updateCurrentPolicyList(currentPolicyList: ArrayList<CurrentInsurancePolicyModel>?) {
        try {
            if (currentPolicyList != null) {
                // The adapter's list is replaced wholesale. A null list is ignored and the adapter
                // keeps its current rows.
                mAdapter?.updateList(currentPolicyList)
            }
        } catch (e: Exception) {

        }
    }

    /**
     * Navigate to Change Coverage Dialog
     */
    private fun navigateToChangeCoverageDialog() {
        try {
            activity?.let {
                // On save, a valid premium string is written into the cached quote model and the
                // screen is redrawn directly, without going through mShouldRefreshList. An invalid
                // string still triggers the redraw.
                val mFragment = ChangeCoverageFullScreenDialogFragment.newInstance { premiumAmount: String?  ->
                    if (premiumAmount.isValidString()) {
                        mViewModel?.mGetInsuranceQuoteDetailsModel?.monthlyPremiumAmount = premiumAmount.toString()
                    }
                    print("Coverage Saved------------------>")
                    getDataFromViewModelToSetOnView()
                }
                (it as BaseActivity).replaceFragment(
                    R.id.flMainDashboard, mFragment, true
                )
            }
        } catch (e: Exception) {

        }
    }

    /**
     * Calling Insurance List with setting api when the insurance updated broadcast is received
     * and refreshing the screen with the result
     */
    private fun callInsuranceListWithSettingsApiAndRefreshScreen() {
        // Both checks are needed because viewLifecycleOwner, used below, throws when the fragment
        // has no view.
        if (context == null || view == null) return
        if (ConnectivityManager.isNetworkAvailable(requireContext())) {
            showLoader()
            // Each call attaches a new observer tied to the view's lifecycle. The loader is hidden
            // on any result.
            mViewModel?.insuranceListWithSettingsRepository()?.let {
                it.observe(viewLifecycleOwner,
                    {
                        hideLoader()
                        when (it) {
                            is InsuranceListWithSettingsModel -> {
                                // The flag is set around the redraw and then cleared at the end,
                                // whether the result was data or an error.
                                mShouldRefreshList = true
                                mViewModel?.mInsuranceListWithSettingsModel = it
                                getDataFromViewModelToSetOnView()
                            }
                            is NetworkErrorModel -> {

                            }
                        }
                        // Network errors only hide the loader. The screen keeps showing the
                        // previously cached list.
                        mShouldRefreshList = false
                    })
            }
        } else {
            CommonUtilityHelper.displayAlert(
                requireContext(), getString(R.string.internetConnectionNotAvailable)
            )
        }
    }

    /**
     * LocalBroadcastManager delivers on the main thread, so the Handler posts to the main looper.
     * The 300 ms delay lets the sender's changes settle before the list is requested again.
     */
    val listener: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            Handler().postDelayed({
                callInsuranceListWithSettingsApiAndRefreshScreen()
            }, 300)

        }
    }

    /**
     * Show Loader
     */
    fun showLoader(strMessage: String = getString(R.string.lookingUpInsurance)) {
        // The container is made visible first so the loading fragment, placed into it by its id,
        // has somewhere to appear. The view must exist because binding is used.
        binding.flCurrentInsurance.visibility = View.VISIBLE
        (context as BaseActivity).showLoadingFragmentInContainer(
            AppConstants.ProgressBarType.TYPE_DETERMINANT.value,
            strMessage, binding.flCurrentInsurance.id,
            null,
            childFragmentManager.beginTransaction(),
            null, childFragmentManager.beginTransaction()
        )
    }

    /**
     * Hide Loader
     */
    fun hideLoader() {
        // Hides the container and asks the activity to dismiss its loading fragment. The cast
        // assumes the host is a BaseActivity.
        binding.flCurrentInsurance.visibility = View.GONE
        (context as BaseActivity).dismissLoadingFragment()
    }

    /**
     * Refresh screen
     */
    internal fun refreshScreen() {
        // Redraws only when a view has been built and a refresh was requested. The redraw is
        // posted 100 ms later instead of running immediately.
        if (mView != null && mShouldRefreshList) {
            Handler().postDelayed({ getDataFromViewModelToSetOnView() }, 100)
        }
    }

    private fun showEnrollMasterPolicyDialog(masterPolicyFee: String?) {
        val mDialogTypeModel = DialogTypeModel()
        mDialogTypeModel.dialogHeadingText = getString(R.string.lblOptInMasterPolicy)
        // The fee string, which may be null, is formatted into the dialog body.
        mDialogTypeModel.dialogBodyText = getString(R.string.lblWaiveInsuranceRequirements,masterPolicyFee)
        mDialogTypeModel.dialogType = AppConstants.ENROLL_MASTER_POLICY
        (activity as DashBoardActivity).redirectToParticularFragment(
            AdditionalInsuredInformationDialogFragment.getInstance(
                mDialogTypeModel
            ) {
                // Enrollment starts only when the dialog returns YES and a fee is present. Every
                // other answer just closes the dialog.
                if (it == AppConstants.YES) {
                    masterPolicyFee?.let {
                        enrollMasterPolicy(it)
                    }
                }
            }, null)
    }

    /**
     * Enroll to master policy and show confirmation dialog when enroll master policy api
     * is success
     */
    internal fun enrollMasterPolicy(masterPolicyFee:String) {
        // Returns early when detached, because requireContext() and resources below would throw.
        if (activity == null) return
        if (ConnectivityManager.isNetworkAvailable(requireContext())) {
            val strMessage = resources.getString(R.string.lblSavingMasterPolicy)
            showLoader(strMessage)
            // Clears any earlier error before the new attempt, so a stale message is not shown
            // next to the loader.
            hideErrorBanner()
            mViewModel?.enrollMasterPolicy()?.let { data ->
                data.observe(this) {
                    when (it) {
                        is NetworkErrorModel -> {
                            // The error text comes from getErrorMessage. A blank or null message
                            // leaves the banner unchanged, as showErrorBanner requires.
                            showErrorBanner(getErrorMessage(it))
                            hideLoader()
                        }
                        is EnrollMasterPolicyResponseModel -> {
                            hideLoader()
                            val mDialogTypeModel = DialogTypeModel()
                            mDialogTypeModel.dialogHeadingText =
                                getString(R.string.lblYourCovered)
                            mDialogTypeModel.dialogBodyText =
                                getString(R.string.lblThankYouForEnrolling,masterPolicyFee)
                            (activity as DashBoardActivity).redirectToParticularFragment(
                                AdditionalInsuredInformationDialogFragment.getInstance(
                                    mDialogTypeModel
                                ) {
                                    if (it == AppConstants.CLOSE) {
                                        // Closing the thank-you dialog reloads all three datasets,
                                        // so the list shows the new enrollment.
                                        callResidentInsuranceAPI()
                                    }
                                }, null)
                        }
                        else -> {
                            // Any other result type only hides the loader. No message is shown.
                            hideLoader()
                        }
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
     * Showing error banner
     */
    private fun showErrorBanner(strMessage: String?) {
        // Null or blank messages are ignored, leaving the banner in its current state.
        if (!strMessage.isNullOrBlank())
            binding.errorBannerCurrentInsurance.showBanner(strMessage)
    }

    /**
     * Hide error banner
     */
    private fun hideErrorBanner() {
        binding.errorBannerCurrentInsurance.hideBanner()
    }

    /**
     * Build the amount calculation helper and calculate the premium amount
     */
    private fun initAmountCalculationHelper() {
        // The builder wires this fragment in as both host and callback and shares the view model.
        // A fresh helper replaces the old one on every redraw.
        mAmountCalculationHelper = RenterInsuranceAmountCalculationHelper.Builder().setFragment(this).setCallBack(this)
            .setViewModel(mViewModel).buildParameter()
        mAmountCalculationHelper?.calculatePremiumAmount()
    }

    /**
     * ---------------- Called when amount has been calculated----------------------
     *
     * @param premiumAmount current premium amount
     */
    override fun onCalculationSuccess(premiumAmount: String?, strTag: String?) {
        // Fills in the premium only while the cached quote's string value is empty or invalid, so
        // an amount already set, for example by change coverage, is not overwritten.
        if ((mViewModel?.mGetInsuranceQuoteDetailsModel?.monthlyPremiumAmountStringValue ?: "").isValidString().not()) {
            val model = mViewModel?.mGetInsuranceQuoteDetailsModel
            // The raw amount is formatted by the view model's currency rules. "0.00" is used when
            // the formatter gives null, and nothing is written when the view model or quote model
            // is null.
            model?.monthlyPremiumAmount = (
                mViewModel?.getFormattedAmountBasedOnCurrencyCode(premiumAmount.toString()) ?: "0.00"
            )
        }
    }

    /**
     * Calculation errors are ignored, so the cached premium stays as it was.
     */
    override fun onCalculationError(error: String?, strTag: String?) {
    }

    /**
     * Navigate to add custom policy details initial screen if current insurance list and expired insurance list is empty
     */
    private fun navigateToAddPolicyScreenWhenCurrentAndExpiredListIsEmpty() {
        // The view model decides whether to redirect. The dashboard fragment is looked up by tag,
        // and if it is missing or of another type, nothing happens.
        if (mViewModel?.returnTrueIfNavigateToAddPolicyScreen() == true) {
            val fragment =
                activity?.supportFragmentManager?.findFragmentByTag("RenterInsuranceDashboardFragment")
            if (fragment is RenterInsuranceDashboardFragment) {
                fragment.removeViewsFromFrameLayoutAndNavigateToAddPolicyScreen()
            }
        }
    }

    /**
     * Call all resident insurance apis common method
     */
    internal fun callResidentInsuranceAPI() {
        // One loader covers all three requests. checkCount hides it after the third reply.
        showLoader()
        getInsuranceQuoteDetailsData()
        checkEnrollToMasterPolicyData()
        insuranceListWithSettingsData()
    }

    /**
     * Get Insurance Quote Details Data
     */
    private fun getInsuranceQuoteDetailsData() {
        // Stores the quote on success. The reply is counted on any result, so an error still moves
        // the batch toward completion.
        mViewModel?.getInsuranceQuoteDetailsRepository()?.let {
            it.observe(viewLifecycleOwner,
                { response ->
                    when (response) {
                        is GetInsuranceQuoteDetailsModel -> {
                            mViewModel?.mGetInsuranceQuoteDetailsModel = response
                        }
                        is NetworkErrorModel -> {
                            // Need to handle error
                        }
                        else -> {
                            // Need to handle error
                        }
                    }
                    // Counting before checking means the third reply in a batch triggers
                    // checkCount's completion step.
                    incrementApiExecutionCount()
                    checkCount()
                })
        }
    }

    /**
     * Check Enroll To Master Policy Data
     */
    private fun checkEnrollToMasterPolicyData() {
        // Stores the enrollment status on success. Errors are not handled but still count as one
        // reply.
        mViewModel?.checkEnrollToMasterPolicyRepository()?.let {
            it.observe(viewLifecycleOwner,
                { response ->
                    when (response) {
                        is CheckEnrollToMasterPolicyModel -> {
                            mViewModel?.mCheckEnrollToMasterPolicyModel = response
                        }
                        is NetworkErrorModel -> {
                            // Need to handle error
                        }
                        else -> {
                            // Need to handle error
                        }
                    }
                    incrementApiExecutionCount()
                    checkCount()
                })
        }
    }

    /**
     * Insurance List With Settings Data
     */
    private fun insuranceListWithSettingsData() {
        // Stores the list and settings on success. Errors still count, so the loader cannot hang
        // waiting on a failed call.
        mViewModel?.insuranceListWithSettingsRepository()?.let {
            it.observe(viewLifecycleOwner,
                { response ->
                    when (response) {
                        is InsuranceListWithSettingsModel -> {
                            mViewModel?.mInsuranceListWithSettingsModel = response
                        }
                        is NetworkErrorModel -> {
                            // Need to handle error
                        }
                        else -> {
                            // Need to handle error
                        }
                    }
                    incrementApiExecutionCount()
                    checkCount()
                })
        }
    }

    private fun incrementApiExecutionCount() {
        // Shared by all three observers in a batch.
        mApiExecutedCount += 1
    }

    private fun checkCount() {
        // With three requests, replies bring the count to 1, 2, then 3. Only at 3 is it reset to
        // 0, the loader hidden, the flag set and a redraw posted 100 ms later. The reset lets the
        // next batch count from zero.
        if (mApiExecutedCount == mTotalAPICount) {
            mApiExecutedCount = 0
            hideLoader()
            mShouldRefreshList = true
            refreshScreen()
        }
    }
}
