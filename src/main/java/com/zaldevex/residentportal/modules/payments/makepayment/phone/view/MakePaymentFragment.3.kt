package com.zaldevex.residentportal.modules.payments.makepayment.phone.view

import android.view.View
import com.zaldevex.residentportal.common.commonlistener.OnBaseListFragmentClickListener
import com.zaldevex.residentportal.common.commonlistener.OnDismissLoadingDialogListener
import com.zaldevex.residentportal.common.commonlistener.OnPaymentAmountSelectionClickListener
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.databinding.FragmentMakePaymentBinding
import com.zaldevex.residentportal.modules.base.BaseFragment
import com.zaldevex.residentportal.modules.payments.makepayment.phone.viewmodel.MakePaymentViewModel
import com.zaldevex.residentportal.modules.payments.model.PaymentSettings
import com.zaldevex.residentportal.modules.wallet.model.BankInfo
import com.zaldevex.residentportal.modules.wallet.model.NewPaymentMethodRequestAndResponseModel
import com.zaldevex.residentportal.modules.wallet.model.PaymentMethodResponseModel
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.plaidhelper.PlaidHelper

class MakePaymentFragment: BaseFragment(), OnBaseListFragmentClickListener, OnPaymentAmountSelectionClickListener, OnDismissLoadingDialogListener, PlaidHelper.LinkCallback {

    lateinit var mBinder: FragmentMakePaymentBinding
    /**
     * Stays null until disablePaymentMethod runs, so null means the check has not happened yet, as
     * distinct from false.
     */
    private var mIsPaymentMethodDisabled: Boolean? = null
    private var isPaymentMethodValidated = false
    var mPaymentAmount = ""
    private var mPaymentSettings: PaymentSettings? = null
    private var selectedPaymentMethodResponse: PaymentMethodResponseModel? = null
    private var mPaymentMethodResponseModel: PaymentMethodResponseModel? = null
    private var mNewPaymentMethodRequestAndResponseModel: NewPaymentMethodRequestAndResponseModel? = null
    private var mConvenienceFee: String? = null
    private var mMakePaymentViewModel: MakePaymentViewModel? = null
    /**
     * Stays null until a method is chosen. Picking a saved or new method always sets it to false.
     */
    private var mShouldMakePaymentUsingIBT: Boolean? = null

    private fun disablePaymentMethod() {
        val viewModel = mMakePaymentViewModel
        // Without a view model the method stays enabled. The disabled state applies only when the
        // amount is empty, null or starts with zero.
        if (viewModel != null && viewModel.isNullOrEmptyOrStartWithZeroString(mPaymentAmount,getContext())) {
            mIsPaymentMethodDisabled = true
            mBinder.incMakeAPayment.edtPaymentMethod.setDisabledState()
        } else {
            mIsPaymentMethodDisabled = false
        }
    }

    fun initPaymentNoteView() {
        // A null settings object or a null paymentNoteAllowed counts as false, so the note shows
        // only for an explicit true.
        if (mPaymentSettings == null || mPaymentSettings?.paymentNoteAllowed == null || mPaymentSettings?.paymentNoteAllowed == false) {
            mBinder.incMakeAPayment?.edtPaymentNote?.visibility = View.GONE
        } else {
            mBinder.incMakeAPayment?.edtPaymentNote?.visibility = View.VISIBLE

        }
    }

    fun initPromiseToPayView() {
        try {
            if (mPaymentSettings == null) {
                mBinder.incMakeAPayment.viewPromiseToPay.visibility = View.GONE
            } else {
                // A missing promise-to-pay setting throws here and is swallowed below
                if (mPaymentSettings?.promiseToPayRequired!! && isEnteredAmountLessThanTotalAmount()) {
                    // Reached only when promise-to-pay is required and the amount is below the
                    // total. Otherwise the view keeps whatever visibility it already had.
                    if (mPaymentSettings?.promiseToPayRequired != null && mPaymentSettings?.promiseToPayRequired == true) {
                        mBinder.incMakeAPayment.viewPromiseToPay.visibility = View.VISIBLE
                    } else {
                        mBinder.incMakeAPayment.viewPromiseToPay.visibility = View.GONE
                    }
                }
            }
        } catch (e: Exception) {
        }
    }

