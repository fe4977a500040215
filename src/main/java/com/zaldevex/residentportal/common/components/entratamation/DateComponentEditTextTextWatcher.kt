/*
 * Rewrites the text of a DateComponentEditText's edtBase one keystroke at a time, keeping a fixed
 * template of '_' placeholders and '/' separators. An insertion is validated through
 * validatedDateText and written with formatText. A rejected character restores the previous text.
 * Deletions put the matching placeholder or separator back. The watcher shares mStrCurrent,
 * mStrUpdated and the validity flag with the edit text, and unhooks itself while editing so its
 * own changes do not call it again.
 */
package com.zaldevex.residentportal.common.components.entratamation

import android.text.Editable
import android.text.TextWatcher

import com.zaldevex.residentportal.utilities.accessibilityutility.AccessibilityHelper
import com.zaldevex.residentportal.utilities.utilityhelper.RangeHelper

class DateComponentEditTextTextWatcher internal constructor(private val editText: DateComponentEditText) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    /**
     * method called to update the edittext values while detecting a character change
     */
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // Detached first so the setText and formatText calls below do not re-enter this method; it
        // is re-added at the end.
        editText.edtBase!!.removeTextChangedListener(this)
        // A one-character range at the edit position, used by every single-character branch below.
        val range = RangeHelper(start, 1)
        var enteredText = "" + s
        // On the first keystroke into an empty field the template is loaded. Appending it to
        // enteredText makes it longer than mStrCurrent, so the keystroke takes the insertion
        // branch.
        if (start == 0 && editText.mStrCurrent.isEmpty()) {
            editText.edtBase!!.setText(editText.defaultEditingFormat)
            editText.mStrCurrent = editText.edtBase!!.text.toString()
            enteredText += editText.mStrCurrent
        }
        var sameCharactersEntered = true
        // Growth in length marks an insertion. Once mStrCurrent reaches 11 characters, all input
        // falls through to the restore branch.
        if (enteredText.length > editText.mStrCurrent.length && editText.mStrCurrent.length < 11) {
            editText.mStrUpdated = s.toString()
            // At start 10 or beyond, no validation runs and the position is treated like a
            // deletion below.
            if (start < 10) {
                val enteredChar = "" + editText.mStrUpdated[start]
                // An empty result means validatedDateText rejected the character at this position.
                val formattedText = editText.validatedDateText(start, enteredChar, editText.formatedText(editText.mStrCurrent).length)
                if (formattedText.isNotEmpty()) {
                    if (start == 0) {
                        if (editText.edtBase!!.text.toString().isNotEmpty() && formattedText.isNotEmpty())
                            if (formattedText.length > 1)
                                editText.formatText(RangeHelper(start, formattedText.length - 1),
                                        formattedText, formattedText.length)
                            else
                                editText.formatText(range, formattedText, formattedText.length)
                    } else if (editText.specialCharacterLocations.contains(start))
                        // At a separator position the range begins one character earlier, so the
                        // separator is covered.
                        if (formattedText.length > 1)
                            editText.formatText(RangeHelper(start - 1, formattedText.length), formattedText, formattedText.length)
                        else
                            editText.formatText(range, formattedText, formattedText.length + 1)
                    else {
                        if (formattedText.length > 1)
                            editText.formatText(RangeHelper(start, formattedText.length - 1), formattedText, formattedText.length)
                        else
                            editText.formatText(range, formattedText, formattedText.length)
                    }
                } else {
                    // Rejected input: the old text comes back and the cursor returns to where the
                    // keystroke landed.
                    editText.edtBase!!.setText(editText.mStrCurrent)
                    editText.moveCursor(start)
                }
                sameCharactersEntered = false
            }
        }
        // Reached for deletions, replacements and edits at position 10 or later. Were
        // specialCharacterLocations[0] 2, start 4 writes '_' with -1, start 3 writes '/' and other
        // positions write '_' with 0.
        if (sameCharactersEntered) {
            editText.edtBase!!.removeTextChangedListener(this)
            if (start == editText.specialCharacterLocations[0] + 2 || start == editText.specialCharacterLocations[1] + 2)
                editText.formatText(range, "_", -1)
            else if (start == editText.specialCharacterLocations[0] + 1 || start == editText.specialCharacterLocations[1] + 1)
                editText.formatText(range, "/", 0)
            else
                editText.formatText(range, "_", 0)
        }
        // The field counts as valid only once no '_' placeholder remains.
        if (!editText.edtBase!!.text!!.contains("_"))
            editText.setIsEnteredFieldValid(true)
        else
            editText.setIsEnteredFieldValid(false)
        editText.edtBase!!.addTextChangedListener(this)
    }

    override fun afterTextChanged(s: Editable) {
        // Accessibility text is refreshed after every change, so it describes the rewritten
        // content.
        AccessibilityHelper.setAccessibilityForDateComponentEditText(editText.context, editText.rlBaseEditText!!,
                editText.txtBaseHint!!, editText.txtBaseError!!, editText.edtBase!!)
    }
}
