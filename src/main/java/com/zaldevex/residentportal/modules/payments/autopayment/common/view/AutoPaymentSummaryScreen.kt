/*
 * Shows a review of a monthly auto-payment setup and submits it. newInstance stores the request
 * JSON, the summary rows and an optional back callback in companion fields shared by every
 * instance, so it must run before the fragment is shown, and a later call replaces those values
 * for any live instance too. onCreateView inflates the layout once, gets the view model and runs
 * init. init fills the summary list, wires the back buttons and the terms checkbox, and writes
 * fixed flags into the request JSON. The finalize button submits only when the terms box is
 * checked. The observed result either hands an error to the callback and goes back, or on 200 sets
 * flags on AutoPaymentFragment and replaces the dashboard container.
 */
package com.zaldevex.residentportal.modules.payments.autopayment.common.view

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProviders
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.commonlistener.OnAcceptTermsConditionBtnClick
import com.zaldevex.residentportal.common.commonlistener.OnDismissLoadingDialogListener
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.databinding.FragmentAutoPaymentSummaryBinding
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.base.BaseFragment
import com.zaldevex.residentportal.modules.dashboard.DashBoardActivity
import com.zaldevex.residentportal.modules.payments.autopayment.common.adapter.AutoPaymentSummaryAdapter
import com.zaldevex.residentportal.modules.payments.autopayment.monthly.phone.model.MonthlyAutoPaymentViewModel
import com.zaldevex.residentportal.modules.payments.model.PaymentSummaryModel
import com.zaldevex.residentportal.modules.payments.view.AutoPaymentFragment
import com.zaldevex.residentportal.modules.termsandprivacypolicy.TermsAndPrivacyPolicyDialogFragment
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.repositories.autopaymentrepository.SaveScheduledPaymentsRepository
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.ConnectivityManager
import com.zaldevex.residentportal.utilities.LogEventsOnFirebaseHelper
import com.zaldevex.residentportal.utilities.datetimehelper.DateTimeUtil
import com.zaldevex.residentportal.utilities.utilityhelper.FeatureFlagHelper
import org.json.JSONObject

/**
 * Implements the loading-dialog and terms-accept listener interfaces with empty bodies, so
 * callbacks through those interfaces have no effect here.
 */
class AutoPaymentSummaryScreen : BaseFragment(), OnDismissLoadingDialogListener, OnAcceptTermsConditionBtnClick {


    /**
     * Kept across view recreation: because onCreateView inflates only while this is null, a
     * returning fragment reuses the same view tree and listeners without running init again.
     */
    private var binding: FragmentAutoPaymentSummaryBinding? = null
    private var  mPaymentSummaryAdapter: AutoPaymentSummaryAdapter? = null
    private var mViewModel: MonthlyAutoPaymentViewModel? = null

