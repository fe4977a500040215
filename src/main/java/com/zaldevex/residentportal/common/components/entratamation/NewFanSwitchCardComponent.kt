/*
 * Shows one fan as a card with a tappable on/off icon and a details area. setDeviceCard has to run
 * before any tap: it stores the Fans record and DeviceListViewModel, then setCurrentLight picks
 * the on or off look from device_state.on. An icon tap sends the flipped state through the view
 * model, flips the stored flag locally, and redraws with setOnState or setOffState, which also
 * rewrite the accessibility text. The first icon tap also attaches the single observer on the view
 * model's response LiveData.
 */
package com.zaldevex.residentportal.common.components.entratamation

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.databinding.ComponentNewDeviceCardBinding
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.dashboard.DashBoardActivity
import com.zaldevex.residentportal.modules.entratamation.common.EntratamationUtils
import com.zaldevex.residentportal.modules.entratamation.common.setDeviceNickName
import com.zaldevex.residentportal.modules.entratamation.common.setHapticFeedback
import com.zaldevex.residentportal.modules.entratamation.devices.phone.view.DeviceDetailsFragment
import com.zaldevex.residentportal.modules.entratamation.devices.phone.viewmodel.DeviceListViewModel
import com.zaldevex.residentportal.repositories.entratamation.devicelist.Fans
import com.zaldevex.residentportal.utilities.accessibilityutility.DevicesAccessibilityHelper

