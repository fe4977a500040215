/*
 * Shows the last step of an amenity reservation: a summary of amenity, dates and times, and, for
 * paid reservations, payment method, costs and terms, followed by a finalize button. newInstance
 * puts an AmenitySummaryModel into the arguments; init copies it into fields whose MultiDayAmenity
 * value (PAYMENT, FREE or INTERNATIONAL) decides which sections show and which of three API calls
 * the finalize button starts. Each call shows a loading view, observes LiveData from a view model,
 * dismisses the loader, then either shows an error banner or replaces the screen with
 * ReservationSuccessFragment. Link callbacks save a relinked account item, and
 * onDismissLoadingDialog goes back only when the last payment attempt did not fail.
 */
package com.zaldevex.residentportal.modules.reservableamenties.view.reskin

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProviders
import com.newrelic.agent.android.instrumentation.Trace
import com.pelleza.link.event.LinkEvent
import com.pelleza.link.result.LinkExit
import com.pelleza.link.result.LinkSuccess
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.commonlistener.OnAcceptTermsConditionBtnClick
import com.zaldevex.residentportal.common.commonlistener.OnDismissLoadingDialogListener
import com.zaldevex.residentportal.common.commonlistener.viewproviders.LoadingViewProvider
import com.zaldevex.residentportal.common.isValidString
import com.zaldevex.residentportal.common.setVisibility
import com.zaldevex.residentportal.common.showHideViewBaseOnFlag
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.databinding.FragmentAmenityFinalizeYourReservationBinding
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.base.BaseFragment
import com.zaldevex.residentportal.modules.dashboard.DashBoardActivity
import com.zaldevex.residentportal.modules.payments.cashapp.CashAppNewRelicLogger
import com.zaldevex.residentportal.modules.payments.plaid.model.CustomerPlaidItem
import com.zaldevex.residentportal.modules.payments.plaid.model.CustomerPlaidItemResponseModel
import com.zaldevex.residentportal.modules.reservableamenties.model.Amenity
import com.zaldevex.residentportal.modules.reservableamenties.model.AmenityRequestModel
import com.zaldevex.residentportal.modules.reservableamenties.model.AmenityResponseModel
import com.zaldevex.residentportal.modules.reservableamenties.model.AmenitySummaryModel
import com.zaldevex.residentportal.modules.reservableamenties.model.AuthCaptureAmenityPaymentRequest
import com.zaldevex.residentportal.modules.reservableamenties.model.AuthCaptureAmenityPaymentSuccessResponse
import com.zaldevex.residentportal.modules.reservableamenties.model.MultiDayAmenity
import com.zaldevex.residentportal.modules.reservableamenties.viewmodel.ReservableAmenitiesOperationsViewModel
import com.zaldevex.residentportal.modules.reservableamenties.viewmodel.ReservationPaymentViewModel
import com.zaldevex.residentportal.modules.termsandprivacypolicy.TermsAndPrivacyPolicyDialogFragment
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.ConnectivityManager
import com.zaldevex.residentportal.utilities.LogEventsOnFirebaseHelper
import com.zaldevex.residentportal.utilities.cashpay.CashAppPayRequestHelper
import com.zaldevex.residentportal.utilities.datetimehelper.DateTimeUtil
import com.zaldevex.residentportal.utilities.plaidhelper.PlaidHelper
import com.zaldevex.residentportal.utilities.utilityhelper.FeatureFlagHelper
import java.util.Calendar
import java.util.Locale
import kotlin.text.Regex

/**
 * Same text as the literal key written by newInstance and read in init, so the three have to
 * change together.
 */
private const val EXTRA_AMENITY_SUMMARY_MODEL = "amenitySummaryModel"

class AmenityFinalizeYourReservationFragment: BaseFragment(), OnDismissLoadingDialogListener, OnAcceptTermsConditionBtnClick, PlaidHelper.LinkCallback {

