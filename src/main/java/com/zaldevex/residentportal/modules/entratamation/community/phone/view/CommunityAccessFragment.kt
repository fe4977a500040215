/*
 * Shows a resident's community doors, favourite doors and smart amenities, and drives the
 * door-unlock exchanges for them. getCommunityDoors asks the view model for data, and every answer
 * comes back as a GetCommunityDoorsOperation on communityDoorsLiveData. One `when` handles these
 * answers as a chain: the doors, then the BMX user, then the smart amenities, with each step
 * either asking for the next or calling hideLoading. allGeneralDoorList and
 * isBMXUserAuthenticateBMX are the shared state that the favourites list, BMX filtering and list
 * visibility all read. For PDK unlocks, onItemClick records the tapped door in
 * arrayMapGeneralDoor, and the invite and device event flows later find that entry, update the
 * matching adapter row and remove it. onViewCreated must set up the view model before anything
 * else. The falg flag splits the first load, done in onResume, from later reloads, done when the
 * pager shows the page again.
 */
package com.zaldevex.residentportal.modules.entratamation.community.phone.view

import android.content.Intent
import android.content.res.ColorStateList
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import androidx.collection.ArrayMap
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.isValidString
import com.zaldevex.residentportal.common.printLogd
import com.zaldevex.residentportal.common.setLinearSpaceItemDecoration
import com.zaldevex.residentportal.common.setVisibility
import com.zaldevex.residentportal.common.toPx
import com.zaldevex.residentportal.common.components.entratamation.AnimationRunningEvent
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.databinding.FragmentCommunityAccessBinding
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.dashboard.DashBoardActivity
import com.zaldevex.residentportal.modules.entratamation.bmx.BMXManager
import com.zaldevex.residentportal.modules.entratamation.bmx.settings.view.BMXSettingsFragment
import com.zaldevex.residentportal.modules.entratamation.cynefen.CynefenProcesses
import com.zaldevex.residentportal.modules.entratamation.clayplain.clayui.ClaySDKFragment
import com.zaldevex.residentportal.modules.entratamation.clayplain.viewmodel.ClayLoginViewModel
import com.zaldevex.residentportal.modules.entratamation.common.EntratamationUtils
import com.zaldevex.residentportal.modules.entratamation.common.setHapticFeedback
import com.zaldevex.residentportal.modules.entratamation.community.phone.listener.OnItemClickListener
import com.zaldevex.residentportal.modules.entratamation.community.phone.model.AmenityList
import com.zaldevex.residentportal.modules.entratamation.community.phone.viewmodel.CommunityAccessViewModel
import com.zaldevex.residentportal.modules.entratamation.community.phone.viewmodel.CommunityAccessViewModel.GetCommunityDoorsOperation.AmenityDevicesFragmentDismiss
import com.zaldevex.residentportal.modules.entratamation.community.phone.viewmodel.CommunityAccessViewModel.GetCommunityDoorsOperation.AmenityReservationFragmentAction
import com.zaldevex.residentportal.modules.entratamation.community.phone.viewmodel.CommunityAccessViewModel.GetCommunityDoorsOperation.GetAPIError
import com.zaldevex.residentportal.modules.entratamation.community.phone.viewmodel.CommunityAccessViewModel.GetCommunityDoorsOperation.GetBMXAPIError
import com.zaldevex.residentportal.modules.entratamation.community.phone.viewmodel.CommunityAccessViewModel.GetCommunityDoorsOperation.GetBMXServerError
import com.zaldevex.residentportal.modules.entratamation.community.phone.viewmodel.CommunityAccessViewModel.GetCommunityDoorsOperation.GetBMXUser
import com.zaldevex.residentportal.modules.entratamation.community.phone.viewmodel.CommunityAccessViewModel.GetCommunityDoorsOperation.GetCommunityDoorsNewSuccess
import com.zaldevex.residentportal.modules.entratamation.community.phone.viewmodel.CommunityAccessViewModel.GetCommunityDoorsOperation.GetPDKInviteError
import com.zaldevex.residentportal.modules.entratamation.community.phone.viewmodel.CommunityAccessViewModel.GetCommunityDoorsOperation.GetPDKInviteSuccess
import com.zaldevex.residentportal.modules.entratamation.community.phone.viewmodel.CommunityAccessViewModel.GetCommunityDoorsOperation.GetServerError
import com.zaldevex.residentportal.modules.entratamation.community.phone.viewmodel.CommunityAccessViewModel.GetCommunityDoorsOperation.GetSmartAmenityAPIError
import com.zaldevex.residentportal.modules.entratamation.community.phone.viewmodel.CommunityAccessViewModel.GetCommunityDoorsOperation.GetSmartAmenitySuccess
import com.zaldevex.residentportal.modules.entratamation.community.phone.viewmodel.CommunityAccessViewModel.GetCommunityDoorsOperation.InsertBMXUser
import com.zaldevex.residentportal.modules.entratamation.community.phone.viewmodel.CommunityAccessViewModel.GetCommunityDoorsOperation.OnFavoriteStateChangeListener
import com.zaldevex.residentportal.modules.entratamation.dashboard.HomeAutomationDashboardFragment
import com.zaldevex.residentportal.modules.entratamation.pdk.ui.viewmodel.PdkDoorViewModel
import com.zaldevex.residentportal.modules.entratamation.salto.SaltoConnectionActivity
import com.zaldevex.residentportal.modules.entratamation.util.FirebaseHelper
import com.zaldevex.residentportal.modules.entratamation.util.FlowObserver
import com.zaldevex.residentportal.modules.homeautomation.devices.viewmodel.DeviceListViewModelFactory
import com.zaldevex.residentportal.repositories.entratamation.community.GeneralDoor
import com.zaldevex.residentportal.repositories.entratamation.community.GeneralDoorInviteIdPosition
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.PreferenceHelper
import com.zaldevex.residentportal.utilities.theme.ThemeHelper
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.flow.onEach

/**
 * The fragment is its own OnItemClickListener, and it is passed twice into each
 * CommunityDoorAdapter it builds, so taps in both the full list and the favourites list arrive at
 * onItemClick.
 */
class CommunityAccessFragment : ClaySDKFragment(), OnItemClickListener<GeneralDoor> {

