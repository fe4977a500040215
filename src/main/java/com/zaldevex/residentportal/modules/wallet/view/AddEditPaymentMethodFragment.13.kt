package com.zaldevex.residentportal.modules.wallet.view

import android.content.Context
import android.text.TextUtils
import com.zaldevex.residentportal.common.commonlistener.OnDismissLoadingDialogListener
import com.zaldevex.residentportal.common.commonlistener.OnSuccessFailureListener
import com.zaldevex.residentportal.common.isValidString
import com.zaldevex.residentportal.common.printLoge
import com.zaldevex.residentportal.modules.base.BaseFragment
import com.zaldevex.residentportal.modules.payments.autopayment.common.model.AvailablePaymentTypesModel
import com.zaldevex.residentportal.modules.payments.model.PaymentSettings
import com.zaldevex.residentportal.modules.wallet.model.NewPaymentMethodRequestAndResponseModel
import com.zaldevex.residentportal.modules.wallet.viewmodel.AddNewPaymentMethodViewModel
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.creditcardhelper.CreditCardTextChangeListener
import com.zaldevex.residentportal.utilities.livedataholder.LiveDataHolder
import com.zaldevex.residentportal.utilities.plaidhelper.PlaidHelper
import kotlin.DeprecationLevel

@Deprecated(
    message = "No longer supported for payment",
    level = DeprecationLevel.WARNING
)
open class AddEditPaymentMethodFragment : BaseFragment(), CreditCardTextChangeListener,
    OnDismissLoadingDialogListener,
    PlaidHelper.LinkCallback {

    companion object {
        /**
         * Companion fields are shared by every instance and outlive a single fragment. A new
         * screen sees the values the last one left until they are reassigned.
         */
        private var mIsNavigatedFromAutoPayment = false
        private var mIsNavigatedFromMakePaymentOrAutoPayment = false
        /**
         * Starts at "0.00" and is passed as the amount when available payment types are requested.
         */
        private var strMakePaymentAmount = "0.00"
        private var onSuccessFailureListener: OnSuccessFailureListener? = null
    }

    private lateinit var mContext: Context

    private lateinit var mAddNewPaymentMethodViewModel: AddNewPaymentMethodViewModel

    private var mPaymentMethodRequestAndResponseModel: NewPaymentMethodRequestAndResponseModel? =
        null
    private var mResponseModelForMakePayment: NewPaymentMethodRequestAndResponseModel? = null

    private var paymentMethodType = ""

    private fun onFocusClearRoutingNumberEditText(hasFocus: Boolean) {
        // Gaining focus clears both the shown fee and the routing number. Losing focus looks up
        // the bank name, which validates the routing number before the fee is shown.
        if (hasFocus) {
            clearConvenienceFeeInMakePaymentTabletFragment()
            getMBinder().incBankAccountView.edtRoutingNumber.edtBase?.setText("")
        } else {
            callGetBankNameApiToValidateRoutingNumberToShowConvenienceFeeInMakePaymentOrAutoPaymentForTablet()
        }
    }

    private fun processInCaseNavigatedFromAutoPaymentScreen() {
        doCommonProcessingInCaseNavigatedFromAutoPaymentOrMakePaymentScreen()
    }

    private fun callGetAvailablePaymentTypesAPIAndSendDataToMakePaymentOrAutoPaymentScreenForPhoneView(
        strPaymentMethodType: String,
        responseModel: NewPaymentMethodRequestAndResponseModel?
    ) {
        // If a make-payment model already exists, it is replaced by responseModel, which may be
        // null. Otherwise it falls back to the model built on this screen.
        if (mResponseModelForMakePayment != null) {
            mResponseModelForMakePayment = responseModel
            printLoge(
                this@AddEditPaymentMethodFragment,
                "----> Payment method response model is not null <----"
            )
        } else {
            mResponseModelForMakePayment = mPaymentMethodRequestAndResponseModel
            printLoge(
                this@AddEditPaymentMethodFragment,
                "----> Payment method response model is null <----"
            )

            printLoge(
                this@AddEditPaymentMethodFragment,
                mPaymentMethodRequestAndResponseModel?.id.toString()
            )
            printLoge(
                this@AddEditPaymentMethodFragment,
                mPaymentMethodRequestAndResponseModel?.paymentTypeId.toString()
            )
        }

        // Server-assigned ids, the screening result and the card type are copied only when both
        // models are present. A null responseModel leaves the kept model as it was.
        if (responseModel != null&&mResponseModelForMakePayment != null) {
            mResponseModelForMakePayment?.paymentTypeId = responseModel!!.paymentTypeId
            mResponseModelForMakePayment?.id = responseModel!!.id
            mResponseModelForMakePayment?.paymentMethodScreeningResponseModel =
                responseModel!!.paymentMethodScreeningResponseModel
            mResponseModelForMakePayment?.cardInfo
                ?.cardTypeId = responseModel!!.cardInfo?.cardTypeIdValue
        }

        // The observer handles only AvailablePaymentTypesModel emissions. Any other value leaves
        // the loading dialog up and the model without a fee.
        mAddNewPaymentMethodViewModel.callGetAvailablePaymentTypesApi(
            strMakePaymentAmount,
            mIsNavigatedFromAutoPayment
        ).observe(this@AddEditPaymentMethodFragment) { paymentMethod ->
            when (strPaymentMethodType) {
                "payment_method_pad" -> {
                    mResponseModelForMakePayment?.setCardInfo(false)
                    mResponseModelForMakePayment?.paymentMethodType =
                        "payment_method_pad"
                }
                "payment_method_card" -> {
                    mResponseModelForMakePayment?.setCardInfo(true)
                    mResponseModelForMakePayment?.paymentMethodType =
                        "payment_method_card"
                }
                "payment_method_echeck" -> {
                    mResponseModelForMakePayment?.setCardInfo(false)
                    mResponseModelForMakePayment?.paymentMethodType =
                        "payment_method_echeck"
                }
            }

            if (paymentMethod is AvailablePaymentTypesModel) {

                // A null paymentTypeId becomes the string "null" here, so it is checked against
                // the available types as that text.
                val strPaymentTypeId = mResponseModelForMakePayment?.paymentTypeId.toString()
                if (mAddNewPaymentMethodViewModel.isPaymentTypeIdAvailable(
                        paymentMethod,
                        strPaymentTypeId
                    )
                ) {
                    val strReason = mAddNewPaymentMethodViewModel.handleUnsupportedCardTypes(
                        mResponseModelForMakePayment,
                        paymentMethod.available,
                        mContext
                    )

                    // An unsupported card is marked unavailable, but the convenience fee is still
                    // computed and the dialog still dismissed.
                    if (isValidString(strReason)) {
                        mResponseModelForMakePayment?.reason = strReason
                        mResponseModelForMakePayment?.cardAvailable = false
                    }

                    val convenienceFee = mAddNewPaymentMethodViewModel.getConvenienceFeeAgainstPaymentTypeId(
                        mResponseModelForMakePayment?.paymentTypeId.toString(),
                        paymentMethod,
                        mResponseModelForMakePayment?.cardInfo,
                        mResponseModelForMakePayment?.bankInfo
                    )

                    mResponseModelForMakePayment?.convenienceFee = convenienceFee

                    dismissCustomLoadingDialog(false)
                } else {
                    // The payment type is not available. An error banner is shown only when a
                    // reason string comes back non-empty.
                    dismissCustomLoadingDialog(true)
                    val strErrorMessageToShowOnScreen =
                        mAddNewPaymentMethodViewModel.getUnAvailableReasonForPaymentTypeId(
                            paymentMethod,
                            strPaymentTypeId
                        )
                    if (!TextUtils.isEmpty(strErrorMessageToShowOnScreen)) {
                        showErrorBanner(strErrorMessageToShowOnScreen)
                    }
                }
            }
        }
    }

    private fun sendPaymentMethodRequestModelBackToMakePaymentScreenOrAutoPaymentScreenInCaseOfTablet(
        boolIsFieldsEmpty: Boolean
    ) {
        try {
            // This only runs on tablets reached from make-payment or autopay. Only echeck and card
            // types reach the listener; any other type sends nothing.
            if (mIsNavigatedFromMakePaymentOrAutoPayment && !CommonUtilityHelper.isDevicePhone()) {
                if (paymentMethodType == "payment_method_echeck") {
                    // Filled fields send the rebuilt model. Empty fields report a validation error
                    // instead, so the parent never receives a half-built model.
                    if (!boolIsFieldsEmpty) {
                        prepareAddNewPaymentMethodRequestModel()
                        mPaymentMethodRequestAndResponseModel?.setCardInfo(false)
                        mPaymentMethodRequestAndResponseModel?.paymentMethodType =
                            "payment_method_echeck"
                        onSuccessFailureListener?.sendData(mPaymentMethodRequestAndResponseModel)
                    } else {
                        onSuccessFailureListener?.onValidationError(true)
                    }
                } else if (paymentMethodType == "payment_method_card") {
                    if (!boolIsFieldsEmpty) {
                        prepareAddNewPaymentMethodRequestModel()
                        mPaymentMethodRequestAndResponseModel?.setCardInfo(true)
                        mPaymentMethodRequestAndResponseModel?.paymentMethodType =
                            "payment_method_card"
                        // The masked number is set only when the card number field has text.
                        // Otherwise any masked value already on the model is kept.
                        if (!TextUtils.isEmpty(
                                getMBinder().incCreditCardView.edtCreditCardNumber.edtBase?.text.toString()
                            )
                        ) {
                            mPaymentMethodRequestAndResponseModel?.cardInfo?.maskedCardNumber =
                                getMBinder().incCreditCardView.edtCreditCardNumber
                                    .getTextFromBaseEditText()
                        }
                        onSuccessFailureListener?.sendData(mPaymentMethodRequestAndResponseModel)
                    } else {
                        onSuccessFailureListener?.onValidationError(true)
                    }
                }
            }
        } catch (e: Exception) {
        }
    }

    private fun setBackGroundColorToActionBar() {
        getMBinder().actionBarView.setBackground()
    }

    private fun getPaymentSettings(): PaymentSettings? {
        return LiveDataHolder.getInstance().getPaymentSettings()
    }

    private fun clearAndResetAllCreditCardFields() {
        // The request model is recreated before the listener call below, so the parent is told the
        // form is empty before any field text is cleared.
        createObjectOfPaymentMethodRequest()
        resetCheckingAndSavingOption()
        // true forces onValidationError(true) for echeck or card on tablets, rather than sending
        // the old card data.
        sendPaymentMethodRequestModelBackToMakePaymentScreenOrAutoPaymentScreenInCaseOfTablet(true)

        getMBinder().incCreditCardView.edtCreditCardNickName.edtBase?.setText("")
        getMBinder().incCreditCardView.edtCreditCardNumber.edtBase?.setText("")
        getMBinder().incCreditCardView.edtNameOnCreaditCard.edtBase?.setText("")
        getMBinder().incCreditCardView.edtExpDate.edtBase?.setText("")
        getMBinder().incCreditCardView.edtCvvCode.edtBase?.setText("")
        getMBinder().incCreditCardView.edtBillingZipCode.edtBase?.setText("")

        // resetEditText runs after the text is cleared, on each card field.
        getMBinder().incCreditCardView.edtCreditCardNumber.resetEditText()
        getMBinder().incCreditCardView.edtNameOnCreaditCard.resetEditText()
        getMBinder().incCreditCardView.edtExpDate.resetEditText()
        getMBinder().incCreditCardView.edtCvvCode.resetEditText()
        getMBinder().incCreditCardView.edtBillingZipCode.resetEditText()
        getMBinder().incCreditCardView.edtCreditCardNickName.resetEditText()

        getMBinder().incCreditCardView.chkSaveToWallet.chkID?.isChecked = false
        getMBinder().incCreditCardView.chkIAgreeToFees.chkID?.isChecked = false
    }

    private fun clearAndResetAllBankInfoFields() {
        // This uses the same order as the card reset. The model is recreated and the parent
        // notified before the bank fields are cleared.
        createObjectOfPaymentMethodRequest()
        resetCheckingAndSavingOption()
        sendPaymentMethodRequestModelBackToMakePaymentScreenOrAutoPaymentScreenInCaseOfTablet(true)

        getMBinder().incBankAccountView.edtBankAccountNickName.edtBase?.setText("")
        getMBinder().incBankAccountView.edtBankName.edtBase?.setText("")
        getMBinder().incBankAccountView.edtRoutingNumber.edtBase?.setText("")
        getMBinder().incBankAccountView.edtAccountNumber.edtBase?.setText("")
        getMBinder().incBankAccountView.edtAccountHolderName.edtBase?.setText("")

        getMBinder().incBankAccountView.edtBankAccountNickName.resetEditText()
        getMBinder().incBankAccountView.edtBankName.resetEditText()
        getMBinder().incBankAccountView.edtRoutingNumber.resetEditText()
        getMBinder().incBankAccountView.edtAccountNumber.resetEditText()
        getMBinder().incBankAccountView.edtAccountHolderName.resetEditText()

        getMBinder().incBankAccountView.chkSaveToWallet.chkID?.isChecked = false
        getMBinder().incBankAccountView.chkIAgreeToFees.chkID?.isChecked = false
    }
}
