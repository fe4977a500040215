/*
 * A list card for one thermostat that shows its name, a mode icon and a colored status line, and
 * opens a details screen when tapped. `setThermostatStatus` must run before any tap, because the
 * click handler reads the lateinit `mThermostat`. That method stores the thermostat and amenity
 * values, lowercases the mode, and calls one of four `make*` methods. Each of those sets the icon,
 * builds HTML-colored status text, registers a screen-reader announcement on the root layout, and
 * finally applies dark-theme text colors. A tap adds haptic feedback and swaps in the details
 * fragment through the hosting activity.
 */
package com.zaldevex.residentportal.common.components.entratamation

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat

import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.getThemeColor
import com.zaldevex.residentportal.databinding.ComponentNewDeviceCardBinding
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.entratamation.common.setDeviceNickName
import com.zaldevex.residentportal.modules.entratamation.common.setHapticFeedback
import com.zaldevex.residentportal.modules.entratamation.devices.phone.view.DeviceDetailsFragment
import com.zaldevex.residentportal.repositories.entratamation.devicelist.Thermostat
import com.zaldevex.residentportal.utilities.accessibilityutility.DevicesAccessibilityHelper
import com.zaldevex.residentportal.utilities.theme.ThemeHelper

class NewThermostatCardComponent @JvmOverloads constructor(var cContext: Context, cAttributeSet: AttributeSet? = null, cDefStyle: Int = 0) : LinearLayout(cContext, cAttributeSet, cDefStyle) {

    /**
     * Passing `this` with attach set to true puts the inflated views directly inside this
     * LinearLayout.
     */
    private val binding = ComponentNewDeviceCardBinding.inflate(LayoutInflater.from(context),this,true)
    /**
     * Assigned only in `setThermostatStatus`; reading it earlier, as a tap would, throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mThermostat : Thermostat
    val DEGREE_CHAR = '\u00B0'
    private var isFromSmartAmenity = false
    private var amenityId = ""
    init {
        init()
    }

    private fun init(){
        // Makes the card full width with content height.
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        binding.clRootLayout?.setOnClickListener { view ->
            view?.setHapticFeedback()
            navigateToDetailedView()
        }
    }

    private fun navigateToDetailedView() {
        // Passes the thermostat plus the amenity flag and id saved by `setThermostatStatus`; the
        // cast below needs the card's context to be a `BaseActivity`, or it throws
        // ClassCastException.
        val detailedViewFragment = DeviceDetailsFragment.newInstance(
            4,
            mThermostat,
            isFromSmartAmenity,
            amenityId
        )
        (context as BaseActivity).replaceFragment(R.id.flMainDashboard, detailedViewFragment, true)
    }

    fun setThermostatStatus(thermostat : Thermostat, isFromSmartAmenity : Boolean, amenityId: String){
        // `mThermostat` has to be set before `setThermostatName`, which reads it.
        mThermostat = thermostat
        setThermostatName(setDeviceNickName(thermostat.device_nickname,thermostat.device_name))
        this.isFromSmartAmenity = isFromSmartAmenity
        this.amenityId = amenityId
        // Normalize the stored mode to lowercase (empty when missing)
        thermostat.device_state.mode = thermostat.device_state.mode?.lowercase() ?: ""
        // The lowercased mode is written back into the shared Thermostat object, so the details
        // fragment also receives it. "COOL" becomes "cool" and reaches `makeCool`. A value with no
        // branch, including empty, changes no views, so the card keeps whatever it showed before.
        when(thermostat.device_state.mode){
            "cool" -> makeCool()
            "heat" -> makeHeat()
            "auto" -> makeAuto()
            "off" -> makeOff()
        }
    }

    /**
     * Builds the label from `mThermostat`'s nickname and name rather than from `name`.
     */
    private fun setThermostatName(name: String) {
        binding.txtDeviceName.text = setDeviceNickName(
            mThermostat.device_nickname,
            mThermostat.device_name
        )
    }

    private fun makeOff(){
        binding.imgDeviceIcon?.setIcon(R.drawable.ic_thermostat_off)
        binding.imgDeviceIcon?.setViewIconColor(ContextCompat.getColor(context, R.color.purple))
        binding.imgDeviceIcon?.setViewBackgroundColor(R.color.colorTransparent)
        binding.txtDeviceStatus?.text = resources.getString(R.string.txtOffCamelCase)
        binding.txtDeviceStatus?.setTextColor(ContextCompat.getColor(context, R.color.purpleBackgroundColor))
        setThermostatAccessibility("off")
        checkAndUpdateViewForDarkTheme()
    }