    /**
     * Set in onViewCreated. getCommunityDoors checks isInitialized because onActivityResult or
     * setUserVisibleHint can reach it before the view has been created.
     */
    private lateinit var communityAccessViewModel: CommunityAccessViewModel
    /**
     * Nulled in onDestroyView. That is why every use goes through ?. and callbacks that run after
     * the view is gone do nothing.
     */
    private var fragmentCommunityAccessBinding: FragmentCommunityAccessBinding? = null
    /**
     * Written only by setUserVisibleHint. hideLoading dismisses the activity's loading fragment
     * only while this is true.
     */
    private var mIsFragmentVisible = false
    /**
     * Adapter for the full door list. It is replaced only when a door result is non-empty, and the
     * PDK device events pick this one when the tapped entry was not a favourite.
     */
    private var adapter: CommunityDoorAdapter? = null
    /**
     * Rebuilt from scratch on every setFavoriteDoorsView call, so any reference held to the old
     * instance goes stale.
     */
    private var favoriteDoorsAdapter: CommunityDoorAdapter? = null
    /**
     * Starts empty. Before the first success, shouldShowAccessPointsViews therefore sees size 0
     * equal to a BMX count of 0, and returns GONE unless the BMX user is authenticated.
     */
    private var allGeneralDoorList: List<GeneralDoor> = emptyList()
    /**
     * Refreshed from preferences in initView and after the Salto activity returns with request
     * 1003. It decides whether isSaltoKS doors survive into allGeneralDoorList.
     */
    private var mIsSaltoKSDoorAuthenticated = false
    /**
     * Created up front, but cancelled and nulled on pause or when no Cynefen door is listed.
     */
    private var timer: Timer? = Timer()
    private var mBMXUser = ""
    private val AUTHENTICATE_BMX_USER_CODE = "authenticate_bmx_user_dialogue"
    /**
     * True until the first onResume. onResume loads doors only while it is true, and
     * setUserVisibleHint reloads only once it is false. InsertBMXUser sets it back to true before
     * calling onResume so the first-load path runs again.
     */
    private var falg = true
    /**
     * The full viewable amenity list that the search box filters from. It is null until the first
     * GetSmartAmenitySuccess, so typing before then changes nothing.
     */
    private var actualAmenitiesList: AmenityList? = null

    /**
     * This same instance is handed to SmartAmenityListAdapter. The search listener edits it in
     * place, so notifyDataSetChanged is enough to refresh the list.
     */
    private var smartAmenities: AmenityList = AmenityList()
    /**
     * In the shown code this and mBMXDoorsMapped are only ever set to true, once a door result
     * contains a door of that kind. Each gates its "add account" button.
     */
    private var mSaltoDoorsMapped = false
    private var mBMXDoorsMapped = false
    /**
     * Written by the GetBMXUser, GetBMXAPIError and InsertBMXUser handlers. It decides whether BMX
     * doors stay in the lists and whether an all-BMX list is shown.
     */
    private var isBMXUserAuthenticateBMX = false
    /**
     * Lazy, so the preference is read once per fragment instance. A null preference counts as
     * disabled.
     */
    private val isSmartAmenityEnabled: Boolean by lazy {
        PreferenceHelper.hasSmartAmenitiesEnabled() ?: false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        fragmentCommunityAccessBinding =
            FragmentCommunityAccessBinding.inflate(inflater, container, false)
        return fragmentCommunityAccessBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The view model is scoped to the fragment, not its view, so it outlives view recreation.
        // It must exist before initPDKSDK, initView and the observer setup below, which all use
        // it.
        communityAccessViewModel = ViewModelProviders
            .of(this, DeviceListViewModelFactory(requireActivity().applicationContext))
            .get(CommunityAccessViewModel::class.java)
        communityAccessViewModel.clearDoorList()
        // The SDK is initialised only when PDK is enabled and the shared view model reports it is
        // not initialised yet, so a recreated view does not initialise it twice.
        initPDKSDK()
        initView()
        setupCommunityDoorObserver()
    }

    private fun initPDKSDK() {
        if (PreferenceHelper.isPDKEnabled()) {
            if (!communityAccessViewModel.isSdkInitialized()) {
                communityAccessViewModel.onInitialize()
            }
        } else {
            printLogd(this,"PDK disabled from settings API.")
        }
    }

    /**
     * Holds the door being unlocked, keyed by a deepCopy of the tapped item. Its value carries the
     * list position, the favourite flag and an inviteId, which GetPDKInviteSuccess fills in.
     * onItemClick clears the map before adding, so taps leave at most one entry.
     */
    private val arrayMapGeneralDoor = ArrayMap<GeneralDoor, GeneralDoorInviteIdPosition>()
    /**
     * The Salto add button shows only when EntratamationUtils allows it and an isSaltoKS door has
     * appeared in some door result.
     */
    private fun setSaltoKSButtonVisibility() {
        fragmentCommunityAccessBinding?.btnAddSaltoAccount?.setVisibility(
            (EntratamationUtils.shouldShowAddSaltoDevicesBtn() && mSaltoDoorsMapped)
        )
    }

    private fun setBMXButtonVisibility() {
        fragmentCommunityAccessBinding?.btnAddBMXAccount?.setVisibility(
            (EntratamationUtils.shouldShowAddBMXBtn() && mBMXDoorsMapped)
        )
    }

    /**
     * The answer comes back on communityDoorsLiveData as GetSmartAmenitySuccess or
     * GetSmartAmenityAPIError.
     */
    private fun getSmartAmenities() {
        communityAccessViewModel.getSmartAmenities()
    }

    private fun initView() {
        fragmentCommunityAccessBinding?.run {
            llMainLayout.requestFocus()
            if (isSmartAmenityEnabled) {
                setSmartAmenitiesUIVisibility(isSmartAmenityEnabled)
                searchSmartAmenities.getEdtSearchView().clearFocus()
            }

            relinkBMXAccount.setTextRelinkAccountMessage(R.string.bmx_account_access_banner_text)
            relinkBMXAccount.setTextRelinkAccountButtonText(R.string.bmx_account_access_banner_button_text)
            // The relink banner opens BMXSettingsFragment in flMainDashboard. The host must be a
            // DashBoardActivity or this cast throws.
            relinkBMXAccount.getRelinkAccountTextView()?.setOnClickListener {
                val fragment = BMXSettingsFragment()
                (activity as DashBoardActivity).addFragment(
                    R.id.flMainDashboard,
                    fragment,
                    true
                )
            }

            btnAddSaltoAccount.setOnClickListener {
                // The login intent comes back through getLoginIntentLiveData and is started with
                // request code 1000, which onActivityResult turns into the Salto connection step.
                mClayViewModel?.login()
            }

            btnAddBMXAccount.setOnClickListener {
                // showWebView watches the pages for the OAuth redirect and starts the user insert
                // when it sees one.
                showWebView(EntratamationUtils.getButterflyMXCOmpleteUrl())
            }

            // Case-insensitive substring match on amenityName, using the trimmed query. For
            // example, " pool " gives "pool", which is found at index 8 of "Rooftop Pool", so that
            // amenity is kept. An empty query matches at index 0, so every amenity is kept.
            searchSmartAmenities.setTextChangeListener { text ->
                this@CommunityAccessFragment.actualAmenitiesList?.run {
                    val filteredList = this.filter {
                        it.amenityName.indexOf(
                            text.trim().toString(),
                            0,
                            true
                        ) > -1
                    }
                    smartAmenities.clear()
                    smartAmenities.addAll(filteredList)
                    listSmartAmenities.adapter?.notifyDataSetChanged()
                }
            }

            // Only the search action is consumed: it hides the keyboard and returns true. Other
            // actions return false so the default handling still runs.
            searchSmartAmenities?.getEdtSearchView()?.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    CommonUtilityHelper.hideKeyBoard(requireContext())
                    true
                } else {
                    false
                }

            }

