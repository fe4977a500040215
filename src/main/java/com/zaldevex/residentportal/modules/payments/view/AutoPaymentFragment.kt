package com.zaldevex.residentportal.modules.payments.view

import android.annotation.SuppressLint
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
import com.zaldevex.residentportal.common.parseBooleanReturnDefaultValueAsFalse
import com.zaldevex.residentportal.common.printLoge
import com.zaldevex.residentportal.common.setTextOrHide
import com.zaldevex.residentportal.common.setVisibility
import com.zaldevex.residentportal.common.commonlistener.OnDeleteClickListener
import com.zaldevex.residentportal.common.commonlistener.OnDismissLoadingDialogListener
import com.zaldevex.residentportal.common.commonlistener.OnFragmentBecomeVisible
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.databinding.FragmentAutoPaymentBinding
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.base.BaseFragment
import com.zaldevex.residentportal.modules.dashboard.DashBoardActivity
import com.zaldevex.residentportal.modules.login.model.productpermission.ProductPermissionSetting
import com.zaldevex.residentportal.modules.payments.autopayment.common.view.NewAutoPaymentDashboardTabletFragment
import com.zaldevex.residentportal.modules.payments.autopayment.monthly.phone.view.NewAutoPaymentDashboardFragment
import com.zaldevex.residentportal.modules.payments.autopayment.pauseautopayment.view.PauseAutoPaymentFragment
import com.zaldevex.residentportal.modules.payments.autopayment.split.model.ScheduledChargeResponseModel
import com.zaldevex.residentportal.modules.payments.autopayment.split.phone.view.ProposedSplitAutoPaymentFragment
import com.zaldevex.residentportal.modules.payments.autopayment.split.tablet.view.ProposedSplitAutoPaymentTabletFragment
import com.zaldevex.residentportal.modules.payments.ledger.common.adapter.AutoPaymentAdapter
import com.zaldevex.residentportal.modules.payments.ledger.phone.view.PaymentDashboardFragment
import com.zaldevex.residentportal.modules.payments.model.BankInfoModel
import com.zaldevex.residentportal.modules.payments.model.BimonthlyModel
import com.zaldevex.residentportal.modules.payments.model.CardInfoModel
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

class AutoPaymentFragment : BaseFragment(), OnDeleteClickListener, OnFragmentBecomeVisible, OnDismissLoadingDialogListener, PlaidHelper.LinkCallback {

    private lateinit var mAutoPaymentBinder: FragmentAutoPaymentBinding
    private lateinit var mAutoPaymentViewModel: AutoPaymentViewModel
    private var mAutoPaymentAdapter: AutoPaymentAdapter? = null
    private var mScheduledPaymentsListWithSettingsResponseModel: ScheduledPaymentsListWithSettingsResponseModel? = null
    private var mProductPermissionSetting: ProductPermissionSetting? = null
    private var mScheduledChargeResponseModel: ScheduledChargeResponseModel? = null
    private var mView: View? = null
    private var layoutManager: RecyclerView.LayoutManager? = null

    private var mListOfPauseAutoPaymets: ArrayList<Any>? = null
    private var mPauseAutoPaymentReferenceId = ""

    // -------- block of constants and variables handling the relink from alert banner
    private var TAG_RELINK = "tag_relink"
    private var mPaymentMethodResponseModel: PaymentMethodResponseModel? = null
    private var mListOfPaymentMethod: ArrayList<PaymentMethodResponseModel>? = null
    private var mPlaidHelper: PlaidHelper? = null


    /*When isVisibleToUser is true that means fragment is visible on screen.
    * isVisibleToUser is false means that fragment is invisible on screen*/
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {

        super.setUserVisibleHint(isVisibleToUser)
        printLoge(this,"----->$isVisibleToUser")
        // The wallet tablet flag is read here but not reset. Each time this fragment becomes
        // visible while it is set, the list is fetched again.
        if (isVisibleToUser && WalletDashboardTabletFragment.shouldRefreshPaymentMethod) {
            fetchScheduledPaymentsListWithSettings(false)
        }
    }

    override fun onResume() {
        super.onResume()

        // ----------------- block of coded which is used to recall get payments
        if (shouldRefreshPaymentMethod) {
            // Reset before fetching, so one refresh request triggers one fetch.
            shouldRefreshPaymentMethod = false
            fetchScheduledPaymentsListWithSettings(false)
        }

        // line of code used to select the tab in bottom navigation. It means current visible tab is payments,
        // so select that tab in bottom navigation
        (activity as DashBoardActivity).setBottomNavigationItemSelectedOrUnselected(
            AppConstants.BottomNavigationTabsID.MENU_PAYMENTS.value)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // The view and binding are built once and reused on later onCreateView calls. A cached
        // view refreshes only while upDateFlag is set.
        if (mView == null){

            // Setting the flag lets onFragmentBecameVisible run initUi and the first fetch once.
            // Tablets don't start here; they wait for the OnFragmentBecomeVisible callback.
            upDateFlag = true

            // Get binder
            mAutoPaymentBinder = DataBindingUtil.inflate(inflater, R.layout.fragment_auto_payment, container, false)
            mView = mAutoPaymentBinder.root
            mAutoPaymentBinder.autoPaymentBinder = this

            // Create ViewModel
            mAutoPaymentViewModel = ViewModelProviders.of(this)[AutoPaymentViewModel::class.java]

            // Get Cached Product Settings
            mProductPermissionSetting = ProductPermissionSetting.getInstance()

            if (CommonUtilityHelper.isDevicePhone()) {
                onFragmentBecameVisible()
            }

        }else{  // Fragment is already initialized, refresh only when the update flag is set
            if (upDateFlag){
                onFragmentBecameVisible()
            }
        }

        return mView
    }

    private fun initUi() {

        // Steps run in order, and the first exception skips all later ones. For example, a failure
        // while building the Plaid helper leaves the relink banner without its touch handler.
        try {

            showOrHideAddNewAutoPaymentButton()

            // Set back Arrow and Title for this screen
            setDataOnActionBarView()

            // Set Listener to back arrow on this top bar
            setOnClickListenerToActionBarBackArrow()

            // get the arguments from Bundle
            getArgs()

            // Fetch currently scheduled charges
            fetchScheduledCharges()

            // Runs whenever the network is available; nothing here checks the holder first.
            callPaymentSettingsApiIfModelIsNullInLiveDataHolder()

            // createPlaidInstance and add defaults if available
            createPlaidInstance()

            // set the click callbacks for relink interaction
            setRelinkViewCallbacks()

            //  API Refresh Payment Accounts
            callRefreshPaymentAccountsApi()

        } catch (e: Exception) {
            printLoge(this, e.message.toString())
        }
    }

    private fun fetchScheduledCharges() {
        mAutoPaymentViewModel.fetchScheduledChargeAmount().observe(this) { result ->
            if (result is ScheduledChargeResponseModel) {
                // isSchedulePaymentTotalZero and getInstallmentPlansAllowed read the charge from
                // the holder. Other result types are ignored.
                LiveDataHolder.getInstance().mScheduledChargeResponseModel = result
            }
        }
    }

    override fun onDeleteClick(paymentId: String, position: Int, isMonthly: Boolean) {
        deleteScheduledPaymentById(paymentId, position, isMonthly)
    }

