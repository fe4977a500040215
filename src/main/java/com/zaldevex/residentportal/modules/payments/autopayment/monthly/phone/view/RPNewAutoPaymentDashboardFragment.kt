/*
 * Builds the screen for creating or editing an auto payment. It has an estimated-charges header,
 * an installment-charges panel, an action bar, an optional tab strip, and a child container. The
 * monthly, bi-monthly, roommate split or charges-due add/edit fragment is swapped into that
 * container. newInstance packs the creation arguments into a Bundle, and initUi reads them back.
 * setViews then either opens one edit fragment directly or builds tabs from the settings cached in
 * LiveDataHolder. When opened from the alerts screen, the fragment chains three view-model
 * requests (settings, scheduled charges, payment methods), caches each result in LiveDataHolder
 * and then shows the monthly fragment. The companion flag mBoolIsInstallmentPlansShow is set by
 * setInstallmentView and decides whether amounts go to the installment panel or to the
 * estimated-charges view.
 */
package com.zaldevex.residentportal.modules.payments.autopayment.monthly.phone.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.google.android.material.tabs.TabLayout
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.parseBooleanReturnDefaultValueAsFalse
import com.zaldevex.residentportal.common.components.ActionBarView
import com.zaldevex.residentportal.common.components.AutoPaymentEstimatedCharges
import com.zaldevex.residentportal.common.components.tablayout.CustomTabLayout
import com.zaldevex.residentportal.constants.AppConstants.Companion.AUTO_PAYMENT_ALERTS_NAVIGATION
import com.zaldevex.residentportal.constants.AppConstants.Companion.AUTO_PAYMENT_CONFIRMATION_NAVIGATION
import com.zaldevex.residentportal.constants.AppConstants.Companion.KEY_EDIT_FLOW_PROPOSED_SPLIT
import com.zaldevex.residentportal.constants.AppConstants.Companion.OTHER_AMOUNT_DEFAULT_AMOUNT
import com.zaldevex.residentportal.constants.AppConstants.EditFlow.BI_MONTHLY_EDIT_FLOW
import com.zaldevex.residentportal.constants.AppConstants.EditFlow.CHARGES_DUE_EDIT_FLOW
import com.zaldevex.residentportal.constants.AppConstants.EditFlow.MONTHLY_EDIT_FLOW
import com.zaldevex.residentportal.constants.AppConstants.EditFlow.SPLIT_EDIT_FLOW
import com.zaldevex.residentportal.constants.AppConstants.ProgressBarType
import com.zaldevex.residentportal.databinding.FragmentRpNewAutoPaymentsDashboardBinding
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.base.BaseFragment
import com.zaldevex.residentportal.modules.dashboard.DashBoardActivity
import com.zaldevex.residentportal.modules.payments.autopayment.bimonthly.phone.view.RPAddEditBimonthlyPaymentFragment
import com.zaldevex.residentportal.modules.payments.autopayment.chargesDue.RPAddEditChargesDuePaymentFragment
import com.zaldevex.residentportal.modules.payments.autopayment.common.view.RPMonthlyPaymentAmountSelectionFragment
import com.zaldevex.residentportal.modules.payments.autopayment.monthly.phone.model.AutoPaymentDashboardViewModel
import com.zaldevex.residentportal.modules.payments.autopayment.split.model.ScheduledChargeResponseModel
import com.zaldevex.residentportal.modules.payments.autopayment.split.phone.view.RPAddEditSplitAutoPaymentFragment
import com.zaldevex.residentportal.modules.payments.ledger.phone.view.PaymentDashboardFragment
import com.zaldevex.residentportal.modules.payments.model.BimonthlyModel
import com.zaldevex.residentportal.modules.payments.model.ChargesDueModel
import com.zaldevex.residentportal.modules.payments.model.ScheduledPaymentsListWithSettingsResponseModel
import com.zaldevex.residentportal.modules.payments.model.SplitModel
import com.zaldevex.residentportal.modules.payments.model.StandardModel
import com.zaldevex.residentportal.modules.payments.view.RPAutoPaymentFragment
import com.zaldevex.residentportal.modules.wallet.model.PaymentAccountListResponse
import com.zaldevex.residentportal.modules.wallet.model.PaymentMethodResponseModel
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.ConnectivityManager
import com.zaldevex.residentportal.utilities.accessibilityutility.AutoPaymentAccessibilityHelper
import com.zaldevex.residentportal.utilities.livedataholder.LiveDataHolder
import com.zaldevex.residentportal.utilities.utilityhelper.FeatureFlagHelper
import com.zaldevex.residentportal.utilities.utilityhelper.ValidationHelper
import java.io.Serializable

/**
 * Every add/edit fragment is placed with childFragmentManager into the flNewAutoPaymentsDashboard
 * container, so onBackPress can look up the current one by that container id.
 */
class RPNewAutoPaymentDashboardFragment:BaseFragment() {