    companion object {
        /**
         * With a null model nothing useful is stored, and init keeps the FREE default and skips
         * the action bar setup.
         */
        fun newInstance(mAmenitySummaryModel: AmenitySummaryModel?): AmenityFinalizeYourReservationFragment {
            val fragment = AmenityFinalizeYourReservationFragment()
            val bundle = Bundle()
            bundle.putSerializable("amenitySummaryModel", mAmenitySummaryModel)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Set in onAttach when the host implements LoadingViewProvider and cleared in onDetach; every
     * loading view goes through it, so with no provider the show and dismiss calls do nothing.
     */
    private var loadingViewProvider: LoadingViewProvider? = null
    private var mBinding : FragmentAmenityFinalizeYourReservationBinding? = null
    private var mAmenity : Amenity? = null
    /**
     * Starts as FREE and is overwritten from the summary in init; it then drives section
     * visibility, the finalize button label and which API preformFinalizeButtonClick calls.
     */
    private var multiDayAmenity: MultiDayAmenity = MultiDayAmenity.FREE
    private var mAmenityRequestModel: AmenityRequestModel? = null
    private var mViewModel: ReservationPaymentViewModel? = null
    private var mAmenitySummaryModel : AmenitySummaryModel? = null
    /**
     * Payment request carried in from earlier steps; its paymentTypeId, amounts and fee fill the
     * payment section, and it is sent unchanged apart from agreesToCapTerms.
     */
    private var mAuthCaptureAmenityPaymentRequest: AuthCaptureAmenityPaymentRequest? = null
    /**
     * Null before any payment attempt, true after an error or unexpected result, false after
     * success; onDismissLoadingDialog reads it to decide whether to leave the screen.
     */
    private var mPaymentApiThrownError: Boolean? = null
    private var mReservableAmenitiesOperationsViewModel: ReservableAmenitiesOperationsViewModel? = null
    /**
     * Cleared once a relink save finishes without a network error.
     */
    private var mRelinkPaymentMethodId: String? = null


    @Trace
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.fragment_amenity_finalize_your_reservation,
            null,
            false
        )
        // Both view models are scoped to this fragment rather than the activity, so their requests
        // are separate from those of other screens.
        mViewModel = ViewModelProviders.of(this).get(ReservationPaymentViewModel::class.java)
        mReservableAmenitiesOperationsViewModel =
            ViewModelProviders.of(this)[ReservableAmenitiesOperationsViewModel::class.java]
        // init needs the binding and both view models, so it runs after they are assigned; this
        // screen inflates a fresh view on every onCreateView.
        init()
        return mBinding?.root
    }

    override fun onResume() {
        super.onResume()
        // Pairs with onDestroyView, which switches the bottom navigation back on.
        hideBottomNavigation()
    }

    private fun init() {
        if ( arguments != null) {
            // The safe cast yields null for a missing or different object, which leaves every
            // field at its default.
            mAmenitySummaryModel = arguments?.getSerializable("amenitySummaryModel") as? AmenitySummaryModel
        }

        (activity as? DashBoardActivity)?.hideBottomNavigationOption()

        mAmenitySummaryModel?.let {
            multiDayAmenity = it.mMultiDayAmenity
            mAmenity = it.mAmenity
            mAuthCaptureAmenityPaymentRequest = it.mAuthCaptureAmenityPaymentRequest
            mAmenityRequestModel = it.amenityRequestModel
            mAmenity?.let { amenity ->
                mBinding?.apply {
                    // The tabbed progress header is visible only for a PAYMENT reservation whose
                    // rateValue is non-empty.
                    csTabbedLayoutAmenityFinalizeYourReservation.isVisible = amenity.rateValue.isNotEmpty() && multiDayAmenity == MultiDayAmenity.PAYMENT
                }
            }
            initActionBar()
        }

        // Runs even when no summary was passed, in which case it lays out the FREE variant.
        initViewBaseOnAmenityType()

        // INTERNATIONAL reservations get a finalize button with the accept-and-add-charges label,
        // the other types the component's default button; both lead to preformFinalizeButtonClick.
        if (multiDayAmenity == MultiDayAmenity.INTERNATIONAL) {
            val lblAcceptAndAddCharges = getString(R.string.lblAcceptAndAddCharges)
            mBinding?.previousAndNextComponentAmenityFinalizeYourReservation?.showFinalizeButtonWithText(lblAcceptAndAddCharges) {
                preformFinalizeButtonClick()
            }
        } else {
            mBinding?.previousAndNextComponentAmenityFinalizeYourReservation?.showFinalizeButton {
                preformFinalizeButtonClick()
            }
        }
    }

