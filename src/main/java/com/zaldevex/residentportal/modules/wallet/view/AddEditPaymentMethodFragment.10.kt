package com.zaldevex.residentportal.modules.wallet.view

import android.text.TextUtils
import com.zaldevex.residentportal.common.commonlistener.OnDismissLoadingDialogListener
import com.zaldevex.residentportal.databinding.LayoutCanadaComplianceViewBinding
import com.zaldevex.residentportal.modules.base.BaseFragment
import com.zaldevex.residentportal.modules.wallet.model.NewPaymentMethodRequestAndResponseModel
import com.zaldevex.residentportal.modules.wallet.model.PaymentMethodResponseModel
import com.zaldevex.residentportal.utilities.CanadaComplianceHelper
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.creditcardhelper.CreditCardTextChangeListener
import com.zaldevex.residentportal.utilities.ofachelper.OFACHelper
import com.zaldevex.residentportal.utilities.plaidhelper.PlaidHelper
import com.zaldevex.residentportal.utilities.utilityhelper.FeatureFlagHelper

@Deprecated("No longer supported for payment", level = DeprecationLevel.WARNING)
class AddEditPaymentMethodFragment : BaseFragment(), CreditCardTextChangeListener,
    OnDismissLoadingDialogListener, PlaidHelper.LinkCallback {

    companion object {
        /**
         * This flag lives in the companion object, so every instance shares it and it outlives any
         * one fragment.
         */
        private var mIsNavigatedFromMakePaymentOrAutoPayment = false
    }

    private var mPaymentTypeId: String? = null
    private var mRefundAccountId: String? = null
    private var mPaymentMethodRequestAndResponseModel: NewPaymentMethodRequestAndResponseModel? =
        null
    private var paymentMethodType: String = ""
    private var mPaymentMethodRecord: PaymentMethodResponseModel? = null


    // Builds the request model from the entry fields of the selected payment method
    // (e-check, card or pad) and attaches its OFAC screening data.
    private fun prepareAddNewPaymentMethodRequestModel() {
        // Any exception, including a null model or null paymentSettings hit by the !! calls, stops
        // building silently and leaves only the fields set so far.
        try {
            // The store flag is touched only when coming from make-payment or auto-payment. When
            // the account is required it is forced on; otherwise the user's choice applies.
            if (mIsNavigatedFromMakePaymentOrAutoPayment) {
                if (paymentSettings?.paymentAccountRequired!!)
                    mPaymentMethodRequestAndResponseModel?.paymentMethodRequiredToStore = true
                else
                    mPaymentMethodRequestAndResponseModel?.paymentMethodRequiredToStore =
                        isPaymentMethodRequiredToStore()
            }

            // An unknown paymentMethodType sets nothing beyond the store flag.
            when (paymentMethodType) {
                "payment_method_card" -> {
                    val strNickName: String = mBinder.incCreditCardView?.edtCreditCardNickName?.edtBase?.text.toString()
                    val strCreditCardNumber: String =  mBinder.incCreditCardView?.edtCreditCardNumber?.edtBase?.text.toString()
                    val strNameOnCard: String =  mBinder.incCreditCardView?.edtNameOnCreaditCard?.edtBase?.text.toString()
                    val strBillingZipCode: String = mBinder.incCreditCardView?.edtBillingZipCode?.edtBase?.text.toString()
                    val strCVVCode: String =  mBinder.incCreditCardView?.edtCvvCode?.edtBase?.text.toString()

                    // Empty fields leave the model's existing values untouched, so editing keeps
                    // what was already there.
                    if (!TextUtils.isEmpty(strNickName)) mPaymentMethodRequestAndResponseModel!!.nickname = strNickName
                    if (!TextUtils.isEmpty(strNameOnCard)) mPaymentMethodRequestAndResponseModel!!.cardInfo?.nameOnCard = strNameOnCard
                    if (!TextUtils.isEmpty(strBillingZipCode)) {
                        // International properties never send the billing postal code, even when
                        // one is typed.
                        if (!CommonUtilityHelper.isInternationalProperty)  mPaymentMethodRequestAndResponseModel!!.cardInfo?.postalCode = strBillingZipCode
                    }

                    val strDate: String= mBinder.incCreditCardView?.edtExpDate?.edtBase?.text.toString()
                    if (!TextUtils.isEmpty(strDate.trim())) {
                        // The split always yields at least two parts here. For example "12/27"
                        // gives month "12" and year "2027". With "12/" the year part is empty and
                        // is skipped. Parts after a second slash are ignored.
                        if (strDate.contains("/")) {

                            val strArray =
                                strDate.split("/")
                            val strExpMonth: String = strArray[0].trim()
                            val strExpYear: String = strArray[1].trim()

                            if (!TextUtils.isEmpty(strExpMonth)) mPaymentMethodRequestAndResponseModel!!.cardInfo?.expMonth = strExpMonth
                            // A two-digit year is assumed and prefixed with "20".
                            if (!TextUtils.isEmpty(strExpYear)) mPaymentMethodRequestAndResponseModel!!.cardInfo?.expYear = "20$strExpYear"
                        }
                        else if (strDate.trim().length == 4) {
                            val strExpMonth = strDate.substring(0, 2)
                            val strExpYear = strDate.substring(2, 4)

                            if (!TextUtils.isEmpty(strExpMonth)) mPaymentMethodRequestAndResponseModel!!.cardInfo?.expMonth = strExpMonth
                            if (!TextUtils.isEmpty(strExpYear)) mPaymentMethodRequestAndResponseModel!!.cardInfo?.expYear= "20$strExpYear"
                        }
                    }

                    // Card screening depends on this flag, while e-check and pad always attach
                    // screening data.
                    if (FeatureFlagHelper.isEnableOFACForCard) {
                        // A missing or blank type on the existing record falls back to "5". This
                        // id feeds only the screening model; the request's own type comes from
                        // mPaymentTypeId below.
                        val paymentTypeId = mPaymentMethodRecord?.paymentTypeIdValue?.ifBlank { null } ?: "5"
                        val paymentMethodScreeningRequestModel =
                            mBinder.incCreditCardView.ofacViewCard.preparePaymentMethodScreeningRequestModel()
                        val paymentMethodScreeningRequestModelFinal =
                            OFACHelper.buildOFACScreeningModel(
                                paymentTypeId,
                                paymentMethodScreeningRequestModel
                            )
                        mPaymentMethodRequestAndResponseModel?.paymentMethodScreeningRequestModel =
                            paymentMethodScreeningRequestModelFinal
                    }


                    // A null mPaymentTypeId becomes the text "null" through the string template.
                    mPaymentMethodRequestAndResponseModel!!.paymentTypeId = "$mPaymentTypeId"
                    mPaymentMethodRequestAndResponseModel!!.agrees_to_terms = true
                    mPaymentMethodRequestAndResponseModel!!.save_to_wallet = false

                    // A default-method choice is sent only when Canada compliance is enabled.
                    // Otherwise defaultPaymentMethod keeps its current value.
                    if (CanadaComplianceHelper.isCanadaCodeCompliantEnabled) {
                        val layoutCanadaComplianceSetDefaultCard: LayoutCanadaComplianceViewBinding =
                            mBinder.incCreditCardView!!.layoutCanadaComplianceSetDefaultCard
                        mPaymentMethodRequestAndResponseModel?.defaultPaymentMethod = layoutCanadaComplianceSetDefaultCard.checkBoxSetDefaultCard.isChecked
                    }
                }

                "payment_method_echeck" -> {
                    //For Payment
                    mPaymentMethodRequestAndResponseModel!!.paymentTypeId = "4"
                    mPaymentMethodRequestAndResponseModel!!.agrees_to_terms = true

                    val strNickName: String = mBinder.incBankAccountView?.edtBankAccountNickName?.edtBase?.text.toString()
                    val strBankName: String = mBinder.incBankAccountView?.edtBankName?.edtBase?.text.toString()
                    val strRoutingNumber: String = mBinder.incBankAccountView?.edtRoutingNumber?.edtBase?.text.toString()
                    val strAccountNumber: String =  mBinder.incBankAccountView?.edtAccountNumber?.edtBase?.text.toString()
                    val strAccountHolderName : String = mBinder.incBankAccountView?.edtAccountHolderName?.edtBase?.text.toString()



                    // The nickname also fills check_name_on_account on the bank info.
                    if (!TextUtils.isEmpty(strNickName)) {
                        mPaymentMethodRequestAndResponseModel!!.nickname = strNickName
                        mPaymentMethodRequestAndResponseModel!!.bankInfo?.nickname = strNickName
                        mPaymentMethodRequestAndResponseModel!!.bankInfo?.check_name_on_account = strNickName
                    }
                    if (!TextUtils.isEmpty(strBankName)) mPaymentMethodRequestAndResponseModel!!.bankInfo?.bankName = strBankName
                    if (!TextUtils.isEmpty(strRoutingNumber)) mPaymentMethodRequestAndResponseModel!!.bankInfo?.routingNumber = strRoutingNumber
                    if (!TextUtils.isEmpty(strAccountNumber)) mPaymentMethodRequestAndResponseModel!!.bankInfo?.accountNumberMasked = strAccountNumber
                    if (!TextUtils.isEmpty(strAccountHolderName)) mPaymentMethodRequestAndResponseModel!!.bankInfo?.nameOnAccount = strAccountHolderName
                    // A refund account id makes the request carry that record's id.
                    if (!TextUtils.isEmpty(mRefundAccountId)) mPaymentMethodRequestAndResponseModel?.id = mRefundAccountId

                    mPaymentMethodRequestAndResponseModel!!.agrees_to_terms = true
                    mPaymentMethodRequestAndResponseModel!!.save_to_wallet = false


                    // The fallback "4" matches the type set on the request above.
                    val paymentTypeId = mPaymentMethodRecord?.paymentTypeIdValue?.ifBlank { null } ?: "4"
                    val paymentMethodScreeningRequestModel =
                        mBinder.incBankAccountView.ofacViewEcheck.preparePaymentMethodScreeningRequestModel()
                    val paymentMethodScreeningRequestModelFinal =
                        OFACHelper.buildOFACScreeningModel(
                            paymentTypeId,
                            paymentMethodScreeningRequestModel
                        )

                    mPaymentMethodRequestAndResponseModel?.paymentMethodScreeningRequestModel =
                        paymentMethodScreeningRequestModelFinal

                    // The name from the screening form replaces the account holder field stored
                    // above, even when that name is null, so the screening name is the one sent.
                    mPaymentMethodRequestAndResponseModel?.bankInfo?.nameOnAccount = mPaymentMethodRequestAndResponseModel?.paymentMethodScreeningRequestModel?.fullName
                }

                "payment_method_pad" -> {
                    mPaymentMethodRequestAndResponseModel?.paymentTypeId = "14"
                    mPaymentMethodRequestAndResponseModel?.agrees_to_terms = true

                    val strNickName = mBinder.incPadAccountView?.edtNickName?.edtBase?.text.toString()
                    val strNameOnAccount : String = mBinder.incPadAccountView?.edtNameOnAccount?.edtBase?.text.toString()
                    val strBankNumber: String = mBinder.incPadAccountView?.edtBankNumber?.edtBase?.text.toString()
                    val strTransitNumber: String = mBinder.incPadAccountView?.edtBankTransitNumber?.edtBase?.text.toString()
                    val strAccountNumber: String = mBinder.incPadAccountView?.edtAccountNumber?.edtBase?.text.toString()

                    if (!TextUtils.isEmpty(strNickName)) {
                        mPaymentMethodRequestAndResponseModel?.nickname = strNickName
                        mPaymentMethodRequestAndResponseModel?.bankInfo?.nickname = strNickName
                        mPaymentMethodRequestAndResponseModel?.bankInfo?.check_name_on_account = strNickName
                    }
                    if (!TextUtils.isEmpty(strNameOnAccount)) {
                        mPaymentMethodRequestAndResponseModel?.bankInfo?.nameOnAccount = strNameOnAccount
                    }
                    if (!TextUtils.isEmpty(strBankNumber)) mPaymentMethodRequestAndResponseModel?.bankInfo?.bankNumber = strBankNumber
                    if (!TextUtils.isEmpty(strTransitNumber)) mPaymentMethodRequestAndResponseModel?.bankInfo?.bankTransitNumber = strTransitNumber
                    if (!TextUtils.isEmpty(strAccountNumber)) mPaymentMethodRequestAndResponseModel?.bankInfo?.accountNumber = strAccountNumber

                    mPaymentMethodRequestAndResponseModel?.agrees_to_terms = true
                    mPaymentMethodRequestAndResponseModel?.save_to_wallet = false

                    // The fallback matches the "14" set on the request above.
                    val paymentTypeId = mPaymentMethodRecord?.paymentTypeIdValue?.ifBlank { null } ?: "14"
                    val paymentMethodScreeningRequestModel =
                        mBinder.incPadAccountView.ofacScreeningFormViewForPad.preparePaymentMethodScreeningRequestModel()
                    val paymentMethodScreeningRequestModelFinal =
                        OFACHelper.buildOFACScreeningModel(
                            paymentTypeId,
                            paymentMethodScreeningRequestModel
                        )

                    mPaymentMethodRequestAndResponseModel?.paymentMethodScreeningRequestModel =
                        paymentMethodScreeningRequestModelFinal

                    // As for e-check, the screening form's full name replaces the typed name on
                    // account, so this must stay after the screening model is attached.
                    mPaymentMethodRequestAndResponseModel?.bankInfo?.nameOnAccount = mPaymentMethodRequestAndResponseModel?.paymentMethodScreeningRequestModel?.fullName


                    if (CanadaComplianceHelper.isCanadaCodeCompliantEnabled) {
                        val layoutCanadaComplianceSetDefaultPad: LayoutCanadaComplianceViewBinding = mBinder.incPadAccountView!!.layoutCanadaComplianceSetDefaultPad
                        mPaymentMethodRequestAndResponseModel?.defaultPaymentMethod = layoutCanadaComplianceSetDefaultPad.checkBoxSetDefaultCard.isChecked
                    }
                }

                else -> {}
            }
        } catch (e: Exception) {
        }
    }
}
