package com.zaldevex.residentportal.modules.reservableamenties.view

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProviders
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.pelleza.link.event.LinkEvent
import com.pelleza.link.result.LinkExit
import com.pelleza.link.result.LinkSuccess
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.afterTextChangedListener
import com.zaldevex.residentportal.common.commonlistener.OnAcceptTermsConditionBtnClick
import com.zaldevex.residentportal.common.commonlistener.OnBaseListFragmentClickListener
import com.zaldevex.residentportal.common.commonlistener.OnDismissLoadingDialogListener
import com.zaldevex.residentportal.common.isValidString
import com.zaldevex.residentportal.common.printLoge
import com.zaldevex.residentportal.common.setVisibility
import com.zaldevex.residentportal.common.showHideViewBaseOnFlag
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.databinding.FragmentMakepaymentAmenityReservationPaymentBinding
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.base.BaseFragment
import com.zaldevex.residentportal.modules.dashboard.DashBoardActivity
import com.zaldevex.residentportal.modules.payments.cashapp.CashAppNewRelicLogger
import com.zaldevex.residentportal.modules.payments.makepayment.model.PaymentAmountModel
import com.zaldevex.residentportal.modules.payments.makepayment.view.ProcessingDialogFragment
import com.zaldevex.residentportal.modules.payments.model.LinkTokenResponseModel
import com.zaldevex.residentportal.modules.payments.plaid.model.CustomerPlaidItem
import com.zaldevex.residentportal.modules.payments.plaid.model.CustomerPlaidItemResponseModel
import com.zaldevex.residentportal.modules.reservableamenties.model.Amenity
import com.zaldevex.residentportal.modules.reservableamenties.model.AmenityRequestModel
import com.zaldevex.residentportal.modules.reservableamenties.model.AmenitySummaryModel
import com.zaldevex.residentportal.modules.reservableamenties.model.AuthCaptureAmenityPaymentRequest
import com.zaldevex.residentportal.modules.reservableamenties.model.AuthCaptureAmenityPaymentSuccessResponse
import com.zaldevex.residentportal.modules.reservableamenties.model.MultiDayAmenity
import com.zaldevex.residentportal.modules.reservableamenties.model.ReservationType
import com.zaldevex.residentportal.modules.reservableamenties.view.reskin.AmenityFinalizeYourReservationFragment
import com.zaldevex.residentportal.modules.reservableamenties.viewmodel.ReservationPaymentViewModel
import com.zaldevex.residentportal.modules.termsandprivacypolicy.TermsAndPrivacyPolicyDialogFragment
import com.zaldevex.residentportal.modules.wallet.model.BankInfo
import com.zaldevex.residentportal.modules.wallet.model.NewPaymentMethodRequestAndResponseModel
import com.zaldevex.residentportal.modules.wallet.model.PaymentMethodResponseModel
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.ConnectivityManager
import com.zaldevex.residentportal.utilities.LogEventsOnFirebaseHelper
import com.zaldevex.residentportal.utilities.PreferenceHelper
import com.zaldevex.residentportal.utilities.cashpay.CashAppPayRequestHelper
import com.zaldevex.residentportal.utilities.datetimehelper.DateTimeUtil
import com.zaldevex.residentportal.utilities.livedataholder.LiveDataHolder
import com.zaldevex.residentportal.utilities.plaidhelper.PlaidHelper
import com.zaldevex.residentportal.utilities.utilityhelper.FeatureFlagHelper
import timber.log.Timber

/**
 * Argument keys. init() and the factory methods spell out the same string values as literals, so
 * renaming a key means changing both places.
 */
private const val EXTRA_SHOULD_NAVIGATION = "extra_should_navigation_new_screen"
private const val EXTRA_RESERVATION_TYPE = "extra_reservation_type"
private const val EXTRA_AMENITY_MODEL = "extra_amenity_model"
private const val EXTRA_AMENITY_REQUEST = "extra_amenity_request"

/**
 * Also acts as the listener for the payment method selection screen (onDataSent), the terms dialog
 * (onAcceptTermsConditionBtnClick), the processing dialog (onDismissLoadingDialog) and the Plaid
 * link flow (LinkCallback).
 */
