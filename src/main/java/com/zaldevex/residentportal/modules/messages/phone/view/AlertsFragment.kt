/*
 * Shows the resident's alerts inside the messages dashboard, loads them through a chain of
 * view-model calls, and sends a tapped alert to the screen that matches its type. Each time the
 * fragment becomes visible it builds a new empty adapter and starts the chain: unread count, then
 * generate alerts, then payment settings, then the alert list. Each step is started from the
 * previous step's observer, and the last step fills the adapter and updates the tab badges. A
 * tapped alert is either dismissed on the server first or routed straight away by alertTypeId. A
 * relink alert starts a Plaid link flow; when it succeeds the linked item is saved, and closing
 * the tagged loading dialog then dismisses the alert. Selection mode, search filtering, bulk
 * delete and swipe delete with undo all share the companion fields, which belong to the class
 * rather than to any one instance.
 */
package com.zaldevex.residentportal.modules.messages.phone.view

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelleza.link.event.LinkEvent
import com.pelleza.link.result.LinkExit
import com.pelleza.link.result.LinkSuccess
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.commonlistener.OnDismissLoadingDialogListener
import com.zaldevex.residentportal.common.printLoge
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.databinding.FragmentAlertsBinding
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.base.BaseFragment
import com.zaldevex.residentportal.modules.common.SimpleTitleTextCloseDialogFragment
import com.zaldevex.residentportal.modules.dashboard.DashBoardActivity
import com.zaldevex.residentportal.modules.documets.phone.view.DocumentsDashboardFragment
import com.zaldevex.residentportal.modules.inspection.view.AddEditInspectionFragment
import com.zaldevex.residentportal.modules.inspection.view.InspectionDashboardFragment
import com.zaldevex.residentportal.modules.insurance.phone.view.RenterInsuranceDashboardFragment
import com.zaldevex.residentportal.modules.login.model.productpermission.ProductPermissionSetting
import com.zaldevex.residentportal.modules.messages.phone.adapter.AlertsAdapter
import com.zaldevex.residentportal.modules.messages.phone.model.AlertsCountResponseModel
import com.zaldevex.residentportal.modules.messages.phone.model.AlertsDismissResponseModel
import com.zaldevex.residentportal.modules.messages.phone.model.AlertsModel
import com.zaldevex.residentportal.modules.messages.phone.model.DeleteAlertResponseModel
import com.zaldevex.residentportal.modules.messages.phone.model.GenerateAlertsResponseModel
import com.zaldevex.residentportal.modules.messages.phone.viewmodel.AlertsViewModel
import com.zaldevex.residentportal.modules.moveinmoveoutchecklist.phone.view.MoveInMoveOutCheckListFragment
import com.zaldevex.residentportal.modules.moveinmoveoutchecklist.phone.view.ScheduleMoveInFragment
import com.zaldevex.residentportal.modules.myapartment.view.MyApartmentListFragment
import com.zaldevex.residentportal.modules.notificationsettings.phone.view.NotificationSettingFragment
import com.zaldevex.residentportal.modules.payments.model.LinkTokenResponseModel
import com.zaldevex.residentportal.modules.payments.model.PaymentSettings
import com.zaldevex.residentportal.modules.payments.plaid.model.CustomerPlaidItem
import com.zaldevex.residentportal.modules.payments.plaid.model.CustomerPlaidItemResponseModel
import com.zaldevex.residentportal.modules.wallet.phone.view.WalletDashboardMainFragment
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.ConnectivityManager
import com.zaldevex.residentportal.utilities.PreferenceHelper
import com.zaldevex.residentportal.utilities.animationmanager.AnimationManager
import com.zaldevex.residentportal.utilities.livedataholder.LiveDataHolder
import com.zaldevex.residentportal.utilities.plaidhelper.PlaidHelper
import com.zaldevex.residentportal.utilities.utilityhelper.FeatureFlagHelper
import org.json.JSONArray

/**
 * Implements the loading-dialog dismissal listener so that closing the relink-save dialog can
 * trigger the alert dismissal. It is also the Plaid link callback that receives the result started
 * by launchWithAuth.
 */
class AlertsFragment : BaseFragment(), OnDismissLoadingDialogListener, PlaidHelper.LinkCallback {
    /**
     * These values live on the class, not the instance, so they keep their state when the view is
     * rebuilt and when a new fragment instance is created.
     */
    companion object {
        /**
         * True only while selection mode is on. The three-dots click sets it, and
         * setDefaultStateOfSearchAndDeleteView clears it; both are followed by a redraw of the
         * list rows.
         */
        var isNeedToShowCheckbox = false
        /**
         * Set after a successful dismiss, so the next onCreateView that reuses the cached view
         * reloads the counts and the list once, then clears the flag.
         */
        var mShouldRefresh = false
        /**
         * Alerts removed by swipe that still wait for a server delete. In this class the list is
         * only trimmed by undo and emptied by callDeleteAlertsAPIViaSwipe.
         */
        var mSwipeDeletedAlertsModel = ArrayList<AlertsModel>()
        var mLastAlertDeletedPosition = -1
    }

    /**
     * Caching the inflated root lets onCreateView return the same view again, which skips init and
     * keeps listeners and the layout manager from being set up twice.
     */
    private var mView: View? = null
    private var mBinder: FragmentAlertsBinding? = null
    private var mViewModel: AlertsViewModel? = null
    private var mAdapter: AlertsAdapter? = null
    private var layoutManager: LinearLayoutManager? = null
    /**
     * Overwritten three times per load: by the count API, by the generate API when that count is
     * positive, and finally by the size of the filtered list, which wins.
     */
    private var mAlertCount: Int = 0
    /**
     * Set only by the count API and shown on badge tab 1 when the alert list finishes loading.
     */
    private var mInboxCount: Int = 0
    private var mPlaidHelper: PlaidHelper? = null
    /**
     * Kept from the relink alert so it can be dismissed once the new account has been saved and
     * the tagged dialog closes.
     */
    private var mRelinkAlertModel: AlertsModel? = null
    /**
     * referenceId of the relink alert. Null or -1 means no relink is pending. It is reset to null
     * after a save that returns no error, which is what onDismissLoadingDialog checks for.
     */
    private var mPaymentMethodId: Int? = null
    /**
     * Taken from the view-model cache or fetched, then passed to getFilteredAlertList; it falls
     * back to a default PaymentSettings when the fetch fails.
     */
    private var mPaymentSettings: PaymentSettings? = null
    /**
     * The filtered list from the last load. It is kept so that clearing the search can restore the
     * full list without a network call.
     */
    private var mAlertList: List<AlertsModel>? = listOf()


