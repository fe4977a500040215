/*
 * Reports when video playback finishes, or stops early with its progress in milliseconds.
 */
package com.zaldevex.residentportal.utilities

interface ExoPlayerHelperCallback {
    fun onVideoInComplete(incompleteVideoProgressMS: Long)
    fun onVideoComplete()
}
