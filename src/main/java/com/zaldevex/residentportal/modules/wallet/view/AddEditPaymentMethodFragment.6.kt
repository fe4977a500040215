package com.zaldevex.residentportal.modules.wallet.view

import android.content.Context
import android.text.TextUtils
import android.view.View
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.isValidString
import com.zaldevex.residentportal.common.printLoge
import com.zaldevex.residentportal.common.commonlistener.OnDismissLoadingDialogListener
import com.zaldevex.residentportal.databinding.FragmentAddNewPaymentMethodBinding
import com.zaldevex.residentportal.modules.base.BaseFragment
import com.zaldevex.residentportal.modules.payments.model.PaymentSettings
import com.zaldevex.residentportal.modules.payments.model.TokenexConfigSettingsResponseModel
import com.zaldevex.residentportal.modules.payments.model.TokenexRequestModel
import com.zaldevex.residentportal.modules.payments.model.TokenexResponseModel
import com.zaldevex.residentportal.modules.wallet.model.BankNameResponseModel
import com.zaldevex.residentportal.modules.wallet.model.NewPaymentMethodRequestAndResponseModel
import com.zaldevex.residentportal.modules.wallet.viewmodel.AddNewPaymentMethodViewModel
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.network.VolleyJsonObjectRequest
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.ConnectivityManager
import com.zaldevex.residentportal.utilities.creditcardhelper.CreditCardTextChangeListener
import com.zaldevex.residentportal.utilities.livedataholder.LiveDataHolder
import com.zaldevex.residentportal.utilities.plaidhelper.PlaidHelper

// Shared by all instances of the fragment
private var mIsNavigatedFromRefundAccount = false

