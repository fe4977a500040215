/*
 * Shows an already scheduled auto payment that is paused and lets the user approve it again with
 * the payment method on record. When the screen opens, it fetches the user's payment methods,
 * finds the one tied to the paused record, then fetches the available payment types for the
 * record's amount to work out a convenience fee and whether that method may be used. After that
 * response, it fills the method, account and estimated charge views, adding the fee to the amount.
 * On save, the terms box must be checked and approval must still be allowed; then it sends a
 * monthly, bimonthly or split request based on the record's type and returns to the previous
 * screen on a 200 response.
 */
package com.zaldevex.residentportal.modules.payments.autopayment.pauseautopayment.view

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.printLoge
import com.zaldevex.residentportal.common.isValidString
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.databinding.FragmentAutopaymentHoldBinding
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.base.BaseFragment
import com.zaldevex.residentportal.modules.dashboard.DashBoardActivity
import com.zaldevex.residentportal.modules.payments.autopayment.common.model.AvailableModel
import com.zaldevex.residentportal.modules.payments.autopayment.common.model.AvailablePaymentTypesModel
import com.zaldevex.residentportal.modules.payments.autopayment.common.model.UnavailableModel
import com.zaldevex.residentportal.modules.payments.autopayment.split.model.SaveSchedulePaymentRequestModel
import com.zaldevex.residentportal.modules.payments.model.BankInfoModel
import com.zaldevex.residentportal.modules.payments.model.BimonthlyModel
import com.zaldevex.residentportal.modules.payments.model.CardInfoModel
import com.zaldevex.residentportal.modules.payments.model.SplitModel
import com.zaldevex.residentportal.modules.payments.model.StandardModel
import com.zaldevex.residentportal.modules.payments.view.AutoPaymentFragment
import com.zaldevex.residentportal.modules.payments.viewmodel.AutoPaymentViewModel
import com.zaldevex.residentportal.modules.termsandprivacypolicy.TermsAndPrivacyPolicyDialogFragment
import com.zaldevex.residentportal.modules.wallet.model.PaymentMethodResponseModel
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.ConnectivityManager
import com.zaldevex.residentportal.utilities.livedataholder.LiveDataHolder

import java.util.ArrayList

import org.json.JSONObject

/**
 * In this class user can pause his already scheduled auto payment.
 */
class PauseAutoPaymentFragment : BaseFragment() {

    /**
     * newInstance stores its arguments on the companion rather than in the fragment's arguments.
     * Every instance therefore reads the same values, and those values stay until the next
     * newInstance call overwrites them.
     */
    companion object {

        fun newInstance(
            recordPausedAutoPayment: Any,
            strVerbiage: String?,
            lastFourDigitOfPaymentMethod: String?
        ): PauseAutoPaymentFragment {
            val pauseAutoPaymentFragment = PauseAutoPaymentFragment()
            mRecordPausedAutoPayment = recordPausedAutoPayment
            mLastFourDigitOfPaymentMethod = lastFourDigitOfPaymentMethod
            mStrVerbiage = strVerbiage
            return pauseAutoPaymentFragment
        }

        /**
         * Custom text for the hold information view; setDataOnViews uses it only when non-empty,
         * otherwise the layout's own text stays.
         */
        var mStrVerbiage: String? = ""
        var mLastFourDigitOfPaymentMethod: String? = ""
        /**
         * The paused schedule as a StandardModel, BimonthlyModel or SplitModel; its runtime type
         * picks the estimate view and the save request, and while it is null setDataOnViews and
         * the save do nothing.
         */
        var mRecordPausedAutoPayment: Any? = null
    }