    /**
     * The first call inflates the layout, binds it and runs init. Later calls return the cached
     * view, slide it in over 300 ms, and reload only when mShouldRefresh was set.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (mView == null) {
            mBinder = DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_alerts, container, false
            )
            mBinder?.mBinder = this
            mView = mBinder?.root
            mViewModel = ViewModelProviders.of(this).get(AlertsViewModel::class.java)
            init()

            // This goes through the setUserVisibleHint override, so the adapter is created and the
            // load chain starts only after init has attached the layout manager and the listeners.
            userVisibleHint = true
        } else {
            activity?.let { activity ->
                mBinder?.clAlertsRoot?.let {
                    AnimationManager.animateViewInFromLeft(activity, it, 300)
                }
            }
            if (mShouldRefresh) {
                mShouldRefresh = false
                callAlertsUnreadCountAPI()
            }
        }
        return mView
    }

    /**
     * Every call, visible or not, resets search and selection mode. A visible call with a view
     * replaces the adapter with an empty one, which drops earlier items and selections until the
     * load chain refills it.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        setDefaultStateOfSearchAndDeleteView()
        if (isVisibleToUser) {
            if (mView != null) {
                mAdapter = AlertsAdapter(this@AlertsFragment, arrayListOf()) { _alertsModel ->
                    navigateAccordingToAlertType(_alertsModel)
                }
                mBinder?.rvAlerts?.adapter = mAdapter

                callAlertsUnreadCountAPI()
                navigateToInbox()

                // The callback receives the number of still-checked items. It shows the undo
                // banner only if none is already visible, and that banner's hide callback reloads
                // the counts. When the number reaches zero, the empty text is shown but the search
                // bar stays.
                mAdapter?.setSuccessBannerCallback { _numberOfCheckedMail ->

                    if (!isSuccessBannerVisible()) {
                        showOrHideSuccessBanner(isNeedToShowUndo = true) {
                            callAlertsUnreadCountAPI()
                        }
                    }
                    if (_numberOfCheckedMail == 0)
                        hideRecyclerViewAndShowNoOpenRequestTextView(isHideSearchView = false)
                }
            }
        }
    }

    /**
     * The messages tab is unselected first. Alerts flagged callDismissAlertApi are routed from the
     * dismiss observer after the server call, not here.
     */
    private fun navigateAccordingToAlertType(alertsModel: AlertsModel?) {
        (activity as DashBoardActivity).setBottomNavigationItemSelectedOrUnselected(
            AppConstants.BottomNavigationTabsID.MENU_MESSAGES.value,
            false
        )
        if (alertsModel?.callDismissAlertApi == true) {
            callAlertDismissApi(alertsModel)
        } else
            navigateOnAlertClick(alertsModel)
    }

    /**
     * Null and -1 both mean there is no payment method to relink, so no token is requested.
     */
    private fun initiateRelinkFlow() {
        if (mPaymentMethodId != null && mPaymentMethodId != -1) {
            hideErrorBanner()
            callRelinkOrMicroDepositTokenAPI()
        }
    }

    /**
     * Sends a one-id array to the dismiss endpoint. Any response, error included, closes the
     * loading dialog, sets mShouldRefresh and unselects the messages tab. When offline, only the
     * no-internet alert is shown.
     */
    private fun callAlertDismissApi(alertModel: AlertsModel?) {
        hideErrorBanner()

        if (ConnectivityManager.isNetworkAvailable(activity)) {
            val loadingMessage = getString(R.string.dismissingAlerts)
            showLoadingDialogWithLabel(loadingMessage)

            if (alertModel != null) {
                mViewModel?.alertsDismiss(getJsonArrayFromItemId(alertModel.id))
                    ?.observe(this) { responseModel ->
                        (activity as BaseActivity).dismissLoadingFragmentWithTransaction(childFragmentManager.beginTransaction())

                        mShouldRefresh = true

                        if (responseModel is AlertsDismissResponseModel) {
                            // The badge takes the count returned by the server, not a local
                            // decrement.
                            showOrHideBadgeOnTab(true, numberCount = responseModel.updatedCountValue)
                        }

                        (activity as DashBoardActivity).setBottomNavigationItemSelectedOrUnselected(
                            AppConstants.BottomNavigationTabsID.MENU_MESSAGES.value,
                            false
                        )
                        // Routing a relink alert through navigateOnAlertClick would set
                        // mPaymentMethodId from referenceId again and request a new link token.
                        if (alertModel.alertTypeId != AppConstants.AlertType.RELINK_PAYMENT_ACCOUNT.value) // If relink, it has its own navigation, hence do not navigate.
                            navigateOnAlertClick(alertModel)

                        (activity as BaseActivity).dismissLoadingFragment()
                    }
            }
        } else CommonUtilityHelper.displayAlert(
            requireContext(), getString(R.string.internetConnectionNotAvailable)
        )
    }

    /**
     * Wraps one id in a JSON array, for example id 42 becomes [42], the same form as a multi-id
     * request.
     */
    private fun getJsonArrayFromItemId(id: Int): JSONArray {
        val jsonArray = JSONArray()
        jsonArray.put(id)
        return jsonArray
    }

