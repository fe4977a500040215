/*
 * Hosts the phone screen for creating or editing an automatic payment: a header with estimated
 * charges, an optional installment panel, a row of tabs and a container where a child fragment
 * does the actual form. On first view creation it reads its arguments, loads cached schedule and
 * charge data from the LiveDataHolder singleton, and either opens the single edit form that
 * matches the edit flow or builds the Monthly, Bi-Monthly and Roommate Split tabs from the
 * settings. When it is opened from the alerts screen it first chains three view-model calls
 * (schedule list with settings, scheduled charges, payment methods), storing each result in
 * LiveDataHolder before it opens the monthly form. Child forms call back into the public setters
 * to update the estimated amount, convenience fee and header visibility. Two installment flags
 * live in the companion object, so every instance and every caller reads and writes the same
 * values.
 */
package com.zaldevex.residentportal.modules.payments.autopayment.monthly.phone.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProviders

import com.google.android.material.tabs.TabLayout
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.parseBooleanReturnDefaultValueAsFalse
import com.zaldevex.residentportal.common.components.ActionBarView
import com.zaldevex.residentportal.common.components.AutoPaymentEstimatedCharges
import com.zaldevex.residentportal.common.components.tablayout.CustomTabLayout
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.databinding.FragmentNewAutoPaymentsDashboardBinding
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.base.BaseFragment
import com.zaldevex.residentportal.modules.dashboard.DashBoardActivity
import com.zaldevex.residentportal.modules.entratamation.util.FirebaseHelper
import com.zaldevex.residentportal.modules.payments.autopayment.bimonthly.phone.view.AddEditBimonthlyPaymentFragment
import com.zaldevex.residentportal.modules.payments.autopayment.common.view.MonthlyPaymentAmountSelectionFragment
import com.zaldevex.residentportal.modules.payments.autopayment.monthly.phone.model.AutoPaymentDashboardViewModel
import com.zaldevex.residentportal.modules.payments.autopayment.split.model.Installment
import com.zaldevex.residentportal.modules.payments.autopayment.split.model.ScheduledChargeResponseModel
import com.zaldevex.residentportal.modules.payments.autopayment.split.phone.view.AddEditSplitAutoPaymentFragment
import com.zaldevex.residentportal.modules.payments.ledger.phone.view.PaymentDashboardFragment
import com.zaldevex.residentportal.modules.payments.model.BimonthlyModel
import com.zaldevex.residentportal.modules.payments.model.ScheduledPaymentsListWithSettingsResponseModel
import com.zaldevex.residentportal.modules.payments.model.SplitModel
import com.zaldevex.residentportal.modules.payments.model.StandardModel
import com.zaldevex.residentportal.modules.payments.view.AutoPaymentFragment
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
 * Fragment that owns the auto-payment header, tabs and form container; child forms reach it to
 * push amounts and fees into the header.
 */
class NewAutoPaymentDashboardFragment : BaseFragment() {

    /**
     * Model passed in for an edit; setViews casts it to StandardModel, BimonthlyModel or
     * SplitModel to match mEditFlow, so the two must agree.
     */
    private var mEditFlowModel: Any? = null
    /**
     * Null means a new auto payment; otherwise one of the AppConstants.EditFlow values, read only
     * when the argument key is present.
     */
    private var mEditFlow: Int? = null
    /**
     * Tab strip taken from the custom tab layout; null-safe calls throughout let the screen work
     * without it.
     */
    var tabLayoutView: TabLayout? = null
    private var mBimonthlyModel: BimonthlyModel? = null
    private var monthlyPaymentModel: StandardModel? = null
    private lateinit var newAutoPaymentsDashboardViewBinder: FragmentNewAutoPaymentsDashboardBinding
    private lateinit var autoPaymentDashboardViewModel: AutoPaymentDashboardViewModel
    private var viewNewAutoPaymentsDashboard: View? = null
    /**
     * Set from arguments; makes back navigation return without animation instead of going to the
     * auto-payment list.
     */
    var mIsCameFromProposeSplit: Boolean = false
    /**
     * Set from arguments; when true (or when navigatedFromAlertsScreen is), the tabs are hidden,
     * the title stays the "new" title and back goes to the payment dashboard.
     */
    var mIsCameFromPaymentConfirmation: Boolean = false
    var navigatedFromAlertsScreen: Boolean = false
    /**
     * Starts at "0.0" and is replaced by the formatted scheduled charge total when LiveDataHolder
     * has one.
     */
    var mStrEstimatedCharges: String? = "0.0"
    /**
     * Charge data read from LiveDataHolder; supplies the installment list used by
     * setInstallmentView and installmentPlansAllowed.
     */
    private var mScheduledChargeResponseModel: ScheduledChargeResponseModel? = null
    /**
     * Local copy of the cached schedule settings, refreshed from LiveDataHolder in setViews and in
     * installmentPlansAllowed.
     */
    private var mScheduledPaymentsListWithSettingsResponseModel: ScheduledPaymentsListWithSettingsResponseModel? = null
    /**
     * Starts false, so getScheduledChargesTotal resets the estimated label to the default amount.
     */
    private var isMonthlyPaymentsEdit: Boolean? = false
    private var customTabLayout: CustomTabLayout? = null
    /**
     * Both flags start false and stay false unless the schedule settings are cached; in that case
     * no extra tabs are added.
     */
    private var mIsSplitPaymentAllowed: Boolean? = false
    private var mIsBiMonthlyPaymentAllowed: Boolean? = false


