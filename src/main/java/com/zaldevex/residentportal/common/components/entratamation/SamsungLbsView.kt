/*
 * Provides a ten-key numeric keypad view that builds a digit string from taps and reports it to a
 * listener. Construction inflates the keypad layout, reads the Numpad styled attributes, collects
 * the digit keys and the delete image, and then routes their clicks back to this view. Each click
 * goes through onClick, which appends or removes a character within textLengthLimit, rejects a
 * leading zero, and passes the current digits plus the remaining capacity to textGetListner. The
 * chainable setters store a value and re-run setup, which only re-registers the click listeners.
 */
package com.zaldevex.residentportal.common.components.entratamation

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.modules.entratamation.common.setHapticFeedback

class SamsungLbsView : FrameLayout, View.OnClickListener {
    /**
     * Accepted input; onClick appends to it up to textLengthLimit characters and trims its last
     * character on delete.
     */
    var digits: String? = ""
    /**
     * Scratch copy used to test whether a tap would make the input start with zero; onClick resets
     * it to digits after every tap that gets past that test.
     */
    var tempDigit: String? = ""

    /**
     * Digit keys in order one through nine, then zero; filled once in initialise.
     */
    private val num = ArrayList<TextView>()
    private var delete: ImageView? = null
    private var mContext: Context? = null

    /**
     * The field starts at 6, but initialise replaces it with the attribute value, which defaults
     * to 4 when the attribute is absent.
     */
    private var textLengthLimit = 6
    private var textSize = 12f
    private var textColor = Color.BLACK
    var typeface: Typeface? = null
        private set

    private var imageResource = R.drawable.ic_backspace

    private var isGridVisible = true
    private var gridBackgroundColor = Color.GRAY
    private var gridThickness = 3
    var textGetListner: TextGetListner? = null
        private set

    constructor(context: Context) : super(context) {
        initialise(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(
        context, attrs
    ) {
        initialise(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        initialise(context, attrs)
    }

    fun setOnTextChangeListner(textGetListner: TextGetListner?): SamsungLbsView {
        this.textGetListner = textGetListner
        setup()
        return this
    }

    fun setBackgroundRes(backgroundRes: Int): SamsungLbsView {
        setup()
        return this
    }

    fun setImageRes(@DrawableRes imageResource: Int): SamsungLbsView {
        this.imageResource = imageResource
        setup()
        return this
    }


    fun setFontFace(fontFace: String?): SamsungLbsView {
        setup()
        return this
    }

    /**
     * Inflates with attachToRoot false so the keys can be looked up first; the inflated view is
     * added as this layout's child only at the end.
     */
    private fun initialise(context: Context, attrs: AttributeSet?) {
        mContext = context
        val inflater = LayoutInflater.from(context)
        val view: View = inflater.inflate(R.layout.layout_samsung_numpad_lbs_view, this, false)
        val a: TypedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.Numpad, 0, 0)
        digits = a.getString(R.styleable.Numpad_numpad_digits) ?: ""
        textLengthLimit = a.getInt(R.styleable.Numpad_numpad_text_limit, 4)
        imageResource = a.getResourceId(
            R.styleable.Numpad_numpad_image_resource,
            R.drawable.ic_backspace
        )
        isGridVisible = a.getBoolean(R.styleable.Numpad_numpad_grid_visible, false)
        gridBackgroundColor =
            a.getColor(R.styleable.Numpad_numpad_grid_background_color, Color.GRAY)
        a.recycle()
        num.add(view.findViewById<View>(R.id.one) as TextView)
        num.add(view.findViewById<View>(R.id.two) as TextView)
        num.add(view.findViewById<View>(R.id.three) as TextView)
        num.add(view.findViewById<View>(R.id.four) as TextView)
        num.add(view.findViewById<View>(R.id.five) as TextView)
        num.add(view.findViewById<View>(R.id.six) as TextView)
        num.add(view.findViewById<View>(R.id.seven) as TextView)
        num.add(view.findViewById<View>(R.id.eight) as TextView)
        num.add(view.findViewById<View>(R.id.nine) as TextView)
        num.add(view.findViewById<View>(R.id.zero) as TextView)
        delete = view.findViewById<View>(R.id.delete) as ImageView?
        setup()
        this.addView(view)
    }

    /**
     * Repeated calls just set the same listener again on each key, so calling it from every setter
     * does not stack listeners.
     */
    private fun setup() {
        for (textView in num) {
            textView.setOnClickListener(this)
        }
        delete?.setOnClickListener(this)
    }

    /**
     * Resets both strings without notifying the listener.
     */
    fun clearDigits() {
        digits = ""
        tempDigit = ""
    }


    fun setTextLengthLimit(textLengthLimit: Int): SamsungLbsView {
        this.textLengthLimit = textLengthLimit
        setup()
        return this
    }

    fun setTextSize(size: Int): SamsungLbsView {
        textSize = size.toFloat()
        setup()
        return this
    }

    fun setTextColor(textColor: Int): SamsungLbsView {
        this.textColor = textColor
        setup()
        return this
    }


    fun setGridVisible(isGridVisible: Boolean): SamsungLbsView {
        this.isGridVisible = isGridVisible
        setup()
        return this
    }

    fun setGridBackgroundColor(gridBackgroundColor: Int): SamsungLbsView {
        this.gridBackgroundColor = gridBackgroundColor
        setup()
        return this
    }

    fun setGridThickness(gridThickness: Int): SamsungLbsView {
        this.gridThickness = gridThickness
        setup()
        return this
    }

    /**
     * Exposes the delete key, or null if the inflated layout has no view with that id.
     */
    val imageResourceView: ImageView?
        get() = delete

    override fun onClick(view: View) {
        val isTextView: Boolean = view is TextView
        if (isTextView) {
            tempDigit = (tempDigit + (view as TextView).getText())
        }

        // Input that begins with a zero is discarded
        if (tempDigit?.startsWith("0")!!) {
            // Example: once the input is empty, tempDigit is blank, so tapping 0 gives "0" and the
            // tap is dropped without changing digits, notifying or giving haptic feedback.
            tempDigit = ""
            return
        }
        // Example with limit 4 and digits "1235": tapping 6 leaves digits unchanged, but the
        // listener is still called with ("1235", 0).
        if ((isTextView && digits!!.length < textLengthLimit)) {
            digits = (digits + (view as TextView).getText())
        } else if (view is ImageView && digits!!.length >= 1) {
            // A delete on empty input changes nothing yet still reaches the listener call below.
            digits = digits!!.substring(0, digits!!.length - 1)
        }

        val currentDigits = digits
        // Resyncing tempDigit discards any character the limit rejected, so the next zero test
        // sees the real input.
        tempDigit = (currentDigits)
        val listener = textGetListner
        if (listener != null) {
            // The second argument is how many more digits are allowed, for example limit 4 and
            // "12" gives 2.
            listener.onTextChange(currentDigits!!, textLengthLimit - currentDigits.length)
        }
        setHapticFeedback()

    }


}
