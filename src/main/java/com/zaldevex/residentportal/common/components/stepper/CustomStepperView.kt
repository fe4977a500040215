/*
 * Builds a horizontal progress stepper from an inflated selector layout that holds a title, a row
 * of equal-width segment views and a step message. The number of segments comes from mCountRow,
 * which is read from the stepper_rowsize attribute (default 2) or set through setRowSize.
 * Selecting an index tints segments 0 through that index purple and the rest gray2. setSelection
 * is the only writer of mSelectedIndex, and every navigation helper computes its target from that
 * stored index. Exceptions during building or selection are caught and dropped, so the view keeps
 * whatever state it had reached.
 */
package com.zaldevex.residentportal.common.components.stepper

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.core.view.get
import androidx.databinding.DataBindingUtil

import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.databinding.LayoutCustomStepperSelectorViewBinding
import com.zaldevex.residentportal.modules.entratamation.util.convertDpToPixel

class CustomStepperView : LinearLayout {

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(attrs, defStyleAttr)
    }

    /**
     * Null until init inflates it; every later access goes through safe calls.
     */
    private var mLayoutCustomStepperSelectorViewBinding: LayoutCustomStepperSelectorViewBinding? = null
    private lateinit var mLayoutInflater: LayoutInflater
    /**
     * Written only by setSelection, after both tint loops have finished.
     */
    private var mSelectedIndex = 0
    private var mCountRow = 2

    /**
     * Runs from every constructor. The one-argument constructor passes no attrs, so the attributes
     * fall back to their defaults: a row size of 2 and whatever getString returns for an unset
     * title.
     */
    private fun init(attrs: AttributeSet? = null, defStyleAttr: Int? = null) {
        mLayoutCustomStepperSelectorViewBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.layout_custom_stepper_selector_view,
            null,
            false
        )

        addView(
            mLayoutCustomStepperSelectorViewBinding?.root,
            LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        )

        val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.Stepper, 0, 0)

        orientation = HORIZONTAL
        mCountRow = typedArray.getInt(R.styleable.Stepper_stepper_rowsize, 2)

        typedArray.getString(R.styleable.Stepper_stepper_rowText).apply {
            mLayoutCustomStepperSelectorViewBinding?.textViewAddAutomationTitle?.setText(this)
        }

        // Segments must be built after the binding is attached, because they are added into its
        // linearLayoutStepper.
        addStepperChild()
    }

    /**
     * Appends mCountRow segments and then selects the first one. It never removes existing
     * children, which is why setRowSize clears the row before calling it. A row size of 0 or less
     * gives an empty range, so no segments are added.
     */
    private fun addStepperChild() {
        try {
            mLayoutInflater = LayoutInflater.from(this.context)

            for (i in 1..mCountRow) {
                // create layout parameters object
                val layoutParams: LayoutParams = LayoutParams(0, LayoutParams.MATCH_PARENT, 1f)
                val stepperChildView =
                    mLayoutInflater.inflate(
                        R.layout.layout_custom_stepper_view,
                        this,
                        false
                    )

                // Ids run from 1 to mCountRow, matching the loop counter rather than the 0-based
                // child index.
                stepperChildView.id = i
                context.let {
                    if (i == 1) {
                        stepperChildView.setBackgroundResource(R.drawable.ic_first_round_stepper)
                    }
                    // With a single segment, i is both 1 and mCountRow, so this background is set
                    // second and replaces the first-round one.
                    if (i == mCountRow) {
                        stepperChildView.setBackgroundResource(R.drawable.ic_last_round_stepper)
                    }
                    if (i != 1 || i != mCountRow) {
                        // Converts 2dp to pixels and uses it as the left margin that separates
                        // neighbouring segments.
                        layoutParams.setMargins(convertDpToPixel(2f, it).toInt(), 0, 0, 0)
                    }
                }

                mLayoutCustomStepperSelectorViewBinding?.linearLayoutStepper?.addView(
                    stepperChildView,
                    layoutParams
                )
            }

            // set 1st child by default
            setSelection(0)
        } catch (e: Exception) {
        }
    }

    /**
     * If index exceeds the child count, the method returns before changing any tint, the stored
     * index or the message. The message receives index + 1 and mCountRow as strings, so index 1 in
     * a 3-segment row passes "2" and "3". An empty str leaves the current title in place.
     */
    fun setSelection(index: Int, str: String = "") {
        try {
            // tint all steps up to and including the selected one
            mLayoutCustomStepperSelectorViewBinding?.linearLayoutStepper.let { layoutLinear ->
                if (layoutLinear != null) {
                    if (index > layoutLinear.childCount) {
                        return
                    }
                    for (i in 0..index) {
                        layoutLinear.get(i)
                            .setBackgroundTintList(
                                ContextCompat.getColorStateList(
                                    context,
                                    R.color.purple
                                )
                            )
                    }

                    // reset the tint of all steps after the selected one
                    for (i in index + 1 until layoutLinear.childCount) {
                        layoutLinear.get(i).backgroundTintList =
                            ContextCompat.getColorStateList(
                                context,
                                R.color.gray2
                            )
                    }
                }
            }
            mSelectedIndex = index
            val msgToSet = context.getString(
                R.string.lblSteps,
                (index + 1).toString(),
                mCountRow.toString()
            )
            mLayoutCustomStepperSelectorViewBinding?.txtViewSelectedMessage?.text = msgToSet
            if (str.isNotEmpty()) {
                mLayoutCustomStepperSelectorViewBinding?.textViewAddAutomationTitle?.setText(
                    str
                )
            }
        } catch (e: Exception) {

        }
    }

    fun getSelectedIndex(): Int {
        return mSelectedIndex

    }

    /**
     * Rebuilds the stepper row with rowSize segments and then reselects the first step.
     */
    fun setRowSize(rowSize: Int) {
        mCountRow = rowSize
        mLayoutCustomStepperSelectorViewBinding?.linearLayoutStepper?.removeAllViews()
        addStepperChild()
    }

    /**
     * The target is always the stored index plus one, the same as setNextWithTitle.
     */
    fun setNext(index: Int, title: String) {
        setSelection(getSelectedIndex() + 1, title)
    }


    fun setNextWithTitle(title: String) {
        setSelection((getSelectedIndex() + 1), title)
    }

    /**
     * Re-applies the current selection so that only the title changes; an empty title leaves the
     * old one.
     */
    fun setCurrentTitle(title: String) {
        setSelection(getSelectedIndex(), title)
    }

    fun setNext() {
        setSelection((getSelectedIndex() + 1))
    }

    /**
     * From index 0 this passes -1. The purple loop then runs no iterations, every segment is reset
     * to gray2, and mSelectedIndex becomes -1.
     */
    fun setPrevious() {
        setSelection(getSelectedIndex() - 1)
    }

}