    fun onAddNewPaymentClick() {

        if (getInstallmentPlansAllowed()){

            // In the installment branch, a null list model makes the tap do nothing.
            if (mScheduledPaymentsListWithSettingsResponseModel!=null){

                // ------------------ block of code to check Is variable AmountType is allowed, hidden and required
                val mVariablePropertyAllowedInScheduledChargeAPI = mScheduledPaymentsListWithSettingsResponseModel?.settings?.amountTypesAllowed?.variable?.allowed
                var mVariablePropertyHiddenInScheduledChargeAPI = false
                var mVariablePropertyRequiredInScheduledChargeAPI = false
                // Without a ceiling, hidden and required stay false. With one, both must be
                // non-null.
                if (mScheduledPaymentsListWithSettingsResponseModel!!.settings?.amountTypesAllowed?.variable?.ceiling != null) {
                    mVariablePropertyHiddenInScheduledChargeAPI = mScheduledPaymentsListWithSettingsResponseModel?.settings?.amountTypesAllowed?.variable?.ceiling?.hidden!!
                    mVariablePropertyRequiredInScheduledChargeAPI = mScheduledPaymentsListWithSettingsResponseModel?.settings?.amountTypesAllowed?.variable?.ceiling?.required!!
                }

                val amountTypesAllowed = mScheduledPaymentsListWithSettingsResponseModel?.settings?.amountTypesAllowed

                // means if  Fixed = true
                if (amountTypesAllowed!!.fixed == true){

                    // variable is not allowed, not hidden and not required,
                    // so don't show the add New Payment, show unusual case
                    if (!mVariablePropertyAllowedInScheduledChargeAPI.parseBooleanReturnDefaultValueAsFalse() && !mVariablePropertyHiddenInScheduledChargeAPI && !mVariablePropertyRequiredInScheduledChargeAPI){
                        showPropertySetupError()
                        return
                    }
                }

                if (isSchedulePaymentTotalZero()) {

                    showPropertySetupError()

                } else {
                    // Phone and tablet open the same screen here.
                    if (CommonUtilityHelper.isDevicePhone()) {
                        (activity as BaseActivity).replaceFragment(R.id.flMainDashboard, NewAutoPaymentDashboardFragment(), true,true)
                    } else {
                        (activity as BaseActivity).replaceFragment(R.id.flMainDashboard, NewAutoPaymentDashboardFragment(), true,true)
                    }
                }
            }


        }else{ // flow installment plans not available

            if (isSchedulePaymentTotalZero()) {

                showPropertySetupError()

            } else {
                if (CommonUtilityHelper.isDevicePhone()) {
                    (activity as BaseActivity).replaceFragment(R.id.flMainDashboard, NewAutoPaymentDashboardFragment(), true,true)
                } else {
                    (activity as BaseActivity).replaceFragment(R.id.flMainDashboard, NewAutoPaymentDashboardFragment(), true,true)
                }
            }

        }



    }

    /**
     * Used to fetch scheduled payments list
     *
     * @param isCameFromDelete : true if needs to call after delete payment API
     */
    @SuppressLint("FragmentLiveDataObserve")
    private fun fetchScheduledPaymentsListWithSettings(isCameFromDelete: Boolean) {

        // The fragment must be attached, because the !! throws otherwise.
        if (ConnectivityManager.isNetworkAvailable(activity!!)) {

            // A delete has already shown its own loader, so a refetch after a delete shows none.
            if (!isCameFromDelete) {
                showLoadingDialog(resources.getString(R.string.checkingForAutoPayments))
            }
            mAutoPaymentBinder.txtNoAutoPayments.visibility = View.GONE

            mAutoPaymentViewModel.fetchScheduledPaymentsListWithSettings()
                .observe(this,
                    { result ->
                        if (result is ScheduledPaymentsListWithSettingsResponseModel) {
                            // The loader shown above stays open until the payment method call
                            // answers.
                            callFetchPaymentMethodsApi(result, isCameFromDelete)
                        } else if (result is NetworkErrorModel) {
                            if (!TextUtils.isEmpty(result.strErrorMessageOtherThanApiError)) {
                                CommonUtilityHelper.displayAlert(activity!!, result.strErrorMessageOtherThanApiError)
                            } else if (!TextUtils.isEmpty(result.strMessage)) {
                                CommonUtilityHelper.displayAlert(activity!!, result.strMessage)
                            }
                            if (result.intErrorCode == 401) {
                                result.longLockoutUntil
                            }
                            (activity as BaseActivity).dismissLoadingFragment()
                        } else if (result is Int) {
                            // A plain 200 from the list call only closes the loader.
                            if (result == 200) {
                                (activity as BaseActivity).dismissLoadingFragment()
                            }
                        }
                    })
        } else {
            context?.let {
                CommonUtilityHelper.displayAlert(it,
                    resources.getString(R.string.internetConnectionNotAvailable))
            }
        }
    }

    /**
     * After success of fetchScheduledPaymentsListWithSettings API this method will get called
     * Fetch PaymentMethods and link it using accountId
     * */
    @SuppressLint("FragmentLiveDataObserve")
    private fun callFetchPaymentMethodsApi(
        autoPayments: ScheduledPaymentsListWithSettingsResponseModel?, isCameFromDelete: Boolean) {

        // Returns without loading when the fragment is no longer attached to an activity.
        if (activity == null) {
            return
        }

        if (ConnectivityManager.isNetworkAvailable(requireContext())) {

            mAutoPaymentViewModel.fetchPaymentMethods()
                .observe(this, { result ->

                    (activity as BaseActivity).dismissLoadingFragment()

                    // On a payment method error the list becomes empty rather than null. The auto
                    // payments still render, their relink fields are cleared, and the relink
                    // banner keeps its current visibility.
                    if (result is NetworkErrorModel) {
                        mListOfPaymentMethod = ArrayList()
                    } else if (result is java.util.ArrayList<*>) {
                        @Suppress("UNCHECKED_CAST")
                        mListOfPaymentMethod = result as ArrayList<PaymentMethodResponseModel>?
                    }

                    // Runs for both outcomes, so a failed payment method call never keeps the auto
                    // payment list from showing.
                    processSuccessResultOfAutoPaymentsApi(autoPayments, isCameFromDelete)

                })

        } else {
            CommonUtilityHelper.displayAlert(
                requireContext(),
                requireContext().resources.getString(R.string.internetConnectionNotAvailable)
            )
        }

    }

    /**
     * Builds the list of auto payments that need terms approval and shows an alert for each of them
     * at the top of the AutoPayment screen, leading to the Paused Payment Screen
     */
    private fun createListOfPauseAutoPayments() {

        // Cleared first, so repeated fetches don't stack duplicate banners. When the model is
        // null, the container stays empty.
        mAutoPaymentBinder.llAlertsContainer?.removeAllViews()

        mScheduledPaymentsListWithSettingsResponseModel ?: return
        // create a list of pause autoPayments
        val list = mScheduledPaymentsListWithSettingsResponseModel?.list
        mListOfPauseAutoPaymets = ArrayList()

        list?.let {
            list.standard?.let {
                if (list.standard!!.size > 0) {
                    for (standard in list.standard!!) {
                        // needsTermsApproval must be non-null, because the cast throws on null.
                        // Items are added in the order standard, bimonthly, split, which is also
                        // the order of the banners.
                        if (standard?.needsTermsApproval as Boolean) {
                            mListOfPauseAutoPaymets!!.add(standard)
                        }
                    }
                }
            }

            list.bimonthly?.let {
                if (list.bimonthly!!.size > 0) {
                    for (bimonthly in list.bimonthly!!) {
                        if (bimonthly?.needsTermsApproval as Boolean) {
                            mListOfPauseAutoPaymets!!.add(bimonthly)
                        }
                    }
                }
            }

            list.split?.let {
                if (list.split!!.size > 0) {
                    for (split in list.split!!) {
                        if (split?.needsTermsApproval as Boolean) {
                            mListOfPauseAutoPaymets!!.add(split)
                        }
                    }
                }
            }
        }

        // Banners, and the delayed redirect they schedule, appear only when at least one auto
        // payment needs terms approval.
        mListOfPauseAutoPaymets?.let {
            if (mListOfPauseAutoPaymets!!.size > 0) {
                showPauseAutoPaymentAlerts()
            }
        }
    }

