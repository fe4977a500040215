/*
 * Shows a read-only summary of a split auto-payment and, once the payment terms checkbox is
 * ticked, submits either a save/update request or an approval request, chosen by the runtime type
 * of the request model. newInstance stores the request model, summary model and back-press
 * callback in companion fields that every instance reads, so it must run before the fragment is
 * constructed, and a later call replaces those values for any live instance. onCreateView inflates
 * the binding once and runs init, which reads cached settings from LiveDataHolder, fills each
 * summary row and wires the terms and finalize controls. When the view model's LiveData emits, the
 * callback receives the value and the screen navigates back.
 */
package com.zaldevex.residentportal.modules.payments.autopayment.split.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProvider

import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.commonlistener.OnAcceptTermsConditionBtnClick
import com.zaldevex.residentportal.common.commonlistener.OnDismissLoadingDialogListener
import com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.databinding.FragmentSplitAutoPaymentSummaryBinding
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.base.BaseFragment
import com.zaldevex.residentportal.modules.dashboard.DashBoardActivity
import com.zaldevex.residentportal.modules.payments.autopayment.split.model.ApproveSplitRequestModel
import com.zaldevex.residentportal.modules.payments.autopayment.split.model.RoommatePayment
import com.zaldevex.residentportal.modules.payments.autopayment.split.model.SaveSchedulePaymentRequestModel
import com.zaldevex.residentportal.modules.payments.autopayment.split.model.SplitAutoPaymentSummaryModel
import com.zaldevex.residentportal.modules.payments.autopayment.split.viewmodel.SplitAutoPaymentViewModel
import com.zaldevex.residentportal.modules.payments.model.ScheduledPaymentsListWithSettingsResponseModel
import com.zaldevex.residentportal.modules.payments.view.AutoPaymentFragment
import com.zaldevex.residentportal.modules.termsandprivacypolicy.TermsAndPrivacyPolicyDialogFragment
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.ConnectivityManager
import com.zaldevex.residentportal.utilities.LogEventsOnFirebaseHelper
import com.zaldevex.residentportal.utilities.PreferenceHelper
import com.zaldevex.residentportal.utilities.livedataholder.LiveDataHolder

