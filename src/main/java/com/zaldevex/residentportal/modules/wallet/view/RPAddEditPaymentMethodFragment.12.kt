package com.zaldevex.residentportal.modules.wallet.view

import android.content.Context
import android.text.TextUtils
import com.zaldevex.residentportal.common.commonlistener.OnDismissLoadingDialogListener
import com.zaldevex.residentportal.common.commonlistener.OnSuccessFailureListener
import com.zaldevex.residentportal.common.isValidString
import com.zaldevex.residentportal.common.printLoge
import com.zaldevex.residentportal.databinding.FragmentRpAddNewPaymentMethodBinding
import com.zaldevex.residentportal.modules.entratamation.core.BindingFragment
import com.zaldevex.residentportal.modules.payments.autopayment.common.model.AvailablePaymentTypesModel
import com.zaldevex.residentportal.modules.payments.model.PaymentSettings
import com.zaldevex.residentportal.modules.wallet.model.NewPaymentMethodRequestAndResponseModel
import com.zaldevex.residentportal.modules.wallet.viewmodel.AddNewPaymentMethodViewModel
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.creditcardhelper.CreditCardTextChangeListener
import com.zaldevex.residentportal.utilities.livedataholder.LiveDataHolder
import com.zaldevex.residentportal.utilities.plaidhelper.PlaidHelper

