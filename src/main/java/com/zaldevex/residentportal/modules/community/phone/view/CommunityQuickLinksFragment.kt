/*
 * Shows the community quick-link tiles in a RecyclerView, together with a feed-driven custom text
 * and custom add banner. onCreateView inflates the binding, gets the ViewModel and sets up the
 * list once per fragment instance. Each onResume, if the view exists and the fragment is visible,
 * starts two ViewModel calls whose LiveData observers fill the screen. The feed call sets the text
 * and banner. The access-providers call decides whether a Home Control tile belongs, then setData
 * merges Home Control and Flex tiles into the shared quick-link list and hands it to the adapter.
 * Tile taps go through a when on module id to DashBoardActivity screens, a browser page or the
 * Flex checkout.
 */
package com.zaldevex.residentportal.modules.community.phone.view

import android.content.ActivityNotFoundException
import android.graphics.Bitmap
import android.os.Bundle
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.application.ApplicationClass
import com.zaldevex.residentportal.common.isValidString
import com.zaldevex.residentportal.common.setVisibility
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.databinding.FragmentCommunityQuickLinksBinding
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.base.BaseFragment
import com.zaldevex.residentportal.modules.community.phone.adapter.CommunityQuickLinksAdapter
import com.zaldevex.residentportal.modules.community.phone.model.FeedWithSettingsModelResponse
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

class CommunityQuickLinksFragment : BaseFragment() {

