// Stand-in for the Salto Clay SDK's errors (com.saltosystems.claysdk in the real SDK; no registry serves it).
package com.myclay.claysdk.api.error

enum class ClayErrorCode(val value: Int) {
    DIGITAL_KEY_DECRYPT_FAILED(1003),
    BLUETOOTH_FEATURE_NOT_INITIALIZED(1101),
    COARSE_LOCATION_PERMISSION_DENIED(1102),
    COARSE_LOCATION_NOT_ENABLED(1103)
}

class ClayException(val errorCode: Int, message: String) : Exception(message) {
    constructor(code: ClayErrorCode) : this(code.value, code.name)
}
