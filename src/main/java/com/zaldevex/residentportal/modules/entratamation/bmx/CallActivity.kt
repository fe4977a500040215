package com.zaldevex.residentportal.modules.entratamation.bmx

import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.elnorel.sdk.call.BMXCall
import com.elnorel.sdk.call.interfaces.Call
import com.zaldevex.residentportal.databinding.BmxIncomingCallBinding
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.entratamation.bmx.settings.viewmodel.BMXSettingsViewModel
import com.zaldevex.residentportal.modules.homeautomation.devices.viewmodel.DeviceListViewModelFactory

/**
 * The intercom (ElnoRel) call screen, opened from the incoming-call notification. It previews the
 * visitor's video, answers or declines the call, and while answered switches the camera, mic and
 * speaker and opens the door, counting down on the ring until the door can be opened again. The
 * backend's activity log gets each answer, decline and door opening. Extras: call_guid,
 * call_panel_name, call_panel_id, and call_answer_clicked or call_declined_clicked when the
 * notification's button already chose; notification_id is cleared.
 */
class CallActivity : BaseActivity() {

    private lateinit var binding: BmxIncomingCallBinding
    private var call: Call? = null
    private var isCameraOn = true
    private var isMicMuted = false
    private var isSpeakerOn = true
    private val mViewModel by lazy { ViewModelProvider(this, DeviceListViewModelFactory(applicationContext))[BMXSettingsViewModel::class.java] }
    private val panelName get() = intent.getStringExtra("call_panel_name").orEmpty()
    private val panelId get() = intent.getStringExtra("call_panel_id").orEmpty()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = BmxIncomingCallBinding.inflate(layoutInflater)
        setContentView(binding.root)
        intent.getIntExtra("notification_id", -1).takeIf { it != -1 }?.let {
            (getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).cancel(it)
        }
        binding.tvPanelName.text = panelName
        call = intent.getStringExtra("call_guid")?.let { BMXCall.getInstance(this).getCall(it) }
        call?.preview(binding.videoSurfaceIncoming, binding.videoSurfaceOutgoing)
        binding.fabAccept.setOnClickListener { answer() }
        binding.fabDecline.setOnClickListener { hangUp() }
        binding.fabDeclineNewCall.setOnClickListener { decline() }
        binding.fabOpenDoor.setOnClickListener { openDoor() }
        binding.ivCameraSwitch.setOnClickListener { isCameraOn = !isCameraOn; call?.enableCamera(isCameraOn) }
        binding.ivMicSwitch.setOnClickListener { isMicMuted = !isMicMuted; call?.muteMic(isMicMuted) }
        binding.ivSpeaker.setOnClickListener { isSpeakerOn = !isSpeakerOn; call?.enableSpeaker(isSpeakerOn) }
        when {
            intent.getBooleanExtra("call_declined_clicked", false) -> decline()
            intent.getBooleanExtra("call_answer_clicked", false) -> answer()
        }
    }

    private fun answer() {
        call?.answer()
        mViewModel.sendCallAnswerActivityNotification(panelName, panelId)
        binding.groupInitCall.visibility = View.GONE
        binding.groupControlCall.visibility = View.VISIBLE
        binding.groupCallDuration.visibility = View.VISIBLE
        binding.cmCallDuration.base = SystemClock.elapsedRealtime()
        binding.cmCallDuration.start()
    }

    private fun decline() {
        mViewModel.sendCallDeclineActivityNotification(panelName, panelId)
        hangUp()
    }

    private fun openDoor() {
        call?.openDoor()
        mViewModel.sendOpenDoorActivityNotification(panelName, panelId)
        binding.fabOpenDoor.isEnabled = false
        binding.groupOpenDoorAnimation.visibility = View.VISIBLE
        binding.circle.startAnimation(CircleAngleAnimationCountDown(binding.circle) {
            binding.groupOpenDoorAnimation.visibility = View.GONE
            binding.fabOpenDoor.isEnabled = true
        }.apply { duration = OPEN_DOOR_COUNTDOWN_MILLIS })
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

        /** How long the door stays open before it can be opened again. */
        private const val OPEN_DOOR_COUNTDOWN_MILLIS = 5000L
    }
}
