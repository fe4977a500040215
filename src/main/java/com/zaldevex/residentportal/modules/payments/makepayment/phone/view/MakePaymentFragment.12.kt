package com.zaldevex.residentportal.modules.payments.makepayment.phone.view

import android.view.View
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.application.ApplicationClass
import com.zaldevex.residentportal.common.commonlistener.OnBaseListFragmentClickListener
import com.zaldevex.residentportal.common.commonlistener.OnDismissLoadingDialogListener
import com.zaldevex.residentportal.common.commonlistener.OnPaymentAmountSelectionClickListener
import com.zaldevex.residentportal.common.isStringNullOrEmpty
import com.zaldevex.residentportal.common.isValidString
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.databinding.FragmentMakePaymentBinding
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.base.BaseFragment
import com.zaldevex.residentportal.modules.dashboard.DashBoardActivity
import com.zaldevex.residentportal.modules.entratamation.util.FirebaseHelper
import com.zaldevex.residentportal.modules.payments.makepayment.model.ValidatePaymentRequestModel
import com.zaldevex.residentportal.modules.payments.makepayment.phone.viewmodel.MakePaymentViewModel
import com.zaldevex.residentportal.modules.payments.model.IBTPaymentConfirmationModel
import com.zaldevex.residentportal.modules.payments.model.LinkTokenResponseModel
import com.zaldevex.residentportal.modules.payments.model.PaymentInitiationResponseModel
import com.zaldevex.residentportal.modules.payments.model.PaymentSettings
import com.zaldevex.residentportal.modules.payments.model.ScheduledPaymentsListWithSettingsResponseModel
import com.zaldevex.residentportal.modules.payments.model.leasebalance.LeaseBalance
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.ConnectivityManager
import com.zaldevex.residentportal.utilities.PreferenceHelper
import com.zaldevex.residentportal.utilities.livedataholder.LiveDataHolder
import com.zaldevex.residentportal.utilities.plaidhelper.PlaidHelper

