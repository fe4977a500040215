package com.nortafen.sdk.support.util;

import com.nortafen.sdk.support.logging.UnikeyLogTags;
import com.nortafen.sdk.support.logging.Unilog;

/** Sends protocol events to the SDK log; an event is described only when it is logged. */
public final class Diagnostics {
    public interface Event2 {
        String describe();
    }

    private Diagnostics() {
    }

    public static void logEvent(Event2 event) {
        Unilog.v(UnikeyLogTags.ACCESS_CONTROL_DEVICE_COMM_CONTENTS, "%s", event.describe());
    }

    public static void log(Event2 event) {
        logEvent(event);
    }

    public static void record(Event2 event) {
        logEvent(event);
    }

    public static void logCertificate(Event2 event) {
        logEvent(event);
    }

    /** For events that show a failure. */
    public static void report(Event2 event) {
        Unilog.w(UnikeyLogTags.ACCESS_CONTROL_DEVICE_COMM_FAILURE, "%s", event.describe());
    }
}