            // updateListViewOnFavoriteStateChanged sets the lblAllAccessPoints text only when
            // favourites exist, so tapping the row toggles the arrow only in that state.
            llAllAccessPoints?.setOnClickListener {
                if (txtAllAccessPoints?.text == resources.getString(R.string.lblAllAccessPoints)) {
                    imgDownArrow.performClick()
                }
            }

            // Checked before the listener is attached, so this initial state fires no haptic and
            // leaves the list expanded.
            imgDownArrow.setChecked(true)
            imgDownArrow.setOnCheckedChangeListener { buttonView, isChecked ->
                buttonView.setHapticFeedback()
                listCommunityDoors.setVisibility(if (isChecked) View.VISIBLE else View.GONE)
            }

            // Decorates listSmartAmenities. The context is taken from the door list, but the door
            // list does not receive this divider.
            setDividerToRecyclerView()
            mIsSaltoKSDoorAuthenticated = PreferenceHelper.isSaltoKSAuthorised() ?: false
        }
    }

    /**
     * Request 1000 continues only when an intent came back and its data URI text contains
     * "offline_access". The extras are forwarded to SaltoConnectionActivity as request 1003. Any
     * result for 1003, whatever its code, recomputes the Salto flag and button and reloads the
     * doors.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1000 && data != null && "${data.data}".contains("offline_access")) {
            val intent = Intent(
                requireActivity(),
                SaltoConnectionActivity::class.java
            )
            intent.putExtras(data)
            startActivityForResult(intent, 1003)
        } else if (requestCode == 1003) {
            setSaltoKSButtonVisibility()
            mIsSaltoKSDoorAuthenticated = PreferenceHelper.isSaltoKSAuthorised() ?: false
            getCommunityDoors()
        }
    }

    /**
     * Loading is shown before branching. With community access on, the doors request starts the
     * chain, and the observer carries it on to BMX and amenities. Otherwise only the amenities are
     * asked for.
     */
    private fun getCommunityDoors() {
        if (this::communityAccessViewModel.isInitialized) {
            var isCommunityAccessEnabled = PreferenceHelper.isCommunityAccessEnabled() ?: false
            showLoading()
            if (isCommunityAccessEnabled) {
                communityAccessViewModel.getCommunityDoors()
            } else if (isSmartAmenityEnabled) {
                getSmartAmenities()
            }
        }
    }

    /**
     * Bound to the view lifecycle and removed in onDestroyView. Every branch ends by either asking
     * for the next piece of data or calling hideLoading, which is what keeps the loading overlay
     * from being left up.
     */
    private fun setupCommunityDoorObserver() {
        communityAccessViewModel.communityDoorsLiveData.observe(
            viewLifecycleOwner
        ) { operation ->
            when (operation) {
                is GetServerError -> {
                    // A failed doors call still falls through to amenities when they are enabled.
                    // Then the DashBoardActivity decides from the volleyError whether to show its
                    // server-down screen.
                    hideLoading()
                    if (operation.apiName == "getCommunityAccessDoors") {
                        if (isSmartAmenityEnabled) {
                            getSmartAmenities()
                        }
                    }
                    (context as DashBoardActivity).shouldNavigateToServerDownScreen(operation.volleyError)
                }

                is GetAPIError -> {
                    // Continues the chain as if there were no doors: the BMX user if BMX is
                    // enabled, else amenities, else just hide the loading.
                    if (PreferenceHelper.isBMXEnabled() == true) {
                        communityAccessViewModel.getBMXUser()
                    } else if (isSmartAmenityEnabled) {
                        getSmartAmenities()
                    } else {
                        hideLoading()
                    }
                }

                is GetCommunityDoorsNewSuccess -> {
                    val communityDoorList = operation.result

                    val bmxDoorsCount =
                        communityDoorList.count {
                            it.isBMXDoor
                        }

                    val saltoKsDoorCount = communityDoorList.count { it.isSaltoKS }

                    // These counts are taken over the full result, before the Salto KS filtering
                    // below.
                    if (bmxDoorsCount != 0) {
                        mBMXDoorsMapped = true
                    }

                    if (saltoKsDoorCount != 0) {
                        mSaltoDoorsMapped = true
                    }

                    // Salto KS doors stay in allGeneralDoorList only after Salto KS authorisation.
                    // This list drives the favourites, the BMX filtering and the Cynefen timer
                    // check.
                    allGeneralDoorList = if (mIsSaltoKSDoorAuthenticated) {
                        communityDoorList
                    } else {
                        communityDoorList.filterNot {
                            it.isSaltoKS
                        }
                    }

                    // The adapter is built from the unfiltered result. allGeneralDoorList reaches
                    // it only when shouldKeepBMXDoorsInList later pushes that list in. An empty
                    // result leaves whatever adapter the list already had.
                    if (communityDoorList.isNotEmpty()) {
                        adapter = CommunityDoorAdapter(
                            communityDoorList,
                            communityDoorList,
                            communityAccessViewModel, mClayViewModel,
                            this, this
                        )
                        fragmentCommunityAccessBinding?.listCommunityDoors?.apply {
                            // RecyclerView keeps up to 500 off-screen item views rather than
                            // rebinding them.
                            setItemViewCacheSize(500)
                            layoutManager = LinearLayoutManager(
                                activity, RecyclerView.VERTICAL, false
                            )
                            adapter = this@CommunityAccessFragment.adapter
                            setLinearSpaceItemDecoration(
                                R.drawable.vertical_divider_grid_layout,
                                1
                            )
                        }
                    }

                    // With no Cynefen door in the list, periodic pass refresh stops.
                    // triggerCynefenRefreshPass creates a fresh Timer when needed.
                    val cynefenDoorCount =
                        allGeneralDoorList.count {
                            it.isCynefen
                        }
                    if (cynefenDoorCount == 0) {
                        timer?.cancel()
                        timer = null
                    }
                    // The favourites adapter is rebuilt from the new allGeneralDoorList before the
                    // layout pass below reads it.
                    setFavoriteDoorsView()
                    updateListViewOnFavoriteStateChanged()

                    setSaltoKSButtonVisibility()
                    // The next link in the chain. With BMX on, loading stays up until the BMX user
                    // reply arrives.
                    if (PreferenceHelper.isBMXEnabled() == true) {
                        communityAccessViewModel.getBMXUser()
                    } else if (isSmartAmenityEnabled) {
                        setTopMarginForAmenity()
                        getSmartAmenities()
                    } else {
                        hideLoading()
                    }
                }

                is GetBMXAPIError -> {
                    // The button is shown here, but setBMXButtonVisibility runs after and sets its
                    // final state from its own rule.
                    fragmentCommunityAccessBinding?.btnAddBMXAccount?.setVisibility(View.VISIBLE)
                    // The unauthenticated state is also persisted, and BMX doors are filtered out
                    // of the list.
                    isBMXUserAuthenticateBMX = false
                    PreferenceHelper.setBMXUserAuth(isBMXUserAuthenticateBMX)
                    shouldKeepBMXDoorsInList(isBMXUserAuthenticateBMX)

                    setBMXButtonVisibility()
                    if (isSmartAmenityEnabled) {
                        setTopMarginForAmenity()
                        getSmartAmenities()
                    } else {
                        hideLoading()
                    }


                    updateListViewOnFavoriteStateChanged()

                }

                is GetBMXServerError -> {
                    // A BMX server error leaves the stored auth flags untouched and only moves the
                    // chain on.
                    if (isSmartAmenityEnabled) {
                        getSmartAmenities()
                    } else {
                        hideLoading()
                    }
                }

                is GetSmartAmenityAPIError -> {
                    // A failed amenity call hides the whole amenity section: title, search box and
                    // list.
                    hideLoading()
                    setSmartAmenitiesUIVisibility(false)
                    fragmentCommunityAccessBinding?.searchSmartAmenities?.getEdtSearchView()?.clearFocus()
                }

                is GetBMXUser -> {
                    if (isSmartAmenityEnabled) {
                        setTopMarginForAmenity()
                        getSmartAmenities()
                    } else {
                        hideLoading()
                    }
                    // The username is replaced only when the reply has a non-null one, so an
                    // earlier value can remain.
                    operation.result?.username?.let { nonNullValue ->
                        mBMXUser = nonNullValue
                    }

                    // A missing result or flag counts as not authenticated. The value drives the
                    // door filtering and is persisted before the button is set up.
                    isBMXUserAuthenticateBMX = operation.result?.isBMXUserAuthenitcated ?: false
                    shouldKeepBMXDoorsInList(isBMXUserAuthenticateBMX = isBMXUserAuthenticateBMX)
                    PreferenceHelper.setBMXUserAuth(isBMXUserAuthenticateBMX)
                    if (isBMXUserAuthenticateBMX) {
                        fragmentCommunityAccessBinding?.btnAddBMXAccount?.setVisibility(View.GONE)
                    } else {
                        fragmentCommunityAccessBinding?.btnAddBMXAccount?.setVisibility(View.VISIBLE)
                    }

                    // Runs after the explicit VISIBLE or GONE above, so this rule decides the
                    // button's final state.
                    setBMXButtonVisibility()

                    // Missing tokens are sent as empty strings, and the login callback's outcome
                    // is ignored.
                    BMXManager.login(
                        operation.result?.access_token ?: "",
                        operation.result?.refresh_token ?: ""
                    ) { _, _ -> }
                    updateListViewOnFavoriteStateChanged()
                }

                //------------------SMART AMENITIES---------------------
                is GetSmartAmenitySuccess -> {
                    // Only amenities with is_viewable_in_rp are kept. The search source and the
                    // adapter's list are filled as two separate lists, and a new adapter is
                    // attached on every success.
                    hideLoading()
                    smartAmenities.clear()
                    actualAmenitiesList?.clear()
                    actualAmenitiesList = AmenityList().apply {
                        val filterList = operation.result.filter { it.is_viewable_in_rp }
                        addAll(filterList)
                    }
                    smartAmenities.addAll(operation.result.filter { it.is_viewable_in_rp })
                    val smartAmenityListAdapter =
                        SmartAmenityListAdapter(
                            requireContext(),
                            smartAmenities,
                            communityAccessViewModel
                        )

                    fragmentCommunityAccessBinding?.listSmartAmenities?.apply {
                        layoutManager =
                            LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
                    }

                    fragmentCommunityAccessBinding?.listSmartAmenities?.adapter =
                        smartAmenityListAdapter

                    // An empty filtered result hides the amenity section, just as an API error
                    // does.
                    if (smartAmenities.isEmpty()) {
                        setSmartAmenitiesUIVisibility(false)
                        fragmentCommunityAccessBinding?.searchSmartAmenities?.getEdtSearchView()?.clearFocus()
                    }
                }

                is AmenityReservationFragmentAction -> {
                    // The action bar is hidden while the reservation screen is showing and
                    // restored when it goes.
                    setVisibilityActionBar(operation.isShowing)
                }

                is AmenityDevicesFragmentDismiss -> {
                    // Closing the amenity devices screen scrolls to the top and reruns the whole
                    // load chain.
                    fragmentCommunityAccessBinding?.nsvCommunityLayout?.smoothScrollTo(0, 0)
                    getCommunityDoors()
                }

                is OnFavoriteStateChangeListener -> {
                    // The new favourite flag is copied onto the matching entry in
                    // allGeneralDoorList, matched by access_point_id with the first match winning.
                    // Its isAnimating is cleared so the favourites list and
                    // isMarkedFirstFavoriteDoor see the new state.
                    allGeneralDoorList.firstOrNull {
                        it.access_point_id == operation.generalDoor.access_point_id
                    }?.apply {
                        is_favorite_access_point =
                            operation.generalDoor.is_favorite_access_point
                        isAnimating = false
                    }

                    adapter?.updateDoorListing(operation.generalDoor)
                    // While a favourite row is animating, only this door is added to or removed
                    // from the favourites adapter, so the running animation is kept. Otherwise the
                    // favourites list is fully rebuilt.
                    if (isAnimationOn()) {
                        updateListViewOnFavoriteStateChanged(operation.generalDoor)
                    } else {
                        updateListViewOnFavoriteStateChanged()
                    }

                    //Jump To Top
                    if (isMarkedFirstFavoriteDoor(operation.generalDoor)) {
                        jumpToViewTop()
                    }
                }
                is GetPDKInviteSuccess -> {
                    // Matches PDK doors whose tag equals the reply's requestId read as an Int; for
                    // example, requestId "7" matches a door with tag 7. The returned inviteId is
                    // stored on that entry so the invite flow can find it, and activation is then
                    // requested.
                    val mGeneralDoor = operation.result
                    for (entry in arrayMapGeneralDoor.entries) {
                        val mapEntry = entry.key
                        if (mapEntry.isPdkDoor) {
                            if (mGeneralDoor?.response?.requestId != null && mapEntry.tag == mGeneralDoor.response.requestId.toInt()) {
                                val inviteIdPosition = arrayMapGeneralDoor[mapEntry]
                                inviteIdPosition?.inviteId =
                                    mGeneralDoor.response.result.inviteId
                                arrayMapGeneralDoor[mapEntry] = inviteIdPosition!!
                                communityAccessViewModel.onActivate(mGeneralDoor.response.result.inviteId)
                            }
                        }
                    }

                }

                is GetPDKInviteError -> {
                }
                else -> {
                }
            }
        }
        // Called once per observer setup, so the two PDK flows are tied to the same view lifecycle
        // as the LiveData observer.
        setPDKObserver()
    }

    private fun setPDKObserver() {
        // InviteAccepted, CONFLICT and ALREADY_USED are handled the same way. The door's vendor_id
        // is appended to the stored redeemed-devices list, the list is saved, and the device is
        // opened. An inviteId with no matching entry opens nothing, and other failure types are
        // only logged.
        val inviteFlow = communityAccessViewModel.eventChannelInviteFlow.onEach { invite ->
            if (invite is PdkDoorViewModel.EventInvite.InviteAccepted) {
                printLogd(this,"PDK Invitation Accepted")
                printLogd(this,"Calling Open Device....")
                val mapEntry =
                    arrayMapGeneralDoor.entries.find { it.value.inviteId == invite.invitationId }


                mapEntry?.let {
                    var list = PreferenceHelper.getPDKAlreadyRedeemDevicesList()
                    list.add(mapEntry.key.vendor_id)
                    PreferenceHelper.acceptedInvitationIdDevices(list)
                    openPDkDevice(mapEntry.key)
                }
            } else if (invite is PdkDoorViewModel.EventInvite.InviteFailed) {

                when (invite.type) {
                    PdkDoorViewModel.InviteError.CONFLICT -> {
                        printLogd(this,"PDK Invitation Conflict.")
                        val mapEntry =
                            arrayMapGeneralDoor.entries.find { it.value.inviteId == invite.invitationId }

                        mapEntry?.let {
                            var list =
                                PreferenceHelper.getPDKAlreadyRedeemDevicesList()
                            list.add(mapEntry.key.vendor_id)
                            PreferenceHelper.acceptedInvitationIdDevices(list)
                            openPDkDevice(mapEntry.key)
                        }
                    }

                    PdkDoorViewModel.InviteError.ALREADY_USED -> {
                        printLogd(this,"PDK Invitation AlreadyUsed.")
                        val mapEntry =
                            arrayMapGeneralDoor.entries.find { it.value.inviteId == invite.invitationId }
                        mapEntry?.let {
                            var list =
                                PreferenceHelper.getPDKAlreadyRedeemDevicesList()
                            list.add(mapEntry.key.vendor_id)
                            PreferenceHelper.acceptedInvitationIdDevices(list)
                            openPDkDevice(mapEntry.key)
                        }
                    }

                    else -> {
                    }
                }


                printLogd(this, "Invitation InviteFailed")


            }


        }
        FlowObserver(viewLifecycleOwner, inviteFlow)


        // PlaySound counts as a successful unlock. The tracked entry is found by vendor_id against
        // the device id as text (id 42 matches "42") together with pdk_panel_id against
        // cloudNodeId. The row is refreshed in whichever adapter the tap came from, and the entry
        // is removed so later events cannot match it again.
        val deviceFlow = communityAccessViewModel.eventChannelFlowDevice.onEach { device ->
            if (device is PdkDoorViewModel.EventDevice.PlaySound) {
                var generalDoor: GeneralDoor? = null
                var adapter: CommunityDoorAdapter? = null
                var position: Int? = null

                for (entry in arrayMapGeneralDoor.entries) {
                    val key = entry.key
                    val value = entry.value
                    if (key.vendor_id ?: "" == device.id.toString() && key.pdk_panel_id == device.cloudNodeId) {
                        generalDoor = key
                        adapter =
                            if (value.isFromFavourite) favoriteDoorsAdapter else this@CommunityAccessFragment.adapter
                        position = value.position
                        break
                    }
                }
                position?.let {
                    adapter?.itemChanged(it)
                }

                if (generalDoor != null) {
                    arrayMapGeneralDoor.remove(generalDoor)
                }
                printLogd(this, "Device Unlock successfully.")
            } else if (device is PdkDoorViewModel.EventDevice.FailedDevice) {


                // The failure path matches entries the same way, but marks the row with the
                // device's error message before dropping the entry.
                var generalDoor: GeneralDoor? = null
                var adapter: CommunityDoorAdapter? = null
                var position: Int? = null

                for (entry in arrayMapGeneralDoor.entries) {
                    val key = entry.key
                    val value = entry.value
                    if (key.vendor_id == device.id.toString() && key.pdk_panel_id == device.cloudNodeId) {
                        generalDoor = key
                        adapter =
                            if (value.isFromFavourite) favoriteDoorsAdapter else this@CommunityAccessFragment.adapter
                        position = value.position
                        break
                    }
                }

                position?.let {
                    adapter?.itemChangedError(
                        it,
                        device.message
                    )
                }
                if (generalDoor != null) {
                    arrayMapGeneralDoor.remove(generalDoor)
                }
                printLogd(this, "Device Unlock Failed.")
            }
        }
        FlowObserver(viewLifecycleOwner, deviceFlow)
    }


    /**
     * A null door, or a vendor id rejected by isValidString, is sent as an empty string.
     */
    private fun openPDkDevice(mGeneralDoor: GeneralDoor?) {
        // Reached both straight from a tap with shouldOpenDoor and after an invite has been
        // accepted or already redeemed.
        communityAccessViewModel.openDevice(
            mGeneralDoor?.pdk_panel_id ?: "",
            mGeneralDoor?.vendor_id?.takeIf { it.isValidString() } ?: ""
        )
    }

    /**
     * True only when exactly one door is a favourite and it is the passed door. One favourite that
     * was just added gives true; two favourites give false; unfavouriting down to one gives false
     * because the passed door is no longer a favourite. The count includes BMX doors, which
     * getFavouriteDoorList leaves out.
     */
    private fun isMarkedFirstFavoriteDoor(generalDoors: GeneralDoor): Boolean {
        val size = allGeneralDoorList.count { it.is_favorite_access_point }
        return if (size == 1) {
            generalDoors.is_favorite_access_point
        } else {
            false
        }
    }

    /**
     * Replaces the title's layout params outright with wrap/wrap and a top margin of 24 converted
     * through toPx, so any earlier margins are lost.
     */
    private fun setTopMarginForAmenity() {
        val params: LinearLayout.LayoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        params.setMargins(0, 24.toPx(requireContext()), 0, 0)
        fragmentCommunityAccessBinding?.txtSmartAmenitiesTitle?.setLayoutParams(params)
    }

    /**
     * Posted so the scroll runs after the layout changes queued by the list updates. The post
     * result, or null when there is no binding, is ignored by the caller.
     */
    private fun jumpToViewTop(): Boolean? = fragmentCommunityAccessBinding?.nsvCommunityLayout?.post {
        fragmentCommunityAccessBinding?.nsvCommunityLayout?.apply {
            smoothScrollTo(0, 0)
        }
    }

    /**
     * If the drawable cannot be loaded, the decoration keeps its default divider.
     */
    private fun setDividerToRecyclerView() {
        var mDividerItemDecoration: DividerItemDecoration =
            DividerItemDecoration(
                fragmentCommunityAccessBinding?.listCommunityDoors
                    ?.getContext(), DividerItemDecoration.VERTICAL
            )
        ContextCompat.getDrawable(
            requireActivity(),
            R.drawable.vertical_divider_grid_layout
        )?.let {
            mDividerItemDecoration.setDrawable(it)
        }
        fragmentCommunityAccessBinding?.listSmartAmenities?.addItemDecoration(
            mDividerItemDecoration
        )
    }

    /**
     * Builds a divider for the given list but does not attach it; the caller has to add it.
     */
    private fun setDividerToDoorRecyclerView(context: RecyclerView): DividerItemDecoration {
        val mDividerItemDecoration: DividerItemDecoration =
            DividerItemDecoration(context.getContext(), DividerItemDecoration.VERTICAL)
        ContextCompat.getDrawable(
            requireActivity(),
            R.drawable.vertical_divider_grid_layout
        )?.let {
            mDividerItemDecoration.setDrawable(it)
        }

        return mDividerItemDecoration
    }

    /**
     * The type checks cover lists with no adapter yet. Both lists stop their animations before the
     * fragment pauses.
     */
    private fun stopAnimation() {
        if (fragmentCommunityAccessBinding?.listCommunityDoors?.adapter is CommunityDoorAdapter) {
            (fragmentCommunityAccessBinding?.listCommunityDoors?.adapter as CommunityDoorAdapter).stopAnimatingItem()
        }
        if (fragmentCommunityAccessBinding?.listFavoriteCommunityDoors?.adapter is CommunityDoorAdapter) {
            (fragmentCommunityAccessBinding?.listFavoriteCommunityDoors?.adapter as CommunityDoorAdapter).stopAnimatingItem()
        }
    }

    /**
     * Assumes the host is a BaseActivity. The spinner is shown inside flGetCommunity and the door
     * list is hidden; hideLoading's call to shouldKeepBMXDoorsInList is what normally makes the
     * list visible again.
     */
    private fun showLoading() {
        fragmentCommunityAccessBinding?.let {
            // Show Loading
            (activity as BaseActivity).showLoadingFragmentInContainer(
                AppConstants.ProgressBarType.TYPE_DETERMINANT.value,
                resources.getString(R.string.loading),
                it.flGetCommunity.id,
                null,
                childFragmentManager.beginTransaction(),
                null,
                childFragmentManager.beginTransaction()
            )
            it.listCommunityDoors.setVisibility(View.GONE)
            it.flGetCommunity.setVisibility(View.VISIBLE)
        }
    }

    /**
     * The BMX filter is re-applied on every hide. So if every door is BMX and the user is
     * unauthenticated, the list stays GONE after loading ends.
     */
    private fun hideLoading() {
        // Hide Loading
        if (mIsFragmentVisible) {
            (activity as? BaseActivity)?.dismissLoadingFragment()
        }
        shouldKeepBMXDoorsInList(isBMXUserAuthenticateBMX)
        fragmentCommunityAccessBinding?.flGetCommunity?.setVisibility(View.GONE)
    }

    /**
     * The pager calls this with the visible flag. Every showing after the first reloads the doors,
     * shows the action bar and restarts the Cynefen refresh, since onResume covers the first
     * showing.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        mIsFragmentVisible = isVisibleToUser
        if (isVisibleToUser && !falg) {
            getCommunityDoors()
            setVisibilityActionBar(show = true)
            triggerCynefenRefreshPass()
        }
    }

    /**
     * A cancelled java.util.Timer cannot take new tasks. Nulling it lets triggerCynefenRefreshPass
     * create a fresh one.
     */
    override fun onPause() {
        super.onPause()
        stopAnimation()
        timer?.cancel()
        timer = null
    }

    override fun onResume() {
        super.onResume()
        // The first resume, or the one InsertBMXUser forces, loads the doors. Later showings
        // reload through setUserVisibleHint instead.
        if (falg) {
            getCommunityDoors()
            setSaltoKSButtonVisibility()
        }
        falg = false
        // Shared animation maps are cleared on each resume. The favourites layout is rebuilt only
        // when the favourites adapter has items.
        cleanAnimation()
        if (favoriteDoorsAdapter?.lockList?.size ?: 0 > 0) {
            updateListViewOnFavoriteStateChanged()
        }
        // The login view model is created, and its intent observer attached, only when none
        // exists, so the observer is not added twice.
        if (mClayViewModel ==null){
            mClayViewModel = ViewModelProviders
                .of(this, DeviceListViewModelFactory(requireContext().applicationContext))
                .get(ClayLoginViewModel::class.java)
            getLoginIntentLiveData()
        }
    }

    /**
     * Title, search box and list are always shown or hidden together.
     */
    private fun setSmartAmenitiesUIVisibility(isSmartAmenitiesEnabled: Boolean) {

        fragmentCommunityAccessBinding?.run {

            txtSmartAmenitiesTitle?.setVisibility(
                if (isSmartAmenitiesEnabled) View.VISIBLE else View.GONE
            )
            searchSmartAmenities.setVisibility(
                if (isSmartAmenitiesEnabled) View.VISIBLE else View.GONE
            )
            listSmartAmenities.setVisibility(
                if (isSmartAmenitiesEnabled) View.VISIBLE else View.GONE
            )
        }


    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Both communityDoorsLiveData observers use viewLifecycleOwner, so a single removal
        // detaches them both. Resetting bmxAuthObserverOwner lets the next view attach the auth
        // observer again.
        cleanAnimation()
        communityAccessViewModel.clearDoorList()
        communityAccessViewModel.communityDoorsLiveData.removeObservers(viewLifecycleOwner)
        bmxAuthObserverOwner = null
        fragmentCommunityAccessBinding = null
    }

    private fun setVisibilityActionBar(show: Boolean) {
        (parentFragment as? HomeAutomationDashboardFragment)?.apply {
            if (show) {
                showActionBar()
            } else {
                hideActionBar()
            }
            setCommunityTabSelected()
        }
    }

    /**
     * Authenticated: the adapter gets the full allGeneralDoorList. Unauthenticated with [A(BMX),
     * B]: the adapter gets [B] and the list is shown. Unauthenticated with only BMX doors, or with
     * no doors since 0 equals 0: the list is hidden and the adapter is left untouched.
     */
    private fun shouldKeepBMXDoorsInList(isBMXUserAuthenticateBMX: Boolean) {
        fragmentCommunityAccessBinding?.run {
            if (isBMXUserAuthenticateBMX) {
                adapter?.updateDoorListing(allGeneralDoorList)
                listCommunityDoors.setVisibility(View.VISIBLE)
                llAllAccessPoints.setVisibility(shouldShowAccessPointsViews())
            } else {
                if (allGeneralDoorList.size == allGeneralDoorList.count { it.isBMXDoor }) {
                    listCommunityDoors.setVisibility(View.GONE)
                } else {
                    if (isBMXUserAuthenticateBMX) {
                        //do nothing
                    } else {
                        adapter?.updateDoorListing(allGeneralDoorList.filter {
                            !it.isBMXDoor
                        })

                        listCommunityDoors.setVisibility(View.VISIBLE)
                    }
                }
            }
        }
    }

    /**
     * A new timer also fetches the passes once at once. The task is then scheduled with no delay
     * and a 15000 ms period, on the timer's own background thread. If a timer already exists, one
     * more task is added to it.
     */
    private fun triggerCynefenRefreshPass() {
        if (timer == null) {
            timer = Timer()
            CynefenProcesses.getCynefenLocallyStoredPasses()
        }
        timer!!.scheduleAtFixedRate(object : TimerTask() {
            override fun run() {
                CynefenProcesses.getCynefenLocallyStoredPasses()
            }
        }, 0, 15000)
    }

    override fun onItemClick(
        t: GeneralDoor,
        position: Int,
        shouldOpenDoor: Boolean,
        isFromFavourite: Boolean
    ) {
        // Only the latest tap is tracked. Its entry starts with an empty inviteId, which
        // GetPDKInviteSuccess fills in later. Without shouldOpenDoor, the door opens only once the
        // invite flow reports acceptance.
        arrayMapGeneralDoor.clear()
        var mGeneralDoorInviteIdPosition =
            GeneralDoorInviteIdPosition("", position, isFromFavourite)
        arrayMapGeneralDoor[t.deepCopy()] = mGeneralDoorInviteIdPosition

        if (shouldOpenDoor) {
            openPDkDevice(t)
        }

    }


    /**
     * A door that became a favourite is added as a copy with a null or blank vendor_id turned into
     * "". Any throw is reported through FirebaseHelper and swallowed. An unfavourited door is
     * removed instead.
     */
    private fun updateListViewOnFavoriteStateChanged(generalDoor: GeneralDoor) {
        if (generalDoor.is_favorite_access_point) {
            try {
                val deepCopyDoor = generalDoor.copy(
                    vendor_id = if (generalDoor.vendor_id.isNullOrBlank()) "" else generalDoor.vendor_id
                )
                favoriteDoorsAdapter?.updateFavouriteDoorListing(deepCopyDoor)
            } catch (e: Throwable) {
                FirebaseHelper.throwNonFatalException(e)
            }

        } else {
            favoriteDoorsAdapter?.removeFavouriteDoorListing(generalDoor)
        }

        // No favourites adapter counts the same as no favourites.
        val isNoFavouriteDoors = favoriteDoorsAdapter?.lockList?.isEmpty() ?: true
        fragmentCommunityAccessBinding?.run {
            listFavoriteCommunityDoors?.setVisibility(
                if (isNoFavouriteDoors) View.GONE else View.VISIBLE
            )
            txtFavoriteAccessPoint?.setVisibility(if (isNoFavouriteDoors) View.GONE else View.VISIBLE)
            listCommunityDoors?.setVisibility(shouldShowAccessPointsViews())
            llAllAccessPoints?.setVisibility(shouldShowAccessPointsViews())
            txtAllAccessPoints?.setText(
                if (isNoFavouriteDoors)
                    R.string.lblAccessPoints
                else
                    R.string.lblAllAccessPoints
            )
            imgDownArrow.setVisibility(if (!isNoFavouriteDoors) View.VISIBLE else View.GONE)
        }
    }

    private fun isAnimationOn(): Boolean {
        // True while any favourites row is still animating. The OnFavoriteStateChangeListener
        // handler uses it to choose a single-door update over a full rebuild.
        return favoriteDoorsAdapter?.lockList?.any { it.isAnimating } ?: false
    }

    /**
     * Full rebuild of the favourites adapter and the section layout. With no favourites, the
     * header reads lblAccessPoints, the card background and list margins are removed and the arrow
     * is hidden. Otherwise the list sits in a card with dp16 margins left, right and bottom.
     */
    private fun updateListViewOnFavoriteStateChanged() {
        fragmentCommunityAccessBinding?.run {
            if (ThemeHelper.isDarkThemeEnabled()) {
                llAllAccessPoints?.backgroundTintList =
                    ColorStateList.valueOf(resources.getColor(R.color.colorWhite100))
                txtAllAccessPoints?.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.gray5
                    )
                )
            }
            setFavoriteDoorsView()
            val isNoFavouriteDoors = getFavouriteDoorList().isEmpty()
            listFavoriteCommunityDoors?.setVisibility(
                if (isNoFavouriteDoors) View.GONE else View.VISIBLE
            )
            listCommunityDoors?.setVisibility(shouldShowAccessPointsViews())
            llAllAccessPoints?.setVisibility(shouldShowAccessPointsViews())
            txtAllAccessPoints?.setText(
                if (isNoFavouriteDoors)
                    R.string.lblAccessPoints
                else
                    R.string.lblAllAccessPoints
            )

            if (isNoFavouriteDoors) {
                llAllAccessPoints?.setBackgroundResource(0)

                val params: LinearLayout.LayoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )

                params.setMargins(0, 0, 0, 0)
                listCommunityDoors.setLayoutParams(params)
                listCommunityDoors.requestLayout()
                constraintLayoutAllAccessPoint?.setVisibility(View.GONE)
                txtFavoriteAccessPoint.setText(R.string.lblAccessPoints)
                imgDownArrow.setVisibility(View.GONE)
            } else {

                txtFavoriteAccessPoint.setText(R.string.lblFavoriteAccessPoints)
                constraintLayoutAllAccessPoint?.setVisibility(View.VISIBLE)
                llAllAccessPoints?.setBackgroundResource(R.drawable.shape_corner_radius_rect_without_border_for_device_card)

                val params: LinearLayout.LayoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                val padding_4 = resources.getDimension(R.dimen.dp16).toInt()
                params.setMargins(padding_4, 0, padding_4, padding_4)
                listCommunityDoors.setLayoutParams(params)
                listCommunityDoors.requestLayout()
                imgDownArrow.setVisibility(View.VISIBLE)
            }
        }
    }

    private fun shouldShowAccessPointsViews(): Int {
        // For three doors that are all BMX, 3 equals 3, so the views show only for an
        // authenticated BMX user. An empty list takes the same branch. Any non-BMX door makes them
        // visible.
        return if (allGeneralDoorList.size == allGeneralDoorList.count { it.isBMXDoor }) {
            if (isBMXUserAuthenticateBMX) {
                View.VISIBLE
            } else {
                View.GONE
            }
        } else {
            View.VISIBLE
        }
    }

    /**
     * The favourites adapter receives the favourite doors plus a copy() of every door. If copying
     * throws, that second list stays empty rather than failing the rebuild.
     */
    private fun setFavoriteDoorsView() {
        var communityAccessDeepCopy: MutableList<GeneralDoor> = mutableListOf()

        try {
            communityAccessDeepCopy.addAll(allGeneralDoorList.toMutableList().map { it.copy() })
        } catch (e: Throwable) {
            // The copy stays empty on failure
        }

        val favoriteDoorList = getFavouriteDoorList()
        favoriteDoorsAdapter = CommunityDoorAdapter(
            favoriteDoorList, communityAccessDeepCopy,
            communityAccessViewModel, mClayViewModel,
            this, this, true
        )

        fragmentCommunityAccessBinding?.listFavoriteCommunityDoors?.apply {
            setItemViewCacheSize(500)
            layoutManager = LinearLayoutManager(
                activity, RecyclerView.VERTICAL, false
            )
            adapter = favoriteDoorsAdapter
            setLinearSpaceItemDecoration(
                R.drawable.vertical_divider_grid_layout,
                1
            )
        }
    }

    /**
     * The maps are reached through AnimationRunningEvent itself, so clearing them affects every
     * reader, not just this fragment.
     */
    private fun cleanAnimation() {
        if (AnimationRunningEvent.animationRunningEventMap.size > 0) {
            AnimationRunningEvent.animationRunningEventMap.clear()
        }
        if (AnimationRunningEvent.mClickEventMap.size > 0) {
            AnimationRunningEvent.mClickEventMap.clear()
        }
    }

    private fun getLoginIntentLiveData() {
        // Each emitted login intent is started from the parent fragment with 1000, the code that
        // onActivityResult checks.
        mClayViewModel?.getLoginIntentLiveData()?.observe(viewLifecycleOwner) { intent ->
            requireParentFragment().startActivityForResult(intent, 1000)
        }
    }


    /**
     * JavaScript is enabled. On each navigation, a URL containing the app's oauth2 redirect with
     * code= is saved whole, along with everything after its last "code=": for
     * "...redirect?code=abc123", the code is "abc123". The user insert then starts and the web
     * view is hidden. Returning false lets the WebView load every URL itself.
     */
    private fun showWebView(url: String) {
        fragmentCommunityAccessBinding?.run {
            webView?.let {
                it.visibility = View.VISIBLE
                it.settings.javaScriptEnabled = true
                it.webViewClient = object : WebViewClient() {
                    override fun shouldOverrideUrlLoading(view: WebView, uri: String): Boolean {
                        Uri.parse(uri)

                        if (uri.contains("com.zaldevex.residentportal:/oauth2redirect/redirect?code=")) {
                            PreferenceHelper.setElnoRelAuthUrl(uri)
                            PreferenceHelper.setElnoRelAuthCode(
                                uri.substringAfterLast(
                                    "code="
                                )
                            )
                            insertElnoRelUser()
                            webView.visibility = View.GONE
                        }

                        return false
                    }
                };

                it.loadUrl(url)
            }
        }
    }

    /**
     * The auth observer is attached before the request so the InsertBMXUser reply is not missed.
     * Username and password are sent empty, together with the stored code and URL.
     */
    private fun insertElnoRelUser() {
        setBMXAuthObserver()
        showLoading()
        communityAccessViewModel.insertElnorelUser(
            "",
            "",
            PreferenceHelper.getElnoRelAuthCode(),
            PreferenceHelper.getElnoRelAuthUrl()
        )
    }

    /**
     * This observer uses the view as owner, is attached once per view and skips the value already
     * held when it attaches. On success the stored BMX username
     * and password are cleared, BMXManager is logged in, and onResume is called directly to rerun
     * the first-load path.
     */
    private var bmxAuthObserverOwner: LifecycleOwner? = null

    private fun setBMXAuthObserver() {
        if (bmxAuthObserverOwner === viewLifecycleOwner) return
        bmxAuthObserverOwner = viewLifecycleOwner
        val lastOperation = communityAccessViewModel.communityDoorsLiveData.value
        communityAccessViewModel.communityDoorsLiveData.observe(viewLifecycleOwner) { operation ->
            if (operation === lastOperation) return@observe
            when (operation) {
                is GetServerError -> {
                    // Runs alongside the main observer, which also handles this same
                    // GetServerError. Here the relink banner is shown and BMX doors are dropped
                    // from the list.
                    fragmentCommunityAccessBinding?.relinkBMXAccount?.setVisibility(View.VISIBLE)
                    fragmentCommunityAccessBinding?.btnAddBMXAccount?.setVisibility(View.GONE)
                    isBMXUserAuthenticateBMX = false
                    shouldKeepBMXDoorsInList(false)
                }

                is GetBMXAPIError -> {
                    fragmentCommunityAccessBinding?.relinkBMXAccount?.setVisibility(View.VISIBLE)
                    fragmentCommunityAccessBinding?.btnAddBMXAccount?.setVisibility(View.GONE)
                    isBMXUserAuthenticateBMX = false
                    shouldKeepBMXDoorsInList(false)
                }

                is InsertBMXUser -> {
                    // Empty tokens fall back to "". falg is set to true so that the onResume call
                    // reruns the full door load with BMX now authenticated.
                    communityAccessViewModel.saveBMXUserNameAndPassword("", "")
                    val accessToken = operation.result.login_auth_data?.access_token ?: ""
                    val refreshToken = operation.result.login_auth_data?.refresh_token ?: ""
                    fragmentCommunityAccessBinding?.btnAddBMXAccount?.setVisibility(View.GONE)
                    isBMXUserAuthenticateBMX = true
                    PreferenceHelper.setBMXUserAuth(isBMXUserAuthenticateBMX)
                    BMXManager.login(accessToken, refreshToken) { _, _ -> }
                    falg = true
                    onResume()
                }


                else -> {
                }
            }
        }
    }

    private fun getFavouriteDoorList(): List<GeneralDoor> {
        return try {
            // Returns the same door objects held in allGeneralDoorList, not copies, leaving out
            // BMX doors. Any throw yields an empty list.
            allGeneralDoorList.asSequence()
                .filter { it.is_favorite_access_point }
                .filterNot { it.isBMXDoor }
                .toMutableList()
        } catch (e: Throwable) {
            e.printStackTrace()
            mutableListOf()
        }
    }
}
