package com.zaldevex.residentportal.modules.payments.ledger.tablet.view

import android.os.Bundle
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
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.databinding.FragmentPaymentsDashboardTabletBinding
import com.zaldevex.residentportal.common.commonlistener.OnFragmentBecomeVisible
import com.zaldevex.residentportal.modules.base.BaseFragment
import com.zaldevex.residentportal.modules.dashboard.DashBoardActivity
import com.zaldevex.residentportal.modules.login.model.productpermission.ProductPermissionSetting
import com.zaldevex.residentportal.modules.payments.ledger.common.model.BalanceDetailsItem
import com.zaldevex.residentportal.modules.payments.ledger.common.model.LeaseBalanceDetailsModel
import com.zaldevex.residentportal.modules.payments.ledger.common.model.LedgerRequestModel
import com.zaldevex.residentportal.modules.payments.ledger.common.model.PaymentDashboardViewModel
import com.zaldevex.residentportal.modules.payments.ledger.common.view.DashboardBalanceDetailsDialogFragment
import com.zaldevex.residentportal.modules.payments.makepayment.tablet.view.MakePaymentTabletFragment
import com.zaldevex.residentportal.modules.payments.model.leasebalance.LeaseBalance
import com.zaldevex.residentportal.modules.payments.view.AutoPaymentFragment
import com.zaldevex.residentportal.modules.wallet.tablet.view.WalletDashboardTabletFragment
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.ConnectivityManager
import com.zaldevex.residentportal.utilities.PreferenceHelper
import com.zaldevex.residentportal.utilities.utilityhelper.FeatureFlagHelper
import com.zaldevex.residentportal.utilities.utilityhelper.ValidationHelper
import java.io.Serializable

class PaymentsDashboardTabletFragment : BaseFragment() {

    private lateinit var paymentsDashboardViewBinder: FragmentPaymentsDashboardTabletBinding
    private lateinit var paymentsDashboardViewModel: PaymentDashboardViewModel

    private lateinit var leaseBalanceDetailsModel: LeaseBalanceDetailsModel

    // Product Permission setting instance
    private var mProductPermissionSetting: ProductPermissionSetting? = null
    // Define variables for payments dashboard widgets
    private var viewPaymentsDashboard: View? = null

    // Lease balance model instance
    private var mLeaseBalance: LeaseBalance? = null

    // Flag to be used to handle the enable/disable state of view details button for balance.
    private var mIsViewDetailsButtonClickable = false

    /**
     * Adapter which provides the tab fragments for the view pager.
     */
    class PagerAdapter(cFragmentManager: FragmentManager, private val cProductPermissionSetting: ProductPermissionSetting) : FragmentStatePagerAdapter(cFragmentManager) {

        /**
         * Page order depends on showLedgerOptionScenarios. With the ledger it is 0 ledger, 1
         * wallet, 2 auto payment. Without it, it is 0 wallet, 1 auto payment, 2 auto payment. Any
         * position outside 0..2 leaves item null, and the !! below throws.
         */
        override fun getItem(position: Int): Fragment {
            var item: Fragment? = null

            when (position) {

                0 -> if (cProductPermissionSetting.showLedgerOptionScenarios == AppConstants.PRODUCT_PERMISSION_SETTINGS.SHOW_LEDGER.value) {
                    // Ledger Tab.
                    item = PaymentsLedgerTabletFragment()
                } else {
                    // if ledger is not applicable for the case, then show the Wallet.
                    item = WalletDashboardTabletFragment()
                }

                1 -> if (cProductPermissionSetting.showLedgerOptionScenarios == AppConstants.PRODUCT_PERMISSION_SETTINGS.SHOW_LEDGER.value) {
                    // Wallet Tab.
                    item = WalletDashboardTabletFragment()
                } else {
                    // if ledger is not applicable then we will set AutoPaymentFragment.
                    item = FeatureFlagHelper.getAutoPaymentFragment()
                }

                2 -> item = FeatureFlagHelper.getAutoPaymentFragment()
            }

            return item!!
        }