    private fun initViewBaseOnAmenityType() {

        mBinding?.csTabbedLayoutAmenityFinalizeYourReservation?.setNext()

        // Branches differ only in section visibility: PAYMENT shows the terms and payment
        // sections, FREE and INTERNATIONAL hide both, and every branch fills the reservation
        // detail. Any other value leaves the screen untouched.
        when (multiDayAmenity) {
            MultiDayAmenity.PAYMENT -> {
                initReservationDetail()
                initTermsAndConditionView()
                initPaymentView(true)
            }
            MultiDayAmenity.FREE -> {
                initPaymentView(false)
                initTermsAndConditionView(false)
                initReservationDetail()
            }
            MultiDayAmenity.INTERNATIONAL -> {
                initReservationDetail()
                initTermsAndConditionView(false)
                initPaymentView(false)
            }
            else -> {}
        }
    }


    /**
     * show and hide payment view base on flag.
     */
    private fun initPaymentView(flag: Boolean) {
        // Every row of the payment section is toggled by the same flag, so a paid reservation
        // shows all of them and the other types show none.
        mBinding?.dividerAmenityFinalizeYourReservation?.apply {
            showHideViewBaseOnFlag(flag)
        }

        mBinding?.txtPaymentSummaryAmenityFinalizeYourReservation?.apply {
            showHideViewBaseOnFlag(flag)
        }

        mBinding?.txtPaymentMethodItemTextWithLabelHorizontal?.apply {
            showHideViewBaseOnFlag(flag)
        }

        mBinding?.txtMaskedCardTextview?.apply {
            showHideViewBaseOnFlag(flag) {
                // A missing or non-numeric paymentTypeId leaves the masked-number view without
                // data.
                val paymentTypeId = mAuthCaptureAmenityPaymentRequest?.paymentTypeId?.toIntOrNull() ?: return@showHideViewBaseOnFlag
                // Show only the last four digits of the account, IBAN or card number
                val maskedNumber = when(paymentTypeId) {
                    // Types 4, 22 and 14 use the bank account number, 13 the IBAN, any other the
                    // masked card number; then only the last four characters are kept, so
                    // "XXXX1234" gives "1234" while "12" stays "12" and null becomes "".
                    4, 22, 14 -> mAuthCaptureAmenityPaymentRequest?.bankInfo?.accountNumberMasked
                    13 -> mAuthCaptureAmenityPaymentRequest?.sepaInfo?.iban
                    else -> mAuthCaptureAmenityPaymentRequest?.cardInfo?.maskedCardNumber
                }.orEmpty().let { masked -> masked.takeIf { it.length >= 4 }?.takeLast(4) ?: masked }

                // For payment types "20" and "7" the card type comes from cardInfo; for every
                // other type the numeric payment type itself is passed as the card type.
                val cardTypeId = if (mAuthCaptureAmenityPaymentRequest?.paymentTypeId == "20") mAuthCaptureAmenityPaymentRequest?.cardInfo?.cardTypeIdValue
                else if (mAuthCaptureAmenityPaymentRequest?.paymentTypeId == "7")  mAuthCaptureAmenityPaymentRequest?.cardInfo?.cardTypeIdValue
                else paymentTypeId

                setData(maskedNumber,cardTypeId, mAuthCaptureAmenityPaymentRequest?.cardTypeIdValue)
            }
        }

        mBinding?.txtAmenityBaseCostItemTextWithLabelHorizontal?.apply {
            showHideViewBaseOnFlag(flag) {
                // The view model derives the base cost from the first payment amount and the
                // amenity; without a view model the row shows "0.0" formatted in the local
                // currency.
                mAuthCaptureAmenityPaymentRequest?.let { request ->
                    val rentAmount = mViewModel?.getRentAmount(request.paymentAmounts.getOrNull(0)?.getAmountStringValue(), mAmenitySummaryModel?.mAmenity) ?: "0.0"
                    setData(R.string.lblAmenityBaseCostNew, getFormattedAmountBasedOnCurrencyCode(rentAmount))
                }
            }

        }

        mBinding?.txtFeeItemTextWithLabelHorizontal?.apply {
            showHideViewBaseOnFlag(flag) {
                // A null fee is shown as "0" formatted in the local currency, labelled with the
                // request's fee label.
                val feeValue = mAuthCaptureAmenityPaymentRequest?.feeValue ?: "0"
                setData(mAuthCaptureAmenityPaymentRequest?.feeLabelValue, getFormattedAmountBasedOnCurrencyCode(feeValue))
            }

        }

        mBinding?.txtGrandTotalItemTextWithLabelHorizontal?.apply {
            showHideViewBaseOnFlag(flag) {
                // The grand total is computed by the view model from the first payment amount, the
                // fee and the amenity, and formatted with the overload that takes no context.
                mAuthCaptureAmenityPaymentRequest?.let {
                    val rentAmount = it.paymentAmounts.getOrNull(0)?.getAmountStringValue()
                    val grandTotal = mViewModel?.getRentTotalAmountForAmenity(rentAmount, it.feeValue, mAmenitySummaryModel?.mAmenity)
                    setData(R.string.lblGrandTotal, CommonUtilityHelper.getFormattedAmountBasedOnCurrencyCode(grandTotal))
                }
            }
        }

        // The label and then the value of the grand total row are switched to the H4 text style,
        // each only when the toggle call returns a non-null result.
        mBinding?.txtGrandTotalItemTextWithLabelHorizontal?.apply {
            showHideViewBaseOnFlag(flag)?.let {
                changeLabelTextviewType(AppConstants.TextViewType.H4)
            }
        }

        mBinding?.txtGrandTotalItemTextWithLabelHorizontal?.apply {
            showHideViewBaseOnFlag(flag)?.let {
                changeValueTextviewType(AppConstants.TextViewType.H4)
            }
        }

    }

