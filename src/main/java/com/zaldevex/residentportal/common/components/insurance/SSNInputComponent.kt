/*
 * Composite form field that holds one permanent SSN box plus up to two removable extra boxes,
 * which the user adds with a button. A touch on the add button creates a
 * SocialSecurityNumberEditBox, links its remove icon back to this view, and updates a shared count
 * that sets whether the button is enabled. Callers read values with getAllSocialSecurityNumbers,
 * prefill them with setSocialSecurityNumbers, and check them with validateAllSSNFields. Each of
 * these walks the primary box first and then the container's children in order.
 */
package com.zaldevex.residentportal.common.components.insurance

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.widget.FrameLayout
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.isStringNullOrEmpty
import com.zaldevex.residentportal.common.removeSpacesFromString
import com.zaldevex.residentportal.databinding.LayoutSsnInputComponentBinding

/**
 * Cap on extra boxes, not counting the primary one, so at most three SSN boxes are shown.
 */
private const val TOTAL_ALLOWED_SSN_INPUT_FIELDS = 2

class SSNInputComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {
    /**
     * Set in initializeBaseLayout during init; it is null only before that call.
     */
    private var viewBinding: LayoutSsnInputComponentBinding? = null
    /**
     * Number of extra boxes now in the container. It goes up on add and down on remove, and both
     * the touch listener and updateAddAnotherSSNButton compare it with the cap.
     */
    private var ssnInputBoxCount: Int = 0

    init {
        initializeBaseLayout()
    }

    private fun initializeBaseLayout() {
        viewBinding = LayoutSsnInputComponentBinding.inflate(LayoutInflater.from(context))
        // The primary box is permanent, so its remove icon is hidden.
        baseViewBinding.edtSSNOne.hideDeleteButton()
        handleButtonClicks()
        addView(baseViewBinding.root)
    }

    private fun handleButtonClicks() {
        // Adds on ACTION_DOWN, so one press adds one box; presses made while the count is at the
        // cap do nothing.
        baseViewBinding.btnAnotherSSN.setOnTouchListener { v, event ->
            if (event?.action == MotionEvent.ACTION_DOWN && ssnInputBoxCount < TOTAL_ALLOWED_SSN_INPUT_FIELDS) {
                addSSNInputField()
                updateAddAnotherSSNButton()
            }
            // Passes the event on to the button's own handling, so pressed state and click
            // behaviour still apply; with no view, the event counts as consumed.
            return@setOnTouchListener v?.onTouchEvent(event) ?: true
        }
    }

    private fun addSSNInputField() {
        this.ssnInputBoxCount += 1
        val context = this.context
        // Each new box gets its own remove handler that captures it, so removing one detaches
        // exactly that view and frees one slot.
        val ssnEditText = SocialSecurityNumberEditBox(context)
        val baseViewBinding = ssnEditText.baseViewBinding
        baseViewBinding.txtHeader.text = context.getString(R.string.additionalSSN)
        baseViewBinding.imgRemove.setOnClickListener {
            this.baseViewBinding.llSSNInputBoxContainer.removeView(ssnEditText)
            this.ssnInputBoxCount -= 1
            updateAddAnotherSSNButton()
        }
        this.baseViewBinding.llSSNInputBoxContainer.addView(ssnEditText)
    }

    private fun updateAddAnotherSSNButton() {
        baseViewBinding.btnAnotherSSN.apply {
            // Example: after two adds the count is 2, so the button is disabled and dimmed to 0.3;
            // removing one box brings the count to 1 and re-enables it.
            if (this@SSNInputComponent.ssnInputBoxCount < TOTAL_ALLOWED_SSN_INPUT_FIELDS) {
                isEnabled = true
                alpha = 1.0f
            } else {
                isEnabled = false
                alpha = 0.3f
            }
        }
    }

