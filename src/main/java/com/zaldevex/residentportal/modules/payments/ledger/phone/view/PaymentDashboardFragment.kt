/*
 * Builds the payments dashboard screen. On the first view creation it inflates a data-bound
 * layout, gets a PaymentDashboardViewModel and runs a fixed series of setup steps. Those steps
 * toggle tiles from the product permission settings and start several view-model requests. Each
 * request returns LiveData observed with this fragment as owner, and the observers later fill the
 * balance banner, the repayment tile, an authorized-payments list and a branding banner. The
 * balance path is chained: the lease balance details request settles first and stores its model,
 * then it decides whether to fetch the balance, whose repayment line reads that stored model. The
 * public navigate methods hand off to the host activity or open dialogs, and the view-details
 * dialog opens only after the details model has arrived.
 */
package com.zaldevex.residentportal.modules.payments.ledger.phone.view

import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager

import com.android.volley.NetworkError
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.isStringNullOrEmpty
import com.zaldevex.residentportal.common.isValidString
import com.zaldevex.residentportal.common.printLoge
import com.zaldevex.residentportal.common.setVisibility
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.databinding.FragmentPaymentDashboardBinding
import com.zaldevex.residentportal.databinding.ItemPaymentDashboardBalanceDueBinding
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.base.BaseFragment
import com.zaldevex.residentportal.modules.dashboard.DashBoardActivity
import com.zaldevex.residentportal.modules.entratamation.util.showView
import com.zaldevex.residentportal.modules.login.model.productpermission.ProductPermissionSetting
import com.zaldevex.residentportal.modules.payments.autopayment.common.model.AvailablePaymentTypesModel
import com.zaldevex.residentportal.modules.payments.ledger.common.model.BalanceDetailsItem
import com.zaldevex.residentportal.modules.payments.ledger.common.model.LeaseBalanceDetailsModel
import com.zaldevex.residentportal.modules.payments.ledger.common.model.LedgerRequestModel
import com.zaldevex.residentportal.modules.payments.ledger.common.model.PaymentDashboardViewModel
import com.zaldevex.residentportal.modules.payments.ledger.common.view.DashboardBalanceDetailsDialogFragment
import com.zaldevex.residentportal.modules.payments.ledger.phone.adapter.TransferMateAuthorizedPaymentAdapter
import com.zaldevex.residentportal.modules.payments.makepayment.model.transfermate.AuthorizedTransferMatePaymentStatus
import com.zaldevex.residentportal.modules.payments.makepayment.model.transfermate.TransferMatePaymentStatusData
import com.zaldevex.residentportal.modules.payments.makepayment.phone.view.transfermate.TransferMatePendingBankTransferBottomSheetDialog
import com.zaldevex.residentportal.modules.payments.model.leasebalance.LeaseBalance
import com.zaldevex.residentportal.modules.payments.repayment.model.RepaymentsModel
import com.zaldevex.residentportal.modules.payments.repayment.phone.view.RepaymentActiveAndCompletedDashboardFragment
import com.zaldevex.residentportal.modules.wallet.phone.view.WalletDashboardMainFragment
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.ConnectivityManager
import com.zaldevex.residentportal.utilities.PreferenceHelper
import com.zaldevex.residentportal.utilities.accessibilityutility.CommonAccessibilityHelper
import com.zaldevex.residentportal.utilities.livedataholder.LiveDataHolder
import com.zaldevex.residentportal.utilities.utilityhelper.FeatureFlagHelper
import com.zaldevex.residentportal.utilities.utilityhelper.ValidationHelper

/**
 * Most actions cast the host to DashBoardActivity (tab selection, wallet flag, ledger, make
 * payment), while the auto-payment route only needs a BaseActivity.
 */
class PaymentDashboardFragment : BaseFragment() {


