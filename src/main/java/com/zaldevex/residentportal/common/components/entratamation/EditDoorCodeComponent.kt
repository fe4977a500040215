/*
 * Custom ConstraintLayout that inflates the door code row layout into itself and fills two text
 * views, the door's display name and a labelled code. Callers push values in through the two
 * setters, and the view holds no other state.
 */
package com.zaldevex.residentportal.common.components.entratamation

import android.content.Context
import android.util.AttributeSet

import androidx.constraintlayout.widget.ConstraintLayout

import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.databinding.ComponentDoorCodeBinding
import com.zaldevex.residentportal.modules.entratamation.common.setDeviceNickName
import com.zaldevex.residentportal.modules.entratamation.util.getLayoutInflater

/**
 * Component that represents door owner data in door code status list.
 */
class EditDoorCodeComponent @JvmOverloads constructor(var cContext: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(cContext, attributeSet, defStyleAttr) {

    // Data Binding instance
    private val binding = ComponentDoorCodeBinding.inflate(context.getLayoutInflater(), this, true)


    fun setDoorName(doorName: String, preferredName: String?) {
        // The preferred name goes in as the first argument and the raw door name as the second,
        // and the helper's result becomes the displayed name.
        binding.txtDoorName.text = setDeviceNickName(preferredName, doorName)
    }

    fun setDoorCode(code: String?) {
        // A null code becomes an empty string, so the text is then the label and a trailing space.
        // The safe call skips the update if the binding has no such view.
        binding.txtDoorCode?.text = "${cContext.getString(R.string.codeLbl)} ${code.orEmpty()}"
    }

}