    /**
     * initialize the reservation detail views from the amenity and its request model.
     */
    private fun initReservationDetail() {

        // The attendee row is hidden and given an empty value, so only the amenity name row shows
        // data from the amenity.
        mAmenity?.let {
            mBinding?.txtAmenityNameItemTextWithLabelHorizontal?.apply {
                setData(R.string.lblAmenity, it.amenityNameValue)
            }
            mBinding?.txtNumberOfAttendeesItemTextWithLabelHorizontal?.apply {
                showHideViewBaseOnFlag(false)?.let {
                    setData(R.string.lblNumberOfAttendees, "")
                }
            }
        }

        // Dates text: start A and end B give "A - B", a blank end gives just A, and with neither
        // date the row is empty.
        mAmenityRequestModel?.let { requestModel ->
            val strStarDate = requestModel.strStarDateFormattedString
            val strEndDate = requestModel.strEndDateFormattedString
            val finalizedReservationDate = if (!strEndDate.isNullOrBlank()) "$strStarDate - $strEndDate"
            else if (!strStarDate.isNullOrBlank()) strStarDate
            else ""
            mBinding?.txtDatesOfReservationItemTextWithLabelHorizontal?.apply {
                setData(R.string.lblDatesOfReservation, finalizedReservationDate)
            }
            // Example: "10am - 2pm" becomes "10 am - 2 pm", then the default-locale uppercase
            // below gives "10 AM - 2 PM"; digits glued to letters inside a longer word are left
            // alone because of the word boundaries.
            val startEndTimeForUI = requestModel.startEndTimeForUI
            // Insert a space between the number and the letters
            val formattedTimeString = startEndTimeForUI.replace(Regex("\\b(\\d+)([a-zA-Z]+)\\b"), "$1 $2")
            mBinding?.txtCheckInCheckOutItemTextWithLabelHorizontal?.apply {
                setData(R.string.lblCheckInCheckOutTimes, formattedTimeString.uppercase(Locale.getDefault()))
            }
        }

    }

    /**
     * This function will initialize action bar view.
     */
    @Trace
    fun initActionBar() {
        (mBinding?.actionBarViewAmenityFinalizeYourReservation)?.apply {
            // The title is the amenity name; the back arrow steps back one screen, while cancel
            // navigates to the amenity screen from FeatureFlagHelper.
            setDataOnActionBarView(this, mAmenity?.amenityNameValue)
            setBackArrowListener { onBackPress() }
            showCancelButton(true)
            setCancelButtonListener { onBackPressToAmenity() }
        }
    }

