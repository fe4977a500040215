/*
 * Builds the community home screen: a tab strip with a pager of feed sections picked from the view
 * model's tab list, and a carousel that mixes a payment or maintenance banner with alert cards.
 * onCreateView starts the alert calls. For the balance-due layouts it also starts the lease
 * balance and payment settings calls. Each response raises a shared counter, and the carousel is
 * built only when that counter reaches three. Card taps go through one handler that navigates
 * inside DashBoardActivity, opens action URLs, dismisses alerts on the server or starts a relink.
 * The relink runs in order: link token request, PlaidHelper launch, link callbacks, save call, all
 * keyed on mPaymentMethodId.
 */
package com.zaldevex.residentportal.modules.community.phone.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager.widget.ViewPager

import com.google.android.material.tabs.TabLayout
import com.pelleza.link.event.LinkEvent
import com.pelleza.link.result.LinkExit
import com.pelleza.link.result.LinkSuccess
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.printLoge
import com.zaldevex.residentportal.common.setVisibility
import com.zaldevex.residentportal.common.commonlistener.OnDismissLoadingDialogListener
import com.zaldevex.residentportal.common.components.ItemAlertView
import com.zaldevex.residentportal.common.components.PaymentBalanceDueComponent
import com.zaldevex.residentportal.common.components.tablayout.CustomTabLayout
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.databinding.FragmentCommunityDashboardBinding
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.base.BaseFragment
import com.zaldevex.residentportal.modules.classifieds.phone.view.ClassifiedsFragment
import com.zaldevex.residentportal.modules.common.SimpleTitleTextCloseDialogFragment
import com.zaldevex.residentportal.modules.community.phone.adapter.PaymentMaintenanceAndAlertAdapter
import com.zaldevex.residentportal.modules.community.phone.viewmodel.CommunityViewModel
import com.zaldevex.residentportal.modules.dashboard.DashBoardActivity
import com.zaldevex.residentportal.modules.documets.phone.view.DocumentsDashboardFragment
import com.zaldevex.residentportal.modules.inspection.view.AddEditInspectionFragment
import com.zaldevex.residentportal.modules.inspection.view.InspectionDashboardFragment
import com.zaldevex.residentportal.modules.insurance.phone.view.RenterInsuranceDashboardFragment
import com.zaldevex.residentportal.modules.login.model.productpermission.ProductPermissionSetting
import com.zaldevex.residentportal.modules.messages.phone.model.AlertsModel
import com.zaldevex.residentportal.modules.messages.phone.view.MessagesDashboardFragment
import com.zaldevex.residentportal.modules.moveinmoveoutchecklist.phone.view.MoveInMoveOutCheckListFragment
import com.zaldevex.residentportal.modules.moveinmoveoutchecklist.phone.view.ScheduleMoveInFragment
import com.zaldevex.residentportal.modules.myapartment.view.MyApartmentListFragment
import com.zaldevex.residentportal.modules.payments.ledger.common.model.BalanceDetailsItem
import com.zaldevex.residentportal.modules.payments.ledger.common.model.LeaseBalanceDetailsModel
import com.zaldevex.residentportal.modules.payments.ledger.common.view.DashboardBalanceDetailsDialogFragment
import com.zaldevex.residentportal.modules.payments.model.LinkTokenResponseModel
import com.zaldevex.residentportal.modules.payments.model.PaymentSettings
import com.zaldevex.residentportal.modules.payments.model.leasebalance.LeaseBalance
import com.zaldevex.residentportal.modules.payments.plaid.model.CustomerPlaidItem
import com.zaldevex.residentportal.modules.payments.plaid.model.CustomerPlaidItemResponseModel
import com.zaldevex.residentportal.modules.profile.model.CustomerProfileResponseModel
import com.zaldevex.residentportal.modules.wallet.phone.view.WalletDashboardMainFragment
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.ConnectivityManager
import com.zaldevex.residentportal.utilities.PreferenceHelper
import com.zaldevex.residentportal.utilities.accessibilityutility.CommunityFeedAccessibilityHelper
import com.zaldevex.residentportal.utilities.debouncehelper.ApiDataHolderHelper
import com.zaldevex.residentportal.utilities.livedataholder.LiveDataHolder
import com.zaldevex.residentportal.utilities.plaidhelper.PlaidHelper
import com.zaldevex.residentportal.utilities.utilityhelper.FeatureFlagHelper

import org.json.JSONArray

/**
 * Hosts the tabbed feed and the alert carousel. It is also the PlaidHelper link callback, and it
 * is the listener passed to the tagged loader in showLoadingDialogWithTag.
 */