    private fun showLoadingDialog(loaderText: String) {
        (activity as BaseActivity).showLoadingFragmentInContainer(
            AppConstants.ProgressBarType.TYPE_DETERMINANT.value, loaderText,
            loaderContainerViewId,
            null,
            childFragmentManager.beginTransaction(),
            null,
            childFragmentManager.beginTransaction()
        )

    }

    /**
     * Call delete Scheduled Payment API
     * @param scheduledPaymentId : To Call the API and pass the id of AutoPayment record
     * @param position : Used to inform the position of item which is going to be initiated for delete
     * and after of Delete for the AutoPayment the adapter have to refresh the existing position  of list item
     * @param isMonthly : if the item is monthly
     */
    @SuppressLint("FragmentLiveDataObserve")
    private fun deleteScheduledPaymentById(scheduledPaymentId: String, position: Int, isMonthly: Boolean) {
        if (ConnectivityManager.isNetworkAvailable(activity!!)) {
            showLoadingDialog(resources.getString(R.string.deletingAutoPayment))

            mAutoPaymentViewModel.deleteScheduledPaymentById(scheduledPaymentId)
                .observe(this,
                    { result ->
                        mAutoPaymentBinder.llAlertsContainer?.removeAllViews()

                        if (result is DeleteResponseModel) {
                            // The row is removed from the adapter at once. The refetch below
                            // passes true, so it neither rebuilds the list nor shows a second
                            // loader.
                            mAutoPaymentAdapter?.deleteItem(position)
                            if (mAutoPaymentAdapter!!.arrAutopayment.isEmpty()) {
                                mAutoPaymentBinder.txtNoAutoPayments.visibility = View.VISIBLE
                                mAutoPaymentBinder.relinkBanner.visibility = View.GONE
                            }

                            fetchScheduledPaymentsListWithSettings(true)
                        } else if (result is NetworkErrorModel) {
                            (activity as BaseActivity?)!!.dismissLoadingFragment()
                            createListOfPauseAutoPayments()

                            if (!TextUtils.isEmpty(result.strErrorMessageOtherThanApiError)) {
                                activity?.let {
                                    CommonUtilityHelper.displayAlert(it,
                                        result.strErrorMessageOtherThanApiError)
                                }
                            } else if (!TextUtils.isEmpty(result.strMessage)) {
                                activity?.let {
                                    CommonUtilityHelper.displayAlert(it,
                                        result.strMessage)
                                }
                            }
                            if (result.intErrorCode == 401) {
                                result.longLockoutUntil
                            }
                        } else if (result is Int) {
                            if (result == 200) {
                                (activity as BaseActivity?)!!.dismissLoadingFragment(
                                    resources.getString(R.string.autoPaymentDeleted))
                                if (mAutoPaymentAdapter!!.arrAutopayment.isEmpty()) {
                                    mAutoPaymentBinder.txtNoAutoPayments.visibility = View.VISIBLE
                                    mAutoPaymentBinder.relinkBanner.visibility = View.GONE
                                }
                            }
                        }
                    })
        } else {
            context?.let {
                CommonUtilityHelper.displayAlert(it,
                    resources.getString(R.string.internetConnectionNotAvailable))
            }
        }
    }

// ----------------------------------------- Block of Flexible Recycler View Logic for Monthly, Bimonthly, Split Payments ---------------------------------------------------

    /**
     * Get Auto Payments settings which will pass to the adapter.
     * */
    private fun getScheduledPaymentsSettings(): SettingsModel {
        // Never returns null: it falls back to a default SettingsModel when there is no response
        // or no settings.
        var settingsModel = SettingsModel()
        // STEP 1
        if (mScheduledPaymentsListWithSettingsResponseModel != null && mScheduledPaymentsListWithSettingsResponseModel!!.settings != null) {
            settingsModel = mScheduledPaymentsListWithSettingsResponseModel!!.settings!!
        }

        return settingsModel
    }

    /**
     *  get prepared result of all Auto Payments in all payment types
     * */
    private fun prepareAndGetAutoPaymentList(): ArrayList<Any> {

        // STEP 1
        val list = ArrayList<Any>()

        //STEP 2
        val paymentTypeList = mScheduledPaymentsListWithSettingsResponseModel?.list

        //STEP 3
        if (paymentTypeList != null) {

            //STEP 4
            if (paymentTypeList.standard != null) {
                for (standard in paymentTypeList.standard!!) {

                    // get payment method object linked by account id
                    val relatedPaymentMethod = mListOfPaymentMethod?.firstOrNull { it.id == standard.customerAccountIdStringValue }

                    // get bank info object
                    val standardBankInfo = standard.bankInfo
                    // These writes change the response objects in place. The same instance is
                    // stored in LiveDataHolder, so readers of the holder see the copied consent
                    // time and item error too.
                    standardBankInfo?.plaidConsentExpirationTime = relatedPaymentMethod?.bankInfo?.plaidConsentExpirationTime

                    // copy the plaid item error of the related payment method
                    standardBankInfo?.plaidItemError = relatedPaymentMethod?.bankInfo?.plaidItemError

                    list.add(standard)
                }
            }

            // STEP 5
            if (paymentTypeList.bimonthly != null) {
                for (bimonthly in paymentTypeList.bimonthly!!) {

                    // get payment method object linked by account id
                    val relatedPaymentMethod = mListOfPaymentMethod?.firstOrNull { it.id == bimonthly.customerAccountIdStringValue }
                    // get bank info object
                    val bankInfo = bimonthly.bankInfo

                    // update model info with plaid consent expiration time
                    bankInfo?.plaidConsentExpirationTime = relatedPaymentMethod?.bankInfo?.plaidConsentExpirationTime

                    // copy the plaid item error of the related payment method
                    bankInfo?.plaidItemError = relatedPaymentMethod?.bankInfo?.plaidItemError

                    list.add(bimonthly)

                }
            }

            // STEP 6
            if (paymentTypeList.split != null) {
                for (split in paymentTypeList.split!!) {

                    // get payment method object linked by account id
                    val relatedPaymentMethod = mListOfPaymentMethod?.firstOrNull { it.id == split.customerAccountIdStringValue }
                    // get bank info object
                    val bankInfo = split.bankInfo

                    // update model info with plaid consent expiration time
                    bankInfo?.plaidConsentExpirationTime = relatedPaymentMethod?.bankInfo?.plaidConsentExpirationTime

                    // copy the plaid item error of the related payment method
                    bankInfo?.plaidItemError = relatedPaymentMethod?.bankInfo?.plaidItemError

                    list.add(split)
                }
            }
        }

        if (!CommonUtilityHelper.isDevicePhone()){
            // On tablets a string marker goes first, which is why the list is typed Any. The
            // marker also means the tablet list is never empty.
            list.add(0 ,"add_new_view")
        }

        // STEP 7
        // return back the final result
        return list
    }

