/*
 * Shows a proposed split autopayment so the user can pick a payment method and approve their
 * share. The split comes from the fragment's arguments, or from the last split passed to
 * getInstance. Fixed-amount splits render their roommate amounts at once, while variable-amount
 * splits first fetch the scheduled charge total. Choosing a method opens
 * PaymentMethodSelectionFragment over this screen, which reports back through onDataSent and fills
 * the shared bank, card and SEPA state. On Next that state becomes an ApproveSplitRequestModel and
 * a SplitAutoPaymentSummaryModel for SplitAutoPaymentSummaryScreen, whose callback either returns
 * to AutoPaymentFragment or shows this screen's error banner.
 */
package com.zaldevex.residentportal.modules.payments.autopayment.split.phone.view

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.commonlistener.OnBaseListFragmentClickListener
import com.zaldevex.residentportal.common.components.TextWithLabelHorizontality
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.databinding.FragmentProposedSplitAutoPaymentBinding
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.base.BaseFragment
import com.zaldevex.residentportal.modules.payments.autopayment.common.view.PaymentMethodSelectionFragment
import com.zaldevex.residentportal.modules.payments.autopayment.split.model.ApproveSplitRequestModel
import com.zaldevex.residentportal.modules.payments.autopayment.split.model.ApproveSplitSuccessModel
import com.zaldevex.residentportal.modules.payments.autopayment.split.model.ScheduledChargeResponseModel
import com.zaldevex.residentportal.modules.payments.autopayment.split.model.SplitAutoPaymentSummaryModel
import com.zaldevex.residentportal.modules.payments.autopayment.split.phone.viewmodel.ProposedSplitAutoPaymentViewModel
import com.zaldevex.residentportal.modules.payments.autopayment.split.view.SplitAutoPaymentSummaryScreen
import com.zaldevex.residentportal.modules.payments.model.SplitModel
import com.zaldevex.residentportal.modules.payments.view.AutoPaymentFragment
import com.zaldevex.residentportal.modules.wallet.model.BankInfo
import com.zaldevex.residentportal.modules.wallet.model.CardInfo
import com.zaldevex.residentportal.modules.wallet.model.NewPaymentMethodRequestAndResponseModel
import com.zaldevex.residentportal.modules.wallet.model.PaymentMethodResponseModel
import com.zaldevex.residentportal.modules.wallet.model.SepaInfo
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.ConnectivityManager
import com.zaldevex.residentportal.utilities.livedataholder.LiveDataHolder
import com.zaldevex.residentportal.utilities.utilityhelper.FeatureFlagHelper

/**
 * Passed as the callback listener to PaymentMethodSelectionFragment; of the listener methods, only
 * onDataSent does work here, and the two list-click callbacks are empty.
 */
class ProposedSplitAutoPaymentFragment : BaseFragment(), OnBaseListFragmentClickListener {

    /**
     * Assigned only inside onCreateView, and every view helper below reads it, so none of them may
     * run before the first onCreateView.
     */
    private lateinit var mBinder: FragmentProposedSplitAutoPaymentBinding
    /**
     * Caches the inflated root so later onCreateView calls on the same instance return it
     * unchanged, which means init runs once per instance and neither rebuilds the roommate rows
     * nor refetches the scheduled charge.
     */
    private var mView: View? = null
    private var mViewModel: ProposedSplitAutoPaymentViewModel? = null
    /**
     * Set by onDataSent for every tag except the back-arrow one; validateFields blocks Next while
     * it is false.
     */
    private var mIsPaymentMethodSelected = false
    /**
     * Filled by setDataOnPaymentMethodView: a PaymentMethodResponseModel copies all three as they
     * are, while a NewPaymentMethodRequestAndResponseModel keeps one and nulls the other two.
     */
    private var mBankInfo: BankInfo? = null
    private var mCardInfo: CardInfo? = null
    private var mSepaInfo: SepaInfo? = null
    /**
     * The raw object from the selection screen, kept untyped so that both model types it may send
     * can be stored; the request builder and the summary model receive it as is.
     */
    private var mPaymentMethodModel: Any? = null
    /**
     * Stays empty until initRoommateDetails runs, which for variable-amount splits is only after
     * the scheduled charge fetch succeeds; it is the amount handed to the selection screen.
     */
    private var mPaymentAmount = ""
    /**
     * The fetched scheduled charge total, shown as the estimated monthly rent only in the
     * variable-amount layout.
     */
    private var mScheduledChargeTotal = ""
    private var mStrPaymentTypeId: String? = ""
    private var mStrConvenienceFee: String? = ""
    /**
     * Recomputed on every read: the serialized argument wins, and the companion's last split is
     * used only when there are no arguments or no split in them.
     */
    private val mSplitModel: SplitModel?
        get() = arguments?.getSerializable("split_argument") as SplitModel? ?: mLastSplitModel



