/*
 * Shows a dialog with no title bar, built from a view-binding layout when the dialog is
 * constructed. onCreate attaches one shared callback to both the dialog root and the acknowledge
 * button, and fills a text view with a message built from the app name. The host registers that
 * callback through the setter. Because the listeners look it up only when tapped, setting it any
 * time before a tap works. Any exception thrown while onCreate sets up the views is printed and
 * reported to NewRelic instead of propagating.
 */
package com.zaldevex.residentportal.modules.splashscreen.view

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Window
import com.newrelic.agent.android.NewRelic
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.databinding.DialogDeviceDeprecationCustomDialogBinding

class DeviceDeprecationDialog(context: Context) : Dialog(context) {

    private var binding: DialogDeviceDeprecationCustomDialogBinding? = null

    init {
        // Must run before setContentView below, because Android rejects window feature requests
        // once content has been added.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Create a new instance of our layout's View
        binding = DialogDeviceDeprecationCustomDialogBinding.inflate(LayoutInflater.from(context))
        // Set our custom dialog layout (from xml resource) as this dialog's content view
        binding?.root?.let { setContentView(it) }
    }

    /**
     * Stays null until the setter runs; taps before then do nothing because of the safe calls.
     */
    private var mOnClickDeviceDeprecationDialog: OnClickDeviceDeprecationDialog? = null

    fun setOnClickDeviceDeprecationDialog(mOnClickDeviceDeprecationDialog: OnClickDeviceDeprecationDialog) {
        this.mOnClickDeviceDeprecationDialog = mOnClickDeviceDeprecationDialog
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            // Tapping anywhere on the root fires the same callback as the button, so the host
            // cannot tell the two apart.
            binding?.clsDialogRoot?.setOnClickListener {
                mOnClickDeviceDeprecationDialog?.onClickDialogButton()
            }
            binding?.bntAcknowledge?.setOnClickListener {
                mOnClickDeviceDeprecationDialog?.onClickDialogButton()
            }
            // The regex puts a space between a lowercase letter and the uppercase letter after it,
            // so an app name like "MyApp" is shown as "My App".
            val message = context.getString(
                R.string.lblToResidentPortalMessage, context.getString(R.string.app_name)
                    .replace("([a-z])([A-Z])".toRegex(), "$1 $2")
            )
            binding?.txtAppName?.text = message
        } catch (e: Exception) {
            // Swallowing the error leaves the dialog open even if some listeners or the message
            // were never set.
            e.printStackTrace()
            NewRelic.recordHandledException(e)
        }
    }
}
