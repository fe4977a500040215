package com.zaldevex.residentportal.modules.wallet.view

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.view.View
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.commonlistener.OnDismissLoadingDialogListener
import com.zaldevex.residentportal.databinding.FragmentRpAddNewPaymentMethodBinding
import com.zaldevex.residentportal.modules.entratamation.core.BindingFragment
import com.zaldevex.residentportal.modules.profile.model.CustomerProfileResponseModel
import com.zaldevex.residentportal.modules.wallet.model.BankInfo
import com.zaldevex.residentportal.modules.wallet.model.BillTo
import com.zaldevex.residentportal.modules.wallet.model.CardInfo
import com.zaldevex.residentportal.modules.wallet.model.NewPaymentMethodRequestAndResponseModel
import com.zaldevex.residentportal.modules.wallet.model.PaymentMethodResponseModel
import com.zaldevex.residentportal.modules.wallet.viewmodel.AddNewPaymentMethodViewModel
import com.zaldevex.residentportal.utilities.ConnectivityManager
import com.zaldevex.residentportal.utilities.accessibilityutility.AccessibilityHelper
import com.zaldevex.residentportal.utilities.creditcardhelper.CreditCardTextChangeListener
import com.zaldevex.residentportal.utilities.plaidhelper.PlaidHelper

/**
 * Form for adding or editing a card or bank account payment method, filled from
 * mPaymentMethodRecord when editing.
 */
