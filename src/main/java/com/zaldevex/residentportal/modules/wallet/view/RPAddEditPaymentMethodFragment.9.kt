package com.zaldevex.residentportal.modules.wallet.view

import android.text.TextUtils
import com.zaldevex.residentportal.common.isBlankOrNullLabel
import com.zaldevex.residentportal.common.isEmptyOrNullLabel
import com.zaldevex.residentportal.common.commonlistener.OnDismissLoadingDialogListener
import com.zaldevex.residentportal.databinding.FragmentRpAddNewPaymentMethodBinding
import com.zaldevex.residentportal.modules.entratamation.core.BindingFragment
import com.zaldevex.residentportal.modules.wallet.model.NewPaymentMethodRequestAndResponseModel
import com.zaldevex.residentportal.modules.wallet.model.PaymentMethodResponseModel
import com.zaldevex.residentportal.utilities.CanadaComplianceHelper
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.creditcardhelper.CreditCardTextChangeListener
import com.zaldevex.residentportal.utilities.ofachelper.OFACHelper
import com.zaldevex.residentportal.utilities.plaidhelper.PlaidHelper
import com.zaldevex.residentportal.utilities.utilityhelper.FeatureFlagHelper

/**
 * RPAdd/Edit payment Method main class extend BindingFragment of FragmentRpAddNewPaymentMethodBinding
 * Implemented [OnDismissLoadingDialogListener],[CreditCardTextChangeListener], [PlaidHelper.LinkCallback]
 */
