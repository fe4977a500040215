/*
 * Builds the community home screen: a greeting bar, a paged carousel of payment, maintenance and
 * alert cards, feed tabs backed by child fragments, and several banners. init picks a payment or
 * maintenance scenario from the shared CommunityViewModel and starts the alert request; for the
 * two balance-due scenarios it also starts the lease balance details, lease balance and payment
 * settings requests. Each response adds to mApiExecutedCount, and only when that count equals
 * mTotalApiCount does setDataOnViewPager filter the alerts by product permission, order them
 * around the payment card and hand the views to the carousel adapter. Tapping a card goes through
 * handleAlertClicks to a screen on DashBoardActivity, may dismiss the alert on the server, or, for
 * a relink alert, fetches a link token, opens PlaidHelper and saves the relinked item through the
 * LinkCallback methods.
 */
package com.zaldevex.residentportal.modules.community.phone.view.reskin

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.pelleza.link.event.LinkEvent
import com.pelleza.link.result.LinkExit
import com.pelleza.link.result.LinkSuccess
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.commonlistener.OnDismissLoadingDialogListener
import com.zaldevex.residentportal.common.components.ItemAlertView
import com.zaldevex.residentportal.common.components.PaymentBalanceDueComponent
import com.zaldevex.residentportal.common.components.tablayout.reskin.CustomTabLayoutWithAnimation
import com.zaldevex.residentportal.common.components.tablayout.reskin.callback.OnTabSelectionListener
import com.zaldevex.residentportal.common.components.tablayout.reskin.model.CustomCarouselTab
import com.zaldevex.residentportal.common.printLoge
import com.zaldevex.residentportal.common.setVisibility
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.constants.AppConstants.AlertType as ALERT_TYPE
import com.zaldevex.residentportal.constants.AppConstants.COMMUNITY_NAVIGATION_TYPE
import com.zaldevex.residentportal.constants.AppConstants.COMMUNITY_PAYMENT_MAINTENANCE_TYPE
import com.zaldevex.residentportal.databinding.LayoutOsUpdatedSecurityBannerBinding
import com.zaldevex.residentportal.databinding.NewReskinUiCommunityDashboardFragmentBinding
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.base.BaseBindingFragment
import com.zaldevex.residentportal.modules.base.BaseFragment
import com.zaldevex.residentportal.modules.common.SimpleTitleTextCloseDialogFragment
import com.zaldevex.residentportal.modules.community.phone.adapter.PaymentMaintenanceAndAlertAdapter
import com.zaldevex.residentportal.modules.community.phone.view.reskin.adapter.ReSkinCommunityQuickLinksFragment
import com.zaldevex.residentportal.modules.community.phone.viewmodel.CommunityViewModel
import com.zaldevex.residentportal.modules.dashboard.DashBoardActivity
import com.zaldevex.residentportal.modules.documets.phone.view.DocumentsDashboardFragment
import com.zaldevex.residentportal.modules.entratamation.util.FirebaseHelper
import com.zaldevex.residentportal.modules.entratamation.util.hideView
import com.zaldevex.residentportal.modules.entratamation.util.showView
import com.zaldevex.residentportal.modules.homebodyservices.viewmodel.HomebodyServicesViewModel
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
import com.zaldevex.residentportal.modules.wallet.phone.view.WalletDashboardMainFragment
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.ConnectivityManager
import com.zaldevex.residentportal.utilities.PreferenceHelper
import com.zaldevex.residentportal.utilities.accessibilityutility.CommunityFeedAccessibilityHelper
import com.zaldevex.residentportal.utilities.debouncehelper.ApiDataHolderHelper
import com.zaldevex.residentportal.utilities.homebodytransition.HomeBodyTransitionSoftBlockHelper
import com.zaldevex.residentportal.utilities.livedataholder.LiveDataHolder
import com.zaldevex.residentportal.utilities.plaidhelper.PlaidHelper
import com.zaldevex.residentportal.utilities.utilityhelper.FeatureFlagHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONArray

/**
 * Hosts the community dashboard and acts as two listeners: the tick-mark loading fragment gets it
 * in showLoadingDialogWithTag, and PlaidHelper gets it as link callback in createPlaidInstance.
 * Relink results therefore arrive in onLinkSuccess and onLinkExit below.
 */
