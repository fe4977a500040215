/*
 * Shows an event's fee, lets the resident choose a payment method, and hands a summary model and
 * an authCapture request to the summary screen. The chosen method comes back through onDataSent,
 * which resets both banners, the fee, the CVV field and the relink target, then checks Next again.
 * A refused payment comes back through a callback given to the summary screen. A relink refusal
 * arms the banner; tapping it fetches a link token and launches Link, and a successful link saves
 * the item and hides the banner.
 */
package com.zaldevex.residentportal.modules.events.phone.view

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import com.pelleza.link.event.LinkEvent
import com.pelleza.link.result.LinkExit
import com.pelleza.link.result.LinkSuccess
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.afterTextChangedListener
import com.zaldevex.residentportal.common.commonlistener.OnBaseListFragmentClickListener
import com.zaldevex.residentportal.common.isValidString
import com.zaldevex.residentportal.common.setVisibility
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.databinding.FragmentMakePaymentEventBinding
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.base.BaseFragment
import com.zaldevex.residentportal.modules.dashboard.DashBoardActivity
import com.zaldevex.residentportal.modules.events.phone.model.AuthCaptureEventPaymentModel
import com.zaldevex.residentportal.modules.events.phone.model.EventMakePaymentSummaryModel
import com.zaldevex.residentportal.modules.events.phone.model.EventModel
import com.zaldevex.residentportal.modules.events.phone.viewmodel.EventsViewModel
import com.zaldevex.residentportal.modules.payments.makepayment.model.PaymentAmountModel
import com.zaldevex.residentportal.modules.payments.makepayment.view.ProcessingDialogFragment
import com.zaldevex.residentportal.modules.payments.model.LinkTokenResponseModel
import com.zaldevex.residentportal.modules.payments.plaid.model.CustomerPlaidItemResponseModel
import com.zaldevex.residentportal.modules.wallet.model.NewPaymentMethodRequestAndResponseModel
import com.zaldevex.residentportal.modules.wallet.model.PaymentMethodResponseModel
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.PreferenceHelper
import com.zaldevex.residentportal.utilities.datetimehelper.DateTimeUtil
import com.zaldevex.residentportal.utilities.livedataholder.LiveDataHolder
import com.zaldevex.residentportal.utilities.plaidhelper.PlaidHelper
import com.zaldevex.residentportal.utilities.utilityhelper.FeatureFlagHelper

/**
 * Pays an event's fee: the resident picks a payment method, then Next opens
 * EventPaymentSummaryFragment, which submits the payment and calls onPaymentSuccess. A payment
 * refused because the bank account must be re-linked shows the relink banner, whose touch re-links
 * the account through Link.
 */
class MakePaymentEventFragment : BaseFragment(), OnBaseListFragmentClickListener, PlaidHelper.LinkCallback {
    /**
     * Kept across view recreation: onCreateView builds the view and its listeners only while this
     * is null and returns the same root afterwards.
     */
    private var mBinding: FragmentMakePaymentEventBinding? = null
    /**
     * Set only by getInstance, before the fragment is attached.
     */
    private var mEventModel: EventModel? = null
    /**
     * Defaults to a no-op, so the summary screen always receives a callback.
     */
    private var mOnPaymentSuccess: () -> Unit = {}
    private var mPaymentMethod: PaymentMethodResponseModel? = null
    private var mNewPaymentMethod: NewPaymentMethodRequestAndResponseModel? = null
    private var mViewModel: EventsViewModel? = null
    private var mPlaidHelper: PlaidHelper? = null
    /**
     * Id of the chosen bank account, or null for a card. The banner tap does nothing while this is
     * null or blank.
     */
    private var mRelinkPaymentMethodId: String? = null

    companion object {
        fun getInstance(eventModel: EventModel?, onPaymentSuccess: () -> Unit) = MakePaymentEventFragment().apply {
            mEventModel = eventModel
            mOnPaymentSuccess = onPaymentSuccess
        }
    }