@Deprecated("No longer supported for payment")
open class AddEditPaymentMethodFragment : BaseFragment(),
        CreditCardTextChangeListener,
        OnDismissLoadingDialogListener,
        PlaidHelper.LinkCallback {

    private lateinit var mContext: Context
    private lateinit var mAddNewPaymentMethodViewModel: AddNewPaymentMethodViewModel
    private var mPaymentMethodRequestAndResponseModel: NewPaymentMethodRequestAndResponseModel? = null
    /**
     * When true, the card is saved without requesting a new token.
     */
    private var mIsActionEditPaymentMethod = false

    /**
     * Set when the user picks checking or savings. Validation fails while it is false.
     */
    private var mIsBankAccountTypeOptionClick = false

    private var mPaymentSettingsModel: PaymentSettings? = null
    lateinit var mBinder: FragmentAddNewPaymentMethodBinding

    /**
     * Every check runs with no early return, so all empty fields are marked in error at once.
     * Fields that are not visible are skipped.
     */
    private fun returnTrueIfBankInformationFieldsAreEmpty(): Boolean {
        var boolIsEmpty = false

        if (!isValidString(mBinder.incBankAccountView.edtBankAccountNickName.edtBase?.text.toString())) {
            mBinder.incBankAccountView.edtBankAccountNickName.setErrorState()
            boolIsEmpty = true
        }

        if (!isValidString(mBinder.incBankAccountView.edtRoutingNumber.edtBase?.text.toString())) {
            mBinder.incBankAccountView.edtRoutingNumber.setErrorState()
            boolIsEmpty = true
        }

        if (!isValidString(mBinder.incBankAccountView.edtAccountNumber.edtBase?.text.toString())) {
            mBinder.incBankAccountView.edtAccountNumber.setErrorState()
            boolIsEmpty = true
        }

        if (mBinder.incBankAccountView.edtAccountHolderName.visibility == View.VISIBLE) {
            if (!isValidString(mBinder.incBankAccountView.edtAccountHolderName.edtBase?.text.toString())) {
                mBinder.incBankAccountView.edtAccountHolderName.setErrorState()
                boolIsEmpty = true
            }
        }

        if (mBinder.incBankAccountView?.chkIAgreeToFees?.visibility == View.VISIBLE) {
            if (mBinder.incBankAccountView.chkIAgreeToFees?.chkID?.isChecked == false) {
                mBinder.incBankAccountView.chkIAgreeToFees.validateComponent(true)
                boolIsEmpty = true
            }
        }

        // The checking or savings choice has no field to mark, so a separate error text is shown
        // instead. The flag stays false until an account type option is clicked.
        if (!mIsBankAccountTypeOptionClick) {
            mBinder?.incBankAccountView?.txtErrorTextForCheckingAndSavingOptionSelection?.visibility = View.VISIBLE
            boolIsEmpty = true
        }

        if (mBinder.incBankAccountView.ofacViewEcheck.visibility == View.VISIBLE) {
            if (!mBinder.incBankAccountView.ofacViewEcheck.validateComponent()) {
                boolIsEmpty = true
            }
        }

        // Runs on every validation pass, with false when any check failed, so the listening screen
        // learns the current validity and not only successful entries.
        sendPaymentMethodRequestModelBackToMakePaymentScreenOrAutoPaymentScreenInCaseOfTablet(!boolIsEmpty)

        return boolIsEmpty
    }

    fun callGetBankNameAndSavePaymentMethod() {
        val boolIsEmpty = returnTrueIfBankInformationFieldsAreEmpty()
        if (boolIsEmpty) return

        val strRoutingNumber: String = mBinder.incBankAccountView.edtRoutingNumber.edtBase?.text.toString()

        if (TextUtils.isEmpty(strRoutingNumber)) {
            return
        }

        if (ConnectivityManager.isNetworkAvailable(mContext)) {
            if (mIsNavigatedFromRefundAccount) {
                showCustomLoadingDialog(getString(R.string.savingRefundAccount))
            } else {
                showCustomLoadingDialog()
            }

            // The bank name is looked up from the routing number before saving. Saving runs only
            // when the response carries a bank name, which is also written into the visible bank
            // name field.
            mAddNewPaymentMethodViewModel.callGetBankNameApi(strRoutingNumber).observe(this) {
                if (it is BankNameResponseModel) {
                    mPaymentMethodRequestAndResponseModel?.bankInfo?.bankName = it.bankName?.toString()
                    it.bankName?.toString()?.also { bankName ->
                        mPaymentMethodRequestAndResponseModel?.bankInfo?.routingNumberValid = true
                        mBinder.incBankAccountView.edtBankName.edtBase?.setText(bankName)
                        saveOrUpdatePaymentMethod()
                    }
                } else if (it is NetworkErrorModel) {
                    // A message other than the API error is preferred. The server message is used
                    // only when that one is empty.
                    if (!TextUtils.isEmpty(it.strErrorMessageOtherThanApiError)) {
                        showErrorBanner(it.strErrorMessageOtherThanApiError)
                    } else {
                        showErrorBanner(it.strMessage)
                    }
                    dismissCustomLoadingDialog(true)
                    // The routing number is marked invalid on any failed lookup, so a later save
                    // does not treat it as checked.
                    mPaymentMethodRequestAndResponseModel?.bankInfo?.routingNumberValid = false
                } else {
                    dismissCustomLoadingDialog(true)
                    mPaymentMethodRequestAndResponseModel?.bankInfo?.routingNumberValid = false
                }
            }
        } else {
            CommonUtilityHelper.displayAlert(mContext, mContext.resources.getString(R.string.internetConnectionNotAvailable))
        }
    }

    fun callApiAndGetToken() {
        try {
            val boolIsEmpty = returnTrueIfCardFieldsAreEmpty()

            if (boolIsEmpty) return

            // Editing saves straight away with no card tokenization. A new card is tokenized
            // first.
            if (mIsActionEditPaymentMethod) {
                showCustomLoadingDialog()
                saveOrUpdatePaymentMethod()
            } else {
                // Settings are read fresh on each attempt. The international flag picks the
                // tokenex path, otherwise the secure connect call.
                mPaymentSettingsModel = LiveDataHolder.getInstance().paymentSettings
                if (mPaymentSettingsModel?.getIsInternationalBooleanValue() == true) {
                    callGetTokenexConfigurationSettingsAPI()
                } else {
                    callSecureConnectApi()
                }
            }
        } catch (exc: Exception) {
        }
    }

    private fun callGetTokenexConfigurationSettingsAPI() {
        if (ConnectivityManager.isNetworkAvailable(mContext)) {
            showCustomLoadingDialog()

            mAddNewPaymentMethodViewModel.callGetTokenextSettingsAPI().observe(this) { it ->
                try {
                    if (it is TokenexConfigSettingsResponseModel) {
                        callTokenexApiAndFetchToken(it)
                    } else if (it is NetworkErrorModel) {
                        dismissCustomLoadingDialog(true)
                        showFailedToConnectToServerError()
                    } else {
                        dismissCustomLoadingDialog(true)
                        showErrorBanner(getString(R.string.theCardProvidedIsNotSupportedPleaseTryAnotherPaymentMethod))
                    }
                } catch (exc: Exception) {
                }
            }
        }
    }

    /**
     * The loading dialog was shown by the caller, so every early return here must dismiss it.
     */
    private fun callTokenexApiAndFetchToken(tokenexConfigSettingsResponseModel: TokenexConfigSettingsResponseModel?) {
        if (tokenexConfigSettingsResponseModel == null) {
            dismissCustomLoadingDialog(true)
            return
        }

        // Spaces added by card formatting are removed, for example "1234 5678" becomes "12345678".
        val strCreditCardNumber = mBinder.incCreditCardView.edtCreditCardNumber.edtBase?.text.toString().trim().replace(" ", "")
        val strCvvCode = mBinder.incCreditCardView.edtCvvCode.edtBase?.text?.trim()
        val strURL = tokenexConfigSettingsResponseModel.url.toString()

        // A missing card number, CVV or tokenex URL aborts before any request is built.
        if (TextUtils.isEmpty(strCreditCardNumber) || TextUtils.isEmpty(strCvvCode) || TextUtils.isEmpty(strURL)) {
            dismissCustomLoadingDialog(true)
            return
        }

        val tokenexRequestModel = TokenexRequestModel()
        tokenexRequestModel.timestamp = tokenexConfigSettingsResponseModel.timestampStringValue
        tokenexRequestModel.authenticationKey = tokenexConfigSettingsResponseModel.authKeyStringValue
        tokenexRequestModel.cvv = "$strCvvCode"
        tokenexRequestModel.data = strCreditCardNumber
        tokenexRequestModel.tokenScheme = tokenexConfigSettingsResponseModel.schemeStringValue
        tokenexRequestModel.tokenexid = tokenexConfigSettingsResponseModel.cientIdStringValue

        if (ConnectivityManager.isNetworkAvailable(mContext)) {
            // This is set on the request class, not on this single request, so later requests send
            // no token in the header until it is set again.
            VolleyJsonObjectRequest.setShouldPassTokenInHeader(false)

            mAddNewPaymentMethodViewModel.callTokenextApiAndGetToken(tokenexRequestModel, strURL).observe(this) { it ->
                try {
                    if (it is TokenexResponseModel) {
                        // A response that carries no token is handled as a server failure, so the
                        // secure connect call never receives an empty token.
                        if (TextUtils.isEmpty(it.tokenStringValue)) {
                            dismissCustomLoadingDialog(true)
                            printLoge("Token is null in response")
                            showFailedToConnectToServerError()
                        } else {
                            callSecureConnectApiAndPassTokenexToken(it)
                        }
                    } else if (it is NetworkErrorModel) {
                        dismissCustomLoadingDialog(true)
                        showFailedToConnectToServerError()
                    } else {
                        dismissCustomLoadingDialog(true)
                        showErrorBanner(getString(R.string.theCardProvidedIsNotSupportedPleaseTryAnotherPaymentMethod))
                    }
                } catch (exc: Exception) {
                }
            }
        }
    }

}
