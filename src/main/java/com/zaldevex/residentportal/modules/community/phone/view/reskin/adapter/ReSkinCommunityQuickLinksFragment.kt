/*
 * Shows the community dashboard's quick-link grid along with feed-driven custom text, banner,
 * carousel and custom ad views, and sends each tapped link to an in-app screen, a browser page or
 * a checkout. Each resume clears the loader container and, while the fragment is visible, starts
 * two independent requests. The feed-with-settings request fills the text and ad views. The
 * community access providers request decides whether a home control tile is needed, then calls
 * setData to build the link list and push it to the adapter. The three m-flags carry that decision
 * from the providers result to setData and to click handling, next to the vendor preferences
 * written to PreferenceHelper.
 */
package com.zaldevex.residentportal.modules.community.phone.view.reskin.adapter

import android.content.ActivityNotFoundException
import android.graphics.BitmapFactory
import android.os.Bundle
import android.util.Base64
import android.view.View

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView

import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.application.ApplicationClass
import com.zaldevex.residentportal.common.isValidString
import com.zaldevex.residentportal.common.setVisibility
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.databinding.ReskinFragmentCommunityNewQuickLinksBinding
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.base.BaseBindingFragment
import com.zaldevex.residentportal.modules.base.BaseFragment
import com.zaldevex.residentportal.modules.community.phone.adapter.reskinadapter.ReskinCommunityNewQuickLinksAdapter
import com.zaldevex.residentportal.modules.community.phone.model.FeedSettingModel
import com.zaldevex.residentportal.modules.community.phone.model.FeedWithSettingsModelResponse
import com.zaldevex.residentportal.modules.community.phone.view.CommunityFragment
import com.zaldevex.residentportal.modules.community.phone.viewmodel.CommunityViewModel
import com.zaldevex.residentportal.modules.dashboard.DashBoardActivity
import com.zaldevex.residentportal.modules.documets.phone.view.DocumentsDashboardFragment
import com.zaldevex.residentportal.modules.entratamation.common.EntratamationUtils
import com.zaldevex.residentportal.modules.entratamation.community.phone.viewmodel.CommunityAccessViewModel
import com.zaldevex.residentportal.modules.entratamation.dashboard.HomeAutomationDashboardFragment
import com.zaldevex.residentportal.modules.insurance.phone.view.RenterInsuranceDashboardFragment
import com.zaldevex.residentportal.modules.login.model.productpermission.ProductPermissionSetting
import com.zaldevex.residentportal.modules.login.model.productpermission.QuickLink
import com.zaldevex.residentportal.modules.maintenance.phone.view.MaintenanceDashboardFragment
import com.zaldevex.residentportal.modules.messages.phone.view.MessagePropertyFragment
import com.zaldevex.residentportal.modules.porpertyservices.phone.view.PropertyServicesDashboardFragment
import com.zaldevex.residentportal.modules.renteditems.phone.view.RentableItemsDashboardFragment
import com.zaldevex.residentportal.repositories.entratamation.community.CommunityAccessRepository
import com.zaldevex.residentportal.repositories.entratamation.community.GetCommunityAccessProvidersSettings
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.ConnectivityManager
import com.zaldevex.residentportal.utilities.PreferenceHelper
import com.zaldevex.residentportal.utilities.flex.FlexCheckoutManager
import com.zaldevex.residentportal.utilities.glidehelper.GlideApp
import com.zaldevex.residentportal.utilities.theme.ThemeHelper
import com.zaldevex.residentportal.utilities.utilityhelper.FeatureFlagHelper
import com.zaldevex.residentportal.utilities.utilityhelper.NewRelicHelper

/**
 * Every view is reached through the binding supplied by BaseBindingFragment, which is built from
 * the layout that getLayoutResource returns.
 */
