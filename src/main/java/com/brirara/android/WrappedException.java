package com.brirara.android;

/**
 * Exception that may carry another exception as its cause.
 */
class WrappedException extends Exception {
    /**
     * Creates a new WrappedException with no cause.
     */
    WrappedException() {
    }

    /**
     * Creates a new WrappedException with the given exception as its cause.
     *
     * @param ex The pre-existing exception to wrap with the WrappedException.
     */
    WrappedException(Exception ex) {
        // The given exception becomes the cause, so its stack trace stays attached to this one.
        super(ex);
    }
}
