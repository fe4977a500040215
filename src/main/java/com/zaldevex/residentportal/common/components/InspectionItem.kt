/*
 * Builds a form row for one inspection point: a labeled pass/fail segment plus a failure section
 * holding a note field and an add-images field. Construction inflates the row layout, looks up
 * those child views and attaches the layout at full width. Callers report a pass or fail choice
 * through the two click methods, which set the two selection flags, refresh accessibility from
 * them and then show or hide the failure section. The note field, image field and segment label
 * are exposed so callers can attach listeners and fill in data.
 */
package com.zaldevex.residentportal.common.components

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.utilities.accessibilityutility.InspectionAccessibilityHelper

class InspectionItem : RelativeLayout {

    var edtAddImages: TextFieldWithRightIcon? = null
    var edtFailureNote: ExpandableEditText? = null
    var baseSegmentInspection: BaseSegmentWithLabel? = null
    var llInspectionFail: LinearLayout? = null
    /**
     * Both flags start false, meaning no choice yet, and each of the pass and fail methods sets
     * exactly one of them true.
     */
    var isPassSelected: Boolean = false
    var isFailSelected: Boolean = false

    constructor(cContext: Context) : super(cContext) {
        initUIOfBaseEditText()
    }

    constructor(cContext: Context, attrs: AttributeSet) : super(cContext, attrs) {
        initUIOfBaseEditText(attrs)
    }

    constructor(
        cContext: Context, attrs: AttributeSet, defStyleAttr: Int
    ) : super(cContext, attrs, defStyleAttr) {
        initUIOfBaseEditText(attrs, defStyleAttr = defStyleAttr)
    }

    private fun initUIOfBaseEditText(
        attrs: AttributeSet? = null,
        defStyleAttr: Int? = null,
        defStyleRes: Int? = null
    ) {

        // Inflated without a parent, so the root's own layout params are dropped and explicit ones
        // are supplied when it is added below.
        val rootView =
            LayoutInflater.from(context).inflate(R.layout.item_inspection_notes_photos, null)

        val attributeProperties = context.obtainStyledAttributes(
            attrs, R.styleable.baseEditTextAttribute
        )

        initUI(attributeProperties, rootView)
        // The TypedArray is recycled right after initUI, so nothing may keep it past that call.
        attributeProperties.recycle()

        LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT).apply {
            addView(rootView, this)
        }
    }

    private fun initUI(attributeProperties: TypedArray, view: View) {

        edtFailureNote = view.findViewById(R.id.edtFailureNote)
        edtAddImages = view.findViewById(R.id.edtAddImages)
        llInspectionFail = view.findViewById(R.id.llInspectionFail)
        baseSegmentInspection = view.findViewById(R.id.baseSegmentInspection)

        edtFailureNote?.setIsFieldRequired(false)

        // Sets the initial accessibility state while both selection flags are still false.
        baseSegmentInspection?.let { segment ->
            edtFailureNote?.let { noteInput ->
                InspectionAccessibilityHelper.setAccessibilityForInspectionItem(segment, noteInput, isPassSelected, isFailSelected)
            }
        }

    }

    fun setProblemHeader(strProblem: String?) {
        baseSegmentInspection!!.setSegmentLabel(strProblem)
    }

    fun setInspectionPassClickListener() {
        isPassSelected = true
        isFailSelected = false
        baseSegmentInspection?.let { segment ->
            edtFailureNote?.let { noteInput ->
                InspectionAccessibilityHelper.setAccessibilityForInspectionItem(segment, noteInput, isPassSelected, isFailSelected)
            }
        }
        // Passing closes the failure section and restores the segment's add-note-and-photo label.
        disableddNoteAttachment()
    }

    fun setInspectionFailClickListener() {
        isPassSelected = false
        isFailSelected = true
        baseSegmentInspection?.let { segment ->
            edtFailureNote?.let { noteInput ->
                InspectionAccessibilityHelper.setAccessibilityForInspectionItem(segment, noteInput, isPassSelected, isFailSelected)
            }
        }
        // Failing opens the failure section and turns the add-note label into a cancel action.
        enabledNoteAttachment()
    }

    fun enabledNoteAttachment() {
        llInspectionFail?.visibility = View.VISIBLE
        baseSegmentInspection?.txtAddNotePhoto!!.text = context.getString(R.string.cancel)
    }

    fun disableddNoteAttachment() {
        baseSegmentInspection?.txtAddNotePhoto!!.text = context.getString(R.string.addNotePhoto)
        llInspectionFail?.visibility = View.GONE
    }

    /**
     * These getters use !! and throw NullPointerException if the inflated layout had no view with
     * that id.
     */
    val attachmentClickListener: TextFieldWithRightIcon
        get() = edtAddImages!!

    val noteTextChangeListener: ExpandableEditText
        get() = edtFailureNote!!

    fun setNoteTextChangeListener(strNote: String) {
        edtFailureNote?.edtBase!!.setText(strNote)
    }

    fun setImageCount(strCount: String) {
        // For "3" the field shows "3" plus the plural string; for "1" this first sets the plural
        // and the next check overwrites it with the singular; "0" leaves the field unchanged.
        if (strCount != "0") {
            edtAddImages!!.setData(strCount + resources.getString(R.string.images))
        }
        if (strCount == "1") {
            edtAddImages!!.setData(strCount + resources.getString(R.string.image))
        }
    }

    fun showErrorOnAddImagesView() {
        edtAddImages?.setErrorState()
    }

}
