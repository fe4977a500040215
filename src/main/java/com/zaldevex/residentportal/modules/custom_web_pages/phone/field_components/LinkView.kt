/*
 * Renders a form field as a document link: a title text plus a document icon that passes clicks to
 * the caller's listener. setField tags the view with the field's tag, attaches the listener to the
 * icon and shows the field's file label, falling back to a default string. The icon's
 * accessibility setup is applied each time an accessibility event is populated.
 */
package com.zaldevex.residentportal.modules.custom_web_pages.phone.field_components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.accessibility.AccessibilityEvent
import androidx.constraintlayout.widget.ConstraintLayout
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.databinding.FieldLayoutLinkViewBinding
import com.zaldevex.residentportal.modules.custom_web_pages.phone.model.FormField
import com.zaldevex.residentportal.utilities.accessibilityutility.CommonAccessibilityHelper

class LinkView : ConstraintLayout {
    private var binding : FieldLayoutLinkViewBinding? = null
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
        binding = FieldLayoutLinkViewBinding.inflate(LayoutInflater.from(context), this, true)
    }


    fun setField(field: FormField?, callback: OnClickListener) {
        // A null field returns early, so neither the listener nor the text is set.
        field ?: return
        mField = field

        tag = field.parseTag()

        // Set Callback
        setViewIconCallback(callback)

        // Set Text
        setText(field.parseFileLabel())
    }


    /**
     * Set document icon visibility
     */
    private fun setViewIconVisibility(iconVisible: AppConstants.IconVisibility?) {
        // Only OFF hides the icon; null or any other value shows it.
        binding?.imgViewDocument?.visibility =
            if (iconVisible == AppConstants.IconVisibility.OFF) GONE else VISIBLE
    }


    /**
     * Set document icon callback
     */
    private fun setViewIconCallback(callback: OnClickListener) {
        binding?.imgViewDocument?.setOnClickListener(callback)
    }


    /**
     * Set document title
     */
    private fun setText(titleText: String?) {
        // Blank covers null, empty and whitespace-only labels, all of which get the default
        // view-document string.
        binding?.txtTitle?.text =
            (if (titleText.isNullOrBlank()) context.getString(R.string.lblViewDocument)
            else titleText)
    }

    override fun dispatchPopulateAccessibilityEvent(event: AccessibilityEvent): Boolean {
        // Applies the icon's accessibility setup again on every dispatch, using the download
        // attachment string.
        CommonAccessibilityHelper.setAccessibilityForTextviewButton(
           binding?.imgViewDocument,
            context?.getString(R.string.downloadAttachment).toString()
        )
        // The superclass implementation is not called, so no text from child views is added to the
        // event here.
        return false
    }

}
