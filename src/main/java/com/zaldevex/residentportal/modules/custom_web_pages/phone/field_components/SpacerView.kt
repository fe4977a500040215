/*
 * Reserves blank space in a form layout from a field's width and height. Construction inflates the
 * spacer layout into this view; setField tags the view and replaces its layout params with
 * LinearLayout params sized from the field.
 */
package com.zaldevex.residentportal.modules.custom_web_pages.phone.field_components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.toDip
import com.zaldevex.residentportal.modules.custom_web_pages.phone.model.FormField

class SpacerView : ConstraintLayout {
    private var mView: View? = null
    private var mField: FormField? = null

    constructor(cContext: Context) : super(cContext) {
        initView()
    }

    constructor(cContext: Context, cAttrs: AttributeSet?) : super(cContext, cAttrs) {
        initView()
    }

    constructor(
        cContext: Context,
        cAttrs: AttributeSet?,
        cDefStyleAttr: Int
    ) : super(cContext, cAttrs, cDefStyleAttr) {
        initView()
    }


    /**
     * Method to initialize the view
     */
    private fun initView() {
        mView = LayoutInflater.from(context)
            .inflate(R.layout.field_layout_spacer_view, this, true)
    }


    fun setField(field: FormField?) {
        // A null field keeps the current tag and layout params.
        field ?: return
        mField = field

        tag = field.parseTag()

        setDimensions(field.parseWidthInt(), field.parseHeightInt())
    }


    /**
     * Set dimensions of the view
     */
    private fun setDimensions(width: Int?, height: Int?) {
        // A missing width fills the parent; a missing height falls back to 16 passed through
        // toDip. These LinearLayout params replace whatever params the view had before.
        layoutParams = LinearLayout.LayoutParams(
            width ?: LayoutParams.MATCH_PARENT,
            height ?: 16.toDip(context)
        )
    }
}