    /**
     * Returns the cached root on later calls, so the layout is inflated and initUi runs only once
     * for each fragment instance, even when the view is created again.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        if (viewNewAutoPaymentsDashboard == null) {
            val view = DataBindingUtil.inflate<ViewDataBinding>(
                inflater, R.layout.fragment_new_auto_payments_dashboard, container, false)
            newAutoPaymentsDashboardViewBinder = view as FragmentNewAutoPaymentsDashboardBinding
            initUi()
        }
        return viewNewAutoPaymentsDashboard
    }

    /**
     * Order matters here: arguments must be read before the tabs, title and edit layout are set
     * up, because each of them branches on the edit flow and navigation flags.
     */
    private fun initUi() {
        // Hides the loading dots and shows the formatted default amount until real charges arrive.
        newAutoPaymentsDashboardViewBinder.viewEstimatedCharges.getpbarEstimatedPaymentAmountDotProgress()?.visibility = View.GONE
        newAutoPaymentsDashboardViewBinder.viewEstimatedCharges.txtAutoPaymentsMonthlyEstimatedAmount!!.text =
            CommonUtilityHelper.getFormattedAmountBasedOnCurrencyCode(AppConstants.OTHER_AMOUNT_DEFAULT_AMOUNT, context!!)
        viewNewAutoPaymentsDashboard = newAutoPaymentsDashboardViewBinder.root
        // The view model is scoped to this fragment, so the observers below share one instance.
        autoPaymentDashboardViewModel = ViewModelProviders.of(this).get(AutoPaymentDashboardViewModel::class.java)

        if (arguments != null) {
            // newInstance writes KEY_EDIT_FLOW only for a non-null flow, so checking containsKey
            // keeps a missing flow as null rather than getInt's default 0.
            mEditFlow = if (arguments!!.containsKey(KEY_EDIT_FLOW)) arguments!!.getInt(KEY_EDIT_FLOW) else null
            mEditFlowModel = arguments!!.getSerializable(KEY_EDIT_FLOW_MODEL)
            mIsCameFromProposeSplit = arguments!!.getBoolean(AppConstants.KEY_EDIT_FLOW_PROPOSED_SPLIT, false)
            // These flags were put with putBoolean; reading them back through getSerializable
            // returns the boxed Boolean, and the null check leaves the false default when the key
            // is absent.
            if (arguments?.getSerializable(AppConstants.AUTO_PAYMENT_CONFIRMATION_NAVIGATION) != null) {
                mIsCameFromPaymentConfirmation = arguments?.getSerializable(AppConstants.AUTO_PAYMENT_CONFIRMATION_NAVIGATION) as Boolean
            }
            if (arguments?.getSerializable(AppConstants.AUTO_PAYMENT_ALERTS_NAVIGATION) != null) {
                navigatedFromAlertsScreen = arguments?.getSerializable(AppConstants.AUTO_PAYMENT_ALERTS_NAVIGATION) as Boolean
            }
        }

        // Header starts in monthly mode with a default scheduled-charge amount; the split variant
        // may replace it in updareActionBarHeaderTextInCaseOfEditOperation.
        newAutoPaymentsDashboardViewBinder.viewEstimatedCharges.showMonthlyAutoPaymentView()
        newAutoPaymentsDashboardViewBinder.viewInatallmentCharges.setMonthlyScheduleCharges(
            CommonUtilityHelper.getFormattedAmountBasedOnCurrencyCode(AppConstants.OTHER_AMOUNT_DEFAULT_AMOUNT, context!!))

        // Tab styling goes through CustomTabLayout, which owns the TabLayout itself and handles
        // selected and unselected colours.
        customTabLayout = newAutoPaymentsDashboardViewBinder.incNewAutoPaymentDashboardViews?.customTablayoutView
        tabLayoutView = customTabLayout?.getCustomTabLayoutView()
        customTabLayout?.setCustomTabLayoutView()

        // This call ends in setViews, which adds the tabs and places the first child form, so it
        // has to run after the tab layout is set up.
        getScheduledChargesTotal()
        // The title depends on mEditFlow and the navigation flags read above.
        initActionBar()
        setOnClickListenerToActionBarBackArrow()
        updareActionBarHeaderTextInCaseOfEditOperation()
    }

    /**
     * Despite the name, this only changes which estimated-charges panel is visible: for a split
     * edit it shows the split panel and hides the monthly and bi-monthly ones.
     */
    private fun updareActionBarHeaderTextInCaseOfEditOperation() {
        if (mEditFlow != null && mEditFlow!! == AppConstants.EditFlow.SPLIT_EDIT_FLOW.value) {
            newAutoPaymentsDashboardViewBinder.viewEstimatedCharges?.clEstimatedChargesSplit?.visibility = View.VISIBLE
            newAutoPaymentsDashboardViewBinder.viewEstimatedCharges?.clEstimatedChargesMonthly?.visibility = View.GONE
            newAutoPaymentsDashboardViewBinder.viewEstimatedCharges?.clEstimatedChargesBiMonthly?.visibility = View.GONE
        }
    }