    /**
     * Initiate RecyclerView for Auto Payments
     * */
    private fun initRecyclerView() {

        // -------------- Block of Adapter -----------------------//
        activity?:return

        // STEP 1
        var list = prepareAndGetAutoPaymentList()

        // STEP 2
        showOrHideRelinkBanner(list)

        // mProductPermissionSetting comes from ProductPermissionSetting.getInstance() in
        // onCreateView and must be non-null here.
        mAutoPaymentAdapter = AutoPaymentAdapter(requireActivity(),
            list,
            getScheduledPaymentsSettings(),
            mAutoPaymentViewModel,
            this,
            mProductPermissionSetting!!, { splitModel: SplitModel ->
                if (!isSchedulePaymentTotalZero()) {
                    // The zero-total check runs at tap time, because the scheduled charge may
                    // arrive after the adapter is built.
                    acceptTerms(splitModel)
                } else {
                    showPropertySetupError()
                }
            }, { splitModel: SplitModel ->
                if (!isSchedulePaymentTotalZero()) {
                    editProposedTerms(splitModel)
                } else {
                    showPropertySetupError()
                }
            }) { `object`: Any ->
            if (!isSchedulePaymentTotalZero()) {
                // Stays 0 for any other item type, such as the tablet marker string.
                var eFlow = 0


                //showing ui according to monthly flow
                if (`object` is StandardModel) {
                    eFlow = AppConstants.EditFlow.MONTHLY_EDIT_FLOW.value
                }


                //showing ui according to Bimonthly flow
                if (`object` is BimonthlyModel) {
                    eFlow = AppConstants.EditFlow.BI_MONTHLY_EDIT_FLOW.value
                }



                //showing ui according to Split flow
                if (`object` is SplitModel) {
                    eFlow = AppConstants.EditFlow.SPLIT_EDIT_FLOW.value
                }

                // open the edit flow for the selected auto payment
                if (CommonUtilityHelper.isDevicePhone()) {
                    (requireContext() as BaseActivity).replaceFragment(R.id.flMainDashboard,
                        FeatureFlagHelper.getNewAutoPaymentDashboardFragment(`object`,
                            eFlow),
                        true,
                        true)
                } else {

                    (requireContext() as BaseActivity).replaceFragment(R.id.flMainDashboard,
                        NewAutoPaymentDashboardTabletFragment.newInstance(`object`,
                            eFlow),
                        true)
                }
            } else {
                showPropertySetupError()
            }
        }

        // ------ Block of Recycler View
        if (!CommonUtilityHelper.isDevicePhone()) {
            // The layout manager and its decoration are made once. Later rebuilds reuse them, so
            // decorations aren't added twice.
            if (layoutManager == null) {
                // Two columns on tablets.
                layoutManager = GridLayoutManager(activity, 2)
                mAutoPaymentBinder.rvAutoPayment.addItemDecoration(CommonUtilityHelper.gridItemDecoration)
            }
        } else {
            if (layoutManager == null) {
                layoutManager = LinearLayoutManager(activity)

                context?.let {
                    val itemDecor = DividerItemDecoration(it, DividerItemDecoration.VERTICAL)
                    val drawable = ContextCompat.getDrawable(it,
                        R.drawable.shape_for_recyclerview_transparent_divider_for_vertical)
                    if (drawable != null) {
                        itemDecor.setDrawable(drawable)
                    }
                    mAutoPaymentBinder.rvAutoPayment.addItemDecoration(itemDecor)
                }
            }
        }

        // STEP 5
        mAutoPaymentBinder.rvAutoPayment.layoutManager = layoutManager
        mAutoPaymentBinder.rvAutoPayment.itemAnimator = DefaultItemAnimator()
        mAutoPaymentBinder.rvAutoPayment.adapter = mAutoPaymentAdapter
        mAutoPaymentAdapter!!.notifyDataSetChanged()


        // only called when shouldShowInAPPReviewDialog is true
        if (shouldShowInAPPReviewDialog){
            // Cleared before showing, so one request shows the dialog at most once.
            shouldShowInAPPReviewDialog = false
            showRequestAppFeedbackDialog()
        }

    }

// --------------------------------------------- Handle Top Action Bar => Back Button Interaction ----------------------------------------------------------------------//

    private fun setOnClickListenerToActionBarBackArrow() {
        mAutoPaymentBinder.actionBarView?.imgActionBack?.setOnClickListener { onBackPress() }
    }

    private fun setDataOnActionBarView() {
        mAutoPaymentBinder.actionBarView?.hideBackArrow()
        mAutoPaymentBinder.actionBarView?.setTitle(getString(R.string.autoPayment))
        // The back arrow ends up shown.
        mAutoPaymentBinder.actionBarView?.showBackArrow()

    }

// ---------------------------------------------Block of code used to handle tapping on back press----------------------------------------------------------------------//

    fun onBackPress() {
        if (isCameFromMonthlyAutoPayment) {
            // The flag is also cleared in onDestroyView, so the return to PaymentDashboardFragment
            // applies to one back press only.
            isCameFromMonthlyAutoPayment = false
            (activity as DashBoardActivity).replaceFragment(R.id.flMainDashboard, PaymentDashboardFragment(), false)
        } else {
            (activity as DashBoardActivity).navigateViewWithOutAnimation()
        }
    }

// --------------------------------------------- Handle Post Fragment Visible Interaction ----------------------------------------------------------------------//
    /**
     * Dismisses the loader and, when the update flag is set, initializes the screen and fetches the auto payments.
     * */
    override fun onFragmentBecameVisible() {
        (activity as BaseActivity).dismissLoadingFragment()

        if (upDateFlag){
            // Cleared first, so later visibility callbacks skip initialization until the flag is
            // set again.
            upDateFlag = false
            initUi()
            fetchScheduledPaymentsListWithSettings(false)
        }
    }

    fun onUnSelectFragment(){
        (activity as BaseActivity).dismissLoadingFragment()
        // A loader can also sit in the activity's fragment manager under the loader container id;
        // it is removed here too.
        val fragment = (activity as BaseActivity).supportFragmentManager.findFragmentById(loaderContainerViewId)
        if (fragment != null) {
            (activity as BaseActivity).supportFragmentManager.beginTransaction().remove(fragment).commit()
        }


        if (mScheduledPaymentsListWithSettingsResponseModel == null){
            upDateFlag = true
        }

    }

    override fun onStop() {
        super.onStop()
        (activity as BaseActivity).dismissLoadingFragment()
    }

    private fun showPropertySetupError(){
        // Replaces the inner content with the setup error; nothing in this class restores it.
        mAutoPaymentBinder.incPropertySetupError.visibility = View.VISIBLE
        mAutoPaymentBinder.clInnerAutoPayment.visibility = View.GONE
    }

    // -------------------------- Accept And Edit Terms Interaction --------------------//

