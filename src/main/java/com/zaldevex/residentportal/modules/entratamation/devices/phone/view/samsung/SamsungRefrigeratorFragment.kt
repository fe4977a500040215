/*
 * Shows a refrigerator's fridge and freezer setpoints, open-door alerts, rapid cooling and rapid
 * freezing switches, child lock and pantry mode. onStart shows the loader, requests the full
 * status and subscribes to device events, and onStop disposes them. setDeviceInfo fills setpoints,
 * limits, units, doors and switches from a snapshot, and state-change events update single
 * attributes. The arrow buttons move a setpoint one degree within its limits and send it, and the
 * switches send rapid cooling or freezing commands. Debuggable builds show the icon that opens a
 * sheet of sample events.
 */
package com.zaldevex.residentportal.modules.entratamation.devices.phone.view.samsung

import android.content.pm.ApplicationInfo
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.bratelor.core.manager.scheduler.SchedulerManager
import com.bratelor.core.restclient.model.device.request.Command
import com.bratelor.core.restclient.model.device.status.DeviceStatus
import com.bratelor.core.restclient.model.sse.event.Event
import com.bratelor.core.restclient.rx.disposable.DisposableManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.google.gson.JsonPrimitive
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.commonlistener.OnBaseListFragmentClickListener
import com.zaldevex.residentportal.common.components.ActionBarView
import com.zaldevex.residentportal.common.components.BaseImageView
import com.zaldevex.residentportal.common.components.TextFieldWithRightIcon
import com.zaldevex.residentportal.common.components.entratamation.EMOnOffSwitch
import com.zaldevex.residentportal.common.components.textview.TextViewBlackSecondary
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.base.BaseFragment
import com.zaldevex.residentportal.modules.entratamation.common.EntratamationUtils
import com.zaldevex.residentportal.modules.entratamation.common.onSingleClicked
import com.zaldevex.residentportal.modules.entratamation.devices.DeviceUtils
import com.zaldevex.residentportal.modules.entratamation.devices.phone.viewmodel.SamsungDeviceViewModel
import com.zaldevex.residentportal.modules.guestmanager.printLoge
import com.zaldevex.residentportal.modules.homeautomation.devices.viewmodel.DeviceListViewModelFactory

private const val ARG_PARAM_DEVICE_NAME = "deviceName"
private const val ARG_PARAM_DEVICE_ID = "deviceId"

class SamsungRefrigeratorFragment : BaseFragment(), OnBaseListFragmentClickListener {
    private var mDeviceId: String = ""
    private var mDeviceName: String = ""

    private val disposableManager: DisposableManager = DisposableManager()
    private val schedulerManager: SchedulerManager = SchedulerManager()
    /**
     * Defaults and limits in °F used until a snapshot arrives. Each snapshot read falls back to
     * the value held here, so a missing attribute keeps the last known value. The arrow buttons
     * keep each setpoint between its min and max; for the fridge that is 34 to 44 by default.
     */
    var freezerDefaultTemp: Int = -3
    var freezerDefaultTempUnit: String = "F"
    var freezerMaxTemp: Int = 5
    var freezerMaxTempUnit: String = "F"
    var freezerMinTemp: Int = -8
    var freezerMinTempUnit: String = "F"
    var freezerCurrentTemp: Int = 0

