/*
 * Shows the resident's scheduled auto payments and routes to the create, edit, accept-terms,
 * pause-review and bank-relink flows. onCreateView inflates the view once and caches it.
 * onFragmentBecameVisible then runs initUi and fetchScheduledPaymentsListWithSettings, but only
 * while upDateFlag is set. The list fetch chains into fetchPaymentMethods and then
 * processSuccessResultOfAutoPaymentsApi. That method stores the response, builds the adapter list
 * with bank-link state copied from payment methods, and rebuilds the pause alerts. State is shared
 * through the companion flags and the LiveDataHolder singleton. The relink path runs from a banner
 * touch to a token request, mPlaidHelper, onLinkSuccess, a save request and finally a refetch in
 * onDismissLoadingDialog.
 */
package com.zaldevex.residentportal.modules.payments.view

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelleza.link.event.LinkEvent
import com.pelleza.link.result.LinkExit
import com.pelleza.link.result.LinkSuccess
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.printLoge
import com.zaldevex.residentportal.common.setTextOrHide
import com.zaldevex.residentportal.common.setVisibility
import com.zaldevex.residentportal.common.commonlistener.OnDeleteClickListener
import com.zaldevex.residentportal.common.commonlistener.OnDismissLoadingDialogListener
import com.zaldevex.residentportal.common.commonlistener.OnFragmentBecomeVisible
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.databinding.FragmentRpAutoPaymentBinding
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.base.BaseFragment
import com.zaldevex.residentportal.modules.dashboard.DashBoardActivity
import com.zaldevex.residentportal.modules.login.model.productpermission.ProductPermissionSetting
import com.zaldevex.residentportal.modules.payments.autopayment.common.view.NewAutoPaymentDashboardTabletFragment
import com.zaldevex.residentportal.modules.payments.autopayment.monthly.phone.view.RPNewAutoPaymentDashboardFragment
import com.zaldevex.residentportal.modules.payments.autopayment.pauseautopayment.view.RPPauseAutoPaymentFragment
import com.zaldevex.residentportal.modules.payments.autopayment.split.model.ScheduledChargeResponseModel
import com.zaldevex.residentportal.modules.payments.autopayment.split.phone.view.RPProposedSplitAutoPaymentFragment
import com.zaldevex.residentportal.modules.payments.autopayment.split.tablet.view.ProposedSplitAutoPaymentTabletFragment
import com.zaldevex.residentportal.modules.payments.ledger.common.adapter.AutoPaymentAdapter
import com.zaldevex.residentportal.modules.payments.ledger.phone.view.PaymentDashboardFragment
import com.zaldevex.residentportal.modules.payments.model.BankInfoModel
import com.zaldevex.residentportal.modules.payments.model.BimonthlyModel
import com.zaldevex.residentportal.modules.payments.model.CardInfoModel
import com.zaldevex.residentportal.modules.payments.model.ChargesDueModel
import com.zaldevex.residentportal.modules.payments.model.DeleteResponseModel
import com.zaldevex.residentportal.modules.payments.model.LinkTokenResponseModel
import com.zaldevex.residentportal.modules.payments.model.ScheduledPaymentsListWithSettingsResponseModel
import com.zaldevex.residentportal.modules.payments.model.SettingsModel
import com.zaldevex.residentportal.modules.payments.model.SplitModel
import com.zaldevex.residentportal.modules.payments.model.StandardModel
import com.zaldevex.residentportal.modules.payments.plaid.model.CustomerPlaidItem
import com.zaldevex.residentportal.modules.payments.plaid.model.CustomerPlaidItemResponseModel
import com.zaldevex.residentportal.modules.payments.viewmodel.AutoPaymentViewModel
import com.zaldevex.residentportal.modules.request_app_feedback.view.RequestAppFeedbackFragment
import com.zaldevex.residentportal.modules.wallet.model.PaymentMethodResponseModel
import com.zaldevex.residentportal.modules.wallet.tablet.view.WalletDashboardTabletFragment
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.ConnectivityManager
import com.zaldevex.residentportal.utilities.PreferenceHelper
import com.zaldevex.residentportal.utilities.livedataholder.LiveDataHolder
import com.zaldevex.residentportal.utilities.plaidhelper.PlaidHelper
import com.zaldevex.residentportal.utilities.utilityhelper.FeatureFlagHelper

