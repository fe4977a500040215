/*
 * Full-width card that shows a single door name, inflated from its view binding and formatted
 * through EntratamationUtils before display.
 */
package com.zaldevex.residentportal.common.components.entratamation

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import com.zaldevex.residentportal.databinding.ComponentGuestListDoorCardBinding
import com.zaldevex.residentportal.modules.entratamation.common.EntratamationUtils

/** Card view showing a door name in the guest list */
class GuestListDoorCardComponent @JvmOverloads constructor(
    var cContext: Context,
    cAttributeSet: AttributeSet? = null,
    cDefStyleAttr: Int = 0
) : ConstraintLayout(cContext, cAttributeSet, cDefStyleAttr) {
    /**
     * Inflated with this view as the parent and attached at once, so the card's layout becomes
     * this ConstraintLayout's children as soon as the object is built.
     */
    private val binding = ComponentGuestListDoorCardBinding
        .inflate(LayoutInflater.from(context), this, true)

    init {
        init()
    }

    private fun init() {
        // Fills the parent's width and wraps its height, replacing any layout params set before
        // this point.
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT,
        )
    }

    /**
     * The name goes through capitalizeName before it is shown, not as given.
     */
    fun setDoorName(doorName: String) {
        binding.txtDoorName.text = EntratamationUtils.capitalizeName(doorName)
    }
}
