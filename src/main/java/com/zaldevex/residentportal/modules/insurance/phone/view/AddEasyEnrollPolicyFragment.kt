/*
 * Shows the renter-insurance options screen: an easy-enroll card, a master-policy card, a
 * custom-policy button, an add-your-own-policy button and an optional branding banner, all filled
 * from the activity-scoped RenterInsuranceViewModel. init binds these in a fixed order, because
 * the custom-policy button's style depends on the visibility that the two enroll cards set
 * earlier. After an easy-enroll or master-policy enrollment, callResidentInsuranceAPI sends three
 * requests and counts their replies; once all three have replied, the loader is hidden and
 * onBackPress passes INSURANCE_ADDED to the callback given to newInstance. That callback is stored
 * both in a companion field, which onBackPress calls, and on the instance, so that onDestroy can
 * tell whether the shared field still holds its own callback.
 */
package com.zaldevex.residentportal.modules.insurance.phone.view

import android.os.Bundle
import android.os.Handler
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.isValidString
import com.zaldevex.residentportal.common.components.CommonDialogFragment
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.databinding.FragmentAddEditPolicyInsuranceBinding
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.base.BaseFragment
import com.zaldevex.residentportal.modules.dashboard.DashBoardActivity
import com.zaldevex.residentportal.modules.insurance.phone.model.CheckEnrollToMasterPolicyModel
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
import com.zaldevex.residentportal.utilities.utilityhelper.FeatureFlagHelper

/**
 * Implements PremiumAmountCalculationCallBack so that the helper built in
 * initAmountCalculationHelper can report the computed premium back to this fragment.
 */
class AddEasyEnrollPolicyFragment : BaseFragment(), RenterInsuranceAmountCalculationHelper.PremiumAmountCalculationCallBack {
    private lateinit var mBinding : FragmentAddEditPolicyInsuranceBinding
    private var mView:View? = null
    /**
     * Comes from the activity scope, so the quote, master-policy and settings models it holds
     * outlive this fragment and are shared with other fragments that request the same view model
     * from the same activity.
     */
    var mViewModel : RenterInsuranceViewModel? = null
    private var mAmountCalculationHelper:RenterInsuranceAmountCalculationHelper? = null
    /**
     * Starts empty and is filled by onCalculationSuccess; setDataToEasyEnrollView passes it to the
     * card, so the card shows the new value only if the calculation has reported by the time it is
     * bound or init runs again.
     */
    private var mEasyEnrollPremiumAmount : String? = ""

    companion object{
        /**
         * Shared by every instance: each newInstance call overwrites it, so onBackPress on any
         * instance calls the callback of the instance created most recently.
         */
        private var mBackPressCallback: ((Any) -> Unit)? = null
        fun newInstance(backPressCallback: (Any) -> Unit): AddEasyEnrollPolicyFragment {
            mBackPressCallback = backPressCallback
            // Records on the new instance which callback it installed, so onDestroy can compare by
            // identity before it clears the shared field.
            return AddEasyEnrollPolicyFragment().also { it.mOwnBackPressCallback = backPressCallback }
        }
    }
    private var mOwnBackPressCallback: ((Any) -> Unit)? = null

    override fun onDestroy() {
        super.onDestroy()
        // Clears the shared callback only on a real destroy, not on a configuration change, and
        // only if no newer instance has replaced it since; a newer instance's callback is left in
        // place.
        if (activity?.isChangingConfigurations != true && mBackPressCallback === mOwnBackPressCallback) mBackPressCallback = null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The inflated view is cached, so when the fragment comes back from the back stack it
        // returns the same view and skips init; with no activity attached it returns null and
        // inflates nothing.
        if (mView == null && activity != null) {
            mBinding =
                DataBindingUtil.inflate(inflater, R.layout.fragment_add_edit_policy_insurance, container, false)
            mViewModel = ViewModelProviders.of(requireActivity()).get(RenterInsuranceViewModel::class.java)
            mView = mBinding.getRoot()
            init()
        }
        return mView
    }

