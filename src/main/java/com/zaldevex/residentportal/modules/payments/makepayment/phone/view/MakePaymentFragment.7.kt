package com.zaldevex.residentportal.modules.payments.makepayment.phone.view

import android.text.TextUtils
import androidx.core.view.isVisible
import com.zaldevex.residentportal.common.commonlistener.OnBaseListFragmentClickListener
import com.zaldevex.residentportal.common.commonlistener.OnDismissLoadingDialogListener
import com.zaldevex.residentportal.common.commonlistener.OnPaymentAmountSelectionClickListener
import com.zaldevex.residentportal.common.isValidString
import com.zaldevex.residentportal.databinding.FragmentMakePaymentBinding
import com.zaldevex.residentportal.modules.base.BaseFragment
import com.zaldevex.residentportal.modules.payments.makepayment.model.MakeAPaymentRequestAndResponseModel
import com.zaldevex.residentportal.modules.payments.makepayment.model.PaymentAmountModel
import com.zaldevex.residentportal.modules.wallet.model.NewPaymentMethodRequestAndResponseModel
import com.zaldevex.residentportal.modules.wallet.model.PaymentMethodResponseModel
import com.zaldevex.residentportal.utilities.datetimehelper.DateTimeUtil
import com.zaldevex.residentportal.utilities.plaidhelper.PlaidHelper

class MakePaymentFragment : BaseFragment(), OnBaseListFragmentClickListener,
    OnPaymentAmountSelectionClickListener, OnDismissLoadingDialogListener,
    PlaidHelper.LinkCallback {

    lateinit var mBinder: FragmentMakePaymentBinding

    private var mRequestModel: MakeAPaymentRequestAndResponseModel? = null
    private var mPaymentMethodResponseModel: PaymentMethodResponseModel? = null
    private var mNewPaymentMethodRequestAndResponseModel: NewPaymentMethodRequestAndResponseModel? =
        null

    var mPaymentAmount = ""
    private var mStrUnitNumber: String? = null

    private var mIsAgreeToDuplicate = false

    private var mDonationAmount: String? = null
    private var mCharityId: String? = null

    // Builds the make-payment request from the selected payment method, amount and form state.
    private fun prepareMakeAPaymentRequestModel(): MakeAPaymentRequestAndResponseModel {

        // Each call replaces the stored model, so values from an earlier build never carry over.
        mRequestModel = MakeAPaymentRequestAndResponseModel()

        mRequestModel?.agreesToTerms = true
        mRequestModel?.agreesToFees = true
        // The acceptance time is when this request is built, not when the user ticked anything.
        mRequestModel?.termsAcceptedOn = DateTimeUtil.getCurrentFormattedZonedDateTime()
        mRequestModel?.agreesToDuplicate = mIsAgreeToDuplicate

        // Promise-to-pay is derived from whether its view is currently shown, not from a separate
        // flag.
        mRequestModel?.promiseToPay = mBinder.incMakeAPayment.viewPromiseToPay.isVisible

        mRequestModel?.paymentMemo =
            mBinder.incMakeAPayment.edtPaymentNote.edtBase?.text.toString()
        mRequestModel?.unitNumber = mStrUnitNumber

        //Fill up payment object list
        val paymentAmountsList = arrayListOf<PaymentAmountModel>()
        // Exactly one amount entry is sent, with merchant account 0. The top-level amount mirrors
        // the same string.
        val paymentAmountModel = PaymentAmountModel()
        paymentAmountModel.amount = mPaymentAmount
        paymentAmountModel.merchantAccountId = 0
        paymentAmountsList.add(paymentAmountModel)

        mRequestModel?.paymentAmounts = paymentAmountsList
        mRequestModel?.paymentAmount = paymentAmountModel.amount

        // A newly entered payment method takes precedence over a saved one. If both are null, no
        // account, type or method details are set.
        if (mNewPaymentMethodRequestAndResponseModel != null) {
            mRequestModel?.customerPaymentAccountId = mNewPaymentMethodRequestAndResponseModel?.id
            mRequestModel?.paymentMethodRequiredToStore =
                mNewPaymentMethodRequestAndResponseModel?.isPaymentMethodRequiredToStore
            mRequestModel?.saveToWallet = mNewPaymentMethodRequestAndResponseModel?.save_to_wallet

            mRequestModel?.paymentTypeId = mNewPaymentMethodRequestAndResponseModel?.paymentTypeId
            mRequestModel?.cardTypeId = mNewPaymentMethodRequestAndResponseModel?.cardTypeIdValue
            mRequestModel?.nickname = mNewPaymentMethodRequestAndResponseModel?.nickname
            // Type strings other than these leave card, bank and SEPA info unset.
            when (mNewPaymentMethodRequestAndResponseModel?.paymentMethodType) {
                "payment_method_card" -> {
                    mRequestModel?.cardInfo =
                        mNewPaymentMethodRequestAndResponseModel?.cardInfo
                }

                "payment_method_echeck", "payment_method_pad" -> {
                    mRequestModel?.bankInfo =
                        mNewPaymentMethodRequestAndResponseModel?.bankInfo
                }

                "payment_method_sepa" -> {
                    mRequestModel?.sepaInfo =
                        mNewPaymentMethodRequestAndResponseModel?.sepaInfo
                }
            }
            mRequestModel?.paymentMethodScreening =
                mNewPaymentMethodRequestAndResponseModel?.paymentMethodScreeningResponseModel

        } else if (mPaymentMethodResponseModel != null)
        {
            mRequestModel?.customerPaymentAccountId = mPaymentMethodResponseModel?.id
            // A saved method already exists, so it is neither stored again nor re-added to the
            // wallet.
            mRequestModel?.paymentMethodRequiredToStore = false
            mRequestModel?.saveToWallet = false

            mRequestModel?.paymentTypeId = mPaymentMethodResponseModel?.paymentTypeId
            mRequestModel?.cardTypeId = mPaymentMethodResponseModel?.cardTypeIdValue

            // A null or empty saved nickname is sent as an empty string rather than null.
            if (TextUtils.isEmpty(mPaymentMethodResponseModel?.nickname)) {
                mRequestModel?.nickname = ""
            } else {
                mRequestModel?.nickname = mPaymentMethodResponseModel?.nickname
            }

            // Only one detail block is copied from a saved method, checked in the order bank,
            // card, SEPA. A method carrying several sends only the first found.
            if (mPaymentMethodResponseModel?.bankInfo != null) {
                mRequestModel?.bankInfo = mPaymentMethodResponseModel?.bankInfo
            } else if (mPaymentMethodResponseModel?.cardInfo != null) {
                mRequestModel?.cardInfo = mPaymentMethodResponseModel?.cardInfo
            } else if (mPaymentMethodResponseModel?.sepaInfo != null) {
                mRequestModel?.sepaInfo = mPaymentMethodResponseModel?.sepaInfo
            }
            mRequestModel?.paymentMethodScreening =
                mPaymentMethodResponseModel?.paymentMethodScreening
        }

        mRequestModel?.cvvCode =
            mBinder.incMakeAPayment.let { layoutBinding ->
                layoutBinding?.edtCvvCode.let { editText ->
                    editText?.getTextFromBaseEditText()
                }
            }

        // Donation and charity are set only when they hold a valid string; otherwise the model's
        // own defaults remain.
        if (mDonationAmount.isValidString()) {
            mRequestModel?.donationAmount = mDonationAmount
        }

        if (mCharityId.isValidString()) {
            mRequestModel?.charityId = mCharityId
        }
        // The model was assigned at the top and nothing here clears it, so the assertion holds.
        return mRequestModel!!
    }
}
