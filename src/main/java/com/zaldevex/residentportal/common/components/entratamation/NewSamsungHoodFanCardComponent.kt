/*
 * Renders one fan device as a tappable card: an icon that turns the fan on or off, and a details
 * area that opens a device details screen. The card must be bound with setDeviceCard before any
 * tap, because the device and view model are late-initialized there. A tap on the icon sends the
 * new state to the view model, then flips the local state and redraws through setOnState or
 * setOffState. Those two methods also refresh the status text and the accessibility announcements.
 * Dark-theme colors are applied once, during inflation.
 */
package com.zaldevex.residentportal.common.components.entratamation

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.getThemeColor
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.entratamation.common.EntratamationUtils
import com.zaldevex.residentportal.modules.entratamation.common.setDeviceNickName
import com.zaldevex.residentportal.modules.entratamation.common.setHapticFeedback
import com.zaldevex.residentportal.modules.entratamation.devices.phone.view.DeviceDetailsFragment
import com.zaldevex.residentportal.modules.entratamation.devices.phone.viewmodel.DeviceListViewModel
import com.zaldevex.residentportal.repositories.entratamation.devicelist.Fans
import com.zaldevex.residentportal.utilities.accessibilityutility.DevicesAccessibilityHelper
import com.zaldevex.residentportal.utilities.theme.ThemeHelper

@Suppress("UNCHECKED_CAST")
class NewSamsungHoodFanCardComponent : ConstraintLayout {

    /**
     * Device being shown. It is lateinit, so a tap before setDeviceCard throws
     * UninitializedPropertyAccessException. The icon click changes its device_state in place.
     */
    private lateinit var mDeviceInfo : Fans
    private lateinit var mViewModel : DeviceListViewModel
    /**
     * Passed unchanged, together with amenityId, to DeviceDetailsFragment.newInstance.
     */
    private var isFromSmartAmenity = false
    private var amenityId = ""
    /**
     * Set by the first set-fan call once it registers the live-data observer, so later taps do not
     * add more observers.
     */
    private var isFanStateObserved = false
    /**
     * Context from the constructor, used for inflation and cast to LifecycleOwner when observing;
     * that cast throws if the context is not a LifecycleOwner.
     */
    var cContext: Context

    /**
     * JvmOverloads generates the one-, two- and three-argument constructors that XML inflation and
     * code callers need.
     */
    @JvmOverloads
    constructor(cContext: Context, cAttributeSet: AttributeSet? = null, cDefStyleAttr: Int = 0) :
            super(
                cContext, cAttributeSet, cDefStyleAttr
            ) {
        this.cContext = cContext
        init()
    }



    private fun init() {
        this.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)

        // Inflates the card layout with this view as parent, so the later findViewById calls
        // search that inflated tree.
        val rootView = inflate(cContext, R.layout.component_new_device_card, this)

        val circularImageComponent = findViewById<BaseCircularComponent>(R.id.imgDeviceIcon)
        circularImageComponent.setOnClickListener {
            it?.setHapticFeedback()
            // Sends the negated current state before the local flip below; for example, a fan that
            // is off sends lightOn=true.
            doAPIForSetLightLevel(lightOn=!mDeviceInfo.device_state.on)
            mDeviceInfo.device_state?.let {
                it.on = !it.on
                if(it.on) {
                    // Turning the fan on from the card sets the local level to HIGH, so setOnState
                    // shows the High label.
                    it.dimmer_level = FanLevelValues.HIGH.value
                    setOnState()
                } else {
                    setOffState()
                }
            }
        }

        val deviceContainer = rootView.findViewById<RelativeLayout>(R.id.relDeviceDetails)
        deviceContainer?.setOnClickListener {
            navigateToDetailedView()
        }

