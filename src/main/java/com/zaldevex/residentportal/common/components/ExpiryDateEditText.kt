/*
 * Turns digit entry into an MM/YY expiry date inside a BaseEditText, rewriting the text and cursor
 * after each edit and flagging invalid dates. The constructors cap input at six digits-or-slash
 * characters and set number input, but formatting starts only once addTextChangeListener has been
 * called. On each edit, beforeTextChanged records the old text and whether characters were
 * removed, onTextChanged records where the edit began, and afterTextChanged detaches itself, calls
 * formatText and then checks the result with isExpiryMonthValid. formatText reads the shared
 * fields currentPosition, previousText and isKeyCodeBack to pick one rewrite rule, often restoring
 * previousText to reject an edit.
 */
package com.zaldevex.residentportal.common.components

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.view.accessibility.AccessibilityEvent
import androidx.core.content.ContextCompat
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.components.baseedittext.BaseEditText
import com.zaldevex.residentportal.utilities.accessibilityutility.AccessibilityHelper
import com.zaldevex.residentportal.utilities.utilityhelper.ValidationHelper
import java.util.regex.Pattern

class ExpiryDateEditText : BaseEditText {

    /**
     * Start offset of the latest change, set in onTextChanged; it is -1 until the first edit, and
     * formatText uses it to pick a rewrite branch.
     */
    var currentPosition = -1
    var previousLength = -1
    /**
     * Text as it was before the latest edit, captured in beforeTextChanged; formatText sets it
     * back into the field to undo an edit it rejects.
     */
    var previousText : String? = ""
    /**
     * True when the latest edit removed more characters than it inserted (a deletion), false for
     * typing or same-size replacement.
     */
    var isKeyCodeBack : Boolean = false

    constructor(cContext : Context) : super(cContext){
        init()
    }

    constructor(cContext : Context,attrs : AttributeSet) : super(cContext,attrs){
        init(attrs)
    }

    constructor(cContext : Context,attrs : AttributeSet,defStyleAttr : Int) : super(cContext,attrs,defStyleAttr){
        init(attrs,defStyleAttr)
    }

    private fun init(attrs: AttributeSet? = null, defStyleAttr: Int?= null, defStyleRes: Int? = null){
        // Six, not five, lets one character past a full "MM/YY" reach formatText, which then trims
        // it or reverts to previousText.
        edtBase?.filters = arrayOf(InputFilter.LengthFilter(6))
        edtBase?.inputType = InputType.TYPE_CLASS_NUMBER
        AccessibilityHelper.setAccessibilityForExpiryEditText(this@ExpiryDateEditText)
    }

    /**
     * Must be called by the view's user, since no constructor attaches the watcher; each call adds
     * another watcher to edtBase.
     */
    fun  addTextChangeListener(){
        edtBase!!.addTextChangedListener(object : TextWatcher{
            override fun afterTextChanged(s: Editable) {
                // The watcher is detached while formatText runs, so its setText calls do not
                // re-enter afterTextChanged. Formatting runs only when the text holds no letter.
                edtBase?.removeTextChangedListener(this)
                // Matches when at least one ASCII letter appears anywhere in the text.
                val regex = ".*[A-Za-z].*"
                val pattern = Pattern.compile(regex)
                val matcher = pattern.matcher(s.toString())
                if (!matcher.find())
                {
                    formatText(s.toString())
                }
                // Reattached before validation so the next edit is formatted again; validation
                // then reads the already formatted field text.
                edtBase?.addTextChangedListener(this)
                if (!isExpiryMonthValid(edtBase!!.text.toString())){
                    showErrorInsideCreditCardView()
                } else {
                    makeViewStateNormal()
                }

            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                previousLength = s.length
                // Example: backspace over one character gives count 1 and after 0, so true; typing
                // one digit gives count 0 and after 1, so false.
                isKeyCodeBack = after < count
                previousText = s.toString()
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                currentPosition = start;
                // Shows the generic error when the field is empty; afterTextChanged runs next and
                // replaces the error text and visibility with the expiry-date result.
                if(ValidationHelper.isInputTextFieldEmpty(textFromBaseEditText)){
                    txtBaseError!!.visibility = View.VISIBLE
                    txtBaseError!!.text = resources.getString(R.string.baseEditTextError)
                    setIsEnteredFieldValid(false)
                }
                else {
                    txtBaseError!!.visibility = View.GONE
                    setIsEnteredFieldValid(true)
                }
            }
        })
    }

    fun showErrorInsideView() {
        rlBaseEditText?.background = ContextCompat.getDrawable(context, R.drawable.shape_base_edittext_error)
        txtBaseError?.visibility = View.VISIBLE
        txtBaseError?.text = context.resources.getString(R.string.newPaymentMethodBankAccountPleaseEnterValidBankNumber)
    }

