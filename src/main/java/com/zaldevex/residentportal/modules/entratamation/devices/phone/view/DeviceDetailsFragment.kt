/*
 * Shows the detail screen for one smart-home device. The caller passes a numeric device type and
 * the device as JSON; onCreate parses the JSON back into the matching model class, and initView
 * builds that type's control component on the screen. Every component shares one
 * DeviceListViewModel. The screen observes that ViewModel's deviceListResponseLiveData to refresh
 * the device's name from the full device list, which is fetched on each resume unless the screen
 * came from a smart amenity, and, for locks, to show the user's door code. The edit icon opens a
 * nickname or door-code edit screen, and returning to this one fetches the list again, which
 * updates the shown name.
 */
package com.zaldevex.residentportal.modules.entratamation.devices.phone.view

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders
import com.google.gson.Gson
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.components.entratamation.BatteryViewComponent
import com.zaldevex.residentportal.common.components.entratamation.UpdatedBinarySensorComponent
import com.zaldevex.residentportal.common.components.entratamation.UpdatedDimmerComponent
import com.zaldevex.residentportal.common.components.entratamation.UpdatedDoorLockComponent
import com.zaldevex.residentportal.common.components.entratamation.UpdatedFanDimmerComponent
import com.zaldevex.residentportal.common.components.entratamation.UpdatedFanSwitchComponent
import com.zaldevex.residentportal.common.components.entratamation.UpdatedGarageDoorComponent
import com.zaldevex.residentportal.common.components.entratamation.UpdatedLightComponent
import com.zaldevex.residentportal.common.components.entratamation.UpdatedOutletComponent
import com.zaldevex.residentportal.common.components.entratamation.UpdatedThermostatAutoComponent
import com.zaldevex.residentportal.common.components.entratamation.UpdatedThermostatComponent
import com.zaldevex.residentportal.common.components.entratamation.UpdatedWaterValveComponent
import com.zaldevex.residentportal.common.getThemeColor
import com.zaldevex.residentportal.common.isStringNullOrEmpty
import com.zaldevex.residentportal.databinding.FragmentDeviceDetailsBinding
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.base.BaseFragment
import com.zaldevex.residentportal.modules.dashboard.DashBoardActivity
import com.zaldevex.residentportal.modules.entratamation.common.EntratamationUtils
import com.zaldevex.residentportal.modules.entratamation.common.setDeviceNickName
import com.zaldevex.residentportal.modules.entratamation.common.setHapticFeedback
import com.zaldevex.residentportal.modules.entratamation.devices.DeviceConstants
import com.zaldevex.residentportal.modules.entratamation.devices.phone.viewmodel.DeviceListViewModel
import com.zaldevex.residentportal.modules.homeautomation.devices.viewmodel.DeviceListViewModelFactory
import com.zaldevex.residentportal.repositories.entratamation.devicelist.BinarySensors
import com.zaldevex.residentportal.repositories.entratamation.devicelist.BinarySwitch
import com.zaldevex.residentportal.repositories.entratamation.devicelist.Fans
import com.zaldevex.residentportal.repositories.entratamation.devicelist.GetUserDoorCode
import com.zaldevex.residentportal.repositories.entratamation.devicelist.Light
import com.zaldevex.residentportal.repositories.entratamation.devicelist.Lock
import com.zaldevex.residentportal.repositories.entratamation.devicelist.RangeExtender
import com.zaldevex.residentportal.repositories.entratamation.devicelist.Thermostat
import com.zaldevex.residentportal.repositories.entratamation.devicelist.WaterValve
import com.zaldevex.residentportal.repositories.entratamation.devicelist.WifiGarageDoor
import com.zaldevex.residentportal.utilities.PreferenceHelper
import com.zaldevex.residentportal.utilities.accessibilityutility.DevicesAccessibilityHelper
import com.zaldevex.residentportal.utilities.fontmanager.FontUtils
import com.zaldevex.residentportal.utilities.theme.ThemeHelper

// arguments
private const val ARG_AMENITY_ID = "amenityId"
private const val ARG_PARAM_DEVICE = "device"
private const val ARG_PARAM_DEVICE_TYPE = "deviceType"
private const val ARG_PARAM_IS_FROM_AMENITY = "isFromAmenity"

class DeviceDetailsFragment : BaseFragment() {

