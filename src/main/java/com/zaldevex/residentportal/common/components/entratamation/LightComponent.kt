/*
 * A ConstraintLayout tile that shows one light's name and an on or off icon, and toggles the light
 * when tapped. At construction it takes a fixed grid-cell width and reads optional XML attributes
 * for a starting name and state. setCurrentLight binds a Light model and redraws the tile. A tap
 * sends the new state through the view model, then flips the model's flag and redraws at once.
 * Both setCurrentLight and setDeviceListViewModel must run before the first tap, because the click
 * path reads both lateinit fields.
 */
package com.zaldevex.residentportal.common.components.entratamation

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.databinding.CircularDoorComponentBinding
import com.zaldevex.residentportal.modules.dashboard.DashBoardActivity
import com.zaldevex.residentportal.modules.entratamation.common.setDeviceNickName
import com.zaldevex.residentportal.modules.entratamation.common.setHapticFeedback
import com.zaldevex.residentportal.modules.entratamation.devices.phone.viewmodel.DeviceListViewModel
import com.zaldevex.residentportal.repositories.entratamation.devicelist.Light
import com.zaldevex.residentportal.utilities.accessibilityutility.DevicesAccessibilityHelper

class LightComponent
@JvmOverloads
constructor(
    private val cContext: Context,
    cAttrs: AttributeSet? = null,
    cDefStyle: Int = 0
) : ConstraintLayout(cContext, cAttrs, cDefStyle) {

    //region Attributes
    private var mText: String = ""
    lateinit var mViewModel: DeviceListViewModel
    // Becomes true once a response observer is attached. It stays false while the view model's
    // live data is null, so a later tap tries to attach it again.
    private var mIsObservingResponse = false
    //endregion

    //region Public Attributes
    var mDeviceState: Boolean = false
    // Inflating with attachToParent true adds the layout to this view at construction, so the
    // binding can already be used in init.
    private val binding: CircularDoorComponentBinding =
        CircularDoorComponentBinding.inflate(LayoutInflater.from(context), this, true)
    // Reading this before setCurrentLight throws UninitializedPropertyAccessException, and the
    // click listener reads it.
    lateinit var mCurrentLight: Light

    //endregion

    //region Init
    init {
        // Width is the grid cell dimension and height wraps content; a parent that sets its own
        // params replaces these.
        layoutParams = LayoutParams(
            resources.getDimension(R.dimen.grid_cell_dimension).toInt(),
            LayoutParams.WRAP_CONTENT
        )

        setupView(cAttrs)


    }

    //endregion

    //region SetupView
    private fun setupView(attrs: AttributeSet?) {

        // When the view is built in code, attrs is null and the name and icon stay as inflated
        // until setCurrentLight runs.
        attrs?.let { attributeSet ->
            val typedArray: TypedArray = context.obtainStyledAttributes(
                attributeSet, R.styleable.LightComponent
            )

            mText = (typedArray.getString(R.styleable.LightComponent_lightName) ?: "")
            mDeviceState = typedArray.getBoolean(R.styleable.LightComponent_lightState, false)

            typedArray.recycle()

            setLightName(mText)
            if (mDeviceState) {
                setOnState()
            } else {
                setOffState()
            }
        }

        binding.clRootLayout.isFocusable = true
        binding.clRootLayout.isFocusableInTouchMode = true
        binding.clRootLayout.setOnClickListener {
            this.setHapticFeedback()

            // The negated current flag is sent before the local flip, so the request carries the
            // target state: a light that is on sends 0 with no level.
            doAPIForSetLightLevel(!mCurrentLight.device_state.on)
            // Toggle light state
            mCurrentLight.device_state.on = !mCurrentLight.device_state.on
            // The tile redraws right away and does not wait for the response.
            if (mCurrentLight.device_state.on) {
                setOnState()
            } else {
                setOffState()
            }

        }



    }
    //endregion

    //region CustomView
    private fun setLightName(deviceName: String?) {
        deviceName?.let {
            // Before a light is assigned (e.g. inflated from XML), show the name given by the attributes
            binding.txtDeviceName.text = if (::mCurrentLight.isInitialized) {
                // Once a light is bound, the argument only guards against null; the shown text
                // comes from the model's nickname and name.
                setDeviceNickName(mCurrentLight.device_nickname, mCurrentLight.device_name)
            } else {
                it
            }
        }
    }

    // The accessibility announcement reads the name label, so callers set the name before calling
    // either state method.
    private fun setOnState() {
        binding.imgCustomIcon.setIcon(R.drawable.vector_lightbulb)
        binding.imgCustomIcon.setViewIconColor(
            context.let {
                ContextCompat.getColor(
                    context,
                    R.color.enabledIconColor
                )
            }
        )
        binding.imgCustomIcon.setViewBackgroundColor(R.color.colorBlueGeneric)

        DevicesAccessibilityHelper.setDoubleTapToCustomAnnouncement(
            binding.clRootLayout,
            binding.txtDeviceName.text.toString() + " " + context.getString(R.string.button) + " " + context.getString(
                R.string.txtOn
            ),
            context.getString(R.string.txtTurnOff)
        )

    }

    private fun setOffState() {
        binding.imgCustomIcon.setIcon(R.drawable.ic_lightbulb_off)
        binding.imgCustomIcon.setViewIconColor(
            context.let { ContextCompat.getColor(context, R.color.colorBlueGeneric) }
        )
        binding.imgCustomIcon.setViewBackgroundColor(R.color.disabledBackground)
        DevicesAccessibilityHelper.setDoubleTapToCustomAnnouncement(
            binding.clRootLayout,
            binding.txtDeviceName.text.toString() + " " + context.getString(R.string.button) + " " + context.getString(
                R.string.txtOff
            ),
            context.getString(R.string.txtTurnOn)
        )

    }
    //endregion

    //region Public Functions
    fun setCurrentLight(light: Light) {
        mCurrentLight = light
        // The name is set before the state so that the announcement uses the new name.
        setLightName(light.device_name)

        if (light.device_state.on) {
            setOnState()
        } else {
            setOffState()
        }
    }

    fun setDeviceListViewModel(viewModel: DeviceListViewModel) {
        mViewModel = viewModel
    }
    //endregion

    private fun doAPIForSetLightLevel(
        lightOn: Boolean,
        lightLevel: Int? = null,
        deviceId: Int = mCurrentLight.device_id
    ) {
           // Turning on sends 1 with level 100; turning off sends 0 with a null level.
           mViewModel.setLightLevel(
               if (lightOn) 1 else 0, if (lightOn) 100 else null, deviceId
           )
        // The response observer is registered once and then serves every later request.
        if (mIsObservingResponse) return
        mIsObservingResponse = mViewModel.deviceListResponseLiveData != null
        // The view's context must be a LifecycleOwner or this cast throws, and the observer lives
        // as long as that owner.
        mViewModel.deviceListResponseLiveData?.observe(
                cContext as LifecycleOwner,
                { result ->
                    when (result) {
                        is DeviceListViewModel.GetDeviceListOperation.SetLightLevelSuccess -> {
                            // The response is matched to this tile by converting its deviceId to
                            // Int.
                            if (result.lightLevel?.deviceId?.toInt() == mCurrentLight.device_id) {
                            }

                        }
                        is DeviceListViewModel.GetDeviceListOperation.GetServerError ->
                            (context as DashBoardActivity).shouldNavigateToServerDownScreen(result.volleyError)

                        else -> {}
                    }
                }
            )
    }
    // Trims the name, splits it on single spaces and capitalizes the first letter of each piece,
    // so " living room " becomes "Living Room".
    fun capitalizeName(name: String): String =
        name.trim().split(" ").joinToString(" ") { it.capitalize() }

}
