/*
 * Shows the resident's saved payment methods, lets them add, edit or delete one, and drives
 * bank-account relink and micro-deposit confirmation through a PlaidHelper link flow. Loading runs
 * in a fixed chain: initUi requests the scheduled-payments-with-settings data, and that observer
 * always goes on to fetch the payment method list, which then fills the adapter, the relink and
 * micro-deposit banners, and the add-button state. The link flows share state across calls:
 * plaidPaymentId and mRelinkPaymentMethod are set before a link token is requested and read again
 * in onLinkSuccess or onLinkExit, which branch on the tags "tag_relink" and "tag_microdeposit".
 * Companion flags let other screens ask for a reload on resume or for a one-time
 * pending-verification popup.
 */
package com.zaldevex.residentportal.modules.wallet.phone.view

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelleza.link.event.LinkEvent
import com.pelleza.link.result.LinkExit
import com.pelleza.link.result.LinkSuccess
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.components.CommonDialogFragment
import com.zaldevex.residentportal.common.commonlistener.CustomDialogListener
import com.zaldevex.residentportal.common.commonlistener.OnDismissLoadingDialogListener
import com.zaldevex.residentportal.common.commonlistener.OnPaymentMethodClickListener
import com.zaldevex.residentportal.common.isValidString
import com.zaldevex.residentportal.common.printLoge
import com.zaldevex.residentportal.common.setVisibility
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.databinding.FragmentWalletDashboardBinding
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.base.BaseFragment
import com.zaldevex.residentportal.modules.dashboard.DashBoardActivity
import com.zaldevex.residentportal.modules.entratamation.util.hideView
import com.zaldevex.residentportal.modules.entratamation.util.showView
import com.zaldevex.residentportal.modules.payments.makepayment.view.ProcessingDialogFragment
import com.zaldevex.residentportal.modules.payments.model.LinkTokenResponseModel
import com.zaldevex.residentportal.modules.payments.model.ScheduledPaymentsListWithSettingsResponseModel
import com.zaldevex.residentportal.modules.payments.plaid.model.CustomerPlaidItem
import com.zaldevex.residentportal.modules.payments.plaid.model.CustomerPlaidItemResponseModel
import com.zaldevex.residentportal.modules.wallet.WalletAdapter
import com.zaldevex.residentportal.modules.wallet.model.PaymentAccountListResponse
import com.zaldevex.residentportal.modules.wallet.model.PaymentMethodResponseModel
import com.zaldevex.residentportal.modules.wallet.model.SepaAndRefundSettings
import com.zaldevex.residentportal.modules.wallet.view.FlexRentPopupFragment
import com.zaldevex.residentportal.modules.wallet.viewmodel.WalletDashboardViewModel
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.ConnectivityManager
import com.zaldevex.residentportal.utilities.LimitPaymentMethodAccountHelper
import com.zaldevex.residentportal.utilities.PreferenceHelper
import com.zaldevex.residentportal.utilities.livedataholder.LiveDataHolder
import com.zaldevex.residentportal.utilities.plaidhelper.PlaidHelper
import com.zaldevex.residentportal.utilities.utilityhelper.FeatureFlagHelper

/**
 * Fragment for handling wallet dashboard functionality,
 * including managing payment methods and interacting with the Plaid service.
 * Implements interfaces to handle various callbacks and user interactions.
 */
