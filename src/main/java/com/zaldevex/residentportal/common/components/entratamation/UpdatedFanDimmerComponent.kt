/*
 * Shows a fan as four cells (High, Medium, Low, Off), highlights the cell that matches a Fans
 * model's state, and pushes the user's choice to DeviceListViewModel. setFanObject reads the
 * device state into the highlighted cell and the accessibility text. Each click changes that same
 * Fans object in place, sends it through setFanLevel, and hands it to the registered listener.
 * setViewModel attaches an observer tied to the host's lifecycle that acts on server errors. The
 * public fanLevel field holds the highlighted cell's index (0 High, 1 Medium, 2 Low), and the Off
 * button's accessibility announcement reads it.
 */
package com.zaldevex.residentportal.common.components.entratamation

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.databinding.LayoutFanDimmerComponentBinding
import com.zaldevex.residentportal.modules.dashboard.DashBoardActivity
import com.zaldevex.residentportal.modules.entratamation.callback.OnDeviceStateChangeListener
import com.zaldevex.residentportal.modules.entratamation.common.EntratamationUtils
import com.zaldevex.residentportal.modules.entratamation.common.setHapticFeedback
import com.zaldevex.residentportal.modules.entratamation.devices.phone.viewmodel.DeviceListViewModel
import com.zaldevex.residentportal.modules.entratamation.scenes.phone.model.SmartDeviceModel
import com.zaldevex.residentportal.modules.entratamation.util.getLayoutInflater
import com.zaldevex.residentportal.repositories.entratamation.devicelist.Fans
import com.zaldevex.residentportal.utilities.accessibilityutility.DevicesAccessibilityHelper