    /**
     * Inflates and initialises only on the first call for this instance; after that it returns the
     * cached view with its state as it was.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        if (mView == null) {
            mBinder =
                DataBindingUtil.inflate(
                    inflater,
                    R.layout.fragment_proposed_split_auto_payment,
                    container,
                    false
                )
            mView = mBinder.root
            // Hands this fragment to the layout's binding variable so the layout can reach the
            // public click handlers such as onNextButtonClick and onEditTermsOfPaymentClick.
            mBinder.mBinder = this
            init()
        }
        return mView
    }

    fun init() {
        // Scoped to this fragment, so the view model lasts as long as the fragment instance does.
        mViewModel = ViewModelProviders.of(this).get(ProposedSplitAutoPaymentViewModel::class.java)
        initActionBar()
        initPaymentProcessText()
        initPaymentMethod()
        // Variable-amount splits need the scheduled charge total before their details can be
        // drawn, so fetchScheduledChargeAmount calls initRoommateDetails once that total arrives;
        // fixed-amount splits draw right away.
        if(mSplitModel?.isVariableAmount!!) {
            fetchScheduledChargeAmount()
        } else {
            initRoommateDetails()
        }
        showOrHideEditTermsButton()
        // Enabled without conditions; the check for a chosen payment method happens only when Next
        // is clicked.
        setEnableSaveAutoPaymentBtn(true)
    }

    companion object {
        /**
         * getInstance stores the split model in the fragment's arguments, which each instance
         * reads, so it keeps its own split when a later call makes another screen and when it is
         * recreated. An instance made without arguments (after an inactive bank account is
         * activated) reads the latest getInstance call's model, set here, and init's non-null
         * assertion throws if there was none.
         */
        private var mLastSplitModel: SplitModel? = null
        fun getInstance(splitModel: SplitModel): ProposedSplitAutoPaymentFragment {
            val fragment = ProposedSplitAutoPaymentFragment()
            fragment.arguments = Bundle().apply { putSerializable("split_argument", splitModel) }
            mLastSplitModel = splitModel
            return fragment
        }
    }

    private fun initActionBar() {
        setDataOnActionBarView(
            mBinder.actionBarProposedSplitAutoPayment,
            getString(R.string.proposedSplitAutoPayment)
        )
        // The toolbar back arrow uses the same navigation as onBackPress.
        mBinder.actionBarProposedSplitAutoPayment.imgActionBack.setOnClickListener { onBackPress() }
    }

    /**
     * Builds one of two layouts. For percentage splits the user's rate (for example "40" gives
     * "40%") and each roommate's rate are shown, with the fetched total as the monthly rent. For
     * fixed splits each amount is formatted and the rent is the sum of all shares: a user amount
     * of "500.00" with roommates at "300.00" and "200.00" gives 1000.0.
     */
    private fun initRoommateDetails() {
        mBinder.yourPaymentAmountView.hideProgressBar()
        mBinder.yourPaymentAmountView.setAmountLabel(getString(R.string.yourPaymentAmount))
        mBinder.incRoommates.txtWithLabelYourPaymentAmount.setTypeFace()
        mBinder.incRoommates.txtWithLabelEstimatedMonthlyRent.setTypeFace()
        // Throws a NullPointerException if the split or its paymentAmount is null.
        mPaymentAmount = mSplitModel?.paymentAmount!!
        if (checkNotNull(mSplitModel).isVariableAmount) {
            mBinder.incRoommates.txtWithLabelYourPaymentAmount.setValue(
                mSplitModel?.paymentAmountRate!! + "%"
            )
            mBinder.yourPaymentAmountView.txtAutoPaymentsMonthlyEstimatedAmount!!.text =
                mViewModel?.getFormattedBalanceInUsLocale(
                    mSplitModel?.paymentAmount!!,
                    context
                )
            mViewModel?.getFormattedBalanceInUsLocale(mScheduledChargeTotal, context)?.let {
                mBinder.incRoommates.txtWithLabelEstimatedMonthlyRent.setValue(
                    it
                )
            }

            // Adds one row per roommate to the container, in list order.
            for (i in mSplitModel?.roomatePayments!!.indices) {
                mBinder.incRoommates.llRoommateContainer.addView(getRoommateDetailsForPercentage(i))
            }
            // The disclaimer is shown only for percentage splits.
            showDisclaimerText(mSplitModel?.paymentAmountRate.toString() + "%")
        } else {
            mViewModel?.getFormattedBalanceInUsLocale(mSplitModel?.paymentAmount!!, context)?.let {
                mBinder.incRoommates.txtWithLabelYourPaymentAmount.setValue(
                    it
                )
            }
            mBinder.yourPaymentAmountView.txtAutoPaymentsMonthlyEstimatedAmount!!.text =
                mViewModel?.getFormattedBalanceInUsLocale(
                    mSplitModel?.paymentAmount!!,
                    context
                )

            var totalPaymentAmount = mSplitModel?.paymentAmount?.toDouble()

            for (i in mSplitModel?.roomatePayments!!.indices) {
                totalPaymentAmount = totalPaymentAmount?.plus(mSplitModel?.roomatePayments!![i].paymentAmount!!.toDouble())
                mBinder.incRoommates.llRoommateContainer.addView(getRoommateDetailsForSpecific(i))
            }

            // Double.toString yields text such as "1000.0", which the view model then formats for
            // display.
            mViewModel?.getFormattedBalanceInUsLocale(totalPaymentAmount.toString(), context)
                ?.let { mBinder.incRoommates.txtWithLabelEstimatedMonthlyRent.setValue(it) }
        }
    }

    override fun onResume() {
        super.onResume()
        // Every resume, including a return from the selection screen, shows the roommate details
        // again rather than the amount view.
        hideYourPaymentAmountViewAndShowRoommatesDetailView()
    }

    /**
     * Builds a fixed-amount row labelled with the roommate's first and last name; if the
     * roommate's amount is null, or formatting returns null, the row is still returned but with no
     * data set.
     */
    private fun getRoommateDetailsForSpecific(i: Int): TextWithLabelHorizontality {
        val textWithLabelHorizontality = TextWithLabelHorizontality(checkNotNull(context))
        textWithLabelHorizontality.setMargin()
        textWithLabelHorizontality.setTypeFace()
        mSplitModel?.roomatePayments!![i].paymentAmount?.let {
            val amount = mViewModel?.getFormattedBalanceInUsLocale(
                it, context
            )

            amount?.let { useramount ->
                textWithLabelHorizontality.setData(
                    mSplitModel?.roomatePayments!![i].nameFirst + " " + mSplitModel?.roomatePayments!![i].nameLast,
                    useramount
                )
            }
        }
        return textWithLabelHorizontality
    }

    /**
     * Builds a percentage row with the roommate's rate plus "%"; a null rate gives a row with no
     * data set.
     */
    private fun getRoommateDetailsForPercentage(i: Int): TextWithLabelHorizontality {
        val textWithLabelHorizontality = TextWithLabelHorizontality(checkNotNull(context))
        textWithLabelHorizontality.setMargin()
        textWithLabelHorizontality.setTypeFace()
        mSplitModel?.roomatePayments!![i].paymentAmountRate?.let {
            textWithLabelHorizontality.setData(
                mSplitModel?.roomatePayments!![i].nameFirst + " " + mSplitModel?.roomatePayments!![i].nameLast,
                "$it%"
            )
        }
        return textWithLabelHorizontality
    }

    private fun initPaymentProcessText() {
        mBinder.incContainer.txtPaymentProcess.text =
            mViewModel?.getPaymentDetailsText(mSplitModel = mSplitModel)
    }

    /**
     * Opening the selector swaps to the amount view and covers the details with the selection
     * screen in flProposedSplitAutoPayment. The tag passed here is one of the tags onDataSent
     * accepts, and the back button is routed to selectPaymentMethodScreenBackButtonClicked.
     */
    private fun initPaymentMethod() {
        mBinder.incContainer.edtPaymentMethod.setOnClickListener {
            showYourPaymentAmountViewAndHideRoommatesDetailView()
            // Hides the covered details from screen readers and exposes the overlay container;
            // onDataSent reverses both settings.
            mBinder.incContainer.svDetails.importantForAccessibility =
                View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS
            mBinder.flProposedSplitAutoPayment.importantForAccessibility =
                View.IMPORTANT_FOR_ACCESSIBILITY_YES
            (activity as BaseActivity).replaceFragment(
                R.id.flProposedSplitAutoPayment,
                PaymentMethodSelectionFragment.newInstance(
                    strAmount = mPaymentAmount,
                    callBackListener = this,
                    strTag = AppConstants.SEND_PAYMENT_METHOD_OBJECT,
                    shouldShowAddNewPaymentMethod = false,
                    isNavigatedFromAutoPaymentFragment = true,
                    isNavigatedFromProposedSplitPaymentFragment = true,
                    onBackButtonClick = ::selectPaymentMethodScreenBackButtonClicked
                ),
                true
            )
        }
    }

    //region OnBaseListFragmentClickListener
    override fun OnBaseListFragmentClickListener(any: Any, srtPosition: Any) {
    }

    override fun OnBaseListPositionFragmentClickListener(
        strTag: Any,
        any: Any,
        strPosition: Any
    ) {
    }
    //endregion

    private fun validateFields(): Boolean {
        hideErrorBanner()
        var isValid = true
        if (!mIsPaymentMethodSelected) {
            mBinder.incContainer.edtPaymentMethod.setErrorState()
            isValid = false
        }
        return isValid
    }

    // region NextButton click Event
    fun onNextButtonClick() {
        // A failed validation leaves the user on this screen with the payment method field in its
        // error state.
        if (validateFields()) {
            navigateToApprovalSplitSummaryScreen()
        }
    }

    /**
     * Works only on phones, where it opens the autopayment dashboard in the split edit flow for
     * this split; on other devices the click does nothing.
     */
    fun onEditTermsOfPaymentClick() {
        if (CommonUtilityHelper.isDevicePhone()) {
            (requireActivity() as BaseActivity).replaceFragment(
                R.id.flMainDashboard,
                FeatureFlagHelper.getNewAutoPaymentDashboardFragment(
                    editModel = checkNotNull(mSplitModel),
                    editFlow = AppConstants.EditFlow.SPLIT_EDIT_FLOW.value,
                    isCameFromProposeSplit = true
                ),
                true
            )
        }
    }

    //endregion

    // region onDataSent
    override fun onDataSent(strTag: Any, strData: Any) {
        // These view and accessibility resets happen for every tag, including the back-arrow one,
        // before the tag is checked.
        mBinder.incContainer.edtPaymentMethod.clearImageColor()
        hideYourPaymentAmountViewAndShowRoommatesDetailView()
        mBinder.incContainer.svDetails.importantForAccessibility =
            View.IMPORTANT_FOR_ACCESSIBILITY_YES
        mBinder.flProposedSplitAutoPayment.importantForAccessibility =
            View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS
        if (strTag == "back button arrow press") {
            // Back from the payment method screen leaves the selection state unchanged
            return
        } else if (strTag == AppConstants.PAYMENT_METHOD) {
            // Both accepted tags are handled the same way: the object is stored and then shown.
            mPaymentMethodModel = strData
            setDataOnPaymentMethodView(strData)
        } else if (strTag == AppConstants.SEND_PAYMENT_METHOD_OBJECT) {
            mPaymentMethodModel = strData
            setDataOnPaymentMethodView(strData)
        }
        // Any tag other than the back-arrow one, including one not matched above, marks the method
        // as chosen.
        mIsPaymentMethodSelected = true
    }

    /**
     * Shows the view model's display name for the bank account together with the convenience fee.
     */
    private fun setViewForEcheck(bankInfo: BankInfo, strConvenienceFee: String) {
        mViewModel?.getEcheckDisplayName(bankInfo)?.let {
            mBinder.incContainer.edtPaymentMethod.setData(
                it
            )
        }
        mBinder.incContainer.edtPaymentMethod.setConvenienceFeeData(strConvenienceFee)
    }

    /**
     * Shows the display name from CommonUtilityHelper; this is used for card and SEPA methods
     * alike.
     */
    private fun setViewForAllCards(modelPaymentMethod: Any?, strConvenienceFee: String) {
        mBinder.incContainer.edtPaymentMethod.setData(
            CommonUtilityHelper.getCardDisplayName(
                checkNotNull(context),
                modelPaymentMethod
            )
        )
        mBinder.incContainer.edtPaymentMethod.setConvenienceFeeData(strConvenienceFee)
    }

    //endregion


    private fun setEnableSaveAutoPaymentBtn(isEnable: Boolean) {
        mBinder.incContainer.btnSaveAutoPayment.isEnabled = isEnable
    }

    /**
     * Replaces the scheduled-charges container with a new AutoPaymentFragment, using the animated
     * transition.
     */
    fun onBackPress() {
        (activity as BaseActivity).navigateViewWithAnimation(requireContext(), mBinder.clRootProposedSplitAutoPayment,
            R.id.flProposedSplitAutoPaymentScheduledCharges, AutoPaymentFragment(), false)
    }

    /**
     * Called by the selection screen's back button; only the visible panel is switched back.
     */
    internal fun selectPaymentMethodScreenBackButtonClicked() {
        hideYourPaymentAmountViewAndShowRoommatesDetailView()
    }

    private fun showYourPaymentAmountViewAndHideRoommatesDetailView() {
        // INVISIBLE rather than GONE keeps the hidden panel's space in the layout, so swapping the
        // two panels does not shift the rest of the screen.
        mBinder.incRoommates.clProposedSplitAutoPaymentRoommates.visibility = View.INVISIBLE
        mBinder.yourPaymentAmountView.visibility = View.VISIBLE
    }

    private fun hideYourPaymentAmountViewAndShowRoommatesDetailView() {
        mBinder.yourPaymentAmountView.visibility = View.INVISIBLE
        mBinder.incRoommates.clProposedSplitAutoPaymentRoommates.visibility = View.VISIBLE
    }


    /**
     * Shows a loading fragment and then observes the view model's result. On success the response
     * is stored in the shared LiveDataHolder and the roommate details are drawn. On an error only
     * the banner is shown. With no network only an alert is shown, so the details and
     * mPaymentAmount stay unset in both of these cases.
     */
    private fun fetchScheduledChargeAmount() {
        if (ConnectivityManager.isNetworkAvailable(requireContext())) {
            (activity as BaseActivity).showLoadingFragmentInContainer(
                AppConstants.ProgressBarType.TYPE_DETERMINANT.value,
                getString(R.string.loadingProgressDialog),  mBinder.flProposedSplitAutoPaymentScheduledCharges.id,
                null, childFragmentManager.beginTransaction(),
                null,
                childFragmentManager.beginTransaction()
            )
            mViewModel?.getScheduledChargeAmount()?.observe(this,  { result ->
                (activity as BaseActivity).dismissLoadingFragment()
                if (result !is NetworkErrorModel && result is ScheduledChargeResponseModel) {
                    LiveDataHolder.getInstance().mScheduledChargeResponseModel = result
                    // Throws an IllegalStateException if the response has no total.
                    mScheduledChargeTotal = checkNotNull(result.total)
                    initRoommateDetails()
                } else if (result is NetworkErrorModel) {
                    showErrorBanner(result.getPrintableText())
                }
            })
        } else {
            CommonUtilityHelper.displayAlert(
                requireContext(),
                resources.getString(R.string.internetConnectionNotAvailable)
            )
        }
    }


    /**
     * Sets every agreement flag to true and storeAsPaymentAccount to false, then adds the chosen
     * method. The checkNotNull on the split id runs outside navigate's try block, so a missing id
     * throws to the caller.
     */
    private fun prepareRequestModel(): ApproveSplitRequestModel {
        val requestModel: ApproveSplitRequestModel = ApproveSplitRequestModel()
        requestModel.scheduledPaymentId = checkNotNull(mSplitModel?.id)
        requestModel.agreesToTerms = true
        requestModel.agreesToDuplicate = true
        requestModel.agreesToFees = true
        requestModel.storeAsPaymentAccount = false
        prepareRequestDataForPaymentMethodModel(
            approveSplitRequestModel = requestModel,
            paymentMethodResponseModel = mPaymentMethodModel
        )
        return requestModel
    }

    private fun navigateToApprovalSplitSummaryScreen() {
        hideErrorBanner()
        val requestModel = prepareRequestModel()
        val splitAutoPaymentSummaryModel = prepareSplitAutoPaymentSummaryModel()
        try {
            // Navigates only when this fragment is the one shown in flMainDashboard; any exception
            // thrown inside the try block is swallowed.
            val fragment: Fragment? =
                activity?.supportFragmentManager?.findFragmentById(R.id.flMainDashboard)
            if (fragment is ProposedSplitAutoPaymentFragment) {
                if (activity == null) return
                val splitAutoPaymentSummaryScreen =
                    SplitAutoPaymentSummaryScreen.newInstance(requestModel,
                        splitAutoPaymentSummaryModel) { any ->
                        if (any != null) {
                            // A success result returns to the autopayment list. A
                            // NetworkErrorModel shows the first non-empty message, checking
                            // strErrorMessageOtherThanApiError, then strFieldMessage, then
                            // strMessage; for example an empty first message and a field message
                            // of "x" shows "x". A null result, or a result of any other type, does
                            // nothing.
                            if (any is ApproveSplitSuccessModel) {
                                // The flag is set before going back to the AutoPaymentFragment
                                // under this screen (the summary then pops itself), so it sees it.
                                AutoPaymentFragment.shouldRefreshPaymentMethod = true
                                (activity as BaseActivity).navigateViewWithOutAnimation()
                            } else if (any is NetworkErrorModel) {
                                if (!TextUtils.isEmpty(any.strErrorMessageOtherThanApiError)) {
                                    showErrorBanner(checkNotNull(any.strErrorMessageOtherThanApiError))
                                } else if (!TextUtils.isEmpty(any.strFieldMessage)) {
                                    showErrorBanner(checkNotNull(any.strFieldMessage))
                                } else if (!TextUtils.isEmpty(any.strMessage)) {
                                    showErrorBanner(checkNotNull(any.strMessage))
                                }
                            }
                        }
                    }
                (requireContext() as BaseActivity).replaceFragment(
                    R.id.flMainDashboard, splitAutoPaymentSummaryScreen, true, true
                )
            }
        } catch (e: Exception) {
            // No-Op
        }
    }

    fun showErrorBanner(strError: String) {
        mBinder.incContainer.incErrorBanner.visibility = View.VISIBLE
        // If the banner has no text label, it is made visible with its old text.
        mBinder.incContainer.incErrorBanner.getTextErrorLabel()?.text = strError
    }

    fun hideErrorBanner() {
        mBinder.incContainer.incErrorBanner.visibility = View.GONE
    }


    /**
     * Shows the edit button only when the view model allows autopayment updates for the cached
     * settings and CommonUtilityHelper.shouldEditAutoPayment is true. When the cached response or
     * its settings are null, the layout's default visibility is kept, and any exception leaves it
     * unchanged.
     */
    private fun showOrHideEditTermsButton() {
        try {
            val scheduledPaymentsListWithSettingsResponseModel =
                LiveDataHolder.getInstance().mScheduledPaymentsListWithSettingsResponseModel

            if (scheduledPaymentsListWithSettingsResponseModel != null) {
                val settingsModel =
                    scheduledPaymentsListWithSettingsResponseModel.settings

                if (settingsModel != null) {
                    if (mViewModel?.returnAutoPaymentUpdateAllowedValue(
                            settingsModel
                        ) == true && CommonUtilityHelper.shouldEditAutoPayment()
                    ) {
                        mBinder.incContainer.btnEditTermsOfPayment.visibility =
                            View.VISIBLE
                    } else {
                        mBinder.incContainer.btnEditTermsOfPayment.visibility = View.GONE
                    }
                }
            }
        } catch (e: Exception) {
            // No OP
        }
    }

    /**
     * Adds one of bank, card or SEPA info to the request. For a PaymentMethodResponseModel the
     * order of preference is bank, card, SEPA. For a new method, card info is used when isCardInfo
     * is true and a card is present, and otherwise bank, then SEPA; checkNotNull throws if
     * isCardInfo is null. Any other object, or null, adds nothing.
     */
    private fun prepareRequestDataForPaymentMethodModel(
        paymentMethodResponseModel: Any? = null,
        approveSplitRequestModel: ApproveSplitRequestModel
    ) {
        var strCustomerPaymentAccountId = ""
        var strPaymentTypeId = ""

        if (paymentMethodResponseModel is PaymentMethodResponseModel) {
            strCustomerPaymentAccountId = paymentMethodResponseModel.id.toString()
            strPaymentTypeId = paymentMethodResponseModel.paymentTypeId.toString()
            if (paymentMethodResponseModel.bankInfo != null) {
                approveSplitRequestModel.bankInfo = paymentMethodResponseModel.bankInfo
            } else if (paymentMethodResponseModel.cardInfo != null) {
                approveSplitRequestModel.cardInfo = paymentMethodResponseModel.cardInfo
            } else if (paymentMethodResponseModel.sepaInfo != null) {
                approveSplitRequestModel.sepaInfo = paymentMethodResponseModel.sepaInfo
            }
        } else if (paymentMethodResponseModel is NewPaymentMethodRequestAndResponseModel) {
            strCustomerPaymentAccountId = paymentMethodResponseModel.id.toString()
            strPaymentTypeId = paymentMethodResponseModel.paymentTypeId.toString()
            if (checkNotNull(paymentMethodResponseModel.isCardInfo) && paymentMethodResponseModel.cardInfo != null) {
                approveSplitRequestModel.cardInfo = paymentMethodResponseModel.cardInfo
            } else if (paymentMethodResponseModel.bankInfo != null) {
                approveSplitRequestModel.bankInfo = paymentMethodResponseModel.bankInfo
            } else if (paymentMethodResponseModel.sepaInfo != null) {
                approveSplitRequestModel.sepaInfo = paymentMethodResponseModel.sepaInfo
            }
        }

        // Empty ids are left out, so the request keeps its own defaults for those fields.
        if (!TextUtils.isEmpty(strCustomerPaymentAccountId)) {
            approveSplitRequestModel.customerPaymentAccountId = strCustomerPaymentAccountId
        }

        if (!TextUtils.isEmpty(strPaymentTypeId)) {
            approveSplitRequestModel.paymentTypeId = strPaymentTypeId
        }
    }

    /**
     * For a NewPaymentMethodRequestAndResponseModel, type id "4" keeps the bank info, "13" keeps
     * the SEPA info, and any other id keeps the card info. An empty type id leaves the earlier
     * selection's state in place, while the raw model has already been replaced.
     */
    private fun setDataOnPaymentMethodView(paymentMethodResponseModel: Any?) {
        if (paymentMethodResponseModel is PaymentMethodResponseModel) {
            mBankInfo = paymentMethodResponseModel.bankInfo
            mCardInfo = paymentMethodResponseModel.cardInfo
            mSepaInfo = paymentMethodResponseModel.sepaInfo
            mStrPaymentTypeId = paymentMethodResponseModel.paymentTypeId
            mStrConvenienceFee = paymentMethodResponseModel.convenience_fee
        } else if (paymentMethodResponseModel is NewPaymentMethodRequestAndResponseModel) {
            if (!TextUtils.isEmpty(paymentMethodResponseModel.paymentTypeId)) {
                if (paymentMethodResponseModel.paymentTypeId == "4") {
                    mBankInfo = paymentMethodResponseModel.bankInfo
                    mSepaInfo = null
                    mCardInfo = null
                } else if (paymentMethodResponseModel.paymentTypeId == "13") {
                    mSepaInfo = paymentMethodResponseModel.sepaInfo
                    mBankInfo = null
                    mCardInfo = null
                } else {
                    mCardInfo = paymentMethodResponseModel.cardInfo
                    mBankInfo = null
                    mSepaInfo = null
                }
                mStrPaymentTypeId = paymentMethodResponseModel.paymentTypeId
                mStrConvenienceFee = paymentMethodResponseModel.convenienceFee
            }
        }

        // toInt throws a NumberFormatException if the stored type id is not numeric.
        if (!TextUtils.isEmpty(mStrPaymentTypeId)) {
            mBinder.incContainer.edtPaymentMethod.setRightIconForPaymentMethod(
                checkNotNull(mStrPaymentTypeId).toInt(), mCardInfo?.cardTypeIdValue
            )
        }

        // Bank display is checked first, then card, then SEPA. For example, a new method with type
        // id "13" sets only mSepaInfo, so it is shown with the card display name and the fee view
        // hidden.
        if (paymentMethodResponseModel != null && mBankInfo != null) {
            setViewForEcheck(mBankInfo!!, mStrConvenienceFee.toString())
        } else if (paymentMethodResponseModel != null && mCardInfo != null) {
            setViewForAllCards(paymentMethodResponseModel, mStrConvenienceFee.toString())
        } else if (paymentMethodResponseModel != null && mSepaInfo != null) {
            setViewForAllCards(
                paymentMethodResponseModel,
                mStrConvenienceFee.toString()
            )
            mBinder.incContainer.edtPaymentMethod.hideConvenienceFeeView()
        }
    }

    private fun showDisclaimerText(strPercentage: String) {
        if (context != null) {
            // Skipped while the fragment is not attached, since the disclaimer is only set when a
            // context is present.
            mBinder.incContainer.txtDisclaimer.text = mViewModel?.getDisclaimerText(strPercentage)
        }
    }

    /**
     * Fills the summary from the split and the stored selection. Any exception is swallowed, so a
     * partly filled model can be returned. Start and end months use the "MMM, yyyy" pattern, which
     * gives an abbreviated month and a four-digit year.
     */
    private fun prepareSplitAutoPaymentSummaryModel(): SplitAutoPaymentSummaryModel {
        val splitAutoPaymentSummaryModel: SplitAutoPaymentSummaryModel =
            SplitAutoPaymentSummaryModel()
        try {
            splitAutoPaymentSummaryModel.paymentDay =
                mViewModel?.getPaymentDayTextForSummaryScreen(mSplitModel?.startDateValue) ?: ""
            splitAutoPaymentSummaryModel.startMonth =
                mViewModel?.getPaymentBeginText(
                    mSplitModel,
                    "MMM, yyyy"
                ) ?: ""
            splitAutoPaymentSummaryModel.endMonth =
                mViewModel?.getPaymentEndText(
                    mSplitModel,
                    "MMM, yyyy"
                ) ?: ""
            splitAutoPaymentSummaryModel.paymentMethodTypeId = mStrPaymentTypeId ?: ""
            splitAutoPaymentSummaryModel.plainEstimatedAmount = mSplitModel?.paymentAmount ?: ""
            splitAutoPaymentSummaryModel.paymentMethodImage =
                mViewModel?.getPaymentMethodImage(
                    mStrPaymentTypeId
                        ?: "", mCardInfo?.cardTypeIdValue
                )
            splitAutoPaymentSummaryModel.plainConvenienceFee = mStrConvenienceFee ?: ""
            splitAutoPaymentSummaryModel.roommatePayments = mSplitModel?.roomatePayments ?: emptyList()
            splitAutoPaymentSummaryModel.paymentMethodObject = mPaymentMethodModel
            splitAutoPaymentSummaryModel.isVariableAmount = mSplitModel?.isVariableAmount ?: false
            if(mSplitModel?.isVariableAmount == true) {
                // paymentAmountRate is a String here, so it is parsed as a decimal and a rate such
                // as "33.5" is truncated to a whole number. A missing rate gives -1.
                splitAutoPaymentSummaryModel.percentageShare = mSplitModel?.paymentAmountRate?.toDouble()?.toInt() ?:  -1
            }
            // The card flags and type are set only when a card is selected; otherwise they keep
            // the summary model's defaults.
            if (mCardInfo != null) {
                splitAutoPaymentSummaryModel.isInternationCard = mCardInfo?.isInternationalCard == true
                splitAutoPaymentSummaryModel.isCommercialCard = mCardInfo?.isCommercialCard == true
                splitAutoPaymentSummaryModel.cardTypeId = mCardInfo?.cardTypeIdValue
            }
        } catch (e: Exception) {
            // No-Op
        }
        return splitAutoPaymentSummaryModel
    }

}
