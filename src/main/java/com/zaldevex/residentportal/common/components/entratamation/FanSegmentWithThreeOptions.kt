/*
 * A three-option segmented control built on LinearLayout. It inflates its layout into itself,
 * reads the segment labels and the initial selection from XML attributes, and restyles the three
 * text views so one looks selected and the others look normal. A tap on a segment goes through
 * onClick, which updates the stored position via setSelection and then calls the registered
 * callback with the 1-based index. Selecting a segment from code uses the same setSelection path
 * but never fires the callback. The dark-theme flag from ThemeHelper affects only the middle
 * segment's backgrounds and the text color of unselected segments.
 */
package com.zaldevex.residentportal.common.components.entratamation

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.getThemeColor
import com.zaldevex.residentportal.databinding.LayoutFanSegmentWithThreeOptionsBinding
import com.zaldevex.residentportal.utilities.theme.ThemeHelper

class FanSegmentWithThreeOptions : LinearLayout, View.OnClickListener {
    constructor(cContext: Context) : this(cContext, null)
    constructor(cContext: Context, cAttributeSet: AttributeSet?) : this(cContext, cAttributeSet, 0)
    /**
     * With no primary constructor, the class-body initializers run before this body, so binding is
     * already inflated and mPrevSelectedTabPosition is already 0 when init and getAttributes use
     * them.
     */
    constructor(cContext: Context, cAttributeSet: AttributeSet? = null, cDefStyleAttr: Int = 0) : super(
        cContext,
        cAttributeSet,
        cDefStyleAttr
    ) {
        init()
        getAttributes(cAttributeSet)
    }

    private val binding: LayoutFanSegmentWithThreeOptionsBinding =
        LayoutFanSegmentWithThreeOptionsBinding.inflate(LayoutInflater.from(context), this, true)
    private var mClickListener: ((Int) -> Unit)? = null
    private var mPrevSelectedTabPosition = 0

    private fun init() {
        binding.tvFirstSegment?.setOnClickListener(this)
        binding.tvSecondSegment?.setOnClickListener(this)
        binding.tvThirdSegment?.setOnClickListener(this)
    }

    private fun getAttributes(cAttributeSet: AttributeSet? = null) {
        // Attributes are read only when the view is inflated from XML. A view created in code
        // keeps the layout's own text and styling, and its position stays 0.
        if (cAttributeSet != null) {
            val typeArray = context.obtainStyledAttributes(cAttributeSet, R.styleable.FanSegmentWithThreeOptions)

            binding.tvFirstSegment.text =
                typeArray.getString(R.styleable.FanSegmentWithThreeOptions_fanFirstSegmentText)
            binding.tvSecondSegment.text =
                typeArray.getString(R.styleable.FanSegmentWithThreeOptions_fanSecondSegmentText)
            binding.tvThirdSegment.text =
                typeArray.getString(R.styleable.FanSegmentWithThreeOptions_fanThirdSegmentText)

            // The default of 0 matches no branch in setSelection. The position therefore becomes 0
            // and the segments keep their layout styling until something selects one.
            setSelection(typeArray.getInt(R.styleable.FanSegmentWithThreeOptions_selectedSegment, 0))
            // The typed array is recycled only after every value has been read from it.
            typeArray.recycle()
        }
    }


    // Segments are numbered 1 to 3; any other value leaves the current look unchanged.
    private fun setSelection(selectedTab: Int) {
        // The value is stored before any styling happens, so an out-of-range value such as 5 is
        // still what getSelectedTabPosition returns.
        mPrevSelectedTabPosition = selectedTab
        when (selectedTab) {
            1 -> {
                setSelectionTabUI(binding.tvFirstSegment)
                setDefaultTabUI(binding.tvSecondSegment)
                setDefaultTabUI(binding.tvThirdSegment)
            }
            2 -> {
                setSelectionTabUI(binding.tvSecondSegment)
                setDefaultTabUI(binding.tvFirstSegment)
                setDefaultTabUI(binding.tvThirdSegment)
            }
            3 -> {
                setSelectionTabUI(binding.tvThirdSegment)
                setDefaultTabUI(binding.tvSecondSegment)
                setDefaultTabUI(binding.tvFirstSegment)
            }
        }
    }

    fun setClickListener(clickListener: (Int) -> Unit) {
        mClickListener = clickListener
    }