    /**
     * OPTION TO SET DEFAULT STATE OF SEARCH AND DELETE COMPONENT
     */
    private fun setDefaultStateOfSearchAndDeleteView() {
        // Skipped before the layout has been inflated, because the views to toggle do not exist
        // yet.
        if (mBinder != null) {
            isNeedToShowCheckbox = false
            showSearchOptionAndHideSelectAllOptionView()
        }
    }

    /**
     * The search bar stays hidden until showRecyclerViewAndShowNoOpenRequestTextView reveals it
     * for a non-empty list.
     */
    fun init() {
        mBinder?.itemSearchAndDelete?.setVisibility(View.GONE)
        handleSearchAndDeleteClick()
        hideAllImageView()
        (mBinder?.itemSearchAndDelete?.getClearView() as TextView).setOnClickListener {
            mBinder?.itemSearchAndDelete?.clearEdittext()
            val loadingMessage = getString(R.string.checkingForAlerts)
            showLoadingDialogWithLabel(loadingMessage)
            callAlertListAPI()
        }

        // The null check keeps a second divider decoration from being added if init runs again on
        // the same RecyclerView.
        if (layoutManager == null) {
            layoutManager = LinearLayoutManager(activity)
            mBinder?.rvAlerts?.layoutManager = layoutManager
            val dividerItemDecoration = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
            context?.let { context ->
                ContextCompat.getDrawable(context, R.drawable.shape_divider)?.let { shapeDrawable ->
                    dividerItemDecoration.setDrawable(shapeDrawable)
                }
            }
            mBinder?.rvAlerts?.addItemDecoration(dividerItemDecoration)
        }

        // The Plaid helper is built once here, before any relink alert can be tapped.
        createPlaidInstance()

        handleSwipeToDelete()
    }

    /**
     * First link of the load chain. The loading dialog shown here is closed by callAlertListAPI
     * after 100 ms, or earlier when this step or a later step fails.
     */
    private fun callAlertsUnreadCountAPI() {
        hideErrorBanner()
        if (ConnectivityManager.isNetworkAvailable(activity)) {
            val loadingMessage = getString(R.string.checkingForAlerts)
            showLoadingDialogWithLabel(loadingMessage)

            mViewModel?.alertsUnreadCount(true)?.observe(this@AlertsFragment, { response ->
                if (response is AlertsCountResponseModel) {
                    // A null alerts or messages field keeps the previous count instead of
                    // resetting it to zero.
                    if (response.alerts != null) {
                        mAlertCount = response.alertsValue
                    }
                    if (response.messages != null) {
                        mInboxCount = response.messagesValue
                    }
                    callGenerateAlertAPI()
                } else if (response is NetworkErrorModel) {
                    (activity as BaseActivity).dismissLoadingFragment()
                    // Picks one banner message in priority order: field message, then API message,
                    // then the non-API error text. If all three are empty, no banner is shown.
                    if (!TextUtils.isEmpty(response.strFieldMessage)) {
                        showErrorBanner(response.strFieldMessage)
                    } else if (!TextUtils.isEmpty(response.strMessage)) {
                        showErrorBanner(response.strMessage)
                    } else if (!TextUtils.isEmpty(response.strErrorMessageOtherThanApiError)) {
                        showErrorBanner(response.strErrorMessageOtherThanApiError)
                    }

                    printLoge("error model received" + response.strMessage)
                } else {
                    (activity as BaseActivity).dismissLoadingFragment()
                }
            })
        } else CommonUtilityHelper.displayAlert(
            requireContext(), getString(R.string.internetConnectionNotAvailable)
        )
    }

    /**
     * Any response moves the chain on to payment settings. Only a positive count replaces
     * mAlertCount, so a count of 0 keeps the value from the unread-count step.
     */
    private fun callGenerateAlertAPI() {
        hideErrorBanner()
        if (ConnectivityManager.isNetworkAvailable(activity)) {
            mViewModel?.fetchGenerateAlertData()?.observe(this@AlertsFragment) { responseModel ->
                if (responseModel is GenerateAlertsResponseModel) {
                    val count = responseModel.getupdatedCountValue()
                    if (count > 0) {
                        mAlertCount = count
                    }
                }
                getPaymentSettingsData()
            }
        } else {
            (activity as BaseActivity).dismissLoadingFragment()
            CommonUtilityHelper.displayAlert(
                requireContext(), getString(R.string.internetConnectionNotAvailable)
            )
        }
    }

    /**
     * Cached settings skip the network request. A failed or unexpected fetch falls back to a
     * default PaymentSettings, so the list still loads and gets filtered.
     */
    private fun getPaymentSettingsData() {
        mPaymentSettings = mViewModel?.getPaymentSettings()
        if (mPaymentSettings != null) {
            callAlertListAPI()
        } else if (ConnectivityManager.isNetworkAvailable(activity)) {
            mViewModel?.fetchPaymentSettingsData()?.observe(this) { responseValue ->
                mPaymentSettings = if (responseValue is PaymentSettings) {
                    responseValue
                } else if (responseValue is NetworkErrorModel) {
                    PaymentSettings()
                } else
                    PaymentSettings()

                callAlertListAPI()
            }
        } else {
            (activity as BaseActivity).dismissLoadingFragment()
            CommonUtilityHelper.displayAlert(
                requireContext(), getString(R.string.internetConnectionNotAvailable)
            )
        }
    }