class SplitAutoPaymentSummaryScreen : BaseFragment(), OnDismissLoadingDialogListener,
    OnAcceptTermsConditionBtnClick {


    /**
     * Kept across view recreation: onCreateView inflates and runs init only while this is null, so
     * roommate rows are never appended twice to the same container.
     */
    private var binding: FragmentSplitAutoPaymentSummaryBinding? = null
    private var mViewModel: SplitAutoPaymentViewModel? = null
    private var mScheduledPaymentsListWithSettingsResponseModel: ScheduledPaymentsListWithSettingsResponseModel? =
        null
    /**
     * Evaluated when the instance is constructed, so it records whichever callback newInstance
     * stored just before; onDestroy compares against it by identity.
     */
    private val mOwnBackPressCallback: ((Any) -> Unit)? = mBackPressCallback

    override fun onDestroy() {
        super.onDestroy()
        // During a configuration change the callback is kept so the recreated fragment can still
        // deliver results; the identity check stops this instance from clearing a callback that a
        // newer newInstance call has since installed.
        if (activity?.isChangingConfigurations != true && mBackPressCallback === mOwnBackPressCallback) {
            mBackPressCallback = null
        }
    }


    companion object {
        /**
         * Companion state is shared by every instance and is not written to a Bundle, so it holds
         * only what the most recent newInstance call set.
         */
        private var mRequestModel: Any? = null
        private var mBackPressCallback: ((Any) -> Unit)? = null
        private var mSummaryModel: SplitAutoPaymentSummaryModel? = null

        fun newInstance(
            requestModel: Any,
            summaryModel: SplitAutoPaymentSummaryModel,
            backpressCallback: ((Any) -> Unit)? = null
        ): SplitAutoPaymentSummaryScreen {
            // Assigned before the constructor runs so the instance's mOwnBackPressCallback
            // initializer captures this same callback.
            mBackPressCallback = backpressCallback
            mRequestModel = requestModel
            mSummaryModel = summaryModel
            return SplitAutoPaymentSummaryScreen()
        }
    }


    override fun onDismissLoadingDialog(strTag: String, transaction: FragmentTransaction?) {}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Skipped when the fragment returns from the back stack with its binding intact, reusing
        // the existing views and listeners.
        if (binding == null) {
            binding = FragmentSplitAutoPaymentSummaryBinding.inflate(inflater, container, false)
            // Scoped to this fragment, so the view model lives until the fragment itself is
            // destroyed.
            mViewModel = ViewModelProvider(this).get(SplitAutoPaymentViewModel::class.java)
            init()
        }
        return binding?.root
    }

    private fun init() {
        // Order matters: the settings snapshot must be read before setDataOnViews resolves
        // roommate names from it; any exception stops the remaining steps silently, leaving later
        // rows and listeners unset.
        try {
            getListWithSettingsModel()
            initActionBar()
            initTermsAndConditionView()
            initHeaderWithBackArrow()
            setDataOnViews()
            setOnClickListenerToActionBarBackArrow()
            handleFinalizeAutoPaymentButtonClick()
        } catch (_: Exception) {

        }
    }

    private fun initHeaderWithBackArrow() {
        binding?.btnBackWithTextTitle?.backButtonView?.setOnClickListener { onBackPress() }
    }

    /**
     * The request is sent only with the terms box checked; a request model of any type other than
     * the two handled does nothing on click.
     */
    private fun handleFinalizeAutoPaymentButtonClick() {
        binding?.btnFinalizeAutoPayment?.setOnClickListener {
            if (validateTermsAndCondition()) {
                when(mRequestModel){
                     is SaveSchedulePaymentRequestModel -> {
                         callSaveOrUpdateSplitAutoPayment()
                    }
                    is ApproveSplitRequestModel -> {
                        callRequestApproveSplitAPI()
                    }
                }

            } else {
                binding?.viewPaymentTermsAndCondition?.setErrorVisibility(true)
            }
        }
    }

    private fun setDataOnViews() {
        // With no summary model every row keeps its layout defaults.
        mSummaryModel?.let {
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
            setDataOnActionBarView(
                it,
                getString(R.string.newSplitPayment)
            )
        }
        binding?.actionBarView?.imgActionBack?.setOnClickListener {
            onBackPress()
        }
    }

    private fun initTermsAndConditionView() {
        try {
            // International payments add a disclaimer inside the terms view.
            if(mViewModel?.getIsInternational() == true) {
                binding?.viewPaymentTermsAndCondition?.enableWorldPayDisclaimer()
            }
            binding?.viewPaymentTermsAndCondition?.txtPaymentsTermsAndConditionView?.setOnClickListener {
                // The dialog is anchored to the dashboard's root layout, so the host activity must
                // be a DashBoardActivity for this click to work.
                if (activity != null && view != null) {
                    if (fragmentManager != null) {
                        // Show the payment terms dialog on top of the dashboard root layout
                        val termsAndPrivacyPolicyDialogFragment =
                            TermsAndPrivacyPolicyDialogFragment.getInstructionDialogFragmentInstance(
                                (activity as DashBoardActivity).rootLayout as View,
                                null,
                                AppConstants.TERMTYPE.PAYMENT.value
                            )
                        if (termsAndPrivacyPolicyDialogFragment != null) {
                            termsAndPrivacyPolicyDialogFragment.showTermsAndConditionDialog(
                                (activity as DashBoardActivity).supportFragmentManager
                            )
                        }
                    }
                }
            }
            // Keeps the error message in step with the checkbox: checking hides it, unchecking
            // shows it again.
            binding?.viewPaymentTermsAndCondition?.chkEnablePaymentsTermsAndCondition?.setOnClickListener {
                if (binding?.viewPaymentTermsAndCondition?.chkEnablePaymentsTermsAndCondition?.isChecked == true) {
                    binding?.viewPaymentTermsAndCondition?.setErrorVisibility(false)
                } else {
                    binding?.viewPaymentTermsAndCondition?.setErrorVisibility(true)
                }
            }
        } catch (_: Exception) {
        }
    }

    override fun onAcceptTermsConditionBtnClick(isAccepted: Boolean) {}

    fun onBackPress() {
        navigateToBackFragment()
    }


    fun navigateToBackFragment() {
        (activity as BaseActivity).navigateViewWithOutAnimation()

    }

    /**
     * Returns true only when the checkbox exists and is checked, and updates the error message
     * either way, so a rejected tap on finalize immediately shows the error.
     */
    private fun validateTermsAndCondition(): Boolean {
        if (binding?.viewPaymentTermsAndCondition?.chkEnablePaymentsTermsAndCondition != null && binding?.viewPaymentTermsAndCondition?.chkEnablePaymentsTermsAndCondition?.isChecked == true) {
            binding?.viewPaymentTermsAndCondition?.setErrorVisibility(false)
            return true
        }
        binding?.viewPaymentTermsAndCondition?.setErrorVisibility(true)
        return false
    }


    private fun setPaymentDayDataOnView() {
        val gdlCenter = binding?.viewPaymentDay?.gdlCenter
        // The guideline splits each row between label and value; 0.3f places it at 30% of the row
        // width, and rows with longer labels below use larger fractions.
        val params = gdlCenter?.layoutParams as ConstraintLayout.LayoutParams
        params.guidePercent = 0.3f // 30% // range: 0 <-> 1
        gdlCenter?.layoutParams = params
        binding?.viewPaymentDay?.tvPrefix?.setText(getString(R.string.splitAutopaymentPaymentDayLabel))
        binding?.viewPaymentDay?.tvSuffix?.text = mSummaryModel?.paymentDay ?: ""
    }


    private fun setStartMonthDataOnView() {
        binding?.viewStartMonth?.tvPrefix?.setText(getString(R.string.splitStartMonth))
        binding?.viewStartMonth?.tvSuffix?.text = mSummaryModel?.startMonth ?: ""
    }

    private fun setEndMonthDataOnView() {
        val gdlCenter = binding?.viewEndMonth?.gdlCenter
        val params = gdlCenter?.layoutParams as ConstraintLayout.LayoutParams
        params.guidePercent = 0.35f // 35% // range: 0 <-> 1
        gdlCenter?.layoutParams = params
        binding?.viewEndMonth?.tvPrefix?.setText(getString(R.string.splitEndMonth))
        binding?.viewEndMonth?.tvSuffix?.text = mSummaryModel?.endMonth ?: ""
    }

    /**
     * Save requests list the roommates from the request itself and leave out the signed-in
     * customer; approval requests list every roommate in the summary model and compute each share
     * from the variable-amount flag, rate and amount.
     */
    private fun setRoommatePaymentsDataOnView() {
        try {
            when(mRequestModel){
                is SaveSchedulePaymentRequestModel ->{
                val currentId = PreferenceHelper.getCustomerId()
                val roommatePayments: List<RoommatePayment>? =
                    (mRequestModel as? SaveSchedulePaymentRequestModel)?.split?.roommatePayments
                roommatePayments?.forEach {
                    // Both ids are compared as strings, so a numeric id 42 and a text id "42"
                    // count as the same customer and that row is skipped.
                    if (currentId.toString() != it.customerId.toString()) {
                        val view =
                            LayoutInflater.from(context)
                                .inflate(R.layout.item_split_payment_summary, null)
                        // Names are resolved from the settings snapshot read in
                        // getListWithSettingsModel; without a view model the label falls back to
                        // an empty name.
                        val roommateName = mViewModel?.getRoomMateName(
                            it.customerId.toString(),
                            mScheduledPaymentsListWithSettingsResponseModel?.settings?.roommates
                        ) ?: ""
                        view?.findViewById<TextViewBlackPrimary>(R.id.tvPrefix)?.text =
                            roommateName + " " + getString(R.string.estimatedPayment)
                        view?.findViewById<TextViewBlackPrimary>(R.id.tvSuffix)?.setText(
                            mViewModel?.getPaymentAmountShare(
                                it
                            ) ?: ""
                        )
                        binding?.llRoommateContainer?.addView(view)
                    }
                }
            }
                is ApproveSplitRequestModel ->{

                    // Requires a summary model; if it is null the exception is swallowed by the
                    // catch below and no roommate rows appear.
                    mSummaryModel!!.roommatePayments.forEach {
                        val view =
                            LayoutInflater.from(context)
                                .inflate(R.layout.item_split_payment_summary, null)
                        val roommateName = mViewModel?.getRoomMateName(
                            it.customerId.toString(),
                            mScheduledPaymentsListWithSettingsResponseModel?.settings?.roommates
                        ) ?: ""
                        view?.findViewById<TextViewBlackPrimary>(R.id.tvPrefix)?.text =
                            roommateName + " " + getString(R.string.estimatedPayment)
                        view?.findViewById<TextViewBlackPrimary>(R.id.tvSuffix)?.setText(
                            mViewModel?.getPaymentAmountShare(
                                mSummaryModel?.isVariableAmount?:false,
                                it.paymentAmountRate,
                                it.paymentAmount,
                            ) ?: ""
                        )
                        binding?.llRoommateContainer?.addView(view)
                    }
                }
            }

        } catch (e: Exception) {
        }
    }

    private fun setPaymentMethodDataOnView() {
        val gdlCenter = binding?.viewPaymentMethod?.gdlCenter
        val params = gdlCenter?.layoutParams as ConstraintLayout.LayoutParams
        params.guidePercent = 0.4f // 40% // range: 0 <-> 1
        gdlCenter?.layoutParams = params
        binding?.viewPaymentMethod?.tvPrefix?.setText(getString(R.string.splitPaymentMethodLabel))
        // The method icon is shown only when the summary supplies a drawable resource; otherwise
        // the image view keeps its layout visibility.
        mSummaryModel?.paymentMethodImage?.let {
            binding?.viewPaymentMethod?.ivSuffixImage?.visibility = View.VISIBLE
            binding?.viewPaymentMethod?.ivSuffixImage?.setImageResource(it)
        }

        binding?.viewPaymentMethod?.tvSuffix?.text = mSummaryModel?.getPaymentMethodDisplayVerbiage(context)
    }


    private fun setEstimatedPaymentDataOnView() {
        binding?.viewEstimatedPayment?.tvPrefix?.setText(getString(R.string.estimatedPayment))
        binding?.viewEstimatedPayment?.tvSuffix?.text = mSummaryModel?.getFormattedEstimatedAmount() ?: ""
    }

    private fun setConvenienceFeeDataOnView() {
        val gdlCenter = binding?.viewConvenienceFee?.gdlCenter
        val params = gdlCenter?.layoutParams as ConstraintLayout.LayoutParams
        params.guidePercent = 0.55f // 55% // range: 0 <-> 1
        gdlCenter?.layoutParams = params
        // The label comes from a shared helper that builds the fee wording from the
        // convenience-fee string and the context.
        binding?.viewConvenienceFee?.tvPrefix?.setText(
            CommonUtilityHelper.getConvenienceOrServiceFeesVerbiage(requireContext(),getString(R.string.splitConvenienceFee))
        )
        binding?.viewConvenienceFee?.tvSuffix?.text = mSummaryModel?.getFormattedConvenienceFee() ?: ""
    }

    private fun setTotalEstimatedAmountDataOnView() {
        // The semi-bold font is applied first so the total row stands out from the rows above it.
        changeTypeFaceOfTotalEstimatedCharges()
        val gdlCenter = binding?.viewTotalEstimatedPayment?.gdlCenter
        val params = gdlCenter?.layoutParams as ConstraintLayout.LayoutParams
        params.guidePercent = 0.55f // 55% // range: 0 <-> 1
        gdlCenter?.layoutParams = params
        binding?.viewTotalEstimatedPayment?.tvPrefix?.setText(getString(R.string.splitTotalEstimatedPayment))
        binding?.viewTotalEstimatedPayment?.tvSuffix?.text =
            mSummaryModel?.getEstimatedTotalFormattedAmount() ?: ""
    }

    private fun callSaveOrUpdateSplitAutoPayment() {
        // Without a request model there is nothing to send, so the tap is ignored.
        if(mRequestModel == null)return
        context?.let {
            // With no network the request is not sent and an alert is shown instead, leaving the
            // user on this screen to retry.
            if (ConnectivityManager.isNetworkAvailable(it)) {
                showLoadingView()
                mViewModel?.callSaveSplitAutoPaymentApi(mRequestModel)
                    ?.observe(this) {
                        logEvent()
                        // let the auto payment screen show the in-app review dialog
                        AutoPaymentFragment.shouldShowInAPPReviewDialog = true
                        hideLoadingView()
                        // The emitted value is handed to the caller before navigating back so the
                        // previous screen receives the result.
                        mBackPressCallback?.invoke(it)
                        onBackPress()
                    }
            } else {
                CommonUtilityHelper.displayAlert(it, getString(R.string.internetConnectionNotAvailable))
            }
        }
    }


    /**
     * Shows a determinate progress loader in the flLoaderView container, passing two separate
     * child transactions as BaseActivity expects.
     */
    private fun showLoadingView() {
        (activity as BaseActivity).showLoadingFragmentInContainer(
            AppConstants.ProgressBarType.TYPE_DETERMINANT.value,
            resources.getString(R.string.savingScheduledPayment),
            R.id.flLoaderView,
            null,
            childFragmentManager.beginTransaction(),
            null,
            childFragmentManager.beginTransaction()
        )
    }

    private fun hideLoadingView() {
        (activity as BaseActivity).dismissLoadingFragment()
    }

    private fun getListWithSettingsModel() {
        // A snapshot taken once during init; later changes in the holder are not reflected on this
        // screen.
        mScheduledPaymentsListWithSettingsResponseModel =
            LiveDataHolder.getInstance().mScheduledPaymentsListWithSettingsResponseModel
    }

    private fun changeTypeFaceOfTotalEstimatedCharges() {
        context?.let {

            // getFont can return null, in which case each text view falls back to the default
            // typeface.
            val interSemiBoldTypeFace = ResourcesCompat.getFont(it, R.font.inter_semi_bold)
            binding?.viewTotalEstimatedPayment?.tvSuffix?.typeface = interSemiBoldTypeFace
            binding?.viewTotalEstimatedPayment?.tvPrefix?.typeface = interSemiBoldTypeFace
            binding?.viewTotalEstimatedPayment?.tvSuffix?.postInvalidate()
            binding?.viewTotalEstimatedPayment?.tvPrefix?.postInvalidate()
        }

    }

    /**
     * The cast relies on the caller's when branch having already matched ApproveSplitRequestModel.
     */
    private fun callRequestApproveSplitAPI() {
        context?.let {
            if (ConnectivityManager.isNetworkAvailable(it)) {
                showLoadingView()
                mViewModel?.requestApproveSplitAPICall(mRequestModel as ApproveSplitRequestModel)
                    ?.observe(this) {
                        logEvent()
                        hideLoadingView()
                        // As on the save path, the result goes to the caller before the screen
                        // pops.
                        mBackPressCallback?.invoke(it)
                        onBackPress()
                    }
            } else {
                CommonUtilityHelper.displayAlert(it, resources.getString(R.string.internetConnectionNotAvailable))
            }
        }
    }
    /**
     * Logs the same recurring-payment setup event for both save and approval; failures are ignored
     * so analytics never blocks the navigation that follows.
     */
    private fun logEvent(){
        try {
            LogEventsOnFirebaseHelper.logEventOnFirebase(
                (activity as BaseActivity).application,
                LogEventsOnFirebaseHelper.mRpSetupRecurringPayment
            )
        }catch (_ : java.lang.Exception){}
    }

}