    var refrigeratorDefaultTemp: Int = 40
    var refrigeratorDefaultTempUnit: String = "F"
    var refrigeratorMaxTemp: Int = 44
    var refrigeratorMaxTempUnit: String = "F"
    var refrigeratorMinTemp: Int = 34
    var refrigeratorMinTempUnit: String = "F"
    var refrigeratorCurrentTemp: Int = 0
    var filterStatus: Int = 0
    /**
     * Door texts as the device sends them. They also decide which open or close row the test sheet
     * offers.
     */
    var freezerDoorStatus: String = "Closed"
    var coolerDoorStatus: String = "Closed"
    /**
     * Display only: the chosen pantry label is shown, and no command is sent for it.
     */
    var currentPantryTemp = "Deli 37°"
    private val PANTRY_TEMP = "pantry_temp"
    /**
     * Local only: the child-lock tap flips it and redraws the field.
     */
    var currentChildLockStatus = false
    var defaultTempUnit: String = "F"
    private var mSSEStringBuffer: java.lang.StringBuffer = java.lang.StringBuffer()
    lateinit var mViewModel: SamsungDeviceViewModel
    /**
     * The id and name are read here, before the view exists. A missing argument leaves them empty.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        arguments?.let {
            it.getString("deviceId")?.let {
                mDeviceId = it
            }
            it.getString("deviceName")?.let {
                mDeviceName = it
            }
        }
        return inflater.inflate(R.layout.layout_samsung_refrigerator, container, false)
    }

    override fun OnBaseListFragmentClickListener(any: Any, srtPosition: Any) {

    }

    override fun OnBaseListPositionFragmentClickListener(
        strTag: Any,
        selectedText: Any,
        strPosition: Any
    ) {
        if (strTag == PANTRY_TEMP) {
            currentPantryTemp = selectedText.toString()
            requireView().findViewById<TextFieldWithRightIcon>(R.id.tvPantryTemp)
                ?.setData(selectedText.toString())
        }
    }

    override fun onDataSent(strTag: Any, strData: Any) {

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<ActionBarView>(R.id.actionBarView).apply {
            setDataOnActionBarView(this, getString(R.string.home_automation), true)
        }
        // The view model must exist before setObserver, and setObserver needs the view's lifecycle
        // owner, so both happen here.
        mViewModel = ViewModelProviders.of(
            this,
            DeviceListViewModelFactory(requireActivity().applicationContext)
        ).get(SamsungDeviceViewModel::class.java)
        setObserver()

        setChildLockStatus(currentChildLockStatus)
        setFreezerControllerClickListener()
        setRefrigeratorControllerClickListener()
        setChildLockClickListener()
        setPantryTempClickListener()
        setDefaultPantryTempData()
        setBackPressClickListener()
        setSwitchToggleListener()
        setDeviceName(mDeviceName)
        requireView().findViewById<BaseImageView>(R.id.imgDown)?.onSingleClicked {
            onBackPressed()
        }

        // A long press on the name reveals the test icon, in any build.
        requireView().findViewById<TextView>(R.id.txtDeviceName)?.setOnLongClickListener {
            requireView().findViewById<BaseImageView>(R.id.imgEditNickName)?.visibility = View.VISIBLE
            true
        }

        context?.let {
            if (0 != it.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) {
                //If condition is true it is a debug build
                requireView().findViewById<BaseImageView>(R.id.imgEditNickName)?.visibility = View.VISIBLE
            } else {
                //This is not a debug build
                requireView().findViewById<BaseImageView>(R.id.imgEditNickName)?.visibility = View.GONE
            }
        }

        requireView().findViewById<BaseImageView>(R.id.imgEditNickName)?.setOnClickListener {
            showBottomSheetDialog()
        }
    }

    private fun setDefaultPantryTempData() {
        if (currentPantryTemp.isNotEmpty()) {
            requireView().findViewById<TextFieldWithRightIcon>(R.id.tvPantryTemp)
                ?.setData(currentPantryTemp)
        }
    }

    /**
     * Does nothing before the view model exists. The loader shown here is hidden by setDeviceInfo
     * or by the status error branch, not by other emissions.
     */
    private fun getDeviceStatus() {
        if (::mViewModel.isInitialized) {
            showLoading()
            mViewModel.getDeviceStatus(mDeviceId, disposableManager, schedulerManager)
        }
    }

    private fun setObserver() {

        mViewModel.samsungDeviceLiveData
            .observe(viewLifecycleOwner, Observer {

                when (it) {
                    is SamsungDeviceViewModel.SamsungDeviceOperation.GetDeviceStatusSuccess -> {
                        val deviceStatus = it.result
                        setDeviceInfo(deviceStatus)
                    }
                    is SamsungDeviceViewModel.SamsungDeviceOperation.GetDeviceStatusError -> {
                        hideLoading()
                        printLoge(it.message.toString())
                    }
                    is SamsungDeviceViewModel.SamsungDeviceOperation.GetDeviceStateChangeSuccess -> {

                        Toast.makeText(requireContext(), "Success", Toast.LENGTH_SHORT).show()

                    }
                    is SamsungDeviceViewModel.SamsungDeviceOperation.GetDeviceStateChangeError -> {
                        //Handle error occurred during operations
                        Toast.makeText(requireContext(), "Failed", Toast.LENGTH_SHORT).show()
                        // A failed command reloads the full status, which redraws the switches and
                        // setpoints from the device.
                        getDeviceStatus()

                    }
                    is SamsungDeviceViewModel.SamsungDeviceOperation.DeviceEventSuccess -> {
                        it.deviceEventSuccess?.let { deviceEventSuccess ->

                            if (deviceEventSuccess.data.isStateChange) {
                                // Only state-change events update the screen, but every event is
                                // appended to the log below.
                                val attribute = deviceEventSuccess.data.attribute

                                if (attribute == DeviceUtils.Companion.RefrigeratorEventAttributes.RapidFreezing.value) {
                                    // For rapid switch events, exactly "on" turns the switch on
                                    // and any other value turns it off.
                                    if (deviceEventSuccess.data.valueAsString == "on") {
                                        requireView().findViewById<EMOnOffSwitch>(R.id.switchPowerFreezing)
                                            ?.setOnState()
                                    } else {
                                        requireView().findViewById<EMOnOffSwitch>(R.id.switchPowerFreezing)
                                            ?.setOffState()
                                    }

                                } else if (attribute == DeviceUtils.Companion.RefrigeratorEventAttributes.RapidCooling.value) {
                                    if (deviceEventSuccess.data.valueAsString == "on") {
                                        requireView().findViewById<EMOnOffSwitch>(R.id.switchPowerCooling)
                                            ?.setOnState()
                                    } else {
                                        requireView().findViewById<EMOnOffSwitch>(R.id.switchPowerCooling)
                                            ?.setOffState()
                                    }
                                } else if (attribute == DeviceUtils.Companion.RefrigeratorEventAttributes.CoolingSetpoint.value) {
                                    // A coolingSetpoint event is routed by its component,
                                    // "freezer" or "cooler" ignoring case. A missing value makes
                                    // the !! throw.
                                    if (deviceEventSuccess.data.componentId
                                            .equals("freezer", true)
                                    ) {
                                        freezerCurrentTemp =
                                            deviceEventSuccess.data.value?.asInt!!
                                        setFreezerTemp(
                                            deviceEventSuccess.data.value?.asInt!!
                                        )
                                    } else if (deviceEventSuccess.data.componentId
                                            .equals("cooler", true)
                                    ) {
                                        refrigeratorCurrentTemp =
                                            deviceEventSuccess.data.value?.asInt!!

                                        setRefrigeratorTemp(refrigeratorCurrentTemp)
                                    }
                                } else if (attribute == DeviceUtils.Companion.RefrigeratorEventAttributes.Contact.value) {
                                    if (deviceEventSuccess.data.componentId.equals("freezer")) {
                                        // Door events keep the raw text, which also decides the
                                        // test sheet's next door row.
                                        freezerDoorStatus =
                                            deviceEventSuccess.data.valueAsString
                                        setDoorStatusFreezer(deviceEventSuccess.data.valueAsString)
                                    } else if (deviceEventSuccess.data.componentId
                                            .equals("cooler", true)
                                    ) {
                                        coolerDoorStatus =
                                            deviceEventSuccess.data.valueAsString
                                        setDoorStatusFridge(deviceEventSuccess.data.valueAsString)

                                    }
                                }
                            }

                            appendSseEvent(deviceEventSuccess)

                            printLoge("here is the sse string buffer-> " + mSSEStringBuffer.toString())
                        }
                    }
                    else -> {}
                }
            })
    }

