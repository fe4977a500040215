/*
 * Runs the one-tap payment screen. onViewCreated wires the controls, loads the lease balance and
 * then the payment methods for that amount, and watches recent payments. The amount, applied
 * reward points, the chosen method's fee and the donation feed both updateGrandTotal and
 * buildMakePaymentRequestModel. Submitting passes the terms, method and duplicate checks before
 * authCapture is sent. A 3DS reply goes to handleThreeDS, using state kept in the activity-scoped
 * MakeOneTapPaymentViewModel. A final reply leads to the thanks screen, after an extra report for
 * payment types "20" and "22".
 */
package com.zaldevex.residentportal.modules.payments.makepayment.phone.view

import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope

import com.brirara.android.UsdkThreeDS2ServiceImpl
import com.cyteria.checkout.configuration.SplitRentButtonConfig
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.commonlistener.OnAcceptTermsConditionBtnClick
import com.zaldevex.residentportal.common.components.CustomLoadingDialogFragment
import com.zaldevex.residentportal.common.components.payment.OnPaymentMethodSelectionListener
import com.zaldevex.residentportal.common.components.payment.RPPaymentMethodUnavailableReasonDialog
import com.zaldevex.residentportal.common.isApplicationInstalled
import com.zaldevex.residentportal.common.printLogd
import com.zaldevex.residentportal.common.setVisibility
import com.zaldevex.residentportal.databinding.FragmentMakeOneTapPaymentBinding
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.base.BaseFragment
import com.zaldevex.residentportal.modules.dashboard.DashBoardActivity
import com.zaldevex.residentportal.modules.entratamation.callback.ItemOnClickListener
import com.zaldevex.residentportal.modules.payments.ThreeDS.ThreeDSChallengeHelper
import com.zaldevex.residentportal.modules.payments.ThreeDS.ThreeDSInitializationParameters
import com.zaldevex.residentportal.modules.payments.ThreeDS.model.supportedVersion.ARServiceDataResponseModel
import com.zaldevex.residentportal.modules.payments.donation.view.oneTapPayment.OneTapPaymentAddCharitableDonationFragment
import com.zaldevex.residentportal.modules.payments.homeBodyRewards.dialogs.HomebodyRewardPointsLearnMoreDialog
import com.zaldevex.residentportal.modules.payments.makepayment.model.AuthCaptureResponseModel
import com.zaldevex.residentportal.modules.payments.makepayment.model.MakeAPaymentRequestAndResponseModel
import com.zaldevex.residentportal.modules.payments.makepayment.model.PaymentAmountModel
import com.zaldevex.residentportal.modules.payments.makepayment.model.RewardPointsParams
import com.zaldevex.residentportal.modules.payments.makepayment.model.TransferMatePaymentType
import com.zaldevex.residentportal.modules.payments.makepayment.phone.view.oneTapPayment.OneTapPaymentAddNoteFragment
import com.zaldevex.residentportal.modules.payments.makepayment.phone.view.oneTapPayment.OneTapPaymentEditPaymentAmountFragment
import com.zaldevex.residentportal.modules.payments.makepayment.phone.view.oneTapPayment.OneTapPaymentNoteClickListener
import com.zaldevex.residentportal.modules.payments.makepayment.phone.view.oneTapPayment.PossibleDuplicatePaymentFragment
import com.zaldevex.residentportal.modules.payments.makepayment.phone.view.oneTapPayment.SuccessfullOneTapPaymentModel
import com.zaldevex.residentportal.modules.payments.makepayment.phone.view.oneTapPayment.ThanksForUsingOneTapPayment
import com.zaldevex.residentportal.modules.payments.makepayment.phone.view.transfermate.CountdownCallback
import com.zaldevex.residentportal.modules.payments.makepayment.phone.viewmodel.MakeOneTapPaymentViewModel
import com.zaldevex.residentportal.modules.payments.makepayment.phone.viewmodel.MakePaymentViewModel
import com.zaldevex.residentportal.modules.payments.model.leasebalance.LastPaymentDetailItem
import com.zaldevex.residentportal.modules.payments.model.leasebalance.LeaseBalance
import com.zaldevex.residentportal.modules.wallet.model.PaymentAccountListResponse
import com.zaldevex.residentportal.modules.wallet.model.PaymentMethod
import com.zaldevex.residentportal.modules.wallet.model.PaymentMethodResponseModel
import com.zaldevex.residentportal.modules.wallet.phone.view.WalletDashboardMainFragment
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.flex.FlexCheckoutManager
import com.zaldevex.residentportal.utilities.livedataholder.LiveDataHolder
import com.zaldevex.residentportal.utilities.utilityhelper.CurrencyFormatterHelper
import com.zaldevex.residentportal.utilities.utilityhelper.FeatureFlagHelper
import com.zaldevex.residentportal.utilities.utilityhelper.ReplaceLeaseAndRentHelper

import kotlinx.coroutines.launch

import org.garmeza.threeds.core.AuthenticationRequestParameters
import org.garmeza.threeds.core.ChallengeParameters
import org.garmeza.threeds.core.ChallengeStatusReceiver
import org.garmeza.threeds.core.CompletionEvent
import org.garmeza.threeds.core.ProtocolErrorEvent
import org.garmeza.threeds.core.RuntimeErrorEvent
import org.garmeza.threeds.core.exceptions.SDKAlreadyInitializedException

import java.math.BigDecimal
import java.math.RoundingMode
import java.time.Duration
import java.time.OffsetDateTime
import java.util.Locale

/**
 * One-tap payment: pays the balance due (or an edited amount) with a stored payment method,
 * after the terms are accepted. A 3DS request from auth capture runs the device fingerprint
 * (step 2) or the challenge (step 4) and sends the payment again with the result.
 */