    // Reformats the typed text as MM/YY and places the cursor accordingly.
    fun formatText(strMonth : String) {
        try {
            // A sixth character typed at the end of a complete date is dropped: previous "12/25"
            // plus "7" gives "12/257" at position 5, so "12/25" is restored. The format check
            // reads previousText, not strMonth.
            if (strMonth.length == 6 && checkIfEnteredMonthHasValidFormat(strMonth) && !isKeyCodeBack && currentPosition == 5){
                edtBase?.setText(previousText)
                edtBase?.setSelection(previousText!!.length)
                return
            } else if (strMonth.length == 1 && currentPosition == 0 && strMonth != "/") {
                val previousMonth = strMonth.toInt()
                if (previousMonth in 2..9) {
                    edtBase?.setText(resources.getString(R.string.formatExpiryDateText,strMonth))
                    edtBase?.setSelection(edtBase?.text.toString().trim().length)

                }
            } else if (currentPosition == 0 && isKeyCodeBack && strMonth.contains("/")) {
                edtBase?.setText(previousText)
                edtBase?.setSelection(0)
            } else if (strMonth.length == 2 && strMonth == "00") {
                edtBase?.setText("0")
                edtBase?.setSelection(edtBase?.text.toString().trim().length)

            } else if (strMonth.length == 2 && !strMonth.contains("/") && strMonth.toInt() > 12) {
                edtBase?.setText(previousText)
                edtBase?.setSelection(edtBase?.text.toString().trim().length)

            } else if (strMonth.length == 2 && !isKeyCodeBack) {
                edtBase?.setText(strMonth + "/")
                edtBase?.setSelection(edtBase?.text.toString().trim().length)

            } else if (strMonth.length == 3 && isKeyCodeBack && strMonth.contains("/")) {
                val newMonth = strMonth.replace("/", "")
                if (newMonth.toInt() > 12) {
                    edtBase?.setText(previousText)
                    edtBase?.setSelection(currentPosition - 1)
                } else {
                    edtBase?.setText(newMonth)
                    edtBase?.setSelection(edtBase?.text.toString().trim().length)

                }
            } else if (currentPosition == 3 && !isKeyCodeBack && strMonth.contains("/") && strMonth.length > 4) {
                if (strMonth.length != 5) {
                    val previousMonth = strMonth.split("/")[0]
                    val year = strMonth.split("/")[1]
                    val validYear = year.substring(0, year.length - 1)
                    val editedNumber = "$previousMonth/$validYear"
                    edtBase?.setText(editedNumber)
                    edtBase?.setSelection(currentPosition + 1)

                }
            } else if (currentPosition == 4 && !isKeyCodeBack && strMonth.contains("/") && strMonth.length > 5) {
                val previousMonth = strMonth.split("/")[0]
                val year = strMonth.split("/")[1]
                val validYear = year.substring(0, year.length - 1)
                val editedNumber = "$previousMonth/$validYear"
                edtBase?.setText(editedNumber)
                edtBase?.setSelection(currentPosition + 1)

            } else if (currentPosition == 2 && strMonth.contains("/") && !isKeyCodeBack) {
                val newMonth: String? =
                    if (strMonth.replace("/", "").length == 4) {
                        val valEd = strMonth.replace("/", "")
                        val month: String = valEd.substring(0, 2)
                        val year: String = valEd.substring(2, strMonth.replace("/", "").length)
                        "$month/$year"

                    } else if (strMonth.replace("/", "").length == 5) {
                        val valEd: String = strMonth.replace("/", "")
                        val month = valEd.substring(0, 2)
                        val year = valEd.substring(2, strMonth.replace("/", "").length - 1)
                        "$month/$year"

                    } else {
                        ""

                    }

                edtBase?.setText(newMonth)
                edtBase?.setSelection(currentPosition + 2)

            } else if ((currentPosition == 2 && isKeyCodeBack && previousText!!.contains("/")) && strMonth.length > 3) {
                edtBase?.setText(previousText)
                edtBase?.setSelection(currentPosition)

            } else if ((currentPosition == 2 && isKeyCodeBack && previousText!!.contains("/")) && strMonth.length > 2) {
                edtBase?.setText(previousText)
                edtBase?.setSelection(currentPosition)

            } else if (currentPosition == 2 && !isKeyCodeBack && !previousText!!.contains("/")) {
                val editedNumber =
                    previousText + "/" + strMonth.substring(strMonth.length - 1, strMonth.length)
                edtBase?.setText(editedNumber)
                edtBase?.setSelection(edtBase?.text.toString().trim().length)

            } else if ((currentPosition == 1 && isKeyCodeBack && previousText!!.contains("/"))
            ) {
                val mnMonth: String = strMonth.substring(0, 1)
                val newMonth = if (strMonth.length == 3) {
                    val mYear = previousText?.substring(3, 4)
                    mnMonth + mYear + "/"
                } else if (strMonth.length == 4) {
                    val mYear = previousText?.substring(3, 4)
                    val mYearN2 = previousText?.substring(4, 5)
                    mnMonth + mYear + "/" + mYearN2
                } else {
                    ""
                }
                if (newMonth.length > 1) {
                    val firstDigit = newMonth.substring(0, 2)
                    if (firstDigit.toInt() > 12) {
                        edtBase?.setText(previousText)
                    } else {
                        edtBase?.setText(newMonth)
                    }
                }
                edtBase?.setSelection(currentPosition)
            } else if ((currentPosition == 1 && !isKeyCodeBack && previousText!!.contains("/"))
            ) {
                val valEd: String = strMonth.replace("/", "")
                val monthNumber = valEd.substring(0, 2)
                val monthVal = if (valEd.length <= 4) {
                    valEd.substring(2, valEd.length)
                } else {
                    valEd.substring(2, valEd.length - 1)
                }
                val newVal = "$monthNumber/$monthVal"
                val firstDigitFirst = newVal.substring(0, 2)
                if (firstDigitFirst.toInt() > 12 || firstDigitFirst == "00") {
                    edtBase?.setText(previousText)
                } else {
                    edtBase?.setText(newVal)
                }
                edtBase?.setSelection(currentPosition)

            } else if ((currentPosition == 1 && !isKeyCodeBack && strMonth.length > 1 && !strMonth.contains(
                    "/"
                ))
            ) {
                val month = strMonth.substring(0, 2)
                if (month.toInt() <= 12) {
                    val firstMonth =  strMonth.substring(0, 2)
                    val secondMonth =strMonth.substring(2, strMonth.length)
                    val convertValid = "$firstMonth/$secondMonth"
                    edtBase?.setText(convertValid)
                    edtBase?.setSelection(currentPosition+2)
                } else {
                    edtBase?.setText(previousText)
                    edtBase?.setSelection(currentPosition)
                }
            } else if ((currentPosition == 0 && !isKeyCodeBack && strMonth.length > 1)) {
                val valEd = strMonth.replace("/", "")
                val firstDigit = valEd.substring(0, 2)
                if (firstDigit.toInt() > 12 || firstDigit == "00") {
                    edtBase?.setText(previousText)
                    edtBase?.setSelection(currentPosition)
                } else if (valEd.length == 5) {
                    val convertValid = valEd.substring(0, 2) + "/" + valEd.substring(
                        2,
                        valEd.length - 1
                    )
                    edtBase?.setText(convertValid)
                    edtBase?.setSelection(currentPosition+1)
                } else {
                    val convertValid = valEd.substring(0, 2) + "/" + valEd.substring(
                        2,
                        valEd.length
                    )
                    edtBase?.setText(convertValid)
                    edtBase?.setSelection(currentPosition+1)
                }
            }
            // Cleared after a pass that throws nothing; beforeTextChanged sets it again on the
            // next edit.
            isKeyCodeBack = false

        } catch (ex : Exception){
            // Malformed input is left unchanged.
        }
    }