    /**
     * Reads the cooler and then the freezer setpoint, unit and limits, then the doors, the filter
     * usage and the rapid switches, each falling back to the value already held. The freezer's
     * limit units fall back to the freezer setpoint unit read just before.
     */
    private fun setDeviceInfo(deviceStatus: DeviceStatus) {
        refrigeratorCurrentTemp =
            deviceStatus.componentStatusMap.get("cooler")?.get("thermostatCoolingSetpoint")
                ?.get("coolingSetpoint")?.value?.asInt ?: refrigeratorDefaultTemp
        refrigeratorDefaultTempUnit =
            deviceStatus.componentStatusMap.get("cooler")?.get("thermostatCoolingSetpoint")
                ?.get("coolingSetpoint")?.unit ?: refrigeratorDefaultTempUnit

        refrigeratorMinTemp =
            deviceStatus.componentStatusMap.get("cooler")
                ?.get("custom.thermostatSetpointControl")
                ?.get("minimumSetpoint")?.value?.asInt ?: refrigeratorMinTemp

        refrigeratorMinTempUnit =
            deviceStatus.componentStatusMap.get("cooler")
                ?.get("custom.thermostatSetpointControl")
                ?.get("minimumSetpoint")?.unit ?: refrigeratorMinTempUnit

        refrigeratorMaxTemp =
            deviceStatus.componentStatusMap.get("cooler")
                ?.get("custom.thermostatSetpointControl")
                ?.get("maximumSetpoint")?.value?.asInt ?: refrigeratorMaxTemp

        refrigeratorMaxTempUnit =
            deviceStatus.componentStatusMap.get("cooler")
                ?.get("custom.thermostatSetpointControl")
                ?.get("maximumSetpoint")?.unit ?: refrigeratorMaxTempUnit

        setRefrigeratorTemp(refrigeratorCurrentTemp)
        // Only the setpoint's unit is drawn; the limit units are stored.
        setRefrigeratorUnit(refrigeratorDefaultTempUnit)

        freezerCurrentTemp =
            deviceStatus.componentStatusMap.get("freezer")?.get("thermostatCoolingSetpoint")
                ?.get("coolingSetpoint")?.value?.asInt ?: freezerDefaultTemp
        freezerDefaultTempUnit =
            deviceStatus.componentStatusMap.get("freezer")?.get("thermostatCoolingSetpoint")
                ?.get("coolingSetpoint")?.unit ?: freezerDefaultTempUnit

        freezerMinTemp =
            deviceStatus.componentStatusMap.get("freezer")
                ?.get("custom.thermostatSetpointControl")
                ?.get("minimumSetpoint")?.value?.asInt ?: freezerMinTemp

        freezerMinTempUnit =
            deviceStatus.componentStatusMap.get("freezer")
                ?.get("custom.thermostatSetpointControl")
                ?.get("minimumSetpoint")?.unit ?: freezerDefaultTempUnit

        freezerMaxTemp =
            deviceStatus.componentStatusMap.get("freezer")
                ?.get("custom.thermostatSetpointControl")
                ?.get("maximumSetpoint")?.value?.asInt ?: freezerMaxTemp

        freezerMaxTempUnit =
            deviceStatus.componentStatusMap.get("freezer")
                ?.get("custom.thermostatSetpointControl")
                ?.get("maximumSetpoint")?.unit ?: freezerDefaultTempUnit

        coolerDoorStatus = deviceStatus.componentStatusMap.get("cooler")?.get("contactSensor")
            ?.get("contact")?.value?.asString ?: coolerDoorStatus
        filterStatus = deviceStatus.componentStatusMap.get("main")
            ?.get("custom.waterFilter")
            ?.get("waterFilterUsage")?.value?.asInt ?: filterStatus

        freezerDoorStatus =
            deviceStatus.componentStatusMap.get("freezer")?.get("contactSensor")
                ?.get("contact")?.value?.asString ?: freezerDoorStatus

        setDoorStatusFridge(coolerDoorStatus)
        setDoorStatusFreezer(freezerDoorStatus)
        setFreezerTemp(freezerCurrentTemp)
        setFreezerUnit(freezerDefaultTempUnit)

        val rapidCooling =
            deviceStatus.componentStatusMap.get("main")?.get("refrigeration")
                ?.get("rapidCooling")?.value?.asString ?: "off"

        val rapidFreezing = deviceStatus.componentStatusMap.get("main")
            ?.get("refrigeration")?.get("rapidFreezing")?.value?.asString
            ?: "off"

        // A missing rapid setting reads as "off".
        if (getDeviceStatus(rapidCooling)) {
            requireView().findViewById<EMOnOffSwitch>(R.id.switchPowerCooling).setOnState()
        } else {
            requireView().findViewById<EMOnOffSwitch>(R.id.switchPowerCooling).setOffState()
        }

        if (getDeviceStatus(rapidFreezing)) {
            requireView().findViewById<EMOnOffSwitch>(R.id.switchPowerFreezing).setOnState()
        } else {
            requireView().findViewById<EMOnOffSwitch>(R.id.switchPowerFreezing).setOffState()
        }
        // The loader is hidden last, after every field has been drawn.
        hideLoading()
    }

