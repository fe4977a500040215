package com.zaldevex.residentportal.common.components

import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.zaldevex.residentportal.common.setVisibility
import com.zaldevex.residentportal.databinding.LayoutSuccessBannerBinding
import com.zaldevex.residentportal.utilities.accessibilityutility.AccessibilityHelper

/**
 * Success Banner/ Snackbar/ Text element which shows when
 * the user successfully performs an action
 *
 * Reusable banner element especially in all fragments or screens which needs attention
 * with the user
 */
class SuccessBannerView : ConstraintLayout {

    private lateinit var binding: LayoutSuccessBannerBinding
    private val hideHandler = Handler()
    private var pendingHide: Runnable? = null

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
        // Passing true attaches the inflated layout as children of this view.
        binding = LayoutSuccessBannerBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * To show the success banner added to the screen and make it visible to the user
     * @param [strSuccess] Message to be displayed in banner
     */
    fun showSuccessBanner(strSuccess: String, shouldShowUndoText : Boolean = false, hideBanner: (() -> Unit)? = null) {
        binding.txtSuccessBannerMessage.text = strSuccess
        binding.txtSuccessBannerMessage.visibility = View.VISIBLE
        this.setVisibility(true)
        invokeAccessibilityAnnouncement(strSuccess)
        isFocusable = true
        // The undo text is reset on every show, so it is hidden unless the caller asks for it.
        showOrHideUndoText(shouldShowUndoText)

        // Each call cancels any earlier pending hide and schedules its own.
        hideHandler.removeCallbacksAndMessages(null)
        pendingHide = Runnable {
            pendingHide = null
            this@SuccessBannerView.hideBanner()
            // The caller's callback runs only after the banner is already hidden.
            hideBanner?.invoke()
        }
        hideHandler.postDelayed(pendingHide!!, 1500L)
    }

    /**
     * To hide the success banner from screen
     */
    fun hideBanner() {
        this.setVisibility(false)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // A hide stopped by an earlier detach is scheduled again.
        pendingHide?.let {
            hideHandler.removeCallbacksAndMessages(null)
            hideHandler.postDelayed(it, 1500L)
        }
    }

    override fun onDetachedFromWindow() {
        hideHandler.removeCallbacksAndMessages(null)
        super.onDetachedFromWindow()
    }

    /**
     * To invoke the accessibility announcement
     */
    private fun invokeAccessibilityAnnouncement(mSuccessText: String) {
        AccessibilityHelper.setAccessibilityForView(
            binding.txtSuccessBannerMessage,
            mSuccessText
        )
    }

    fun showOrHideUndoText(isVisible: Boolean) {
        // GONE rather than INVISIBLE, so a hidden undo text takes no space in the banner.
        if (isVisible) binding.txtUndoSuccessBanner.visibility = View.VISIBLE
        else binding.txtUndoSuccessBanner.visibility = View.GONE
    }

    /**
     * Exposes the undo view so the caller can attach its own click handling.
     */
    @get:JvmName("textUndoView") val textUndoView get() = getTextUndoView()
    fun getTextUndoView(): TextView {
        return binding.txtUndoSuccessBanner
    }
}