    /**
     * Final link of the chain. The raw list is filtered with mPaymentSettings, shown sorted, and
     * its size becomes the alert count. For example, if filtering keeps 3 of 5 alerts, the badge
     * shows 3.
     */
    private fun callAlertListAPI() {
        hideErrorBanner()
        if (ConnectivityManager.isNetworkAvailable(activity)) {
            mViewModel?.fetchAlertListData(Integer.parseInt("30"))?.observe(this@AlertsFragment, { response ->
                    if (response is List<*>) {
                        // The cast is unchecked, and the list elements are assumed to be
                        // AlertsModel.
                        val filteredAlertList = mViewModel?.getFilteredAlertList(
                            response as List<AlertsModel>,
                            mPaymentSettings
                        )
                        mAlertList = filteredAlertList

                        // A null filtered result leaves the adapter untouched while mAlertCount
                        // drops to 0.
                        filteredAlertList?.let {
                            setAdapter(filteredAlertList)
                        }
                        // The count is also written to the dashboard activity when the host is
                        // one.
                        mAlertCount = mAlertList?.size ?: 0
                        (activity as? DashBoardActivity)?.mAlertCount = mAlertCount
                    } else if (response is NetworkErrorModel) {
                        // On an error the empty state is shown, and the search bar and divider are
                        // hidden with it.
                        hideRecyclerViewAndShowNoOpenRequestTextView()
                        (activity as BaseActivity).dismissLoadingFragment()
                        val responseError: NetworkErrorModel = response
                        if (!TextUtils.isEmpty(responseError.strFieldMessage)) {
                            showErrorBanner(responseError.strFieldMessage)
                        } else if (!TextUtils.isEmpty(responseError.strMessage)) {
                            showErrorBanner(responseError.strMessage)
                        } else if (!TextUtils.isEmpty(responseError.strErrorMessageOtherThanApiError)) {
                            showErrorBanner(responseError.strErrorMessageOtherThanApiError)
                        } else if (responseError.intErrorCode == 0) {

                        }

                        printLoge("error model received" + responseError.strMessage)
                    }

                    // Runs for every response. Tab 0 takes the alert count and tab 1 the inbox
                    // count.
                    showOrHideBadgeOnTab(true, numberCount = mAlertCount)
                    showOrHideBadgeOnTab(true, 1, mInboxCount)
                    // The dialog closes 100 ms later, and only if the fragment is still attached
                    // to an activity.
                    Handler().postDelayed({
                        if(activity!=null)
                        (activity as BaseActivity).dismissLoadingFragment()
                    }, 100)
                })
        } else {
            (activity as BaseActivity).dismissLoadingFragment()
            CommonUtilityHelper.displayAlert(
                requireContext(), getString(R.string.internetConnectionNotAvailable)
            )
        }
    }

    /**
     * Maps each alertTypeId to a destination. A null model or an unlisted type matches no branch
     * and does nothing.
     */
    private fun navigateOnAlertClick(alertModel: AlertsModel?) {
        when (alertModel?.alertTypeId) {
            // Opens the apartment list first, then the inspection edit screen for referenceId,
            // passing InspectionDashboardFragment alongside it.
            AppConstants.AlertType.INSPECTION.value -> { // inspections
                (activity as DashBoardActivity).redirectToParticularFragment(MyApartmentListFragment())
                (activity as DashBoardActivity).navigateToModule(AddEditInspectionFragment.newInstance(alertModel.referenceId, alertModel.parseAlertTitle()),
                    AppConstants.IS_NAVIGATED_FROM_GROUP_OR_CHILD.CHILD.value,
                    InspectionDashboardFragment())
            }
            // Sets mNavigateToInboxFragment on the activity before redirecting to the messages
            // dashboard.
            AppConstants.AlertType.PARCEL.value -> { // messages
                (activity as DashBoardActivity).mNavigateToInboxFragment = true
                (activity as DashBoardActivity).redirectToParticularFragment(MessagesDashboardFragment())
            }
            AppConstants.AlertType.OPT_OUT_EMAIL_INVOICES.value,
            AppConstants.AlertType.OPT_IN_SMS.value -> { // notification settings
                (activity as DashBoardActivity).unCheckAllBottomNavigationItem()
                (activity as DashBoardActivity).redirectToParticularFragment(NotificationSettingFragment())
            }
            AppConstants.AlertType.SCHEDULED_CHARGE.value,
            AppConstants.AlertType.SCHEDULED_PAYMENT_RETURN.value -> { // auto payments
                navigateToAutoPayment()
            }
            AppConstants.AlertType.AR_PAYMENT_RETURN.value,
            AppConstants.AlertType.ROOMMATE_PAYMENT.value -> { // ledger
                (activity as DashBoardActivity).setBottomNavigationSelected(AppConstants.BottomNavigationTabsID.MENU_PAYMENTS.value)
                (activity as DashBoardActivity).navigateToLedger(shouldCleanStack = true)
            }
            // referenceId goes in as a string argument; for example, 17 is stored as "17" under
            // REFERENCE_ID.
            AppConstants.AlertType.PAUSED_SCHEDULED_PAYMENT.value -> { // auto payments details
                val fragment = FeatureFlagHelper.getAutoPaymentFragment()

                val bundle = Bundle()
                bundle.putString(AppConstants.REFERENCE_ID, "${alertModel.referenceId}")
                fragment.arguments = bundle
                navigateToAutoPayment(fragment)
            }
            // Stores both the model and its referenceId before the token request, because later
            // callbacks read them from fields.
            AppConstants.AlertType.RELINK_PAYMENT_ACCOUNT.value -> { // payment methods
                mRelinkAlertModel = alertModel
                mPaymentMethodId = alertModel.referenceId
                initiateRelinkFlow()
            }
            // Passes referenceId as a string argument, the same way as the paused-payment branch,
            // and then opens the documents tab.
            AppConstants.AlertType.DOCUMENT.value -> { // Documents details
                val fragment = DocumentsDashboardFragment()

                val bundle = Bundle()
                bundle.putString(AppConstants.REFERENCE_ID, "${alertModel.referenceId}")
                fragment.arguments = bundle

                navigateToDocumentDashBoard(fragment)
            }
            AppConstants.AlertType.MOVE_IN_CHECKLIST.value,
            AppConstants.AlertType.MOVE_OUT_CHECKLIST.value
            -> {

               // The checklist screen is pushed onto flMainDashboard with a back-stack entry.
               // Nothing happens if the host is not a DashBoardActivity.
               val fragment = MoveInMoveOutCheckListFragment()
                ( activity as? DashBoardActivity)?.let {

                    it.replaceFragment(R.id.flMainDashboard, fragment, addToBackStack = true, isAnimate = true)
                }
            }
            AppConstants.AlertType.SCHEDULED_MOVEIN.value -> {
                val fragment = ScheduleMoveInFragment()
                (activity as? DashBoardActivity)?.let {

                    it.replaceFragment(R.id.flMainDashboard, fragment, addToBackStack = true, isAnimate = true)
                }
            }
            // Opens the action URL in the browser after formatting it together with the current
            // auth token. If the URL is blank, a title-and-text dialog is shown instead.
            AppConstants.AlertType.ESIGN.value,
            AppConstants.AlertType.SIGN_LEASE.value,
            AppConstants.AlertType.RENEWAL_OFFER.value,
            AppConstants.AlertType.RATING_AND_REVIEW.value -> { // open the action url, or explain that there is none
                val alertActionUrl = alertModel.parseActionUrl()
                if (alertActionUrl.isNotBlank()) {
                    val strUrl = getString(
                        R.string.formatAlertActionUrl,
                        alertActionUrl,
                        LiveDataHolder.getInstance().mAuthToken
                    )
                    CommonUtilityHelper.openUrlInBrowser(context, strUrl)
                } else {
                    // Any exception while building or showing the dialog is caught and ignored.
                    try {
                        activity?.supportFragmentManager?.let {
                            val fragment =
                                SimpleTitleTextCloseDialogFragment.getInstance(activity?.findViewById(R.id.clRootLayout),
                                    alertModel.parseAlertTitle(),
                                    getString(R.string.lblAlertNullActionDescription, ProductPermissionSetting.getInstance().mChangeResidentPortalTo));
                            fragment?.show(it, this::class.java.simpleName)
                        }
                    } catch (e: Exception) {
                    }
                }
            }
            // All four micro-deposit and verification types open the wallet dashboard, pushed onto
            // the back stack.
            AppConstants.AlertType.CONFIRM_MICRO_DEPOSITS.value,
            AppConstants.AlertType.MICRO_DEPOSITS_DEPOSITED.value,
            AppConstants.AlertType.MICRO_DEPOSITS_RESERVED_EVENT.value,
            AppConstants.AlertType.INFORMATION_VERIFICATION.value -> {
                val fragment = WalletDashboardMainFragment()
                ( activity as? DashBoardActivity)?.let {

                    it.replaceFragment(R.id.flMainDashboard, fragment, addToBackStack = true, isAnimate = true)
                }
            }
            // Selects the payments tab, then opens the make-payment screen.
            AppConstants.AlertType.LATE_RENT.value -> { // Make Payment
                (activity as DashBoardActivity).setBottomNavigationSelected(AppConstants.BottomNavigationTabsID.MENU_PAYMENTS.value)
                (activity as DashBoardActivity).navigateToMakePaymentScreen()
            }
            AppConstants.AlertType.SETU_UP_AUTO_PAYMENT.value -> {
                // Setup Auto Payment
                try {
                    (activity as BaseActivity).navigateViewWithAnimation(
                        requireContext(),
                         null,
                        R.id.flMainDashboard,
                        FeatureFlagHelper.getNewAutoPaymentDashboardFragment(),
                        false,
                        false
                    )
                } catch (e: Exception) {
                }
            }
            AppConstants.AlertType.RENTER_INSURANCE.value -> {
                try {
                    (activity as DashBoardActivity).redirectToParticularFragment(RenterInsuranceDashboardFragment.newInstance(alertModel.alertType.toString()))
                } catch (e: Exception) {
                }
            }
            // No navigation happens here. The alert is only removed from the adapter.
            AppConstants.AlertType.PAYMENT_EXPIRED.value -> {
                mAdapter?.removeDismissedItems(alertModel)
            }
        }
    }