    /**
     * The event's total as text, or "0.00" when the event or its rate details are missing. The
     * same value feeds the display, the fee and the request.
     */
    private val mAmount: String get() = mEventModel?.rateDetailsObject?.totalAmountStringValue ?: "0.00"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Returning here from the method picker or the summary on the back stack reuses the view,
        // so the chosen method and note survive.
        if (mBinding == null) {
            mBinding = FragmentMakePaymentEventBinding.inflate(inflater, container, false)
            mViewModel = ViewModelProviders.of(this).get(EventsViewModel::class.java)
            mBinding?.actionBarPaymentEvent?.let { setDataOnActionBarView(it, mEventModel?.nameValue ?: getString(R.string.makePayment)) }
            mBinding?.actionBarPaymentEvent?.imgActionBack?.setOnClickListener { onBackPress() }
            mBinding?.edtEventPaymentAmount?.setData(CommonUtilityHelper.getFormattedAmountBasedOnCurrencyCode(mAmount, context))
            mBinding?.estimatedChargesPaymentEvent?.setAmountLabel(getString(R.string.totalPayment))
            mBinding?.estimatedChargesPaymentEvent?.hideProgressBar()
            mBinding?.estimatedChargesPaymentEvent?.txtAutoPaymentsMonthlyEstimatedAmount?.text = CommonUtilityHelper.getFormattedAmountBasedOnCurrencyCode(mAmount, context)
            // Opens the method picker with this fragment as listener and
            // SEND_PAYMENT_METHOD_OBJECT as the tag, which onDataSent checks.
            mBinding?.edtEventPaymentMethod?.setOnClickListener {
                (activity as? BaseActivity)?.replaceFragment(R.id.flMainDashboard, FeatureFlagHelper.getPaymentMethodSelectionFragment(
                    mAmount, this, AppConstants.SEND_PAYMENT_METHOD_OBJECT, isNavigatedFromEventPaymentFragment = true), true)
            }
            // Stays off until onDataSent records a method.
            mBinding?.btnEventNext?.isEnabled = false
            mBinding?.btnEventNext?.setOnClickListener { navigateToSummary() }
            // Security code edits only count while the field is shown, that is, for an
            // international card.
            mBinding?.edtCvvCode?.edtBase?.afterTextChangedListener { if (mBinding?.edtCvvCode?.visibility == View.VISIBLE) validateNext() }
            val profile = LiveDataHolder.getInstance().mProfileResponseModel
            // Built once from the stored ids and from the profile as it is when the view is
            // created; a missing profile passes null details.
            mPlaidHelper = PlaidHelper.Builder().with(this).setLinkCallback(this).setCidAndCustomerId(PreferenceHelper.CID, PreferenceHelper.customerId)
                .setProfileDetails(profile?.emailAddress, profile?.userLegalName, profile?.userPhoneNumber).build()
            // Acts on ACTION_DOWN only and returns true, consuming the whole gesture, so move and
            // up events do not start a second call.
            mBinding?.relinkBanner?.relinkAccountView?.setOnTouchListener { _, motionEvent ->
                if (motionEvent.action == MotionEvent.ACTION_DOWN && !mRelinkPaymentMethodId.isNullOrBlank()) callRelinkTokenAPI()
                true
            }
        }
        return mBinding?.root
    }

    /** Next needs a payment method, and the security code where an international card asks for it. */
    private fun validateNext() {
        // For example, a bank account hides the CVV field and enables Next at once, while an
        // international card also needs a valid security code.
        mBinding?.btnEventNext?.isEnabled = (mPaymentMethod != null || mNewPaymentMethod != null) &&
            (mBinding?.edtCvvCode?.visibility != View.VISIBLE || mBinding?.edtCvvCode?.isSecureFieldValid() == true)
    }

    override fun onDataSent(strTag: Any, strData: Any) {
        // Other tags sent through the shared listener are ignored.
        if (strTag != AppConstants.SEND_PAYMENT_METHOD_OBJECT) return
        // At most one of the two casts succeeds, so the other field becomes null and an earlier
        // pick of the other type is dropped.
        mPaymentMethod = strData as? PaymentMethodResponseModel
        mNewPaymentMethod = strData as? NewPaymentMethodRequestAndResponseModel
        mBinding?.edtEventPaymentMethod?.setData(CommonUtilityHelper.getPaymentMethodNameWithLastFourDigitCardNumber(strData, context).orEmpty())
        // A new choice clears any earlier refusal from both banners.
        mBinding?.incErrorBanner?.hideBanner()
        mBinding?.relinkBanner?.setVisibility(false)
        // The fee comes from whichever type was picked, or is empty when neither has one.
        mBinding?.estimatedChargesPaymentEvent?.setConvenienceFeeForPaymentsAndUpdateAmount(mAmount,
            (mPaymentMethod?.convenience_fee ?: mNewPaymentMethod?.convenienceFee).orEmpty(), mPaymentMethod?.feeLabelValue)
        // A bank account is the one a refused payment asks to re-link.
        mRelinkPaymentMethodId = if ((mPaymentMethod?.bankInfo ?: mNewPaymentMethod?.bankInfo) != null) mPaymentMethod?.id ?: mNewPaymentMethod?.id else null
        // Cleared so a code typed for the previous card is not sent with the new one.
        mBinding?.edtCvvCode?.resetEditText()
        // Shown only for a card, and only when the view model reports an international resident.
        mBinding?.edtCvvCode?.setVisibility((mPaymentMethod?.cardInfo ?: mNewPaymentMethod?.cardInfo) != null && mViewModel?.getIsInternational() == true)
        validateNext()
    }

    /**
     * Not used by this screen.
     */
    override fun OnBaseListFragmentClickListener(any: Any, srtPosition: Any) {}

    override fun OnBaseListPositionFragmentClickListener(strTag: Any, any: Any, strPosition: Any) {}

    private fun navigateToSummary() {
        // The summary carries display values and the request carries what is submitted; both are
        // built from the same state, so they agree.
        val summary = EventMakePaymentSummaryModel().apply {
            mPaymentMethodResponseModel = mPaymentMethod
            mNewPaymentMethodRequestAndResponseModel = mNewPaymentMethod
            mEventPaymentAmount = mAmount
            mEventPaymentAmountWithCurrencySymbol = CommonUtilityHelper.getFormattedAmountBasedOnCurrencyCode(mAmount, context)
            mEventPaymentNote = mBinding?.edtEventPaymentNote?.getTextFromBaseEditText().orEmpty()
            mEventName = mEventModel?.nameValue.orEmpty()
            mEventId = mEventModel?.idValue
        }
        val request = AuthCaptureEventPaymentModel().apply {
            eventId = mEventModel?.idValue?.toString().orEmpty()
            paymentAmount = mAmount
            // One amount line covering the whole total, with merchantAccountId 0.
            paymentAmountModels = listOf(PaymentAmountModel().apply { amount = mAmount; merchantAccountId = 0 })
            // Set true for every request built here; this screen has no control for them.
            agreesToFees = true
            agreesToTerms = true
            promiseToPay = true
            paymentMemo = summary.mEventPaymentNote
            // The time the request is built, not the time it is submitted.
            termsAcceptedOn = DateTimeUtil.getCurrentFormattedZonedDateTime().toString()
            // Becomes empty text, not null, when no method is chosen, which cannot happen here
            // because Next stays off until a method is picked.
            customerPaymentAccountId = (mPaymentMethod?.id ?: mNewPaymentMethod?.id).orEmpty()
            paymentTypeId = (mPaymentMethod?.paymentTypeId ?: mNewPaymentMethod?.paymentTypeId).orEmpty()
            cardInfo = mPaymentMethod?.cardInfo ?: mNewPaymentMethod?.cardInfo
            bankInfo = mPaymentMethod?.bankInfo ?: mNewPaymentMethod?.bankInfo
        }
        (activity as? BaseActivity)?.replaceFragment(R.id.flMainDashboard, EventPaymentSummaryFragment.getInstance(summary, request, mOnPaymentSuccess) {
            (it as? NetworkErrorModel)?.let { error -> showPaymentError(error) }
        }, true)
    }

    /** A refused payment: the relink banner when the bank asks to re-link the account, else the error (an OFAC one also keeps Next off). */
    private fun showPaymentError(error: NetworkErrorModel) {
        // A relink refusal returns early, so the error banner stays hidden and Next keeps its
        // state.
        if (error.strCode == AppConstants.API_ERROR_RELINK_REQUIRED) {
            // Uses the server's message when it is valid, else the stock relink text.
            if (error.strMessage.isValidString()) mBinding?.relinkBanner?.setRelinkAccountMessage(error.strMessage)
            else mBinding?.relinkBanner?.setTextRelinkAccountMessage(R.string.strRelinkAccountMessage)
            mBinding?.relinkBanner?.setVisibility(true)
            return
        }
        // A pair whose first value flags an OFAC match and whose second holds the message that
        // then replaces the error text.
        val ofac = mViewModel?.checkOFACErrorAndReturnMessage(error)
        mBinding?.incErrorBanner?.showBanner(if (ofac?.first == true) ofac.second else error.getPrintableText())
        if (ofac?.first == true) mBinding?.btnEventNext?.isEnabled = false
    }

    /** Asks for a link token for the account to re-link, then opens Link with it. */
    private fun callRelinkTokenAPI() {
        // Clears a stale error before the new attempt.
        mBinding?.incErrorBanner?.hideBanner()
        showProcessingDialog()
        // Observed with the view's lifecycle. The processing dialog is dismissed for every result
        // before branching on its type.
        mViewModel?.callRelinkOrMicroDepositTokenAPI(mRelinkPaymentMethodId, "tag_relink")?.observe(viewLifecycleOwner) {
            (activity as? BaseActivity)?.dismissProcessingDialogWhenErrorOccurred()
            when (it) {
                is LinkTokenResponseModel -> mPlaidHelper?.launchWithAuth(it.linkTokenString)
                is NetworkErrorModel -> mBinding?.incErrorBanner?.showBanner(it.getPrintableText())
            }
        }
    }

    /**
     * Needs DashBoardActivity as host for its rootLayout.
     */
    private fun showProcessingDialog() = ProcessingDialogFragment.getProcessingDialogFragmentInstance(getString(R.string.loadingProgressDialog),
        (activity as DashBoardActivity).rootLayout).showProcessingDialogFragment(requireActivity().supportFragmentManager)

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Every result goes to PlaidHelper; this fragment handles no request code itself.
        mPlaidHelper?.onActivityResult(requestCode, resultCode, data)
    }

    /** Saves the re-linked item; the payment can then be made again. */
    override fun onLinkSuccess(linkSuccess: LinkSuccess?, strTag: String?) {
        showProcessingDialog()
        // Observed with the fragment itself as owner, unlike the token call.
        mViewModel?.savePlaidItemForRelink(mViewModel?.parseRelinkedPlaidItemData(linkSuccess))?.observe(this) {
            if (it is NetworkErrorModel) {
                (activity as? BaseActivity)?.dismissProcessingDialogWhenErrorOccurred()
                mBinding?.incErrorBanner?.showBanner(it.getPrintableText())
                return@observe
            }
            (activity as? BaseActivity)?.dismissLoadingDialogFragment(if (it is CustomerPlaidItemResponseModel) getString(R.string.lblAccountSuccessfullyRelinked) else "")
            // Disarms the banner tap until another bank account is chosen.
            mRelinkPaymentMethodId = null
            mBinding?.relinkBanner?.setVisibility(false)
        }
    }

    override fun onLinkExit(linkExit: LinkExit?, errorString: String?, strTag: String?) {
        // A blank error, such as a plain exit, shows nothing.
        if (!errorString.isNullOrBlank()) mBinding?.incErrorBanner?.showBanner(errorString)
    }

    override fun onLinkEvent(it: LinkEvent, strTag: String?) {}

    override fun onLinkCancelled(cancelledReason: Any?, strTag: String?) {}

    /**
     * Needs a BaseActivity host.
     */
    fun onBackPress() = (activity as BaseActivity).navigateViewWithOutAnimation()

    override fun onDestroy() {
        super.onDestroy()
        // Released here rather than when the view is destroyed, so the view survives trips through
        // the back stack, as the null check in onCreateView expects.
        mBinding = null
    }
}