    /**
     * Use this method to initialize all the views
     */
    private fun init() {
        // Order matters: the premium calculation starts before the easy-enroll card is bound, and
        // both enroll cards get their visibility before the custom-policy button reads it. Any
        // exception ends the sequence silently, so the later steps are skipped.
        try {
            initAmountCalculationHelper()
            initActionBar()
            setDataToEasyEnrollView()
            setDataToMasterPolicy()
            initAmexBrandingBanner()
            setDataToCustomPolicyResidentInsure()
            navigateToAddCustomPolicyScreen()
        }catch (_:Exception){}
    }
    /**
     * Shows the Amex branding banner only while its feature flag is on and the banner period is active.
     **/
    private fun initAmexBrandingBanner() {
        val isAmexBrandingFlagEnabled = FeatureFlagHelper.isAmexBrandingBannerOnInsurancePageEnabled()
        if (isAmexBrandingFlagEnabled && FeatureFlagHelper.isAmexBrandingBannerPeriodActive()) {
            mBinding.amexBrandingBanner.visibility = View.VISIBLE
            mBinding.amexBrandingBanner.removeColorFilter()
        } else {
            mBinding.amexBrandingBanner.visibility = View.GONE
        }
    }
    private fun setDataToMasterPolicy(){
        // Evaluates to false when the view model is null, so the master-policy card is then not
        // filled or made visible here.
        val isMasterPolicyEnrolled = mViewModel?.returnTrueIfWeCanShowMasterPolicyCard()?:false
        if(isMasterPolicyEnrolled){
            mBinding.itemMasterPolicyView.visibility = View.VISIBLE
            // Formats the master-policy fee for the current currency and falls back to "$0.00"
            // when the view model or the formatted value is null; this same string appears on the
            // card, in the opt-in dialog and in the thank-you dialog.
            val strPremiumAmount = mViewModel?.let { viewModel->
                val masterPolicyAmount = viewModel.mCheckEnrollToMasterPolicyModel?.masterPolicyFee
                viewModel.getFormattedAmountBasedOnCurrencyCode(masterPolicyAmount)?:"$0.00"
            }?:"$0.00"
            // The card reports which button was pressed: easy enroll opens the opt-in
            // confirmation, and view FAQ wraps the FAQ document URL in a PrimaryPrivacyPolicy and
            // opens it in the PDF/text viewer.
            mBinding.itemMasterPolicyView.setDataOnMasterPolicyCard(strPremiumAmount,mViewModel?.getPolicyCardStatus()?: AppConstants.AlertHeader.NONE,true){ buttonType ->
                if(buttonType == AppConstants.CLICK_EASY_ENROLL){
                    showEnrollMasterPolicyDialog(strPremiumAmount)
                }else if(buttonType == AppConstants.CLICK_VIEW_FAQ){
                    val privacyPolicy = PrimaryPrivacyPolicy()
                    privacyPolicy.privacyPolicyPdf = mViewModel?.getMasterPolicyViewFaqDocumentUrl()
                    val privacyPolicyPDFAndOpenTextFragment: PrivacyPolicyPDFAndOpenTextFragment = PrivacyPolicyPDFAndOpenTextFragment.getInstance(privacyPolicy)
                    (activity as DashBoardActivity).redirectToParticularFragmentWhenClickedOnHamburgerMenu(privacyPolicyPDFAndOpenTextFragment)
                }
            }
        }
    }
    /**
     * Use this method to set data to Custom Policy View
     */
    private fun setDataToCustomPolicyResidentInsure() {
        try {
            // Without a valid product name the button shows the generic label; otherwise it shows
            // the easy-enroll label followed by the product name, for example "<label> Acme" for
            // product "Acme".
            if (!mViewModel?.productName.isValidString())
                mBinding.incResidentInsureView.btnGetResidentInsure.text = getString(R.string.getResidentInsure)
            else mBinding.incResidentInsureView.btnGetResidentInsure.text = "${getString(R.string.getEasyEnrollLabel)} ${mViewModel?.productName}"
            //change Button style as per easy enroll option available
            if(mBinding.itemEnrollPolicyView.visibility == View.VISIBLE || mBinding.itemMasterPolicyView.visibility == View.VISIBLE){
                mBinding.incResidentInsureView.btnGetResidentInsure.changeButtonBackgroundType(AppConstants.ButtonType.BUTTON_WHITE_WITH_BORDER.value)
            }else{
                mBinding.incResidentInsureView.btnGetResidentInsure.changeButtonBackgroundType(AppConstants.ButtonType.BUTTON_BLUE.value)
            }
            // Opens the policy link in the browser only when it is a valid string; otherwise the
            // tap does nothing.
            mBinding.incResidentInsureView.btnGetResidentInsure.setOnClickListener { view ->
                val strPolicyLink = mViewModel?.getPolicyLink()
                if (strPolicyLink.isValidString()) {
                    CommonUtilityHelper.openUrlInBrowser(context, strPolicyLink)
                }
            }
            if (!mViewModel?.productName.isValidString()) mBinding.incResidentInsureView.txtHeader.text = getString(R.string.getCustomPolicyHeader)
            else mBinding.incResidentInsureView.txtHeader.text =
                "${getString(R.string.getEasyEnrollCustomPolicyHeader)} ${mViewModel?.productName}"
        }catch (_:Exception){}
    }
    /**
     * Use this method to set data to Easy Enroll view
     */
    private fun setDataToEasyEnrollView() {
        // Falls back to GONE when the view model is null, because the comparison with true then
        // fails.
        mBinding.itemEnrollPolicyView.visibility = if (mViewModel?.returnTrueIfShowEasyEnrollAvailableForCurrentPolicy() == true) View.VISIBLE else View.GONE
        // The card reports a button type string, and each known type is handled below; unknown or
        // invalid types are ignored.
        mBinding.itemEnrollPolicyView.setEasyEnrollPolicyData(mViewModel,null,mEasyEnrollPremiumAmount){ buttonType ->
            if(buttonType.isValidString()){
                when(buttonType){
                    AppConstants.CLICK_INFO -> { //show info dialog
                        try {
                            //show data
                            val strMessage = "${context?.resources?.getString(R.string.policyDisclaimer)}"
                            val strHighlightedMessage = "${context?.resources?.getString(R.string.viewPolicyFAQ)}"
                            // The text is built as message, a space and the highlighted FAQ text.
                            // For a 3-character message "ABC" and highlight "FAQ", displayString
                            // is "ABC FAQ" (length 7): the black span covers 0–4 ("ABC ") and the
                            // blue span covers 3–7 (" FAQ"), so the two spans overlap only on the
                            // separating space.
                            val displayString = "$strMessage $strHighlightedMessage"
                            val primaryColor = ForegroundColorSpan(
                                ContextCompat.getColor(
                                    requireContext(),
                                    R.color.colorBlack
                                )
                            )
                            val secondaryColor = ForegroundColorSpan(
                                ContextCompat.getColor(
                                    requireContext(),
                                    R.color.colorBlueGeneric
                                )
                            )
                            val spannableStringBuilder = SpannableStringBuilder(displayString)
                            spannableStringBuilder.setSpan(primaryColor, 0, strMessage.length + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                            spannableStringBuilder.setSpan(secondaryColor, strMessage.length, displayString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                            val title = "${context?.resources?.getString(R.string.policyDetails)}"
                            // Only the close label is given; the negative button label is passed
                            // as an empty string.
                            val btnNo = ""
                            val btnYes = "${context?.resources?.getString(R.string.paymentsDashboardBalancedetailsClose)}"
                            val commonDialogFragment = CommonDialogFragment()
                            // The dialog reports its own button types: "inspection_save_close"
                            // dismisses it, while CLICK_INFO dismisses it and opens the policy
                            // link only when that link is valid, leaving the dialog open
                            // otherwise.
                            commonDialogFragment.showDialog(childFragmentManager, mBinding.clEmergencyContactContainer, title, btnNo, btnYes, "", spannableStringBuilder) { buttonType ->
                                if (buttonType.isValidString()) {
                                    if (buttonType == "inspection_save_close") {
                                        commonDialogFragment.dismiss()
                                    } else if (buttonType == AppConstants.CLICK_INFO) {
                                        //open policy link in browser
                                        val strPolicyLink = mViewModel?.getPolicyLink()
                                        if (strPolicyLink.isValidString()) {
                                            commonDialogFragment.dismiss()
                                            CommonUtilityHelper.openUrlInBrowser(context, strPolicyLink)
                                        }
                                    }
                                }
                            }
                        }catch (_:Exception){}
                    }
                    AppConstants.CLICK_EDIT -> {//show dialog to change coverage
                        navigateToChangeCoverageDialog()
                    }
                    AppConstants.CLICK_EASY_ENROLL -> { //get insurance via Easy Enroll
                        navigateToEasyEnrollFragment()
                    }
                }
            }
        }
    }
    /**
     * Use this method to initialize top Action Bar
     */
    private fun initActionBar() {
        // getString and the action bar setup need a context, so a detached fragment leaves the
        // action bar untouched.
        if(context == null)
            return
        setDataOnActionBarView(mBinding.abViewAddPolicyInsurance, getString(R.string.lblInsurance))
        // Passes null when the view model is missing; the icon's visibility then depends on how
        // the action bar view handles null.
        mBinding.abViewAddPolicyInsurance.showOrHideHomebodyIcon(mViewModel?.shouldShowHomebodyBannerAndLogo())
        mBinding.abViewAddPolicyInsurance.imgActionBack.setOnClickListener { onBackPress() }
    }
    /**
     * Use this method to redirect to Add Custom Policy screen
     */
    private fun navigateToAddCustomPolicyScreen() {
        // Navigation happens on ACTION_DOWN inside a touch listener. The event is then forwarded
        // to the view's own onTouchEvent so the button keeps its normal touch handling, and the
        // result is returned as the consumed flag.
        mBinding.btnAddYourOwnPolicy.setOnTouchListener { view, event ->
            if (event != null && event.action == MotionEvent.ACTION_DOWN) {
                (activity as DashBoardActivity).redirectToParticularFragment(
                    AddEditCustomPolicyInsuranceFragment.getInstance {backType->
                        if(backType is String) {
                            // Only String results from the custom-policy screen are passed on
                            // through onBackPress to this fragment's own callback; any other
                            // result is dropped.
                            onBackPress(backType)
                        }
                    }
                )
            }
            view?.onTouchEvent(event) ?: true
        }
    }
    /**
     * Calls the shared callback with the action before leaving the screen; the default empty
     * string is what a plain back tap sends. Any exception, including a failed activity cast, is
     * swallowed, so the screen may then stay open.
     */
    fun onBackPress(action: String = "") {
        try {
            mBackPressCallback?.invoke(action)
            (activity as BaseActivity).navigateViewWithOutAnimation()
        }catch (_:Exception){}
    }
    /**
     * Use this method to redirect to Easy Enroll Quotation screen
     */
    private fun navigateToEasyEnrollFragment() {
        try {
            // Whatever the easy-enroll screen reports, the three insurance requests run again
            // after a 100 ms delay posted through a Handler on the calling thread's looper.
            val enrollQuotationFragment = AddEasyEnrollFragment.newInstance(){ inssuranceActionCallback->
                Handler().postDelayed({
                    callResidentInsuranceAPI()
                },100)
            }
            (activity as DashBoardActivity).redirectToParticularFragment(enrollQuotationFragment)
        }catch (_:Exception){}
    }
    /**
     * Use this method to navigate to change coverage dialog
     */
    private fun navigateToChangeCoverageDialog() {
        try {
            // Opens the change-coverage screen in the main dashboard container, added to the back
            // stack. A valid returned amount is written into the quote model's monthly premium,
            // and init then runs again so every card, button and listener is rebound and the
            // premium is recalculated.
            if(activity != null)
                (activity as BaseActivity).replaceFragment(R.id.flMainDashboard,
                    ChangeCoverageFullScreenDialogFragment.newInstance{ strPremiumAmount->
                    //update amount if available
                    if(strPremiumAmount.isValidString())
                        mViewModel?.mGetInsuranceQuoteDetailsModel?.monthlyPremiumAmount = strPremiumAmount
                    init()
                } ,addToBackStack = true
            )
        }catch (_:Exception){}
    }
    /**
     * Use this method to initialize amount calculation helper
     */
    private fun initAmountCalculationHelper() {
        try {
            // Wires this fragment as both host and callback together with the shared view model;
            // calculatePremiumAmount reports through onCalculationSuccess or onCalculationError.
            mAmountCalculationHelper =
                RenterInsuranceAmountCalculationHelper.Builder()
                    .setFragment(this)
                    .setCallBack(this)
                    .setViewModel(mViewModel)
                    .buildParameter()
            mAmountCalculationHelper?.calculatePremiumAmount()
        }catch (_:Exception){}
    }
    /**
     * Override method for RenterInsuranceAmountCalculationHelper.PremiumAmountCalculationCallBack
     */
    override fun onCalculationSuccess(premiumAmount: String?, strTag: String?) {
        // Stores the raw premium for the easy-enroll card. monthlyPremiumAmount is overwritten
        // only when monthlyPremiumAmountStringValue is not a valid string, so an amount that is
        // already present is kept. The formatted value falls back to "0.00" when formatting gives
        // null.
        mEasyEnrollPremiumAmount = premiumAmount
        val amount = mViewModel?.mGetInsuranceQuoteDetailsModel?.monthlyPremiumAmountStringValue?:""
        if(!amount.isValidString()) {
            mViewModel?.mGetInsuranceQuoteDetailsModel?.monthlyPremiumAmount = (
                "${mViewModel?.getFormattedAmountBasedOnCurrencyCode(premiumAmount.toString())?:"0.00"}"
            )
        }
    }
    /**
     * Override method for RenterInsuranceAmountCalculationHelper.PremiumAmountCalculationCallBack
     */
    override fun onCalculationError(error: String?, strTag: String?) {

    }
    /**
     * Use this method to show the enroll master policy dialog
     */
    private fun showEnrollMasterPolicyDialog(strPremiumAmount: String?) {
        // Builds the opt-in dialog with the formatted fee inserted into the body text. Only a YES
        // answer with a non-null amount starts the enrollment; any other button just closes the
        // flow.
        val strDialogTypeJson = DialogTypeModel()
        strDialogTypeJson.dialogHeadingText = getString(R.string.lblOptInMasterPolicy)
        strDialogTypeJson.dialogBodyText = getString(R.string.lblWaiveInsuranceRequirements,strPremiumAmount)
        strDialogTypeJson.dialogType = AppConstants.ENROLL_MASTER_POLICY
        (activity as DashBoardActivity).redirectToParticularFragment(AdditionalInsuredInformationDialogFragment.getInstance(strDialogTypeJson,onButtonClick = {
            if(it == AppConstants.YES){
                strPremiumAmount?.let { amount-> enrollMasterPolicy(amount) }
            }
        }), null)
    }
    /**
     * Use This method to enroll master policy
     */
    fun enrollMasterPolicy(masterPolicyFee: String) {
        // Returns when detached, because requireContext and getString below would throw; when
        // offline it shows an alert and sends no request.
        if(activity == null)
            return
        if (ConnectivityManager.isNetworkAvailable(requireContext())){
            showLoader(getString(R.string.lblSavingMasterPolicy))
            hideErrorBanner()
            // Observes with the fragment itself as the lifecycle owner. An error shows its message
            // in the banner; success shows the thank-you dialog, and closing it reloads the
            // insurance data after 100 ms; any other value only hides the loader.
            mViewModel?.enrollMasterPolicy()?.observe(this, Observer {
                if(it is NetworkErrorModel){
                    showErrorBanner(getErrorMessage(it))
                    hideLoader()
                }else if (it is EnrollMasterPolicyResponseModel){
                    hideLoader()
                    val strDialogTypeJson = DialogTypeModel()
                    strDialogTypeJson.dialogHeadingText = getString(R.string.lblYourCovered)
                    strDialogTypeJson.dialogBodyText = getString(R.string.lblThankYouForEnrolling,masterPolicyFee)
                    (activity as DashBoardActivity).redirectToParticularFragment(AdditionalInsuredInformationDialogFragment.getInstance(strDialogTypeJson,onButtonClick = {
                        if(it == AppConstants.CLOSE){
                            Handler().postDelayed({
                                callResidentInsuranceAPI()
                            },100)
                        }
                    }), null)
                }else{
                    hideLoader()
                }
            })
        }else
            CommonUtilityHelper.displayAlert(requireContext(),getString(R.string.internetConnectionNotAvailable))
    }
    /**
     * ERROR Banner box manager
     */
    private fun showErrorBanner(strMessage: String?) {
        // Blank or null messages are ignored, so whatever the banner showed before stays as it is.
        if(strMessage.isNullOrBlank())
            return
        mBinding.errorBannerAddPolicyInsurance.showBanner(strMessage)
    }
    private fun hideErrorBanner() {
        mBinding.errorBannerAddPolicyInsurance.hideBanner()
    }

    /**
     * Counts replies from the refresh requests; the total of 3 matches the three calls in
     * callResidentInsuranceAPI.
     */
    private var mApiExecutedCount = 0
    private var mTotalAPICount = 3

    /**
     * Shows the loader, then sends all three requests at once. They may reply in any order,
     * because each observer only bumps the shared counter and checkCount acts on the total.
     */
    fun callResidentInsuranceAPI(){
        showLoader()
        getInsuranceQuoteDetailsData()
        checkEnrollToMasterPolicyData()
        insuranceListWithSettingsData()
    }
    private fun getInsuranceQuoteDetailsData(){
        // Every reply is counted, whether success, error or any other type, but only a successful
        // model is stored in the view model; errors are discarded without a message.
        mViewModel?.getInsuranceQuoteDetailsRepository()?.observe(viewLifecycleOwner){
            incrementApiExecutionCount()
            if (it is GetInsuranceQuoteDetailsModel) {
                mViewModel?.mGetInsuranceQuoteDetailsModel = it
            } else if (it is NetworkErrorModel) {
            } else {
            }
            checkCount()
        }
    }

    private fun checkEnrollToMasterPolicyData(){
        // Same counting pattern as the quote request: only a CheckEnrollToMasterPolicyModel is
        // stored, and every reply still counts toward the total.
        mViewModel?.checkEnrollToMasterPolicyRepository()?.observe(viewLifecycleOwner) {
            incrementApiExecutionCount()
            if (it is CheckEnrollToMasterPolicyModel) {
                mViewModel?.mCheckEnrollToMasterPolicyModel = it
            } else if (it is NetworkErrorModel) {
            } else {
            }
            checkCount()
        }
    }

    private fun insuranceListWithSettingsData(){
        // Same counting pattern: the settings list is stored only on success, while errors still
        // count so the loader can close.
        mViewModel?.insuranceListWithSettingsRepository()?.observe(viewLifecycleOwner) {
            incrementApiExecutionCount()
            if (it is InsuranceListWithSettingsModel) {
                mViewModel?.mInsuranceListWithSettingsModel = it
            } else if (it is NetworkErrorModel) {

            } else {
            }
            checkCount()
        }
    }
    private fun incrementApiExecutionCount() {
        mApiExecutedCount += 1
    }

    /**
     * Fires once the count equals the total. For example, quote success (1), master-policy error
     * (2) and list success (3) trigger it; the counter is reset to 0 for the next refresh, the
     * loader hides, and the screen closes with INSURANCE_ADDED even if some replies were errors.
     */
    private fun checkCount() {
        if (mApiExecutedCount == mTotalAPICount) {
            mApiExecutedCount = 0
            hideLoader()
            onBackPress(AppConstants.INSURANCE_ADDED)
        }
    }
    /**
     * Makes the overlay container visible and asks the hosting activity to put a determinate
     * progress fragment into it through this fragment's child fragment manager; it casts the
     * context to BaseActivity.
     */
    fun showLoader(strMessage: String = getString(R.string.lookingUpInsurance)) {
        mBinding.flAddPolicyInsurance.visibility = View.VISIBLE
        val dashboardActivity: BaseActivity = context as BaseActivity
        dashboardActivity.showLoadingFragmentInContainer(
            AppConstants.ProgressBarType.TYPE_DETERMINANT.value,
            strMessage,
            mBinding.flAddPolicyInsurance.getId(),
            null,
            childFragmentManager.beginTransaction(),
            childFragmentTransaction = childFragmentManager.beginTransaction()
        )
    }

    /**
     * Hides the overlay container and asks the activity to remove the loading fragment; like
     * showLoader, it expects the context to be a BaseActivity.
     */
    fun hideLoader() {
        mBinding.flAddPolicyInsurance.visibility = View.GONE
        val dashboardActivity: BaseActivity = context as BaseActivity
        dashboardActivity.dismissLoadingFragment()
    }

}
