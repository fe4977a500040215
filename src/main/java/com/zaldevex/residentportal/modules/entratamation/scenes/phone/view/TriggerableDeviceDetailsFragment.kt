/*
 * Shows one smart device as an editable action inside a scene. The device passed in the arguments
 * is turned, by its type id, into a matching control component that is added to nsvLayout, and the
 * title is set from the device's name. Each component reports its edits through
 * onDeviceStateChanged, which replaces mCurrentDevice, so the save button hands the latest state
 * to the activity-scoped SceneViewModel. The screen mode from the arguments decides which buttons
 * show. onCreate must run before onViewCreated, because the device and the mode are only read
 * there.
 */
package com.zaldevex.residentportal.modules.entratamation.scenes.phone.view

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.getThemeColor
import com.zaldevex.residentportal.common.components.entratamation.UpdatedBinarySensorComponent
import com.zaldevex.residentportal.common.components.entratamation.UpdatedDimmerComponent
import com.zaldevex.residentportal.common.components.entratamation.UpdatedDoorLockComponent
import com.zaldevex.residentportal.common.components.entratamation.UpdatedFanDimmerComponent
import com.zaldevex.residentportal.common.components.entratamation.UpdatedFanSwitchComponent
import com.zaldevex.residentportal.common.components.entratamation.UpdatedGarageDoorComponent
import com.zaldevex.residentportal.common.components.entratamation.UpdatedLightComponent
import com.zaldevex.residentportal.common.components.entratamation.UpdatedOutletComponent
import com.zaldevex.residentportal.common.components.entratamation.UpdatedThermostatComponent
import com.zaldevex.residentportal.common.components.entratamation.UpdatedWaterValveComponent
import com.zaldevex.residentportal.databinding.FragmentTriggerableDeviceDetailsBinding
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.entratamation.callback.OnDeviceStateChangeListener
import com.zaldevex.residentportal.modules.entratamation.common.EntratamationUtils
import com.zaldevex.residentportal.modules.entratamation.common.setDeviceNickName
import com.zaldevex.residentportal.modules.entratamation.common.setHapticFeedback
import com.zaldevex.residentportal.modules.entratamation.core.BindingFragment
import com.zaldevex.residentportal.modules.entratamation.devices.DeviceConstants
import com.zaldevex.residentportal.modules.entratamation.scenes.phone.model.SmartDeviceModel
import com.zaldevex.residentportal.modules.entratamation.scenes.phone.viewmodel.SceneViewModel
import com.zaldevex.residentportal.modules.entratamation.util.getDensity
import com.zaldevex.residentportal.repositories.entratamation.devicelist.BinarySensors
import com.zaldevex.residentportal.repositories.entratamation.devicelist.BinarySwitch
import com.zaldevex.residentportal.repositories.entratamation.devicelist.Fans
import com.zaldevex.residentportal.repositories.entratamation.devicelist.Light
import com.zaldevex.residentportal.repositories.entratamation.devicelist.Lock
import com.zaldevex.residentportal.repositories.entratamation.devicelist.Thermostat
import com.zaldevex.residentportal.repositories.entratamation.devicelist.WaterValve
import com.zaldevex.residentportal.repositories.entratamation.devicelist.WifiGarageDoor
import com.zaldevex.residentportal.utilities.PreferenceHelper
import com.zaldevex.residentportal.utilities.accessibilityutility.DevicesAccessibilityHelper
import com.zaldevex.residentportal.utilities.theme.ThemeHelper

/**
 * Registers itself as the OnDeviceStateChangeListener of every control component built here, so
 * each component can push its edited model back into mCurrentDevice.
 */