    private fun acceptTerms(splitModel: SplitModel) {

        if (CommonUtilityHelper.isDevicePhone()) {
            (activity as BaseActivity).replaceFragment(R.id.flMainDashboard, ProposedSplitAutoPaymentFragment.getInstance(splitModel),
                true,true)
        } else {
            (activity as BaseActivity).replaceFragment(R.id.flMainDashboard,
                ProposedSplitAutoPaymentTabletFragment.getInstance(
                    splitModel),
                true,true)
        }
    }

    private fun editProposedTerms(splitModel: SplitModel) {
        if (CommonUtilityHelper.isDevicePhone()) {
            (requireActivity() as BaseActivity).replaceFragment(R.id.flMainDashboard,
                FeatureFlagHelper.getNewAutoPaymentDashboardFragment(splitModel,
                    AppConstants.EditFlow.SPLIT_EDIT_FLOW.value),
                true,true)
        } else {
            (requireActivity() as BaseActivity).replaceFragment(R.id.flMainDashboard,
                NewAutoPaymentDashboardTabletFragment.newInstance(splitModel,
                    AppConstants.EditFlow.SPLIT_EDIT_FLOW.value),
                true,true)
        }
    }

    /**
     * The functionality of the method is to call paymentSettings Api.
     * */
    private fun callPaymentSettingsApiIfModelIsNullInLiveDataHolder() {
        if (ConnectivityManager.isNetworkAvailable(requireContext())){
            mAutoPaymentViewModel.callPaymentSettingApiAndSaveModelInLiveDataHolder()
        }
    }

    private fun isSchedulePaymentTotalZero(): Boolean {

        val schedulePaymentModel = LiveDataHolder.getInstance().mScheduledChargeResponseModel

        // total is compared as text. Null, the default other amount constant and "0" count as
        // zero; any other text counts as non-zero. Until the scheduled charge call started in
        // initUi answers, the model is null and this returns true.
        if (schedulePaymentModel == null || schedulePaymentModel.total == null || schedulePaymentModel.total == AppConstants.OTHER_AMOUNT_DEFAULT_AMOUNT || schedulePaymentModel.total == "0") {
            return true
        }
        return false
    }

    /**
     * Verify if any kind of Auto Payment is active currently*/
    private fun isAutoPaymentActive(): Boolean {
        // STEP 1 : Create Payment Type List
        val rd = mScheduledPaymentsListWithSettingsResponseModel!!.list

        // STEP 2: Active when any payment type list has items
        return if (rd!!.standard!!.size > 0 || rd.bimonthly!!.size > 0 || rd.split!!.size > 0) {
            // Auto Payment is Active
            true
        } else {
            // Auto Payment is Not Active
            false
        }
    }

    fun showPauseAutoPaymentAlerts(){

        for (autoPayment in mListOfPauseAutoPaymets!!) {

            if (autoPayment is StandardModel) {

                val mPaymentType = getPaymentType(autoPayment.paymentTypeId ,autoPayment.cardTypeIdValue)
                val mStrMaskedAccount = getEndingInText(autoPayment.bankInfo, autoPayment.cardInfo)
                val mPaymentAmount = getPaymentAmount(autoPayment)
                val mStrVerbiage = requireContext().getString(R.string.pauseAutoPaymentVerbiage, mPaymentType, mStrMaskedAccount, mPaymentAmount)

                // Stored on the model so the redirect from a reference id can reuse the same
                // texts.
                autoPayment.strPauseAutoPaymentEndingIn = mStrMaskedAccount
                autoPayment.strPauseAutoPaymentVerbiage = mStrVerbiage

                val alertView = LayoutInflater.from(requireContext()).inflate(R.layout.layout_error_banner_autopayment, null)
                val txtAutoPaymentError = alertView.findViewById<TextView>(R.id.txtAutoPaymentError)
                val btnReviewAccept = alertView.findViewById<Button>(R.id.btnReviewAccept)

                btnReviewAccept.setOnClickListener {
                    showPausedAutoPaymentReviewAndAcceptScreen(autoPayment, mStrVerbiage, mStrMaskedAccount)
                }

                txtAutoPaymentError.text = mStrVerbiage

                // add this view into main container
                mAutoPaymentBinder.llAlertsContainer?.addView(alertView)

            }

            if (autoPayment is SplitModel) {

                val mPaymentType = getPaymentType(autoPayment.paymentTypeId ,autoPayment.cardTypeIdValue)
                val mStrMaskedAccount = getEndingInText(autoPayment.bankInfo, autoPayment.cardInfo)
                val mPaymentAmount = getPaymentAmount(autoPayment)
                val mStrVerbiage = requireContext().getString(R.string.pauseAutoPaymentVerbiage, mPaymentType, mStrMaskedAccount, mPaymentAmount)

                autoPayment.strPauseAutoPaymentEndingIn = mStrMaskedAccount
                autoPayment.strPauseAutoPaymentVerbiage = mStrVerbiage

                val alertView = LayoutInflater.from(requireContext()).inflate(R.layout.layout_error_banner_autopayment, null)
                val txtAutoPaymentError = alertView.findViewById<TextView>(R.id.txtAutoPaymentError)
                val btnReviewAccept = alertView.findViewById<Button>(R.id.btnReviewAccept)

                btnReviewAccept.setOnClickListener {
                    showPausedAutoPaymentReviewAndAcceptScreen(autoPayment, mStrVerbiage, mStrMaskedAccount)
                }

                txtAutoPaymentError.text = mStrVerbiage

                // add this view into main container
                mAutoPaymentBinder.llAlertsContainer?.addView(alertView)

            }


            if (autoPayment is BimonthlyModel) {

                val mPaymentType = getPaymentType(autoPayment.paymentTypeId, autoPayment.cardTypeIdValue)
                val mStrMaskedAccount = getEndingInText(autoPayment.bankInfo, autoPayment.cardInfo)
                // Bimonthly uses its own verbiage without an amount, so getPaymentAmount is not
                // called for it.
                val mStrVerbiage = requireContext().getString(R.string.pauseAutoPaymentBiMonthlyVerbiage, mPaymentType, mStrMaskedAccount)

                autoPayment.strPauseAutoPaymentEndingIn = mStrMaskedAccount
                autoPayment.strPauseAutoPaymentVerbiage = mStrVerbiage

                val alertView = LayoutInflater.from(requireContext()).inflate(R.layout.layout_error_banner_autopayment, null)
                val txtAutoPaymentError = alertView.findViewById<TextView>(R.id.txtAutoPaymentError)
                val btnReviewAccept = alertView.findViewById<Button>(R.id.btnReviewAccept)

                btnReviewAccept.setOnClickListener {
                    showPausedAutoPaymentReviewAndAcceptScreen(autoPayment, mStrVerbiage, mStrMaskedAccount)
                }

                txtAutoPaymentError.text = mStrVerbiage

                // add this view into main container
                mAutoPaymentBinder.llAlertsContainer?.addView(alertView)

            }

        }

        // The redirect runs 500 ms later on the calling thread's looper. The reference id is
        // cleared once used, so a later rebuild does not redirect again.
        Handler().postDelayed({
            redirectToPauseAutoPaymentScreenWhenItNavigateFromAlert()
        }, 500)
    }


