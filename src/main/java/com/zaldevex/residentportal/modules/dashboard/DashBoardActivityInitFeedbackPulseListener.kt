package com.zaldevex.residentportal.modules.dashboard

import android.view.ViewTreeObserver
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton

/**
 * One-shot layout listener that restores the button position once the button has been laid out.
 */
class DashBoardActivityInitFeedbackPulseListener(
    private val button: ExtendedFloatingActionButton,
    private val activity: DashBoardActivity
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        // The listener removes itself first so the restore runs only once per registration, not on
        // every later layout pass.
        button.getViewTreeObserver()?.removeOnGlobalLayoutListener(this)
        activity.restoreFabPosition()
    }
}