class UpdatedFanDimmerComponent @JvmOverloads constructor(
    val cContext: Context, cAttributeSet: AttributeSet? = null, cDefStyle: Int = 0
) : ConstraintLayout(cContext, cAttributeSet, cDefStyle), View.OnClickListener {
    private val binding: LayoutFanDimmerComponentBinding
    /**
     * Must be set through setFanObject before any click, because onClick reads it without an
     * initialization check.
     */
    lateinit var mCurrentFan: Fans
    private lateinit var mViewModel: DeviceListViewModel
    private var mOnDeviceStateChangeListener: OnDeviceStateChangeListener<SmartDeviceModel>? = null
    var deviceName: String = ""
    /**
     * Cell index, not a device dimmer value: 0 High, 1 Medium, 2 Low. Only setDimmerLevel writes
     * it, and turning the fan off leaves it unchanged.
     */
    var fanLevel = 0

    init {
        // The buttons exist only after inflation, so init() has to run after this line.
        binding = LayoutFanDimmerComponentBinding.inflate(getLayoutInflater(context), this, true)
        init()
    }

    private fun init() {
        binding.btnFanDimmerHigh.setOnClickListener(this)
        binding.btnFanDimmerMedium.setOnClickListener(this)
        binding.btnFanDimmerLow.setOnClickListener(this)
        binding.btnFanDimmerOff.setOnClickListener(this)
    }

    //Public Methods
    fun setFanObject(fan: Fans) {
        mCurrentFan = fan
        deviceName =
            EntratamationUtils.getDeviceName(mCurrentFan.device_name, mCurrentFan.device_nickname)
        setFanState()
        setFanDimmerAccessibility()
    }

    /**
     * Call it once the fan is set so clicks can reach the view model; without it, onClick still
     * updates the UI and the model but skips setFanLevel.
     */
    fun setViewModel(viewModel: DeviceListViewModel) {
        mViewModel = viewModel
        setBinaryFanObserver()
    }

    private fun setFanState() {
        if (mCurrentFan != null) {
            if (mCurrentFan.device_state.on) {
                setFanDimmerOn(mCurrentFan.device_state.dimmer_level)
            } else {
                setFanDimmerOff()
            }
        }
    }

    private fun setBinaryFanObserver() {
        if (::mViewModel.isInitialized) {
            // The constructor context is cast to LifecycleOwner, so the host must be a lifecycle
            // owner or this throws. Updates stop when that lifecycle ends.
            mViewModel.deviceListResponseLiveData.observe(
                (cContext as LifecycleOwner)
            ) { getDeviceListOperation: DeviceListViewModel.GetDeviceListOperation? ->
                if (getDeviceListOperation is DeviceListViewModel.GetDeviceListOperation.SetFanStateSuccess) {
                    if (::mCurrentFan.isInitialized) {
                        val fanState = getDeviceListOperation.fanState
                        if (fanState != null && fanState.deviceId == mCurrentFan.device_id) {
                        }
                    }
                } else if (getDeviceListOperation is DeviceListViewModel.GetDeviceListOperation.GetServerError) {
                    (context as DashBoardActivity).shouldNavigateToServerDownScreen(getDeviceListOperation.volleyError)
                }
            }
        }
    }

    //Private Methods
    private fun setSelectedUIForCell(view: TextView, cellPosition: Int) {
        // The position picks the cell's shape. 0 is the top cell with rounded top corners, 1 and 2
        // are middle cells with a flat fill, and 3 is the bottom cell with rounded bottom corners.
        // Any other value changes only the text colour.
        when (cellPosition) {
            0 -> {
                view.background = resources.getDrawable(R.drawable.shape_top_round_corner_with_blue_corner)
            }
            1, 2 -> {
                view.setBackgroundColor(ContextCompat.getColor(cContext, R.color.fanDimmerSelectedCellColor))
            }
            3 -> {
                view.background = resources.getDrawable(R.drawable.shape_bottom_round_corner_with_blue_background)
            }
        }
        view.setTextColor(ContextCompat.getColor(cContext, R.color.white))
    }

    private fun unSelectedUIForCell(view: TextView) {
        view.setTextColor(ContextCompat.getColor(cContext, R.color.purple))
        // The Off cell is the bottom cell and loses its background entirely, while the others keep
        // a bottom border that separates them.
        if (view.id == R.id.btnFanDimmerOff) {
            view.background = null
        } else {
            view.setBackgroundResource(R.drawable.shape_bottom_border_only)
        }
    }

    /**
     * The ranges are checked in the order Low, Medium, High, and the first match wins. A level
     * outside all three leaves the cells and fanLevel exactly as they were.
     */
    private fun setDimmerLevel(dimmerLevel: Int) {
        if (dimmerLevel <= FanLevelValues.LOW.value && FanLevelValues.LOW_MIN.value <= dimmerLevel) {
            unSelectedUIForCell(binding.btnFanDimmerHigh)
            unSelectedUIForCell(binding.btnFanDimmerMedium)
            setSelectedUIForCell(binding.btnFanDimmerLow, 2)
            unSelectedUIForCell(binding.btnFanDimmerOff)
            // fanLevel is assigned before setAccessibility because the announcement reads it. For
            // example, a Medium match stores 1, which getLightLevelInString turns into strMedium.
            fanLevel = 2
            setAccessibility(true)
        } else if (dimmerLevel <= FanLevelValues.MED.value && FanLevelValues.MED_MIN.value <= dimmerLevel) {
            unSelectedUIForCell(binding.btnFanDimmerHigh)
            setSelectedUIForCell(binding.btnFanDimmerMedium, 1)
            unSelectedUIForCell(binding.btnFanDimmerLow)
            unSelectedUIForCell(binding.btnFanDimmerOff)
            fanLevel = 1
            setAccessibility(true)
        } else if (dimmerLevel <= FanLevelValues.HIGH.value && FanLevelValues.HIGH_MIN.value <= dimmerLevel) {
            setSelectedUIForCell(binding.btnFanDimmerHigh, 0)
            unSelectedUIForCell(binding.btnFanDimmerMedium)
            unSelectedUIForCell(binding.btnFanDimmerLow)
            unSelectedUIForCell(binding.btnFanDimmerOff)
            fanLevel = 0
            setAccessibility(true)
        }
    }

    private fun setFanDimmerOn(dimmerLevel: Int) {
        setDimmerLevel(dimmerLevel)
    }

    /**
     * Highlights Off as cell position 3 and does not touch fanLevel, so the last on-level index
     * stays stored.
     */
    private fun setFanDimmerOff() {
        unSelectedUIForCell(binding.btnFanDimmerHigh)
        unSelectedUIForCell(binding.btnFanDimmerMedium)
        unSelectedUIForCell(binding.btnFanDimmerLow)
        setSelectedUIForCell(binding.btnFanDimmerOff, 3)
        setAccessibility(false)
    }

    //OnClick Handling
    override fun onClick(view: View?) {
        this.setHapticFeedback()
        // This local shadows the field of the same name. It holds the FanLevelValues value written
        // to the device state, not the 0–2 cell index.
        var fanLevel = 0
        when (view?.id) {
            R.id.btnFanDimmerHigh -> {
                setFanDimmerOn(FanLevelValues.HIGH.value)
                fanLevel = FanLevelValues.HIGH.value
                setAccessibility(true)
            }
            R.id.btnFanDimmerMedium -> {
                setFanDimmerOn(FanLevelValues.MED.value)
                fanLevel = FanLevelValues.MED.value
                setAccessibility(true)
            }
            R.id.btnFanDimmerLow -> {
                setFanDimmerOn(FanLevelValues.LOW.value)
                fanLevel = FanLevelValues.LOW.value
                setAccessibility(true)
            }
            R.id.btnFanDimmerOff -> {
                setFanDimmerOff()
                // The Off cell also stores the LOW value as the dimmer level. What marks the fan
                // as off is the on flag set below.
                fanLevel = FanLevelValues.LOW.value
                setAccessibility(false)
            }
        }

        if (mCurrentFan != null) {
            // on is true for every case except the Off button. A null view leaves the local level
            // at 0 and still sets on to true.
            mCurrentFan.device_state.on = !(view != null && view.id == R.id.btnFanDimmerOff)
            // The model is changed before the view model call and the listener, so both see the
            // new state.
            mCurrentFan.device_state.dimmer_level = fanLevel
            if (::mViewModel.isInitialized) {
                mViewModel.setFanLevel(
                    mCurrentFan.device_id,
                    mCurrentFan.device_state.dimmer_level,
                    mCurrentFan.device_state.on
                )
            }
        }

        if (mOnDeviceStateChangeListener != null) {
            // The listener gets the same Fans instance that was just changed, not a copy.
            mOnDeviceStateChangeListener?.onDeviceStateChanged(mCurrentFan)
        }
    }

    /**
     * Only the Off button's accessibility changes here. When the fan is on, the announcement names
     * the device, the on state and the level from fanLevel, and double tap is announced as turning
     * it off. When the fan is off, the button just gets a plain description.
     */
    fun setAccessibility(deviceStatus: Boolean = false) {
        if (deviceStatus) {
            DevicesAccessibilityHelper.setDoubleTapToCustomAnnouncement(binding.btnFanDimmerOff,
                String.format(
                    context.getString(R.string.dimmerFanStatus),
                    deviceName,
                    context.getString(R.string.txtTurnOn),
                    getLightLevelInString(fanLevel)
                ), context.getString(R.string.txtTurnOff))
        } else {
            DevicesAccessibilityHelper.setContentDescriptionOnly(binding.btnFanDimmerOff,
                deviceName + " " + context.getString(R.string.button) + " " + context.getString(R.string.txtOff))
        }
    }

    /**
     * Runs from setFanObject, once deviceName is known. The level cells get fixed texts built from
     * the device name and their level name, since those texts do not depend on the current state.
     */
    private fun setFanDimmerAccessibility() {
        DevicesAccessibilityHelper.setDoubleTapToCustomAnnouncement(binding.btnFanDimmerLow,
            String.format(context.getString(R.string.selectDimmerFan),
                deviceName,
                context.getString(R.string.strLow)),
            String.format(context.getString(R.string.setFanDimmerLevel),
                context.getString(R.string.strLow)))
        DevicesAccessibilityHelper.setDoubleTapToCustomAnnouncement(binding.btnFanDimmerMedium,
            String.format(context.getString(R.string.selectDimmerFan),
                deviceName,
                context.getString(R.string.strMedium)),
            String.format(context.getString(R.string.setFanDimmerLevel),
                context.getString(R.string.strMedium)))
        DevicesAccessibilityHelper.setDoubleTapToCustomAnnouncement(binding.btnFanDimmerHigh,
            String.format(context.getString(R.string.selectDimmerFan),
                deviceName,
                context.getString(R.string.strHigh)),
            String.format(context.getString(R.string.setFanDimmerLevel),
                context.getString(R.string.strHigh)))
    }

    private fun getLightLevelInString(selectedTab: Int): String {
        // Follows the fanLevel indices. Any value outside 0–2 falls back to the High text.
        return when (selectedTab) {
            0 -> context.getString(R.string.strHigh)
            1 -> context.getString(R.string.strMedium)
            2 -> context.getString(R.string.strLow)
            else -> context.getString(R.string.strHigh)
        }
    }

    /**
     * Only one listener is kept, so a later call replaces the earlier one.
     */
    fun addOnDeviceStateChangeListener(mOnDeviceStateChangeListener: OnDeviceStateChangeListener<SmartDeviceModel>) {
        this.mOnDeviceStateChangeListener = mOnDeviceStateChangeListener
    }
}
