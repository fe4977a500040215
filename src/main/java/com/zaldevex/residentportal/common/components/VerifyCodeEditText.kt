/*
 * Masks a code entry field: on focus an empty field is filled with an eight-slot underscore mask
 * separated by spaces. Keystrokes are not inserted. The text watcher rewrites each one into that
 * fixed-length mask. It finds which slot changed and hands it to formatText, which uses getRange
 * to step over separator spaces, replacingCharacter to overwrite the mask, and then places the
 * cursor. currentString is the shared state between these steps: the focus listener sets it before
 * typing begins. Losing focus runs validateComponent, which shows the error text unless every slot
 * is filled.
 */
package com.zaldevex.residentportal.common.components

import android.content.Context
import android.os.Handler
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.view.accessibility.AccessibilityEvent

import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.components.baseedittext.BaseEditText
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.accessibilityutility.AccessibilityHelper
import com.zaldevex.residentportal.utilities.utilityhelper.RangeHelper

class VerifyCodeEditText : BaseEditText {
    /**
     * Last mask written by this view. It stays empty until the first focus or keystroke, and the
     * watcher compares each new text against it to find the edited slot.
     */
    private var currentString: String = ""
    /**
     * Latest text seen by the watcher, replaced by the final mask after each formatText call.
     */
    var updatedString: String = ""

    constructor(cContext: Context) : super(cContext) {
        init()
    }

    constructor(
        cContext: Context,
        attrs: AttributeSet
    ) : super(cContext, attrs) {
        init(attrs)
    }

    constructor(
        cContext: Context,
        attrs: AttributeSet,
        defStyleAttr: Int
    ) : super(cContext, attrs, defStyleAttr) {
        init(attrs, defStyleAttr)
    }