class TriggerableDeviceDetailsFragment :
    BindingFragment<FragmentTriggerableDeviceDetailsBinding>(),
    OnDeviceStateChangeListener<SmartDeviceModel> {

    /**
     * Set only in onCreate from the "device" argument. The view builders, save and delete all read
     * it, so the fragment must be created with that argument. onDeviceStateChanged replaces it as
     * a whole.
     */
    private lateinit var mCurrentDevice: SmartDeviceModel
    /**
     * Filled by setDeviceViewAsPerDeviceType for the types that show a title. It stays empty for
     * the others, and setSettingsViewAccessibility reads it afterwards.
     */
    private var deviceName: String = ""

    /**
     * Holds the raw device_name of a thermostat shown here, not its nickname. It stays null for
     * every other type id.
     */
    private var mCurrentThermostatName: String? = null
    /**
     * Taken from the activity's ViewModelStore in onCreate, so other fragments of the same
     * activity asking for SceneViewModel get this same instance.
     */
    lateinit var mViewModel: SceneViewModel

    /**
     * Stays OTHER until onCreate reads "triggerMode". It picks the button row in setBtnView and
     * decides whether the device argument is swapped for a full model.
     */
    private var automationScreenMode: EntratamationUtils.Companion.AutomationScreenMode = EntratamationUtils.Companion.AutomationScreenMode.OTHER

    override fun getLayoutResource(): Int {
        return R.layout.fragment_triggerable_device_details
    }

    companion object {
        /**
         * The keys "device" and "triggerMode" must match the ones onCreate reads. For example,
         * newInstance(d) without a mode stores OTHER, so setBtnView hides the button row.
         */
        fun newInstance(
            device: SmartDeviceModel,
            automationScreenMode: EntratamationUtils.Companion.AutomationScreenMode = EntratamationUtils.Companion.AutomationScreenMode.OTHER
        ): TriggerableDeviceDetailsFragment {
            val triggerableDeviceDetailsFragment = TriggerableDeviceDetailsFragment()
            val bundle = Bundle()
            bundle.putParcelable("device", device)
            bundle.putSerializable("triggerMode", automationScreenMode)
            triggerableDeviceDetailsFragment.arguments = bundle
            return triggerableDeviceDetailsFragment
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Called before initView on purpose. The device-type step hides save and delete for some
        // type ids, and running setBtnView afterwards in EDIT or ADD mode would make them visible
        // again.
        setBtnView(automationScreenMode = automationScreenMode)
        initView()
        checkAndUpdateViewForDarkTheme()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mViewModel =
            ViewModelProvider(requireActivity() as ViewModelStoreOwner).get(SceneViewModel::class.java)
        arguments?.let {
            // The cast has no null check, so a bundle without "triggerMode" throws here;
            // newInstance always writes it.
            automationScreenMode =
                it.getSerializable("triggerMode") as EntratamationUtils.Companion.AutomationScreenMode
            // If "device" is absent, mCurrentDevice stays uninitialized, and the first read in
            // setDeviceViewAsPerDeviceType throws.
            it.getParcelable<SmartDeviceModel>("device")?.let { device ->
                // if triggerMode is "ADD", You will get Virtual modal in argument.
                // To populate type of Current Device like Light, Thermostat..., we need to populate (Pass actual device from device list) Id from Virtual modal
                mCurrentDevice = if (automationScreenMode == EntratamationUtils.Companion.AutomationScreenMode.ADD) {
                    // The !! requires the view model to resolve the argument to a model in ADD
                    // mode; a null result throws during onCreate.
                    mViewModel.getDeviceDataModelAsPerDeviceType(device)!!
                } else {
                    device
                }
            }
        }
    }

    private fun initView() {
        initActionBar()
        deviceListObserver()
        setDeviceViewAsPerDeviceType()
        // Leaves without calling the view model, so edits held only in mCurrentDevice are not
        // saved.
        binding.imgDown.setOnClickListener { onBackPressed() }
        binding.btnSaveAction.setOnClickListener {
            it.setHapticFeedback()
            // Saves whatever model mCurrentDevice holds at tap time. That includes edits reported
            // through onDeviceStateChanged and the in-place changes made while the view was built.
            mViewModel.saveActionSmartDevice(mCurrentDevice)
            // Then calls popFragmentByName with the simple names of EMListOptionFragment and this
            // fragment; both are named classes, so the !! calls hold.
            popFragmentByName(
                EMListOptionFragment::class.simpleName!!,
                TriggerableDeviceDetailsFragment::class.simpleName!!
            )
        }
        binding.btnDeleteAction.setOnClickListener {
            it.setHapticFeedback(true)
            // Hands the current model to the view model for removal, then leaves through the same
            // animated navigation as the close arrow.
            mViewModel.deleteActionSmartDevice(mCurrentDevice)
            onBackPressed()
        }
        // Must come after setDeviceViewAsPerDeviceType, because the edit-nickname announcement
        // uses the deviceName that step sets.
        setSettingsViewAccessibility()
    }

    private fun initActionBar() {
        PreferenceHelper.getUnitNumber()
        PreferenceHelper.getPropertyName()
    }

    /**
     * Casts the host activity to BaseActivity, so hosting this fragment in any other activity
     * throws ClassCastException. It animates out using rlTriggerDeviceDetails.
     */
    fun onBackPressed() {
        (activity as BaseActivity).navigateViewWithAnimation(
            requireContext(),
            binding.rlTriggerDeviceDetails
        )
    }

    override fun onResume() {
        super.onResume()
        // Sent on every resume, so screen readers land on the title each time the screen returns
        // to the front.
        binding.txtDeviceName.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
    }

    /**
     * Picks the control by getSmartDeviceTypeId: the outer when handles ids 3, 5 and 1, and the
     * inner when handles the rest. Each branch casts mCurrentDevice to its class, so a model whose
     * class does not match its id throws ClassCastException. Ids that are not listed add no
     * control and leave deviceName empty.
     */
    private fun setDeviceViewAsPerDeviceType() {
        mCurrentDevice.let { device ->
            when (device.getSmartDeviceTypeId()) {
                3, 5 -> {
                    device as Light
                    deviceName = setDeviceNickName(device.device_nickname, device.device_name)
                    updateDeviceName(deviceName)
                    device.apply {
                        // Changes the same object mCurrentDevice refers to, so the forced flag is
                        // saved with the action. For example, an id equal to DIMMER_LIGHT with
                        // dimmer_enabled false gets true and the dimmer view.
                        if (getSmartDeviceTypeId() == DeviceConstants.DIMMER_LIGHT) {
                            device_state.dimmer_enabled = true
                        }
                        // The flag alone chooses the view, so a switch-type light whose model
                        // already has dimmer_enabled set also gets the dimmer.
                        if (device_state.dimmer_enabled) {
                            binding.nsvLayout.addView(getLightDimmerComponentView(this))
                        } else {
                            binding.nsvLayout.addView(getLightSwitchComponentView(this))
                        }
                    }
                }
                1 -> {
                    device as Lock
                    deviceName = setDeviceNickName(device.device_nickname, device.device_name)
                    updateDeviceName(deviceName)
                    device.apply {
                        binding.nsvLayout.addView(
                            getDoorLockComponentView(this)
                        )
                    }
                }
                else -> {
                    when (device.getSmartDeviceTypeId()) {
                        6 -> {
                            device as BinarySwitch
                            deviceName = setDeviceNickName(device.device_nickname, device.device_name)
                            updateDeviceName(deviceName)
                            binding.nsvLayout.addView(getOutletComponentView(device))
                        }
                        22 -> {
                            device as WifiGarageDoor
                            deviceName = setDeviceNickName(device.device_nickname, device.device_name)
                            updateDeviceName(deviceName)
                            binding.nsvLayout.addView(
                                getGarageDoorComponent(device)
                            )
                        }
                        19, 20 -> {
                            device as Fans

                            deviceName = setDeviceNickName(device.device_nickname, device.device_name)
                            updateDeviceName(deviceName)

                            device.apply {
                                // Same rule as for lights: the DIMMER_FAN id forces dimmer_enabled
                                // on the shared object before the view is chosen.
                                if (getSmartDeviceTypeId() == DeviceConstants.DIMMER_FAN) {
                                    device_state.dimmer_enabled = true
                                }

                                if (device_state.dimmer_enabled) {
                                    binding.nsvLayout.addView(getDimmerFanComponentView(this))
                                } else {
                                    binding.nsvLayout.addView(getBinaryFanSwitchComponentView(this))
                                }
                            }
                        }
                        10 -> {
                            device as WaterValve
                            deviceName = setDeviceNickName(device.device_nickname, device.device_name)
                            updateDeviceName(deviceName)
                            binding.nsvLayout.addView(getWaterValveComponentView(device))
                        }
                        // No control is added and save and delete are hidden, which overrides
                        // setBtnView. The title stays blank because updateDeviceName is not
                        // called.
                        31 -> {
                            binding.btnSaveAction.visibility = View.GONE
                            binding.btnDeleteAction.visibility = View.GONE
                        }
                        // Behaves the same as the branch above: no control, no title and hidden
                        // action buttons.
                        4, 17 ->  {
                            binding.btnSaveAction.visibility = View.GONE
                            binding.btnDeleteAction.visibility = View.GONE
                        }
                        2, 7, 8, 12, 18, 23 -> {
                            device as Thermostat
                            // desired_temp seeds actual_temp, and the !! requires device_state.
                            // Examples: desired 72 gives actual 72; desired 0 with actual 0 gives
                            // actual 50; desired 0 with actual 68 leaves 68.
                            if (device.device_state!!.desired_temp > 0) {
                                device.device_state.actual_temp= (device.device_state.desired_temp)
                            } else {
                                if (device.device_state.actual_temp == 0) {
                                    device.device_state.actual_temp= (50)
                                }
                            }
                            deviceName = setDeviceNickName(device.device_nickname, device.device_name)
                            updateDeviceName(deviceName)
                            // Stores device_name rather than the nickname that setDeviceNickName
                            // may choose for the title.
                            mCurrentThermostatName = device.device_name
                            device.apply {
                                binding.nsvLayout.addView(getThermostatComponentView(this))
                            }
                        }
                        else -> {
                        }
                    }
                }
            }
        }


    }

    /**
     * The wrapper is full width and 360 scaled by getDensity() tall. With getDensity() at 2.625
     * the height is 945 px; toInt truncates any fraction.
     */
    private fun getOutletComponentView(currentOutlet: BinarySwitch): LinearLayout {
        return LinearLayout(context).apply {
            layoutParams = getLayoutManager(height = (360 * getDensity()).toInt()).apply {
                addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE)
            }
            gravity = Gravity.CENTER
            orientation = LinearLayout.VERTICAL
            addView(
                getOutletSwitchComponent(currentOutlet)
            )
        }
    }

    /**
     * Only the width is fixed, at 90 scaled by density; the height keeps the WRAP_CONTENT default
     * of getLayoutManager. Registering this fragment is what routes outlet edits back to
     * mCurrentDevice.
     */
    private fun getOutletSwitchComponent(cOutlet: BinarySwitch): UpdatedOutletComponent {
        return UpdatedOutletComponent(requireContext()).apply {
            layoutParams = getLayoutManager(width = (90 * getDensity()).toInt()).apply {
                addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE)
            }
            setOutlet(cOutlet)
            addOnDeviceStateChangeListener(this@TriggerableDeviceDetailsFragment)
        }
    }

    private fun getLightSwitchComponentView(currentLight: Light): LinearLayout {
        return LinearLayout(context).apply {
            layoutParams = getLayoutManager(height = (360 * getDensity()).toInt()).apply {
                addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE)
            }
            gravity = Gravity.CENTER
            orientation = LinearLayout.VERTICAL
            addView(
                getLightSwitchComponent(currentLight)
            )
        }
    }

    /**
     * Follows the outlet pattern: a fixed scaled width of 90 plus listener registration, so switch
     * changes reach onDeviceStateChanged.
     */
    private fun getLightSwitchComponent(cLight: Light): UpdatedLightComponent {
        return UpdatedLightComponent(requireContext()).apply {
            layoutParams = getLayoutManager(width = (90 * getDensity()).toInt()).apply {
                addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE)
            }
            setCurrentLight(cLight)
            addOnDeviceStateChangeListener(this@TriggerableDeviceDetailsFragment)
        }
    }

    private fun getLightDimmerComponentView(currentLight: Light): LinearLayout {
        return LinearLayout(context).apply {
            layoutParams = getLayoutManager(height = (360 * getDensity()).toInt()).apply {
                addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE)
            }
            gravity = Gravity.CENTER
            orientation = LinearLayout.VERTICAL
            addView(
                getLightDimmerComponent(currentLight)
            )
        }
    }

    /**
     * Accepts null: the component is still built and registered, but setCurrentLight is skipped
     * and no model is shown.
     */
    private fun getLightDimmerComponent(light: Light?): UpdatedDimmerComponent {
        return UpdatedDimmerComponent(requireContext()).apply {
            addOnDeviceStateChangeListener(this@TriggerableDeviceDetailsFragment)
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )

            light?.apply {
                // Copies dimmer_level into slider_value only when it is positive. For example, a
                // level of 40 sets the slider to 40, and a level of 0 keeps the existing
                // slider_value.
                if (device_state.dimmer_level > 0) {
                    device_state.slider_value = device_state.dimmer_level
                }
            }

            light?.let { setCurrentLight(it) }
        }
    }

    private fun getWaterValveComponentView(lock: WaterValve): LinearLayout {
        return LinearLayout(context).apply {
            layoutParams = getLayoutManager(height = (360 * getDensity()).toInt()).apply {
                addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE)
            }
            gravity = Gravity.CENTER
            orientation = LinearLayout.VERTICAL
            addView(
                getWaterValveComponent(lock)
            )
        }
    }

    /**
     * Sets the valve through the component's setCurrentLight setter; the width and listener follow
     * the outlet pattern.
     */
    private fun getWaterValveComponent(cWaterValve: WaterValve): UpdatedWaterValveComponent {
        return UpdatedWaterValveComponent(requireContext()).apply {
            layoutParams = getLayoutManager(width = (90 * getDensity()).toInt()).apply {
                addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE)
            }
            setCurrentLight(cWaterValve)
            addOnDeviceStateChangeListener(this@TriggerableDeviceDetailsFragment)
        }
    }

    private fun getBinaryFanSwitchComponentView(switchFan: Fans): LinearLayout {
        return LinearLayout(context).apply {
            layoutParams = getLayoutManager(height = (360 * getDensity()).toInt()).apply {
                addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE)
            }
            gravity = Gravity.CENTER
            orientation = LinearLayout.VERTICAL
            addView(
                getBinaryFanSwitchComponent(
                    switchFan
                )
            )
        }
    }

    /**
     * Uses a width of 80 scaled by density, narrower than the 90 of the other switch-style
     * controls.
     */
    private fun getBinaryFanSwitchComponent(fan: Fans): UpdatedFanSwitchComponent {
        return UpdatedFanSwitchComponent(requireContext()).apply {
            layoutParams = getLayoutManager(width = (80 * getDensity()).toInt()).apply {
                addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE)
            }
            setFanObject(fan)
            addOnDeviceStateChangeListener(this@TriggerableDeviceDetailsFragment)
        }
    }


    /**
     * The wrapper is 380 tall instead of 360, matching the height of the dimmer fan component.
     */
    private fun getDimmerFanComponentView(fans: Fans): LinearLayout {
        return LinearLayout(context).apply {
            layoutParams = getLayoutManager(height = (380 * getDensity()).toInt()).apply {
                addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE)
            }
            gravity = Gravity.CENTER
            orientation = LinearLayout.VERTICAL
            addView(
                getDimmerFanComponent(
                    fans
                )
            )
        }
    }

    /**
     * The positional arguments map to a width of 90 and a height of 380, both scaled by density,
     * overriding both defaults of getLayoutManager.
     */
    private fun getDimmerFanComponent(fan: Fans): UpdatedFanDimmerComponent {
        return UpdatedFanDimmerComponent(requireContext()).apply {
            layoutParams =
                getLayoutManager((90 * getDensity()).toInt(), (380 * getDensity()).toInt()).apply {
                    addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE)
                }
            setFanObject(fan)
            addOnDeviceStateChangeListener(this@TriggerableDeviceDetailsFragment)
        }
    }

    private fun getDoorLockComponentView(lock: Lock): LinearLayout {
        return LinearLayout(context).apply {
            layoutParams = getLayoutManager(height = (360 * getDensity()).toInt()).apply {
                addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE)
            }
            gravity = Gravity.CENTER
            orientation = LinearLayout.VERTICAL
            addView(
                getDoorLockComponent(lock)
            )
        }
    }

    /**
     * Same width and listener pattern as the outlet; setLockObject binds the lock model shown.
     */
    private fun getDoorLockComponent(lock: Lock): UpdatedDoorLockComponent {
        return UpdatedDoorLockComponent(requireContext()).apply {
            layoutParams = getLayoutManager(width = (90 * getDensity()).toInt()).apply {
                addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE)
            }
            setLockObject(lock)
            addOnDeviceStateChangeListener(this@TriggerableDeviceDetailsFragment)
        }
    }

    /**
     * Returned without a LinearLayout wrapper, unlike the other controls, so nsvLayout receives
     * this component directly.
     */
    private fun getGarageDoorComponent(garageDoor: WifiGarageDoor): UpdatedGarageDoorComponent {
        return UpdatedGarageDoorComponent(requireContext()).apply {
            layoutParams = getLayoutManager(width = (90 * getDensity()).toInt()).apply {
                addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE)
            }
            setDoorObject(garageDoor)
            addOnDeviceStateChangeListener(this@TriggerableDeviceDetailsFragment)
        }
    }

    private fun getBinarySensorView(lock: BinarySensors): LinearLayout {
        return LinearLayout(context).apply {
            layoutParams = getLayoutManager(height = (360 * getDensity()).toInt()).apply {
                addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE)
            }
            gravity = Gravity.CENTER
            orientation = LinearLayout.VERTICAL
            addView(
                getBinarySensorComponent(lock)
            )
        }
    }

    private fun getBinarySensorComponent(lock: BinarySensors): UpdatedBinarySensorComponent {
        return UpdatedBinarySensorComponent(requireContext()).apply {
            layoutParams = getLayoutManager(width = (200 * getDensity()).toInt()).apply {
                addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE)
            }
            setCurrentLight(lock)
        }
    }

    /**
     * Appends the lblAction string with no separator. For deviceName "Porch", the title is "Porch"
     * directly followed by that string.
     */
    private fun updateDeviceName(deviceName: String) {
        binding.txtDeviceName.text = deviceName + resources.getString(R.string.lblAction)
    }


    /**
     * The wrapper and the component are both full width and 423 scaled by density tall, taller
     * than any other control here.
     */
    private fun getThermostatComponentView(lock: Thermostat): LinearLayout {
        return LinearLayout(context).apply {
            layoutParams = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                (423 * getDensity()).toInt()
            ).apply {
                addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE)
            }
            gravity = Gravity.CENTER
            orientation = LinearLayout.VERTICAL
            addView(
                getThermostatComponent(lock)
            )
        }
    }

    private fun getThermostatComponent(thermostat: Thermostat): UpdatedThermostatComponent {
        return UpdatedThermostatComponent(requireContext()).apply {
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                (423 * getDensity()).toInt()
            )

            setThermostatStatus(thermostat)
            // Passes a fixed 48f to setThermoStateFont, whatever the device or density.
            setThermoStateFont(48f)
            addOnDeviceStateChangeListener(this@TriggerableDeviceDetailsFragment)
        }
    }

    private fun deviceListObserver() {
    }

    /**
     * Makes the title reachable by screen readers and gives the edit, back, save and delete views
     * custom double-tap announcements.
     */
    private fun setSettingsViewAccessibility() {
        binding.txtDeviceName.importantForAccessibility =
            View.IMPORTANT_FOR_ACCESSIBILITY_YES

        // The spoken label joins deviceName and moreOptions with a space. When no name was set,
        // the label begins with that space.
        DevicesAccessibilityHelper.setDoubleTapToCustomAnnouncement(binding.imgEditNickName,
            deviceName + " " + resources.getString(R.string.moreOptions),
            resources.getString(R.string.edit))
        DevicesAccessibilityHelper.setDoubleTapToCustomAnnouncement(binding.imgDown,
            resources.getString(R.string.back),
            resources.getString(R.string.go_back))

        DevicesAccessibilityHelper.setDoubleTapToCustomAnnouncement(
            binding.btnSaveAction,
            resources.getString(R.string.saveAction) + " " + resources.getString(R.string.button),
            resources.getString(R.string.save)
        )

        DevicesAccessibilityHelper.setDoubleTapToCustomAnnouncement(
            binding.btnDeleteAction,
            resources.getString(R.string.strDeleteAction) + " " + resources.getString(R.string.button),
            resources.getString(R.string.delete)
        )

    }

    /**
     * Replaces the root background only in the dark theme; in the light theme the layout's own
     * background stays.
     */
    fun checkAndUpdateViewForDarkTheme() {
        if (ThemeHelper.isDarkThemeEnabled()) {
            val drawable =   ContextCompat.getDrawable(requireContext(), R.drawable.shape_rectangle_new_devices);
            binding.rlTriggerDeviceDetails.background = drawable
        }

        // Runs in both themes, so the title always takes the textColorBlackPrimary attribute of
        // the current theme.
        binding.txtDeviceName.setTextColor(requireContext().getThemeColor(R.attr.textColorBlackPrimary))
    }


    /**
     * EDIT shows save and delete, ADD shows only save, and every other mode hides the whole llBtn
     * row. The device-type step can still hide single buttons afterwards.
     */
    private fun setBtnView(automationScreenMode: EntratamationUtils.Companion.AutomationScreenMode) {
        when (automationScreenMode) {
            EntratamationUtils.Companion.AutomationScreenMode.EDIT -> {
                binding.llBtn.visibility = View.VISIBLE
                binding.btnSaveAction.visibility = View.VISIBLE
                binding.btnDeleteAction.visibility = View.VISIBLE
            }
            EntratamationUtils.Companion.AutomationScreenMode.ADD -> {
                binding.llBtn.visibility = View.VISIBLE
                binding.btnSaveAction.visibility = View.VISIBLE
                binding.btnDeleteAction.visibility = View.GONE
            }
            else -> {
                binding.llBtn.visibility = View.GONE
            }
        }
    }

    /**
     * Builds RelativeLayout params that default to full width and wrapped height; callers override
     * one or both with density-scaled sizes.
     */
    private fun getLayoutManager(
        width: Int = RelativeLayout.LayoutParams.MATCH_PARENT,
        height: Int = RelativeLayout.LayoutParams.WRAP_CONTENT
    ): RelativeLayout.LayoutParams {
        return RelativeLayout.LayoutParams(width, height)
    }

    /**
     * Device Operating listener
     */
    override fun onDeviceStateChanged(state: SmartDeviceModel) {
        // Swaps the reference instead of copying fields, so the model a component sends becomes
        // what save and delete pass to the view model. The controls already built are not rebuilt
        // from it.
        mCurrentDevice = state
    }
}