    /**
     * Puts the status into the txtDoorOpen text and capitalises it. The line shows only when the
     * status contains "open" ignoring case, and is GONE otherwise.
     */
    private fun setDoorStatusFridge(status: String) {
        requireView().findViewById<TextView>(R.id.tvFridgeDoorOpen)?.text =
            EntratamationUtils.capitalizeName(
                getString(
                    R.string.txtDoorOpen,
                    status
                )
            )
        requireView().findViewById<TextView>(R.id.tvFridgeDoorOpen)?.visibility =
            if (status.contains("open", true)) View.VISIBLE else View.GONE
    }

    private fun setDoorStatusFreezer(status: String) {
        requireView().findViewById<TextView>(R.id.tvFreezerDoorOpen).text =
            EntratamationUtils.capitalizeName(
                getString(
                    R.string.txtDoorOpen,
                    status
                )
            )
        requireView().findViewById<TextView>(R.id.tvFreezerDoorOpen).visibility =
            if (status.contains("open", true)) View.VISIBLE else View.GONE
    }

    /**
     * The switch reports its new state: false sends the off command and true the on command.
     */
    private fun setSwitchToggleListener() {
        requireView().findViewById<EMOnOffSwitch>(R.id.switchPowerCooling)
            ?.setOnOffListener { status ->
                printLoge("here is the flag-> $status")
                if (status.not()) {
                    setPowerCoolingOff()
                } else
                    setPowerCoolingOn()
            }

        requireView().findViewById<EMOnOffSwitch>(R.id.switchPowerFreezing)
            ?.setOnOffListener { status ->
                if (status.not()) {
                    setPowerFreezingOff()
                } else
                    setPowerFreezingOn()
            }
    }

    /**
     * The switch is drawn first and the command sent after. If the command fails, the observer
     * reloads the full status, which redraws the switch from the device.
     */
    private fun setPowerCoolingOn() {
        requireView().findViewById<EMOnOffSwitch>(R.id.switchPowerCooling)?.setOnState()
        executeCommand(
            Command(
                "main",
                "refrigeration",
                "setRapidCooling",
                listOf(JsonPrimitive("on"))
            )
        )
    }

    private fun setPowerCoolingOff() {
        requireView().findViewById<EMOnOffSwitch>(R.id.switchPowerCooling)?.setOffState()
        executeCommand(
            Command(
                "main",
                "refrigeration",
                "setRapidCooling",
                listOf(JsonPrimitive("off"))
            )
        )
    }

    private fun setPowerFreezingOn() {
        requireView().findViewById<EMOnOffSwitch>(R.id.switchPowerFreezing)?.setOnState()
        executeCommand(
            Command(
                "main",
                "refrigeration",
                "setRapidFreezing",
                listOf(JsonPrimitive("on"))
            )
        )
    }

