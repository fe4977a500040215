package com.galvavel.leafble

/**
 * Outcome of a Bluetooth or transaction step.
 */
enum class WlStatus {
    OK,
    FAILED,
    AUTHENTICATED,
    COMPLETE
}