    /**
     * Holds the device as the concrete model class chosen by mDeviceType in onCreate. It stays
     * null for a type with no mapping there. deviceListObserver updates its nickname in place, so
     * the edit screens always get the latest one.
     */
    private var mCurrentDevice: Any? = null
    /**
     * The numeric device type from the arguments. It selects the model class in onCreate, the
     * component in initView, and the device-list key in deviceListObserver.
     */
    private var mDeviceType: Int = 0
    /**
     * When true, the nickname edit icon and the door-code line are hidden, and neither the device
     * list nor the door code is requested.
     */
    private var mIsFromSmartAmenity: Boolean = false
    lateinit var mViewModel: DeviceListViewModel
    private val mGson: Gson = Gson()
    /**
     * Key of the thermostat's own group in the device-list result; initView sets it from
     * device_name.
     */
    private var mCurrentThermostatName: String? = null
    /**
     * Set from the door-code reply, where a missing flag counts as true, and passed to
     * DoorCodeEditFragment as isGooglePinUpdated.
     */
    private var mIsGooglePinUpdated: Boolean = false
    /**
     * The name shown when the view is built. setSettingsViewAccessibility reads it, so initView
     * must set it before that call.
     */
    private var deviceName = ""
    private var fragmentDeviceDetails : FragmentDeviceDetailsBinding? = null
    /**
     * Throws if read before onCreateView has inflated the binding.
     */
    private val binding get() = fragmentDeviceDetails!!
    private var mAmenityId: String = ""
    private var automationScreenMode: EntratamationUtils.Companion.AutomationScreenMode =
        EntratamationUtils.Companion.AutomationScreenMode.OTHER