class RPAutoPaymentFragment : BaseFragment(), OnDeleteClickListener, OnFragmentBecomeVisible, OnDismissLoadingDialogListener,
    PlaidHelper.LinkCallback {

    /**
     * Binding and view model are set only on the first onCreateView, so any method reading them
     * assumes that first inflation has happened.
     */
    private lateinit var mRPAutoPaymentBinder: FragmentRpAutoPaymentBinding
    private lateinit var mAutoPaymentViewModel: AutoPaymentViewModel
    /**
     * Null until initRecyclerView runs; the delete paths and processSuccessResultOfAutoPaymentsApi
     * read arrAutopayment with !!, so they assume a list was rendered before a delete starts.
     */
    private var mAutoPaymentAdapter: AutoPaymentAdapter? = null
    /**
     * Created once and reused, so each rebuild of the list keeps a single item decoration instead
     * of adding another one every time.
     */
    private var layoutManager: RecyclerView.LayoutManager? = null
    private var mProductPermissionSetting: ProductPermissionSetting? = null
    /**
     * Holds the Standard, Bimonthly and Split records whose needsTermsApproval is true.
     * createListOfPauseAutoPayments rebuilds it; the banners and the reference-id redirect read
     * it.
     */
    private var mListOfPauseAutoPaymets: ArrayList<Any>? = null
    /**
     * Latest list-with-settings response. It stays null until the first successful fetch, and
     * onUnSelectFragment treats that null as "load again next time".
     */
    private var mScheduledPaymentsListWithSettingsResponseModel: ScheduledPaymentsListWithSettingsResponseModel? = null
    /**
     * Local copy of the scheduled charge held in LiveDataHolder; getInstallmentPlansAllowed
     * refreshes it on each call.
     */
    private var mScheduledChargeResponseModel: ScheduledChargeResponseModel? = null
    /**
     * Reference id taken from arguments by getArgs. When it is non-empty, the matching pause
     * review screen opens once the banners are built; it is cleared on use, so the redirect fires
     * at most once.
     */
    private var mPauseAutoPaymentReferenceId: String = ""
    /**
     * Derived from the fetched payment methods and passed to every
     * RPNewAutoPaymentDashboardFragment this screen opens.
     */
    private var hasSavedBacsPaymentMethod: Boolean = false
    private var mPlaidHelper: PlaidHelper? = null
    /**
     * Payment method the relink banner acts on. Null means there is nothing to relink. It is
     * cleared after a relink save, which is also the condition onDismissLoadingDialog checks
     * before refetching.
     */
    private var mPaymentMethodResponseModel: PaymentMethodResponseModel? = null
    /**
     * Payment methods from the last fetch, or an empty list if that fetch failed. Auto payments
     * are matched to these by id to copy their consent expiration and item error.
     */
    private var mListOfPaymentMethod: ArrayList<PaymentMethodResponseModel>? = null
    /**
     * Tag sent to the view model with every relink token request and, from the banner, also passed
     * on to the link launch.
     */
    private var TAG_RELINK: String = "tag_relink"

    /**
     * Companion flags are public and shared by every instance. upDateFlag asks for a full reload
     * at the next visibility. shouldRefreshPaymentMethod asks for a refetch in onResume.
     * isCameFromMonthlyAutoPayment changes where back goes. shouldShowInAPPReviewDialog shows the
     * feedback prompt once after the list is built.
     */
    companion object {
        var upDateFlag = false
        var shouldRefreshPaymentMethod = false
        var isCameFromMonthlyAutoPayment = false
        var shouldShowInAPPReviewDialog = false
    }

    /**
     * Cached root view; because onCreateView inflates only when this is null, returning from the
     * back stack reuses the same view and binding.
     */
    private var mView:View? = null

    /**
     * onResume consumes the refresh flag before fetching, so the fetch runs once per request even
     * if the screen resumes again quickly.
     */
    override fun onResume() {
        super.onResume()
        if (shouldRefreshPaymentMethod) {
            shouldRefreshPaymentMethod = false
            // Passing false shows the "checking" loader and rebuilds the adapter, as on a first
            // load.
            fetchScheduledPaymentsListWithSettings(false)
        }

        (activity as DashBoardActivity).setBottomNavigationItemSelectedOrUnselected(
            AppConstants.BottomNavigationTabsID.MENU_PAYMENTS.value
        )
    }

    /**
     * setUserVisibleHint refetches when the tablet wallet screen's refresh flag is set; that flag
     * is only read here, not reset.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        printLoge("----->" + isVisibleToUser)
        if (isVisibleToUser) {
            if (WalletDashboardTabletFragment.shouldRefreshPaymentMethod) {
                fetchScheduledPaymentsListWithSettings(false)
            }
        }
    }

    /**
     * Inflates and wires the view only once; later calls return the cached view and reload only if
     * upDateFlag was re-armed.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (mView == null) {
            // Setting the flag before onFragmentBecameVisible is what lets initUi and the first
            // fetch run. On tablets nothing loads here, and the flag stays true until
            // onFragmentBecameVisible is called.
            upDateFlag = true
            mRPAutoPaymentBinder = DataBindingUtil.inflate(inflater,
                R.layout.fragment_rp_auto_payment, container, false)
            mView = mRPAutoPaymentBinder.root
            mRPAutoPaymentBinder.autoPaymentBinder = this
            mAutoPaymentViewModel = ViewModelProviders.of(this).get(AutoPaymentViewModel::class.java)
            mProductPermissionSetting = ProductPermissionSetting.getInstance()

            if (CommonUtilityHelper.isDevicePhone()) {
                onFragmentBecameVisible()
            }
        } else if (upDateFlag) {
            // Reused-view path: this reload happens only when upDateFlag was set again, for
            // example by onUnSelectFragment when no list had been loaded.
            onFragmentBecameVisible()
        }
        return mView
    }

    /**
     * Runs the one-time setup steps in order. getArgs runs before any data arrives, so the
     * reference id is ready when the pause banners later post the redirect. Any exception skips
     * the remaining steps and is only logged.
     */
    private fun initUi() {
        try {
            showOrHideAddNewAutoPaymentButton()
            setDataOnActionBarView()
            setOnClickListenerToActionBarBackArrow()
            getArgs()
            // The scheduled charge lands in LiveDataHolder. Until it arrives,
            // isSchedulePaymentTotalZero returns true and getInstallmentPlansAllowed returns
            // false, so navigation shows the setup error.
            fetchScheduledCharges()
            callPaymentSettingsApiIfModelIsNullInLiveDataHolder()

            createPlaidInstance()
            setRelinkViewCallbacks()
            callRefreshPaymentAccountsApi()
        } catch (e: Exception) {
            printLoge(e.message.toString())
        }
    }

    /**
     * Only a ScheduledChargeResponseModel is stored; any other emission leaves the previous holder
     * value in place.
     */
    private fun fetchScheduledCharges() {
        mAutoPaymentViewModel.fetchScheduledChargeAmount().observe(viewLifecycleOwner, Observer { responseData ->
            if (responseData is ScheduledChargeResponseModel) {
                LiveDataHolder.getInstance().mScheduledChargeResponseModel = responseData
            }
        })
    }

    /**
     * Adapter delete callback; the position is passed through so the row can be removed before the
     * server list is refetched.
     */
    override fun onDeleteClick(paymentId: String, position: Int, isMonthly: Boolean) {
        deleteScheduledPaymentById(paymentId, position, isMonthly)
    }

    /**
     * Decides whether a new auto payment may be created. Without installment plans it only checks
     * the scheduled total. With installment plans it also checks the property's amount settings.
     * Example: fixed is true, variable.allowed is false, and the ceiling is hidden false and
     * required false, so the setup error shows. If variable.allowed is true, the total check
     * decides instead. If no list response is loaded yet, nothing happens.
     */
    fun onAddNewPaymentClick() {
        if (getInstallmentPlansAllowed()) {
            mScheduledPaymentsListWithSettingsResponseModel?.let { response ->
                val amountTypesAllowed = response.settings?.amountTypesAllowed
                // The safe cast yields null when allowed is missing or not a Boolean, and the
                // check below treats null the same as false.
                val isVariablePaymentAllowed: Boolean? = amountTypesAllowed?.variable?.allowed as? Boolean
                var isVariablePaymentCeilingHidden = false
                var isVariablePaymentCeilingRequired = false
                // The ceiling flags are read only when a ceiling object exists, and its hidden and
                // required values are expected to be present.
                if (response.settings?.amountTypesAllowed?.variable?.ceiling != null) {
                    isVariablePaymentCeilingHidden =
                        mScheduledPaymentsListWithSettingsResponseModel?.settings?.amountTypesAllowed?.variable?.ceiling!!.hidden!!
                    isVariablePaymentCeilingRequired =
                        mScheduledPaymentsListWithSettingsResponseModel?.settings?.amountTypesAllowed?.variable?.ceiling!!.required!!
                }

                // Only a fixed value of exactly true enters the amount-type check; null or false
                // go straight to the scheduled-total check.
                if (mScheduledPaymentsListWithSettingsResponseModel?.settings?.amountTypesAllowed!!.fixed == true) {
                    if (isVariablePaymentAllowed != true && isVariablePaymentCeilingHidden == false && isVariablePaymentCeilingRequired == false) {
                        showPropertySetupError()
                    } else {
                        if (!isSchedulePaymentTotalZero()) {
                            (activity as BaseActivity).replaceFragment(
                                R.id.flMainDashboard,
                                RPNewAutoPaymentDashboardFragment.newInstance(
                                    hasSavedBacsPaymentMethod = hasSavedBacsPaymentMethod
                                ), true, true
                            )
                        } else {
                            showPropertySetupError()
                        }
                    }
                } else {
                    if (!isSchedulePaymentTotalZero()) {
                        (activity as BaseActivity).replaceFragment(
                            R.id.flMainDashboard,
                            RPNewAutoPaymentDashboardFragment.newInstance(
                                hasSavedBacsPaymentMethod = hasSavedBacsPaymentMethod
                            ), true, true
                        )
                    } else {
                        showPropertySetupError()
                    }
                }
            }
        } else {
            if (!isSchedulePaymentTotalZero()) {
                (activity as BaseActivity).replaceFragment(
                    R.id.flMainDashboard,
                    RPNewAutoPaymentDashboardFragment.newInstance(
                        hasSavedBacsPaymentMethod = hasSavedBacsPaymentMethod
                    ), true, true
                )
            } else {
                showPropertySetupError()
            }
        }
    }

    /**
     * Loads the auto payment list with settings. Success continues into the payment-method fetch,
     * and the loader stays open until that fetch's observer dismisses it. isCameFromDelete is
     * passed through so a refresh after a delete neither reopens the loader nor rebuilds the
     * adapter.
     */
    private fun fetchScheduledPaymentsListWithSettings(isCameFromDelete: Boolean) {
        if (!ConnectivityManager.isNetworkAvailable(requireActivity())) {
            CommonUtilityHelper.displayAlert(
                requireContext(),
                resources.getString(R.string.internetConnectionNotAvailable)
            )
        } else {
            // On the delete path the "deleting" loader is already showing;
            // processSuccessResultOfAutoPaymentsApi later dismisses it with the deleted message.
            if (!isCameFromDelete) {
                showLoadingDialog(resources.getString(R.string.checkingForAutoPayments))
            }
            // The empty-state text is hidden while loading, and the result handling shows it again
            // if there is still nothing to list.
            mRPAutoPaymentBinder.txtNoAutoPayments.visibility = View.GONE

            mAutoPaymentViewModel.fetchScheduledPaymentsListWithSettings()
                .observe(viewLifecycleOwner, Observer { response ->
                    if (response is ScheduledPaymentsListWithSettingsResponseModel) {
                        callFetchPaymentMethodsApi(response, isCameFromDelete)
                    } else if (response is NetworkErrorModel) {
                        // The non-API error message takes priority; the server message is shown
                        // only when the first is empty, and no alert appears when both are empty.
                        if (!TextUtils.isEmpty(response.strErrorMessageOtherThanApiError)) {
                            CommonUtilityHelper.displayAlert(
                                requireActivity(),
                                response.strErrorMessageOtherThanApiError
                            )
                        } else if (!TextUtils.isEmpty(response.strMessage)) {
                            CommonUtilityHelper.displayAlert(
                                requireActivity(),
                                response.strMessage
                            )
                        }

                        if (response.intErrorCode == 401) {
                            val timeStamp = response.longLockoutUntil
                        }
                        (activity as BaseActivity).dismissLoadingFragment()
                    } else if (response is Int) {
                        // A bare 200 status carries no list, so it only closes the loader.
                        if (response == 200) {
                            (activity as BaseActivity).dismissLoadingFragment()
                        }
                    }
                })
        }
    }

    /**
     * Fetches payment methods, then always goes on to render the auto payment list, even when that
     * fetch fails. The early return covers a fragment that has already left its activity by the
     * time the list response arrives.
     */
    private fun callFetchPaymentMethodsApi(response: ScheduledPaymentsListWithSettingsResponseModel, isCameFromDelete: Boolean) {
        if (activity == null) {
            return
        }
        if (ConnectivityManager.isNetworkAvailable(requireContext())) {
            mAutoPaymentViewModel.fetchPaymentMethods().observe(viewLifecycleOwner, Observer {
                (activity as BaseActivity).dismissLoadingFragment()

                when (it) {
                    is NetworkErrorModel -> {
                        // On error an empty list is stored, so no auto payment finds a matching
                        // method and showOrHideRelinkBanner leaves the banner as it is.
                        mListOfPaymentMethod = ArrayList()
                    }

                    is ArrayList<*> -> {
                        // Unchecked cast of the list emission; hasSavedBacsPaymentMethod is
                        // recomputed from it on every successful fetch.
                        mListOfPaymentMethod = it as ArrayList<PaymentMethodResponseModel>
                        hasSavedBacsPaymentMethod = mAutoPaymentViewModel.isBacsPaymentMethodAvailable(mListOfPaymentMethod)
                    }
                }

                // Runs after either branch, so the list still appears without payment-method data.
                processSuccessResultOfAutoPaymentsApi(response, isCameFromDelete)
            })
        } else {
            CommonUtilityHelper.displayAlert(
                requireContext(),
                requireContext().resources.getString(R.string.internetConnectionNotAvailable)
            )
        }
    }

    /**
     * Rebuilds the pause alerts from the stored response. The alert container is cleared first so
     * repeated calls do not stack duplicate banners. Records are collected in the order Standard,
     * Bimonthly, Split; charges-due records are never included.
     */
    private fun createListOfPauseAutoPayments() {
        mRPAutoPaymentBinder.llAlertsContainer?.removeAllViews()
        // Returns after clearing, so with no response the container ends up empty and the old
        // pause list is kept.
        if (mScheduledPaymentsListWithSettingsResponseModel == null) return
        val paymentTypeList = mScheduledPaymentsListWithSettingsResponseModel!!.list
        mListOfPauseAutoPaymets = arrayListOf()
        paymentTypeList?.let { list ->
            if (list.standard != null && list.standard!!.size > 0) {
                list.standard?.forEach { standard ->
                    if (standard?.needsTermsApproval as Boolean) {
                        mListOfPauseAutoPaymets!!.add(standard)
                    }
                }
            }
            if (list.bimonthly != null && list.bimonthly!!.size > 0) {
                list.bimonthly?.forEach { bimonthly ->
                    if (bimonthly?.needsTermsApproval as Boolean) {
                        mListOfPauseAutoPaymets!!.add(bimonthly)
                    }
                }
            }
            if (list.split != null && list.split!!.size > 0) {
                list.split?.forEach { split ->
                    if (split?.needsTermsApproval as Boolean) {
                        mListOfPauseAutoPaymets!!.add(split)
                    }
                }
            }
        }
        // Banners, and the delayed redirect that follows them, are created only when at least one
        // record needs approval.
        mListOfPauseAutoPaymets?.let {
            if (it.size > 0) {
                showPauseAutoPaymentAlerts()
            }
        }
    }

    /**
     * Hosts the loader in the container picked by getLoaderContainerViewId, using child fragment
     * transactions.
     */
    private fun showLoadingDialog(loaderText: String) {
        (activity as BaseActivity).showLoadingFragmentInContainer(
            AppConstants.ProgressBarType.TYPE_DETERMINANT.value, loaderText, getLoaderContainerViewId(),
            null, childFragmentManager.beginTransaction(), null, childFragmentManager.beginTransaction()
        )
    }

    /**
     * Deletes one scheduled payment. On success the row is removed from the adapter right away,
     * and the server list is then refetched in delete mode to refresh settings, alerts and the
     * empty state.
     */
    private fun deleteScheduledPaymentById(scheduledPaymentId: String, position: Int, isMonthly: Boolean) {
        if (!ConnectivityManager.isNetworkAvailable(requireActivity())) {
            CommonUtilityHelper.displayAlert(
                requireContext(),
                resources.getString(R.string.internetConnectionNotAvailable)
            )
        } else {
            showLoadingDialog(resources.getString(R.string.deletingAutoPayment))

            mAutoPaymentViewModel.deleteScheduledPaymentById(scheduledPaymentId).observe(viewLifecycleOwner, Observer { response ->
                mRPAutoPaymentBinder.llAlertsContainer?.removeAllViews()

                when (response) {
                    is DeleteResponseModel -> {
                        // The row is removed by adapter position before the refetch. If it was the
                        // last row, the empty text shows and the relink banner hides at once.
                        mAutoPaymentAdapter?.deleteItem(position)
                        if (mAutoPaymentAdapter!!.arrAutopayment.isEmpty()) {
                            mRPAutoPaymentBinder.txtNoAutoPayments.visibility = View.VISIBLE
                            mRPAutoPaymentBinder.relinkBanner.visibility = View.GONE
                        }
                        fetchScheduledPaymentsListWithSettings(true)
                    }

                    is NetworkErrorModel -> {
                        (activity as BaseActivity).dismissLoadingFragment()
                        // On failure the alerts are rebuilt from the unchanged previous response,
                        // since they were cleared above.
                        createListOfPauseAutoPayments()
                        if (!TextUtils.isEmpty(response.strErrorMessageOtherThanApiError)) {
                            CommonUtilityHelper.displayAlert(
                                requireActivity(),
                                response.strErrorMessageOtherThanApiError
                            )
                        } else if (!TextUtils.isEmpty(response.strMessage)) {
                            CommonUtilityHelper.displayAlert(
                                requireActivity(),
                                response.strMessage
                            )
                        }

                        if (response.intErrorCode == 401) {
                            val timeStamp = response.longLockoutUntil
                        }
                    }

                    is Int -> {
                        // A bare 200 status closes the loader with the deleted message and updates
                        // the empty state, without a refetch.
                        if (response == 200) {
                            (activity as BaseActivity).dismissLoadingFragment(resources.getString(R.string.autoPaymentDeleted))

                            if (mAutoPaymentAdapter!!.arrAutopayment.isEmpty()) {
                                mRPAutoPaymentBinder.txtNoAutoPayments.visibility = View.VISIBLE
                                mRPAutoPaymentBinder.relinkBanner.visibility = View.GONE
                            }
                        }
                    }
                }
            })
        }
    }

    /**
     * Always returns a settings object, using a fresh default SettingsModel when no settings are
     * loaded, so the adapter gets a non-null value.
     */
    private fun getScheduledPaymentsSettings(): SettingsModel {
        var scheduledPaymentsSettings = SettingsModel()
        if (mScheduledPaymentsListWithSettingsResponseModel?.settings != null) {
            scheduledPaymentsSettings = mScheduledPaymentsListWithSettingsResponseModel!!.settings!!
        }
        return scheduledPaymentsSettings
    }

    /**
     * Flattens the response into one adapter list in the order standard, bimonthly, split, then
     * charges-due when the feature flag is on. Each model is changed in place. Consent expiration
     * and item error are copied from the payment method whose id matches
     * customerAccountIdStringValue. Wallet-backed items get a card info built from their wallet
     * info. Example on a tablet: two standard and one split give [marker, standard1, standard2,
     * split], four entries.
     */
    private fun prepareAndGetAutoPaymentList(): ArrayList<Any> {
        val autoPaymentList = arrayListOf<Any>()
        if (mScheduledPaymentsListWithSettingsResponseModel?.list != null) {
            mScheduledPaymentsListWithSettingsResponseModel!!.list!!.standard?.let { standardList ->
                for (standard in standardList) {

                    val paymentMethod =
                        mListOfPaymentMethod?.firstOrNull { it.id == standard.customerAccountIdStringValue }
                    standard.bankInfo?.plaidConsentExpirationTime = paymentMethod?.bankInfo?.plaidConsentExpirationTime
                    standard.bankInfo?.plaidItemError = paymentMethod?.bankInfo?.plaidItemError

                    // Handle Wallet Info
                    if (standard.walletProviderId == 1) {
                        // Bind Wallet Info to card info model for UI Assistance
                        standard.cardInfo = CardInfoModel()
                        standard.cardInfo?.maskedCardNumber = standard.walletInfo?.maskedCardNumber
                        standard.cardInfo?.isDebitCard = standard.walletInfo?.isDebitCard
                    }
                    autoPaymentList.add(standard)
                }
            }
            mScheduledPaymentsListWithSettingsResponseModel!!.list!!.bimonthly?.let { bimonthlyList ->
                for (bimonthly in bimonthlyList) {
                    val paymentMethod =
                        mListOfPaymentMethod?.firstOrNull { it.id == bimonthly.customerAccountIdStringValue }
                    bimonthly.bankInfo?.plaidConsentExpirationTime = paymentMethod?.bankInfo?.plaidConsentExpirationTime
                    bimonthly.bankInfo?.plaidItemError = paymentMethod?.bankInfo?.plaidItemError

                    // Handle Wallet Info
                    if (bimonthly.walletProviderId == 1) {
                        // Bind Wallet Info to card info model for UI Assistance
                        bimonthly.cardInfo = CardInfoModel()
                        bimonthly.cardInfo?.maskedCardNumber = bimonthly.walletInfo?.maskedCardNumber
                        bimonthly.cardInfo?.isDebitCard = bimonthly.walletInfo?.isDebitCard
                    }
                    autoPaymentList.add(bimonthly)
                }
            }
            mScheduledPaymentsListWithSettingsResponseModel!!.list!!.split?.let { splitList ->
                for (split in splitList) {
                    val paymentMethod =
                        mListOfPaymentMethod?.firstOrNull { it.id == split.customerAccountIdStringValue }
                    split.bankInfo?.plaidConsentExpirationTime = paymentMethod?.bankInfo?.plaidConsentExpirationTime
                    split.bankInfo?.plaidItemError = paymentMethod?.bankInfo?.plaidItemError

                    // Handle Wallet Info
                    if (split.walletProviderId == 1) {
                        // Bind Wallet Info to card info model for UI Assistance
                        split.cardInfo = CardInfoModel()
                        split.cardInfo?.maskedCardNumber = split.walletInfo?.maskedCardNumber
                        split.cardInfo?.isDebitCard = split.walletInfo?.isDebitCard
                    }
                    autoPaymentList.add(split)
                }
            }

            // Charges-due items get the bank-link fields only; they have no wallet-to-card step.
            if (FeatureFlagHelper.isChargesDueAutoPaymentEnabled()) {
                mScheduledPaymentsListWithSettingsResponseModel!!.list!!.chargesDue?.let { chargesDueList ->
                    for (chargesDue in chargesDueList) {
                        val paymentMethod =
                            mListOfPaymentMethod?.firstOrNull { it.id == chargesDue.customerAccountIdStringValue }
                        chargesDue.bankInfo?.plaidConsentExpirationTime = paymentMethod?.bankInfo?.plaidConsentExpirationTime
                        chargesDue.bankInfo?.plaidItemError = paymentMethod?.bankInfo?.plaidItemError
                        autoPaymentList.add(chargesDue)
                    }
                }
            }
        }

        if (!CommonUtilityHelper.isDevicePhone()) {
            // On tablets a string marker is inserted at index 0 as the first grid cell, so the
            // list is never empty there.
            autoPaymentList.add(0, "add_new_view")
        }

        return autoPaymentList
    }

    /**
     * Builds a new adapter on every call from a freshly prepared list and attaches the shared
     * layout manager. The relink banner is decided from the same enriched list before the adapter
     * is created.
     */
    private fun initRecyclerView() {
        if (activity == null) {
            return
        }
        val autoPaymentList = prepareAndGetAutoPaymentList()
        showOrHideRelinkBanner(autoPaymentList)
        // The three callbacks are accept-terms, edit-proposed-terms and edit-item. Each checks the
        // scheduled total first and shows the setup error instead of navigating when it is zero.
        mAutoPaymentAdapter =
            AutoPaymentAdapter(requireActivity(), autoPaymentList, getScheduledPaymentsSettings(),
                mAutoPaymentViewModel, this, mProductPermissionSetting!!, { accept ->
                if (!isSchedulePaymentTotalZero()) {
                acceptTerms(accept)
            } else {
                    showPropertySetupError()
                }
            },
                { edit ->
                    if (!isSchedulePaymentTotalZero()) {
                        editProposedTerms(edit)
                    } else {
                        showPropertySetupError()
                    }
                },
                { item ->
                    if (!isSchedulePaymentTotalZero()) {
                        // Maps the model type to its edit flow id. An item of any other type keeps
                        // the value 0.
                        var mCurrentEditFlow = 0

                        when (item) {
                            is StandardModel -> mCurrentEditFlow = AppConstants.EditFlow.MONTHLY_EDIT_FLOW.value
                            is BimonthlyModel -> mCurrentEditFlow = AppConstants.EditFlow.BI_MONTHLY_EDIT_FLOW.value
                            is SplitModel -> mCurrentEditFlow = AppConstants.EditFlow.SPLIT_EDIT_FLOW.value
                            is ChargesDueModel -> mCurrentEditFlow = AppConstants.EditFlow.CHARGES_DUE_EDIT_FLOW.value
                        }

                        if (CommonUtilityHelper.isDevicePhone()) {
                            (requireContext() as BaseActivity).replaceFragment(
                                R.id.flMainDashboard,
                                RPNewAutoPaymentDashboardFragment.newInstance(
                                    item,
                                    mCurrentEditFlow, hasSavedBacsPaymentMethod = hasSavedBacsPaymentMethod
                                ), true, true
                            )
                        } else {
                            (requireContext() as BaseActivity).replaceFragment(
                                R.id.flMainDashboard,
                                NewAutoPaymentDashboardTabletFragment.newInstance(
                                    item, mCurrentEditFlow
                                ), true
                            )
                        }
                    } else {
                        showPropertySetupError()
                    }
                })

        if (!CommonUtilityHelper.isDevicePhone()) {
            // The first call picks a two-column grid on tablets or a vertical list with a
            // transparent divider on phones. The decoration is added only then, so later rebuilds
            // do not add extra spacing.
            if (layoutManager == null) {
                layoutManager = GridLayoutManager(activity, 2)
                mRPAutoPaymentBinder.rvAutoPayment.addItemDecoration(CommonUtilityHelper.gridItemDecoration)
            }
        } else {
            if (layoutManager == null) {
                layoutManager = LinearLayoutManager(activity)
                val dividerItemDecoration = DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
                dividerItemDecoration.setDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.shape_for_recyclerview_transparent_divider_for_vertical
                    )!!
                )
                mRPAutoPaymentBinder.rvAutoPayment.addItemDecoration(dividerItemDecoration)
            }
        }

        mRPAutoPaymentBinder.rvAutoPayment.layoutManager = layoutManager
        mRPAutoPaymentBinder.rvAutoPayment.itemAnimator = DefaultItemAnimator()
        mRPAutoPaymentBinder.rvAutoPayment.adapter = mAutoPaymentAdapter
        // The adapter was just attached, so this redraw is needed only to refresh an adapter that
        // is being reused.
        mAutoPaymentAdapter!!.notifyDataSetChanged()

        // The flag is consumed before showing the feedback prompt, so it appears at most once for
        // each time the flag is set.
        if (shouldShowInAPPReviewDialog) {
            shouldShowInAPPReviewDialog = false
            showRequestAppFeedbackDialog()
        }
    }

    private fun setOnClickListenerToActionBarBackArrow() {
        mRPAutoPaymentBinder.actionBarView?.imgActionBack?.setOnClickListener {
            onBackPress()
        }
    }

    private fun setDataOnActionBarView() {
        // The arrow is hidden, then shown again after the title is set, so the action bar always
        // ends up with a visible back arrow.
        mRPAutoPaymentBinder.actionBarView?.hideBackArrow()
        mRPAutoPaymentBinder.actionBarView?.setTitle(
            getString(R.string.autoPayment)
        )
        mRPAutoPaymentBinder.actionBarView?.showBackArrow()
    }

    /**
     * Back goes to the payment dashboard when the flag is set, resetting the flag on the way;
     * otherwise the dashboard activity handles the navigation.
     */
    fun onBackPress() {
        if (isCameFromMonthlyAutoPayment) {
            isCameFromMonthlyAutoPayment = false
            (activity as DashBoardActivity).replaceFragment(
                R.id.flMainDashboard,
                PaymentDashboardFragment(), false
            )
        } else {
            (activity as DashBoardActivity).navigateViewWithOutAnimation()
        }
    }

    /**
     * Closes any leftover loader, then runs the full setup and first fetch only while upDateFlag
     * is set. The flag is cleared first, so repeat visibility calls do not reload.
     */
    override fun onFragmentBecameVisible() {
        (activity as BaseActivity).dismissLoadingFragment()

        if (upDateFlag) {
            upDateFlag = false
            initUi()
            fetchScheduledPaymentsListWithSettings(false)
        }
    }

    /**
     * Called when the tab is left. It removes any loader still attached at the loader container id
     * in the activity's fragment manager. It re-arms upDateFlag only if no list was ever loaded,
     * so a tab left before loading finished tries again on return.
     */
    fun onUnSelectFragment() {
        (activity as BaseActivity).dismissLoadingFragment()
        val loadingIndicator = getLoaderContainerViewId()
        val oldLoadingIndicator = (activity as BaseActivity).supportFragmentManager.findFragmentById(loadingIndicator)
        if (oldLoadingIndicator != null) {
            (activity as BaseActivity).supportFragmentManager
                .beginTransaction().remove(oldLoadingIndicator).commit()
        }
        if (mScheduledPaymentsListWithSettingsResponseModel == null) {
            if (!upDateFlag) {
                upDateFlag = true
            }
        }
    }

    override fun onStop() {
        super.onStop()
        (activity as BaseActivity).dismissLoadingFragment()
    }

    /**
     * Replaces the whole content with the setup error panel; no code here sets those views back.
     */
    private fun showPropertySetupError() {
        mRPAutoPaymentBinder.incPropertySetupError.visibility = View.VISIBLE
        mRPAutoPaymentBinder.clInnerAutoPayment.visibility = View.GONE
    }

    private fun acceptTerms(splitModel: SplitModel) {
        if (CommonUtilityHelper.isDevicePhone()) {
            (activity as BaseActivity).replaceFragment(
                R.id.flMainDashboard, RPProposedSplitAutoPaymentFragment.getInstance(splitModel),
                true, true
            )
        } else {
            (activity as BaseActivity).replaceFragment(
                R.id.flMainDashboard, ProposedSplitAutoPaymentTabletFragment.getInstance(splitModel),
                true, true
            )
        }
    }

    private fun editProposedTerms(splitModel: SplitModel) {
        if (CommonUtilityHelper.isDevicePhone()) {
            (requireActivity() as BaseActivity).replaceFragment(
                R.id.flMainDashboard, RPNewAutoPaymentDashboardFragment.newInstance(
                    splitModel,
                    AppConstants.EditFlow.SPLIT_EDIT_FLOW.value, hasSavedBacsPaymentMethod = hasSavedBacsPaymentMethod
                ), true, true
            )
        } else {
            (requireActivity() as BaseActivity).replaceFragment(
                R.id.flMainDashboard,
                NewAutoPaymentDashboardTabletFragment.newInstance(
                    splitModel, AppConstants.EditFlow.SPLIT_EDIT_FLOW.value
                ), true, true
            )
        }
    }

    private fun callPaymentSettingsApiIfModelIsNullInLiveDataHolder() {
        if (ConnectivityManager.isNetworkAvailable(requireContext())) {
            mAutoPaymentViewModel.callPaymentSettingApiAndSaveModelInLiveDataHolder()
        }
    }

    /**
     * Treats the scheduled charge as zero when it is absent, when its total is null, when it
     * equals OTHER_AMOUNT_DEFAULT_AMOUNT, or when it equals the string "0". The comparison is by
     * string, so other zero spellings count only if they equal that constant.
     */
    private fun isSchedulePaymentTotalZero(): Boolean {
        val scheduledChargeResponseModel = LiveDataHolder.getInstance().mScheduledChargeResponseModel
        return scheduledChargeResponseModel == null ||
                scheduledChargeResponseModel.total == null || scheduledChargeResponseModel.total == AppConstants.OTHER_AMOUNT_DEFAULT_AMOUNT ||
                scheduledChargeResponseModel.total == "0"
    }

    /**
     * True if any list has at least one entry; charges-due counts only when its feature flag is
     * on. It expects the list and every sub-list it reads to be non-null.
     */
    private fun isAutoPaymentActive(): Boolean {
        if (mScheduledPaymentsListWithSettingsResponseModel!!.list!!.standard!!.size > 0) {
            return true
        }
        if (mScheduledPaymentsListWithSettingsResponseModel!!.list!!.bimonthly!!.size > 0) {
            return true
        }
        if (mScheduledPaymentsListWithSettingsResponseModel!!.list!!.split!!.size > 0) {
            return true
        }

        if (FeatureFlagHelper.isChargesDueAutoPaymentEnabled()) {
            if (mScheduledPaymentsListWithSettingsResponseModel!!.list!!.chargesDue!!.size > 0) {
                return true
            }
        }
        return false
    }

    /**
     * Adds one review-and-accept banner per record needing approval. Each banner's text and
     * ending-in value are also stored on the model, so the reference-id redirect can reuse them.
     * Bimonthly records use a different string without an amount.
     */
    fun showPauseAutoPaymentAlerts() {
        for (recordPausedAutoPayment in mListOfPauseAutoPaymets!!) {
            var strVerbiage = ""
            var strEndingIn = ""

            if (recordPausedAutoPayment is StandardModel) {

                strVerbiage = requireContext().getString(
                    R.string.pauseAutoPaymentVerbiage,
                    getPaymentType(recordPausedAutoPayment.paymentTypeId, recordPausedAutoPayment.cardTypeIdValue),
                    getEndingInText(recordPausedAutoPayment.bankInfo, recordPausedAutoPayment.cardInfo),
                    getPaymentAmount(recordPausedAutoPayment)
                )
                strEndingIn =
                    getEndingInText(recordPausedAutoPayment.bankInfo, recordPausedAutoPayment.cardInfo)
                // Stored on the model so redirectToPauseAutoPaymentScreenWhenItNavigateFromAlert
                // can open the same screen without rebuilding the text.
                recordPausedAutoPayment.strPauseAutoPaymentEndingIn = strEndingIn
                recordPausedAutoPayment.strPauseAutoPaymentVerbiage = strVerbiage
                val strAutoPaymentReviewAcceptMsg = LayoutInflater.from(requireContext())
                    .inflate(R.layout.layout_error_banner_autopayment, null)
                val textView = strAutoPaymentReviewAcceptMsg.findViewById<TextView>(R.id.txtAutoPaymentError)
                val btnReview = strAutoPaymentReviewAcceptMsg.findViewById<Button>(R.id.btnReviewAccept)
                btnReview.setOnClickListener {
                    showPausedAutoPaymentReviewAndAcceptScreen(
                        recordPausedAutoPayment,
                        strVerbiage,
                        strEndingIn
                    )
                }
                textView.text = strVerbiage
                mRPAutoPaymentBinder.llAlertsContainer?.addView(strAutoPaymentReviewAcceptMsg)
            }

            if (recordPausedAutoPayment is SplitModel) {
                strVerbiage = requireContext().getString(
                    R.string.pauseAutoPaymentVerbiage,
                    getPaymentType(recordPausedAutoPayment.paymentTypeId, recordPausedAutoPayment.cardTypeIdValue),
                    getEndingInText(recordPausedAutoPayment.bankInfo, recordPausedAutoPayment.cardInfo),
                    getPaymentAmount(recordPausedAutoPayment)
                )
                strEndingIn =
                    getEndingInText(recordPausedAutoPayment.bankInfo, recordPausedAutoPayment.cardInfo)
                recordPausedAutoPayment.strPauseAutoPaymentEndingIn = strEndingIn
                recordPausedAutoPayment.strPauseAutoPaymentVerbiage = strVerbiage
                val strAutoPaymentReviewAcceptMsg = LayoutInflater.from(requireContext())
                    .inflate(R.layout.layout_error_banner_autopayment, null)
                val textView = strAutoPaymentReviewAcceptMsg.findViewById<TextView>(R.id.txtAutoPaymentError)
                val btnReviewAccept = strAutoPaymentReviewAcceptMsg.findViewById<Button>(R.id.btnReviewAccept)
                btnReviewAccept.setOnClickListener {
                    showPausedAutoPaymentReviewAndAcceptScreen(
                        recordPausedAutoPayment,
                        strVerbiage,
                        strEndingIn
                    )
                }
                textView.text = strVerbiage
                mRPAutoPaymentBinder.llAlertsContainer?.addView(strAutoPaymentReviewAcceptMsg)
            }

            if (recordPausedAutoPayment is BimonthlyModel) {
                strVerbiage = requireContext().getString(
                    R.string.pauseAutoPaymentBiMonthlyVerbiage,
                    getPaymentType(recordPausedAutoPayment.paymentTypeId, recordPausedAutoPayment.cardTypeIdValue),
                    getEndingInText(recordPausedAutoPayment.bankInfo, recordPausedAutoPayment.cardInfo)
                )
                strEndingIn =
                    getEndingInText(recordPausedAutoPayment.bankInfo, recordPausedAutoPayment.cardInfo)
                recordPausedAutoPayment.strPauseAutoPaymentEndingIn = strEndingIn
                recordPausedAutoPayment.strPauseAutoPaymentVerbiage = strVerbiage
                val strAutoPaymentReviewAcceptMsg = LayoutInflater.from(requireContext())
                    .inflate(R.layout.layout_error_banner_autopayment, null)
                val textView = strAutoPaymentReviewAcceptMsg.findViewById<TextView>(R.id.txtAutoPaymentError)
                val btnReviewAccept = strAutoPaymentReviewAcceptMsg.findViewById<Button>(R.id.btnReviewAccept)
                btnReviewAccept.setOnClickListener {
                    showPausedAutoPaymentReviewAndAcceptScreen(
                        recordPausedAutoPayment,
                        strVerbiage,
                        strEndingIn
                    )
                }
                textView.text = strVerbiage
                mRPAutoPaymentBinder.llAlertsContainer?.addView(strAutoPaymentReviewAcceptMsg)
            }
        }

        // Handler
        Handler().postDelayed({
            redirectToPauseAutoPaymentScreenWhenItNavigateFromAlert()
        }, 500)
    }

    /**
     * Builds the amount shown in pause banners. A Standard record with a variable amount, and
     * every Bimonthly record, get the literal "variable". Fixed Standard and Split records get the
     * currency-formatted amount. Anything else gets an empty string.
     */
    private fun getPaymentAmount(recordPausedAutoPayment: Any?): String {
        var strPaymentAmountText = ""
        if (recordPausedAutoPayment is StandardModel) {
            if (recordPausedAutoPayment.isVariableAmount as Boolean) {
                strPaymentAmountText = "variable"
            } else {
                if (!TextUtils.isEmpty(recordPausedAutoPayment.paymentAmount)) {
                    strPaymentAmountText = CommonUtilityHelper.getFormattedAmountBasedOnCurrencyCode(
                        recordPausedAutoPayment.paymentAmount.toString(), requireContext()
                    )
                }
            }
        }

        if (recordPausedAutoPayment is BimonthlyModel) {
            strPaymentAmountText = "variable"
        }

        if (recordPausedAutoPayment is SplitModel) {
            if (!TextUtils.isEmpty(recordPausedAutoPayment.paymentAmount)) {
                strPaymentAmountText = CommonUtilityHelper.getFormattedAmountBasedOnCurrencyCode(
                    recordPausedAutoPayment.paymentAmount.toString(),
                    requireContext()
                )
            }
        }
        return strPaymentAmountText
    }

    /**
     * Returns the last four characters of the masked account number, using the card number only
     * when no bank number exists. Example: a masked value "****4321" gives "4321". With neither
     * number present it returns an empty string.
     */
    private fun getEndingInText(bankInfo: BankInfoModel?, cardInfo: CardInfoModel?): String {
        var strEndingIn = ""
        if (bankInfo != null && !TextUtils.isEmpty(bankInfo.accountNumberMasked)) {
            strEndingIn =
                bankInfo.accountNumberMasked?.substring((bankInfo.accountNumberMasked?.length)!! - 4).toString()
        } else if (cardInfo != null && !TextUtils.isEmpty(cardInfo.maskedCardNumber)) {
            strEndingIn = cardInfo.maskedCardNumber?.substring((cardInfo.maskedCardNumber?.length)!! - 4).toString()
        }
        return strEndingIn
    }

    /**
     * Converts the payment type id to an Int before the lookup; a non-numeric id throws
     * NumberFormatException from toInt, and an empty or null id yields an empty string.
     */
    private fun getPaymentType(paymentTypeId: String?, cardTypeId: Int? = null): String {
        var strPaymentType = ""
        if (!TextUtils.isEmpty(paymentTypeId)) {
            strPaymentType =
                paymentTypeId?.let { CommonUtilityHelper.getPaymentType(it.toInt(), cardTypeId, true) }.toString()
        }
        return strPaymentType
    }

    /**
     * Opens the pause review screen for one record, or shows the setup error when the scheduled
     * total counts as zero. A null record does nothing.
     */
    private fun showPausedAutoPaymentReviewAndAcceptScreen(
        recordPausedAutoPayment: Any?,
        strVerbiage: String,
        strEndingIn: String
    ) {
        if (!isSchedulePaymentTotalZero()) {
            if (recordPausedAutoPayment != null) {
                (activity as DashBoardActivity).replaceFragment(
                    R.id.flMainDashboard,
                    RPPauseAutoPaymentFragment.newInstance(
                        recordPausedAutoPayment,
                        strVerbiage,
                        strEndingIn
                    ), true
                )
            }
        } else {
            showPropertySetupError()
        }
    }

    /**
     * True only when the holder has a scheduled charge whose installments list is non-empty; the
     * local cache field is refreshed as a side effect.
     */
    fun getInstallmentPlansAllowed(): Boolean {
        if (LiveDataHolder.getInstance() != null && LiveDataHolder.getInstance().mScheduledChargeResponseModel != null) {
            mScheduledChargeResponseModel = LiveDataHolder.getInstance().mScheduledChargeResponseModel
            return mScheduledChargeResponseModel!!.installments != null && mScheduledChargeResponseModel!!.installments!!.isNotEmpty()
        } else {
            return false
        }
    }

    /**
     * Handles a successful list load. It stores the response locally and in LiveDataHolder for
     * other screens, updates the add button and setup error, then either rebuilds the list (normal
     * load) or only updates the empty state (after a delete). Pause alerts are rebuilt in every
     * case.
     */
    private fun processSuccessResultOfAutoPaymentsApi(
        response: ScheduledPaymentsListWithSettingsResponseModel,
        isCameFromDelete: Boolean
    ) {
        mRPAutoPaymentBinder.txtCustom.setTextOrHide(response.settings?.customText)
        mScheduledPaymentsListWithSettingsResponseModel = response
        LiveDataHolder.getInstance().mScheduledPaymentsListWithSettingsResponseModel =
            mScheduledPaymentsListWithSettingsResponseModel!!

        showOrHideAddNewAutoPaymentButton()
        // The error panel is shown, but the list below is still built, so a later navigation check
        // decides what the user can do.
        if (isSchedulePaymentTotalZero() && !isAutoPaymentActive()) {
            showPropertySetupError()
        }
        if (!isCameFromDelete) {
            if (isAutoPaymentActive()) {
                // The list is rebuilt on a normal load. On phones an account with no auto payments
                // shows the empty text, while tablets always build the grid because it holds the
                // add-new marker cell.
                initRecyclerView()
            } else {
                if (!CommonUtilityHelper.isDevicePhone()) {
                    initRecyclerView()
                } else {
                    mRPAutoPaymentBinder.txtNoAutoPayments.visibility = View.VISIBLE
                    mRPAutoPaymentBinder.relinkBanner.visibility = View.GONE
                }
            }
        } else {
            // After a delete the adapter already dropped the row, so only the empty state is
            // updated and the delete loader is closed with its message.
            if (mAutoPaymentAdapter!!.arrAutopayment.isEmpty()) {
                mRPAutoPaymentBinder.txtNoAutoPayments.visibility = View.VISIBLE
                mRPAutoPaymentBinder.relinkBanner.visibility = View.GONE
            }
            (activity as BaseActivity).dismissLoadingFragment(resources.getString(R.string.autoPaymentDeleted))

        }
        createListOfPauseAutoPayments()
    }

    /**
     * Shows the relink banner for one payment method that needs relinking and backs an existing
     * auto payment; the view model picks the method id. With no payment methods loaded, the
     * banner's visibility and mPaymentMethodResponseModel are left as they were.
     */
    private fun showOrHideRelinkBanner(listOfAutoPayments: ArrayList<Any>) {
        mListOfPaymentMethod?.let {
            if (it.isNotEmpty()) {
                val listRelinkRequired = mAutoPaymentViewModel.prepareListRelinkRequiredMethods(mListOfPaymentMethod)
                if (listRelinkRequired?.isNotEmpty() == true) {
                    val relinkAutoPayments =
                        mAutoPaymentViewModel.getRelinkRequiredAutoPayments(listOfAutoPayments, listRelinkRequired)

                    if (relinkAutoPayments?.isNotEmpty() == true) {
                        val methodId = mAutoPaymentViewModel.getRecentRelinkRequiredPaymentMethod(relinkAutoPayments)
                        if (methodId.isNullOrBlank()) {
                            mRPAutoPaymentBinder.relinkBanner.setVisibility(false)
                        } else {
                            // Stored so the banner's touch handler knows which method to relink.
                            mPaymentMethodResponseModel =
                                mAutoPaymentViewModel.getRelinkRequiredMethod(methodId, mListOfPaymentMethod)
                            mRPAutoPaymentBinder.relinkBanner.setVisibility(true)
                        }
                    } else {
                        mRPAutoPaymentBinder.relinkBanner.setVisibility(false)
                    }
                } else {
                    mRPAutoPaymentBinder.relinkBanner.setVisibility(false)
                }
            }
        }
    }

    /**
     * Builds the link helper with this fragment as both host and callback, along with stored ids
     * and profile details. The profile fields are passed as null when no profile is in the holder.
     */
    private fun createPlaidInstance() {
        val profileModel = (LiveDataHolder.getInstance().mProfileResponseModel);
        mPlaidHelper = PlaidHelper.Builder()
            .with(this)
            .setLinkCallback(this)
            .setCidAndCustomerId(PreferenceHelper.CID, PreferenceHelper.customerId)
            .setProfileDetails(
                profileModel?.emailAddress,
                profileModel?.userLegalName,
                profileModel?.userPhoneNumber
            )
            .build()
    }

    private fun setRelinkViewCallbacks() {
        // The listener acts on ACTION_DOWN and returns true for every event, so it consumes the
        // whole gesture and acts on touch-down, not on release.
        mRPAutoPaymentBinder.relinkBanner.relinkAccountView?.setOnTouchListener { _, event ->

            if (event.action == MotionEvent.ACTION_DOWN) {
                mPaymentMethodResponseModel?.let {
                    hideErrorBanner()
                    callRelinkOrMicroDepositTokenAPI(it.id, TAG_RELINK)
                }
            }
            true
        }
    }

    /**
     * Requests a link token for the given method and launches the link flow with it. The request
     * always sends TAG_RELINK, while strTag goes only to the launch, so the callbacks get whatever
     * the caller passed. A null id or a missing activity returns before any loader appears.
     */
    private fun callRelinkOrMicroDepositTokenAPI(paymentMethodId: String?, strTag: String = "") {
        if (activity == null) {
            return
        }
        if (paymentMethodId == null) {
            return
        }
        val loaderContainerViewId = getLoaderContainerViewId()
        if (ConnectivityManager.isNetworkAvailable(requireContext())) {
            (requireActivity() as BaseActivity).showLoadingFragmentInContainer(
                AppConstants.ProgressBarType.TYPE_DETERMINANT.value,
                resources.getString(R.string.loadingProgressDialog),
                loaderContainerViewId,
                null,
                childFragmentManager.beginTransaction(),
                null,
                childFragmentManager.beginTransaction()
            )
            mAutoPaymentViewModel.callRelinkOrMicroDepositTokenAPI(
                paymentMethodId,
                TAG_RELINK
            ).observe(this.viewLifecycleOwner, Observer { response ->
                (requireActivity() as BaseActivity).dismissLoadingFragment()
                // The banner is hidden on every response, so an error from a previous attempt does
                // not stay on screen.
                hideErrorBanner()
                if (response is LinkTokenResponseModel) {
                    try {
                        // A launch failure is only logged; the loader is already closed, so the
                        // user stays on the list.
                        mPlaidHelper?.launchWithAuth(response.linkTokenString, strTag)
                    } catch (e: Exception) {
                        e.message?.let {
                            printLoge(it)
                        }
                    }
                } else if (response is NetworkErrorModel) {
                    showErrorBanner(response)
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
     * Lets the link helper handle the result; results it does not recognise are only logged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        mPlaidHelper?.let {
            val isHandledByPlaidSDK = it.onActivityResult(requestCode, resultCode, data)
            if (!isHandledByPlaidSDK) {
                printLoge("myPlaidResultHandler Not handled")
            }
        }
    }

    /**
     * Saves the relinked item after a successful link. The loader registers this fragment and the
     * tag "SAVE_PAYMENT_METHOD_AFTER_RELINK" as its dismiss listener, so onDismissLoadingDialog
     * runs once the loader closes. Every guard returns before a loader is shown.
     */
    private fun callSaveCustomerPlaidItemForRelink(customerPlaidItem: CustomerPlaidItem?) {
        if (activity == null) {
            return
        }
        if (customerPlaidItem == null) {
            return
        }

        if (view == null || !isAdded || isDetached) {
            printLoge("Fragment view is null or fragment is not in valid state, cannot proceed with relink")
            return
        }

        val loaderContainerViewId: Int? = getLoaderContainerViewId()
        if (!ConnectivityManager.isNetworkAvailable(requireActivity())) {
            CommonUtilityHelper.displayAlert(
                requireContext(),
                getString(R.string.internetConnectionNotAvailable)
            )
            return
        } else {
            (requireActivity() as BaseActivity).showLoadingFragmentInContainer(
                AppConstants.ProgressBarType.TYPE_DETERMINANT_TICK_MARK.value,
                resources.getString(R.string.loadingProgressDialog),
                loaderContainerViewId,
                this,
                childFragmentManager.beginTransaction(),
                "SAVE_PAYMENT_METHOD_AFTER_RELINK",
                childFragmentManager.beginTransaction()
            )
        }
        mAutoPaymentViewModel.savePlaidItemForRelink(customerPlaidItem).observe(viewLifecycleOwner, Observer { data ->
            hideErrorBanner()
            // On error the relink target is kept, so onDismissLoadingDialog skips the refetch and
            // the user can retry from the banner.
            if (data is NetworkErrorModel) {
                (requireActivity() as BaseActivity).dismissLoadingFragment()
                showErrorBanner(data)
            } else {
                if (data is CustomerPlaidItemResponseModel) {
                    (requireActivity() as BaseActivity).dismissLoadingFragment(getString(R.string.paymentMethodAdded))
                } else {
                    (requireActivity() as BaseActivity).dismissLoadingFragment()
                }
                // Any non-error result clears the target and hides the banner. A null target
                // together with the save tag is what triggers the refetch in
                // onDismissLoadingDialog.
                mPaymentMethodResponseModel = null
                mRPAutoPaymentBinder.relinkBanner.setVisibility(false)
            }
        })
    }

    /**
     * Chooses one message for the error banner. Code 500 uses the default relink text; otherwise
     * the non-API message, the field message and the server message are tried in that order. If
     * all are blank, no banner is shown.
     */
    private fun showErrorBanner(errorModel: NetworkErrorModel?) {
        errorModel?.let {
            val errorMessage: String?

            if (it.intErrorCode == 500) {
                errorMessage = getString(R.string.lblRelinkErrorDefault)
            } else if (!it.strErrorMessageOtherThanApiError.isNullOrBlank()) {
                errorMessage = it.strErrorMessageOtherThanApiError
            } else if (!it.strFieldMessage.isNullOrBlank()) {
                errorMessage = it.strFieldMessage
            } else if (!it.strMessage.isNullOrBlank()) {
                errorMessage = it.strMessage
            } else {
                return
            }
            showErrorBanner(errorMessage)
        }
    }

    private fun showErrorBanner(errorMessage: String?) {
        // The banner include may be missing from some layouts, in which case the message is
        // dropped.
        mRPAutoPaymentBinder.incErrorBanner?.let {
            it.showBanner(errorMessage)
        }
    }

    private fun hideErrorBanner() {
        mRPAutoPaymentBinder.incErrorBanner?.hideBanner()
    }

    /**
     * Refetches the list only after the relink-save loader closes, and only if that save
     * succeeded, which is shown by the cleared target.
     */
    override fun onDismissLoadingDialog(strTag: String, transaction: FragmentTransaction?) {
        if (mPaymentMethodResponseModel == null && strTag == "SAVE_PAYMENT_METHOD_AFTER_RELINK") {
            fetchScheduledPaymentsListWithSettings(false)
        }
    }

    /**
     * Phones host the loader inside the inner content layout, and tablets host it in the outer
     * one.
     */
    private fun getLoaderContainerViewId(): Int =
        if (CommonUtilityHelper.isDevicePhone()) mRPAutoPaymentBinder.clInnerAutoPayment.id
        else mRPAutoPaymentBinder.clAutoPayment.id

    /**
     * Converts the link success into an item and saves it, but only while the fragment is still
     * attached, since the save needs the view lifecycle owner and the binding.
     */
    override fun onLinkSuccess(linkSuccess: LinkSuccess?, strTag: String?) {
        if (activity != null && isAdded && !isDetached) {
            val plaidItem = mAutoPaymentViewModel.parseRelinkedPlaidItemData(linkSuccess)
            callSaveCustomerPlaidItemForRelink(plaidItem)
        } else {
            printLoge("Fragment is not in valid state, ignoring onLinkSuccess callback")
        }
    }

    /**
     * A non-blank exit error is shown in the banner; a silent exit changes nothing.
     */
    override fun onLinkExit(linkExit: LinkExit?, errorString: String?, strTag: String?) {
        if (activity != null && isAdded && !isDetached) {
            if (!errorString.isNullOrBlank()) {
                showErrorBanner(errorString)
            }
        } else {
            printLoge("Fragment is not in valid state, ignoring onLinkExit callback")
        }
    }

    override fun onLinkEvent(linkEvent: LinkEvent, strTag: String?) {
        if (activity != null && isAdded && !isDetached) {
            // Nothing to do here...
        } else {
            printLoge("Fragment is not in valid state, ignoring onLinkEvent callback")
        }
    }

    override fun onLinkCancelled(cancelledReason: Any?, strTag: String?) {
    }

    /**
     * Reads the pause reference id from arguments, using an empty string when it is absent so the
     * redirect stays off.
     */
    fun getArgs() {
        if (arguments != null && requireArguments().containsKey(AppConstants.REFERENCE_ID)) {
            mPauseAutoPaymentReferenceId = requireArguments().getString(AppConstants.REFERENCE_ID, "")
        } else {
            mPauseAutoPaymentReferenceId = ""
        }
    }

    /**
     * Opens the pause review for the record whose reference matches mPauseAutoPaymentReferenceId,
     * using the text stored on the model by showPauseAutoPaymentAlerts. The id is cleared before
     * navigating, so reloads do not redirect again. With no match the id is kept.
     */
    private fun redirectToPauseAutoPaymentScreenWhenItNavigateFromAlert() {
        if (!CommonUtilityHelper.isStringNullOrEmpty(mPauseAutoPaymentReferenceId)) {
            val pauseAutoPaymentRecord = mAutoPaymentViewModel.getPauseAutoPaymentRecord(
                mListOfPauseAutoPaymets,
                mPauseAutoPaymentReferenceId
            )
            if (pauseAutoPaymentRecord != null) {
                mPauseAutoPaymentReferenceId = ""
                var strVerbiage = ""
                var strEndingIn = ""
                if (pauseAutoPaymentRecord is StandardModel) {
                    strVerbiage = pauseAutoPaymentRecord.strPauseAutoPaymentVerbiage
                    strEndingIn = pauseAutoPaymentRecord.strPauseAutoPaymentEndingIn
                } else if (pauseAutoPaymentRecord is BimonthlyModel) {
                    strVerbiage = pauseAutoPaymentRecord.strPauseAutoPaymentVerbiage
                    strEndingIn = pauseAutoPaymentRecord.strPauseAutoPaymentEndingIn
                } else if (pauseAutoPaymentRecord is SplitModel) {
                    strVerbiage = pauseAutoPaymentRecord.strPauseAutoPaymentVerbiage
                    strEndingIn = pauseAutoPaymentRecord.strPauseAutoPaymentEndingIn
                }
                showPausedAutoPaymentReviewAndAcceptScreen(pauseAutoPaymentRecord, strVerbiage, strEndingIn)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Resetting here makes back navigation use the default route the next time a view is
        // created.
        isCameFromMonthlyAutoPayment = false
    }

    /**
     * Starts a refresh of payment accounts through the view model; no result is observed here.
     */
    private fun callRefreshPaymentAccountsApi() {
        if (context != null) {
            if (ConnectivityManager.isNetworkAvailable(context!!)) {
                mAutoPaymentViewModel.refreshPaymentAccounts()
            }
        }
    }

    private fun showRequestAppFeedbackDialog() {
        // The feedback prompt is shown only after the required time since the last feedback
        // interaction has passed.
        if (!CommonUtilityHelper.hasRequiredTimePassedSinceFeedbackInteraction(requireContext())) {
            return
        }

        // After a 500 ms delay the dialog is shown with a child transaction. An
        // IllegalStateException, for example when the fragment manager's state is already saved,
        // is swallowed, so the prompt is skipped.
        Handler(Looper.getMainLooper()).postDelayed({
            try {
                mView?.let {
                    RequestAppFeedbackFragment.newInstance(it)
                        .show(childFragmentManager.beginTransaction())
                }
            } catch (_: IllegalStateException) {
            }
        }, 500)
    }

    /**
     * Shows the add button only when CommonUtilityHelper allows a new auto payment; any exception
     * leaves its visibility unchanged.
     */
    private fun showOrHideAddNewAutoPaymentButton() {
        try {
            if (CommonUtilityHelper.shouldAddAutoPayment()) {
                mRPAutoPaymentBinder.btnAddNewPayment.visibility = View.VISIBLE
            } else {
                mRPAutoPaymentBinder.btnAddNewPayment.visibility = View.GONE
            }
        } catch (e: Exception) {

        }
    }
}
