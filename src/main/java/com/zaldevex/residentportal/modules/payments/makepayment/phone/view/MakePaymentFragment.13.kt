package com.zaldevex.residentportal.modules.payments.makepayment.phone.view

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentTransaction
import com.pelleza.link.event.LinkEvent
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.isValidString
import com.zaldevex.residentportal.common.commonlistener.OnBaseListFragmentClickListener
import com.zaldevex.residentportal.common.commonlistener.OnDismissLoadingDialogListener
import com.zaldevex.residentportal.common.commonlistener.OnPaymentAmountSelectionClickListener
import com.zaldevex.residentportal.common.setVisibility
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.databinding.FragmentMakePaymentBinding
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.base.BaseFragment
import com.zaldevex.residentportal.modules.dashboard.DashBoardActivity
import com.zaldevex.residentportal.modules.events.phone.model.EventModel
import com.zaldevex.residentportal.modules.moveinmoveoutchecklist.phone.model.ChecklistItem
import com.zaldevex.residentportal.modules.payments.donation.view.CharityListFragment
import com.zaldevex.residentportal.modules.payments.makepayment.model.AuthCaptureResponseModel
import com.zaldevex.residentportal.modules.payments.makepayment.model.CreateUnionPayResponseModel
import com.zaldevex.residentportal.modules.payments.makepayment.model.Payment
import com.zaldevex.residentportal.modules.payments.makepayment.phone.viewmodel.MakePaymentViewModel
import com.zaldevex.residentportal.modules.payments.model.PaymentSettings
import com.zaldevex.residentportal.modules.payments.model.leasebalance.LastPaymentDetailItem
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.ConnectivityManager
import com.zaldevex.residentportal.utilities.plaidhelper.PlaidHelper
import com.zaldevex.residentportal.utilities.utilityhelper.CurrencyFormatterHelper

import java.util.ArrayList