    /**
     * Assigned only in onCreateView on first inflation; reading it earlier throws, which
     * getEstimatedChargeView and getFlNewAutoPaymentDashboardId guard against.
     */
    private lateinit var newAutoPaymentsDashboardViewBinder: FragmentRpNewAutoPaymentsDashboardBinding
    /**
     * Non-null after the first initUi, so later onCreateView calls return this same view without
     * reinflating or repeating tab and listener setup.
     */
    private var viewNewAutoPaymentsDashboard: View? = null
    private var tabLayoutView: TabLayout? = null
    private lateinit var autoPaymentDashboardViewModel: AutoPaymentDashboardViewModel
    /**
     * Scheduled charge copied from LiveDataHolder in getScheduledChargesTotal; its installments
     * feed setInstallmentView and getInstallmentPlansAllowed.
     */
    private var mScheduledChargeResponseModel: ScheduledChargeResponseModel? = null
    /**
     * Refreshed from LiveDataHolder in setViews and getInstallmentPlansAllowed; setInstallmentView
     * reads the holder through a local of the same name instead.
     */
    private var mScheduledPaymentsListWithSettingsResponseModel: ScheduledPaymentsListWithSettingsResponseModel? = null
    /**
     * Receives the currency-formatted scheduled total in getScheduledChargesTotal.
     */
    private var mStrEstimatedCharges: String = "0.0"
    /**
     * The allowed flags are nullable and always compared with == true, so null behaves like false.
     */
    private var mIsSplitPaymentAllowed: Boolean? = false
    /**
     * Read from KEY_EDIT_FLOW_PROPOSED_SPLIT; when true, onBackPress leaves through
     * navigateViewWithOutAnimation before any other back rule applies.
     */
    private var mIsCameFromProposeSplit : Boolean = false //For split edit flow
    /**
     * When this or navigatedFromAlertsScreen is true, the tab strip is hidden, the title stays the
     * new-auto-payment title, and back goes to PaymentDashboardFragment.
     */
    private var mIsCameFromPaymentConfirmation: Boolean = false
    private var navigatedFromAlertsScreen = false
    private var mIsBiMonthlyPaymentAllowed: Boolean? = false
    /**
     * Starts false; when false, getScheduledChargesTotal resets the amount text. It is also passed
     * as the edit argument of the bi-monthly tab fragment.
     */
    private var isMonthlyPaymentsEdit: Boolean? = false
    private var isChargesDuePaymentAllowed: Boolean? = false
    /**
     * Holds the model that setViews casts according to mEditFlow: StandardModel, BimonthlyModel,
     * SplitModel or ChargesDueModel. A mismatched pair throws ClassCastException.
     */
    private var mEditFlowModel: Any? = null
    /**
     * Null means the create flow; it is set only when the arguments contain KEY_EDIT_FLOW.
     */
    private var mEditFlow:Int?=null
    /**
     * One of the three conditions that must all hold for the charges-due tab to be offered.
     */
    private var hasSavedBacsPaymentMethod:Boolean = false

    /**
     * These models are handed unchanged to the bi-monthly, monthly and charges-due fragments when
     * their tab is selected.
     */
    private var mBimonthlyModel: BimonthlyModel? = null
    private var monthlyPaymentModel: StandardModel? = null
    private var chargesDuePaymentModel: ChargesDueModel? = null

    /**
     * Wrapper whose customTabLayoutView becomes tabLayoutView and which applies the selected and
     * unselected tab colours.
     */
    private var customTabLayout: CustomTabLayout? = null

