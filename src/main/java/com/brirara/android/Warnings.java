/*
 * Each constant pairs a string resource id for its message with a Warning.Severity from the core
 * library; only SW04 is MEDIUM, and the other four are HIGH.
 */
package com.brirara.android;

import org.garmeza.threeds.core.Warning;

/** Security warnings of the EMV 3DS SDK spec, named by their SWnn attribute index. */
enum Warnings {
    SW01(R.string.threeds_device_jailbroken_warning, Warning.Severity.HIGH),
    SW02(R.string.threeds_sdk_integrity_tampered_warning, Warning.Severity.HIGH),
    SW03(R.string.threeds_emulator_used_warning, Warning.Severity.HIGH),
    SW04(R.string.threeds_debugger_attached_warning, Warning.Severity.MEDIUM),
    SW05(R.string.threeds_os_not_supported_warning, Warning.Severity.HIGH);

    private final int messageId;
    private final Warning.Severity severity;

    Warnings(int messageId, Warning.Severity severity) {
        this.messageId = messageId;
        this.severity = severity;
    }

    /**
     * The id is the constant's own name, such as "SW03", so renaming a constant changes the id
     * that the warning carries.
     */
    String getId() {
        return name();
    }

    int getMessageId() {
        return messageId;
    }

    Warning.Severity getSeverity() {
        return severity;
    }
}
