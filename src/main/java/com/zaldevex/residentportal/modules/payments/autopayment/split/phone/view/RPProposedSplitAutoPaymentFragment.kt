/*
 * Shows a proposed split auto-payment so the user can approve it. The SplitModel from the
 * arguments drives the screen: it shows the user's share and each roommate's share, either as
 * fixed amounts or as percentages. For percentage splits the scheduled-charge total is fetched
 * before any rows are built. Picking a payment method opens a selection screen over this one, and
 * its result comes back through onDataSent, which fills mPaymentMethodModel and the card, bank and
 * SEPA fields. Next reads that state to build an ApproveSplitRequestModel and a summary model,
 * then hands both to the summary fragment.
 */
package com.zaldevex.residentportal.modules.payments.autopayment.split.phone.view

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.commonlistener.OnBaseListFragmentClickListener
import com.zaldevex.residentportal.common.components.TextWithLabelHorizontality
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.databinding.FragmentRpProposedSplitAutoPaymentBinding
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.base.BaseFragment
import com.zaldevex.residentportal.modules.payments.autopayment.common.view.RPPaymentMethodSelectionFragment
import com.zaldevex.residentportal.modules.payments.autopayment.monthly.phone.view.RPNewAutoPaymentDashboardFragment
import com.zaldevex.residentportal.modules.payments.autopayment.split.model.ApproveSplitRequestModel
import com.zaldevex.residentportal.modules.payments.autopayment.split.model.ApproveSplitSuccessModel
import com.zaldevex.residentportal.modules.payments.autopayment.split.model.ScheduledChargeResponseModel
import com.zaldevex.residentportal.modules.payments.autopayment.split.model.SplitAutoPaymentSummaryModel
import com.zaldevex.residentportal.modules.payments.autopayment.split.phone.viewmodel.ProposedSplitAutoPaymentViewModel
import com.zaldevex.residentportal.modules.payments.autopayment.split.view.RPSplitAutoPaymentSummaryFragment
import com.zaldevex.residentportal.modules.payments.model.SplitModel
import com.zaldevex.residentportal.modules.payments.view.RPAutoPaymentFragment
import com.zaldevex.residentportal.modules.wallet.model.BankInfo
import com.zaldevex.residentportal.modules.wallet.model.CardInfo
import com.zaldevex.residentportal.modules.wallet.model.NewPaymentMethodRequestAndResponseModel
import com.zaldevex.residentportal.modules.wallet.model.PaymentMethodResponseModel
import com.zaldevex.residentportal.modules.wallet.model.SepaInfo
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.ConnectivityManager
import com.zaldevex.residentportal.utilities.livedataholder.LiveDataHolder

/**
 * The payment method selection screen gets this instance as its listener; the two list callbacks
 * below are empty and only onDataSent does work.
 */