    companion object {
        /**
         * Companion field, so the value is shared by every instance and outlives this fragment
         * until setInstallmentView runs again. setViews, tab 0 and setEstimatedCharges read it to
         * hide the estimated-charges view.
         */
        var mBoolIsInstallmentPlansShow:Boolean = false
        /**
         * Set back to true before each comparison of the installment totals.
         */
        var mBoolIsInstallmentPlansWithSameAmount:Boolean = true
        /**
         * Keys private to this fragment; the navigation and proposed-split keys come from
         * AppConstants instead.
         */
        private const val KEY_EDIT_FLOW_MODEL = "key_edit_flow_model"
        private const val KEY_EDIT_FLOW = "key_edit_flow"
        private const val KEY_HAS_SAVED_BACS_PAYMENT_METHOD = "has_saved_bacs_payment_method"
        /**
         * All parameters default, so newInstance() with no arguments opens the create flow with
         * tabs.
         */
        fun newInstance(editModel: Any? = null,
                        editFlow:Int? = null,
                        isCameFromProposeSplit: Boolean = false,
                        isCameFromPaymentConfirmation: Boolean = false,
                        isNavigatedFromAlertsScreen: Boolean = false,
                        hasSavedBacsPaymentMethod : Boolean = false
        ):RPNewAutoPaymentDashboardFragment{
            val rpNewAutoPaymentDashboardFragment = RPNewAutoPaymentDashboardFragment()
            val bundle = Bundle()
            // editModel must be Serializable or null; any other type fails this cast before the
            // fragment is returned.
            bundle.putSerializable(KEY_EDIT_FLOW_MODEL, editModel as Serializable?)
            // The int is stored only when present, because getInt returns 0 for a missing key;
            // initUi uses containsKey to restore null.
            if (editFlow != null) {
                bundle.putInt(KEY_EDIT_FLOW, editFlow)
            }
            bundle.putBoolean(KEY_EDIT_FLOW_PROPOSED_SPLIT, isCameFromProposeSplit)
            bundle.putBoolean(AUTO_PAYMENT_CONFIRMATION_NAVIGATION, isCameFromPaymentConfirmation)
            bundle.putBoolean(AUTO_PAYMENT_ALERTS_NAVIGATION, isNavigatedFromAlertsScreen)
            bundle.putBoolean(KEY_HAS_SAVED_BACS_PAYMENT_METHOD, hasSavedBacsPaymentMethod)
            rpNewAutoPaymentDashboardFragment.arguments = bundle
            return rpNewAutoPaymentDashboardFragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binder is inflated and initUi runs only for the first view of this instance; a
        // recreated view reuses the cached root and its child fragments.
        if (viewNewAutoPaymentsDashboard == null){
            newAutoPaymentsDashboardViewBinder = DataBindingUtil.inflate(inflater, R.layout.fragment_rp_new_auto_payments_dashboard, container, false)
            initUi()
        }

        return viewNewAutoPaymentsDashboard
    }

    /**
     * Argument reading must precede getScheduledChargesTotal, because that call reaches setViews,
     * which branches on mEditFlow and the navigation flags.
     */
    private fun initUi() {
        //Defaulting the pbar progress to GONE
        newAutoPaymentsDashboardViewBinder.viewEstimatedCharges.getpbarEstimatedPaymentAmountDotProgress()?.visibility = View.GONE

        // The header shows the formatted default amount until an estimate arrives through
        // setEstimatedCharges.
        newAutoPaymentsDashboardViewBinder.viewEstimatedCharges.txtAutoPaymentsMonthlyEstimatedAmount!!.text = CommonUtilityHelper.getFormattedAmountBasedOnCurrencyCode(OTHER_AMOUNT_DEFAULT_AMOUNT,requireContext()) // defaulting the amount in view, after pbar view got GONE

        viewNewAutoPaymentsDashboard = newAutoPaymentsDashboardViewBinder.root

        // The view model is scoped to this fragment, so the observers below share one instance per
        // fragment.
        autoPaymentDashboardViewModel = ViewModelProviders.of(this).get(AutoPaymentDashboardViewModel::class.java)

        arguments?.let { bundle ->
            mEditFlow = if (bundle.containsKey(KEY_EDIT_FLOW)) bundle.getInt(KEY_EDIT_FLOW) else null
            mEditFlowModel = bundle.getSerializable(KEY_EDIT_FLOW_MODEL)
            mIsCameFromProposeSplit = bundle.getBoolean(KEY_EDIT_FLOW_PROPOSED_SPLIT, false)
            // The values were stored with putBoolean but are read as Serializable. A boxed Boolean
            // passes the cast, and an absent key leaves the field at false.
            bundle.getSerializable(AUTO_PAYMENT_CONFIRMATION_NAVIGATION)?.let { mIsCameFromPaymentConfirmation = it as Boolean }
            bundle.getSerializable(AUTO_PAYMENT_ALERTS_NAVIGATION)?.let { navigatedFromAlertsScreen = it as Boolean }
            bundle.getSerializable(KEY_HAS_SAVED_BACS_PAYMENT_METHOD)?.let { hasSavedBacsPaymentMethod = it as Boolean }
        }

        // The monthly layout is the default; updareActionBarHeaderTextInCaseOfEditOperation
        // switches to the split layout later in initUi.
        newAutoPaymentsDashboardViewBinder.viewEstimatedCharges.showMonthlyAutoPaymentView()

        // The installment panel starts at the formatted default amount until setInstallmentView or
        // setEstimatedCharges fills it.
        newAutoPaymentsDashboardViewBinder.viewInatallmentCharges.setMonthlyScheduleCharges(CommonUtilityHelper.getFormattedAmountBasedOnCurrencyCode(OTHER_AMOUNT_DEFAULT_AMOUNT,requireContext()))//set initial value

        customTabLayout = newAutoPaymentsDashboardViewBinder.incNewAutoPaymentDashboardViews?.customTablayoutView
        tabLayoutView = customTabLayout?.customTabLayoutView

        customTabLayout?.setCustomTabLayoutView()

        // Ends in setViews on every branch, which chooses the child fragment; setInstallmentView
        // also runs when settings are cached.
        getScheduledChargesTotal()

        initActionBar()

        setOnClickListenerToActionBarBackArrow()

        // Runs after showMonthlyAutoPaymentView so the split edit flow can override the monthly
        // layout chosen there.
        updareActionBarHeaderTextInCaseOfEditOperation()


    }

    /**
     * Only the split edit flow changes the header layout; the other edit flows and the create flow
     * keep the monthly layout.
     */
    private fun updareActionBarHeaderTextInCaseOfEditOperation(){
        mEditFlow?.let {
            val splitEditFlow = SPLIT_EDIT_FLOW.value
            if(it == splitEditFlow){
                newAutoPaymentsDashboardViewBinder.viewEstimatedCharges.clEstimatedChargesSplit?.visibility = View.VISIBLE
                newAutoPaymentsDashboardViewBinder.viewEstimatedCharges.clEstimatedChargesMonthly?.visibility = View.GONE
                newAutoPaymentsDashboardViewBinder.viewEstimatedCharges.clEstimatedChargesBiMonthly?.visibility = View.GONE

            }
        }
    }


    //Handling the back press for the fragments hosted in the dashboard container
    fun onBackPress(){
        // The child shown in the dashboard container is checked first. An amount-selection child
        // handles back itself; otherwise proposed-split, then confirmation/alerts, then the
        // default return to RPAutoPaymentFragment applies.
        val rpAddEditPaymentFragment = getFlNewAutoPaymentDashboardId()?.let { childFragmentManager.findFragmentById(it) }
        if(rpAddEditPaymentFragment is RPMonthlyPaymentAmountSelectionFragment){
            rpAddEditPaymentFragment.navigateToBackFragment()
        }else {
            if(mIsCameFromProposeSplit){
                (activity as BaseActivity).navigateViewWithOutAnimation()
            }else if(mIsCameFromPaymentConfirmation || navigatedFromAlertsScreen){
                (activity as DashBoardActivity).replaceFragment(R.id.flMainDashboard,PaymentDashboardFragment(),false)
            }else{
                // Returns null while the binder is uninitialized, in which case back does nothing.
                getFlNewAutoPaymentDashboardId()?.let { containerId ->
                    context?.let {
                        (activity as BaseActivity).navigateViewWithAnimation(
                            it,
                            newAutoPaymentsDashboardViewBinder.clRootLayout,
                            containerId,
                            RPAutoPaymentFragment(),
                            true,
                            false
                        )
                    }
                }
            }
        }
    }

    private fun setOnClickListenerToActionBarBackArrow() {
        // The action bar arrow and any external caller share the same back rules in onBackPress.
        newAutoPaymentsDashboardViewBinder.actionBarView.imgActionBack.setOnClickListener {
            onBackPress()
        }
    }


    private fun initActionBar() {
        newAutoPaymentsDashboardViewBinder.actionBarView.showBackArrow()

        // Example: mEditFlow = SPLIT_EDIT_FLOW.value with mIsCameFromPaymentConfirmation false
        // gives editAutoPayment. The same flow arriving from alerts keeps
        // newAutoPaymentsActionBarTitle.
        val finalString = if (mEditFlow == null){
            getString(R.string.newAutoPaymentsActionBarTitle)
        }
        else{
            if(mIsCameFromPaymentConfirmation || navigatedFromAlertsScreen){
                getString(R.string.newAutoPaymentsActionBarTitle)
            }else{
                getString(R.string.editAutoPayment)
            }

        }

        newAutoPaymentsDashboardViewBinder.actionBarView.setTitle(finalString)

    }

    /**
     * Exposes the bar so other code can change its title or buttons.
     */
    fun getActionBarView(): ActionBarView = newAutoPaymentsDashboardViewBinder.actionBarView

    //Setting up the Tablayout and the view
    private fun setViews() {
        // Takes the latest settings from the shared holder; if the holder has none, the field
        // keeps any earlier value.
        if(LiveDataHolder.getInstance() != null){
            if(LiveDataHolder.getInstance().mScheduledPaymentsListWithSettingsResponseModel != null){
                mScheduledPaymentsListWithSettingsResponseModel = LiveDataHolder.getInstance().mScheduledPaymentsListWithSettingsResponseModel
            }
        }
        //--------------For Edit Flow---------------
        //Handling the Edit Payments call
        mEditFlow?.let {
            // The edit flow shows a single fragment, so tabs are hidden. The estimated header is
            // hidden too when the installment panel is in use.
            tabLayoutView?.visibility = View.GONE
            if(mBoolIsInstallmentPlansShow){
                newAutoPaymentsDashboardViewBinder.viewEstimatedCharges.visibility = View.GONE
            }

            val monthlyEditFlow = MONTHLY_EDIT_FLOW.value
            val biMonthlyEditFlow = BI_MONTHLY_EDIT_FLOW.value
            val splitEditFlow = SPLIT_EDIT_FLOW.value
            val chargeDueEditFlow = CHARGES_DUE_EDIT_FLOW.value

            // A value matching none of the four flows falls through to the create-flow setup
            // below, with the tab strip already hidden.
            when (mEditFlow) {
                monthlyEditFlow -> {
                    // The unchecked cast relies on newInstance having been given the model type
                    // that matches editFlow.
                    val monthlyModel = mEditFlowModel as StandardModel
                    replaceInDashboardContainer(RPAddEditMonthlyPaymentFragment.newInstance(monthlyModel, true))
                    // The return skips tab creation, the default monthly replacement,
                    // accessibility setup and tab styling.
                    return
                }

                biMonthlyEditFlow -> {
                    // Bi-monthly and split edits hide the installment panel; monthly and
                    // charges-due edits leave it as setInstallmentView set it.
                    newAutoPaymentsDashboardViewBinder.viewInatallmentCharges?.visibility = View.GONE
                    val biMonthlyModel = mEditFlowModel as BimonthlyModel
                    replaceInDashboardContainer(RPAddEditBimonthlyPaymentFragment.newInstance(biMonthlyModel, true))
                    return
                }

                splitEditFlow -> {
                    newAutoPaymentsDashboardViewBinder.viewInatallmentCharges?.visibility = View.GONE
                    val splitModel = mEditFlowModel as SplitModel
                    replaceInDashboardContainer(RPAddEditSplitAutoPaymentFragment.newInstance(splitModel))
                    return
                }

                chargeDueEditFlow -> {
                    val chargesDueModel = mEditFlowModel as ChargesDueModel
                    replaceInDashboardContainer(RPAddEditChargesDuePaymentFragment.newInstance(chargesDueModel, true))
                    return
                }
            }
        }
        //----------------------------------------

        mScheduledPaymentsListWithSettingsResponseModel?.let { mModel ->
            mIsSplitPaymentAllowed = (mModel.settings?.roommateAllowed as Boolean) && !(mModel.settings?.roommateCreated as Boolean)

            // Split needs roommate split allowed and not yet created; bi-monthly needs both
            // allowed and createAllowed. Null settings fail these casts.
            mIsBiMonthlyPaymentAllowed = (mModel.settings?.bimonthly?.allowed as Boolean) && (mModel.settings?.bimonthly?.createAllowed as Boolean)

            // Charges due needs the server setting, a saved BACS method and the feature flag
            // together. With no cached settings model, all three flags keep their prior values.
            isChargesDuePaymentAllowed = (mModel.settings?.chargesDue == true) && hasSavedBacsPaymentMethod && FeatureFlagHelper.isChargesDueAutoPaymentEnabled()

        }

        // Passes this fragment to the layout binding so layout expressions can call it.
        newAutoPaymentsDashboardViewBinder.setNewAutoPaymentsDashboardTabletBinders(this)

        // Arrivals from payment confirmation or alerts get no tabs and go straight to the monthly
        // fragment below.
        if(!mIsCameFromPaymentConfirmation && !navigatedFromAlertsScreen){
            //Creating the tab according to the availability from backend side
            if(mIsBiMonthlyPaymentAllowed == true || mIsSplitPaymentAllowed == true || isChargesDuePaymentAllowed == true){
                // The Monthly tab is added only when another type is offered, followed in order by
                // bi-monthly, split and charges due. Example: bi-monthly and charges due allowed
                // gives Monthly(0), Bi-monthly(1), Charges Due(2).
                tabLayoutView?.let { it.newTab()?.let {tablayout-> tabLayoutView?.addTab(tablayout.setText(resources.getString(R.string.newAutoPaymentsTabMonthly))) } }
                if(mIsBiMonthlyPaymentAllowed == true)
                    tabLayoutView?.let { it.newTab()?.let {tablayout-> tabLayoutView?.addTab(tablayout.setText(resources.getString(R.string.newAutoPaymentsTabBiMonthly))) } }

                if(mIsSplitPaymentAllowed == true)
                    tabLayoutView?.let { it.newTab()?.let {tablayout-> tabLayoutView?.addTab(tablayout.setText(resources.getString(R.string.newAutoPaymentsTabRoommateSplit))) } }

                if(isChargesDuePaymentAllowed == true)
                    tabLayoutView?.let { it.newTab()?.let {tablayout-> tabLayoutView?.addTab(tablayout.setText(resources.getString(R.string.newAutoPaymentsChargesDue))) } }

            }

            // TabLayout auto-selects the first added tab before this listener exists, so that
            // initial selection is not delivered here. Monthly content comes from the replacement
            // further down.
            tabLayoutView?.addOnTabSelectedListener(object: TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    when(tab.position){
                        // Monthly tab: resets the amount and fee texts, recalculates the
                        // installment panel, then shows the monthly fragment with the stored
                        // monthly model.
                        0->{
                            if(mBoolIsInstallmentPlansShow){
                                newAutoPaymentsDashboardViewBinder.viewEstimatedCharges.visibility = View.GONE
                            }
                            newAutoPaymentsDashboardViewBinder.viewEstimatedCharges.txtAutoPaymentsMonthlyEstimatedAmount!!.text = CommonUtilityHelper.getFormattedAmountBasedOnCurrencyCode(OTHER_AMOUNT_DEFAULT_AMOUNT,context!!)
                            newAutoPaymentsDashboardViewBinder.viewEstimatedCharges.estimatedPaymentAmountCovFee?.text = ""
                            newAutoPaymentsDashboardViewBinder.viewInatallmentCharges?.visibility = View.GONE
                            // Reads the cached settings from LiveDataHolder with a non-null
                            // assertion, so the settings must already be there.
                            setInstallmentView()
                            replaceInDashboardContainer(RPAddEditMonthlyPaymentFragment.newInstance(monthlyPaymentModel, true))
                        }
                        // Position 1 is whichever of bi-monthly, split or charges due was added
                        // first, checked in the same order the tabs were added.
                        1->{
                            newAutoPaymentsDashboardViewBinder.viewEstimatedCharges.visibility = View.VISIBLE
                            newAutoPaymentsDashboardViewBinder.viewEstimatedCharges.txtAutoPaymentsMonthlyEstimatedAmount!!.text = CommonUtilityHelper.getFormattedAmountBasedOnCurrencyCode(OTHER_AMOUNT_DEFAULT_AMOUNT,context!!)
                            newAutoPaymentsDashboardViewBinder.viewEstimatedCharges.estimatedPaymentAmountCovFee?.text = ""
                            newAutoPaymentsDashboardViewBinder.viewInatallmentCharges?.visibility = View.GONE
                            if(mIsBiMonthlyPaymentAllowed == true){
                                replaceInDashboardContainer(RPAddEditBimonthlyPaymentFragment.newInstance(mBimonthlyModel, isMonthlyPaymentsEdit))
                            }else if(mIsSplitPaymentAllowed == true){
                                replaceInDashboardContainer(RPAddEditSplitAutoPaymentFragment())
                            }else if(isChargesDuePaymentAllowed == true){
                                replaceInDashboardContainer(RPAddEditChargesDuePaymentFragment.newInstance(chargesDuePaymentModel, true))
                            }
                        }
                        // Position 2 is split only when bi-monthly took position 1; the tab text
                        // decides. In the example above, position 2 reads Charges Due, so the
                        // charges-due fragment is shown.
                        2->{
                            newAutoPaymentsDashboardViewBinder.viewEstimatedCharges.visibility = View.VISIBLE
                            newAutoPaymentsDashboardViewBinder.viewEstimatedCharges.txtAutoPaymentsMonthlyEstimatedAmount!!.text = CommonUtilityHelper.getFormattedAmountBasedOnCurrencyCode(OTHER_AMOUNT_DEFAULT_AMOUNT,context!!)
                            newAutoPaymentsDashboardViewBinder.viewEstimatedCharges.estimatedPaymentAmountCovFee?.text = ""
                            newAutoPaymentsDashboardViewBinder.viewInatallmentCharges?.visibility = View.GONE

                            if (mIsSplitPaymentAllowed == true && tab.text == getString(R.string.newAutoPaymentsTabRoommateSplit))
                                replaceInDashboardContainer(RPAddEditSplitAutoPaymentFragment())
                            else if(isChargesDuePaymentAllowed == true)
                                replaceInDashboardContainer(RPAddEditChargesDuePaymentFragment.newInstance(chargesDuePaymentModel, true))
                        }

                        // A fourth tab exists only when bi-monthly, split and charges due are all
                        // allowed, and it is always charges due.
                        3 ->{
                            newAutoPaymentsDashboardViewBinder.viewEstimatedCharges.visibility = View.VISIBLE
                            newAutoPaymentsDashboardViewBinder.viewEstimatedCharges.txtAutoPaymentsMonthlyEstimatedAmount!!.text = CommonUtilityHelper.getFormattedAmountBasedOnCurrencyCode(OTHER_AMOUNT_DEFAULT_AMOUNT,context!!)
                            newAutoPaymentsDashboardViewBinder.viewEstimatedCharges.estimatedPaymentAmountCovFee?.text = ""
                            newAutoPaymentsDashboardViewBinder.viewInatallmentCharges?.visibility = View.GONE
                            replaceInDashboardContainer(RPAddEditChargesDuePaymentFragment.newInstance(chargesDuePaymentModel, true))
                        }
                    }

                    // Colours are applied after the content swap for every position, including
                    // ones no branch matched.
                    customTabLayout?.selectedTabColorSet(tab)
                }
                override fun onTabUnselected(tab: TabLayout.Tab) {
                    customTabLayout?.unSelectedTabColorSet(tab)
                }
                override fun onTabReselected(tab: TabLayout.Tab) {
                    customTabLayout?.selectedTabColorSet(tab)
                }
            })

            // Shown whenever this branch runs, even when no tab was added because no extra payment
            // type is allowed.
            tabLayoutView?.visibility = View.VISIBLE

        }
        else tabLayoutView?.visibility = View.GONE


