/*
 * Shows and controls a Samsung microwave hood's fan speed or its light brightness, depending on
 * the hood type passed in the arguments. onCreate reads the arguments and builds the view model.
 * onViewCreated wires the header, the back icon, accessibility and the status observer. onStart
 * opens the device event stream and re-attaches the observer, and onStop disposes every
 * subscription and detaches it. The first onResume requests the device status, and so does each
 * later visibility change to visible. Every status reply or matching event becomes a FanState from
 * which the level control is rebuilt, and taps on that control send commands through
 * setMachineState.
 */
package com.zaldevex.residentportal.modules.entratamation.devices.phone.view.samsung

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.lifecycleScope

import com.google.gson.Gson
import com.google.gson.JsonParser
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.getThemeColor
import com.zaldevex.residentportal.common.components.ActionBarView
import com.zaldevex.residentportal.common.components.BaseImageView
import com.zaldevex.residentportal.common.components.entratamation.UpdatedHoodFanLightOptionComponent
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.base.BaseFragment
import com.zaldevex.residentportal.modules.entratamation.common.setHapticFeedback
import com.zaldevex.residentportal.modules.entratamation.devices.phone.viewmodel.SamsungDeviceViewModel
import com.zaldevex.residentportal.modules.guestmanager.printLoge
import com.zaldevex.residentportal.modules.homeautomation.devices.viewmodel.DeviceListViewModelFactory
import com.zaldevex.residentportal.repositories.entratamation.devicelist.FanState
import com.zaldevex.residentportal.repositories.entratamation.devicelist.Fans
import com.zaldevex.residentportal.repositories.entratamation.devicelist.SamsungDevice
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.PreferenceHelper
import com.zaldevex.residentportal.utilities.accessibilityutility.DevicesAccessibilityHelper
import com.zaldevex.residentportal.utilities.theme.ThemeHelper
import com.bratelor.core.manager.scheduler.SchedulerManager
import com.bratelor.core.restclient.model.device.request.Command
import com.bratelor.core.restclient.model.device.status.DeviceStatus
import com.bratelor.core.restclient.rx.disposable.DisposableManager

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Detail page for a Samsung hood fan or hood light.
 * Use [SamsungHoodFanLightDetailsFragment.newInstance] to
 * create an instance of this fragment.
 */

class SamsungHoodFanLightDetailsFragment : BaseFragment() {
    lateinit var mCurrentFan: Fans
    lateinit var mViewModel: SamsungDeviceViewModel
    private var mDeviceType = 0
    private var deviceName = ""
    private val mGson = Gson()
    /**
     * True until the first onResume has requested the status; after that, visibility hints trigger
     * the refetches instead.
     */
    private var mFlag = true
    /**
     * Updated by setUserVisibleHint; hideLoading only dismisses the loader while this is true.
     */
    private var mIsFragmentVisible = true
    private var mDeviceId = ""
    private var mCurrentThermostatName: String? = null
    private var isHoodFan: Boolean = false
    private var isHoodLight: Boolean = false
    /**
     * Last status reply; replaced on each GetDeviceStatusSuccess.
     */
    private var mDeviceStatus: DeviceStatus? = null
    private var mIsFromSmartAmenity = false
    private var mAmenityId = ""
    /**
     * Selects the fan branch (FAN_TYPE_PS_20) or the light branch (FAN_TYPE_PS_22_UP) in
     * rendering, event handling and commands; any other value only dismisses the loader.
     */
    internal var microwaveHoodDeviceType = 0
    /**
     * Owns every subscription the view model opens for this page; onStop disposes it and onStart
     * refreshes it before subscribing again.
     */
    private val disposableManager = DisposableManager()
    private val schedulerManager = SchedulerManager()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        return inflater.inflate(R.layout.fragment_device_details, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        checkAndUpdateViewForDarkTheme()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments, every field keeps its default.
        arguments?.run {
            mDeviceType = getInt("deviceType")
            mDeviceId = getString("samsungDeviceId") ?: ""
            microwaveHoodDeviceType = getInt("microwaveHoodDeviceType")
            mIsFromSmartAmenity = getBoolean("isFromAmenity", false)
            mAmenityId = getString("amenityId", "")
        }
        // Scoped to this fragment and built with the application context, so later fragment
        // instances get their own view model.
        mViewModel = ViewModelProviders.of(this, DeviceListViewModelFactory(requireActivity().applicationContext)).get(SamsungDeviceViewModel::class.java)
    }


