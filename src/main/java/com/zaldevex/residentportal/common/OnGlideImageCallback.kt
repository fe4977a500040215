/*
 * Callback contract for three image-load outcomes: ready, cleared and failed.
 */
package com.zaldevex.residentportal.common

interface OnGlideImageCallback {
    fun onResourceReady()
    fun onLoadCleared()
    fun onLoadFailed()
}