class RPAddEditPaymentMethodFragment : BindingFragment<FragmentRpAddNewPaymentMethodBinding>(),
    CreditCardTextChangeListener, OnDismissLoadingDialogListener,
    PlaidHelper.LinkCallback {


    // region Private

    private lateinit var mContext: Context
    private lateinit var mAddNewPaymentMethodViewModel: AddNewPaymentMethodViewModel
    private var mPaymentTypeId: String? = null
    private var mPaymentMethodRecord: PaymentMethodResponseModel? = null
    private var mPaymentMethodRequestAndResponseModel: NewPaymentMethodRequestAndResponseModel? =
        null

    // endregion

    @SuppressLint("SetTextI18n")
    private fun setDataOnViewForEditOperation() {

        // A record with card info is shown as a card even if bank info is also present; with
        // neither, nothing is filled.
        if (mPaymentMethodRecord?.cardInfo != null) {
            mPaymentMethodRecord?.cardInfo.let {
                // Throws if isDebitCard is null; only cardInfo itself is null-checked above.
                if (it?.isDebitCard!!) {
                    it.let { setPaymentTypeHeader(getString(R.string.debitCard)) }
                } else
                    it.let { setPaymentTypeHeader(getString(R.string.creditCard)) }
            }
            onCreditCardOptionClicked()
            // pass credit card id to update based on it.
            mPaymentMethodRequestAndResponseModel?.id = mPaymentMethodRecord?.id.toString()
            // set nick name on view
            binding.incCreditCardView.edtCreditCardNickName.edtBase?.setText(
                mPaymentMethodRecord?.nickname.toString()
            )
            // set masked card number on view
            binding.incCreditCardView.edtCreditCardNumber.edtBase?.setText(
                mPaymentMethodRecord?.cardInfo?.maskedCardNumber.toString()
            )
            // set name on card on view
            binding.incCreditCardView.edtNameOnCreaditCard.edtBase?.setText(
                mPaymentMethodRecord?.cardInfo?.nameOnCard.toString()
            )
            // The field holds the masked number, so editing the card number is blocked in edit
            // mode.
            binding.incCreditCardView.edtCreditCardNumber.edtBase?.isEnabled = false
            binding.incCreditCardView.edtCreditCardNumber.edtBase?.isClickable = false
            binding.incCreditCardView.btnSaveCard.setText(mContext.getString(R.string.paymentMethodBankAccountUpdateCardLabel))

            // get exp month on card
            var strExpiryMonth = mAddNewPaymentMethodViewModel.getExpiryMonth(
                mPaymentMethodRecord?.cardInfo?.expMonth.toString()
            )
            // get exp year on card
            var strExpYear = mPaymentMethodRecord?.cardInfo?.expYear.toString()

            // Builds MM/YY from the stored values, e.g. month "05" with year "2027" gives "05/27",
            // and with year "27" also gives "05/27".
            if (!TextUtils.isEmpty(strExpiryMonth) && !TextUtils.isEmpty(strExpYear)) {
                // check len of exp year
                if (strExpYear.length >= 4) {
                    var strYear =
                        strExpYear.substring(strExpYear.length - 2, strExpYear.length)

                    strExpYear = "$strExpiryMonth/$strYear"
                } else {
                    strExpYear = "$strExpiryMonth/$strExpYear"
                }
                binding.incCreditCardView.edtExpDate.edtBase?.setText(strExpYear)
                // The payment type id is only taken from the record when both expiry parts are
                // present.
                mPaymentTypeId = mPaymentMethodRecord?.paymentTypeId
                // set accessibility for text
                binding.incCreditCardView.edtExpDate.let { im ->
                    AccessibilityHelper.setAccessibilityForExpiryEditText(im)
                }

                // Added after the expiry text is set, so the prefilled value does not reach this
                // listener.
                addTextChnageListenerToExpDate()
            }
            // hide CVV code
            binding.incCreditCardView.edtCvvCode.visibility = View.GONE
            // set zip code
            if (binding.incCreditCardView.edtBillingZipCode.edtBase != null)
                binding.incCreditCardView.edtBillingZipCode.edtBase?.setText(
                    mPaymentMethodRecord?.cardInfo?.postalCode.toString()
                )
        } else if (mPaymentMethodRecord?.bankInfo != null) {
            // The bank form is shown before its fields are filled and the account number is
            // locked.
            onBankAccountOptionClicked()
            // pass bank account id to update based on it.
            mPaymentMethodRequestAndResponseModel?.id = mPaymentMethodRecord?.id.toString()
            // set nick name on view
            binding.incBankAccountView.edtBankAccountNickName.edtBase?.setText(
                mPaymentMethodRecord?.nickname.toString()
            )
            // set bank name on view
            binding.incBankAccountView.edtBankName.edtBase?.setText(
                mPaymentMethodRecord?.bankInfo?.bankName.toString()
            )
            // set routing number on view
            binding.incBankAccountView.edtRoutingNumber.edtBase?.setText(
                mPaymentMethodRecord?.bankInfo?.routingNumber.toString()
            )
            // set account number on view
            binding.incBankAccountView.edtAccountNumber.edtBase?.setText(
                mPaymentMethodRecord?.bankInfo?.accountNumberMasked.toString()
            )
            // set account holder name on view
            binding.incBankAccountView.edtAccountHolderName.edtBase?.setText(
                mPaymentMethodRecord?.bankInfo?.nameOnAccount.toString()
            )
            binding.incBankAccountView.edtAccountNumber.edtBase?.isEnabled = false
            binding.incBankAccountView.edtAccountNumber.edtBase?.isClickable = false
            // Keeps the stored account type on the request; this is skipped unless
            // createObjectOfPaymentMethodRequest has already built bankInfo.
            mPaymentMethodRequestAndResponseModel?.bankInfo?.accountTypeId =
                mPaymentMethodRecord?.bankInfo?.accountTypeId
            binding.incBankAccountView.btnSaveAccount.setText(mContext.getString(R.string.paymentMethodBankAccountUpdateAccountLabel))
            // set account type on view (Checking account or saving account)
            if (mPaymentMethodRecord?.bankInfo?.accountTypeId != null) {
                // Any value other than 3 or 4 selects neither option, and a non-numeric id makes
                // parseInt throw NumberFormatException.
                if (Integer.parseInt(mPaymentMethodRecord?.bankInfo?.accountTypeId.toString()) == 3) {
                    onCheckingAccountOptionClicked()
                } else if (Integer.parseInt(mPaymentMethodRecord?.bankInfo?.accountTypeId.toString()) == 4) {
                    onSavingAccountOptionClicked()
                }

            }
        }
    }

    /**
     * Starts a fresh request with empty bank, card and billing parts, so the later safe-call
     * assignments have objects to write into.
     */
    private fun createObjectOfPaymentMethodRequest() {
        mPaymentMethodRequestAndResponseModel = null
        mPaymentMethodRequestAndResponseModel = NewPaymentMethodRequestAndResponseModel()
        mPaymentMethodRequestAndResponseModel?.bankInfo = BankInfo()
        mPaymentMethodRequestAndResponseModel?.cardInfo = CardInfo()
        mPaymentMethodRequestAndResponseModel?.billTo = BillTo()
    }

    /**
     * Without a network nothing is observed, and the billing names stay unset.
     */
    private fun getCustomerProfile() {
        if (ConnectivityManager.isNetworkAvailable(mContext)) {
            // Tied to the view lifecycle so updates stop when the view is destroyed; each call
            // adds another observer.
            mAddNewPaymentMethodViewModel.customerProfileData.observe(viewLifecycleOwner) { apiData ->
                if (apiData is CustomerProfileResponseModel) {
                    val objCustomerProfile = (apiData as? CustomerProfileResponseModel)
                    if (objCustomerProfile?.firstName != null) {
                        if (objCustomerProfile.firstName.toString() != null) {
                            // Copies the profile names into the billing details; a null name
                            // leaves the field as it was.
                            mPaymentMethodRequestAndResponseModel?.billTo?.nameFirst =
                                objCustomerProfile.firstName.toString()
                        }
                    }
                    if (objCustomerProfile?.lastName != null) {
                        if (objCustomerProfile.lastName.toString() != null) {
                            mPaymentMethodRequestAndResponseModel?.billTo?.nameLast =
                                objCustomerProfile.lastName.toString()
                        }
                    }
                }
            }
        }
    }
}
