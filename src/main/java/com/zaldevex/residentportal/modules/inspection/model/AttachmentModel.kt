/*
 * Groups the images picked for one inspection response: raw bytes in byteArray with their
 * properties in a set, keyed by string ids. The generated equals, hashCode and copy ignore
 * shouldShowError because it is declared in the body.
 */
package com.zaldevex.residentportal.modules.inspection.model

import com.zaldevex.residentportal.utilities.imagehelper.ImagePropertyModel
import java.util.ArrayList
import java.util.HashSet

data class AttachmentModel (
        val responseId:String,
        val problemId:String,
        val inspectionId:String,
        var count:String,
        var byteArray:ArrayList<ByteArray>,
        var imagerPropertyModel:HashSet<ImagePropertyModel>,
        var propertyUnitMaintenanceLocationId:String? ="",
        var isAttachedImageFromCameraOrGallery:Boolean = false){
        /**
         * Kept out of the constructor, so toggling it leaves equality unchanged and a copy resets
         * it to false.
         */
        var shouldShowError:Boolean? = false
}
