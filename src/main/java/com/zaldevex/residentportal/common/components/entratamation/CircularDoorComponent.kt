/*
 * Shows one lock as a tappable circular tile whose icon, colours and spoken accessibility text
 * follow a Lock model's locked flag. The model comes from XML attributes at inflation or from
 * setDeviceConfig, and setData then draws the name and calls lockDevice or unlockDevice to match
 * the flag. Once setViewModel supplies a DeviceListViewModel, each tap asks it to change the state
 * and redraws the tile at once. The view model's LiveData is also observed, and a server error
 * hands off to the dashboard activity.
 */
package com.zaldevex.residentportal.common.components.entratamation

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.accessibility.AccessibilityEvent
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.databinding.CircularDoorComponentBinding
import com.zaldevex.residentportal.modules.dashboard.DashBoardActivity
import com.zaldevex.residentportal.modules.entratamation.common.setDeviceNickName
import com.zaldevex.residentportal.modules.entratamation.common.setHapticFeedback
import com.zaldevex.residentportal.modules.entratamation.devices.phone.viewmodel.DeviceListViewModel
import com.zaldevex.residentportal.modules.entratamation.util.getLayoutInflater
import com.zaldevex.residentportal.repositories.entratamation.devicelist.Lock
import com.zaldevex.residentportal.utilities.accessibilityutility.DevicesAccessibilityHelper

class CircularDoorComponent @JvmOverloads constructor(
    cContext: Context,
    cAttributeSet: AttributeSet? = null, cDefStyleAttr: Int = 0
) : ConstraintLayout(cContext, cAttributeSet, cDefStyleAttr) {

    /**
     * Inflated with attachToParent true, so the tile's views sit inside this ConstraintLayout from
     * construction onward.
     */
    private val  binding = CircularDoorComponentBinding.inflate(context.getLayoutInflater(), this, true)
    /**
     * Set either by getAttributes or by setDeviceConfig; any click after setViewModel reads it, so
     * one of those must have run first.
     */
    private lateinit var mDoorModel: Lock
    private var mDeviceNameToBeShown = true
    private lateinit var mViewModel: DeviceListViewModel

    /**
     * Attributes are read before init() and setData runs only when attributes exist, because
     * without XML attributes mDoorModel is not set until setDeviceConfig.
     */
    init {
        cAttributeSet?.let {
            getAttributes(it)
        }
        init()
        cAttributeSet?.let {
            setData()
        }
    }

    private fun init() {

        binding.clRootLayout.apply {
            isFocusable = true
            isFocusableInTouchMode = true
            // Taps do nothing to the lock until setViewModel has run, though haptic feedback fires
            // on every tap.
            setOnClickListener {
                if (::mViewModel.isInitialized) {
                    // The tile redraws right after the request is sent, without waiting for a
                    // reply, so a locked tile shows unlocked at once.
                    if (mDoorModel.device_state.locked) {
                        mViewModel.unlockDevice(mDoorModel)
                        unlockDevice()
                    } else {
                        mViewModel.lockDevice(mDoorModel)
                        lockDevice()
                    }
                }
                this@CircularDoorComponent.setHapticFeedback()
            }
        }

    }

    /**
     * Function to get the attributes from the layout
     *
     */
    private fun getAttributes(attrs: AttributeSet) {
        // Missing attributes default to an empty name, name shown and locked, so a bare XML tag
        // draws a locked tile.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CircularDoorComponent)
        mDoorModel = Lock()
        mDoorModel.device_name =
            typedArray.getString(R.styleable.CircularDoorComponent_deviceName) ?: ""
        mDeviceNameToBeShown =
            typedArray.getBoolean(R.styleable.CircularDoorComponent_deviceNameToBeShown, true)
        mDoorModel.device_state.locked =
            typedArray.getBoolean(R.styleable.CircularDoorComponent_isLocked, true)
        typedArray.recycle()
    }

    /**
     * The name is set first because lockDevice and unlockDevice read txtDeviceName's text into the
     * accessibility announcement.
     */
    private fun setData() {
        setupDeviceName()
        if (mDoorModel.device_state.locked) {
            lockDevice()
        } else {
            unlockDevice()
        }
    }

    private fun setupDeviceName() {
        if (mDeviceNameToBeShown) {
            binding.txtDeviceName.visibility = View.VISIBLE
            // setDeviceNickName receives both the nickname and the name and returns the text
            // shown.
            binding.txtDeviceName.text = setDeviceNickName(mDoorModel.device_nickname, mDoorModel.device_name)
        } else binding.txtDeviceName.visibility = View.GONE
    }

    fun lockDevice() {
        binding.imgCustomIcon.apply {
            setIcon(R.drawable.vector_lock)
            setViewIconColor(ContextCompat.getColor(context, R.color.enabledIconColor))
            setViewBackgroundColor(R.color.colorBlueGeneric)
        }
        // Keeps the model in step with the icon, so the next tap takes the unlock branch.
        mDoorModel.device_state.locked = true

        // The announcement joins the displayed name, the button string and the locked string; the
        // double-tap action label offers the opposite action, unlock.
        DevicesAccessibilityHelper.setDoubleTapToCustomAnnouncement(
            binding.clRootLayout,
            "${binding.txtDeviceName.text} ${context.getString(R.string.button)} ${
                context.getString(
                    R.string.locked
                )
            }",
            "${context.getString(R.string.txtUnlock)}"
        )
    }

    fun unlockDevice() {
        binding.imgCustomIcon.run {
            setIcon(R.drawable.vector_unlock)
            setViewIconColor(ContextCompat.getColor(context, R.color.colorBlueGeneric))
            setViewBackgroundColor(R.color.disabledBackground)
        }
        mDoorModel.device_state.locked = false
        DevicesAccessibilityHelper.setDoubleTapToCustomAnnouncement(
            binding.clRootLayout,
            "${binding.txtDeviceName.text} ${context.getString(R.string.button)} ${
                context.getString(
                    R.string.unlocked
                )
            }",
            "${context.getString(R.string.txtLock)}"
        )
    }

    /**
     * Replaces the whole model and redraws the tile, so it can be called again whenever fresh
     * device data arrives.
     */
    fun setDeviceConfig(
        doorModel: Lock,
        toBeShown: Boolean
    ) {
        mDeviceNameToBeShown = toBeShown
        mDoorModel = doorModel
        setData()
    }

    /**
     * Each call adds a further observer, then moves focus here and announces it to accessibility
     * services.
     */
    fun setViewModel(viewModel: DeviceListViewModel) {
        mViewModel = viewModel
        setupLockDeviceObserver()
        requestFocus()
        sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
    }

    fun setAccessibility(strMessage: String) {
        DevicesAccessibilityHelper.setAccessibilityContentDescription(
            binding.clRootLayout,
            strMessage
        )
    }

    /**
     * Function to set the observer to the LiveData
     *
     */
    private fun setupLockDeviceObserver() {
        // The hosting context must be a LifecycleOwner, or this cast throws; the observer stops
        // with that owner's lifecycle.
        mViewModel.deviceListResponseLiveData.observe(
            context as LifecycleOwner,
            Observer {
                when (it) {
                    is DeviceListViewModel.GetDeviceListOperation.GetLockStateSuccess -> {
                        it?.run {
                            it.lockState?.let { lockState ->
                                if (lockState.deviceId == mDoorModel.device_id)
                                    lockState.success
                            }
                        }
                    }
                    is DeviceListViewModel.GetDeviceListOperation.GetServerError ->{
                        (context as DashBoardActivity).shouldNavigateToServerDownScreen(it.volleyError)
                    }
                    else -> {}
                }
            })
    }
}
