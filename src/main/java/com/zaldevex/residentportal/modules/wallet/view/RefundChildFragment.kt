/*
 * Shows the resident's refund accounts on one page of the wallet screen, or, when there are none,
 * explains which refund types are allowed and offers to add one. Loading runs as a chain.
 * fetchPaymentMethods gets the payment accounts, and fetchRefundAccounts then gets the refund
 * accounts and merges both lists through the view model. Once payment settings are known,
 * showEitherRefundAccountListOrOptionForAddingRefundAccount picks the list layout or the add
 * layout. The relink and micro-deposit banners request a link token, launch the flow through
 * mPlaidHelper, and save the result from its callbacks. Closing the tick-mark loader reloads
 * everything, and companion flags let other screens ask for a refresh.
 */
package com.zaldevex.residentportal.modules.wallet.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelleza.link.event.LinkEvent
import com.pelleza.link.result.LinkExit
import com.pelleza.link.result.LinkSuccess
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.isStringNullOrEmpty
import com.zaldevex.residentportal.common.isValidString
import com.zaldevex.residentportal.common.printLoge
import com.zaldevex.residentportal.common.setVisibility
import com.zaldevex.residentportal.common.commonlistener.OnDismissLoadingDialogListener
import com.zaldevex.residentportal.common.commonlistener.OnPaymentMethodClickListener
import com.zaldevex.residentportal.common.components.CommonDialogFragment
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.databinding.FragmentRefundAccountsBinding
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.base.BaseFragment
import com.zaldevex.residentportal.modules.dashboard.DashBoardActivity
import com.zaldevex.residentportal.modules.payments.model.LinkTokenResponseModel
import com.zaldevex.residentportal.modules.payments.model.PaymentSettings
import com.zaldevex.residentportal.modules.payments.plaid.model.CustomerPlaidItem
import com.zaldevex.residentportal.modules.payments.plaid.model.CustomerPlaidItemResponseModel
import com.zaldevex.residentportal.modules.wallet.model.PaymentAccountListResponse
import com.zaldevex.residentportal.modules.wallet.model.PaymentMethodResponseModel
import com.zaldevex.residentportal.modules.wallet.model.refund.RefundAccount
import com.zaldevex.residentportal.modules.wallet.model.refund.RefundAccountResponseModel
import com.zaldevex.residentportal.modules.wallet.model.refund.Settings
import com.zaldevex.residentportal.modules.wallet.viewmodel.WalletDashboardViewModel
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.ConnectivityManager
import com.zaldevex.residentportal.utilities.PreferenceHelper
import com.zaldevex.residentportal.utilities.livedataholder.LiveDataHolder
import com.zaldevex.residentportal.utilities.plaidhelper.PlaidHelper
import com.zaldevex.residentportal.utilities.utilityhelper.FeatureFlagHelper

/**
 * Implements the row-click listener, the link callback and the loader-dismiss listener, so one
 * instance receives adapter taps, link results and loader dismissals.
 */
