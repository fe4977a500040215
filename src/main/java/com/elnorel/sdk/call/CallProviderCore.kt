/*
 * Base for a panel call: it keeps the call flags, binds two video views and turns user actions
 * into panel commands or media calls that subclasses implement. preview() must run first. It reads
 * permissions, stores weak view references, creates the audio switch, may start a background image
 * load and registers a listener that calls reset() on ending statuses. answer(), enableCamera(),
 * muteMic() and enableSpeaker() store the requested setting and apply it only while the call is
 * accepted and isMediaReady() is true. Panel commands wait in a queue while the panel id is
 * negative, and updateCallDetails() sends them once the id is known.
 */
package com.elnorel.sdk.call

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.PixelFormat
import android.graphics.Point
import android.graphics.drawable.BitmapDrawable
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.elnorel.sdk.call.interfaces.Call
import com.elnorel.sdk.call.rest.CallDetails
import com.elnorel.sdk.call.rest.CallStatus
import com.elnorel.sdk.core.Log
import java.io.File
import java.io.IOException
import java.lang.ref.WeakReference
import kotlin.concurrent.thread

abstract class CallProviderCore(override val guid: String) : Call {
    /**
     * Set by answer() and cleared by reset() or by hangUp() on a connected call; together with
     * isMediaReady() it decides whether settings are applied now or only stored.
     */
    protected var callAccepted = false
    /** Indicates after OpenDoor command and before call ends */
    protected var doorOpened = false
    /** Denotes that call is accepted and audio/video streaming (signaling) has started. */
    protected var sipConnected = false
    /** Reflects the state when hungUp command has been sent */
    protected var hungUp = false
    /**
     * Registered in preview() and removed in reset(); the instance is kept so that the same object
     * can be unregistered.
     */
    protected var stateListener: PanelCallStateListener? = null
    /** While call media streaming camera has been activated to transmit video from device. */
    protected var cameraEnabled = false
    /** While call media streaming microphone is active */
    protected var micEnabled = true
    /**
     * Stored speaker choice; answer() applies it again once SIP is connected.
     */
    protected var speakerEnabled = true
    /**
     * Created in preview() from the incoming view's context; startAudio() and stopAudio() do
     * nothing while it is null.
     */
    protected var audioSwitch: AudioSwitch? = null
    /**
     * Held weakly so this object does not keep the views alive; every use goes through get() and
     * skips the work when the view is gone.
     */
    protected var incomingView: WeakReference<BMXVideoView>? = null
    protected var outgoingView: WeakReference<BMXVideoView>? = null
    /**
     * Filled by checkPermissions() in preview() and cleared by reset(); enableCamera() and
     * muteMic() throw SecurityException when they would need a permission that is missing.
     */
    protected var audioPermitted = false
    protected var cameraPermitted = false

    /**
     * Volatile so that a write from another thread is seen; reset() does not clear it, so once
     * call_accepted is sent, later sendCallAccepted() calls only log.
     */
    @Volatile
    private var acceptSent = false

    /**
     * Stops audio.
     */
    protected fun stopAudio() {
        audioSwitch?.setInCallMode()
    }

    protected open fun getLogTag(): String = TAG
    protected abstract fun setPreviewEnabled(enable: Boolean)

    protected abstract fun connectCall()
    protected abstract fun disconnectSip()
    protected abstract fun setMicMuted(mute: Boolean)
    protected abstract fun setSpeakerOn(enable: Boolean)
    protected abstract fun isMediaReady(): Boolean


    /**
     * Permissions are read only when preview() runs, so a grant made later is not seen until
     * preview() runs again.
     */
    private fun checkPermissions(context: Context) {
        audioPermitted =
            ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED
        cameraPermitted =
            ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
    }


