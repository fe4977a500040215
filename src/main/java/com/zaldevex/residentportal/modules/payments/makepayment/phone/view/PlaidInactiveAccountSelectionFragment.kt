/*
 * Lets the user activate one of the inactive bank accounts handed in at creation, or link a
 * different bank account through Plaid, and then returns to the screen that opened it. newInstance
 * stores its arguments in companion-object fields, which initUi reads once, when the view is first
 * built, to place the back button, fill the RecyclerView and build the PlaidHelper. Activating
 * checks the selected row through PlaidViewModel and then calls addPaymentAccountsApi. Adding a
 * different account fetches a link token, shows a security dialog and either launches Plaid or
 * opens manual entry. A successful link is saved by callSaveCustomerPlaidItem, and the loader's
 * dismiss callback then runs onActivateBackNavigate, which picks the destination from the
 * navigation flags.
 */
package com.zaldevex.residentportal.modules.payments.makepayment.phone.view

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager

import com.newrelic.agent.android.instrumentation.LogInstrumentation
import com.pelleza.link.Plaid
import com.pelleza.link.event.LinkEvent
import com.pelleza.link.result.LinkExit
import com.pelleza.link.result.LinkSuccess
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.printLoge
import com.zaldevex.residentportal.common.setLinearSpaceItemDecoration
import com.zaldevex.residentportal.common.commonlistener.OnDismissLoadingDialogListener
import com.zaldevex.residentportal.common.commonlistener.OnSuccessFailureListener
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.databinding.FragmentPlaidInactiveAccountSelectionBinding
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.base.BaseFragment
import com.zaldevex.residentportal.modules.dashboard.DashBoardActivity
import com.zaldevex.residentportal.modules.payments.autopayment.monthly.phone.view.NewAutoPaymentDashboardFragment
import com.zaldevex.residentportal.modules.payments.autopayment.split.phone.view.ProposedSplitAutoPaymentFragment
import com.zaldevex.residentportal.modules.payments.makepayment.model.PlaidAddInActiveAccountsRequestModel
import com.zaldevex.residentportal.modules.payments.makepayment.model.PlaidInactiveAccountModel
import com.zaldevex.residentportal.modules.payments.makepayment.phone.adapter.PlaidInactiveAccountAdapter
import com.zaldevex.residentportal.modules.payments.makepayment.phone.viewmodel.PlaidViewModel
import com.zaldevex.residentportal.modules.payments.makepayment.view.PlaidInstructionDialog
import com.zaldevex.residentportal.modules.payments.model.LinkTokenResponseModel
import com.zaldevex.residentportal.modules.payments.plaid.model.CustomerPlaidItem
import com.zaldevex.residentportal.modules.payments.plaid.model.CustomerPlaidItemResponseModel
import com.zaldevex.residentportal.modules.profile.model.CustomerProfileResponseModel
import com.zaldevex.residentportal.modules.reservableamenties.view.MakePaymentAmenityReservationPaymentFragment
import com.zaldevex.residentportal.modules.wallet.model.NewPaymentMethodRequestAndResponseModel
import com.zaldevex.residentportal.modules.wallet.view.PlaidSecurityInstructionDialog
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.ConnectivityManager
import com.zaldevex.residentportal.utilities.PlaidErrorHelper
import com.zaldevex.residentportal.utilities.PlaidErrorModel
import com.zaldevex.residentportal.utilities.PreferenceHelper
import com.zaldevex.residentportal.utilities.livedataholder.LiveDataHolder
import com.zaldevex.residentportal.utilities.plaidhelper.PlaidHelper
import com.zaldevex.residentportal.utilities.utilityhelper.FeatureFlagHelper

