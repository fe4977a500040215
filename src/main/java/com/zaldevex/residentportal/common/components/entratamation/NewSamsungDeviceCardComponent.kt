/*
 * Shows one appliance as a dashboard card with an icon, a name and a one-line status, and opens
 * that appliance's detail screen when the card is tapped. setDeviceCard must run first: it stores
 * the device, works out its category and writes an initial status from a status snapshot.
 * setDeviceListViewModel then listens to a live server-sent event stream and rewrites only the
 * status line for events that carry this device's id. Both paths share the refrigerator fields and
 * the lazily created ovenData, so live events change values that the snapshot seeded. The category
 * string chooses the status builder, the live-event handling and the detail screen that opens.
 */
package com.zaldevex.residentportal.common.components.entratamation

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.printLoge
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.entratamation.common.EntratamationUtils
import com.zaldevex.residentportal.modules.entratamation.common.SamsungBrateLorManager
import com.zaldevex.residentportal.modules.entratamation.common.setDeviceNickName
import com.zaldevex.residentportal.modules.entratamation.common.setHapticFeedback
import com.zaldevex.residentportal.modules.entratamation.devices.DeviceConstants
import com.zaldevex.residentportal.modules.entratamation.devices.DeviceUtils
import com.zaldevex.residentportal.modules.entratamation.devices.phone.view.samsung.SamsungRefrigeratorFragment
import com.zaldevex.residentportal.modules.entratamation.devices.phone.view.samsung.SamsungBrateLorDishwasherDetailFragment
import com.zaldevex.residentportal.modules.entratamation.devices.phone.view.samsung.SamsungBrateLorDryerDetailFragment
import com.zaldevex.residentportal.modules.entratamation.devices.phone.view.samsung.SamsungBrateLorOvenDetailFragment
import com.zaldevex.residentportal.modules.entratamation.devices.phone.view.samsung.SamsungBrateLorWashingMachineDetailFragment
import com.zaldevex.residentportal.modules.entratamation.devices.phone.viewmodel.DeviceListViewModel
import com.zaldevex.residentportal.modules.entratamation.devices.phone.viewmodel.SamsungOvenData
import com.zaldevex.residentportal.modules.entratamation.devices.phone.viewmodel.SamsungOvenUtil
import com.zaldevex.residentportal.utilities.accessibilityutility.DevicesAccessibilityHelper
import com.bratelor.core.restclient.model.device.Device
import com.bratelor.core.restclient.model.device.category.DeviceCategory
import com.bratelor.core.restclient.model.device.status.DeviceStatus
import com.bratelor.core.restclient.model.sse.event.Event

/**
 * Each card is bound to one device at a time through setDeviceCard; every later lookup and event
 * filter depends on the device stored there.
 */
class NewSamsungDeviceCardComponent : ConstraintLayout {

    /**
     * The lateinit fields below are assigned only in setDeviceCard, setDevice and
     * setDeviceListViewModel; reading mDeviceInfo before setDeviceCard throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mViewModel: DeviceListViewModel
    private lateinit var mDeviceInfo: Device
    private lateinit var mDeviceStatusList: List<DeviceStatus>
    private lateinit var mDeviceStatus: DeviceStatus

    /**
     * The last known setpoints for the cooler and freezer sections, seeded by
     * getRefrigeratorStatus from the snapshot and overwritten by cooling-setpoint events, so
     * getRefrigeratorStatusString can rebuild the full line from any single event.
     */
    var refrigeratorCurrentTemp: Int = 0
    var freezerCurrentTemp: Int = 0
    var flag: Boolean = false

    /**
     * Set by every constructor before init runs, because init inflates the layout with it.
     */
    lateinit var cContext: Context
    /**
     * Fallback temperatures and units are used when the snapshot has no cooling setpoint; the unit
     * fields are then overwritten with whatever unit the snapshot reports.
     */
    var refrigeratorDefaultTemp: Int = 40
    var freezerDefaultTemp: Int = -3
    var refrigeratorDefaultTempUnit: String = "F"
    var freezerDefaultTempUnit: String = "F"
    /**
     * Door states start as "Closed" and are replaced by snapshot or event values;
     * SamsungBrateLorManager.isDoorClosed decides from them whether a temperature or the open text
     * is shown.
     */
    var freezerDoorStatus: String = "Closed"
    var coolerDoorStatus: String = "Closed"
    /**
     * Placed between the temperature number and its unit in the refrigerator status text.
     */
    val DEGREE_CHAR: Char = 176.toChar()
    /**
     * The category name of the device's first component, or empty when it can't be read; an empty
     * value matches none of the device-type branches, so no status, live update or navigation
     * applies.
     */
    var mDeviceCategory: String = ""


    /**
     * All three constructors assign cContext before calling init, since init needs it to inflate
     * the card layout.
     */
    constructor(cContext: Context) : super(cContext) {
        this.cContext = cContext
        init()
    }

    constructor(
        cContext: Context,
        attrs: AttributeSet?
    ) : super(cContext, attrs) {
        this.cContext = cContext
        init()
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        this.cContext = context
        init()
    }

    /**
     * Gives the card full width with a height that wraps its content, inflates the shared card
     * layout into this view and makes the root layout open the detail screen on tap.
     */
    private fun init() {
        layoutParams = ConstraintLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        inflate(cContext, R.layout.component_new_device_card, this)
        val clRootLayout = findViewById<ConstraintLayout>(R.id.clRootLayout)
        // The listener reads the device fields only when tapped, so taps must happen after
        // setDeviceCard has stored the device.
        clRootLayout?.setOnClickListener {
            navigateToDetailedView()
        }
    }