    override fun onDataSent(strTag: Any, dataObject: Any) {
        try {
            // This runs before the tag dispatch, so every callback, including the back arrow,
            // gives accessibility focus back to the form.
            mBinder.incMakeAPayment.svMakePayment.importantForAccessibility =
                View.IMPORTANT_FOR_ACCESSIBILITY_YES
            mBinder.flMakePayment.importantForAccessibility =
                View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS
            enableOrDisableAllComponent(View.IMPORTANT_FOR_ACCESSIBILITY_YES)
            when (strTag) {
                "back button arrow press" -> {
                    return
                }

                AppConstants.SEND_PAYMENT_METHOD_OBJECT -> {

                    // Any selection resets the IBT flag and clears both error banners, even if the
                    // payment type is later rejected.
                    mShouldMakePaymentUsingIBT = false
                    hideErrorBanner()
                    hideRelinkErrorBanner()
                    mBinder.incMakeAPayment.edtPaymentMethod.clearImageColor()
                    when (dataObject) {

                        is PaymentMethodResponseModel -> {
                            // The method is marked validated and stored before the type check. An
                            // invalid type therefore keeps the selection but leaves the view
                            // unchanged.
                            isPaymentMethodValidated = true
                            mPaymentMethodResponseModel = dataObject
                            // Only one of the saved and new method models is kept at a time.
                            mNewPaymentMethodRequestAndResponseModel = null
                            selectedPaymentMethodResponse = dataObject

                            if (mMakePaymentViewModel?.returnTrueIfPaymentTypeIdIsValid(
                                dataObject.paymentTypeId
                            ) == true) {

                                mConvenienceFee = selectedPaymentMethodResponse?.convenience_fee

                                // A null fee becomes the text "null" here, because Kotlin's
                                // toString on a null value returns that string.
                                setConvenienceFeeOnView(mPaymentMethodResponseModel?.convenience_fee.toString())

                                this.setDataOnPaymentMethodView(
                                    selectedPaymentMethodResponse?.paymentMethodId,
                                    selectedPaymentMethodResponse?.bankInfo,
                                    selectedPaymentMethodResponse?.cardInfo,
                                    selectedPaymentMethodResponse?.sepaInfo,
                                    selectedPaymentMethodResponse?.moneyGramResponseModel,
                                    selectedPaymentMethodResponse,
                                    selectedPaymentMethodResponse?.convenience_fee
                                )
                                return
                            }
                        }

                        is NewPaymentMethodRequestAndResponseModel -> {

                            isPaymentMethodValidated = true
                            mNewPaymentMethodRequestAndResponseModel = dataObject
                            mPaymentMethodResponseModel = null

                            if (mMakePaymentViewModel?.returnTrueIfPaymentTypeIdIsValid(
                                dataObject.paymentTypeId
                            ) == true) {

                                mConvenienceFee = mNewPaymentMethodRequestAndResponseModel?.convenienceFee

                                setConvenienceFeeOnView(
                                    mNewPaymentMethodRequestAndResponseModel?.convenienceFee.toString()
                                )

                                this.setDataOnPaymentMethodView(
                                    mNewPaymentMethodRequestAndResponseModel?.paymentMethodId,
                                    mNewPaymentMethodRequestAndResponseModel?.bankInfo,
                                    mNewPaymentMethodRequestAndResponseModel?.cardInfo,
                                    mNewPaymentMethodRequestAndResponseModel?.sepaInfo,
                                    null,
                                    mNewPaymentMethodRequestAndResponseModel,
                                    mNewPaymentMethodRequestAndResponseModel?.convenienceFee
                                )
                                return
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // Any failure while updating views is printed and swallowed, so this callback never
            // throws to its caller.
            println(e.printStackTrace())
        }
    }

    private fun setEheckDetailsOnPaymentMethodView(bankInfo: BankInfo?, situationType: String?) {
        // With no bank info the view is left untouched. The card and BACS setters have no such
        // guard and pass null on to the helper.
        if (bankInfo == null) return
        mBinder.incMakeAPayment?.edtPaymentMethod?.setData(CommonUtilityHelper.getEcheckDisplayName(requireContext(),bankInfo))
        mBinder.incMakeAPayment?.edtPaymentMethod?.setConvenienceFeeData(
            situationType,
            true
        )
        visibleViewWhenMoneyGramNotSelected()
    }

    private fun setCardDetailsOnPaymentMethodView(cardInfo: Any?, situationType: String?) {
        mBinder.incMakeAPayment?.edtPaymentMethod?.setData(CommonUtilityHelper.getCardDisplayName(getContext(),cardInfo))
        mBinder.incMakeAPayment?.edtPaymentMethod?.setConvenienceFeeData(
            situationType,
            true
        )
        visibleViewWhenMoneyGramNotSelected()
        // Card and BACS selections also re-check whether the security code is needed for
        // international payments. The eCheck path skips this.
        visibleSecurityCodeWhenInternationalCCPayment()
    }

    private fun setBacsDetailsOnPaymentMethodView(sepaInfo: Any?, situationType: String?) {
        mBinder.incMakeAPayment.edtPaymentMethod.setData(CommonUtilityHelper.getCardDisplayName(getContext(),sepaInfo))
        mBinder.incMakeAPayment.edtPaymentMethod.setConvenienceFeeData(
            situationType,
            true
        )
        visibleViewWhenMoneyGramNotSelected()
        visibleSecurityCodeWhenInternationalCCPayment()
    }

}
