/*
 * A card with SMS, email and passkey checkboxes, each with its own configured and primary pill
 * tags. Init inflates the layout and wires every checkbox to one callback that receives the
 * matching type. Callers then switch tags per method.
 */
package com.zaldevex.residentportal.common.components.mfa.settings

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import com.zaldevex.residentportal.databinding.LayoutMfaSettingsAuthenticationMethodsSelectionCardBinding

class MFASettingsAuthenticationMethodsSelectionCard @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    // Create an enum to identify the different cases we have so that we can handle in the onCheckedChangeListener
    enum class CheckBoxType {
        SMS, EMAIL, PASSKEY
    }

    /**
     * Assigned once in init, so the safe-call chains below run only after inflation has filled it.
     */
    private var viewBinding: LayoutMfaSettingsAuthenticationMethodsSelectionCardBinding?

    init {
        viewBinding = LayoutMfaSettingsAuthenticationMethodsSelectionCardBinding.inflate(
            LayoutInflater.from(context), this, true
        )
        // Listeners are registered before onCheckBoxChanged is initialised to null. This works
        // because each lambda reads the callback only when an event arrives. Checkbox changes made
        // before a caller assigns it are dropped.
        handleCheckBoxClicks()
    }

    // Callback for when one of the checkboxes is checked or unchecked
    var onCheckBoxChanged : ((checkboxType : CheckBoxType, isChecked : Boolean) -> Unit)? = null

    private fun handleCheckBoxClicks() {
        // Android also fires this listener when setChecked changes the state from code, so
        // restoring saved choices reaches the callback too.
        viewBinding?.checkboxSms?.setOnCheckedChangeListener { _, isChecked ->
            onCheckBoxChanged?.invoke(CheckBoxType.SMS, isChecked) // invoke our action with this CheckBoxType
        }
        viewBinding?.checkboxEmail?.setOnCheckedChangeListener { _, isChecked ->
            onCheckBoxChanged?.invoke(CheckBoxType.EMAIL, isChecked) // invoke our action with this CheckBoxType
        }
        viewBinding?.checkboxPasskey?.setOnCheckedChangeListener { _, isChecked ->
            onCheckBoxChanged?.invoke(CheckBoxType.PASSKEY, isChecked) // invoke our action with this CheckBoxType
        }
    }

    fun showConfiguredTagFor(type: CheckBoxType) {
        when(type) {
            // VISIBLE shows the tag. The hide methods use GONE, which also frees the tag's layout
            // space rather than leaving a blank gap.
            CheckBoxType.SMS -> viewBinding?.pillConfiguredTagSms?.visibility = VISIBLE
            CheckBoxType.EMAIL -> viewBinding?.pillConfiguredTagEmail?.visibility = VISIBLE
            CheckBoxType.PASSKEY -> viewBinding?.pillConfiguredTagPasskey?.visibility = VISIBLE
        }
    }

    fun hideConfiguredTagFor(type: CheckBoxType) {
        when(type) {
            CheckBoxType.SMS -> viewBinding?.pillConfiguredTagSms?.visibility = GONE
            CheckBoxType.EMAIL -> viewBinding?.pillConfiguredTagEmail?.visibility = GONE
            CheckBoxType.PASSKEY -> viewBinding?.pillConfiguredTagPasskey?.visibility = GONE
        }
    }

    /**
     * Primary tags are independent of configured tags. Showing one never hides the other, so
     * callers must hide a previous primary tag themselves.
     */
    fun showPrimaryTagFor(type: CheckBoxType) {
        when(type) {
            CheckBoxType.SMS -> viewBinding?.pillPrimaryTagSms?.visibility = VISIBLE
            CheckBoxType.EMAIL -> viewBinding?.pillPrimaryTagEmail?.visibility = VISIBLE
            CheckBoxType.PASSKEY -> viewBinding?.pillPrimaryTagPasskey?.visibility = VISIBLE
        }
    }

    fun hidePrimaryTagFor(type: CheckBoxType) {
        when(type) {
            CheckBoxType.SMS -> viewBinding?.pillPrimaryTagSms?.visibility = GONE
            CheckBoxType.EMAIL -> viewBinding?.pillPrimaryTagEmail?.visibility = GONE
            CheckBoxType.PASSKEY -> viewBinding?.pillPrimaryTagPasskey?.visibility = GONE
        }
    }
}
