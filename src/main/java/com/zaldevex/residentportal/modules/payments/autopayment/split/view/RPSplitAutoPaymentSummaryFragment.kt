/*
 * Shows a read-only summary of a split auto-payment and then submits it as either a save request
 * or an approve request, running a 3DS authentication round whenever the server's response asks
 * for one. newInstance stores the request model, the summary model and a result callback in
 * companion fields, and the views are filled from those fields when the view is created. After the
 * terms are accepted, tapping finalize posts the request through the activity-scoped view model. A
 * response that carries ArServiceData is routed by its step id, either to SDK setup with device
 * fingerprinting or to a challenge, and each of these ends by re-sending the request with the 3DS
 * outcome. The view model holds the 3DS service, helper, transaction and latest response between
 * these steps, so they must run in that order. A response without 3DS data ends the flow: the
 * callback runs and the screen navigates back.
 */
package com.zaldevex.residentportal.modules.payments.autopayment.split.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope

import com.newrelic.agent.android.instrumentation.LogInstrumentation
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.commonlistener.OnAcceptTermsConditionBtnClick
import com.zaldevex.residentportal.common.commonlistener.OnDismissLoadingDialogListener
import com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.databinding.FragmentRpSplitAutoPaymentSummaryBinding
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.base.BaseBindingFragment
import com.zaldevex.residentportal.modules.dashboard.DashBoardActivity
import com.zaldevex.residentportal.modules.payments.ThreeDS.ThreeDSChallengeHelper
import com.zaldevex.residentportal.modules.payments.ThreeDS.ThreeDSInitializationParameters
import com.zaldevex.residentportal.modules.payments.ThreeDS.model.supportedVersion.ArServiceData
import com.zaldevex.residentportal.modules.payments.ThreeDS.modelForAutoPayments.Split.Approve.SplitApproveAutoPaymentArServiceDataResponseModel
import com.zaldevex.residentportal.modules.payments.ThreeDS.modelForAutoPayments.Split.Save.SplitSaveAutoPaymentArServiceDataResponseModel
import com.zaldevex.residentportal.modules.payments.autopayment.split.model.ApproveSplitRequestModel
import com.zaldevex.residentportal.modules.payments.autopayment.split.model.SaveSchedulePaymentRequestModel
import com.zaldevex.residentportal.modules.payments.autopayment.split.model.SplitAutoPaymentSummaryModel
import com.zaldevex.residentportal.modules.payments.autopayment.split.viewmodel.SplitAutoPaymentViewModel
import com.zaldevex.residentportal.modules.payments.model.ScheduledPaymentsListWithSettingsResponseModel
import com.zaldevex.residentportal.modules.payments.view.RPAutoPaymentFragment
import com.zaldevex.residentportal.modules.termsandprivacypolicy.TermsAndPrivacyPolicyDialogFragment
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.ConnectivityManager
import com.zaldevex.residentportal.utilities.LogEventsOnFirebaseHelper
import com.zaldevex.residentportal.utilities.PreferenceHelper
import com.zaldevex.residentportal.utilities.livedataholder.LiveDataHolder
import com.zaldevex.residentportal.utilities.utilityhelper.FeatureFlagHelper
import com.zaldevex.residentportal.utilities.utilityhelper.NewRelicHelper
import com.brirara.android.UsdkThreeDS2ServiceImpl

import java.util.HashMap
import java.util.Locale

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.garmeza.threeds.core.AuthenticationRequestParameters
import org.garmeza.threeds.core.ChallengeParameters
import org.garmeza.threeds.core.ChallengeStatusReceiver
import org.garmeza.threeds.core.CompletionEvent
import org.garmeza.threeds.core.ProtocolErrorEvent
import org.garmeza.threeds.core.RuntimeErrorEvent
import org.garmeza.threeds.core.Transaction
import org.garmeza.threeds.core.exceptions.SDKAlreadyInitializedException

/**
 * Implements the loading-dialog and terms-accept listener interfaces only to satisfy them, since
 * both callbacks below are empty.
 */