open class MakeOneTapPaymentFragment : BaseFragment(), OneTapPaymentNoteClickListener, OnAcceptTermsConditionBtnClick {
    /**
     * Set in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    internal lateinit var binding: FragmentMakeOneTapPaymentBinding
    /**
     * Activity-scoped, so it outlives this fragment's views. The 3DS service, helper, step reply
     * and last authCapture request are kept here between the calls of one payment.
     */
    internal val makeOneTapPaymentViewModel: MakeOneTapPaymentViewModel by activityViewModels()
    /**
     * Fragment-scoped; it serves the balance, recent payments, authCapture, and the two-minute and
     * gateway checks.
     */
    private val makePaymentViewModel: MakePaymentViewModel by viewModels()
    /**
     * Null until the balance loads; navigateToEditPaymentAmount reads the full balance from it.
     */
    internal var leaseBalanceModel: LeaseBalance? = null
    private var selectedPaymentMethod: PaymentMethodResponseModel? = null
    /**
     * Plain decimal text of the amount before reward points. getPayableAmount, the duplicate check
     * and the two-minute lock all read it.
     */
    private var paymentAmount = "0.00"
    private var paymentNote: String? = null
    /**
     * Empty means no donation; updateGrandTotal counts unreadable text as 0.
     */
    private var donationAmount = ""
    private var charityId = ""
    /**
     * Becomes true once the resident goes on from the duplicate warning and stays true on this
     * screen, so the warning shows once. It is also sent in the request.
     */
    private var agreesToDuplicate = false
    private var transferMateSelectedPaymentType: TransferMatePaymentType? = null
    /**
     * While true, the submit button stays disabled and the paths that hide the banner leave the
     * countdown message up.
     */
    private var timerRunning = false
    /**
     * Set from outside through setCountdownCallback and read back through countdownCallback.
     */
    private var mCountdownCallback: CountdownCallback? = null
    private var mLoadingDialog: CustomLoadingDialogFragment? = null
    private val lastPaymentDetailItemList = arrayListOf<LastPaymentDetailItem>()
    /**
     * The sorted list as last loaded, kept so the transfer-type filter can run without a reload.
     */
    private var paymentAccounts = listOf<PaymentMethodResponseModel>()
    /**
     * Handed to the amount editor so it opens on the last choice.
     */
    private var isTotalBalanceSelected = true
    private var isPromiseToPay = false
    /**
     * Applied reward amount as two-decimal text; empty means none is applied.
     */
    private var rewardPointsAmount = ""
    /**
     * Kept so that onDestroyView can cancel it.
     */
    private var paymentCountdownTimer: PaymentCountdownTimer? = null
    private val currencyFormatterHelper = CurrencyFormatterHelper()

