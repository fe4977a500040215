/*
 * Renders one classified ad card with its title, shortened description, date and a three-dots menu
 * icon. The card does not load its own image: callers get the image view through
 * getClassifiedImage, load into it, and then report the result through
 * setAccessibilityToClassifiedItem. setClassifiedData fills the text fields and sets the menu
 * icon's accessibility. The menu click is wired separately through setOnClickOfThreeDots.
 */
package com.zaldevex.residentportal.common.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import com.zaldevex.residentportal.common.setTextWithLimit
import com.zaldevex.residentportal.databinding.ItemClassifiedAdBinding
import com.zaldevex.residentportal.modules.classifieds.phone.model.Classified
import com.zaldevex.residentportal.modules.classifieds.phone.viewmodel.ClassifiedViewModel
import com.zaldevex.residentportal.utilities.accessibilityutility.ClassifiedsAccessibilityHelper

class ItemClassifiedAd : RelativeLayout {

    private var binding: ItemClassifiedAdBinding? = null
    private var mCurrentTab: Int? = null

    constructor(cContext: Context) : super(cContext) {
        init()
    }

    constructor(cContext: Context, cAttrs: AttributeSet) : super(cContext, cAttrs) {
        init(cAttrs)
    }

    constructor(cContext: Context, cAttrs: AttributeSet, cDefStyleAttr: Int) : super(
        cContext,
        cAttrs,
        cDefStyleAttr
    ) {
        init(cAttrs, cDefStyleAttr)
    }

    private fun init(attrs: AttributeSet? = null, defStyleAttr: Int? = null) {
        // With attachToRoot true, the layout root is added to this view straight away with the
        // params from its XML, so no separate addView is needed.
        binding = ItemClassifiedAdBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun getClassifiedImage(): AppCompatImageView? {
        return binding?.imgClassified
    }

    fun setCurrentTab(currentTab: Int?) {
        mCurrentTab = currentTab
    }

    fun setClassifiedData(classified: Classified?, viewModel: ClassifiedViewModel?) {
        setClassifiedTitle(classified?.titleOrEmpty)
        setClassifiedDescription(classified?.descriptionOrEmpty)
        setClassifiedDates(classified, viewModel)
        setAccessibility(classified)
    }

    private fun setClassifiedTitle(input: String?) {
        // A null title sets null text, which shows as an empty label rather than keeping the old
        // title.
        binding?.txtClassifiedTitle?.text = input?.trim()
    }

    private fun setClassifiedDescription(input: String?) {
        // The description is trimmed before setTextWithLimit, so leading or trailing whitespace
        // does not count against the limit.
        binding?.txtClassifiedDescription?.setTextWithLimit(input?.trim())
    }

    private fun setClassifiedDates(classified: Classified?, viewModel: ClassifiedViewModel?) {
        // Date formatting is left to the view model; a null view model sets null text, which
        // clears the date.
        binding?.txtDateClassified?.text = viewModel?.getClassifiedDisplayDate(classified)
    }

    fun setOnClickOfThreeDots(callback: OnClickListener?) {
        binding?.imgThreeDotsClassified?.setOnClickListener(callback)
    }

    /**
     * The flag passed for the three-dots icon is fixed at false, whatever classified is given.
     */
    private fun setAccessibility(classified: Classified?) {
        ClassifiedsAccessibilityHelper.setAccessibilityForThreeDots(
            binding?.imgThreeDotsClassified,
            false
        )
    }

    /**
     * Call this after the image load finishes, so the list item's accessibility reflects whether
     * the image appeared.
     */
    fun setAccessibilityToClassifiedItem(imageLoadSuccess: Boolean?, eventName: String?) {
        ClassifiedsAccessibilityHelper.setAccessibilityToListItem(
            binding?.imgClassified,
            imageLoadSuccess,
            eventName
        )
    }
}
