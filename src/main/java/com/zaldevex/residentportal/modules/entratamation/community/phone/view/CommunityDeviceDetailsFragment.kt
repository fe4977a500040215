/*
 * Shows one community door and lets the resident unlock it by tapping its icon, with the door and
 * door lists passed in as JSON strings in the arguments and rebuilt in onCreate. onCreate must run
 * before the view code, because initView, setData and the observers all read mCurrentDoor and
 * mViewModel. The unlock path depends on the door's kind: Salto KS through ClayDoorComponent after
 * Bluetooth permission, PDK through an invite and then openDevice, Salto Space through a stored
 * digital key, and other doors through the API or, for Cynefen, Bluetooth with an API fallback.
 * Results come back through communityDoorsLiveData and two PDK flows, which start the rotation
 * animation and the countdown button. When the countdown finishes, the view is restored to its
 * locked look.
 */
package com.zaldevex.residentportal.modules.entratamation.community.phone.view

import android.os.Bundle
import android.os.CancellationSignal
import android.os.Handler
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.view.animation.Animation
import android.view.animation.AnimationUtils

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProviders

import com.cynefen.sdk.onair.model.CynefenAccessPoint
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.components.dialog.FragmentBMXBranding
import com.zaldevex.residentportal.common.components.entratamation.CountDownTextView
import com.zaldevex.residentportal.common.components.entratamation.CustomTypefaceSpan
import com.zaldevex.residentportal.common.getThemeColor
import com.zaldevex.residentportal.common.printLogd
import com.zaldevex.residentportal.common.isValidString
import com.zaldevex.residentportal.databinding.FragmentCommunityDeviceDetailsBinding
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.dashboard.DashBoardActivity
import com.zaldevex.residentportal.modules.entratamation.bmx.util.OnBluetoothHandleCallbackListener
import com.zaldevex.residentportal.modules.entratamation.cynefen.CynefenProcesses
import com.zaldevex.residentportal.modules.entratamation.clayplain.ClayDoorComponent
import com.zaldevex.residentportal.modules.entratamation.clayplain.viewmodel.ClayLoginViewModel
import com.zaldevex.residentportal.modules.entratamation.common.EntratamationUtils
import com.zaldevex.residentportal.modules.entratamation.common.EntratamationUtils.Companion.AutomationScreenMode
import com.zaldevex.residentportal.modules.entratamation.common.setDeviceNickName
import com.zaldevex.residentportal.modules.entratamation.common.setHapticFeedback
import com.zaldevex.residentportal.modules.entratamation.community.phone.viewmodel.CommunityAccessViewModel
import com.zaldevex.residentportal.modules.entratamation.core.BluetoothPermissionFragment
import com.zaldevex.residentportal.modules.entratamation.dashboard.HomeAutomationDashboardFragment
import com.zaldevex.residentportal.modules.entratamation.pdk.ui.viewmodel.PdkDoorViewModel
import com.zaldevex.residentportal.modules.entratamation.util.FlowObserver
import com.zaldevex.residentportal.modules.entratamation.util.hideView
import com.zaldevex.residentportal.modules.entratamation.util.showView
import com.zaldevex.residentportal.modules.homeautomation.devices.viewmodel.DeviceListViewModelFactory
import com.zaldevex.residentportal.repositories.entratamation.community.GeneralDoor
import com.zaldevex.residentportal.utilities.PreferenceHelper
import com.zaldevex.residentportal.utilities.accessibilityutility.DevicesAccessibilityHelper
import com.zaldevex.residentportal.utilities.fontmanager.FontUtils
import com.zaldevex.residentportal.utilities.theme.ThemeHelper

import kotlinx.coroutines.flow.onEach

/**
 * Each Bluetooth-based unlock path assigns the inherited mOnBluetoothHandleCallbackListener and
 * then calls startBluetoothPermission, so whichever path assigned the listener last decides what
 * the permission result does.
 */
class CommunityDeviceDetailsFragment : BluetoothPermissionFragment() {

    /**
     * Used by newInstance, on the instance it is creating, to write doors as JSON, and by onCreate
     * to read them back. Gson writes a null list as the string "null", and that string parses back
     * to null.
     */
    private val mGson = Gson()
    /**
     * Created in onCreate. setData and setCommunityDoorObserver check isInitialized before they
     * use it.
     */
    lateinit var mViewModel: CommunityAccessViewModel
    /**
     * Supplied from outside through setClayViewModel. While it is null, a Salto KS unlock returns
     * at once and a Salto Space unlock does nothing.
     */
    private var clayViewModel: ClayLoginViewModel? = null
    /**
     * Set to true when a Bluetooth Cynefen unlock starts. The failure callback falls back to the
     * API only while it is still true, and a success, a door success or a door API error clears
     * it, so the fallback runs at most once per attempt.
     */
    private var isItemClicked = false
    /**
     * These three flags are computed once in onCreate from mCurrentDoor and are not refreshed if
     * the door object changes later.
     */
    private var isCynefen = false
    private var isSaltoKS = false
    private var isSaltoSpace = false
    /**
     * Used as the spoken prefix of the edit button's accessibility announcement.
     */
    private var deviceName: String = ""
    private var mAmenityId: String = ""
    internal lateinit var mCurrentDoor: GeneralDoor
    private var mDoorsList: List<GeneralDoor>? = null
    private var mClayDoorComponent: ClayDoorComponent? = null
    private var mUnfilteredDoorList: List<GeneralDoor>? = null
    private var mCurrentThermostatName: String? = null
    private var mIsFromSmartAmenity: Boolean = false
    private var mPin = 0
    private var mIsGooglePinUpdated = false
    /**
     * Replaced by setupCynefenObserver on each lock-list success. While it is null,
     * unlockCommunityDoor finds no match and goes straight to the API.
     */
    private var mCynefenAccessPoints: ArrayList<CynefenAccessPoint>? = null
    private var mDeviceType: Int = 0
    /**
     * Kept so that stopAnimation can cancel the same rotation that startAnimation started.
     */
    private var rotationAnim: Animation? = null
    private var fragmentCommunityDeviceDetailsBinding: FragmentCommunityDeviceDetailsBinding? = null
    /**
     * The non-null assertion throws if this is read before onCreateView has assigned the backing
     * field.
     */
    internal val binding get() = fragmentCommunityDeviceDetailsBinding!!
    private var updateRegeneratedPIn: ((isGooglePinUpdated: Boolean) -> Unit)? = null