class RPProposedSplitAutoPaymentFragment : BaseFragment(),
    OnBaseListFragmentClickListener {
    private lateinit var mBinder: FragmentRpProposedSplitAutoPaymentBinding
    /**
     * The inflated view is cached, so onCreateView inflates and runs init only on the first call.
     * Returning to this fragment reuses the same view, so roommate rows are not added a second
     * time.
     */
    private var mView: View? = null
    /**
     * Becomes true in onDataSent once the selection screen reports back; validateFields stops Next
     * until then.
     */
    private var mIsPaymentMethodSelected = false
    private var mViewModel: ProposedSplitAutoPaymentViewModel? = null
    /**
     * Holds either a PaymentMethodResponseModel or a NewPaymentMethodRequestAndResponseModel. Both
     * the request builder and the view setup tell them apart with a when on the type.
     */
    private var mPaymentMethodModel: Any? = null

    private var mPaymentAmount = ""
    /**
     * Filled only by the scheduled-charge fetch, so it stays empty for fixed-amount splits; the
     * percentage branch shows it as the estimated monthly rent.
     */
    private var mScheduledChargeTotal = ""
    private var mSepaInfo: SepaInfo? = null
    private var mCardInfo: CardInfo? = null
    private var mBankInfo: BankInfo? = null
    /**
     * These fields are set from the chosen payment method in setDataOnPaymentMethodView and later
     * copied into the summary model.
     */
    private var mStrConvenienceFee: String? = ""
    private var mStrPaymentTypeId: String? = ""
    private var cardTypeId: Int? = null
    /**
     * Read again from the arguments on each access. It is null if the fragment was not built
     * through getInstance.
     */
    private val mSplitModel: SplitModel?
        get() = arguments?.getSerializable("split_argument") as SplitModel?

    companion object {
        /**
         * The split model is kept in the new fragment's arguments, so each instance keeps its own
         * and gets it back when recreated. init() dereferences it with !!, so the fragment must
         * come from here.
         */
        fun getInstance(splitModel: SplitModel): RPProposedSplitAutoPaymentFragment {
            val fragment = RPProposedSplitAutoPaymentFragment()
            fragment.arguments = Bundle().apply { putSerializable("split_argument", splitModel) }
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        if (mView == null) {
            mBinder =
                DataBindingUtil.inflate(
                    inflater,
                    R.layout.fragment_rp_proposed_split_auto_payment,
                    container,
                    false
                )
            mView = mBinder.root
            // Exposes this fragment to the layout's binding expressions, so handlers such as
            // onNextButtonClick can be reached from the layout.
            mBinder.mBinder = this

            init()
        }
        return mView
    }

    fun init() {
        // The ViewModel must exist before the init steps below run, because every one of them
        // reads mViewModel.
        mViewModel = ViewModelProviders.of(this).get(ProposedSplitAutoPaymentViewModel::class.java)
        initActionBar()
        initPaymentProcessText()
        initPaymentMethod()

        // For percentage splits the roommate section waits until the fetched total arrives and
        // then builds itself in the fetch callback; fixed splits render right away.
        if (mSplitModel!!.isVariableAmount) {
            fetchScheduledChargeAmount()
        } else {
            initRoommateDetails()
        }
        showOrHideEditTermsButton()
        // The save button starts enabled; a missing payment method is caught when it is clicked,
        // in validateFields.
        setEnableSaveAutoPaymentBtn(true)
    }

    private fun initActionBar() {
        setDataOnActionBarView(
            mBinder.actionBarProposedSplitAutoPayment,
            getString(R.string.proposedSplitAutoPayment)
        )
        mBinder.actionBarProposedSplitAutoPayment.imgActionBack.setOnClickListener { onBackPress() }
    }

    /**
     * Called once per view, either from init or after the scheduled-charge fetch, because each
     * call appends roommate rows to llRoommateContainer.
     */
    private fun initRoommateDetails() {
        mBinder.yourPaymentAmountView.hideProgressBar()
        mBinder.yourPaymentAmountView.setAmountLabel(getString(R.string.yourPaymentAmount))
        mBinder.incRoommates.txtWithLabelYourPaymentAmount.setTypeFace()
        mBinder.incRoommates.txtWithLabelEstimatedMonthlyRent.setTypeFace()
        // mPaymentAmount is what the selection screen receives when the payment field is clicked.
        // For percentage splits it stays empty until the fetch completes, because this method only
        // runs after that.
        mPaymentAmount = mSplitModel?.paymentAmount!!
        val isVariableAmount = mSplitModel!!.isVariableAmount
        if (isVariableAmount) {
            mBinder.incRoommates.txtWithLabelYourPaymentAmount
                .setValue("${mSplitModel?.paymentAmountRate!!}%")
            mBinder.yourPaymentAmountView.txtAutoPaymentsMonthlyEstimatedAmount!!.text =
                mViewModel?.getFormattedBalanceInUsLocale(mSplitModel?.paymentAmount!!, context)
            // For a percentage split the estimated monthly rent is the fetched scheduled-charge
            // total, not a sum of shares.
            mViewModel?.getFormattedBalanceInUsLocale(mScheduledChargeTotal, context)?.let {
                mBinder.incRoommates.txtWithLabelEstimatedMonthlyRent.setValue(it)
            }
            for (i in mSplitModel?.roomatePayments!!.indices) {
                mBinder.incRoommates.llRoommateContainer.addView(getRoommateDetailsForPercentage(i))
            }
            // The disclaimer is set only for percentage splits, using the user's own rate, e.g.
            // "40%".
            showDisclaimerText("${mSplitModel?.paymentAmountRate}%")
        } else {
            mViewModel?.getFormattedBalanceInUsLocale(mSplitModel?.paymentAmount!!, context)?.let {
                mBinder.incRoommates.txtWithLabelYourPaymentAmount.setValue(it)
            }
            mBinder.yourPaymentAmountView.txtAutoPaymentsMonthlyEstimatedAmount!!.text =
                mViewModel?.getFormattedBalanceInUsLocale(mSplitModel?.paymentAmount!!, context)
            // Estimated monthly rent is the own share plus every roommate's share
            var total: Double? = mSplitModel?.paymentAmount?.toDouble()
            for (i in mSplitModel?.roomatePayments!!.indices) {
                // A roommate without a payment amount adds nothing to the total.
                total = total?.plus(mSplitModel?.roomatePayments!![i].paymentAmount?.toDouble() ?: 0.0)
                mBinder.incRoommates.llRoommateContainer.addView(getRoommateDetailsForSpecific(i))
            }
            // Example: own share "500", roommates "300" and one with no amount gives 800.0. The
            // string "800.0" is then formatted as the estimated monthly rent.
            mViewModel?.getFormattedBalanceInUsLocale(total.toString(), context)?.let {
                mBinder.incRoommates.txtWithLabelEstimatedMonthlyRent.setValue(it)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Switches back to the roommates view each time the fragment resumes, for example after
        // leaving the payment method screen.
        hideYourPaymentAmountViewAndShowRoommatesDetailView()
    }

    /**
     * Builds one row for a fixed-amount roommate. If that roommate has no paymentAmount, the row
     * gets margin and typeface but no data, yet it is still added.
     */
    private fun getRoommateDetailsForSpecific(i: Int): TextWithLabelHorizontality {
        val horizontality = TextWithLabelHorizontality(requireContext())
        horizontality.setMargin()
        horizontality.setTypeFace()
        with(mSplitModel?.roomatePayments!![i]) {
            paymentAmount?.let {
                mViewModel?.getFormattedBalanceInUsLocale(it, context)?.let {
                    horizontality.setData("$nameFirst ${mSplitModel?.roomatePayments!![i].nameLast}",
                        it
                    )
                }
            }
            return horizontality
        }
    }

    /**
     * Builds one row for a percentage roommate. A rate of "25" is shown as "25%"; a null rate
     * leaves the row empty.
     */
    private fun getRoommateDetailsForPercentage(i: Int): TextWithLabelHorizontality {
        val horizontality = TextWithLabelHorizontality(requireContext())
        horizontality.setMargin()
        horizontality.setTypeFace()
        with(mSplitModel?.roomatePayments!![i]) {
            paymentAmountRate?.let {
                horizontality.setData(
                    "$nameFirst ${mSplitModel?.roomatePayments!![i].nameLast}", "$it%")
            }
            return horizontality
        }
    }

    private fun initPaymentProcessText() {
        mBinder.incContainer.txtPaymentProcess.text =
            mViewModel?.getPaymentDetailsText(mSplitModel)
    }

    /**
     * Opening the selection screen shows the payment amount view and hides the details scroll view
     * from accessibility while the selection screen fills flProposedSplitAutoPayment. onDataSent
     * and the back callback reverse this.
     */
    private fun initPaymentMethod() {
        mBinder.incContainer.edtPaymentMethod.setOnClickListener {
            showYourPaymentAmountViewAndHideRoommatesDetailView()
            mBinder.incContainer.svDetails.importantForAccessibility =
                View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS
            mBinder.flProposedSplitAutoPayment.importantForAccessibility =
                View.IMPORTANT_FOR_ACCESSIBILITY_YES
            (activity as BaseActivity).replaceFragment(
                R.id.flProposedSplitAutoPayment, RPPaymentMethodSelectionFragment.newInstance(
                    mPaymentAmount,
                    this,
                    AppConstants.SEND_PAYMENT_METHOD_OBJECT,
                    false,
                    false,
                    true,
                    false,
                    true,
                    false,
                    false,
                    {
                        // Back from the selection screen only restores the roommates view; the
                        // accessibility flags are reset in onDataSent.
                        selectPaymentMethodScreenBackButtonClicked()
                    }
                ), true
            )
        }
    }

    /**
     * The banner is cleared first, so any earlier error disappears whether or not validation
     * passes.
     */
    private fun validateFields(): Boolean {
        hideErrorBanner()
        if (!mIsPaymentMethodSelected) {
            mBinder.incContainer.edtPaymentMethod.showErrorMessage()
            return false
        }
        return true
    }

    /**
     * Handler for the Next/save action; the user only moves on once a payment method is selected.
     */
    fun onNextButtonClick() {
        if (validateFields()) {
            navigateToApprovalSplitSummaryScreen()
        }

    }

    /**
     * Does nothing on devices that are not phones. On phones it opens the dashboard in split edit
     * mode with the same SplitModel.
     */
    fun onEditTermsOfPaymentClick() {
        if (CommonUtilityHelper.isDevicePhone()) {
            (requireActivity() as BaseActivity).replaceFragment(
                R.id.flMainDashboard, RPNewAutoPaymentDashboardFragment.newInstance(
                    mSplitModel!!, AppConstants.EditFlow.SPLIT_EDIT_FLOW.value, true
                ), true,
            )
        }
    }

    /**
     * Every tag restores the roommates view and moves accessibility back to the details. This runs
     * before the tag check, so a back press also undoes what the payment-field click did.
     */
    override fun onDataSent(strTag: Any, strData: Any) {
        mBinder.incContainer.edtPaymentMethod.clearImageColor()
        hideYourPaymentAmountViewAndShowRoommatesDetailView()
        mBinder.incContainer.svDetails.importantForAccessibility =
            View.IMPORTANT_FOR_ACCESSIBILITY_YES
        mBinder.flProposedSplitAutoPayment.importantForAccessibility =
            View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS
        // A back arrow press returns before the selection flag is set, so Next stays blocked.
        if (strTag == "back button arrow press") {
            return
        }
        // Both payment tags store the model and refresh the field in the same way.
        if (strTag == AppConstants.PAYMENT_METHOD) {
            mPaymentMethodModel = strData
            setDataOnPaymentMethodView(strData)

        } else if (strTag == AppConstants.SEND_PAYMENT_METHOD_OBJECT) {
            mPaymentMethodModel = strData
            setDataOnPaymentMethodView(strData)
        }
        mIsPaymentMethodSelected = true
    }

    override fun OnBaseListFragmentClickListener(any: Any, srtPosition: Any) {
        //Required method
    }

    override fun OnBaseListPositionFragmentClickListener(
        strTag: Any,
        any: Any,
        strPosition: Any
    ) {
        //Required method
    }

    /**
     * Shows the bank display name from the ViewModel next to the convenience fee.
     */
    private fun setViewForEcheck(bank : BankInfo, strConvenienceFee: String) {
        mViewModel?.getEcheckDisplayName(bank)?.let {
            mBinder.incContainer.edtPaymentMethod.setSelectedOptionText(it) }
        mBinder.incContainer.edtPaymentMethod.setConvenienceFeeData(strConvenienceFee)

    }

    private fun setViewForAllCards(paymentMethodModel: Any, strConvenienceFee: String) {
        mBinder.incContainer.edtPaymentMethod.setSelectedOptionText(
            CommonUtilityHelper.getCardDisplayName(
                requireContext(), paymentMethodModel))
        mBinder.incContainer.edtPaymentMethod.setConvenienceFeeData(strConvenienceFee)
    }

    private fun setEnableSaveAutoPaymentBtn(isEnable: Boolean) {
        mBinder.incContainer.btnSaveAutoPayment.isEnabled = isEnable
    }

    /**
     * Navigates to RPAutoPaymentFragment inside the scheduled-charges container, with animation.
     */
    fun onBackPress() {

        (activity as BaseActivity).navigateViewWithAnimation(requireContext(),
            mBinder.clRootProposedSplitAutoPayment,
            R.id.flProposedSplitAutoPaymentScheduledCharges, RPAutoPaymentFragment(), false
        )
    }

    /**
     * Passed to the selection screen as its back-button callback.
     */
    internal fun selectPaymentMethodScreenBackButtonClicked() {
        hideYourPaymentAmountViewAndShowRoommatesDetailView()
    }

    /**
     * INVISIBLE is used instead of GONE, so both views keep their layout space while they swap.
     */
    private fun showYourPaymentAmountViewAndHideRoommatesDetailView() {
        mBinder.incRoommates.clProposedSplitAutoPaymentRoommates.visibility = View.INVISIBLE
        mBinder.yourPaymentAmountView.visibility = View.VISIBLE
    }

    private fun hideYourPaymentAmountViewAndShowRoommatesDetailView() {
        mBinder.yourPaymentAmountView.visibility = View.INVISIBLE
        mBinder.incRoommates.clProposedSplitAutoPaymentRoommates.visibility = View.VISIBLE
    }

    /**
     * Shows a determinate loader in the scheduled-charges container and observes the ViewModel's
     * result for as long as the view lives. Without a network connection only an alert is shown,
     * and the roommate section is never built.
     */
    private fun fetchScheduledChargeAmount() {
        if (ConnectivityManager.isNetworkAvailable(requireContext())) {
            (activity as BaseActivity).showLoadingFragmentInContainer(
                AppConstants.ProgressBarType.TYPE_DETERMINANT.value,
                getString(R.string.loadingProgressDialog),
                mBinder.flProposedSplitAutoPaymentScheduledCharges.id
                , null, childFragmentManager.beginTransaction(), null,
                childFragmentManager.beginTransaction()
            )

            // If the observer fires again, initRoommateDetails runs again and appends another set
            // of roommate rows.
            mViewModel?.getScheduledChargeAmount()?.observe(viewLifecycleOwner) {

                (activity as BaseActivity).dismissLoadingFragment()
                // Success stores the response in the shared LiveDataHolder for other screens. An
                // error shows the first non-empty message, checked in this order: non-API message,
                // field message, general message.
                if (it !is NetworkErrorModel) {
                    if (it is ScheduledChargeResponseModel) {
                        LiveDataHolder.instance.mScheduledChargeResponseModel = it
                        // total must be present here; the !! throws if the response has none.
                        mScheduledChargeTotal = it.total!!
                        initRoommateDetails()
                    }
                } else {
                    if (!TextUtils.isEmpty(it.strErrorMessageOtherThanApiError)) {
                        showErrorBanner(it.strErrorMessageOtherThanApiError!!)
                    } else if (!TextUtils.isEmpty(it.strFieldMessage)) {
                        showErrorBanner(it.strFieldMessage!!)
                    } else if (!TextUtils.isEmpty(it.strMessage)) {
                        showErrorBanner(it.strMessage!!)
                    }
                }
            }
        } else {
            CommonUtilityHelper.displayAlert(
                requireContext(),
                resources.getString(R.string.internetConnectionNotAvailable)
            )
        }
    }

    /**
     * The approval always sets all three agreement flags to true and does not save the method as a
     * payment account. The split id must be non-null, or the !! throws.
     */
    private fun prepareRequestModel(): ApproveSplitRequestModel {
        val model = ApproveSplitRequestModel()
        model.scheduledPaymentId = mSplitModel?.id!!
        model.agreesToTerms = true
        model.agreesToDuplicate = true
        model.agreesToFees = true
        model.storeAsPaymentAccount = false
        // Fills in the payment account and type from the stored selection. If nothing was
        // selected, those fields keep their defaults.
        prepareRequestDataForPaymentMethodModel(mPaymentMethodModel, model)
        return model
    }

    /**
     * Both models are built from the current state before any navigation happens. The summary
     * replaces this fragment only while this fragment is what flMainDashboard shows. Any exception
     * during navigation is swallowed, so the user stays on this screen.
     */
    private fun navigateToApprovalSplitSummaryScreen() {
        hideErrorBanner()
        val requestModel: ApproveSplitRequestModel = prepareRequestModel()
        val summeryRequestModel: SplitAutoPaymentSummaryModel =
            prepareSplitAutoPaymentSummaryModel()
        try {
            val fragment =
                activity?.supportFragmentManager?.findFragmentById(R.id.flMainDashboard)
            if (fragment is RPProposedSplitAutoPaymentFragment) {
                if (activity != null) {
                    (requireContext() as BaseActivity).replaceFragment(
                        R.id.flMainDashboard,
                        RPSplitAutoPaymentSummaryFragment.newInstance(
                            requestModel, summeryRequestModel
                        ) {
                            // The summary screen reports its result here. Success flags
                            // RPAutoPaymentFragment to refresh payment methods and navigates away;
                            // a NetworkErrorModel shows the first non-empty message on this
                            // screen's banner.
                            if (it != null) {
                                if (it is ApproveSplitSuccessModel) {
                                    RPAutoPaymentFragment.shouldRefreshPaymentMethod = true
                                    (activity as BaseActivity).navigateViewWithOutAnimation()
                                } else if (it is NetworkErrorModel) {
                                    if (!TextUtils.isEmpty(it.strErrorMessageOtherThanApiError)) {
                                        showErrorBanner(it.strErrorMessageOtherThanApiError!!)
                                    } else if (!TextUtils.isEmpty(it.strFieldMessage)) {
                                        showErrorBanner(it.strFieldMessage!!)
                                    } else if (!TextUtils.isEmpty(it.strMessage)) {
                                        showErrorBanner(it.strMessage!!)
                                    }
                                }
                            }
                        }, true, true
                    )
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * getTextErrorLabel may return null, and then the banner shows with its previous text.
     */
    fun showErrorBanner(strError: String) {
        mBinder.incContainer.incErrorBanner.visibility = View.VISIBLE
        mBinder.incContainer.incErrorBanner.getTextErrorLabel()?.text = strError
    }

    fun hideErrorBanner() {
        mBinder.incContainer.incErrorBanner.visibility = View.GONE
    }

    /**
     * The edit button is visible only when the settings allow updates and
     * CommonUtilityHelper.shouldEditAutoPayment agrees. If the shared response or its settings are
     * null, the button keeps its layout visibility; exceptions are ignored.
     */
    private fun showOrHideEditTermsButton() {
        try {
            LiveDataHolder.instance.mScheduledPaymentsListWithSettingsResponseModel?.let {

                it.settings?.let { settings ->

                    if (mViewModel?.returnAutoPaymentUpdateAllowedValue(settings) == true
                        && CommonUtilityHelper.shouldEditAutoPayment()
                    ) {
                        mBinder.incContainer.btnEditTermsOfPayment.visibility = View.VISIBLE
                    } else {
                        mBinder.incContainer.btnEditTermsOfPayment.visibility = View.GONE
                    }
                }
            }
        } catch (e: Exception) {}
    }

    /**
     * An existing method prefers bank info, then card, then SEPA. A new method sends card info
     * only when isCardInfo is true, and that flag must be non-null or the !! throws. Only one info
     * object is attached.
     */
    private fun prepareRequestDataForPaymentMethodModel(paymentMethodResponseModel: Any? = null, approveSplitRequestModel: ApproveSplitRequestModel) {
        var paymentId = ""
        var paymentMethodId = ""

        when (paymentMethodResponseModel) {
            is PaymentMethodResponseModel -> {
                paymentId = paymentMethodResponseModel.id.toString()
                paymentMethodId = paymentMethodResponseModel.paymentTypeId.toString()
                cardTypeId = paymentMethodResponseModel.cardTypeIdValue

                if (paymentMethodResponseModel.bankInfo != null) {
                    approveSplitRequestModel.bankInfo = paymentMethodResponseModel.bankInfo
                } else if (paymentMethodResponseModel.cardInfo != null) {
                    approveSplitRequestModel.cardInfo = paymentMethodResponseModel.cardInfo
                } else if (paymentMethodResponseModel.sepaInfo != null) {
                    approveSplitRequestModel.sepaInfo = paymentMethodResponseModel.sepaInfo
                }
            }
            is NewPaymentMethodRequestAndResponseModel -> {
                paymentId = paymentMethodResponseModel.id.toString()
                paymentMethodId = paymentMethodResponseModel.paymentTypeId.toString()
                cardTypeId = paymentMethodResponseModel.cardTypeIdValue

                if (paymentMethodResponseModel.isCardInfo!! && paymentMethodResponseModel.cardInfo != null) {
                    approveSplitRequestModel.cardInfo = paymentMethodResponseModel.cardInfo
                } else if (paymentMethodResponseModel.bankInfo != null) {
                    approveSplitRequestModel.bankInfo = paymentMethodResponseModel.bankInfo
                } else if (paymentMethodResponseModel.sepaInfo != null) {
                    approveSplitRequestModel.sepaInfo = paymentMethodResponseModel.sepaInfo
                }
            }
        }
        // The ids are copied only when non-empty, so if no model matched, the request keeps its
        // defaults.
        if (!TextUtils.isEmpty(paymentId)) {
            approveSplitRequestModel.customerPaymentAccountId = paymentId
        }
        if (!TextUtils.isEmpty(paymentMethodId)) {
            approveSplitRequestModel.paymentTypeId = paymentMethodId
        }
    }

    /**
     * Stores the selected method's info and fee, then updates the field's icon, label and fee. A
     * new method with no paymentTypeId returns early and leaves the earlier selection in place.
     */
    private fun setDataOnPaymentMethodView(paymentMethodResponseModel: Any?) {
        when (paymentMethodResponseModel) {
            is PaymentMethodResponseModel -> {
                // For an existing method all three info objects are copied as they are, so more
                // than one can be non-null; the display order below decides which one is shown.
                mBankInfo = paymentMethodResponseModel.bankInfo
                mCardInfo = paymentMethodResponseModel.cardInfo
                mSepaInfo = paymentMethodResponseModel.sepaInfo
                mStrPaymentTypeId = paymentMethodResponseModel.paymentTypeId
                cardTypeId = paymentMethodResponseModel.cardTypeIdValue
                mStrConvenienceFee = paymentMethodResponseModel.convenience_fee
            }
            is NewPaymentMethodRequestAndResponseModel -> {
                if (TextUtils.isEmpty(paymentMethodResponseModel.paymentTypeId)) {
                    return
                }

                // Payment type "13" carries SEPA info, "4" bank info, any other type card info
                if (paymentMethodResponseModel.paymentTypeId == "13") {
                    mSepaInfo = paymentMethodResponseModel.sepaInfo
                    mCardInfo = null
                    mBankInfo = null
                } else if (paymentMethodResponseModel.paymentTypeId == "4") {
                    mBankInfo = paymentMethodResponseModel.bankInfo
                    mCardInfo = null
                    mSepaInfo = null
                } else {
                    mBankInfo = null
                    mSepaInfo = null
                    mCardInfo = paymentMethodResponseModel.cardInfo
                }
                mStrPaymentTypeId = paymentMethodResponseModel.paymentTypeId
                cardTypeId = paymentMethodResponseModel.cardTypeIdValue
                mStrConvenienceFee = paymentMethodResponseModel.convenienceFee
            }
        }
        // The icon is keyed by the numeric type id, and a non-numeric id makes toInt throw.
        if (!TextUtils.isEmpty(mStrPaymentTypeId)) {
            mBinder.incContainer.edtPaymentMethod.setRightIconForPaymentMethod(
                mStrPaymentTypeId?.toInt()!!, cardTypeId)
        }
        // Display priority is bank, then card, then SEPA. SEPA reuses the card display name and
        // hides the fee view.
        if (paymentMethodResponseModel != null && mBankInfo != null) {
            setViewForEcheck(mBankInfo!!, mStrConvenienceFee.toString())
        } else if (paymentMethodResponseModel != null && mCardInfo != null) {
            setViewForAllCards(paymentMethodResponseModel, mStrConvenienceFee.toString())
        } else if (paymentMethodResponseModel != null && mSepaInfo != null) {
            setViewForAllCards(paymentMethodResponseModel, mStrConvenienceFee.toString())
            mBinder.incContainer.edtPaymentMethod.hideConvenienceFeeView()
        }
    }

    /**
     * Skipped when the fragment is detached, since the disclaimer text is built from resources.
     */
    private fun showDisclaimerText(strPercentage: String) {
        if (context!=null) {
            mBinder.incContainer.txtDisclaimer.text =
                mViewModel?.getDisclaimerText(strPercentage)
        }
    }

    /**
     * Errors are swallowed, so a failure part-way returns a partly filled model and the fields
     * already set are kept.
     */
    private fun prepareSplitAutoPaymentSummaryModel(): SplitAutoPaymentSummaryModel {
        val paymentSummaryModel = SplitAutoPaymentSummaryModel()
        try {
            paymentSummaryModel.paymentDay = mViewModel?.getPaymentDayTextForSummaryScreen(
                mSplitModel?.startDateValue)?:""
            paymentSummaryModel.startMonth = mViewModel
                ?.getPaymentBeginText(mSplitModel, "MMM, yyyy")?:""
            paymentSummaryModel.endMonth = mViewModel
                ?.getPaymentEndText(mSplitModel, "MMM, yyyy")?:""

            paymentSummaryModel.paymentMethodTypeId = mStrPaymentTypeId ?: ""
            paymentSummaryModel.cardTypeId = cardTypeId
            paymentSummaryModel.plainEstimatedAmount = mSplitModel?.paymentAmount?:""
            paymentSummaryModel.paymentMethodImage = mViewModel?.getPaymentMethodImage(
                mStrPaymentTypeId ?: "",
                cardTypeId
            )
            paymentSummaryModel.plainConvenienceFee = mStrConvenienceFee ?: ""
            paymentSummaryModel.roommatePayments = mSplitModel?.roomatePayments?: emptyList()
            paymentSummaryModel.paymentMethodObject = mPaymentMethodModel
            paymentSummaryModel.isVariableAmount = mSplitModel?.isVariableAmount?: false
            if(mSplitModel?.isVariableAmount==true) {
                // The rate is parsed as a double and truncated, e.g. "33.5" becomes 33. A missing
                // rate becomes -1; fixed splits leave the default.
                paymentSummaryModel.percentageShare = mSplitModel?.paymentAmountRate?.toDouble()?.toInt()?: -1
            }
            // The international and commercial flags come only from card info; for bank and SEPA
            // they stay at their defaults.
            mCardInfo?.let {
                paymentSummaryModel.isInternationCard = it.isInternationalCard
                paymentSummaryModel.isCommercialCard = it.isCommercialCard
            }
        } catch (ex: Exception) {
        }
        return paymentSummaryModel
    }
}
