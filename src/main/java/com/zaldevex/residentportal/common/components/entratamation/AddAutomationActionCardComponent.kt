/*
 * Full-width card for one automation action. setData asks SceneUtils for the icon and state text
 * of a SmartDeviceModel and shows them in edtSelectWhenDevice. setWhenDeviceState styles
 * imgCustomIcon. setViewModel stores the view model and the action, and the action's device type
 * id feeds the private text and icon helpers.
 */
package com.zaldevex.residentportal.common.components.entratamation

import android.content.Context
import android.text.Spanned
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.databinding.ItemAddAutomationActionListCardBinding
import com.zaldevex.residentportal.modules.entratamation.devices.DeviceUtils
import com.zaldevex.residentportal.modules.entratamation.scenes.SceneUtils
import com.zaldevex.residentportal.modules.entratamation.scenes.phone.model.SmartDeviceModel
import com.zaldevex.residentportal.modules.entratamation.scenes.phone.viewmodel.SceneViewModel

class AddAutomationActionCardComponent @JvmOverloads constructor(
    cContext: Context, cAttributeSet: AttributeSet? = null, cDefStyleAttr: Int = 0
) : ConstraintLayout(cContext, cAttributeSet, cDefStyleAttr) {
    var cContext: Context = cContext
    private val binding: ItemAddAutomationActionListCardBinding
    /**
     * Both stay null until setViewModel is called.
     */
    private var mViewModel: SceneViewModel? = null
    private var mAction: SmartDeviceModel? = null


    init {
        binding = ItemAddAutomationActionListCardBinding.inflate(
            LayoutInflater.from(context), this, true
        )
        init()
    }

    private fun init() {
        layoutParams = ConstraintLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

    }

    fun setDeviceState(deviceState: Spanned) {
        binding.edtSelectWhenDevice.getTextViewDetail().text = deviceState
    }

    fun setViewModel(cViewModel: SceneViewModel, cAction : SmartDeviceModel) {
        this.mViewModel = cViewModel
        this.mAction = cAction
    }

    fun setData(mSmartDeviceModel: SmartDeviceModel) {
        val data =
            SceneUtils.getDeviceIconByDeviceType(
                context, mSmartDeviceModel
            )
        // The state text is set only when SceneUtils returns a result.
        data?.apply {
            setDeviceState(data.deviceStateText)
        }
        // Sets the left icon only when the result is non-null and has an image, like the text
        // step above.
        data?.deviceStateImg?.let { binding.edtSelectWhenDevice.setLeftIcon(it) }
        // Runs even when data is null, so the hint colour is always overridden.
        binding.edtSelectWhenDevice.overrideHintColor()
    }


    private fun getDeviceStateText(
        mDeviceState: String
    ): Spanned {
        // Joins the turn label, a bold " off ", the "the" label, the lowercased state and the
        // device type name, adding no spaces of its own between them. The type id falls back to 0
        // when no action has been set.
        val spannedString = StringBuilder().append(this.resources.getString(R.string.turn_lbl))
            .append("<b> off  </b> ").append(this.resources.getString(R.string.the_lbl))
            .append(mDeviceState.lowercase())
            .append(
                DeviceUtils.getDeviceTypeNameById(
                    mAction?.getSmartDeviceTypeId() ?: 0
                )
            )
        // FROM_HTML_MODE_LEGACY turns the <b> tags into a bold span.
        return HtmlCompat.fromHtml(
            spannedString.toString(), HtmlCompat.FROM_HTML_MODE_LEGACY
        )
    }

    fun setWhenDeviceState() {
        // The icon colour is a resolved colour int from ContextCompat, while the background is
        // passed as a resource id.
        binding.imgCustomIcon.changePercentageWidthOfIcon(0.8f)
        binding.imgCustomIcon.setViewIconColor(
            ContextCompat.getColor(
                context, R.color.colorBlueGeneric
            )
        )
        binding.imgCustomIcon.setViewBackgroundColor(R.color.colorTransparent)
        // Requests a redraw after the icon styling changes.
        invalidate()
    }

    private fun setLeftIconFromDeviceState() {
        // Passes null as the type id when setViewModel has not run.
        binding.edtSelectWhenDevice.setLeftIcon(
            SceneUtils.getDeviceStateIcon(
                mAction?.getSmartDeviceTypeId()
            )
        )
    }
}