class PlaidInactiveAccountSelectionFragment : BaseFragment(), OnDismissLoadingDialogListener,
    OnSuccessFailureListener,
    PlaidHelper.LinkCallback {

    /**
     * Arguments live here as static fields instead of in a Bundle, so every instance shares them
     * and each newInstance call overwrites the values from the previous one.
     */
    companion object {

        /**
         * Receives the results of this screen: onSuccess and onCancel forward to it, and
         * onBackPress sends "show_payment_types" through its onError. onDestroy clears it unless
         * the activity is only changing configuration.
         */
        private var mListernerSuccessFailure: OnSuccessFailureListener? = null
        private var mPlaidInactiveAccounts: List<PlaidInactiveAccountModel>? = null
        /**
         * Decides where the back control appears: the heading label when true, the action bar when
         * false. It also gates the refresh request that onBackPress sends to the caller.
         */
        private var mIsNavigatedFromMakePaymentOrAutoPayment: Boolean = false
        private var mIsNavigatedFromWallet: Boolean = false
        private var mIsNavigatedFromAutopayment: Boolean = false
        private var mIsNavigatedFromAmenityPaymentFragment: Boolean = false
        private var mIsNavigatedProposedSplitPaymentFragment: Boolean = false
        /**
         * Only read by navigateToCard, which passes it to the manual-entry form; a null amount
         * becomes an empty string there.
         */
        private var mStrPaymentAmount: String? = null


        /**
         * Getting Instance for PlaidInactiveAccountSelectionFragment
         *
         * @param isNavigatedFromMakePaymentOrAutoPayment this is true if fragment is navigated
         * from Make Payment or Autopayment otherwise false
         * @param isNavigatedFromWallet this is true if fragment is navigated from Manage Payment Account otherwise false
         * @param isNavigatedFromAutopayment this is true if fragment is navigated from Autopayment otherwise false
         * @param isNavigatedFromAmenityPayment this is true if fragment is navigated from Amenity Payment otherwise false
         * @param isNavigatedFromProposedSplitPaymentFragment this is true if fragment is navigated
         * from Proposed Split Payment otherwise false
         * @param plaidInactiveAccounts contains the list of Inactive Accounts received
         * from plaid
         * @param strPaymentAmount contains the value of payment amount entered by user
         * @param listener for success and failure functionality
         */

        fun newInstance(
            isNavigatedFromMakePaymentOrAutoPayment: Boolean,
            isNavigatedFromWallet: Boolean,
            isNavigatedFromAutopayment: Boolean,
            isNavigatedFromAmenityPayment: Boolean,
            isNavigatedFromProposedSplitPaymentFragment: Boolean,
            plaidInactiveAccounts: List<PlaidInactiveAccountModel>,
            strPaymentAmount: String?,
            listener: OnSuccessFailureListener
        ): PlaidInactiveAccountSelectionFragment {
            // The fragment is created without a Bundle, and every argument goes into the companion
            // fields before it is returned, so initUi sees them when the view is inflated.
            val args = PlaidInactiveAccountSelectionFragment()
            mIsNavigatedFromMakePaymentOrAutoPayment = isNavigatedFromMakePaymentOrAutoPayment
            mIsNavigatedFromWallet = isNavigatedFromWallet
            mIsNavigatedFromAutopayment = isNavigatedFromAutopayment
            mIsNavigatedFromAmenityPaymentFragment = isNavigatedFromAmenityPayment
            mIsNavigatedProposedSplitPaymentFragment = isNavigatedFromProposedSplitPaymentFragment
            mPlaidInactiveAccounts = plaidInactiveAccounts
            mStrPaymentAmount = strPaymentAmount
            mListernerSuccessFailure = listener
            return args
        }

    }

    /**
     * Kept after the first inflation so that onCreateView can hand back the same view hierarchy
     * when the fragment is shown again.
     */
    private var binding: FragmentPlaidInactiveAccountSelectionBinding? = null

    private var mViewModel: PlaidViewModel? = null

    private var mLayoutManager: LinearLayoutManager? = null
    private var mPlaidInactiveAccountAdapter: PlaidInactiveAccountAdapter? = null
    /**
     * Holds the row most recently toggled in the adapter; the activate button validates and
     * submits only this row.
     */
    private var mSelectedplaidInactiveAccountModel: PlaidInactiveAccountModel? = null

    /**
     * Built by createPlaidInstance when the UI is set up; it launches Plaid with mLinkToken and
     * receives this fragment's activity results.
     */
    var mPlaidHelper: PlaidHelper? = null
    private var mIsPlaidLaunchedInAuthMode: Boolean = true
    /**
     * Set to false by onSuccess so that onBackPress does not also ask the caller to refresh
     * payment types after a success was already reported.
     */
    private var shouldRefreshPaymentTypesList = true


    /**
     * Empty until the link-token response arrives in callPlaidLinkTokenApi; the Plaid option of
     * the security dialog launches with whatever value it holds.
     */
    var mLinkToken: String = ""


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflation, the ViewModel lookup and initUi run only when no binding exists yet.
        // Returning to this fragment from the back stack therefore reuses the existing views and
        // the current selection instead of rebuilding them.
        if (this.binding == null) {
            binding = FragmentPlaidInactiveAccountSelectionBinding.inflate(inflater, container, false)
            // The ViewModel is scoped to this fragment, so its LiveData calls share the fragment's
            // lifetime.
            mViewModel = ViewModelProviders.of(this).get(PlaidViewModel::class.java)
            initUi()
        }
        return binding?.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

    }

    override fun onDestroy() {
        // During a configuration change the static listener is kept for the recreated fragment. In
        // every other destruction it is cleared, so results stop reaching the caller.
        if (activity?.isChangingConfigurations != true) {
            mListernerSuccessFailure = null
        }
        super.onDestroy()
    }

    /**
     * The action bar and back label go first because both depend on the navigation flags. The
     * button starts disabled until a row is checked, and the Plaid helper is built last.
     */
    private fun initUi() {

        setActionbar()

        setBackArrowOfLabel()

        setHeadingLabel()

        setRecyclerView()

        setPlaidInactiveAccountsAdapter()

        setActivateButtonClickListener()

        // Only the adapter's selection callback enables the button again.
        enableDisableActivateBtn(false)

        setAddDifferentBankAccountClickListener()

        createPlaidInstance()

    }

    private fun setAddDifferentBankAccountClickListener() {
        binding?.txtAddDifferentBankAccount?.setOnClickListener {
            hideErrorBanner()
            try {
                // Fetches a link token before Plaid can be opened; any exception thrown while
                // starting it is logged rather than passed on.
                callPlaidLinkTokenApi()
            } catch (e: Exception) {
                e.message?.let { message -> printLoge(this, message) }
            }
        }
    }

    private fun setBackArrowOfLabel() {
        // Works with setActionbar: when coming from Make Payment or AutoPayment the action bar is
        // hidden and the back arrow is shown here, otherwise the reverse, so one back control is
        // visible at a time.
        if (!mIsNavigatedFromMakePaymentOrAutoPayment) {
            binding?.txtTitleInActiveAmountSelection?.backButtonView?.visibility = View.GONE
        } else {
            binding?.txtTitleInActiveAmountSelection?.backButtonView?.visibility = View.VISIBLE
            binding?.txtTitleInActiveAmountSelection?.backButtonView?.setOnClickListener {
                onBackPress()
            }
        }
    }

    private fun setActionbar() {
        // If user is navigating from Make Payment or AutoPayment
        // then backButton will be displayed in a label nearer to
        // Add ACH Account text
        if (!mIsNavigatedFromMakePaymentOrAutoPayment) {

            // Outside the Make Payment or AutoPayment flow, the action bar shows the
            // new-payment-method title and its own back arrow.
            binding?.abInActiveAccountSelection?.let {
                setDataOnActionBarView(it, getString(R.string.newPaymentMethod))
            }

            binding?.abInActiveAccountSelection?.imgActionBack?.setOnClickListener {
                onBackPress()
            }
        } else {
            binding?.abInActiveAccountSelection?.visibility = View.GONE
        }
    }


    /**
     * Setting Heading Label
     */
    private fun setHeadingLabel() {
        binding?.txtTitleInActiveAmountSelection?.setLabel(getString(R.string.addAchAccount))
    }


    /**
     * Activate button click
     * All the inputs validated after clicked
     * if no error found then we send active checked accounts to API for addPaymentAccountApi.
     */
    private fun setActivateButtonClickListener() {
        binding?.btnActivate?.setOnClickListener {
            hideErrorBanner()
            // Validation has two stages. The row must be checked and then must have an account
            // type. The request is built only after both stages pass.
            val isAnyInactiveAccountChecked =
                mSelectedplaidInactiveAccountModel?.let { mViewModel?.isInActiveAccountChecked(it) }
            // An unchecked selection does nothing at all, and no error banner is shown.
            if (isAnyInactiveAccountChecked!!) {
                val isAnyAccountTypeSelected =
                    mViewModel?.isAccountTypeSelected(mSelectedplaidInactiveAccountModel)
                if (isAnyAccountTypeSelected!!) {
                    val data =
                        mViewModel?.prepareAddPlaidInActiveAccountModel(mSelectedplaidInactiveAccountModel)
                    // The request goes out only if the view model builds one; a null model is
                    // silently skipped.
                    if (data != null) {
                        addPaymentAccountsApi(data)
                    }
                } else {
                    // A checked account without a type shows a banner instead of calling the API.
                    val error = getString(R.string.pleaseIndicateTheAccountType)
                    showErrorBanner(error)
                }
            }
        }
    }

    /**
     * Setting Recycler View
     */
    private fun setRecyclerView() {
        // The guard makes sure the divider decoration is added only once, even if this method runs
        // again.
        if (mLayoutManager == null) {
            mLayoutManager = LinearLayoutManager(context)
            binding?.rvInActiveAccountSelection?.setLinearSpaceItemDecoration(
                R.drawable.shape_divider,
                1
            )
            binding?.rvInActiveAccountSelection?.layoutManager = mLayoutManager
        }
    }

    /**
     * setting adapter
     */
    private fun setPlaidInactiveAccountsAdapter() {
        // The adapter is built once from the static account list. If that list is null, the
        // adapter stays null and the list shows nothing. On later calls the existing data is only
        // refreshed.
        if (mPlaidInactiveAccountAdapter == null) {
            mPlaidInactiveAccountAdapter =
                mPlaidInactiveAccounts?.let {
                    PlaidInactiveAccountAdapter(
                        requireContext(),
                        it
                    ) { selectedplaidInactiveAccountModel ->

                        mSelectedplaidInactiveAccountModel = selectedplaidInactiveAccountModel

                        // the line below is added for disable/enable activate button based on select checkbox :
                        val isAnyBankAccountIsChecked =
                            mSelectedplaidInactiveAccountModel?.isCheckedInActiveAccount
                        // The button's enabled state follows the checked flag of the row that was
                        // just toggled.
                        enableDisableActivateBtn(isAnyBankAccountIsChecked!!)

                    }
                }
            binding?.rvInActiveAccountSelection?.adapter = mPlaidInactiveAccountAdapter

        } else {
            binding?.rvInActiveAccountSelection?.adapter?.notifyDataSetChanged()
        }
    }

    /**
     * Add payment account api calling from viewmodel
     *
     * @param plaidRequestModel model to add account api
     *
     */
    private fun addPaymentAccountsApi(plaidRequestModel: PlaidAddInActiveAccountsRequestModel) {
        // Connectivity is checked before the loader is shown. Offline, the user gets a banner and
        // no request is sent.
        if (ConnectivityManager.isNetworkAvailable(context)) {

            (requireActivity() as BaseActivity).showLoadingFragmentInContainer(
                AppConstants.ProgressBarType.TYPE_DETERMINANT.value,
                resources.getString(R.string.addingNewPaymentMethod),
                binding?.flLayoutInactiveAmount?.id,
                null,
                childFragmentManager.beginTransaction(),
                fragmentManager = childFragmentManager.beginTransaction()
            )
            // This loader is shown with a null dismiss listener, so on success navigation is
            // started directly from the observer below.
            val data = mViewModel?.addPaymentAccountsApi(plaidRequestModel)
            // Each emission first dismisses the loader and clears any earlier banner, then
            // branches on the runtime type of the response.
            data?.observe(this) { viewData ->

                (requireActivity() as BaseActivity).dismissLoadingFragment()

                hideErrorBanner()

                if (viewData is NetworkErrorModel) {

                    // Error code 709 always shows the generic unable-to-connect text. Other errors
                    // show the first non-empty message, checked in this order: field message,
                    // message, then the non-API message. If all three are empty, no banner
                    // appears.
                    when (viewData.intErrorCode) {
                        709 -> {
                            val error = getString(R.string.unableToConnectToServer)
                            showErrorBanner(error)
                        }
                        else -> {
                            when {
                                !TextUtils.isEmpty(viewData.strFieldMessage) -> showErrorBanner(
                                    viewData.strFieldMessage
                                )
                                !TextUtils.isEmpty(viewData.strMessage) -> showErrorBanner(
                                    viewData.strMessage
                                )
                                !TextUtils.isEmpty(viewData.strErrorMessageOtherThanApiError) -> showErrorBanner(
                                    viewData.strErrorMessageOtherThanApiError
                                )

                            }
                        }
                    }
                    (activity as BaseActivity).dismissLoadingFragmentWhenErrorOccured()

                } else if (viewData is NewPaymentMethodRequestAndResponseModel) {

                    // A response of type NewPaymentMethodRequestAndResponseModel counts as success
                    // and leaves the screen.
                    onActivateBackNavigate()

                }
            }

        } else {

            (activity as BaseActivity).dismissLoadingFragmentWhenErrorOccured()

            val error = getString(R.string.internetConnectionNotAvailable)
            showErrorBanner(error)

        }
    }


    /**
     * Shows error messages to the user
     *
     * @param strError contains the error string which is to be displayed when any there is api failure or
     * any validation error occurred
     */
    fun showErrorBanner(strError: String) {
        // The list is scrolled to the top so the banner at the top of the screen is visible.
        binding?.nsvInActiveAmount?.let { CommonUtilityHelper.scrollListToTop(it) }
        binding?.incInActiveAccountErrorBanner?.showBanner(strError)
    }

    /**
     * Hides Error Message
     */
    private fun hideErrorBanner() {
        binding?.incInActiveAccountErrorBanner?.hideBanner()
    }

    /**
     * @param isEnabled contains the value either false or true [isEnabled] to either enable or disable
     * the activate button
     */
    private fun enableDisableActivateBtn(isEnabled: Boolean) {
        binding?.btnActivate?.isEnabled = isEnabled
    }

    /**
     * Back navigate from Add Plaid INACTIVE screens
     */
    fun onBackPress() {
        // The caller is asked to show payment types only when it is Make Payment or AutoPayment
        // and no success was forwarded. For example, after onSuccess the flag is false and only
        // the navigation runs.
        if (mIsNavigatedFromMakePaymentOrAutoPayment && shouldRefreshPaymentTypesList) {
            printLoge(this, "Sending parameter back", "BackPress")
            mListernerSuccessFailure?.onError("show_payment_types")
        }
        (activity as BaseActivity).navigateViewWithOutAnimation()
    }

    /**
     * Back Navigation after successfull addPaymentMethod
     */
    fun onActivateBackNavigate() {

        // Destinations are checked in a fixed priority: proposed split, autopayment, wallet,
        // amenity, and otherwise the make-payment fragment from FeatureFlagHelper. If both the
        // split and autopayment flags are true, the split screen wins.
        if (mIsNavigatedProposedSplitPaymentFragment) {

            // Navigation needs the binding's root layout; if the view is gone, nothing happens.
            binding?.llLayoutInActiveAccounts?.let { view ->

                (activity as BaseActivity).navigateViewWithAnimation(
                    requireContext(),
                    view,
                    R.id.flMainDashboard,
                    ProposedSplitAutoPaymentFragment(),
                    isFadeTransitionRequired = false,
                    isFromBottomTransitionRequired = false
                )

            }

        } else {

            if (mIsNavigatedFromAutopayment) {

                binding?.llLayoutInActiveAccounts?.let { view ->

                    (activity as BaseActivity).navigateViewWithAnimation(
                        requireContext(),
                        view,
                        R.id.flMainDashboard,
                        NewAutoPaymentDashboardFragment(),
                        isFadeTransitionRequired = false,
                        isFromBottomTransitionRequired = false
                    )

                }

            } else if (mIsNavigatedFromWallet) {

                // A wallet caller is simply popped back to. The refresh request is sent only if
                // the Make Payment or AutoPayment flag is also set.
                onBackPress()

            } else if (mIsNavigatedFromAmenityPaymentFragment) {

                binding?.llLayoutInActiveAccounts?.let { view ->

                    (activity as BaseActivity).navigateViewWithAnimation(
                        requireContext(),
                        view,
                        R.id.flMainDashboard,
                        MakePaymentAmenityReservationPaymentFragment(),
                        isFadeTransitionRequired = false,
                        isFromBottomTransitionRequired = false
                    )

                }

            } else {

                // No specific origin flag is set, so the user returns to the make-payment screen
                // chosen by FeatureFlagHelper.
                binding?.llLayoutInActiveAccounts?.let { view ->

                    (activity as BaseActivity).navigateViewWithAnimation(
                        requireContext(),
                        view,
                        R.id.flMainDashboard,
                        FeatureFlagHelper.makePaymentFragment,
                        isFadeTransitionRequired = false,
                        isFromBottomTransitionRequired = false
                    )

                }

            }
        }
    }




    //-------configuration-----------//

    override fun onSuccess(any1: Any?, any2: Any?, strTag: String) {
        // not in use
    }

    override fun onError(any: Any?) {
        // not in use
    }

    /**
     * The refresh request is suppressed before the success is forwarded, so the back navigation
     * that follows sends only the result.
     */
    override fun onSuccess(any: Any?) {
        shouldRefreshPaymentTypesList = false
        mListernerSuccessFailure?.onSuccess(any)
        onBackPress()
    }

    override fun onFailure(any: Any?) {
        // failure Not in use
    }

    /**
     * Cancel leaves shouldRefreshPaymentTypesList unchanged, so the back navigation can still ask
     * the caller to show payment types.
     */
    override fun onCancel(any: Any?) {
        mListernerSuccessFailure?.onCancel(any)
        onBackPress()
    }

    override fun sendData(any: Any?) {
        // Not in use

    }

    private fun setOptionalEventListener() {
        // Registers a listener on Plaid that logs each link event; an exception thrown while
        // logging is swallowed.
        Plaid.setLinkEventListener { event ->
            try {
                LogInstrumentation.i("Event", event.toString())
            } catch (e: java.lang.Exception) {

            }
        }
    }

    //---end-configuration-----------//

    //-----------------service api called--------------------------//


    /**
     * @param customerPlaidItem save plaid account from both plaid and another bank account.
     * Plaid Based Credintials information about user for card
     */
    fun callSaveCustomerPlaidItem(customerPlaidItem: CustomerPlaidItem?) {
        // Runs only while the fragment is attached and the item is non-null; otherwise nothing
        // happens.
        activity?.let {
            if (customerPlaidItem != null) {
                if (ConnectivityManager.isNetworkAvailable(requireActivity())) {
                    // This loader is given this fragment as its dismiss listener, so its dismissal
                    // drives navigation through onDismissLoadingDialog. If the container id is
                    // missing, no loader is shown, but the save is still sent.
                    binding?.flLayoutInactiveAmount?.id?.let {
                        (requireActivity() as BaseActivity).showLoadingFragmentInContainer(
                            AppConstants.ProgressBarType.TYPE_DETERMINANT_TICK_MARK.value,
                            resources.getString(R.string.loadingProgressDialog),
                            it, this, childFragmentManager.beginTransaction(),
                            fragmentManager = childFragmentManager.beginTransaction()
                        )
                    }
                    mViewModel?.let { viewModel ->
                        val requestModel = customerPlaidItem
                        val data = viewModel.saveCustomerPlaidItem(requestModel)
                        // A CustomerPlaidItemResponseModel dismisses the loader with the
                        // payment-method-added message. Any other non-error type dismisses it
                        // without a message.
                        data?.observe(this@PlaidInactiveAccountSelectionFragment) { viewData ->
                            if (viewData is NetworkErrorModel) {
                                (requireActivity() as BaseActivity).dismissLoadingFragment()

                                // The message order matches addPaymentAccountsApi. Unlike there,
                                // when all three messages are empty this path falls back to the
                                // unable-to-connect text.
                                when {
                                    !TextUtils.isEmpty(viewData.strFieldMessage) -> {
                                        showErrorBanner(viewData.strFieldMessage)
                                    }
                                    !TextUtils.isEmpty(viewData.strMessage) -> {
                                        showErrorBanner(viewData.strMessage)
                                    }
                                    !TextUtils.isEmpty(viewData.strErrorMessageOtherThanApiError) -> {
                                        showErrorBanner(viewData.strErrorMessageOtherThanApiError)
                                    }
                                    else -> {
                                        val error = getString(R.string.unableToConnectToServer)
                                        showErrorBanner(error)
                                    }
                                }
                            } else if (viewData is CustomerPlaidItemResponseModel) {
                                (requireActivity() as BaseActivity).dismissLoadingFragment(
                                    requireActivity().resources.getString(
                                        R.string.paymentMethodAdded
                                    )
                                )
                            } else {
                                (requireActivity() as BaseActivity).dismissLoadingFragment()
                            }

                        }
                    }
                } else {

                    // Offline, only a banner is shown; no loader was started, so there is nothing
                    // to dismiss.
                    val error =
                        requireContext().getString(R.string.internetConnectionNotAvailable)
                    showErrorBanner(error)

                }
            }
        }
    }

    /**
     * Navigation after a Plaid save happens here, when the loader reports it was dismissed, rather
     * than inside the observer.
     */
    override fun onDismissLoadingDialog(strTag: String, fragmentTransaction: FragmentTransaction?) {
        onActivateBackNavigate()
    }

    private fun createPlaidInstance() {

        // Read from the shared LiveDataHolder; if no profile is loaded, the email, name and phone
        // are passed as null.
        val customerDetails: CustomerProfileResponseModel? =
            LiveDataHolder.getInstance().mProfileResponseModel


        // This fragment is both the host that receives activity results and the LinkCallback. The
        // CID and customer id come from PreferenceHelper.
        mPlaidHelper = PlaidHelper.Builder()
            .with(this)
            .setLinkCallback(this)
            .setCidAndCustomerId(
                PreferenceHelper.getCID(),
                PreferenceHelper.getCustomerId()
            )
            .setProfileDetails(
                customerDetails?.emailAddress,
                customerDetails?.userLegalName,
                customerDetails?.userPhoneNumber
            )

            .build()
    }

    // Display the data returned from Plaid link
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Results are handed to PlaidHelper first; a result it does not handle is only logged.
        mPlaidHelper?.let {
            if (!it.onActivityResult(requestCode, resultCode, data)) {
                printLoge(this, "myPlaidResultHandler Not handled")
            }
        }
    }

    override fun onLinkSuccess(linkSuccess: LinkSuccess?, strTag: String?) {
        // The view model turns the link result into a CustomerPlaidItem; if that is null, nothing
        // is saved and the screen stays as it is.
        val customerPlaidItem = mViewModel?.parsePlaidItemData(linkSuccess)
        if (customerPlaidItem != null) {
            // The save runs asynchronously. Navigation follows from the loader's dismiss callback
            // once the response arrives.
            callSaveCustomerPlaidItem(customerPlaidItem = customerPlaidItem)
        }
    }

    override fun onLinkExit(linkExit: LinkExit?, errorString: String?, strTag: String?) {
        // Exit details are mapped to a custom error, which may open the manual-entry dialog.
        handlePlaidExitCallback(linkExit)
    }
    override fun onLinkEvent(linkEvent: LinkEvent, strTag: String?) {
        // Not in use
    }

    override fun onLinkCancelled(cancelledReason: Any?, strTag: String?) {
        // Not in use
    }

    override fun onValidationError(any: Any?) {
        // not in use
    }

    fun navigateToCard() {
        try {
            // Builds the manual bank-account (ACH) entry form, passing the navigation flags and
            // the amount; the amount is an empty string when none was given.
            val fragment = FeatureFlagHelper.getAddEditPaymentMethodFragment(
                this, true, mIsNavigatedFromMakePaymentOrAutoPayment,
                mIsNavigatedFromAutopayment,
                mStrPaymentAmount.orEmpty(),
                AppConstants.PAYMENT_METHOD_TYPE.BANK_ACCOUNT_ACH.value,
                true
            )
            // A null fragment from FeatureFlagHelper means no navigation. Wallet callers use the
            // main dashboard container; the others use rlContainer. Any exception here leaves the
            // user on this screen.
            if (fragment != null) {
                (requireContext() as DashBoardActivity).replaceFragment(
                    if (mIsNavigatedFromWallet) R.id.flMainDashboard else R.id.rlContainer,
                    fragment,
                    true,
                    true
                )
            }
        } catch (e: Exception) {

        }
    }

    /**
     * Shows the manual entry dialog when the Plaid exit error asks for it
     */
    private fun handlePlaidExitCallback(linkExit: LinkExit?) {

        // A null exit is ignored. Otherwise the exit error is matched against known codes, and a
        // dialog appears only when the matched model sets mShouldShowDialog.
        if (linkExit != null) {
            printLoge(this, "Inside Plaid exit callback")
            try {

                val plaidErrorHelper = PlaidErrorHelper(requireContext())
                var plaidErrorModel: PlaidErrorModel? = null

                plaidErrorModel = plaidErrorHelper.returnCustomPlaidErrorModelIfErrorCodeMatched(linkExit)

                if (plaidErrorModel != null) {
                    if (plaidErrorModel?.mShouldShowDialog == true) {

                        // The view model picks the text to show from the model's message, with
                        // manualEntryPopUpError1 as the alternative.
                        val strMessageToDisplay = mViewModel?.getErrorMessage(
                            plaidErrorModel.mMessageToDisplay,
                            context?.getString(R.string.manualEntryPopUpError1)
                        )

                        showAddAccountManuallyDialog(strMessageToDisplay, plaidErrorModel)

                    }
                }


            } catch (e: Exception) {

            }
        }

    }

    private fun showAddAccountManuallyDialog(
        strMessageToDisplay: String? = "", plaidErrorModel: PlaidErrorModel? = null
    ) {
        // The dialog is posted 500 ms later, and only if the activity is still present when the
        // delay ends.
        Handler().postDelayed({
            activity?.supportFragmentManager?.let {
                try {
                    // The dialog is tagged as opened from the inactive-account flow; exceptions
                    // while showing it are swallowed.
                    val instructionDialog = PlaidInstructionDialog.getInstance(
                        null,
                        null,
                        strMessageToDisplay,
                        AppConstants.NAVIGATED_PLAID_INSTRUCTION.PLAID_INACTIVE
                    )
                    instructionDialog?.showPlaidInstructionDialog(it)
                } catch (e: Exception) {

                }

            }
        }, 500)
    }


    private fun callPlaidLinkTokenApi() {
        try {


            // Offline, an alert dialog is shown instead of the error banner used elsewhere.
            if (ConnectivityManager.isNetworkAvailable(requireContext())) {

                (requireActivity() as BaseActivity).showLoadingFragmentInContainer(
                    AppConstants.ProgressBarType.TYPE_DETERMINANT.value,
                    resources.getString(R.string.loadingProgressDialog),
                    binding?.flLayoutInactiveAmount?.id,
                    null,
                    childFragmentManager.beginTransaction()
                )

                val data = mViewModel?.callLinkTokenAPI()
                data?.observe(this) { viewData ->

                    (this.activity as BaseActivity).dismissLoadingFragmentWithTransaction(childFragmentManager.beginTransaction())
                    if (viewData is LinkTokenResponseModel) {

                        try {


                            // A null token is stored as an empty string.
                            mLinkToken = viewData.linkTokenString.orEmpty()

                            binding?.flLayoutInactiveAmount?.id?.let {

                                try {
                                    activity?.supportFragmentManager?.let {
                                        // The security dialog asks for the workflow: PLAID
                                        // launches authentication with the stored token,
                                        // MANUAL_ACH opens the manual-entry form, and any other
                                        // value does nothing.
                                        PlaidSecurityInstructionDialog.getInstance(
                                            true
                                        ) { redirectWorkflow ->

                                            when (redirectWorkflow) {
                                                AppConstants.ACH_REDIRECT_WORKFLOW.PLAID -> {
                                                    mPlaidHelper?.launchWithAuth(mLinkToken)
                                                }
                                                AppConstants.ACH_REDIRECT_WORKFLOW.MANUAL_ACH -> {
                                                    navigateToCard()
                                                }
                                                else -> {
                                                }
                                            }
                                        }?.showPlaidInstructionDialog(it)
                                    }

                                } catch (e: Exception) {

                                }

                            }
                        } catch (e: Exception) {
                            e.message?.let { it1 -> printLoge(this, it1) }
                        }
                    } else if (viewData is NetworkErrorModel) {
                        // A token failure shows no error; the user goes straight to manual entry,
                        // provided the container view still exists.
                        binding?.flLayoutInactiveAmount?.id?.let {
                            navigateToCard()

                        }
                    }
                }
            } else {
                CommonUtilityHelper.displayAlert(
                    requireContext(),
                    resources.getString(R.string.internetConnectionNotAvailable)
                )
            }

        } catch (e: Exception) {
        }
    }


}
