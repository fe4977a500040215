/*
 * An image view that applies the setColorFilter extension when it is created and can clear that
 * filter again. Whenever an accessibility event is populated, it matches the view's tag against
 * delete and edit drawable resource ids and calls the matching accessibility helper.
 */
package com.zaldevex.residentportal.common.components

import android.content.Context
import android.util.AttributeSet
import android.view.accessibility.AccessibilityEvent

import androidx.appcompat.widget.AppCompatImageView

import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.setColorFilter
import com.zaldevex.residentportal.utilities.accessibilityutility.CommonAccessibilityHelper

class BaseImageView : AppCompatImageView {

    constructor(cContext: Context) : super(cContext) {
        init()
    }

    constructor(cContext: Context, cAttrs: AttributeSet) : super(cContext,
        cAttrs) {
        init(cAttrs)
    }

    constructor(cContext: Context,
                cAttrs: AttributeSet,
                cDefStyleAttr: Int) : super(cContext,
        cAttrs,
        cDefStyleAttr) {
        init(cAttrs,
            cDefStyleAttr)
    }

    private fun init(attrs: AttributeSet? = null,
                     defStyleAttr: Int? = null) {
        setImageColorAccordingToBranding()
    }

    fun setImageColorAccordingToBranding() {
        setColorFilter()
        postInvalidate()
    }

    fun removeColorFilter() {
        // Setting null clears the filter applied by setImageColorAccordingToBranding.
        colorFilter = null
        postInvalidate()
    }

    override fun dispatchPopulateAccessibilityEvent(event: AccessibilityEvent?): Boolean {
        /*accessibility*/
        setAccessibility()
        // setAccessibility runs on every populate request in place of the default population.
        return false
    }

    fun setAccessibility() {
        // The tag must hold a drawable resource Int. Any other tag, including null, goes to the
        // else branch. when takes the first matching branch, so vector_delete_blue gets the delete
        // handling.
        when (tag) {
            R.drawable.vector_delete, R.drawable.vector_delete_blue -> CommonAccessibilityHelper.setAccessibilityForDelete(
                context, this
            )
            R.drawable.vector_edit, R.drawable.vector_delete_blue -> CommonAccessibilityHelper.setAccessibilityForEdit(
                context, this
            )
            else -> {
                /* Do Nothing*/
            }
        }
        postInvalidate()
    }
}