    val isTimerRunning: Boolean get() = timerRunning
    val countdownCallback: CountdownCallback? get() = mCountdownCallback

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager adds the view.
        binding = FragmentMakeOneTapPaymentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setDataOnActionBarView(binding.actionBarMakeOneTapPayment, getString(R.string.makeAPayment))
        binding.actionBarMakeOneTapPayment.imgActionBack.setOnClickListener { onBackPress() }
        val oneTap = binding.incMakeOneTapPayment.incOneTapPayment
        // The TransferMate part is the subclass's, which shows it.
        binding.incMakeOneTapPayment.incTransfermatePayment.clTransfermatePayment.setVisibility(false)
        oneTap.btnSubmitPayment.setOnClickListener { onSubmitPayment() }
        oneTap.chipAddNote.setOnClickListener { navigateToAddNote(false) }
        oneTap.incNoteCard.tvPaymentNoteEdit.setOnClickListener { navigateToAddNote(true) }
        oneTap.txtEditPaymentAmount.setOnClickListener {
            // The banner is kept while it holds the countdown message.
            if (!isTimerRunning) hideErrorBanner()
            navigateToEditPaymentAmount()
        }
        oneTap.btnApplyRewardsPoints.setOnClickListener { applyRewardPoints() }
        oneTap.imgHbrAlertInfo.setOnClickListener { showRewardPointsLearnMore() }
        // Null results from the donation screen become empty strings, which hide the donation row.
        oneTap.chipAddDonation.setOnClickListener {
            (activity as? DashBoardActivity)?.addFragment(R.id.flMainDashboard, OneTapPaymentAddCharitableDonationFragment { amount, name, id ->
                handleCharitableDonationAmount(amount ?: "", name ?: "", id ?: "")
            }, true)
        }
        // Off until a payment method is picked.
        enableOrDisableSubmitButton(false)
        setUpRewardPoints()
        // Loads the balance and then the payment methods; the loading dialog stays up across both.
        loadBalance()
        // The lock check needs both this list and paymentAmount, which arrive separately, so it
        // runs after each. Its early return keeps a second call from starting a second timer.
        makePaymentViewModel.getLast48HoursPaymentDetails().observe(viewLifecycleOwner) { response ->
            if (response is List<*>) {
                // Cleared before the refill, so each reply replaces the whole list.
                lastPaymentDetailItemList.clear()
                // Anything that isn't a LastPaymentDetailItem is dropped.
                lastPaymentDetailItemList.addAll(response.filterIsInstance<LastPaymentDetailItem>())
                lockIfPaidWithinTwoMinutes()
            }
        }
    }

    override fun onDestroyView() {
        // The countdown stops with the view and the flag is cleared, so a new view starts unlocked
        // until the checks run again.
        paymentCountdownTimer?.cancel()
        setTimerRunning(false)
        super.onDestroyView()
    }

    private fun loadBalance() {
        showLoadingView(getString(R.string.makeAPayment))
        makePaymentViewModel.requestLeaseBalanceAPICall(null).observe(viewLifecycleOwner) { response ->
            when (response) {
                is LeaseBalance -> {
                    leaseBalanceModel = response
                    // The amount to pay comes from the view model, not straight from the balance
                    // fields.
                    paymentAmount = makeOneTapPaymentViewModel.getFinalPaymentAmount(response)
                    val formatted = CommonUtilityHelper.getFormattedAmountBasedOnCurrencyCode(paymentAmount, context)
                    binding.incMakeOneTapPayment.incOneTapPayment.rowBalanceDueWithDropdown.setAmount(formatted)
                    // The formatted balance is also kept in the shared view model.
                    makeOneTapPaymentViewModel.setFormattedTotalBalanceDueAmount(formatted)
                    updateGrandTotal()
                    lockIfPaidWithinTwoMinutes()
                    // Methods load only once paymentAmount is known, because the fetch is sent
                    // that amount.
                    loadPaymentMethods()
                }
                is NetworkErrorModel -> {
                    dismissLoadingView()
                    // After a failure the payment methods are not loaded.
                    showErrorBanner(getErrorMessage(response, false))
                }
            }
        }
    }

    fun loadPaymentMethods() {
        // This reply closes the loading dialog that loadBalance opened, whether it succeeds or
        // not.
        makeOneTapPaymentViewModel.fetchAvailablePaymentTypesAndPaymentMethod(paymentAmount, false, false, false, false)
            .observe(viewLifecycleOwner) { response ->
                dismissLoadingView()
                when (response) {
                    is PaymentAccountListResponse -> {
                        makeOneTapPaymentViewModel.checkBacsPaymentMethodAvailability()
                        // Default accounts first, then debit cards, credit cards, bank accounts and the rest; split rent's row last.
                        paymentAccounts = makeOneTapPaymentViewModel.addSyntheticFlexCheckoutPaymentMethod(
                            makeOneTapPaymentViewModel.getPaymentMethodListForCashApp(response.paymentAccounts)
                                .sortedWith(AvailableMethodsDefaultAccountComparator<PaymentMethodResponseModel>().then(PaymentAccountSortComparator()))
                        )
                        // As in the wallet: with no payment method left to store, the banner says so and no new one can be added.
                        if (FeatureFlagHelper.isLimitSavedPaymentEnabled() && makeOneTapPaymentViewModel.isLimitReached(response)) {
                            binding.incMakeOneTapPayment.incLimitPaymentGenericBannerView.setData(descriptionText =
                                getString(R.string.lblStorePaymentMethods, makeOneTapPaymentViewModel.getMaxPaymentMethodsCount(response).toString()))
                            binding.incMakeOneTapPayment.incOneTapPayment.paymentMethodsView.setAddNewButtonVisibility(false)
                        }
                        showPaymentMethods(paymentAccounts)
                    }
                    is NetworkErrorModel -> showErrorBanner(getErrorMessage(response, false))
                }
            }
    }

    /** Shows the stored Stripe card or BACS accounts for the selected TransferMate type. */
    fun setupStripeOrBacsAvailablePaymentMethods() {
        // With no transfer type chosen it reloads the full list instead; returning a Unit call
        // just ends the method here.
        val type = transferMateSelectedPaymentType ?: return loadPaymentMethods()
        showPaymentMethods(makeOneTapPaymentViewModel.getStripeOrBacsPaymentMethods(type, paymentAccounts))
    }

    /**
     * The item listener and the selection listener both lead to showUIOnTheBasisOfItemSelection.
     * The last lambda runs once the list is drawn.
     */
    private fun showPaymentMethods(accounts: List<PaymentMethodResponseModel>) {
        val view = binding.incMakeOneTapPayment.incOneTapPayment.paymentMethodsView
        view.setAdapterList(makeOneTapPaymentViewModel, accounts, object : ItemOnClickListener<PaymentMethod?, Int?> {
            override fun onItemClicked(item: PaymentMethod?, params: Int?) {
                item?.let { showUIOnTheBasisOfItemSelection(it) }
            }
        }, paymentMethodSelectionListener) { paymentMethodsCallback(view) }
    }

    /**
     * Add, edit and alert text all open the wallet; a delete reloads the list; the alert icon
     * opens the reason dialog.
     */
    private val paymentMethodSelectionListener = object : OnPaymentMethodSelectionListener<PaymentMethodResponseModel?> {
        override fun onPaymentMethodClicked(item: PaymentMethodResponseModel?) { item?.let { showUIOnTheBasisOfItemSelection(it) } }
        override fun onAddNewPaymentMethodClick(item: PaymentMethodResponseModel?) = navigateToWallet()
        override fun onPaymentMethodSelected(item: PaymentMethodResponseModel?) { item?.let { showUIOnTheBasisOfItemSelection(it) } }
        override fun onPaymentMethodDelete(item: PaymentMethodResponseModel?) = loadPaymentMethods()
        override fun onPaymentMethodEdit(item: PaymentMethodResponseModel?) = navigateToWallet()
        override fun onPaymentMethodAlertTextClick(item: PaymentMethodResponseModel?) = navigateToWallet()
        override fun onPaymentMethodAlertImageClick(item: PaymentMethodResponseModel?) = showUnavailableReason(item)
    }

    /** Why a payment method can't be used (a bank account's Plaid status, else the server's reason), in its dialog. */
    private fun showUnavailableReason(item: PaymentMethodResponseModel?) {
        // The dialog is given the activity's clRootLayout as its parent view and shown with no
        // tag.
        val reasonDialog = RPPaymentMethodUnavailableReasonDialog.newInstance(makeOneTapPaymentViewModel.getAlertMessageAndDescriptionBasedOnError(item))
        reasonDialog.setParentView(requireActivity().findViewById(R.id.clRootLayout))
        reasonDialog.show(childFragmentManager, null)
    }

    /** Runs once the list is drawn: the stored selection, if any, is shown again. */
    fun paymentMethodsCallback(view: View) {
        view.setVisibility(true)
        SelectedPaymentMethodAction(binding.incMakeOneTapPayment.incOneTapPayment.paymentMethodsView, this).invoke()
    }

    /**
     * A method that isn't a PaymentMethodResponseModel becomes null here and leaves submit off.
     */
    fun showUIOnTheBasisOfItemSelection(paymentMethod: PaymentMethod) {
        val method = paymentMethod as? PaymentMethodResponseModel
        // A card still to be screened (OFAC) is not taken: its reason shows instead.
        if (makeOneTapPaymentViewModel.returnTrueToShowOFACWarning(method)) {
            // Clearing the selection keeps a card that still needs screening out of the request.
            selectedPaymentMethod = null
            enableOrDisableSubmitButton(false)
            return showUnavailableReason(method)
        }
        selectedPaymentMethod = method
        if (!isTimerRunning) hideErrorBanner()
        // The split-rent row swaps the submit button for the checkout button.
        showSplitRentButton(method?.isFlexCheckout == true)
        // The total is redone because the convenience fee belongs to the chosen method.
        updateGrandTotal()
        enableOrDisableSubmitButton(selectedPaymentMethod != null)
    }

    /** Split rent's row puts its button in the submit's place, bound as the wallet's split-rent row binds it: the checkout opens from it. */
    private fun showSplitRentButton(isSplitRent: Boolean) {
        val oneTap = binding.incMakeOneTapPayment.incOneTapPayment
        if (isSplitRent) {
            // The checkout is configured before the button is bound.
            FlexCheckoutManager.configureCheckout(requireContext())
            oneTap.flexSplitRentButton.bind(SplitRentButtonConfig())
        }
        // Exactly one of the two buttons is visible.
        oneTap.flexSplitRentButton.setVisibility(isSplitRent)
        oneTap.btnSubmitPayment.setVisibility(!isSplitRent)
    }

    /** The amount the payment method pays: the payment's, less the reward points applied. */
    private fun getPayableAmount(): String =
        if (rewardPointsAmount.isEmpty()) paymentAmount
        else makeOneTapPaymentViewModel.calculateTotalAmountAfterHBRPointsAreApplied(paymentAmount, rewardPointsAmount).toString()

    private fun updateGrandTotal() {
        val oneTap = binding.incMakeOneTapPayment.incOneTapPayment
        // No selected method, or a fee that doesn't parse, counts as 0.0.
        val fee = selectedPaymentMethod?.getConvenienceFeeValue()?.toDoubleOrNull() ?: 0.0
        oneTap.rowConvenienceFee.setAmount(CommonUtilityHelper.getFormattedAmountBasedOnCurrencyCode(fee.toString(), context))
        // The reward rows show only while points are applied.
        oneTap.rowHomeBodyRewardsPoints.setVisibility(rewardPointsAmount.isNotEmpty())
        oneTap.rowTotalAfterHBRPointsApplied.setVisibility(rewardPointsAmount.isNotEmpty())
        if (rewardPointsAmount.isNotEmpty()) {
            // Shown as a deduction, with a leading minus.
            oneTap.rowHomeBodyRewardsPoints.setAmount("-" + CommonUtilityHelper.getFormattedAmountBasedOnCurrencyCode(rewardPointsAmount, context))
            oneTap.rowTotalAfterHBRPointsApplied.setAmount(CommonUtilityHelper.getFormattedAmountBasedOnCurrencyCode(getPayableAmount(), context))
        }
        // The amount after points, plus the fee, plus the donation, added as doubles. For example,
        // 1000.00 payable, a 2.95 fee and no donation give 1002.95 before formatting.
        val total = (getPayableAmount().toDoubleOrNull() ?: 0.0) + fee + (donationAmount.toDoubleOrNull() ?: 0.0)
        oneTap.rowGrandTotal.setAmount(CommonUtilityHelper.getFormattedAmountBasedOnCurrencyCode(total.toString(), context))
    }

    /** The rewards card, when the resident's Homebody reward points can pay part of a payment: what they are worth, and the amount to apply. */
    private fun setUpRewardPoints() {
        val oneTap = binding.incMakeOneTapPayment.incOneTapPayment
        // The card shows only when reward payments are on and there are redeemable points.
        val isShown = makeOneTapPaymentViewModel.isRewardPointsPaymentEnabled() && makeOneTapPaymentViewModel.getRedeemablePoints() > 0
        listOf(oneTap.cardPaymentRewardsPoints, oneTap.txtTotalRewardsPointsAvailable, oneTap.imgHbrAlertInfo, oneTap.edtRewardsAmount, oneTap.btnApplyRewardsPoints)
            .forEach { it.setVisibility(isShown) }
        // Applied-state rows and error texts start hidden; updateGrandTotal shows the two total
        // rows once points are applied.
        listOf(oneTap.txtRewardsPoints, oneTap.txtEditHomebodyRewardsPointsApplied, oneTap.checkBoxHomebodyRewardsPoints, oneTap.txtHBRErrorMessageForZeroAmount,
            oneTap.txtTotalRewardsPoints, oneTap.txtHBRErrorMessage, oneTap.txtResetRewardsPoints, oneTap.rowHomeBodyRewardsPoints, oneTap.rowTotalAfterHBRPointsApplied)
            .forEach { it.setVisibility(false) }
        oneTap.txtTotalRewardsPointsAvailable.text = getString(R.string.lblHomebodyRewardsPointsAvailable,
            makeOneTapPaymentViewModel.getRedeemablePoints().toString(), makeOneTapPaymentViewModel.getRedeemableAmountWithCurrency(currencyFormatterHelper))
    }

    /**
     * Applies the reward amount entered on the card: at least the minimum redeemable (else its dialog), at most what the
     * points are worth, and less than the payment, which the payment method pays the rest of.
     */
    private fun applyRewardPoints() {
        val oneTap = binding.incMakeOneTapPayment.incOneTapPayment
        // Unreadable input is taken as 0, which falls into the minimum check.
        val amount = oneTap.edtRewardsAmount.getInputtedText().toDoubleOrNull() ?: 0.0
        // Both error texts are hidden first, so only the current one shows.
        oneTap.txtHBRErrorMessage.setVisibility(false)
        oneTap.txtHBRErrorMessageForZeroAmount.setVisibility(false)
        // The checks run in order and the first match wins: below the minimum, above what the
        // points are worth, then leaving nothing for the payment method to pay.
        when {
            // Zero or less fails here even if the minimum were 0.
            amount <= 0.0 || amount < makeOneTapPaymentViewModel.getMinimumRedeemableAmount() ->
                HomebodyRewardsMinRedeemableDialog.newInstance(makeOneTapPaymentViewModel.getMinimumRedeemableAmountWithCurrency(currencyFormatterHelper),
                    makeOneTapPaymentViewModel.getMinimumRedeemablePoints().toString())
                    .showDialog(childFragmentManager.beginTransaction(), HomebodyRewardsMinRedeemableDialog::class.java.simpleName, activity)
            amount > makeOneTapPaymentViewModel.getRedeemableAmount() -> with(oneTap.txtHBRErrorMessage) {
                text = getString(R.string.lblHBRErrorMessage, makeOneTapPaymentViewModel.getRedeemableAmountWithCurrency(currencyFormatterHelper))
                setVisibility(true)
            }
            // The points may not cover the whole payment, so an amount left of 0 or less is
            // refused.
            makeOneTapPaymentViewModel.calculateTotalAmountAfterHBRPointsAreApplied(paymentAmount, amount.toString()) <= 0.0 -> with(oneTap.txtHBRErrorMessageForZeroAmount) {
                text = getString(R.string.lblHBRErrorMessageForZeroAmount)
                setVisibility(true)
            }
            else -> {
                // Rounded half-up to two places from the double's binary value, e.g. 12.5 becomes
                // "12.50". toPlainString avoids exponent form.
                rewardPointsAmount = BigDecimal(amount).setScale(2, RoundingMode.HALF_UP).toPlainString()
                updateGrandTotal()
            }
        }
    }

    private fun showRewardPointsLearnMore() {
        // The dialog's action opens the reward app.
        HomebodyRewardPointsLearnMoreDialog.getInstance { openHomebody() }
            .showDialog(childFragmentManager.beginTransaction(), HomebodyRewardPointsLearnMoreDialog::class.java.simpleName)
    }

    /** The Homebody app, else its store page, as the action bar's Homebody icon opens it. */
    private fun openHomebody() {
        // With no context, when the fragment is detached, nothing opens.
        val context = context ?: return
        // The app with this package id opens when installed, with isNavigatedFromRP set; a null
        // launch intent does nothing.
        if (context.isApplicationInstalled("com.homebody")) {
            context.packageManager.getLaunchIntentForPackage("com.homebody")?.let { startActivity(it.putExtra("isNavigatedFromRP", true)) }
        } else {
            // Otherwise its store page opens in whatever handles a view intent.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.homebody&amp;hl=en&amp;gl=US")))
        }
    }

    /**
     * A payment of the same amount within two minutes of the last one is locked: the submit stays off and the banner
     * counts down the rest of the two minutes.
     */
    private fun lockIfPaidWithinTwoMinutes() {
        // Only one countdown runs at a time.
        if (timerRunning) return
        // The newest payment, by paymentDatetime's own ordering, is checked against the current
        // amount. The pair gives the lock flag and the payment the lock is based on.
        val (isLocked, lastPayment) = makePaymentViewModel.validate2MinutePayment(lastPaymentDetailItemList.sortedByDescending { it.paymentDatetime }.firstOrNull(), paymentAmount)
        if (!isLocked || lastPayment == null) return
        // paymentDatetime must be ISO-8601 text with an offset, or OffsetDateTime.parse throws.
        val elapsed = Duration.between(OffsetDateTime.parse(lastPayment.paymentDatetime), OffsetDateTime.now()).toMillis()
        // The flag is set first, so enableOrDisableSubmitButton keeps submit off even when a
        // method is picked later.
        setTimerRunning(true)
        enableOrDisableSubmitButton(false)
        // The wait is the rest of the window: a payment made 45,000 ms ago leaves
        // TWO_MINUTE_MILLISECOND minus 45,000. The timer keeps this fragment and the
        // duplicate-payment message.
        paymentCountdownTimer = PaymentCountdownTimer(TWO_MINUTE_MILLISECOND - elapsed,
            getString(ReplaceLeaseAndRentHelper.getMultipleDuplicatePaymentMessageStringResourceId()), this).also { it.start() }
    }

    /** Another amount (or the balance again), from the amount editor; the payment methods are loaded again for it. */
    private fun navigateToEditPaymentAmount() {
        // The full balance, used when the editor returns its total choice.
        val totalBalance = makeOneTapPaymentViewModel.getFinalPaymentAmount(leaseBalanceModel)
        // The editor opens with the full balance, the last choice and the current amount. It
        // returns whether the total was chosen, the amount, and whether the payment is a promise
        // to pay.
        val fragment = OneTapPaymentEditPaymentAmountFragment.newInstance(totalBalance.toDouble(), isTotalBalanceSelected, paymentAmount) { isTotal, amount, isPTP ->
            isTotalBalanceSelected = isTotal
            isPromiseToPay = isPTP
            // Choosing the total uses the balance, not the amount the editor passes back.
            paymentAmount = if (isTotal) totalBalance else amount
            // Points are dropped because they were checked against the old amount; the resident
            // applies them again.
            rewardPointsAmount = ""
            binding.incMakeOneTapPayment.incOneTapPayment.rowBalanceDueWithDropdown.setAmount(CommonUtilityHelper.getFormattedAmountBasedOnCurrencyCode(paymentAmount, context))
            updateGrandTotal()
            // Checked again, since the lock depends on the amount.
            lockIfPaidWithinTwoMinutes()
            // Methods reload for the new amount in the view's lifecycle scope, which is cancelled
            // if the view goes.
            viewLifecycleOwner.lifecycleScope.launch { loadPaymentMethodsForEdit() }
        }
        (activity as? DashBoardActivity)?.addFragment(R.id.flMainDashboard, fragment, true)
    }

    fun handleCharitableDonationAmount(amount: String, charityName: String, charityId: String) {
        // Kept for the request; an empty amount hides the row and adds 0 to the total.
        donationAmount = amount
        this.charityId = charityId
        val row = binding.incMakeOneTapPayment.incOneTapPayment.rowCharitableDonations
        row.setPaymentDetailName(charityName)
        row.setAmount(CommonUtilityHelper.getFormattedAmountBasedOnCurrencyCode(amount, context))
        row.setVisibility(amount.isNotEmpty())
        updateGrandTotal()
    }

    private fun navigateToAddNote(isActionEdit: Boolean) {
        // isActionEdit is true from the note card's edit link and false from the add chip. The
        // editor calls back through this fragment's listener methods.
        val fragment = OneTapPaymentAddNoteFragment.newInstance(isActionEdit, paymentNote)
        fragment.setOneTapPaymentNoteClickListener(this)
        (activity as? DashBoardActivity)?.addFragment(R.id.flMainDashboard, fragment, true)
    }

    override fun onPaymentNoteSaved(paymentNote: String?) {
        // A saved note replaces the add chip with the note card.
        this.paymentNote = paymentNote
        val noteCard = binding.incMakeOneTapPayment.incOneTapPayment.incNoteCard
        noteCard.tvReSkinPaymentNote.text = paymentNote
        noteCard.cardPaymentNote.setVisibility(true)
        binding.incMakeOneTapPayment.incOneTapPayment.chipAddNote.setVisibility(false)
    }

    override fun onPaymentNoteDeleted() {
        // Null means no memo is sent.
        paymentNote = null
        binding.incMakeOneTapPayment.incOneTapPayment.incNoteCard.cardPaymentNote.setVisibility(false)
        binding.incMakeOneTapPayment.incOneTapPayment.chipAddNote.setVisibility(true)
    }

    override fun onAcceptTermsConditionBtnClick(isAccepted: Boolean) {
        // Called back from the terms dialog; with no checkbox view nothing changes.
        binding.incMakeOneTapPayment.incOneTapPayment.checkBoxTerms.checkBoxView?.isChecked = isAccepted
    }

    private fun onSubmitPayment() {
        val oneTap = binding.incMakeOneTapPayment.incOneTapPayment
        // The first unmet rule shows its prompt and stops the submit.
        when {
            // A missing checkbox view counts as unchecked.
            oneTap.checkBoxTerms.checkBoxView?.isChecked != true -> oneTap.checkBoxTerms.validateComponent()
            selectedPaymentMethod == null -> oneTap.paymentMethodsView.showErrorRedBorder()
            // The warning is skipped once agreesToDuplicate is true. Going on from it sets the
            // flag and calls onSubmitPayment again, which then reaches the request.
            !agreesToDuplicate && makeOneTapPaymentViewModel.validateDuplicatePayment(lastPaymentDetailItemList, paymentAmount) ->
                (activity as? DashBoardActivity)?.addFragment(R.id.flMainDashboard, PossibleDuplicatePaymentFragment.newInstance(lastPaymentDetailItemList, gatewayTimeoutErrorMessageFor24Hours()) {
                    agreesToDuplicate = true
                    onSubmitPayment()
                }, true)
            else -> callAuthCaptureApiToMakeAPayment(buildMakePaymentRequestModel(FeatureFlagHelper.isThreeDSAuthenticationEnabled()), "")
        }
    }

    /** The message of a payment the gateway timed out on (empty if none), which the duplicate warning shows in its place. */
    fun gatewayTimeoutErrorMessageFor24Hours(): String =
        makePaymentViewModel.validateGatewayTimeoutErrorFor24Hours(lastPaymentDetailItemList).second?.gatewayTimeoutErrorMessage.orEmpty()

    /** The request for the selected method; with isThreeDSFlow the server may ask for 3DS. */
    fun buildMakePaymentRequestModel(isThreeDSFlow: Boolean): MakeAPaymentRequestAndResponseModel =
        MakeAPaymentRequestAndResponseModel().apply {
            // Inside apply, the bare names paymentAmount, donationAmount and charityId mean the
            // request's own fields. The fragment's values are therefore read through
            // getPayableAmount() and this@MakeOneTapPaymentFragment.
            val method = selectedPaymentMethod
            paymentTypeId = method?.paymentTypeId
            customerPaymentAccountId = method?.id
            cardInfo = method?.cardInfo
            bankInfo = method?.bankInfo
            // The amount after reward points goes into both the top-level amount and the single
            // amounts entry.
            paymentAmount = getPayableAmount()
            paymentAmounts = arrayListOf(PaymentAmountModel().apply {
                amount = getPayableAmount()
                // The chosen method's fee; null when no method is selected.
                convenience_fee = method?.getConvenienceFeeValue()
            })
            promiseToPay = isPromiseToPay
            // The points pay their part; the payment case stays the model's (not the default selected payment), so the points are sent.
            if (rewardPointsAmount.isNotEmpty()) rewardPointsParams = RewardPointsParams().apply {
                uuid = makeOneTapPaymentViewModel.getHomebodyUUID()
                // Here paymentAmount is the points block's own field, set to the applied reward
                // amount.
                paymentAmount = rewardPointsAmount
                // The points equal to the reward amount, computed by the view model.
                points = makeOneTapPaymentViewModel.calculateReadablePointsByAddingAmount(rewardPointsAmount.toDouble())
                conversionRate = makeOneTapPaymentViewModel.getDollarsPerPoint()
            }
            // Both are set true because onSubmitPayment builds the request only after the terms
            // box is checked.
            agreesToTerms = true
            agreesToFees = true
            agreesToDuplicate = this@MakeOneTapPaymentFragment.agreesToDuplicate
            paymentMemo = paymentNote
            donationAmount = this@MakeOneTapPaymentFragment.donationAmount
            charityId = this@MakeOneTapPaymentFragment.charityId
            // With 3DS off, the server is asked to skip it.
            force3DSSkip = !isThreeDSFlow
        }

    fun callAuthCaptureApiToMakeAPayment(makePaymentResponseModelRequest: MakeAPaymentRequestAndResponseModel, jwt: String) {
        // Only whether 3DS data came along is logged; the jwt text itself is not used.
        printLogd("authCapture with 3DS data: ${jwt.isNotEmpty()}")
        // The dialog stays up while a 3DS step runs; every other reply closes it.
        showLoadingView(getString(R.string.processingPayment))
        // The request is stored in the shared view model before it is sent.
        makeOneTapPaymentViewModel.setAuthCaptureRequestModel(makePaymentResponseModelRequest)
        makePaymentViewModel.requestAuthCaptureAPICall(makePaymentResponseModelRequest).observe(viewLifecycleOwner) { response ->
            when (response) {
                is ARServiceDataResponseModel -> handleThreeDS(response)
                is AuthCaptureResponseModel -> {
                    // A final reply clears any 3DS state.
                    dismissLoadingView()
                    makeOneTapPaymentViewModel.cleanupThreeDS()
                    // Types "20" and "22" get the extra payment-operation report before the thanks
                    // screen.
                    if (makePaymentResponseModelRequest.paymentTypeId == "20" || makePaymentResponseModelRequest.paymentTypeId == "22") reportStripePayment(response)
                    else showPaymentConfirmation(response)
                }
                is NetworkErrorModel -> {
                    dismissLoadingView()
                    // A failed send also clears any 3DS state.
                    makeOneTapPaymentViewModel.cleanupThreeDS()
                    showErrorBanner(getErrorMessage(response, false))
                }
            }
        }
    }

    /** A Stripe payment (a card's or a BACS account's) is reported back as succeeded, the payment operation, before its confirmation shows. */
    private fun reportStripePayment(response: AuthCaptureResponseModel) {
        // The loading dialog shows again while the report goes out.
        showLoadingView(getString(R.string.processingPayment))
        // Sends the first payment's id, the payment id and the payment key, each empty when
        // missing.
        makeOneTapPaymentViewModel.callPaymentOperationApi(response.payments.firstOrNull()?.id.orEmpty(), response.paymentId?.toString().orEmpty(), response.paymentKey.orEmpty())
            .observe(viewLifecycleOwner) { result ->
                dismissLoadingView()
                // A failed report shows the error and no thanks screen, even though authCapture
                // succeeded.
                if (result is NetworkErrorModel) showErrorBanner(getErrorMessage(result, false)) else showPaymentConfirmation(response, true)
            }
    }

    private fun showPaymentConfirmation(response: AuthCaptureResponseModel, isStripePayment: Boolean = false) {
        // This screen is closed first, and the thanks screen is then added on top.
        onBackPress()
        (activity as? DashBoardActivity)?.addFragment(R.id.flMainDashboard, ThanksForUsingOneTapPayment.newInstance(
            SuccessfullOneTapPaymentModel(response.payments.firstOrNull()?.id, null, response), rewardPointsAmount.isNotEmpty(), isStripePayment), true, true)
    }

    private fun handleThreeDS(response: ARServiceDataResponseModel) {
        // The step reply is stored so sendChallengeResult can read it later.
        makeOneTapPaymentViewModel.setArServiceDataResponseModel(response)
        val step = response.arServiceData?.getStep()
        val parameters = step?.getInput()?.getParameters()
        // The step id is text. Null or non-numeric ids, and ids other than 2 or 4, end in
        // failThreeDS.
        when (step?.getId()?.toIntOrNull()) {
            2 -> {
                // A missing directory server id, version or provider becomes an empty string.
                val initParameters = ThreeDSInitializationParameters(parameters?.getDirectoryServerId() ?: "", parameters?.getVersion() ?: "", step.getProvider() ?: "")
                makeOneTapPaymentViewModel.setSdkInitializationParametersFromAPI(initParameters)
                // A new helper and SDK service replace any from an earlier attempt; step 4 later
                // needs this helper's transaction.
                makeOneTapPaymentViewModel.setThreeDSChallengeHelper(ThreeDSChallengeHelper())
                val service = UsdkThreeDS2ServiceImpl()
                makeOneTapPaymentViewModel.setThreeDS2Service(service)
                try {
                    // Passes the application context, the init parameters' config, the device
                    // locale as text (e.g. "en_US") and an empty map.
                    service.initialize(requireContext().applicationContext, initParameters.getConfigParameters(), Locale.getDefault().toString(), HashMap())
                } catch (e: SDKAlreadyInitializedException) {
                    // An already-initialized SDK is logged and ignored, and fingerprinting goes
                    // on.
                    LogInstrumentation.e("ThreeDSChallengeHelper", "3DS SDK already initialized")
                }
                // Attempt 0 is the first try.
                performDeviceFingerprinting(0)
            }
            4 -> {
                // A challenge needs the transaction from step 2; without one the payment fails.
                val transaction = makeOneTapPaymentViewModel.getThreeDSChallengeHelper()?.transaction ?: return failThreeDS()
                val challengeParameters = ChallengeParameters().apply {
                    setAcsRefNumber(parameters?.getAcs_reference_number())
                    set3DSServerTransactionID(parameters?.getThreeDsServerTransId())
                    setAcsSignedContent(parameters?.getAcs_signed_content())
                    setAcsTransactionID(parameters?.getAcs_trans_id())
                }
                // Completed, cancelled and timed out all send the result back for the server to
                // decide; only protocol and runtime errors fail here.
                transaction.doChallenge(requireActivity(), challengeParameters, object : ChallengeStatusReceiver {
                    override fun completed(completionEvent: CompletionEvent?) = sendChallengeResult()
                    override fun cancelled() = sendChallengeResult()
                    override fun timedout() = sendChallengeResult()
                    override fun protocolError(protocolErrorEvent: ProtocolErrorEvent?) = failThreeDS()
                    override fun runtimeError(runtimeErrorEvent: RuntimeErrorEvent?) = failThreeDS()
                }, 10)
            }
            else -> failThreeDS()
        }
    }

    private fun sendChallengeResult() {
        // The request is rebuilt from the stored step reply; a null result fails the payment.
        val request = makeOneTapPaymentViewModel.addChallengeDataInToAuthCaptureRequest(makeOneTapPaymentViewModel.getArServiceDataResponseModel()?.arServiceData)
        // The 3DS state is cleared before the resend.
        makeOneTapPaymentViewModel.cleanupThreeDS()
        // The "challenge_data" marker only makes the log line report 3DS data.
        if (request != null) callAuthCaptureApiToMakeAPayment(request, "challenge_data") else failThreeDS()
    }

    private fun failThreeDS() {
        // Closes the loading dialog, shows the generic error and clears the 3DS state.
        dismissLoadingView()
        showErrorBanner(getString(R.string.someErrorOccured))
        makeOneTapPaymentViewModel.cleanupThreeDS()
    }

    fun performDeviceFingerprinting(attempt: Int) {
        // Runs in the view's lifecycle scope, so it stops if the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch { performDeviceFingerprintingAttempt(attempt) }
    }

    fun doDeviceFingerprinting(): AuthenticationRequestParameters? {
        // Null until step 2 has stored the service and the parameters.
        val service = makeOneTapPaymentViewModel.getThreeDS2Service() ?: return null
        val parameters = makeOneTapPaymentViewModel.getSdkInitializationParametersFromAPI() ?: return null
        // Also null when no helper is stored.
        return makeOneTapPaymentViewModel.getThreeDSChallengeHelper()?.performDeviceFingerprinting(parameters, service)
    }

    /**
     * True when the view model finds an oldest open invoice in the ledger held by LiveDataHolder.
     */
    fun isInvoiceWorkflowAvailable(): Boolean =
        makeOneTapPaymentViewModel.getOldestOpenInvoice(LiveDataHolder.getInstance().mLedgerResponseModel) != null

    /**
     * Returns the same list this fragment clears and refills, not a copy.
     */
    fun getLastPaymentDetailItemList(): ArrayList<LastPaymentDetailItem> = lastPaymentDetailItemList

    fun getTransferMateSelectedPaymentType(): TransferMatePaymentType? = transferMateSelectedPaymentType

    fun setTransferMateSelectedPaymentType(transferMatePaymentType: TransferMatePaymentType?) {
        transferMateSelectedPaymentType = transferMatePaymentType
    }

    /**
     * Only the flag changes; the button follows on the next enableOrDisableSubmitButton call.
     */
    fun setTimerRunning(isRunning: Boolean) {
        timerRunning = isRunning
    }

    fun setCountdownCallback(callback: CountdownCallback?) {
        mCountdownCallback = callback
    }

    fun enableOrDisableSubmitButton(isEnable: Boolean) {
        // A running countdown keeps submit off whatever isEnable says.
        binding.incMakeOneTapPayment.incOneTapPayment.btnSubmitPayment.isEnabled = isEnable && !timerRunning
    }

    fun showErrorBanner(errorMessage: String?) {
        binding.incMakeOneTapPayment.incErrorBanner.showBanner(errorMessage)
    }

    fun showSpannableErrorBanner(errorMessage: SpannableStringBuilder) {
        binding.incMakeOneTapPayment.incErrorBanner.showSpannableBanner(errorMessage)
    }

    fun hideErrorBanner() {
        binding.incMakeOneTapPayment.incErrorBanner.hideBanner()
    }

    fun showInformativeAlertView(message: String?) {
        binding.incMakeOneTapPayment.incGenericBannerView.setData(descriptionText = message)
    }

    fun hideInformativeAlert() {
        binding.incMakeOneTapPayment.incGenericBannerView.showOrHideBanner(false)
    }

    fun showLoadingView(title: String) {
        // Any earlier dialog is closed first, so only one is tracked.
        dismissLoadingView()
        mLoadingDialog = showLoadingDialog(binding.clMakeOneTapPayment.id, title, javaClass.simpleName)
    }

    fun dismissLoadingView() {
        hideLoadingDialog(mLoadingDialog, "", null)
        // Cleared so a later dismiss doesn't reach a dialog that is already closed.
        mLoadingDialog = null
    }

    /**
     * Replaces this screen with the wallet.
     */
    private fun navigateToWallet() {
        (activity as? DashBoardActivity)?.replaceFragment(R.id.flMainDashboard, WalletDashboardMainFragment(), true, true)
    }

    /**
     * Pops this screen without animation; showPaymentConfirmation relies on this before adding the
     * thanks screen.
     */
    fun onBackPress() {
        (activity as? BaseActivity)?.navigateViewWithOutAnimation()
    }
}

/** The value in bold, for the countdown text. */
internal fun MakeOneTapPaymentFragment.getBoldStyle(value: String): SpannableString =
    SpannableString(value).apply { setSpan(StyleSpan(Typeface.BOLD), 0, value.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE) }