    override fun preview(incomingSV: BMXVideoView, outgoingSV: BMXVideoView) {
        // A second preview() on the same object resets first, which unregisters the old listener
        // and clears the flags before the new views are bound.
        if (incomingView != null || outgoingView != null) {
            reset()
        }
        checkPermissions(incomingSV.context)
        incomingView = WeakReference(incomingSV)
        outgoingView = WeakReference(outgoingSV)
        audioSwitch = AudioSwitch(incomingSV.context)
        incomingSV.setBackgroundResource(android.R.color.transparent)
        val callDetails = PanelCallManager.getOrCreateDetails(guid)
        // The image loads here only for a known panel (id 0 or more) with a URL and a shared
        // account; otherwise updateCallDetails() may load it once the details arrive.
        if (callDetails.panelId >= 0 && callDetails.imageUrl != null) {
            if (BMXCall.getInstance().multipleUsers) {
                callDetails.imageUrl?.let { loadPreviewImage(it) }
            }
        }

        // Events for other guids are ignored; any of the five listed statuses resets this call,
        // and every other status leaves it unchanged.
        stateListener = object: PanelCallStateListener {
            override fun onStateChanged(state: CallStatus, call: CallDetails) {
                if (guid != call.guid) return
                when (state) {
                    CallStatus.CANCELED,
                    CallStatus.REJECTED,
                    CallStatus.VOIP_ROLLOVER,
                    CallStatus.VOIP_CONNECTED,
                    CallStatus.TIMEOUT_ONLINE_SIGNAL-> reset()
                    else -> {}
                }
            }
        }
        BMXCall.getInstance().events.addPanelCallStateListener(stateListener!!)
        // Records this guid as the current call in both managers.
        PanelCallManager.setCurrentGuid(guid)
        PanelCommunicationManager.setPanelGuid(guid)
        Log.i(getLogTag(), "Shared account: ${BMXCall.getInstance().multipleUsers}")
    }

    override fun process() {
        process(null)
    }

    override fun process(listener: CallDetailsLoadedListener?) {
    }

    /**
     * Null while the panel id is still negative, that is, while the panel is unknown.
     */
    override val details: com.elnorel.sdk.call.interfaces.CallDetails? get() {
        val details = PanelCallManager.getOrCreateDetails(guid)
        return if (details.panelId < 0) {
            null
        } else {
            details.convertToPublicObject()
        }
    }

    override fun enableSpeaker(enable: Boolean) {
        this.speakerEnabled = enable
        // Before acceptance or before media is ready the value is only stored, and answer()
        // applies it later.
        if (callAccepted && isMediaReady()) {
            setSpeakerOn(enable)
        }
    }

    override fun answer() {
        // The ACCEPTED event fires only on the first answer; the observable also drops a repeat of
        // the same state for a guid.
        if (!callAccepted) {
            BMXCall.getInstance().events.callReqStateObservable
                .updateCallState(CallState.ACCEPTED, BMXCall.getInstance().getCall(guid))
        }
        callAccepted = true
        // If SIP is not up yet, only connectCall() runs; the stored camera, mic and speaker
        // settings are applied in the else branch, which runs only when answer() is called with
        // sipConnected already true.
        if (!sipConnected) {
            connectCall()
        } else {
            sendCallAccepted()
            // With the camera wanted and permitted, enableCamera() shows the preview and sends
            // toggle_camera; otherwise the outgoing view is hidden.
            if (cameraEnabled && cameraPermitted) {
                enableCamera(cameraEnabled)
            } else {
                postPreviewVisibility(true)
            }

           // Guarded because muteMic(false) throws when audio is not permitted.
           if (audioPermitted) {
                muteMic(!micEnabled)
            }
            enableSpeaker(speakerEnabled)
        }
    }

