/*
 * Wraps an ExoPlayer so a screen can play progressive videos, read through a shared disk cache, in
 * an inline PlayerView that can move into a full-screen dialog and back. The Builder copies its
 * settings onto a new helper and then, in order, creates the player, prepares the source, applies
 * repeat mode, controller visibility and play-when-ready, and registers the helper as a lifecycle
 * observer. After that the player, both player views and the mute and retry flags are shared
 * state, so the mute and retry controls are rebound on whichever view currently shows the player.
 * Lifecycle callbacks pause and resume playback, and on destroy they report unfinished progress,
 * stop, release and clear the cache. Player callbacks apply a pending seek, report completion once
 * and offer a retry after source errors while offline.
 */
package com.zaldevex.residentportal.utilities

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.net.Uri
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.database.ExoDatabaseProvider
import com.google.android.exoplayer2.source.ConcatenatingMediaSource
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.cache.CacheDataSourceFactory
import com.google.android.exoplayer2.upstream.cache.NoOpCacheEvictor
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import com.google.android.exoplayer2.util.Log
import com.google.android.exoplayer2.util.Util
import com.zaldevex.residentportal.R
import java.io.File

class ExoPlayerHelper private constructor() : LifecycleObserver, Player.EventListener {

    private var mPlayerView: PlayerView? = null
    private var mExoPlayer: ExoPlayer? = null
    private var mContext: Context? = null
    private var mVideoURLOrPath: String? = null
    private var mVideoURLOrPaths: List<String>? = null
    private var mConcatenatingMediaSource: ConcatenatingMediaSource? = null
    private var mRepeatMode: RepeatMode? = null
    private var mPlayWhenReady: Boolean? = null
    private var mLifecycle: Lifecycle? = null
    /**
     * Pending start position in milliseconds; 0 means no seek, and seekTo resets it to 0 once
     * applied so the seek happens only once.
     */
    private var mSeekToPositionMs: Long = 0
    private var mUserController: Boolean? = null
    /**
     * Shared by the inline and full-screen views so the icon on either view matches the current
     * volume.
     */
    private var mIsMute = false
    private var mExoPlayerHelperCallback: ExoPlayerHelperCallback? = null
    private var mFragmentInstance: Fragment? = null
    /**
     * Remembers that the retry button is showing so it can be shown again on whichever view the
     * player moves to.
     */
    private var mShowRetryButton = false
    /**
     * Set on the first STATE_ENDED and never cleared, so onVideoComplete fires at most once per
     * helper.
     */
    private var mIsVideoEnded: Boolean = false

    /**
     * Reads mPlayerView and mContext from this instance as well as its parameters, so those fields
     * must be set before it runs, as build does. With a null context no player is made and the
     * later player calls do nothing.
     */
    fun createExoPlayer(context: Context?, playerView: PlayerView) {
        context?.resources?.configuration?.let {
            if (it.orientation == Configuration.ORIENTATION_PORTRAIT) {
                // In portrait the player height follows a 264:148 ratio of the screen width
                val lp = playerView.layoutParams
                // Requires the context to be an Activity when in portrait. For a 1080 px wide
                // display the height becomes (1080 * 148 / 264).toInt() = 605.
                val display = (context as Activity).windowManager.defaultDisplay
                val displayWidth = display.width
                lp?.height = (displayWidth * (148f / 264)).toInt()
                playerView.layoutParams = lp
            }
        }
        exoPlayerHelper = if (context != null) {
            ExoPlayerHelper()
        } else {
            null
        }

        val bandwidthMeter = if (context != null) {
            DefaultBandwidthMeter.Builder(context).build()
        } else {
            null
        }

        val videoTrackSelectionFactory = AdaptiveTrackSelection.Factory()
        val trackSelector = if (context != null) {
            DefaultTrackSelector(context, videoTrackSelectionFactory)
        } else {
            null
        }

        // Both the meter and the selector exist only when the context is non-null, so context!! is
        // reached only with a real context.
        mExoPlayer =
                if (bandwidthMeter != null) {
                    trackSelector?.let {
                        SimpleExoPlayer.Builder(context!!)
                                .setTrackSelector(trackSelector)
                                .setBandwidthMeter(bandwidthMeter).build()
                    }
                } else {
                    null
                }

        mPlayerView?.player = mExoPlayer
        // Registers this helper so onPlayerStateChanged and onPlayerError receive the player's
        // events.
        mPlayerView?.player?.addListener(this)
        // Starts an empty playlist that prepare appends to.
        mConcatenatingMediaSource = ConcatenatingMediaSource()
        onFullScreenButtonClick()
        onMuteUnMuteClick(mPlayerView)
    }