class RPAddEditPaymentMethodFragment : BindingFragment<FragmentRpAddNewPaymentMethodBinding>(),
    CreditCardTextChangeListener, OnDismissLoadingDialogListener, PlaidHelper.LinkCallback {

    private lateinit var mAddNewPaymentMethodViewModel: AddNewPaymentMethodViewModel
    private lateinit var mContext: Context
    private var mPaymentMethodRequestAndResponseModel: NewPaymentMethodRequestAndResponseModel? = null
    private var mResponseModelForMakePayment: NewPaymentMethodRequestAndResponseModel? = null
    private var paymentMethodType = ""

    /**
     * These fields live in the companion object, so every instance of this fragment shares them.
     * Values set by one instance stay in place for the next one until overwritten.
     */
    companion object {
        private var mIsNavigatedFromAutoPayment = false
        private var mIsNavigatedFromMakePaymentOrAutoPayment = false
        private var onSuccessFailureListener: OnSuccessFailureListener? = null
        /**
         * This amount is sent to the available-payment-types request. It stays "0.00" unless set
         * elsewhere.
         */
        private var strMakePaymentAmount = "0.00"
    }

    private fun callGetAvailablePaymentTypesAPIAndSendDataToMakePaymentOrAutoPaymentScreenForPhoneView(
        paymentMethodType: String,
        responseModel: NewPaymentMethodRequestAndResponseModel?
    ) {

        if (mResponseModelForMakePayment != null) {
            mResponseModelForMakePayment = responseModel
            printLoge(this, "----> Payment method response model is not null <----")
        } else {
            mResponseModelForMakePayment = mPaymentMethodRequestAndResponseModel
            printLoge(this, "----> Payment method response model is null <----")
            printLoge(this, "${mPaymentMethodRequestAndResponseModel?.id}")
            printLoge(this, "${mPaymentMethodRequestAndResponseModel?.paymentTypeId}")
        }


        // A non-null response overwrites the held model's ids, screening result and card type. A
        // null response leaves the held model as chosen above.
        responseModel?.let {
            mResponseModelForMakePayment?.paymentTypeId = it.paymentTypeId
            mResponseModelForMakePayment?.id = it.id
            mResponseModelForMakePayment?.paymentMethodScreeningResponseModel =
                it.paymentMethodScreeningResponseModel
            // This is only set when the held model already has cardInfo. The response's
            // cardTypeIdValue goes into cardTypeId.
            mResponseModelForMakePayment?.cardInfo?.cardTypeId =
                it.cardInfo?.cardTypeIdValue
        }

        // The observer is tied to viewLifecycleOwner, so it stops receiving results once the view
        // is destroyed. Each call adds another observer.
        mAddNewPaymentMethodViewModel.callGetAvailablePaymentTypesApi(
            strMakePaymentAmount,
            mIsNavigatedFromAutoPayment
        )
            .observe(viewLifecycleOwner) {
                when (paymentMethodType) {
                    "payment_method_pad" -> {
                        mResponseModelForMakePayment?.setCardInfo(false)
                        mResponseModelForMakePayment?.paymentMethodType =
                            "payment_method_pad"
                    }

                    "payment_method_echeck" -> {
                        mResponseModelForMakePayment?.setCardInfo(false)
                        mResponseModelForMakePayment?.paymentMethodType =
                            "payment_method_card"
                    }

                    "payment_method_card" -> {
                        mResponseModelForMakePayment?.setCardInfo(true)
                        mResponseModelForMakePayment?.paymentMethodType =
                            "payment_method_echeck"
                    }
                }

                // Only an AvailablePaymentTypesModel result is acted on. Any other emission is
                // ignored.
                if (it is AvailablePaymentTypesModel) {
                    if (mAddNewPaymentMethodViewModel.isPaymentTypeIdAvailable(
                            it,
                            "${mResponseModelForMakePayment?.paymentTypeId}"
                        )
                    ) {
                        // Check if card is not available due to unsupported cards
                        val reason =
                            mAddNewPaymentMethodViewModel.handleUnsupportedCardTypes(
                                mResponseModelForMakePayment, it.available,
                                mContext
                            )
                        // An unsupported-card reason marks the card unavailable. The fee is still
                        // computed and the dialog is still dismissed on this path.
                        if (reason.isValidString()) {
                            mResponseModelForMakePayment?.reason = reason
                            mResponseModelForMakePayment?.isCardAvailable = false
                        }
                        val convenienceFee =
                            mAddNewPaymentMethodViewModel.getConvenienceFeeAgainstPaymentTypeId(
                                "${mResponseModelForMakePayment?.paymentTypeId}",
                                it,
                                mResponseModelForMakePayment?.cardInfo,
                                mResponseModelForMakePayment?.bankInfo
                            )
                        mResponseModelForMakePayment?.convenienceFee =
                            convenienceFee

                        dismissCustomLoadingDialog(false)
                    } else {
                        // The dialog is dismissed before the banner is built, so the error appears
                        // after loading ends.
                        dismissCustomLoadingDialog(true)

                        val error =
                            mAddNewPaymentMethodViewModel.getUnAvailableReasonForPaymentTypeId(
                                it,
                                "${mResponseModelForMakePayment?.paymentTypeId}"
                            )
                        // With an empty reason, the dialog only closes and no banner is shown.
                        if (!TextUtils.isEmpty(error)) {
                            showErrorBanner(error)
                        }
                    }
                }
            }

    }

    private fun sendPaymentMethodRequestModelBackToMakePaymentScreenOrAutoPaymentScreenInCaseOfTablet(
        boolIsFieldsEmpty: Boolean
    ) {
        try {
            // Returns early unless the screen was opened from Make Payment or AutoPayment on a
            // non-phone device. On phones this method does nothing.
            if (!(mIsNavigatedFromMakePaymentOrAutoPayment &&
                        !CommonUtilityHelper.isDevicePhone())
            ) {
                return
            }

            when (paymentMethodType) {
                "payment_method_echeck" -> {
                    // When fields are empty, the listener gets a validation error instead of a
                    // model.
                    if (!boolIsFieldsEmpty) {
                        prepareAddNewPaymentMethodRequestModel()
                        mPaymentMethodRequestAndResponseModel?.setCardInfo(false)
                        mPaymentMethodRequestAndResponseModel?.paymentMethodType =
                            "payment_method_echeck"
                        onSuccessFailureListener?.sendData(
                            mPaymentMethodRequestAndResponseModel
                        )
                    } else {
                        onSuccessFailureListener?.onValidationError(true)
                    }
                }

                "payment_method_card" -> {
                    if (!boolIsFieldsEmpty) {
                        prepareAddNewPaymentMethodRequestModel()

                        mPaymentMethodRequestAndResponseModel?.setCardInfo(true)
                        mPaymentMethodRequestAndResponseModel?.paymentMethodType =
                            "payment_method_card"

                        // The masked number is copied only when the number field has text.
                        // Otherwise cardInfo keeps whatever prepareAddNewPaymentMethodRequestModel
                        // set.
                        if (!TextUtils.isEmpty(binding.incCreditCardView?.edtCreditCardNumber?.edtBase?.text.toString())) {
                            mPaymentMethodRequestAndResponseModel?.cardInfo?.maskedCardNumber =
                                binding.incCreditCardView.edtCreditCardNumber.getTextFromBaseEditText()
                        }
                        onSuccessFailureListener?.sendData(
                            mPaymentMethodRequestAndResponseModel
                        )
                    } else {
                        onSuccessFailureListener?.onValidationError(true)
                    }
                }


            }
        } catch (e: Exception) {
        }
    }

    private fun setBackGroundColorToActionBar() {
        binding.actionBarView.setBackground()
    }

    /**
     * Payment settings are read from the shared LiveDataHolder instance, not stored in this
     * fragment.
     */
    private fun getPaymentSettings(): PaymentSettings {
        return LiveDataHolder.Companion.getInstance().paymentSettings
    }

    /**
     * The request model is recreated first, so any later read sees an empty model. The fields are
     * cleared after that.
     */
    private fun clearAndResetAllCreditCardFields() {
        createObjectOfPaymentMethodRequest()
        resetCheckingAndSavingOption()
        // Passing true tells a tablet parent screen that the form is now empty, so it gets a
        // validation error rather than stale card data.
        sendPaymentMethodRequestModelBackToMakePaymentScreenOrAutoPaymentScreenInCaseOfTablet(true)
        binding.incCreditCardView.edtCreditCardNickName.edtBase?.setText("")
        binding.incCreditCardView.edtCreditCardNumber.edtBase?.setText("")
        binding.incCreditCardView.edtNameOnCreaditCard.edtBase?.setText("")
        binding.incCreditCardView.edtExpDate.edtBase?.setText("")
        binding.incCreditCardView.edtCvvCode.edtBase?.setText("")
        binding.incCreditCardView.edtBillingZipCode.edtBase?.setText("")

        //Remove error
        binding.incCreditCardView.edtCreditCardNumber.resetField()
        binding.incCreditCardView.edtNameOnCreaditCard.resetField()
        binding.incCreditCardView.edtExpDate.resetField()
        binding.incCreditCardView.edtCvvCode.resetField()
        binding.incCreditCardView.edtBillingZipCode.resetField()
        binding.incCreditCardView.edtCreditCardNickName.resetField()

        // Default Check and Save Fields To UnSelected
        binding.incCreditCardView.chkSaveToWallet.isChecked = false
        // Both checkboxes go back to unchecked, so the user has to opt in again after a reset.
        binding.incCreditCardView.chkIAgreeToFees.isChecked = false
    }
}