    /**
     * Maps the category to a device type and pushes the matching detail fragment into the
     * dashboard container, adding it to the back stack; an unmatched type does nothing and gives
     * no haptic feedback.
     */
    private fun navigateToDetailedView() {
        when (DeviceUtils.getDeviceType(mDeviceCategory)) {

            DeviceConstants.Companion.SAMSUNG_DEVICE_TYPE.REFRIGERATOR.value -> {
                // Each branch casts the view's context to BaseActivity, so the card must be hosted
                // directly in that activity or the tap throws ClassCastException.
                setHapticFeedback()
                val cook_fragment = SamsungRefrigeratorFragment.newInstance(mDeviceInfo.id, getDeviceName())
                (context as BaseActivity).replaceFragment(R.id.flMainDashboard, cook_fragment, true)
            }

            DeviceConstants.Companion.SAMSUNG_DEVICE_TYPE.WASHING_MACHINE.value -> {
                setHapticFeedback()
                val cook_fragment =
                    SamsungBrateLorWashingMachineDetailFragment.newInstance(
                        mDeviceInfo.id,
                        getDeviceName()
                    )
                (context as BaseActivity).replaceFragment(R.id.flMainDashboard, cook_fragment, true)
            }

            DeviceConstants.Companion.SAMSUNG_DEVICE_TYPE.OVEN.value -> {
                setHapticFeedback()
                val cook_fragment = SamsungBrateLorOvenDetailFragment.newInstance(
                    mDeviceInfo.id,
                    getDeviceName()
                )
                (context as BaseActivity).replaceFragment(R.id.flMainDashboard, cook_fragment, true)
            }

            DeviceConstants.Companion.SAMSUNG_DEVICE_TYPE.DISHWASHER.value -> {
                setHapticFeedback()
                val cook_fragment = SamsungBrateLorDishwasherDetailFragment.newInstance(
                    mDeviceInfo.id,
                    getDeviceName()
                )
                (context as BaseActivity).replaceFragment(R.id.flMainDashboard, cook_fragment, true)
            }

            DeviceConstants.Companion.SAMSUNG_DEVICE_TYPE.DRYER.value -> {
                setHapticFeedback()
                val cook_fragment =
                    SamsungBrateLorDryerDetailFragment.newInstance(mDeviceInfo.id, getDeviceName())
                (context as BaseActivity).replaceFragment(R.id.flMainDashboard, cook_fragment, true)
            }
        }

    }

    /**
     * Stores the device, its status list and the view model, then fills the name, icon,
     * accessibility action and status text in that order; the category must be resolved before
     * setDevice because the icon and status both depend on it.
     */
    fun setDeviceCard(mDeviceInfo: Device, mDeviceStatusList: List<DeviceStatus>, mViewModel: DeviceListViewModel) {
        this.mDeviceInfo = mDeviceInfo
        this.mDeviceStatusList = mDeviceStatusList
        this.mViewModel = mViewModel

        // Any failure while reading the first component's first category, such as an empty list or
        // a failed cast, leaves the category empty instead of throwing.
        mDeviceCategory = try {
            (mDeviceInfo.components[0].categories[0] as DeviceCategory).name ?: ""
        } catch (ex: Exception) {
            ""
        }
        // setDevice assigns mDeviceInfo again with the same object and fills in the name and icon.
        setDevice(mDeviceInfo)

        // The double-tap announcement describes the details row as leading to the detail screen;
        // the row must exist in the layout because of the non-null assertion.
        DevicesAccessibilityHelper.setDoubleTapToCustomAnnouncement(
            findViewById<RelativeLayout>(R.id.relDeviceDetails)!!,
            "", resources.getString(
                R.string.navigate_to_details_screen
            )
        )

        // When the list is not empty, it must hold an entry with this device's id, because first
        // throws NoSuchElementException if none matches.
        if (mDeviceStatusList.isNotEmpty()) {
            mDeviceStatus = mDeviceStatusList.first { it.deviceId == mDeviceInfo.id }
        }

        // With an empty list, the status text is cleared so no earlier status on this card is
        // shown.
        if (mDeviceStatusList.isNotEmpty() && this::mDeviceStatus.isInitialized) {
            setDeviceStatus(mDeviceStatus)
        } else {
            findViewById<TextView>(R.id.txtDeviceStatus)?.text = ""
        }
    }

    /**
     * Stores the device and fills in the title and icon; the icon reads mDeviceCategory, so that
     * must already be set.
     */
    private fun setDevice(samsungDevice: Device) {
        mDeviceInfo = samsungDevice
        setDeviceName(samsungDevice.name, mDeviceInfo.label)
        setDeviceIcon()
    }

