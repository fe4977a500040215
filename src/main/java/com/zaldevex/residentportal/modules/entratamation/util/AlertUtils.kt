/*
 * Shows one OK-only alert at a time. The object remembers the dialog on screen, dismisses it
 * before building a new one, and forgets it once that dialog's window view detaches.
 */
package com.zaldevex.residentportal.modules.entratamation.util

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.view.View

import com.zaldevex.residentportal.R

object AlertUtils {
    /**
     * Holds the dialog currently on screen. Each showOKDialog call replaces it, and the detach
     * listener clears it.
     */
    private var mDialog: Dialog? = null

    fun showCommunityDoorScheduleTimeErrorAlert(context: Context?) {
        showOKDialog(
            context,
            context?.getString(R.string.community_door_schedule_time_error_title),
            context?.getString(R.string.community_door_schedule_time_error_message)
        )
    }

    private fun showOKDialog(context: Context?, title: String?, message: String?) {
        val builder = AlertDialog.Builder(context)
        builder.setTitle(title)
        builder.setMessage(message)
        // A null listener means tapping OK only dismisses the dialog.
        builder.setPositiveButton(context?.getString(R.string.okLabel), null)
        // Dismissing first keeps two alerts from stacking when this is called again before the
        // user taps OK.
        mDialog?.dismiss()
        val dialog = builder.show()
        dialog.window?.decorView?.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {}
            override fun onViewDetachedFromWindow(v: View) {
                // The identity check matters because an older dialog may detach after the new one
                // is stored, and it must not clear the newer reference.
                if (mDialog === dialog) mDialog = null
            }
        })
        mDialog = dialog
    }
}
