/*
 * Inflates an action card for editing an automation, lets its icon delete the bound smart-device
 * action through the scene view model, and builds a bold "off" label for a device state.
 * setViewModel must run before a click on the icon has any effect, because the listener reads
 * mViewModel and mAction only when clicked. setData formats the state text and hands it to
 * setDeviceState.
 */
package com.zaldevex.residentportal.common.components.entratamation

import android.content.Context
import android.text.Spanned
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.databinding.ItemEditAutomationActionListCardBinding
import com.zaldevex.residentportal.modules.entratamation.scenes.phone.model.SmartDeviceModel
import com.zaldevex.residentportal.modules.entratamation.scenes.phone.viewmodel.SceneViewModel

class EditAutomationActionCardComponent @JvmOverloads constructor(
    cContext: Context,
    cAttributeSet: AttributeSet? = null,
    cDefStyleAttr: Int = 0
) : ConstraintLayout(cContext, cAttributeSet, cDefStyleAttr) {
    var cContext: Context = cContext
    private var mViewModel: SceneViewModel? = null
    private var mAction : SmartDeviceModel? = null
    /**
     * Inflated with attachToRoot true while properties initialize, so the layout's views are
     * children of this card before the init block below uses them.
     */
    private val binding: ItemEditAutomationActionListCardBinding = ItemEditAutomationActionListCardBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    init {
        // The card fills its parent's width and takes only the height its content needs.
        setLayoutParams(LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        // Does nothing until setViewModel has supplied mViewModel and the card's action.
        binding.imgCustomIcon?.setOnClickListener {
            mAction?.let { mViewModel?.deleteActionSmartDevice(it) }

        }
    }

     /**
      * Stores both references that the icon click reads later, so calling this again rebinds the
      * card to another action.
      */
     fun setViewModel(
        cViewModel: SceneViewModel,
        cAction: SmartDeviceModel
    ) {
        mViewModel = cViewModel
        mAction = cAction
    }

    fun setDeviceIcon() {
        binding.imgCustomIcon?.setIcon(R.drawable.ic_lightbulb_on)
    }

    fun setData(mDeviceState: String) {
        setDeviceState(
            getDeviceStateText(mDeviceState)
        )
    }

    /**
     * The labels and state are joined with no added spaces, so any spacing comes from the string
     * resources; the state is lowercased, so "Living Room" becomes "living room", and is parsed as
     * HTML along with the labels.
     */
    private fun getDeviceStateText(mDeviceState :String): Spanned {
        var turnLabel = resources.getString(R.string.turn_lbl)
        var theLabel = resources.getString(R.string.the_lbl)
        val result = turnLabel+"<b> off  </b> " + theLabel + mDeviceState.lowercase()
        return HtmlCompat.fromHtml(result, HtmlCompat.FROM_HTML_MODE_LEGACY)
    }

    fun setWhenDeviceState() {
        // Draws the icon at 80 percent width in the generic blue on a transparent background, then
        // invalidates so the card redraws.
        binding.imgCustomIcon?.changePercentageWidthOfIcon(0.8f)
        binding.imgCustomIcon?.setViewIconColor(ContextCompat.getColor(context, R.color.colorBlueGeneric))
        binding.imgCustomIcon?.setViewBackgroundColor(R.color.colorTransparent)
        invalidate()
    }

    fun setDeviceState(deviceState: Spanned) {
    }

}