    /**
     * The selected look is blue bold text plus a background matched by view id: the first and
     * third segments get left and right shapes, and the middle segment picks its dark-mode variant
     * when the dark theme is on. Any other view has its background cleared.
     */
    private fun setSelectionTabUI(view: TextView) {
        view.setTextColor(ContextCompat.getColor(context, R.color.colorBlueGeneric))
        view.typeface = ResourcesCompat.getFont(context, R.font.inter_bold)
        view.background = when (view.id) {
            binding.tvFirstSegment.id -> ResourcesCompat.getDrawable(
                resources,
                R.drawable.shape_segment_left_option_selected, null
            )
            binding.tvSecondSegment.id -> {
                if (ThemeHelper.isDarkThemeEnabled())
                    ResourcesCompat.getDrawable(
                        resources,
                        R.drawable.shape_segment_middle_option_selected_dark_mode, null
                    )
                else
                    ResourcesCompat.getDrawable(
                        resources,
                        R.drawable.shape_segment_middle_option_selected, null
                    )
            }
            binding.tvThirdSegment.id -> ResourcesCompat.getDrawable(
                resources,
                R.drawable.shape_segment_right_option_selected, null
            )

            else -> null
        }
    }

    private fun setDefaultTabUI(view: TextView) {
        // In the dark theme the unselected text color comes from a theme attribute. In the light
        // theme it is a fixed gray resource.
        if (ThemeHelper.isDarkThemeEnabled()) {
            view.setTextColor(context.getThemeColor(R.attr.textColorBlackPrimary))
        } else {
            view.setTextColor(ContextCompat.getColor(context, R.color.colorGrayLight))
        }
        view.typeface = ResourcesCompat.getFont(context, R.font.inter_regular)
        view.background = when (view.id) {
            binding.tvFirstSegment.id -> ResourcesCompat.getDrawable(
                resources,
                R.drawable.shape_segment_left_option_normal, null
            )
            binding.tvSecondSegment.id -> {
                if (ThemeHelper.isDarkThemeEnabled())
                    ResourcesCompat.getDrawable(
                        resources,
                        R.drawable.shape_segment_middle_option_normal_dark_mode, null
                    )
                else
                    ResourcesCompat.getDrawable(
                        resources,
                        R.drawable.shape_segment_middle_option_normal, null
                    )
            }
            binding.tvThirdSegment.id -> ResourcesCompat.getDrawable(
                resources,
                R.drawable.shape_segment_right_option_normal, null
            )
            else -> null
        }
    }

    /**
     * These methods change the selection without calling the click listener; only onClick notifies
     * it.
     */
    fun setOptionOneSelected() {
        setSelection(1)
    }

    fun setOptionTwoSelected() {
        setSelection(2)
    }

    fun setOptionThreeSelected() {
        setSelection(3)
    }


    override fun onClick(view: View?) {
        // The selection is applied before the callback runs, so a listener that calls
        // getSelectedTabPosition sees the new value. For example, tapping the second segment
        // stores 2 and then invokes the listener with 2.
        when (view?.id) {
            binding.tvFirstSegment.id -> {
                setSelection(1)
                mClickListener?.let { it.invoke(1) }
            }
            binding.tvSecondSegment.id -> {
                setSelection(2)
                mClickListener?.let { it.invoke(2) }
            }
            binding.tvThirdSegment.id -> {
                setSelection(3)
                mClickListener?.let { it.invoke(3) }
            }
        }
    }

    /**
     * Disabling only resets all three segments to the normal look. mPrevSelectedTabPosition keeps
     * its value, and passing true restores nothing. A setOption method must be called to show a
     * selection again.
     */
    fun setIsViewEnabled(isEnabled: Boolean) {
        if (!isEnabled) {
            clearSelection()
        }
    }

    fun getSelectedTabPosition() = mPrevSelectedTabPosition

    private fun clearSelection() {
        setDefaultTabUI(binding.tvFirstSegment)
        setDefaultTabUI(binding.tvSecondSegment)
        setDefaultTabUI(binding.tvThirdSegment)
    }

    /**
     * These return the inflated views themselves. Calling setOnClickListener on one replaces this
     * control's handler for that segment, so taps on it would no longer update the selection.
     */
    fun getTextViewSegmentOne() = binding.tvFirstSegment
    fun getTextViewSegmentTwo() = binding.tvSecondSegment
    fun getTextViewSegmentThree() = binding.tvThirdSegment
}