    /**
     * set terms and condition view based on payment section.
     */
    @Trace
    private fun initTermsAndConditionView(flag: Boolean = true) {
        // The flag only toggles the terms container; the steps below run for every amenity type,
        // so listeners are attached even when the view is hidden.
        mBinding?.viewAmenityResPaymentTermsAndCondition?.apply {
            showHideViewBaseOnFlag(flag)
        }

        if (mViewModel?.getIsInternational() == true) {
            mBinding?.viewAmenityResPaymentTermsAndCondition?.enableWorldPayDisclaimer()
        }
        // The property terms label is always hidden, and hideDisclaimerView runs after the
        // international disclaimer switch above.
        mBinding?.viewAmenityResPaymentTermsAndCondition?.txtPaymentsTermsAndConditionViewProperty?.visibility = View.GONE
        mBinding?.viewAmenityResPaymentTermsAndCondition?.hideDisclaimerView()

        // Ticking the box or the CAP terms re-runs validation so the component updates its state;
        // the Boolean result is ignored here and only used by preformFinalizeButtonClick.
        mBinding?.viewAmenityResPaymentTermsAndCondition?.chkEnablePaymentsTermsAndCondition?.setOnClickListener {
            validateAllFields()
        }

        mBinding?.viewAmenityResPaymentTermsAndCondition?.txtPaymentsTermsAndConditionView?.setOnClickListener {
            // Opens the dialog only while the fragment has a view and a fragment manager; it
            // passes this fragment as the accept listener, so onAcceptTermsConditionBtnClick runs
            // on accept, and it requires a DashBoardActivity host for rootLayout.
            if (view != null && fragmentManager != null) {
                val fragment = TermsAndPrivacyPolicyDialogFragment.getInstructionDialogFragmentInstance(
                    (requireActivity() as DashBoardActivity).rootLayout, this, AppConstants.TERMTYPE.PAYMENT.value
                )
                fragment?.showTermsAndConditionDialog(requireActivity().supportFragmentManager)
            }
        }

        mBinding?.viewAmenityResPaymentTermsAndCondition?.setOnCashAppPayCapTermsClickListener {
            validateAllFields()
        }

        // Runs last so the CAP label reflects the payment request loaded in init.
        refreshCashAppPayCapTermsIfNeeded()
    }

    /**
     * Shows the Cash App Pay CAP terms label only when Cash App Pay is the selected payment type of a paid amenity.
     */
    private fun refreshCashAppPayCapTermsIfNeeded() {
        // Nothing changes for non-paid reservations or when no payment request exists.
        if (multiDayAmenity != MultiDayAmenity.PAYMENT) return
        val request = mAuthCaptureAmenityPaymentRequest ?: return

        mBinding?.viewAmenityResPaymentTermsAndCondition?.apply {
            // Any payment type other than "26" hides the CAP label; for "26" its text combines the
            // formatted fee, the fee label and the lblCashAppPay string.
            if (request.paymentTypeId != "26") {
                setCashAppPayCapTermsVisible(false)
                return@apply
            }
            val formattedAmount =
                    CommonUtilityHelper.getFormattedAmountBasedOnCurrencyCode(request.feeValue, requireContext())
            setCashAppPayCapTermsVisible(
                    true,
                    CashAppPayRequestHelper.buildCapTermsConfirmationLabel(
                            requireContext(),
                            formattedAmount,
                            request.feeLabelValue,
                            getString(R.string.lblCashAppPay)
                    )
            )
        }
    }

    /**
     * validate the payment terms and the Cash App Pay CAP terms.
     */
    private fun validateAllFields() : Boolean {
        // Returns false when the binding is gone, and true only when the terms component reports
        // its checks as passed.
        return mBinding?.viewAmenityResPaymentTermsAndCondition?.validatePaymentTermsAndCap() ?: false
    }

    fun getFormattedAmountBasedOnCurrencyCode(mAmount : String): String {
        return CommonUtilityHelper.getFormattedAmountBasedOnCurrencyCode(mAmount,requireContext())
    }

    /**
     * A null calendar gives ""; so does a null result from the formatter. The default pattern
     * renders as two-digit month, two-digit day and four-digit year.
     */
    fun getFormattedDate(calendar: Calendar?, dateFormat: String = "MM/dd/yyyy"): String {
        if (calendar == null) return ""
        return DateTimeUtil.formatDateTime(DateTimeUtil.convertCalendarToZonedDateTime(calendar), dateFormat) ?: ""
    }

    private fun preformFinalizeButtonClick() {
        // Only PAYMENT validates the terms before submitting; FREE and INTERNATIONAL submit
        // straight away, since their terms view is hidden.
        when (multiDayAmenity) {
            MultiDayAmenity.PAYMENT -> {
                if (validateAllFields()) {
                    callAuthCaptureAmenityPaymentApi()
                }
            }
            MultiDayAmenity.FREE -> {
                callReservedAPI()
            }
            MultiDayAmenity.INTERNATIONAL -> {
                callInternationalAmenitiesReservationAPI()
            }
            else -> {

            }
        }
    }

    fun onBackPress() {
        (activity as? BaseActivity)?.navigateViewWithOutAnimation()
    }

