/*
 * Shows the resident's ledger on phones as tabs over a swipeable pager. onCreateView inflates the
 * binding, and initUi wires the view model, tab layout and action bar, reads the arguments and
 * then requests the ledger. Once the request answers, whether with data or an error, or right away
 * when offline, setTabLayoutViewForLedger adds the tabs and a PagerAdapter. Both are driven by the
 * same triple of flags, so the tab positions and the page positions follow one order.
 * mLedgerResponseModel and mShouldRedirectToPaymentTab must be set before the tabs are built,
 * which is why getArgs runs before callLedgerAPI.
 */
package com.zaldevex.residentportal.modules.payments.ledger.phone.view

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.components.tablayout.CustomTabLayout
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.databinding.FragmentPaymentsDashboardPhoneBinding
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.base.BaseFragment
import com.zaldevex.residentportal.modules.dashboard.DashBoardActivity
import com.zaldevex.residentportal.modules.login.model.productpermission.ProductPermissionSetting
import com.zaldevex.residentportal.modules.payments.ledger.common.model.LedgerModel
import com.zaldevex.residentportal.modules.payments.ledger.common.model.LedgerRequestModel
import com.zaldevex.residentportal.modules.payments.ledger.common.model.PaymentsLedgerViewModel
import com.zaldevex.residentportal.modules.payments.ledger.common.view.ChargesLedgerFragment
import com.zaldevex.residentportal.modules.payments.ledger.common.view.FullLedgerFragment
import com.zaldevex.residentportal.modules.payments.ledger.common.view.PaymentsLedgerFragment
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.ConnectivityManager
import com.zaldevex.residentportal.utilities.accessibilityutility.LedgerAccessibilityHelper
import com.zaldevex.residentportal.utilities.livedataholder.LiveDataHolder

class PaymentsLedgerDashboardPhoneFragments : BaseFragment() {

    private lateinit var paymentsLedgerViewModel: PaymentsLedgerViewModel
    lateinit var vpPaymentsDashboardLedger: ViewPager
    var tlPaymentsDashboardLedger: TabLayout? = null

    private lateinit var viewPaymentsLedger: View
    private lateinit var chargesPaymentsLedgerViewBinder: FragmentPaymentsDashboardPhoneBinding
    /**
     * Holds the last ledger response. It stays null until a successful response is stored, and
     * while it is null the tab options treat scheduled charges as available.
     */
    private var mLedgerResponseModel: LedgerModel? = null
    /**
     * Filled in from the arguments by getArgs. It is read only when the tabs are built, to open
     * the Payments tab first.
     */
    private var mShouldRedirectToPaymentTab = false
    private var customTabLayout: CustomTabLayout? = null