    /**
     * Sources that cannot be built are skipped. Each call appends to the same
     * ConcatenatingMediaSource, so items from earlier calls stay in the playlist. Preparing with
     * resetPosition and resetState true starts playback from the beginning.
     */
    private fun prepare(urls: List<String>?) {
        if (urls != null) {
            for (url in urls) {
                val mediaSource: MediaSource? = buildMediaSource(url)
                if (mediaSource != null) {
                    mConcatenatingMediaSource?.addMediaSource(mediaSource)
                }
            }
            mConcatenatingMediaSource?.let {
                mExoPlayer?.prepare(it, true, true)
            }
        }
    }

    /**
     * A null url gives an empty list, so the player is still prepared, with an empty playlist.
     */
    fun prepare(url: String?) {
        val list: MutableList<String> = mutableListOf()
        if (url != null) {
            list.add(url)
        }
        return prepare(list)
    }

    /**
     * A null mode leaves the player's current repeat mode unchanged.
     */
    fun setRepeatMode(repeatMode: RepeatMode?) {
        if (repeatMode != null) {
            mExoPlayer?.repeatMode = repeatMode.mode
        }
    }

    fun setPlayWhenReady(playWhenReady: Boolean) {
        mExoPlayer?.playWhenReady = playWhenReady
    }

    /**
     * The guard checks the stored pending position, which is the only value ever passed in.
     * Example: pending 30000 with duration 120000 seeks to 30000 and clears the pending value. If
     * the duration is still unknown, ExoPlayer reports C.TIME_UNSET, a negative value, so the seek
     * is skipped and tried again on a later READY.
     */
    private fun seekTo(positionMs: Long) {
        if (mSeekToPositionMs <= getVideoDuration()) {
            mExoPlayer?.seekTo(positionMs)
            this.mSeekToPositionMs = 0L
        }
    }

    fun stop() {
        mExoPlayer?.stop()
    }

    /**
     * Release also clears the on-disk video cache.
     */
    fun release() {
        // The player is released before its cache is emptied.
        mExoPlayer?.release()
        mContext?.let {
            VideoCache.clearVideoCache(it)
        }
    }

    private fun buildMediaSource(url: String): MediaSource? {
        return newVideoSource(url)
    }

    /**
     * Returns null when there is no context or no cache instance. Otherwise each URL becomes a
     * progressive source whose bytes go through CacheDataSourceFactory, so they are written to and
     * served from the shared SimpleCache.
     */
    private fun newVideoSource(url: String): MediaSource? {
        return mContext?.let {
            val uri: Uri = Uri.parse(url)
            val format: String = uri.lastPathSegment ?: ""
            val bandwidthMeter: DefaultBandwidthMeter = DefaultBandwidthMeter.Builder(it).build()
            val mediaDataSourceFactory: DataSource.Factory = DefaultDataSourceFactory(
                    it,
                    mContext?.let { ctx -> Util.getUserAgent(ctx, "ExoPlayerHelper") },
                    bandwidthMeter
            )
            val cacheDataSourceFactory = VideoCache.getInstance(it)?.let { videoCaching ->
                CacheDataSourceFactory(
                        videoCaching,
                        mediaDataSourceFactory
                )
            }
            val progressiveMediaSource = cacheDataSourceFactory?.let { factory ->
                ProgressiveMediaSource
                        .Factory(factory)
                        .createMediaSource(uri)
            }
            progressiveMediaSource
        }
    }