    private fun initView() {
        initActionBar()
        // Attaching here is undone by onStart, which removes and re-adds the observer.
        deviceListObserver()

        // The edit icon is hidden and given a no-op listener, so nickname editing does nothing on
        // this page.
        requireView().findViewById<BaseImageView>(R.id.imgEditNickName)?.visibility = View.GONE
        requireView().findViewById<BaseImageView>(R.id.imgEditNickName)?.setOnClickListener {}


        requireView().findViewById<BaseImageView>(R.id.imgDown).setOnClickListener { onBackPressed() }

        val txtDeviceName = requireView().findViewById<TextView>(R.id.txtDeviceName)
        txtDeviceName?.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES

        setSettingsViewAccessibility()
    }

    private fun getHoodFanLightOptionComponent(
        mCurrentFan: Fans,
        shouldHideMidView: Boolean = false
    ): UpdatedHoodFanLightOptionComponent {
        // A new component is built on every status or event update rather than updating an
        // existing one.
        val fanView = UpdatedHoodFanLightOptionComponent(requireContext())
        val scale = requireContext().resources.displayMetrics.density
        val width = (90 * scale).toInt()
        // At a density of 2.0, the light variant is (255 + 15) × 2 = 540 px tall and any other
        // type is 720 px; the width is always 180 px.
        val height = if (microwaveHoodDeviceType == FAN_TYPE_PS_22_UP) (255 + 15) * scale else 360 * scale
        val params = RelativeLayout.LayoutParams(width, height.toInt())
        params.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE)
        params.setMargins(0, CommonUtilityHelper.dpToPx(requireContext(), 190).toInt(), 0, 0)
        fanView.layoutParams = params
        fanView.setFanObject(mCurrentFan)
        fanView.shouldHideMidLevel(shouldHideMidView)
        // it is the selected position of the level control.
        fanView?.setClickListener {
            printLoge(it.toString())
            fanView?.setHapticFeedback()
            when (microwaveHoodDeviceType) {
                FAN_TYPE_PS_20 -> {
                    // The position itself is sent as the fan speed: position 2 sends "2" with
                    // setHoodFanSpeed on samsungce.hoodFanSpeed in the hood component.
                    setMachineState(HOOD, it.toString(), SAMSUNG_HOOD_FAN_SPEED, SET_HOOD_FAN_SPEED)
                }

                FAN_TYPE_PS_22_UP -> {
                    // Position 2 becomes "mid", which getLevel later maps back to 60.
                    val hoodLightValue = getHoodLightValueFromPosition(it)
                    setMachineState(HOOD, hoodLightValue, SAMSUNG_LAMP, SET_BRIGHTNESS_LEVEL)
                }

                else -> {}
            }
        }