    /**
     * Ignores its argument and tests previousText: "12/25" passes; "1/255" fails because the parts
     * are not two digits each.
     */
    fun checkIfEnteredMonthHasValidFormat(strMonth: String): Boolean {
        var isValid = false
        if (!TextUtils.isEmpty(previousText) && previousText?.length == 5 && previousText!!.contains("/")) {
            val mnMonth: String = previousText!!.split("/")[0]
            val mnYear: String = previousText!!.split("/")[1]
            if (mnMonth.length == 2 && mnYear.length == 2) {
                isValid = true
            }
        }
        return isValid
    }

    fun isExpiryMonthValid(strMonth: String): Boolean {
        var isValid = false
        // Requires exactly two digits, a slash and two digits, with the year above 18: "12/25"
        // passes, "12/18" and "1/234" fail. The month range is not checked here, only in
        // formatText.
        if (!TextUtils.isEmpty(strMonth)&& strMonth.length == 5 && strMonth.contains("/")) {
            val mnMonth: String = strMonth.split("/")[0]
            val mnYear: String = strMonth.split("/")[1]
            if (mnMonth.length == 2 && mnYear.length == 2 && mnYear.toInt() > 18) {
                isValid = true
            }
        }
        return isValid
    }

    /**
     * Applied by the watcher whenever the formatted text is not a valid expiry date.
     */
    fun showErrorInsideCreditCardView() {
        rlBaseEditText?.background = ContextCompat.getDrawable(context, R.drawable.shape_base_edittext_error)
        txtBaseError?.visibility = View.VISIBLE
        txtBaseError?.text = context.resources.getString(R.string.invalidExpiration)
    }

    fun makeViewStateNormal() {
        rlBaseEditText?.background = ContextCompat.getDrawable(context, R.drawable.shape_base_edittext_state_normal)
        // INVISIBLE keeps the error row's space in the layout, unlike the GONE set in
        // onTextChanged.
        txtBaseError?.visibility = View.INVISIBLE

    }

    /**
     * Reapplies the accessibility setup on each populate request and returns false without calling
     * super, so the default filling of the event by this view is skipped.
     */
    override fun dispatchPopulateAccessibilityEvent(event: AccessibilityEvent): Boolean {
        AccessibilityHelper.setAccessibilityForExpiryEditText(this@ExpiryDateEditText)
         return  false
    }
}