    private fun setPowerFreezingOff() {
        requireView().findViewById<EMOnOffSwitch>(R.id.switchPowerFreezing)?.setOffState()
        executeCommand(
            Command(
                "main",
                "refrigeration",
                "setRapidFreezing",
                listOf(JsonPrimitive("off"))
            )
        )
    }

    private fun executeCommand(command: Command) {
        mViewModel.executeCommands(
            mDeviceId,
            command, disposableManager, schedulerManager
        )
    }

    /**
     * A substring test, so any value containing "on" in any case counts as on: "on" does, and so
     * does "none". "off" contains no "on" and gives false.
     */
    private fun getDeviceStatus(action: String): Boolean {
        return when {
            action.contains("On", true) -> true
            action.contains("Off", true) -> false
            else -> false
        }
    }

    /**
     * Parses the text to an Int and sends it as a JSON number to the "cooler" component. Text that
     * is not a whole number makes toInt throw.
     */
    private fun setCoolerTemperature(temp: String) {
        executeCommand(
            Command(
                "cooler",
                "thermostatCoolingSetpoint",
                "setCoolingSetpoint",
                listOf(JsonPrimitive(temp.toInt()))
            )
        )
    }

    /**
     * Same as above for the "freezer" component.
     */
    private fun setFreezerTemperature(temp: String) {
        executeCommand(
            Command(
                "freezer",
                "thermostatCoolingSetpoint",
                "setCoolingSetpoint",
                listOf(JsonPrimitive(temp.toInt()))
            )
        )
    }