    companion object {
        /**
         * Request body that this screen edits in place (duplicate, terms, fee and pay-by-text
         * keys) before the view model sends it; when null, nothing is edited and submitting just
         * clears the loading overlay.
         */
        private var mMakePaymentResponseModel: JSONObject? = null
        /**
         * Summary rows shown in the list and scanned for the tooltip text; null or empty gives
         * empty payment day and limit values in the tooltip.
         */
        private var mMakePaymentList: ArrayList<PaymentSummaryModel>? = null
        /**
         * Called with the NetworkErrorModel before navigating back when saving fails.
         */
        private var mBackPressCallback: ((Any?) -> Unit)? = null

        /**
         * Must be called before the fragment is displayed; each call overwrites all three
         * companion values, including setting the callback to null when it is omitted.
         */
        fun newInstance(
            mPaymentSummaryObject: JSONObject?,
            mPaymentSummaryList: ArrayList<PaymentSummaryModel>?,
            backpressCallback :((Any?) -> Unit)? = null
        ): AutoPaymentSummaryScreen {
            mBackPressCallback = backpressCallback
            mMakePaymentResponseModel = mPaymentSummaryObject
            mMakePaymentList = mPaymentSummaryList
            return AutoPaymentSummaryScreen()

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflation, view model lookup and init happen only on the first view creation.
        if (binding == null) {
            binding = FragmentAutoPaymentSummaryBinding.inflate(inflater, container, false)
            // Scoped to this fragment, so the same view model instance survives configuration
            // changes of this fragment.
            mViewModel = ViewModelProviders.of(this)[MonthlyAutoPaymentViewModel::class.java]
            init()
        }
        return binding?.root
    }

    private fun init() {
        // All setup steps share one try, so an exception in any step skips the steps after it,
        // including the finalize listener; the one-tap check below still runs.
        try {
            initActionBar()
            setPaymentTermsAndConditionOnClick()
            setDataToPaymentSummaryView()
            setOnClickListenerToActionBarBackArrow()
            binding?.btnFinilizePayment?.setOnClickListener {
                // When the box is unchecked, the error is shown and no request is sent.
                if(validateTermsAndCondition()) {
                    callSaveScheduledPaymentsAPI()
                }else{
                    binding?.   viewPaymentTermsAndCondition?.setErrorVisibility(true)
                }
            }
        }catch (ex:Exception){}
        // The global flag is consumed once: resetting it means a later visit to this screen shows
        // the back button again.
        if(AppConstants.IS_COMING_FROM_ONE_TAP_PAYMENT_SCREEN){
            AppConstants.IS_COMING_FROM_ONE_TAP_PAYMENT_SCREEN = false
            binding?.btnBackWithTextTitle?.hideAndShowBackButton(false)
        }
    }
    /**
     * Set onclick listener to action bar back arrow
     */
    private fun setOnClickListenerToActionBarBackArrow() {
        // The toolbar arrow, the text back button and the edit button all lead to the same back
        // navigation.
        binding?.actionBarView?.imgActionBack?.setOnClickListener {
            onBackPress()
        }
    }
    /**
     * Initialize action bar
     */
    private fun initActionBar() {
        //set the onclick listener to action bar
        binding?.btnBackWithTextTitle?.backButtonView?.setOnClickListener {
            onBackPress()
        }
        binding?.btnEditAutoPayment?.setOnClickListener {
            onBackPress()
        }
        // action bar back icon
        binding?.actionBarView?.showBackArrow()
        val newAutoPaymentsActionBarTitle =
            this.getString(R.string.newAutoPaymentsActionBarTitle)
        //Set action bar title
        binding?.actionBarView?.setTitle(newAutoPaymentsActionBarTitle)
    }

    /**
     * Validation for terms and condition
     */
    private fun validateTermsAndCondition(): Boolean {
        // Returns true only for an explicitly checked box; a null binding or checkbox counts as
        // unchecked and shows the error.
        if (binding?.viewPaymentTermsAndCondition?.chkEnablePaymentsTermsAndCondition?.isChecked==true) {
            binding?.   viewPaymentTermsAndCondition?.setErrorVisibility(false)
            return  true
        } else {
            binding?.   viewPaymentTermsAndCondition?.setErrorVisibility(true)
        }
        return false
    }

    /**
     * Save scheduled payments API call
     */
    fun callSaveScheduledPaymentsAPI(){
        try {
            // Without a network, only an alert is shown: no overlay and no request.
            if(ConnectivityManager.isNetworkAvailable(activity)) {
                (activity as BaseActivity).showLoadingFragmentInContainer(
                    AppConstants.ProgressBarType.TYPE_DETERMINANT.value,
                    resources.getString(R.string.savingScheduledPayment),
                    R.id.root, null,
                    childFragmentManager.beginTransaction(),
                    null,
                    childFragmentManager.beginTransaction()
                )
                // The elvis branch runs only when the request JSON is null, because let returns
                // the non-null Unit from observe; it dismisses the overlay shown just above.
                mMakePaymentResponseModel?.let {
                    // Observed with this fragment as lifecycle owner; each emitted result first
                    // removes the loading overlay.
                    mViewModel?.requestAPICall(it)?.observe(this) {
                        (activity as BaseActivity).dismissLoadingFragment()
                        when (it) {
                            //This is for error message when response is network error mode.
                            is NetworkErrorModel -> {
                                // The field-level message is chosen when it is non-empty,
                                // otherwise the general message is used.
                                val strErrorMessage: String? =
                                    if (it.strFieldMessage != null && !TextUtils.isEmpty(it.strFieldMessage)) {
                                        it.strFieldMessage
                                    } else {
                                        it.strMessage
                                    }
                                // Error path: the error object goes to the stored callback, then
                                // the screen navigates back.
                                mBackPressCallback?.invoke(it)
                                onBackPress()
                            }
                            is Int -> {
                                // Only a 200 result acts; any other Int leaves the user on this
                                // screen with the overlay dismissed.
                                if(it ==200){
                                    logEvent()
                                    // These static flags on AutoPaymentFragment are set before the
                                    // dashboard container is replaced with the auto-payment
                                    // fragment from FeatureFlagHelper.
                                    AutoPaymentFragment.upDateFlag =true
                                    AutoPaymentFragment.shouldShowInAPPReviewDialog =true
                                    activity?.let { activity ->
                                        AutoPaymentFragment.isCameFromMonthlyAutoPayment = true
                                        (activity as BaseActivity).replaceFragment(
                                            R.id.flMainDashboard,
                                            FeatureFlagHelper.autoPaymentFragment, false, true
                                        )
                                    }
                                }
                            }
                        }
                    }
                } ?: (activity as BaseActivity).dismissLoadingFragment()
            } else {
                CommonUtilityHelper.displayAlert(activity, resources.getString(R.string.internetConnectionNotAvailable))
            }
        }catch (ex: Exception) {
        }
    }

    /**
     *Back navigation stack handling
     */
    fun onBackPress(){
        // Both back paths go through here, so changing back behavior needs only this method.
        navigateToBackFragment()
    }
    /**
     * Navigation to back screen.
     */
    fun navigateToBackFragment(){
        (activity as BaseActivity).navigateViewWithOutAnimation()
    }
    // terms and condition and disclaimer handling, including the international disclaimer.
    private fun setPaymentTermsAndConditionOnClick() {
        try {
            mMakePaymentResponseModel?.let{
                // Remove-then-put makes the duplicate agreement true no matter what the caller
                // passed in.
                mMakePaymentResponseModel?.remove(SaveScheduledPaymentsRepository.PARAMS_AGREES_TO_DUPLICATE)
                mMakePaymentResponseModel?.put(SaveScheduledPaymentsRepository.PARAMS_AGREES_TO_DUPLICATE, true)
            }
            // International payments get the extra disclaimer shown in the terms view.
            if(mViewModel?.getIsInternational() == true){
                binding?.viewPaymentTermsAndCondition?.enableWorldPayDisclaimer()
            }
            binding?.viewPaymentTermsAndCondition?.let { viewPaymentTermsAndCondition ->
                viewPaymentTermsAndCondition.txtPaymentsTermsAndConditionView?.setOnClickListener {
                    // The dialog opens only while attached with a view; the host activity is cast
                    // to DashBoardActivity for its root layout and fragment manager.
                    if (activity != null && view != null && fragmentManager != null) {
                        TermsAndPrivacyPolicyDialogFragment.getInstructionDialogFragmentInstance(
                            (activity as DashBoardActivity).rootLayout,
                            null,
                            AppConstants.TERMTYPE.PAYMENT.value
                        )!!
                            .showTermsAndConditionDialog((activity as DashBoardActivity).supportFragmentManager)
                    }
                }
            }
            binding?.viewPaymentTermsAndCondition?.let { binding ->
                binding.chkEnablePaymentsTermsAndCondition?.let {
                    // Checking the box writes a fresh timestamp and agreement flag each time, and
                    // unchecking removes both, so the JSON carries the terms keys only while
                    // checked; check, uncheck, check keeps the time of the last check.
                    it.setOnClickListener { _ ->
                        if (binding.chkEnablePaymentsTermsAndCondition?.isChecked  == true) {
                            binding.setErrorVisibility(false)
                            mMakePaymentResponseModel?.let {
                                mMakePaymentResponseModel?.remove(SaveScheduledPaymentsRepository.PARAMS_TERMS_ACCEPTED_ON)
                                mMakePaymentResponseModel?.remove(SaveScheduledPaymentsRepository.PARAMS_AGREES_TO_TERMS)
                                mMakePaymentResponseModel?.put(SaveScheduledPaymentsRepository.PARAMS_TERMS_ACCEPTED_ON,DateTimeUtil.getCurrentFormattedZonedDateTime())
                                mMakePaymentResponseModel?.put(SaveScheduledPaymentsRepository.PARAMS_AGREES_TO_TERMS,true)
                            }
                        } else {
                            binding.setErrorVisibility(true)
                            mMakePaymentResponseModel?.let {
                                mMakePaymentResponseModel?.remove(SaveScheduledPaymentsRepository.PARAMS_TERMS_ACCEPTED_ON)
                                mMakePaymentResponseModel?.remove(SaveScheduledPaymentsRepository.PARAMS_AGREES_TO_TERMS)
                            }
                        }
                    }
                }
            }
            //Remove By text details from model
            mMakePaymentResponseModel?.let{
                // Pay-by-text is always sent as false and fees as agreed, replacing any incoming
                // values.
                mMakePaymentResponseModel?.remove(SaveScheduledPaymentsRepository.PARAMS_IS_PAY_BY_TEXT)
                mMakePaymentResponseModel?.remove(SaveScheduledPaymentsRepository.PARAMS_AGREES_TO_FEES)
                mMakePaymentResponseModel?.put(SaveScheduledPaymentsRepository.PARAMS_IS_PAY_BY_TEXT,false)
                mMakePaymentResponseModel?.put(SaveScheduledPaymentsRepository.PARAMS_AGREES_TO_FEES,true)
            }
        }catch (ex: Exception){ }
    }
    /**
     * Set data to payment summary
     */
    private fun setDataToPaymentSummaryView() {
        try {
            val list: MutableList<PaymentSummaryModel> = ArrayList()
            binding?.llPaymentSummary?.let {
                // The click lambda builds the tooltip on demand from the current rows, so it
                // reflects the list when the user taps rather than when the adapter was built.
                mPaymentSummaryAdapter = AutoPaymentSummaryAdapter { view ->
                    var strPaymentDay =""
                    var strPaymentLimit =""
                    // Rows are matched by their localized label. The payment-day row gives its
                    // value and the method row gives its maxPaymentAmountLimit, and a later match
                    // overwrites an earlier one. Example: rows with day "15" and limit 500 format
                    // the disclaimer with "15" and "500".
                    if (mMakePaymentList != null && mMakePaymentList.isNullOrEmpty().not() && mMakePaymentList is ArrayList<PaymentSummaryModel>) {
                        (mMakePaymentList as ArrayList<PaymentSummaryModel>)?.forEach {
                            if (it.name == resources.getString(R.string.autoPaymentPaymentDayLabel)) {
                                strPaymentDay = it.value.toString()
                            }
                            if (it.name == resources.getString(R.string.monthlyAutoPaymentMethodHint)) {
                                strPaymentLimit = it.maxPaymentAmountLimit.toString()
                            }
                        }
                    }
                    // With no context, the orEmpty below turns the null result into an empty
                    // tooltip text.
                    val strLatePaymentFee = context?.getString(R.string.lblDisclaimerMaxPaymentAmount,strPaymentDay,strPaymentLimit)
                    showSimpleTextInfoTooltipDialog(strLatePaymentFee.orEmpty(), view)
                    // A tap anywhere on the root closes the tooltip; the listener is set again
                    // each time a tooltip opens.
                    binding?.root?.setOnClickListener {
                        super.dismissTooltipPopupDialog()
                    }
                }
                it.adapter = mPaymentSummaryAdapter
            }
            // Rows come from the view model's transformation of the shared list, and a null result
            // falls back to an empty list.
            mPaymentSummaryAdapter?.dataList = mViewModel?.getPaymentSummaryData(mMakePaymentList)?: emptyList()
        }catch (ex: Exception){

        }
    }
    /**
     * log events
     */
    private fun logEvent() {
        // Records the recurring-payment setup event; reached only after a 200 save result.
        try {
            LogEventsOnFirebaseHelper.logEventOnFirebase(
                (activity as BaseActivity).application,
                LogEventsOnFirebaseHelper.mRpSetupRecurringPayment
            )
        } catch (e: Exception) {

        }
    }

    /**
     * Below Override method is not in use.
     */
    override fun onAcceptTermsConditionBtnClick(isAccepted: Boolean) {

    }

    /**
     * Left empty, so loading-dialog dismissal needs no extra handling here.
     */
    override fun onDismissLoadingDialog(strTag: String, transaction: FragmentTransaction?) {

    }
}
