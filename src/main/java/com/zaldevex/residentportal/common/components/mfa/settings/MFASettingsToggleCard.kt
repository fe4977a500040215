package com.zaldevex.residentportal.common.components.mfa.settings

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import com.zaldevex.residentportal.common.setVisibility
import com.zaldevex.residentportal.databinding.LayoutMfaSettingsToggleBinding

class MFASettingsToggleCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private var viewBinding: LayoutMfaSettingsToggleBinding?

    init {
        viewBinding = LayoutMfaSettingsToggleBinding.inflate(
            LayoutInflater.from(context),
            this, true
        )

        // Default tag to be shown should be Pending
        showPendingTag()

        // Allow the toggle button to be clicked
        setUpToggleButton()
    }

    /**
     * Declared after init, so it starts false whatever the switch shows. Clicks flip it, so every
     * call reports the opposite of the previous one.
     */
    private var isToggleOn: Boolean = false

    // Callback run with the new toggle state whenever the toggle is clicked
    var isMFAEnabled: ((Boolean) -> Unit) = {}

    fun showPendingTag() {
        viewBinding?.tagPending?.setVisibility(true)
        viewBinding?.tagConfigured?.setVisibility(false)
    }

    fun showConfiguredTag() {
        viewBinding?.tagPending?.setVisibility(false)
        viewBinding?.tagConfigured?.setVisibility(true)
    }

    /**
     * setOnClickListener replaces any earlier listener, so calling this again does not stack
     * handlers.
     */
    fun setUpToggleButton() {

        // Start listening for when the toggle is clicked
        viewBinding?.toggle?.apply {
            setOnClickListener {
                if (isToggleOn) {
                    // Disable the switch visually and tell the callback that MFA is off
                    enableOrDisableSwitch(false)
                    isMFAEnabled(false)
                    // Set the state of the switch to false
                    isToggleOn = false
                } else {
                    enableOrDisableSwitch(true)
                    // The callback runs before the flag flips. If it throws, isToggleOn keeps its
                    // old value.
                    isMFAEnabled(true)
                    isToggleOn = true
                }
            }
        }
    }
}