    /**
     * Get Payment Amount based on AutoPayment Type
     * */
    private fun getPaymentAmount( any: Any?): String {
        var strPaymentAmount = ""
        if (any is StandardModel) {
            // isVariableAmount must be non-null, because the cast throws on null. Variable amounts
            // put the literal word "variable" into the verbiage.
            if (any.isVariableAmount as Boolean) {
                strPaymentAmount = "variable"
            } else if (!TextUtils.isEmpty(any.paymentAmount)) {
                strPaymentAmount = CommonUtilityHelper.getFormattedAmountBasedOnCurrencyCode(any.paymentAmount.toString(),
                    requireContext())
            }
        }
        if (any is BimonthlyModel) {
            strPaymentAmount = "variable"
        }
        if (any is SplitModel) {
            if (!TextUtils.isEmpty(any.paymentAmount)) {
                strPaymentAmount = CommonUtilityHelper.getFormattedAmountBasedOnCurrencyCode(any.paymentAmount.toString(),
                    requireContext())
            }
        }
        return strPaymentAmount
    }

    /**
     * Display the ending digit of account number or card number
     * */
    private fun getEndingInText(bankInfo : BankInfoModel?, cardInfo : CardInfoModel?): String {
        var strEndingIn = ""
        if (bankInfo != null && !TextUtils.isEmpty(bankInfo.accountNumberMasked)) {
            val accountNumberMasked = bankInfo.accountNumberMasked
            // Keeps the last four characters: "XXXXXX6789" gives "6789". A masked value shorter
            // than four characters throws. Bank info wins when both bank and card info are
            // present.
            strEndingIn = accountNumberMasked!!.substring(accountNumberMasked.length - 4)
        } else if (cardInfo != null && !TextUtils.isEmpty(cardInfo.maskedCardNumber)) {
            val maskedCardNumber = cardInfo.maskedCardNumber
            strEndingIn = maskedCardNumber!!.substring(maskedCardNumber.length - 4)
        }
        return strEndingIn
    }

    /**
     * Get Payment Type of Auto Payment
     * */
    private fun getPaymentType(paymentTypeId: String?, cardTypeId: Int? = null): String {
        var strPaymentType = ""
        if (!TextUtils.isEmpty(paymentTypeId)) {
            // paymentTypeId must be numeric text, or toInt throws. A null or empty id gives an
            // empty type.
            strPaymentType = CommonUtilityHelper.getPaymentType(paymentTypeId!!.toInt(), cardTypeId, true).toString()
        }
        return strPaymentType
    }

    private fun showPausedAutoPaymentReviewAndAcceptScreen(recordPausedAutoPayment: Any?, strVerbiage: String?, strEndingIn: String?) {
        if (!isSchedulePaymentTotalZero()) {
            if (recordPausedAutoPayment != null) {
                (activity as DashBoardActivity).replaceFragment(R.id.flMainDashboard,
                    PauseAutoPaymentFragment.newInstance(recordPausedAutoPayment, strVerbiage, strEndingIn),
                    true)

            }
        } else {
            showPropertySetupError()
        }
    }

    /**
     * Checks If Installments Plan Allowed
     * */
    fun getInstallmentPlansAllowed():Boolean{

         // The charge is copied into the field on each call. Installments count only when present
         // and non-empty. Without a charge model yet, this returns false.
         if (LiveDataHolder.getInstance() != null && LiveDataHolder.getInstance().mScheduledChargeResponseModel != null){
             mScheduledChargeResponseModel = LiveDataHolder.getInstance().mScheduledChargeResponseModel
             var installments = mScheduledChargeResponseModel!!.installments

             if (installments!=null && installments.isNotEmpty()){
                 return true
             }

        }

        return false
    }


    private fun processSuccessResultOfAutoPaymentsApi(response: ScheduledPaymentsListWithSettingsResponseModel?, isCameFromDelete: Boolean){
        mAutoPaymentBinder.txtCustom.setTextOrHide(response?.settings?.customText)

        // First block of code is very important before calling any Other Method When result From GET AutoPayment List is Success
        run {
            // STEP 1 : Assign response coming from AutoPayment List into Model Object
            mScheduledPaymentsListWithSettingsResponseModel = ScheduledPaymentsListWithSettingsResponseModel()
            mScheduledPaymentsListWithSettingsResponseModel = response

            // STEP 2: Save Settings and Payment Types which we already have using local variables
            LiveDataHolder.getInstance().mScheduledPaymentsListWithSettingsResponseModel =
                mScheduledPaymentsListWithSettingsResponseModel!!
        }

        showOrHideAddNewAutoPaymentButton()

        // Step 2: Condition for SHOW INTRO based on Payment Count
        if (isSchedulePaymentTotalZero() && !isAutoPaymentActive()) {
            showPropertySetupError()
        }

        // Only a fresh fetch rebuilds the recycler view. After a delete, the adapter keeps its
        // local removal, and this path only updates the empty state and closes the loader with the
        // deleted message.
        if (!isCameFromDelete) {


            if (isAutoPaymentActive()) {
                initRecyclerView()
            } else {
                // Tablets always build the recycler view, even with no auto payments, so the add
                // tile is shown.
                if (!CommonUtilityHelper.isDevicePhone()) {
                    initRecyclerView()
                } else {
                    mAutoPaymentBinder.txtNoAutoPayments.visibility = View.VISIBLE
                    mAutoPaymentBinder.relinkBanner.visibility = View.GONE
                }
            }

        } else {
            if (mAutoPaymentAdapter!!.arrAutopayment.isEmpty()) {
                mAutoPaymentBinder.txtNoAutoPayments.visibility = View.VISIBLE
                mAutoPaymentBinder.relinkBanner.visibility = View.GONE
            }

            (activity as BaseActivity?)!!.dismissLoadingFragment(resources.getString(R.string.autoPaymentDeleted))
        }
        // Reads the model assigned above. It clears and rebuilds the alert banners on every
        // successful fetch, including the one after a delete.
        createListOfPauseAutoPayments()
    }

    /**
     * Show "Need to Re-link" Banner
     * */
    private fun showOrHideRelinkBanner(listOfAutoPayments: ArrayList<Any>) {

        // With a null or empty method list, the banner keeps its previous visibility; the delete
        // and empty-list paths hide it themselves.
        if (!mListOfPaymentMethod.isNullOrEmpty()) {

            //1: Create a list having Methods that need to relink
            val listOfMethodsNeededToReLink = mAutoPaymentViewModel.prepareListRelinkRequiredMethods(mListOfPaymentMethod)

            if (!listOfMethodsNeededToReLink.isNullOrEmpty()) {

                //2: Create a list of auto payments which have same account id as of relink required methods
                val listRelinkRequiredAutoPayments =
                    mAutoPaymentViewModel.getRelinkRequiredAutoPayments(listOfAutoPayments, listOfMethodsNeededToReLink)

                if (!listRelinkRequiredAutoPayments.isNullOrEmpty()) { // if any auto payment is associated with method needed to re-link

                    //3: get the account id of latest need to re-link method.
                    val mStrAccountIdOfCurrentRelinkAccount: String? =
                        mAutoPaymentViewModel.getRecentRelinkRequiredPaymentMethod(listRelinkRequiredAutoPayments)

                    // mPaymentMethodResponseModel is set only in this branch and is not cleared
                    // when the banner is hidden here. A successful relink save clears it.
                    if (!mStrAccountIdOfCurrentRelinkAccount.isNullOrBlank()) {
                        // now get the payment method model of that method which needs to re-link
                        mPaymentMethodResponseModel =
                            mAutoPaymentViewModel.getRelinkRequiredMethod(mStrAccountIdOfCurrentRelinkAccount ,mListOfPaymentMethod)

                        setVisibility(mAutoPaymentBinder.relinkBanner, true)
                    } else {
                        setVisibility(mAutoPaymentBinder.relinkBanner, false)
                    }
                } else {
                    setVisibility(mAutoPaymentBinder.relinkBanner, false)
                }
            } else {
                setVisibility(mAutoPaymentBinder.relinkBanner, false)
            }
        }
    }