        return fanView
    }

    private fun initActionBar() {
        val showTitle = PreferenceHelper.getUnitNumber() ?: ""
        val title = PreferenceHelper.getPropertyName() ?: ""
        val view = requireView().findViewById<ActionBarView>(R.id.actionBarView)
        setDataOnActionBarView(view, title, true, showTitle, false)
    }

    fun onBackPressed() {
        (activity as BaseActivity).navigateViewWithAnimation(requireContext(), requireView().findViewById<ConstraintLayout>(R.id.sceneRootLayout))
    }

    override fun onResume() {
        super.onResume()
        // setUserVisibleHint may arrive before onResume while mFlag is still true, so the first
        // fetch happens here and later ones happen there.
        if (mFlag)
            getDeviceInfo()
        mFlag = false
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        mIsFragmentVisible = isVisibleToUser
        if (isVisibleToUser)
            if (!mFlag)
                getDeviceInfo()
    }

    private fun showLoading() {
        (activity as BaseActivity).showLoadingFragmentInContainer(
            AppConstants.ProgressBarType.TYPE_DETERMINANT.value,
            resources.getString(R.string.loading),
            R.id.flGetDevice
        )
    }

    private fun hideLoading() {
        // The 2000 ms delay runs in lifecycleScope, so it is cancelled if the fragment is
        // destroyed first; once it ends, the loader is dismissed only if the page is still
        // visible.
        lifecycleScope.launch {
            delay(2000)
            if (mIsFragmentVisible) {
                (activity as BaseActivity).onDismissLoadingDialog()
            }
        }
    }

    private fun getDeviceInfo() {
        // Guards against calls, such as an early visibility hint, that arrive before onCreate has
        // built the view model.
        if (::mViewModel.isInitialized) {
            showLoading()
            mViewModel.getDeviceStatus(mDeviceId, disposableManager, schedulerManager)
        }
    }

    /**
     * The message is only logged; the user just sees the loader close.
     */
    private fun showError(message: String?) {
        printLoge(message.toString())
        hideLoading()
    }


    private fun deviceListObserver() {
        // Bound to viewLifecycleOwner, so updates stop when the view is destroyed, and onStop also
        // removes the observer explicitly.
        mViewModel.samsungDeviceLiveData.observe(viewLifecycleOwner) {
            when (it) {
                is SamsungDeviceViewModel.SamsungDeviceOperation.GetDeviceStatusSuccess -> {
                    mDeviceStatus = it.result
                    when (microwaveHoodDeviceType) {
                        FAN_TYPE_PS_20 -> {
                            val txtDeviceName = requireView().findViewById<TextView>(R.id.txtDeviceName)
                            txtDeviceName?.text = resources.getText(R.string.lblHoodFan)
                            // Speed 2 gives "2", so level 60 and on, which yields FanState(60,
                            // false, true, 0); a missing speed gives 0, which means level 0 and
                            // off.
                            val level = getLevel(getHoodFanSpeed(mDeviceStatus!!).toString())
                            val isOn = setHoodFanOnStatusAndLevel(getHoodFanSpeed(mDeviceStatus!!))
                            val samsungFanStateData = FanState(level, false, isOn, 0)
                            // The container is cleared first so only one control is ever shown.
                            requireView().findViewById<RelativeLayout>(R.id.rlSamsungDevice)
                                .removeAllViews()
                            requireView().findViewById<RelativeLayout>(R.id.rlSamsungDevice)
                                .addView(
                                    getHoodFanLightOptionComponent(
                                        Fans(samsungFanStateData)
                                    )
                                )
                            hideLoading()
                        }

                        FAN_TYPE_PS_22_UP -> {
                            val txtDeviceName = requireView().findViewById<TextView>(R.id.txtDeviceName)
                            txtDeviceName?.text = resources.getText(R.string.lblHoodLight)
                            // "mid" gives level 60 and on; a missing brightness falls back to
                            // "off", which gives 0 and off.
                            val level = getLevel(getBrightnessLevel(mDeviceStatus!!))
                            val isOn = setHoodLightStatusAndLevel(getBrightnessLevel(mDeviceStatus!!))
                            val samsungFanStateData = FanState(level, false, isOn, 0)
                            requireView().findViewById<RelativeLayout>(R.id.rlSamsungDevice)
                                .removeAllViews()
                            requireView().findViewById<RelativeLayout>(R.id.rlSamsungDevice)
                                .addView(
                                    getHoodFanLightOptionComponent(
                                        Fans(samsungFanStateData),
                                        true
                                    )
                                )
                            hideLoading()
                        }

                        else -> {
                            hideLoading()
                        }
                    }
                }

                is SamsungDeviceViewModel.SamsungDeviceOperation.GetSamsungError -> {
                    showError(getString(R.string.unableToConnectToServer))
                    printLoge(it.message.toString())
                }

                is SamsungDeviceViewModel.SamsungDeviceOperation.DeviceEventSuccess -> {
                    val event = it.deviceEventSuccess

                    // A null event is ignored.
                    event?.run {
                        when (microwaveHoodDeviceType) {
                            FAN_TYPE_PS_20 -> {
                                // Events for other attributes are ignored.
                                if (event.data.attribute == HOOD_FAN_SPEED) {
                                    try {
                                        // If the value is not an integer, toInt throws before
                                        // removeAllViews, so the current control stays unchanged.
                                        val hoodFanSpeed = event.data.valueAsString.toInt()
                                        val level = getLevel(hoodFanSpeed.toString())
                                        val isOn = setHoodFanOnStatusAndLevel(hoodFanSpeed)
                                        val samsungFanStateData = FanState(level, false, isOn, 0)
                                        requireView().findViewById<RelativeLayout>(R.id.rlSamsungDevice)
                                            .removeAllViews()
                                        requireView().findViewById<RelativeLayout>(R.id.rlSamsungDevice)
                                            .addView(
                                                getHoodFanLightOptionComponent(
                                                    Fans(samsungFanStateData)
                                                )
                                            )
                                    } catch (e: Exception) {
                                        e.localizedMessage
                                    }

                                }
                            }

                            FAN_TYPE_PS_22_UP -> {
                                if (event.data.attribute == BRIGHTNESS_LEVEL) {
                                    try {
                                        // A null value is treated as "off".
                                        val hoodLight = event.data.valueAsString ?: "off"
                                        val level = getLevel(hoodLight)
                                        val isOn = setHoodLightStatusAndLevel(hoodLight)
                                        val samsungFanStateData = FanState(level, false, isOn, 0)
                                        requireView().findViewById<RelativeLayout>(R.id.rlSamsungDevice)
                                            .removeAllViews()
                                        requireView().findViewById<RelativeLayout>(R.id.rlSamsungDevice)
                                            .addView(
                                                getHoodFanLightOptionComponent(
                                                    Fans(samsungFanStateData),
                                                    true
                                                )
                                            )
                                    } catch (e: Exception) {
                                        e.localizedMessage
                                    }

                                }
                            }

                            else -> {}
                        }
                    }
                }

                else -> {}
            }
        }
    }

    private fun setSettingsViewAccessibility() {
        // Gives the edit icon and the back icon spoken labels and double-tap action announcements.
        val component = requireView().findViewById<BaseImageView>(R.id.imgEditNickName)!!
        val customAccessibilityText =
            "$deviceName ${resources.getString(R.string.moreOptions)}"
        val customAccessibilityActionText =
            resources.getString(R.string.edit)
        DevicesAccessibilityHelper.setDoubleTapToCustomAnnouncement(
            component,
            customAccessibilityText,
            customAccessibilityActionText
        )

        val componentBackView = requireView().findViewById<BaseImageView>(R.id.imgDown)
        val customAccessibilityTextBackIconView =
            resources.getString(R.string.back)
        val customAccessibilityActionTextBackIconView =
            resources.getString(R.string.go_back)
        DevicesAccessibilityHelper.setDoubleTapToCustomAnnouncement(
            componentBackView,
            customAccessibilityTextBackIconView,
            customAccessibilityActionTextBackIconView
        )
    }

    fun checkAndUpdateViewForDarkTheme() {
        // Only the dark theme swaps the background, but the name color is always set from the
        // theme attribute.
        if (ThemeHelper.isDarkThemeEnabled()) {
            val backgroundDrawable = ContextCompat.getDrawable(requireContext(), R.drawable.shape_rectangle_new_devices)
            requireView().findViewById<ConstraintLayout>(R.id.sceneRootLayout)?.background = backgroundDrawable
        }
        val txtDeviceName = requireView().findViewById<TextView>(R.id.txtDeviceName)
        txtDeviceName?.setTextColor(requireContext().getThemeColor(R.attr.textColorBlackPrimary))
    }

    companion object {
        @JvmStatic
        fun newInstance(
            deviceId: String,
            deviceName: String,
            samsungDevice: SamsungDevice,
            isFromSmartAmenity: Boolean,
            amenityId: String = "",
            microwaveHoodDeviceType: Int

        ): SamsungHoodFanLightDetailsFragment {
            // The device name and device are stored as Gson JSON strings, so readers must decode
            // them with Gson.
            return SamsungHoodFanLightDetailsFragment().apply {
                arguments = Bundle().apply {
                    putString(KEY_DEVICE_PROPERTY_NAME, mGson.toJson(deviceName))
                    putBoolean(KEY_IS_FROM_SMART_AMENITY, isFromSmartAmenity)
                    putString(KEY_MICROWAVE_HOOD_SMART_AMENITY_ID, amenityId)
                    putInt(KEY_HOOD_DEVICE_TYPE, microwaveHoodDeviceType)
                    putString(KEY_SAMSUNG_DEVICE_ID, deviceId)
                    putString(KEY_SAMSUNG_DEVICE, mGson.toJson(samsungDevice))

                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        disposableManager.refresh()
        mViewModel.subscribeForSSEEvents(mDeviceId, disposableManager, schedulerManager)
        // Removing first prevents a second observer, since deviceListObserver creates a new lambda
        // each time and every status would otherwise be handled twice.
        mViewModel.samsungDeviceLiveData.removeObservers(viewLifecycleOwner)
        deviceListObserver()
    }

    override fun onStop() {
        super.onStop()
        disposableManager.dispose()
        // After this, status and event updates stop reaching the view. The observer is attached
        // again in onStart.
        mViewModel.samsungDeviceLiveData.removeObservers(viewLifecycleOwner)
    }

    /**
     * Maps both numeric fan speeds and word values onto the slider's 0..99 scale. For example, "1"
     * or "low" gives 30, "2" or "mid" gives 60, and "3" or "high" gives 99. Any value not listed
     * gives 0.
     */
    private fun getLevel(value: String): Int {
        // The fan path passes an Int turned into a string, and the light path passes a brightness
        // word.
        return when (value) {
            "0" -> 0
            HOOD_FAN_SPEED_LOW, "1" -> 30
            HOOD_LIGHT_MID, "2" -> 60
            HOOD_FAN_SPEED_HIGH, "3" -> 99
            HOOD_LIGHT_OFF -> 0
            else -> 0
        }
    }

    /**
     * Maps a slider position to the hood light brightness value.
     * @param position selected position of the level control
     */
    private fun getHoodLightValueFromPosition(position: Int): String {
        // Any position outside 0..3 turns the light off.
        return when (position) {
            0 -> HOOD_LIGHT_OFF
            1 -> HOOD_LIGHT_LOW
            2 -> HOOD_LIGHT_MID
            3 -> HOOD_LIGHT_HIGH
            else -> HOOD_LIGHT_OFF
        }
    }

    private fun getBrightnessLevel(deviceStatus: DeviceStatus): String {

        // Walks hood, then samsungce.lamp, then brightnessLevel, and any missing step yields
        // "off".
        return deviceStatus.componentStatusMap?.get(HOOD)?.get(SAMSUNG_LAMP)?.get(BRIGHTNESS_LEVEL)?.value?.asString
            ?: HOOD_LIGHT_OFF
    }

    private fun getHoodFanSpeed(deviceStatus: DeviceStatus): Int {
        // Same path through samsungce.hoodFanSpeed; any missing step yields 0.
        return deviceStatus.componentStatusMap?.get(HOOD)?.get(SAMSUNG_HOOD_FAN_SPEED)
            ?.get(HOOD_FAN_SPEED)?.value?.asInt
            ?: 0
    }

    /**
     * Only computes the on state from the value and writes no field.
     */
    private fun setHoodLightStatusAndLevel(brightnessLevel: String): Boolean {
        return brightnessLevel != HOOD_LIGHT_OFF
    }

    /**
     * Any speed above zero counts as on, so negative or zero speeds read as off.
     */
    private fun setHoodFanOnStatusAndLevel(brightnessLevel: Int): Boolean {
        return brightnessLevel > 0
    }

    internal fun setMachineState(
        componentId: String,
        value: String,
        state: String,
        commandType: String
    ) {
        // A digit string such as "2" becomes a JSON number.
        val commandDatum = JsonParser.parseString(value)
        val command =
            Command(
                componentId,
                state,
                commandType,
                listOf(commandDatum)
            )
        // The view is not changed here; it is rebuilt only when status or event data later reaches
        // the observer.
        mViewModel.executeCommands(mDeviceId, command, disposableManager, schedulerManager)
    }

}

/**
 * Hood type codes compared against microwaveHoodDeviceType.
 */
const val FAN_TYPE_PS_20 = 12300
const val FAN_TYPE_PS_22_UP = 12301
/**
 * Component, capability, attribute and command names used both in status lookups and in outgoing
 * commands.
 */
const val HOOD = "hood"
const val SAMSUNG_HOOD_FAN_SPEED = "samsungce.hoodFanSpeed"
const val SAMSUNG_LAMP = "samsungce.lamp"
const val SET_HOOD_FAN_SPEED = "setHoodFanSpeed"
const val SET_BRIGHTNESS_LEVEL = "setBrightnessLevel"
/**
 * The fan and the light share the words "low" and "high", so getLevel maps them to one value each.
 */
const val HOOD_FAN_SPEED_LOW = "low"
const val HOOD_FAN_SPEED_HIGH = "high"
const val HOOD_FAN_SPEED = "hoodFanSpeed"
const val BRIGHTNESS_LEVEL = "brightnessLevel"
const val HOOD_LIGHT_OFF = "off"
const val HOOD_LIGHT_LOW = "low"
const val HOOD_LIGHT_MID = "mid"
const val HOOD_LIGHT_HIGH = "high"
/**
 * onCreate reads the amenity, hood type and device ID keys as string literals, so those literals
 * must match these constants.
 */
const val KEY_IS_FROM_SMART_AMENITY = "isFromAmenity"
const val KEY_MICROWAVE_HOOD_SMART_AMENITY_ID = "amenityId"
const val KEY_HOOD_DEVICE_TYPE = "microwaveHoodDeviceType"
const val KEY_DEVICE_PROPERTY_NAME = "deviceName"
const val KEY_SAMSUNG_DEVICE = "samsungDevice"
const val KEY_SAMSUNG_DEVICE_ID = "samsungDeviceId"
