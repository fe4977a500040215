/*
 * Shows a device's display name in a card that fills its parent's width. setDeviceName passes the
 * preferred name and the device name to setDeviceNickName, capitalizes what that returns through
 * EntratamationUtils, and shows it in the name label.
 */
package com.zaldevex.residentportal.common.components.entratamation

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.zaldevex.residentportal.databinding.ComponentEditDeviceNicknameBinding
import com.zaldevex.residentportal.modules.entratamation.common.EntratamationUtils
import com.zaldevex.residentportal.modules.entratamation.common.setDeviceNickName

class EditDeviceNickNameComponent @JvmOverloads constructor(
    cContext: Context,
    cAttributeSet: AttributeSet? = null,
    cDefStyleAttr: Int = 0
) :
    ConstraintLayout(cContext, cAttributeSet, cDefStyleAttr) {
    var cContext: Context = cContext

    /**
     * View binding
     */
    private val binding = ComponentEditDeviceNicknameBinding.inflate(
        LayoutInflater.from(cContext),
        this, true
    )

    init {
        setupLayout()
    }

    private fun setupLayout() {
        setLayoutParams(LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    /**
     * preferredName may be null; that case is left to setDeviceNickName. Each call overwrites the
     * label shown before.
     */
    fun setDeviceName(deviceName: String, preferredName: String?) {
        binding.txtDeviceName.text = EntratamationUtils.Companion.capitalizeName(
            setDeviceNickName(
                preferredName,
                deviceName
            )
        )
    }
}