class MakePaymentFragment : BaseFragment(), OnBaseListFragmentClickListener,
    OnPaymentAmountSelectionClickListener, OnDismissLoadingDialogListener, PlaidHelper.LinkCallback {


    private lateinit var mBinder: FragmentMakePaymentBinding
    private var mMakePaymentViewModel: MakePaymentViewModel? = null
    private var mIsCameFromCheckListItem: Boolean = false
    private var mPaymentAmount = ""
    private var mStrUnitNumber: String? = null
    private var mConvenienceFee: String? = null
    private var shouldNavigateToPaymentConfirmationFromUnionPayment = false
    private var dialogUnionPay: UnionPayInstructionDialog? = null
    private var mUnionPaymentId: String? = null
    private var mPaymentDate: String? = null
    private var mDonationAmount: String? = null
    private var mCharityId: String? = null
    private var mIsDonationAmountSet: Boolean = false
    private var mIsPaymentMethodCard: Boolean? = null
    private var mPaymentSettings: PaymentSettings? = null

    private var mLastPaymentDetailItemList: ArrayList<LastPaymentDetailItem>? = null

    /**
     * Shows the union pay instructions; the dialog is only shown when hosted by DashBoardActivity.
     */
    private fun showUnionPayInstructionDialog(shouldShowUnionPayDisclaimer: Boolean) {
        try {
            dialogUnionPay = UnionPayInstructionDialog()
            (activity as? DashBoardActivity)?.supportFragmentManager?.let { fragmentManager ->
                dialogUnionPay?.showUnionPayInstructionDialogDialog(
                    fragmentManager,
                    isShowPaymentSubTitle = shouldShowUnionPayDisclaimer
                ) {
                    // SUCCESS starts the create call, CANCEL just closes the dialog, and CLOSE
                    // returns to the ledger.
                    if (it == AppConstants.SUCCESS) {
                        callUnionPayCreateAPI()
                    } else if (it == AppConstants.CANCEL) {
                        // nothing to do on cancel
                    } else if (it == AppConstants.CLOSE) {
                        try {
                            (activity as DashBoardActivity).navigateToLedger()
                        } catch (e: Exception) {
                        }
                    }
                }
            }
        } catch (e: Exception) {
        }
    }

    private fun callUnionPayCreateAPI() {
        try {
            // Without a network, nothing is requested and only an alert is shown.
            if (ConnectivityManager.isNetworkAvailable(activity as Context)) {
                showLoadingView(resources.getString(R.string.lblInitiatingYourPayment))
                mMakePaymentViewModel?.callUnionPayCreateRepository(mPaymentAmount)?.observe(
                    this
                ) {
                    (activity as BaseActivity).dismissLoadingFragment()
                    hideErrorBanner()
                    when (it) {
                        is NetworkErrorModel -> {
                            // A locally produced message wins over the API error, so the
                            // duplicate-payment handling below only applies to server errors.
                            if (it.strErrorMessageOtherThanApiError.isNotBlank()) {
                                showErrorBanner(it.strErrorMessageOtherThanApiError)
                            } else {
                                // Either duplicate-payment code also reveals the
                                // agree-to-duplicate view; any other code only shows the banner.
                                if (it.strCode == AppConstants.AGREE_TO_DUPLICATE_ERROR_CODE || it.strCode == AppConstants.AGREE_TO_DUPLICATE_ERROR_CODE_AUTO_PAYMENT) {
                                    showOrHideAgreesToDuplicateView(shouldShow = true)
                                    showErrorBanner(it.printableText)
                                } else {
                                    showErrorBanner(it.printableText)
                                }
                            }
                        }
                        is CreateUnionPayResponseModel -> {
                            // The instruction dialog is shown with the disclaimer subtitle, and
                            // the payment page opens over it.
                            showUnionPayInstructionDialog(true)
                            launchUnionPayment(it)
                            // The id is stored after the web view is launched, but it is read only
                            // when the web view reports success, so the confirmation screen sees
                            // it.
                            mUnionPaymentId = it.getPaymentIdValue()
                        }
                    }
                }
            } else {
                CommonUtilityHelper.displayAlert(
                    requireContext(),
                    getString(R.string.internetConnectionNotAvailable)
                )
            }
        } catch (e: Exception) {
        }
    }

    /*
    Launches the payment's webview to process the payment
     */
    private fun launchUnionPayment(createUnionPayResponseModel: CreateUnionPayResponseModel) {
        try {
            val url: String? = mMakePaymentViewModel?.getUnionPaymentURL(createUnionPayResponseModel)
            val successUrl = mMakePaymentViewModel?.getUnionPaymentSuccessRedirectURL(
                createUnionPayResponseModel
            )
            // The web view opens only for a valid URL; the success redirect may still be null.
            if (url.isValidString()) {
                openWebView(url, successUrl)
            }
        } catch (e: Exception) {
        }
    }

    /*
    Opens the union pay web view and moves to the confirmation screen once the payment succeeds
     */
    private fun openWebView(requestURL: String?, successRedirectUri: String?) {
        requestURL ?: return
        // Checked first because requireActivity throws when the fragment is detached.
        activity ?: return
        val fragmentActivity: FragmentActivity = requireActivity()
        WebViewDialogFragment.newInstance(
            fragmentActivity,
            requestURL,
            successRedirectUri
        ) {
            if (it == AppConstants.SUCCESS) {
                try {
                    // Guards against more than one success callback: only the first success
                    // navigates, and the flag is never cleared here, so later successes in this
                    // fragment's lifetime do nothing.
                    if (shouldNavigateToPaymentConfirmationFromUnionPayment.not()) {
                        shouldNavigateToPaymentConfirmationFromUnionPayment = true
                        // Dismissal and navigation only happen while the instruction dialog
                        // reference exists; with no dialog, success is recorded but nothing moves.
                        dialogUnionPay?.let { dialog ->
                            dialog.dismiss()
                            navigateToPaymentConfirmationScreen()
                        }
                    }
                } catch (e: Exception) {
                }
            }
        }.show()
    }

    private fun navigateToPaymentConfirmationScreen() {
        try {

            // Builds a confirmation model from locally held values, with a single Payment carrying
            // the created payment id.
            val paymentResponseModel = AuthCaptureResponseModel()
            val payment = Payment()
            payment.id = mUnionPaymentId.toString()
            var newList = emptyList<Payment>()
            newList += payment
            paymentResponseModel.unit = mStrUnitNumber
            paymentResponseModel.paymentMethod =
                context?.getString(R.string.unionPayPayment).toString()
            paymentResponseModel.paymentDate = mPaymentDate ?: ""
            paymentResponseModel.totalAmount = mPaymentAmount ?: ""
            val formattedAmount =
                CommonUtilityHelper.getFormattedAmountBasedOnCurrencyCode(mPaymentAmount, context)
            paymentResponseModel.paymentAmount = formattedAmount ?: ""
            paymentResponseModel.isPaymentMethodCard = mIsPaymentMethodCard
            paymentResponseModel.isPaymentInternational = mPaymentSettings?.isInternational
            paymentResponseModel.payments = newList

            (activity as? BaseActivity)?.replaceFragment(
                R.id.flMainDashboard,
                PaymentConfirmationFragment.newInstance(
                    paymentResponseModel,
                    mIsCameFromCheckListItem,
                    flow = AppConstants.PAYMENT_CONFIRMATION_FLOW.AUTH,
                    checkList = null
                ), true, true
            )
        } catch (e: Exception) {
        }
    }

    private fun initCharitableDonationView() {
        mPaymentSettings?.let { paymentSettings ->
            paymentSettings.donation?.let {
                // Visibility changes only when donation settings exist; the click listener is
                // attached either way.
                setVisibility(mBinder.incMakeAPayment.viewCharitableDonation, isShow = it.donationAllowedBooleanValue)
            }
            mBinder.incMakeAPayment.viewCharitableDonation.showOptionalText(getString(R.string.lblOptional))
            mBinder.incMakeAPayment.viewCharitableDonation.setOnClickListener {
                (activity as BaseActivity).replaceFragment(
                    mBinder.flMakePayment.id,
                    CharityListFragment.newInstance(
                        mBinder.flMakePayment
                    ) { amount, charityName, charityId ->
                        showCharitableDonationAmountWithCharityName(amount, charityName, charityId)
                    }, true
                )
            }
        }
    }

    fun showCharitableDonationAmountWithCharityName(
        amount: String?,
        charityName: String?,
        charityId: String?
    ) {
        try {
            // Both amount and charity name must be valid; otherwise the donation state and label
            // stay unchanged.
            if (amount.isValidString() && charityName.isValidString()) {
                mIsDonationAmountSet = true
                mDonationAmount = amount ?: "0.00"
                mCharityId = charityId ?: ""
                val formattedAmount = CurrencyFormatterHelper().getFormattedAmountBasedOnCurrencyCode(amount)
                // Label is the charity name, a hyphen, then the formatted amount, e.g. "Shelter- "
                // followed by the formatted amount.
                mBinder.incMakeAPayment.viewCharitableDonation.setData("$charityName- $formattedAmount")
                // Recomputed so the estimated charges reflect the new donation.
                setEstimatedCharges(mPaymentAmount)
            }
        } catch (e: Exception) {
        }
    }

    /*
   clears the convenience fee
    */
    fun clearConvenienceFee() {
        mBinder.estimatedChargesMakeApayment.clearConvenienceFeeView()
        // Kept as the string "0.00" rather than null, so the fee reads as zero.
        mConvenienceFee = "0.00"
    }

    private fun fetchLastDuplicatePaymentDetails() {
        try {
            // Only a non-empty list is appended; errors and empty results leave the stored details
            // unchanged.
            mMakePaymentViewModel?.getLast48HoursPaymentDetails()?.observe(viewLifecycleOwner) {
                if (it is List<*> && it.isNotEmpty()) {
                    mLastPaymentDetailItemList!!.addAll(it as Collection<LastPaymentDetailItem>)
                } else if (it is NetworkErrorModel) {
                    // errors are ignored here
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /*
    enables or disables the make a payment next button
     */
    private fun enableDisableMakeAPaymentNextButton(isEnable: Boolean) {
        mBinder.incMakeAPayment.btnMakePayment.isEnabled = isEnable
    }



    override fun onLinkEvent(linkEvent: LinkEvent, strTag: String) {
    }

    override fun onDismissLoadingDialog(strTag: String, transaction: FragmentTransaction?) {
    }



    companion object {
        /**
         * Held in the companion object, so it is shared by every instance and replaced by each
         * newInstance call; it is not restored from the arguments bundle.
         */
        private var backpressCallback: (() -> Unit)? = null
        fun newInstance(
            checkListItem: ChecklistItem?,
            backpressCallback: (() -> Unit)
        ): MakePaymentFragment {
            this.backpressCallback = backpressCallback
            return MakePaymentFragment().apply {
                val bundle = Bundle()
                // The checklist item may be null; it is stored under "checkListItem".
                bundle.putSerializable("checkListItem", checkListItem)
                arguments = bundle
            }
        }

        fun newInstance(eventModel: EventModel): MakePaymentFragment {
            return MakePaymentFragment().apply {
                val bundle = Bundle()
                bundle.putSerializable(
                    "extra_make_payment_event_model",
                    eventModel
                )
                arguments = bundle
            }
        }
    }
}
