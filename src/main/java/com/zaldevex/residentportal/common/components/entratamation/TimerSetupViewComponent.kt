/*
 * Builds a timer entry from a single number field that rewrites itself after every edit. The
 * watcher pulls the entered digits out of the text, and showDigits pads them into two-digit
 * sections, fills the hour, minute and second lists, and writes the text back without re-entering
 * the watcher. The validation listener and onTimeChanged run after each rewrite. getTimeInMillis
 * reads the sections through sectionSeconds, so subclasses change the layout by overriding that
 * list.
 */
package com.zaldevex.residentportal.common.components.entratamation

import android.content.Context
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import com.zaldevex.residentportal.utilities.utilityhelper.ValidationHelper

/**
 * Timer entry shown as "HH:MM": typed digits push in from the right (so 1, 3, 0 gives 01:30) and
 * backspace drops the last one.
 */
open class TimerSetupViewComponent @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /** Seconds each section of the text stands for, left to right. */
    protected open val sectionSeconds = listOf(3600L, 60L)
    /**
     * The only child; the watcher and the reading of the time both go through its text.
     */
    var mTimeView: TextView? = AppCompatEditText(context)
    /** The digits entered for each section, filled from the right. */
    val hour = ArrayList<String>()
    /**
     * Holds the minute digits, filled from the right as hour is.
     */
    val minute = ArrayList<String>()
    /**
     * Stays untouched when there are only two sections, because showDigits takes only as many
     * lists as there are sections.
     */
    val second = ArrayList<String>()
    private var mValidationListener: ((Boolean) -> Unit)? = null

    private val timeWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) {
            // Removing the padding zeros leaves only the real entries, and takeLast keeps the
            // newest ones once every slot is full. With "00:13" shown, typing 0 gives "00:130",
            // then "130", then "01:30". A backspace from "01:30" gives "013", then "13", then
            // "00:13".
            showDigits(s.toString().filter { it.isDigit() }.trimStart('0').takeLast(sectionSeconds.size * 2))
            mValidationListener?.invoke(ValidationHelper.isValidTimer(mTimeView?.text.toString()))
            onTimeChanged()
        }
    }

    init {
        mTimeView?.apply {
            gravity = Gravity.CENTER
            inputType = InputType.TYPE_CLASS_NUMBER
            isCursorVisible = false
            addTextChangedListener(timeWatcher)
        }
        addView(mTimeView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        // Posting the reset until after construction turns an empty field into the all-zero mask
        // through the watcher.
        post { if (mTimeView?.text.isNullOrEmpty()) reset() }
    }

    /** Writes digits as the zero-padded sections and splits them into hour, minute and second. */
    private fun showDigits(digits: String) {
        val padded = digits.padStart(sectionSeconds.size * 2, '0')
        val text = padded.chunked(2).joinToString(":")
        val lists = listOf(hour, minute, second).take(sectionSeconds.size)
        lists.forEach { it.clear() }
        // Walking the digits from the end puts every two of them in one section, from the right.
        // "130" puts 0 and then 3 into minute and 1 into hour.
        digits.reversed().forEachIndexed { i, c -> lists[lists.size - 1 - i / 2].add(0, c.toString()) }
        if (mTimeView?.text.toString() != text) {
            // Detaching the watcher stops this setText from calling afterTextChanged again.
            mTimeView?.removeTextChangedListener(timeWatcher)
            mTimeView?.text = text
            (mTimeView as? AppCompatEditText)?.setSelection(text.length)
            mTimeView?.addTextChangedListener(timeWatcher)
        }
    }

    protected open fun onTimeChanged() {}

    fun reset() {
        // Clearing the text fires the watcher, which redraws the zero mask and empties the lists.
        mTimeView?.text = ""
    }

    fun setOnTextValidationListener(listener: (Boolean) -> Unit) {
        mValidationListener = listener
    }

    /**
     * "01:30" gives 1 × 3600 + 30 × 60 = 5400 seconds, or 5,400,000 ms. zip stops at the shorter
     * list, and an unreadable part counts as zero.
     */
    fun getTimeInMillis(): Long = mTimeView?.text.toString().split(":")
        .zip(sectionSeconds) { part, seconds -> (part.toLongOrNull() ?: 0L) * seconds }.sum() * 1000
}
