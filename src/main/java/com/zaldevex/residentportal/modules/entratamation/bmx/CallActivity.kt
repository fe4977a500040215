package com.zaldevex.residentportal.modules.entratamation.bmx

import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import com.elnorel.sdk.call.BMXCall
import com.elnorel.sdk.call.interfaces.Call
import com.zaldevex.residentportal.databinding.BmxIncomingCallBinding
import com.zaldevex.residentportal.modules.base.BaseActivity

/**
 * The intercom (ElnoRel) call screen, opened from the incoming-call notification. It previews the
 * visitor's video, answers or declines the call, and while answered switches the camera, mic and
 * speaker and opens the door. Extras: call_guid, call_panel_name, and call_answer_clicked or
 * call_declined_clicked when the notification's button already chose; notification_id is cleared.
 */
class CallActivity : BaseActivity() {

    private lateinit var binding: BmxIncomingCallBinding
    private var call: Call? = null
    private var isCameraOn = true
    private var isMicMuted = false
    private var isSpeakerOn = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = BmxIncomingCallBinding.inflate(layoutInflater)
        setContentView(binding.root)
        intent.getIntExtra("notification_id", -1).takeIf { it != -1 }?.let {
            (getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).cancel(it)
        }
        binding.tvPanelName.text = intent.getStringExtra("call_panel_name").orEmpty()
        call = intent.getStringExtra("call_guid")?.let { BMXCall.getInstance(this).getCall(it) }
        call?.preview(binding.videoSurfaceIncoming, binding.videoSurfaceOutgoing)
        binding.fabAccept.setOnClickListener { answer() }
        binding.fabDecline.setOnClickListener { hangUp() }
        binding.fabDeclineNewCall.setOnClickListener { hangUp() }
        binding.fabOpenDoor.setOnClickListener { call?.openDoor() }
        binding.ivCameraSwitch.setOnClickListener { isCameraOn = !isCameraOn; call?.enableCamera(isCameraOn) }
        binding.ivMicSwitch.setOnClickListener { isMicMuted = !isMicMuted; call?.muteMic(isMicMuted) }
        binding.ivSpeaker.setOnClickListener { isSpeakerOn = !isSpeakerOn; call?.enableSpeaker(isSpeakerOn) }
        when {
            intent.getBooleanExtra("call_declined_clicked", false) -> hangUp()
            intent.getBooleanExtra("call_answer_clicked", false) -> answer()
        }
    }

    private fun answer() {
        call?.answer()
        binding.groupInitCall.visibility = View.GONE
        binding.groupControlCall.visibility = View.VISIBLE
        binding.groupCallDuration.visibility = View.VISIBLE
        binding.cmCallDuration.base = SystemClock.elapsedRealtime()
        binding.cmCallDuration.start()
    }

    private fun hangUp() {
        call?.hangUp()
        binding.cmCallDuration.stop()
        finish()
    }

    override fun onStart() {
        super.onStart()
        active = true
    }

    override fun onStop() {
        super.onStop()
        active = false
    }

    companion object {
        /** True while the call screen is showing, so no separate call notification is posted. */
        var active = false
    }
}