    /**
     * Turns the bottom navigation back on and drops the binding, so callbacks that arrive later
     * find null and skip their view updates.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        val dashBoardActivity = requireActivity() as? DashBoardActivity
        dashBoardActivity?.hideBottomNavigationOption(false)
        mBinding = null
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that is not a LoadingViewProvider leaves the provider null, so loading views are
        // not shown.
        try {
            if (context is LoadingViewProvider) {
                loadingViewProvider = context
            }
        } catch (_: Exception){

        }
    }

    /**
     * API Call for the auth capture payment of the amenity reservation. (Post API)
     */
    private fun callAuthCaptureAmenityPaymentApi() {
        // Offline, only an alert is shown and no request is sent; the payment banner from an
        // earlier relink is hidden first on every attempt.
        requireActivity().let {
            hideRelinkErrorBanner()
            if (ConnectivityManager.isNetworkAvailable(requireContext())) {
                // The loader is placed in the flAmenityPaymentReservationDialog container, or -1
                // when that view is missing.
                if (fragmentManager != null && mBinding != null) {
                    loadingViewProvider?.showCircularLoadingView(mBinding?.flAmenityPaymentReservationDialog?.id ?: -1,
                        getString(R.string.lblProcessingPaymentForReservation), null, childFragmentManager)
                }
                // apply changes the stored request object, so the agreesToCapTerms value set here
                // also stays on mAuthCaptureAmenityPaymentRequest for later attempts.
                val request = mAuthCaptureAmenityPaymentRequest?.apply {
                    agreesToCapTerms = mBinding?.viewAmenityResPaymentTermsAndCondition?.getAgreesToCapTermsForRequest() ?: false
                }
                request?.let {
                    // Observed with viewLifecycleOwner so the observer is removed with the view;
                    // each emission dismisses the loader before being handled.
                    mViewModel?.requestAuthCaptureAmenityPaymentAPICall(it)?.observe(viewLifecycleOwner) { data ->
                        dismissDialog()
                        when (data) {
                            is NetworkErrorModel -> {
                                if (mAuthCaptureAmenityPaymentRequest?.paymentTypeId == "26") {
                                    CashAppNewRelicLogger.logCashAppPaymentFailure(data, getString(R.string.unableToConnectToServer), "amenity")
                                }
                                mPaymentApiThrownError = true
                                // Error order: if the view model asks for a relink, the relink
                                // banner replaces the error banner; otherwise a non-API message is
                                // shown when present; otherwise an OFAC result with first true
                                // shows its message and disables the finalize button, and every
                                // other case shows the error's printable text.
                                val shouldShowPaymentRelinkingBanner =
                                    mViewModel?.shouldShowRelinkBanner(data) ?: false
                                if (shouldShowPaymentRelinkingBanner) {
                                    hideErrorBanner()
                                    showRelinkErrorBanner(data.strMessage)
                                } else {
                                    if (data.strErrorMessageOtherThanApiError.isNotBlank()) {
                                        showErrorBanner(data.strErrorMessageOtherThanApiError)
                                    } else {
                                        val isOFACErrorAndNeedToShowOnDialog =
                                            mViewModel?.checkOFACErrorAndReturnMessage(data)
                                        if (isOFACErrorAndNeedToShowOnDialog != null) {
                                            if (isOFACErrorAndNeedToShowOnDialog.first) {
                                                showErrorBanner(isOFACErrorAndNeedToShowOnDialog.second)
                                                enableDisableFinalizeButton(false)
                                            } else {
                                                showErrorBanner(data.getPrintableText())
                                            }
                                        } else {
                                            showErrorBanner(data.getPrintableText())
                                        }
                                    }
                                }
                            }
                            is AuthCaptureAmenityPaymentSuccessResponse -> {
                                // On success the failure flag is cleared, any visible error banner
                                // is hidden and the success screen replaces this one.
                                if (mAuthCaptureAmenityPaymentRequest?.paymentTypeId == "26") {
                                    CashAppNewRelicLogger.logCashAppPaymentSuccess(null, "amenity")
                                }
                                logEvent()
                                mPaymentApiThrownError = false
                                
                                // Hide a visible error banner before navigating
                                if (mBinding?.incErrorBanner?.visibility == View.VISIBLE) {
                                    hideErrorBanner()
                                }
                                
                                navigateToReservationSuccessScreen()
                            }
                            else -> {
                                // Any other result counts as a failure, so dismissing the loader
                                // will not leave the screen.
                                mPaymentApiThrownError = true
                            }
                        }
                    }
                }
            } else {
                CommonUtilityHelper.displayAlert(requireContext(), resources.getString(R.string.internetConnectionNotAvailable))
            }
        }
    }