        checkAndUpdateViewForDarkTheme()
    }

    private fun navigateToDetailedView() {
        findViewById<RelativeLayout>(R.id.relDeviceDetails)?.setHapticFeedback()
        // Passes the bound device and amenity values to the details screen; the cast to
        // BaseActivity throws if the card sits in another kind of context.
        val deviceInfoFragment = DeviceDetailsFragment.newInstance(20,mDeviceInfo,isFromSmartAmenity,amenityId)
        (context as BaseActivity).replaceFragment(R.id.flMainDashboard,deviceInfoFragment,true)

    }

    fun setDeviceCard(mDeviceInfo : Fans,mViewModel : DeviceListViewModel, isFromSmartAmenity: Boolean, amenityId: String){
        this.mDeviceInfo = mDeviceInfo
        this.mViewModel = mViewModel
        this.isFromSmartAmenity = isFromSmartAmenity
        this.amenityId = amenityId
        // Draws the name, icon and status first, because setAccessibility reads the text of the
        // name view.
        setCurrentLight(mDeviceInfo)

        // Gives the details container an empty spoken label and a double-tap hint for navigating
        // to the details screen.
        DevicesAccessibilityHelper.setDoubleTapToCustomAnnouncement(
            findViewById(R.id.relDeviceDetails),
            "",
            resources.getString(R.string.navigate_to_details_screen)
        )
    }

   private fun setDeviceName(deviceName: String) {
        findViewById<TextView?>(R.id.txtDeviceName)?.let {
            // The shown text comes from setDeviceNickName with the device's nickname and name.
            it.text = setDeviceNickName(mDeviceInfo.device_nickname,mDeviceInfo.device_name)
        }
    }

    private fun setOnState() {
        findViewById<BaseCircularComponent>(R.id.imgDeviceIcon)?.let {
            it.setIcon(R.drawable.ceiling_fan)
        }

        findViewById<BaseCircularComponent>(R.id.imgDeviceIcon)?.let {
            it.setViewIconColor(ContextCompat.getColor(context, R.color.colorBlueGeneric))
        }

        findViewById<BaseCircularComponent>(R.id.imgDeviceIcon)?.let {
            it.setViewBackgroundColor(R.color.colorTransparentBorder)
        }
        // Status text is derived from the stored dimmer level through getDimmerFanLevel.
        setFanDimmerStatus(mDeviceInfo.device_state.dimmer_level)

        setAccessibility(true)
    }

    private fun setOffState() {
        findViewById<BaseCircularComponent>(R.id.imgDeviceIcon)?.let {
            it.setIcon(R.drawable.ceiling_fan_off)
        }

        findViewById<BaseCircularComponent>(R.id.imgDeviceIcon)?.let {
            it.setViewIconColor(ContextCompat.getColor(context, R.color.colorBlueGeneric))
        }

        findViewById<BaseCircularComponent>(R.id.imgDeviceIcon)?.let {
            it.setViewBackgroundColor(R.color.colorTransparentBorder)
        }

        // Off status text is the txtOff string passed through EntratamationUtils.capitalizeName.
        findViewById<TextView?>(R.id.txtDeviceStatus)?.text = EntratamationUtils.capitalizeName(context.getString(R.string.txtOff))
        setAccessibility(false)
    }

     /**
      * Sets the name before the on/off branch, so the accessibility text built in that branch
      * includes it.
      */
     private fun setCurrentLight(deviceInfo: Fans) {
         mDeviceInfo = deviceInfo
         setDeviceName(deviceInfo.device_name)
         if(deviceInfo.device_state.on) {
             setOnState()
         } else {
             setOffState()
         }
         if (deviceInfo.device_state.on) setFanDimmerStatus(deviceInfo.device_state.dimmer_level)
    }

    private fun setFanDimmerStatus(dimmerLevel: Int?) {
        val text = getDimmerFanLevel(dimmerLevel)
        findViewById<TextView?>(R.id.txtDeviceStatus)?.text = text
    }

    fun setDeviceListViewModel(viewModel: DeviceListViewModel) {
        mViewModel = viewModel
    }

    /**
     * Maps a level to Low, Medium or High by checking the FanLevelValues ranges in that order, so
     * a value that lies in two ranges takes the first match. A null level fails every in check
     * and, like any value outside all ranges, yields the Off label.
     */
    private fun getDimmerFanLevel(dimmerLevel: Int?): String {
        val stringLevel: String = when {
            dimmerLevel in FanLevelValues.LOW_MIN.value..FanLevelValues.LOW.value -> {
                resources.getString(R.string.strLow)
            }
            dimmerLevel in FanLevelValues.MED_MIN.value..FanLevelValues.MED.value -> {
                resources.getString(R.string.strMedium)
            }
            dimmerLevel in FanLevelValues.HIGH_MIN.value..FanLevelValues.HIGH.value -> {
                resources.getString(R.string.strHigh)
            }
            else -> {
                context.resources.getString(R.string.txtOffCamelCase)
            }
        }
        return stringLevel
    }

    private fun doAPIForSetLightLevel(lightOn: Boolean, lightLevel: Int? = null, deviceId: Int = mDeviceInfo.device_id) {
        // With no explicit level the request sends 99; the icon click never passes one.
        val value = lightLevel ?: 99
        mViewModel.setFanLevel(deviceId, value,lightOn )
        // Only the first call registers the observer; LiveData ties it to the context's lifecycle
        // and removes it when that lifecycle is destroyed.
        if (isFanStateObserved) return
        isFanStateObserved = true
        mViewModel.deviceListResponseLiveData.observe(cContext as LifecycleOwner) { getListOperation ->
            when (getListOperation) {
                is DeviceListViewModel.GetDeviceListOperation.SetFanStateSuccess -> {
                    getListOperation.lightLevel?.let { fanLevel ->
                        if (fanLevel.deviceId == mDeviceInfo.device_id) {
                        }
                    }
                }
                else -> {}
            }
        }
    }
    /**
     * Trims the name, splits it on single spaces and upper-cases the first letter of each piece.
     * For example, '  hood fan ' becomes 'Hood Fan', while 'a  b' keeps its empty piece and
     * becomes 'A  B'.
     */
    fun capitalizeName(name: String): String {
        return name.trim().split(" ").joinToString(" ") {
            it.capitalize()
        }
    }

    /**
     * The label is the current name text plus the button string and the on or off string. The
     * icon's double-tap hint offers the opposite action: turn off when the fan is on, turn on when
     * it is off. The root layout gets the same label without an action.
     */
    fun setAccessibility(deviceStatus: Boolean = false) {
        if (deviceStatus) {
            DevicesAccessibilityHelper.setDoubleTapToCustomAnnouncement(
                findViewById<BaseCircularComponent>(R.id.imgDeviceIcon),
                "${findViewById<TextView>(R.id.txtDeviceName).text} ${context.getString(R.string.button)} ${context.getString(R.string.txtOn)}",
                context.getString(R.string.txtTurnOff)
            )
            DevicesAccessibilityHelper.setContentDescriptionOnly(
                findViewById(R.id.clRootLayout),
                "${findViewById<TextView>(R.id.txtDeviceName).text} ${context.getString(R.string.button)} ${context.getString(R.string.txtOn)}"
            )
        } else {
            DevicesAccessibilityHelper.setDoubleTapToCustomAnnouncement(
                findViewById<BaseCircularComponent>(R.id.imgDeviceIcon),
                "${findViewById<TextView>(R.id.txtDeviceName).text} ${context.getString(R.string.button)} ${context.getString(R.string.txtOff)}",
                context.getString(R.string.txtTurnOn)
            )
            DevicesAccessibilityHelper.setContentDescriptionOnly(
                findViewById(R.id.clRootLayout),
                "${findViewById<TextView>(R.id.txtDeviceName).text} ${context.getString(R.string.button)} ${context.getString(R.string.txtOff)}"
            )
        }
    }

    /**
     * Runs only from init, so the colors follow the theme at construction time; in light theme the
     * layout's own colors stay. It styles imgCustomIcon, not the toggle icon.
     */
    private fun checkAndUpdateViewForDarkTheme() {
        if(ThemeHelper.isDarkThemeEnabled()){
            findViewById<BaseCircularComponent>(R.id.imgCustomIcon)?.let {
                it.setViewBackgroundColor(R.color.colorDeviceDarkModeNormal)
            }

            findViewById<BaseCircularComponent>(R.id.imgCustomIcon)?.let {
                it.setViewIconColor(ContextCompat.getColor(context, R.color.colorBlueGeneric))
            }

            findViewById<TextView?>(R.id.txtDeviceName)?.let {
                it.setTextColor(context.getThemeColor(R.attr.textColorBlackPrimary))
            }

            findViewById<TextView?>(R.id.txtDeviceStatus)?.let {
                it.setTextColor(context.getThemeColor(R.attr.textColorBlackSecondary))
            }
        }
    }
}