class ReSkinCommunityQuickLinksFragment :
    BaseBindingFragment<ReskinFragmentCommunityNewQuickLinksBinding>() {

    private var mViewModel: CommunityViewModel? = null
    private var mAdapter: ReskinCommunityNewQuickLinksAdapter? = null
    private var gridLayoutManager: RecyclerView.LayoutManager? = null
    /**
     * This is the shared permission settings instance. setData edits its mCommunityQuickLinkList
     * in place, so a tile inserted or removed there stays that way for later reads of the same
     * instance.
     */
    private var mProductPermissionSetting = ProductPermissionSetting.getInstance()
    /**
     * The providers result sets this flag and setData reads it. When true, setData adds a home
     * control tile at index 0 if none is present. When false, setData removes any existing one.
     */
    private var mShouldAddHomeControlItemInQuickLink = false
    /**
     * When true, tapping home control while the stratis preference is active opens the vendor web
     * page instead of the in-app home automation dashboard.
     */
    private var mShouldOpenStratisUrl = false
    /**
     * This is the same switch as mShouldOpenStratisUrl, but for the smartrent route. Only
     * showOrHideHomeAutoMationTileForSmartRent sets it to true.
     */
    private var mShouldOpenSmartRentUrl = false
    override fun getLayoutResource(): Int {
        return R.layout.reskin_fragment_community_new_quick_links
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model is scoped to this fragment, so it survives configuration changes along
        // with the fragment.
        mViewModel = ViewModelProviders.of(this)[CommunityViewModel::class.java]
        // init must run after mViewModel is assigned, because setUpRecyclerView creates the
        // adapter only from a non-null view model.
        init()
    }

    override fun onResume() {
        super.onResume()
        // Clears views left in the loader container by an earlier resume before showLoadingView
        // can place a new loader there.
        binding.flLoaderQuickLink.removeAllViews()
        // isVisible is false while the fragment is hidden or its view is not attached, so neither
        // request runs then and the list keeps its last contents.
        if (isVisible) {
            callGetFeedWithSettingsApi()
            callGetCommunityAccessprovidersApi()
        }
    }

    /**
     * Initialize view and set listeners
     */
    private fun init() {
        setUpRecyclerView()
    }

    private fun callGetCommunityAccessprovidersApi() {
        context?.let {
            // Without a network connection nothing is requested, so setData does not run on this
            // resume and the adapter keeps what it last showed.
            if (ConnectivityManager.isNetworkAvailable(it)) {
                // The observer hides the loader, updates the home control flags and the vendor
                // preferences from the result, then rebuilds the list.
                mViewModel?.callCommunityAccessProvidersApi(CommunityAccessRepository(it))
                    ?.observe(this, Observer { result ->
                        hideLoadingView()
                        when (result) {
                            is CommunityAccessViewModel.GetCommunityDoorsOperation.GetCommuntiyAccessProvidersSuccess -> {
                                // SmartRent takes precedence. Stratis is used only when SmartRent
                                // is absent or its status is false. When both are off, the tile flags are reset
                                // (the vendor preferences stay).
                                if (result.result?.vendors?.smartrent?.status == true) {
                                    PreferenceHelper.setIsSmartRentEnabled(true)
                                    PreferenceHelper.setIsStratisEnabled(false)
                                    showOrHideHomeAutoMationTileForSmartRent(result.result?.vendors?.smartrent)
                                } else if (result.result?.vendors?.smartrent == null || result.result?.vendors?.smartrent?.status == false) {
                                    if (result.result?.vendors?.stratis != null && result.result?.vendors?.stratis?.status == true) {
                                        PreferenceHelper.setIsSmartRentEnabled(false)
                                        PreferenceHelper.setIsStratisEnabled(true)
                                        showOrHideHomeAutoMationTile(result.result?.vendors?.stratis)
                                    } else {
                                        // Clearing mShouldAddHomeControlItemInQuickLink makes the
                                        // following setData call remove any home control tile from
                                        // the shared list.
                                        mShouldAddHomeControlItemInQuickLink = false
                                        mShouldOpenStratisUrl = false
                                        mShouldOpenSmartRentUrl = false
                                    }
                                }
                            }
                            else -> {
                                // Any non-success result recomputes the flags with no vendor
                                // setting, and the stored vendor preferences are left unchanged.
                                showOrHideHomeAutoMationTile(null)
                            }
                        }
                        // This runs for every result, success or not, so the list is rebuilt even
                        // when the request fails.
                        setData()
                    })
            }
        }
    }

    /**
     * Recomputes the tile flag and the stratis link flag only when the view model's lease status
     * check returns false. If the check returns true, or the view model is null, both flags keep
     * their previous values. The tile decision combines the stored unit-smart and community-access
     * preferences with the given setting.
     */
    private fun showOrHideHomeAutoMationTile(setting: GetCommunityAccessProvidersSettings?) {
        val leaseStatus = PreferenceHelper.getLeaseStatus()
        if (mViewModel?.returnFalseIfLeaseStatusIsNotFutureOrPast(leaseStatus) == false) {
            val isUnitSmart = PreferenceHelper.getIsUnitSmart()
            val isCommunityAccessEnabled = PreferenceHelper.isCommunityAccessEnabled()
            mShouldAddHomeControlItemInQuickLink =
                mViewModel?.returnTrueIfNeedsToAddHomeControlTile(
                    isUnitSmart,
                    isCommunityAccessEnabled,
                    setting
                ) == true
            mShouldOpenStratisUrl =
                EntratamationUtils.isGrayStarAndStratisEnabledForDashboardDeepLink(setting)
        }
    }

    /**
     * Applies the same lease gate and tile decision as showOrHideHomeAutoMationTile, but for the
     * smartrent setting. It sets mShouldOpenSmartRentUrl and leaves mShouldOpenStratisUrl
     * untouched.
     */
    private fun showOrHideHomeAutoMationTileForSmartRent(setting: GetCommunityAccessProvidersSettings?) {
        val leaseStatus = PreferenceHelper.getLeaseStatus()
        if (mViewModel?.returnFalseIfLeaseStatusIsNotFutureOrPast(leaseStatus) == false) {
            val isUnitSmart = PreferenceHelper.getIsUnitSmart()
            val isCommunityAccessEnabled = PreferenceHelper.isCommunityAccessEnabled()
            mShouldAddHomeControlItemInQuickLink =
                mViewModel?.returnTrueIfNeedsToAddHomeControlTile(
                    isUnitSmart,
                    isCommunityAccessEnabled,
                    setting
                ) == true
            mShouldOpenSmartRentUrl =
                EntratamationUtils.isGrayStarAndSmartRentEnabledForDashboardDeepLink(setting)
        }
    }

    /**
     * Requires the host activity to be a BaseActivity. It is called at the start of each feed
     * request and again from the providers observer.
     */
    private fun hideLoadingView() {
        (activity as BaseActivity).dismissLoadingFragment()
    }

    /**
     * Places the loading fragment in flLoaderQuickLink through the child fragment manager, passing
     * two separately begun transactions.
     */
    private fun showLoadingView() {
        (activity as BaseActivity).showLoadingFragmentInContainer(
            AppConstants.ProgressBarType.TYPE_DETERMINANT.value,
            resources.getString(R.string.loading),
            binding.flLoaderQuickLink.id,
            null,
            childFragmentManager.beginTransaction(),
            null,
            childFragmentManager.beginTransaction()
        )
    }

    /**
     * Creates the adapter only when mViewModel is set. With no view model, the RecyclerView is
     * given a null adapter and later list updates reach nothing.
     */
    private fun setUpRecyclerView() {
        with(binding.gridCommunityDashboardQuickLinks) {
            // The transparent vertical divider is added only while gridLayoutManager is null.
            if (gridLayoutManager == null) {
                val dividerItemDecoration =
                    DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)

                val drawable =
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.shape_for_recyclerview_transparent_divider_for_vertical
                    )

                // Set the drawable for the vertical divider
                dividerItemDecoration.setDrawable(drawable!!)

                // Add the decoration to the RecyclerView
                addItemDecoration(dividerItemDecoration)
            }
            // The click callback chooses a route by comparing the link's idValue with the module
            // id mapping. An id that matches none of the branches does nothing.
            mAdapter = mViewModel?.let { viewModel ->
                ReskinCommunityNewQuickLinksAdapter(viewModel, cOnQuickLinkClick = { model ->
                    if (model.idValue == AppConstants.PRODUCT_PERMISSION_MODULE_ID_MAPPING.REQUEST_MAINTENANCE.value) {
                        // Maintenance opens the third-party URL when the permission settings
                        // report one, and otherwise opens the in-app request flow.
                        if (mProductPermissionSetting?.isMaintenanceThirdPartyURLAvailable() == true) {
                            activity?.let {
                               CommonUtilityHelper.redirectToURL(
                                    it as BaseActivity,
                                    mProductPermissionSetting.strMaintenanceThirdPartyUrl
                                )
                            }
                        } else {
                            navigateToRequestMaintenance()
                        }
                    } else if (model.idValue == AppConstants.PRODUCT_PERMISSION_MODULE_ID_MAPPING.CONTACT_US.value) {
                        navigateToContactUs()
                    } else if (model.idValue == AppConstants.PRODUCT_PERMISSION_MODULE_ID_MAPPING.RESERVE_AMENITY.value) {
                        navigateToReserveAmenity()
                    } else if (model.idValue == AppConstants.PRODUCT_PERMISSION_MODULE_ID_MAPPING.RENT_ITEMS.value) {
                        navigateToRentItem()
                    } else if (model.idValue == AppConstants.PRODUCT_PERMISSION_MODULE_ID_MAPPING.VIEW_DOCUMENTS.value) {
                        navigateToViewDocumentsItem()
                    } else if (model.idValue == AppConstants.PRODUCT_PERMISSION_MODULE_ID_MAPPING.RESIDENT_SERVICES.value) {
                        navigateToPropertyServicesItem()
                    } else if (model.idValue == AppConstants.PRODUCT_PERMISSION_MODULE_ID_MAPPING.HOME_CONTROL_QUICK_LINK.value) {
                        // Routing depends on the vendor preferences stored from the last providers
                        // result. Exactly one enabled vendor picks that vendor's handler; if both
                        // are true or both are false, the tap does nothing.
                        if (PreferenceHelper.isSmartRentEnabled() == false && PreferenceHelper.isStratisEnabled() == true) {
                            navigateEitherToHomeAutomationDashboardOrOpenStratisUrlInBrowser()
                        } else if (PreferenceHelper.isSmartRentEnabled() == true && PreferenceHelper.isStratisEnabled() == false) {
                            navigateEitherToHomeAutomationDashboardOrOpenSmartRentUrlInBrowser()
                        }
                    } else if (model.idValue == AppConstants.PRODUCT_PERMISSION_MODULE_ID_MAPPING.UPDATE_INSURANCE.value) {
                        navigateToResidentInsuranceItem()
                    } else if (model.idValue == AppConstants.PRODUCT_PERMISSION_MODULE_ID_MAPPING.FLEX_SPLIT_RENT_QUICK_LINK.value) {
                        navigateToFlexSplitRentQuickLink()
                    }
                })

            }
            adapter = mAdapter
        }
    }
    // Navigatew to request maintenance
    private fun navigateToRequestMaintenance() {
        // The tap is logged first, and the navigation type is written on the activity before the
        // fragment is pushed.
        NewRelicHelper.logQuickLinksMaintenanceOptionClicked()
        (activity as DashBoardActivity).mCommunityNavigationType =
            AppConstants.COMMUNITY_NAVIGATION_TYPE.REQUEST_MAINTENANCE.value
        // With the chatbot flag on, the maintenance dashboard is created with true. Otherwise
        // FeatureFlagHelper supplies the fragment to show.
        if (FeatureFlagHelper.isELIChatBotFeatureEnabled()) {
            redirectToParticularFragment(MaintenanceDashboardFragment(true))
        } else {
            redirectToParticularFragment((FeatureFlagHelper.getAddEditMaintenanceRequestFragment()))
        }
    }

    /**
     * Unlike most in-app targets here, contact us leaves mCommunityNavigationType as it was.
     */
    private fun navigateToContactUs() {
        redirectToParticularFragment(
            MessagePropertyFragment()
        )
    }

    private fun navigateToReserveAmenity() {
        (activity as DashBoardActivity).mCommunityNavigationType =
            AppConstants.COMMUNITY_NAVIGATION_TYPE.RESERVE_AMENITY.value
        // The amenity fragment instance comes from the activity instead of being created here.
        redirectToParticularFragment(
            (activity as DashBoardActivity).getAmenityFragmentInstance()
        )
    }
    private fun navigateToRentItem() {
        (activity as DashBoardActivity).mCommunityNavigationType =
            AppConstants.COMMUNITY_NAVIGATION_TYPE.RENT_ITEM.value
        redirectToParticularFragment(
            RentableItemsDashboardFragment()
        )
    }
    private fun navigateToViewDocumentsItem() {
        (activity as DashBoardActivity).mCommunityNavigationType =
            AppConstants.COMMUNITY_NAVIGATION_TYPE.VIEW_DOCUMENTS.value
        redirectToParticularFragment(
            DocumentsDashboardFragment()
        )
    }

    private fun navigateEitherToHomeAutomationDashboardOrOpenStratisUrlInBrowser() {
        // Uses the flag from the last providers result. False keeps the user in the app on the
        // home automation dashboard; true opens the vendor page in a browser.
        if (mShouldOpenStratisUrl.not()) {
            redirectToParticularFragment(
                HomeAutomationDashboardFragment()
            )
        } else {
            try {
                CommonUtilityHelper.openWebPage(
                    "https://stratisiot.com/mobile/",
                    requireActivity()
                )
            } catch (e: ActivityNotFoundException) {
                // Reached when no activity on the device can open the page. The trace is printed
                // and the tap has no visible effect.
                e.printStackTrace()
            }
        }
    }

    private fun navigateEitherToHomeAutomationDashboardOrOpenSmartRentUrlInBrowser() {
        // Uses the same rule as the stratis handler, driven by mShouldOpenSmartRentUrl.
        if (mShouldOpenSmartRentUrl.not()) {
            redirectToParticularFragment(
                HomeAutomationDashboardFragment()
            )
        } else {
            try {
                CommonUtilityHelper.openWebPage(
                    "https://app-links.smartrent.com/links/home",
                    requireActivity()
                )
            } catch (e: ActivityNotFoundException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Builds the tile list from the shared permission settings when they hold links, and otherwise
     * from a fresh list that contains only the generated tiles.
     */
    private fun setData() {
        val communityQuickLinkList = mProductPermissionSetting?.mCommunityQuickLinkList
        if (!communityQuickLinkList.isNullOrEmpty()) {
            // For example, a shared list [A, B] with the tile needed and absent becomes
            // [HomeControl, A, B]. If the tile is needed and already present, or the presence
            // check returns null, nothing changes. If the tile is not needed, every home control
            // entry is removed.
            if (mViewModel?.isHomeControlRecordAlreadyPresentInList(communityQuickLinkList) == false && mShouldAddHomeControlItemInQuickLink) {
                communityQuickLinkList?.add(
                    0,
                    mViewModel?.createAndGetHomeControlQuickLinkModelObject()
                )
            } else if (!mShouldAddHomeControlItemInQuickLink) {
                communityQuickLinkList?.removeAll {
                    it?.idValue == AppConstants.PRODUCT_PERMISSION_MODULE_ID_MAPPING.HOME_CONTROL_QUICK_LINK.value
                }
            }
            // Flex is added after home control and both insert at index 0, giving [Flex,
            // HomeControl, A, B]. The view model then moves an existing flex entry to the front in
            // case it already sat lower in the list.
            addFlexQuickLinkWhenEnabled(communityQuickLinkList)
            mViewModel?.moveFlexQuickLinkToFrontIfPresent(communityQuickLinkList as ArrayList<QuickLink>)

            // The shared list object itself is handed to the adapter, not a new list.
            mAdapter?.updateCommunityQuickLinksItem(communityQuickLinkList as ArrayList<QuickLink>)
            binding.txtNoData?.visibility = View.GONE
        } else {
            // With no stored links, a new list holds at most the home control and flex tiles, and
            // the shared settings are not touched.
            val tempList = arrayListOf<QuickLink>()
            if (mShouldAddHomeControlItemInQuickLink) {
                mViewModel?.createAndGetHomeControlQuickLinkModelObject()?.let { tempList.add(it) }
            }
            addFlexQuickLinkWhenEnabled(tempList)
            if (tempList.isNotEmpty()) {
                mViewModel?.moveFlexQuickLinkToFrontIfPresent(tempList)
                mAdapter?.updateCommunityQuickLinksItem(tempList)
                binding.txtNoData?.visibility = View.GONE
            } else {
                // The empty text shows only when neither tile applies. The adapter is not updated
                // in that case, so it keeps any items it already had.
                binding.txtNoData?.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Inserts the flex tile at index 0 only when the feature flag allows it and the list does not
     * already hold one. Without a view model no object is created, so nothing is added.
     */
    private fun addFlexQuickLinkWhenEnabled(links: MutableList<QuickLink>) {
        if (!FeatureFlagHelper.isQuickLinkFlexVisible()) {
            return
        }
        if (mViewModel?.isFlexQuickLinkRecordAlreadyPresentInList(links) == true) {
            return
        }
        mViewModel?.createAndGetFlexQuickLinkModelObject()?.let { links.add(0, it) }
    }

    /**
     * Delegates to the host DashBoardActivity. The defaults push only the phone fragment and add
     * it to the back stack.
     */
    fun redirectToParticularFragment(
        fragmentPhone: BaseFragment,
        fragmentTablet: BaseFragment? = null,
        addToBackStack: Boolean = true
    ) {
        (activity as DashBoardActivity).redirectToParticularFragment(
            fragmentPhone,
            fragmentTablet,
            addToBackStack
        )
    }

    private fun navigateToPropertyServicesItem() {
        (activity as DashBoardActivity).mCommunityNavigationType =
            AppConstants.COMMUNITY_NAVIGATION_TYPE.RESIDENT_SERVICES.value
        redirectToParticularFragment(
            PropertyServicesDashboardFragment()
        )
    }

    /**
     * Hides any loader before showing a new one so the container holds a single loader. This
     * observer never hides it; that is left to the providers observer.
     */
    private fun callGetFeedWithSettingsApi() {
        context?.let {
            if (ConnectivityManager.isNetworkAvailable(it)) {
                hideLoadingView()
                showLoadingView()
                mViewModel?.getFeedWithSettingsData()?.observe(this, Observer { result ->
                    when (result) {
                        is FeedWithSettingsModelResponse -> {
                            val strCustomText = mViewModel?.getFeedCustomText(result.settings)
                            setCustomText(strCustomText)
                            setCustomAddView(result)
                            // With null settings, the banner and carousel keep their previous
                            // visibility.
                            result.settings?.let { it ->
                                if (it.bannerAd != null) {
                                    showBannerAd(it)
                                } else {
                                    binding.bannerAdsView.visibility = View.GONE
                                }
                                if (it.columnAds?.isNotEmpty() == true) {
                                    showCarouselAdsView(it)
                                } else {
                                    binding.carouselAdsView.visibility = View.GONE
                                }
                            }
                        }
                    }
                })
            }
        }
    }

    /**
     * Shows the text only when isValidString holds. A null string hides the view.
     */
    fun setCustomText(strCustomText: String?) {
        if (strCustomText?.isValidString() == true) {
            binding.txtCustomText.setVisibility(true)
            binding.txtCustomText.text = strCustomText
        } else {
            binding.txtCustomText.setVisibility(false)
        }
    }


    /**
     * Content that holds the PNG prefix and neither the JPG nor the JPEG prefix hides the banner.
     * JPG content, PNG mixed with JPEG, or empty content from a null banner all show the banner
     * through displayBannerAd. Exceptions are swallowed, so visibility stays as set so far.
     */
    private fun showBannerAd(it: FeedSettingModel) {
        try {
            val bannerContent = it.bannerAd?.bannerWide ?: ""
            if (bannerContent.contains("data:image/png;base64,") && !bannerContent.contains(
                    "data:image/jpg;base64,"
                ) && !bannerContent.contains("data:image/jpeg;base64,")
            ) {
                binding.bannerAdsView.visibility = View.GONE
            } else {
                binding.bannerAdsView.visibility = View.VISIBLE
                binding.bannerAdsView.displayBannerAd(it.bannerAd)
            }
        } catch (e: Exception) {
        }
    }

    /**
     * The view is made visible first. If fragmentManager is null, no ads are passed to it.
     */
    private fun showCarouselAdsView(it: FeedSettingModel) {
        try {
            binding.carouselAdsView.visibility = View.VISIBLE
            fragmentManager?.let { manager ->
                binding.carouselAdsView.displayAdvertisements(
                    manager, it.columnAdsList
                )
            }
        } catch (e: Exception) {
        }
    }

    /**
     * When addStatus is true the container is shown, but false does not hide it. Type "1" shows
     * the title and description layout, type "2" shows the image layout, and any other or invalid
     * type hides the whole view.
     */
    private fun setCustomAddView(it: FeedWithSettingsModelResponse) {
        try {
            if (it != null) {
                val addStatus = mViewModel?.returnTrueIfShowCustomAdd(it)
                if (addStatus != null && addStatus) {
                    binding.txtCustomAddView.setVisibility(true)
                }
                val customAddType = mViewModel?.getCustomAddType(it)
                if (customAddType?.isValidString() == true) {
                    if (customAddType == "1") {
                        binding.txtCustomAddView.binding?.addViewWithTitleAndDescription?.setVisibility(
                            true
                        )
                        binding.txtCustomAddView.binding?.addViewWithImage?.setVisibility(false)
                        setCustomAddViewWithTitleAndDescription(it)
                    } else if (customAddType == "2") {
                        binding.txtCustomAddView.binding?.addViewWithTitleAndDescription?.setVisibility(
                            false
                        )
                        binding.txtCustomAddView.binding?.addViewWithImage?.setVisibility(true)
                        setCustomAddViewImage(it)
                    } else {
                        binding.txtCustomAddView.setVisibility(false)
                    }
                } else {
                    binding.txtCustomAddView.setVisibility(false)
                }
            }
        } catch (e: Exception) {

        }
    }

    /**
     * Reads nine styling values from the view model and applies them to the custom ad view. The
     * link text color is passed twice, once with the text and once on its own.
     */
    private fun setCustomAddViewWithTitleAndDescription(it: FeedWithSettingsModelResponse) {
        try {
            if (mViewModel != null) {
                val addLinkURL = mViewModel?.getCustomAddLinkURL(it)
                val addTitle = mViewModel?.getCustomAddTitle(it)
                val addTitleColor = mViewModel?.getCustomAddTitleTextColor(it)
                val addTitleBackColor = mViewModel?.getCustomAddTitleBackgroundColor(it)
                val addBodyText = mViewModel?.getCustomAddBodyText(it)
                val addBodTextColor = mViewModel?.getCustomAddBodyTextColor(it)
                val addBodyBackColor = mViewModel?.getCustomAddBodyBackgroundColor(it)
                val addLinkText = mViewModel?.getCustomAddLinkText(it)
                val addLinkTextColor = mViewModel?.getCustomAddLinkTextColor(it)

                binding.txtCustomAddView.apply {
                    setTitle(addTitle)
                    setTitleTextColor(addTitleColor)
                    setTitleBackgroundColor(addTitleBackColor)

                    setBodyTitle(addBodyText)
                    setBodyTitleTextColor(addBodTextColor)
                    setBodyTitleBackgroundColor(addBodyBackColor)

                    setLinkText(addLinkText, addLinkTextColor)
                    setLinkTextColor(addLinkTextColor)

                    // The URL is captured when the view is set up, so the click opens the link
                    // from this feed result until a later call replaces the listener.
                    customLinkTextView?.setOnClickListener {
                        CommonUtilityHelper.openWebPage(addLinkURL, this@ReSkinCommunityQuickLinksFragment.context)
                    }
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Decodes a data-URI image for the custom ad and sets its click handler. If reading the image
     * URL throws, the method returns before the click listener is set.
     */
    private fun setCustomAddViewImage(it: FeedWithSettingsModelResponse) {
        try {
            val addLinkURL = try {
                mViewModel?.getCustomAddImageURL(it)
            } catch (e: Exception) {
                return
            }
            // The image is only updated when a view model is available
            if (mViewModel != null) {
                try {
                    if (addLinkURL != null && addLinkURL.isValidString()) {
                        // Each prefix is removed only if the string starts with it at that point,
                        // so bare Base64 text passes through unchanged before NO_WRAP decoding.
                        val data = addLinkURL.removePrefix("data:image/png;base64,")
                            .removePrefix("data:image/jpg;base64,").removePrefix("data:image/jpeg;base64,")
                        val decodedString: ByteArray = Base64.decode(data, Base64.NO_WRAP)
                        // BitmapFactory returns null for bytes it cannot decode as an image.
                        var bitmap =
                            BitmapFactory.decodeByteArray(decodedString, 0, decodedString.size)
                        // In dark mode the decoded bitmap is inverted before it is displayed.
                        if (mViewModel?.returnTrueIfDarkModeEnabled() == true) {
                            bitmap = ThemeHelper.invertBitmapToDarkMode(bitmap)
                        }
                        try {
                            binding.txtCustomAddView.binding?.imgLinkTextWithImageView?.let {
                                // Glide is given the application context rather than the
                                // fragment's.
                                GlideApp.with(ApplicationClass.getInstance()!!.applicationContext)
                                    .asBitmap().load(bitmap).into(it)
                            }
                        } catch (e: Exception) {
                        }
                        binding.txtCustomAddView.binding?.imgLinkTextWithImageView?.setVisibility(true)

                    } else {
                        binding.txtCustomAddView.binding?.imgLinkTextWithImageView?.setVisibility(false)
                    }
                } catch (e: Exception) {
                    // Any decode or display failure hides the image view.
                    try {
                        e.printStackTrace()
                        binding.txtCustomAddView.binding?.imgLinkTextWithImageView?.setVisibility(false)
                    } catch (e: java.lang.Exception) {
                        return
                    }

                }
            }
            try {
                // The link is read again at click time. A null link fails the insurance check and
                // is passed unchanged to openWebPage.
                binding.txtCustomAddView.customAddImageView?.setOnClickListener { _ ->
                    mViewModel?.let { viewModel ->
                        val addLinkURL = (viewModel.getCustomAddLinkURL(it) ?: "")
                        // A link that contains the insurance path opens the renter insurance
                        // dashboard in-app, marked as navigated from a group, with a new
                        // CommunityFragment also passed.
                        if (addLinkURL.contains("/insurance")) {
                            (this.activity as DashBoardActivity).navigateToModule(
                                RenterInsuranceDashboardFragment(),
                                AppConstants.IS_NAVIGATED_FROM_GROUP_OR_CHILD.GROUP.value,
                                CommunityFragment()
                            )
                        } else {
                            CommonUtilityHelper.openWebPage(viewModel.getCustomAddLinkURL(it), context)

                        }
                    }
                }
            } catch (e: Exception) {
            }
        } catch
            (e: Exception) {
        }
    }

    /**
     * Tags the navigation as update insurance before pushing the renter insurance dashboard.
     */
    private fun navigateToResidentInsuranceItem() {
        (activity as DashBoardActivity).mCommunityNavigationType =
            AppConstants.COMMUNITY_NAVIGATION_TYPE.UPDATE_INSURANCE.value
        redirectToParticularFragment(
            RenterInsuranceDashboardFragment()
        )
    }
    private fun navigateToFlexSplitRentQuickLink() {
        // Opens the flex checkout from the host activity. Unlike the other links, it pushes no
        // dashboard fragment and sets no navigation type.
        FlexCheckoutManager.openCheckout(requireActivity())
    }
}