    /**
     * Creates the Plaid helper used for relinking, with the profile details if available.
     * */
    private fun createPlaidInstance() {
        val mProfileResponseModel = LiveDataHolder.getInstance().mProfileResponseModel
        mPlaidHelper = PlaidHelper.Builder()
            .with(this)
            .setLinkCallback(this)
            .setCidAndCustomerId(PreferenceHelper.getCID(), PreferenceHelper.getCustomerId())
            .setProfileDetails(mProfileResponseModel?.emailAddress,
                mProfileResponseModel?.userLegalName,
                mProfileResponseModel?.userPhoneNumber)
            .build()
    }

    private fun setRelinkViewCallbacks() {
        // Fires on ACTION_DOWN, so the relink starts on touch, not on release. Returning true
        // consumes every event, so no click handling on this view runs.
        mAutoPaymentBinder.relinkBanner.relinkAccountView?.setOnTouchListener { v, me ->

            if (me.action == MotionEvent.ACTION_DOWN) {
                // Nothing happens until showOrHideRelinkBanner has picked a payment method to
                // relink.
                if (mPaymentMethodResponseModel != null) {
                    hideErrorBanner()
                    callRelinkOrMicroDepositTokenAPI(mPaymentMethodResponseModel?.id, TAG_RELINK)
                }
            }


            true
        }
    }

    /**
     * Request for relink token
     * */
    private fun callRelinkOrMicroDepositTokenAPI(paymentMethodId: String?, strTag: String = "") {
        // ---------------------------- Step 1 -> Null Checks
        activity ?: return // Null Check Activity

        // Without an id there is nothing to relink.
        if (paymentMethodId == null) {
            return
        }

        // ---------------------------- Step 2 -> Get Loader
        val containerId = loaderContainerViewId

        if (ConnectivityManager.isNetworkAvailable(requireContext())) {
            (requireActivity() as BaseActivity).showLoadingFragmentInContainer(
                AppConstants.ProgressBarType.TYPE_DETERMINANT.value,
                resources.getString(R.string.loadingProgressDialog),
                containerId,
                null,
                childFragmentManager.beginTransaction(),null,childFragmentManager.beginTransaction()
            )

            // The token API always receives TAG_RELINK; strTag is only passed to launchWithAuth.
            mAutoPaymentViewModel.callRelinkOrMicroDepositTokenAPI(paymentMethodId,
                TAG_RELINK).observe(this) { result ->

                (requireActivity() as BaseActivity).dismissLoadingFragment() // Dismiss the loader
                hideErrorBanner()

                if (result is LinkTokenResponseModel) {
                    try {
                        // The loader is already closed here. A launch failure is only logged and
                        // shows no banner.
                        mPlaidHelper?.launchWithAuth(result.linkTokenString, strTag)
                    } catch (e: Exception) {
                        e.message?.let { printLoge(this, it) }
                    }
                } else if (result is NetworkErrorModel) {
                    showErrorBanner(result)
                }
            }
        } else {
            CommonUtilityHelper.displayAlert(
                requireContext(),
                getString(R.string.internetConnectionNotAvailable)
            )
        }


    }

