/*
 * A footer strip for step-by-step screens that inflates one layout holding previous, next and
 * finalize buttons and shows the combination a step needs. Each show method sets the visibility of
 * all three buttons and attaches the caller's lambdas as click listeners, so whichever show method
 * ran last decides what is visible. Listeners on buttons that a later call hides are not cleared
 * and stay attached. Buttons are reached through the nullable binding, so each access does nothing
 * if the binding is null.
 */
package com.zaldevex.residentportal.common.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout

import androidx.databinding.DataBindingUtil

import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.databinding.ItemPreviousAndNextComponentBinding

class PreviousAndNextComponent : RelativeLayout {

    /**
     * Set once in init; the button getters below read through it on every access instead of
     * caching the views.
     */
    var mBinding: ItemPreviousAndNextComponentBinding? = null
    var mContext: Context? = null

    private val previousButtonView: MidSmallMiniButtonView?
        get() = mBinding?.btnPreviousView

    val nextButtonView: MidSmallMiniButtonView?
        get() = mBinding?.btnNextView


    val finalizeButtonView: MidSmallMiniButtonView?
        get() = mBinding?.btnFinalizeView


    constructor(cContext: Context) : super(cContext) {
        mContext = cContext
        init()
    }

    constructor(cContext: Context, cAttrs: AttributeSet) : super(cContext, cAttrs) {
        mContext = cContext
        init(cAttrs)
    }

    private fun init(attrs: AttributeSet? = null, defStyleAttr: Int? = null) {
        // Inflated without a parent and added by hand below, with match-parent width and
        // wrap-content height.
        mBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.item_previous_and_next_component, null, false
            )
        addView(
            mBinding?.root,
            LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        )
    }

    /**
     * Hides previous and finalize, so only the next button is shown and wired to the given lambda.
     */
    fun showOnlyNextButton(nextButtonClick: () -> Unit) {
        previousButtonView?.visibility = GONE
        finalizeButtonView?.visibility = GONE
        nextButtonView?.visibility = VISIBLE
        nextButtonView?.setOnClickListener {
            nextButtonClick()
        }
    }

    /**
     * Finalize is hidden here; any listener it got earlier stays attached but cannot be tapped
     * while it is gone.
     */
    fun showPreviousAndNextButton(
        previousButtonClick: () -> Unit,
        nextButtonClick: () -> Unit
    ) {
        previousButtonView?.visibility = VISIBLE
        finalizeButtonView?.visibility = GONE
        nextButtonView?.visibility = VISIBLE
        previousButtonView?.setOnClickListener {
            previousButtonClick()
        }
        nextButtonView?.setOnClickListener {
            nextButtonClick()
        }
    }

    /**
     * Used for the last step: next is replaced by finalize, and previous stays available.
     */
    fun showPreviousAndFinalizeButton(
        previousButtonClick: () -> Unit,
        finalizeButtonClick: () -> Unit
    ) {
        previousButtonView?.visibility = VISIBLE
        finalizeButtonView?.visibility = VISIBLE
        nextButtonView?.visibility = GONE
        previousButtonView?.setOnClickListener {
            previousButtonClick()
        }
        finalizeButtonView?.setOnClickListener {
            finalizeButtonClick()
        }
    }

    fun showFinalizeButton(finalizeButtonClick: () -> Unit) {
        previousButtonView?.visibility = GONE
        finalizeButtonView?.visibility = VISIBLE
        nextButtonView?.visibility = GONE
        finalizeButtonView?.setOnClickListener {
            finalizeButtonClick()
        }
    }

    /**
     * Same visibility as showFinalizeButton, but it also replaces the finalize label and calls the
     * no-argument setPadding of MidSmallMiniButtonView. The new label is not reset, so a later
     * showFinalizeButton call still shows this text.
     */
    fun showFinalizeButtonWithText(text: String, finalizeButtonClick: () -> Unit) {
        previousButtonView?.visibility = GONE
        finalizeButtonView?.visibility = VISIBLE
        nextButtonView?.visibility = GONE
        finalizeButtonView?.setText(text)
        finalizeButtonView?.setPadding()

        finalizeButtonView?.setOnClickListener {
            finalizeButtonClick()
        }
    }
}
