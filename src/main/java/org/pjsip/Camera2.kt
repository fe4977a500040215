/*
 * Reports device cameras through the Camera2 API in the shape CameraSupport requires. getCount
 * returns the number of camera IDs. getInfo turns one camera's characteristics into a PjCameraInfo
 * with orientation, legacy facing value, fixed formats, frame rates scaled by 1000 and flattened
 * output sizes.
 */
package org.pjsip

import android.content.Context
import android.graphics.ImageFormat
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.util.Size

import com.elnorel.sdk.call.BMXCall

class Camera2 : CameraSupport {
    private val cameraManager: CameraManager
        get() {
            return (BMXCall.getInstance().appComponent.context
                .getSystemService(Context.CAMERA_SERVICE)) as CameraManager
        }
    override fun getCount(): Int {
        return try {
            // An access failure is reported as zero cameras instead of being thrown.
            cameraManager.cameraIdList.size
        } catch (e: CameraAccessException) {
            0
        }
    }

    @Throws(CameraAccessException::class)
    override fun getInfo(cameraID: Int): PjCameraInfo {
        val info = PjCameraInfo()
        val cameraManager = cameraManager
        // cameraID is a position in cameraIdList, not the ID string, and a position past the end
        // throws an index exception.
        val cameraId = cameraManager.cameraIdList[cameraID]
        val characteristics = cameraManager.getCameraCharacteristics(cameraId)

        // Missing characteristics fall back to 0.
        info.orient = characteristics.get(CameraCharacteristics.SENSOR_ORIENTATION) ?: 0
        info.facing = characteristics.get(CameraCharacteristics.LENS_FACING) ?: 0
        // Swap camera2 front/back values (0/1) to the legacy camera facing values; others stay as they are
        info.facing = when(info.facing) {
            CameraCharacteristics.LENS_FACING_FRONT -> 1
            CameraCharacteristics.LENS_FACING_BACK -> 0
            else -> info.facing
        }
        val map = characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP)
        // Every camera advertises this same fixed pair of formats, which is not read from the
        // configuration map.
        info.supportedFormat = intArrayOf(ImageFormat.YV12, ImageFormat.NV21)
        val fpsRanges = characteristics.get(CameraCharacteristics.CONTROL_AE_AVAILABLE_TARGET_FPS_RANGES)
        // Each range becomes a lower/upper pair multiplied by 1000, so [15, 30] yields 15000,
        // 30000. With no ranges the array is empty.
        val fps1000 = IntArray((fpsRanges?.size ?: 0) * 2)
        fpsRanges?.forEachIndexed { index, range ->
            fps1000[index * 2] = (range.lower as Int) * 1000
            fps1000[index * 2 + 1] = (range.upper as Int) * 1000
        }
        info.supportedFps1000 = fps1000
        val outputSizes = map?.getOutputSizes(ImageFormat.YUV_420_888)
        // YUV output sizes are flattened into width/height pairs, so 1920x1080 becomes 1920,
        // 1080. The array is empty without a configuration map.
        val sizes = IntArray((outputSizes?.size ?: 0) * 2)
        outputSizes?.forEachIndexed { index, size: Size ->
            sizes[index * 2] = size.width
            sizes[index * 2 + 1] = size.height
        }
        info.supportedSize = sizes
        return info
    }
}