        // From alerts, the settings, charges and payment methods are fetched first; the monthly
        // fragment is shown at the end of fetchPaymentMethods.
        if(navigatedFromAlertsScreen){
            callSchedulePaymentsListWithSettingsApi()
        }else{
            // Any exception from the replacement is caught and ignored, leaving the container
            // unchanged.
            try {
                replaceInDashboardContainer(RPAddEditMonthlyPaymentFragment.newInstance(isCameFromMakePaymentScreen = mIsCameFromPaymentConfirmation, isNavigatedFromAlertsScreen = navigatedFromAlertsScreen))
            }
            catch (exp : Exception)
            {
            }

        }

        // The accessibility helper is given the bi-monthly and split flags only.
        AutoPaymentAccessibilityHelper.setAccessibilityForTabView(context,tabLayoutView, mIsBiMonthlyPaymentAllowed, mIsSplitPaymentAllowed)

        // selectedTabPosition is -1 when no tab was added.
        customTabLayout?.setSelectedTabStyleAccordingToGivenPosition(tabLayoutView?.selectedTabPosition)
    }

    /**
     * While installment plans are shown, the amount goes to the installment panel and the
     * estimated header stays hidden. Otherwise the progress dots are hidden and the text is
     * replaced.
     */
    fun setEstimatedCharges(estimatedCharges: String) {
        if(mBoolIsInstallmentPlansShow){
            newAutoPaymentsDashboardViewBinder.viewEstimatedCharges.visibility = View.GONE
            newAutoPaymentsDashboardViewBinder.viewInatallmentCharges?.setMonthlyScheduleCharges(estimatedCharges)

        }else{
            //Making the pbar invisible as soon as response of estimated charge is set
            newAutoPaymentsDashboardViewBinder.viewEstimatedCharges.getpbarEstimatedPaymentAmountDotProgress()?.visibility = View.GONE
            newAutoPaymentsDashboardViewBinder.viewEstimatedCharges.txtAutoPaymentsMonthlyEstimatedAmount!!.text = estimatedCharges

        }
    }

    /**
     * The label is the convenience/service-fee wording built from estimatedConvenienceFee,
     * followed directly by the given fee text.
     */
    fun setConvenienveFee(strConvenienveFee: String) {
        newAutoPaymentsDashboardViewBinder.viewEstimatedCharges.estimatedPaymentAmountCovFee?.text = StringBuilder().append(context?.getString(R.string.estimatedConvenienceFee)?.let {
            CommonUtilityHelper.getConvenienceOrServiceFeesVerbiage(context,
                it)
        }).append(strConvenienveFee).toString()
    }

    /**
     * Returns null until onCreateView has inflated the binder, so callers can ask before the view
     * exists.
     */
    fun getEstimatedChargeView(): AutoPaymentEstimatedCharges?{
       return if (::newAutoPaymentsDashboardViewBinder.isInitialized) newAutoPaymentsDashboardViewBinder.viewEstimatedCharges else null
    }


    /**
     * Without the JvmName, this getter's JVM name would clash with getEstimatedChargeView(); Java
     * callers use estimatedChargeView().
     */
    val estimatedChargeView: AutoPaymentEstimatedCharges? @JvmName("estimatedChargeView") get() = getEstimatedChargeView()

    /**
     * GONE removes the fee line from layout; invisibleConvenienceView below keeps its space
     * instead.
     */
    fun hideConvenienceView(){
        newAutoPaymentsDashboardViewBinder.viewEstimatedCharges.estimatedPaymentAmountCovFee?.visibility = View.GONE
    }

    fun invisibleConvenienceView(){
        newAutoPaymentsDashboardViewBinder.viewEstimatedCharges.estimatedPaymentAmountCovFee?.visibility = View.INVISIBLE
    }

    /**
     * All three branches end in setViews. setInstallmentView runs first only when the holder has
     * cached settings, which it needs.
     */
    private fun getScheduledChargesTotal() {
        if (LiveDataHolder.getInstance() != null) {
            if (LiveDataHolder.getInstance().mScheduledPaymentsListWithSettingsResponseModel != null) {
                 mScheduledChargeResponseModel = LiveDataHolder.getInstance().mScheduledChargeResponseModel
                mScheduledChargeResponseModel?.run {
                    // A blank total leaves mStrEstimatedCharges at its default and the header
                    // untouched.
                    if (!ValidationHelper.isInputTextFieldEmpty(total)) {
                        mStrEstimatedCharges = CommonUtilityHelper.getFormattedAmountBasedOnCurrencyCode(total,requireContext())
                        // In the create flow the progress dots are replaced by the default amount
                        // until a real estimate arrives.
                        if(!isMonthlyPaymentsEdit!!) {
                            newAutoPaymentsDashboardViewBinder.viewEstimatedCharges.getpbarEstimatedPaymentAmountDotProgress()?.visibility = View.GONE
                            newAutoPaymentsDashboardViewBinder.viewEstimatedCharges.txtAutoPaymentsMonthlyEstimatedAmount!!.text = CommonUtilityHelper.getFormattedAmountBasedOnCurrencyCode(OTHER_AMOUNT_DEFAULT_AMOUNT,requireContext())
                        }
                    }
                }
                setInstallmentView()
                setViews()
            }
            else setViews()
        }
        else setViews()
    }

    /**
     * paymentTypeId defaults to "" and is passed to addInstallmentView with a non-null assertion,
     * so passing null explicitly fails.
     */
    fun setInstallmentView(paymentTypeId: String? = "") {

        val mScheduledPaymentsListWithSettingsResponseModel = LiveDataHolder.getInstance().mScheduledPaymentsListWithSettingsResponseModel
        // Installment plans are shown only when the variable ceiling is hidden and
        // getInstallmentPlansAllowed agrees; this also requires settings cached in LiveDataHolder.
        if(mScheduledPaymentsListWithSettingsResponseModel!!.settings?.amountTypesAllowed?.variable?.ceiling?.hidden == true && getInstallmentPlansAllowed()){
            mBoolIsInstallmentPlansShow = true
            newAutoPaymentsDashboardViewBinder.viewInatallmentCharges?.visibility = View.VISIBLE
            mBoolIsInstallmentPlansWithSameAmount = true
            // Compares every installment total with the first. Example: totals 500, 500, 520 set
            // the flag false at the third and stop; 500, 500 leave it true.
            for (installment in mScheduledChargeResponseModel!!.installments!!) {
                if (mScheduledChargeResponseModel?.installments == null || mScheduledChargeResponseModel?.installments?.get(0) == null || mScheduledChargeResponseModel?.installments?.get(0)?.totalIntValue != installment.totalIntValue) {
                    mBoolIsInstallmentPlansWithSameAmount = false
                    break
                }
            }
            // Falls back to an empty label when the fragment is not attached to an activity.
            newAutoPaymentsDashboardViewBinder.viewInatallmentCharges?.setMonthlyScheduleChargesLabel(activity?.resources?.getString(R.string.monthlyScheduledCharges)
                ?:"")
            // The same-amount flag lets the panel choose how to display the installment rows.
            newAutoPaymentsDashboardViewBinder.viewInatallmentCharges?.addInstallmentView(mScheduledChargeResponseModel!!.installments!!, paymentTypeId!!, mBoolIsInstallmentPlansWithSameAmount)
        }else{
            mBoolIsInstallmentPlansShow = false
            newAutoPaymentsDashboardViewBinder.viewEstimatedCharges.visibility = View.VISIBLE
        }
    }

    /**
     * True only when installments exist, settings are cached, fixed amounts are not allowed,
     * variable amounts are allowed, and the ceiling is present, hidden and not required.
     */
    fun getInstallmentPlansAllowed(): Boolean{
        if(mScheduledChargeResponseModel?.installments?.isNotEmpty() == true &&
            mScheduledChargeResponseModel?.installments?.isNotEmpty() == true &&
            LiveDataHolder.getInstance() != null &&
            LiveDataHolder.getInstance().mScheduledPaymentsListWithSettingsResponseModel != null) {

            // Also refreshes the field so later reads in setViews see the same settings.
            mScheduledPaymentsListWithSettingsResponseModel = LiveDataHolder.getInstance().mScheduledPaymentsListWithSettingsResponseModel

            mScheduledPaymentsListWithSettingsResponseModel?.let { mModel ->
                val isVariableAllowed = mModel.settings?.amountTypesAllowed?.variable?.allowed.parseBooleanReturnDefaultValueAsFalse()
                // With no ceiling object both stay false, which makes the result false.
                var hidden = false
                var required = false
                if(mModel.settings?.amountTypesAllowed?.variable?.ceiling != null){
                    // When a ceiling exists, hidden and required are asserted non-null.
                    hidden = mModel.settings?.amountTypesAllowed?.variable?.ceiling?.hidden!!
                    required = mModel.settings?.amountTypesAllowed?.variable?.ceiling?.required!!
                }

                // Example: fixed false, variable allowed, ceiling hidden true and required false
                // returns true; required true returns false.
                if(!mModel.settings?.amountTypesAllowed?.fixed.parseBooleanReturnDefaultValueAsFalse() && isVariableAllowed && hidden && !required){
                    return true
                }
            }

        }
        return false
    }


    /**
     * An empty fee leaves the installment panel's current fee text unchanged.
     */
    fun setInstallmentConvenienveFee(strConvenienveFee: String) {
        if(strConvenienveFee.isNotEmpty()){
            newAutoPaymentsDashboardViewBinder.viewInatallmentCharges?.setConvenienceFee(StringBuilder().append(CommonUtilityHelper.getConvenienceOrServiceFeesVerbiage(context, context?.getString(R.string.estimatedConvenienveFees))).append(strConvenienveFee).toString())
        }
    }


    /**
     * Reading the uninitialized lateinit binder throws, and that is turned into null here, so
     * callers using ?.let do nothing before inflation.
     */
    fun getFlNewAutoPaymentDashboardId(): Int? = try {
        newAutoPaymentsDashboardViewBinder.incNewAutoPaymentDashboardViews.flNewAutoPaymentsDashboard.id
    }
    catch (exp : Exception)
    {
        null
    }

    /**
     * Child fragments go through childFragmentManager, so they live inside this fragment and are
     * found again by onBackPress.
     */
    private fun replaceInDashboardContainer(fragment: BaseFragment, isBookmark: Boolean = false){
        getFlNewAutoPaymentDashboardId()?.let { (requireActivity() as BaseActivity).replaceFragment(it, fragment, isBookmark, false, childFragmentManager) }
    }

    /**
     * The estimated-charges view and the action bar are always hidden or shown together.
     */
    fun removeViews(shouldHideView : Boolean){
        if(newAutoPaymentsDashboardViewBinder.viewEstimatedCharges != null){
            if(newAutoPaymentsDashboardViewBinder.actionBarView != null){
                if(shouldHideView){
                    newAutoPaymentsDashboardViewBinder.viewEstimatedCharges.visibility = View.GONE
                    newAutoPaymentsDashboardViewBinder.actionBarView.visibility = View.GONE
                }else{
                    newAutoPaymentsDashboardViewBinder.viewEstimatedCharges.visibility = View.VISIBLE
                    newAutoPaymentsDashboardViewBinder.actionBarView.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Shows a loading view over incNewAutoPaymentDashboardViews. On success it stores the settings
     * and continues to fetchScheduledCharges; error paths dismiss the loading view.
     */
    fun callSchedulePaymentsListWithSettingsApi(){
        try {
            //Checking Internet Connection
            if(ConnectivityManager.isNetworkAvailable(context)){
                //Showing Loading Indicator
                (activity as BaseActivity).showLoadingFragmentInContainer(
                    ProgressBarType.TYPE_DETERMINANT.value,
                    resources.getString(R.string.paymentLookingUpYourBalance),
                    R.id.incNewAutoPaymentDashboardViews,
                    null,
                    childFragmentManager.beginTransaction(),
                    childFragmentTransaction = childFragmentManager.beginTransaction())

                //Getting ViewModel and calling the API through ViewModel
                autoPaymentDashboardViewModel.fetchScheduledPaymentsListWithSettings().observe(viewLifecycleOwner, Observer {
                    // On success the loading view stays up; it is dismissed later in
                    // fetchPaymentMethods.
                    when(it){
                        is ScheduledPaymentsListWithSettingsResponseModel -> {
                            // Cached before fetching charges so that setInstallmentView and
                            // setViews can read the settings later.
                            LiveDataHolder.getInstance().mScheduledPaymentsListWithSettingsResponseModel = it
                            fetchScheduledCharges()
                        }
                        is NetworkErrorModel ->{
                            (activity as BaseActivity).dismissLoadingFragment()
                            // Shows the error's printable text in the banner inside the dashboard
                            // views.
                            showErrorBanner(it.printableText)
                        }
                        else -> {
                            (activity as BaseActivity).dismissLoadingFragment()
                        }
                    }
                })
            }else{
                //Displaying Internet Error
                CommonUtilityHelper.displayAlert(context, getString(R.string.internetConnectionNotAvailable))
            }
        }catch (exp : Exception)
        {
        }
    }


    /**
     * Second step of the alerts chain; observers are tied to viewLifecycleOwner, so results
     * arriving after the view is destroyed are not delivered.
     */
    private fun fetchScheduledCharges() {
        //Getting ViewModel and calling the API through ViewModel
        autoPaymentDashboardViewModel.fetchScheduledChargeAmount()?.observe(viewLifecycleOwner, Observer {
            when(it){
                is ScheduledChargeResponseModel -> {
                    // Cached for getScheduledChargesTotal and the installment logic.
                    LiveDataHolder.getInstance().mScheduledChargeResponseModel = it
                    // The view model turns the total into the amount used to query payment
                    // methods, with "0.00" when it returns null.
                    fetchPaymentMethods(autoPaymentDashboardViewModel.getEstimatedMonthlyAmount(it.total)?:"0.00")
                }
                is NetworkErrorModel ->{
                    (activity as BaseActivity).dismissLoadingFragment()
                    showErrorBanner(it.printableText)
                }
                else -> {
                    (activity as BaseActivity).dismissLoadingFragment()
                }
            }
        })
    }

    /**
     * Last step of the chain: dismisses the loading view on every response, then picks the method
     * shown in the monthly fragment.
     */
    private fun fetchPaymentMethods(strAmount : String) {
        //Checking Internet Connection
        if(ConnectivityManager.isNetworkAvailable(context)){
            //Getting ViewModel and calling the API through ViewModel
            autoPaymentDashboardViewModel.fetchAvailablePaymentTypesAndPaymentMethod(strAmount).observe(viewLifecycleOwner, Observer {
                //Destroying Loading Indicator
                (activity as BaseActivity).dismissLoadingFragment()
                // An error response dismisses the loading view a second time before showing the
                // banner.
                when(it){
                    is PaymentAccountListResponse -> {
                        // Collects debit cards only: the account must report a card and cardInfo
                        // must say isDebitCard true.
                        val mCardPaymentModels: ArrayList<PaymentMethodResponseModel> = ArrayList()
                        it.paymentAccounts.forEach { paymentMethodModel ->
                            if(paymentMethodModel.isCardAvailable == true){
                                if(paymentMethodModel.cardInfo?.isDebitCard == true){
                                    mCardPaymentModels.add(paymentMethodModel)
                                }
                            }
                        }

                        // Newest first by createdOnValue, so index 0 is the most recently created
                        // debit card.
                        val mCardPaymentModelsSortingWithLatestUpdateDate1 = mCardPaymentModels.sortedWith(compareByDescending { paymentMethodModel -> paymentMethodModel.createdOnValue })

                        // Credit cards are those with isDebitCard exactly false; a missing
                        // cardInfo falls in neither list.
                        val mCreditCardPaymentModels: ArrayList<PaymentMethodResponseModel> = ArrayList()
                        it.paymentAccounts.forEach { paymentMethodModel ->
                            if(paymentMethodModel.isCardAvailable == true){
                                if(paymentMethodModel.cardInfo?.isDebitCard == false){
                                    mCreditCardPaymentModels.add(paymentMethodModel)
                                }
                            }
                        }

                        // Newest first by createdOnValue, so index 0 is the most recently created
                        // credit card.
                        val mCardPaymentModelsSortingWithLatestUpdateDate2 = mCreditCardPaymentModels.sortedWith(compareByDescending { paymentMethodModel -> paymentMethodModel.createdOnValue })

                        //Preferring a debit card over a credit card
                        if(mCardPaymentModelsSortingWithLatestUpdateDate1.isNotEmpty()){
                            // Example: one old debit card and one new credit card still selects
                            // the debit card.
                            LiveDataHolder.getInstance().mPaymentMethodModelToShowInMonthlyAutoPayment = mCardPaymentModelsSortingWithLatestUpdateDate1[0]
                        }else{
                            // With no cards of either kind, the holder keeps whatever method it
                            // already had.
                            if(mCardPaymentModelsSortingWithLatestUpdateDate2.isNotEmpty()){
                                LiveDataHolder.getInstance().mPaymentMethodModelToShowInMonthlyAutoPayment = mCardPaymentModelsSortingWithLatestUpdateDate2[0]
                            }
                        }

                        // Exceptions from the replacement are caught and ignored, as in setViews.
                        try {
                            replaceInDashboardContainer(RPAddEditMonthlyPaymentFragment.newInstance(isCameFromMakePaymentScreen = mIsCameFromPaymentConfirmation, isNavigatedFromAlertsScreen = navigatedFromAlertsScreen))
                        }
                        catch (exp : Exception)
                        {
                        }
                    }
                    is NetworkErrorModel ->{
                        (activity as BaseActivity).dismissLoadingFragment()
                        showErrorBanner(it.printableText)
                    }
                    else -> {
                        (activity as BaseActivity).dismissLoadingFragment()
                    }
                }
            })
        }
        else{
            //Displaying Internet Error
            CommonUtilityHelper.displayAlert(context, getString(R.string.internetConnectionNotAvailable))
        }
    }

    /**
     * Silently does nothing if the included dashboard views or the banner are absent.
     */
    private fun showErrorBanner(strErrorMessage : String?) {
        newAutoPaymentsDashboardViewBinder.incNewAutoPaymentDashboardViews?.viewErrorBanner?.showBanner(strErrorMessage)
    }
}
