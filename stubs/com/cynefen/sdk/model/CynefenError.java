// Stand-in for the Cynefen passes SDK (no registry serves it): an error with its code.
package com.cynefen.sdk.model;

public class CynefenError {
    private final String message;
    private final int code;

    public CynefenError(String message, int code) {
        this.message = message;
        this.code = code;
    }

    public String getMessage() { return message; }

    public int getCode() { return code; }

    @Override
    public String toString() { return "CynefenError(" + code + ", " + message + ")"; }
}
