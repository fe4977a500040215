/*
 * Pill-shaped button view that inflates its own layout, reads its text and colors from XML
 * attributes, and then restyles itself whenever its enabled state changes. The attribute colors
 * are applied first, but the init block then calls applyEnabledAppearance. That call replaces them
 * with the fixed blue-and-white or gray palette, and so does every later setEnabled call.
 */
package com.zaldevex.residentportal.common.components.mfa.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.databinding.LayoutMfaPillButtonBinding

class MFAPillButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private var viewBinding: LayoutMfaPillButtonBinding? = null

    init {
        val inflater: LayoutInflater = LayoutInflater.from(context)
        this.viewBinding = LayoutMfaPillButtonBinding.inflate(inflater, this, true)

        attrs?.let {
            // The typed array is released at the end of this block; the default style resource is
            // 0.
            val typedArray = context.obtainStyledAttributes(it, R.styleable.MFAPillButton, defStyleAttr, 0)
            val verifyButtonText = typedArray.getString(R.styleable.MFAPillButton_pillButtonText)
            if (verifyButtonText != null) {
                this.viewBinding?.pillButtonText?.text = verifyButtonText
            }

            // Falls back to linkColorBlue when the attribute is absent.
            val verifyButtonBGColor = typedArray.getResourceId(R.styleable.MFAPillButton_pillButtonBackgroundColor, R.color.linkColorBlue)
            this.viewBinding?.pillButtonBody?.setCardBackgroundColor(ContextCompat.getColor(context, verifyButtonBGColor))

            val verifyButtonTextColor = typedArray.getResourceId(R.styleable.MFAPillButton_pillButtonTextColor, R.color.white)
            this.viewBinding?.pillButtonText?.setTextColor(ContextCompat.getColor(context, verifyButtonTextColor))

            typedArray.recycle()
        }

        // Initialize appearance based on current enabled state
        applyEnabledAppearance()
    }

    fun getBaseViewBinding(): LayoutMfaPillButtonBinding {
        return this.viewBinding ?: LayoutMfaPillButtonBinding.inflate(LayoutInflater.from(context))
    }

    fun enableVerifyButton(){
        setEnabled(true)
    }

    fun disableVerifyButton(){
        setEnabled(false)
    }

    /**
     * Overriding setEnabled means both the helper methods and any direct framework call restyle
     * the button.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        applyEnabledAppearance()
    }

    private fun applyEnabledAppearance() {
        // Returns without changes while the binding has not been set yet.
        val binding = this.viewBinding ?: return
        // This reads the outer view's state, while isEnabled inside the apply blocks sets the
        // card's own flag.
        if (isEnabled) {
            binding.pillButtonBody.apply {
                isEnabled = true
                alpha = 1.0f
                setCardBackgroundColor(ContextCompat.getColor(context, R.color.linkColorBlue))
            }
            binding.pillButtonText.setTextColor(ContextCompat.getColor(context, R.color.white))
        } else {
            binding.pillButtonBody.apply {
                isEnabled = false
                // The card is dimmed to 60 percent opacity when disabled.
                alpha = 0.6f
                setCardBackgroundColor(ContextCompat.getColor(context, R.color.graycolor))
            }
            binding.pillButtonText.setTextColor(ContextCompat.getColor(context, R.color.gray4))
        }
    }

    fun setButtonText(buttonName: String?){
        // A null or empty name leaves the current text in place.
        if (!buttonName.isNullOrEmpty()) {
            getBaseViewBinding().pillButtonText.text = buttonName
        }
    }

}