    /**
     * Called again after every view switch, both to bind the click listener on the view now
     * showing the player and to refresh that view's icon and description from mIsMute.
     */
    private fun onMuteUnMuteClick(playerView: PlayerView?) {
        val muteUnMuteIcon = playerView?.findViewById<ImageView>(R.id.exo_mute_unmute_icon)
        muteUnMuteIcon?.setOnClickListener {
            val volume: Float? = mExoPlayer?.audioComponent?.volume
            // Only exactly 0 counts as muted; any other volume, such as 0.5, is muted by a tap. A
            // null volume also takes the mute branch.
            if (volume == 0f) {
                mIsMute = false
                mExoPlayer?.audioComponent?.volume = 1f
            } else {
                mIsMute = true
                mExoPlayer?.audioComponent?.volume = 0f
            }
            setMuteUnmuteContentDescription(muteUnMuteIcon)
            setMuteUnmuteImage(muteUnMuteIcon)
        }
        setMuteUnmuteContentDescription(muteUnMuteIcon)
        setMuteUnmuteImage(muteUnMuteIcon)
    }

    /**
     * The icon reflects the current state, a mute icon while muted.
     */
    private fun setMuteUnmuteImage(muteUnMuteIcon: ImageView?) {
        muteUnMuteIcon?.setImageResource(
                if (mIsMute) {
                    R.drawable.ic_action_mute
                } else {
                    R.drawable.ic_action_volume_up
                }
        )
    }

    private fun setMuteUnmuteContentDescription(muteUnMuteIcon: ImageView?) {
        /*Content description for accessibility services such as TalkBack,
        * taken from the string resources.*/
        if (mIsMute) {
            // While muted, the description names the action a tap will perform.
            muteUnMuteIcon?.contentDescription = mContext?.getString(R.string.unmute)
        } else {
            muteUnMuteIcon?.contentDescription = mContext?.getString(R.string.mute)
        }
    }

    /**
     * Each tap builds a new dialog and stores it and its player view in fields, so the close
     * handlers, onDestroy and the STATE_ENDED handler can reach them.
     */
    private fun onFullScreenButtonClick() {
        val fullScreenIcon = mPlayerView?.findViewById<ImageView>(R.id.exo_fullscreen_icon)
        mContext?.let { context ->
            fullScreenIcon?.setOnClickListener {
                // Declared before the dialog so that onBackPressed captures this variable, which
                // is only assigned after the dialog is shown.
                var imgClose: ImageView? = null
                mFullScreenVideoDialog = object : Dialog(
                        context,
                        android.R.style.Theme_Black_NoTitleBar_Fullscreen
                ) {

                    /**
                     * onBackPressed on Dialog
                     */
                    override fun onBackPressed() {
                        // Moves the player back to the inline view before super.onBackPressed
                        // dismisses the dialog.
                        onFullScreenDialogClose(mFullScreenPlayerView, imgClose)
                        super.onBackPressed()
                    }
                }
                mFullScreenVideoDialog?.setContentView(R.layout.layout_full_screen_exoplayer)
                mFullScreenVideoDialog?.show()
                // The views exist only after setContentView, so they are looked up after the
                // dialog is shown.
                mFullScreenPlayerView = mFullScreenVideoDialog?.findViewById(R.id.exoPlayerView)
                imgClose = mFullScreenPlayerView?.findViewById(R.id.imgClose)
                val imgFullScreen: ImageView? = mFullScreenPlayerView?.findViewById(R.id.exo_fullscreen_icon)
                imgClose?.visibility = View.VISIBLE
                imgClose?.setOnClickListener {
                    onFullScreenDialogClose(mFullScreenPlayerView, imgClose)
                    mFullScreenVideoDialog?.dismiss()
                }
                // Moves the player's output from the inline view to the full-screen view without
                // rebuilding the player.
                mExoPlayer?.let { player ->
                    PlayerView.switchTargetView(player, mPlayerView, mFullScreenPlayerView)
                }
                onMuteUnMuteClick(mFullScreenPlayerView)
                // Shows the retry button in the dialog again if an offline error is still pending.
                setRetryButton(mShowRetryButton)
                // The full-screen icon is hidden inside the dialog, since the dialog is already
                // full screen.
                imgFullScreen?.visibility = View.GONE
                mContext?.getString(R.string.close)?.let { closeContentDescription ->
                    imgClose?.contentDescription = closeContentDescription
                }
            }
            mContext?.getString(R.string.fullScreen)?.let {
                fullScreenIcon?.contentDescription = it
            }
        }
    }