    /**
     * Bulk delete of the ids selected in the adapter. On success it shows a plural banner for the
     * count, for example 3 ids give the text for three alerts, then removes those rows and updates
     * the badge from the server's count.
     */
    private fun callDeleteAlertsAPI(selectedMessagesId: ArrayList<Int>) {
        hideErrorBanner()
        if (ConnectivityManager.isNetworkAvailable(activity)) {
            val loadingMessage = getString(R.string.deletingAlerts)
            showLoadingDialogWithLabel(loadingMessage)

            mViewModel?.deleteAlertData(selectedMessagesId)
                ?.observe(this@AlertsFragment, { response ->
                    if (response is DeleteAlertResponseModel) {
                        showOrHideSuccessBanner(selectedMessagesId.size)
                        mAdapter?.removeDeletedItems()
                        // Returns to search mode when rows remain; otherwise shows the empty state
                        // and hides the search bar.
                        if (mAdapter?.cItems?.size!! > 0)
                            setDefaultStateOfSearchAndDeleteView()
                        else {
                            hideRecyclerViewAndShowNoOpenRequestTextView()
                        }

                        showOrHideBadgeOnTab(true, numberCount = response.updatedCountValue)
                    } else if (response is NetworkErrorModel) {
                        (activity as BaseActivity).dismissLoadingFragment()
                        if (!TextUtils.isEmpty(response.strFieldMessage)) {
                            showErrorBanner(response.strFieldMessage)
                        } else if (!TextUtils.isEmpty(response.strMessage)) {
                            showErrorBanner(response.strMessage)
                        } else if (!TextUtils.isEmpty(
                                response.strErrorMessageOtherThanApiError
                            )
                        ) {
                            showErrorBanner(response.strErrorMessageOtherThanApiError)
                        }
                        printLoge("error model received" + response.strMessage)
                    }

                    (activity as BaseActivity).dismissLoadingFragment()
                })
        } else CommonUtilityHelper.displayAlert(
            requireContext(), getString(R.string.internetConnectionNotAvailable)
        )
    }

