/*
 * Wraps a video view so its renderer initialization can be switched off and restored later. init
 * stores the EGL context and renderer events as weak references, and it initializes the base view
 * only once while Twilio mode is on. disableTwilio releases the renderer and marks it
 * uninitialized. enableTwilioMode then replays init with the stored arguments, which are null if
 * they were collected.
 */
package com.elnorel.sdk.call

import android.content.Context
import android.util.AttributeSet
import com.elnorel.sdk.core.Keep
import com.twilio.video.VideoView
import java.lang.ref.WeakReference
import tvi.webrtc.EglBase
import tvi.webrtc.RendererCommon

@Keep
class BMXVideoView(context: Context, attrs: AttributeSet? = null) : VideoView(context, attrs) {


  private var enableTwilioMode = true

  fun disableTwilio() {
    enableTwilioMode = false
    release()
    initFinished = false
    invalidate()
  }

  fun enableTwilioMode() {
    if (!enableTwilioMode) {
      enableTwilioMode = true
      if (!initFinished) {
        val context = sharedContext?.get()
        val events = rendererEvents?.get()
        // The flag is already true here, so this call reaches the base view's init.
        init(context, events)
      }
    }
  }

  private var initFinished = false
  private var sharedContext: WeakReference<EglBase.Context?>? = null
  private var rendererEvents: WeakReference<RendererCommon.RendererEvents?>? = null

  override fun init(sharedContext: EglBase.Context?, rendererEvents: RendererCommon.RendererEvents?) {
    if (enableTwilioMode) {
      if (!initFinished) {
        this.sharedContext = WeakReference(sharedContext)
        this.rendererEvents = WeakReference(rendererEvents)
        super.init(sharedContext, rendererEvents)
        initFinished = true
      }
    } else {
      // While disabled, the arguments are only stored for a later enableTwilioMode.
      this.sharedContext = WeakReference(sharedContext)
      this.rendererEvents = WeakReference(rendererEvents)
    }
  }

}