    /**
     * Set in onCreateView; every other method reads it, so none may run before the view is
     * inflated.
     */
    private lateinit var binding: FragmentAutopaymentHoldBinding
    /**
     * The fetched payment method that matches the paused record; it supplies the id sent on save
     * and the card or bank info used for the fee, and null means the method is treated as
     * unavailable.
     */
    private var mPaymentMethodResponseModel: PaymentMethodResponseModel? = null
    private lateinit var mViewModel: AutoPaymentViewModel
    /**
     * Filled only after the available payment types response, and only when the plain fee is
     * non-empty; until then it stays empty and the fee view is not updated.
     */
    private var mStrConvenienceFee: String = "" // Formatted amount
    /**
     * Starts empty, so estimates made before the fee is known add an empty fee to the amount; the
     * same value is added to each bimonthly payment.
     */
    private var mStrPlaintConvenienceFee: String = "" // Plain amount used for calculation
    /**
     * Starts true and only ever becomes false, when the payment method is missing or reported
     * unavailable with a reason; validateForm then refuses every save.
     */
    private var mShouldAllowToApprove: Boolean = true
    /**
     * Assigned only when the payment methods fetch returns a list, so it must not be read before
     * that callback.
     */
    private lateinit var mArrPaymentTypes: ArrayList<PaymentMethodResponseModel?>

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAutopaymentHoldBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * initUi runs here, after onCreateView, so the binding is already set when the views are
     * configured.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initUi()
    }

    /**
     * The order matters: the view model must exist before any fetch, and the fetch only starts
     * async work. setEstimatedPaymentAmount then shows the amount with no fee yet, and
     * setDataOnViews redraws it once the fee arrives.
     */
    private fun initUi() {
        // Scoped to this fragment, so the fetch and save LiveData calls below all go through the
        // same view model instance.
        mViewModel = ViewModelProviders.of(this).get(AutoPaymentViewModel::class.java)
        binding.txtNewConvFeesLabel?.text = CommonUtilityHelper.getConvenienceOrServiceFeesVerbiage(context,getString(R.string.autoPaymentNewConvFeeLable))
        callAndFetchPaymentMethods()
        setDataOnActionBarView(
            binding.actionBarView,
            requireContext().getString(R.string.autoPayment)
        )
        setOnClickListenerToActionBar()
        setVisibilityOfSaveButton(true)
        setOnClickListenerToSaveAndCancelButton()
        setEstimatedPaymentAmount()
        initTermsAndCondition()
    }

    /**
     * Display terms and conditions .
     */
    private fun initTermsAndCondition() {
        // Any exception during setup is caught and ignored, so the screen still loads with
        // whichever terms steps had finished.
        try {
            mViewModel.getPausedAutoPaymentTermsAndConditionText()?.let {
                binding.termsAndCondition?.setTermsAndConditionTitleText(it)
            }
            // Marks the checkbox as required; validateForm reads the same checkbox and calls
            // validateComponent when it is unchecked.
            binding.termsAndCondition?.setIsRequired(true)
            binding.termsAndCondition?.hideDisclaimerView()
            binding.termsAndCondition?.disableTermsAndConditionNote()
            binding.termsAndCondition?.txtPaymentsTermsAndConditionView?.setOnClickListener {
                showTermsAndConditionsDialog()
            }

        } catch (e: Exception) {

        }
    }

    /**
     * Save only sends a request when validateForm passes; Cancel leaves the same way as the back
     * arrow.
     */
    private fun setOnClickListenerToSaveAndCancelButton() {
        binding.btnSaveAutoPayment?.setOnClickListener {
            if (validateForm())
                callSaveAutoPaymentApi()
        }

        binding.btnCancel?.setOnClickListener {
            onBackPress()
        }
    }

    /**
     * Starts the chain: shows the loader, fetches methods, and on success hands off to
     * callGetAvailablePaymentTypesApi, which dismisses the loader. When offline, only an alert is
     * shown and no view is filled.
     */
    private fun callAndFetchPaymentMethods() {
        if (ConnectivityManager.isNetworkAvailable(requireContext())) {
            (requireContext() as BaseActivity).showLoadingFragmentInContainer(
                AppConstants.ProgressBarType.TYPE_DETERMINANT.value,
                requireContext().resources.getString(R.string.loadingProgressDialog),
                binding.flLoaderContainerPauseAutoPayment?.id,
                null,
                childFragmentManager.beginTransaction(),
                childFragmentTransaction = childFragmentManager.beginTransaction()
            )
            // The callback runs on each emission while this fragment is started; a list goes on to
            // the next step, and anything else dismisses the loader.
            mViewModel.fetchPaymentMethods().observe(this) { content ->
                if (content !is NetworkErrorModel && content is ArrayList<*>) {
                    mArrPaymentTypes = ArrayList<PaymentMethodResponseModel?>().also { it.clear() }
                    mArrPaymentTypes = content as ArrayList<PaymentMethodResponseModel?>
                    printLoge(this, mArrPaymentTypes.toString())

                    // Null entries are removed before matching. If no record matches, the result
                    // is null, and the next step shows the unavailable banner and blocks approval.
                    mPaymentMethodResponseModel =
                        mViewModel.getPaymentMethodRecord(ArrayList(mArrPaymentTypes.filterNotNull()), mRecordPausedAutoPayment)
                    if (mPaymentMethodResponseModel != null)
                        printLoge(this, "Payment method record found " + mPaymentMethodResponseModel?.paymentTypeId)
                    callGetAvailablePaymentTypesApi()
                } else {
                    (activity as BaseActivity).dismissLoadingFragment()
                    if (content is NetworkErrorModel)
                        // Prefers strErrorMessageOtherThanApiError and falls back to strMessage;
                        // if both are empty, showErrorBanner receives an empty string and shows
                        // nothing.
                        showErrorBanner(if (!TextUtils.isEmpty(content.strErrorMessageOtherThanApiError)) content.strErrorMessageOtherThanApiError ?: "" else content.strMessage ?: "")
                }
            }
        } else
            CommonUtilityHelper.displayAlert(
                requireContext(),
                requireContext().resources.getString(R.string.internetConnectionNotAvailable)
            )
    }

    private fun setOnClickListenerToActionBar() {
        binding.actionBarView?.imgActionBack?.setOnClickListener {
            onBackPress()
        }
    }

    /**
     * Called only from the available payment types callback, so the fee fields are already as
     * final as they will get. It redraws the estimate with the fee and fills the method, account
     * and fee views.
     */
    private fun setDataOnViews() {
        if (mRecordPausedAutoPayment != null) {
            setEstimatedPaymentAmount()
            val paymentType =
                mViewModel.getCardOrBankInfoObject(mRecordPausedAutoPayment)
            if (!TextUtils.isEmpty(mStrVerbiage))
                binding.txtAutoPaymentHoldInformation?.text = mStrVerbiage

            // Joins the returned text and the last four digits with two spaces; for example, "ABC"
            // and "1234" give "ABC  1234". An empty result leaves the view unchanged.
            mViewModel.getPaymentType(mRecordPausedAutoPayment)?.let { strPaymentTypeId ->
                if (!TextUtils.isEmpty(strPaymentTypeId)) {
                    binding.txtPaymentMethod?.text =
                        strPaymentTypeId + "  " + mLastFourDigitOfPaymentMethod
                }
            }
            paymentType?.let {
                // Cards only show the holder name, and the bank name and account type rows are
                // hidden.
                if (it is CardInfoModel) {
                    binding.txtAccountHolder?.text = it.nameOnCard ?: ""
                    hideEcheckViews()
                } else if (it is BankInfoModel) {
                    // Only payment type ids 4 and 14 change views: 4 shows holder, bank name and
                    // account type, while 14 hides the bank name and shows holder and account
                    // type. Any other id leaves the bank views as laid out.
                    if (it.payment_type_id.isValidString()) {
                        val nPaymentTypeId = Integer.parseInt(it.payment_type_id)
                        when (nPaymentTypeId) {
                            4 -> {
                                binding.txtAccountHolder.text = it.nameOnAccount ?: ""
                                binding.txtBankName.text = it.bankName ?: ""
                                binding.txtAccountType.text =
                                    getCheckingOrSavingAccountType(it.accountTypeId)
                            }
                            14 -> {
                                hideBankNameView()
                                binding.txtAccountHolder?.text = it.nameOnAccount ?: ""
                                binding.txtAccountType?.text =
                                    getCheckingOrSavingAccountType(it.accountTypeId)
                            }
                        }
                    }
                }
            }

            // The fee view keeps its layout text unless a formatted fee was computed.
            mStrConvenienceFee?.let {
                if (!TextUtils.isEmpty(it)) {
                    binding.txtNewConvFees?.text = it
                }
            }
        }
    }

    /**
     * Hides both the label and the value of the bank name and account type rows.
     */
    private fun hideEcheckViews() {
        binding.txtBankName.visibility = View.GONE
        binding.txtBankNameLabel.visibility = View.GONE
        binding.txtAccountType.visibility = View.GONE
        binding.txtAccountTypeLabel.visibility = View.GONE
    }

    /**
     * Second step of loading, run only from the payment methods callback while the loader is
     * showing. Every path dismisses the loader, but setDataOnViews runs only when the amount is
     * non-empty and the device is online.
     */
    private fun callGetAvailablePaymentTypesApi() {
        val amount = mViewModel.getPaymentAmount(mRecordPausedAutoPayment)
        val localisedAmount = CommonUtilityHelper.getFormattedAmountBasedOnCurrencyCode(
            amount.toString(),
            requireContext()
        )
        // The raw amount and its currency-formatted form are logged, but only the raw amount is
        // sent to the API.
        printLoge(this, "  Plain amount is   = -------- >$amount")
        printLoge(this, "Formatted amount is = -------- >$localisedAmount")
        // An empty amount skips the request, and the loader is dismissed with the views left
        // unfilled.
        if (!TextUtils.isEmpty(amount)) {
            if (ConnectivityManager.isNetworkAvailable(requireContext())) {
                mViewModel.callGetAvailablePaymentTypesApi(amount.toString())
                    .observe(this) { response ->
                        (activity as BaseActivity).dismissLoadingFragment()
                        if (response is AvailablePaymentTypesModel) {
                            // Works only when the record yields a payment type id; with an empty
                            // id, no fee is computed and approval stays allowed.
                            val paymentType = mViewModel.getPaymentTypeId(mRecordPausedAutoPayment)
                            if (!TextUtils.isEmpty(paymentType)) {
                                // Reads the available types from the shared LiveDataHolder
                                // singleton rather than from the response object; if that holder
                                // is null, this whole check is skipped.
                                LiveDataHolder.getInstance().availablePaymentTypesModel?.let { amountAvailablePaymentType ->
                                    if (mPaymentMethodResponseModel != null) {
                                        // Looks up the record's payment type id in the available
                                        // types and gets back an AvailableModel, an
                                        // UnavailableModel or null; null skips both the fee and
                                        // the banner.
                                        val paymentMethodTypeObject = CommonUtilityHelper.getPaymentMethodAvailableOrUnavailableObject(
                                            paymentType.toString(),
                                            amountAvailablePaymentType
                                        )
                                        paymentMethodTypeObject?.let {
                                            if (paymentMethodTypeObject is AvailableModel) {
                                                // Ids "4" and "14" take the fee from the method's
                                                // bankInfo; every other id takes it from cardInfo.
                                                if (paymentMethodTypeObject.id == "4" || paymentMethodTypeObject.id == "14"){
                                                    mStrPlaintConvenienceFee = (CommonUtilityHelper.getConvenienceFeeByPaymentMethodType(null,mPaymentMethodResponseModel?.bankInfo, paymentMethodTypeObject))
                                                }
                                                else {
                                                    mStrPlaintConvenienceFee = (CommonUtilityHelper.getConvenienceFeeByPaymentMethodType(mPaymentMethodResponseModel?.cardInfo, null , paymentMethodTypeObject))
                                                }
                                                // Only a non-empty plain fee is formatted; otherwise
                                                // mStrConvenienceFee keeps its empty value.
                                                if (!TextUtils.isEmpty(mStrPlaintConvenienceFee)) {
                                                    mStrConvenienceFee =
                                                        CommonUtilityHelper.getFormattedAmountBasedOnCurrencyCode(
                                                            mStrPlaintConvenienceFee,
                                                            requireContext()
                                                        )
                                                }
                                                printLoge(
                                                    this,
                                                    "Convenience fee is  -------- >$mStrConvenienceFee"
                                                )
                                            } else if (paymentMethodTypeObject is UnavailableModel) {
                                                showPaymentMethodIsUnAvailableReason(
                                                    paymentMethodTypeObject.reason
                                                )
                                            }
                                        }
                                    } else {
                                        // With no matching payment method, the save is blocked for
                                        // the life of this fragment and the unavailable message is
                                        // shown.
                                        mShouldAllowToApprove = false
                                        showErrorBanner(resources.getString(R.string.autoPaymentPaymentMethodUnAvailable))
                                    }
                                }
                            }
                        }
                        // Runs after any response, including one that is not an
                        // AvailablePaymentTypesModel, so the record's own data is still shown when
                        // the fee step fails.
                        setDataOnViews()
                    }
            } else {
                (activity as BaseActivity).dismissLoadingFragment()
                showErrorBanner(resources.getString(R.string.internetConnectionNotAvailable))
            }

        } else {
            (activity as BaseActivity).dismissLoadingFragment()
        }
    }

    /**
     * A null or blank reason leaves approval allowed and shows no banner; only a non-empty reason
     * blocks the save.
     */
    private fun showPaymentMethodIsUnAvailableReason(strReason: Any?) {
        if (strReason == null) {
            return
        }
        if (!TextUtils.isEmpty(strReason.toString())) {
            mShouldAllowToApprove = false
            showErrorBanner(strReason.toString())
        }
    }

    /**
     * Called twice: once from initUi, when the plain fee is still empty, and again from
     * setDataOnViews after the fee step. The second call overwrites the first estimate.
     */
    private fun setEstimatedPaymentAmount() {
        // The estimate is drawn straight from local data, so the dot progress is hidden first.
        binding.viewEstimatedCharges?.getpbarEstimatedPaymentAmountDotProgress()?.visibility = View.GONE
        mRecordPausedAutoPayment?.let {
            val amount = mViewModel.getPaymentAmount(mRecordPausedAutoPayment)
            // The view model combines the record amount with the plain fee; the result is
            // formatted only when it is non-null.
            val totalAmount = mViewModel.getTotalPaymentAmountAfterSummation(
                amount,
                mStrPlaintConvenienceFee
            )
            val localisedAmount = totalAmount?.let { totalAmountNew ->
                CommonUtilityHelper.getFormattedAmountBasedOnCurrencyCode(
                    totalAmountNew, requireContext()
                )
            }
            // A record of any other type shows no estimate; bimonthly ignores the combined total
            // and works out its own two amounts.
            when (mRecordPausedAutoPayment) {
                is StandardModel -> {
                    showMontlyEstimatedAmount(localisedAmount)
                }
                is BimonthlyModel -> {
                    showBiMontlyEstimatedAmount(mRecordPausedAutoPayment as BimonthlyModel?)
                }
                is SplitModel -> {
                    showSplitEstimatedAmount(localisedAmount)
                }
            }
        }
    }

    /**
     * For split
     */
    private fun showSplitEstimatedAmount(localisedAmount: String?) {
        // Shows the split layout and hides its progress bar even when there is no amount, so an
        // empty amount leaves the split view shown without a value.
        binding.viewEstimatedCharges.showSplitAutoPaymentView()
        binding.viewEstimatedCharges.hideProgressBarForSplit()
        if (!TextUtils.isEmpty(localisedAmount)) {
            binding.viewEstimatedCharges?.setSplitAutoPaymentView(
                localisedAmount.toString(),
                ""
            )
        }
    }

    /**
     * For bi monthly.
     */
    private fun showBiMontlyEstimatedAmount(recordPausedAutoPayment: BimonthlyModel?) {

        // Each payment gets the whole plain fee added on its own, and both totals are formatted
        // separately.
        binding.viewEstimatedCharges?.showBimonthlyPaymentView()
        val firstPaymentAmount = recordPausedAutoPayment?.firstPayment?.maxPaymentAmount
        val secondPaymentAmount = recordPausedAutoPayment?.secondPayment?.maxPaymentAmount

        val firstPaymentAmountAfterSumWithConvFees =
            mViewModel.getTotalPaymentAmountAfterSummation(
                firstPaymentAmount,
                mStrPlaintConvenienceFee
            )
        val secondPaymentAmountAfterSumWithConvFees =
            mViewModel.getTotalPaymentAmountAfterSummation(
                secondPaymentAmount,
                mStrPlaintConvenienceFee
            )

        // Both raw amounts must be non-empty, or the bimonthly values are not set at all.
        if (!TextUtils.isEmpty(firstPaymentAmount) && !TextUtils.isEmpty(
                secondPaymentAmount
            )
        ) {
            binding.viewEstimatedCharges?.setBimonthlyPaymentView(
                CommonUtilityHelper.getFormattedAmountBasedOnCurrencyCode(
                    firstPaymentAmountAfterSumWithConvFees.toString(),
                    requireContext()
                ),
                CommonUtilityHelper.getFormattedAmountBasedOnCurrencyCode(
                    secondPaymentAmountAfterSumWithConvFees.toString(),
                    requireContext()
                )
            )
        }
    }

    /**
     * For  monthly.
     */
    private fun showMontlyEstimatedAmount(localisedAmount: String?) {
        // The monthly layout is shown even when the amount is empty; only the value is skipped.
        binding.viewEstimatedCharges?.showMonthlyAutoPaymentView()
        if (!TextUtils.isEmpty(localisedAmount)) {
            binding.viewEstimatedCharges?.setEstimatedAmount(
                localisedAmount.toString()
            )
        }
    }

    /**
     * When user clicks on save button, then we are calling the save auto payment API.
     */
    public fun callSaveAutoPaymentApi() {
        // Runs only after validateForm passes. It needs both the record and the matched method
        // with a non-empty id; otherwise nothing is sent and no loader appears.
        var jsonRequestObject: JSONObject? = JSONObject()
        var hasToCallStandardOrBimonthlyApi: Boolean = false
        var splitRequestModel: SaveSchedulePaymentRequestModel? = null
        if (mRecordPausedAutoPayment != null && mPaymentMethodResponseModel != null) {
            if (!TextUtils.isEmpty(mPaymentMethodResponseModel?.id)) {
                val strSelectedCardId = mPaymentMethodResponseModel?.id
                when (mRecordPausedAutoPayment) {
                    is StandardModel -> {
                        // The monthly request also carries the view model's estimated charges,
                        // which the bimonthly and split requests do not receive.
                        jsonRequestObject = mViewModel.getMonthlyRequestModel(
                            mRecordPausedAutoPayment as StandardModel?,
                            mViewModel.getEstimatedCharges(),
                            strSelectedCardId
                        )
                        // This flag, not the JSON object alone, picks the JSON request path, since
                        // jsonRequestObject starts as a non-null empty object.
                        hasToCallStandardOrBimonthlyApi = true
                    }
                    is BimonthlyModel -> {
                        jsonRequestObject = mViewModel.getBiMonthlyRequestModel(
                            mRecordPausedAutoPayment as BimonthlyModel?,
                            strSelectedCardId
                        )
                        hasToCallStandardOrBimonthlyApi = true
                    }
                    is SplitModel -> {
                        // Split builds a typed request model instead of JSON and goes to a
                        // separate API below.
                        splitRequestModel = mViewModel.getSplitRequestModel(mRecordPausedAutoPayment as SplitModel,strSelectedCardId);
                    }

                }
                // For monthly and bimonthly requests, the loader is shown only when online; if
                // offline, nothing is sent and no message is shown.
                if (hasToCallStandardOrBimonthlyApi && jsonRequestObject != null) {
                    if (ConnectivityManager.isNetworkAvailable(activity)) {
                        (requireContext() as BaseActivity).showLoadingFragmentInContainer(
                            AppConstants.ProgressBarType.TYPE_DETERMINANT.value,
                            requireContext().resources.getString(R.string.savingScheduledPayment),
                            binding.flLoaderContainerPauseAutoPayment?.id,
                            null,
                            childFragmentManager.beginTransaction(),
                            childFragmentTransaction = childFragmentManager.beginTransaction()
                        )
                        mViewModel.requestAPICall(jsonRequestObject)
                            .observe(this, Observer { responseCode ->
                                (activity as BaseActivity).dismissLoadingFragment()
                                // Error text is chosen in order: strErrorMessageOtherThanApiError,
                                // then strFieldMessage, then strMessage.
                                if (responseCode is NetworkErrorModel) {
                                    if (!TextUtils.isEmpty(responseCode.strErrorMessageOtherThanApiError)) {
                                        showErrorBanner(responseCode.strErrorMessageOtherThanApiError ?: "")
                                    } else {
                                        if (!TextUtils.isEmpty(responseCode.strFieldMessage)) {
                                            showErrorBanner(responseCode.strFieldMessage ?: "")
                                        } else {
                                            showErrorBanner(responseCode.strMessage ?: "")
                                        }
                                    }
                                } else {
                                    // Only an Int 200 counts as success; any other Int response is
                                    // ignored and the screen stays open.
                                    if (responseCode is Int) {
                                        if (responseCode == 200) {
                                            // These shared AutoPaymentFragment flags are set
                                            // before leaving, so they are already in place when
                                            // that screen is shown again.
                                            AutoPaymentFragment.upDateFlag = true
                                            AutoPaymentFragment.shouldShowInAPPReviewDialog = true
                                            onBackPress()
                                        }
                                    }
                                }
                            })
                    }
                } else if (splitRequestModel != null) {
                    // This path shows no loader of its own but still dismisses one when the
                    // response arrives; it also runs without the connectivity check used above.
                    mViewModel.callSaveSplitAutoPaymentApi(splitRequestModel)
                        .observe(this) { responseCode ->
                            (activity as BaseActivity).dismissLoadingFragment()
                            if (responseCode is Int) {
                                if (responseCode == 200) {
                                    // A split success sets a different AutoPaymentFragment flag
                                    // than the monthly and bimonthly path does.
                                    AutoPaymentFragment.shouldRefreshPaymentMethod = true
                                    onBackPress()
                                }

                            } else if (responseCode is NetworkErrorModel) {
                                if (!TextUtils.isEmpty(responseCode.strErrorMessageOtherThanApiError)) {
                                    showErrorBanner(responseCode.strErrorMessageOtherThanApiError)
                                } else {
                                    if (!TextUtils.isEmpty(responseCode.strFieldMessage)) {
                                        showErrorBanner(responseCode.strFieldMessage)
                                    } else {
                                        // Unlike the JSON path, an empty strMessage shows nothing
                                        // here.
                                        if (!TextUtils.isEmpty(responseCode.strMessage)) {
                                            showErrorBanner(responseCode.strMessage)
                                        }
                                    }
                                }
                            }
                        }
                } else {
                    (activity as BaseActivity).dismissLoadingFragment()
                }
            }
        }
    }

    /**
     * this function is used to show the error banner.
     * @param strError
     */
    fun showErrorBanner(strError: String) {
        // An empty message is ignored, so callers may pass an empty fallback without showing a
        // blank banner.
        if (TextUtils.isEmpty(strError)) return
        binding.viewErrorBanner?.showBanner(strError)
    }

    /**
     * this function is used the hide the error banner.
     */
    fun hideErrorBanner() {
        binding.viewErrorBanner?.hideBanner()
    }

    /**
     * Used by the back arrow, Cancel and a successful save; the host activity must be a
     * BaseActivity.
     */
    fun onBackPress() {
        (activity as BaseActivity).navigateViewWithOutAnimation()
    }

    /**
     * Maps account type "4" to the savings string and "3" to the checking string; null, empty or
     * any other value, such as "5", gives "".
     */
    fun getCheckingOrSavingAccountType(strAccountType: String?): String {
        var strAccountTypeVerbiage = ""
        if (!TextUtils.isEmpty(strAccountType)) {
            when (strAccountType) {
                "4" -> {
                    strAccountTypeVerbiage = resources.getString(R.string.savingAccount)
                }
                "3" -> {
                    strAccountTypeVerbiage = resources.getString(R.string.checkingAccount)
                }
            }
        }
        return strAccountTypeVerbiage
    }

    /**
     * Open Terms and conditions dialog .
     */
    private fun showTermsAndConditionsDialog() {
        // The dialog is skipped when the fragment is detached; otherwise the host activity must be
        // a DashBoardActivity, whose rootLayout is passed to the dialog.
        val activity = activity

        if (activity != null) {
            val dashBoardActivity = getActivity() as DashBoardActivity
            val instructionsDialog =
                TermsAndPrivacyPolicyDialogFragment.getInstructionDialogFragmentInstance(
                    dashBoardActivity.rootLayout,
                    null, AppConstants.TERMTYPE.PAYMENT.value
                )
            instructionsDialog?.showTermsAndConditionDialog(activity.supportFragmentManager)
        }
    }


    /**
     * Set visibility of save button .
     */
    fun setVisibilityOfSaveButton(shouldVisible: Boolean) {
        // Despite its name, this toggles only the enabled state; the button stays visible.
        binding.btnSaveAutoPayment?.isEnabled = shouldVisible
    }

    /**
     * Used for payment type 14, where only the holder and account type rows remain.
     */
    fun hideBankNameView() {
        binding.txtBankNameLabel.visibility = View.GONE
        binding.txtBankName.visibility = View.GONE
    }

    /**
     * Validate form before save.
     */
    private fun validateForm(): Boolean {
        // An unchecked terms box fails first and marks the component, even when approval is also
        // blocked; a blocked approval then fails silently, because its banner was already shown.
        if (!binding.termsAndCondition.getCheckBoxView().isChecked) {
            binding.termsAndCondition?.validateComponent(true)
            return false
        }
        if (!mShouldAllowToApprove) {
            return false
        }
        return true
    }

}