    /**
     * Back handling in priority order: an amount-selection child handles its own back step, a
     * proposed-split entry returns without animation, confirmation or alerts entries jump to the
     * payment dashboard, and anything else animates back to AutoPaymentFragment.
     */
    fun onBackPress() {
        // Looks up whatever fragment currently sits in the form container in this fragment's child
        // manager; it is null when the container id is unavailable.
        val view = flNewAutoPaymentDashboardId?.let { this@NewAutoPaymentDashboardFragment.childFragmentManager.findFragmentById(it) }
        if (view is MonthlyPaymentAmountSelectionFragment) {
            view.navigateToBackFragment()
        } else if (mIsCameFromProposeSplit) {
            (activity as BaseActivity).navigateViewWithOutAnimation()
        } else {
            // Entries from confirmation or alerts replace the whole main dashboard container
            // instead of returning to the auto-payment list.
            if (mIsCameFromPaymentConfirmation || navigatedFromAlertsScreen) {
                (activity as DashBoardActivity).replaceFragment(R.id.flMainDashboard, PaymentDashboardFragment(), false)
            }else{
                // Navigates only when both the container id and a context exist; otherwise back
                // does nothing.
                flNewAutoPaymentDashboardId?.let { flId ->
                    context?.run {
                        (activity as BaseActivity).navigateViewWithAnimation(
                            this,
                            newAutoPaymentsDashboardViewBinder.clRootLayout, flId, AutoPaymentFragment(), true, false
                        )
                    }
                }
            }
        }
    }

    private fun setOnClickListenerToActionBarBackArrow() {
        // The action bar arrow and the activity's back handling share the same logic through
        // onBackPress.
        newAutoPaymentsDashboardViewBinder.actionBarView.imgActionBack.setOnClickListener {
            onBackPress()
        }
    }

    /**
     * Title is the "new" title for a create flow, or for any flow opened from confirmation or
     * alerts, and the edit title only for other edit flows.
     */
    private fun initActionBar() {
        newAutoPaymentsDashboardViewBinder.actionBarView.showBackArrow()
        newAutoPaymentsDashboardViewBinder.actionBarView.setTitle(
            if (mEditFlow == null) {
                getString(R.string.newAutoPaymentsActionBarTitle)
            } else if (mIsCameFromPaymentConfirmation || navigatedFromAlertsScreen) {
                getString(R.string.newAutoPaymentsActionBarTitle)
            } else {
                getString(R.string.editAutoPayment)
            }
        )
    }

    /**
     * Exposes the shared action bar so child forms can adjust it.
     */
    fun getActionBarView(): ActionBarView {
        return newAutoPaymentsDashboardViewBinder.actionBarView
    }