    /**
     * Call API to save the relinked plaid item.
     */
    private fun callSaveCustomerPlaidItemForRelink(customerPlaidItem: CustomerPlaidItem?) {
        // A null item, such as one the view model could not parse, does nothing.
        customerPlaidItem ?: return
        if (ConnectivityManager.isNetworkAvailable(requireActivity())) {
            if (mBinding != null) {
                loadingViewProvider?.showCircularLoadingView(mBinding?.flAmenityPaymentReservationDialog?.id ?: -1,
                    getString(R.string.loadingProgressDialog), null, childFragmentManager)
            }
            // Observed with the fragment itself as owner rather than its view; the success path
            // dismisses the activity's loading dialog, with a relinked-account message only for a
            // CustomerPlaidItemResponseModel.
            mViewModel?.savePlaidItemForRelink(customerPlaidItem)?.observe(this@AmenityFinalizeYourReservationFragment) { data ->
                hideErrorBanner()
                if (data is NetworkErrorModel) {
                    dismissDialog()
                    showErrorBanner(data.getPrintableText())
                } else {
                    if (data is CustomerPlaidItemResponseModel) {
                        (requireActivity() as BaseActivity).dismissLoadingDialogFragment(getString(R.string.lblAccountSuccessfullyRelinked))
                    } else {
                        (requireActivity() as BaseActivity).dismissLoadingDialogFragment()
                    }
                    mRelinkPaymentMethodId = null
                    hideRelinkErrorBanner()
                }
            }
        } else {
            CommonUtilityHelper.displayAlert(requireContext(), getString(R.string.internetConnectionNotAvailable))
        }
    }

    /**
     * The view model turns the link success result into the item to save; link exits only reach
     * the banner when they carry a non-blank error, and cancellations and events are ignored.
     */
    override fun onLinkSuccess(linkSuccess: LinkSuccess?, strTag: String?) {
        callSaveCustomerPlaidItemForRelink(mViewModel?.parseRelinkedPlaidItemData(linkSuccess))
    }

    override fun onLinkExit(linkExit: LinkExit?, errorString: String?, strTag: String?) {
        if (!errorString.isNullOrBlank()) {
            showErrorBanner(errorString)
        }
    }

    override fun onLinkCancelled(cancelledReason: Any?, strTag: String?) {
        // Do nothing
    }

    override fun onLinkEvent(it: LinkEvent, strTag: String?) {
        // Do nothing
    }

    /**
     * A message that fails isValidString is replaced by the default relink string resource; the
     * banner is shown either way.
     */
    private fun showRelinkErrorBanner(strMessage: String?) {
        if (isValidString(strMessage)) {
            mBinding?.relinkBanner?.setRelinkAccountMessage(strMessage.orEmpty())
            mBinding?.relinkBanner?.setVisibility(true)
        } else {
            mBinding?.relinkBanner?.setTextRelinkAccountMessage(R.string.strRelinkAccountMessage)
            mBinding?.relinkBanner?.setVisibility(true)
        }
    }

    private fun hideRelinkErrorBanner() {
        mBinding?.relinkBanner?.setVisibility(false)
    }

    /**
     * This method shows the given [strError] in the error banner.
     */
    fun showErrorBanner(strError: String?) {
        mBinding?.incErrorBanner?.showBanner(strError)
    }

    /**
     * This method hides the error banner.
     */
    fun hideErrorBanner() {
        mBinding?.incErrorBanner?.hideBanner()
    }

    /**
     * Logging errors are swallowed so they cannot stop navigation to the success screen.
     */
    private fun logEvent() {
        try {
            LogEventsOnFirebaseHelper.logEventOnFirebase(
                ((requireActivity() as BaseActivity).application),
                LogEventsOnFirebaseHelper.mRpReserveAmenity
            )
        } catch (e: Exception) {
            // Do nothing
        }
    }

    /**
     * Method for navigate to Reservation Success Screen.
     */
    private fun navigateToReservationSuccessScreen() {
        (activity as? BaseActivity)?.replaceFragment(
            R.id.flMainDashboard, ReservationSuccessFragment(), true
        )
    }

    /**
     * Method for navigate to Amenities Screen.
     */
    private fun onBackPressToAmenity() {
        // Uses the root layout of the binding for the transition, so nothing happens once the view
        // has been destroyed.
        mBinding?.let {
            (activity as BaseActivity).navigateViewWithAnimation(
                requireContext(), it.clRootAmenityFinalizeYourReservation, R.id.flMainDashboard,
                FeatureFlagHelper.getAmenityFragment(), false
            )
        }
    }

