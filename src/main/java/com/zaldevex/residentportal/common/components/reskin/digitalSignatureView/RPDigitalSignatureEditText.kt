/*
 * Provides a signature text field whose helper line shows the device IP address and a signing
 * timestamp instead of an error. On construction it captures the IP address and two timestamps
 * once: one formatted for display and one zoned value for the API. It keeps them for the view's
 * lifetime, and the getters return these captured values. Typing or gaining focus clears any error
 * and shows the IP and time line. Losing focus on an empty required field shows the required-field
 * error instead. The error text and the IP and time line share the txtError view and differ only
 * in text, color and typeface.
 */
package com.zaldevex.residentportal.common.components.reskin.digitalSignatureView

import android.content.Context
import android.content.res.TypedArray
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.view.accessibility.AccessibilityEvent

import androidx.core.content.ContextCompat

import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.getThemeColor
import com.zaldevex.residentportal.common.components.baseedittext.reskin.RPBaseEditText
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.accessibilityutility.AccessibilityHelper
import com.zaldevex.residentportal.utilities.datetimehelper.DateTimeUtil
import com.zaldevex.residentportal.utilities.fontmanager.FontUtils
import com.zaldevex.residentportal.utilities.utilityhelper.ValidationHelper

/**
 * This class is to handle Digital signature edit text view
 */
class RPDigitalSignatureEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RPBaseEditText(context, attrs, defStyleAttr) {

    /**
     * Blank means showIPAddressAndDateTime shows only the time, without the separator.
     */
    private var ipAddress = ""
    private var currentDateTime = ""
    /**
     * Zoned timestamp kept apart from the display time and returned by
     * getAPIFormattedZonedDateTime.
     */
    private var apiDateTime = ""

    init {
        initializeComponent(attrs, defStyleAttr)
    }

    /**
     * Initialize Component
     */
    private fun initializeComponent(
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) {
        // These values are read once here, so the time shown is when the view was built, not when
        // the user typed.
        ipAddress = CommonUtilityHelper.getIpAddress()
        apiDateTime = DateTimeUtil.getCurrentFormattedZonedDateTime().toString()
        currentDateTime = DateTimeUtil.getFormattedCurrentDateTimeForSignature().toString()
        // Reads from the textFieldWithRightIconAttribute styleable, which is also used by other
        // right-icon text fields.
        val attributeProperties =
            context.obtainStyledAttributes(
                attrs,
                R.styleable.textFieldWithRightIconAttribute,
                defStyleAttr,
                0
            )
        configureUIElementsFromAttributes(attributeProperties)
        attributeProperties.recycle()
        baseViewBinding.edtBase.apply {
            typeface = FontUtils.getInterBoldItalicTypeFace(context) //Set font of Inter Bold Italic
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }

                // On every edit, any error is cleared and replaced by the IP and time line.
                override fun afterTextChanged(s: Editable?) {
                    hideErrorMessage()
                    showIPAddressAndDateTime()
                    baseViewBinding.txtError.visibility =
                        View.VISIBLE
                }
            })
        }
        // Applies the shared accessibility setup for edit texts that carry a custom error line.
        AccessibilityHelper.setAccessibilityForCustomErrorEditText(this)
    }

    /**
     * Configure UI elements as per attributes.
     */
    private fun configureUIElementsFromAttributes(attributeProperties: TypedArray? = null) {
        attributeProperties?.apply {
            // Defaults to 16 when the attribute is absent. setTextSize with a single float treats
            // the value as scaled pixels.
            getFloat(
                R.styleable.textFieldWithRightIconAttribute_detailsTextSize,
                16.0F
            ).let {
                baseViewBinding.edtBase.setTextSize(it) //Set text size to edit text
            }
        }
    }

    /**
     * Handle focus listener for base edit text
     */
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        super.onFocusChange(v, hasFocus)
        // For example, leaving an empty required field shows the required error, while leaving a
        // filled or optional field shows the IP and time line.
        if (!hasFocus) {
            if (getIsFieldRequired() && ValidationHelper.isInputTextFieldEmpty(getTextFromBaseEditText())
            ) {
                showError(resources.getString(R.string.baseEditTextError))
            } else {
                showIPAddressAndDateTime()
            }
        } else {
            // On gaining focus, any earlier error is cleared right away so the user sees the
            // signature details while editing.
            hideErrorMessage()
            showIPAddressAndDateTime()
        }
    }

    /**
     * Method to show error message
     */
    fun showError(errorMessage: String) {
        // After the base class shows the message, it is restyled in red italic.
        // showIPAddressAndDateTime resets both the color and the typeface when it reuses the same
        // view.
        showErrorMessage(errorMessage)
        baseViewBinding.txtError.apply {
            setTextColor(
                this.context.getThemeColor(R.attr.colorBorderRed)
            ) // Set border red in Error message text color
            typeface = FontUtils.getInterItalicTypeFace(context) // Set font of Inter Italic

        }
    }

    /**
     * Method to Show IP Address and Date time
     */
    private fun showIPAddressAndDateTime() {
        baseViewBinding.txtError.apply {
            // For example, an IP of A and a time of T give "A - T", and a blank IP gives just "T".
            text = if (ipAddress.isBlank()) {
                currentDateTime
            } else {
                "$ipAddress - $currentDateTime"
            }
            typeface = FontUtils.getInterRegularTypeFace(context) // Set font of Inter Regular
            setTextColor(
                ContextCompat.getColor(
                    this.context,
                    R.color.colorGrayLight
                )
            )

            visibility = View.VISIBLE
        }
    }


    /**
     * Method to get IP address
     */
    fun getIPAddress(): String {
        return ipAddress
    }

    /**
     * Method to get Date time
     */
    fun getDateTime(): String {
        return currentDateTime
    }

    /**
     * Method to get API Date time
     */
    fun getAPIFormattedZonedDateTime(): String {
        return apiDateTime
    }

    /**
     * Reapplies the accessibility setup each time an event is populated. Returning false reports
     * that this view did not fully populate the event.
     */
    override fun dispatchPopulateAccessibilityEvent(event: AccessibilityEvent): Boolean {
        AccessibilityHelper.setAccessibilityForCustomErrorEditText(this)
        return false
    }
}
