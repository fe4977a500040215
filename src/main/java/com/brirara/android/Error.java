package com.brirara.android;

/**
 * Error codes the SDK reports: EMV 3DS protocol error codes, plus SDK-local runtime failures.
 */
enum Error {
    MESSAGE_NOT_RECOGNISED("101", "Message Received Invalid"),
    MESSAGE_VERSION_NOT_SUPPORTED("102", "Message Version Number Not Supported"),
    REQUIRED_ELEMENT_MISSING("201", "Required Data Element Missing"),
    CRITICAL_EXTENSION_NOT_RECOGNISED("202", "Critical Message Extension Not Recognised"),
    INVALID_FORMAT_OF_ELEMENTS("203", "Format of one or more Data Elements is Invalid according to the Specification"),
    TRANSACTION_ID_NOT_RECOGNIZED("301", "Transaction ID Not Recognised"),
    DATA_DECRYPTION_FAILURE("302", "Data Decryption Failure"),
    TRANSACTION_TIMED_OUT("402", "Transaction Timed Out"),
    TRANSIENT_SYSTEM_FAILURE("403", "Transient System Failure"),
    SYSTEM_CONNECTION_FAILURE("405", "System Connection Failure"),
    /** Any other SDK failure; a valid 3-digit code, since it is also sent to the ACS. */
    GENERIC_SDK_ERROR("404", "Permanent System Failure"),
    /** SDK-local only (never sent to the ACS). */
    DEVICE_INFORMATION_ENCRYPTION_FAILURE("1001", "Device information encryption failure");

    private final String code;
    private final String description;

    Error(String code, String description) {
        this.code = code;
        this.description = description;
    }

    String getCode() {
        return code;
    }

    String getDescription() {
        return description;
    }
}
