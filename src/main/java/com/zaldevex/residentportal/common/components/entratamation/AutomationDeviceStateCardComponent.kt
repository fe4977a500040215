/*
 * Full-width card showing one smart-trigger action. setData resolves the icon resource and the
 * HTML state text through SceneUtils, then pushes them into imgCustomIcon and txtDeviceState. The
 * getters expose those views to owners for further styling.
 */
package com.zaldevex.residentportal.common.components.entratamation

import android.content.Context
import android.text.Spanned
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.databinding.ItemAutomationDeviceListCardBinding
import com.zaldevex.residentportal.modules.entratamation.scenes.SceneUtils
import com.zaldevex.residentportal.modules.entratamation.util.getLayoutInflater
import com.zaldevex.residentportal.repositories.entratamation.scenes.models.GetAllSmartTriggersModel

class AutomationDeviceStateCardComponent @JvmOverloads constructor(
    cContext: Context, cAttributeSet: AttributeSet? = null, cDefStyleAttr: Int = 0
) : ConstraintLayout(cContext, cAttributeSet, cDefStyleAttr) {
    var cContext: Context = cContext
    /**
     * Public, so callers can reach the inflated views directly.
     */
    val binding: ItemAutomationDeviceListCardBinding

    init {
        binding = ItemAutomationDeviceListCardBinding.inflate(context.getLayoutInflater(), this, true)
        init()
    }

    private fun init() {
        layoutParams = ConstraintLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    fun setData(mDeviceAction: GetAllSmartTriggersModel.Response.Result.SmartTrigger.Action) {
        // Uses cContext, the constructor's context, and takes only the icon resource from the
        // SceneUtils result.
        setDeviceIcon(
            SceneUtils.getDeviceIconByDeviceTypeIdAndState(
                cContext,
                mDeviceAction
            ).deviceStateImg
        )
        // The state text comes from SceneUtils as a Spanned built from the action's HTML.
        setDeviceState(SceneUtils.getTextFromHtml(mDeviceAction))
    }

    private fun setDeviceState(deviceState: Spanned) {
        binding.txtDeviceState.text = deviceState
    }

    private fun setDeviceIcon(imgRes: Int) {
        // Sets the icon first, then scales it with 0.8f, tints it blue and clears the background.
        // invalidate then redraws with the new styling.
        binding.imgCustomIcon.setIcon(imgRes)
        binding.imgCustomIcon.changePercentageWidthOfIcon(0.8f)
        binding.imgCustomIcon.setViewIconColor(
            ContextCompat.getColor(
                context,
                R.color.colorBlueGeneric
            )
        )
        // Receives a colour resource id, unlike the icon colour, which is resolved to a colour int
        // first.
        binding.imgCustomIcon.setViewBackgroundColor(R.color.colorTransparent)
        invalidate()
    }

    fun getDeviceStateTextView(): TextView {
        return binding.txtDeviceState
    }

    fun getCustomImageIconView(): BaseCircularComponent {
        return binding.imgCustomIcon
    }
}