    /**
     * The icon, a blue tint and a transparent background are applied in turn; when the category
     * maps to the close icon, the tint is then replaced by the error color, so that icon stands
     * out in red-toned styling.
     */
    private fun setDeviceIcon() {

        findViewById<BaseCircularComponent>(R.id.imgDeviceIcon)
            ?.setIcon(DeviceUtils.getDeviceIconByDeviceType(mDeviceCategory))

        findViewById<BaseCircularComponent>(R.id.imgDeviceIcon)
            ?.setViewIconColor(ContextCompat.getColor(context, R.color.colorBlueGeneric))

        findViewById<BaseCircularComponent>(R.id.imgDeviceIcon)
            ?.setViewBackgroundColor(R.color.colorTransparent)
        // The icon lookup runs again here, so the check compares against the same drawable that
        // was set above.
        if (DeviceUtils.getDeviceIconByDeviceType(mDeviceCategory) == R.drawable.ic_close) {
            findViewById<BaseCircularComponent>(R.id.imgDeviceIcon)
                ?.setViewIconColor(ContextCompat.getColor(context, R.color.logsError))

        }

    }

    /**
     * Builds the title from the label and the name, with a missing name treated as empty, then
     * passes it through EntratamationUtils.capitalizeName; getDeviceName builds the same text for
     * the detail screen.
     */
    private fun setDeviceName(deviceName: String?, displayName: String?) {
        findViewById<TextView>(R.id.txtDeviceName)?.text =
            EntratamationUtils.capitalizeName(
                setDeviceNickName(
                    displayName,
                    deviceName ?: ""
                )
            )
    }

