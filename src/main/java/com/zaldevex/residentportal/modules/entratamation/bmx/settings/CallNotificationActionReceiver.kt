/*
 * Handles taps on incoming-call notification buttons. It reads the action type and the call's
 * panel name, GUID and panel id from the broadcast extras, then opens CallActivity with boolean
 * extras telling it whether the user answered, declined or chose the dialog action. Once the
 * extras are handled, it closes system dialogs and stops HeadsUpNotificationService, whether or
 * not an action matched. The permission helpers check grants against the application instance, not
 * the context passed to onReceive.
 */
package com.zaldevex.residentportal.modules.entratamation.bmx.settings

import android.Manifest
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager

import androidx.core.content.ContextCompat

import com.zaldevex.residentportal.application.ApplicationClass
import com.zaldevex.residentportal.modules.entratamation.bmx.CallActivity

class CallNotificationActionReceiver : BroadcastReceiver() {
    /**
     * Set at the start of each onReceive and used by performClickAction to build and start
     * intents, so it reflects the most recent broadcast.
     */
    var mContext: Context? = null

    override fun onReceive(context: Context, intent: Intent?) {
        mContext = context
        if (intent != null) {
            if (intent.extras != null) {
                val actionType = intent.getStringExtra("ACTION_TYPE")
                // Missing identifiers become empty strings, so CallActivity gets non-null extras
                // for all three keys.
                val panel_name = intent.getStringExtra("call_panel_name") ?: ""
                val callGUID = intent.getStringExtra("call_guid") ?: ""
                val panelId = intent.getStringExtra("call_panel_id") ?: ""
                // A missing or empty action skips the click handling but still falls through to
                // closing dialogs and stopping the service.
                if (actionType != null && !actionType.equals(
                        "",
                        ignoreCase = true
                    )
                ) performClickAction(context, actionType, callGUID, panel_name, panelId)
                // Runs after any action has been started, dismissing the notification shade and
                // the heads-up service for every intent with extras.
                context.sendBroadcast(Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS))
                context.stopService(Intent(context, HeadsUpNotificationService::class.java))
            }
        }
    }

    private fun performClickAction(
        context: Context,
        action: String,
        callGUID: String,
        panel_name: String,
        panelId: String
    ) {

        // Matching ignores case, so "receive_call" also answers. A non-empty action matching none
        // of the three names only closes system dialogs.
        if (action.equals("RECEIVE_CALL", ignoreCase = true)) {
            //answer .. intent to launch .. callview
            val answerIntent = Intent(mContext, CallActivity::class.java)
            answerIntent.putExtra("call_panel_name", panel_name)
            answerIntent.putExtra("call_guid", callGUID)
            answerIntent.putExtra("call_panel_id", panelId)
            // Answering sets answer true and dialog false; declining sets answer false and adds
            // declined true; the dialog action sets answer false and dialog true.
            answerIntent.putExtra("call_answer_clicked", true)
            answerIntent.putExtra("IS_DIALOG_ACTION", false)
            // NEW_TASK is needed to start an activity from a receiver's context. CLEAR_TOP reuses
            // an existing CallActivity in the task and drops activities above it.
            answerIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
            mContext?.startActivity(answerIntent)
        } else if (action.equals(
                "CANCEL_CALL",
                ignoreCase = true
            )
        ) {
            //decline .. intent to launch .. callview
            val declineIntent = Intent(mContext, CallActivity::class.java)
            declineIntent.putExtra("call_panel_name", panel_name)
            declineIntent.putExtra("call_guid", callGUID)
            declineIntent.putExtra("call_panel_id", panelId)
            declineIntent.putExtra("call_answer_clicked", false)
            declineIntent.putExtra("IS_DIALOG_ACTION", false)
            declineIntent.putExtra("call_declined_clicked", true)
            declineIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
            mContext?.startActivity(declineIntent)
        }else if (action.equals("DIALOG_CALL", ignoreCase = true)) {
            //dialog action .. intent to launch .. callview
            val dialogIntent = Intent(mContext, CallActivity::class.java)
            dialogIntent.putExtra("call_panel_name", panel_name)
            dialogIntent.putExtra("call_guid", callGUID)
            dialogIntent.putExtra("call_panel_id", panelId)
            dialogIntent.putExtra("call_answer_clicked", false)
            dialogIntent.putExtra("IS_DIALOG_ACTION", true)
            dialogIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
            mContext?.startActivity(dialogIntent)
        }


        else context.sendBroadcast(Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS))
    }

    /**
     * Returns true only when storage read, storage write, camera and audio recording are all
     * granted; evaluation stops at the first denied permission.
     */
    private fun checkAppPermissions(): Boolean {
        return (this.hasReadPermissions() && this.hasWritePermissions() && this.hasCameraPermissions()
                && this.hasAudioPermissions())
    }

    private fun hasAudioPermissions(): Boolean {
        // The !! throws if the application instance is null.
        return ContextCompat.checkSelfPermission(
            ApplicationClass.getInstance()!!,
            Manifest.permission.RECORD_AUDIO
        ) == PackageManager.PERMISSION_GRANTED
    }

    private fun hasReadPermissions(): Boolean {
        return ContextCompat.checkSelfPermission(
            ApplicationClass.getInstance()!!,
            Manifest.permission.READ_EXTERNAL_STORAGE
        ) == PackageManager.PERMISSION_GRANTED
    }

    private fun hasWritePermissions(): Boolean {
        return (ContextCompat.checkSelfPermission(
            ApplicationClass.getInstance()!!,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        ) == PackageManager.PERMISSION_GRANTED)
    }

    private fun hasCameraPermissions(): Boolean {
        return ContextCompat.checkSelfPermission(
            ApplicationClass.getInstance()!!,
            Manifest.permission.CAMERA
        ) == PackageManager.PERMISSION_GRANTED
    }
}