    private fun showToast(msg: String) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
    }

    private fun setDeviceName(name: String) {
        requireView().findViewById<TextView>(R.id.txtDeviceName)?.text = name
    }

    /**
     * Puts the number into the textRefrigeratorTemp format. setFreezerUnit draws the unit
     * separately.
     */
    private fun setFreezerTemp(temp: Int) {
        requireView().findViewById<View>(R.id.llFreezerTemp).findViewById<TextView>(R.id.tvTemp)
            ?.setText(getString(R.string.textRefrigeratorTemp, temp.toString()))

    }

    private fun setFreezerUnit(unit: String) {
        requireView().findViewById<View>(R.id.llFreezerTemp).findViewById<TextView>(R.id.tvTempUnit)
            .setText(unit)

    }

    private fun setRefrigeratorTemp(temp: Int) {
        requireView().findViewById<View>(R.id.llFridgeTemp).findViewById<TextView>(R.id.tvTemp)
            ?.setText(getString(R.string.textRefrigeratorTemp, temp.toString()))

    }

    private fun setRefrigeratorUnit(unit: String) {
        requireView().findViewById<View>(R.id.llFridgeTemp)
            .findViewById<TextView>(R.id.tvTempUnit)
            .setText(unit)

    }

    /**
     * Locked uses the vector_lock icon and unlocked the ic_door_unlocked icon.
     */
    private fun setChildLockStatus(isLocked: Boolean) {
        if (isLocked) {
            requireView().findViewById<TextFieldWithRightIcon>(R.id.tvChildLock)
                ?.setRightIcon(R.drawable.vector_lock)
            requireView().findViewById<TextFieldWithRightIcon>(R.id.tvChildLock)
                ?.setData(getString(R.string.locked).capitalize())
        } else {
            requireView().findViewById<TextFieldWithRightIcon>(R.id.tvChildLock)
                ?.setRightIcon(R.drawable.ic_door_unlocked)
            requireView().findViewById<TextFieldWithRightIcon>(R.id.tvChildLock)
                ?.setData(getString(R.string.unlocked).capitalize())
        }
    }

    /**
     * Makes the detail text bold. A tap offers three fixed pantry labels and passes the current
     * one along, and the reply carries PANTRY_TEMP.
     */
    private fun setPantryTempClickListener() {
        requireView().findViewById<TextFieldWithRightIcon>(R.id.tvPantryTemp)
            ?.findViewById<TextViewBlackSecondary>(
                R.id.txtDetail
            )?.apply {
                this.setTypeface(this.typeface, Typeface.BOLD)
            }

        requireView().findViewById<TextFieldWithRightIcon>(R.id.tvPantryTemp)?.apply {
            setOnClickListener {
                (this@SamsungRefrigeratorFragment.context as BaseActivity).showListFragment(
                    R.id.flOptionList,
                    arrayListOf("Wine 41°", "Deli 37°", "Beverage 41°"),
                    PANTRY_TEMP,
                    this@SamsungRefrigeratorFragment.resources.getString(R.string.textPantryTemp),
                    this@SamsungRefrigeratorFragment,
                    false,
                    currentPantryTemp
                )
            }
        }
    }

    /**
     * Each tap moves the setpoint one degree and sends it at once, but only inside the limits:
     * with freezerCurrentTemp at 5 and freezerMaxTemp at 5, the up tap does nothing. The new value
     * is drawn before any reply arrives.
     */
    private fun setFreezerControllerClickListener() {
        requireView().findViewById<View>(R.id.layoutFreezerTempController)?.findViewById<ImageView>(
            R.id.imgTemperatureUp
        )?.apply {

            setOnClickListener {
                if (freezerCurrentTemp < freezerMaxTemp) {
                    freezerCurrentTemp += 1
                    setFreezerTemp(freezerCurrentTemp)
                    setFreezerTemperature(freezerCurrentTemp.toString())

                }
            }
        }

        requireView().findViewById<View>(R.id.layoutFreezerTempController)?.findViewById<ImageView>(
            R.id.imgTemperatureDown
        )
            ?.apply {
                setOnClickListener {
                    if (freezerCurrentTemp > freezerMinTemp) {
                        freezerCurrentTemp -= 1
                        setFreezerTemp(freezerCurrentTemp)
                        setFreezerTemperature(freezerCurrentTemp.toString())


                    }
                }
            }

    }

    /**
     * Same rule for the fridge. From 44 with the default maximum of 44 the up tap does nothing;
     * from 40 it moves to 41 and sends 41.
     */
    private fun setRefrigeratorControllerClickListener() {
        requireView().findViewById<View>(R.id.layoutFridgeTempController)?.findViewById<ImageView>(
            R.id.imgTemperatureUp
        )?.apply {
            setOnClickListener {
                if (refrigeratorCurrentTemp < refrigeratorMaxTemp) {
                    refrigeratorCurrentTemp += 1
                    setRefrigeratorTemp(refrigeratorCurrentTemp)
                    setCoolerTemperature(refrigeratorCurrentTemp.toString())


                }
            }
        }

        requireView().findViewById<View>(R.id.layoutFridgeTempController)?.findViewById<ImageView>(
            R.id.imgTemperatureDown
        )
            ?.apply {
                setOnClickListener {

                    if (refrigeratorCurrentTemp > refrigeratorMinTemp) {
                        refrigeratorCurrentTemp -= 1
                        setRefrigeratorTemp(refrigeratorCurrentTemp)

                        setCoolerTemperature(refrigeratorCurrentTemp.toString())

                    }
                }
            }

    }

    /**
     * Flips only the local flag and redraws; no command is sent for the child lock.
     */
    private fun setChildLockClickListener() {
        requireView().findViewById<TextFieldWithRightIcon>(R.id.tvChildLock)
            ?.findViewById<TextViewBlackSecondary>(
                R.id.txtDetail
            )?.apply {
                this.setTypeface(this.typeface, Typeface.BOLD)
            }
        requireView().findViewById<TextFieldWithRightIcon>(R.id.tvChildLock)?.apply {
            setOnClickListener {
                currentChildLockStatus = !currentChildLockStatus
                setChildLockStatus(currentChildLockStatus)
            }
        }
    }

    /**
     * Leaves back navigation to the activity's navigateViewWithAnimation, which is given
     * sceneRootLayout.
     */
    fun onBackPressed() {
        (activity as BaseActivity).navigateViewWithAnimation(
            requireContext(),
            requireView().findViewById<ConstraintLayout>(R.id.sceneRootLayout)
        )
    }

    private fun showLoading() {
        (activity as BaseActivity).showLoadingFragmentInContainer(
            AppConstants.ProgressBarType.TYPE_DETERMINANT.value,
            resources.getString(R.string.loading),
            R.id.flFragmentContainer
        )
    }

    private fun hideLoading() {
        (activity as BaseActivity).onDismissLoadingDialog()
    }

    private fun setBackPressClickListener() {
    }

    /**
     * The view model exists here because onViewCreated runs before onStart. The manager disposed
     * in onStop is refreshed before the new requests.
     */
    override fun onStart() {
        super.onStart()
        disposableManager.refresh()

        getDeviceStatus()
        mViewModel.subscribeForSSEEvents(mDeviceId, disposableManager, schedulerManager)
    }

    /**
     * Disposes the manager; onStart refreshes it.
     */
    override fun onStop() {
        super.onStop()
        disposableManager.dispose()
        mViewModel.samsungDeviceLiveData.removeObservers(this)
    }

    /**
     * Builds the test sheet from the current state so that each toggle offers the opposite: the
     * switches' getIsScheduled value and the door texts pick the rows. The temperature rows change
     * the local setpoint counters before the injected event arrives, with no limit check, so a
     * cooler at 44 becomes 45.
     */
    private fun showBottomSheetDialog() {
        val sseOptionsList = ArrayList<String>()
        sseOptionsList.add("Show Captured SSE")

        if (requireView().findViewById<EMOnOffSwitch>(R.id.switchPowerCooling)
                ?.getIsScheduled() == true
        ) {
            sseOptionsList.add("Turn Off Power Cooling")
        } else {
            sseOptionsList.add("Turn On Power Cooling")
        }

        if (requireView().findViewById<EMOnOffSwitch>(R.id.switchPowerFreezing)
                ?.getIsScheduled() == true
        ) {
            sseOptionsList.add("Turn Off Power Freezing")
        } else {
            sseOptionsList.add("Turn On Power Freezing")
        }


        if (coolerDoorStatus.equals("closed", true)) {
            sseOptionsList.add("Open Cooler Door")
        } else {
            sseOptionsList.add("Close Cooler Door")
        }
        if (freezerDoorStatus.equals("Closed", true)) {
            sseOptionsList.add("Open Freezer Door")
        } else {
            sseOptionsList.add("Close Freezer Door")
        }

        sseOptionsList.add("Cooler Temp Increase")
        sseOptionsList.add("Cooler Temp Decrease")
        sseOptionsList.add("Freezer Temp Increase")
        sseOptionsList.add("Freezer Temp Decrease")



        val dialog = BottomSheetDialog(requireContext())
        val listViewAdapter =
            ArrayAdapter(requireContext(), android.R.layout.simple_list_item_1, sseOptionsList)

        val view = layoutInflater.inflate(R.layout.fragment_bottom_sheet_dialog, null)
        view?.findViewById<ListView>(R.id.rvSSEOptions)?.adapter = listViewAdapter
        dialog.setContentView(view)
        dialog.show()

        dialog.findViewById<ListView>(R.id.rvSSEOptions)?.setOnItemClickListener { adapterView, view, position, l ->
            dialog.dismiss()
            // The log row opens SSELogsDialogFragment on a back-stack transaction. Any other row
            // becomes a sample event JSON for triggerSSEOven, and an unmatched row sends "".
            if (sseOptionsList.get(position).equals("Show Captured SSE", true)) {
                val ft = this.getFragmentManager()!!.beginTransaction()
                ft.addToBackStack(null)
                SSELogsDialogFragment.getInstance(mSSEStringBuffer)
                    .showDialog(ft, "DetailsScreen", this@SamsungRefrigeratorFragment.activity)
            } else {
                mViewModel.triggerSSEOven(when (sseOptionsList.get(position)) {
                    "Turn On Power Cooling" -> {
                        getRapidCoolingOnOffJson("on")
                    }
                    "Turn Off Power Cooling" -> {
                        getRapidCoolingOnOffJson("off")
                    }
                    "Turn On Power Freezing" -> {
                        getRapidFreezingOnOffJson("on")
                    }
                    "Turn Off Power Freezing" -> {
                        getRapidFreezingOnOffJson("off")
                    }
                    "Open Cooler Door" -> {
                        getCoolerDoorOpenCloseStatus("open")
                    }
                    "Close Cooler Door" -> {
                        getCoolerDoorOpenCloseStatus("closed")
                    }
                    "Open Freezer Door" -> {
                        getFreezerDoorOpenCloseStatus("open")
                    }
                    "Close Freezer Door" -> {
                        getFreezerDoorOpenCloseStatus("closed")
                    }
                    "Cooler Temp Increase" -> {
                        refrigeratorCurrentTemp += 1

                        getCoolerTemperature(refrigeratorCurrentTemp)
                    }
                    "Cooler Temp Decrease" -> {
                        refrigeratorCurrentTemp -= 1
                        getCoolerTemperature(refrigeratorCurrentTemp)
                    }
                    "Freezer Temp Increase" -> {
                        freezerCurrentTemp += 1
                        getFreezerTemperature(freezerCurrentTemp)
                    }
                    "Freezer Temp Decrease" -> {
                        freezerCurrentTemp -= 1
                        getFreezerTemperature(freezerCurrentTemp)
                    }

                    else -> {
                        ""
                    }
                })
            }
        }
    }

    /**
     * Builds a sample contact event for the freezer, with doorStatus spliced in as a quoted
     * string. Every other field is fixed text.
     */
    private fun getFreezerDoorOpenCloseStatus(doorStatus: String): String {
        return "{\"deviceEvent\":{\"eventId\":\"36b6efd6-a8ce-11eb-b952-adf0c49ebc76\",\"locationId\":\"d3e07cf6-5d47-4479-8258-09c3d61384be\",\"ownerId\":\"d3e07cf6-5d47-4479-8258-09c3d61384be\",\"ownerType\":\"LOCATION\",\"deviceId\":\"c39d9edd-86ce-a157-072a-7af68c31ce2f\",\"componentId\":\"freezer\",\"capability\":\"contactSensor\",\"attribute\":\"contact\",\"value\":\"" + doorStatus + "\",\"valueType\":\"string\",\"stateChange\":true,\"data\":{},\"subscriptionName\":\"Android SSE Subscription\"}}";

    }

    /**
     * Builds the same contact event for the cooler.
     */
    private fun getCoolerDoorOpenCloseStatus(doorStatus: String): String {
        return "{\"deviceEvent\":{\"eventId\":\"0798dda9-a8ce-11eb-91e0-413cae356e3a\",\"locationId\":\"d3e07cf6-5d47-4479-8258-09c3d61384be\",\"ownerId\":\"d3e07cf6-5d47-4479-8258-09c3d61384be\",\"ownerType\":\"LOCATION\",\"deviceId\":\"c39d9edd-86ce-a157-072a-7af68c31ce2f\",\"componentId\":\"cooler\",\"capability\":\"contactSensor\",\"attribute\":\"contact\",\"value\":\"" + doorStatus + "\",\"valueType\":\"string\",\"stateChange\":true,\"data\":{},\"subscriptionName\":\"Android SSE Subscription\"}}";

    }

    /**
     * Builds a sample rapidFreezing event on the freezer component, with the status spliced in as
     * a string.
     */
    private fun getRapidFreezingOnOffJson(rapidCoolingStatus: String): String {
        return "{\"deviceEvent\":{\"eventId\":\"0798dda9-a8ce-11eb-91e0-413cae356e3a\",\"locationId\":\"d3e07cf6-5d47-4479-8258-09c3d61384be\",\"ownerId\":\"d3e07cf6-5d47-4479-8258-09c3d61384be\",\"ownerType\":\"LOCATION\",\"deviceId\":\"c39d9edd-86ce-a157-072a-7af68c31ce2f\",\"componentId\":\"freezer\",\"capability\":\"refrigeration\",\"attribute\":\"rapidFreezing\",\"value\":\"" + rapidCoolingStatus + "\",\"valueType\":\"string\",\"stateChange\":true,\"data\":{},\"subscriptionName\":\"Android SSE Subscription\"}}";

    }

    /**
     * Builds a sample rapidCooling event on the cooler component, with the status spliced in as a
     * string.
     */
    private fun getRapidCoolingOnOffJson(rapidCoolingStatus: String): String {
        return "{\"deviceEvent\":{\"eventId\":\"0798dda9-a8ce-11eb-91e0-413cae356e3a\",\"locationId\":\"d3e07cf6-5d47-4479-8258-09c3d61384be\",\"ownerId\":\"d3e07cf6-5d47-4479-8258-09c3d61384be\",\"ownerType\":\"LOCATION\",\"deviceId\":\"c39d9edd-86ce-a157-072a-7af68c31ce2f\",\"componentId\":\"cooler\",\"capability\":\"refrigeration\",\"attribute\":\"rapidCooling\",\"value\":\"" + rapidCoolingStatus + "\",\"valueType\":\"string\",\"stateChange\":true,\"data\":{},\"subscriptionName\":\"Android SSE Subscription\"}}";

    }

    /**
     * Builds a sample coolingSetpoint event for the freezer, with temp spliced in as a bare number
     * and the unit "F".
     */
    private fun getFreezerTemperature(temp: Int): String {
        return "{\"deviceEvent\":{\"eventId\":\"ad3c9aa9-c9d1-11eb-8414-d18258daba1f\",\"locationId\":\"d3e07cf6-5d47-4479-8258-09c3d61384be\",\"ownerId\":\"d3e07cf6-5d47-4479-8258-09c3d61384be\",\"ownerType\":\"LOCATION\",\"deviceId\":\"216532a8-1f78-9aea-5f27-f81c4953a037\",\"componentId\":\"freezer\",\"capability\":\"thermostatCoolingSetpoint\",\"attribute\":\"coolingSetpoint\",\"value\":$temp,\"valueType\":\"number\",\"unit\":\"F\",\"stateChange\":true,\"data\":{},\"subscriptionName\":\"Android SSE Subscription\"}}";

    }

    /**
     * Builds the same coolingSetpoint event for the cooler.
     */
    private fun getCoolerTemperature(temp: Int): String {
        return "{\"deviceEvent\":{\"eventId\":\"058269b8-c9d2-11eb-a1fc-a32f2c3cba92\",\"locationId\":\"d3e07cf6-5d47-4479-8258-09c3d61384be\",\"ownerId\":\"d3e07cf6-5d47-4479-8258-09c3d61384be\",\"ownerType\":\"LOCATION\",\"deviceId\":\"216532a8-1f78-9aea-5f27-f81c4953a037\",\"componentId\":\"cooler\",\"capability\":\"thermostatCoolingSetpoint\",\"attribute\":\"coolingSetpoint\",\"value\":$temp,\"valueType\":\"number\",\"unit\":\"F\",\"stateChange\":true,\"data\":{},\"subscriptionName\":\"Android SSE Subscription\"}}";

    }

    /**
     * Stores each event as Gson JSON under a separator. The buffer lasts as long as the fragment
     * instance and is never cleared.
     */
    private fun appendSseEvent(event: Event.Device?) {
        mSSEStringBuffer.append("*********New Event********")
        mSSEStringBuffer.append("\n")
        mSSEStringBuffer.append(Gson().toJson(event).toString())
        mSSEStringBuffer.append("\n\n")

    }

    companion object {
        /**
         * Stores the arguments under the keys that onCreateView reads back.
         */
        @JvmStatic
        fun newInstance(deviceId: String, deviceName: String): SamsungRefrigeratorFragment {
            val fragment = SamsungRefrigeratorFragment()
            val bundle = Bundle().apply {
                putString("deviceId", deviceId)
                putString("deviceName", deviceName)
            }
            fragment.arguments = bundle
            return fragment
        }
    }
}