    /**
     * Full screen example on a 1920x1080 display: height 1080, box width 1080*4/3 = 1440, margin
     * (1920-1440)/2 = 240 on each side. Otherwise a 1080 wide screen gives height 1080*3/4 = 810
     * with no margins. Only MarginLayoutParams are changed.
     */
    protected fun resizeVideoView(isFullScreen: Boolean) {
        val view = incomingView?.get() ?: return
        val display = view.getDisplay() ?: return
        val point = Point()
        display.getSize(point)
        val screenWidth = point.x
        val screenHeight = point.y
        if (screenWidth > 0) {
            val params = incomingView?.get()?.layoutParams ?: return
            if (params is ViewGroup.MarginLayoutParams) {
                if (isFullScreen) {
                    params.height = screenHeight
                    // calculating horizontal margins to set view as 4:3 (landscape)
                    val margin: Int = (screenWidth - (screenHeight * 4 / 3)) / 2
                    params.setMargins(margin, 0, margin, 0)
                } else {
                    params.height = (screenWidth * 3) / 4
                    params.setMargins(0, 0, 0, 0)
                }
                incomingView?.get()?.layoutParams = params
            }
        }
    }


    override fun hangUp() {
        Log.i(getLogTag(),"hangUp, sip call has been established: ", sipConnected)
        this.hungUp = true
        // Only a call that is accepted and connected is torn down through SIP; in every other case
        // the panel is sent call_ended, which is queued if the panel id is unknown.
        if (sipConnected && callAccepted) {
            callAccepted = false
            disconnectSip()
        } else {
           sendCommandToPanel(PanelCommunicationManager.Command.call_ended)
        }
    }

    override fun openDoor() {
        Log.i(getLogTag(), "openDoor")
        this.doorOpened = true
        sendCommandToPanel(PanelCommunicationManager.Command.open_door)
    }

    override fun enableCamera(enable: Boolean) {
        // Turning the camera off never needs permission; turning it on without permission throws.
        if (!cameraPermitted && enable) {
            throw SecurityException("Camera permission denial, preview it before the call")
        }
        this.cameraEnabled = enable
        if (callAccepted && isMediaReady()) {
            // The preview change is posted to the view's thread, while the panel command is sent
            // (or queued) at once.
            outgoingView?.get()?.post {
                toggleCameraPreview(enable)
            }
            sendCommandToPanel(PanelCommunicationManager.Command.toggle_camera)
        }
    }

    override fun muteMic(enable: Boolean) {
        // enable means mute, so micEnabled holds the opposite value; unmuting needs permission,
        // muting does not.
        if (!audioPermitted && !enable) {
            throw SecurityException("Microphone permission denial, preview it before the call")
        }
        this.micEnabled = !enable
        if (callAccepted && isMediaReady()) {
            setMicMuted(enable)
        }
    }

    override val state: CallState get() {
        // CONNECTING_SIP counts as ACCEPTED only when this device accepted and media is ready;
        // otherwise it is reported as accepted elsewhere. Every status not listed maps to END.
        return when (PanelCallManager.getStatus(guid)) {
            CallStatus.INITIALIZING -> CallState.NEW
            CallStatus.CONNECTING_SIP -> if (callAccepted && isMediaReady()) CallState.ACCEPTED else CallState.ACCEPTED_ON_ANOTHER_DEVICE
            CallStatus.ANSWERED_ON_ANOTHER_DEVICE -> CallState.ACCEPTED_ON_ANOTHER_DEVICE
            else -> CallState.END
        }
    }

    /**
     * Does not clear sipConnected, hungUp, speakerEnabled, audioSwitch or acceptSent;
     * setMicMuted(false) calls into the subclass.
     */
    protected open fun reset() {
        callAccepted = false
        doorOpened = false
        incomingView = null
        outgoingView = null
        micEnabled = true
        cameraEnabled = false
        audioPermitted = false
        cameraPermitted = false
        setMicMuted(false)
        if (stateListener != null) {
            val events = BMXCall.getInstance().events
            events.removePanelCallStateListener(stateListener ?: return)
        }
        stateListener = null
    }