class RPAddEditPaymentMethodFragment :
    BindingFragment<FragmentRpAddNewPaymentMethodBinding>(),
    CreditCardTextChangeListener, OnDismissLoadingDialogListener,
    PlaidHelper.LinkCallback {

    private var mPaymentMethodRecord: PaymentMethodResponseModel? = null

    private var mPaymentMethodRequestAndResponseModel: NewPaymentMethodRequestAndResponseModel? = null

    private var mPaymentTypeId: String? = null

    private var paymentMethodType: String = ""

    private var mRefundAccountId: String? = null

    companion object {

        /**
         * These flags sit in the companion object, so every instance of this fragment shares them.
         * A value set for one screen stays set until something clears it.
         */
        private var mIsNavigatedFromMakePaymentOrAutoPayment: Boolean = false
        internal var mIsNavigatedFromRefundAccount: Boolean = false
    }

    /**
     * Fills the request model for the selected payment method type from the form fields
     */
    private fun prepareAddNewPaymentMethodRequestModel() {
        // Any exception in this method, including a failed !! on a null request model or on a null
        // paymentAccountRequired, ends the fill silently. Fields already written keep their
        // values.
        try {
            if (mIsNavigatedFromMakePaymentOrAutoPayment) {
                // When the settings require a payment account, storing is forced. Otherwise
                // isPaymentMethodRequiredToStore decides. Outside the make-payment or auto-payment
                // flow, the flag is left as it was.
                if (getPaymentSettings()?.paymentAccountRequired!!) {
                    this.mPaymentMethodRequestAndResponseModel?.paymentMethodRequiredToStore =
                        true
                } else {
                    this.mPaymentMethodRequestAndResponseModel?.paymentMethodRequiredToStore =
                        isPaymentMethodRequiredToStore()
                }
            }
            // Only these three type strings fill the model. Any other value leaves everything but
            // the store flag untouched.
            if (paymentMethodType == "payment_method_echeck") {
                this.mPaymentMethodRequestAndResponseModel!!.paymentTypeId =
                    "4"
                this.mPaymentMethodRequestAndResponseModel!!.agrees_to_terms =
                    true
                val strNickName =
                    binding.incBankAccountView.edtBankAccountNickName.edtBase?.text.toString()
                val strBankName =
                    binding.incBankAccountView.edtBankName.edtBase?.text.toString()
                val strRoutingNumber =
                    binding.incBankAccountView.edtRoutingNumber.edtBase?.text.toString()
                val strAccountNumber =
                    binding.incBankAccountView.edtAccountNumber.edtBase?.text.toString()
                var strAccountHolderName =
                    binding.incBankAccountView.edtAccountHolderName.edtBase?.text.toString()

                try {
                    // In the refund-account flow, an empty or blank holder name falls back to the
                    // first and last name from the echeck OFAC view.
                    if (mIsNavigatedFromRefundAccount
                        && (isEmptyOrNullLabel(strAccountHolderName)
                                || isBlankOrNullLabel(strAccountHolderName))) {
                        strAccountHolderName =
                            binding.incBankAccountView.ofacViewEcheck.firstNameAndLastName
                    }
                } catch (e: Exception) {
                }

                // Each form field is written only when non-empty, so the model keeps what it
                // already holds for empty fields. A null bankInfo or cardInfo skips these writes.
                if (!TextUtils.isEmpty(strNickName)) {
                    mPaymentMethodRequestAndResponseModel!!.nickname = strNickName
                    mPaymentMethodRequestAndResponseModel!!.bankInfo?.nickname =
                        strNickName
                    mPaymentMethodRequestAndResponseModel!!.bankInfo?.check_name_on_account =
                        strNickName
                }
                if (!TextUtils.isEmpty(strBankName)) {
                    mPaymentMethodRequestAndResponseModel!!.bankInfo?.bankName =
                        strBankName
                }
                if (!TextUtils.isEmpty(strRoutingNumber)) {
                    mPaymentMethodRequestAndResponseModel!!.bankInfo?.routingNumber =
                        strRoutingNumber
                }
                if (!TextUtils.isEmpty(strAccountNumber)) {
                    // The typed account number goes into accountNumberMasked for echeck, while the
                    // PAD branch writes accountNumber.
                    mPaymentMethodRequestAndResponseModel!!.bankInfo?.accountNumberMasked =
                        strAccountNumber
                }
                // nameOnAccount is filled from the OFAC view only when the holder name is empty. A
                // typed name is not copied here.
                if (TextUtils.isEmpty(strAccountHolderName)) {
                    mPaymentMethodRequestAndResponseModel?.bankInfo?.nameOnAccount =
                        binding.incBankAccountView.ofacViewEcheck.firstNameAndLastName
                }
                // A non-empty refund account id becomes the request id.
                if (!TextUtils.isEmpty(mRefundAccountId)) {
                    mPaymentMethodRequestAndResponseModel?.id =
                        mRefundAccountId
                }
                mPaymentMethodRequestAndResponseModel?.agrees_to_terms =
                    true
                mPaymentMethodRequestAndResponseModel?.save_to_wallet = false
                // The screening key falls back to "payment_method_echeck" when there is no record
                // or its paymentTypeIdValue is blank.
                var key = mPaymentMethodRecord?.paymentTypeIdValue
                    ?.takeIf { it.isNotBlank() } ?: "payment_method_echeck"
                mPaymentMethodRequestAndResponseModel?.paymentMethodScreeningRequestModel =
                    OFACHelper.buildOFACScreeningModel(
                        key,
                        binding.incBankAccountView.ofacViewEcheck
                    )

                //set full name which user added on add edit payment method screen view
                mPaymentMethodRequestAndResponseModel?.paymentMethodScreeningRequestModel?.fullName?.takeIf { it.isNotBlank() }
                    ?.let {
                        mPaymentMethodRequestAndResponseModel?.bankInfo
                            ?.nameOnAccount = it
                    }
            } else if (paymentMethodType == "payment_method_card") {
                val strNickName =
                    binding.incCreditCardView.edtCreditCardNickName.edtBase?.text.toString()
                val strCardNumber =
                    binding.incCreditCardView.edtCreditCardNumber.edtBase?.text.toString()
                val strNameOfCard =
                    binding.incCreditCardView.edtNameOnCreaditCard.edtBase?.text.toString()
                val strBillingZipCode =
                    binding.incCreditCardView.edtBillingZipCode.edtBase?.text.toString()
                val strCvv = binding.incCreditCardView.edtCvvCode.edtBase?.text.toString()

                if (!TextUtils.isEmpty(strNickName)) {
                    mPaymentMethodRequestAndResponseModel!!.nickname = strNickName
                }
                if (!TextUtils.isEmpty(strCardNumber)) {
                    // the card number is not put into the request
                }
                if (!TextUtils.isEmpty(strNameOfCard)) {
                    mPaymentMethodRequestAndResponseModel!!.cardInfo?.nameOnCard =
                        strNameOfCard
                }
                // The billing postal code is sent only for properties that are not international.
                if (!TextUtils.isEmpty(strBillingZipCode) && !CommonUtilityHelper.isInternationalProperty()) {
                    mPaymentMethodRequestAndResponseModel!!.cardInfo?.postalCode =
                        strBillingZipCode
                }
                // The expiry is taken as "MM/YY" or as four digits "MMYY". Both "07/26" and "0726"
                // give expMonth "07" and expYear "2026", because the year is always prefixed with
                // "20". Any other shape without "/" leaves both fields unchanged.
                val month = binding.incCreditCardView.edtExpDate.edtBase?.text.toString()
                if (!TextUtils.isEmpty(month.trim())) {
                    if (month.contains("/")) {
                        val strMonth = month.split("/")[0].trim()
                        val strYear = month.split("/")[1].trim()
                        if (!TextUtils.isEmpty(strMonth))
                            mPaymentMethodRequestAndResponseModel!!.cardInfo?.expMonth =
                                strMonth
                        if (!TextUtils.isEmpty(strYear))
                            mPaymentMethodRequestAndResponseModel!!.cardInfo?.expYear =
                                "20$strYear"
                    } else {
                        if (month.trim().length == 4) {
                            val strMonth = month.substring(0, 2)
                            val strYear = month.substring(2, 4)
                            if (!TextUtils.isEmpty(strMonth))
                                mPaymentMethodRequestAndResponseModel!!.cardInfo?.expMonth =
                                    strMonth
                            if (!TextUtils.isEmpty(strYear))
                                mPaymentMethodRequestAndResponseModel!!.cardInfo?.expYear =
                                    "20$strYear"
                        }
                    }
                }

                // Card screening is built only when the OFAC card flag is on. Otherwise the
                // screening model is left as it was.
                if (FeatureFlagHelper.isEnableOFACForCard()){
                    // The screening key falls back to "5" when the record has no non-blank
                    // paymentTypeIdValue.
                    var cardNumberType = mPaymentMethodRecord?.paymentTypeIdValue
                        ?.takeIf { it.isNotBlank() } ?: "5"
                    mPaymentMethodRequestAndResponseModel?.paymentMethodScreeningRequestModel =
                        OFACHelper.buildOFACScreeningModel(
                            cardNumberType,
                            binding.incCreditCardView.ofacViewCard
                        )
                }

                // A null mPaymentTypeId becomes the text "null" here.
                this.mPaymentMethodRequestAndResponseModel!!.paymentTypeId =
                    mPaymentTypeId.toString()
                this.mPaymentMethodRequestAndResponseModel!!.agrees_to_terms =
                    true
                this.mPaymentMethodRequestAndResponseModel!!.save_to_wallet = false

                // defaultPaymentMethod is written only when Canada compliance is enabled.
                // Otherwise it keeps its previous value.
                if (CanadaComplianceHelper.isCanadaCodeCompliantEnabled()) {
                    val view = binding.incCreditCardView.layoutCanadaComplianceSetDefaultCard
                    this.mPaymentMethodRequestAndResponseModel?.defaultPaymentMethod =
                        view.checkBoxSetDefaultCard.isChecked
                }
            } else if (paymentMethodType == "payment_method_pad") {
                this.mPaymentMethodRequestAndResponseModel?.paymentTypeId = "14"
                this.mPaymentMethodRequestAndResponseModel?.agrees_to_terms =
                    true
                val strNickName = binding.incPadAccountView.edtNickName.edtBase?.text.toString()
                val strNameOnAccount =
                    binding.incPadAccountView.edtNameOnAccount.edtBase?.text.toString()
                val strBankNumber =
                    binding.incPadAccountView.edtBankNumber.edtBase?.text.toString()
                val strBankTransitNumber =
                    binding.incPadAccountView.edtBankTransitNumber.edtBase?.text.toString()
                val strAccountNumber =
                    binding.incPadAccountView.edtAccountNumber.edtBase?.text.toString()

                if (!TextUtils.isEmpty(strNickName)) {
                    mPaymentMethodRequestAndResponseModel?.nickname = strNickName
                    mPaymentMethodRequestAndResponseModel?.bankInfo?.nickname =
                        strNickName
                    mPaymentMethodRequestAndResponseModel?.bankInfo?.check_name_on_account =
                        strNickName
                }
                if (!TextUtils.isEmpty(strNameOnAccount)) {
                    mPaymentMethodRequestAndResponseModel?.bankInfo?.nameOnAccount =
                        strNameOnAccount
                }
                if (!TextUtils.isEmpty(strBankNumber)) {
                    mPaymentMethodRequestAndResponseModel?.bankInfo?.bankNumber =
                        strBankNumber
                }
                if (!TextUtils.isEmpty(strBankTransitNumber)) {
                    mPaymentMethodRequestAndResponseModel?.bankInfo?.bankTransitNumber =
                        strBankTransitNumber
                }
                if (!TextUtils.isEmpty(strAccountNumber)) {
                    mPaymentMethodRequestAndResponseModel?.bankInfo?.accountNumber =
                        strAccountNumber
                }
                this.mPaymentMethodRequestAndResponseModel?.agrees_to_terms = true
                this.mPaymentMethodRequestAndResponseModel?.save_to_wallet = false
                // The screening key falls back to "14" when the record has no non-blank
                // paymentTypeIdValue.
                var key = mPaymentMethodRecord?.paymentTypeIdValue
                    ?.takeIf { it.isNotBlank() } ?: "14"
                mPaymentMethodRequestAndResponseModel?.paymentMethodScreeningRequestModel =
                    OFACHelper.buildOFACScreeningModel(
                        key,
                        binding.incPadAccountView.ofacScreeningFormViewForPad
                    )

                //set full name which user added on add edit payment method screen view
                mPaymentMethodRequestAndResponseModel?.paymentMethodScreeningRequestModel?.fullName?.takeIf { it.isNotBlank() }
                    ?.let {
                        mPaymentMethodRequestAndResponseModel?.bankInfo?.nameOnAccount = it
                    }

                if (CanadaComplianceHelper.isCanadaCodeCompliantEnabled()) {
                    val view = binding.incPadAccountView.layoutCanadaComplianceSetDefaultPad
                    this.mPaymentMethodRequestAndResponseModel?.defaultPaymentMethod =
                        view.checkBoxSetDefaultCard.isChecked
                }
            }
        } catch (e: Exception) {
        }
    }

}