class NewReSkinCommunityDashboardFragment :
    BaseBindingFragment<NewReskinUiCommunityDashboardFragmentBinding>(),
    OnDismissLoadingDialogListener, PlaidHelper.LinkCallback {

    /**
     * Scoped to the host activity, so the tab list, full name and request LiveData come from the
     * instance that other fragments of that activity also get. The homebody view model below is
     * scoped to this fragment instead.
     */
    private val communityViewModel: CommunityViewModel by activityViewModels()

    /**
     * Counts finished responses toward mTotalApiCount. Scenarios that make no payment calls start
     * it at 2, so the alert list response alone completes it. The balance-due scenarios start at 0
     * and need lease balance, payment settings and alert list, e.g. 0 + 1 + 1 + 1 = 3.
     */
    private var mApiExecutedCount: Int = 0
    /**
     * Becomes true only when lease balance details arrive as a LeaseBalanceDetailsModel. Until
     * then both view-details taps do nothing.
     */
    private var mIsViewDetailsButtonClickable = false
    private var mLeaseBalance: LeaseBalance? = null
    private var mLeaseBalanceDetailsModel: LeaseBalanceDetailsModel? = null

    /**
     * Adapter for the feed tab pages. It is separate from pagerAdapter below, which holds the
     * alert carousel views.
     */
    private var mPagerAdapter: PagerAdapter? = null
    /**
     * Card that shows the balance due, make payment or maintenance actions. It is created in
     * initPaymentMaintenanceAlertView and may be added to the carousel as one of its pages.
     */
    private var mPaymentAndMaintenanceView: PaymentBalanceDueComponent? = null
    /**
     * Payment method id taken from a relink alert's referenceId. Null or -1 blocks the link token
     * request, and the id is cleared after a save that did not return a NetworkErrorModel.
     */
    private var mPaymentMethodId: Int? = null
    private var mPaymentSettings: PaymentSettings? = null
    private var mPlaidHelper: PlaidHelper? = null
    private var mRelinkAlertModel: AlertsModel? = null
    /**
     * Adapter of the alert carousel, set in initViewpager. The PAYMENT_EXPIRED branch uses it to
     * remove the current page.
     */
    private var pagerAdapter: PaymentMaintenanceAndAlertAdapter? = null
    /**
     * Set from the ANNOUNCEMENT argument in getArgs. When true, the announcement tab is selected
     * after a delay.
     */
    private var shouldNavigateToAnnouncement = false

    private var productPermissionSetting: ProductPermissionSetting =
        ProductPermissionSetting.instance

    /**
     * Rows for the balance details dialog. They are filled on the first tap and reused on later
     * taps, so they keep the details that were loaded at that first tap.
     */
    private var mBalanceDetailsArrayList: ArrayList<BalanceDetailsItem> = arrayListOf()
    private var fragmentList: ArrayList<BaseFragment> = arrayListOf()
    private val mTotalApiCount = 3 // 1. Payment Settings API 2. LeaseBalance API 3. AlertList API

    /**
     * Ordered pages of the alert carousel. setDataOnViewPager fills it and initViewpager hands it
     * to PaymentMaintenanceAndAlertAdapter.
     */
    private val mCarouselArrayOfViews: ArrayList<View> = arrayListOf()
    /**
     * Scenario value from COMMUNITY_PAYMENT_MAINTENANCE_TYPE. It starts at NONE, is set in
     * initPaymentMaintenanceAlertView, and switches to FULL_MAKE_PAYMENT when the lease balance
     * response is not a LeaseBalance.
     */
    private var mPaymentMaintenanceType = COMMUNITY_PAYMENT_MAINTENANCE_TYPE.NONE.value

    /**
     * Alerts from the last list response. setProductStatusAndFilterList replaces it with only the
     * enabled, supported and undismissed entries before the carousel is built.
     */
    private var mAlertsModelList: List<AlertsModel> = emptyList()

    /**
     * Scoped to this fragment, so its settings flow lives and ends with this fragment rather than
     * the activity.
     */
    private val homebodyServicesViewModel: HomebodyServicesViewModel by viewModels()

    override fun getLayoutResource(): Int = R.layout.new_reskin_ui_community_dashboard_fragment

    override fun renderView() = init()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        shouldReRenderView = false
        return super.onCreateView(inflater, container, savedInstanceState)
    }


    /**
     * Keys and value used when the events tab's Bundle is built in initTabLayout.
     */
    companion object {

        const val EXTRA_INDEX = "index"
        const val EXTRA_NAVIGATE = "navigate"
        const val COMMUNITY_DASHBOARD_VALUE = "CommunityDashboard"


    }

    /**
     * Order matters here. The counter is reset before initPaymentMaintenanceAlertView adds to it.
     * getArgs runs before initTabLayout reads shouldNavigateToAnnouncement. The payment card must
     * exist before its click listeners are attached, because those listeners are set through the
     * ?. operator and a missing card means none get attached.
     */
    private fun init() {
        mApiExecutedCount = 0
        getArgs()
        initActionBar()
        initPaymentMaintenanceAlertView()
        initButtonClicksOfPaymentDetailsBanner()
        initTabLayout()
        initMFABanner()
        initHomeBodyBanner()
        initOSDeprecatedBanner()
        setupScrollableBanners()
    }

    /**
     * Posts the work so the scroll view has been laid out first. Its height then becomes the fixed
     * height of the inner container, and weight is cleared so the LinearLayout parent does not
     * stretch it. A zero height, as before layout, leaves the params unchanged; the cast needs the
     * container's parent to be a LinearLayout.
     */
    private fun setupScrollableBanners() {
            binding.nsvCommunityDashboard.post {
                val nsvHeight = binding.nsvCommunityDashboard.height
                if (nsvHeight > 0) {
                    val params = binding.clContainerCommunityDashoard.layoutParams as LinearLayout.LayoutParams
                    params.height = nsvHeight
                    params.weight = 0f
                    binding.clContainerCommunityDashoard.layoutParams = params
                }
            }
    }

    /**
     * With no arguments, or no ANNOUNCEMENT key, shouldNavigateToAnnouncement keeps its default of
     * false.
     */
    private fun getArgs() {
        if (arguments != null && arguments?.containsKey(AppConstants.ANNOUNCEMENT) == true) {
            shouldNavigateToAnnouncement = arguments?.getBoolean(AppConstants.ANNOUNCEMENT, false)
                ?: false
        }
    }

    /**
     * Adds one tab and one page per recognised feed id, in list order, so tab index n and pager
     * page n always refer to the same feed. Ids that match no branch get neither a tab nor a page,
     * which keeps that pairing intact. A null or empty tab list hides the divider and builds no
     * pager.
     */
    private fun initTabLayout() {
        fragmentList = arrayListOf()
        val customTabs = binding.includeCustomTabLayout.customTabLayoutWithAnimation
        val list =
            communityViewModel.communityTabList
        if (!list.isNullOrEmpty()) {
            // Created before the loop so the same tab object can later be passed to
            // navigateToAnnouncementWhenItReturnsInMainMenuArray for selection.
            val announcementTab = getCustomTab(
                R.drawable.ic_annoucements,
                R.string.announcements,
            )
                for ((index, communityFeedModel) in list.withIndex()) {
                // Each branch adds its tab and its fragment together. Splitting them would shift
                // every later tab against its page.
                when (communityFeedModel.idStringValue) {

                    AppConstants.PRODUCT_PERMISSION_MODULE_ID_MAPPING.ANNOUNCEMENTS_COMMUNITY_FEED.value -> {
                        customTabs.addNewCustomTabItem(announcementTab)
                        fragmentList.add(RPReSkinCommunityAnnouncementFragment())
                    }
                    AppConstants.PRODUCT_PERMISSION_MODULE_ID_MAPPING.QUICK_LINKS_DASHBOARD.value -> {
                        customTabs.addNewCustomTabItem(
                            getCustomTab(
                                R.drawable.ic_dashboard,
                                R.string.quickLinksDashboard,
                            )
                        )
                        fragmentList.add(ReSkinCommunityQuickLinksFragment())
                    }
                    AppConstants.PRODUCT_PERMISSION_MODULE_ID_MAPPING.EVENTS_COMMUNITY_FEED.value -> {
                        customTabs.addNewCustomTabItem(
                            getCustomTab(
                                R.drawable.ic_event,R.string.events, )
                        )
                        val bundle = Bundle()
                        bundle.putInt(EXTRA_INDEX, index)
                        bundle.putString(EXTRA_NAVIGATE, COMMUNITY_DASHBOARD_VALUE)
                        fragmentList.add(RPReSkinCommunityEventsFragment())
                    }
                    AppConstants.PRODUCT_PERMISSION_MODULE_ID_MAPPING.CLASSIFIEDS_COMMUNITY_FEED.value -> {
                        customTabs.addNewCustomTabItem(
                            getCustomTab(
                                R.drawable.ic_classifieds,R.string.classifieds, )
                        )
                        fragmentList.add(
                            NewReSkinClassifiedFragment()
                        )
                    }
                    AppConstants.PRODUCT_PERMISSION_MODULE_ID_MAPPING.CLUBS_COMMUNITY_FEED.value -> {
                        customTabs.addNewCustomTabItem(
                            getCustomTab(
                                R.drawable.ic_clubs,
                                R.string.clubs,
                            )
                        )
                        fragmentList.add(
                            NewReSkinClubFragment()
                        )
                    }

                    else -> {
                        // Do Nothing
                    }
                }
            }
            // The adapter is built only while an activity is attached. It uses the child fragment
            // manager because the pages are nested inside this fragment.
            mPagerAdapter =
                activity?.let { PagerAdapter(childFragmentManager, fragmentList) }
            binding.vpCommunityDashboard.offscreenPageLimit = 0
            binding.vpCommunityDashboard.adapter = mPagerAdapter

            // ---------------------Tab Click Listener---------------------
            customTabs.addOnTabSelectionListener(object : OnTabSelectionListener<View> {
                // The tab index is used directly as the page index, relying on the pairing built
                // above. The page switch is posted with a 10 ms delay on the root view.
                override fun onTabSelected(view: View, index: Int) {
                    binding.root.postDelayed({
                        binding.vpCommunityDashboard.currentItem = index
                    }, 10)
                }

                override fun onTabUnselected(view: View, position: Int) {
                    // Do Nothing
                }

                override fun onTabReselected(view: View, index: Int) {
                    // Do Nothing
                }
            })
            // Accessibility is applied only after every tab has been added, using the same feed
            // list.
            CommunityFeedAccessibilityHelper.setAccessibilityForTabViewReSkin(
                customTabs,
                list
            )
            // Called last so the announcement tab is already part of the tab layout when it is
            // selected.
            navigateToAnnouncementWhenItReturnsInMainMenuArray(announcementTab)
        }
        else{
           val viewDivider =  binding.viewDivider
            viewDivider.hideView()
        }
    }

    private fun initMFABanner() {
        val mfaHomepageBanner = binding.mfaHomepageBanner

        // Banner visibility follows only the multi-factor feature flag.
        if (FeatureFlagHelper.isMultiFactorAuthEnabled) {
            mfaHomepageBanner.setVisibility(true)
        } else {
            mfaHomepageBanner.setVisibility(false)
        }
    }

    private fun initActionBar() {
        with(binding) {
            abCommunityDashboardFragment.hideBackArrow()
            // The title is the hello string, a space, then communityViewModel.fullName.
            abCommunityDashboardFragment.setTitle(getString(R.string.hello) + " ${communityViewModel.fullName}")
        }
    }

    /**
     * Every listener is attached through the ?. operator, so if the card was not created for lack
     * of a context, nothing is set. Both view-details buttons open the same dialog. Both payment
     * buttons first record MAKE_PAYMENT as the host's navigation type and then navigate; the casts
     * need the host to be DashBoardActivity.
     */
    private fun initButtonClicksOfPaymentDetailsBanner() {
        mPaymentAndMaintenanceView?.viewDetailsInfoBalanceDueWithMakePaymentView?.setOnClickListener {
            showViewDetailsDialog()
        }

        mPaymentAndMaintenanceView?.viewDetailsInfoBalanceDueView?.setOnClickListener {
            showViewDetailsDialog()
        }

        mPaymentAndMaintenanceView?.makePaymentButtonView?.setOnClickListener {
            (activity as DashBoardActivity).mCommunityNavigationType =
                COMMUNITY_NAVIGATION_TYPE.MAKE_PAYMENT.value
            (activity as DashBoardActivity).navigateToMakePaymentScreen()
        }
        mPaymentAndMaintenanceView?.fullMaintenanceButtonView?.setOnClickListener {
            navigateToRequestMaintenance()
        }

        mPaymentAndMaintenanceView?.fullPaymentButtonView?.setOnClickListener {
            (activity as DashBoardActivity).mCommunityNavigationType =
                COMMUNITY_NAVIGATION_TYPE.MAKE_PAYMENT.value
            (activity as DashBoardActivity).navigateToMakePaymentScreen()
        }
    }

    /**
     * Picks the scenario, sets the counter for it and starts the requests. FULL_MAKE_PAYMENT and
     * FULL_MAINTENANCE render the card at once with no balance data, and NONE renders nothing. All
     * three add 2, because they skip the lease balance and payment settings calls and wait only
     * for the alert list. The two balance-due scenarios leave the counter at 0 and start the
     * payment requests below.
     */
    private fun initPaymentMaintenanceAlertView() {
        mPaymentAndMaintenanceView = context?.let { PaymentBalanceDueComponent(it) }

        mPaymentMaintenanceType =
            communityViewModel.getWhatWeHaveToShowPaymentOrMaintenanceOption(
                productPermissionSetting
            )

        if (mPaymentMaintenanceType == COMMUNITY_PAYMENT_MAINTENANCE_TYPE.FULL_MAKE_PAYMENT.value) {
            mApiExecutedCount = mApiExecutedCount.plus(2)
            mPaymentAndMaintenanceView?.setDataOnViewsAccordingToScenarios(
                mPaymentMaintenanceType,
            )
        } else if (mPaymentMaintenanceType == COMMUNITY_PAYMENT_MAINTENANCE_TYPE.FULL_MAINTENANCE.value) {
            mApiExecutedCount = mApiExecutedCount.plus(2)
            mPaymentAndMaintenanceView?.setDataOnViewsAccordingToScenarios(
                mPaymentMaintenanceType,
            )
        } else if (mPaymentMaintenanceType == COMMUNITY_PAYMENT_MAINTENANCE_TYPE.NONE.value) {
            mApiExecutedCount = mApiExecutedCount.plus(2)
        }

        createPlaidInstance()
        hideAndShowAwaitingAPIAndCarouselView(false) // shows Loading while APIs are not all executed.

        // Runs in every scenario, since the alert list is the one response every scenario waits
        // for.
        callGenerateAlertAPI()
        if (shouldCallPaymentApi()) {
            callGetLeaseBalanceDetailsAPI()
            getPaymentSettingsData()
        }
    }

    /**
     * Fills the card from a lease balance. The header falls back to the next-payment-due label
     * when getBalanceHeaderLabel returns null, and an empty amount falls back to a formatted 0.00.
     * The repayment text also reads mLeaseBalanceDetailsModel, which is still null when the
     * details response was not a LeaseBalanceDetailsModel.
     */
    private fun setPaymentDataOnViews(
        leaseBalance: LeaseBalance,
        paymentMaintenanceType: Int,
    ) {
        val balanceDueDate = communityViewModel.getBalanceHeaderLabel(leaseBalance)
            ?: getString(R.string.lblNextPaymentDue)
        val nextPaymentAmount = communityViewModel.getBalanceAmount(
            leaseBalance
        ).ifEmpty {
            communityViewModel.getFormattedAmount("0.00")
        }

        val repaymentText = communityViewModel.getRepaymentText(
            leaseBalance,
            mLeaseBalanceDetailsModel
        )

        mPaymentAndMaintenanceView?.setDataOnViewsAccordingToScenarios(
            paymentMaintenanceType,
            balanceDueDate,
            nextPaymentAmount,
            repaymentText
        )
    }

    /**
     * Ignored until balance details have arrived. Any dialog already shown under the same tag is
     * removed in the same transaction, which is added to the back stack before being passed to
     * showDialog.
     */
    private fun showViewDetailsDialog() {
        if (mIsViewDetailsButtonClickable) {
            val ft = fragmentManager?.beginTransaction()
            val prev = fragmentManager?.findFragmentByTag("dialog_instruction_label")
            if (prev != null) {
                ft?.remove(prev)
            }
            ft?.addToBackStack(null)

            // Built only once: the detail rows, then a total row. The total has its grouping
            // commas removed before parsing, e.g. "1,234.50" becomes 1234.5 and is stored as
            // "1234.5". A null or empty total leaves the row's amount at its default.
            if (mBalanceDetailsArrayList.isEmpty()) {
                mBalanceDetailsArrayList.addAll(
                    mLeaseBalanceDetailsModel?.balanceDetailsItems ?: arrayListOf()
                )

                val balanceDetailsItem = BalanceDetailsItem()
                balanceDetailsItem.details = getString(R.string.paymentsDashboardBalancedetailsTotal)

                if (mLeaseBalanceDetailsModel != null) {
                    if (!mLeaseBalanceDetailsModel?.totalStringValue.isNullOrEmpty()) {
                        balanceDetailsItem.amount =
                            mLeaseBalanceDetailsModel?.totalStringValue?.replace(",", "")?.toDouble()
                                .toString()
                    }
                }
                mBalanceDetailsArrayList.add(balanceDetailsItem)
            }

            if (ft != null) {
                DashboardBalanceDetailsDialogFragment.newInstance(mBalanceDetailsArrayList)
                    .showDialog(
                        ft,
                        "dialog_instruction_label",
                        binding.clCommunityDashboard,
                        activity
                    )
            }
        }
    }

    /**
     * Records REQUEST_MAINTENANCE as the host's navigation type before redirecting to the
     * maintenance request fragment that FeatureFlagHelper supplies.
     */
    private fun navigateToRequestMaintenance() {
        (activity as DashBoardActivity).mCommunityNavigationType =
            COMMUNITY_NAVIGATION_TYPE.REQUEST_MAINTENANCE.value
        (activity as DashBoardActivity).redirectToParticularFragment(
            FeatureFlagHelper.addEditMaintenanceRequestFragment
        )
    }

    /**
     * Selects the announcement tab in up to two cases, and both can apply. If the first main menu
     * item is the announcement, it is selected after the tab layout's next pass. If the arguments
     * asked for it, it is selected after 100 ms. A null tab does nothing, and exceptions are only
     * printed.
     */
    private fun navigateToAnnouncementWhenItReturnsInMainMenuArray(announcementTab: CustomCarouselTab?){
        if(announcementTab == null)
            return
        try {
            if
                (productPermissionSetting.isFirstMainMenuItemIsAnnouncement()) {
                val customTabs = binding.includeCustomTabLayout.customTabLayoutWithAnimation
                customTabs.post{customTabs.select(announcementTab)
                }
            }
            if (shouldNavigateToAnnouncement) {
                binding.vpCommunityDashboard.postDelayed({
                    val customTabs = binding.includeCustomTabLayout.customTabLayoutWithAnimation
                    customTabs.select(announcementTab)
                }, 100)
            }
        }catch (exeption: Exception){
            exeption.printStackTrace()
        }

    }

    /**
     * Shows the three-dot progress for the two balance-due scenarios, then observes the shared
     * lease balance LiveData. Each emission hides the progress and resets the label and amount to
     * the next-payment-due text and 0.00. A LeaseBalance then overwrites those values; any other
     * value switches the scenario to FULL_MAKE_PAYMENT. Every call shown uses the default
     * isNavigateFromElseBlock of false, so each emission counts and calls setDataOnViewPager.
     */
    private fun getLeaseBalanceAPI(isNavigateFromElseBlock: Boolean = false) {
        if (ConnectivityManager.isNetworkAvailable(activity)) {

            if (mPaymentMaintenanceType == COMMUNITY_PAYMENT_MAINTENANCE_TYPE.BALANCE_DUE_WITH_MAKE_PAYMENT.value) {
                mPaymentAndMaintenanceView?.showOrHideThreeDotsProgressAndLookingForBalanceForBalanceDueWithMakePayment(
                    true
                )
            } else if (mPaymentMaintenanceType == COMMUNITY_PAYMENT_MAINTENANCE_TYPE.BALANCE_DUE.value) {
                mPaymentAndMaintenanceView?.showOrHideThreeDotsProgressAndLookingForBalanceForBalanceDue(
                    true
                )
            }

            communityViewModel.leaseBalanceData.observe(this) {
                if (!isNavigateFromElseBlock) {
                    mApiExecutedCount++
                }

                if (mPaymentMaintenanceType == COMMUNITY_PAYMENT_MAINTENANCE_TYPE.BALANCE_DUE_WITH_MAKE_PAYMENT.value) {
                    mPaymentAndMaintenanceView?.showOrHideThreeDotsProgressAndLookingForBalanceForBalanceDueWithMakePayment(
                        false
                    )
                    mPaymentAndMaintenanceView?.setBalanceTextWithMakePayment(getString(R.string.lblNextPaymentDue))
                    mPaymentAndMaintenanceView?.setBalanceAmountWithMakePayment(
                        communityViewModel.getFormattedAmount("0.00")
                    )
                } else if (mPaymentMaintenanceType == COMMUNITY_PAYMENT_MAINTENANCE_TYPE.BALANCE_DUE.value) {
                    mPaymentAndMaintenanceView?.showOrHideThreeDotsProgressAndLookingForBalanceForBalanceDue(
                        false
                    )
                    mPaymentAndMaintenanceView?.setBalanceTextForBalanceDue(getString(R.string.lblNextPaymentDue))
                    mPaymentAndMaintenanceView?.setBalanceAmountForBalanceDue(
                        communityViewModel.getFormattedAmount(
                            "0.00"
                        )
                    )
                }

                if (it is LeaseBalance) {
                    mLeaseBalance = it
                    setPaymentDataOnViews(
                        it,
                        mPaymentMaintenanceType,
                    )
                } else {
                    mPaymentMaintenanceType =
                        COMMUNITY_PAYMENT_MAINTENANCE_TYPE.FULL_MAKE_PAYMENT.value
                    mPaymentAndMaintenanceView?.setDataOnViewsAccordingToScenarios(
                        mPaymentMaintenanceType,
                    )
                }

                if (!isNavigateFromElseBlock) {
                    setDataOnViewPager()
                }
            }
        } else {
            CommonUtilityHelper.displayAlert(
                activity,
                resources.getString(R.string.internetConnectionNotAvailable)
            )
        }
    }

    private fun callGetLeaseBalanceDetailsAPI() {
        if (ConnectivityManager.isNetworkAvailable(activity)) {
            // The lease balance is requested once these details respond. Only a
            // LeaseBalanceDetailsModel also enables the view-details button.
            communityViewModel.getLeaseBalanceDetailsData(PreferenceHelper.getLeaseId())
                .observe(this) {
                    if (it is LeaseBalanceDetailsModel) {
                        mLeaseBalanceDetailsModel = it
                        mIsViewDetailsButtonClickable = true
                        getLeaseBalanceAPI()
                    } else {
                        getLeaseBalanceAPI()
                    }
                }
        } else {
            CommonUtilityHelper.displayAlert(
                activity,
                resources.getString(R.string.internetConnectionNotAvailable)
            )
        }
    }

    /**
     * Clears the error banner each time the fragment leaves the foreground.
     */
    override fun onPause() {
        super.onPause()
        hideErrorBanner()
    }


    fun hideErrorBanner() {
        binding.viewError.visibility = View.GONE
        //Hide the Banner
        binding.errViewErrorBanner.showBanner("")
    }

    /**
     * Null or empty messages are ignored, so a relink error without text shows no dialog.
     */
    private fun showAlertDialogForRelinkErrorOccur(strErrorMessage: String?) {
        if (!CommonUtilityHelper.isStringNullOrEmpty(strErrorMessage)) {
            CommonUtilityHelper.displayAlert(
                context, strErrorMessage,
                getString(R.string.error),
                positiveButtonId = getString(R.string.okLabel)
            )
        }
    }

    /**
     * true swaps the progress bar for the carousel. false shows the progress bar while the
     * carousel waits for all responses.
     */
    private fun hideAndShowAwaitingAPIAndCarouselView(shouldHideAwaitingUI: Boolean) {
        if (shouldHideAwaitingUI) {
            binding.incPaymentAlertView.pbarForCheckingForAlert.hideView()
            binding.incPaymentAlertView.vplAlertSlider.showView()
        } else {
            binding.incPaymentAlertView.pbarForCheckingForAlert.showView()
            binding.incPaymentAlertView.vplAlertSlider.hideView()
        }
    }

    /**
     * Called after every counted response, but it builds the carousel only when the count equals
     * mTotalApiCount; earlier calls just keep the alert container visible with its progress bar.
     * Pages are appended in a fixed order: paused scheduled payment alerts, relink alerts, the
     * payment card if it qualifies early, other alerts, auto-payment setup alerts, the first
     * renter insurance alert, then the payment card at the end if it was not placed yet.
     */
    private fun setDataOnViewPager() {
        if (mApiExecutedCount == mTotalApiCount) {
            // Filtering runs first, so every check below sees only enabled, supported, undismissed
            // alerts. The relink check inside it uses mPaymentSettings from the settings response.
            setProductStatusAndFilterList()
            var isPaymentBalanceShown = false
            // When isLeaseBalanceZeroOrNegative returns true, the card is not placed early and
            // goes to the end of the carousel instead.
            val isLeaseBalanceNegative =
                communityViewModel.isLeaseBalanceZeroOrNegative(mLeaseBalance)

            val pausedScheduledPaymentAlertExists: Boolean =
                mAlertsModelList.any { it.alertTypeId == ALERT_TYPE.PAUSED_SCHEDULED_PAYMENT.value }
            val relinkPaymentAccountExists: Boolean =
                mAlertsModelList.any { it.alertTypeId == ALERT_TYPE.RELINK_PAYMENT_ACCOUNT.value }
            val setUpAutoPaymentAlertExists: Boolean =
                mAlertsModelList.any { it.alertTypeId == ALERT_TYPE.SETU_UP_AUTO_PAYMENT.value }


            // 1. Paused Scheduled Payment Alert
            if (pausedScheduledPaymentAlertExists) {
                for (alertModel in mAlertsModelList) {
                    if (alertModel.alertTypeId == ALERT_TYPE.PAUSED_SCHEDULED_PAYMENT.value) {
                        val itemAlertView = getAlertView(alertModel)
                        if (itemAlertView != null) {
                            mCarouselArrayOfViews.add(itemAlertView)
                        }
                    }
                }
            }

            // 2. Relink Payment Account Alert
            if (relinkPaymentAccountExists) {
                for (alertModel in mAlertsModelList) {
                    if (alertModel.alertTypeId == ALERT_TYPE.RELINK_PAYMENT_ACCOUNT.value) {
                        val itemAlertView = getAlertView(alertModel)
                        if (itemAlertView != null) {
                            mCarouselArrayOfViews.add(itemAlertView)
                        }
                    }
                }
            }

            //3. Payment Balance
            if (!isLeaseBalanceNegative) {
                // Only BALANCE_DUE_WITH_MAKE_PAYMENT places the card in the middle. BALANCE_DUE
                // with a positive balance still reaches the append at the end.
                if (mPaymentMaintenanceType == COMMUNITY_PAYMENT_MAINTENANCE_TYPE.BALANCE_DUE_WITH_MAKE_PAYMENT.value) {
                    mPaymentAndMaintenanceView?.let { mCarouselArrayOfViews.add(it) }
                    isPaymentBalanceShown = true
                }
            }

            //4. Other Alerts
            for (alertModel in mAlertsModelList) {
                // Leaves out the four types that have their own slots, so no alert is added twice.
                if (alertModel.alertTypeId != ALERT_TYPE.PAUSED_SCHEDULED_PAYMENT.value &&
                    alertModel.alertTypeId != ALERT_TYPE.RELINK_PAYMENT_ACCOUNT.value &&
                    alertModel.alertTypeId != ALERT_TYPE.SETU_UP_AUTO_PAYMENT.value &&
                    alertModel.alertTypeId != ALERT_TYPE.RENTER_INSURANCE.value
                ) {
                    val itemAlertView = getAlertView(alertModel)
                    if (itemAlertView != null) {
                        mCarouselArrayOfViews.add(itemAlertView)
                    }
                }
            }

            // 5. Set Up AutoPayment Alert
            if (setUpAutoPaymentAlertExists) {
                for (alertModel in mAlertsModelList) {
                    if (alertModel.alertTypeId == ALERT_TYPE.SETU_UP_AUTO_PAYMENT.value) {
                        val itemAlertView = getAlertView(alertModel)
                        if (itemAlertView != null) {
                            mCarouselArrayOfViews.add(itemAlertView)
                        }
                    }
                }
            }

            // 6. Renter Insurance Alert
            mAlertsModelList.firstOrNull { it.alertTypeId == ALERT_TYPE.RENTER_INSURANCE.value }
                ?.let {
                    // Only the first renter insurance alert gets a page; any others are not shown.
                    val itemAlertView = getAlertView(it)
                    if (itemAlertView != null) {
                        mCarouselArrayOfViews.add(itemAlertView)
                    }
                }


            // A card not placed earlier goes last, in every scenario except NONE. For example,
            // FULL_MAINTENANCE lands here, and so does FULL_MAKE_PAYMENT after a lease balance
            // response that was not a LeaseBalance.
            if (!isPaymentBalanceShown) {
                if (mPaymentMaintenanceType != COMMUNITY_PAYMENT_MAINTENANCE_TYPE.NONE.value) {
                    mPaymentAndMaintenanceView?.let { mCarouselArrayOfViews.add(it) }
                }
            }

            // The pages are attached before the progress bar gives way to the carousel.
            initViewpager()
            hideAndShowAwaitingAPIAndCarouselView(true)
        } else {
            hideOrShowPaymentMaintenanceAlertView(true)
        }
    }

    /**
     * Returns null once the fragment has no context, and the caller then adds no page. Each view's
     * click runs handleAlertClicks with the model the view was built from.
     */
    private fun getAlertView(alertModel: AlertsModel): ItemAlertView? {
        return if (context != null) {
            val view = ItemAlertView(requireContext())
            view.setData(alertModel) {
                handleAlertClicks(alertModel)
            }
            view
        } else {
            null
        }
    }

    /**
     * Routes a tap by alertTypeId. Some branches dismiss the alert on the server first. Hard casts
     * to DashBoardActivity or BaseActivity need that host, while as? casts skip the step with any
     * other host. Types with no branch do nothing.
     */
    private fun handleAlertClicks(alertModel: AlertsModel) {
        when (alertModel.alertTypeId) {
            // Selects the payments tab before opening the make-payment screen.
            ALERT_TYPE.LATE_RENT.value -> {
                (activity as? DashBoardActivity)?.setBottomNavigationSelected(
                    AppConstants.BottomNavigationTabsID.MENU_PAYMENTS.value
                )

                if (activity is DashBoardActivity) {
                    (activity as? DashBoardActivity)?.navigateToMakePaymentScreen()
                }
            }
            // Opens the apartment list first, then the inspection form for the alert's referenceId
            // and title, as a child of the inspection dashboard.
            ALERT_TYPE.INSPECTION.value -> {
                (activity as? DashBoardActivity)?.redirectToParticularFragment(
                    MyApartmentListFragment()
                )

                (activity as? DashBoardActivity)?.navigateToModule(
                    AddEditInspectionFragment.newInstance(
                        alertModel.referenceId,
                        alertModel.parseAlertTitle()
                    ),
                    AppConstants.IS_NAVIGATED_FROM_GROUP_OR_CHILD.CHILD.value,
                    InspectionDashboardFragment()
                )
            }

            ALERT_TYPE.PARCEL.value -> {
                callAlertDismissApi(alertModel.id)
                (activity as? DashBoardActivity)?.mNavigateToInboxFragment = true
                (activity as? DashBoardActivity)?.redirectToParticularFragment(
                    MessagesDashboardFragment()
                )
            }

            ALERT_TYPE.OPT_OUT_EMAIL_INVOICES.value -> {
                callAlertDismissApi(alertModel.id)
                (activity as? DashBoardActivity)?.unCheckAllBottomNavigationItem()
                (activity as? DashBoardActivity)?.redirectToParticularFragment(
                    FeatureFlagHelper.getNotificationSettingFragment()
                )
            }

            ALERT_TYPE.OPT_IN_SMS.value -> {
                callAlertDismissApi(alertModel.id)
                (activity as? DashBoardActivity)?.unCheckAllBottomNavigationItem()
                (activity as? DashBoardActivity)?.redirectToParticularFragment(
                    FeatureFlagHelper.getNotificationSettingFragment()
                )
            }

            // Both types dismiss the alert, select the payments tab and open the ledger.
            ALERT_TYPE.AR_PAYMENT_RETURN.value,
            ALERT_TYPE.ROOMMATE_PAYMENT.value -> {
                callAlertDismissApi(alertModel.id)
                (activity as? DashBoardActivity)?.setBottomNavigationSelected(
                    AppConstants.BottomNavigationTabsID.MENU_PAYMENTS.value
                )
                (activity as? DashBoardActivity)?.navigateToLedger(false, true)
            }

            // Both types dismiss the alert, then open the default auto-payment fragment from
            // FeatureFlagHelper.
            ALERT_TYPE.SCHEDULED_CHARGE.value,
            ALERT_TYPE.SCHEDULED_PAYMENT_RETURN.value -> {
                callAlertDismissApi(alertModel.id)
                navigateToAutoPayment()
            }

            // The alert's referenceId goes to the auto-payment fragment as a string argument under
            // REFERENCE_ID.
            ALERT_TYPE.PAUSED_SCHEDULED_PAYMENT.value -> {
                val autoPaymentFragment = FeatureFlagHelper.getAutoPaymentFragment()
                val bundle = Bundle()
                bundle.putString(
                    AppConstants.REFERENCE_ID,
                    alertModel.referenceId.toString()
                )
                autoPaymentFragment.arguments = bundle
                navigateToAutoPayment(autoPaymentFragment)
            }

            // Stores the alert and uses its referenceId as the payment method id before starting
            // the link token request.
            ALERT_TYPE.RELINK_PAYMENT_ACCOUNT.value -> {
                mRelinkAlertModel = alertModel
                mPaymentMethodId = alertModel.referenceId
                initiateRelinkFlow()
            }

            ALERT_TYPE.DOCUMENT.value -> {
                val documentsDashboardFragment =
                    DocumentsDashboardFragment()
                val bundle = Bundle()
                bundle.putString(
                    AppConstants.REFERENCE_ID,
                    alertModel.referenceId.toString()
                )
                documentsDashboardFragment.arguments = bundle
                navigateToDocumentDashBoard(documentsDashboardFragment)
            }
            // The move-in and move-out checklist types both open the same checklist screen.
            ALERT_TYPE.MOVE_IN_CHECKLIST.value -> {
                (activity as? DashBoardActivity)?.replaceFragment(
                    R.id.flMainDashboard,
                    MoveInMoveOutCheckListFragment(),
                    true,
                    true
                )
            }
            ALERT_TYPE.MOVE_OUT_CHECKLIST.value -> {
                (activity as? DashBoardActivity)?.replaceFragment(
                    R.id.flMainDashboard,
                    MoveInMoveOutCheckListFragment(),
                    true,
                    true
                )
            }
            ALERT_TYPE.SCHEDULED_MOVEIN.value -> {
                callAlertDismissApi(alertModel.id)
                (activity as? DashBoardActivity)?.replaceFragment(
                    R.id.flMainDashboard,
                    ScheduleMoveInFragment(),
                    true,
                    true
                )
            }
            // Dismisses only when callDismissAlertApi is set; the filter step sets it for rating
            // and review alerts. A blank action path shows an information dialog over
            // clRootLayout, and returns early with no activity. Otherwise the path and the stored
            // auth token are formatted into a URL that opens in the browser.
            ALERT_TYPE.ESIGN.value, ALERT_TYPE.SIGN_LEASE.value,
            ALERT_TYPE.RENEWAL_OFFER.value, ALERT_TYPE.RATING_AND_REVIEW.value -> {
                if (alertModel.callDismissAlertApi) {
                    callAlertDismissApi(alertModel.id)
                }
                val path = alertModel.parseActionUrl()
                if (path.isBlank()) {
                    if (activity == null) {
                        return
                    }
                    try {
                        activity?.supportFragmentManager?.let { fragmentManager ->
                            val dialogFragment = SimpleTitleTextCloseDialogFragment.getInstance(
                                activity?.findViewById<View>(R.id.clRootLayout),
                                alertModel.parseAlertTitle(),
                                getString(
                                    R.string.lblAlertNullActionDescription,
                                    ProductPermissionSetting.instance.mChangeResidentPortalTo
                                )
                            )
                            dialogFragment.show(
                                fragmentManager, this.javaClass.simpleName
                            )
                        }
                    } catch (npe: Exception) {
                        FirebaseHelper.throwNonFatalException(npe)
                    }
                } else {
                    val finalUrl = getString(
                        R.string.formatAlertActionUrl,
                        path,
                        LiveDataHolder.getInstance()?.mAuthToken
                    )
                    CommonUtilityHelper.openUrlInBrowser(context, finalUrl)
                }
            }

            ALERT_TYPE.SETU_UP_AUTO_PAYMENT.value -> {
                // Any throwable here, including a failed cast of the host, is reported as a
                // non-fatal exception instead of ending the app.
                try {
                    (activity as BaseActivity).replaceFragment(
                        R.id.flMainDashboard,
                        FeatureFlagHelper.getNewAutoPaymentDashboardFragment(), false, false
                    )
                } catch (npe: Throwable) {
                    FirebaseHelper.throwNonFatalException(npe)
                }
            }

            // The three micro-deposit types, like information verification below, open the wallet
            // dashboard, and only on a DashBoardActivity host.
            ALERT_TYPE.CONFIRM_MICRO_DEPOSITS.value, ALERT_TYPE.MICRO_DEPOSITS_DEPOSITED.value, ALERT_TYPE.MICRO_DEPOSITS_RESERVED_EVENT.value -> {
                if (activity is DashBoardActivity) {
                    (activity as DashBoardActivity).replaceFragment(
                        R.id.flMainDashboard, WalletDashboardMainFragment(), true, true
                    )
                }
            }

            ALERT_TYPE.RENTER_INSURANCE.value -> {
                // The alert's type text is passed to the insurance dashboard. Exceptions, such as
                // a host that is not a DashBoardActivity, are reported as non-fatal.
                try {
                    (activity as DashBoardActivity).redirectToParticularFragment(
                        RenterInsuranceDashboardFragment.newInstance(alertModel.alertType.toString())
                    )
                } catch (e: Exception) {
                    FirebaseHelper.throwNonFatalException(e)
                }
            }

            ALERT_TYPE.INFORMATION_VERIFICATION.value -> {
                if (activity is DashBoardActivity) {
                    (activity as DashBoardActivity).replaceFragment(
                        R.id.flMainDashboard, WalletDashboardMainFragment(), true, true
                    )
                }
            }

            // Runs only when callDismissAlertApi is set, which the filter step does for this type.
            // It dismisses the alert, then asks pagerAdapter to remove the page at the slider's
            // current index.
            ALERT_TYPE.PAYMENT_EXPIRED.value ->{
                if (alertModel.callDismissAlertApi) {
                    callAlertDismissApi(alertModel.id)
                    val vpCurrentItem = binding.incPaymentAlertView.vplAlertSlider.currentItem
                    pagerAdapter?.let {
                        binding.incPaymentAlertView.vplAlertSlider.let { vp ->
                            it.removeView(vp, vpCurrentItem)
                        }
                    }
                }
            }
        }
    }


    /**
     * Selects the payments tab, then redirects to the given fragment. By default that is the
     * auto-payment fragment from FeatureFlagHelper.
     */
    private fun navigateToAutoPayment(fragment: BaseFragment = FeatureFlagHelper.getAutoPaymentFragment()) {
        (activity as DashBoardActivity).setBottomNavigationSelected(
            AppConstants.BottomNavigationTabsID.MENU_PAYMENTS.value
        )
        (activity as DashBoardActivity).redirectToParticularFragment(
            fragment,
            null,
            false,
            true
        )
    }

    /**
     * Selects the documents tab, redirects to the apartment list, then redirects to the documents
     * dashboard with any arguments already set on it.
     */
    private fun navigateToDocumentDashBoard(fragment: DocumentsDashboardFragment = DocumentsDashboardFragment()) {
        (activity as DashBoardActivity).setBottomNavigationSelected(
            AppConstants.BottomNavigationTabsID.MENU_DOCUMENTS_DASHBOARD.value
        )
        (activity as DashBoardActivity).redirectToParticularFragment(
            MyApartmentListFragment()
        )
        (activity as DashBoardActivity).redirectToParticularFragment(
            fragment,
            null,
            false,
            true
        )

    }

    /**
     * Shows the container only when there are pages. The offscreen limit equals the page count, so
     * every card view stays attached to the pager. Page dots are linked to the slider but shown
     * only for two or more cards.
     */
    private fun initViewpager() {
        if (mCarouselArrayOfViews.isNotEmpty()) {
            hideOrShowPaymentMaintenanceAlertView(true)
            pagerAdapter = PaymentMaintenanceAndAlertAdapter(mCarouselArrayOfViews)
            binding.incPaymentAlertView.vplAlertSlider.offscreenPageLimit =
                mCarouselArrayOfViews.size
            binding.incPaymentAlertView.vplAlertSlider.adapter = pagerAdapter

            // The slider is measured once it has its adapter, with the container's width and an
            // unbounded height.
            binding.incPaymentAlertView.vplAlertSlider.measure(
                View.MeasureSpec.makeMeasureSpec(
                    binding.incPaymentAlertView.clPaymentMaintenenceAndAlertView.width,
                    View.MeasureSpec.EXACTLY
                ),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            )

            binding.incPaymentAlertView.tlSliderDots.setupWithViewPager(binding.incPaymentAlertView.vplAlertSlider)
            if (mCarouselArrayOfViews.size > 1) {
                binding.incPaymentAlertView.tlSliderDots.showView()
            } else {
                binding.incPaymentAlertView.tlSliderDots.hideView()
            }
        } else {
            hideOrShowPaymentMaintenanceAlertView(false)
        }
    }

    /**
     * The alert list is requested only after the generate request responds, whatever value that
     * response holds.
     */
    private fun callGenerateAlertAPI() {
        if (ConnectivityManager.isNetworkAvailable(activity)) {
            communityViewModel.generateAlertData().observe(this) {
                callAlertListAPI()
            }
        } else {
            CommonUtilityHelper.displayAlert(
                requireActivity(),
                resources.getString(R.string.internetConnectionNotAvailable)
            )
        }
    }

    /**
     * Counts the response even when it is not a List; in that case the previous list, empty at
     * first, is kept. A List is cast unchecked to AlertsModel, and the 30 is passed to
     * getAlertListData unchanged.
     */
    private fun callAlertListAPI() {
        if (ConnectivityManager.isNetworkAvailable(activity)) {
            communityViewModel.getAlertListData("30".toInt())
                .observe(this) {
                    mApiExecutedCount++
                    if (it is List<*>) {
                        mAlertsModelList = it as List<AlertsModel>
                    }
                    setDataOnViewPager()
                }
        } else {
            CommonUtilityHelper.displayAlert(
                requireActivity(),
                resources.getString(R.string.internetConnectionNotAvailable)
            )
        }
    }

    /**
     * Any response counts. A result that is not PaymentSettings, including a NetworkErrorModel,
     * stores a default PaymentSettings instead. In scenarios that skip this call, mPaymentSettings
     * stays null, and relink alerts then fail their filter check.
     */
    fun getPaymentSettingsData() {
        communityViewModel.fetchPaymentSettingsData().observe(this) {
            mApiExecutedCount++
            when (it) {
                is PaymentSettings -> {
                    mPaymentSettings = it
                }

                is NetworkErrorModel -> {
                    mPaymentSettings = PaymentSettings()
                }

                else -> {
                    mPaymentSettings = PaymentSettings()
                }
            }
            setDataOnViewPager()
        }
    }

    /**
     * True only for the two balance-due scenarios, which are the ones that start the counter at 0.
     */
    private fun shouldCallPaymentApi(): Boolean {
        return mPaymentMaintenanceType == COMMUNITY_PAYMENT_MAINTENANCE_TYPE.BALANCE_DUE_WITH_MAKE_PAYMENT.value ||
                mPaymentMaintenanceType == COMMUNITY_PAYMENT_MAINTENANCE_TYPE.BALANCE_DUE.value
    }

    /**
     * Sets isEnable per alert type from product permissions; types not listed keep their incoming
     * isEnable. Some types also get callDismissAlertApi, which handleAlertClicks reads. The list
     * is then replaced by the alerts that are enabled, supported by isAlertTypeIdSupported and not
     * dismissed. For example, a RATING_AND_REVIEW alert with isRatingsAndReviews false is dropped.
     */
    private fun setProductStatusAndFilterList() {
        for (item in mAlertsModelList) {
            when (item.alertTypeId) {
                ALERT_TYPE.LATE_RENT.value -> {
                    item.isEnable = productPermissionSetting.isResidentPay
                }

                ALERT_TYPE.INSPECTION.value -> {
                    item.isEnable = productPermissionSetting.isInspection
                }

                ALERT_TYPE.PARCEL.value -> {
                    item.isEnable = productPermissionSetting.isMessages
                }

                ALERT_TYPE.OPT_OUT_EMAIL_INVOICES.value -> {
                    item.isEnable = true
                }

                ALERT_TYPE.OPT_IN_SMS.value -> {
                    item.isEnable = true
                }

                ALERT_TYPE.SCHEDULED_CHARGE.value -> {
                    item.isEnable = productPermissionSetting.isResidentPay
                }

                ALERT_TYPE.AR_PAYMENT_RETURN.value -> {
                    item.isEnable =
                        productPermissionSetting.isResidentPay || productPermissionSetting.isShowLedger
                }

                ALERT_TYPE.SCHEDULED_PAYMENT_RETURN.value -> {
                    item.isEnable = productPermissionSetting.isResidentPay
                }

                ALERT_TYPE.ROOMMATE_PAYMENT.value -> {
                    item.isEnable =
                        productPermissionSetting.isResidentPay || productPermissionSetting.isShowLedger

                }
                ALERT_TYPE.PAUSED_SCHEDULED_PAYMENT.value -> {
                    item.isEnable = productPermissionSetting.isResidentPay
                }

                // Needs both the pay permission and plaidAccountVerification() returning true. A
                // null mPaymentSettings fails this check.
                ALERT_TYPE.RELINK_PAYMENT_ACCOUNT.value -> {
                    item.isEnable = productPermissionSetting.isResidentPay &&
                            mPaymentSettings?.plaidAccountVerification() == true
                }

                ALERT_TYPE.DOCUMENT.value -> {
                    item.isEnable = productPermissionSetting.isDocuments
                }

                ALERT_TYPE.SIGN_LEASE.value -> {
                    item.isEnable = productPermissionSetting.isDocuments
                }

                ALERT_TYPE.RENEWAL_OFFER.value -> {
                    item.isEnable = true
                }

                ALERT_TYPE.ESIGN.value -> {
                    item.isEnable = productPermissionSetting.isDocuments
                }

                ALERT_TYPE.RATING_AND_REVIEW.value -> {
                    item.isEnable = productPermissionSetting.isRatingsAndReviews
                    item.callDismissAlertApi = true
                }

                ALERT_TYPE.MOVE_IN_CHECKLIST.value -> {
                    item.isEnable = productPermissionSetting.isMoveInChecklist

                }

                ALERT_TYPE.MOVE_OUT_CHECKLIST.value -> {
                    item.isEnable = productPermissionSetting.isMoveOutChecklist
                }

                ALERT_TYPE.SCHEDULED_MOVEIN.value -> {
                    item.isEnable = productPermissionSetting.isMoveInSchedular
                    item.callDismissAlertApi = true
                }

                ALERT_TYPE.SETU_UP_AUTO_PAYMENT.value -> {
                    item.isEnable = true
                    item.callDismissAlertApi = true
                }

                ALERT_TYPE.CONFIRM_MICRO_DEPOSITS.value,
                ALERT_TYPE.MICRO_DEPOSITS_DEPOSITED.value,
                ALERT_TYPE.MICRO_DEPOSITS_RESERVED_EVENT.value -> {
                    item.isEnable = true
                    item.callDismissAlertApi = true
                }

                ALERT_TYPE.RENTER_INSURANCE.value -> {
                    item.isEnable = true
                    item.callDismissAlertApi = true
                }

                ALERT_TYPE.INFORMATION_VERIFICATION.value -> {
                    item.isEnable = productPermissionSetting.isResidentPay
                }

                ALERT_TYPE.PAYMENT_EXPIRED.value -> {
                    item.isEnable = true
                    item.callDismissAlertApi = true
                }
            }
        }

        mAlertsModelList = mAlertsModelList
            .filter { it.isEnable && CommonUtilityHelper.isAlertTypeIdSupported(it.alertTypeId) && (!it.dismissed)}
    }

    private fun hideOrShowPaymentMaintenanceAlertView(isVisible: Boolean) {
        if (isVisible) {
            binding.incPaymentAlertView.clPaymentMaintenenceAndAlertView.showView()
        } else {
            binding.incPaymentAlertView.clPaymentMaintenenceAndAlertView.hideView()
        }

    }

    /**
     * Sends the id as a one-element JSON array, e.g. 42 becomes [42]. A null id or missing network
     * skips the call with no message, and the response is ignored.
     */
    private fun callAlertDismissApi(alertId: Int?) {

        if (alertId != null) {
            if (ConnectivityManager.isNetworkAvailable(activity)) {
                communityViewModel.alertsDismiss(getJsonArrayFromItemId(alertId))
                    .observe(this) {
                        // Nothing to do
                    }
            }
        }
    }

    private fun getJsonArrayFromItemId(alertId: Int): JSONArray {
        val jsonArray = JSONArray()
        jsonArray.put(alertId)
        return jsonArray
    }

    /**
     * Shows the determinant progress type in this fragment's container with no listener or tag.
     * Two separate child transactions are handed to the host.
     */
    private fun showLoadingDialogWithLabel(label: String?) {
        (activity as BaseActivity).showLoadingFragmentInContainer(
            AppConstants.ProgressBarType.TYPE_DETERMINANT.value,
            label,
            R.id.flCommunityDashboard,
            null,
            childFragmentManager.beginTransaction(),
            null,
            childFragmentManager.beginTransaction()
        )
    }

    /**
     * Unlike showLoadingDialogWithLabel, this registers the fragment as listener under the relink
     * save tag and uses the tick-mark progress type. A blank label shows nothing.
     */
    private fun showLoadingDialogWithTag(label: String?) {
        if (activity == null) {
            return
        }
        if (!label.isNullOrBlank()) {
            (requireActivity() as BaseActivity).showLoadingFragmentInContainer(
                AppConstants.ProgressBarType.TYPE_DETERMINANT_TICK_MARK.value,
                label,
                R.id.flCommunityDashboard,
                this,
                childFragmentManager.beginTransaction(),
                "SAVE_PAYMENT_METHOD_AFTER_RELINK",
                childFragmentManager.beginTransaction()
            )
        }
    }

    /**
     * Null and -1 both mean no payment method, so no token is requested for either.
     */
    private fun initiateRelinkFlow() {
        if (mPaymentMethodId != null && mPaymentMethodId != -1) {
            callRelinkOrMicroDepositTokenAPI()
        }
    }

    /**
     * Without a LiveDataHolder instance, mPlaidHelper stays null, and the later launch and
     * activity-result calls do nothing through their ?. operators. Email, legal name and phone
     * come from the stored profile, and each may be null.
     */
    private fun createPlaidInstance() {
        if (LiveDataHolder.getInstance() == null)
            return
        val response = LiveDataHolder.getInstance()?.mProfileResponseModel
        mPlaidHelper = PlaidHelper.Builder()
            .with(this)
            .setLinkCallback(this)
            .setCidAndCustomerId(PreferenceHelper.getCID(), PreferenceHelper.getCustomerId())
            .setProfileDetails(
                response?.emailAddress,
                response?.userLegalName,
                response?.primaryPhoneNumber
            )
            .build()
    }

    /**
     * Shows a loading view, then requests a link token tagged tag_relink for the payment method.
     * Every response dismisses the loading view. A LinkTokenResponseModel launches the link flow,
     * a NetworkErrorModel shows its text, and any other value does nothing more.
     */
    private fun callRelinkOrMicroDepositTokenAPI() {
        if (activity == null) {
            return
        }
        if (mPaymentMethodId != null && mPaymentMethodId != -1) {
            if (ConnectivityManager.isNetworkAvailable(requireContext())) {
                showLoadingDialogWithLabel(getString(R.string.loadingProgressDialog))
                communityViewModel.callRelinkOrMicroDepositTokenAPI(
                    mPaymentMethodId.toString(),
                    "tag_relink"
                ).observe(this) {
                    (requireActivity() as BaseActivity).dismissLoadingFragmentWhenErrorOccured()

                    if (it is LinkTokenResponseModel) {
                        mPlaidHelper?.launchWithAuth(it.linkTokenString)
                    } else if (it is NetworkErrorModel) {
                        showAlertDialogForRelinkErrorOccur(it.printableText)
                    }
                }
            } else {
                CommonUtilityHelper.displayAlert(
                    requireContext(), getString(R.string.internetConnectionNotAvailable)
                )
            }
        }
    }

    /**
     * Hands results to PlaidHelper; results it does not claim are only logged.
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        mPlaidHelper?.let {
            if (!it.onActivityResult(requestCode, resultCode, data)) {
                printLoge("mPlaidHelper Not handled")
            }
        }
    }

    /**
     * Does nothing when detached or given a null item. On a NetworkErrorModel, the loading view
     * closes, the error is shown and mPaymentMethodId is kept. Otherwise the loading view closes
     * with the relinked message only for a CustomerPlaidItemResponseModel, and the id is cleared.
     */
    private fun callSaveCustomerPlaidItemForRelink(customerPlaidItem: CustomerPlaidItem?) {
        if (activity != null && customerPlaidItem != null) {
            if (ConnectivityManager.isNetworkAvailable(requireActivity())) {
                showLoadingDialogWithTag(getString(R.string.loadingProgressDialog))
                communityViewModel
                    .savePlaidItemForRelink(customerPlaidItem)
                    .observe(this) {
                        if (it is NetworkErrorModel) {
                            (requireActivity() as BaseActivity).dismissLoadingFragment()
                            showAlertDialogForRelinkErrorOccur(it.printableText)
                        } else {
                            if (it is CustomerPlaidItemResponseModel) {
                                (requireActivity() as BaseActivity).dismissLoadingFragment(
                                    getString(R.string.lblAccountSuccessfullyRelinked)
                                )
                            } else {
                                (requireActivity() as BaseActivity).dismissLoadingFragment()
                            }
                            mPaymentMethodId = null
                        }
                    }
            } else {
                CommonUtilityHelper.displayAlert(
                    requireContext(), getString(R.string.internetConnectionNotAvailable)
                )
            }
        }
    }

    /**
     * Parses the link result into a CustomerPlaidItem and saves it. A null parse result makes the
     * save method return without a request.
     */
    override fun onLinkSuccess(linkSuccess: LinkSuccess?, strTag: String?) {
        callSaveCustomerPlaidItemForRelink(
            communityViewModel.parseRelinkedPlaidItemData(linkSuccess)
        )
    }

    override fun onLinkExit(linkExit: LinkExit?, errorString: String?, strTag: String?) {
        // On Link Exit if error exists, show it.
        if (!errorString.isNullOrBlank()) {
            showAlertDialogForRelinkErrorOccur(errorString)
        }
    }

    /**
     * Marks the community item as selected in bottom navigation and flags the module as visible
     * for ApiDataHolderHelper. The cast needs a DashBoardActivity host.
     */
    override fun onResume() {
        super.onResume()
        this@NewReSkinCommunityDashboardFragment.apply {
            (activity as DashBoardActivity).setBottomNavigationItemSelectedOrUnselected(
                AppConstants.BottomNavigationTabsID.MENU_COMMUNITY_FEED_DASHBOARD.value
            )
            ApiDataHolderHelper.isCommunityModuleVisible = true
            printLoge("Community module visible")
        }
    }

    /**
     * Undoes the flag set in onResume and clears the cached community dashboard API data.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        ApiDataHolderHelper.isCommunityModuleVisible = false
        ApiDataHolderHelper.clearCommunityDashboardApiData()
        printLoge("Community module not visible")
    }

    /**
     * Builds an animated tab from a drawable resource and the text of a string resource.
     */
    private fun getCustomTab(resId: Int, strResId: Int): CustomCarouselTab =
        CustomTabLayoutWithAnimation.getCustomTabWithAnimation(resId, getString(strResId))

    /**
     * Pager adapter for the feed tabs. Behavior 1 is BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, so
     * only the visible page is resumed. getItemPosition returns POSITION_NONE for every item, so a
     * notifyDataSetChanged call after setFragmentList rebuilds all pages.
     */
    class PagerAdapter(
        cFragmentManager: FragmentManager,
        private var fragmentList: ArrayList<BaseFragment>
    ) : FragmentStatePagerAdapter(cFragmentManager, 1) {


        fun getFragmentList(): ArrayList<BaseFragment> {
            return fragmentList
        }

        fun setFragmentList(list: ArrayList<BaseFragment>) {
            fragmentList = list
        }

        override fun getItem(index: Int): Fragment {
            return fragmentList[index]
        }

        override fun getCount(): Int {
            return fragmentList.size
        }

        // Titles are one-based, e.g. position 0 gives "Tab 1".
        override fun getPageTitle(position: Int): CharSequence {
            return "Tab ${position + 1}"
        }
        override fun getItemPosition(item: Any): Int {
            return androidx.viewpager.widget.PagerAdapter.POSITION_NONE
        }
    }

    private fun observeViewModel() {
        lifecycleScope.launch {
            // Collected settings are stored for the home-services dialog. Collection runs in the
            // fragment's lifecycleScope, so it lasts until the fragment is destroyed, not just its view.
            homebodyServicesViewModel.homebodySettings.collect(HomebodySettingsCollector)
        }
    }

    /**
     * Three guards must pass: the feature flag, the package name matching
     * AppConstants.RP_PACKAGE_NAME, and the permission. Settings are observed and fetched before
     * the session check, so they load even when the banner stays hidden.
     */
    private fun initHomeBodyBanner() {
        if (!FeatureFlagHelper.isHomeBodyBannerEnabled) return
        if ("com.zaldevex.residentportal" != AppConstants.RP_PACKAGE_NAME) return
        if (!ProductPermissionSetting.instance.isShowHomeBodyBanner) return

        observeViewModel()
        homebodyServicesViewModel.fetchHomebodySettings()

        if (DashBoardActivity.isHomeBodyBannerDismissedForSession) {
            binding.incHomeBodyBanner.root.hideView()
            return
        }

        binding.incHomeBodyBanner.root.showView()

        // Tied to the view lifecycle, unlike the settings collection, so it stops when this view
        // is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            HomeBodyTransitionSoftBlockHelper.homebodyTransitionResponseModel.collect(
                HomeBodyBannerCollector(this@NewReSkinCommunityDashboardFragment)
            )
        }

        binding.incHomeBodyBanner.btnLearnMore.setOnClickListener {
            this@NewReSkinCommunityDashboardFragment.launch(Dispatchers.Main) {
                showHomeBodyDialogAfterDelay()
            }
        }

        // The dismissal is stored on DashBoardActivity, so the banner stays hidden when this view
        // is rebuilt within the same session.
        binding.incHomeBodyBanner.ivCloseIcon.setOnClickListener {
            DashBoardActivity.isHomeBodyBannerDismissedForSession = true
            binding.incHomeBodyBanner.root.hideView()
        }
    }

    fun initOSDeprecatedBanner(){
        // The OS update banner is always hidden here.
        binding.incOsUpdatedSecurityBanner.root.hideView()
    }

    /**
     * Hides the banner and stores the current time in milliseconds as its close time.
     */
    private fun initOSDeprecatedBannerCloseClick(
        incOsUpdatedSecurityBanner: LayoutOsUpdatedSecurityBannerBinding,
        view: View
    ){
        incOsUpdatedSecurityBanner.root.hideView()
        PreferenceHelper.setBannerCloseTime(System.currentTimeMillis())
    }

    override fun onDismissLoadingDialog(strTag: String, fragmentTransaction: FragmentTransaction?) {
        // Do nothing
    }

    override fun onLinkEvent(linkEvent: LinkEvent, strTag: String?) {
        // Nothing required as of now
    }

    override fun onLinkCancelled(cancelledReason: Any?, strTag: String?) {

    }

    fun showErrorBanner(strErrorMessage: String?) {
    }
}
