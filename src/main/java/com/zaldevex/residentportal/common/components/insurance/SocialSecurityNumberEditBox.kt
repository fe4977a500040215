/*
 * Single SSN input that masks its digits and rewrites typed text into the grouped form "000 - 00 -
 * 0000". A TextWatcher strips non-digits and puts the separators back after each edit, using a
 * flag to skip the callback caused by its own setText. A focus listener marks incomplete entries
 * when the field loses focus. A show/hide toggle swaps the masking transformation while the
 * watcher is detached. showInvalidSSNError and hideInvalidSSNError switch the error styling and
 * are called by this view and by SSNInputComponent.
 */
package com.zaldevex.residentportal.common.components.insurance

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.isStringNullOrEmpty
import com.zaldevex.residentportal.common.setVisibility
import com.zaldevex.residentportal.common.components.insurance.transfomations.SSNPasswordTransformationMethod
import com.zaldevex.residentportal.databinding.LayoutSsnEditTextBinding

class SocialSecurityNumberEditBox @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {
    private var viewBinding: LayoutSsnEditTextBinding? = null
    private var textWatcher: TextWatcher? = null
    /**
     * Starts true because the masking transformation is applied during layout setup; it is flipped
     * after each toggle.
     */
    private var isMasked = true
    /**
     * Kept in a field so the same instance can be put back when masking is turned on again.
     */
    private var ssnPasswordTransformationMethod: SSNPasswordTransformationMethod = SSNPasswordTransformationMethod()


    init {
        initializeBaseLayout()
    }

    private fun initializeBaseLayout() {
        viewBinding = LayoutSsnEditTextBinding.inflate(LayoutInflater.from(context))
        baseViewBinding.apply {
            imgLock.removeColorFilter()
            imgRemove.removeColorFilter()
            // The show/hide toggle stays hidden until there is text.
            txtShowHide.setVisibility(false)
            edtSSNEditText.hint = "000 - 00 - 0000"
            edtSSNEditText.transformationMethod = ssnPasswordTransformationMethod
            // 15 characters fits nine digits plus two " - " separators.
            edtSSNEditText.filters = arrayOf(InputFilter.LengthFilter(MAXIMUM_LENGTH_WITH_DASH_AND_SPACE))
        }
        addTextWatcher()
        addOnFocusChangeListener()
        handleShowHideButton()
        addView(baseViewBinding.root)
    }

    val baseViewBinding: LayoutSsnEditTextBinding
        get() {
            return viewBinding ?: LayoutSsnEditTextBinding.inflate(LayoutInflater.from(context))
        }

    fun hideDeleteButton() {
        baseViewBinding.imgRemove.visibility = View.GONE
    }

    private fun addTextWatcher() {
        // Set while the watcher rewrites the text itself, so the resulting callback is skipped
        var isUpdating = false
        textWatcher = object: TextWatcher {
            override fun beforeTextChanged(
                text: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                text: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            // Any edit first clears the error state. Example: typing a sixth digit into "123 - 45"
            // gives the digits "123456", which fall in 6..9 and become "123 - 45 - 6". The setText
            // below fires this callback again, where isUpdating makes it return without
            // reformatting.
            override fun afterTextChanged(s: Editable?) {
                this@SocialSecurityNumberEditBox.hideInvalidSSNError()
                s?.let {
                    if (s.toString().isStringNullOrEmpty()) {
                        // Clearing the field also resets the guard and hides the toggle.
                        isUpdating = false
                        baseViewBinding.txtShowHide.setVisibility(false)
                        return
                    }
                    if (isUpdating) {
                        isUpdating = false
                        return
                    }
                    var text = s.toString().replace("[^\\d]".toRegex(), "")
                    // More than nine digits leaves the text as typed, with no reformatting.
                    if (text.length > 9) {
                        return
                    }
                    val length = text.length
                    // Group the digits as "000 - 00 - 0000"
                    when (length) {
                        in 1..3 -> {
                        }

                        in 4..5 -> {
                            text = "${text.substring(0, 3)} - ${text.substring(3)}"
                        }

                        in 6..9 -> {
                            text =
                                "${text.substring(0, 3)} - ${text.substring(3, 5)} - ${text.substring(5)}"
                        }
                    }
                    isUpdating = true
                    baseViewBinding.apply {
                        edtSSNEditText.setText(text)
                        // Keeps the cursor at the end of the replaced text.
                        edtSSNEditText.setSelection(text.length)
                        txtShowHide.setVisibility(s.isNotEmpty())
                    }
                }
            }
        }
        baseViewBinding.edtSSNEditText.addTextChangedListener(textWatcher)
    }

    private fun addOnFocusChangeListener() {
        baseViewBinding.edtSSNEditText.setOnFocusChangeListener { view, isFocused ->
            if (!isFocused && baseViewBinding.edtSSNEditText.text != null && baseViewBinding.edtSSNEditText.text?.isNotEmpty() == true && this.socialSecurityNumber.length != MAXIMUM_LENGTH_WITH_DASH_AND_SPACE) {
                showInvalidSSNError()
            }
        }
    }

    private fun handleShowHideButton() {
        baseViewBinding.txtShowHide.setOnClickListener {
            // Detached while the transformation is swapped, so the watcher neither reformats the
            // text nor clears the error during the toggle; it is reattached below.
            baseViewBinding.edtSSNEditText.removeTextChangedListener(textWatcher)
            if (isMasked) {
                // A null transformation shows the digits plainly, and the label then offers Hide.
                baseViewBinding.edtSSNEditText.transformationMethod = null
                baseViewBinding.edtSSNEditText.setSelection(
                    baseViewBinding.edtSSNEditText.text?.length ?: 0
                )
                baseViewBinding.txtShowHide.setText(R.string.loginPasswordHide)
            } else {
                baseViewBinding.edtSSNEditText.transformationMethod =
                    ssnPasswordTransformationMethod
                baseViewBinding.edtSSNEditText.setSelection(
                    baseViewBinding.edtSSNEditText.text?.length ?: 0
                )
                baseViewBinding.txtShowHide.setText(R.string.loginPasswordShow)
            }
            baseViewBinding.edtSSNEditText.addTextChangedListener(textWatcher)
            isMasked = !isMasked
        }
    }

    val socialSecurityNumber: String
        get() {
            // Returns the text as shown, separators included, or an empty string when there is no
            // text.
            return baseViewBinding.edtSSNEditText.text?.toString() ?: ""
        }

    fun showInvalidSSNError() {
        baseViewBinding.apply {
            txtError.setVisibility(true)
            edtContainer.background =
                ContextCompat.getDrawable(context, R.drawable.reskin_base_edit_box_state_error)
        }
    }

    /**
     * Puts back the non-empty background, not an empty-state one, even when the field has been
     * cleared.
     */
    fun hideInvalidSSNError() {
        baseViewBinding.apply {
            txtError.setVisibility(false)
            edtContainer.background =
                ContextCompat.getDrawable(context, R.drawable.reskin_base_edit_box_state_not_empty)
        }
    }
}
