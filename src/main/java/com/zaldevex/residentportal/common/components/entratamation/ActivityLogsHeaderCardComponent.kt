/*
 * Header card for the activity log that shows the saved date-range filter as a removable chip. The
 * owner must call setContext with the fragment and view model. That call reads the start and end
 * dates from PreferenceHelper, turns them into one label through ActivityLogsUtils, and renders it
 * with setFilterChips. Touching a chip's left padding area removes it, clears the saved dates,
 * resets the fragment and reloads log page 0 with no date bounds. The dark-theme colours for the
 * title and divider are applied once, at construction.
 */
package com.zaldevex.residentportal.common.components.entratamation

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.google.android.material.chip.Chip
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.getThemeColor
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.databinding.ComponentActivityLogHeaderCardBinding
import com.zaldevex.residentportal.modules.entratamation.activity.ActivityLogsUtils
import com.zaldevex.residentportal.modules.entratamation.activity.phone.view.ActivityLogFragment
import com.zaldevex.residentportal.modules.entratamation.activity.phone.viewmodel.ActivityFilterViewModel
import com.zaldevex.residentportal.utilities.PreferenceHelper
import com.zaldevex.residentportal.utilities.theme.ThemeHelper

class ActivityLogsHeaderCardComponent @JvmOverloads constructor(
    cContext: Context, cAttributeSet: AttributeSet? = null, cDefStyleAttr: Int = 0
) : ConstraintLayout(cContext, cAttributeSet, cDefStyleAttr) {
    var cContext: Context = cContext
    private val binding: ComponentActivityLogHeaderCardBinding
    private var states =
        arrayOf(intArrayOf(android.R.attr.state_enabled), intArrayOf(android.R.attr.state_pressed))
    private var colors = intArrayOf(
        Color.WHITE, Color.WHITE
    )
    private var myList = ColorStateList(states, colors)
    /**
     * Both lateinit fields are set only by setContext; a chip touch before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var cFragment: ActivityLogFragment
    lateinit var mViewModel: ActivityFilterViewModel
    /**
     * Hold the values last read from preferences by setFormattedDateOnChips.
     */
    var startDate: String? = null
    var endDate: String? = null
    private var mChip: Chip? = null

    init {
        binding = ComponentActivityLogHeaderCardBinding.inflate(
            LayoutInflater.from(context), this, true
        )
        layoutParams = ConstraintLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // Runs once, so a theme change after construction is not reflected here.
        checkAndSetDarkModeView()
    }

    fun setContext(context: ActivityLogFragment, mViewModel: ActivityFilterViewModel){
        this.cFragment = context
        this.mViewModel = mViewModel
        // Chips are built only here, because their touch handler needs cFragment and mViewModel,
        // which are now assigned.
        setFormattedDateOnChips()
    }

    fun getTextViewFilter(): TextView {
        return binding.txtFilter
    }

    /**
     * set list of chips
     *
     * @param tagList
     */
    private fun setFilterChips(tagList: MutableList<String>) {
        // An empty list leaves the group's visibility and any existing chips unchanged.
        if (tagList.isNotEmpty()) {
            binding.mChipGroup.visibility = VISIBLE
            // Clears old chips so repeated setContext calls do not stack duplicates.
            binding.mChipGroup.removeAllViews()
            for (i in tagList.indices) {
                try {
                    val tag = tagList[i]
                    val chip = LayoutInflater.from(context)
                        .inflate(R.layout.layout_chip_activity_log, null) as Chip
                    // Ids are twice the index: 0, 2, 4 for indices 0, 1, 2.
                    chip.id = i.times(2)
                    chip.text = tag
                    chip.chipBackgroundColor = ColorStateList.valueOf(
                        ContextCompat.getColor(
                            context, R.color.white
                        )
                    )
                    // The tag holds the label, so the touch handler can remove the matching string
                    // from tagList.
                    chip.tag = tag
                    chip.setOnTouchListener { view: View?, event: MotionEvent ->
                        if (view is Chip) {
                            // Any touch action with x at or left of totalPaddingLeft counts as a
                            // removal. For example, with 48 px of left padding, a touch at x=30
                            // removes the chip, while a touch at x=100 does nothing.
                            if (event.x <= view.totalPaddingLeft) {
                                tagList.remove(view.tag)
                                binding.mChipGroup.removeView(chip)
                                clearDates()
                                if (tagList.size == 0) {
                                    binding.mChipGroup.visibility = VISIBLE.let { GONE }
                                }
                                cFragment?.resetDefaultValues()
                                mViewModel.setLoader()
                                // The reload passes null start and end dates because the saved
                                // dates were just cleared.
                                mViewModel.getActivityLog(pageNumber = 0,
                                    pageSize = AppConstants.INBOX_PAGE_SIZE,
                                    startDate = null,
                                    endDate = null,
                                    move_in_date = PreferenceHelper.getMoveInDate())
                            }
                            // Every touch on a chip is consumed, so the chip's normal click
                            // handling never runs.
                            return@setOnTouchListener true
                        }
                        false
                    }
                    binding.mChipGroup.addView(chip)
                } catch (e: Exception) {
                    e.localizedMessage
                }
            }
        }
    }

    private fun setFormattedDateOnChips() {
        startDate = PreferenceHelper.getActivityFilterStartDate()
        endDate = PreferenceHelper.getActivityFilterEndDate()
        // Both dates must be non-empty; otherwise no chip is built.
        if (!startDate.isNullOrEmpty() && !endDate.isNullOrEmpty()) {
            val dateRange = ActivityLogsUtils.getTimeStampFromDateString(startDate, endDate)
            dateRange?.apply {
                // Ends with exactly one entry, the range label. It is mutable because the touch
                // handler removes from it.
                val tagList: MutableList<String> = mutableListOf(dateRange)
                tagList.clear()
                tagList.add(dateRange)
                setFilterChips(tagList)
            }
        }
    }

    /**
     * Once both keys are cleared, the next setContext finds no dates and builds no chip.
     */
    private fun clearDates() {
        PreferenceHelper.clearActivityFilterStartDate()
        PreferenceHelper.clearActivityFilterEndDate()
    }


    private fun checkAndSetDarkModeView() {
        // Only the dark theme changes colours; the light theme keeps the layout's defaults.
        if (ThemeHelper.isDarkThemeEnabled()) {
            binding?.apply {
                txtTitle?.apply {
                    setTextColor(context.getThemeColor(R.attr.textColorBlackPrimary))
                }
            }
            binding.viewLine.setBackgroundColor(
                ContextCompat.getColor(
                    context, R.color.gray2
                )
            )
        }
    }
}