    private fun dismissDialog() {
        loadingViewProvider?.dismissLoadingView(childFragmentManager)
    }

    /**
     * After a failed payment the user stays here to read the banner; when the flag is false or
     * still null, including every free or international reservation, the screen steps back.
     */
    override fun onDismissLoadingDialog(strTag: String, transaction: FragmentTransaction?) {
        if (mPaymentApiThrownError == true) {
            return
        }

        onBackPress()
    }

    /**
     * Method invoked when user tap on Accept btn from Terms And Conditions Dialog.
     * @param isAccepted (Boolean) flag for Terms Accepted.
     */
    override fun onAcceptTermsConditionBtnClick(isAccepted: Boolean) {
        // Ticks the payment terms checkbox and validates again, so the next finalize click sees
        // the accepted state.
        mBinding?.viewAmenityResPaymentTermsAndCondition?.chkEnablePaymentsTermsAndCondition?.isChecked = true
        mBinding?.viewAmenityResPaymentTermsAndCondition?.validatePaymentTermsAndCap()
        validateAllFields()
    }

    override fun onDetach() {
        super.onDetach()
        loadingViewProvider = null
    }
    /**
     * API for Free payment amenities
     */
    private fun callReservedAPI() {
        // Unlike the payment call, being offline shows the error banner rather than an alert
        // dialog.
        hideErrorBanner()

        if (ConnectivityManager.isNetworkAvailable(requireActivity())) {
            if (mBinding != null) {
                loadingViewProvider?.showCircularLoadingView(mBinding?.flAmenityPaymentReservationDialog?.id ?: -1,
                    getString(R.string.processingReservation), null, childFragmentManager)
            }

            mAmenityRequestModel?.let {
                mReservableAmenitiesOperationsViewModel?.reserveAmenity(it)?.observe(viewLifecycleOwner) { data ->
                    dismissDialog()
                    // Message priority: a non-API message, then the server message, then the
                    // generic unable-to-connect string, so an error with both texts empty shows
                    // the generic one.
                    if (data is NetworkErrorModel) {
                        val errorMessage = if (data.strErrorMessageOtherThanApiError.isNotEmpty()) {
                            data.strErrorMessageOtherThanApiError
                        } else if (data.strMessage.isNotEmpty()) {
                            data.strMessage
                        } else {
                            getString(R.string.unableToConnectToServer)
                        }
                        showErrorBanner(errorMessage)
                    } else if (data is AmenityResponseModel) {
                        logEvent()
                        navigateToReservationSuccessScreen()
                    }
                }
            }
        } else {
            showErrorBanner(getString(R.string.internetConnectionNotAvailable))
        }
    }

    /**
     * calls API for International Payment
     */
    private fun callInternationalAmenitiesReservationAPI() {
        // Same flow as callReservedAPI, but sends the request through
        // saveInternationalAmenityReservation.
        hideErrorBanner()

        if (ConnectivityManager.isNetworkAvailable(requireActivity())) {
            if (mBinding != null) {
                loadingViewProvider?.showCircularLoadingView(mBinding?.flAmenityPaymentReservationDialog?.id ?: -1,
                    getString(R.string.processingReservation), null, childFragmentManager)
            }

            mAmenityRequestModel?.let {
                mReservableAmenitiesOperationsViewModel?.saveInternationalAmenityReservation(it)?.observe(viewLifecycleOwner) { data ->
                    dismissDialog()
                    if (data is NetworkErrorModel) {
                        val errorMessage = if (data.strErrorMessageOtherThanApiError.isNotEmpty()) {
                            data.strErrorMessageOtherThanApiError
                        } else if (data.strMessage.isNotEmpty()) {
                            data.strMessage
                        } else {
                            getString(R.string.unableToConnectToServer)
                        }
                        showErrorBanner(errorMessage)
                    } else if (data is AmenityResponseModel) {
                        logEvent()
                        navigateToReservationSuccessScreen()
                    }
                }
            }
        } else {
            showErrorBanner(getString(R.string.internetConnectionNotAvailable))
        }
    }
    /**
     * Only the OFAC error path calls this, with false, to disable the finalize button.
     */
    private fun enableDisableFinalizeButton(isEnable: Boolean) {
        mBinding?.previousAndNextComponentAmenityFinalizeYourReservation?.finalizeButtonView?.isEnabled = isEnable
    }
}
