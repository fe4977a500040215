package com.nortafen.sdk.residential.error;

/** An exception indicating a resource already exists */
public class DuplicateException extends Exception {
}
