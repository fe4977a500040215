package com.zaldevex.residentportal.common.commonlistener

import android.text.Editable
import android.text.TextWatcher

import androidx.appcompat.widget.AppCompatEditText

import com.zaldevex.residentportal.utilities.OnTextChangedListener

/**
 * is a general purpose [TextWatcher] mask implementation that will remember the previous output
 * string that went through the masking transformation function
 *
 * @param [edtText] is the [AppCompatEditText] on the edit mode of which this [TextWatcher] is going to
 * be attached
 * @param [mTextChangeCallback] is a [Function3] that has the text change callback that's invoked
 * with the current input, the remembered raw output, and the last cursor position
 */
class LastOutputRememberingTextWatcher(
    private val edtText: AppCompatEditText,
    private val mTextChangeCallback: Function3<CharSequence, String?, Int, String>
) : TextWatcher {
    /**
     * True while the callback runs, so changes it makes are not processed again.
     */
    @set:JvmName("mEditing")
    var mEditing = false

    fun setMEditing(editing: Boolean) {
        mEditing = editing
    }

    /**
     * The last output returned by the text change callback.
     */
    private var mLastOutputText: String? = null

    /**
     * Keeps track of the cursor position recorded before the last text change
     */
    private var mLastCursorPosition = 0

    /**
     * This is the callback
     */
    private var textChangedListener: OnTextChangedListener? = null

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        // start is where the coming edit begins. It is recorded before the edit is applied and
        // later given to the callback as the cursor position.
        mLastCursorPosition = start
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        if (!mEditing) {
            // Empty text skips the callback and keeps the remembered output.
            if (s.isEmpty()) {
                return
            }

            mEditing = true
            // Detached during the callback so text it writes back does not reach this watcher; it
            // is attached again straight after.
            edtText.removeTextChangedListener(this)

            // The callback's result becomes the previous output for the next change.
            mLastOutputText = mTextChangeCallback.invoke(s.toString(), mLastOutputText, mLastCursorPosition)
            edtText.addTextChangedListener(this)

            mEditing = false
        }
    }

    override fun afterTextChanged(s: Editable) {
        // Runs even when onTextChanged returned early on empty text.
        textChangedListener?.onTextChanged(s.toString())
    }

    /**
     * A setter function to be able to set the callback
     * @param listener a listener callback that should be invoked if anything about the text in the EditText changes
     */
    fun setOnTextChangedListener(listener: OnTextChangedListener) {
        textChangedListener = listener
    }
}
