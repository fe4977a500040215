/*
 * Lets callers count cameras and query each one's capabilities by index.
 */
package org.pjsip

import android.hardware.camera2.CameraAccessException

interface CameraSupport {
    fun getCount(): Int

    @Throws(CameraAccessException::class)
    fun getInfo(cameraID: Int): PjCameraInfo
}
