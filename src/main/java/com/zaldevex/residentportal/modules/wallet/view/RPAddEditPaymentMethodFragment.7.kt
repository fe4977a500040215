package com.zaldevex.residentportal.modules.wallet.view

import android.content.Context
import android.text.TextUtils
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.commonlistener.OnDismissLoadingDialogListener
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.databinding.FragmentRpAddNewPaymentMethodBinding
import com.zaldevex.residentportal.modules.entratamation.core.BindingFragment
import com.zaldevex.residentportal.modules.wallet.model.NewPaymentMethodRequestAndResponseModel
import com.zaldevex.residentportal.modules.wallet.model.SecureConnectRequestModel
import com.zaldevex.residentportal.modules.wallet.model.SecureConnectResponseModel
import com.zaldevex.residentportal.modules.wallet.viewmodel.AddNewPaymentMethodViewModel
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.ConnectivityManager
import com.zaldevex.residentportal.utilities.PreferenceHelper
import com.zaldevex.residentportal.utilities.creditcardhelper.CreditCardTextChangeListener
import com.zaldevex.residentportal.utilities.plaidhelper.PlaidHelper

// Credit card submission flow: it sends the secure connect request, copies the returned card
// values into the payment method model, and reports errors. It uses these members declared
// elsewhere in this class:
//   fun saveOrUpdatePaymentMethod()
//   fun showErrorBanner(strErrorMessage: String?)
//   fun showCustomLoadingDialog(strLoadingMessage: String? = ...)
//   fun dismissCustomLoadingDialog(z: Boolean, s: String? = null)
class RPAddEditPaymentMethodFragment : BindingFragment<FragmentRpAddNewPaymentMethodBinding>(),
    CreditCardTextChangeListener, OnDismissLoadingDialogListener, PlaidHelper.LinkCallback {

    private lateinit var mContext: Context
    private var mPaymentMethodRequestAndResponseModel: NewPaymentMethodRequestAndResponseModel? = null
    private lateinit var mAddNewPaymentMethodViewModel: AddNewPaymentMethodViewModel
    private var mIsActionEditPaymentMethod: Boolean = false
    private var mPaymentTypeId: String? = null

    companion object {
        internal var mIsNavigatedFromRefundAccount: Boolean = false
    }

    fun callSecureConnectApi() {
        // When editing, the card is not sent for secure connect again. The existing payment method
        // is saved directly.
        if (mIsActionEditPaymentMethod) {
            showCustomLoadingDialog()
            saveOrUpdatePaymentMethod()
        } else {
            // Spaces from the card number formatting are removed, so "1234 5678" is sent as
            // "12345678".
            var strCreditCardNumber = binding.incCreditCardView.edtCreditCardNumber.edtBase?.text.toString()
                .trim().replace(" ", "")

            // An empty card number ends the flow silently, with no dialog and no error.
            if (!TextUtils.isEmpty(strCreditCardNumber)) {
                if (ConnectivityManager.isNetworkAvailable(mContext)) {
                    val secureConnectRequestModel = SecureConnectRequestModel()
                    val cid = PreferenceHelper.getCID()
                    // When the CID is null, the request keeps its default management company id. A
                    // null payment type id is handled the same way.
                    if (cid != null) {
                        secureConnectRequestModel.management_Company_Id = cid
                    }
                    secureConnectRequestModel.cardNumber = strCreditCardNumber
                    if (mPaymentTypeId != null) {
                        secureConnectRequestModel.paymentTypeId = mPaymentTypeId!!
                    }

                    // This flag lives in the companion object, so all instances share it and it
                    // keeps its value after the fragment is recreated.
                    if (mIsNavigatedFromRefundAccount) {
                        showCustomLoadingDialog(getString(R.string.savingRefundAccount))

                    } else {
                        showCustomLoadingDialog()
                    }

                    // The observer is tied to viewLifecycleOwner, so its callback stops once the
                    // fragment's view is destroyed.
                    mAddNewPaymentMethodViewModel.callSecureConnectApiAndGetMaskedNumber(secureConnectRequestModel)
                        .observe(viewLifecycleOwner) { response ->
                            if (response is ArrayList<*>) {
                                // Each entry is a name/value pair that is matched by name onto
                                // cardInfo. Names not listed here are ignored. If the model or its
                                // cardInfo is null, every assignment is skipped without notice.
                                for (responseData in response as ArrayList<SecureConnectResponseModel>) {
                                    // The management company id entry is never copied into
                                    // cardInfo.
                                    if (responseData.name != "management_company_id") {
                                        if (responseData.name == AppConstants.PAYMENT_TYPE_ID) {
                                            // This branch and the next two expect the value to be
                                            // a String.
                                            mPaymentMethodRequestAndResponseModel?.cardInfo?.payment_type_id =
                                                responseData.value as String
                                        } else if (responseData.name == AppConstants.CC_CARD_NUMBER) {
                                            mPaymentMethodRequestAndResponseModel?.cardInfo?.maskedCardNumber =
                                                responseData.value as String
                                        } else if (responseData.name == AppConstants.SECURE_REFERENCE_NUMBER) {
                                            // The same secure reference value is stored twice, as
                                            // both secure_token and secure_reference_number.
                                            mPaymentMethodRequestAndResponseModel?.cardInfo?.secure_token =
                                                responseData.value as String
                                            mPaymentMethodRequestAndResponseModel?.cardInfo?.secure_reference_number =
                                                responseData.value as String
                                        } else if (responseData.name == AppConstants.IS_DEBIT_CARD) {
                                            // Only the text "true", in any letter case, gives
                                            // true. Any other value, including a null value (which
                                            // becomes "null"), gives false.
                                            mPaymentMethodRequestAndResponseModel?.cardInfo?.debitCard =
                                                responseData.value.toString().toBoolean()
                                        } else if (responseData.name == AppConstants.IS_CHECK_CARD) {
                                            mPaymentMethodRequestAndResponseModel?.cardInfo?._check_card =
                                                responseData.value.toString().toBoolean()
                                        } else if (responseData.name == AppConstants.IS_GIFT_CARD) {
                                            mPaymentMethodRequestAndResponseModel?.cardInfo?._gift_card =
                                                responseData.value.toString().toBoolean()
                                        } else if (responseData.name == AppConstants.IS_PREPAID_CARD) {
                                            mPaymentMethodRequestAndResponseModel?.cardInfo?._prepaid_card =
                                                responseData.value.toString().toBoolean()
                                        } else if (responseData.name == AppConstants.IS_CREDIT_CARD) {
                                            mPaymentMethodRequestAndResponseModel?.cardInfo?._credit_card =
                                                responseData.value.toString().toBoolean()
                                        } else if (responseData.name == AppConstants.IS_INTERNATIONAL_CARD) {
                                            mPaymentMethodRequestAndResponseModel?.cardInfo?.internationalCard =
                                                responseData.value.toString().toBoolean()
                                        } else if (responseData.name == AppConstants.IS_COMMERCIAL_CARD) {
                                            mPaymentMethodRequestAndResponseModel?.cardInfo?.commercialCard =
                                                responseData.value.toString().toBoolean()
                                        }
                                    }
                                }
                                // This runs only after every returned field has been copied, so
                                // the save sees the complete card info. The loading dialog is left
                                // open for the save to handle.
                                saveOrUpdatePaymentMethod()

                            } else if (response is NetworkErrorModel) {
                                dismissCustomLoadingDialog(true)
                                // The error text is chosen in this order: the non-API error
                                // message, then the API message, then the generic unsupported-card
                                // text.
                                if (!TextUtils.isEmpty(
                                        response.strErrorMessageOtherThanApiError
                                    )
                                ) {
                                    showErrorBanner(response.strErrorMessageOtherThanApiError)
                                } else {
                                    when {
                                        response.strMessage.isNotEmpty() -> {
                                            showErrorBanner(response.strMessage)
                                        }
                                        else -> {
                                            showErrorBanner(getString(R.string.theCardProvidedIsNotSupportedPleaseTryAnotherPaymentMethod))
                                        }
                                    }
                                }
                            } else {
                                // Any response that is neither a list nor a NetworkErrorModel is
                                // treated as an unsupported card.
                                dismissCustomLoadingDialog(true)
                                showErrorBanner(getString(R.string.theCardProvidedIsNotSupportedPleaseTryAnotherPaymentMethod))
                            }
                        }
                } else {
                    // Without a network connection, only an alert is shown. No loading dialog is
                    // opened and no request is sent.
                    CommonUtilityHelper.displayAlert(
                        mContext,
                        mContext.resources.getString(R.string.internetConnectionNotAvailable)
                    )
                }
            }
        }
    }

}