    companion object {
        @JvmStatic
        fun newInstance(
            deviceType: Int,
            device: Any,
            isFromSmartAmenity: Boolean,
            amenityId: String = "",
            automationScreenMode: EntratamationUtils.Companion.AutomationScreenMode = EntratamationUtils.Companion.AutomationScreenMode.OTHER
        ): DeviceDetailsFragment {
            val fragment = DeviceDetailsFragment()
            val args = Bundle()
            // The device travels as a Gson JSON string, so any model class fits in the Bundle.
            // onCreate needs deviceType to know which class to parse it back into.
            args.putString("device", fragment.mGson.toJson(device))
            args.putInt("deviceType", deviceType)
            args.putBoolean("isFromAmenity", isFromSmartAmenity)
            args.putString("amenityId", amenityId)
            fragment.arguments = args
            return fragment
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments the type stays 0 and the device stays null.
        arguments?.let { bundle ->
            mDeviceType = bundle.getInt("deviceType")
            mIsFromSmartAmenity = bundle.getBoolean("isFromAmenity", false)
            mAmenityId = bundle.getString("amenityId", "")
            val jsonDevice = bundle.getString("device")
            // A missing JSON string leaves mCurrentDevice null whatever the type.
            if(jsonDevice != null) {
                when (mDeviceType) {
                    1 -> {
                        mCurrentDevice = mGson.fromJson(jsonDevice, Light::class.java)
                    }
                    2 -> mCurrentDevice = mGson.fromJson(jsonDevice, Lock::class.java)
                    3 -> mCurrentDevice = mGson.fromJson(jsonDevice, BinarySwitch::class.java)
                    4 -> mCurrentDevice = mGson.fromJson(jsonDevice, Thermostat::class.java)
                    // Types 5, 17 and 31 all parse as BinarySensors, and types 19 and 20 both
                    // parse as Fans. Any type not listed here leaves mCurrentDevice null.
                    5, 17, 31 -> mCurrentDevice = mGson.fromJson(jsonDevice, BinarySensors::class.java)
                    19, 20 -> mCurrentDevice = mGson.fromJson(jsonDevice, Fans::class.java)
                    10 -> mCurrentDevice = mGson.fromJson(jsonDevice, WaterValve::class.java)
                    22 -> mCurrentDevice = mGson.fromJson(jsonDevice, WifiGarageDoor::class.java)
                }
            }
        }
        // Scoped to this fragment and handed to every component initView builds, so their requests
        // and this screen's observers share one LiveData.
        this.mViewModel = ViewModelProviders.of(this, DeviceListViewModelFactory(requireActivity().applicationContext)).get(DeviceListViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The binding is kept in a field so that the binding getter and the helpers below can
        // reach the views after onCreateView returns.
        fragmentDeviceDetails = FragmentDeviceDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView runs before the theme check, which recolors the name text that initView has
        // just filled in.
        initView()
        checkAndUpdateViewForDarkTheme()
    }

    private fun initView() {
        initActionBar()
        // Registered during onViewCreated, so the observer already exists when onResume requests
        // the device list.
        deviceListObserver()
        // Devices opened from a smart amenity offer no nickname editing.
        if(mIsFromSmartAmenity) {
            binding.imgEditNickName.visibility = View.GONE
        } else {
            binding.imgEditNickName.visibility = View.VISIBLE
        }

        // Each branch shows the device name, then adds its type's control component to nsvLayout
        // or llDevicesList. The type values mirror the mapping in onCreate.
        when(mDeviceType) {
            1 -> {
                // The cast only checks the type; this branch relies on onCreate having parsed a
                // Light for type 1.
                mCurrentDevice = mCurrentDevice as Light
                deviceName = mCurrentDevice?.let {
                    setDeviceNickName((it as Light).device_nickname, it.device_name)
                }.toString()
                updateDeviceName(deviceName)
                // A dimmer-enabled light gets the full UpdatedDimmerComponent in llDevicesList.
                // Any other light gets a fixed-width toggle centered in nsvLayout.
                if (mCurrentDevice != null && (mCurrentDevice as Light).device_state.dimmer_enabled) {
                    mCurrentDevice = mCurrentDevice as Light
                    var currentLight: Light? = mCurrentDevice as Light
                    updateDeviceName(currentLight?.let {
                        setDeviceNickName(
                            (it as Light?)?.device_nickname,
                            it.device_name
                        )
                    }.toString())
                    setDimmerView(currentLight!!)
                } else {
                    val lightComponent = UpdatedLightComponent(requireContext())
                    // The width is 80 dp converted to pixels, for example 80 × 2.0 = 160 px at a
                    // density of 2.0.
                    val width = (80 * resources.displayMetrics.density).toInt()
                    val lightLayoutParam: RelativeLayout.LayoutParams = RelativeLayout.LayoutParams(width, RelativeLayout.LayoutParams.WRAP_CONTENT)
                    // The component is centered through a RelativeLayout rule, as are the other
                    // fixed-width components on this screen.
                    lightLayoutParam.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE)
                    lightComponent.layoutParams = lightLayoutParam
                    binding.nsvLayout.addView(lightComponent)
                    lightComponent.setViewModel(mViewModel)
                    lightComponent.setCurrentLight(mCurrentDevice as Light)
                }
            }
            2 -> {
                mCurrentDevice = mCurrentDevice as Lock
                deviceName = mCurrentDevice?.let {
                    setDeviceNickName((it as Lock).device_nickname, it.device_name)
                }.toString()
                // The door code is requested before getDoorLockComponentView registers the
                // observer that shows it. LiveData still hands that observer the latest value once
                // the view lifecycle starts.
                getSingleDoorLock()
                updateDeviceName(deviceName)
                // Only locks stack several views here: the lock control, the door-code line and,
                // when reported, the battery level.
                binding.llDevicesList.addView(getDoorLockComponentView(mCurrentDevice as Lock))
            }
            3 -> {
                mCurrentDevice = mCurrentDevice as BinarySwitch
                deviceName = mCurrentDevice?.let {
                    setDeviceNickName((it as BinarySwitch).device_nickname, it.device_name)
                }.toString()
                updateDeviceName(deviceName)

                val outletComponent = UpdatedOutletComponent(requireContext())
                val width = (80 * resources.displayMetrics.density).toInt()
                val outletLayoutParam: RelativeLayout.LayoutParams = RelativeLayout.LayoutParams(width, RelativeLayout.LayoutParams.WRAP_CONTENT)
                outletLayoutParam.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE)
                outletComponent.layoutParams = outletLayoutParam
                binding.nsvLayout.addView(outletComponent)
                outletComponent.setViewModel(mViewModel)
                outletComponent.setOutlet(mCurrentDevice as BinarySwitch)
            }
            4 -> {
                mCurrentDevice = mCurrentDevice as Thermostat
                deviceName = mCurrentDevice?.let {
                    setDeviceNickName((it as Thermostat).device_nickname, it.device_name)
                }.toString()
                updateDeviceName(deviceName)
                // Stored so that deviceListObserver can find this thermostat's group, which is
                // keyed by device_name.
                mCurrentThermostatName = (mCurrentDevice as Thermostat).device_name
                // The automatic thermostat component is added to llDevicesList inside the call;
                // the returned component is not kept here.
                getThermostatComponent(mCurrentDevice as Thermostat)
            }
            5, 17, 31 -> {
                mCurrentDevice = mCurrentDevice as BinarySensors
                deviceName = mCurrentDevice?.let {
                    setDeviceNickName((it as BinarySensors).device_nickname, it.device_name)
                }.toString()
                updateDeviceName(deviceName)
                // All three sensor types share this view; only the battery part depends on the
                // device type.
                binding.llDevicesList.addView(getBinarySensorView(mCurrentDevice as BinarySensors))
            }
            //Custom Cases Starts
            19, 20 -> {
                mCurrentDevice = mCurrentDevice as Fans

                deviceName = mCurrentDevice?.let {
                    setDeviceNickName((it as Fans).device_nickname, it.device_name)
                }.toString()
                updateDeviceName(deviceName)
                // Dimmer-enabled fans get a 180 by 360 dp slider component, and plain fans get an
                // 80 dp switch. Both go into nsvLayout.
                if (mCurrentDevice != null && (mCurrentDevice as Fans).device_state.dimmer_enabled) {
                    binding.nsvLayout.addView(getDimmerFanComponent(mCurrentDevice as Fans))
                } else {
                    binding.nsvLayout.addView(getBinaryFanSwitchComponent(mCurrentDevice as Fans))
                }
            }
            10 -> {
                mCurrentDevice = mCurrentDevice as WaterValve
                deviceName = mCurrentDevice?.let {
                    setDeviceNickName((it as WaterValve).device_nickname, it.device_name)
                }.toString()
                updateDeviceName(deviceName)
                val waterValveComponent = UpdatedWaterValveComponent(requireContext())
                val width = (80 * resources.displayMetrics.density).toInt()
                val waterValveLayoutParam: RelativeLayout.LayoutParams = RelativeLayout.LayoutParams(width, RelativeLayout.LayoutParams.WRAP_CONTENT)
                waterValveLayoutParam.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE)
                waterValveComponent.layoutParams = waterValveLayoutParam
                binding.nsvLayout.addView(waterValveComponent)
                waterValveComponent.setViewModel(mViewModel)
                waterValveComponent.setCurrentLight(mCurrentDevice as WaterValve)
            }
            420 -> {
                // Blank Case
            }
            22 -> {
                mCurrentDevice = mCurrentDevice as WifiGarageDoor
                deviceName = mCurrentDevice?.let {
                    setDeviceNickName((it as WifiGarageDoor).device_nickname, it.device_name)
                }.toString()
                updateDeviceName(deviceName)
                binding.nsvLayout.addView(getGarageDoorComponent(mCurrentDevice as WifiGarageDoor))
            }
        }
        // Custom Case Ends