    /**
     * Becomes true only when the lease balance details response arrives as a
     * LeaseBalanceDetailsModel. navigateToViewDetails does nothing while it is false, so the
     * dialog never opens without a details model.
     */
    private var mIsViewDetailsButtonClickable = false //default view details button enable false
    /**
     * Created once in onCreateView. Every request method reaches it through a safe call, so
     * nothing is requested while it is null.
     */
    private var mPaymentDashboardViewModel: PaymentDashboardViewModel? = null
    /**
     * Kept after the first inflation and null until onCreateView runs, so view updates made before
     * then are skipped by the safe calls.
     */
    private var mPaymentDashBoardViewBinder: FragmentPaymentDashboardBinding? = null
    /**
     * Stored by the lease balance details observer and read later by setRepaymentHeaderAndValue
     * and navigateToViewDetails. It stays null when that request fails or is skipped for lack of a
     * lease id.
     */
    private var mLeaseBalanceDetailsModel: LeaseBalanceDetailsModel? = null
    /**
     * Rows for the details dialog, built on the first view-details tap from the details model plus
     * a total row. Later taps reuse the same list, so it does not pick up a details model that
     * arrives afterwards.
     */
    private var mArrBalanceDetails = arrayListOf<BalanceDetailsItem>()
    /**
     * Read by every show-or-hide step, so initUi loads it before any of them run.
     */
    private var mProductPermissionSetting: ProductPermissionSetting? = null


    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?,
    ): View? {

        // The binding is kept across view recreation. When the fragment comes back from the back
        // stack, the same root is returned and initUi is not run again, so no request is repeated.
        if (mPaymentDashBoardViewBinder == null) {

            mPaymentDashBoardViewBinder = DataBindingUtil.inflate(
                    inflater,
                    R.layout.fragment_payment_dashboard,
                    container,
                    false
            )
            // ViewModelProviders.of(this) scopes the view model to this fragment, not to the
            // activity, so other screens do not share it.
            mPaymentDashboardViewModel =
                    ViewModelProviders.of(this).get(PaymentDashboardViewModel::class.java)

            // Gives the layout's binding expressions access to this fragment and its public
            // members.
            mPaymentDashBoardViewBinder?.paymentDashBoardViewBinder = this
            mIsViewDetailsButtonClickable = false
            initUi()
        }
        return mPaymentDashBoardViewBinder?.root
    }

    /*
    * 1. entratamation action bar title,back icon, stripecolor
    * 2. ledger ui
    * */
    private fun initUi() {

        // The steps run in order inside one try. An exception thrown by a step is caught here, and
        // every step after it is skipped.
        try {
            mProductPermissionSetting = ProductPermissionSetting.getInstance()

            initActionBar()

            // The repayment, lease-details, refresh and authorized-payment calls only start
            // requests. Their results arrive later through observers, after initUi has returned.
            callRepaymentListApi()

            callGetLeaseBalanceDetailsAPI()

            showLedgerOption()

            showOrHideWalletOption()

            showOrHideAutoPaymentOption()

            showOrHideCustomText()

            initAmexBrandingBanner()

            //init accessibility
            CommonAccessibilityHelper.setAccessibilityForTextviewButton(
                mPaymentDashBoardViewBinder?.incPaymentDashboardBanner?.txtPaymentDashboardMakePayment,
                    "${mPaymentDashBoardViewBinder?.incPaymentDashboardBanner?.txtPaymentDashboardMakePayment?.text} ${
                        context?.getString(
                            R.string.button
                        )
                    }"
                )
            // Both the make-payment and view-details labels get their current visible text
            // followed by the localized word for button as their accessibility text. The text is
            // read at this moment, so later text changes are not reflected.
            CommonAccessibilityHelper.setAccessibilityForTextviewButton(
                mPaymentDashBoardViewBinder?.incPaymentDashboardBanner?.txtPaymentDashboardViewDetails,
                    "${mPaymentDashBoardViewBinder?.incPaymentDashboardBanner?.txtPaymentDashboardViewDetails?.text} ${context?.getString(R.string.button)}"
                )

            // API to refresh payment wallet/account
            callRefreshPaymentAccountsApi()
            // The colour step has its own try, so an unparsable colour string cannot skip the
            // authorized-payments call after it.
            applyBackgroundColorPaymentDashBoardBanner()
            callAuthorizedTransferMatePaymentApi()

        } catch (e: Exception) {

        }
    }

    /*
    * applying branding colors
    * PreferenceHelper.brandingThemeColorPrimary
    * */
    private fun applyBackgroundColorPaymentDashBoardBanner() {
        // Color.parseColor throws on a string it cannot parse. That is caught here, leaving the
        // banner colour as the layout defines it, so the steps after this still run.
        try {
            mPaymentDashBoardViewBinder?.incPaymentDashboardBanner?.root?.setBackgroundColor(
                    Color.parseColor(
                            PreferenceHelper.brandingThemeColorPrimary
                    )
            )
        } catch (e: Exception) {
        }
    }

    override fun onResume() {
        super.onResume()

        // Get the instance of your activity
        val activity = activity as DashBoardActivity
        // Marks the payments tab as selected in the bottom navigation on every resume, including
        // returns from screens this fragment opened.
        activity.setBottomNavigationItemSelectedOrUnselected(
                AppConstants.BottomNavigationTabsID.MENU_PAYMENTS.value
        )
        // If the flag is set, navigate to the wallet screen & reset the flag after navigation
        if ((activity as? DashBoardActivity)?.mShouldNavigateToWalletScreen == true) {
            (activity as? DashBoardActivity)?.mShouldNavigateToWalletScreen = false
            // The activity flag is cleared before navigating, so the redirect happens once and a
            // later return to this screen does not open the wallet again.
            navigateToWallet()
        }

    }

    /**
     * Fetches the lease balance and fills the banner's label, amount and repayment line. It is
     * reached only through showOrHideBalanceDetail when balance display is permitted. That call
     * happens after the details request has settled, so mLeaseBalanceDetailsModel is already set
     * or known to be missing.
     */
    private fun callGetBalanceAPI() {
        try {

        if (activity == null) {
            return
        }

        if (context == null) {
            return
        }

        if (ConnectivityManager.isNetworkAvailable(activity)) {

            // The request model is built with its defaults, and no field is set here.
            val objLedgerRequestModel = LedgerRequestModel()

            mPaymentDashboardViewModel?.requestAPICall(objLedgerRequestModel)
                    ?.observe(this) { objRepoResult ->
                        if (objRepoResult is NetworkErrorModel) { // Failure
                            // On failure only a log line is written. The banner keeps its
                            // looking-up label and its progress bar stays visible.
                            printLoge(objRepoResult.printableText.toString())
                        } // endregion - handle failure case
                        else if (objRepoResult is LeaseBalance) { // Success

                            mPaymentDashBoardViewBinder?.incPaymentDashboardBanner.let { dashboardBillDueBinding ->

                                if (dashboardBillDueBinding != null) {

                                    // The check runs on the result's string form. When it counts
                                    // as empty, the label falls back to the next-payment-due text
                                    // and no amount is set.
                                    if (!ValidationHelper.isInputTextFieldEmpty(
                                                    objRepoResult.toString()
                                            )
                                    ) {

                                        val objLeaseBalance: LeaseBalance =
                                                objRepoResult

                                        setBalanceHeaderLabel(
                                                dashboardBillDueBinding,
                                                objLeaseBalance
                                        )
                                        setBalanceHeaderValue(
                                                dashboardBillDueBinding,
                                                objLeaseBalance
                                        )
                                        // Uses both this balance and the details model stored
                                        // earlier, which is why the details request has to finish
                                        // before this one starts.
                                        setRepaymentHeaderAndValue(
                                                dashboardBillDueBinding,
                                                objLeaseBalance
                                        )

                                        // The spinner is hidden on both branches of the emptiness
                                        // check, but not on a network failure.
                                        dashboardBillDueBinding.pbarPaymentDashboardBalanceLoading?.visibility =
                                                View.INVISIBLE

                                    } else {
                                        dashboardBillDueBinding.txtPaymentDashboardBalanceDue.setLabel(
                                                getString(
                                                        R.string.lblNextPaymentDue
                                                )
                                        )
                                        dashboardBillDueBinding.pbarPaymentDashboardBalanceLoading.visibility =
                                                View.INVISIBLE
                                    }
                                }

                            }
                        }
                    }
        } else {
            // Without a network no request is made and an alert is shown instead.
            CommonUtilityHelper.displayAlert(activity, getString(R.string.internetConnectionNotAvailable))
        }
        } catch (e: Exception) {

        }
    }


    /*
    * Set Balance Header
    * */
    private fun setBalanceHeaderLabel(
            dashboardBillDueBinding: ItemPaymentDashboardBalanceDueBinding?,
            objLeaseBalance: LeaseBalance?,
    ) {

        // A null balance leaves the label as it was.
        if (objLeaseBalance == null) {
            return
        }

        val strBalanceHeaderLabel = mPaymentDashboardViewModel?.getBalanceHeaderLabel(
                objLeaseBalance
        )

        // The label changes only when the view model returns text. Otherwise the looking-up label
        // stays.
        if (strBalanceHeaderLabel != null && dashboardBillDueBinding != null) {
            dashboardBillDueBinding.txtPaymentDashboardBalanceDue.setLabel(
                    strBalanceHeaderLabel
            )
        }

    }

    private fun setBalanceHeaderValue(
            dashboardBillDueBinding: ItemPaymentDashboardBalanceDueBinding?,
            objLeaseBalance: LeaseBalance?,
    ) {


        if (objLeaseBalance == null) {
            return
        }


        // The view model formats the total. With a null view model the text is set to null, which
        // leaves the field empty.
        dashboardBillDueBinding?.txtPaymentDashboardBalance?.text = (
                mPaymentDashboardViewModel?.getFormattedTotalBalance(
                        objLeaseBalance
                )
                )

    }


    private fun setRepaymentHeaderAndValue(
            dashboardBillDueBinding: ItemPaymentDashboardBalanceDueBinding?,
            objLeaseBalance: LeaseBalance?,
    ) {

        // The details model may still be null here when its request failed, and it is passed to
        // the view model as it is.
        val strRepaymentText = mPaymentDashboardViewModel?.getRepaymentText(
                objLeaseBalance,
            mLeaseBalanceDetailsModel)

        // Null or empty text hides the line. Non-empty text is set without touching visibility, so
        // the line shows only if nothing has hidden it before.
        if (CommonUtilityHelper.isStringNullOrEmpty(strRepaymentText)) {
            dashboardBillDueBinding?.txtPaymentDashboardRepaymentBalance?.visibility = View.GONE
        } else {
            dashboardBillDueBinding?.txtPaymentDashboardRepaymentBalance?.text = strRepaymentText
        }
    }


    /**
     * Hands off to the host activity's own ledger navigation. A host of another type makes the
     * cast throw, and the catch ignores it.
     */
    fun navigateToLedger() {
        try {
            val activity = activity as DashBoardActivity
            activity.navigateToLedger()
        } catch (e: Exception) {

        }
    }

    /**
     * Replaces the main dashboard container with a new wallet screen. onResume also uses it for
     * the one-shot wallet redirect.
     */
    fun navigateToWallet() {
        try {
            val activity = activity as DashBoardActivity
            activity.replaceFragment(
                    R.id.flMainDashboard,
                    WalletDashboardMainFragment(),
                    true,
                    true
            )
        } catch (e: Exception) {

        }
    }

    /**
     * Casts only to BaseActivity, unlike the other navigate methods, and lets FeatureFlagHelper
     * choose which auto-payment screen to create.
     */
    fun navigateToAutoPayments() {
        try {

            val activity = activity as BaseActivity
            activity.replaceFragment(
                    R.id.flMainDashboard,
                    FeatureFlagHelper.getAutoPaymentFragment(),
                    true,
                    true
            )
        } catch (e: Exception) {

        }

    }

    /*
    *
     * To show popup with latest dues details on payment dashboard screen
    * */
    fun navigateToViewDetails() {

        try {


            // Taps made before the details response arrives, or after that request failed, do
            // nothing.
            if (mIsViewDetailsButtonClickable) {

                //popup for pay latest due(s)
                val ft = fragmentManager!!.beginTransaction()
                // An existing dialog with the same tag is removed in the same transaction, so
                // repeated taps do not stack two dialogs. addToBackStack lets back undo the show.
                val prev = fragmentManager!!.findFragmentByTag("dialog_instruction_label")

                if (prev != null) {
                    ft.remove(prev)
                }

                ft.addToBackStack(null)


                // The list is filled only while it is empty, so the total row is appended once
                // across all taps.
                if (mArrBalanceDetails.isEmpty()) {

                    mArrBalanceDetails.addAll(mLeaseBalanceDetailsModel?.balanceDetailsItems.orEmpty());

                    //total component
                    val objRebateBalanceDetailsModel = BalanceDetailsItem()
                    objRebateBalanceDetailsModel.details =
                            getString(R.string.paymentsDashboardBalancedetailsTotal)

                    // Without a valid total string, the total row is added with its label only and
                    // no amount.
                    if (mLeaseBalanceDetailsModel != null && mLeaseBalanceDetailsModel?.totalStringValue != null &&
                            mLeaseBalanceDetailsModel?.totalStringValue?.isValidString() == true
                    ) {
                        // Commas are stripped, then the text is parsed as a number and written
                        // back. For example, "1,234.50" becomes "1234.50", parses to 1234.5 and is
                        // stored as "1234.5". Text that does not parse, such as "--", is kept
                        // after comma removal.
                        objRebateBalanceDetailsModel.amount =
                                mLeaseBalanceDetailsModel?.totalStringValue?.replace(
                                        ",",
                                        ""
                                )?.let { it.toDoubleOrNull()?.toString() ?: it }

                    }
                    mArrBalanceDetails.add(objRebateBalanceDetailsModel)

                }

                // The dialog is built from mArrBalanceDetails and shown through the prepared
                // transaction under the same tag looked up above.
                val dialogFrag =
                        DashboardBalanceDetailsDialogFragment.newInstance(mArrBalanceDetails)
                dialogFrag.showDialog(
                        ft,
                        "dialog_instruction_label",
                        mPaymentDashBoardViewBinder?.clPaymentDashboardRoot,
                        activity
                )

            }
        } catch (e: Exception) {

        }
    }

    fun navigateToMakePayment() {
        try {
            val activity = activity as DashBoardActivity
            // Hands off to the host activity's make-payment screen.
            activity.navigateToMakePaymentScreen()

        } catch (e: Exception) {

        }
    }

    fun navigateToRepaymentAgreements() {
        try {
            val activity = activity as DashBoardActivity
            // Opens the active and completed repayment agreements screen in the main dashboard
            // container.
            activity.replaceFragment(
                    R.id.flMainDashboard,
                    RepaymentActiveAndCompletedDashboardFragment(),
                    true,
                    true
            )
        } catch (e: Exception) {

        }
    }

    private fun initActionBar() {

        // hide back arrow and set title
        mPaymentDashBoardViewBinder?.actionBarView?.hideBackArrow()

        // Without a context the title is set to null.
        val strTitle = context?.let {
            it.getString(R.string.payments)
        }
        mPaymentDashBoardViewBinder?.actionBarView?.setTitle(strTitle)
    }

    /**
     * Starts the lease balance details request, the first link of the balance chain.
     */
    private fun callGetLeaseBalanceDetailsAPI() {
        try {

        if (activity == null) {
            return
        }

        if (context == null) {
            return
        }


        // show balance details: scenario 2
        if (mProductPermissionSetting != null && mProductPermissionSetting?.showBalanceDetailsScenarios ==
                AppConstants.PRODUCT_PERMISSION_SETTINGS.SHOW_BALANCE.value
        ) {


            // When balance display is permitted, the banner shows the looking-up text before any
            // response arrives.
            mPaymentDashBoardViewBinder?.incPaymentDashboardBanner?.txtPaymentDashboardBalanceDue?.setLabel(
                    getString(
                            R.string.lookingUpYourBalance
                    )
            )
        }


        // The request needs both a network and a stored lease id. With a network but no lease id,
        // the request is skipped and showOrHideBalanceDetail runs at once, so the balance can
        // still load while view details stays disabled.
        if (ConnectivityManager.isNetworkAvailable(activity) && PreferenceHelper.leaseId != null) {

            mPaymentDashboardViewModel?.requestLeaseBalanceDetailsAPICall(PreferenceHelper.leaseId)
                    ?.observe(this) { objRepoResult ->
                        if (objRepoResult is NetworkErrorModel) { // Failure
                            printLoge(objRepoResult.printableText.toString())
                        } // endregion - handle failure case
                        else if (objRepoResult is LeaseBalanceDetailsModel) { // Success
                            //handle response
                            mLeaseBalanceDetailsModel = objRepoResult

                            //enable view detail button in activity
                            mIsViewDetailsButtonClickable = true

                        }
                        // Runs whatever the result, so the balance request starts even when the
                        // details request failed. In that case the details model stays null.
                        showOrHideBalanceDetail()
                    }
        } else if (ConnectivityManager.isNetworkAvailable(activity)) {
            showOrHideBalanceDetail()
        } else {
            // With no network neither request is made, and only the alert is shown.
            CommonUtilityHelper.displayAlert(
                    activity,
                    resources.getString(R.string.internetConnectionNotAvailable)
            )
        }

        } catch (e: Exception) {

        }
    }

    private fun showOrHideAutoPaymentOption() {
        try {

            // product permission check
            val productPermissionSettingAutoPaymentOption =
                    mProductPermissionSetting?.autoPaymentOptionScenarios

            // Only the two known setting values change visibility. Null or any other value leaves
            // the tile as the layout defines it.
            if (productPermissionSettingAutoPaymentOption != null &&
                    productPermissionSettingAutoPaymentOption == AppConstants.PRODUCT_PERMISSION_SETTINGS.AUTO_PAYMENT.value) {

                mPaymentDashBoardViewBinder?.llPaymentDashboardOption?.clPaymentDashboardAutoPayment?.visibility =
                        View.VISIBLE

            } else if (productPermissionSettingAutoPaymentOption != null && productPermissionSettingAutoPaymentOption ==
                    AppConstants.PRODUCT_PERMISSION_SETTINGS.FALSE.value
            ) {
                mPaymentDashBoardViewBinder?.llPaymentDashboardOption?.clPaymentDashboardAutoPayment?.visibility =
                        View.GONE
            }

        } catch (e: Exception) {

        }
    }

    private fun showOrHideWalletOption() {
        try {

            // product permission check
            val productPermissionSettingWalletOption =
                    mProductPermissionSetting?.walletOptionScenarios

            // Same rule as the auto-payment tile: only the wallet value shows the tile, only the
            // false value hides it, and anything else leaves it unchanged.
            if (productPermissionSettingWalletOption != null &&
                    productPermissionSettingWalletOption == AppConstants.PRODUCT_PERMISSION_SETTINGS.WALLET_OPTION.value) {
                mPaymentDashBoardViewBinder?.llPaymentDashboardOption?.clPaymentDashboardWallet?.visibility =
                        View.VISIBLE
            } else if (productPermissionSettingWalletOption != null && productPermissionSettingWalletOption ==
                    AppConstants.PRODUCT_PERMISSION_SETTINGS.FALSE.value
            ) {
                mPaymentDashBoardViewBinder?.llPaymentDashboardOption?.clPaymentDashboardWallet?.visibility =
                        View.GONE
            }

        } catch (e: Exception) {

        }
    }

    private fun showLedgerOption() {
        try {

            // The ledger tile is shown unconditionally.
            mPaymentDashBoardViewBinder?.llPaymentDashboardOption?.clPaymentDashboardLedger?.visibility =
                    View.VISIBLE

        } catch (e: Exception) {

        }
    }


    /**
     * Called only from the lease details chain. When balance display is permitted, it shows the
     * inner banner, hides the full-width make-payment button and starts the balance request. With
     * the false value it does the reverse and no balance request is made.
     */
    private fun showOrHideBalanceDetail() {

        try {


            // product permission check
            val productPermissionSettingShowBalanceDetails =
                    mProductPermissionSetting?.showBalanceDetailsScenarios

            // Any other value, including null, changes no visibility and starts no balance
            // request.
            if (productPermissionSettingShowBalanceDetails != null &&
                    productPermissionSettingShowBalanceDetails == AppConstants.PRODUCT_PERMISSION_SETTINGS.SHOW_BALANCE.value) {

                mPaymentDashBoardViewBinder?.incPaymentDashboardBanner?.clInnerPaymentDashboardBanner?.visibility =
                        View.VISIBLE

                mPaymentDashBoardViewBinder?.incPaymentDashboardBanner?.btnFullMakePayment?.visibility =
                        View.GONE

                mPaymentDashBoardViewBinder?.incPaymentDashboardBanner?.txtPaymentDashboardBalanceDue?.setLabel(
                        resources.getString(
                                R.string.lookingUpYourBalance
                        )
                )


                // Service call for balance
                callGetBalanceAPI()

            } else if (productPermissionSettingShowBalanceDetails != null && productPermissionSettingShowBalanceDetails ==
                    AppConstants.PRODUCT_PERMISSION_SETTINGS.FALSE.value
            ) {


                mPaymentDashBoardViewBinder?.incPaymentDashboardBanner?.clInnerPaymentDashboardBanner?.visibility =
                        View.GONE

                mPaymentDashBoardViewBinder?.incPaymentDashboardBanner?.btnFullMakePayment?.visibility =
                        View.VISIBLE
            }
        } catch (e: Exception) {

        }
    }

    private fun showOrHideCustomText() {
        try {

            // Without payment settings, the custom text and divider keep the layout's visibility.
            if (LiveDataHolder.getInstance().paymentSettings == null) {
                return
            }

            // The emptiness check below runs on the converted text, not on the raw setting.
            val strCustomText = CommonUtilityHelper.getStringFromHtmlText(
                    LiveDataHolder.getInstance().paymentSettings?.customText
            )

            if (!strCustomText.isStringNullOrEmpty()) {

                mPaymentDashBoardViewBinder?.llPaymentDashboardOption?.txtCustomText?.text =
                        strCustomText
                mPaymentDashBoardViewBinder?.llPaymentDashboardOption?.txtCustomText?.visibility =
                        View.VISIBLE
                mPaymentDashBoardViewBinder?.llPaymentDashboardOption?.txtDivider?.visibility =
                        View.VISIBLE

            } else {

                mPaymentDashBoardViewBinder?.llPaymentDashboardOption?.txtCustomText?.visibility =
                        View.GONE
                mPaymentDashBoardViewBinder?.llPaymentDashboardOption?.txtDivider?.visibility =
                        View.GONE
            }


        } catch (e: Exception) {

        }
    }

    /**
     * Driven by the repayment list result. A null model stands for any failed request and takes
     * whichever branch the view model returns for null.
     */
    private fun showOrHideRepaymentAgreementsOption(objRepaymentsModel: RepaymentsModel?) {
        try {

            // only show tile if payment agreements are available for lease
            if (mPaymentDashboardViewModel != null && mPaymentDashboardViewModel?.
                            shouldShowRepaymentAgreementOption(objRepaymentsModel) == true) {
                mPaymentDashBoardViewBinder?.llPaymentDashboardOption?.clPaymentDashboardRepayment?.visibility =
                        View.VISIBLE
                mPaymentDashBoardViewBinder?.llPaymentDashboardOption?.viewPaymentDashboardRepayments?.visibility =
                        View.VISIBLE

                //show image, if any of the payment agreements has a past due date
                if (mPaymentDashboardViewModel != null && mPaymentDashboardViewModel?.
                                returnTrueIfPastDueDateAvailable(objRepaymentsModel) == true
                ) {
                    // The past-due image on the balance label is switched on 100 ms later, through
                    // a Handler on the current thread's looper. The binding is read again when the
                    // delayed block runs.
                    Handler().postDelayed(
                            {
                                mPaymentDashBoardViewBinder?.incPaymentDashboardBanner?.txtPaymentDashboardBalanceDue?.showOrHideImage(
                                        true)

                            }, 100
                    )

                }
            } else {
                mPaymentDashBoardViewBinder?.llPaymentDashboardOption?.clPaymentDashboardRepayment?.visibility =
                        View.GONE
                mPaymentDashBoardViewBinder?.llPaymentDashboardOption?.viewPaymentDashboardRepayments?.visibility =
                        View.GONE

                // The hiding branch also hides the auto-payment divider view, which the showing
                // branch leaves untouched.
                mPaymentDashBoardViewBinder?.llPaymentDashboardOption?.viewPaymentDashboardAutoPayment?.visibility =
                        View.GONE
            }

        } catch (e: Exception) {

        }
    }

    /**
     * Starts the active repayment list request. It checks connectivity with the context rather
     * than the activity.
     */
    private fun callRepaymentListApi() {
        try {

            if (activity == null) {
                return
            }

            if (context == null) {
                return
            }


            if (ConnectivityManager.isNetworkAvailable(context)) {

                mPaymentDashboardViewModel?.callRepaymentActiveListAPI()
                        ?.observe(
                                this
                        ) { objRepoResult ->

                            if (objRepoResult is RepaymentsModel) { // Success

                                // Any result that is not a RepaymentsModel, error types included,
                                // is passed on as null and hides the tile.
                                showOrHideRepaymentAgreementsOption(objRepoResult)

                            } else { // Failure
                                showOrHideRepaymentAgreementsOption(null)
                            }
                        }

            } else {
                CommonUtilityHelper.displayAlert(
                        context,
                        resources.getString(R.string.internetConnectionNotAvailable)
                )
            }

        } catch (e: Exception) {

        }
    }

    /*
    * API to refresh payment wallet
    *
    * */

    private fun callRefreshPaymentAccountsApi() {

        if (context == null) {
            return
        }

        if (ConnectivityManager.isNetworkAvailable(context)) {

            // Starts the refresh without observing its result, so nothing on this screen changes
            // from it here.
            mPaymentDashboardViewModel?.refreshPaymentAccounts()
        }

    }

    private fun callAuthorizedTransferMatePaymentApi() {
        // Runs only when the feature flag is on and a host activity exists. Unlike the other
        // requests, there is no network check here.
        if (!FeatureFlagHelper.isTransferMateEnabled()) return

        if (activity == null) return

        mPaymentDashboardViewModel?.getAuthorizationTransferMatePaymentList()
            ?.observe(
                this
            ) { objRepoResult ->

                if (objRepoResult is NetworkErrorModel) {
                    // Three result types are handled. The app's error model and the library's
                    // NetworkError are logged when they carry text, and a status object with a
                    // non-empty list fills the section.
                    val objNetworkError: NetworkErrorModel = objRepoResult
                    if (!objNetworkError.strMessage.isBlank()) {
                        printLoge(objNetworkError.strMessage.toString())
                    }

                } else if (objRepoResult is AuthorizedTransferMatePaymentStatus) {
                    val transferMatePaymentList = objRepoResult.data
                    // Nothing to show when the list is missing or empty
                    if (transferMatePaymentList.isNullOrEmpty()) {
                        // A null or empty list returns from the observer, so this code does not
                        // show the section's root.
                        return@observe
                    }
                    initAuthorizedTransferMatePaymentUI(transferMatePaymentList)
                } else if (objRepoResult is NetworkError) {
                    val objNetworkError: NetworkError = objRepoResult
                    if (!objNetworkError.message.isNullOrBlank()) {
                        printLoge(objNetworkError.message.toString())
                    }
                }
            }
    }

    private fun initAuthorizedTransferMatePaymentUI(transferMateAuthorizedPaymentList: List<TransferMatePaymentStatusData>) {
        // The included section's root is made visible, and its list gets a new vertical layout
        // manager and adapter on each call. A second result therefore replaces the first list
        // rather than adding to it.
        mPaymentDashBoardViewBinder?.incTransferMateAuthorizedPayment?.apply {
            root.showView()
            recyclerViewTransferMateBanner.apply {
                // Inside apply, context resolves to the RecyclerView's own context.
                layoutManager = LinearLayoutManager(
                    context
                )
                TransferMateAuthorizedPaymentAdapter(
                    transferMateAuthorizedPaymentList
                ) {
                    // Each row tap opens the detail sheet for that row's data.
                    navigateToTransferMateDetailFragment(it)
                }.also {
                    adapter = it
                }
            }
        }
    }

    private fun navigateToTransferMateDetailFragment(transferMatePaymentStatusData: TransferMatePaymentStatusData) {
        activity?.apply {
            TransferMatePendingBankTransferBottomSheetDialog.newInstance(transferMatePaymentStatusData)
                .also {
                    // With isCancelable false, the sheet cannot be dismissed by back press or by
                    // touching outside it.
                    it.isCancelable = false
                    // Shown on the activity's fragment manager, not this fragment's child manager,
                    // so the sheet belongs to the activity.
                    it.show(supportFragmentManager, "TransferMatePendingBankTransferBottomSheetDialog")
                }
        }
    }

    private fun initAmexBrandingBanner() {

        // Both flags must be on for the banner to be considered. With either one off, the banner
        // is hidden and no request is made.
        if (!FeatureFlagHelper.isAmexBrandingBannerOnInsurancePageEnabled() || !FeatureFlagHelper.isAmexBrandingBannerPeriodActive()) {
            // Feature flag not active
            
            mPaymentDashBoardViewBinder?.amexBanner?.setVisibility(
                false
            )
            return
        } else {  
            // Feature flag active

            try {


            // The banner's visibility is then decided by the available payment types response.
            mPaymentDashboardViewModel?.fetchAvailablePaymentTypesRepository()?.observe(
                this
            ) { data ->
                val availablePaymentTypesModel: AvailablePaymentTypesModel? = data as? AvailablePaymentTypesModel

                // The id is matched as a string against the ids in the response.
                val paymentTypeId = "8"  //8 for amex

                // show amex banner if given paymentTypeId is available in list of
                // payment type list ids
                // dont show amex banner if given paymentTypeId is not available in list of
                // payment type list ids
                    if (availablePaymentTypesModel != null &&
                        CommonUtilityHelper.isPaymentTypeIdAvailable(
                            availablePaymentTypesModel,
                            paymentTypeId
                        ))
                     {
                        mPaymentDashBoardViewBinder?.amexBanner?.setVisibility(
                            true
                        )
                    } else {
                        // A result of another type casts to null and hides the banner, as does a
                        // list that lacks the id.
                        mPaymentDashBoardViewBinder?.amexBanner?.setVisibility(
                            false
                        )
                }
            }
            } catch (e: Exception) {
                // This catch only covers starting the request. An exception here hides the banner
                // and prints the trace.
                mPaymentDashBoardViewBinder?.amexBanner?.setVisibility(
                false
                )

                e.printStackTrace()
            }
        }
    }

    /**
     * Lives in the companion, so one value is shared by every instance of this fragment and
     * outlives any single screen.
     */
    companion object {

        //To check previously opened screen/current screen for animation
        var isFragmentAnimationFromLeftToRight = false

    }
}
