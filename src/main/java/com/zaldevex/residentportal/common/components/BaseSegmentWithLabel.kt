/*
 * Builds an inspection row in code as a horizontal LinearLayout: the label on the left, then the
 * Pass, Fail and add-note texts. The four views are made in their property initializers, which run
 * before init, so init can add them in that order. The two colour methods change only the add-note
 * text colour, and the row starts in the generic blue.
 */
package com.zaldevex.residentportal.common.components

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.zaldevex.residentportal.R

/**
 * Inspection problem row: its label, the Pass and Fail choices, and the "Add note/photo" button
 * that turns into Cancel while the failure note is open.
 */
class BaseSegmentWithLabel @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    val txtSegmentLabel: TextView? = TextView(context)
    val txtInspectionPass: TextView? = TextView(context).apply { setText(R.string.inspectionPass) }
    val txtInspectionFail: TextView? = TextView(context).apply { setText(R.string.inspectionFail) }
    val txtAddNotePhoto: TextView? = TextView(context).apply { setText(R.string.addNotePhoto) }

    init {
        orientation = HORIZONTAL
        // Width 0 with weight 1 gives the label the space the three wrap-content choices leave, so
        // the choices keep their own width.
        addView(txtSegmentLabel, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        listOf(txtInspectionPass, txtInspectionFail, txtAddNotePhoto).forEach {
            it?.isClickable = true
            addView(it, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        }
        setAddNoteButtonBackground()
    }

    fun setSegmentLabel(strLabel: String?) {
        txtSegmentLabel?.text = strLabel
    }

    /**
     * Only the text colour of the add-note view changes, to the error colour; its background is
     * left as it is.
     */
    fun setCancelButtonBackground() {
        txtAddNotePhoto?.setTextColor(ContextCompat.getColor(context, R.color.colorBaseEditTextError))
    }

    fun setAddNoteButtonBackground() {
        txtAddNotePhoto?.setTextColor(ContextCompat.getColor(context, R.color.colorBlueGeneric))
    }
}