class RefundChildFragment : BaseFragment(), OnPaymentMethodClickListener,
    PlaidHelper.LinkCallback, OnDismissLoadingDialogListener {

    companion object {
        /**
         * Takes no arguments. All data comes from the network and LiveDataHolder, so no bundle is
         * set.
         */
        fun newInstance(): RefundChildFragment {
            return RefundChildFragment()
        }

        /**
         * Shared by all instances, and read and cleared in onCreateView only when the views
         * already exist. Setting it to true makes the next view creation reload the lists once.
         */
        var shouldRefreshRefundAccountsList: Boolean = false
        var mIsNavigatedFromPlaidConfirmationScreen = false
    }

    /**
     * Non-null accessor for _binding. It throws if used before onCreateView has inflated the
     * layout.
     */
    private val binding get() = _binding!!

    private val walletDashboardViewModel: WalletDashboardViewModel by viewModels()

    /**
     * Kept after the first inflate, so later onCreateView calls reuse the same views instead of
     * inflating again and re-running init.
     */
    private var _binding: FragmentRefundAccountsBinding? = null
    private var mContext: Context? = null
    /**
     * Selects what the shared add/update button opens. True opens the preferred refund account
     * screen, and false opens the add-payment-method form used for updates. The two display
     * branches set it.
     */
    private var mIsNeedToAddRefundAccount = true
    /**
     * Payment accounts from the last successful fetchPaymentMethods. A copy of this list is merged
     * into the refund list. A failed fetch leaves the previous contents, or the empty list, in
     * place.
     */
    private var mPaymentMethodResponseModel: ArrayList<PaymentMethodResponseModel> =
        ArrayList()
    /**
     * Full payment-account response. Its settings decide whether the add/update button stays
     * visible in the list layout.
     */
    private var mPaymentAccountListResponse: PaymentAccountListResponse? = null
    /**
     * Refund data after the merge. It is published to LiveDataHolder and read by the banners, the
     * adapter and navigation.
     */
    private var mRefundAccountResponseModel: RefundAccountResponseModel? = null
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The first creation inflates the views and wires listeners but does not load data. The
        // first load comes from onViewPagerPageSelected. Later calls reuse the kept views and
        // reload only when shouldRefreshRefundAccountsList is set.
        if (_binding == null && activity != null) {
            _binding = FragmentRefundAccountsBinding.inflate(inflater, container, false)
            init()
        } else {
            if (shouldRefreshRefundAccountsList) {
                // Cleared before fetching, so one request from another screen gives exactly one
                // reload.
                shouldRefreshRefundAccountsList = false
                fetchPaymentMethods()
            }
        }
        return binding.root
    }

    /**
     * First step of the load chain. When offline it does nothing: no loader and no banner. When
     * online it shows the loader and fetches payment accounts. Both a success and a
     * NetworkErrorModel continue to fetchRefundAccounts, so refund accounts still load when the
     * payment-account call fails.
     */
    private fun fetchPaymentMethods() {
        if (ConnectivityManager.isNetworkAvailable(mContext)) {
            showLoadingView(getString(R.string.lblFindingRefundMethods))

            walletDashboardViewModel.fetchPaymentMethodWithSettingRepository().observe(
                this
            ) {
                when (it) {
                    is PaymentAccountListResponse -> {
                        mPaymentAccountListResponse = it
                        // Replaces the cached list so the merge in
                        // mapPaymentMethodDataToRefundAccount uses the fresh accounts.
                        mPaymentMethodResponseModel = it.paymentAccounts as ArrayList<PaymentMethodResponseModel>
                        fetchRefundAccounts()
                    }

                    is NetworkErrorModel -> {
                        // After a failure the chain goes on and merges against whatever
                        // mPaymentMethodResponseModel already held.
                        fetchRefundAccounts()
                    }
                }
            }
        }
    }

    /**
     * The default of true assumes fetchPaymentMethods already shows the loader. Callers starting
     * fresh, such as the delete success path, pass false so this method shows its own loader.
     * Every outcome hides the loader except the missing-settings path, where
     * getPaymentSettingsData hides it after its own request.
     */
    private fun fetchRefundAccounts(shouldHideLoadingView: Boolean = true) {
        if (ConnectivityManager.isNetworkAvailable(mContext)) {
            if (!shouldHideLoadingView) {
                showLoadingView(getString(R.string.lblFindingRefundMethods))
            }

            walletDashboardViewModel.fetchRefundAccounts().observe(
                this
            ) {
                when (it) {
                    is RefundAccountResponseModel -> {
                        mRefundAccountResponseModel = it
                        // Merges before publishing, so LiveDataHolder and the views both see the
                        // combined list.
                        mapPaymentMethodDataToRefundAccount(mRefundAccountResponseModel)
                        LiveDataHolder.getInstance().mRefundAccountResponseModel =
                            mRefundAccountResponseModel
                        // Cached payment settings avoid a second request. A null
                        // plaidAccountVerification flag counts as false.
                        if(LiveDataHolder.getInstance().paymentSettings != null){
                            mPlaidAccountVerification = LiveDataHolder.getInstance().paymentSettings?.plaidAccountVerification ?: false
                            showEitherRefundAccountListOrOptionForAddingRefundAccount(mRefundAccountResponseModel)
                            hideLoadingView()
                        }

                        else {
                            // The loader stays up here. getPaymentSettingsData renders the layout
                            // and then hides it.
                            getPaymentSettingsData()
                        }
                    }

                    is NetworkErrorModel -> {
                        // Error text is chosen in this order: field message, then API message,
                        // then the non-API error. If none is valid, only the loader is hidden.
                        if (isValidString(it.strFieldMessage)) {
                            showErrorBanner(it.strFieldMessage)
                        } else if (isValidString(it.strMessage)) {
                            showErrorBanner(it.strMessage)
                        } else if(isValidString(it.strErrorMessageOtherThanApiError)){
                            showErrorBanner(it.strErrorMessageOtherThanApiError)
                        }
                        hideLoadingView()
                    }
                    else -> {
                        // Any other emitted type just ends loading and leaves the current layout
                        // as it is.
                        hideLoadingView()
                    }
                }
            }
        }
    }

    /**
     * Builds a new RefundAdapter on every call instead of updating the old one. A null model
     * changes nothing, and an empty list hides the recycler. Inside the two let lambdas, both
     * this@RefundChildFragment and the bare this refer to the fragment, so the adapter receives it
     * twice. A null context sets the adapter to null.
     */
    fun setAdapter(mRefundAccountResponseModel: RefundAccountResponseModel?) {
        if (mRefundAccountResponseModel != null) {
            if (!mRefundAccountResponseModel.refundAccounts.isNullOrEmpty()) {
                binding.rvRefundAccounts.visibility = View.VISIBLE
                binding.rvRefundAccounts.layoutManager = LinearLayoutManager(activity)
                binding.rvRefundAccounts.itemAnimator = DefaultItemAnimator()
                binding.rvRefundAccounts.adapter =
                    context?.let { context ->
                        mRefundAccountResponseModel.refundAccounts?.let { it1 ->
                            RefundAdapter(
                                context,
                                it1 as ArrayList<RefundAccount>,
                                this@RefundChildFragment,
                                false,
                                walletDashboardViewModel,
                                this
                            )
                        }
                    }
                // The adapter was assigned just above, so this redraw runs on the new one.
                binding.rvRefundAccounts.adapter?.notifyDataSetChanged()
            } else {
                binding.rvRefundAccounts.visibility = View.GONE
            }
        }
    }

    /**
     * Drops invalid strings, so a blank error never opens an empty banner.
     */
    fun showErrorBanner(strError: String?) {
        if (isValidString(strError)) {
            binding.incErrorBanner.showBanner(strError)
        }
    }

    fun hideErrorBanner() {
        binding.incErrorBanner.hideBanner()
    }

    /**
     * Only RefundAccount rows that have bankInfo react; any other object is ignored. The status
     * text feeds the view model, which supplies the dialog's title, description and both button
     * labels. Any exception while building the dialog is caught and dropped.
     */
    override fun onPaymentMethodClicked(any: Any) {
        try {
            (any as? RefundAccount)?.let {
                // toString on a null status gives the text "null", so that is what the view model
                // receives when no status is set.
                var plaidVerificationStatus = it.bankInfo?.plaidVerificationStatus.toString()
                if (it.bankInfo != null) {
                    if (it.bankInfo?.plaidItemError != null) {
                        if (it.bankInfo?.plaidItemError?.errorCode != null) {
                            // If the error code equals TOO_MANY_VERIFICATION_ATTEMPTS, the status
                            // is overridden. For example, a pending account with that error code
                            // gets the ACCOUNT_CANNOT_BE_VERIFIED dialog text.
                            if (it.bankInfo?.plaidItemError?.errorCode == AppConstants.TOO_MANY_VERIFICATION_ATTEMPTS) {
                                plaidVerificationStatus =
                                    AppConstants.PLAID_VERIFICATION_STATUS.ACCOUNT_CANNOT_BE_VERIFIED.value
                            }
                        }
                    }
                    val strTitle =
                        walletDashboardViewModel.getPlaidErrorPopupTitle(
                            plaidVerificationStatus
                        )
                    val strDescription =
                        walletDashboardViewModel.getPlaidErrorPopupDescription(
                            plaidVerificationStatus
                        )
                    val cancelButtonLabel =
                        walletDashboardViewModel.getPlaidErrorPopupButtonCanacelLabel(
                            plaidVerificationStatus
                        )
                    val doneButtonLabel =
                        walletDashboardViewModel.getPlaidErrorPopupButtonDoneLabel(
                            plaidVerificationStatus
                        )
                    CommonDialogFragment().showDialog(
                        childFragmentManager,
                        activity?.findViewById(R.id.clNoRefundAccountAvailable),
                        strTitle,
                        strDescription,
                        cancelButtonLabel,
                        doneButtonLabel
                    ) { tag ->
                        if (isValidString(tag)) {

                            // Only the "delete_plaid_card" tag acts: it deletes this row's refund
                            // account by its id. Any other tag does nothing here.
                            when (tag) {
                                "delete_plaid_card" -> {
                                    callDeleteRefundAccountApi(it.id)
                                }
                            }
                        }

                    }
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Entry point from the pager. Every page selection runs the whole load chain again.
     */
    fun onViewPagerPageSelected() {
        fetchPaymentMethods()
    }

    /**
     * Chooses between the two layouts. With a non-null model, a non-empty list leads to the list
     * layout and anything else to the add layout. A null model starts a fresh refund fetch with
     * its own loader.
     */
    private fun showEitherRefundAccountListOrOptionForAddingRefundAccount(
        mRefundAccountResponseModel: RefundAccountResponseModel?
    ) {
        if (mRefundAccountResponseModel != null) {
            if (mRefundAccountResponseModel.refundAccounts != null && mRefundAccountResponseModel.refundAccounts!!.isNotEmpty()) {
                // An existing account means the single-account message is shown and the button
                // becomes the update button.
                showMessage(getString(R.string.refundAccountInformationVerbiageWhenOnlyOneAllowed))
                binding.scrNoRefundAccountAvailable.visibility = View.GONE
                binding.nstRefundView.visibility = View.VISIBLE
                // setButtonText also makes the button visible. The later steps in this branch may
                // hide it again, so they must stay after this call.
                setButtonText(getString(R.string.updateRefundAccountButtonLabel))
                mIsNeedToAddRefundAccount = false
                showOrHideRelinkBanner()
                setConfirmMicroDepositBannerView()
                setAdapter(mRefundAccountResponseModel)
                hideUpdateButtonIfPlaidRefundAccountAdded()
                // The final visibility comes from the view model's reading of the payment-account
                // settings.
                binding.btnAddOrUpdateRefundAccount.visibility = if (
                    (!walletDashboardViewModel.shouldShowAddPaymentSourceButton(
                        mPaymentAccountListResponse?.settings?.shouldShowAddButton()
                    ))
                ) View.GONE
                else {
                    View.VISIBLE
                }
            } else {
                showRefundAccountInformationAsPerSettings(mRefundAccountResponseModel.settings)
            }
        } else {
            fetchRefundAccounts(false)
        }
    }

    /**
     * Shows the add layout and fits its text to the refund types the settings allow. The view
     * model maps the ACH and debit flags to a type. If that type is null or matches none of the
     * three cases, only the shared changes above apply and the headings keep their current
     * visibility.
     */
    private fun showRefundAccountInformationAsPerSettings(settings: Settings?) {
        val allowedRefundType = walletDashboardViewModel.getAllowedRefundType(
            settings?.allowAchPreferredRefundAccount_2,
            settings?.allowDebitPreferredRefundAccount_2
        )
        binding.scrNoRefundAccountAvailable.visibility = View.VISIBLE
        binding.nstRefundView.visibility = View.GONE
        setButtonText(getString(R.string.addRefundAccountButtonLabel))
        mIsNeedToAddRefundAccount = true
        when (allowedRefundType?.value) {
            // ACH only: the debit texts are hidden, and the ACH heading gets the type's text
            // without a number.
            AppConstants.REFUND_TYPE_ALLOWED.ONLY_ACH_ALLOWED.value -> {
                showMessage(getString(R.string.refundAccountInformationVerbiageWhenOnlyOneAllowed))
                binding.txtDebitRefundHeading.visibility = View.GONE
                binding.txtDebitRefundInformation.visibility = View.GONE

                binding.txtACHRefundHeading.text =
                    walletDashboardViewModel.getTextWithoutNumber(allowedRefundType)
            }

            // Debit only mirrors the ACH case. The ACH texts are hidden and the debit text
            // includes the formatted fee.
            AppConstants.REFUND_TYPE_ALLOWED.ONLY_DEBIT_ALLOWED.value -> {
                showMessage(getString(R.string.refundAccountInformationVerbiageWhenOnlyOneAllowed))
                binding.txtACHRefundHeading.visibility = View.GONE
                binding.txtACHRefundInformation.visibility = View.GONE
                showDebitRefundAccountInformation(settings)
                binding.txtDebitRefundHeading.text =
                    walletDashboardViewModel.getTextWithoutNumber(allowedRefundType)
            }

            // Both allowed: all four texts are made visible again, undoing an earlier single-type
            // render on the same views.
            AppConstants.REFUND_TYPE_ALLOWED.BOTH_ACH_AND_DEBIT_CARD_ALLOWED.value -> {
                showMessage(getString(R.string.refundAccountInformationVerbiageWhenBothAllowed))
                binding.txtDebitRefundHeading.visibility = View.VISIBLE
                binding.txtDebitRefundInformation.visibility = View.VISIBLE
                binding.txtACHRefundHeading.visibility = View.VISIBLE
                binding.txtACHRefundInformation.visibility = View.VISIBLE
                showDebitRefundAccountInformation(settings)
            }
        }
    }

    private fun showDebitRefundAccountInformation(settings: Settings?) {
        // Fills the debit information string with the fee the view model formats from
        // refundDebitFeeValue.
        binding.txtDebitRefundInformation.text = getString(
            R.string.debitRefundAccountInformation,
            walletDashboardViewModel.getDebitFee(settings?.refundDebitFeeValue)
        )
    }

    private fun showMessage(strMessage: String) {
        binding.txtRefundAccountInstruction.visibility = View.VISIBLE
        binding.txtRefundAccountInstruction.text = strMessage
    }

    /**
     * The default message is read from resources when the method is called. It shows the plain
     * determinant loader in flLoaderRefundAccount and passes null where
     * showLoadingViewWithCallback passes this fragment and a tag.
     */
    private fun showLoadingView(strMessage: String? = getString(R.string.loading)) {
        (activity as BaseActivity).showLoadingFragmentInContainer(
            AppConstants.ProgressBarType.TYPE_DETERMINANT.value,
            strMessage.toString(),
            R.id.flLoaderRefundAccount,
            null,
            childFragmentManager.beginTransaction(),
            null, childFragmentManager.beginTransaction()
        )
    }

    private fun hideLoadingView() {
        // Skipped when detached. The cast requires the host to be a BaseActivity.
        if (activity != null) {
            (activity as BaseActivity).dismissLoadingFragment()
        }
    }

    private fun setButtonText(strText: String?) {
        // Any non-null label also makes the button visible, so code that hides the button must run
        // after this.
        if (strText != null) {
            binding.btnAddOrUpdateRefundAccount.visibility = View.VISIBLE
            binding.btnAddOrUpdateRefundAccount.text = strText
        }
    }

    /**
     * Runs once per inflated view. It wires the button, builds the link helper and sets both
     * banner touch listeners. None of these starts a request.
     */
    private fun init() {
        mContext = context
        binding.btnAddOrUpdateRefundAccount.setOnClickListener {
            // Reads the flag at tap time, so the button follows the most recent render.
            if (mIsNeedToAddRefundAccount)
                navigateToPreferredRefundAccountScreen()
            else
                navigateToUpdateRefundAccountScreen()
        }
        createPlaidInstance()
        setRelinkViewCallbacks()
        setConfirmMicroDepositViewCallbacks()
    }

    /**
     * Opens the preferred refund account screen in the dashboard container. The cast requires a
     * DashBoardActivity host.
     */
    private fun navigateToPreferredRefundAccountScreen() {
        (activity as DashBoardActivity).replaceFragment(
            R.id.flMainDashboard,
            PreferredRefundAccountFragment(),
            true
        )
    }

    private fun navigateToUpdateRefundAccountScreen() {
        navigateToAddNewPaymentMethodScreen() //For refund account it is same screen like add payment method.
    }

    /**
     * Merges payment accounts into the refund list through prepareRefundPaymentMethods, writes the
     * result back into the given model and stores that model as current. The parameter shadows the
     * field, which is why the last line qualifies it. With a null model the merge still runs on an
     * empty list, but the result is dropped and the field becomes null.
     */
    fun mapPaymentMethodDataToRefundAccount(mRefundAccountResponseModel: RefundAccountResponseModel?) {
        //Send the clone of the source list and not the reference pointer.
        val listOfPaymentMethods = ArrayList(mPaymentMethodResponseModel)
        // A null refund list becomes an empty copy, so the view model always receives a list.
        val listOfexistingRefundAccounts = ArrayList(mRefundAccountResponseModel?.refundAccounts ?: ArrayList())

        val updatedListOfRefundAccounts =
            walletDashboardViewModel.prepareRefundPaymentMethods(listOfPaymentMethods, listOfexistingRefundAccounts)
        mRefundAccountResponseModel?.refundAccounts = updatedListOfRefundAccounts

        this@RefundChildFragment.mRefundAccountResponseModel = mRefundAccountResponseModel
    }


    /**
     * Payment account id for micro-deposit confirmation. setConfirmMicroDepositBannerView sets it,
     * the banner and the link callbacks read it, and the save flows blank it.
     */
    private var mPlaidPaymentId: String? = ""
    /**
     * Shows the confirm banner for the first eCheck account whose bankInfo the view model reports
     * as pending manual verification, and stores that account's id. With no match the banner is
     * hidden. A null or empty list changes nothing, so the old visibility and id remain.
     */
    private fun setConfirmMicroDepositBannerView() {
        var isMicroDepositStatusPending = false

        if (mRefundAccountResponseModel != null &&
            mRefundAccountResponseModel?.refundAccounts != null &&
            mRefundAccountResponseModel?.refundAccounts!!.isNotEmpty()
        ) {
            mRefundAccountResponseModel?.refundAccounts?.let {

                for (refundAccount in it) {
                    if (refundAccount.isTypeOfECheck) {
                        if (refundAccount.bankInfo != null && refundAccount.bankInfo?.plaidVerificationStatusValue != null) {
                            if (walletDashboardViewModel.statusIsPendingManualVerification(
                                    refundAccount.bankInfo
                                )
                            ) {
                                // Only the first match is used. For example, with a card, then
                                // pending eCheck A, then pending eCheck B, A's id is stored and B
                                // is skipped.
                                if (!isMicroDepositStatusPending) {
                                    mPlaidPaymentId = refundAccount.paymentAccountId.toString()
                                    binding.confirmMicrodepositBanner?.visibility = View.VISIBLE
                                    isMicroDepositStatusPending=true
                                }

                            }
                        }
                    }
                }

            }
            if (!isMicroDepositStatusPending) {
                binding.confirmMicrodepositBanner.visibility = View.GONE
            }

        }
    }

    /**
     * Hides the banner when the view model finds no account that needs relinking. Otherwise it
     * keeps the account the view model picks as the most recent and shows the banner only if that
     * account is non-null.
     */
    private fun showOrHideRelinkBanner() {
        val mergedRefundAccountList=mRefundAccountResponseModel?.refundAccounts
        val relinkRequiredRefundAccountList =
            walletDashboardViewModel.prepareListRelinkRequiredRefundAccount(mergedRefundAccountList)

        if (relinkRequiredRefundAccountList == null || relinkRequiredRefundAccountList.isEmpty()) {
            binding.relinkBanner.setVisibility(false)
            return
        }
        mRelinkRefundAccount =
            walletDashboardViewModel.getRecentRelinkRequiredRefundAccount(relinkRequiredRefundAccountList)

        if (mRelinkRefundAccount != null) {
            binding.relinkBanner.setVisibility(true)
        } else {
            binding.relinkBanner.setVisibility(false)
        }
    }

    private var mPlaidHelper: PlaidHelper? = null
    /**
     * Whether bank verification through the link flow is on. It is set from cached or fetched
     * payment settings, then narrowed by country in navigateToAddNewPaymentMethodScreen before it
     * is passed to the form.
     */
    private var mPlaidAccountVerification = false
    /**
     * One helper per inflated view, with this fragment receiving link callbacks. The ids come from
     * PreferenceHelper and the profile fields from LiveDataHolder as they are at this moment. A
     * null profile gives null fields.
     */
    private fun createPlaidInstance() {
        val profileResponseModel = LiveDataHolder.getInstance().mProfileResponseModel
        mPlaidHelper = PlaidHelper.Builder()
            .with(this)
            .setLinkCallback(this)
            .setCidAndCustomerId(PreferenceHelper.CID, PreferenceHelper.customerId)
            .setProfileDetails(
                profileResponseModel?.emailAddress,
                profileResponseModel?.userLegalName,
                profileResponseModel?.userPhoneNumber
            ).build()
    }

    /**
     * The account the relink banner acts on. Link callbacks tagged "tag_relink" return early while
     * it is null, and a relink save clears it.
     */
    private var mRelinkRefundAccount: RefundAccount? = null

    private fun setRelinkViewCallbacks() {
        // Acts on ACTION_DOWN rather than on a click, and returns true for every event, so the
        // view consumes the whole gesture. The "tag_relink" tag routes the later link callbacks.
        binding.relinkBanner.relinkAccountView?.setOnTouchListener { _, event ->

            when (event.action) {

                MotionEvent.ACTION_DOWN -> {

                    if (mRelinkRefundAccount != null) {
                        hidePlaidErrorBanner()
                        callRelinkOrMicroDepositTokenAPI(
                            mRelinkRefundAccount?.paymentAccountId,
                            "tag_relink"
                        )
                    }

                }
            }
            return@setOnTouchListener true
        }
    }

    private fun setConfirmMicroDepositViewCallbacks() {
        binding.confirmMicrodepositBanner?.confirmationAndRelinkAccountButtonView?.setOnTouchListener { _, event ->

            when (event.action) {

                MotionEvent.ACTION_DOWN -> {

                    // Needs a stored, non-empty id. Once a save has blanked it, touches do nothing
                    // until the banner is computed again.
                    if (mPlaidPaymentId != null && !isStringNullOrEmpty(mPlaidPaymentId.toString())) {
                        callRelinkOrMicroDepositTokenAPI(
                            mPlaidPaymentId,
                            "tag_microdeposit"
                        )
                    }

                }
            }
            return@setOnTouchListener true
        }
    }

    /**
     * Needs an attached activity and a non-null id. The loader and the error banner are hidden at
     * the first emission, whatever its type. A token launches the link flow with strTag, so
     * onLinkSuccess and onLinkExit know which flow ended. A failed launch is only logged. An error
     * goes to processPlaidErrorBanner. When offline, an alert dialog is shown instead of a banner.
     */
    private fun callRelinkOrMicroDepositTokenAPI(paymentMethodId: String?, strTag: String = "") {
        if (activity == null) return
        if (paymentMethodId == null) return

        if (ConnectivityManager.isNetworkAvailable(requireContext())) {
            showLoadingView()

            walletDashboardViewModel.callRelinkOrMicroDepositTokenAPI(paymentMethodId, strTag)
                .observe(this) {
                    hideLoadingView()
                    hidePlaidErrorBanner()
                    when (it) {

                        is LinkTokenResponseModel -> {
                            try {
                                mPlaidHelper?.launchWithAuth(it.linkTokenString, strTag)
                            } catch (e: Exception) {
                                printLoge(this, e.message.toString())
                            }
                        }

                        is NetworkErrorModel -> {
                            processPlaidErrorBanner(it)
                        }
                    }
                }
        } else {
            CommonUtilityHelper.displayAlert(
                requireContext(), getString(R.string.internetConnectionNotAvailable)
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Forwards the result to the helper. With no helper, the result counts as handled and
        // nothing is logged.
        val hasBeenHandled = mPlaidHelper?.onActivityResult(requestCode, resultCode, data) ?: true
        if (!hasBeenHandled)
            printLoge(this, "mPlaidHelper Not handled")
    }

    /**
     * Routes by tag. A relink parses the result as relinked item data and saves it. A
     * micro-deposit confirmation parses it, marks it as a confirmation, saves it and then moves
     * the activity without animation. A missing target or a null parse result ends silently.
     */
    override fun onLinkSuccess(linkSuccess: LinkSuccess?, strTag: String?) {
        if (CommonUtilityHelper.isStringNullOrEmpty(strTag))
            return

        if (strTag == "tag_relink") {
            if (mRelinkRefundAccount == null) return

            val plaidDataModel = walletDashboardViewModel.parseRelinkedPlaidItemData(linkSuccess)
            plaidDataModel ?: return
            callSaveCustomerPlaidItemForRelink(plaidDataModel)
        } else if (strTag == "tag_microdeposit") {
            if (mPlaidPaymentId == null || mPlaidPaymentId!!.isBlank()) return

            val plaidDataModel = walletDashboardViewModel.parsePlaidItemData(linkSuccess)
            plaidDataModel ?: return
            plaidDataModel.isConfirmMicroDeposit = true
            callSaveCustomerPlaidItem(plaidDataModel)
            (activity as BaseActivity).navigateViewWithOutAnimation()
        }
    }

    /**
     * Shows the tick-mark loader with the "SAVE_PAYMENT_METHOD_AFTER_RELINK" tag and this fragment
     * passed as listener. An error hides the loader and shows the banner. Any other result closes
     * the loader, with the added-message for a CustomerPlaidItemResponseModel, then clears the
     * relink account and hides its banner. When offline it shows an alert.
     */
    private fun callSaveCustomerPlaidItemForRelink(customerPlaidItem: CustomerPlaidItem?) {
        if (activity == null || customerPlaidItem == null) return

        if (ConnectivityManager.isNetworkAvailable(requireActivity())) {
            showLoadingViewWithCallback("SAVE_PAYMENT_METHOD_AFTER_RELINK")

            walletDashboardViewModel.savePlaidItemForRelink(customerPlaidItem).observe(this) {
                mPlaidPaymentId=""
                hidePlaidErrorBanner()

                when (it) {
                    is NetworkErrorModel -> {
                        hideLoadingViewWithCallback()
                        processPlaidErrorBanner(it)
                    }
                    else -> {
                        when (it) {
                            is CustomerPlaidItemResponseModel -> {
                                hideLoadingViewWithCallback(getString(R.string.paymentMethodAdded))
                            }

                            else -> {
                                hideLoadingViewWithCallback()
                            }
                        }

                        if (mRelinkRefundAccount != null) {
                            mRelinkRefundAccount = null
                            binding.relinkBanner.setVisibility(false)
                        }
                        if (mPlaidPaymentId != null && !mPlaidPaymentId!!.isBlank()) {
                            mPlaidPaymentId = null
                        }
                    }
                }
            }
        } else {
            CommonUtilityHelper.displayAlert(
                requireContext(), getString(R.string.internetConnectionNotAvailable)
            )
        }
    }

    /**
     * Chooses the text in this order: HTTP code 500 gets the default relink text, then the non-API
     * error, then the field message, then the API message. isNotBlank skips whitespace-only text,
     * and if all are blank no banner is shown.
     */
    private fun processPlaidErrorBanner(errorModel: NetworkErrorModel) {
        if (errorModel.intErrorCode == 500) {
            showPlaidErrorBanner(getString(R.string.lblRelinkErrorDefault))
        } else if (errorModel.strErrorMessageOtherThanApiError.isNotBlank()) {
            showPlaidErrorBanner(errorModel.strErrorMessageOtherThanApiError)
        } else if (errorModel.strFieldMessage.isNotBlank()) {
            showPlaidErrorBanner(errorModel.strFieldMessage)
        } else if (errorModel.strMessage.isNotBlank()) {
            showPlaidErrorBanner(errorModel.strMessage)
        }
    }

    private fun showPlaidErrorBanner(errorMessage: String) {
        binding.incErrorBanner.showBanner(errorMessage)
    }

    private fun hidePlaidErrorBanner() {
        binding.incErrorBanner.hideBanner()
    }

    /**
     * A relink exit with a non-blank error string shows it. For a micro-deposit exit with a stored
     * id, when the view model reports too many verification attempts, it saves a CustomerPlaidItem
     * built here. That item carries the account id, the too-many-attempts message and the
     * MANUALLY_VERIFIED status, instead of data parsed from the link result.
     */
    override fun onLinkExit(linkExit: LinkExit?, errorString: String?, strTag: String?) {

        if (CommonUtilityHelper.isStringNullOrEmpty(strTag))
            return

        if (strTag == "tag_relink") {
            if (mRelinkRefundAccount == null) return

            printLoge(this, " ----> Tag is Relink ---->")

            if (errorString != null && errorString.isNotBlank()) {
                showPlaidErrorBanner(errorString)
            }
        } else if (strTag == "tag_microdeposit") {
            if (!CommonUtilityHelper.isStringNullOrEmpty(mPlaidPaymentId)) {

                if (walletDashboardViewModel.statusIsTooManyVerificationAttempts(linkExit)) {
                    printLoge(this, " ----> Tag is micro deposit ---->")

                    val dataModel = CustomerPlaidItem()
                    dataModel.accountId = mPlaidPaymentId
                    dataModel.isConfirmMicroDeposit = true
                    dataModel.verificationMessage = AppConstants.TOO_MANY_VERIFICATION_ATTEMPTS
                    dataModel.verificationStatus =
                        AppConstants.PLAID_VERIFICATION_STATUS.MANUALLY_VERIFIED.value
                    callSaveCustomerPlaidItem(dataModel)
                }
            }
        }
    }

    /**
     * Cancellation and link events are part of LinkCallback and have no effect on this screen.
     */
    override fun onLinkCancelled(cancelledReason: Any?, strTag: String?) {
    }

    override fun onLinkEvent(it: LinkEvent, strTag: String?) {
    }

    /**
     * Same loader flow as the relink save, but without a dismiss tag. An error dismisses the
     * loader directly and picks the banner text by TextUtils.isEmpty in this order: non-API error,
     * field message, API message. When offline it does nothing.
     */
    private fun callSaveCustomerPlaidItem(customerPlaidItem: CustomerPlaidItem?) {
        if (activity == null || customerPlaidItem == null) return

        if (ConnectivityManager.isNetworkAvailable(requireActivity())) {
            showLoadingViewWithCallback()

            walletDashboardViewModel.saveCustomerPlaidItem(customerPlaidItem).observe(this) {
                mPlaidPaymentId=""
                when (it) {
                    is NetworkErrorModel -> {
                        (activity as? BaseActivity)?.dismissLoadingFragment()
                        if (!TextUtils.isEmpty(it.strErrorMessageOtherThanApiError)) {
                            showPlaidErrorBanner(it.strErrorMessageOtherThanApiError)
                        } else if (!TextUtils.isEmpty(it.strFieldMessage)) {
                            showPlaidErrorBanner(it.strFieldMessage)
                        } else if (!TextUtils.isEmpty(it.strMessage)) {
                            showPlaidErrorBanner(it.strMessage)
                        }
                    }

                    else -> {
                        hidePlaidErrorBanner()
                        when (it) {
                            is CustomerPlaidItemResponseModel -> {
                                hideLoadingViewWithCallback(getString(R.string.paymentMethodAdded))
                            }

                            else -> {
                                hideLoadingViewWithCallback()
                            }
                        }
                    }
                }
            }

        }
    }

    /**
     * Both branches show the tick-mark loader in flLoaderRefundAccount with this fragment passed
     * as listener. They differ only in the tag argument.
     */
    private fun showLoadingViewWithCallback(tagForDialogDismiss: String? = null) {
        if (tagForDialogDismiss != null && isStringNullOrEmpty(tagForDialogDismiss)) {
            (activity as? BaseActivity)?.showLoadingFragmentInContainer(
                AppConstants.ProgressBarType.TYPE_DETERMINANT_TICK_MARK.value,
                resources.getString(R.string.loadingProgressDialog),
                R.id.flLoaderRefundAccount,
                this,
                childFragmentManager.beginTransaction(),
                null, childFragmentManager.beginTransaction()
            )
        } else {
            (activity as? BaseActivity)?.showLoadingFragmentInContainer(
                AppConstants.ProgressBarType.TYPE_DETERMINANT_TICK_MARK.value,
                resources.getString(R.string.loadingProgressDialog),
                R.id.flLoaderRefundAccount,
                this,
                childFragmentManager.beginTransaction(),
                tagForDialogDismiss.toString(),
                childFragmentManager.beginTransaction()
            )
        }
    }

    private fun hideLoadingViewWithCallback(strMessage: String? = null) {
        // A null or empty message dismisses the loader without text. Otherwise the message is
        // shown.
        if (strMessage == null || isStringNullOrEmpty(strMessage)) {
            (activity as? BaseActivity)?.dismissLoadingFragment()
        } else {
            (activity as? BaseActivity)?.dismissLoadingFragment(strMessage.toString())
        }
    }

    /**
     * Every tag, the relink tag included, leads to fetchPaymentMethods, so lists and banners are
     * rebuilt after a tick-mark loader closes. The tag is logged first.
     */
    override fun onDismissLoadingDialog(strTag: String, transaction: FragmentTransaction?) {
        printLoge(this, strTag)

        if (mRelinkRefundAccount == null && strTag == "SAVE_PAYMENT_METHOD_AFTER_RELINK") {
            fetchPaymentMethods()
        } else {
            fetchPaymentMethods()
        }
    }

    /**
     * Called from the row dialog. An invalid id does nothing. A result equal to SUCCESS, ignoring
     * case, reloads only the refund accounts, with their own loader. An error shows
     * getErrorMessage in the banner. When offline, the banner shows the no-connection text.
     */
    fun callDeleteRefundAccountApi(s: String?) {
        if (ConnectivityManager.isNetworkAvailable(context)) {

            if (isValidString(s)) {
                showLoadingView(resources.getString(R.string.syncingUpdates))
                val observer =
                    walletDashboardViewModel.deleteRefundAccounts(s)
                observer?.observe(this) {

                    hideLoadingView()
                    when (it) {
                        is String -> {
                            if (isValidString(it) && it.equals(AppConstants.SUCCESS, true)) {
                                fetchRefundAccounts(false)
                            }
                        }

                        is NetworkErrorModel -> {
                            showErrorBanner(getErrorMessage(it, true))
                        }
                    }
                }
            }
        } else {
            showErrorBanner(getString(R.string.internetConnectionNotAvailable))
        }
    }

    /**
     * Any result other than PaymentSettings turns verification off. In either case the layout is
     * rendered and the loader still shown by fetchRefundAccounts is hidden.
     */
    private fun getPaymentSettingsData() {
        walletDashboardViewModel.fetchPaymentSettingsData()?.observe(this) {
            when (it) {
                is PaymentSettings -> {
                    mPlaidAccountVerification = it.plaidAccountVerification
                    showEitherRefundAccountListOrOptionForAddingRefundAccount(mRefundAccountResponseModel)
                }

                else -> {
                    mPlaidAccountVerification = false
                    showEitherRefundAccountListOrOptionForAddingRefundAccount(mRefundAccountResponseModel)
                }
            }
            hideLoadingView()
        }

    }

    /**
     * Maps the ACH and debit flags to a payment method type, using CARD_AND_ACH when the view
     * model returns null. The country check narrows the verification flag and stores it back. The
     * id of the first existing refund account is passed under REFUND_ACCOUNT_ID, or an empty
     * string when there is none.
     */
    private fun navigateToAddNewPaymentMethodScreen() {
        val achAllowed = mRefundAccountResponseModel?.settings?.allowAchPreferredRefundAccount_2
        val debitAllowed = mRefundAccountResponseModel?.settings?.allowDebitPreferredRefundAccount_2

        val allowedPaymentMethodType = walletDashboardViewModel.getAllowedPaymentMethodType(achAllowed,debitAllowed)

        val paymentMethodType = allowedPaymentMethodType?.value ?:
            AppConstants.PAYMENT_METHOD_TYPE.CARD_AND_ACH.value

        val countryCode = CommonUtilityHelper.getPropertyCountry()
        mPlaidAccountVerification = walletDashboardViewModel.isPlaidAllowed(
            countryCode,
            mPlaidAccountVerification
        )

        // The flags and the empty string are passed by position. Only paymentMethodType and
        // mPlaidAccountVerification vary in this call.
        val paymentAccountUserInputForm: BaseFragment = FeatureFlagHelper.getAddEditPaymentMethodFragment(null, false, false, false, "", paymentMethodType, false, true, mPlaidAccountVerification)

        val bundle =  Bundle()

        var existingRefundAccountId = ""
        val existingRefundAccountList = mRefundAccountResponseModel?.listOfRefundAccounts as List<RefundAccount>
        if(existingRefundAccountList.isNotEmpty()){
            val firstAccount = existingRefundAccountList[0]
            existingRefundAccountId = firstAccount.getIdValue()
        }
        bundle.putString(AppConstants.REFUND_ACCOUNT_ID, existingRefundAccountId)
        paymentAccountUserInputForm.arguments = bundle

        (activity as DashBoardActivity).replaceFragment(
            R.id.flMainDashboard,
            paymentAccountUserInputForm,
            true,
            true
        )
    }


    /**
     * Checks only the first account. If its bankInfo is marked as a Plaid refund account, the
     * add/update button is hidden.
     */
    private fun hideUpdateButtonIfPlaidRefundAccountAdded(){

        val existingRefundAccountList = mRefundAccountResponseModel?.listOfRefundAccounts as List<RefundAccount>

        if(existingRefundAccountList.isNotEmpty()) {
            val firstAccount = existingRefundAccountList[0]
            val bankInfo = firstAccount.bankInfo
            if(bankInfo!= null && bankInfo.isPlaidRefundAccount){
                binding.btnAddOrUpdateRefundAccount.visibility = View.GONE
            }
        }
    }

    /**
     * An empty id returns at once. It shows the deletion loader and dismisses it at the first
     * emission. For any String result, the cached refund response in LiveDataHolder is cleared,
     * and the lists reload only when the lowercased text equals AppConstants.SUCCESS. Exceptions
     * anywhere are caught and dropped.
     */
    fun callDeletePaymentMethodApi(paymentMethodId: String?) {
        try {
            if (TextUtils.isEmpty(paymentMethodId)) return

            if (ConnectivityManager.isNetworkAvailable(mContext)) {
                showCustomLoadingDialog()
                paymentMethodId?.let {
                    walletDashboardViewModel.deletePaymentMethod(paymentMethodId).observe(this, {
                        dismissLoadingDialog()
                        when (it) {
                            is String -> {
                                val data = it.toString().lowercase()
                                if (data == AppConstants.SUCCESS) {
                                    fetchPaymentMethods()
                                }
                                LiveDataHolder.getInstance().mRefundAccountResponseModel = null
                            }

                            is NetworkErrorModel -> {
                                // On error, the processing dialog is dismissed and the error
                                // message is shown in the banner.
                                dismissCustomLoadingDialog(false)
                                if (!TextUtils.isEmpty(it.strErrorMessageOtherThanApiError)) {
                                    showErrorBanner(it.strErrorMessageOtherThanApiError)
                                } else if (!TextUtils.isEmpty(it.strFieldMessage)) {
                                    showErrorBanner(it.strFieldMessage)
                                } else if (!TextUtils.isEmpty(it.strMessage)) {
                                    showErrorBanner(it.strMessage)
                                }

                            }
                        }
                    })
                }
            }else {
                showErrorBanner(resources.getString(R.string.internetConnectionNotAvailable))
            }
        }catch (e:Exception){

        }
    }

    private fun showCustomLoadingDialog() {
        try {
            // Uses the same container as the other loaders, with the deletion message. Exceptions
            // are ignored, including the ClassCastException when the host is not a BaseActivity.
            val strMessage = resources.getString(R.string.labelPaymentMethodAndAutoPaymentDeleted)

            (activity as BaseActivity).showLoadingFragmentInContainer(
                AppConstants.ProgressBarType.TYPE_DETERMINANT.value,
                strMessage.toString(),
                R.id.flLoaderRefundAccount,
                null,
                childFragmentManager.beginTransaction(),
                null, childFragmentManager.beginTransaction()
            )
        }catch (e: Exception){

        }
    }

    /**
     * True reloads the lists and dismisses with the deletion message. False uses the activity's
     * error dismissal, and that is the only value passed in this class.
     */
    private fun dismissCustomLoadingDialog(isSuccessfullyDeleted: Boolean) {
        try {
            if (isSuccessfullyDeleted) {
                fetchPaymentMethods()
                (activity as BaseActivity).dismissLoadingDialogFragment(getString(R.string.labelPaymentMethodAndAutoPaymentDeleted))
            }else {
                (activity as BaseActivity).dismissProcessingDialogWhenErrorOccurred()
            }
        }catch (e:Exception){

        }
    }

    /**
     * Closes the loader and ignores any exception, for example one raised when the host is not a
     * BaseActivity.
     */
    private fun dismissLoadingDialog(){
        try {
            (activity as BaseActivity).dismissLoadingFragment()
        }catch (e:Exception){

        }
    }

    /**
     * The other listener callbacks have no effect on this screen. Rows here act only through
     * onPaymentMethodClicked.
     */
    override fun onPaymentMethodDelete(any: Any) {
    }

    override fun onPaymentMethodEdit(any: Any) {
    }

    override fun onPaymentMethodSelected(any: Any) {
    }


    override fun onAddNewPaymentMethodClick(any: Any?) {
    }
}