    /**
     * Attaches an observer tied to the host's lifecycle, so the context must be a LifecycleOwner;
     * events for other devices are ignored and each matching event rewrites only the status text
     * according to the device type.
     */
    fun setDeviceListViewModel(
        viewModel: DeviceListViewModel,
        samsungSseLiveDate: MutableLiveData<Event.Device>
    ) {
        mViewModel = viewModel
        // Live SSE events update the status line of this card only
        samsungSseLiveDate.observe(context as LifecycleOwner) { device ->
            try {
                // Everything inside the observer runs within one try block, so a malformed event,
                // or an event that arrives before setDeviceCard, is logged and dropped instead of
                // crashing.
                printLoge("received event samsungSseLiveDate -- ${device.data.attribute}  ${device.data.valueAsString}")
                // A device with a null id is compared as an empty string, so only events whose
                // deviceId equals this device's id go further.
                if (device?.deviceId == (mDeviceInfo.id ?: "")) {
                    when (DeviceUtils.getDeviceType(mDeviceCategory)) {
                        // Washer, dryer and dishwasher events share one handler: a "data"
                        // attribute carries a JSON progress payload, and a "switch" attribute only
                        // toggles between an Off text and the running status.
                        DeviceConstants.Companion.SAMSUNG_DEVICE_TYPE.DRYER.value,
                        DeviceConstants.Companion.SAMSUNG_DEVICE_TYPE.DISHWASHER.value,
                        DeviceConstants.Companion.SAMSUNG_DEVICE_TYPE.WASHING_MACHINE.value -> {
                            when (device.data.attribute) {
                                "data" -> {
                                    try {
                                        // The event value is parsed as the same wrapped payload
                                        // that the snapshot readers use; a parse failure is caught
                                        // here and the status text stays unchanged.
                                        val payload = Gson().fromJson(
                                            device.data.valueAsString,
                                            DryerPayload::class.java
                                        )
                                        // Remote status and switch state are passed as true, so a
                                        // data event always renders the machine and job state and
                                        // never the Off text.
                                        setStatus(
                                            getStatusFromPayload(
                                                payload.payload.remainingTime,
                                                payload.payload.machineState,
                                                payload.payload.jobState,
                                                true,
                                                true
                                            )
                                        )
                                    } catch (e: Exception) {
                                        e.localizedMessage
                                    }
                                }

                                "switch" -> {
                                    // Only the switch flag is known from this event, so when it is
                                    // on, the other arguments keep their empty defaults and the
                                    // status falls to the empty-state branches of
                                    // getStatusFromPayload.
                                    val switchOn = setSwitchStatus(device.data.valueAsString)
                                    setStatus(getStatusFromPayload(switchOnStatus = switchOn))
                                }
                            }
                        }

                        DeviceConstants.Companion.SAMSUNG_DEVICE_TYPE.REFRIGERATOR.value -> {
                            // Only events flagged as state changes update the refrigerator fields
                            // and trigger a rebuild of the whole line from them.
                            if (device.data.isStateChange) {
                                when (device.data.attribute) {
                                    DeviceUtils.Companion.RefrigeratorEventAttributes.CoolingSetpoint.value -> {
                                        // The componentId tells which section the value belongs
                                        // to; any other component id leaves both sections
                                        // unchanged, but the text is still rebuilt.
                                        if (device.data.componentId == "freezer") {
                                            freezerCurrentTemp = device.data.value.asInt
                                        } else if (device.data.componentId == "cooler") {
                                            refrigeratorCurrentTemp = device.data.value.asInt
                                        }
                                    }

                                    DeviceUtils.Companion.RefrigeratorEventAttributes.Contact.value -> {
                                        if (device.data.componentId == "freezer") {
                                            freezerDoorStatus = device.data.valueAsString
                                        } else if (device.data.componentId == "cooler") {
                                            coolerDoorStatus = device.data.valueAsString
                                        }
                                    }

                                    // Rapid cooling and rapid freezing events are matched but
                                    // change no field, so they only refresh the text with its
                                    // current values.
                                    DeviceUtils.Companion.RefrigeratorEventAttributes.RapidCooling.value,
                                    DeviceUtils.Companion.RefrigeratorEventAttributes.RapidFreezing.value -> {
                                    }
                                }
                                // Rebuilt from all six refrigerator fields, so a single event such
                                // as the freezer door opening changes only its part of the line.
                                findViewById<TextView>(R.id.txtDeviceStatus)!!.text =
                                    getRefrigeratorStatusString()
                            }
                        }

                        DeviceConstants.Companion.SAMSUNG_DEVICE_TYPE.OVEN.value -> {
                            if (device.data.isStateChange) {
                                when (device.data.attribute) {
                                    // Oven events update one field of the shared ovenData at a
                                    // time and then render the whole status from it, so values
                                    // from the snapshot stay in effect until an event replaces
                                    // them.
                                    SamsungOvenUtil.Companion.OvenAttributes.machineState.name -> {
                                        ovenData.machineState = device.data.valueAsString
                                    }

                                    SamsungOvenUtil.Companion.OvenAttributes.ovenJobState.name -> {
                                        // A job state of preheat or cooking forces the machine
                                        // state to "running", which moves getOvenStatus out of its
                                        // "ready" branch even if no machineState event arrived.
                                        if (device.data.valueAsString == DeviceUtils.Companion.OvenJobState.Preheat.value
                                            || device.data.valueAsString == DeviceUtils.Companion.OvenJobState.Cooking.value
                                        ) {
                                            ovenData.machineState = "running"
                                        }
                                        ovenData.ovenJobState = device.data.valueAsString
                                    }

                                    SamsungOvenUtil.Companion.OvenAttributes.ovenSetpoint.name -> {
                                        // A setpoint value that can't be read as an integer is
                                        // replaced by a fixed fallback instead of being dropped.
                                        try {
                                            ovenData.ovenSetPoint = device.data.value.asInt
                                        } catch (e: Exception) {
                                            ovenData.ovenSetPoint = 400
                                        }
                                    }

                                    SamsungOvenUtil.Companion.OvenAttributes.ovenMode.name -> {
                                        ovenData.ovenMode = device.data.valueAsString
                                    }

                                    SamsungOvenUtil.Companion.OvenAttributes.temperature.name -> {
                                        try {
                                            ovenData.ovenCurrentTemp = device.data.value.asInt
                                        } catch (e: Exception) {
                                            ovenData.ovenCurrentTemp = 175
                                        }
                                    }

                                    SamsungOvenUtil.Companion.OvenAttributes.cooktopOperatingState.name -> {
                                        ovenData.cookTop = device.data.valueAsString
                                    }
                                }
                                // The non-null assertion requires the status view to be present; a
                                // failure is caught by the outer try.
                                findViewById<TextView>(R.id.txtDeviceStatus)!!.text = getOvenStatus(ovenData)
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                // Any exception in the handler is printed and the event is otherwise ignored.
                e.printStackTrace()
                e.localizedMessage
            }
        }
    }

    /**
     * Trims the name, splits it on single spaces and capitalizes each word, so "  washer dryer "
     * becomes "Washer Dryer"; runs of spaces stay as empty words and are joined back unchanged.
     */
    fun capitalizeName(name: String): String {
        return name.trim().split(" ").joinToString(" ") { it.capitalize() }
    }

    fun setAccessibility(deviceStatus: Boolean = false) {
    }

    /**
     * Produces the title passed to the detail fragment, with the label and name in the same order
     * as on the card.
     */
    private fun getDeviceName(): String {
        return EntratamationUtils.capitalizeName(
            setDeviceNickName(
                mDeviceInfo.label,
                mDeviceInfo.name
            )
        ) ?: ""
    }

    /**
     * Chooses the status builder by device type and writes its text; a null status leaves the text
     * untouched, and an unknown type clears it.
     */
    private fun setDeviceStatus(it: DeviceStatus?) {
        it?.let {
            findViewById<TextView>(R.id.txtDeviceStatus)!!.text =
                when (DeviceUtils.getDeviceType(mDeviceCategory)) {
                    DeviceConstants.Companion.SAMSUNG_DEVICE_TYPE.REFRIGERATOR.value -> {
                        getRefrigeratorStatus(it)
                    }

                    DeviceConstants.Companion.SAMSUNG_DEVICE_TYPE.WASHING_MACHINE.value -> {
                        getWashingMachineStatus(it)
                    }

                    DeviceConstants.Companion.SAMSUNG_DEVICE_TYPE.OVEN.value -> {
                        // The snapshot fills the shared ovenData that later oven events keep
                        // changing, so both paths render from the same object.
                        ovenData.deviceId = it.deviceId
                        updateOvenDataObject(it)
                        getOvenStatus(ovenData)
                    }

                    DeviceConstants.Companion.SAMSUNG_DEVICE_TYPE.DISHWASHER.value -> {
                        getDishWasherStatus(it)
                    }

                    DeviceConstants.Companion.SAMSUNG_DEVICE_TYPE.DRYER.value -> {
                        getDryerStatus(it)
                    }

                    else -> {
                        ""
                    }
                }
        }

    }

    /**
     * Copies the snapshot's cooler and freezer setpoints, units and door states into the fields
     * and builds the text from them; returns null only for a null status.
     */
    private fun getRefrigeratorStatus(it: DeviceStatus?): SpannableStringBuilder? {
        it?.let {

            // A missing setpoint falls back to the fixed default, not to the previous value, so
            // the snapshot resets both temperatures to 40 and -3 unless it reports them.
            refrigeratorCurrentTemp =
                it.componentStatusMap["cooler"]?.get("thermostatCoolingSetpoint")
                    ?.get("coolingSetpoint")?.value?.asInt ?: refrigeratorDefaultTemp

            // Units and door states fall back to their current field values instead, so a snapshot
            // without them keeps what was shown before.
            refrigeratorDefaultTempUnit =
                it.componentStatusMap["cooler"]?.get("thermostatCoolingSetpoint")
                    ?.get("coolingSetpoint")?.unit ?: refrigeratorDefaultTempUnit

            coolerDoorStatus =
                it.componentStatusMap["cooler"]?.get("contactSensor")?.get("contact")?.value?.asString
                    ?: coolerDoorStatus

            freezerCurrentTemp =
                it.componentStatusMap["freezer"]?.get("thermostatCoolingSetpoint")
                    ?.get("coolingSetpoint")?.value?.asInt ?: freezerDefaultTemp

            freezerDefaultTempUnit =
                it.componentStatusMap["freezer"]?.get("thermostatCoolingSetpoint")
                    ?.get("coolingSetpoint")?.unit ?: freezerDefaultTempUnit

            freezerDoorStatus =
                it.componentStatusMap["freezer"]?.get("contactSensor")?.get("contact")?.value?.asString
                    ?: freezerDoorStatus

            return getRefrigeratorStatusString()
        } ?: kotlin.run {
            return null
        }
    }

    /**
     * Builds "refrigerator part - freezer part", where each part shows either the setpoint with
     * degree sign and unit or the open text in a highlight color.
     */
    private fun getRefrigeratorStatusString(): SpannableStringBuilder {
        // Two span objects are needed because attaching the same span object a second time to a
        // Spannable only moves it, which would leave just one part highlighted.
        val boldSpan = ForegroundColorSpan(
            ContextCompat.getColor(
                context,
                R.color.thermostatHeatStatus
            )
        )
        val boldSpan1 = ForegroundColorSpan(
            ContextCompat.getColor(
                context,
                R.color.thermostatHeatStatus
            )
        )

        val builder = SpannableStringBuilder("")
        // When the cooler door is closed and the setpoint is 38 °F, the first part reads with the
        // refrigerator label, then 38, the degree sign and F, before the separator.
        if (SamsungBrateLorManager.isDoorClosed(coolerDoorStatus)) {
            builder.append(
                "${resources.getString(R.string.strRefrigerator)} $refrigeratorCurrentTemp$DEGREE_CHAR${
                    EntratamationUtils.capitalizeName(
                        refrigeratorDefaultTempUnit
                    )
                }"
            )
            builder.append(" - ")

        } else {

            builder.append("${resources.getString(R.string.strRefrigerator)} ${resources.getString(R.string.open)}")
            builder.append(" - ")
            // The span starts at the dash position minus the open text's length minus one and ends
            // at the dash; with text "<label> <open> - " that covers the open word and the space
            // after it, as long as the first dash in the text is the separator.
            builder.setSpan(
                boldSpan,
                builder.indexOf("-") - (resources.getString(R.string.open).length) - 1,
                builder.indexOf("-"),
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
        }
        // The freezer part closes the line, so no separator follows it.
        if (SamsungBrateLorManager.isDoorClosed(freezerDoorStatus)) {
            builder.append("${resources.getString(R.string.strFreezer)} $freezerCurrentTemp$DEGREE_CHAR${EntratamationUtils.capitalizeName(freezerDefaultTempUnit)}")
        } else {
            builder.append("${resources.getString(R.string.strFreezer)} ${resources.getString(R.string.open)}")
            // The open text is the last thing appended, so its span runs from the length minus the
            // open text's length to the end.
            builder.setSpan(
                boldSpan1,
                builder.length - resources.getString(R.string.open).length,
                builder.length,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
        }



        return builder
    }

    /**
     * Returns empty text for null data; otherwise a "ready" machine state reports the cooktop or
     * an off state, and any other state reports broil first, then preheat, then cooking, and Off
     * for everything else.
     */
    private fun getOvenStatus(ovenData: SamsungOvenData?): SpannableStringBuilder {
        val builder = SpannableStringBuilder("")
        ovenData?.let {
            // The comparison ignores case, so "Ready" and "ready" both take the idle branch.
            if (it.machineState.equals("ready", true)) {
                if (SamsungOvenUtil.isCookTopRunning(it.cookTop)) {
                    builder.append(
                        context.getString(
                            R.string.oven_cook_top,
                            "On"
                        )
                    )
                } else if (!SamsungOvenUtil.isCookTopRunning(it.cookTop)) {
                    // An oven in "Others" or "NoOperation" mode with a setpoint of zero or below
                    // shows the prompt to enable smart control instead of Off.
                    if (!it.ovenMode.isNullOrEmpty() && (it.ovenMode.equals(
                            "Others",
                            true
                        ) || it.ovenMode.equals("NoOperation", true))
                        && it.ovenSetPoint <= 0
                    ) {
                        builder.append(context.getString(R.string.oven_enable_smart_control))
                    } else {
                        builder.append(context.getString(R.string.txtOffCamelCase))
                    }
                } else {
                    builder.append("")
                }
            } else {
                // Broil mode is checked before the job state, so an oven in broil mode reports
                // broil even while its job state is preheat.
                if (it.ovenMode.equals(
                        DeviceUtils.Companion.CookingMode.Broil.value,
                        true
                    )
                ) {
                    if (!SamsungOvenUtil.isCookTopRunning(it.cookTop)) {
                        builder.append(
                            context.getString(
                                R.string.oven_broil_with_cook_top_off,
                                SamsungOvenUtil.getOvenSetPointString(it)
                            )
                        )
                    } else {
                        builder.append(
                            context.getString(
                                R.string.oven_broil_with_cook_top_on,
                                SamsungOvenUtil.getOvenSetPointString(it)
                            )
                        )
                    }
                } else if (it.ovenJobState.equals(
                        DeviceUtils.Companion.OvenJobState.Preheat.value,
                        true
                    )
                ) {
                    // For example, with the machine running, job state "Preheat" and the cooktop
                    // off, the text shows the setpoint string and the current temperature string
                    // built by SamsungOvenUtil.
                    if (!SamsungOvenUtil.isCookTopRunning(it.cookTop)) {
                        builder.append(
                            context.getString(
                                R.string.oven_preheating_at,
                                SamsungOvenUtil.getOvenSetPointString(it),
                                SamsungOvenUtil.getCurrentTemperatureString(it)
                            )
                        )
                    } else {
                        builder.append(
                            context.getString(
                                R.string.oven_preheating_cooktop_on,
                                SamsungOvenUtil.getOvenSetPointString(it)
                            )
                        )
                    }
                } else if (it.ovenJobState.equals(
                        DeviceUtils.Companion.OvenJobState.Cooking.value,
                        true
                    )
                ) {
                    if (!SamsungOvenUtil.isCookTopRunning(it.cookTop)) {
                        builder.append(
                            context.getString(
                                R.string.oven_at_temp,
                                SamsungOvenUtil.getOvenSetPointString(it)
                            )
                        )
                    } else {
                        builder.append(
                            context.getString(
                                R.string.oven_at_temp_cooktop_on,
                                SamsungOvenUtil.getOvenSetPointString(it)
                            )
                        )
                    }
                } else {
                    // A running oven whose job state is neither preheat nor cooking, and whose
                    // mode is not broil, is shown as Off.
                    builder.append(context.getString(R.string.txtOffCamelCase))
                }
            }
        }
        return builder
    }

    /**
     * Refreshes every oven field from the snapshot, applying the same rule as the event path: a
     * job state of cooking or preheat, in any case, turns the machine state into "running".
     */
    private fun updateOvenDataObject(deviceStatus: DeviceStatus?) {
        deviceStatus?.let {
            ovenData.machineState = SamsungOvenUtil.getOvenMachineState(it)
            if (SamsungOvenUtil.getOvenJobState(it).equals("cooking", true)
                || SamsungOvenUtil.getOvenJobState(it).equals("preheat", true)
            ) {
                ovenData.machineState = "running"
            }
            ovenData.ovenJobState = SamsungOvenUtil.getOvenJobState(it)
            ovenData.ovenSetPoint = SamsungOvenUtil.getOvenSetPoint(it)
            ovenData.ovenCurrentTemp = SamsungOvenUtil.getOvenCurrentTemperature(it)
            ovenData.ovenMode = SamsungOvenUtil.getOvenMode(it)
            ovenData.cookTop = SamsungOvenUtil.getOvenCookTopStatus(it)
            ovenData.ovenTempUnit = SamsungOvenUtil.getOvenTempUnit(it)


        }
    }

    /**
     * Created on first use, which happens after setDeviceCard in both paths, so it normally takes
     * the device's id; setDeviceStatus assigns the id again from the status entry.
     */
    private val ovenData: SamsungOvenData by lazy {
        if (this::mDeviceInfo.isInitialized)
            SamsungOvenData(mDeviceInfo.id)
        else SamsungOvenData("")
    }

    /**
     * Writes the status as capitalized plain text and logs it.
     */
    private fun setStatus(status: SpannableStringBuilder) {
        findViewById<TextView>(R.id.txtDeviceStatus)!!.text =
            EntratamationUtils.capitalizeName(status.toString())
        printLoge("SSE - data text$status")

    }

    /**
     * Prefers the job and machine state in the execute/data payload and falls back to
     * washerOperatingState; the switch attribute, defaulting to "off", decides whether Off is
     * shown.
     */
    private fun getWashingMachineStatus(it: DeviceStatus?): SpannableStringBuilder? {
        it?.let {
            // A missing value becomes the text "null", which Gson parses to a null payload, so
            // remainingTime is empty and both states fall back to the operating-state attributes.
            val dryerPayload = it.componentStatusMap["main"]?.get("execute")?.get("data")?.value

            val payload: DryerPayload? =
                Gson().fromJson(dryerPayload.toString(), DryerPayload::class.java)
            val remainingTime: String = payload?.payload?.remainingTime ?: ""

            // Calling toString on a null job state yields "null", which the check below treats the
            // same as a blank or "unknown" state.
            val subsequentJobState = payload?.payload?.jobState.toString()
            val subsequentJobState1 =
                it.componentStatusMap["main"]?.get("washerOperatingState")?.get("washerJobState")?.value?.asString ?: "stop"

            // For example, a payload job state of "unknown" with a washerJobState of "rinse" gives
            // "rinse"; without either, the state is "stop".
            val jobState = if (subsequentJobState.contains("null") || subsequentJobState.contains("unknown") || subsequentJobState.isBlank())
                subsequentJobState1
            else subsequentJobState

            val subsequentMachineState = payload?.payload?.machineState.toString()
            val subsequentMachineState1 =
                it.componentStatusMap["main"]?.get("washerOperatingState")?.get("machineState")?.value?.asString ?: "stop"

            val pauseState: String = if (subsequentMachineState.contains("null") || subsequentMachineState.contains("unknown") || subsequentMachineState.isBlank())
                subsequentMachineState1
            else subsequentMachineState

            // Remote control is read and passed along, defaulting to false when absent.
            val remoteStatus = it.componentStatusMap["main"]?.get("remoteControlStatus")
                ?.get("remoteControlEnabled")?.value?.asBoolean ?: false

            val switch = it.componentStatusMap["main"]?.get("switch")
                ?.get("switch")?.value?.asString ?: "off"
            return getStatusFromPayload(
                remainingTime = remainingTime,
                machineState = pauseState,

                jobState = jobState,
                remoteStatus = remoteStatus,
                switchOnStatus = setSwitchStatus(switch)
            )

        } ?: run {
            return null
        }
    }

    /**
     * Applies the washer's logic to the dryer: the same payload fields, with dryerOperatingState
     * attributes as the fallback and "stop" as the last default.
     */
    private fun getDryerStatus(it: DeviceStatus?): SpannableStringBuilder? {
        it?.let {
            val dryerPayload = it.componentStatusMap["main"]?.get("execute")?.get("data")?.value

            val payload: DryerPayload? =
                Gson().fromJson(dryerPayload.toString(), DryerPayload::class.java)
            val remainingTime: String = payload?.payload?.remainingTime ?: ""

            val subsequentJobState = payload?.payload?.jobState.toString()
            val subsequentJobState1 =
                it.componentStatusMap["main"]?.get("dryerOperatingState")?.get("dryerJobState")?.value?.asString ?: "stop"

            val jobState = if (subsequentJobState.contains("null") || subsequentJobState.contains("unknown") || subsequentJobState.isBlank())
                subsequentJobState1
            else subsequentJobState

            val subsequentMachineState = payload?.payload?.machineState.toString()
            val subsequentMachineState1 =
                it.componentStatusMap["main"]?.get("dryerOperatingState")?.get("machineState")?.value?.asString ?: "stop"

            val pauseState: String = if (subsequentMachineState.contains("null") || subsequentMachineState.contains("unknown") || subsequentMachineState.isBlank())
                subsequentMachineState1
            else subsequentMachineState

            val remoteStatus = it.componentStatusMap["main"]?.get("remoteControlStatus")
                ?.get("remoteControlEnabled")?.value?.asBoolean ?: false

            val switch = it.componentStatusMap["main"]?.get("switch")
                ?.get("switch")?.value?.asString ?: "off"
            return getStatusFromPayload(
                remainingTime = remainingTime,
                machineState = pauseState,

                jobState = jobState,
                remoteStatus = remoteStatus,
                switchOnStatus = setSwitchStatus(switch)
            )

        } ?: run {
            return null
        }
    }

    /**
     * Applies the same logic to the dishwasher, with dishwasherOperatingState attributes as the
     * fallback.
     */
    private fun getDishWasherStatus(it: DeviceStatus?): SpannableStringBuilder? {
        it?.let {
            val dryerPayload = it.componentStatusMap["main"]?.get("execute")?.get("data")?.value

            val payload: DryerPayload? =
                Gson().fromJson(dryerPayload.toString(), DryerPayload::class.java)
            val remainingTime: String = payload?.payload?.remainingTime ?: ""

            val subsequentJobState = payload?.payload?.jobState.toString()
            val subsequentJobState1 =
                it.componentStatusMap["main"]?.get("dishwasherOperatingState")?.get("dishwasherJobState")?.value?.asString ?: "stop"

            val jobState = if (subsequentJobState.contains("null") || subsequentJobState.contains("unknown") || subsequentJobState.isBlank())
                subsequentJobState1
            else subsequentJobState

            val subsequentMachineState = payload?.payload?.machineState.toString()
            val subsequentMachineState1 =
                it.componentStatusMap["main"]?.get("dishwasherOperatingState")?.get("machineState")?.value?.asString ?: "stop"

            val pauseState: String = if (subsequentMachineState.contains("null") || subsequentMachineState.contains("unknown") || subsequentMachineState.isBlank())
                subsequentMachineState1
            else subsequentMachineState

            val remoteStatus = it.componentStatusMap["main"]?.get("remoteControlStatus")
                ?.get("remoteControlEnabled")?.value?.asBoolean ?: false

            val switch = it.componentStatusMap["main"]?.get("switch")
                ?.get("switch")?.value?.asString ?: "off"
            return getStatusFromPayload(
                remainingTime = remainingTime,
                machineState = pauseState,

                jobState = jobState,
                remoteStatus = remoteStatus,
                switchOnStatus = setSwitchStatus(switch)
            )

        } ?: run {
            return null
        }
    }

    /**
     * Turns the machine state, job state and remaining time into one status line; a switch that is
     * off always gives the Off text, whatever the other values are.
     */
    private fun getStatusFromPayload(
        remainingTime: String = "", machineState: String = "",
        jobState: String = "", remoteStatus: Boolean = true, switchOnStatus: Boolean = true
    ): SpannableStringBuilder {
        // A time such as "01:05" becomes bold-tagged hour and minute text; an unreadable time
        // gives empty text.
        val timeText = formatString(remainingTime)
        // Interpolating the HTML result into a String keeps only its characters, so the time part
        // is plain " - 1hr 5min" followed by the remaining label.
        val time = " - ${HtmlCompat.fromHtml(timeText, HtmlCompat.FROM_HTML_MODE_LEGACY)}${context.getString(R.string.remaining)}"
        val builder = SpannableStringBuilder("")

        if (!switchOnStatus) {
            builder.append(context.getString(R.string.txtOffCamelCase))
        } else {
            when {
                // Stop and pause are compared in lowercase, while idle and ready must match the
                // constant's case exactly; stop, idle, ready and any null, unknown or none state
                // produce empty text, which is checked before pause.
                machineState.lowercase() == SamsungBrateLorManager.WasherMachineStates.Stop.value -> {
                    builder.append("")
                }
                (machineState == SamsungBrateLorManager.WasherMachineStates.Idle.value) -> {
                    builder.append("")
                }
                (machineState == SamsungBrateLorManager.WasherMachineStates.Ready.value) -> {
                    builder.append("")
                }
                (machineState.contains("null", true)) -> {
                    builder.append("")
                }
                (machineState.contains("Unknown", true)) -> {
                    builder.append("")
                }
                (machineState.contains("none", true)) -> {
                    builder.append("")
                }
                (jobState.equals("null", true)) -> {
                    builder.append("")
                }
                (jobState.equals("none", true)) -> {
                    builder.append("")
                }
                (jobState.contains("Unknown", true)) -> {
                    builder.append("")
                }
                (machineState.lowercase() == SamsungBrateLorManager.WasherMachineStates.Pause.value) -> {
                    // The branches are tried in order, so a paused machine whose job state is
                    // "none" still shows empty text.
                    builder.append(
                        context.getString(
                            R.string.samsung_machine_state_paused
                        )
                    )
                }
                else -> {
                    // A job state containing "finish" in any case shows the done label for dryers
                    // and ovens and the clean label for every other type.
                    if (jobState.contains("finish", true)) {
                        when (DeviceUtils.getDeviceType(mDeviceCategory)) {
                            DeviceConstants.Companion.SAMSUNG_DEVICE_TYPE.DRYER.value,
                            DeviceConstants.Companion.SAMSUNG_DEVICE_TYPE.OVEN.value -> {

                                builder.append(context.getString(R.string.txtDoneLbl))
                            }

                            DeviceConstants.Companion.SAMSUNG_DEVICE_TYPE.DISHWASHER.value,
                            DeviceConstants.Companion.SAMSUNG_DEVICE_TYPE.WASHING_MACHINE.value -> {

                                builder.append(
                                    context.getString(R.string.clean_lbl)
                                )
                            }
                            else -> {

                                builder.append(
                                    context.getString(R.string.clean_lbl)
                                )
                            }
                        }

                    } else {
                        // For example, job state "wash" with remaining time "00:40" yields "wash -
                        // 40min" and the remaining label, passed through
                        // EntratamationUtils.capitalizeName; without a time only the job state is
                        // shown.
                        if (remainingTime.isNotEmpty())
                            builder.append(
                                EntratamationUtils.capitalizeName(
                                    "$jobState$time"
                                )
                            )
                        else
                            builder.append(EntratamationUtils.capitalizeName(jobState))
                    }
                }
            }
        }
        return builder
    }

    /**
     * Expects "HH:MM..." text; any failure while splitting or parsing, such as empty input or a
     * missing minutes part, returns empty text.
     */
    private fun formatString(calculateTime: String): String {
        var time = ""
        try {
            val string = calculateTime.split(":")
            // Leading zeros are removed by toInt; "00:45" gives only minutes, while "00:00" falls
            // to the hours branch and gives 0 hr 0 min.
            if (string[0] == "00" && string[1] != "00") {
                time = "<b>${string[1].toInt()}</b>min"
            } else {
                time = "<b>${string[0].toInt()}</b>hr <b>${string[1].toInt()}</b>min"
            }

        } catch (ex: Exception) {
            // an unparsable time leaves the text empty
        }
        return time
    }

    /**
     * Only "on", in any case, counts as switched on; "off", the default, or any other value shows
     * Off.
     */
    private fun setSwitchStatus(dishwasherSwitchStatus: String): Boolean {
        return dishwasherSwitchStatus.equals("on", true)
    }

    /**
     * Gson reads each field from either the long key or its alternate name; because Gson fills the
     * fields reflectively, a missing key leaves the field null despite its type, which is why the
     * readers use safe calls and toString on them.
     */
    data class StatusPayload(
        @SerializedName(
            value = "x.com.samsung.da.progressPercentage",
            alternate = ["progressPercentage"]
        )
        val progressPercentage: String,
        @SerializedName(value = "x.com.samsung.da.remainingTime", alternate = ["remainingTime"])
        val remainingTime: String,
        @SerializedName(value = "x.com.samsung.da.state", alternate = ["currentMachineState"])
        val machineState: String,
        @SerializedName(value = "x.com.samsung.da.progress", alternate = ["currentJobState"])
        var jobState: String,
        @SerializedName("x.com.samsung.da.dryLevel")
        val dryerLevel: String,
        @SerializedName("x.com.samsung.da.dryTime")
        val dryerTime: String,
        @SerializedName("x.com.samsung.da.waterTemperature")
        val dryerTemperature: String,
        val switchOnStatus: Boolean
    )

    /**
     * The washer, dryer and dishwasher readers, and the live "data" event, all expect this status
     * nested under a top-level "payload" key.
     */
    data class DryerPayload(
        val payload: StatusPayload
    )
}
