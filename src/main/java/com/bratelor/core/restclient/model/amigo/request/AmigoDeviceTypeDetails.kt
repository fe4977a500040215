/*
 * Describes a device as one of three kinds, each fixing its AmigoDeviceType in a getter and
 * carrying a parent id that only a camera must supply.
 */
package com.bratelor.core.restclient.model.amigo.request

import com.bratelor.core.restclient.model.amigo.AmigoDeviceType

import java.io.Serializable

sealed class AmigoDeviceTypeDetails : Serializable {
    data class Hub(
        override val parentId: String? = null
    ) : AmigoDeviceTypeDetails() {
        override val type: AmigoDeviceType
            get() = AmigoDeviceType.HUB

        companion object {
            private const val serialVersionUID = 1L
        }
    }

    /**
     * A camera's parent id is non-null and has no default, so a camera can't be built without a
     * parent.
     */
    data class Camera(
        override val parentId: String
    ) : AmigoDeviceTypeDetails() {
        override val type: AmigoDeviceType
            get() = AmigoDeviceType.CAMERA

        companion object {
            private const val serialVersionUID = 1L
        }
    }

    data class Tag(
        override val parentId: String? = null
    ) : AmigoDeviceTypeDetails() {
        override val type: AmigoDeviceType
            get() = AmigoDeviceType.TAG

        companion object {
            private const val serialVersionUID = 1L
        }
    }

    abstract val type: AmigoDeviceType
    abstract val parentId: String?

    companion object {
        // Each class declares its own version number, because Java serialization checks it per
        // class.
        private const val serialVersionUID = 1L
    }
}