    private var automationScreenMode: AutomationScreenMode = AutomationScreenMode.OTHER

    companion object {
        /**
         * Lives in the companion object, so all instances share one signal, and each Bluetooth
         * Cynefen unlock replaces it with a fresh one.
         */
        @JvmStatic
        private var cancellationSignal: CancellationSignal? = null

        @JvmStatic
        fun newInstance(
            doorsList: List<GeneralDoor>?,
            unfilteredDoorList: List<GeneralDoor>?,
            currentDoor: GeneralDoor,
            isFromSmartAmenity: Boolean,
            amenityId: String = "",
            automationScreenMode: AutomationScreenMode = AutomationScreenMode.OTHER,
        ): CommunityDeviceDetailsFragment {
            // The new instance's own mGson does the serialising, so no separate Gson is needed in
            // the companion.
            val fragment = CommunityDeviceDetailsFragment()
            val bundle = Bundle()

            bundle.putString("doorList", fragment.mGson.toJson(doorsList))
            bundle.putString("unfiltered_door_list", fragment.mGson.toJson(unfilteredDoorList))
            bundle.putBoolean("isFromAmenity", isFromSmartAmenity)
            bundle.putString("amenityId", amenityId)
            bundle.putString("currentDoor", fragment.mGson.toJson(currentDoor))

            // Everything the fragment needs travels in the arguments bundle, which lets onCreate
            // rebuild the same state when the fragment is recreated.
            fragment.arguments = bundle
            return fragment
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        fragmentCommunityDeviceDetailsBinding = FragmentCommunityDeviceDetailsBinding.inflate(
            inflater,
            container,
            false
        )
        return binding.root
    }

    /**
     * initView runs first, so the name, status and locked icon are set before the observers can
     * deliver an unlock result that changes them.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        checkAndUpdateViewForDarkTheme()
        setCommunityDoorObserver()
    }

    /**
     * Runs before onCreateView, so mCurrentDoor and mViewModel exist by the time any view code
     * reads them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
            mDeviceType = getInt("deviceType")
            // requireArguments() returns the same bundle that this apply block is using.
            mIsFromSmartAmenity = requireArguments().getBoolean("isFromAmenity", false)
            mAmenityId = getString("amenityId", "")

            // mCurrentDoor is set only when "currentDoor" is present. isCynefenDoor() below reads
            // it, so a missing argument throws UninitializedPropertyAccessException.
            getString("currentDoor")?.apply {
                val type = object : TypeToken<GeneralDoor>() {}.type
                mCurrentDoor = mGson.fromJson<GeneralDoor>(this, type)
            }

            getString("doorList")?.apply {
                val type = object : TypeToken<List<GeneralDoor>?>() {}.type
                mDoorsList = mGson.fromJson<List<GeneralDoor>?>(this, type)
            }

            getString("unfiltered_door_list")?.apply {
                val type = object : TypeToken<List<GeneralDoor>?>() {}.type
                mUnfilteredDoorList = mGson.fromJson<List<GeneralDoor>?>(this, type)
            }

            // getInt returns 0 when the "pin" key is absent.
            mPin = getInt("pin")

            // All of this sits inside arguments?.apply, so when the fragment has no arguments the
            // flags stay false and deviceName stays "".
            isCynefen = isCynefenDoor()
            isSaltoKS = isSaltoKSDoor()
            isSaltoSpace = mCurrentDoor.isSaltoSpace
            deviceName = mCurrentDoor.device_name ?: ""
        }

        // ViewModelProviders.of(this) scopes the view model to this fragment, so it survives a
        // configuration change.
        val factory = DeviceListViewModelFactory(requireActivity().applicationContext)
        mViewModel = ViewModelProviders.of(this, factory).get(CommunityAccessViewModel::class.java)

        // Registered in onCreate with the fragment as owner, so the access-point cache can start
        // filling before the view exists.
        setupCynefenObserver()
    }

    private fun initView() {
        initActionBar()
        setData()
        // The edit icon is hidden for doors opened from a smart amenity and for Cynefen doors.
        binding.imgEditNickName.isVisible =
            !mIsFromSmartAmenity && !isCynefen
        // The countdown is one more than access_duration when access_duration exceeds 4, and 6
        // otherwise: access_duration 10 gives setTime(11), while 3 or 4 gives setTime(6).
        if (mCurrentDoor.access_duration > 4) {
            binding.idButtonOrange.setTime(mCurrentDoor.access_duration + 1)
        } else {
            binding.idButtonOrange.setTime(6)
        }
        binding.imgEditNickName.setOnClickListener {
            it.setHapticFeedback()

            // access_code.toString() on a null code gives the string "null", which is what the
            // edit screen then receives.
            val editDoor = EditCommunityDoorPinFragment.newInstance(
                mCurrentDoor,
                mDoorsList,
                mUnfilteredDoorList,
                mCurrentDoor.access_code.toString(),
                isCynefen,
                isSaltoKS,
                isSaltoSpace
            )

            (context as DashBoardActivity).addFragment(
                R.id.flMainDashboard,
                editDoor,
                true
            )

            editDoor.setOnUpdatePinListener(PinChangeHandler(this))
        }

        binding.imgDeviceIcon.setOnClickListener {
            it.setHapticFeedback()
            unlockDevice()
        }

        binding.txtDeviceName.importantForAccessibility =
            View.IMPORTANT_FOR_ACCESSIBILITY_YES

        //setting settings button accessibility
        setSettingsViewAccessibility()

        // Of the three callbacks only onFinishCountDown acts: it stops the rotation, resets and
        // hides the countdown button, then returns the icon to its locked look.
        binding.idButtonOrange.setSendListener(object : CountDownTextView.ISendListener {
            override fun onSend(view: View?) {

            }

            override fun onFinishCountDown() {
                stopAnimation()
                binding.idButtonOrange.reSet()
                binding.idButtonOrange.visibility = View.GONE
                lockDevice()
            }

            override fun onTickCountDown(second: Long) {

            }
        })

        binding.favouriteDoorComponent.visibility = View.VISIBLE
        binding.favouriteDoorComponent.setLifecycleOwner(this)
        binding.favouriteDoorComponent.setViewModel(mViewModel)
        binding.favouriteDoorComponent.setDoor(mCurrentDoor)

        // INVISIBLE rather than GONE keeps the favourite component's space in the layout for Salto
        // KS doors.
        if (mCurrentDoor.isSaltoKS) {
            binding.favouriteDoorComponent.visibility = View.INVISIBLE
        }

        // The name is hidden from view but still has its text, because setAccessibility builds the
        // icon's announcement from txtDeviceName.text.
        binding.txtDeviceName.visibility = View.INVISIBLE
        binding.imgDown.visibility = View.INVISIBLE
    }

    /**
     * Called from initView and again from stopAnimation after each unlock cycle. It ends with
     * lockDevice, so every refresh returns the icon to the locked state.
     */
    private fun setData() {
        if (this::mViewModel.isInitialized) {
            setDeviceName(
                mCurrentDoor.device_name ?: "",
                ""
            )

            // A null or empty code hides the status view. The text below is still set, but hiding
            // the view here is not undone within this method.
            if (mCurrentDoor.access_code.isNullOrEmpty())
                binding.txtDeviceStatus.hideView()

            binding.txtDeviceStatus?.let {
                val strAccessPin = mCurrentDoor.access_code?.toString() ?: ""
                it.text = getAccessPinText(strAccessPin) ?: ""
            }

            // "0", "null" and null all count as no PIN. For example, access_code "0" with
            // saltoDoorsCount 2 leaves the status visible, because "0" is not empty, and replaces
            // the PIN text with the generate-PIN hint.
            if (mCurrentDoor.access_code == "0"
                || mCurrentDoor.access_code == "null"
                || mCurrentDoor.access_code == null
            ) {
                if (mCurrentDoor.saltoDoorsCount > 1) {
                    binding.txtDeviceStatus?.let {
                        it.text = getString(R.string.lblSaltoKSDoorPinGenerateHint)
                    }
                }
            }

            // Salto KS doors end with an empty status, which overrides both the PIN text and the
            // hint.
            if (isSaltoKS) {
                binding.txtDeviceStatus?.text = ""
            }

            lockDevice()
        }
    }

    /**
     * Single-door and non-Salto cases pass through setDeviceNickName and then capitalizeName,
     * while multiple Salto KS doors show the raw name. setData is the only caller, and it always
     * passes "" as preferredName.
     */
    private fun setDeviceName(deviceName: String, preferredName: String) {
        if (!hasMultipleSaltoKSDoors()) {
            binding.txtDeviceName?.text = EntratamationUtils.capitalizeName(
                setDeviceNickName(
                    preferredName,
                    deviceName
                )
            )
        } else {
            binding.txtDeviceName?.text = deviceName
        }
    }

    /**
     * Also called from setUserVisibleHint, so the title and unit number are rebuilt each time the
     * page becomes visible.
     */
    private fun initActionBar() {
        val deviceName = EntratamationUtils.capitalizeName(mCurrentDoor.device_name ?: "")
        setDataOnActionBarView(binding.actionBarView, deviceName, false, PreferenceHelper.unitNumber ?: "")

        binding.actionBarView.setBackArrowListener {
            onBackPressed()
        }
    }

    /**
     * Back navigation is handed to BaseActivity with the scene root, which requires the host
     * activity to be a BaseActivity.
     */
    fun onBackPressed() {
        (activity as BaseActivity).navigateViewWithAnimation(
            requireContext(),
            binding.sceneRootLayout
        )
    }

    override fun onResume() {
        super.onResume()
        // Sends a focus event so that a screen reader starts on the door name when the screen
        // resumes.
        binding.txtDeviceName?.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
    }

    private fun setSettingsViewAccessibility() {
        DevicesAccessibilityHelper.setDoubleTapToCustomAnnouncement(
            binding.imgEditNickName,
            deviceName + " " + resources.getString(R.string.moreOptions),
            resources.getString(R.string.edit)
        )

        DevicesAccessibilityHelper.setDoubleTapToCustomAnnouncement(
            binding.imgDown,
            resources.getString(R.string.back),
            resources.getString(R.string.go_back)
        )
    }

    /**
     * The dark-theme branch restyles the background, the icon and the status. The name colour set
     * after the branch applies in both themes.
     */
    fun checkAndUpdateViewForDarkTheme() {
        if (ThemeHelper.isDarkThemeEnabled()) {
            val drawable =
                ContextCompat.getDrawable(requireContext(), R.drawable.shape_rectangle_new_devices)
            binding.sceneRootLayout.background = drawable
            binding.imgDeviceIcon.setViewBackgroundColor(R.color.colorDeviceDarkModeNormal)
            binding.imgDeviceIcon.setViewIconColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.colorBlueGeneric
                )
            )
            binding.txtDeviceName.setTextColor(
                requireActivity().getThemeColor(R.attr.textColorBlackPrimary)
            )
            binding.txtDeviceStatus.setTextColor(
                requireActivity().getThemeColor(R.attr.textColorBlackSecondary)
            )
        }
        binding.txtDeviceName.setTextColor(
            requireContext().getThemeColor(
                R.attr.textColorBlackPrimary
            )
        )
    }

    /**
     * Changes only the view and mCurrentDoor.isLocked, and then the accessibility announcement; it
     * sends nothing to the door.
     */
    private fun lockDevice() {
        binding.apply {
            imgDeviceIcon.setIcon(com.zaldevex.residentportal.R.drawable.vector_lock)


            // Skipped when the fragment is detached, which leaves the icon colour unchanged.
            context?.apply {
                imgDeviceIcon.setViewIconColor(
                    ContextCompat.getColor(
                        this,
                        R.color.colorBlueGeneric
                    )
                )
            }

            imgDeviceIcon.setViewBackgroundColor(com.zaldevex.residentportal.R.color.colorTransparentBorder)

            mCurrentDoor.isLocked = true
            setAccessibility(true)
        }
    }

    /**
     * The branches are checked in order: the isSaltoKS flag computed in onCreate, then the live
     * isPdkDoor and isSaltoSpace properties, and finally the generic API or Cynefen path.
     */
    private fun unlockDevice() {
        if (isSaltoKS) {
            clayViewModel ?: return
            // The component is created on the first Salto KS unlock and reused after that.
            if (mClayDoorComponent == null) {
                mClayDoorComponent = ClayDoorComponent(requireContext(), clayViewModel!!)
            }
            // Only activation opens the lock; every other Bluetooth outcome does nothing for Salto
            // KS.
            mOnBluetoothHandleCallbackListener = object : OnBluetoothHandleCallbackListener {
                override fun onBluetoothOnActivated() {
                    mClayDoorComponent?.apply {
                        openDoorLock()
                    }
                }

                override fun onBluetoothNotFound() {
                }

                override fun onBluetoothOnFailed() {
                }

                override fun onBluetoothPermissionDenied() {
                }

                override fun onBluetoothPermissionDeniedPermanent(code: List<String>) {
                }
            }
            startBluetoothPermission()
        } else if (mCurrentDoor.isPdkDoor) {
            // On activation, a vendor_id already in the redeemed set opens the device directly.
            // Otherwise an invite id is requested, and the answer returns as GetPDKInviteSuccess,
            // then onActivate, then InviteAccepted on the invite flow, and finally openPDkDevice.
            mOnBluetoothHandleCallbackListener = object : OnBluetoothHandleCallbackListener {
                override fun onBluetoothOnActivated() {
                    val setList = PreferenceHelper.pdkAlreadyRedeemDevicesList
                    binding.progressBarPdkLoader.showView()
                    if (setList?.contains(mCurrentDoor.vendor_id) == true) {
                        openPDkDevice()
                    } else {
                        mViewModel?.getPDKInviteID(mCurrentDoor)
                    }
                }

                // For PDK doors, a failure to turn Bluetooth on shows the Bluetooth settings
                // dialog.
                override fun onBluetoothOnFailed() {
                    showBleSettingDialog()
                }

                override fun onBluetoothNotFound() {
                }

                override fun onBluetoothPermissionDenied() {
                }

                override fun onBluetoothPermissionDeniedPermanent(code: List<String>) {
                }
            }
            startBluetoothPermission()
        } else if (mCurrentDoor.isSaltoSpace){
            // No Bluetooth permission is requested on this path, and an empty key sends nothing.
            val digitalKey = PreferenceHelper.getSaltoSpaceDigitalKey()
            if (digitalKey.isNotEmpty()) {
                clayViewModel?.openSaltoSpaceDoorLock(digitalKey)
            }
        } else {
            // The icon is set to unlocked and isLocked to false before any result arrives. A null
            // access_point_id means no unlock request is made at all.
            binding.imgDeviceIcon.setViewIconColor(ContextCompat.getColor(requireContext(), R.color.colorBlueGeneric))
            binding.imgDeviceIcon.setViewBackgroundColor(com.zaldevex.residentportal.R.color.colorTransparentBorder)
            mCurrentDoor.isLocked = false
            setAccessibility(false)
            mCurrentDoor.access_point_id?.let { unlockCommunityDoor(it) }
        }
    }

    /**
     * Returns an empty builder when detached. Salto KS gives getBoldString("", ""), a single
     * space. Sentinel codes give the bold label with an empty value, and "1234" gives the bold
     * label, a space and then "1234".
     */
    internal fun getAccessPinText(strAccessPin: String?): Spanned? {
        context ?: return SpannableStringBuilder()
        val access_pin_str = if (mCurrentDoor.isSaltoKS) {
            getBoldString("", "")
        } else {
            getBoldString(
                context?.getString(R.string.lblAccessPinPlainText) ?: "",
                if ((strAccessPin == "0" || strAccessPin == "null" || strAccessPin == null)) {
                    ""
                } else {
                    strAccessPin
                }
            )
        }
        return access_pin_str
    }

    /**
     * Joins the two parts with one space. For a 5-character label and "1234", the text is 10
     * characters long, the bold span covers 0 to 5 and the regular span covers 6 to 10. With both
     * parts empty the text is " " and the spans cover 0 to 0 and 1 to 1. EXCLUSIVE_INCLUSIVE lets
     * text typed at a span's end take on that span's font.
     */
    private fun getBoldString(textToBold: String, textNotBoldLast: String): Spanned {
        context ?: return SpannableStringBuilder()

        val interBoldTypeFace = FontUtils.getInterBoldTypeFace(requireContext())
        val interRegularTypeFace = FontUtils.getInterRegularTypeFace(requireContext())


        val spanString = SpannableStringBuilder("$textToBold $textNotBoldLast")
        spanString.setSpan(
            CustomTypefaceSpan("", interBoldTypeFace!!),
            0,
            textToBold.length,
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )

        spanString.setSpan(
            CustomTypefaceSpan(
                "",
                interRegularTypeFace!!
            ), textToBold.length + 1,
            textToBold.length + 1 + textNotBoldLast.length,
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )

        return spanString
    }

    /**
     * Does nothing unless the fragment is visible. true announces "locked" with the unlock action,
     * and false announces "unlocked" with the lock action.
     */
    fun setAccessibility(deviceStatus: Boolean = false) {
        if (isVisible) {
            if (deviceStatus) {
                DevicesAccessibilityHelper.setDoubleTapToCustomAnnouncement(
                    binding.imgDeviceIcon,
                    binding.txtDeviceName.text.toString() + " " +
                            requireContext().getString(R.string.button) + " " +
                            requireContext().getString(R.string.locked),
                    requireContext().getString(R.string.txtUnlock)
                )
            } else {
                DevicesAccessibilityHelper.setDoubleTapToCustomAnnouncement(
                    binding.imgDeviceIcon,
                    binding.txtDeviceName.text.toString() + " " +
                            requireContext().getString(R.string.button) + " " +
                            requireContext().getString(R.string.unlocked),
                    requireContext().getString(R.string.txtLock)
                )
            }
        }
    }

    /**
     * The no-argument Handler posts to the current thread's looper and cancels the signal after
     * 30,000 ms. It keeps the signal passed in, not the companion field, so a later unlock that
     * replaces the field does not change which signal this cancels.
     */
    private fun waitForSlowConnection(mcancellationSignal: CancellationSignal) {
        val handler = Handler()

        val r = Runnable { mcancellationSignal.cancel() }

        handler.postDelayed(r, 30000)
    }

    /**
     * Cynefen doors go through the API for one-pass users. Otherwise the cached access point whose
     * name matches device_name, ignoring case, is opened over Bluetooth. With no match, or a null
     * cache, the API is used, and every Bluetooth failure callback also falls back to the API.
     */
    private fun unlockCommunityDoor(doorId: String) {
        if (mCurrentDoor.isCynefen) {
            if (HomeAutomationDashboardFragment.IS_ONE_PASS_CYNEFEN_USER) {
                unlockCommunityDoorByAPI(mCurrentDoor)
            } else {
                // Local authentication runs before the access point is matched and runs again in
                // unlockByBluetoothCynefen.
                CynefenProcesses.localAuthenticate(requireContext())
                // The match ignores case: a point named "Main Gate" matches device_name "main
                // gate". A null device_name compares as null, so nothing matches and the API path
                // is taken.
                val selectedCynefenPoint =
                    mCynefenAccessPoints?.filter { point ->
                        point.name.lowercase() ==
                                mCurrentDoor.device_name?.lowercase()
                    }

                if (selectedCynefenPoint?.isNotEmpty() == true) {
                    mOnBluetoothHandleCallbackListener = object : OnBluetoothHandleCallbackListener {
                        override fun onBluetoothOnActivated() {
                            if (selectedCynefenPoint?.isNotEmpty() == true) {
                                unlockByBluetoothCynefen(doorId)
                            } else {
                                unlockCommunityDoorByAPI(mCurrentDoor)
                            }
                        }

                        override fun onBluetoothPermissionDenied() {
                            unlockCommunityDoorByAPI(mCurrentDoor)
                        }

                        override fun onBluetoothOnFailed() {
                            unlockCommunityDoorByAPI(mCurrentDoor)
                        }

                        override fun onBluetoothNotFound() {
                            unlockCommunityDoorByAPI(mCurrentDoor)
                        }

                        override fun onBluetoothPermissionDeniedPermanent(code: List<String>) {
                            unlockCommunityDoorByAPI(mCurrentDoor)
                        }
                    }
                    startBluetoothPermission()
                } else {
                    unlockCommunityDoorByAPI(mCurrentDoor)
                }
            }
        } else if (!isSaltoKS) {
            unlockCommunityDoorByAPI(mCurrentDoor)
        }
    }

    /**
     * Starts a fresh shared signal and its timeout, then unlocks by vendor_id.toString(), which is
     * "null" when vendor_id is null. The first callback posts a Bluetooth-unlock event with
     * postValue, so it reaches observers on the main thread. The second callback falls back to the
     * API only while isItemClicked is still true.
     */
    private fun unlockByBluetoothCynefen(doorId: String) {
        CynefenProcesses.localAuthenticate(requireContext())
        isItemClicked = true
        cancellationSignal = CancellationSignal()
        waitForSlowConnection(cancellationSignal!!)
        CynefenProcesses.unlockAccessPoint(
            CynefenProcesses.CYNEFEN_PASS_ID,
            mCurrentDoor.vendor_id.toString(),
            cancellationSignal!!,
            {
                mViewModel.communityDoorsLiveData.postValue(
                    CommunityAccessViewModel.GetCommunityDoorsOperation.UnlockCommunityDoorByBluetooth(
                        accessPoint = mCurrentDoor.access_point_id ?: ""
                    )
                )

                isItemClicked = false
            },
            {

                if (isItemClicked) {
                    unlockCommunityDoorByAPI(mCurrentDoor)
                    isItemClicked = false
                }
            }
        )
    }

    /**
     * A null access_point_id is sent as "". The outcome comes back through communityDoorsLiveData
     * as UnlockCommunityDoorsSuccess or as one of the error operations handled in
     * setCommunityDoorObserver.
     */
    private fun unlockCommunityDoorByAPI(door: GeneralDoor) {
        mViewModel.unlockCommunityDoors(
            door.access_point_id ?: "",
            door.vendor_id,
            door.vendor_type_id
        )
    }

    private fun setupCynefenObserver() {
        // Observes with this fragment as owner, so the observer follows the fragment's
        // lifecycle and is removed when the fragment is destroyed.
        CynefenProcesses.cynefenAccessPoint.observe(this) {
            // Only GetLockListSuccess is handled, and its result becomes the cache that
            // unlockCommunityDoor searches by name.
            if (it is CynefenProcesses.CynefenOperation.GetLockListSuccess) {
                mCynefenAccessPoints?.clear()
                mCynefenAccessPoints = it.result as ArrayList<CynefenAccessPoint>
            }
        }
    }

    /**
     * Uses viewLifecycleOwner for the LiveData and for both PDK flows, so the observers stop with
     * the view and are added again on each onViewCreated. Nothing is observed when mViewModel is
     * not initialized.
     */
    private fun setCommunityDoorObserver() {
        if (this::mViewModel.isInitialized) {
            mViewModel.communityDoorsLiveData.observe(viewLifecycleOwner) { cmDoorData ->
                if (cmDoorData is CommunityAccessViewModel.GetCommunityDoorsOperation.UnlockCommunityDoorsSuccess) {

                    if (!this::mCurrentDoor.isInitialized) return@observe

                    isItemClicked = false
                    // Results for other doors are ignored: a success for access point "A" does
                    // nothing while this screen shows access point "B".
                    if (cmDoorData.result.access_point_id == mCurrentDoor.access_point_id) {
                        // This is the success display: the status is hidden, the countdown button
                        // is shown, the icon is cleared and rotation starts. The countdown then
                        // runs until onFinishCountDown restores the locked look.
                        binding.txtDeviceStatus.isVisible = false
                        binding.idButtonOrange.isVisible = true
                        binding.imgDeviceIcon.setIcon(0)
                        startAnimation()
                        binding.idButtonOrange.start()
                        // When vendor_type_id is 2, the branding dialog tagged
                        // "bmx_branding_dialog" is shown. An existing hidden dialog with that tag
                        // is removed and shown again in the same transaction; otherwise a new
                        // instance is shown, including when an existing one is already visible.
                        if (mCurrentDoor.vendor_type_id == 2) {
                            val bmxDoorBrandingDialogFragment = FragmentBMXBranding.newInstance()
                            val fm: FragmentManager =
                                (context as BaseActivity).supportFragmentManager
                            val ft: FragmentTransaction = fm.beginTransaction()
                            val bmxDoorBrandingFragmentDialog =
                                fm.findFragmentByTag("bmx_branding_dialog")
                            if (bmxDoorBrandingFragmentDialog != null && !bmxDoorBrandingFragmentDialog.isVisible) {
                                ft.remove(bmxDoorBrandingFragmentDialog)
                            }
                            if (bmxDoorBrandingFragmentDialog != null && !bmxDoorBrandingFragmentDialog.isVisible) {
                                ft.addToBackStack(null)
                                (bmxDoorBrandingFragmentDialog as FragmentBMXBranding).showDialog(
                                    ft,
                                    "bmx_branding_dialog",
                                    (context as BaseActivity)
                                )
                            } else {
                                ft.addToBackStack(null)
                                bmxDoorBrandingDialogFragment?.showDialog(
                                    ft,
                                    "bmx_branding_dialog",
                                    (context as BaseActivity)
                                )
                            }
                        }
                    }
                } else if (cmDoorData is CommunityAccessViewModel.GetCommunityDoorsOperation.GetServerError) {
                    // Server error: clears the icon animation, relocks the view, slides the status
                    // down and hides it, then lets DashBoardActivity decide whether to open the
                    // server-down screen based on the volley error.
                    endViewAnimation()
                    lockDevice()
                    binding.txtDeviceStatus.startAnimation(
                        AnimationUtils.loadAnimation(
                            context, R.anim.slide_down
                        )
                    )
                    binding.txtDeviceStatus.isVisible = false
                    (context as DashBoardActivity).shouldNavigateToServerDownScreen(cmDoorData.volleyError)

                } else if (cmDoorData is CommunityAccessViewModel.GetCommunityDoorsOperation.GetAPIError) {
                    // General API error: the same reset as a server error, except that the status
                    // view is not hidden.
                    endViewAnimation()
                    lockDevice()
                    binding.txtDeviceStatus.startAnimation(
                        AnimationUtils.loadAnimation(
                            context, R.anim.slide_down
                        )
                    )
                } else if (cmDoorData is CommunityAccessViewModel.GetCommunityDoorsOperation.GetDoorAPIError) {
                    // Door error: a 3-step countdown with the red error message. When it finishes,
                    // onFinishCountDown calls stopAnimation, which runs setData again and restores
                    // the normal status. The !! on error throws if the response has no error body.
                    val errorResponse = cmDoorData.result
                    if (this::mCurrentDoor.isInitialized) {
                        isItemClicked = false
                        binding.idButtonOrange.setTime(3)
                        startAnimation(
                            hasError = true,
                            errorMessage = errorResponse.error!!.message
                        )
                        binding.idButtonOrange.start()
                    }
                } else if (cmDoorData is CommunityAccessViewModel.GetCommunityDoorsOperation.UnlockCommunityDoorByBluetooth) {
                    if (this::mCurrentDoor.isInitialized && cmDoorData.accessPoint == mCurrentDoor.access_point_id) {

                    }

                } else if (cmDoorData is CommunityAccessViewModel.GetCommunityDoorsOperation.GetPDKInviteSuccess) {

                    // Any null link in the chain skips activation, so nothing further happens on
                    // the invite path.
                    cmDoorData.result?.response?.result?.inviteId?.let { inviteId ->
                        mViewModel?.onActivate(inviteId)
                    }
                } else if (cmDoorData is CommunityAccessViewModel.GetCommunityDoorsOperation.GetPDKInviteError) {
                    // The invite request failed: the spinner is hidden, the icon is shown again,
                    // and a red failure message appears.
                    binding.progressBar.hideView()
                    binding.imgDeviceIcon.showView()
                    startAnimation(
                        true,
                        "Failed to open door."
                    )
                }
            }
            // Reads mCurrentDoor without an isInitialized check, so the door must already be set.
            // The PDK flows are collected only for PDK doors.
            if (mCurrentDoor.isPdkDoor) {
                mViewModel?.eventChannelInviteFlow?.also { flow ->
                    flow.onEach { event ->
                        when (event) {
                            is PdkDoorViewModel.EventInvite.InviteAccepted -> {
                                // InviteAccepted, ALREADY_USED and CONFLICT all add vendor_id to
                                // the stored redeemed set before opening, so the next unlock skips
                                // the invite request at the contains check in unlockDevice.
                                val setList = PreferenceHelper.pdkAlreadyRedeemDevicesList
                                setList.add(mCurrentDoor.vendor_id)
                                PreferenceHelper.acceptedInvitationIdDevices(setList)
                                printLogd("Calling Open Device....")
                                openPDkDevice()
                            }

                            is PdkDoorViewModel.EventInvite.InviteFailed -> {
                                when (event.type) {
                                    PdkDoorViewModel.InviteError.ALREADY_USED -> {
                                        printLogd("PDK Invitation AlreadyUsed.")
                                        val setList = PreferenceHelper.pdkAlreadyRedeemDevicesList
                                        setList.add(mCurrentDoor.vendor_id)
                                        PreferenceHelper.acceptedInvitationIdDevices(setList)
                                        openPDkDevice()
                                    }

                                    PdkDoorViewModel.InviteError.CONFLICT -> {
                                        printLogd("PDK Invitation Conflict.")
                                        val setList = PreferenceHelper.pdkAlreadyRedeemDevicesList
                                        setList.add(mCurrentDoor.vendor_id)
                                        PreferenceHelper.acceptedInvitationIdDevices(setList)
                                        openPDkDevice()
                                    }

                                    else -> {
                                        // Any other invite error hides the PDK loader and shows a
                                        // red failure message without opening.
                                        binding.progressBarPdkLoader.hideView()
                                        startAnimation(
                                            true,
                                            "Failed to open door."
                                        )
                                    }
                                }
                                printLogd("Invitation InviteFailed")
                            }
                            else -> {}
                        }
                    }.let { FlowObserver(viewLifecycleOwner, it) }
                }

                mViewModel?.eventChannelFlowDevice?.also { flow ->
                    flow.onEach { event ->
                        when (event) {
                            is PdkDoorViewModel.EventDevice.PlaySound -> {
                                // PlaySound uses the same countdown rule as initView and the same
                                // success display as an API unlock.
                                binding.idButtonOrange.isVisible = true
                                binding.imgDeviceIcon.setIcon(0)
                                if (mCurrentDoor.access_duration > 4) {
                                    binding.idButtonOrange.setTime(mCurrentDoor.access_duration + 1)
                                }else{
                                    binding.idButtonOrange.setTime( 6)
                                }
                                startAnimation()
                                binding.idButtonOrange.start()
                                printLogd("Device Unlock successfully.")
                            }

                            is PdkDoorViewModel.EventDevice.FailedDevice -> {
                                // FailedDevice shows the event's own message in red.
                                startAnimation(
                                    true,
                                    event.message
                                )
                                printLogd("Device Unlock Failed.")
                            }
                            else -> {}
                        }
                    }.let { FlowObserver(viewLifecycleOwner, it) }
                }
            }
        }
    }

    /**
     * vendor_id is passed only when isValidString(); otherwise "" is passed.
     */
    private fun openPDkDevice() {
        // A null pdk_panel_id is sent as "".
        mViewModel.openDevice(
            mCurrentDoor.pdk_panel_id ?: "",
            mCurrentDoor.vendor_id?.let {
                if (it.isValidString()) {
                    it
                } else {
                    ""
                }
            } ?: ""
        )
    }

    /**
     * Clears only the icon's animation; the progress bar's rotation is cancelled in stopAnimation.
     */
    private fun endViewAnimation() {
        binding.imgDeviceIcon.clearAnimation()
    }

    /**
     * Passing null for hasError throws. The error path recolours and sets the status text and
     * makes it visible.
     */
    fun startAnimation(hasError: Boolean? = false, errorMessage: String? = null) {
        // The PDK loader is hidden on both the error and the success path.
        binding.progressBarPdkLoader?.hideView()
        if (hasError!!) {
            binding.txtDeviceStatus.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.logsError
                )
            )
            binding.txtDeviceStatus.text = errorMessage
            binding.txtDeviceStatus.isVisible = true

        } else {
            // fillAfter keeps the rotation's final transform after it ends. The status is swapped
            // for the lock-status label showing R.string.open.
            binding.progressBar.isVisible = true
            rotationAnim = AnimationUtils.loadAnimation(context, R.anim.rotation)
            rotationAnim?.fillAfter = true
            binding.progressBar.startAnimation(rotationAnim)
            binding.txtDeviceStatus.isVisible = false
            binding.txtViewDeviceLockStatus.isVisible = true
            binding.txtViewDeviceLockStatus.setText(R.string.open)
            binding.txtViewDeviceLockStatus.setTextColor(
                requireActivity().getThemeColor(
                    R.attr.textColorBlackSecondary
                )
            )
        }
    }

    /**
     * Undoes the success display and then runs setData, which relocks the view. The colour and
     * visibility below run after setData, so the status ends visible and blue even when setData
     * hid it.
     */
    fun stopAnimation() {
        rotationAnim?.cancel()
        binding.progressBar.clearAnimation()
        binding.progressBar.isVisible = false
        binding.txtViewDeviceLockStatus.isVisible = false
        setData()
        context?.apply {
            binding.txtDeviceStatus.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.colorBlueWalletCardScreen
                )
            )
        }
        binding.txtDeviceStatus?.isVisible = true
    }

    private fun isCynefenDoor(): Boolean {
        return mCurrentDoor.isCynefen
    }

    private fun isSaltoKSDoor(): Boolean {
        return mCurrentDoor.isSaltoKS
    }

    fun isBMXDoor(): Boolean {
        return mCurrentDoor.isBMXDoor
    }

    /**
     * Must be called before an unlock for the Salto KS and Salto Space paths to do anything.
     */
    fun setClayViewModel(clayViewModel: ClayLoginViewModel?) {
        this.clayViewModel = clayViewModel
    }

    /**
     * True only for a Salto KS door with saltoDoorsCount of 2 or more; setDeviceName then shows
     * the raw device name.
     */
    fun hasMultipleSaltoKSDoors(): Boolean {
        return mCurrentDoor.isSaltoKS && mCurrentDoor.saltoDoorsCount > 1
    }

    /**
     * Reads binding, so it must run while the view exists. Becoming visible shows the action bar
     * and rebuilds its title; becoming hidden uses INVISIBLE, which keeps the bar's space.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            binding.actionBarView.isVisible = true
            initActionBar()
        } else {
            binding.actionBarView.visibility = View.INVISIBLE
        }
    }
}