    protected fun sendCallAccepted() {
        if (this.acceptSent) {
            Log.i(getLogTag(),"Ignore. The call accepted command has been already sent")
            return
        }
        acceptSent = true
        sendCommandToPanel(PanelCommunicationManager.Command.call_accepted)
    }

    /**
     * Notifies the panel that the SIP connection is up.
     */
    protected fun onSipConnected() {
        Log.i(getLogTag(),"SIP connected")
        // Sent right away or queued until the panel id is known.
        sendCommandToPanel(PanelCommunicationManager.Command.elnorel_is_active_notification)
    }

    /**
     * Starts audio.
     */
    protected fun startAudio() {
        audioSwitch?.setCommunicationMode()
    }


    /**
     * Sets outgoing preview visibility (true - invisible, false - visible)
     * @param hide hides video
     */
    protected fun postPreviewVisibility(hide: Boolean) {
        outgoingView?.get()?.post {
            applyPreviewVisibility(hide)
        }
    }

    /**
     * hide=true makes the outgoing view invisible; hide=false shows it and puts its surface above
     * the incoming one in Z order, so the local preview overlays the remote video.
     */
    private fun applyPreviewVisibility(hide: Boolean) {
        if (hide) {
            outgoingView?.get()?.visibility = View.INVISIBLE
        } else {
            outgoingView?.get()?.visibility = View.VISIBLE
            incomingView?.get()?.setZOrderOnTop(false)
            outgoingView?.get()?.setZOrderOnTop(true)
            outgoingView?.get()?.setZOrderMediaOverlay(true)
        }
    }

    /**
     * Letterboxes the video inside the view's measured size and returns early when the video or
     * the view has a zero dimension. Example: a portrait 1080x1920 view is not swapped; for
     * 640x480 video the view ratio 0.5625 is below 1.333, so dw=1080 and dh=1080/1.333=810.
     */
    protected fun fitSurfaceToVideo(surface: SurfaceView, videoWidth: Int, videoHeight: Int) {
        if (0 == videoWidth * videoHeight) {
            return
        }
        val metrics = surface.measuredWidth to surface.measuredHeight
        val conf = surface.resources.configuration
        val isPortrait = conf.orientation == Configuration.ORIENTATION_PORTRAIT
        val isLocked = (metrics.first > metrics.second && isPortrait) ||
            (metrics.first < metrics.second && !isPortrait)
        // swap measures if the view's aspect does not match the screen orientation
        val parentDW = if (isLocked) metrics.second else metrics.first
        val parentDH = if (isLocked) metrics.first else metrics.second
        if (0 == parentDW * parentDH) {
            return
        }
        val sourceRatio = videoWidth.toDouble() / videoHeight
        val parentDRatio = parentDW.toDouble() / parentDH
        val dw: Int
        val dh: Int
        if (parentDRatio < sourceRatio) {
            // Need top/bottom buffers
            dw = parentDW
            dh = (parentDW / sourceRatio).toInt()
        } else {
            // Need left/right buffers
            dw = (parentDH * sourceRatio).toInt()
            dh = parentDH
        }

        val bytesPerPixel = PixelFormat()
        PixelFormat.getPixelFormatInfo(PixelFormat.RGBX_8888, bytesPerPixel)
        // RGBX_8888 has 4 bytes per pixel, so this gives the mask 3, and the next line rounds the
        // width up to a multiple of 4 pixels. Example: 640 stays 640 and 642 becomes (645 and not
        // 3) = 644.
        var byteLineSize = 16 / bytesPerPixel.bytesPerPixel - 1
        // keep width aligned to 16 bytes
        byteLineSize = (byteLineSize + videoWidth) and byteLineSize.inv()
        surface.holder.setFixedSize(byteLineSize, videoHeight)
        val lp = surface.layoutParams
        // The buffer carries the padded width, so the layout width is scaled by the same factor to
        // keep the padding at the same scale as the picture.
        lp.width = byteLineSize * dw / videoWidth
        lp.height = dh
        surface.layoutParams = lp
        surface.invalidate()
    }