        binding.imgEditNickName.setOnClickListener {
            // Haptic feedback fires before navigation in both branches.
            it.setHapticFeedback()
            // Locks open the door-code editor rather than the nickname editor.
            if(mDeviceType == 2) {
                // Navigate to a door code fragment on this point
                val args = Bundle()
                args.putBoolean("isSingle", true)
                args.putBoolean("isGooglePinUpdated", mIsGooglePinUpdated)
                // putSerializable requires Lock to be Serializable. The editor gets
                // mCurrentDevice, including any nickname that deviceListObserver has copied in
                // since the screen opened.
                args.putSerializable("doorLockObject", mCurrentDevice as Lock)
                (context as BaseActivity).replaceFragment(R.id.flMainDashboard, DoorCodeEditFragment.getInstance().apply { arguments = args}, addToBackStack = true)
            } else {
                // Nothing opens while mCurrentDevice is null. Both branches need the hosting
                // activity to be a BaseActivity for the cast to succeed, and they add the edit
                // screen to the back stack so back returns here.
                mCurrentDevice?.let {
                    (context as BaseActivity).replaceFragment(R.id.flMainDashboard, DeviceNickNameEditFragment.getInstance(it), addToBackStack = true)
                }
            }
        }

        binding.imgDown.setOnClickListener { }

        // The name is exposed to accessibility services as its own element.
        binding.txtDeviceName.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES

        // This runs after the when block so that deviceName already holds the device name used in
        // the announcement.
        setSettingsViewAccessibility()
    }

    //Create UpdatedFanSwitchComponent
    private fun getBinaryFanSwitchComponent(fan: Fans): UpdatedFanSwitchComponent {
        val fanBinaryComponent = UpdatedFanSwitchComponent(requireContext())
        // The width is 80 dp, for example 240 px at a density of 3.0, and the height wraps the
        // content.
        val width = (80 * resources.displayMetrics.density).toInt()
        val buttonLayoutParam: RelativeLayout.LayoutParams = RelativeLayout.LayoutParams(
            width,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        buttonLayoutParam.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE)
        fanBinaryComponent.layoutParams = buttonLayoutParam
        fanBinaryComponent.setViewModel(mViewModel)
        fanBinaryComponent.setFanObject(fan)
        return fanBinaryComponent
    }

    //Create UpdatedFanDimmerComponent
    private fun getDimmerFanComponent(fan: Fans): UpdatedFanDimmerComponent {
        val updatedFanDimmerComponent = UpdatedFanDimmerComponent(requireContext())
        // The size is fixed at 180 by 360 dp, for example 540 by 1080 px at a density of 3.0.
        val width = (180 * resources.displayMetrics.density).toInt()
        val height = (360 * resources.displayMetrics.density).toInt()
        val buttonLayoutParam: RelativeLayout.LayoutParams = RelativeLayout.LayoutParams(
            width,
            height
        )
        buttonLayoutParam.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE)
        updatedFanDimmerComponent.layoutParams = buttonLayoutParam
        updatedFanDimmerComponent.setFanObject(fan)
        updatedFanDimmerComponent.setViewModel(mViewModel)
        return updatedFanDimmerComponent
    }

    /**
     * Builds a vertical LinearLayout that fills its parent and centers its children. The lock
     * control always comes first.
     */
    private fun getDoorLockComponentView(lock: Lock): LinearLayout {
        val mainLayoutParam: RelativeLayout.LayoutParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.MATCH_PARENT)
        mainLayoutParam.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE)
        val lineParam: LinearLayout = LinearLayout(context)
        lineParam.gravity = Gravity.CENTER
        lineParam.layoutParams = mainLayoutParam
        lineParam.orientation = LinearLayout.VERTICAL
        lineParam.addView(getDoorLockComponent(lock))
        // The door-code line appears only outside amenity screens, which matches the condition
        // under which getSingleDoorLock requests the code.
        if(!mIsFromSmartAmenity) {
            lineParam.addView(getDoorCodeView())
        }
        // battery_status is read from mCurrentDevice, which is the same object initView passes in
        // as lock. A null or empty status adds no battery view.
        if ((mCurrentDevice as Lock).device_state.battery_status?.isNotEmpty() == true) {
            lineParam.addView(getBatteryView())
        }
        return lineParam
    }

    private fun getDoorLockComponent(lock: Lock): UpdatedDoorLockComponent {
        val doorLockComponent = UpdatedDoorLockComponent(requireContext())
        // The lock control is 90 dp wide and centered; the garage door control below uses the same
        // size.
        val width = (90 * resources.displayMetrics.density).toInt()
        val buttonLayoutParam: RelativeLayout.LayoutParams =
            RelativeLayout.LayoutParams(width, RelativeLayout.LayoutParams.WRAP_CONTENT)
        buttonLayoutParam.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE)
        doorLockComponent.layoutParams = buttonLayoutParam
        doorLockComponent.setViewModel(mViewModel)
        doorLockComponent.setLockObject(lock)
        return doorLockComponent
    }

    private fun getGarageDoorComponent(garageDoor: WifiGarageDoor): UpdatedGarageDoorComponent {
        val garageDoorComponent = UpdatedGarageDoorComponent(requireContext())
        val width = (90 * resources.displayMetrics.density).toInt()
        val buttonLayoutParam: RelativeLayout.LayoutParams =
            RelativeLayout.LayoutParams(width, RelativeLayout.LayoutParams.WRAP_CONTENT)
        buttonLayoutParam.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE)
        garageDoorComponent.layoutParams = buttonLayoutParam
        garageDoorComponent.setViewModel(mViewModel)
        garageDoorComponent.setDoorObject(garageDoor)
        return garageDoorComponent
    }

    private fun getBatteryView(): BatteryViewComponent {
        val batteryComponentView = BatteryViewComponent(requireContext())
        // The battery view is 130 dp wide and centered.
        val width = (130 * resources.displayMetrics.density).toInt()
        val  buttonLayoutParam: RelativeLayout.LayoutParams = RelativeLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT)
        buttonLayoutParam.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE)
        batteryComponentView.layoutParams = buttonLayoutParam
        // The status must be a decimal integer string: "85" shows 85 percent, and any other text
        // makes parseInt throw NumberFormatException.
        if ((mCurrentDevice as Lock).device_state.battery_status !== null && (mCurrentDevice as Lock).device_state.battery_status.toString().isNotEmpty()) {
            batteryComponentView.setBatteryPercent(Integer.parseInt((mCurrentDevice as Lock).device_state.battery_status!!))
        }
        return batteryComponentView
    }

    private fun getDoorCodeView(): TextView {
        val txtDoorCode = TextView(requireContext())
        // The door-code line has a fixed height of 40 dp and a width that wraps its text.
        val height = (40 * resources.displayMetrics.density).toInt()
        val params = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.WRAP_CONTENT,
            height)
        txtDoorCode.apply {
            // The text color comes from the current theme attribute, so it follows light and dark
            // themes.
            setTextColor(context.getThemeColor(R.attr.textColorBlackSecondary))
            gravity = Gravity.CENTER
            textSize = 14f
            typeface = FontUtils.getInterRegularTypeFace(requireContext())
        }
        params.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE)
        txtDoorCode.layoutParams = params
        // The line starts as the door_code format filled with the loading text, until the
        // door-code reply replaces it.
        txtDoorCode.text = String.format(resources.getString(R.string.door_code), resources.getString(R.string.loading))
        // The observer writes into this very TextView, so it is registered here, once per lock
        // screen, right after the view is created.
        setupGetSingleDoorCodeObserver(txtDoorCode)
        return txtDoorCode
    }

    private fun getBinarySensorView(lock: BinarySensors): LinearLayout {
        val mainLayoutParam: RelativeLayout.LayoutParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.MATCH_PARENT
        )
        mainLayoutParam.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE)
        val lineParam = LinearLayout(context)
        lineParam.gravity = Gravity.CENTER
        lineParam.layoutParams = mainLayoutParam
        lineParam.orientation = LinearLayout.VERTICAL
        lineParam.addView(getBinarySensorComponent(lock))
        // The status comes from mCurrentDevice, the same object initView passes in as lock.
        val battery = (mCurrentDevice as BinarySensors).device_state.battery_status
        // Type 31, whose entry is read from the "range_extenders" list, never gets a battery view.
        // A null or empty battery status adds no battery view.
        if((mCurrentDevice as BinarySensors).device_type_id != DeviceConstants.RANGE_EXTENDER && battery?.isNotEmpty() == true) {
            lineParam.addView(getBinarySensorBatteryView())
        }
        return lineParam
    }

    private fun getBinarySensorComponent(lock: BinarySensors): UpdatedBinarySensorComponent {
        val binarySensorComponent = UpdatedBinarySensorComponent(requireContext())
        // The sensor control is 200 dp wide, wider than the other controls, and centered.
        val width = (200 * resources.displayMetrics.density).toInt()
        val buttonLayoutParam: RelativeLayout.LayoutParams =
            RelativeLayout.LayoutParams(width, RelativeLayout.LayoutParams.WRAP_CONTENT)
        buttonLayoutParam.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE)
        binarySensorComponent.layoutParams = buttonLayoutParam
        binarySensorComponent.setCurrentLight(lock)
        return binarySensorComponent
    }

    /**
     * The visible text and the content description are both set from the same string, so screen
     * readers speak exactly what is shown.
     */
    private fun updateDeviceName(deviceName: String) {
        binding.txtDeviceName.text = deviceName
        DevicesAccessibilityHelper.setContentDescriptionOnly( binding.txtDeviceName, deviceName)

    }

    private fun getBinarySensorBatteryView(): BatteryViewComponent {
        val batteryComponentView = BatteryViewComponent(requireContext())
        val width = (130 * resources.displayMetrics.density).toInt()
        val  buttonLayoutParam: RelativeLayout.LayoutParams = RelativeLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT)
        buttonLayoutParam.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE)
        batteryComponentView.layoutParams = buttonLayoutParam
        if ((mCurrentDevice as BinarySensors).device_state.battery_status !== null && (mCurrentDevice as BinarySensors).device_state.battery_status.toString().isNotEmpty()) {
            batteryComponentView.setBatteryPercent(Integer.parseInt((mCurrentDevice as BinarySensors).device_state.battery_status!!))
        }
        return batteryComponentView
    }

    private fun initActionBar() {
        // The unit number and property name come from stored preferences, and a missing value
        // shows as empty text in the action bar.
        val unitNumber = PreferenceHelper.getUnitNumber()
        val propertyName = PreferenceHelper.getPropertyName()
        val backScreenName = propertyName ?: ""
        setDataOnActionBarView(
            binding.actionBarView, backScreenName,
            true,
            unitNumber ?: "",
            false
        )
    }

    /**
     * Hands the scene root to the activity for its exit animation. The host must be a
     * BaseActivity.
     */
    fun onBackPressed() {
        (activity as BaseActivity).navigateViewWithAnimation(requireContext(), binding.sceneRootLayout)
    }

    override fun onResume() {
        super.onResume()
        // The list is fetched on every resume, including the return from an edit screen, so a
        // changed nickname shows up. Amenity screens skip the fetch.
        if(!mIsFromSmartAmenity) {
            getDeviceList()
        }
        // Accessibility focus moves to the device name each time the screen resumes.
        binding.txtDeviceName.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)

    }

    private fun getDeviceList() {
        mViewModel.getDeviceList()
    }

    private fun getSmartAmenityDevices() {
        if(!mAmenityId.isNullOrEmpty()) {
            mViewModel.getSmartAmenityDevices(mAmenityId)
        }
    }

    private fun deviceListObserver() {
        // The observer is bound to the view lifecycle, so it is dropped with the view and
        // registered again by the next initView. A GetServerError is handed to the host, which
        // must be a DashBoardActivity.
        mViewModel.deviceListResponseLiveData.observe(viewLifecycleOwner) {
            when (it) {
                is DeviceListViewModel.GetDeviceListOperation.GetDeviceListSuccess -> {
                    // Any failed cast or lookup in the branches below is caught, which leaves the
                    // shown name and mCurrentDevice as they were.
                    try {
                        // The result is keyed by category name. Each branch finds this device in
                        // its category by device_id, shows its name, and copies its nickname into
                        // mCurrentDevice.
                        val deviceList = it.result
                        if (deviceList != null) {
                            when(mDeviceType) {
                                1 -> {
                                    mCurrentDevice = mCurrentDevice as Light
                                    // If no entry matches, [0] throws IndexOutOfBoundsException,
                                    // which the catch absorbs, so an absent device keeps its old
                                    // name.
                                    val currentLight = (deviceList["Lights"] as List<Light>).filter {
                                        it.device_id == (mCurrentDevice as Light).device_id
                                    }[0]
                                    updateDeviceName(
                                        setDeviceNickName(
                                            currentLight.device_nickname,
                                            currentLight.device_name
                                        )
                                    )
                                    (mCurrentDevice as Light).device_nickname =
                                        currentLight.device_nickname

                                }
                                2 -> {
                                    mCurrentDevice = mCurrentDevice as Lock
                                    val currentDoor = (deviceList["Doors"] as List<Lock>).filter {
                                        it.device_id == (mCurrentDevice as Lock).device_id
                                    }[0]
                                    updateDeviceName(
                                        setDeviceNickName(
                                            currentDoor.device_nickname,
                                            currentDoor.device_name
                                        )
                                    )
                                    (mCurrentDevice as Lock).device_nickname =
                                        currentDoor.device_nickname
                                }
                                3 -> {
                                    mCurrentDevice = mCurrentDevice as BinarySwitch
                                    val currentOutlet = (deviceList["Outlets"] as List<BinarySwitch>).filter {
                                        it.device_id == (mCurrentDevice as BinarySwitch).device_id
                                    }[0]
                                    updateDeviceName(
                                        setDeviceNickName(
                                            currentOutlet.device_nickname,
                                            currentOutlet.device_name
                                        )
                                    )
                                    (mCurrentDevice as BinarySwitch).device_nickname =
                                        currentOutlet.device_nickname
                                }
                                4 -> {
                                    mCurrentDevice = mCurrentDevice as Thermostat
                                    // Thermostats are grouped under their own device_name, which
                                    // initView stored as mCurrentThermostatName.
                                    val currentThermostat =
                                        (deviceList[mCurrentThermostatName] as List<Thermostat>).filter {
                                            it.device_id == (mCurrentDevice as Thermostat).device_id
                                        }[0]
                                    updateDeviceName(
                                        setDeviceNickName(
                                            currentThermostat.device_nickname,
                                            currentThermostat.device_name
                                        )
                                    )
                                    (mCurrentDevice as Thermostat).device_nickname =
                                        currentThermostat.device_nickname
                                }
                                // Only type 5 reads "Sensors"; type 17 has no branch here, so its
                                // name is not refreshed from the list.
                                5 -> {
                                    mCurrentDevice = mCurrentDevice as BinarySensors
                                    val currentSensor = (deviceList["Sensors"] as List<BinarySensors>).filter {
                                        it.device_id == (mCurrentDevice as BinarySensors).device_id
                                    }[0]
                                    updateDeviceName(
                                        setDeviceNickName(
                                            currentSensor.device_nickname,
                                            currentSensor.device_name
                                        )
                                    )
                                    (mCurrentDevice as BinarySensors).device_nickname =
                                        currentSensor.device_nickname
                                }

                                //Custom case starts
                                10 -> {
                                    // The water valve and garage door branches follow the same
                                    // pattern under the keys "Water Valve" and "Garage Doors".
                                    mCurrentDevice = mCurrentDevice as WaterValve
                                    val currentWaterValve = (deviceList["Water Valve"] as List<WaterValve>).filter {
                                        it.device_id == (mCurrentDevice as WaterValve).device_id
                                    }[0]
                                    updateDeviceName(
                                        setDeviceNickName(
                                            currentWaterValve.device_nickname,
                                            currentWaterValve.device_name
                                        )
                                    )
                                    (mCurrentDevice as WaterValve).device_nickname =
                                        currentWaterValve.device_nickname
                                }

                                22 -> {
                                    mCurrentDevice = mCurrentDevice as WifiGarageDoor
                                    val currentWifiGarageDoor = (deviceList["Garage Doors"] as List<WifiGarageDoor>).filter {
                                        it.device_id == (mCurrentDevice as WifiGarageDoor).device_id
                                    }[0]
                                    updateDeviceName(
                                        setDeviceNickName(
                                            currentWifiGarageDoor.device_nickname,
                                            currentWifiGarageDoor.device_name
                                        )
                                    )
                                    (mCurrentDevice as WifiGarageDoor).device_nickname =
                                        currentWifiGarageDoor.device_nickname
                                }

                                // Fans are looked up in the "Lights" list, among the entries
                                // flagged isFan.
                                19, 20 -> { //Fan & Dimmer Fan
                                    mCurrentDevice = mCurrentDevice as Fans

                                    val fanLightList = (deviceList["Lights"] as List<Light>?)?.filter {
                                        it.isFan && it.device_id == (mCurrentDevice as Fans).device_id
                                    }

                                    // A missing "Lights" list or no matching fan skips the whole
                                    // update and leaves the fan unchanged.
                                    if ((fanLightList?.isNotEmpty() == true)) {
                                        val fanLightDeviceList = (deviceList["Lights"] as List<Light>).filter {
                                            it.isFan && it.device_id == (mCurrentDevice as Fans).device_id
                                        }

                                        val currentFanLight: Light = fanLightDeviceList[0]
                                        updateDeviceName(
                                            setDeviceNickName(
                                                currentFanLight.device_nickname,
                                                currentFanLight.device_name
                                            )
                                        )

                                        (mCurrentDevice as Fans?)?.apply {
                                            // Besides the nickname, which becomes an empty string
                                            // when it is null, the fan's on state and dimmer level
                                            // are copied from the matching light entry.
                                            device_nickname = currentFanLight.device_nickname ?: ""
                                            device_state.on = currentFanLight.device_state.on
                                            device_state.dimmer_level =
                                                currentFanLight.device_state.dimmer_level
                                        }
                                        (mCurrentDevice as Fans).device_nickname =
                                            currentFanLight.device_nickname ?: ""
                                    }
                                }

                                // Type 31 is matched against the "range_extenders" list, but
                                // mCurrentDevice stays a BinarySensors and takes only the
                                // nickname.
                                31 -> {
                                    mCurrentDevice = mCurrentDevice as BinarySensors
                                    val currentRangeExtender = (deviceList["range_extenders"] as List<RangeExtender>).filter {
                                        it.device_id == (mCurrentDevice as BinarySensors).device_id
                                    }[0]
                                    updateDeviceName(
                                        setDeviceNickName(
                                            currentRangeExtender.device_nickname,
                                            currentRangeExtender.device_name
                                        )
                                    )
                                    (mCurrentDevice as BinarySensors).device_nickname =
                                        currentRangeExtender.device_nickname
                                }
                            }
                        }

                    } catch (e: Exception) {
                        e.localizedMessage
                    }

                }
                is DeviceListViewModel.GetDeviceListOperation.GetServerError -> {
                    (context as DashBoardActivity).shouldNavigateToServerDownScreen(
                        it.volleyError
                    )
                }
                else -> {}
            }
        }
    }

    private fun getSingleDoorLock() {
        // The request runs only when the ViewModel exists and the screen is not an amenity screen;
        // getDoorCodeView adds the code line under the same amenity condition.
        if(::mViewModel.isInitialized && !mIsFromSmartAmenity) {
            mViewModel.getSingleDoorCode((mCurrentDevice as Lock).device_id.toString())
        }
    }

    private fun setupGetSingleDoorCodeObserver(txtDoorCode: TextView) {
        // This observer shares deviceListResponseLiveData with deviceListObserver. Each ignores
        // the other's success results, but on a lock screen a GetServerError reaches both.
        mViewModel.deviceListResponseLiveData.observe(viewLifecycleOwner) {
            when (it) {
                is DeviceListViewModel.GetDeviceListOperation.GetUserDoorCodeSuccess -> {
                    // Only the first door in the reply is used. A missing list, door or code
                    // leaves the loading text in place.
                    val singleDoorCode: GetUserDoorCode? = it.userDoorCode?.door_list?.firstOrNull()
                    val doorCode: String? = singleDoorCode?.door_code
                    if (doorCode != null) {
                        txtDoorCode.text = String.format(resources.getString(R.string.door_code), doorCode)
                        // If isStringNullOrEmpty reports the code as empty, the line is hidden
                        // instead of showing an empty code.
                        if (doorCode.isStringNullOrEmpty()){
                            txtDoorCode.visibility = View.GONE
                        }
                    }

                    // A reply without the flag, or without userDoorCode at all, counts as true.
                    mIsGooglePinUpdated = it.userDoorCode?.is_google_action_enabled ?: true
                }

                is DeviceListViewModel.GetDeviceListOperation.GetUserDoorCodeError -> {
                    // Any door-code error hides the line altogether.
                    txtDoorCode.visibility = View.GONE
                }

                is DeviceListViewModel.GetDeviceListOperation.GetServerError -> {
                    (context as DashBoardActivity).shouldNavigateToServerDownScreen(
                        it.volleyError
                    )
                }
                else -> {}
            }
        }
    }

    /**
     * For a dimmer-enabled light, fills llDevicesList with a dimmer component that matches the
     * parent in both directions.
     */
    private fun setDimmerView(light: Light) {
        val presenter = UpdatedDimmerComponent(requireContext())
        presenter.layoutParams =
            LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
        presenter.setCurrentLight(light)
        presenter.setDeviceListViewModel(mViewModel)
        binding.llDevicesList.addView(presenter)
    }

    /**
     * Builds the automatic thermostat component in the same way and adds it to llDevicesList
     * before returning it.
     */
    private fun getThermostatComponent(currentThermostat: Thermostat): UpdatedThermostatAutoComponent {
        val presenter = UpdatedThermostatAutoComponent(requireContext())
        presenter.layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.MATCH_PARENT
        )
        presenter.setThermostatStatus(currentThermostat)
        presenter.setDeviceListViewModel(mViewModel)
        binding.llDevicesList.addView(presenter)
        return presenter
    }


    private fun setThermostatView(currentThermostat: Thermostat) {
        val presenter = UpdatedThermostatComponent(requireContext())
        presenter.layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.MATCH_PARENT
        )
        presenter.setThermostatStatus(currentThermostat)
        presenter.setDeviceListViewModel(mViewModel)
        binding.llDevicesList.addView(presenter)
    }


    /**
     * The edit icon is announced as the device name followed by the more-options text. deviceName
     * is read only here, so later name refreshes do not change this announcement.
     */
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
     * Only the dark theme swaps the root background. The name color is reapplied from the theme
     * attribute in either theme.
     */
    fun checkAndUpdateViewForDarkTheme() {
        if(ThemeHelper.isDarkThemeEnabled()) {
            ContextCompat.getDrawable(requireContext(), R.drawable.shape_rectangle_new_devices).let {
                binding.sceneRootLayout.background = it
            }
        }
        binding.txtDeviceName.setTextColor(requireContext().getThemeColor(R.attr.textColorBlackPrimary))
    }

}
