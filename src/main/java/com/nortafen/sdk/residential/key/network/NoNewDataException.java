package com.nortafen.sdk.residential.key.network;

/** Indicates a push refresh does not contain any changes. */
public class NoNewDataException extends Exception {
}