    /**
     * Chooses what the container shows: an edit flow opens its matching form and returns early,
     * and a create flow builds tabs from the settings and then opens the monthly form, either
     * directly or after the alerts-screen API chain.
     */
    private fun setViews() {
        // Takes the latest cached settings from LiveDataHolder; if there are none, the earlier
        // value and the false permission flags stay.
        if (LiveDataHolder.getInstance() != null
            && LiveDataHolder.getInstance().mScheduledPaymentsListWithSettingsResponseModel != null
        ) {
            mScheduledPaymentsListWithSettingsResponseModel = LiveDataHolder.getInstance().mScheduledPaymentsListWithSettingsResponseModel
        }

        // Edit flows never show tabs; each branch below replaces the container and returns before
        // tab setup.
        if (mEditFlow != null) {
            tabLayoutView?.visibility = View.GONE
            // When installment plans are active, the installment panel takes the place of the
            // estimated-charges panel.
            if (mBoolIsInstallmentPlansShow) {
                newAutoPaymentsDashboardViewBinder.viewEstimatedCharges.visibility = View.GONE
            }
            // Monthly edit passes the model and true to the feature-flag helper, which picks the
            // monthly add/edit form.
            if (mEditFlow != null && mEditFlow!! == AppConstants.EditFlow.MONTHLY_EDIT_FLOW.value) {
                flNewAutoPaymentDashboardId?.let {
                    (activity as BaseActivity).replaceFragment(
                        it,
                        FeatureFlagHelper.getAddEditMonthlyPaymentFragment(mEditFlowModel as StandardModel, true), false
                    )
                }
                return
            } else if (mEditFlow != null && mEditFlow!! == AppConstants.EditFlow.BI_MONTHLY_EDIT_FLOW.value) {
                // Bi-monthly and split edits hide the installment panel, since those forms do not
                // use it.
                newAutoPaymentsDashboardViewBinder.viewInatallmentCharges.visibility = View.GONE
                flNewAutoPaymentDashboardId?.let {
                    (activity as BaseActivity).replaceFragment(
                        it,
                        AddEditBimonthlyPaymentFragment.newInstance(mEditFlowModel as BimonthlyModel, true), false
                    )
                }
                return
            } else if (mEditFlow != null && mEditFlow!! == AppConstants.EditFlow.SPLIT_EDIT_FLOW.value) {
                newAutoPaymentsDashboardViewBinder.viewInatallmentCharges.visibility = View.GONE
                flNewAutoPaymentDashboardId?.let {
                    (activity as BaseActivity).replaceFragment(
                        it,
                        AddEditSplitAutoPaymentFragment.newInstance(mEditFlowModel as SplitModel), false
                    )
                }
                return
            }
        }

        // For example, with roommateAllowed true and roommateCreated false, split is allowed;
        // bi-monthly needs both bimonthly.allowed and createAllowed to be true.
        if (mScheduledPaymentsListWithSettingsResponseModel != null) {
            // The settings come from the cached response; the casts to Boolean expect each of
            // these fields to be present.
            mIsSplitPaymentAllowed = (mScheduledPaymentsListWithSettingsResponseModel!!.settings?.roommateAllowed as Boolean)
                    && !(mScheduledPaymentsListWithSettingsResponseModel!!.settings?.roommateCreated as Boolean)
            mIsBiMonthlyPaymentAllowed = (mScheduledPaymentsListWithSettingsResponseModel!!.settings?.bimonthly?.allowed as Boolean)
                    && (mScheduledPaymentsListWithSettingsResponseModel!!.settings?.bimonthly?.createAllowed as Boolean)
        }

        // Binds this fragment into the layout so its bindings can read the public properties and
        // methods.
        newAutoPaymentsDashboardViewBinder.setNewAutoPaymentsDashboardTabletBinders(this)
        // Entries from confirmation or alerts go straight to the monthly form with the tabs
        // hidden.
        if (mIsCameFromPaymentConfirmation || navigatedFromAlertsScreen) {
            tabLayoutView?.visibility = View.GONE
        } else {
            // Tabs appear only when a second payment type exists; with only monthly allowed, no
            // tab is added. With both allowed the order is Monthly 0, Bi-Monthly 1, Roommate Split
            // 2; with only split it is Monthly 0, Split 1.
            if (mIsBiMonthlyPaymentAllowed!! || mIsSplitPaymentAllowed!!) {
                // TabLayout selects the first tab added; because the listener is attached
                // afterwards, that selection fires no callback, which is why the monthly form is
                // placed explicitly further down.
                tabLayoutView?.newTab()
                    ?.setText(resources.getString(R.string.newAutoPaymentsTabMonthly))?.let {
                        tabLayoutView?.addTab(it)
                    }
                if (mIsBiMonthlyPaymentAllowed!!) {
                    tabLayoutView?.newTab()
                        ?.setText(resources.getString(R.string.newAutoPaymentsTabBiMonthly))?.let {
                            tabLayoutView?.addTab(it)
                        }
                }
                if (mIsSplitPaymentAllowed!!) {
                    tabLayoutView?.newTab()
                        ?.setText(resources.getString(R.string.newAutoPaymentsTabRoommateSplit))?.let {
                            tabLayoutView?.addTab(it)
                        }
                }
            }
            // Tab positions depend on which types were added, so position 1 means Bi-Monthly when
            // it is allowed and Split otherwise.
            tabLayoutView?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    val position = tab.position
                    // The Monthly tab resets the header to the default amount, clears the fee, and
                    // runs setInstallmentView again, which needs LiveDataHolder to hold the
                    // schedule settings.
                    if (position == 0) {
                        if (mBoolIsInstallmentPlansShow) {
                            newAutoPaymentsDashboardViewBinder.viewEstimatedCharges.visibility = View.GONE
                        }
                        newAutoPaymentsDashboardViewBinder.viewEstimatedCharges.txtAutoPaymentsMonthlyEstimatedAmount!!.text =
                            CommonUtilityHelper.getFormattedAmountBasedOnCurrencyCode(AppConstants.OTHER_AMOUNT_DEFAULT_AMOUNT, context!!)
                        newAutoPaymentsDashboardViewBinder.viewEstimatedCharges.estimatedPaymentAmountCovFee!!.text = ""
                        newAutoPaymentsDashboardViewBinder.viewInatallmentCharges.visibility = View.GONE
                        // Decides afresh whether the installment panel or the estimated-charges
                        // panel shows for monthly payments.
                        setInstallmentView()
                        flNewAutoPaymentDashboardId?.let {
                            (activity as BaseActivity).replaceFragment(
                                it,
                                FeatureFlagHelper.getAddEditMonthlyPaymentFragment(monthlyPaymentModel, true), false
                            )
                        }
                    } else if (position == 1) {
                        // Non-monthly tabs always show the estimated-charges panel and hide the
                        // installment panel, then reset amount and fee before their form loads.
                        newAutoPaymentsDashboardViewBinder.viewEstimatedCharges.visibility = View.VISIBLE
                        newAutoPaymentsDashboardViewBinder.viewEstimatedCharges.txtAutoPaymentsMonthlyEstimatedAmount!!.text =
                            CommonUtilityHelper.getFormattedAmountBasedOnCurrencyCode(AppConstants.OTHER_AMOUNT_DEFAULT_AMOUNT, context!!)
                        newAutoPaymentsDashboardViewBinder.viewEstimatedCharges.estimatedPaymentAmountCovFee!!.text = ""
                        newAutoPaymentsDashboardViewBinder.viewInatallmentCharges.visibility = View.GONE
                        // Looks again at which types are allowed to tell whether position 1 is the
                        // Bi-Monthly tab or the Split tab.
                        if (mIsBiMonthlyPaymentAllowed!!) {
                            flNewAutoPaymentDashboardId?.let {
                                (activity as BaseActivity).replaceFragment(
                                    it,
                                    AddEditBimonthlyPaymentFragment.newInstance(mBimonthlyModel, isMonthlyPaymentsEdit), false
                                )
                            }
                        } else if (mIsSplitPaymentAllowed!!) {
                            flNewAutoPaymentDashboardId?.let {
                                (activity as BaseActivity).replaceFragment(
                                    it,
                                    AddEditSplitAutoPaymentFragment(), false
                                )
                            }
                        }
                    } else if (position == 2) {
                        // Position 2 exists only when both Bi-Monthly and Split were added, so it
                        // is always Split.
                        newAutoPaymentsDashboardViewBinder.viewEstimatedCharges.visibility = View.VISIBLE
                        newAutoPaymentsDashboardViewBinder.viewEstimatedCharges.txtAutoPaymentsMonthlyEstimatedAmount!!.text =
                            CommonUtilityHelper.getFormattedAmountBasedOnCurrencyCode(AppConstants.OTHER_AMOUNT_DEFAULT_AMOUNT, context!!)
                        newAutoPaymentsDashboardViewBinder.viewEstimatedCharges.estimatedPaymentAmountCovFee!!.text = ""
                        newAutoPaymentsDashboardViewBinder.viewInatallmentCharges.visibility = View.GONE
                        flNewAutoPaymentDashboardId?.let {
                            (activity as BaseActivity).replaceFragment(
                                it,
                                AddEditSplitAutoPaymentFragment(), false
                            )
                        }
                    }
                    // Colours are applied by hand through CustomTabLayout on each select, unselect
                    // and reselect.
                    customTabLayout?.selectedTabColorSet(tab)
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {
                    customTabLayout?.unSelectedTabColorSet(tab)
                }

                override fun onTabReselected(currentTab: TabLayout.Tab) {
                    customTabLayout?.selectedTabColorSet(currentTab)
                }
            })
            tabLayoutView?.visibility = View.VISIBLE
        }

        // From alerts, the cached data is reloaded first; fetchPaymentMethods opens the monthly
        // form once all three calls succeed.
        if (navigatedFromAlertsScreen) {
            callSchedulePaymentsListWithSettingsApi()
        } else {
            // The monthly form opens with no model and not in edit mode; any exception in placing
            // it is reported as a non-fatal.
            try {
                flNewAutoPaymentDashboardId?.let {
                    (activity as BaseActivity).replaceFragment(
                        it,
                        FeatureFlagHelper.getAddEditMonthlyPaymentFragment(null, false, mIsCameFromPaymentConfirmation, navigatedFromAlertsScreen), false
                    )
                }
            } catch (e: Exception) {
                FirebaseHelper.throwNonFatalException(e)
            }
        }
        // Accessibility for the tabs depends on which optional types were added.
        AutoPaymentAccessibilityHelper.setAccessibilityForTabView(context, tabLayoutView, mIsBiMonthlyPaymentAllowed, mIsSplitPaymentAllowed)
        // selectedTabPosition is -1 when no tab exists, for example when only monthly is allowed
        // or the tabs were skipped.
        customTabLayout?.setSelectedTabStyleAccordingToGivenPosition(tabLayoutView?.selectedTabPosition)
    }

    /**
     * Called by child forms; with installment plans shown the amount goes to the installment
     * panel's scheduled-charges label, and otherwise it goes to the estimated-amount text, whose
     * loading dots are hidden.
     */
    fun setEstimatedCharges(estimatedCharges: String) {
        if (mBoolIsInstallmentPlansShow) {
            newAutoPaymentsDashboardViewBinder.viewEstimatedCharges.visibility = View.GONE
            newAutoPaymentsDashboardViewBinder.viewInatallmentCharges.setMonthlyScheduleCharges(estimatedCharges)
        } else {
            newAutoPaymentsDashboardViewBinder.viewEstimatedCharges.getpbarEstimatedPaymentAmountDotProgress()?.visibility = View.GONE
            newAutoPaymentsDashboardViewBinder.viewEstimatedCharges.txtAutoPaymentsMonthlyEstimatedAmount!!.text = estimatedCharges
        }
    }

    /**
     * Builds the fee line as the convenience-or-service verbiage for the estimatedConvenienceFee
     * text, followed by the fee passed in.
     */
    fun setConvenienveFee(strConvenienveFee: String) {
        newAutoPaymentsDashboardViewBinder.viewEstimatedCharges.estimatedPaymentAmountCovFee!!.text =
            StringBuilder()
                .append(
                    context?.getString(R.string.estimatedConvenienceFee)?.let {
                        CommonUtilityHelper.getConvenienceOrServiceFeesVerbiage(context, it)
                    }
                )
                .append(strConvenienveFee)
                .toString()
    }

    /**
     * Gives child forms direct access to the estimated-charges component.
     */
    fun getEstimatedChargeView(): AutoPaymentEstimatedCharges? {
        return newAutoPaymentsDashboardViewBinder.viewEstimatedCharges
    }


    /**
     * The JVM name keeps this getter from clashing with getEstimatedChargeView(), which already
     * has the default getter signature.
     */
    val estimatedChargeView: AutoPaymentEstimatedCharges? @JvmName("estimatedChargeView") get() = getEstimatedChargeView()

    /**
     * GONE removes the fee row from the layout, while invisibleConvenienceView keeps its space.
     */
    fun hideConvenienceView() {
        newAutoPaymentsDashboardViewBinder.viewEstimatedCharges?.estimatedPaymentAmountCovFee?.visibility = View.GONE
    }

    fun invisibleConvenienceView() {
        newAutoPaymentsDashboardViewBinder.viewEstimatedCharges?.estimatedPaymentAmountCovFee?.visibility = View.INVISIBLE
    }

    /**
     * Uses cached data only: when the schedule settings exist it formats the cached charge total,
     * settles the installment panel and then builds the views; otherwise it builds the views
     * straight away.
     */
    private fun getScheduledChargesTotal() {
        if (LiveDataHolder.getInstance() != null
            && LiveDataHolder.getInstance().mScheduledPaymentsListWithSettingsResponseModel != null
        ) {
            // The charge model is read from the holder even though the guard above checks the
            // settings model, so it may still be null here.
            mScheduledChargeResponseModel = LiveDataHolder.getInstance().mScheduledChargeResponseModel
            // A blank total leaves mStrEstimatedCharges at its default and skips the label reset.
            mScheduledChargeResponseModel?.let { scheduledCharges ->
                if (!ValidationHelper.isInputTextFieldEmpty(scheduledCharges.total)) {
                    mStrEstimatedCharges = CommonUtilityHelper.getFormattedAmountBasedOnCurrencyCode(scheduledCharges.total, requireContext())
                    // Outside a monthly edit the visible label shows the default amount rather
                    // than the total; the total is only kept in mStrEstimatedCharges.
                    if (!isMonthlyPaymentsEdit!!) {
                        newAutoPaymentsDashboardViewBinder.viewEstimatedCharges.getpbarEstimatedPaymentAmountDotProgress()?.visibility = View.GONE
                        newAutoPaymentsDashboardViewBinder.viewEstimatedCharges.txtAutoPaymentsMonthlyEstimatedAmount!!.text =
                            CommonUtilityHelper.getFormattedAmountBasedOnCurrencyCode(AppConstants.OTHER_AMOUNT_DEFAULT_AMOUNT, requireContext())
                    }
                }
            }
            // setInstallmentView must run before setViews, because setViews reads
            // mBoolIsInstallmentPlansShow to decide on the estimated-charges panel.
            setInstallmentView()
            setViews()
        } else {
            setViews()
        }
    }

    /**
     * paymentTypeId defaults to an empty string and must not be null, since it is unwrapped before
     * it is passed on.
     */
    fun setInstallmentView(paymentTypeId: String? = "") {
        // Requires the schedule settings to be cached in LiveDataHolder; a missing ceiling or a
        // missing hidden value counts as not hidden.
        val hidden = LiveDataHolder.getInstance().mScheduledPaymentsListWithSettingsResponseModel!!
            .settings?.amountTypesAllowed?.variable?.ceiling?.hidden
        // Installment mode needs the variable ceiling hidden and installmentPlansAllowed true; it
        // sets the shared companion flags that setEstimatedCharges and tab selection read.
        if (hidden != null
            && hidden
            && installmentPlansAllowed
        ) {
            mBoolIsInstallmentPlansShow = true
            mBoolIsInstallmentPlansWithSameAmount = true
            newAutoPaymentsDashboardViewBinder.viewInatallmentCharges.visibility = View.VISIBLE
            // Starts by assuming equal amounts and clears the flag on the first mismatch, so
            // totals 100, 100, 100 keep it true and 100, 120 set it false.
            mScheduledChargeResponseModel?.let { installmentChargesModel ->
                installmentChargesModel.installments?.let { installmentList ->
                    // Any installment differing from the first one means the plan amounts are not all equal
                    for (model in installmentList) {
                        // Each installment is compared with the first one by totalIntValue; an
                        // empty list never runs the loop and leaves the flag true.
                        if ((mScheduledChargeResponseModel?.installments?.let { installmentList ->
                                installmentList.get(0)
                            })?.totalIntValue != model.totalIntValue) {
                            mBoolIsInstallmentPlansWithSameAmount = false
                        }
                    }
                }
            }

            // Needs an attached activity and a non-null installment list; installmentPlansAllowed
            // already ensured the list is non-empty on the way into this branch.
            newAutoPaymentsDashboardViewBinder.viewInatallmentCharges.setMonthlyScheduleChargesLabel(activity!!.getString(R.string.monthlyScheduledCharges))
            // The panel gets the installments, the payment type and whether all amounts match.
            newAutoPaymentsDashboardViewBinder.viewInatallmentCharges.addInstallmentView(
                mScheduledChargeResponseModel!!.installments!! as MutableList<Installment>, paymentTypeId!!, mBoolIsInstallmentPlansWithSameAmount)
        } else {
            // Without installment plans the estimated-charges panel is shown again and the shared
            // flag is cleared.
            mBoolIsInstallmentPlansShow = false
            newAutoPaymentsDashboardViewBinder.viewEstimatedCharges.visibility = View.VISIBLE
        }
    }

    // Installment plans apply to non-fixed, variable amounts whose ceiling is hidden and not required
    val installmentPlansAllowed: Boolean
        get() {
            // Needs a non-empty installment list and cached settings; otherwise the result is
            // false.
            if (mScheduledChargeResponseModel?.installments != null
                && mScheduledChargeResponseModel!!.installments!!.isNotEmpty()
                && mScheduledChargeResponseModel!!.installments!!.isNotEmpty()
                && LiveDataHolder.getInstance() != null
                && LiveDataHolder.getInstance().mScheduledPaymentsListWithSettingsResponseModel != null
            ) {
                // Reading the property also refreshes the local copy of the settings from
                // LiveDataHolder.
                mScheduledPaymentsListWithSettingsResponseModel = LiveDataHolder.getInstance().mScheduledPaymentsListWithSettingsResponseModel
                mScheduledPaymentsListWithSettingsResponseModel?.let { schedulePaymentListModel ->
                    val boolVariableAllowed = schedulePaymentListModel.settings?.amountTypesAllowed?.variable?.allowed.parseBooleanReturnDefaultValueAsFalse()
                    var boolCeilingHidden = false
                    var boolCeilingRequired = false
                    if (schedulePaymentListModel.settings?.amountTypesAllowed?.variable?.ceiling != null) {
                        // When the ceiling object exists, its hidden and required values are
                        // expected to be non-null.
                        boolCeilingHidden = schedulePaymentListModel.settings?.amountTypesAllowed?.variable?.ceiling?.hidden!!
                        boolCeilingRequired = schedulePaymentListModel.settings?.amountTypesAllowed?.variable?.ceiling?.required!!
                    }
                    // True only when fixed amounts are not allowed, variable amounts are allowed,
                    // the ceiling is hidden and not required; for example fixed false, variable
                    // true, hidden true, required false gives true.
                    if (!schedulePaymentListModel.settings?.amountTypesAllowed!!.fixed.parseBooleanReturnDefaultValueAsFalse()
                        && boolVariableAllowed && boolCeilingHidden && !boolCeilingRequired) {
                        return true
                    }
                }
            }
            return false
        }

    /**
     * An empty fee leaves the installment panel's fee text unchanged; otherwise the
     * estimatedConvenienveFees verbiage is put in front of it.
     */
    fun setInstallmentConvenienveFee(strConvenienveFee: String) {
        if (strConvenienveFee.isNotEmpty()) {
            newAutoPaymentsDashboardViewBinder.viewInatallmentCharges.setConvenienceFee(
                StringBuilder()
                    .append(CommonUtilityHelper.getConvenienceOrServiceFeesVerbiage(context, context?.getString(R.string.estimatedConvenienveFees)))
                    .append(strConvenienveFee)
                    .toString()
            )
        }
    }

    /**
     * Id of the child-form container, or null if the binding is not ready yet, since reading an
     * uninitialised lateinit throws and is caught here.
     */
    val flNewAutoPaymentDashboardId: Int?
        get() = try {
            newAutoPaymentsDashboardViewBinder.incNewAutoPaymentDashboardViews.flNewAutoPaymentsDashboard.id
        } catch (e: Exception) {
            null
        }

    /**
     * Hides or shows the estimated-charges panel and the action bar together, for child screens
     * that need the full height.
     */
    fun removeViews(shouldHideView: Boolean) {
        newAutoPaymentsDashboardViewBinder.viewEstimatedCharges?.let {
            newAutoPaymentsDashboardViewBinder.actionBarView?.let {
                if (shouldHideView) {
                    newAutoPaymentsDashboardViewBinder.viewEstimatedCharges.visibility = View.GONE
                    newAutoPaymentsDashboardViewBinder.actionBarView.visibility = View.GONE
                } else {
                    newAutoPaymentsDashboardViewBinder.viewEstimatedCharges.visibility = View.VISIBLE
                    newAutoPaymentsDashboardViewBinder.actionBarView.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Starts the alerts-screen reload: it shows a loading fragment in the dashboard views
     * container, then observes the schedule list, which on success leads on to charges and payment
     * methods.
     */
    fun callSchedulePaymentsListWithSettingsApi() {
        try {
            // Offline, only an alert is shown; the loader never appears and the form container
            // stays empty.
            if (ConnectivityManager.isNetworkAvailable(context)) {
                // The observer lifetime is tied to this fragment, so results arriving after it is
                // destroyed are dropped.
                val transaction = childFragmentManager.beginTransaction()
                (activity as BaseActivity).showLoadingFragmentInContainer(
                    AppConstants.ProgressBarType.TYPE_DETERMINANT.value,
                    resources.getString(R.string.paymentLookingUpYourBalance), R.id.incNewAutoPaymentDashboardViews,
                    null, transaction, null,
                    childFragmentManager.beginTransaction())

                autoPaymentDashboardViewModel.fetchScheduledPaymentsListWithSettings().observe(this) {
                    when (it) {
                        is ScheduledPaymentsListWithSettingsResponseModel -> {
                            // The settings are cached before the next call because later steps and
                            // installmentPlansAllowed read them from LiveDataHolder.
                            LiveDataHolder.getInstance().mScheduledPaymentsListWithSettingsResponseModel = it
                            fetchScheduledCharges()
                        }
                        is NetworkErrorModel -> {
                            (activity as BaseActivity).dismissLoadingFragment()
                            showErrorBanner(it.getPrintableText())
                        } else -> {
                            (activity as BaseActivity).dismissLoadingFragment()
                        }
                    }
                }
            } else {
                CommonUtilityHelper.displayAlert(context, getString(R.string.internetConnectionNotAvailable))
            }
        } catch (ignored: Exception) {

        }
    }

    /**
     * Second step of the chain: caches the scheduled charges, then asks for payment methods using
     * the estimated monthly amount.
     */
    private fun fetchScheduledCharges() {
        // The call may return null, in which case nothing is observed and the loader stays on
        // screen.
        autoPaymentDashboardViewModel.fetchScheduledChargeAmount()?.observe(this) {
            when (it) {
                is ScheduledChargeResponseModel -> {
                    LiveDataHolder.getInstance().mScheduledChargeResponseModel = it
                    val estimatedCharges = it.total
                    // When the view model cannot derive an amount, "0.00" is used for the
                    // payment-method lookup.
                    fetchPaymentMethods(autoPaymentDashboardViewModel.getEstimatedMonthlyAmount(estimatedCharges) ?: "0.00")
                }
                is NetworkErrorModel -> {
                    (activity as BaseActivity).dismissLoadingFragment()
                    showErrorBanner(it.getPrintableText())
                } else -> {
                (activity as BaseActivity).dismissLoadingFragment()
                }
            }
        }
    }

    /**
     * Final step of the chain: dismisses the loader on every result, picks a card to preselect,
     * and opens the monthly form.
     */
    private fun fetchPaymentMethods(strAmount: String) {
        if (ConnectivityManager.isNetworkAvailable(context)) {
            // The loader is dismissed before the result is checked, so both success and error
            // paths end with it gone.
            autoPaymentDashboardViewModel.fetchAvailablePaymentTypesAndPaymentMethod(strAmount).observe(this) {
                (activity as BaseActivity).dismissLoadingFragment()
                if (it !is NetworkErrorModel) {
                    when (it) {
                        is PaymentAccountListResponse -> {
                            // Only card accounts with card info are kept, split into debit and
                            // credit, and each list is sorted descending by isDefaultAccount_2 so
                            // the highest value of that field comes first.
                            val debitCards: List<PaymentMethodResponseModel> = it.paymentAccounts.filter { it.isCardAvailable && it.cardInfo != null && it.cardInfo?.isDebitCard!! }.sortedWith(compareByDescending { it.isDefaultAccount_2 })
                            val creditCards: List<PaymentMethodResponseModel> = it.paymentAccounts.filter { it.isCardAvailable && it.cardInfo != null && !it.cardInfo?.isDebitCard!! }.sortedWith(compareByDescending { it.isDefaultAccount_2 })
                            // A debit card takes priority over a credit card; with neither, the
                            // holder's previous selection is left as it was.
                            if (debitCards.isNotEmpty()) {
                                LiveDataHolder.getInstance().mPaymentMethodModelToShowInMonthlyAutoPayment = debitCards[0]
                            } else if (creditCards.isNotEmpty()) {
                                LiveDataHolder.getInstance().mPaymentMethodModelToShowInMonthlyAutoPayment = creditCards[0]
                            }
                            // The monthly form opened here reads the preselected card from
                            // LiveDataHolder, which is why the selection has to be stored first.
                            try {
                                flNewAutoPaymentDashboardId?.let {
                                    (activity as BaseActivity).replaceFragment(
                                        it,
                                        FeatureFlagHelper.getAddEditMonthlyPaymentFragment(null, false, mIsCameFromPaymentConfirmation, navigatedFromAlertsScreen), false
                                    )
                                }
                            } catch (ignore: Exception) {

                            }
                        }
                        is NetworkErrorModel -> {
                            (activity as BaseActivity).dismissLoadingFragment()
                            showErrorBanner(it.getPrintableText())
                        } else -> {
                        (activity as BaseActivity).dismissLoadingFragment()
                    }
                    }
                } else {
                    showErrorBanner(it.getPrintableText())
                }
            }
        } else {
            (activity as BaseActivity).dismissLoadingFragment()
            CommonUtilityHelper.displayAlert(context, getString(R.string.internetConnectionNotAvailable))
        }
    }

    /**
     * Errors are shown in the banner inside the dashboard views, not in a dialog.
     */
    private fun showErrorBanner(strErrorMessage: String) {
        newAutoPaymentsDashboardViewBinder.incNewAutoPaymentDashboardViews?.viewErrorBanner?.showBanner(strErrorMessage)
    }

    /**
     * The key strings and the two installment flags here are shared by all instances; the flags
     * also keep their values after a fragment is gone.
     */
    companion object {
        val KEY_IS_EDIT_BI_MONTHLY_PAYMENT = "is_edit_bi_monthly_payment"
        val KEY_EDIT_FLOW_MODEL = "key_edit_flow_model"
        val KEY_EDIT_FLOW = "key_edit_flow"
        /**
         * Set by setInstallmentView; when true, estimated amounts go to the installment panel and
         * the estimated-charges panel stays hidden.
         */
        var mBoolIsInstallmentPlansShow = false
        /**
         * True when every installment has the same totalIntValue; it is passed to the installment
         * panel when the panel is filled.
         */
        var mBoolIsInstallmentPlansWithSameAmount = true
        val IS_EDIT_BI_MONTHLY_PAYMENT = "is_edit_bi_monthly_payment"

        /**
         * Builds the fragment with a Bundle; every parameter is optional, so the no-argument call
         * opens the create flow.
         */
        fun newInstance(
            editModel: Any? = null,
            editFlow: Int? = null,
            isCameFromProposeSplit: Boolean = false,
            isCameFromPaymentConfirmation: Boolean = false,
            isNavigatedFromAlertsScreen: Boolean = false
        ): NewAutoPaymentDashboardFragment {
            val fragment = NewAutoPaymentDashboardFragment()
            val args = Bundle()
            // The edit model must be Serializable or null, because of the cast before it goes into
            // the Bundle.
            args.putSerializable(KEY_EDIT_FLOW_MODEL, editModel as Serializable?)
            // The flow key is left out for null, which initUi reads back as no edit flow.
            if (editFlow != null) {
                args.putInt(KEY_EDIT_FLOW, editFlow)
            }
            args.putBoolean(AppConstants.KEY_EDIT_FLOW_PROPOSED_SPLIT, isCameFromProposeSplit)
            args.putBoolean(AppConstants.AUTO_PAYMENT_CONFIRMATION_NAVIGATION, isCameFromPaymentConfirmation)
            args.putBoolean(AppConstants.AUTO_PAYMENT_ALERTS_NAVIGATION, isNavigatedFromAlertsScreen)
            fragment.arguments = args
            return fragment
        }
    }
}
