package com.zaldevex.residentportal.utilities.accessibilityutility

import android.content.Context
import android.view.View
import android.widget.ImageView
import com.google.android.material.tabs.TabLayout
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.components.BaseSegmentWithLabel
import com.zaldevex.residentportal.common.components.ExpandableEditText

/**
 * TalkBack for the inspection screens: the pass/fail choice with its state, the note field that
 * only counts after a fail, the photo rows and the tabs.
 */
object InspectionAccessibilityHelper {

    fun setAccessibilityForInspectionItem(segment: BaseSegmentWithLabel, noteInput: ExpandableEditText, isPassSelected: Boolean, isFailSelected: Boolean) {
        val context = segment.context
        fun state(isSelected: Boolean) = context.getString(if (isSelected) R.string.selected else R.string.notSelected)
        segment.txtInspectionPass?.let { CommonAccessibilityHelper.setAccessibilityForTextviewButton(it, "${it.text}, ${state(isPassSelected)}") }
        segment.txtInspectionFail?.let { CommonAccessibilityHelper.setAccessibilityForTextviewButton(it, "${it.text}, ${state(isFailSelected)}") }
        CommonAccessibilityHelper.setIsAccessibilityHeading(segment.txtSegmentLabel, true)
        noteInput.importantForAccessibility =
            if (isFailSelected) View.IMPORTANT_FOR_ACCESSIBILITY_AUTO else View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS
    }

    fun setAccessibilityForEyeImage(context: Context, imageView: ImageView?) =
        CommonAccessibilityHelper.setAccessibilityForTextviewButton(imageView, context.getString(R.string.view))

    /** A photo is read as the problem's name and its number; its caption is skipped. */
    fun setAccessibilityForImage(context: Context, imageView: View?, textView: View?, problemName: String?, position: Int) {
        imageView?.contentDescription = "${problemName.orEmpty()} ${context.getString(R.string.image)} ${position + 1}".trim()
        CommonAccessibilityHelper.setImportanceForAccessibilityNo(textView)
    }

    fun setAccessibilityForTabView(context: Context?, tabLayout: TabLayout?) {
        tabLayout?.setAccessibilityForTabView()
    }
}
