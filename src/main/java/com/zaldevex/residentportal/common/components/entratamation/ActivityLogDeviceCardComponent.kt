/*
 * Shows one activity-log entry as a card. setLog copies a Log into fields, and separate public
 * methods then fill the icon, device name, status line, user name, timestamp and validity
 * colouring from those fields. The icon comes from one of three paths: the device type for device
 * logs, the vendor id in setCommunityDeviceIcon, or the lease action in setLeasesActivityView. In
 * each path the status value that getDeviceStatus returns for the action text picks a private
 * helper, which sets the drawable, the tint and the background. Some helpers also rewrite the
 * status and user text, so whichever call writes txtDeviceAttemptStatus last decides what shows.
 * setLog must run before the other public methods because mLog is lateinit, and
 * checkAndSetDarkModeView goes after the icon methods because it replaces their colours.
 */
package com.zaldevex.residentportal.common.components.entratamation

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat

import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.getThemeColor
import com.zaldevex.residentportal.databinding.ComponentActivityLogDeviceCardBinding
import com.zaldevex.residentportal.modules.entratamation.activity.ActivityLogsConstant
import com.zaldevex.residentportal.modules.entratamation.activity.ActivityLogsUtils
import com.zaldevex.residentportal.modules.entratamation.activity.getDeviceStatus
import com.zaldevex.residentportal.modules.entratamation.util.getLayoutInflater
import com.zaldevex.residentportal.modules.guestmanager.toTitleCase
import com.zaldevex.residentportal.repositories.entratamation.activity.Log
import com.zaldevex.residentportal.utilities.theme.ThemeHelper

import java.util.Locale

/**
 * Can be built from code or by XML inflation. Every constructor ends in the three-argument one, so
 * the child views exist as soon as construction returns.
 */
class ActivityLogDeviceCardComponent : ConstraintLayout {

    /**
     * Set once in init and never cleared here. The helpers reach it through ?. so they would do
     * nothing rather than crash if it were null.
     */
    private var binding: ComponentActivityLogDeviceCardBinding? = null

    /**
     * Holds the context passed to the constructor and is used to inflate in init. The rest of the
     * class reads the View's own context property, which returns the same object.
     */
    var cContext: Context
    /**
     * Copies of Log fields made by setLog. Until setLog runs they keep these defaults.
     */
    private var actionType = ""
    private var deviceType: String? = ""
    private var mObject: String? = ""
    private var mCreatedOn: String? = ""
    private var isValidated: Boolean? = false
    private var mCommunityVendorTypeId = ""
    private var mSmartDeviceId: String = ""
    private var isScene: Boolean? = false
    /**
     * Holds the whole Log from the last setLog call. Reading it before setLog throws
     * UninitializedPropertyAccessException, which is why setLog has to come first.
     */
    private lateinit var mLog: Log