    /**
     * Sorts ascending by id before adding, for example ids 9, 3, 7 become 3, 7, 9. A null or empty
     * list shows the empty state instead.
     */
    private fun setAdapter(alertList: List<AlertsModel>?) {
        if (!alertList.isNullOrEmpty()) {
            showRecyclerViewAndShowNoOpenRequestTextView()

            val sortedAlertList = alertList.sortedWith(compareBy { it.id })

            mAdapter?.addAll(sortedAlertList)
        } else {
            hideRecyclerViewAndShowNoOpenRequestTextView()
        }
    }

    fun hideAllImageView() {
        mBinder?.itemSearchAndDelete?.hideDeleteImage()
        mBinder?.itemSearchAndDelete?.hideUnReadImage()
        mBinder?.itemSearchAndDelete?.hideReadImage()
    }

    /**
     * Wires every control of the search-and-delete bar. Each selection change redraws the whole
     * list, so the rows pick up isNeedToShowCheckbox.
     */
    private fun handleSearchAndDeleteClick() {
        mBinder?.itemSearchAndDelete?.getViewOfThreeDots()?.setOnClickListener {
            hideSearchOptionAndShowSelectAllOptionView()
            isNeedToShowCheckbox = true
            mAdapter?.notifyDataSetChanged()
        }

        // Clearing the search re-adds the stored mAlertList rather than refetching it.
        mBinder?.itemSearchAndDelete?.getViewOfClear()?.setOnClickListener {
            mBinder?.itemSearchAndDelete?.clearEdittextData()
            setAdapter(mAlertList)
        }

        // The select-all checkbox checks or unchecks every adapter item. The delete icon is shown
        // only when the adapter's filteredList exists.
        mBinder?.itemSearchAndDelete?.getViewOfCheckbox()?.setOnClickListener {
            if (mBinder?.itemSearchAndDelete?.getViewOfCheckbox()?.isChecked!!) {
                // CHECKBOX IS CHECKED
                mAdapter?.checkedAllItemCheckbox()
                if (mAdapter?.filteredList != null) {
                    val isAnyItemReadChecked = mAdapter?.filteredList!!.any{ it.isSelected }
                    val isAnyItemUnReadChecked =
                        mAdapter?.filteredList!!.any{ it.isSelected }
                    showOrHideDeleteAndMessageImageView(
                        true, isAnyItemReadChecked, isAnyItemUnReadChecked
                    )
                }
            } else {
                // CHECKBOX IS UNCHECKED
                mAdapter?.uncheckedAllItemCheckbox()
                hideAllImageView()
            }
        }

        // Cancel leaves selection mode, clears every item's selection, and redraws the rows.
        mBinder?.itemSearchAndDelete?.getViewOfCancel()?.setOnClickListener {
            setDefaultStateOfSearchAndDeleteView()
            mAdapter?.setValueToSelectedItems(false)
            mAdapter?.notifyDataSetChanged()
        }

        // Delete does nothing unless at least one item id is selected.
        mBinder?.itemSearchAndDelete?.getViewOfDeleteImage()?.setOnClickListener {
            if (mAdapter?.selectedItemId != null && mAdapter?.selectedItemId!!.size > 0) {
                callDeleteAlertsAPI(mAdapter?.selectedItemId!!)
            }
        }

        val textWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Filters the adapter after each edit, so the list follows the text as it is typed.
            override fun afterTextChanged(s: Editable?) {
                mAdapter?.filter?.filter(s.toString())
            }
        }
        mBinder?.itemSearchAndDelete?.getViewOfSearchEdiText()?.addTextChangedListener(textWatcher)

