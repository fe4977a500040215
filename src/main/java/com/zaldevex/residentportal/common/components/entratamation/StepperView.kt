/*
 * A horizontal step indicator. init inflates a container, reads the row count from stepper_rowsize
 * (default 2) and adds that many equal-width segments. setSelection tints the segments up to the
 * index purple and the rest white, then updates the "Step x of y" label. setNext and setPrevious
 * move the selection by one from the stored index.
 */
package com.zaldevex.residentportal.common.components.entratamation

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.core.view.get

import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.databinding.LayoutStepperSelectorViewBinding
import com.zaldevex.residentportal.modules.entratamation.util.convertDpToPixel
import com.zaldevex.residentportal.modules.entratamation.util.getLayoutInflater

class StepperView : LinearLayout {

    /**
     * Null until init runs, and every constructor calls init, so it is set by the end of
     * construction.
     */
    private var binding: LayoutStepperSelectorViewBinding? = null
    /**
     * Represents the last selected position
     */
    private var mSelectedIndex = 0

    private lateinit var mContext: Context
    /**
     * Represents the Total number of row
     */
    private var mCountRow = 2

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        init(attrs, defStyle)
    }

    /**
     * Each constructor passes on what it received. With no attrs the styled attributes return
     * their defaults, which gives two rows.
     */
    private fun init(attrs: AttributeSet? = null, defStyle: Int? = null) {
        mContext = context
        binding =
            LayoutStepperSelectorViewBinding.inflate(context.getLayoutInflater(), null, false)
        // The inflated root is added as this layout's only child, at full width and wrapped
        // height.
        addView(binding?.root, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        val typedArray = context.theme.obtainStyledAttributes(
            attrs, R.styleable.Stepper, 0, 0
        )

        orientation = HORIZONTAL

        /**
         * Get Row size points from attrs
         */
        mCountRow = typedArray.getInt(R.styleable.Stepper_stepper_rowsize, 2)
        typedArray.recycle()
        addStepperChild()

    }

    private fun addStepperChild() {
        // A zero or negative count adds no segments, and setSelection(1) then returns early.
        for (i in 1..mCountRow) {
            // A width of 0 with weight 1 splits the row equally among the segments.
            val params =
                LayoutParams(0, LayoutParams.MATCH_PARENT, 1f)
            val stepperViewItem = LayoutInflater
                .from(mContext).inflate(R.layout.layout_stepper_view, this, false)
            // Segment ids run from 1 to mCountRow.
            stepperViewItem.id = i
            if(i==1)
            {
                stepperViewItem.setBackgroundResource(R.drawable.ic_first_round_stepper)
            }
            // With a single row, this last-round background replaces the first-round one.
            if(i==mCountRow)
            {
                stepperViewItem.setBackgroundResource(R.drawable.ic_last_round_stepper)
            }
            // This is true unless there is only one row, so with two or more rows every segment,
            // the first included, gets a 2dp left margin.
            if (!(i==1&&i==mCountRow)){
                params.setMargins(convertDpToPixel(2f, context).toInt(), 0, 0, 0)

            }

            binding?.root?.findViewById<LinearLayout>(R.id.linearLayoutStepper)
                ?.addView(stepperViewItem, params)

        }
        // Example with 3 rows: segments 0 and 1 turn purple, segment 2 turns white, and the label
        // reads "Step 2 of 3".
        setSelection(1)
    }

    /**
     * Change selection of a stepper view
     */
    fun setSelection(index: Int) {
        val linearLayout =
            binding?.root?.findViewById<LinearLayout>(R.id.linearLayoutStepper)

        // Indexes past the last child have no view to select
        if (index >= (linearLayout?.childCount ?: 0)) return

        for (i in 0..index) {
            val child = linearLayout?.get(i)
            child?.backgroundTintList =
                ContextCompat.getColorStateList(context, R.color.purple)

        }


        var nextIndex: Int = index + 1
        // For a negative index the first loop is empty and this loop turns every segment white.
        // For example, setPrevious from 0 stores -1 and shows "Step 0 of N".
        for (i in nextIndex.coerceAtLeast(0)..(linearLayout!!.childCount - 1)) {

            linearLayout[i].backgroundTintList =
                ContextCompat.getColorStateList(context, R.color.white)

        }

        /**
         * Assign Last selection index
         */
        mSelectedIndex = index

        // Shows index + 1 over the row count, so index 0 reads "Step 1 of N".
        binding?.txtViewSelectedMessage?.text =
            "Step " + nextIndex + " of " + mCountRow + ""
    }

        /**
         * Return last selected position
         */
        fun getSelectedIndex(): Int {
            return mSelectedIndex
        }

        /**
         * Publically Available APIS :
         * Call this method to change selection by one
         */
        fun setNext() {
            // At the last segment the next index fails the bounds check, so nothing changes.
            setSelection(getSelectedIndex() + 1)
        }

        /**
         * Publically Available APIS :
         * Call this method to change selection by one
         */
        fun setPrevious() {
            setSelection(getSelectedIndex() - 1)
        }
    }
