package com.zaldevex.residentportal.modules.wallet.view

import android.content.Context
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Observer
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.commonlistener.OnDismissLoadingDialogListener
import com.zaldevex.residentportal.modules.base.BaseFragment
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

@Deprecated(message = "No longer supported for payment", level = DeprecationLevel.WARNING)
class AddEditPaymentMethodFragment : BaseFragment(), CreditCardTextChangeListener,
    OnDismissLoadingDialogListener, PlaidHelper.LinkCallback {

    private lateinit var mContext: Context
    private lateinit var mAddNewPaymentMethodViewModel: AddNewPaymentMethodViewModel
    private var mPaymentTypeId: String? = null
    private var mPaymentMethodRecord: PaymentMethodResponseModel? = null
    private var mPaymentMethodRequestAndResponseModel: NewPaymentMethodRequestAndResponseModel? = null

    /**
     * Fills the card or bank form from an existing record; a record with neither card nor bank
     * info changes nothing.
     */
    private fun setDataOnViewForEditOperation() {
        if (mPaymentMethodRecord?.cardInfo != null) {
            // Throws if a card record has no debit flag; the flag only picks the header text.
            if (mPaymentMethodRecord?.cardInfo?.isDebitCard!!) {
                setPaymentTypeHeader(getString(R.string.debitCard))

            } else {
                setPaymentTypeHeader(getString(R.string.creditCard))

            }
            // Switch to the card form before filling its fields.
            onCreditCardOptionClicked()

            // Carrying over the record id makes the request refer to the existing payment method;
            // nothing is set if the request object was not created yet.
            mPaymentMethodRequestAndResponseModel?.setId(mPaymentMethodRecord?.id.toString())

            mBinder.incCreditCardView.edtCreditCardNickName.edtBase?.setText(mPaymentMethodRecord?.nickname.toString())
            mBinder.incCreditCardView.edtCreditCardNumber.edtBase?.setText(mPaymentMethodRecord?.cardInfo!!.maskedCardNumber.toString())

            mBinder.incCreditCardView.edtNameOnCreaditCard.edtBase?.setText(
                mPaymentMethodRecord?.cardInfo!!.nameOnCard.toString()
            )

            // The card number is shown masked and cannot be changed when editing, so the field is
            // disabled and covered by the disabled background.
            mBinder.incCreditCardView.edtCreditCardNumber.edtBase?.isEnabled = false
            mBinder.incCreditCardView.edtCreditCardNumber.edtBase?.isClickable = false
            mBinder.incCreditCardView.edtCreditCardNumber.llBackgroundDisable?.visibility = View.VISIBLE
            mBinder.incCreditCardView.btnSaveCard.setText(mContext.getString(R.string.paymentMethodBankAccountUpdateCardLabel))

            var strExpMonth = mAddNewPaymentMethodViewModel.getExpiryMonth(
                mPaymentMethodRecord?.cardInfo?.expMonth.toString()
            )
            var strYear = mPaymentMethodRecord?.cardInfo?.expYear.toString()
            // The expiry date, the payment type id and the expiry listener are set only when both
            // month and year text are non-empty.
            if (!TextUtils.isEmpty(strExpMonth) && !TextUtils.isEmpty(strYear)) {

                var expDate: String
                // A year of four or more characters keeps only its last two, so year text "1234"
                // with month "07" shows "07/34"; a shorter year is used as it is.
                if (strYear.length >= 4) {
                    val lastTwoDigits =
                        strYear.substring(strYear.length - 2, strYear.length)

                    expDate = "$strExpMonth/$lastTwoDigits"
                } else {
                    expDate = "$strExpMonth/$strYear"
                }
                mBinder.incCreditCardView.edtExpDate.edtBase?.setText(expDate)
                mPaymentTypeId = mPaymentMethodRecord?.paymentTypeId

                AccessibilityHelper.setAccessibilityForExpiryEditText(mBinder.incCreditCardView.edtExpDate)
                addTextChnageListenerToExpDate()
            }

            // No CVV is asked for when updating an existing card.
            mBinder.incCreditCardView.edtCvvCode.visibility =  View.GONE
            mBinder.incCreditCardView.edtBillingZipCode?.edtBase?.setText(mPaymentMethodRecord?.cardInfo!!.postalCode.toString())


        } else if (mPaymentMethodRecord?.bankInfo != null) {
            // Switch to the bank form before filling its fields.
            onBankAccountOptionClicked()

            mPaymentMethodRequestAndResponseModel?.setId(mPaymentMethodRecord?.id.toString())

            mBinder.incBankAccountView.edtBankAccountNickName.edtBase?.setText(mPaymentMethodRecord?.nickname.toString())

            mBinder.incBankAccountView.edtBankName.edtBase?.setText(mPaymentMethodRecord?.bankInfo!!.bankName.toString())
            mBinder.incBankAccountView.edtRoutingNumber.edtBase?.setText(
                mPaymentMethodRecord?.bankInfo!!.routingNumber.toString()
            )


            mBinder.incBankAccountView.edtAccountNumber.edtBase?.setText(
                mPaymentMethodRecord?.bankInfo!!.accountNumberMasked.toString()
            )
            mBinder.incBankAccountView.edtAccountHolderName.edtBase?.setText(
                mPaymentMethodRecord?.bankInfo!!.nameOnAccount.toString()
            )
            // The account number is shown masked, so it is locked the same way as the card number.
            mBinder.incBankAccountView.edtAccountNumber.edtBase?.isEnabled = false
            mBinder.incBankAccountView.edtAccountNumber.edtBase?.isClickable = false
            mBinder.incBankAccountView.edtAccountNumber.llBackgroundDisable?.visibility = View.VISIBLE
            //Put the  accountTypeId to payment model
            mPaymentMethodRequestAndResponseModel?.bankInfo?.accountTypeId =
                mPaymentMethodRecord?.bankInfo!!.accountTypeId

            mBinder.incBankAccountView.btnSaveAccount.setText(mContext.getString(R.string.paymentMethodBankAccountUpdateAccountLabel))

            // Account type 3 is a checking account, 4 a saving account
            if (mPaymentMethodRecord?.bankInfo!!.accountTypeId != null && mPaymentMethodRecord?.bankInfo?.accountTypeId!!.toInt() == 3) {
                // Any account type other than 3 or 4 leaves neither option selected.
                onCheckingAccountOptionClicked()

            } else if (mPaymentMethodRecord?.bankInfo!!.accountTypeId != null && mPaymentMethodRecord?.bankInfo?.accountTypeId!!.toInt() == 4) {
                onSavingAccountOptionClicked()

            }

        }
    }

    /*This method is used to create new object of payment method*/
    private fun createObjectOfPaymentMethodRequest() {
        // Each call starts a fresh request, and its bank, card and billing parts are created up
        // front so later optional-chained writes into them take effect.
        mPaymentMethodRequestAndResponseModel = null
        mPaymentMethodRequestAndResponseModel = NewPaymentMethodRequestAndResponseModel()

        mPaymentMethodRequestAndResponseModel?.bankInfo = BankInfo()
        mPaymentMethodRequestAndResponseModel?.cardInfo = CardInfo()
        mPaymentMethodRequestAndResponseModel?.billTo = BillTo()
    }

    /*This method is used to get user profile for adding the billing name in payment method request object*/
    private fun getCustomerProfile() {
        // Offline, no profile is fetched and the billing names stay as they were.
        if (ConnectivityManager.isNetworkAvailable(mContext)) {
            mAddNewPaymentMethodViewModel.getCustomerProfileData()
                .observe(this, Observer<Any> { any: Any? ->
                    if (any is CustomerProfileResponseModel) {
                        // Only names that are present are copied; a missing name keeps its
                        // previous value.
                        if (any.firstName != null && !any.firstName.toString().equals(null)) {
                            mPaymentMethodRequestAndResponseModel?.billTo?.nameFirst =
                                any.firstName.toString()
                        }
                        if (any.lastName != null && !any.lastName.toString().equals(null)) {
                            mPaymentMethodRequestAndResponseModel?.billTo?.nameLast =
                                any.lastName.toString()
                        }

                    }
                })
        }
    }

}