        // Only the search key is consumed, and it just hides the keyboard. Other editor actions
        // return false and keep their default handling.
        mBinder?.itemSearchAndDelete?.getViewOfSearchEdiText()?.setOnEditorActionListener { v, actionId, event ->
            var result = false
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                context?.let { CommonUtilityHelper.hideKeyBoard(it) }
                result = true
            }
            result
        }
    }

    private fun showOrHideDeleteAndMessageImageView(
        isNeedToVisibleDeleteImage: Boolean, isUnRead: Boolean, isRead: Boolean
    ) {
        // Only the first flag decides what is shown; true shows the delete icon.
        if (isNeedToVisibleDeleteImage) {
            showDeleteImageView()
        } else {
            hideAllImageView()
        }
    }

    fun showDeleteImageView() {
        mBinder?.itemSearchAndDelete?.showDeleteImage()
    }

    private fun hideSearchOptionAndShowSelectAllOptionView() {
        mBinder?.itemSearchAndDelete?.hideSearchOptionView()
        mBinder?.itemSearchAndDelete?.showSelectAllOptionView()
    }

    private fun showSearchOptionAndHideSelectAllOptionView() {
        mBinder?.itemSearchAndDelete?.hideSelectAllOptionView()
        mBinder?.itemSearchAndDelete?.showSearchOptionView()
    }

    // HIDE RECYCLER VIEW AND SHOW NO OPEN REQUEST TEXT VIEW
    fun hideRecyclerViewAndShowNoOpenRequestTextView(isHideSearchView: Boolean = true) {
        mBinder?.rvAlerts?.visibility = View.GONE
        mBinder?.txtNoAlertsFound?.visibility = View.VISIBLE
        if (isHideSearchView) {
            mBinder?.itemSearchAndDelete?.visibility = View.GONE
            showOrHideDivider(false)
        }
    }

    // SHOW OF HIDE DIVIDER
    private fun showOrHideDivider(isVisible: Boolean) {
        if (isVisible) {
            mBinder?.viewDivider?.visibility = View.VISIBLE
        } else {
            mBinder?.viewDivider?.visibility = View.GONE
        }
    }

    // SHOW RECYCLER VIEW AND SHOW NO OPEN REQUEST TEXT VIEW
    fun showRecyclerViewAndShowNoOpenRequestTextView() {
        mBinder?.rvAlerts?.visibility = View.VISIBLE
        mBinder?.itemSearchAndDelete?.visibility = View.VISIBLE
        mBinder?.txtNoAlertsFound?.visibility = View.GONE
        showOrHideDivider(true)
    }

    // all item checked to true
    fun setAllItemChecked() {
        mBinder?.itemSearchAndDelete?.getViewOfCheckbox()?.setChecked(true)
    }

    // all item checked to false
    fun setAllItemUnChecked() {
        mBinder?.itemSearchAndDelete?.getViewOfCheckbox()?.setChecked(false)
    }

    /**
     * OPTION TO SHOW LOADING DIALOG
     */
    private fun showLoadingDialogWithLabel(_strProgressMessage: String) {
        (activity as BaseActivity).showLoadingFragmentInContainer(
            AppConstants.ProgressBarType.TYPE_DETERMINANT.value,
            _strProgressMessage,
            R.id.flAlerts,
            null,
            childFragmentManager.beginTransaction())
    }

    /**
     * Registers this fragment as the listener under the tag "SAVE_PAYMENT_METHOD_AFTER_RELINK",
     * which is the only tag onDismissLoadingDialog acts on. A blank message shows nothing.
     */
    private fun showLoadingDialogWithTag(_strProgressMessage: String) {
        if (activity == null) {
            return
        }
        if (_strProgressMessage?.isNotBlank() == true) {
            (requireActivity() as BaseActivity).showLoadingFragmentInContainer(
                AppConstants.ProgressBarType.TYPE_DETERMINANT_TICK_MARK.value,
                _strProgressMessage,
                R.id.flAlerts,
                this@AlertsFragment,
                childFragmentManager.beginTransaction(),
                strTag = "SAVE_PAYMENT_METHOD_AFTER_RELINK")
        }
    }

    /**
     * OPTION TO SHOW AND HIDE SUCCESS BANNER
     */
    private fun showOrHideSuccessBanner(
        messageCount: Int = 1, isNeedToShowUndo: Boolean = false, hideBanner: (() -> Unit)? = null,
    ) {
        // Hides the undo text first; showSuccessBanner then applies isNeedToShowUndo together with
        // the optional hide callback.
        val strSuccessMessage = resources.getQuantityString(R.plurals.alertsSuccessfullyDeleted, messageCount, messageCount)
        mBinder?.successBanner?.showOrHideUndoText(false)
        mBinder?.successBanner?.showSuccessBanner(strSuccessMessage, isNeedToShowUndo, hideBanner)
    }

    /**
     * OPTION TO SHOW ERROR BANNER
     */
    private fun showErrorBanner(strErrorMessage: String?) {
        mBinder?.viewErrorBanner?.showBanner(strErrorMessage)
        // The banner hides itself 5000 ms after it is shown.
        mBinder?.viewErrorBanner?.postDelayed({ hideErrorBanner() }, 5000L)
    }

    /**
     * OPTION TO HIDE ERROR BANNER
     */
    private fun hideErrorBanner() {
        mBinder?.viewErrorBanner?.hideBanner()
    }

    /**
     * Show/Hide Badge
     * Update the count
     */
    private fun showOrHideBadgeOnTab(
        isBadgeVisible: Boolean, tabPosition: Int = 0, numberCount: Int? = null,
    ) {
        (getMessageDashboardFragment() as? MessagesDashboardFragment)?.let {
            it.showOrHideBadgeOnTab(tabPosition, isBadgeVisible, numberCount)
            (activity as DashBoardActivity).updateAlertCount(it.getTabTotalBadgeCount())
        }
    }

    /**
     * Option to navigate to Inbox fragment
     */
    private fun navigateToInbox() {
        (getMessageDashboardFragment() as? MessagesDashboardFragment)?.navigateToInbox()
    }

    private fun getMessageDashboardFragment(): Fragment? {
        return activity?.supportFragmentManager?.findFragmentByTag(MessagesDashboardFragment()::class.java.simpleName)
    }

    /**
     * CREATE PLAID INSTANCE
     */
    private fun createPlaidInstance() {
        if (LiveDataHolder.getInstance() == null) {
            return
        }
        val mProfileResponseModel = LiveDataHolder.getInstance().mProfileResponseModel
        mPlaidHelper = PlaidHelper.Builder().with(this@AlertsFragment)
            .setLinkCallback(this@AlertsFragment)
            .setCidAndCustomerId(PreferenceHelper.cID, PreferenceHelper.customerId)
            .setProfileDetails(
                mProfileResponseModel?.emailAddress,
                mProfileResponseModel?.userLegalName,
                mProfileResponseModel?.userPhoneNumber
            ).build()
    }

    /**
     * CALL RELINK OR MICRO DEPOSITS TOKEN API
     */
    private fun callRelinkOrMicroDepositTokenAPI() {
        if (activity == null) {
            return
        }
        if (mPaymentMethodId != null && mPaymentMethodId != -1) {
            if (ConnectivityManager.isNetworkAvailable(requireContext())) {
                val loadingMessage = getString(R.string.loadingProgressDialog)
                showLoadingDialogWithLabel(loadingMessage)

                mViewModel?.callRelinkOrMicroDepositTokenAPI(
                    mPaymentMethodId.toString(), "tag_relink"
                )?.observe(this@AlertsFragment, { resultObject ->
                    (requireActivity() as BaseActivity).dismissLoadingFragmentWhenErrorOccured()
                    hideErrorBanner()
                    if (resultObject is LinkTokenResponseModel) {
                        try {
                            mPlaidHelper?.launchWithAuth(resultObject.linkTokenString)
                        } catch (e: java.lang.Exception) {
                            e.message?.let { printLoge(it) }
                        }
                    } else if (resultObject is NetworkErrorModel) {
                        showErrorBanner(resultObject.printableText)
                    }
                })
            } else CommonUtilityHelper.displayAlert(requireContext(), getString(R.string.internetConnectionNotAvailable))
        }
    }

    /**
     * Hands every result to the Plaid helper and logs when the helper reports that it did not
     * handle it.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (mPlaidHelper?.onActivityResult(requestCode, resultCode, data) == false) {
            printLoge("mPlaidHelper Not handled")
        }
    }

    /**
     * CALL SAVE CUSTOMER PLAID ITEM AFTER RELINK
     */
    private fun callSaveCustomerPlaidItemForRelink(plaidAccountRequestObject: CustomerPlaidItem?) {
        if (activity == null || plaidAccountRequestObject == null) {
            return
        }
        if (ConnectivityManager.isNetworkAvailable(requireActivity())) {
            showLoadingDialogWithTag(getString(R.string.loadingProgressDialog))

            mViewModel?.savePlaidItemForRelink(plaidAccountRequestObject)
                ?.observe(this, { resultObject ->
                    hideErrorBanner()
                    if (resultObject is NetworkErrorModel) {
                        (requireActivity() as BaseActivity).dismissLoadingFragment()
                        showErrorBanner(resultObject.printableText)
                    } else {
                        if (resultObject is CustomerPlaidItemResponseModel) {
                            (requireActivity() as BaseActivity).dismissLoadingFragment(getString(R.string.lblAccountSuccessfullyRelinked))
                        } else {
                            (requireActivity() as BaseActivity).dismissLoadingFragment()
                        }
                        mPaymentMethodId = null
                    }
                })
        } else CommonUtilityHelper.displayAlert(requireContext(), getString(R.string.internetConnectionNotAvailable))
    }

    /**
     * Completes the relink path: tap, token, Plaid success, save, then dialog close, which
     * dismisses the alert. It acts only when the relink id is cleared, the stored alert has a type
     * and an id, and the tag matches.
     */
    override fun onDismissLoadingDialog(strTag: String, transaction: FragmentTransaction?) {
        if (mPaymentMethodId == null || mPaymentMethodId == -1) {
            if (mRelinkAlertModel?.alertTypeId != null && mRelinkAlertModel?.id != null) {
                if (strTag == "SAVE_PAYMENT_METHOD_AFTER_RELINK") {
                    callAlertDismissApi(mRelinkAlertModel)
                }
            }
        }
    }

    /**
     * When the parsed item is null, the save returns at once and the relink ends.
     */
    override fun onLinkSuccess(linkSuccess: LinkSuccess?, strTag: String?) {
        callSaveCustomerPlaidItemForRelink(mViewModel?.parseRelinkedPlaidItemData(linkSuccess))
    }

    /**
     * A blank or null exit message shows no banner.
     */
    override fun onLinkExit(linkExit: LinkExit?, strErrorMessage: String?, strTag: String?) {
        if (strErrorMessage?.isNotBlank() == true) {
            showErrorBanner(strErrorMessage)
        }
    }

    override fun onLinkCancelled(cancelledReason: Any?, strTag: String?) {
    }

    override fun onLinkEvent(linkEvent: LinkEvent, strTag: String?) {
    }

    /**
     * The default destination comes from FeatureFlagHelper. The payments tab is selected and the
     * back stack is cleared.
     */
    private fun navigateToAutoPayment(fragment: BaseFragment = FeatureFlagHelper.getAutoPaymentFragment()) {
        (activity as DashBoardActivity).setBottomNavigationSelected(AppConstants.BottomNavigationTabsID.MENU_PAYMENTS.value)
        (activity as DashBoardActivity).redirectToParticularFragment(fragment, shouldCleanStack = true)
    }

    // NAVIGATE TO DOCUMENT DASHBOARD
    private fun navigateToDocumentDashBoard(fragment: DocumentsDashboardFragment = DocumentsDashboardFragment()) {
        (activity as DashBoardActivity).setBottomNavigationSelected(AppConstants.BottomNavigationTabsID.MENU_DOCUMENTS_DASHBOARD.value)
        (activity as DashBoardActivity).redirectToParticularFragment(
            MyApartmentListFragment()
        )
        (activity as DashBoardActivity).redirectToParticularFragment(fragment, shouldCleanStack = true)
    }

    /**
     * OPTION TO CHECK IF SUCCESS BANNER IS VISIBLE
     */
    private fun isSuccessBannerVisible(): Boolean =
        mBinder?.successBanner != null && mBinder?.successBanner?.visibility == View.VISIBLE

    /**
     * OPTION TO HANDLE SWIPE TO DELETE VIEW CALLBACK
     */
    private fun handleSwipeToDelete() {
        mBinder?.successBanner?.textUndoView?.setOnClickListener {
            mBinder?.successBanner?.hideBanner() // HIDE BANNER ON CLICK OF UNDO
            mAdapter?.addMessageWhenUndo()

            if (mSwipeDeletedAlertsModel.size > 0) {
                mSwipeDeletedAlertsModel.removeAt(mSwipeDeletedAlertsModel.size - 1)
                callDeleteAlertsAPIViaSwipe()
            }
            // The list is shown again even if the empty state was showing, since undo puts a row
            // back.
            showRecyclerViewAndShowNoOpenRequestTextView()
        }
    }

    /**
     * OPTION TO CALL DELETE ALERT API WHEN DELETE IS SWIPED
     */
    fun callDeleteAlertsAPIViaSwipe() {
        hideErrorBanner()
        if (ConnectivityManager.isNetworkAvailable(activity)) {
            if (mSwipeDeletedAlertsModel.size > 0) {
                // The models are removed from the adapter's cItems before the request, and no
                // response restores them.
                mAdapter?.removeItemFromCItemWhenAlertIsDeleted(mSwipeDeletedAlertsModel)

                val listOfAlertId = ArrayList<Int>()

                mSwipeDeletedAlertsModel.forEach {
                    listOfAlertId.add(it.id)
                }

                mViewModel?.let { viewModel ->
                    mSwipeDeletedAlertsModel.clear()
                    viewModel.deleteAlertData(listOfAlertId)
                        .observe(this) { response ->
                            if (response is DeleteAlertResponseModel) {
                                // Only a successful delete updates the badge, using the server's
                                // count; other responses are not handled.
                                showOrHideBadgeOnTab(true, numberCount = response.updatedCountValue)
                            }
                        }
                }
            }
        }
    }
}
