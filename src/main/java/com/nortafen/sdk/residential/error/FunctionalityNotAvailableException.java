package com.nortafen.sdk.residential.error;

/** An exception indicating that a feature is unavailable */
public class FunctionalityNotAvailableException extends Exception {
}