    /**
     * Created in onCreateView and null before then; every use goes through ?. so calls made before
     * creation do nothing.
     */
    private var mViewModel: CommunityViewModel? = null
    /**
     * Kept when the view is destroyed. onCreateView reuses it, so init and the adapter setup run
     * only once per fragment instance.
     */
    private var binding: FragmentCommunityQuickLinksBinding? = null
    private var mAdapter: CommunityQuickLinksAdapter? = null
    private var mLayoutManager: RecyclerView.LayoutManager? = null
    /**
     * Written by the providers observer and read by setData to add or remove the Home Control
     * tile. It starts false, so no tile appears until a providers result says otherwise.
     */
    private var mShouldAddHomeControlItemInQuickLink = false
    private var mProductPermissionSetting = ProductPermissionSetting.getInstance()
    /**
     * Set by showOrHideHomeAutoMationTile. It keeps its previous value whenever the lease check
     * there skips the update.
     */
    private var mShouldOpenStratisUrl = false
    /**
     * Set by showOrHideHomeAutoMationTileForSmartRent. Like the Stratis flag, it keeps its
     * previous value when the lease check skips the update.
     */
    private var mShouldOpenSmartRentUrl = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The run block only executes while binding is null. Returning from the back stack
        // therefore reuses the existing binding, ViewModel and adapter instead of inflating again.
        binding ?: run {
            binding = FragmentCommunityQuickLinksBinding.inflate(inflater, container, false)
            // ViewModelProviders.of(this) scopes the ViewModel to this fragment, so it survives
            // configuration changes of the fragment.
            mViewModel = ViewModelProviders.of(this).get(CommunityViewModel::class.java)
            init()
        }
        return binding?.root
    }

    override fun onResume() {
        super.onResume()
        // Clears any loader view left in the loader container by the previous visit before new
        // calls may add one.
        binding?.flLoaderQuickLink?.removeAllViews()
        // isVisible is false for a hidden or detached fragment, so the screen refetches only while
        // the user can see it.
        if (binding != null && isVisible) {
            callGetFeedWithSettingsApi()
            callGetCommunityAccessprovidersApi()
        }
    }

    /**
     * ************************************************************
     * **************** PRIVATE FUNCTIONS ******************
     * ************************************************************
     */

    private fun init() {
        setUpRecyclerView()
    }

    /**
     * Does nothing when no network is available, so the previous tile flags and list stay as they
     * were.
     */
    private fun callGetCommunityAccessprovidersApi() {
        context?.let { context ->
            if (ConnectivityManager.isNetworkAvailable(context)) {
                // A new repository and a new lifecycle-bound observer are created on each call.
                // The result decides the vendor preference flags and the tile flags before setData
                // rebuilds the list.
                mViewModel?.callCommunityAccessProvidersApi(CommunityAccessRepository(context))
                    ?.observe(this) { operation ->
                        hideLoadingView()
                        // SmartRent wins when both vendors report status true. If the call
                        // succeeds with neither vendor enabled, the tile flag is cleared.
                        if (operation is CommunityAccessViewModel.GetCommunityDoorsOperation.GetCommuntiyAccessProvidersSuccess) {
                            if (operation.result.vendors?.smartrent?.status == true) {
                                PreferenceHelper.setIsSmartRentEnabled(true)
                                PreferenceHelper.setIsStratisEnabled(false)
                                showOrHideHomeAutoMationTileForSmartRent(operation.result.vendors.smartrent)
                            } else if (operation.result.vendors?.smartrent?.status != true) {
                                if (operation.result.vendors?.stratis?.status == true) {
                                    PreferenceHelper.setIsSmartRentEnabled(false)
                                    PreferenceHelper.setIsStratisEnabled(true)
                                    showOrHideHomeAutoMationTile(operation.result.vendors.stratis)
                                } else {
                                    // The PreferenceHelper vendor flags are left as they were
                                    // here. The tap handler for a Home Control tile reads them,
                                    // not this field.
                                    mShouldAddHomeControlItemInQuickLink = false
                                }
                            }
                        } else {
                            // On any non-success operation, the tile decision is recomputed with a
                            // null setting. What that yields is left to
                            // returnTrueIfNeedsToAddHomeControlTile.
                            showOrHideHomeAutoMationTile(null)
                        }
                        // Runs after every providers result, success or not, so the list is
                        // rebuilt only once the tile flag has been decided. The feed call never
                        // rebuilds the list.
                        setData()
                    }
            }
        }
    }

    /**
     * Both fields are recomputed only when returnFalseIfLeaseStatusIsNotFutureOrPast returns
     * exactly false. If it returns true, or if mViewModel is null, both keep their earlier values.
     */
    private fun showOrHideHomeAutoMationTile(setting: GetCommunityAccessProvidersSettings?) {
        if (mViewModel?.returnFalseIfLeaseStatusIsNotFutureOrPast(PreferenceHelper.getLeaseStatus()) == false) {
            mShouldAddHomeControlItemInQuickLink =
                mViewModel?.returnTrueIfNeedsToAddHomeControlTile(
                    PreferenceHelper.getIsUnitSmart(),
                    PreferenceHelper.isCommunityAccessEnabled(),
                    setting
                ) == true

            // Decides whether a Home Control tap opens the fixed web page instead of
            // HomeAutomationDashboardFragment.
            mShouldOpenStratisUrl =
                EntratamationUtils.isGrayStarAndStratisEnabledForDashboardDeepLink(setting)

        }
    }

    /**
     * Mirrors showOrHideHomeAutoMationTile for the smartrent vendor, with the same lease gate.
     * Only mShouldOpenSmartRentUrl is touched here, so mShouldOpenStratisUrl keeps whatever it
     * had.
     */
    private fun showOrHideHomeAutoMationTileForSmartRent(setting: GetCommunityAccessProvidersSettings?) {
        if (mViewModel?.returnFalseIfLeaseStatusIsNotFutureOrPast(PreferenceHelper.getLeaseStatus()) == false) {
            mShouldAddHomeControlItemInQuickLink = mViewModel?.returnTrueIfNeedsToAddHomeControlTile(
                PreferenceHelper.getIsUnitSmart(),
                PreferenceHelper.isCommunityAccessEnabled(),
                setting
            ) == true

            mShouldOpenSmartRentUrl = EntratamationUtils.isGrayStarAndSmartRentEnabledForDashboardDeepLink(setting)
        }
    }

    /**
     * Casts the host to BaseActivity. It is called at the start of every providers result and
     * before each new loader is shown.
     */
    private fun hideLoadingView() {
        (activity as BaseActivity).dismissLoadingFragment()
    }

    /**
     * Shows a determinate loader inside flLoaderQuickLink, passing two separate child-fragment
     * transactions. It does nothing if the binding or its container is missing.
     */
    private fun showLoadingView() {
        binding?.flLoaderQuickLink?.id?.let { fragmentContainerId ->
            (activity as BaseActivity).showLoadingFragmentInContainer(
                AppConstants.ProgressBarType.TYPE_DETERMINANT.value,
                resources.getString(R.string.loading),
                fragmentContainerId,
                null,
                childFragmentManager.beginTransaction(),
                null,
                childFragmentManager.beginTransaction()
            )
        }
    }

    /**
     * Set RecyclerView
     */
    private fun setUpRecyclerView() {
        // The layout manager is set on every call. mLayoutManager is only used here as a guard: it
        // becomes non-null on the first pass, so the divider decoration is added once per fragment
        // instance.
        binding?.rvCommunityDashboardQuickLinks?.let { recyclerView ->
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
            if (mLayoutManager == null) {
                mLayoutManager = LinearLayoutManager(activity)
                recyclerView.context?.let { context ->
                    // Divider of recycler view manage
                    val itemDecoration =
                        DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
                    val drawable = ContextCompat.getDrawable(
                        context,
                        R.drawable.shape_for_recyclerview_transparent_divider_for_vertical
                    )
                    // The divider drawable resource must exist; a null from getDrawable throws at
                    // the !! operator.
                    itemDecoration.setDrawable(drawable!!)
                    recyclerView.addItemDecoration(itemDecoration)
                }
            }
            // The adapter is created only when mViewModel exists. Otherwise mAdapter stays null
            // and the later list updates in setData are skipped.
            mAdapter = mViewModel?.let {
                CommunityQuickLinksAdapter(it) { module ->
                    when (module.idValue) {
                        AppConstants.PRODUCT_PERMISSION_MODULE_ID_MAPPING.REQUEST_MAINTENANCE.value -> {
                            // A third-party maintenance URL takes priority over the in-app
                            // maintenance screens.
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
                        }
                        AppConstants.PRODUCT_PERMISSION_MODULE_ID_MAPPING.CONTACT_US.value -> {
                            navigateToContactUs()
                        }
                        AppConstants.PRODUCT_PERMISSION_MODULE_ID_MAPPING.RESERVE_AMENITY.value -> {
                            navigateToReserveAmenity()
                        }

                        AppConstants.PRODUCT_PERMISSION_MODULE_ID_MAPPING.RENT_ITEMS.value -> {
                            navigateToRentItem()
                        }
                        AppConstants.PRODUCT_PERMISSION_MODULE_ID_MAPPING.VIEW_DOCUMENTS.value -> {
                            navigateToViewDocumentsItem()
                        }

                        AppConstants.PRODUCT_PERMISSION_MODULE_ID_MAPPING.RESIDENT_SERVICES.value -> {
                            navigateToPropertyServicesItem()
                        }
                        AppConstants.PRODUCT_PERMISSION_MODULE_ID_MAPPING.HOME_CONTROL_QUICK_LINK.value -> {
                            // Each branch needs exactly one vendor flag true, as written by the
                            // providers observer. When both are true, both false or unset, the tap
                            // does nothing.
                            when {
                                (PreferenceHelper.isSmartRentEnabled() == false && PreferenceHelper.isStratisEnabled() == true) -> navigateEitherToHomeAutomationDashboardOrOpenStratisUrlInBrowser()
                                (PreferenceHelper.isSmartRentEnabled() == true && PreferenceHelper.isStratisEnabled() == false) -> navigateEitherToHomeAutomationDashboardOrOpenSmartRentUrlInBrowser()
                            }
                        }
                        AppConstants.PRODUCT_PERMISSION_MODULE_ID_MAPPING.UPDATE_INSURANCE.value -> {
                            navigateToResidentInsuranceItem()
                        }
                        AppConstants.PRODUCT_PERMISSION_MODULE_ID_MAPPING.FLEX_SPLIT_RENT_QUICK_LINK.value -> {
                            navigateToFlexSplitRentQuickLink()
                        }

                    }
                }
            }
            recyclerView.adapter = mAdapter
        }
    }

    /**
     * Records the navigation type on DashBoardActivity before the redirect. The feature flag then
     * picks MaintenanceDashboardFragment(true) or the fragment supplied by FeatureFlagHelper.
     */
    private fun navigateToRequestMaintenance() {
        (activity as DashBoardActivity).mCommunityNavigationType = AppConstants.COMMUNITY_NAVIGATION_TYPE.REQUEST_MAINTENANCE.value

        if (FeatureFlagHelper.isELIChatBotFeatureEnabled()) {
            redirectToParticularFragment(MaintenanceDashboardFragment(true))
        } else {
            redirectToParticularFragment(FeatureFlagHelper.getAddEditMaintenanceRequestFragment())
        }
    }

    private fun navigateToContactUs() {
        // Contact Us is the only tile in this handler that redirects without setting
        // mCommunityNavigationType.
        redirectToParticularFragment(MessagePropertyFragment())
    }

    private fun navigateToReserveAmenity() {
        (activity as DashBoardActivity).mCommunityNavigationType = AppConstants.COMMUNITY_NAVIGATION_TYPE.RESERVE_AMENITY.value
        // The amenity fragment comes from DashBoardActivity rather than being constructed here.
        redirectToParticularFragment((activity as DashBoardActivity).getAmenityFragmentInstance())
    }

    private fun navigateToRentItem() {
        (activity as DashBoardActivity).mCommunityNavigationType = AppConstants.COMMUNITY_NAVIGATION_TYPE.RENT_ITEM.value
        redirectToParticularFragment(RentableItemsDashboardFragment())
    }

    private fun navigateToViewDocumentsItem() {
        (activity as DashBoardActivity).mCommunityNavigationType = AppConstants.COMMUNITY_NAVIGATION_TYPE.VIEW_DOCUMENTS.value
        redirectToParticularFragment(DocumentsDashboardFragment())
    }


    /**
     * When mShouldOpenStratisUrl is false, this opens the in-app dashboard. When it is true, it
     * opens a fixed web page. An ActivityNotFoundException from that call is only printed, so the
     * tap then has no visible effect.
     */
    private fun navigateEitherToHomeAutomationDashboardOrOpenStratisUrlInBrowser() {
        if (!mShouldOpenStratisUrl) redirectToParticularFragment(HomeAutomationDashboardFragment())
        else {
            try {
                CommonUtilityHelper.openWebPage("https://stratisiot.com/mobile/", requireActivity())
            } catch (actNotFoundException: ActivityNotFoundException) {
                actNotFoundException.printStackTrace()
            }

        }
    }

    /**
     * Same choice as the Stratis variant, driven by mShouldOpenSmartRentUrl and its own fixed
     * page.
     */
    private fun navigateEitherToHomeAutomationDashboardOrOpenSmartRentUrlInBrowser() {
        if (!mShouldOpenSmartRentUrl) redirectToParticularFragment(HomeAutomationDashboardFragment())
        else {
            try {
                CommonUtilityHelper.openWebPage("https://app-links.smartrent.com/links/home", requireActivity())
            } catch (actNotFoundException: ActivityNotFoundException) {
                actNotFoundException.printStackTrace()
            }

        }
    }

    /**
     * Set data into list.
     */
    private fun setData() {
        // This list belongs to the shared ProductPermissionSetting instance and is changed in
        // place, so added Flex entries persist across calls and a Home Control entry persists
        // while it still qualifies. The "already
        // present" checks keep repeated onResume runs from adding duplicates.
        val communityQuickLinks = mProductPermissionSetting.mCommunityQuickLinkList
        // Example: stored list [A, B], the tile flag true and Flex visible. Home Control is
        // inserted at 0, giving [HC, A, B]. Flex is then inserted at 0, giving [F, HC, A, B], and
        // moveFlexQuickLinkToFrontIfPresent keeps F first. If a later call has the flag false, HC
        // is removed and the list becomes [F, A, B].
        if (!communityQuickLinks.isNullOrEmpty()) {
            // A Home Control record is added only when it is absent and the flag is true, and
            // removed only when it is present and the flag is false. If mViewModel is null, the
            // comparison fails and control falls to the removal branch.
            if (mViewModel?.isHomeControlRecordAlreadyPresentInList(communityQuickLinks) == false) {
                if (mShouldAddHomeControlItemInQuickLink)
                    communityQuickLinks.add(
                        0,
                        mViewModel?.createAndGetHomeControlQuickLinkModelObject()
                    )
            } else if (!mShouldAddHomeControlItemInQuickLink) {
                communityQuickLinks.removeAll {
                    it?.idValue == AppConstants.PRODUCT_PERMISSION_MODULE_ID_MAPPING.HOME_CONTROL_QUICK_LINK.value
                }
            }
            addFlexQuickLinkWhenEnabled(communityQuickLinks)
            // Both casts need mCommunityQuickLinkList to be an ArrayList<QuickLink> at runtime;
            // any other list type throws ClassCastException.
            mViewModel?.moveFlexQuickLinkToFrontIfPresent(communityQuickLinks as ArrayList<QuickLink>)
            mAdapter?.updateCommunityQuickLinksItem(communityQuickLinks as ArrayList<QuickLink>)
        } else {
            // If quick links are not available
            val list = ArrayList<QuickLink>().apply {
                if (mShouldAddHomeControlItemInQuickLink) {
                    mViewModel?.createAndGetHomeControlQuickLinkModelObject()?.let {
                        add(it)
                    }
                }
            }
            addFlexQuickLinkWhenEnabled(list)
            // The no-data text is shown only when neither Home Control nor Flex was added, and
            // hidden otherwise.
            if (list.isNotEmpty()) {
                binding?.txtNoData?.setVisibility(View.GONE)
                mViewModel?.moveFlexQuickLinkToFrontIfPresent(list)
                mAdapter?.updateCommunityQuickLinksItem(list)
            } else binding?.txtNoData?.setVisibility(View.VISIBLE)
        }
    }

    /**
     * Inserts Flex at index 0 only when the feature flag is on and no Flex record is present. That
     * presence check keeps repeated setData runs on the shared list from stacking duplicates.
     */
    private fun addFlexQuickLinkWhenEnabled(links: MutableList<QuickLink>) {
        if (!FeatureFlagHelper.isQuickLinkFlexVisible()) return
        if (mViewModel?.isFlexQuickLinkRecordAlreadyPresentInList(links) == true) return
        mViewModel?.createAndGetFlexQuickLinkModelObject()?.let { links.add(0, it) }
    }

    /**
     * The activity must be a DashBoardActivity or the cast throws. By default there is no tablet
     * fragment and the screen is added to the back stack.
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

    /**
     * Records the RESIDENT_SERVICES navigation type before opening the services dashboard.
     */
    private fun navigateToPropertyServicesItem() {
        (activity as DashBoardActivity).mCommunityNavigationType = AppConstants.COMMUNITY_NAVIGATION_TYPE.RESIDENT_SERVICES.value
        redirectToParticularFragment(PropertyServicesDashboardFragment())
    }

    /**
     * Any current loader is dismissed before a new one is shown, so only one sits in the
     * container. The feed observer never hides it; it is dismissed by the providers observer.
     */
    private fun callGetFeedWithSettingsApi() {
        context?.let { notNullContext ->
            if (ConnectivityManager.isNetworkAvailable(notNullContext)) {
                hideLoadingView()
                showLoadingView()
                mViewModel?.getFeedWithSettingsData()?.observe(this) {
                    // Only a FeedWithSettingsModelResponse result updates the screen; any other
                    // value leaves the text and banner unchanged.
                    if (it is FeedWithSettingsModelResponse) {
                        setCustomText(mViewModel?.getFeedCustomText(it.settings))
                        setCustomAddView(it)
                    }
                }
            }
        }
    }

    /**
     * For an invalid string, the view is hidden but its old text is kept.
     */
    fun setCustomText(strCustomText: String?) {
        if (isValidString(strCustomText)) {
            binding?.txtCustomText?.let { customTextView ->
                setVisibility(customTextView, true)
            }
            binding?.txtCustomText?.text = strCustomText
        } else {
            binding?.txtCustomText?.let { customTextView ->
                setVisibility(customTextView, false)
            }
        }
    }

    /**
     * A null response leaves the banner untouched. Any exception in the body is swallowed, leaving
     * the views as far as the code had got.
     */
    private fun setCustomAddView(feedWithSettingsModelResponse: FeedWithSettingsModelResponse?) {
        if (feedWithSettingsModelResponse == null) return

        try {
            // Showing is gated by returnTrueIfShowCustomAdd, but hiding is decided by the type
            // below. Example: show true with type "3" makes the banner visible and then hides it
            // again.
            if (mViewModel?.returnTrueIfShowCustomAdd(feedWithSettingsModelResponse) == true)
                binding?.txtCustomAddView?.let { customAddView ->
                    setVisibility(customAddView, true)
                }
            val customAddType = mViewModel?.getCustomAddType(feedWithSettingsModelResponse)
            if (isValidString(customAddType)) {
                if (customAddType == "1") // if type is 1 then set only title and description
                {
                    binding?.txtCustomAddView?.binding?.addViewWithTitleAndDescription?.let { view ->
                        setVisibility(view, true)
                    }

                    binding?.txtCustomAddView?.binding?.addViewWithImage?.let { view ->
                        setVisibility(view, false)
                    }
                    setCustomAddViewWithTitleAndDescription(feedWithSettingsModelResponse)

                } else if (customAddType == "2") // if type is 2 then set only Image
                {
                    binding?.txtCustomAddView?.binding?.addViewWithTitleAndDescription?.let { view ->
                        setVisibility(view, false)
                    }

                    binding?.txtCustomAddView?.binding?.addViewWithImage?.let { view ->
                        setVisibility(view, true)
                    }
                    setCustomAddViewImage(feedWithSettingsModelResponse)
                } else {
                    binding?.txtCustomAddView?.let { customAddView ->
                        setVisibility(customAddView, false)
                    }
                }
            } else {
                binding?.txtCustomAddView?.let { customAddView ->
                    setVisibility(customAddView, false)
                }
            }
        } catch (e: Exception) {

        }
    }

    /**
     * Every value is read from the ViewModel before any view is touched. The link click captures
     * linkURL at bind time, so later feed changes need another call to refresh it.
     */
    private fun setCustomAddViewWithTitleAndDescription(feedWithSettingsModelResponse: FeedWithSettingsModelResponse) {
        try {
            mViewModel?.let {
                val linkURL = it.getCustomAddLinkURL(feedWithSettingsModelResponse)
                val title = it.getCustomAddTitle(feedWithSettingsModelResponse)
                val titleTextColor =
                    it.getCustomAddTitleTextColor(feedWithSettingsModelResponse)
                val titleBackgroundColor =
                    it.getCustomAddTitleBackgroundColor(feedWithSettingsModelResponse)
                val bodyText =
                    it.getCustomAddBodyText(feedWithSettingsModelResponse)
                val bodyTextColor =
                    it.getCustomAddBodyTextColor(feedWithSettingsModelResponse)
                val bodyBackgroundColor =
                    it.getCustomAddBodyBackgroundColor(feedWithSettingsModelResponse)
                val linkText =
                    it.getCustomAddLinkText(feedWithSettingsModelResponse)
                val linkTextColor =
                    it.getCustomAddLinkTextColor(feedWithSettingsModelResponse)
                binding?.txtCustomAddView?.setTitle(title)
                binding?.txtCustomAddView?.setTitleTextColor(titleTextColor)
                binding?.txtCustomAddView?.setTitleBackgroundColor(titleBackgroundColor)
                binding?.txtCustomAddView?.setBodyTitle(bodyText)
                binding?.txtCustomAddView?.setBodyTitleTextColor(bodyTextColor)
                binding?.txtCustomAddView?.setBodyTitleBackgroundColor(bodyBackgroundColor)
                // The link color is passed both to setLinkText and to setLinkTextColor.
                binding?.txtCustomAddView?.setLinkText(linkText, linkTextColor)
                binding?.txtCustomAddView?.setLinkTextColor(linkTextColor)
                binding?.txtCustomAddView?.customLinkTextView?.setOnClickListener {
                    CommonUtilityHelper.openWebPage(
                        linkURL,
                        context
                    )
                }
            }

        } catch (e: Exception) {
        }
    }


    /**
     * Expects the image as a base64 string, optionally wrapped as a data URI. Any png, jpg or jpeg
     * data-URI prefix is stripped before NO_WRAP decoding.
     */
    private fun setCustomAddViewImage(feedWithSettingsModelResponse: FeedWithSettingsModelResponse) {
        try {
            val encodedStringImage =
                mViewModel?.getCustomAddImageURL(feedWithSettingsModelResponse)
            try {
                if (encodedStringImage != null && isValidString(encodedStringImage)) {
                    val decodedString: ByteArray = Base64.decode(
                        encodedStringImage.removePrefix("data:image/png;base64,")
                            .removePrefix("data:image/jpg;base64,")
                            .removePrefix("data:image/jpeg;base64,"), Base64.NO_WRAP
                    )
                    // decodeByteArray returns null for bytes that are not an image. Assigning null
                    // to the non-null Bitmap type throws, and the outer catch then hides the image
                    // view.
                    var bitmap: Bitmap =
                        BitmapFactoryInstrumentation.decodeByteArray(decodedString, 0, decodedString.size)
                    // convert original colors of image to dark mode colors if dark mode available
                    if (mViewModel?.returnTrueIfDarkModeEnabled() == true) {
                        // Falls back to the undecorated bitmap when the dark-mode inversion
                        // returns null.
                        bitmap = ThemeHelper.invertBitmapToDarkMode(bitmap) ?: bitmap
                    }
                    binding?.txtCustomAddView?.binding?.imgLinkTextWithImageView?.let { imageView ->
                        try {
                            // Glide is given the application context, so the load follows the
                            // application lifecycle. Load errors are swallowed and the image view
                            // is still made visible below.
                            GlideApp.with(ApplicationClass.getInstance()!!.applicationContext)
                                .asBitmap()
                                .load(bitmap)
                                .into(imageView)
                        } catch (e: Exception) {
                        }
                    }
                    binding?.txtCustomAddView?.binding?.imgLinkTextWithImageView?.let { imageView ->
                        setVisibility(imageView, true)
                    }
                } else {
                    binding?.txtCustomAddView?.binding?.imgLinkTextWithImageView?.let { imageView ->
                        setVisibility(imageView, false)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                binding?.txtCustomAddView?.binding?.imgLinkTextWithImageView?.let { imageView ->
                    setVisibility(imageView, false)
                }
            }
            // The click listener is attached whether or not the image decoded. A link containing
            // "/insurance" opens the renter-insurance screen inside the app; any other link goes
            // to openWebPage.
            binding?.txtCustomAddView?.customAddImageView?.setOnClickListener { v ->
                mViewModel?.let {
                    // A null link becomes an empty string here, so the insurance check fails. The
                    // web call then re-reads the link from the ViewModel instead of using this
                    // default.
                    val linkURL =
                        it.getCustomAddLinkURL(feedWithSettingsModelResponse) ?: ""
                    // Insurance opening logic starts
                    if (linkURL.contains("/insurance")) {
                        (activity as DashBoardActivity).navigateToModule(
                            screen = RenterInsuranceDashboardFragment(),
                            isFromGroupOrChild = AppConstants.IS_NAVIGATED_FROM_GROUP_OR_CHILD.GROUP.value,
                            showComponentOfModule = CommunityFragment()
                        )
                    } else {
                        // Insurance opening logic Ends
                        CommonUtilityHelper.openWebPage(
                            it.getCustomAddLinkURL(feedWithSettingsModelResponse),
                            context
                        )
                    }
                }
            }
        } catch (e: Exception) {

        }

    }

    /**
     * Records UPDATE_INSURANCE as the navigation type before opening the insurance dashboard.
     */
    private fun navigateToResidentInsuranceItem() {
        (activity as DashBoardActivity).mCommunityNavigationType = AppConstants.COMMUNITY_NAVIGATION_TYPE.UPDATE_INSURANCE.value
        redirectToParticularFragment(RenterInsuranceDashboardFragment())
    }

    private fun navigateToFlexSplitRentQuickLink() {
        // requireActivity throws if the fragment is not attached when the Flex tile is tapped.
        FlexCheckoutManager.openCheckout(requireActivity())
    }

}