    val baseViewBinding: LayoutSsnInputComponentBinding
        get() {
            // If viewBinding is null, this inflates a fresh binding that is not attached to the
            // view, so its views are not the ones on screen.
            return viewBinding ?: LayoutSsnInputComponentBinding.inflate(LayoutInflater.from(context))
        }

    /**
     * With withoutFormatting true, each box's raw text goes in as shown, spaces included and empty
     * entries kept. Otherwise empty boxes are skipped and spaces are stripped, so "123 - 45 -
     * 6789" becomes "123-45-6789". An exception stops collection and returns what was gathered so
     * far.
     */
    fun getAllSocialSecurityNumbers(withoutFormatting: Boolean = false): MutableList<String> {
        return mutableListOf<String>().apply {
            try {
                if (withoutFormatting) {
                    add(baseViewBinding.edtSSNOne.socialSecurityNumber)
                } else if (!baseViewBinding.edtSSNOne.socialSecurityNumber.isStringNullOrEmpty()) {
                    add(baseViewBinding.edtSSNOne.socialSecurityNumber.removeSpacesFromString())
                }
                for (index in 0 until baseViewBinding.llSSNInputBoxContainer.childCount) {
                    val view = baseViewBinding.llSSNInputBoxContainer.getChildAt(index)
                    if (view is SocialSecurityNumberEditBox) {
                        if (withoutFormatting) {
                            add(view.socialSecurityNumber)
                        } else if (!view.socialSecurityNumber.isStringNullOrEmpty()) {
                            add(view.socialSecurityNumber.removeSpacesFromString())
                        }
                    }
                }
            } catch (_: Exception) {
            }
        }
    }

    /**
     * Puts the first entry into the primary box and later entries, by position, into extra boxes
     * that already exist; it creates no boxes. The caller's list loses its first element. Any
     * exception is swallowed, and boxes not yet reached stay unchanged.
     */
    fun setSocialSecurityNumbers(ssnList: MutableList<String>) {
        try {
            if (ssnList.isNotEmpty()) {
                baseViewBinding.edtSSNOne.baseViewBinding.edtSSNEditText.setText(ssnList[0])
                ssnList.removeAt(0)
                if (ssnList.isNotEmpty()) {
                    for (index in 0 until baseViewBinding.llSSNInputBoxContainer.childCount) {
                        val view = baseViewBinding.llSSNInputBoxContainer.getChildAt(index)
                        if (view is SocialSecurityNumberEditBox) {
                            // index counts container children, so after the removeAt above, entry
                            // index goes to the index-th child box.
                            view.baseViewBinding.edtSSNEditText.setText(ssnList[index])
                        }
                    }
                }
            }
        } catch (_: Exception) {
        }
    }

    /**
     * Empty boxes pass. A filled box passes only when its text without spaces has 11 characters,
     * as in "123-45-6789". The loop does not stop at the first failure, so every failing box shows
     * its error.
     */
    fun validateAllSSNFields(): Boolean {
        var isValid = true
        baseViewBinding.edtSSNOne.apply {
            val socialSecurityNumber = this.socialSecurityNumber.removeSpacesFromString()
            if (!socialSecurityNumber.isStringNullOrEmpty() && socialSecurityNumber.length != MAXIMUM_LENGTH_WITH_ONLY_DASH) {
                isValid = false
                this.showInvalidSSNError()
            }
        }
        for (index in 0 until baseViewBinding.llSSNInputBoxContainer.childCount) {
            val view = baseViewBinding.llSSNInputBoxContainer.getChildAt(index)
            if (view is SocialSecurityNumberEditBox) {
                view.apply {
                    val socialSecurityNumber = this.socialSecurityNumber.removeSpacesFromString()
                    if (!socialSecurityNumber.isStringNullOrEmpty() && socialSecurityNumber.length != MAXIMUM_LENGTH_WITH_ONLY_DASH) {
                        isValid = false
                        this.showInvalidSSNError()
                    }
                }
            }
        }
        return isValid
    }
}