class CommunityDashboardFragment : BaseFragment(), OnDismissLoadingDialogListener, PlaidHelper.LinkCallback {
    private lateinit var binding: FragmentCommunityDashboardBinding
    /**
     * Holds the inflated root after the first onCreateView. While it is non-null, later calls
     * return it unchanged, so init and its API calls run once per fragment instance rather than
     * once per view creation.
     */
    private var mView: View? = null
    private var mProductPermissionSetting: ProductPermissionSetting = ProductPermissionSetting.getInstance()
    /**
     * Adapter for the feed tabs pager. It is separate from pagerAdapter, which backs the alert
     * carousel.
     */
    private var mPagerAdapter: PagerAdapter? = null
    private var customTabLayout: CustomTabLayout? = null
    var tlCommunityDashboard: TabLayout? = null
    private var mLeaseBalance: LeaseBalance? = null
    private var mPaymentAndMaintenanceView: PaymentBalanceDueComponent? = null
    /**
     * Backs the alert carousel slider. A PAYMENT_EXPIRED tap removes the current page through it.
     */
    private var pagerAdapter: PaymentMaintenanceAndAlertAdapter? = null
    private var mViewModel: CommunityViewModel? = null
    private var mLeaseBalanceDetailsModel: LeaseBalanceDetailsModel? = null
    /**
     * Set to true only when lease balance details arrive as a LeaseBalanceDetailsModel. Until then
     * both view-details taps do nothing.
     */
    private var mIsViewDetailsButtonClickable = false
    /**
     * Rows for the balance details dialog. They are filled the first time the dialog opens, reused
     * afterwards, and end with one total row.
     */
    private var mBalanceDetailsArrayList: ArrayList<BalanceDetailsItem> = ArrayList()
    /**
     * Feed fragments in the order their tabs were added, so a tab's position is also its pager
     * index.
     */
    private var fragmentList: ArrayList<BaseFragment> = ArrayList()
    /**
     * Counts finished data sources toward mTotalApiCount, and setDataOnViewPager builds the
     * carousel only when the two are equal. For FULL_MAKE_PAYMENT, FULL_MAINTENANCE and NONE,
     * setup adds 2 at once and the alert list adds 1 (0+2+1=3). For the two balance-due layouts,
     * the alert list, the lease balance and the payment settings each add 1 (0+1+1+1=3).
     */
    private var mApiExecutedCount = 0
    private val mTotalApiCount = 3
    private var mPlaidHelper: PlaidHelper? = null
    /**
     * Reference id of the relink alert being handled. Null means no relink is pending and -1 stops
     * the token request. The save call clears it once it returns a result that is not an error.
     */
    private var mPaymentMethodId: Int? = null
    private var mRelinkAlertModel: AlertsModel? = null
    /**
     * Carousel pages in display order, appended by setDataOnViewPager and handed to
     * PaymentMaintenanceAndAlertAdapter.
     */
    private val mCarouselArrayOfViews: ArrayList<View> = arrayListOf()
    /**
     * Set only when the balance-due layouts fetch payment settings. While it is null, relink
     * alerts are filtered out.
     */
    private var mPaymentSettings: PaymentSettings? = null
    /**
     * Layout of the payment and maintenance banner, one of the COMMUNITY_PAYMENT_MAINTENANCE_TYPE
     * values. It decides which APIs run and where the banner sits in the carousel. A lease balance
     * response that is not a LeaseBalance switches it to FULL_MAKE_PAYMENT.
     */
    private var mPaymentMaintenanceType: Int =
        AppConstants.COMMUNITY_PAYMENT_MAINTENANCE_TYPE.NONE.getValue()
    /**
     * Taken from the ANNOUNCEMENT argument. When set, tab setup selects the announcements tab
     * after a short delay.
     */
    private var shouldNavigateToAnnouncement = false
    /**
     * Alerts from the last list response. setProductStatusAndFilterList later replaces it with
     * only the enabled, supported and undismissed items.
     */
    private var mAlertsModelList: List<AlertsModel> = listOf()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Only the first call inflates and initialises. A view recreated from the back stack
        // reuses the same root and binding, so the loaded tabs and carousel are kept.
        if (null == mView) {
            binding = FragmentCommunityDashboardBinding.inflate(inflater, container, false)
            mView = binding.root
            // The view model is scoped to this fragment, so it lives as long as the fragment
            // rather than only as long as its view.
            mViewModel = ViewModelProviders.of(this).get(CommunityViewModel::class.java)
            init()
        }
        return mView
    }

    /**
     * Method to initialise views
     */
    private fun init() {
        // Resets the counter before initPaymentMaintenanceAlertView adds its up-front credit and
        // starts the requests that raise it.
        mApiExecutedCount = 0
        customTabLayout = binding.customTablayoutView
        customTabLayout?.changeTabLayoutBackgroundColorNight = true
        customTabLayout?.setCustomTabLayoutView()
        tlCommunityDashboard = customTabLayout?.getCustomTabLayoutView()
        // The order matters. getArgs must set shouldNavigateToAnnouncement before initTabLayout
        // reads it. initPaymentMaintenanceAlertView must create the banner component before
        // initButtonClicksOfPaymentDetailsBanner attaches listeners to it.
        getArgs()
        initActionBar()
        initPaymentMaintenanceAlertView()
        initButtonClicksOfPaymentDetailsBanner()
        initTabLayout()
        initMFABanner()
    }

    /**
     * Reads the flag only when the key is present, so a missing key keeps the default false. With
     * null arguments the whole block is skipped.
     */
    private fun getArgs() = arguments?.let {
        if (it.containsKey(AppConstants.ANNOUNCEMENT)) {
            shouldNavigateToAnnouncement = it.getBoolean(AppConstants.ANNOUNCEMENT, false)
        }
    }

    /**
     * Method to initialise tab layout
     */
    private fun initTabLayout() {
        // Starts a fresh list so tabs and pages stay index-aligned. Each recognised module id
        // appends one tab and one page, and unrecognised ids append neither.
        fragmentList = ArrayList()

        var tabModuleName: TabLayout.Tab? = null
        var tab: TabLayout.Tab?
        val communityTabList = mViewModel?.getCommunityTabList()

        if (!communityTabList.isNullOrEmpty()) {
            // The announcements tab is created before the loop and is only added if its id
            // appears. The same instance is later searched for by reference. If the id is absent,
            // the tab is never added and that search finds nothing.
            tabModuleName = tlCommunityDashboard?.newTab()
                ?.setText(resources.getString(R.string.announcements))

            var counter = 0
            for (data in communityTabList) {
                val id = data.getIdStringValue()
                if (id == AppConstants.PRODUCT_PERMISSION_MODULE_ID_MAPPING.ANNOUNCEMENTS_COMMUNITY_FEED.getValue()) {
                    tabModuleName?.let {
                        tlCommunityDashboard?.addTab(it)
                    }
                    fragmentList.add(CommunityAnnouncementFragment())
                } else if (id == AppConstants.PRODUCT_PERMISSION_MODULE_ID_MAPPING.QUICK_LINKS_DASHBOARD.getValue()) {
                    tab = tlCommunityDashboard?.newTab()
                        ?.setText(resources.getString(R.string.quickLinksDashboard))
                    tab?.let {
                        tlCommunityDashboard?.addTab(it)
                    }
                    fragmentList.add(CommunityQuickLinksFragment())
                } else if (id == AppConstants.PRODUCT_PERMISSION_MODULE_ID_MAPPING.EVENTS_COMMUNITY_FEED.getValue()) {
                    tab = tlCommunityDashboard?.newTab()?.setText(resources.getString(R.string.events))
                    tab?.let {
                        tlCommunityDashboard?.addTab(it)
                    }
                    val bundle = Bundle()
                    bundle.putInt("index", counter)
                    bundle.putString("navigate", "CommunityDashboard")
                    fragmentList.add(CommunityEventsFragment())
                } else if (id == AppConstants.PRODUCT_PERMISSION_MODULE_ID_MAPPING.CLASSIFIEDS_COMMUNITY_FEED.getValue()) {
                    tab = tlCommunityDashboard?.newTab()
                        ?.setText(resources.getString(R.string.classifieds))
                    tab?.let {
                        tlCommunityDashboard?.addTab(it)
                    }
                    fragmentList.add(ClassifiedsFragment())
                } else if (id == AppConstants.PRODUCT_PERMISSION_MODULE_ID_MAPPING.CLUBS_COMMUNITY_FEED.getValue()) {
                    // Unlike the other branches, the clubs page is added only when the tab layout
                    // exists. With a null tlCommunityDashboard there is neither a clubs tab nor a
                    // clubs page.
                    tlCommunityDashboard?.let {
                        ContextCompat.getDrawable(it.context, R.drawable.vector_people)
                        val tabItem = it.newTab().setText(resources.getString(R.string.clubs))
                        it.addTab(tabItem)
                        fragmentList.add(CommunityClubsFragment())
                    }
                }
                counter++
            }

            // Uses childFragmentManager, so the feed fragments are children of this fragment.
            mPagerAdapter =
                childFragmentManager.let {
                    PagerAdapter(
                        it,
                        fragmentList
                    )
                }

            binding.vpCommunityDashboard.offscreenPageLimit = 0
            binding.vpCommunityDashboard.adapter = mPagerAdapter
            // Tab selection drives the pager. Reselection and unselection only recolor the tab.
            tlCommunityDashboard?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabReselected(tab: TabLayout.Tab?) {
                    customTabLayout?.selectedTabColorSet(tab)
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                    customTabLayout?.unSelectedTabColorSet(tab)
                }

                // Colors the tab, then switches the pager 10 ms later through the root view's
                // message queue. A null tab falls back to page 0. The tab strip is auto-scrolled
                // using fragmentList.size as the item count. Any exception is caught and ignored.
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    try {
                        customTabLayout?.selectedTabColorSet(tab)
                        mView?.postDelayed({
                            binding.vpCommunityDashboard.setCurrentItem(tab?.position ?: 0)
                        }, 10)

                        tab?.let {
                            val position = tab.position
                            customTabLayout?.autoScrollTabLayoutWhenParticularItemSelected(
                                position,
                                fragmentList.size
                            )
                        }
                    } catch (e: Exception) {

                    }
                }
            })

            // The accessibility helper receives the raw module list rather than the tabs built
            // from it.
            CommunityFeedAccessibilityHelper.setAccessibilityForTabView(
                context,
                tlCommunityDashboard,
                communityTabList
            )
            // Runs after every tab exists, because it walks tabCount looking for the announcements
            // tab instance.
            navigateToAnnouncementWhenItReturnsInMainMenuArray(tabModuleName)

            // Styles whichever tab is selected after the announcements step, which may have
            // changed the selection.
            customTabLayout?.setSelectedTabStyleAccordingToGivenPosition(tlCommunityDashboard?.selectedTabPosition)
            customTabLayout?.setTabLayoutColorInDarkMode()


        } else {
            // With an empty tab list, no tabs or pager adapter are set up and only the divider is
            // hidden.
            binding.viewDivider.setVisibility(View.GONE)
        }
    }


    /**
     * Method to handle visibility of MFA banner
     */
    private fun initMFABanner() {
        // The MFA banner is shown only when the multi-factor feature flag is on.
        binding.mfaHomepageBanner.setVisibility(FeatureFlagHelper.isMultiFactorAuthEnabled())
    }

    /**
     * Method to initialize action bar
     */
    private fun initActionBar() {
        // The title is set only when a property name is stored; otherwise the layout's own title
        // stays.
        binding.abCommunityDashboardFragment.hideBackArrow()
        val propertyName = PreferenceHelper.getPropertyName()
        if (propertyName != null) {
            binding.abCommunityDashboardFragment.setTitle(propertyName)
        }
    }

    /**
     * Attaches listeners to the component made in initPaymentMaintenanceAlertView; if it was never
     * created, every call here is skipped. Both view-details entries open the same dialog. Both
     * payment buttons set MAKE_PAYMENT as the activity's navigation type before opening the
     * payment screen.
     */
    private fun initButtonClicksOfPaymentDetailsBanner() {
        mPaymentAndMaintenanceView?.viewDetailsInfoBalanceDueWithMakePaymentView?.setOnClickListener {
            showViewDetailsDialog()
        }

        mPaymentAndMaintenanceView?.viewDetailsInfoBalanceDueView?.setOnClickListener {
            showViewDetailsDialog()
        }

        // Hard cast: the host must be DashBoardActivity. The navigation type is assigned before
        // the navigation call.
        mPaymentAndMaintenanceView?.makePaymentButtonView?.setOnClickListener {
            (activity as DashBoardActivity).mCommunityNavigationType =
                AppConstants.COMMUNITY_NAVIGATION_TYPE.MAKE_PAYMENT.getValue()
            (activity as DashBoardActivity).navigateToMakePaymentScreen()
        }

        // The full-maintenance button shares the same route as maintenance requests elsewhere on
        // this screen.
        mPaymentAndMaintenanceView?.fullMaintenanceButtonView?.setOnClickListener {
            navigateToRequestMaintenance()
        }

        mPaymentAndMaintenanceView?.fullPaymentButtonView?.setOnClickListener {
            (activity as DashBoardActivity).mCommunityNavigationType =
                AppConstants.COMMUNITY_NAVIGATION_TYPE.MAKE_PAYMENT.getValue()
            (activity as DashBoardActivity).navigateToMakePaymentScreen()
        }
    }

    /**
     * Handles payment and maintenance visibility based on product permissions
     */
    private fun initPaymentMaintenanceAlertView() {
        // The banner component needs a context. When the fragment has none, the banner stays null
        // and every later banner call is skipped by the safe calls.
        mPaymentAndMaintenanceView = this@CommunityDashboardFragment.context?.let {
            PaymentBalanceDueComponent(it)
        }
        // Falls back to NONE when the view model is missing.
        mPaymentMaintenanceType = mViewModel?.getWhatWeHaveToShowPaymentOrMaintenanceOption(
            mProductPermissionSetting
        ) ?: AppConstants.COMMUNITY_PAYMENT_MAINTENANCE_TYPE.NONE.getValue()

        // The layouts without a lease balance call credit 2 toward mTotalApiCount at once, leaving
        // only the alert list to finish. The two full layouts also fill the banner immediately;
        // NONE leaves it empty.
        if (mPaymentMaintenanceType == AppConstants.COMMUNITY_PAYMENT_MAINTENANCE_TYPE.FULL_MAKE_PAYMENT.getValue()) {
            mApiExecutedCount = mApiExecutedCount + 2
            mPaymentAndMaintenanceView?.setDataOnViewsAccordingToScenarios(
                mPaymentMaintenanceType
            )
        } else if (mPaymentMaintenanceType == AppConstants.COMMUNITY_PAYMENT_MAINTENANCE_TYPE.FULL_MAINTENANCE.getValue()) {
            mApiExecutedCount = mApiExecutedCount + 2
            mPaymentAndMaintenanceView?.setDataOnViewsAccordingToScenarios(
                mPaymentMaintenanceType
            )
        } else if (mPaymentMaintenanceType == AppConstants.COMMUNITY_PAYMENT_MAINTENANCE_TYPE.NONE.getValue()) {
            mApiExecutedCount = mApiExecutedCount + 2
        }

        // The PlaidHelper is built before any card can be tapped, because the relink branch
        // launches through it.
        createPlaidInstance()
        // Shows the spinner and hides the slider until setDataOnViewPager finishes.
        hideAndShowAwaitingAPIAndCarouselView(false)
        // The alert chain always runs. The lease balance and payment settings calls run only for
        // BALANCE_DUE_WITH_MAKE_PAYMENT and BALANCE_DUE.
        callGenerateAlertAPI()
        if (shouldCallPaymentApi()) {
            callGetLeaseBalanceDetailsAPI()
            getPaymentSettingsData()
        }
    }

    /**
     * Fills the banner from a lease balance. The header falls back to lblNextPaymentDue when the
     * view model is missing, and a null or empty amount becomes the formatted "0.00". The
     * repayment text also uses the details model, which has already returned because the lease
     * balance call starts only from the details observer.
     */
    private fun setPaymentDataOnViews(leaseBalance: LeaseBalance, type: Int) {
        val balanceHeader =
            mViewModel?.getBalanceHeaderLabel(leaseBalance) ?: getString(R.string.lblNextPaymentDue)
        var amount = mViewModel?.getBalanceAmount(leaseBalance)
        if (amount.isNullOrEmpty()) {
            amount = mViewModel?.getFormattedAmount("0.00")
        }
        val repayText = mViewModel?.getRepaymentText(leaseBalance, mLeaseBalanceDetailsModel)
        mPaymentAndMaintenanceView?.setDataOnViewsAccordingToScenarios(
            type,
            balanceHeader,
            amount,
            repayText
        )
    }


    /**
     * Does nothing until the details model has loaded. Any dialog still showing under the same tag
     * is removed in the same transaction, and that transaction is added to the back stack.
     */
    private fun showViewDetailsDialog() {
        if (mIsViewDetailsButtonClickable) {
            val fragmentTransaction = fragmentManager?.beginTransaction()
            val prev = fragmentManager?.findFragmentByTag("dialog_instruction_label")

            fragmentTransaction?.apply {
                if (prev != null)
                    remove(prev)
            }

            fragmentTransaction?.addToBackStack(null)
            // The rows are built only on the first opening. Later openings reuse the list, so the
            // total row is not appended again.
            if (mBalanceDetailsArrayList.isEmpty()) {
                val balanceDetailsItem: List<BalanceDetailsItem> =
                    mLeaseBalanceDetailsModel?.balanceDetailsItems ?: ArrayList()
                mBalanceDetailsArrayList.addAll(balanceDetailsItem)
                val mBalanceDetailsItemTotal = BalanceDetailsItem()
                mBalanceDetailsItemTotal.details =
                    getString(R.string.paymentsDashboardBalancedetailsTotal)
                // The total loses its commas before parsing: "1,234.50" becomes 1234.5 and is
                // stored as "1234.5". A null or empty total leaves the total row without an
                // amount.
                mLeaseBalanceDetailsModel?.totalStringValue?.let {
                    if (it.isNotEmpty()) mBalanceDetailsItemTotal.amount =
                        mLeaseBalanceDetailsModel?.totalStringValue?.replace(",", "")
                            ?.toDouble()
                            .toString()
                }
                mBalanceDetailsArrayList.add(mBalanceDetailsItemTotal)
            }
            // The dialog is shown only when the root layout is present in the binding. That layout
            // and the activity are passed to showDialog.
            fragmentTransaction?.let {
                binding.let { view ->
                    view.clCommunityDashboard?.let {
                        DashboardBalanceDetailsDialogFragment.newInstance(
                            mBalanceDetailsArrayList
                        ).showDialog(
                            fragmentTransaction,
                            "dialog_instruction_label",
                            it,
                            activity
                        )
                    }
                }
            }
        }
    }


    /**
     * Sets REQUEST_MAINTENANCE as the navigation type, then redirects to the maintenance request
     * fragment chosen by the feature flag. The cast to DashBoardActivity is unchecked.
     */
    private fun navigateToRequestMaintenance() {
        (activity as DashBoardActivity).mCommunityNavigationType =
            AppConstants.COMMUNITY_NAVIGATION_TYPE.REQUEST_MAINTENANCE.getValue()
        (activity as DashBoardActivity).redirectToParticularFragment(
            FeatureFlagHelper.getAddEditMaintenanceRequestFragment()
        )
    }

    //If Announcement item exist in product permission
    //Then get its index and select according to it in our main menu
    private fun navigateToAnnouncementWhenItReturnsInMainMenuArray(announcementTab: TabLayout.Tab?) {
        // Null only when the tab layout was missing when the tab was created.
        if(announcementTab == null) {
            return
        }
        try {
            // When announcements is the first main menu item, its tab is selected at once and the
            // method returns. Otherwise the argument flag selects it after 100 ms. Tabs are
            // matched by reference, and the first match ends the search.
            if (mProductPermissionSetting.isFirstMainMenuItemIsAnnouncement()) {
                val size = tlCommunityDashboard?.tabCount ?: 0

                for (j in 0 until size) {
                    if (tlCommunityDashboard?.getTabAt(j) == announcementTab) {
                        tlCommunityDashboard?.getTabAt(j)?.select()
                        return
                    }
                }
            }
            if (shouldNavigateToAnnouncement) {
                val size = tlCommunityDashboard?.tabCount ?: 0

                for (j in 0 until size) {
                    if (tlCommunityDashboard?.getTabAt(j) == announcementTab) {
                        binding.vpCommunityDashboard.postDelayed({
                            tlCommunityDashboard?.getTabAt(j)?.select()
                        }, 100)
                        return
                    }
                }
            }
        } catch (e: Exception) {

        }
    }

    /**
     * Fetches the lease balance and fills the banner. The observer first stops the spinner and
     * shows lblNextPaymentDue with a formatted "0.00", then overwrites both when a LeaseBalance
     * arrives. With isNavigateFromElseBlock true, the response neither counts toward
     * mTotalApiCount nor rebuilds the carousel. callGetLeaseBalanceDetailsAPI calls it with the
     * default false.
     */
    private fun getLeaseBalanceAPI(isNavigateFromElseBlock: Boolean = false) {
        if (ConnectivityManager.isNetworkAvailable(activity as Context)) {

            // Only the two balance-due layouts have a loading indicator to show.
            if (mPaymentMaintenanceType == AppConstants.COMMUNITY_PAYMENT_MAINTENANCE_TYPE.BALANCE_DUE_WITH_MAKE_PAYMENT.getValue()) {
                mPaymentAndMaintenanceView?.showOrHideThreeDotsProgressAndLookingForBalanceForBalanceDueWithMakePayment(
                    true
                )
            } else if (mPaymentMaintenanceType == AppConstants.COMMUNITY_PAYMENT_MAINTENANCE_TYPE.BALANCE_DUE.getValue()) {
                mPaymentAndMaintenanceView?.showOrHideThreeDotsProgressAndLookingForBalanceForBalanceDue(
                    true
                )
            }

            mViewModel?.getLeaseBalanceData()?.observe(this) {
                if (isNavigateFromElseBlock.not()) {
                    mApiExecutedCount = mApiExecutedCount + 1
                }
                if (mPaymentMaintenanceType == AppConstants.COMMUNITY_PAYMENT_MAINTENANCE_TYPE.BALANCE_DUE_WITH_MAKE_PAYMENT.getValue()) {
                    mPaymentAndMaintenanceView?.showOrHideThreeDotsProgressAndLookingForBalanceForBalanceDueWithMakePayment(
                        false
                    )
                    mPaymentAndMaintenanceView?.setBalanceTextWithMakePayment(getString(R.string.lblNextPaymentDue))
                    mPaymentAndMaintenanceView?.setBalanceAmountWithMakePayment(
                        mViewModel?.getFormattedAmount(
                            "0.00"
                        )
                    )
                } else if (mPaymentMaintenanceType == AppConstants.COMMUNITY_PAYMENT_MAINTENANCE_TYPE.BALANCE_DUE.getValue()) {
                    mPaymentAndMaintenanceView?.showOrHideThreeDotsProgressAndLookingForBalanceForBalanceDue(
                        false
                    )
                    mPaymentAndMaintenanceView?.setBalanceTextForBalanceDue(
                        getString(
                            R.string.lblNextPaymentDue
                        )
                    )
                    mPaymentAndMaintenanceView?.setBalanceAmountForBalanceDue(
                        mViewModel?.getFormattedAmount(
                            "0.00"
                        )
                    )
                }

                // Any other result switches the banner to FULL_MAKE_PAYMENT. The type changes
                // before setDataOnViewPager runs, so the banner is then appended at the end of the
                // carousel instead of inserted at the front.
                if (it is LeaseBalance) {
                    mLeaseBalance = it
                    setPaymentDataOnViews(it, mPaymentMaintenanceType)
                } else {
                    //Falling back to full make payment when no lease balance is returned
                    mPaymentMaintenanceType =
                        AppConstants.COMMUNITY_PAYMENT_MAINTENANCE_TYPE.FULL_MAKE_PAYMENT.getValue()
                    mPaymentAndMaintenanceView?.setDataOnViewsAccordingToScenarios(
                        mPaymentMaintenanceType
                    )
                }

                if (isNavigateFromElseBlock.not()) {
                    // This may or may not be the response that completes the count;
                    // setDataOnViewPager waits if other sources are still pending.
                    setDataOnViewPager()
                }
            }
        } else {
            CommonUtilityHelper.displayAlert(
                activity as Context,
                resources.getString(R.string.internetConnectionNotAvailable)
            )
        }
    }

    /**
     * Requests details for the stored lease id, then starts the lease balance call from its
     * observer whatever the result, so the two requests run one after the other. Only a
     * LeaseBalanceDetailsModel enables the view-details taps.
     */
    private fun callGetLeaseBalanceDetailsAPI() {
        if (ConnectivityManager.isNetworkAvailable(activity as Context)) {
            mViewModel?.getLeaseBalanceDetailsData(PreferenceHelper.getLeaseId())
                ?.observe(this) {
                    if (it is LeaseBalanceDetailsModel) {
                        mLeaseBalanceDetailsModel = it
                        mIsViewDetailsButtonClickable = true
                    }
                    getLeaseBalanceAPI()
                }
        } else {
            CommonUtilityHelper.displayAlert(
                activity as Context,
                resources.getString(R.string.internetConnectionNotAvailable)
            )
        }
    }

    /**
     * Method to hide the error banner on pause
     */

    override fun onPause() {
        super.onPause()
        hideErrorBanner()
    }

    /**
     * Method to hide error banner
     */
    fun hideErrorBanner() {
        binding.viewError?.setVisibility(View.GONE)
        binding.errViewErrorBanner?.showBanner("")
    }


    /**
     * Displays alert dialog when something went wrong during the relink flow
     */
    private fun showAlertDialogForRelinkErrorOccur(message: String?) {
        // A null or blank message shows nothing, so an exit or error without text stays silent.
        if (!CommonUtilityHelper.isStringNullOrEmpty(message)) {
            CommonUtilityHelper.displayAlert(
                context,
                message,
                getString(R.string.error),
                null,
                null,
                getString(R.string.okLabel)
            )
        }
    }

    /**
     * Shows or hide awaiting component and viewpager container views
     */
    private fun hideAndShowAwaitingAPIAndCarouselView(shouldHideAwaitingUI: Boolean) {
        // Called with false during setup and with true once the carousel has been built.
        if (shouldHideAwaitingUI) {
            binding.incPaymentAlertView.pbarForCheckingForAlert.setVisibility(View.GONE)
            binding.incPaymentAlertView.vplAlertSlider.setVisibility(View.VISIBLE)
        } else {
            binding.incPaymentAlertView.pbarForCheckingForAlert.setVisibility(View.VISIBLE)
            binding.incPaymentAlertView.vplAlertSlider.setVisibility(View.GONE)
        }
    }

    /**
     * Method to initialise view pager if all apis are executed
     */
    private fun setDataOnViewPager() {
        // Until all three sources have reported, this only keeps the container visible. Then it
        // filters the alerts and appends pages in a fixed order: paused scheduled payments, relink
        // alerts, all other alerts except setup-auto-payment and renter insurance,
        // setup-auto-payment alerts, then the first renter insurance alert. Example: alerts
        // [other, setup, paused, renter, renter], with BALANCE_DUE_WITH_MAKE_PAYMENT and a false
        // zero-or-negative check, give [banner, paused, other, setup, renter].
        if (mApiExecutedCount == mTotalApiCount) {
            // Filtering happens here rather than when the list arrives, because relink alerts
            // depend on mPaymentSettings, which may come later.
            setProductStatusAndFilterList()
            var isPaymentAndMaintenanceViewAddedAlready = false
            var hasPausedSchedulePayment = false
            var hasRelinkPaymentAccount = false
            var hasSetupAutoPaymentAlert = false
            // Holds the result of isLeaseBalanceZeroOrNegative, or false when the view model is
            // missing. Only a false result lets the banner lead the carousel.
            val isLeaseBalanceNonZeroOrNegative =
                mViewModel?.isLeaseBalanceZeroOrNegative(mLeaseBalance) ?: false

            if (mAlertsModelList.any { it.alertTypeId == AppConstants.AlertType.PAUSED_SCHEDULED_PAYMENT.getValue() }) {
                hasPausedSchedulePayment = true
            }

            if (mAlertsModelList.any { it.alertTypeId == AppConstants.AlertType.RELINK_PAYMENT_ACCOUNT.getValue() }) {
                hasRelinkPaymentAccount = true
            }

            if (mAlertsModelList.any { it.alertTypeId == AppConstants.AlertType.SETU_UP_AUTO_PAYMENT.getValue() }) {
                hasSetupAutoPaymentAlert = true
            }

            // The any checks only guard the loops. Each loop adds every matching alert, so two
            // paused alerts give two pages.
            if (hasPausedSchedulePayment) {
                for (j in mAlertsModelList) {
                    if (j.alertTypeId == AppConstants.AlertType.PAUSED_SCHEDULED_PAYMENT.getValue()) {
                        val alertView = getAlertView(j)
                        alertView?.let { mCarouselArrayOfViews.add(it) }
                    }
                }
            }

            if (hasRelinkPaymentAccount) {
                for (j in mAlertsModelList) {
                    if (j.alertTypeId == AppConstants.AlertType.RELINK_PAYMENT_ACCOUNT.getValue()) {
                        val alertView = getAlertView(j)
                        alertView?.let { mCarouselArrayOfViews.add(it) }
                    }
                }
            }

            // For BALANCE_DUE_WITH_MAKE_PAYMENT with a false check, the banner is inserted at
            // index 0, ahead of the paused and relink pages already added.
            if (isLeaseBalanceNonZeroOrNegative.not()
                && mPaymentMaintenanceType == AppConstants.COMMUNITY_PAYMENT_MAINTENANCE_TYPE.BALANCE_DUE_WITH_MAKE_PAYMENT.getValue()
            ) {
                isPaymentAndMaintenanceViewAddedAlready = true
                mPaymentAndMaintenanceView?.let { mCarouselArrayOfViews.add(0, it) }
            }

            // Adds every remaining alert in list order. The four excluded types are placed by
            // their own passes.
            for (j in mAlertsModelList) {
                if (j.alertTypeId != AppConstants.AlertType.PAUSED_SCHEDULED_PAYMENT.getValue() && j.alertTypeId != AppConstants.AlertType.RELINK_PAYMENT_ACCOUNT.getValue()
                    && j.alertTypeId != AppConstants.AlertType.SETU_UP_AUTO_PAYMENT.getValue() && j.alertTypeId != AppConstants.AlertType.RENTER_INSURANCE.getValue()) {
                    val alertView = getAlertView(j)
                    alertView?.let { mCarouselArrayOfViews.add(it) }
                }
            }

            if (hasSetupAutoPaymentAlert) {
                for (j in mAlertsModelList) {
                    if (j.alertTypeId == AppConstants.AlertType.SETU_UP_AUTO_PAYMENT.getValue()) {
                        val alertView = getAlertView(j)
                        alertView?.let { mCarouselArrayOfViews.add(it) }
                    }
                }
            }

            // Unlike the other types, only the first renter insurance alert becomes a page.
            val renterInsuranceAlertModel: AlertsModel? =
                mAlertsModelList.firstOrNull { it.alertTypeId == AppConstants.AlertType.RENTER_INSURANCE.getValue() }
            renterInsuranceAlertModel?.let {
                getAlertView(it)?.let { alertView -> mCarouselArrayOfViews.add(alertView) }
            }

            // Every other layout except NONE puts the banner last. Examples are BALANCE_DUE,
            // FULL_MAINTENANCE, or BALANCE_DUE_WITH_MAKE_PAYMENT whose check returned true. NONE
            // never adds it.
            if (isPaymentAndMaintenanceViewAddedAlready.not() && mPaymentMaintenanceType != AppConstants.COMMUNITY_PAYMENT_MAINTENANCE_TYPE.NONE.getValue()) {
                mPaymentAndMaintenanceView?.let { mCarouselArrayOfViews.add(it) }
            }

            // initViewpager hides the whole container when no page was added. The spinner is then
            // swapped for the slider.
            initViewpager()
            hideAndShowAwaitingAPIAndCarouselView(true)
        } else {
            //Keeping the payment, maintenance and alert container visible while APIs are pending
            hideOrShowPaymentMaintenanceAlertView(true)
        }
    }

    /**
     * Returns null when the fragment has no context, so the caller adds no page. The click lambda
     * captures the same model the card displays.
     */
    private fun getAlertView(alertModel: AlertsModel): ItemAlertView? {
        return context?.let {
            ItemAlertView(it).apply {
                setData(alertModel) {
                    handleAlertClicks(alertModel)
                }
            }
        }
    }

    /**
     * Routes a card tap by alertTypeId; unlisted types do nothing. Several branches first ask the
     * server to dismiss the alert and then navigate. That dismissal does not remove the card,
     * except in the PAYMENT_EXPIRED branch.
     */
    private fun handleAlertClicks(alertModel: AlertsModel) {
        when (alertModel?.alertTypeId) {
            AppConstants.AlertType.LATE_RENT.getValue() -> {
                (activity as? DashBoardActivity)?.setBottomNavigationSelected(AppConstants.BottomNavigationTabsID.MENU_PAYMENTS.getValue())
                (activity as? DashBoardActivity)?.navigateToMakePaymentScreen()
            }

            // Redirects to the apartment list first, then passes the inspection editor for the
            // alert's referenceId and title to navigateToModule, together with CHILD and an
            // InspectionDashboardFragment.
            AppConstants.AlertType.INSPECTION.getValue() -> {
                (activity as? DashBoardActivity)?.redirectToParticularFragment(
                    MyApartmentListFragment()
                )
                (activity as? DashBoardActivity)?.navigateToModule(
                    AddEditInspectionFragment.newInstance(
                        alertModel.referenceId,
                        alertModel.parseAlertTitle()
                    ),
                    AppConstants.IS_NAVIGATED_FROM_GROUP_OR_CHILD.CHILD.getValue(),
                    InspectionDashboardFragment()
                )
            }

            // Sets the activity's inbox flag before redirecting to the messages dashboard.
            AppConstants.AlertType.PARCEL.getValue() -> {
                callAlertDismissApi(alertModel.id)
                (activity as? DashBoardActivity)?.mNavigateToInboxFragment = true
                (activity as? DashBoardActivity)?.redirectToParticularFragment(
                    MessagesDashboardFragment()
                )
            }
            // Both notification opt-in alerts dismiss themselves, clear the bottom navigation
            // selection and open the flag-chosen notification settings.
            AppConstants.AlertType.OPT_OUT_EMAIL_INVOICES.getValue() -> {
                callAlertDismissApi(alertModel.id)
                (activity as? DashBoardActivity)?.unCheckAllBottomNavigationItem()
                (activity as? DashBoardActivity)?.redirectToParticularFragment(
                    FeatureFlagHelper.getNotificationSettingFragment()
                )
            }
            AppConstants.AlertType.OPT_IN_SMS.getValue() -> {
                callAlertDismissApi(alertModel.id)
                (activity as? DashBoardActivity)?.unCheckAllBottomNavigationItem()
                (activity as? DashBoardActivity)?.redirectToParticularFragment(
                    FeatureFlagHelper.getNotificationSettingFragment()
                )
            }
            // Scheduled charges and returned scheduled payments both dismiss themselves and open
            // the default auto-payment fragment.
            AppConstants.AlertType.SCHEDULED_CHARGE.getValue() -> {
                callAlertDismissApi(alertModel.id)
                navigateToAutoPayment()
            }
            AppConstants.AlertType.SCHEDULED_PAYMENT_RETURN.getValue() -> {
                callAlertDismissApi(alertModel.id)
                navigateToAutoPayment()
            }
            // Returned AR payments and roommate payments both select the payments tab and open the
            // ledger as the payments dashboard.
            AppConstants.AlertType.AR_PAYMENT_RETURN.getValue() -> {
                callAlertDismissApi(alertModel.id)
                (activity as? DashBoardActivity)?.setBottomNavigationSelected(AppConstants.BottomNavigationTabsID.MENU_PAYMENTS.getValue())
                (activity as? DashBoardActivity)?.navigateToLedger(
                    isPaymentDashboardIsLedgerDashboard = true
                )
            }
            AppConstants.AlertType.ROOMMATE_PAYMENT.getValue() -> {
                callAlertDismissApi(alertModel.id)
                (activity as? DashBoardActivity)?.setBottomNavigationSelected(AppConstants.BottomNavigationTabsID.MENU_PAYMENTS.getValue())
                (activity as? DashBoardActivity)?.navigateToLedger(
                    isPaymentDashboardIsLedgerDashboard = true
                )
            }

            // The alert's referenceId is passed as a string under REFERENCE_ID to the auto-payment
            // fragment. The alert is not dismissed here.
            AppConstants.AlertType.PAUSED_SCHEDULED_PAYMENT.getValue() -> {
                //[Scheduled payment paused] alert

                val autoPaymentFragment = FeatureFlagHelper.getAutoPaymentFragment()
                val bundle = Bundle()
                bundle.putString(
                    AppConstants.REFERENCE_ID,
                    alertModel.referenceId.toString()
                )
                autoPaymentFragment.arguments = bundle
                navigateToAutoPayment(autoPaymentFragment)
            }

            // Stores the alert and takes its referenceId as the payment method to relink. The flow
            // continues through the token request and the link callbacks below.
            AppConstants.AlertType.RELINK_PAYMENT_ACCOUNT.getValue() -> {
                mRelinkAlertModel = alertModel
                mPaymentMethodId = alertModel.referenceId
                initiateRelinkFlow()
            }

            // Move-in and move-out alerts open the same checklist fragment in flMainDashboard,
            // with a back stack entry and animation.
            AppConstants.AlertType.MOVE_IN_CHECKLIST.getValue() -> {
                val moveInMoveOutCheckListFragment = MoveInMoveOutCheckListFragment()

                (activity as? DashBoardActivity)?.replaceFragment(
                    containerId = R.id.flMainDashboard,
                    fragment = moveInMoveOutCheckListFragment,
                    addToBackStack = true,
                    isAnimate = true
                )
            }

            AppConstants.AlertType.MOVE_OUT_CHECKLIST.getValue() -> {
                val moveInMoveOutCheckListFragment = MoveInMoveOutCheckListFragment()

                (activity as? DashBoardActivity)?.replaceFragment(
                    containerId = R.id.flMainDashboard,
                    fragment = moveInMoveOutCheckListFragment,
                    addToBackStack = true,
                    isAnimate = true
                )
            }

            // Always dismissed, independent of callDismissAlertApi, before the schedule screen
            // opens.
            AppConstants.AlertType.SCHEDULED_MOVEIN.getValue() -> {
                callAlertDismissApi(alertModel.id)
                val scheduleMoveInFragment = ScheduleMoveInFragment()

                (activity as? DashBoardActivity)?.replaceFragment(
                    containerId = R.id.flMainDashboard,
                    fragment = scheduleMoveInFragment,
                    addToBackStack = true,
                    isAnimate = true
                )
            }

            // The documents dashboard gets the referenceId as text under REFERENCE_ID.
            AppConstants.AlertType.DOCUMENT.getValue() -> {
                val documentsFragment = DocumentsDashboardFragment()
                val bundle = Bundle()
                bundle.putString(
                    AppConstants.REFERENCE_ID,
                    alertModel.referenceId.toString()
                )
                documentsFragment.arguments = bundle
                navigateToDocumentDashBoard(
                    documentsFragment
                )
            }

            // Dismisses only when the model is flagged. setProductStatusAndFilterList does not set
            // the flag for these three types, so it keeps whatever value the model arrived with.
            AppConstants.AlertType.SIGN_LEASE.getValue(), AppConstants.AlertType.ESIGN.getValue(),
            AppConstants.AlertType.RENEWAL_OFFER.getValue() -> {
                if (alertModel.callDismissAlertApi) {
                    callAlertDismissApi(alertModel.id)
                }

                //Opens the action url when present, otherwise shows a fallback dialog
                val actionUrl = alertModel.parseActionUrl()

                // The URL is built with formatAlertActionUrl from the parsed action URL and the
                // current auth token in LiveDataHolder. The branch returns once the browser is
                // opened.
                if (actionUrl.isNotBlank()) {

                    val formattedActionUrl = getString(
                        R.string.formatAlertActionUrl,
                        actionUrl,
                        LiveDataHolder.getInstance().mAuthToken
                    )
                    CommonUtilityHelper.openUrlInBrowser(context, formattedActionUrl)
                    return
                }

                // Without an action URL, a dialog titled with the alert shows a description built
                // from mChangeResidentPortalTo. A detached fragment shows nothing.
                if (activity == null) return

                (activity?.supportFragmentManager ?: return).let { it ->
                    val fragmentDialog =
                        SimpleTitleTextCloseDialogFragment.getInstance(
                            activity?.findViewById(R.id.clRootLayout),
                            alertModel.parseAlertTitle(),
                            getString(
                                R.string.lblAlertNullActionDescription,
                                ProductPermissionSetting.getInstance()
                                    .mChangeResidentPortalTo
                            )
                        )

                    fragmentDialog?.show(it, this.javaClass.simpleName)
                }
            }

            // Uses the same URL-or-dialog handling. setProductStatusAndFilterList always flags
            // this type, so a tap here always requests dismissal.
            AppConstants.AlertType.RATING_AND_REVIEW.getValue() -> {
                if (alertModel.callDismissAlertApi) {
                    callAlertDismissApi(alertModel.id)
                }
                //Opens the action url when present, otherwise shows a fallback dialog
                val actionUrl = alertModel.parseActionUrl()

                if (actionUrl.isNotBlank()) {

                    val formattedActionUrl = getString(
                        R.string.formatAlertActionUrl,
                        actionUrl,
                        LiveDataHolder.getInstance().mAuthToken
                    )
                    CommonUtilityHelper.openUrlInBrowser(context, formattedActionUrl)

                    return
                }

                if (activity == null) return

                (activity?.supportFragmentManager ?: return).let { it ->
                    val fragmentDialog =
                        SimpleTitleTextCloseDialogFragment.getInstance(
                            activity?.findViewById(R.id.clRootLayout),
                            alertModel.parseAlertTitle(),
                            getString(
                                R.string.lblAlertNullActionDescription,
                                ProductPermissionSetting.getInstance()
                                    .mChangeResidentPortalTo
                            )
                        )
                    fragmentDialog?.show(it, this.javaClass.simpleName)
                }
            }

            // Opens the new auto-payment dashboard in flMainDashboard. The try block catches a
            // failed cast or a missing context, and the tap then ends with nothing shown.
            AppConstants.AlertType.SETU_UP_AUTO_PAYMENT.getValue() -> {
                try {
                    (activity as BaseActivity).navigateViewWithAnimation(
                        requireContext(),
                        null,
                        R.id.flMainDashboard,
                        FeatureFlagHelper.getNewAutoPaymentDashboardFragment(
                            null,
                            null,
                            false,
                            false,
                            true
                        ),
                        false,
                        false
                    )
                } catch (exception: java.lang.Exception) {

                }
            }

            // All three micro-deposit alerts open the wallet dashboard.
            AppConstants.AlertType.CONFIRM_MICRO_DEPOSITS.getValue(),
            AppConstants.AlertType.MICRO_DEPOSITS_DEPOSITED.getValue(),
            AppConstants.AlertType.MICRO_DEPOSITS_RESERVED_EVENT.getValue() -> {
                (activity as? DashBoardActivity)?.replaceFragment(
                    containerId = R.id.flMainDashboard,
                    fragment = WalletDashboardMainFragment(),
                    addToBackStack = true,
                    isAnimate = true
                )
            }

            // Passes the alert's alertType as text to the renter insurance dashboard. Failures,
            // including the unchecked cast, are caught and ignored.
            AppConstants.AlertType.RENTER_INSURANCE.getValue() -> {
                try {
                    (activity as DashBoardActivity).redirectToParticularFragment(
                        RenterInsuranceDashboardFragment.newInstance(alertModel.alertType.toString())
                    )
                } catch (exception: Exception) {

                }
            }

            AppConstants.AlertType.INFORMATION_VERIFICATION.getValue() -> {
                (activity as? DashBoardActivity)?.replaceFragment(
                    containerId = R.id.flMainDashboard,
                    fragment = WalletDashboardMainFragment(),
                    addToBackStack = true,
                    isAnimate = true
                )

            }
            
            // Only a flagged alert is dismissed and removed. The removed page is whichever page is
            // current in the slider. setProductStatusAndFilterList always flags this type.
            AppConstants.AlertType.PAYMENT_EXPIRED.getValue() -> {
                if (alertModel.callDismissAlertApi) {
                    callAlertDismissApi(alertModel.id)
                    // removes the current page from the alert carousel
                    val position: Int =
                        binding.incPaymentAlertView.vplAlertSlider.getCurrentItem()
                    pagerAdapter?.removeView(
                        binding.incPaymentAlertView.vplAlertSlider as ViewPager,
                        position
                    )
                }
            }
        }
    }

    /**
     * Selects the payments tab, then pushes the given fragment with a back stack entry. It
     * defaults to the flag-chosen auto-payment fragment.
     */
    private fun navigateToAutoPayment(fragment: BaseFragment = FeatureFlagHelper.getAutoPaymentFragment()) {
        (activity as DashBoardActivity).setBottomNavigationSelected(AppConstants.BottomNavigationTabsID.MENU_PAYMENTS.getValue())
        (activity as DashBoardActivity).redirectToParticularFragment(
            fragment,
            addToBackStack = true
        )
    }

    /**
     * Selects the documents tab and redirects to the apartment list, then pushes the documents
     * fragment on top with a back stack entry.
     */
    private fun navigateToDocumentDashBoard(fragment: DocumentsDashboardFragment = DocumentsDashboardFragment()) {
        (activity as DashBoardActivity).setBottomNavigationSelected(AppConstants.BottomNavigationTabsID.MENU_DOCUMENTS_DASHBOARD.getValue())
        (activity as DashBoardActivity).redirectToParticularFragment(
            MyApartmentListFragment()
        )
        (activity as DashBoardActivity).redirectToParticularFragment(
            fragment,
            addToBackStack = true
        )
    }

    /**
     * Shows the container only when there is at least one page; otherwise the container is hidden.
     */
    private fun initViewpager() {
        if (!mCarouselArrayOfViews.isNullOrEmpty()) {
            hideOrShowPaymentMaintenanceAlertView(true)
            pagerAdapter = PaymentMaintenanceAndAlertAdapter(mCarouselArrayOfViews)
            // The limit equals the page count, so every card stays attached; five cards give a
            // limit of 5.
            binding.incPaymentAlertView.vplAlertSlider.offscreenPageLimit =
                mCarouselArrayOfViews.size
            binding.incPaymentAlertView.vplAlertSlider.adapter = pagerAdapter
            // Measures the slider at the container's current exact width with unbounded height
            // before the dots are linked to it.
            binding.incPaymentAlertView.vplAlertSlider.measure(
                View.MeasureSpec.makeMeasureSpec(
                    binding.incPaymentAlertView.clPaymentMaintenenceAndAlertView.width,
                    View.MeasureSpec.EXACTLY
                ),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            )
            binding.incPaymentAlertView.tlSliderDots.setupWithViewPager(binding.incPaymentAlertView.vplAlertSlider)
            // The dot indicator appears only when there are at least two pages.
            if (mCarouselArrayOfViews.size > 1) {
                binding.incPaymentAlertView.tlSliderDots.setVisibility(View.VISIBLE)
            } else {
                binding.incPaymentAlertView.tlSliderDots.setVisibility(View.GONE)
            }
        } else {
            hideOrShowPaymentMaintenanceAlertView(false)
        }
    }


    /**
     * Alert generation must finish before listing, so the list call starts from this observer
     * whatever the result.
     */
    private fun callGenerateAlertAPI() {
        if (ConnectivityManager.isNetworkAvailable(activity as Context)) {
            mViewModel?.generateAlertData()?.observe(this) {
                callAlertListAPI()
            }
        } else {
            CommonUtilityHelper.displayAlert(
                activity as Context,
                resources.getString(R.string.internetConnectionNotAvailable)
            )
        }
    }

    private fun callAlertListAPI() {
        if (ConnectivityManager.isNetworkAvailable(activity as Context)) {
            // Passes the integer 30 to the alert list request.
            mViewModel?.getAlertListData("30".toInt())
                ?.observe(
                    this
                ) {
                    // Every response counts once, errors included. A result that is not a list
                    // keeps the previous alert list, which is empty on the first load.
                    mApiExecutedCount = mApiExecutedCount + 1
                    if (it is List<*>) {
                        // The cast is unchecked: the list's elements are taken to be AlertsModel.
                        mAlertsModelList = it as List<AlertsModel>
                    }
                    setDataOnViewPager()
                }
        } else {
            CommonUtilityHelper.displayAlert(
                activity as Context,
                resources.getString(R.string.internetConnectionNotAvailable)
            )
        }
    }

    /**
     * Method to call payment settings api
     */
    fun getPaymentSettingsData() {
        // A result that is not PaymentSettings, including a NetworkErrorModel, stores a default
        // PaymentSettings. mPaymentSettings is therefore non-null afterwards, and the response
        // still counts toward the total.
        mViewModel?.let { it ->
            it.fetchPaymentSettingsData()?.observe(this) {
                mApiExecutedCount = mApiExecutedCount + 1
                if (it is PaymentSettings) {
                    mPaymentSettings = it
                } else if (it is NetworkErrorModel) {
                    mPaymentSettings = PaymentSettings()
                } else {
                    mPaymentSettings = PaymentSettings()
                }
                setDataOnViewPager()
            }
        }
    }


    /**
     * True only for the two balance-due layouts, which are the ones that get no up-front credit of
     * 2.
     */
    private fun shouldCallPaymentApi(): Boolean {
        return mPaymentMaintenanceType == AppConstants.COMMUNITY_PAYMENT_MAINTENANCE_TYPE.BALANCE_DUE_WITH_MAKE_PAYMENT.getValue() ||
                mPaymentMaintenanceType == AppConstants.COMMUNITY_PAYMENT_MAINTENANCE_TYPE.BALANCE_DUE.getValue()
    }

    /**
     * Sets each alert's isEnable from the product permissions and flags some types for server
     * dismissal on tap. It then keeps only alerts that are enabled, supported by
     * CommonUtilityHelper and not dismissed. Unlisted types keep the isEnable they arrived with.
     * The shared models are modified in place.
     */
    private fun setProductStatusAndFilterList() {
        for (item in mAlertsModelList) {
            val alertTypeId = item.alertTypeId
            when (alertTypeId) {
                AppConstants.AlertType.LATE_RENT.getValue() -> {
                    item.isEnable = mProductPermissionSetting.isResidentPay
                }
                AppConstants.AlertType.INSPECTION.getValue() -> {
                    item.isEnable = mProductPermissionSetting.isInspection
                }
                AppConstants.AlertType.PARCEL.getValue() -> {
                    item.isEnable = mProductPermissionSetting.isMessages
                }
                AppConstants.AlertType.OPT_OUT_EMAIL_INVOICES.getValue() -> {
                    item.isEnable = true
                }
                AppConstants.AlertType.OPT_IN_SMS.getValue() -> {
                    item.isEnable = true
                }
                AppConstants.AlertType.SCHEDULED_CHARGE.getValue() -> {
                    item.isEnable = mProductPermissionSetting.isResidentPay
                }
                AppConstants.AlertType.AR_PAYMENT_RETURN.getValue() -> {
                    // Enabled with either resident pay or ledger access; the tap opens the ledger.
                    item.isEnable = mProductPermissionSetting.isResidentPay || mProductPermissionSetting.isShowLedger
                }
                AppConstants.AlertType.SCHEDULED_PAYMENT_RETURN.getValue() -> {
                    item.isEnable = mProductPermissionSetting.isResidentPay
                }
                AppConstants.AlertType.ROOMMATE_PAYMENT.getValue() -> {
                    item.isEnable = mProductPermissionSetting.isResidentPay || mProductPermissionSetting.isShowLedger
                }

                AppConstants.AlertType.PAUSED_SCHEDULED_PAYMENT.getValue() -> {
                    item.isEnable = mProductPermissionSetting.isResidentPay
                }

                // Requires resident pay and payment settings that report plaidAccountVerification.
                // When the layout chosen at setup is NONE or one of the full layouts, payment
                // settings are not fetched, so relink alerts are filtered out.
                AppConstants.AlertType.RELINK_PAYMENT_ACCOUNT.getValue() -> {
                    val shouldEnable =
                        mProductPermissionSetting.isResidentPay && (mPaymentSettings != null) && mPaymentSettings!!.plaidAccountVerification()
                    item.isEnable = shouldEnable
                }

                AppConstants.AlertType.DOCUMENT.getValue() -> {
                    item.isEnable = mProductPermissionSetting.isDocuments
                }

                AppConstants.AlertType.SIGN_LEASE.getValue() -> {
                    item.isEnable = mProductPermissionSetting.isDocuments
                }

                AppConstants.AlertType.RENEWAL_OFFER.getValue() -> {
                    item.isEnable = true
                }
                AppConstants.AlertType.ESIGN.getValue() -> {
                    item.isEnable = mProductPermissionSetting.isDocuments
                }
                AppConstants.AlertType.RATING_AND_REVIEW.getValue() -> {
                    item.isEnable = mProductPermissionSetting.isRatingsAndReviews
                    item.callDismissAlertApi = true
                }
                AppConstants.AlertType.MOVE_IN_CHECKLIST.getValue() -> {
                    item.isEnable = mProductPermissionSetting.isMoveInChecklist
                }

                AppConstants.AlertType.MOVE_OUT_CHECKLIST.getValue() -> {
                    item.isEnable = mProductPermissionSetting.isMoveOutChecklist
                }

                AppConstants.AlertType.SCHEDULED_MOVEIN.getValue() -> {
                    // Scheduled move-in alerts are also dismissed unconditionally when tapped.
                    item.isEnable = mProductPermissionSetting.isMoveInSchedular
                    item.callDismissAlertApi = true
                }

                AppConstants.AlertType.SETU_UP_AUTO_PAYMENT.getValue() -> {
                    item.isEnable = true
                    item.callDismissAlertApi = true
                }

                AppConstants.AlertType.CONFIRM_MICRO_DEPOSITS.getValue(),
                AppConstants.AlertType.MICRO_DEPOSITS_DEPOSITED.getValue(),
                AppConstants.AlertType.MICRO_DEPOSITS_RESERVED_EVENT.getValue() -> {
                    item.isEnable = true
                    item.callDismissAlertApi = true
                }
                AppConstants.AlertType.RENTER_INSURANCE.getValue() -> {
                    item.isEnable = true
                    item.callDismissAlertApi = true
                }

                AppConstants.AlertType.INFORMATION_VERIFICATION.getValue() -> {
                    item.isEnable = mProductPermissionSetting.isResidentPay
                }
                
                AppConstants.AlertType.PAYMENT_EXPIRED.getValue() -> {
                    item.isEnable = true
                    item.callDismissAlertApi = true
                }
            }
        }
        // An alert must pass all three checks. A dismissed alert is dropped even when its type is
        // enabled.
        mAlertsModelList =
            mAlertsModelList.filter {
                it.isEnable && CommonUtilityHelper.isAlertTypeIdSupported(it.alertTypeId) && it.dismissed.not()
            }
    }


    private fun hideOrShowPaymentMaintenanceAlertView(isVisible: Boolean) {
        if (isVisible) {
            binding.incPaymentAlertView.clPaymentMaintenenceAndAlertView.setVisibility(View.VISIBLE)
        } else {
            binding.incPaymentAlertView.clPaymentMaintenenceAndAlertView.setVisibility(View.GONE)
        }
    }

    /**
     * Sends the one id wrapped in a JSON array. A null id or no network sends nothing and, unlike
     * the other calls, shows no alert. The empty observer subscribes without acting on the result.
     */
    private fun callAlertDismissApi(artUpdateId: Int?) {
        artUpdateId?.let {
            if (ConnectivityManager.isNetworkAvailable(activity as Context)) {
                mViewModel?.alertsDismiss(
                    getJsonArrayFromItemId(
                        artUpdateId
                    )
                )
                    ?.observe(this) { }
            }
        }
    }

    /**
     * An id of 42 gives [42].
     */
    private fun getJsonArrayFromItemId(artUpdateId: Int): JSONArray {
        val idsArray = JSONArray()
        idsArray.put(artUpdateId)
        return idsArray
    }


    /**
     * Method to show loading dialog with string message
     *
     * @param strMessage message to be displayed
     */
    private fun showLoadingDialogWithLabel(strMessage: String) {
        (activity as BaseActivity).showLoadingFragmentInContainer(
            AppConstants.ProgressBarType.TYPE_DETERMINANT.getValue(),
            strMessage, R.id.flCommunityDashboard,
            null,
            childFragmentManager.beginTransaction(),
            null,
            childFragmentManager.beginTransaction()
        )
    }

    /**
     * Method to show loading dialog with string message
     *
     * @param strMessage message to be displayed
     */
    private fun showLoadingDialogWithTag(strMessage: String?) {
        // Skips when detached or when the message is blank. Unlike the label variant, it uses the
        // tick-mark progress type and passes this fragment as listener with the
        // SAVE_PAYMENT_METHOD_AFTER_RELINK tag.
        if (activity == null) return
        if (!strMessage.isNullOrBlank()) {
            (requireActivity() as BaseActivity).showLoadingFragmentInContainer(
                AppConstants.ProgressBarType.TYPE_DETERMINANT_TICK_MARK.getValue(),
                strMessage,
                R.id.flCommunityDashboard,
                this,
                childFragmentManager.beginTransaction(),
                "SAVE_PAYMENT_METHOD_AFTER_RELINK",
                childFragmentManager.beginTransaction()
            )
        }
    }

    /**
     * Null means no relink alert was tapped and -1 stops the flow. Only other ids request a token,
     * and callRelinkOrMicroDepositTokenAPI repeats these checks.
     */
    private fun initiateRelinkFlow() {
        if (mPaymentMethodId == null) return
        if (mPaymentMethodId != -1) {
            callRelinkOrMicroDepositTokenAPI()
        }
    }

    /**
     * Method to create the plaid instance
     */
    private fun createPlaidInstance() {
        // Skips building the helper when LiveDataHolder has no instance.
        if (LiveDataHolder.getInstance() == null) return
        val mProfileResponseModel: CustomerProfileResponseModel? =
            LiveDataHolder.getInstance().mProfileResponseModel

        // This fragment is both the host and the link callback, so onLinkSuccess and onLinkExit
        // below receive the outcome. Profile fields are null when no profile is cached.
        mPlaidHelper = PlaidHelper.Builder()
            .with(this)
            .setLinkCallback(this)
            .setCidAndCustomerId(
                PreferenceHelper.getCID(),
                PreferenceHelper.getCustomerId()
            )
            .setProfileDetails(
                mProfileResponseModel?.emailAddress,
                mProfileResponseModel?.userLegalName,
                mProfileResponseModel?.primaryPhoneNumber
            )
            .build()

    }

    /**
     * Method to call the relink link token API
     */
    private fun callRelinkOrMicroDepositTokenAPI() {
        // Shows a loader, requests a link token for the payment method under "tag_relink", and
        // clears the loader on any response. An error shows a dialog. Any other result ends
        // quietly with mPaymentMethodId still set.
        if (activity == null) return
        if (mPaymentMethodId == null) return
        if (mPaymentMethodId == -1) return
        if (ConnectivityManager.isNetworkAvailable(requireContext())) {
            val strProgressBarText = getString(R.string.loadingProgressDialog)
            showLoadingDialogWithLabel(strProgressBarText)
            mViewModel?.callRelinkOrMicroDepositTokenAPI(
                mPaymentMethodId.toString(),
                "tag_relink"
            )
                ?.observe(this) { it ->
                    (requireActivity() as BaseActivity).dismissLoadingFragmentWhenErrorOccured()
                    // The token launches the authenticated link flow, and its result comes back
                    // through the callbacks.
                    if (it is LinkTokenResponseModel) {
                        mPlaidHelper?.launchWithAuth(it.getLinkTokenString())
                    } else if (it is NetworkErrorModel) {
                        showAlertDialogForRelinkErrorOccur(it.getPrintableText())
                    }
                }
        } else {
            CommonUtilityHelper.displayAlert(
                requireContext(),
                getString(R.string.internetConnectionNotAvailable)
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Lets PlaidHelper take its own results. A false return is only logged, and a null helper
        // makes the comparison false, so nothing is logged.
        if (mPlaidHelper?.onActivityResult(requestCode, resultCode, data) == false) {
            printLoge(this@CommunityDashboardFragment, "mPlaidHelper Not handled")
        }
    }

    /**
     * Method to save customer plaid item
     */
    private fun callSaveCustomerPlaidItemForRelink(customerPlaidItem: CustomerPlaidItem?) {
        // A null item ends the flow without a message. Otherwise the tick-mark loader shows while
        // the relinked item is saved.
        if (activity == null) return
        if (customerPlaidItem == null) return
        if (ConnectivityManager.isNetworkAvailable(requireActivity())) {

            val strProgressMessage = getString(R.string.loadingProgressDialog)
            showLoadingDialogWithTag(strProgressMessage)

            mViewModel?.savePlaidItemForRelink(customerPlaidItem)?.observe(
                this
            ) {
                // On error the loader closes plainly and mPaymentMethodId is kept. On success the
                // loader closes with the relinked message and the id is cleared.
                if (it is NetworkErrorModel) {
                    (requireActivity() as BaseActivity).dismissLoadingFragment()
                    showAlertDialogForRelinkErrorOccur(it.getPrintableText())
                } else if (it is CustomerPlaidItemResponseModel) {
                    (requireActivity() as BaseActivity).dismissLoadingFragment(getString(R.string.lblAccountSuccessfullyRelinked))
                    mPaymentMethodId = null
                } else {
                    (requireActivity() as BaseActivity).dismissLoadingFragment()
                    mPaymentMethodId = null
                }
            }
        } else {
            CommonUtilityHelper.displayAlert(
                requireContext(),
                getString(R.string.internetConnectionNotAvailable)
            )
        }
    }

    /**
     * Parses the link result into a plaid item and saves it. With a null view model the item is
     * null and the save is skipped.
     */
    override fun onLinkSuccess(linkSuccess: LinkSuccess?, strTag: String?) {
        callSaveCustomerPlaidItemForRelink(mViewModel?.parseRelinkedPlaidItemData(linkSuccess))
    }

    /**
     * An exit without error text shows nothing.
     */
    override fun onLinkExit(linkExit: LinkExit?, strError: String?, strTag: String?) {
        if (strError.isNullOrBlank()) return
        showAlertDialogForRelinkErrorOccur(strError)
    }


    /**
     * Highlights the community tab in the activity's bottom navigation and marks the module as
     * visible for ApiDataHolderHelper. The cast to DashBoardActivity is unchecked.
     */
    override fun onResume() {
        super.onResume()
        (activity as DashBoardActivity).setBottomNavigationItemSelectedOrUnselected(
            AppConstants.BottomNavigationTabsID.MENU_COMMUNITY_FEED_DASHBOARD.getValue()
        )
        ApiDataHolderHelper.isCommunityModuleVisible = true
        printLoge(this, "Community module visible")
    }

    /**
     * Clears the visibility flag and the stored community API data. The view itself stays in
     * mView, so a later onCreateView returns it without running init.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        ApiDataHolderHelper.isCommunityModuleVisible = false
        ApiDataHolderHelper.clearCommunityDashboardApiData()
        printLoge(this, "Community module not visible")
    }

    /**
     * Serves the pre-built feed fragments by index. BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT lets
     * only the displayed page reach RESUMED.
     */
    class PagerAdapter(cFragmentManager: FragmentManager, var fragmentList: ArrayList<BaseFragment>) :
        FragmentStatePagerAdapter(cFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        override fun getItem(index: Int): Fragment {
            return fragmentList[index]
        }

        override fun getCount(): Int {
            return fragmentList.size
        }

        override fun getPageTitle(position: Int): CharSequence {
            // Titles count from one: position 0 gives "Tab 1".
            return "Tab " + (position + 1)
        }

        /**
         * Reports every page as changed, so notifyDataSetChanged rebuilds all pages.
         */
        override fun getItemPosition(`object`: Any): Int {
            return POSITION_NONE
        }
    }

    /**
     * No action is taken when the tagged loader closes.
     */
    override fun onDismissLoadingDialog(strTag: String, childFragmentManager: FragmentTransaction?) {

    }

    /**
     * Link events and cancellations are ignored; only success and exit are acted on.
     */
    override fun onLinkEvent(linkEvent: LinkEvent, strTag: String?) {

    }
    override fun onLinkCancelled(cancelledReason: Any?, strTag: String?) {

    }

    fun showErrorBanner(strErrorMessage: String?) {
    }
}