    private fun makeCool(){
        binding.imgDeviceIcon?.setIcon(R.drawable.ic_thermometer_on)
        binding.imgDeviceIcon?.setViewIconColor(ContextCompat.getColor(context, R.color.purple))
        binding.imgDeviceIcon?.setViewBackgroundColor(R.color.colorTransparent)
        // With `desired_temp` 68 this is the cooling label followed by " 68°".
        val coolingText = "${resources.getString(R.string.txtCoolingFirst)} ${mThermostat.device_state.desired_temp}${DEGREE_CHAR}"
        // The trailing " - " joins the two parts, so with `actual_temp` 72 the line reads as the
        // currently label, " 72° - ", then the cooling part.
        val thermostatText = "${resources.getString(R.string.txtCurrentlyTemp)} ${mThermostat.device_state.actual_temp}${DEGREE_CHAR} - "
        // Each part becomes its own font span, so the current reading and the target can differ in
        // color.
        binding.txtDeviceStatus?.text = HtmlCompat.fromHtml(getColoredSpanned(thermostatText, R.color.colorThermostatPretext)+getColoredSpanned(coolingText, R.color.colorThermostatOff), HtmlCompat.FROM_HTML_MODE_LEGACY)
        mThermostat.device_state.mode = "cool"
        setThermostatAccessibility("cool")
        checkAndUpdateViewForDarkTheme()
    }
    private fun makeHeat(){
        binding.imgDeviceIcon?.setIcon(R.drawable.ic_thermometer_on)
        binding.imgDeviceIcon?.setViewIconColor(ContextCompat.getColor(context, R.color.purple))
        binding.imgDeviceIcon?.setViewBackgroundColor(R.color.colorTransparent)
        // Same layout as cooling, but the target part uses `colorThermostatHeat`.
        val heatingText = "${resources.getString(R.string.txtHeatingFirst)} ${mThermostat.device_state.desired_temp}${DEGREE_CHAR}"
        val thermostatText = "${resources.getString(R.string.txtCurrentlyTemp)} ${mThermostat.device_state.actual_temp}${DEGREE_CHAR} - "
        binding.txtDeviceStatus?.text = HtmlCompat.fromHtml(getColoredSpanned(thermostatText, R.color.colorThermostatPretext)+getColoredSpanned(heatingText, R.color.colorThermostatHeat), HtmlCompat.FROM_HTML_MODE_LEGACY)
        setThermostatAccessibility("heat")
        checkAndUpdateViewForDarkTheme()
    }
    private fun makeAuto(){
        binding.imgDeviceIcon?.setIcon(R.drawable.ic_thermometer_on)
        binding.imgDeviceIcon?.setViewIconColor(ContextCompat.getColor(context, R.color.purple))
        binding.imgDeviceIcon?.setViewBackgroundColor(R.color.colorTransparent)
        // With actual 72, cool 75 and heat 68, this gives the currently label, " 72° - ", the auto
        // label, then " 75° - 68°". The whole line is one color.
        val autoText = "${resources.getString(R.string.txtCurrentlyTemp)} ${mThermostat.device_state.actual_temp}${DEGREE_CHAR} - ${resources.getString(R.string.lblAuto)} ${mThermostat.device_state.cool_temp}${DEGREE_CHAR} - ${mThermostat.device_state.heat_temp}${DEGREE_CHAR}"
        binding.txtDeviceStatus?.text = HtmlCompat.fromHtml(getColoredSpanned(autoText, R.color.colorThermostatPretext), HtmlCompat.FROM_HTML_MODE_LEGACY)
        setThermostatAccessibility("auto")
        checkAndUpdateViewForDarkTheme()
    }

    private fun setThermostatAccessibility(thermostatState : String){
        // The child texts are made unfocusable so a screen reader treats the root layout as one
        // item and speaks only the custom announcement.
        binding.txtDeviceStatus?.isFocusable = false
        binding.txtDeviceName?.isFocusable = false
        when(thermostatState){
            "auto" -> {
                // Format arguments are the displayed name, the mode label and the actual
                // temperature. The name is read from the TextView, which was filled before this
                // call.
                DevicesAccessibilityHelper.setDoubleTapToCustomAnnouncement(
                    binding.clRootLayout!!,
                    String.format(resources.getString(R.string.thermostateDescription), binding.txtDeviceName?.text.toString(), resources.getString(R.string.lblAuto), mThermostat.device_state.actual_temp.toString()),
                    resources.getString(R.string.navigate_to_details_screen)
                )
            }
            "heat" -> {
                DevicesAccessibilityHelper.setDoubleTapToCustomAnnouncement(
                    binding.clRootLayout!!,
                    String.format(resources.getString(R.string.thermostateDescription), binding.txtDeviceName?.text.toString(), resources.getString(R.string.heating), mThermostat.device_state.actual_temp.toString()),
                    resources.getString(R.string.navigate_to_details_screen)
                )
            }
            "cool" -> {
                DevicesAccessibilityHelper.setDoubleTapToCustomAnnouncement(
                    binding.clRootLayout!!,
                    String.format(resources.getString(R.string.thermostateDescription), binding.txtDeviceName?.text.toString(), resources.getString(R.string.cooling), mThermostat.device_state.actual_temp.toString()),
                    resources.getString(R.string.navigate_to_details_screen)
                )
            }
            "off" -> {
                // The off announcement has the name and the off label only, with no temperature.
                DevicesAccessibilityHelper.setDoubleTapToCustomAnnouncement(
                    binding.clRootLayout!!,
                    "${binding.txtDeviceName?.text} ${resources.getString(R.string.txtOff)}",
                    resources.getString(R.string.navigate_to_details_screen)
                )
            }
        }
    }
    private fun getColoredSpanned(text: String, color: Int): String {
        // Puts the resolved color int into the tag in decimal form.
        return "<font color=" + ContextCompat.getColor(context, color) + ">" + text + "</font>"
    }

    private fun checkAndUpdateViewForDarkTheme() {
        // Runs last in every `make*`, so in dark theme it replaces the status color set earlier,
        // such as off's purple. Font spans from `getColoredSpanned` still keep their own colors.
        if (ThemeHelper.isDarkThemeEnabled()) {
            binding.txtDeviceName?.setTextColor(context.getThemeColor(R.attr.textColorBlackPrimary))
            binding.txtDeviceStatus?.setTextColor(context.getThemeColor(R.attr.textColorBlackPrimary))
        }
    }
}