class MakePaymentFragment : BaseFragment(),
        OnBaseListFragmentClickListener,
        OnPaymentAmountSelectionClickListener,
        OnDismissLoadingDialogListener,
        PlaidHelper.LinkCallback {

    lateinit var mBinder: FragmentMakePaymentBinding

    private var mPlaidHelper: PlaidHelper? = null

    private var mMakePaymentViewModel: MakePaymentViewModel? = null

    private var mIsCameFromCheckListItem: Boolean = false

    private var mPaymentSettings: PaymentSettings? = null

    private var mSchedulePaymentListWithSettingsModel: ScheduledPaymentsListWithSettingsResponseModel? = null

    var mPaymentAmount: String? = ""

    private var mStrPaymentNote: String? = null

    private var mIBTPaymentId: String? = null

    private var mShouldMakePaymentUsingIBT: Boolean? = null

    private var mIsAgreeToDuplicate: Boolean = false

    private fun setEstimatedChargesUponReceivingLeaseBalanceApiResponse(mLeaseBalanceModel: LeaseBalance?) {

        // A null balance leaves the estimated charges untouched.
        if(mLeaseBalanceModel == null){
            return
        }
        try {

            mBinder

        } catch (e: Exception) {
        }

    }

    private fun initAndShowDisclaimerWarningBannerForFutureScheduleAutoPaymentsIfNeeded(){

            try {
                // The banner is shown only when the settings allow it and the scheduled-payments
                // list has loaded.
                if (mPaymentSettings != null && mPaymentSettings!!.showScheduledPaymentWarningBooleanValue && mSchedulePaymentListWithSettingsModel != null) {

                    val strWarning = mMakePaymentViewModel?.getWarningTextInCaseAutoPaymentIsScheduledInFuture(mSchedulePaymentListWithSettingsModel!!, ApplicationClass.getInstance()?.dateTimeHelper).toString()

                    // Without valid warning text, the banner is left as it was; it is never hidden
                    // here.
                    if(isValidString(strWarning)) {
                        mBinder.incMakeAPayment.viewDisclaimerInfoBanner.visibility = View.VISIBLE
                        mBinder.incMakeAPayment.viewDisclaimerInfoBanner.showBanner(strWarning)
                        mBinder.incMakeAPayment.viewDisclaimerInfoBanner.hideContactUsButton()
                        mBinder.incMakeAPayment.viewDisclaimerInfoBanner.setTextColor(R.color.colorBlack)
                        mBinder.incMakeAPayment.viewDisclaimerInfoBanner.changeToAlertIcon()
                        mBinder.incMakeAPayment.viewDisclaimerInfoBanner.changeBannerBackgroundColor(R.color.colorBannerBackgroundGrey)
                    }

                }

            } catch (e: Exception) {
            }

    }



    private fun callRefreshPaymentAccountsApi() {
        // A null context means the fragment is detached, so no refresh is attempted.
        if (context == null) {
            return
        }
        if (ConnectivityManager.isNetworkAvailable(context)) {
            mMakePaymentViewModel?.refreshPaymentAccounts()
        }
    }

    private fun showInstantBankTransferDialog(){

        try {
            (activity as? DashBoardActivity)?.supportFragmentManager?.let { fragmentManager ->

                InstantBankTransferDialog().showInstantBankTransferDialog(fragmentManager) {

                    initInstantBankTransfer()
                }
            }
        } catch (e: Exception) {

        }

    }

    private fun initInstantBankTransfer(){
        callPaymentInitiationAPI()
    }

    private fun callPaymentInitiationAPI(){

        // Only a null amount stops here; an empty string goes on to the initiation request.
        if (activity == null || mPaymentAmount == null) {
            return
        }

        if (!ConnectivityManager.isNetworkAvailable(requireActivity())) {
            CommonUtilityHelper.displayAlert(requireContext(),getString(R.string.internetConnectionNotAvailable))
            return
        }

        showLoadingView(resources.getString(R.string.lblInitiatingYourPayment))

        mMakePaymentViewModel?.callPaymentInitiationCreateRepository(mPaymentAmount,mStrPaymentNote)?.observe(this) {

            var strErrorData: String? = null

            (activity as BaseActivity).dismissLoadingFragment()
            hideErrorBanner()

            when (it) {
                is NetworkErrorModel -> {
                    strErrorData = it.printableText
                    showErrorBanner(strErrorData)
                }
                is PaymentInitiationResponseModel -> {

                    // The id is kept in memory so the cancel call and the confirmation screen can
                    // use it, and it is also saved to preferences once the link-token request has
                    // been started.
                    mIBTPaymentId = (it as PaymentInitiationResponseModel)?.paymentIdValue

                    callLinkTokenAPI(it.plaidPaymentIdValue)

                    saveIBTPaymentIdInSharedPreference(mIBTPaymentId)

                }
                else -> {}
            }
        }

    }

    private fun callLinkTokenAPI(plaidPaymentIdValue: String?){

        // This runs from the initiation observer, possibly after the fragment has detached, so the
        // activity and amount checks are repeated here.
        if (activity == null || mPaymentAmount == null) {
            return
        }

        // Returns without a message. The loader from the initiation step has already been
        // dismissed, so the screen just stays as it was.
        if (!isValidString(plaidPaymentIdValue)) {
            return
        }

        if (!ConnectivityManager.isNetworkAvailable(requireActivity())) {
            CommonUtilityHelper.displayAlert(requireContext(),getString(R.string.internetConnectionNotAvailable))
            return
        }

        showLoadingView(resources.getString(R.string.lblLaunchingPaymentInitiation))

        mMakePaymentViewModel?.callLinkTokenAPI(plaidPaymentIdValue)?.observe(this) {

            var strErrorData: String? = null

            (activity as BaseActivity).dismissLoadingFragment()
            hideErrorBanner()

            when (it) {
                is NetworkErrorModel -> {
                    strErrorData = it.printableText
                    showErrorBanner(strErrorData)
                }
                is LinkTokenResponseModel -> {
                    try {

                        // Set before Link is launched, so the flag is already true when Link hands
                        // control back.
                        mShouldMakePaymentUsingIBT = true

                        // A failure to launch Link is reported as a non-fatal and does not crash
                        // the screen.
                        mPlaidHelper?.launchWithAuth(it.linkTokenString)
                    } catch (e: Exception) {
                        FirebaseHelper.throwNonFatalException(e)
                    }
                }
                else -> {}
            }
        }

    }

    private fun getIBTPaymentConfirmationScreenData(): IBTPaymentConfirmationModel {

        val mIbtPaymentConfirmationModel = IBTPaymentConfirmationModel()

        try {

            mMakePaymentViewModel?.run {

                val strUnitNumber = PreferenceHelper.getUnitNumber().toString()
                val dateStr = currentDateAndTimeForPaymentSummaryScreen.toString()

                val dateStrWithoutTimeZone: String = dateStr
                val isEmptyString = !isValidString(dateStrWithoutTimeZone)

                // An invalid amount becomes "", so the confirmation model never holds null for it.
                val strPaymentAmount = if (!isValidString(mPaymentAmount)) "" else mPaymentAmount

                mIbtPaymentConfirmationModel.paymentAmount = strPaymentAmount.orEmpty()

                mIbtPaymentConfirmationModel.paymentDate = dateStr

                mIbtPaymentConfirmationModel.paymentMethod = "Instant Bank Transfer"

                mIbtPaymentConfirmationModel.unitNumber = strUnitNumber

                // Without an id, paymentId keeps the model's default value.
                mIBTPaymentId?.let { paymentId ->
                    mIbtPaymentConfirmationModel.paymentId = paymentId
                }

                return mIbtPaymentConfirmationModel
            }

        } catch (e: Exception) {

        }

        // Reached when the view model is null or a step throws. The model is then returned with
        // whatever fields were already set.
        return mIbtPaymentConfirmationModel
    }

    private fun navigateToPaymentConfirmationScreenForIBTWorlfow() {

        // With no activity attached, no navigation happens.
        activity?.run {
            (this as BaseActivity).replaceFragment(
                R.id.flMainDashboard,
                PaymentConfirmationFragment.newInstance(null, mIsCameFromCheckListItem,
                    AppConstants.PAYMENT_CONFIRMATION_FLOW.PLAID_IBT,getIBTPaymentConfirmationScreenData()),
                true, true
            )
        }
    }

    private fun prepareValidatePaymentsRequestModel(): ValidatePaymentRequestModel {

        val mValidatePaymentRequestModel = ValidatePaymentRequestModel()

        try {
            mValidatePaymentRequestModel.run {

                this.paymentAmount          = mPaymentAmount


                this.agreesToDuplicate      = mIsAgreeToDuplicate

                // promiseToPay comes from the view's visibility, so showing or hiding that view
                // changes what the request sends.
                this.promiseToPay           = mBinder.incMakeAPayment.viewPromiseToPay.visibility == View.VISIBLE
            }
        } catch (e: Exception) {
        }

        return mValidatePaymentRequestModel

    }

    private fun callValidatePaymentsAPI(paymentMethodType: String){

        try {

            // The request is built from the current fields before the activity and network checks.
            val mValidatePaymentRequestModel = prepareValidatePaymentsRequestModel()

            if (activity == null) {
                return
            }

            if (!ConnectivityManager.isNetworkAvailable(activity)) {
                CommonUtilityHelper.displayAlert(requireContext(),getString(R.string.internetConnectionNotAvailable))
                return
            }

            showLoadingView(resources.getString(R.string.verifyingPayment))

            mMakePaymentViewModel?.callValidatePaymentsRepository(mValidatePaymentRequestModel)?.observe(this) {

                var strErrorData: String? = null

                (activity as BaseActivity).dismissLoadingFragment()
                hideErrorBanner()

                when (it) {
                    is NetworkErrorModel -> {

                        // A non-API message wins, so the duplicate codes are checked only when it
                        // is blank.
                        if(!it.strErrorMessageOtherThanApiError.isBlank()) {

                            showErrorBanner(it.strErrorMessageOtherThanApiError)
                        }else{

                            // Either duplicate code shows the agree-to-duplicate view;
                            // mIsAgreeToDuplicate is what the next validate request sends as
                            // agreesToDuplicate.
                            if(it.strCode == AppConstants.AGREE_TO_DUPLICATE_ERROR_CODE || it.strCode == AppConstants.AGREE_TO_DUPLICATE_ERROR_CODE_AUTO_PAYMENT){

                                showOrHideAgreesToDuplicateView(true)
                                showErrorBanner(it.printableText)

                            }else {

                                strErrorData = it.printableText
                                showErrorBanner(strErrorData)

                            }
                        }
                    }
                    is Int -> {

                        // Only status 200 moves on; any other Int result does nothing and leaves
                        // the banner cleared.
                        if(it == 200){

                            // "16" is instant bank transfer, "17" is UnionPay
                            if(paymentMethodType == "16"){
                                // Initiation starts only from the dialog's callback. It then
                                // chains to the link-token request and then to launching Plaid
                                // Link.
                                showInstantBankTransferDialog()
                            }else if(paymentMethodType == "17"){
                                showUnionPayInstructionDialog(shouldShowUnionPayDisclaimer = false)
                            }
                        }

                    }
                    else -> {}
                }
            }

        } catch (e: Exception) {

        }

    }

    /**
     * Cancels the instant bank transfer payment.
     */
    private fun callCancelIBTPaymentApi() {

        // With no valid payment id there is nothing to cancel.
        if(!isValidString(mIBTPaymentId)) {
            return
        }

        try {

            // Unlike the other calls, a missing network returns silently with no alert.
            if (context == null || !(ConnectivityManager.isNetworkAvailable(context))) {
                return
            }

            showLoadingView(getString(R.string.loading))

            mMakePaymentViewModel?.callCancelIBTPaymentApi(mIBTPaymentId)?.observe(this) {

                // The loader is hidden whatever the cancel call returns.
                hideLoadingView()
            }
        } catch (e: Exception) {
        }
    }

    private fun saveIBTPaymentIdInSharedPreference(mIBTPaymentId: String?){

        if(!isValidString(mIBTPaymentId)) {
            return
        }

        // The id was checked just above, so toString() never turns null into text here.
        PreferenceHelper.setIBTPaymentID(mIBTPaymentId.toString())
    }

    private fun clearIBTPaymentIdFromPreference(){
        PreferenceHelper.clearIBTPaymentId()
    }

    private fun showOrHideCustomText(){
        try {

            // With no settings, the custom text keeps its current visibility.
            if (LiveDataHolder.getInstance().paymentSettings == null) {
                return
            }

            val strHtmlCustomText = CommonUtilityHelper.getStringFromHtmlText(LiveDataHolder.getInstance().paymentSettings?.customText)

            // Text that is empty after HTML conversion hides the view.
            if (!isStringNullOrEmpty(strHtmlCustomText)) {
                mBinder.incMakeAPayment?.txtCustomText?.text = strHtmlCustomText
                mBinder.incMakeAPayment?.txtCustomText?.visibility = View.VISIBLE
            } else {
                mBinder.incMakeAPayment?.txtCustomText?.visibility = View.GONE
            }

        } catch (e: Exception) {
        }
    }
}