    private fun setPreviewBackground(drawable: BitmapDrawable) {
        incomingView?.get()?.background = drawable
    }

    /**
     * The size is measured on the calling thread, then the image is downloaded on a new thread
     * into a temp file in the cache dir and decoded to that size. The temp file is deleted in
     * finally, and IOException and OutOfMemoryError are only logged.
     */
    private fun loadPreviewImage(url: String) {
        val view = incomingView?.get()
        if (url.isBlank() || view == null ) {
            return
        }
        val viewHeight = view.measuredHeight
        val viewWidth = view.measuredWidth
        thread {
            val file = File.createTempFile("bmx", "panel_image",
                BMXCall.getInstance().appComponent.context.cacheDir)
            try {
                if (!NetworkUtils.downloadFile(url, file)) {
                    throw IOException("Cannot download preview image file")
                }
                val bitmap = BitmapUtils.decodeSampledBitmap(file, viewWidth, viewHeight) ?: throw IOException("Cannot load preview image file")
                // The view is read again because reset() or the garbage collector may have dropped
                // it during the download.
                val view = incomingView?.get()
                view?.let {
                    val bmp = BitmapUtils.scaleBitmapToView(bitmap, it)
                    val drawable = BitmapDrawable(it.resources, bmp)
                    // The background is set only while SIP is not connected, so the image does not
                    // cover live video.
                    if (!sipConnected) it.post {
                        setPreviewBackground(drawable)
                    }
                }
            } catch (ex: IOException) {
                Log.e("${getLogTag()}/loadImage:", "Cannot load: ${ex.message}")
            } catch (ex: OutOfMemoryError) {
                Log.e("${getLogTag()}/loadImage:", "Cannot load: ${ex.message}")
            } finally {
                if (file.exists()) {
                    file.delete()
                }
            }
        }
    }

    /**
     * Ignores other guids; once the panel id is known it sends the queued commands, then loads the
     * image if SIP is still down on a shared account.
     */
    fun updateCallDetails(guid: String, callDetails: CallDetails) {
        if (guid != this.guid) return
        if (callDetails.panelId >= 0) {
            flushPendingCommands(callDetails.panelId)
            if (!sipConnected) {
                callDetails.imageUrl?.let {
                    if (BMXCall.getInstance().multipleUsers) loadPreviewImage(it)
                }
            }
        }
    }

    // commands queued until the panel id is known
    private val pendingCommands = ArrayList<PanelCommunicationManager.Command>(3)

    /**
     * The default panel id is read when the call is made; the video and audio flags sent are the
     * values at send time, not at queue time.
     */
    private fun sendCommandToPanel(command: PanelCommunicationManager.Command,
                                   panelId: Long = PanelCallManager.getOrCreateDetails(guid).panelId) {
        if (panelId >= 0) {
            PanelCommunicationManager.sendCommand(command = command, video = cameraEnabled, audio = micEnabled, guid = guid, initialPanelId = panelId)
        } else {
            pendingCommands.add(command)
        }
    }

    /**
     * Sends in queue order, passing panelId explicitly so that the commands are not queued again,
     * and removes each one through the iterator.
     */
    private fun flushPendingCommands(panelId: Long) {
        if (panelId < 0) return
        val iterator = pendingCommands.listIterator()
        while (iterator.hasNext()) {
            val command = iterator.next()
            sendCommandToPanel(command, panelId)
            iterator.remove()
        }
    }

    /**
     * Enabling the camera shows the preview view (hide=false), and disabling it hides the view.
     */
    private fun toggleCameraPreview(enable: Boolean) {
        setPreviewEnabled(enable)
        postPreviewVisibility(!enable)
    }

    companion object {
        private const val TAG = "CallImpl"
   }
}
