package com.nortafen.sdk.residential.error;

/** An exception indicating a schedule is invalid */
public class InvalidScheduleException extends Exception {
}