        /**
         * Matches the tabs setTabLayoutPaymentsDashboard adds: wallet always, plus ledger and auto
         * payment when enabled.
         */
        override fun getCount(): Int {
            var count = 1
            if (cProductPermissionSetting.showLedgerOptionScenarios == AppConstants.PRODUCT_PERMISSION_SETTINGS.SHOW_LEDGER.value) count++
            if (cProductPermissionSetting.autoPaymentOptionScenarios == AppConstants.PRODUCT_PERMISSION_SETTINGS.AUTO_PAYMENT.value) count++
            return count
        }

        // re-draw all the views when data changes
        override fun getItemPosition(`object`: Any): Int {
            // POSITION_NONE makes the adapter discard and rebuild every page on
            // notifyDataSetChanged, instead of keeping existing fragments.
            return POSITION_NONE
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return "Tab " + (position + 1)
        }
    }


    /**
     * The root view is kept after the first inflation. Returning to this fragment reuses it, so
     * initUi, the API calls and the tab setup run only once per fragment instance.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Get binding
        if (viewPaymentsDashboard == null) {
            this.paymentsDashboardViewBinder = DataBindingUtil.inflate(inflater, R.layout.fragment_payments_dashboard_tablet, container, false)
            initUi()
        }
        return viewPaymentsDashboard
    }

    private fun initUi() {
        // Get product permission setting instance
        mProductPermissionSetting = ProductPermissionSetting.getInstance()

        // Initialize 'ActionBar'.
        initActionBar()

        // This must be set before setTabLayoutPaymentsDashboard, which finds the pager and tabs
        // through this view.
        this.viewPaymentsDashboard = this.paymentsDashboardViewBinder.root

        // View Model
        this.paymentsDashboardViewModel = ViewModelProviders.of(this).get(PaymentDashboardViewModel::class.java)

        // Assign bindings
        this.paymentsDashboardViewBinder.setPaymentsDashboardTabletBinders(this)

        // Disable view details button for now
        mIsViewDetailsButtonClickable = false

        // Get lease balance details
        callGetLeaseBalanceDetailsAPI()

        // Calling this to initially enable balance view due widget.
        callGetBalanceAPI()

        // Runs after both API calls are issued. The pages do not depend on their results.
        setTabLayoutPaymentsDashboard()
    }


    /**
     * To set up Payments Tab Layout.
     */
    private fun setTabLayoutPaymentsDashboard() {
        // Reference to view pager
        val pager = viewPaymentsDashboard?.findViewById<ViewPager>(R.id.vpPaymentsDashboardLedger) as ViewPager

        // Tabs are added one by one, so each tab's index is the pager position it selects.
        val tabLayout = viewPaymentsDashboard?.findViewById<TabLayout>(R.id.tlPaymentsDashboardLedger) as TabLayout

        //Insert all tabs in order.
        if (mProductPermissionSetting?.showLedgerOptionScenarios != null &&
                mProductPermissionSetting?.showLedgerOptionScenarios == AppConstants.PRODUCT_PERMISSION_SETTINGS.SHOW_LEDGER.value) {
            tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.paymentsDashboardLedger)))
        }

        tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.paymentsDashboardWallet)))

        if (mProductPermissionSetting?.autoPaymentOptionScenarios != null &&
                mProductPermissionSetting?.autoPaymentOptionScenarios == AppConstants.PRODUCT_PERMISSION_SETTINGS.AUTO_PAYMENT.value) {
            tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.paymentsDashboardAutoPayments)))

        }

        // Create an adapter that knows which fragment should be shown on each page
        val adapter = PagerAdapter(getChildFragmentManager(), mProductPermissionSetting!!)

        // Set the adapter onto the view pager
        pager.adapter = adapter

        // Set offScreenLimit for pageViewer
        pager.offscreenPageLimit = 3


        // The pager is not treated as a scroll container, so it is not resized to make room for
        // the soft keyboard.
        pager.isScrollContainer = false

        // This is need for auto listen to swipe the view pager
        pager.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(tabLayout))

        // This is to listen from tab select
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Together with the TabLayoutOnPageChangeListener above, this keeps tab and page
                // selection in sync both ways.
                pager.currentItem = tab.position

            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                // With offscreenPageLimit 3, all pages stay attached. instantiateItem therefore
                // returns the existing fragment for this position rather than a new one.
                val fragmentTwo = adapter.instantiateItem(pager, tab.position) as Fragment

                // This method call is handled separately based on which tab is selected and which tab will be unselected
                // If there is scenario where we need to pause any feature. Please handle it by checking which tab is selected to unselected then
                // move forward to implement your own logic.

                // For Auto Payment Fragment
                if (fragmentTwo is AutoPaymentFragment) {
                    fragmentTwo.onUnSelectFragment()
                }
                // for wallet Fragment
                else if (fragmentTwo is WalletDashboardTabletFragment) {
                    fragmentTwo.onUnSelectFragment()
                }
                // For Ledger Fragment
                else if (fragmentTwo is PaymentsLedgerTabletFragment) {
                    fragmentTwo.onUnSelectFragment()
                }

            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })

        // This is to listen from view pager change.
        pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffSetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                // Every page fragment must implement OnFragmentBecomeVisible, or the cast below
                // throws ClassCastException.
                val fragment = adapter.instantiateItem(pager, position)

                //This is cool way to make sure which fragment is becoming visible.
                // When ever the fragment is swiped it is notified through 'OnFragmentBecomeVisible'.
                (fragment as OnFragmentBecomeVisible).onFragmentBecameVisible()

            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
    }


    /**
     * This is API call to get lease balance.
     */
    private fun callGetBalanceAPI() {
        // When offline, no request is made and an alert is shown. Both API helpers check this, so
        // two alerts appear.
        if (ConnectivityManager.isNetworkAvailable(requireContext())) {

            val mLedgerRequestModel = LedgerRequestModel()

            // Observed with the fragment as lifecycle owner, so updates stop once it is destroyed.
            paymentsDashboardViewModel.requestAPICall(mLedgerRequestModel)!!.observe(
                    this, Observer { response ->
                // Error API
                if (response is NetworkErrorModel) {
                    paymentsDashboardViewBinder.incPaymentDashboardTabletBalanceDue.pbarPaymentDashboardBalanceLoading.visibility = View.INVISIBLE
                } else if (response is LeaseBalance) {
                    // Stored for navigateToMakePayment, which passes it on as a fragment argument.
                    mLeaseBalance = response

                    // Make variable to bind the fields
                    val binder = paymentsDashboardViewBinder.incPaymentDashboardTabletBalanceDue

                    if (!response.totalBalance.isNullOrEmpty()) {

                        // This is a plain string comparison. Only exactly "0" shows the no-balance
                        // text, so for example "0.00" falls through to the next-payment label.
                        if (response.totalBalance.equals("0")) {
                            binder.txtPaymentDashboardBalanceDue.text = getString(R.string.paymentsDashboardNoBalanceDue)
                        } else {
                            binder.txtPaymentDashboardBalanceDue.text = getString(R.string.lblNextPaymentDue)
                        }

                        binder.txtPaymentDashboardBalance.text =
                                CommonUtilityHelper.getFormattedAmountBasedOnCurrencyCode(response.totalBalance!!, context!!)

                        // Repayment text
                        val mRepaymentText = if (::leaseBalanceDetailsModel.isInitialized) paymentsDashboardViewModel.getRepaymentText(response,leaseBalanceDetailsModel) else ""

                        // The repayment text needs leaseBalanceDetailsModel, which only the lease
                        // balance details observer assigns. An empty result hides the line.
                        if (CommonUtilityHelper.isStringNullOrEmpty(mRepaymentText)) {
                            binder.txtPaymentDashboardRepaymentBalance.visibility = View.GONE
                        } else {
                            binder.txtPaymentDashboardRepaymentBalance.text = mRepaymentText
                        }

                        //Disable progress once get balance successful
                        binder.pbarPaymentDashboardBalanceLoading.visibility = View.INVISIBLE

                    }
                    // Hide progress if balance is coming null or empty.
                    else {
                        binder.txtPaymentDashboardBalanceDue.text = getString(R.string.lblNextPaymentDue)

                        //Disable progress
                        binder.pbarPaymentDashboardBalanceLoading.visibility = View.INVISIBLE
                    }
                }
            }
            )
        } else {
            CommonUtilityHelper.displayAlert(requireContext(), getString(R.string.internetConnectionNotAvailable))
        }
    }


    /**
     * To show hide back arrow.
     */
    private fun initActionBar() {
        // Action bar
        paymentsDashboardViewBinder.actionBarView.hideBackArrow()
        val mPropertyName = PreferenceHelper.getPropertyName()
        // The action bar title is left unchanged when no property name is stored.
        if (mPropertyName != null) {
            paymentsDashboardViewBinder.actionBarView.setTitle(mPropertyName)
        }
    }

    /**
     * Navigate to make payment screen.
     */
    fun navigateToMakePayment() {

        // Attached the lease balance object with bundle.
        val mBundle = Bundle()
        // This is null if the balance response has not arrived yet.
        mBundle.putSerializable(getString(R.string.leaseBalance), mLeaseBalance as Serializable?)

        // Replace fragment
        val mMakePaymentTabletFragment = MakePaymentTabletFragment()
        mMakePaymentTabletFragment.arguments = mBundle
        (activity as DashBoardActivity).replaceFragment(R.id.flMainDashboard, mMakePaymentTabletFragment, true, true)

    }

    /**
     * This does nothing until the lease balance details have loaded, because the flag is only set
     * true in that observer. That guard also keeps leaseBalanceDetailsModel from being read before
     * assignment.
     */
    fun navigateToViewDetails() {

        if (mIsViewDetailsButtonClickable) {
            val ft = fragmentManager!!.beginTransaction()

            // Any dialog already shown under this tag is removed in the same transaction before
            // the new one is added.
            val prev = fragmentManager!!.findFragmentByTag("dialog_instruction_label")

            if (prev != null) {
                ft.remove(prev)
            }
            ft.addToBackStack(null)
            // A copy of the model's list, so the total row below is not appended to the model
            // itself.
            val itemList = ArrayList<BalanceDetailsItem>(leaseBalanceDetailsModel!!.balanceDetailsItems!!)
            // add the total amount display item to the list.
            val mTotalDetailsItem = BalanceDetailsItem()

            mTotalDetailsItem.details = getString(R.string.paymentsDashboardBalancedetailsTotal)

            // Thousands separators are stripped before parsing. For example "1,234.50" becomes
            // 1234.5, then "1234.5". An empty total leaves the amount unset, and text that is not a
            // number is kept as it is.
            if (leaseBalanceDetailsModel!!.totalStringValue.length != 0) {
                mTotalDetailsItem.amount = leaseBalanceDetailsModel!!.totalStringValue
                        .replace(",", "").let { it.toDoubleOrNull()?.toString() ?: it }

            }
            /**
             * This will show the dialog fragment on click of view detail.
             */
            itemList.add(mTotalDetailsItem)

            //Create an instance of payment dashboard balance details dialog fragment
            val fragment = DashboardBalanceDetailsDialogFragment.newInstance(itemList)

            val applyView = paymentsDashboardViewBinder.clPaymentDashboardRoot

            // This will show the dialog fragment using the reference 'applyView' to get the application context and attach the same to the view.
            fragment!!.showDialog(
                    ft,
                    "dialog_instruction_label",
                    applyView!!,
                    activity
            )
        }
    }

    /**
     * API call to get leaseBalance details.
     */
    private fun callGetLeaseBalanceDetailsAPI() {
        if (ConnectivityManager.isNetworkAvailable(requireContext())) {

            // Without a stored lease id there are no details to request; the balance request still
            // runs from initUi.
            if (PreferenceHelper.getLeaseId() == null) return
            paymentsDashboardViewModel.requestLeaseBalanceDetailsAPICall(PreferenceHelper.getLeaseId()!!)!!.observe(
                    this@PaymentsDashboardTabletFragment, Observer { response ->
                // Error API
                if (response is NetworkErrorModel) {
                } else if (response is LeaseBalanceDetailsModel) {
                    leaseBalanceDetailsModel = response
                    // This enables navigateToViewDetails only once the model exists.
                    mIsViewDetailsButtonClickable = true
                }
            })
        } else {
            CommonUtilityHelper.displayAlert(requireContext(), getString(R.string.internetConnectionNotAvailable))
        }
    }

    override fun onResume() {
        // This marks the payments item as selected in the activity's bottom navigation every time
        // the fragment resumes.
        super.onResume()
        (activity as DashBoardActivity).setBottomNavigationItemSelectedOrUnselected(AppConstants.BottomNavigationTabsID.MENU_PAYMENTS.value)
    }
}