    @SuppressLint("SourceLockedOrientationActivity")
    internal fun onFullScreenDialogClose(fullScreenPlayerView: PlayerView?, imgClose: ImageView?) {
        mFragmentInstance?.activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        mExoPlayer?.let {
            PlayerView.switchTargetView(it, fullScreenPlayerView, mPlayerView)
        }
        imgClose?.visibility = View.GONE
        setRetryButton(mShowRetryButton)
        onMuteUnMuteClick(mPlayerView)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        // On every ON_START, playback is set to play, even if the helper was built with
        // setPlayWhenReady(false). It pairs with onPause, not with ON_STOP.
        if (mExoPlayer?.playWhenReady != null) {
            if (!mExoPlayer?.playWhenReady!!) {
                mExoPlayer?.playWhenReady = true
            }
        }
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        if (mExoPlayer?.playWhenReady != null) {
            if (mExoPlayer?.playWhenReady!!) {
                mExoPlayer?.playWhenReady = false
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        // Progress is read before stop and release and is reported only for a video that did not
        // reach the end. The release that follows also empties the video cache.
        if (mExoPlayer?.playbackState != Player.STATE_ENDED) {
            val videoProgress = mExoPlayer?.currentPosition
            if (videoProgress != null) {
                mExoPlayerHelperCallback?.onVideoInComplete(videoProgress)
            }
        }
        mFullScreenVideoDialog?.dismiss()
        stop()
        release()
    }

    @SuppressLint("LogNotTimber")
    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        if (playbackState == Player.STATE_READY) {
            Log.d("Current position", mExoPlayer?.currentPosition.toString())
            Log.d("Duration", mExoPlayer?.duration.toString())
        }
        // A pending seek is applied only once the player is ready and set to play.
        if (playWhenReady && playbackState == Player.STATE_READY) {
            if (mSeekToPositionMs != 0L) {
                seekTo(mSeekToPositionMs)
            }
        } else if (playbackState == Player.STATE_ENDED) {
            Log.d("onPlayerStateChanged", "STATE_ENDED")
            if(!mIsVideoEnded){
                mIsVideoEnded = true
                // The full-screen dialog is dismissed when playback ends, before the completion
                // callback runs.
                if (mFullScreenVideoDialog != null && mFullScreenVideoDialog != null && mFullScreenVideoDialog!!.isShowing) {
                    mFullScreenVideoDialog!!.dismiss()
                }
                mExoPlayerHelperCallback?.onVideoComplete()
            }
        }
    }

    /**
     * Returns 0 when there is no player; otherwise the player's duration, which can be
     * C.TIME_UNSET while unknown.
     */
    private fun getVideoDuration(): Long {
        if (mExoPlayer != null) {
            return mExoPlayer!!.duration
        }
        return 0
    }

    override fun onPlayerError(error: ExoPlaybackException) {
        // Only source errors that happen while no network is available show the retry button and
        // the alert; all other errors get no UI here.
        if (error.type == ExoPlaybackException.TYPE_SOURCE) {
            if (!ConnectivityManager.isNetworkAvailable(mContext)) {
                mShowRetryButton = true
                setRetryButton(true)
                CommonUtilityHelper.displayAlert(
                    mContext,
                    mContext?.getString(R.string.internetConnectionNotAvailable)
                )
            }
        }
    }

    /**
     * Set each time the full-screen dialog opens and kept after it closes.
     */
    private var mFullScreenPlayerView: PlayerView? = null
    private var mFullScreenVideoDialog: Dialog? = null
    /**
     * Applies to both the inline view and the full-screen view; before any dialog has opened, only
     * the inline button is found. Tapping either button hides it, clears the flag and calls retry,
     * which prepares the player again after the error.
     */
    private fun setRetryButton(isVisible: Boolean?) {
        val retryButton: ImageView? = mPlayerView?.findViewById(R.id.imgRetry)
        val imgRetry: ImageView? = mFullScreenPlayerView?.findViewById(R.id.imgRetry)

        if (isVisible == true) {
            retryButton?.visibility = View.VISIBLE
            imgRetry?.visibility = View.VISIBLE
            retryButton?.setOnClickListener {
                retryButton.visibility = View.GONE
                mShowRetryButton = false
                mExoPlayer?.retry()
            }
            imgRetry?.setOnClickListener {
                imgRetry.visibility = View.GONE
                mShowRetryButton = false
                mExoPlayer?.retry()
            }
        } else {
            retryButton?.visibility = View.GONE
            imgRetry?.visibility = View.GONE
        }
        // The descriptions are set whether the buttons are shown or hidden.
        retryButton?.contentDescription = mContext?.getString(R.string.retry)
        imgRetry?.contentDescription = mContext?.getString(R.string.retry)
    }

    /**
     * Only collects settings; nothing is created until build is called.
     */
    class Builder {

        private var mPlayerView: PlayerView? = null
        private var mVideoURLOrPath: String? = null
        private var mVideoURLOrPaths: List<String>? = null
        private var mFragmentInstance: Fragment? = null
        private var mContext: Context? = null
        private var mRepeatMode: RepeatMode? = null
        private var mPlayWhenReady: Boolean? = null
        private var mLifecycle: Lifecycle? = null
        private var mSeekToPositionMs: Long = 0
        private var mUserController: Boolean? = null
        private var mExoPlayerHelperCallback: ExoPlayerHelperCallback? = null

        fun with(context: Context?): Builder {
            mContext = context
            return this
        }

        fun setPlayerView(playerView: PlayerView?): Builder {
            mPlayerView = playerView
            return this
        }

        fun setVideoUrlOrPath(videoURLOrPath: String?): Builder {
            mVideoURLOrPath = videoURLOrPath
            return this
        }

        fun setVideoUrlOrPaths(videoURLOrPaths: List<String>?): Builder {
            mVideoURLOrPaths = videoURLOrPaths
            return this
        }

        fun setRepeatMode(repeatMode: RepeatMode?): Builder {
            mRepeatMode = repeatMode
            return this
        }

        fun setPlayWhenReady(playWhenReady: Boolean?): Builder {
            mPlayWhenReady = playWhenReady
            return this
        }

        /**
         * The default of 0 means no seek is applied when playback becomes ready.
         */
        fun setSeekTo(seekToPositionMs: Long = 0): Builder {
            mSeekToPositionMs = seekToPositionMs
            return this
        }

        fun setUseController(useController: Boolean?): Builder {
            mUserController = useController
            return this
        }

        fun setLifeCycle(lifecycle: Lifecycle?): Builder {
            mLifecycle = lifecycle
            return this
        }

        fun setCallBackListener(exoPlayerHelperCallback: ExoPlayerHelperCallback?): Builder {
            mExoPlayerHelperCallback = exoPlayerHelperCallback
            return this
        }

        /**
         * Fields are copied first because createExoPlayer reads them from the new instance, and
         * the player must exist before prepare, setRepeatMode and setPlayWhenReady, which
         * otherwise do nothing. Only the single URL is prepared here.
         */
        fun build(): ExoPlayerHelper {
            val exoPlayerHelper = ExoPlayerHelper()
            exoPlayerHelper.mContext = mContext
            exoPlayerHelper.mPlayerView = mPlayerView
            exoPlayerHelper.mFragmentInstance = mFragmentInstance
            exoPlayerHelper.mVideoURLOrPath = mVideoURLOrPath
            exoPlayerHelper.mRepeatMode = mRepeatMode
            exoPlayerHelper.mPlayWhenReady = mPlayWhenReady
            exoPlayerHelper.mSeekToPositionMs = mSeekToPositionMs
            exoPlayerHelper.mUserController = mUserController
            exoPlayerHelper.mVideoURLOrPaths = mVideoURLOrPaths
            exoPlayerHelper.mLifecycle = mLifecycle
            exoPlayerHelper.mExoPlayerHelperCallback = mExoPlayerHelperCallback
            // Without a PlayerView no player is created, so the steps after this one have no
            // effect on playback.
            mPlayerView?.let {
                exoPlayerHelper.createExoPlayer(mContext, it)
            }
            mVideoURLOrPath?.let {
                exoPlayerHelper.prepare(it)
            }
            mRepeatMode?.let {
                exoPlayerHelper.setRepeatMode(it)
            }
            mUserController?.let {
                val useController = it
                mPlayerView?.useController = useController
            }
            mPlayWhenReady?.let {
                exoPlayerHelper.setPlayWhenReady(it)
            }
            // The observer is added last, so lifecycle events only reach an already configured
            // helper.
            if (mLifecycle != null) {
                mLifecycle?.let {
                    it.addObserver(exoPlayerHelper)
                }
            }

            return exoPlayerHelper
        }
    }

    /**
     * Maps each value onto the matching Player repeat constant, which setRepeatMode applies.
     */
    enum class RepeatMode(var mode: Int) {
        REPEAT_MODE_ALL(Player.REPEAT_MODE_ALL),
        REPEAT_MODE_ONE(Player.REPEAT_MODE_ONE),
        REPEAT_MODE_OFF(Player.REPEAT_MODE_OFF)
    }

    /**
     * One SimpleCache per process under cacheDir/exoCache. A SimpleCache locks its folder, so one
     * shared instance is kept. With no eviction it grows until clearVideoCache empties it.
     */
    object VideoCache {
        private var simpleCache: SimpleCache? = null
        private var cacheFolder = "exoCache"

        /**
         * The first non-null context creates the cache. A null context before that returns null,
         * which makes newVideoSource return null.
         */
        fun getInstance(context: Context?): SimpleCache? {
            if (simpleCache == null) {
                simpleCache =
                        context?.let { SimpleCache(File(it.cacheDir, cacheFolder), NoOpCacheEvictor(), ExoDatabaseProvider(it))
                        }

            }
            return simpleCache
        }

        /**
         * With a live cache it removes every cached span of every key and keeps the instance open.
         * With no instance in this process it deletes the cache folder from disk instead. Any
         * exception is printed and swallowed.
         */
        fun clearVideoCache(context: Context) {
            try {
                val cache = simpleCache
                if (cache != null) {
                    for (key in cache.keys.toList()) {
                        for (span in cache.getCachedSpans(key).toList()) {
                            cache.removeSpan(span)
                        }
                    }
                } else {
                    deleteDir(File(context.cacheDir, cacheFolder))
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * Deletes depth first, so children go before their directory. It returns false at the
         * first child that fails, and also for a null or missing path.
         */
        fun deleteDir(dir: File?): Boolean {
            if (dir != null && dir.isDirectory) {
                val children = dir.list()
                for (i in children.indices) {
                    val success = deleteDir(File(dir, children[i]))
                    if (!success) {
                        return false
                    }
                }
                return dir.delete()
            } else if (dir != null && dir.isFile) {
                return dir.delete()
            } else {
                return false
            }
        }
    }

    companion object {
        private var exoPlayerHelper: ExoPlayerHelper? = null
        const val CLASS_TAG = "ExoPlayerHelper"
    }
}