class MakePaymentAmenityReservationPaymentFragment : BaseFragment(),
    OnBaseListFragmentClickListener, OnAcceptTermsConditionBtnClick, OnDismissLoadingDialogListener,
    PlaidHelper.LinkCallback {
    companion object {

        private var mPopBack: (() -> Unit)? = null
        /**
         * These values live in the companion object, so every instance shares them and they
         * outlast any one fragment. Both paths also put the request in their arguments Bundle, and
         * init() overwrites these values from it.
         */
        var mAmenityId: String = ""
        var mStartDate: String = ""
        var mEndDate: String = ""
        /**
         * Raw amount string. It is formatted for the total view, passed to the fee view when a
         * method with a convenience fee is chosen, and sent as the only PaymentAmountModel amount
         * in the request.
         */
        private var mPaymentAmount: String = ""
        /**
         * Writes the request into the shared companion values at once, before any view exists, and
         * also into the arguments. No reservation type or amenity model is stored, so init() falls
         * back to OLD_WAY and leaves the tabbed layout's visibility untouched unless the flag path
         * later changes it.
         */
        fun newInstance(
            amenityRequestModel: AmenityRequestModel,
            popBack: (() -> Unit)?,
            isNavigateFromNewAmenityReservationScreen: Boolean = false
        ): MakePaymentAmenityReservationPaymentFragment {
            mAmenityId = amenityRequestModel.amenity_id
            mStartDate = amenityRequestModel.start_datetime
            mEndDate = amenityRequestModel.end_datetime
            mPaymentAmount = amenityRequestModel.amount
            this.mPopBack = popBack
            return MakePaymentAmenityReservationPaymentFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(
                        "extra_should_navigation_new_screen",
                        isNavigateFromNewAmenityReservationScreen
                    )
                    putSerializable("extra_amenity_request", amenityRequestModel)
                }
            }
        }

        /**
         * Leaves the companion values alone: they keep whatever was last written until this
         * instance's init() copies them from the Bundle. The navigation flag is not stored, so it
         * reads as false. The reservation type defaults to MULTI_DAY, but a caller may pass
         * another value.
         */
        fun newInstanceMultiDayReservation(
            amenityRequestModel: AmenityRequestModel,
            reservationType: ReservationType = ReservationType.MULTI_DAY,
            mAmenity: Amenity
        ): MakePaymentAmenityReservationPaymentFragment {
            return MakePaymentAmenityReservationPaymentFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("extra_amenity_request", amenityRequestModel)
                    putSerializable("extra_reservation_type", reservationType)
                    putSerializable("extra_amenity_model", mAmenity)
                }
            }
        }
    }

    /**
     * Set to a newly added method by onDataSent, which clears mPaymentMethodResponseModel at the
     * same time. After any selection at most one of the two fields is non-null, and
     * prepareAuthCaptureAmenityPaymentRequest checks this one first.
     */
    private var mNewPaymentMethodRequestAndResponseModel: NewPaymentMethodRequestAndResponseModel? =
        null
    /**
     * Set to a saved method by onDataSent, which clears the new-method field at the same time. Its
     * ids and fee label feed the request and the summary screen.
     */
    private var mPaymentMethodResponseModel: PaymentMethodResponseModel? = null
    /**
     * Cached root view. When the fragment returns from the back stack, onCreateView hands back
     * this same view, so init() and its listeners run only once per fragment instance.
     */
    private var mView: View? = null
    private var mViewModel: ReservationPaymentViewModel? = null
    /**
     * Null until the first payment result arrives. onDismissLoadingDialog navigates away unless
     * this is true.
     */
    private var mPaymentApiThrownError: Boolean? = null
    private var mIsErrorOccurred = false
    private var mIsNavigateFromNewAmenityReservationScreen = false
    private var mReservationType: ReservationType = ReservationType.OLD_WAY
    private var mAmenityRequestModel: AmenityRequestModel? = null
    private var mAmenity: Amenity? = null
    /**
     * Set to true by onDataSent for either kind of method. No shown code sets it back to false, so
     * once a method has been chosen, a later unrecognised selection still counts as validated.
     */
    private var mIsPaymentMethodValidated = false
    private var mPlaidHelper: PlaidHelper? = null
    /**
     * Payment method id that the relink banner acts on. It is set for saved methods with bank info
     * and for new non-"22" bank methods, and cleared after a relinked item is saved. The touch
     * listener ignores touches while it is null or blank.
     */
    private var mRelinkPaymentMethodId: String? = null

    /**
     * Not private: InitPaymentMethodViewLambda and InitViewBasedOnReservationLambda reach the
     * binding directly through this field.
     */
    lateinit var mBinder: FragmentMakepaymentAmenityReservationPaymentBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates, fetches the ViewModel and initialises only on the first call. Later calls
        // reuse the cached view, so state set on it, such as the selected method, survives a
        // return from the back stack.
        if (mView == null) {
            mBinder = DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_makepayment_amenity_reservation_payment,
                container,
                false
            )
            mView = mBinder.root
            mViewModel =
                ViewModelProviders.of(this).get(ReservationPaymentViewModel::class.java)
            init()
        }
        return mView
    }

    /**
     * Order matters here: the Bundle is read first, and the companion values are overwritten next,
     * before initTotalBalanceView formats mPaymentAmount. initMultiDayView runs last, so its show
     * and hide calls decide the final visibility of the terms view and the finalize button set up
     * above.
     */
    private fun init() {
        arguments?.let { bundle ->
            mIsNavigateFromNewAmenityReservationScreen =
                bundle.getBoolean("extra_should_navigation_new_screen", false)
            mReservationType =
                bundle.getSerializable("extra_reservation_type") as? ReservationType
                    ?: ReservationType.OLD_WAY
            mAmenityRequestModel = bundle.getSerializable("extra_amenity_request") as? AmenityRequestModel
            mAmenity = bundle.getSerializable("extra_amenity_model") as? Amenity
        }
        // Only runs when an amenity model was passed, which only the multi-day factory does.
        // initViewBasedOnReservation later calls showHideViewBaseOnFlag on the same layout.
        mAmenity?.let {
            mBinder.csMakeAmenityPaymentTabbedLayout?.visibility =
                if (it.rateValue.isNotEmpty()) View.VISIBLE else View.GONE
        }
        // Overwrites the shared companion values with this instance's own request, so a later
        // instance created with newInstance cannot leave stale dates or amounts here once this
        // view is initialised.
        mAmenityRequestModel?.let {
            mAmenityId = it.amenity_id
            mStartDate = it.start_datetime
            mEndDate = it.end_datetime
            mPaymentAmount = it.amount
        }
        initActionBar()
        initTotalBalanceView()
        initPaymentMethodView()
        initTermsAndConditionView()
        // The button starts disabled in validateAllFields and is enabled only after every check
        // there passes. It is hidden entirely in multi-day mode.
        mBinder.btnFinalizeReservation.setOnClickListener {
            callAuthCaptureAmenityPaymentApi()
        }

        createPlaidInstance()
        setRelinkViewCallbacks()
        initMultiDayView()
    }

    private fun initActionBar() {
        setDataOnActionBarView(
            mBinder.actionBarReservationPayment,
            getString(R.string.reservationPayment)
        )
        mBinder.actionBarReservationPayment.imgActionBack.setOnClickListener {
            onBackPress()
        }
    }

    /**
     * Shows the base amount. Choosing a method later updates this view with the convenience fee
     * through setConvenienceFeeForPaymentsAndUpdateAmount.
     */
    private fun initTotalBalanceView() {
        mBinder.estimatedChargesReservationPayment.setAmountLabel(getString(R.string.totalPayment))
        mBinder.estimatedChargesReservationPayment.hideProgressBar()
        mBinder.estimatedChargesReservationPayment.txtAutoPaymentsMonthlyEstimatedAmount?.text =
            CommonUtilityHelper.getFormattedAmountBasedOnCurrencyCode(mPaymentAmount, requireContext())
    }

    /**
     * While the selection fragment covers this screen, the inner container and its children are
     * hidden from accessibility services. Visibility is restored by the lambda passed here, by
     * onDataSent, and by both list click callbacks. Passing this fragment with
     * SEND_PAYMENT_METHOD_OBJECT is what routes the chosen method back into onDataSent.
     */
    private fun initPaymentMethodView() {
        mBinder.edtPaymentMethod.setOnClickListener {
            mBinder.clInnerReservationPayment.importantForAccessibility =
                View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS

            (activity as BaseActivity).replaceFragment(
                R.id.flReservationPayment,
                FeatureFlagHelper.getPaymentMethodSelectionFragment(
                    mPaymentAmount,
                    this,
                    AppConstants.SEND_PAYMENT_METHOD_OBJECT) {
                    mBinder.clInnerReservationPayment.importantForAccessibility =
                        View.IMPORTANT_FOR_ACCESSIBILITY_YES
                },
                addToBackStack = true
            )
        }
    }

    /**
     * Each way of changing terms acceptance (the checkbox, the cap terms control, and the dialog's
     * accept button through onAcceptTermsConditionBtnClick) ends in validateAllFields, so the
     * finalize button follows the current acceptance state.
     */
    private fun initTermsAndConditionView() {
        if (mViewModel?.getIsInternational() == true) {
            mBinder.viewReservationPaymentTermsAndCondition.enableWorldPayDisclaimer()
        }
        mBinder.viewReservationPaymentTermsAndCondition.txtPaymentsTermsAndConditionViewProperty?.visibility =
            View.GONE
        mBinder.viewReservationPaymentTermsAndCondition.hideDisclaimerView()
        mBinder.viewReservationPaymentTermsAndCondition.chkEnablePaymentsTermsAndCondition.setOnClickListener {
            validateAllFields()
        }
        mBinder.viewReservationPaymentTermsAndCondition.txtPaymentsTermsAndConditionView
            ?.setOnClickListener {
                // Opens the terms dialog only while the fragment has a view and a fragment
                // manager. The dialog is shown on the activity's supportFragmentManager, and this
                // fragment is its accept listener.
                view?.let {
                    fragmentManager?.let {
                        val dialogFragment =
                            TermsAndPrivacyPolicyDialogFragment.getInstructionDialogFragmentInstance(
                                (activity as DashBoardActivity).rootLayout,
                                this,
                                AppConstants.TERMTYPE.PAYMENT.value
                            )

                        dialogFragment?.showTermsAndConditionDialog(requireActivity().supportFragmentManager)
                    }
                }
            }
        mBinder.viewReservationPaymentTermsAndCondition.setOnCashAppPayCapTermsClickListener {
            validateAllFields()
        }
        updateCashAppPayCapTermsUi()
    }

    /**
     * A saved Cash App Pay method takes priority. Otherwise a new method with payment type id "26"
     * also shows the cap terms. Any other case hides them, which also clears terms left over from
     * an earlier selection.
     */
    private fun updateCashAppPayCapTermsUi() {
        val selectedPaymentMethod = mPaymentMethodResponseModel
        if (selectedPaymentMethod?.isCashAppPay == true) {
            val formattedConvenienceFee =
                CommonUtilityHelper.getFormattedAmountBasedOnCurrencyCode(
                    selectedPaymentMethod.getConvenienceFeeValue(),
                    requireContext()
                )
            // Trims a trailing hyphen and any spaces around it from the fee label, e.g. "Fee - "
            // becomes "Fee". A null label becomes an empty string.
            val feeLabel = selectedPaymentMethod.feeLabelValue
                ?.replace(Regex("""\s*-\s*$"""), "")
                .orEmpty()
            mBinder.viewReservationPaymentTermsAndCondition.setCashAppPayCapTermsVisible(
                visible = true,
                confirmationText = CashAppPayRequestHelper.buildCapTermsConfirmationLabel(
                    context = requireContext(),
                    formattedFeeAmount = formattedConvenienceFee,
                    rawFeeLabelForVerbiage = feeLabel,
                    paymentMethodDisplayName = getString(R.string.lblCashAppPay)
                )
            )
            return
        }

        val newPaymentMethod = mNewPaymentMethodRequestAndResponseModel
        // New methods carry no fee label in this branch, so the fixed lblServiceFee text is used
        // in the confirmation wording instead.
        if (newPaymentMethod?.paymentTypeId == "26") {
            val formattedConvenienceFee =
                CommonUtilityHelper.getFormattedAmountBasedOnCurrencyCode(
                    newPaymentMethod.convenienceFeeValue,
                    requireContext()
                )
            mBinder.viewReservationPaymentTermsAndCondition.setCashAppPayCapTermsVisible(
                visible = true,
                confirmationText = CashAppPayRequestHelper.buildCapTermsConfirmationLabel(
                    context = requireContext(),
                    formattedFeeAmount = formattedConvenienceFee,
                    rawFeeLabelForVerbiage = getString(R.string.lblServiceFee),
                    paymentMethodDisplayName = getString(R.string.lblCashAppPay)
                )
            )
        } else {
            mBinder.viewReservationPaymentTermsAndCondition.setCashAppPayCapTermsVisible(false)
        }
    }

    fun onBackPress() {
        (activity as BaseActivity).navigateViewWithOutAnimation()
    }

    /**
     * Used by the multi-day cancel button. It replaces the dashboard container with the amenity
     * fragment, with animation, instead of popping back one step like onBackPress.
     */
    private fun onBackPressToAmenity() {
        (activity as BaseActivity).navigateViewWithAnimation(
            requireContext(),
            mBinder.clReservationPayment,
            R.id.flMainDashboard,
            FeatureFlagHelper.getAmenityFragment(),
            false
        )
    }

    /**
     * Restores accessibility for any tag. For a payment method it first clears error banners, the
     * CVV field and the icon colour, so nothing from a previous selection carries over. The cap
     * terms refresh and revalidation at the end run for every tag.
     */
    override fun onDataSent(strTag: Any, strData: Any) {
        mBinder.clInnerReservationPayment.importantForAccessibility =
            View.IMPORTANT_FOR_ACCESSIBILITY_YES
        if (strTag == AppConstants.SEND_PAYMENT_METHOD_OBJECT) {
            hideErrorBanner()
            hideRelinkErrorBanner()
            resetAndHideCvvField()
            mBinder.edtPaymentMethod.clearImageColor()
            when (strData) {
                //Select existing saved payment method card/echeck from payment method screen.
                is PaymentMethodResponseModel -> {
                    mIsPaymentMethodValidated = true
                    mPaymentMethodResponseModel = strData
                    mNewPaymentMethodRequestAndResponseModel = null
                    // The fee amount is updated only when the fee string passes isValidString. For
                    // saved methods the fee label is passed along as well.
                    if (strData.convenience_fee.isValidString()) {
                        strData.convenience_fee?.let {
                            mBinder.estimatedChargesReservationPayment.setConvenienceFeeForPaymentsAndUpdateAmount(
                                mPaymentAmount, it, mPaymentMethodResponseModel?.feeLabelValue
                            )
                        }
                    }
                    // paymentMethodId must parse as an Int here for the right-hand icon to be set.
                    mPaymentMethodResponseModel?.paymentMethodId?.let {
                        mBinder.edtPaymentMethod.setRightIconForPaymentMethod(
                            it.toInt(), mPaymentMethodResponseModel?.cardTypeIdValue
                        )
                    }
                    // Branches are tried in order, and the first non-null info wins: bank, then
                    // card, then Cash App Pay, then SEPA. Bank, card and Cash App views are filled
                    // only when a convenience fee is present. Payment type "22" with bank info
                    // uses the BACS display with the whole model.
                    if (strData.bankInfo != null) {
                        strData.convenience_fee?.let { convenienceFee ->
                            if (strData.paymentTypeId == "22") {
                                setViewForBacs(mPaymentMethodResponseModel, convenienceFee)
                            } else {
                                setViewForEcheck(strData.bankInfo!!, convenienceFee)
                            }
                        }
                        // Any saved bank method becomes the relink target, including the "22"
                        // case.
                        mRelinkPaymentMethodId = mPaymentMethodResponseModel?.id
                    } else if (strData.cardInfo != null) {
                        strData.convenience_fee?.let { setViewForAllCards(strData, it) }
                    } else if (strData.isCashAppPay) {
                        strData.convenience_fee?.let {
                            setViewForCashAppPay(
                                strData,
                                it,
                                mPaymentMethodResponseModel?.feeLabelValue
                            )
                        }
                    } else if (strData.sepaInfo != null) {
                        setViewForSEPADirectDebit(strData)
                    }
                }

                //Select new payment method (card or echeck) from add payment method screen
                is NewPaymentMethodRequestAndResponseModel -> {
                    mIsPaymentMethodValidated = true
                    mNewPaymentMethodRequestAndResponseModel = strData
                    mPaymentMethodResponseModel = null
                    if (strData.convenienceFee.isValidString()) {
                        strData.convenienceFee?.let {
                            mBinder.estimatedChargesReservationPayment.setConvenienceFeeForPaymentsAndUpdateAmount(
                                mPaymentAmount,
                                it
                            )
                        }
                    }
                    mNewPaymentMethodRequestAndResponseModel?.paymentMethodId?.let {
                        mBinder.edtPaymentMethod.setRightIconForPaymentMethod(
                            it.toInt(), mNewPaymentMethodRequestAndResponseModel?.cardTypeIdValue
                        )
                    }
                    // New methods check card info before bank info, the reverse of the
                    // saved-method order. Only the non-"22" bank branch records a relink id.
                    if (strData.cardInfo != null) {
                        strData.convenienceFee?.let {
                            setViewForAllCards(
                                strData, it
                            )
                        }
                    } else if (strData.bankInfo != null) {
                        strData.convenienceFee?.let {
                            if (strData.paymentTypeId == "22") {
                                setViewForBacs(mNewPaymentMethodRequestAndResponseModel, it)
                            } else {
                                setViewForEcheck(strData.bankInfo!!, it)
                                mRelinkPaymentMethodId = mNewPaymentMethodRequestAndResponseModel?.id
                            }
                        }
                    } else if (strData.sepaInfo != null) {
                        setViewForSEPADirectDebit(strData)
                    }
                }

                else -> Unit
            }
        }
        // Runs after the model fields change, so the cap terms and the button reflect the method
        // just chosen.
        updateCashAppPayCapTermsUi()
        validateAllFields()
    }

    /**
     * Method to set data when card is selected
     * 1. By default set the card display name format
     * 2. set the convenience fee suffix
     * 3. visible cvv if selected card is international card
     */
    private fun setViewForAllCards(modelPaymentMethod: Any, strConvenienceFee: String) {
        // The display name is built from the whole model. The CVV decision at the end may show the
        // field and revalidate.
        mBinder.edtPaymentMethod.setData(
            CommonUtilityHelper.getCardDisplayName(
                context!!, modelPaymentMethod
            )
        )
        mBinder.edtPaymentMethod.setConvenienceFeeData(strConvenienceFee, shouldShowConvenienceFeeLabel = true)
        visibleSecurityCodeWhenInternationalCCPayment()
    }

    /**
     * A blank or null label falls back to the convenienceFee string. The CVV field is always reset
     * and hidden for this method.
     */
    private fun setViewForCashAppPay(modelPaymentMethod: Any, strConvenienceFee: String, feeLabelText: String?) {
        val label = if (feeLabelText.isNullOrBlank()) {
            resources.getString(R.string.convenienceFee)
        } else {
            feeLabelText
        }
        mBinder.edtPaymentMethod.setData(CommonUtilityHelper.getCardDisplayName(context!!, modelPaymentMethod))
        mBinder.edtPaymentMethod.setConvenienceFeeData(strConvenienceFee, shouldShowConvenienceFeeLabel = true, feeLabelText = label)
        resetAndHideCvvField()
    }

    /**
     * A null model leaves the field unchanged. Like cards, this path may show the international
     * CVV field.
     */
    private fun setViewForBacs(modelPaymentMethod: Any?, strConvenienceFee: String) {
        if (modelPaymentMethod != null) {
            mBinder.edtPaymentMethod.setData(
                CommonUtilityHelper.getCardDisplayName(
                    requireContext(), modelPaymentMethod
                )
            )
            mBinder.edtPaymentMethod.setConvenienceFeeData(
                strConvenienceFee,
                shouldShowConvenienceFeeLabel = true
            )
            visibleSecurityCodeWhenInternationalCCPayment()
        }
    }

    /**
     * Method to set data when echeck is selected
     * 1. By default set the echeck display name format
     * 2. set the convenience fee suffix
     */
    private fun setViewForEcheck(
        bankInfoModel: BankInfo, strConvenienceFee: String
    ) {
        mBinder.edtPaymentMethod.setData(getEcheckDisplayName(bankInfoModel))
        mBinder.edtPaymentMethod.setConvenienceFeeData(
            strConvenienceFee, shouldShowConvenienceFeeLabel = true
        )
    }

    /**
     * An empty account type id gives an empty name. Otherwise the masked account number must be
     * non-null, the helper must return non-null, and the account type id must parse as an Int. Any
     * value other than 3 gets the savings wording.
     */
    private fun getEcheckDisplayName(bankInfo: BankInfo): String {
        if (TextUtils.isEmpty(bankInfo.accountTypeId)) return ""

        val lastFourDigitOfAccountNumber = CommonUtilityHelper.getLastFourDigitOfCardNumber(
            bankInfo.accountNumberMasked!!
        )!!
        val accountTypeId = bankInfo.accountTypeId

        // Account type 3 is a checking account
        val displayName = if (accountTypeId?.toInt() == 3) {
            getString(R.string.checkingEndingIn) + " " + lastFourDigitOfAccountNumber
        } else {
            getString(R.string.savingEndingIn) + " " + lastFourDigitOfAccountNumber
        }
        return displayName
    }

    private fun setViewForSEPADirectDebit(
        modelPaymentMethod: Any
    ) {
        // SEPA shows no convenience fee, and the CVV field stays hidden because onDataSent already
        // reset it.
        mBinder.edtPaymentMethod.setData(
            CommonUtilityHelper.getCardDisplayName(
                context!!, modelPaymentMethod
            )
        )
        mBinder.edtPaymentMethod.hideConvenienceFeeView()
    }

    /**
     * The isAccepted argument is ignored: accepting from the dialog always ticks the checkbox
     * before the terms and the button are revalidated.
     */
    override fun onAcceptTermsConditionBtnClick(isAccepted: Boolean) {
        mBinder.viewReservationPaymentTermsAndCondition.chkEnablePaymentsTermsAndCondition.isChecked =
            true
        mBinder.viewReservationPaymentTermsAndCondition.validatePaymentTermsAndCap()
        validateAllFields()
    }

    /**
     * Validation for enabling and disabling book button
     * Case 1: If payment method is not selected or added new disable book button otherwise enable.
     * Case 2: check the payment terms and condition checkbox is checked or not.
     */
    private fun validateAllFields() {
        /**
         * Step 1 : Default set the button disable.
         * Step 2 : Validate the payment method selection.
         * Step 3 : Validate the payment terms and condition checkbox is selected or not.
         * Step 4 : If international and if cvv field is visible then validate it.
         * Step 5 : If all validations are done than set the button enable.
         */
        mBinder.btnFinalizeReservation.isEnabled = false
        // A selected method is enough to pass this check. Whether its fee views were filled is not
        // checked.
        if (!mIsPaymentMethodValidated) return
        if (!mBinder.viewReservationPaymentTermsAndCondition.validatePaymentTermsAndCap()) return
        // The CVV is checked only while its field exists and is visible, so hidden or absent CVV
        // fields never block the button.
        if (mBinder.edtCvvCode != null && mBinder.edtCvvCode?.visibility == View.VISIBLE) {
            if (mBinder.edtCvvCode?.isSecureFieldValid() != true) return
        }
        mBinder.btnFinalizeReservation.isEnabled = true
    }

    /**
     * Builds the request from the selected-method fields and the shared companion values. It is
     * used both for the payment call and for the multi-day summary, where the terms view is
     * hidden. The fee, terms and promise flags are always sent as true, and only agreesToCapTerms
     * reads the terms view.
     */
    fun prepareAuthCaptureAmenityPaymentRequest(): AuthCaptureAmenityPaymentRequest {
        val authCaptureAmenityPaymentRequest = AuthCaptureAmenityPaymentRequest()
        val paymentAmountList = ArrayList<PaymentAmountModel>()
        val paymentAmount = PaymentAmountModel()
        paymentAmount.amount = mPaymentAmount
        paymentAmount.merchantAccountId = 0
        paymentAmountList.add(paymentAmount)

        authCaptureAmenityPaymentRequest.paymentAmounts = paymentAmountList
        authCaptureAmenityPaymentRequest.agreesToFees = true
        authCaptureAmenityPaymentRequest.agreesToTerms = true
        authCaptureAmenityPaymentRequest.agreesToCapTerms =
            mBinder.viewReservationPaymentTermsAndCondition.agreesToCapTermsForRequest
        authCaptureAmenityPaymentRequest.promiseToPay = true
        authCaptureAmenityPaymentRequest.paymentMemo = ""
        authCaptureAmenityPaymentRequest.amenityId = mAmenityId
        authCaptureAmenityPaymentRequest.startDatetime = mStartDate
        authCaptureAmenityPaymentRequest.endDatetime = mEndDate
        // The acceptance time is the moment the request is built, not the moment the checkbox was
        // ticked.
        authCaptureAmenityPaymentRequest.termsAcceptedOn =
            DateTimeUtil.getCurrentFormattedZonedDateTime().toString()

        when {
            // A new method takes precedence. If neither field is set, no account, type or payment
            // info is filled in, and only the common fields above and the CVV are sent.
            mNewPaymentMethodRequestAndResponseModel != null -> {
                authCaptureAmenityPaymentRequest.customerPaymentAccountId =
                    mNewPaymentMethodRequestAndResponseModel?.id.toString()
                // Defaults to storing the new method when the model leaves the flag null.
                authCaptureAmenityPaymentRequest.isPaymentMethodRequiredToStore =
                    mNewPaymentMethodRequestAndResponseModel?.isPaymentMethodRequiredToStore
                        ?: true
                authCaptureAmenityPaymentRequest.paymentTypeId =
                    mNewPaymentMethodRequestAndResponseModel?.paymentTypeId ?: ""
                authCaptureAmenityPaymentRequest.cardTypeId =
                    mNewPaymentMethodRequestAndResponseModel?.cardTypeIdValue

                // echeck and pad both send bankInfo. An unrecognised type leaves card, bank and
                // SEPA info all unset.
                when (mNewPaymentMethodRequestAndResponseModel?.paymentMethodType) {
                    "payment_method_card" -> {
                        authCaptureAmenityPaymentRequest.cardInfo =
                            mNewPaymentMethodRequestAndResponseModel?.cardInfo
                    }

                    "payment_method_echeck" -> {
                        authCaptureAmenityPaymentRequest.bankInfo =
                            mNewPaymentMethodRequestAndResponseModel?.bankInfo
                    }

                    "payment_method_pad" -> {
                        authCaptureAmenityPaymentRequest.bankInfo =
                            mNewPaymentMethodRequestAndResponseModel?.bankInfo
                    }

                    "payment_method_sepa" -> {
                        authCaptureAmenityPaymentRequest.sepaInfo =
                            mNewPaymentMethodRequestAndResponseModel?.sepaInfo
                    }
                }
                authCaptureAmenityPaymentRequest.paymentMethodScreening =
                    mNewPaymentMethodRequestAndResponseModel?.paymentMethodScreeningResponseModel
            }
            // Saved methods are never stored again. Their id and paymentTypeId must be non-null,
            // because both are read with !!.
            mPaymentMethodResponseModel != null -> {
                authCaptureAmenityPaymentRequest.customerPaymentAccountId =
                    mPaymentMethodResponseModel?.id!!
                authCaptureAmenityPaymentRequest.isPaymentMethodRequiredToStore = false
                authCaptureAmenityPaymentRequest.paymentTypeId =
                    mPaymentMethodResponseModel?.paymentTypeId!!
                authCaptureAmenityPaymentRequest.cardTypeId =
                    mPaymentMethodResponseModel?.cardTypeIdValue

                when {
                    mPaymentMethodResponseModel?.bankInfo != null -> {
                        authCaptureAmenityPaymentRequest.bankInfo =
                            mPaymentMethodResponseModel?.bankInfo
                    }
                    mPaymentMethodResponseModel?.cardInfo != null -> {
                        authCaptureAmenityPaymentRequest.cardInfo =
                            mPaymentMethodResponseModel?.cardInfo
                    }
                    mPaymentMethodResponseModel?.sepaInfo != null -> {
                        authCaptureAmenityPaymentRequest.sepaInfo =
                            mPaymentMethodResponseModel?.sepaInfo
                    }
                    // Reached only when no bank, card or SEPA info is present. Only then is the
                    // Cash App identifier sent instead.
                    mPaymentMethodResponseModel?.isCashAppPay == true -> {
                        authCaptureAmenityPaymentRequest.paymentMethodIdentifier =
                            mPaymentMethodResponseModel?.paymentMethodIdentifier
                    }
                }
                authCaptureAmenityPaymentRequest.paymentMethodScreening =
                    mPaymentMethodResponseModel?.paymentMethodScreening
            }
        }
        // Sends an empty string when the CVV field is absent or empty.
        authCaptureAmenityPaymentRequest.cvvCode = mBinder.edtCvvCode?.textFromBaseEditText.orEmpty()
        return authCaptureAmenityPaymentRequest
    }

    /**
     * Method to call the authcapture amenity payment api
     */
    private fun callAuthCaptureAmenityPaymentApi() {
        // Hides any relink banner, shows the processing dialog and observes the result for the
        // fragment's lifecycle. With no network, only an alert is shown and no request is made.
        if (activity == null) return

        hideRelinkErrorBanner()
        if (ConnectivityManager.isNetworkAvailable(requireContext())) {
            fragmentManager?.let {
                ProcessingDialogFragment.getProcessingDialogFragmentInstance(
                    getString(R.string.processingReservation),
                    (activity as DashBoardActivity).rootLayout,
                    this
                )?.showProcessingDialogFragment(requireActivity().supportFragmentManager)
            }
            // The same request object is also read in the observer to decide on Cash App logging
            // by payment type "26".
            val authCaptureAmenityPaymentRequest = prepareAuthCaptureAmenityPaymentRequest()
            mViewModel?.requestAuthCaptureAmenityPaymentAPICall(authCaptureAmenityPaymentRequest)
                ?.observe(
                    this
                ) {
                    val isError = it is NetworkErrorModel
                    if (!isError) {
                        when (it) {
                            is AuthCaptureAmenityPaymentSuccessResponse -> {
                                if (authCaptureAmenityPaymentRequest.paymentTypeId == "26") {
                                    CashAppNewRelicLogger.logCashAppPaymentSuccess(null, "amenity")
                                }
                                logEvent()
                                mPaymentApiThrownError = false
                                if (mBinder.incErrorBanner.visibility == View.VISIBLE) {
                                    hideErrorBanner()
                                }

                                (activity as BaseActivity).dismissLoadingDialogFragment(
                                    getString(
                                        R.string.reservationCompleted
                                    )
                                )
                            }
                            else -> {
                                // A result that is neither an error model nor a success response
                                // counts as a failure, but no banner is shown.
                                mPaymentApiThrownError = true
                                dismissDialodWhenErrorOccured()
                            }
                        }
                    } else {
                        if (authCaptureAmenityPaymentRequest.paymentTypeId == "26") {
                            CashAppNewRelicLogger.logCashAppPaymentFailure(
                                response = it as NetworkErrorModel,
                                fallbackErrorMessage = getString(R.string.unableToConnectToServer),
                                paymentScreen = "amenity"
                            )
                        }
                        mPaymentApiThrownError = true
                        dismissDialodWhenErrorOccured()
                        // The ViewModel decides whether the error calls for a relink. If not,
                        // strErrorMessageOtherThanApiError is preferred whenever it is not blank,
                        // and printableText is the fallback.
                        if (mViewModel?.shouldShowRelinkBanner((it as NetworkErrorModel)) == true) {
                            hideErrorBanner()
                            showRelinkErrorBanner((it).strMessage)
                        } else {
                            if (!(it as NetworkErrorModel).strErrorMessageOtherThanApiError.isNullOrBlank())
                                showErrorBanner((it).strErrorMessageOtherThanApiError)
                            else
                                showErrorBanner((it).printableText)
                        }
                    }
                } ?: Unit
        } else {
            CommonUtilityHelper.displayAlert(
                requireActivity(),
                resources.getString(R.string.internetConnectionNotAvailable)
            )
        }
    }

    /**
     * Navigates when the flag is false or still null. Only a failed payment result, which sets it
     * to true, keeps the user on this screen.
     */
    override fun onDismissLoadingDialog(strTag: String, transaction: FragmentTransaction?) {
        if (mPaymentApiThrownError == true) {
            return
        }
        navigateToUpcomingReservationScreen()
    }

    /**
     * Method used to show error banner
     */
    fun showErrorBanner(strError: String?) {
        mBinder.incErrorBanner.showBanner(strError)
    }

    /**
     * Method used to hide error banner
     */
    fun hideErrorBanner() {
        mBinder.incErrorBanner.hideBanner()
    }

    /**
     * Also used after every relink token response, not only after errors, to close the processing
     * dialog.
     */
    fun dismissDialodWhenErrorOccured() {
        (activity as BaseActivity).dismissProcessingDialogWhenErrorOccurred()
    }

    /**
     * List clicks from the selection screen only restore accessibility on this screen. The
     * selection data itself arrives through onDataSent.
     */
    override fun OnBaseListFragmentClickListener(any: Any, srtPosition: Any) {
        mBinder.clInnerReservationPayment.importantForAccessibility =
            View.IMPORTANT_FOR_ACCESSIBILITY_YES
    }

    override fun OnBaseListPositionFragmentClickListener(
        strTag: Any, any: Any, strPosition: Any
    ) {
        mBinder.clInnerReservationPayment.importantForAccessibility =
            View.IMPORTANT_FOR_ACCESSIBILITY_YES
    }

    /**
     * Creates the Plaid helper used to relink accounts
     */
    private fun createPlaidInstance() {
        // Reads the profile once, when the view is created. If no profile is loaded, the email,
        // name and phone are passed as null.
        val profileResponseModel = LiveDataHolder.getInstance().mProfileResponseModel
        mPlaidHelper =
            PlaidHelper.Builder().with(this).setLinkCallback(this).setCidAndCustomerId(
                PreferenceHelper.CID, PreferenceHelper.customerId
            ).setProfileDetails(
                profileResponseModel?.emailAddress,
                profileResponseModel?.userLegalName,
                profileResponseModel?.userPhoneNumber
            ).build()
    }

    /**
     * Method to set callback on relink view
     * 1. On relink account click. it will call the api to get the token for link
     */
    private fun setRelinkViewCallbacks() {
        // Acts only on ACTION_DOWN, and only when a relink id is set. It returns true for every
        // event, so the banner consumes all touches and no click listener on it would fire.
        mBinder.relinkBanner.relinkAccountView?.setOnTouchListener(View.OnTouchListener { _, motionEvent ->
            if (motionEvent.action == MotionEvent.ACTION_DOWN && !mRelinkPaymentMethodId.isNullOrBlank()) {
                //hide error-banner if any error occurs at the time of card selection
                hideErrorBanner()
                callRelinkOrMicroDepositTokenAPI(mRelinkPaymentMethodId)
            }
            return@OnTouchListener true
        })
    }

    /**
     * MULTI_DAY and OLD_WAY each configure both the layout and the action bar. Any other enum
     * value leaves both untouched.
     */
    private fun initMultiDayView() {
        when (mReservationType) {
            null -> Timber.tag("No reservation")
            ReservationType.MULTI_DAY -> {
                initViewBasedOnReservation(true)
                initActionBarMultiDay(true)
            }
            ReservationType.OLD_WAY -> {
                initViewBasedOnReservation(false)
                initActionBarMultiDay(false)
            }
            else -> {}
        }
    }

    /**
     * Multi-day mode shows the tabs and a next-only button that moves to the summary once a method
     * is chosen, and hides the terms and the finalize button. Single mode does the reverse.
     * InitViewBasedOnReservationLambda holds the same next logic and also marks the payment field
     * as in error.
     */
    private fun initViewBasedOnReservation(isMultiDayMode: Boolean) {
        mBinder.csMakeAmenityPaymentTabbedLayout?.showHideViewBaseOnFlag(
            isMultiDayMode
        )
        // Calls the helper a second time to get the layout back, so its next-step title can be
        // set.
        mBinder.csMakeAmenityPaymentTabbedLayout?.showHideViewBaseOnFlag(
            isMultiDayMode
        )?.setNextWithTitle(getString(R.string.payments))
        mBinder.preNextViewAmenityPayment.showHideViewBaseOnFlag(
            isMultiDayMode
        ) {
            it.showOnlyNextButton {
                if (validateMultiDaySelection()) {
                    navigateToPaymentSummaryScreen()
                }
            }
        }
        mBinder.viewReservationPaymentTermsAndCondition.showHideViewBaseOnFlag(
            !isMultiDayMode
        )
        mBinder.btnFinalizeReservation.showHideViewBaseOnFlag(
            !isMultiDayMode
        )
    }

    /**
     * The listener is attached in both modes, but the cancel button is shown only in multi-day
     * mode.
     */
    private fun initActionBarMultiDay(isMultiDay: Boolean) {
        mBinder.actionBarReservationPayment.showCancelButton(isMultiDay)
        mBinder.actionBarReservationPayment.setCancelButtonListener {
            onBackPressToAmenity()
        }
    }

    override fun onResume() {
        super.onResume()
        // Hides bottom navigation on every resume in multi-day mode, including a return from the
        // selection screen.
        if (mReservationType == ReservationType.MULTI_DAY) {
            hideBottomNavigation()
        }
    }

    /**
     * Method to call the relink or micro deposit api
     */
    private fun callRelinkOrMicroDepositTokenAPI(paymentMethodId: String?) {
        // Every result closes the processing dialog and clears the error banner. A token launches
        // Plaid, and any exception from the launch is only logged. An error model shows the
        // banner. Observation follows the view's lifecycle.
        if (activity == null) return
        if (paymentMethodId == null) return

        if (ConnectivityManager.isNetworkAvailable(requireContext())) {
            ProcessingDialogFragment.getProcessingDialogFragmentInstance(
                getString(R.string.loadingProgressDialog),
                (activity as DashBoardActivity).rootLayout,
                this
            )?.showProcessingDialogFragment(requireActivity().supportFragmentManager)

            mViewModel?.callRelinkOrMicroDepositTokenAPI(paymentMethodId, "tag_relink")
                ?.observe(
                    viewLifecycleOwner
                ) {
                    dismissDialodWhenErrorOccured()
                    hideErrorBanner()
                    when (it) {
                        is LinkTokenResponseModel -> {
                            try {
                                mPlaidHelper?.launchWithAuth(it.linkTokenString)
                            } catch (e: Exception) {
                                e.message?.let { message -> printLoge(message) }
                            }
                        }

                        is NetworkErrorModel -> {
                            showErrorBanner(it.printableText)
                        }

                        else -> {}
                    }
                }
        } else {
            CommonUtilityHelper.displayAlert(
                requireContext(), getString(R.string.internetConnectionNotAvailable)
            )
        }
    }

    /**
     * Gives the Plaid helper the activity result. A result it does not handle is only logged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        mPlaidHelper?.let { plaidHelper ->
            val result = plaidHelper.onActivityResult(requestCode, resultCode, data)
            if (!result) {
                printLoge("myPlaidResultHandler Not handled")
            }
        }
    }

    /** Save Item from Link (successful callback) */
    private fun callSaveCustomerPlaidItemForRelink(customerPlaidItem: CustomerPlaidItem?) {
        // On success the relink id is cleared and the banner hidden. On an error the id is kept,
        // so the banner can be touched again to retry. Any other result closes the dialog without
        // a message and clears the id as well.
        if (activity == null) return
        if (customerPlaidItem == null) return

        if (ConnectivityManager.isNetworkAvailable(requireActivity())) {
            ProcessingDialogFragment.getProcessingDialogFragmentInstance(
                getString(R.string.loadingProgressDialog),
                (activity as DashBoardActivity).rootLayout,
                this
            )?.showProcessingDialogFragment(requireActivity().supportFragmentManager)
            mViewModel?.savePlaidItemForRelink(customerPlaidItem)?.observe(this) {
                hideErrorBanner()
                when (it) {
                    is NetworkErrorModel -> {
                        dismissDialodWhenErrorOccured()
                        showErrorBanner(it.printableText)
                    }

                    is CustomerPlaidItemResponseModel -> {
                        (activity as BaseActivity).dismissLoadingDialogFragment(
                            getString(
                                R.string.lblAccountSuccessfullyRelinked
                            )
                        )
                        mRelinkPaymentMethodId = null
                        hideRelinkErrorBanner()
                    }

                    else -> {
                        (activity as BaseActivity).dismissLoadingDialogFragment()
                        mRelinkPaymentMethodId = null
                        hideRelinkErrorBanner()
                    }
                }
            }

        } else {
            CommonUtilityHelper.displayAlert(
                requireContext(), getString(R.string.internetConnectionNotAvailable)
            )
        }
    }


    /**
     * Nothing is saved when the ViewModel returns null for the link result.
     */
    override fun onLinkSuccess(linkSuccess: LinkSuccess?, strTag: String?) {
        mViewModel?.parseRelinkedPlaidItemData(linkSuccess)
            ?.let { callSaveCustomerPlaidItemForRelink(it) }
    }

    /** Shows the exit error, if any */
    override fun onLinkExit(linkExit: LinkExit?, errorString: String?, strTag: String?) {
        // Exits without an error text change nothing on screen.
        if (!errorString.isNullOrBlank()) {
            showErrorBanner(errorString)
        }
    }

    override fun onLinkEvent(it: LinkEvent, strTag: String?) {
        // Not implemented.
    }

    override fun onLinkCancelled(cancelledReason: Any?, strTag: String?) {
        // Not implemented.
    }


    /**
     * Uses the server message when it passes isValidString, and the default
     * strRelinkAccountMessage resource otherwise.
     */
    private fun showRelinkErrorBanner(strMessage: String?) {
        if (strMessage.isValidString()) {
            mBinder.relinkBanner.setRelinkAccountMessage(strMessage.orEmpty())
            mBinder.relinkBanner.setVisibility(true)
        } else {
            mBinder.relinkBanner.setTextRelinkAccountMessage(R.string.strRelinkAccountMessage)
            mBinder.relinkBanner.setVisibility(true)
        }


    }

    private fun hideRelinkErrorBanner() {
        mBinder.relinkBanner.setVisibility(false)
    }


    private fun getReservableAmenitiesDashboardFragmentFragment(): Fragment? {
        return activity?.supportFragmentManager?.findFragmentByTag("ReservableAmenitiesDashboardFragment")
    }

    /**
     * For international payments the CVV field is shown and the button is revalidated at once, so
     * it stays disabled until the CVV is valid. Every text change revalidates again.
     */
    private fun visibleSecurityCodeWhenInternationalCCPayment() {
        if (mViewModel?.getIsInternational() == true) {
            setCVVFieldVisibility(true)
            validateAllFields()
            mBinder.edtCvvCode?.edtBase?.afterTextChangedListener {
                validateAllFields()
            }
        } else {
            setCVVFieldVisibility(false)
        }
    }

    private fun setCVVFieldVisibility(isVisible: Boolean) {
        if (isVisible)
            mBinder.edtCvvCode?.visibility = View.VISIBLE
        else mBinder.edtCvvCode?.visibility = View.GONE
    }

    /**
     * Clears any typed CVV, so a value from an earlier card is never sent with a new selection.
     */
    private fun resetAndHideCvvField() {
        mBinder.edtCvvCode?.resetEditText()
        setCVVFieldVisibility(false)
    }

    /**
     * method to log event on firebase
     */
    private fun logEvent() {
        // Any exception is caught and ignored, so a logging failure never stops the success
        // handling that follows.
        try {
            LogEventsOnFirebaseHelper.logEventOnFirebase(
                (activity as BaseActivity).application,
                LogEventsOnFirebaseHelper.mRpReserveAmenity
            )
        } catch (exception: Exception) {

        }
    }

    /**
     * Only checks that a method was chosen. Terms and CVV are not checked here, because multi-day
     * mode hides those views on this screen.
     */
    internal fun validateMultiDaySelection(): Boolean {
        return mIsPaymentMethodValidated
    }


    /**
     * Reuses the payment request as the summary's data and adds the fee. A saved method also
     * supplies its fee label, while a new method supplies the fee only. If the activity is not a
     * BaseActivity, nothing happens.
     */
    internal fun navigateToPaymentSummaryScreen() {
        var authCaptureAmenityPaymentRequest = prepareAuthCaptureAmenityPaymentRequest()

        mPaymentMethodResponseModel?.let {
            if (!it.getConvenienceFeeValue().isNullOrEmpty()) {
                authCaptureAmenityPaymentRequest.fees = it.getConvenienceFeeValue().toString()
                authCaptureAmenityPaymentRequest.feeLabel = it.feeLabelValue
            }
        }
        mNewPaymentMethodRequestAndResponseModel?.let {
            if (!it.convenienceFeeValue.isNullOrEmpty()) {
                authCaptureAmenityPaymentRequest.fees = it.convenienceFeeValue.toString()
            }
        }
        var summaryModel = AmenitySummaryModel(
            authCaptureAmenityPaymentRequest,
            mAmenity,
            mAmenityRequestModel,MultiDayAmenity.PAYMENT
        )

        (activity as? BaseActivity)?.replaceFragment(
            R.id.flMainDashboard,
            AmenityFinalizeYourReservationFragment.newInstance(summaryModel),
            addToBackStack = true
        )

    }

    /**
     * Example: a MULTI_DAY instance, or one created with the navigation flag set, gets
     * "amenity_success_event_broadcast" and the amenity fragment from FeatureFlagHelper. An
     * OLD_WAY instance from newInstance with its default flag gets
     * "reservable_amenities_broadcast_receiver" and a new ReservableAmenitiesDashboardFragment.
     */
    private fun getIntentAndFragmentBasedOnScreen(): Pair<String, Fragment> {
        val isAmenity =
            mReservationType == ReservationType.MULTI_DAY || mIsNavigateFromNewAmenityReservationScreen

        val intentFilter = if (isAmenity) {
            "amenity_success_event_broadcast"
        } else {
            "reservable_amenities_broadcast_receiver"
        }

        val fragment: BaseFragment = if (isAmenity) {
            FeatureFlagHelper.getAmenityFragment()
        } else {
            ReservableAmenitiesDashboardFragment()
        }

        return Pair(intentFilter, fragment)
    }

    /**
     * Sends the local broadcast before replacing the dashboard container, so receivers registered
     * for the chosen action hear about the new reservation.
     */
    private fun navigateToUpcomingReservationScreen() {

        val (intentFilter, fragment) = getIntentAndFragmentBasedOnScreen()
        LocalBroadcastManager.getInstance(requireContext())
            .sendBroadcast(Intent(intentFilter))
        (requireActivity() as BaseActivity).navigateViewWithAnimation(
            requireContext(),
            mBinder.clReservationPayment,
            R.id.flMainDashboard,
            fragment,
            false
        )
    }

}