    /**
     * Gaining focus only sets the focus state. Losing it hides the keyboard and restores the
     * normal state, both skipped while edtBase is null.
     */
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        super.onFocusChange(v, hasFocus)
        if (hasFocus) {
            setFocusViewState()

        } else {
            if (edtBase != null) {
                CommonUtilityHelper.hideKeyboard(context, edtBase!!)

                setNormalState()
            }
        }
    }

    /**
     * Only the constructors with attributes read the styled text size (default 1f) and set the
     * input type. Every constructor installs the watcher and the focus listener before the
     * accessibility setup.
     */
    private fun init(attrs: AttributeSet? = null, defStyleAttr: Int? = null, defStyleRes: Int? = null) {
        if (attrs != null) {
            val array = context
                .obtainStyledAttributes(attrs, R.styleable.baseEditTextAttribute, 0, 0)

            edtBase!!.textSize = array.getFloat(R.styleable.baseEditTextAttribute_textSize, 1f)
            edtBase!!.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
            // The TypedArray has to be recycled after reading.
            array.recycle()
        }

        onTextChangeListener()

        AccessibilityHelper.setAccessibilityAnnounceErrorEditText(context, rlBaseEditText!!, txtBaseHint!!, txtBaseError!!, edtBase!!)
    }

    private fun onTextChangeListener() {
        try {

            val verifyCodeTextWatcher: TextWatcher = object : TextWatcher {
                override fun afterTextChanged(s: Editable) {}
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    // Detach while rewriting the masked text so the edit does not re-trigger this watcher
                    edtBase!!.removeTextChangedListener(this)

                    val range = RangeHelper(
                        start,
                        1
                    )
                    var inputString = "" + s

                    // If text arrives before any mask exists, a date-like mask is written first;
                    // the watcher is detached, so this does not recurse. The mask is appended to
                    // inputString so the first branch below sees the input as longer.
                    if (start == 0 && currentString.isEmpty()) {
                        edtBase!!.setText("__/__/____")
                        currentString = edtBase!!.text.toString()
                        inputString += currentString
                    }

                    updatedString = s.toString()
                    when {
                        // Typing into a mask that still has empty slots acts only when the
                        // character at start differs from the mask's. A keystroke that rewrites
                        // the same character falls through to the code after the when.
                        inputString.length > currentString.length && currentString.contains("_") && currentString.length < 16 -> {
                            if (start < 15) {
                                if (updatedString[start] != currentString[start]) {
                                    // Index 14 is the last slot. The character is written with a
                                    // trailing space and offset -1, so the cursor lands at 14 - 1
                                    // + 2 = 15, the end of the mask.
                                    if (start == 14) {
                                        formatText(range, "${updatedString[start]} ", -1)
                                        edtBase!!.addTextChangedListener(this)
                                        return
                                    } else {
                                        // Example: typing 5 at start 0 into "_ _ _ ..." writes it
                                        // at index 0 and moves the cursor to 0 + 1 + 1 = 2, the
                                        // next slot.
                                        formatText(range, "" + updatedString[start], 1)
                                        edtBase!!.addTextChangedListener(this)
                                        return
                                    }
                                }
                            }
                        }

                        // Any other growth of the text is treated as an insertion at start, with
                        // the same last-slot handling.
                        updatedString.length > currentString.length -> { if (start < 15) {
                            if (start == 14) {
                                formatText(range, "${updatedString[start]} ", -1)
                                edtBase!!.addTextChangedListener(this)
                                return
                            } else {
                                formatText(
                                    range,
                                    "" + updatedString[start],
                                    1
                                )
                                edtBase!!.addTextChangedListener(this)
                                return
                            }
                        }
                        }
                    }

                    // Deletion: odd indices are separators, so writing " " with offset 0 makes
                    // formatText put the old mask back and only move the cursor. Even indices are
                    // slots: they are refilled with '_' and the cursor goes to start - 2 + 1.
                    if (updatedString.length < currentString.length) {
                        if (start % 2 != 0) formatText(range, " ", 0)
                        else formatText(range, "_", -2)
                    } else
                        formatText(
                            range,
                            "" + updatedString[start],
                            1
                        )

                    // Re-attaching here, and before each early return, keeps the watcher active
                    // for the next keystroke.
                    edtBase!!.addTextChangedListener(this)
                }
            }
            // super.onFocusChange here calls BaseEditText's handler directly, not the override
            // above, so this listener does not hide the keyboard.
            edtBase!!.onFocusChangeListener = View.OnFocusChangeListener { view: View?, hasFocus: Boolean ->
                super.onFocusChange(view, hasFocus)
                if (hasFocus) {
                    txtBaseError!!.visibility = View.INVISIBLE

                    // The mask is set up only while currentString is still empty, so later focus
                    // changes leave the text alone.
                    if (currentString.isEmpty()) {
                        edtBase!!.removeTextChangedListener(verifyCodeTextWatcher)
                        val string = edtBase!!.text.toString()
                        if (string.isEmpty()) {
                            edtBase!!.setText("_ _ _ _ _ _ _ _")
                            // The move of the cursor to index 0 is posted to run 100 ms later
                            // instead of at once.
                            Handler().postDelayed({
                                edtBase!!.setSelection(0)
                            }, 100)
                        } else {
                            edtBase!!.setText(string)
                            // Existing text is kept and the cursor is placed on its first empty
                            // slot.
                            edtBase!!.setSelection(getPostion(0, string))
                        }
                        currentString = edtBase!!.text.toString()
                        edtBase!!.addTextChangedListener(verifyCodeTextWatcher)
                    }
                } else {
                    validateComponent()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Returns the index of the first '_' at or after start, or start itself when none is left.
     * Example: "1 2 _ _" searched from 0 gives 4.
     */
    fun getPostion(start: Int, str: String): Int {
        for (i in start until str.length)
            if (str[i] == '_')
                return i

        return start
    }

    /**
     * When the mask has a separator space at the target index, the range shifts: a space moves it
     * one left, any other text one right, and its length becomes the text's length. Otherwise the
     * method returns null and the range is left as it is. Example: mask "_ _ _", location 1 and
     * text "7" give location 2.
     */
    private fun checkAndUpdateRange(validateText: String, range: RangeHelper): RangeHelper? {
        when {
            currentString.substring(range.location, range.location + 1) == " " -> {
                return when {
                    validateText === " " -> {
                        RangeHelper(
                            range.location - 1,
                            validateText.length
                        )
                    }
                    else -> {
                        RangeHelper(
                            range.location + 1,
                            validateText.length
                        )
                    }
                }
            }
            else -> return null
        }
    }

    fun getRange(validateText: String, range: RangeHelper): RangeHelper {
        // The length check keeps substring(location, location + 1) within currentString.
        if (currentString.length > range.location + 1) {
            val returnRange = checkAndUpdateRange(validateText, range)
            if (returnRange != null) {
                return returnRange
            }
        }
        return range
    }

    fun formatText(range: RangeHelper, validateText: String, offset: Int) {
        try {
            // Keeps the mask as it was before the edit, so that writing a space can be undone.
            val temPmaskeedText = currentString
            if (validateText.isNotEmpty()) {
                var range = getRange(validateText, range)
                edtBase!!.setText(
                    replacingCharacter(
                        currentString.toCharArray(),
                        validateText.toCharArray(),
                        range
                    )
                )

                // Place the cursor after the written character, kept within the mask bounds
                when {
                    // Writing a space only moves the cursor. The previous mask is put back and the
                    // cursor is set to location + offset + length.
                    validateText == " " -> {
                        edtBase!!.setText(temPmaskeedText)
                        edtBase!!.setSelection(range.location + offset + range.length)
                    }
                    range.location == 15 -> edtBase!!.setSelection(range.location)
                    else -> {
                        // The cursor position is clamped to 0..15, the bounds of the mask.
                        val positionLocation = range.location + offset + validateText.length

                        edtBase!!.setSelection(
                            when {
                                positionLocation < 0 -> 0
                                positionLocation < 15 -> positionLocation
                                else -> 15
                            }
                        )
                    }
                }

                // Both strings are set to the text just written, so the next keystroke is compared
                // against it.
                updatedString = edtBase!!.text.toString()
                currentString = updatedString
            }

        } catch (indexOutofBoundException: IndexOutOfBoundsException) {
            indexOutofBoundException.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Copies oldString and overwrites the indices from location through location + length
     * inclusive with replaceString's characters in order, stopping when they run out. The result
     * is always as long as oldString. Example: "_ _ _" with "9" and range(2,1) gives "_ 9 _".
     */
    fun replacingCharacter(oldString: CharArray, replaceString: CharArray, range: RangeHelper): String {
        val newString = CharArray(oldString.size)
        var replaceIndex = 0

        for (i in oldString.indices) {
            if (i >= range.location && i <= range.location + range.length && replaceIndex < replaceString.size) {
                newString[i] = replaceString[replaceIndex]
                replaceIndex += 1
            } else {
                newString[i] = oldString[i]
            }
        }
        return String(newString)
    }

    /**
     * Runs the accessibility helper on every populate request and returns false.
     */
    override fun dispatchPopulateAccessibilityEvent(event: AccessibilityEvent?): Boolean {
        AccessibilityHelper.setAccessibilityAnnounceErrorEditText(context, rlBaseEditText!!, txtBaseHint!!, txtBaseError!!, edtBase!!)
        return false
    }

    /**
     * Fails and shows the error string when the text has any '_', is empty, or is not 15
     * characters long once trimmed, which is the length of the eight-slot mask. Otherwise it
     * returns true without touching the error view.
     */
    fun validateComponent(): Boolean {
        return if (
            edtBase?.text.toString().contains("_") || edtBase?.text.toString().isEmpty() || edtBase?.text.toString().trim().length != 15
        ) {
            txtBaseError?.visibility = View.VISIBLE
            txtBaseError?.text = resources.getString(R.string.baseEditTextError)
            false
        } else {
            true
        }
    }

}