class NewFanSwitchCardComponent @JvmOverloads constructor(
    var cContext: Context,
    cAttributeSet: AttributeSet? = null,
    cDefStyleAttr: Int = 0
) : ConstraintLayout(cContext, cAttributeSet, cDefStyleAttr) {

    private val binding: ComponentNewDeviceCardBinding

    init {
        // Inflating with attachToRoot true makes the layout children of this view; init() runs
        // afterwards so binding exists when listeners are set.
        binding = ComponentNewDeviceCardBinding.inflate(LayoutInflater.from(cContext), this, true)
        init()
    }

    private fun init() {

        // The card fills the parent's width and wraps its content in height.
        layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        )
        binding.imgDeviceIcon.setOnClickListener {
            it?.setHapticFeedback()
            // The negated flag is sent before the local flip, e.g. on = true sends false, and the
            // next line then stores false.
            doAPIForSetLightLevel(
                !mDeviceInfo!!.device_state.on
            )
            mDeviceInfo!!.device_state.on = !mDeviceInfo!!.device_state.on
            // The redraw follows the flag that was just flipped, so the card changes without
            // waiting for the server reply.
            if (mDeviceInfo!!.device_state.on)
                setOnState()
            else setOffState()
        }
        binding.relDeviceDetails?.setOnClickListener {
            navigateToDetailedView()
        }
    }

    private fun navigateToDetailedView() {
        binding.relDeviceDetails?.setHapticFeedback()

        // The host context must be a BaseActivity or the cast throws a ClassCastException; the
        // fragment goes into the flMainDashboard container.
        val fragment =
            DeviceDetailsFragment.newInstance(
                19, mDeviceInfo!!, isFromSmartAmenity
            )
        (context as BaseActivity).replaceFragment(R.id.flMainDashboard, fragment, true)
    }

    /**
     * Set by setDeviceCard and only passed on to DeviceDetailsFragment.
     */
    private var isFromSmartAmenity = false

    /**
     * Both click handlers read the lateinit mDeviceInfo and mViewModel, so this must be called
     * before the card can be tapped.
     */
    fun setDeviceCard(
        mDeviceInfo: Fans,
        mViewModel: DeviceListViewModel,
        isFromSmartAmenity: Boolean
    ) {
        this.mDeviceInfo = mDeviceInfo
        this.mViewModel = mViewModel
        this.isFromSmartAmenity = isFromSmartAmenity
        setCurrentLight(mDeviceInfo)
        binding.imgDeviceIcon?.setHapticFeedback()
        setDeviceName(mDeviceInfo.device_name)
        // The details area gets an empty spoken label and only a custom double-tap hint.
        DevicesAccessibilityHelper.setDoubleTapToCustomAnnouncement(
            binding.relDeviceDetails,
            "",
            resources.getString(R.string.navigate_to_details_screen)
        )
    }

    private fun setDeviceName(deviceName: String) {

        // The shown name comes from setDeviceNickName, which receives both the stored nickname and
        // the device name.
        binding.txtDeviceName?.text = setDeviceNickName(
            mDeviceInfo!!.device_nickname,
            mDeviceInfo!!.device_name
        )
    }

    /**
     * Trims, splits on single spaces and capitalizes each word, so " ceiling fan " becomes
     * "Ceiling Fan".
     */
    fun capitalizeName(name: String): String {
        return name.trim().split(" ")
            .joinToString(" ") { s: String -> s.capitalize() }
    }

    private lateinit var mDeviceInfo: Fans
    private lateinit var mViewModel: DeviceListViewModel
    /**
     * Becomes true after the first tap so later taps do not add more observers.
     */
    private var isObservingStatus = false

    private fun setOnState() {
        // The on look pairs the ceiling_fan icon with the status text, the stored flag and the
        // spoken labels of the icon and root layout.
        binding.imgDeviceIcon?.setIcon(R.drawable.ceiling_fan)
        binding.imgDeviceIcon
            ?.setViewIconColor(ContextCompat.getColor(context, R.color.purple))
        binding.imgDeviceIcon
            ?.setViewBackgroundColor(R.color.colorTransparent)
        binding.txtDeviceStatus?.text = EntratamationUtils.capitalizeName(context.getString(R.string.txtOn))

        // Keeps the record's flag equal to what is drawn, including when reached through
        // setCurrentLight.
        mDeviceInfo!!.device_state.on = true
        DevicesAccessibilityHelper.setDoubleTapToCustomAnnouncement(
            binding.imgDeviceIcon!!,
            "${binding.txtDeviceName?.text} ${context.getString(R.string.button)} ${context.getString(
                R.string.txtOn)}",
            context.getString(R.string.txtTurnOff)
        )
        DevicesAccessibilityHelper.setContentDescriptionOnly(
            binding.clRootLayout,
            "${binding.txtDeviceName?.text} ${context.getString(R.string.button)} ${context.getString(
                R.string.txtOn)}"
        )
    }

    private fun setOffState() {
        // Mirrors setOffState: it uses the ceiling_fan_off icon, and the double-tap hint offers
        // turning the fan on.
        binding.imgDeviceIcon?.setIcon(R.drawable.ceiling_fan_off)
        binding.imgDeviceIcon
            ?.setViewIconColor(ContextCompat.getColor(context, R.color.purple))
        binding.imgDeviceIcon
            ?.setViewBackgroundColor(R.color.colorTransparent)
        binding.txtDeviceStatus?.text = EntratamationUtils.capitalizeName(context.getString(R.string.txtOff))
        mDeviceInfo!!.device_state.on = false
        DevicesAccessibilityHelper.setDoubleTapToCustomAnnouncement(
            binding.imgDeviceIcon!!,
            "${binding.txtDeviceName?.text} ${context.getString(R.string.button)} ${context.getString(
                R.string.txtOff)}",
            context.getString(R.string.txtTurnOn)
        )
        DevicesAccessibilityHelper.setContentDescriptionOnly(
            binding.clRootLayout,
            "${binding.txtDeviceName?.text} ${context.getString(R.string.button)} ${context.getString(
                R.string.txtOff)}"
        )
    }

    /**
     * Stores the record again and chooses the look from its current flag.
     */
    private fun setCurrentLight(light: Fans) {
        mDeviceInfo = light
        setDeviceName(light.device_name)
        if (light.device_state.on)
            setOnState()
        else
            setOffState()

    }

    /**
     * Replaces only the reference that later taps use; isObservingStatus is left as it is.
     */
    fun setDeviceListViewModel(viewModel: DeviceListViewModel) {
        mViewModel = viewModel
    }

    /**
     * deviceId defaults to the stored device's id.
     */
    private fun doAPIForSetLightLevel(
        switchState: Boolean, lightLevel: Int? = null,
        deviceId: Int = mDeviceInfo.device_id
    ) {
        mViewModel.setFanStatus(deviceId, switchState)
        // Observes once, on the first tap, with this view's context as the lifecycle owner, so the
        // card must sit in a LifecycleOwner context or the cast throws.
        if (!isObservingStatus) mViewModel.deviceListResponseLiveData.observe(cContext as (LifecycleOwner)) {
            // On success the matching device needs no redraw, because the click already toggled
            // it; on a server error the host must be a DashBoardActivity for the cast.
            when (it) {
                is DeviceListViewModel.GetDeviceListOperation.SetFanStateSuccess -> {
                    it.lightLevel?.let { result ->
                        if (result.deviceId == mDeviceInfo.device_id) {
                            // The card state was already toggled locally on click.
                        }
                    }
                }
                is DeviceListViewModel.GetDeviceListOperation.GetServerError ->{
                    (getContext() as DashBoardActivity).shouldNavigateToServerDownScreen(it.volleyError)
                }
                else -> {}
            }
        }
        // This is set after the observe call, so only the first tap registers an observer.
        isObservingStatus = true
    }
}