    // Override this callback method ONLY in the fragments where PlaidHelper is used.
    // This is used to handle the plaid result
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (mPlaidHelper != null) {
            // Results that PlaidHelper does not handle are only logged.
            if (mPlaidHelper!!.onActivityResult(requestCode, resultCode, data)) {
                // this is handled by PlaidHelper

            } else {
                printLoge(this, "myPlaidResultHandler Not handled")
            }
        }
    }

    /**
     * Save Customer Plaid Item after Re-Linking Payment Method from Alert Banner
     * */
    private fun callSaveCustomerPlaidItemForRelink(customerPlaidItem: CustomerPlaidItem?) {
        // A null parsed item ends the flow without a loader or banner.
        if (activity == null || customerPlaidItem == null) {
            return
        }

        // ------------------ Step 2 => Get Loader
        val containerId = loaderContainerViewId

        // The loader gets this fragment as its dismiss listener, plus the tag checked in
        // onDismissLoadingDialog. That callback refetches the list once the loader closes.
        if (ConnectivityManager.isNetworkAvailable(requireActivity())) {
            (requireActivity() as BaseActivity).showLoadingFragmentInContainer(AppConstants.ProgressBarType.TYPE_DETERMINANT_TICK_MARK.value,
                resources.getString(R.string.loadingProgressDialog),
                containerId,
                this,
                childFragmentManager.beginTransaction(),
                "SAVE_PAYMENT_METHOD_AFTER_RELINK",
                childFragmentManager.beginTransaction())

            mAutoPaymentViewModel.savePlaidItemForRelink(customerPlaidItem).observe(this) { result ->

                // Hide the error banner
                hideErrorBanner()

                if (result is NetworkErrorModel) {
                    (requireActivity() as BaseActivity).dismissLoadingFragment()
                    // On error the selected method stays set, so tapping the banner again retries
                    // the same relink.
                    showErrorBanner(result)
                } else {
                    if (result is CustomerPlaidItemResponseModel) {
                        (requireActivity() as BaseActivity).dismissLoadingFragment(getString(R.string.paymentMethodAdded))
                    } else {
                        (requireActivity() as BaseActivity).dismissLoadingFragment()
                    }

                    // ---------------------- Step 3: Reset the relink required payment method model ----------------------------
                    mPaymentMethodResponseModel = null
                    // mPaymentMethodResponseModel is cleared just above. onDismissLoadingDialog
                    // refetches only while it is null, so the error path, which leaves it set,
                    // skips the refetch.
                    setVisibility(mAutoPaymentBinder.relinkBanner, false)
                    // Methods are automatically refreshed after dismiss the loader
                }
            }
        } else {
            CommonUtilityHelper.displayAlert(requireContext(),
                getString(R.string.internetConnectionNotAvailable))
        }
    }

    /**
     * Show Error Banner. Populates the error banner view & makes it visible
     * */
    private fun showErrorBanner(errorModel: NetworkErrorModel?) {
        errorModel ?: return

        var errorString: String? = null

        // Error text priority: code 500 always shows the default relink text, then the non-API
        // message, then the field message, then the API message. With none of them, no banner is
        // shown.
        if (errorModel.intErrorCode == 500) { // Default error code
            errorString = this.getString(R.string.lblRelinkErrorDefault)
        } else if (!errorModel.strErrorMessageOtherThanApiError.isNullOrBlank()){
            errorString = errorModel.strErrorMessageOtherThanApiError!!
        } else if (!errorModel.strFieldMessage.isNullOrBlank()){
            errorString = errorModel.strFieldMessage!!
        } else if (!errorModel.strMessage.isNullOrBlank()){
            errorString = errorModel.strMessage!!
        }

        errorString?.let { showErrorBanner(it) }
    }

    /**
     * Show Error Banner with the passed error string. Populates the error banner view & makes
     * it visible
     * */
    private fun showErrorBanner(errorMessage: String) {
        mAutoPaymentBinder.incErrorBanner?.showBanner(errorMessage)
    }

    /**
     * Hide Error Banner
     * */
    private fun hideErrorBanner() {
        mAutoPaymentBinder.incErrorBanner?.hideBanner()
    }


    /**---------------------------------------- Loader Dismiss Callback Implementation ----------------------------------------*/
    override fun onDismissLoadingDialog(strTag: String, transaction: FragmentTransaction?) {
        // Both checks are needed: the refetch follows only a relink save that did not fail.
        if (mPaymentMethodResponseModel == null) {
            // The payment methods will only be refreshed when SAVE_PAYMENT_METHOD_AFTER_RELINK is invoked from the onDismissLoadingDialog callback.
            if (strTag == "SAVE_PAYMENT_METHOD_AFTER_RELINK"){
                fetchScheduledPaymentsListWithSettings(false)
            }
        }
    }

    /**
     * Gets the container id in which loader has to be displayed
     *
     * @return View id
     * */
    private val loaderContainerViewId: Int
        get() = if (CommonUtilityHelper.isDevicePhone()) {
            // Phones show the loader over the inner content, tablets over the whole screen.
            mAutoPaymentBinder.clInnerAutoPayment.id
        } else {
            mAutoPaymentBinder.clAutoPayment.id
        }

    /**---------------------------------------- Plaid Callback Implementation ----------------------------------------*/
    /**
     * Called when a user has been successfully authenticated
     *
     * @param linkSuccess the [LinkSuccess] containing the authenticated
     * details of the linked account
     * @param strTag
     */
    override fun onLinkSuccess(linkSuccess: LinkSuccess?, strTag: String?) {
        // Update the plaid item for this re-link payment method
        callSaveCustomerPlaidItemForRelink(mAutoPaymentViewModel.parseRelinkedPlaidItemData(linkSuccess))
    }

    /**
     * Called when a user exits the Link flow before finishing all the steps of
     * the linking process.
     * An exit can be either clean or error
     *
     * @param linkExit     the [LinkExit] contains the reason to terminate the flow and the error details when an error occurs
     * @param errorString
     * @param strTag
     */
    override fun onLinkExit(linkExit: LinkExit?, errorString: String?, strTag: String?) {
        // Show error banner if errorString is provided
        if (!errorString.isNullOrBlank()) {
            // A clean exit without error text shows nothing.
            showErrorBanner(errorString)
        }
    }

    /**
     * Called when a user cancels the Link flow before finishing all the steps of
     * the linking process when an error occurred on accounts list
     *
     * @param cancelledReason    reason why Link was cancelled
     * @param strTag
     */
    override fun onLinkCancelled(cancelledReason: Any?, strTag: String?) {
    }

    /**
     * Called when a event happens when a user interact with Plaid modules
     *
     * @param linkEvent contains the event's details
     * @param strTag
     */
    override fun onLinkEvent(linkEvent: LinkEvent, strTag: String?) {
    }


    /**
     * This method is used to get arguments which we are passing as Bundle.
     * */
    fun getArgs() {
        // A missing key or a null value leaves the reference id empty, so banners show without a
        // redirect.
        if (arguments != null) {
            //retrieve a specific value from dataBundle.
            mPauseAutoPaymentReferenceId = if (arguments!!.containsKey(AppConstants.REFERENCE_ID)) {
                arguments!!.getString(AppConstants.REFERENCE_ID) ?: ""
            } else {
                ""
            }
        }
    }

    /**
     * This Method will responsible for redirect to Pause AutoPayment Screen when a reference id was passed to this screen
     * Otherwise user will see the Pause AutoPayment Alert Banner at the Top of this screen
     */
    private fun redirectToPauseAutoPaymentScreenWhenItNavigateFromAlert() {
        if (!CommonUtilityHelper.isStringNullOrEmpty(mPauseAutoPaymentReferenceId)) {
            // The record is looked up only among auto payments that need terms approval.
            val any = mAutoPaymentViewModel.getPauseAutoPaymentRecord(mListOfPauseAutoPaymets,
                mPauseAutoPaymentReferenceId)

            any?.let {
                mPauseAutoPaymentReferenceId = ""

                var strPauseAutoPaymentVerbiage: String? = ""
                var strPauseAutoPaymentEndingIn: String? = ""

                // showPauseAutoPaymentAlerts stored these texts before scheduling this call.
                if (it is StandardModel) {
                    strPauseAutoPaymentVerbiage = it.strPauseAutoPaymentVerbiage
                    strPauseAutoPaymentEndingIn = it.strPauseAutoPaymentEndingIn
                }

                if (it is BimonthlyModel) {
                    strPauseAutoPaymentVerbiage = it.strPauseAutoPaymentVerbiage
                    strPauseAutoPaymentEndingIn = it.strPauseAutoPaymentEndingIn
                }

                if (it is SplitModel) {
                    strPauseAutoPaymentVerbiage = it.strPauseAutoPaymentVerbiage
                    strPauseAutoPaymentEndingIn = it.strPauseAutoPaymentEndingIn
                }

                it?.let { it1 ->
                    showPausedAutoPaymentReviewAndAcceptScreen(it1,
                        strPauseAutoPaymentVerbiage,
                        strPauseAutoPaymentEndingIn)
                }

            }

        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Reset so a later instance starts with the default back navigation.
        isCameFromMonthlyAutoPayment = false
    }

    /**
     * These flags live on the companion object. Every instance of this fragment shares them, they
     * outlive the view, and being public they can be set from outside this class.
     */
    companion object {

        var isCameFromMonthlyAutoPayment = false

        var shouldRefreshPaymentMethod = false

        var shouldShowInAPPReviewDialog = false

        var upDateFlag = false
    }

    /**
     * Refreshes the payment accounts of the customer when network is available.
     * */
    private fun callRefreshPaymentAccountsApi() {

        context ?: return

        // First, check for Network Connectivity
        if (ConnectivityManager.isNetworkAvailable(context)) {
            mAutoPaymentViewModel.refreshPaymentAccounts()
        }

    }

    private fun showRequestAppFeedbackDialog() {
        // Early return if not enough time has passed since last dismiss
        if (!CommonUtilityHelper.hasRequiredTimePassedSinceFeedbackInteraction(requireContext())) {
            return
        }
        // Post a delayed action to show the dialog after 500ms
        Handler(Looper.getMainLooper()).postDelayed({

            try {
                // mView is null only before the first onCreateView. An IllegalStateException from
                // showing after state is saved is ignored.
                if (mView != null) {
                    val requestAppFeedbackFragment = RequestAppFeedbackFragment.newInstance(mView!!)
                    requestAppFeedbackFragment.show(childFragmentManager.beginTransaction())
                }
            } catch (e: IllegalStateException) {
                // Do nothing in case of state loss
            }

        }, 500)

    }

    private fun showOrHideAddNewAutoPaymentButton(){

        // Any exception leaves the button as it was.
        try {

            // Step 1: check if we should show or hide "+ AddNewAutoPayment Button"
            val shouldAddAutoPayment = CommonUtilityHelper.shouldAddAutoPayment()

            if(shouldAddAutoPayment){
                // Step 2 : Visible the button
                mAutoPaymentBinder.btnAddNewPayment.visibility = View.VISIBLE
            }else{
                // Step 2 : Invisible the button
                mAutoPaymentBinder.btnAddNewPayment.visibility = View.GONE
            }

        }catch (e:Exception){

        }

    }

}