class WalletDashboardFragment : BaseFragment(), OnPaymentMethodClickListener, CustomDialogListener,
    OnDismissLoadingDialogListener, PlaidHelper.LinkCallback {
    /**
     * Obtained with the viewModels delegate, so it is scoped to this fragment; the same instance
     * is also handed to the adapter and to the delete confirmation dialog.
     */
    private val walletDashboardViewModel: WalletDashboardViewModel by viewModels()

    /**
     * Cached root view: onCreateView inflates the binding only while this is null, so a recreated
     * view reuses the same binding and the listeners already set on it.
     */
    private var mView: View? = null

    /**
     * Set to the host activity in initUi, so it stays null until initUi first runs; several
     * methods cast it to DashBoardActivity or BaseActivity.
     */
    private var mContext: Context? = null
    private var mFragmentWalletDashboardBinder: FragmentWalletDashboardBinding? = null
    /**
     * Replaced with an empty list on each initUi, then with the fetched list once the view model
     * has merged it with auto-payment data; the adapter and the micro-deposit banner both read it.
     */
    private var mListOfPaymentMethod: ArrayList<PaymentMethodResponseModel>? =
        null
    /**
     * The method last chosen for deletion; callDeletePaymentMethodApi reads it to choose the
     * loading dialog and, in its observer, the dismissal path.
     */
    private var mPaymentMethodRecord: PaymentMethodResponseModel? = null
    private var isAutoPaymentAssociatedWithPaymentMethod: Boolean = false

    /**
     * Result of the scheduled-payments call; fetchPaymentMethodWithSetting passes it to the view
     * model to mark methods tied to auto payments, so it has to load first.
     */
    private var mSchedulePaymentListWithSettingsModel: ScheduledPaymentsListWithSettingsResponseModel? = null

    /**
     * Settings from the last payment list response; they drive the add button visibility and the
     * delete button flag of the edit screens, and they are passed to the adapter.
     */
    private var mSettings: SepaAndRefundSettings? = null
    private var mPlaidHelper: PlaidHelper? = null
    /**
     * The payment method the relink banner acts on; onLinkSuccess only saves a relink while this
     * is set, and a successful relink save clears it.
     */
    private var mRelinkPaymentMethod: PaymentMethodResponseModel? = null
    /**
     * Id of the method whose micro-deposits are being confirmed; it is set before each
     * "tag_microdeposit" token request, must be non-blank in onLinkSuccess and onLinkExit, and is
     * reset by the save observers.
     */
    private var plaidPaymentId: String? = ""
    /**
     * Handles a tap on a row. A value equal to AppConstants.Companion.OFAC_DIALOG opens the
     * account holder verification screen; a PaymentMethodResponseModel with bank info opens the
     * verification status dialog for that method, and rows without bank info do nothing.
     */
    override fun onPaymentMethodClicked(any: Any) {
        if (any == AppConstants.Companion.OFAC_DIALOG) {
            showOFACInstructionDialog(any)
            return
        }
        try {
            if (any is PaymentMethodResponseModel) {
                // A null status becomes the text "null" here, which showCommonPlaidDialog then
                // checks with isValidString before building any dialog.
                var plaidStatus = any.bankInfo?.plaidVerificationStatus.toString()
                if (any.bankInfo != null) {
                    // An error code of too many verification attempts overrides the raw status, so
                    // the dialog shows the cannot-be-verified texts instead.
                    if (any.bankInfo?.plaidItemError?.errorCode != null &&
                        any.bankInfo?.plaidItemError?.errorCode == AppConstants.Companion.TOO_MANY_VERIFICATION_ATTEMPTS
                    ) {
                        plaidStatus = AppConstants.PLAID_VERIFICATION_STATUS.ACCOUNT_CANNOT_BE_VERIFIED.value
                    }
                    // Passing the method id lets the dialog's done action start micro-deposit
                    // confirmation for this row; isAddNewPaymentMethodScreen false selects the
                    // texts for an existing method.
                    showCommonPlaidDialog(plaidStatus, false, any.id)
                }
            }
        } catch (e: Exception) {

        }
    }

    /**
     * Opens the edit flow for a row. A type 4 method whose bank info is pending manual
     * verification goes to micro-deposit confirmation instead of an edit screen.
     */
    override fun onPaymentMethodEdit(any: Any) {
        if (any !is PaymentMethodResponseModel) {
            return
        }

        val paymentMethod = any
        if (paymentMethod.paymentTypeId?.toInt() == 4 &&
            walletDashboardViewModel.statusIsPendingManualVerification(paymentMethod.bankInfo)
        ) {
            // Stored before the token call, because onLinkSuccess for "tag_microdeposit" returns
            // early while this field is blank.
            plaidPaymentId = paymentMethod.id

            // Prevent launch if plaidPaymentId is null or empty
            if (walletDashboardViewModel.isStringNullOrEmpty(paymentMethod.id)) {
                return
            }
            callRelinkOrMicroDepositTokenAPI(paymentMethod.id, "tag_microdeposit")
        } else {
            // Branches are checked in order, so types 4, 22 and 14 win even when bank info is
            // null, and the bankInfo == null branch only covers other types. Any other type that
            // has bank info yields null, and no screen opens.
            val fragment = when {
                // eCheck
                paymentMethod.paymentTypeId?.toInt() == 4 -> {
                    FeatureFlagHelper.getEditECheckPaymentMethodFragment(
                        mSettings?.shouldShowDeleteButton()
                    )
                }
                // BACS direct debit
                paymentMethod.paymentTypeId?.toInt() == 22 ->
                    FeatureFlagHelper.getEditBacsDirectDebitPaymentMethodFragment(
                        mSettings?.shouldShowDeleteButton()
                    )
                // PAD
                paymentMethod.paymentTypeId?.toInt() == 14 ->
                    FeatureFlagHelper.getEditPadPaymentMethodFragment(
                        paymentMethod
                    )
                paymentMethod.bankInfo == null -> FeatureFlagHelper.getAddEditPaymentMethodFragment(
                    null,
                    shouldResetFragmentInCaseOfErrorReceived = false,
                    isNavigatedFromMakePaymentOrAutoPayment = false,
                    isNavigatedFromAutoPayment = false,
                    mStrPaymentAmount = ""
                )
                else -> null
            }
            // The record is stored under "payment_method_record", the same key
            // navigateToEditPaymentMethod uses.
            if (fragment != null) {
                val data = Bundle()
                data.putSerializable("payment_method_record", paymentMethod)
                fragment.arguments = data

                (mContext as DashBoardActivity).navigateToEditPaymentMethodFragment(
                    fragment
                )
            }
        }
    }

    override fun onAddNewPaymentMethodClick(any: Any?) {

    }
    override fun onPaymentMethodSelected(any: Any) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        if (mView == null) {
            mFragmentWalletDashboardBinder = DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_wallet_dashboard,
                container,
                false
            )
            mView = mFragmentWalletDashboardBinder?.root
        }
        return mView
    }

    /**
     * Reloads the screen only when shouldRefreshPaymentMethod has been set from outside; the flag
     * is cleared first, so one request causes one reload.
     */
    override fun onResume() {
        super.onResume()
        printLoge(this, "On Resume called")
        if (shouldRefreshPaymentMethod) {
            shouldRefreshPaymentMethod = false
            printLoge(this, "Refreshing payment method")
            initUi()
        }
    }

    /**
     * Sets up the screen and starts loading. activity!! throws if the fragment is detached, and
     * every later step reads mContext. setAdapter runs here with an empty list, so the list and
     * micro-deposit banner start hidden until fetchPaymentMethodWithSetting fills the list and
     * calls setAdapter again.
     */
    private fun initUi() {
        mContext = activity!!
        setColorToComponentAccordingToBranding(null)
        onAddNewPaymentSourceClicked()

        mFragmentWalletDashboardBinder?.actionBarView?.let {
            setDataOnActionBarView(
                it,
                mContext?.getString(R.string.walletLabel)
            )
        }

        // Starts hidden; fetchPaymentMethodWithSetting shows it when the fetched list is null or
        // empty.
        showOrHideNoPaymentMethodStoredError(false)

        setOnClickListenerToActionBarBackArrow()
        callSchedulePaymentsListWithSettingsApi()
        mListOfPaymentMethod = ArrayList()
        setAdapter()
        createPlaidInstance()
        setRelinkViewCallbacks()
        hideActionBar()
    }

    /**
     * Set the onClicklistener to back arrow *************
     */
    private fun setOnClickListenerToActionBarBackArrow() {
        mFragmentWalletDashboardBinder
            ?.actionBarView
            ?.imgActionBack
            ?.setOnClickListener {
                onBackPress()
            }
    }

    /**
     * Binding the adapter to the wallet payment method list.
     */
    private fun setAdapter() {
        // Builds a new WalletAdapter on each call instead of updating the old one; with a null or
        // empty list, the list and the micro-deposit banner are hidden instead.
        var adapter: WalletAdapter? = null
        try {
            val layoutManager = LinearLayoutManager(activity)
            mFragmentWalletDashboardBinder?.rvWalletPaymentMethod?.layoutManager = layoutManager
            mFragmentWalletDashboardBinder
                ?.rvWalletPaymentMethod
                ?.itemAnimator = DefaultItemAnimator()

            if (mContext != null && walletDashboardViewModel != null
                && mListOfPaymentMethod != null && mListOfPaymentMethod!!.isNotEmpty()
            ) {
                //Show Payment method list layout
                mFragmentWalletDashboardBinder?.rvWalletPaymentMethod?.visibility = View.VISIBLE

                // Scans the same list the adapter is about to show for a method awaiting
                // micro-deposit confirmation, and shows or hides the banner to match.
                setConfirmMicrodepositBannerView()

                adapter =
                    mFragmentWalletDashboardBinder?.rvWalletPaymentMethod?.let {
                        // The fragment is passed in two argument slots, so the adapter can call
                        // back into this fragment's listener methods; the two lambdas send info
                        // taps to the flex rent popup and pending verification taps to the OFAC
                        // screen.
                        WalletAdapter(
                            mContext!!,
                            mListOfPaymentMethod,
                            this,
                            false,
                            walletDashboardViewModel,
                            this,
                            mSettings,
                            onClickPaymentMethodInfo = {
                                navigateToFlexRentPopupScreen()

                            },
                            onClickOfPendingInfoVerification = {
                                showOFACInstructionDialog(it)
                            }
                        )
                    }
                mFragmentWalletDashboardBinder
                    ?.rvWalletPaymentMethod
                    ?.adapter = adapter
                mFragmentWalletDashboardBinder?.rvWalletPaymentMethod?.adapter?.notifyDataSetChanged()
            } else {
                //Hide RecyclerView
                mFragmentWalletDashboardBinder?.rvWalletPaymentMethod?.visibility =
                    View.GONE
                mFragmentWalletDashboardBinder?.confirmMicrodepositBanner?.visibility =
                    View.GONE
            }
            // These one-time flags are read even when the list is empty, so the popup can show on
            // the first setAdapter call in initUi. Each flag is reset before its dialog is shown,
            // so it appears once, and comparing with true treats null as false. The null id means
            // the dialog's done action starts nothing.
            if (mShouldShowPendingAutorizationPopup == true) {
                mShouldShowPendingAutorizationPopup = false
                showCommonPlaidDialog(
                    AppConstants.PLAID_VERIFICATION_STATUS.PENDING_AUTOMATIC_VERIFICATION.value,
                    true,
                    null
                )

            }
            // Same one-time pattern for the pending manual state; with isAddNewPaymentMethodScreen
            // true, the dialog uses the add-new manual authorization texts.
            if (mShouldShowSameDayMicrodepositPopup == true) {
                mShouldShowSameDayMicrodepositPopup = false
                showCommonPlaidDialog(
                    AppConstants.PLAID_VERIFICATION_STATUS.PENDING_MANUAL_VERIFICATION.value,
                    true,
                    null
                )

            }

        } catch (exception: Exception) {
        }
    }



    /**
     * Show dialog fragment when payment method delete icon is clicked.
     */
    override fun onPaymentMethodDelete(any: Any) {
        // Remembers the record so the delete call can tell whether an auto payment is tied to it;
        // values of other types are ignored.
        if (any is PaymentMethodResponseModel) {
            mPaymentMethodRecord = any
            showConfirmationDialog(any)
        }
    }

    /**
     * To show confirmation dialog fragment.
     */
    private fun showConfirmationDialog(paymentMethodRecord: PaymentMethodResponseModel) {
        // fragmentManager!! throws if the fragment is detached. Any fragment found under the tag
        // "dialogInstruction" is removed in the same transaction, and the transaction is added to
        // the back stack.
        val ft = fragmentManager!!.beginTransaction()
        val prev = fragmentManager!!.findFragmentByTag("dialogInstruction")
        if (prev != null) {
            ft.remove(prev)
        }
        ft.addToBackStack(null)

        // Create and show the dialog.
        val newFragment = WalletInstructionDialogFragment.newInstance(
            paymentMethodRecord,
            walletDashboardViewModel
        )
        // The dialog is shown only when the binding holds the clWalletDashboard view, which is
        // passed to it together with this fragment as listener.
        mFragmentWalletDashboardBinder?.clWalletDashboard?.let {
            newFragment.showDialog(
                ft, "dialog_instruction_label",
                this, it, activity
            )
        }
    }

    /**
     * call API to delete payment method.
     */
    fun callDeletePaymentMethodApi(paymentMethodId: String?) {
        // A null or empty id stops here, so neither a request nor a loading dialog is started.
        if (TextUtils.isEmpty(paymentMethodId)) {
            return
        }
        if (ConnectivityManager.isNetworkAvailable(mContext)) {
            // The auto-payment check chooses between the processing dialog with a deletion message
            // and the plain loading view; the observer repeats the same check to pick the matching
            // dismissal.
            if (walletDashboardViewModel.isAutoPaymentConnectedToPaymentMethod(mPaymentMethodRecord)) {
                showCustomLoadingDialog()
            } else {
                showOnlyLoadingDialog(resources.getString(R.string.syncingUpdates))
            }
            paymentMethodId?.let {
                // With an auto payment, any non-error response closes the processing dialog
                // through dismissCustomLoadingDialog(true), which also reloads the schedule data
                // and list; errors are left to the NetworkErrorModel branch below.
                walletDashboardViewModel.deletePaymentMethod(it).observe(this, Observer { response ->
                    if (walletDashboardViewModel.isAutoPaymentConnectedToPaymentMethod(
                            mPaymentMethodRecord
                        )
                    ) {
                        if (response !is NetworkErrorModel) {
                            dismissCustomLoadingDialog(true)
                        }
                    } else {
                        dismissLoadingDialog()
                    }

                    // The response is lowercased before it is compared with
                    // AppConstants.Companion.SUCCESS. The refund account held in LiveDataHolder is
                    // cleared for every String response, whether or not it matched.
                    if (response is String) {
                        if (response.lowercase() == AppConstants.Companion.SUCCESS) {
                            callSchedulePaymentsListWithSettingsApi()
                        }
                        /*Reset selected payment method for refund to null*/
                        LiveDataHolder.getInstance().mRefundAccountResponseModel = null
                    } else if (response is NetworkErrorModel) {
                        // For a method without an auto payment, this is called after the
                        // dismissal above has already run.
                        dismissCustomLoadingDialog(false)
                        // The non-API error text takes priority over the server message; when both
                        // are empty, no alert appears.
                        if (!TextUtils.isEmpty(response.strErrorMessageOtherThanApiError)) {
                            CommonUtilityHelper.displayAlert(mContext, response.strErrorMessageOtherThanApiError)
                        } else if (!TextUtils.isEmpty(response.strMessage)) {
                            CommonUtilityHelper.displayAlert(mContext, response.strMessage)
                        }
                    }
                })
            }
        } else {
            //Show connectivity error
            showErrorBanner(resources.getString(R.string.internetConnectionNotAvailable))
        }
    }

    /**
     * This method is used to call when user click on yes button of confirmation dialog
     */
    override fun onOkClickedOfCustomDialog(anyObject: Any?) {
        // Confirmation from the delete dialog arrives here with the record that dialog was built
        // with, and its id is passed to the delete call.
        if (anyObject is PaymentMethodResponseModel) {
            callDeletePaymentMethodApi(anyObject.id)
        }
    }

    override fun onCancelClickedOfCustomDialog() {}
    override fun onCustomDialogDimiss() {}

    /**
     * Handle back button press event.
     */
    fun onBackPress() {
        (activity as DashBoardActivity).navigateViewWithOutAnimation()
    }

    /**
     * Click event using common method.
     */
    fun onAddNewPaymentSourceClicked() {
        // Opens the payment type picker in flMainDashboard and tells it that the flow started from
        // the wallet.
        mFragmentWalletDashboardBinder?.btnAddPaymentSource?.setOnClickListener {
            (mContext as DashBoardActivity).replaceFragment(
                R.id.flMainDashboard,
                FeatureFlagHelper.getSelectPaymentTypeFragment(
                    AppConstants.IS_NAVIGATED_FROM.WALLET.value
                ),
                true,
                true
            )
        }
    }

    /**
     * Call API to get schedule Payments List WithSettings
     */
    private fun callSchedulePaymentsListWithSettingsApi() {
        // First step of the load chain. The loading view shown here is closed by the observer in
        // fetchPaymentMethodWithSetting, because this observer hands off without closing it. When
        // offline, an alert is shown and the list is not fetched.
        if (ConnectivityManager.isNetworkAvailable(mContext)) {
            showOnlyLoadingDialog(resources.getString(R.string.walletFindingPaymentMethods))
            walletDashboardViewModel.fetchScheduledPaymentsListWithSettings()
                .observe(this, Observer {
                    if (it is ScheduledPaymentsListWithSettingsResponseModel) {
                        mSchedulePaymentListWithSettingsModel = ScheduledPaymentsListWithSettingsResponseModel()
                        mSchedulePaymentListWithSettingsModel = it
                        // The result is also stored in the shared LiveDataHolder instance.
                        LiveDataHolder.getInstance().mScheduledPaymentsListWithSettingsResponseModel =
                            mSchedulePaymentListWithSettingsModel
                    } else if (it is NetworkErrorModel) {
                        printLoge(this, "Scheduled payment list with settings api returned an error")
                    }
                    // Runs for both success and error, so an error here still loads the list,
                    // using the previous or null schedule data.
                    fetchPaymentMethodWithSetting()
                })
        } else {
            mContext?.let {
                CommonUtilityHelper.displayAlert(
                    it,
                    it.resources
                        ?.getString(R.string.internetConnectionNotAvailable)
                )
            }
        }
    }

    /**
     * Call API to get payment method list with settings.
     */
    private fun fetchPaymentMethodWithSetting() {
        // Fills the screen from the payment list response, and the order matters. The list is
        // merged with the schedule data before the relink check. mSettings is set before
        // setAdapter so the adapter receives the new settings. The limit check runs last so it can
        // disable a button made visible just before.
        if (ConnectivityManager.isNetworkAvailable(mContext)) {
            walletDashboardViewModel.fetchPaymentMethodWithSettingRepository()
                .observe(this, Observer {
                    // Closes the loading view opened in callSchedulePaymentsListWithSettingsApi,
                    // on success and on error alike.
                    dismissLoadingDialog()
                    when (it) {
                        is PaymentAccountListResponse -> {
                            mListOfPaymentMethod = ArrayList()

                            mListOfPaymentMethod =
                                it.paymentMethodListWithSingleFlexAccount as ArrayList<PaymentMethodResponseModel>

                            // Uses mSchedulePaymentListWithSettingsModel from the previous call to
                            // mark the methods tied to an auto payment.
                            mListOfPaymentMethod =
                                walletDashboardViewModel.prepareListOfPaymentMethodAssociatedWithAutoPayment(
                                    mListOfPaymentMethod, mSchedulePaymentListWithSettingsModel
                                )
                            val paymentMethodsNeedsRelink =
                                walletDashboardViewModel.prepareListRelinkRequiredMethods(
                                    mListOfPaymentMethod
                                )
                            // Only one method drives the relink banner, the one the view model
                            // picks from the methods that need relinking; when there are none, the
                            // banner is hidden.
                            if (paymentMethodsNeedsRelink != null && paymentMethodsNeedsRelink.isNotEmpty()) {
                                mRelinkPaymentMethod =
                                    walletDashboardViewModel.getRecentRelinkRequiredPaymentMethod(
                                        paymentMethodsNeedsRelink
                                    )

                                // show revoked payment method banner
                                if (mRelinkPaymentMethod != null) {
                                    mFragmentWalletDashboardBinder?.relinkBanner?.let { banner ->
                                        setVisibility(banner, true)
                                }
                                } else {
                                    mFragmentWalletDashboardBinder?.relinkBanner?.let { banner ->
                                        setVisibility(banner, false)
                                    }
                                }
                            } else {
                                mFragmentWalletDashboardBinder?.relinkBanner?.let { banner ->
                                    setVisibility(banner, false)
                                }
                            }
                            mSettings = it.settings
                            // Shows the empty-state message when the merged list is null or empty.
                            showOrHideNoPaymentMethodStoredError(mListOfPaymentMethod.isNullOrEmpty())
                            setAdapter()
                            hideOrShowAddPaymentSourceButton(mSettings)

                            // With the limit feature on, the add button is enabled only while
                            // LimitPaymentMethodAccountHelper reports more than zero remaining;
                            // for example, 0 remaining gives a gray, disabled button. That call
                            // hides the limit banner, so the banner shows again only when the view
                            // model reports the limit as reached, with the maximum count filled
                            // into the message.
                            if(FeatureFlagHelper.isLimitSavedPaymentEnabled()){
                                val isLimitReachedWalletApi =
                                    walletDashboardViewModel.isLimitReachedWallet(it)
                                val getMaxPaymentMethodCountApi =
                                    walletDashboardViewModel.getMaxPaymentMethodsCount(it)
                                showOrDisableAddPaymentMethod(LimitPaymentMethodAccountHelper.getRemainingLimit() > 0)

                                if (isLimitReachedWalletApi) {
                                    showLimitPaymentInfoBannerWithMessage(context?.getString(R.string.lblStorePaymentMethods, getMaxPaymentMethodCountApi.toString()))
                                }
                            }
                        }
                        is NetworkErrorModel -> {
                            showErrorBanner("")
                        }
                    }
                })
        } else {
            mContext?.let {
                showErrorBanner(
                    it.resources
                        ?.getString(R.string.internetConnectionNotAvailable)
                )
            }
        }
    }

    private fun showErrorBanner(strError: String?) {
        if (CommonUtilityHelper.isStringNullOrEmpty(strError)) {

        } else {

        }
    }

    /**
     * Called when a loading view that was given this fragment closes. For the tag
     * "SAVE_PAYMENT_METHOD_AFTER_RELINK" with the relink record already cleared, the list is
     * fetched again. Every other case goes through dismissCustomLoadingDialog(true), which reloads
     * the schedule data and the list.
     */
    override fun onDismissLoadingDialog(strTag: String, ft: FragmentTransaction?) {
        if (mRelinkPaymentMethod == null && strTag == "SAVE_PAYMENT_METHOD_AFTER_RELINK") {
            fetchPaymentMethodWithSetting()
        } else {
            dismissCustomLoadingDialog(true)
        }
    }

    /***
     * Show processing dialog while deleting a payment method connected to automatic payment.
     */
    private fun showCustomLoadingDialog() {
        // The same text that dismissCustomLoadingDialog passes on a successful deletion.
        val strMsgToDisplayAfterDeletion = resources.getString(R.string.labelPaymentMethodAndAutoPaymentDeleted)
        if (fragmentManager != null) {
            val fragment =
                ProcessingDialogFragment.getProcessingDialogFragmentInstance(
                    strMsgToDisplayAfterDeletion,
                    (activity as DashBoardActivity).rootLayout, this
                )
            // Shown through the activity's supportFragmentManager rather than
            // childFragmentManager, and given the dashboard root layout and this fragment.
            fragment?.showProcessingDialogFragment(activity?.supportFragmentManager!!)
        }
    }

    /**
     * Show progress dialog in the wallet container.
     */
    private fun showOnlyLoadingDialog(strMessageToDisplay: String?) {
        // The loading view goes into the flWalletDashboard container through the activity, and
        // nothing is shown when the binding is missing. Two separate child transactions are
        // passed.
        mFragmentWalletDashboardBinder?.flWalletDashboard?.id?.let {
            (mContext as BaseActivity).showLoadingFragmentInContainer(
                AppConstants.ProgressBarType.TYPE_DETERMINANT.value,
                strMessageToDisplay.toString(),
                it, null,
                childFragmentManager.beginTransaction(), null,
                childFragmentManager.beginTransaction()
            )
        }
    }

    /**
     * Dismiss loading dialog after network call if payment method is connected to automatic payment.
     */
    private fun dismissCustomLoadingDialog(isSuccessfullyDeleted: Boolean) {
        // true reloads the schedule data and list, then closes the processing dialog with the
        // deleted message; false takes the activity's error dismissal path instead.
        if (isSuccessfullyDeleted) {
            // Refresh the list after deletion
            callSchedulePaymentsListWithSettingsApi()
            (activity as BaseActivity).dismissLoadingDialogFragment(
                getString(R.string.labelPaymentMethodAndAutoPaymentDeleted)
            )
        } else {
            (activity as BaseActivity).dismissProcessingDialogWhenErrorOccurred()
        }
    }

    /***
     * Dismiss loading dialog.
     */
    private fun dismissLoadingDialog() {
        (activity as BaseActivity).dismissLoadingFragment()
    }
    // PLAID METHODS*****************************************************************************************
    // Plaid Methods Starts


    /**
     * Plaid - save on file - call
     */
    fun callSaveCustomerPlaidItem(customerPlaidItem: CustomerPlaidItem?) {

        // Needs an attached activity, an item and the flWalletDashboard container, and returns
        // without a request if any is missing; when offline, it also returns without an alert.
        if (activity == null || customerPlaidItem == null) {
            return
        } else if (mFragmentWalletDashboardBinder?.flWalletDashboard?.id == null) {
            return
        }
        if (ConnectivityManager.isNetworkAvailable(requireActivity())) {
            (requireActivity() as BaseActivity).showLoadingFragmentInContainer(
                AppConstants.ProgressBarType.TYPE_DETERMINANT_TICK_MARK.value,
                resources.getString(R.string.loadingProgressDialog),
                mFragmentWalletDashboardBinder?.flWalletDashboard?.id,
                this,
                childFragmentManager.beginTransaction(),
                null,
                childFragmentManager.beginTransaction()
            )
            // The tick-mark loading view is given this fragment, so its closing reaches
            // onDismissLoadingDialog. Every response clears plaidPaymentId, which ends the
            // micro-deposit flow.
            walletDashboardViewModel.saveCustomerPlaidItem(customerPlaidItem)
                .observe(this,
                    {
                        plaidPaymentId = ""
                        if (it is NetworkErrorModel) {
                            (requireActivity() as BaseActivity).dismissLoadingFragment()
                            // Error text priority is the non-API message, then the field message,
                            // then the server message; unlike processPlaidErrorBanner, there is no
                            // special case for code 500.
                            if (!TextUtils.isEmpty(it.strErrorMessageOtherThanApiError)) {
                                showPlaidErrorBanner(it.strErrorMessageOtherThanApiError)
                            } else if (!TextUtils.isEmpty(it.strFieldMessage)) {
                                showPlaidErrorBanner(it.strFieldMessage)
                            } else if (!TextUtils.isEmpty(it.strMessage)) {
                                showPlaidErrorBanner(it.strMessage)
                            }
                        } else {
                            hidePlaidErrorBanner()
                            if (it is CustomerPlaidItemResponseModel) {
                                (requireActivity() as BaseActivity)
                                    .dismissLoadingFragment(
                                        requireActivity().resources.getString(R.string.paymentMethodAdded)
                                    )
                            } else {
                                (requireActivity() as BaseActivity).dismissLoadingFragment()
                            }
                        }
                    })
        }
    }
    /**
     * Finds the first type 4 method whose verification status is pending manual verification,
     * shows the micro-deposit banner, and keeps that method's id in a local that shadows the
     * field. Later matches are ignored, so with two pending methods the banner confirms the
     * earlier one in the list.
     */
    private fun setConfirmMicrodepositBannerView() {
        var plaidPaymentId = ""
        var isFound = false
            if (mListOfPaymentMethod != null && mListOfPaymentMethod!!.isNotEmpty()) {
                mListOfPaymentMethod?.let { list ->
                    for (i in list.indices) {
                        if (list[i].paymentTypeId != null && (list[i].paymentTypeId?.toInt() == 4) && mListOfPaymentMethod?.get(i)?.bankInfo != null &&
                            (mListOfPaymentMethod?.get(i)?.bankInfo?.plaidVerificationStatusValue != null)) {
                            if (walletDashboardViewModel.statusIsPendingManualVerification(
                                    list[i].bankInfo)
                            ) {
                                if (!isFound) {
                                    plaidPaymentId = list[i].id.toString()
                                    mFragmentWalletDashboardBinder?.confirmMicrodepositBanner?.visibility =
                                        View.VISIBLE
                                    isFound = true
                                }
                            }
                        }
                    }
                    if (!isFound) {
                        mFragmentWalletDashboardBinder?.confirmMicrodepositBanner?.visibility =
                            View.GONE
                    }
                }
            }
            else {
                mFragmentWalletDashboardBinder?.confirmMicrodepositBanner?.visibility =
                    View.GONE
            }
            // The listener copies the captured id into the field only when tapped, so
            // onLinkSuccess sees the id of the method this banner was built for; a blank id does
            // nothing.
            mFragmentWalletDashboardBinder?.confirmMicrodepositBanner?.confirmationAndRelinkAccountButtonView?.let {
                mFragmentWalletDashboardBinder?.confirmMicrodepositBanner?.confirmationAndRelinkAccountButtonView?.setOnClickListener {
                    this.plaidPaymentId = plaidPaymentId
                    if (walletDashboardViewModel.isStringNullOrEmpty(plaidPaymentId)) {
                        return@setOnClickListener
                    }
                    callRelinkOrMicroDepositTokenAPI(plaidPaymentId, "tag_microdeposit")

                }
            }
        }
    /**
     * Built with this fragment as host and as link callback, plus the stored CID, customer id and
     * profile details; when no profile is held, nulls are passed.
     */
    private fun createPlaidInstance() {
        val profileResponseModel = LiveDataHolder.getInstance().mProfileResponseModel
        mPlaidHelper = PlaidHelper.Builder()
            .with(this)
            .setLinkCallback(this)
            .setCidAndCustomerId(
                PreferenceHelper.CID, PreferenceHelper.customerId
            )
            .setProfileDetails(
                profileResponseModel?.emailAddress,
                profileResponseModel?.userLegalName,
                profileResponseModel?.userPhoneNumber
            ).build()
    }
    /**
     * Acts on ACTION_DOWN: it clears any error banner and requests a relink token for
     * mRelinkPaymentMethod, doing nothing while that is null. Returning true consumes every touch
     * event on the view.
     */
    private fun setRelinkViewCallbacks() {
        mFragmentWalletDashboardBinder?.relinkBanner?.relinkAccountView?.setOnTouchListener { _, motionEvent ->
            if (motionEvent.action == MotionEvent.ACTION_DOWN) {
                mRelinkPaymentMethod?.let {
                    hidePlaidErrorBanner()
                    callRelinkOrMicroDepositTokenAPI(it.id, "tag_relink")
                }
            }
            true
        }
    }

    /**
     * Plaid - link token - call
     */
    private fun callRelinkOrMicroDepositTokenAPI(paymentMethodId: String?,strTag:String ="") {
        // Requests a link token for the method and opens the link flow with it. The tag,
        // "tag_relink" or "tag_microdeposit", is what onLinkSuccess and onLinkExit branch on
        // afterwards. A detached fragment, a null id or a missing container stops here.
        if (activity == null)
            return

        if (paymentMethodId == null)
            return

        if (mFragmentWalletDashboardBinder?.flWalletDashboard?.id == null)
            return

        if (ConnectivityManager.isNetworkAvailable(requireContext())) {
            (requireActivity() as BaseActivity).showLoadingFragmentInContainer(
                AppConstants.ProgressBarType.TYPE_DETERMINANT.value,
                resources.getString(R.string.loadingProgressDialog),
                mFragmentWalletDashboardBinder?.flWalletDashboard?.id!!,
                null,
                childFragmentManager.beginTransaction(),
                null,
                childFragmentManager.beginTransaction()
            )
            // Observed with viewLifecycleOwner, while the other calls here use the fragment
            // itself. If the launch throws, the error is only logged, and the loading view is
            // already closed.
            walletDashboardViewModel.callRelinkOrMicroDepositTokenAPI(paymentMethodId,strTag)
                .observe(viewLifecycleOwner, {
                    (requireActivity() as BaseActivity).dismissLoadingFragment()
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
                            // Errors go through processPlaidErrorBanner, where code 500 is mapped
                            // to a default relink message.
                            processPlaidErrorBanner(it)
                        }
                    }
                })
        } else {
            CommonUtilityHelper.displayAlert(
                requireContext(),
                getString(R.string.internetConnectionNotAvailable)
            )
        }

    }

    /**
     * Plaid - onActivityResult -> common of relink and account added
     */
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        // Results are handed to PlaidHelper; a false return means it did not handle them, and that
        // is only logged.
        if (mPlaidHelper?.onActivityResult(requestCode, resultCode, data) == false) {
            printLoge(this, "mPlaidHelper Not handled")
        }
    }

    /**
     * Plaid - relink - save on file - call
     */
    private fun callSaveCustomerPlaidItemForRelink(customerPlaidItem: CustomerPlaidItem?) {

        // Same preconditions as callSaveCustomerPlaidItem. The loading view carries the tag
        // "SAVE_PAYMENT_METHOD_AFTER_RELINK" so onDismissLoadingDialog can tell this save apart
        // from others.
        if (activity == null || customerPlaidItem == null) {
            return
        } else if (mFragmentWalletDashboardBinder?.flWalletDashboard?.id == null) {
            return
        }
        if (ConnectivityManager.isNetworkAvailable(requireActivity())) {
            (requireActivity() as BaseActivity).showLoadingFragmentInContainer(
                AppConstants.ProgressBarType.TYPE_DETERMINANT_TICK_MARK.value,
                resources.getString(R.string.loadingProgressDialog),
                mFragmentWalletDashboardBinder?.flWalletDashboard?.id!!,
                this,
                childFragmentManager.beginTransaction(),
                "SAVE_PAYMENT_METHOD_AFTER_RELINK",
                childFragmentManager.beginTransaction()
            )
            walletDashboardViewModel.savePlaidItemForRelink(customerPlaidItem)
                .observe(this,
                    {
                        plaidPaymentId = ""
                        hidePlaidErrorBanner()
                        if (it is NetworkErrorModel) {
                            (requireActivity() as BaseActivity).dismissLoadingFragment()
                            processPlaidErrorBanner(it)
                        } else {
                            if (it is CustomerPlaidItemResponseModel) {
                                (requireActivity() as BaseActivity)
                                    .dismissLoadingFragment(
                                        getString(R.string.paymentMethodAdded)
                                    )
                            } else {
                                (requireActivity() as BaseActivity).dismissLoadingFragment()
                            }
                            // Clearing the record hides the relink banner and lets
                            // onDismissLoadingDialog reload the list for this tag.
                            if (mRelinkPaymentMethod != null) {
                                mRelinkPaymentMethod = null
                                mFragmentWalletDashboardBinder?.relinkBanner?.let { banner ->
                                    setVisibility(banner, false)
                                }
                            }
                            if (!plaidPaymentId.isNullOrBlank()) {
                                plaidPaymentId = null
                            }
                        }
                    })
        } else {
            CommonUtilityHelper.displayAlert(
                requireContext(),
                getString(R.string.internetConnectionNotAvailable)
            )
        }
    }
    /**
     * Process the errors for plaid actions - relink & add new account
     */
    private fun processPlaidErrorBanner(errorModel: NetworkErrorModel?) {
        // Picks one message. Code 500 always shows the default relink text, even when the model
        // carries other text; otherwise the first non-blank of the non-API, field and server
        // messages is used. If all are blank, it returns without a banner. Example: code 400 with
        // only strMessage set shows strMessage.
        val message = when {
            errorModel?.intErrorCode == 500 -> {
                getString(R.string.lblRelinkErrorDefault)
            }
            !errorModel?.strErrorMessageOtherThanApiError.isNullOrBlank() -> {
                errorModel?.strErrorMessageOtherThanApiError
            }
            !errorModel?.strFieldMessage.isNullOrBlank() -> {
                errorModel?.strFieldMessage
            }
            !errorModel?.strMessage.isNullOrBlank() -> {
                errorModel?.strMessage
            }
            else -> {
                return
            }
        }
        showPlaidErrorBanner(message)
    }

    private fun showPlaidErrorBanner(errorMessage: String?) {
        mFragmentWalletDashboardBinder?.incErrorBanner?.showBanner(
            errorMessage
        )
    }

    private fun hidePlaidErrorBanner() {
        mFragmentWalletDashboardBinder?.incErrorBanner?.hideBanner()
    }

    override fun onLinkEvent(linkEvent: LinkEvent, strTag: String?) {
    }

    override fun onLinkCancelled(cancelledReason: Any?, strTag: String?) {
    }

    /**
     * A blank tag stops here. A relink success is saved only while mRelinkPaymentMethod is set,
     * and a micro-deposit success needs a non-blank plaidPaymentId. A null parse result from the
     * view model ends the flow without a save.
     */
    override fun onLinkSuccess(linkSuccess: LinkSuccess?, strTag: String?) {
        if (CommonUtilityHelper.isStringNullOrEmpty(strTag))
            return

        if (strTag == "tag_relink" && mRelinkPaymentMethod != null) {
            val customerPlaidItem =
                walletDashboardViewModel.parseRelinkedPlaidItemData(linkSuccess) ?: return
            callSaveCustomerPlaidItemForRelink(customerPlaidItem)
        } else if (strTag == "tag_microdeposit") {
            if (plaidPaymentId.isNullOrBlank())
                return
            val customerPlaidItem =
                walletDashboardViewModel.parsePlaidItemData(linkSuccess) ?: return
            // Marks the save as a micro-deposit confirmation. The activity navigates without
            // animation right after the save request starts, not after it ends.
            customerPlaidItem.isConfirmMicroDeposit = true
            callSaveCustomerPlaidItem(customerPlaidItem)
            (activity as BaseActivity).navigateViewWithOutAnimation()
        }

    }

    /**
     * On exit from a relink, an error banner is shown only for non-blank error text. On exit from
     * micro-deposit confirmation, when the view model reports too many verification attempts, a
     * save is sent for plaidPaymentId carrying that message and the manually verified status
     * value.
     */
    override fun onLinkExit(linkExit: LinkExit?, errorString: String?, strTag: String?) {
        if (CommonUtilityHelper.isStringNullOrEmpty(strTag))
            return

        if (strTag == "tag_relink") {
            if (mRelinkPaymentMethod != null) {
                printLoge(this, " ----> Tag is Relink ---->")
                if (!errorString.isNullOrBlank())
                    showPlaidErrorBanner(errorString)
            }
        } else if (strTag == "tag_microdeposit") {
            if(!CommonUtilityHelper.isStringNullOrEmpty(plaidPaymentId) && walletDashboardViewModel.statusIsTooManyVerificationAttempts(linkExit)
            ){
                printLoge(this, " ----> Tag is micro deposit ---->")
                val customerPlaidItem = CustomerPlaidItem().apply {
                    accountId = plaidPaymentId
                    isConfirmMicroDeposit = true
                    verificationMessage =
                        AppConstants.Companion.TOO_MANY_VERIFICATION_ATTEMPTS
                    verificationStatus =
                        AppConstants.PLAID_VERIFICATION_STATUS.MANUALLY_VERIFIED.value
                }
                callSaveCustomerPlaidItem(customerPlaidItem)
            }
        }
    }
    private fun hideActionBar() {
        mFragmentWalletDashboardBinder?.actionBarView?.visibility = View.GONE

    }

    // Plaid Methods Ends

    /**
     * Call when fragment is visible in ViewPager*******************
     */
    fun onViewPagerPageSelected() {
        // Selecting the pager page reloads the whole screen each time, the same as a requested
        // refresh on resume.
        initUi()
    }
    /**
     * Enables the add button with a purple tint while slots remain, or disables it with a gray4
     * tint. It always hides the limit banner, so callers must show the banner after calling this.
     */
    private fun showOrDisableAddPaymentMethod(isLimitRemaining: Boolean) {
        mFragmentWalletDashboardBinder?.btnAddPaymentSource?.apply {
            isEnabled = isLimitRemaining
            val color = if (isLimitRemaining) {
                R.color.purple
            } else {
                R.color.gray4
            }
            backgroundTintList = ColorStateList.valueOf(
                ContextCompat.getColor(
                    requireContext(),
                    color
                )
            )
            mFragmentWalletDashboardBinder?.incGenericBannerLimitSavedPayment?.hideView()
        }
    }
    /**
     * Show the banner with the message when the limit of payment method is exceeded.
     *
     * @param messageText The message to display in the banner.
     */
    private fun showLimitPaymentInfoBannerWithMessage(messageText: String?) {
        // Null or empty text leaves the banner untouched, so it stays hidden after
        // showOrDisableAddPaymentMethod.
        if (messageText != null && messageText.isEmpty().not()) {
            mFragmentWalletDashboardBinder?.incGenericBannerLimitSavedPayment?.showView()
            mFragmentWalletDashboardBinder?.incGenericBannerLimitSavedPayment?.setData(
                messageText
            )
        }
    }
    private fun navigateToFlexRentPopupScreen() {
        (activity as DashBoardActivity).addFragment(R.id.flMainDashboard, FlexRentPopupFragment(), true)
    }

    /**
     * Shows the OFAC account holder verification dialog.
     */
    private fun showOFACInstructionDialog(bundle: Any?) {
        // The activity is cast with as?, so a host that is not a BaseActivity opens nothing. The
        // verification screen goes into flMainDashboard on the back stack, and its update action
        // opens the add/edit screen in OFAC update mode with the given value.
        val addEditPaymentMethodFragment = activity as? BaseActivity

        addEditPaymentMethodFragment?.replaceFragment(
            R.id.flMainDashboard,
            OfacAccountHolderVerificationDialog.newInstance(
                onUpdateInfoClick = {
                    navigateToEditPaymentMethod(
                        bundle,
                        isNavigatedFromOFACInstructionDialog = true,
                        wantToUpdateOFAC = true
                    )
                }
            ),
            addToBackStack = true
        )
    }

    /**
     * Navigate to the edit payment method screen.
     */
    private fun navigateToEditPaymentMethod(
        mAlreadyExistingRecord: Any?,
        isNavigatedFromOFACInstructionDialog: Boolean = false,
        wantToUpdateOFAC: Boolean = false,
    ) {
        // Unlike onPaymentMethodEdit, this always uses the add/edit fragment and passes the OFAC
        // flags through.
        val fragment = FeatureFlagHelper.getAddEditPaymentMethodFragment(
            null,
            shouldResetFragmentInCaseOfErrorReceived = false,
            isNavigatedFromMakePaymentOrAutoPayment = false,
            isNavigatedFromAutoPayment = false,
            mStrPaymentAmount = "",
            isNavigatedFromOFACInstructionDialog = isNavigatedFromOFACInstructionDialog,
            wantToUpdateOFAC = wantToUpdateOFAC
        )

        // A value that is not a PaymentMethodResponseModel is passed on as no record.
        val data = Bundle()
        (mAlreadyExistingRecord as? PaymentMethodResponseModel)?.let {
            data.putSerializable("payment_method_record", it)
        }
        fragment.arguments = data
        (mContext as DashBoardActivity).navigateToEditPaymentMethodFragment(fragment)
    }
    /**
     * To show common plaid dialog according to the plaid state of the payment method
     */
    private fun showCommonPlaidDialog(
        plaidState: String,
        isAddNewPaymentMethodScreen: Boolean = false,
        paymentMethodId: String? = null
    ) {
        try {
            // Invalid status text stops here, before any dialog is created.
            if (!plaidState.isValidString()) {
                return
            }
            val title: String
            val description: String
            val buttonLabelCancel: String
            val buttonLabelDone: String
            // Chooses one of three text sets, matching the status exactly and case-sensitively.
            // Pending manual on the add-new path uses the add-new manual texts. Pending automatic
            // uses the manual authorization title and description with view-model button labels.
            // Any other status uses the pending automatic texts on the add-new path, or view-model
            // texts keyed by the status.
            if (plaidState.equals(
                    AppConstants.PLAID_VERIFICATION_STATUS.PENDING_MANUAL_VERIFICATION.value,
                    ignoreCase = false
                ) &&
                isAddNewPaymentMethodScreen
            ) {
                title = context?.resources?.getString(R.string.lblPendingManualAuthorization)
                    .toString()
                description =
                    context?.resources?.getString(R.string.lblPlaidAddNewPendingManualAuthorizationDescription)
                        .toString()
                buttonLabelCancel = context?.resources?.getString(R.string.continueLabel).toString()
                buttonLabelDone =
                    walletDashboardViewModel.getPlaidErrorPopupButtonDoneLabel(plaidState)
                        .toString()
            }else if(  plaidState.equals(AppConstants.PLAID_VERIFICATION_STATUS.PENDING_AUTOMATIC_VERIFICATION.value, ignoreCase = false)) {
                title =
                    context?.resources?.getString(R.string.lblPendingManualAuthorization).toString()
                description =
                    context?.resources?.getString(R.string.lblPlaidPendingManualAuthorizationDescription)
                        .toString()
                buttonLabelCancel =
                    walletDashboardViewModel.getPlaidErrorPopupButtonCanacelLabel(plaidState)
                        .toString()
                buttonLabelDone =
                    walletDashboardViewModel.getPlaidErrorPopupButtonDoneLabel(plaidState)
                        .toString()
            }
            else {
                if (isAddNewPaymentMethodScreen) {
                    title =
                        context?.resources?.getString(R.string.lblPendingAutomaticAuthorization)
                            .toString()
                    description =
                        context?.resources?.getString(R.string.lblPendingAutomaticAuthorizationDescription)
                            .toString()
                    buttonLabelCancel =
                        walletDashboardViewModel.getPlaidErrorPopupButtonCanacelLabel(plaidState)
                            .toString()
                    buttonLabelDone =
                        walletDashboardViewModel.getPlaidErrorPopupButtonDoneLabel(plaidState)
                            .toString()
                } else {
                    title = walletDashboardViewModel.getPlaidErrorPopupTitle(plaidState).toString()
                    description =
                        walletDashboardViewModel.getPlaidErrorPopupDescription(plaidState)
                            .toString()
                    buttonLabelCancel =
                        walletDashboardViewModel.getPlaidErrorPopupButtonCanacelLabel(plaidState)
                            .toString()
                    buttonLabelDone =
                        walletDashboardViewModel.getPlaidErrorPopupButtonDoneLabel(plaidState)
                            .toString()
                }
            }



            // Shown in childFragmentManager with the clWalletDashboard view found through the
            // activity. Only the result "delete_plaid_card" with a non-blank id starts
            // micro-deposit confirmation, and plaidPaymentId is set first so onLinkSuccess accepts
            // the result.
            val commonPlaidDialog =  CommonDialogFragment()
            commonPlaidDialog.showDialog(
                childFragmentManager,
                activity?.findViewById(R.id.clWalletDashboard),
                title,
                description,
                buttonLabelCancel,
                buttonLabelDone
            ) { isDoneClicked ->
                // Start micro-deposit confirmation for the selected payment method
                if (isDoneClicked == "delete_plaid_card" && !paymentMethodId.isNullOrBlank()) {
                    plaidPaymentId = paymentMethodId
                    callRelinkOrMicroDepositTokenAPI(paymentMethodId, "tag_microdeposit")
                }
            }
            if(plaidState == AppConstants.PLAID_VERIFICATION_STATUS.PENDING_AUTOMATIC_VERIFICATION.value){
                commonPlaidDialog.hideDoneButton()
            }

        } catch (ex: Exception) {

        }
    }
    /**
     * Static flags set from outside this fragment and read in onResume and setAdapter; each one is
     * reset once it has been acted on. The two popup flags are nullable and count only when
     * exactly true.
     */
    companion object {
        var shouldRefreshPaymentMethod = false
        var mShouldShowPendingAutorizationPopup: Boolean? = false
        var mShouldShowSameDayMicrodepositPopup: Boolean? = false
    }

    /**
     * The view model turns the settings' add-button flag into the decision, and null settings pass
     * a null flag. This runs before the limit check, which can then disable a visible button.
     */
    private fun hideOrShowAddPaymentSourceButton(settings: SepaAndRefundSettings?) {
        mFragmentWalletDashboardBinder?.btnAddPaymentSource?.let { addPaymentBtn ->
            addPaymentBtn.visibility =
                if(walletDashboardViewModel.shouldShowAddPaymentSourceButton(settings?.shouldShowAddButton())) View.VISIBLE else View.GONE
        }

    }
    private fun showOrHideNoPaymentMethodStoredError(shouldShowNoPaymentMethodError: Boolean) {
        mFragmentWalletDashboardBinder?.txtNoPaymentMethodStored?.visibility = if(shouldShowNoPaymentMethodError) View.VISIBLE else View.GONE

    }
}