class RPSplitAutoPaymentSummaryFragment : BaseBindingFragment<FragmentRpSplitAutoPaymentSummaryBinding>(),
    OnDismissLoadingDialogListener, OnAcceptTermsConditionBtnClick {

    companion object {
        /**
         * These holders are filled by newInstance. They live on the companion rather than in
         * fragment arguments, so every instance reads the same values, and a later newInstance
         * call replaces them for any instance already on screen.
         */
        private var mBackPressCallback: ((Any) -> Unit)? = null
        /**
         * Holds either a SaveSchedulePaymentRequestModel or an ApproveSplitRequestModel. Its
         * runtime type chooses between the save path and the approve path throughout this class,
         * and any other type makes the finalize tap do nothing.
         */
        internal var mRequestModel: Any? = null
        private var mSummaryModel: SplitAutoPaymentSummaryModel? = null
        /**
         * Counts retries after the first fingerprinting attempt, so up to five attempts run in
         * total.
         */
        private const val MAX_DEVICE_FINGERPRINTING_RETRIES = 4
        /**
         * First back-off delay. It doubles with each retry until MAX_RETRY_DELAY_MS caps it.
         */
        private const val INITIAL_RETRY_DELAY_MS = 1000L
        private const val MAX_RETRY_DELAY_MS = 4000L

        fun newInstance(
            requestModel: Any,
            summaryModel: SplitAutoPaymentSummaryModel,
            backpressCallback: ((Any) -> Unit)? = null
        ): RPSplitAutoPaymentSummaryFragment {

            // Must run before the fragment's view is created, because init reads these fields at
            // that point.
            mBackPressCallback = backpressCallback
            mRequestModel = requestModel
            mSummaryModel = summaryModel
            return RPSplitAutoPaymentSummaryFragment()
        }
    }

    /**
     * The view model is scoped to the activity, so the 3DS service, helper, transaction and stored
     * responses kept on it outlive this fragment's view and are shared with the activity's other
     * fragments.
     */
    internal val mViewModel: SplitAutoPaymentViewModel by activityViewModels()
    /**
     * Filled from LiveDataHolder in init. It supplies the roommate settings used to turn customer
     * ids into names.
     */
    private var mScheduledPaymentsListWithSettingsResponseModel: ScheduledPaymentsListWithSettingsResponseModel? =
        null

    override fun getLayoutResource(): Int {
        return R.layout.fragment_rp_split_auto_payment_summary
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    /**
     * getListWithSettingsModel runs first because setDataOnViews needs the roommate settings it
     * loads. Any exception silently skips every later step, including the listener setup at the
     * end.
     */
    private fun init() {
        try {
            getListWithSettingsModel()
            initActionBar()
            initTermsAndConditionView()
            initHeaderWithBackArrow()
            setDataOnViews()
            setOnClickListenerToActionBarBackArrow()
            handleFinalizeAutoPaymentButtonClick()
        } catch (e: Exception) {
            // ignore
        }
    }

    private fun initHeaderWithBackArrow() {
        binding?.btnBackWithTextTitle?.backButtonView?.setOnClickListener {
            onBackPress()
        }
    }

    /**
     * Validation also refreshes the terms error. When it passes, the request model's type selects
     * the save call or the approve call.
     */
    private fun handleFinalizeAutoPaymentButtonClick() {
        binding?.btnFinalizeAutoPayment?.setOnClickListener {
            if (validateTermsAndCondition()) {
                when(mRequestModel){
                    is SaveSchedulePaymentRequestModel ->{
                        callSaveOrUpdateSplitAutoPayment()
                    }
                    is ApproveSplitRequestModel ->{
                        callRequestApproveSplitAPI()
                    }

                }
            } else {
                binding?.viewPaymentTermsAndCondition?.setErrorVisibility(true)
            }
        }
    }

    private fun setDataOnViews() {
        // With no summary model nothing is filled in, and every row keeps its layout defaults.
        if (mSummaryModel != null) {
            setPaymentDayDataOnView()
            setStartMonthDataOnView()
            setEndMonthDataOnView()
            setRoommatePaymentsDataOnView()
            setPaymentMethodDataOnView()
            setEstimatedPaymentDataOnView()
            setConvenienceFeeDataOnView()
            setTotalEstimatedAmountDataOnView()
        }
    }

    private fun setOnClickListenerToActionBarBackArrow() {
        binding?.actionBarView?.imgActionBack?.setOnClickListener {
            onBackPress()
        }
    }

    private fun initActionBar() {
        binding?.actionBarView?.let {
            setDataOnActionBarView(it, getString(R.string.newSplitPayment))
        }
        binding?.actionBarView?.imgActionBack?.setOnClickListener {
            onBackPress()
        }
    }

    /**
     * Adds the disclaimer for international users, opens the payment terms dialog when the terms
     * text is tapped, and keeps the terms error in step with the checkbox on every tap.
     */
    private fun initTermsAndConditionView() {
        try {
            if (mViewModel?.getIsInternational() == true) {
                binding?.viewPaymentTermsAndCondition?.enableWorldPayDisclaimer()
            }
            binding?.viewPaymentTermsAndCondition?.txtPaymentsTermsAndConditionView?.setOnClickListener {
                // The dialog opens only while the fragment has an activity, a view and a fragment
                // manager, so taps during teardown do nothing.
                if (activity != null && view != null && fragmentManager != null) {
                    // The host must be a DashBoardActivity, whose root layout is handed to the
                    // terms dialog.
                    @Suppress("NAME_SHADOWING") val activity = activity as DashBoardActivity
                    val instructionDialogFragmentInstance: TermsAndPrivacyPolicyDialogFragment? =
                        TermsAndPrivacyPolicyDialogFragment
                            .getInstructionDialogFragmentInstance(
                                activity.getRootLayout() as View,
                                null,
                                AppConstants.TERMTYPE.PAYMENT.value
                            )
                    instructionDialogFragmentInstance?.showTermsAndConditionDialog(
                        activity.supportFragmentManager
                    )
                }
            }
            binding?.viewPaymentTermsAndCondition?.chkEnablePaymentsTermsAndCondition?.setOnClickListener {
                // This is read after the tap has toggled the box, so the error hides as soon as
                // the box is ticked and returns when it is cleared.
                if (binding?.viewPaymentTermsAndCondition?.chkEnablePaymentsTermsAndCondition?.isChecked == true) {
                    binding?.viewPaymentTermsAndCondition?.setErrorVisibility(false)
                } else {
                    binding?.viewPaymentTermsAndCondition?.setErrorVisibility(true)
                }
            }
        } catch (e: Exception) {
            // ignore
        }
    }

    /**
     * Both back arrows lead here. Leaving the screen is delegated to the host, which must be a
     * BaseActivity.
     */
    fun onBackPress() {
        navigateToBackFragment()
    }

    fun navigateToBackFragment() {
        (activity as BaseActivity).navigateViewWithOutAnimation()
    }

    /**
     * Returns whether the terms checkbox is ticked and, as a side effect, shows or hides the terms
     * error to match.
     */
    private fun validateTermsAndCondition(): Boolean {
        var isValid = false
        if (binding?.viewPaymentTermsAndCondition?.chkEnablePaymentsTermsAndCondition?.isChecked == true) {
            isValid = true
            binding?.viewPaymentTermsAndCondition?.setErrorVisibility(false)
        } else {
            binding?.viewPaymentTermsAndCondition?.setErrorVisibility(true)
        }
        return isValid
    }

    private fun setPaymentDayDataOnView() {
        // Places this row's center guideline at 0.3 of its parent. The !! throws when the binding
        // is null, and init's catch then skips the remaining setup.
        binding?.viewPaymentDay?.gdlCenter!!.let { guideline ->
            val params = guideline.layoutParams as ConstraintLayout.LayoutParams
            params.guidePercent = 0.3F
            guideline.layoutParams = params
        }

        binding?.viewPaymentDay?.tvPrefix?.text = getString(R.string.splitAutopaymentPaymentDayLabel)
        // A missing summary value leaves the cell empty instead of showing null.
        binding?.viewPaymentDay?.tvSuffix?.text = mSummaryModel?.paymentDay ?: ""
    }

    private fun setStartMonthDataOnView() {
        binding?.viewStartMonth?.tvPrefix?.text = getString(R.string.splitStartMonth)
        binding?.viewStartMonth?.tvSuffix?.text = mSummaryModel?.startMonth ?: ""
    }

    private fun setEndMonthDataOnView() {
        binding?.viewEndMonth?.gdlCenter!!.let { guideline ->
            val params = guideline.layoutParams as ConstraintLayout.LayoutParams
            params.guidePercent = 0.35F
            guideline.layoutParams = params
        }
        binding?.viewEndMonth?.tvPrefix?.text = getString(R.string.splitEndMonth)
        binding?.viewEndMonth?.tvSuffix?.text = mSummaryModel?.endMonth ?: ""
    }

    /**
     * For a save request, rows come from the request's roommate payments and skip the signed-in
     * customer, with ids compared as strings. For an approve request, rows come from the summary
     * model and include every entry. Any exception stops adding rows, but rows already added stay.
     */
    private fun setRoommatePaymentsDataOnView() {
        try {
            when(mRequestModel){
                is SaveSchedulePaymentRequestModel ->{
                    val currentEntityID = PreferenceHelper.getCustomerId()
                    (mRequestModel as SaveSchedulePaymentRequestModel).split?.roommatePayments?.forEach {
                        if (currentEntityID.toString() != it.customerId.toString()) {
                            // The row is inflated with no parent, so it gets the container's
                            // default layout params when it is added below.
                            val childView = LayoutInflater.from(requireContext()).inflate(R.layout.item_split_payment_summary, null)
                            val prefix = childView.findViewById<TextViewBlackPrimary>(R.id.tvPrefix)
                            val suffix = childView.findViewById<TextViewBlackPrimary>(R.id.tvSuffix)
                            // The name is looked up in the roommate settings loaded in init. A
                            // null name becomes an empty string, so the label then starts with a
                            // space.
                            prefix.text = (mViewModel?.getRoomMateName(it.customerId.toString(),mScheduledPaymentsListWithSettingsResponseModel?.settings?.roommates) ?: "")+" ${getString(R.string.estimatedPayment)}"
                            suffix.text = mViewModel?.getPaymentAmountShare(it) ?: ""
                            binding?.llRoommateContainer?.addView(childView)
                        }
                    }
                }
                is ApproveSplitRequestModel ->{
                    (mSummaryModel as SplitAutoPaymentSummaryModel).roommatePayments.forEach {
                        val childView = LayoutInflater.from(requireContext()).inflate(R.layout.item_split_payment_summary, null)
                        val prefix = childView.findViewById<TextViewBlackPrimary>(R.id.tvPrefix)
                        val suffix = childView.findViewById<TextViewBlackPrimary>(R.id.tvSuffix)
                        prefix.text = (mViewModel?.getRoomMateName(it.customerId.toString(),mScheduledPaymentsListWithSettingsResponseModel?.settings?.roommates) ?: "")+" ${getString(R.string.estimatedPayment)}"
                        // Uses the three-argument getPaymentAmountShare, passing the summary's
                        // variable-amount flag (false when missing) together with this entry's
                        // rate and amount.
                        suffix.text = mViewModel?.getPaymentAmountShare(mSummaryModel?.isVariableAmount ?: false, it.paymentAmountRate, it.paymentAmount) ?: ""
                        binding?.llRoommateContainer?.addView(childView)
                    }
                }
            }
        } catch (e: Exception){
            //ignore
        }
    }

    private fun setPaymentMethodDataOnView() {
        binding?.viewPaymentMethod?.gdlCenter!!.let { guideline ->
            val params = guideline.layoutParams as ConstraintLayout.LayoutParams
            params.guidePercent = 0.4F
            guideline.layoutParams = params
        }

        binding?.viewPaymentMethod?.tvPrefix?.text = getString(R.string.splitPaymentMethodLabel)
        // The method icon is shown only when the summary has an image resource; otherwise the
        // image view keeps its layout visibility.
        mSummaryModel?.paymentMethodImage?.let {
            binding?.viewPaymentMethod?.ivSuffixImage?.visibility = View.VISIBLE
            binding?.viewPaymentMethod?.ivSuffixImage?.setImageResource(it)

        }
        binding?.viewPaymentMethod?.tvSuffix?.text =
            mSummaryModel?.getPaymentMethodDisplayVerbiage(context)

    }

    private fun setEstimatedPaymentDataOnView() {
        binding?.viewEstimatedPayment?.tvPrefix?.text = getString(R.string.estimatedPayment)
        binding?.viewEstimatedPayment?.tvSuffix?.text =
            mSummaryModel?.getFormattedEstimatedAmount() ?: ""
    }

    private fun setConvenienceFeeDataOnView() {

        binding?.viewConvenienceFee?.gdlCenter!!.let { guideline ->
            val params = guideline.layoutParams as ConstraintLayout.LayoutParams
            params.guidePercent = 0.55F
            guideline.layoutParams = params
        }

        // The label is built by CommonUtilityHelper, with the split convenience-fee string given
        // as its base text.
        binding?.viewConvenienceFee?.tvPrefix?.text = CommonUtilityHelper
            .getConvenienceOrServiceFeesVerbiage(
                requireContext(),
                getString(R.string.splitConvenienceFee))

        binding?.viewConvenienceFee?.tvSuffix?.text =
            mSummaryModel?.getFormattedConvenienceFee() ?: ""

    }

    private fun setTotalEstimatedAmountDataOnView() {
        // Applies the semi-bold font to both cells of the total row before the guideline and text
        // are set.
        changeTypeFaceOfTotalEstimatedCharges()

        binding?.viewTotalEstimatedPayment?.gdlCenter!!.let { guideline ->
            val params = guideline.layoutParams as ConstraintLayout.LayoutParams
            params.guidePercent = 0.55F
            guideline.layoutParams = params
        }

        binding?.viewTotalEstimatedPayment?.tvPrefix?.text =
            getString(R.string.splitTotalEstimatedPayment)

        binding?.viewTotalEstimatedPayment?.tvSuffix?.text =
            mSummaryModel?.getEstimatedTotalFormattedAmount() ?: ""

    }

    /**
     * Clears ar_service_data on the shared request model in place and returns that same instance,
     * so a fresh finalize tap sends no 3DS data left from an earlier round. A model of any other
     * type is returned untouched.
     */
    private fun getRequestModel(): Any? {
        var requestModel = mRequestModel

        when(mRequestModel){
            is SaveSchedulePaymentRequestModel ->{
                (mRequestModel as SaveSchedulePaymentRequestModel).ar_service_data = null
                requestModel = mRequestModel
            }
            is ApproveSplitRequestModel->{
                (mRequestModel as ApproveSplitRequestModel).ar_service_data = null
                requestModel = mRequestModel
            }
        }
        return requestModel
    }

    /**
     * Posts a save request and observes the response with the view lifecycle. By default it sends
     * the cleared shared model; the 3DS resend instead passes the model returned by the view
     * model, plus a step tag that only affects the event name.
     */
    internal fun callSaveOrUpdateSplitAutoPayment(
        requestModel: SaveSchedulePaymentRequestModel = getRequestModel() as SaveSchedulePaymentRequestModel,
        forceThreeDSStep: String = "",
        skip3DS: Boolean = false
    ){
        if (mRequestModel == null) return
        context?.let {
            if (ConnectivityManager.isNetworkAvailable(it)) {
                showLoadingView()
                if (skip3DS) {
                    requestModel.force_3ds_skip = true
                } else {
                    // When skip3DS is not set, the server is told to skip 3DS exactly when the
                    // recurring 3DS feature flag is off.
                    requestModel.force_3ds_skip = !FeatureFlagHelper.isRecurringThreeDSAuthenticationEnabled()
                }
                // The tag is empty on a first submission, so the event is splitAP_save_request_,
                // and on a resend it is splitAP_save_request_challenge_result.
                NewRelicHelper.logEventForRecurringThreeDSStep(
                    "splitAP_save_request_$forceThreeDSStep",
                    arServiceData = null
                )
                // Each call observes a new LiveData for its own request. A 3DS-type response
                // continues authentication, and any other value is treated as the end of the flow.
                mViewModel?.callSaveSplitAutoPaymentApi(requestModel)
                    ?.observe(viewLifecycleOwner) {
                        if (it is SplitSaveAutoPaymentArServiceDataResponseModel) {
                            NewRelicHelper.logEventForRecurringThreeDSStep(
                                "splitAP_response_step",
                                arServiceData = it.split?.arServiceData
                            )
                            handle3DSFlow(it)
                        } else {
                            logEvent()
                            RPAutoPaymentFragment.shouldShowInAPPReviewDialog = true
                            hideLoadingView()
                            // The caller's callback receives the raw response before this screen
                            // is left.
                            mBackPressCallback?.invoke(it)
                            onBackPress()
                        }
                    }
            } else {
                CommonUtilityHelper.displayAlert(
                    context,
                    getString(R.string.internetConnectionNotAvailable)
                )
            }
        }
    }

    /**
     * Mirrors callSaveOrUpdateSplitAutoPayment for an approve request. It applies the same
     * force_3ds_skip rule and splits 3DS responses from final responses in the same way.
     */
    internal fun callRequestApproveSplitAPI(
        requestModel: ApproveSplitRequestModel = getRequestModel() as ApproveSplitRequestModel,
        forceThreeDSStep: String = "",
        skip3DS: Boolean = false
    ){
        context?.let {
            if(ConnectivityManager.isNetworkAvailable(it)){
                showLoadingView()
                requestModel.let { approveSplitModel ->
                    if(skip3DS){
                        approveSplitModel.force_3ds_skip = true
                    }else{
                        approveSplitModel.force_3ds_skip = !FeatureFlagHelper.isRecurringThreeDSAuthenticationEnabled()
                    }
                    NewRelicHelper.logEventForRecurringThreeDSStep("splitAP_approve_request_$forceThreeDSStep", arServiceData = null)
                    mViewModel?.requestApproveSplitAPICall(approveSplitModel)?.observe(viewLifecycleOwner) {
                        if (it is SplitApproveAutoPaymentArServiceDataResponseModel) {
                            NewRelicHelper.logEventForRecurringThreeDSStep("splitAP_approve_response_step", arServiceData = it.result?.arServiceData)
                            handle3DSFlow(it)
                        } else {
                            logEvent()
                            RPAutoPaymentFragment.shouldShowInAPPReviewDialog = true
                            hideLoadingView()
                            mBackPressCallback?.invoke(it)
                            onBackPress()
                        }
                    }
                }
            }else{
                CommonUtilityHelper.displayAlert(it, resources.getString(R.string.internetConnectionNotAvailable))
            }
        }
    }

    /**
     * Shows the determinate loader in flLoaderView, titled with the given string. The 3DS setup
     * reuses it with the authenticating message.
     */
    private fun showLoadingView(@StringRes message: Int = R.string.savingScheduledPayment) {
        (activity as BaseActivity).showLoadingFragmentInContainer(
            progressBarType = AppConstants.ProgressBarType.TYPE_DETERMINANT.value,
            strTitle = resources.getString(message),
            containerId = R.id.flLoaderView,
            fragmentTransaction = childFragmentManager.beginTransaction(),
            childFragmentTransaction = childFragmentManager.beginTransaction()
        )
    }

    /**
     * Every 3DS step and the error banner close the loader through this method. It needs a
     * BaseActivity host.
     */
    fun hideLoadingView() {
        (activity as BaseActivity).dismissLoadingFragment()
    }

    private fun getListWithSettingsModel() {
        // The holder is read once, so later changes to it are not reflected in rows that were
        // already built.
        this.mScheduledPaymentsListWithSettingsResponseModel =
            LiveDataHolder.getInstance().mScheduledPaymentsListWithSettingsResponseModel
    }

    private fun changeTypeFaceOfTotalEstimatedCharges(){
        context?.let {
            val typeface = ResourcesCompat.getFont(it, R.font.inter_semi_bold)
            binding?.viewTotalEstimatedPayment?.tvSuffix?.typeface = typeface
            binding?.viewTotalEstimatedPayment?.tvPrefix?.typeface = typeface
            // postInvalidate requests a redraw after the typeface change.
            binding?.viewTotalEstimatedPayment?.tvSuffix?.postInvalidate()
            binding?.viewTotalEstimatedPayment?.tvPrefix?.postInvalidate()
        }
    }

    /**
     * Required by OnDismissLoadingDialogListener. Dismissing the loading dialog needs no handling
     * here.
     */
    override fun onDismissLoadingDialog(
        strTag: String,
        transaction: FragmentTransaction?,
    ) {
    }

    /**
     * Required by OnAcceptTermsConditionBtnClick. Acceptance is read from the checkbox in
     * validateTermsAndCondition instead.
     */
    override fun onAcceptTermsConditionBtnClick(isAccepted: Boolean) {}

    /**
     * Logs the recurring-payment setup event to Firebase after a final response. A missing
     * activity or any logging error is swallowed.
     */
    private fun logEvent() {
        try {
            val mContext = activity as BaseActivity?
            LogEventsOnFirebaseHelper.logEventOnFirebase(
                mContext!!.application,
                LogEventsOnFirebaseHelper.mRpSetupRecurringPayment
            )
        } catch (e: Exception) {
        }
    }

    /**
     * Hides the loader, takes ArServiceData from whichever response type arrived, and branches on
     * its step id parsed as an integer. Step 2 starts SDK setup and device fingerprinting; step 4
     * runs the challenge on the transaction held by the view model's helper. A null or non-numeric
     * id, or any other number, matches no branch, so the flow stops with the loader already
     * hidden.
     */
    private fun handle3DSFlow(arServiceDataResponseObject: Any) {
        hideLoadingView()
        val arServiceData = when(arServiceDataResponseObject){
            is SplitSaveAutoPaymentArServiceDataResponseModel -> arServiceDataResponseObject.split?.arServiceData as ArServiceData?
            is SplitApproveAutoPaymentArServiceDataResponseModel -> arServiceDataResponseObject.result?.arServiceData as ArServiceData?
            else -> null
        }

        // A missing ArServiceData shows the generic error. The step lookup below then yields null
        // and nothing further runs.
        if (arServiceData == null) {
            LogInstrumentation.e("ThreeDSChallengeHelper", "ArServiceData is null")
            showErrorBanner(getString(R.string.someErrorOccured))
        }

        // For example, an id of "4" gives 4 and goes to the challenge, while "4a" gives null and
        // matches nothing.
        val stepId = arServiceData?.getStep()?.getId()?.toIntOrNull()

        when (stepId) {
            2 -> {
                NewRelicHelper.logEventForRecurringThreeDSStep("splitAP_sdk_init_start", arServiceData = arServiceData)
                val sdkInitParams = ThreeDSInitializationParameters()

                // Missing fields become empty strings rather than null, so setup is still
                // attempted with incomplete parameters.
                sdkInitParams.directoryServerId = arServiceData?.getStep()?.getInput()?.getParameters()?.getDirectoryServerId() ?: ""
                sdkInitParams.messageVersion = arServiceData?.getStep()?.getInput()?.getParameters()?.getVersion() ?: ""
                sdkInitParams.directoryServerProviderName = arServiceData?.getStep()?.getProvider() ?: ""

                initializeThreeDSSDKAndDoDeviceFingerprinting(arServiceDataResponseObject, sdkInitParams)
            }

            4 -> {
                NewRelicHelper.logEventForRecurringThreeDSStep("splitAP_challenge_start", arServiceData = arServiceData)

                // When the helper holds no transaction, step 4 does nothing further.
                val transaction = mViewModel?.threeDSChallengeHelper?.transaction

                if (transaction != null) {
                    val challengeParameter = ChallengeParameters()

                    // All four challenge values come from the step's input parameters and may be
                    // null.
                    challengeParameter.setAcsRefNumber(arServiceData?.getStep()?.getInput()?.getParameters()?.getAcs_reference_number())
                    challengeParameter.set3DSServerTransactionID(arServiceData?.getStep()?.getInput()?.getParameters()?.getThreeDsServerTransId())
                    challengeParameter.setAcsSignedContent(arServiceData?.getStep()?.getInput()?.getParameters()?.getAcs_signed_content())
                    challengeParameter.setAcsTransactionID(arServiceData?.getStep()?.getInput()?.getParameters()?.getAcs_trans_id())

                    performChallengeFlow(arServiceData, challengeParameter, transaction)
                }
            }
        }
    }

    /**
     * Puts a new 3DS service and helper on the view model and stores the init parameters, the
     * response, and a flag that says save or approve. getArServiceData and the later resend depend
     * on that state after the asynchronous steps. It then initializes the SDK and starts
     * fingerprinting.
     */
    private fun initializeThreeDSSDKAndDoDeviceFingerprinting(arServiceDataResponseObject: Any, sdkInitParams: ThreeDSInitializationParameters) {
        try {
            showLoadingView(R.string.authenticating)
            mViewModel?.let { model ->
                model.threeDS2Service = UsdkThreeDS2ServiceImpl()
                model.threeDSChallengeHelper = ThreeDSChallengeHelper()
                model.sdkInitializationParametersFromAPI = sdkInitParams

                when(arServiceDataResponseObject){
                    is SplitSaveAutoPaymentArServiceDataResponseModel -> {
                        model.arServiceDataResponseModelForSave = arServiceDataResponseObject
                        // This flag decides which stored response getArServiceData reads.
                        model.forSplitAutoPaymentSaveRequest = true
                        LogInstrumentation.e("ThreeDSChallengeHelper", "3DS Transaction Id for Save AutoPayment : ${arServiceDataResponseObject.split?.arServiceData?.getStep()?.getInput()?.getParameters()?.getThreeDsServerTransId()}")
                    }

                    is SplitApproveAutoPaymentArServiceDataResponseModel -> {
                        model.arServiceDataResponseModelForApprove = arServiceDataResponseObject
                        model.forSplitAutoPaymentSaveRequest = false
                        LogInstrumentation.e("ThreeDSChallengeHelper", "3DS Transaction Id for Approve AutoPayment: ${arServiceDataResponseObject.result?.arServiceData?.getStep()?.getInput()?.getParameters()?.getThreeDsServerTransId()}")
                    }

                }
            }
            // If the SDK reports it is already initialized, that is not treated as a failure, and
            // fingerprinting still runs.
            try {
                mViewModel?.threeDS2Service?.let { threeDS2Service ->
                    threeDS2Service.initialize(requireContext().applicationContext, sdkInitParams.getConfigParameters(), runCatching { Locale.getDefault().toString() }.getOrElse { "en_US" }, HashMap())
                    NewRelicHelper.logEventForRecurringThreeDSStep("splitAP_sdk_init_called", arServiceData = getArServiceData())
                    performDeviceFingerprinting()
                }
            } catch (sdkAlreadyInitializedEx: SDKAlreadyInitializedException) {
                performDeviceFingerprinting()
                NewRelicHelper.logEventForRecurringThreeDSStep("splitAP_sdk_already_initialized", arServiceData = getArServiceData())
                LogInstrumentation.e("ThreeDSChallengeHelper", "3DS SDK Already Initialized : ${sdkAlreadyInitializedEx.message}")
            }
        } catch (initEx: Exception) {
            // Any other failure, including one while setting view-model state above, hides the
            // loader, shows the generic error and stops the 3DS flow.
            LogInstrumentation.e("ThreeDSChallengeHelper", "3DS Initialization failed : ${initEx.message}")
            hideLoadingView()
            showErrorBanner(getString(R.string.someErrorOccured))
            NewRelicHelper.logEventForRecurringThreeDSStep("splitAP_sdk_init_exception", arServiceData = getArServiceData(), errorMessage = initEx.message)
        }
    }

    /**
     * Runs one fingerprinting attempt in the view lifecycle scope. A null result waits and
     * retries: retries 0 to 3 wait 1000 shl n ms capped at 4000, that is 1000, 2000, 4000 and 4000
     * ms, about 11 seconds in all. After the last failure it shows the error and clears the 3DS
     * state.
     */
    fun performDeviceFingerprinting(retryCount: Int = 0) {
        try {
            viewLifecycleOwner.lifecycleScope.launch {
                val authenticationRequestParameters = doDeviceFingerprinting()
                if (authenticationRequestParameters != null) {
                    // The authentication parameters are not passed on; only the stored
                    // ArServiceData from getArServiceData goes to the resend.
                    sendThreeDSResultToAPI(getArServiceData())
                } else if (retryCount < MAX_DEVICE_FINGERPRINTING_RETRIES) {
                    // Exponential back-off between attempts, capped at MAX_RETRY_DELAY_MS
                    delay(minOf(INITIAL_RETRY_DELAY_MS shl retryCount, MAX_RETRY_DELAY_MS))
                    performDeviceFingerprinting(retryCount + 1)
                } else {
                    showErrorBanner(getString(R.string.someErrorOccured))
                    mViewModel?.cleanupThreeDS()
                }
            }
        } catch (e: Exception) {
            // Reached when the launch itself throws, for example when viewLifecycleOwner is read
            // after the view is gone.
            LogInstrumentation.e("ThreeDSChallengeHelper", "Device Fingerprinting failed : ${e.message}")
            (activity as BaseActivity).dismissLoadingFragment()
            showErrorBanner(getString(R.string.someErrorOccured))
            mViewModel?.cleanupThreeDS()
        }
    }

    /**
     * Recreates the helper if it was cleared, then fingerprints with the service and init
     * parameters stored during SDK setup. Returns null if either is missing or anything throws,
     * and performDeviceFingerprinting treats that as a failed attempt to retry.
     */
    fun doDeviceFingerprinting(): AuthenticationRequestParameters? {
        try {
            if (mViewModel?.threeDSChallengeHelper == null) {
                mViewModel?.threeDSChallengeHelper = ThreeDSChallengeHelper()
            }
            val threeDS2Service = mViewModel?.threeDS2Service
            val sdkInitializationParameters = mViewModel?.sdkInitializationParametersFromAPI

            if (threeDS2Service != null && sdkInitializationParameters != null) {
                return mViewModel?.threeDSChallengeHelper?.performDeviceFingerprinting(sdkInitializationParameters, threeDS2Service)
            } else {
                LogInstrumentation.e("ThreeDSChallengeHelper", "Device Fingerprinting Failed.")
                return null
            }
        } catch (e: Exception) {
            LogInstrumentation.e("ThreeDSChallengeHelper", "Device Fingerprinting Failed - $e")
            return null
        }
    }

    /**
     * Launches the SDK challenge and turns every outcome into a resend of the request. Completion,
     * cancel and timeout resend with skip3DS false. Protocol errors, runtime errors and an
     * exception from doChallenge resend with skip3DS true, which forces force_3ds_skip on. Each
     * outcome then clears the 3DS state.
     */
    private fun performChallengeFlow(
        arServiceData: ArServiceData?,
        challengeParameters: ChallengeParameters?,
        transaction: Transaction?,
    ) {
        // If any input is missing, it only logs and clears the state, so no request is sent and
        // the loader stays hidden.
        if (arServiceData == null || transaction == null || challengeParameters == null) {
            NewRelicHelper.logEventForRecurringThreeDSStep(
                "splitAP_data_required_for_challenge_flow_is_null",
                arServiceData = getArServiceData(),
                errorMessage = "ArServiceData or transaction or ChallengeParameter is null"
            )
            LogInstrumentation.e("ThreeDSChallengeHelper", "Null Values received. Can not perform challenege flow. Aboprting.")
            mViewModel?.cleanupThreeDS()
            return
        }
        try {
            NewRelicHelper.logEventForRecurringThreeDSStep("splitAP_challenge_doChallenge_called", arServiceData = arServiceData)
            transaction.doChallenge(
                requireActivity(),
                challengeParameters,
                object : ChallengeStatusReceiver {
                    override fun completed(completionEvent: CompletionEvent?) {
                        handleChallengeCompletedResult(completionEvent, arServiceData)
                        mViewModel?.cleanupThreeDS()
                    }

                    override fun cancelled() {
                        sendThreeDSResultToAPI(arServiceData, false)
                        NewRelicHelper.logEventForRecurringThreeDSStep("splitAP_challenge_cancelled", arServiceData = arServiceData)
                        mViewModel?.cleanupThreeDS()
                    }

                    override fun timedout() {
                        sendThreeDSResultToAPI(arServiceData, false)
                        NewRelicHelper.logEventForRecurringThreeDSStep("splitAP_challenge_timeout", arServiceData = arServiceData)
                        mViewModel?.cleanupThreeDS()
                    }

                    // A failed resend here shows the error banner, but the event is still logged
                    // and the state is still cleared.
                    override fun protocolError(protocolErrorEvent: ProtocolErrorEvent?) {
                        try {
                            sendThreeDSResultToAPI(arServiceData, true)
                        } catch (e: Exception) {
                            showErrorBanner(getString(R.string.someErrorOccured))
                            LogInstrumentation.e("ThreeDSChallengeHelper", "Protocol Error : $e")
                        }
                        NewRelicHelper.logEventForRecurringThreeDSStep(
                            "splitAP_challenge_protocol_error",
                            arServiceData = arServiceData,
                            errorCode = protocolErrorEvent?.getErrorMessage()?.getErrorCode(),
                            errorMessage = protocolErrorEvent?.getErrorMessage()?.getErrorDetails()
                        )

                        mViewModel?.cleanupThreeDS()
                    }

                    override fun runtimeError(runtimeErrorEvent: RuntimeErrorEvent?) {
                        try {
                            sendThreeDSResultToAPI(arServiceData, true)
                        } catch (e: Exception) {
                            showErrorBanner(getString(R.string.someErrorOccured))
                            LogInstrumentation.e("ThreeDSChallengeHelper", "Runtime Error : $e")
                        }
                        NewRelicHelper.logEventForRecurringThreeDSStep(
                            "splitAP_challenge_runtime_error",
                            arServiceData = arServiceData,
                            errorCode = runtimeErrorEvent?.getErrorCode(),
                            errorMessage = runtimeErrorEvent?.getErrorMessage()
                        )
                        mViewModel?.cleanupThreeDS()
                    }
                },
                10
            )
        } catch (challengeEx: Exception) {
            sendThreeDSResultToAPI(arServiceData, true)
            mViewModel?.cleanupThreeDS()
            showErrorBanner(getString(R.string.someErrorOccured))
            NewRelicHelper.logEventForRecurringThreeDSStep(
                "splitAP_challenge_exception_catch",
                arServiceData = arServiceData,
                errorMessage = challengeEx.message
            )
            LogInstrumentation.e("ThreeDSChallengeHelper", "3DS Challenege Flow Exception : $challengeEx")
        }
    }

    /**
     * Sends the result to the API before looking at the status, so every status, including a
     * missing one, leads to the same resend with skip3DS false. The branches below only log the
     * outcome.
     */
    private fun handleChallengeCompletedResult(result: CompletionEvent?, arServiceData: ArServiceData?) {
        val transStatus = result?.getTransactionStatus()
        LogInstrumentation.e("ThreeDSChallengeHelper", "Trans Status: $transStatus")

        NewRelicHelper.logEventForRecurringThreeDSStep(
            "splitAP_challenge_completed",
            arServiceData = arServiceData,
            additionalData = mapOf("transStatus" to (transStatus ?: ""))
        )

        sendThreeDSResultToAPI(arServiceData, false)

        // A and Y are logged as success; N, U and R are logged as failure; anything else,
        // including null, is logged as unknown.
        when (transStatus) {
            "A" -> {
                NewRelicHelper.logEventForRecurringThreeDSStep(
                    "splitAP_challenge_result_success",
                    arServiceData = arServiceData,
                    errorMessage = "TransStatus = A",
                    additionalData = mapOf("transStatus" to (transStatus ?: ""))
                )
                LogInstrumentation.e("ThreeDSChallengeHelper", "✅ 3DS Attempts processing performed")

            }
            "N" -> {
                LogInstrumentation.e("ThreeDSChallengeHelper", "❌ 3DS Authentication denied")
                NewRelicHelper.logEventForRecurringThreeDSStep(
                    "splitAP_challenge_result_failure",
                    arServiceData = arServiceData,
                    errorMessage = "TransStatus = N",
                    additionalData = mapOf("transStatus" to (transStatus ?: ""))
                )
            }
            "U" -> {
                LogInstrumentation.e("ThreeDSChallengeHelper", "❌ 3DS Authentication could not be performed")
                NewRelicHelper.logEventForRecurringThreeDSStep(
                    "splitAP_challenge_result_failure",
                    arServiceData = arServiceData,
                    errorMessage = "TransStatus = U",
                    additionalData = mapOf("transStatus" to (transStatus ?: ""))
                )
            }
            "Y" -> {
                NewRelicHelper.logEventForRecurringThreeDSStep(
                    "splitAP_challenge_result_success",
                    arServiceData = arServiceData,
                    errorMessage = "TransStatus = Y",
                    additionalData = mapOf("transStatus" to (transStatus ?: ""))
                )
                LogInstrumentation.e("ThreeDSChallengeHelper", "✅ 3DS Authentication successful")
            }
            "R" -> {
                LogInstrumentation.e("ThreeDSChallengeHelper", "❌ 3DS Authentication rejected")
                NewRelicHelper.logEventForRecurringThreeDSStep(
                    "splitAP_challenge_result_failure",
                    arServiceData = arServiceData,
                    errorMessage = "TransStatus = R",
                    additionalData = mapOf("transStatus" to (transStatus ?: ""))
                )
            }
            else -> {
                LogInstrumentation.e("ThreeDSChallengeHelper", "❌ Unknown 3DS transaction status: $transStatus")
                NewRelicHelper.logEventForRecurringThreeDSStep(
                    "splitAP_challenge_result_failure",
                    arServiceData = arServiceData,
                    errorMessage = "Unknown 3DS transaction status (Else part)",
                    additionalData = mapOf("transStatus" to (transStatus ?: ""))
                )
            }
        }
    }

    /**
     * Asks the view model to add the ArServiceData to the current request model, then resends
     * through whichever call matches the returned type, tagged challenge_result. If the returned
     * value is neither type, nothing is sent.
     */
    private fun sendThreeDSResultToAPI(arServiceData: ArServiceData?, skip3DS: Boolean = false) {
       val challengeData = mViewModel?.addChallengeDataInToSaveScheduledPaymentsRequest(arServiceData, mRequestModel)

        when(challengeData){
            is SaveSchedulePaymentRequestModel -> {
                callSaveOrUpdateSplitAutoPayment(challengeData, "challenge_result", skip3DS)
                NewRelicHelper.logEventForRecurringThreeDSStep("splitAP_save_challenge_result_sent_to_api", arServiceData = arServiceData)
            }
            is ApproveSplitRequestModel -> {
                callRequestApproveSplitAPI(challengeData, "challenge_result", skip3DS)
                NewRelicHelper.logEventForRecurringThreeDSStep("splitAP_approve_challenge_result_sent_to_api", arServiceData = arServiceData)
            }
        }
    }

    /**
     * Hides the loader before showing the banner. Any exception, such as one from a host that is
     * not a BaseActivity, is swallowed.
     */
    fun showErrorBanner(errorMessage: String) {
        try {
            hideLoadingView()
            binding?.errorViewPanel?.visibility = View.VISIBLE
            binding?.errorViewPanel?.showBanner(errorMessage)
        } catch (e: Exception) {
            // ignore
        }
    }

    /**
     * Reads ArServiceData from the response stored during SDK setup: the save response when the
     * flag is true, and otherwise the approve response. The result is null when nothing has been
     * stored.
     */
    fun getArServiceData(): ArServiceData? {
        val arServiceData = if (mViewModel?.forSplitAutoPaymentSaveRequest == true) {
            mViewModel?.arServiceDataResponseModelForSave?.split?.arServiceData
        } else {
            mViewModel?.arServiceDataResponseModelForApprove?.result?.arServiceData

        }
        return arServiceData
    }
}
