/*
 * Lists error kinds with integer codes and maps a code back to its kind, falling back to UNKNOWN.
 */
package com.nortafen.sdk.common

/**
 * @property code Integer which represents different exceptions.
 */
enum class ExceptionType(val code: Int) {
    UNKNOWN(0),

    BLUETOOTH_DISABLED(1),
    BLUETOOTH_UNSUPPORTED(2),

    ADVERTISING_UNSUPPORTED(3),

    UPGRADE_UNAVAILABLE(4),

    UNEXPECTED_DISCONNECT(5),
    FAILED_TO_CONNECT(6),

    TOO_MANY_DEVICES(7),

    ALREADY_REDEEMED(400),
    INVALID_ARGUMENTS(4001),

    INVALID_HEADER(401),

    EXPIRED(4031),
    ALREADY_REVOKED(4032),
    CREDENTIAL_DISABLED(4033),
    REDUNDANT_CREDENTIAL(4034),
    INVALID_CREDENTIAL(4035),

    INVALID_TOKEN(404);

    companion object {
        /**
         * Maps an integer code to an ExceptionType.
         */
        @Suppress("unused")
        fun getExceptionTypeByCode(code: Int): ExceptionType {
            // A linear scan over all constants; the codes are distinct, so at most one matches,
            // and an unlisted code such as 402 returns UNKNOWN, as 0 does.
            for (type in ExceptionType.values()) {
                if (type.code == code) {
                    return type
                }
            }

            return UNKNOWN
        }
    }
}