    //region LifeCycleMethods
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // The binding is inflated without attaching it to the container. Its root view is assigned
        // inside initUi and returned from here.
        chargesPaymentsLedgerViewBinder = DataBindingUtil.inflate(inflater, R.layout.fragment_payments_dashboard_phone, container, false)
        initUi()
        return viewPaymentsLedger
    }
    //endregion

    //region CommonMethods
    private fun initUi() {
        // The order matters. The view model, the pager and the tab references must exist before
        // callLedgerAPI, because its observer and the offline branch build the tabs from them, and
        // getArgs must run first so the redirect flag is known.
        try {

            this.viewPaymentsLedger = chargesPaymentsLedgerViewBinder.root
            paymentsLedgerViewModel = ViewModelProviders.of(this).get(PaymentsLedgerViewModel::class.java)
            // The fragment is handed to the layout's binding variable, so expressions in the
            // layout can refer to it.
            this.chargesPaymentsLedgerViewBinder.dashBoardActivityBinder = this
            vpPaymentsDashboardLedger = viewPaymentsLedger.findViewById(R.id.vpPaymentsDashboardLedger)
            customTabLayout = viewPaymentsLedger.findViewById<View>(R.id.customTablayoutView) as CustomTabLayout
            // The tabs used everywhere below are the TabLayout that lives inside the custom
            // component, not a separate view.
            tlPaymentsDashboardLedger = customTabLayout?.customTabLayoutView
            customTabLayout?.setCustomTabLayoutView()
            setDataOnActionBarView()
            setOnClickListenerToActionBarBackArrow()
            getArgs()
            callLedgerAPI()
            LedgerAccessibilityHelper.setAccessibilityForPaymentsLedgerDashBoardPhone(chargesPaymentsLedgerViewBinder)
        } catch (e: Exception) {
        }

    }

    /**
     * Configures the tabs and the pager based on the available ledger tab options
     */
    private fun setTabLayoutViewForLedger() {
        if (tlPaymentsDashboardLedger != null) {
            try {

                // The triple's flags mean full ledger, payments and charges, in that order,
                // matching the tabs added below. With no stored response the scheduled-charges
                // input defaults to true.
                val ledgerTabOptions = paymentsLedgerViewModel.getLedgerTabOptions(mLedgerResponseModel?.isScheduledChargesAvailable ?: true, ProductPermissionSetting.getInstance())

                if (ledgerTabOptions.first) {
                    tlPaymentsDashboardLedger!!.addTab(tlPaymentsDashboardLedger!!.newTab().setText(resources.getString(R.string.fullLedger)))
                }
                if (ledgerTabOptions.second) {
                    tlPaymentsDashboardLedger!!.addTab(tlPaymentsDashboardLedger!!.newTab().setText(resources.getString(R.string.payments)))
                }
                if (ledgerTabOptions.third) {
                    tlPaymentsDashboardLedger!!.addTab(tlPaymentsDashboardLedger!!.newTab().setText(resources.getString(R.string.charges)))
                }
                LedgerAccessibilityHelper.setAccessibilityForTabView(context, tlPaymentsDashboardLedger!!, ledgerTabOptions)
                // The adapter receives the same triple, so its page count equals the number of
                // tabs added above. For example, (true, true, false) gives two tabs and two pages.
                val adapter = PagerAdapter(childFragmentManager, ledgerTabOptions)
                vpPaymentsDashboardLedger.adapter = adapter
                // The two listeners keep the views in step in both directions. A swipe updates the
                // selected tab, and a tab tap moves the pager to the tab's position.
                vpPaymentsDashboardLedger.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(tlPaymentsDashboardLedger))
                tlPaymentsDashboardLedger!!.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                    override fun onTabSelected(tab: TabLayout.Tab) {
                        customTabLayout?.selectedTabColorSet(tab)
                        vpPaymentsDashboardLedger.currentItem = tab.position

                    }

                    override fun onTabUnselected(tab: TabLayout.Tab) {
                        customTabLayout?.unSelectedTabColorSet(tab)
                    }

                    override fun onTabReselected(tab: TabLayout.Tab) {
                        customTabLayout?.selectedTabColorSet(tab)
                    }
                })

                // The Payments tab sits at index 1 when the Full Ledger tab comes before it, and
                // at index 0 otherwise. Moving the pager also selects the matching tab through the
                // page-change listener.
                if (mShouldRedirectToPaymentTab) {
                    if (ledgerTabOptions.first) {
                        vpPaymentsDashboardLedger.currentItem = 1
                    } else {
                        vpPaymentsDashboardLedger.currentItem = 0
                    }
                }
                // The custom selected-tab styling is applied to whichever tab ended up selected,
                // including after a redirect.
                customTabLayout?.setSelectedTabStyleAccordingToGivenPosition(tlPaymentsDashboardLedger?.selectedTabPosition)
            } catch (e: Exception) {
            }
        }
    }


    /**
     * API CALLS
     * Requests the ledger and builds the tabs once the response arrives
     */

    private fun callLedgerAPI() {

        // Without a network, the tabs are still built from the default options and an alert is
        // shown, so the screen is never left without tabs.
        if (ConnectivityManager.isNetworkAvailable(activity!!)) {
            try {
                (activity as BaseActivity).showLoadingFragmentInContainer(AppConstants.ProgressBarType.TYPE_DETERMINANT.value, resources.getString(R.string.paymentFullLedgerLoading), R.id.flMainDashboard,
                        null, childFragmentManager.beginTransaction(), null, childFragmentManager.beginTransaction())
                var ledgerRequestModel = LedgerRequestModel()
                ledgerRequestModel.page = "10"
                ledgerRequestModel.items_per_page = "10"
                // The loading overlay is dismissed on each emission. Every emission then rebuilds
                // the tab setup, whether it is an error or ledger data.
                paymentsLedgerViewModel.requestAPICall(ledgerRequestModel).observe(this, Observer { response ->
                    (activity as BaseActivity).dismissLoadingFragment()
                    if (response is NetworkErrorModel) {
                        // An error alert is shown only when there is no non-API error text and the
                        // server message is not empty. Otherwise nothing is displayed.
                        if (TextUtils.isEmpty(response.strErrorMessageOtherThanApiError) && !TextUtils.isEmpty(response.strMessage)) {
                            CommonUtilityHelper.displayAlert(activity!!, response.strMessage)
                        }

                    } else if (response is LedgerModel) {

                        // The response is kept, both in the shared holder and locally, only when
                        // the holder instance exists. Otherwise the tab options use their default.
                        if (LiveDataHolder.getInstance() != null) {
                            LiveDataHolder.getInstance().mLedgerResponseModel = response
                            mLedgerResponseModel = response
                        }

                    }
                    setTabLayoutViewForLedger()
                })
            } catch (e: Exception) {
            }

        } else {
            setTabLayoutViewForLedger()
            CommonUtilityHelper.displayAlert(activity!!, resources.getString(R.string.internetConnectionNotAvailable))
        }
    }
    //endregion

    //region ActionBarMethods
    /**
     * ActionBar related Methods
     */
    private fun setDataOnActionBarView() {
        // The back arrow is hidden only when the argument is present and true. When there are no
        // arguments, or the flag is false, the arrow is shown.
        if (arguments != null && arguments!!.getBoolean(AppConstants.IS_NEED_TO_HIDE_BACK_BUTTON, false)) {
            chargesPaymentsLedgerViewBinder.actionBarView.hideBackArrow()
        } else {
            chargesPaymentsLedgerViewBinder.actionBarView.showBackArrow()
        }

        chargesPaymentsLedgerViewBinder.actionBarView.setTitle(getString(R.string.paymentDashboardLedger))
    }

    /**
     * This assumes the host activity is a DashBoardActivity. The cast fails with any other host.
     */
    fun onBackPress() {
        (activity as DashBoardActivity).navigateViewWithOutAnimation()
    }

    /**
     * click events
     */
    private fun setOnClickListenerToActionBarBackArrow() {
        chargesPaymentsLedgerViewBinder.actionBarView.imgActionBack.setOnClickListener {
            onBackPress()
        }
    }


    /**
     * Method to get values from bundle
     */
    private fun getArgs() {
        if (arguments != null) {
            // The redirect flag is only ever switched to true here. A missing or false argument
            // leaves it false.
            if (arguments!!.containsKey(AppConstants.SHOULD_REDIRECT_TO_PAYMENT_TAB)) {
                if (arguments!!.getBoolean(AppConstants.SHOULD_REDIRECT_TO_PAYMENT_TAB, false)) {
                    mShouldRedirectToPaymentTab = arguments!!.getBoolean(AppConstants.SHOULD_REDIRECT_TO_PAYMENT_TAB, false)
                }
            }
        }

    }
    //endregion

    /**
     * Class to set Ledger in viewPager
     */
    class PagerAdapter(cFragmentManager: FragmentManager, var cLedgerTriple: Triple<Boolean, Boolean, Boolean>) : FragmentStatePagerAdapter(cFragmentManager) {

        /**
         * Pages are packed in tab order, skipping disabled options. With (true, true, true),
         * positions 0, 1 and 2 give Full, Payments and Charges. With (false, true, true), position
         * 0 gives Payments and position 1 gives Charges.
         */
        override fun getItem(position: Int): Fragment {
            var fragment: Fragment? = null
            when (position) {
                0 ->
                    fragment = when {
                        cLedgerTriple.first -> {
                            FullLedgerFragment()
                        }
                        else -> {
                            PaymentsLedgerFragment()
                        }
                    }
                1 -> fragment = when {
                    cLedgerTriple.first -> {
                        PaymentsLedgerFragment()
                    }
                    else -> {
                        ChargesLedgerFragment()
                    }
                }

                2 -> fragment = ChargesLedgerFragment()
            }
            return fragment!!
        }

        override fun getPageTitle(position: Int): CharSequence {
            // Titles are generic and one-based, so position 0 yields "Tab 1". The visible tab text
            // comes from the tabs added in the fragment.
            return "Tab " + (position + 1)
        }

        override fun getCount(): Int {
            // The count is the number of true flags in the triple. For example, (true, true,
            // false) gives 2.
            return cLedgerTriple.toList().count { it }
        }
    }
}