    /**
     * A defStyleAttr of 0 is passed down, so no default style attribute is applied by this class.
     */
    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * Stores the context before calling init, because init inflates through cContext.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        cContext = context
        init()
    }

    private fun init() {
        // Full width and content height are set as defaults. Adding this view to a parent with
        // explicit layout params replaces them.
        layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        // attachToRoot is true, so the layout's views become direct children of this
        // ConstraintLayout and no separate addView is needed.
        binding = ComponentActivityLogDeviceCardBinding.inflate(
            cContext.getLayoutInflater(), this, true
        )
    }

    /**
     * Non-null accessor for callers outside the class. binding is set during construction and
     * never reset here, so this does not throw once the view exists.
     */
    val _binding: ComponentActivityLogDeviceCardBinding
        get() = binding!!

    /**
     * Only copies values and touches no view. Nothing changes on screen until the set* methods
     * run. A second call replaces every copied field, but the views keep whatever earlier calls
     * wrote until they are set again.
     */
    fun setLog(log: Log) {
        mLog = log
        actionType = log.action
        // The device type id is kept as text here and only parsed to Int in setDeviceIcon.
        deviceType = log.smart_device_type_id
        mCommunityVendorTypeId = log.community_vendor_type_id
        isScene = log.is_scene
        mObject = log.objects
        mCreatedOn = log.created_on
        // Validated API response
        isValidated = log.validated
    }

    /**
     * isScene is read with !!, so a Log whose is_scene was null throws here. Scene logs skip the
     * device-type switch entirely and go to setSceneView.
     */
    fun setDeviceIcon() {
        if (isScene!!) {
            setSceneView()
        } else {
            // A null deviceType matches no branch and falls to the final else, which shows
            // ic_close. A non-numeric id makes toInt throw NumberFormatException, which is not
            // caught in this method.
            when (deviceType?.toInt()) {
                // Door locks have the most statuses, and each one has its own helper. An unmatched
                // status falls back to the plain lock drawable with the standard tint.
                ActivityLogsConstant.DEVICE_TYPE.DOOR_LOCK.value -> {
                    val value = getDeviceStatus(actionType)
                    when (value) {
                        ActivityLogsConstant.DEVICE_STATUS_TYPE.UNLOCKED.value -> {
                            unlockDevice()
                        }
                        ActivityLogsConstant.DEVICE_STATUS_TYPE.LOCKED.value -> {
                            lockDevice()
                        }
                        ActivityLogsConstant.DEVICE_STATUS_TYPE.GUEST_CODE_CREATED.value -> {
                            lockGuestCodeCreated()
                        }
                        ActivityLogsConstant.DEVICE_STATUS_TYPE.GUEST_CODE_REMOVED.value -> {
                            lockGuestCodeRemoved()
                        }
                        ActivityLogsConstant.DEVICE_STATUS_TYPE.PROPERTY_CODE_CREATED.value -> {
                            lockPropertyCodeCreated()
                        }
                        ActivityLogsConstant.DEVICE_STATUS_TYPE.PROPERTY_CODE_REMOVED.value -> {
                            lockPropertyCodeRemoved()
                        }
                        ActivityLogsConstant.DEVICE_STATUS_TYPE.ACCESS_CODE_RESET.value -> {
                            lockAccessCodeReset()
                        }
                        ActivityLogsConstant.DEVICE_STATUS_TYPE.RESIDENT_CODE_CREATED.value -> {
                            lockResidentCodeCreated()
                        }
                        ActivityLogsConstant.DEVICE_STATUS_TYPE.RESIDENT_CODE_RESET_UPDATED.value -> {
                            lockResidentCodeResetUpdated()
                        }
                        ActivityLogsConstant.DEVICE_STATUS_TYPE.RESIDENT_CODE_RESET.value -> {
                            lockResidentCodeReset()
                        }
                        ActivityLogsConstant.DEVICE_STATUS_TYPE.RESIDENT_CODE_DELETED.value -> {
                            lockResidentCodeDeleted()
                        }
                        ActivityLogsConstant.DEVICE_STATUS_TYPE.DOOR_CODE_VIEWED.value -> {
                            lockCodeViewed()
                        }
                        ActivityLogsConstant.DEVICE_STATUS_TYPE.MAINTENANCE_CODE_CREATED.value -> {
                            maintenanceCodeCreated()
                        }
                        ActivityLogsConstant.DEVICE_STATUS_TYPE.MAINTENANCE_CODE_REMOVED.value -> {
                            maintenanceCodeRemoved()
                        }
                        ActivityLogsConstant.DEVICE_STATUS_TYPE.MAINTENANCE_CODE_DELETED.value -> {
                            maintenanceCodeDeleted()
                        }
                        else -> {
                            // Set Default View ...
                            applyDefaultView(R.drawable.vector_lock) // default - 1
                        }
                    }
                }

                // Five thermostat type ids share this branch. The cool, heat and off helpers also
                // rewrite both text lines from the action, so they replace what
                // setStatusAndUserName wrote if they run after it.
                ActivityLogsConstant.DEVICE_TYPE.THERMOSTAT.value, ActivityLogsConstant.DEVICE_TYPE.THERMOSTAT_ECOBEE.value, ActivityLogsConstant.DEVICE_TYPE.THERMOSTAT_NEST.value, ActivityLogsConstant.DEVICE_TYPE.THERMOSTAT_NEST_MDU.value, ActivityLogsConstant.DEVICE_TYPE.THERMOSTAT_HONEYWELL.value -> {
                    when (getDeviceStatus(actionType)) {
                        ActivityLogsConstant.DEVICE_STATUS_TYPE.COOL.value -> {
                            // Cooling state
                            enableCoolState()
                        }
                        ActivityLogsConstant.DEVICE_STATUS_TYPE.HEAT.value -> {
                            // Heating state
                            enableHeatState()
                        }
                        ActivityLogsConstant.DEVICE_STATUS_TYPE.OFF.value -> {
                            // Off state
                            enableOffState()
                        }
                        else -> {
                            // Set Default View ...
                            applyDefaultView(R.drawable.ic_thermometer_on) // default - 2
                        }
                    }
                }

                // ON and OFF switch between the lit and unlit bulb drawables. Any other status
                // keeps the lit bulb through applyDefaultView, which leaves the background
                // untouched.
                ActivityLogsConstant.DEVICE_TYPE.LIGHT_SWITCH.value -> {
                    when (getDeviceStatus(actionType)) {
                        ActivityLogsConstant.DEVICE_STATUS_TYPE.ON.value -> {
                            setOnState()
                        }
                        ActivityLogsConstant.DEVICE_STATUS_TYPE.OFF.value -> {
                            setOffState()
                        }
                        else -> {
                            // Set Default View ...
                            applyDefaultView(R.drawable.vector_lightbulb) // default - 3
                        }
                    }
                }

                ActivityLogsConstant.DEVICE_TYPE.FAN_SWITCH.value -> {
                    when (getDeviceStatus(actionType)) {
                        ActivityLogsConstant.DEVICE_STATUS_TYPE.ON.value -> {
                            fanSwitchOn()
                        }
                        ActivityLogsConstant.DEVICE_STATUS_TYPE.OFF.value -> {
                            fanSwitchOff()
                        }
                        else -> {
                            // Set Default View ...
                            applyDefaultView(R.drawable.ic_ceiling_fan_on) // default - 4
                        }
                    }
                }

                // Only the ON helper rewrites the status text, turning the digits in the action
                // into a speed label. The OFF helper changes just the icon.
                ActivityLogsConstant.DEVICE_TYPE.DIMMER_FAN.value -> {
                    when (getDeviceStatus(actionType)) {
                        ActivityLogsConstant.DEVICE_STATUS_TYPE.ON.value -> {
                            fanDimmerOn()
                        }
                        ActivityLogsConstant.DEVICE_STATUS_TYPE.OFF.value -> {
                            fanDimmerOff()
                        }
                        else -> {
                            // Set Default View ...
                            applyDefaultView(R.drawable.ic_ceiling_fan_on) // default - 5
                        }
                    }
                }

                // Present and not-present both use the water-drop drawable on the disabled
                // background. They differ only in the argument passed to setViewIconColor.
                ActivityLogsConstant.DEVICE_TYPE.WATER_SENSOR.value -> {
                    when (getDeviceStatus(actionType)) {
                        ActivityLogsConstant.DEVICE_STATUS_TYPE.WATER_PRESENT.value -> {
                            setTriggered()
                        }
                        ActivityLogsConstant.DEVICE_STATUS_TYPE.WATER_NOT_PRESENT.value -> {
                            setNormal()
                        }
                        else -> {
                            // Set Default View ...
                            applyDefaultView(R.drawable.ic_water_drop) // default - 6
                        }
                    }
                }

                ActivityLogsConstant.DEVICE_TYPE.WALL_OUTLET.value -> {
                    when (getDeviceStatus(actionType)) {
                        ActivityLogsConstant.DEVICE_STATUS_TYPE.ON.value -> {
                            switchOn()
                        }
                        ActivityLogsConstant.DEVICE_STATUS_TYPE.OFF.value -> {
                            switchOff()
                        }
                        else -> {
                            // Set Default View ...
                            applyDefaultView(R.drawable.vector_outlet) // default - 7
                        }
                    }
                }

                // lightDimmerOn also writes a percentage built from the action's digits into the
                // status line.
                ActivityLogsConstant.DEVICE_TYPE.DIMMER_SWITCH.value -> {
                    when (getDeviceStatus(actionType)) {
                        ActivityLogsConstant.DEVICE_STATUS_TYPE.ON.value -> {
                            lightDimmerOn()
                        }
                        ActivityLogsConstant.DEVICE_STATUS_TYPE.OFF.value -> {
                            lightDimmerOff()
                        }
                        else -> {
                            // Set Default View ...
                            applyDefaultView(R.drawable.vector_lightbulb) // default - 8
                        }
                    }
                }

                ActivityLogsConstant.DEVICE_TYPE.WATER_VALVE.value -> {
                    when (getDeviceStatus(actionType)) {
                        // Three status values count as open and three as closed. A status in
                        // neither group shows ic_close.
                        ActivityLogsConstant.DEVICE_STATUS_TYPE.OPEN.value, ActivityLogsConstant.DEVICE_STATUS_TYPE.OPENED.value, ActivityLogsConstant.DEVICE_STATUS_TYPE.ON.value -> {
                            setWaterValveOpen()
                        }
                        ActivityLogsConstant.DEVICE_STATUS_TYPE.CLOSE.value, ActivityLogsConstant.DEVICE_STATUS_TYPE.CLOSED.value, ActivityLogsConstant.DEVICE_STATUS_TYPE.OFF.value -> {
                            setWaterValveClosed()
                        }
                        else -> {
                            // Set Default View ...
                            applyDefaultView(R.drawable.ic_close) // default - 9
                        }
                    }
                }

                ActivityLogsConstant.DEVICE_TYPE.WIFI_GARAGE_DOOR.value -> {
                    when (getDeviceStatus(actionType)) {
                        ActivityLogsConstant.DEVICE_STATUS_TYPE.OPENED.value -> {
                            garageDoorOpened()
                        }
                        ActivityLogsConstant.DEVICE_STATUS_TYPE.CLOSED.value -> {
                            garageDoorClosed()
                        }
                        else -> {
                            // Set Default View ...
                            applyDefaultView(R.drawable.ic_garage_closed) // default - 10
                        }
                    }
                }

                else -> {
                    // Set Default View ...
                    applyDefaultView(R.drawable.ic_close) // default - 11
                }
            }
        }
    }

    /**
     * Reads mLog.action directly, which after setLog is the same string stored in actionType.
     * Move-in, move-out and reverse move-in use the door drawable, reverse move-out uses the
     * code-removed drawable, and anything else shows ic_close.
     */
    fun setLeasesActivityView() {
        val value = getDeviceStatus(mLog.action)
        when (value) {
            ActivityLogsConstant.DEVICE_STATUS_TYPE.MOVE_IN.value -> {
                moveInOperation()
            }
            ActivityLogsConstant.DEVICE_STATUS_TYPE.MOVE_OUT.value -> {
                moveOutOperation()
            }
            ActivityLogsConstant.DEVICE_STATUS_TYPE.REVERSE_MOVE_IN.value -> {
                reverseMoveInOperation()
            }
            ActivityLogsConstant.DEVICE_STATUS_TYPE.REVERSE_MOVE_OUT.value -> {
                reverseMoveOutOperation()
            }
            else -> {
                // Set Default View...
                applyDefaultView(R.drawable.ic_close)
            }
        }
    }

    /**
     * The vendor is read from mLog.vendor_type_id. For Cynefen, Stratis and unknown vendors, every
     * action gets the unlock icon, with no per-status view.
     */
    fun setCommunityDeviceIcon() {
        when (mLog.vendor_type_id) {
            ActivityLogsConstant.COMMUNITY_DEVICE_TYPE.CYNEFEN.value -> {
                // This when has only an else branch. getDeviceStatus is still called, but its
                // result never changes the icon.
                when (getDeviceStatus(actionType)) {
                    else -> applyDefaultView(R.drawable.vector_unlock)
                }
            }
            // This is the only vendor whose statuses are told apart. Swipe-to-open gets the door
            // drawable with the log tint. The four call statuses clear the tint and use phone-call
            // drawables, and declined, ended and missed calls all share ic_missed_call.
            ActivityLogsConstant.COMMUNITY_DEVICE_TYPE.BUTTERFLY_MX.value -> {
                when (getDeviceStatus(actionType)) {
                    ActivityLogsConstant.DEVICE_STATUS_TYPE.SWIPE_TO_OPEN.value -> {
                        doorBMXSwipeToOpen()
                    }
                    ActivityLogsConstant.DEVICE_STATUS_TYPE.CALL_DECLINED.value -> {
                        doorBMXDeclinedCall()
                    }
                    ActivityLogsConstant.DEVICE_STATUS_TYPE.MOBILE_CALL.value -> {
                        doorBMXMobileCall()
                    }
                    ActivityLogsConstant.DEVICE_STATUS_TYPE.ENDED_CALL.value -> {
                        doorBMXEndedCall()
                    }
                    ActivityLogsConstant.DEVICE_STATUS_TYPE.MISSED_CALL.value -> {
                        doorBMXMissedCall()
                    }
                    else -> {
                        // Set Default View ...
                        applyDefaultView(R.drawable.vector_unlock) // default - 1
                    }
                }
            }
            ActivityLogsConstant.COMMUNITY_DEVICE_TYPE.STRATIS.value -> {
                when (getDeviceStatus(actionType)) {
                    else -> {
                        applyDefaultView(R.drawable.vector_unlock)
                    }
                }
            }
            else -> {
                applyDefaultView(R.drawable.vector_unlock)
            }
        }
    }

    /**
     * Builds the card title from mObject. A null object leaves the title view unchanged.
     */
    fun setDeviceName() {
        mObject?.let {
            var mDeviceName: String
            // Keeps the first word of the object text. For "Front Door Lock", indexOf returns 5
            // and the name is "Front". With no space, indexOf returns -1, substring throws
            // StringIndexOutOfBoundsException, and the catch keeps the whole string. A leading
            // space yields an empty name.
            try {
                mDeviceName = it.substring(0, it.indexOf(" "))
            } catch (e: Exception) {
                mDeviceName = it
            }
            // Only this vendor uses the shortened first word, giving something like "Front - "
            // followed by the bmx_settings_title string. Every other vendor shows the full object
            // text through toTitleCase, and mDeviceName goes unused.
            if (mLog.vendor_type_id == ActivityLogsConstant.COMMUNITY_DEVICE_TYPE.BUTTERFLY_MX.value) {
                binding?.txtDeviceName?.text =
                    mDeviceName.toTitleCase() + " - " + context.getString(R.string.bmx_settings_title)
            } else {
                binding?.txtDeviceName?.text = it.toTitleCase()
            }
        }
    }

    /**
     * Writes the generic status and user lines from the raw action text. The thermostat helpers,
     * both dimmer-on helpers and setSceneView write the same two views, so the last of these to
     * run decides what is shown.
     */
    fun setStatusAndUserName() {
        try {
            // fromHtml decodes entities and tags, so "Set to 72&deg;F" becomes "Set to 72°F".
            // Appending the Spanned to a StringBuilder keeps only its characters, so styling spans
            // from any markup are dropped before the text reaches the view.
            val mStatus = HtmlCompat.fromHtml(mLog.action.orEmpty().trim(), HtmlCompat.FROM_HTML_MODE_LEGACY)
            val mUserName = mLog.user

            val mMainStatus = StringBuilder()
            mMainStatus.append(mStatus)

            binding?.txtDeviceAttemptStatus?.text = mMainStatus
            binding?.txtStatusAndUserName?.text = mUserName
        } catch (e: Exception) {
            e.localizedMessage
        }
    }

    /**
     * A null created_on leaves the timestamp view untouched. The formatting itself is done by
     * ActivityLogsUtils.getFormattedDateForActivityLogs.
     */
    fun setAllowedAccessTimeFrame() {
        mCreatedOn?.let { mLogCreatedOn ->
            binding?.txtTimeStamp?.text = ActivityLogsUtils.getFormattedDateForActivityLogs(mLogCreatedOn)
        }
    }

    /**
     * Only an explicit false marks the entry as failed. Null and true both count as valid and
     * leave the status text colour alone.
     */
    fun setIsActivityValid() {
        //Display Layout for invalid log
        if (isValidated != null && isValidated == false) {
            setFailureActivityView()
        }
    }

    /**
     * The lease helpers pair a drawable with one of two backgrounds. Reverse move-in, reverse
     * move-out and move-out use enabledLogsBackground, and move-in uses disabledLogsBackground.
     */
    private fun reverseMoveInOperation() {
        binding?.apply {
            imgCustomIcon.setIcon(R.drawable.ic_log_door)
            imgCustomIcon.setViewIconColor(ContextCompat.getColor(context, R.color.logsIconColor))
            imgCustomIcon.setViewBackgroundColor(R.color.enabledLogsBackground)
        }
    }

    private fun reverseMoveOutOperation() {
        binding?.apply {
            imgCustomIcon.setIcon(R.drawable.ic_code_removed)
            imgCustomIcon.setViewIconColor(ContextCompat.getColor(context, R.color.logsIconColor))
            imgCustomIcon.setViewBackgroundColor(R.color.enabledLogsBackground)
        }
    }

    private fun hubAdded() {
        binding?.apply {
            imgCustomIcon.setIcon(R.drawable.ic_guest_code_created)
            imgCustomIcon.setViewIconColor(ContextCompat.getColor(context, R.color.logsIconColor))
            imgCustomIcon.setViewBackgroundColor(R.color.disabledLogsBackground)
        }
    }

    private fun hubRestarted() {
        binding?.apply {
            imgCustomIcon.setIcon(R.drawable.ic_guest_code_created)
            imgCustomIcon.setViewIconColor(ContextCompat.getColor(context, R.color.logsIconColor))
            imgCustomIcon.setViewBackgroundColor(R.color.disabledLogsBackground)
        }
    }

    private fun moveInOperation() {
        binding?.apply {
            imgCustomIcon.setIcon(R.drawable.ic_log_door)
            imgCustomIcon.setViewIconColor(ContextCompat.getColor(context, R.color.logsIconColor))
            imgCustomIcon.setViewBackgroundColor(R.color.disabledLogsBackground)
        }
    }

    private fun moveOutOperation() {
        binding?.apply {
            imgCustomIcon.setIcon(R.drawable.ic_log_door)
            imgCustomIcon.setViewIconColor(ContextCompat.getColor(context, R.color.logsIconColor))
            imgCustomIcon.setViewBackgroundColor(R.color.enabledLogsBackground)
        }
    }

    /**
     * The call helpers run clearViewIconColor before setIcon instead of applying logsIconColor.
     * Swipe-to-open is the only vendor helper that sets a tint.
     */
    private fun doorBMXMissedCall() {
        binding?.apply {
            imgCustomIcon.clearViewIconColor()
            imgCustomIcon.setIcon(R.drawable.ic_missed_call)
            imgCustomIcon.setViewBackgroundColor(R.color.enabledLogsBackground)
        }
    }

    private fun doorBMXEndedCall() {
        binding?.apply {
            imgCustomIcon.clearViewIconColor()
            imgCustomIcon.setIcon(R.drawable.ic_missed_call)
            imgCustomIcon.setViewBackgroundColor(R.color.enabledLogsBackground)
        }
    }

    private fun doorBMXMobileCall() {
        binding?.apply {
            imgCustomIcon.clearViewIconColor()
            imgCustomIcon.setIcon(R.drawable.ic_mobile_call)
            imgCustomIcon.setViewBackgroundColor(R.color.enabledLogsBackground)
        }
    }

    private fun doorBMXDeclinedCall() {
        binding?.apply {
            imgCustomIcon.clearViewIconColor()
            imgCustomIcon.setIcon(R.drawable.ic_missed_call)
            imgCustomIcon.setViewBackgroundColor(R.color.enabledLogsBackground)
        }
    }

    private fun doorBMXSwipeToOpen() {
        binding?.apply {
            imgCustomIcon.setIcon(R.drawable.ic_log_door)
            imgCustomIcon.setViewIconColor(ContextCompat.getColor(context, R.color.logsIconColor))
            imgCustomIcon.setViewBackgroundColor(R.color.enabledLogsBackground)
        }
    }

    /**
     * Locked and unlocked differ in drawable and background: locked uses disabledLogsBackground,
     * unlocked uses enabledLogsBackground. Throughout these helpers setViewIconColor receives a
     * colour int resolved by ContextCompat.getColor, while setViewBackgroundColor receives the
     * colour resource id itself.
     */
    private fun lockDevice() {
        binding?.apply {
            imgCustomIcon.setIcon(R.drawable.vector_lock)
            imgCustomIcon.setViewIconColor(ContextCompat.getColor(context, R.color.logsIconColor))
            imgCustomIcon.setViewBackgroundColor(R.color.disabledLogsBackground)
        }
    }

    private fun unlockDevice() {
        binding?.apply {
            imgCustomIcon.setIcon(R.drawable.vector_unlock)
            imgCustomIcon.setViewIconColor(ContextCompat.getColor(context, R.color.logsIconColor))
            imgCustomIcon.setViewBackgroundColor(R.color.enabledLogsBackground)
        }
    }

    /**
     * Access-code reset is the odd one among the code events. It shows the door drawable with the
     * log tint rather than a code drawable with no tint.
     */
    private fun lockAccessCodeReset() {
        binding?.apply {
            imgCustomIcon.setIcon(R.drawable.ic_log_door)
            imgCustomIcon.setViewIconColor(ContextCompat.getColor(context, R.color.logsIconColor))
            imgCustomIcon.setViewBackgroundColor(R.color.disabledLogsBackground)
        }
    }

    /**
     * Among the helpers that call clearViewIconColor for codes, each created or reset event uses
     * ic_guest_code_created on the disabled background. Each removed or deleted event uses
     * ic_code_removed on the enabled background.
     */
    private fun lockGuestCodeRemoved() {
        binding?.apply {
            imgCustomIcon.clearViewIconColor()
            imgCustomIcon.setIcon(R.drawable.ic_code_removed)
            imgCustomIcon.setViewBackgroundColor(R.color.enabledLogsBackground)
        }
    }

    private fun lockGuestCodeCreated() {
        binding?.apply {
            imgCustomIcon.clearViewIconColor()
            imgCustomIcon.setIcon(R.drawable.ic_guest_code_created)
            imgCustomIcon.setViewBackgroundColor(R.color.disabledLogsBackground)
        }
    }

    private fun lockCodeViewed() {
        binding?.apply {
            imgCustomIcon.setIcon(R.drawable.ic_code_viewed)
            imgCustomIcon.setViewIconColor(ContextCompat.getColor(context, R.color.logsIconColor))
            imgCustomIcon.setViewBackgroundColor(R.color.disabledLogsBackground)
        }
    }

    private fun lockPropertyCodeRemoved() {
        binding?.apply {
            imgCustomIcon.clearViewIconColor()
            imgCustomIcon.setIcon(R.drawable.ic_code_removed)
            imgCustomIcon.setViewBackgroundColor(R.color.enabledLogsBackground)
        }
    }

    private fun lockPropertyCodeCreated() {
        binding?.apply {
            imgCustomIcon.clearViewIconColor()
            imgCustomIcon.setIcon(R.drawable.ic_guest_code_created)
            imgCustomIcon.setViewBackgroundColor(R.color.disabledLogsBackground)
        }
    }

    private fun lockResidentCodeCreated() {
        binding?.apply {
            imgCustomIcon.clearViewIconColor()
            imgCustomIcon.setIcon(R.drawable.ic_guest_code_created)
            imgCustomIcon.setViewBackgroundColor(R.color.disabledLogsBackground)
        }
    }

    private fun lockResidentCodeReset() {
        binding?.apply {
            imgCustomIcon.clearViewIconColor()
            imgCustomIcon.setIcon(R.drawable.ic_guest_code_created)
            imgCustomIcon.setViewBackgroundColor(R.color.disabledLogsBackground)
        }
    }

    private fun lockResidentCodeResetUpdated() {
        binding?.apply {
            imgCustomIcon.clearViewIconColor()
            imgCustomIcon.setIcon(R.drawable.ic_guest_code_created)
            imgCustomIcon.setViewBackgroundColor(R.color.disabledLogsBackground)
        }
    }

    private fun lockResidentCodeDeleted() {
        binding?.apply {
            imgCustomIcon.clearViewIconColor()
            imgCustomIcon.setIcon(R.drawable.ic_code_removed)
            imgCustomIcon.setViewBackgroundColor(R.color.enabledLogsBackground)
        }
    }

    private fun maintenanceCodeCreated() {
        binding?.apply {
            imgCustomIcon.clearViewIconColor()
            imgCustomIcon.setIcon(R.drawable.ic_guest_code_created)
            imgCustomIcon.setViewBackgroundColor(R.color.disabledLogsBackground)
        }
    }

    private fun maintenanceCodeRemoved() {
        binding?.apply {
            imgCustomIcon.clearViewIconColor()
            imgCustomIcon.setIcon(R.drawable.ic_code_removed)
            imgCustomIcon.setViewBackgroundColor(R.color.enabledLogsBackground)
        }
    }

    private fun maintenanceCodeDeleted() {
        binding?.apply {
            imgCustomIcon.clearViewIconColor()
            imgCustomIcon.setIcon(R.drawable.ic_code_removed)
            imgCustomIcon.setViewBackgroundColor(R.color.enabledLogsBackground)
        }
    }

    //Switch Off
    private fun switchOff() {
        // Outlet off uses vector_outlet_off on the enabled background, and on uses vector_outlet
        // on the disabled one. This is the same split the light, fan, dimmer, valve and garage
        // helpers follow: the on or open state gets disabledLogsBackground and the off or closed
        // state gets enabledLogsBackground.
        binding?.apply {
            imgCustomIcon.setIcon(R.drawable.vector_outlet_off)
            imgCustomIcon.setViewIconColor(ContextCompat.getColor(context, R.color.logsIconColor))
            imgCustomIcon.setViewBackgroundColor(R.color.enabledLogsBackground)
        }
    }

    //Switch On
    private fun switchOn() {
        binding?.apply {
            imgCustomIcon.setIcon(R.drawable.vector_outlet)
            imgCustomIcon.setViewIconColor(ContextCompat.getColor(context, R.color.logsIconColor))
            imgCustomIcon.setViewBackgroundColor(R.color.disabledLogsBackground)
        }
    }

    //Water Valve
    private fun setWaterValveOpen() {
        binding?.apply {
            imgCustomIcon.setIcon(R.drawable.ic_water_valve_on)
            imgCustomIcon.setViewIconColor(ContextCompat.getColor(context, R.color.logsIconColor))
            imgCustomIcon.setViewBackgroundColor(R.color.disabledLogsBackground)
        }
    }

    private fun setWaterValveClosed() {
        binding?.apply {
            imgCustomIcon.setIcon(R.drawable.ic_water_valve_off)
            imgCustomIcon.setViewIconColor(ContextCompat.getColor(context, R.color.logsIconColor))
            imgCustomIcon.setViewBackgroundColor(R.color.enabledLogsBackground)
        }
    }

    // Garage Door
    private fun garageDoorOpened() {
        binding?.apply {
            imgCustomIcon.setIcon(R.drawable.ic_garage_open)
            imgCustomIcon.setViewIconColor(ContextCompat.getColor(context, R.color.logsIconColor))
            imgCustomIcon.setViewBackgroundColor(R.color.disabledLogsBackground)
        }
    }

    private fun garageDoorClosed() {
        binding?.apply {
            imgCustomIcon.setIcon(R.drawable.ic_garage_closed)
            imgCustomIcon.setViewIconColor(ContextCompat.getColor(context, R.color.logsIconColor))
            imgCustomIcon.setViewBackgroundColor(R.color.enabledLogsBackground)
        }
    }

    //Water Sensor
    private fun setTriggered() {
        binding?.apply {
            imgCustomIcon.setIcon(R.drawable.ic_water_drop)
            imgCustomIcon.setViewIconColor(R.color.SensorIconColor)
            imgCustomIcon.setViewBackgroundColor(R.color.disabledLogsBackground)
        }
    }

    private fun setNormal() {
        binding?.apply {
            imgCustomIcon.setIcon(R.drawable.ic_water_drop)
            imgCustomIcon.setViewIconColor(ContextCompat.getColor(context, R.color.logsIconColor))
            imgCustomIcon.setViewBackgroundColor(R.color.disabledLogsBackground)
        }
    }

    private fun setOnState() {
        binding?.apply {
            imgCustomIcon.setIcon(R.drawable.vector_lightbulb)
            imgCustomIcon.setViewIconColor(ContextCompat.getColor(context, R.color.logsIconColor))
            imgCustomIcon.setViewBackgroundColor(R.color.disabledLogsBackground)
        }
    }

    private fun setOffState() {
        binding?.apply {
            imgCustomIcon.setIcon(R.drawable.ic_lightbulb_off)
            imgCustomIcon.setViewIconColor(ContextCompat.getColor(context, R.color.logsIconColor))
            imgCustomIcon.setViewBackgroundColor(R.color.enabledLogsBackground)
        }
    }

    private fun fanSwitchOn() {
        binding?.apply {
            imgCustomIcon.setIcon(R.drawable.ic_ceiling_fan_on)
            imgCustomIcon.setViewIconColor(ContextCompat.getColor(context, R.color.logsIconColor))
            imgCustomIcon.setViewBackgroundColor(R.color.disabledLogsBackground)
        }
    }

    private fun fanSwitchOff() {
        binding?.apply {
            imgCustomIcon.setIcon(R.drawable.ic_ceiling_fan_off)
            imgCustomIcon.setViewIconColor(ContextCompat.getColor(context, R.color.logsIconColor))
            imgCustomIcon.setViewBackgroundColor(R.color.enabledLogsBackground)
        }
    }

    private fun lightDimmerOn() {
        try {
            binding?.imgCustomIcon?.setIcon(R.drawable.vector_lightbulb)
            binding?.imgCustomIcon?.setViewIconColor(ContextCompat.getColor(context, R.color.logsIconColor))
            binding?.imgCustomIcon?.setViewBackgroundColor(R.color.disabledLogsBackground)

            // Every digit in the action is kept and "%" is appended, so "Dimmer set to 40" gives
            // "40%". An action with no digits gives just "%".
            val mLightLevel =
                StringBuilder(mLog.action.replace("[^0-9]".toRegex(), "")).append("%").toString()
            // The status line becomes the fanDimmerSetTo string, a space, then the level, for
            // example that string followed by " 40%". The user line is written alongside it,
            // replacing what setStatusAndUserName put there.
            val mCommentDimmer = context.getString(R.string.fanDimmerSetTo) + " " + mLightLevel
            binding?.txtDeviceAttemptStatus?.text = mCommentDimmer
            binding?.txtStatusAndUserName?.text = mLog.user
        } catch (e: Exception) {
            e.localizedMessage
        }
    }

    private fun lightDimmerOff() {
        binding?.apply {
            imgCustomIcon.setIcon(R.drawable.ic_lightbulb_off)
            imgCustomIcon.setViewIconColor(ContextCompat.getColor(context, R.color.logsIconColor))
            imgCustomIcon.setViewBackgroundColor(R.color.enabledLogsBackground)
        }
    }

    /**
     * The icon calls sit outside the try, so the fan-on icon is shown even if parsing the level
     * fails.
     */
    private fun fanDimmerOn() {
        binding?.imgCustomIcon?.setIcon(R.drawable.ic_ceiling_fan_on)
        binding?.imgCustomIcon?.setViewIconColor(ContextCompat.getColor(context, R.color.logsIconColor))
        binding?.imgCustomIcon?.setViewBackgroundColor(R.color.disabledLogsBackground)

        try {
            // Digits are pulled out the same way as in lightDimmerOn but parsed to Int. An action
            // with no digits, or digits beyond Int range, makes toInt throw NumberFormatException.
            // The catch then skips both text updates and the earlier status text remains.
            val mFanLevel = mLog.action.replace("[^0-9]".toRegex(), "").toInt()
            val mCommentDimmer = getDimmerFanLevel(mFanLevel)
            binding?.txtDeviceAttemptStatus?.text = mCommentDimmer
            binding?.txtStatusAndUserName?.text = mLog.user
        } catch (e: Exception) {
            e.localizedMessage
        }
    }

    private fun fanDimmerOff() {
        binding?.imgCustomIcon?.setIcon(R.drawable.ic_ceiling_fan_off)
        binding?.imgCustomIcon?.setViewIconColor(ContextCompat.getColor(context, R.color.logsIconColor))
        binding?.imgCustomIcon?.setViewBackgroundColor(R.color.enabledLogsBackground)
    }

    private fun enableOffState() {
        // The off state differs from heat and cool in its icon calls. It uses setContentColor with
        // the resource id plus changeTextFontOnly, and it sits on the enabled background instead
        // of the disabled one.
        try {
            binding?.imgCustomIcon?.setIcon(R.drawable.ic_thermostat_off)
            binding?.imgCustomIcon?.setContentColor(R.color.logsIconColor)
            binding?.imgCustomIcon?.setViewBackgroundColor(R.color.enabledLogsBackground)
            binding?.imgCustomIcon?.changeTextFontOnly()

            // The text is lowercased before the replace because the replace only matches the
            // lowercase "&deg;f". This drops the unit letter: "Set to 72&deg;F" becomes "set to
            // 72&deg;", shown as "set to 72°". The whole status line stays lowercase.
            var mStatus =
                HtmlCompat.fromHtml(mLog.action.orEmpty().lowercase(Locale.ROOT).replace("&deg;f", "&deg;").trim(),
                    HtmlCompat.FROM_HTML_MODE_LEGACY)
            val mUsername = mLog.user

            val mMainStatus = StringBuilder()
            mMainStatus.append(mStatus)

            binding?.txtDeviceAttemptStatus?.text = mMainStatus
            binding?.txtStatusAndUserName?.text = mUsername
        } catch (e: Exception) {
            e.localizedMessage
        }
    }

    private fun enableHeatState() {
        try {
            binding?.imgCustomIcon?.setIcon(R.drawable.ic_heat)
            // Heat is tinted with thermostatHeatStatus and cool with logsThermostatOn, both on the
            // disabled background.
            binding?.imgCustomIcon?.setViewIconColor(ContextCompat.getColor(context, R.color.thermostatHeatStatus))
            binding?.imgCustomIcon?.setViewBackgroundColor(R.color.disabledLogsBackground)

            // This applies the same lowercasing and "&deg;f" rewrite as enableOffState, so an
            // action "Heat to 68&deg;F" shows as "heat to 68°".
            var mStatus =
                HtmlCompat.fromHtml(mLog.action.orEmpty().lowercase(Locale.ROOT).replace("&deg;f", "&deg;").trim(),
                    HtmlCompat.FROM_HTML_MODE_LEGACY)
            val mUsername = mLog.user

            val mMainStatus = StringBuilder()
            mMainStatus.append(mStatus)

            binding?.txtDeviceAttemptStatus?.text = mMainStatus
            binding?.txtStatusAndUserName?.text = mUsername
        } catch (e: Exception) {
            e.localizedMessage
        }
    }

    private fun enableCoolState() {
        try {
            binding?.imgCustomIcon?.setIcon(R.drawable.ic_snowflake)
            binding?.imgCustomIcon?.setViewIconColor(ContextCompat.getColor(context, R.color.logsThermostatOn))
            binding?.imgCustomIcon?.setViewBackgroundColor(R.color.disabledLogsBackground)

            var mStatus =
                HtmlCompat.fromHtml(mLog.action.orEmpty().lowercase(Locale.ROOT).replace("&deg;f", "&deg;").trim(),
                    HtmlCompat.FROM_HTML_MODE_LEGACY)
            val mUsername = mLog.user

            val mMainStatus = StringBuilder()
            mMainStatus.append(mStatus)

            binding?.txtDeviceAttemptStatus?.text = mMainStatus
            binding?.txtStatusAndUserName?.text = mUsername
        } catch (e: Exception) {
            e.localizedMessage
        }
    }

    /**
     * Public fallback used by every unmatched branch in this class. It sets only the drawable and
     * the standard tint, so the icon background and all text stay as earlier calls left them.
     */
    fun applyDefaultView(resIcon: Int) {
        binding?.imgCustomIcon?.setIcon(resIcon)
        binding?.imgCustomIcon?.setViewIconColor(ContextCompat.getColor(context, R.color.logsIconColor))
    }

    /**
     * Scene entries get the scene drawable with a green tint and the details line hidden. The icon
     * background is not changed here.
     */
    fun setSceneView() {
        binding?.imgCustomIcon?.setIcon(R.drawable.ic_scene) // Icon
        binding?.imgCustomIcon?.setViewIconColor((ContextCompat.getColor(context, R.color.greenColor))) // Icon tint color
        binding?.txtDetails?.visibility = GONE
        binding?.txtStatusAndUserName?.text = mLog.user
        // The status is the scene string followed directly by the trimmed, title-cased action,
        // with no separator inserted in this code. Both text lines are written, overriding
        // setStatusAndUserName if it ran first.
        binding?.txtDeviceAttemptStatus?.text = resources.getString(R.string.scene)
            .plus(actionType.trim().toTitleCase().toTitleCase())
    }

    /**
     * Only recolours the status text. The icon keeps its colours unless checkAndSetDarkModeView
     * later applies the dark error palette.
     */
    private fun setFailureActivityView() {
        binding?.txtDeviceAttemptStatus?.setTextColor(
            ContextCompat.getColor(
                context, R.color.logsError
            )
        )
    }

    private fun getDimmerFanLevel(dimmerLevel: Int?): String {
        var mComment = ""

        // The ranges are inclusive and their bounds come from FanLevelValues. They are tested low,
        // medium, then high, so a level inside two ranges takes the first match. A level in none
        // of them, or null, fails every check and yields the txtOff string.
        val mLowValue = (FanLevelValues.LOW_MIN.value..FanLevelValues.LOW.value)
        val mMediumValue = (FanLevelValues.MED_MIN.value..FanLevelValues.MED.value)
        val mHighValue = (FanLevelValues.HIGH_MIN.value..FanLevelValues.HIGH.value)

        mComment = if (dimmerLevel in mLowValue) {
            resources.getString(R.string.strLow)
        } else if (dimmerLevel in mMediumValue) {
            resources.getString(R.string.strMedium)
        } else if (dimmerLevel in mHighValue) {
            resources.getString(R.string.strHigh)
        } else {
            context.resources.getString(R.string.txtOff)
        }

        return mComment
    }

    /**
     * Acts only when ThemeHelper reports dark theme; in light theme the colours from the icon
     * methods stay. Call it after setDeviceIcon, setCommunityDeviceIcon or setLeasesActivityView,
     * since it replaces the icon background and tint they set.
     */
    fun checkAndSetDarkModeView() {
        if (ThemeHelper.isDarkThemeEnabled()) {
            darkThemeApplyChanges()
        }
    }

    private fun darkThemeApplyChanges() {
        // Check Error Status
        if (isValidated != null && !isValidated!!) {
            binding?.imgCustomIcon?.setViewBackgroundColor(R.color.colorActivityLogsDarkModeError)
            binding?.imgCustomIcon?.setViewIconColor(ContextCompat.getColor(context, R.color.logsError))
        } else {
            // Set Dark Mode Values and Colors
            binding?.imgCustomIcon?.setViewBackgroundColor(R.color.colorActivityLogsDarkModeNormal)
            binding?.imgCustomIcon?.setViewIconColor(ContextCompat.getColor(context, R.color.colorBlueGeneric))
            binding?.txtStatusAndUserName?.setTextColor(
                context.getThemeColor(R.attr.textColorBlackSecondary)
            )
        }

        //Setting Text Colors
        binding?.txtTimeStamp?.setTextColor(
            context.getThemeColor(R.attr.textColorBlackSecondary)
        )

        //Setting Line Colors
        binding?.viewLineActivityLog?.setBackgroundColor(
            ContextCompat.getColor(
                context, R.color.gray2
            )
        )
    }

}
